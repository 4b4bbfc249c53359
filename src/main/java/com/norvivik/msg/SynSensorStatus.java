/*
 * Holds one sensor-status message and converts it to and from the protobuf wire format using the
 * Wire library. Decoding runs through the private adapter, which reads tags into a Builder and
 * then calls build(), which hands everything to the full constructor. newBuilder() goes the other
 * way, so a message is changed by copying it into a builder and rebuilding. encodedSize and encode
 * must agree field for field, so the length written before a nested message matches the bytes that
 * follow. Unknown tags and unrecognised enum numbers are kept as unknown fields and written back
 * after the known ones.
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

public final class SynSensorStatus extends Message<SynSensorStatus, SynSensorStatus.Builder> {
  public static final ProtoAdapter<SynSensorStatus> ADAPTER = new ProtoAdapter_SynSensorStatus();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_REQ_SEQ = 0;

  public static final Integer DEFAULT_PRODUCTION_ID = 0;

  public static final ErrorCode DEFAULT_ERR_RESP = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERR_DESC = "";

  public static final String DEFAULT_IPC_FACTORY = "";

  /**
   * UINT32 values travel in a signed Integer, so a wire value above 2147483647 shows up here as a
   * negative number; null means the tag was absent.
   */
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

  /**
   * Repeated field: each tag-3 occurrence in the input adds one element, in arrival order, and a
   * decoded message with none present gets an empty list.
   */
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

  /**
   * Tag 18 is above 15, so its key (18 << 3 | 2 = 146) needs two varint bytes rather than one;
   * encodedSizeWithTag accounts for that.
   */
  @WireField(
      tag = 18,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ipc_factory;

  public SynSensorStatus(Integer req_seq, Integer production_id, List<SensorInfo> sensor,
      ErrorCode err_resp, String err_desc, String ipc_factory) {
    this(req_seq, production_id, sensor, err_resp, err_desc, ipc_factory, ByteString.EMPTY);
  }

  public SynSensorStatus(Integer req_seq, Integer production_id, List<SensorInfo> sensor,
      ErrorCode err_resp, String err_desc, String ipc_factory, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.req_seq = req_seq;
    this.production_id = production_id;
    // Goes through Internal.immutableCopyOf so the builder's list, which decode keeps appending
    // to, is not the object the message holds.
    this.sensor = Internal.immutableCopyOf("sensor", sensor);
    this.err_resp = err_resp;
    this.err_desc = err_desc;
    this.ipc_factory = ipc_factory;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.req_seq = req_seq;
    builder.production_id = production_id;
    // The builder gets its own mutable list through Internal.copyOf, so adding sensors to it
    // leaves this message's list alone.
    builder.sensor = Internal.copyOf("sensor", sensor);
    builder.err_resp = err_resp;
    builder.err_desc = err_desc;
    builder.ipc_factory = ipc_factory;
    // Carrying unknown fields over lets a decode, edit and re-encode round trip still write tags
    // this class does not recognise.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SynSensorStatus)) return false;
    SynSensorStatus o = (SynSensorStatus) other;
    // Unknown fields count toward equality, so two messages with identical known fields but
    // different unrecognised bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(req_seq, o.req_seq)
        && Internal.equals(production_id, o.production_id)
        && sensor.equals(o.sensor)
        && Internal.equals(err_resp, o.err_resp)
        && Internal.equals(err_desc, o.err_desc)
        && Internal.equals(ipc_factory, o.ipc_factory);
  }

  @Override
  public int hashCode() {
    // The hash is computed lazily and stored in the inherited hashCode field; a result that
    // happens to be 0 looks uncomputed and is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, with null counting as 0 and
      // overflow wrapping; a running value of 5 followed by req_seq = 7 gives 5 * 37 + 7 = 192.
      result = result * 37 + (req_seq != null ? req_seq.hashCode() : 0);
      result = result * 37 + (production_id != null ? production_id.hashCode() : 0);
      result = result * 37 + sensor.hashCode();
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
    if (!sensor.isEmpty()) builder.append(", sensor=").append(sensor);
    if (err_resp != null) builder.append(", err_resp=").append(err_resp);
    if (err_desc != null) builder.append(", err_desc=").append(err_desc);
    if (ipc_factory != null) builder.append(", ipc_factory=").append(ipc_factory);
    // Every present field added a leading ", " that this replace overwrites; with all fields null
    // and no sensors the buffer is empty, replace clamps its end to the length, and the result is
    // "SynSensorStatus{}".
    return builder.replace(0, 2, "SynSensorStatus{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SynSensorStatus, Builder> {
    public Integer req_seq;

    public Integer production_id;

    public List<SensorInfo> sensor;

    public ErrorCode err_resp;

    public String err_desc;

    public String ipc_factory;

    public Builder() {
      // Starting with a mutable list lets decode append sensors directly in case 3 without a
      // setter call.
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
      // Null elements are rejected, but the caller's list itself is stored, so changes the caller
      // makes to it before build() reach the message.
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

    public Builder ipc_factory(String ipc_factory) {
      this.ipc_factory = ipc_factory;
      return this;
    }

    @Override
    public SynSensorStatus build() {
      return new SynSensorStatus(req_seq, production_id, sensor, err_resp, err_desc, ipc_factory, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SynSensorStatus extends ProtoAdapter<SynSensorStatus> {
    ProtoAdapter_SynSensorStatus() {
      super(FieldEncoding.LENGTH_DELIMITED, SynSensorStatus.class);
    }

    @Override
    public int encodedSize(SynSensorStatus value) {
      // Must mirror encode exactly, skipping the same null fields; the repeated adapter
      // contributes 0 for an empty sensor list.
      return (value.req_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.req_seq) : 0)
          + (value.production_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.production_id) : 0)
          + SensorInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.sensor)
          + (value.err_resp != null ? ErrorCode.ADAPTER.encodedSizeWithTag(4, value.err_resp) : 0)
          + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.err_desc) : 0)
          + (value.ipc_factory != null ? ProtoAdapter.STRING.encodedSizeWithTag(18, value.ipc_factory) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SynSensorStatus value) throws IOException {
      if (value.req_seq != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.req_seq);
      if (value.production_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.production_id);
      SensorInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.sensor);
      if (value.err_resp != null) ErrorCode.ADAPTER.encodeWithTag(writer, 4, value.err_resp);
      if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.err_desc);
      if (value.ipc_factory != null) ProtoAdapter.STRING.encodeWithTag(writer, 18, value.ipc_factory);
      // Unknown fields are written last, after all known tags, wherever they appeared in the
      // input.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SynSensorStatus decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the loop; nextTag returns -1 at the end of this
      // message's bytes, which keeps a nested read from running into its parent.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a scalar tag repeats, the later setter call overwrites the earlier value, so the
          // last occurrence wins.
          case 1: builder.req_seq(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.production_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.sensor.add(SensorInfo.ADAPTER.decode(reader)); break;
          case 4: {
            try {
              builder.err_resp(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number ErrorCode does not define is kept as an unknown VARINT under tag 4
              // instead of failing the decode, so re-encoding reproduces it while err_resp is left
              // unset by that occurrence.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.err_desc(ProtoAdapter.STRING.decode(reader)); break;
          case 18: builder.ipc_factory(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are read with the raw adapter for their wire type and stored as
            // they are, so encode writes them back.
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
    public SynSensorStatus redact(SynSensorStatus value) {
      Builder builder = value.newBuilder();
      // Each sensor is redacted by SensorInfo's adapter and unknown fields are dropped, while the
      // scalar fields pass through unchanged.
      Internal.redactElements(builder.sensor, SensorInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
