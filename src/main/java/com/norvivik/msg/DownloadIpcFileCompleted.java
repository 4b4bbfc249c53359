/*
 * Defines an immutable protobuf message holding a request sequence number, a production id, a
 * nested IpcFile message, an error code with a description, and an ipc_factory string. It is read
 * and written through the static ADAPTER. Decoding fills a Builder tag by tag and then builds;
 * encoding writes each non-null field in tag order, then the preserved unknown bytes. The field
 * tags are 1, 2, 3, 5, 6 and 18, so incoming tags such as 4 or 7 to 17 are not dropped but carried
 * as unknown fields. Redaction also runs the nested IpcFile through IpcFile's own adapter.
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

public final class DownloadIpcFileCompleted extends Message<DownloadIpcFileCompleted, DownloadIpcFileCompleted.Builder> {
  public static final ProtoAdapter<DownloadIpcFileCompleted> ADAPTER = new ProtoAdapter_DownloadIpcFileCompleted();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_REQ_SEQ = 0;

  public static final Integer DEFAULT_PRODUCTION_ID = 0;

  public static final ErrorCode DEFAULT_ERR_RESP = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERR_DESC = "";

  public static final String DEFAULT_IPC_FACTORY = "";

  /**
   * Tag 1, an unsigned 32-bit varint; negative ints round-trip as large unsigned values on the
   * wire.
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
   * Tag 3 holds a nested message written length-delimited through IpcFile.ADAPTER; null means the
   * field is absent.
   */
  @WireField(
      tag = 3,
      adapter = "com.norvivik.msg.IpcFile#ADAPTER"
  )
  public final IpcFile ipcfile;

  /**
   * Tag 5, since no field uses tag 4; a decoded number with no ErrorCode constant leaves this null
   * and lands in the unknown fields.
   */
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
   * Tag 18 needs a two-byte key on the wire, since (18 << 3) | 2 = 146 exceeds the 127 that fits
   * in one varint byte.
   */
  @WireField(
      tag = 18,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ipc_factory;

  public DownloadIpcFileCompleted(Integer req_seq, Integer production_id, IpcFile ipcfile,
      ErrorCode err_resp, String err_desc, String ipc_factory) {
    this(req_seq, production_id, ipcfile, err_resp, err_desc, ipc_factory, ByteString.EMPTY);
  }

  public DownloadIpcFileCompleted(Integer req_seq, Integer production_id, IpcFile ipcfile,
      ErrorCode err_resp, String err_desc, String ipc_factory, ByteString unknownFields) {
    // No null checks or default substitution; values are stored exactly as passed.
    super(ADAPTER, unknownFields);
    this.req_seq = req_seq;
    this.production_id = production_id;
    this.ipcfile = ipcfile;
    this.err_resp = err_resp;
    this.err_desc = err_desc;
    this.ipc_factory = ipc_factory;
  }

  @Override
  public Builder newBuilder() {
    // The nested ipcfile is copied by reference, not rebuilt.
    Builder builder = new Builder();
    builder.req_seq = req_seq;
    builder.production_id = production_id;
    builder.ipcfile = ipcfile;
    builder.err_resp = err_resp;
    builder.err_desc = err_desc;
    builder.ipc_factory = ipc_factory;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DownloadIpcFileCompleted)) return false;
    DownloadIpcFileCompleted o = (DownloadIpcFileCompleted) other;
    // Unknown bytes count toward equality, and the nested ipcfile is compared with its own equals.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(req_seq, o.req_seq)
        && Internal.equals(production_id, o.production_id)
        && Internal.equals(ipcfile, o.ipcfile)
        && Internal.equals(err_resp, o.err_resp)
        && Internal.equals(err_desc, o.err_desc)
        && Internal.equals(ipc_factory, o.ipc_factory);
  }

  @Override
  public int hashCode() {
    // The value cached in the inherited hashCode field is reused unless it is 0, which marks it as
    // not yet computed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (req_seq != null ? req_seq.hashCode() : 0);
      result = result * 37 + (production_id != null ? production_id.hashCode() : 0);
      // Folds in the nested message's own hash, with 0 for null; with unknown-field hash h and
      // only ipcfile set with hash f, the result is (h*37^3 + f)*37^3, wrapping on int overflow.
      result = result * 37 + (ipcfile != null ? ipcfile.hashCode() : 0);
      result = result * 37 + (err_resp != null ? err_resp.hashCode() : 0);
      result = result * 37 + (err_desc != null ? err_desc.hashCode() : 0);
      result = result * 37 + (ipc_factory != null ? ipc_factory.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (req_seq != null) builder.append(", req_seq=").append(req_seq);
    if (production_id != null) builder.append(", production_id=").append(production_id);
    if (ipcfile != null) builder.append(", ipcfile=").append(ipcfile);
    if (err_resp != null) builder.append(", err_resp=").append(err_resp);
    if (err_desc != null) builder.append(", err_desc=").append(err_desc);
    if (ipc_factory != null) builder.append(", ipc_factory=").append(ipc_factory);
    // Drops the leading ", " of the first present field; the nested ipcfile is rendered through
    // its own toString.
    return builder.replace(0, 2, "DownloadIpcFileCompleted{").append('}').toString();
  }

  private static final class ProtoAdapter_DownloadIpcFileCompleted extends ProtoAdapter<DownloadIpcFileCompleted> {
    ProtoAdapter_DownloadIpcFileCompleted() {
      super(FieldEncoding.LENGTH_DELIMITED, DownloadIpcFileCompleted.class);
    }

    @Override
    public int encodedSize(DownloadIpcFileCompleted value) {
      // The ipcfile term includes its own length prefix through encodedSizeWithTag, and the tag-18
      // key counts as two bytes.
      return (value.req_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.req_seq) : 0)
          + (value.production_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.production_id) : 0)
          + (value.ipcfile != null ? IpcFile.ADAPTER.encodedSizeWithTag(3, value.ipcfile) : 0)
          + (value.err_resp != null ? ErrorCode.ADAPTER.encodedSizeWithTag(5, value.err_resp) : 0)
          + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.err_desc) : 0)
          + (value.ipc_factory != null ? ProtoAdapter.STRING.encodedSizeWithTag(18, value.ipc_factory) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DownloadIpcFileCompleted value) throws IOException {
      if (value.req_seq != null) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.req_seq);
      }
      if (value.production_id != null) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.production_id);
      }
      if (value.ipcfile != null) {
        IpcFile.ADAPTER.encodeWithTag(writer, 3, value.ipcfile);
      }
      if (value.err_resp != null) {
        ErrorCode.ADAPTER.encodeWithTag(writer, 5, value.err_resp);
      }
      if (value.err_desc != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.err_desc);
      }
      if (value.ipc_factory != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 18, value.ipc_factory);
      }
      // Unknown fields follow all known ones, so a tag 4 read earlier is written after tag 18.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DownloadIpcFileCompleted decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // Tags may arrive in any order; each case stores into the builder and a repeated tag
      // overwrites, so a second tag-3 IpcFile replaces the first rather than merging with it.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.req_seq(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.production_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.ipcfile(IpcFile.ADAPTER.decode(reader)); break;
          case 5: {
            try {
              builder.err_resp(ErrorCode.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              // Keeps the unrecognised ErrorCode number as a varint under tag 5 so it is written
              // back on encode.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: builder.err_desc(ProtoAdapter.STRING.decode(reader)); break;
          case 18: builder.ipc_factory(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Tags other than 1, 2, 3, 5, 6 and 18 are read in their own wire encoding and
            // preserved verbatim.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public DownloadIpcFileCompleted redact(DownloadIpcFileCompleted value) {
      Builder builder = value.newBuilder();
      // The nested message is redacted through its own adapter before the unknown fields here are
      // cleared; a null ipcfile is left as it is.
      if (builder.ipcfile != null) builder.ipcfile = IpcFile.ADAPTER.redact(builder.ipcfile);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable builder with public fields; decode and newBuilder both fill it directly as well as
   * through the chained setters.
   */
  public static final class Builder extends Message.Builder<DownloadIpcFileCompleted, Builder> {
    public Integer req_seq;

    public Integer production_id;

    public IpcFile ipcfile;

    public ErrorCode err_resp;

    public String err_desc;

    public String ipc_factory;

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

    public Builder ipcfile(IpcFile ipcfile) {
      this.ipcfile = ipcfile;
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
    public DownloadIpcFileCompleted build() {
      // Builds without validation; absent fields stay null, and the collected unknown bytes are
      // attached.
      return new DownloadIpcFileCompleted(req_seq, production_id, ipcfile, err_resp, err_desc, ipc_factory, super.buildUnknownFields());
    }
  }
}
