/*
 * Carries a product id together with its local-network and public IP address strings as an
 * immutable protobuf message of three optional fields. Messages come from the constructors, from
 * Builder.build, or from the adapter's decode, which fills a Builder tag by tag, and newBuilder
 * copies a message back into a Builder for changes. Null fields are left out when encoding, and
 * tags this class does not recognise are kept in unknownFields and written again after the known
 * ones.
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

public final class IpcNotResponse extends Message<IpcNotResponse, IpcNotResponse.Builder> {
  /**
   * Shared codec passed to the superclass; its encode and decode use tags 1 to 3, matching the
   * WireField annotations.
   */
  public static final ProtoAdapter<IpcNotResponse> ADAPTER = new ProtoAdapter_IpcNotResponse();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_PRODUCTION_ID = 0;

  public static final String DEFAULT_LAN_IP = "";

  public static final String DEFAULT_WAN_IP = "";

  /**
   * 产品id
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
  )
  public final Integer production_id;

  /**
   * 局域网ip
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String lan_ip;

  /**
   * 外网ip
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public final String wan_ip;

  /**
   * For messages built in code; it passes empty unknown bytes.
   */
  public IpcNotResponse(Integer production_id, String lan_ip, String wan_ip) {
    this(production_id, lan_ip, wan_ip, ByteString.EMPTY);
  }

  public IpcNotResponse(Integer production_id, String lan_ip, String wan_ip,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.production_id = production_id;
    this.lan_ip = lan_ip;
    this.wan_ip = wan_ip;
  }

  /**
   * Copies the fields and unknown bytes, so edits made on the builder never reach this immutable
   * message.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.production_id = production_id;
    builder.lan_ip = lan_ip;
    builder.wan_ip = wan_ip;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Equality covers the three fields and the unknown bytes, and the address strings are compared
   * character by character, so two different text forms of one address count as unequal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IpcNotResponse)) return false;
    IpcNotResponse o = (IpcNotResponse) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(production_id, o.production_id)
        && Internal.equals(lan_ip, o.lan_ip)
        && Internal.equals(wan_ip, o.wan_ip);
  }

  /**
   * Cached in the inherited field after the first call; a computed value of 0 cannot be told apart
   * from "not yet computed", so it is recomputed each time. Each field folds in as result * 37 +
   * fieldHash, with null counting as 0.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (production_id != null ? production_id.hashCode() : 0);
      result = result * 37 + (lan_ip != null ? lan_ip.hashCode() : 0);
      result = result * 37 + (wan_ip != null ? wan_ip.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Present fields are joined with ", " and the leading two characters are replaced by the class
   * name; with production_id = 3 and lan_ip "a", the result is "IpcNotResponse{production_id=3,
   * lan_ip=a}".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (production_id != null) builder.append(", production_id=").append(production_id);
    if (lan_ip != null) builder.append(", lan_ip=").append(lan_ip);
    if (wan_ip != null) builder.append(", wan_ip=").append(wan_ip);
    return builder.replace(0, 2, "IpcNotResponse{").append('}').toString();
  }

  /**
   * Chained setters each return this, and build reads the current fields, so the builder can be
   * reused after build.
   */
  public static final class Builder extends Message.Builder<IpcNotResponse, Builder> {
    public Integer production_id;

    public String lan_ip;

    public String wan_ip;

    public Builder() {
    }

    /**
     * 产品id
     */
    public Builder production_id(Integer production_id) {
      this.production_id = production_id;
      return this;
    }

    /**
     * 局域网ip
     */
    public Builder lan_ip(String lan_ip) {
      this.lan_ip = lan_ip;
      return this;
    }

    /**
     * 外网ip
     */
    public Builder wan_ip(String wan_ip) {
      this.wan_ip = wan_ip;
      return this;
    }

    @Override
    public IpcNotResponse build() {
      return new IpcNotResponse(production_id, lan_ip, wan_ip, buildUnknownFields());
    }
  }

  /**
   * Converts the message to and from the protobuf wire format as a length-delimited value, so it
   * can be nested inside other messages.
   */
  private static final class ProtoAdapter_IpcNotResponse extends ProtoAdapter<IpcNotResponse> {
    ProtoAdapter_IpcNotResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, IpcNotResponse.class);
    }

    /**
     * Must match the bytes encode writes exactly: tag plus payload for each non-null field, plus
     * the length of the unknown bytes.
     */
    @Override
    public int encodedSize(IpcNotResponse value) {
      return (value.production_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.production_id) : 0)
          + (value.lan_ip != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.lan_ip) : 0)
          + (value.wan_ip != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.wan_ip) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, IpcNotResponse value) throws IOException {
      if (value.production_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.production_id);
      if (value.lan_ip != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.lan_ip);
      if (value.wan_ip != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.wan_ip);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * With no enum fields here, every tag other than 1 to 3 goes to the default branch and is kept
     * raw under its own wire type.
     */
    @Override
    public IpcNotResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.production_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.lan_ip(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.wan_ip(ProtoAdapter.STRING.decode(reader)); break;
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

    /**
     * Only the unknown fields are removed; the product id and both addresses stay in the copy,
     * since none of them is marked as redacted.
     */
    @Override
    public IpcNotResponse redact(IpcNotResponse value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
