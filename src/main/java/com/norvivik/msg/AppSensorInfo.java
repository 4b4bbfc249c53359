/*
 * Defines an immutable protobuf message on the Wire runtime that carries one sensor's details as
 * eighteen tagged fields, including a repeated list of SensorChildEntity entries and two
 * ESensorType enum fields. Instances come from the public constructors, from the nested Builder,
 * or from decoding bytes with the static ADAPTER, and newBuilder turns a message back into a
 * Builder for edits. The private adapter writes each non-null field under its tag and reads tags
 * back into a Builder in any order. It keeps tags and enum numbers it does not recognise as
 * unknown fields, so they survive a decode and re-encode round trip. equals, hashCode and toString
 * cover all eighteen fields plus those unknown bytes.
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
import java.util.List;

import okio.ByteString;

/**
 * Every field is final and may be null except sensor_child, which equals, hashCode and toString
 * dereference directly and so rely on being non-null.
 */
public final class AppSensorInfo extends Message<AppSensorInfo, AppSensorInfo.Builder> {
  /**
   * Shared, stateless codec; the Message base class holds it (see the super call in the
   * constructor) to serialize instances.
   */
  public static final ProtoAdapter<AppSensorInfo> ADAPTER = new ProtoAdapter_AppSensorInfo();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SERIAL_NUMBER = "";

  public static final String DEFAULT_SENSOR_ID = "";

  public static final ESensorType DEFAULT_TYPE = ESensorType.E_NULL_DEVICE;

  public static final String DEFAULT_MODULE = "";

  public static final Boolean DEFAULT_STATUS = false;

  public static final String DEFAULT_DEFENCE_AREA = "";

  public static final ByteString DEFAULT_SENSOR_NAME = ByteString.EMPTY;

  public static final String DEFAULT_IPC_UUID = "";

  public static final String DEFAULT_ROOMID = "";

  public static final String DEFAULT_ROOM_NAME = "";

  public static final String DEFAULT_VER = "";

  public static final Integer DEFAULT_CFG_VALUE = 0;

  public static final ESensorType DEFAULT_SENSOR_APP_TYPE = ESensorType.E_NULL_DEVICE;

  public static final String DEFAULT_HOME_ID = "";

  public static final Integer DEFAULT_DEVICE_STATUS = 0;

  public static final Integer DEFAULT_DEVICE_STATUS_TYPE = 0;

  public static final String DEFAULT_SORT_STR = "";

  /**
   * 设备id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String serial_number;

  /**
   * 设备附加id
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sensor_id;

  /**
   * 设备类型
   */
  @WireField(
      tag = 3,
      adapter = "com.norvivik.msg.ESensorType#ADAPTER"
  )
  public final ESensorType type;

