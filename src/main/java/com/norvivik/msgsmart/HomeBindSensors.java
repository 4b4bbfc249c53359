/*
 * Holds an immutable Wire protobuf message with an IPC id, a nested AppSensorInfo, client, user
 * and room ids, an ErrorCode result and error text. Instances come from the Builder, the
 * constructors or ADAPTER.decode, and ADAPTER.encode writes them out under tags 1 to 5, 8 and 9.
 * Decoding fills a Builder field by field and then calls build. Any tag it does not handle, and
 * any result number ErrorCode cannot map, is kept as unknown-field bytes that encode writes back.
 * equals and hashCode cover those bytes as well as the seven fields.
 */
package com.norvivik.msgsmart;

import com.norvivik.msg.AppSensorInfo;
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
 * 传感器绑定消息
 */
public final class HomeBindSensors extends Message<HomeBindSensors, HomeBindSensors.Builder> {
  /**
   * Single shared codec for this type; both constructors hand it to the Message base, and it
   * sizes, encodes, decodes and redacts instances.
   */
  public static final ProtoAdapter<HomeBindSensors> ADAPTER = new ProtoAdapter_HomeBindSensors();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors, build and decode never substitute these defaults, so a field absent on the
   * wire stays null.
   */
  public static final String DEFAULT_IPC_ID = "";

  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_USERID = "";

  public static final String DEFAULT_ROOMID = "";

  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERRDESC = "";

  /**
   * IPC 唯一标识
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ipc_id;

  /**
   * 绑定的传感器信息
   */
  @WireField(
      tag = 2,
      adapter = "com.norvivik.msg.AppSensorInfo#ADAPTER"
  )
  public final AppSensorInfo sensor;

