/*
 * Defines a protobuf message with final fields: three string identifiers, a nested SensorTimeTask,
 * an ErrorCode result and an error description, plus the raw bytes of any fields it did not
 * recognise. Values are made through the constructors or the nested Builder, and newBuilder copies
 * a message back into a Builder so it can be changed and rebuilt. The private adapter sizes,
 * writes and reads the wire form, skipping null fields on output and collecting input into a
 * Builder. Equality, hashing and toString all cover the same six fields, and the first two also
 * cover the unknown-field bytes.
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

public final class AppEditSensorTimeTask extends Message<AppEditSensorTimeTask, AppEditSensorTimeTask.Builder> {
  /**
   * Every instance hands this one adapter to the Message superclass, which uses it when the
   * message is encoded.
   */
  public static final ProtoAdapter<AppEditSensorTimeTask> ADAPTER = new ProtoAdapter_AppEditSensorTimeTask();

  private static final long serialVersionUID = 0L;

  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_USERID = "";

  public static final String DEFAULT_SENSOR_ID = "";

  public static final String DEFAULT_ERRDESC = "";

  /**
   * Tags 1 to 4, 9 and 10 are the only known ones; any other tag met while decoding, such as 5 to
   * 8, is kept in the unknown-field bytes instead of being dropped.
   */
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

  @WireField(
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER",
      tag = 9
  )
  public final ErrorCode res;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 10
  )
  public final String ErrDesc;

  public AppEditSensorTimeTask(String clientid, String userid, String sensor_id, SensorTimeTask task, ErrorCode res, String ErrDesc) {
    // Uses empty unknown-field bytes, so a message built this way re-encodes to exactly its six
    // fields.
    this(clientid, userid, sensor_id, task, res, ErrDesc, ByteString.EMPTY);
  }

  public AppEditSensorTimeTask(String clientid, String userid, String sensor_id, SensorTimeTask task, ErrorCode res, String ErrDesc, ByteString unknownFields) {
    // The superclass keeps the adapter and unknown bytes so that encode can append them after the
    // known fields.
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
    // The task reference is shared with the builder, not copied.
    Builder builder = new Builder();
    builder.clientid = clientid;
    builder.userid = userid;
    builder.sensor_id = sensor_id;
    builder.task = task;
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    // Without this step, rebuilding from the builder would silently lose fields carried through
    // from decoding.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AppEditSensorTimeTask)) return false;
    AppEditSensorTimeTask o = (AppEditSensorTimeTask) other;
    // Unknown fields count toward equality, so two messages with the same six fields but different
    // unrecognised bytes are not equal.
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
    // The result is cached in the inherited hashCode field, with 0 meaning not yet computed; a
    // message whose hash really is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the field's hash, with null counting as 0, so field
      // order affects the result.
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
    // Each non-null field adds a leading ", "; null fields are left out entirely.
    if (clientid != null) builder.append(", clientid=").append(clientid);
    if (userid != null) builder.append(", userid=").append(userid);
    if (sensor_id != null) builder.append(", sensor_id=").append(sensor_id);
    if (task != null) builder.append(", task=").append(task);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    // Replacing the first two characters swaps the leading ", " for the type name, so clientid
    // "c1" alone gives "AppEditSensorTimeTask{clientid=c1}" and no fields gives
    // "AppEditSensorTimeTask{}".
    return builder.replace(0, 2, "AppEditSensorTimeTask{").append('}').toString();
  }

  /**
   * Setters store the value and return the same builder for chaining; no field is required before
   * build.
   */
  public static final class Builder extends Message.Builder<AppEditSensorTimeTask, Builder> {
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

    public Builder sensor_id(String sensor_id) {
      this.sensor_id = sensor_id;
      return this;
    }

    public Builder task(SensorTimeTask task) {
      this.task = task;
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
    public AppEditSensorTimeTask build() {
      // The unknown fields collected by addUnknownField or addUnknownFields are passed into the
      // new message.
      return new AppEditSensorTimeTask(clientid, userid, sensor_id, task, res, ErrDesc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AppEditSensorTimeTask extends ProtoAdapter<AppEditSensorTimeTask> {
    ProtoAdapter_AppEditSensorTimeTask() {
      // Length-delimited encoding means that when this message is nested it is written with a
      // length prefix.
      super(FieldEncoding.LENGTH_DELIMITED, AppEditSensorTimeTask.class);
    }

    @Override
    public int encodedSize(AppEditSensorTimeTask value) {
      // Must match encode byte for byte: the same null checks and tags, plus the unknown-field
      // byte count.
      return (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.clientid) : 0)
          + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.userid) : 0)
          + (value.sensor_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.sensor_id) : 0)
          + (value.task != null ? SensorTimeTask.ADAPTER.encodedSizeWithTag(4, value.task) : 0)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(9, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AppEditSensorTimeTask value) throws IOException {
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clientid);
      if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userid);
      if (value.sensor_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.sensor_id);
      if (value.task != null) SensorTimeTask.ADAPTER.encodeWithTag(writer, 4, value.task);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 9, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.ErrDesc);
      // Unknown bytes are written last, after every known field.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AppEditSensorTimeTask decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks where this message ends and must be given back to endMessage after the
      // loop.
      long token = reader.beginMessage();
      // nextTag returns -1 once the message's bytes are used up.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.sensor_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.task(SensorTimeTask.ADAPTER.decode(reader)); break;
          // An enum number with no matching ErrorCode constant leaves res unset and stores the raw
          // number as a varint unknown field under tag 9, so re-encoding keeps it.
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
            // The wire type is read from the stream so that a tag of any type can be consumed and
            // stored raw.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Fields missing from the input remain null in the built message.
      return builder.build();
    }

    @Override
    public AppEditSensorTimeTask redact(AppEditSensorTimeTask value) {
      // The nested task goes through its own adapter's redact; the other fields are copied
      // unchanged and all unknown bytes are dropped.
      Builder builder = value.newBuilder();
      if (builder.task != null) builder.task = SensorTimeTask.ADAPTER.redact(builder.task);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
