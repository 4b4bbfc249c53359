/*
 * An immutable Wire protobuf message holding three string ids, an ErrorCode result, an error text,
 * an int32 type and two boolean flags under tags 1 to 6, 8 and 9. Callers fill a Builder and call
 * build(), or use newBuilder() to copy an instance and change it. ADAPTER writes only the non-null
 * fields, and it decodes bytes back through a Builder. Tags it does not recognise, and ErrorCode
 * numbers with no matching constant, are kept as unknown fields and written out again unchanged on
 * the next encode.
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

/**
 * 房屋删除房屋
 */
public final class UserRemoveAddress extends Message<UserRemoveAddress, UserRemoveAddress.Builder> {
  /**
   * Shared codec for this type; the Message base class also receives it through the constructor so
   * that it can encode itself.
   */
  public static final ProtoAdapter<UserRemoveAddress> ADAPTER = new ProtoAdapter_UserRemoveAddress();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ADDRESS_ID = "";

  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_USERID = "";

  /**
   * Like the other DEFAULT_ constants, nothing in this class reads it: a field left unset stays
   * null and is simply not encoded.
   */
  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERRDESC = "";

  public static final Integer DEFAULT_ADDRESS_TYPE = 0;

  public static final Boolean DEFAULT_ISDELETEDATA = false;

  public static final Boolean DEFAULT_ISDELETESENSOR = false;

