/*
 * Defines an immutable Wire protobuf message with three string identifiers (tags 1–3), an
 * ErrorCode result (tag 9) and an error text (tag 10), along with its Builder and a nested
 * ProtoAdapter. Callers set fields on a Builder, and build() passes them together with any
 * buffered unknown fields to the full constructor. The adapter writes the non-null fields in tag
 * order, followed by the raw unknown bytes. When decoding, it fills a fresh Builder tag by tag and
 * sends unrecognised tags and unrecognised enum numbers to the unknown fields, so re-encoding
 * keeps them. newBuilder copies a message back into a Builder for editing, and hashCode caches its
 * result inside the message.
 */
package com.norvivik.msgsmart;

import com.norvivik.msg.ErrorCode;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * 应用删除设备或用户链路
 */
public final class AppDelMultiLinkDevice extends Message<AppDelMultiLinkDevice, AppDelMultiLinkDevice.Builder> {
  /**
   * The single adapter instance is handed to the superclass by the constructor, so size
   * calculation, encoding, decoding and redaction for every instance go through the nested adapter
   * class.
   */
  public static final ProtoAdapter<AppDelMultiLinkDevice> ADAPTER = new ProtoAdapter_AppDelMultiLinkDevice();

  private static final long serialVersionUID = 0L;

  /**
   * 客户端ID
   */
  public static final String DEFAULT_CLIENT_ID = "";

  /**
   * 用户ID
   */
  public static final String DEFAULT_USER_ID = "";

  /**
   * 链路ID
   */
  public static final String DEFAULT_LINK_ID = "";

  /**
   * 删除链路返回信息
   */
  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERR_DESC = "";

  /**
   * 客户端ID
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String client_id;

  /**
   * 用户ID
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_id;

  /**
   * 链路ID
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String link_id;

  /**
   * 删除链路返回信息
   */
  @WireField(
      tag = 9,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode res;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String err_desc;

  /**
   * Used when there are no unknown fields to carry; it delegates with ByteString.EMPTY, so
   * unknownFields() is non-null for instances built this way.
   */
  public AppDelMultiLinkDevice(String client_id, String user_id, String link_id, ErrorCode res,
      String err_desc) {
    this(client_id, user_id, link_id, res, err_desc, ByteString.EMPTY);
  }

  /**
   * Any field may be null, which means absent: encode, encodedSize and toString all skip null
   * fields rather than writing a default.
   */
  public AppDelMultiLinkDevice(String client_id, String user_id, String link_id, ErrorCode res,
      String err_desc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.client_id = client_id;
    this.user_id = user_id;
    this.link_id = link_id;
    this.res = res;
    this.err_desc = err_desc;
  }

  @Override
  public Builder newBuilder() {
    // Every field and the unknown bytes are copied across, so calling build() on an unchanged
    // builder gives a message equal to this one.
    Builder builder = new Builder();
    builder.client_id = client_id;
    builder.user_id = user_id;
    builder.link_id = link_id;
    builder.res = res;
    builder.err_desc = err_desc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AppDelMultiLinkDevice)) return false;
    AppDelMultiLinkDevice o = (AppDelMultiLinkDevice) other;
    // Unknown fields count toward equality, so two messages with identical known fields but
    // different unrecognised tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(client_id, o.client_id)
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(link_id, o.link_id)
        && Internal.equals(res, o.res)
        && Internal.equals(err_desc, o.err_desc);
  }

  @Override
  public int hashCode() {
    // hashCode is a field inherited from Message that starts at 0 and serves as the cache. If a
    // computed hash is exactly 0, it is not cached and is recomputed on every call. Each null
    // field adds 0 before the next multiply by 37, and int overflow wraps.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (client_id != null ? client_id.hashCode() : 0);
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (link_id != null ? link_id.hashCode() : 0);
      result = result * 37 + (res != null ? res.hashCode() : 0);
      result = result * 37 + (err_desc != null ? err_desc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (client_id != null) builder.append(", client_id=").append(client_id);
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (link_id != null) builder.append(", link_id=").append(link_id);
    if (res != null) builder.append(", res=").append(res);
    if (err_desc != null) builder.append(", err_desc=").append(err_desc);
    // Each present field is prefixed with ", ", and replace(0, 2, …) swaps the first prefix for
    // the type name. For example, client_id "c" alone gives "AppDelMultiLinkDevice{client_id=c}",
    // and a message with every field null gives "AppDelMultiLinkDevice{}".
    return builder.replace(0, 2, "AppDelMultiLinkDevice{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AppDelMultiLinkDevice, Builder> {
    public String client_id;

    public String user_id;

    public String link_id;

    public ErrorCode res;

    public String err_desc;

    public Builder() {
    }

    /**
     * 客户端ID
     */
    public Builder client_id(String client_id) {
      this.client_id = client_id;
      return this;
    }

    /**
     * 用户ID
     */
    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    /**
     * 链路ID
     */
    public Builder link_id(String link_id) {
      this.link_id = link_id;
      return this;
    }

    /**
     * 删除链路返回信息
     */
    public Builder res(ErrorCode res) {
      this.res = res;
      return this;
    }

    public Builder err_desc(String err_desc) {
      this.err_desc = err_desc;
      return this;
    }

    @Override
    public AppDelMultiLinkDevice build() {
      // buildUnknownFields() turns the unknown fields collected through
      // addUnknownField/addUnknownFields into the bytes the message keeps.
      return new AppDelMultiLinkDevice(client_id, user_id, link_id, res, err_desc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AppDelMultiLinkDevice extends ProtoAdapter<AppDelMultiLinkDevice> {
    ProtoAdapter_AppDelMultiLinkDevice() {
      super(FieldEncoding.LENGTH_DELIMITED, AppDelMultiLinkDevice.class);
    }

    @Override
    public int encodedSize(AppDelMultiLinkDevice value) {
      // The sum must match exactly what encode writes. For example, client_id "ab" costs one tag
      // byte, one length byte and two payload bytes, which is 4. The unknown fields add their raw
      // byte count.
      return (value.client_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.client_id) : 0)
          + (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.user_id) : 0)
          + (value.link_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.link_id) : 0)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(9, value.res) : 0)
          + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.err_desc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AppDelMultiLinkDevice value) throws IOException {
      if (value.client_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.client_id);
      if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.user_id);
      if (value.link_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.link_id);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 9, value.res);
      if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.err_desc);
      // Unknown bytes are written after the known fields, just as they were stored, so
      // unrecognised data survives a decode–encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AppDelMultiLinkDevice decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessage once nextTag returns -1;
      // that call closes this message's bounds within the reader.
      long token = reader.beginMessage();
      // A scalar tag that appears more than once overwrites the builder field, so the last value
      // read wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.client_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.link_id(ProtoAdapter.STRING.decode(reader)); break;
          case 9: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A number with no ErrorCode constant leaves res unset and is stored as a VARINT
              // unknown field under tag 9, so re-encoding writes it back unchanged.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 10: builder.err_desc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Tags 4–8 and any other unlisted tag are read with their wire encoding and kept as
            // unknown fields instead of being dropped.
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
    public AppDelMultiLinkDevice redact(AppDelMultiLinkDevice value) {
      // None of the known fields is removed or masked; redaction here only discards the unknown
      // fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
