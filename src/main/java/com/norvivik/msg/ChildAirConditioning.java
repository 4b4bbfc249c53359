/*
 * Defines an immutable protobuf message of twelve optional fields about a child air-conditioning
 * device (room, name, MAC, count, switch, model, temperature, wind, humidity, timed task, timer)
 * and the adapter that reads and writes it in protobuf wire format. Instances are built through
 * the nested Builder or a constructor. The adapter's decode fills a Builder tag by tag, and encode
 * writes each non-null field in tag order. Tags the adapter does not know are kept as unknown
 * fields and written back after the known ones. This lets data from a newer schema pass through
 * unchanged.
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

/**
 * 子设备 空调
 */
public final class ChildAirConditioning extends Message<ChildAirConditioning, ChildAirConditioning.Builder> {
  /**
   * Shared codec handed to every instance through the constructor's super call; it is created in
   * static initialization, so it exists before any instance can be built.
   */
  public static final ProtoAdapter<ChildAirConditioning> ADAPTER = new ProtoAdapter_ChildAirConditioning();

  /**
   * Message is Serializable, so the version id is pinned to keep serialized instances compatible.
   */
  private static final long serialVersionUID = 0L;

  /**
   * Zero-value defaults for each field. Nothing in this class applies them: a field that is absent
   * on the wire stays null after decoding.
   */
  public static final String DEFAULT_ROOMID = "";

  public static final String DEFAULT_DEVICE_NAME = "";

  public static final String DEFAULT_DEVICE_MAC = "";

  public static final Integer DEFAULT_DEVICE_NUM = 0;

  public static final Boolean DEFAULT_SWITCH_ = false;

  public static final Integer DEFAULT_MODEL = 0;

  public static final Integer DEFAULT_TEMPERATURE = 0;

  public static final Integer DEFAULT_WIND_SPEED = 0;

  public static final Integer DEFAULT_WIND_SWEEPER = 0;

  public static final Integer DEFAULT_HUMIDITY = 0;

  public static final Boolean DEFAULT_TIMED_TASK = false;

  public static final Integer DEFAULT_TIMER = 0;

  /**
   * 房间ID
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String roomid;

  /**
   * 设备名称
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String device_name;

  /**
   * 设备MAC
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String device_mac;

  /**
   * 设备数量
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer device_num;

  /**
   * 打开/关闭
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean switch_;

  /**
   * 模式
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer model;

  /**
   * 温度
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer temperature;

  /**
   * 风速
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer wind_speed;

  /**
   * 扫风
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer wind_sweeper;

  /**
   * 湿度
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer humidity;

  /**
   * 定时任务
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean timed_task;

  /**
   * 定时器
   */
  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer timer;

  /**
   * Convenience constructor for callers with no unknown fields; it passes ByteString.EMPTY so
   * equals and hashCode treat the message as having none.
   */
  public ChildAirConditioning(String roomid, String device_name, String device_mac,
      Integer device_num, Boolean switch_, Integer model, Integer temperature, Integer wind_speed,
      Integer wind_sweeper, Integer humidity, Boolean timed_task, Integer timer) {
    this(roomid, device_name, device_mac, device_num, switch_, model, temperature, wind_speed, wind_sweeper, humidity, timed_task, timer, ByteString.EMPTY);
  }

  /**
   * Every field may be null, meaning absent, and is stored as given without checks; unknownFields
   * is kept by the superclass and compared in equals.
   */
  public ChildAirConditioning(String roomid, String device_name, String device_mac,
      Integer device_num, Boolean switch_, Integer model, Integer temperature, Integer wind_speed,
      Integer wind_sweeper, Integer humidity, Boolean timed_task, Integer timer,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.roomid = roomid;
    this.device_name = device_name;
    this.device_mac = device_mac;
    this.device_num = device_num;
    this.switch_ = switch_;
    this.model = model;
    this.temperature = temperature;
    this.wind_speed = wind_speed;
    this.wind_sweeper = wind_sweeper;
    this.humidity = humidity;
    this.timed_task = timed_task;
    this.timer = timer;
  }

