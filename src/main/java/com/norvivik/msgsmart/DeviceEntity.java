/*
 * A protobuf message for a device record, built on the Wire runtime: an immutable DeviceEntity
 * with nullable scalar fields and a list of SensorChildEntity children, a Builder for assembling
 * one, and a private adapter that turns it into bytes and back. Decoding reads tags into a
 * Builder, and build() then copies the list and any unread fields into a new DeviceEntity.
 * Encoding walks the same fields in tag order and writes only the non-null ones. The message and
 * its Builder meet through newBuilder() and build(); each copies the child list, so neither side
 * can change the other.
 */
package com.norvivik.msgsmart;

import com.norvivik.msg.SensorChildEntity;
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

public final class DeviceEntity extends Message<DeviceEntity, DeviceEntity.Builder> {
  /**
   * The single adapter that super(ADAPTER, ...) in the constructor hands to the Message base
   * class; both encoding and decoding go through it.
   */
  public static final ProtoAdapter<DeviceEntity> ADAPTER = new ProtoAdapter_DeviceEntity();

  private static final long serialVersionUID = 0L;

  /**
   * Empty, zero and false defaults for the scalar fields. Neither the Builder nor the decoder
   * fills them in, so a field that is never set stays null in the message.
   */
  public static final String DEFAULT_DEVICE_ID = "";

  public static final String DEFAULT_DEVICE_NAME = "";

  public static final Integer DEFAULT_DEVICE_TYPE = 0;

  public static final Integer DEFAULT_DEVICE_STATUS = 0;

  public static final Boolean DEFAULT_ISIPC = false;

  public static final String DEFAULT_IPC_ID = "";

  public static final Integer DEFAULT_DEVICE_STATUS_TYPE = 0;

  public static final String DEFAULT_SENSOR_MAC = "";

  public static final String DEFAULT_IPC_PRODUCTION_ID = "";

  public static final String DEFAULT_COUNTDOWN_START_TIME = "";

  public static final Integer DEFAULT_COUNTDOWN_DURATION = 0;

  public static final Integer DEFAULT_DEVICE_CFG = 0;

  public static final Integer DEFAULT_SENSOR_APP_TYPE = 0;

