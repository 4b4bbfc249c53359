/*
 * Defines an immutable Wire protobuf message for a client-initiated talk (intercom) request to an
 * IPC, along with its binary codec and a mutable builder. It carries identifiers, the app's
 * supported codecs, stream-exchange and server addresses, and the centre's result. Decoding reads
 * tagged fields into a Builder, then calls build(), which passes everything to the full
 * constructor. Encoding writes each non-null field in ascending tag order, then appends any
 * preserved unknown fields. newBuilder() and redact() both start from a copy of an existing
 * message, so a message instance itself is never modified.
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

/**
 *客户端主动发起对讲
 */
public final class ReqStartTalkIpc extends Message<ReqStartTalkIpc, ReqStartTalkIpc.Builder> {
  /**
   * Single shared codec that the constructors hand to the Message base; encode, decode and size
   * calls all go through it.
   */
  public static final ProtoAdapter<ReqStartTalkIpc> ADAPTER = new ProtoAdapter_ReqStartTalkIpc();

  /**
   * Message is Serializable; this fixes the stream identifier so serialized forms stay compatible
   * across rebuilds of this class.
   */
  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants give each scalar's proto default; decode leaves absent fields null, and
   * this class never substitutes these values, so callers handle null themselves.
   */
  public static final Integer DEFAULT_APP_SSRC = 0;

  public static final Integer DEFAULT_STREAMEXCHANGE_PORT = 0;

  /**
   * Default for the result enum is ERR_UNKNOWN, not a success value, so treating a missing res as
   * this default reads as a failure.
   */
  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final Integer DEFAULT_START_UPLOAD = 0;

  public static final String DEFAULT_RTCP_PORT = "";

  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_CODEC = "";

  public static final String DEFAULT_IPC_ID = "";

  public static final String DEFAULT_RTP_PORT = "";

  public static final String DEFAULT_SERVER_HOST = "";

  public static final String DEFAULT_ERRDESC = "";

  public static final String DEFAULT_USERID = "";

  public static final String DEFAULT_STREAMEXCHANGE_IP = "";

  public static final String DEFAULT_APP_MAC = "";

  public static final String DEFAULT_TCP_PORT = "";

  /**
   * IPC的id
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String ipc_id;

  /**
   * APP的id
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String clientid;

  /**
   * APP登录的id
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public final String userid;

  /**
   * APP支持的所有语音编解码类型
   */
  @WireField(
      adapter = "com.norvivik.msg.CodecInfo#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 4
  )
  public final List<CodecInfo> app_support_codecs;

  /**
   * app方的ssrc
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      tag = 5
  )
  public final Integer app_ssrc;

  /**
   * 中心交互服务ip
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 6
  )
  public final String streamexchange_ip;

  /**
   * 中心交互服务端口
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      tag = 7
  )
  public final Integer streamexchange_port;

  /**
   * 服务器最终选定IPC支持的语音编解码类型
   */
  @WireField(
      adapter = "com.norvivik.msg.CodecInfo#ADAPTER",
      tag = 8
  )
  public final CodecInfo ipc_sel_codec;

  /**
   * 中心返回的结果
   */
  @WireField(
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER",
      tag = 9
  )
  public final ErrorCode res;

  /**
   * 错误描述
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 10
  )
  public final String ErrDesc;

  /**
   * 手机侧关联标识
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 11
  )
  public final String app_mac;

  /**
   * 语音编解码类型
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 20
  )
  public final String codec;

  /**
   * 服务器ip
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 21
  )
  public final String server_host;

  /**
   * 服务器端tcp的端口
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 22
  )
  public final String tcp_port;

  /**
   * 服务器端rtp的端口
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 23
  )
  public final String rtp_port;

  /**
   * rtcp的端口
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 24
  )
  public final String rtcp_port;

  /**
   * 是否开启上行数据传输
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      tag = 26
  )
  public final Integer start_upload;

  /**
   * Convenience constructor for messages built in code; it delegates with ByteString.EMPTY, so the
   * message starts with no unknown fields.
   */
  public ReqStartTalkIpc(String ipc_id, String clientid, String userid,
      List<CodecInfo> app_support_codecs, Integer app_ssrc, String streamexchange_ip,
      Integer streamexchange_port, CodecInfo ipc_sel_codec, ErrorCode res, String ErrDesc,
      String app_mac, String codec, String server_host, String tcp_port, String rtp_port,
      String rtcp_port, Integer start_upload) {
    this(ipc_id, clientid, userid, app_support_codecs, app_ssrc, streamexchange_ip, streamexchange_port, ipc_sel_codec, res, ErrDesc, app_mac, codec, server_host, tcp_port, rtp_port, rtcp_port, start_upload, ByteString.EMPTY);
  }

