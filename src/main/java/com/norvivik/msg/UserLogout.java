/*
 * Defines an immutable protobuf message, built with the Wire runtime, that holds a user id, an
 * ErrorCode result and an error description, with tags 1, 2 and 13. Builder collects the values
 * and the nested adapter handles size calculation, encoding, decoding and redaction. Decoding
 * feeds a Builder and calls build(), keeping unrecognised tags and unknown enum numbers as unknown
 * fields so that re-encoding reproduces them. encodedSize, encode and decode must agree on the
 * three tags and on skipping null fields.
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

public final class UserLogout extends Message<UserLogout, UserLogout.Builder> {
  public static final ProtoAdapter<UserLogout> ADAPTER = new ProtoAdapter_UserLogout();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied anywhere in this class; fields that were never set stay null
   * and are omitted from the encoded bytes.
   */
  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_USERID = "";

  public static final String DEFAULT_ERRDESC = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String userid;

  @WireField(
      tag = 2,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode res;

  /**
   * The field number is 13, not 3; encodedSize, encode and decode all use 13, and changing it in
   * just one place would break round trips.
   */
  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ErrDesc;

  public UserLogout(String userid, ErrorCode res, String ErrDesc) {
    this(userid, res, ErrDesc, ByteString.EMPTY);
  }

  public UserLogout(String userid, ErrorCode res, String ErrDesc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.userid = userid;
    this.res = res;
    this.ErrDesc = ErrDesc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.userid = userid;
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserLogout)) return false;
    UserLogout o = (UserLogout) other;
    // Preserved unknown fields count toward equality as well as the three declared fields.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(userid, o.userid)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc);
  }

  @Override
  public int hashCode() {
    // Lazily computed and cached in the inherited hashCode field; a computed value of 0 is simply
    // recomputed on the next call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (userid != null ? userid.hashCode() : 0);
      result = result * 37 + (res != null ? res.hashCode() : 0);
      result = result * 37 + (ErrDesc != null ? ErrDesc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (userid != null) builder.append(", userid=").append(userid);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    // Drops the leading ", " of the first present field; if all three are null the result is
    // "UserLogout{}".
    return builder.replace(0, 2, "UserLogout{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UserLogout, Builder> {
    public String userid;

    public ErrorCode res;

    public String ErrDesc;

    public Builder() {
    }

    public Builder userid(String userid) {
      this.userid = userid;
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

    /**
     * Unknown fields added during decoding go into the new message through buildUnknownFields().
     */
    @Override
    public UserLogout build() {
      return new UserLogout(userid, res, ErrDesc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UserLogout extends ProtoAdapter<UserLogout> {
    ProtoAdapter_UserLogout() {
      super(FieldEncoding.LENGTH_DELIMITED, UserLogout.class);
    }

    @Override
    public int encodedSize(UserLogout value) {
      // Null fields add nothing, and tag 13 is used for ErrDesc, matching encode byte for byte.
      return (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.userid) : 0)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(2, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(13, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserLogout value) throws IOException {
      if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.userid);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 2, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 13, value.ErrDesc);
      // Unknown fields are appended last, after the known fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserLogout decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag returns -1 at the end of this message; a repeated tag 1 or 13
      // overwrites the earlier value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
          // An unknown ErrorCode number leaves res null and is kept as a VARINT unknown field
          // under tag 2.
          case 2: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 13: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          // Tags other than 1, 2 and 13 are read by their wire encoding and kept as unknown
          // fields.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    /**
     * No declared field is altered; redaction only discards the preserved unknown fields.
     */
    @Override
    public UserLogout redact(UserLogout value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
