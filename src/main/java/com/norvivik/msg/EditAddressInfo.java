/*
 * Carries an address change: user and terminal identifiers, an AddressInfo, an ErrorCode result
 * and an error text, as optional protobuf fields with tags 1 to 5. Instances are immutable.
 * Builder collects the values, and newBuilder copies an instance back into a Builder. ADAPTER
 * converts instances to bytes and back. Null fields are left out of the encoding, and fields with
 * tags the decoder does not know are kept as unknownFields and written out again, so they survive
 * a decode and re-encode.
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
 * 修改地址
 */
public final class EditAddressInfo extends Message<EditAddressInfo, EditAddressInfo.Builder> {
  public static final ProtoAdapter<EditAddressInfo> ADAPTER = new ProtoAdapter_EditAddressInfo();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are not applied by the constructors or by Builder; a field missing from
   * the input stays null.
   */
  public static final String DEFAULT_USERID = "";

  public static final String DEFAULT_CLIENTID = "";

  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERRDESC = "";

  /**
   * 用户ID
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String userid;

  /**
   * 终端ID
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String clientid;

  /**
   * 地址信息
   */
  @WireField(
      tag = 3,
      adapter = "com.norvivik.msg.AddressInfo#ADAPTER"
  )
  public final AddressInfo address;

  /**
   * 错误码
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

  public EditAddressInfo(String userid, String clientid, AddressInfo address, ErrorCode res,
      String ErrDesc) {
    this(userid, clientid, address, res, ErrDesc, ByteString.EMPTY);
  }

  public EditAddressInfo(String userid, String clientid, AddressInfo address, ErrorCode res,
      String ErrDesc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.userid = userid;
    this.clientid = clientid;
    this.address = address;
    this.res = res;
    this.ErrDesc = ErrDesc;
  }

  /**
   * Copies every field and the unknown bytes, so newBuilder().build() equals this message.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.userid = userid;
    builder.clientid = clientid;
    builder.address = address;
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof EditAddressInfo)) return false;
    EditAddressInfo o = (EditAddressInfo) other;
    // Unknown bytes take part in equality, so messages with the same five fields but different
    // unknown fields are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(userid, o.userid)
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(address, o.address)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field in Message, where 0 means not computed yet; a message whose real
    // hash is 0 therefore recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (userid != null ? userid.hashCode() : 0);
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (address != null ? address.hashCode() : 0);
      result = result * 37 + (res != null ? res.hashCode() : 0);
      result = result * 37 + (ErrDesc != null ? ErrDesc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (userid != null) builder.append(", userid=").append(userid);
    if (clientid != null) builder.append(", clientid=").append(clientid);
    if (address != null) builder.append(", address=").append(address);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    // Each present field appends ", name=value", and replacing the first two characters swaps the
    // leading ", " for the class name. For example, only userid "u1" gives
    // "EditAddressInfo{userid=u1}". With all fields null the builder is empty, replace clamps to
    // length 0, and the result is "EditAddressInfo{}".
    return builder.replace(0, 2, "EditAddressInfo{").append('}').toString();
  }

  private static final class ProtoAdapter_EditAddressInfo extends ProtoAdapter<EditAddressInfo> {
    ProtoAdapter_EditAddressInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, EditAddressInfo.class);
    }

    @Override
    public int encodedSize(EditAddressInfo value) {
      // Must equal exactly what encode writes, because this size becomes the length prefix when
      // the message is nested. Null fields cost 0 bytes, and unknown fields count at their raw
      // size.
      return (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.userid) : 0)
          + (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.clientid) : 0)
          + (value.address != null ? AddressInfo.ADAPTER.encodedSizeWithTag(3, value.address) : 0)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(4, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, EditAddressInfo value) throws IOException {
      if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.userid);
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.clientid);
      if (value.address != null) AddressInfo.ADAPTER.encodeWithTag(writer, 3, value.address);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 4, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.ErrDesc);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public EditAddressInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bound the read, and nextTag returns -1 at that bound, which
      // ends the loop.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.address(AddressInfo.ADAPTER.decode(reader)); break;
          case 4: {
            try {
              // An ErrorCode number with no constant throws instead of returning. Storing it as a
              // VARINT unknown field keeps it, so re-encoding writes it back under tag 4.
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Other tags are read raw according to their wire encoding and kept, so fields without
            // a member here are not lost.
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
    public EditAddressInfo redact(EditAddressInfo value) {
      // Redacts the nested address through its own adapter and drops unknown fields. The strings
      // and res carry no redaction marker, so they are kept unchanged.
      Builder builder = value.newBuilder();
      if (builder.address != null) builder.address = AddressInfo.ADAPTER.redact(builder.address);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable collector: its public fields can be set directly or through the chained setters, and
   * build accepts whatever is set, nulls included, without checks.
   */
  public static final class Builder extends Message.Builder<EditAddressInfo, Builder> {
    public String userid;

    public String clientid;

    public AddressInfo address;

    public ErrorCode res;

    public String ErrDesc;

    public Builder() {
    }

    /**
     * 用户ID
     */
    public Builder userid(String userid) {
      this.userid = userid;
      return this;
    }

    /**
     * 终端ID
     */
    public Builder clientid(String clientid) {
      this.clientid = clientid;
      return this;
    }

    /**
     * 地址信息
     */
    public Builder address(AddressInfo address) {
      this.address = address;
      return this;
    }

    /**
     * 错误码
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
    public EditAddressInfo build() {
      // Attaches any unknown fields added through addUnknownField, or none if nothing was added.
      return new EditAddressInfo(userid, clientid, address, res, ErrDesc, super.buildUnknownFields());
    }
  }
}
