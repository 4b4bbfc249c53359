/*
 * Holds an immutable protobuf message of four optional fields (unsigned 32-bit integers at tags 1
 * and 2, an ErrorCode at tag 4 and a string at tag 5) and converts it to and from the wire format
 * through ADAPTER. A Builder collects values and build() freezes them, while newBuilder() copies a
 * message back into an editable Builder, so every change is made by copying. decode reads tags
 * until the message ends and fills a Builder, keeping tags it does not model as unknown bytes that
 * encode writes back after the known fields. Null marks an absent field, which is skipped when
 * sizing, encoding, printing and hashing.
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

public final class IpcDelAllSensor extends Message<IpcDelAllSensor, IpcDelAllSensor.Builder> {
  public static final ProtoAdapter<IpcDelAllSensor> ADAPTER = new ProtoAdapter_IpcDelAllSensor();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_REQ_SEQ = 0;

  public static final Integer DEFAULT_PRODUCTION_ID = 0;

  public static final ErrorCode DEFAULT_ERR_RESP = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERR_DESC = "";

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
  )
  public final Integer req_seq;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 2
  )
  public final Integer production_id;

  /**
   * An enum number with no matching ErrorCode constant never lands here; decode keeps it among the
   * unknown fields instead.
   */
  @WireField(
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER",
      tag = 4
  )
  public final ErrorCode err_resp;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 5
  )
  public final String err_desc;

  public IpcDelAllSensor(Integer req_seq, Integer production_id, ErrorCode err_resp,
      String err_desc) {
    this(req_seq, production_id, err_resp, err_desc, ByteString.EMPTY);
  }

  public IpcDelAllSensor(Integer req_seq, Integer production_id, ErrorCode err_resp,
      String err_desc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.req_seq = req_seq;
    this.production_id = production_id;
    this.err_resp = err_resp;
    this.err_desc = err_desc;
  }

  /**
   * The unknown bytes are carried over too, so build() on an unchanged builder yields a message
   * equal to this one.
   */
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.req_seq = req_seq;
    builder.production_id = production_id;
    builder.err_resp = err_resp;
    builder.err_desc = err_desc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IpcDelAllSensor)) return false;
    IpcDelAllSensor o = (IpcDelAllSensor) other;
    // Unknown bytes count toward equality, so two messages with the same known fields but
    // different extra tags are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(req_seq, o.req_seq)
        && Internal.equals(production_id, o.production_id)
        && Internal.equals(err_resp, o.err_resp)
        && Internal.equals(err_desc, o.err_desc);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a
    // message whose hash works out to 0 recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (req_seq != null ? req_seq.hashCode() : 0);
      result = result * 37 + (production_id != null ? production_id.hashCode() : 0);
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
    if (err_resp != null) builder.append(", err_resp=").append(err_resp);
    if (err_desc != null) builder.append(", err_desc=").append(err_desc);
    // Each present field adds a leading ", " and replace(0, 2, ...) swaps the first one for the
    // class name. Example: req_seq=5 and err_desc="x" give "IpcDelAllSensor{req_seq=5,
    // err_desc=x}", and with every field null the result is "IpcDelAllSensor{}".
    return builder.replace(0, 2, "IpcDelAllSensor{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<IpcDelAllSensor, Builder> {
    public Integer req_seq;

    public Integer production_id;

    public ErrorCode err_resp;

    public String err_desc;

    public Builder() {
    }

    public Builder req_seq(Integer req_seq) {
      this.req_seq = req_seq;
      return this;
    }

    public Builder production_id(Integer production_id) {
      this.production_id = production_id;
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
    public IpcDelAllSensor build() {
      // Fields left unset stay null in the message; nothing here substitutes the DEFAULT_
      // constants.
      return new IpcDelAllSensor(req_seq, production_id, err_resp, err_desc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_IpcDelAllSensor extends ProtoAdapter<IpcDelAllSensor> {
    ProtoAdapter_IpcDelAllSensor() {
      super(FieldEncoding.LENGTH_DELIMITED, IpcDelAllSensor.class);
    }

    @Override
    public int encodedSize(IpcDelAllSensor value) {
      // Each present field costs its key plus its value: req_seq=5 takes 2 bytes (one key byte,
      // one varint byte) and err_desc="abc" takes 5 (key, length, three bytes). As UINT32, a
      // negative Integer is treated as unsigned and takes a 5-byte varint.
      return (value.req_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.req_seq) : 0)
          + (value.production_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.production_id) : 0)
          + (value.err_resp != null ? ErrorCode.ADAPTER.encodedSizeWithTag(4, value.err_resp) : 0)
          + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.err_desc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, IpcDelAllSensor value) throws IOException {
      if (value.req_seq != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.req_seq);
      if (value.production_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.production_id);
      if (value.err_resp != null) ErrorCode.ADAPTER.encodeWithTag(writer, 4, value.err_resp);
      if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.err_desc);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public IpcDelAllSensor decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the region opened by beginMessage. When a tag repeats,
      // its setter overwrites the earlier value, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.req_seq(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.production_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 4:
          try {
            builder.err_resp(ErrorCode.ADAPTER.decode(reader));
          } catch (ProtoAdapter.EnumConstantNotFoundException e) {
            // The raw number is stored as a varint unknown field under tag 4, so encode writes it
            // back unchanged instead of losing it.
            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
          }
          break;
          case 5: builder.err_desc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the region opened by beginMessage and must come after the loop.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public IpcDelAllSensor redact(IpcDelAllSensor value) {
      // Only unknown fields are dropped; all four known fields are copied as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
