/*
 * Holds one protobuf message that carries a request sequence number, an identifier string, a raw
 * byte payload, an ErrorCode and an error text, and converts it to and from the wire format. The
 * message is immutable and is changed by calling newBuilder, editing the Builder and calling
 * build. The nested adapter computes the size, writes and reads the fields by tag, and keeps
 * unrecognised tags as unknown bytes. These unknown bytes count in equals and hashCode and are
 * re-emitted on encode.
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

public final class IpcReportBaseInfo extends Message<IpcReportBaseInfo, IpcReportBaseInfo.Builder> {
  /**
   * This shared adapter is handed to the superclass, and every encode, decode and redact call goes
   * through it.
   */
  public static final ProtoAdapter<IpcReportBaseInfo> ADAPTER = new ProtoAdapter_IpcReportBaseInfo();

  private static final long serialVersionUID = 0L;

  /**
   * No code here applies these defaults to fields; an unset field stays null and encode leaves it
   * out.
   */
  public static final Integer DEFAULT_REQ_SEQ = 0;

  public static final String DEFAULT_IPC_UUID = "";

  public static final ByteString DEFAULT_IPC_WIFI = ByteString.EMPTY;

  public static final ErrorCode DEFAULT_ERR_RESP = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERR_DESC = "";

  /**
   * UINT32 writes the Integer as an unsigned 32-bit varint, so a value decoded above 2147483647
   * appears here as a negative Integer.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer req_seq;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ipc_uuid;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString ipc_wifi;

  /**
   * Tags 4 to 6 have no field here, so in decode they fall to the default branch and are kept as
   * unknown bytes.
   */
  @WireField(
      tag = 7,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode err_resp;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String err_desc;

  public IpcReportBaseInfo(Integer req_seq, String ipc_uuid, ByteString ipc_wifi,
      ErrorCode err_resp, String err_desc) {
    this(req_seq, ipc_uuid, ipc_wifi, err_resp, err_desc, ByteString.EMPTY);
  }

  /**
   * Arguments are stored unchecked, and any of them may be null.
   */
  public IpcReportBaseInfo(Integer req_seq, String ipc_uuid, ByteString ipc_wifi,
      ErrorCode err_resp, String err_desc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.req_seq = req_seq;
    this.ipc_uuid = ipc_uuid;
    this.ipc_wifi = ipc_wifi;
    this.err_resp = err_resp;
    this.err_desc = err_desc;
  }

  /**
   * Carries over unknown bytes too, so a rebuilt copy stays equal to this message.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.req_seq = req_seq;
    builder.ipc_uuid = ipc_uuid;
    builder.ipc_wifi = ipc_wifi;
    builder.err_resp = err_resp;
    builder.err_desc = err_desc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IpcReportBaseInfo)) return false;
    IpcReportBaseInfo o = (IpcReportBaseInfo) other;
    // Unknown bytes are compared first, then each field null-safely; ipc_wifi compares by byte
    // content.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(req_seq, o.req_seq)
        && Internal.equals(ipc_uuid, o.ipc_uuid)
        && Internal.equals(ipc_wifi, o.ipc_wifi)
        && Internal.equals(err_resp, o.err_resp)
        && Internal.equals(err_desc, o.err_desc);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the value, and 0 marks it as not yet computed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (req_seq != null ? req_seq.hashCode() : 0);
      result = result * 37 + (ipc_uuid != null ? ipc_uuid.hashCode() : 0);
      result = result * 37 + (ipc_wifi != null ? ipc_wifi.hashCode() : 0);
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
    if (ipc_uuid != null) builder.append(", ipc_uuid=").append(ipc_uuid);
    if (ipc_wifi != null) builder.append(", ipc_wifi=").append(ipc_wifi);
    if (err_resp != null) builder.append(", err_resp=").append(err_resp);
    if (err_desc != null) builder.append(", err_desc=").append(err_desc);
    // The leading ", " of the first present field is replaced with the class name; with only
    // req_seq=7 this gives IpcReportBaseInfo{req_seq=7}.
    return builder.replace(0, 2, "IpcReportBaseInfo{").append('}').toString();
  }

  /**
   * Mutable holder whose setters return this for chaining; build wraps the current values and
   * collected unknown bytes in a new message.
   */
  public static final class Builder extends Message.Builder<IpcReportBaseInfo, Builder> {
    public Integer req_seq;

    public String ipc_uuid;

    public ByteString ipc_wifi;

    public ErrorCode err_resp;

    public String err_desc;

    public Builder() {
    }

    public Builder req_seq(Integer req_seq) {
      this.req_seq = req_seq;
      return this;
    }

    public Builder ipc_uuid(String ipc_uuid) {
      this.ipc_uuid = ipc_uuid;
      return this;
    }

    public Builder ipc_wifi(ByteString ipc_wifi) {
      this.ipc_wifi = ipc_wifi;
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
    public IpcReportBaseInfo build() {
      return new IpcReportBaseInfo(req_seq, ipc_uuid, ipc_wifi, err_resp, err_desc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_IpcReportBaseInfo extends ProtoAdapter<IpcReportBaseInfo> {
    ProtoAdapter_IpcReportBaseInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, IpcReportBaseInfo.class);
    }

    @Override
    public int encodedSize(IpcReportBaseInfo value) {
      // For example req_seq=7 costs 1 key byte plus 1 varint byte, so 2; null fields add 0, and
      // the unknown bytes add their raw length.
      return (value.req_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.req_seq) : 0)
          + (value.ipc_uuid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.ipc_uuid) : 0)
          + (value.ipc_wifi != null ? ProtoAdapter.BYTES.encodedSizeWithTag(3, value.ipc_wifi) : 0)
          + (value.err_resp != null ? ErrorCode.ADAPTER.encodedSizeWithTag(7, value.err_resp) : 0)
          + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.err_desc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, IpcReportBaseInfo value) throws IOException {
      // The write order is 1, 2, 3, 7, 8, then unknown bytes, and the bytes written must total
      // what encodedSize reports.
      if (value.req_seq != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.req_seq);
      if (value.ipc_uuid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.ipc_uuid);
      if (value.ipc_wifi != null) ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.ipc_wifi);
      if (value.err_resp != null) ErrorCode.ADAPTER.encodeWithTag(writer, 7, value.err_resp);
      if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.err_desc);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public IpcReportBaseInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop stops at -1, the end of the span that beginMessage opened; endMessage afterwards
      // closes it.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.req_seq(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.ipc_uuid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.ipc_wifi(ProtoAdapter.BYTES.decode(reader)); break;
          case 7: {
            try {
              builder.err_resp(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An unrecognised ErrorCode number leaves err_resp null but is kept as a varint
              // unknown field under tag 7, so it is written out again.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 8: builder.err_desc(ProtoAdapter.STRING.decode(reader)); break;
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
    public IpcReportBaseInfo redact(IpcReportBaseInfo value) {
      // Drops only the unknown bytes, so every known field, including ipc_wifi, passes through
      // unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
