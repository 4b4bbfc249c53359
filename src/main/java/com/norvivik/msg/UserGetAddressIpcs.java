/*
 * Defines an immutable protobuf message, built with the Wire runtime, that carries a repeated list
 * of IpcInfomation entries plus address id, client id, user id, an ErrorCode result, an error
 * description and an int32 address type. Instances are made through Builder or the constructors,
 * and the nested adapter turns them to and from wire bytes. Decoding fills a Builder tag by tag
 * and then calls build(). Encoding writes only the non-null fields, followed by any unknown fields
 * that were kept from decoding. encodedSize and encode must apply the same null checks and tags so
 * that the computed size matches the bytes written.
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

public final class UserGetAddressIpcs extends Message<UserGetAddressIpcs, UserGetAddressIpcs.Builder> {
  public static final ProtoAdapter<UserGetAddressIpcs> ADAPTER = new ProtoAdapter_UserGetAddressIpcs();

  private static final long serialVersionUID = 0L;

  /**
   * Nothing in this class puts these defaults into fields; a field that was never set stays null
   * and is left out when encoding.
   */
  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ADDRESS_ID = "";

  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_USERID = "";

  public static final String DEFAULT_ERRDESC = "";

  public static final Integer DEFAULT_ADDRESS_TYPE = 0;

  /**
   * Tag 1 is repeated, so every occurrence of tag 1 read during decoding is appended to this list
   * in arrival order.
   */
  @WireField(
      tag = 1,
      adapter = "com.norvivik.msg.IpcInfomation#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<IpcInfomation> address_ipcs;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String address_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String clientid;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String userid;

  /**
   * An enum number on the wire that ErrorCode does not know leaves this field null; the decoder
   * keeps that raw number as an unknown field instead.
   */
  @WireField(
      tag = 5,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode res;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ErrDesc;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer address_type;

  public UserGetAddressIpcs(List<IpcInfomation> address_ipcs, String address_id, String clientid, String userid, ErrorCode res, String ErrDesc, Integer address_type) {
    this(address_ipcs, address_id, clientid, userid, res, ErrDesc, address_type, ByteString.EMPTY);
  }

  public UserGetAddressIpcs(List<IpcInfomation> address_ipcs, String address_id, String clientid, String userid, ErrorCode res, String ErrDesc, Integer address_type, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // immutableCopyOf copies the caller's list into an unmodifiable one, so later changes to the
    // Builder's list or the caller's list cannot change this message.
    this.address_ipcs = Internal.immutableCopyOf("address_ipcs", address_ipcs);
    this.address_id = address_id;
    this.clientid = clientid;
    this.userid = userid;
    this.res = res;
    this.ErrDesc = ErrDesc;
    this.address_type = address_type;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets a mutable copy, so add() on builder.address_ipcs works, and edits to the
    // builder never reach this immutable message.
    builder.address_ipcs = Internal.copyOf("address_ipcs", address_ipcs);
    builder.address_id = address_id;
    builder.clientid = clientid;
    builder.userid = userid;
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    builder.address_type = address_type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserGetAddressIpcs)) return false;
    UserGetAddressIpcs o = (UserGetAddressIpcs) other;
    // Unknown fields take part in equality, so two messages with equal declared fields but
    // different preserved unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && address_ipcs.equals(o.address_ipcs)
        && Internal.equals(address_id, o.address_id)
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(userid, o.userid)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc)
        && Internal.equals(address_type, o.address_type);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning "not computed yet"; a
    // hash that really comes out as 0 is recomputed on every call, which is still correct.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + address_ipcs.hashCode();
      result = result * 37 + (address_id != null ? address_id.hashCode() : 0);
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (userid != null ? userid.hashCode() : 0);
      result = result * 37 + (res != null ? res.hashCode() : 0);
      result = result * 37 + (ErrDesc != null ? ErrDesc.hashCode() : 0);
      result = result * 37 + (address_type != null ? address_type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field adds a ", name=value" pair; an empty list and null fields are skipped.
    if (!address_ipcs.isEmpty()) builder.append(", address_ipcs=").append(address_ipcs);
    if (address_id != null) builder.append(", address_id=").append(address_id);
    if (clientid != null) builder.append(", clientid=").append(clientid);
    if (userid != null) builder.append(", userid=").append(userid);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    if (address_type != null) builder.append(", address_type=").append(address_type);
    // replace(0, 2, ...) swaps the first leading ", " for the class prefix; with no fields set the
    // buffer is empty, replace clamps the range, and the result is "UserGetAddressIpcs{}".
    return builder.replace(0, 2, "UserGetAddressIpcs{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UserGetAddressIpcs, Builder> {
    public List<IpcInfomation> address_ipcs;

    public String address_id;

    public String clientid;

    public String userid;

    public ErrorCode res;

    public String ErrDesc;

    public Integer address_type;

    public Builder() {
      // The list starts mutable and non-null, because decode appends to it directly rather than
      // going through the setter.
      address_ipcs = Internal.newMutableList();
    }

    /**
     * The given list is stored without a copy; build() copies it later. checkElementsNotNull
     * rejects any null element here, before build() runs.
     */
    public Builder address_ipcs(List<IpcInfomation> address_ipcs) {
      Internal.checkElementsNotNull(address_ipcs);
      this.address_ipcs = address_ipcs;
      return this;
    }

    public Builder address_id(String address_id) {
      this.address_id = address_id;
      return this;
    }

    public Builder clientid(String clientid) {
      this.clientid = clientid;
      return this;
    }

    public Builder userid(String userid) {
      this.userid = userid;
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

    public Builder address_type(Integer address_type) {
      this.address_type = address_type;
      return this;
    }

    @Override
    public UserGetAddressIpcs build() {
      return new UserGetAddressIpcs(address_ipcs, address_id, clientid, userid, res, ErrDesc, address_type, super.buildUnknownFields());
    }
  }

  /**
   * Wire adapter: this class's ADAPTER uses it for size calculation, encoding, decoding and
   * redaction.
   */
  private static final class ProtoAdapter_UserGetAddressIpcs extends ProtoAdapter<UserGetAddressIpcs> {
    ProtoAdapter_UserGetAddressIpcs() {
      super(FieldEncoding.LENGTH_DELIMITED, UserGetAddressIpcs.class);
    }

    @Override
    public int encodedSize(UserGetAddressIpcs value) {
      // An empty list adds 0 bytes. Each null field also adds 0, which mirrors the checks in
      // encode so that the size matches the bytes that encode writes.
      return IpcInfomation.ADAPTER.asRepeated().encodedSizeWithTag(1, value.address_ipcs)
          + (value.address_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.address_id) : 0)
          + (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.clientid) : 0)
          + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.userid) : 0)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(5, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.ErrDesc) : 0)
          + (value.address_type != null ? ProtoAdapter.INT32.encodedSizeWithTag(7, value.address_type) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserGetAddressIpcs value) throws IOException {
      IpcInfomation.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.address_ipcs);
      if (value.address_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.address_id);
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.clientid);
      if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.userid);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 5, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.ErrDesc);
      if (value.address_type != null) ProtoAdapter.INT32.encodeWithTag(writer, 7, value.address_type);
      // Unknown fields kept from an earlier decode are written back unchanged after the known
      // fields, so the bytes survive a round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserGetAddressIpcs decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage after the loop; nextTag returns
      // -1 when this message's bytes run out.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Appends one IpcInfomation per tag-1 occurrence instead of replacing the list.
          case 1: builder.address_ipcs.add(IpcInfomation.ADAPTER.decode(reader)); break;
          case 2: builder.address_id(ProtoAdapter.STRING.decode(reader)); break;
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
          case 7: builder.address_type(ProtoAdapter.INT32.decode(reader)); break;
          // Any tag other than 1 to 7 is read raw using its wire encoding and stored as an unknown
          // field rather than dropped.
          default: {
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
    public UserGetAddressIpcs redact(UserGetAddressIpcs value) {
      Builder builder = value.newBuilder();
      // Redaction is applied to each IpcInfomation element through its own adapter; the string,
      // enum and int fields are kept as they are, and only the unknown fields are cleared.
      Internal.redactElements(builder.address_ipcs, IpcInfomation.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
