/*
 * Wire protobuf message for a manual device command and its result, with nine optional fields
 * under tags 1 to 9. Instances are immutable: Builder.build() passes the builder's fields plus any
 * collected unknown fields to the ten-argument constructor, and newBuilder() copies an instance
 * back into a Builder for edits. The private adapter behind ADAPTER encodes each non-null field in
 * tag order and then the raw unknown bytes. It decodes by filling a Builder tag by tag, keeping
 * unrecognized tags and unrecognized ErrorCode numbers as unknown fields so they are written back
 * on re-encode.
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
 * 设备手动功能
 */
public final class DeviceManulControl extends Message<DeviceManulControl, DeviceManulControl.Builder> {
  /**
   * The superclass receives this adapter in the constructor, so encoding any instance goes through
   * ProtoAdapter_DeviceManulControl below.
   */
  public static final ProtoAdapter<DeviceManulControl> ADAPTER = new ProtoAdapter_DeviceManulControl();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructors nor decode apply the DEFAULT_ constants: a field absent from the wire
   * stays null, so callers that need these values must substitute them themselves. Fields using
   * the UINT32 adapter are held in a signed Integer.
   */
  public static final Integer DEFAULT_REQ_SEQ = 0;

  public static final Integer DEFAULT_IPC_PRODUCTION_ID = 0;

  public static final String DEFAULT_IPC_FACTORY = "";

  public static final String DEFAULT_SENSOR_PRODUCTION_MAC = "";

  public static final Integer DEFAULT_ACT_TYPE = 0;

  public static final Integer DEFAULT_ACT_VALUE = 0;

  public static final Boolean DEFAULT_IS_IPC = false;

  /**
   * This default for err_resp is ERR_UNKNOWN; like the other defaults it is only a reference value
   * and is never assigned by this class.
   */
  public static final ErrorCode DEFAULT_ERR_RESP = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERR_DESC = "";

