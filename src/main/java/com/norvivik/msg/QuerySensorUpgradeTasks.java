/*
 * Represents a protobuf message that pairs user, client and ipc ids with a list of
 * SensorUpgradeTask entries, plus an ErrorCode result and an error text. The message is immutable
 * and built through the nested Builder. The private adapter behind ADAPTER sizes, writes and reads
 * the fields by tag. Tags 1–4 hold the request data and tags 10–11 hold the result, so tags 5–9
 * are not used by this class; if they arrive, they are kept as unknown fields.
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

public final class QuerySensorUpgradeTasks extends Message<QuerySensorUpgradeTasks, QuerySensorUpgradeTasks.Builder> {
  public static final ProtoAdapter<QuerySensorUpgradeTasks> ADAPTER = new ProtoAdapter_QuerySensorUpgradeTasks();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_USER_ID = "";

  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_IPC_ID = "";

  /**
   * These defaults are not used by the constructor, encode or decode, so unset fields stay null.
   */
  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERRDESC = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String clientid;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ipc_id;

  /**
   * The tag is repeated on the wire, with one occurrence per task; after construction the list is
   * unmodifiable and never null.
   */
  @WireField(
      tag = 4,
      adapter = "com.norvivik.msg.SensorUpgradeTask#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<SensorUpgradeTask> tasks;

  @WireField(
      tag = 10,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode res;

  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ErrDesc;

  public QuerySensorUpgradeTasks(String user_id, String clientid, String ipc_id, List<SensorUpgradeTask> tasks, ErrorCode res, String ErrDesc) {
    this(user_id, clientid, ipc_id, tasks, res, ErrDesc, ByteString.EMPTY);
  }

  public QuerySensorUpgradeTasks(String user_id, String clientid, String ipc_id, List<SensorUpgradeTask> tasks, ErrorCode res, String ErrDesc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.user_id = user_id;
    this.clientid = clientid;
    this.ipc_id = ipc_id;
    // Copying the list cuts any link to the builder's mutable list, so later edits there cannot
    // change this message.
    this.tasks = Internal.immutableCopyOf("tasks", tasks);
    this.res = res;
    this.ErrDesc = ErrDesc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user_id = user_id;
    builder.clientid = clientid;
    builder.ipc_id = ipc_id;
    // The builder gets its own mutable copy, so edits made through it leave this instance
    // unchanged.
    builder.tasks = Internal.copyOf("tasks", tasks);
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof QuerySensorUpgradeTasks)) return false;
    QuerySensorUpgradeTasks o = (QuerySensorUpgradeTasks) other;
    // Unknown field bytes are compared as well, so messages that differ only in unrecognised tags
    // are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(ipc_id, o.ipc_id)
        && tasks.equals(o.tasks)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc);
  }

  @Override
  public int hashCode() {
    // The cached value 0 is treated as "not computed", so the hash is computed once and reused; a
    // true hash of 0 just causes a recompute on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (ipc_id != null ? ipc_id.hashCode() : 0);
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
    // Every piece starts with ", " and the replace at the end turns the first two characters into
    // the class name; for example, ipc_id="x" gives "QuerySensorUpgradeTasks{ipc_id=x}", and no
    // fields gives "QuerySensorUpgradeTasks{}".
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (clientid != null) builder.append(", clientid=").append(clientid);
    if (ipc_id != null) builder.append(", ipc_id=").append(ipc_id);
    if (!tasks.isEmpty()) builder.append(", tasks=").append(tasks);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    return builder.replace(0, 2, "QuerySensorUpgradeTasks{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<QuerySensorUpgradeTasks, Builder> {
    public String user_id;

    public String clientid;

    public String ipc_id;

    public List<SensorUpgradeTask> tasks;

    public ErrorCode res;

    public String ErrDesc;

    public Builder() {
      // Starting with an empty mutable list lets decode append tasks as they arrive.
      tasks = Internal.newMutableList();
    }

    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    public Builder clientid(String clientid) {
      this.clientid = clientid;
      return this;
    }

    public Builder ipc_id(String ipc_id) {
      this.ipc_id = ipc_id;
      return this;
    }

    /**
     * Elements are checked for null, but the list is kept by reference until build() copies it.
     */
    public Builder tasks(List<SensorUpgradeTask> tasks) {
      Internal.checkElementsNotNull(tasks);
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
    public QuerySensorUpgradeTasks build() {
      return new QuerySensorUpgradeTasks(user_id, clientid, ipc_id, tasks, res, ErrDesc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_QuerySensorUpgradeTasks extends ProtoAdapter<QuerySensorUpgradeTasks> {
    ProtoAdapter_QuerySensorUpgradeTasks() {
      super(FieldEncoding.LENGTH_DELIMITED, QuerySensorUpgradeTasks.class);
    }

    @Override
    public int encodedSize(QuerySensorUpgradeTasks value) {
      // This sum must agree byte for byte with encode, including the gap in tags between 4 and 10.
      // An empty tasks list contributes 0, and the unknown bytes are counted at their stored
      // length.
      return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id) : 0)
          + (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.clientid) : 0)
          + (value.ipc_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.ipc_id) : 0)
          + SensorUpgradeTask.ADAPTER.asRepeated().encodedSizeWithTag(4, value.tasks)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(10, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(11, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, QuerySensorUpgradeTasks value) throws IOException {
      if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.clientid);
      if (value.ipc_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ipc_id);
      // One tagged, length-delimited SensorUpgradeTask is written per element; nothing is written
      // for an empty list.
      SensorUpgradeTask.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.tasks);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 10, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 11, value.ErrDesc);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public QuerySensorUpgradeTasks decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop stops at -1, which marks the end of this message's region set by beginMessage, so
      // trailing bytes of an enclosing message are not consumed.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.ipc_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.tasks.add(SensorUpgradeTask.ADAPTER.decode(reader)); break;
          case 10: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 11: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag, including 5–9, is read with the raw adapter for its wire type and
            // kept in unknown fields.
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
    public QuerySensorUpgradeTasks redact(QuerySensorUpgradeTasks value) {
      Builder builder = value.newBuilder();
      // Each task is redacted through its own adapter, while the id strings, res and ErrDesc pass
      // through unchanged; unknown fields are cleared.
      Internal.redactElements(builder.tasks, SensorUpgradeTask.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
