/*
 * Defines an immutable protobuf message, built on the Wire runtime, that carries an alarm report
 * with eleven optional fields, together with a mutable Builder and a private adapter that converts
 * it to and from wire bytes. Instances come either from the Builder or from ADAPTER.decode, which
 * fills a Builder tag by tag and then calls build. Encoding writes each non-null field under its
 * numbered tag and then appends any unknown fields kept from decoding, so fields this class does
 * not recognise survive a decode and re-encode. Equality and hashing include those unknown bytes.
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

public final class SensorAlarm extends Message<SensorAlarm, SensorAlarm.Builder> {
  /**
   * Single shared adapter: the constructors hand it to the Message base class, and every encode,
   * size and decode of this type goes through the private adapter below.
   */
  public static final ProtoAdapter<SensorAlarm> ADAPTER = new ProtoAdapter_SensorAlarm();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants hold the proto default values, but the constructors and build store
   * nulls as they are and never substitute these defaults, so a caller reading an absent field
   * gets null and must fall back to the matching constant itself.
   */
  public static final Integer DEFAULT_IPC_PRODUCTION_ID = 0;

  public static final String DEFAULT_SENSOR_PRODUCTION_MAC = "";

  public static final EAlarmType DEFAULT_ALARM_TYPE = EAlarmType.E_ALARM_ALL;

  public static final Integer DEFAULT_ALARM_USETYPE = 0;

  /**
   * 错误处理相关信息
   */
  public static final ErrorCode DEFAULT_ERR_RESP = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERR_DESC = "";

  /**
   * 网关下面的子设备数目
   */
  public static final Integer DEFAULT_CHILD_DEV_NUMBER = 0;

  /**
   * 关联任务id
   */
  public static final Integer DEFAULT_TASK_ID = 0;

  /**
   * 消息来自那里
   */
  public static final Integer DEFAULT_MSG_FROM = 0;

  public static final String DEFAULT_IPC_FACTORY = "";

  public static final Integer DEFAULT_DEFENCE_STATUS = 0;

  /**
   * ipc产品id
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
  )
  public final Integer ipc_production_id;

  /**
   * mac地址
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String sensor_production_mac;

  @WireField(
      adapter = "com.norvivik.msg.EAlarmType#ADAPTER",
      tag = 3
  )
  public final EAlarmType alarm_type;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 4
  )
  public final Integer alarm_usetype;

  /**
   * 错误处理相关信息
   */
  @WireField(
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER",
      tag = 5
  )
  public final ErrorCode err_resp;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 6
  )
  public final String err_desc;

  /**
   * 网关下面的子设备数目
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 7
  )
  public final Integer child_dev_number;

  /**
   * 关联任务id
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      tag = 8
  )
  public final Integer task_id;

  /**
   * 消息来自那里
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      tag = 9
  )
  public final Integer msg_from;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 18
  )
  public final String ipc_factory;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 19
  )
  public final Integer defence_status;

  /**
   * Convenience constructor for a message with no unknown fields; it delegates with
   * ByteString.EMPTY.
   */
  public SensorAlarm(Integer ipc_production_id, String sensor_production_mac,
      EAlarmType alarm_type, Integer alarm_usetype, ErrorCode err_resp, String err_desc,
      Integer child_dev_number, Integer task_id, Integer msg_from, String ipc_factory,
      Integer defence_status) {
    this(ipc_production_id, sensor_production_mac, alarm_type, alarm_usetype, err_resp, err_desc, child_dev_number, task_id, msg_from, ipc_factory, defence_status, ByteString.EMPTY);
  }

  /**
   * Any field may be null, meaning absent: null fields are skipped by encode, encodedSize and
   * toString, and count as 0 in hashCode.
   */
  public SensorAlarm(Integer ipc_production_id, String sensor_production_mac,
      EAlarmType alarm_type, Integer alarm_usetype, ErrorCode err_resp, String err_desc,
      Integer child_dev_number, Integer task_id, Integer msg_from, String ipc_factory,
      Integer defence_status, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ipc_production_id = ipc_production_id;
    this.sensor_production_mac = sensor_production_mac;
    this.alarm_type = alarm_type;
    this.alarm_usetype = alarm_usetype;
    this.err_resp = err_resp;
    this.err_desc = err_desc;
    this.child_dev_number = child_dev_number;
    this.task_id = task_id;
    this.msg_from = msg_from;
    this.ipc_factory = ipc_factory;
    this.defence_status = defence_status;
  }

  /**
   * Returns a Builder preloaded with this message's values so a caller can change some fields and
   * build a new message; the field objects are shared by reference, which works because they are
   * Integer, String and enum values that cannot change.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ipc_production_id = ipc_production_id;
    builder.sensor_production_mac = sensor_production_mac;
    builder.alarm_type = alarm_type;
    builder.alarm_usetype = alarm_usetype;
    builder.err_resp = err_resp;
    builder.err_desc = err_desc;
    builder.child_dev_number = child_dev_number;
    builder.task_id = task_id;
    builder.msg_from = msg_from;
    builder.ipc_factory = ipc_factory;
    builder.defence_status = defence_status;
    // Carries the retained unknown bytes over, so a rebuilt message still re-encodes fields this
    // class did not recognise.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SensorAlarm)) return false;
    SensorAlarm o = (SensorAlarm) other;
    // Unknown fields are compared first, so two messages with identical known fields but different
    // retained unknown bytes are not equal; Internal.equals treats two nulls as equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(ipc_production_id, o.ipc_production_id)
        && Internal.equals(sensor_production_mac, o.sensor_production_mac)
        && Internal.equals(alarm_type, o.alarm_type)
        && Internal.equals(alarm_usetype, o.alarm_usetype)
        && Internal.equals(err_resp, o.err_resp)
        && Internal.equals(err_desc, o.err_desc)
        && Internal.equals(child_dev_number, o.child_dev_number)
        && Internal.equals(task_id, o.task_id)
        && Internal.equals(msg_from, o.msg_from)
        && Internal.equals(ipc_factory, o.ipc_factory)
        && Internal.equals(defence_status, o.defence_status);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, which works because every field is
    // final; a computed result of exactly 0 looks the same as "not yet computed", so such a
    // message recomputes on each call.
    int result = hashCode;
    if (result == 0) {
      // Starts from the unknown-field bytes and folds each field in declaration order: a running
      // value h becomes h*37 plus the field's hash, or h*37 when it is null, so reordering these
      // lines changes every hash.
      result = unknownFields().hashCode();
      result = result * 37 + (ipc_production_id != null ? ipc_production_id.hashCode() : 0);
      result = result * 37 + (sensor_production_mac != null ? sensor_production_mac.hashCode() : 0);
      result = result * 37 + (alarm_type != null ? alarm_type.hashCode() : 0);
      result = result * 37 + (alarm_usetype != null ? alarm_usetype.hashCode() : 0);
      result = result * 37 + (err_resp != null ? err_resp.hashCode() : 0);
      result = result * 37 + (err_desc != null ? err_desc.hashCode() : 0);
      result = result * 37 + (child_dev_number != null ? child_dev_number.hashCode() : 0);
      result = result * 37 + (task_id != null ? task_id.hashCode() : 0);
      result = result * 37 + (msg_from != null ? msg_from.hashCode() : 0);
      result = result * 37 + (ipc_factory != null ? ipc_factory.hashCode() : 0);
      result = result * 37 + (defence_status != null ? defence_status.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field adds a ", name=value" piece, and strings are printed as they are without
    // quoting.
    StringBuilder builder = new StringBuilder();
    if (ipc_production_id != null) builder.append(", ipc_production_id=").append(ipc_production_id);
    if (sensor_production_mac != null) builder.append(", sensor_production_mac=").append(sensor_production_mac);
    if (alarm_type != null) builder.append(", alarm_type=").append(alarm_type);
    if (alarm_usetype != null) builder.append(", alarm_usetype=").append(alarm_usetype);
    if (err_resp != null) builder.append(", err_resp=").append(err_resp);
    if (err_desc != null) builder.append(", err_desc=").append(err_desc);
    if (child_dev_number != null) builder.append(", child_dev_number=").append(child_dev_number);
    if (task_id != null) builder.append(", task_id=").append(task_id);
    if (msg_from != null) builder.append(", msg_from=").append(msg_from);
    if (ipc_factory != null) builder.append(", ipc_factory=").append(ipc_factory);
    if (defence_status != null) builder.append(", defence_status=").append(defence_status);
    // Replacing the first two characters turns the leading ", " into "SensorAlarm{": with only
    // ipc_production_id=5 set, ", ipc_production_id=5" becomes "SensorAlarm{ipc_production_id=5}";
    // with no field set the builder is empty, replace clamps its end to length 0, and the result
    // is "SensorAlarm{}".
    return builder.replace(0, 2, "SensorAlarm{").append('}').toString();
  }

  /**
   * Mutable collector for the message's fields; its public fields can be set directly or through
   * the chaining setters, none of which validate, and build copies the current values into final
   * fields, so later changes to the Builder do not affect messages already built.
   */
  public static final class Builder extends Message.Builder<SensorAlarm, Builder> {
    public Integer ipc_production_id;

    public String sensor_production_mac;

    public EAlarmType alarm_type;

    public Integer alarm_usetype;

    /**
     * 错误处理相关信息
     */
    public ErrorCode err_resp;

    public String err_desc;

    /**
     * 网关下面的子设备数目
     */
    public Integer child_dev_number;

    /**
     * 关联任务id
     */
    public Integer task_id;

    /**
     * 消息来自那里
     */
    public Integer msg_from;

    public String ipc_factory;

    public Integer defence_status;

    /**
     * Each setter stores its argument, null included, and returns this so calls can be chained;
     * setting a field twice keeps the last value.
     */
    public Builder ipc_production_id(Integer ipc_production_id) {
      this.ipc_production_id = ipc_production_id;
      return this;
    }

    public Builder sensor_production_mac(String sensor_production_mac) {
      this.sensor_production_mac = sensor_production_mac;
      return this;
    }

    public Builder alarm_type(EAlarmType alarm_type) {
      this.alarm_type = alarm_type;
      return this;
    }

    public Builder alarm_usetype(Integer alarm_usetype) {
      this.alarm_usetype = alarm_usetype;
      return this;
    }

    public Builder err_resp(ErrorCode err_resp) {
      this.err_resp = err_resp;
      return this;
    }

    public Builder err_desc(String err_desc) {
      this.err_desc = err_desc;
      return this;
    }

    public Builder child_dev_number(Integer child_dev_number) {
      this.child_dev_number = child_dev_number;
      return this;
    }

    public Builder task_id(Integer task_id) {
      this.task_id = task_id;
      return this;
    }

    public Builder msg_from(Integer msg_from) {
      this.msg_from = msg_from;
      return this;
    }

    public Builder ipc_factory(String ipc_factory) {
      this.ipc_factory = ipc_factory;
      return this;
    }

    public Builder defence_status(Integer defence_status) {
      this.defence_status = defence_status;
      return this;
    }

    @Override
    public SensorAlarm build() {
      // buildUnknownFields gathers whatever was added through addUnknownField or addUnknownFields,
      // including bytes carried over by newBuilder.
      return new SensorAlarm(ipc_production_id, sensor_production_mac, alarm_type, alarm_usetype, err_resp, err_desc, child_dev_number, task_id, msg_from, ipc_factory, defence_status, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SensorAlarm extends ProtoAdapter<SensorAlarm> {
    ProtoAdapter_SensorAlarm() {
      // LENGTH_DELIMITED is the wire type used when this message is nested as a field inside
      // another message.
      super(FieldEncoding.LENGTH_DELIMITED, SensorAlarm.class);
    }

    @Override
    public int encodedSize(SensorAlarm value) {
      // Adds the tagged size of each present field plus the raw unknown bytes; it must match
      // exactly what encode writes, because a nested message's length prefix is taken from it.
      // Tags 1 to 9 need a one-byte key, but tags 18 and 19 give 18<<3 = 144 and 19<<3 = 152
      // before the wire type is added, both at least 128, so their keys take two varint bytes.
      return (value.ipc_production_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ipc_production_id) : 0)
          + (value.sensor_production_mac != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.sensor_production_mac) : 0)
          + (value.alarm_type != null ? EAlarmType.ADAPTER.encodedSizeWithTag(3, value.alarm_type) : 0)
          + (value.alarm_usetype != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.alarm_usetype) : 0)
          + (value.err_resp != null ? ErrorCode.ADAPTER.encodedSizeWithTag(5, value.err_resp) : 0)
          + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.err_desc) : 0)
          + (value.child_dev_number != null ? ProtoAdapter.UINT32.encodedSizeWithTag(7, value.child_dev_number) : 0)
          + (value.task_id != null ? ProtoAdapter.INT32.encodedSizeWithTag(8, value.task_id) : 0)
          + (value.msg_from != null ? ProtoAdapter.INT32.encodedSizeWithTag(9, value.msg_from) : 0)
          + (value.ipc_factory != null ? ProtoAdapter.STRING.encodedSizeWithTag(18, value.ipc_factory) : 0)
          + (value.defence_status != null ? ProtoAdapter.UINT32.encodedSizeWithTag(19, value.defence_status) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SensorAlarm value) throws IOException {
      if (value.ipc_production_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ipc_production_id);
      if (value.sensor_production_mac != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sensor_production_mac);
      if (value.alarm_type != null) EAlarmType.ADAPTER.encodeWithTag(writer, 3, value.alarm_type);
      if (value.alarm_usetype != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.alarm_usetype);
      if (value.err_resp != null) ErrorCode.ADAPTER.encodeWithTag(writer, 5, value.err_resp);
      if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.err_desc);
      if (value.child_dev_number != null) ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.child_dev_number);
      // task_id and msg_from use INT32, so a negative value is sign-extended to ten varint bytes,
      // whereas the UINT32 fields read the same bits as unsigned and take at most five.
      if (value.task_id != null) ProtoAdapter.INT32.encodeWithTag(writer, 8, value.task_id);
      if (value.msg_from != null) ProtoAdapter.INT32.encodeWithTag(writer, 9, value.msg_from);
      if (value.ipc_factory != null) ProtoAdapter.STRING.encodeWithTag(writer, 18, value.ipc_factory);
      if (value.defence_status != null) ProtoAdapter.UINT32.encodeWithTag(writer, 19, value.defence_status);
      // Unknown fields are written after all known fields, whatever their position in the decoded
      // input, so a re-encode keeps their content but may change byte order.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SensorAlarm decode(ProtoReader reader) throws IOException {
      // Decoding fills a Builder: nextTag returns -1 at the end of this message, a tag seen twice
      // keeps its last value, and a tag missing from the input leaves its field null.
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage after the loop, so the reader
      // closes this message's bounds before returning to any enclosing message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.ipc_production_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.sensor_production_mac(ProtoAdapter.STRING.decode(reader)); break;
          // An enum number this code does not know makes the adapter throw; the catch leaves
          // alarm_type null and keeps the raw number as an unknown VARINT field under tag 3, so a
          // re-encode still writes it.
          case 3: {
            try {
              builder.alarm_type(EAlarmType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.alarm_usetype(ProtoAdapter.UINT32.decode(reader)); break;
          // Same handling as tag 3, applied to err_resp under tag 5.
          case 5: {
            try {
              builder.err_resp(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: builder.err_desc(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.child_dev_number(ProtoAdapter.UINT32.decode(reader)); break;
          case 8: builder.task_id(ProtoAdapter.INT32.decode(reader)); break;
          case 9: builder.msg_from(ProtoAdapter.INT32.decode(reader)); break;
          case 18: builder.ipc_factory(ProtoAdapter.STRING.decode(reader)); break;
          case 19: builder.defence_status(ProtoAdapter.UINT32.decode(reader)); break;
          // Any other tag, including 10 to 17 and numbers above 19, is read with the raw adapter
          // for its wire type and kept as an unknown field rather than dropped.
          default: {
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
    public SensorAlarm redact(SensorAlarm value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
