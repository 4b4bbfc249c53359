/*
 * Defines an immutable protobuf account message whose eight fields map to wire tags 1–8, with a
 * Builder for assembling and copying instances and a private adapter that encodes and decodes the
 * wire form. Decoding runs through a fresh Builder and ends in build(), which calls the full
 * constructor. newBuilder() and the constructor hand the addr_uuids list back and forth as a
 * mutable or frozen copy. A null scalar field means "absent": it is skipped in encoding, in size
 * counting and in toString. Tags the adapter does not know are kept as raw unknown fields, so they
 * survive a decode and re-encode.
 */
package com.norvivik.msgsmart;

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

public final class AccountEntity extends Message<AccountEntity, AccountEntity.Builder> {
    /**
     * Shared by every instance and passed to the Message superclass, which uses it for
     * serialization.
     */
    public static final ProtoAdapter<AccountEntity> ADAPTER = new ProtoAdapter_AccountEntity();

    /**
     * These DEFAULT_ values are never put in place of null here: a decoded message with no tag 6
     * has password == null, not "".
     */
    public static final String DEFAULT_PASSWORD = "";

    public static final String DEFAULT_USERID = "";

    public static final String DEFAULT_USERMOBILE = "";

    public static final String DEFAULT_USERNAME = "";

    public static final String DEFAULT_USERPICURL = "";

    public static final Integer DEFAULT_ACCOUNTTYPE = 0;

    public static final Integer DEFAULT_RIGHTS = 0;

    private static final long serialVersionUID = 0L;

    /**
     * 用户登录手机号码
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String usermobile;

    /**
     * 用户身份ID
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String userid;

    /**
     * 用户名
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String username;

    /**
     * 用户头像图片路径
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String userpicurl;

    /**
     * 账号类型
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer accounttype;

    /**
     * 用户登录密码
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String password;

    /**
     * 用户登录地址UUID  多个地址
     */
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> addr_uuids;

    /**
     * 用户权限值
     */
    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer rights;

    public AccountEntity(String usermobile, String userid, String username, String userpicurl,
            Integer accounttype, String password, List<String> addr_uuids, Integer rights) {
        // Starts the message with no unknown fields, which suits messages built in code rather
        // than decoded.
        this(usermobile, userid, username, userpicurl, accounttype, password, addr_uuids, rights, ByteString.EMPTY);
    }

    public AccountEntity(String usermobile, String userid, String username, String userpicurl,
            Integer accounttype, String password, List<String> addr_uuids, Integer rights, ByteString unknownFields) {
        // The list must not be null: equals, hashCode, toString and the adapter call methods on
        // addr_uuids with no null check.
        super(ADAPTER, unknownFields);
        this.usermobile = usermobile;
        this.userid = userid;
        this.username = username;
        this.userpicurl = userpicurl;
        this.accounttype = accounttype;
        this.password = password;
        // Freezing a copy keeps later edits to the caller's or builder's list from reaching the
        // message.
        this.addr_uuids = Internal.immutableCopyOf("addr_uuids", addr_uuids);
        this.rights = rights;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.usermobile = usermobile;
        builder.userid = userid;
        builder.username = username;
        builder.userpicurl = userpicurl;
        builder.accounttype = accounttype;
        builder.password = password;
        // Gives the builder a changeable list, so adding UUIDs to it never touches this message's
        // frozen list.
        builder.addr_uuids = Internal.copyOf("addr_uuids", addr_uuids);
        builder.rights = rights;
        // Without this, a message edited through its builder would silently drop the fields it
        // received but does not know.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AccountEntity)) return false;
        AccountEntity o = (AccountEntity) other;
        // Unknown fields take part, so two messages with the same known fields but different extra
        // bytes are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(usermobile, o.usermobile)
                && Internal.equals(userid, o.userid)
                && Internal.equals(username, o.username)
                && Internal.equals(userpicurl, o.userpicurl)
                && Internal.equals(accounttype, o.accounttype)
                && Internal.equals(password, o.password)
                && addr_uuids.equals(o.addr_uuids)
                && Internal.equals(rights, o.rights);
    }

