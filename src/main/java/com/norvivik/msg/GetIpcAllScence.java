/*
 * Protocol Buffers message on the Wire runtime carrying a request sequence number, a production
 * id, a repeated list of IpcScenceInfomation entries, an ErrorCode, an error text and an
 * ipc_factory string. The nested adapter reads tags into a Builder and calls build() at the end of
 * the message. It encodes the fields in ascending tag order, and encodedSize must add up the same
 * pieces. All fields are final, so edits go through newBuilder(), a setter and build(), which is
 * also how redact produces its copy.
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

public final class GetIpcAllScence extends Message<GetIpcAllScence, GetIpcAllScence.Builder> {

  /**
   * The constructor passes this adapter to Message; callers use it for encoding and decoding.
   */
  public static final ProtoAdapter<GetIpcAllScence> ADAPTER = new ProtoAdapter_GetIpcAllScence();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_REQ_SEQ = 0;

  public static final Integer DEFAULT_PRODUCTION_ID = 0;

  public static final ErrorCode DEFAULT_ERR_RESP = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERR_DESC = "";

  public static final String DEFAULT_IPC_FACTORY = "";

  /**
   * 请求序号
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer req_seq;

  /**
   * 生产id
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer production_id;

  /**
   * 场景信息
   */
  @WireField(
      tag = 3,
      adapter = "com.norvivik.msg.IpcScenceInfomation#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<IpcScenceInfomation> ipc_scences;

  /**
   * 错误码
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
   * Tag 6 string; when it is null, encode, encodedSize and toString all skip it, and equals and
   * hashCode treat it as absent.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ipc_factory;

  public GetIpcAllScence(Integer req_seq, Integer production_id, List<IpcScenceInfomation> ipc_scences, ErrorCode err_resp, String err_desc, String ipc_factory) {
    // ByteString.EMPTY stands for a message with no unknown fields.
    this(req_seq, production_id, ipc_scences, err_resp, err_desc, ipc_factory, ByteString.EMPTY);
  }

  public GetIpcAllScence(Integer req_seq, Integer production_id, List<IpcScenceInfomation> ipc_scences, ErrorCode err_resp, String err_desc, String ipc_factory, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.req_seq = req_seq;
    this.production_id = production_id;
    this.ipc_scences = Internal.immutableCopyOf("ipc_scences", ipc_scences);
    this.err_resp = err_resp;
    this.err_desc = err_desc;
    this.ipc_factory = ipc_factory;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.req_seq = req_seq;
    builder.production_id = production_id;
    // Rather than the message's own field object, the builder receives the result of
    // Internal.copyOf; the unknown fields follow so a newBuilder() then build() keeps them.
    builder.ipc_scences = Internal.copyOf("ipc_scences", ipc_scences);
    builder.err_resp = err_resp;
    builder.err_desc = err_desc;
    builder.ipc_factory = ipc_factory;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetIpcAllScence)) return false;
    GetIpcAllScence o = (GetIpcAllScence) other;
    // Equality includes the unknown-field bytes and compares ipc_scences element by element in
    // order, so the same entries in a different order make the messages unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(req_seq, o.req_seq)
        && Internal.equals(production_id, o.production_id)
        && ipc_scences.equals(o.ipc_scences)
        && Internal.equals(err_resp, o.err_resp)
        && Internal.equals(err_desc, o.err_desc)
        && Internal.equals(ipc_factory, o.ipc_factory);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, and 0 marks it as not yet computed, so
    // a true hash of 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (req_seq != null ? req_seq.hashCode() : 0);
      result = result * 37 + (production_id != null ? production_id.hashCode() : 0);
      // An empty list has a List hash of 1, so with nothing else set the result so far is u * 37 *
      // 37 + 1, where u is the unknown-field hash.
      result = result * 37 + ipc_scences.hashCode();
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
    // The list is printed only when it has elements, not merely when it is non-null.
    if (!ipc_scences.isEmpty()) builder.append(", ipc_scences=").append(ipc_scences);
    if (err_resp != null) builder.append(", err_resp=").append(err_resp);
    if (err_desc != null) builder.append(", err_desc=").append(err_desc);
    if (ipc_factory != null) builder.append(", ipc_factory=").append(ipc_factory);
    // With only ipc_factory "x" set, ", ipc_factory=x" becomes "GetIpcAllScence{ipc_factory=x}";
    // the replace swaps the leading ", " for the class prefix.
    return builder.replace(0, 2, "GetIpcAllScence{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetIpcAllScence, Builder> {
    public Integer req_seq;

    public Integer production_id;

    public List<IpcScenceInfomation> ipc_scences;

    public ErrorCode err_resp;

    public String err_desc;

    public String ipc_factory;

    public Builder() {
      // An empty mutable list lets decode append entries without first checking for null.
      ipc_scences = Internal.newMutableList();
    }

    /**
     * 请求序号
     */
    public Builder req_seq(Integer req_seq) {
      this.req_seq = req_seq;
      return this;
    }

    /**
     * 生产id
     */
    public Builder production_id(Integer production_id) {
      this.production_id = production_id;
      return this;
    }

    /**
     * 场景信息
     */
    public Builder ipc_scences(List<IpcScenceInfomation> ipc_scences) {
      // Elements are checked before assignment, and the builder then holds the caller's list
      // itself, so changes made to it later reach build().
      Internal.checkElementsNotNull(ipc_scences);
      this.ipc_scences = ipc_scences;
      return this;
    }

    /**
     * 错误码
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

    public Builder ipc_factory(String ipc_factory) {
      this.ipc_factory = ipc_factory;
      return this;
    }

    @Override
    public GetIpcAllScence build() {
      // super.buildUnknownFields() supplies whatever was gathered through addUnknownField and
      // addUnknownFields.
      return new GetIpcAllScence(req_seq, production_id, ipc_scences, err_resp, err_desc, ipc_factory, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetIpcAllScence extends ProtoAdapter<GetIpcAllScence> {
    ProtoAdapter_GetIpcAllScence() {
      super(FieldEncoding.LENGTH_DELIMITED, GetIpcAllScence.class);
    }

    @Override
    public int encodedSize(GetIpcAllScence value) {
      // Each scalar counts only when non-null, and the list counts through the repeated adapter
      // under tag 3; any change to encode must be mirrored here.
      return (value.req_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.req_seq) : 0)
          + (value.production_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.production_id) : 0)
          + IpcScenceInfomation.ADAPTER.asRepeated().encodedSizeWithTag(3, value.ipc_scences)
          + (value.err_resp != null ? ErrorCode.ADAPTER.encodedSizeWithTag(4, value.err_resp) : 0)
          + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.err_desc) : 0)
          + (value.ipc_factory != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.ipc_factory) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetIpcAllScence value) throws IOException {
      if (value.req_seq != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.req_seq);
      if (value.production_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.production_id);
      // Unlike the scalars, the list is handed to the repeated adapter with no null check.
      IpcScenceInfomation.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.ipc_scences);
      if (value.err_resp != null) ErrorCode.ADAPTER.encodeWithTag(writer, 4, value.err_resp);
      if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.err_desc);
      if (value.ipc_factory != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.ipc_factory);
      // Unknown fields kept from decoding are written back after the known tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetIpcAllScence decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket this message, and the loop runs until nextTag reports
      // -1.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.req_seq(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.production_id(ProtoAdapter.UINT32.decode(reader)); break;
          // Each tag-3 entry decodes to one IpcScenceInfomation and is appended, so elements keep
          // their wire order.
          case 3: builder.ipc_scences.add(IpcScenceInfomation.ADAPTER.decode(reader)); break;
          case 4: {
            try {
              builder.err_resp(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An unmatched ErrorCode number is kept as a VARINT unknown field under tag 4 and
              // err_resp stays null, so the number is written out again on encode.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.err_desc(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.ipc_factory(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Undefined tags are read raw by their wire encoding and stored as unknown fields
            // instead of being dropped.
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
    public GetIpcAllScence redact(GetIpcAllScence value) {
      Builder builder = value.newBuilder();
      // Each list element is redacted through its own adapter, and the unknown fields are cleared;
      // the other fields are copied unchanged.
      Internal.redactElements(builder.ipc_scences, IpcScenceInfomation.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
