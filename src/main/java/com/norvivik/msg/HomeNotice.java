/*
 * Defines an immutable protobuf message with five optional fields (four strings and one int32) and
 * its wire encoding, built on the Wire runtime. Callers make instances with the constructors or
 * with Builder, and ProtoAdapter_HomeNotice turns them into bytes and back. Tags the adapter does
 * not recognise are kept as unknown fields and written out again on encode. A field that is absent
 * stays null: the DEFAULT_ constants are never copied into instances by this code.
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

public final class HomeNotice extends Message<HomeNotice, HomeNotice.Builder> {
  /**
   * Passed to the Message superclass in the constructor, so every instance serializes through the
   * private adapter below.
   */
  public static final ProtoAdapter<HomeNotice> ADAPTER = new ProtoAdapter_HomeNotice();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_USER_ID = "";

  public static final String DEFAULT_TITLE = "";

  public static final String DEFAULT_CONTENT = "";

  public static final String DEFAULT_ADDRESS_ID = "";

  public static final Integer DEFAULT_TYPE = 0;

  /**
   * The tag numbers, not the field names, identify each value on the wire; changing a tag stops
   * this class from reading data written with the old one.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String title;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String content;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String address_id;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer type;

  public HomeNotice(String user_id, String title, String content, String address_id, Integer type) {
    this(user_id, title, content, address_id, type, ByteString.EMPTY);
  }

  /**
   * The unknownFields bytes hold fields from unrecognised tags; encode writes them back after the
   * known fields.
   */
  public HomeNotice(String user_id, String title, String content, String address_id, Integer type, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.user_id = user_id;
    this.title = title;
    this.content = content;
    this.address_id = address_id;
    this.type = type;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown bytes, so calling build() on an untouched builder gives a
    // message equal to this one.
    Builder builder = new Builder();
    builder.user_id = user_id;
    builder.title = title;
    builder.content = content;
    builder.address_id = address_id;
    builder.type = type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof HomeNotice)) return false;
    HomeNotice o = (HomeNotice) other;
    // Unknown fields take part in equality: two notices with the same five values but different
    // unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(title, o.title)
        && Internal.equals(content, o.content)
        && Internal.equals(address_id, o.address_id)
        && Internal.equals(type, o.type);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, and 0 means "not computed yet"; a hash that
    // really comes out as 0 is simply recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (title != null ? title.hashCode() : 0);
      result = result * 37 + (content != null ? content.hashCode() : 0);
      result = result * 37 + (address_id != null ? address_id.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (title != null) builder.append(", title=").append(title);
    if (content != null) builder.append(", content=").append(content);
    if (address_id != null) builder.append(", address_id=").append(address_id);
    if (type != null) builder.append(", type=").append(type);
    // Each part starts with ", ", and replace swaps the first two characters for the prefix: with
    // only user_id "u1" set, ", user_id=u1" becomes "HomeNotice{user_id=u1}". With every field
    // null the builder is empty and the result is "HomeNotice{}".
    return builder.replace(0, 2, "HomeNotice{").append('}').toString();
  }

  /**
   * Mutable and not thread-confined; build() checks nothing, so any field may still be null.
   */
  public static final class Builder extends Message.Builder<HomeNotice, Builder> {
    public String user_id;

    public String title;

    public String content;

    public String address_id;

    public Integer type;

    public Builder() {
    }

    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    public Builder title(String title) {
      this.title = title;
      return this;
    }

    public Builder content(String content) {
      this.content = content;
      return this;
    }

    public Builder address_id(String address_id) {
      this.address_id = address_id;
      return this;
    }

    public Builder type(Integer type) {
      this.type = type;
      return this;
    }

    @Override
    public HomeNotice build() {
      return new HomeNotice(user_id, title, content, address_id, type, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_HomeNotice extends ProtoAdapter<HomeNotice> {
    ProtoAdapter_HomeNotice() {
      super(FieldEncoding.LENGTH_DELIMITED, HomeNotice.class);
    }

    @Override
    public int encodedSize(HomeNotice value) {
      // Must count the same fields as encode(), with the same null checks, or the length prefix
      // written for a nested notice would not match its bytes.
      return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id) : 0)
          + (value.title != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.title) : 0)
          + (value.content != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.content) : 0)
          + (value.address_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.address_id) : 0)
          + (value.type != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.type) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, HomeNotice value) throws IOException {
      if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
      if (value.title != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title);
      if (value.content != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.content);
      if (value.address_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.address_id);
      if (value.type != null) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.type);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public HomeNotice decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes; if a tag repeats, the later value
      // overwrites the earlier one in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.title(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.content(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.address_id(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.type(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // An unrecognised tag is decoded by its wire type alone and kept, so data from a newer
            // field set survives a decode/encode round trip.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the scope opened by beginMessage with the same token; this must happen before
      // build().
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public HomeNotice redact(HomeNotice value) {
      // No field here is marked redacted, so redaction keeps all five values and only drops the
      // unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
