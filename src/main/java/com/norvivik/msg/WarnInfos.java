/*
 * Wraps one optional signed 32-bit value, Info_nub, as a Wire protobuf message. The constructors
 * or the Builder create it, and ProtoAdapter_WarnInfos writes it as tag 1 and reads it back. Other
 * tags are carried along as unknown fields. A null Info_nub means tag 1 is absent.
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

public final class WarnInfos extends Message<WarnInfos, WarnInfos.Builder> {
  public static final ProtoAdapter<WarnInfos> ADAPTER = new ProtoAdapter_WarnInfos();

  private static final long serialVersionUID = 0L;

  /**
   * Nothing shown applies this default, so a decoded message without tag 1 has Info_nub null.
   */
  public static final Integer DEFAULT_INFO_NUB = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer Info_nub;

  public WarnInfos(Integer Info_nub) {
    this(Info_nub, ByteString.EMPTY);
  }

  public WarnInfos(Integer Info_nub, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Info_nub = Info_nub;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Info_nub = Info_nub;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof WarnInfos)) return false;
    WarnInfos o = (WarnInfos) other;
    // Unknown bytes count toward equality as well as Info_nub.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(Info_nub, o.Info_nub);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // With Info_nub null, the hash is the unknown-field hash times 37.
      result = result * 37 + (Info_nub != null ? Info_nub.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (Info_nub != null) builder.append(", Info_nub=").append(Info_nub);
    // Info_nub=7 prints as WarnInfos{Info_nub=7}. With Info_nub null the builder is empty and the
    // result is WarnInfos{}.
    return builder.replace(0, 2, "WarnInfos{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<WarnInfos, Builder> {
    public Integer Info_nub;

    public Builder() {
    }

    public Builder Info_nub(Integer Info_nub) {
      this.Info_nub = Info_nub;
      return this;
    }

    @Override
    public WarnInfos build() {
      // Pairs the staged Info_nub with any unknown fields added to this builder, for example
      // during decode().
      return new WarnInfos(Info_nub, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_WarnInfos extends ProtoAdapter<WarnInfos> {
    ProtoAdapter_WarnInfos() {
      super(FieldEncoding.LENGTH_DELIMITED, WarnInfos.class);
    }

    @Override
    public int encodedSize(WarnInfos value) {
      // Info_nub=7 takes 2 bytes, a tag byte plus one varint byte. A value of -1 takes 11, because
      // INT32 writes negatives as ten-byte varints. The encode() below must write exactly this
      // count.
      return (value.Info_nub != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.Info_nub) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, WarnInfos value) throws IOException {
      if (value.Info_nub != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.Info_nub);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public WarnInfos decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, the last value read wins.
          case 1: builder.Info_nub(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Any other tag is kept with its wire encoding, so re-encoding reproduces it.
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
    public WarnInfos redact(WarnInfos value) {
      // Returns a copy that keeps Info_nub and drops only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
