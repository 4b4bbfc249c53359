/*
 * Carries one record between the program and the protobuf wire format: six string identifiers, an
 * ErrorCode result and an error text, under field tags 1 to 8. Callers either construct it
 * directly or fill a Builder and call build(). The nested adapter writes instances to a
 * ProtoWriter and reads them back from a ProtoReader through a fresh Builder. Tags this class does
 * not know, and ErrorCode numbers the enum cannot map, are kept as unknown-field bytes. Those
 * bytes are written back out on encode, so a decode followed by an encode keeps them.
 */
package com.norvivik.msgsmart;

import com.norvivik.msg.ErrorCode;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * Immutable once built; every field is final and any field may be null, which means the field is
 * absent on the wire.
 */
public final class DelHomeAppliance extends Message<DelHomeAppliance, DelHomeAppliance.Builder> {
  /**
   * Declared first among the statics so it already exists when the constructor hands it to the
   * superclass.
   */
  public static final ProtoAdapter<DelHomeAppliance> ADAPTER = new ProtoAdapter_DelHomeAppliance();

  private static final long serialVersionUID = 0L;

  /**
   * None of the DEFAULT_ constants is read anywhere in this class, so an unset field stays null
   * rather than taking these values.
   */
  public static final String DEFAULT_USER_ID = "";

  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_IPC_ID = "";

  public static final String DEFAULT_SERIAL_NUMBER = "";

  public static final String DEFAULT_SENSOR_ID = "";

  public static final String DEFAULT_HOME_APPLIANCE_ID = "";

  /**
   * A decoded message with no tag 7 has res == null, not this constant.
   */
  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERRDESC = "";