  /**
   * 设备模块
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String module;

  /**
   * 设备当前状态
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean status;

  /**
   * 防区
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String defence_area;

  /**
   * 设备名字
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString sensor_name;

  /**
   * 子设备信息
   */
  @WireField(
      tag = 8,
      adapter = "com.norvivik.msg.SensorChildEntity#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<SensorChildEntity> sensor_child;

  /**
   * 摄像头uuid
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ipc_uuid;

  /**
   * 房间id
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String roomid;

  /**
   * 房间名字
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String room_name;

  /**
   * Tag 12, a length-delimited UTF-8 string; a one-byte key plus length prefix precede the text,
   * so "1.0" costs 5 bytes on the wire.
   */
  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ver;

  /**
   * 配置表值
   */
  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer cfg_value;

  /**
   * 设备类型 app识别类型
   */
  @WireField(
      tag = 14,
      adapter = "com.norvivik.msg.ESensorType#ADAPTER"
  )
  public final ESensorType sensor_app_type;

  /**
   * 家庭id
   */
  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String home_id;

  /**
   * Tag 16 is the first tag here that needs a two-byte key: (16 << 3) | 0 = 128 does not fit in
   * seven bits. INT32 is written as a varint, so a negative value takes ten bytes.
   */
  @WireField(
      tag = 16,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer device_status;

  /**
   * Tag 17, same varint INT32 encoding and two-byte key as device_status.
   */
  @WireField(
      tag = 17,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer device_status_type;

  /**
   * 排序字段
   */
  @WireField(
      tag = 18,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sort_str;

  /**
   * Convenience constructor for messages with no unknown fields; it delegates with
   * ByteString.EMPTY.
   */
  public AppSensorInfo(String serial_number, String sensor_id, ESensorType type, String module,
      Boolean status, String defence_area, ByteString sensor_name, List<SensorChildEntity> sensor_child,
      String ipc_uuid, String roomid, String room_name, String ver, Integer cfg_value,
      ESensorType sensor_app_type, String home_id, Integer device_status,
      Integer device_status_type, String sort_str) {
    this(serial_number, sensor_id, type, module, status, defence_area, sensor_name, sensor_child, ipc_uuid, roomid, room_name, ver, cfg_value, sensor_app_type, home_id, device_status, device_status_type, sort_str, ByteString.EMPTY);
  }

  /**
   * Full constructor used by Builder.build; unknownFields carries tags the adapter did not
   * recognise while decoding.
   */
  public AppSensorInfo(String serial_number, String sensor_id, ESensorType type, String module,
      Boolean status, String defence_area, ByteString sensor_name, List<SensorChildEntity> sensor_child,
      String ipc_uuid, String roomid, String room_name, String ver, Integer cfg_value,
      ESensorType sensor_app_type, String home_id, Integer device_status,
      Integer device_status_type, String sort_str, ByteString unknownFields) {
    // Passing ADAPTER lets the Message base class encode this instance; unknownFields is kept for
    // re-encoding and equality.
    super(ADAPTER, unknownFields);
    this.serial_number = serial_number;
    this.sensor_id = sensor_id;
    this.type = type;
    this.module = module;
    this.status = status;
    this.defence_area = defence_area;
    this.sensor_name = sensor_name;
    // The stored list is an unmodifiable copy, so later changes to the builder's list cannot alter
    // a built message.
    this.sensor_child = Internal.immutableCopyOf("sensor_child", sensor_child);
    this.ipc_uuid = ipc_uuid;
    this.roomid = roomid;
    this.room_name = room_name;
    this.ver = ver;
    this.cfg_value = cfg_value;
    this.sensor_app_type = sensor_app_type;
    this.home_id = home_id;
    this.device_status = device_status;
    this.device_status_type = device_status_type;
    this.sort_str = sort_str;
  }

  /**
   * Builds a Builder pre-filled with this message's values, including unknown fields, so a caller
   * can change a few fields and build a new message.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.serial_number = serial_number;
    builder.sensor_id = sensor_id;
    builder.type = type;
    builder.module = module;
    builder.status = status;
    builder.defence_area = defence_area;
    builder.sensor_name = sensor_name;
    // Gives the builder its own mutable copy of the child list; adding to it does not touch this
    // message's unmodifiable list.
    builder.sensor_child = Internal.copyOf("sensor_child", sensor_child);
    builder.ipc_uuid = ipc_uuid;
    builder.roomid = roomid;
    builder.room_name = room_name;
    builder.ver = ver;
    builder.cfg_value = cfg_value;
    builder.sensor_app_type = sensor_app_type;
    builder.home_id = home_id;
    builder.device_status = device_status;
    builder.device_status_type = device_status_type;
    builder.sort_str = sort_str;
    // Carries the unknown bytes over, so a rebuilt message still writes tags this code does not
    // model.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Two messages are equal only if their unknown bytes match too, so a message decoded with an
   * unrecognised tag differs from one built without it.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AppSensorInfo)) return false;
    AppSensorInfo o = (AppSensorInfo) other;
    // Unknown fields are compared first; Internal.equals treats two nulls as equal, while the
    // child lists are compared element by element.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(serial_number, o.serial_number)
        && Internal.equals(sensor_id, o.sensor_id)
        && Internal.equals(type, o.type)
        && Internal.equals(module, o.module)
        && Internal.equals(status, o.status)
        && Internal.equals(defence_area, o.defence_area)
        && Internal.equals(sensor_name, o.sensor_name)
        && sensor_child.equals(o.sensor_child)
        && Internal.equals(ipc_uuid, o.ipc_uuid)
        && Internal.equals(roomid, o.roomid)
        && Internal.equals(room_name, o.room_name)
        && Internal.equals(ver, o.ver)
        && Internal.equals(cfg_value, o.cfg_value)
        && Internal.equals(sensor_app_type, o.sensor_app_type)
        && Internal.equals(home_id, o.home_id)
        && Internal.equals(device_status, o.device_status)
        && Internal.equals(device_status_type, o.device_status_type)
        && Internal.equals(sort_str, o.sort_str);
  }

  /**
   * Computes the hash once and caches it in the inherited hashCode field; this is valid because
   * every field is final.
   */
  @Override
  public int hashCode() {
    // A cached value of 0 means not yet computed; a message whose real hash is 0 is simply
    // recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      // Each step is result * 37 + fieldHash with a null field counting as 0; for example, with
      // unknown hash 5 and only serial_number set to hash 2, the second step gives 5 * 37 + 2 =
      // 187, and later null fields keep multiplying by 37.
      result = unknownFields().hashCode();
      result = result * 37 + (serial_number != null ? serial_number.hashCode() : 0);
      result = result * 37 + (sensor_id != null ? sensor_id.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (module != null ? module.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (defence_area != null ? defence_area.hashCode() : 0);
      result = result * 37 + (sensor_name != null ? sensor_name.hashCode() : 0);
      // No null check here, because the child list is always present (possibly empty).
      result = result * 37 + sensor_child.hashCode();
      result = result * 37 + (ipc_uuid != null ? ipc_uuid.hashCode() : 0);
      result = result * 37 + (roomid != null ? roomid.hashCode() : 0);
      result = result * 37 + (room_name != null ? room_name.hashCode() : 0);
      result = result * 37 + (ver != null ? ver.hashCode() : 0);
      result = result * 37 + (cfg_value != null ? cfg_value.hashCode() : 0);
      result = result * 37 + (sensor_app_type != null ? sensor_app_type.hashCode() : 0);
      result = result * 37 + (home_id != null ? home_id.hashCode() : 0);
      result = result * 37 + (device_status != null ? device_status.hashCode() : 0);
      result = result * 37 + (device_status_type != null ? device_status_type.hashCode() : 0);
      result = result * 37 + (sort_str != null ? sort_str.hashCode() : 0);
      // Storing the result lets later calls return at once; racing threads at worst compute the
      // same value twice.
      hashCode = result;
    }
    return result;
  }

  /**
   * Lists only fields that are set, each prefixed with ", "; the final replace swaps the first two
   * characters for the class name.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (serial_number != null) builder.append(", serial_number=").append(serial_number);
    if (sensor_id != null) builder.append(", sensor_id=").append(sensor_id);
    if (type != null) builder.append(", type=").append(type);
    if (module != null) builder.append(", module=").append(module);
    if (status != null) builder.append(", status=").append(status);
    if (defence_area != null) builder.append(", defence_area=").append(defence_area);
    if (sensor_name != null) builder.append(", sensor_name=").append(sensor_name);
    // An empty child list is omitted, in the same way as a null scalar field.
    if (!sensor_child.isEmpty()) builder.append(", sensor_child=").append(sensor_child);
    if (ipc_uuid != null) builder.append(", ipc_uuid=").append(ipc_uuid);
    if (roomid != null) builder.append(", roomid=").append(roomid);
    if (room_name != null) builder.append(", room_name=").append(room_name);
    if (ver != null) builder.append(", ver=").append(ver);
    if (cfg_value != null) builder.append(", cfg_value=").append(cfg_value);
    if (sensor_app_type != null) builder.append(", sensor_app_type=").append(sensor_app_type);
    if (home_id != null) builder.append(", home_id=").append(home_id);
    if (device_status != null) builder.append(", device_status=").append(device_status);
    if (device_status_type != null) builder.append(", device_status_type=").append(device_status_type);
    if (sort_str != null) builder.append(", sort_str=").append(sort_str);
    // For example, with only serial_number "A" set, the text ", serial_number=A" becomes
    // "AppSensorInfo{serial_number=A}"; with nothing set, replace on an empty buffer clamps its
    // end and yields "AppSensorInfo{}".
    return builder.replace(0, 2, "AppSensorInfo{").append('}').toString();
  }

  /**
   * Wire codec for the message; encodedSize and encode must skip and write exactly the same
   * fields, or the length prefix written for a nested message would not match its bytes.
   */
  private static final class ProtoAdapter_AppSensorInfo extends ProtoAdapter<AppSensorInfo> {
    ProtoAdapter_AppSensorInfo() {
      // LENGTH_DELIMITED means that, when nested inside another message, this one is written as a
      // length prefix followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, AppSensorInfo.class);
    }

    /**
     * Sums the tagged size of every non-null field plus the raw unknown bytes; for example,
     * serial_number "abc" adds 1 key byte, 1 length byte and 3 data bytes, which is 5.
     */
    @Override
    public int encodedSize(AppSensorInfo value) {
      return (value.serial_number != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.serial_number) : 0)
          + (value.sensor_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.sensor_id) : 0)
          + (value.type != null ? ESensorType.ADAPTER.encodedSizeWithTag(3, value.type) : 0)
          + (value.module != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.module) : 0)
          + (value.status != null ? ProtoAdapter.BOOL.encodedSizeWithTag(5, value.status) : 0)
          + (value.defence_area != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.defence_area) : 0)
          + (value.sensor_name != null ? ProtoAdapter.BYTES.encodedSizeWithTag(7, value.sensor_name) : 0)
          + SensorChildEntity.ADAPTER.asRepeated().encodedSizeWithTag(8, value.sensor_child)
          + (value.ipc_uuid != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.ipc_uuid) : 0)
          + (value.roomid != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.roomid) : 0)
          + (value.room_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(11, value.room_name) : 0)
          + (value.ver != null ? ProtoAdapter.STRING.encodedSizeWithTag(12, value.ver) : 0)
          + (value.cfg_value != null ? ProtoAdapter.INT32.encodedSizeWithTag(13, value.cfg_value) : 0)
          + (value.sensor_app_type != null ? ESensorType.ADAPTER.encodedSizeWithTag(14, value.sensor_app_type) : 0)
          + (value.home_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(15, value.home_id) : 0)
          + (value.device_status != null ? ProtoAdapter.INT32.encodedSizeWithTag(16, value.device_status) : 0)
          + (value.device_status_type != null ? ProtoAdapter.INT32.encodedSizeWithTag(17, value.device_status_type) : 0)
          + (value.sort_str != null ? ProtoAdapter.STRING.encodedSizeWithTag(18, value.sort_str) : 0)
          + value.unknownFields().size();
    }

