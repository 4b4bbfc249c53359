/*
 * Defines an immutable Wire protobuf message holding several string identifiers, a count, a flag,
 * a repeated list of SensorChildStatus entries, an ErrorCode result and an error text. The Builder
 * collects field values and build() turns them into a message. newBuilder() copies a message back
 * into a Builder so it can be changed. The nested adapter sizes, writes, reads and redacts the
 * message. Decoding fills a fresh Builder tag by tag before building, and fields the adapter does
 * not recognise are kept as unknown fields so they survive re-encoding.
 */
package com.norvivik.msgsmart;

import com.norvivik.msg.ErrorCode;
import com.norvivik.msg.SensorChildStatus;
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
 * Each scalar field may be null, meaning it was absent on the wire, while childStatus is always a
 * list that may be empty.
 */
public final class AppGetSensorChildStatus extends Message<AppGetSensorChildStatus, AppGetSensorChildStatus.Builder> {
  /**
   * This single adapter instance is handed to the superclass by every constructor and handles all
   * encoding and decoding of this type.
   */
  public static final ProtoAdapter<AppGetSensorChildStatus> ADAPTER = new ProtoAdapter_AppGetSensorChildStatus();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_USERID = "";

  public static final String DEFAULT_IPCID = "";

  public static final String DEFAULT_SENSORMAC = "";

  public static final Integer DEFAULT_DEVICENUM = 0;

  public static final Boolean DEFAULT_ISALL = false;

  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERRDESC = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String clientId;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String userId;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ipcId;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sensorMac;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer deviceNum;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isAll;

