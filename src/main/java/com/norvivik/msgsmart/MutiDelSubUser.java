/*
 * Holds one immutable message with client and user ids, a repeated list of account ids to delete,
 * a result code and an error text, and converts it to and from protobuf bytes through Wire. The
 * adapter's decode fills a Builder tag by tag and build produces the message; encode and
 * encodedSize walk the same tags in the same order and must agree. The accountid list is copied at
 * each hand-off, so the message holds an unmodifiable, non-null list while each builder holds its
 * own mutable one.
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
 * 删除关注用户
 */
public final class MutiDelSubUser extends Message<MutiDelSubUser, MutiDelSubUser.Builder> {
  public static final ProtoAdapter<MutiDelSubUser> ADAPTER = new ProtoAdapter_MutiDelSubUser();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors do not apply these defaults; unset scalar fields stay null and are left out
   * of the encoding.
   */
  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_USERID = "";

  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERRDESC = "";

  /**
   * 客户端标识
   */
  @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
  public final String clientid;

  /**
   * 被关注端ID
   */
  @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
  public final String userid;

  /**
   * 被删除关注对象用户ID列表
   */
  @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED, tag = 3)
  public final List<String> accountid;

  /**
   * 错误码
   */
  @WireField(adapter = "com.norvivik.msg.ErrorCode#ADAPTER", tag = 7)
  public final ErrorCode res;

  /**
   * 描述
   */
  @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 8)
  public final String ErrDesc;

  public MutiDelSubUser(String clientid, String userid, List<String> accountid, ErrorCode res, String ErrDesc) {
    this(clientid, userid, accountid, res, ErrDesc, ByteString.EMPTY);
  }

  /**
   * immutableCopyOf gives the message its own unmodifiable list and rejects a null one, so later
   * changes to the caller's or builder's list do not reach the message.
   */
  public MutiDelSubUser(String clientid, String userid, List<String> accountid, ErrorCode res, String ErrDesc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.clientid = clientid;
    this.userid = userid;
    this.accountid = Internal.immutableCopyOf("accountid", accountid);
    this.res = res;
    this.ErrDesc = ErrDesc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.clientid = clientid;
    builder.userid = userid;
    // copyOf hands the builder a mutable copy, so adding ids to it leaves this message unchanged.
    builder.accountid = Internal.copyOf("accountid", accountid);
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MutiDelSubUser)) return false;
    MutiDelSubUser o = (MutiDelSubUser) other;
    // accountid is compared without a null check because the constructor guarantees a list; lists
    // compare in order, so the same ids in a different order make two messages unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(userid, o.userid)
        && accountid.equals(o.accountid)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The hash is cached in the base-class field, 0 meaning not yet computed; the list contributes
    // its own order-sensitive hash.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (userid != null ? userid.hashCode() : 0);
      result = result * 37 + accountid.hashCode();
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
    // An empty list is left out like a null field; ids a and b print as accountid=[a, b].
    if (!accountid.isEmpty()) builder.append(", accountid=").append(accountid);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    return builder.replace(0, 2, "MutiDelSubUser{").append('}').toString();
  }

  private static final class ProtoAdapter_MutiDelSubUser extends ProtoAdapter<MutiDelSubUser> {
    ProtoAdapter_MutiDelSubUser() {
      super(FieldEncoding.LENGTH_DELIMITED, MutiDelSubUser.class);
    }

    @Override
    public int encodedSize(MutiDelSubUser value) {
      return (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.clientid) : 0)
          + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.userid) : 0)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.accountid)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(7, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MutiDelSubUser value) throws IOException {
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clientid);
      if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userid);
      // Writes each id as its own tag-3 field in list order, and nothing at all for an empty list.
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.accountid);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 7, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.ErrDesc);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MutiDelSubUser decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-3 entry is appended, so ids arriving as three separate fields give a
          // three-element list in arrival order, duplicates included.
          case 3: builder.accountid.add(ProtoAdapter.STRING.decode(reader)); break;
          // An ErrorCode number not known here leaves res null and is kept as a varint unknown
          // field under tag 7, so it is written out again on encode.
          case 7: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 8: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read in its own wire encoding and kept verbatim as an unknown
            // field.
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
    public MutiDelSubUser redact(MutiDelSubUser value) {
      // There are no nested messages to redact, so only the unknown fields are dropped; ids and
      // texts stay as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<MutiDelSubUser, Builder> {
    public String clientid;

    public String userid;

    public List<String> accountid;

    public ErrorCode res;

    public String ErrDesc;

    public Builder() {
      // Starts with an empty mutable list so decode can append ids before any setter has run.
      accountid = Internal.newMutableList();
    }

    /**
     * 客户端标识
     */
    public Builder clientid(String clientid) {
      this.clientid = clientid;
      return this;
    }

    /**
     * 被关注端ID
     */
    public Builder userid(String userid) {
      this.userid = userid;
      return this;
    }

    /**
     * 被删除关注对象用户ID列表
     */
    public Builder accountid(List<String> accountid) {
      // Rejects a null list or a null element, then keeps the caller's list itself, replacing any
      // ids already added; the copy is only made in build.
      Internal.checkElementsNotNull(accountid);
      this.accountid = accountid;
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
     * 描述
     */
    public Builder ErrDesc(String ErrDesc) {
      this.ErrDesc = ErrDesc;
      return this;
    }

    @Override
    public MutiDelSubUser build() {
      // The constructor copies the list, so the builder can keep being changed after build without
      // affecting the message returned.
      return new MutiDelSubUser(clientid, userid, accountid, res, ErrDesc, super.buildUnknownFields());
    }
  }
}
