/*
 * Defines an immutable Wire protobuf message that carries four string identifiers, a times count,
 * an enable flag, an ErrorCode result and an error description. Instances come from the
 * constructors or the nested Builder, and newBuilder copies every field back into a Builder so
 * that a changed copy can be built. The private adapter, published as ADAPTER, turns instances
 * into bytes and back. encodedSize and encode skip exactly the same null fields, and decode fills
 * a Builder tag by tag before calling build. Tags that decode does not handle, such as 7 or 8, are
 * kept as unknown fields and written out again on encode.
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
 * 智能插座倒计时
 */
public final class AppSetPlugbaseSwitchCountdown extends Message<AppSetPlugbaseSwitchCountdown, AppSetPlugbaseSwitchCountdown.Builder> {
  /**
   * This adapter is passed to the superclass in every constructor, so the Message encoding methods
   * and this class's serialisation go through it.
   */
  public static final ProtoAdapter<AppSetPlugbaseSwitchCountdown> ADAPTER = new ProtoAdapter_AppSetPlugbaseSwitchCountdown();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_USERID = "";

  public static final String DEFAULT_IPC_ID = "";

  public static final String DEFAULT_SENSOR_ID = "";

  /**
   * The DEFAULT_ constants are not applied by the constructors, the Builder or decode. An absent
   * times stays null rather than becoming 0.
   */
  public static final Integer DEFAULT_TIMES = 0;

  public static final Boolean DEFAULT_ENABLE = false;

  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERRDESC = "";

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
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ipc_id;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sensor_id;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer times;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enable;

  /**
   * Tag 9 goes through the ErrorCode adapter. An enum number that adapter does not recognise never
   * lands here; decode keeps it as an unknown varint field instead.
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
  public final String ErrDesc;

  /**
   * This is a convenience constructor for fresh messages with no carried-over unknown fields. Any
   * argument may be null, and a null field is left out of the encoding.
   */
  public AppSetPlugbaseSwitchCountdown(String clientid, String userid, String ipc_id,
      String sensor_id, Integer times, Boolean enable, ErrorCode res, String ErrDesc) {
    this(clientid, userid, ipc_id, sensor_id, times, enable, res, ErrDesc, ByteString.EMPTY);
  }

  public AppSetPlugbaseSwitchCountdown(String clientid, String userid, String ipc_id,
      String sensor_id, Integer times, Boolean enable, ErrorCode res, String ErrDesc,
      ByteString unknownFields) {
    // The adapter and the unknown-field bytes go to the superclass, which owns them. Those bytes
    // are appended after the known fields by encode and counted by encodedSize.
    super(ADAPTER, unknownFields);
    this.clientid = clientid;
    this.userid = userid;
    this.ipc_id = ipc_id;
    this.sensor_id = sensor_id;
    this.times = times;
    this.enable = enable;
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
    builder.times = times;
    builder.enable = enable;
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    // Unknown fields are copied too, so a rebuilt message keeps tags this class does not model.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AppSetPlugbaseSwitchCountdown)) return false;
    AppSetPlugbaseSwitchCountdown o = (AppSetPlugbaseSwitchCountdown) other;
    // Unknown fields are compared first, so two messages with equal known fields still differ if
    // their preserved raw bytes differ. Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(userid, o.userid)
        && Internal.equals(ipc_id, o.ipc_id)
        && Internal.equals(sensor_id, o.sensor_id)
        && Internal.equals(times, o.times)
        && Internal.equals(enable, o.enable)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed. A message
    // whose hash really is 0 is recomputed on every call, which gives the same value each time.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (userid != null ? userid.hashCode() : 0);
      result = result * 37 + (ipc_id != null ? ipc_id.hashCode() : 0);
      result = result * 37 + (sensor_id != null ? sensor_id.hashCode() : 0);
      result = result * 37 + (times != null ? times.hashCode() : 0);
      result = result * 37 + (enable != null ? enable.hashCode() : 0);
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
    if (times != null) builder.append(", times=").append(times);
    if (enable != null) builder.append(", enable=").append(enable);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    // Each present field was appended with a leading ", ". Replacing the first two characters
    // swaps that separator for the class name. For example, times=5 and enable=true give
    // "AppSetPlugbaseSwitchCountdown{times=5, enable=true}". With no fields set, replace works on
    // an empty buffer and the result is "AppSetPlugbaseSwitchCountdown{}".
    return builder.replace(0, 2, "AppSetPlugbaseSwitchCountdown{").append('}').toString();
  }

