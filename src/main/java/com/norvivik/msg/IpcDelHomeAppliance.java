/*
 * Defines an immutable protobuf message, serialized with the Wire library, that names a sub-device
 * to delete and carries the outcome as a result code and error text. Instances are made through
 * the nested Builder: each setter stores one field, and build() passes every field plus the
 * collected unknown fields to the full constructor. The private adapter converts between a message
 * and tagged protobuf fields. decode reads tags into a fresh Builder, and encode writes each
 * non-null field in tag order, then the preserved unknown bytes. A null field is absent, so it is
 * not written, not counted in the size and not shown by toString.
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
 * 删除子设备
 *  1、指定从设备编号device_num，或者设备标识home_appliance_id
 *  2、指定主设备产品production_id，和主设备序列号serial_number
 */
public final class IpcDelHomeAppliance extends Message<IpcDelHomeAppliance, IpcDelHomeAppliance.Builder> {
  private static final long serialVersionUID = 0L;

  /**
   * Shared codec for this type; each constructor passes it to the Message superclass, which uses
   * it for encoding.
   */
  public static final ProtoAdapter<IpcDelHomeAppliance> ADAPTER = new ProtoAdapter_IpcDelHomeAppliance();

  /**
   * decode never applies these defaults, so a field missing from the input stays null rather than
   * taking one of these values.
   */
  public static final Integer DEFAULT_REQ_SEQ = 0;

  public static final Integer DEFAULT_PRODUCTION_ID = 0;

  public static final String DEFAULT_SERIAL_NUMBER = "";

  public static final Integer DEFAULT_DEVICE_NUM = 0;

  public static final String DEFAULT_HOME_APPLIANCE_ID = "";

  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERRDESC = "";

  /**
   * 请求-响应序列号
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
  )
  public final Integer req_seq;

  /**
   * 设备产品id
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 2
  )
  public final Integer production_id;

  /**
   * 设备序列号
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public final String serial_number;

  /**
   * 设备编号
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      tag = 4
  )
  public final Integer device_num;

  /**
   * 设备标识
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 5
  )
  public final String home_appliance_id;

  /**
   * 响应结果
   */
  @WireField(
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER",
      tag = 8
  )
  public final ErrorCode res;

  /**
   * 错误描述
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 9
  )
  public final String ErrDesc;

  /**
   * Delegates with an empty ByteString, so a message built this way carries no unknown fields.
   */
  public IpcDelHomeAppliance(Integer req_seq, Integer production_id, String serial_number, Integer device_num, String home_appliance_id, ErrorCode res, String ErrDesc) {
    this(req_seq, production_id, serial_number, device_num, home_appliance_id, res, ErrDesc, ByteString.EMPTY);
  }

  /**
   * Stores each argument as given, with no checks, so any field may be null, meaning absent on the
   * wire.
   */
  public IpcDelHomeAppliance(Integer req_seq, Integer production_id, String serial_number, Integer device_num, String home_appliance_id, ErrorCode res, String ErrDesc, ByteString unknownFields) {
    // unknownFields holds the raw bytes of fields this class does not recognise, such as tags 6
    // and 7, so they survive a decode and re-encode.
    super(ADAPTER, unknownFields);
    this.req_seq = req_seq;
    this.production_id = production_id;
    this.serial_number = serial_number;
    this.device_num = device_num;
    this.home_appliance_id = home_appliance_id;
    this.res = res;
    this.ErrDesc = ErrDesc;
  }

  /**
   * Copies every field and the unknown fields, so calling build() on the result without changes
   * gives a message equal to this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.req_seq = req_seq;
    builder.production_id = production_id;
    builder.serial_number = serial_number;
    builder.device_num = device_num;
    builder.home_appliance_id = home_appliance_id;
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    // Without this line, a copy of a decoded message would lose its unrecognised fields.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IpcDelHomeAppliance)) return false;
    IpcDelHomeAppliance o = (IpcDelHomeAppliance) other;
    // Unknown bytes and all seven fields must match; the null-safe comparison treats two absent
    // fields as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(req_seq, o.req_seq)
        && Internal.equals(production_id, o.production_id)
        && Internal.equals(serial_number, o.serial_number)
        && Internal.equals(device_num, o.device_num)
        && Internal.equals(home_appliance_id, o.home_appliance_id)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field inherited from Message, where 0 means not yet computed. The fields
    // are final, so the cached value stays valid, but a hash that comes out as 0 is recomputed on
    // every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, using 0 for null. For example,
      // with unknown-field hash h and only req_seq 5 set, the result is (h*37+5)*37^6, wrapping on
      // int overflow.
      result = result * 37 + (req_seq != null ? req_seq.hashCode() : 0);
      result = result * 37 + (production_id != null ? production_id.hashCode() : 0);
      result = result * 37 + (serial_number != null ? serial_number.hashCode() : 0);
      result = result * 37 + (device_num != null ? device_num.hashCode() : 0);
      result = result * 37 + (home_appliance_id != null ? home_appliance_id.hashCode() : 0);
      result = result * 37 + (res != null ? res.hashCode() : 0);
      result = result * 37 + (ErrDesc != null ? ErrDesc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Unknown fields are not printed.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every present field is prefixed with ", ", so the output has no special case for the first
    // field.
    if (req_seq != null) builder.append(", req_seq=").append(req_seq);
    if (production_id != null) builder.append(", production_id=").append(production_id);
    if (serial_number != null) builder.append(", serial_number=").append(serial_number);
    if (device_num != null) builder.append(", device_num=").append(device_num);
    if (home_appliance_id != null) builder.append(", home_appliance_id=").append(home_appliance_id);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    // Overwrites the leading ", " with the type name, so req_seq=5 alone gives
    // IpcDelHomeAppliance{req_seq=5}. With all fields null the buffer is empty, replace clamps its
    // end to the length, and the result is IpcDelHomeAppliance{}.
    return builder.replace(0, 2, "IpcDelHomeAppliance{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<IpcDelHomeAppliance, Builder> {
    /**
     * The fields are public, so newBuilder can set them directly without going through the
     * setters.
     */
    public Integer req_seq;

