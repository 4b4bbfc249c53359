/*
 * Holds an immutable protobuf message and converts it to and from the wire format. The message
 * carries three strings, a nested SensorTimeTask, an ErrorCode result and an error text. The
 * Builder collects values and build() freezes them into an instance, while newBuilder() copies an
 * instance back into a Builder so a modified copy can be made. The nested adapter writes each
 * non-null field under its fixed tag and decodes tags back into a Builder. Unrecognized tags are
 * carried as unknown fields, so they are written out again on re-encoding.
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

public final class AppAddSensorTimeTask extends Message<AppAddSensorTimeTask, AppAddSensorTimeTask.Builder> {
  public static final ProtoAdapter<AppAddSensorTimeTask> ADAPTER = new ProtoAdapter_AppAddSensorTimeTask();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_USERID = "";

  public static final String DEFAULT_SENSOR_ID = "";

  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERRDESC = "";

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String clientid;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String userid;

  /**
   * 传感器唯一标识
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public final String sensor_id;

  @WireField(
      adapter = "com.norvivik.msgsmart.SensorTimeTask#ADAPTER",
      tag = 4
  )
  public final SensorTimeTask task;

  /**
   * 执行结果
   */
  @WireField(
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER",
      tag = 9
  )
  public final ErrorCode res;

  /**
   * 错误描述
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 10
  )
  public final String ErrDesc;

  public AppAddSensorTimeTask(String clientid, String userid, String sensor_id, SensorTimeTask task,
      ErrorCode res, String ErrDesc) {
    // Passes an empty unknown-field set, so a message made this way encodes only its declared
    // fields.
    this(clientid, userid, sensor_id, task, res, ErrDesc, ByteString.EMPTY);
  }

  public AppAddSensorTimeTask(String clientid, String userid, String sensor_id, SensorTimeTask task,
      ErrorCode res, String ErrDesc, ByteString unknownFields) {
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
    // Copies every field and the unknown bytes into a fresh Builder, sharing the task reference.
    // This instance's fields are final, so edits to the Builder never reach it.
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
    if (!(other instanceof AppAddSensorTimeTask)) return false;
    AppAddSensorTimeTask o = (AppAddSensorTimeTask) other;
    // Unknown fields take part in equality, so equal declared fields with different unrecognized
    // bytes still compare unequal. Two nulls count as equal.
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
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. A hash
    // that really is 0 is recomputed on each call, with the same result since the fields are
    // final.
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
    // Each present field was appended with a leading ", ", and replacing the first two characters
    // turns that separator into the prefix. With only userid="u" set, ", userid=u" becomes
    // "AppAddSensorTimeTask{userid=u}". With nothing set, the empty buffer gives
    // "AppAddSensorTimeTask{}".
    return builder.replace(0, 2, "AppAddSensorTimeTask{").append('}').toString();
  }

  private static final class ProtoAdapter_AppAddSensorTimeTask extends ProtoAdapter<AppAddSensorTimeTask> {
    ProtoAdapter_AppAddSensorTimeTask() {
      super(FieldEncoding.LENGTH_DELIMITED, AppAddSensorTimeTask.class);
    }

    @Override
    public int encodedSize(AppAddSensorTimeTask value) {
      // Must mirror encode() field for field, because an enclosing message length-prefixes this
      // one with this size. For example, a clientid of "abc" costs 1 tag byte, 1 length byte and 3
      // data bytes, 5 in all.
      return (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.clientid) : 0)
          + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.userid) : 0)
          + (value.sensor_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.sensor_id) : 0)
          + (value.task != null ? SensorTimeTask.ADAPTER.encodedSizeWithTag(4, value.task) : 0)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(9, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AppAddSensorTimeTask value) throws IOException {
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clientid);
      if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userid);
      if (value.sensor_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.sensor_id);
      if (value.task != null) SensorTimeTask.ADAPTER.encodeWithTag(writer, 4, value.task);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 9, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.ErrDesc);
      // Unknown fields go after all known ones, so their bytes survive a round trip but their
      // position may change.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AppAddSensorTimeTask decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 when this message's bytes are used up. Fields may arrive in any
      // order, and a repeated tag replaces the value set earlier.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.sensor_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.task(SensorTimeTask.ADAPTER.decode(reader)); break;
          case 9: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A number with no ErrorCode constant leaves res unset and is kept as a varint
              // unknown field under tag 9, so it is not lost on re-encoding.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 10: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag, such as 5 to 8, is read with the raw adapter for its wire type and
            // stored unchanged.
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
    public AppAddSensorTimeTask redact(AppAddSensorTimeTask value) {
      Builder builder = value.newBuilder();
      // Only the nested task is redacted, through its own adapter. The strings and res stay as
      // they are, and all unknown fields are dropped.
      if (builder.task != null) builder.task = SensorTimeTask.ADAPTER.redact(builder.task);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Used by callers and by decode() alike. Fields can be set directly or through the chaining
   * setters, and build() neither requires nor checks any of them.
   */
  public static final class Builder extends Message.Builder<AppAddSensorTimeTask, Builder> {
    public String clientid;

    public String userid;

    public String sensor_id;

    public SensorTimeTask task;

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

    /**
     * 传感器唯一标识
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
     * 执行结果
     */
    public Builder res(ErrorCode res) {
      this.res = res;
      return this;
    }

    /**
     * 错误描述
     */
    public Builder ErrDesc(String ErrDesc) {
      this.ErrDesc = ErrDesc;
      return this;
    }

    @Override
    public AppAddSensorTimeTask build() {
      // Unset fields reach the message as null, not as the DEFAULT_ values.
      return new AppAddSensorTimeTask(clientid, userid, sensor_id, task, res, ErrDesc, super.buildUnknownFields());
    }
  }
}
