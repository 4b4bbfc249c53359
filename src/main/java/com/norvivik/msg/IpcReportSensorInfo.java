/*
 * An immutable protobuf message, handled with the Wire library, that carries a report: a request
 * sequence, a production id, a factory string, a list of sensor entries, an error code with a
 * description, and a report type. Instances are made through Builder. The nested adapter writes
 * fields 1 to 7 in tag order and then any unknown fields. It decodes back through a Builder,
 * keeping unrecognised tags and unmapped enum numbers as unknown fields so they survive a round
 * trip.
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

public final class IpcReportSensorInfo extends Message<IpcReportSensorInfo, IpcReportSensorInfo.Builder> {
  /**
   * Shared codec handed to every instance through the constructor; encode, decode, size and redact
   * all run through it.
   */
  public static final ProtoAdapter<IpcReportSensorInfo> ADAPTER = new ProtoAdapter_IpcReportSensorInfo();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_REQ_SEQ = 0;

  public static final Integer DEFAULT_PRODUCTION_ID = 0;

  public static final String DEFAULT_IPC_FACTORY = "";

  public static final ErrorCode DEFAULT_ERR_RESP = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERR_DESC = "";

  public static final Integer DEFAULT_REPORT_TYPE = 0;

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
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ipc_factory;

  /**
   * Repeated field with tag 4, held as an immutable copy, so it is compared, hashed and encoded
   * without a null check.
   */
  @WireField(
      tag = 4,
      adapter = "com.norvivik.msg.SensorInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<SensorInfo> sensor;

  /**
   * Null when the field was absent, and also when decoding met a number with no matching constant,
   * because that number goes to the unknown fields instead.
   */
  @WireField(
      tag = 5,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode err_resp;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String err_desc;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer report_type;

  public IpcReportSensorInfo(Integer req_seq, Integer production_id, String ipc_factory,
      List<SensorInfo> sensor, ErrorCode err_resp, String err_desc, Integer report_type) {
    this(req_seq, production_id, ipc_factory, sensor, err_resp, err_desc, report_type, ByteString.EMPTY);
  }

  public IpcReportSensorInfo(Integer req_seq, Integer production_id, String ipc_factory,
      List<SensorInfo> sensor, ErrorCode err_resp, String err_desc, Integer report_type,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.req_seq = req_seq;
    this.production_id = production_id;
    this.ipc_factory = ipc_factory;
    // Copies the list so later changes to the caller's or builder's list cannot change this
    // message.
    this.sensor = Internal.immutableCopyOf("sensor", sensor);
    this.err_resp = err_resp;
    this.err_desc = err_desc;
    this.report_type = report_type;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.req_seq = req_seq;
    builder.production_id = production_id;
    builder.ipc_factory = ipc_factory;
    // Gives the builder a mutable copy so that editing it leaves this instance's list untouched.
    builder.sensor = Internal.copyOf("sensor", sensor);
    builder.err_resp = err_resp;
    builder.err_desc = err_desc;
    builder.report_type = report_type;
    // Carries the unknown fields over, so a copy that is edited and re-encoded still emits the
    // tags this class could not interpret.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IpcReportSensorInfo)) return false;
    IpcReportSensorInfo o = (IpcReportSensorInfo) other;
    // Unknown fields count toward equality, so two messages with equal known fields but different
    // unrecognised bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(req_seq, o.req_seq)
        && Internal.equals(production_id, o.production_id)
        && Internal.equals(ipc_factory, o.ipc_factory)
        && sensor.equals(o.sensor)
        && Internal.equals(err_resp, o.err_resp)
        && Internal.equals(err_desc, o.err_desc)
        && Internal.equals(report_type, o.report_type);
  }

  @Override
  public int hashCode() {
    // Reads the cached hash inherited from Message, where 0 means not yet computed; a hash that
    // truly works out to 0 is simply recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the field's hash, with null adding
      // 0; for example, a running value of 1 and req_seq 5 gives 1*37+5 = 42.
      result = result * 37 + (req_seq != null ? req_seq.hashCode() : 0);
      result = result * 37 + (production_id != null ? production_id.hashCode() : 0);
      result = result * 37 + (ipc_factory != null ? ipc_factory.hashCode() : 0);
      result = result * 37 + sensor.hashCode();
      result = result * 37 + (err_resp != null ? err_resp.hashCode() : 0);
      result = result * 37 + (err_desc != null ? err_desc.hashCode() : 0);
      result = result * 37 + (report_type != null ? report_type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (req_seq != null) builder.append(", req_seq=").append(req_seq);
    if (production_id != null) builder.append(", production_id=").append(production_id);
    if (ipc_factory != null) builder.append(", ipc_factory=").append(ipc_factory);
    if (!sensor.isEmpty()) builder.append(", sensor=").append(sensor);
    if (err_resp != null) builder.append(", err_resp=").append(err_resp);
    if (err_desc != null) builder.append(", err_desc=").append(err_desc);
    if (report_type != null) builder.append(", report_type=").append(report_type);
    // Each part starts with ", ", and the first two characters are swapped for the prefix: only
    // req_seq=5 gives "IpcReportSensorInfo{req_seq=5}", while an empty message gives
    // "IpcReportSensorInfo{}" because replace clamps its end to the length.
    return builder.replace(0, 2, "IpcReportSensorInfo{").append('}').toString();
  }

  private static final class ProtoAdapter_IpcReportSensorInfo extends ProtoAdapter<IpcReportSensorInfo> {
    ProtoAdapter_IpcReportSensorInfo() {
      // Length-delimited: when nested inside another message, this one is written as a length
      // prefix followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, IpcReportSensorInfo.class);
    }

    @Override
    public int encodedSize(IpcReportSensorInfo value) {
      // Must equal the byte count that encode writes, since enclosing writers use it for the
      // length prefix; null fields and an empty sensor list add 0.
      return (value.req_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.req_seq) : 0)
          + (value.production_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.production_id) : 0)
          + (value.ipc_factory != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.ipc_factory) : 0)
          + SensorInfo.ADAPTER.asRepeated().encodedSizeWithTag(4, value.sensor)
          + (value.err_resp != null ? ErrorCode.ADAPTER.encodedSizeWithTag(5, value.err_resp) : 0)
          + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.err_desc) : 0)
          + (value.report_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(7, value.report_type) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, IpcReportSensorInfo value) throws IOException {
      if (value.req_seq != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.req_seq);
      if (value.production_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.production_id);
      if (value.ipc_factory != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ipc_factory);
      // The repeated adapter writes one tag-4 record for each element and nothing for an empty
      // list.
      SensorInfo.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.sensor);
      if (value.err_resp != null) ErrorCode.ADAPTER.encodeWithTag(writer, 5, value.err_resp);
      if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.err_desc);
      if (value.report_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.report_type);
      // Unknown fields are written last, byte for byte as they were kept.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public IpcReportSensorInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks this message's bounds and must be handed back to endMessage once the loop
      // ends.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes; a scalar tag seen twice goes
      // through its setter again, so the last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.req_seq(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.production_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.ipc_factory(ProtoAdapter.STRING.decode(reader)); break;
          // Appends each occurrence, so sensor entries build up in the order they appear on the
          // wire.
          case 4: builder.sensor.add(SensorInfo.ADAPTER.decode(reader)); break;
          case 5: {
            try {
              builder.err_resp(ErrorCode.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              // Keeps an enum number with no matching constant as a varint unknown field under tag
              // 5, rather than failing the whole decode.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: builder.err_desc(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.report_type(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Reads an unrecognised tag raw, using the encoding found on the wire, so it can be
            // re-emitted unchanged.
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
    public IpcReportSensorInfo redact(IpcReportSensorInfo value) {
      Builder builder = value.newBuilder();
      // Replaces each sensor entry with its redacted form; unknown fields are dropped because
      // their contents cannot be examined.
      Internal.redactElements(builder.sensor, SensorInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<IpcReportSensorInfo, Builder> {
    public Integer req_seq;

    public Integer production_id;

    public String ipc_factory;

    public List<SensorInfo> sensor;

    public ErrorCode err_resp;

    public String err_desc;

    public Integer report_type;

    public Builder() {
      // Starts with an empty mutable list so decode can add entries straight to it.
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

    public Builder ipc_factory(String ipc_factory) {
      this.ipc_factory = ipc_factory;
      return this;
    }

    public Builder sensor(List<SensorInfo> sensor) {
      // Rejects a list that contains null elements; the list is stored as given and only copied
      // when build runs.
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

    public Builder report_type(Integer report_type) {
      this.report_type = report_type;
      return this;
    }

    @Override
    public IpcReportSensorInfo build() {
      // Passes the unknown fields collected through addUnknownField or addUnknownFields; the
      // constructor copies the list, so the builder can be reused after build.
      return new IpcReportSensorInfo(req_seq, production_id, ipc_factory, sensor, err_resp, err_desc, report_type, super.buildUnknownFields());
    }
  }
}
