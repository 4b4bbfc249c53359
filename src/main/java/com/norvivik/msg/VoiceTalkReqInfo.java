/*
 * Defines an immutable Wire protobuf message holding sequence and production numbers, an SSRC, a
 * list of offered codecs and one selected codec, a nested network address, an error code and text,
 * and string host and port fields plus a start_upload integer. Instances come from the nested
 * Builder, set by hand or filled by the nested adapter's decode, and newBuilder copies an instance
 * back into a Builder for edits. The adapter turns instances into bytes and back: encodedSize and
 * encode walk the same fields in tag order, and decode fills a Builder tag by tag before calling
 * build. Fields never set stay null, and tags the class does not declare are kept as unknown
 * fields, so they survive a decode and re-encode.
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
import java.util.List;

import okio.ByteString;

public final class VoiceTalkReqInfo extends Message<VoiceTalkReqInfo, VoiceTalkReqInfo.Builder> {
  public static final ProtoAdapter<VoiceTalkReqInfo> ADAPTER = new ProtoAdapter_VoiceTalkReqInfo();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants mirror proto defaults, but nothing here assigns them: a decoded message
   * with tag 1 absent keeps req_seq null, so callers that need the default must fall back to these
   * themselves.
   */
  public static final Integer DEFAULT_REQ_SEQ = 0;

  public static final Integer DEFAULT_PRODUCTION_ID = 0;

  public static final Integer DEFAULT_IPC_SSRC = 0;

  public static final ErrorCode DEFAULT_ERR_RESP = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERR_DESC = "";

  public static final String DEFAULT_APP_MAC = "";

  public static final String DEFAULT_SERVER_HOST = "";

  public static final String DEFAULT_TCP_PORT = "";

  public static final String DEFAULT_RTP_PORT = "";

  public static final String DEFAULT_RTCP_PORT = "";

  public static final Integer DEFAULT_START_UPLOAD = 0;

  /**
   * Declared UINT32 but held in a signed Integer, so wire values above 2147483647 come back
   * negative; for example 4294967295 decodes as -1. The same holds for production_id.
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
   * INT32 encoding: a negative value is written as a ten-byte varint, while small non-negative
   * values take one to five bytes; start_upload behaves the same way.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer ipc_ssrc;

  /**
   * Repeated message field, never null after construction; each element is written as its own tag
   * 4 record, and an empty list writes nothing.
   */
  @WireField(
      tag = 4,
      adapter = "com.norvivik.msg.CodecInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CodecInfo> app_support_codecs;

  @WireField(
      tag = 5,
      adapter = "com.norvivik.msg.NetworkAddress#ADAPTER"
  )
  public final NetworkAddress vts_addr;

  @WireField(
      tag = 6,
      adapter = "com.norvivik.msg.CodecInfo#ADAPTER"
  )
  public final CodecInfo ipc_sel_codec;

  /**
   * Values the ErrorCode enum does not know are not stored here but kept among the unknown fields;
   * see decode case 7.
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

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String app_mac;

  /**
   * Tags 10 and 15 are not declared, so data under them lands in the unknown fields on decode and
   * is written back on encode.
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String server_host;

  /**
   * Ports are carried as text, so no range check happens here; an empty string counts as present
   * and is encoded, unlike null.
   */
  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String tcp_port;

  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String rtp_port;

  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String rtcp_port;

  @WireField(
      tag = 16,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer start_upload;

  public VoiceTalkReqInfo(Integer req_seq, Integer production_id, Integer ipc_ssrc,
      List<CodecInfo> app_support_codecs, NetworkAddress vts_addr, CodecInfo ipc_sel_codec,
      ErrorCode err_resp, String err_desc, String app_mac, String server_host, String tcp_port,
      String rtp_port, String rtcp_port, Integer start_upload) {
    // Convenience form with no unknown fields; it delegates so that all copying happens in one
    // constructor.
    this(req_seq, production_id, ipc_ssrc, app_support_codecs, vts_addr, ipc_sel_codec, err_resp, err_desc, app_mac, server_host, tcp_port, rtp_port, rtcp_port, start_upload, ByteString.EMPTY);
  }

  public VoiceTalkReqInfo(Integer req_seq, Integer production_id, Integer ipc_ssrc,
      List<CodecInfo> app_support_codecs, NetworkAddress vts_addr, CodecInfo ipc_sel_codec,
      ErrorCode err_resp, String err_desc, String app_mac, String server_host, String tcp_port,
      String rtp_port, String rtcp_port, Integer start_upload, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.req_seq = req_seq;
    this.production_id = production_id;
    this.ipc_ssrc = ipc_ssrc;
    // Stores an immutable copy, so later changes to the caller's list, including a Builder's list,
    // cannot alter this message, and equals and hashCode stay stable.
    this.app_support_codecs = Internal.immutableCopyOf("app_support_codecs", app_support_codecs);
    this.vts_addr = vts_addr;
    this.ipc_sel_codec = ipc_sel_codec;
    this.err_resp = err_resp;
    this.err_desc = err_desc;
    this.app_mac = app_mac;
    this.server_host = server_host;
    this.tcp_port = tcp_port;
    this.rtp_port = rtp_port;
    this.rtcp_port = rtcp_port;
    this.start_upload = start_upload;
  }

  @Override
  public Builder newBuilder() {
    // Every field goes back into a fresh Builder, and unknown fields are carried over, so a round
    // trip through the builder loses nothing.
    Builder builder = new Builder();
    builder.req_seq = req_seq;
    builder.production_id = production_id;
    builder.ipc_ssrc = ipc_ssrc;
    // Mutable copy, because the message's own list is immutable and add calls on the builder's
    // list would otherwise fail.
    builder.app_support_codecs = Internal.copyOf("app_support_codecs", app_support_codecs);
    builder.vts_addr = vts_addr;
    builder.ipc_sel_codec = ipc_sel_codec;
    builder.err_resp = err_resp;
    builder.err_desc = err_desc;
    builder.app_mac = app_mac;
    builder.server_host = server_host;
    builder.tcp_port = tcp_port;
    builder.rtp_port = rtp_port;
    builder.rtcp_port = rtcp_port;
    builder.start_upload = start_upload;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof VoiceTalkReqInfo)) return false;
    VoiceTalkReqInfo o = (VoiceTalkReqInfo) other;
    // Unknown fields are compared first, then each declared field with nulls allowed; two messages
    // that differ only in unknown tags are unequal. The list is compared directly because the
    // constructor never leaves it null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(req_seq, o.req_seq)
        && Internal.equals(production_id, o.production_id)
        && Internal.equals(ipc_ssrc, o.ipc_ssrc)
        && app_support_codecs.equals(o.app_support_codecs)
        && Internal.equals(vts_addr, o.vts_addr)
        && Internal.equals(ipc_sel_codec, o.ipc_sel_codec)
        && Internal.equals(err_resp, o.err_resp)
        && Internal.equals(err_desc, o.err_desc)
        && Internal.equals(app_mac, o.app_mac)
        && Internal.equals(server_host, o.server_host)
        && Internal.equals(tcp_port, o.tcp_port)
        && Internal.equals(rtp_port, o.rtp_port)
        && Internal.equals(rtcp_port, o.rtcp_port)
        && Internal.equals(start_upload, o.start_upload);
  }

  @Override
  public int hashCode() {
    // hashCode is a cached field inherited from Message, and 0 means not yet computed, so a
    // message whose real hash is 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, with null counting as 0, in the
      // same field order as equals.
      result = result * 37 + (req_seq != null ? req_seq.hashCode() : 0);
      result = result * 37 + (production_id != null ? production_id.hashCode() : 0);
      result = result * 37 + (ipc_ssrc != null ? ipc_ssrc.hashCode() : 0);
      result = result * 37 + app_support_codecs.hashCode();
      result = result * 37 + (vts_addr != null ? vts_addr.hashCode() : 0);
      result = result * 37 + (ipc_sel_codec != null ? ipc_sel_codec.hashCode() : 0);
      result = result * 37 + (err_resp != null ? err_resp.hashCode() : 0);
      result = result * 37 + (err_desc != null ? err_desc.hashCode() : 0);
      result = result * 37 + (app_mac != null ? app_mac.hashCode() : 0);
      result = result * 37 + (server_host != null ? server_host.hashCode() : 0);
      result = result * 37 + (tcp_port != null ? tcp_port.hashCode() : 0);
      result = result * 37 + (rtp_port != null ? rtp_port.hashCode() : 0);
      result = result * 37 + (rtcp_port != null ? rtcp_port.hashCode() : 0);
      result = result * 37 + (start_upload != null ? start_upload.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is appended with a leading comma and space, and the first of these is
    // replaced below.
    if (req_seq != null) builder.append(", req_seq=").append(req_seq);
    if (production_id != null) builder.append(", production_id=").append(production_id);
    if (ipc_ssrc != null) builder.append(", ipc_ssrc=").append(ipc_ssrc);
    if (!app_support_codecs.isEmpty()) builder.append(", app_support_codecs=").append(app_support_codecs);
    if (vts_addr != null) builder.append(", vts_addr=").append(vts_addr);
    if (ipc_sel_codec != null) builder.append(", ipc_sel_codec=").append(ipc_sel_codec);
    if (err_resp != null) builder.append(", err_resp=").append(err_resp);
    if (err_desc != null) builder.append(", err_desc=").append(err_desc);
    if (app_mac != null) builder.append(", app_mac=").append(app_mac);
    if (server_host != null) builder.append(", server_host=").append(server_host);
    if (tcp_port != null) builder.append(", tcp_port=").append(tcp_port);
    if (rtp_port != null) builder.append(", rtp_port=").append(rtp_port);
    if (rtcp_port != null) builder.append(", rtcp_port=").append(rtcp_port);
    if (start_upload != null) builder.append(", start_upload=").append(start_upload);
    // replace(0, 2, ...) swaps the first ", " for the class name and brace, so a message with only
    // req_seq=5 prints "VoiceTalkReqInfo{req_seq=5}". With nothing set the builder is empty,
    // replace clamps its range, and the result is "VoiceTalkReqInfo{}".
    return builder.replace(0, 2, "VoiceTalkReqInfo{").append('}').toString();
  }

  /**
   * Mutable holder with public fields whose setters return this for chaining; build can be called
   * more than once, each time making a new immutable message.
   */
  public static final class Builder extends Message.Builder<VoiceTalkReqInfo, Builder> {
    public Integer req_seq;

    public Integer production_id;

    public Integer ipc_ssrc;

    public List<CodecInfo> app_support_codecs;

    public NetworkAddress vts_addr;

    public CodecInfo ipc_sel_codec;

    public ErrorCode err_resp;

    public String err_desc;

    public String app_mac;

    public String server_host;

    public String tcp_port;

    public String rtp_port;

    public String rtcp_port;

    public Integer start_upload;

    public Builder() {
      // Starts with an empty mutable list so that decode can add elements one by one without a
      // null check.
      app_support_codecs = Internal.newMutableList();
    }

    public Builder req_seq(Integer req_seq) {
      this.req_seq = req_seq;
      return this;
    }

    public Builder production_id(Integer production_id) {
      this.production_id = production_id;
      return this;
    }

    public Builder ipc_ssrc(Integer ipc_ssrc) {
      this.ipc_ssrc = ipc_ssrc;
      return this;
    }

    public Builder app_support_codecs(List<CodecInfo> app_support_codecs) {
      // Rejects a list holding null elements up front; the reference itself is kept uncopied until
      // build copies it.
      Internal.checkElementsNotNull(app_support_codecs);
      this.app_support_codecs = app_support_codecs;
      return this;
    }

    public Builder vts_addr(NetworkAddress vts_addr) {
      this.vts_addr = vts_addr;
      return this;
    }

    public Builder ipc_sel_codec(CodecInfo ipc_sel_codec) {
      this.ipc_sel_codec = ipc_sel_codec;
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

    public Builder app_mac(String app_mac) {
      this.app_mac = app_mac;
      return this;
    }

    public Builder server_host(String server_host) {
      this.server_host = server_host;
      return this;
    }

    public Builder tcp_port(String tcp_port) {
      this.tcp_port = tcp_port;
      return this;
    }

    public Builder rtp_port(String rtp_port) {
      this.rtp_port = rtp_port;
      return this;
    }

    public Builder rtcp_port(String rtcp_port) {
      this.rtcp_port = rtcp_port;
      return this;
    }

    public Builder start_upload(Integer start_upload) {
      this.start_upload = start_upload;
      return this;
    }

    @Override
    public VoiceTalkReqInfo build() {
      // Passes the current list and the collected unknown fields; the constructor copies the list,
      // so the builder can still be edited afterwards without touching the built message.
      return new VoiceTalkReqInfo(req_seq, production_id, ipc_ssrc, app_support_codecs, vts_addr, ipc_sel_codec, err_resp, err_desc, app_mac, server_host, tcp_port, rtp_port, rtcp_port, start_upload, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_VoiceTalkReqInfo extends ProtoAdapter<VoiceTalkReqInfo> {
    ProtoAdapter_VoiceTalkReqInfo() {
      // Length-delimited, because a message nested inside another is written as a length prefix
      // followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, VoiceTalkReqInfo.class);
    }

    @Override
    public int encodedSize(VoiceTalkReqInfo value) {
      // This must add up to exactly what encode writes: each present field's tag plus value size,
      // the per-element sizes of the repeated list, and the raw unknown bytes. Changing a tag or
      // adapter here without the same change in encode corrupts the length prefix of any enclosing
      // message.
      return (value.req_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.req_seq) : 0)
          + (value.production_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.production_id) : 0)
          + (value.ipc_ssrc != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.ipc_ssrc) : 0)
          + CodecInfo.ADAPTER.asRepeated().encodedSizeWithTag(4, value.app_support_codecs)
          + (value.vts_addr != null ? NetworkAddress.ADAPTER.encodedSizeWithTag(5, value.vts_addr) : 0)
          + (value.ipc_sel_codec != null ? CodecInfo.ADAPTER.encodedSizeWithTag(6, value.ipc_sel_codec) : 0)
          + (value.err_resp != null ? ErrorCode.ADAPTER.encodedSizeWithTag(7, value.err_resp) : 0)
          + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.err_desc) : 0)
          + (value.app_mac != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.app_mac) : 0)
          + (value.server_host != null ? ProtoAdapter.STRING.encodedSizeWithTag(11, value.server_host) : 0)
          + (value.tcp_port != null ? ProtoAdapter.STRING.encodedSizeWithTag(12, value.tcp_port) : 0)
          + (value.rtp_port != null ? ProtoAdapter.STRING.encodedSizeWithTag(13, value.rtp_port) : 0)
          + (value.rtcp_port != null ? ProtoAdapter.STRING.encodedSizeWithTag(14, value.rtcp_port) : 0)
          + (value.start_upload != null ? ProtoAdapter.INT32.encodedSizeWithTag(16, value.start_upload) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, VoiceTalkReqInfo value) throws IOException {
      // Fields are written in ascending tag order with nulls skipped, and unknown bytes go last,
      // so re-encoding a decoded message can move unknown tags after the known ones.
      if (value.req_seq != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.req_seq);
      if (value.production_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.production_id);
      if (value.ipc_ssrc != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.ipc_ssrc);
      CodecInfo.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.app_support_codecs);
      if (value.vts_addr != null) NetworkAddress.ADAPTER.encodeWithTag(writer, 5, value.vts_addr);
      if (value.ipc_sel_codec != null) CodecInfo.ADAPTER.encodeWithTag(writer, 6, value.ipc_sel_codec);
      if (value.err_resp != null) ErrorCode.ADAPTER.encodeWithTag(writer, 7, value.err_resp);
      if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.err_desc);
      if (value.app_mac != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.app_mac);
      if (value.server_host != null) ProtoAdapter.STRING.encodeWithTag(writer, 11, value.server_host);
      if (value.tcp_port != null) ProtoAdapter.STRING.encodeWithTag(writer, 12, value.tcp_port);
      if (value.rtp_port != null) ProtoAdapter.STRING.encodeWithTag(writer, 13, value.rtp_port);
      if (value.rtcp_port != null) ProtoAdapter.STRING.encodeWithTag(writer, 14, value.rtcp_port);
      if (value.start_upload != null) ProtoAdapter.INT32.encodeWithTag(writer, 16, value.start_upload);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public VoiceTalkReqInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the loop so the reader stops at this message's end
      // when it is nested; nextTag returns -1 once that end is reached.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a single-valued tag appears twice, the last value read wins, because each setter
          // overwrites the field.
          case 1: builder.req_seq(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.production_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.ipc_ssrc(ProtoAdapter.INT32.decode(reader)); break;
          // Each tag 4 record appends one CodecInfo, so the order of records on the wire becomes
          // the list order.
          case 4: builder.app_support_codecs.add(CodecInfo.ADAPTER.decode(reader)); break;
          case 5: builder.vts_addr(NetworkAddress.ADAPTER.decode(reader)); break;
          case 6: builder.ipc_sel_codec(CodecInfo.ADAPTER.decode(reader)); break;
          case 7: {
            try {
              // An enum number missing from ErrorCode throws; catching it and saving the raw
              // number as a varint unknown field under tag 7 keeps it for re-encoding, while
              // err_resp keeps its earlier value, null if never set.
              builder.err_resp(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 8: builder.err_desc(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.app_mac(ProtoAdapter.STRING.decode(reader)); break;
          case 11: builder.server_host(ProtoAdapter.STRING.decode(reader)); break;
          case 12: builder.tcp_port(ProtoAdapter.STRING.decode(reader)); break;
          case 13: builder.rtp_port(ProtoAdapter.STRING.decode(reader)); break;
          case 14: builder.rtcp_port(ProtoAdapter.STRING.decode(reader)); break;
          case 16: builder.start_upload(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Any other tag, such as 10 or 15, is read with the raw adapter for its wire type and
            // kept as an unknown field, so the loop still consumes the value and moves on.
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
    public VoiceTalkReqInfo redact(VoiceTalkReqInfo value) {
      // Nested CodecInfo and NetworkAddress values go through their own redact, while scalar and
      // string fields pass through unchanged, since none of them is marked redacted.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.app_support_codecs, CodecInfo.ADAPTER);
      if (builder.vts_addr != null) builder.vts_addr = NetworkAddress.ADAPTER.redact(builder.vts_addr);
      if (builder.ipc_sel_codec != null) builder.ipc_sel_codec = CodecInfo.ADAPTER.redact(builder.ipc_sel_codec);
      // Unknown fields are dropped from the redacted copy, because their content cannot be
      // inspected here.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
