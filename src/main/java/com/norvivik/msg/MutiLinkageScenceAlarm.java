/*
 * Defines an immutable protobuf message that carries a request sequence, a product id, a repeated
 * list of LinkageScenceAlarm entries, an error code, an error description and a scene UUID, plus
 * any unrecognised wire fields. Instances are made through the Builder, either by hand or by the
 * nested adapter's decode loop, and newBuilder turns a message back into an editable Builder. The
 * adapter's encodedSize and encode walk the fields in the same tag order and skip null scalars.
 * Decoding keeps unknown tags and unknown enum numbers as unknown fields, so re-encoding writes
 * them back out.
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

public final class MutiLinkageScenceAlarm extends Message<MutiLinkageScenceAlarm, MutiLinkageScenceAlarm.Builder> {
  public static final ProtoAdapter<MutiLinkageScenceAlarm> ADAPTER = new ProtoAdapter_MutiLinkageScenceAlarm();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are never applied by the constructors or by decode; a field absent from the
   * input stays null, and callers must substitute the default themselves.
   */
  public static final Integer DEFAULT_REQ_SEQ = 0;

  public static final Integer DEFAULT_PRODUCTION_ID = 0;

  public static final ErrorCode DEFAULT_ERR_RESP = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERR_DESC = "";

  public static final String DEFAULT_SCENCE_UUID = "";

  /**
   * 请求序列
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer req_seq;

  /**
   * product id
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer production_id;

  /**
   * Repeated field with tag 3: each occurrence on the wire becomes one element, in the order read;
   * with no occurrences the list is empty rather than null.
   */
  @WireField(
      tag = 3,
      adapter = "com.norvivik.msg.LinkageScenceAlarm#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<LinkageScenceAlarm> ipc_linkagescences;

  /**
   * 错误代码
   */
  @WireField(
      tag = 4,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode err_resp;

  /**
   * 错误描述
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String err_desc;

  /**
   * 场景UUID
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String scence_uuid;

  /**
   * Convenience constructor for building by hand; it records no unknown fields.
   */
  public MutiLinkageScenceAlarm(Integer req_seq, Integer production_id,
      List<LinkageScenceAlarm> ipc_linkagescences, ErrorCode err_resp, String err_desc,
      String scence_uuid) {
    this(req_seq, production_id, ipc_linkagescences, err_resp, err_desc, scence_uuid, ByteString.EMPTY);
  }

  public MutiLinkageScenceAlarm(Integer req_seq, Integer production_id,
      List<LinkageScenceAlarm> ipc_linkagescences, ErrorCode err_resp, String err_desc,
      String scence_uuid, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.req_seq = req_seq;
    this.production_id = production_id;
    // The list is stored through Wire's immutableCopyOf, so the message keeps its own unmodifiable
    // list and later edits to the caller's list do not reach it.
    this.ipc_linkagescences = Internal.immutableCopyOf("ipc_linkagescences", ipc_linkagescences);
    this.err_resp = err_resp;
    this.err_desc = err_desc;
    this.scence_uuid = scence_uuid;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.req_seq = req_seq;
    builder.production_id = production_id;
    // Gives the builder a mutable copy, so adding to or removing from builder.ipc_linkagescences
    // leaves this message's list unchanged.
    builder.ipc_linkagescences = Internal.copyOf("ipc_linkagescences", ipc_linkagescences);
    builder.err_resp = err_resp;
    builder.err_desc = err_desc;
    builder.scence_uuid = scence_uuid;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MutiLinkageScenceAlarm)) return false;
    MutiLinkageScenceAlarm o = (MutiLinkageScenceAlarm) other;
    // Unknown fields take part in equality, so two messages with the same known values but
    // different unrecognised bytes are not equal; the list is compared directly because it is
    // stored through immutableCopyOf rather than as given.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(req_seq, o.req_seq)
        && Internal.equals(production_id, o.production_id)
        && ipc_linkagescences.equals(o.ipc_linkagescences)
        && Internal.equals(err_resp, o.err_resp)
        && Internal.equals(err_desc, o.err_desc)
        && Internal.equals(scence_uuid, o.scence_uuid);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a
    // message whose real hash is 0 is recomputed on every call, which still gives the same value.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (req_seq != null ? req_seq.hashCode() : 0);
      result = result * 37 + (production_id != null ? production_id.hashCode() : 0);
      result = result * 37 + ipc_linkagescences.hashCode();
      result = result * 37 + (err_resp != null ? err_resp.hashCode() : 0);
      result = result * 37 + (err_desc != null ? err_desc.hashCode() : 0);
      result = result * 37 + (scence_uuid != null ? scence_uuid.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (req_seq != null) builder.append(", req_seq=").append(req_seq);
    if (production_id != null) builder.append(", production_id=").append(production_id);
    if (!ipc_linkagescences.isEmpty()) builder.append(", ipc_linkagescences=").append(ipc_linkagescences);
    if (err_resp != null) builder.append(", err_resp=").append(err_resp);
    if (err_desc != null) builder.append(", err_desc=").append(err_desc);
    if (scence_uuid != null) builder.append(", scence_uuid=").append(scence_uuid);
    // Each present field adds a leading ", ", and replace(0, 2, ...) swaps the first one for the
    // class prefix; with req_seq=5 alone this gives "MutiLinkageScenceAlarm{req_seq=5}", and with
    // nothing set the empty buffer becomes "MutiLinkageScenceAlarm{}".
    return builder.replace(0, 2, "MutiLinkageScenceAlarm{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<MutiLinkageScenceAlarm, Builder> {
    public Integer req_seq;

    public Integer production_id;

    public List<LinkageScenceAlarm> ipc_linkagescences;

    public ErrorCode err_resp;

    public String err_desc;

    public String scence_uuid;

    public Builder() {
      // The list starts empty and mutable so that decode can append one element per tag 3 without
      // a null check.
      ipc_linkagescences = Internal.newMutableList();
    }

    /**
     * 请求序列
     */
    public Builder req_seq(Integer req_seq) {
      this.req_seq = req_seq;
      return this;
    }

    /**
     * product id
     */
    public Builder production_id(Integer production_id) {
      this.production_id = production_id;
      return this;
    }

    public Builder ipc_linkagescences(List<LinkageScenceAlarm> ipc_linkagescences) {
      // Rejects null elements up front, but the list itself is kept by reference, so later changes
      // to it show up until build copies it.
      Internal.checkElementsNotNull(ipc_linkagescences);
      this.ipc_linkagescences = ipc_linkagescences;
      return this;
    }

    /**
     * 错误代码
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
     * 场景UUID
     */
    public Builder scence_uuid(String scence_uuid) {
      this.scence_uuid = scence_uuid;
      return this;
    }

    @Override
    public MutiLinkageScenceAlarm build() {
      // Passes the collected unknown fields, so values kept by decode or newBuilder survive into
      // the new message.
      return new MutiLinkageScenceAlarm(req_seq, production_id, ipc_linkagescences, err_resp, err_desc, scence_uuid, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_MutiLinkageScenceAlarm extends ProtoAdapter<MutiLinkageScenceAlarm> {
    ProtoAdapter_MutiLinkageScenceAlarm() {
      super(FieldEncoding.LENGTH_DELIMITED, MutiLinkageScenceAlarm.class);
    }

    @Override
    public int encodedSize(MutiLinkageScenceAlarm value) {
      // Must add up to exactly the bytes encode writes, in the same order and with the same null
      // checks, since length-delimited framing depends on this size.
      return (value.req_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.req_seq) : 0)
          + (value.production_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.production_id) : 0)
          + LinkageScenceAlarm.ADAPTER.asRepeated().encodedSizeWithTag(3, value.ipc_linkagescences)
          + (value.err_resp != null ? ErrorCode.ADAPTER.encodedSizeWithTag(4, value.err_resp) : 0)
          + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.err_desc) : 0)
          + (value.scence_uuid != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.scence_uuid) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MutiLinkageScenceAlarm value) throws IOException {
      if (value.req_seq != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.req_seq);
      if (value.production_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.production_id);
      // The repeated adapter writes one tagged entry per element, and nothing at all for an empty
      // list.
      LinkageScenceAlarm.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.ipc_linkagescences);
      if (value.err_resp != null) ErrorCode.ADAPTER.encodeWithTag(writer, 4, value.err_resp);
      if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.err_desc);
      if (value.scence_uuid != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.scence_uuid);
      // Unknown fields are written last, after all known tags, as the raw bytes gathered during
      // decode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MutiLinkageScenceAlarm decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes; a tag that appears twice overwrites
      // earlier scalar values but appends to the list.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.req_seq(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.production_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.ipc_linkagescences.add(LinkageScenceAlarm.ADAPTER.decode(reader)); break;
          case 4: {
            try {
              builder.err_resp(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number this ErrorCode does not define is stored as an unknown varint under
              // tag 4, leaving err_resp null while the value is kept for re-encoding.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.err_desc(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.scence_uuid(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire type and kept as an unknown
            // field instead of being dropped.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the nested-message scope opened by beginMessage; the token must be the one it
      // returned.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public MutiLinkageScenceAlarm redact(MutiLinkageScenceAlarm value) {
      // Redaction removes all unknown fields and redacts each nested alarm through its own
      // adapter, while the scalar fields are copied unchanged.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.ipc_linkagescences, LinkageScenceAlarm.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