  /**
   * Copies every field and the unknown fields into a fresh Builder, so the Builder can be edited
   * without affecting this immutable instance.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.roomid = roomid;
    builder.device_name = device_name;
    builder.device_mac = device_mac;
    builder.device_num = device_num;
    builder.switch_ = switch_;
    builder.model = model;
    builder.temperature = temperature;
    builder.wind_speed = wind_speed;
    builder.wind_sweeper = wind_sweeper;
    builder.humidity = humidity;
    builder.timed_task = timed_task;
    builder.timer = timer;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Two messages are equal only when their unknown-field bytes also match, so a message that went
   * through a decoder with extra tags differs from one built with the same known fields.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ChildAirConditioning)) return false;
    ChildAirConditioning o = (ChildAirConditioning) other;
    // Internal.equals treats two nulls as equal, so an absent field matches only another absent
    // field and never a zero value.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(roomid, o.roomid)
        && Internal.equals(device_name, o.device_name)
        && Internal.equals(device_mac, o.device_mac)
        && Internal.equals(device_num, o.device_num)
        && Internal.equals(switch_, o.switch_)
        && Internal.equals(model, o.model)
        && Internal.equals(temperature, o.temperature)
        && Internal.equals(wind_speed, o.wind_speed)
        && Internal.equals(wind_sweeper, o.wind_sweeper)
        && Internal.equals(humidity, o.humidity)
        && Internal.equals(timed_task, o.timed_task)
        && Internal.equals(timer, o.timer);
  }

  /**
   * Memoizes the hash in the superclass's hashCode field, using 0 as the "not yet computed"
   * marker. A message whose real hash is 0 is simply recomputed on each call.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Multiply-by-37 chaining in declaration order, with 0 for a null field. Swapping two
      // fields' values therefore usually changes the hash.
      result = result * 37 + (roomid != null ? roomid.hashCode() : 0);
      result = result * 37 + (device_name != null ? device_name.hashCode() : 0);
      result = result * 37 + (device_mac != null ? device_mac.hashCode() : 0);
      result = result * 37 + (device_num != null ? device_num.hashCode() : 0);
      result = result * 37 + (switch_ != null ? switch_.hashCode() : 0);
      result = result * 37 + (model != null ? model.hashCode() : 0);
      result = result * 37 + (temperature != null ? temperature.hashCode() : 0);
      result = result * 37 + (wind_speed != null ? wind_speed.hashCode() : 0);
      result = result * 37 + (wind_sweeper != null ? wind_sweeper.hashCode() : 0);
      result = result * 37 + (humidity != null ? humidity.hashCode() : 0);
      result = result * 37 + (timed_task != null ? timed_task.hashCode() : 0);
      result = result * 37 + (timer != null ? timer.hashCode() : 0);
      // Safe to cache because every field is final and immutable once constructed.
      hashCode = result;
    }
    return result;
  }

  /**
   * Lists only the non-null fields, each prefixed with ", ". Note that the switch_ field prints
   * under the key "switch".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (roomid != null) builder.append(", roomid=").append(roomid);
    if (device_name != null) builder.append(", device_name=").append(device_name);
    if (device_mac != null) builder.append(", device_mac=").append(device_mac);
    if (device_num != null) builder.append(", device_num=").append(device_num);
    if (switch_ != null) builder.append(", switch=").append(switch_);
    if (model != null) builder.append(", model=").append(model);
    if (temperature != null) builder.append(", temperature=").append(temperature);
    if (wind_speed != null) builder.append(", wind_speed=").append(wind_speed);
    if (wind_sweeper != null) builder.append(", wind_sweeper=").append(wind_sweeper);
    if (humidity != null) builder.append(", humidity=").append(humidity);
    if (timed_task != null) builder.append(", timed_task=").append(timed_task);
    if (timer != null) builder.append(", timer=").append(timer);
    // Replaces the first ", " with the class name and brace. For example ", roomid=a" becomes
    // "ChildAirConditioning{roomid=a}". With no fields set the builder is empty, replace clamps
    // the end to length 0, and the result is "ChildAirConditioning{}".
    return builder.replace(0, 2, "ChildAirConditioning{").append('}').toString();
  }

  /**
   * A mutable, chainable builder. The public fields can be set directly or through the setters,
   * and build performs no validation, so any field left unset becomes null.
   */
  public static final class Builder extends Message.Builder<ChildAirConditioning, Builder> {
    public String roomid;

