/*
 * Holds an immutable protobuf message of three optional int32 values and two optional strings,
 * tagged 1 to 5, and converts it to and from wire bytes through the Wire runtime. Instances come
 * from the constructors, from Builder.build, or from ADAPTER.decode, which fills a Builder one tag
 * at a time. newBuilder goes the other way, so a message is changed by copying it. Any field may
 * be null, meaning absent: null fields are skipped when encoding, and unrecognised tags read while
 * decoding are kept as unknown fields and written back after the known ones.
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

public final class TriggerCondition extends Message<TriggerCondition, TriggerCondition.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<TriggerCondition> ADAPTER = new ProtoAdapter_TriggerCondition();

  public static final Integer DEFAULT_TRIGGER_VALUE = 0;

  public static final Integer DEFAULT_TRIGGER_VALUE_TYPE = 0;

  public static final Integer DEFAULT_TRIGGER_FUNCTION_TYPE = 0;

  public static final String DEFAULT_RANGE_LEFT_VALUE = "";

  public static final String DEFAULT_RANGE_RIGHT_VALUE = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer trigger_value;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer trigger_value_type;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer trigger_function_type;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String range_left_value;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String range_right_value;

  /**
   * Builds a message with no unknown fields; any argument may be null to leave that field absent.
   */
  public TriggerCondition(Integer trigger_value, Integer trigger_value_type,
      Integer trigger_function_type, String range_left_value, String range_right_value) {
    this(trigger_value, trigger_value_type, trigger_function_type, range_left_value, range_right_value, ByteString.EMPTY);
  }

  /**
   * Stores the arguments as given, with no validation and no defaulting, so a null stays null
   * rather than becoming the matching DEFAULT_ constant. unknownFields holds raw encoded bytes
   * that encode appends after the known fields.
   */
  public TriggerCondition(Integer trigger_value, Integer trigger_value_type,
      Integer trigger_function_type, String range_left_value, String range_right_value,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.trigger_value = trigger_value;
    this.trigger_value_type = trigger_value_type;
    this.trigger_function_type = trigger_function_type;
    this.range_left_value = range_left_value;
    this.range_right_value = range_right_value;
  }

  /**
   * Copies every field and the unknown fields into a fresh Builder; because this message's fields
   * are final, editing the builder and calling build yields a new message and leaves this one as
   * it is.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.trigger_value = trigger_value;
    builder.trigger_value_type = trigger_value_type;
    builder.trigger_function_type = trigger_function_type;
    builder.range_left_value = range_left_value;
    builder.range_right_value = range_right_value;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown fields count too, so two messages with the same known fields but different
   * unrecognised tags from decoding are not equal; Internal.equals lets null match only null.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TriggerCondition)) return false;
    TriggerCondition o = (TriggerCondition) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(trigger_value, o.trigger_value)
        && Internal.equals(trigger_value_type, o.trigger_value_type)
        && Internal.equals(trigger_function_type, o.trigger_function_type)
        && Internal.equals(range_left_value, o.range_left_value)
        && Internal.equals(range_right_value, o.range_right_value);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, where zero means not yet computed, so
    // a result that happens to be zero is recomputed on every call. Example: with u the
    // unknown-fields hash, trigger_value 5 and the rest null, the result is (u*37+5)*37^4.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (trigger_value != null ? trigger_value.hashCode() : 0);
      result = result * 37 + (trigger_value_type != null ? trigger_value_type.hashCode() : 0);
      result = result * 37 + (trigger_function_type != null ? trigger_function_type.hashCode() : 0);
      result = result * 37 + (range_left_value != null ? range_left_value.hashCode() : 0);
      result = result * 37 + (range_right_value != null ? range_right_value.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (trigger_value != null) builder.append(", trigger_value=").append(trigger_value);
    if (trigger_value_type != null) builder.append(", trigger_value_type=").append(trigger_value_type);
    if (trigger_function_type != null) builder.append(", trigger_function_type=").append(trigger_function_type);
    if (range_left_value != null) builder.append(", range_left_value=").append(range_left_value);
    if (range_right_value != null) builder.append(", range_right_value=").append(range_right_value);
    // Every present field was prefixed with ", ", and the first two characters are swapped for the
    // type name and brace. With every field null the buffer is empty, replace clamps its end, and
    // the result is TriggerCondition{}.
    return builder.replace(0, 2, "TriggerCondition{").append('}').toString();
  }

  /**
   * Mutable staging object whose setters return the builder for chaining; build runs no checks, so
   * unset fields stay null.
   */
  public static final class Builder extends Message.Builder<TriggerCondition, Builder> {
    public Integer trigger_value;

    public Integer trigger_value_type;

    public Integer trigger_function_type;

    public String range_left_value;

    public String range_right_value;

    public Builder trigger_value(Integer trigger_value) {
      this.trigger_value = trigger_value;
      return this;
    }

    public Builder trigger_value_type(Integer trigger_value_type) {
      this.trigger_value_type = trigger_value_type;
      return this;
    }

    public Builder trigger_function_type(Integer trigger_function_type) {
      this.trigger_function_type = trigger_function_type;
      return this;
    }

    public Builder range_left_value(String range_left_value) {
      this.range_left_value = range_left_value;
      return this;
    }

    public Builder range_right_value(String range_right_value) {
      this.range_right_value = range_right_value;
      return this;
    }

    @Override
    public TriggerCondition build() {
      return new TriggerCondition(trigger_value, trigger_value_type, trigger_function_type, range_left_value, range_right_value, super.buildUnknownFields());
    }
  }

  /**
   * Encodes as a length-delimited message. encodedSize and encode must agree field by field,
   * because an enclosing message writes the size as this message's length prefix before calling
   * encode.
   */
  private static final class ProtoAdapter_TriggerCondition extends ProtoAdapter<TriggerCondition> {
    ProtoAdapter_TriggerCondition() {
      super(FieldEncoding.LENGTH_DELIMITED, TriggerCondition.class);
    }

    @Override
    public int encodedSize(TriggerCondition value) {
      // Sums key-plus-value sizes of the non-null fields. Example: trigger_value 5 takes one key
      // byte and one varint byte, 2 in all; range_left_value "abc" takes one key byte, one length
      // byte and three UTF-8 bytes, 5 in all.
      return (value.trigger_value != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.trigger_value) : 0)
          + (value.trigger_value_type != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.trigger_value_type) : 0)
          + (value.trigger_function_type != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.trigger_function_type) : 0)
          + (value.range_left_value != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.range_left_value) : 0)
          + (value.range_right_value != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.range_right_value) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TriggerCondition value) throws IOException {
      // Writes fields in tag order and only when non-null; unknown fields go last, byte for byte,
      // so a decode-then-encode round trip keeps tags this class does not know.
      if (value.trigger_value != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.trigger_value);
      if (value.trigger_value_type != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.trigger_value_type);
      if (value.trigger_function_type != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.trigger_function_type);
      if (value.range_left_value != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.range_left_value);
      if (value.range_right_value != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.range_right_value);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TriggerCondition decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the loop so the reader stops at this message's end,
      // where nextTag returns -1. A tag seen twice keeps its last value, because each setter
      // overwrites.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.trigger_value(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.trigger_value_type(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.trigger_function_type(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.range_left_value(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.range_right_value(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw codec for its wire type and saved rather
            // than dropped.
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
    public TriggerCondition redact(TriggerCondition value) {
      // Only unknown fields are removed; all five known fields survive because none of them is
      // marked for redaction.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
