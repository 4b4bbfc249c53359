/*
 * Holds the state of one sensor device as an immutable Wire protobuf message: a production_mac
 * string, an ESensorType, two integers and a string for an action. Values arrive through the
 * constructors, Builder.build, or ADAPTER.decode, which fills a Builder tag by tag and then builds
 * it. encode and encodedSize write the same five tags, 1, 2, 8, 9 and 10, followed by the retained
 * unknown bytes. Every field is final and may be null for absent, so a change goes through
 * newBuilder, a setter and build.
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
 * 单个智能晾衣架传感器设备信息
 */
public final class ClotheslineStatusInfo extends Message<ClotheslineStatusInfo, ClotheslineStatusInfo.Builder> {
  public static final ProtoAdapter<ClotheslineStatusInfo> ADAPTER = new ProtoAdapter_ClotheslineStatusInfo();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are applied nowhere in this class; an absent field decodes to null, not to
   * E_NULL_DEVICE, 0 or the empty string.
   */
  public static final ESensorType DEFAULT_TYPE = ESensorType.E_NULL_DEVICE;

  public static final String DEFAULT_PRODUCTION_MAC = "";

  public static final Integer DEFAULT_ACT_TYPE = 0;

  public static final Integer DEFAULT_ACT_VALUE = 0;

  public static final String DEFAULT_ACT_VALUE_STR = "";

  /**
   * The tags jump from 2 to 8, so an entry tagged 3 to 7 is no field of this class and decode
   * stores it with the unknown fields.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String production_mac;

  /**
   * 传感器类型
   */
  @WireField(
      tag = 2,
      adapter = "com.norvivik.msg.ESensorType#ADAPTER"
  )
  public final ESensorType Type;

