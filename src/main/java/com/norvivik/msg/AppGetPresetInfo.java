/*
 * Defines an immutable protobuf message on the Wire runtime holding client and user identifiers,
 * an ipc_uuid string, a list of PresetInfo entries, a result code and an error description.
 * Instances come from a Builder's build(), or from newBuilder() on an existing message when a
 * changed copy is needed. The nested adapter exposed as ADAPTER sizes, writes and reads the fields
 * in tag order 1 to 6, with decode filling a fresh Builder. Tags it does not know and ErrorCode
 * numbers it cannot map are held as unknown fields, so they are written back on re-encode.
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

public final class AppGetPresetInfo extends Message<AppGetPresetInfo, AppGetPresetInfo.Builder> {
    /**
     * One shared adapter, handed to each instance by the constructor and used for all encoding,
     * decoding, sizing and redaction of this type.
     */
    public static final ProtoAdapter<AppGetPresetInfo> ADAPTER = new ProtoAdapter_AppGetPresetInfo();

    private static final long serialVersionUID = 0L;

    /**
     * Defaults are published per field, but nothing here applies them: an unset or absent field
     * stays null and encode skips it.
     */
    public static final String DEFAULT_CLIENTID = "";

    public static final String DEFAULT_USERID = "";

    public static final String DEFAULT_IPC_UUID = "";

    public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

    public static final String DEFAULT_ERRDESC = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String clientid;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String userid;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ipc_uuid;

    /**
     * Tag 4 is repeated. The constructor stores its own copy, so the list is compared, hashed and
     * printed without null checks.
     */
    @WireField(
            tag = 4,
            adapter = "com.norvivik.msg.PresetInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<PresetInfo> preset_info;

    /**
     * res uses tag 5 in this message, and encodedSize, encode and decode must all use that same
     * number for it.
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

    public AppGetPresetInfo(String clientid, String userid, String ipc_uuid, List<PresetInfo> preset_info, ErrorCode res, String ErrDesc) {
        this(clientid, userid, ipc_uuid, preset_info, res, ErrDesc, ByteString.EMPTY);
    }

    public AppGetPresetInfo(String clientid, String userid, String ipc_uuid, List<PresetInfo> preset_info, ErrorCode res, String ErrDesc, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.clientid = clientid;
        this.userid = userid;
        this.ipc_uuid = ipc_uuid;
        // Immutable copy, so the caller's or builder's list can change later without affecting
        // this message.
        this.preset_info = Internal.immutableCopyOf("preset_info", preset_info);
        this.res = res;
        this.ErrDesc = ErrDesc;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.clientid = clientid;
        builder.userid = userid;
        builder.ipc_uuid = ipc_uuid;
        // Mutable copy, so the builder can be edited freely. Unknown fields are carried over just
        // below so that re-encoding keeps them.
        builder.preset_info = Internal.copyOf("preset_info", preset_info);
        builder.res = res;
        builder.ErrDesc = ErrDesc;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AppGetPresetInfo)) return false;
        AppGetPresetInfo o = (AppGetPresetInfo) other;
        // Unrecognised tags count toward equality; Internal.equals treats two nulls as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(clientid, o.clientid)
                && Internal.equals(userid, o.userid)
                && Internal.equals(ipc_uuid, o.ipc_uuid)
                && preset_info.equals(o.preset_info)
                && Internal.equals(res, o.res)
                && Internal.equals(ErrDesc, o.ErrDesc);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field, with 0 meaning not computed. This is valid
        // because the message is immutable; a true hash of 0 is just recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
            result = result * 37 + (userid != null ? userid.hashCode() : 0);
            result = result * 37 + (ipc_uuid != null ? ipc_uuid.hashCode() : 0);
            result = result * 37 + preset_info.hashCode();
            result = result * 37 + (res != null ? res.hashCode() : 0);
            result = result * 37 + (ErrDesc != null ? ErrDesc.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // With only ipc_uuid "x" set the buffer holds ", ipc_uuid=x" and replace(0, 2, ...) turns
        // it into "AppGetPresetInfo{ipc_uuid=x}". With nothing set, the empty buffer becomes
        // "AppGetPresetInfo{}".
        StringBuilder builder = new StringBuilder();
        if (clientid != null) builder.append(", clientid=").append(clientid);
        if (userid != null) builder.append(", userid=").append(userid);
        if (ipc_uuid != null) builder.append(", ipc_uuid=").append(ipc_uuid);
        // An empty preset list is omitted, like a null field.
        if (!preset_info.isEmpty()) builder.append(", preset_info=").append(preset_info);
        if (res != null) builder.append(", res=").append(res);
        if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
        return builder.replace(0, 2, "AppGetPresetInfo{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<AppGetPresetInfo, Builder> {
        public String clientid;

        public String userid;

        public String ipc_uuid;

        public List<PresetInfo> preset_info;

        public ErrorCode res;

        public String ErrDesc;

        public Builder() {
            // Empty mutable list so decode can add tag-4 elements straight to the public field.
            preset_info = Internal.newMutableList();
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

        public Builder preset_info(List<PresetInfo> preset_info) {
            // Refuses null elements but stores the given list itself, not a copy; build() makes
            // the immutable copy.
            Internal.checkElementsNotNull(preset_info);
            this.preset_info = preset_info;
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
        public AppGetPresetInfo build() {
            // Unknown fields collected during decode or copied by newBuilder become the message's
            // unknownFields.
            return new AppGetPresetInfo(clientid, userid, ipc_uuid, preset_info, res, ErrDesc, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_AppGetPresetInfo extends ProtoAdapter<AppGetPresetInfo> {
        ProtoAdapter_AppGetPresetInfo() {
            // Length-delimited, as any embedded message is written with a byte-length prefix.
            super(FieldEncoding.LENGTH_DELIMITED, AppGetPresetInfo.class);
        }

        @Override
        public int encodedSize(AppGetPresetInfo value) {
            // Has to match encode byte for byte, since this total becomes the length prefix when
            // the message is nested; null fields and an empty list add 0.
            return (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.clientid) : 0)
                    + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.userid) : 0)
                    + (value.ipc_uuid != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.ipc_uuid) : 0)
                    + PresetInfo.ADAPTER.asRepeated().encodedSizeWithTag(4, value.preset_info)
                    + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(5, value.res) : 0)
                    + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.ErrDesc) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, AppGetPresetInfo value) throws IOException {
            // Null scalars are not written, so decode leaves them null.
            if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clientid);
            if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userid);
            if (value.ipc_uuid != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ipc_uuid);
            // One tag-4 record per element, none for an empty list.
            PresetInfo.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.preset_info);
            if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 5, value.res);
            if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.ErrDesc);
            // Unknown fields follow the known ones as raw bytes.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public AppGetPresetInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage is returned to endMessage after the loop to close this
            // message's scope; nextTag gives -1 when its bytes run out.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // A repeated scalar tag overwrites the earlier value, so the last occurrence
                    // wins.
                    case 1: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.ipc_uuid(ProtoAdapter.STRING.decode(reader)); break;
                    // Each tag-4 occurrence appends one PresetInfo in wire order.
                    case 4: builder.preset_info.add(PresetInfo.ADAPTER.decode(reader)); break;
                    case 5: {
                        try {
                            // An unmapped number raises EnumConstantNotFoundException and is kept
                            // as an unknown varint under tag 5, leaving res unchanged, so the
                            // value is still written on re-encode.
                            builder.res(ErrorCode.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 6: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Unrecognised tags are read with the raw adapter for their wire type and
                        // preserved as unknown fields.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public AppGetPresetInfo redact(AppGetPresetInfo value) {
            // Redacts a copy: each PresetInfo goes through its own adapter's redaction, unknown
            // fields are cleared, and the other fields are kept as they are.
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.preset_info, PresetInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
