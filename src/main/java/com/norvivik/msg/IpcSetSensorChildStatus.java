/*
 * Defines a protobuf message, encoded and decoded with the Wire library, that carries a request
 * sequence number, a repeated list of SensorChildStatus entries, an ErrorCode result and an error
 * text. Instances are immutable and are assembled through the nested Builder, and newBuilder
 * copies a message back into a Builder for edits. The private adapter held in ADAPTER converts
 * messages to bytes and back. encodedSize and encode walk the same fields with the same tags, and
 * decode fills a Builder tag by tag. Tags the class does not declare are kept as unknown fields,
 * so they survive a decode followed by a re-encode.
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

public final class IpcSetSensorChildStatus extends Message<IpcSetSensorChildStatus, IpcSetSensorChildStatus.Builder> {
  public static final ProtoAdapter<IpcSetSensorChildStatus> ADAPTER = new ProtoAdapter_IpcSetSensorChildStatus();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are not applied by build or decode here, so a field missing from the
   * input stays null.
   */
  public static final Integer DEFAULT_REQ_SEQ = 0;

  public static final ErrorCode DEFAULT_ERR_RESP = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERR_DESC = "";

  /**
   * 序号
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer req_seq;

  /**
   * Tag 4 is repeated, so each element is written as its own tag-4 record. Tags 2 and 3 are not
   * declared and end up in the unknown fields on decode.
   */
  @WireField(
      tag = 4,
      adapter = "com.norvivik.msg.SensorChildStatus#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<SensorChildStatus> child_status;

  @WireField(
      tag = 5,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode err_resp;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String err_desc;

  public IpcSetSensorChildStatus(Integer req_seq, List<SensorChildStatus> child_status,
      ErrorCode err_resp, String err_desc) {
    this(req_seq, child_status, err_resp, err_desc, ByteString.EMPTY);
  }

  public IpcSetSensorChildStatus(Integer req_seq, List<SensorChildStatus> child_status,
      ErrorCode err_resp, String err_desc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.req_seq = req_seq;
    // The list is stored as an immutable copy, so later edits to a Builder's list do not change
    // this message.
    this.child_status = Internal.immutableCopyOf("child_status", child_status);
    this.err_resp = err_resp;
    this.err_desc = err_desc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.req_seq = req_seq;
    // Gives the Builder its own mutable copy, so adding to builder.child_status leaves this
    // message's list untouched.
    builder.child_status = Internal.copyOf("child_status", child_status);
    builder.err_resp = err_resp;
    builder.err_desc = err_desc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IpcSetSensorChildStatus)) return false;
    IpcSetSensorChildStatus o = (IpcSetSensorChildStatus) other;
    // Unknown fields take part in equality, so two messages with equal known fields but different
    // unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(req_seq, o.req_seq)
        && child_status.equals(o.child_status)
        && Internal.equals(err_resp, o.err_resp)
        && Internal.equals(err_desc, o.err_desc);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed. A
    // message whose hash really is 0 recomputes it on every call, which still gives the same
    // answer because the message is immutable.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (req_seq != null ? req_seq.hashCode() : 0);
      result = result * 37 + child_status.hashCode();
      result = result * 37 + (err_resp != null ? err_resp.hashCode() : 0);
      result = result * 37 + (err_desc != null ? err_desc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (req_seq != null) builder.append(", req_seq=").append(req_seq);
    if (!child_status.isEmpty()) builder.append(", child_status=").append(child_status);
    if (err_resp != null) builder.append(", err_resp=").append(err_resp);
    if (err_desc != null) builder.append(", err_desc=").append(err_desc);
    // Each set field adds a leading comma and space, and replacing the first two characters turns
    // that into the class name and brace. With only req_seq 5 set the result is
    // IpcSetSensorChildStatus{req_seq=5}, and with nothing set it is IpcSetSensorChildStatus{}.
    return builder.replace(0, 2, "IpcSetSensorChildStatus{").append('}').toString();
  }

  private static final class ProtoAdapter_IpcSetSensorChildStatus extends ProtoAdapter<IpcSetSensorChildStatus> {
    ProtoAdapter_IpcSetSensorChildStatus() {
      super(FieldEncoding.LENGTH_DELIMITED, IpcSetSensorChildStatus.class);
    }

    @Override
    public int encodedSize(IpcSetSensorChildStatus value) {
      // Null fields and an empty list add no bytes. For example, req_seq 300 costs 3 bytes (one
      // key byte plus a two-byte varint), and err_desc "ab" costs 4 (key, length, then two bytes).
      // This total must match what encode writes.
      return (value.req_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.req_seq) : 0)
          + SensorChildStatus.ADAPTER.asRepeated().encodedSizeWithTag(4, value.child_status)
          + (value.err_resp != null ? ErrorCode.ADAPTER.encodedSizeWithTag(5, value.err_resp) : 0)
          + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.err_desc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, IpcSetSensorChildStatus value) throws IOException {
      if (value.req_seq != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.req_seq);
      SensorChildStatus.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.child_status);
      if (value.err_resp != null) ErrorCode.ADAPTER.encodeWithTag(writer, 5, value.err_resp);
      if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.err_desc);
      // Unknown fields are written back after the known ones, so a decoded message re-encodes with
      // them.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public IpcSetSensorChildStatus decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the loop with the same token, and nextTag returns -1
      // once this message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.req_seq(ProtoAdapter.UINT32.decode(reader)); break;
          // Each tag-4 record appends one element, which relies on the list that the Builder
          // constructor creates.
          case 4: builder.child_status.add(SensorChildStatus.ADAPTER.decode(reader)); break;
          case 5: {
            try {
              builder.err_resp(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number that ErrorCode does not define is kept as a varint unknown field
              // instead of failing the decode, and err_resp stays unset.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: builder.err_desc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // Any other tag is read raw in its wire encoding and kept, so encode writes it back
            // unchanged.
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public IpcSetSensorChildStatus redact(IpcSetSensorChildStatus value) {
      Builder builder = value.newBuilder();
      // Redaction redacts each child entry through its own adapter and then clears the unknown
      // fields. req_seq, err_resp and err_desc are copied through newBuilder as they are.
      Internal.redactElements(builder.child_status, SensorChildStatus.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<IpcSetSensorChildStatus, Builder> {
    public Integer req_seq;

    public List<SensorChildStatus> child_status;

    public ErrorCode err_resp;

    public String err_desc;

    public Builder() {
      // Starting with an empty mutable list lets decode append elements without a null check.
      child_status = Internal.newMutableList();
    }

    /**
     * 序号
     */
    public Builder req_seq(Integer req_seq) {
      this.req_seq = req_seq;
      return this;
    }

    /**
     * Sets and checks the value for child_status.
     * Elements cannot be null.
     */
    public Builder child_status(List<SensorChildStatus> child_status) {
      Internal.checkElementsNotNull(child_status);
      // The caller's list is held as given until build makes the immutable copy.
      this.child_status = child_status;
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
    public IpcSetSensorChildStatus build() {
      // No field is required, so build never rejects a missing value, and null fields are simply
      // left out of the encoding.
      return new IpcSetSensorChildStatus(req_seq, child_status, err_resp, err_desc, super.buildUnknownFields());
    }
  }
}
