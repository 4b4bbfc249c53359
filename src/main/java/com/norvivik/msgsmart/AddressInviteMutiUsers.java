/*
 * Defines an immutable protobuf message on the Wire runtime that carries a client and user id, a
 * list of mobile numbers, address details, an app type and factory, a result code and error text.
 * Values are gathered in the nested Builder, frozen by build() into a message, and turned to and
 * from bytes by the private adapter published as ADAPTER. Decoding feeds each tagged field into a
 * fresh Builder and then builds, while newBuilder() copies a message back into an editable
 * Builder. Fields absent on the wire stay null, and tags this class does not know are kept as
 * unknown fields and written back out on encode.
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
import java.util.List;

import okio.ByteString;

/**
 * 地址邀请多个用户报文
 */
public final class AddressInviteMutiUsers extends Message<AddressInviteMutiUsers, AddressInviteMutiUsers.Builder> {
  /**
   * Shared codec for this message; the superclass constructor receives it so the message can
   * encode itself, and nested messages refer to it by name in their field annotations.
   */
  public static final ProtoAdapter<AddressInviteMutiUsers> ADAPTER = new ProtoAdapter_AddressInviteMutiUsers();

  private static final long serialVersionUID = 0L;

  /**
   * Per-field defaults; the shown constructor, encoder and decoder do not put them in place of
   * null, so a field never set stays null rather than taking one of these values.
   */
  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_USERID = "";

  public static final String DEFAULT_ADDRESS_ID = "";

  public static final Integer DEFAULT_APP_TYPE = 0;

  public static final String DEFAULT_APP_FACTORY = "";

  public static final String DEFAULT_ADDRESS_NAME = "";

  public static final String DEFAULT_INVITATION_MESSAGE = "";

  /**
   * The result field's default is ERR_UNKNOWN rather than a blank value.
   */
  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERRDESC = "";

