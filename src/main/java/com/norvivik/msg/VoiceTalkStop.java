/*
 * Holds an immutable protobuf message with six optional fields and converts it to and from the
 * wire format through the Wire library. A message comes from the constructors or from the Builder,
 * and the adapter's decode() also ends by calling build(). newBuilder() copies a message back into
 * a Builder so it can be edited. A null field means the tag is absent on the wire. Tags the
 * adapter does not recognise are kept as unknown fields, so they survive a decode followed by a
 * re-encode.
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

/**
 * Voicetalk 停止
 **/
public final class VoiceTalkStop extends Message<VoiceTalkStop, VoiceTalkStop.Builder> {
  /**
   * This single shared adapter does all the encoding and decoding for this type. Static
   * initialisation creates it before any instance exists, so every constructor can pass it to
   * super.
   */
  public static final ProtoAdapter<VoiceTalkStop> ADAPTER = new ProtoAdapter_VoiceTalkStop();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_* constants are only published values. No constructor, builder or decode path here
   * substitutes them, so an absent field stays null instead of taking one of these values.
   */
  public static final Integer DEFAULT_REQ_SEQ = 0;

  public static final Integer DEFAULT_PRODUCTION_ID = 0;

  public static final Integer DEFAULT_IPC_SSRC = 0;

  public static final ErrorCode DEFAULT_ERR_RESP = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERR_DESC = "";

  public static final String DEFAULT_APP_MAC = "";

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
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer ipc_ssrc;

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

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String app_mac;

  public VoiceTalkStop(Integer req_seq, Integer production_id, Integer ipc_ssrc,
      ErrorCode err_resp, String err_desc, String app_mac) {
    this(req_seq, production_id, ipc_ssrc, err_resp, err_desc, app_mac, ByteString.EMPTY);
  }

  /**
   * Stores the arguments as given, with no null checks. The unknownFields bytes are already
   * encoded, and encode() appends them verbatim after the known fields.
   */
  public VoiceTalkStop(Integer req_seq, Integer production_id, Integer ipc_ssrc,
      ErrorCode err_resp, String err_desc, String app_mac, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.req_seq = req_seq;
    this.production_id = production_id;
    this.ipc_ssrc = ipc_ssrc;
    this.err_resp = err_resp;
    this.err_desc = err_desc;
    this.app_mac = app_mac;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown bytes. So msg.newBuilder().err_resp(x).build() changes
    // only err_resp and keeps all other fields, including unrecognised tags.
    Builder builder = new Builder();
    builder.req_seq = req_seq;
    builder.production_id = production_id;
    builder.ipc_ssrc = ipc_ssrc;
    builder.err_resp = err_resp;
    builder.err_desc = err_desc;
    builder.app_mac = app_mac;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof VoiceTalkStop)) return false;
    VoiceTalkStop o = (VoiceTalkStop) other;
    // Unknown fields count toward equality, so two messages with equal known fields but different
    // unrecognised bytes are not equal. Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(req_seq, o.req_seq)
        && Internal.equals(production_id, o.production_id)
        && Internal.equals(ipc_ssrc, o.ipc_ssrc)
        && Internal.equals(err_resp, o.err_resp)
        && Internal.equals(err_desc, o.err_desc)
        && Internal.equals(app_mac, o.app_mac);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed. Each
    // step multiplies by 37 before adding, so position matters: req_seq=5 with production_id null
    // hashes differently from production_id=5 with req_seq null.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (req_seq != null ? req_seq.hashCode() : 0);
      result = result * 37 + (production_id != null ? production_id.hashCode() : 0);
      result = result * 37 + (ipc_ssrc != null ? ipc_ssrc.hashCode() : 0);
      result = result * 37 + (err_resp != null ? err_resp.hashCode() : 0);
      result = result * 37 + (err_desc != null ? err_desc.hashCode() : 0);
      result = result * 37 + (app_mac != null ? app_mac.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (req_seq != null) builder.append(", req_seq=").append(req_seq);
    if (production_id != null) builder.append(", production_id=").append(production_id);
    if (ipc_ssrc != null) builder.append(", ipc_ssrc=").append(ipc_ssrc);
    if (err_resp != null) builder.append(", err_resp=").append(err_resp);
    if (err_desc != null) builder.append(", err_desc=").append(err_desc);
    if (app_mac != null) builder.append(", app_mac=").append(app_mac);
    // Each present field is appended after a leading ", ", and replace(0, 2, ...) turns the first
    // separator into the class name. For example, req_seq=5 alone gives VoiceTalkStop{req_seq=5}.
    // If every field is null, the end index is clamped to 0 and the result is VoiceTalkStop{}.
    return builder.replace(0, 2, "VoiceTalkStop{").append('}').toString();
  }

  /**
   * A mutable staging area whose fields start null, with setters that return this for chaining.
   * build() takes the current values, so setter calls made after build() do not change a message
   * already built.
   */
  public static final class Builder extends Message.Builder<VoiceTalkStop, Builder> {
    public Integer req_seq;

    public Integer production_id;

    public Integer ipc_ssrc;

    public ErrorCode err_resp;

    public String err_desc;

    public String app_mac;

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

    public Builder ipc_ssrc(Integer ipc_ssrc) {
      this.ipc_ssrc = ipc_ssrc;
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

    @Override
    public VoiceTalkStop build() {
      return new VoiceTalkStop(req_seq, production_id, ipc_ssrc, err_resp, err_desc, app_mac, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_VoiceTalkStop extends ProtoAdapter<VoiceTalkStop> {
    ProtoAdapter_VoiceTalkStop() {
      super(FieldEncoding.LENGTH_DELIMITED, VoiceTalkStop.class);
    }

    @Override
    public int encodedSize(VoiceTalkStop value) {
      // This total must match the bytes encode() writes, because an enclosing message uses it as
      // the length prefix. For example, req_seq=300 costs 1 tag byte plus 2 varint bytes, 3 in
      // all. A negative ipc_ssrc costs 1 + 10 = 11, since INT32 sign-extends negatives to a
      // ten-byte varint.
      return (value.req_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.req_seq) : 0)
          + (value.production_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.production_id) : 0)
          + (value.ipc_ssrc != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.ipc_ssrc) : 0)
          + (value.err_resp != null ? ErrorCode.ADAPTER.encodedSizeWithTag(4, value.err_resp) : 0)
          + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.err_desc) : 0)
          + (value.app_mac != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.app_mac) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, VoiceTalkStop value) throws IOException {
      // Fields are written in tag order, 1 to 6, and then the unknown bytes. Only null suppresses
      // a field, so req_seq=0 is still written.
      if (value.req_seq != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.req_seq);
      if (value.production_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.production_id);
      if (value.ipc_ssrc != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.ipc_ssrc);
      if (value.err_resp != null) ErrorCode.ADAPTER.encodeWithTag(writer, 4, value.err_resp);
      if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.err_desc);
      if (value.app_mac != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.app_mac);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public VoiceTalkStop decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage() and endMessage(token) bracket the length-delimited body, and nextTag()
      // returns -1 at its end. If a tag repeats, the setter keeps the value read last.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.req_seq(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.production_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.ipc_ssrc(ProtoAdapter.INT32.decode(reader)); break;
          case 4: {
            try {
              builder.err_resp(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.err_desc(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.app_mac(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the encoding its wire type announces, and it is
            // kept for re-encoding.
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
    public VoiceTalkStop redact(VoiceTalkStop value) {
      // No field is marked for redaction, so every declared field is kept and only the unknown
      // fields are dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
