/*
 * Holds one home's device-status reply as an immutable protobuf message: client, user and home
 * identifiers, a repeated list of DeviceEntity records, an ErrorCode result and an error
 * description. Callers fill a Builder and call build(); the constructor freezes the device list.
 * ADAPTER turns instances into bytes and back, and decoding feeds the same Builder. Fields with
 * unrecognised tags, and enum values ErrorCode cannot map, are kept as unknown fields, so a
 * decode-then-encode round trip preserves them.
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

/**
 * 家庭设备状态
 */
public final class HomeDeviceStatus extends Message<HomeDeviceStatus, HomeDeviceStatus.Builder> {
  /**
   * Shared codec for this type, passed to the Message superclass in the constructor and used for
   * every encode, decode and size calculation.
   */
  public static final ProtoAdapter<HomeDeviceStatus> ADAPTER = new ProtoAdapter_HomeDeviceStatus();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are not applied by the constructor or the decoder, so a field absent
   * from the input stays null rather than taking these values.
   */
  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_USERID = "";

  public static final String DEFAULT_HOME_ID = "";

  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERRDESC = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String clientid;

  /**
   * 用户ID
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String userid;

  /**
   * 家庭ID
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String home_id;

  /**
   * Tags 5 to 7 are not mapped, so the decoder stores them as unknown fields.
   */
  @WireField(
      tag = 4,
      adapter = "com.norvivik.msgsmart.DeviceEntity#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<DeviceEntity> device;

  @WireField(
      tag = 8,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode res;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ErrDesc;

  public HomeDeviceStatus(String clientid, String userid, String home_id,
      List<DeviceEntity> device, ErrorCode res, String ErrDesc) {
    this(clientid, userid, home_id, device, res, ErrDesc, ByteString.EMPTY);
  }

  public HomeDeviceStatus(String clientid, String userid, String home_id,
      List<DeviceEntity> device, ErrorCode res, String ErrDesc, ByteString unknownFields) {
    // The unknown-field bytes are kept by the superclass and written back out after the known
    // fields on encode.
    super(ADAPTER, unknownFields);
    this.clientid = clientid;
    this.userid = userid;
    this.home_id = home_id;
    // The list is copied into an immutable one, so later changes to the caller's or the builder's
    // list do not affect this message; device must be non-null because equals, hashCode and
    // toString call it without a null check.
    this.device = Internal.immutableCopyOf("device", device);
    this.res = res;
    this.ErrDesc = ErrDesc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.clientid = clientid;
    builder.userid = userid;
    builder.home_id = home_id;
    // The builder gets a mutable copy, so editing it leaves this instance unchanged.
    builder.device = Internal.copyOf("device", device);
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof HomeDeviceStatus)) return false;
    HomeDeviceStatus o = (HomeDeviceStatus) other;
    // Equality also compares the raw unknown-field bytes, so two messages with the same known
    // fields but different extra tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(userid, o.userid)
        && Internal.equals(home_id, o.home_id)
        && device.equals(o.device)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
    // message whose real hash is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (userid != null ? userid.hashCode() : 0);
      result = result * 37 + (home_id != null ? home_id.hashCode() : 0);
      result = result * 37 + device.hashCode();
      result = result * 37 + (res != null ? res.hashCode() : 0);
      result = result * 37 + (ErrDesc != null ? ErrDesc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present part starts with ", ", and the replace below turns the first two characters
    // into the class prefix; for example, only userid "u1" gives ", userid=u1", which becomes
    // "HomeDeviceStatus{userid=u1}", and with nothing set the result is "HomeDeviceStatus{}".
    if (clientid != null) builder.append(", clientid=").append(clientid);
    if (userid != null) builder.append(", userid=").append(userid);
    if (home_id != null) builder.append(", home_id=").append(home_id);
    if (!device.isEmpty()) builder.append(", device=").append(device);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    return builder.replace(0, 2, "HomeDeviceStatus{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<HomeDeviceStatus, Builder> {
    public String clientid;

    public String userid;

    public String home_id;

    public List<DeviceEntity> device;

    public ErrorCode res;

    public String ErrDesc;

    public Builder() {
      // Starts with an empty mutable list so the decoder can append repeated elements straight to
      // it.
      device = Internal.newMutableList();
    }

    public Builder clientid(String clientid) {
      this.clientid = clientid;
      return this;
    }

    /**
     * 用户ID
     */
    public Builder userid(String userid) {
      this.userid = userid;
      return this;
    }

    /**
     * 家庭ID
     */
    public Builder home_id(String home_id) {
      this.home_id = home_id;
      return this;
    }

    public Builder device(List<DeviceEntity> device) {
      // Null elements are rejected here; the list itself is stored by reference, so changes made
      // to it before build() still show up in the built message.
      Internal.checkElementsNotNull(device);
      this.device = device;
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
    public HomeDeviceStatus build() {
      // Unknown fields collected by the decoder or by newBuilder() are attached here.
      return new HomeDeviceStatus(clientid, userid, home_id, device, res, ErrDesc, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_HomeDeviceStatus extends ProtoAdapter<HomeDeviceStatus> {
    ProtoAdapter_HomeDeviceStatus() {
      super(FieldEncoding.LENGTH_DELIMITED, HomeDeviceStatus.class);
    }

    @Override
    public int encodedSize(HomeDeviceStatus value) {
      // The null checks and tags must mirror encode() exactly, because the size reported here is
      // the byte count written for this message.
      return (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.clientid) : 0)
          + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.userid) : 0)
          + (value.home_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.home_id) : 0)
          + DeviceEntity.ADAPTER.asRepeated().encodedSizeWithTag(4, value.device)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(8, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, HomeDeviceStatus value) throws IOException {
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clientid);
      if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userid);
      if (value.home_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.home_id);
      // A repeated field is written as one tagged record per element, so an empty list writes
      // nothing.
      DeviceEntity.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.device);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 8, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.ErrDesc);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public HomeDeviceStatus decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bound this message's bytes, so nested reads stop at its end.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.home_id(ProtoAdapter.STRING.decode(reader)); break;
          // Each occurrence of tag 4 appends one element in wire order; for the single-valued tags
          // a later occurrence overwrites the earlier one.
          case 4: builder.device.add(DeviceEntity.ADAPTER.decode(reader)); break;
          case 8: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An ErrorCode number with no matching constant is stored as a varint unknown field,
              // leaving res null but keeping the number for re-encoding.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 9: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read raw using its wire encoding and kept, so it is not lost.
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
    public HomeDeviceStatus redact(HomeDeviceStatus value) {
      Builder builder = value.newBuilder();
      // Each device element is redacted through the element adapter; the identifier, res and
      // ErrDesc fields are kept as they are.
      Internal.redactElements(builder.device, DeviceEntity.ADAPTER);
      // Unknown fields are dropped from the redacted copy.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
