/*
 * Defines an immutable protobuf message with ten optional fields (eight strings, one int32 and one
 * ErrorCode enum), plus any wire bytes it did not recognise, on the Wire runtime. Instances are
 * built through the nested Builder in one of three ways: set directly, copied from an existing
 * message by newBuilder, or filled tag by tag by the private adapter's decode before it calls
 * build. The shared ADAPTER turns instances into bytes and back. Its encodedSize and encode skip
 * null fields and append the kept unknown bytes after the known ones, so a decoded message
 * re-encodes data it did not understand. equals, hashCode and toString all cover the same ten
 * fields, and equals and hashCode also cover the unknown bytes.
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

public final class AddressInvitedUser_01 extends Message<AddressInvitedUser_01, AddressInvitedUser_01.Builder> {
    /**
     * Static adapter handed to the Message superclass by the constructor and used for all
     * encoding, decoding and redaction of this type.
     */
    public static final ProtoAdapter<AddressInvitedUser_01> ADAPTER = new ProtoAdapter_AddressInvitedUser_01();

    private static final long serialVersionUID = 0L;

    /**
     * The decoder and Builder shown here never apply these DEFAULT_ constants, so a field absent
     * from the input stays null rather than taking one of these values.
     */
    public static final String DEFAULT_INVITE_USERMOBILE = "";

    public static final String DEFAULT_ADDRESS_ID = "";

    public static final String DEFAULT_ADDRESS_NAME = "";

    public static final String DEFAULT_INVITATION_MESSAGE = "";

    public static final String DEFAULT_CLIENTID = "";

    public static final String DEFAULT_USERID = "";

    public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

    public static final String DEFAULT_ERRDESC = "";

    public static final Integer DEFAULT_APP_TYPE = 0;

    public static final String DEFAULT_APP_FACTORY = "";

    /**
     * Each field's tag must match the number used in encodedSize, encode and decode. For example,
     * invite_usermobile "abc" encodes as key byte 10 (tag 1 shifted left three, plus wire type 2),
     * a length byte 3 and three UTF-8 bytes, five bytes in all.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String invite_usermobile;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String address_id;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String address_name;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String invitation_message;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String clientid;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String userid;

    /**
     * If a tag-7 number has no matching ErrorCode constant, decode does not store it here. It goes
     * among the unknown fields, and this field stays null unless an earlier tag 7 set it.
     */
    @WireField(
            tag = 7,
            adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
    )
    public final ErrorCode res;

    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ErrDesc;

    /**
     * app_type 5 costs two bytes, key 72 (9 shifted left three, wire type 0) followed by value 5.
     * A negative value is sign-extended to a ten-byte varint, as protobuf int32 encoding requires.
     */
    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer app_type;

    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String app_factory;

    /**
     * Convenience form for callers with no unrecognised bytes to carry; it passes an empty
     * ByteString.
     */
    public AddressInvitedUser_01(String invite_usermobile, String address_id, String address_name, String invitation_message, String clientid, String userid, ErrorCode res, String ErrDesc, Integer app_type, String app_factory) {
        this(invite_usermobile, address_id, address_name, invitation_message, clientid, userid, res, ErrDesc, app_type, app_factory, ByteString.EMPTY);
    }

    public AddressInvitedUser_01(String invite_usermobile, String address_id, String address_name, String invitation_message, String clientid, String userid, ErrorCode res, String ErrDesc, Integer app_type, String app_factory, ByteString unknownFields) {
        // The superclass keeps the adapter and the unknown bytes. unknownFields() later returns
        // those bytes to equals, hashCode, newBuilder and encode.
        super(ADAPTER, unknownFields);
        this.invite_usermobile = invite_usermobile;
        this.address_id = address_id;
        this.address_name = address_name;
        this.invitation_message = invitation_message;
        this.clientid = clientid;
        this.userid = userid;
        this.res = res;
        this.ErrDesc = ErrDesc;
        this.app_type = app_type;
        this.app_factory = app_factory;
    }

    @Override
    public Builder newBuilder() {
        // Copies all ten fields and the unknown bytes into a fresh Builder, so building it
        // unchanged yields an equal message. redact starts from this copy.
        Builder builder = new Builder();
        builder.invite_usermobile = invite_usermobile;
        builder.address_id = address_id;
        builder.address_name = address_name;
        builder.invitation_message = invitation_message;
        builder.clientid = clientid;
        builder.userid = userid;
        builder.res = res;
        builder.ErrDesc = ErrDesc;
        builder.app_type = app_type;
        builder.app_factory = app_factory;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AddressInvitedUser_01)) return false;
        AddressInvitedUser_01 o = (AddressInvitedUser_01) other;
        // Unknown bytes are compared first, so two messages with identical fields but different
        // unrecognised data are unequal. Internal.equals treats two nulls as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(invite_usermobile, o.invite_usermobile)
                && Internal.equals(address_id, o.address_id)
                && Internal.equals(address_name, o.address_name)
                && Internal.equals(invitation_message, o.invitation_message)
                && Internal.equals(clientid, o.clientid)
                && Internal.equals(userid, o.userid)
                && Internal.equals(res, o.res)
                && Internal.equals(ErrDesc, o.ErrDesc)
                && Internal.equals(app_type, o.app_type)
                && Internal.equals(app_factory, o.app_factory);
    }

    @Override
    public int hashCode() {
        // The result is cached in the hashCode field inherited from Message, where zero means not
        // yet computed. A combination that happens to hash to zero is therefore recomputed on
        // every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies the running value by 37 and adds the next field's hash, with
            // null counting as 0. For example, a running value of 2 followed by a null field
            // becomes 74.
            result = result * 37 + (invite_usermobile != null ? invite_usermobile.hashCode() : 0);
            result = result * 37 + (address_id != null ? address_id.hashCode() : 0);
            result = result * 37 + (address_name != null ? address_name.hashCode() : 0);
            result = result * 37 + (invitation_message != null ? invitation_message.hashCode() : 0);
            result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
            result = result * 37 + (userid != null ? userid.hashCode() : 0);
            result = result * 37 + (res != null ? res.hashCode() : 0);
            result = result * 37 + (ErrDesc != null ? ErrDesc.hashCode() : 0);
            result = result * 37 + (app_type != null ? app_type.hashCode() : 0);
            result = result * 37 + (app_factory != null ? app_factory.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each non-null field is appended with a leading ", ", and null fields are left out of the
        // text entirely.
        StringBuilder builder = new StringBuilder();
        if (invite_usermobile != null) builder.append(", invite_usermobile=").append(invite_usermobile);
        if (address_id != null) builder.append(", address_id=").append(address_id);
        if (address_name != null) builder.append(", address_name=").append(address_name);
        if (invitation_message != null) builder.append(", invitation_message=").append(invitation_message);
        if (clientid != null) builder.append(", clientid=").append(clientid);
        if (userid != null) builder.append(", userid=").append(userid);
        if (res != null) builder.append(", res=").append(res);
        if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
        if (app_type != null) builder.append(", app_type=").append(app_type);
        if (app_factory != null) builder.append(", app_factory=").append(app_factory);
        // The first two characters are the surplus ", ", overwritten by the class-name prefix.
        // With only userid "u1" set, ", userid=u1" becomes "AddressInvitedUser_01{userid=u1}".
        // With every field null, replace clamps its end to the empty length and the result is
        // "AddressInvitedUser_01{}".
        return builder.replace(0, 2, "AddressInvitedUser_01{").append('}').toString();
    }

    /**
     * A mutable builder with public fields. build() checks nothing, so any combination of values
     * is accepted, including all null.
     */
    public static final class Builder extends Message.Builder<AddressInvitedUser_01, Builder> {
        public String invite_usermobile;

        public String address_id;

        public String address_name;

        public String invitation_message;

        public String clientid;

        public String userid;

        public ErrorCode res;

        public String ErrDesc;

        public Integer app_type;

        public String app_factory;

        /**
         * Each setter returns this for chaining. decode uses these setters, so the last value seen
         * for a tag overwrites earlier ones.
         */
        public Builder invite_usermobile(String invite_usermobile) {
            this.invite_usermobile = invite_usermobile;
            return this;
        }

        public Builder address_id(String address_id) {
            this.address_id = address_id;
            return this;
        }

        public Builder address_name(String address_name) {
            this.address_name = address_name;
            return this;
        }

        public Builder invitation_message(String invitation_message) {
            this.invitation_message = invitation_message;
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

        public Builder app_type(Integer app_type) {
            this.app_type = app_type;
            return this;
        }

        public Builder app_factory(String app_factory) {
            this.app_factory = app_factory;
            return this;
        }

        @Override
        public AddressInvitedUser_01 build() {
            // buildUnknownFields gathers the bytes added through addUnknownField during decode, or
            // through addUnknownFields in newBuilder.
            return new AddressInvitedUser_01(invite_usermobile, address_id, address_name, invitation_message, clientid, userid, res, ErrDesc, app_type, app_factory, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_AddressInvitedUser_01 extends ProtoAdapter<AddressInvitedUser_01> {
        ProtoAdapter_AddressInvitedUser_01() {
            // LENGTH_DELIMITED tells Wire that this message is written with a length prefix when
            // it is nested inside another message.
            super(FieldEncoding.LENGTH_DELIMITED, AddressInvitedUser_01.class);
        }

        @Override
        public int encodedSize(AddressInvitedUser_01 value) {
            // This total must equal the byte count encode writes. Each non-null field adds its
            // key, any length prefix and its data, and the unknown bytes are counted at their raw
            // size.
            return (value.invite_usermobile != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.invite_usermobile) : 0)
                    + (value.address_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.address_id) : 0)
                    + (value.address_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.address_name) : 0)
                    + (value.invitation_message != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.invitation_message) : 0)
                    + (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.clientid) : 0)
                    + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.userid) : 0)
                    + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(7, value.res) : 0)
                    + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.ErrDesc) : 0)
                    + (value.app_type != null ? ProtoAdapter.INT32.encodedSizeWithTag(9, value.app_type) : 0)
                    + (value.app_factory != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.app_factory) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, AddressInvitedUser_01 value) throws IOException {
            // Fields are written in ascending tag order and null ones are omitted entirely. An
            // empty string is still written, as a key plus a zero length.
            if (value.invite_usermobile != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.invite_usermobile);
            if (value.address_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.address_id);
            if (value.address_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.address_name);
            if (value.invitation_message != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.invitation_message);
            if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.clientid);
            if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.userid);
            if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 7, value.res);
            if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.ErrDesc);
            if (value.app_type != null) ProtoAdapter.INT32.encodeWithTag(writer, 9, value.app_type);
            if (value.app_factory != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.app_factory);
            // Unknown bytes go last and are copied verbatim, so fields this class does not define
            // survive a decode-then-encode round trip.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public AddressInvitedUser_01 decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessage after the loop. nextTag
            // returns -1 once this message's bytes are used up.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.invite_usermobile(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.address_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.address_name(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.invitation_message(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
                    case 6: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
                    case 7: {
                        try {
                            builder.res(ErrorCode.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // A number outside ErrorCode is saved under tag 7 as a VARINT unknown
                            // field, so encode writes it back unchanged while res keeps whatever
                            // it held before.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 8: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
                    case 9: builder.app_type(ProtoAdapter.INT32.decode(reader)); break;
                    case 10: builder.app_factory(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Any other tag is read with the raw adapter for its wire type and kept as
                        // an unknown field rather than dropped.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // endMessage closes the scope opened by beginMessage, so a nested message's reader
            // returns to its parent's position.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public AddressInvitedUser_01 redact(AddressInvitedUser_01 value) {
            // Keeps every known field and discards only the unknown bytes, since no field here is
            // marked as redacted.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
