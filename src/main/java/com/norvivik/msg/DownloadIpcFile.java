/*
 * Defines an immutable protobuf message holding a request sequence number, a production id, a file
 * id, an RTSP URL, a timestamp string, and an error code with a description. Messages are created
 * through the Builder and are read and written through the static ADAPTER. Decoding fills a fresh
 * Builder one tag at a time and then calls build. Encoding writes each non-null field with its
 * tag, then the preserved unknown bytes. Every field may be null, and a null field is left out of
 * the encoded bytes instead of being written as a default. Unknown tags and unrecognised enum
 * numbers survive a decode-encode round trip through the unknown-field bytes.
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

public final class DownloadIpcFile extends Message<DownloadIpcFile, DownloadIpcFile.Builder> {
  /**
   * Shared codec for this type; the instance constructor passes it to the Message superclass, and
   * decode and encode for every message of this type go through it.
   */
  public static final ProtoAdapter<DownloadIpcFile> ADAPTER = new ProtoAdapter_DownloadIpcFile();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_REQ_SEQ = 0;

  public static final Integer DEFAULT_PRODUCTION_ID = 0;

  public static final String DEFAULT_FILE_ID = "";

  public static final String DEFAULT_RTSP_URL = "";

  public static final String DEFAULT_TIME_STAMP = "";

  public static final ErrorCode DEFAULT_ERR_RESP = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERR_DESC = "";

  /**
   * Tag 1, written as an unsigned 32-bit varint, so a negative Java int such as -1 goes out as
   * 4294967295 and decodes back to -1.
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
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String file_id;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String rtsp_url;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String time_stamp;

  /**
   * Tag 6 uses the ErrorCode enum's own adapter; when a decoded number has no ErrorCode constant,
   * this field stays null and the number is kept among the unknown fields instead.
   */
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
   * Convenience form that attaches no unknown fields.
   */
  public DownloadIpcFile(Integer req_seq, Integer production_id, String file_id, String rtsp_url,
      String time_stamp, ErrorCode err_resp, String err_desc) {
    this(req_seq, production_id, file_id, rtsp_url, time_stamp, err_resp, err_desc, ByteString.EMPTY);
  }

  /**
   * Stores the values exactly as given, with no null checks and no defaults substituted.
   */
  public DownloadIpcFile(Integer req_seq, Integer production_id, String file_id, String rtsp_url,
      String time_stamp, ErrorCode err_resp, String err_desc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.req_seq = req_seq;
    this.production_id = production_id;
    this.file_id = file_id;
    this.rtsp_url = rtsp_url;
    this.time_stamp = time_stamp;
    this.err_resp = err_resp;
    this.err_desc = err_desc;
  }

  /**
   * Copies every field and the unknown bytes into a new Builder, so calling build() on an
   * unchanged copy yields a message equal to this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.req_seq = req_seq;
    builder.production_id = production_id;
    builder.file_id = file_id;
    builder.rtsp_url = rtsp_url;
    builder.time_stamp = time_stamp;
    builder.err_resp = err_resp;
    builder.err_desc = err_desc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DownloadIpcFile)) return false;
    DownloadIpcFile o = (DownloadIpcFile) other;
    // Unknown bytes take part in equality, so two messages with the same known fields but
    // different preserved unknown tags are not equal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(req_seq, o.req_seq)
        && Internal.equals(production_id, o.production_id)
        && Internal.equals(file_id, o.file_id)
        && Internal.equals(rtsp_url, o.rtsp_url)
        && Internal.equals(time_stamp, o.time_stamp)
        && Internal.equals(err_resp, o.err_resp)
        && Internal.equals(err_desc, o.err_desc);
  }

  @Override
  public int hashCode() {
    // Reuses the hash cached in the inherited hashCode field; 0 means not yet computed, so a
    // message whose hash really is 0 recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field folds in as result*37 plus its hash, with 0 for null; with unknown-field hash h
      // and only req_seq=5 set, the value is (h*37+5) multiplied by 37 six more times, wrapping on
      // int overflow.
      result = result * 37 + (req_seq != null ? req_seq.hashCode() : 0);
      result = result * 37 + (production_id != null ? production_id.hashCode() : 0);
      result = result * 37 + (file_id != null ? file_id.hashCode() : 0);
      result = result * 37 + (rtsp_url != null ? rtsp_url.hashCode() : 0);
      result = result * 37 + (time_stamp != null ? time_stamp.hashCode() : 0);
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
    if (file_id != null) builder.append(", file_id=").append(file_id);
    if (rtsp_url != null) builder.append(", rtsp_url=").append(rtsp_url);
    if (time_stamp != null) builder.append(", time_stamp=").append(time_stamp);
    if (err_resp != null) builder.append(", err_resp=").append(err_resp);
    if (err_desc != null) builder.append(", err_desc=").append(err_desc);
    // Each present field appends a leading ", " pair, and replace(0, 2, ...) swaps the first pair
    // for the class prefix; req_seq=3 alone gives DownloadIpcFile{req_seq=3}, and no fields at all
    // gives DownloadIpcFile{} because replace clamps the end to the empty length.
    return builder.replace(0, 2, "DownloadIpcFile{").append('}').toString();
  }

  private static final class ProtoAdapter_DownloadIpcFile extends ProtoAdapter<DownloadIpcFile> {
    ProtoAdapter_DownloadIpcFile() {
      super(FieldEncoding.LENGTH_DELIMITED, DownloadIpcFile.class);
    }

    @Override
    public int encodedSize(DownloadIpcFile value) {
      // Sums the tagged size of each non-null field plus the raw unknown bytes; this must match
      // what encode writes, because it serves as the length prefix when this message is nested.
      return (value.req_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.req_seq) : 0)
          + (value.production_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.production_id) : 0)
          + (value.file_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.file_id) : 0)
          + (value.rtsp_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.rtsp_url) : 0)
          + (value.time_stamp != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.time_stamp) : 0)
          + (value.err_resp != null ? ErrorCode.ADAPTER.encodedSizeWithTag(6, value.err_resp) : 0)
          + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.err_desc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DownloadIpcFile value) throws IOException {
      // Fields go out in tag order 1 to 7, and null ones are skipped entirely.
      if (value.req_seq != null) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.req_seq);
      }
      if (value.production_id != null) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.production_id);
      }
      if (value.file_id != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.file_id);
      }
      if (value.rtsp_url != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.rtsp_url);
      }
      if (value.time_stamp != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.time_stamp);
      }
      if (value.err_resp != null) {
        ErrorCode.ADAPTER.encodeWithTag(writer, 6, value.err_resp);
      }
      if (value.err_desc != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.err_desc);
      }
      // Unknown fields are appended after the known ones, byte for byte.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DownloadIpcFile decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the loop, and nextTag returns -1 at the end of this
      // message's bytes; a tag that appears twice leaves the later value in the builder.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.req_seq(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.production_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.file_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.rtsp_url(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.time_stamp(ProtoAdapter.STRING.decode(reader)); break;
          case 6: {
            try {
              builder.err_resp(ErrorCode.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 7: builder.err_desc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read in its own wire encoding and kept verbatim as an unknown
            // field.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public DownloadIpcFile redact(DownloadIpcFile value) {
      // Redaction here only drops unknown fields; every known field, rtsp_url included, is copied
      // unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable, unsynchronised holder whose public fields and chained setters feed build(); decode
   * and newBuilder also write into it directly.
   */
  public static final class Builder extends Message.Builder<DownloadIpcFile, Builder> {
    public Integer req_seq;

    public Integer production_id;

    public String file_id;

    public String rtsp_url;

    public String time_stamp;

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

    public Builder file_id(String file_id) {
      this.file_id = file_id;
      return this;
    }

    public Builder rtsp_url(String rtsp_url) {
      this.rtsp_url = rtsp_url;
      return this;
    }

    public Builder time_stamp(String time_stamp) {
      this.time_stamp = time_stamp;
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
    public DownloadIpcFile build() {
      // Performs no validation: unset fields become null in the message, and the unknown bytes
      // gathered through addUnknownField(s) are attached.
      return new DownloadIpcFile(req_seq, production_id, file_id, rtsp_url, time_stamp, err_resp, err_desc, super.buildUnknownFields());
    }
  }
}
