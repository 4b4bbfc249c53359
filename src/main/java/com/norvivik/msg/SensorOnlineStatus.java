/*
 * Models a protobuf message with five optional fields: three strings, an unsigned 32-bit count and
 * an ErrorCode. The Wire library converts it to and from bytes. Values enter through the
 * constructors or the Builder, and ADAPTER writes each non-null field under its tag. On the way
 * back, ADAPTER reads tags into a fresh Builder and calls build(). Unrecognized tags, and
 * ErrorCode numbers with no constant, are kept as unknown-field bytes, so decoding and then
 * re-encoding reproduces them.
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

public final class SensorOnlineStatus extends Message<SensorOnlineStatus, SensorOnlineStatus.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<SensorOnlineStatus> ADAPTER = new ProtoAdapter_SensorOnlineStatus();

  public static final String DEFAULT_SENSOR_UUID = "";

  public static final String DEFAULT_SENSOR_NAME = "";

  public static final Boolean DEFAULT_ISONLINE = false;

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

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isOnline;

  /**
   * Written as an unsigned varint, so a negative Integer stands for a value of 2^31 or more. For
   * example, -1 goes out as 4294967295.
   */
  @WireField(
      tag = 4,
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

  public SensorOnlineStatus(String sensor_uuid, String sensor_name, Boolean isOnline, Integer child_dev_number, ErrorCode res, String ErrDesc) {
    this(sensor_uuid, sensor_name, isOnline, child_dev_number, res, ErrDesc, ByteString.EMPTY);
  }

  /**
   * Values are stored as given, nulls included; a null field counts as absent and encodedSize and
   * encode skip it. unknownFields carries raw, already tagged bytes that encode appends unchanged
   * after the known fields.
   */
  public SensorOnlineStatus(String sensor_uuid, String sensor_name, Boolean isOnline, Integer child_dev_number, ErrorCode res, String ErrDesc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.sensor_uuid = sensor_uuid;
    this.sensor_name = sensor_name;
    this.isOnline = isOnline;
    this.child_dev_number = child_dev_number;
    this.res = res;
    this.ErrDesc = ErrDesc;
  }

  /**
   * Copies every field plus the unknown-field bytes, so newBuilder().build() gives a message equal
   * to this one. redact depends on this full copy before it clears the unknown part.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.sensor_uuid = sensor_uuid;
    builder.sensor_name = sensor_name;
    builder.isOnline = isOnline;
    builder.child_dev_number = child_dev_number;
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SensorOnlineStatus)) return false;
    SensorOnlineStatus o = (SensorOnlineStatus) other;
    // Unknown fields take part in equality, so two messages with the same known values but
    // different extra bytes compare unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(sensor_uuid, o.sensor_uuid)
        && Internal.equals(sensor_name, o.sensor_name)
        && Internal.equals(isOnline, o.isOnline)
        && Internal.equals(child_dev_number, o.child_dev_number)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc);
  }

  @Override
  public int hashCode() {
    // hashCode is the cache field inherited from Message, and 0 means it has not been computed
    // yet. A message whose hash really is 0 is therefore recomputed on each call. Each step
    // multiplies by 37 and adds one field's hash, using 0 for null. With all fields null, the
    // result is the unknown-field hash times 37^6.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (sensor_uuid != null ? sensor_uuid.hashCode() : 0);
      result = result * 37 + (sensor_name != null ? sensor_name.hashCode() : 0);
      result = result * 37 + (isOnline != null ? isOnline.hashCode() : 0);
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
    if (isOnline != null) builder.append(", isOnline=").append(isOnline);
    if (child_dev_number != null) builder.append(", child_dev_number=").append(child_dev_number);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    // Each present field was appended with a leading ", ", so the first two characters are swapped
    // for the class prefix. With no fields set, the empty builder still becomes
    // "SensorOnlineStatus{}".
    return builder.replace(0, 2, "SensorOnlineStatus{").append('}').toString();
  }

  /**
   * Public fields and chaining setters collect values with no checks. Any field may be left null
   * and build() accepts it.
   */
  public static final class Builder extends Message.Builder<SensorOnlineStatus, Builder> {
    public String sensor_uuid;

    public String sensor_name;

    public Boolean isOnline;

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

    public Builder isOnline(Boolean isOnline) {
      this.isOnline = isOnline;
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
    public SensorOnlineStatus build() {
      // buildUnknownFields returns the bytes gathered by addUnknownField calls during decode, or
      // copied in by newBuilder.
      return new SensorOnlineStatus(sensor_uuid, sensor_name, isOnline, child_dev_number, res, ErrDesc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SensorOnlineStatus extends ProtoAdapter<SensorOnlineStatus> {
    ProtoAdapter_SensorOnlineStatus() {
      // LENGTH_DELIMITED makes Wire write a length prefix before this message when it is nested as
      // a field of another message.
      super(FieldEncoding.LENGTH_DELIMITED, SensorOnlineStatus.class);
    }

    /**
     * Must agree byte for byte with encode: it applies the same null checks and tags, then adds
     * the size of the unknown-field bytes that encode writes last.
     */
    @Override
    public int encodedSize(SensorOnlineStatus value) {
      return (value.sensor_uuid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.sensor_uuid) : 0)
          + (value.sensor_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.sensor_name) : 0)
          + (value.isOnline != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.isOnline) : 0)
          + (value.child_dev_number != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.child_dev_number) : 0)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(5, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SensorOnlineStatus value) throws IOException {
      if (value.sensor_uuid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sensor_uuid);
      if (value.sensor_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sensor_name);
      if (value.isOnline != null) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.isOnline);
      if (value.child_dev_number != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.child_dev_number);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 5, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.ErrDesc);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SensorOnlineStatus decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the read, and nextTag returns -1 once this message's
      // bytes are used up. A field missing from the input stays null rather than taking a DEFAULT_
      // value. A tag seen twice keeps its last value because each setter overwrites.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.sensor_uuid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.sensor_name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.isOnline(ProtoAdapter.BOOL.decode(reader)); break;
          case 4: builder.child_dev_number(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An ErrorCode number with no matching constant does not abort decoding. res stays
              // null and the number is stored as a varint unknown field under tag 5, so
              // re-encoding writes it back.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read with the generic decoder for its wire type and stored verbatim
            // for re-encoding.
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
     * Removes only the unknown fields. None of the known fields is marked for redaction, so their
     * values come back unchanged.
     */
    @Override
    public SensorOnlineStatus redact(SensorOnlineStatus value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
