/*
 * Carries an optional x and y pair and converts it to and from protobuf bytes through the nested
 * adapter. The adapter reads and writes tags 1 and 2 and keeps any other tag as unknown fields.
 * Instances are immutable: a change goes through newBuilder, the setters and build.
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
 * Generated protobuf message for a point of the camera picture that the PTZ head turns to. Both fields are optional.
 */
public final class MoveToPosition extends Message<MoveToPosition, MoveToPosition.Builder> {
  public static final ProtoAdapter<MoveToPosition> ADAPTER = new ProtoAdapter_MoveToPosition();

  private static final long serialVersionUID = 0L;

  /**
   * Decode leaves a missing coordinate null rather than 0. A caller that wants the default must
   * read it from these constants.
   */
  public static final Integer DEFAULT_X = 0;

  public static final Integer DEFAULT_Y = 0;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      tag = 1
  )
  public final Integer x;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      tag = 2
  )
  public final Integer y;

  public MoveToPosition(Integer x, Integer y) {
    this(x, y, ByteString.EMPTY);
  }

  public MoveToPosition(Integer x, Integer y, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.x = x;
    this.y = y;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.x = x;
    builder.y = y;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MoveToPosition)) return false;
    MoveToPosition o = (MoveToPosition) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(x, o.x)
        && Internal.equals(y, o.y);
  }

  @Override
  public int hashCode() {
    // Cached in the base-class field, and recomputed on each call while that field is 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (x != null ? x.hashCode() : 0);
      result = result * 37 + (y != null ? y.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (x != null) builder.append(", x=").append(x);
    if (y != null) builder.append(", y=").append(y);
    // With both coordinates null, the buffer is empty and the result is MoveToPosition{}.
    return builder.replace(0, 2, "MoveToPosition{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<MoveToPosition, Builder> {
    public Integer x;

    public Integer y;

    public Builder x(Integer x) {
      this.x = x;
      return this;
    }

    public Builder y(Integer y) {
      this.y = y;
      return this;
    }

    @Override
    public MoveToPosition build() {
      return new MoveToPosition(x, y, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_MoveToPosition extends ProtoAdapter<MoveToPosition> {
    ProtoAdapter_MoveToPosition() {
      super(FieldEncoding.LENGTH_DELIMITED, MoveToPosition.class);
    }

    @Override
    public int encodedSize(MoveToPosition value) {
      // Example: x 100 and y -1 need 2 bytes for x (a key byte plus a one-byte varint) and 11 for
      // y, because a negative INT32 is written as a ten-byte varint, so 13 in all.
      return (value.x != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.x) : 0)
          + (value.y != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.y) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MoveToPosition value) throws IOException {
      if (value.x != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.x);
      if (value.y != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.y);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MoveToPosition decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends at -1 when this message's bytes are used up. A repeated x or y keeps only
      // the last value read.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.x(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.y(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Any other tag is read by its wire type and kept as an unknown field, so encode
            // writes it back after x and y.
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
    public MoveToPosition redact(MoveToPosition value) {
      // Nothing here is marked as redacted, so only the unknown fields are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
