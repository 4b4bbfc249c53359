/*
 * Carries a batch of device records for a client and user, along with a result code and error
 * text, as an immutable protobuf message. The device list is the repeated tag 3, and
 * TuyaDevice.ADAPTER reads and writes each element. In a built message the list is never null: the
 * Builder starts with an empty mutable list, decode appends to it, and the constructor stores a
 * read-only copy. Unknown tags and unrecognised error codes are kept as raw unknown bytes and
 * re-emitted after the known fields.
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
import java.util.List;

import okio.ByteString;

public final class UpdateTuyaDevices extends Message<UpdateTuyaDevices, UpdateTuyaDevices.Builder> {
  public static final ProtoAdapter<UpdateTuyaDevices> ADAPTER = new ProtoAdapter_UpdateTuyaDevices();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_USERID = "";

  public static final String DEFAULT_ERRDESC = "";

  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String clientid;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String userid;

  @WireField(
      tag = 3,
      adapter = "com.norvivik.msgsmart.TuyaDevice#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<TuyaDevice> devices;

  @WireField(
      tag = 4,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode res;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ErrDesc;

  public UpdateTuyaDevices(String clientid, String userid, List<TuyaDevice> devices,
      ErrorCode res, String ErrDesc) {
    this(clientid, userid, devices, res, ErrDesc, ByteString.EMPTY);
  }

  public UpdateTuyaDevices(String clientid, String userid, List<TuyaDevice> devices,
      ErrorCode res, String ErrDesc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.clientid = clientid;
    this.userid = userid;
    // Internal.immutableCopyOf rejects a null list and stores a read-only copy. Later changes to
    // the caller's or builder's list therefore do not reach the message, and the other methods use
    // devices without null checks.
    this.devices = Internal.immutableCopyOf("devices", devices);
    this.res = res;
    this.ErrDesc = ErrDesc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.clientid = clientid;
    builder.userid = userid;
    // Internal.copyOf gives the builder its own mutable list, so adding to builder.devices never
    // touches this message's read-only list.
    builder.devices = Internal.copyOf("devices", devices);
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UpdateTuyaDevices)) return false;
    UpdateTuyaDevices o = (UpdateTuyaDevices) other;
    // devices can be compared directly because it is never null. List equality is positional, so
    // element order matters.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(userid, o.userid)
        && devices.equals(o.devices)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (userid != null ? userid.hashCode() : 0);
      result = result * 37 + devices.hashCode();
      result = result * 37 + (res != null ? res.hashCode() : 0);
      result = result * 37 + (ErrDesc != null ? ErrDesc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (clientid != null) builder.append(", clientid=").append(clientid);
    if (userid != null) builder.append(", userid=").append(userid);
    // An empty list is left out of the text, just as it is left off the wire.
    if (!devices.isEmpty()) builder.append(", devices=").append(devices);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    return builder.replace(0, 2, "UpdateTuyaDevices{").append('}').toString();
  }

  private static final class ProtoAdapter_UpdateTuyaDevices extends ProtoAdapter<UpdateTuyaDevices> {
    ProtoAdapter_UpdateTuyaDevices() {
      super(FieldEncoding.LENGTH_DELIMITED, UpdateTuyaDevices.class);
    }

    @Override
    public int encodedSize(UpdateTuyaDevices value) {
      // The repeated adapter sums one tagged, length-prefixed entry per device and gives 0 for an
      // empty list; this must agree with encode.
      return (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.clientid) : 0)
          + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.userid) : 0)
          + TuyaDevice.ADAPTER.asRepeated().encodedSizeWithTag(3, value.devices)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(4, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UpdateTuyaDevices value) throws IOException {
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clientid);
      if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userid);
      // Each device is written as its own tag 3 entry in list order, so an empty list writes
      // nothing.
      TuyaDevice.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.devices);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 4, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.ErrDesc);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UpdateTuyaDevices decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag 3 occurrence appends one decoded device, so entries accumulate in wire order
          // rather than replacing each other.
          case 3: builder.devices.add(TuyaDevice.ADAPTER.decode(reader)); break;
          case 4: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An error-code number with no ErrorCode constant is kept as a varint unknown field
              // under tag 4 rather than aborting the decode, and res is not changed by that entry.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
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
    public UpdateTuyaDevices redact(UpdateTuyaDevices value) {
      Builder builder = value.newBuilder();
      // Internal.redactElements replaces each device in place with its redacted form, which has no
      // unknown bytes; this works because builder.devices is the mutable copy made by newBuilder.
      Internal.redactElements(builder.devices, TuyaDevice.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<UpdateTuyaDevices, Builder> {
    public String clientid;

    public String userid;

    public List<TuyaDevice> devices;

    public ErrorCode res;

    public String ErrDesc;

    public Builder() {
      // Starts with an empty mutable list so that decode can append devices directly and build
      // never sees null.
      devices = Internal.newMutableList();
    }

    public Builder clientid(String clientid) {
      this.clientid = clientid;
      return this;
    }

    public Builder userid(String userid) {
      this.userid = userid;
      return this;
    }

    public Builder devices(List<TuyaDevice> devices) {
      // Fails on a null list or any null element. Otherwise the list is held by reference, so
      // later changes to it are included when build copies it.
      Internal.checkElementsNotNull(devices);
      this.devices = devices;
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
    public UpdateTuyaDevices build() {
      // The constructor makes the read-only copy of devices, so the builder can keep changing
      // after build without affecting the result.
      return new UpdateTuyaDevices(clientid, userid, devices, res, ErrDesc, super.buildUnknownFields());
    }
  }
}
