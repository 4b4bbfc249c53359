/*
 * Holds the request and reply for editing a sub-user as an immutable Wire protobuf message, with a
 * nested Builder for assembling instances and a private ProtoAdapter for turning them to and from
 * bytes. Decoding reads the input tag by tag into a Builder and then calls build(), which runs the
 * full constructor. newBuilder() goes the other way, copying every field back into a fresh
 * Builder. Fields left unset stay null, addr_uuids stays an empty list, and both are skipped when
 * encoding. Tags this class does not model are kept as unknown fields and written back unchanged.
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
 * 修改子用户
 */
public final class EditSubUser extends Message<EditSubUser, EditSubUser.Builder> {
    /**
     * Shared codec for this type; the constructor hands it to the Message base, so encoding any
     * instance goes through ProtoAdapter_EditSubUser.
     */
    public static final ProtoAdapter<EditSubUser> ADAPTER = new ProtoAdapter_EditSubUser();

    private static final long serialVersionUID = 0L;

    /**
     * Schema default for rights. Decode never applies these DEFAULT_ constants, so a field whose
     * tag is absent is left null rather than set to zero or an empty string.
     */
    public static final Integer DEFAULT_RIGHTS = 0;

    public static final String DEFAULT_ACCOUNTID = "";

    public static final String DEFAULT_CLIENTID = "";

    public static final String DEFAULT_ERRDESC = "";

    public static final String DEFAULT_USERID = "";

    public static final String DEFAULT_USERMOBILE = "";

    public static final String DEFAULT_USERPASS = "";

    public static final String DEFAULT_USERNAME = "";

    /**
     * Schema default for res. An ErrorCode number that the enum lacks is not mapped to this value;
     * decode keeps it as an unknown field instead.
     */
    public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

    /**
     * 客户端ID
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    public final String clientid;

    /**
     * 用户ID
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String userid;

    /**
     * 账户ID
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 3
    )
    public final String accountid;

    /**
     * 用户手机号码
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 4
    )
    public final String usermobile;

    /**
     * 用户登录密码
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 5
    )
    public final String userpass;

    /**
     * 用户名称
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 6
    )
    public final String username;

    /**
     * 返回错误码
     */
    @WireField(
            adapter = "com.norvivik.msg.ErrorCode#ADAPTER",
            tag = 7
    )
    public final ErrorCode res;

    /**
     * 错误描述
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 8
    )
    public final String ErrDesc;

    /**
     * 子用户的地址UUID列表
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED,
            tag = 11
    )
    public final List<String> addr_uuids;

    /**
     * 权限
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 12
    )
    public final Integer rights;

    public EditSubUser(String clientid, String userid, String accountid, String usermobile, String userpass, String username, ErrorCode res, String ErrDesc, List<String> addr_uuids, Integer rights) {
        this(clientid, userid, accountid, usermobile, userpass, username, res, ErrDesc, addr_uuids, rights, ByteString.EMPTY);
    }

    /**
     * Called by Builder.build(). Scalar fields are stored as given, including null. addr_uuids
     * goes through Internal.immutableCopyOf, which rejects a null list, so equals, hashCode and
     * toString can use it without null checks.
     */
    public EditSubUser(String clientid, String userid, String accountid, String usermobile, String userpass, String username, ErrorCode res, String ErrDesc, List<String> addr_uuids, Integer rights, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.clientid = clientid;
        this.userid = userid;
        this.accountid = accountid;
        this.usermobile = usermobile;
        this.userpass = userpass;
        this.username = username;
        this.res = res;
        this.ErrDesc = ErrDesc;
        this.addr_uuids = Internal.immutableCopyOf("addr_uuids", addr_uuids);
        this.rights = rights;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.clientid = clientid;
        builder.userid = userid;
        builder.accountid = accountid;
        builder.usermobile = usermobile;
        builder.userpass = userpass;
        builder.username = username;
        builder.res = res;
        builder.ErrDesc = ErrDesc;
        // Hands the builder a mutable copy, so adding addresses there cannot alter this message's
        // list.
        builder.addr_uuids = Internal.copyOf("addr_uuids", addr_uuids);
        builder.rights = rights;
        // Carries unknown fields over, so a decode, edit and build round trip does not drop tags
        // this class does not model.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof EditSubUser)) return false;
        EditSubUser o = (EditSubUser) other;
        // Unknown fields take part in equality, so two messages with the same known fields but
        // different unrecognised tags are not equal. addr_uuids is compared directly because the
        // constructor never leaves it null.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(clientid, o.clientid)
                && Internal.equals(userid, o.userid)
                && Internal.equals(accountid, o.accountid)
                && Internal.equals(usermobile, o.usermobile)
                && Internal.equals(userpass, o.userpass)
                && Internal.equals(username, o.username)
                && Internal.equals(res, o.res)
                && Internal.equals(ErrDesc, o.ErrDesc)
                && addr_uuids.equals(o.addr_uuids)
                && Internal.equals(rights, o.rights);
    }

