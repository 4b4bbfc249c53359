/*
 * An immutable protobuf message built on the Wire runtime, holding six optional int32 values under
 * field tags 1 to 6 plus any unrecognized fields as raw bytes. Instances are made through the
 * constructors or the nested Builder, and newBuilder copies an instance back into a Builder for
 * editing. The nested adapter, shared through the static ADAPTER, computes the encoded size,
 * writes fields in tag order and decodes them through a Builder. Unknown fields read during
 * decoding are kept and written back unchanged, so they survive a decode-encode round trip.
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

public final class DetectorRect extends Message<DetectorRect, DetectorRect.Builder> {
  /**
   * The super constructor receives this adapter, so it must be initialized before any instance is
   * created; declaring it first in the class ensures that.
   */
  public static final ProtoAdapter<DetectorRect> ADAPTER = new ProtoAdapter_DetectorRect();

  private static final long serialVersionUID = 0L;

  /**
   * Each field is nullable: null means the tag was absent, and encodedSize and encode then skip
   * it, so these zero constants are not substituted automatically.
   */
  public static final Integer DEFAULT_X1 = 0;

  public static final Integer DEFAULT_Y1 = 0;

  public static final Integer DEFAULT_RECT_WIDTH = 0;

  public static final Integer DEFAULT_RECT_HIGH = 0;

  public static final Integer DEFAULT_IMG_WIDTH = 0;

  public static final Integer DEFAULT_IMG_HIGH = 0;

  /**
   * The tag numbers here must match the numbers used in encodedSize, encode and the decode switch,
   * or values will land in the wrong field.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      tag = 1
  )
  public final Integer x1;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      tag = 2
  )
  public final Integer y1;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      tag = 3
  )
  public final Integer rect_width;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      tag = 4
  )
  public final Integer rect_high;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      tag = 5
  )
  public final Integer img_width;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      tag = 6
  )
  public final Integer img_high;

  public DetectorRect(Integer x1, Integer y1, Integer rect_width, Integer rect_high,
      Integer img_width, Integer img_high) {
    // Convenience form for messages with no unknown fields.
    this(x1, y1, rect_width, rect_high, img_width, img_high, ByteString.EMPTY);
  }

  public DetectorRect(Integer x1, Integer y1, Integer rect_width, Integer rect_high,
      Integer img_width, Integer img_high, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.x1 = x1;
    this.y1 = y1;
    this.rect_width = rect_width;
    this.rect_high = rect_high;
    this.img_width = img_width;
    this.img_high = img_high;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.x1 = x1;
    builder.y1 = y1;
    builder.rect_width = rect_width;
    builder.rect_high = rect_high;
    builder.img_width = img_width;
    builder.img_high = img_high;
    // Unknown fields are copied too, so build() on an unmodified copy yields an equal message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DetectorRect)) return false;
    DetectorRect o = (DetectorRect) other;
    // Unknown fields take part in equality, so two messages with the same six values but different
    // unrecognized bytes are not equal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(x1, o.x1)
        && Internal.equals(y1, o.y1)
        && Internal.equals(rect_width, o.rect_width)
        && Internal.equals(rect_high, o.rect_high)
        && Internal.equals(img_width, o.img_width)
        && Internal.equals(img_high, o.img_high);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // hash that really is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, a null field adding 0; for
      // example, an unknown-field hash h and x1 = 5 give h * 37 + 5 before y1 is mixed in.
      result = result * 37 + (x1 != null ? x1.hashCode() : 0);
      result = result * 37 + (y1 != null ? y1.hashCode() : 0);
      result = result * 37 + (rect_width != null ? rect_width.hashCode() : 0);
      result = result * 37 + (rect_high != null ? rect_high.hashCode() : 0);
      result = result * 37 + (img_width != null ? img_width.hashCode() : 0);
      result = result * 37 + (img_high != null ? img_high.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every present field is appended with a leading ", " separator, and only non-null fields
    // appear.
    if (x1 != null) builder.append(", x1=").append(x1);
    if (y1 != null) builder.append(", y1=").append(y1);
    if (rect_width != null) builder.append(", rect_width=").append(rect_width);
    if (rect_high != null) builder.append(", rect_high=").append(rect_high);
    if (img_width != null) builder.append(", img_width=").append(img_width);
    if (img_high != null) builder.append(", img_high=").append(img_high);
    // Replacing the first two characters swaps the leading ", " for the prefix, so x1 = 3 alone
    // gives "DetectorRect{x1=3}"; with every field null the buffer is empty and the result is
    // "DetectorRect{}".
    return builder.replace(0, 2, "DetectorRect{").append('}').toString();
  }

  /**
   * A mutable, public-field counterpart used both by callers and by the adapter's decode; each
   * setter returns the builder for chaining.
   */
  public static final class Builder extends Message.Builder<DetectorRect, Builder> {
    public Integer x1;

    public Integer y1;

    public Integer rect_width;

    public Integer rect_high;

    public Integer img_width;

    public Integer img_high;

    public Builder x1(Integer x1) {
      this.x1 = x1;
      return this;
    }

    public Builder y1(Integer y1) {
      this.y1 = y1;
      return this;
    }

    public Builder rect_width(Integer rect_width) {
      this.rect_width = rect_width;
      return this;
    }

    public Builder rect_high(Integer rect_high) {
      this.rect_high = rect_high;
      return this;
    }

    public Builder img_width(Integer img_width) {
      this.img_width = img_width;
      return this;
    }

    public Builder img_high(Integer img_high) {
      this.img_high = img_high;
      return this;
    }

    @Override
    public DetectorRect build() {
      // buildUnknownFields gathers the fields added through addUnknownField or addUnknownFields
      // into one ByteString.
      return new DetectorRect(x1, y1, rect_width, rect_high, img_width, img_high, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DetectorRect extends ProtoAdapter<DetectorRect> {
    ProtoAdapter_DetectorRect() {
      // LENGTH_DELIMITED is the wire encoding that a nested message uses when it is embedded in
      // another message.
      super(FieldEncoding.LENGTH_DELIMITED, DetectorRect.class);
    }

    @Override
    public int encodedSize(DetectorRect value) {
      // The size has to match exactly what encode writes: the same null checks and tags, plus the
      // raw unknown-field bytes.
      return (value.x1 != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.x1) : 0)
          + (value.y1 != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.y1) : 0)
          + (value.rect_width != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.rect_width) : 0)
          + (value.rect_high != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.rect_high) : 0)
          + (value.img_width != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.img_width) : 0)
          + (value.img_high != null ? ProtoAdapter.INT32.encodedSizeWithTag(6, value.img_high) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DetectorRect value) throws IOException {
      if (value.x1 != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.x1);
      if (value.y1 != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.y1);
      if (value.rect_width != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.rect_width);
      if (value.rect_high != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.rect_high);
      if (value.img_width != null) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.img_width);
      if (value.img_high != null) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.img_high);
      // Unknown fields are written verbatim after the known ones.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DetectorRect decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed back to endMessage to close this message's
      // scope in the reader.
      long token = reader.beginMessage();
      // nextTag returns -1 once the message's bytes are used up; a tag that appears twice leaves
      // the later value in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.x1(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.y1(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.rect_width(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.rect_high(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.img_width(ProtoAdapter.INT32.decode(reader)); break;
          case 6: builder.img_high(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Unrecognized tags are read with the raw adapter for their wire encoding and kept, so
            // they are preserved rather than dropped.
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
    public DetectorRect redact(DetectorRect value) {
      // Redaction here only clears unknown fields; all six known values are kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