  /**
   * The tag numbers here must stay the same as those in encodedSize, encode and decode, because
   * those three methods hard-code them separately.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String clientid;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ipc_id;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String serial_number;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sensor_id;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String home_appliance_id;

  /**
   * Declared and handled as a protobuf enum, so it travels as a varint holding the enum's number.
   */
  @WireField(
      tag = 7,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode res;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ErrDesc;

  /**
   * Starts with no unknown fields, so the message carries only what these eight arguments hold.
   */
  public DelHomeAppliance(String user_id, String clientid, String ipc_id, String serial_number, String sensor_id, String home_appliance_id, ErrorCode res, String ErrDesc) {
    this(user_id, clientid, ipc_id, serial_number, sensor_id, home_appliance_id, res, ErrDesc, ByteString.EMPTY);
  }

  public DelHomeAppliance(String user_id, String clientid, String ipc_id, String serial_number, String sensor_id, String home_appliance_id, ErrorCode res, String ErrDesc, ByteString unknownFields) {
    // The superclass keeps unknownFields; equals, hashCode and encode all read them back through
    // unknownFields().
    super(ADAPTER, unknownFields);
    this.user_id = user_id;
    this.clientid = clientid;
    this.ipc_id = ipc_id;
    this.serial_number = serial_number;
    this.sensor_id = sensor_id;
    this.home_appliance_id = home_appliance_id;
    this.res = res;
    this.ErrDesc = ErrDesc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user_id = user_id;
    builder.clientid = clientid;
    builder.ipc_id = ipc_id;
    builder.serial_number = serial_number;
    builder.sensor_id = sensor_id;
    builder.home_appliance_id = home_appliance_id;
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    // Copying the unknown bytes too means newBuilder().build() gives a message equal to this one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DelHomeAppliance)) return false;
    DelHomeAppliance o = (DelHomeAppliance) other;
    // Unknown fields take part in equality, so two messages with the same named fields but
    // different preserved bytes are not equal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(ipc_id, o.ipc_id)
        && Internal.equals(serial_number, o.serial_number)
        && Internal.equals(sensor_id, o.sensor_id)
        && Internal.equals(home_appliance_id, o.home_appliance_id)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result; a sum that happens to come out as 0 is
    // simply recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 before adding, so the order of fields matters: swapping the
      // values of user_id and clientid usually changes the hash.
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (ipc_id != null ? ipc_id.hashCode() : 0);
      result = result * 37 + (serial_number != null ? serial_number.hashCode() : 0);
      result = result * 37 + (sensor_id != null ? sensor_id.hashCode() : 0);
      result = result * 37 + (home_appliance_id != null ? home_appliance_id.hashCode() : 0);
      result = result * 37 + (res != null ? res.hashCode() : 0);
      result = result * 37 + (ErrDesc != null ? ErrDesc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Every present field is appended with a leading ", ", and null fields are left out of the
    // text.
    StringBuilder builder = new StringBuilder();
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (clientid != null) builder.append(", clientid=").append(clientid);
    if (ipc_id != null) builder.append(", ipc_id=").append(ipc_id);
    if (serial_number != null) builder.append(", serial_number=").append(serial_number);
    if (sensor_id != null) builder.append(", sensor_id=").append(sensor_id);
    if (home_appliance_id != null) builder.append(", home_appliance_id=").append(home_appliance_id);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    // replace(0, 2, ...) swaps the first ", " for the class name and brace; with all fields null
    // the buffer is empty, and the result is just "DelHomeAppliance{}".
    return builder.replace(0, 2, "DelHomeAppliance{").append('}').toString();
  }

  /**
   * A mutable holder whose fields callers may set directly or through the chained setters; nothing
   * is checked until build().
   */
  public static final class Builder extends Message.Builder<DelHomeAppliance, Builder> {
    public String user_id;

    public String clientid;

    public String ipc_id;

    public String serial_number;

    public String sensor_id;

    public String home_appliance_id;

    public ErrorCode res;

    public String ErrDesc;

    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    public Builder clientid(String clientid) {
      this.clientid = clientid;
      return this;
    }

    public Builder ipc_id(String ipc_id) {
      this.ipc_id = ipc_id;
      return this;
    }

    public Builder serial_number(String serial_number) {
      this.serial_number = serial_number;
      return this;
    }

    public Builder sensor_id(String sensor_id) {
      this.sensor_id = sensor_id;
      return this;
    }

    public Builder home_appliance_id(String home_appliance_id) {
      this.home_appliance_id = home_appliance_id;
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
    public DelHomeAppliance build() {
      // buildUnknownFields() supplies whatever addUnknownField or addUnknownFields collected, such
      // as values kept by decode.
      return new DelHomeAppliance(user_id, clientid, ipc_id, serial_number, sensor_id, home_appliance_id, res, ErrDesc, super.buildUnknownFields());
    }
  }

  /**
   * Stateless, so the single ADAPTER instance is shared by every message.
   */
  private static final class ProtoAdapter_DelHomeAppliance extends ProtoAdapter<DelHomeAppliance> {
    ProtoAdapter_DelHomeAppliance() {
      // LENGTH_DELIMITED is the encoding used when this message is nested inside another one.
      super(FieldEncoding.LENGTH_DELIMITED, DelHomeAppliance.class);
    }

    @Override
    public int encodedSize(DelHomeAppliance value) {
      // Must count exactly the bytes encode writes. For example, user_id "ab" adds 4: one tag
      // byte, one length byte and two UTF-8 bytes; null fields add nothing.
      return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id) : 0)
          + (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.clientid) : 0)
          + (value.ipc_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.ipc_id) : 0)
          + (value.serial_number != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.serial_number) : 0)
          + (value.sensor_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.sensor_id) : 0)
          + (value.home_appliance_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.home_appliance_id) : 0)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(7, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DelHomeAppliance value) throws IOException {
      if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.clientid);
      if (value.ipc_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ipc_id);
      if (value.serial_number != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.serial_number);
      if (value.sensor_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.sensor_id);
      if (value.home_appliance_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.home_appliance_id);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 7, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.ErrDesc);
      // Raw unknown bytes go out after the known fields and are copied as they are.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DelHomeAppliance decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the loop, and nextTag returns -1 once the message's
      // bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.ipc_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.serial_number(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.sensor_id(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.home_appliance_id(ProtoAdapter.STRING.decode(reader)); break;
          // An ErrorCode number the enum does not know leaves res null and keeps the raw number as
          // an unknown varint under tag 7, so a later encode writes it back.
          case 7: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 8: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          // Any other tag is read with the raw adapter for its wire type and kept rather than
          // dropped.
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

    @Override
    public DelHomeAppliance redact(DelHomeAppliance value) {
      // Clears only the unknown fields, and every named field is kept as it is.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
