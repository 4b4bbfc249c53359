/*
 * Defines an immutable protobuf message, built on the Wire library, that carries a request
 * sequence number, a production id, an ErrorCode response and an error text. Its known tags are 1,
 * 2, 9 and 10. On decode, any other tag, including 3 through 8, goes into the preserved unknown
 * fields, and on encode those bytes are written back after the known fields. Instances come from
 * the constructors, from Builder, or from ADAPTER.decode, which fills a Builder.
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

public final class IpcEliminateAlaram extends Message<IpcEliminateAlaram, IpcEliminateAlaram.Builder> {
  public static final ProtoAdapter<IpcEliminateAlaram> ADAPTER = new ProtoAdapter_IpcEliminateAlaram();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors and decode never apply the DEFAULT_ constants. A field missing from the input
   * stays null.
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

  /**
   * The tag is 9, not 3, so tag numbers here cannot be inferred from field order. encodedSize,
   * encode and decode must all use 9 and 10 for the error fields.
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

  public IpcEliminateAlaram(Integer req_seq, Integer production_id, ErrorCode err_resp,
      String err_desc) {
    this(req_seq, production_id, err_resp, err_desc, ByteString.EMPTY);
  }

  public IpcEliminateAlaram(Integer req_seq, Integer production_id, ErrorCode err_resp,
      String err_desc, ByteString unknownFields) {
    // unknownFields holds the raw bytes of tags not read into fields. ByteString.EMPTY from the
    // shorter constructor means there are none.
    super(ADAPTER, unknownFields);
    this.req_seq = req_seq;
    this.production_id = production_id;
    this.err_resp = err_resp;
    this.err_desc = err_desc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.req_seq = req_seq;
    builder.production_id = production_id;
    builder.err_resp = err_resp;
    builder.err_desc = err_desc;
    // Copies the preserved unknown fields into the builder, so build() keeps them unless they are
    // cleared.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IpcEliminateAlaram)) return false;
    IpcEliminateAlaram o = (IpcEliminateAlaram) other;
    // Unknown fields take part in equality, so identical known fields with different preserved
    // bytes compare unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(req_seq, o.req_seq)
        && Internal.equals(production_id, o.production_id)
        && Internal.equals(err_resp, o.err_resp)
        && Internal.equals(err_desc, o.err_desc);
  }

  @Override
  public int hashCode() {
    // Uses the cache field inherited from Message, where 0 means not yet computed. Each step
    // multiplies by 37 and adds the field's hash, using 0 for null.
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
    // Each present field adds a leading ", ", and replacing the first two characters turns that
    // separator into the type name. With nothing set, the result is IpcEliminateAlaram{}.
    return builder.replace(0, 2, "IpcEliminateAlaram{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<IpcEliminateAlaram, Builder> {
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
    public IpcEliminateAlaram build() {
      // super.buildUnknownFields() merges everything added through addUnknownField or
      // addUnknownFields into one ByteString.
      return new IpcEliminateAlaram(req_seq, production_id, err_resp, err_desc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_IpcEliminateAlaram extends ProtoAdapter<IpcEliminateAlaram> {
    ProtoAdapter_IpcEliminateAlaram() {
      super(FieldEncoding.LENGTH_DELIMITED, IpcEliminateAlaram.class);
    }

    @Override
    public int encodedSize(IpcEliminateAlaram value) {
      // Must equal the byte count encode produces. Example: the key for tag 10 is 10 << 3 | 2 =
      // 82, which still fits in one byte, so err_desc "ok" costs 4 bytes (key, length and two
      // bytes).
      return (value.req_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.req_seq) : 0)
          + (value.production_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.production_id) : 0)
          + (value.err_resp != null ? ErrorCode.ADAPTER.encodedSizeWithTag(9, value.err_resp) : 0)
          + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.err_desc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, IpcEliminateAlaram value) throws IOException {
      if (value.req_seq != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.req_seq);
      if (value.production_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.production_id);
      // Fields left null are omitted, not written as their defaults.
      if (value.err_resp != null) ErrorCode.ADAPTER.encodeWithTag(writer, 9, value.err_resp);
      if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.err_desc);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public IpcEliminateAlaram decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bounds, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.req_seq(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.production_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 9: {
            try {
              builder.err_resp(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An ErrorCode number this build does not recognise is stored as a varint unknown
              // field under tag 9, with err_resp left null, so re-encoding still emits it.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 10: builder.err_desc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Tags outside 1, 2, 9 and 10 are decoded by their wire encoding alone and kept raw.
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
    public IpcEliminateAlaram redact(IpcEliminateAlaram value) {
      Builder builder = value.newBuilder();
      // No field here is handled as sensitive, so redaction only strips unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