  public ReqStartTalkIpc(String ipc_id, String clientid, String userid,
      List<CodecInfo> app_support_codecs, Integer app_ssrc, String streamexchange_ip,
      Integer streamexchange_port, CodecInfo ipc_sel_codec, ErrorCode res, String ErrDesc,
      String app_mac, String codec, String server_host, String tcp_port, String rtp_port,
      String rtcp_port, Integer start_upload, ByteString unknownFields) {
    // The base class keeps the adapter and the unknown-field bytes; encode appends those bytes and
    // equals and hashCode include them.
    super(ADAPTER, unknownFields);
    this.ipc_id = ipc_id;
    this.clientid = clientid;
    this.userid = userid;
    // Wire's immutableCopyOf stores an unmodifiable copy, so later edits to the builder's list
    // cannot change this message, and equals, hashCode and toString can call the list without a
    // null check.
    this.app_support_codecs = Internal.immutableCopyOf("app_support_codecs", app_support_codecs);
    this.app_ssrc = app_ssrc;
    this.streamexchange_ip = streamexchange_ip;
    this.streamexchange_port = streamexchange_port;
    this.ipc_sel_codec = ipc_sel_codec;
    this.res = res;
    this.ErrDesc = ErrDesc;
    this.app_mac = app_mac;
    this.codec = codec;
    this.server_host = server_host;
    this.tcp_port = tcp_port;
    this.rtp_port = rtp_port;
    this.rtcp_port = rtcp_port;
    this.start_upload = start_upload;
  }

