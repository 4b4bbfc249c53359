/*
 * Defines an immutable protobuf message that carries a user's address and the result of adding it,
 * with a mutable Builder and a binary ProtoAdapter. Callers set fields on a Builder and call
 * build(), or call newBuilder() on an existing message to copy it with changes. ADAPTER writes the
 * non-null fields in tag order and reads them back through a fresh Builder. Tags the adapter does
 * not recognise are kept as unknown fields. They are compared in equals and hashCode and written
 * back out, so the message round-trips without losing them.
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

public final class UserAddAddress extends Message<UserAddAddress, UserAddAddress.Builder> {
  /**
   * One shared adapter instance serves every message. Each constructor passes it to the
   * superclass, and the WireField annotations of other messages refer to it by the name ADAPTER.
   */
  public static final ProtoAdapter<UserAddAddress> ADAPTER = new ProtoAdapter_UserAddAddress();

  private static final long serialVersionUID = 0L;

  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final Integer DEFAULT_ADDRESS_TYPE = 0;

  public static final String DEFAULT_ADDRESS_ID = "";

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_USERID = "";

  public static final String DEFAULT_ERRDESC = "";

  public static final String DEFAULT_ADDRESS_MOBILE = "";

  public static final String DEFAULT_ADDRESS_ADDR = "";

  /**
   * 地址id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String address_id;

  /**
   * 姓名
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  /**
   * 客户端id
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
   * 移动电话
   */
  @WireField(
      tag = 23,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String address_mobile;

  /**
   * 地址
   */
  @WireField(
      tag = 24,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String address_addr;

  /**
   * 地址详细信息
   */
  @WireField(
      tag = 25,
      adapter = "com.norvivik.msg.AddressInfo#ADAPTER"
  )
  public final AddressInfo address;

  /**
   * Convenience form for building a message by hand: it supplies an empty set of unknown fields
   * and delegates to the full constructor.
   */
  public UserAddAddress(String address_id, String name, String clientid, String userid,
      ErrorCode res, String ErrDesc, Integer address_type, String address_mobile,
      String address_addr, AddressInfo address) {
    this(address_id, name, clientid, userid, res, ErrDesc, address_type, address_mobile, address_addr, address, ByteString.EMPTY);
  }

  /**
   * No field is checked or defaulted here, so any argument may be null, and a null field is simply
   * left out when encoding.
   */
  public UserAddAddress(String address_id, String name, String clientid, String userid,
      ErrorCode res, String ErrDesc, Integer address_type, String address_mobile,
      String address_addr, AddressInfo address, ByteString unknownFields) {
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
   * Copies every field into a new Builder, so changing the builder never touches this immutable
   * message.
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
    // Unknown fields are carried over too, so a message rebuilt from this builder still encodes
    // the data it was decoded with.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Fields are compared with the null-safe Internal.equals, so two messages that both leave a
    // field null still match on it.
    if (other == this) return true;
    if (!(other instanceof UserAddAddress)) return false;
    UserAddAddress o = (UserAddAddress) other;
    // Unknown fields are compared first, so two messages with equal known fields but different
    // unrecognised data are not equal.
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
    // The hash is cached in the inherited hashCode field, and 0 means "not yet computed". A
    // message whose real hash works out to 0 is therefore recomputed on every call, with the same
    // result.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field is folded in by multiplying the running value by 37 and adding the field's
      // hash, with 0 for null. For example, a running value of 1 and a field hash of 5 give 42.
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
    // Each present field is appended with a leading ", " so that the first two characters can be
    // swapped for the type name at the end.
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
    // If only name is "A", the buffer holds ", name=A" and becomes "UserAddAddress{name=A}". If
    // every field is null, the buffer is empty, replace clamps the end index to 0, and the result
    // is "UserAddAddress{}".
    return builder.replace(0, 2, "UserAddAddress{").append('}').toString();
  }

  /**
   * Each setter replaces a field and returns the same builder, so calls can be chained. The fields
   * are also public and may be assigned directly, as redact does.
   */
  public static final class Builder extends Message.Builder<UserAddAddress, Builder> {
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
     * 地址id
     */
    public Builder address_id(String address_id) {
      this.address_id = address_id;
      return this;
    }

    /**
     * 姓名
     */
    public Builder name(String name) {
      this.name = name;
      return this;
    }

    /**
     * 客户端id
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
     * 移动电话
     */
    public Builder address_mobile(String address_mobile) {
      this.address_mobile = address_mobile;
      return this;
    }

    /**
     * 地址
     */
    public Builder address_addr(String address_addr) {
      this.address_addr = address_addr;
      return this;
    }

    /**
     * 地址详细信息
     */
    public Builder address(AddressInfo address) {
      this.address = address;
      return this;
    }

    @Override
    public UserAddAddress build() {
      // Nothing is checked for presence, so a builder with no fields set still produces a valid
      // message with every field null.
      return new UserAddAddress(address_id, name, clientid, userid, res, ErrDesc, address_type, address_mobile, address_addr, address, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UserAddAddress extends ProtoAdapter<UserAddAddress> {
    ProtoAdapter_UserAddAddress() {
      // Messages are written length-delimited, which is how a message is embedded as a field of
      // another message.
      super(FieldEncoding.LENGTH_DELIMITED, UserAddAddress.class);
    }

    @Override
    public int encodedSize(UserAddAddress value) {
      // This sum must equal the number of bytes that encode writes, because writers size nested
      // messages with it. For example, a tag 1 string "ab" counts 1 key byte, 1 length byte and 2
      // data bytes, which is 4. Tag 22 and above need a 2-byte key, since (22 << 3) is 176, which
      // exceeds the 127 that fits in one varint byte.
      return (value.address_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.address_id) : 0)
          + (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.name) : 0)
          + (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.clientid) : 0)
          + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.userid) : 0)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(5, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.ErrDesc) : 0)
          + (value.address_type != null ? ProtoAdapter.INT32.encodedSizeWithTag(22, value.address_type) : 0)
          + (value.address_mobile != null ? ProtoAdapter.STRING.encodedSizeWithTag(23, value.address_mobile) : 0)
          + (value.address_addr != null ? ProtoAdapter.STRING.encodedSizeWithTag(24, value.address_addr) : 0)
          + (value.address != null ? AddressInfo.ADAPTER.encodedSizeWithTag(25, value.address) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserAddAddress value) throws IOException {
      // Fields are written in ascending tag order, and null fields are skipped entirely.
      if (value.address_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.address_id);
      if (value.name != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.clientid);
      if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.userid);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 5, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.ErrDesc);
      if (value.address_type != null) ProtoAdapter.INT32.encodeWithTag(writer, 22, value.address_type);
      if (value.address_mobile != null) ProtoAdapter.STRING.encodeWithTag(writer, 23, value.address_mobile);
      if (value.address_addr != null) ProtoAdapter.STRING.encodeWithTag(writer, 24, value.address_addr);
      if (value.address != null) AddressInfo.ADAPTER.encodeWithTag(writer, 25, value.address);
      // Unrecognised fields captured during decoding are appended raw after the known fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserAddAddress decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessage. nextTag returns -1 once
      // this message's bytes are used up.
      long token = reader.beginMessage();
      // If a tag appears more than once, its setter runs again and the later value replaces the
      // earlier one, including for the nested address.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.address_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
          case 5: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          case 22: builder.address_type(ProtoAdapter.INT32.decode(reader)); break;
          case 23: builder.address_mobile(ProtoAdapter.STRING.decode(reader)); break;
          case 24: builder.address_addr(ProtoAdapter.STRING.decode(reader)); break;
          case 25: builder.address(AddressInfo.ADAPTER.decode(reader)); break;
          default: {
            // Any other tag is read raw according to its wire encoding and stored with that
            // encoding, so it can be written back unchanged.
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
    public UserAddAddress redact(UserAddAddress value) {
      // Only the nested address is passed through its own adapter's redact. The string, number and
      // enum fields are copied as they are.
      Builder builder = value.newBuilder();
      if (builder.address != null) builder.address = AddressInfo.ADAPTER.redact(builder.address);
      // Unknown fields are dropped because their contents cannot be inspected for redaction.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
