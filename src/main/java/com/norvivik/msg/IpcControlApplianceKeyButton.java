/*
 * Holds one immutable protobuf message built on the Wire runtime, carrying a request sequence
 * number, an appliance identity, a key number and an error result with a description. Callers
 * assemble values through the nested Builder. The private adapter turns instances into wire bytes
 * and back, and decoding drives a Builder one tag at a time before calling build. Fields are
 * nullable boxed values, and a null field is left out of the encoding. Tags the decoder does not
 * recognise are kept as raw unknown-field bytes, so re-encoding reproduces them.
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

public final class IpcControlApplianceKeyButton extends Message<IpcControlApplianceKeyButton, IpcControlApplianceKeyButton.Builder> {
  /**
   * Shared codec instance; the constructor passes it to the Message base, so every instance
   * encodes through this adapter.
   */
  public static final ProtoAdapter<IpcControlApplianceKeyButton> ADAPTER = new ProtoAdapter_IpcControlApplianceKeyButton();

  private static final long serialVersionUID = 0L;

  /**
   * These zero defaults mirror protobuf scalar defaults, but neither decode nor build applies
   * them, so a tag absent from the input leaves its field null rather than holding this value.
   */
  public static final Integer DEFAULT_REQ_SEQ = 0;

  public static final Integer DEFAULT_PRODUCTION_ID = 0;

  public static final String DEFAULT_SERIAL_NUMBER = "";

  public static final Integer DEFAULT_DEVICE_NUM = 0;

  public static final Integer DEFAULT_KEY_NUMBER = 0;

  /**
   * The enum default for res; as with the scalar defaults, decoding leaves res null when tag 8 is
   * missing.
   */
  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERRDESC = "";

  /**
   * Encoded as unsigned, so a negative Java int such as -1 stands for 4294967295 and takes five
   * varint bytes.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer req_seq;

  /**
   * 产品型号
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer production_id;

  /**
   * 产品序列号
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String serial_number;

  /**
   * Signed INT32 field: a negative value such as -1 is sign-extended to 64 bits and costs ten
   * varint bytes plus one tag byte.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer device_num;

  /**
   * Tag numbers jump from 4 to 7; decode routes any other tag, including 5 and 6, into unknown
   * fields.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer key_number;

  /**
   * Decoded through ErrorCode's own adapter; a number it cannot map is kept as an unknown varint
   * instead of failing the whole message (see decode).
   */
  @WireField(
      tag = 8,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode res;

  /**
   * 错误描述
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ErrDesc;

  /**
   * Convenience constructor for messages that carry no preserved unknown fields.
   */
  public IpcControlApplianceKeyButton(Integer req_seq, Integer production_id, String serial_number, Integer device_num, Integer key_number, ErrorCode res, String ErrDesc) {
    this(req_seq, production_id, serial_number, device_num, key_number, res, ErrDesc, ByteString.EMPTY);
  }

  /**
   * Fields are stored as given without checks, so any mix of nulls is allowed; unknownFields holds
   * raw bytes that encode writes back after the known tags.
   */
  public IpcControlApplianceKeyButton(Integer req_seq, Integer production_id, String serial_number, Integer device_num, Integer key_number, ErrorCode res, String ErrDesc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.req_seq = req_seq;
    this.production_id = production_id;
    this.serial_number = serial_number;
    this.device_num = device_num;
    this.key_number = key_number;
    this.res = res;
    this.ErrDesc = ErrDesc;
  }

  /**
   * Copies every field plus the unknown bytes, so building the result without changes gives a
   * message equal to this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.req_seq = req_seq;
    builder.production_id = production_id;
    builder.serial_number = serial_number;
    builder.device_num = device_num;
    builder.key_number = key_number;
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown bytes count toward equality: two messages with identical known fields but different
   * preserved tags are not equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IpcControlApplianceKeyButton)) return false;
    IpcControlApplianceKeyButton o = (IpcControlApplianceKeyButton) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(req_seq, o.req_seq)
        && Internal.equals(production_id, o.production_id)
        && Internal.equals(serial_number, o.serial_number)
        && Internal.equals(device_num, o.device_num)
        && Internal.equals(key_number, o.key_number)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc);
  }

  /**
   * Caches the hash in the base class field and uses 0 to mean not yet computed, so a hash that
   * itself works out to 0 is recomputed on each call.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (req_seq != null ? req_seq.hashCode() : 0);
      result = result * 37 + (production_id != null ? production_id.hashCode() : 0);
      result = result * 37 + (serial_number != null ? serial_number.hashCode() : 0);
      result = result * 37 + (device_num != null ? device_num.hashCode() : 0);
      result = result * 37 + (key_number != null ? key_number.hashCode() : 0);
      result = result * 37 + (res != null ? res.hashCode() : 0);
      result = result * 37 + (ErrDesc != null ? ErrDesc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (req_seq != null) builder.append(", req_seq=").append(req_seq);
    if (production_id != null) builder.append(", production_id=").append(production_id);
    if (serial_number != null) builder.append(", serial_number=").append(serial_number);
    if (device_num != null) builder.append(", device_num=").append(device_num);
    if (key_number != null) builder.append(", key_number=").append(key_number);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    // Each present field is prefixed with ", ", so replacing the first two characters swaps the
    // leading separator for the class name. With only req_seq=5 set, ", req_seq=5" becomes
    // "IpcControlApplianceKeyButton{req_seq=5}"; with nothing set, the empty buffer becomes
    // "IpcControlApplianceKeyButton{}".
    return builder.replace(0, 2, "IpcControlApplianceKeyButton{").append('}').toString();
  }

  /**
   * Mutable staging area with public fields. Each setter overwrites the previous value and returns
   * the builder for chaining, and unknown fields collected in the base builder are attached at
   * build time.
   */
  public static final class Builder extends Message.Builder<IpcControlApplianceKeyButton, Builder> {
    public Integer req_seq;

    public Integer production_id;

    public String serial_number;

    public Integer device_num;

    public Integer key_number;

    public ErrorCode res;

    public String ErrDesc;

    public Builder() {
    }

    public Builder req_seq(Integer req_seq) {
      this.req_seq = req_seq;
      return this;
    }

    /**
     * 产品型号
     */
    public Builder production_id(Integer production_id) {
      this.production_id = production_id;
      return this;
    }

    /**
     * 产品序列号
     */
    public Builder serial_number(String serial_number) {
      this.serial_number = serial_number;
      return this;
    }

    public Builder device_num(Integer device_num) {
      this.device_num = device_num;
      return this;
    }

    public Builder key_number(Integer key_number) {
      this.key_number = key_number;
      return this;
    }

    public Builder res(ErrorCode res) {
      this.res = res;
      return this;
    }

    /**
     * 错误描述
     */
    public Builder ErrDesc(String ErrDesc) {
      this.ErrDesc = ErrDesc;
      return this;
    }

    @Override
    public IpcControlApplianceKeyButton build() {
      return new IpcControlApplianceKeyButton(req_seq, production_id, serial_number, device_num, key_number, res, ErrDesc, super.buildUnknownFields());
    }
  }

  /**
   * Codec exposed as ADAPTER. It is declared LENGTH_DELIMITED so that, when this message is nested
   * inside another, it is written as a length-prefixed block.
   */
  private static final class ProtoAdapter_IpcControlApplianceKeyButton extends ProtoAdapter<IpcControlApplianceKeyButton> {
    ProtoAdapter_IpcControlApplianceKeyButton() {
      super(FieldEncoding.LENGTH_DELIMITED, IpcControlApplianceKeyButton.class);
    }

    /**
     * Must use the same tags and null checks as encode, because a parent message writes this
     * figure as the length prefix before the bytes that encode produces. For req_seq=300 alone the
     * result is 3: one tag byte and two varint bytes.
     */
    @Override
    public int encodedSize(IpcControlApplianceKeyButton value) {
      return (value.req_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.req_seq) : 0)
          + (value.production_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.production_id) : 0)
          + (value.serial_number != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.serial_number) : 0)
          + (value.device_num != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.device_num) : 0)
          + (value.key_number != null ? ProtoAdapter.INT32.encodedSizeWithTag(7, value.key_number) : 0)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(8, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, IpcControlApplianceKeyButton value) throws IOException {
      if (value.req_seq != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.req_seq);
      if (value.production_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.production_id);
      if (value.serial_number != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.serial_number);
      if (value.device_num != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.device_num);
      if (value.key_number != null) ProtoAdapter.INT32.encodeWithTag(writer, 7, value.key_number);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 8, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.ErrDesc);
      // Unknown fields are appended after all known tags, so a decoded and re-encoded message
      // keeps the same content but may place those tags later than the input did.
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads tags until the end of this message's bytes, feeding each value into a fresh Builder;
     * if a tag repeats, the later value overwrites the earlier one.
     */
    @Override
    public IpcControlApplianceKeyButton decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks this message's boundary and must be handed back to endMessage; this
      // pairing is what lets nested messages be read from the same reader.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.req_seq(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.production_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.serial_number(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.device_num(ProtoAdapter.INT32.decode(reader)); break;
          case 7: builder.key_number(ProtoAdapter.INT32.decode(reader)); break;
          // An enum number with no ErrorCode constant throws. Catching it and storing the raw
          // number as a varint unknown field leaves res null but keeps the value for re-encoding.
          case 8: try {
            builder.res(ErrorCode.ADAPTER.decode(reader));
          } catch (ProtoAdapter.EnumConstantNotFoundException e) {
            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
          }
          break;
          case 9: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          // Unrecognised tags are read with the generic decoder for their wire type, so their
          // bytes are consumed and kept rather than skipped or rejected.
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

    /**
     * Returns a copy stripped of unknown fields; no field of this message is marked for redaction,
     * so every known value is kept.
     */
    @Override
    public IpcControlApplianceKeyButton redact(IpcControlApplianceKeyButton value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
