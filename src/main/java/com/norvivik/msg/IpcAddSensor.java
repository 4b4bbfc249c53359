/*
 * Holds an immutable protobuf message with a request sequence number, a product ID, a list of
 * SensorInfo entries, an ErrorCode and an error text, and converts it to and from wire bytes
 * through the Wire library. The nested Builder collects values, and its build() hands them to the
 * constructor; newBuilder() goes the other way to make edited copies. ADAPTER sizes, writes, reads
 * and redacts instances by reading the public fields directly. Tags the adapter does not know are
 * kept as unknown-field bytes, which travel through copies, equality, hashing and re-encoding.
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

public final class IpcAddSensor extends Message<IpcAddSensor, IpcAddSensor.Builder> {
  /**
   * One adapter is shared by every instance and passed to the superclass constructor; all encoding
   * and decoding of this type goes through it.
   */
  public static final ProtoAdapter<IpcAddSensor> ADAPTER = new ProtoAdapter_IpcAddSensor();

  private static final long serialVersionUID = 0L;

  /**
   * None of these DEFAULT_ values is applied by this class: an unset field stays null and is left
   * out of the encoded bytes.
   */
  public static final Integer DEFAULT_REQ_SEQ = 0;

  public static final Integer DEFAULT_PRODUCTION_ID = 0;

  public static final ErrorCode DEFAULT_ERR_RESP = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERR_DESC = "";

  /**
   * 请求序列号(请求响应关联序号)
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
  )
  public final Integer req_seq;

  /**
   * 产品ID
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 2
  )
  public final Integer production_id;

  /**
   * 传感器信息
   */
  @WireField(
      adapter = "com.norvivik.msg.SensorInfo#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 3
  )
  public final List<SensorInfo> sensor;

  /**
   * 错误码
   */
  @WireField(
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER",
      tag = 4
  )
  public final ErrorCode err_resp;

  /**
   * 错误描述
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 5
  )
  public final String err_desc;

  public IpcAddSensor(Integer req_seq, Integer production_id, List<SensorInfo> sensor,
      ErrorCode err_resp, String err_desc) {
    this(req_seq, production_id, sensor, err_resp, err_desc, ByteString.EMPTY);
  }

  public IpcAddSensor(Integer req_seq, Integer production_id, List<SensorInfo> sensor,
      ErrorCode err_resp, String err_desc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.req_seq = req_seq;
    this.production_id = production_id;
    // Stores an immutable copy, so later changes to the caller's list or to a Builder do not reach
    // this message; a null list or a null element is rejected here.
    this.sensor = Internal.immutableCopyOf("sensor", sensor);
    this.err_resp = err_resp;
    this.err_desc = err_desc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.req_seq = req_seq;
    builder.production_id = production_id;
    // Gives the builder its own mutable copy, so edits to the builder cannot change this immutable
    // message.
    builder.sensor = Internal.copyOf("sensor", sensor);
    builder.err_resp = err_resp;
    builder.err_desc = err_desc;
    // Carries the unknown fields over, so a rebuilt copy still re-encodes the extra bytes this
    // message was decoded with.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IpcAddSensor)) return false;
    IpcAddSensor o = (IpcAddSensor) other;
    // Unknown-field bytes are compared too, so two messages with equal known fields but different
    // unknown tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(req_seq, o.req_seq)
        && Internal.equals(production_id, o.production_id)
        && sensor.equals(o.sensor)
        && Internal.equals(err_resp, o.err_resp)
        && Internal.equals(err_desc, o.err_desc);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where zero means not yet computed; a
    // message whose hash really is zero recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step is result*37 plus the field's hash, with null counting as 0; with req_seq 5,
      // this step gives h*37+5, where h is the unknown-field hash.
      result = result * 37 + (req_seq != null ? req_seq.hashCode() : 0);
      result = result * 37 + (production_id != null ? production_id.hashCode() : 0);
      result = result * 37 + sensor.hashCode();
      result = result * 37 + (err_resp != null ? err_resp.hashCode() : 0);
      result = result * 37 + (err_desc != null ? err_desc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (req_seq != null) builder.append(", req_seq=").append(req_seq);
    if (production_id != null) builder.append(", production_id=").append(production_id);
    if (!sensor.isEmpty()) builder.append(", sensor=").append(sensor);
    if (err_resp != null) builder.append(", err_resp=").append(err_resp);
    if (err_desc != null) builder.append(", err_desc=").append(err_desc);
    // Every present field was appended with a leading ", ", and the first two characters are then
    // swapped for the class name: a message with only req_seq 7 gives "IpcAddSensor{req_seq=7}",
    // and one with no fields gives "IpcAddSensor{}" because replace clamps its end to the length.
    return builder.replace(0, 2, "IpcAddSensor{").append('}').toString();
  }

  private static final class ProtoAdapter_IpcAddSensor extends ProtoAdapter<IpcAddSensor> {
    ProtoAdapter_IpcAddSensor() {
      super(FieldEncoding.LENGTH_DELIMITED, IpcAddSensor.class);
    }

    @Override
    public int encodedSize(IpcAddSensor value) {
      // Must match what encode writes byte for byte: null fields add nothing, and the repeated
      // sensor field adds one tagged entry per element, or nothing when the list is empty.
      return (value.req_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.req_seq) : 0)
          + (value.production_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.production_id) : 0)
          + SensorInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.sensor)
          + (value.err_resp != null ? ErrorCode.ADAPTER.encodedSizeWithTag(4, value.err_resp) : 0)
          + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.err_desc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, IpcAddSensor value) throws IOException {
      // Fields are written in ascending tag order, and the unknown-field bytes are appended last,
      // just as they were read.
      if (value.req_seq != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.req_seq);
      if (value.production_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.production_id);
      // There is no null check because the constructor always stores a copied, non-null list.
      SensorInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.sensor);
      if (value.err_resp != null) ErrorCode.ADAPTER.encodeWithTag(writer, 4, value.err_resp);
      if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.err_desc);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public IpcAddSensor decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed back to endMessage once nextTag returns -1,
      // which marks the end of this message's bytes.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A uint32 of 2^31 or more decodes to a negative Integer, since a Java int is signed.
          case 1: builder.req_seq(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.production_id(ProtoAdapter.UINT32.decode(reader)); break;
          // Each tag-3 record adds one element, so the list keeps wire order and any duplicates.
          case 3: builder.sensor.add(SensorInfo.ADAPTER.decode(reader)); break;
          case 4: {
            try {
              builder.err_resp(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An ErrorCode number the enum does not define is kept as a varint unknown field
              // instead of being dropped, so re-encoding preserves it; err_resp stays unset.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.err_desc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read raw in its declared wire encoding and kept, so data from a
            // newer schema survives a decode and re-encode.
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
    public IpcAddSensor redact(IpcAddSensor value) {
      Builder builder = value.newBuilder();
      // Redacts each sensor element through its own adapter and then drops the unknown fields; the
      // scalar and error fields are kept unchanged.
      Internal.redactElements(builder.sensor, SensorInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<IpcAddSensor, Builder> {
    public Integer req_seq;

    public Integer production_id;

    public List<SensorInfo> sensor;

    public ErrorCode err_resp;

    public String err_desc;

    public Builder() {
      // Starts with an empty mutable list so that decode can add sensors one by one without
      // calling a setter.
      sensor = Internal.newMutableList();
    }

    /**
     * 请求序列号(请求响应关联序号)
     */
    public Builder req_seq(Integer req_seq) {
      this.req_seq = req_seq;
      return this;
    }

    /**
     * 产品ID
     */
    public Builder production_id(Integer production_id) {
      this.production_id = production_id;
      return this;
    }

    /**
     * 传感器信息
     */
    public Builder sensor(List<SensorInfo> sensor) {
      // Rejects null elements but keeps the caller's list itself, not a copy, until build() copies
      // it.
      Internal.checkElementsNotNull(sensor);
      this.sensor = sensor;
      return this;
    }

    /**
     * 错误码
     */
    public Builder err_resp(ErrorCode err_resp) {
      this.err_resp = err_resp;
      return this;
    }

    /**
     * 错误描述
     */
    public Builder err_desc(String err_desc) {
      this.err_desc = err_desc;
      return this;
    }

    @Override
    public IpcAddSensor build() {
      // Passes on the unknown fields gathered through addUnknownField(s); no field has to be set,
      // so build() never fails on a missing value.
      return new IpcAddSensor(req_seq, production_id, sensor, err_resp, err_desc, super.buildUnknownFields());
    }
  }
}
