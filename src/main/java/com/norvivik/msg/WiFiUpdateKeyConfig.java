/*
 * Represents one Wi-Fi key update message as an immutable protobuf value carrying a sequence
 * number, a production id, the network's SSID as raw bytes and BSSID as text, an encryption type,
 * a password, and an error code with its description. Callers fill a Builder and call build(), or
 * get an instance from ADAPTER.decode. The adapter writes each non-null field under its tag
 * number, decodes tags back into a Builder, and keeps unrecognized tags and unrecognized enum
 * numbers as unknown fields. Those unknown fields are written back on encode and count in equality
 * and hashing.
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

public final class WiFiUpdateKeyConfig extends Message<WiFiUpdateKeyConfig, WiFiUpdateKeyConfig.Builder> {

  /**
   * The one adapter shared by the constructor's super call and by every encode, decode and redact
   * of this type.
   */
  public static final ProtoAdapter<WiFiUpdateKeyConfig> ADAPTER = new WiFiUpdateKeyConfigAdapter();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_REQ_SEQ = 0;

  public static final Integer DEFAULT_PRODUCTION_ID = 0;

  /**
   * Absent fields decode as null rather than as these defaults, because every Builder field starts
   * out null.
   */
  public static final ByteString DEFAULT_SSID = ByteString.EMPTY;

  public static final IpcEncryptType DEFAULT_ENCRYPTTYPE = IpcEncryptType.E_NONE;

  public static final String DEFAULT_PASSWORD = "";

  public static final ErrorCode DEFAULT_ERR_RESP = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERR_DESC = "";

  public static final String DEFAULT_BSSID = "";

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
  )
  public final Integer req_seq;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 2
  )
  public final Integer production_id;

  /**
   * Holds the SSID as raw bytes, not as a String, so any byte sequence survives decoding
   * unchanged; bssid, by contrast, is decoded as a UTF-8 string.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 3
  )
  public final ByteString ssid;

  @WireField(
      adapter = "com.norvivik.msg.IpcEncryptType#ADAPTER",
      tag = 4
  )
  public final IpcEncryptType encryptType;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 5
  )
  public final String password;

  @WireField(
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER",
      tag = 6
  )
  public final ErrorCode err_resp;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 7
  )
  public final String err_desc;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 8
  )
  public final String bssid;

  public WiFiUpdateKeyConfig(Integer req_seq, Integer production_id, ByteString ssid, IpcEncryptType encryptType, String password, ErrorCode err_resp, String err_desc, String bssid) {
    // Passes ByteString.EMPTY for unknownFields, so a message built this way carries no
    // unrecognized tags.
    this(req_seq, production_id, ssid, encryptType, password, err_resp, err_desc, bssid, ByteString.EMPTY);
  }

  public WiFiUpdateKeyConfig(Integer req_seq, Integer production_id, ByteString ssid, IpcEncryptType encryptType, String password, ErrorCode err_resp, String err_desc, String bssid, ByteString unknownFields) {
    // The adapter and unknown fields go to the Message base class, which supplies unknownFields()
    // and the cached hashCode field used below.
    super(ADAPTER, unknownFields);
    this.req_seq = req_seq;
    this.production_id = production_id;
    this.ssid = ssid;
    this.encryptType = encryptType;
    this.password = password;
    this.err_resp = err_resp;
    this.err_desc = err_desc;
    this.bssid = bssid;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.req_seq = req_seq;
    builder.production_id = production_id;
    builder.ssid = ssid;
    builder.encryptType = encryptType;
    builder.password = password;
    builder.err_resp = err_resp;
    builder.err_desc = err_desc;
    builder.bssid = bssid;
    // Carries the unknown fields into the builder, so build() on an unchanged builder gives an
    // equal message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof WiFiUpdateKeyConfig)) return false;
    WiFiUpdateKeyConfig o = (WiFiUpdateKeyConfig) other;
    // Each nullable field is compared with Internal.equals so that two nulls count as equal;
    // unknown fields must match as well.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(req_seq, o.req_seq)
        && Internal.equals(production_id, o.production_id)
        && Internal.equals(ssid, o.ssid)
        && Internal.equals(encryptType, o.encryptType)
        && Internal.equals(password, o.password)
        && Internal.equals(err_resp, o.err_resp)
        && Internal.equals(err_desc, o.err_desc)
        && Internal.equals(bssid, o.bssid);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // A cached value of 0 is treated as not computed, so a message whose real hash is 0 recomputes
    // it on every call.
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 before adding the next field's hash, with 0 for a null field,
      // so field order affects the result.
      result = result * 37 + (req_seq != null ? req_seq.hashCode() : 0);
      result = result * 37 + (production_id != null ? production_id.hashCode() : 0);
      result = result * 37 + (ssid != null ? ssid.hashCode() : 0);
      result = result * 37 + (encryptType != null ? encryptType.hashCode() : 0);
      result = result * 37 + (password != null ? password.hashCode() : 0);
      result = result * 37 + (err_resp != null ? err_resp.hashCode() : 0);
      result = result * 37 + (err_desc != null ? err_desc.hashCode() : 0);
      result = result * 37 + (bssid != null ? bssid.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (req_seq != null) builder.append(", req_seq=").append(req_seq);
    if (production_id != null) builder.append(", production_id=").append(production_id);
    if (ssid != null) builder.append(", ssid=").append(ssid);
    if (encryptType != null) builder.append(", encryptType=").append(encryptType);
    if (password != null) builder.append(", password=").append(password);
    if (err_resp != null) builder.append(", err_resp=").append(err_resp);
    if (err_desc != null) builder.append(", err_desc=").append(err_desc);
    if (bssid != null) builder.append(", bssid=").append(bssid);
    // Fields that are null are left out; req_seq=7 with err_desc "x" gives ", req_seq=7,
    // err_desc=x", and swapping the leading ", " yields "WiFiUpdateKeyConfig{req_seq=7,
    // err_desc=x}".
    return builder.replace(0, 2, "WiFiUpdateKeyConfig{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<WiFiUpdateKeyConfig, Builder> {

    public Integer req_seq;

    public Integer production_id;

    public ByteString ssid;

    public IpcEncryptType encryptType;

    public String password;

    public ErrorCode err_resp;

    public String err_desc;

    public String bssid;

    /**
     * Has no repeated fields, so all fields start null and build() with nothing set gives a
     * message whose known fields are all null.
     */
    public Builder() {
    }

    public Builder req_seq(Integer req_seq) {
      this.req_seq = req_seq;
      return this;
    }

    public Builder production_id(Integer production_id) {
      this.production_id = production_id;
      return this;
    }

    public Builder ssid(ByteString ssid) {
      this.ssid = ssid;
      return this;
    }

    public Builder encryptType(IpcEncryptType encryptType) {
      this.encryptType = encryptType;
      return this;
    }

    public Builder password(String password) {
      this.password = password;
      return this;
    }

    public Builder err_resp(ErrorCode err_resp) {
      this.err_resp = err_resp;
      return this;
    }

    public Builder err_desc(String err_desc) {
      this.err_desc = err_desc;
      return this;
    }

    public Builder bssid(String bssid) {
      this.bssid = bssid;
      return this;
    }

    @Override
    public WiFiUpdateKeyConfig build() {
      // Collects any unknown fields added while decoding, or carried over by newBuilder, into the
      // new message.
      return new WiFiUpdateKeyConfig(req_seq, production_id, ssid, encryptType, password, err_resp, err_desc, bssid, super.buildUnknownFields());
    }
  }

  private static final class WiFiUpdateKeyConfigAdapter extends ProtoAdapter<WiFiUpdateKeyConfig> {
    WiFiUpdateKeyConfigAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, WiFiUpdateKeyConfig.class);
    }

    @Override
    public int encodedSize(WiFiUpdateKeyConfig value) {
      // Must equal the bytes encode writes; for example req_seq=1 takes 2 bytes (one tag byte plus
      // a one-byte varint) and production_id=300 takes 3 (tag plus a two-byte varint), 5 in total
      // before unknown fields.
      return (value.req_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.req_seq) : 0)
          + (value.production_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.production_id) : 0)
          + (value.ssid != null ? ProtoAdapter.BYTES.encodedSizeWithTag(3, value.ssid) : 0)
          + (value.encryptType != null ? IpcEncryptType.ADAPTER.encodedSizeWithTag(4, value.encryptType) : 0)
          + (value.password != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.password) : 0)
          + (value.err_resp != null ? ErrorCode.ADAPTER.encodedSizeWithTag(6, value.err_resp) : 0)
          + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.err_desc) : 0)
          + (value.bssid != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.bssid) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, WiFiUpdateKeyConfig value) throws IOException {
      // Null fields are skipped entirely, so they produce no bytes and decode back as null.
      if (value.req_seq != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.req_seq);
      if (value.production_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.production_id);
      if (value.ssid != null) ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.ssid);
      if (value.encryptType != null) IpcEncryptType.ADAPTER.encodeWithTag(writer, 4, value.encryptType);
      if (value.password != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.password);
      if (value.err_resp != null) ErrorCode.ADAPTER.encodeWithTag(writer, 6, value.err_resp);
      if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.err_desc);
      if (value.bssid != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.bssid);
      // The unknown fields go out last as the raw tagged bytes that decoding kept.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public WiFiUpdateKeyConfig decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessage, which marks the end of this
      // message's bytes.
      final long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // When a scalar tag repeats, the later value overwrites the earlier one.
          case 1: builder.req_seq(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.production_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.ssid(ProtoAdapter.BYTES.decode(reader)); break;
          case 4: {
            try {
              builder.encryptType(IpcEncryptType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An encryption type number with no matching constant leaves encryptType null and
              // keeps the number as an unknown VARINT field under tag 4, so it is written out
              // again on encode.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.password(ProtoAdapter.STRING.decode(reader)); break;
          case 6: {
            try {
              builder.err_resp(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // The same rule applies to err_resp: an unrecognized number is kept as an unknown
              // field under tag 6 instead of failing the decode.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 7: builder.err_desc(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.bssid(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Reads any other tag with the raw adapter for its wire encoding and stores it, so
            // fields added to the format later are kept.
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
    public WiFiUpdateKeyConfig redact(WiFiUpdateKeyConfig value) {
      Builder builder = value.newBuilder();
      // Clears only the unknown fields; every known field, including the password, is copied over
      // unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
