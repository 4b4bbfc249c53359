/*
 * An immutable protobuf message carrying a user id, a client id, a nested SensorUpgradeTask, and a
 * result ErrorCode with its description at tags 10 and 11. The nested adapter sizes, writes and
 * reads these five fields and passes any other tag through as an unknown field. Builder gathers
 * values for the constructor, and newBuilder() goes the other way. Tags 4 to 9 have no field here,
 * so values at those numbers end up among the unknown fields.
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

import okio.ByteString;

public final class AddSensorUpgradeTask extends Message<AddSensorUpgradeTask, AddSensorUpgradeTask.Builder> {
  /**
   * The defaults are informational only; the constructor stores nulls as given.
   */
  public static final String DEFAULT_USER_ID = "";

  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_ERRDESC = "";

  private static final long serialVersionUID = 0L;

  /**
   * The nested adapter is the codec shared by every instance through super(ADAPTER, ...).
   */
  public static final ProtoAdapter<AddSensorUpgradeTask> ADAPTER = new ProtoAdapter_AddSensorUpgradeTask();

  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  /**
   * 用户id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_id;

  /**
   * 客户端的id
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String clientid;

  /**
   * 添加的任务信息
   */
  @WireField(
      tag = 3,
      adapter = "com.norvivik.msg.SensorUpgradeTask#ADAPTER"
  )
  public final SensorUpgradeTask task;

  /**
   * 消息的结果
   */
  @WireField(
      tag = 10,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode res;

  /**
   * 消息的错误描述
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ErrDesc;

  public AddSensorUpgradeTask(String user_id, String clientid, SensorUpgradeTask task, ErrorCode res,
      String ErrDesc) {
    // Convenience form for a message with no unknown fields.
    this(user_id, clientid, task, res, ErrDesc, ByteString.EMPTY);
  }

  public AddSensorUpgradeTask(String user_id, String clientid, SensorUpgradeTask task, ErrorCode res,
      String ErrDesc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.user_id = user_id;
    this.clientid = clientid;
    this.task = task;
    this.res = res;
    this.ErrDesc = ErrDesc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user_id = user_id;
    builder.clientid = clientid;
    builder.task = task;
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    // Copying the unknown fields keeps them across a newBuilder().build() round trip.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AddSensorUpgradeTask)) return false;
    AddSensorUpgradeTask o = (AddSensorUpgradeTask) other;
    // Equality compares unknown fields first, then each known field with null-tolerant
    // Internal.equals.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(task, o.task)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc);
  }

  @Override
  public int hashCode() {
    // The hash is computed once and cached, with 0 meaning not yet computed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      // The nested task contributes its own cached message hash, or 0 when absent.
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
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (clientid != null) builder.append(", clientid=").append(clientid);
    if (task != null) builder.append(", task=").append(task);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    // The leading ", " of the first part is replaced by the class name; with no field set the
    // result is "AddSensorUpgradeTask{}".
    return builder.replace(0, 2, "AddSensorUpgradeTask{").append('}').toString();
  }

  private static final class ProtoAdapter_AddSensorUpgradeTask extends ProtoAdapter<AddSensorUpgradeTask> {
    ProtoAdapter_AddSensorUpgradeTask() {
      // The message is length-delimited because it can be embedded as a field of another message.
      super(FieldEncoding.LENGTH_DELIMITED, AddSensorUpgradeTask.class);
    }

    @Override
    public int encodedSize(AddSensorUpgradeTask value) {
      int size = 0;
      // Each present field is counted with its tag and length, mirroring encode exactly so that
      // enclosing length prefixes stay correct.
      if (value.user_id != null) size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id);
      if (value.clientid != null) size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.clientid);
      // The nested task is sized as a tag, a length prefix and its own encodedSize.
      if (value.task != null) size += SensorUpgradeTask.ADAPTER.encodedSizeWithTag(3, value.task);
      // Tag 11 with wire type 2 gives the key (11 << 3) | 2 = 90, which still fits in one byte, so
      // the gap after tag 3 costs no extra size.
      if (value.res != null) size += ErrorCode.ADAPTER.encodedSizeWithTag(10, value.res);
      if (value.ErrDesc != null) size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.ErrDesc);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, AddSensorUpgradeTask value) throws IOException {
      if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.clientid);
      if (value.task != null) SensorUpgradeTask.ADAPTER.encodeWithTag(writer, 3, value.task);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 10, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 11, value.ErrDesc);
      // Unknown bytes are appended after the known fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AddSensorUpgradeTask decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Fields may arrive in any order; the loop ends when nextTag returns -1 at the end of this
      // message.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          // If tag 3 appears more than once, the later task overwrites the earlier one rather than
          // being merged into it.
          case 3: builder.task(SensorUpgradeTask.ADAPTER.decode(reader)); break;
          case 10: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An unrecognized result number is stored as a varint unknown field, so decoding
              // continues and encode re-emits it.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 11: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag, including 4 through 9, is read raw by its wire type and preserved.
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
    public AddSensorUpgradeTask redact(AddSensorUpgradeTask value) {
      Builder builder = value.newBuilder();
      // Only the nested task is redacted, and only when present; the id and description strings
      // are passed through unchanged.
      if (builder.task != null) builder.task = SensorUpgradeTask.ADAPTER.redact(builder.task);
      // Unknown fields are dropped from the redacted copy.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<AddSensorUpgradeTask, Builder> {
    public String user_id;

    public String clientid;

    public SensorUpgradeTask task;

    public ErrorCode res;

    public String ErrDesc;

    /**
     * There is no repeated field, so nothing needs initializing and every field starts null.
     */
    public Builder() {
    }

    /**
     * 用户id
     */
    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    /**
     * 客户端的id
     */
    public Builder clientid(String clientid) {
      this.clientid = clientid;
      return this;
    }

    /**
     * 添加的任务信息
     */
    public Builder task(SensorUpgradeTask task) {
      // The task is stored by reference.
      this.task = task;
      return this;
    }

    /**
     * 消息的结果
     */
    public Builder res(ErrorCode res) {
      this.res = res;
      return this;
    }

    /**
     * 消息的错误描述
     */
    public Builder ErrDesc(String ErrDesc) {
      this.ErrDesc = ErrDesc;
      return this;
    }

    @Override
    public AddSensorUpgradeTask build() {
      // The builder's values and collected unknown fields become an immutable message.
      return new AddSensorUpgradeTask(user_id, clientid, task, res, ErrDesc, super.buildUnknownFields());
    }
  }
}
