/*
 * Defines an immutable Wire protobuf message holding a request sequence number, a production id, a
 * nested MoveToPosition message, and an error code with a description. Values are assembled in the
 * nested Builder and encoded by the private adapter, which decodes them back through a fresh
 * Builder. The nested message is sized, written, read and redacted by MoveToPosition's own
 * adapter, which this class calls at each of those steps. Unrecognised tags survive a decode and
 * encode round trip as raw unknown-field bytes.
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

public final class IpcControlPTZ extends Message<IpcControlPTZ, IpcControlPTZ.Builder> {
  /**
   * Passed to the Message base by the constructor; every instance encodes through this shared
   * codec.
   */
  public static final ProtoAdapter<IpcControlPTZ> ADAPTER = new ProtoAdapter_IpcControlPTZ();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_REQ_SEQ = 0;

  public static final Integer DEFAULT_PRODUCTION_ID = 0;

  /**
   * As with the zero defaults, decoding leaves err_resp null when tag 4 is absent rather than
   * filling in this constant.
   */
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
   * Embedded message encoded as its own length-delimited block under tag 3; equality and hashing
   * of this class depend on MoveToPosition's equals and hashCode.
   */
  @WireField(
      tag = 3,
      adapter = "com.norvivik.msg.MoveToPosition#ADAPTER"
  )
  public final MoveToPosition move_to_position;

  /**
   * Numbers this enum cannot map do not fail decoding; they are stored as unknown fields and the
   * field stays null.
   */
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

  public IpcControlPTZ(Integer req_seq, Integer production_id, MoveToPosition move_to_position, ErrorCode err_resp, String err_desc) {
    this(req_seq, production_id, move_to_position, err_resp, err_desc, ByteString.EMPTY);
  }

  /**
   * Stores references without checks, so the nested message object is the same one the caller
   * passed in; unknownFields holds raw bytes that encode emits again.
   */
  public IpcControlPTZ(Integer req_seq, Integer production_id, MoveToPosition move_to_position, ErrorCode err_resp, String err_desc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.req_seq = req_seq;
    this.production_id = production_id;
    this.move_to_position = move_to_position;
    this.err_resp = err_resp;
    this.err_desc = err_desc;
  }

  /**
   * Copies the field references and unknown bytes, so building the result unchanged gives an equal
   * message; the nested message is carried over by reference, not duplicated.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.req_seq = req_seq;
    builder.production_id = production_id;
    builder.move_to_position = move_to_position;
    builder.err_resp = err_resp;
    builder.err_desc = err_desc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Preserved unknown bytes take part in equality, so messages that differ only in unrecognised
   * tags compare unequal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IpcControlPTZ)) return false;
    IpcControlPTZ o = (IpcControlPTZ) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(req_seq, o.req_seq)
        && Internal.equals(production_id, o.production_id)
        && Internal.equals(move_to_position, o.move_to_position)
        && Internal.equals(err_resp, o.err_resp)
        && Internal.equals(err_desc, o.err_desc);
  }

  /**
   * Computed once and stored in the base class hashCode field; 0 doubles as not computed, so a
   * result of exactly 0 is recomputed on each call.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (req_seq != null ? req_seq.hashCode() : 0);
      result = result * 37 + (production_id != null ? production_id.hashCode() : 0);
      result = result * 37 + (move_to_position != null ? move_to_position.hashCode() : 0);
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
    if (production_id != null) builder.append(", production_id=").append(production_id);
    if (move_to_position != null) builder.append(", move_to_position=").append(move_to_position);
    if (err_resp != null) builder.append(", err_resp=").append(err_resp);
    if (err_desc != null) builder.append(", err_desc=").append(err_desc);
    // Replacing the first two characters removes the leading ", " of the first present field, so
    // ", req_seq=1, err_desc=x" becomes "IpcControlPTZ{req_seq=1, err_desc=x}"; with nothing set
    // the output is "IpcControlPTZ{}".
    return builder.replace(0, 2, "IpcControlPTZ{").append('}').toString();
  }

  /**
   * Public fields let the adapter's redact assign the nested message directly; each setter
   * overwrites and returns the builder for chaining.
   */
  public static final class Builder extends Message.Builder<IpcControlPTZ, Builder> {
    public Integer req_seq;

    public Integer production_id;

    public MoveToPosition move_to_position;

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

    public Builder move_to_position(MoveToPosition move_to_position) {
      this.move_to_position = move_to_position;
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
    public IpcControlPTZ build() {
      return new IpcControlPTZ(req_seq, production_id, move_to_position, err_resp, err_desc, super.buildUnknownFields());
    }
  }

  /**
   * LENGTH_DELIMITED encoding means a parent message embeds this one as a length-prefixed block
   * sized by encodedSize.
   */
  private static final class ProtoAdapter_IpcControlPTZ extends ProtoAdapter<IpcControlPTZ> {
    ProtoAdapter_IpcControlPTZ() {
      super(FieldEncoding.LENGTH_DELIMITED, IpcControlPTZ.class);
    }

    /**
     * Adds the nested message's size, including its tag and length prefix, as computed by
     * MoveToPosition's adapter. The sum must stay consistent with encode, since it becomes the
     * length prefix when this message is nested.
     */
    @Override
    public int encodedSize(IpcControlPTZ value) {
      return (value.req_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.req_seq) : 0)
          + (value.production_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.production_id) : 0)
          + (value.move_to_position != null ? MoveToPosition.ADAPTER.encodedSizeWithTag(3, value.move_to_position) : 0)
          + (value.err_resp != null ? ErrorCode.ADAPTER.encodedSizeWithTag(4, value.err_resp) : 0)
          + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.err_desc) : 0)
          + value.unknownFields().size();
    }

    /**
     * Writes known tags in ascending order and unknown bytes last, skipping every null field.
     */
    @Override
    public void encode(ProtoWriter writer, IpcControlPTZ value) throws IOException {
      if (value.req_seq != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.req_seq);
      if (value.production_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.production_id);
      if (value.move_to_position != null) MoveToPosition.ADAPTER.encodeWithTag(writer, 3, value.move_to_position);
      if (value.err_resp != null) ErrorCode.ADAPTER.encodeWithTag(writer, 4, value.err_resp);
      if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.err_desc);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public IpcControlPTZ decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag reports the end of this message's bytes with -1; a repeated tag
      // overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.req_seq(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.production_id(ProtoAdapter.UINT32.decode(reader)); break;
          // A second occurrence of tag 3 replaces the previously decoded nested message, since the
          // setter overwrites the field.
          case 3: builder.move_to_position(MoveToPosition.ADAPTER.decode(reader)); break;
          // The catch turns an enum number with no ErrorCode constant into a varint unknown field
          // under tag 4.
          case 4: try {
            builder.err_resp(ErrorCode.ADAPTER.decode(reader));
          } catch (ProtoAdapter.EnumConstantNotFoundException e) {
            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
          }
          break;
          case 5: builder.err_desc(ProtoAdapter.STRING.decode(reader)); break;
          // Any other tag is decoded with the raw adapter for its peeked wire type and kept as an
          // unknown field.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Hands back the token from beginMessage, closing this message's scope so the reader can
      // continue with the enclosing data.
      reader.endMessage(token);
      return builder.build();
    }

    /**
     * Redaction recurses: the nested message is redacted by its own adapter before unknown fields
     * are cleared and a new instance is built.
     */
    @Override
    public IpcControlPTZ redact(IpcControlPTZ value) {
      Builder builder = value.newBuilder();
      if (builder.move_to_position != null) builder.move_to_position = MoveToPosition.ADAPTER.redact(builder.move_to_position);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
