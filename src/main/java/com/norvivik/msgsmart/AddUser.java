/*
 * Defines a Wire protobuf message that carries user account fields (client and user ids, mobile,
 * password, name, address ids, app type and factory, rights) together with an ErrorCode result and
 * error text. Instances have final fields and an unmodifiable address list. The Builder collects
 * values, and ProtoAdapter_AddUser converts between instances and tagged protobuf bytes. Tags the
 * decoder does not recognize are kept as unknownFields. Those bytes count in equals and hashCode
 * and are written back out on encode, so a decode-then-encode round trip keeps them.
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

public final class AddUser extends Message<AddUser, AddUser.Builder> {
  /**
   * Every instance holds this codec through the super constructor, and the base Message type uses
   * it for serialization.
   */
  public static final ProtoAdapter<AddUser> ADAPTER = new ProtoAdapter_AddUser();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructor nor the decoder applies these defaults. A field missing from the wire
   * stays null, so code that wants proto default semantics has to compare against these constants
   * itself.
   */
  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_USERID = "";

  public static final String DEFAULT_USERMOBILE = "";

  public static final String DEFAULT_ADDR_UUID = "";

  public static final String DEFAULT_USERPASS = "";

  public static final String DEFAULT_USERNAME = "";

  /**
   * ERR_UNKNOWN is the documented default for res, but a decoded message without tag 7 still has
   * res == null.
   */
  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERRDESC = "";

  /**
   * app_type travels as UINT32 but is stored in a Java Integer, so wire values above
   * Integer.MAX_VALUE read back as negative numbers.
   */
  public static final Integer DEFAULT_APP_TYPE = 0;

  public static final String DEFAULT_APP_FACTORY = "";

  public static final Integer DEFAULT_RIGHTS = 0;

  /**
   * client's identity
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String clientid;

  /**
   * local user id
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String userid;

  /**
   * user's mobile
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String usermobile;

  /**
   * user's address uuid
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String addr_uuid;

  /**
   * user password
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String userpass;

  /**
   * user's name
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String username;

  /**
   * response code
   */
  @WireField(
      tag = 7,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode res;

  /**
   * error desc
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ErrDesc;

  /**
   * App type
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer app_type;

  /**
   * app factory
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String app_factory;

  /**
   * all user's address string list
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> addr_uuids;

  /**
   * user's rights
   */
  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer rights;

  /**
   * Convenience form for messages built in code; they start with no unknown fields.
   */
  public AddUser(String clientid, String userid, String usermobile, String addr_uuid,
      String userpass, String username, ErrorCode res, String ErrDesc, Integer app_type,
      String app_factory, List<String> addr_uuids, Integer rights) {
    this(clientid, userid, usermobile, addr_uuid, userpass, username, res, ErrDesc, app_type, app_factory, addr_uuids, rights, ByteString.EMPTY);
  }

  public AddUser(String clientid, String userid, String usermobile, String addr_uuid,
      String userpass, String username, ErrorCode res, String ErrDesc, Integer app_type,
      String app_factory, List<String> addr_uuids, Integer rights, ByteString unknownFields) {
    // The base class keeps the adapter and the unknown-field bytes that encode later appends after
    // the known fields.
    super(ADAPTER, unknownFields);
    this.clientid = clientid;
    this.userid = userid;
    this.usermobile = usermobile;
    this.addr_uuid = addr_uuid;
    this.userpass = userpass;
    this.username = username;
    this.res = res;
    this.ErrDesc = ErrDesc;
    this.app_type = app_type;
    this.app_factory = app_factory;
    // Copies the list into an unmodifiable one, so later edits to the caller's or builder's list
    // cannot change this message. addr_uuids is therefore never null after construction.
    this.addr_uuids = Internal.immutableCopyOf("addr_uuids", addr_uuids);
    this.rights = rights;
  }

  @Override
  public Builder newBuilder() {
    // Creates a detached, editable copy of this message. Changing the builder never affects this
    // instance.
    Builder builder = new Builder();
    builder.clientid = clientid;
    builder.userid = userid;
    builder.usermobile = usermobile;
    builder.addr_uuid = addr_uuid;
    builder.userpass = userpass;
    builder.username = username;
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    builder.app_type = app_type;
    builder.app_factory = app_factory;
    // Gives the builder a fresh mutable copy, because the message's own list is unmodifiable and
    // must stay untouched.
    builder.addr_uuids = Internal.copyOf("addr_uuids", addr_uuids);
    builder.rights = rights;
    // Carries unknown fields forward so a modify-and-rebuild cycle still re-encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AddUser)) return false;
    AddUser o = (AddUser) other;
    // Unknown bytes take part in equality, so two messages with the same known fields but
    // different unrecognized wire data are not equal. addr_uuids needs no null guard because the
    // constructor always sets it.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(userid, o.userid)
        && Internal.equals(usermobile, o.usermobile)
        && Internal.equals(addr_uuid, o.addr_uuid)
        && Internal.equals(userpass, o.userpass)
        && Internal.equals(username, o.username)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc)
        && Internal.equals(app_type, o.app_type)
        && Internal.equals(app_factory, o.app_factory)
        && addr_uuids.equals(o.addr_uuids)
        && Internal.equals(rights, o.rights);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field inherited from Message, and 0 means not yet computed. A message
    // whose hash really works out to 0 is recomputed on every call, which still gives the same
    // value.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, with null counting as 0. With
      // unknownFields hashing to h and only clientid set to hash c, the result is (h*37 + c) *
      // 37^11.
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (userid != null ? userid.hashCode() : 0);
      result = result * 37 + (usermobile != null ? usermobile.hashCode() : 0);
      result = result * 37 + (addr_uuid != null ? addr_uuid.hashCode() : 0);
      result = result * 37 + (userpass != null ? userpass.hashCode() : 0);
      result = result * 37 + (username != null ? username.hashCode() : 0);
      result = result * 37 + (res != null ? res.hashCode() : 0);
      result = result * 37 + (ErrDesc != null ? ErrDesc.hashCode() : 0);
      result = result * 37 + (app_type != null ? app_type.hashCode() : 0);
      result = result * 37 + (app_factory != null ? app_factory.hashCode() : 0);
      result = result * 37 + addr_uuids.hashCode();
      result = result * 37 + (rights != null ? rights.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (clientid != null) builder.append(", clientid=").append(clientid);
    if (userid != null) builder.append(", userid=").append(userid);
    if (usermobile != null) builder.append(", usermobile=").append(usermobile);
    if (addr_uuid != null) builder.append(", addr_uuid=").append(addr_uuid);
    if (userpass != null) builder.append(", userpass=").append(userpass);
    if (username != null) builder.append(", username=").append(username);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    if (app_type != null) builder.append(", app_type=").append(app_type);
    if (app_factory != null) builder.append(", app_factory=").append(app_factory);
    // An empty address list is left out, just as null scalars are.
    if (!addr_uuids.isEmpty()) builder.append(", addr_uuids=").append(addr_uuids);
    if (rights != null) builder.append(", rights=").append(rights);
    // Every part starts with ", ", so replacing the first two characters turns the leading
    // separator into the prefix. For example, ", userid=u1" becomes "AddUser{userid=u1}". With
    // nothing set the buffer is empty, and replace still yields "AddUser{}".
    return builder.replace(0, 2, "AddUser{").append('}').toString();
  }

  private static final class ProtoAdapter_AddUser extends ProtoAdapter<AddUser> {
    ProtoAdapter_AddUser() {
      // LENGTH_DELIMITED is declared because a message embedded in another message is written as
      // length-prefixed bytes.
      super(FieldEncoding.LENGTH_DELIMITED, AddUser.class);
    }

    @Override
    public int encodedSize(AddUser value) {
      // This sum must match the bytes encode writes exactly, because writers use it for the length
      // prefix. A null field adds 0. For example, clientid "ab" adds 4: one tag byte, one length
      // byte and two content bytes.
      return (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.clientid) : 0)
          + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.userid) : 0)
          + (value.usermobile != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.usermobile) : 0)
          + (value.addr_uuid != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.addr_uuid) : 0)
          + (value.userpass != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.userpass) : 0)
          + (value.username != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.username) : 0)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(7, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.ErrDesc) : 0)
          + (value.app_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(9, value.app_type) : 0)
          + (value.app_factory != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.app_factory) : 0)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(11, value.addr_uuids)
          + (value.rights != null ? ProtoAdapter.INT32.encodedSizeWithTag(12, value.rights) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AddUser value) throws IOException {
      // Fields are written in tag order, and a null field is skipped entirely rather than written
      // with its default.
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clientid);
      if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userid);
      if (value.usermobile != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.usermobile);
      if (value.addr_uuid != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.addr_uuid);
      if (value.userpass != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.userpass);
      if (value.username != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.username);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 7, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.ErrDesc);
      if (value.app_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.app_type);
      if (value.app_factory != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.app_factory);
      // Writes one tag-11 record per element. An empty list writes nothing.
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 11, value.addr_uuids);
      if (value.rights != null) ProtoAdapter.INT32.encodeWithTag(writer, 12, value.rights);
      // Unknown bytes are copied through unchanged after all known fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AddUser decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token returned by beginMessage must be passed to endMessage so the reader can check
      // that this message's bytes were fully consumed.
      long token = reader.beginMessage();
      // nextTag returns -1 once the current message's bytes run out, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // When a singular tag appears more than once, each occurrence overwrites the last one,
          // so the final value on the wire wins.
          case 1: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.usermobile(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.addr_uuid(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.userpass(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.username(ProtoAdapter.STRING.decode(reader)); break;
          // An enum number not defined in ErrorCode leaves res unset and is stored as a varint
          // unknown field. Re-encoding then writes that number back under tag 7.
          case 7: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 8: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.app_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 10: builder.app_factory(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-11 occurrence appends one address, keeping wire order. This works because the
          // Builder constructor starts the list empty and mutable.
          case 11: builder.addr_uuids.add(ProtoAdapter.STRING.decode(reader)); break;
          case 12: builder.rights(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // An unrecognized tag is read with the raw adapter for its wire type and kept, so the
            // bytes survive a later encode.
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
    public AddUser redact(AddUser value) {
      // No field here is marked for redaction, so every known field, including userpass, is
      // copied, and only the unknown fields are dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * A mutable staging area whose public fields can be assigned directly or through the chained
   * setters. No field is required, so build accepts any combination, including all nulls.
   */
  public static final class Builder extends Message.Builder<AddUser, Builder> {
    public String clientid;

    public String userid;

    public String usermobile;

    public String addr_uuid;

    public String userpass;

    public String username;

    public ErrorCode res;

    public String ErrDesc;

    public Integer app_type;

    public String app_factory;

    public List<String> addr_uuids;

    public Integer rights;

    public Builder() {
      // Starts with an empty mutable list so the decoder can append addresses without a null
      // check.
      addr_uuids = Internal.newMutableList();
    }

    /**
     * client's identity
     */
    public Builder clientid(String clientid) {
      this.clientid = clientid;
      return this;
    }

    /**
     * local user id
     */
    public Builder userid(String userid) {
      this.userid = userid;
      return this;
    }

    /**
     * user's mobile
     */
    public Builder usermobile(String usermobile) {
      this.usermobile = usermobile;
      return this;
    }

    /**
     * user's address uuid
     */
    public Builder addr_uuid(String addr_uuid) {
      this.addr_uuid = addr_uuid;
      return this;
    }

    /**
     * user password
     */
    public Builder userpass(String userpass) {
      this.userpass = userpass;
      return this;
    }

    /**
     * user's name
     */
    public Builder username(String username) {
      this.username = username;
      return this;
    }

    /**
     * response code
     */
    public Builder res(ErrorCode res) {
      this.res = res;
      return this;
    }

    /**
     * error desc
     */
    public Builder ErrDesc(String ErrDesc) {
      this.ErrDesc = ErrDesc;
      return this;
    }

    /**
     * App type
     */
    public Builder app_type(Integer app_type) {
      this.app_type = app_type;
      return this;
    }

    /**
     * app factory
     */
    public Builder app_factory(String app_factory) {
      this.app_factory = app_factory;
      return this;
    }

    /**
     * all user's address string list
     */
    public Builder addr_uuids(List<String> addr_uuids) {
      // Rejects a list that contains null elements. The list is stored by reference, so the
      // caller's later edits show up until build copies it.
      Internal.checkElementsNotNull(addr_uuids);
      this.addr_uuids = addr_uuids;
      return this;
    }

    /**
     * user's rights
     */
    public Builder rights(Integer rights) {
      this.rights = rights;
      return this;
    }

    @Override
    public AddUser build() {
      // Passes along any unknown fields gathered by addUnknownField or addUnknownFields. The
      // constructor then takes an unmodifiable copy of the address list.
      return new AddUser(clientid, userid, usermobile, addr_uuid, userpass, username, res, ErrDesc, app_type, app_factory, addr_uuids, rights, super.buildUnknownFields());
    }
  }
}
