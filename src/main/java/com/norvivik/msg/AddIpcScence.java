/*
 * An immutable protobuf message carrying a sender sequence number, a producer id, a record uuid, a
 * repeated list of IpcScenceInfomation entries, and an ErrorCode with its description. The nested
 * adapter sizes and writes the set fields in tag order 1 to 6, then appends the preserved unknown
 * bytes. Its decode fills a Builder tag by tag and calls build(). newBuilder() and build() convert
 * between the two forms, copying the list each way so a built message never shares a mutable list.
 * Unrecognized tags and unknown ErrorCode numbers are kept as unknown fields, so they survive a
 * decode-then-encode round trip.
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

public final class AddIpcScence extends Message<AddIpcScence, AddIpcScence.Builder> {
  /**
   * These defaults are only published for callers. The constructor never applies them, so an unset
   * field stays null.
   */
  public static final String DEFAULT_SCENCE_UUID = "";

  public static final String DEFAULT_ERR_DESC = "";

  private static final long serialVersionUID = 0L;

  /**
   * A single codec instance is shared by every message through super(ADAPTER, ...).
   */
  public static final ProtoAdapter<AddIpcScence> ADAPTER = new ProtoAdapter_AddIpcScence();

  public static final Integer DEFAULT_REQ_SEQ = 0;

  public static final Integer DEFAULT_PRODUCTION_ID = 0;

  public static final ErrorCode DEFAULT_ERR_RESP = ErrorCode.ERR_UNKNOWN;

  /**
   * 可选，发送端的序列号
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer req_seq;

  /**
   * 可选，生产商id
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer production_id;

  /**
   * 可选，这条IPC记录的唯一标示
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String scence_uuid;

  /**
   * IPC场景信息
   */
  @WireField(
      tag = 4,
      label = WireField.Label.REPEATED,
      adapter = "com.norvivik.msg.IpcScenceInfomation#ADAPTER"
  )
  public final List<IpcScenceInfomation> ipc_scences;

  /**
   * 错误代码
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

  public AddIpcScence(Integer req_seq, Integer production_id, String scence_uuid,
      List<IpcScenceInfomation> ipc_scences, ErrorCode err_resp, String err_desc) {
    // Convenience form for a message with no unknown fields.
    this(req_seq, production_id, scence_uuid, ipc_scences, err_resp, err_desc, ByteString.EMPTY);
  }

  public AddIpcScence(Integer req_seq, Integer production_id, String scence_uuid,
      List<IpcScenceInfomation> ipc_scences, ErrorCode err_resp, String err_desc,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.req_seq = req_seq;
    this.production_id = production_id;
    this.scence_uuid = scence_uuid;
    // Wire's immutableCopyOf throws on a null list or a null element. That guarantees ipc_scences
    // is never null, which is why equals, hashCode, toString and the adapter use it without null
    // checks.
    this.ipc_scences = Internal.immutableCopyOf("ipc_scences", ipc_scences);
    this.err_resp = err_resp;
    this.err_desc = err_desc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.req_seq = req_seq;
    builder.production_id = production_id;
    builder.scence_uuid = scence_uuid;
    // copyOf gives the builder its own list, so adding to the builder does not change this
    // message.
    builder.ipc_scences = Internal.copyOf("ipc_scences", ipc_scences);
    builder.err_resp = err_resp;
    builder.err_desc = err_desc;
    // Unknown fields are carried over so a rebuilt message re-encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AddIpcScence)) return false;
    AddIpcScence o = (AddIpcScence) other;
    // Unknown fields take part in equality, so two messages with the same known values but
    // different unread tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(req_seq, o.req_seq)
        && Internal.equals(production_id, o.production_id)
        && Internal.equals(scence_uuid, o.scence_uuid)
        && ipc_scences.equals(o.ipc_scences)
        && Internal.equals(err_resp, o.err_resp)
        && Internal.equals(err_desc, o.err_desc);
  }

  @Override
  public int hashCode() {
    // The result is cached in Message's hashCode field. Because 0 means not yet computed, a real
    // hash of 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, with null counting as 0. An
      // Integer hashes to its own value, so req_seq = 5 adds 5 at this step.
      result = result * 37 + (req_seq != null ? req_seq.hashCode() : 0);
      result = result * 37 + (production_id != null ? production_id.hashCode() : 0);
      result = result * 37 + (scence_uuid != null ? scence_uuid.hashCode() : 0);
      // There is no null check because the list is never null, and an empty list hashes to 1 under
      // the List contract.
      result = result * 37 + ipc_scences.hashCode();
      result = result * 37 + (err_resp != null ? err_resp.hashCode() : 0);
      result = result * 37 + (err_desc != null ? err_desc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every part begins with ", ". The replace(0, 2, ...) call swaps the first separator for the
    // class name, so only req_seq = 5 gives "AddIpcScence{req_seq=5}", and nothing set gives
    // "AddIpcScence{}".
    if (req_seq != null) builder.append(", req_seq=").append(req_seq);
    if (production_id != null) builder.append(", production_id=").append(production_id);
    if (scence_uuid != null) builder.append(", scence_uuid=").append(scence_uuid);
    if (!ipc_scences.isEmpty()) builder.append(", ipc_scences=").append(ipc_scences);
    if (err_resp != null) builder.append(", err_resp=").append(err_resp);
    if (err_desc != null) builder.append(", err_desc=").append(err_desc);
    return builder.replace(0, 2, "AddIpcScence{").append('}').toString();
  }

  private static final class ProtoAdapter_AddIpcScence extends ProtoAdapter<AddIpcScence> {
    ProtoAdapter_AddIpcScence() {
      // The message uses LENGTH_DELIMITED because, when nested, it is written as a length-prefixed
      // block of bytes.
      super(FieldEncoding.LENGTH_DELIMITED, AddIpcScence.class);
    }

    @Override
    public int encodedSize(AddIpcScence value) {
      int size = 0;
      // encodedSize must count exactly what encode writes, field by field; otherwise the length
      // prefix of an enclosing message would be wrong.
      if (value.req_seq != null) size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.req_seq);
      if (value.production_id != null) size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.production_id);
      if (value.scence_uuid != null) size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.scence_uuid);
      // The repeated adapter contributes 0 bytes for an empty list and one tagged entry per
      // element otherwise.
      size += IpcScenceInfomation.ADAPTER.asRepeated().encodedSizeWithTag(4, value.ipc_scences);
      if (value.err_resp != null) size += ErrorCode.ADAPTER.encodedSizeWithTag(5, value.err_resp);
      if (value.err_desc != null) size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.err_desc);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, AddIpcScence value) throws IOException {
      if (value.req_seq != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.req_seq);
      if (value.production_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.production_id);
      if (value.scence_uuid != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.scence_uuid);
      IpcScenceInfomation.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.ipc_scences);
      if (value.err_resp != null) ErrorCode.ADAPTER.encodeWithTag(writer, 5, value.err_resp);
      if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.err_desc);
      // Unknown bytes are written last, after all known tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AddIpcScence decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket this message's bytes, and nextTag returns -1 once the
      // bracketed region is used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.req_seq(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.production_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.scence_uuid(ProtoAdapter.STRING.decode(reader)); break;
          // Each occurrence of tag 4 appends one element, so entries accumulate in wire order.
          case 4: builder.ipc_scences.add(IpcScenceInfomation.ADAPTER.decode(reader)); break;
          case 5: {
            try {
              builder.err_resp(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An ErrorCode number this enum lacks is kept as a raw varint unknown field instead
              // of failing the decode, so encode writes it back out.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: builder.err_desc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // For any other tag, the wire type is peeked, the raw value is read with the matching
            // adapter, and the result is kept as an unknown field.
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
    public AddIpcScence redact(AddIpcScence value) {
      Builder builder = value.newBuilder();
      // Redaction recurses into each list element through its own adapter. Unknown fields are then
      // dropped, because their meaning is not known here.
      Internal.redactElements(builder.ipc_scences, IpcScenceInfomation.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<AddIpcScence, Builder> {
    public Integer req_seq;

    public Integer production_id;

    public String scence_uuid;

    public List<IpcScenceInfomation> ipc_scences;

    public ErrorCode err_resp;

    public String err_desc;

    public Builder() {
      // The builder starts with an empty mutable list so decode can call add() on it directly.
      ipc_scences = Internal.newMutableList();
    }

    /**
     * 可选，发送端的序列号
     */
    public Builder req_seq(Integer req_seq) {
      this.req_seq = req_seq;
      return this;
    }

    /**
     * 可选，生产商id
     */
    public Builder production_id(Integer production_id) {
      this.production_id = production_id;
      return this;
    }

    /**
     * 可选，这条IPC记录的唯一标示
     */
    public Builder scence_uuid(String scence_uuid) {
      this.scence_uuid = scence_uuid;
      return this;
    }

    /**
     * IPC场景信息
     */
    public Builder ipc_scences(List<IpcScenceInfomation> ipc_scences) {
      // This throws as soon as it meets a null element. The list is stored without copying, but
      // build() copies it.
      Internal.checkElementsNotNull(ipc_scences);
      this.ipc_scences = ipc_scences;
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

    @Override
    public AddIpcScence build() {
      // buildUnknownFields collects everything added through addUnknownField or addUnknownFields.
      return new AddIpcScence(req_seq, production_id, scence_uuid, ipc_scences, err_resp, err_desc, super.buildUnknownFields());
    }
  }
}