  /**
   * 执行动作类型
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer act_type;

  /**
   * 执行动作值
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer act_value;

  /**
   * 执行动作字符值
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String act_value_str;

  public ClotheslineStatusInfo(String production_mac, ESensorType Type, Integer act_type, Integer act_value, String act_value_str) {
    // This form is for messages created in code, which have no unknown fields to carry.
    this(production_mac, Type, act_type, act_value, act_value_str, ByteString.EMPTY);
  }

  public ClotheslineStatusInfo(String production_mac, ESensorType Type, Integer act_type, Integer act_value, String act_value_str, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.production_mac = production_mac;
    this.Type = Type;
    this.act_type = act_type;
    this.act_value = act_value;
    this.act_value_str = act_value_str;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.production_mac = production_mac;
    builder.Type = Type;
    builder.act_type = act_type;
    builder.act_value = act_value;
    builder.act_value_str = act_value_str;
    // Copying the unknown fields means a decoded message rebuilt with one changed value still
    // re-encodes the tags it did not recognise.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ClotheslineStatusInfo)) return false;
    ClotheslineStatusInfo o = (ClotheslineStatusInfo) other;
    // Retained unknown bytes take part in equality, so the same five values with different unknown
    // fields compare unequal; two null fields count as equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(production_mac, o.production_mac)
        && Internal.equals(Type, o.Type)
        && Internal.equals(act_type, o.act_type)
        && Internal.equals(act_value, o.act_value)
        && Internal.equals(act_value_str, o.act_value_str);
  }

  @Override
  public int hashCode() {
    // The hash is cached on Message, and a computed 0 looks the same as not computed, so it is
    // recalculated on each call. Type adds its enum hashCode, which is identity-based and can
    // differ between JVM runs; the other fields hash by value.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (production_mac != null ? production_mac.hashCode() : 0);
      result = result * 37 + (Type != null ? Type.hashCode() : 0);
      result = result * 37 + (act_type != null ? act_type.hashCode() : 0);
      result = result * 37 + (act_value != null ? act_value.hashCode() : 0);
      result = result * 37 + (act_value_str != null ? act_value_str.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // With only act_type 3 and act_value 5 set, the buffer is ", act_type=3, act_value=5", and
    // replacing its first two characters gives ClotheslineStatusInfo{act_type=3, act_value=5}.
    StringBuilder builder = new StringBuilder();
    if (production_mac != null) builder.append(", production_mac=").append(production_mac);
    if (Type != null) builder.append(", Type=").append(Type);
    if (act_type != null) builder.append(", act_type=").append(act_type);
    if (act_value != null) builder.append(", act_value=").append(act_value);
    if (act_value_str != null) builder.append(", act_value_str=").append(act_value_str);
    return builder.replace(0, 2, "ClotheslineStatusInfo{").append('}').toString();
  }

  private static final class ProtoAdapter_ClotheslineStatusInfo extends ProtoAdapter<ClotheslineStatusInfo> {
    ProtoAdapter_ClotheslineStatusInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, ClotheslineStatusInfo.class);
    }

    @Override
    public int encodedSize(ClotheslineStatusInfo value) {
      // Every field is optional, so each null adds 0. The total must equal what encode writes for
      // the same message, because it serves as the length prefix when this message is nested in
      // another.
      return (value.production_mac != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.production_mac) : 0)
          + (value.Type != null ? ESensorType.ADAPTER.encodedSizeWithTag(2, value.Type) : 0)
          + (value.act_type != null ? ProtoAdapter.INT32.encodedSizeWithTag(8, value.act_type) : 0)
          + (value.act_value != null ? ProtoAdapter.INT32.encodedSizeWithTag(9, value.act_value) : 0)
          + (value.act_value_str != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.act_value_str) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ClotheslineStatusInfo value) throws IOException {
      if (value.production_mac != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.production_mac);
      if (value.Type != null) ESensorType.ADAPTER.encodeWithTag(writer, 2, value.Type);
      if (value.act_type != null) ProtoAdapter.INT32.encodeWithTag(writer, 8, value.act_type);
      if (value.act_value != null) ProtoAdapter.INT32.encodeWithTag(writer, 9, value.act_value);
      if (value.act_value_str != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.act_value_str);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ClotheslineStatusInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop reads until nextTag returns -1 at the end of this message's span. Tags may come
      // in any order, and a repeated tag overwrites the earlier value because each case just calls
      // the setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.production_mac(ProtoAdapter.STRING.decode(reader)); break;
          case 2: {
            try {
              // A number with no ESensorType constant leaves Type as it was, null or an earlier
              // decoded value. The number is kept as an unknown varint under tag 2 and is written
              // back after the known fields on re-encoding.
              builder.Type(ESensorType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 8: builder.act_type(ProtoAdapter.INT32.decode(reader)); break;
          case 9: builder.act_value(ProtoAdapter.INT32.decode(reader)); break;
          case 10: builder.act_value_str(ProtoAdapter.STRING.decode(reader)); break;
          // Unlisted tags, such as 3 to 7, are read with the raw adapter for their wire type and
          // kept as unknown fields instead of being skipped.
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
    public ClotheslineStatusInfo redact(ClotheslineStatusInfo value) {
      // Redaction strips only the unknown fields; none of the five values is marked redacted, so
      // all are copied through.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<ClotheslineStatusInfo, Builder> {
    public String production_mac;

    public ESensorType Type;

    public Integer act_type;

    public Integer act_value;

    public String act_value_str;

    /**
     * Nothing needs initialising here: all five fields start null, meaning absent, and build
     * passes them on unchanged.
     */
    public Builder() {
    }

    public Builder production_mac(String production_mac) {
      this.production_mac = production_mac;
      return this;
    }

    /**
     * 传感器类型
     */
    public Builder Type(ESensorType Type) {
      this.Type = Type;
      return this;
    }

    /**
     * 执行动作类型
     */
    public Builder act_type(Integer act_type) {
      this.act_type = act_type;
      return this;
    }

    /**
     * 执行动作值
     */
    public Builder act_value(Integer act_value) {
      this.act_value = act_value;
      return this;
    }

    public Builder act_value_str(String act_value_str) {
      this.act_value_str = act_value_str;
      return this;
    }

    @Override
    public ClotheslineStatusInfo build() {
      // All five values are passed exactly as set, nulls included, and no field is checked as
      // required.
      return new ClotheslineStatusInfo(production_mac, Type, act_type, act_value, act_value_str, super.buildUnknownFields());
    }
  }
}
