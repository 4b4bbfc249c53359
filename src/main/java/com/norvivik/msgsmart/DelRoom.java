/*
 * Defines an immutable protobuf message for the Wire library, carrying a client id, a user id, a
 * list of room ids, an ErrorCode result and an error description. Instances are made through the
 * nested Builder or by the nested adapter's decode, which fills a Builder tag by tag and then
 * calls build. The adapter writes each non-null scalar field and the room-id list under fixed
 * tags, and keeps any tags it does not recognize as unknown fields. Those unknown fields are
 * written back out on encode and take part in equals and hashCode.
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

public final class DelRoom extends Message<DelRoom, DelRoom.Builder> {
  /**
   * There is one shared codec instance, and every constructor hands it to Message so that
   * serialization of any DelRoom goes through it.
   */
  public static final ProtoAdapter<DelRoom> ADAPTER = new ProtoAdapter_DelRoom();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructors nor decode apply these DEFAULT_ values, so a field that was never set
   * stays null.
   */
  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_USERID = "";

  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERRDESC = "";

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
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> roomids;

  /**
   * res and ErrDesc travel under tags 6 and 7, and encodedSize, encode and decode all repeat those
   * numbers. Changing a tag in one place and not the others would make the encoded bytes disagree
   * with the reported size, or would send the value into the unknown fields.
   */
  @WireField(
      tag = 6,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode res;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ErrDesc;

  public DelRoom(String clientid, String userid, List<String> roomids, ErrorCode res,
      String ErrDesc) {
    // Starts with no unknown fields, so the message holds only what the five arguments give.
    this(clientid, userid, roomids, res, ErrDesc, ByteString.EMPTY);
  }

  public DelRoom(String clientid, String userid, List<String> roomids, ErrorCode res,
      String ErrDesc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.clientid = clientid;
    this.userid = userid;
    // Keeps a read-only copy, so later edits to the builder's list do not change this message.
    this.roomids = Internal.immutableCopyOf("roomids", roomids);
    this.res = res;
    this.ErrDesc = ErrDesc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.clientid = clientid;
    builder.userid = userid;
    // Hands the builder a mutable copy, so appending to builder.roomids leaves this message
    // unchanged.
    builder.roomids = Internal.copyOf("roomids", roomids);
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DelRoom)) return false;
    DelRoom o = (DelRoom) other;
    // Unknown fields are compared as well, so two messages with equal known fields but different
    // unrecognized data are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(userid, o.userid)
        && roomids.equals(o.roomids)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, and 0 means it has not been computed
    // yet. Each step multiplies by 37 and adds the next field's hash, with 0 for a null field. If
    // the true hash happens to be 0, it is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (userid != null ? userid.hashCode() : 0);
      result = result * 37 + roomids.hashCode();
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
    if (!roomids.isEmpty()) builder.append(", roomids=").append(roomids);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    // Each part starts with ", ", and replacing the first two characters turns the first part into
    // the prefix. With only userid="u" set, the result is "DelRoom{userid=u}". With nothing set,
    // the replace acts on an empty builder and gives "DelRoom{}".
    return builder.replace(0, 2, "DelRoom{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DelRoom, Builder> {
    public String clientid;

    public String userid;

    public List<String> roomids;

    public ErrorCode res;

    public String ErrDesc;

    public Builder() {
      // The list starts empty rather than null, so decode can append to it directly and build
      // always has a list to copy.
      roomids = Internal.newMutableList();
    }

    public Builder clientid(String clientid) {
      this.clientid = clientid;
      return this;
    }

    public Builder userid(String userid) {
      this.userid = userid;
      return this;
    }

    public Builder roomids(List<String> roomids) {
      Internal.checkElementsNotNull(roomids);
      // Stores the caller's list itself and does not copy it until build.
      this.roomids = roomids;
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
    public DelRoom build() {
      return new DelRoom(clientid, userid, roomids, res, ErrDesc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DelRoom extends ProtoAdapter<DelRoom> {
    ProtoAdapter_DelRoom() {
      super(FieldEncoding.LENGTH_DELIMITED, DelRoom.class);
    }

    @Override
    public int encodedSize(DelRoom value) {
      // The total must match exactly the bytes that encode writes. A null field adds 0, and so
      // does an empty roomids list, because the repeated adapter writes nothing for it.
      return (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.clientid) : 0)
          + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.userid) : 0)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.roomids)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(6, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DelRoom value) throws IOException {
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clientid);
      if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userid);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.roomids);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 6, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.ErrDesc);
      // Unrecognized fields captured during decode are written after the known ones.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DelRoom decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-3 entry on the wire adds one element, so the ids keep the order in which they
          // arrived.
          case 3: builder.roomids.add(ProtoAdapter.STRING.decode(reader)); break;
          case 6: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number that ErrorCode does not know is kept as a raw varint under tag 6
              // instead of being dropped, and res stays null.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 7: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Any other tag is read with the raw adapter for its wire encoding and kept, so that
            // re-encoding loses no data.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public DelRoom redact(DelRoom value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are removed; every declared field is kept as it was.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
