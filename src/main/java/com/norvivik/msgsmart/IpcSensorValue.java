/*
 * Defines an immutable protobuf message with six string fields, an int32 sensor type, a repeated
 * list of PropertyValue entries, and any unrecognized wire fields. Instances come from the nested
 * Builder or a constructor, and newBuilder copies a message back into a mutable Builder for edits.
 * The private adapter writes each non-null field under tags 1 to 8 and reads them back into a
 * Builder. Unknown tags are kept as raw bytes, so a decode-then-encode round trip preserves them.
 * encodedSize and encode must stay in step, because the size becomes the length prefix when this
 * message is nested.
 */
package com.norvivik.msgsmart;

import com.norvivik.msg.PropertyValue;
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

public final class IpcSensorValue extends Message<IpcSensorValue, IpcSensorValue.Builder> {
  /**
   * Single codec shared by every instance; the constructor hands it to the Message base, which
   * uses it for serialization.
   */
  public static final ProtoAdapter<IpcSensorValue> ADAPTER = new ProtoAdapter_IpcSensorValue();

  private static final long serialVersionUID = 0L;

  /**
   * A field absent from the input stays null rather than taking its DEFAULT_ value, because
   * neither the constructor nor decode substitutes one.
   */
  public static final String DEFAULT_IPC_ID = "";

  public static final String DEFAULT_IPC_NAME = "";

  public static final Integer DEFAULT_SENSOR_TYPE = 0;

  public static final String DEFAULT_SENSOR_NAME = "";

  public static final String DEFAULT_SENSOR_ID = "";

  public static final String DEFAULT_TIMESTAMP = "";

  public static final String DEFAULT_SENSOR_MAC = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ipc_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ipc_name;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer sensor_type;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sensor_name;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sensor_id;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String timestamp;

