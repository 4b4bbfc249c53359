/*
 * Holds one message with a client ID, a user ID, a room ID, a list of DeviceEntity entries, a
 * result code and error text, and converts it to and from protobuf bytes with the Wire runtime.
 * The message is immutable: new values go through the nested Builder, and build() makes a fresh
 * instance. The private adapter, published as ADAPTER, writes tags 1 to 4, 8 and 9 in that order
 * and then any kept unknown bytes, and its decode fills a Builder tag by tag. Field numbers 5 to 7
 * are not handled here, so such tags in the input end up among the unknown fields.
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
 * 房间设备状态
 */
public final class RoomDeviceStatus extends Message<RoomDeviceStatus, RoomDeviceStatus.Builder> {
  /**
   * Every instance passes this single adapter to the superclass, so encoding, decoding and
   * redaction of any instance all go through it.
   */
  public static final ProtoAdapter<RoomDeviceStatus> ADAPTER = new ProtoAdapter_RoomDeviceStatus();

  private static final long serialVersionUID = 0L;

  /**
   * These are the proto default values. The constructor does not apply them, so any field never
   * set stays null and is skipped by encode and toString.
   */
  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_USERID = "";

  public static final String DEFAULT_ROOMID = "";

  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERRDESC = "";

  /**
   * clientID 终端唯一id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String clientid;

  /**
   * 用户ＩＤ
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String userid;

  /**
   * 房间ID
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String roomid;

  /**
   * 设备列表
   */
  @WireField(
      tag = 4,
      adapter = "com.norvivik.msgsmart.DeviceEntity#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<DeviceEntity> device;

  /**
   * The result code uses tag 8, not 5. Unrecognised numbers under this tag are diverted into the
   * unknown fields by decode.
   */
  @WireField(
      tag = 8,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode res;

  /**
   * The error text is tag 9. The capitalised name is also the name of its builder setter and the
   * label toString prints.
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ErrDesc;

  public RoomDeviceStatus(String clientid, String userid, String roomid, List<DeviceEntity> device,
      ErrorCode res, String ErrDesc) {
    this(clientid, userid, roomid, device, res, ErrDesc, ByteString.EMPTY);
  }

  public RoomDeviceStatus(String clientid, String userid, String roomid, List<DeviceEntity> device,
      ErrorCode res, String ErrDesc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.clientid = clientid;
    this.userid = userid;
    this.roomid = roomid;
    // The entries are held through Wire's immutableCopyOf, so later edits to the caller's or a
    // builder's list do not reach the message. Methods below use the list without a null check.
    this.device = Internal.immutableCopyOf("device", device);
    this.res = res;
    this.ErrDesc = ErrDesc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.clientid = clientid;
    builder.userid = userid;
    builder.roomid = roomid;
    // copyOf gives the builder its own list, so entries can be added or replaced without touching
    // this message.
    builder.device = Internal.copyOf("device", device);
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RoomDeviceStatus)) return false;
    RoomDeviceStatus o = (RoomDeviceStatus) other;
    // Equality compares the unknown-field bytes and the device list element by element, so the
    // order of entries matters.
    return Internal.equals(unknownFields(), o.unknownFields())
            && Internal.equals(clientid, o.clientid)
            && Internal.equals(userid, o.userid)
            && Internal.equals(roomid, o.roomid)
            && device.equals(o.device)
            && Internal.equals(res, o.res)
            && Internal.equals(ErrDesc, o.ErrDesc);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, and 0 means not yet computed. A hash that
    // truly comes out as 0 is recomputed on each call, with the same result.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (userid != null ? userid.hashCode() : 0);
      result = result * 37 + (roomid != null ? roomid.hashCode() : 0);
      // The list hash folds in like the others: a running result of 3 and a list hash of 10 give 3
      // * 37 + 10 = 121.
      result = result * 37 + device.hashCode();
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
    if (!device.isEmpty()) builder.append(", device=").append(device);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    // The leading ", " of the first part is replaced by the class name. With roomid "r" alone this
    // gives "RoomDeviceStatus{roomid=r}", and with nothing set it gives "RoomDeviceStatus{}".
    return builder.replace(0, 2, "RoomDeviceStatus{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RoomDeviceStatus, Builder> {
    public String clientid;

    public String userid;

    public String roomid;

    public List<DeviceEntity> device;

    public ErrorCode res;

    public String ErrDesc;

    public Builder() {
      // The empty mutable list lets decode append one DeviceEntity per tag 4 entry.
      device = Internal.newMutableList();
    }

    /**
     * clientID 终端唯一id
     */
    public Builder clientid(String clientid) {
      this.clientid = clientid;
      return this;
    }

    /**
     * 用户ＩＤ
     */
    public Builder userid(String userid) {
      this.userid = userid;
      return this;
    }

    /**
     * 房间ID
     */
    public Builder roomid(String roomid) {
      this.roomid = roomid;
      return this;
    }

    /**
     * 设备列表
     */
    public Builder device(List<DeviceEntity> device) {
      // Null entries are refused. The list is kept by reference until build() copies it, so the
      // caller's later edits before build() are included.
      Internal.checkElementsNotNull(device);
      this.device = device;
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
    public RoomDeviceStatus build() {
      // buildUnknownFields turns everything added through addUnknownField(s) into the byte string
      // the new message keeps.
      return new RoomDeviceStatus(clientid, userid, roomid, device, res, ErrDesc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RoomDeviceStatus extends ProtoAdapter<RoomDeviceStatus> {
    ProtoAdapter_RoomDeviceStatus() {
      super(FieldEncoding.LENGTH_DELIMITED, RoomDeviceStatus.class);
    }

    @Override
    public int encodedSize(RoomDeviceStatus value) {
      // This total must equal what encode writes. It counts the tag plus value for each non-null
      // field, one tagged nested message per device entry, and the raw length of the unknown
      // bytes.
      return (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.clientid) : 0)
          + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.userid) : 0)
          + (value.roomid != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.roomid) : 0)
          + DeviceEntity.ADAPTER.asRepeated().encodedSizeWithTag(4, value.device)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(8, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RoomDeviceStatus value) throws IOException {
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clientid);
      if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userid);
      if (value.roomid != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.roomid);
      // Each DeviceEntity is written as its own tagged, length-delimited entry in list order, and
      // an empty list adds nothing.
      DeviceEntity.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.device);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 8, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.ErrDesc);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RoomDeviceStatus decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reading stops when nextTag returns -1 at the end of this message. For tags 1 to 3 and 9, a
      // later occurrence replaces the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1:
            builder.clientid(ProtoAdapter.STRING.decode(reader));
            break;
          case 2:
            builder.userid(ProtoAdapter.STRING.decode(reader));
            break;
          case 3:
            builder.roomid(ProtoAdapter.STRING.decode(reader));
            break;
          case 4:
            // DeviceEntity.ADAPTER decodes the nested entry from its length-delimited bytes, and
            // each occurrence is appended in arrival order.
            builder.device.add(DeviceEntity.ADAPTER.decode(reader));
            break;
          case 8:
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An unrecognised enum number is kept as a varint unknown field under tag 8 so it
              // survives re-encoding, while res stays unset.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          case 9:
            builder.ErrDesc(ProtoAdapter.STRING.decode(reader));
            break;
          default: {
            // Tags 5 to 7 and any other unhandled number are decoded by their wire type alone and
            // stored as unknown fields.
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
    public RoomDeviceStatus redact(RoomDeviceStatus value) {
      Builder builder = value.newBuilder();
      // Unlike the string-only fields, the device list is redacted entry by entry with
      // DeviceEntity's own adapter before the unknown fields are cleared.
      Internal.redactElements(builder.device, DeviceEntity.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