  /**
   * This is a mutable builder whose public fields may be set directly or through the chained
   * setters. It is not shared safely between threads without outside synchronisation.
   */
  public static final class Builder extends Message.Builder<AppSetPlugbaseSwitchCountdown, Builder> {
    public String clientid;

    public String userid;

    public String ipc_id;

    public String sensor_id;

    public Integer times;

    public Boolean enable;

    public ErrorCode res;

    public String ErrDesc;

    public Builder() {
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

    public Builder times(Integer times) {
      this.times = times;
      return this;
    }

    public Builder enable(Boolean enable) {
      this.enable = enable;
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
    public AppSetPlugbaseSwitchCountdown build() {
      // Unknown fields added during decode or copied by newBuilder are packed into bytes here and
      // handed to the new immutable message.
      return new AppSetPlugbaseSwitchCountdown(clientid, userid, ipc_id, sensor_id, times, enable, res, ErrDesc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AppSetPlugbaseSwitchCountdown extends ProtoAdapter<AppSetPlugbaseSwitchCountdown> {
    ProtoAdapter_AppSetPlugbaseSwitchCountdown() {
      // LENGTH_DELIMITED means that, when nested in another message, this one is written as a byte
      // length followed by its fields.
      super(FieldEncoding.LENGTH_DELIMITED, AppSetPlugbaseSwitchCountdown.class);
    }

    @Override
    public int encodedSize(AppSetPlugbaseSwitchCountdown value) {
      // Each present field costs its tag key plus its value. For example, times=30 takes 2 bytes,
      // one for the key and one for the varint. A negative times such as -1 takes 11 bytes,
      // because protobuf writes negative int32 values as 10-byte varints. Any null check changed
      // here must match encode, or the length prefix will disagree with the bytes written.
      return (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.clientid) : 0)
          + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.userid) : 0)
          + (value.ipc_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.ipc_id) : 0)
          + (value.sensor_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.sensor_id) : 0)
          + (value.times != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.times) : 0)
          + (value.enable != null ? ProtoAdapter.BOOL.encodedSizeWithTag(6, value.enable) : 0)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(9, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AppSetPlugbaseSwitchCountdown value) throws IOException {
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clientid);
      if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userid);
      if (value.ipc_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ipc_id);
      if (value.sensor_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.sensor_id);
      if (value.times != null) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.times);
      if (value.enable != null) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.enable);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 9, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.ErrDesc);
      // Unknown fields are written last, after the known fields in ascending tag order.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AppSetPlugbaseSwitchCountdown decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage returns a token that endMessage must receive once nextTag reports -1. This
      // pairing bounds the read to this message's length when it is nested.
      long token = reader.beginMessage();
      // Fields are handled in stream order. A tag that repeats overwrites the earlier value in the
      // Builder, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.ipc_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.sensor_id(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.times(ProtoAdapter.INT32.decode(reader)); break;
          case 6: builder.enable(ProtoAdapter.BOOL.decode(reader)); break;
          case 9: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 10: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // For an unrecognised tag, the wire type is peeked so that the raw adapter can read
            // exactly that field's bytes. The value is then stored rather than dropped, which
            // keeps the stream position correct.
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
    public AppSetPlugbaseSwitchCountdown redact(AppSetPlugbaseSwitchCountdown value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are cleared. No known field is marked as redacted, so every
      // modelled value, including ErrDesc, survives redaction.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