  /**
   * Produces an editable builder holding this message's current values; calling build() on it
   * without changes gives a message equal to this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ipc_id = ipc_id;
    builder.clientid = clientid;
    builder.userid = userid;
    // The copy is mutable, so adding to builder.app_support_codecs cannot affect the immutable
    // list held by this message.
    builder.app_support_codecs = Internal.copyOf("app_support_codecs", app_support_codecs);
    builder.app_ssrc = app_ssrc;
    builder.streamexchange_ip = streamexchange_ip;
    builder.streamexchange_port = streamexchange_port;
    builder.ipc_sel_codec = ipc_sel_codec;
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    builder.app_mac = app_mac;
    builder.codec = codec;
    builder.server_host = server_host;
    builder.tcp_port = tcp_port;
    builder.rtp_port = rtp_port;
    builder.rtcp_port = rtcp_port;
    builder.start_upload = start_upload;
    // Carrying unknown fields across means a message decoded from a newer sender keeps its extra
    // fields when edited and re-encoded.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Value equality covers unknown fields plus all 17 declared fields; Internal.equals treats two
   * nulls as equal and null versus a value as unequal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ReqStartTalkIpc)) return false;
    ReqStartTalkIpc o = (ReqStartTalkIpc) other;
    // The codec list is compared with plain equals, with no null guard, because the constructor
    // always stores a non-null copy.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(ipc_id, o.ipc_id)
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(userid, o.userid)
        && app_support_codecs.equals(o.app_support_codecs)
        && Internal.equals(app_ssrc, o.app_ssrc)
        && Internal.equals(streamexchange_ip, o.streamexchange_ip)
        && Internal.equals(streamexchange_port, o.streamexchange_port)
        && Internal.equals(ipc_sel_codec, o.ipc_sel_codec)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc)
        && Internal.equals(app_mac, o.app_mac)
        && Internal.equals(codec, o.codec)
        && Internal.equals(server_host, o.server_host)
        && Internal.equals(tcp_port, o.tcp_port)
        && Internal.equals(rtp_port, o.rtp_port)
        && Internal.equals(rtcp_port, o.rtcp_port)
        && Internal.equals(start_upload, o.start_upload);
  }

  /**
   * The result is cached in the base class's hashCode field, with 0 meaning not yet computed; a
   * message whose hash really works out to 0 is recomputed on every call, but the result stays the
   * same.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Hash starts from the unknown fields, then folds in each field as result*37 + fieldHash,
      // with null adding 0; for example, a running value of 2 followed by a null field becomes 74.
      result = unknownFields().hashCode();
      result = result * 37 + (ipc_id != null ? ipc_id.hashCode() : 0);
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (userid != null ? userid.hashCode() : 0);
      result = result * 37 + app_support_codecs.hashCode();
      result = result * 37 + (app_ssrc != null ? app_ssrc.hashCode() : 0);
      result = result * 37 + (streamexchange_ip != null ? streamexchange_ip.hashCode() : 0);
      result = result * 37 + (streamexchange_port != null ? streamexchange_port.hashCode() : 0);
      result = result * 37 + (ipc_sel_codec != null ? ipc_sel_codec.hashCode() : 0);
      result = result * 37 + (res != null ? res.hashCode() : 0);
      result = result * 37 + (ErrDesc != null ? ErrDesc.hashCode() : 0);
      result = result * 37 + (app_mac != null ? app_mac.hashCode() : 0);
      result = result * 37 + (codec != null ? codec.hashCode() : 0);
      result = result * 37 + (server_host != null ? server_host.hashCode() : 0);
      result = result * 37 + (tcp_port != null ? tcp_port.hashCode() : 0);
      result = result * 37 + (rtp_port != null ? rtp_port.hashCode() : 0);
      result = result * 37 + (rtcp_port != null ? rtcp_port.hashCode() : 0);
      result = result * 37 + (start_upload != null ? start_upload.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Only non-null fields and a non-empty codec list are printed, each with a leading ", ".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (ipc_id != null) builder.append(", ipc_id=").append(ipc_id);
    if (clientid != null) builder.append(", clientid=").append(clientid);
    if (userid != null) builder.append(", userid=").append(userid);
    if (!app_support_codecs.isEmpty()) builder.append(", app_support_codecs=").append(app_support_codecs);
    if (app_ssrc != null) builder.append(", app_ssrc=").append(app_ssrc);
    if (streamexchange_ip != null) builder.append(", streamexchange_ip=").append(streamexchange_ip);
    if (streamexchange_port != null) builder.append(", streamexchange_port=").append(streamexchange_port);
    if (ipc_sel_codec != null) builder.append(", ipc_sel_codec=").append(ipc_sel_codec);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    if (app_mac != null) builder.append(", app_mac=").append(app_mac);
    if (codec != null) builder.append(", codec=").append(codec);
    if (server_host != null) builder.append(", server_host=").append(server_host);
    if (tcp_port != null) builder.append(", tcp_port=").append(tcp_port);
    if (rtp_port != null) builder.append(", rtp_port=").append(rtp_port);
    if (rtcp_port != null) builder.append(", rtcp_port=").append(rtcp_port);
    if (start_upload != null) builder.append(", start_upload=").append(start_upload);
    // Replacing the first two characters swaps the leading ", " for the class name. For example,
    // with only ipc_id "a" set, ", ipc_id=a" becomes "ReqStartTalkIpc{ipc_id=a}". With no fields
    // set, the empty buffer gives "ReqStartTalkIpc{}".
    return builder.replace(0, 2, "ReqStartTalkIpc{").append('}').toString();
  }

  /**
   * Length-delimited codec for the message; encodedSize and encode must stay in step, using the
   * same null checks and tags, or writers would reserve the wrong byte count.
   */
  private static final class ProtoAdapter_ReqStartTalkIpc extends ProtoAdapter<ReqStartTalkIpc> {
    ProtoAdapter_ReqStartTalkIpc() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqStartTalkIpc.class);
    }

    /**
     * Sums each non-null field's tagged size plus the raw unknown-field bytes; tags 12 to 19 and
     * 25 are not declared and so never contribute.
     */
    @Override
    public int encodedSize(ReqStartTalkIpc value) {
      return (value.ipc_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.ipc_id) : 0)
          + (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.clientid) : 0)
          + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.userid) : 0)
          + CodecInfo.ADAPTER.asRepeated().encodedSizeWithTag(4, value.app_support_codecs)
          + (value.app_ssrc != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.app_ssrc) : 0)
          + (value.streamexchange_ip != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.streamexchange_ip) : 0)
          + (value.streamexchange_port != null ? ProtoAdapter.INT32.encodedSizeWithTag(7, value.streamexchange_port) : 0)
          + (value.ipc_sel_codec != null ? CodecInfo.ADAPTER.encodedSizeWithTag(8, value.ipc_sel_codec) : 0)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(9, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.ErrDesc) : 0)
          + (value.app_mac != null ? ProtoAdapter.STRING.encodedSizeWithTag(11, value.app_mac) : 0)
          + (value.codec != null ? ProtoAdapter.STRING.encodedSizeWithTag(20, value.codec) : 0)
          + (value.server_host != null ? ProtoAdapter.STRING.encodedSizeWithTag(21, value.server_host) : 0)
          + (value.tcp_port != null ? ProtoAdapter.STRING.encodedSizeWithTag(22, value.tcp_port) : 0)
          + (value.rtp_port != null ? ProtoAdapter.STRING.encodedSizeWithTag(23, value.rtp_port) : 0)
          + (value.rtcp_port != null ? ProtoAdapter.STRING.encodedSizeWithTag(24, value.rtcp_port) : 0)
          + (value.start_upload != null ? ProtoAdapter.INT32.encodedSizeWithTag(26, value.start_upload) : 0)
          + value.unknownFields().size();
    }

    /**
     * Fields are written in ascending tag order, skipping nulls, so a field set to null is absent
     * on the wire rather than sent as an empty value.
     */
    @Override
    public void encode(ProtoWriter writer, ReqStartTalkIpc value) throws IOException {
      if (value.ipc_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ipc_id);
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.clientid);
      if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.userid);
      // Writes one tag-4 entry per codec in list order, which decode reads back one element at a
      // time in the same order.
      CodecInfo.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.app_support_codecs);
      if (value.app_ssrc != null) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.app_ssrc);
      if (value.streamexchange_ip != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.streamexchange_ip);
      if (value.streamexchange_port != null) ProtoAdapter.INT32.encodeWithTag(writer, 7, value.streamexchange_port);
      if (value.ipc_sel_codec != null) CodecInfo.ADAPTER.encodeWithTag(writer, 8, value.ipc_sel_codec);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 9, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.ErrDesc);
      if (value.app_mac != null) ProtoAdapter.STRING.encodeWithTag(writer, 11, value.app_mac);
      if (value.codec != null) ProtoAdapter.STRING.encodeWithTag(writer, 20, value.codec);
      if (value.server_host != null) ProtoAdapter.STRING.encodeWithTag(writer, 21, value.server_host);
      if (value.tcp_port != null) ProtoAdapter.STRING.encodeWithTag(writer, 22, value.tcp_port);
      if (value.rtp_port != null) ProtoAdapter.STRING.encodeWithTag(writer, 23, value.rtp_port);
      if (value.rtcp_port != null) ProtoAdapter.STRING.encodeWithTag(writer, 24, value.rtcp_port);
      if (value.start_upload != null) ProtoAdapter.INT32.encodeWithTag(writer, 26, value.start_upload);
      // Unknown fields go last, so a re-encoded message may order bytes differently from its input
      // while carrying the same data.
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads tags until the reader reports -1 at the end of this message's bytes. A later
     * occurrence of a scalar tag overwrites an earlier one, while each tag-4 occurrence appends.
     */
    @Override
    public ReqStartTalkIpc decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage after the loop, so the reader's
      // nested-message bookkeeping stays balanced.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.ipc_id(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 2: {
            builder.clientid(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 3: {
            builder.userid(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 4: {
            // Adds straight to the builder's list, which the Builder constructor initialised, so
            // no null check is needed.
            builder.app_support_codecs.add(CodecInfo.ADAPTER.decode(reader));
            break;
          }
          case 5: {
            builder.app_ssrc(ProtoAdapter.INT32.decode(reader));
            break;
          }
          case 6: {
            builder.streamexchange_ip(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 7: {
            builder.streamexchange_port(ProtoAdapter.INT32.decode(reader));
            break;
          }
          case 8: {
            builder.ipc_sel_codec(CodecInfo.ADAPTER.decode(reader));
            break;
          }
          case 9: {
            // An ErrorCode number with no matching constant throws; the catch keeps it as a tag-9
            // varint unknown field. For example, a 999 leaves res unset, and encode later writes
            // 999 back out after the known fields.
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 10: {
            builder.ErrDesc(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 11: {
            builder.app_mac(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 20: {
            builder.codec(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 21: {
            builder.server_host(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 22: {
            builder.tcp_port(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 23: {
            builder.rtp_port(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 24: {
            builder.rtcp_port(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 26: {
            builder.start_upload(ProtoAdapter.INT32.decode(reader));
            break;
          }
          // Any undeclared tag, such as 25, is read by peeking its wire type, decoding it raw and
          // storing it as an unknown field, so no input bytes are dropped.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build() copies the codec list into an immutable list and attaches the collected unknown
      // fields.
      return builder.build();
    }

    /**
     * Returns a copy with nested CodecInfo messages passed through their own redact and all
     * unknown fields removed; every other field here is left unchanged.
     */
    @Override
    public ReqStartTalkIpc redact(ReqStartTalkIpc value) {
      Builder builder = value.newBuilder();
      // Redacts each codec element in place inside the builder's mutable copy, leaving the
      // original message's list untouched.
      Internal.redactElements(builder.app_support_codecs, CodecInfo.ADAPTER);
      if (builder.ipc_sel_codec != null) builder.ipc_sel_codec = CodecInfo.ADAPTER.redact(builder.ipc_sel_codec);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable, unsynchronized holder used both by callers and by decode. Fields are public and can
   * be set directly, bypassing the null-element check that the list setter applies.
   */
  public static final class Builder extends Message.Builder<ReqStartTalkIpc, Builder> {
    public String ipc_id;

    public String clientid;

    public String userid;

    public List<CodecInfo> app_support_codecs;

    public Integer app_ssrc;

    public String streamexchange_ip;

    public Integer streamexchange_port;

    public CodecInfo ipc_sel_codec;

    public ErrorCode res;

    public String ErrDesc;

    public String app_mac;

    public String codec;

    public String server_host;

    public String tcp_port;

    public String rtp_port;

    public String rtcp_port;

    public Integer start_upload;

    /**
     * Starting with an empty mutable list lets decode and callers append codecs without first
     * assigning a list.
     */
    public Builder() {
      app_support_codecs = Internal.newMutableList();
    }

    /**
     * IPC的id
     */
    public Builder ipc_id(String ipc_id) {
      this.ipc_id = ipc_id;
      return this;
    }

    /**
     * APP的id
     */
    public Builder clientid(String clientid) {
      this.clientid = clientid;
      return this;
    }

    /**
     * APP登录的id
     */
    public Builder userid(String userid) {
      this.userid = userid;
      return this;
    }

    /**
     * APP支持的所有语音编解码类型
     */
    public Builder app_support_codecs(List<CodecInfo> app_support_codecs) {
      // Rejects a list that contains null elements. The list is stored without copying, so edits
      // made through the caller's reference before build() still appear in the built message.
      Internal.checkElementsNotNull(app_support_codecs);
      this.app_support_codecs = app_support_codecs;
      return this;
    }

    /**
     * app方的ssrc
     */
    public Builder app_ssrc(Integer app_ssrc) {
      this.app_ssrc = app_ssrc;
      return this;
    }

    /**
     * 中心交互服务ip
     */
    public Builder streamexchange_ip(String streamexchange_ip) {
      this.streamexchange_ip = streamexchange_ip;
      return this;
    }

    /**
     * 中心交互服务端口
     */
    public Builder streamexchange_port(Integer streamexchange_port) {
      this.streamexchange_port = streamexchange_port;
      return this;
    }

    /**
     * 服务器最终选定IPC支持的语音编解码类型
     */
    public Builder ipc_sel_codec(CodecInfo ipc_sel_codec) {
      this.ipc_sel_codec = ipc_sel_codec;
      return this;
    }

    /**
     * 中心返回的结果
     */
    public Builder res(ErrorCode res) {
      this.res = res;
      return this;
    }

    /**
     * 错误描述
     */
    public Builder ErrDesc(String ErrDesc) {
      this.ErrDesc = ErrDesc;
      return this;
    }

    /**
     * 手机侧关联标识
     */
    public Builder app_mac(String app_mac) {
      this.app_mac = app_mac;
      return this;
    }

    /**
     * 语音编解码类型
     */
    public Builder codec(String codec) {
      this.codec = codec;
      return this;
    }

    /**
     * 服务器ip
     */
    public Builder server_host(String server_host) {
      this.server_host = server_host;
      return this;
    }

    /**
     * 服务器端tcp的端口
     */
    public Builder tcp_port(String tcp_port) {
      this.tcp_port = tcp_port;
      return this;
    }

    /**
     * 服务器端rtp的端口
     */
    public Builder rtp_port(String rtp_port) {
      this.rtp_port = rtp_port;
      return this;
    }

    /**
     * rtcp的端口
     */
    public Builder rtcp_port(String rtcp_port) {
      this.rtcp_port = rtcp_port;
      return this;
    }

    /**
     * 是否开启上行数据传输
     */
    public Builder start_upload(Integer start_upload) {
      this.start_upload = start_upload;
      return this;
    }

    /**
     * Passes the current field values to the full constructor, which makes the immutable list
     * copy; the builder can be changed and built again without affecting messages already built.
     */
    @Override
    public ReqStartTalkIpc build() {
      // super.buildUnknownFields() combines unknown fields added by decode or carried over by
      // newBuilder into one ByteString.
      return new ReqStartTalkIpc(ipc_id, clientid, userid, app_support_codecs, app_ssrc, streamexchange_ip, streamexchange_port, ipc_sel_codec, res, ErrDesc, app_mac, codec, server_host, tcp_port, rtp_port, rtcp_port, start_upload, super.buildUnknownFields());
    }
  }
}