    public String device_name;

    public String device_mac;

    public Integer device_num;

    public Boolean switch_;

    public Integer model;

    public Integer temperature;

    public Integer wind_speed;

    public Integer wind_sweeper;

    public Integer humidity;

    public Boolean timed_task;

    /**
     * Written with the UINT32 adapter rather than INT32. A negative Integer here is treated as an
     * unsigned 32-bit value on the wire and comes back as the same Integer when decoded.
     */
    public Integer timer;

    /**
     * 房间ID
     */
    public Builder roomid(String roomid) {
      this.roomid = roomid;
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
     * 设备MAC
     */
    public Builder device_mac(String device_mac) {
      this.device_mac = device_mac;
      return this;
    }

    /**
     * 设备数量
     */
    public Builder device_num(Integer device_num) {
      this.device_num = device_num;
      return this;
    }

    /**
     * 打开/关闭
     */
    public Builder switch_(Boolean switch_) {
      this.switch_ = switch_;
      return this;
    }

    /**
     * 模式
     */
    public Builder model(Integer model) {
      this.model = model;
      return this;
    }

    /**
     * 温度
     */
    public Builder temperature(Integer temperature) {
      this.temperature = temperature;
      return this;
    }

    /**
     * 风速
     */
    public Builder wind_speed(Integer wind_speed) {
      this.wind_speed = wind_speed;
      return this;
    }

    /**
     * 扫风
     */
    public Builder wind_sweeper(Integer wind_sweeper) {
      this.wind_sweeper = wind_sweeper;
      return this;
    }

    /**
     * 湿度
     */
    public Builder humidity(Integer humidity) {
      this.humidity = humidity;
      return this;
    }

    /**
     * 定时任务
     */
    public Builder timed_task(Boolean timed_task) {
      this.timed_task = timed_task;
      return this;
    }

    /**
     * 定时器
     */
    public Builder timer(Integer timer) {
      this.timer = timer;
      return this;
    }

    /**
     * Hands the builder's unknown-field bytes to the full constructor, so unknown tags collected
     * during decode survive into the message.
     */
    @Override
    public ChildAirConditioning build() {
      return new ChildAirConditioning(roomid, device_name, device_mac, device_num, switch_, model, temperature, wind_speed, wind_sweeper, humidity, timed_task, timer, super.buildUnknownFields());
    }
  }

  /**
   * Encodes the message as a length-delimited field when nested. encodedSize and encode must agree
   * byte for byte, because the writer relies on the size to frame nested messages.
   */
  private static final class ProtoAdapter_ChildAirConditioning extends ProtoAdapter<ChildAirConditioning> {
    ProtoAdapter_ChildAirConditioning() {
      super(FieldEncoding.LENGTH_DELIMITED, ChildAirConditioning.class);
    }

