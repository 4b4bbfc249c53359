/*
 * Defines an immutable protobuf message with nine optional fields under tags 1 to 7, 19 and 20, a
 * Builder that assembles it, and a private adapter that converts it to and from the wire format.
 * Decoding reads tags into a fresh Builder and builds once the message ends. Encoding and size
 * calculation walk the same non-null fields in the same tag order, so the size reported matches
 * the bytes written. Bytes under tags the class does not declare are kept as unknown fields. They
 * are carried through newBuilder, equals, hashCode and encoding, and dropped only by redact.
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

// 联动告知IPC
public final class ServerNotifyIpc extends Message<ServerNotifyIpc, ServerNotifyIpc.Builder> {
  /**
   * Shared codec that every constructor hands to the Message superclass, which uses it to
   * serialise the instance.
   */
  public static final ProtoAdapter<ServerNotifyIpc> ADAPTER = new ProtoAdapter_ServerNotifyIpc();

  private static final long serialVersionUID = 0L;

  /**
   * Proto default values; neither decode nor build applies them, so a field missing from the input
   * stays null rather than taking these values.
   */
  public static final Integer DEFAULT_REQ_SEQ = 0;

  public static final String DEFAULT_IPC_UUID = "";

  public static final Integer DEFAULT_PRODUCTION_ID = 0;

  public static final Boolean DEFAULT_SCENCE_DATA = false;

  public static final Boolean DEFAULT_SCENCELINK_DATA = false;

  public static final Boolean DEFAULT_FPSCENCE_DATA = false;

  public static final Boolean DEFAULT_SENSOR_DATA = false;

  public static final ErrorCode DEFAULT_ERR_RESP = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERR_DESC = "";

  /**
   * UINT32 fields (tags 1 and 3) decode into a signed Integer, so an unsigned value above
   * 2147483647 appears negative: 4294967295 reads as -1, and writing -1 back emits the same
   * five-byte varint.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer req_seq;

  /**
   * IPC UUID
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ipc_uuid;

  /**
   * 厂家id
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer production_id;

  /**
   * IPC上有情景信息传递
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean scence_data;

  /**
   * IPC上有情景联动信息传递
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean scencelink_data;

  /**
   * IPC上有指纹联动情景信息传递
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean fpscence_data;

  /**
   * IPC上有传感器联动信息传递
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean sensor_data;

  /**
   * Tag 19 has key 19 << 3 = 152, which needs a two-byte varint, so this field costs one byte more
   * than a field under tags 1 to 7 would.
   */
  @WireField(
      tag = 19,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode err_resp;

  /**
   * Tag 20 has key 162, also two bytes, so err_desc "ab" costs 2 key bytes + 1 length byte + 2
   * data bytes = 5.
   */
  @WireField(
      tag = 20,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String err_desc;

  /**
   * Used for messages built from scratch; attaches an empty unknown-field buffer.
   */
  public ServerNotifyIpc(Integer req_seq, String ipc_uuid, Integer production_id,
      Boolean scence_data, Boolean scencelink_data, Boolean fpscence_data, Boolean sensor_data,
      ErrorCode err_resp, String err_desc) {
    this(req_seq, ipc_uuid, production_id, scence_data, scencelink_data, fpscence_data, sensor_data, err_resp, err_desc, ByteString.EMPTY);
  }

  /**
   * Stores the values as given, without null checks; a null field means its tag is absent and is
   * skipped on encoding.
   */
  public ServerNotifyIpc(Integer req_seq, String ipc_uuid, Integer production_id,
      Boolean scence_data, Boolean scencelink_data, Boolean fpscence_data, Boolean sensor_data,
      ErrorCode err_resp, String err_desc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.req_seq = req_seq;
    this.ipc_uuid = ipc_uuid;
    this.production_id = production_id;
    this.scence_data = scence_data;
    this.scencelink_data = scencelink_data;
    this.fpscence_data = fpscence_data;
    this.sensor_data = sensor_data;
    this.err_resp = err_resp;
    this.err_desc = err_desc;
  }

  /**
   * Copies every field and the unknown bytes into a new Builder, so editing the builder leaves
   * this immutable instance untouched.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.req_seq = req_seq;
    builder.ipc_uuid = ipc_uuid;
    builder.production_id = production_id;
    builder.scence_data = scence_data;
    builder.scencelink_data = scencelink_data;
    builder.fpscence_data = fpscence_data;
    builder.sensor_data = sensor_data;
    builder.err_resp = err_resp;
    builder.err_desc = err_desc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown-field bytes take part in equality, so two messages with identical declared fields but
   * different unrecognised tags compare unequal; Internal.equals treats two nulls as equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ServerNotifyIpc)) return false;
    ServerNotifyIpc o = (ServerNotifyIpc) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(req_seq, o.req_seq)
        && Internal.equals(ipc_uuid, o.ipc_uuid)
        && Internal.equals(production_id, o.production_id)
        && Internal.equals(scence_data, o.scence_data)
        && Internal.equals(scencelink_data, o.scencelink_data)
        && Internal.equals(fpscence_data, o.fpscence_data)
        && Internal.equals(sensor_data, o.sensor_data)
        && Internal.equals(err_resp, o.err_resp)
        && Internal.equals(err_desc, o.err_desc);
  }

  /**
   * Caches the result in the inherited hashCode slot, with 0 meaning not yet computed; a hash that
   * truly works out to 0 is recomputed on each call. Each step folds one field as result * 37 +
   * fieldHash, with null counting as 0, e.g. a running 2 followed by a field hashing to 5 gives
   * 79.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (req_seq != null ? req_seq.hashCode() : 0);
      result = result * 37 + (ipc_uuid != null ? ipc_uuid.hashCode() : 0);
      result = result * 37 + (production_id != null ? production_id.hashCode() : 0);
      result = result * 37 + (scence_data != null ? scence_data.hashCode() : 0);
      result = result * 37 + (scencelink_data != null ? scencelink_data.hashCode() : 0);
      result = result * 37 + (fpscence_data != null ? fpscence_data.hashCode() : 0);
      result = result * 37 + (sensor_data != null ? sensor_data.hashCode() : 0);
      result = result * 37 + (err_resp != null ? err_resp.hashCode() : 0);
      result = result * 37 + (err_desc != null ? err_desc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Each present field is appended with a leading ", ", and replace(0, 2, ...) swaps the first
   * separator for the class name, so a message with only req_seq=5 prints
   * "ServerNotifyIpc{req_seq=5}". With every field null the buffer is empty, replace clamps its
   * end to length 0, and the result is "ServerNotifyIpc{}".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (req_seq != null) builder.append(", req_seq=").append(req_seq);
    if (ipc_uuid != null) builder.append(", ipc_uuid=").append(ipc_uuid);
    if (production_id != null) builder.append(", production_id=").append(production_id);
    if (scence_data != null) builder.append(", scence_data=").append(scence_data);
    if (scencelink_data != null) builder.append(", scencelink_data=").append(scencelink_data);
    if (fpscence_data != null) builder.append(", fpscence_data=").append(fpscence_data);
    if (sensor_data != null) builder.append(", sensor_data=").append(sensor_data);
    if (err_resp != null) builder.append(", err_resp=").append(err_resp);
    if (err_desc != null) builder.append(", err_desc=").append(err_desc);
    return builder.replace(0, 2, "ServerNotifyIpc{").append('}').toString();
  }

  /**
   * When nested inside another message, this type is written as a length-delimited field.
   */
  private static final class ProtoAdapter_ServerNotifyIpc extends ProtoAdapter<ServerNotifyIpc> {
    ProtoAdapter_ServerNotifyIpc() {
      super(FieldEncoding.LENGTH_DELIMITED, ServerNotifyIpc.class);
    }

    /**
     * Must test the same fields under the same tags as encode, or an enclosing message would write
     * a wrong length prefix for this one. Unknown bytes count at their raw size because encode
     * copies them unchanged.
     */
    @Override
    public int encodedSize(ServerNotifyIpc value) {
      return (value.req_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.req_seq) : 0)
          + (value.ipc_uuid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.ipc_uuid) : 0)
          + (value.production_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.production_id) : 0)
          + (value.scence_data != null ? ProtoAdapter.BOOL.encodedSizeWithTag(4, value.scence_data) : 0)
          + (value.scencelink_data != null ? ProtoAdapter.BOOL.encodedSizeWithTag(5, value.scencelink_data) : 0)
          + (value.fpscence_data != null ? ProtoAdapter.BOOL.encodedSizeWithTag(6, value.fpscence_data) : 0)
          + (value.sensor_data != null ? ProtoAdapter.BOOL.encodedSizeWithTag(7, value.sensor_data) : 0)
          + (value.err_resp != null ? ErrorCode.ADAPTER.encodedSizeWithTag(19, value.err_resp) : 0)
          + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(20, value.err_desc) : 0)
          + value.unknownFields().size();
    }

    /**
     * Writes declared fields in ascending tag order, then appends the preserved unknown bytes
     * unchanged, so unrecognised tags survive a decode-encode round trip.
     */
    @Override
    public void encode(ProtoWriter writer, ServerNotifyIpc value) throws IOException {
      if (value.req_seq != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.req_seq);
      if (value.ipc_uuid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.ipc_uuid);
      if (value.production_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.production_id);
      if (value.scence_data != null) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.scence_data);
      if (value.scencelink_data != null) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.scencelink_data);
      if (value.fpscence_data != null) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.fpscence_data);
      if (value.sensor_data != null) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.sensor_data);
      if (value.err_resp != null) ErrorCode.ADAPTER.encodeWithTag(writer, 19, value.err_resp);
      if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 20, value.err_desc);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * beginMessage and endMessage must pair with the same token so the reader knows where this
     * message's bytes stop; nextTag returns -1 there. A tag seen twice keeps its last value
     * because each setter overwrites.
     */
    @Override
    public ServerNotifyIpc decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.req_seq(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.ipc_uuid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.production_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.scence_data(ProtoAdapter.BOOL.decode(reader)); break;
          case 5: builder.scencelink_data(ProtoAdapter.BOOL.decode(reader)); break;
          case 6: builder.fpscence_data(ProtoAdapter.BOOL.decode(reader)); break;
          case 7: builder.sensor_data(ProtoAdapter.BOOL.decode(reader)); break;
          // An enum number that ErrorCode.ADAPTER rejects is stored as an unknown varint under tag
          // 19 instead of aborting the decode. err_resp then stays null or keeps an earlier value,
          // and the number is re-emitted on encode.
          case 19: {
            try {
              builder.err_resp(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 20: builder.err_desc(ProtoAdapter.STRING.decode(reader)); break;
          // Any other tag, including 8 to 18, which this class does not declare, is read with its
          // own wire encoding and kept as unknown bytes.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    /**
     * Only unknown fields are removed; every declared field, ipc_uuid and err_desc included, is
     * kept unchanged.
     */
    @Override
    public ServerNotifyIpc redact(ServerNotifyIpc value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable accumulator whose fields can be set directly or through the chained setters; build()
   * performs no validation, so any combination of nulls is accepted.
   */
  public static final class Builder extends com.squareup.wire.Message.Builder<ServerNotifyIpc, Builder> {
    public Integer req_seq;

    public String ipc_uuid;

    public Integer production_id;

    public Boolean scence_data;

    public Boolean scencelink_data;

    public Boolean fpscence_data;

    public Boolean sensor_data;

    public ErrorCode err_resp;

    public String err_desc;

    public Builder req_seq(Integer req_seq) {
      this.req_seq = req_seq;
      return this;
    }

    /**
     * IPC UUID
     */
    public Builder ipc_uuid(String ipc_uuid) {
      this.ipc_uuid = ipc_uuid;
      return this;
    }

    /**
     * 厂家id
     */
    public Builder production_id(Integer production_id) {
      this.production_id = production_id;
      return this;
    }

    /**
     * IPC上有情景信息传递
     */
    public Builder scence_data(Boolean scence_data) {
      this.scence_data = scence_data;
      return this;
    }

    /**
     * IPC上有情景联动信息传递
     */
    public Builder scencelink_data(Boolean scencelink_data) {
      this.scencelink_data = scencelink_data;
      return this;
    }

    /**
     * IPC上有指纹联动情景信息传递
     */
    public Builder fpscence_data(Boolean fpscence_data) {
      this.fpscence_data = fpscence_data;
      return this;
    }

    /**
     * IPC上有传感器联动信息传递
     */
    public Builder sensor_data(Boolean sensor_data) {
      this.sensor_data = sensor_data;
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

    /**
     * Snapshots the current values and the accumulated unknown fields; a later setter call on this
     * builder does not change messages already built.
     */
    @Override
    public ServerNotifyIpc build() {
      return new ServerNotifyIpc(req_seq, ipc_uuid, production_id, scence_data, scencelink_data, fpscence_data, sensor_data, err_resp, err_desc, super.buildUnknownFields());
    }
  }
}
