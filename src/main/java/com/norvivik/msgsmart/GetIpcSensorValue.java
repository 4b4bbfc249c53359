/*
 * Models one protobuf message on the Wire runtime whose fields are identifier strings, begin and
 * end time strings, a record count, a repeated list of IpcSensorData entries, an ErrorCode and an
 * error description. Instances are immutable: a mutable Builder gathers field values, and build()
 * passes them, with any unknown-field bytes, to the full constructor. The private adapter writes
 * each non-null field under its tag and then the saved unknown bytes. It reads a stream back into
 * a fresh Builder, keeping tags it does not know so that re-encoding does not lose them.
 * newBuilder() turns a message back into a Builder for edits, and redact() uses that path to strip
 * unknown fields.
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

/** IPC的传感器状态值 */
public final class GetIpcSensorValue extends Message<GetIpcSensorValue, GetIpcSensorValue.Builder> {
  /**
   * Single adapter handed to Message in the constructor; encoding, decoding, sizing and redaction
   * for this type all go through it.
   */
  public static final ProtoAdapter<GetIpcSensorValue> ADAPTER = new ProtoAdapter_GetIpcSensorValue();

  private static final long serialVersionUID = 0L;

  /**
   * Neither decode nor build applies these defaults, so a field missing from the wire stays null
   * in the message and a reader that wants the default must substitute it itself.
   */
  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_USERID = "";

  public static final String DEFAULT_SENSOR_ID = "";

  public static final String DEFAULT_IPC_ID = "";

  public static final String DEFAULT_BEGIN_TIME = "";

  public static final String DEFAULT_END_TIME = "";

  public static final Integer DEFAULT_QUERY_RECORDS = 0;

  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERRDESC = "";

