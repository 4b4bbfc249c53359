/*
 * Defines an immutable protobuf message, built on the Wire library, that carries a request
 * sequence number, a production id, a repeated list of SensorInfo entries, an ErrorCode response
 * and an error text. Instances come from the constructors, from Builder, or from ADAPTER.decode,
 * which fills a Builder tag by tag. ADAPTER.encode writes the set fields in tag order and then
 * appends any unknown fields kept from decoding. Because of that, tags this code does not know
 * survive a decode-then-encode round trip.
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

public final class IpcEditSensor extends Message<IpcEditSensor, IpcEditSensor.Builder> {
  /**
   * Passed to the superclass in the constructor, so Message's own encoding and serialization run
   * through this adapter.
   */
  public static final ProtoAdapter<IpcEditSensor> ADAPTER = new ProtoAdapter_IpcEditSensor();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors and decode never apply the DEFAULT_ constants. An absent scalar field stays
   * null, and encode's null checks alone decide whether it is written.
   */
  public static final Integer DEFAULT_REQ_SEQ = 0;

  public static final Integer DEFAULT_PRODUCTION_ID = 0;

  public static final ErrorCode DEFAULT_ERR_RESP = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERR_DESC = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer req_seq;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer production_id;

  @WireField(
      tag = 3,
      adapter = "com.norvivik.msg.SensorInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<SensorInfo> sensor;

  @WireField(
      tag = 4,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode err_resp;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String err_desc;

  public IpcEditSensor(Integer req_seq, Integer production_id, List<SensorInfo> sensor,
      ErrorCode err_resp, String err_desc) {
    this(req_seq, production_id, sensor, err_resp, err_desc, ByteString.EMPTY);
  }

  public IpcEditSensor(Integer req_seq, Integer production_id, List<SensorInfo> sensor,
      ErrorCode err_resp, String err_desc, ByteString unknownFields) {
    // unknownFields holds the raw bytes of tags that were not read into fields. The shorter
    // constructor passes ByteString.EMPTY, meaning there are none.
    super(ADAPTER, unknownFields);
    this.req_seq = req_seq;
    this.production_id = production_id;
    this.sensor = Internal.immutableCopyOf("sensor", sensor);
    this.err_resp = err_resp;
    this.err_desc = err_desc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.req_seq = req_seq;
    builder.production_id = production_id;
    // Gives the builder a mutable copy, so adding to builder.sensor leaves this message unchanged.
    builder.sensor = Internal.copyOf("sensor", sensor);
    builder.err_resp = err_resp;
    builder.err_desc = err_desc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IpcEditSensor)) return false;
    IpcEditSensor o = (IpcEditSensor) other;
    // Unknown fields are compared too, so two messages with equal known fields but different
    // preserved bytes are not equal. sensor is compared as an ordered list.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(req_seq, o.req_seq)
        && Internal.equals(production_id, o.production_id)
        && sensor.equals(o.sensor)
        && Internal.equals(err_resp, o.err_resp)
        && Internal.equals(err_desc, o.err_desc);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field inherited from Message, and 0 means not yet computed, so a result
    // that happens to be 0 is recomputed on each call. Each step is result * 37 plus the field's
    // hash, using 0 for null.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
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
    // Every append starts with ", ", so replacing the first two characters swaps the leading
    // separator for the type name. With nothing set, the empty builder becomes IpcEditSensor{}.
    return builder.replace(0, 2, "IpcEditSensor{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<IpcEditSensor, Builder> {
    public Integer req_seq;

    public Integer production_id;

    public List<SensorInfo> sensor;

    public ErrorCode err_resp;

    public String err_desc;

    public Builder() {
      // Starts as an empty mutable list because decode adds each tag-3 element directly to this
      // field.
      sensor = Internal.newMutableList();
    }

    public Builder req_seq(Integer req_seq) {
      this.req_seq = req_seq;
      return this;
    }

    public Builder production_id(Integer production_id) {
      this.production_id = production_id;
      return this;
    }

    public Builder sensor(List<SensorInfo> sensor) {
      // Rejects null elements, then stores the caller's list itself. The copy is only made in
      // build, so changes to that list before build are included.
      Internal.checkElementsNotNull(sensor);
      this.sensor = sensor;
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

    @Override
    public IpcEditSensor build() {
      return new IpcEditSensor(req_seq, production_id, sensor, err_resp, err_desc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_IpcEditSensor extends ProtoAdapter<IpcEditSensor> {
    ProtoAdapter_IpcEditSensor() {
      super(FieldEncoding.LENGTH_DELIMITED, IpcEditSensor.class);
    }

    @Override
    public int encodedSize(IpcEditSensor value) {
      // Must match exactly what encode writes. Example: req_seq 5 costs 2 bytes (one key byte and
      // one varint byte), err_desc "ok" costs 4 (key, length and two bytes), and an empty sensor
      // list adds 0.
      return (value.req_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.req_seq) : 0)
          + (value.production_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.production_id) : 0)
          + SensorInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.sensor)
          + (value.err_resp != null ? ErrorCode.ADAPTER.encodedSizeWithTag(4, value.err_resp) : 0)
          + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.err_desc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, IpcEditSensor value) throws IOException {
      if (value.req_seq != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.req_seq);
      if (value.production_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.production_id);
      // Writes each list element as its own tag-3 length-delimited record, in list order. An empty
      // list writes nothing.
      SensorInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.sensor);
      if (value.err_resp != null) ErrorCode.ADAPTER.encodeWithTag(writer, 4, value.err_resp);
      if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.err_desc);
      // Unknown fields go last, after the known ones in ascending tag order.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public IpcEditSensor decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token pairs with endMessage below, which closes this message's length-delimited
      // bounds.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 or tag 2 repeats, the later value overwrites the earlier one. Only tag 3
          // accumulates.
          case 1: builder.req_seq(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.production_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.sensor.add(SensorInfo.ADAPTER.decode(reader)); break;
          case 4: {
            try {
              builder.err_resp(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number that ErrorCode does not list is kept as a varint unknown field
              // under tag 4. err_resp stays null, but encode still writes the number back.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.err_desc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read in its own wire encoding and stored raw, so it can be emitted
            // again unchanged.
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
    public IpcEditSensor redact(IpcEditSensor value) {
      Builder builder = value.newBuilder();
      // Redacts each sensor element through its own adapter and drops unknown fields. Scalar
      // fields are kept as they are.
      Internal.redactElements(builder.sensor, SensorInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