  /**
   * Tag 7 is not declared, so a tag-7 field in incoming bytes goes through the default decode
   * branch and is kept among the unknown fields.
   */
  @WireField(
      tag = 8,
      adapter = "com.norvivik.msg.SensorChildStatus#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<SensorChildStatus> childStatus;

  /**
   * A numeric value on the wire that matches no ErrorCode constant does not fail decoding; decode
   * keeps it as an unknown field instead.
   */
  @WireField(
      tag = 9,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode res;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String errDesc;

  public AppGetSensorChildStatus(String clientId, String userId, String ipcId, String sensorMac,
      Integer deviceNum, Boolean isAll, List<SensorChildStatus> childStatus, ErrorCode res,
      String errDesc) {
    // Convenience form for callers that have no unknown fields to carry.
    this(clientId, userId, ipcId, sensorMac, deviceNum, isAll, childStatus, res, errDesc, ByteString.EMPTY);
  }

  public AppGetSensorChildStatus(String clientId, String userId, String ipcId, String sensorMac,
      Integer deviceNum, Boolean isAll, List<SensorChildStatus> childStatus, ErrorCode res,
      String errDesc, ByteString unknownFields) {
    // The unknown fields are kept on the message so that encode can write them back unchanged.
    super(ADAPTER, unknownFields);
    this.clientId = clientId;
    this.userId = userId;
    this.ipcId = ipcId;
    this.sensorMac = sensorMac;
    this.deviceNum = deviceNum;
    this.isAll = isAll;
    // The stored list is an immutable copy, so later changes to the caller's list do not reach
    // this message.
    this.childStatus = Internal.immutableCopyOf("childStatus", childStatus);
    this.res = res;
    this.errDesc = errDesc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.clientId = clientId;
    builder.userId = userId;
    builder.ipcId = ipcId;
    builder.sensorMac = sensorMac;
    builder.deviceNum = deviceNum;
    builder.isAll = isAll;
    // The Builder gets its own mutable copy, so adding to it leaves this message's list unchanged.
    builder.childStatus = Internal.copyOf("childStatus", childStatus);
    builder.res = res;
    builder.errDesc = errDesc;
    // Carries the unknown fields over, so a message that is rebuilt without edits encodes to the
    // same bytes.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AppGetSensorChildStatus)) return false;
    AppGetSensorChildStatus o = (AppGetSensorChildStatus) other;
    // Unknown fields take part in equality, so two messages with identical known fields but
    // different unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(clientId, o.clientId)
        && Internal.equals(userId, o.userId)
        && Internal.equals(ipcId, o.ipcId)
        && Internal.equals(sensorMac, o.sensorMac)
        && Internal.equals(deviceNum, o.deviceNum)
        && Internal.equals(isAll, o.isAll)
        && childStatus.equals(o.childStatus)
        && Internal.equals(res, o.res)
        && Internal.equals(errDesc, o.errDesc);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed. A message
    // whose real hash is 0 is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, with null counting as 0. For
      // example, if the unknown-fields hash is 1 and clientId hashes to 2, the value after this
      // line is 1*37+2 = 39.
      result = result * 37 + (clientId != null ? clientId.hashCode() : 0);
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      result = result * 37 + (ipcId != null ? ipcId.hashCode() : 0);
      result = result * 37 + (sensorMac != null ? sensorMac.hashCode() : 0);
      result = result * 37 + (deviceNum != null ? deviceNum.hashCode() : 0);
      result = result * 37 + (isAll != null ? isAll.hashCode() : 0);
      result = result * 37 + childStatus.hashCode();
      result = result * 37 + (res != null ? res.hashCode() : 0);
      result = result * 37 + (errDesc != null ? errDesc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is appended with a leading ", ".
    if (clientId != null) builder.append(", clientId=").append(clientId);
    if (userId != null) builder.append(", userId=").append(userId);
    if (ipcId != null) builder.append(", ipcId=").append(ipcId);
    if (sensorMac != null) builder.append(", sensorMac=").append(sensorMac);
    if (deviceNum != null) builder.append(", deviceNum=").append(deviceNum);
    if (isAll != null) builder.append(", isAll=").append(isAll);
    if (!childStatus.isEmpty()) builder.append(", childStatus=").append(childStatus);
    if (res != null) builder.append(", res=").append(res);
    if (errDesc != null) builder.append(", errDesc=").append(errDesc);
    // Replacing the first two characters swaps the first ", " for the class name. For example, ",
    // userId=u" becomes "AppGetSensorChildStatus{userId=u}". When nothing was appended the buffer
    // is empty, and the result is "AppGetSensorChildStatus{}".
    return builder.replace(0, 2, "AppGetSensorChildStatus{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AppGetSensorChildStatus, Builder> {
    public String clientId;

    public String userId;

    public String ipcId;

    public String sensorMac;

    public Integer deviceNum;

    public Boolean isAll;

    public List<SensorChildStatus> childStatus;

    public ErrorCode res;

    public String errDesc;

    public Builder() {
      // Starting with an empty mutable list lets decode append elements directly through
      // builder.childStatus.add.
      childStatus = Internal.newMutableList();
    }

    public Builder clientId(String clientId) {
      this.clientId = clientId;
      return this;
    }

    public Builder userId(String userId) {
      this.userId = userId;
      return this;
    }

    public Builder ipcId(String ipcId) {
      this.ipcId = ipcId;
      return this;
    }

    public Builder sensorMac(String sensorMac) {
      this.sensorMac = sensorMac;
      return this;
    }

    public Builder deviceNum(Integer deviceNum) {
      this.deviceNum = deviceNum;
      return this;
    }

    public Builder isAll(Boolean isAll) {
      this.isAll = isAll;
      return this;
    }

    public Builder childStatus(List<SensorChildStatus> childStatus) {
      // A null element is rejected here. The list itself is kept by reference until build() copies
      // it.
      Internal.checkElementsNotNull(childStatus);
      this.childStatus = childStatus;
      return this;
    }

    public Builder res(ErrorCode res) {
      this.res = res;
      return this;
    }

    public Builder errDesc(String errDesc) {
      this.errDesc = errDesc;
      return this;
    }

    @Override
    public AppGetSensorChildStatus build() {
      // Passes the unknown fields gathered by addUnknownField during decode, or carried over by
      // newBuilder.
      return new AppGetSensorChildStatus(clientId, userId, ipcId, sensorMac, deviceNum, isAll, childStatus, res, errDesc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AppGetSensorChildStatus extends ProtoAdapter<AppGetSensorChildStatus> {
    ProtoAdapter_AppGetSensorChildStatus() {
      // LENGTH_DELIMITED is the wire encoding used when this message is nested inside another one.
      super(FieldEncoding.LENGTH_DELIMITED, AppGetSensorChildStatus.class);
    }

    @Override
    public int encodedSize(AppGetSensorChildStatus value) {
      // The size must match exactly what encode writes. Each null field adds 0, the repeated
      // adapter sums the tag and length of every element, and the unknown fields add their raw
      // byte count.
      return (value.clientId != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.clientId) : 0)
          + (value.userId != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.userId) : 0)
          + (value.ipcId != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.ipcId) : 0)
          + (value.sensorMac != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.sensorMac) : 0)
          + (value.deviceNum != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.deviceNum) : 0)
          + (value.isAll != null ? ProtoAdapter.BOOL.encodedSizeWithTag(6, value.isAll) : 0)
          + SensorChildStatus.ADAPTER.asRepeated().encodedSizeWithTag(8, value.childStatus)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(9, value.res) : 0)
          + (value.errDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.errDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AppGetSensorChildStatus value) throws IOException {
      if (value.clientId != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clientId);
      if (value.userId != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userId);
      if (value.ipcId != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ipcId);
      if (value.sensorMac != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.sensorMac);
      if (value.deviceNum != null) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.deviceNum);
      if (value.isAll != null) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.isAll);
      // No null check is needed because childStatus is never null; an empty list writes nothing.
      SensorChildStatus.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.childStatus);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 9, value.res);
      if (value.errDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.errDesc);
      // Unknown fields are written after all known fields as raw bytes that were already tagged.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AppGetSensorChildStatus decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed to endMessage so the reader can check that it
      // consumed exactly this message's bytes.
      long token = reader.beginMessage();
      // nextTag returns -1 once the message's bytes are used up, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.clientId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.userId(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.ipcId(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.sensorMac(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.deviceNum(ProtoAdapter.INT32.decode(reader)); break;
          case 6: builder.isAll(ProtoAdapter.BOOL.decode(reader)); break;
          // Each occurrence of tag 8 appends one element, so repeated entries build up in wire
          // order.
          case 8: builder.childStatus.add(SensorChildStatus.ADAPTER.decode(reader)); break;
          case 9: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // The unmatched enum number is kept as a varint unknown field under tag 9, so it is
              // written back on re-encoding. res keeps whatever value it had before, which is null
              // if no earlier tag-9 value was decoded.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 10: builder.errDesc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire encoding, so its bytes
            // are consumed and kept rather than lost.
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
    public AppGetSensorChildStatus redact(AppGetSensorChildStatus value) {
      // Redaction only processes each child status through its own adapter and drops the unknown
      // fields. All other fields are copied through unchanged.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.childStatus, SensorChildStatus.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
