/*
 * Carries an access-point description as an immutable Wire protobuf message: ssid as raw bytes,
 * password, an IpcEncryptType and bssid. Values come in through the constructors or the Builder.
 * ProtoAdapter_WiFiAPInfo encodes the present fields as tags 1 to 4, followed by any preserved
 * unknown bytes. decode() fills a Builder and finishes with build(), and a null field means its
 * tag is absent.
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

/**
 * IPC当前WiFi信息
 * ssid:     WiFi名称
 * password: WiFi密码
 * bssid:    mac地址
 **/
public final class WiFiAPInfo extends Message<WiFiAPInfo, WiFiAPInfo.Builder> {
  public static final ProtoAdapter<WiFiAPInfo> ADAPTER = new ProtoAdapter_WiFiAPInfo();

  private static final long serialVersionUID = 0L;

  /**
   * Like the other DEFAULT_* constants, this is never assigned automatically, so a missing tag
   * decodes as null.
   */
  public static final ByteString DEFAULT_SSID = ByteString.EMPTY;

  public static final String DEFAULT_PASSWORD = "";

  public static final IpcEncryptType DEFAULT_ENCRYPTTYPE = IpcEncryptType.E_NONE;

  public static final String DEFAULT_BSSID = "";

  /**
   * A ByteString rather than a String, so any byte sequence survives decoding unchanged, without
   * UTF-8 conversion. Equality and hashing compare these bytes by content.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString ssid;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String password;

  /**
   * Tag 3 values that IpcEncryptType does not know never reach this field. decode() keeps them as
   * unknown fields instead.
   */
  @WireField(
      tag = 3,
      adapter = "com.norvivik.msg.IpcEncryptType#ADAPTER"
  )
  public final IpcEncryptType encryptType;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String bssid;

  public WiFiAPInfo(ByteString ssid, String password, IpcEncryptType encryptType, String bssid) {
    this(ssid, password, encryptType, bssid, ByteString.EMPTY);
  }

  public WiFiAPInfo(ByteString ssid, String password, IpcEncryptType encryptType, String bssid,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ssid = ssid;
    this.password = password;
    this.encryptType = encryptType;
    this.bssid = bssid;
  }

  @Override
  public Builder newBuilder() {
    // Copies all four fields and the unknown bytes, so editing one field through the builder
    // leaves the others and any unrecognised tags intact.
    Builder builder = new Builder();
    builder.ssid = ssid;
    builder.password = password;
    builder.encryptType = encryptType;
    builder.bssid = bssid;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof WiFiAPInfo)) return false;
    WiFiAPInfo o = (WiFiAPInfo) other;
    // Two messages are equal only if their unknown bytes and all four fields match. A null field
    // equals only another null field.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(ssid, o.ssid)
        && Internal.equals(password, o.password)
        && Internal.equals(encryptType, o.encryptType)
        && Internal.equals(bssid, o.bssid);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // The result starts from the unknown-field hash, and each field then multiplies by 37 before
      // adding its own hash. A null field adds 0 but still shifts the earlier terms.
      result = unknownFields().hashCode();
      result = result * 37 + (ssid != null ? ssid.hashCode() : 0);
      result = result * 37 + (password != null ? password.hashCode() : 0);
      result = result * 37 + (encryptType != null ? encryptType.hashCode() : 0);
      result = result * 37 + (bssid != null ? bssid.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // ssid is appended through ByteString's own toString(), not decoded as text.
    if (ssid != null) builder.append(", ssid=").append(ssid);
    if (password != null) builder.append(", password=").append(password);
    if (encryptType != null) builder.append(", encryptType=").append(encryptType);
    if (bssid != null) builder.append(", bssid=").append(bssid);
    return builder.replace(0, 2, "WiFiAPInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<WiFiAPInfo, Builder> {
    public ByteString ssid;

    public String password;

    public IpcEncryptType encryptType;

    public String bssid;

    public Builder() {
    }

    public Builder ssid(ByteString ssid) {
      this.ssid = ssid;
      return this;
    }

    public Builder password(String password) {
      this.password = password;
      return this;
    }

    public Builder encryptType(IpcEncryptType encryptType) {
      this.encryptType = encryptType;
      return this;
    }

    public Builder bssid(String bssid) {
      this.bssid = bssid;
      return this;
    }

    @Override
    public WiFiAPInfo build() {
      // Pairs the staged fields with any unknown fields gathered in the builder.
      return new WiFiAPInfo(ssid, password, encryptType, bssid, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_WiFiAPInfo extends ProtoAdapter<WiFiAPInfo> {
    ProtoAdapter_WiFiAPInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, WiFiAPInfo.class);
    }

    @Override
    public int encodedSize(WiFiAPInfo value) {
      // A 4-byte ssid costs 1 tag byte, 1 length byte and 4 data bytes, 6 in all. Lengths of 128
      // or more need a second length byte. The total must equal what encode() writes, because an
      // enclosing message uses it as the length prefix.
      return (value.ssid != null ? ProtoAdapter.BYTES.encodedSizeWithTag(1, value.ssid) : 0)
          + (value.password != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.password) : 0)
          + (value.encryptType != null ? IpcEncryptType.ADAPTER.encodedSizeWithTag(3, value.encryptType) : 0)
          + (value.bssid != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.bssid) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, WiFiAPInfo value) throws IOException {
      // Fields are written in tag order, skipping only nulls, and the unknown bytes are copied
      // after them.
      if (value.ssid != null) ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.ssid);
      if (value.password != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.password);
      if (value.encryptType != null) IpcEncryptType.ADAPTER.encodeWithTag(writer, 3, value.encryptType);
      if (value.bssid != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.bssid);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public WiFiAPInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 at the end of the body opened by beginMessage(). endMessage(token)
      // must then close that body.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.ssid(ProtoAdapter.BYTES.decode(reader)); break;
          case 2: builder.password(ProtoAdapter.STRING.decode(reader)); break;
          case 3: {
            try {
              builder.encryptType(IpcEncryptType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An encryption number that IpcEncryptType lacks is kept as an unknown varint under
              // tag 3, and encryptType stays null. Re-encoding writes the number back.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.bssid(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unrecognised tag keeps its announced wire encoding, so it round-trips unchanged.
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
    public WiFiAPInfo redact(WiFiAPInfo value) {
      // Returns a copy that keeps every declared field and drops only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
