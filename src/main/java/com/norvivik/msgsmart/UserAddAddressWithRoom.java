/*
 * Defines an immutable Wire protobuf message with seven fields: client id, user id, an
 * AddressInfo, a repeated list of RoomEntity values, an address name, an ErrorCode result and an
 * error description. Instances are made through the constructors or the nested Builder, and
 * newBuilder copies an instance back into a mutable Builder. The private adapter writes fields
 * under tags 1 to 7, reads them back into a Builder and redacts nested messages. Tags the code
 * does not recognise are kept as unknown fields, so they survive a decode followed by an encode.
 * The hash is cached in the inherited hashCode field after the first call.
 */
package com.norvivik.msgsmart;

import com.norvivik.msg.AddressInfo;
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

public final class UserAddAddressWithRoom extends Message<UserAddAddressWithRoom, UserAddAddressWithRoom.Builder> {
  /**
   * The base constructor receives this single adapter instance, and the message uses it to encode
   * itself.
   */
  public static final ProtoAdapter<UserAddAddressWithRoom> ADAPTER = new ProtoAdapter_UserAddAddressWithRoom();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_USERID = "";

  public static final String DEFAULT_ADDRESS_NAME = "";

  /**
   * The constructors assign values unchanged and never apply these defaults, so a field that was
   * never set stays null.
   */
  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERR_DESC = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String clientid;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String userid;

  @WireField(
      tag = 3,
      adapter = "com.norvivik.msg.AddressInfo#ADAPTER"
  )
  public final AddressInfo address;

