/*
 * Defines a Wire protobuf message that mirrors StopSendMStream field for field, with the same six
 * optional tags: request sequence, production id, stream type, RTSP URL, error code and error
 * description. Instances are immutable, and the nested Builder collects values before build
 * creates one. The private adapter serializes known fields in tag order and then appends any
 * preserved unknown bytes. Decoding routes each tag into a builder, keeping unrecognized tags and
 * unmatched enum numbers as unknown fields, and finishes with build. To change a value, take
 * newBuilder, set the value and build a new instance.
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

public final class StopSendRecordMStream extends Message<StopSendRecordMStream, StopSendRecordMStream.Builder> {
  /**
   * This is a shared stateless adapter; it is also given to the superclass constructor so
   * Message-level encoding uses it.
   */
  public static final ProtoAdapter<StopSendRecordMStream> ADAPTER = new ProtoAdapter_StopSendRecordMStream();

  private static final long serialVersionUID = 0L;

  /**
   * These constants describe protobuf default values but are not applied here; a null field is
   * left out of the encoding rather than written with its default.
   */
  public static final Integer DEFAULT_REQ_SEQ = 0;

  public static final Integer DEFAULT_PRODUCTION_ID = 0;

  public static final EStreamType DEFAULT_STR_TYPE = EStreamType.E_STR_MAIN_1080P;

  public static final String DEFAULT_RTSP_URL = "";

  public static final ErrorCode DEFAULT_ERR_RESP = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERR_DESC = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer req_seq;

  /**
   * The value is held as a signed Integer although the wire type is unsigned, so an encoded
   * 4294967295 decodes to -1.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer production_id;

  @WireField(
      tag = 3,
      adapter = "com.norvivik.msg.EStreamType#ADAPTER"
  )
  public final EStreamType str_type;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String rtsp_url;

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

  public StopSendRecordMStream(Integer req_seq, Integer production_id, EStreamType str_type,
      String rtsp_url, ErrorCode err_resp, String err_desc) {
    this(req_seq, production_id, str_type, rtsp_url, err_resp, err_desc, ByteString.EMPTY);
  }

  /**
   * The bytes in unknownFields come from decoding or from a builder copy, and encode re-emits them
   * verbatim.
   */
  public StopSendRecordMStream(Integer req_seq, Integer production_id, EStreamType str_type,
      String rtsp_url, ErrorCode err_resp, String err_desc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.req_seq = req_seq;
    this.production_id = production_id;
    this.str_type = str_type;
    this.rtsp_url = rtsp_url;
    this.err_resp = err_resp;
    this.err_desc = err_desc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.req_seq = req_seq;
    builder.production_id = production_id;
    builder.str_type = str_type;
    builder.rtsp_url = rtsp_url;
    builder.err_resp = err_resp;
    builder.err_desc = err_desc;
    // Without this copy, a rebuilt message would lose whatever unrecognized data the original
    // carried.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof StopSendRecordMStream)) return false;
    StopSendRecordMStream o = (StopSendRecordMStream) other;
    // Comparison includes the retained unknown bytes, so messages that carry different extra
    // fields are unequal even when all six known fields match.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(req_seq, o.req_seq)
        && Internal.equals(production_id, o.production_id)
        && Internal.equals(str_type, o.str_type)
        && Internal.equals(rtsp_url, o.rtsp_url)
        && Internal.equals(err_resp, o.err_resp)
        && Internal.equals(err_desc, o.err_desc);
  }

  @Override
  public int hashCode() {
    // The hash is computed lazily and stored in the inherited field, where zero means not
    // computed, so a computed zero is simply recalculated next time. Each step multiplies by 37
    // and adds a field hash, with null counting as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (req_seq != null ? req_seq.hashCode() : 0);
      result = result * 37 + (production_id != null ? production_id.hashCode() : 0);
      result = result * 37 + (str_type != null ? str_type.hashCode() : 0);
      result = result * 37 + (rtsp_url != null ? rtsp_url.hashCode() : 0);
      result = result * 37 + (err_resp != null ? err_resp.hashCode() : 0);
      result = result * 37 + (err_desc != null ? err_desc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // The first ", " is overwritten by the class name and brace, so req_seq=1 with production_id=7
    // prints StopSendRecordMStream{req_seq=1, production_id=7}. An all-null message prints
    // StopSendRecordMStream{} because replace clamps its end to the empty buffer.
    StringBuilder builder = new StringBuilder();
    if (req_seq != null) builder.append(", req_seq=").append(req_seq);
    if (production_id != null) builder.append(", production_id=").append(production_id);
    if (str_type != null) builder.append(", str_type=").append(str_type);
    if (rtsp_url != null) builder.append(", rtsp_url=").append(rtsp_url);
    if (err_resp != null) builder.append(", err_resp=").append(err_resp);
    if (err_desc != null) builder.append(", err_desc=").append(err_desc);
    return builder.replace(0, 2, "StopSendRecordMStream{").append('}').toString();
  }

  /**
   * Setters return the builder for chaining and accept null, which clears the field; build can be
   * called repeatedly, each time producing a new message.
   */
  public static final class Builder extends Message.Builder<StopSendRecordMStream, Builder> {
    public Integer req_seq;

    public Integer production_id;

    public EStreamType str_type;

    public String rtsp_url;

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

    public Builder str_type(EStreamType str_type) {
      this.str_type = str_type;
      return this;
    }

    public Builder rtsp_url(String rtsp_url) {
      this.rtsp_url = rtsp_url;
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
    public StopSendRecordMStream build() {
      // Unknown fields gathered by addUnknownField or addUnknownFields are folded into the new
      // message here.
      return new StopSendRecordMStream(req_seq, production_id, str_type, rtsp_url, err_resp, err_desc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_StopSendRecordMStream extends ProtoAdapter<StopSendRecordMStream> {
    ProtoAdapter_StopSendRecordMStream() {
      // LENGTH_DELIMITED is what lets a parent message embed this one as a length-prefixed field.
      super(FieldEncoding.LENGTH_DELIMITED, StopSendRecordMStream.class);
    }

    @Override
    public int encodedSize(StopSendRecordMStream value) {
      // This sums the same null-guarded terms that encode writes, plus the raw unknown byte count;
      // with only err_desc "ok" set the total is 4: one key byte, one length byte and two content
      // bytes.
      return (value.req_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.req_seq) : 0)
          + (value.production_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.production_id) : 0)
          + (value.str_type != null ? EStreamType.ADAPTER.encodedSizeWithTag(3, value.str_type) : 0)
          + (value.rtsp_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.rtsp_url) : 0)
          + (value.err_resp != null ? ErrorCode.ADAPTER.encodedSizeWithTag(5, value.err_resp) : 0)
          + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.err_desc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, StopSendRecordMStream value) throws IOException {
      if (value.req_seq != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.req_seq);
      if (value.production_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.production_id);
      if (value.str_type != null) EStreamType.ADAPTER.encodeWithTag(writer, 3, value.str_type);
      if (value.rtsp_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.rtsp_url);
      if (value.err_resp != null) ErrorCode.ADAPTER.encodeWithTag(writer, 5, value.err_resp);
      if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.err_desc);
      // Unknown bytes always follow the known fields, whatever position they held in the input.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public StopSendRecordMStream decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag reports -1 at the close of the scope opened by beginMessage.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.req_seq(ProtoAdapter.UINT32.decode(reader)); break;
          // If a tag repeats, the setter overwrites, so the final value read is kept.
          case 2: builder.production_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: {
            try {
              builder.str_type(EStreamType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.rtsp_url(ProtoAdapter.STRING.decode(reader)); break;
          case 5: {
            try {
              builder.err_resp(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An unmatched error code number gets the same treatment under tag 5, leaving
              // err_resp null.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: builder.err_desc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // peekFieldEncoding picks the raw adapter that can consume the unrecognized value, so
            // reading continues at the next tag.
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
    public StopSendRecordMStream redact(StopSendRecordMStream value) {
      // Only unknown bytes are dropped, since none of the six fields is marked redacted; all known
      // values are copied unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
