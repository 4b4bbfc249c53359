/*
 * Holds one immutable protobuf message with a request sequence number, a production id, three text
 * fields, a list of failed SensorInfo entries, an ErrorCode and an error description. A Builder
 * collects values and build() turns them into the message. ADAPTER writes every non-null field
 * with its tag and reads bytes back into a Builder. Fields it does not recognise are kept as raw
 * unknown fields, so a decode and re-encode keeps them. equals, hashCode and the encoders all
 * include those unknown fields.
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

public final class IpcReportScenceStatus extends Message<IpcReportScenceStatus, IpcReportScenceStatus.Builder> {
  /**
   * Every instance hands this adapter to the Message superclass, and callers use it for all
   * encoding, decoding and redaction.
   */
  public static final ProtoAdapter<IpcReportScenceStatus> ADAPTER = new ProtoAdapter_IpcReportScenceStatus();

  private static final long serialVersionUID = 0L;

  /**
   * None of these DEFAULT_ constants is applied in this class: a field that was never set stays
   * null in the message and is left out when encoding.
   */
  public static final Integer DEFAULT_REQ_SEQ = 0;

  public static final Integer DEFAULT_PRODUCTION_ID = 0;

  public static final String DEFAULT_IPC_FACTORY = "";

  public static final String DEFAULT_USERID = "";

  public static final String DEFAULT_SCENCEID = "";

  public static final ErrorCode DEFAULT_ERR_RESP = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERR_DESC = "";

  /**
   * Read and written as an unsigned 32-bit varint but held in a Java Integer, so wire values above
   * 2147483647 appear as negative numbers.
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

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ipc_factory;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String userid;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String scenceid;

  /**
   * Unlike the scalar fields, this list is used without null checks in equals, hashCode, toString
   * and the encoders, relying on the constructor copy.
   */
  @WireField(
      tag = 6,
      adapter = "com.norvivik.msg.SensorInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<SensorInfo> failed_sensors;

  /**
   * On decode, a number with no matching ErrorCode constant leaves this field null and the number
   * is kept as an unknown field instead.
   */
  @WireField(
      tag = 9,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode err_resp;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String err_desc;

  public IpcReportScenceStatus(Integer req_seq, Integer production_id, String ipc_factory,
      String userid, String scenceid, List<SensorInfo> failed_sensors, ErrorCode err_resp,
      String err_desc) {
    // Builds a message that carries no unknown fields.
    this(req_seq, production_id, ipc_factory, userid, scenceid, failed_sensors, err_resp, err_desc, ByteString.EMPTY);
  }

  public IpcReportScenceStatus(Integer req_seq, Integer production_id, String ipc_factory,
      String userid, String scenceid, List<SensorInfo> failed_sensors, ErrorCode err_resp,
      String err_desc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.req_seq = req_seq;
    this.production_id = production_id;
    this.ipc_factory = ipc_factory;
    this.userid = userid;
    this.scenceid = scenceid;
    // Copied into an immutable list, so later changes to the caller's or builder's list cannot
    // change this message.
    this.failed_sensors = Internal.immutableCopyOf("failed_sensors", failed_sensors);
    this.err_resp = err_resp;
    this.err_desc = err_desc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.req_seq = req_seq;
    builder.production_id = production_id;
    builder.ipc_factory = ipc_factory;
    builder.userid = userid;
    builder.scenceid = scenceid;
    // The builder gets a mutable copy, so editing it leaves this message unchanged.
    builder.failed_sensors = Internal.copyOf("failed_sensors", failed_sensors);
    builder.err_resp = err_resp;
    builder.err_desc = err_desc;
    // Unknown fields are carried over, so a rebuilt message re-encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IpcReportScenceStatus)) return false;
    IpcReportScenceStatus o = (IpcReportScenceStatus) other;
    // Unknown fields count too: two messages with equal known fields but different unknown bytes
    // are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(req_seq, o.req_seq)
        && Internal.equals(production_id, o.production_id)
        && Internal.equals(ipc_factory, o.ipc_factory)
        && Internal.equals(userid, o.userid)
        && Internal.equals(scenceid, o.scenceid)
        && failed_sensors.equals(o.failed_sensors)
        && Internal.equals(err_resp, o.err_resp)
        && Internal.equals(err_desc, o.err_desc);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, where 0 means not yet computed; a true
    // result of 0 is simply recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (req_seq != null ? req_seq.hashCode() : 0);
      result = result * 37 + (production_id != null ? production_id.hashCode() : 0);
      result = result * 37 + (ipc_factory != null ? ipc_factory.hashCode() : 0);
      result = result * 37 + (userid != null ? userid.hashCode() : 0);
      result = result * 37 + (scenceid != null ? scenceid.hashCode() : 0);
      result = result * 37 + failed_sensors.hashCode();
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
    if (ipc_factory != null) builder.append(", ipc_factory=").append(ipc_factory);
    if (userid != null) builder.append(", userid=").append(userid);
    if (scenceid != null) builder.append(", scenceid=").append(scenceid);
    if (!failed_sensors.isEmpty()) builder.append(", failed_sensors=").append(failed_sensors);
    if (err_resp != null) builder.append(", err_resp=").append(err_resp);
    if (err_desc != null) builder.append(", err_desc=").append(err_desc);
    // Each present field adds a leading ", ", and the first two characters are then swapped for
    // the prefix. With only req_seq = 5 set, ", req_seq=5" becomes
    // "IpcReportScenceStatus{req_seq=5}". With nothing set, the result is
    // "IpcReportScenceStatus{}".
    return builder.replace(0, 2, "IpcReportScenceStatus{").append('}').toString();
  }

  /**
   * A mutable, chained-setter holder. It does no checks beyond the element check in
   * failed_sensors, so any field may stay null.
   */
  public static final class Builder extends Message.Builder<IpcReportScenceStatus, Builder> {
    public Integer req_seq;

    public Integer production_id;

    public String ipc_factory;

    public String userid;

    public String scenceid;

    public List<SensorInfo> failed_sensors;

    public ErrorCode err_resp;

    public String err_desc;

    public Builder() {
      // Starts as an empty mutable list so decode can append sensors one by one.
      failed_sensors = Internal.newMutableList();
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

    public Builder userid(String userid) {
      this.userid = userid;
      return this;
    }

    public Builder scenceid(String scenceid) {
      this.scenceid = scenceid;
      return this;
    }

    public Builder failed_sensors(List<SensorInfo> failed_sensors) {
      // Null elements are rejected here. The list is stored as given, not copied, until build()
      // makes the immutable copy.
      Internal.checkElementsNotNull(failed_sensors);
      this.failed_sensors = failed_sensors;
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
    public IpcReportScenceStatus build() {
      // Passes along any unknown fields added through addUnknownField during decode or newBuilder.
      return new IpcReportScenceStatus(req_seq, production_id, ipc_factory, userid, scenceid, failed_sensors, err_resp, err_desc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_IpcReportScenceStatus extends ProtoAdapter<IpcReportScenceStatus> {
    ProtoAdapter_IpcReportScenceStatus() {
      // Length-delimited because an embedded message is written as a byte run with a length
      // prefix.
      super(FieldEncoding.LENGTH_DELIMITED, IpcReportScenceStatus.class);
    }

    @Override
    public int encodedSize(IpcReportScenceStatus value) {
      // Must add up exactly what encode writes, field for field. Absent fields add 0, and an empty
      // failed_sensors list also adds 0.
      return (value.req_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.req_seq) : 0)
          + (value.production_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.production_id) : 0)
          + (value.ipc_factory != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.ipc_factory) : 0)
          + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.userid) : 0)
          + (value.scenceid != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.scenceid) : 0)
          + SensorInfo.ADAPTER.asRepeated().encodedSizeWithTag(6, value.failed_sensors)
          + (value.err_resp != null ? ErrorCode.ADAPTER.encodedSizeWithTag(9, value.err_resp) : 0)
          + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.err_desc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, IpcReportScenceStatus value) throws IOException {
      if (value.req_seq != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.req_seq);
      if (value.production_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.production_id);
      if (value.ipc_factory != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ipc_factory);
      if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.userid);
      if (value.scenceid != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.scenceid);
      // Each sensor is written as its own tag-6 record, in list order, and an empty list writes
      // nothing.
      SensorInfo.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.failed_sensors);
      if (value.err_resp != null) ErrorCode.ADAPTER.encodeWithTag(writer, 9, value.err_resp);
      if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.err_desc);
      // Unknown fields are appended after all known fields, as the raw bytes that were kept.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public IpcReportScenceStatus decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed to endMessage so the reader can check that this
      // message's bytes were used up exactly.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.req_seq(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.production_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.ipc_factory(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.scenceid(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-6 record appends one sensor, so the list keeps wire order across repeated
          // records.
          case 6: builder.failed_sensors.add(SensorInfo.ADAPTER.decode(reader)); break;
          case 9: {
            try {
              builder.err_resp(ErrorCode.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              // The unmatched enum number is kept as a varint unknown field under tag 9, so
              // re-encoding writes it back. err_resp keeps whatever value it had before, or null.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 10: builder.err_desc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is decoded by its wire type into a raw value and kept as an unknown
            // field rather than dropped.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Scalar setters overwrite, so if a tag appears more than once the last value read wins; for
      // example, req_seq records 3 then 7 give req_seq = 7.
      return builder.build();
    }

    @Override
    public IpcReportScenceStatus redact(IpcReportScenceStatus value) {
      Builder builder = value.newBuilder();
      // Only the sensor entries are redacted, each through SensorInfo.ADAPTER. The other known
      // fields are copied unchanged, while unknown fields are dropped in the next step.
      Internal.redactElements(builder.failed_sensors, SensorInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