    @Override
    public int hashCode() {
        // Zero means the hash has not been computed yet; it is built once and then stored. Each
        // step is result*37 plus the field's hash, or 0 for null, so a running value of 5 and a
        // field hashing to 2 gives 5*37+2 = 187. A message whose hash comes out as exactly 0 is
        // recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
            result = result * 37 + (userid != null ? userid.hashCode() : 0);
            result = result * 37 + (accountid != null ? accountid.hashCode() : 0);
            result = result * 37 + (usermobile != null ? usermobile.hashCode() : 0);
            result = result * 37 + (userpass != null ? userpass.hashCode() : 0);
            result = result * 37 + (username != null ? username.hashCode() : 0);
            result = result * 37 + (res != null ? res.hashCode() : 0);
            result = result * 37 + (ErrDesc != null ? ErrDesc.hashCode() : 0);
            result = result * 37 + addr_uuids.hashCode();
            result = result * 37 + (rights != null ? rights.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Only set fields are appended, each with a leading ", ", and the final replace swaps
        // those first two characters for the class name. For example, clientid "c1" and rights 3
        // give EditSubUser{clientid=c1, rights=3}. With nothing set the result is EditSubUser{},
        // because replace clamps its end to the empty length.
        StringBuilder builder = new StringBuilder();
        if (clientid != null) builder.append(", clientid=").append(clientid);
        if (userid != null) builder.append(", userid=").append(userid);
        if (accountid != null) builder.append(", accountid=").append(accountid);
        if (usermobile != null) builder.append(", usermobile=").append(usermobile);
        if (userpass != null) builder.append(", userpass=").append(userpass);
        if (username != null) builder.append(", username=").append(username);
        if (res != null) builder.append(", res=").append(res);
        if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
        if (!addr_uuids.isEmpty()) builder.append(", addr_uuids=").append(addr_uuids);
        if (rights != null) builder.append(", rights=").append(rights);
        return builder.replace(0, 2, "EditSubUser{").append('}').toString();
    }

    /**
     * Codec for the message as a length-delimited field. encodedSize and encode must visit the
     * same fields under the same conditions, or the length written ahead of a nested copy will not
     * match its bytes.
     */
    private static final class ProtoAdapter_EditSubUser extends ProtoAdapter<EditSubUser> {
        ProtoAdapter_EditSubUser() {
            super(FieldEncoding.LENGTH_DELIMITED, EditSubUser.class);
        }

        @Override
        public int encodedSize(EditSubUser value) {
            // Sums the tagged size of each non-null field. The repeated adapter adds one tagged
            // entry per list element and nothing for an empty list, and the unknown-field bytes
            // are counted as they will be copied verbatim.
            return (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.clientid) : 0)
                    + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.userid) : 0)
                    + (value.accountid != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.accountid) : 0)
                    + (value.usermobile != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.usermobile) : 0)
                    + (value.userpass != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.userpass) : 0)
                    + (value.username != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.username) : 0)
                    + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(7, value.res) : 0)
                    + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.ErrDesc) : 0)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(11, value.addr_uuids)
                    + (value.rights != null ? ProtoAdapter.INT32.encodedSizeWithTag(12, value.rights) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, EditSubUser value) throws IOException {
            // Writes fields in tag order and skips nulls. addr_uuids emits one tag-11 string per
            // element, and the stored unknown fields are appended last, byte for byte.
            if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clientid);
            if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userid);
            if (value.accountid != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.accountid);
            if (value.usermobile != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.usermobile);
            if (value.userpass != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.userpass);
            if (value.username != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.username);
            if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 7, value.res);
            if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.ErrDesc);
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 11, value.addr_uuids);
            if (value.rights != null) ProtoAdapter.INT32.encodeWithTag(writer, 12, value.rights);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public EditSubUser decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket the loop so the reader knows where this
            // message's bytes stop; nextTag returns -1 at that boundary.
            long token = reader.beginMessage();
            // If a scalar tag appears more than once, its last value wins. Each tag-11 entry is
            // appended instead, keeping the wire order of addresses.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.accountid(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.usermobile(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.userpass(ProtoAdapter.STRING.decode(reader)); break;
                    case 6: builder.username(ProtoAdapter.STRING.decode(reader)); break;
                    case 7: {
                        try {
                            builder.res(ErrorCode.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // An ErrorCode number missing from the enum leaves res null but is
                            // stored as a VARINT unknown field under tag 7, so re-encoding writes
                            // the same number back.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 8: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
                    case 11: builder.addr_uuids.add(ProtoAdapter.STRING.decode(reader)); break;
                    case 12: builder.rights(ProtoAdapter.INT32.decode(reader)); break;
                    default: {
                        // Any other tag, including 9 and 10, which no field here uses, is read
                        // with the raw adapter for its wire type and kept as an unknown field.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Returns a copy with unknown fields removed. No field here is marked for redaction, so
         * every known value, addr_uuids included, is kept.
         */
        @Override
        public EditSubUser redact(EditSubUser value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable staging area used by decode and by callers. Its fields are public and start null,
     * except addr_uuids, which starts as an empty mutable list so decode can add to it directly.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<EditSubUser, Builder> {
        /**
         * 客户端ID
         */
        public String clientid;

        /**
         * 用户ID
         */
        public String userid;

        /**
         * 账户ID
         */
        public String accountid;

        /**
         * 用户手机号码
         */
        public String usermobile;

        /**
         * 用户登录密码
         */
        public String userpass;

        /**
         * 用户名称
         */
        public String username;

        /**
         * 返回错误码
         */
        public ErrorCode res;

        /**
         * 错误描述
         */
        public String ErrDesc;

        /**
         * 子用户的地址UUID列表
         */
        public List<String> addr_uuids;

        /**
         * 权限
         */
        public Integer rights;

        public Builder() {
            addr_uuids = Internal.newMutableList();
        }

        public Builder clientid(String clientid) {
            this.clientid = clientid;
            return this;
        }

        public Builder userid(String userid) {
            this.userid = userid;
            return this;
        }

        public Builder accountid(String accountid) {
            this.accountid = accountid;
            return this;
        }

        public Builder usermobile(String usermobile) {
            this.usermobile = usermobile;
            return this;
        }

        public Builder userpass(String userpass) {
            this.userpass = userpass;
            return this;
        }

        public Builder username(String username) {
            this.username = username;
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

        public Builder addr_uuids(List<String> addr_uuids) {
            // Throws if the list or any element is null. The caller's list object itself is kept,
            // so changes made to it before build() show up in the message.
            Internal.checkElementsNotNull(addr_uuids);
            this.addr_uuids = addr_uuids;
            return this;
        }

        public Builder rights(Integer rights) {
            this.rights = rights;
            return this;
        }

        @Override
        public EditSubUser build() {
            // Each call makes a new message, and the base class packs the unknown fields collected
            // through addUnknownField(s) into bytes.
            return new EditSubUser(clientid, userid, accountid, usermobile, userpass, username, res, ErrDesc, addr_uuids, rights, super.buildUnknownFields());
        }
    }
}
