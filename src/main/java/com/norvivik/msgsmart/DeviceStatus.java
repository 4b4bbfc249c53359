/*
 * Immutable protobuf message on the Wire runtime that carries a sensor_mac string, an ordered list
 * of AttributeValue entries and an optional status flag. Callers fill a Builder, and build()
 * passes its fields plus any collected unknown fields to the constructor, which freezes the list.
 * The private adapter writes fields in tag order 1, 2, 5, then the retained unknown bytes.
 * Decoding runs the other way: it fills a fresh Builder from the reader and calls build(). A null
 * field is simply left off the wire.
 */
package com.norvivik.msgsmart;

import com.norvivik.msg.AttributeValue;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class DeviceStatus extends Message<DeviceStatus, DeviceStatus.Builder> {
  /**
   * A single shared adapter; both constructors pass it to super, so every instance serializes
   * through the private adapter below.
   */
  public static final ProtoAdapter<DeviceStatus> ADAPTER = new ProtoAdapter_DeviceStatus();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SENSOR_MAC = "";

  /**
   * The DEFAULT_ constants are never applied by the constructor or build(): an unset status stays
   * null and is omitted on the wire, not written as false.
   */
  public static final Boolean DEFAULT_STATUS = false;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sensor_mac;

  @WireField(
      tag = 2,
      adapter = "com.norvivik.msg.AttributeValue#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<AttributeValue> values;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean status;

  public DeviceStatus(String sensor_mac, List<AttributeValue> values, Boolean status) {
    this(sensor_mac, values, status, ByteString.EMPTY);
  }

  public DeviceStatus(String sensor_mac, List<AttributeValue> values, Boolean status,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.sensor_mac = sensor_mac;
    // Wire freezes the list here and rejects a null list, so callers must pass an empty list
    // instead of null.
    this.values = Internal.immutableCopyOf("values", values);
    this.status = status;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.sensor_mac = sensor_mac;
    // A mutable copy, so edits made through the builder never reach this immutable message.
    builder.values = Internal.copyOf("values", values);
    builder.status = status;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DeviceStatus)) return false;
    DeviceStatus o = (DeviceStatus) other;
    // Unknown fields take part in the comparison, so two messages with equal known fields but
    // different retained unknown tags compare unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(sensor_mac, o.sensor_mac)
        && values.equals(o.values)
        && Internal.equals(status, o.status);
  }

  @Override
  public int hashCode() {
    // The hash is cached lazily in Message's hashCode field, with 0 meaning not yet computed; a
    // message whose hash really is 0 recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (sensor_mac != null ? sensor_mac.hashCode() : 0);
      result = result * 37 + values.hashCode();
      result = result * 37 + (status != null ? status.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (sensor_mac != null) builder.append(", sensor_mac=").append(sensor_mac);
    if (!values.isEmpty()) builder.append(", values=").append(values);
    if (status != null) builder.append(", status=").append(status);
    // Each present field is appended with a leading ", ", and replace(0, 2, ...) swaps the first
    // separator for the prefix: with only status true, ", status=true" becomes
    // "DeviceStatus{status=true}", and with nothing set the empty buffer becomes "DeviceStatus{}".
    return builder.replace(0, 2, "DeviceStatus{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DeviceStatus, Builder> {
    public String sensor_mac;

    public List<AttributeValue> values;

    public Boolean status;

    public Builder() {
      values = Internal.newMutableList();
    }

    public Builder sensor_mac(String sensor_mac) {
      this.sensor_mac = sensor_mac;
      return this;
    }

    /**
     * Stores the caller's list itself, not a copy, after rejecting null elements; build() takes
     * the immutable copy later.
     */
    public Builder values(List<AttributeValue> values) {
      Internal.checkElementsNotNull(values);
      this.values = values;
      return this;
    }

    public Builder status(Boolean status) {
      this.status = status;
      return this;
    }

    @Override
    public DeviceStatus build() {
      return new DeviceStatus(sensor_mac, values, status, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DeviceStatus extends ProtoAdapter<DeviceStatus> {
    ProtoAdapter_DeviceStatus() {
      super(FieldEncoding.LENGTH_DELIMITED, DeviceStatus.class);
    }

    @Override
    public int encodedSize(DeviceStatus value) {
      // Null fields and an empty list add nothing. Example: sensor_mac "ab" costs 1 key byte, 1
      // length byte and 2 data bytes, 4 in all; status true costs 2; the total is 6 plus the
      // unknown bytes.
      return (value.sensor_mac != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.sensor_mac) : 0)
          + AttributeValue.ADAPTER.asRepeated().encodedSizeWithTag(2, value.values)
          + (value.status != null ? ProtoAdapter.BOOL.encodedSizeWithTag(5, value.status) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DeviceStatus value) throws IOException {
      if (value.sensor_mac != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sensor_mac);
      AttributeValue.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.values);
      if (value.status != null) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.status);
      // Retained unknown fields are written raw after the known ones, so they survive a decode and
      // encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DeviceStatus decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // beginMessage and endMessage bracket this message's bytes; nextTag returns -1 once they are
      // used up.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.sensor_mac(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 2: {
            // Each tag-2 record adds one element, so repeated occurrences accumulate in wire
            // order.
            builder.values.add(AttributeValue.ADAPTER.decode(reader));
            break;
          }
          case 5: {
            builder.status(ProtoAdapter.BOOL.decode(reader));
            break;
          }
          default: {
            // Unrecognised tags are read with the raw adapter for their wire type and kept on the
            // builder, so build() preserves them.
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
    public DeviceStatus redact(DeviceStatus value) {
      // Scalar fields are kept as they are. Only the list elements go through AttributeValue's
      // redaction, and all unknown fields are dropped.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.values, AttributeValue.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