  /**
   * 客户端自增变化 请求序号
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer req_seq;

  /**
   * 监测器 ipc设备型号标识
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer ipc_production_id;

  /**
   * 监测器 ipc设备厂家标识
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ipc_factory;

  /**
   * 传感器 唯一识别id （制造商标识+型号标识+设备唯一序号）
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sensor_production_mac;

  /**
   * 命令类型
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer act_type;

  /**
   * 命令参数
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer act_value;

  /**
   * 选项参数
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_ipc;

  /**
   * 执行结果
   */
  @WireField(
      tag = 8,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode err_resp;

  /**
   * 执行失败时的原因
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String err_desc;

  /**
   * Builds a message that carries no unknown fields by passing ByteString.EMPTY to the full
   * constructor.
   */
  public DeviceManulControl(Integer req_seq, Integer ipc_production_id, String ipc_factory,
      String sensor_production_mac, Integer act_type, Integer act_value, Boolean is_ipc,
      ErrorCode err_resp, String err_desc) {
    this(req_seq, ipc_production_id, ipc_factory, sensor_production_mac, act_type, act_value, is_ipc, err_resp, err_desc, ByteString.EMPTY);
  }

  public DeviceManulControl(Integer req_seq, Integer ipc_production_id, String ipc_factory,
      String sensor_production_mac, Integer act_type, Integer act_value, Boolean is_ipc,
      ErrorCode err_resp, String err_desc, ByteString unknownFields) {
    // The superclass keeps the adapter and the unknown bytes, which encode() writes back verbatim
    // and which equals and hashCode include.
    super(ADAPTER, unknownFields);
    // References are stored as given, with no null checks; any field may be null, meaning absent
    // on the wire.
    this.req_seq = req_seq;
    this.ipc_production_id = ipc_production_id;
    this.ipc_factory = ipc_factory;
    this.sensor_production_mac = sensor_production_mac;
    this.act_type = act_type;
    this.act_value = act_value;
    this.is_ipc = is_ipc;
    this.err_resp = err_resp;
    this.err_desc = err_desc;
  }

  @Override
  public Builder newBuilder() {
    // Because every message field is final, this copy is the way to make a changed message: set
    // fields on the returned builder, then call build().
    Builder builder = new Builder();
    builder.req_seq = req_seq;
    builder.ipc_production_id = ipc_production_id;
    builder.ipc_factory = ipc_factory;
    builder.sensor_production_mac = sensor_production_mac;
    builder.act_type = act_type;
    builder.act_value = act_value;
    builder.is_ipc = is_ipc;
    builder.err_resp = err_resp;
    builder.err_desc = err_desc;
    // Carrying the unknown fields over means that a message rebuilt from a decoded one still
    // re-encodes data under tags this class does not know.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DeviceManulControl)) return false;
    DeviceManulControl o = (DeviceManulControl) other;
    // Unknown fields are compared first, so two messages with equal known fields but different
    // preserved unknown bytes are not equal; Internal.equals treats two nulls as equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(req_seq, o.req_seq)
        && Internal.equals(ipc_production_id, o.ipc_production_id)
        && Internal.equals(ipc_factory, o.ipc_factory)
        && Internal.equals(sensor_production_mac, o.sensor_production_mac)
        && Internal.equals(act_type, o.act_type)
        && Internal.equals(act_value, o.act_value)
        && Internal.equals(is_ipc, o.is_ipc)
        && Internal.equals(err_resp, o.err_resp)
        && Internal.equals(err_desc, o.err_desc);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field inherited from Message, and 0 means "not yet computed"; a message
    // whose real hash is 0 is simply recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the field hash, using 0 for null; for example,
      // unknown-field hash h and req_seq 5 give h*37+5 after this line, because Integer.hashCode
      // is the value itself.
      result = result * 37 + (req_seq != null ? req_seq.hashCode() : 0);
      result = result * 37 + (ipc_production_id != null ? ipc_production_id.hashCode() : 0);
      result = result * 37 + (ipc_factory != null ? ipc_factory.hashCode() : 0);
      result = result * 37 + (sensor_production_mac != null ? sensor_production_mac.hashCode() : 0);
      result = result * 37 + (act_type != null ? act_type.hashCode() : 0);
      result = result * 37 + (act_value != null ? act_value.hashCode() : 0);
      result = result * 37 + (is_ipc != null ? is_ipc.hashCode() : 0);
      result = result * 37 + (err_resp != null ? err_resp.hashCode() : 0);
      result = result * 37 + (err_desc != null ? err_desc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every present field is written with a leading ", ", and unknown fields are left out of the
    // text.
    if (req_seq != null) builder.append(", req_seq=").append(req_seq);
    if (ipc_production_id != null) builder.append(", ipc_production_id=").append(ipc_production_id);
    if (ipc_factory != null) builder.append(", ipc_factory=").append(ipc_factory);
    if (sensor_production_mac != null) builder.append(", sensor_production_mac=").append(sensor_production_mac);
    if (act_type != null) builder.append(", act_type=").append(act_type);
    if (act_value != null) builder.append(", act_value=").append(act_value);
    if (is_ipc != null) builder.append(", is_ipc=").append(is_ipc);
    if (err_resp != null) builder.append(", err_resp=").append(err_resp);
    if (err_desc != null) builder.append(", err_desc=").append(err_desc);
    // The replace(0, 2, ...) call swaps the first ", " for the class name, so req_seq=3 alone
    // gives "DeviceManulControl{req_seq=3}". With every field null the buffer is empty, and
    // replace clamps the end index, giving "DeviceManulControl{}".
    return builder.replace(0, 2, "DeviceManulControl{").append('}').toString();
  }

  /**
   * Builder fields are public and mutable, the setters return this for chaining, and nothing is
   * validated, so build() can produce a message with every field null.
   */
  public static final class Builder extends Message.Builder<DeviceManulControl, Builder> {
    public Integer req_seq;

    public Integer ipc_production_id;

    public String ipc_factory;

    public String sensor_production_mac;

    public Integer act_type;

    public Integer act_value;

    public Boolean is_ipc;

    public ErrorCode err_resp;

    public String err_desc;

    public Builder() {
    }

    public Builder req_seq(Integer req_seq) {
      this.req_seq = req_seq;
      return this;
    }

    public Builder ipc_production_id(Integer ipc_production_id) {
      this.ipc_production_id = ipc_production_id;
      return this;
    }

    public Builder ipc_factory(String ipc_factory) {
      this.ipc_factory = ipc_factory;
      return this;
    }

    public Builder sensor_production_mac(String sensor_production_mac) {
      this.sensor_production_mac = sensor_production_mac;
      return this;
    }

    public Builder act_type(Integer act_type) {
      this.act_type = act_type;
      return this;
    }

    public Builder act_value(Integer act_value) {
      this.act_value = act_value;
      return this;
    }

    public Builder is_ipc(Boolean is_ipc) {
      this.is_ipc = is_ipc;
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
    public DeviceManulControl build() {
      // super.buildUnknownFields() returns the unknown fields added through addUnknownField during
      // decode or through addUnknownFields in newBuilder.
      return new DeviceManulControl(req_seq, ipc_production_id, ipc_factory, sensor_production_mac, act_type, act_value, is_ipc, err_resp, err_desc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DeviceManulControl extends ProtoAdapter<DeviceManulControl> {
    ProtoAdapter_DeviceManulControl() {
      // LENGTH_DELIMITED tells an enclosing message to write this one as a length-prefixed block
      // of bytes.
      super(FieldEncoding.LENGTH_DELIMITED, DeviceManulControl.class);
    }

    @Override
    public int encodedSize(DeviceManulControl value) {
      // The result must equal exactly the number of bytes encode writes, with the same null checks
      // and tags plus the raw unknown byte count; changing a field in one method but not the other
      // corrupts the length prefixes of enclosing messages.
      return (value.req_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.req_seq) : 0)
          + (value.ipc_production_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.ipc_production_id) : 0)
          + (value.ipc_factory != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.ipc_factory) : 0)
          + (value.sensor_production_mac != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.sensor_production_mac) : 0)
          + (value.act_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.act_type) : 0)
          + (value.act_value != null ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value.act_value) : 0)
          + (value.is_ipc != null ? ProtoAdapter.BOOL.encodedSizeWithTag(7, value.is_ipc) : 0)
          + (value.err_resp != null ? ErrorCode.ADAPTER.encodedSizeWithTag(8, value.err_resp) : 0)
          + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.err_desc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DeviceManulControl value) throws IOException {
      // Fields are written in tag order 1 to 9 and null ones are skipped.
      if (value.req_seq != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.req_seq);
      if (value.ipc_production_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.ipc_production_id);
      if (value.ipc_factory != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ipc_factory);
      if (value.sensor_production_mac != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.sensor_production_mac);
      if (value.act_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.act_type);
      if (value.act_value != null) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.act_value);
      if (value.is_ipc != null) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.is_ipc);
      if (value.err_resp != null) ErrorCode.ADAPTER.encodeWithTag(writer, 8, value.err_resp);
      if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.err_desc);
      // Unknown fields are appended last, byte for byte, so decoding and re-encoding keeps tags
      // added by other senders.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DeviceManulControl decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage is handed to endMessage to close this message's bounds; inside
      // them, nextTag returns -1 once this message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears more than once, the setter simply reassigns the field, so the last
          // value read wins.
          case 1: builder.req_seq(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.ipc_production_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.ipc_factory(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.sensor_production_mac(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.act_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 6: builder.act_value(ProtoAdapter.UINT32.decode(reader)); break;
          case 7: builder.is_ipc(ProtoAdapter.BOOL.decode(reader)); break;
          // An ErrorCode number with no matching constant throws EnumConstantNotFoundException.
          // The number is then kept as a VARINT unknown field under tag 8, and err_resp keeps any
          // earlier value or stays null. For example, an unmatched 999 is re-encoded as tag 8 with
          // value 999 after the known fields.
          case 8: {
            try {
              builder.err_resp(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 9: builder.err_desc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // For an unknown tag, the wire type is peeked, the raw value is read with the adapter
            // for that type, and the value is stored so encode can write it back.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build() is called only after the whole message has been read, so the result holds every
      // field and unknown field seen.
      return builder.build();
    }

    @Override
    public DeviceManulControl redact(DeviceManulControl value) {
      // Only the unknown fields are removed; every known field, including sensor_production_mac
      // and err_desc, is copied into the redacted message unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