    /**
     * Writes fields in tag order and skips nulls, so a null field is absent on the wire rather
     * than written as its default value.
     */
    @Override
    public void encode(ProtoWriter writer, AppSensorInfo value) throws IOException {
      if (value.serial_number != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.serial_number);
      if (value.sensor_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sensor_id);
      if (value.type != null) ESensorType.ADAPTER.encodeWithTag(writer, 3, value.type);
      if (value.module != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.module);
      if (value.status != null) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.status);
      if (value.defence_area != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.defence_area);
      if (value.sensor_name != null) ProtoAdapter.BYTES.encodeWithTag(writer, 7, value.sensor_name);
      // Writes one tag-8 entry per child, in list order; nothing is written for an empty list.
      SensorChildEntity.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.sensor_child);
      if (value.ipc_uuid != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.ipc_uuid);
      if (value.roomid != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.roomid);
      if (value.room_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 11, value.room_name);
      if (value.ver != null) ProtoAdapter.STRING.encodeWithTag(writer, 12, value.ver);
      if (value.cfg_value != null) ProtoAdapter.INT32.encodeWithTag(writer, 13, value.cfg_value);
      if (value.sensor_app_type != null) ESensorType.ADAPTER.encodeWithTag(writer, 14, value.sensor_app_type);
      if (value.home_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 15, value.home_id);
      if (value.device_status != null) ProtoAdapter.INT32.encodeWithTag(writer, 16, value.device_status);
      if (value.device_status_type != null) ProtoAdapter.INT32.encodeWithTag(writer, 17, value.device_status_type);
      if (value.sort_str != null) ProtoAdapter.STRING.encodeWithTag(writer, 18, value.sort_str);
      // Appends the preserved unknown bytes last, after the known fields.
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Fills a fresh Builder from the stream; a scalar tag seen twice keeps its last value, and a
     * tag never seen stays null.
     */
    @Override
    public AppSensorInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed to endMessage once the loop ends; it marks
      // where this message's bytes stop.
      long token = reader.beginMessage();
      // nextTag returns -1 when this message's bytes are used up, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.serial_number(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.sensor_id(ProtoAdapter.STRING.decode(reader)); break;
          // An enum number ESensorType does not define is not dropped: it is stored as a VARINT
          // unknown field under tag 3, and type stays at whatever it held before (null if unset).
          case 3: {
            try {
              builder.type(ESensorType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.module(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.status(ProtoAdapter.BOOL.decode(reader)); break;
          case 6: builder.defence_area(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.sensor_name(ProtoAdapter.BYTES.decode(reader)); break;
          // Each tag-8 entry decodes one child and appends it, so children keep their wire order
          // and duplicates are kept.
          case 8: builder.sensor_child.add(SensorChildEntity.ADAPTER.decode(reader)); break;
          case 9: builder.ipc_uuid(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.roomid(ProtoAdapter.STRING.decode(reader)); break;
          case 11: builder.room_name(ProtoAdapter.STRING.decode(reader)); break;
          case 12: builder.ver(ProtoAdapter.STRING.decode(reader)); break;
          case 13: builder.cfg_value(ProtoAdapter.INT32.decode(reader)); break;
          // Same fallback as tag 3: an undefined enum number for sensor_app_type is kept as a
          // VARINT unknown field under tag 14.
          case 14: {
            try {
              builder.sensor_app_type(ESensorType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 15: builder.home_id(ProtoAdapter.STRING.decode(reader)); break;
          case 16: builder.device_status(ProtoAdapter.INT32.decode(reader)); break;
          case 17: builder.device_status_type(ProtoAdapter.INT32.decode(reader)); break;
          case 18: builder.sort_str(ProtoAdapter.STRING.decode(reader)); break;
          // For any other tag, reads the value using its wire encoding and keeps it, so a later
          // re-encode writes it back unchanged.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build copies the accumulated child list and unknown bytes into the immutable message.
      return builder.build();
    }

    /**
     * Returns a copy suitable for logging: each child is passed through its own adapter's redact
     * and unknown fields are dropped, while no field of this message is marked redacted, so its
     * scalar values stay as they are.
     */
    @Override
    public AppSensorInfo redact(AppSensorInfo value) {
      Builder builder = value.newBuilder();
      // Replaces each entry of the builder's own copied list with its redacted form; the original
      // message is left unchanged.
      Internal.redactElements(builder.sensor_child, SensorChildEntity.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable holder whose public fields and chained setters collect values before build; it is not
   * thread-safe and may be reused after build.
   */
  public static final class Builder extends Message.Builder<AppSensorInfo, Builder> {
    public String serial_number;

    public String sensor_id;

    public ESensorType type;

    public String module;

    public Boolean status;

    public String defence_area;

    public ByteString sensor_name;

    public List<SensorChildEntity> sensor_child;

    public String ipc_uuid;

    public String roomid;

    public String room_name;

    public String ver;

    public Integer cfg_value;

    public ESensorType sensor_app_type;

    public String home_id;

    public Integer device_status;

    public Integer device_status_type;

    public String sort_str;

    public Builder() {
      // Starts with an empty mutable list, so decode can append children and build never receives
      // a null list by default.
      sensor_child = Internal.newMutableList();
    }

    /**
     * 设备id
     */
    public Builder serial_number(String serial_number) {
      this.serial_number = serial_number;
      return this;
    }

    /**
     * 设备附加id
     */
    public Builder sensor_id(String sensor_id) {
      this.sensor_id = sensor_id;
      return this;
    }

    /**
     * 设备类型
     */
    public Builder type(ESensorType type) {
      this.type = type;
      return this;
    }

    /**
     * 设备模块
     */
    public Builder module(String module) {
      this.module = module;
      return this;
    }

    /**
     * 设备当前状态
     */
    public Builder status(Boolean status) {
      this.status = status;
      return this;
    }

    /**
     * 防区
     */
    public Builder defence_area(String defence_area) {
      this.defence_area = defence_area;
      return this;
    }

    /**
     * 设备名字
     */
    public Builder sensor_name(ByteString sensor_name) {
      this.sensor_name = sensor_name;
      return this;
    }

    /**
     * 子设备信息
     */
    public Builder sensor_child(List<SensorChildEntity> sensor_child) {
      // Rejects a list with null elements before storing it.
      Internal.checkElementsNotNull(sensor_child);
      // Stores the caller's list itself, not a copy, so changes the caller makes before build are
      // seen; build then copies it.
      this.sensor_child = sensor_child;
      return this;
    }

    /**
     * 摄像头uuid
     */
    public Builder ipc_uuid(String ipc_uuid) {
      this.ipc_uuid = ipc_uuid;
      return this;
    }

    /**
     * 房间id
     */
    public Builder roomid(String roomid) {
      this.roomid = roomid;
      return this;
    }

    /**
     * 房间名字
     */
    public Builder room_name(String room_name) {
      this.room_name = room_name;
      return this;
    }

    public Builder ver(String ver) {
      this.ver = ver;
      return this;
    }

    /**
     * 配置表值
     */
    public Builder cfg_value(Integer cfg_value) {
      this.cfg_value = cfg_value;
      return this;
    }

    /**
     * 设备类型 app识别类型
     */
    public Builder sensor_app_type(ESensorType sensor_app_type) {
      this.sensor_app_type = sensor_app_type;
      return this;
    }

    /**
     * 家庭id
     */
    public Builder home_id(String home_id) {
      this.home_id = home_id;
      return this;
    }

    public Builder device_status(Integer device_status) {
      this.device_status = device_status;
      return this;
    }

    public Builder device_status_type(Integer device_status_type) {
      this.device_status_type = device_status_type;
      return this;
    }

    /**
     * 排序字段
     */
    public Builder sort_str(String sort_str) {
      this.sort_str = sort_str;
      return this;
    }

    @Override
    public AppSensorInfo build() {
      // Passes the collected unknown fields from the base builder so that preserved tags reach the
      // new message.
      return new AppSensorInfo(serial_number, sensor_id, type, module, status, defence_area, sensor_name, sensor_child, ipc_uuid, roomid, room_name, ver, cfg_value, sensor_app_type, home_id, device_status, device_status_type, sort_str, super.buildUnknownFields());
    }
  }
}
