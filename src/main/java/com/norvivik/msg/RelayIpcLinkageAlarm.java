/*
 * Immutable Wire protobuf message pairing a request sequence and production id with a linkage
 * action, a task id and an error result. Construction goes through the constructors,
 * Builder.build(), or the nested adapter's decode, which fills a Builder one tag at a time. The
 * adapter's encodedSize and encode share the same null checks and tags. Tags 5 to 8 and any other
 * unrecognised tag are kept as unknown bytes that follow the message through equals, hashCode and
 * re-encoding until redact removes them.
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

public final class RelayIpcLinkageAlarm extends Message<RelayIpcLinkageAlarm, RelayIpcLinkageAlarm.Builder> {
  public static final ProtoAdapter<RelayIpcLinkageAlarm> ADAPTER = new ProtoAdapter_RelayIpcLinkageAlarm();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are for callers; decode leaves absent fields null instead of filling them in.
   */
  public static final Integer DEFAULT_REQ_SEQ = 0;

  public static final Integer DEFAULT_PRODUCTION_ID = 0;

  public static final Integer DEFAULT_TASK_ID = 0;

  public static final ErrorCode DEFAULT_ERR_RESP = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERR_DESC = "";

  /**
   * UINT32 travels as an unsigned varint but is held in an Integer, so a wire value of 4294967295
   * reads back as -1, and a negative Integer encodes as that large unsigned number.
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
   * Sizing, encoding, decoding and redaction of this field are all delegated to
   * AnswerSensorAction.ADAPTER.
   */
  @WireField(
      tag = 3,
      adapter = "com.norvivik.msg.AnswerSensorAction#ADAPTER"
  )
  public final AnswerSensorAction linkage_action;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer task_id;

  /**
   * Tags jump from 4 to 9, so incoming tags 5 to 8 fall to decode's default branch and are kept as
   * unknown fields.
   */
  @WireField(
      tag = 9,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode err_resp;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String err_desc;

  public RelayIpcLinkageAlarm(Integer req_seq, Integer production_id, AnswerSensorAction linkage_action, Integer task_id, ErrorCode err_resp, String err_desc) {
    // Starting with ByteString.EMPTY means no unknown bytes are carried.
    this(req_seq, production_id, linkage_action, task_id, err_resp, err_desc, ByteString.EMPTY);
  }

  public RelayIpcLinkageAlarm(Integer req_seq, Integer production_id, AnswerSensorAction linkage_action, Integer task_id, ErrorCode err_resp, String err_desc, ByteString unknownFields) {
    // The adapter given to Message is the one below, which lets the base class encode this
    // instance.
    super(ADAPTER, unknownFields);
    this.req_seq = req_seq;
    this.production_id = production_id;
    this.linkage_action = linkage_action;
    this.task_id = task_id;
    this.err_resp = err_resp;
    this.err_desc = err_desc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.req_seq = req_seq;
    builder.production_id = production_id;
    // linkage_action is copied by reference, not rebuilt, so the builder and this message share
    // the same object until redact replaces it.
    builder.linkage_action = linkage_action;
    builder.task_id = task_id;
    builder.err_resp = err_resp;
    builder.err_desc = err_desc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RelayIpcLinkageAlarm)) return false;
    RelayIpcLinkageAlarm o = (RelayIpcLinkageAlarm) other;
    // Unknown bytes participate, so messages differing only in unrecognised tags compare unequal;
    // linkage_action is compared through its own equals.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(req_seq, o.req_seq)
        && Internal.equals(production_id, o.production_id)
        && Internal.equals(linkage_action, o.linkage_action)
        && Internal.equals(task_id, o.task_id)
        && Internal.equals(err_resp, o.err_resp)
        && Internal.equals(err_desc, o.err_desc);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field; 0 marks "not computed", so a true hash
    // of 0 is recomputed each time.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 before adding the next field's hash (0 for null), so moving a
      // value to another field usually changes the result.
      result = result * 37 + (req_seq != null ? req_seq.hashCode() : 0);
      result = result * 37 + (production_id != null ? production_id.hashCode() : 0);
      result = result * 37 + (linkage_action != null ? linkage_action.hashCode() : 0);
      result = result * 37 + (task_id != null ? task_id.hashCode() : 0);
      result = result * 37 + (err_resp != null ? err_resp.hashCode() : 0);
      result = result * 37 + (err_desc != null ? err_desc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Every present field is written with a leading ", ", and replace(0, 2, ...) swaps the first
    // one for the class name: task_id=5 alone yields "RelayIpcLinkageAlarm{task_id=5}", and no
    // fields yields "RelayIpcLinkageAlarm{}".
    StringBuilder builder = new StringBuilder();
    if (req_seq != null) builder.append(", req_seq=").append(req_seq);
    if (production_id != null) builder.append(", production_id=").append(production_id);
    if (linkage_action != null) builder.append(", linkage_action=").append(linkage_action);
    if (task_id != null) builder.append(", task_id=").append(task_id);
    if (err_resp != null) builder.append(", err_resp=").append(err_resp);
    if (err_desc != null) builder.append(", err_desc=").append(err_desc);
    return builder.replace(0, 2, "RelayIpcLinkageAlarm{").append('}').toString();
  }

  /**
   * Builder does not check its values: any field may be left null, and the public fields can be
   * assigned without the setters.
   */
  public static final class Builder extends Message.Builder<RelayIpcLinkageAlarm, Builder> {
    public Integer req_seq;

    public Integer production_id;

    public AnswerSensorAction linkage_action;

    public Integer task_id;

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

    public Builder linkage_action(AnswerSensorAction linkage_action) {
      this.linkage_action = linkage_action;
      return this;
    }

    public Builder task_id(Integer task_id) {
      this.task_id = task_id;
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
    public RelayIpcLinkageAlarm build() {
      // The unknown fields passed in are those gathered by addUnknownField during decode or copied
      // by newBuilder.
      return new RelayIpcLinkageAlarm(req_seq, production_id, linkage_action, task_id, err_resp, err_desc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RelayIpcLinkageAlarm extends ProtoAdapter<RelayIpcLinkageAlarm> {
    ProtoAdapter_RelayIpcLinkageAlarm() {
      // LENGTH_DELIMITED tells an enclosing message to write this type with a length prefix.
      super(FieldEncoding.LENGTH_DELIMITED, RelayIpcLinkageAlarm.class);
    }

    @Override
    public int encodedSize(RelayIpcLinkageAlarm value) {
      // The sum must equal the bytes encode writes, covering the same null checks, tags 1–4, 9 and
      // 10, and the unknown bytes, because an enclosing writer uses it as the length prefix.
      return (value.req_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.req_seq) : 0)
          + (value.production_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.production_id) : 0)
          + (value.linkage_action != null ? AnswerSensorAction.ADAPTER.encodedSizeWithTag(3, value.linkage_action) : 0)
          + (value.task_id != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.task_id) : 0)
          + (value.err_resp != null ? ErrorCode.ADAPTER.encodedSizeWithTag(9, value.err_resp) : 0)
          + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.err_desc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RelayIpcLinkageAlarm value) throws IOException {
      // Fields are written in ascending tag order and then the unknown bytes are appended as is,
      // so re-encoding a decoded message places tags 5 to 8 after the known fields.
      if (value.req_seq != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.req_seq);
      if (value.production_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.production_id);
      if (value.linkage_action != null) AnswerSensorAction.ADAPTER.encodeWithTag(writer, 3, value.linkage_action);
      if (value.task_id != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.task_id);
      if (value.err_resp != null) ErrorCode.ADAPTER.encodeWithTag(writer, 9, value.err_resp);
      if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.err_desc);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RelayIpcLinkageAlarm decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes, and the token from beginMessage
      // must go to endMessage.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.req_seq(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.production_id(ProtoAdapter.UINT32.decode(reader)); break;
          // Unlike tag 9, no EnumConstantNotFoundException is caught here, so any exception from
          // AnswerSensorAction.ADAPTER.decode leaves this decode.
          case 3: builder.linkage_action(AnswerSensorAction.ADAPTER.decode(reader)); break;
          case 4: builder.task_id(ProtoAdapter.INT32.decode(reader)); break;
          case 9: {
            try {
              builder.err_resp(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An ErrorCode number the enum lacks leaves err_resp null and is stored as a varint
              // unknown field under tag 9, so encode still writes it.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 10: builder.err_desc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // The raw wire form of any other tag is read and stored so that encode re-emits it.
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
    public RelayIpcLinkageAlarm redact(RelayIpcLinkageAlarm value) {
      Builder builder = value.newBuilder();
      // linkage_action is replaced with its redacted form only when present, the scalar fields are
      // kept, and then the unknown bytes are cleared.
      if (builder.linkage_action != null) builder.linkage_action = AnswerSensorAction.ADAPTER.redact(builder.linkage_action);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