  /**
   * 设备ID
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String device_id;

  /**
   * 设备名称
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String device_name;

  /**
   * 设备类型
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer device_type;

  /**
   * Tag 4, written as an INT32 varint. As with every scalar field here, null means absent:
   * encode() skips it and encodedSize() counts zero bytes for it.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer device_status;

  /**
   * 是否摄像机
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isipc;

  /**
   * 摄像机ID
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ipc_id;

  /**
   * Tag 9, an INT32. Tags 5 and 6 have no field in this class, so the decoder's default branch
   * keeps them as unknown fields.
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer device_status_type;

  /**
   * 子设备信息
   */
  @WireField(
      tag = 10,
      adapter = "com.norvivik.msg.SensorChildEntity#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<SensorChildEntity> Device_child;

  /**
   * 传感器MAC
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sensor_mac;

  /**
   * 摄像机生产编号
   */
  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ipc_production_id;

  /**
   * Tag 13, held and sent as a string. No parsing or format check happens in this class.
   */
  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String countdown_start_time;

  /**
   * Tag 14, an INT32 that is copied through unchanged. This class gives it no units or range
   * check.
   */
  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer countdown_duration;

  /**
   * Tag 15, an INT32 that passes through encode and decode unchanged.
   */
  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer device_cfg;

  /**
   * Tag 16, the highest tag used. Its INT32 value is written last, just before the unknown fields.
   */
  @WireField(
      tag = 16,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer sensor_app_type;

  /**
   * Builds a message with no unknown fields by passing ByteString.EMPTY to the full constructor.
   */
  public DeviceEntity(String device_id, String device_name, Integer device_type, Integer device_status, Boolean isipc, String ipc_id, Integer device_status_type, List<SensorChildEntity> Device_child, String sensor_mac, String ipc_production_id, String countdown_start_time, Integer countdown_duration, Integer device_cfg, Integer sensor_app_type) {
    this(device_id, device_name, device_type, device_status, isipc, ipc_id, device_status_type, Device_child, sensor_mac, ipc_production_id, countdown_start_time, countdown_duration, device_cfg, sensor_app_type, ByteString.EMPTY);
  }

  public DeviceEntity(String device_id, String device_name, Integer device_type, Integer device_status, Boolean isipc, String ipc_id, Integer device_status_type, List<SensorChildEntity> Device_child, String sensor_mac, String ipc_production_id, String countdown_start_time, Integer countdown_duration, Integer device_cfg, Integer sensor_app_type, ByteString unknownFields) {
    // The adapter and the raw bytes of unknown fields go to the Message base class, so
    // unknownFields() can return them for encoding, equality and hashing.
    super(ADAPTER, unknownFields);
    this.device_id = device_id;
    this.device_name = device_name;
    this.device_type = device_type;
    this.device_status = device_status;
    this.isipc = isipc;
    this.ipc_id = ipc_id;
    this.device_status_type = device_status_type;
    // Takes an unmodifiable copy of the list. Later changes to the list that was passed in, such
    // as a Builder's list, leave this message unchanged. Device_child is therefore never null
    // after construction, and equals, hashCode and toString rely on that.
    this.Device_child = Internal.immutableCopyOf("Device_child", Device_child);
    this.sensor_mac = sensor_mac;
    this.ipc_production_id = ipc_production_id;
    this.countdown_start_time = countdown_start_time;
    this.countdown_duration = countdown_duration;
    this.device_cfg = device_cfg;
    this.sensor_app_type = sensor_app_type;
  }

  /**
   * Copies every field back into a fresh Builder. A message and its Builder can then round-trip
   * without losing data, including unknown fields.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.device_id = device_id;
    builder.device_name = device_name;
    builder.device_type = device_type;
    builder.device_status = device_status;
    builder.isipc = isipc;
    builder.ipc_id = ipc_id;
    builder.device_status_type = device_status_type;
    // Makes a mutable copy of the unmodifiable list, so add() works on the builder and edits do
    // not reach this message.
    builder.Device_child = Internal.copyOf("Device_child", Device_child);
    builder.sensor_mac = sensor_mac;
    builder.ipc_production_id = ipc_production_id;
    builder.countdown_start_time = countdown_start_time;
    builder.countdown_duration = countdown_duration;
    builder.device_cfg = device_cfg;
    builder.sensor_app_type = sensor_app_type;
    // Carries the preserved unknown-field bytes over, so a later build() writes them again.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Two messages are equal only if they have the same unknown-field bytes and every field matches.
   * A field that is null on both sides counts as equal, but a null field never equals one set to
   * its default, such as 0 or "".
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DeviceEntity)) return false;
    DeviceEntity o = (DeviceEntity) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(device_id, o.device_id)
        && Internal.equals(device_name, o.device_name)
        && Internal.equals(device_type, o.device_type)
        && Internal.equals(device_status, o.device_status)
        && Internal.equals(isipc, o.isipc)
        && Internal.equals(ipc_id, o.ipc_id)
        && Internal.equals(device_status_type, o.device_status_type)
        && Device_child.equals(o.Device_child)
        && Internal.equals(sensor_mac, o.sensor_mac)
        && Internal.equals(ipc_production_id, o.ipc_production_id)
        && Internal.equals(countdown_start_time, o.countdown_start_time)
        && Internal.equals(countdown_duration, o.countdown_duration)
        && Internal.equals(device_cfg, o.device_cfg)
        && Internal.equals(sensor_app_type, o.sensor_app_type);
  }

  /**
   * The result is cached in the base class's hashCode field, which is safe because every field is
   * final and the list cannot be changed. A result that happens to be 0 looks the same as "not yet
   * computed", so it is worked out again on each call.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the field's hash, with 0 for null.
      // For example, a running value of 2 and a null device_id give 2*37+0 = 74. Field order
      // affects the result, so it must stay the same as in equals.
      result = result * 37 + (device_id != null ? device_id.hashCode() : 0);
      result = result * 37 + (device_name != null ? device_name.hashCode() : 0);
      result = result * 37 + (device_type != null ? device_type.hashCode() : 0);
      result = result * 37 + (device_status != null ? device_status.hashCode() : 0);
      result = result * 37 + (isipc != null ? isipc.hashCode() : 0);
      result = result * 37 + (ipc_id != null ? ipc_id.hashCode() : 0);
      result = result * 37 + (device_status_type != null ? device_status_type.hashCode() : 0);
      result = result * 37 + Device_child.hashCode();
      result = result * 37 + (sensor_mac != null ? sensor_mac.hashCode() : 0);
      result = result * 37 + (ipc_production_id != null ? ipc_production_id.hashCode() : 0);
      result = result * 37 + (countdown_start_time != null ? countdown_start_time.hashCode() : 0);
      result = result * 37 + (countdown_duration != null ? countdown_duration.hashCode() : 0);
      result = result * 37 + (device_cfg != null ? device_cfg.hashCode() : 0);
      result = result * 37 + (sensor_app_type != null ? sensor_app_type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Only non-null fields and a non-empty child list are printed, each prefixed with ", ".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (device_id != null) builder.append(", device_id=").append(device_id);
    if (device_name != null) builder.append(", device_name=").append(device_name);
    if (device_type != null) builder.append(", device_type=").append(device_type);
    if (device_status != null) builder.append(", device_status=").append(device_status);
    if (isipc != null) builder.append(", isipc=").append(isipc);
    if (ipc_id != null) builder.append(", ipc_id=").append(ipc_id);
    if (device_status_type != null) builder.append(", device_status_type=").append(device_status_type);
    if (!Device_child.isEmpty()) builder.append(", Device_child=").append(Device_child);
    if (sensor_mac != null) builder.append(", sensor_mac=").append(sensor_mac);
    if (ipc_production_id != null) builder.append(", ipc_production_id=").append(ipc_production_id);
    if (countdown_start_time != null) builder.append(", countdown_start_time=").append(countdown_start_time);
    if (countdown_duration != null) builder.append(", countdown_duration=").append(countdown_duration);
    if (device_cfg != null) builder.append(", device_cfg=").append(device_cfg);
    if (sensor_app_type != null) builder.append(", sensor_app_type=").append(sensor_app_type);
    // Swaps the first two characters for the type name. For example, ", device_id=a,
    // device_type=3" becomes "DeviceEntity{device_id=a, device_type=3}". With nothing set the
    // buffer is empty, replace(0, 2, ...) clamps to length 0, and the result is "DeviceEntity{}".
    return builder.replace(0, 2, "DeviceEntity{").append('}').toString();
  }

  /**
   * Declared LENGTH_DELIMITED, so when this message is nested inside another it is written as a
   * length prefix followed by its bytes.
   */
  private static final class ProtoAdapter_DeviceEntity extends ProtoAdapter<DeviceEntity> {
    ProtoAdapter_DeviceEntity() {
      super(FieldEncoding.LENGTH_DELIMITED, DeviceEntity.class);
    }

    /**
     * Must add up exactly what encode() writes, because the writer uses this size as the length
     * prefix. It uses the same null checks as encode(), includes the repeated list (0 when it is
     * empty) and ends with the raw size of the unknown fields.
     */
    @Override
    public int encodedSize(DeviceEntity value) {
      return (value.device_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.device_id) : 0)
          + (value.device_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.device_name) : 0)
          + (value.device_type != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.device_type) : 0)
          + (value.device_status != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.device_status) : 0)
          + (value.isipc != null ? ProtoAdapter.BOOL.encodedSizeWithTag(7, value.isipc) : 0)
          + (value.ipc_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.ipc_id) : 0)
          + (value.device_status_type != null ? ProtoAdapter.INT32.encodedSizeWithTag(9, value.device_status_type) : 0)
          + SensorChildEntity.ADAPTER.asRepeated().encodedSizeWithTag(10, value.Device_child)
          + (value.sensor_mac != null ? ProtoAdapter.STRING.encodedSizeWithTag(11, value.sensor_mac) : 0)
          + (value.ipc_production_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(12, value.ipc_production_id) : 0)
          + (value.countdown_start_time != null ? ProtoAdapter.STRING.encodedSizeWithTag(13, value.countdown_start_time) : 0)
          + (value.countdown_duration != null ? ProtoAdapter.INT32.encodedSizeWithTag(14, value.countdown_duration) : 0)
          + (value.device_cfg != null ? ProtoAdapter.INT32.encodedSizeWithTag(15, value.device_cfg) : 0)
          + (value.sensor_app_type != null ? ProtoAdapter.INT32.encodedSizeWithTag(16, value.sensor_app_type) : 0)
          + value.unknownFields().size();
    }

    /**
     * Writes fields in ascending tag order and skips nulls. The list goes out as one tagged
     * SensorChildEntity entry per element, and unknown fields are copied at the end as raw bytes,
     * so data the decoder did not recognise survives a round trip.
     */
    @Override
    public void encode(ProtoWriter writer, DeviceEntity value) throws IOException {
      if (value.device_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.device_id);
      if (value.device_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.device_name);
      if (value.device_type != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.device_type);
      if (value.device_status != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.device_status);
      if (value.isipc != null) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.isipc);
      if (value.ipc_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.ipc_id);
      if (value.device_status_type != null) ProtoAdapter.INT32.encodeWithTag(writer, 9, value.device_status_type);
      SensorChildEntity.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.Device_child);
      if (value.sensor_mac != null) ProtoAdapter.STRING.encodeWithTag(writer, 11, value.sensor_mac);
      if (value.ipc_production_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 12, value.ipc_production_id);
      if (value.countdown_start_time != null) ProtoAdapter.STRING.encodeWithTag(writer, 13, value.countdown_start_time);
      if (value.countdown_duration != null) ProtoAdapter.INT32.encodeWithTag(writer, 14, value.countdown_duration);
      if (value.device_cfg != null) ProtoAdapter.INT32.encodeWithTag(writer, 15, value.device_cfg);
      if (value.sensor_app_type != null) ProtoAdapter.INT32.encodeWithTag(writer, 16, value.sensor_app_type);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Fills a new Builder tag by tag until nextTag() returns -1 at the end of this message's
     * bounds. A scalar tag that appears twice keeps the later value because the setter overwrites:
     * tag 3 with 5 and then 9 ends with device_type 9.
     */
    @Override
    public DeviceEntity decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.device_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.device_name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.device_type(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.device_status(ProtoAdapter.INT32.decode(reader)); break;
          case 7: builder.isipc(ProtoAdapter.BOOL.decode(reader)); break;
          case 8: builder.ipc_id(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.device_status_type(ProtoAdapter.INT32.decode(reader)); break;
          // Appends one child per occurrence of tag 10. This works because the Builder constructor
          // always starts Device_child as a mutable list, and it keeps the children in the order
          // they appear in the input.
          case 10: builder.Device_child.add(SensorChildEntity.ADAPTER.decode(reader)); break;
          case 11: builder.sensor_mac(ProtoAdapter.STRING.decode(reader)); break;
          case 12: builder.ipc_production_id(ProtoAdapter.STRING.decode(reader)); break;
          case 13: builder.countdown_start_time(ProtoAdapter.STRING.decode(reader)); break;
          case 14: builder.countdown_duration(ProtoAdapter.INT32.decode(reader)); break;
          case 15: builder.device_cfg(ProtoAdapter.INT32.decode(reader)); break;
          case 16: builder.sensor_app_type(ProtoAdapter.INT32.decode(reader)); break;
          // Any tag not listed, such as 5 or 6, is read with the raw adapter for its wire type and
          // stored in the Builder. It then reaches the message's unknown fields and is written out
          // again by encode().
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the bounds opened by beginMessage(), so reading can go on after this message when
      // it is nested inside another.
      reader.endMessage(token);
      return builder.build();
    }

    /**
     * No field in this class is marked as redacted, so the scalars are kept. Only each child is
     * passed through SensorChildEntity's own redaction, and unknown fields are dropped.
     */
    @Override
    public DeviceEntity redact(DeviceEntity value) {
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.Device_child, SensorChildEntity.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Fields are public and mutable, so they can be set directly or through the chained setters.
   * Each setter returns this for chaining.
   */
  public static final class Builder extends Message.Builder<DeviceEntity, Builder> {
    public String device_id;

    public String device_name;

    public Integer device_type;

    public Integer device_status;

    public Boolean isipc;

    public String ipc_id;

    public Integer device_status_type;

    public List<SensorChildEntity> Device_child;

    public String sensor_mac;

    public String ipc_production_id;

    public String countdown_start_time;

    public Integer countdown_duration;

    public Integer device_cfg;

    public Integer sensor_app_type;

    public Builder() {
      // Starts with an empty mutable list, so decode() and callers can add() children without
      // setting a list first.
      Device_child = Internal.newMutableList();
    }

    /**
     * 设备ID
     */
    public Builder device_id(String device_id) {
      this.device_id = device_id;
      return this;
    }

    /**
     * 设备名称
     */
    public Builder device_name(String device_name) {
      this.device_name = device_name;
      return this;
    }

    /**
     * 设备类型
     */
    public Builder device_type(Integer device_type) {
      this.device_type = device_type;
      return this;
    }

    public Builder device_status(Integer device_status) {
      this.device_status = device_status;
      return this;
    }

    /**
     * 是否摄像机
     */
    public Builder isipc(Boolean isipc) {
      this.isipc = isipc;
      return this;
    }

    /**
     * 摄像机ID
     */
    public Builder ipc_id(String ipc_id) {
      this.ipc_id = ipc_id;
      return this;
    }

    public Builder device_status_type(Integer device_status_type) {
      this.device_status_type = device_status_type;
      return this;
    }

    /**
     * 子设备信息
     */
    public Builder Device_child(List<SensorChildEntity> Device_child) {
      // Rejects a list with null elements, and a null list, before storing it. The list is stored
      // by reference, not copied, so changes the caller makes before build() still show up in the
      // built message.
      Internal.checkElementsNotNull(Device_child);
      this.Device_child = Device_child;
      return this;
    }

    /**
     * 传感器MAC
     */
    public Builder sensor_mac(String sensor_mac) {
      this.sensor_mac = sensor_mac;
      return this;
    }

    /**
     * 摄像机生产编号
     */
    public Builder ipc_production_id(String ipc_production_id) {
      this.ipc_production_id = ipc_production_id;
      return this;
    }

    public Builder countdown_start_time(String countdown_start_time) {
      this.countdown_start_time = countdown_start_time;
      return this;
    }

    public Builder countdown_duration(Integer countdown_duration) {
      this.countdown_duration = countdown_duration;
      return this;
    }

    public Builder device_cfg(Integer device_cfg) {
      this.device_cfg = device_cfg;
      return this;
    }

    public Builder sensor_app_type(Integer sensor_app_type) {
      this.sensor_app_type = sensor_app_type;
      return this;
    }

    /**
     * Creates the immutable message from the current field values plus any unknown fields gathered
     * through addUnknownField. The constructor copies the list, so the Builder can keep being used
     * after this.
     */
    @Override
    public DeviceEntity build() {
      return new DeviceEntity(device_id, device_name, device_type, device_status, isipc, ipc_id, device_status_type, Device_child, sensor_mac, ipc_production_id, countdown_start_time, countdown_duration, device_cfg, sensor_app_type, super.buildUnknownFields());
    }
  }
}