    public Integer production_id;

    public String serial_number;

    public Integer device_num;

    public String home_appliance_id;

    public ErrorCode res;

    public String ErrDesc;

    public Builder() {
    }

    /**
     * 请求-响应序列号
     */
    public Builder req_seq(Integer req_seq) {
      this.req_seq = req_seq;
      return this;
    }

    /**
     * 设备产品id
     */
    public Builder production_id(Integer production_id) {
      this.production_id = production_id;
      return this;
    }

    /**
     * 设备序列号
     */
    public Builder serial_number(String serial_number) {
      this.serial_number = serial_number;
      return this;
    }

    /**
     * 设备编号
     */
    public Builder device_num(Integer device_num) {
      this.device_num = device_num;
      return this;
    }

    /**
     * 设备标识
     */
    public Builder home_appliance_id(String home_appliance_id) {
      this.home_appliance_id = home_appliance_id;
      return this;
    }

    /**
     * 响应结果
     */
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
    public IpcDelHomeAppliance build() {
      // Does not check that any field is set; buildUnknownFields returns whatever was added
      // through addUnknownField or addUnknownFields.
      return new IpcDelHomeAppliance(req_seq, production_id, serial_number, device_num, home_appliance_id, res, ErrDesc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_IpcDelHomeAppliance extends ProtoAdapter<IpcDelHomeAppliance> {
    ProtoAdapter_IpcDelHomeAppliance() {
      // LENGTH_DELIMITED is how the whole message is framed when it is nested inside another
      // message.
      super(FieldEncoding.LENGTH_DELIMITED, IpcDelHomeAppliance.class);
    }

    @Override
    public int encodedSize(IpcDelHomeAppliance value) {
      // Must mirror encode exactly, with the same null checks, tags and adapters, because this
      // size becomes the length prefix written ahead of the encoded bytes.
      return (value.req_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.req_seq) : 0)
          + (value.production_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.production_id) : 0)
          + (value.serial_number != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.serial_number) : 0)
          + (value.device_num != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.device_num) : 0)
          + (value.home_appliance_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.home_appliance_id) : 0)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(8, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, IpcDelHomeAppliance value) throws IOException {
      // Fields are written in ascending tag order and null ones are skipped, so an all-null
      // message with no unknown fields encodes to zero bytes.
      if (value.req_seq != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.req_seq);
      if (value.production_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.production_id);
      if (value.serial_number != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.serial_number);
      // device_num uses signed INT32, unlike the UINT32 fields, so under the protobuf encoding a
      // negative number takes a ten-byte varint.
      if (value.device_num != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.device_num);
      if (value.home_appliance_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.home_appliance_id);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 8, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.ErrDesc);
      // Unknown bytes go after all known fields, so their original position among the known fields
      // is not kept.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public IpcDelHomeAppliance decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed to endMessage below to close this nesting
      // level.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. If a tag appears twice, the later value
      // replaces the earlier one through the setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A uint32 value above Integer.MAX_VALUE comes back as a negative Integer, because it is
          // held in a Java int.
          case 1: builder.req_seq(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.production_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.serial_number(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.device_num(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.home_appliance_id(ProtoAdapter.STRING.decode(reader)); break;
          case 8: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number that ErrorCode does not know is kept as an unknown varint under tag
              // 8 instead of failing the decode. res then stays unset, and encode writes the
              // number back unchanged.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 9: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          // Any other tag, including the unused 6 and 7, is read raw using its wire encoding and
          // kept as an unknown field rather than rejected.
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
    public IpcDelHomeAppliance redact(IpcDelHomeAppliance value) {
      Builder builder = value.newBuilder();
      // No field here is marked for redaction, so the copy keeps every known field and drops only
      // the unknown bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
