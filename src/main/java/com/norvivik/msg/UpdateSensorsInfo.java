/*
 * Immutable protobuf message for the Wire runtime that carries a sensor's production id, a status
 * flag, its device model, other info, an error code and an error description. Callers fill a
 * Builder and call build(), or use a constructor directly. The nested adapter writes each non-null
 * field under tags 1 to 6, followed by any preserved unknown bytes, and reads the wire form back
 * through a Builder. On decoding, unrecognised tags and unrecognised error-code numbers are kept
 * as unknown fields, so decoding and then re-encoding does not drop them. The hash value is
 * computed on first use and cached in the inherited hashCode field.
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

public final class UpdateSensorsInfo extends Message<UpdateSensorsInfo, UpdateSensorsInfo.Builder> {
  /**
   * The instance constructor passes this adapter to the superclass, so the adapter must exist
   * before any message is built; as a static field it is set during class initialisation.
   */
  public static final ProtoAdapter<UpdateSensorsInfo> ADAPTER = new ProtoAdapter_UpdateSensorsInfo();

  private static final long serialVersionUID = 0L;

  /**
   * None of these DEFAULT_ constants is applied anywhere in this class. A field that is never set
   * stays null and is left out on encode, so readers must fall back to these values themselves.
   */
  public static final String DEFAULT_SENSORS_PRODUCTION_ID = "";

  public static final Boolean DEFAULT_SENSORS_STATUS = false;

  public static final String DEFAULT_SENSORS_DEVICE_MODEL = "";

  public static final String DEFAULT_SENSORS_OTHER_INFO = "";

  public static final ErrorCode DEFAULT_ERR_CODE = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERR_DESC = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sensors_production_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean sensors_status;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sensors_device_model;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sensors_other_info;

  /**
   * Decoded through ErrorCode.ADAPTER. A number with no matching constant never reaches this
   * field; it goes into the unknown fields instead.
   */
  @WireField(
      tag = 5,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode err_code;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String err_desc;

  public UpdateSensorsInfo(String sensors_production_id, Boolean sensors_status, String sensors_device_model, String sensors_other_info, ErrorCode err_code, String err_desc) {
    // Convenience form that starts with no unknown fields.
    this(sensors_production_id, sensors_status, sensors_device_model, sensors_other_info, err_code, err_desc, ByteString.EMPTY);
  }

  public UpdateSensorsInfo(String sensors_production_id, Boolean sensors_status, String sensors_device_model, String sensors_other_info, ErrorCode err_code, String err_desc, ByteString unknownFields) {
    // The unknown-field bytes handed to the superclass are what encode appends after the known
    // fields.
    super(ADAPTER, unknownFields);
    this.sensors_production_id = sensors_production_id;
    this.sensors_status = sensors_status;
    this.sensors_device_model = sensors_device_model;
    this.sensors_other_info = sensors_other_info;
    this.err_code = err_code;
    this.err_desc = err_desc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.sensors_production_id = sensors_production_id;
    builder.sensors_status = sensors_status;
    builder.sensors_device_model = sensors_device_model;
    builder.sensors_other_info = sensors_other_info;
    builder.err_code = err_code;
    builder.err_desc = err_desc;
    // Copying the unknown fields makes newBuilder().build() equal to this message. redact relies
    // on this copy before it clears them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UpdateSensorsInfo)) return false;
    UpdateSensorsInfo o = (UpdateSensorsInfo) other;
    // Unknown fields take part in equality. Two messages with the same known fields but different
    // preserved bytes are therefore not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(sensors_production_id, o.sensors_production_id)
        && Internal.equals(sensors_status, o.sensors_status)
        && Internal.equals(sensors_device_model, o.sensors_device_model)
        && Internal.equals(sensors_other_info, o.sensors_other_info)
        && Internal.equals(err_code, o.err_code)
        && Internal.equals(err_desc, o.err_desc);
  }

  @Override
  public int hashCode() {
    // A cached value of 0 means "not yet computed". If the real hash happens to be 0, it is simply
    // recomputed on every call. Each field is folded in as result*37 plus the field's hash, with
    // null counting as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (sensors_production_id != null ? sensors_production_id.hashCode() : 0);
      result = result * 37 + (sensors_status != null ? sensors_status.hashCode() : 0);
      result = result * 37 + (sensors_device_model != null ? sensors_device_model.hashCode() : 0);
      result = result * 37 + (sensors_other_info != null ? sensors_other_info.hashCode() : 0);
      result = result * 37 + (err_code != null ? err_code.hashCode() : 0);
      result = result * 37 + (err_desc != null ? err_desc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (sensors_production_id != null) builder.append(", sensors_production_id=").append(sensors_production_id);
    if (sensors_status != null) builder.append(", sensors_status=").append(sensors_status);
    if (sensors_device_model != null) builder.append(", sensors_device_model=").append(sensors_device_model);
    if (sensors_other_info != null) builder.append(", sensors_other_info=").append(sensors_other_info);
    if (err_code != null) builder.append(", err_code=").append(err_code);
    if (err_desc != null) builder.append(", err_desc=").append(err_desc);
    // Every field appends a leading ", ", so replacing the first two characters turns ",
    // err_desc=x" into "UpdateSensorsInfo{err_desc=x}". When all fields are null, the builder is
    // empty, replace clamps its end to length 0, and the result is "UpdateSensorsInfo{}".
    return builder.replace(0, 2, "UpdateSensorsInfo{").append('}').toString();
  }

  /**
   * Mutable staging object whose public fields can also be set directly. Each setter overwrites,
   * so a later call for the same field wins.
   */
  public static final class Builder extends Message.Builder<UpdateSensorsInfo, Builder> {
    public String sensors_production_id;

    public Boolean sensors_status;

    public String sensors_device_model;

    public String sensors_other_info;

    public ErrorCode err_code;

    public String err_desc;

    public Builder() {
    }

    public Builder sensors_production_id(String sensors_production_id) {
      this.sensors_production_id = sensors_production_id;
      return this;
    }

    public Builder sensors_status(Boolean sensors_status) {
      this.sensors_status = sensors_status;
      return this;
    }

    public Builder sensors_device_model(String sensors_device_model) {
      this.sensors_device_model = sensors_device_model;
      return this;
    }

    public Builder sensors_other_info(String sensors_other_info) {
      this.sensors_other_info = sensors_other_info;
      return this;
    }

    public Builder err_code(ErrorCode err_code) {
      this.err_code = err_code;
      return this;
    }

    public Builder err_desc(String err_desc) {
      this.err_desc = err_desc;
      return this;
    }

    @Override
    public UpdateSensorsInfo build() {
      // Any fields added through addUnknownField during decoding are gathered here into the new
      // message.
      return new UpdateSensorsInfo(sensors_production_id, sensors_status, sensors_device_model, sensors_other_info, err_code, err_desc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UpdateSensorsInfo extends ProtoAdapter<UpdateSensorsInfo> {
    ProtoAdapter_UpdateSensorsInfo() {
      // A message is length-delimited when it is nested inside another message.
      super(FieldEncoding.LENGTH_DELIMITED, UpdateSensorsInfo.class);
    }

    @Override
    public int encodedSize(UpdateSensorsInfo value) {
      // This sum must mirror encode exactly, with the same null checks and tags. A mismatch would
      // make a length prefix disagree with the bytes actually written.
      return (value.sensors_production_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.sensors_production_id) : 0)
          + (value.sensors_status != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.sensors_status) : 0)
          + (value.sensors_device_model != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.sensors_device_model) : 0)
          + (value.sensors_other_info != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.sensors_other_info) : 0)
          + (value.err_code != null ? ErrorCode.ADAPTER.encodedSizeWithTag(5, value.err_code) : 0)
          + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.err_desc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UpdateSensorsInfo value) throws IOException {
      if (value.sensors_production_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sensors_production_id);
      if (value.sensors_status != null) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.sensors_status);
      if (value.sensors_device_model != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.sensors_device_model);
      if (value.sensors_other_info != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.sensors_other_info);
      if (value.err_code != null) ErrorCode.ADAPTER.encodeWithTag(writer, 5, value.err_code);
      if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.err_desc);
      // Unknown fields are written last, after all known fields, so their tags may not be in
      // ascending order relative to the known ones.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UpdateSensorsInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessage. The pair marks where this
      // message's bytes end when it is nested.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the message. If a tag appears twice, the later value
      // replaces the earlier one through the setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.sensors_production_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.sensors_status(ProtoAdapter.BOOL.decode(reader)); break;
          case 3: builder.sensors_device_model(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.sensors_other_info(ProtoAdapter.STRING.decode(reader)); break;
          case 5: {
            try {
              builder.err_code(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: builder.err_desc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // For any other tag, the raw value is read according to its wire type and kept, so
            // fields added to the schema later survive a round trip.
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
    public UpdateSensorsInfo redact(UpdateSensorsInfo value) {
      // Only the unknown fields are removed. None of the six known fields is cleared, so the
      // redacted copy still carries all of their values.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
