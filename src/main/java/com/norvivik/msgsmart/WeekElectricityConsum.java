/*
 * Holds two optional int32 values, a weekday number and that day's consumption, as an immutable
 * Wire protobuf message. The nested Builder collects values, and the private adapter sizes, writes
 * and reads the bytes; decode fills a Builder and calls build(). Tags other than 1 and 2 are kept
 * as unknown-field bytes and written back on encode.
 */
package com.norvivik.msgsmart;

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
 * 周耗电量
 */
public final class WeekElectricityConsum extends Message<WeekElectricityConsum, WeekElectricityConsum.Builder> {
  public static final ProtoAdapter<WeekElectricityConsum> ADAPTER = new ProtoAdapter_WeekElectricityConsum();

  private static final long serialVersionUID = 0L;

  /**
   * Neither default is applied by decode or build: an absent or unset field stays null and is left
   * out when encoding.
   */
  public static final Integer DEFAULT_IWEEK = 0;

  public static final Integer DEFAULT_VALUE = 0;

  /**
   * 星期几
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer iweek;

  /**
   * 当天耗电量
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer value;

  public WeekElectricityConsum(Integer iweek, Integer value) {
    this(iweek, value, ByteString.EMPTY);
  }

  public WeekElectricityConsum(Integer iweek, Integer value, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.iweek = iweek;
    this.value = value;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.iweek = iweek;
    builder.value = value;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof WeekElectricityConsum)) return false;
    WeekElectricityConsum o = (WeekElectricityConsum) other;
    // Unknown-field bytes count toward equality, and Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(iweek, o.iweek)
        && Internal.equals(value, o.value);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a true
    // hash of 0 is simply recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (iweek != null ? iweek.hashCode() : 0);
      result = result * 37 + (value != null ? value.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (iweek != null) builder.append(", iweek=").append(iweek);
    if (value != null) builder.append(", value=").append(value);
    // Each present field adds a leading ", " that the replace swaps for the class name, so iweek 3
    // and value 150 give "WeekElectricityConsum{iweek=3, value=150}".
    return builder.replace(0, 2, "WeekElectricityConsum{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<WeekElectricityConsum, Builder> {
    public Integer iweek;

    public Integer value;

    public Builder() {
    }

    public Builder iweek(Integer iweek) {
      this.iweek = iweek;
      return this;
    }

    public Builder value(Integer value) {
      this.value = value;
      return this;
    }

    @Override
    public WeekElectricityConsum build() {
      return new WeekElectricityConsum(iweek, value, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_WeekElectricityConsum extends ProtoAdapter<WeekElectricityConsum> {
    ProtoAdapter_WeekElectricityConsum() {
      super(FieldEncoding.LENGTH_DELIMITED, WeekElectricityConsum.class);
    }

    @Override
    public int encodedSize(WeekElectricityConsum value) {
      // Mirrors encode's null checks. With iweek 3 and value 150 it returns 5: tag 1 costs a key
      // byte plus a one-byte varint, and tag 2 a key byte plus a two-byte varint for 150. A
      // negative int32 is sign-extended to a ten-byte varint, so iweek -1 alone takes 11 bytes.
      return (value.iweek != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.iweek) : 0)
          + (value.value != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.value) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, WeekElectricityConsum value) throws IOException {
      if (value.iweek != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.iweek);
      if (value.value != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.value);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public WeekElectricityConsum decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag occurs more than once, the later value replaces the earlier one.
          case 1: builder.iweek(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.value(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Unhandled tags are read with their own wire type, so the reader moves past them and
            // the value is kept as an unknown field.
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
    public WeekElectricityConsum redact(WeekElectricityConsum value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are dropped; both known fields are copied unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
