/*
 * Holds a preset's number and name as an immutable protobuf message on the Wire runtime, with a
 * nested adapter that writes and reads the wire form and a Builder that assembles instances.
 * Values reach the final fields through a constructor or the Builder. newBuilder copies them back
 * out, and decode fills a fresh Builder tag by tag before calling build. Tags this class does not
 * know are kept as unknown-field bytes, carried through copies, compared in equals and written
 * back on encode.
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
 * 预置位信息
 */
public final class PresetInfo extends Message<PresetInfo, PresetInfo.Builder> {
  private static final long serialVersionUID = 0L;

  /**
   * Single shared adapter handed to the superclass of every instance; encoding, decoding and
   * redaction all go through it.
   */
  public static final ProtoAdapter<PresetInfo> ADAPTER = new ProtoAdapter_PresetInfo();

  /**
   * Neither the constructors nor decode apply these defaults, so a field missing from the input
   * stays null.
   */
  public static final Integer DEFAULT_PRESET_NUMBER = 0;

  public static final String DEFAULT_PRESET_NAME = "";

  /**
   * 预置位号
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
  )
  public final Integer preset_number;

  /**
   * 预置位名称
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String preset_name;

  public PresetInfo(Integer preset_number, String preset_name) {
    this(preset_number, preset_name, ByteString.EMPTY);
  }

  public PresetInfo(Integer preset_number, String preset_name, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.preset_number = preset_number;
    this.preset_name = preset_name;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.preset_number = preset_number;
    builder.preset_name = preset_name;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PresetInfo)) return false;
    PresetInfo o = (PresetInfo) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(preset_number, o.preset_number)
        && Internal.equals(preset_name, o.preset_name);
  }

  @Override
  public int hashCode() {
    // hashCode is the cache field of the Message base, where zero means not yet computed; a hash
    // that really comes out as zero is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (preset_number != null ? preset_number.hashCode() : 0);
      result = result * 37 + (preset_name != null ? preset_name.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (preset_number != null) builder.append(", preset_number=").append(preset_number);
    if (preset_name != null) builder.append(", preset_name=").append(preset_name);
    // Each present field adds a leading comma and space, and replace swaps the first two
    // characters for the class name: number 3 and name Home give PresetInfo{preset_number=3,
    // preset_name=Home}. With both fields null the builder is empty, the end index is clamped, and
    // the result is PresetInfo{}.
    return builder.replace(0, 2, "PresetInfo{").append('}').toString();
  }

  private static final class ProtoAdapter_PresetInfo extends ProtoAdapter<PresetInfo> {
    ProtoAdapter_PresetInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, PresetInfo.class);
    }

    @Override
    public int encodedSize(PresetInfo value) {
      // Must match what encode writes. A uint32 of 5 under tag 1 takes one tag byte and one varint
      // byte. The name abc under tag 2 takes a tag byte, a length byte and three bytes. Together
      // that is 2 + 5 = 7, plus any unknown-field bytes.
      return (value.preset_number != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.preset_number) : 0)
          + (value.preset_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.preset_name) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PresetInfo value) throws IOException {
      if (value.preset_number != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.preset_number);
      if (value.preset_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.preset_name);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PresetInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the bounds opened by beginMessage; a repeated tag
      // overwrites the earlier value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.preset_number(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.preset_name(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are read with the raw adapter for their wire encoding and stored,
            // not dropped.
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
    public PresetInfo redact(PresetInfo value) {
      // Only the unknown fields are cleared; both known fields pass through unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PresetInfo, Builder> {
    public Integer preset_number;

    public String preset_name;

    public Builder() {
    }

    /**
     * 预置位号
     */
    public Builder preset_number(Integer preset_number) {
      this.preset_number = preset_number;
      return this;
    }

    /**
     * 预置位名称
     */
    public Builder preset_name(String preset_name) {
      this.preset_name = preset_name;
      return this;
    }

    @Override
    public PresetInfo build() {
      return new PresetInfo(preset_number, preset_name, super.buildUnknownFields());
    }
  }
}
