/*
 * Defines an immutable Wire protobuf message that carries an IPC exception report: a sequence
 * number, a device type, the exception text and an error code with description. Messages are made
 * either through the constructors or through the nested Builder's chained setters and build(). The
 * private adapter serializes present fields in tag order and parses bytes back into a Builder. It
 * keeps any unrecognized tag as unknown-field bytes, which equality, hashing and re-encoding then
 * carry along.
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
 * ipc异常上报
 */
public final class IpcReportException extends Message<IpcReportException, IpcReportException.Builder> {
  /**
   * The adapter is handed to every instance via super(), so encoding any instance routes through
   * it.
   */
  public static final ProtoAdapter<IpcReportException> ADAPTER = new ProtoAdapter_IpcReportException();

  private static final long serialVersionUID = 0L;

  /**
   * These default constants are not applied automatically. An unset field stays null and is
   * omitted when encoded.
   */
  public static final Integer DEFAULT_REQ_SEQ = 0;

  public static final Integer DEFAULT_PRODUCTION_ID = 0;

  public static final String DEFAULT_EXCEPTION = "";

  public static final ErrorCode DEFAULT_ERR_RESP = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERR_DESC = "";

  /**
   * 序号
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer req_seq;

  /**
   * 设备类型
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer production_id;

  /**
   * 异常
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String exception;

  /**
   * Error code on tag 5. Tag 4 is not used by this message.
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

  /**
   * Starts with empty unknown fields, the same as building from a fresh Builder.
   */
  public IpcReportException(Integer req_seq, Integer production_id, String exception,
      ErrorCode err_resp, String err_desc) {
    this(req_seq, production_id, exception, err_resp, err_desc, ByteString.EMPTY);
  }

  public IpcReportException(Integer req_seq, Integer production_id, String exception,
      ErrorCode err_resp, String err_desc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.req_seq = req_seq;
    this.production_id = production_id;
    this.exception = exception;
    this.err_resp = err_resp;
    this.err_desc = err_desc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.req_seq = req_seq;
    builder.production_id = production_id;
    builder.exception = exception;
    builder.err_resp = err_resp;
    builder.err_desc = err_desc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IpcReportException)) return false;
    IpcReportException o = (IpcReportException) other;
    // Compares unknown bytes first, then each field with null-safe equality, so two null fields
    // count as equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(req_seq, o.req_seq)
        && Internal.equals(production_id, o.production_id)
        && Internal.equals(exception, o.exception)
        && Internal.equals(err_resp, o.err_resp)
        && Internal.equals(err_desc, o.err_desc);
  }

  @Override
  public int hashCode() {
    // The hash is computed once and stored in the inherited field, combining the unknown bytes and
    // each field with multiplier 37, where null contributes 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (req_seq != null ? req_seq.hashCode() : 0);
      result = result * 37 + (production_id != null ? production_id.hashCode() : 0);
      result = result * 37 + (exception != null ? exception.hashCode() : 0);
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
    if (exception != null) builder.append(", exception=").append(exception);
    if (err_resp != null) builder.append(", err_resp=").append(err_resp);
    if (err_desc != null) builder.append(", err_desc=").append(err_desc);
    // If only exception="x" is set, the buffer holds ", exception=x", and the result is
    // "IpcReportException{exception=x}".
    return builder.replace(0, 2, "IpcReportException{").append('}').toString();
  }

  /**
   * Holds field values until build(). Its public fields can also be assigned directly, which is
   * how newBuilder copies them.
   */
  public static final class Builder extends Message.Builder<IpcReportException, Builder> {
    public Integer req_seq;

    public Integer production_id;

    public String exception;

    public ErrorCode err_resp;

    public String err_desc;

    public Builder() {
    }

    /**
     * 序号
     */
    public Builder req_seq(Integer req_seq) {
      this.req_seq = req_seq;
      return this;
    }

    /**
     * 设备类型
     */
    public Builder production_id(Integer production_id) {
      this.production_id = production_id;
      return this;
    }

    /**
     * 异常
     */
    public Builder exception(String exception) {
      this.exception = exception;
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
    public IpcReportException build() {
      // The constructor stores values as given and performs no validation.
      return new IpcReportException(req_seq, production_id, exception, err_resp, err_desc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_IpcReportException extends ProtoAdapter<IpcReportException> {
    ProtoAdapter_IpcReportException() {
      super(FieldEncoding.LENGTH_DELIMITED, IpcReportException.class);
    }

    @Override
    public int encodedSize(IpcReportException value) {
      // Has to match encode byte for byte. For example, production_id=-1 is written as UINT32, an
      // unsigned 32-bit varint of 5 bytes plus 1 tag byte, making 6 bytes. The value 300 takes 2
      // varint bytes plus the tag, making 3 bytes.
      return (value.req_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.req_seq) : 0)
          + (value.production_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.production_id) : 0)
          + (value.exception != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.exception) : 0)
          + (value.err_resp != null ? ErrorCode.ADAPTER.encodedSizeWithTag(5, value.err_resp) : 0)
          + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.err_desc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, IpcReportException value) throws IOException {
      if (value.req_seq != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.req_seq);
      if (value.production_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.production_id);
      if (value.exception != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.exception);
      if (value.err_resp != null) ErrorCode.ADAPTER.encodeWithTag(writer, 5, value.err_resp);
      if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.err_desc);
      // Preserved unknown bytes are written last, unchanged.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public IpcReportException decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The tag loop ends at -1, and endMessage(token) then checks that the bounded region was
      // fully read.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.req_seq(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.production_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.exception(ProtoAdapter.STRING.decode(reader)); break;
          // If ErrorCode has no constant for the number, the number is saved as a VARINT unknown
          // field under tag 5 rather than failing the whole decode.
          case 5: {
            try {
              builder.err_resp(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: builder.err_desc(ProtoAdapter.STRING.decode(reader)); break;
          // Tag 4 and any other unhandled tag is decoded with the raw adapter for its peeked
          // encoding and kept as an unknown field.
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
    public IpcReportException redact(IpcReportException value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped, and every declared field survives redaction.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
