/*
 * Carries one preset-related PTZ command for an IPC as an immutable protobuf message on the Wire
 * runtime: a request sequence number, production id, command, preset number, and an error code
 * plus text for the reply. Values are gathered in the nested Builder, frozen by build(), and
 * converted to and from bytes by the private adapter exposed as ADAPTER, whose encodedSize and
 * encode must agree field by field. Absent fields stay null rather than taking the DEFAULT_
 * constants. Tags this class does not declare are kept as unknown fields, so a decode followed by
 * an encode passes them through.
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
 * Ipc control preset message
 */
public final class IpcControlPreset extends Message<IpcControlPreset, IpcControlPreset.Builder> {
  /**
   * Shared codec passed to the superclass by both constructors; callers use ADAPTER to move
   * between bytes and instances.
   */
  public static final ProtoAdapter<IpcControlPreset> ADAPTER = new ProtoAdapter_IpcControlPreset();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are published values only: neither the constructors nor decode
   * substitute them, so a missing req_seq reads back as null, not 0, and callers must apply these
   * themselves.
   */
  public static final Integer DEFAULT_REQ_SEQ = 0;

  public static final Integer DEFAULT_PRODUCTION_ID = 0;

  public static final EPTZCommand DEFAULT_COMMAND = EPTZCommand.E_PTZ_RESERVE;

  public static final Integer DEFAULT_PRESET_NUMBER = 0;

  public static final ErrorCode DEFAULT_ERR_RESP = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERR_DESC = "";

  /**
   * Request seq number
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer req_seq;

  /**
   * Ipc production id
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer production_id;

  /**
   * PTZ command
   */
  @WireField(
      tag = 3,
      adapter = "com.norvivik.msg.EPTZCommand#ADAPTER"
  )
  public final EPTZCommand command;

  /**
   * Preset number
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer preset_number;

  /**
   * ERR CODE
   */
  @WireField(
      tag = 5,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode err_resp;

  /**
   * detail error description
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String err_desc;

  /**
   * Builds an instance with no unknown bytes; any argument may be null, which means that field is
   * left off the wire.
   */
  public IpcControlPreset(Integer req_seq, Integer production_id, EPTZCommand command, Integer preset_number, ErrorCode err_resp, String err_desc) {
    this(req_seq, production_id, command, preset_number, err_resp, err_desc, ByteString.EMPTY);
  }

  /**
   * unknownFields carries bytes for tags outside 1 to 6, or enum numbers EPTZCommand or ErrorCode
   * could not resolve, so they survive re-encoding.
   */
  public IpcControlPreset(Integer req_seq, Integer production_id, EPTZCommand command, Integer preset_number, ErrorCode err_resp, String err_desc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.req_seq = req_seq;
    this.production_id = production_id;
    this.command = command;
    this.preset_number = preset_number;
    this.err_resp = err_resp;
    this.err_desc = err_desc;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown bytes, so newBuilder().build() equals this instance and a
    // caller can change one field while keeping the rest.
    Builder builder = new Builder();
    builder.req_seq = req_seq;
    builder.production_id = production_id;
    builder.command = command;
    builder.preset_number = preset_number;
    builder.err_resp = err_resp;
    builder.err_desc = err_desc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IpcControlPreset)) return false;
    IpcControlPreset o = (IpcControlPreset) other;
    // Unknown bytes are compared first, so two messages with the same six fields but different
    // unrecognised data are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(req_seq, o.req_seq)
        && Internal.equals(production_id, o.production_id)
        && Internal.equals(command, o.command)
        && Internal.equals(preset_number, o.preset_number)
        && Internal.equals(err_resp, o.err_resp)
        && Internal.equals(err_desc, o.err_desc);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // hash that really works out to 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Fields are folded in with multiplier 37 in the same order equals checks them, a null field
      // adding 0.
      result = result * 37 + (req_seq != null ? req_seq.hashCode() : 0);
      result = result * 37 + (production_id != null ? production_id.hashCode() : 0);
      result = result * 37 + (command != null ? command.hashCode() : 0);
      result = result * 37 + (preset_number != null ? preset_number.hashCode() : 0);
      result = result * 37 + (err_resp != null ? err_resp.hashCode() : 0);
      result = result * 37 + (err_desc != null ? err_desc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is written with a leading comma and space, for example req_seq=5 and
    // preset_number=3 give ", req_seq=5, preset_number=3".
    if (req_seq != null) builder.append(", req_seq=").append(req_seq);
    if (production_id != null) builder.append(", production_id=").append(production_id);
    if (command != null) builder.append(", command=").append(command);
    if (preset_number != null) builder.append(", preset_number=").append(preset_number);
    if (err_resp != null) builder.append(", err_resp=").append(err_resp);
    if (err_desc != null) builder.append(", err_desc=").append(err_desc);
    // Replacing the first two characters swaps the leading ", " for the class prefix, giving
    // IpcControlPreset{req_seq=5, preset_number=3}; with every field null the buffer is empty,
    // replace only inserts, and the result is IpcControlPreset{}.
    return builder.replace(0, 2, "IpcControlPreset{").append('}').toString();
  }

