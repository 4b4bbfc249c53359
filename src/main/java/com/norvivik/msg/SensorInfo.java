/*
 * Defines the protobuf message describing one sensor: ten singular fields at tags 1 to 9 and 11,
 * including an enum Type at tag 2 and raw bytes for Name at tag 3, plus a repeated list of
 * SensorChildEntity messages at tag 10. Messages are immutable and built through the nested
 * Builder. The private adapter exposed as ADAPTER sizes, encodes and decodes them, delegating list
 * elements to SensorChildEntity.ADAPTER and Type to ESensorType.ADAPTER. Scalars are nullable and
 * omitted when null, while the list is dereferenced without null checks and is empty when no
 * element was read. Unknown tags, and Type numbers the enum lacks, are preserved as unknown
 * fields.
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
import java.util.List;

import okio.ByteString;

public final class SensorInfo extends Message<SensorInfo, SensorInfo.Builder> {
  public static final ProtoAdapter<SensorInfo> ADAPTER = new ProtoAdapter_SensorInfo();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_PRODUCTION_MAC = "";

  /**
   * Defaults such as E_NULL_DEVICE are not filled in by build or decode; an unset Type stays null
   * and is omitted when encoding.
   */
  public static final ESensorType DEFAULT_TYPE = ESensorType.E_NULL_DEVICE;

  public static final ByteString DEFAULT_NAME = ByteString.EMPTY;

  public static final String DEFAULT_MODULE = "";

  public static final Boolean DEFAULT_STATUS = false;

  public static final String DEFAULT_DEFENCEAREA = "";

  public static final Integer DEFAULT_PRODUCTION_ID = 0;

  public static final Integer DEFAULT_ACT_TYPE = 0;

  public static final Integer DEFAULT_ACT_VALUE = 0;

  public static final Integer DEFAULT_CFG_VALUE = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String production_mac;

  @WireField(
      tag = 2,
      adapter = "com.norvivik.msg.ESensorType#ADAPTER"
  )
  public final ESensorType Type;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString Name;

  /**
   * 设备型号
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String Module;

  /**
   * 使能状态
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean status;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String DefenceArea;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer production_id;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer act_type;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer act_value;

  @WireField(
      tag = 10,
      adapter = "com.norvivik.msg.SensorChildEntity#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<SensorChildEntity> wirelessSensor;

  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer cfg_value;

  public SensorInfo(String production_mac, ESensorType Type, ByteString Name, String Module,
      Boolean status, String DefenceArea, Integer production_id, Integer act_type,
      Integer act_value, List<SensorChildEntity> wirelessSensor, Integer cfg_value) {
    this(production_mac, Type, Name, Module, status, DefenceArea, production_id, act_type, act_value, wirelessSensor, cfg_value, ByteString.EMPTY);
  }

  public SensorInfo(String production_mac, ESensorType Type, ByteString Name, String Module,
      Boolean status, String DefenceArea, Integer production_id, Integer act_type,
      Integer act_value, List<SensorChildEntity> wirelessSensor, Integer cfg_value,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.production_mac = production_mac;
    this.Type = Type;
    this.Name = Name;
    this.Module = Module;
    this.status = status;
    this.DefenceArea = DefenceArea;
    this.production_id = production_id;
    this.act_type = act_type;
    this.act_value = act_value;
    // The list is copied into an immutable list, so later changes to the builder's or caller's
    // list do not reach this message; equals, hashCode and toString then use it without a null
    // check.
    this.wirelessSensor = Internal.immutableCopyOf("wirelessSensor", wirelessSensor);
    this.cfg_value = cfg_value;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.production_mac = production_mac;
    builder.Type = Type;
    builder.Name = Name;
    builder.Module = Module;
    builder.status = status;
    builder.DefenceArea = DefenceArea;
    builder.production_id = production_id;
    builder.act_type = act_type;
    builder.act_value = act_value;
    // A fresh mutable copy lets the builder be changed, for example by adding elements, without
    // touching this message's immutable list.
    builder.wirelessSensor = Internal.copyOf("wirelessSensor", wirelessSensor);
    builder.cfg_value = cfg_value;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SensorInfo)) return false;
    SensorInfo o = (SensorInfo) other;
    // The list is compared with List.equals, so two messages holding the same children in a
    // different order are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(production_mac, o.production_mac)
        && Internal.equals(Type, o.Type)
        && Internal.equals(Name, o.Name)
        && Internal.equals(Module, o.Module)
        && Internal.equals(status, o.status)
        && Internal.equals(DefenceArea, o.DefenceArea)
        && Internal.equals(production_id, o.production_id)
        && Internal.equals(act_type, o.act_type)
        && Internal.equals(act_value, o.act_value)
        && wirelessSensor.equals(o.wirelessSensor)
        && Internal.equals(cfg_value, o.cfg_value);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (production_mac != null ? production_mac.hashCode() : 0);
      result = result * 37 + (Type != null ? Type.hashCode() : 0);
      result = result * 37 + (Name != null ? Name.hashCode() : 0);
      result = result * 37 + (Module != null ? Module.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (DefenceArea != null ? DefenceArea.hashCode() : 0);
      result = result * 37 + (production_id != null ? production_id.hashCode() : 0);
      result = result * 37 + (act_type != null ? act_type.hashCode() : 0);
      result = result * 37 + (act_value != null ? act_value.hashCode() : 0);
      // List.hashCode combines element hashes in order, matching the order-sensitive equals above.
      result = result * 37 + wirelessSensor.hashCode();
      result = result * 37 + (cfg_value != null ? cfg_value.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (production_mac != null) builder.append(", production_mac=").append(production_mac);
    if (Type != null) builder.append(", Type=").append(Type);
    if (Name != null) builder.append(", Name=").append(Name);
    if (Module != null) builder.append(", Module=").append(Module);
    if (status != null) builder.append(", status=").append(status);
    if (DefenceArea != null) builder.append(", DefenceArea=").append(DefenceArea);
    if (production_id != null) builder.append(", production_id=").append(production_id);
    if (act_type != null) builder.append(", act_type=").append(act_type);
    if (act_value != null) builder.append(", act_value=").append(act_value);
    // An empty list is left out of the text, just like a null scalar.
    if (!wirelessSensor.isEmpty()) builder.append(", wirelessSensor=").append(wirelessSensor);
    if (cfg_value != null) builder.append(", cfg_value=").append(cfg_value);
    return builder.replace(0, 2, "SensorInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SensorInfo, Builder> {
    public String production_mac;

    public ESensorType Type;

    public ByteString Name;

    public String Module;

    public Boolean status;

    public String DefenceArea;

    public Integer production_id;

    public Integer act_type;

    public Integer act_value;

    public List<SensorChildEntity> wirelessSensor;

    public Integer cfg_value;

    public Builder() {
      // Starting with a mutable list lets decode append each tag 10 element as it arrives without
      // calling the setter.
      wirelessSensor = Internal.newMutableList();
    }

    public Builder production_mac(String production_mac) {
      this.production_mac = production_mac;
      return this;
    }

    public Builder Type(ESensorType Type) {
      this.Type = Type;
      return this;
    }

    public Builder Name(ByteString Name) {
      this.Name = Name;
      return this;
    }

    /**
     * 设备型号
     */
    public Builder Module(String Module) {
      this.Module = Module;
      return this;
    }

    /**
     * 使能状态
     */
    public Builder status(Boolean status) {
      this.status = status;
      return this;
    }

    public Builder DefenceArea(String DefenceArea) {
      this.DefenceArea = DefenceArea;
      return this;
    }

    public Builder production_id(Integer production_id) {
      this.production_id = production_id;
      return this;
    }

    public Builder act_type(Integer act_type) {
      this.act_type = act_type;
      return this;
    }

    public Builder act_value(Integer act_value) {
      this.act_value = act_value;
      return this;
    }

    public Builder wirelessSensor(List<SensorChildEntity> wirelessSensor) {
      // A list with a null element is rejected here, before build, so the failure points at the
      // caller; the list itself is stored as given and only copied at build.
      Internal.checkElementsNotNull(wirelessSensor);
      this.wirelessSensor = wirelessSensor;
      return this;
    }

    public Builder cfg_value(Integer cfg_value) {
      this.cfg_value = cfg_value;
      return this;
    }

    @Override
    public SensorInfo build() {
      // Passing the builder's own list is fine because the constructor copies it, so reusing the
      // builder afterwards does not affect the built message.
      return new SensorInfo(production_mac, Type, Name, Module, status, DefenceArea, production_id, act_type, act_value, wirelessSensor, cfg_value, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SensorInfo extends ProtoAdapter<SensorInfo> {
    ProtoAdapter_SensorInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, SensorInfo.class);
    }

    @Override
    public int encodedSize(SensorInfo value) {
      // Must stay in step with encode, with the same tags and the same null checks. Example:
      // status true costs 1 key byte + 1 value byte = 2; production_id 300 costs 1 key byte + 2
      // varint bytes = 3. A uint32 field holding a negative Java int (a value above 2^31-1) counts
      // 5 varint bytes, while a negative cfg_value, being int32, counts 10.
      return (value.production_mac != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.production_mac) : 0)
          + (value.Type != null ? ESensorType.ADAPTER.encodedSizeWithTag(2, value.Type) : 0)
          + (value.Name != null ? ProtoAdapter.BYTES.encodedSizeWithTag(3, value.Name) : 0)
          + (value.Module != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.Module) : 0)
          + (value.status != null ? ProtoAdapter.BOOL.encodedSizeWithTag(5, value.status) : 0)
          + (value.DefenceArea != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.DefenceArea) : 0)
          + (value.production_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(7, value.production_id) : 0)
          + (value.act_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(8, value.act_type) : 0)
          + (value.act_value != null ? ProtoAdapter.UINT32.encodedSizeWithTag(9, value.act_value) : 0)
          + SensorChildEntity.ADAPTER.asRepeated().encodedSizeWithTag(10, value.wirelessSensor)
          + (value.cfg_value != null ? ProtoAdapter.INT32.encodedSizeWithTag(11, value.cfg_value) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SensorInfo value) throws IOException {
      if (value.production_mac != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.production_mac);
      if (value.Type != null) ESensorType.ADAPTER.encodeWithTag(writer, 2, value.Type);
      if (value.Name != null) ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.Name);
      if (value.Module != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.Module);
      if (value.status != null) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.status);
      if (value.DefenceArea != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.DefenceArea);
      if (value.production_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.production_id);
      if (value.act_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.act_type);
      if (value.act_value != null) ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.act_value);
      // No null guard is needed: an empty list writes nothing, and each element is written as a
      // separate length-delimited tag 10 field, not packed.
      SensorChildEntity.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.wirelessSensor);
      if (value.cfg_value != null) ProtoAdapter.INT32.encodeWithTag(writer, 11, value.cfg_value);
      // Unknown fields, including any unrecognized Type numbers saved by decode, are written after
      // all known fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SensorInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Tags may arrive in any order; scalar setters overwrite, so a repeated scalar tag keeps its
      // last value, while tag 10 accumulates.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.production_mac(ProtoAdapter.STRING.decode(reader)); break;
          case 2: {
            try {
              builder.Type(ESensorType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // ESensorType's adapter throws when the number read has no matching constant;
              // instead of failing the whole message, the raw number is kept as a varint unknown
              // field under tag 2 and Type keeps whatever it had, null if nothing valid was read,
              // so re-encoding still emits the number, though after the known fields.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.Name(ProtoAdapter.BYTES.decode(reader)); break;
          case 4: builder.Module(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.status(ProtoAdapter.BOOL.decode(reader)); break;
          case 6: builder.DefenceArea(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.production_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 8: builder.act_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 9: builder.act_value(ProtoAdapter.UINT32.decode(reader)); break;
          // Each occurrence of tag 10 is one element decoded by SensorChildEntity.ADAPTER and
          // appended, keeping wire order.
          case 10: builder.wirelessSensor.add(SensorChildEntity.ADAPTER.decode(reader)); break;
          case 11: builder.cfg_value(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Unrecognized tags are read by their wire encoding and stored, so fields from a newer
            // sender survive a decode then encode.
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
    public SensorInfo redact(SensorInfo value) {
      Builder builder = value.newBuilder();
      // Each child element in the builder's mutable copy is replaced by its redacted form from
      // SensorChildEntity.ADAPTER; this message's own fields carry no redaction, so beyond the
      // children only unknown fields are dropped.
      Internal.redactElements(builder.wirelessSensor, SensorChildEntity.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
