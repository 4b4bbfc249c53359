/*
 * Defines an immutable protobuf message on the Wire runtime with eleven optional fields: strings,
 * unsigned 32-bit numbers held in Integer, and one Boolean, under tags 1 to 11. Unrecognized tags
 * are kept as raw bytes. A decoded or hand-built Builder produces instances through build().
 * ADAPTER sizes, writes and reads them, and newBuilder copies one back into an editable Builder.
 * Every field may be null, which means absent. Encoding skips a null field, toString leaves it
 * out, and equals and hashCode compare it as a value of its own.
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

public final class IpcScenceInfomation extends Message<IpcScenceInfomation, IpcScenceInfomation.Builder> {
  public static final ProtoAdapter<IpcScenceInfomation> ADAPTER = new ProtoAdapter_IpcScenceInfomation();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SCENCE_UUID = "";

  public static final String DEFAULT_SENSOR_ID = "";

  public static final Integer DEFAULT_IPC_PRODUCTION_ID = 0;

  public static final Boolean DEFAULT_IS_IPC = false;

  public static final Integer DEFAULT_ACT_TYPE = 0;

  public static final Integer DEFAULT_ACT_VALUE = 0;

  public static final String DEFAULT_DEVICE_NAME = "";

  public static final String DEFAULT_SCENCE_NAME = "";

  public static final Integer DEFAULT_GROUP_ID = 0;

  public static final Integer DEFAULT_SCENCE_INT_ID = 0;

  public static final Integer DEFAULT_SCENCE_TYPE = 0;

  /**
   * 场景uuid
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String scence_uuid;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String sensor_id;

  /**
   * UINT32 values travel in a signed Integer, so anything above Integer.MAX_VALUE appears negative
   * on the Java side. For example, 4294967295 reads back as -1 and encodes back to the same bytes.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 3
  )
  public final Integer ipc_production_id;

  /**
   * This Boolean has three states. Null is absent, while false counts as a value that is written
   * and compared.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      tag = 4
  )
  public final Boolean is_ipc;

  /**
   * 当前类型.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 5
  )
  public final Integer act_type;

  /**
   * 当前动作的数值.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 6
  )
  public final Integer act_value;

  /**
   * 设备名
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 7
  )
  public final String device_name;

  /**
   * 场景名字.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 8
  )
  public final String scence_name;

  /**
   * 组id
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 9
  )
  public final Integer group_id;

  /**
   * 场景ID
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 10
  )
  public final Integer scence_int_id;

  /**
   * 场景类型.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 11
  )
  public final Integer scence_type;

  public IpcScenceInfomation(String scence_uuid, String sensor_id, Integer ipc_production_id,
      Boolean is_ipc, Integer act_type, Integer act_value, String device_name, String scence_name,
      Integer group_id, Integer scence_int_id, Integer scence_type) {
    this(scence_uuid, sensor_id, ipc_production_id, is_ipc, act_type, act_value, device_name, scence_name, group_id, scence_int_id, scence_type, ByteString.EMPTY);
  }

  /**
   * Stores the arguments as given, with no range or null checks. The unknownFields bytes carry
   * tags this class does not recognize, so a decode followed by an encode keeps them.
   */
  public IpcScenceInfomation(String scence_uuid, String sensor_id, Integer ipc_production_id,
      Boolean is_ipc, Integer act_type, Integer act_value, String device_name, String scence_name,
      Integer group_id, Integer scence_int_id, Integer scence_type, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.scence_uuid = scence_uuid;
    this.sensor_id = sensor_id;
    this.ipc_production_id = ipc_production_id;
    this.is_ipc = is_ipc;
    this.act_type = act_type;
    this.act_value = act_value;
    this.device_name = device_name;
    this.scence_name = scence_name;
    this.group_id = group_id;
    this.scence_int_id = scence_int_id;
    this.scence_type = scence_type;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.scence_uuid = scence_uuid;
    builder.sensor_id = sensor_id;
    builder.ipc_production_id = ipc_production_id;
    builder.is_ipc = is_ipc;
    builder.act_type = act_type;
    builder.act_value = act_value;
    builder.device_name = device_name;
    builder.scence_name = scence_name;
    builder.group_id = group_id;
    builder.scence_int_id = scence_int_id;
    builder.scence_type = scence_type;
    // Unknown fields are copied too, so a message rebuilt from this builder encodes the same
    // unrecognized bytes unless the caller clears them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IpcScenceInfomation)) return false;
    IpcScenceInfomation o = (IpcScenceInfomation) other;
    // Unknown bytes take part in equality. Two messages with identical known fields but different
    // unrecognized tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(scence_uuid, o.scence_uuid)
        && Internal.equals(sensor_id, o.sensor_id)
        && Internal.equals(ipc_production_id, o.ipc_production_id)
        && Internal.equals(is_ipc, o.is_ipc)
        && Internal.equals(act_type, o.act_type)
        && Internal.equals(act_value, o.act_value)
        && Internal.equals(device_name, o.device_name)
        && Internal.equals(scence_name, o.scence_name)
        && Internal.equals(group_id, o.group_id)
        && Internal.equals(scence_int_id, o.scence_int_id)
        && Internal.equals(scence_type, o.scence_type);
  }

  @Override
  public int hashCode() {
    // The hashCode field is the cache inherited from Message, and 0 means not yet computed. A
    // combination that happens to hash to 0 is worked out again on every call, but the result
    // stays the same.
    int result = hashCode;
    if (result == 0) {
      // Each step multiplies by 37 before adding the next field, so the same values under
      // different fields usually give different hashes. A null field adds 0.
      result = unknownFields().hashCode();
      result = result * 37 + (scence_uuid != null ? scence_uuid.hashCode() : 0);
      result = result * 37 + (sensor_id != null ? sensor_id.hashCode() : 0);
      result = result * 37 + (ipc_production_id != null ? ipc_production_id.hashCode() : 0);
      result = result * 37 + (is_ipc != null ? is_ipc.hashCode() : 0);
      result = result * 37 + (act_type != null ? act_type.hashCode() : 0);
      result = result * 37 + (act_value != null ? act_value.hashCode() : 0);
      result = result * 37 + (device_name != null ? device_name.hashCode() : 0);
      result = result * 37 + (scence_name != null ? scence_name.hashCode() : 0);
      result = result * 37 + (group_id != null ? group_id.hashCode() : 0);
      result = result * 37 + (scence_int_id != null ? scence_int_id.hashCode() : 0);
      result = result * 37 + (scence_type != null ? scence_type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (scence_uuid != null) builder.append(", scence_uuid=").append(scence_uuid);
    if (sensor_id != null) builder.append(", sensor_id=").append(sensor_id);
    if (ipc_production_id != null) builder.append(", ipc_production_id=").append(ipc_production_id);
    if (is_ipc != null) builder.append(", is_ipc=").append(is_ipc);
    if (act_type != null) builder.append(", act_type=").append(act_type);
    if (act_value != null) builder.append(", act_value=").append(act_value);
    if (device_name != null) builder.append(", device_name=").append(device_name);
    if (scence_name != null) builder.append(", scence_name=").append(scence_name);
    if (group_id != null) builder.append(", group_id=").append(group_id);
    if (scence_int_id != null) builder.append(", scence_int_id=").append(scence_int_id);
    if (scence_type != null) builder.append(", scence_type=").append(scence_type);
    // Each present field prepends ", " and the first two characters are replaced by the class
    // name. With every field null the buffer is empty, replace clamps its end to 0, and the output
    // is "IpcScenceInfomation{}".
    return builder.replace(0, 2, "IpcScenceInfomation{").append('}').toString();
  }

  private static final class ProtoAdapter_IpcScenceInfomation extends ProtoAdapter<IpcScenceInfomation> {
    ProtoAdapter_IpcScenceInfomation() {
      super(FieldEncoding.LENGTH_DELIMITED, IpcScenceInfomation.class);
    }

    @Override
    public int encodedSize(IpcScenceInfomation value) {
      // This must match encode byte for byte, because Wire uses this size as the length prefix
      // when the message is nested. Every tag here is below 16, so each key takes one byte. For
      // example, act_value 300 costs 1 key byte plus 2 varint bytes, 3 in all, and is_ipc true
      // costs 2.
      return (value.scence_uuid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.scence_uuid) : 0)
          + (value.sensor_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.sensor_id) : 0)
          + (value.ipc_production_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.ipc_production_id) : 0)
          + (value.is_ipc != null ? ProtoAdapter.BOOL.encodedSizeWithTag(4, value.is_ipc) : 0)
          + (value.act_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.act_type) : 0)
          + (value.act_value != null ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value.act_value) : 0)
          + (value.device_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.device_name) : 0)
          + (value.scence_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.scence_name) : 0)
          + (value.group_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(9, value.group_id) : 0)
          + (value.scence_int_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(10, value.scence_int_id) : 0)
          + (value.scence_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(11, value.scence_type) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, IpcScenceInfomation value) throws IOException {
      // Fields are written in tag order, and only null is skipped. So act_type 0 or is_ipc false
      // still take two bytes each, and a decoder sees them as explicitly set.
      if (value.scence_uuid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.scence_uuid);
      if (value.sensor_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sensor_id);
      if (value.ipc_production_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.ipc_production_id);
      if (value.is_ipc != null) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.is_ipc);
      if (value.act_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.act_type);
      if (value.act_value != null) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.act_value);
      if (value.device_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.device_name);
      if (value.scence_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.scence_name);
      if (value.group_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.group_id);
      if (value.scence_int_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.scence_int_id);
      if (value.scence_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.scence_type);
      // Unrecognized bytes go after all known fields, so a decoded message that had unknown tags
      // between known ones is written back in a different order.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public IpcScenceInfomation decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The nextTag call returns -1 when this message's bytes end. A tag that appears twice keeps
      // its later value, because each setter simply assigns.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.scence_uuid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.sensor_id(ProtoAdapter.STRING.decode(reader)); break;
          // UINT32 decoding reads a 32-bit varint into an int, so large unsigned values land as
          // negative Integers, as described on the field.
          case 3: builder.ipc_production_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.is_ipc(ProtoAdapter.BOOL.decode(reader)); break;
          case 5: builder.act_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 6: builder.act_value(ProtoAdapter.UINT32.decode(reader)); break;
          case 7: builder.device_name(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.scence_name(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.group_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 10: builder.scence_int_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 11: builder.scence_type(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Any tag outside 1 to 11 is read raw according to its wire type and stored on the
            // builder. The build() call then folds it into unknownFields instead of discarding it.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // This needs the token from beginMessage so the reader restores the limit of any enclosing
      // message.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public IpcScenceInfomation redact(IpcScenceInfomation value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are removed. All eleven known fields are kept unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * The fields start as null, so any field that is never set stays absent in the built message.
   * They are public, so callers can assign them directly as well as through the chained setters.
   */
  public static final class Builder extends Message.Builder<IpcScenceInfomation, Builder> {
    public String scence_uuid;

    public String sensor_id;

    public Integer ipc_production_id;

    public Boolean is_ipc;

    public Integer act_type;

    public Integer act_value;

    public String device_name;

    public String scence_name;

    public Integer group_id;

    public Integer scence_int_id;

    public Integer scence_type;

    public Builder() {
    }

    /**
     * 场景uuid
     */
    public Builder scence_uuid(String scence_uuid) {
      this.scence_uuid = scence_uuid;
      return this;
    }

    public Builder sensor_id(String sensor_id) {
      this.sensor_id = sensor_id;
      return this;
    }

    public Builder ipc_production_id(Integer ipc_production_id) {
      this.ipc_production_id = ipc_production_id;
      return this;
    }

    public Builder is_ipc(Boolean is_ipc) {
      this.is_ipc = is_ipc;
      return this;
    }

    /**
     * 当前类型.
     */
    public Builder act_type(Integer act_type) {
      this.act_type = act_type;
      return this;
    }

    /**
     * 当前动作的数值.
     */
    public Builder act_value(Integer act_value) {
      this.act_value = act_value;
      return this;
    }

    /**
     * 设备名
     */
    public Builder device_name(String device_name) {
      this.device_name = device_name;
      return this;
    }

    /**
     * 场景名字.
     */
    public Builder scence_name(String scence_name) {
      this.scence_name = scence_name;
      return this;
    }

    /**
     * 组id
     */
    public Builder group_id(Integer group_id) {
      this.group_id = group_id;
      return this;
    }

    /**
     * 场景ID
     */
    public Builder scence_int_id(Integer scence_int_id) {
      this.scence_int_id = scence_int_id;
      return this;
    }

    /**
     * 场景类型.
     */
    public Builder scence_type(Integer scence_type) {
      this.scence_type = scence_type;
      return this;
    }

    @Override
    public IpcScenceInfomation build() {
      // Nothing is required or validated here. The unknown fields gathered by decode or
      // addUnknownFields are packed into bytes and passed along.
      return new IpcScenceInfomation(scence_uuid, sensor_id, ipc_production_id, is_ipc, act_type, act_value, device_name, scence_name, group_id, scence_int_id, scence_type, super.buildUnknownFields());
    }
  }
}
