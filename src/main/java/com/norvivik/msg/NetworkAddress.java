/*
 * Defines an immutable protobuf message holding an IP string and a UINT32 port, plus any
 * unrecognised wire fields. Values are made through the Builder, by hand or by the adapter's
 * decode loop, and newBuilder copies a message back into a Builder. The adapter encodes the
 * present fields in tag order, followed by the unknown bytes, and decoding keeps unknown tags so
 * that they round-trip.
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

public final class NetworkAddress extends Message<NetworkAddress, NetworkAddress.Builder> {
  public static final ProtoAdapter<NetworkAddress> ADAPTER = new ProtoAdapter_NetworkAddress();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructors nor decode applies these defaults; a missing ip or port stays null.
   */
  public static final Integer DEFAULT_PORT = 0;

  public static final String DEFAULT_IP = "";

  /**
   * ip
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ip;

  /**
   * port
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer port;

  public NetworkAddress(String ip, Integer port) {
    this(ip, port, ByteString.EMPTY);
  }

  /**
   * The unknown-fields bytes are kept as given and are written back out after ip and port on
   * encode.
   */
  public NetworkAddress(String ip, Integer port, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ip = ip;
    this.port = port;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ip = ip;
    builder.port = port;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof NetworkAddress)) return false;
    NetworkAddress o = (NetworkAddress) other;
    // Unknown fields count toward equality, so equal ip and port with different unrecognised bytes
    // compare unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(ip, o.ip)
        && Internal.equals(port, o.port);
  }

  @Override
  public int hashCode() {
    // The hash is computed lazily and cached in the inherited hashCode field, where 0 marks it as
    // not yet computed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (ip != null ? ip.hashCode() : 0);
      result = result * 37 + (port != null ? port.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (ip != null) builder.append(", ip=").append(ip);
    if (port != null) builder.append(", port=").append(port);
    return builder.replace(0, 2, "NetworkAddress{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<NetworkAddress, Builder> {
    public String ip;

    public Integer port;

    public Builder() {
    }

    /**
     * ip
     */
    public Builder ip(String ip) {
      this.ip = ip;
      return this;
    }

    /**
     * port
     */
    public Builder port(Integer port) {
      this.port = port;
      return this;
    }

    @Override
    public NetworkAddress build() {
      // Builds with the unknown fields gathered in the builder, so values kept by decode or
      // newBuilder are preserved.
      return new NetworkAddress(ip, port, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_NetworkAddress extends ProtoAdapter<NetworkAddress> {
    ProtoAdapter_NetworkAddress() {
      super(FieldEncoding.LENGTH_DELIMITED, NetworkAddress.class);
    }

    @Override
    public int encodedSize(NetworkAddress value) {
      // Must match the bytes written by encode exactly, so both use the same null checks and tags.
      return (value.ip != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.ip) : 0)
          + (value.port != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.port) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, NetworkAddress value) throws IOException {
      if (value.ip != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ip);
      if (value.port != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.port);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public NetworkAddress decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.ip(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.port(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Tags other than 1 and 2 are read raw by their wire type and stored as unknown fields
            // so that re-encoding keeps them.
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
    public NetworkAddress redact(NetworkAddress value) {
      // Redaction only strips unknown fields, because neither ip nor port is treated as sensitive
      // here.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
