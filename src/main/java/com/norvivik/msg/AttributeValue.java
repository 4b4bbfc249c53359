/*
 * Defines a small immutable Wire protobuf message pairing a type number with a value number, both
 * encoded as unsigned 32-bit varints under tags 1 and 2. Instances come from the Builder, filled
 * either directly or by ADAPTER's decode loop, and newBuilder() copies them back out for changes.
 * A null field is left off the wire, and unknown tags are carried through decode and encode
 * unchanged.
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
 * 属性值变化
 */
public final class AttributeValue extends Message<AttributeValue, AttributeValue.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<AttributeValue> ADAPTER = new ProtoAdapter_AttributeValue();

  /**
   * Neither the constructor nor decode substitutes this value; a field absent from the input stays
   * null.
   */
  public static final Integer DEFAULT_ACT_TYPE = 0;

  /**
   * 属性类型
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer act_type;

  public static final Integer DEFAULT_ACT_VALUE = 0;

  /**
   * 属性值
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer act_value;

  public AttributeValue(Integer act_type, Integer act_value) {
    this(act_type, act_value, ByteString.EMPTY);
  }

  public AttributeValue(Integer act_type, Integer act_value, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.act_type = act_type;
    this.act_value = act_value;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.act_type = act_type;
    builder.act_value = act_value;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AttributeValue)) return false;
    AttributeValue o = (AttributeValue) other;
    // Null-safe field comparison that also requires identical unknown bytes.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(act_type, o.act_type)
        && Internal.equals(act_value, o.act_value);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, with 0 meaning not yet computed; each field is
    // folded in with multiplier 37, a null field adding 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (act_type != null ? act_type.hashCode() : 0);
      result = result * 37 + (act_value != null ? act_value.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (act_type != null) builder.append(", act_type=").append(act_type);
    if (act_value != null) builder.append(", act_value=").append(act_value);
    // Each present field adds a leading ", " that replace swaps for the prefix, so a message with
    // only act_value 7 prints as "AttributeValue{act_value=7}".
    return builder.replace(0, 2, "AttributeValue{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AttributeValue, Builder> {
    public Integer act_type;

    public Integer act_value;

    public Builder() {
    }

    /**
     * 属性类型
     */
    public Builder act_type(Integer act_type) {
      this.act_type = act_type;
      return this;
    }

    /**
     * 属性值
     */
    public Builder act_value(Integer act_value) {
      this.act_value = act_value;
      return this;
    }

    @Override
    public AttributeValue build() {
      return new AttributeValue(act_type, act_value, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AttributeValue extends ProtoAdapter<AttributeValue> {
    ProtoAdapter_AttributeValue() {
      super(FieldEncoding.LENGTH_DELIMITED, AttributeValue.class);
    }

    @Override
    public int encodedSize(AttributeValue value) {
      // For act_type 1 and act_value 300: tag 1 takes one key byte and a one-byte varint, 2 bytes;
      // tag 2 takes one key byte and a two-byte varint, 3 bytes; total 5 plus any unknown bytes.
      return (value.act_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.act_type) : 0)
          + (value.act_value != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.act_value) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AttributeValue value) throws IOException {
      if (value.act_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.act_type);
      if (value.act_value != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.act_value);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AttributeValue decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // UINT32 yields a Java Integer, so wire values above Integer.MAX_VALUE come back
          // negative; 4294967295 reads as -1.
          case 1: builder.act_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.act_value(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Unknown tags are read raw by wire type and kept, so encode writes them back after
            // tags 1 and 2.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the message opened by beginMessage once nextTag signals the end with -1.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public AttributeValue redact(AttributeValue value) {
      Builder builder = value.newBuilder();
      // Redaction drops only unknown fields; act_type and act_value are kept as they are.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
