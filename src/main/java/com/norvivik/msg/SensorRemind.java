/*
 * Models a five-field protobuf message: two strings, an unsigned 32-bit count, an ErrorCode and a
 * description string, with no boolean field. The Wire library turns it to and from bytes.
 * Construction runs through the constructors or the chaining Builder. ADAPTER's encode writes the
 * non-null fields in tag order and then any preserved unknown bytes. Its decode fills a Builder
 * tag by tag and finishes with build(). Tag numbers are 1, 2, 3, 5 and 6, so tag 4 has no field
 * here.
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

public final class SensorRemind extends Message<SensorRemind, SensorRemind.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<SensorRemind> ADAPTER = new ProtoAdapter_SensorRemind();

  public static final String DEFAULT_SENSOR_UUID = "";

  public static final String DEFAULT_SENSOR_NAME = "";

  public static final Integer DEFAULT_CHILD_DEV_NUMBER = 0;

  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERRDESC = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sensor_uuid;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sensor_name;

  /**
   * Tag 3 here; an incoming tag 4 falls to the default branch of decode and is kept as an unknown
   * field. Encoded as an unsigned varint, so negative Integers represent values from 2^31 upward.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer child_dev_number;

  @WireField(
      tag = 5,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode res;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ErrDesc;

  public SensorRemind(String sensor_uuid, String sensor_name, Integer child_dev_number, ErrorCode res, String ErrDesc) {
    this(sensor_uuid, sensor_name, child_dev_number, res, ErrDesc, ByteString.EMPTY);
  }

  /**
   * No validation: nulls mark absent fields that encoding skips. unknownFields holds pre-tagged
   * bytes that are written back verbatim after the known fields.
   */
  public SensorRemind(String sensor_uuid, String sensor_name, Integer child_dev_number, ErrorCode res, String ErrDesc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.sensor_uuid = sensor_uuid;
    this.sensor_name = sensor_name;
    this.child_dev_number = child_dev_number;
    this.res = res;
    this.ErrDesc = ErrDesc;
  }

  /**
   * The copy includes unknown fields, which is what lets redact strip them afterwards while
   * keeping every known value.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.sensor_uuid = sensor_uuid;
    builder.sensor_name = sensor_name;
    builder.child_dev_number = child_dev_number;
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SensorRemind)) return false;
    SensorRemind o = (SensorRemind) other;
    // Comparison starts with the unknown-field bytes, so extra unrecognized data alone makes two
    // messages unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(sensor_uuid, o.sensor_uuid)
        && Internal.equals(sensor_name, o.sensor_name)
        && Internal.equals(child_dev_number, o.child_dev_number)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc);
  }

  @Override
  public int hashCode() {
    // The hash is computed once and cached in the inherited hashCode field, where 0 marks not
    // computed. It folds five fields with factor 37, adding 0 for each null. With every field
    // null, it equals the unknown-field hash times 37^5.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (sensor_uuid != null ? sensor_uuid.hashCode() : 0);
      result = result * 37 + (sensor_name != null ? sensor_name.hashCode() : 0);
      result = result * 37 + (child_dev_number != null ? child_dev_number.hashCode() : 0);
      result = result * 37 + (res != null ? res.hashCode() : 0);
      result = result * 37 + (ErrDesc != null ? ErrDesc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (sensor_uuid != null) builder.append(", sensor_uuid=").append(sensor_uuid);
    if (sensor_name != null) builder.append(", sensor_name=").append(sensor_name);
    if (child_dev_number != null) builder.append(", child_dev_number=").append(child_dev_number);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    // Every appended part starts with ", ", so replacing characters 0–2 installs the
    // "SensorRemind{" prefix. An empty builder yields "SensorRemind{}".
    return builder.replace(0, 2, "SensorRemind{").append('}').toString();
  }

  /**
   * Mutable collector: setters return this for chaining and accept null. build() can be called
   * with any combination of fields set.
   */
  public static final class Builder extends Message.Builder<SensorRemind, Builder> {
    public String sensor_uuid;

    public String sensor_name;

    public Integer child_dev_number;

    public ErrorCode res;

    public String ErrDesc;

    public Builder() {
    }

    public Builder sensor_uuid(String sensor_uuid) {
      this.sensor_uuid = sensor_uuid;
      return this;
    }

    public Builder sensor_name(String sensor_name) {
      this.sensor_name = sensor_name;
      return this;
    }

    public Builder child_dev_number(Integer child_dev_number) {
      this.child_dev_number = child_dev_number;
      return this;
    }

    public Builder res(ErrorCode res) {
      this.res = res;
      return this;
    }

    public Builder ErrDesc(String ErrDesc) {
      this.ErrDesc = ErrDesc;
      return this;
    }

    @Override
    public SensorRemind build() {
      // Unknown bytes collected during decode, or copied by newBuilder, are attached to the new
      // message through buildUnknownFields.
      return new SensorRemind(sensor_uuid, sensor_name, child_dev_number, res, ErrDesc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SensorRemind extends ProtoAdapter<SensorRemind> {
    ProtoAdapter_SensorRemind() {
      // With LENGTH_DELIMITED, a SensorRemind nested inside another message is framed with its
      // byte length.
      super(FieldEncoding.LENGTH_DELIMITED, SensorRemind.class);
    }

    /**
     * Must stay in step with encode, using the same tags, null checks and trailing unknown bytes.
     * Otherwise a length prefix computed from it would not match the bytes actually written.
     */
    @Override
    public int encodedSize(SensorRemind value) {
      return (value.sensor_uuid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.sensor_uuid) : 0)
          + (value.sensor_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.sensor_name) : 0)
          + (value.child_dev_number != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.child_dev_number) : 0)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(5, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SensorRemind value) throws IOException {
      if (value.sensor_uuid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sensor_uuid);
      if (value.sensor_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sensor_name);
      if (value.child_dev_number != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.child_dev_number);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 5, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.ErrDesc);
      // Appending the preserved bytes last means unrecognized tags survive a decode-encode round
      // trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SensorRemind decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessage, and nextTag returns -1 at
      // the end of this message's bytes. Absent fields stay null, and a repeated tag keeps its
      // last value.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.sensor_uuid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.sensor_name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.child_dev_number(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An unrecognized ErrorCode number leaves res null and is preserved as a varint
              // under tag 5 instead of throwing.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognized tags, including 4, are read with the raw decoder for their wire type
            // and stored unchanged.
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
     * Clears unknown fields only; all five known fields keep their values.
     */
    @Override
    public SensorRemind redact(SensorRemind value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
