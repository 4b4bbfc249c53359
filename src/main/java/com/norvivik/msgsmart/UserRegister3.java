/*
 * Holds one immutable message with a main AccountEntity3, a list of child AccountEntity3 entries,
 * optional login strings, a result code and an error text, and converts it to and from the
 * protobuf wire format. Builder collects values, with decode appending each child as it arrives,
 * and build() hands them to the full constructor, which freezes the child list.
 * ProtoAdapter_UserRegister3 sizes and writes the non-null fields in tag order 1, 2, 3, 4, 8, 9
 * and keeps unrecognised data as unknown fields.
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

public final class UserRegister3 extends Message<UserRegister3, UserRegister3.Builder> {
  public static final ProtoAdapter<UserRegister3> ADAPTER = new ProtoAdapter_UserRegister3();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied automatically; an absent field stays null.
   */
  public static final String DEFAULT_LOGIN_ACC = "";

  public static final String DEFAULT_LOGIN_PASS = "";

  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERRDESC = "";

  /**
   * 帐户信息
   */
  @WireField(
      tag = 1,
      adapter = "com.norvivik.msgsmart.AccountEntity3#ADAPTER"
  )
  public final AccountEntity3 account_main;

  /**
   * A repeated field: a decoded message carries a list, empty when tag 2 is absent, in the order
   * the entries appeared on the wire.
   */
  @WireField(
      tag = 2,
      adapter = "com.norvivik.msgsmart.AccountEntity3#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<AccountEntity3> account_child;

  /**
   * 帐号(选填)
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String login_acc;

  /**
   * 密码(选填)
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String login_pass;

  /**
   * 执行结果
   */
  @WireField(
      tag = 8,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode res;

  /**
   * 错误描述
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ErrDesc;

  public UserRegister3(AccountEntity3 account_main, List<AccountEntity3> account_child,
      String login_acc, String login_pass, ErrorCode res, String ErrDesc) {
    this(account_main, account_child, login_acc, login_pass, res, ErrDesc, ByteString.EMPTY);
  }

  public UserRegister3(AccountEntity3 account_main, List<AccountEntity3> account_child,
      String login_acc, String login_pass, ErrorCode res, String ErrDesc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.account_main = account_main;
    // The list is stored as an unmodifiable copy, so later changes to the caller's or Builder's
    // list do not alter this message; equals, hashCode and toString below use it without a null
    // check.
    this.account_child = Internal.immutableCopyOf("account_child", account_child);
    this.login_acc = login_acc;
    this.login_pass = login_pass;
    this.res = res;
    this.ErrDesc = ErrDesc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.account_main = account_main;
    // The builder gets a mutable copy, so adding to it or redacting its elements leaves this
    // message's list unchanged.
    builder.account_child = Internal.copyOf("account_child", account_child);
    builder.login_acc = login_acc;
    builder.login_pass = login_pass;
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserRegister3)) return false;
    UserRegister3 o = (UserRegister3) other;
    // List equality is element by element and depends on order, so the same children in a
    // different order make the messages unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(account_main, o.account_main)
        && account_child.equals(o.account_child)
        && Internal.equals(login_acc, o.login_acc)
        && Internal.equals(login_pass, o.login_pass)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (account_main != null ? account_main.hashCode() : 0);
      // The list always contributes, even when empty; an empty list hashes to 1 under the List
      // contract, while a null scalar contributes 0.
      result = result * 37 + account_child.hashCode();
      result = result * 37 + (login_acc != null ? login_acc.hashCode() : 0);
      result = result * 37 + (login_pass != null ? login_pass.hashCode() : 0);
      result = result * 37 + (res != null ? res.hashCode() : 0);
      result = result * 37 + (ErrDesc != null ? ErrDesc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (account_main != null) builder.append(", account_main=").append(account_main);
    // An empty child list is left out of the text, like a null scalar, so a message with nothing
    // set prints as "UserRegister3{}".
    if (!account_child.isEmpty()) builder.append(", account_child=").append(account_child);
    if (login_acc != null) builder.append(", login_acc=").append(login_acc);
    if (login_pass != null) builder.append(", login_pass=").append(login_pass);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    return builder.replace(0, 2, "UserRegister3{").append('}').toString();
  }

  private static final class ProtoAdapter_UserRegister3 extends ProtoAdapter<UserRegister3> {
    ProtoAdapter_UserRegister3() {
      super(FieldEncoding.LENGTH_DELIMITED, UserRegister3.class);
    }

    @Override
    public int encodedSize(UserRegister3 value) {
      return (value.account_main != null ? AccountEntity3.ADAPTER.encodedSizeWithTag(1, value.account_main) : 0)
          + AccountEntity3.ADAPTER.asRepeated().encodedSizeWithTag(2, value.account_child)
          + (value.login_acc != null ? STRING.encodedSizeWithTag(3, value.login_acc) : 0)
          + (value.login_pass != null ? STRING.encodedSizeWithTag(4, value.login_pass) : 0)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(8, value.res) : 0)
          + (value.ErrDesc != null ? STRING.encodedSizeWithTag(9, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserRegister3 value) throws IOException {
      if (value.account_main != null) AccountEntity3.ADAPTER.encodeWithTag(writer, 1, value.account_main);
      // Writes one tag 2 record per child in list order, and nothing for an empty list.
      AccountEntity3.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.account_child);
      if (value.login_acc != null) STRING.encodeWithTag(writer, 3, value.login_acc);
      if (value.login_pass != null) STRING.encodeWithTag(writer, 4, value.login_pass);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 8, value.res);
      if (value.ErrDesc != null) STRING.encodeWithTag(writer, 9, value.ErrDesc);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserRegister3 decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.account_main(AccountEntity3.ADAPTER.decode(reader)); break;
          // Each tag 2 occurrence appends to the list created by the Builder constructor, so
          // repeated entries accumulate instead of overwriting.
          case 2: builder.account_child.add(AccountEntity3.ADAPTER.decode(reader)); break;
          case 3: builder.login_acc(STRING.decode(reader)); break;
          case 4: builder.login_pass(STRING.decode(reader)); break;
          case 8: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An unrecognised res number is kept under tag 8 as VARINT unknown data, leaving res
              // null.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 9: builder.ErrDesc(STRING.decode(reader)); break;
          default: {
            // Tags outside 1, 2, 3, 4, 8 and 9, such as 5 to 7, are kept as unknown fields.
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
    public UserRegister3 redact(UserRegister3 value) {
      Builder builder = value.newBuilder();
      // Redacts the main account and, in place within the builder's own list copy, each child
      // through AccountEntity3's adapter; the string and enum fields are kept and the unknown
      // fields are dropped.
      if (builder.account_main != null) builder.account_main = AccountEntity3.ADAPTER.redact(builder.account_main);
      Internal.redactElements(builder.account_child, AccountEntity3.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<UserRegister3, Builder> {
    public AccountEntity3 account_main;

    public List<AccountEntity3> account_child;

    public String login_acc;

    public String login_pass;

    public ErrorCode res;

    public String ErrDesc;

    public Builder() {
      // Starts with an empty mutable list so decode can append children, and build() with no
      // children gives an empty list.
      account_child = Internal.newMutableList();
    }

    /**
     * 帐户信息
     */
    public Builder account_main(AccountEntity3 account_main) {
      this.account_main = account_main;
      return this;
    }

    /**
     * Rejects null elements, then keeps the caller's list reference without copying it; changes to
     * that list before build() appear in the built message, and changes after it do not.
     */
    public Builder account_child(List<AccountEntity3> account_child) {
      Internal.checkElementsNotNull(account_child);
      this.account_child = account_child;
      return this;
    }

    /**
     * 帐号(选填)
     */
    public Builder login_acc(String login_acc) {
      this.login_acc = login_acc;
      return this;
    }

    /**
     * 密码(选填)
     */
    public Builder login_pass(String login_pass) {
      this.login_pass = login_pass;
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

    @Override
    public UserRegister3 build() {
      // The constructor copies account_child, so the builder can still be modified after this call
      // without affecting the returned message.
      return new UserRegister3(account_main, account_child, login_acc, login_pass, res, ErrDesc, super.buildUnknownFields());
    }
  }
}
