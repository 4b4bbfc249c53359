/*
 * Holds one codec description as seven optional fields and converts it to and from protobuf bytes
 * through the nested adapter. Decode fills a Builder tag by tag, and build() turns it into an
 * immutable message. Encode and encodedSize walk the same seven tags in order and skip null
 * fields. Tags the adapter does not know are carried along as unknown fields, so a decode followed
 * by an encode keeps them. Redact is the one path here that drops them.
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
 * Generated protobuf message describing one audio codec offered or chosen for two-way talk. All fields are optional.
 */
public final class CodecInfo extends Message<CodecInfo, CodecInfo.Builder> {
  /**
   * One shared adapter, passed to the base constructor of every instance; encoding, decoding,
   * sizing and redaction all go through it.
   */
  public static final ProtoAdapter<CodecInfo> ADAPTER = new ProtoAdapter_CodecInfo();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ values are never applied by decode or build. A field missing from the bytes stays
   * null, so a reader that wants 0 must fall back to these constants itself.
   */
  public static final Integer DEFAULT_PLTYPE = 0;

  public static final Integer DEFAULT_PLFREQ = 0;

  public static final Integer DEFAULT_PACSIZE = 0;

  public static final Integer DEFAULT_CHANNELS = 0;

  public static final Integer DEFAULT_BITRATE = 0;

  public static final Integer DEFAULT_PRECISION = 0;

  /**
   * The tag number in each annotation must match the tag used in encode, encodedSize and the
   * decode switch. Changing one without the others breaks reading of bytes already written.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String plname;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      tag = 2
  )
  public final Integer pltype;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      tag = 3
  )
  public final Integer plfreq;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      tag = 4
  )
  public final Integer pacsize;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      tag = 5
  )
  public final Integer channels;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      tag = 6
  )
  public final Integer bitrate;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      tag = 7
  )
  public final Integer precision;

  /**
   * For messages built in code: the message starts with no unknown fields.
   */
  public CodecInfo(String plname, Integer pltype, Integer plfreq, Integer pacsize, Integer channels, Integer bitrate, Integer precision) {
    this(plname, pltype, plfreq, pacsize, channels, bitrate, precision, ByteString.EMPTY);
  }

