/*
 * Holds one immutable protobuf message with eight optional fields and converts it to and from the
 * wire format through the Wire library: a request sequence, a production id, a nested network
 * address, a stream type, an RTSP URL, an error code, error text and a record duration. Callers
 * make instances with a constructor or the nested Builder. The static ADAPTER sizes, encodes,
 * decodes and redacts them, and decode fills a Builder and calls build. Unrecognised tags and enum
 * numbers are kept as raw unknown-field bytes and written back after the known fields, so a
 * decode-then-encode round trip keeps them.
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

public final class StartSendRecordMStream extends Message<StartSendRecordMStream, StartSendRecordMStream.Builder> {
  /**
   * Shared codec that each constructor hands to the Message superclass; it is declared first among
   * the statics, so it is already set when any instance is built.
   */
  public static final ProtoAdapter<StartSendRecordMStream> ADAPTER = new ProtoAdapter_StartSendRecordMStream();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors, the Builder and decode never substitute these DEFAULT_ values, so a field
   * that was not set or not on the wire stays null and readers must choose their own fallback.
   */
  public static final Integer DEFAULT_REQ_SEQ = Integer.valueOf(0);

  public static final Integer DEFAULT_PRODUCTION_ID = Integer.valueOf(0);

  public static final EStreamType DEFAULT_STR_TYPE = EStreamType.E_STR_MAIN_1080P
      ;

  public static final String DEFAULT_RTSP_URL = "";

  public static final ErrorCode DEFAULT_ERR_RESP = ErrorCode.ERR_UNKNOWN
      ;

  public static final String DEFAULT_ERR_DESC = "";

  public static final Integer DEFAULT_RECORD_DURATION = Integer.valueOf(0);

  /**
   * UINT32 values travel as unsigned varints but are held in a signed Integer, so a wire value of
   * 3000000000 reads back as -1294967296 and 4294967295 as -1.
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
      adapter = "com.norvivik.msg.NetworkAddress#ADAPTER"
  )
  public final NetworkAddress das_addr;

  @WireField(
      tag = 4,
      adapter = "com.norvivik.msg.EStreamType#ADAPTER"
  )
  public final EStreamType str_type;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String rtsp_url;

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

  /**
   * No field uses tags 8 or 9, so decode keeps those tags as unknown fields if a peer sends them.
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer record_duration;

  /**
   * Starts with no unknown fields; any argument may be null, which means the field is absent and
   * will not be encoded.
   */
  public StartSendRecordMStream(Integer req_seq, Integer production_id, NetworkAddress das_addr,
      EStreamType str_type, String rtsp_url, ErrorCode err_resp, String err_desc,
      Integer record_duration) {
    this(req_seq, production_id, das_addr, str_type, rtsp_url, err_resp, err_desc, record_duration, ByteString.EMPTY);
  }

  public StartSendRecordMStream(Integer req_seq, Integer production_id, NetworkAddress das_addr,
      EStreamType str_type, String rtsp_url, ErrorCode err_resp, String err_desc,
      Integer record_duration, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.req_seq = req_seq;
    this.production_id = production_id;
    this.das_addr = das_addr;
    this.str_type = str_type;
    this.rtsp_url = rtsp_url;
    this.err_resp = err_resp;
    this.err_desc = err_desc;
    this.record_duration = record_duration;
  }

  @Override
  public Builder newBuilder() {
    // Copies each field reference and the unknown bytes, so edits to the builder never touch this
    // instance; the das_addr object itself is shared by reference.
    Builder builder = new Builder();
    builder.req_seq = req_seq;
    builder.production_id = production_id;
    builder.das_addr = das_addr;
    builder.str_type = str_type;
    builder.rtsp_url = rtsp_url;
    builder.err_resp = err_resp;
    builder.err_desc = err_desc;
    builder.record_duration = record_duration;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof StartSendRecordMStream)) return false;
    StartSendRecordMStream o = (StartSendRecordMStream) other;
    // Unknown bytes are compared too, so messages with equal known fields still differ if only one
    // carried an extra unrecognised field; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(req_seq, o.req_seq)
        && Internal.equals(production_id, o.production_id)
        && Internal.equals(das_addr, o.das_addr)
        && Internal.equals(str_type, o.str_type)
        && Internal.equals(rtsp_url, o.rtsp_url)
        && Internal.equals(err_resp, o.err_resp)
        && Internal.equals(err_desc, o.err_desc)
        && Internal.equals(record_duration, o.record_duration);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field with 0 meaning not yet computed, so a message whose
    // real hash is 0 is recomputed on each call. With unknown-bytes hash U and only req_seq=5 set,
    // the value is U*37+5 and is then multiplied by 37 seven more times, wrapping on overflow.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (req_seq != null ? req_seq.hashCode() : 0);
      result = result * 37 + (production_id != null ? production_id.hashCode() : 0);
      result = result * 37 + (das_addr != null ? das_addr.hashCode() : 0);
      result = result * 37 + (str_type != null ? str_type.hashCode() : 0);
      result = result * 37 + (rtsp_url != null ? rtsp_url.hashCode() : 0);
      result = result * 37 + (err_resp != null ? err_resp.hashCode() : 0);
      result = result * 37 + (err_desc != null ? err_desc.hashCode() : 0);
      result = result * 37 + (record_duration != null ? record_duration.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (req_seq != null) builder.append(", req_seq=").append(req_seq);
    if (production_id != null) builder.append(", production_id=").append(production_id);
    if (das_addr != null) builder.append(", das_addr=").append(das_addr);
    if (str_type != null) builder.append(", str_type=").append(str_type);
    if (rtsp_url != null) builder.append(", rtsp_url=").append(rtsp_url);
    if (err_resp != null) builder.append(", err_resp=").append(err_resp);
    if (err_desc != null) builder.append(", err_desc=").append(err_desc);
    if (record_duration != null) builder.append(", record_duration=").append(record_duration);
    // Each present field was added with a leading comma and space, and this swaps the first two
    // characters for the type name. With only req_seq=5 set, ", req_seq=5" becomes
    // StartSendRecordMStream{req_seq=5}. With every field null, StringBuilder.replace clamps the
    // end index and the result is StartSendRecordMStream{}.
    return builder.replace(0, 2, "StartSendRecordMStream{").append('}').toString();
  }

  private static final class ProtoAdapter_StartSendRecordMStream extends ProtoAdapter<StartSendRecordMStream> {
    ProtoAdapter_StartSendRecordMStream() {
      super(FieldEncoding.LENGTH_DELIMITED, StartSendRecordMStream.class);
    }

    @Override
    public int encodedSize(StartSendRecordMStream value) {
      // Must match the bytes encode writes: a null field adds 0 here and is skipped there, and
      // unknown bytes count at their raw size because encode writes them unchanged.
      return (value.req_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.req_seq) : 0)
          + (value.production_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.production_id) : 0)
          + (value.das_addr != null ? NetworkAddress.ADAPTER.encodedSizeWithTag(3, value.das_addr) : 0)
          + (value.str_type != null ? EStreamType.ADAPTER.encodedSizeWithTag(4, value.str_type) : 0)
          + (value.rtsp_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.rtsp_url) : 0)
          + (value.err_resp != null ? ErrorCode.ADAPTER.encodedSizeWithTag(6, value.err_resp) : 0)
          + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.err_desc) : 0)
          + (value.record_duration != null ? ProtoAdapter.UINT32.encodedSizeWithTag(10, value.record_duration) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, StartSendRecordMStream value) throws IOException {
      // Known fields are written in ascending tag order and only when non-null, so an absent field
      // takes no bytes.
      if (value.req_seq != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.req_seq);
      if (value.production_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.production_id);
      if (value.das_addr != null) NetworkAddress.ADAPTER.encodeWithTag(writer, 3, value.das_addr);
      if (value.str_type != null) EStreamType.ADAPTER.encodeWithTag(writer, 4, value.str_type);
      if (value.rtsp_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.rtsp_url);
      if (value.err_resp != null) ErrorCode.ADAPTER.encodeWithTag(writer, 6, value.err_resp);
      if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.err_desc);
      if (value.record_duration != null) ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.record_duration);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public StartSendRecordMStream decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed back to endMessage. nextTag returns -1 once the
      // message's bytes run out.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A tag that appears more than once overwrites the earlier value through the setter, so
          // the last one wins, das_addr included.
          case 1: builder.req_seq(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.production_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.das_addr(NetworkAddress.ADAPTER.decode(reader)); break;
          case 4: {
            try {
              builder.str_type(EStreamType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.rtsp_url(ProtoAdapter.STRING.decode(reader)); break;
          case 6: {
            try {
              builder.err_resp(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 7: builder.err_desc(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.record_duration(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire type and kept among the
            // builder's unknown fields.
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
    public StartSendRecordMStream redact(StartSendRecordMStream value) {
      // Redacts only the nested das_addr through its own adapter and drops all unknown bytes; the
      // other fields are copied unchanged.
      Builder builder = value.newBuilder();
      if (builder.das_addr != null) builder.das_addr = NetworkAddress.ADAPTER.redact(builder.das_addr);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable counterpart used by callers and by decode; its fields are public and may be set
   * directly or through setters that return this for chaining.
   */
  public static final class Builder extends Message.Builder<StartSendRecordMStream, Builder> {
    public Integer req_seq;

    public Integer production_id;

    public NetworkAddress das_addr;

    public EStreamType str_type;

    public String rtsp_url;

    public ErrorCode err_resp;

    public String err_desc;

    public Integer record_duration;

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

    public Builder das_addr(NetworkAddress das_addr) {
      this.das_addr = das_addr;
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

    public Builder record_duration(Integer record_duration) {
      this.record_duration = record_duration;
      return this;
    }

    @Override
    public StartSendRecordMStream build() {
      // Nothing is checked or defaulted here, so null fields pass straight to the constructor
      // along with the collected unknown bytes.
      return new StartSendRecordMStream(req_seq, production_id, das_addr, str_type, rtsp_url, err_resp, err_desc, record_duration, super.buildUnknownFields());
    }
  }
}
