/*
 * Immutable Wire protobuf message pairing an ipcid, client and user ids, and an ErrorCode result
 * with its description, with a list of AppSensorInfo entries. The message and its Builder convert
 * into each other, and the sensors list is copied each way. The nested adapter encodes set fields
 * in tag order and decodes tags into a Builder. Unknown tags and unrecognized ErrorCode numbers
 * are kept as unknown fields and written back after the known fields.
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

public final class UserGetAddressIpcSensors extends Message<UserGetAddressIpcSensors, UserGetAddressIpcSensors.Builder> {
  public static final ProtoAdapter<UserGetAddressIpcSensors> ADAPTER = new ProtoAdapter_UserGetAddressIpcSensors();

  /**
   * None of the DEFAULT_ values is substituted in this class; a string or res missing from the
   * wire decodes to null.
   */
  public static final String DEFAULT_IPCID = "";

  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_USERID = "";

  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERRDESC = "";

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ipcid;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String clientid;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String userid;

  /**
   * One element per tag 4 occurrence, in wire order; an empty list encodes to nothing.
   */
  @WireField(
      tag = 4,
      adapter = "com.norvivik.msg.AppSensorInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<AppSensorInfo> sensors;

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

  public UserGetAddressIpcSensors(String ipcid, String clientid, String userid, List<AppSensorInfo> sensors, ErrorCode res, String ErrDesc) {
    this(ipcid, clientid, userid, sensors, res, ErrDesc, ByteString.EMPTY);
  }

  /**
   * The sensors list is copied into an immutable list so the message cannot change after
   * construction; the other values are stored as passed, null included.
   */
  public UserGetAddressIpcSensors(String ipcid, String clientid, String userid, List<AppSensorInfo> sensors, ErrorCode res, String ErrDesc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ipcid = ipcid;
    this.clientid = clientid;
    this.userid = userid;
    this.sensors = Internal.immutableCopyOf("sensors", sensors);
    this.res = res;
    this.ErrDesc = ErrDesc;
  }

  @Override
  public Builder newBuilder() {
    // Copying sensors into a mutable list lets the Builder be edited while this message stays
    // unchanged; unknown fields are copied across too.
    Builder builder = new Builder();
    builder.ipcid = ipcid;
    builder.clientid = clientid;
    builder.userid = userid;
    builder.sensors = Internal.copyOf("sensors", sensors);
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserGetAddressIpcSensors)) return false;
    UserGetAddressIpcSensors o = (UserGetAddressIpcSensors) other;
    // Unknown fields count toward equality, so messages that differ only in unrecognized bytes
    // compare unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(ipcid, o.ipcid)
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(userid, o.userid)
        && sensors.equals(o.sensors)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field and recomputed while it is 0. Fields fold in
    // declaration order with factor 37 and null as 0; an empty sensors list adds 1, because
    // List.hashCode defines the empty list's hash as 1.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (ipcid != null ? ipcid.hashCode() : 0);
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (userid != null ? userid.hashCode() : 0);
      result = result * 37 + sensors.hashCode();
      result = result * 37 + (res != null ? res.hashCode() : 0);
      result = result * 37 + (ErrDesc != null ? ErrDesc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Example: ipcid "a" and userid "b" give ", ipcid=a, userid=b", and replacing the first two
    // characters yields "UserGetAddressIpcSensors{ipcid=a, userid=b}".
    StringBuilder builder = new StringBuilder();
    if (ipcid != null) builder.append(", ipcid=").append(ipcid);
    if (clientid != null) builder.append(", clientid=").append(clientid);
    if (userid != null) builder.append(", userid=").append(userid);
    if (!sensors.isEmpty()) builder.append(", sensors=").append(sensors);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    return builder.replace(0, 2, "UserGetAddressIpcSensors{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UserGetAddressIpcSensors, Builder> {
    public String ipcid;

    public String clientid;

    public String userid;

    public List<AppSensorInfo> sensors;

    public ErrorCode res;

    public String ErrDesc;

    /**
     * sensors must start as a mutable list because decode appends to it directly.
     */
    public Builder() {
      sensors = Internal.newMutableList();
    }

    public Builder ipcid(String ipcid) {
      this.ipcid = ipcid;
      return this;
    }

    public Builder clientid(String clientid) {
      this.clientid = clientid;
      return this;
    }

    public Builder userid(String userid) {
      this.userid = userid;
      return this;
    }

    /**
     * Rejects null elements, then keeps the caller's list itself; the copy happens only in
     * build().
     */
    public Builder sensors(List<AppSensorInfo> sensors) {
      Internal.checkElementsNotNull(sensors);
      this.sensors = sensors;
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
    public UserGetAddressIpcSensors build() {
      // Passing buildUnknownFields() carries decoded unknown tags into the message so encode can
      // write them back.
      return new UserGetAddressIpcSensors(ipcid, clientid, userid, sensors, res, ErrDesc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UserGetAddressIpcSensors extends ProtoAdapter<UserGetAddressIpcSensors> {
    ProtoAdapter_UserGetAddressIpcSensors() {
      super(FieldEncoding.LENGTH_DELIMITED, UserGetAddressIpcSensors.class);
    }

    @Override
    public int encodedSize(UserGetAddressIpcSensors value) {
      // The sum must match encode byte for byte, since Wire uses it for the length prefix when
      // this message is nested; null fields contribute 0.
      return (value.ipcid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.ipcid) : 0)
          + (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.clientid) : 0)
          + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.userid) : 0)
          + AppSensorInfo.ADAPTER.asRepeated().encodedSizeWithTag(4, value.sensors)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(5, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserGetAddressIpcSensors value) throws IOException {
      // Null fields are skipped entirely, so an empty string "" is written with its tag but null
      // is not.
      if (value.ipcid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ipcid);
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.clientid);
      if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.userid);
      AppSensorInfo.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.sensors);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 5, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.ErrDesc);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserGetAddressIpcSensors decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage limits nextTag to this message's bytes, and endMessage must
      // receive it after the loop.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.ipcid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.sensors.add(AppSensorInfo.ADAPTER.decode(reader)); break;
          case 5: {
            try {
              // For an ErrorCode number with no constant, the raw number is kept as an unknown
              // varint under tag 5 and res stays as it was.
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          // Any other tag is read using the wire type peeked from its key and saved as an unknown
          // field.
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
    public UserGetAddressIpcSensors redact(UserGetAddressIpcSensors value) {
      // Only sensor elements are redacted, through AppSensorInfo's adapter; the string fields and
      // res are kept, and unknown fields are cleared, so no unrecognized data passes through.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.sensors, AppSensorInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