  @WireField(
      tag = 7,
      adapter = "com.norvivik.msg.PropertyValue#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PropertyValue> values;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sensor_mac;

  public IpcSensorValue(String ipc_id, String ipc_name, Integer sensor_type, String sensor_name,
      String sensor_id, String timestamp, List<PropertyValue> values, String sensor_mac) {
    this(ipc_id, ipc_name, sensor_type, sensor_name, sensor_id, timestamp, values, sensor_mac, ByteString.EMPTY);
  }

  public IpcSensorValue(String ipc_id, String ipc_name, Integer sensor_type, String sensor_name,
      String sensor_id, String timestamp, List<PropertyValue> values, String sensor_mac,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ipc_id = ipc_id;
    this.ipc_name = ipc_name;
    this.sensor_type = sensor_type;
    this.sensor_name = sensor_name;
    this.sensor_id = sensor_id;
    this.timestamp = timestamp;
    // Stores an unmodifiable copy, so later changes to the caller's or a Builder's list do not
    // alter this message.
    this.values = Internal.immutableCopyOf("values", values);
    this.sensor_mac = sensor_mac;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ipc_id = ipc_id;
    builder.ipc_name = ipc_name;
    builder.sensor_type = sensor_type;
    builder.sensor_name = sensor_name;
    builder.sensor_id = sensor_id;
    builder.timestamp = timestamp;
    // Gives the builder its own mutable copy, because the message's list is unmodifiable and edits
    // made through the builder must not reach it.
    builder.values = Internal.copyOf("values", values);
    builder.sensor_mac = sensor_mac;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IpcSensorValue)) return false;
    IpcSensorValue o = (IpcSensorValue) other;
    // Unknown fields count toward equality, so messages with the same known fields but different
    // unrecognized bytes are unequal; values is compared directly, without the null-tolerant
    // helper the other fields use.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(ipc_id, o.ipc_id)
        && Internal.equals(ipc_name, o.ipc_name)
        && Internal.equals(sensor_type, o.sensor_type)
        && Internal.equals(sensor_name, o.sensor_name)
        && Internal.equals(sensor_id, o.sensor_id)
        && Internal.equals(timestamp, o.timestamp)
        && values.equals(o.values)
        && Internal.equals(sensor_mac, o.sensor_mac);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field in the Message base, where 0 means not yet computed, so a message
    // whose hash really is 0 recomputes it on every call; each step multiplies by 37 and adds the
    // next field's hash, with null counting as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (ipc_id != null ? ipc_id.hashCode() : 0);
      result = result * 37 + (ipc_name != null ? ipc_name.hashCode() : 0);
      result = result * 37 + (sensor_type != null ? sensor_type.hashCode() : 0);
      result = result * 37 + (sensor_name != null ? sensor_name.hashCode() : 0);
      result = result * 37 + (sensor_id != null ? sensor_id.hashCode() : 0);
      result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
      result = result * 37 + values.hashCode();
      result = result * 37 + (sensor_mac != null ? sensor_mac.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (ipc_id != null) builder.append(", ipc_id=").append(ipc_id);
    if (ipc_name != null) builder.append(", ipc_name=").append(ipc_name);
    if (sensor_type != null) builder.append(", sensor_type=").append(sensor_type);
    if (sensor_name != null) builder.append(", sensor_name=").append(sensor_name);
    if (sensor_id != null) builder.append(", sensor_id=").append(sensor_id);
    if (timestamp != null) builder.append(", timestamp=").append(timestamp);
    if (!values.isEmpty()) builder.append(", values=").append(values);
    if (sensor_mac != null) builder.append(", sensor_mac=").append(sensor_mac);
    // Every part starts with ", ", so replacing the first two characters puts the class name in
    // front: with only ipc_id "a" set, ", ipc_id=a" becomes "IpcSensorValue{ipc_id=a}"; with
    // nothing set, replace clamps to the empty buffer and gives "IpcSensorValue{}".
    return builder.replace(0, 2, "IpcSensorValue{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<IpcSensorValue, Builder> {
    public String ipc_id;

    public String ipc_name;

    public Integer sensor_type;

    public String sensor_name;

    public String sensor_id;

    public String timestamp;

    public List<PropertyValue> values;

    public String sensor_mac;

    public Builder() {
      // Starts with a mutable list so decode can add entries to it directly.
      values = Internal.newMutableList();
    }

    public Builder ipc_id(String ipc_id) {
      this.ipc_id = ipc_id;
      return this;
    }

    public Builder ipc_name(String ipc_name) {
      this.ipc_name = ipc_name;
      return this;
    }

    public Builder sensor_type(Integer sensor_type) {
      this.sensor_type = sensor_type;
      return this;
    }

    public Builder sensor_name(String sensor_name) {
      this.sensor_name = sensor_name;
      return this;
    }

    public Builder sensor_id(String sensor_id) {
      this.sensor_id = sensor_id;
      return this;
    }

    public Builder timestamp(String timestamp) {
      this.timestamp = timestamp;
      return this;
    }

    public Builder values(List<PropertyValue> values) {
      // Rejects lists containing null elements, then keeps the caller's list itself rather than a
      // copy; the copy is made only when build calls the message constructor.
      Internal.checkElementsNotNull(values);
      this.values = values;
      return this;
    }

    public Builder sensor_mac(String sensor_mac) {
      this.sensor_mac = sensor_mac;
      return this;
    }

    @Override
    public IpcSensorValue build() {
      // buildUnknownFields turns the fields gathered through addUnknownField(s) into the bytes the
      // message keeps.
      return new IpcSensorValue(ipc_id, ipc_name, sensor_type, sensor_name, sensor_id, timestamp, values, sensor_mac, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_IpcSensorValue extends ProtoAdapter<IpcSensorValue> {
    ProtoAdapter_IpcSensorValue() {
      // LENGTH_DELIMITED means that, when nested in another message, this one is written as a
      // length prefix followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, IpcSensorValue.class);
    }

    @Override
    public int encodedSize(IpcSensorValue value) {
      // Must count exactly the bytes encode writes. A null field adds 0, and a string adds tag,
      // length and UTF-8 bytes, so ipc_id "abc" costs 1 + 1 + 3 = 5. sensor_type 5 costs 1 tag
      // byte plus 1 varint byte, which is 2.
      return (value.ipc_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.ipc_id) : 0)
          + (value.ipc_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.ipc_name) : 0)
          + (value.sensor_type != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.sensor_type) : 0)
          + (value.sensor_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.sensor_name) : 0)
          + (value.sensor_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.sensor_id) : 0)
          + (value.timestamp != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.timestamp) : 0)
          + PropertyValue.ADAPTER.asRepeated().encodedSizeWithTag(7, value.values)
          + (value.sensor_mac != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.sensor_mac) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, IpcSensorValue value) throws IOException {
      if (value.ipc_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ipc_id);
      if (value.ipc_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.ipc_name);
      if (value.sensor_type != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.sensor_type);
      if (value.sensor_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.sensor_name);
      if (value.sensor_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.sensor_id);
      if (value.timestamp != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.timestamp);
      // Each element is written as its own tag-7 record, and an empty list writes no bytes.
      PropertyValue.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.values);
      if (value.sensor_mac != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.sensor_mac);
      // Unknown fields go last, as raw bytes that already carry their own tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public IpcSensorValue decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the bounds set by beginMessage; a scalar tag that appears
      // twice ends with the later value, because the setter overwrites.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.ipc_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.ipc_name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.sensor_type(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.sensor_name(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.sensor_id(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.timestamp(ProtoAdapter.STRING.decode(reader)); break;
          // Appends rather than replaces, so several tag-7 records accumulate in wire order.
          case 7: builder.values.add(PropertyValue.ADAPTER.decode(reader)); break;
          case 8: builder.sensor_mac(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Keeps an unrecognized field's tag, encoding and raw value so encode can write it
            // back unchanged.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      // Must receive the token from beginMessage so the reader ends up positioned after this
      // message.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public IpcSensorValue redact(IpcSensorValue value) {
      Builder builder = value.newBuilder();
      // Redacts each nested PropertyValue with its own adapter; the string and int fields are
      // copied unchanged, and unknown fields are dropped.
      Internal.redactElements(builder.values, PropertyValue.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
