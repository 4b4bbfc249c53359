/*
 * Defines an immutable protobuf message of eight nullable fields that mix unsigned and signed
 * 32-bit integers, strings, a boolean and an ErrorCode enum. Values are assembled through the
 * nested Builder and serialized by the nested adapter, which encodes each field only when it is
 * non-null, under tags 1 to 5 and 7 to 9. On decode, each known tag is routed to its Builder
 * setter. Tags without a case, and result numbers that ErrorCode cannot map, are kept as
 * unknown-field bytes, which encode writes back and which equals, hashCode and redact also see.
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

public final class IpcStopStudyApplianceButton extends Message<IpcStopStudyApplianceButton, IpcStopStudyApplianceButton.Builder> {
  public static final ProtoAdapter<IpcStopStudyApplianceButton> ADAPTER = new ProtoAdapter_IpcStopStudyApplianceButton();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_REQ_SEQ = 0;

  public static final Integer DEFAULT_PRODUCTION_ID = 0;

  public static final String DEFAULT_SERIAL_NUMBER = "";

  public static final Integer DEFAULT_DEVICE_NUM = 0;

  public static final Boolean DEFAULT_IS_GIVE_UP = false;

  public static final Integer DEFAULT_KEY_NUMBER = 0;

  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERRDESC = "";

  /**
   * Encoded as an unsigned varint, so a negative Integer such as -1 is read as 4294967295 and
   * takes five payload bytes.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
  )
  public final Integer req_seq;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 2
  )
  public final Integer production_id;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public final String serial_number;

  /**
   * Encoded as a signed varint, where a negative value is sign-extended to 64 bits: -1 costs ten
   * payload bytes plus one tag byte, against one payload byte for values 0 to 127.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      tag = 4
  )
  public final Integer device_num;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      tag = 5
  )
  public final Boolean is_give_up;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      tag = 7
  )
  public final Integer key_number;

  /**
   * Encoded through ErrorCode's own adapter; a number with no matching constant never lands here,
   * because decode stores it as an unknown field instead.
   */
  @WireField(
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER",
      tag = 8
  )
  public final ErrorCode res;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 9
  )
  public final String ErrDesc;

  public IpcStopStudyApplianceButton(Integer req_seq, Integer production_id, String serial_number, Integer device_num, Boolean is_give_up, Integer key_number, ErrorCode res, String ErrDesc) {
    this(req_seq, production_id, serial_number, device_num, is_give_up, key_number, res, ErrDesc, ByteString.EMPTY);
  }

  /**
   * The unknown bytes are handed to the Message base and read back through unknownFields(); the
   * eight-argument constructor passes empty bytes.
   */
  public IpcStopStudyApplianceButton(Integer req_seq, Integer production_id, String serial_number, Integer device_num, Boolean is_give_up, Integer key_number, ErrorCode res, String ErrDesc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.req_seq = req_seq;
    this.production_id = production_id;
    this.serial_number = serial_number;
    this.device_num = device_num;
    this.is_give_up = is_give_up;
    this.key_number = key_number;
    this.res = res;
    this.ErrDesc = ErrDesc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.req_seq = req_seq;
    builder.production_id = production_id;
    builder.serial_number = serial_number;
    builder.device_num = device_num;
    builder.is_give_up = is_give_up;
    builder.key_number = key_number;
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IpcStopStudyApplianceButton)) return false;
    IpcStopStudyApplianceButton o = (IpcStopStudyApplianceButton) other;
    // Unknown-field bytes are compared first, so messages that differ only in unrecognized tags or
    // unmapped result numbers are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(req_seq, o.req_seq)
        && Internal.equals(production_id, o.production_id)
        && Internal.equals(serial_number, o.serial_number)
        && Internal.equals(device_num, o.device_num)
        && Internal.equals(is_give_up, o.is_give_up)
        && Internal.equals(key_number, o.key_number)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, where zero means not computed, so a zero result
    // is recomputed each call. Nulls add 0 while Boolean false adds 1237, which keeps null and
    // false apart just as equals does.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (req_seq != null ? req_seq.hashCode() : 0);
      result = result * 37 + (production_id != null ? production_id.hashCode() : 0);
      result = result * 37 + (serial_number != null ? serial_number.hashCode() : 0);
      result = result * 37 + (device_num != null ? device_num.hashCode() : 0);
      result = result * 37 + (is_give_up != null ? is_give_up.hashCode() : 0);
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
    if (is_give_up != null) builder.append(", is_give_up=").append(is_give_up);
    if (key_number != null) builder.append(", key_number=").append(key_number);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    // With every field null the buffer is empty, replace clamps its end, and the result is
    // IpcStopStudyApplianceButton{}. Field values, serial_number included, are printed as they
    // are.
    return builder.replace(0, 2, "IpcStopStudyApplianceButton{").append('}').toString();
  }

  /**
   * A mutable holder whose public fields can also be set directly; build copies the current values
   * into a new message, so later changes to the builder do not affect messages already built.
   */
  public static final class Builder extends Message.Builder<IpcStopStudyApplianceButton, Builder> {
    public Integer req_seq;

    public Integer production_id;

    public String serial_number;

    public Integer device_num;

    public Boolean is_give_up;

    public Integer key_number;

    public ErrorCode res;

    public String ErrDesc;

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

    public Builder serial_number(String serial_number) {
      this.serial_number = serial_number;
      return this;
    }

    public Builder device_num(Integer device_num) {
      this.device_num = device_num;
      return this;
    }

    public Builder is_give_up(Boolean is_give_up) {
      this.is_give_up = is_give_up;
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

    public Builder ErrDesc(String ErrDesc) {
      this.ErrDesc = ErrDesc;
      return this;
    }

    @Override
    public IpcStopStudyApplianceButton build() {
      // No field is checked or filled from the DEFAULT_ constants, so any field left unset stays
      // null in the message and is omitted on encode.
      return new IpcStopStudyApplianceButton(req_seq, production_id, serial_number, device_num, is_give_up, key_number, res, ErrDesc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_IpcStopStudyApplianceButton extends ProtoAdapter<IpcStopStudyApplianceButton> {
    ProtoAdapter_IpcStopStudyApplianceButton() {
      super(FieldEncoding.LENGTH_DELIMITED, IpcStopStudyApplianceButton.class);
    }

    @Override
    public int encodedSize(IpcStopStudyApplianceButton value) {
      // Each term mirrors one branch in encode. For example, a message with only req_seq = 1 is
      // one tag byte plus one varint byte, 2 in total, plus the unknown-field length.
      return (value.req_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.req_seq) : 0)
          + (value.production_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.production_id) : 0)
          + (value.serial_number != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.serial_number) : 0)
          + (value.device_num != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.device_num) : 0)
          + (value.is_give_up != null ? ProtoAdapter.BOOL.encodedSizeWithTag(5, value.is_give_up) : 0)
          + (value.key_number != null ? ProtoAdapter.INT32.encodedSizeWithTag(7, value.key_number) : 0)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(8, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, IpcStopStudyApplianceButton value) throws IOException {
      // Fields are written in tag order with nulls skipped, and the unknown bytes go last whatever
      // their position in the input was.
      if (value.req_seq != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.req_seq);
      if (value.production_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.production_id);
      if (value.serial_number != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.serial_number);
      if (value.device_num != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.device_num);
      if (value.is_give_up != null) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.is_give_up);
      if (value.key_number != null) ProtoAdapter.INT32.encodeWithTag(writer, 7, value.key_number);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 8, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.ErrDesc);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public IpcStopStudyApplianceButton decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop runs until nextTag returns -1 at the end of the bounds from beginMessage; a tag
      // seen twice keeps its last value, since each setter overwrites.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.req_seq(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.production_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.serial_number(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.device_num(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.is_give_up(ProtoAdapter.BOOL.decode(reader)); break;
          case 7: builder.key_number(ProtoAdapter.INT32.decode(reader)); break;
          // An ErrorCode number with no constant throws EnumConstantNotFoundException. The number
          // is then stored as a varint unknown field under tag 8, so re-encoding reproduces it,
          // while res is left as it was.
          case 8: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 9: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          // Any tag without a case, 6 included, is read with the raw adapter for its wire type and
          // kept for re-encoding.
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
    public IpcStopStudyApplianceButton redact(IpcStopStudyApplianceButton value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
