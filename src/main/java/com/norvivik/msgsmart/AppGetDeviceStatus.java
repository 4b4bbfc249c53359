/*
 * Defines an immutable protobuf message, built on the Wire library, that carries a device-status
 * query and its answer: client, user, camera and sensor identifiers, a repeated attribute list, a
 * countdown start text and duration, an on/off flag, an error code and error text. Callers fill a
 * Builder and call build(), which hands every field plus any collected unknown fields to the full
 * constructor. The nested adapter serializes fields in tag order and parses them back into a
 * Builder. Tags it does not recognize are kept as unknown fields, so a decode-then-encode round
 * trip keeps them.
 */
package com.norvivik.msgsmart;

import com.norvivik.msg.AttributeValue;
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
 * Every field is final and may be null except values, which the constructor always makes a
 * non-null list.
 */
public final class AppGetDeviceStatus extends Message<AppGetDeviceStatus, AppGetDeviceStatus.Builder> {
  /**
   * Passed to the superclass in the full constructor, so serialization of any instance goes
   * through this adapter.
   */
  public static final ProtoAdapter<AppGetDeviceStatus> ADAPTER = new ProtoAdapter_AppGetDeviceStatus();

  private static final long serialVersionUID = 0L;

  /**
   * The shown decode path never applies these defaults: a tag absent from the input leaves its
   * field null, not set to one of these values.
   */
  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_USERID = "";

  public static final String DEFAULT_IPC_ID = "";

  public static final String DEFAULT_SENSOR_ID = "";

  public static final String DEFAULT_COUNTDOWN_START_TIME = "";

  public static final Integer DEFAULT_COUNTDOWN_DURATION = 0;

  public static final Boolean DEFAULT_STATUS = false;

  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERRDESC = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String clientid;

