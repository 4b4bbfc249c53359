/*
 * Defines an immutable protobuf message carrying a user id, a client id, an IPC id, a voice-prompt
 * flag, an error code and an error description, along with a mutable Builder and a private adapter
 * that converts it to and from wire bytes. The tags are 1, 2, 4, 5, 9 and 10. Any input carrying
 * tags 3, 6, 7 or 8 is not dropped: decode stores those fields as unknown bytes and encode writes
 * them back. Every field may be null, meaning absent, and equality, hashing, printing and encoding
 * all skip null fields consistently.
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

public final class IpcPromptSwitch extends Message<IpcPromptSwitch, IpcPromptSwitch.Builder> {
  private static final long serialVersionUID = 0L;

  /**
   * Shared codec for this type, given to the superclass by both constructors.
   */
  public static final ProtoAdapter<IpcPromptSwitch> ADAPTER = new ProtoAdapter_IpcPromptSwitch();

  /**
   * None of these defaults is applied by the constructors or by build(), so an unset field stays
   * null.
   */
  public static final String DEFAULT_USER_ID = "";

  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_IPC_ID = "";

  public static final Boolean DEFAULT_VOICE_PROMPT_ACTIVE = false;

  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERRDESC = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String clientid;

  /**
   * Uses tag 4, not 3. Field numbers are what the wire format matches on, so renumbering any field
   * here breaks compatibility with bytes already encoded.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ipc_id;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean voice_prompt_active;

  /**
   * Values outside ErrorCode never reach this field; decode moves them into the unknown fields
   * under tag 9.
   */
  @WireField(
      tag = 9,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode res;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ErrDesc;

  public IpcPromptSwitch(String user_id, String clientid, String ipc_id,
      Boolean voice_prompt_active, ErrorCode res, String ErrDesc) {
    this(user_id, clientid, ipc_id, voice_prompt_active, res, ErrDesc, ByteString.EMPTY);
  }

  /**
   * Keeps each argument unchanged, nulls included. unknownFields holds raw bytes of tags not
   * modelled here; the six-argument constructor passes ByteString.EMPTY.
   */
  public IpcPromptSwitch(String user_id, String clientid, String ipc_id,
      Boolean voice_prompt_active, ErrorCode res, String ErrDesc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.user_id = user_id;
    this.clientid = clientid;
    this.ipc_id = ipc_id;
    this.voice_prompt_active = voice_prompt_active;
    this.res = res;
    this.ErrDesc = ErrDesc;
  }

  @Override
  public Builder newBuilder() {
    // The builder starts with every field and the unknown bytes of this message, so a caller can
    // change one field and rebuild without losing the rest.
    Builder builder = new Builder();
    builder.user_id = user_id;
    builder.clientid = clientid;
    builder.ipc_id = ipc_id;
    builder.voice_prompt_active = voice_prompt_active;
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IpcPromptSwitch)) return false;
    IpcPromptSwitch o = (IpcPromptSwitch) other;
    // Compares retained unknown bytes first, then each field with a null-tolerant comparison. Two
    // messages differing only in a skipped tag such as 3 are therefore unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(ipc_id, o.ipc_id)
        && Internal.equals(voice_prompt_active, o.voice_prompt_active)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning "not computed". Each step
    // multiplies by 37 before adding the next field's hash, so a null field still shifts later
    // contributions.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (ipc_id != null ? ipc_id.hashCode() : 0);
      result = result * 37 + (voice_prompt_active != null ? voice_prompt_active.hashCode() : 0);
      result = result * 37 + (res != null ? res.hashCode() : 0);
      result = result * 37 + (ErrDesc != null ? ErrDesc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (clientid != null) builder.append(", clientid=").append(clientid);
    if (ipc_id != null) builder.append(", ipc_id=").append(ipc_id);
    if (voice_prompt_active != null) builder.append(", voice_prompt_active=").append(voice_prompt_active);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    // Every present field adds a leading ", ", which replace turns into the class prefix. Only res
    // set to ERR_UNKNOWN gives "IpcPromptSwitch{res=ERR_UNKNOWN}", and no fields gives
    // "IpcPromptSwitch{}", because replace clamps its end to the empty buffer's length.
    return builder.replace(0, 2, "IpcPromptSwitch{").append('}').toString();
  }

  /**
   * Mutable and shared by callers and decode. The public fields and the chaining setters are two
   * routes to the same state.
   */
  public static final class Builder extends Message.Builder<IpcPromptSwitch, Builder> {
    public String user_id;

    public String clientid;

    public String ipc_id;

    public Boolean voice_prompt_active;

    public ErrorCode res;

    public String ErrDesc;

    public Builder() {
    }

    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    public Builder clientid(String clientid) {
      this.clientid = clientid;
      return this;
    }

    public Builder ipc_id(String ipc_id) {
      this.ipc_id = ipc_id;
      return this;
    }

    public Builder voice_prompt_active(Boolean voice_prompt_active) {
      this.voice_prompt_active = voice_prompt_active;
      return this;
    }

    public Builder res(ErrorCode res) {
      this.res = res;
      return this;
    }

    public Builder ErrDesc(String ErrDesc) {
      this.ErrDesc = ErrDesc;
      return this;
    }

    @Override
    public IpcPromptSwitch build() {
      // Includes the unknown fields gathered so far, so bytes for unmodelled tags pass through
      // into the built message.
      return new IpcPromptSwitch(user_id, clientid, ipc_id, voice_prompt_active, res, ErrDesc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_IpcPromptSwitch extends ProtoAdapter<IpcPromptSwitch> {
    ProtoAdapter_IpcPromptSwitch() {
      // Declares this type length-delimited, so an enclosing message writes it as a length prefix
      // followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, IpcPromptSwitch.class);
    }

    @Override
    public int encodedSize(IpcPromptSwitch value) {
      // Must stay in step with encode: the same non-null fields with the same tags, plus the
      // unknown byte count, or a length prefix written from this size would not match the bytes
      // that follow.
      return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id) : 0)
          + (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.clientid) : 0)
          + (value.ipc_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.ipc_id) : 0)
          + (value.voice_prompt_active != null ? ProtoAdapter.BOOL.encodedSizeWithTag(5, value.voice_prompt_active) : 0)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(9, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, IpcPromptSwitch value) throws IOException {
      if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.clientid);
      if (value.ipc_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.ipc_id);
      if (value.voice_prompt_active != null) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.voice_prompt_active);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 9, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.ErrDesc);
      // Unknown bytes are appended after all known fields, so fields from tags 3 or 6 to 8 move to
      // the end when a decoded message is encoded again.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public IpcPromptSwitch decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage returns a token that endMessage needs to close this message's bounds. nextTag
      // yields -1 at the end, which stops the loop.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag occurs twice, the later value wins, because each setter overwrites the field.
          case 1: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.ipc_id(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.voice_prompt_active(ProtoAdapter.BOOL.decode(reader)); break;
          case 9: {
            // An enum number ErrorCode lacks raises EnumConstantNotFoundException. The number is
            // then kept as a varint unknown field under tag 9, res stays null, and re-encoding
            // still emits it.
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 10: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // For any tag not handled above, the wire encoding is peeked first so the raw value
            // can be read with the matching adapter and kept verbatim.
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
    public IpcPromptSwitch redact(IpcPromptSwitch value) {
      // Keeps all six fields and clears only the unknown bytes, so no field value is hidden.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
