/*
 * Immutable protobuf message with four optional fields, each null when absent, plus any
 * unrecognised wire bytes kept as unknown fields. Instances are made by the constructors, by
 * Builder.build() or by ADAPTER.decode, and ADAPTER.encode serialises them. newBuilder() copies an
 * instance into a Builder so that a changed copy can be built. Unknown fields are collected on
 * decode, appended on encode and counted in equals and hashCode.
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

public final class VoicePack extends Message<VoicePack, VoicePack.Builder> {
  public static final ProtoAdapter<VoicePack> ADAPTER = new ProtoAdapter_VoicePack();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CLIENT_ID = "";

  public static final Integer DEFAULT_PRODUCTION_ID = 0;

  public static final Integer DEFAULT_TIME_STAMP = 0;

  public static final String DEFAULT_VOICE_BUF = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String client_id;

  /**
   * The wire carries an unsigned 32-bit varint, so a value above 2147483647 appears in this
   * Integer as a negative number; the same holds for time_stamp.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer production_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer time_stamp;

  /**
   * The STRING adapter writes UTF-8 with a length prefix, so the encoded byte count can exceed the
   * character count.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String voice_buf;

  public VoicePack(String client_id, Integer production_id, Integer time_stamp, String voice_buf) {
    this(client_id, production_id, time_stamp, voice_buf, ByteString.EMPTY);
  }

  public VoicePack(String client_id, Integer production_id, Integer time_stamp, String voice_buf,
      ByteString unknownFields) {
    // Fields are stored without null checks or defaults, so a null field is simply not encoded.
    super(ADAPTER, unknownFields);
    this.client_id = client_id;
    this.production_id = production_id;
    this.time_stamp = time_stamp;
    this.voice_buf = voice_buf;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.client_id = client_id;
    builder.production_id = production_id;
    builder.time_stamp = time_stamp;
    builder.voice_buf = voice_buf;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof VoicePack)) return false;
    VoicePack o = (VoicePack) other;
    // The unknown fields take part in the comparison, so two messages with the same known fields
    // but different extra bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(client_id, o.client_id)
        && Internal.equals(production_id, o.production_id)
        && Internal.equals(time_stamp, o.time_stamp)
        && Internal.equals(voice_buf, o.voice_buf);
  }

  @Override
  public int hashCode() {
    // Computed once and cached in the inherited hashCode field, with 0 meaning not yet computed.
    // Each field adds as result*37+hash, and a null contributes 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (client_id != null ? client_id.hashCode() : 0);
      result = result * 37 + (production_id != null ? production_id.hashCode() : 0);
      result = result * 37 + (time_stamp != null ? time_stamp.hashCode() : 0);
      result = result * 37 + (voice_buf != null ? voice_buf.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Fields are joined with ", ", and the first separator is replaced by "VoicePack{". For
    // example, time_stamp=7 alone gives "VoicePack{time_stamp=7}", and no fields gives
    // "VoicePack{}".
    StringBuilder builder = new StringBuilder();
    if (client_id != null) builder.append(", client_id=").append(client_id);
    if (production_id != null) builder.append(", production_id=").append(production_id);
    if (time_stamp != null) builder.append(", time_stamp=").append(time_stamp);
    if (voice_buf != null) builder.append(", voice_buf=").append(voice_buf);
    return builder.replace(0, 2, "VoicePack{").append('}').toString();
  }

  private static final class ProtoAdapter_VoicePack extends ProtoAdapter<VoicePack> {
    ProtoAdapter_VoicePack() {
      super(FieldEncoding.LENGTH_DELIMITED, VoicePack.class);
    }

    @Override
    public int encodedSize(VoicePack value) {
      // Must match the bytes encode writes, since this value becomes the length prefix when the
      // message is nested. A null field adds 0.
      return (value.client_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.client_id) : 0)
          + (value.production_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.production_id) : 0)
          + (value.time_stamp != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.time_stamp) : 0)
          + (value.voice_buf != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.voice_buf) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, VoicePack value) throws IOException {
      if (value.client_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.client_id);
      if (value.production_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.production_id);
      if (value.time_stamp != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.time_stamp);
      if (value.voice_buf != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.voice_buf);
      // Unknown bytes are written after the known fields, so tags this class does not declare pass
      // through a decode and encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public VoicePack decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag returns -1 at the end of this message's bytes. A repeated tag
      // overwrites the earlier value, and any tag other than 1 to 4 is read raw by its wire
      // encoding and kept as an unknown field.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.client_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.production_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.time_stamp(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.voice_buf(ProtoAdapter.STRING.decode(reader)); break;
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
    public VoicePack redact(VoicePack value) {
      // Drops only the unknown fields and keeps all four known fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Fields are public and the setters return this for chaining. build() passes along unknown
   * fields added during decode or copied by newBuilder.
   */
  public static final class Builder extends Message.Builder<VoicePack, Builder> {
    public String client_id;

    public Integer production_id;

    public Integer time_stamp;

    public String voice_buf;

    public Builder client_id(String client_id) {
      this.client_id = client_id;
      return this;
    }

    public Builder production_id(Integer production_id) {
      this.production_id = production_id;
      return this;
    }

    public Builder time_stamp(Integer time_stamp) {
      this.time_stamp = time_stamp;
      return this;
    }

    public Builder voice_buf(String voice_buf) {
      this.voice_buf = voice_buf;
      return this;
    }

    @Override
    public VoicePack build() {
      return new VoicePack(client_id, production_id, time_stamp, voice_buf, super.buildUnknownFields());
    }
  }
}
