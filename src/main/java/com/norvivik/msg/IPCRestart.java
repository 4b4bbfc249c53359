/*
 * Immutable protobuf message, handled with the Wire library, for a restart exchange: a request
 * sequence, a production id, a restart flag and an error code with description. ADAPTER sizes and
 * writes instances by skipping null fields, and decodes them by filling a Builder tag by tag
 * before calling build. Tags and enum numbers not known here are kept as unknown fields and
 * written back after the known ones.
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

public final class IPCRestart extends Message<IPCRestart, IPCRestart.Builder> {
  /**
   * Set before any instance exists, since each constructor passes it to the Message superclass.
   */
  public static final ProtoAdapter<IPCRestart> ADAPTER = new ProtoAdapter_IPCRestart();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_REQ_SEQ = 0;

  public static final Integer DEFAULT_PRODUCTION_ID = 0;

  /**
   * Proto default for ipc_restart; an absent field stays null instead of taking this value.
   */
  public static final Boolean DEFAULT_IPC_RESTART = false;

  public static final ErrorCode DEFAULT_ERR_RESP = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERR_DESC = "";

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
   * Written as a one-byte varint after its tag; null means absent, which differs from false.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean ipc_restart;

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

  public IPCRestart(Integer req_seq, Integer production_id, Boolean ipc_restart, ErrorCode err_resp,
      String err_desc) {
    // Starts the message with no unknown fields.
    this(req_seq, production_id, ipc_restart, err_resp, err_desc, ByteString.EMPTY);
  }

  public IPCRestart(Integer req_seq, Integer production_id, Boolean ipc_restart, ErrorCode err_resp,
      String err_desc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.req_seq = req_seq;
    this.production_id = production_id;
    this.ipc_restart = ipc_restart;
    this.err_resp = err_resp;
    this.err_desc = err_desc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.req_seq = req_seq;
    builder.production_id = production_id;
    builder.ipc_restart = ipc_restart;
    builder.err_resp = err_resp;
    builder.err_desc = err_desc;
    // Keeps unknown fields so a rebuilt message encodes them again.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IPCRestart)) return false;
    IPCRestart o = (IPCRestart) other;
    // Unknown bytes count toward equality, and two nulls compare as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(req_seq, o.req_seq)
        && Internal.equals(production_id, o.production_id)
        && Internal.equals(ipc_restart, o.ipc_restart)
        && Internal.equals(err_resp, o.err_resp)
        && Internal.equals(err_desc, o.err_desc);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, with 0 meaning not computed; fields fold in as
    // result * 37 + hash with null as 0, so a running 3 then a field hash of 1 gives 112.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (req_seq != null ? req_seq.hashCode() : 0);
      result = result * 37 + (production_id != null ? production_id.hashCode() : 0);
      result = result * 37 + (ipc_restart != null ? ipc_restart.hashCode() : 0);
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
    if (ipc_restart != null) builder.append(", ipc_restart=").append(ipc_restart);
    if (err_resp != null) builder.append(", err_resp=").append(err_resp);
    if (err_desc != null) builder.append(", err_desc=").append(err_desc);
    // Drops the leading ", " of the first part: only ipc_restart=true set gives
    // IPCRestart{ipc_restart=true}, and nothing set gives IPCRestart{}.
    return builder.replace(0, 2, "IPCRestart{").append('}').toString();
  }

  private static final class ProtoAdapter_IPCRestart extends ProtoAdapter<IPCRestart> {
    ProtoAdapter_IPCRestart() {
      super(FieldEncoding.LENGTH_DELIMITED, IPCRestart.class);
    }

    @Override
    public int encodedSize(IPCRestart value) {
      // Mirrors encode: each present field adds its tag plus value size, and unknown bytes add
      // their raw length.
      return (value.req_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.req_seq) : 0)
          + (value.production_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.production_id) : 0)
          + (value.ipc_restart != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.ipc_restart) : 0)
          + (value.err_resp != null ? ErrorCode.ADAPTER.encodedSizeWithTag(4, value.err_resp) : 0)
          + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.err_desc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, IPCRestart value) throws IOException {
      if (value.req_seq != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.req_seq);
      if (value.production_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.production_id);
      if (value.ipc_restart != null) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.ipc_restart);
      if (value.err_resp != null) ErrorCode.ADAPTER.encodeWithTag(writer, 4, value.err_resp);
      if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.err_desc);
      // Unknown fields are appended after all known tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public IPCRestart decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token must reach endMessage, which checks the reader ended at this message's boundary.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag overwrites the earlier value, so the last one read wins.
          case 1: builder.req_seq(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.production_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.ipc_restart(ProtoAdapter.BOOL.decode(reader)); break;
          case 4: {
            try {
              builder.err_resp(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An ErrorCode number not in the enum becomes a varint unknown field instead of an
              // error; err_resp keeps its earlier value, null if none was read.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.err_desc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Other tags are stored raw with their wire type and written again on encode.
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
    public IPCRestart redact(IPCRestart value) {
      Builder builder = value.newBuilder();
      // Redaction here only drops unknown fields, since no field is marked for redaction; known
      // values are copied unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable staging object filled by decode or by callers; build fixes its current values into an
   * IPCRestart.
   */
  public static final class Builder extends Message.Builder<IPCRestart, Builder> {
    public Integer req_seq;

    public Integer production_id;

    public Boolean ipc_restart;

    public ErrorCode err_resp;

    public String err_desc;

    /**
     * No repeated fields, so nothing needs setting up.
     */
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

    public Builder ipc_restart(Boolean ipc_restart) {
      this.ipc_restart = ipc_restart;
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
    public IPCRestart build() {
      // Passes the unknown fields gathered by decode or newBuilder into the message.
      return new IPCRestart(req_seq, production_id, ipc_restart, err_resp, err_desc, super.buildUnknownFields());
    }
  }
}
