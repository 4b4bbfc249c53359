/*
 * Holds one alarm-related protobuf message as an immutable value, built through the nested
 * Builder, with ten optional scalar, string and enum fields plus any unrecognized bytes. The
 * nested adapter converts instances to and from protobuf wire format. Encode and encodedSize both
 * walk the fields in tag order and skip nulls, while decode fills a fresh Builder tag by tag and
 * then calls build. Unknown tags and unrecognized enum numbers are kept as unknown fields, so a
 * decode-then-encode round trip carries them through. Unknown fields count in equals and hashCode
 * but never appear in toString.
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

public final class SensorChildAlarm extends Message<SensorChildAlarm, SensorChildAlarm.Builder> {
  /**
   * Every instance passes this adapter to the superclass, so message-level encode and decode calls
   * go through ProtoAdapter_SensorChildAlarm.
   */
  public static final ProtoAdapter<SensorChildAlarm> ADAPTER = new ProtoAdapter_SensorChildAlarm();

  private static final long serialVersionUID = 0L;

  /**
   * The constructor, Builder and decoder here never apply any of these DEFAULT_ values. An unset
   * field stays null and is left out on encode, so callers must read these constants themselves
   * when they want a fallback.
   */
  public static final Integer DEFAULT_IPC_PRODUCTION_ID = 0;

  public static final String DEFAULT_IPC_FACTORY = "";

  public static final String DEFAULT_IPC_UUID = "";

  public static final String DEFAULT_SENSOR_PRODUCTION_MAC = "";

  public static final EAlarmType DEFAULT_ALARM_TYPE = EAlarmType.E_ALARM_ALL;

  public static final String DEFAULT_SENSOR_DEVICEID = "";

  public static final ErrorCode DEFAULT_ERR_RESP = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERR_DESC = "";

  public static final Integer DEFAULT_TASK_ID = 0;

  public static final Integer DEFAULT_MSG_FROM = 0;

  /**
   * Tag 1 uses UINT32, so the int is written as an unsigned varint. For example, 300 takes two
   * bytes plus one tag byte, and a negative int travels as the same bit pattern.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer ipc_production_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ipc_factory;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ipc_uuid;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sensor_production_mac;

  /**
   * Enum fields (tags 5 and 7) are written as varints of the enum's number through that enum's own
   * adapter. An incoming number with no matching constant leaves this field null and is kept among
   * the unknown fields instead.
   */
  @WireField(
      tag = 5,
      adapter = "com.norvivik.msg.EAlarmType#ADAPTER"
  )
  public final EAlarmType alarm_type;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String Sensor_deviceid;

  @WireField(
      tag = 7,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode err_resp;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String err_desc;

  /**
   * Tags 9 and 10 use signed INT32, so a negative value such as -1 is sign-extended to a ten-byte
   * varint, eleven bytes with its tag.
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer task_id;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer msg_from;

  /**
   * Convenience constructor that starts with no unknown fields.
   */
  public SensorChildAlarm(Integer ipc_production_id, String ipc_factory, String ipc_uuid, String sensor_production_mac, EAlarmType alarm_type, String Sensor_deviceid, ErrorCode err_resp, String err_desc, Integer task_id, Integer msg_from) {
    this(ipc_production_id, ipc_factory, ipc_uuid, sensor_production_mac, alarm_type, Sensor_deviceid, err_resp, err_desc, task_id, msg_from, ByteString.EMPTY);
  }

  public SensorChildAlarm(Integer ipc_production_id, String ipc_factory, String ipc_uuid, String sensor_production_mac, EAlarmType alarm_type, String Sensor_deviceid, ErrorCode err_resp, String err_desc, Integer task_id, Integer msg_from, ByteString unknownFields) {
    // Stores the adapter and unknown bytes in the base Message. The fields below are taken as
    // given, nulls included, with no validation.
    super(ADAPTER, unknownFields);
    this.ipc_production_id = ipc_production_id;
    this.ipc_factory = ipc_factory;
    this.ipc_uuid = ipc_uuid;
    this.sensor_production_mac = sensor_production_mac;
    this.alarm_type = alarm_type;
    this.Sensor_deviceid = Sensor_deviceid;
    this.err_resp = err_resp;
    this.err_desc = err_desc;
    this.task_id = task_id;
    this.msg_from = msg_from;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field reference and the unknown bytes into a fresh Builder. Editing that
    // builder and calling build yields a new message and leaves this one unchanged.
    Builder builder = new Builder();
    builder.ipc_production_id = ipc_production_id;
    builder.ipc_factory = ipc_factory;
    builder.ipc_uuid = ipc_uuid;
    builder.sensor_production_mac = sensor_production_mac;
    builder.alarm_type = alarm_type;
    builder.Sensor_deviceid = Sensor_deviceid;
    builder.err_resp = err_resp;
    builder.err_desc = err_desc;
    builder.task_id = task_id;
    builder.msg_from = msg_from;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SensorChildAlarm)) return false;
    SensorChildAlarm o = (SensorChildAlarm) other;
    // Compares the unknown bytes first, then each field with a null-safe equality, so two messages
    // that differ only in an unknown field are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(ipc_production_id, o.ipc_production_id)
        && Internal.equals(ipc_factory, o.ipc_factory)
        && Internal.equals(ipc_uuid, o.ipc_uuid)
        && Internal.equals(sensor_production_mac, o.sensor_production_mac)
        && Internal.equals(alarm_type, o.alarm_type)
        && Internal.equals(Sensor_deviceid, o.Sensor_deviceid)
        && Internal.equals(err_resp, o.err_resp)
        && Internal.equals(err_desc, o.err_desc)
        && Internal.equals(task_id, o.task_id)
        && Internal.equals(msg_from, o.msg_from);
  }

  @Override
  public int hashCode() {
    // hashCode is a cached field in the base Message, and zero means it has not been computed yet.
    // A hash that truly works out to zero is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, or 0 for null. Integer hashes
      // equal their value, so with unknown-field hash u and ipc_production_id 5 the first step
      // gives u*37+5. Overflow wraps silently.
      result = result * 37 + (ipc_production_id != null ? ipc_production_id.hashCode() : 0);
      result = result * 37 + (ipc_factory != null ? ipc_factory.hashCode() : 0);
      result = result * 37 + (ipc_uuid != null ? ipc_uuid.hashCode() : 0);
      result = result * 37 + (sensor_production_mac != null ? sensor_production_mac.hashCode() : 0);
      result = result * 37 + (alarm_type != null ? alarm_type.hashCode() : 0);
      result = result * 37 + (Sensor_deviceid != null ? Sensor_deviceid.hashCode() : 0);
      result = result * 37 + (err_resp != null ? err_resp.hashCode() : 0);
      result = result * 37 + (err_desc != null ? err_desc.hashCode() : 0);
      result = result * 37 + (task_id != null ? task_id.hashCode() : 0);
      result = result * 37 + (msg_from != null ? msg_from.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is appended with a leading ", ". Unset fields are left out entirely.
    if (ipc_production_id != null) builder.append(", ipc_production_id=").append(ipc_production_id);
    if (ipc_factory != null) builder.append(", ipc_factory=").append(ipc_factory);
    if (ipc_uuid != null) builder.append(", ipc_uuid=").append(ipc_uuid);
    if (sensor_production_mac != null) builder.append(", sensor_production_mac=").append(sensor_production_mac);
    if (alarm_type != null) builder.append(", alarm_type=").append(alarm_type);
    if (Sensor_deviceid != null) builder.append(", Sensor_deviceid=").append(Sensor_deviceid);
    if (err_resp != null) builder.append(", err_resp=").append(err_resp);
    if (err_desc != null) builder.append(", err_desc=").append(err_desc);
    if (task_id != null) builder.append(", task_id=").append(task_id);
    if (msg_from != null) builder.append(", msg_from=").append(msg_from);
    // Replacing the first two characters swaps the leading ", " for the class name and an opening
    // brace. When every field is null the builder is empty, replace clamps its end to the length,
    // and the result is SensorChildAlarm{}.
    return builder.replace(0, 2, "SensorChildAlarm{").append('}').toString();
  }

  /**
   * Mutable, unsynchronized holder whose public fields can be set directly or through the chaining
   * setters; every field starts null.
   */
  public static final class Builder extends Message.Builder<SensorChildAlarm, Builder> {
    public Integer ipc_production_id;

    public String ipc_factory;

    public String ipc_uuid;

    public String sensor_production_mac;

    public EAlarmType alarm_type;

    public String Sensor_deviceid;

    public ErrorCode err_resp;

    public String err_desc;

    public Integer task_id;

    public Integer msg_from;

    public Builder() {
    }

    public Builder ipc_production_id(Integer ipc_production_id) {
      this.ipc_production_id = ipc_production_id;
      return this;
    }

    public Builder ipc_factory(String ipc_factory) {
      this.ipc_factory = ipc_factory;
      return this;
    }

    public Builder ipc_uuid(String ipc_uuid) {
      this.ipc_uuid = ipc_uuid;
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

    public Builder Sensor_deviceid(String Sensor_deviceid) {
      this.Sensor_deviceid = Sensor_deviceid;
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

    public Builder task_id(Integer task_id) {
      this.task_id = task_id;
      return this;
    }

    public Builder msg_from(Integer msg_from) {
      this.msg_from = msg_from;
      return this;
    }

    @Override
    public SensorChildAlarm build() {
      // Each build creates a new message from the current field values plus the unknown fields
      // collected so far, so one builder can produce several messages.
      return new SensorChildAlarm(ipc_production_id, ipc_factory, ipc_uuid, sensor_production_mac, alarm_type, Sensor_deviceid, err_resp, err_desc, task_id, msg_from, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SensorChildAlarm extends ProtoAdapter<SensorChildAlarm> {
    ProtoAdapter_SensorChildAlarm() {
      // LENGTH_DELIMITED means that, when this message is embedded in another, it is written as a
      // length prefix followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, SensorChildAlarm.class);
    }

    @Override
    public int encodedSize(SensorChildAlarm value) {
      // The sum must match exactly what encode writes, field for field, because the enclosing
      // message uses it as the length prefix. Unknown bytes already carry their own tags, so their
      // raw size is added as is.
      return (value.ipc_production_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ipc_production_id) : 0)
          + (value.ipc_factory != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.ipc_factory) : 0)
          + (value.ipc_uuid != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.ipc_uuid) : 0)
          + (value.sensor_production_mac != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.sensor_production_mac) : 0)
          + (value.alarm_type != null ? EAlarmType.ADAPTER.encodedSizeWithTag(5, value.alarm_type) : 0)
          + (value.Sensor_deviceid != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.Sensor_deviceid) : 0)
          + (value.err_resp != null ? ErrorCode.ADAPTER.encodedSizeWithTag(7, value.err_resp) : 0)
          + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.err_desc) : 0)
          + (value.task_id != null ? ProtoAdapter.INT32.encodedSizeWithTag(9, value.task_id) : 0)
          + (value.msg_from != null ? ProtoAdapter.INT32.encodedSizeWithTag(10, value.msg_from) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SensorChildAlarm value) throws IOException {
      // Known fields are written in ascending tag order, each only when non-null. Unknown bytes
      // are appended at the end, wherever they first appeared.
      if (value.ipc_production_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ipc_production_id);
      if (value.ipc_factory != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.ipc_factory);
      if (value.ipc_uuid != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ipc_uuid);
      if (value.sensor_production_mac != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.sensor_production_mac);
      if (value.alarm_type != null) EAlarmType.ADAPTER.encodeWithTag(writer, 5, value.alarm_type);
      if (value.Sensor_deviceid != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.Sensor_deviceid);
      if (value.err_resp != null) ErrorCode.ADAPTER.encodeWithTag(writer, 7, value.err_resp);
      if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.err_desc);
      if (value.task_id != null) ProtoAdapter.INT32.encodeWithTag(writer, 9, value.task_id);
      if (value.msg_from != null) ProtoAdapter.INT32.encodeWithTag(writer, 10, value.msg_from);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SensorChildAlarm decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the read, so nextTag returns -1 at the end of this
      // message rather than at the end of the whole stream.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A tag that appears twice is decoded twice and the setter overwrites the first value,
          // so the last occurrence wins.
          case 1: builder.ipc_production_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.ipc_factory(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.ipc_uuid(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.sensor_production_mac(ProtoAdapter.STRING.decode(reader)); break;
          case 5: {
            try {
              builder.alarm_type(EAlarmType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // The unmatched number is stored raw under its original tag as a varint, so
              // re-encoding emits it unchanged while alarm_type stays null.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: builder.Sensor_deviceid(ProtoAdapter.STRING.decode(reader)); break;
          case 7: {
            try {
              builder.err_resp(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 8: builder.err_desc(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.task_id(ProtoAdapter.INT32.decode(reader)); break;
          case 10: builder.msg_from(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Unrecognized tags are read with the raw adapter for their wire type and kept, which
            // preserves them for later encode, equals and hashCode.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build applies no defaults, so fields absent from the input come back null.
      return builder.build();
    }

    @Override
    public SensorChildAlarm redact(SensorChildAlarm value) {
      // Redaction here only drops unknown fields. All ten known fields are copied unchanged
      // because none of them is marked for redaction.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