    @Override
    public int hashCode() {
        // The result is kept in the inherited hashCode field, so it is computed once; a result
        // that happens to be 0 is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (usermobile != null ? usermobile.hashCode() : 0);
            result = result * 37 + (userid != null ? userid.hashCode() : 0);
            result = result * 37 + (username != null ? username.hashCode() : 0);
            result = result * 37 + (userpicurl != null ? userpicurl.hashCode() : 0);
            result = result * 37 + (accounttype != null ? accounttype.hashCode() : 0);
            result = result * 37 + (password != null ? password.hashCode() : 0);
            result = result * 37 + addr_uuids.hashCode();
            result = result * 37 + (rights != null ? rights.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (usermobile != null) builder.append(", usermobile=").append(usermobile);
        if (userid != null) builder.append(", userid=").append(userid);
        if (username != null) builder.append(", username=").append(username);
        if (userpicurl != null) builder.append(", userpicurl=").append(userpicurl);
        if (accounttype != null) builder.append(", accounttype=").append(accounttype);
        if (password != null) builder.append(", password=").append(password);
        if (!addr_uuids.isEmpty()) builder.append(", addr_uuids=").append(addr_uuids);
        if (rights != null) builder.append(", rights=").append(rights);
        // Each present field adds ", name=value", and the first two characters are then swapped
        // for the prefix; with only userid "u1" the result is AccountEntity{userid=u1}, and with
        // every field absent it is AccountEntity{}.
        return builder.replace(0, 2, "AccountEntity{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<AccountEntity, Builder> {
        /**
         * 用户登录手机号码
         */
        public String usermobile;

        /**
         * 用户身份ID
         */
        public String userid;

        /**
         * 用户名
         */
        public String username;

        /**
         * 用户头像图片路径
         */
        public String userpicurl;

        /**
         * 账号类型
         */
        public Integer accounttype;

        /**
         * 用户登录密码
         */
        public String password;

        /**
         * 用户登录地址UUID  多个地址
         */
        public List<String> addr_uuids;

        /**
         * 用户权限值
         */
        public Integer rights;

        public Builder() {
            // Starts non-null because decode appends to this list directly, without going through
            // the setter.
            addr_uuids = Internal.newMutableList();
        }

        /**
         * 用户登录手机号码
         */
        public Builder usermobile(String usermobile) {
            this.usermobile = usermobile;
            return this;
        }

        /**
         * 用户身份ID
         */
        public Builder userid(String userid) {
            this.userid = userid;
            return this;
        }

        /**
         * 用户名
         */
        public Builder username(String username) {
            this.username = username;
            return this;
        }

        /**
         * 用户头像图片路径
         */
        public Builder userpicurl(String userpicurl) {
            this.userpicurl = userpicurl;
            return this;
        }

        /**
         * 账号类型
         */
        public Builder accounttype(Integer accounttype) {
            this.accounttype = accounttype;
            return this;
        }

        /**
         * 用户登录密码
         */
        public Builder password(String password) {
            this.password = password;
            return this;
        }

        /**
         * 用户登录地址UUID  多个地址
         */
        public Builder addr_uuids(List<String> addr_uuids) {
            // Rejects null elements, then stores the caller's own list, so the caller's changes
            // still show until build() copies it.
            Internal.checkElementsNotNull(addr_uuids);
            this.addr_uuids = addr_uuids;
            return this;
        }

        /**
         * 用户权限值
         */
        public Builder rights(Integer rights) {
            this.rights = rights;
            return this;
        }

        @Override
        public AccountEntity build() {
            // Unknown fields gathered by addUnknownField or addUnknownFields become the new
            // message's unknown bytes.
            return new AccountEntity(usermobile, userid, username, userpicurl, accounttype, password, addr_uuids, rights, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_AccountEntity extends ProtoAdapter<AccountEntity> {
        ProtoAdapter_AccountEntity() {
            // The message is written length-delimited when it is nested in another message.
            super(FieldEncoding.LENGTH_DELIMITED, AccountEntity.class);
        }

        @Override
        public int encodedSize(AccountEntity value) {
            // Must add up to exactly the bytes encode writes, so a field added to one method must
            // be added to the other; for example usermobile "abc" adds 1 tag byte, 1 length byte
            // and 3 data bytes, 5 in all.
            return (value.usermobile != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.usermobile) : 0)
                    + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.userid) : 0)
                    + (value.username != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.username) : 0)
                    + (value.userpicurl != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.userpicurl) : 0)
                    + (value.accounttype != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.accounttype) : 0)
                    + (value.password != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.password) : 0)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(7, value.addr_uuids)
                    + (value.rights != null ? ProtoAdapter.INT32.encodedSizeWithTag(8, value.rights) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, AccountEntity value) throws IOException {
            if (value.usermobile != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.usermobile);
            if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userid);
            if (value.username != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.username);
            if (value.userpicurl != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.userpicurl);
            if (value.accounttype != null) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.accounttype);
            if (value.password != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.password);
            // Each UUID is written as its own tag 7 entry, and an empty list writes nothing.
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 7, value.addr_uuids);
            if (value.rights != null) ProtoAdapter.INT32.encodeWithTag(writer, 8, value.rights);
            // Unknown fields go after every known field, as raw bytes already carrying their tags.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public AccountEntity decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag() returns -1 once the message's bytes are used up.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // A scalar tag that occurs twice overwrites the earlier value: "a" then "b"
                    // leaves usermobile as "b".
                    case 1: builder.usermobile(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.username(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.userpicurl(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.accounttype(ProtoAdapter.INT32.decode(reader)); break;
                    case 6: builder.password(ProtoAdapter.STRING.decode(reader)); break;
                    // Each tag 7 occurrence appends one entry, keeping wire order.
                    case 7: builder.addr_uuids.add(ProtoAdapter.STRING.decode(reader)); break;
                    case 8: builder.rights(ProtoAdapter.INT32.decode(reader)); break;
                    default: {
                        // Reads the value by its wire type alone, so a field this adapter does not
                        // know is still consumed whole and kept.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the scope opened by beginMessage, using the token that call returned.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public AccountEntity redact(AccountEntity value) {
            Builder builder = value.newBuilder();
            // Returns a copy with only the unknown fields removed; every declared field keeps its
            // value.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