  /**
   * 客户端
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String clientid;

  /**
   * 用户id
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String userid;

  /**
   * 房间uuid
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String roomid;

  /**
   * 返回结果
   */
  @WireField(
      tag = 8,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode res;

  /**
   * 错误描述
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ErrDesc;

  public HomeBindSensors(String ipc_id, AppSensorInfo sensor, String clientid, String userid,
      String roomid, ErrorCode res, String ErrDesc) {
    this(ipc_id, sensor, clientid, userid, roomid, res, ErrDesc, ByteString.EMPTY);
  }

  /**
   * Used by build; stores each argument as given with no null checks, so any field may be null.
   */
  public HomeBindSensors(String ipc_id, AppSensorInfo sensor, String clientid, String userid,
      String roomid, ErrorCode res, String ErrDesc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ipc_id = ipc_id;
    this.sensor = sensor;
    this.clientid = clientid;
    this.userid = userid;
    this.roomid = roomid;
    this.res = res;
    this.ErrDesc = ErrDesc;
  }

  /**
   * Copies every field and the unknown bytes into a fresh Builder, so edits followed by build
   * produce a new message and leave this one unchanged.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ipc_id = ipc_id;
    builder.sensor = sensor;
    builder.clientid = clientid;
    builder.userid = userid;
    builder.roomid = roomid;
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof HomeBindSensors)) return false;
    HomeBindSensors o = (HomeBindSensors) other;
    // Preserved unknown bytes take part in equality, so equal fields with different unknown data
    // compare unequal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(ipc_id, o.ipc_id)
        && Internal.equals(sensor, o.sensor)
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(userid, o.userid)
        && Internal.equals(roomid, o.roomid)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The inherited hashCode field caches the result, with 0 meaning not yet computed; a hash that
    // truly works out to 0 is just recomputed on each call.
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, with null as 0; e.g. a running
      // value of 2 and an ipc_id hash of 5 give 2*37+5 = 79.
      result = result * 37 + (ipc_id != null ? ipc_id.hashCode() : 0);
      result = result * 37 + (sensor != null ? sensor.hashCode() : 0);
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (userid != null ? userid.hashCode() : 0);
      result = result * 37 + (roomid != null ? roomid.hashCode() : 0);
      result = result * 37 + (res != null ? res.hashCode() : 0);
      result = result * 37 + (ErrDesc != null ? ErrDesc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (ipc_id != null) builder.append(", ipc_id=").append(ipc_id);
    if (sensor != null) builder.append(", sensor=").append(sensor);
    if (clientid != null) builder.append(", clientid=").append(clientid);
    if (userid != null) builder.append(", userid=").append(userid);
    if (roomid != null) builder.append(", roomid=").append(roomid);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    // Swaps the leading ", " of the first printed field for the header; with every field null the
    // buffer is empty, replace clamps its end to 0 and the result is HomeBindSensors{}.
    return builder.replace(0, 2, "HomeBindSensors{").append('}').toString();
  }

  /**
   * Mutable staging object with no validation in build; fields can be set directly or through the
   * chaining setters.
   */
  public static final class Builder extends Message.Builder<HomeBindSensors, Builder> {
    public String ipc_id;

    public AppSensorInfo sensor;

    public String clientid;

    public String userid;

    public String roomid;

    public ErrorCode res;

    public String ErrDesc;

    public Builder() {
    }

    /**
     * IPC 唯一标识
     */
    public Builder ipc_id(String ipc_id) {
      this.ipc_id = ipc_id;
      return this;
    }

    /**
     * 绑定的传感器信息
     */
    public Builder sensor(AppSensorInfo sensor) {
      this.sensor = sensor;
      return this;
    }

    /**
     * 客户端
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
     * 房间uuid
     */
    public Builder roomid(String roomid) {
      this.roomid = roomid;
      return this;
    }

    /**
     * 返回结果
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
    public HomeBindSensors build() {
      return new HomeBindSensors(ipc_id, sensor, clientid, userid, roomid, res, ErrDesc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_HomeBindSensors extends ProtoAdapter<HomeBindSensors> {
    ProtoAdapter_HomeBindSensors() {
      super(FieldEncoding.LENGTH_DELIMITED, HomeBindSensors.class);
    }

    @Override
    public int encodedSize(HomeBindSensors value) {
      // Must match encode exactly: the same null checks and tags, plus the raw unknown bytes
      // encode appends, or a length prefix written by an enclosing message would be wrong.
      return (value.ipc_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.ipc_id) : 0)
          + (value.sensor != null ? AppSensorInfo.ADAPTER.encodedSizeWithTag(2, value.sensor) : 0)
          + (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.clientid) : 0)
          + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.userid) : 0)
          + (value.roomid != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.roomid) : 0)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(8, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, HomeBindSensors value) throws IOException {
      // Null fields are skipped, so an unset field and one absent on the wire look the same;
      // unknown bytes follow the known fields.
      if (value.ipc_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ipc_id);
      if (value.sensor != null) AppSensorInfo.ADAPTER.encodeWithTag(writer, 2, value.sensor);
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.clientid);
      if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.userid);
      if (value.roomid != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.roomid);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 8, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.ErrDesc);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public HomeBindSensors decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage has to go back to endMessage once nextTag returns -1 at the
      // end of this message's bytes.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag calls the setter again and overwrites the earlier value, so the last
          // occurrence wins, the nested sensor included.
          case 1: builder.ipc_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.sensor(AppSensorInfo.ADAPTER.decode(reader)); break;
          case 3: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.roomid(ProtoAdapter.STRING.decode(reader)); break;
          case 8: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A result number with no ErrorCode constant is kept under tag 8 as a VARINT unknown
              // field and does not touch res; e.g. a wire value of 99 re-encodes as tag 8, value
              // 99.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 9: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Tags 6 and 7 and any tag above 9 arrive here; the value is read with the raw adapter
            // for its wire type so encode can write it back.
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
    public HomeBindSensors redact(HomeBindSensors value) {
      Builder builder = value.newBuilder();
      // Only the nested sensor is passed to its own adapter's redact; the strings and res are kept
      // as they are.
      if (builder.sensor != null) builder.sensor = AppSensorInfo.ADAPTER.redact(builder.sensor);
      // The redacted copy drops unknown bytes, so it no longer carries unrecognised data from the
      // wire.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
