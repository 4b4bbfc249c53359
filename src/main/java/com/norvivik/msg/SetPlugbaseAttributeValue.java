/*
 * Defines an immutable protobuf message that carries a request sequence, a production id, two
 * identifying strings, a nested AttributeValue message, an error code and an error text, together
 * with the Wire adapter that encodes and decodes it. The Builder is the mutable staging area:
 * decode fills it field by field and build freezes it, while newBuilder goes the other way for
 * edits. Field tags run 1 to 5 and then 9 and 10. Encode writes them in that order and then
 * appends unknown fields kept from a prior decode, and redact also redacts the nested value.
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

public final class SetPlugbaseAttributeValue extends Message<SetPlugbaseAttributeValue, SetPlugbaseAttributeValue.Builder> {
  /**
   * Shared adapter that the constructor passes to the Message base, so encoding and decoding of
   * every instance run through ProtoAdapter_SetPlugbaseAttributeValue.
   */
  public static final ProtoAdapter<SetPlugbaseAttributeValue> ADAPTER = new ProtoAdapter_SetPlugbaseAttributeValue();

  private static final long serialVersionUID = 0L;

  /**
   * Zero or empty fallbacks for readers; the constructor keeps null for any field not given, and
   * null fields are skipped on encode.
   */
  public static final Integer DEFAULT_REQ_SEQ = 0;

  public static final Integer DEFAULT_PRODUCTION_ID = 0;

  public static final String DEFAULT_IPC_FACTORY = "";

  public static final String DEFAULT_SENSOR_MAC = "";

  public static final ErrorCode DEFAULT_ERR_RESP = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERR_DESC = "";

  /**
   * UINT32 on an Integer: wire values above 2147483647 appear as negative ints in Java.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer req_seq;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer production_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ipc_factory;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sensor_mac;

  /**
   * Nested message with its own adapter; it keeps its own unknown fields and is redacted
   * separately.
   */
  @WireField(
      tag = 5,
      adapter = "com.norvivik.msg.AttributeValue#ADAPTER"
  )
  public final AttributeValue value;

  /**
   * Tags 6 to 8 are not declared, so decode stores any such field as an unknown field.
   */
  @WireField(
      tag = 9,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode err_resp;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String err_desc;

  public SetPlugbaseAttributeValue(Integer req_seq, Integer production_id, String ipc_factory,
      String sensor_mac, AttributeValue value, ErrorCode err_resp, String err_desc) {
    // Delegates with an empty unknown-field set.
    this(req_seq, production_id, ipc_factory, sensor_mac, value, err_resp, err_desc, ByteString.EMPTY);
  }

  public SetPlugbaseAttributeValue(Integer req_seq, Integer production_id, String ipc_factory,
      String sensor_mac, AttributeValue value, ErrorCode err_resp, String err_desc, ByteString unknownFields) {
    // unknownFields is kept by the base class and written back after all declared fields.
    super(ADAPTER, unknownFields);
    this.req_seq = req_seq;
    this.production_id = production_id;
    this.ipc_factory = ipc_factory;
    this.sensor_mac = sensor_mac;
    this.value = value;
    this.err_resp = err_resp;
    this.err_desc = err_desc;
  }

  @SuppressWarnings("deprecation")
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.req_seq = req_seq;
    builder.production_id = production_id;
    builder.ipc_factory = ipc_factory;
    builder.sensor_mac = sensor_mac;
    builder.value = value;
    builder.err_resp = err_resp;
    builder.err_desc = err_desc;
    // Carrying the unknown fields over keeps a decode, edit and encode round trip from losing
    // them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SetPlugbaseAttributeValue)) return false;
    SetPlugbaseAttributeValue o = (SetPlugbaseAttributeValue) other;
    // Unknown fields are compared first; a difference there alone makes two messages unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(req_seq, o.req_seq)
        && Internal.equals(production_id, o.production_id)
        && Internal.equals(ipc_factory, o.ipc_factory)
        && Internal.equals(sensor_mac, o.sensor_mac)
        && Internal.equals(value, o.value)
        && Internal.equals(err_resp, o.err_resp)
        && Internal.equals(err_desc, o.err_desc);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, where 0 means not yet computed; fields are mixed in
    // by multiplying by 37, so their order matters.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (req_seq != null ? req_seq.hashCode() : 0);
      result = result * 37 + (production_id != null ? production_id.hashCode() : 0);
      result = result * 37 + (ipc_factory != null ? ipc_factory.hashCode() : 0);
      result = result * 37 + (sensor_mac != null ? sensor_mac.hashCode() : 0);
      result = result * 37 + (value != null ? value.hashCode() : 0);
      result = result * 37 + (err_resp != null ? err_resp.hashCode() : 0);
      result = result * 37 + (err_desc != null ? err_desc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (req_seq != null) builder.append(", req_seq=").append(req_seq);
    if (production_id != null) builder.append(", production_id=").append(production_id);
    if (ipc_factory != null) builder.append(", ipc_factory=").append(ipc_factory);
    if (sensor_mac != null) builder.append(", sensor_mac=").append(sensor_mac);
    if (value != null) builder.append(", value=").append(value);
    if (err_resp != null) builder.append(", err_resp=").append(err_resp);
    if (err_desc != null) builder.append(", err_desc=").append(err_desc);
    // Drops the first ", " and puts the class name there, so an instance with no fields prints
    // SetPlugbaseAttributeValue{}.
    return builder.replace(0, 2, "SetPlugbaseAttributeValue{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SetPlugbaseAttributeValue, Builder> {
    public Integer req_seq;

    public Integer production_id;

    public String ipc_factory;

    public String sensor_mac;

    /**
     * Builder fields are public, so newBuilder and redact assign them directly without the
     * setters.
     */
    public AttributeValue value;

    public ErrorCode err_resp;

    public String err_desc;

    public Builder() {
    }

    public Builder req_seq(Integer req_seq) {
      this.req_seq = req_seq;
      return this;
    }

    public Builder production_id(Integer production_id) {
      this.production_id = production_id;
      return this;
    }

    public Builder ipc_factory(String ipc_factory) {
      this.ipc_factory = ipc_factory;
      return this;
    }

    public Builder sensor_mac(String sensor_mac) {
      this.sensor_mac = sensor_mac;
      return this;
    }

    public Builder value(AttributeValue value) {
      this.value = value;
      return this;
    }

    public Builder err_resp(ErrorCode err_resp) {
      this.err_resp = err_resp;
      return this;
    }

    public Builder err_desc(String err_desc) {
      this.err_desc = err_desc;
      return this;
    }

    @Override
    public SetPlugbaseAttributeValue build() {
      // Nulls pass straight through, and unknown fields come from addUnknownField calls made
      // during decode.
      return new SetPlugbaseAttributeValue(req_seq, production_id, ipc_factory, sensor_mac, value, err_resp, err_desc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SetPlugbaseAttributeValue extends ProtoAdapter<SetPlugbaseAttributeValue> {
    ProtoAdapter_SetPlugbaseAttributeValue() {
      // LENGTH_DELIMITED allows this message to be embedded as a length-prefixed field of another
      // message.
      super(FieldEncoding.LENGTH_DELIMITED, SetPlugbaseAttributeValue.class);
    }

    @Override
    public int encodedSize(SetPlugbaseAttributeValue value) {
      // Must equal the bytes encode writes: err_desc "abc" under tag 10 costs one key byte, one
      // length byte and three data bytes, 5 in all.
      return (value.req_seq != null ? UINT32.encodedSizeWithTag(1, value.req_seq) : 0)
          + (value.production_id != null ? UINT32.encodedSizeWithTag(2, value.production_id) : 0)
          + (value.ipc_factory != null ? STRING.encodedSizeWithTag(3, value.ipc_factory) : 0)
          + (value.sensor_mac != null ? STRING.encodedSizeWithTag(4, value.sensor_mac) : 0)
          + (value.value != null ? AttributeValue.ADAPTER.encodedSizeWithTag(5, value.value) : 0)
          + (value.err_resp != null ? ErrorCode.ADAPTER.encodedSizeWithTag(9, value.err_resp) : 0)
          + (value.err_desc != null ? STRING.encodedSizeWithTag(10, value.err_desc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SetPlugbaseAttributeValue value) throws IOException {
      if (value.req_seq != null) UINT32.encodeWithTag(writer, 1, value.req_seq);
      if (value.production_id != null) UINT32.encodeWithTag(writer, 2, value.production_id);
      if (value.ipc_factory != null) STRING.encodeWithTag(writer, 3, value.ipc_factory);
      if (value.sensor_mac != null) STRING.encodeWithTag(writer, 4, value.sensor_mac);
      // The nested message is written with a length prefix computed by AttributeValue's own
      // encodedSize.
      if (value.value != null) AttributeValue.ADAPTER.encodeWithTag(writer, 5, value.value);
      if (value.err_resp != null) ErrorCode.ADAPTER.encodeWithTag(writer, 9, value.err_resp);
      if (value.err_desc != null) STRING.encodeWithTag(writer, 10, value.err_desc);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SetPlugbaseAttributeValue decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket this message, and the token ties the two so the reader
      // knows where the message ends.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.req_seq(UINT32.decode(reader)); break;
          case 2: builder.production_id(UINT32.decode(reader)); break;
          case 3: builder.ipc_factory(STRING.decode(reader)); break;
          case 4: builder.sensor_mac(STRING.decode(reader)); break;
          // If tag 5 appears twice, the second nested value replaces the first rather than merging
          // with it.
          case 5: builder.value(AttributeValue.ADAPTER.decode(reader)); break;
          case 9: {
            try {
              builder.err_resp(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An ErrorCode number this build does not know is kept as a VARINT unknown field
              // under tag 9, so it is written back on re-encode while err_resp stays null.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 10: builder.err_desc(STRING.decode(reader)); break;
          default: {
            // Unknown tags, including 6 to 8, are read by their wire encoding and kept as unknown
            // fields.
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
    public SetPlugbaseAttributeValue redact(SetPlugbaseAttributeValue value) {
      Builder builder = value.newBuilder();
      // The nested value is redacted through its own adapter, which applies AttributeValue's
      // redaction rules inside it.
      if (builder.value != null) builder.value = AttributeValue.ADAPTER.redact(builder.value);
      // Unknown fields are dropped since their content cannot be judged; declared fields other
      // than value are copied as they are.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
