/*
 * Defines an immutable protobuf message, built on the Wire library, that carries a request
 * sequence number, a production id, a stream type, an error code and an error description. Every
 * field is optional and may be null. A Builder collects field values and build() turns them into a
 * message, while newBuilder() copies a message back into a Builder so a changed copy can be made.
 * The nested adapter writes each non-null field under its tag number, then appends the raw
 * unknown-field bytes. Decoding keeps unrecognised tags and unknown enum numbers as unknown
 * fields, so they are written back out unchanged when the message is re-encoded.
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

public final class ChangeMStream extends Message<ChangeMStream, ChangeMStream.Builder> {
  /**
   * Every instance gets this adapter through the constructor, and encoding and decoding go through
   * it.
   */
  public static final ProtoAdapter<ChangeMStream> ADAPTER = new ProtoAdapter_ChangeMStream();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructors nor build() apply these defaults: a field left unset stays null and
   * is skipped on encode, so callers who want the default must use these constants themselves.
   */
  public static final Integer DEFAULT_REQ_SEQ = 0;

  public static final Integer DEFAULT_PRODUCTION_ID = 0;

  public static final EStreamType DEFAULT_STR_TYPE = EStreamType.E_STR_MAIN_1080P;

  public static final ErrorCode DEFAULT_ERR_RESP = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERR_DESC = "";

  /**
   * 请求序号
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer req_seq;

  /**
   * A uint32 is held in a signed Integer, so wire values above Integer.MAX_VALUE come out
   * negative; for example, 4294967295 decodes as -1.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer production_id;

  @WireField(
      tag = 4,
      adapter = "com.norvivik.msg.EStreamType#ADAPTER"
  )
  public final EStreamType str_type;

  @WireField(
      tag = 6,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode err_resp;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String err_desc;

  public ChangeMStream(Integer req_seq, Integer production_id, EStreamType str_type, ErrorCode err_resp, String err_desc) {
    this(req_seq, production_id, str_type, err_resp, err_desc, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the encoded bytes of fields this class does not model, so that re-encoding
   * the message reproduces them.
   */
  public ChangeMStream(Integer req_seq, Integer production_id, EStreamType str_type, ErrorCode err_resp, String err_desc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.req_seq = req_seq;
    this.production_id = production_id;
    this.str_type = str_type;
    this.err_resp = err_resp;
    this.err_desc = err_desc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.req_seq = req_seq;
    builder.production_id = production_id;
    builder.str_type = str_type;
    builder.err_resp = err_resp;
    builder.err_desc = err_desc;
    // Copying the unknown fields keeps them in any message rebuilt from this builder.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ChangeMStream)) return false;
    ChangeMStream o = (ChangeMStream) other;
    // Unknown fields count toward equality, so two messages with the same known fields but
    // different unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(req_seq, o.req_seq)
        && Internal.equals(production_id, o.production_id)
        && Internal.equals(str_type, o.str_type)
        && Internal.equals(err_resp, o.err_resp)
        && Internal.equals(err_desc, o.err_desc);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache inherited from Message in which 0 means not yet computed, so a message
    // whose real hash is 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (req_seq != null ? req_seq.hashCode() : 0);
      result = result * 37 + (production_id != null ? production_id.hashCode() : 0);
      result = result * 37 + (str_type != null ? str_type.hashCode() : 0);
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
    if (str_type != null) builder.append(", str_type=").append(str_type);
    if (err_resp != null) builder.append(", err_resp=").append(err_resp);
    if (err_desc != null) builder.append(", err_desc=").append(err_desc);
    // Each present field is appended with a leading ", ", and replacing the first two characters
    // turns that prefix into the class name. With only req_seq=5 set, the result is
    // "ChangeMStream{req_seq=5}"; with nothing set, it is "ChangeMStream{}".
    return builder.replace(0, 2, "ChangeMStream{").append('}').toString();
  }

  /**
   * The setters do no validation and return this so that calls can be chained.
   */
  public static final class Builder extends Message.Builder<ChangeMStream, Builder> {
    public Integer req_seq;

    public Integer production_id;

    public EStreamType str_type;

    public ErrorCode err_resp;

    public String err_desc;

    public Builder() {
    }

    /**
     * 请求序号
     */
    public Builder req_seq(Integer req_seq) {
      this.req_seq = req_seq;
      return this;
    }

    public Builder production_id(Integer production_id) {
      this.production_id = production_id;
      return this;
    }

    public Builder str_type(EStreamType str_type) {
      this.str_type = str_type;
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
    public ChangeMStream build() {
      // buildUnknownFields gathers the unknown fields added during decoding or copied in by
      // newBuilder.
      return new ChangeMStream(req_seq, production_id, str_type, err_resp, err_desc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ChangeMStream extends ProtoAdapter<ChangeMStream> {
    ProtoAdapter_ChangeMStream() {
      // LENGTH_DELIMITED means that when this message is nested, it is written as a
      // length-prefixed block of bytes.
      super(FieldEncoding.LENGTH_DELIMITED, ChangeMStream.class);
    }

    @Override
    public int encodedSize(ChangeMStream value) {
      // This size must match exactly what encode writes: a null field adds 0, and unknown fields
      // add their raw byte length.
      return (value.req_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.req_seq) : 0)
          + (value.production_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.production_id) : 0)
          + (value.str_type != null ? EStreamType.ADAPTER.encodedSizeWithTag(4, value.str_type) : 0)
          + (value.err_resp != null ? ErrorCode.ADAPTER.encodedSizeWithTag(6, value.err_resp) : 0)
          + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.err_desc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ChangeMStream value) throws IOException {
      // Known fields are written in tag order, and the unknown bytes follow them exactly as they
      // were stored.
      if (value.req_seq != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.req_seq);
      if (value.production_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.production_id);
      if (value.str_type != null) EStreamType.ADAPTER.encodeWithTag(writer, 4, value.str_type);
      if (value.err_resp != null) ErrorCode.ADAPTER.encodeWithTag(writer, 6, value.err_resp);
      if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.err_desc);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ChangeMStream decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed to endMessage, which closes this message's
      // bounds in the reader.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears more than once, the later value replaces the earlier one.
          case 1: builder.req_seq(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.production_id(ProtoAdapter.UINT32.decode(reader)); break;
          // An enum number that EStreamType does not define raises an exception carrying that
          // number, which is stored as a varint unknown field under tag 4 and leaves str_type
          // unset. For example, a wire value of 99 is kept as tag 4 with varint 99.
          case 4: {
            try {
              builder.str_type(EStreamType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: {
            try {
              builder.err_resp(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 7: builder.err_desc(ProtoAdapter.STRING.decode(reader)); break;
          // Any other tag, including 3 and 5, is read with the raw adapter for its wire type and
          // kept as an unknown field.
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
    public ChangeMStream redact(ChangeMStream value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
