/*
 * Immutable Wire protobuf message holding four optional fields: a request sequence number, a
 * production id, an ErrorCode and an error text. Instances come either from the Builder, whose
 * build() bundles the set fields with any collected unknown-field bytes, or from ADAPTER.decode,
 * which fills a Builder tag by tag and then builds it. ADAPTER.encode writes the set fields in tag
 * order and then appends the retained unknown bytes, and encodedSize must match that output.
 * equals and hashCode both take the unknown bytes into account, while toString shows only the
 * declared fields.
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

public final class StopVoiceListen extends Message<StopVoiceListen, StopVoiceListen.Builder> {
  /**
   * Single shared codec; each constructor passes it to the Message base class, so every instance
   * encodes and decodes through this adapter.
   */
  public static final ProtoAdapter<StopVoiceListen> ADAPTER = new ProtoAdapter_StopVoiceListen();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are not applied by the constructor or the Builder: a field left null
   * stays null, and encode skips its tag entirely.
   */
  public static final Integer DEFAULT_REQ_SEQ = 0;

  public static final Integer DEFAULT_PRODUCTION_ID = 0;

  public static final ErrorCode DEFAULT_ERR_RESP = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERR_DESC = "";

  /**
   * Tag 1, written as an unsigned 32-bit varint; null means the field is absent from the wire.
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
   * Tag 3 is decoded through ErrorCode.ADAPTER; a wire number that enum does not know never lands
   * here but is kept as an unknown field instead (see decode).
   */
  @WireField(
      tag = 3,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode err_resp;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String err_desc;

  public StopVoiceListen(Integer req_seq, Integer production_id, ErrorCode err_resp,
      String err_desc) {
    this(req_seq, production_id, err_resp, err_desc, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the raw bytes of tags this class does not declare; encode appends them
   * verbatim after the known fields, so they survive a decode/encode round trip.
   */
  public StopVoiceListen(Integer req_seq, Integer production_id, ErrorCode err_resp,
      String err_desc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.req_seq = req_seq;
    this.production_id = production_id;
    this.err_resp = err_resp;
    this.err_desc = err_desc;
  }

  /**
   * Copies every field and the unknown bytes, so value.newBuilder().build() equals value; redact
   * starts from this copy before it strips the unknowns.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.req_seq = req_seq;
    builder.production_id = production_id;
    builder.err_resp = err_resp;
    builder.err_desc = err_desc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown bytes are compared first and must match exactly, so two messages with identical
   * declared fields but different unrecognized tags are unequal; Internal.equals treats two nulls
   * as equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof StopVoiceListen)) return false;
    StopVoiceListen o = (StopVoiceListen) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(req_seq, o.req_seq)
        && Internal.equals(production_id, o.production_id)
        && Internal.equals(err_resp, o.err_resp)
        && Internal.equals(err_desc, o.err_desc);
  }

  /**
   * Memoizes into the inherited hashCode field, using 0 to mean not yet computed; a hash that
   * really comes out as 0 is therefore recomputed on every call.
   */
  @Override
  public int hashCode() {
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
    // Each set field gets a ", " prefix, and replace(0, 2, ...) swaps the first prefix for the
    // class name: with only production_id = 5 set this gives StopVoiceListen{production_id=5}, and
    // with nothing set the empty builder becomes StopVoiceListen{}.
    StringBuilder builder = new StringBuilder();
    if (req_seq != null) builder.append(", req_seq=").append(req_seq);
    if (production_id != null) builder.append(", production_id=").append(production_id);
    if (err_resp != null) builder.append(", err_resp=").append(err_resp);
    if (err_desc != null) builder.append(", err_desc=").append(err_desc);
    return builder.replace(0, 2, "StopVoiceListen{").append('}').toString();
  }

  /**
   * Mutable accumulator with public fields; each setter returns this for chaining, and decode
   * fills one of these before calling build().
   */
  public static final class Builder extends Message.Builder<StopVoiceListen, Builder> {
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
    public StopVoiceListen build() {
      return new StopVoiceListen(req_seq, production_id, err_resp, err_desc, buildUnknownFields());
    }
  }

  /**
   * Declared LENGTH_DELIMITED, so when this message is nested in another, its encodedSize becomes
   * the length prefix and must agree byte for byte with what encode writes.
   */
  private static final class ProtoAdapter_StopVoiceListen extends ProtoAdapter<StopVoiceListen> {
    ProtoAdapter_StopVoiceListen() {
      super(FieldEncoding.LENGTH_DELIMITED, StopVoiceListen.class);
    }

    @Override
    public int encodedSize(StopVoiceListen value) {
      return (value.req_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.req_seq) : 0)
          + (value.production_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.production_id) : 0)
          + (value.err_resp != null ? ErrorCode.ADAPTER.encodedSizeWithTag(3, value.err_resp) : 0)
          + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.err_desc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, StopVoiceListen value) throws IOException {
      if (value.req_seq != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.req_seq);
      if (value.production_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.production_id);
      if (value.err_resp != null) ErrorCode.ADAPTER.encodeWithTag(writer, 3, value.err_resp);
      if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.err_desc);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public StopVoiceListen decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.req_seq(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.production_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: {
            try {
              builder.err_resp(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.err_desc(ProtoAdapter.STRING.decode(reader)); break;
          // An undeclared tag is read with the raw adapter for its wire type and stored, so encode
          // can write it back unchanged.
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
    public StopVoiceListen redact(StopVoiceListen value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
