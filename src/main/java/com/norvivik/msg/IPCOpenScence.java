/*
 * Immutable protobuf message, handled with the Wire library, for a scene-open exchange: a request
 * sequence, a production id, a scene uuid, the failing scenes, an error code and text, a user id,
 * a task id and a sender marker. Instances come from the nested Builder or from ADAPTER.decode,
 * which fills a Builder tag by tag and then calls build. ADAPTER also sizes, writes and redacts
 * instances. A null scalar means the field is absent and is skipped on the wire. Tags or enum
 * numbers not known here are kept as unknown-field bytes and written back after the known fields.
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

public final class IPCOpenScence extends Message<IPCOpenScence, IPCOpenScence.Builder> {
  /**
   * Declared first among the static fields, so it is already set when a constructor hands it to
   * the Message superclass; one shared instance serves every encode and decode of this type.
   */
  public static final ProtoAdapter<IPCOpenScence> ADAPTER = new ProtoAdapter_IPCOpenScence();

  private static final long serialVersionUID = 0L;

  /**
   * Proto default values for each field; the constructor and decode leave an absent field null and
   * do not fill in these constants.
   */
  public static final Integer DEFAULT_REQ_SEQ = 0;

  public static final Integer DEFAULT_PRODUCTION_ID = 0;

  public static final String DEFAULT_SCENCE_UUID = "";

  public static final ErrorCode DEFAULT_ERR_RESP = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERR_DESC = "";

  public static final String DEFAULT_USERID = "";

  public static final Integer DEFAULT_TASK_ID = 0;

  public static final Integer DEFAULT_MSG_FROM = 0;

  /**
   * Encoded as an unsigned 32-bit varint but held in a signed Integer, so a wire value above
   * 2147483647 appears here as a negative number.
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
   * uuid
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String scence_uuid;

  /**
   * 有错误的情况下，对应的场景的错误列表
   */
  @WireField(
      tag = 4,
      adapter = "com.norvivik.msg.IpcScenceInfomation#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<IpcScenceInfomation> ipc_failscences;

  /**
   * 错误信息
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

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String userid;

  /**
   * Plain signed INT32: a negative value is written as a ten-byte varint, unlike the UINT32 fields
   * above.
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer task_id;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer msg_from;

  public IPCOpenScence(Integer req_seq, Integer production_id, String scence_uuid,
      List<IpcScenceInfomation> ipc_failscences, ErrorCode err_resp, String err_desc, String userid,
      Integer task_id, Integer msg_from) {
    this(req_seq, production_id, scence_uuid, ipc_failscences, err_resp, err_desc, userid, task_id, msg_from, ByteString.EMPTY);
  }

  public IPCOpenScence(Integer req_seq, Integer production_id, String scence_uuid,
      List<IpcScenceInfomation> ipc_failscences, ErrorCode err_resp, String err_desc, String userid,
      Integer task_id, Integer msg_from, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.req_seq = req_seq;
    this.production_id = production_id;
    this.scence_uuid = scence_uuid;
    // Takes an unmodifiable copy, so later changes to the caller's list or a Builder's list cannot
    // reach this message; a null list raises an error that names this field.
    this.ipc_failscences = Internal.immutableCopyOf("ipc_failscences", ipc_failscences);
    this.err_resp = err_resp;
    this.err_desc = err_desc;
    this.userid = userid;
    this.task_id = task_id;
    this.msg_from = msg_from;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.req_seq = req_seq;
    builder.production_id = production_id;
    builder.scence_uuid = scence_uuid;
    // Gives the Builder its own mutable copy, so adding to it leaves this message's unmodifiable
    // list untouched.
    builder.ipc_failscences = Internal.copyOf("ipc_failscences", ipc_failscences);
    builder.err_resp = err_resp;
    builder.err_desc = err_desc;
    builder.userid = userid;
    builder.task_id = task_id;
    builder.msg_from = msg_from;
    // Carries unknown fields across, so a decode, rebuild and encode still emits tags this class
    // does not know.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IPCOpenScence)) return false;
    IPCOpenScence o = (IPCOpenScence) other;
    // Unknown fields take part in equality, so messages with equal known fields but different
    // unrecognized bytes are not equal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(req_seq, o.req_seq)
        && Internal.equals(production_id, o.production_id)
        && Internal.equals(scence_uuid, o.scence_uuid)
        && ipc_failscences.equals(o.ipc_failscences)
        && Internal.equals(err_resp, o.err_resp)
        && Internal.equals(err_desc, o.err_desc)
        && Internal.equals(userid, o.userid)
        && Internal.equals(task_id, o.task_id)
        && Internal.equals(msg_from, o.msg_from);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, where 0 means not yet computed, so a hash that
    // really is 0 is recomputed on each call. Each step is result * 37 + field hash with null as
    // 0: a running 2 then a field hash of 5 gives 79.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (req_seq != null ? req_seq.hashCode() : 0);
      result = result * 37 + (production_id != null ? production_id.hashCode() : 0);
      result = result * 37 + (scence_uuid != null ? scence_uuid.hashCode() : 0);
      result = result * 37 + ipc_failscences.hashCode();
      result = result * 37 + (err_resp != null ? err_resp.hashCode() : 0);
      result = result * 37 + (err_desc != null ? err_desc.hashCode() : 0);
      result = result * 37 + (userid != null ? userid.hashCode() : 0);
      result = result * 37 + (task_id != null ? task_id.hashCode() : 0);
      result = result * 37 + (msg_from != null ? msg_from.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (req_seq != null) builder.append(", req_seq=").append(req_seq);
    if (production_id != null) builder.append(", production_id=").append(production_id);
    if (scence_uuid != null) builder.append(", scence_uuid=").append(scence_uuid);
    if (!ipc_failscences.isEmpty()) builder.append(", ipc_failscences=").append(ipc_failscences);
    if (err_resp != null) builder.append(", err_resp=").append(err_resp);
    if (err_desc != null) builder.append(", err_desc=").append(err_desc);
    if (userid != null) builder.append(", userid=").append(userid);
    if (task_id != null) builder.append(", task_id=").append(task_id);
    if (msg_from != null) builder.append(", msg_from=").append(msg_from);
    // Each part starts with ", " and the first two characters become the class name: only
    // req_seq=5 gives IPCOpenScence{req_seq=5}. With nothing set, replace on the empty builder
    // just inserts, giving IPCOpenScence{}.
    return builder.replace(0, 2, "IPCOpenScence{").append('}').toString();
  }

  private static final class ProtoAdapter_IPCOpenScence extends ProtoAdapter<IPCOpenScence> {
    ProtoAdapter_IPCOpenScence() {
      super(FieldEncoding.LENGTH_DELIMITED, IPCOpenScence.class);
    }

    @Override
    public int encodedSize(IPCOpenScence value) {
      // Must equal exactly what encode writes: null fields and an empty list add nothing, and
      // unknown-field bytes count at their raw length.
      return (value.req_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.req_seq) : 0)
          + (value.production_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.production_id) : 0)
          + (value.scence_uuid != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.scence_uuid) : 0)
          + IpcScenceInfomation.ADAPTER.asRepeated().encodedSizeWithTag(4, value.ipc_failscences)
          + (value.err_resp != null ? ErrorCode.ADAPTER.encodedSizeWithTag(5, value.err_resp) : 0)
          + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.err_desc) : 0)
          + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.userid) : 0)
          + (value.task_id != null ? ProtoAdapter.INT32.encodedSizeWithTag(8, value.task_id) : 0)
          + (value.msg_from != null ? ProtoAdapter.INT32.encodedSizeWithTag(9, value.msg_from) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, IPCOpenScence value) throws IOException {
      if (value.req_seq != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.req_seq);
      if (value.production_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.production_id);
      if (value.scence_uuid != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.scence_uuid);
      // Writes one tag-4 record per element in list order, and nothing for an empty list.
      IpcScenceInfomation.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.ipc_failscences);
      if (value.err_resp != null) ErrorCode.ADAPTER.encodeWithTag(writer, 5, value.err_resp);
      if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.err_desc);
      if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.userid);
      if (value.task_id != null) ProtoAdapter.INT32.encodeWithTag(writer, 8, value.task_id);
      if (value.msg_from != null) ProtoAdapter.INT32.encodeWithTag(writer, 9, value.msg_from);
      // Unknown fields always go after the known ones, so their earlier position among the known
      // tags is not kept.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public IPCOpenScence decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed back to endMessage, which checks that the
      // reader stopped at this message's end.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A scalar tag seen more than once is overwritten by its setter, so the last value read
          // wins.
          case 1: builder.req_seq(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.production_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.scence_uuid(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-4 record adds one element to the list made in the Builder constructor, so
          // elements accumulate in wire order.
          case 4: builder.ipc_failscences.add(IpcScenceInfomation.ADAPTER.decode(reader)); break;
          case 5: {
            try {
              builder.err_resp(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number missing from ErrorCode is kept as a varint unknown field instead of
              // failing the decode; err_resp keeps what it held before, null if no earlier tag 5
              // was read.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: builder.err_desc(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.task_id(ProtoAdapter.INT32.decode(reader)); break;
          case 9: builder.msg_from(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Any other tag is read with its raw wire type and stored, so encode writes it back.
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
    public IPCOpenScence redact(IPCOpenScence value) {
      Builder builder = value.newBuilder();
      // Only the failed-scene elements are redacted, through their own adapter, and unknown fields
      // are dropped; the scalar fields are copied as they are.
      Internal.redactElements(builder.ipc_failscences, IpcScenceInfomation.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable counterpart whose public fields decode writes directly; build turns its current state
   * into an IPCOpenScence.
   */
  public static final class Builder extends Message.Builder<IPCOpenScence, Builder> {
    public Integer req_seq;

    public Integer production_id;

    public String scence_uuid;

    public List<IpcScenceInfomation> ipc_failscences;

    public ErrorCode err_resp;

    public String err_desc;

    public String userid;

    public Integer task_id;

    public Integer msg_from;

    public Builder() {
      // Starts with an empty mutable list so decode and callers can add to it without a null
      // check.
      ipc_failscences = Internal.newMutableList();
    }

    public Builder req_seq(Integer req_seq) {
      this.req_seq = req_seq;
      return this;
    }

    public Builder production_id(Integer production_id) {
      this.production_id = production_id;
      return this;
    }

    public Builder scence_uuid(String scence_uuid) {
      this.scence_uuid = scence_uuid;
      return this;
    }

    public Builder ipc_failscences(List<IpcScenceInfomation> ipc_failscences) {
      // Rejects a list that holds null elements; the list is kept by reference here and copied
      // only when build runs.
      Internal.checkElementsNotNull(ipc_failscences);
      this.ipc_failscences = ipc_failscences;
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

    public Builder userid(String userid) {
      this.userid = userid;
      return this;
    }

    public Builder task_id(Integer task_id) {
      this.task_id = task_id;
      return this;
    }

    public Builder msg_from(Integer msg_from) {
      this.msg_from = msg_from;
      return this;
    }

    @Override
    public IPCOpenScence build() {
      // The constructor copies the list, so reusing or changing this Builder afterwards does not
      // affect the returned message.
      return new IPCOpenScence(req_seq, production_id, scence_uuid, ipc_failscences, err_resp, err_desc, userid, task_id, msg_from, super.buildUnknownFields());
    }
  }
}
