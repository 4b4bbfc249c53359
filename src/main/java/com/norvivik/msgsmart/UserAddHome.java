/*
 * Holds one immutable address record with request fields, a result code and an error text, and
 * converts it to and from the protobuf wire format. Instances come from the public constructors or
 * from Builder, whose build() passes every field plus the collected unknown fields to the full
 * constructor. ProtoAdapter_UserAddHome is the codec: decode fills a fresh Builder tag by tag,
 * encode and encodedSize walk the same non-null fields in ascending tag order, and redact works on
 * a copy made by newBuilder. Any field may be null, meaning absent, and an absent field is written
 * as nothing.
 */
package com.norvivik.msgsmart;

import com.norvivik.msg.AddressInfo;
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

public final class UserAddHome extends Message<UserAddHome, UserAddHome.Builder> {
  /**
   * Single codec instance; the constructor passes it to the Message superclass, and static field
   * order makes sure it exists before any instance is built.
   */
  public static final ProtoAdapter<UserAddHome> ADAPTER = new ProtoAdapter_UserAddHome();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are not applied by the constructor or by decode: a field missing from
   * the input stays null, and readers must fall back to these values themselves.
   */
  public static final String DEFAULT_ADDRESS_ID = "";

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_USERID = "";

  /**
   * An enum number on the wire that ErrorCode does not define does not turn into this value;
   * decode keeps it as an unknown field and leaves res null.
   */
  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERRDESC = "";

  public static final Integer DEFAULT_ADDRESS_TYPE = 0;

  public static final String DEFAULT_ADDRESS_MOBILE = "";

  public static final String DEFAULT_ADDRESS_ADDR = "";

