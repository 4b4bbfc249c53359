/*
 * Defines a Wire-encoded protobuf message carrying a request sequence number, a production id, a
 * serial number, a device number, a key number, an ErrorCode result and an error text. Messages
 * are immutable: the nested Builder assembles one, and newBuilder copies a message back into a
 * Builder. ADAPTER sizes, writes and reads the bytes. encodedSize and encode cover the same seven
 * fields in tag order, and decode fills a Builder as tags arrive. Tags the class does not declare,
 * such as 5 and 6, are carried as unknown fields, so they pass through a decode and re-encode.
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

public final class IpcStartStudyApplianceButton extends Message<IpcStartStudyApplianceButton, IpcStartStudyApplianceButton.Builder> {
  public static final ProtoAdapter<IpcStartStudyApplianceButton> ADAPTER = new ProtoAdapter_IpcStartStudyApplianceButton();

  private static final long serialVersionUID = 0L;

  /**
   * None of these DEFAULT_ values is applied by build or decode, so a field absent from the bytes
   * stays null.
   */
  public static final Integer DEFAULT_REQ_SEQ = 0;

  public static final Integer DEFAULT_PRODUCTION_ID = 0;

  public static final String DEFAULT_SERIAL_NUMBER = "";

  public static final Integer DEFAULT_DEVICE_NUM = 0;

  public static final Integer DEFAULT_KEY_NUMBER = 0;

  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERRDESC = "";

  /**
   * req_seq and production_id use UINT32, so a negative Integer is written as its unsigned 32-bit
   * value in at most 5 varint bytes; -1 goes out as 4294967295.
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
   * 序列号
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String serial_number;

  /**
   * device_num and key_number use INT32, where a negative value is sign-extended to a 10-byte
   * varint. So -1 costs 11 bytes with its key here, against 6 bytes for the same value in a UINT32
   * field.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer device_num;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer key_number;

  @WireField(
      tag = 8,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode res;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ErrDesc;

  public IpcStartStudyApplianceButton(Integer req_seq, Integer production_id, String serial_number,
      Integer device_num, Integer key_number, ErrorCode res, String ErrDesc) {
    // Passing ByteString.EMPTY means a message made this way starts with no unknown fields.
    this(req_seq, production_id, serial_number, device_num, key_number, res, ErrDesc, ByteString.EMPTY);
  }

  public IpcStartStudyApplianceButton(Integer req_seq, Integer production_id, String serial_number,
      Integer device_num, Integer key_number, ErrorCode res, String ErrDesc, ByteString unknownFields) {
    // The values are stored as given, including nulls, with no range or emptiness check.
    super(ADAPTER, unknownFields);
    this.req_seq = req_seq;
    this.production_id = production_id;
    this.serial_number = serial_number;
    this.device_num = device_num;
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
    builder.key_number = key_number;
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    // Unknown fields are copied as well, so a message rebuilt from this Builder keeps them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IpcStartStudyApplianceButton)) return false;
    IpcStartStudyApplianceButton o = (IpcStartStudyApplianceButton) other;
    // Unknown fields count toward equality, so identical known fields with different unknown bytes
    // compare unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(req_seq, o.req_seq)
        && Internal.equals(production_id, o.production_id)
        && Internal.equals(serial_number, o.serial_number)
        && Internal.equals(device_num, o.device_num)
        && Internal.equals(key_number, o.key_number)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field and folds each field in declaration order with a
    // multiplier of 37. A null field contributes 0, and a total of exactly 0 is recomputed on
    // every call.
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
    // Fields are printed only when non-null, each with a leading comma and space, and dropping the
    // first two characters yields, for key_number 3 alone,
    // IpcStartStudyApplianceButton{key_number=3}.
    return builder.replace(0, 2, "IpcStartStudyApplianceButton{").append('}').toString();
  }

  private static final class ProtoAdapter_IpcStartStudyApplianceButton extends ProtoAdapter<IpcStartStudyApplianceButton> {
    ProtoAdapter_IpcStartStudyApplianceButton() {
      super(FieldEncoding.LENGTH_DELIMITED, IpcStartStudyApplianceButton.class);
    }

    @Override
    public int encodedSize(IpcStartStudyApplianceButton value) {
      // Each non-null field adds one key byte plus its value, since tags 1 to 9 all fit in a
      // single key byte. For example, serial_number "ABC" costs 5 bytes (key, length 3, then three
      // bytes). The sum must equal what encode writes, because a length prefix for this message is
      // taken from it.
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
    public void encode(ProtoWriter writer, IpcStartStudyApplianceButton value) throws IOException {
      if (value.req_seq != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.req_seq);
      if (value.production_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.production_id);
      if (value.serial_number != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.serial_number);
      if (value.device_num != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.device_num);
      // Tags are written in ascending order, skipping the undeclared 5 and 6.
      if (value.key_number != null) ProtoAdapter.INT32.encodeWithTag(writer, 7, value.key_number);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 8, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.ErrDesc);
      // Unknown fields follow the known ones, so bytes kept by decode are emitted again.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public IpcStartStudyApplianceButton decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed to endMessage after the loop, and nextTag gives
      // -1 at the end of this message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears twice, the later value wins, because each case simply calls the
          // setter again.
          case 1: builder.req_seq(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.production_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.serial_number(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.device_num(ProtoAdapter.INT32.decode(reader)); break;
          case 7: builder.key_number(ProtoAdapter.INT32.decode(reader)); break;
          case 8: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An ErrorCode number with no matching constant is stored as a varint unknown field
              // and res stays null, so the number is not lost on re-encode.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 9: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // Any other tag, including 5 and 6, is read raw in its wire encoding and kept as an
            // unknown field.
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public IpcStartStudyApplianceButton redact(IpcStartStudyApplianceButton value) {
      // Redaction only drops the unknown fields. Every declared field is copied unchanged, because
      // none of the annotations here marks a field as redacted.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<IpcStartStudyApplianceButton, Builder> {
    public Integer req_seq;

    public Integer production_id;

    /**
     * 序列号
     */
    public String serial_number;

    public Integer device_num;

    public Integer key_number;

    public ErrorCode res;

    public String ErrDesc;

    /**
     * All fields start null, and since there is no list field there is nothing to initialise.
     */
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

    /**
     * 序列号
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

    public Builder ErrDesc(String ErrDesc) {
      this.ErrDesc = ErrDesc;
      return this;
    }

    @Override
    public IpcStartStudyApplianceButton build() {
      // build checks nothing, so any mix of null fields is allowed, and the null ones are left out
      // when the message is encoded.
      return new IpcStartStudyApplianceButton(req_seq, production_id, serial_number, device_num, key_number, res, ErrDesc, super.buildUnknownFields());
    }
  }
}
