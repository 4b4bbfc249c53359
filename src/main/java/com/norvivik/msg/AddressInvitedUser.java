/*
 * An immutable protobuf message for an address invitation, built on the Wire runtime, with the
 * shared ADAPTER doing all byte conversion. The message holds a mobile number, address id, name
 * and type, invitation text, client and user ids, a result code and an error description. Values
 * are set on the mutable Builder, and build() freezes them into a message. decode fills a Builder
 * tag by tag, keeping unrecognised tags as unknown fields that encode writes back out. equals and
 * hashCode cover those unknown fields as well as the nine declared ones.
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

public final class AddressInvitedUser extends Message<AddressInvitedUser, AddressInvitedUser.Builder> {
  /**
   * One shared adapter instance; every constructor hands it to the superclass, so each message
   * serializes through this same codec.
   */
  public static final ProtoAdapter<AddressInvitedUser> ADAPTER = new ProtoAdapter_AddressInvitedUser();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_INVITE_USERMOBILE = "";

  public static final String DEFAULT_ADDRESS_ID = "";

  public static final String DEFAULT_ADDRESS_NAME = "";

  public static final String DEFAULT_INVITATION_MESSAGE = "";

  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_USERID = "";

  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERRDESC = "";

  public static final Integer DEFAULT_ADDRESS_TYPE = 0;

  /**
   * The tag numbers 1 to 9 identify fields on the wire, so changing one makes previously encoded
   * bytes decode into the wrong field or into unknown fields.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String invite_usermobile;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String address_id;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public final String address_name;

  /**
   * 邀请语
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 4
  )
  public final String invitation_message;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 5
  )
  public final String clientid;

  /**
   * 用户id
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 6
  )
  public final String userid;

  /**
   * 错误码
   */
  @WireField(
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER",
      tag = 7
  )
  public final ErrorCode res;

  /**
   * 错误描述
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 8
  )
  public final String ErrDesc;

  /**
   * 地址类型
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      tag = 9
  )
  public final Integer address_type;

  /**
   * Convenience form that records no unknown fields by passing ByteString.EMPTY.
   */
  public AddressInvitedUser(String invite_usermobile, String address_id, String address_name,
      String invitation_message, String clientid, String userid, ErrorCode res, String ErrDesc,
      Integer address_type) {
    this(invite_usermobile, address_id, address_name, invitation_message, clientid, userid, res, ErrDesc, address_type, ByteString.EMPTY);
  }

  public AddressInvitedUser(String invite_usermobile, String address_id, String address_name,
      String invitation_message, String clientid, String userid, ErrorCode res, String ErrDesc,
      Integer address_type, ByteString unknownFields) {
    // The superclass keeps the adapter and the unknown bytes, which unknownFields() later returns
    // to equals, hashCode, encode and newBuilder.
    super(ADAPTER, unknownFields);
    this.invite_usermobile = invite_usermobile;
    this.address_id = address_id;
    this.address_name = address_name;
    this.invitation_message = invitation_message;
    this.clientid = clientid;
    this.userid = userid;
    this.res = res;
    this.ErrDesc = ErrDesc;
    this.address_type = address_type;
  }

  /**
   * Copies every field and the unknown bytes, so building the returned Builder unchanged yields a
   * message equal to this one; redact depends on that copy.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.invite_usermobile = invite_usermobile;
    builder.address_id = address_id;
    builder.address_name = address_name;
    builder.invitation_message = invitation_message;
    builder.clientid = clientid;
    builder.userid = userid;
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    builder.address_type = address_type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AddressInvitedUser)) return false;
    AddressInvitedUser o = (AddressInvitedUser) other;
    // Unknown fields take part in equality, so two messages with identical declared fields but
    // different unrecognised bytes are not equal; Internal.equals counts two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(invite_usermobile, o.invite_usermobile)
        && Internal.equals(address_id, o.address_id)
        && Internal.equals(address_name, o.address_name)
        && Internal.equals(invitation_message, o.invitation_message)
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(userid, o.userid)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc)
        && Internal.equals(address_type, o.address_type);
  }

  @Override
  public int hashCode() {
    // The hash is cached in a field inherited from Message, and 0 means not yet computed. If every
    // field is null and the unknown bytes hash to 0, each step gives 0*37+0, so the result stays 0
    // and is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (invite_usermobile != null ? invite_usermobile.hashCode() : 0);
      result = result * 37 + (address_id != null ? address_id.hashCode() : 0);
      result = result * 37 + (address_name != null ? address_name.hashCode() : 0);
      result = result * 37 + (invitation_message != null ? invitation_message.hashCode() : 0);
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (userid != null ? userid.hashCode() : 0);
      result = result * 37 + (res != null ? res.hashCode() : 0);
      result = result * 37 + (ErrDesc != null ? ErrDesc.hashCode() : 0);
      result = result * 37 + (address_type != null ? address_type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (invite_usermobile != null) builder.append(", invite_usermobile=").append(invite_usermobile);
    if (address_id != null) builder.append(", address_id=").append(address_id);
    if (address_name != null) builder.append(", address_name=").append(address_name);
    if (invitation_message != null) builder.append(", invitation_message=").append(invitation_message);
    if (clientid != null) builder.append(", clientid=").append(clientid);
    if (userid != null) builder.append(", userid=").append(userid);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    if (address_type != null) builder.append(", address_type=").append(address_type);
    // Each present field was appended with a leading ", ", and replacing the first two characters
    // turns that into the class prefix. With only userid "u1" set, this gives
    // "AddressInvitedUser{userid=u1}"; with no fields set, the empty buffer becomes
    // "AddressInvitedUser{}".
    return builder.replace(0, 2, "AddressInvitedUser{").append('}').toString();
  }

  /**
   * Mutable staging area with public fields; setters do no validation, accept null and return this
   * so calls can be chained.
   */
  public static final class Builder extends Message.Builder<AddressInvitedUser, Builder> {
    public String invite_usermobile;

    public String address_id;

    public String address_name;

    public String invitation_message;

    public String clientid;

    public String userid;

    public ErrorCode res;

    public String ErrDesc;

    public Integer address_type;

    public Builder() {
    }

    public Builder invite_usermobile(String invite_usermobile) {
      this.invite_usermobile = invite_usermobile;
      return this;
    }

    public Builder address_id(String address_id) {
      this.address_id = address_id;
      return this;
    }

    public Builder address_name(String address_name) {
      this.address_name = address_name;
      return this;
    }

    /**
     * 邀请语
     */
    public Builder invitation_message(String invitation_message) {
      this.invitation_message = invitation_message;
      return this;
    }

    public Builder clientid(String clientid) {
      this.clientid = clientid;
      return this;
    }

    /**
     * 用户id
     */
    public Builder userid(String userid) {
      this.userid = userid;
      return this;
    }

    /**
     * 错误码
     */
    public Builder res(ErrorCode res) {
      this.res = res;
      return this;
    }

    /**
     * 错误描述
     */
    public Builder ErrDesc(String ErrDesc) {
      this.ErrDesc = ErrDesc;
      return this;
    }

    /**
     * 地址类型
     */
    public Builder address_type(Integer address_type) {
      this.address_type = address_type;
      return this;
    }

    @Override
    public AddressInvitedUser build() {
      // Passes along any unknown fields gathered through addUnknownField, which is how decode
      // keeps unrecognised tags.
      return new AddressInvitedUser(invite_usermobile, address_id, address_name, invitation_message, clientid, userid, res, ErrDesc, address_type, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AddressInvitedUser extends ProtoAdapter<AddressInvitedUser> {
    ProtoAdapter_AddressInvitedUser() {
      // LENGTH_DELIMITED because an instance nested in another message is written as a length
      // prefix followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, AddressInvitedUser.class);
    }

    @Override
    public int encodedSize(AddressInvitedUser value) {
      // This sum must equal the byte count encode writes, so it applies the same null checks per
      // field; a mismatch would corrupt the length prefix when this message is nested.
      return (value.invite_usermobile != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.invite_usermobile) : 0)
          + (value.address_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.address_id) : 0)
          + (value.address_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.address_name) : 0)
          + (value.invitation_message != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.invitation_message) : 0)
          + (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.clientid) : 0)
          + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.userid) : 0)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(7, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.ErrDesc) : 0)
          + (value.address_type != null ? ProtoAdapter.INT32.encodedSizeWithTag(9, value.address_type) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AddressInvitedUser value) throws IOException {
      // Null fields are skipped entirely, so an absent field and a field never set look the same
      // on the wire and decode back to null.
      if (value.invite_usermobile != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.invite_usermobile);
      if (value.address_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.address_id);
      if (value.address_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.address_name);
      if (value.invitation_message != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.invitation_message);
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.clientid);
      if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.userid);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 7, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.ErrDesc);
      if (value.address_type != null) ProtoAdapter.INT32.encodeWithTag(writer, 9, value.address_type);
      // Unknown fields are written back as raw bytes after the known ones, so data from a newer
      // schema survives a decode and encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AddressInvitedUser decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token returned here must be passed to endMessage after the loop; nextTag returns -1
      // once this message's bytes are used up.
      long token = reader.beginMessage();
      // A tag that appears twice simply calls its setter again, so the later value replaces the
      // earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.invite_usermobile(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.address_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.address_name(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.invitation_message(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
          // ErrorCode.ADAPTER throws when the number on the wire has no matching constant.
          case 7: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // The unmatched enum number is kept as a varint unknown field under tag 7, so it is
              // re-encoded rather than lost. res keeps whatever value it had before, null if tag 7
              // was not seen earlier.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 8: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.address_type(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // For a tag this schema lacks, the wire type is read first so the raw adapter consumes
            // exactly that field's bytes before the value is stored as unknown.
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
    public AddressInvitedUser redact(AddressInvitedUser value) {
      // Only the unknown fields are dropped; all nine declared fields, including mobile number and
      // user id, are copied through unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
