/*
 * Immutable Wire protobuf message for an app's request to change a device attribute: client, user,
 * ipc and sensor IDs, the new attribute value, a result code and an error description. Instances
 * come from the Builder or from decoding by the nested adapter, and newBuilder copies an instance
 * back into a Builder for changes. Every field is optional and null means absent, so encoding,
 * sizing, equals, hashCode and toString all skip or tolerate nulls. Unrecognised tags read during
 * decode are kept and written out again on encode; only redact drops them.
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

import okio.ByteString;

/**
 * APP -> plugbase 请求服务器修改设备属性
 */
public final class AppSetPlugbaseAttributeValue extends Message<AppSetPlugbaseAttributeValue, AppSetPlugbaseAttributeValue.Builder> {
  /**
   * Shared adapter passed to every instance through the super constructor; it is the entry point
   * for encoding, decoding and redacting this type.
   */
  public static final ProtoAdapter<AppSetPlugbaseAttributeValue> ADAPTER = new ProtoAdapter_AppSetPlugbaseAttributeValue();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_USERID = "";

  public static final String DEFAULT_IPC_ID = "";

  public static final String DEFAULT_SENSOR_ID = "";

  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERRDESC = "";

  /**
   * 客户端ID
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String clientid;

  /**
   * 用户ID，标识用户标识
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String userid;

  /**
   * 需要修改属性的ipc_id
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ipc_id;

  /**
   * 需要修改属性的sensor_id
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sensor_id;

  /**
   * 属性数值
   */
  @WireField(
      tag = 5,
      adapter = "com.norvivik.msg.AttributeValue#ADAPTER"
  )
  public final AttributeValue value;

