/*
 * Holds one immutable protobuf message with a client id, user id, room id, a nested RoomEntity, an
 * ErrorCode result and an error description, encoded and decoded with the Wire library. The nested
 * Builder collects fields one by one and build() hands them, with any unknown fields, to the full
 * constructor. The adapter's encode and encodedSize walk the tags 1 to 6 in the same order with
 * the same null checks, and decode rebuilds a message from a fresh Builder.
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

import okio.ByteString;

public final class GetRoomDevice extends Message<GetRoomDevice, GetRoomDevice.Builder> {
  public static final ProtoAdapter<GetRoomDevice> ADAPTER = new ProtoAdapter_GetRoomDevice();

  private static final long serialVersionUID = 0L;

  /**
   * None of these defaults is filled in by the constructor or by decode; absent fields stay null.
   */
  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_USERID = "";

  public static final String DEFAULT_ROOMID = "";

  public static final String DEFAULT_ERRDESC = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String clientid;

  /**
   * 用户身份标志
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String userid;

  /**
   * 房间编号
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String roomid;

  /**
   * 房间信息
   */
  @WireField(
      tag = 4,
      adapter = "com.norvivik.msgsmart.RoomEntity#ADAPTER"
  )
  public final RoomEntity roominfo;

  /**
   * Tag 5 varint enum; a null value is omitted from the output entirely.
   */
  @WireField(
      tag = 5,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode res;

  /**
   * 错误描述
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ErrDesc;

  public GetRoomDevice(String clientid, String userid, String roomid, RoomEntity roominfo, ErrorCode res, String ErrDesc) {
    this(clientid, userid, roomid, roominfo, res, ErrDesc, ByteString.EMPTY);
  }

  public GetRoomDevice(String clientid, String userid, String roomid, RoomEntity roominfo, ErrorCode res, String ErrDesc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.clientid = clientid;
    this.userid = userid;
    this.roomid = roomid;
    this.roominfo = roominfo;
    this.res = res;
    this.ErrDesc = ErrDesc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.clientid = clientid;
    builder.userid = userid;
    builder.roomid = roomid;
    builder.roominfo = roominfo;
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    // Copies the unknown fields across, so a message rebuilt from this builder re-encodes the same
    // unrecognised tags.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetRoomDevice)) return false;
    GetRoomDevice o = (GetRoomDevice) other;
    // Unknown fields take part in equality; roominfo is compared through the RoomEntity's own
    // equals, with null equal only to null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(userid, o.userid)
        && Internal.equals(roomid, o.roomid)
        && Internal.equals(roominfo, o.roominfo)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc);
  }

  @Override
  public int hashCode() {
    // Computed once and cached in the inherited hashCode field, with 0 meaning not yet computed;
    // the fields are folded with a multiplier of 37 in the same order equals checks them.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (userid != null ? userid.hashCode() : 0);
      result = result * 37 + (roomid != null ? roomid.hashCode() : 0);
      result = result * 37 + (roominfo != null ? roominfo.hashCode() : 0);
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
    if (roomid != null) builder.append(", roomid=").append(roomid);
    if (roominfo != null) builder.append(", roominfo=").append(roominfo);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    // Each printed field is prefixed with ", ", and the first two characters are swapped for the
    // type name; with every field null the output is GetRoomDevice{}.
    return builder.replace(0, 2, "GetRoomDevice{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetRoomDevice, Builder> {
    public String clientid;

    public String userid;

    public String roomid;

    public RoomEntity roominfo;

    public ErrorCode res;

    public String ErrDesc;

    public Builder() {
    }

    public Builder clientid(String clientid) {
      this.clientid = clientid;
      return this;
    }

    /**
     * 用户身份标志
     */
    public Builder userid(String userid) {
      this.userid = userid;
      return this;
    }

    /**
     * 房间编号
     */
    public Builder roomid(String roomid) {
      this.roomid = roomid;
      return this;
    }

    /**
     * 房间信息
     */
    public Builder roominfo(RoomEntity roominfo) {
      this.roominfo = roominfo;
      return this;
    }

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

    @Override
    public GetRoomDevice build() {
      // buildUnknownFields returns whatever addUnknownField gathered, including enum numbers
      // decode could not map.
      return new GetRoomDevice(clientid, userid, roomid, roominfo, res, ErrDesc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetRoomDevice extends ProtoAdapter<GetRoomDevice> {
    ProtoAdapter_GetRoomDevice() {
      // LENGTH_DELIMITED because an embedded message is written as a length-prefixed block.
      super(FieldEncoding.LENGTH_DELIMITED, GetRoomDevice.class);
    }

    @Override
    public int encodedSize(GetRoomDevice value) {
      // The tag-4 size comes from RoomEntity's adapter and includes its tag and length prefix;
      // this total must match what encode writes.
      return (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.clientid) : 0)
          + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.userid) : 0)
          + (value.roomid != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.roomid) : 0)
          + (value.roominfo != null ? RoomEntity.ADAPTER.encodedSizeWithTag(4, value.roominfo) : 0)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(5, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetRoomDevice value) throws IOException {
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clientid);
      if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userid);
      if (value.roomid != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.roomid);
      if (value.roominfo != null) RoomEntity.ADAPTER.encodeWithTag(writer, 4, value.roominfo);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 5, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.ErrDesc);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetRoomDevice decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the loop, and nextTag returns -1 once this message's
      // bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.roomid(ProtoAdapter.STRING.decode(reader)); break;
          // If tag 4 appears more than once, each decode replaces roominfo through the setter, so
          // the last entry wins and nothing is merged.
          case 4: builder.roominfo(RoomEntity.ADAPTER.decode(reader)); break;
          case 5: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An unmapped ErrorCode number leaves res null and is preserved as an unknown varint
              // under tag 5.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is decoded by the raw adapter for its wire type and stored as an
            // unknown field.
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
    public GetRoomDevice redact(GetRoomDevice value) {
      Builder builder = value.newBuilder();
      // Redacts the nested room info through its own adapter when present and drops unknown
      // fields; the string fields and res are kept.
      if (builder.roominfo != null) builder.roominfo = RoomEntity.ADAPTER.redact(builder.roominfo);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
