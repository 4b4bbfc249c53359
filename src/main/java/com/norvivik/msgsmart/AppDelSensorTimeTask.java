/*
 * An immutable protobuf message that carries a client ID, a user ID, a sensor ID, one
 * SensorTimeTask, an ErrorCode result and an error text, serialized through the Wire runtime.
 * Callers set fields on a Builder and call build(), and newBuilder() copies an instance back into
 * a Builder for editing. The nested adapter writes only non-null fields, under tags 1–4, 9 and 10,
 * and then appends any preserved unknown bytes. Decoding fills the same Builder, whatever order
 * the tags arrive in. Instances compare by every field plus the unknown bytes, and they cache
 * their hash.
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

public final class AppDelSensorTimeTask extends Message<AppDelSensorTimeTask, AppDelSensorTimeTask.Builder> {
  private static final long serialVersionUID = 0L;

  /**
   * None of these DEFAULT_ values is applied by this class: a field that is absent on the wire or
   * never set stays null in the built message.
   */
  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_USERID = "";

  public static final String DEFAULT_SENSOR_ID = "";

  public static final String DEFAULT_ERRDESC = "";

  /**
   * This one shared adapter is handed to every instance through super() and does all encoding,
   * decoding, sizing and redaction.
   */
  public static final ProtoAdapter<AppDelSensorTimeTask> ADAPTER = new ProtoAdapter_AppDelSensorTimeTask();

  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  /**
   * 协议通用 客户端ID
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String clientid;

  /**
   * 协议通用 用户ID
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String userid;

  /**
   * 唯一识别码
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public final String sensor_id;

  /**
   * The only nested-message field; redact() recurses into it through SensorTimeTask.ADAPTER.
   */
  @WireField(
      adapter = "com.norvivik.msgsmart.SensorTimeTask#ADAPTER",
      tag = 4
  )
  public final SensorTimeTask task;

  /**
   * 协议通用 错误码
   */
  @WireField(
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER",
      tag = 9
  )
  public final ErrorCode res;

  /**
   * 协议通用 错误信息
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 10
  )
  public final String ErrDesc;

  public AppDelSensorTimeTask(String clientid, String userid, String sensor_id,
      SensorTimeTask task, ErrorCode res, String ErrDesc) {
    // A message built directly starts with no unknown fields.
    this(clientid, userid, sensor_id, task, res, ErrDesc, ByteString.EMPTY);
  }

  public AppDelSensorTimeTask(String clientid, String userid, String sensor_id,
      SensorTimeTask task, ErrorCode res, String ErrDesc, ByteString unknownFields) {
    // The superclass keeps the adapter and the unknown bytes; equals, hashCode, encode and
    // encodedSize all read those bytes back through unknownFields().
    super(ADAPTER, unknownFields);
    this.clientid = clientid;
    this.userid = userid;
    this.sensor_id = sensor_id;
    this.task = task;
    this.res = res;
    this.ErrDesc = ErrDesc;
  }

  @Override
  public Builder newBuilder() {
    // References are copied as they are, so the new Builder shares the same task object; unknown
    // bytes carry over, so a rebuilt message re-encodes them.
    Builder builder = new Builder();
    builder.clientid = clientid;
    builder.userid = userid;
    builder.sensor_id = sensor_id;
    builder.task = task;
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AppDelSensorTimeTask)) return false;
    AppDelSensorTimeTask o = (AppDelSensorTimeTask) other;
    // Unknown bytes are compared first, so two messages with identical known fields but different
    // preserved unknown data are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(userid, o.userid)
        && Internal.equals(sensor_id, o.sensor_id)
        && Internal.equals(task, o.task)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc);
  }

  @Override
  public int hashCode() {
    // hashCode is a lazily cached superclass field in which 0 means not yet computed, so a message
    // whose hash really is 0 recomputes it on every call. Example: with unknown-bytes hash u and
    // only clientid set (hash c), the result is (u*37+c)*37^5.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (userid != null ? userid.hashCode() : 0);
      result = result * 37 + (sensor_id != null ? sensor_id.hashCode() : 0);
      result = result * 37 + (task != null ? task.hashCode() : 0);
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
    if (sensor_id != null) builder.append(", sensor_id=").append(sensor_id);
    if (task != null) builder.append(", task=").append(task);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    // Each present field is prefixed with ", " and the replace swaps the first prefix for the
    // class name: only userid=u set gives AppDelSensorTimeTask{userid=u}, and with no fields set
    // the empty text becomes AppDelSensorTimeTask{}.
    return builder.replace(0, 2, "AppDelSensorTimeTask{").append('}').toString();
  }

  /**
   * The setters do no validation, so build() accepts any field left null.
   */
  public static final class Builder extends Message.Builder<AppDelSensorTimeTask, Builder> {
    public String clientid;

    public String userid;

    public String sensor_id;

    public SensorTimeTask task;

    public ErrorCode res;

    public String ErrDesc;

    public Builder() {
    }

    /**
     * 协议通用 客户端ID
     */
    public Builder clientid(String clientid) {
      this.clientid = clientid;
      return this;
    }

    /**
     * 协议通用 用户ID
     */
    public Builder userid(String userid) {
      this.userid = userid;
      return this;
    }

    /**
     * 唯一识别码
     */
    public Builder sensor_id(String sensor_id) {
      this.sensor_id = sensor_id;
      return this;
    }

    public Builder task(SensorTimeTask task) {
      this.task = task;
      return this;
    }

    /**
     * 协议通用 错误码
     */
    public Builder res(ErrorCode res) {
      this.res = res;
      return this;
    }

    /**
     * 协议通用 错误信息
     */
    public Builder ErrDesc(String ErrDesc) {
      this.ErrDesc = ErrDesc;
      return this;
    }

    @Override
    public AppDelSensorTimeTask build() {
      // Unknown fields collected by addUnknownField during decode, or copied in by newBuilder, are
      // frozen into the message here.
      return new AppDelSensorTimeTask(clientid, userid, sensor_id, task, res, ErrDesc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AppDelSensorTimeTask extends ProtoAdapter<AppDelSensorTimeTask> {
    ProtoAdapter_AppDelSensorTimeTask() {
      // LENGTH_DELIMITED because, when nested in a parent, the message is written as a
      // length-prefixed block of bytes.
      super(FieldEncoding.LENGTH_DELIMITED, AppDelSensorTimeTask.class);
    }

    @Override
    public int encodedSize(AppDelSensorTimeTask value) {
      // Must match exactly the bytes that encode writes: each non-null field adds its tag, length
      // and payload size, null fields add nothing, and the raw unknown bytes are counted as they
      // are.
      return (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.clientid) : 0)
          + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.userid) : 0)
          + (value.sensor_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.sensor_id) : 0)
          + (value.task != null ? SensorTimeTask.ADAPTER.encodedSizeWithTag(4, value.task) : 0)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(9, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AppDelSensorTimeTask value) throws IOException {
      // Unknown bytes are appended last and unchanged, so data under tags this class does not know
      // survives a decode-then-encode round trip.
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clientid);
      if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userid);
      if (value.sensor_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.sensor_id);
      if (value.task != null) SensorTimeTask.ADAPTER.encodeWithTag(writer, 4, value.task);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 9, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.ErrDesc);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AppDelSensorTimeTask decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage lets endMessage confirm that the reader consumed exactly this
      // message's bytes.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A tag repeated on the wire overwrites its
      // earlier value, because each case calls a plain setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.sensor_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.task(SensorTimeTask.ADAPTER.decode(reader)); break;
          // An ErrorCode number with no matching constant does not fail the decode; it is kept as
          // a varint unknown field, leaving res null while the original number is still
          // re-encoded.
          case 9: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 10: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          // Any other tag is read raw according to its wire type and stored as an unknown field.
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
    public AppDelSensorTimeTask redact(AppDelSensorTimeTask value) {
      // Redaction recurses into task and drops the unknown bytes; the string and enum fields pass
      // through unchanged.
      Builder builder = value.newBuilder();
      if (builder.task != null) builder.task = SensorTimeTask.ADAPTER.redact(builder.task);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
