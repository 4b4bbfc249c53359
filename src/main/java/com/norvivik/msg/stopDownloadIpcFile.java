/*
 * Defines an immutable Wire protobuf message with six optional fields on tags 1–5 and 7, plus a
 * builder and an adapter that move it to and from the wire format. The adapter's decode fills a
 * Builder tag by tag and then calls build. Copies are made through newBuilder, setters and build.
 * A null field means the field is absent: encode, encodedSize, toString and hashCode all skip it.
 * Tags the adapter does not list, such as 6, and err_resp numbers that ErrorCode cannot map are
 * kept as unknown-field bytes, so re-encoding writes them out again.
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

public final class stopDownloadIpcFile extends Message<stopDownloadIpcFile, stopDownloadIpcFile.Builder> {
  public static final ProtoAdapter<stopDownloadIpcFile> ADAPTER = new ProtoAdapter_stopDownloadIpcFile();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_REQ_SEQ = 0;

  public static final Integer DEFAULT_PRODUCTION_ID = 0;

  public static final String DEFAULT_FILE_ID = "";

  public static final ErrorCode DEFAULT_ERR_RESP = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERR_DESC = "";

  public static final String DEFAULT_RTSP_URL = "";

  /**
   * uint32  req_seq                     = 1;
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer req_seq;

  /**
   * uint32  production_id               = 2;
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer production_id;

  /**
   * string  file_id                     = 3;
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String file_id;

  /**
   * ErrorCode   err_resp                    = 4;
   */
  @WireField(
      tag = 4,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode err_resp;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String err_desc;

  /**
   * This field uses tag 7. No field uses tag 6, so decode keeps a tag-6 entry as an unknown field
   * rather than dropping it.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String rtsp_url;

  public stopDownloadIpcFile(Integer req_seq, Integer production_id, String file_id,
      ErrorCode err_resp, String err_desc, String rtsp_url) {
    this(req_seq, production_id, file_id, err_resp, err_desc, rtsp_url, ByteString.EMPTY);
  }

  public stopDownloadIpcFile(Integer req_seq, Integer production_id, String file_id,
      ErrorCode err_resp, String err_desc, String rtsp_url, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.req_seq = req_seq;
    this.production_id = production_id;
    this.file_id = file_id;
    this.err_resp = err_resp;
    this.err_desc = err_desc;
    this.rtsp_url = rtsp_url;
  }

  @Override
  public Builder newBuilder() {
    // Unknown fields are copied too, so calling build() on an untouched builder gives a message
    // that is equal to this one.
    Builder builder = new Builder();
    builder.req_seq = req_seq;
    builder.production_id = production_id;
    builder.file_id = file_id;
    builder.err_resp = err_resp;
    builder.err_desc = err_desc;
    builder.rtsp_url = rtsp_url;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof stopDownloadIpcFile)) return false;
    stopDownloadIpcFile o = (stopDownloadIpcFile) other;
    // Unknown fields take part in equality, so two messages with the same named fields but
    // different unrecognized tags are not equal. Internal.equals counts two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(req_seq, o.req_seq)
        && Internal.equals(production_id, o.production_id)
        && Internal.equals(file_id, o.file_id)
        && Internal.equals(err_resp, o.err_resp)
        && Internal.equals(err_desc, o.err_desc)
        && Internal.equals(rtsp_url, o.rtsp_url);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the base class's hashCode field, where 0 means not yet computed, so a
    // hash that works out to 0 is recomputed on every call. Each step is result*37 plus the
    // field's hash, with null counting as 0. For example, from a start h with only req_seq = 2
    // set, the value is 37h+2 after req_seq, and each later null field multiplies it by 37 again.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (req_seq != null ? req_seq.hashCode() : 0);
      result = result * 37 + (production_id != null ? production_id.hashCode() : 0);
      result = result * 37 + (file_id != null ? file_id.hashCode() : 0);
      result = result * 37 + (err_resp != null ? err_resp.hashCode() : 0);
      result = result * 37 + (err_desc != null ? err_desc.hashCode() : 0);
      result = result * 37 + (rtsp_url != null ? rtsp_url.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (req_seq != null) builder.append(", req_seq=").append(req_seq);
    if (production_id != null) builder.append(", production_id=").append(production_id);
    if (file_id != null) builder.append(", file_id=").append(file_id);
    if (err_resp != null) builder.append(", err_resp=").append(err_resp);
    if (err_desc != null) builder.append(", err_desc=").append(err_desc);
    if (rtsp_url != null) builder.append(", rtsp_url=").append(rtsp_url);
    // Each present field was added with a leading ", ", and replace(0, 2, ...) swaps the first of
    // these for the class prefix. So ", req_seq=3" becomes "stopDownloadIpcFile{req_seq=3}". With
    // every field null the buffer is empty, replace clamps its end to length 0, and the result is
    // "stopDownloadIpcFile{}".
    return builder.replace(0, 2, "stopDownloadIpcFile{").append('}').toString();
  }

  /**
   * A mutable collector with public fields and chaining setters. Nothing is validated, and a field
   * left null is left out when the built message is encoded.
   */
  public static final class Builder extends Message.Builder<stopDownloadIpcFile, Builder> {
    public Integer req_seq;

    public Integer production_id;

    public String file_id;

    public ErrorCode err_resp;

    public String err_desc;

    public String rtsp_url;

    public Builder() {
    }

    /**
     * uint32  req_seq                     = 1;
     */
    public Builder req_seq(Integer req_seq) {
      this.req_seq = req_seq;
      return this;
    }

    /**
     * uint32  production_id               = 2;
     */
    public Builder production_id(Integer production_id) {
      this.production_id = production_id;
      return this;
    }

    /**
     * string  file_id                     = 3;
     */
    public Builder file_id(String file_id) {
      this.file_id = file_id;
      return this;
    }

    /**
     * ErrorCode   err_resp                    = 4;
     */
    public Builder err_resp(ErrorCode err_resp) {
      this.err_resp = err_resp;
      return this;
    }

    public Builder err_desc(String err_desc) {
      this.err_desc = err_desc;
      return this;
    }

    public Builder rtsp_url(String rtsp_url) {
      this.rtsp_url = rtsp_url;
      return this;
    }

    @Override
    public stopDownloadIpcFile build() {
      return new stopDownloadIpcFile(req_seq, production_id, file_id, err_resp, err_desc, rtsp_url, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_stopDownloadIpcFile extends ProtoAdapter<stopDownloadIpcFile> {
    ProtoAdapter_stopDownloadIpcFile() {
      super(FieldEncoding.LENGTH_DELIMITED, stopDownloadIpcFile.class);
    }

    @Override
    public int encodedSize(stopDownloadIpcFile value) {
      // This must count exactly the fields that encode writes, raw unknown bytes included, or a
      // length prefix taken from this size will not match the bytes that follow it.
      return (value.req_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.req_seq) : 0)
          + (value.production_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.production_id) : 0)
          + (value.file_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.file_id) : 0)
          + (value.err_resp != null ? ErrorCode.ADAPTER.encodedSizeWithTag(4, value.err_resp) : 0)
          + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.err_desc) : 0)
          + (value.rtsp_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.rtsp_url) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, stopDownloadIpcFile value) throws IOException {
      if (value.req_seq != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.req_seq);
      if (value.production_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.production_id);
      if (value.file_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.file_id);
      if (value.err_resp != null) ErrorCode.ADAPTER.encodeWithTag(writer, 4, value.err_resp);
      if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.err_desc);
      if (value.rtsp_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.rtsp_url);
      // Unknown fields are appended as raw bytes after the named fields, so tags kept from
      // decoding are sent on again but move to the end.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public stopDownloadIpcFile decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessage once the loop ends. nextTag
      // returns -1 when this message's bytes are used up. A repeated tag overwrites the builder's
      // value, so the last one read wins.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.req_seq(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.production_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.file_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: {
            try {
              builder.err_resp(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.err_desc(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.rtsp_url(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // For any other tag, the wire type is peeked and the raw value is read with the
            // matching adapter. This moves the reader past the value and keeps it for
            // unknownFields().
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
    public stopDownloadIpcFile redact(stopDownloadIpcFile value) {
      // No field here is marked redacted, so redaction only clears unknown fields and keeps every
      // named field.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