  /**
   * 地址ID
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String address_id;

  /**
   * 地址的名(昵称：如:我家、单位)
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  /**
   * 客户id
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String clientid;

  /**
   * 操作人
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String userid;

  /**
   * 执行结果
   */
  @WireField(
      tag = 5,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode res;

  /**
   * 错误描述
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ErrDesc;

  /**
   * 地址类型
   */
  @WireField(
      tag = 22,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer address_type;

  /**
   * 地址相关电话号码
   */
  @WireField(
      tag = 23,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String address_mobile;

  /**
   * 地址相关描述
   */
  @WireField(
      tag = 24,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String address_addr;

  /**
   * 地址信息(没有可为null)
   */
  @WireField(
      tag = 25,
      adapter = "com.norvivik.msg.AddressInfo#ADAPTER"
  )
  public final AddressInfo address;

  public UserAddHome(String address_id, String name, String clientid, String userid, ErrorCode res,
      String ErrDesc, Integer address_type, String address_mobile, String address_addr,
      AddressInfo address) {
    this(address_id, name, clientid, userid, res, ErrDesc, address_type, address_mobile, address_addr, address, ByteString.EMPTY);
  }

  public UserAddHome(String address_id, String name, String clientid, String userid, ErrorCode res,
      String ErrDesc, Integer address_type, String address_mobile, String address_addr,
      AddressInfo address, ByteString unknownFields) {
    // The superclass keeps the adapter and the unknown-field bytes for serialization and
    // unknownFields(); the fields below are stored as given, without null checks or defaults.
    super(ADAPTER, unknownFields);
    this.address_id = address_id;
    this.name = name;
    this.clientid = clientid;
    this.userid = userid;
    this.res = res;
    this.ErrDesc = ErrDesc;
    this.address_type = address_type;
    this.address_mobile = address_mobile;
    this.address_addr = address_addr;
    this.address = address;
  }

  /**
   * Copies every field and the unknown fields into a new Builder, so edits to the builder produce
   * a new message and leave this one as it is.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.address_id = address_id;
    builder.name = name;
    builder.clientid = clientid;
    builder.userid = userid;
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    builder.address_type = address_type;
    builder.address_mobile = address_mobile;
    builder.address_addr = address_addr;
    builder.address = address;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserAddHome)) return false;
    UserAddHome o = (UserAddHome) other;
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different unrecognised data are not equal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(address_id, o.address_id)
        && Internal.equals(name, o.name)
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(userid, o.userid)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc)
        && Internal.equals(address_type, o.address_type)
        && Internal.equals(address_mobile, o.address_mobile)
        && Internal.equals(address_addr, o.address_addr)
        && Internal.equals(address, o.address);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache in the Message superclass where 0 means not yet computed; a message
    // whose real hash works out to 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, with 0 for null; if the
      // unknown-fields hash were 1 and address_id's hash 5, result would be 1*37+5 = 42 before
      // name is mixed in.
      result = result * 37 + (address_id != null ? address_id.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (userid != null ? userid.hashCode() : 0);
      result = result * 37 + (res != null ? res.hashCode() : 0);
      result = result * 37 + (ErrDesc != null ? ErrDesc.hashCode() : 0);
      result = result * 37 + (address_type != null ? address_type.hashCode() : 0);
      result = result * 37 + (address_mobile != null ? address_mobile.hashCode() : 0);
      result = result * 37 + (address_addr != null ? address_addr.hashCode() : 0);
      result = result * 37 + (address != null ? address.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is appended with a leading ", " and the final replace swaps those first
    // two characters for the class name: with only name="a", ", name=a" becomes
    // "UserAddHome{name=a}", and with no fields the empty builder becomes "UserAddHome{}".
    StringBuilder builder = new StringBuilder();
    if (address_id != null) builder.append(", address_id=").append(address_id);
    if (name != null) builder.append(", name=").append(name);
    if (clientid != null) builder.append(", clientid=").append(clientid);
    if (userid != null) builder.append(", userid=").append(userid);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    if (address_type != null) builder.append(", address_type=").append(address_type);
    if (address_mobile != null) builder.append(", address_mobile=").append(address_mobile);
    if (address_addr != null) builder.append(", address_addr=").append(address_addr);
    if (address != null) builder.append(", address=").append(address);
    return builder.replace(0, 2, "UserAddHome{").append('}').toString();
  }

  private static final class ProtoAdapter_UserAddHome extends ProtoAdapter<UserAddHome> {
    ProtoAdapter_UserAddHome() {
      // LENGTH_DELIMITED because the message travels as a length-prefixed block when embedded in
      // another message.
      super(FieldEncoding.LENGTH_DELIMITED, UserAddHome.class);
    }

    @Override
    public int encodedSize(UserAddHome value) {
      // Must agree with encode, with the same fields, tags and null skipping, or a parent writing
      // the length prefix records the wrong size; unknown fields count at their stored byte
      // length.
      return (value.address_id != null ? STRING.encodedSizeWithTag(1, value.address_id) : 0)
          + (value.name != null ? STRING.encodedSizeWithTag(2, value.name) : 0)
          + (value.clientid != null ? STRING.encodedSizeWithTag(3, value.clientid) : 0)
          + (value.userid != null ? STRING.encodedSizeWithTag(4, value.userid) : 0)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(5, value.res) : 0)
          + (value.ErrDesc != null ? STRING.encodedSizeWithTag(6, value.ErrDesc) : 0)
          + (value.address_type != null ? INT32.encodedSizeWithTag(22, value.address_type) : 0)
          + (value.address_mobile != null ? STRING.encodedSizeWithTag(23, value.address_mobile) : 0)
          + (value.address_addr != null ? STRING.encodedSizeWithTag(24, value.address_addr) : 0)
          + (value.address != null ? AddressInfo.ADAPTER.encodedSizeWithTag(25, value.address) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserAddHome value) throws IOException {
      // Fields are written in ascending tag order, skipping nulls; an empty string is not null, so
      // it is still written with its tag.
      if (value.address_id != null) STRING.encodeWithTag(writer, 1, value.address_id);
      if (value.name != null) STRING.encodeWithTag(writer, 2, value.name);
      if (value.clientid != null) STRING.encodeWithTag(writer, 3, value.clientid);
      if (value.userid != null) STRING.encodeWithTag(writer, 4, value.userid);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 5, value.res);
      if (value.ErrDesc != null) STRING.encodeWithTag(writer, 6, value.ErrDesc);
      if (value.address_type != null) INT32.encodeWithTag(writer, 22, value.address_type);
      if (value.address_mobile != null) STRING.encodeWithTag(writer, 23, value.address_mobile);
      if (value.address_addr != null) STRING.encodeWithTag(writer, 24, value.address_addr);
      if (value.address != null) AddressInfo.ADAPTER.encodeWithTag(writer, 25, value.address);
      // The raw bytes captured at decode are written back, so data under tags this class does not
      // know survives a decode and re-encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserAddHome decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage is what endMessage needs to close this message's scope;
      // nextTag returns -1 once the end of the message is reached.
      long token = reader.beginMessage();
      // A tag that appears twice replaces the earlier value because each setter overwrites; the
      // address message on tag 25 is also replaced, not merged.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.address_id(STRING.decode(reader)); break;
          case 2: builder.name(STRING.decode(reader)); break;
          case 3: builder.clientid(STRING.decode(reader)); break;
          case 4: builder.userid(STRING.decode(reader)); break;
          case 5: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number ErrorCode does not define is stored as a VARINT unknown field under
              // tag 5 instead of failing the decode, so res stays null but the number is written
              // out again on encode.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: builder.ErrDesc(STRING.decode(reader)); break;
          case 22: builder.address_type(INT32.decode(reader)); break;
          case 23: builder.address_mobile(STRING.decode(reader)); break;
          case 24: builder.address_addr(STRING.decode(reader)); break;
          case 25: builder.address(AddressInfo.ADAPTER.decode(reader)); break;
          default: {
            // Any other tag, such as 7 to 21, is read with the raw adapter for its wire type and
            // kept as an unknown field rather than rejected.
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
    public UserAddHome redact(UserAddHome value) {
      // Only the nested address is redacted, through its own adapter; the plain fields are kept
      // and the unknown fields are dropped.
      Builder builder = value.newBuilder();
      if (builder.address != null) builder.address = AddressInfo.ADAPTER.redact(builder.address);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable companion to the message: fields are public and start null, setters return this for
   * chaining, and each build() call makes a new message from the current state.
   */
  public static final class Builder extends Message.Builder<UserAddHome, Builder> {
    public String address_id;

    public String name;

    public String clientid;

    public String userid;

    public ErrorCode res;

    public String ErrDesc;

    public Integer address_type;

    public String address_mobile;

    public String address_addr;

    public AddressInfo address;

    public Builder() {
    }

    /**
     * 地址ID
     */
    public Builder address_id(String address_id) {
      this.address_id = address_id;
      return this;
    }

    /**
     * 地址的名(昵称：如:我家、单位)
     */
    public Builder name(String name) {
      this.name = name;
      return this;
    }

    /**
     * 客户id
     */
    public Builder clientid(String clientid) {
      this.clientid = clientid;
      return this;
    }

    /**
     * 操作人
     */
    public Builder userid(String userid) {
      this.userid = userid;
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

    /**
     * 地址类型
     */
    public Builder address_type(Integer address_type) {
      this.address_type = address_type;
      return this;
    }

    /**
     * 地址相关电话号码
     */
    public Builder address_mobile(String address_mobile) {
      this.address_mobile = address_mobile;
      return this;
    }

    /**
     * 地址相关描述
     */
    public Builder address_addr(String address_addr) {
      this.address_addr = address_addr;
      return this;
    }

    /**
     * 地址信息(没有可为null)
     */
    public Builder address(AddressInfo address) {
      this.address = address;
      return this;
    }

    @Override
    public UserAddHome build() {
      // buildUnknownFields() supplies the bytes gathered by addUnknownField during decode or
      // copied in by newBuilder.
      return new UserAddHome(address_id, name, clientid, userid, res, ErrDesc, address_type, address_mobile, address_addr, address, super.buildUnknownFields());
    }
  }
}
