/*
 * Immutable protobuf message with seven optional fields, each null when absent, plus any
 * unrecognised wire bytes kept as unknown fields. Instances come from the constructors, from
 * Builder.build() or from ADAPTER.decode, and ADAPTER.encode writes them back out. newBuilder()
 * copies an instance into a mutable Builder so that a changed copy can be built. The unknown-field
 * bytes pass through every path: decode collects them, the constructor stores them, encode appends
 * them, and equals and hashCode include them.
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

public final class VideoStreamBreak extends Message<VideoStreamBreak, VideoStreamBreak.Builder> {
  public static final ProtoAdapter<VideoStreamBreak> ADAPTER = new ProtoAdapter_VideoStreamBreak();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_REQ_SEQ = 0;

  public static final Integer DEFAULT_PRODUCTION_ID = 0;

  public static final EStreamType DEFAULT_STR_TYPE = EStreamType.E_STR_MAIN_1080P;

  public static final ErrorCode DEFAULT_ERR_RESP = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_RTSP_URL = "";

  public static final String DEFAULT_ERR_DESC = "";

  public static final String DEFAULT_IPC_FACTORY = "";

  /**
   * Tag numbers, not field names or declaration order, identify each field on the wire, and they
   * must match the tags used in encodedSize, encode and decode. With the UINT32 adapter, a wire
   * value above 2147483647 lands in this Integer as a negative number.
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

  /**
   * Tags 7 to 17 are not declared here, so if they are read from the wire they fall into decode's
   * default branch and are kept as unknown fields.
   */
  @WireField(
      tag = 18,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ipc_factory;

  public VideoStreamBreak(Integer req_seq, Integer production_id, EStreamType str_type,
      String rtsp_url, ErrorCode err_resp, String err_desc, String ipc_factory) {
    this(req_seq, production_id, str_type, rtsp_url, err_resp, err_desc, ipc_factory, ByteString.EMPTY);
  }

  public VideoStreamBreak(Integer req_seq, Integer production_id, EStreamType str_type,
      String rtsp_url, ErrorCode err_resp, String err_desc, String ipc_factory, ByteString unknownFields) {
    // Fields are stored as given, with no null checks and no defaults applied, so a null means the
    // field is absent and will not be encoded.
    super(ADAPTER, unknownFields);
    this.req_seq = req_seq;
    this.production_id = production_id;
    this.str_type = str_type;
    this.rtsp_url = rtsp_url;
    this.err_resp = err_resp;
    this.err_desc = err_desc;
    this.ipc_factory = ipc_factory;
  }

  /**
   * Copies every known field and the unknown-field bytes, so calling build() on the result with no
   * changes gives a message equal to this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.req_seq = req_seq;
    builder.production_id = production_id;
    builder.str_type = str_type;
    builder.rtsp_url = rtsp_url;
    builder.err_resp = err_resp;
    builder.err_desc = err_desc;
    builder.ipc_factory = ipc_factory;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof VideoStreamBreak)) return false;
    VideoStreamBreak o = (VideoStreamBreak) other;
    // Unknown fields must match exactly, so two messages with the same known fields still differ
    // if only one of them was decoded with extra bytes.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(req_seq, o.req_seq)
        && Internal.equals(production_id, o.production_id)
        && Internal.equals(str_type, o.str_type)
        && Internal.equals(rtsp_url, o.rtsp_url)
        && Internal.equals(err_resp, o.err_resp)
        && Internal.equals(err_desc, o.err_desc)
        && Internal.equals(ipc_factory, o.ipc_factory);
  }

  @Override
  public int hashCode() {
    // Caches the result in the inherited hashCode field, where 0 means not yet computed; the cache
    // stays valid because every field is final. Each field folds in as result*37+hash, and a null
    // adds 0, so with a starting hash of 1 and req_seq 5 the first step gives 42.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (req_seq != null ? req_seq.hashCode() : 0);
      result = result * 37 + (production_id != null ? production_id.hashCode() : 0);
      result = result * 37 + (str_type != null ? str_type.hashCode() : 0);
      result = result * 37 + (rtsp_url != null ? rtsp_url.hashCode() : 0);
      result = result * 37 + (err_resp != null ? err_resp.hashCode() : 0);
      result = result * 37 + (err_desc != null ? err_desc.hashCode() : 0);
      result = result * 37 + (ipc_factory != null ? ipc_factory.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is appended with a leading ", ", and replace swaps those first two
    // characters for the prefix. With only req_seq=5 set, the result is
    // "VideoStreamBreak{req_seq=5}", and with every field null it is "VideoStreamBreak{}".
    StringBuilder builder = new StringBuilder();
    if (req_seq != null) builder.append(", req_seq=").append(req_seq);
    if (production_id != null) builder.append(", production_id=").append(production_id);
    if (str_type != null) builder.append(", str_type=").append(str_type);
    if (rtsp_url != null) builder.append(", rtsp_url=").append(rtsp_url);
    if (err_resp != null) builder.append(", err_resp=").append(err_resp);
    if (err_desc != null) builder.append(", err_desc=").append(err_desc);
    if (ipc_factory != null) builder.append(", ipc_factory=").append(ipc_factory);
    return builder.replace(0, 2, "VideoStreamBreak{").append('}').toString();
  }

  private static final class ProtoAdapter_VideoStreamBreak extends ProtoAdapter<VideoStreamBreak> {
    ProtoAdapter_VideoStreamBreak() {
      super(FieldEncoding.LENGTH_DELIMITED, VideoStreamBreak.class);
    }

    @Override
    public int encodedSize(VideoStreamBreak value) {
      // Must equal the number of bytes encode writes, because length prefixes are sized from it.
      // Null fields cost nothing, and req_seq=5 alone costs two bytes: one for the tag-1 key and
      // one for the varint.
      return (value.req_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.req_seq) : 0)
          + (value.production_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.production_id) : 0)
          + (value.str_type != null ? EStreamType.ADAPTER.encodedSizeWithTag(3, value.str_type) : 0)
          + (value.rtsp_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.rtsp_url) : 0)
          + (value.err_resp != null ? ErrorCode.ADAPTER.encodedSizeWithTag(5, value.err_resp) : 0)
          + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.err_desc) : 0)
          + (value.ipc_factory != null ? ProtoAdapter.STRING.encodedSizeWithTag(18, value.ipc_factory) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, VideoStreamBreak value) throws IOException {
      // Fields are written in ascending tag order, and the stored unknown-field bytes are appended
      // unchanged after them.
      if (value.req_seq != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.req_seq);
      if (value.production_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.production_id);
      if (value.str_type != null) EStreamType.ADAPTER.encodeWithTag(writer, 3, value.str_type);
      if (value.rtsp_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.rtsp_url);
      if (value.err_resp != null) ErrorCode.ADAPTER.encodeWithTag(writer, 5, value.err_resp);
      if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.err_desc);
      if (value.ipc_factory != null) ProtoAdapter.STRING.encodeWithTag(writer, 18, value.ipc_factory);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public VideoStreamBreak decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed back to endMessage. nextTag returns -1 once
      // this message's bytes are used up, and if a tag repeats, the later value overwrites the
      // earlier one.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.req_seq(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.production_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: {
            // An enum number that EStreamType does not define leaves str_type null and is kept as
            // a varint unknown field under tag 3, so re-encoding writes it out again.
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
          case 18: builder.ipc_factory(ProtoAdapter.STRING.decode(reader)); break;
          // Any other tag is read raw according to its wire encoding and kept, so a message
          // carrying newer tags still decodes.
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
    public VideoStreamBreak redact(VideoStreamBreak value) {
      // Only unknown fields are stripped; every known field is kept as it is.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Public fields may be set directly or through the chaining setters, nothing is validated, and
   * any field left null is absent in the built message.
   */
  public static final class Builder extends Message.Builder<VideoStreamBreak, Builder> {
    public Integer req_seq;

    public Integer production_id;

    public EStreamType str_type;

    public String rtsp_url;

    public ErrorCode err_resp;

    public String err_desc;

    public String ipc_factory;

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

    public Builder ipc_factory(String ipc_factory) {
      this.ipc_factory = ipc_factory;
      return this;
    }

    @Override
    public VideoStreamBreak build() {
      // buildUnknownFields turns the bytes added during decode or by newBuilder into the
      // ByteString passed to the constructor.
      return new VideoStreamBreak(req_seq, production_id, str_type, rtsp_url, err_resp, err_desc, ipc_factory, super.buildUnknownFields());
    }
  }
}
