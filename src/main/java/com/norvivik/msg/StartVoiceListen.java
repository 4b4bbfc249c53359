/*
 * Holds one immutable protobuf message with five optional fields and converts it to and from the
 * wire format through the Wire library: a request sequence, a production id, an error code, error
 * text and a nested CodecInfo description. Callers make instances with a constructor or the nested
 * Builder. The static ADAPTER sizes, encodes, decodes into a Builder and redacts them. Tags and
 * enum numbers this code does not recognise are kept as raw unknown-field bytes, carried through
 * newBuilder and written after the known fields on encode.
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

public final class StartVoiceListen extends Message<StartVoiceListen, StartVoiceListen.Builder> {
  public static final ProtoAdapter<StartVoiceListen> ADAPTER = new ProtoAdapter_StartVoiceListen();

  private static final long serialVersionUID = 0L;

  /**
   * Nothing in this type applies these DEFAULT_ values: a field that was not set or not decoded
   * stays null.
   */
  public static final Integer DEFAULT_REQ_SEQ = Integer.valueOf(0);

  public static final Integer DEFAULT_PRODUCTION_ID = Integer.valueOf(0);

  public static final ErrorCode DEFAULT_ERR_RESP = ErrorCode.ERR_UNKNOWN
      ;

  public static final String DEFAULT_ERR_DESC = "";

  /**
   * An unsigned 32-bit wire value above 2147483647 appears here as a negative Integer, so
   * 4294967295 reads as -1.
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
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode err_resp;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String err_desc;

  @WireField(
      tag = 5,
      adapter = "com.norvivik.msg.CodecInfo#ADAPTER"
  )
  public final CodecInfo ado_desc;

  /**
   * Starts with no unknown fields; a null argument marks that field absent, and encode skips it.
   */
  public StartVoiceListen(Integer req_seq, Integer production_id, ErrorCode err_resp,
      String err_desc, CodecInfo ado_desc) {
    this(req_seq, production_id, err_resp, err_desc, ado_desc, ByteString.EMPTY);
  }

  public StartVoiceListen(Integer req_seq, Integer production_id, ErrorCode err_resp,
      String err_desc, CodecInfo ado_desc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.req_seq = req_seq;
    this.production_id = production_id;
    this.err_resp = err_resp;
    this.err_desc = err_desc;
    this.ado_desc = ado_desc;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown bytes into a fresh builder, so the builder can change
    // without affecting this instance; ado_desc is shared by reference.
    Builder builder = new Builder();
    builder.req_seq = req_seq;
    builder.production_id = production_id;
    builder.err_resp = err_resp;
    builder.err_desc = err_desc;
    builder.ado_desc = ado_desc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof StartVoiceListen)) return false;
    StartVoiceListen o = (StartVoiceListen) other;
    // Unknown bytes take part in equality, and Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(req_seq, o.req_seq)
        && Internal.equals(production_id, o.production_id)
        && Internal.equals(err_resp, o.err_resp)
        && Internal.equals(err_desc, o.err_desc)
        && Internal.equals(ado_desc, o.ado_desc);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, where 0 means not yet computed, so a true hash of 0
    // is recomputed each time. Each field folds in as result*37 plus its hash, or 0 if null; with
    // unknown-bytes hash U and only err_resp set to hash E, the result is ((U*37)*37+E)*37*37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (req_seq != null ? req_seq.hashCode() : 0);
      result = result * 37 + (production_id != null ? production_id.hashCode() : 0);
      result = result * 37 + (err_resp != null ? err_resp.hashCode() : 0);
      result = result * 37 + (err_desc != null ? err_desc.hashCode() : 0);
      result = result * 37 + (ado_desc != null ? ado_desc.hashCode() : 0);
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
    if (ado_desc != null) builder.append(", ado_desc=").append(ado_desc);
    // Replaces the leading comma and space of the first present field with the type name, so with
    // only req_seq=7 set the result is StartVoiceListen{req_seq=7}, and with all fields null it is
    // StartVoiceListen{}.
    return builder.replace(0, 2, "StartVoiceListen{").append('}').toString();
  }

  private static final class ProtoAdapter_StartVoiceListen extends ProtoAdapter<StartVoiceListen> {
    ProtoAdapter_StartVoiceListen() {
      super(FieldEncoding.LENGTH_DELIMITED, StartVoiceListen.class);
    }

    @Override
    public int encodedSize(StartVoiceListen value) {
      // Must equal the length encode writes: null fields add 0 and are skipped there, and unknown
      // bytes are counted as is.
      return (value.req_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.req_seq) : 0)
          + (value.production_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.production_id) : 0)
          + (value.err_resp != null ? ErrorCode.ADAPTER.encodedSizeWithTag(3, value.err_resp) : 0)
          + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.err_desc) : 0)
          + (value.ado_desc != null ? CodecInfo.ADAPTER.encodedSizeWithTag(5, value.ado_desc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, StartVoiceListen value) throws IOException {
      if (value.req_seq != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.req_seq);
      if (value.production_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.production_id);
      if (value.err_resp != null) ErrorCode.ADAPTER.encodeWithTag(writer, 3, value.err_resp);
      if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.err_desc);
      if (value.ado_desc != null) CodecInfo.ADAPTER.encodeWithTag(writer, 5, value.ado_desc);
      // Unknown bytes follow the known fields unchanged, so tags this code does not recognise
      // survive a round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public StartVoiceListen decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token must be handed back to endMessage; nextTag returns -1 at the end of this
      // message's bytes, and a repeated tag overwrites the earlier value.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.req_seq(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.production_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: {
            try {
              builder.err_resp(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An ErrorCode number this code does not know leaves err_resp as it was and is kept
              // as a varint unknown field under tag 3, so encode writes it out again.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.err_desc(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.ado_desc(CodecInfo.ADAPTER.decode(reader)); break;
          default: {
            // Tags above 5 or otherwise unknown are read with the raw adapter for their wire type
            // and kept as unknown fields.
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
    public StartVoiceListen redact(StartVoiceListen value) {
      Builder builder = value.newBuilder();
      // Only the nested ado_desc goes through its own adapter's redaction; the other fields are
      // kept, and all unknown bytes are dropped.
      if (builder.ado_desc != null) builder.ado_desc = CodecInfo.ADAPTER.redact(builder.ado_desc);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable builder used by callers and by decode; its fields are public, and each setter returns
   * this for chaining.
   */
  public static final class Builder extends Message.Builder<StartVoiceListen, Builder> {
    public Integer req_seq;

    public Integer production_id;

    public ErrorCode err_resp;

    public String err_desc;

    public CodecInfo ado_desc;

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

    public Builder ado_desc(CodecInfo ado_desc) {
      this.ado_desc = ado_desc;
      return this;
    }

    @Override
    public StartVoiceListen build() {
      // Performs no checks, so any field left null stays absent in the built message, which also
      // receives the collected unknown bytes.
      return new StartVoiceListen(req_seq, production_id, err_resp, err_desc, ado_desc, super.buildUnknownFields());
    }
  }
}
