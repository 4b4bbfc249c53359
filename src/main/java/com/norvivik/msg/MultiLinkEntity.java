/*
 * Wraps two optional strings and one optional int32, under protobuf tags 1, 2 and 3, in an
 * immutable Wire message and converts it to and from bytes through ADAPTER. Decoding reads each
 * tag into a Builder, keeps unrecognised tags as unknown fields, then calls build(); newBuilder
 * copies a message back into a Builder for editing. A null field means absent: encodedSize and
 * encode skip it. Both also append the unknown fields, so a decode and re-encode keeps fields this
 * class does not know.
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
 * Generated protobuf message for one channel of a multi-link group: the device, its sensor MAC and channel number.
 */
public final class MultiLinkEntity extends Message<MultiLinkEntity, MultiLinkEntity.Builder> {
  /**
   * Every instance hands this adapter to its super constructor, so all serialization of this type
   * goes through this one object.
   */
  public static final ProtoAdapter<MultiLinkEntity> ADAPTER = new ProtoAdapter_MultiLinkEntity();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructors nor decode apply this default, so a message without tag 3 keeps
   * device_num null.
   */
  public static final Integer DEFAULT_DEVICE_NUM = 0;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String device_id;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String sensor_mac;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      tag = 3
  )
  public final Integer device_num;

  public MultiLinkEntity(String device_id, String sensor_mac, Integer device_num) {
    // For messages built in code: no unknown fields.
    this(device_id, sensor_mac, device_num, ByteString.EMPTY);
  }

  public MultiLinkEntity(String device_id, String sensor_mac, Integer device_num, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.device_id = device_id;
    this.sensor_mac = sensor_mac;
    this.device_num = device_num;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.device_id = device_id;
    builder.sensor_mac = sensor_mac;
    builder.device_num = device_num;
    // Copying the unknown fields makes a message rebuilt from this builder encode them again.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MultiLinkEntity)) return false;
    MultiLinkEntity o = (MultiLinkEntity) other;
    // Unknown fields count toward equality: two messages with the same three fields but different
    // unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(device_id, o.device_id)
        && Internal.equals(sensor_mac, o.sensor_mac)
        && Internal.equals(device_num, o.device_num);
  }

  @Override
  public int hashCode() {
    // The base class caches the result in hashCode, where 0 means not computed yet; a true hash of
    // 0 is simply recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (device_id != null ? device_id.hashCode() : 0);
      result = result * 37 + (sensor_mac != null ? sensor_mac.hashCode() : 0);
      result = result * 37 + (device_num != null ? device_num.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (device_id != null) builder.append(", device_id=").append(device_id);
    if (sensor_mac != null) builder.append(", sensor_mac=").append(sensor_mac);
    if (device_num != null) builder.append(", device_num=").append(device_num);
    // Each present field adds ", name=value", and the first two characters are replaced by the
    // prefix. For example, device_id "a" and device_num 3 give "MultiLinkEntity{device_id=a,
    // device_num=3}". With all fields null the result is "MultiLinkEntity{}".
    return builder.replace(0, 2, "MultiLinkEntity{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<MultiLinkEntity, Builder> {
    public String device_id;

    public String sensor_mac;

    public Integer device_num;

    public Builder device_id(String device_id) {
      this.device_id = device_id;
      return this;
    }

    public Builder sensor_mac(String sensor_mac) {
      this.sensor_mac = sensor_mac;
      return this;
    }

    public Builder device_num(Integer device_num) {
      this.device_num = device_num;
      return this;
    }

    @Override
    public MultiLinkEntity build() {
      // buildUnknownFields gathers whatever addUnknownField or addUnknownFields collected.
      return new MultiLinkEntity(device_id, sensor_mac, device_num, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_MultiLinkEntity extends ProtoAdapter<MultiLinkEntity> {
    ProtoAdapter_MultiLinkEntity() {
      // LENGTH_DELIMITED makes an enclosing message write this one as length-prefixed bytes.
      super(FieldEncoding.LENGTH_DELIMITED, MultiLinkEntity.class);
    }

    @Override
    public int encodedSize(MultiLinkEntity value) {
      // Each present field costs its tag key plus its value. For example, device_num 3 under tag 3
      // takes 2 bytes (key 24 and varint 3), and sensor_mac "ab" takes 4 (key, length 2, two
      // bytes).
      return (value.device_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.device_id) : 0)
          + (value.sensor_mac != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.sensor_mac) : 0)
          + (value.device_num != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.device_num) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MultiLinkEntity value) throws IOException {
      if (value.device_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.device_id);
      if (value.sensor_mac != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sensor_mac);
      if (value.device_num != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.device_num);
      // Unknown fields go out as raw bytes after the known ones, matching the count in
      // encodedSize.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MultiLinkEntity decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must go back to endMessage, which bounds the read to this
      // message's length.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag repeats, the later value overwrites the earlier through the builder setter.
          case 1: builder.device_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.sensor_mac(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.device_num(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // An unrecognised tag is read by its wire type and kept rather than skipped, so it
            // survives a re-encode.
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
    public MultiLinkEntity redact(MultiLinkEntity value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are dropped; none of the three fields is redacted.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