  /**
   * 请求唯一标识
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String clientid;

  /**
   * 用户id
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String userid;

  /**
   * 传感器id
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sensor_id;

  /**
   * IPC-id
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ipc_id;

  /**
   * 一个或者多个传感器的状态值
   */
  @WireField(
      tag = 5,
      adapter = "com.norvivik.msgsmart.IpcSensorData#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<IpcSensorData> sensor_value;

  /**
   * 查询历史记录的开始时间
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String begin_time;

  /**
   * 查询历史记录的结束时间
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String end_time;

  /**
   * 查询传感器历史记录的数量
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer query_records;

  /**
   * res 错误码
   */
  @WireField(
      tag = 11,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode res;

  /**
   * 错误描述
   */
  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ErrDesc;

  public GetIpcSensorValue(String clientid, String userid, String sensor_id, String ipc_id,
      List<IpcSensorData> sensor_value, String begin_time, String end_time,
      Integer query_records, ErrorCode res, String ErrDesc) {
    // Passes ByteString.EMPTY, so a message made this way carries no unknown fields.
    this(clientid, userid, sensor_id, ipc_id, sensor_value, begin_time, end_time, query_records, res, ErrDesc, ByteString.EMPTY);
  }

  public GetIpcSensorValue(String clientid, String userid, String sensor_id, String ipc_id,
      List<IpcSensorData> sensor_value, String begin_time, String end_time,
      Integer query_records, ErrorCode res, String ErrDesc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.clientid = clientid;
    this.userid = userid;
    this.sensor_id = sensor_id;
    this.ipc_id = ipc_id;
    // Only the list goes through immutableCopyOf, so it cannot be changed through this message;
    // equals, hashCode and toString call methods on sensor_value without a null test, relying on
    // it being set here.
    this.sensor_value = Internal.immutableCopyOf("sensor_value", sensor_value);
    this.begin_time = begin_time;
    this.end_time = end_time;
    this.query_records = query_records;
    this.res = res;
    this.ErrDesc = ErrDesc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.clientid = clientid;
    builder.userid = userid;
    builder.sensor_id = sensor_id;
    builder.ipc_id = ipc_id;
    // The builder gets its own mutable list from copyOf, so adding entries to builder.sensor_value
    // leaves this message's list as it was.
    builder.sensor_value = Internal.copyOf("sensor_value", sensor_value);
    builder.begin_time = begin_time;
    builder.end_time = end_time;
    builder.query_records = query_records;
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    // Unknown fields carry over, so a decoded message edited through the builder still re-encodes
    // tags this class does not recognise.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetIpcSensorValue)) return false;
    GetIpcSensorValue o = (GetIpcSensorValue) other;
    // Unknown-field bytes take part in equality: two messages with the same known fields but
    // different unknown bytes compare unequal. Internal.equals is used for the nullable fields so
    // that two nulls match.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(userid, o.userid)
        && Internal.equals(sensor_id, o.sensor_id)
        && Internal.equals(ipc_id, o.ipc_id)
        && sensor_value.equals(o.sensor_value)
        && Internal.equals(begin_time, o.begin_time)
        && Internal.equals(end_time, o.end_time)
        && Internal.equals(query_records, o.query_records)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc);
  }

  @Override
  public int hashCode() {
    // hashCode is the cache field inherited from Message, and 0 means not yet computed, so a
    // message whose hash really works out to 0 is recomputed on every call. Each step multiplies
    // by 37 and adds the next field's hash, counting null as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (userid != null ? userid.hashCode() : 0);
      result = result * 37 + (sensor_id != null ? sensor_id.hashCode() : 0);
      result = result * 37 + (ipc_id != null ? ipc_id.hashCode() : 0);
      result = result * 37 + sensor_value.hashCode();
      result = result * 37 + (begin_time != null ? begin_time.hashCode() : 0);
      result = result * 37 + (end_time != null ? end_time.hashCode() : 0);
      result = result * 37 + (query_records != null ? query_records.hashCode() : 0);
      result = result * 37 + (res != null ? res.hashCode() : 0);
      result = result * 37 + (ErrDesc != null ? ErrDesc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every present field adds a part that begins with ", ", and empty fields are left out
    // entirely.
    if (clientid != null) builder.append(", clientid=").append(clientid);
    if (userid != null) builder.append(", userid=").append(userid);
    if (sensor_id != null) builder.append(", sensor_id=").append(sensor_id);
    if (ipc_id != null) builder.append(", ipc_id=").append(ipc_id);
    if (!sensor_value.isEmpty()) builder.append(", sensor_value=").append(sensor_value);
    if (begin_time != null) builder.append(", begin_time=").append(begin_time);
    if (end_time != null) builder.append(", end_time=").append(end_time);
    if (query_records != null) builder.append(", query_records=").append(query_records);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    // replace(0, 2, ...) swaps the first ", " for the class name and brace. With every field null
    // and an empty list the buffer is empty, replace clamps the end to length 0, and the result is
    // "GetIpcSensorValue{}".
    return builder.replace(0, 2, "GetIpcSensorValue{").append('}').toString();
  }

  private static final class ProtoAdapter_GetIpcSensorValue extends ProtoAdapter<GetIpcSensorValue> {
    ProtoAdapter_GetIpcSensorValue() {
      // LENGTH_DELIMITED because a message nested in another is written as a length-prefixed byte
      // field.
      super(FieldEncoding.LENGTH_DELIMITED, GetIpcSensorValue.class);
    }

    @Override
    public int encodedSize(GetIpcSensorValue value) {
      // Must count exactly the fields encode writes, under the same null tests, or the length
      // prefix of any enclosing message is wrong. Example: clientid "ab" costs one tag byte, one
      // length byte and two data bytes, 4 in total.
      return (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.clientid) : 0)
          + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.userid) : 0)
          + (value.sensor_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.sensor_id) : 0)
          + (value.ipc_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.ipc_id) : 0)
          + IpcSensorData.ADAPTER.asRepeated().encodedSizeWithTag(5, value.sensor_value)
          + (value.begin_time != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.begin_time) : 0)
          + (value.end_time != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.end_time) : 0)
          + (value.query_records != null ? ProtoAdapter.INT32.encodedSizeWithTag(8, value.query_records) : 0)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(11, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(12, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetIpcSensorValue value) throws IOException {
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clientid);
      if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userid);
      if (value.sensor_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.sensor_id);
      if (value.ipc_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.ipc_id);
      // No null test because the list is always set; an empty list writes nothing, and each
      // element goes out as its own tag 5 field.
      IpcSensorData.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.sensor_value);
      if (value.begin_time != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.begin_time);
      if (value.end_time != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.end_time);
      // INT32 is a plain varint, so a negative query_records takes ten bytes on the wire.
      if (value.query_records != null) ProtoAdapter.INT32.encodeWithTag(writer, 8, value.query_records);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 11, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 12, value.ErrDesc);
      // Unknown bytes are written raw after all known fields, so a decode and re-encode keeps
      // them, though their position among the known tags may move.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetIpcSensorValue decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage returns a token that endMessage must get back to close this message's bounds;
      // nextTag yields -1 once they are reached.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.sensor_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.ipc_id(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag 5 occurrence appends to the list the Builder constructor created, so entries
          // keep their wire order.
          case 5: builder.sensor_value.add(IpcSensorData.ADAPTER.decode(reader)); break;
          case 6: builder.begin_time(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.end_time(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.query_records(ProtoAdapter.INT32.decode(reader)); break;
          // An ErrorCode number with no matching constant does not fail the decode: res stays null
          // and the raw number is kept as a VARINT unknown field under tag 11, so it is written
          // back out on re-encode.
          case 11: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 12: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read raw according to its wire encoding and stored, so encode can
            // emit it again unchanged.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // A single-valued tag seen twice, such as two tag 1 entries, leaves the last value, since
      // each setter overwrites the earlier one.
      return builder.build();
    }

    @Override
    public GetIpcSensorValue redact(GetIpcSensorValue value) {
      // Every scalar field is kept as is; only each IpcSensorData element is redacted by its own
      // adapter, and all unknown fields are dropped.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.sensor_value, IpcSensorData.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Fields are public and build() validates nothing, so any mix of values, all null included,
   * builds a message.
   */
  public static final class Builder extends Message.Builder<GetIpcSensorValue, Builder> {
    public String clientid;

    public String userid;

    public String sensor_id;

    public String ipc_id;

    public List<IpcSensorData> sensor_value;

    public String begin_time;

    public String end_time;

    public Integer query_records;

    public ErrorCode res;

    public String ErrDesc;

    public Builder() {
      // Starting with an empty mutable list lets decode append to it directly and gives build a
      // list even when no entries were set.
      sensor_value = Internal.newMutableList();
    }

    /**
     * 请求唯一标识
     */
    public Builder clientid(String clientid) {
      this.clientid = clientid;
      return this;
    }

    /**
     * 用户id
     */
    public Builder userid(String userid) {
      this.userid = userid;
      return this;
    }

    /**
     * 传感器id
     */
    public Builder sensor_id(String sensor_id) {
      this.sensor_id = sensor_id;
      return this;
    }

    /**
     * IPC-id
     */
    public Builder ipc_id(String ipc_id) {
      this.ipc_id = ipc_id;
      return this;
    }

    /**
     * 一个或者多个传感器的状态值
     */
    public Builder sensor_value(List<IpcSensorData> sensor_value) {
      // A list containing a null element is rejected here. The list object itself is stored, so
      // changes the caller makes to it before build() still reach the message.
      Internal.checkElementsNotNull(sensor_value);
      this.sensor_value = sensor_value;
      return this;
    }

    /**
     * 查询历史记录的开始时间
     */
    public Builder begin_time(String begin_time) {
      this.begin_time = begin_time;
      return this;
    }

    /**
     * 查询历史记录的结束时间
     */
    public Builder end_time(String end_time) {
      this.end_time = end_time;
      return this;
    }

    /**
     * 查询传感器历史记录的数量
     */
    public Builder query_records(Integer query_records) {
      this.query_records = query_records;
      return this;
    }

    /**
     * res 错误码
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
    public GetIpcSensorValue build() {
      // buildUnknownFields gathers the bytes added through addUnknownField during decode or
      // addUnknownFields in newBuilder.
      return new GetIpcSensorValue(clientid, userid, sensor_id, ipc_id, sensor_value, begin_time, end_time, query_records, res, ErrDesc, super.buildUnknownFields());
    }
  }
}