  /**
   * equals, hashCode, toString and the adapter all call methods on this list without a null check,
   * so it must never be null.
   */
  @WireField(
      tag = 4,
      adapter = "com.norvivik.msgsmart.RoomEntity#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<RoomEntity> room_entitys;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String address_name;

  @WireField(
      tag = 6,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode res;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String err_desc;

  public UserAddAddressWithRoom(String clientid, String userid, AddressInfo address,
      List<RoomEntity> room_entitys, String address_name, ErrorCode res, String err_desc) {
    // Passes ByteString.EMPTY, so a message built this way carries no unknown fields.
    this(clientid, userid, address, room_entitys, address_name, res, err_desc, ByteString.EMPTY);
  }

  public UserAddAddressWithRoom(String clientid, String userid, AddressInfo address,
      List<RoomEntity> room_entitys, String address_name, ErrorCode res, String err_desc,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.clientid = clientid;
    this.userid = userid;
    this.address = address;
    // Stores an immutable copy, so later changes to the caller's or builder's list cannot change
    // this message.
    this.room_entitys = Internal.immutableCopyOf("room_entitys", room_entitys);
    this.address_name = address_name;
    this.res = res;
    this.err_desc = err_desc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.clientid = clientid;
    builder.userid = userid;
    builder.address = address;
    // Gives the builder a mutable copy, so editing the builder leaves this instance's list
    // untouched.
    builder.room_entitys = Internal.copyOf("room_entitys", room_entitys);
    builder.address_name = address_name;
    builder.res = res;
    builder.err_desc = err_desc;
    // Copies the unknown fields across, so rebuilding from this builder keeps unrecognised tags.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserAddAddressWithRoom)) return false;
    UserAddAddressWithRoom o = (UserAddAddressWithRoom) other;
    // Unknown fields are compared too, so two messages with identical known fields but different
    // unknown bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(userid, o.userid)
        && Internal.equals(address, o.address)
        && room_entitys.equals(o.room_entitys)
        && Internal.equals(address_name, o.address_name)
        && Internal.equals(res, o.res)
        && Internal.equals(err_desc, o.err_desc);
  }

  @Override
  public int hashCode() {
    // A cached value of 0 means the hash has not been computed yet; a hash that really is 0 is
    // recomputed on every call. Caching is sound only because every field is final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running result by 37 and adds the next field's hash, with 0 for a
      // null field, so field order affects the result.
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (userid != null ? userid.hashCode() : 0);
      result = result * 37 + (address != null ? address.hashCode() : 0);
      result = result * 37 + room_entitys.hashCode();
      result = result * 37 + (address_name != null ? address_name.hashCode() : 0);
      result = result * 37 + (res != null ? res.hashCode() : 0);
      result = result * 37 + (err_desc != null ? err_desc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (clientid != null) builder.append(", clientid=").append(clientid);
    if (userid != null) builder.append(", userid=").append(userid);
    if (address != null) builder.append(", address=").append(address);
    if (!room_entitys.isEmpty()) builder.append(", room_entitys=").append(room_entitys);
    if (address_name != null) builder.append(", address_name=").append(address_name);
    if (res != null) builder.append(", res=").append(res);
    if (err_desc != null) builder.append(", err_desc=").append(err_desc);
    // Every appended part starts with ", ", so replacing the first two characters puts the class
    // name in place of the leading separator. For example, with only userid "u" set, ", userid=u"
    // becomes "UserAddAddressWithRoom{userid=u}". If nothing is set, the builder is empty and the
    // result is "UserAddAddressWithRoom{}".
    return builder.replace(0, 2, "UserAddAddressWithRoom{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UserAddAddressWithRoom, Builder> {
    public String clientid;

    public String userid;

    public AddressInfo address;

    public List<RoomEntity> room_entitys;

    public String address_name;

    public ErrorCode res;

    public String err_desc;

    public Builder() {
      // Starts with an empty mutable list, so decode can append repeated entries directly through
      // add.
      room_entitys = Internal.newMutableList();
    }

    public Builder clientid(String clientid) {
      this.clientid = clientid;
      return this;
    }

    public Builder userid(String userid) {
      this.userid = userid;
      return this;
    }

    public Builder address(AddressInfo address) {
      this.address = address;
      return this;
    }

    public Builder room_entitys(List<RoomEntity> room_entitys) {
      // Rejects null elements but keeps the caller's list by reference; the list is copied only in
      // build.
      Internal.checkElementsNotNull(room_entitys);
      this.room_entitys = room_entitys;
      return this;
    }

    public Builder address_name(String address_name) {
      this.address_name = address_name;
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
    public UserAddAddressWithRoom build() {
      // buildUnknownFields collects the fields added through addUnknownField, which decode uses
      // for unrecognised tags and enum values.
      return new UserAddAddressWithRoom(clientid, userid, address, room_entitys, address_name, res, err_desc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UserAddAddressWithRoom extends ProtoAdapter<UserAddAddressWithRoom> {
    ProtoAdapter_UserAddAddressWithRoom() {
      // Messages are written length-delimited when they are nested inside another message.
      super(FieldEncoding.LENGTH_DELIMITED, UserAddAddressWithRoom.class);
    }

    @Override
    public int encodedSize(UserAddAddressWithRoom value) {
      // Adds the tagged size of each non-null field, the tagged size of every list element, and
      // the raw length of the unknown fields. This total must match exactly what encode writes.
      return (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.clientid) : 0)
          + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.userid) : 0)
          + (value.address != null ? AddressInfo.ADAPTER.encodedSizeWithTag(3, value.address) : 0)
          + RoomEntity.ADAPTER.asRepeated().encodedSizeWithTag(4, value.room_entitys)
          + (value.address_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.address_name) : 0)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(6, value.res) : 0)
          + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.err_desc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserAddAddressWithRoom value) throws IOException {
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clientid);
      if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userid);
      if (value.address != null) AddressInfo.ADAPTER.encodeWithTag(writer, 3, value.address);
      // Writes each list element as its own tag-4 entry, so an empty list writes nothing.
      RoomEntity.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.room_entitys);
      if (value.address_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.address_name);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 6, value.res);
      if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.err_desc);
      // Unknown fields are appended after the known ones, so re-encoding a decoded message keeps
      // them.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserAddAddressWithRoom decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage, which closes this message's
      // bounds within the stream.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // For the single-value tags, a tag that appears more than once ends up with its last
          // value, because each setter overwrites the previous one.
          case 1: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.address(AddressInfo.ADAPTER.decode(reader)); break;
          // Each tag-4 occurrence appends one element, so entries accumulate in the order they
          // appear on the wire.
          case 4: builder.room_entitys.add(RoomEntity.ADAPTER.decode(reader)); break;
          case 5: builder.address_name(ProtoAdapter.STRING.decode(reader)); break;
          // A value that matches no ErrorCode constant does not fail the decode. It is stored as
          // an unknown varint under tag 6 and res keeps its earlier value, so the number is
          // written back unchanged on re-encode.
          case 6: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 7: builder.err_desc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Any other tag is read raw using its own wire encoding and kept, so fields from a
            // newer schema are not lost.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public UserAddAddressWithRoom redact(UserAddAddressWithRoom value) {
      Builder builder = value.newBuilder();
      // Nested messages are redacted recursively and unknown fields are dropped. String and enum
      // fields are copied unchanged because none of them is marked redacted.
      if (builder.address != null) builder.address = AddressInfo.ADAPTER.redact(builder.address);
      Internal.redactElements(builder.room_entitys, RoomEntity.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
