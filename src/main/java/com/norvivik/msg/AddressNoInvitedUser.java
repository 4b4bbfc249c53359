/*
 * Represents a protobuf message with nine optional fields: a mobile number, an address id, name
 * and type, an invitation text, client and user ids, an ErrorCode result and an error description.
 * It comes with its Builder and the ProtoAdapter that converts it to and from bytes. Instances are
 * immutable: values are collected in a Builder, and the static ADAPTER decodes bytes into a
 * Builder tag by tag and then calls build(). Any field may be null, meaning absent, and null
 * fields are skipped when sizing, encoding and printing. Bytes under tags the adapter does not
 * declare are kept as unknown fields and written back out unchanged.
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

public final class AddressNoInvitedUser extends Message<AddressNoInvitedUser, AddressNoInvitedUser.Builder> {
  /**
   * Single shared codec for this type; every constructor hands it to the Message superclass, which
   * uses it when the instance is serialized.
   */
  public static final ProtoAdapter<AddressNoInvitedUser> ADAPTER = new ProtoAdapter_AddressNoInvitedUser();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors and decode never substitute these constants; a field missing from the input
   * stays null, so readers must handle null themselves.
   */
  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_INVITE_USERMOBILE = "";

  public static final String DEFAULT_ADDRESS_ID = "";

  public static final String DEFAULT_ADDRESS_NAME = "";

  public static final String DEFAULT_INVITATION_MESSAGE = "";

  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_USERID = "";

  public static final String DEFAULT_ERRDESC = "";

  public static final Integer DEFAULT_ADDRESS_TYPE = 0;

  /**
   ** mobile phone to invite user
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String invite_usermobile;

  /**
   * The tag numbers in these annotations are what travel on the wire; renumbering one makes bytes
   * written by one side land in a different field on the other.
   */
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
   ** the message to invited user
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

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 6
  )
  public final String userid;

  /**
   * When the incoming number is not an ErrorCode constant, this stays null and the raw number is
   * kept among the unknown fields instead (see decode).
   */
  @WireField(
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER",
      tag = 7
  )
  public final ErrorCode res;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 8
  )
  public final String ErrDesc;

  /**
   * Written as a varint, so small non-negative values take one byte, while a negative value takes
   * ten bytes under int32 encoding.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      tag = 9
  )
  public final Integer address_type;

  /**
   * Convenience form for messages with no unknown fields; it delegates with ByteString.EMPTY.
   */
  public AddressNoInvitedUser(String invite_usermobile, String address_id, String address_name,
      String invitation_message, String clientid, String userid, ErrorCode res, String ErrDesc,
      Integer address_type) {
    this(invite_usermobile, address_id, address_name, invitation_message, clientid, userid, res, ErrDesc, address_type, ByteString.EMPTY);
  }

  /**
   * Stores the arguments exactly as given with no validation, so any of them may be null;
   * unknownFields holds bytes of undeclared tags and is re-emitted by encode.
   */
  public AddressNoInvitedUser(String invite_usermobile, String address_id, String address_name,
      String invitation_message, String clientid, String userid, ErrorCode res, String ErrDesc,
      Integer address_type, ByteString unknownFields) {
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

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown bytes, so newBuilder().build() yields a message equal to
    // this one; redact depends on this copy.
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
    if (!(other instanceof AddressNoInvitedUser)) return false;
    AddressNoInvitedUser o = (AddressNoInvitedUser) other;
    // Unknown bytes take part in equality, so two messages with identical declared fields still
    // differ if one carries extra unknown tags; Internal.equals treats two nulls as equal.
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
    // hashCode is a cache field inherited from Message, and 0 means not yet computed, so a message
    // whose hash really is 0 recomputes it on every call; caching is sound because every field is
    // final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 before adding the next field's hash, with
      // null counting as 0, so the same value placed in a different field gives a different
      // result.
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
    // Every present field appends a leading ", ", and replace(0, 2, ...) swaps the first separator
    // for the class prefix: with only userid="u7" set, ", userid=u7" becomes
    // "AddressNoInvitedUser{userid=u7}"; with nothing set, replace clamps to the empty buffer and
    // yields "AddressNoInvitedUser{}".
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
    return builder.replace(0, 2, "AddressNoInvitedUser{").append('}').toString();
  }

  /**
   * Mutable staging area with no synchronization; the public fields and the chaining setters write
   * the same state, and build() snapshots it, so one Builder can produce several messages.
   */
  public static final class Builder extends Message.Builder<AddressNoInvitedUser, Builder> {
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

    /**
     ** mobile phone to invite user
     */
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
     ** the message to invited user
     */
    public Builder invitation_message(String invitation_message) {
      this.invitation_message = invitation_message;
      return this;
    }

    public Builder clientid(String clientid) {
      this.clientid = clientid;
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

    public Builder address_type(Integer address_type) {
      this.address_type = address_type;
      return this;
    }

    @Override
    public AddressNoInvitedUser build() {
      // Unknown fields recorded through addUnknownField during decode are folded in here; nothing
      // is checked, so an untouched Builder builds a message with every field null.
      return new AddressNoInvitedUser(invite_usermobile, address_id, address_name, invitation_message, clientid, userid, res, ErrDesc, address_type, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AddressNoInvitedUser extends ProtoAdapter<AddressNoInvitedUser> {
    ProtoAdapter_AddressNoInvitedUser() {
      // LENGTH_DELIMITED makes Wire write this message as a length-prefixed field when it is
      // nested inside another message.
      super(FieldEncoding.LENGTH_DELIMITED, AddressNoInvitedUser.class);
    }

    @Override
    public int encodedSize(AddressNoInvitedUser value) {
      // Must add up to exactly the bytes encode writes, field for field, because Wire sizes length
      // prefixes from it; a field added to encode but not here corrupts the output.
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
    public void encode(ProtoWriter writer, AddressNoInvitedUser value) throws IOException {
      if (value.invite_usermobile != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.invite_usermobile);
      if (value.address_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.address_id);
      if (value.address_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.address_name);
      if (value.invitation_message != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.invitation_message);
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.clientid);
      if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.userid);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 7, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.ErrDesc);
      if (value.address_type != null) ProtoAdapter.INT32.encodeWithTag(writer, 9, value.address_type);
      // Unknown bytes are appended after the declared fields, so tags from a peer with a wider
      // schema survive a decode-then-encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AddressNoInvitedUser decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the read, and nextTag returns -1 once this message's
      // bytes are used up; if a tag repeats, the later value overwrites the earlier one through
      // its setter.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.invite_usermobile(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.address_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.address_name(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.invitation_message(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
          case 7: {
            try {
              // A number outside ErrorCode throws here; recording it as an unknown varint under
              // tag 7 keeps it for re-encoding while res stays null.
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 8: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.address_type(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire type and stored verbatim, so
            // the reader moves past it instead of failing.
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
    public AddressNoInvitedUser redact(AddressNoInvitedUser value) {
      // No field here is marked for redaction, so every declared field is kept and only the
      // unknown bytes are dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
