/*
 * Holds a five-field protocol buffer message, made of a day number, start and stop time strings
 * and two flags, and converts it to and from the wire format through the Wire library. Values go
 * into the nested Builder, build() makes the immutable instance, and newBuilder() copies one back
 * for changes. ADAPTER sizes, writes and reads the message, so tags 1 to 5 must agree across the
 * annotations, encodedSize, encode and decode. Any other tag found while decoding is carried
 * through as unknown bytes.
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

public final class SetRecord_policy extends Message<SetRecord_policy, SetRecord_policy.Builder> {
  public static final ProtoAdapter<SetRecord_policy> ADAPTER = new ProtoAdapter_SetRecord_policy();

  private static final long serialVersionUID = 0L;

  /**
   * None of these defaults is assigned in this class; decoding leaves absent fields null.
   */
  public static final Integer DEFAULT_DAY = 0;

  public static final String DEFAULT_START_TIME = "";

  public static final String DEFAULT_STOP_TIME = "";

  public static final Boolean DEFAULT_ALL_DAY = false;

  public static final Boolean DEFAULT_IS_CYCLE = false;

  /**
   * UINT32 reads a negative Java int as unsigned, so day -1 encodes as the five-byte varint for
   * 4294967295.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer day;

  /**
   * start_time and stop_time are free strings: nothing here parses them or checks that start comes
   * before stop.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String start_time;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String stop_time;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean all_day;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_cycle;

  public SetRecord_policy(Integer day, String start_time, String stop_time, Boolean all_day, Boolean is_cycle) {
    this(day, start_time, stop_time, all_day, is_cycle, ByteString.EMPTY);
  }

  /**
   * Any argument may be null, and a null field is omitted on encode.
   */
  public SetRecord_policy(Integer day, String start_time, String stop_time, Boolean all_day, Boolean is_cycle, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.day = day;
    this.start_time = start_time;
    this.stop_time = stop_time;
    this.all_day = all_day;
    this.is_cycle = is_cycle;
  }

  /**
   * Copies all five fields and the unknown bytes, so an unchanged builder rebuilds an equal
   * message.
   */
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.day = day;
    builder.start_time = start_time;
    builder.stop_time = stop_time;
    builder.all_day = all_day;
    builder.is_cycle = is_cycle;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SetRecord_policy)) return false;
    SetRecord_policy o = (SetRecord_policy) other;
    // Unknown bytes count here, so messages with equal fields but different unknown fields are
    // unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(day, o.day)
        && Internal.equals(start_time, o.start_time)
        && Internal.equals(stop_time, o.stop_time)
        && Internal.equals(all_day, o.all_day)
        && Internal.equals(is_cycle, o.is_cycle);
  }

  @Override
  public int hashCode() {
    // The cached hash lives in Message, where 0 marks it as not yet computed; each field is then
    // folded in as result * 37 plus its hash, or 0 for null.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (day != null ? day.hashCode() : 0);
      result = result * 37 + (start_time != null ? start_time.hashCode() : 0);
      result = result * 37 + (stop_time != null ? stop_time.hashCode() : 0);
      result = result * 37 + (all_day != null ? all_day.hashCode() : 0);
      result = result * 37 + (is_cycle != null ? is_cycle.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field appends ", name=value" and the replace swaps the leading ", " for the
    // class name, e.g. day=3 and all_day=true give SetRecord_policy{day=3, all_day=true}, while
    // all nulls give SetRecord_policy{}.
    if (day != null) builder.append(", day=").append(day);
    if (start_time != null) builder.append(", start_time=").append(start_time);
    if (stop_time != null) builder.append(", stop_time=").append(stop_time);
    if (all_day != null) builder.append(", all_day=").append(all_day);
    if (is_cycle != null) builder.append(", is_cycle=").append(is_cycle);
    return builder.replace(0, 2, "SetRecord_policy{").append('}').toString();
  }

  /**
   * Setters return this for chaining and overwrite earlier values; fields left null stay null in
   * the built message.
   */
  public static final class Builder extends Message.Builder<SetRecord_policy, Builder> {
    public Integer day;

    public String start_time;

    public String stop_time;

    public Boolean all_day;

    public Boolean is_cycle;

    public Builder() {
    }

    public Builder day(Integer day) {
      this.day = day;
      return this;
    }

    public Builder start_time(String start_time) {
      this.start_time = start_time;
      return this;
    }

    public Builder stop_time(String stop_time) {
      this.stop_time = stop_time;
      return this;
    }

    public Builder all_day(Boolean all_day) {
      this.all_day = all_day;
      return this;
    }

    public Builder is_cycle(Boolean is_cycle) {
      this.is_cycle = is_cycle;
      return this;
    }

    @Override
    public SetRecord_policy build() {
      return new SetRecord_policy(day, start_time, stop_time, all_day, is_cycle, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SetRecord_policy extends ProtoAdapter<SetRecord_policy> {
    ProtoAdapter_SetRecord_policy() {
      super(FieldEncoding.LENGTH_DELIMITED, SetRecord_policy.class);
    }

    @Override
    public int encodedSize(SetRecord_policy value) {
      // Must match encode byte for byte, since this total becomes the length prefix when the
      // message is nested; e.g. all_day true under tag 4 costs key byte 32 plus value byte 1, so 2
      // bytes.
      return (value.day != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.day) : 0)
          + (value.start_time != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.start_time) : 0)
          + (value.stop_time != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.stop_time) : 0)
          + (value.all_day != null ? ProtoAdapter.BOOL.encodedSizeWithTag(4, value.all_day) : 0)
          + (value.is_cycle != null ? ProtoAdapter.BOOL.encodedSizeWithTag(5, value.is_cycle) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SetRecord_policy value) throws IOException {
      // Writes present fields in tag order, then the unknown bytes exactly as they were read.
      if (value.day != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.day);
      if (value.start_time != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.start_time);
      if (value.stop_time != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.stop_time);
      if (value.all_day != null) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.all_day);
      if (value.is_cycle != null) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.is_cycle);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SetRecord_policy decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must go back to endMessage after nextTag signals the end with
      // -1.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag replaces the earlier value, so the last one read wins.
          case 1: builder.day(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.start_time(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.stop_time(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.all_day(ProtoAdapter.BOOL.decode(reader)); break;
          case 5: builder.is_cycle(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Tags other than 1 to 5 are read by wire type and kept as unknown fields, so
            // re-encoding writes them back.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SetRecord_policy redact(SetRecord_policy value) {
      // Only unknown fields are cleared; no field is marked for redaction, so every field value
      // stays in the copy.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