  /**
   * Mutable collector with public fields and chaining setters; build() does no validation, so any
   * field may be left null.
   */
  public static final class Builder extends Message.Builder<IpcControlPreset, Builder> {
    public Integer req_seq;

    public Integer production_id;

    public EPTZCommand command;

    public Integer preset_number;

    public ErrorCode err_resp;

    public String err_desc;

    public Builder req_seq(Integer req_seq) {
      this.req_seq = req_seq;
      return this;
    }

    public Builder production_id(Integer production_id) {
      this.production_id = production_id;
      return this;
    }

    public Builder command(EPTZCommand command) {
      this.command = command;
      return this;
    }

    public Builder preset_number(Integer preset_number) {
      this.preset_number = preset_number;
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
    public IpcControlPreset build() {
      // buildUnknownFields gathers whatever addUnknownField recorded during decode or newBuilder
      // copied in.
      return new IpcControlPreset(req_seq, production_id, command, preset_number, err_resp, err_desc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_IpcControlPreset extends ProtoAdapter<IpcControlPreset> {
    ProtoAdapter_IpcControlPreset() {
      // LENGTH_DELIMITED makes this message travel as a length-prefixed byte block when it is
      // itself a field of another message.
      super(FieldEncoding.LENGTH_DELIMITED, IpcControlPreset.class);
    }

    @Override
    public int encodedSize(IpcControlPreset value) {
      // Must stay in step with encode: same null checks, tags and adapters, plus the raw unknown
      // bytes, or a length prefix computed from it would not match the bytes written. For example
      // req_seq=5 costs two bytes, one for the tag and one for the varint.
      return (value.req_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.req_seq) : 0)
          + (value.production_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.production_id) : 0)
          + (value.command != null ? EPTZCommand.ADAPTER.encodedSizeWithTag(3, value.command) : 0)
          + (value.preset_number != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.preset_number) : 0)
          + (value.err_resp != null ? ErrorCode.ADAPTER.encodedSizeWithTag(5, value.err_resp) : 0)
          + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.err_desc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, IpcControlPreset value) throws IOException {
      // Fields go out in tag order 1 to 6, skipping nulls, and the retained unknown bytes are
      // appended unchanged.
      if (value.req_seq != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.req_seq);
      if (value.production_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.production_id);
      if (value.command != null) EPTZCommand.ADAPTER.encodeWithTag(writer, 3, value.command);
      if (value.preset_number != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.preset_number);
      if (value.err_resp != null) ErrorCode.ADAPTER.encodeWithTag(writer, 5, value.err_resp);
      if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.err_desc);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public IpcControlPreset decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must go back to endMessage once nextTag returns -1; together
      // they confine reading to this message's bytes.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // UINT32 decodes into a Java Integer, so a wire value above 2147483647 reads back
          // negative, e.g. 4294967295 becomes -1. A repeated tag simply overwrites the earlier
          // value.
          case 1: builder.req_seq(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.production_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: {
            try {
              builder.command(EPTZCommand.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number EPTZCommand does not know leaves command null and is kept as a
              // varint unknown field under tag 3, so re-encoding still sends it.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.preset_number(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: {
            try {
              builder.err_resp(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: builder.err_desc(ProtoAdapter.STRING.decode(reader)); break;
          // Any other tag is read raw by its wire type and stored, so it takes part in equals and
          // is written again by encode.
          default: {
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
    public IpcControlPreset redact(IpcControlPreset value) {
      // Copies all six fields unchanged and clears only the unknown bytes.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
