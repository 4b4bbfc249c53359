/*
 * Defines an immutable protobuf message of five optional fields under tags 1 to 5: four strings
 * and one boolean. It comes with a Builder for assembling it and a private adapter for the wire
 * format. Decoding fills a fresh Builder tag by tag and builds at the end of the message, while
 * encoding and size calculation visit the same non-null fields in the same order. Unrecognised
 * tags are retained as raw bytes through copies, comparison, hashing and re-encoding, and are
 * cleared only by redact.
 */
package com.norvivik.msg;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ServiceEventinfo extends Message<ServiceEventinfo, ServiceEventinfo.Builder> {
  public static final ProtoAdapter<ServiceEventinfo> ADAPTER = new ProtoAdapter_ServiceEventinfo();

  private static final long serialVersionUID = 0L;

  /**
   * Proto default values; the adapter never substitutes them, so a field absent from the input
   * decodes to null.
   */
  public static final String DEFAULT_EVENT_TIME = "";

  public static final String DEFAULT_EVENTTYPE = "";

  public static final Boolean DEFAULT_ISDEAL = false;

  public static final String DEFAULT_EVENTID = "";

  public static final String DEFAULT_EVENT_CONTENT = "";

  /**
   * Tags 1 to 5 all have one-byte keys, so a string of n UTF-8 bytes with n below 128 costs 1 + 1
   * + n bytes, e.g. "abcde" costs 7.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String event_time;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String EventType;

  /**
   * BOOL travels as a one-byte varint, so a present isdeal costs two bytes whether it is true or
   * false.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isdeal;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String eventid;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String event_content;

  /**
   * Used for messages built from scratch; attaches an empty unknown-field buffer.
   */
  public ServiceEventinfo(String event_time, String EventType, Boolean isdeal, String eventid,
                          String event_content) {
    this(event_time, EventType, isdeal, eventid, event_content, ByteString.EMPTY);
  }

  /**
   * Stores the values as given; a null marks a tag that encode will skip.
   */
  public ServiceEventinfo(String event_time, String EventType, Boolean isdeal, String eventid,
                          String event_content, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.event_time = event_time;
    this.EventType = EventType;
    this.isdeal = isdeal;
    this.eventid = eventid;
    this.event_content = event_content;
  }

  /**
   * Copies the fields and unknown bytes so that edits to the returned builder cannot reach this
   * instance.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.event_time = event_time;
    builder.EventType = EventType;
    builder.isdeal = isdeal;
    builder.eventid = eventid;
    builder.event_content = event_content;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown bytes count toward equality, so messages differing only in unrecognised tags are
   * unequal; two nulls in the same field match.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ServiceEventinfo)) return false;
    ServiceEventinfo o = (ServiceEventinfo) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(event_time, o.event_time)
        && Internal.equals(EventType, o.EventType)
        && Internal.equals(isdeal, o.isdeal)
        && Internal.equals(eventid, o.eventid)
        && Internal.equals(event_content, o.event_content);
  }

  /**
   * Cached in the inherited hashCode slot with 0 as the not-yet-computed marker; each field is
   * folded in as result * 37 + fieldHash, null giving 0.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (event_time != null ? event_time.hashCode() : 0);
      result = result * 37 + (EventType != null ? EventType.hashCode() : 0);
      result = result * 37 + (isdeal != null ? isdeal.hashCode() : 0);
      result = result * 37 + (eventid != null ? eventid.hashCode() : 0);
      result = result * 37 + (event_content != null ? event_content.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Drops the first ", " separator by replacing it with the class name, e.g. only isdeal=true
   * prints "ServiceEventinfo{isdeal=true}", and no fields print "ServiceEventinfo{}".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (event_time != null) builder.append(", event_time=").append(event_time);
    if (EventType != null) builder.append(", EventType=").append(EventType);
    if (isdeal != null) builder.append(", isdeal=").append(isdeal);
    if (eventid != null) builder.append(", eventid=").append(eventid);
    if (event_content != null) builder.append(", event_content=").append(event_content);
    return builder.replace(0, 2, "ServiceEventinfo{").append('}').toString();
  }

  private static final class ProtoAdapter_ServiceEventinfo extends ProtoAdapter<ServiceEventinfo> {
    ProtoAdapter_ServiceEventinfo() {
      super(FieldEncoding.LENGTH_DELIMITED, ServiceEventinfo.class);
    }

    /**
     * Has to test the same fields and tags as encode, since an enclosing message uses this size as
     * the length prefix.
     */
    @Override
    public int encodedSize(ServiceEventinfo value) {
      return (value.event_time != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.event_time) : 0)
          + (value.EventType != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.EventType) : 0)
          + (value.isdeal != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.isdeal) : 0)
          + (value.eventid != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.eventid) : 0)
          + (value.event_content != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.event_content) : 0)
          + value.unknownFields().size();
    }

    /**
     * Writes tags 1 to 5 in order, then the preserved unknown bytes, so unrecognised tags survive
     * a round trip.
     */
    @Override
    public void encode(ProtoWriter writer, ServiceEventinfo value) throws IOException {
      if (value.event_time != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.event_time);
      if (value.EventType != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.EventType);
      if (value.isdeal != null) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.isdeal);
      if (value.eventid != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.eventid);
      if (value.event_content != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.event_content);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * The token from beginMessage must go back to endMessage so the reader stops at this message's
     * end; a repeated tag keeps its last value.
     */
    @Override
    public ServiceEventinfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.event_time(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.EventType(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.isdeal(ProtoAdapter.BOOL.decode(reader)); break;
          case 4: builder.eventid(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.event_content(ProtoAdapter.STRING.decode(reader)); break;
          // Any tag beyond 5 is decoded with its own wire encoding and kept as an unknown field
          // rather than rejected.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    /**
     * Removes only the unknown fields; all five declared fields are copied unchanged.
     */
    @Override
    public ServiceEventinfo redact(ServiceEventinfo value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable accumulator; its public fields can be set directly or through the chained setters, and
   * nothing is validated.
   */
  public static final class Builder extends com.squareup.wire.Message.Builder<ServiceEventinfo, Builder> {
    public String event_time;

    public String EventType;

    public Boolean isdeal;

    public String eventid;

    public String event_content;

    public Builder event_time(String event_time) {
      this.event_time = event_time;
      return this;
    }

    public Builder EventType(String EventType) {
      this.EventType = EventType;
      return this;
    }

    public Builder isdeal(Boolean isdeal) {
      this.isdeal = isdeal;
      return this;
    }

    public Builder eventid(String eventid) {
      this.eventid = eventid;
      return this;
    }

    public Builder event_content(String event_content) {
      this.event_content = event_content;
      return this;
    }

    /**
     * Builds from the current values plus accumulated unknown fields; any field left unset becomes
     * null in the message.
     */
    @Override
    public ServiceEventinfo build() {
      return new ServiceEventinfo(event_time, EventType, isdeal, eventid, event_content, super.buildUnknownFields());
    }
  }
}
