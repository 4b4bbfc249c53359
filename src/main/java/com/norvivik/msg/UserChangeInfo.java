/*
 * Defines an immutable Wire protobuf message that carries a new name, a user id, an ErrorCode
 * result and an error text under tags 1 to 4. Instances come from the constructors or from the
 * Builder. The private adapter, exposed as ADAPTER, encodes the non-null fields plus preserved
 * unknown bytes and decodes them back. Unlike the string fields, res can hold only constants that
 * ErrorCode.ADAPTER recognises; a number it cannot map is kept as an unknown field instead.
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

public final class UserChangeInfo extends Message<UserChangeInfo, UserChangeInfo.Builder> {
  public static final ProtoAdapter<UserChangeInfo> ADAPTER = new ProtoAdapter_UserChangeInfo();

  private static final long serialVersionUID = 0L;

  /**
   * DEFAULT_RES names ERR_UNKNOWN, but neither the constructors nor the decoder apply it, so an
   * unset res stays null.
   */
  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERRDESC = "";

  public static final String DEFAULT_USERID = "";

  public static final String DEFAULT_NEW_NAME = "";

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String new_name;

  /**
   * res is sized and written through ErrorCode.ADAPTER rather than a string adapter, so its bytes
   * depend on how that adapter maps each constant.
   */
  @WireField(
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER",
      tag = 2
  )
  public final ErrorCode res;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public final String ErrDesc;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 4
  )
  public final String userid;

  public UserChangeInfo(String new_name, ErrorCode res, String ErrDesc, String userid) {
    // Passes ByteString.EMPTY so that equals and hashCode never call methods on a null
    // unknownFields().
    this(new_name, res, ErrDesc, userid, ByteString.EMPTY);
  }

  public UserChangeInfo(String new_name, ErrorCode res, String ErrDesc, String userid,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.new_name = new_name;
    this.res = res;
    this.ErrDesc = ErrDesc;
    this.userid = userid;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.new_name = new_name;
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    builder.userid = userid;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserChangeInfo)) return false;
    UserChangeInfo o = (UserChangeInfo) other;
    // Unknown fields are compared too, so an unrecognised res number kept there makes two
    // otherwise matching messages unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(new_name, o.new_name)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc)
        && Internal.equals(userid, o.userid);
  }

  @Override
  public int hashCode() {
    // Cached in the superclass field, with 0 meaning not yet computed. The res term uses the
    // enum's identity-based hash, which can differ between JVM runs, so this value is only
    // meaningful within one process.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (new_name != null ? new_name.hashCode() : 0);
      result = result * 37 + (res != null ? res.hashCode() : 0);
      result = result * 37 + (ErrDesc != null ? ErrDesc.hashCode() : 0);
      result = result * 37 + (userid != null ? userid.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (new_name != null) builder.append(", new_name=").append(new_name);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    if (userid != null) builder.append(", userid=").append(userid);
    // Strips the first ", " prefix; with all four fields null, the result is UserChangeInfo{}.
    return builder.replace(0, 2, "UserChangeInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UserChangeInfo, UserChangeInfo.Builder> {
    public String new_name;

    public ErrorCode res;

    public String ErrDesc;

    public String userid;

    public Builder new_name(String new_name) {
      this.new_name = new_name;
      return this;
    }

    public Builder res(ErrorCode res) {
      this.res = res;
      return this;
    }

    public Builder ErrDesc(String ErrDesc) {
      this.ErrDesc = ErrDesc;
      return this;
    }

    public Builder userid(String userid) {
      this.userid = userid;
      return this;
    }

    @Override
    public UserChangeInfo build() {
      return new UserChangeInfo(new_name, res, ErrDesc, userid, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UserChangeInfo extends ProtoAdapter<UserChangeInfo> {
    ProtoAdapter_UserChangeInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, UserChangeInfo.class);
    }

    @Override
    public int encodedSize(UserChangeInfo value) {
      // Must stay in step with encode: the same null checks and tags, with res costing whatever
      // ErrorCode.ADAPTER reports for it under tag 2.
      return (value.new_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.new_name) : 0)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(2, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.ErrDesc) : 0)
          + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.userid) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserChangeInfo value) throws IOException {
      if (value.new_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.new_name);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 2, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ErrDesc);
      if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.userid);
      // Unknown bytes, including a res number that failed to decode, are written after the known
      // fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserChangeInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.new_name(ProtoAdapter.STRING.decode(reader)); break;
          // An unrecognised res number throws EnumConstantNotFoundException. Catching it keeps the
          // raw number as unknown tag 2 with VARINT encoding, so res stays null, yet the number is
          // still re-encoded later.
          case 2: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Widened to long because unknown VARINT values are carried as Long, the type the
              // raw varint adapter works with.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire type and kept for
            // re-encoding.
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
    public UserChangeInfo redact(UserChangeInfo value) {
      // Drops only unknown fields, which also discards any unrecognised res number held there; the
      // four declared fields are kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
