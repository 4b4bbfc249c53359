/*
 * Holds one message made of a client ID, a user ID, a room ID, a list of device ID strings, a
 * result code and error text, and converts it to and from protobuf bytes with the Wire runtime.
 * Instances are immutable. Changes go through the nested Builder, either new or from newBuilder(),
 * and build() makes a fresh message. The private adapter, exposed as ADAPTER, writes tags 1 to 6
 * in order and then any unknown bytes kept from decoding. Its decode fills a Builder one tag at a
 * time before building.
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
 * 添加设备到房间
 */
public final class RoomAddDevice extends Message<RoomAddDevice, RoomAddDevice.Builder> {
  /**
   * One shared adapter is handed to every instance through super(ADAPTER, ...), so every message
   * encodes, decodes and redacts through the same object.
   */
  public static final ProtoAdapter<RoomAddDevice> ADAPTER = new ProtoAdapter_RoomAddDevice();

  private static final long serialVersionUID = 0L;

  /**
   * These are the proto default values. The constructor never fills them in, so a field that was
   * never set stays null and is left out of encoding, equals and toString.
   */
  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_USERID = "";

  public static final String DEFAULT_ROOM_ID = "";

  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERR_DESC = "";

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
  public final String room_id;

  /**
   * 设备ID列表
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> sensors_id;

  /**
   * A wire number that ErrorCode's adapter does not recognise is not stored here. It is kept among
   * the unknown fields instead (see decode).
   */
  @WireField(
      tag = 5,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode res;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String err_desc;

  public RoomAddDevice(String clientid, String userid, String room_id, List<String> sensors_id,
      ErrorCode res, String err_desc) {
    this(clientid, userid, room_id, sensors_id, res, err_desc, ByteString.EMPTY);
  }

  public RoomAddDevice(String clientid, String userid, String room_id, List<String> sensors_id,
      ErrorCode res, String err_desc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.clientid = clientid;
    this.userid = userid;
    this.room_id = room_id;
    // Wire's immutableCopyOf stores the repeated field as an unmodifiable list, so the message
    // does not share the caller's list. equals, hashCode and toString use it without a null check.
    this.sensors_id = Internal.immutableCopyOf("sensors_id", sensors_id);
    this.res = res;
    this.err_desc = err_desc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.clientid = clientid;
    builder.userid = userid;
    builder.room_id = room_id;
    // copyOf gives the builder a list of its own, so adding to builder.sensors_id leaves this
    // message's list as it was.
    builder.sensors_id = Internal.copyOf("sensors_id", sensors_id);
    builder.res = res;
    builder.err_desc = err_desc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RoomAddDevice)) return false;
    RoomAddDevice o = (RoomAddDevice) other;
    // Unknown-field bytes count toward equality. Two messages with the same known fields differ if
    // only one was decoded with extra tags.
    return Internal.equals(unknownFields(), o.unknownFields())
            && Internal.equals(clientid, o.clientid)
            && Internal.equals(userid, o.userid)
            && Internal.equals(room_id, o.room_id)
            && sensors_id.equals(o.sensors_id)
            && Internal.equals(res, o.res)
            && Internal.equals(err_desc, o.err_desc);
  }

  @Override
  public int hashCode() {
    // hashCode is the cached field inherited from Message, and 0 means not yet computed. A message
    // whose hash really works out to 0 recomputes it on each call and gets the same answer.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step folds in one field as result * 37 + fieldHash, with null counting as 0. For
      // example, a running result of 2 and a field hash of 5 give 2 * 37 + 5 = 79. Overflow wraps
      // as ordinary int arithmetic.
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (userid != null ? userid.hashCode() : 0);
      result = result * 37 + (room_id != null ? room_id.hashCode() : 0);
      result = result * 37 + sensors_id.hashCode();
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
    if (room_id != null) builder.append(", room_id=").append(room_id);
    if (!sensors_id.isEmpty()) builder.append(", sensors_id=").append(sensors_id);
    if (res != null) builder.append(", res=").append(res);
    if (err_desc != null) builder.append(", err_desc=").append(err_desc);
    // Each part starts with ", ", and replace(0, 2, ...) swaps the first separator for the class
    // name. So clientid "a" alone gives "RoomAddDevice{clientid=a}". With nothing set, the end is
    // clamped to length 0 and the result is "RoomAddDevice{}".
    return builder.replace(0, 2, "RoomAddDevice{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RoomAddDevice, Builder> {
    public String clientid;

    public String userid;

    public String room_id;

    public List<String> sensors_id;

    public ErrorCode res;

    public String err_desc;

    public Builder() {
      // The builder starts with an empty mutable list so that decode can append one string per tag
      // 4 entry.
      sensors_id = Internal.newMutableList();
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
    public Builder room_id(String room_id) {
      this.room_id = room_id;
      return this;
    }

    /**
     * 设备ID列表
     */
    public Builder sensors_id(List<String> sensors_id) {
      // Null elements are rejected here. The list itself is kept by reference until build() copies
      // it, so caller edits made before build() still show up.
      Internal.checkElementsNotNull(sensors_id);
      this.sensors_id = sensors_id;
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
    public RoomAddDevice build() {
      // Each call to build() makes a new message from the current values, together with the
      // unknown fields collected by addUnknownField(s).
      return new RoomAddDevice(clientid, userid, room_id, sensors_id, res, err_desc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RoomAddDevice extends ProtoAdapter<RoomAddDevice> {
    ProtoAdapter_RoomAddDevice() {
      super(FieldEncoding.LENGTH_DELIMITED, RoomAddDevice.class);
    }

    @Override
    public int encodedSize(RoomAddDevice value) {
      // The size must match exactly what encode writes. Each non-null field counts its tag plus
      // its value, null fields count 0, the list counts one tagged entry per element, and the
      // unknown bytes count at their raw length.
      return (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.clientid) : 0)
          + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.userid) : 0)
          + (value.room_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.room_id) : 0)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.sensors_id)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(5, value.res) : 0)
          + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.err_desc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RoomAddDevice value) throws IOException {
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clientid);
      if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userid);
      if (value.room_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.room_id);
      // One tagged entry is written per element, in list order. An empty list writes nothing.
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.sensors_id);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 5, value.res);
      if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.err_desc);
      // Unknown fields kept from an earlier decode are appended after the known tags, so the bytes
      // that passed through are written back out.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RoomAddDevice decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the bytes bounded by beginMessage. Tags may arrive in any
      // order, and a repeated single-value tag overwrites the earlier value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1:
            builder.clientid(ProtoAdapter.STRING.decode(reader));
            break;
          case 2:
            builder.userid(ProtoAdapter.STRING.decode(reader));
            break;
          case 3:
            builder.room_id(ProtoAdapter.STRING.decode(reader));
            break;
          case 4:
            builder.sensors_id.add(ProtoAdapter.STRING.decode(reader));
            break;
          case 5:
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number with no ErrorCode constant is kept as a raw varint under tag 5 and
              // res stays unset, so re-encoding writes the number back.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          case 6:
            builder.err_desc(ProtoAdapter.STRING.decode(reader));
            break;
          default: {
            // Any other tag is read with the raw adapter for its wire type and stored as an
            // unknown field rather than dropped.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // The token closes the nesting that beginMessage opened, which leaves the reader positioned
      // after this message before the builder is built.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RoomAddDevice redact(RoomAddDevice value) {
      Builder builder = value.newBuilder();
      // None of this message's fields is redacted, so redaction only drops the unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
