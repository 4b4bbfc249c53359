/*
 * Defines a protobuf message with ten optional fields and converts it to and from the wire format.
 * The class holds immutable values and keeps any tags it does not recognise as unknown-field
 * bytes. Its Builder collects values and builds the message. The nested adapter, reached through
 * ADAPTER, sizes, encodes, decodes and redacts messages. Decoding feeds each field into a Builder
 * and then calls build(). newBuilder() goes the other way and copies a message back into a
 * Builder, unknown fields included.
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

public final class UserRegisterNew extends Message<UserRegisterNew, UserRegisterNew.Builder> {
  /**
   * One shared adapter instance. Each constructor passes it to the superclass, so every message is
   * tied to the same encoder and decoder.
   */
  public static final ProtoAdapter<UserRegisterNew> ADAPTER = new ProtoAdapter_UserRegisterNew();

  private static final long serialVersionUID = 0L;

  /**
   * None of the DEFAULT_ constants are read by this class's own code. An unset field stays null
   * here, in the builder and after decoding. These values are not filled in.
   */
  public static final String DEFAULT_EMAIL = "";

  public static final String DEFAULT_MOBILE = "";

  public static final String DEFAULT_PWD = "";

  public static final String DEFAULT_CLIENTID = "";

  public static final Integer DEFAULT_APP_TYPE = 0;

  public static final String DEFAULT_AUTHCODE = "";

  public static final String DEFAULT_USERID = "";

  /**
   * The default for res is ERR_UNKNOWN, unlike the other defaults, which are empty strings or
   * zero.
   */
  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERRDESC = "";

  public static final String DEFAULT_APP_FACTORY = "";

  /**
   * Tag numbers, not field order, define the wire format. Tags 7 to 9 and 11 have no field here,
   * so decode stores them as unknown fields.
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
  public final String pwd;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String clientid;

  /**
   * The value is carried as a Java Integer. A uint32 above Integer.MAX_VALUE therefore reads back
   * as a negative number.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer app_type;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String authcode;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String userid;

  /**
   * Encoded as a varint through ErrorCode.ADAPTER. A number with no matching constant is kept as
   * an unknown field instead of being set here.
   */
  @WireField(
      tag = 12,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode res;

  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ErrDesc;

  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String app_factory;

  /**
   * Uses empty unknown fields, so this constructor gives a message with only the ten listed
   * fields.
   */
  public UserRegisterNew(String email, String mobile, String pwd, String clientid, Integer app_type, String authcode, String userid, ErrorCode res, String ErrDesc, String app_factory) {
    this(email, mobile, pwd, clientid, app_type, authcode, userid, res, ErrDesc, app_factory, okio.ByteString.EMPTY);
  }

  /**
   * Stores each argument as given, with no null checks. A null field is treated as absent by every
   * other method.
   */
  public UserRegisterNew(String email, String mobile, String pwd, String clientid, Integer app_type, String authcode, String userid, ErrorCode res, String ErrDesc, String app_factory, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.email = email;
    this.mobile = mobile;
    this.pwd = pwd;
    this.clientid = clientid;
    this.app_type = app_type;
    this.authcode = authcode;
    this.userid = userid;
    this.res = res;
    this.ErrDesc = ErrDesc;
    this.app_factory = app_factory;
  }

  /**
   * Copies every field plus the unknown-field bytes. Building the result again gives an equal
   * message.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.email = email;
    builder.mobile = mobile;
    builder.pwd = pwd;
    builder.clientid = clientid;
    builder.app_type = app_type;
    builder.authcode = authcode;
    builder.userid = userid;
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    builder.app_factory = app_factory;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown fields take part in the comparison. Two messages with the same ten fields but
   * different unrecognised tags are not equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserRegisterNew)) return false;
    UserRegisterNew o = (UserRegisterNew) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(email, o.email)
        && Internal.equals(mobile, o.mobile)
        && Internal.equals(pwd, o.pwd)
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(app_type, o.app_type)
        && Internal.equals(authcode, o.authcode)
        && Internal.equals(userid, o.userid)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc)
        && Internal.equals(app_factory, o.app_factory);
  }

  @Override
  public int hashCode() {
    // hashCode is a cached field inherited from Message, where 0 means not yet computed. A message
    // whose hash really is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      // The hash starts from the unknown fields and folds in each field with the multiplier 37. A
      // null field adds 0. With only email "a" set and no unknown fields, the result is 0*37 +
      // "a".hashCode() = 97, then multiplied by 37 for each of the nine fields after it.
      result = unknownFields().hashCode();
      result = result * 37 + (email != null ? email.hashCode() : 0);
      result = result * 37 + (mobile != null ? mobile.hashCode() : 0);
      result = result * 37 + (pwd != null ? pwd.hashCode() : 0);
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (app_type != null ? app_type.hashCode() : 0);
      result = result * 37 + (authcode != null ? authcode.hashCode() : 0);
      result = result * 37 + (userid != null ? userid.hashCode() : 0);
      result = result * 37 + (res != null ? res.hashCode() : 0);
      result = result * 37 + (ErrDesc != null ? ErrDesc.hashCode() : 0);
      result = result * 37 + (app_factory != null ? app_factory.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (email != null) builder.append(", email=").append(email);
    if (mobile != null) builder.append(", mobile=").append(mobile);
    if (pwd != null) builder.append(", pwd=").append(pwd);
    if (clientid != null) builder.append(", clientid=").append(clientid);
    if (app_type != null) builder.append(", app_type=").append(app_type);
    if (authcode != null) builder.append(", authcode=").append(authcode);
    if (userid != null) builder.append(", userid=").append(userid);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    if (app_factory != null) builder.append(", app_factory=").append(app_factory);
    // Each part starts with ", ", and the first two characters are swapped for the prefix. With
    // only email "a", ", email=a" becomes "UserRegisterNew{email=a}". With every field null, the
    // empty builder gives "UserRegisterNew{}".
    return builder.replace(0, 2, "UserRegisterNew{").append('}').toString();
  }

  /**
   * The fields are public and mutable, and each setter returns this so calls can be chained.
   * Nothing is checked until build().
   */
  public static final class Builder extends Message.Builder<UserRegisterNew, Builder> {
    public String email;

    public String mobile;

    public String pwd;

    public String clientid;

    public Integer app_type;

    public String authcode;

    public String userid;

    public ErrorCode res;

    public String ErrDesc;

    public String app_factory;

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

    public Builder pwd(String pwd) {
      this.pwd = pwd;
      return this;
    }

    public Builder clientid(String clientid) {
      this.clientid = clientid;
      return this;
    }

    public Builder app_type(Integer app_type) {
      this.app_type = app_type;
      return this;
    }

    public Builder authcode(String authcode) {
      this.authcode = authcode;
      return this;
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

    public Builder app_factory(String app_factory) {
      this.app_factory = app_factory;
      return this;
    }

    @Override
    public UserRegisterNew build() {
      // No field is required: any combination of nulls builds. The unknown fields gathered by
      // addUnknownField are attached to the message.
      return new UserRegisterNew(email, mobile, pwd, clientid, app_type, authcode, userid, res, ErrDesc, app_factory, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UserRegisterNew extends ProtoAdapter<UserRegisterNew> {
    ProtoAdapter_UserRegisterNew() {
      // LENGTH_DELIMITED means that, when nested in another message, this one is written as a
      // length prefix followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, UserRegisterNew.class);
    }

    @Override
    public int encodedSize(UserRegisterNew value) {
      // Adds up the tag, length and payload size of each non-null field, plus the raw
      // unknown-field bytes. This must match what encode writes, because the length prefix of an
      // enclosing message comes from it.
      return (value.email != null ? STRING.encodedSizeWithTag(1, value.email) : 0)
          + (value.mobile != null ? STRING.encodedSizeWithTag(2, value.mobile) : 0)
          + (value.pwd != null ? STRING.encodedSizeWithTag(3, value.pwd) : 0)
          + (value.clientid != null ? STRING.encodedSizeWithTag(4, value.clientid) : 0)
          + (value.app_type != null ? UINT32.encodedSizeWithTag(5, value.app_type) : 0)
          + (value.authcode != null ? STRING.encodedSizeWithTag(6, value.authcode) : 0)
          + (value.userid != null ? STRING.encodedSizeWithTag(10, value.userid) : 0)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(12, value.res) : 0)
          + (value.ErrDesc != null ? STRING.encodedSizeWithTag(13, value.ErrDesc) : 0)
          + (value.app_factory != null ? STRING.encodedSizeWithTag(14, value.app_factory) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserRegisterNew value) throws IOException {
      // Fields are written in ascending tag order, and null fields are left out entirely.
      if (value.email != null) STRING.encodeWithTag(writer, 1, value.email);
      if (value.mobile != null) STRING.encodeWithTag(writer, 2, value.mobile);
      if (value.pwd != null) STRING.encodeWithTag(writer, 3, value.pwd);
      if (value.clientid != null) STRING.encodeWithTag(writer, 4, value.clientid);
      if (value.app_type != null) UINT32.encodeWithTag(writer, 5, value.app_type);
      if (value.authcode != null) STRING.encodeWithTag(writer, 6, value.authcode);
      if (value.userid != null) STRING.encodeWithTag(writer, 10, value.userid);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 12, value.res);
      if (value.ErrDesc != null) STRING.encodeWithTag(writer, 13, value.ErrDesc);
      if (value.app_factory != null) STRING.encodeWithTag(writer, 14, value.app_factory);
      // Unknown fields are written last as raw bytes, so unrecognised tags survive a decode and
      // re-encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserRegisterNew decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed to endMessage so the reader stops at this
      // message's boundary. nextTag returns -1 when that boundary is reached.
      long token = reader.beginMessage();
      // If a tag appears twice, the later value replaces the earlier one, because each case simply
      // calls the setter again.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.email(STRING.decode(reader)); break;
          case 2: builder.mobile(STRING.decode(reader)); break;
          case 3: builder.pwd(STRING.decode(reader)); break;
          case 4: builder.clientid(STRING.decode(reader)); break;
          case 5: builder.app_type(UINT32.decode(reader)); break;
          case 6: builder.authcode(STRING.decode(reader)); break;
          case 10: builder.userid(STRING.decode(reader)); break;
          case 12: {
            // An enum number with no ErrorCode constant throws here. The catch keeps the raw
            // number as a varint unknown field under tag 12, so encode writes it back out
            // unchanged.
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 13: builder.ErrDesc(STRING.decode(reader)); break;
          case 14: builder.app_factory(STRING.decode(reader)); break;
          default: {
            // For an unrecognised tag, its wire encoding is peeked and the raw value is read with
            // the matching adapter. This moves the reader past the field and keeps it for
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
    public UserRegisterNew redact(UserRegisterNew value) {
      // Copies the message and drops its unknown fields. All ten named fields are kept as they
      // are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
