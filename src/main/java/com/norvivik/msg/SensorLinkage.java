/*
 * Holds one sensor linkage record as an immutable Wire protobuf message with sixteen tagged
 * fields, plus a Builder and a private ProtoAdapter that turn it into bytes and back. Decoding
 * fills a fresh Builder tag by tag and ends in build(), which hands the builder's values and any
 * unrecognised bytes to the full constructor. newBuilder() goes the other way, copying a message's
 * values into a Builder so a changed copy can be built. Bytes the adapter does not recognise,
 * including enum numbers it cannot map, are kept as unknown fields, take part in equals and
 * hashCode, and are written back out after the known fields.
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
 * 设备联动配置信息
 */
public final class SensorLinkage extends Message<SensorLinkage, SensorLinkage.Builder> {
  /**
   * Shared adapter for this type; the constructor passes it to Message, and encodedSize, encode,
   * decode and redact all live on it.
   */
  public static final ProtoAdapter<SensorLinkage> ADAPTER = new ProtoAdapter_SensorLinkage();

  private static final long serialVersionUID = 0L;

  /**
   * None of the DEFAULT_ constants is read by the constructor, the Builder or the decoder, so a
   * scalar field absent from the bytes stays null in the message.
   */
  public static final String DEFAULT_LINK_EVENT_ID = "";

  public static final String DEFAULT_IPC_ID = "";

  public static final String DEFAULT_TRIGGER_SENSOR_ID = "";

  public static final String DEFAULT_TRIGGER_SENSOR_MAC = "";

  public static final Integer DEFAULT_TRIGGER_SENSOR_TYPE = 0;

  public static final String DEFAULT_TRIGGER_SENSOR_NAME = "";

  public static final Boolean DEFAULT_ENABLE = false;

  public static final Integer DEFAULT_COND_UNION = 0;

  public static final String DEFAULT_BEGIN_TIME = "";

  public static final String DEFAULT_END_TIME = "";

  public static final Periodic DEFAULT_PER = Periodic.Only_one;

  public static final String DEFAULT_TIME_ZONE_NAME = "";

  public static final Integer DEFAULT_TIME_ZONE_OFFSET = 0;

