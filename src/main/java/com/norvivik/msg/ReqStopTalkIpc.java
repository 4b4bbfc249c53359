/*
 * An immutable protobuf message with seven optional fields: a stop-talk request for an IPC,
 * carrying ids, an ssrc, a result code and an error text. Builder collects the values and build()
 * freezes them into a message; ADAPTER turns messages into wire bytes and back by tag numbers 1 to
 * 6 and 9. A null field means the field is absent, so it is neither encoded nor printed. On
 * decode, tags the adapter does not know are kept as raw unknown fields, and encode writes them
 * back after the known fields.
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

public final class ReqStopTalkIpc extends Message<ReqStopTalkIpc, ReqStopTalkIpc.Builder> {
  /**
   * The constructor hands ADAPTER to the superclass, so every instance, including decoded ones,
   * shares this single adapter.
   */
  public static final ProtoAdapter<ReqStopTalkIpc> ADAPTER = new ProtoAdapter_ReqStopTalkIpc();

  private static final long serialVersionUID = 0L;

  /**
   * None of the code here substitutes the DEFAULT_ constants for missing values: an absent field
   * stays null after decode and after build().
   */
  public static final String DEFAULT_IPC_ID = "";

  public static final Integer DEFAULT_SSRC = 0;

  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_USERID = "";

  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERRDESC = "";

  public static final String DEFAULT_APP_MAC = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ipc_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer ssrc;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String clientid;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String userid;

  @WireField(
      tag = 5,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode res;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ErrDesc;

  /**
   * Tag 9 follows tag 6, so the decode switch has no case for tags 7 and 8; either one lands in
   * the default branch as an unknown field.
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String app_mac;

  public ReqStopTalkIpc(String ipc_id, Integer ssrc, String clientid, String userid,
      ErrorCode res, String ErrDesc, String app_mac) {
    // This overload has no unrecognised wire data to keep, so it passes an empty unknown-field
    // set.
    this(ipc_id, ssrc, clientid, userid, res, ErrDesc, app_mac, ByteString.EMPTY);
  }

  public ReqStopTalkIpc(String ipc_id, Integer ssrc, String clientid, String userid,
      ErrorCode res, String ErrDesc, String app_mac, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ipc_id = ipc_id;
    this.ssrc = ssrc;
    this.clientid = clientid;
    this.userid = userid;
    this.res = res;
    this.ErrDesc = ErrDesc;
    this.app_mac = app_mac;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ipc_id = ipc_id;
    builder.ssrc = ssrc;
    builder.clientid = clientid;
    builder.userid = userid;
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    builder.app_mac = app_mac;
    // Copying the unknown fields lets newBuilder().build() reproduce the same bytes on re-encode,
    // not just the same known fields.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ReqStopTalkIpc)) return false;
    ReqStopTalkIpc o = (ReqStopTalkIpc) other;
    // Unknown fields take part in equality, so two messages whose known fields match but whose
    // unrecognised tags differ are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(ipc_id, o.ipc_id)
        && Internal.equals(ssrc, o.ssrc)
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(userid, o.userid)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc)
        && Internal.equals(app_mac, o.app_mac);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, and 0 means not yet computed. A hash
    // that really comes out as 0 is recomputed on each call, which costs time but gives the same
    // value. This caching is sound because every field is final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (ipc_id != null ? ipc_id.hashCode() : 0);
      result = result * 37 + (ssrc != null ? ssrc.hashCode() : 0);
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (userid != null ? userid.hashCode() : 0);
      result = result * 37 + (res != null ? res.hashCode() : 0);
      result = result * 37 + (ErrDesc != null ? ErrDesc.hashCode() : 0);
      result = result * 37 + (app_mac != null ? app_mac.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field adds a leading ", ". The replace(0, 2, ...) call swaps the first one for
    // the class prefix, so ssrc=5 alone prints as "ReqStopTalkIpc{ssrc=5}". With all fields null
    // the builder is empty, the end index is clamped to 0, and the result is "ReqStopTalkIpc{}".
    if (ipc_id != null) builder.append(", ipc_id=").append(ipc_id);
    if (ssrc != null) builder.append(", ssrc=").append(ssrc);
    if (clientid != null) builder.append(", clientid=").append(clientid);
    if (userid != null) builder.append(", userid=").append(userid);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    if (app_mac != null) builder.append(", app_mac=").append(app_mac);
    return builder.replace(0, 2, "ReqStopTalkIpc{").append('}').toString();
  }

  /**
   * A mutable collector with no validation: each setter returns this for chaining and accepts
   * null. Calling a setter twice keeps the last value.
   */
  public static final class Builder extends Message.Builder<ReqStopTalkIpc, Builder> {
    public String ipc_id;

    public Integer ssrc;

    public String clientid;

    public String userid;

    public ErrorCode res;

    public String ErrDesc;

    public String app_mac;

    public Builder() {
    }

    public Builder ipc_id(String ipc_id) {
      this.ipc_id = ipc_id;
      return this;
    }

    public Builder ssrc(Integer ssrc) {
      this.ssrc = ssrc;
      return this;
    }

    public Builder clientid(String clientid) {
      this.clientid = clientid;
      return this;
    }

    public Builder userid(String userid) {
      this.userid = userid;
      return this;
    }

    public Builder res(ErrorCode res) {
      this.res = res;
      return this;
    }

    public Builder ErrDesc(String ErrDesc) {
      this.ErrDesc = ErrDesc;
      return this;
    }

    public Builder app_mac(String app_mac) {
      this.app_mac = app_mac;
      return this;
    }

    @Override
    public ReqStopTalkIpc build() {
      // Unknown fields gathered through addUnknownField, either by decode or copied in by
      // newBuilder, are carried into the new message here.
      return new ReqStopTalkIpc(ipc_id, ssrc, clientid, userid, res, ErrDesc, app_mac, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqStopTalkIpc extends ProtoAdapter<ReqStopTalkIpc> {
    ProtoAdapter_ReqStopTalkIpc() {
      // LENGTH_DELIMITED is the wire type used when this message is embedded as a field in another
      // message.
      super(FieldEncoding.LENGTH_DELIMITED, ReqStopTalkIpc.class);
    }

    @Override
    public int encodedSize(ReqStopTalkIpc value) {
      // The sum counts only non-null fields plus the raw unknown-field bytes. It must stay in step
      // with encode(), because a length prefix based on this number would otherwise disagree with
      // the bytes actually written.
      return (value.ipc_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.ipc_id) : 0)
          + (value.ssrc != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.ssrc) : 0)
          + (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.clientid) : 0)
          + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.userid) : 0)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(5, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.ErrDesc) : 0)
          + (value.app_mac != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.app_mac) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqStopTalkIpc value) throws IOException {
      // Known fields are written in ascending tag order, and the preserved unknown bytes are
      // appended last.
      if (value.ipc_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ipc_id);
      if (value.ssrc != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.ssrc);
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.clientid);
      if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.userid);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 5, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.ErrDesc);
      if (value.app_mac != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.app_mac);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqStopTalkIpc decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage, which closes this message's
      // bounds so a nested read does not run past its length.
      long token = reader.beginMessage();
      // nextTag() returns -1 at the end of the message. If a tag repeats, a later value overwrites
      // an earlier one through the setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.ipc_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.ssrc(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
          // An enum number that ErrorCode does not define leaves res unset. The raw number is
          // stored as a VARINT unknown field under tag 5, so re-encoding still emits it.
          case 5: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.app_mac(ProtoAdapter.STRING.decode(reader)); break;
          // The field's own wire encoding is read first, so any unknown tag, including 7 and 8,
          // can be skipped correctly and kept byte-for-byte.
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
    public ReqStopTalkIpc redact(ReqStopTalkIpc value) {
      // Redaction keeps every declared field as it is and only drops the unknown fields, because
      // no field here is marked for removal.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
