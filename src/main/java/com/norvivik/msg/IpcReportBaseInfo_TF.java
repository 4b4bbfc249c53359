/*
 * Defines an immutable protobuf message, built with the Wire library, that carries an IPC device's
 * base report: a sequence number, a device id, whether a TF card is present, the TF card status
 * and an error code with description. Callers fill the nested Builder and call build(). The
 * private adapter turns messages into wire bytes and back. Its decode path feeds each parsed field
 * into a Builder, so objects are created only through the constructor. Any field the adapter does
 * not recognize is kept as raw unknown-field bytes, so it can be re-encoded unchanged.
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

/**
 * ipc上报设备base信息，包括tf卡状态上报
 */
public final class IpcReportBaseInfo_TF extends Message<IpcReportBaseInfo_TF, IpcReportBaseInfo_TF.Builder> {
  /**
   * The single adapter instance. Each constructor passes it to the Message superclass, so every
   * instance encodes and decodes through the private adapter below.
   */
  public static final ProtoAdapter<IpcReportBaseInfo_TF> ADAPTER = new ProtoAdapter_IpcReportBaseInfo_TF();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructors nor build() substitute these defaults. A field left unset stays null
   * and is simply left out of the encoded bytes.
   */
  public static final Integer DEFAULT_REQ_SEQ = 0;

  public static final String DEFAULT_IPC_UUID = "";

  public static final Boolean DEFAULT_HASTF = false;

  public static final Integer DEFAULT_IPC_TF_STATUS = 0;

  public static final ErrorCode DEFAULT_ERR_RESP = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERR_DESC = "";

