/*
 * Holds an immutable protobuf message built on the Wire runtime, with six optional fields: request
 * sequence, production id, stream type, RTSP URL, error code and error description. Callers create
 * instances through the constructors or the nested Builder. The private adapter writes fields in
 * tag order 1 to 6 and then replays any unrecognized bytes it kept during decoding. Because
 * unknown fields travel with the message, decoding and then re-encoding keeps data this class does
 * not model. The fields are final, so edits go through newBuilder, a setter and build.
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

public final class StopSendMStream extends Message<StopSendMStream, StopSendMStream.Builder> {
  /**
   * This single adapter instance handles encode, decode and redact; it is also passed to the
   * superclass, so Message-level serialization routes through it.
   */
  public static final ProtoAdapter<StopSendMStream> ADAPTER = new ProtoAdapter_StopSendMStream();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors and builder shown here do not substitute these DEFAULT_ constants; a field
   * left unset stays null and is simply omitted when encoding.
   */
  public static final Integer DEFAULT_REQ_SEQ = 0;

  public static final Integer DEFAULT_PRODUCTION_ID = 0;

  public static final EStreamType DEFAULT_STR_TYPE = EStreamType.E_STR_MAIN_1080P;

  public static final String DEFAULT_RTSP_URL = "";

  public static final ErrorCode DEFAULT_ERR_RESP = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERR_DESC = "";

  /**
   * UINT32 values land in a signed Integer, so a wire value above 2147483647 reads back negative;
   * for example, 4294967295 becomes -1.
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

  public StopSendMStream(Integer req_seq, Integer production_id, EStreamType str_type,
      String rtsp_url, ErrorCode err_resp, String err_desc) {
    this(req_seq, production_id, str_type, rtsp_url, err_resp, err_desc, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the raw bytes of fields this class does not model; the six-argument
   * constructor passes ByteString.EMPTY.
   */
  public StopSendMStream(Integer req_seq, Integer production_id, EStreamType str_type,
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
    // Copying the unknown fields keeps them when the rebuilt message is encoded again.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof StopSendMStream)) return false;
    StopSendMStream o = (StopSendMStream) other;
    // Unknown fields take part in equality, so two messages with equal known fields but different
    // retained bytes compare unequal; Internal.equals treats two nulls as equal.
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
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a
    // message whose hash really is 0 recomputes it on every call, which gives the same answer
    // because the fields are final.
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
    // Each present field is appended after a ", ", and the replace below swaps the first two
    // characters for the class name and brace, so req_seq=5 alone gives
    // StopSendMStream{req_seq=5}. With every field null the buffer is empty, replace clamps to its
    // length, and the result is StopSendMStream{}.
    StringBuilder builder = new StringBuilder();
    if (req_seq != null) builder.append(", req_seq=").append(req_seq);
    if (production_id != null) builder.append(", production_id=").append(production_id);
    if (str_type != null) builder.append(", str_type=").append(str_type);
    if (rtsp_url != null) builder.append(", rtsp_url=").append(rtsp_url);
    if (err_resp != null) builder.append(", err_resp=").append(err_resp);
    if (err_desc != null) builder.append(", err_desc=").append(err_desc);
    return builder.replace(0, 2, "StopSendMStream{").append('}').toString();
  }

  /**
   * This is the mutable counterpart, with public fields that may be set directly or through
   * chained setters; nothing is validated and any field may remain null.
   */
  public static final class Builder extends Message.Builder<StopSendMStream, Builder> {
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
    public StopSendMStream build() {
      // buildUnknownFields gathers the fields added through addUnknownField during decoding, or
      // copied in by newBuilder.
      return new StopSendMStream(req_seq, production_id, str_type, rtsp_url, err_resp, err_desc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_StopSendMStream extends ProtoAdapter<StopSendMStream> {
    ProtoAdapter_StopSendMStream() {
      // LENGTH_DELIMITED means that when this message is nested in another, it is written as a
      // length prefix followed by the bytes from encode.
      super(FieldEncoding.LENGTH_DELIMITED, StopSendMStream.class);
    }

    @Override
    public int encodedSize(StopSendMStream value) {
      // This must count exactly what encode writes, using the same null checks; for req_seq 5
      // alone the size is 2, one byte for the key of tag 1 and one for the varint 5.
      return (value.req_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.req_seq) : 0)
          + (value.production_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.production_id) : 0)
          + (value.str_type != null ? EStreamType.ADAPTER.encodedSizeWithTag(3, value.str_type) : 0)
          + (value.rtsp_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.rtsp_url) : 0)
          + (value.err_resp != null ? ErrorCode.ADAPTER.encodedSizeWithTag(5, value.err_resp) : 0)
          + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.err_desc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, StopSendMStream value) throws IOException {
      // Known fields go first in tag order, then the retained unknown bytes are written as they
      // are, so their original position relative to the known fields is not kept.
      if (value.req_seq != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.req_seq);
      if (value.production_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.production_id);
      if (value.str_type != null) EStreamType.ADAPTER.encodeWithTag(writer, 3, value.str_type);
      if (value.rtsp_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.rtsp_url);
      if (value.err_resp != null) ErrorCode.ADAPTER.encodeWithTag(writer, 5, value.err_resp);
      if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.err_desc);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public StopSendMStream decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed to endMessage so the reader closes exactly this
      // message's scope; nextTag returns -1 once that scope is used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag just calls the setter again, so the last occurrence wins.
          case 1: builder.req_seq(ProtoAdapter.UINT32.decode(reader)); break;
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
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: builder.err_desc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognized tags are read with the raw adapter for their wire type and kept as
            // unknown fields rather than skipped.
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
    public StopSendMStream redact(StopSendMStream value) {
      // No field is marked redacted, so every known field survives; only the retained unknown
      // bytes are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
