/*
 * Carries a property as a type plus two integer values in an immutable Wire protobuf message, laid
 * out like the other messages in this package. Instances come from the constructors, from the
 * Builder, or from the adapter's decode, which fills a Builder and builds it. The adapter's
 * encodedSize and encode must agree field by field, and both write unknown-field bytes after the
 * known tags. The Java Integer fields hide a wire difference: tags 1 and 3 are unsigned while tag
 * 2 is signed.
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
 * 属性值
 */
public final class PropertyValue extends Message<PropertyValue, PropertyValue.Builder> {
  private static final long serialVersionUID = 0L;

  /**
   * Shared by all instances through the superclass; it is also the object other messages or
   * callers use to serialise this type.
   */
  public static final ProtoAdapter<PropertyValue> ADAPTER = new ProtoAdapter_PropertyValue();

  /**
   * These constants are not read by the shown constructors or by decode; absent fields decode to
   * null, not to zero.
   */
  public static final Integer DEFAULT_PROPERTY_TYPE = 0;

  public static final Integer DEFAULT_PROPERTY_VALUE = 0;

  public static final Integer DEFAULT_PROPERTY_VALUE2 = 0;

  /**
   * 属性类型
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
  )
  public final Integer property_type;

  /**
   * 属性数值
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      tag = 2
  )
  public final Integer property_value;

  /**
   * 属性数值2
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 3
  )
  public final Integer property_value2;

  public PropertyValue(Integer property_type, Integer property_value, Integer property_value2) {
    this(property_type, property_value, property_value2, ByteString.EMPTY);
  }

  public PropertyValue(Integer property_type, Integer property_value, Integer property_value2,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.property_type = property_type;
    this.property_value = property_value;
    this.property_value2 = property_value2;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.property_type = property_type;
    builder.property_value = property_value;
    builder.property_value2 = property_value2;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PropertyValue)) return false;
    PropertyValue o = (PropertyValue) other;
    // Unknown fields take part in equality, so two values with the same three known fields but
    // different unrecognised bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(property_type, o.property_type)
        && Internal.equals(property_value, o.property_value)
        && Internal.equals(property_value2, o.property_value2);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // The multiply-by-37 chain makes field order matter: swapping property_value and
      // property_value2 usually changes the hash.
      result = unknownFields().hashCode();
      result = result * 37 + (property_type != null ? property_type.hashCode() : 0);
      result = result * 37 + (property_value != null ? property_value.hashCode() : 0);
      result = result * 37 + (property_value2 != null ? property_value2.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (property_type != null) builder.append(", property_type=").append(property_type);
    if (property_value != null) builder.append(", property_value=").append(property_value);
    if (property_value2 != null) builder.append(", property_value2=").append(property_value2);
    // The first ", " is replaced by the class name; if every field is null the output is
    // PropertyValue{}.
    return builder.replace(0, 2, "PropertyValue{").append('}').toString();
  }

  private static final class ProtoAdapter_PropertyValue extends ProtoAdapter<PropertyValue> {
    ProtoAdapter_PropertyValue() {
      super(FieldEncoding.LENGTH_DELIMITED, PropertyValue.class);
    }

    @Override
    public int encodedSize(PropertyValue value) {
      // Tag 2 uses INT32, so a negative property_value is sign-extended to a ten-byte varint plus
      // its tag byte, while -1 stored in a UINT32 field takes five varint bytes. Tags 1 and 3 are
      // unsigned on the wire but held in a signed Integer, so values above 2147483647 show up as
      // negative numbers in Java.
      return (value.property_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.property_type) : 0)
          + (value.property_value != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.property_value) : 0)
          + (value.property_value2 != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.property_value2) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PropertyValue value) throws IOException {
      // The field order here must stay in step with encodedSize, since the size is computed before
      // writing.
      if (value.property_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.property_type);
      if (value.property_value != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.property_value);
      if (value.property_value2 != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.property_value2);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PropertyValue decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Decoding stops when nextTag returns -1 at the message end; a tag seen twice keeps its
      // later value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.property_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.property_value(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.property_value2(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Unknown tags are kept with their wire encoding, so a later encode writes them back
            // after tags 1 to 3.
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
    public PropertyValue redact(PropertyValue value) {
      // Redaction clears only unknown fields; all three known fields are copied unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PropertyValue, Builder> {
    public Integer property_type;

    public Integer property_value;

    public Integer property_value2;

    public Builder() {
    }

    /**
     * 属性类型
     */
    public Builder property_type(Integer property_type) {
      this.property_type = property_type;
      return this;
    }

    /**
     * 属性数值
     */
    public Builder property_value(Integer property_value) {
      this.property_value = property_value;
      return this;
    }

    /**
     * 属性数值2
     */
    public Builder property_value2(Integer property_value2) {
      this.property_value2 = property_value2;
      return this;
    }

    @Override
    public PropertyValue build() {
      // buildUnknownFields gathers bytes added by decode or copied by newBuilder into the new
      // message.
      return new PropertyValue(property_type, property_value, property_value2, super.buildUnknownFields());
    }
  }
}