  /**
   * 序列号
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer req_seq;

  /**
   * ipc id
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ipc_uuid;

  /**
   * 是否有 TF 卡
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean hastf;

  /**
   * TF 卡状态
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer ipc_tf_status;

  /**
   * Error code on tag 7. If an incoming number has no ErrorCode constant, decode leaves this field
   * null and keeps the raw number among the unknown fields instead.
   */
  @WireField(
      tag = 7,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode err_resp;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String err_desc;

  /**
   * Convenience constructor that starts with no unknown fields.
   */
  public IpcReportBaseInfo_TF(Integer req_seq, String ipc_uuid, Boolean hastf,
      Integer ipc_tf_status, ErrorCode err_resp, String err_desc) {
    this(req_seq, ipc_uuid, hastf, ipc_tf_status, err_resp, err_desc, ByteString.EMPTY);
  }

  public IpcReportBaseInfo_TF(Integer req_seq, String ipc_uuid, Boolean hastf,
      Integer ipc_tf_status, ErrorCode err_resp, String err_desc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.req_seq = req_seq;
    this.ipc_uuid = ipc_uuid;
    this.hastf = hastf;
    this.ipc_tf_status = ipc_tf_status;
    this.err_resp = err_resp;
    this.err_desc = err_desc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.req_seq = req_seq;
    builder.ipc_uuid = ipc_uuid;
    builder.hastf = hastf;
    builder.ipc_tf_status = ipc_tf_status;
    builder.err_resp = err_resp;
    builder.err_desc = err_desc;
    // The unknown fields are copied as well, so newBuilder().build() keeps bytes for tags this
    // class does not know, such as 3 or 6.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IpcReportBaseInfo_TF)) return false;
    IpcReportBaseInfo_TF o = (IpcReportBaseInfo_TF) other;
    // Unknown fields count toward equality, so two messages with equal known fields but different
    // unknown bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(req_seq, o.req_seq)
        && Internal.equals(ipc_uuid, o.ipc_uuid)
        && Internal.equals(hastf, o.hastf)
        && Internal.equals(ipc_tf_status, o.ipc_tf_status)
        && Internal.equals(err_resp, o.err_resp)
        && Internal.equals(err_desc, o.err_desc);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, and 0 means it has not been computed
    // yet. A message whose real hash is 0 is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (req_seq != null ? req_seq.hashCode() : 0);
      result = result * 37 + (ipc_uuid != null ? ipc_uuid.hashCode() : 0);
      result = result * 37 + (hastf != null ? hastf.hashCode() : 0);
      result = result * 37 + (ipc_tf_status != null ? ipc_tf_status.hashCode() : 0);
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
    if (ipc_uuid != null) builder.append(", ipc_uuid=").append(ipc_uuid);
    if (hastf != null) builder.append(", hastf=").append(hastf);
    if (ipc_tf_status != null) builder.append(", ipc_tf_status=").append(ipc_tf_status);
    if (err_resp != null) builder.append(", err_resp=").append(err_resp);
    if (err_desc != null) builder.append(", err_desc=").append(err_desc);
    // Each present field is appended with a leading ", ", and replace(0, 2, ...) swaps the first
    // separator for the class prefix. With every field null the buffer is empty, replace only
    // inserts, and the result is "IpcReportBaseInfo_TF{}".
    return builder.replace(0, 2, "IpcReportBaseInfo_TF{").append('}').toString();
  }

  /**
   * A mutable collector whose setters return this so calls can be chained. No field is required,
   * so build() accepts any mix of nulls.
   */
  public static final class Builder extends Message.Builder<IpcReportBaseInfo_TF, Builder> {
    public Integer req_seq;

    public String ipc_uuid;

    public Boolean hastf;

    public Integer ipc_tf_status;

    public ErrorCode err_resp;

    public String err_desc;

    public Builder() {
    }

    /**
     * 序列号
     */
    public Builder req_seq(Integer req_seq) {
      this.req_seq = req_seq;
      return this;
    }

    /**
     * ipc id
     */
    public Builder ipc_uuid(String ipc_uuid) {
      this.ipc_uuid = ipc_uuid;
      return this;
    }

    /**
     * 是否有 TF 卡
     */
    public Builder hastf(Boolean hastf) {
      this.hastf = hastf;
      return this;
    }

    /**
     * TF 卡状态
     */
    public Builder ipc_tf_status(Integer ipc_tf_status) {
      this.ipc_tf_status = ipc_tf_status;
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
    public IpcReportBaseInfo_TF build() {
      // Unknown fields gathered during decode, or copied in by newBuilder, are packed into one
      // ByteString here.
      return new IpcReportBaseInfo_TF(req_seq, ipc_uuid, hastf, ipc_tf_status, err_resp, err_desc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_IpcReportBaseInfo_TF extends ProtoAdapter<IpcReportBaseInfo_TF> {
    ProtoAdapter_IpcReportBaseInfo_TF() {
      super(FieldEncoding.LENGTH_DELIMITED, IpcReportBaseInfo_TF.class);
    }

    @Override
    public int encodedSize(IpcReportBaseInfo_TF value) {
      // Must equal the number of bytes encode writes. For example, req_seq=1 takes 1 tag byte plus
      // 1 value byte, ipc_uuid="ab" takes 1 tag byte, 1 length byte and 2 bytes, and hastf=true
      // takes 2 bytes, for 8 bytes plus any unknown bytes. A negative ipc_tf_status costs 11
      // bytes, because INT32 sign-extends it to a 10-byte varint.
      return (value.req_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.req_seq) : 0)
          + (value.ipc_uuid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.ipc_uuid) : 0)
          + (value.hastf != null ? ProtoAdapter.BOOL.encodedSizeWithTag(4, value.hastf) : 0)
          + (value.ipc_tf_status != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.ipc_tf_status) : 0)
          + (value.err_resp != null ? ErrorCode.ADAPTER.encodedSizeWithTag(7, value.err_resp) : 0)
          + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.err_desc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, IpcReportBaseInfo_TF value) throws IOException {
      // Fields are written in ascending tag order, and null fields are skipped.
      if (value.req_seq != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.req_seq);
      if (value.ipc_uuid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.ipc_uuid);
      if (value.hastf != null) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.hastf);
      if (value.ipc_tf_status != null) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.ipc_tf_status);
      if (value.err_resp != null) ErrorCode.ADAPTER.encodeWithTag(writer, 7, value.err_resp);
      if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.err_desc);
      // Unknown fields go last, after every known field.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public IpcReportBaseInfo_TF decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the bounds set by beginMessage are used up. A tag that appears
      // twice keeps its last value, because each setter overwrites the previous one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.req_seq(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.ipc_uuid(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.hastf(ProtoAdapter.BOOL.decode(reader)); break;
          case 5: builder.ipc_tf_status(ProtoAdapter.INT32.decode(reader)); break;
          // An unrecognized enum number is stored as a VARINT unknown field under tag 7, so
          // re-encoding writes it back.
          case 7: {
            try {
              builder.err_resp(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 8: builder.err_desc(ProtoAdapter.STRING.decode(reader)); break;
          // Any tag without a case, including 3 and 6, is read in its own wire encoding and kept
          // as an unknown field.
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

    @Override
    public IpcReportBaseInfo_TF redact(IpcReportBaseInfo_TF value) {
      Builder builder = value.newBuilder();
      // No field here is marked for redaction, so redaction only removes the unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
