/*
 * Holds one immutable protobuf message with clientid, userid and ipc_uuid strings, a preset name
 * and number, an ErrorCode result and an error description, and converts it to and from the wire
 * through the Wire runtime. Edits go through newBuilder(), which copies every field plus the
 * unknown fields into a Builder whose build() makes a new message. The nested adapter writes set
 * fields in tag order 1 to 7 and then any unknown fields. Decode fills a Builder tag by tag and
 * keeps unrecognized tags and unrecognized res numbers as unknown fields, so they survive
 * re-encoding. Redact keeps all known fields and drops only the unknown ones.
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

import okio.ByteString;

public final class AppAddPreset extends Message<AppAddPreset, AppAddPreset.Builder> {
    /**
     * Single adapter instance that is passed to every message's super constructor and used for all
     * encoding, decoding and redaction of this type.
     */
    public static final ProtoAdapter<AppAddPreset> ADAPTER = new ProtoAdapter_AppAddPreset();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_CLIENTID = "";

    public static final String DEFAULT_USERID = "";

    public static final String DEFAULT_IPC_UUID = "";

    public static final String DEFAULT_PRESET_NAME = "";

    public static final Integer DEFAULT_PRESET_NUMBER = 0;

    /**
     * DEFAULT_RES and the other defaults are not applied anywhere in this class: an absent res
     * stays null rather than ERR_UNKNOWN, so code reading res must handle null.
     */
    public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

    public static final String DEFAULT_ERRDESC = "";

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    public final String clientid;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String userid;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 3
    )
    public final String ipc_uuid;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 4
    )
    public final String preset_name;

    /**
     * Sent as UINT32 but held in a signed Integer, so a wire value of 4294967295 decodes to -1,
     * and a negative Integer goes out as its unsigned 32-bit form.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 5
    )
    public final Integer preset_number;

    /**
     * Encoded as a varint through ErrorCode.ADAPTER. A number with no matching constant is not
     * stored here but kept as an unknown field by decode.
     */
    @WireField(
            adapter = "com.norvivik.msg.ErrorCode#ADAPTER",
            tag = 6
    )
    public final ErrorCode res;

    /**
     * Field and setter are both spelled ErrDesc with a capital E, and toString prints that same
     * spelling.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 7
    )
    public final String ErrDesc;

    public AppAddPreset(String clientid, String userid, String ipc_uuid, String preset_name,
                        Integer preset_number, ErrorCode res, String ErrDesc) {
        // Form for callers with no unknown fields to carry; it delegates with ByteString.EMPTY.
        this(clientid, userid, ipc_uuid, preset_name, preset_number, res, ErrDesc, ByteString.EMPTY);
    }

    public AppAddPreset(String clientid, String userid, String ipc_uuid, String preset_name,
                        Integer preset_number, ErrorCode res, String ErrDesc, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.clientid = clientid;
        this.userid = userid;
        this.ipc_uuid = ipc_uuid;
        this.preset_name = preset_name;
        this.preset_number = preset_number;
        this.res = res;
        this.ErrDesc = ErrDesc;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.clientid = clientid;
        builder.userid = userid;
        builder.ipc_uuid = ipc_uuid;
        builder.preset_name = preset_name;
        builder.preset_number = preset_number;
        builder.res = res;
        builder.ErrDesc = ErrDesc;
        // Carrying unknown fields over means build() on an untouched builder yields a message
        // equal to this one.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AppAddPreset)) return false;
        AppAddPreset o = (AppAddPreset) other;
        // Unknown fields count toward equality, so two messages with the same seven fields but
        // different unknown bytes, such as an unrecognized res number, are unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(clientid, o.clientid)
                && Internal.equals(userid, o.userid)
                && Internal.equals(ipc_uuid, o.ipc_uuid)
                && Internal.equals(preset_name, o.preset_name)
                && Internal.equals(preset_number, o.preset_number)
                && Internal.equals(res, o.res)
                && Internal.equals(ErrDesc, o.ErrDesc);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result, with 0 meaning not yet computed, so a
        // real hash of 0 is recomputed on each call; caching holds up because every field is
        // final.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
            result = result * 37 + (userid != null ? userid.hashCode() : 0);
            result = result * 37 + (ipc_uuid != null ? ipc_uuid.hashCode() : 0);
            result = result * 37 + (preset_name != null ? preset_name.hashCode() : 0);
            result = result * 37 + (preset_number != null ? preset_number.hashCode() : 0);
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
        if (ipc_uuid != null) builder.append(", ipc_uuid=").append(ipc_uuid);
        if (preset_name != null) builder.append(", preset_name=").append(preset_name);
        if (preset_number != null) builder.append(", preset_number=").append(preset_number);
        if (res != null) builder.append(", res=").append(res);
        if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
        // Each present field adds a leading ", " that replace(0, 2, ...) swaps for the header:
        // with preset_name = "Door" and preset_number = 2 set, the result is
        // "AppAddPreset{preset_name=Door, preset_number=2}".
        return builder.replace(0, 2, "AppAddPreset{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<AppAddPreset, Builder> {
        public String clientid;
        public String userid;
        public String ipc_uuid;
        public String preset_name;
        public Integer preset_number;
        public ErrorCode res;
        public String ErrDesc;

        /**
         * Nothing to set up: every field is a scalar or enum that starts null, so build() on a
         * fresh builder gives a message with all fields absent.
         */
        public Builder() {
        }

        public Builder clientid(String clientid) {
            this.clientid = clientid;
            return this;
        }

        public Builder userid(String userid) {
            this.userid = userid;
            return this;
        }

        public Builder ipc_uuid(String ipc_uuid) {
            this.ipc_uuid = ipc_uuid;
            return this;
        }

        public Builder preset_name(String preset_name) {
            this.preset_name = preset_name;
            return this;
        }

        public Builder preset_number(Integer preset_number) {
            this.preset_number = preset_number;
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
        public AppAddPreset build() {
            // super.buildUnknownFields() gathers whatever addUnknownField or addUnknownFields
            // collected into the ByteString that the message keeps.
            return new AppAddPreset(clientid, userid, ipc_uuid, preset_name, preset_number, res, ErrDesc, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_AppAddPreset extends ProtoAdapter<AppAddPreset> {
        ProtoAdapter_AppAddPreset() {
            // LENGTH_DELIMITED is the wire type this message takes when it is nested inside
            // another message.
            super(FieldEncoding.LENGTH_DELIMITED, AppAddPreset.class);
        }

        @Override
        public int encodedSize(AppAddPreset value) {
            // Must add up to exactly the bytes encode() writes, with the same null checks, because
            // it sizes the length prefix when this message is nested; a null field adds nothing.
            return (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.clientid) : 0)
                    + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.userid) : 0)
                    + (value.ipc_uuid != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.ipc_uuid) : 0)
                    + (value.preset_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.preset_name) : 0)
                    + (value.preset_number != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.preset_number) : 0)
                    + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(6, value.res) : 0)
                    + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.ErrDesc) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, AppAddPreset value) throws IOException {
            if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clientid);
            if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userid);
            if (value.ipc_uuid != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ipc_uuid);
            if (value.preset_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.preset_name);
            if (value.preset_number != null) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.preset_number);
            // res is written only when it holds a constant; an unrecognized number kept from
            // decode leaves with the unknown fields instead.
            if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 6, value.res);
            if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.ErrDesc);
            // Unknown fields go last, so re-encoding places them after all known fields whatever
            // their position in the input.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public AppAddPreset decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag() returns -1 when the message ends; a repeated scalar tag leaves the last
            // value, because each setter overwrites the earlier one.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.ipc_uuid(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.preset_name(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.preset_number(ProtoAdapter.UINT32.decode(reader)); break;
                    // If tag 6 carries a number with no ErrorCode constant, say 999, decode throws
                    // EnumConstantNotFoundException. In that case res keeps its earlier value,
                    // which is null unless an earlier tag 6 set it, and 999 is stored as an
                    // unknown VARINT field under tag 6 so that encode() writes it back.
                    case 6:
                        try {
                            builder.res(ErrorCode.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
                        }
                        break;
                    case 7: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
                    // Tags outside 1 to 7 are read with the raw adapter for their wire type and
                    // kept as unknown fields.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the nested read opened by beginMessage(); the token must be the one returned
            // there.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public AppAddPreset redact(AppAddPreset value) {
            // No known field is redacted. The copy differs from the input only by having no
            // unknown fields, which also drops any unrecognized res number kept under tag 6.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
