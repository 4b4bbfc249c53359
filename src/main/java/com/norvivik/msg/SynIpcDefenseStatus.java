/*
 * Models a six-field protobuf message (sequence number, serial, active flag, error code, error
 * text, IPC vendor name) as an immutable object on the Wire runtime. Values are gathered in
 * Builder, either by callers or by the adapter's decode loop, and build() hands them to the
 * constructor together with any retained unknown-field bytes. The adapter writes only non-null
 * fields in ascending tag order and appends the unknown bytes last, so a decode-then-encode round
 * trip keeps tags this class does not recognise. equals and hashCode cover those unknown bytes as
 * well as the six fields.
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
 **************************************************
 * IPC布撤防状态
 **************************************************
 */
public final class SynIpcDefenseStatus extends Message<SynIpcDefenseStatus, SynIpcDefenseStatus.Builder> {
  /**
   * Single shared adapter; the constructor passes it to Message, so every instance serializes
   * through ProtoAdapter_SynIpcDefenseStatus.
   */
  public static final ProtoAdapter<SynIpcDefenseStatus> ADAPTER = new ProtoAdapter_SynIpcDefenseStatus();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are for callers to fall back on; neither the constructor nor decode substitutes
   * them, so a field missing from the input stays null.
   */
  public static final Integer DEFAULT_REQ_SEQ = 0;

  public static final Integer DEFAULT_PRODUCTION_ID = 0;

  public static final Boolean DEFAULT_ACTIVE = false;

  public static final ErrorCode DEFAULT_ERR_RESP = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERR_DESC = "";

  public static final String DEFAULT_IPC_FACTORY = "";

  /**
   * 请求流水号
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer req_seq;

  /**
   * 序列号
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer production_id;

  /**
   * 是否布撤防
   * true - 布防
   * false - 撤防
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean active;

  /**
   * Error code of the response, on tag 5; tag 4 is not used by this message. On decode, a number
   * that ErrorCode does not define leaves this field unset and is kept among the unknown fields
   * instead.
   */
  @WireField(
      tag = 5,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode err_resp;

  /**
   * 错误描述
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String err_desc;

  /**
   * IPC厂家名
   */
  @WireField(
      tag = 18,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ipc_factory;

  /**
   * Convenience form for a message with no unknown fields, passing the shared empty ByteString.
   */
  public SynIpcDefenseStatus(Integer req_seq, Integer production_id, Boolean active, ErrorCode err_resp, String err_desc, String ipc_factory) {
    this(req_seq, production_id, active, err_resp, err_desc, ipc_factory, ByteString.EMPTY);
  }

  /**
   * Stores every reference as given with no null checks, since all fields are optional;
   * unknownFields holds the raw encoded bytes of unrecognised tags and is re-emitted verbatim by
   * encode.
   */
  public SynIpcDefenseStatus(Integer req_seq, Integer production_id, Boolean active, ErrorCode err_resp, String err_desc, String ipc_factory, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.req_seq = req_seq;
    this.production_id = production_id;
    this.active = active;
    this.err_resp = err_resp;
    this.err_desc = err_desc;
    this.ipc_factory = ipc_factory;
  }

  @Override
  public Builder newBuilder() {
    // Copies all six fields and the unknown bytes, so build() on an unmodified builder gives a
    // message equal to this one.
    Builder builder = new Builder();
    builder.req_seq = req_seq;
    builder.production_id = production_id;
    builder.active = active;
    builder.err_resp = err_resp;
    builder.err_desc = err_desc;
    builder.ipc_factory = ipc_factory;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SynIpcDefenseStatus)) return false;
    SynIpcDefenseStatus o = (SynIpcDefenseStatus) other;
    // Unknown bytes take part in equality, so two messages with identical fields but different
    // unrecognised tags are not equal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(req_seq, o.req_seq)
        && Internal.equals(production_id, o.production_id)
        && Internal.equals(active, o.active)
        && Internal.equals(err_resp, o.err_resp)
        && Internal.equals(err_desc, o.err_desc)
        && Internal.equals(ipc_factory, o.ipc_factory);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The hash is cached in the inherited hashCode field; a result that happens to be 0 cannot be
    // told apart from not-yet-computed, so it is recomputed on every call. Each null field
    // contributes 0 before the next multiply-by-37 step.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (req_seq != null ? req_seq.hashCode() : 0);
      result = result * 37 + (production_id != null ? production_id.hashCode() : 0);
      result = result * 37 + (active != null ? active.hashCode() : 0);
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
    if (active != null) builder.append(", active=").append(active);
    if (err_resp != null) builder.append(", err_resp=").append(err_resp);
    if (err_desc != null) builder.append(", err_desc=").append(err_desc);
    if (ipc_factory != null) builder.append(", ipc_factory=").append(ipc_factory);
    // Every present field is prefixed with ", " and replace(0, 2, ...) swaps the first prefix for
    // the class name: with only req_seq=7 the buffer ", req_seq=7" becomes
    // "SynIpcDefenseStatus{req_seq=7}", and with no fields set the empty buffer becomes
    // "SynIpcDefenseStatus{}".
    return builder.replace(0, 2, "SynIpcDefenseStatus{").append('}').toString();
  }

