/*
 * Defines an immutable protobuf message holding a request sequence number, an id string, a
 * repeated list of FingerPrintScence entries, an open type, a sensor string and an error code with
 * its description, together with the Wire adapter that turns it into bytes and back. Messages are
 * made through the Builder or the constructors. decode fills a fresh Builder tag by tag and then
 * calls build, while newBuilder copies a message back into a Builder so it can be edited. Absent
 * fields stay null, and tags the class does not recognize are kept as unknown fields, which encode
 * writes back out.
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

public final class IPCSetLockFingerPrint extends Message<IPCSetLockFingerPrint, IPCSetLockFingerPrint.Builder> {
  public static final ProtoAdapter<IPCSetLockFingerPrint> ADAPTER = new ProtoAdapter_IPCSetLockFingerPrint();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are never applied by the constructor, Builder or decoder, so an unset
   * field stays null and callers must substitute these values themselves.
   */
  public static final Integer DEFAULT_REQ_SEQ = 0;

  public static final String DEFAULT_IPC_ID = "";

  public static final Integer DEFAULT_OPEN_TYPE = 0;

  public static final String DEFAULT_SENSOR_MAC = "";

  public static final ErrorCode DEFAULT_ERR_RESP = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERR_DESC = "";

  /**
   * UINT32 is carried in a signed Integer, so wire values above Integer.MAX_VALUE appear here as
   * negative numbers.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer req_seq;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ipc_id;

  @WireField(
      tag = 3,
      adapter = "com.norvivik.msg.FingerPrintScence#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<FingerPrintScence> FPScences;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer open_type;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sensor_mac;

  /**
   * Tags jump from 5 to 8, so incoming tags 6 and 7 land in decode's default branch and survive
   * only as unknown fields.
   */
  @WireField(
      tag = 8,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode err_resp;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String err_desc;

  public IPCSetLockFingerPrint(Integer req_seq, String ipc_id, List<FingerPrintScence> FPScences, Integer open_type, String sensor_mac, ErrorCode err_resp, String err_desc) {
    this(req_seq, ipc_id, FPScences, open_type, sensor_mac, err_resp, err_desc, ByteString.EMPTY);
  }

  public IPCSetLockFingerPrint(Integer req_seq, String ipc_id, List<FingerPrintScence> FPScences, Integer open_type, String sensor_mac, ErrorCode err_resp, String err_desc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.req_seq = req_seq;
    this.ipc_id = ipc_id;
    // The rest of the class relies on this list never being null: equals, hashCode, toString and
    // the adapter all use it without null checks.
    this.FPScences = Internal.immutableCopyOf("FPScences", FPScences);
    this.open_type = open_type;
    this.sensor_mac = sensor_mac;
    this.err_resp = err_resp;
    this.err_desc = err_desc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.req_seq = req_seq;
    builder.ipc_id = ipc_id;
    // copyOf is used instead of a plain assignment because redact changes builder.FPScences in
    // place, and the message's own list is immutable.
    builder.FPScences = Internal.copyOf("FPScences", FPScences);
    builder.open_type = open_type;
    builder.sensor_mac = sensor_mac;
    builder.err_resp = err_resp;
    builder.err_desc = err_desc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IPCSetLockFingerPrint)) return false;
    IPCSetLockFingerPrint o = (IPCSetLockFingerPrint) other;
    // Unknown fields count toward equality, so two messages with the same known fields but
    // different unrecognized bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(req_seq, o.req_seq)
        && Internal.equals(ipc_id, o.ipc_id)
        && FPScences.equals(o.FPScences)
        && Internal.equals(open_type, o.open_type)
        && Internal.equals(sensor_mac, o.sensor_mac)
        && Internal.equals(err_resp, o.err_resp)
        && Internal.equals(err_desc, o.err_desc);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field inherited from Message, and 0 means not yet computed, so a true
    // hash of 0 is recomputed on every call. Example: with an unknown-field hash of 2 and req_seq
    // 5, the first step gives 2*37+5 = 79. Later steps can overflow, and int overflow wraps
    // silently.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (req_seq != null ? req_seq.hashCode() : 0);
      result = result * 37 + (ipc_id != null ? ipc_id.hashCode() : 0);
      result = result * 37 + FPScences.hashCode();
      result = result * 37 + (open_type != null ? open_type.hashCode() : 0);
      result = result * 37 + (sensor_mac != null ? sensor_mac.hashCode() : 0);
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
    if (ipc_id != null) builder.append(", ipc_id=").append(ipc_id);
    if (!FPScences.isEmpty()) builder.append(", FPScences=").append(FPScences);
    if (open_type != null) builder.append(", open_type=").append(open_type);
    if (sensor_mac != null) builder.append(", sensor_mac=").append(sensor_mac);
    if (err_resp != null) builder.append(", err_resp=").append(err_resp);
    if (err_desc != null) builder.append(", err_desc=").append(err_desc);
    // Every part starts with ", ", so replacing the first two characters puts the class name and
    // brace in front. When nothing is set, replace clamps its end to the empty length and the
    // result is IPCSetLockFingerPrint{}.
    return builder.replace(0, 2, "IPCSetLockFingerPrint{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<IPCSetLockFingerPrint, Builder> {
    public Integer req_seq;

    public String ipc_id;

    public List<FingerPrintScence> FPScences;

    public Integer open_type;

    public String sensor_mac;

    public ErrorCode err_resp;

    public String err_desc;

    public Builder() {
      // Starting with a mutable list lets decode append elements one at a time. It also gives
      // build an empty list when FPScences is never set.
      FPScences = Internal.newMutableList();
    }

    public Builder req_seq(Integer req_seq) {
      this.req_seq = req_seq;
      return this;
    }

    public Builder ipc_id(String ipc_id) {
      this.ipc_id = ipc_id;
      return this;
    }

    public Builder FPScences(List<FingerPrintScence> FPScences) {
      // Null elements are rejected here. The list itself is held by reference until build passes
      // it to the constructor.
      Internal.checkElementsNotNull(FPScences);
      this.FPScences = FPScences;
      return this;
    }

    public Builder open_type(Integer open_type) {
      this.open_type = open_type;
      return this;
    }

    public Builder sensor_mac(String sensor_mac) {
      this.sensor_mac = sensor_mac;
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
    public IPCSetLockFingerPrint build() {
      return new IPCSetLockFingerPrint(req_seq, ipc_id, FPScences, open_type, sensor_mac, err_resp, err_desc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_IPCSetLockFingerPrint extends ProtoAdapter<IPCSetLockFingerPrint> {
    ProtoAdapter_IPCSetLockFingerPrint() {
      super(FieldEncoding.LENGTH_DELIMITED, IPCSetLockFingerPrint.class);
    }

    @Override
    public int encodedSize(IPCSetLockFingerPrint value) {
      // This must stay in step with encode, using the same fields, tags and null skips. Otherwise
      // a length prefix computed from this size would not match the bytes encode writes.
      return (value.req_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.req_seq) : 0)
          + (value.ipc_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.ipc_id) : 0)
          + FingerPrintScence.ADAPTER.asRepeated().encodedSizeWithTag(3, value.FPScences)
          + (value.open_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.open_type) : 0)
          + (value.sensor_mac != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.sensor_mac) : 0)
          + (value.err_resp != null ? ErrorCode.ADAPTER.encodedSizeWithTag(8, value.err_resp) : 0)
          + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.err_desc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, IPCSetLockFingerPrint value) throws IOException {
      if (value.req_seq != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.req_seq);
      if (value.ipc_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.ipc_id);
      // No null check is needed here because a built message always has a list. An empty list adds
      // no bytes.
      FingerPrintScence.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.FPScences);
      if (value.open_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.open_type);
      if (value.sensor_mac != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.sensor_mac);
      if (value.err_resp != null) ErrorCode.ADAPTER.encodeWithTag(writer, 8, value.err_resp);
      if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.err_desc);
      // Writing unknown fields after the known tags means a decoded and re-encoded message keeps
      // bytes the class does not understand.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public IPCSetLockFingerPrint decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // For single-valued tags, a later occurrence overwrites an earlier one, so the last
          // value on the wire wins. Tag 3 instead appends, keeping list entries in wire order.
          case 1: builder.req_seq(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.ipc_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.FPScences.add(FingerPrintScence.ADAPTER.decode(reader)); break;
          case 4: builder.open_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.sensor_mac(ProtoAdapter.STRING.decode(reader)); break;
          case 8: {
            try {
              builder.err_resp(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An err_resp number with no matching ErrorCode constant does not fail the decode.
              // It is kept as a varint unknown field and err_resp stays null.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 9: builder.err_desc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire type and stored untouched
            // for re-encoding.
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
    public IPCSetLockFingerPrint redact(IPCSetLockFingerPrint value) {
      Builder builder = value.newBuilder();
      // Each list element is replaced by its redacted form from FingerPrintScence.ADAPTER. No
      // scalar field is marked redacted, so they pass through unchanged.
      Internal.redactElements(builder.FPScences, FingerPrintScence.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