  public CodecInfo(String plname, Integer pltype, Integer plfreq, Integer pacsize, Integer channels, Integer bitrate, Integer precision, ByteString unknownFields) {
    // The base class keeps unknownFields. Equals compares them, and encode writes them back after
    // the known fields.
    super(ADAPTER, unknownFields);
    this.plname = plname;
    this.pltype = pltype;
    this.plfreq = plfreq;
    this.pacsize = pacsize;
    this.channels = channels;
    this.bitrate = bitrate;
    this.precision = precision;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown fields, so build() on an unchanged builder gives a
    // message equal to this one.
    Builder builder = new Builder();
    builder.plname = plname;
    builder.pltype = pltype;
    builder.plfreq = plfreq;
    builder.pacsize = pacsize;
    builder.channels = channels;
    builder.bitrate = bitrate;
    builder.precision = precision;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CodecInfo)) return false;
    CodecInfo o = (CodecInfo) other;
    // Unknown fields are compared first. Two messages with the same seven values but different
    // unrecognised tags are therefore not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(plname, o.plname)
        && Internal.equals(pltype, o.pltype)
        && Internal.equals(plfreq, o.plfreq)
        && Internal.equals(pacsize, o.pacsize)
        && Internal.equals(channels, o.channels)
        && Internal.equals(bitrate, o.bitrate)
        && Internal.equals(precision, o.precision);
  }

  @Override
  public int hashCode() {
    // The hashCode field in the base class caches the result, and 0 means not yet computed, so a
    // message whose hash comes out as 0 recomputes it on every call. A null field contributes 0,
    // and each step multiplies the running value by 37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (plname != null ? plname.hashCode() : 0);
      result = result * 37 + (pltype != null ? pltype.hashCode() : 0);
      result = result * 37 + (plfreq != null ? plfreq.hashCode() : 0);
      result = result * 37 + (pacsize != null ? pacsize.hashCode() : 0);
      result = result * 37 + (channels != null ? channels.hashCode() : 0);
      result = result * 37 + (bitrate != null ? bitrate.hashCode() : 0);
      result = result * 37 + (precision != null ? precision.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (plname != null) builder.append(", plname=").append(plname);
    if (pltype != null) builder.append(", pltype=").append(pltype);
    if (plfreq != null) builder.append(", plfreq=").append(plfreq);
    if (pacsize != null) builder.append(", pacsize=").append(pacsize);
    if (channels != null) builder.append(", channels=").append(channels);
    if (bitrate != null) builder.append(", bitrate=").append(bitrate);
    if (precision != null) builder.append(", precision=").append(precision);
    // Each present field was appended with a leading ", ", and replace(0, 2, ...) swaps the first
    // of these for the class prefix. With every field null the buffer is empty: replace clamps its
    // end to length 0, and the result is CodecInfo{}.
    return builder.replace(0, 2, "CodecInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CodecInfo, Builder> {
    public String plname;

    public Integer pltype;

    public Integer plfreq;

    public Integer pacsize;

    public Integer channels;

    public Integer bitrate;

    public Integer precision;

    public Builder plname(String plname) {
      this.plname = plname;
      return this;
    }

    public Builder pltype(Integer pltype) {
      this.pltype = pltype;
      return this;
    }

    public Builder plfreq(Integer plfreq) {
      this.plfreq = plfreq;
      return this;
    }

    public Builder pacsize(Integer pacsize) {
      this.pacsize = pacsize;
      return this;
    }

    public Builder channels(Integer channels) {
      this.channels = channels;
      return this;
    }

    public Builder bitrate(Integer bitrate) {
      this.bitrate = bitrate;
      return this;
    }

    public Builder precision(Integer precision) {
      this.precision = precision;
      return this;
    }

    @Override
    public CodecInfo build() {
      // buildUnknownFields joins whatever addUnknownField collected during decode into one
      // ByteString.
      return new CodecInfo(plname, pltype, plfreq, pacsize, channels, bitrate, precision, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CodecInfo extends ProtoAdapter<CodecInfo> {
    ProtoAdapter_CodecInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, CodecInfo.class);
    }

    @Override
    public int encodedSize(CodecInfo value) {
      // Example: plname "abc" with pltype 8 and nothing else. Tag 1 takes 5 bytes (one key byte,
      // one length byte, three characters) and tag 2 takes 2, so 7 in all. A negative INT32 takes
      // a ten-byte varint plus its key byte.
      return (value.plname != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.plname) : 0)
          + (value.pltype != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.pltype) : 0)
          + (value.plfreq != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.plfreq) : 0)
          + (value.pacsize != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.pacsize) : 0)
          + (value.channels != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.channels) : 0)
          + (value.bitrate != null ? ProtoAdapter.INT32.encodedSizeWithTag(6, value.bitrate) : 0)
          + (value.precision != null ? ProtoAdapter.INT32.encodedSizeWithTag(7, value.precision) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CodecInfo value) throws IOException {
      // Known fields are written in tag order and unknown fields last, so a re-encoded message can
      // place them in a different order from the bytes it was decoded from.
      if (value.plname != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.plname);
      if (value.pltype != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.pltype);
      if (value.plfreq != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.plfreq);
      if (value.pacsize != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.pacsize);
      if (value.channels != null) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.channels);
      if (value.bitrate != null) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.bitrate);
      if (value.precision != null) ProtoAdapter.INT32.encodeWithTag(writer, 7, value.precision);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CodecInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the bounds set by beginMessage are used up. If a tag appears
      // twice, the builder setter overwrites it, so the later value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.plname(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.pltype(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.plfreq(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.pacsize(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.channels(ProtoAdapter.INT32.decode(reader)); break;
          case 6: builder.bitrate(ProtoAdapter.INT32.decode(reader)); break;
          case 7: builder.precision(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // An unknown tag is read with the raw adapter for its wire type and kept rather than
            // skipped, so it survives re-encoding.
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
    public CodecInfo redact(CodecInfo value) {
      // No field here is marked as redacted, so redaction only strips the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
