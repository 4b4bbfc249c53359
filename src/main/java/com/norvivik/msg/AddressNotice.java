/*
 * Holds a five-field protobuf message (a user id, title, content, address id and an integer type)
 * with its Builder and the ProtoAdapter that converts it to and from bytes. Instances are
 * immutable: decode fills a Builder tag by tag and then calls build(). Any field may be null,
 * meaning absent, and null fields are skipped when sizing, encoding and printing. Tags the adapter
 * does not recognize are carried along as unknown bytes and written back on encode.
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

public final class AddressNotice extends Message<AddressNotice, AddressNotice.Builder> {
  public static final ProtoAdapter<AddressNotice> ADAPTER = new ProtoAdapter_AddressNotice();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_USER_ID = "";

  public static final String DEFAULT_TITLE = "";

  public static final String DEFAULT_CONTENT = "";

  public static final String DEFAULT_ADDRESS_ID = "";

  /**
   * Neither the constructors nor decode apply these constants; a field missing from the input
   * stays null.
   */
  public static final Integer DEFAULT_TYPE = 0;

  /**
   * Tags 1 to 5 are each field's identity on the wire; changing one breaks compatibility with
   * bytes already written.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String user_id;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String title;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public final String content;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 4
  )
  public final String address_id;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      tag = 5
  )
  public final Integer type;

  public AddressNotice(String user_id, String title, String content, String address_id,
      Integer type) {
    // Starts the message with no unknown fields.
    this(user_id, title, content, address_id, type, ByteString.EMPTY);
  }

  public AddressNotice(String user_id, String title, String content, String address_id,
      Integer type, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.user_id = user_id;
    this.title = title;
    this.content = content;
    this.address_id = address_id;
    this.type = type;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user_id = user_id;
    builder.title = title;
    builder.content = content;
    builder.address_id = address_id;
    builder.type = type;
    // Carrying the unknown bytes over makes newBuilder().build() equal to the original, which
    // redact builds on.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AddressNotice)) return false;
    AddressNotice o = (AddressNotice) other;
    // Unknown bytes count toward equality, and two null fields compare equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(title, o.title)
        && Internal.equals(content, o.content)
        && Internal.equals(address_id, o.address_id)
        && Internal.equals(type, o.type);
  }

  @Override
  public int hashCode() {
    // Cached in Message's hashCode field, where 0 triggers a recompute; with only type=5 set, the
    // last step adds Integer.hashCode(5) = 5 to 37 times the running value.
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
    // For example, user_id="u1" and type=2 give ", user_id=u1, type=2", which the replace turns
    // into "AddressNotice{user_id=u1, type=2}"; a message with no fields set prints
    // "AddressNotice{}".
    return builder.replace(0, 2, "AddressNotice{").append('}').toString();
  }

  /**
   * Public fields and chaining setters share the same state; build() performs no checks, so any
   * field may remain null.
   */
  public static final class Builder extends Message.Builder<AddressNotice, Builder> {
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
    public AddressNotice build() {
      // Merges in the unknown fields added during decode.
      return new AddressNotice(user_id, title, content, address_id, type, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AddressNotice extends ProtoAdapter<AddressNotice> {
    ProtoAdapter_AddressNotice() {
      super(FieldEncoding.LENGTH_DELIMITED, AddressNotice.class);
    }

    @Override
    public int encodedSize(AddressNotice value) {
      // Must match encode byte for byte, since Wire sizes length prefixes from this total.
      return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id) : 0)
          + (value.title != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.title) : 0)
          + (value.content != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.content) : 0)
          + (value.address_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.address_id) : 0)
          + (value.type != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.type) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AddressNotice value) throws IOException {
      if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
      if (value.title != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title);
      if (value.content != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.content);
      if (value.address_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.address_id);
      if (value.type != null) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.type);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AddressNotice decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag returns -1 at the end of this message; a repeated tag keeps the last
      // value read.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.title(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.content(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.address_id(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.type(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Unrecognized tags are decoded with the raw adapter for their wire type and kept, so
            // fields from a wider schema survive a round trip.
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
    public AddressNotice redact(AddressNotice value) {
      // Keeps every declared field and drops only the unknown bytes.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