  /**
   * Mutable and unsynchronized; the public fields may be set directly or through the chaining
   * setters, which perform no checks.
   */
  public static final class Builder extends Message.Builder<SynIpcDefenseStatus, Builder> {
    public Integer req_seq;

    public Integer production_id;

    public Boolean active;

    public ErrorCode err_resp;

    public String err_desc;

    public String ipc_factory;

    public Builder() {
    }

    /**
     * 请求流水号
     */
    public Builder req_seq(Integer req_seq) {
      this.req_seq = req_seq;
      return this;
    }

    /**
     * 序列号
     */
    public Builder production_id(Integer production_id) {
      this.production_id = production_id;
      return this;
    }

    /**
     * 是否布撤防
     * true - 布防
     * false - 撤防
     */
    public Builder active(Boolean active) {
      this.active = active;
      return this;
    }

    /**
     * A null error code means tag 5 is omitted when encoded.
     */
    public Builder err_resp(ErrorCode err_resp) {
      this.err_resp = err_resp;
      return this;
    }

    /**
     * 错误描述
     */
    public Builder err_desc(String err_desc) {
      this.err_desc = err_desc;
      return this;
    }

    /**
     * IPC厂家名
     */
    public Builder ipc_factory(String ipc_factory) {
      this.ipc_factory = ipc_factory;
      return this;
    }

    @Override
    public SynIpcDefenseStatus build() {
      // buildUnknownFields supplies the bytes collected by addUnknownField and addUnknownFields,
      // so unrecognised tags survive into the new message.
      return new SynIpcDefenseStatus(req_seq, production_id, active, err_resp, err_desc, ipc_factory, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SynIpcDefenseStatus extends ProtoAdapter<SynIpcDefenseStatus> {
    ProtoAdapter_SynIpcDefenseStatus() {
      // LENGTH_DELIMITED makes this message embed in other messages as a length-prefixed block.
      super(FieldEncoding.LENGTH_DELIMITED, SynIpcDefenseStatus.class);
    }

    @Override
    public int encodedSize(SynIpcDefenseStatus value) {
      // Must match encode byte for byte, because this size becomes the length prefix when the
      // message is nested. Each present field costs its key plus its value: req_seq=5 takes one
      // key byte and one value byte, 2 in all, while tag 18 needs a two-byte key because 18*8+2 =
      // 146 exceeds 127.
      return (value.req_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.req_seq) : 0)
          + (value.production_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.production_id) : 0)
          + (value.active != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.active) : 0)
          + (value.err_resp != null ? ErrorCode.ADAPTER.encodedSizeWithTag(5, value.err_resp) : 0)
          + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.err_desc) : 0)
          + (value.ipc_factory != null ? ProtoAdapter.STRING.encodedSizeWithTag(18, value.ipc_factory) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SynIpcDefenseStatus value) throws IOException {
      if (value.req_seq != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.req_seq);
      if (value.production_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.production_id);
      if (value.active != null) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.active);
      if (value.err_resp != null) ErrorCode.ADAPTER.encodeWithTag(writer, 5, value.err_resp);
      if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.err_desc);
      if (value.ipc_factory != null) ProtoAdapter.STRING.encodeWithTag(writer, 18, value.ipc_factory);
      // Unknown bytes always go after the known fields, so their original position among them is
      // not kept.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SynIpcDefenseStatus decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessage to close this message's
      // scope in the reader.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes; a tag that appears twice overwrites
      // the earlier value in the builder, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // UINT32 values live in a Java Integer, so a value of 2^31 or more reads back as a
          // negative number with the same bits.
          case 1: builder.req_seq(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.production_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.active(ProtoAdapter.BOOL.decode(reader)); break;
          case 5: {
            try {
              builder.err_resp(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number that ErrorCode does not define is stored as an unknown varint under
              // tag 5 rather than dropped, so re-encoding still writes it; err_resp keeps whatever
              // value it already had.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: builder.err_desc(ProtoAdapter.STRING.decode(reader)); break;
          case 18: builder.ipc_factory(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag, including 4, is read with a raw adapter chosen by its wire type and
            // kept as an unknown field.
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
    public SynIpcDefenseStatus redact(SynIpcDefenseStatus value) {
      Builder builder = value.newBuilder();
      // No field is marked for redaction, so every known field is kept and only the unknown bytes
      // are dropped.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
