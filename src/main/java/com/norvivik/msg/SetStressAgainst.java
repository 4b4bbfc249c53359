/*
 * Holds one immutable protobuf message: an address identifier and type, the safe_status flag,
 * client and user identifiers, an ErrorCode result with its text, and a repeated list of
 * IpcInfomation entries, plus any wire fields this type does not recognize. Code builds it through
 * the nested Builder, whose build makes an unmodifiable copy of the list, while newBuilder hands
 * back a mutable copy. The private adapter converts the message to and from protobuf bytes.
 * encodedSize and encode visit the same fields under the same null checks, and decode feeds each
 * tag into a fresh Builder. equals and hashCode include unknown fields, while toString shows only
 * known fields that are set.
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

public final class SetStressAgainst extends Message<SetStressAgainst, SetStressAgainst.Builder> {
    public static final ProtoAdapter<SetStressAgainst> ADAPTER = new ProtoAdapter_SetStressAgainst();

    /**
     * Defaults for the optional fields; decode and build never assign them, so an absent field
     * stays null, and a null safe_status is not written at all, unlike false.
     */
    public static final Boolean DEFAULT_SAFE_STATUS = false;

    public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

    public static final Integer DEFAULT_ADDRESS_TYPE = 0;

    public static final String DEFAULT_ADDRESS_ID = "";

    public static final String DEFAULT_CLIENTID = "";

    public static final String DEFAULT_USERID = "";

    public static final String DEFAULT_ERRDESC = "";

    private static final long serialVersionUID = 0L;

    /**
     * 地址ＩＤ
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String address_id;

    /**
     * 布撤防标记
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean safe_status;

    /**
     * clientid
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String clientid;

    /**
     * userid
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String userid;

    /**
     * 响应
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
     * Repeated field: decode appends one entry per tag-7 record, in wire order, and an empty list
     * writes nothing.
     */
    @WireField(
            tag = 7,
            adapter = "com.norvivik.msg.IpcInfomation#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<IpcInfomation> unsecess_ipcs;

    /**
     * Signed INT32: a negative value such as -1 is sign-extended to a 10-byte varint on the wire.
     */
    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer address_type;

    /**
     * Builds a message that carries no unknown fields.
     */
    public SetStressAgainst(String address_id, Boolean safe_status, String clientid, String userid, ErrorCode res, String ErrDesc, List<IpcInfomation> unsecess_ipcs, Integer address_type) {
        this(address_id, safe_status, clientid, userid, res, ErrDesc, unsecess_ipcs, address_type, ByteString.EMPTY);
    }

    public SetStressAgainst(String address_id, Boolean safe_status, String clientid, String userid, ErrorCode res, String ErrDesc, List<IpcInfomation> unsecess_ipcs, Integer address_type, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.address_id = address_id;
        this.safe_status = safe_status;
        this.clientid = clientid;
        this.userid = userid;
        this.res = res;
        this.ErrDesc = ErrDesc;
        // Unmodifiable copy, so builder edits cannot reach this message; equals, hashCode and
        // toString call it without a null check.
        this.unsecess_ipcs = Internal.immutableCopyOf("unsecess_ipcs", unsecess_ipcs);
        this.address_type = address_type;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.address_id = address_id;
        builder.safe_status = safe_status;
        builder.clientid = clientid;
        builder.userid = userid;
        builder.res = res;
        builder.ErrDesc = ErrDesc;
        // Mutable copy for the builder, so edits through it leave this message unchanged.
        builder.unsecess_ipcs = Internal.copyOf("unsecess_ipcs", unsecess_ipcs);
        builder.address_type = address_type;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SetStressAgainst)) return false;
        SetStressAgainst o = (SetStressAgainst) other;
        // Unknown fields are compared first, so messages that differ only in unrecognized bytes
        // are unequal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(address_id, o.address_id)
                && Internal.equals(safe_status, o.safe_status)
                && Internal.equals(clientid, o.clientid)
                && Internal.equals(userid, o.userid)
                && Internal.equals(res, o.res)
                && Internal.equals(ErrDesc, o.ErrDesc)
                && unsecess_ipcs.equals(o.unsecess_ipcs)
                && Internal.equals(address_type, o.address_type);
    }

    @Override
    public int hashCode() {
        // Cached in the base class field, where 0 means not computed yet; a hash that really is 0
        // is recomputed on each call, with the same result.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (address_id != null ? address_id.hashCode() : 0);
            result = result * 37 + (safe_status != null ? safe_status.hashCode() : 0);
            result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
            result = result * 37 + (userid != null ? userid.hashCode() : 0);
            result = result * 37 + (res != null ? res.hashCode() : 0);
            result = result * 37 + (ErrDesc != null ? ErrDesc.hashCode() : 0);
            // A list's hash depends on element order, so the same entries in another order give a
            // different hash.
            result = result * 37 + unsecess_ipcs.hashCode();
            result = result * 37 + (address_type != null ? address_type.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (address_id != null) builder.append(", address_id=").append(address_id);
        if (safe_status != null) builder.append(", safe_status=").append(safe_status);
        if (clientid != null) builder.append(", clientid=").append(clientid);
        if (userid != null) builder.append(", userid=").append(userid);
        if (res != null) builder.append(", res=").append(res);
        if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
        if (!unsecess_ipcs.isEmpty()) builder.append(", unsecess_ipcs=").append(unsecess_ipcs);
        if (address_type != null) builder.append(", address_type=").append(address_type);
        // Each part starts with ", ", so replacing those two characters turns ", address_id=a1"
        // into "SetStressAgainst{address_id=a1}"; with no parts, the empty buffer becomes
        // "SetStressAgainst{}".
        return builder.replace(0, 2, "SetStressAgainst{").append('}').toString();
    }

    private static final class ProtoAdapter_SetStressAgainst extends ProtoAdapter<SetStressAgainst> {
        ProtoAdapter_SetStressAgainst() {
            // LENGTH_DELIMITED because an embedded message travels as a length-prefixed block.
            super(FieldEncoding.LENGTH_DELIMITED, SetStressAgainst.class);
        }

        @Override
        public int encodedSize(SetStressAgainst value) {
            // Must equal the bytes encode writes. Address_id "abc" costs 1 tag byte, 1 length byte
            // and 3 content bytes, 5 in all. Safe_status false still costs 2, because only null is
            // skipped. Address_type -1 costs 11: one tag byte plus a 10-byte varint.
            return (value.address_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.address_id) : 0)
                    + (value.safe_status != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.safe_status) : 0)
                    + (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.clientid) : 0)
                    + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.userid) : 0)
                    + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(5, value.res) : 0)
                    + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.ErrDesc) : 0)
                    + IpcInfomation.ADAPTER.asRepeated().encodedSizeWithTag(7, value.unsecess_ipcs)
                    + (value.address_type != null ? ProtoAdapter.INT32.encodedSizeWithTag(8, value.address_type) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SetStressAgainst value) throws IOException {
            // Fields go out in tag order with nulls skipped and unknown bytes last, matching
            // encodedSize term for term.
            if (value.address_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.address_id);
            if (value.safe_status != null) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.safe_status);
            if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.clientid);
            if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.userid);
            if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 5, value.res);
            if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.ErrDesc);
            IpcInfomation.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.unsecess_ipcs);
            if (value.address_type != null) ProtoAdapter.INT32.encodeWithTag(writer, 8, value.address_type);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SetStressAgainst decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads until nextTag returns -1; a repeated scalar tag overwrites the earlier value,
            // and each tag-7 record adds one list entry.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.address_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.safe_status(ProtoAdapter.BOOL.decode(reader)); break;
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
                    case 7: builder.unsecess_ipcs.add(IpcInfomation.ADAPTER.decode(reader)); break;
                    case 8: builder.address_type(ProtoAdapter.INT32.decode(reader)); break;
                    default: {
                        // Unrecognized tags are decoded raw by their wire type and kept as unknown
                        // fields.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the message scope opened by beginMessage, using the token it returned.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public SetStressAgainst redact(SetStressAgainst value) {
            Builder builder = value.newBuilder();
            // Redacts each nested IpcInfomation and drops unknown fields; every other field,
            // clientid and userid included, is kept unchanged.
            Internal.redactElements(builder.unsecess_ipcs, IpcInfomation.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Fields are public and can be set directly or through the chained setters; build copies the
     * list, so the builder stays usable afterwards.
     */
    public static final class Builder extends Message.Builder<SetStressAgainst, Builder> {
        public String address_id;

        public Boolean safe_status;

        public String clientid;

        public String userid;

        public ErrorCode res;

        public String ErrDesc;

        public List<IpcInfomation> unsecess_ipcs;

        public Integer address_type;

        public Builder() {
            // Empty mutable list so decode can add tag-7 entries directly.
            unsecess_ipcs = Internal.newMutableList();
        }

        public Builder address_id(String address_id) {
            this.address_id = address_id;
            return this;
        }

        public Builder safe_status(Boolean safe_status) {
            this.safe_status = safe_status;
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

        public Builder unsecess_ipcs(List<IpcInfomation> unsecess_ipcs) {
            // Throws on a null list or a null element; the list is kept by reference and copied
            // only at build.
            Internal.checkElementsNotNull(unsecess_ipcs);
            this.unsecess_ipcs = unsecess_ipcs;
            return this;
        }

        public Builder address_type(Integer address_type) {
            this.address_type = address_type;
            return this;
        }

        @Override
        public SetStressAgainst build() {
            // buildUnknownFields turns what addUnknownField collected into the byte string kept on
            // the message.
            return new SetStressAgainst(address_id, safe_status, clientid, userid, res, ErrDesc, unsecess_ipcs, address_type, super.buildUnknownFields());
        }
    }
}
