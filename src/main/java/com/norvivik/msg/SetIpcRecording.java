/*
 * Defines an immutable Wire protocol-buffer message that carries a request sequence, a production
 * id, a repeated list of SetRecord_policy entries, a forever flag, and an ErrorCode with a
 * description. Callers assemble values through the nested Builder, whose build() passes every
 * field and the collected unknown fields to the full constructor. The private adapter converts a
 * message to wire bytes and back. encodedSize and encode walk the fields in tag order and skip
 * nulls, while decode feeds each tag into a fresh Builder. newBuilder() and redact() both go
 * through a Builder, so an existing message is never modified.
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

public final class SetIpcRecording extends Message<SetIpcRecording, SetIpcRecording.Builder> {
  private static final long serialVersionUID = 0L;

  /**
   * Shared codec that each constructor hands to the superclass and that performs all encoding and
   * decoding of this type.
   */
  public static final ProtoAdapter<SetIpcRecording> ADAPTER = new ProtoAdapter_SetIpcRecording();

  /**
   * The DEFAULT_ constants are never substituted by the constructors or the adapter, so an unset
   * field stays null rather than becoming 0, false or an empty string.
   */
  public static final Integer DEFAULT_REQ_SEQ = 0;

  public static final Integer DEFAULT_PRODUCTION_ID = 0;

  public static final Boolean DEFAULT_FOREVER = false;

  public static final ErrorCode DEFAULT_ERR_RESP = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERR_DESC = "";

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
   * This field is repeated: decode appends one element per tag-3 occurrence, and toString leaves
   * it out when the list is empty.
   */
  @WireField(
      tag = 3,
      adapter = "com.norvivik.msg.SetRecord_policy#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<SetRecord_policy> record_policy;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean forever;

  /**
   * Tags jump from 4 to 6, so a tag-5 field arriving on the wire goes through decode's default
   * branch and is kept as an unknown field.
   */
  @WireField(
      tag = 6,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode err_resp;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String err_desc;

  /**
   * Builds a message with no unknown fields by passing ByteString.EMPTY.
   */
  public SetIpcRecording(Integer req_seq, Integer production_id,
      List<SetRecord_policy> record_policy, Boolean forever, ErrorCode err_resp, String err_desc) {
    this(req_seq, production_id, record_policy, forever, err_resp, err_desc, ByteString.EMPTY);
  }

  public SetIpcRecording(Integer req_seq, Integer production_id,
      List<SetRecord_policy> record_policy, Boolean forever, ErrorCode err_resp, String err_desc,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.req_seq = req_seq;
    this.production_id = production_id;
    // Stores an immutable copy, so later additions to a Builder's list cannot alter this message.
    this.record_policy = Internal.immutableCopyOf("record_policy", record_policy);
    this.forever = forever;
    this.err_resp = err_resp;
    this.err_desc = err_desc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.req_seq = req_seq;
    builder.production_id = production_id;
    // Gives the builder a mutable copy, so adding to builder.record_policy leaves this message's
    // list untouched.
    builder.record_policy = Internal.copyOf("record_policy", record_policy);
    builder.forever = forever;
    builder.err_resp = err_resp;
    builder.err_desc = err_desc;
    // Unknown fields are carried over, so a message rebuilt from this builder encodes them again.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SetIpcRecording)) return false;
    SetIpcRecording o = (SetIpcRecording) other;
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different unrecognised bytes are unequal. record_policy is compared with plain equals rather
    // than the null-safe helper.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(req_seq, o.req_seq)
        && Internal.equals(production_id, o.production_id)
        && record_policy.equals(o.record_policy)
        && Internal.equals(forever, o.forever)
        && Internal.equals(err_resp, o.err_resp)
        && Internal.equals(err_desc, o.err_desc);
  }

  @Override
  public int hashCode() {
    // Caches the hash in the inherited hashCode field, where 0 means not yet computed. A message
    // whose hash truly is 0 therefore recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field folds in as result * 37 + its hash, with null counting as 0. For example, if
      // the unknown-field hash is h and req_seq is 5, this step gives h * 37 + 5.
      result = result * 37 + (req_seq != null ? req_seq.hashCode() : 0);
      result = result * 37 + (production_id != null ? production_id.hashCode() : 0);
      result = result * 37 + record_policy.hashCode();
      result = result * 37 + (forever != null ? forever.hashCode() : 0);
      result = result * 37 + (err_resp != null ? err_resp.hashCode() : 0);
      result = result * 37 + (err_desc != null ? err_desc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every present field is prefixed with ", ", and the replace(0, 2, ...) below swaps the first
    // prefix for the class name. For example, req_seq 5 and forever true give
    // SetIpcRecording{req_seq=5, forever=true}, and a message with nothing set gives
    // SetIpcRecording{}.
    if (req_seq != null) builder.append(", req_seq=").append(req_seq);
    if (production_id != null) builder.append(", production_id=").append(production_id);
    if (!record_policy.isEmpty()) builder.append(", record_policy=").append(record_policy);
    if (forever != null) builder.append(", forever=").append(forever);
    if (err_resp != null) builder.append(", err_resp=").append(err_resp);
    if (err_desc != null) builder.append(", err_desc=").append(err_desc);
    return builder.replace(0, 2, "SetIpcRecording{").append('}').toString();
  }

  /**
   * Mutable accumulator whose public fields may be set directly or through the chained setters.
   * build() may be called more than once, and each call copies the current list.
   */
  public static final class Builder extends Message.Builder<SetIpcRecording, Builder> {
    public Integer req_seq;

    public Integer production_id;

    public List<SetRecord_policy> record_policy;

    public Boolean forever;

    public ErrorCode err_resp;

    public String err_desc;

    public Builder() {
      // Starts with an empty mutable list so that decode can append tag-3 elements with add().
      record_policy = Internal.newMutableList();
    }

    public Builder req_seq(Integer req_seq) {
      this.req_seq = req_seq;
      return this;
    }

    public Builder production_id(Integer production_id) {
      this.production_id = production_id;
      return this;
    }

    public Builder record_policy(List<SetRecord_policy> record_policy) {
      // Rejects null elements up front. The list itself is stored without copying, so the caller's
      // later changes to it appear in the next build().
      Internal.checkElementsNotNull(record_policy);
      this.record_policy = record_policy;
      return this;
    }

    public Builder forever(Boolean forever) {
      this.forever = forever;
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
    public SetIpcRecording build() {
      // buildUnknownFields() supplies the bytes gathered through addUnknownField and
      // addUnknownFields.
      return new SetIpcRecording(req_seq, production_id, record_policy, forever, err_resp, err_desc, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SetIpcRecording extends ProtoAdapter<SetIpcRecording> {
    ProtoAdapter_SetIpcRecording() {
      // LENGTH_DELIMITED means that, when this message is nested in another, it is written as a
      // length-prefixed block.
      super(FieldEncoding.LENGTH_DELIMITED, SetIpcRecording.class);
    }

    @Override
    public int encodedSize(SetIpcRecording value) {
      int size = 0;
      // Mirrors encode field by field. Null fields add 0 bytes, the repeated adapter sums one
      // tagged entry per element, and unknown bytes count at their stored size.
      size += value.req_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.req_seq) : 0;
      size += value.production_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.production_id) : 0;
      size += SetRecord_policy.ADAPTER.asRepeated().encodedSizeWithTag(3, value.record_policy);
      size += value.forever != null ? ProtoAdapter.BOOL.encodedSizeWithTag(4, value.forever) : 0;
      size += value.err_resp != null ? ErrorCode.ADAPTER.encodedSizeWithTag(6, value.err_resp) : 0;
      size += value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.err_desc) : 0;
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, SetIpcRecording value) throws IOException {
      // Fields are written in ascending tag order and only when non-null, so an unset field is
      // absent from the wire rather than sent as a default. Unknown bytes are appended last,
      // unchanged.
      if (value.req_seq != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.req_seq);
      if (value.production_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.production_id);
      SetRecord_policy.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.record_policy);
      if (value.forever != null) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.forever);
      if (value.err_resp != null) ErrorCode.ADAPTER.encodeWithTag(writer, 6, value.err_resp);
      if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.err_desc);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SetIpcRecording decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the read, so nextTag returns -1 at the end of this
      // message rather than at the end of the enclosing stream.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Singular tags overwrite, so if tag 1 appears twice, the last value wins.
          case 1: builder.req_seq(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.production_id(ProtoAdapter.UINT32.decode(reader)); break;
          // Each tag-3 occurrence appends to the list, which keeps the wire order of the elements.
          case 3: builder.record_policy.add(SetRecord_policy.ADAPTER.decode(reader)); break;
          case 4: builder.forever(ProtoAdapter.BOOL.decode(reader)); break;
          case 6: {
            try {
              builder.err_resp(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An err_resp number with no matching ErrorCode constant is kept as a varint unknown
              // field under tag 6, so re-encoding writes it out again.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 7: builder.err_desc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are read raw according to their wire type and stored as unknown
            // fields, which preserves them for re-encoding.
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
    public SetIpcRecording redact(SetIpcRecording value) {
      // Redacts each list element through its own adapter and drops unknown fields. The scalar
      // fields are copied unchanged.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.record_policy, SetRecord_policy.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
