/*
 * Defines an immutable protobuf message pairing a date string under tag 1 with an int32 value
 * under tag 2, plus any unrecognized wire fields. The Builder and newBuilder convert between
 * mutable and immutable forms. The private adapter encodes each non-null field and decodes into a
 * Builder, keeping unknown tags as raw bytes so round trips preserve them.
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

public final class MonthElectricityConsum extends Message<MonthElectricityConsum, MonthElectricityConsum.Builder> {
  public static final ProtoAdapter<MonthElectricityConsum> ADAPTER = new ProtoAdapter_MonthElectricityConsum();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_DATE = "";

  /**
   * A missing value stays null, not 0, because neither the constructor nor decode applies this
   * default.
   */
  public static final Integer DEFAULT_VALUE = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String date;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer value;

  public MonthElectricityConsum(String date, Integer value) {
    this(date, value, ByteString.EMPTY);
  }

  public MonthElectricityConsum(String date, Integer value, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.date = date;
    this.value = value;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.date = date;
    builder.value = value;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MonthElectricityConsum)) return false;
    MonthElectricityConsum o = (MonthElectricityConsum) other;
    // Unknown fields take part in equality alongside date and value.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(date, o.date)
        && Internal.equals(value, o.value);
  }

  @Override
  public int hashCode() {
    // Cached in the Message base field, where 0 means not computed; each field's hash, with null
    // counting as 0, is folded in by multiplying by 37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (date != null ? date.hashCode() : 0);
      result = result * 37 + (value != null ? value.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (date != null) builder.append(", date=").append(date);
    if (value != null) builder.append(", value=").append(value);
    // Each part begins with ", ", which the replace swaps for the class name: value 7 alone turns
    // ", value=7" into "MonthElectricityConsum{value=7}".
    return builder.replace(0, 2, "MonthElectricityConsum{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<MonthElectricityConsum, Builder> {
    public String date;

    public Integer value;

    public Builder() {
    }

    public Builder date(String date) {
      this.date = date;
      return this;
    }

    public Builder value(Integer value) {
      this.value = value;
      return this;
    }

    @Override
    public MonthElectricityConsum build() {
      return new MonthElectricityConsum(date, value, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_MonthElectricityConsum extends ProtoAdapter<MonthElectricityConsum> {
    ProtoAdapter_MonthElectricityConsum() {
      super(FieldEncoding.LENGTH_DELIMITED, MonthElectricityConsum.class);
    }

    @Override
    public int encodedSize(MonthElectricityConsum value) {
      // Must match encode byte for byte: with date "ab" and value 300 the size is (1 + 1 + 2) + (1
      // + 2) = 7, because 300 needs two varint bytes.
      return (value.date != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.date) : 0)
          + (value.value != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.value) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MonthElectricityConsum value) throws IOException {
      if (value.date != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.date);
      if (value.value != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.value);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MonthElectricityConsum decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag returns -1 at the message end; a tag seen twice keeps the later value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.date(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.value(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unrecognized fields are stored with their tag and encoding so encode can append them
            // again.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public MonthElectricityConsum redact(MonthElectricityConsum value) {
      Builder builder = value.newBuilder();
      // With no nested messages to redact, redaction only drops unknown fields and keeps date and
      // value.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
