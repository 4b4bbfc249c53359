/*
 * Holds a password-change message with eight optional fields (contact details, old and new
 * password, user and client ids, a result code and an error text) and converts it to and from
 * protobuf wire bytes. Messages are immutable: a Builder gathers values and build() creates the
 * message, while newBuilder() copies a message back into a Builder for editing. ADAPTER does the
 * wire work. encodedSize and encode write each non-null field under its tag, then the stored
 * unknown bytes. decode reads tags into a Builder and keeps unrecognised tags and unknown enum
 * numbers as unknown fields, so a decode followed by an encode passes them on.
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

public final class UserChangePwd extends Message<UserChangePwd, UserChangePwd.Builder> {
  /**
   * The constructor passes this adapter to super, so encoding and size calculation for every
   * instance go through ProtoAdapter_UserChangePwd.
   */
  public static final ProtoAdapter<UserChangePwd> ADAPTER = new ProtoAdapter_UserChangePwd();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_EMAIL = "";

  public static final String DEFAULT_MOBILE = "";

  public static final String DEFAULT_OLD_PWD = "";

  public static final String DEFAULT_NEW_PWD = "";

  public static final String DEFAULT_USERID = "";

  public static final String DEFAULT_CLIENTID = "";

  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERRDESC = "";

  /**
   * The tag number, not the field name or its order in the class, identifies the field on the
   * wire, so changing a tag breaks compatibility with peers that use the old numbering.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String email;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String mobile;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String old_pwd;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String new_pwd;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String userid;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String clientid;

  /**
   * Unlike the other fields, this one is encoded through ErrorCode's own adapter, and decode
   * treats its raw form as a varint.
   */
  @WireField(
      tag = 7,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode res;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ErrDesc;

  public UserChangePwd(String email, String mobile, String old_pwd, String new_pwd, String userid,
      String clientid, ErrorCode res, String ErrDesc) {
    // Builds a message with no unknown fields, which suits values made locally rather than
    // decoded.
    this(email, mobile, old_pwd, new_pwd, userid, clientid, res, ErrDesc, ByteString.EMPTY);
  }

  public UserChangePwd(String email, String mobile, String old_pwd, String new_pwd, String userid,
      String clientid, ErrorCode res, String ErrDesc, ByteString unknownFields) {
    // The unknown bytes are kept in the base class so that encode can write them again unchanged
    // after the declared fields.
    super(ADAPTER, unknownFields);
    this.email = email;
    this.mobile = mobile;
    this.old_pwd = old_pwd;
    this.new_pwd = new_pwd;
    this.userid = userid;
    this.clientid = clientid;
    this.res = res;
    this.ErrDesc = ErrDesc;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown bytes, so calling build() on an unchanged builder gives a
    // message equal to this one.
    Builder builder = new Builder();
    builder.email = email;
    builder.mobile = mobile;
    builder.old_pwd = old_pwd;
    builder.new_pwd = new_pwd;
    builder.userid = userid;
    builder.clientid = clientid;
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserChangePwd)) return false;
    UserChangePwd o = (UserChangePwd) other;
    // Unknown bytes count toward equality, so two messages with the same declared fields but
    // different unknown fields are not equal; Internal.equals lets two null fields match.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(email, o.email)
        && Internal.equals(mobile, o.mobile)
        && Internal.equals(old_pwd, o.old_pwd)
        && Internal.equals(new_pwd, o.new_pwd)
        && Internal.equals(userid, o.userid)
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a
    // message whose real hash is 0 is recomputed on each call but still gets the same result.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field folds in with a multiplier of 37, and a null field adds 0, so the order of
      // these lines affects the value.
      result = result * 37 + (email != null ? email.hashCode() : 0);
      result = result * 37 + (mobile != null ? mobile.hashCode() : 0);
      result = result * 37 + (old_pwd != null ? old_pwd.hashCode() : 0);
      result = result * 37 + (new_pwd != null ? new_pwd.hashCode() : 0);
      result = result * 37 + (userid != null ? userid.hashCode() : 0);
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (res != null ? res.hashCode() : 0);
      result = result * 37 + (ErrDesc != null ? ErrDesc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is prefixed with ", " and null fields are left out, so the text lists
    // only the set fields.
    if (email != null) builder.append(", email=").append(email);
    if (mobile != null) builder.append(", mobile=").append(mobile);
    if (old_pwd != null) builder.append(", old_pwd=").append(old_pwd);
    if (new_pwd != null) builder.append(", new_pwd=").append(new_pwd);
    if (userid != null) builder.append(", userid=").append(userid);
    if (clientid != null) builder.append(", clientid=").append(clientid);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    // The first ", " is replaced by the class prefix, so email "a" alone gives
    // "UserChangePwd{email=a}"; with every field null the builder is empty, the end index is
    // clamped, and the result is "UserChangePwd{}".
    return builder.replace(0, 2, "UserChangePwd{").append('}').toString();
  }

  private static final class ProtoAdapter_UserChangePwd extends ProtoAdapter<UserChangePwd> {
    ProtoAdapter_UserChangePwd() {
      // Length-delimited encoding tells a containing message to write this one as a
      // length-prefixed byte block.
      super(FieldEncoding.LENGTH_DELIMITED, UserChangePwd.class);
    }

    @Override
    public int encodedSize(UserChangePwd value) {
      // This must match encode byte for byte, because writers use it for length prefixes; unknown
      // fields add their raw size because they already hold their own tags.
      return (value.email != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.email) : 0)
          + (value.mobile != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.mobile) : 0)
          + (value.old_pwd != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.old_pwd) : 0)
          + (value.new_pwd != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.new_pwd) : 0)
          + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.userid) : 0)
          + (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.clientid) : 0)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(7, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserChangePwd value) throws IOException {
      // Fields are written in tag order and only when non-null, so an empty string is sent but
      // null is not.
      if (value.email != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.email);
      if (value.mobile != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.mobile);
      if (value.old_pwd != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.old_pwd);
      if (value.new_pwd != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.new_pwd);
      if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.userid);
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.clientid);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 7, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.ErrDesc);
      // The unknown bytes are appended unchanged after the known fields, which keeps fields from
      // newer peers in the output.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserChangePwd decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token returned here must be passed to endMessage, which ties the two calls together
      // and checks that the whole message was read.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; a repeated tag calls the setter again, so
      // the last value read wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.email(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.mobile(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.old_pwd(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.new_pwd(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 7: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 8: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // For any other tag the wire type is peeked and the raw value decoded, so the field is
            // kept without knowing what it means.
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
    public UserChangePwd redact(UserChangePwd value) {
      // Only the unknown fields are dropped; every declared field, including both passwords, is
      // copied into the redacted copy as is.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * The Builder is mutable and does no validation: setters only assign and return this for
   * chaining, so any mix of null fields is accepted by build().
   */
  public static final class Builder extends Message.Builder<UserChangePwd, Builder> {
    public String email;

    public String mobile;

    public String old_pwd;

    public String new_pwd;

    public String userid;

    public String clientid;

    public ErrorCode res;

    public String ErrDesc;

    public Builder() {
    }

    public Builder email(String email) {
      this.email = email;
      return this;
    }

    public Builder mobile(String mobile) {
      this.mobile = mobile;
      return this;
    }

    public Builder old_pwd(String old_pwd) {
      this.old_pwd = old_pwd;
      return this;
    }

    public Builder new_pwd(String new_pwd) {
      this.new_pwd = new_pwd;
      return this;
    }

    public Builder userid(String userid) {
      this.userid = userid;
      return this;
    }

    public Builder clientid(String clientid) {
      this.clientid = clientid;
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

    @Override
    public UserChangePwd build() {
      // buildUnknownFields gathers the bytes from earlier addUnknownField calls, such as those
      // made during decode, into the new message.
      return new UserChangePwd(email, mobile, old_pwd, new_pwd, userid, clientid, res, ErrDesc, super.buildUnknownFields());
    }
  }
}
