/*
 * Carries one sensor's readings as a Wire protobuf message: a request sequence, product and sensor
 * identifiers, a list of property values, and an error code with a description. Instances are
 * immutable. Callers fill a Builder and call build(), and the nested adapter turns instances into
 * bytes and back, decoding through the same Builder. Scalar fields stay null when absent, so
 * equality, hashing, size calculation, encoding and printing check each of them for null, while
 * the property list is always a list. Tags the class does not declare, and enum numbers its enums
 * cannot name, are kept as unknown fields and written back out unchanged.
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

public final class IpcReportSensorValue extends Message<IpcReportSensorValue, IpcReportSensorValue.Builder> {
  /**
   * Single codec for this type; the constructor hands it to the Message base class, and it does
   * all encoding and decoding of instances.
   */
  public static final ProtoAdapter<IpcReportSensorValue> ADAPTER = new ProtoAdapter_IpcReportSensorValue();

  private static final long serialVersionUID = 0L;

  /**
   * None of the DEFAULT_ constants is applied in this class: the constructor and decoder leave an
   * absent field null rather than filling in these values, so readers must substitute them
   * themselves.
   */
  public static final Integer DEFAULT_REQ_SEQ = 0;

  public static final Integer DEFAULT_PRODUCTION_ID = 0;

  public static final ESensorType DEFAULT_SENSORTYPE = ESensorType.E_NULL_DEVICE;

  public static final String DEFAULT_SENSOR_MAC = "";

  public static final ErrorCode DEFAULT_ERR_RESP = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERR_DESC = "";

  public static final String DEFAULT_IPC_FACTORY = "";

  /**
   * * 请求序列号
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer req_seq;

  /**
   * * 产品类型
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer production_id;

  /**
   * * 传感器类型
   */
  @WireField(
      tag = 4,
      adapter = "com.norvivik.msg.ESensorType#ADAPTER"
  )
  public final ESensorType sensorType;

  /**
   * * 传感器标识
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sensor_mac;

  /**
   * * 传感器的属性值
   */
  @WireField(
      tag = 6,
      adapter = "com.norvivik.msg.PropertyValue#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PropertyValue> value;

  /**
   * * 错误码
   */
  @WireField(
      tag = 7,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode err_resp;

  /**
   * * 错误描述
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String err_desc;

  /**
   * * 用于识别属于哪个工厂
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ipc_factory;

  /**
   * Convenience form with no unknown fields, so the result encodes only the declared fields.
   */
  public IpcReportSensorValue(Integer req_seq, Integer production_id, ESensorType sensorType,
      String sensor_mac, List<PropertyValue> value, ErrorCode err_resp, String err_desc,
      String ipc_factory) {
    this(req_seq, production_id, sensorType, sensor_mac, value, err_resp, err_desc, ipc_factory, ByteString.EMPTY);
  }

  /**
   * Full constructor used by build() and so by the decoder; unknownFields carries bytes for
   * undeclared tags such as 3, so they survive a decode and re-encode.
   */
  public IpcReportSensorValue(Integer req_seq, Integer production_id, ESensorType sensorType,
      String sensor_mac, List<PropertyValue> value, ErrorCode err_resp, String err_desc,
      String ipc_factory, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.req_seq = req_seq;
    this.production_id = production_id;
    this.sensorType = sensorType;
    this.sensor_mac = sensor_mac;
    // The list is copied into an immutable one, so later edits to the caller's or builder's list
    // cannot alter this message; the other fields are stored as given, null included.
    this.value = Internal.immutableCopyOf("value", value);
    this.err_resp = err_resp;
    this.err_desc = err_desc;
    this.ipc_factory = ipc_factory;
  }

  /**
   * Seeds a builder with every field plus the unknown fields, so build() on an unchanged builder
   * yields an equal message.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.req_seq = req_seq;
    builder.production_id = production_id;
    builder.sensorType = sensorType;
    builder.sensor_mac = sensor_mac;
    // A fresh mutable copy is needed because the message's own list is immutable; adding to the
    // builder's list leaves this message untouched.
    builder.value = Internal.copyOf("value", value);
    builder.err_resp = err_resp;
    builder.err_desc = err_desc;
    builder.ipc_factory = ipc_factory;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IpcReportSensorValue)) return false;
    IpcReportSensorValue o = (IpcReportSensorValue) other;
    // Unknown fields are compared first, then each field with null-tolerant Internal.equals; value
    // needs no null guard because the constructor always stores a list.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(req_seq, o.req_seq)
        && Internal.equals(production_id, o.production_id)
        && Internal.equals(sensorType, o.sensorType)
        && Internal.equals(sensor_mac, o.sensor_mac)
        && value.equals(o.value)
        && Internal.equals(err_resp, o.err_resp)
        && Internal.equals(err_desc, o.err_desc)
        && Internal.equals(ipc_factory, o.ipc_factory);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache inherited from Message in which 0 means not yet computed; a message
    // whose hash really is 0 is recomputed on every call, which gives the same answer because the
    // fields never change.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field is folded in as result*37 plus its hash, with null counting as 0, so the
      // position of a field affects the result.
      result = result * 37 + (req_seq != null ? req_seq.hashCode() : 0);
      result = result * 37 + (production_id != null ? production_id.hashCode() : 0);
      result = result * 37 + (sensorType != null ? sensorType.hashCode() : 0);
      result = result * 37 + (sensor_mac != null ? sensor_mac.hashCode() : 0);
      result = result * 37 + value.hashCode();
      result = result * 37 + (err_resp != null ? err_resp.hashCode() : 0);
      result = result * 37 + (err_desc != null ? err_desc.hashCode() : 0);
      result = result * 37 + (ipc_factory != null ? ipc_factory.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (req_seq != null) builder.append(", req_seq=").append(req_seq);
    if (production_id != null) builder.append(", production_id=").append(production_id);
    if (sensorType != null) builder.append(", sensorType=").append(sensorType);
    if (sensor_mac != null) builder.append(", sensor_mac=").append(sensor_mac);
    if (!value.isEmpty()) builder.append(", value=").append(value);
    if (err_resp != null) builder.append(", err_resp=").append(err_resp);
    if (err_desc != null) builder.append(", err_desc=").append(err_desc);
    if (ipc_factory != null) builder.append(", ipc_factory=").append(ipc_factory);
    // Every appended piece starts with ", ", so the first two characters are swapped for the class
    // name and brace: with only req_seq=5 set, ", req_seq=5" becomes
    // "IpcReportSensorValue{req_seq=5}", and with nothing set the empty builder becomes
    // "IpcReportSensorValue{}".
    return builder.replace(0, 2, "IpcReportSensorValue{").append('}').toString();
  }

  private static final class ProtoAdapter_IpcReportSensorValue extends ProtoAdapter<IpcReportSensorValue> {
    ProtoAdapter_IpcReportSensorValue() {
      // LENGTH_DELIMITED is the wire type this message takes when it is embedded as a field of
      // another message.
      super(FieldEncoding.LENGTH_DELIMITED, IpcReportSensorValue.class);
    }

    /**
     * Must agree with encode() byte for byte, because a nested message is prefixed with this
     * length before its bytes are written. Each non-null scalar adds its key plus value, the list
     * adds one tagged record per element and nothing when empty, and the preserved unknown bytes
     * add their raw length.
     */
    @Override
    public int encodedSize(IpcReportSensorValue value) {
      return (value.req_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.req_seq) : 0)
          + (value.production_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.production_id) : 0)
          + (value.sensorType != null ? ESensorType.ADAPTER.encodedSizeWithTag(4, value.sensorType) : 0)
          + (value.sensor_mac != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.sensor_mac) : 0)
          + PropertyValue.ADAPTER.asRepeated().encodedSizeWithTag(6, value.value)
          + (value.err_resp != null ? ErrorCode.ADAPTER.encodedSizeWithTag(7, value.err_resp) : 0)
          + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.err_desc) : 0)
          + (value.ipc_factory != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.ipc_factory) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, IpcReportSensorValue value) throws IOException {
      if (value.req_seq != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.req_seq);
      if (value.production_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.production_id);
      if (value.sensorType != null) ESensorType.ADAPTER.encodeWithTag(writer, 4, value.sensorType);
      if (value.sensor_mac != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.sensor_mac);
      // No null guard because value is always a list; each element is written as its own tag-6
      // record.
      PropertyValue.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.value);
      if (value.err_resp != null) ErrorCode.ADAPTER.encodeWithTag(writer, 7, value.err_resp);
      if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.err_desc);
      if (value.ipc_factory != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.ipc_factory);
      // Unknown fields are appended after all declared fields, so re-encoding a decoded message
      // may move them relative to the input bytes, though their content is unchanged.
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads key/value pairs until nextTag() returns -1 at the end of this message, routing each
     * into a fresh Builder. Fields missing from the input stay null, and if a scalar tag appears
     * twice the later value wins.
     */
    @Override
    public IpcReportSensorValue decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage must bracket the loop so the reader knows where this message's
      // bytes stop when it is nested inside another.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // UINT32 lands in a signed Integer, so values above 2147483647 appear negative:
          // 4294967295 reads as -1.
          case 1: builder.req_seq(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.production_id(ProtoAdapter.UINT32.decode(reader)); break;
          // An enum number ESensorType does not define throws instead of returning; catching it
          // keeps the raw number as an unknown varint under tag 4, so sensorType stays null but
          // the number is written back on encode.
          case 4: {
            try {
              builder.sensorType(ESensorType.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.sensor_mac(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-6 record adds one element, so elements accumulate in wire order; this relies
          // on the Builder constructor having created the list.
          case 6: builder.value.add(PropertyValue.ADAPTER.decode(reader)); break;
          // Same handling as tag 4 for numbers outside ErrorCode: err_resp stays null and the
          // number is kept under tag 7.
          case 7: {
            try {
              builder.err_resp(ErrorCode.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 8: builder.err_desc(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.ipc_factory(ProtoAdapter.STRING.decode(reader)); break;
          // Any other tag, such as 3 or anything above 9, is read with the wire type it was sent
          // with and stored raw so it is written back out unchanged.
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

    /**
     * Each property value is redacted by its own adapter and unknown fields are dropped; the
     * scalars are copied as they are, since no field here is marked for redaction.
     */
    @Override
    public IpcReportSensorValue redact(IpcReportSensorValue value) {
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.value, PropertyValue.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable, unsynchronized holder. Fields are public and may be set directly or through the
   * chained setters, and the list is only copied when build() runs.
   */
  public static final class Builder extends Message.Builder<IpcReportSensorValue, Builder> {
    public Integer req_seq;

    public Integer production_id;

    public ESensorType sensorType;

    public String sensor_mac;

    public List<PropertyValue> value;

    public ErrorCode err_resp;

    public String err_desc;

    public String ipc_factory;

    /**
     * The list starts empty rather than null, so decode can add to it and build() gets a list even
     * when no property value was set.
     */
    public Builder() {
      value = Internal.newMutableList();
    }

    public Builder req_seq(Integer req_seq) {
      this.req_seq = req_seq;
      return this;
    }

    public Builder production_id(Integer production_id) {
      this.production_id = production_id;
      return this;
    }

    public Builder sensorType(ESensorType sensorType) {
      this.sensorType = sensorType;
      return this;
    }

    public Builder sensor_mac(String sensor_mac) {
      this.sensor_mac = sensor_mac;
      return this;
    }

    /**
     * Checks that no element is null, then keeps the caller's list by reference, not by copy, so
     * later edits to that list show up in the next build().
     */
    public Builder value(List<PropertyValue> value) {
      Internal.checkElementsNotNull(value);
      this.value = value;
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

    public Builder ipc_factory(String ipc_factory) {
      this.ipc_factory = ipc_factory;
      return this;
    }

    /**
     * Each call creates a new message with its own immutable copy of the list, so one builder can
     * produce several independent messages.
     */
    @Override
    public IpcReportSensorValue build() {
      return new IpcReportSensorValue(req_seq, production_id, sensorType, sensor_mac, value, err_resp, err_desc, ipc_factory,
          super.buildUnknownFields());
    }
  }
}
