/*
 * Holds five optional fields (three id strings, an ErrorCode result and an error text) as an
 * immutable Wire protobuf message. Instances come from the constructors or the nested Builder. The
 * private adapter sizes, writes and reads the protobuf bytes; decode fills a Builder tag by tag
 * and finishes with build(). Tags the adapter does not handle, and result numbers the ErrorCode
 * adapter cannot map, are kept as unknown-field bytes, so decoding and then encoding writes them
 * back out.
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

import okio.ByteString;

public final class UserRemoveAddress_01 extends Message<UserRemoveAddress_01, UserRemoveAddress_01.Builder> {
  public static final ProtoAdapter<UserRemoveAddress_01> ADAPTER = new ProtoAdapter_UserRemoveAddress_01();

  private static final long serialVersionUID = 0L;

  /**
   * None of the DEFAULT_ values is applied here: a field absent from the decoded bytes or left
   * unset in the Builder stays null, and encoding skips it.
   */
  public static final String DEFAULT_ADDRESS_ID = "";

  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_USERID = "";

  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERRDESC = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String address_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String clientid;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String userid;

  @WireField(
      tag = 4,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode res;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ErrDesc;

  public UserRemoveAddress_01(String address_id, String clientid, String userid, ErrorCode res,
      String ErrDesc) {
    this(address_id, clientid, userid, res, ErrDesc, ByteString.EMPTY);
  }

  public UserRemoveAddress_01(String address_id, String clientid, String userid, ErrorCode res,
      String ErrDesc, ByteString unknownFields) {
    // The base class keeps the adapter and the unknown-field bytes that unknownFields() later
    // hands to equals, hashCode and the adapter.
    super(ADAPTER, unknownFields);
    this.address_id = address_id;
    this.clientid = clientid;
    this.userid = userid;
    this.res = res;
    this.ErrDesc = ErrDesc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.address_id = address_id;
    builder.clientid = clientid;
    builder.userid = userid;
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    // Copying the unknown fields lets a message pass through newBuilder() and build() without
    // losing bytes this class could not decode.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserRemoveAddress_01)) return false;
    UserRemoveAddress_01 o = (UserRemoveAddress_01) other;
    // Unknown fields take part in equality, so two messages with the same five values but
    // different unknown bytes are not equal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(address_id, o.address_id)
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(userid, o.userid)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed. A
    // message whose hash really comes out as 0 is recomputed on every call, which costs time but
    // gives the same answer because the fields never change.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (address_id != null ? address_id.hashCode() : 0);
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
    if (clientid != null) builder.append(", clientid=").append(clientid);
    if (userid != null) builder.append(", userid=").append(userid);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    // Each present field adds a leading ", " and the replace swaps the first two characters for
    // the class name. So only userid "u1" gives "UserRemoveAddress_01{userid=u1}", and no fields
    // gives "UserRemoveAddress_01{}" because replace clamps its end to the empty length.
    return builder.replace(0, 2, "UserRemoveAddress_01{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UserRemoveAddress_01, Builder> {
    public String address_id;

    public String clientid;

    public String userid;

    public ErrorCode res;

    public String ErrDesc;

    public Builder() {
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

    @Override
    public UserRemoveAddress_01 build() {
      return new UserRemoveAddress_01(address_id, clientid, userid, res, ErrDesc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UserRemoveAddress_01 extends ProtoAdapter<UserRemoveAddress_01> {
    ProtoAdapter_UserRemoveAddress_01() {
      super(FieldEncoding.LENGTH_DELIMITED, UserRemoveAddress_01.class);
    }

    @Override
    public int encodedSize(UserRemoveAddress_01 value) {
      // Must agree byte for byte with encode, so it skips null fields the same way. For address_id
      // "abc" alone the size is 5: one key byte for tag 1, one length byte and three data bytes.
      // An empty string is not null and still costs 2 bytes.
      return (value.address_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.address_id) : 0)
          + (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.clientid) : 0)
          + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.userid) : 0)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(4, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserRemoveAddress_01 value) throws IOException {
      if (value.address_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.address_id);
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.clientid);
      if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.userid);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 4, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.ErrDesc);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserRemoveAddress_01 decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token returned here must be handed to endMessage once nextTag reports -1, which marks
      // the end of this message's bytes.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag occurs more than once, the later value overwrites the earlier one, so the
          // last occurrence wins.
          case 1: builder.address_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
          case 4: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read with the wire type it arrived with. This moves the reader past
            // its value and keeps that value for re-encoding.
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
    public UserRemoveAddress_01 redact(UserRemoveAddress_01 value) {
      Builder builder = value.newBuilder();
      // No field here is marked for redaction, so the result differs from the input only by having
      // its unknown fields dropped.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
