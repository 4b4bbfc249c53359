/*
 * Carries one message made of two id strings (the ids used by the sub-account query), a list of
 * AccountEntity entries, an ErrorCode result and a description string, and converts it to and from
 * protobuf bytes. Instances are immutable. Changes go through Builder, which starts empty or comes
 * from newBuilder, and build freezes the result again. ProtoAdapter_GetAllSubUser, published as
 * ADAPTER, sizes, writes and reads the wire form, and decode fills a Builder as it reads. Tags the
 * adapter does not recognise are kept as unknownFields and written back out, so a decode-encode
 * round trip preserves them.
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

/**
 * 根据主用户id获取所有的子用户
 */
public final class GetAllSubUser extends Message<GetAllSubUser, GetAllSubUser.Builder> {
  /**
   * One shared codec instance; it is handed to the superclass constructor so Message's own
   * encoding methods use it.
   */
  public static final ProtoAdapter<GetAllSubUser> ADAPTER = new ProtoAdapter_GetAllSubUser();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are not applied by the constructors or by decode: an absent string or
   * enum stays null, and callers decide whether to substitute these values.
   */
  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_USERID = "";

  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERRDESC = "";

  /**
   * 登录应用的标识码，唯一 id
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String clientid;

  /**
   * 待查询子账户的主账号id
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String userid;

  /**
   * 账号信息 的数组
   */
  @WireField(
      adapter = "com.norvivik.msgsmart.AccountEntity#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 3
  )
  public final List<AccountEntity> subaccounts;

  /**
   * 返回码
   */
  @WireField(
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER",
      tag = 7
  )
  public final ErrorCode res;

  /**
   * 返回描述
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 8
  )
  public final String ErrDesc;

  /**
   * Shorthand for messages built in code, with no unknown fields attached.
   */
  public GetAllSubUser(String clientid, String userid, List<AccountEntity> subaccounts,
      ErrorCode res, String ErrDesc) {
    this(clientid, userid, subaccounts, res, ErrDesc, ByteString.EMPTY);
  }

  public GetAllSubUser(String clientid, String userid, List<AccountEntity> subaccounts,
      ErrorCode res, String ErrDesc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.clientid = clientid;
    this.userid = userid;
    // The list is stored as an unmodifiable copy, so later edits to the caller's or builder's list
    // do not reach this message; equals, hashCode and toString use it without a null check.
    this.subaccounts = Internal.immutableCopyOf("subaccounts", subaccounts);
    this.res = res;
    this.ErrDesc = ErrDesc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.clientid = clientid;
    builder.userid = userid;
    // The builder gets a mutable copy, so adding entries to it cannot alter this immutable
    // message.
    builder.subaccounts = Internal.copyOf("subaccounts", subaccounts);
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    // Unknown fields travel into the builder so a copy-and-modify round trip still re-encodes
    // them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetAllSubUser)) return false;
    GetAllSubUser o = (GetAllSubUser) other;
    // Unknown fields count toward equality, so messages with identical known fields but different
    // unrecognised data are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(userid, o.userid)
        && subaccounts.equals(o.subaccounts)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field with 0 meaning not yet computed; a
    // message whose real hash is 0 is recomputed on every call. Caching works because every field
    // is final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field is folded in as result * 37 plus its hash, with null counting as 0; e.g. from 0
      // with a clientid hash of 5 the result is 5, then a userid hash of 2 gives 5 * 37 + 2 = 187.
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (userid != null ? userid.hashCode() : 0);
      result = result * 37 + subaccounts.hashCode();
      result = result * 37 + (res != null ? res.hashCode() : 0);
      result = result * 37 + (ErrDesc != null ? ErrDesc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (clientid != null) builder.append(", clientid=").append(clientid);
    if (userid != null) builder.append(", userid=").append(userid);
    if (!subaccounts.isEmpty()) builder.append(", subaccounts=").append(subaccounts);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    // Each present field appended ", name=value"; replacing the first two characters turns the
    // leading ", " into the class name, so only clientid "a" gives "GetAllSubUser{clientid=a}",
    // and with nothing set the result is "GetAllSubUser{}".
    return builder.replace(0, 2, "GetAllSubUser{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetAllSubUser, Builder> {
    public String clientid;

    public String userid;

    public List<AccountEntity> subaccounts;

    public ErrorCode res;

    public String ErrDesc;

    /**
     * The list starts empty so decode can append elements one at a time without a null check.
     */
    public Builder() {
      subaccounts = Internal.newMutableList();
    }

    /**
     * 登录应用的标识码，唯一 id
     */
    public Builder clientid(String clientid) {
      this.clientid = clientid;
      return this;
    }

    /**
     * 待查询子账户的主账号id
     */
    public Builder userid(String userid) {
      this.userid = userid;
      return this;
    }

    /**
     * 账号信息 的数组
     */
    public Builder subaccounts(List<AccountEntity> subaccounts) {
      // Null elements are rejected here; the list itself is held by reference until build copies
      // it.
      Internal.checkElementsNotNull(subaccounts);
      this.subaccounts = subaccounts;
      return this;
    }

    /**
     * 返回码
     */
    public Builder res(ErrorCode res) {
      this.res = res;
      return this;
    }

    /**
     * 返回描述
     */
    public Builder ErrDesc(String ErrDesc) {
      this.ErrDesc = ErrDesc;
      return this;
    }

    @Override
    public GetAllSubUser build() {
      // build checks no required fields; anything left unset stays null in the message.
      return new GetAllSubUser(clientid, userid, subaccounts, res, ErrDesc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetAllSubUser extends ProtoAdapter<GetAllSubUser> {
    ProtoAdapter_GetAllSubUser() {
      super(FieldEncoding.LENGTH_DELIMITED, GetAllSubUser.class);
    }

    /**
     * This total must match exactly what encode writes, field for field, because it sizes the
     * length prefix when the message is nested; a change to one method needs the same change in
     * the other.
     */
    @Override
    public int encodedSize(GetAllSubUser value) {
      return (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.clientid) : 0)
          + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.userid) : 0)
          + AccountEntity.ADAPTER.asRepeated().encodedSizeWithTag(3, value.subaccounts)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(7, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetAllSubUser value) throws IOException {
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clientid);
      if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userid);
      // The repeated adapter writes one tag-3 record per element and nothing for an empty list.
      AccountEntity.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.subaccounts);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 7, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.ErrDesc);
      // Unknown fields go last as raw bytes that already contain their own tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetAllSubUser decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; tags may come in any order, and a repeated
      // single-value tag overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-3 record appends one AccountEntity, so entries keep their wire order.
          case 3: builder.subaccounts.add(AccountEntity.ADAPTER.decode(reader)); break;
          case 7: {
            try {
              // A number not in ErrorCode is stored as a VARINT unknown field under tag 7 instead
              // of failing, so it survives re-encoding while res stays null.
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 8: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire type and kept untouched, to
            // be written back out by encode.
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
    public GetAllSubUser redact(GetAllSubUser value) {
      Builder builder = value.newBuilder();
      // Each list entry is redacted through its own adapter and unknown fields are dropped; the
      // string and enum fields are copied unchanged.
      Internal.redactElements(builder.subaccounts, AccountEntity.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