  /**
   * 唯一标识
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String link_event_id;

  /**
   * 设备ipc_id
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ipc_id;

  /**
   * 触发传感器设备ID
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String trigger_sensor_id;

  /**
   * 触发传感器MAC
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String trigger_sensor_mac;

  /**
   * 触发传感器类型
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer trigger_sensor_type;

  /**
   * 触发传感器名称
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String trigger_sensor_name;

  /**
   * 触发事件条件
   */
  @WireField(
      tag = 7,
      adapter = "com.norvivik.msg.TriggerCondition#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<TriggerCondition> trigger_cond;

  /**
   * 触发事件之后的联动动作
   */
  @WireField(
      tag = 8,
      adapter = "com.norvivik.msg.AnswerSensorAction#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<AnswerSensorAction> linkage_action;

  /**
   * 是否启动此联动
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enable;

  /**
   * 多触发条件关系
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer cond_union;

  /**
   * 开始时间
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String begin_time;

  /**
   * 结束时间
   */
  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String end_time;

  /**
   * 周期
   */
  @WireField(
      tag = 13,
      adapter = "com.norvivik.msg.Periodic#ADAPTER"
  )
  public final Periodic per;

  /**
   * 联动日程
   */
  @WireField(
      tag = 14,
      adapter = "com.norvivik.msg.DayOfWeek#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<DayOfWeek> days;

  /**
   * 时区名称
   */
  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String time_zone_name;

  /**
   * 时区偏移
   */
  @WireField(
      tag = 16,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer time_zone_offset;

  /**
   * Convenience constructor for messages with no unknown fields; it forwards to the full
   * constructor with ByteString.EMPTY.
   */
  public SensorLinkage(String link_event_id, String ipc_id, String trigger_sensor_id,
      String trigger_sensor_mac, Integer trigger_sensor_type, String trigger_sensor_name,
      List<TriggerCondition> trigger_cond, List<AnswerSensorAction> linkage_action, Boolean enable,
      Integer cond_union, String begin_time, String end_time, Periodic per, List<DayOfWeek> days,
      String time_zone_name, Integer time_zone_offset) {
    this(link_event_id, ipc_id, trigger_sensor_id, trigger_sensor_mac, trigger_sensor_type, trigger_sensor_name, trigger_cond, linkage_action, enable, cond_union, begin_time, end_time, per, days, time_zone_name, time_zone_offset, ByteString.EMPTY);
  }

  /**
   * Scalars are stored as given, null included, while the three repeated fields go through
   * Internal.immutableCopyOf; equals, hashCode and toString call methods on those lists with no
   * null check, so they rely on the lists being non-null here.
   */
  public SensorLinkage(String link_event_id, String ipc_id, String trigger_sensor_id,
      String trigger_sensor_mac, Integer trigger_sensor_type, String trigger_sensor_name,
      List<TriggerCondition> trigger_cond, List<AnswerSensorAction> linkage_action, Boolean enable,
      Integer cond_union, String begin_time, String end_time, Periodic per, List<DayOfWeek> days,
      String time_zone_name, Integer time_zone_offset, ByteString unknownFields) {
    // Message keeps the adapter and the unknown field bytes; unknownFields() later returns those
    // bytes for equals, hashCode, encode and newBuilder.
    super(ADAPTER, unknownFields);
    this.link_event_id = link_event_id;
    this.ipc_id = ipc_id;
    this.trigger_sensor_id = trigger_sensor_id;
    this.trigger_sensor_mac = trigger_sensor_mac;
    this.trigger_sensor_type = trigger_sensor_type;
    this.trigger_sensor_name = trigger_sensor_name;
    // The field name string is passed so Internal can name the offending field in any error it
    // raises.
    this.trigger_cond = Internal.immutableCopyOf("trigger_cond", trigger_cond);
    this.linkage_action = Internal.immutableCopyOf("linkage_action", linkage_action);
    this.enable = enable;
    this.cond_union = cond_union;
    this.begin_time = begin_time;
    this.end_time = end_time;
    this.per = per;
    this.days = Internal.immutableCopyOf("days", days);
    this.time_zone_name = time_zone_name;
    this.time_zone_offset = time_zone_offset;
  }

  /**
   * The lists go through Internal.copyOf, not the message's own lists, so later adds or redaction
   * on the builder act on the builder's lists.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.link_event_id = link_event_id;
    builder.ipc_id = ipc_id;
    builder.trigger_sensor_id = trigger_sensor_id;
    builder.trigger_sensor_mac = trigger_sensor_mac;
    builder.trigger_sensor_type = trigger_sensor_type;
    builder.trigger_sensor_name = trigger_sensor_name;
    builder.trigger_cond = Internal.copyOf("trigger_cond", trigger_cond);
    builder.linkage_action = Internal.copyOf("linkage_action", linkage_action);
    builder.enable = enable;
    builder.cond_union = cond_union;
    builder.begin_time = begin_time;
    builder.end_time = end_time;
    builder.per = per;
    builder.days = Internal.copyOf("days", days);
    builder.time_zone_name = time_zone_name;
    builder.time_zone_offset = time_zone_offset;
    // Unknown fields are carried across so that build() on an unchanged builder gives a message
    // equal to this one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Two messages that differ only in their unknown field bytes are unequal, because those bytes
   * are compared first.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SensorLinkage)) return false;
    SensorLinkage o = (SensorLinkage) other;
    // Scalars use Internal.equals, which handles null on either side, while the lists are compared
    // with List.equals directly because they are non-null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(link_event_id, o.link_event_id)
        && Internal.equals(ipc_id, o.ipc_id)
        && Internal.equals(trigger_sensor_id, o.trigger_sensor_id)
        && Internal.equals(trigger_sensor_mac, o.trigger_sensor_mac)
        && Internal.equals(trigger_sensor_type, o.trigger_sensor_type)
        && Internal.equals(trigger_sensor_name, o.trigger_sensor_name)
        && trigger_cond.equals(o.trigger_cond)
        && linkage_action.equals(o.linkage_action)
        && Internal.equals(enable, o.enable)
        && Internal.equals(cond_union, o.cond_union)
        && Internal.equals(begin_time, o.begin_time)
        && Internal.equals(end_time, o.end_time)
        && Internal.equals(per, o.per)
        && days.equals(o.days)
        && Internal.equals(time_zone_name, o.time_zone_name)
        && Internal.equals(time_zone_offset, o.time_zone_offset);
  }

  /**
   * The result is cached in the hashCode field inherited from Message, which is safe because every
   * field is final.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    // Zero marks "not yet computed", so a message whose hash really works out to 0 is recomputed
    // on every call, though it gets the same answer.
    if (result == 0) {
      // Each step is result * 37 + field hash, with 0 for a null field; for example a running
      // value of 2 followed by a null link_event_id gives 74.
      result = unknownFields().hashCode();
      result = result * 37 + (link_event_id != null ? link_event_id.hashCode() : 0);
      result = result * 37 + (ipc_id != null ? ipc_id.hashCode() : 0);
      result = result * 37 + (trigger_sensor_id != null ? trigger_sensor_id.hashCode() : 0);
      result = result * 37 + (trigger_sensor_mac != null ? trigger_sensor_mac.hashCode() : 0);
      result = result * 37 + (trigger_sensor_type != null ? trigger_sensor_type.hashCode() : 0);
      result = result * 37 + (trigger_sensor_name != null ? trigger_sensor_name.hashCode() : 0);
      result = result * 37 + trigger_cond.hashCode();
      result = result * 37 + linkage_action.hashCode();
      result = result * 37 + (enable != null ? enable.hashCode() : 0);
      result = result * 37 + (cond_union != null ? cond_union.hashCode() : 0);
      result = result * 37 + (begin_time != null ? begin_time.hashCode() : 0);
      result = result * 37 + (end_time != null ? end_time.hashCode() : 0);
      result = result * 37 + (per != null ? per.hashCode() : 0);
      result = result * 37 + days.hashCode();
      result = result * 37 + (time_zone_name != null ? time_zone_name.hashCode() : 0);
      result = result * 37 + (time_zone_offset != null ? time_zone_offset.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Only set fields and non-empty lists are printed, so a null field and an empty list look the
   * same here.
   */
  @Override
  public String toString() {
    // Every part is appended with a leading ", " so the first separator can be replaced below
    // without tracking which field came first.
    StringBuilder builder = new StringBuilder();
    if (link_event_id != null) builder.append(", link_event_id=").append(link_event_id);
    if (ipc_id != null) builder.append(", ipc_id=").append(ipc_id);
    if (trigger_sensor_id != null) builder.append(", trigger_sensor_id=").append(trigger_sensor_id);
    if (trigger_sensor_mac != null) builder.append(", trigger_sensor_mac=").append(trigger_sensor_mac);
    if (trigger_sensor_type != null) builder.append(", trigger_sensor_type=").append(trigger_sensor_type);
    if (trigger_sensor_name != null) builder.append(", trigger_sensor_name=").append(trigger_sensor_name);
    if (!trigger_cond.isEmpty()) builder.append(", trigger_cond=").append(trigger_cond);
    if (!linkage_action.isEmpty()) builder.append(", linkage_action=").append(linkage_action);
    if (enable != null) builder.append(", enable=").append(enable);
    if (cond_union != null) builder.append(", cond_union=").append(cond_union);
    if (begin_time != null) builder.append(", begin_time=").append(begin_time);
    if (end_time != null) builder.append(", end_time=").append(end_time);
    if (per != null) builder.append(", per=").append(per);
    if (!days.isEmpty()) builder.append(", days=").append(days);
    if (time_zone_name != null) builder.append(", time_zone_name=").append(time_zone_name);
    if (time_zone_offset != null) builder.append(", time_zone_offset=").append(time_zone_offset);
    // The first two chars, ", ", become "SensorLinkage{"; with only ipc_id "a" set, ", ipc_id=a"
    // becomes "SensorLinkage{ipc_id=a}", and with nothing set StringBuilder.replace clamps the
    // range to the empty buffer, giving "SensorLinkage{}".
    return builder.replace(0, 2, "SensorLinkage{").append('}').toString();
  }

  /**
   * Mutable holder for building a message; its public fields are written directly by decode, and
   * its setters return this so calls can chain.
   */
  public static final class Builder extends Message.Builder<SensorLinkage, Builder> {
    public String link_event_id;

    public String ipc_id;

    public String trigger_sensor_id;

    public String trigger_sensor_mac;

    public Integer trigger_sensor_type;

    public String trigger_sensor_name;

    public List<TriggerCondition> trigger_cond;

    public List<AnswerSensorAction> linkage_action;

    public Boolean enable;

    public Integer cond_union;

    public String begin_time;

    public String end_time;

    public Periodic per;

    public List<DayOfWeek> days;

    public String time_zone_name;

    public Integer time_zone_offset;

    /**
     * Lists start as mutable lists so decode can add elements one at a time and build() gets
     * non-null lists when no setter was called.
     */
    public Builder() {
      trigger_cond = Internal.newMutableList();
      linkage_action = Internal.newMutableList();
      days = Internal.newMutableList();
    }

    /**
     * 唯一标识
     */
    public Builder link_event_id(String link_event_id) {
      this.link_event_id = link_event_id;
      return this;
    }

    /**
     * 设备ipc_id
     */
    public Builder ipc_id(String ipc_id) {
      this.ipc_id = ipc_id;
      return this;
    }

    /**
     * 触发传感器设备ID
     */
    public Builder trigger_sensor_id(String trigger_sensor_id) {
      this.trigger_sensor_id = trigger_sensor_id;
      return this;
    }

    /**
     * 触发传感器MAC
     */
    public Builder trigger_sensor_mac(String trigger_sensor_mac) {
      this.trigger_sensor_mac = trigger_sensor_mac;
      return this;
    }

    /**
     * 触发传感器类型
     */
    public Builder trigger_sensor_type(Integer trigger_sensor_type) {
      this.trigger_sensor_type = trigger_sensor_type;
      return this;
    }

    /**
     * 触发传感器名称
     */
    public Builder trigger_sensor_name(String trigger_sensor_name) {
      this.trigger_sensor_name = trigger_sensor_name;
      return this;
    }

    /**
     * 触发事件条件
     */
    public Builder trigger_cond(List<TriggerCondition> trigger_cond) {
      // Each element is checked for null, and then the caller's list object itself, not a copy, is
      // stored, so decode's add calls or later caller changes to that list affect what build()
      // sees.
      Internal.checkElementsNotNull(trigger_cond);
      this.trigger_cond = trigger_cond;
      return this;
    }

    /**
     * 触发事件之后的联动动作
     */
    public Builder linkage_action(List<AnswerSensorAction> linkage_action) {
      Internal.checkElementsNotNull(linkage_action);
      this.linkage_action = linkage_action;
      return this;
    }

    /**
     * 是否启动此联动
     */
    public Builder enable(Boolean enable) {
      this.enable = enable;
      return this;
    }

    /**
     * 多触发条件关系
     */
    public Builder cond_union(Integer cond_union) {
      this.cond_union = cond_union;
      return this;
    }

    /**
     * 开始时间
     */
    public Builder begin_time(String begin_time) {
      this.begin_time = begin_time;
      return this;
    }

    /**
     * 结束时间
     */
    public Builder end_time(String end_time) {
      this.end_time = end_time;
      return this;
    }

    /**
     * 周期
     */
    public Builder per(Periodic per) {
      this.per = per;
      return this;
    }

    /**
     * 联动日程
     */
    public Builder days(List<DayOfWeek> days) {
      Internal.checkElementsNotNull(days);
      this.days = days;
      return this;
    }

    /**
     * 时区名称
     */
    public Builder time_zone_name(String time_zone_name) {
      this.time_zone_name = time_zone_name;
      return this;
    }

    /**
     * 时区偏移
     */
    public Builder time_zone_offset(Integer time_zone_offset) {
      this.time_zone_offset = time_zone_offset;
      return this;
    }

    /**
     * Unknown fields gathered through addUnknownField, or copied in by newBuilder, are attached to
     * the new message.
     */
    @Override
    public SensorLinkage build() {
      return new SensorLinkage(link_event_id, ipc_id, trigger_sensor_id, trigger_sensor_mac, trigger_sensor_type, trigger_sensor_name, trigger_cond, linkage_action, enable, cond_union, begin_time, end_time, per, days, time_zone_name, time_zone_offset, super.buildUnknownFields());
    }
  }

  /**
   * Encodes the message as a length-delimited record, so when it is nested in another message it
   * is written as a length prefix followed by these bytes.
   */
  private static final class ProtoAdapter_SensorLinkage extends ProtoAdapter<SensorLinkage> {
    ProtoAdapter_SensorLinkage() {
      super(FieldEncoding.LENGTH_DELIMITED, SensorLinkage.class);
    }

    /**
     * Must add up exactly what encode writes: null scalars count 0, repeated fields are sized by
     * the element adapter's asRepeated form, and the unknown field bytes are added at the end.
     */
    @Override
    public int encodedSize(SensorLinkage value) {
      // trigger_sensor_type is sized with UINT32, so the Java Integer is treated as unsigned, and
      // a negative int stands for a value of 2^31 or more.
      return (value.link_event_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.link_event_id) : 0)
          + (value.ipc_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.ipc_id) : 0)
          + (value.trigger_sensor_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.trigger_sensor_id) : 0)
          + (value.trigger_sensor_mac != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.trigger_sensor_mac) : 0)
          + (value.trigger_sensor_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.trigger_sensor_type) : 0)
          + (value.trigger_sensor_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.trigger_sensor_name) : 0)
          + TriggerCondition.ADAPTER.asRepeated().encodedSizeWithTag(7, value.trigger_cond)
          + AnswerSensorAction.ADAPTER.asRepeated().encodedSizeWithTag(8, value.linkage_action)
          + (value.enable != null ? ProtoAdapter.BOOL.encodedSizeWithTag(9, value.enable) : 0)
          + (value.cond_union != null ? ProtoAdapter.INT32.encodedSizeWithTag(10, value.cond_union) : 0)
          + (value.begin_time != null ? ProtoAdapter.STRING.encodedSizeWithTag(11, value.begin_time) : 0)
          + (value.end_time != null ? ProtoAdapter.STRING.encodedSizeWithTag(12, value.end_time) : 0)
          + (value.per != null ? Periodic.ADAPTER.encodedSizeWithTag(13, value.per) : 0)
          + DayOfWeek.ADAPTER.asRepeated().encodedSizeWithTag(14, value.days)
          + (value.time_zone_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(15, value.time_zone_name) : 0)
          + (value.time_zone_offset != null ? ProtoAdapter.INT32.encodedSizeWithTag(16, value.time_zone_offset) : 0)
          + value.unknownFields().size();
    }

    /**
     * Fields are written in ascending tag order with null scalars skipped; any change here must be
     * matched in encodedSize, or the size used for the length prefix will not match the bytes
     * written.
     */
    @Override
    public void encode(ProtoWriter writer, SensorLinkage value) throws IOException {
      if (value.link_event_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.link_event_id);
      if (value.ipc_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.ipc_id);
      if (value.trigger_sensor_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.trigger_sensor_id);
      if (value.trigger_sensor_mac != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.trigger_sensor_mac);
      if (value.trigger_sensor_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.trigger_sensor_type);
      if (value.trigger_sensor_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.trigger_sensor_name);
      // Repeated fields are written through asRepeated with no null check, so an empty list writes
      // nothing.
      TriggerCondition.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.trigger_cond);
      AnswerSensorAction.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.linkage_action);
      if (value.enable != null) ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.enable);
      if (value.cond_union != null) ProtoAdapter.INT32.encodeWithTag(writer, 10, value.cond_union);
      if (value.begin_time != null) ProtoAdapter.STRING.encodeWithTag(writer, 11, value.begin_time);
      if (value.end_time != null) ProtoAdapter.STRING.encodeWithTag(writer, 12, value.end_time);
      if (value.per != null) Periodic.ADAPTER.encodeWithTag(writer, 13, value.per);
      DayOfWeek.ADAPTER.asRepeated().encodeWithTag(writer, 14, value.days);
      if (value.time_zone_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 15, value.time_zone_name);
      if (value.time_zone_offset != null) ProtoAdapter.INT32.encodeWithTag(writer, 16, value.time_zone_offset);
      // Unknown fields always follow the known ones, so an unmapped days value kept there is
      // written after every known days entry, not in its first position.
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads tags until nextTag returns -1; a scalar tag seen twice overwrites the earlier value,
     * and a repeated tag appends one element per occurrence.
     */
    @Override
    public SensorLinkage decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be given back to endMessage once the loop ends, to close
      // this nested message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.link_event_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.ipc_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.trigger_sensor_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.trigger_sensor_mac(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.trigger_sensor_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 6: builder.trigger_sensor_name(ProtoAdapter.STRING.decode(reader)); break;
          // Repeated message fields add to the builder's list directly, which works because the
          // Builder constructor made it mutable.
          case 7: builder.trigger_cond.add(TriggerCondition.ADAPTER.decode(reader)); break;
          case 8: builder.linkage_action.add(AnswerSensorAction.ADAPTER.decode(reader)); break;
          case 9: builder.enable(ProtoAdapter.BOOL.decode(reader)); break;
          case 10: builder.cond_union(ProtoAdapter.INT32.decode(reader)); break;
          case 11: builder.begin_time(ProtoAdapter.STRING.decode(reader)); break;
          case 12: builder.end_time(ProtoAdapter.STRING.decode(reader)); break;
          // A per number with no matching Periodic constant is not dropped: it is stored as a
          // varint unknown field under tag 13, so encoding the message writes it back out.
          case 13: {
            try {
              builder.per(Periodic.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 14: {
            try {
              // An unmapped day number is left out of days and kept as a varint unknown field
              // under tag 14, so the list only ever holds known constants.
              builder.days.add(DayOfWeek.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 15: builder.time_zone_name(ProtoAdapter.STRING.decode(reader)); break;
          case 16: builder.time_zone_offset(ProtoAdapter.INT32.decode(reader)); break;
          // Tags with no case keep their raw value, read with the encoding found on the wire, as
          // unknown fields, so newer fields survive a decode and re-encode.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      // Must run before build(), after the last tag has been read.
      reader.endMessage(token);
      return builder.build();
    }

    /**
     * Starts from newBuilder so the original message is left as it is; only the nested message
     * lists and the unknown fields change.
     */
    @Override
    public SensorLinkage redact(SensorLinkage value) {
      Builder builder = value.newBuilder();
      // Each element of the two nested message lists is replaced by its own adapter's redacted
      // form; days holds enum values only and is not touched.
      Internal.redactElements(builder.trigger_cond, TriggerCondition.ADAPTER);
      Internal.redactElements(builder.linkage_action, AnswerSensorAction.ADAPTER);
      // Unknown bytes are dropped since their content cannot be inspected, so a redacted message
      // loses any unmapped per or days numbers.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
