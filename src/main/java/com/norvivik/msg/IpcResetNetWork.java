/*
 * Carries a request sequence, a product identifier, and an error code with a description as an
 * immutable Wire protobuf message. Callers fill a Builder and call build(), and the nested adapter
 * encodes instances and decodes bytes back through the same Builder, leaving absent fields null.
 * The declared tags are 1, 2, 9 and 10. Tags 3 to 8 and any others are kept as unknown fields, as
 * are error numbers ErrorCode cannot name, so they pass through a decode and re-encode.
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

public final class IpcResetNetWork extends Message<IpcResetNetWork, IpcResetNetWork.Builder> {
  /**
   * Single codec for this type; the constructor hands it to the Message base class.
   */
  public static final ProtoAdapter<IpcResetNetWork> ADAPTER = new ProtoAdapter_IpcResetNetWork();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ values are never filled in by the constructor or decoder; an absent field stays
   * null.
   */
  public static final Integer DEFAULT_REQ_SEQ = 0;

  public static final Integer DEFAULT_PRODUCTION_ID = 0;

  public static final ErrorCode DEFAULT_ERR_RESP = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERR_DESC = "";

  /**
   * * 请求序列号
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer req_seq;

  /**
   * * 产品类型
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer production_id;

  /**
   * * 错误码
   */
  @WireField(
      tag = 9,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode err_resp;

  /**
   * * 错误描述
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String err_desc;

  public IpcResetNetWork(Integer req_seq, Integer production_id, ErrorCode err_resp,
      String err_desc) {
    // Convenience form with no unknown fields, so only the four declared fields are encoded.
    this(req_seq, production_id, err_resp, err_desc, ByteString.EMPTY);
  }

  /**
   * Full constructor used by build(); unknownFields holds raw bytes for undeclared tags, such as 3
   * through 8, so they are written back on encode.
   */
  public IpcResetNetWork(Integer req_seq, Integer production_id, ErrorCode err_resp,
      String err_desc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.req_seq = req_seq;
    this.production_id = production_id;
    this.err_resp = err_resp;
    this.err_desc = err_desc;
  }

  @Override
  public Builder newBuilder() {
    // Seeds a builder with every field and the unknown fields, so building it unchanged gives an
    // equal message.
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
    if (!(other instanceof IpcResetNetWork)) return false;
    IpcResetNetWork o = (IpcResetNetWork) other;
    // Unknown fields count toward equality: two messages with the same four fields differ if one
    // carries an extra undeclared tag.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(req_seq, o.req_seq)
        && Internal.equals(production_id, o.production_id)
        && Internal.equals(err_resp, o.err_resp)
        && Internal.equals(err_desc, o.err_desc);
  }

  @Override
  public int hashCode() {
    // 0 in the inherited hashCode cache means not yet computed; since the fields never change,
    // recomputing in the rare case where the hash really is 0 gives the same answer.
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
    // Each piece starts with ", ", and the first two characters become the class name and brace:
    // with only req_seq=7 set the result is "IpcResetNetWork{req_seq=7}", and with nothing set it
    // is "IpcResetNetWork{}".
    return builder.replace(0, 2, "IpcResetNetWork{").append('}').toString();
  }

  private static final class ProtoAdapter_IpcResetNetWork extends ProtoAdapter<IpcResetNetWork> {
    ProtoAdapter_IpcResetNetWork() {
      super(FieldEncoding.LENGTH_DELIMITED, IpcResetNetWork.class);
    }

    @Override
    public int encodedSize(IpcResetNetWork value) {
      // Must match encode() exactly, because nested messages are length-prefixed with this value.
      // Tags 9 and 10 still take one-byte keys since tag shifted left by three stays under 128. A
      // tag-10 string "ok" thus costs 1 key byte, 1 length byte and 2 data bytes, 4 in all.
      return (value.req_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.req_seq) : 0)
          + (value.production_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.production_id) : 0)
          + (value.err_resp != null ? ErrorCode.ADAPTER.encodedSizeWithTag(9, value.err_resp) : 0)
          + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.err_desc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, IpcResetNetWork value) throws IOException {
      if (value.req_seq != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.req_seq);
      if (value.production_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.production_id);
      if (value.err_resp != null) ErrorCode.ADAPTER.encodeWithTag(writer, 9, value.err_resp);
      if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.err_desc);
      // Unknown fields go after the declared ones, so re-encoding may place them differently from
      // the input while keeping their content.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public IpcResetNetWork decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // UINT32 lands in a signed Integer, so values above 2147483647 appear negative:
          // 4294967295 reads as -1.
          case 1: builder.req_seq(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.production_id(ProtoAdapter.UINT32.decode(reader)); break;
          // An error number ErrorCode does not define throws; catching it leaves err_resp null and
          // keeps the raw number as an unknown varint under tag 9 so it is re-emitted.
          case 9: {
            try {
              builder.err_resp(ErrorCode.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 10: builder.err_desc(ProtoAdapter.STRING.decode(reader)); break;
          // Any undeclared tag is read with the wire type it arrived with and stored raw for
          // pass-through.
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

    /**
     * Only unknown fields are dropped; all four declared fields are copied as they are, since none
     * is marked for redaction.
     */
    @Override
    public IpcResetNetWork redact(IpcResetNetWork value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Plain mutable holder with no list to prepare, so the constructor does nothing and every field
   * starts null.
   */
  public static final class Builder extends Message.Builder<IpcResetNetWork, Builder> {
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
    public IpcResetNetWork build() {
      // Passes the accumulated unknown fields along so that anything kept during decoding reaches
      // the built message.
      return new IpcResetNetWork(req_seq, production_id, err_resp, err_desc, super.buildUnknownFields());
    }
  }
}