  /**
   * 房屋id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String address_id;

  /**
   * 客户端uuid
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String clientid;

  /**
   * 手机uuid
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String userid;

  /**
   * 错误代码
   */
  @WireField(
      tag = 4,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode res;

  /**
   * 错误描述
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ErrDesc;

  /**
   * 房屋类型
   */
  @WireField(
     tag = 6,
     adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer address_type;

  /**
   *清除用户数据
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isDeleteData;

  /**
   *恢复出厂设置
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isDeleteSensor;

  /**
   * Convenience constructor for a message with no unknown fields; it delegates with
   * ByteString.EMPTY.
   */
  public UserRemoveAddress(String address_id, String clientid, String userid,
      ErrorCode res, String ErrDesc, Integer address_type,Boolean isDeleteData,Boolean isDeleteSensor) {
    this(address_id, clientid, userid, res, ErrDesc, address_type,isDeleteData,isDeleteSensor,
        ByteString.EMPTY);
  }

  /**
   * Stores each argument as given, with null meaning the field is absent; unknownFields carries
   * raw tag bytes that are appended by encode.
   */
  public UserRemoveAddress(String address_id, String clientid, String userid,
      ErrorCode res, String ErrDesc, Integer address_type,Boolean isDeleteData,Boolean isDeleteSensor,
        ByteString unknownFields) {
    // Passing ADAPTER lets the base class serialise this instance, and unknownFields() returns the
    // bytes handed in here.
    super(ADAPTER, unknownFields);
    this.address_id = address_id;
    this.clientid = clientid;
    this.userid = userid;
    this.res = res;
    this.ErrDesc = ErrDesc;
    this.address_type = address_type;
    this.isDeleteData=isDeleteData;
    this.isDeleteSensor=isDeleteSensor;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.address_id = address_id;
    builder.clientid = clientid;
    builder.userid = userid;
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    builder.address_type = address_type;
    builder.isDeleteData = isDeleteData;
    builder.isDeleteSensor = isDeleteSensor;
    // Copying the unknown fields as well means newBuilder().build() gives an equal message,
    // including any values decode could not map.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserRemoveAddress)) return false;
    UserRemoveAddress o = (UserRemoveAddress) other;
    // Unknown fields count toward equality, so two messages with the same declared fields but
    // different raw extra tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(address_id, o.address_id)
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(userid, o.userid)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc)
        && Internal.equals(address_type, o.address_type)
        && Internal.equals(isDeleteData, o.isDeleteData)
        && Internal.equals(isDeleteSensor, o.isDeleteSensor);
  }

  @Override
  public int hashCode() {
    // hashCode is the cached field from the Message base; zero means not computed yet, so a hash
    // that really is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      // Starts from the unknown-field bytes and folds in each field with multiplier 37, using 0
      // for null, in the same field order as equals.
      result = unknownFields().hashCode();
      result = result * 37 + (address_id != null ? address_id.hashCode() : 0);
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (userid != null ? userid.hashCode() : 0);
      result = result * 37 + (res != null ? res.hashCode() : 0);
      result = result * 37 + (ErrDesc != null ? ErrDesc.hashCode() : 0);
      result = result * 37 + (address_type != null ? address_type.hashCode() : 0);
      result = result * 37 + (isDeleteData != null ? isDeleteData.hashCode() : 0);
      result = result * 37 + (isDeleteSensor != null ? isDeleteSensor.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (address_id != null) builder.append(", address_id=").append(address_id);
    if (clientid != null) builder.append(", clientid=").append(clientid);
    if (userid != null) builder.append(", userid=").append(userid);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    if (address_type != null) builder.append(", address_type=").append(address_type);
    if (isDeleteData != null) builder.append(", isDeleteData=").append(isDeleteData);
    if (isDeleteSensor != null) builder.append(", isDeleteSensor=").append(isDeleteSensor);
    // Each part begins with ", ", and replacing the first two characters turns the leading
    // separator into the prefix. With only address_id "a" set, this gives
    // UserRemoveAddress{address_id=a}. With every field null the buffer is empty, replace clamps
    // its end to length 0, and the result is UserRemoveAddress{}.
    return builder.replace(0, 2, "UserRemoveAddress{").append('}').toString();
  }

  /**
   * A mutable holder whose public fields can be set directly or through the chained setters; each
   * setter returns the same Builder.
   */
  public static final class Builder extends Message.Builder<UserRemoveAddress, Builder> {
    public String address_id;

    public String clientid;

    public String userid;

    public ErrorCode res;

    public String ErrDesc;

    public Integer address_type;
    public Boolean isDeleteData;

    public Boolean isDeleteSensor;

    /**
     * 房屋id
     */
    public Builder address_id(String address_id) {
      this.address_id = address_id;
      return this;
    }

    /**
     * 客户端uuid
     */
    public Builder clientid(String clientid) {
      this.clientid = clientid;
      return this;
    }

    /**
     * 手机uuid
     */
    public Builder userid(String userid) {
      this.userid = userid;
      return this;
    }

    /**
     * 错误代码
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

    /**
     * 房屋类型
     */
    public Builder address_type(Integer address_type) {
      this.address_type = address_type;
      return this;
    }
    public Builder isDeleteData(Boolean isDeleteData) {
      this.isDeleteData = isDeleteData;
      return this;
    }
    public Builder isDeleteSensor(Boolean isDeleteSensor) {
      this.isDeleteSensor = isDeleteSensor;
      return this;
    }

    /**
     * Hands the current field values, plus any unknown fields added during decode, to the full
     * constructor; a Builder with nothing set yields a message with every field null.
     */
    @Override
    public UserRemoveAddress build() {
      return new UserRemoveAddress(address_id, clientid, userid, res, ErrDesc, address_type,isDeleteData,isDeleteSensor,
          super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UserRemoveAddress extends ProtoAdapter<UserRemoveAddress> {
    ProtoAdapter_UserRemoveAddress() {
      // LENGTH_DELIMITED is the wire type used when this message is nested as a field of another
      // message.
      super(FieldEncoding.LENGTH_DELIMITED, UserRemoveAddress.class);
    }

    /**
     * Must match encode exactly, with the same null checks and tags, because writers size the
     * buffer from this sum before encoding.
     */
    @Override
    public int encodedSize(UserRemoveAddress value) {
      return (value.address_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.address_id) : 0)
          + (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.clientid) : 0)
          + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.userid) : 0)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(4, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.ErrDesc) : 0)
          + (value.address_type != null ? ProtoAdapter.INT32.encodedSizeWithTag(6, value.address_type) : 0)
          +(value.isDeleteData != null ? ProtoAdapter.BOOL.encodedSizeWithTag(8, value.isDeleteData) : 0)
          +(value.isDeleteSensor != null ? ProtoAdapter.BOOL.encodedSizeWithTag(9, value.isDeleteSensor) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserRemoveAddress value) throws IOException {
      if (value.address_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.address_id);
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.clientid);
      if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.userid);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 4, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.ErrDesc);
      if (value.address_type != null) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.address_type);
      if (value.isDeleteData != null) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.isDeleteData);
      if (value.isDeleteSensor != null) ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.isDeleteSensor);
      // Raw unknown bytes go after the known fields, so a decode then encode round trip keeps
      // values this class does not model.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserRemoveAddress decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token pairs this beginMessage with endMessage below, which closes the message at its
      // length boundary.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A repeated tag overwrites the earlier value
      // through the builder setter, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.address_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
          // An enum number with no ErrorCode constant is not dropped: res stays null, and the raw
          // number is kept as an unknown varint under tag 4. Encode then writes it back out from
          // the unknown fields.
          case 4: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.address_type(ProtoAdapter.INT32.decode(reader)); break;
          case 8: builder.isDeleteData(ProtoAdapter.BOOL.decode(reader)); break;
          case 9: builder.isDeleteSensor(ProtoAdapter.BOOL.decode(reader)); break;
          // Any other tag is read with the raw adapter for its wire encoding and stored in the
          // builder's unknown fields without being interpreted.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must run after the loop; otherwise the reader is left positioned inside this message's
      // bounds.
      reader.endMessage(token);
      return builder.build();
    }

    /**
     * Redaction only drops unknown fields; every declared field is copied through newBuilder and
     * kept unchanged.
     */
    @Override
    public UserRemoveAddress redact(UserRemoveAddress value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
