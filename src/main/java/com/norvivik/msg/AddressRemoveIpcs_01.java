/*
 * Defines an immutable Wire protobuf message that carries an address id, a repeated list of ipc
 * ids, client and user ids, a status code and an error description. Instances come from the
 * constructors, from a Builder, or from ADAPTER decoding bytes, and the decoder fills a Builder
 * before calling build. ADAPTER also measures, encodes and redacts messages. Unrecognised fields
 * and enum numbers are kept as unknown fields so they survive a round trip, and the hash code is
 * cached after its first computation.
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

public final class AddressRemoveIpcs_01 extends Message<AddressRemoveIpcs_01, AddressRemoveIpcs_01.Builder> {
  /**
   * The constructor passes ADAPTER to the superclass, so this field must be initialised before any
   * instance is created.
   */
  public static final ProtoAdapter<AddressRemoveIpcs_01> ADAPTER = new ProtoAdapter_AddressRemoveIpcs_01();

  private static final long serialVersionUID = 0L;

  /**
   * The decoder does not apply these defaults: a field absent from the input stays null in the
   * built message.
   */
  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ADDRESS_ID = "";

  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_USERID = "";

  public static final String DEFAULT_ERRDESC = "";

  //地址id
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String address_id;

  //ipc id 列表
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> ipc_ids;

  //客户端id
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String clientid;

  //用户id
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String userid;

  //状态码
  @WireField(
      tag = 5,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode res;

  //错误描述
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ErrDesc;

  public AddressRemoveIpcs_01(String address_id, List<String> ipc_ids, String clientid, String userid,
      ErrorCode res, String ErrDesc) {
    // Messages built this way carry no unknown fields.
    this(address_id, ipc_ids, clientid, userid, res, ErrDesc, ByteString.EMPTY);
  }

  public AddressRemoveIpcs_01(String address_id, List<String> ipc_ids, String clientid, String userid,
      ErrorCode res, String ErrDesc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.address_id = address_id;
    // The list is stored as an immutable copy, so later edits to the caller's or a builder's list
    // cannot change this message.
    this.ipc_ids = Internal.immutableCopyOf("ipc_ids", ipc_ids);
    this.clientid = clientid;
    this.userid = userid;
    this.res = res;
    this.ErrDesc = ErrDesc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.address_id = address_id;
    // The builder gets its own mutable copy, so adding ids to it leaves this instance unchanged.
    builder.ipc_ids = Internal.copyOf("ipc_ids", ipc_ids);
    builder.clientid = clientid;
    builder.userid = userid;
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    // Unknown fields are carried over so that a rebuilt message still re-encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AddressRemoveIpcs_01)) return false;
    AddressRemoveIpcs_01 o = (AddressRemoveIpcs_01) other;
    // Unknown fields take part in equality, so two messages with identical known fields but
    // different unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(address_id, o.address_id)
        && ipc_ids.equals(o.ipc_ids)
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(userid, o.userid)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc);
  }

  @Override
  public int hashCode() {
    // A cached value of 0 means the hash has not been computed yet; a message whose real hash is 0
    // is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (address_id != null ? address_id.hashCode() : 0);
      result = result * 37 + ipc_ids.hashCode();
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (userid != null ? userid.hashCode() : 0);
      result = result * 37 + (res != null ? res.hashCode() : 0);
      result = result * 37 + (ErrDesc != null ? ErrDesc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (address_id != null) builder.append(", address_id=").append(address_id);
    if (!ipc_ids.isEmpty()) builder.append(", ipc_ids=").append(ipc_ids);
    if (clientid != null) builder.append(", clientid=").append(clientid);
    if (userid != null) builder.append(", userid=").append(userid);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    // Every part starts with ", ", so the first two characters are swapped for the class name;
    // with only userid "u" set the result is "AddressRemoveIpcs_01{userid=u}", and with nothing
    // set it is "AddressRemoveIpcs_01{}".
    return builder.replace(0, 2, "AddressRemoveIpcs_01{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AddressRemoveIpcs_01, Builder> {
    public String address_id;

    public List<String> ipc_ids;

    public String clientid;

    public String userid;

    public ErrorCode res;

    public String ErrDesc;

    public Builder() {
      // The list starts empty and mutable so that decode can append ids to it one at a time.
      ipc_ids = Internal.newMutableList();
    }

    /**
     * 地址id
     */
    public Builder address_id(String address_id) {
      this.address_id = address_id;
      return this;
    }

    /**
     * ipc id 列表
     */
    public Builder ipc_ids(List<String> ipc_ids) {
      // Null elements are rejected here, but the list itself is kept by reference until build
      // copies it.
      Internal.checkElementsNotNull(ipc_ids);
      this.ipc_ids = ipc_ids;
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
     * 状态码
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
    public AddressRemoveIpcs_01 build() {
      // Whatever unknown fields were added to this builder are attached to the new message.
      return new AddressRemoveIpcs_01(address_id, ipc_ids, clientid, userid, res, ErrDesc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AddressRemoveIpcs_01 extends ProtoAdapter<AddressRemoveIpcs_01> {
    ProtoAdapter_AddressRemoveIpcs_01() {
      // Length-delimited is the wire encoding used when this message is nested inside another
      // message.
      super(FieldEncoding.LENGTH_DELIMITED, AddressRemoveIpcs_01.class);
    }

    @Override
    public int encodedSize(AddressRemoveIpcs_01 value) {
      // This sum must match exactly what encode writes. A null field adds 0 bytes, and so does an
      // empty ipc_ids list. For example, address_id "ab" adds 4 bytes: one key byte for tag 1, one
      // length byte and two data bytes.
      return (value.address_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.address_id) : 0)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.ipc_ids)
          + (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.clientid) : 0)
          + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.userid) : 0)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(5, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AddressRemoveIpcs_01 value) throws IOException {
      if (value.address_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.address_id);
      // Each id is written as its own tag 2 field, so an empty list writes nothing.
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.ipc_ids);
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.clientid);
      if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.userid);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 5, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.ErrDesc);
      // Unknown fields are appended after all known fields in their original raw form.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AddressRemoveIpcs_01 decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the end of the message is reached.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.address_id(ProtoAdapter.STRING.decode(reader)); break;
          // Every tag 2 occurrence is appended, so repeated ids keep their wire order and
          // duplicates are kept.
          case 2: builder.ipc_ids.add(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
          case 5: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A number that is not a known ErrorCode leaves res null but is saved as an unknown
              // varint at tag 5, so it is re-encoded unchanged.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // For any other tag, the wire encoding is peeked first so the raw value can be read
            // and kept as an unknown field.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // This call must pair with the token from beginMessage before the builder is turned into a
      // message.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public AddressRemoveIpcs_01 redact(AddressRemoveIpcs_01 value) {
      Builder builder = value.newBuilder();
      // Redaction drops only the unknown fields; no known field is cleared, so every known value
      // is kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