  /**
   * 受理结果
   */
  @WireField(
      tag = 9,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode res;

  /**
   * 如果出错在此给出错误描述
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ErrDesc;

  /**
   * Builds a message with no preserved unknown fields, using the empty ByteString.
   */
  public AppSetPlugbaseAttributeValue(String clientid, String userid, String ipc_id, String sensor_id, AttributeValue value, ErrorCode res, String ErrDesc) {
    this(clientid, userid, ipc_id, sensor_id, value, res, ErrDesc, ByteString.EMPTY);
  }

  public AppSetPlugbaseAttributeValue(String clientid, String userid, String ipc_id, String sensor_id, AttributeValue value, ErrorCode res, String ErrDesc, ByteString unknownFields) {
    // Message keeps the adapter and the raw unknown-field bytes, which the adapter appends at the
    // end of encode.
    super(ADAPTER, unknownFields);
    this.clientid = clientid;
    this.userid = userid;
    this.ipc_id = ipc_id;
    this.sensor_id = sensor_id;
    this.value = value;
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
    builder.value = value;
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    // Copying unknown fields lets a decode, modify and rebuild cycle still re-emit tags this class
    // does not recognise.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AppSetPlugbaseAttributeValue)) return false;
    AppSetPlugbaseAttributeValue o = (AppSetPlugbaseAttributeValue) other;
    // Unknown fields are part of equality, so two messages with identical known fields but
    // different preserved unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(userid, o.userid)
        && Internal.equals(ipc_id, o.ipc_id)
        && Internal.equals(sensor_id, o.sensor_id)
        && Internal.equals(value, o.value)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field and 0 means not yet computed, so a
    // message whose real hash is 0 is recomputed on each call; caching is valid only because every
    // field is final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field folds in as result * 37 + its hash, with null counting as 0; with only clientid
      // set this is unknownHash * 37^7 + clientidHash * 37^6.
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (userid != null ? userid.hashCode() : 0);
      result = result * 37 + (ipc_id != null ? ipc_id.hashCode() : 0);
      result = result * 37 + (sensor_id != null ? sensor_id.hashCode() : 0);
      result = result * 37 + (value != null ? value.hashCode() : 0);
      result = result * 37 + (res != null ? res.hashCode() : 0);
      result = result * 37 + (ErrDesc != null ? ErrDesc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is appended with a leading ", "; for example, only userid="u1" gives ",
    // userid=u1", which becomes AppSetPlugbaseAttributeValue{userid=u1} after the replace below.
    if (clientid != null) builder.append(", clientid=").append(clientid);
    if (userid != null) builder.append(", userid=").append(userid);
    if (ipc_id != null) builder.append(", ipc_id=").append(ipc_id);
    if (sensor_id != null) builder.append(", sensor_id=").append(sensor_id);
    if (value != null) builder.append(", value=").append(value);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    // Replaces the first two characters with the class prefix; when every field is null the
    // builder is empty, replace clamps its end to length 0, and the result is
    // AppSetPlugbaseAttributeValue{}.
    return builder.replace(0, 2, "AppSetPlugbaseAttributeValue{").append('}').toString();
  }

  /**
   * Mutable builder with public fields and chaining setters; nothing is validated, so any field
   * may stay null.
   */
  public static final class Builder extends Message.Builder<AppSetPlugbaseAttributeValue, Builder> {
    public String clientid;

    public String userid;

    public String ipc_id;

    public String sensor_id;

    public AttributeValue value;

    public ErrorCode res;

    public String ErrDesc;

    public Builder() {
    }

    /**
     * 客户端ID
     */
    public Builder clientid(String clientid) {
      this.clientid = clientid;
      return this;
    }

    /**
     * 用户ID，标识用户标识
     */
    public Builder userid(String userid) {
      this.userid = userid;
      return this;
    }

    /**
     * 需要修改属性的ipc_id
     */
    public Builder ipc_id(String ipc_id) {
      this.ipc_id = ipc_id;
      return this;
    }

    /**
     * 需要修改属性的sensor_id
     */
    public Builder sensor_id(String sensor_id) {
      this.sensor_id = sensor_id;
      return this;
    }

    /**
     * 属性数值
     */
    public Builder value(AttributeValue value) {
      this.value = value;
      return this;
    }

    /**
     * 受理结果
     */
    public Builder res(ErrorCode res) {
      this.res = res;
      return this;
    }

    /**
     * 如果出错在此给出错误描述
     */
    public Builder ErrDesc(String ErrDesc) {
      this.ErrDesc = ErrDesc;
      return this;
    }

    @Override
    public AppSetPlugbaseAttributeValue build() {
      // Attaches the unknown fields collected through addUnknownField or addUnknownFields.
      return new AppSetPlugbaseAttributeValue(clientid, userid, ipc_id, sensor_id, value, res, ErrDesc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AppSetPlugbaseAttributeValue extends ProtoAdapter<AppSetPlugbaseAttributeValue> {
    ProtoAdapter_AppSetPlugbaseAttributeValue() {
      // Length-delimited because a nested message is written as a length prefix followed by its
      // fields.
      super(FieldEncoding.LENGTH_DELIMITED, AppSetPlugbaseAttributeValue.class);
    }

    @Override
    public int encodedSize(AppSetPlugbaseAttributeValue value) {
      // Must equal exactly the bytes encode writes, so it uses the same null checks and tags;
      // changing one method without the other corrupts the length prefix.
      return (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.clientid) : 0)
          + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.userid) : 0)
          + (value.ipc_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.ipc_id) : 0)
          + (value.sensor_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.sensor_id) : 0)
          + (value.value != null ? AttributeValue.ADAPTER.encodedSizeWithTag(5, value.value) : 0)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(9, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AppSetPlugbaseAttributeValue value) throws IOException {
      // Fields are written in ascending tag order, and the preserved unknown bytes are appended
      // raw after them.
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clientid);
      if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userid);
      if (value.ipc_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ipc_id);
      if (value.sensor_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.sensor_id);
      if (value.value != null) AttributeValue.ADAPTER.encodeWithTag(writer, 5, value.value);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 9, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.ErrDesc);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AppSetPlugbaseAttributeValue decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage is handed to endMessage so the reader restores its limit after
      // this message's bytes.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the message. A repeated tag overwrites the earlier value,
      // so the last one wins, and a tag that never appears leaves its field null rather than the
      // DEFAULT_ constant.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.ipc_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.sensor_id(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.value(AttributeValue.ADAPTER.decode(reader)); break;
          case 9: {
            try {
              // A number missing from ErrorCode throws; it is stored as an unknown varint under
              // tag 9 so re-encoding keeps it, while res stays null.
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 10: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unassigned tags, including 6 to 8 between value and res, are read by their wire type
            // and kept verbatim.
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
    public AppSetPlugbaseAttributeValue redact(AppSetPlugbaseAttributeValue value) {
      // Only the nested attribute value is redacted, through its own adapter; the string fields
      // are copied as they are, since none of them is marked redacted, and the unknown fields are
      // cleared.
      Builder builder = value.newBuilder();
      if (builder.value != null) builder.value = AttributeValue.ADAPTER.redact(builder.value);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
