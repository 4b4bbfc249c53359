/*
 * Holds one device record as an immutable protobuf message and converts it to and from the wire
 * format through the nested adapter. Decoding reads tags into a Builder and then calls build,
 * which invokes the full constructor; newBuilder goes the other way, so a caller can copy a
 * message, change some fields and build again. Any field may be null, meaning it was not set or
 * not present on the wire. encodedSize, encode, hashCode and toString skip null fields, and equals
 * treats two nulls as equal. Bytes the adapter does not map to a field are kept as unknown fields
 * and written back out after the known ones.
 */
package com.norvivik.msgsmart;

import com.norvivik.msg.ESensorType;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class TuyaDevice extends Message<TuyaDevice, TuyaDevice.Builder> {
  /**
   * Stateless codec for this type. The constructor passes it to the base class, and
   * UpdateTuyaDevices uses it for each element of its device list.
   */
  public static final ProtoAdapter<TuyaDevice> ADAPTER = new ProtoAdapter_TuyaDevice();

  private static final long serialVersionUID = 0L;

  /**
   * Proto default values per field. The constructor and Builder do not substitute them, so an
   * unset field stays null rather than taking these values.
   */
  public static final String DEFAULT_DEVICE_ID = "";

  public static final String DEFAULT_DPS = "";

  public static final Boolean DEFAULT_IS_ONLINE = false;

  public static final String DEFAULT_CATEGORY = "";

  public static final String DEFAULT_ADDRESS_ID = "";

  public static final String DEFAULT_NAME = "";

  public static final ESensorType DEFAULT_DEVICE_TYPE = ESensorType.E_NULL_DEVICE;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String device_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String dps;

  /**
   * devices online status
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_online;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String category;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String address_id;

  /**
   * Device name
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  /**
   * A wire number that ESensorType's adapter does not recognise is not stored here but kept among
   * the unknown fields; see decode.
   */
  @WireField(
      tag = 7,
      adapter = "com.norvivik.msg.ESensorType#ADAPTER"
  )
  public final ESensorType device_type;

  public TuyaDevice(String device_id, String dps, Boolean is_online, String category,
      String address_id, String name, ESensorType device_type) {
    this(device_id, dps, is_online, category, address_id, name, device_type, ByteString.EMPTY);
  }

  /**
   * Stores each argument as given, with no null checks or defaults. unknownFields holds the raw
   * bytes the adapter could not map, so they survive a decode and re-encode.
   */
  public TuyaDevice(String device_id, String dps, Boolean is_online, String category,
      String address_id, String name, ESensorType device_type, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.device_id = device_id;
    this.dps = dps;
    this.is_online = is_online;
    this.category = category;
    this.address_id = address_id;
    this.name = name;
    this.device_type = device_type;
  }

  /**
   * Copies every field and the unknown bytes into a fresh Builder, so deriving a changed copy
   * never alters this message.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.device_id = device_id;
    builder.dps = dps;
    builder.is_online = is_online;
    builder.category = category;
    builder.address_id = address_id;
    builder.name = name;
    builder.device_type = device_type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TuyaDevice)) return false;
    TuyaDevice o = (TuyaDevice) other;
    // Unknown fields take part in equality, so two records with identical known fields but
    // different unrecognised bytes compare unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(device_id, o.device_id)
        && Internal.equals(dps, o.dps)
        && Internal.equals(is_online, o.is_online)
        && Internal.equals(category, o.category)
        && Internal.equals(address_id, o.address_id)
        && Internal.equals(name, o.name)
        && Internal.equals(device_type, o.device_type);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the base class field, with 0 meaning not yet computed. A record whose
    // hash really is 0 is simply recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (device_id != null ? device_id.hashCode() : 0);
      result = result * 37 + (dps != null ? dps.hashCode() : 0);
      result = result * 37 + (is_online != null ? is_online.hashCode() : 0);
      result = result * 37 + (category != null ? category.hashCode() : 0);
      result = result * 37 + (address_id != null ? address_id.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (device_type != null ? device_type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (device_id != null) builder.append(", device_id=").append(device_id);
    if (dps != null) builder.append(", dps=").append(dps);
    if (is_online != null) builder.append(", is_online=").append(is_online);
    if (category != null) builder.append(", category=").append(category);
    if (address_id != null) builder.append(", address_id=").append(address_id);
    if (name != null) builder.append(", name=").append(name);
    if (device_type != null) builder.append(", device_type=").append(device_type);
    // Each present field was appended with a leading comma and space, and replacing the first two
    // characters turns the first of them into the type prefix. For example, device_id ab alone
    // gives TuyaDevice{device_id=ab}, and with every field null the empty buffer becomes
    // TuyaDevice{}.
    return builder.replace(0, 2, "TuyaDevice{").append('}').toString();
  }

  private static final class ProtoAdapter_TuyaDevice extends ProtoAdapter<TuyaDevice> {
    ProtoAdapter_TuyaDevice() {
      super(FieldEncoding.LENGTH_DELIMITED, TuyaDevice.class);
    }

    /**
     * Must add up exactly what encode writes, because this size becomes the length prefix when the
     * record is nested. For example, device_id ab costs one key byte, one length byte and two text
     * bytes, four in all, and is_online true costs two.
     */
    @Override
    public int encodedSize(TuyaDevice value) {
      return (value.device_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.device_id) : 0)
          + (value.dps != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.dps) : 0)
          + (value.is_online != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.is_online) : 0)
          + (value.category != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.category) : 0)
          + (value.address_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.address_id) : 0)
          + (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.name) : 0)
          + (value.device_type != null ? ESensorType.ADAPTER.encodedSizeWithTag(7, value.device_type) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TuyaDevice value) throws IOException {
      if (value.device_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.device_id);
      if (value.dps != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.dps);
      if (value.is_online != null) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_online);
      if (value.category != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.category);
      if (value.address_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.address_id);
      if (value.name != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.name);
      if (value.device_type != null) ESensorType.ADAPTER.encodeWithTag(writer, 7, value.device_type);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TuyaDevice decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage must pair with the same token so a nested record stops at its
      // own boundary, where nextTag returns -1.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.device_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.dps(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.is_online(ProtoAdapter.BOOL.decode(reader)); break;
          case 4: builder.category(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.address_id(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 7: {
            try {
              builder.device_type(ESensorType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A sensor-type number with no matching constant is kept as a varint unknown field
              // under tag 7 instead of failing the decode. It is re-emitted on encode, while
              // device_type stays as it was.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Any other tag is read raw according to its wire encoding and saved, so fields this
          // adapter does not map are not lost.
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
     * No field of this type is marked redacted, so only the unknown bytes are dropped and every
     * known value is kept.
     */
    @Override
    public TuyaDevice redact(TuyaDevice value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable collector whose setters return the builder for chaining. Each build captures the
   * current values, so one builder can produce several messages.
   */
  public static final class Builder extends Message.Builder<TuyaDevice, Builder> {
    public String device_id;

    public String dps;

    public Boolean is_online;

    public String category;

    public String address_id;

    public String name;

    public ESensorType device_type;

    public Builder() {
    }

    public Builder device_id(String device_id) {
      this.device_id = device_id;
      return this;
    }

    public Builder dps(String dps) {
      this.dps = dps;
      return this;
    }

    /**
     * devices online status
     */
    public Builder is_online(Boolean is_online) {
      this.is_online = is_online;
      return this;
    }

    public Builder category(String category) {
      this.category = category;
      return this;
    }

    public Builder address_id(String address_id) {
      this.address_id = address_id;
      return this;
    }

    /**
     * Device name
     */
    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder device_type(ESensorType device_type) {
      this.device_type = device_type;
      return this;
    }

    @Override
    public TuyaDevice build() {
      return new TuyaDevice(device_id, dps, is_online, category, address_id, name, device_type, super.buildUnknownFields());
    }
  }
}