    /**
     * Sums each non-null field's tag-plus-value size, plus the raw unknown bytes. Null fields
     * contribute 0, matching encode, which skips them.
     */
    @Override
    public int encodedSize(ChildAirConditioning value) {
      return (value.roomid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.roomid) : 0)
          + (value.device_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.device_name) : 0)
          + (value.device_mac != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.device_mac) : 0)
          + (value.device_num != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.device_num) : 0)
          + (value.switch_ != null ? ProtoAdapter.BOOL.encodedSizeWithTag(5, value.switch_) : 0)
          + (value.model != null ? ProtoAdapter.INT32.encodedSizeWithTag(6, value.model) : 0)
          + (value.temperature != null ? ProtoAdapter.INT32.encodedSizeWithTag(7, value.temperature) : 0)
          + (value.wind_speed != null ? ProtoAdapter.INT32.encodedSizeWithTag(8, value.wind_speed) : 0)
          + (value.wind_sweeper != null ? ProtoAdapter.INT32.encodedSizeWithTag(9, value.wind_sweeper) : 0)
          + (value.humidity != null ? ProtoAdapter.INT32.encodedSizeWithTag(10, value.humidity) : 0)
          + (value.timed_task != null ? ProtoAdapter.BOOL.encodedSizeWithTag(11, value.timed_task) : 0)
          + (value.timer != null ? ProtoAdapter.UINT32.encodedSizeWithTag(12, value.timer) : 0)
          + value.unknownFields().size();
    }

    /**
     * Writes the fields in ascending tag order and skips nulls. An absent field therefore differs
     * from one explicitly set to zero or false, which is still written.
     */
    @Override
    public void encode(ProtoWriter writer, ChildAirConditioning value) throws IOException {
      if (value.roomid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.roomid);
      if (value.device_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.device_name);
      if (value.device_mac != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.device_mac);
      if (value.device_num != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.device_num);
      if (value.switch_ != null) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.switch_);
      if (value.model != null) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.model);
      if (value.temperature != null) ProtoAdapter.INT32.encodeWithTag(writer, 7, value.temperature);
      if (value.wind_speed != null) ProtoAdapter.INT32.encodeWithTag(writer, 8, value.wind_speed);
      if (value.wind_sweeper != null) ProtoAdapter.INT32.encodeWithTag(writer, 9, value.wind_sweeper);
      if (value.humidity != null) ProtoAdapter.INT32.encodeWithTag(writer, 10, value.humidity);
      if (value.timed_task != null) ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.timed_task);
      if (value.timer != null) ProtoAdapter.UINT32.encodeWithTag(writer, 12, value.timer);
      // Appends the preserved unknown fields verbatim after the known ones, so a round trip keeps
      // tags this class does not define.
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads tag-value pairs until the message ends. The Builder's setters overwrite, so if a tag
     * appears twice the last value wins.
     */
    @Override
    public ChildAirConditioning decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed back to endMessage so the reader can restore
      // its position and limit for an enclosing message.
      long token = reader.beginMessage();
      // nextTag returns -1 once the bytes of this message are used up, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.roomid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.device_name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.device_mac(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.device_num(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.switch_(ProtoAdapter.BOOL.decode(reader)); break;
          case 6: builder.model(ProtoAdapter.INT32.decode(reader)); break;
          case 7: builder.temperature(ProtoAdapter.INT32.decode(reader)); break;
          case 8: builder.wind_speed(ProtoAdapter.INT32.decode(reader)); break;
          case 9: builder.wind_sweeper(ProtoAdapter.INT32.decode(reader)); break;
          case 10: builder.humidity(ProtoAdapter.INT32.decode(reader)); break;
          case 11: builder.timed_task(ProtoAdapter.BOOL.decode(reader)); break;
          case 12: builder.timer(ProtoAdapter.UINT32.decode(reader)); break;
          // An unrecognized tag is decoded with the raw adapter for its wire encoding (varint,
          // fixed32, fixed64 or length-delimited) and stored with its tag. This keeps it for
          // re-encoding instead of dropping it.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Builds even when no tags were read, giving a message whose fields are all null.
      return builder.build();
    }

    /**
     * No field here is marked redacted, so redaction only strips unknown fields and keeps every
     * known value.
     */
    @Override
    public ChildAirConditioning redact(ChildAirConditioning value) {
      Builder builder = value.newBuilder();
      // Without this, unknown bytes copied by newBuilder would carry through into the redacted
      // copy.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
