/*
 * An immutable protobuf message carrying three string identifiers, a repeated list of
 * SensorTimeTask entries, an ErrorCode result and an error text. Instances come from Builder, or
 * from the nested adapter, whose decode fills a Builder tag by tag and then calls build. The
 * adapter writes the declared fields in tag order and then appends any unknown fields kept from
 * decoding, and encodedSize adds up the same parts so the two agree. newBuilder turns a message
 * back into an editable Builder, and redact takes that path to scrub the nested tasks.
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

public final class AppGetSensorTimeTask extends Message<AppGetSensorTimeTask, AppGetSensorTimeTask.Builder> {
  public static final ProtoAdapter<AppGetSensorTimeTask> ADAPTER = new ProtoAdapter_AppGetSensorTimeTask();

  private static final long serialVersionUID = 0L;

  /**
   * None of these DEFAULT_ constants is applied by the constructors, Builder or decode, so a field
   * missing from the input stays null rather than taking the value listed here.
   */
  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_USERID = "";

  public static final String DEFAULT_SENSOR_ID = "";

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
  public final String sensor_id;

  @WireField(
      tag = 4,
      adapter = "com.norvivik.msgsmart.SensorTimeTask#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<SensorTimeTask> tasks;

  /**
   * Tags 5 to 8 are not declared, so decode sends any such field to the unknown fields, and encode
   * writes it back unchanged.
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

  public AppGetSensorTimeTask(String clientid, String userid, String sensor_id,
      List<SensorTimeTask> tasks, ErrorCode res, String ErrDesc) {
    this(clientid, userid, sensor_id, tasks, res, ErrDesc, ByteString.EMPTY);
  }

  public AppGetSensorTimeTask(String clientid, String userid, String sensor_id,
      List<SensorTimeTask> tasks, ErrorCode res, String ErrDesc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.clientid = clientid;
    this.userid = userid;
    this.sensor_id = sensor_id;
    // The list is stored through Internal.immutableCopyOf, so later changes to the caller's list
    // do not reach this message.
    this.tasks = Internal.immutableCopyOf("tasks", tasks);
    this.res = res;
    this.ErrDesc = ErrDesc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.clientid = clientid;
    builder.userid = userid;
    builder.sensor_id = sensor_id;
    // This is a mutable copy, so adding to builder.tasks cannot alter this message's own list. The
    // unknown fields are carried over so that a rebuilt message keeps them.
    builder.tasks = Internal.copyOf("tasks", tasks);
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AppGetSensorTimeTask)) return false;
    AppGetSensorTimeTask o = (AppGetSensorTimeTask) other;
    // Unknown fields take part in equality, so two messages with equal declared fields but
    // different extra bytes are unequal. List.equals also makes the order of tasks matter.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(userid, o.userid)
        && Internal.equals(sensor_id, o.sensor_id)
        && tasks.equals(o.tasks)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Zero marks the cached hash as not yet computed. Each field is folded in by multiplying by
    // 37, and a null field adds 0.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (userid != null ? userid.hashCode() : 0);
      result = result * 37 + (sensor_id != null ? sensor_id.hashCode() : 0);
      result = result * 37 + tasks.hashCode();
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
    if (!tasks.isEmpty()) builder.append(", tasks=").append(tasks);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    // Every appended part starts with ", ", and replace(0, 2, ...) swaps that first prefix for the
    // class name. When all fields are null and tasks is empty, the buffer is empty, replace simply
    // inserts, and the result is AppGetSensorTimeTask{}.
    return builder.replace(0, 2, "AppGetSensorTimeTask{").append('}').toString();
  }

  private static final class ProtoAdapter_AppGetSensorTimeTask extends ProtoAdapter<AppGetSensorTimeTask> {
    ProtoAdapter_AppGetSensorTimeTask() {
      super(FieldEncoding.LENGTH_DELIMITED, AppGetSensorTimeTask.class);
    }

    @Override
    public int encodedSize(AppGetSensorTimeTask value) {
      // This must agree with what encode writes. For example, clientid "ab" costs 4 bytes: one key
      // byte for tag 1, one length byte and two data bytes. An empty tasks list adds 0.
      return (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.clientid) : 0)
          + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.userid) : 0)
          + (value.sensor_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.sensor_id) : 0)
          + SensorTimeTask.ADAPTER.asRepeated().encodedSizeWithTag(4, value.tasks)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(9, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AppGetSensorTimeTask value) throws IOException {
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clientid);
      if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userid);
      if (value.sensor_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.sensor_id);
      SensorTimeTask.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.tasks);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 9, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.ErrDesc);
      // Unknown fields go last, so an unrecognised ErrorCode kept under tag 9 is written after tag
      // 10.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AppGetSensorTimeTask decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the span opened by beginMessage. A repeated scalar tag
      // calls its setter again, so the later value wins, while each tag 4 appends one task.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.sensor_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.tasks.add(SensorTimeTask.ADAPTER.decode(reader)); break;
          case 9: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An ErrorCode number with no matching constant leaves res null and keeps the raw
              // number as a varint under tag 9, so encode passes it on.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 10: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire encoding and kept as an
            // unknown field, not dropped.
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
    public AppGetSensorTimeTask redact(AppGetSensorTimeTask value) {
      Builder builder = value.newBuilder();
      // Redaction only reaches into the nested tasks. The strings and res are kept as they are,
      // while the unknown fields are cleared.
      Internal.redactElements(builder.tasks, SensorTimeTask.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<AppGetSensorTimeTask, Builder> {
    public String clientid;

    public String userid;

    public String sensor_id;

    public List<SensorTimeTask> tasks;

    public ErrorCode res;

    public String ErrDesc;

    public Builder() {
      // The Builder starts with an empty mutable list so that decode can add to tasks directly.
      tasks = Internal.newMutableList();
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

    public Builder tasks(List<SensorTimeTask> tasks) {
      Internal.checkElementsNotNull(tasks);
      // The caller's list is held as is, so changes to it before build still show up. build makes
      // the immutable copy.
      this.tasks = tasks;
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
    public AppGetSensorTimeTask build() {
      return new AppGetSensorTimeTask(clientid, userid, sensor_id, tasks, res, ErrDesc, super.buildUnknownFields());
    }
  }
}