  /**
   * 获取哪个家庭的设备状态
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String userid;

  /**
   * 如果取值为空或为sensor_id，则是获取传感器的状态和属性
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ipc_id;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sensor_id;

  /**
   * Tag 5 may occur many times on the wire, and each occurrence adds one element; an empty list
   * writes nothing.
   */
  @WireField(
      tag = 5,
      adapter = "com.norvivik.msg.AttributeValue#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<AttributeValue> values;

  /**
   * just example,YYYY-MM-DD HH:MM:SS
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String countdown_start_time;

  /**
   * 单位秒
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer countdown_duration;

  /**
   * 灯光开关状态
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean status;

  /**
   * Tags jump from 8 to 11, so tags 9 and 10 reach the decoder's default branch and are kept as
   * unknown fields.
   */
  @WireField(
      tag = 11,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode res;

  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ErrDesc;

  public AppGetDeviceStatus(String clientid, String userid, String ipc_id, String sensor_id,
      List<AttributeValue> values, String countdown_start_time, Integer countdown_duration,
      Boolean status, ErrorCode res, String ErrDesc) {
    // A message created this way carries no unknown fields.
    this(clientid, userid, ipc_id, sensor_id, values, countdown_start_time, countdown_duration, status, res, ErrDesc, ByteString.EMPTY);
  }

  public AppGetDeviceStatus(String clientid, String userid, String ipc_id, String sensor_id,
      List<AttributeValue> values, String countdown_start_time, Integer countdown_duration,
      Boolean status, ErrorCode res, String ErrDesc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.clientid = clientid;
    this.userid = userid;
    this.ipc_id = ipc_id;
    this.sensor_id = sensor_id;
    // Wire's immutableCopyOf makes a read-only copy, so later changes to the caller's list do not
    // reach this message.
    this.values = Internal.immutableCopyOf("values", values);
    this.countdown_start_time = countdown_start_time;
    this.countdown_duration = countdown_duration;
    this.status = status;
    this.res = res;
    this.ErrDesc = ErrDesc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.clientid = clientid;
    builder.userid = userid;
    builder.ipc_id = ipc_id;
    builder.sensor_id = sensor_id;
    // Gives the builder its own mutable copy, so edits through the builder cannot change this
    // immutable instance.
    builder.values = Internal.copyOf("values", values);
    builder.countdown_start_time = countdown_start_time;
    builder.countdown_duration = countdown_duration;
    builder.status = status;
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    // Carries preserved unknown fields into the builder so a rebuilt message still re-encodes
    // them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AppGetDeviceStatus)) return false;
    AppGetDeviceStatus o = (AppGetDeviceStatus) other;
    // Unknown fields count toward equality: two messages with identical known fields but different
    // preserved unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(userid, o.userid)
        && Internal.equals(ipc_id, o.ipc_id)
        && Internal.equals(sensor_id, o.sensor_id)
        && values.equals(o.values)
        && Internal.equals(countdown_start_time, o.countdown_start_time)
        && Internal.equals(countdown_duration, o.countdown_duration)
        && Internal.equals(status, o.status)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc);
  }

  @Override
  public int hashCode() {
    // Caches the result in the inherited hashCode field, with 0 meaning not yet computed; a hash
    // that really comes out as 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (userid != null ? userid.hashCode() : 0);
      result = result * 37 + (ipc_id != null ? ipc_id.hashCode() : 0);
      result = result * 37 + (sensor_id != null ? sensor_id.hashCode() : 0);
      // No null check is needed here, because the constructor never leaves values null.
      result = result * 37 + values.hashCode();
      result = result * 37 + (countdown_start_time != null ? countdown_start_time.hashCode() : 0);
      result = result * 37 + (countdown_duration != null ? countdown_duration.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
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
    if (ipc_id != null) builder.append(", ipc_id=").append(ipc_id);
    if (sensor_id != null) builder.append(", sensor_id=").append(sensor_id);
    if (!values.isEmpty()) builder.append(", values=").append(values);
    if (countdown_start_time != null) builder.append(", countdown_start_time=").append(countdown_start_time);
    if (countdown_duration != null) builder.append(", countdown_duration=").append(countdown_duration);
    if (status != null) builder.append(", status=").append(status);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    // Each present field adds a leading ", ", and the replace swaps the first one for the class
    // name; with every field null and values empty the buffer is empty, the range clamps to its
    // length, and the result is "AppGetDeviceStatus{}".
    return builder.replace(0, 2, "AppGetDeviceStatus{").append('}').toString();
  }

  private static final class ProtoAdapter_AppGetDeviceStatus extends ProtoAdapter<AppGetDeviceStatus> {
    ProtoAdapter_AppGetDeviceStatus() {
      // LENGTH_DELIMITED because an embedded message of this type is written as a length prefix
      // followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, AppGetDeviceStatus.class);
    }

    @Override
    public int encodedSize(AppGetDeviceStatus value) {
      // Must count exactly the fields that encode writes, including the raw unknown bytes, or the
      // length prefix written for a nested copy of this message would not match its bytes.
      return (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.clientid) : 0)
          + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.userid) : 0)
          + (value.ipc_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.ipc_id) : 0)
          + (value.sensor_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.sensor_id) : 0)
          + AttributeValue.ADAPTER.asRepeated().encodedSizeWithTag(5, value.values)
          + (value.countdown_start_time != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.countdown_start_time) : 0)
          + (value.countdown_duration != null ? ProtoAdapter.INT32.encodedSizeWithTag(7, value.countdown_duration) : 0)
          + (value.status != null ? ProtoAdapter.BOOL.encodedSizeWithTag(8, value.status) : 0)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(11, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(12, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AppGetDeviceStatus value) throws IOException {
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clientid);
      if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userid);
      if (value.ipc_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ipc_id);
      if (value.sensor_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.sensor_id);
      // Each element goes out as its own tag-5 record.
      AttributeValue.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.values);
      if (value.countdown_start_time != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.countdown_start_time);
      if (value.countdown_duration != null) ProtoAdapter.INT32.encodeWithTag(writer, 7, value.countdown_duration);
      if (value.status != null) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.status);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 11, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 12, value.ErrDesc);
      // Unknown fields are written last, after all known tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AppGetDeviceStatus decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the loop; nextTag returns -1 at the end of this
      // message's bytes, so a nested message stops at its own boundary.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.ipc_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.sensor_id(ProtoAdapter.STRING.decode(reader)); break;
          // Appends directly to the builder's list created in its constructor, so repeated tag-5
          // records build up in wire order.
          case 5: builder.values.add(AttributeValue.ADAPTER.decode(reader)); break;
          case 6: builder.countdown_start_time(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.countdown_duration(ProtoAdapter.INT32.decode(reader)); break;
          case 8: builder.status(ProtoAdapter.BOOL.decode(reader)); break;
          // An enum number that ErrorCode does not define raises EnumConstantNotFoundException;
          // the raw number is kept as a VARINT unknown field and res stays null, so the value
          // survives re-encoding.
          case 11: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 12: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          // Any tag that is not listed is read with the raw adapter for its wire encoding and kept
          // as-is, which also skips its bytes.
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
    public AppGetDeviceStatus redact(AppGetDeviceStatus value) {
      Builder builder = value.newBuilder();
      // Redacts each attribute with its own adapter's rules and drops unknown fields, whose
      // content cannot be checked for sensitive data.
      Internal.redactElements(builder.values, AttributeValue.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<AppGetDeviceStatus, Builder> {
    public String clientid;

    public String userid;

    public String ipc_id;

    public String sensor_id;

    /**
     * Starts as an empty mutable list, so decode and direct add calls can append without a null
     * check.
     */
    public List<AttributeValue> values;

    public String countdown_start_time;

    public Integer countdown_duration;

    public Boolean status;

    public ErrorCode res;

    public String ErrDesc;

    public Builder() {
      values = Internal.newMutableList();
    }

    public Builder clientid(String clientid) {
      this.clientid = clientid;
      return this;
    }

    public Builder userid(String userid) {
      this.userid = userid;
      return this;
    }

    public Builder ipc_id(String ipc_id) {
      this.ipc_id = ipc_id;
      return this;
    }

    public Builder sensor_id(String sensor_id) {
      this.sensor_id = sensor_id;
      return this;
    }

    public Builder values(List<AttributeValue> values) {
      // Throws if the list or any element is null; the list is stored as given, and build copies
      // it.
      Internal.checkElementsNotNull(values);
      this.values = values;
      return this;
    }

    public Builder countdown_start_time(String countdown_start_time) {
      this.countdown_start_time = countdown_start_time;
      return this;
    }

    public Builder countdown_duration(Integer countdown_duration) {
      this.countdown_duration = countdown_duration;
      return this;
    }

    public Builder status(Boolean status) {
      this.status = status;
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
    public AppGetDeviceStatus build() {
      // Each call makes a new message from the current builder state, so one builder can produce
      // several instances.
      return new AppGetDeviceStatus(clientid, userid, ipc_id, sensor_id, values, countdown_start_time, countdown_duration, status, res, ErrDesc, super.buildUnknownFields());
    }
  }
}
