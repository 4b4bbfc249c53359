/*
 * Holds one hardware warning record as an immutable protobuf message on the Wire runtime, with an
 * alarm type, eight string fields and two integer fields. Instances come either from Builder,
 * whose build() passes the gathered unknown fields to the full constructor, or from the nested
 * adapter's decode, which fills a Builder tag by tag. Encoding runs the other way: encodedSize and
 * encode in the adapter walk the same fields in tag order and append unknown bytes last. equals
 * and hashCode cover every field plus the unknown bytes, while toString covers only the declared
 * fields.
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

public final class HardwareWarnInfo extends Message<HardwareWarnInfo, HardwareWarnInfo.Builder> {
  /**
   * The one adapter for this type; the constructor hands it to Message, and decode, encode and
   * redact all go through it.
   */
  public static final ProtoAdapter<HardwareWarnInfo> ADAPTER = new ProtoAdapter_HardwareWarnInfo();

  private static final long serialVersionUID = 0L;

  /**
   * Declared schema defaults; the shown decode and build paths never apply them, so a field that
   * is absent stays null instead of taking one of these.
   */
  public static final EAlarmType DEFAULT_ALARM_TYPE = EAlarmType.E_ALARM_ALL;

  public static final String DEFAULT_IPC_ID = "";

  public static final String DEFAULT_IPC_NAME = "";

  public static final String DEFAULT_SENSOR_ID = "";

  public static final String DEFAULT_SENSOR_NAME = "";

  public static final String DEFAULT_ADDRESS_ID = "";

  public static final String DEFAULT_ADDRESS_NAME = "";

  public static final String DEFAULT_WARN_MSG = "";

  public static final String DEFAULT_RECORD_ID = "";

  public static final Integer DEFAULT_SENSOR_TYPE = 0;

  public static final Integer DEFAULT_CHILD_DEV_NUMBER = 0;

  /**
   * Tag 1 is read and written through the enum's own adapter; a null value means the field is
   * absent and is skipped on encode.
   */
  @WireField(
      adapter = "com.norvivik.msg.EAlarmType#ADAPTER",
      tag = 1
  )
  public final EAlarmType alarm_type;

  /**
   * Tags 2 through 9 are all length-delimited strings, and each null one is left out of the
   * encoded bytes.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String ipc_id;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public final String ipc_name;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 4
  )
  public final String sensor_id;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 5
  )
  public final String sensor_name;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 6
  )
  public final String address_id;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 7
  )
  public final String address_name;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 8
  )
  public final String warn_msg;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 9
  )
  public final String record_id;

  /**
   * Written as a signed 32-bit varint, so a negative value takes a full ten-byte varint on the
   * wire.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      tag = 11
  )
  public final Integer sensor_type;

  /**
   * Held in a Java Integer but written as an unsigned 32-bit varint, so a wire value above
   * Integer.MAX_VALUE comes back from decode as a negative int.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 12
  )
  public final Integer child_dev_number;

  public HardwareWarnInfo(EAlarmType alarm_type, String ipc_id, String ipc_name, String sensor_id, String sensor_name, String address_id, String address_name, String warn_msg, String record_id, Integer sensor_type, Integer child_dev_number) {
    // For messages built from scratch: there are no unknown fields, so it delegates with
    // ByteString.EMPTY.
    this(alarm_type, ipc_id, ipc_name, sensor_id, sensor_name, address_id, address_name, warn_msg, record_id, sensor_type, child_dev_number, ByteString.EMPTY);
  }

  public HardwareWarnInfo(EAlarmType alarm_type, String ipc_id, String ipc_name, String sensor_id, String sensor_name, String address_id, String address_name, String warn_msg, String record_id, Integer sensor_type, Integer child_dev_number, ByteString unknownFields) {
    // Message stores the adapter and the unknown bytes; the fields below are stored as given, with
    // no null check or validation.
    super(ADAPTER, unknownFields);
    this.alarm_type = alarm_type;
    this.ipc_id = ipc_id;
    this.ipc_name = ipc_name;
    this.sensor_id = sensor_id;
    this.sensor_name = sensor_name;
    this.address_id = address_id;
    this.address_name = address_name;
    this.warn_msg = warn_msg;
    this.record_id = record_id;
    this.sensor_type = sensor_type;
    this.child_dev_number = child_dev_number;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown bytes, so editing the builder and calling build() keeps
    // fields this class does not model.
    Builder builder = new Builder();
    builder.alarm_type = alarm_type;
    builder.ipc_id = ipc_id;
    builder.ipc_name = ipc_name;
    builder.sensor_id = sensor_id;
    builder.sensor_name = sensor_name;
    builder.address_id = address_id;
    builder.address_name = address_name;
    builder.warn_msg = warn_msg;
    builder.record_id = record_id;
    builder.sensor_type = sensor_type;
    builder.child_dev_number = child_dev_number;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof HardwareWarnInfo)) return false;
    HardwareWarnInfo o = (HardwareWarnInfo) other;
    // Unknown bytes are compared first, so two messages with equal declared fields but different
    // unknown bytes are not equal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(alarm_type, o.alarm_type)
        && Internal.equals(ipc_id, o.ipc_id)
        && Internal.equals(ipc_name, o.ipc_name)
        && Internal.equals(sensor_id, o.sensor_id)
        && Internal.equals(sensor_name, o.sensor_name)
        && Internal.equals(address_id, o.address_id)
        && Internal.equals(address_name, o.address_name)
        && Internal.equals(warn_msg, o.warn_msg)
        && Internal.equals(record_id, o.record_id)
        && Internal.equals(sensor_type, o.sensor_type)
        && Internal.equals(child_dev_number, o.child_dev_number);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, which works because every field is
    // final; a computed hash of 0 looks like "not yet computed" and is redone on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the field's hash, using 0 for null, so field order
      // matters; overflow just wraps around.
      result = result * 37 + (alarm_type != null ? alarm_type.hashCode() : 0);
      result = result * 37 + (ipc_id != null ? ipc_id.hashCode() : 0);
      result = result * 37 + (ipc_name != null ? ipc_name.hashCode() : 0);
      result = result * 37 + (sensor_id != null ? sensor_id.hashCode() : 0);
      result = result * 37 + (sensor_name != null ? sensor_name.hashCode() : 0);
      result = result * 37 + (address_id != null ? address_id.hashCode() : 0);
      result = result * 37 + (address_name != null ? address_name.hashCode() : 0);
      result = result * 37 + (warn_msg != null ? warn_msg.hashCode() : 0);
      result = result * 37 + (record_id != null ? record_id.hashCode() : 0);
      result = result * 37 + (sensor_type != null ? sensor_type.hashCode() : 0);
      result = result * 37 + (child_dev_number != null ? child_dev_number.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Only non-null fields appear, and each is prefixed with ", " so the first prefix can be
    // swapped out at the end.
    if (alarm_type != null) builder.append(", alarm_type=").append(alarm_type);
    if (ipc_id != null) builder.append(", ipc_id=").append(ipc_id);
    if (ipc_name != null) builder.append(", ipc_name=").append(ipc_name);
    if (sensor_id != null) builder.append(", sensor_id=").append(sensor_id);
    if (sensor_name != null) builder.append(", sensor_name=").append(sensor_name);
    if (address_id != null) builder.append(", address_id=").append(address_id);
    if (address_name != null) builder.append(", address_name=").append(address_name);
    if (warn_msg != null) builder.append(", warn_msg=").append(warn_msg);
    if (record_id != null) builder.append(", record_id=").append(record_id);
    if (sensor_type != null) builder.append(", sensor_type=").append(sensor_type);
    if (child_dev_number != null) builder.append(", child_dev_number=").append(child_dev_number);
    // replace(0, 2, ...) turns the leading ", " into the class name and brace, so ipc_id = "a"
    // alone gives HardwareWarnInfo{ipc_id=a}; with every field null the builder is empty, the end
    // index is clamped, and the result is HardwareWarnInfo{}.
    return builder.replace(0, 2, "HardwareWarnInfo{").append('}').toString();
  }

  /**
   * Mutable collector with public fields and chainable setters; no setter checks its argument, and
   * a second call to a setter overwrites the first.
   */
  public static final class Builder extends Message.Builder<HardwareWarnInfo, Builder> {
    public EAlarmType alarm_type;

    public String ipc_id;

    public String ipc_name;

    public String sensor_id;

    public String sensor_name;

    public String address_id;

    public String address_name;

    public String warn_msg;

    public String record_id;

    public Integer sensor_type;

    public Integer child_dev_number;

    public Builder() {
    }

    public Builder alarm_type(EAlarmType alarm_type) {
      this.alarm_type = alarm_type;
      return this;
    }

    public Builder ipc_id(String ipc_id) {
      this.ipc_id = ipc_id;
      return this;
    }

    public Builder ipc_name(String ipc_name) {
      this.ipc_name = ipc_name;
      return this;
    }

    public Builder sensor_id(String sensor_id) {
      this.sensor_id = sensor_id;
      return this;
    }

    public Builder sensor_name(String sensor_name) {
      this.sensor_name = sensor_name;
      return this;
    }

    public Builder address_id(String address_id) {
      this.address_id = address_id;
      return this;
    }

    public Builder address_name(String address_name) {
      this.address_name = address_name;
      return this;
    }

    public Builder warn_msg(String warn_msg) {
      this.warn_msg = warn_msg;
      return this;
    }

    public Builder record_id(String record_id) {
      this.record_id = record_id;
      return this;
    }

    public Builder sensor_type(Integer sensor_type) {
      this.sensor_type = sensor_type;
      return this;
    }

    public Builder child_dev_number(Integer child_dev_number) {
      this.child_dev_number = child_dev_number;
      return this;
    }

    @Override
    public HardwareWarnInfo build() {
      // Unset fields go in as null; buildUnknownFields supplies whatever addUnknownField calls
      // gathered, for example from decode.
      return new HardwareWarnInfo(alarm_type, ipc_id, ipc_name, sensor_id, sensor_name, address_id, address_name, warn_msg, record_id, sensor_type, child_dev_number, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_HardwareWarnInfo extends ProtoAdapter<HardwareWarnInfo> {
    ProtoAdapter_HardwareWarnInfo() {
      // LENGTH_DELIMITED is the wire type used when this message is nested as a field in another
      // message.
      super(FieldEncoding.LENGTH_DELIMITED, HardwareWarnInfo.class);
    }

    @Override
    public int encodedSize(HardwareWarnInfo value) {
      // Must equal exactly the bytes encode writes, because a writer relies on it for length
      // prefixes. Example: ipc_id = "ab" alone costs one key byte for tag 2, one length byte and
      // two data bytes, 4 in all.
      return (value.alarm_type != null ? EAlarmType.ADAPTER.encodedSizeWithTag(1, value.alarm_type) : 0)
          + (value.ipc_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.ipc_id) : 0)
          + (value.ipc_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.ipc_name) : 0)
          + (value.sensor_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.sensor_id) : 0)
          + (value.sensor_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.sensor_name) : 0)
          + (value.address_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.address_id) : 0)
          + (value.address_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.address_name) : 0)
          + (value.warn_msg != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.warn_msg) : 0)
          + (value.record_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.record_id) : 0)
          + (value.sensor_type != null ? ProtoAdapter.INT32.encodedSizeWithTag(11, value.sensor_type) : 0)
          + (value.child_dev_number != null ? ProtoAdapter.UINT32.encodedSizeWithTag(12, value.child_dev_number) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, HardwareWarnInfo value) throws IOException {
      // Fields go out in ascending tag order and only when non-null; the unknown bytes are
      // appended raw at the end because they already carry their own keys.
      if (value.alarm_type != null) EAlarmType.ADAPTER.encodeWithTag(writer, 1, value.alarm_type);
      if (value.ipc_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.ipc_id);
      if (value.ipc_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ipc_name);
      if (value.sensor_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.sensor_id);
      if (value.sensor_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.sensor_name);
      if (value.address_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.address_id);
      if (value.address_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.address_name);
      if (value.warn_msg != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.warn_msg);
      if (value.record_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.record_id);
      if (value.sensor_type != null) ProtoAdapter.INT32.encodeWithTag(writer, 11, value.sensor_type);
      if (value.child_dev_number != null) ProtoAdapter.UINT32.encodeWithTag(writer, 12, value.child_dev_number);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public HardwareWarnInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token must be handed back to endMessage after the loop so the reader closes this
      // message's bounds.
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up; a tag seen twice simply
      // overwrites the earlier value through its setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              // A number with no matching EAlarmType constant throws; it is kept as an unknown
              // varint under tag 1 so a later encode still writes it, and alarm_type keeps its
              // earlier value, null if none was set.
              builder.alarm_type(EAlarmType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.ipc_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.ipc_name(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.sensor_id(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.sensor_name(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.address_id(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.address_name(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.warn_msg(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.record_id(ProtoAdapter.STRING.decode(reader)); break;
          case 11: builder.sensor_type(ProtoAdapter.INT32.decode(reader)); break;
          case 12: builder.child_dev_number(ProtoAdapter.UINT32.decode(reader)); break;
          // Any other tag, such as 10 or 13, is read raw with its own wire encoding and stored as
          // an unknown field, so it survives re-encoding.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Fields missing from the input stay null here; no defaults are filled in.
      return builder.build();
    }

    @Override
    public HardwareWarnInfo redact(HardwareWarnInfo value) {
      // Only unknown fields are dropped; every declared field, warn_msg included, passes through
      // unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
