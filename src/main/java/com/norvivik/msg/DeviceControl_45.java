/*
 * Defines an immutable protobuf message with ten optional fields (nine scalar, string or enum,
 * plus one repeated list of SensorChildEntity), built and read through the Square Wire runtime.
 * Instances are made either through the Builder or by decoding bytes with ADAPTER, whose decode
 * fills a Builder tag by tag and then calls build(). ADAPTER's encodedSize and encode walk the
 * same fields in tag order 1 to 10 and skip null fields. Bytes for tags this class does not know
 * are kept as unknown fields, so decoding then re-encoding carries them through unchanged.
 * Equality and the cached hash cover every field plus those unknown bytes.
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

public final class DeviceControl_45 extends Message<DeviceControl_45, DeviceControl_45.Builder> {
  /**
   * Single codec instance shared by every message of this type; the constructor hands it to the
   * superclass, and it must be initialised before any instance is created.
   */
  public static final ProtoAdapter<DeviceControl_45> ADAPTER = new ProtoAdapter_DeviceControl_45();

  private static final long serialVersionUID = 0L;

  /**
   * These DEFAULT_ constants are not read anywhere in this class: an unset field stays null, not
   * this value, and null fields are left out of the encoded bytes.
   */
  public static final Integer DEFAULT_REQ_SEQ = 0;

  public static final Integer DEFAULT_PRODUCTION_ID = 0;

  public static final String DEFAULT_SENSOR_ID = "";

  public static final Integer DEFAULT_ACT_TYPE = 0;

  public static final Boolean DEFAULT_IS_IPC = false;

  public static final ErrorCode DEFAULT_ERR_RESP = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERR_DESC = "";

  public static final Integer DEFAULT_DEVICE_TYPE = 0;

  public static final String DEFAULT_IPC_UUID = "";

  /**
   * UINT32 is carried in a signed Java Integer, so a wire value of 2^31 or more shows up here as a
   * negative number; for example, 4294967295 reads as -1.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
  )
  public final Integer req_seq;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 2
  )
  public final Integer production_id;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public final String sensor_id;

  /**
   * equals, hashCode and toString call methods on this list without a null check, so construction
   * has to leave it non-null.
   */
  @WireField(
      tag = 4,
      adapter = "com.norvivik.msg.SensorChildEntity#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<SensorChildEntity> child_act_values;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 5
  )
  public final Integer act_type;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      tag = 6
  )
  public final Boolean is_ipc;

  /**
   * While decoding, a number that matches no ErrorCode constant does not fail the parse; it is
   * kept among the unknown fields and this field stays as it was.
   */
  @WireField(
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER",
      tag = 7
  )
  public final ErrorCode err_resp;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 8
  )
  public final String err_desc;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 9
  )
  public final Integer device_type;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 10
  )
  public final String ipc_uuid;

  /**
   * Same as the full constructor with no unknown fields.
   */
  public DeviceControl_45(Integer req_seq, Integer production_id, String sensor_id, List<SensorChildEntity> child_act_values, Integer act_type, Boolean is_ipc, ErrorCode err_resp, String err_desc, Integer device_type, String ipc_uuid) {
    this(req_seq, production_id, sensor_id, child_act_values, act_type, is_ipc, err_resp, err_desc, device_type, ipc_uuid, ByteString.EMPTY);
  }

  public DeviceControl_45(Integer req_seq, Integer production_id, String sensor_id, List<SensorChildEntity> child_act_values, Integer act_type, Boolean is_ipc, ErrorCode err_resp, String err_desc, Integer device_type, String ipc_uuid, ByteString unknownFields) {
    // The superclass keeps the adapter and the unknown-field bytes that encode writes back out
    // after the known fields.
    super(ADAPTER, unknownFields);
    this.req_seq = req_seq;
    this.production_id = production_id;
    this.sensor_id = sensor_id;
    // The field name is passed so that a failure from the helper can name the offending field.
    this.child_act_values = Internal.immutableCopyOf("child_act_values", child_act_values);
    this.act_type = act_type;
    this.is_ipc = is_ipc;
    this.err_resp = err_resp;
    this.err_desc = err_desc;
    this.device_type = device_type;
    this.ipc_uuid = ipc_uuid;
  }

  /**
   * Makes a builder holding every current value, including unknown fields, so build() on an
   * unchanged builder gives an equal message.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.req_seq = req_seq;
    builder.production_id = production_id;
    builder.sensor_id = sensor_id;
    // The builder gets its own list from Internal.copyOf, so the decoder and callers can append to
    // builder.child_act_values.
    builder.child_act_values = Internal.copyOf("child_act_values", child_act_values);
    builder.act_type = act_type;
    builder.is_ipc = is_ipc;
    builder.err_resp = err_resp;
    builder.err_desc = err_desc;
    builder.device_type = device_type;
    builder.ipc_uuid = ipc_uuid;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DeviceControl_45)) return false;
    DeviceControl_45 o = (DeviceControl_45) other;
    // Unknown fields are compared too, so two messages with identical known fields but different
    // unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(req_seq, o.req_seq)
        && Internal.equals(production_id, o.production_id)
        && Internal.equals(sensor_id, o.sensor_id)
        && child_act_values.equals(o.child_act_values)
        && Internal.equals(act_type, o.act_type)
        && Internal.equals(is_ipc, o.is_ipc)
        && Internal.equals(err_resp, o.err_resp)
        && Internal.equals(err_desc, o.err_desc)
        && Internal.equals(device_type, o.device_type)
        && Internal.equals(ipc_uuid, o.ipc_uuid);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
    // message whose real hash is 0 is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, with 0 for a null field, so the
      // result depends on field order as well as values.
      result = result * 37 + (req_seq != null ? req_seq.hashCode() : 0);
      result = result * 37 + (production_id != null ? production_id.hashCode() : 0);
      result = result * 37 + (sensor_id != null ? sensor_id.hashCode() : 0);
      result = result * 37 + child_act_values.hashCode();
      result = result * 37 + (act_type != null ? act_type.hashCode() : 0);
      result = result * 37 + (is_ipc != null ? is_ipc.hashCode() : 0);
      result = result * 37 + (err_resp != null ? err_resp.hashCode() : 0);
      result = result * 37 + (err_desc != null ? err_desc.hashCode() : 0);
      result = result * 37 + (device_type != null ? device_type.hashCode() : 0);
      result = result * 37 + (ipc_uuid != null ? ipc_uuid.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is appended with a leading ", ", and only non-empty lists are shown.
    StringBuilder builder = new StringBuilder();
    if (req_seq != null) builder.append(", req_seq=").append(req_seq);
    if (production_id != null) builder.append(", production_id=").append(production_id);
    if (sensor_id != null) builder.append(", sensor_id=").append(sensor_id);
    if (!child_act_values.isEmpty()) builder.append(", child_act_values=").append(child_act_values);
    if (act_type != null) builder.append(", act_type=").append(act_type);
    if (is_ipc != null) builder.append(", is_ipc=").append(is_ipc);
    if (err_resp != null) builder.append(", err_resp=").append(err_resp);
    if (err_desc != null) builder.append(", err_desc=").append(err_desc);
    if (device_type != null) builder.append(", device_type=").append(device_type);
    if (ipc_uuid != null) builder.append(", ipc_uuid=").append(ipc_uuid);
    // Swaps the first two characters for the class prefix: with only req_seq=5 set, ", req_seq=5"
    // becomes "DeviceControl_45{req_seq=5}"; with nothing set, the empty buffer becomes
    // "DeviceControl_45{}".
    return builder.replace(0, 2, "DeviceControl_45{").append('}').toString();
  }

  /**
   * Mutable, chainable collector of field values; public fields can be set directly, and the
   * decoder adds list elements straight into child_act_values.
   */
  public static final class Builder extends Message.Builder<DeviceControl_45, Builder> {
    public Integer req_seq;

    public Integer production_id;

    public String sensor_id;

    public List<SensorChildEntity> child_act_values;

    public Integer act_type;

    public Boolean is_ipc;

    public ErrorCode err_resp;

    public String err_desc;

    public Integer device_type;

    public String ipc_uuid;

    public Builder() {
      // Starts with an empty mutable list so repeated tag-4 entries can be added one at a time
      // during decode.
      child_act_values = Internal.newMutableList();
    }

    public Builder req_seq(Integer req_seq) {
      this.req_seq = req_seq;
      return this;
    }

    public Builder production_id(Integer production_id) {
      this.production_id = production_id;
      return this;
    }

    public Builder sensor_id(String sensor_id) {
      this.sensor_id = sensor_id;
      return this;
    }

    public Builder child_act_values(List<SensorChildEntity> child_act_values) {
      // Null elements are rejected up front; the caller's list itself is stored by reference until
      // build() runs.
      Internal.checkElementsNotNull(child_act_values);
      this.child_act_values = child_act_values;
      return this;
    }

    public Builder act_type(Integer act_type) {
      this.act_type = act_type;
      return this;
    }

    public Builder is_ipc(Boolean is_ipc) {
      this.is_ipc = is_ipc;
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

    public Builder device_type(Integer device_type) {
      this.device_type = device_type;
      return this;
    }

    public Builder ipc_uuid(String ipc_uuid) {
      this.ipc_uuid = ipc_uuid;
      return this;
    }

    @Override
    public DeviceControl_45 build() {
      // Unknown fields gathered with addUnknownField are turned into bytes here and handed to the
      // new message.
      return new DeviceControl_45(req_seq, production_id, sensor_id, child_act_values, act_type, is_ipc, err_resp, err_desc, device_type, ipc_uuid, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DeviceControl_45 extends ProtoAdapter<DeviceControl_45> {
    ProtoAdapter_DeviceControl_45() {
      // LENGTH_DELIMITED is the wire type used when this message is nested inside another one as a
      // length-prefixed field.
      super(FieldEncoding.LENGTH_DELIMITED, DeviceControl_45.class);
    }

    @Override
    public int encodedSize(DeviceControl_45 value) {
      // Must give exactly the byte count that encode writes, field for field: null fields add 0,
      // an empty list adds 0, and the unknown bytes add their raw size.
      return (value.req_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.req_seq) : 0)
          + (value.production_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.production_id) : 0)
          + (value.sensor_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.sensor_id) : 0)
          + SensorChildEntity.ADAPTER.asRepeated().encodedSizeWithTag(4, value.child_act_values)
          + (value.act_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.act_type) : 0)
          + (value.is_ipc != null ? ProtoAdapter.BOOL.encodedSizeWithTag(6, value.is_ipc) : 0)
          + (value.err_resp != null ? ErrorCode.ADAPTER.encodedSizeWithTag(7, value.err_resp) : 0)
          + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.err_desc) : 0)
          + (value.device_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(9, value.device_type) : 0)
          + (value.ipc_uuid != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.ipc_uuid) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DeviceControl_45 value) throws IOException {
      // Fields are written in ascending tag order and unknown bytes go last; encodedSize mirrors
      // this same set of fields.
      if (value.req_seq != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.req_seq);
      if (value.production_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.production_id);
      if (value.sensor_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.sensor_id);
      SensorChildEntity.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.child_act_values);
      if (value.act_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.act_type);
      if (value.is_ipc != null) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.is_ipc);
      if (value.err_resp != null) ErrorCode.ADAPTER.encodeWithTag(writer, 7, value.err_resp);
      if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.err_desc);
      if (value.device_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.device_type);
      if (value.ipc_uuid != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.ipc_uuid);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DeviceControl_45 decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed back to endMessage after the tag loop, which
      // closes this message's bytes.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a scalar tag appears more than once, each setter call replaces the earlier value,
          // so the last occurrence wins.
          case 1: builder.req_seq(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.production_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.sensor_id(ProtoAdapter.STRING.decode(reader)); break;
          // Each occurrence of tag 4 decodes one SensorChildEntity and appends it, keeping wire
          // order.
          case 4: builder.child_act_values.add(SensorChildEntity.ADAPTER.decode(reader)); break;
          case 5: builder.act_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 6: builder.is_ipc(ProtoAdapter.BOOL.decode(reader)); break;
          case 7: {
            try {
              builder.err_resp(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // The raw enum number is stored as a VARINT unknown field under tag 7, so
              // re-encoding writes the same value again.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 8: builder.err_desc(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.device_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 10: builder.ipc_uuid(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // For any tag not listed above, the wire type is peeked and the value read raw so it
            // can be kept and written back later.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Only after every tag is read are the collected values frozen into the immutable message.
      return builder.build();
    }

    @Override
    public DeviceControl_45 redact(DeviceControl_45 value) {
      // Redaction passes each list element through SensorChildEntity's redaction and drops unknown
      // fields; this message's own scalar fields are copied unchanged.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.child_act_values, SensorChildEntity.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
