/*
 * Defines an immutable protobuf message carrying a request sequence number, a production id, a
 * voice-prompt flag and an error code with a description, along with a mutable Builder and a
 * private adapter that converts it to and from wire bytes. Decoding feeds each tag read from a
 * ProtoReader into a Builder and finishes with build(). Encoding writes each non-null field under
 * its tag, then appends the unknown-field bytes kept from decoding. Any field may be null, meaning
 * absent, and every method checks for null before using a field.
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

public final class IpcPrompt extends Message<IpcPrompt, IpcPrompt.Builder> {
  private static final long serialVersionUID = 0L;

  /**
   * Shared codec for this type, handed to the superclass by every constructor.
   */
  public static final ProtoAdapter<IpcPrompt> ADAPTER = new ProtoAdapter_IpcPrompt();

  /**
   * The constructors never apply these defaults, so a field left unset stays null rather than
   * taking one of these values.
   */
  public static final Integer DEFAULT_REQ_SEQ = 0;

  public static final Integer DEFAULT_PRODUCTION_ID = 0;

  public static final Boolean DEFAULT_VOICE_PROMPT_ACTIVE = false;

  public static final ErrorCode DEFAULT_ERR_RESP = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERR_DESC = "";

  /**
   * Sent as a protobuf uint32 but held in a signed Integer, so a wire value of 2147483648 or more
   * reads back as a negative number.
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

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean voice_prompt_active;

  /**
   * An enum number that ErrorCode does not define never lands here; decode keeps it as an unknown
   * field instead.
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

  public IpcPrompt(Integer req_seq, Integer production_id, Boolean voice_prompt_active,
      ErrorCode err_resp, String err_desc) {
    this(req_seq, production_id, voice_prompt_active, err_resp, err_desc, ByteString.EMPTY);
  }

  /**
   * Stores each argument as given, including nulls. unknownFields carries the raw bytes of tags
   * this class does not model, so they survive a decode and re-encode; the shorter constructor
   * passes ByteString.EMPTY.
   */
  public IpcPrompt(Integer req_seq, Integer production_id, Boolean voice_prompt_active,
      ErrorCode err_resp, String err_desc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.req_seq = req_seq;
    this.production_id = production_id;
    this.voice_prompt_active = voice_prompt_active;
    this.err_resp = err_resp;
    this.err_desc = err_desc;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown bytes, so calling build() on the untouched builder yields
    // a message equal to this one.
    Builder builder = new Builder();
    builder.req_seq = req_seq;
    builder.production_id = production_id;
    builder.voice_prompt_active = voice_prompt_active;
    builder.err_resp = err_resp;
    builder.err_desc = err_desc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IpcPrompt)) return false;
    IpcPrompt o = (IpcPrompt) other;
    // Unknown fields are compared too, so two messages with the same five fields but different
    // retained bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(req_seq, o.req_seq)
        && Internal.equals(production_id, o.production_id)
        && Internal.equals(voice_prompt_active, o.voice_prompt_active)
        && Internal.equals(err_resp, o.err_resp)
        && Internal.equals(err_desc, o.err_desc);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, where 0 means not yet computed; a
    // message whose hash really is 0 is recomputed on each call, with the same result.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (req_seq != null ? req_seq.hashCode() : 0);
      result = result * 37 + (production_id != null ? production_id.hashCode() : 0);
      result = result * 37 + (voice_prompt_active != null ? voice_prompt_active.hashCode() : 0);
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
    if (voice_prompt_active != null) builder.append(", voice_prompt_active=").append(voice_prompt_active);
    if (err_resp != null) builder.append(", err_resp=").append(err_resp);
    if (err_desc != null) builder.append(", err_desc=").append(err_desc);
    // Each present field adds a leading ", ", and replacing the first two characters turns that
    // into the prefix. With only req_seq=7 set, ", req_seq=7" becomes "IpcPrompt{req_seq=7}". With
    // no field set the buffer is empty, replace clamps its end to length 0, and the result is
    // "IpcPrompt{}".
    return builder.replace(0, 2, "IpcPrompt{").append('}').toString();
  }

  /**
   * Mutable accumulator used by callers and by decode. Fields can be assigned directly or through
   * the setters, which return this for chaining.
   */
  public static final class Builder extends Message.Builder<IpcPrompt, Builder> {
    public Integer req_seq;

    public Integer production_id;

    public Boolean voice_prompt_active;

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

    public Builder voice_prompt_active(Boolean voice_prompt_active) {
      this.voice_prompt_active = voice_prompt_active;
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
    public IpcPrompt build() {
      // Attaches whatever unknown fields were collected through addUnknownField or
      // addUnknownFields.
      return new IpcPrompt(req_seq, production_id, voice_prompt_active, err_resp, err_desc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_IpcPrompt extends ProtoAdapter<IpcPrompt> {
    ProtoAdapter_IpcPrompt() {
      // LENGTH_DELIMITED means that, when nested in another message, this one is written as a
      // length-prefixed block.
      super(FieldEncoding.LENGTH_DELIMITED, IpcPrompt.class);
    }

    @Override
    public int encodedSize(IpcPrompt value) {
      // Must match encode field for field: it sums the tagged sizes of the same non-null fields
      // plus the raw unknown bytes. A mismatch would make a length prefix disagree with the bytes
      // actually written.
      return (value.req_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.req_seq) : 0)
          + (value.production_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.production_id) : 0)
          + (value.voice_prompt_active != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.voice_prompt_active) : 0)
          + (value.err_resp != null ? ErrorCode.ADAPTER.encodedSizeWithTag(4, value.err_resp) : 0)
          + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.err_desc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, IpcPrompt value) throws IOException {
      if (value.req_seq != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.req_seq);
      if (value.production_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.production_id);
      if (value.voice_prompt_active != null) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.voice_prompt_active);
      if (value.err_resp != null) ErrorCode.ADAPTER.encodeWithTag(writer, 4, value.err_resp);
      if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.err_desc);
      // Unknown bytes always go after the known fields, whatever their position in the input that
      // was decoded.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public IpcPrompt decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed to endMessage, and nextTag returns -1 once this
      // message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A tag repeated in the input overwrites the earlier value, since each setter replaces
          // the field.
          case 1: builder.req_seq(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.production_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.voice_prompt_active(ProtoAdapter.BOOL.decode(reader)); break;
          case 4: {
            // An enum number ErrorCode does not define throws here. Storing it as a varint unknown
            // field under tag 4 leaves err_resp null but writes the number back on re-encode.
            try {
              builder.err_resp(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.err_desc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read in its own wire encoding and kept, so fields this class does
            // not model are not lost.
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
    public IpcPrompt redact(IpcPrompt value) {
      // Copies every field and drops only the unknown fields; none of the five fields is cleared.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
