/*
 * Holds one five-field protobuf message (a mobile number, an app type, an auth code, an ErrorCode
 * result and an error description) and converts it to and from the protobuf wire format through
 * the Wire library. Instances are immutable. The Builder collects values, and the nested adapter
 * encodes by reading the fields and decodes by filling a Builder and calling build. Tags the
 * adapter does not know survive decoding as unknown fields and are written back on encode.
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

public final class CheckUserCasualInfo extends Message<CheckUserCasualInfo, CheckUserCasualInfo.Builder> {
  /**
   * Every instance receives this adapter through super(ADAPTER, ...) in its constructor, and the
   * base Message class uses it when the message is encoded.
   */
  public static final ProtoAdapter<CheckUserCasualInfo> ADAPTER = new ProtoAdapter_CheckUserCasualInfo();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_APP_TYPE = 0;

  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_AUTH_CODE = "";

  public static final String DEFAULT_USER_MOBILE = "";

  public static final String DEFAULT_ERR_DESC = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_mobile;

  /**
   * Sent as an unsigned 32-bit varint but held in a Java Integer. A wire value above
   * Integer.MAX_VALUE comes back negative, and a negative Integer is written as a five-byte
   * varint.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer app_type;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String auth_code;

  @WireField(
      tag = 4,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode res;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String err_desc;

  public CheckUserCasualInfo(String user_mobile, Integer app_type, String auth_code, ErrorCode res,
      String err_desc) {
    this(user_mobile, app_type, auth_code, res, err_desc, ByteString.EMPTY);
  }

  public CheckUserCasualInfo(String user_mobile, Integer app_type, String auth_code, ErrorCode res,
      String err_desc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.user_mobile = user_mobile;
    this.app_type = app_type;
    this.auth_code = auth_code;
    this.res = res;
    this.err_desc = err_desc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user_mobile = user_mobile;
    builder.app_type = app_type;
    builder.auth_code = auth_code;
    builder.res = res;
    builder.err_desc = err_desc;
    // Copying the unknown fields means tags this class does not know are kept when a decoded
    // message is changed and rebuilt.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CheckUserCasualInfo)) return false;
    CheckUserCasualInfo o = (CheckUserCasualInfo) other;
    // Unknown fields count toward equality, so two messages with the same five fields but
    // different unrecognised tags are not equal. A null field equals only a null field.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(user_mobile, o.user_mobile)
        && Internal.equals(app_type, o.app_type)
        && Internal.equals(auth_code, o.auth_code)
        && Internal.equals(res, o.res)
        && Internal.equals(err_desc, o.err_desc);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed. A
    // message whose hash really is 0 is recomputed on every call, and it gets the same value each
    // time because the fields are final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (user_mobile != null ? user_mobile.hashCode() : 0);
      result = result * 37 + (app_type != null ? app_type.hashCode() : 0);
      result = result * 37 + (auth_code != null ? auth_code.hashCode() : 0);
      result = result * 37 + (res != null ? res.hashCode() : 0);
      result = result * 37 + (err_desc != null ? err_desc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (user_mobile != null) builder.append(", user_mobile=").append(user_mobile);
    if (app_type != null) builder.append(", app_type=").append(app_type);
    if (auth_code != null) builder.append(", auth_code=").append(auth_code);
    if (res != null) builder.append(", res=").append(res);
    if (err_desc != null) builder.append(", err_desc=").append(err_desc);
    // Each present field added a leading ", ", and replace(0, 2, ...) swaps the first one for the
    // class prefix. With only app_type = 3, the text ", app_type=3" becomes
    // "CheckUserCasualInfo{app_type=3}". With every field null the builder is empty, and the
    // result is "CheckUserCasualInfo{}".
    return builder.replace(0, 2, "CheckUserCasualInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CheckUserCasualInfo, Builder> {
    public String user_mobile;

    public Integer app_type;

    public String auth_code;

    public ErrorCode res;

    public String err_desc;

    public Builder user_mobile(String user_mobile) {
      this.user_mobile = user_mobile;
      return this;
    }

    public Builder app_type(Integer app_type) {
      this.app_type = app_type;
      return this;
    }

    public Builder auth_code(String auth_code) {
      this.auth_code = auth_code;
      return this;
    }

    public Builder res(ErrorCode res) {
      this.res = res;
      return this;
    }

    public Builder err_desc(String err_desc) {
      this.err_desc = err_desc;
      return this;
    }

    @Override
    public CheckUserCasualInfo build() {
      // No field is checked or defaulted here. Any field left unset stays null in the message and
      // is then left out of the encoded bytes.
      return new CheckUserCasualInfo(user_mobile, app_type, auth_code, res, err_desc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CheckUserCasualInfo extends ProtoAdapter<CheckUserCasualInfo> {
    ProtoAdapter_CheckUserCasualInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, CheckUserCasualInfo.class);
    }

    @Override
    public int encodedSize(CheckUserCasualInfo value) {
      // Must agree with encode field by field, because the sum is used as this message's length
      // when it is nested in another message. A null field adds nothing, and unknown fields add
      // their stored byte count.
      return (value.user_mobile != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_mobile) : 0)
          + (value.app_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.app_type) : 0)
          + (value.auth_code != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.auth_code) : 0)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(4, value.res) : 0)
          + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.err_desc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CheckUserCasualInfo value) throws IOException {
      if (value.user_mobile != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_mobile);
      if (value.app_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.app_type);
      if (value.auth_code != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.auth_code);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 4, value.res);
      if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.err_desc);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CheckUserCasualInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up. A tag seen twice overwrites the
      // earlier value in the Builder, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.user_mobile(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.app_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.auth_code(ProtoAdapter.STRING.decode(reader)); break;
          case 4: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Unrecognized enum values are kept as unknown fields
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.err_desc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire encoding and kept, so its
            // bytes are written again on the next encode.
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
    public CheckUserCasualInfo redact(CheckUserCasualInfo value) {
      Builder builder = value.newBuilder();
      // No field here is marked for redaction, so all five fields stay and only the unknown fields
      // are dropped.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
