/*
 * Defines the protobuf message for one child sensor's status: an optional string at field 3, a
 * signed int32 at field 4 and an unsigned uint32 at field 5, each held as a nullable boxed value.
 * Instances are immutable; callers fill a Builder and call build(), or copy one with newBuilder().
 * The private adapter, published as ADAPTER and handed to the superclass by the constructor,
 * computes the size, writes the set fields in tag order followed by any unknown-field bytes, and
 * reads them back, keeping unrecognized tags so that a decode then encode keeps them.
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
 * 每个子传感器状态
 */
public final class SensorChildStatus extends Message<SensorChildStatus, SensorChildStatus.Builder> {
  public static final ProtoAdapter<SensorChildStatus> ADAPTER = new ProtoAdapter_SensorChildStatus();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are never applied by build or decode: a field left unset stays null and
   * is skipped when encoding, so readers must substitute these themselves.
   */
  public static final String DEFAULT_DEVICE_MAC = "";

  public static final Integer DEFAULT_DEVICE_NUM = 0;

  public static final Integer DEFAULT_DEVICE_VALUE = 0;

  /**
   * 设备mac地址
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String device_mac;

  /**
   * 设备编号
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer device_num;

  /**
   * 设备值
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer device_value;

  public SensorChildStatus(String device_mac, Integer device_num, Integer device_value) {
    this(device_mac, device_num, device_value, ByteString.EMPTY);
  }

  public SensorChildStatus(String device_mac, Integer device_num, Integer device_value,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.device_mac = device_mac;
    this.device_num = device_num;
    this.device_value = device_value;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.device_mac = device_mac;
    builder.device_num = device_num;
    builder.device_value = device_value;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SensorChildStatus)) return false;
    SensorChildStatus o = (SensorChildStatus) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(device_mac, o.device_mac)
        && Internal.equals(device_num, o.device_num)
        && Internal.equals(device_value, o.device_value);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field inherited from Message, and 0 means not yet computed, so a hash
    // that really comes out as 0 is recomputed on every call; this is harmless because the fields
    // never change.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (device_mac != null ? device_mac.hashCode() : 0);
      result = result * 37 + (device_num != null ? device_num.hashCode() : 0);
      result = result * 37 + (device_value != null ? device_value.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (device_mac != null) builder.append(", device_mac=").append(device_mac);
    if (device_num != null) builder.append(", device_num=").append(device_num);
    if (device_value != null) builder.append(", device_value=").append(device_value);
    // Each present field was appended with a leading ", ", so replacing the first two characters
    // swaps that separator for the class name; with every field null the builder is empty, replace
    // clamps the end index, and the result is "SensorChildStatus{}".
    return builder.replace(0, 2, "SensorChildStatus{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SensorChildStatus, Builder> {
    public String device_mac;

    public Integer device_num;

    public Integer device_value;

    public Builder() {
    }

    /**
     * 设备mac地址
     */
    public Builder device_mac(String device_mac) {
      this.device_mac = device_mac;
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
     * 设备值
     */
    public Builder device_value(Integer device_value) {
      this.device_value = device_value;
      return this;
    }

    @Override
    public SensorChildStatus build() {
      // buildUnknownFields turns whatever addUnknownField collected during decode, or newBuilder
      // copied, into the bytes the new message keeps.
      return new SensorChildStatus(device_mac, device_num, device_value, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SensorChildStatus extends ProtoAdapter<SensorChildStatus> {
    ProtoAdapter_SensorChildStatus() {
      super(FieldEncoding.LENGTH_DELIMITED, SensorChildStatus.class);
    }

    @Override
    public int encodedSize(SensorChildStatus value) {
      // Must mirror encode field for field, because a nested message's length prefix comes from
      // here. Example: device_mac "AB" costs 1 key byte + 1 length byte + 2 = 4, and device_num 5
      // costs 2, giving 6. A negative device_num takes 10 value bytes because int32 is
      // sign-extended to a 64-bit varint.
      return (value.device_mac != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.device_mac) : 0)
          + (value.device_num != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.device_num) : 0)
          + (value.device_value != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.device_value) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SensorChildStatus value) throws IOException {
      if (value.device_mac != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.device_mac);
      if (value.device_num != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.device_num);
      if (value.device_value != null) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.device_value);
      // Unknown fields are appended after the known ones, so a re-encoded message may order its
      // bytes differently from its input.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SensorChildStatus decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up; a repeated tag overwrites
      // through the setter, so the last value read wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 3: builder.device_mac(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.device_num(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.device_value(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Unrecognized tags are read using their own wire encoding and kept rather than
            // dropped.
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
    public SensorChildStatus redact(SensorChildStatus value) {
      Builder builder = value.newBuilder();
      // No field here is marked redacted, so redaction only drops unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