  /**
   * Tag numbers in these annotations are the wire identity of each field; renumbering one breaks
   * compatibility with already encoded bytes, and every tag must also match the cases in the
   * adapter's encode, size and decode code.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String clientid;

  /**
   * 用户id
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String userid;

  /**
   * 被邀请用户的手机号
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> invite_usermobile;

  /**
   * 地址ID
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String address_id;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer app_type;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String app_factory;

  /**
   * 地址名称
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String address_name;

  /**
   * 邀请消息
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String invitation_message;

  /**
   * 错误码
   */
  @WireField(
      tag = 9,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode res;

  /**
   * 错误描述
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ErrDesc;

  /**
   * Convenience form for building a message with no unknown fields, passing an empty byte string
   * on.
   */
  public AddressInviteMutiUsers(String clientid, String userid, List<String> invite_usermobile,
      String address_id, Integer app_type, String app_factory, String address_name,
      String invitation_message, ErrorCode res, String ErrDesc) {
    this(clientid, userid, invite_usermobile, address_id, app_type, app_factory, address_name, invitation_message, res, ErrDesc, ByteString.EMPTY);
  }

  public AddressInviteMutiUsers(String clientid, String userid, List<String> invite_usermobile,
      String address_id, Integer app_type, String app_factory, String address_name,
      String invitation_message, ErrorCode res, String ErrDesc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.clientid = clientid;
    this.userid = userid;
    // Internal.immutableCopyOf gives the message its own unmodifiable list, so a Builder that
    // keeps being edited after build() does not change messages already built from it.
    this.invite_usermobile = Internal.immutableCopyOf("invite_usermobile", invite_usermobile);
    this.address_id = address_id;
    this.app_type = app_type;
    this.app_factory = app_factory;
    this.address_name = address_name;
    this.invitation_message = invitation_message;
    this.res = res;
    this.ErrDesc = ErrDesc;
  }

  /**
   * Returns an editable Builder with the same values; the list is copied into a mutable one and
   * the unknown fields are carried over, so build() on an untouched result yields an equal
   * message.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.clientid = clientid;
    builder.userid = userid;
    builder.invite_usermobile = Internal.copyOf("invite_usermobile", invite_usermobile);
    builder.address_id = address_id;
    builder.app_type = app_type;
    builder.app_factory = app_factory;
    builder.address_name = address_name;
    builder.invitation_message = invitation_message;
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Two messages are equal only if their unknown field bytes also match, so the same known fields
   * with different extra tags compare unequal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AddressInviteMutiUsers)) return false;
    AddressInviteMutiUsers o = (AddressInviteMutiUsers) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(userid, o.userid)
        && invite_usermobile.equals(o.invite_usermobile)
        && Internal.equals(address_id, o.address_id)
        && Internal.equals(app_type, o.app_type)
        && Internal.equals(app_factory, o.app_factory)
        && Internal.equals(address_name, o.address_name)
        && Internal.equals(invitation_message, o.invitation_message)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
    // message whose hash truly works out to 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, null counting as 0; if the
      // unknown fields hash to h and clientid is null, result is 37h after this line.
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (userid != null ? userid.hashCode() : 0);
      result = result * 37 + invite_usermobile.hashCode();
      result = result * 37 + (address_id != null ? address_id.hashCode() : 0);
      result = result * 37 + (app_type != null ? app_type.hashCode() : 0);
      result = result * 37 + (app_factory != null ? app_factory.hashCode() : 0);
      result = result * 37 + (address_name != null ? address_name.hashCode() : 0);
      result = result * 37 + (invitation_message != null ? invitation_message.hashCode() : 0);
      result = result * 37 + (res != null ? res.hashCode() : 0);
      result = result * 37 + (ErrDesc != null ? ErrDesc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (clientid != null) builder.append(", clientid=").append(clientid);
    if (userid != null) builder.append(", userid=").append(userid);
    // An empty list is left out, like a null scalar field.
    if (!invite_usermobile.isEmpty()) builder.append(", invite_usermobile=").append(invite_usermobile);
    if (address_id != null) builder.append(", address_id=").append(address_id);
    if (app_type != null) builder.append(", app_type=").append(app_type);
    if (app_factory != null) builder.append(", app_factory=").append(app_factory);
    if (address_name != null) builder.append(", address_name=").append(address_name);
    if (invitation_message != null) builder.append(", invitation_message=").append(invitation_message);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    // Every part starts with ", ", so the first two characters are swapped for the class name; for
    // example ", userid=u1" becomes "AddressInviteMutiUsers{userid=u1}", and with no fields set
    // the empty text becomes "AddressInviteMutiUsers{}".
    return builder.replace(0, 2, "AddressInviteMutiUsers{").append('}').toString();
  }

  /**
   * Mutable staging object for the message; its public fields may be set directly or through the
   * chained setters, and build() copies them into a new immutable message.
   */
  public static final class Builder extends Message.Builder<AddressInviteMutiUsers, Builder> {
    public String clientid;

    public String userid;

    public List<String> invite_usermobile;

    public String address_id;

    public Integer app_type;

    public String app_factory;

    public String address_name;

    public String invitation_message;

    public ErrorCode res;

    public String ErrDesc;

    public Builder() {
      // Starts with an empty mutable list so the decoder can append mobile numbers one at a time
      // without calling the list setter.
      invite_usermobile = Internal.newMutableList();
    }

    public Builder clientid(String clientid) {
      this.clientid = clientid;
      return this;
    }

    public Builder userid(String userid) {
      this.userid = userid;
      return this;
    }

    /**
     * Replaces the whole list rather than appending; Internal.checkElementsNotNull rejects a list
     * holding null entries before it is stored.
     */
    public Builder invite_usermobile(List<String> invite_usermobile) {
      Internal.checkElementsNotNull(invite_usermobile);
      this.invite_usermobile = invite_usermobile;
      return this;
    }

    public Builder address_id(String address_id) {
      this.address_id = address_id;
      return this;
    }

    public Builder app_type(Integer app_type) {
      this.app_type = app_type;
      return this;
    }

    public Builder app_factory(String app_factory) {
      this.app_factory = app_factory;
      return this;
    }

    public Builder address_name(String address_name) {
      this.address_name = address_name;
      return this;
    }

    public Builder invitation_message(String invitation_message) {
      this.invitation_message = invitation_message;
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
    public AddressInviteMutiUsers build() {
      // Attaches the unknown fields gathered through addUnknownField, which is how decode keeps
      // tags it cannot map.
      return new AddressInviteMutiUsers(clientid, userid, invite_usermobile, address_id, app_type, app_factory, address_name, invitation_message, res, ErrDesc, super.buildUnknownFields());
    }
  }

  /**
   * Codec holding the wire logic for the message; encodedSize and encode must skip and write
   * exactly the same fields, or the size will disagree with the bytes written.
   */
  private static final class ProtoAdapter_AddressInviteMutiUsers extends ProtoAdapter<AddressInviteMutiUsers> {
    ProtoAdapter_AddressInviteMutiUsers() {
      // The message as a whole is length-delimited when it is nested inside another message.
      super(FieldEncoding.LENGTH_DELIMITED, AddressInviteMutiUsers.class);
    }

    @Override
    public int encodedSize(AddressInviteMutiUsers value) {
      // Sums each non-null field's tagged size, the repeated list's size (zero when empty) and the
      // raw unknown field bytes, mirroring the null checks in encode.
      return (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.clientid) : 0)
          + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.userid) : 0)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.invite_usermobile)
          + (value.address_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.address_id) : 0)
          + (value.app_type != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.app_type) : 0)
          + (value.app_factory != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.app_factory) : 0)
          + (value.address_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.address_name) : 0)
          + (value.invitation_message != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.invitation_message) : 0)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(9, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AddressInviteMutiUsers value) throws IOException {
      // Fields are written in tag order and null ones are skipped, so an unset field takes no
      // bytes on the wire.
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clientid);
      if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userid);
      // Each mobile number is written as its own tag-3 entry; an empty list writes nothing.
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.invite_usermobile);
      if (value.address_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.address_id);
      if (value.app_type != null) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.app_type);
      if (value.app_factory != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.app_factory);
      if (value.address_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.address_name);
      if (value.invitation_message != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.invitation_message);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 9, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.ErrDesc);
      // Unknown fields are appended after the known ones as their raw bytes, preserving data from
      // newer senders.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AddressInviteMutiUsers decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage after the loop so the reader can
      // check it consumed exactly this message's bytes.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the message; for a scalar tag repeated on the wire, the
      // later value overwrites the earlier one through the setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
          // Appends to the Builder's own list, so three tag-3 entries on the wire produce a list
          // of three numbers in arrival order.
          case 3: builder.invite_usermobile.add(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.address_id(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.app_type(ProtoAdapter.INT32.decode(reader)); break;
          case 6: builder.app_factory(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.address_name(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.invitation_message(ProtoAdapter.STRING.decode(reader)); break;
          case 9: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number with no matching ErrorCode constant is kept as an unknown varint
              // under tag 9 instead of being dropped, so res stays null but encoding the message
              // writes the number back.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 10: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire encoding and stored as an
            // unknown field, so unfamiliar data survives a decode and re-encode.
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
     * Only the unknown fields are removed; every declared field, including the error text and
     * mobile numbers, passes through unchanged.
     */
    @Override
    public AddressInviteMutiUsers redact(AddressInviteMutiUsers value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
