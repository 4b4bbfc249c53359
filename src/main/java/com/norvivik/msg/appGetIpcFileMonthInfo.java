/*
 * Holds one immutable protobuf message on the Wire runtime: the strings user_id, ipc_uuid and
 * clientid, two repeated string lists get_month and has_record_days, an ErrorCode res and an
 * ErrDesc text, under tags 1 to 7. Values are gathered in the mutable Builder and frozen by
 * build(), and newBuilder() copies a message back into a fresh Builder, so a built message itself
 * never changes. The nested adapter, published as ADAPTER, sizes, writes and reads the wire form.
 * Decoding feeds each field into a Builder and builds at the end, and any tag or enum number it
 * does not know is kept as unknown-field bytes and written back out on encode.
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

public final class appGetIpcFileMonthInfo extends Message<appGetIpcFileMonthInfo, appGetIpcFileMonthInfo.Builder> {
    /**
     * Single shared codec used by the superclass constructor and by any outer message that nests
     * this type; encode, decode, size and redact all go through it.
     */
    public static final ProtoAdapter<appGetIpcFileMonthInfo> ADAPTER = new ProtoAdapter_appGetIpcFileMonthInfo();

    /**
     * None of these DEFAULT_ values is applied by this class: an absent field stays null in the
     * built message, so a caller that wants the default must substitute it.
     */
    public static final String DEFAULT_USER_ID = "";

    public static final String DEFAULT_IPC_UUID = "";

    public static final String DEFAULT_CLIENTID = "";

    public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

    public static final String DEFAULT_ERRDESC = "";

    /**
     * Message is serializable, so the version id is pinned to keep the serialized form steady.
     */
    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String user_id;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ipc_uuid;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String clientid;

    /**
     * Repeated fields are never null in a built message; an absent field is an empty list, which
     * is why equals, hashCode and the adapter use these lists without null checks.
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> get_month;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> has_record_days;

    /**
     * An enum field. A number on the wire that ErrorCode does not define is not stored here;
     * decode leaves res unset and keeps the number as an unknown field instead.
     */
    @WireField(
            tag = 6,
            adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
    )
    public final ErrorCode res;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ErrDesc;

    public appGetIpcFileMonthInfo(String user_id, String ipc_uuid, String clientid, List<String> get_month,
                                  List<String> has_record_days, ErrorCode res, String ErrDesc) {
        // Convenience form with no unknown fields, for messages made directly in code rather than
        // decoded.
        this(user_id, ipc_uuid, clientid, get_month, has_record_days, res, ErrDesc, ByteString.EMPTY);
    }

    public appGetIpcFileMonthInfo(String user_id, String ipc_uuid, String clientid, List<String> get_month,
                                  List<String> has_record_days, ErrorCode res, String ErrDesc, ByteString unknownFields) {
        // The superclass keeps the adapter and the raw unknown-field bytes, which unknownFields()
        // returns and encode appends verbatim.
        super(ADAPTER, unknownFields);
        this.user_id = user_id;
        this.ipc_uuid = ipc_uuid;
        this.clientid = clientid;
        // Stores read-only copies, so changes the caller later makes to the passed lists, such as
        // a Builder's lists, do not leak into the message.
        this.get_month = Internal.immutableCopyOf("get_month", get_month);
        this.has_record_days = Internal.immutableCopyOf("has_record_days", has_record_days);
        this.res = res;
        this.ErrDesc = ErrDesc;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.user_id = user_id;
        builder.ipc_uuid = ipc_uuid;
        builder.clientid = clientid;
        // Mutable copies, so edits made through the returned Builder leave this message's lists
        // untouched.
        builder.get_month = Internal.copyOf("get_month", get_month);
        builder.has_record_days = Internal.copyOf("has_record_days", has_record_days);
        builder.res = res;
        builder.ErrDesc = ErrDesc;
        // Carries unknown fields over, so a decode, edit and re-encode round trip still writes
        // tags this class does not model.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof appGetIpcFileMonthInfo)) return false;
        appGetIpcFileMonthInfo o = (appGetIpcFileMonthInfo) other;
        // Unknown fields count toward equality, so two messages with the same known values but
        // different extra tags are not equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(user_id, o.user_id)
                && Internal.equals(ipc_uuid, o.ipc_uuid)
                && Internal.equals(clientid, o.clientid)
                && get_month.equals(o.get_month)
                && has_record_days.equals(o.has_record_days)
                && Internal.equals(res, o.res)
                && Internal.equals(ErrDesc, o.ErrDesc);
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field, where 0 means not yet computed. A
        // message whose real hash is 0 is recomputed on each call, which gives the same answer.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
            result = result * 37 + (ipc_uuid != null ? ipc_uuid.hashCode() : 0);
            result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
            result = result * 37 + get_month.hashCode();
            result = result * 37 + has_record_days.hashCode();
            result = result * 37 + (res != null ? res.hashCode() : 0);
            result = result * 37 + (ErrDesc != null ? ErrDesc.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (user_id != null) {
            builder.append(", user_id=");
            builder.append(user_id);
        }
        if (ipc_uuid != null) {
            builder.append(", ipc_uuid=");
            builder.append(ipc_uuid);
        }
        if (clientid != null) {
            builder.append(", clientid=");
            builder.append(clientid);
        }
        // Empty lists are left out just as null singular fields are, so only fields that would be
        // written on the wire appear.
        if (!get_month.isEmpty()) {
            builder.append(", get_month=");
            builder.append(get_month);
        }
        if (!has_record_days.isEmpty()) {
            builder.append(", has_record_days=");
            builder.append(has_record_days);
        }
        if (res != null) {
            builder.append(", res=");
            builder.append(res);
        }
        if (ErrDesc != null) {
            builder.append(", ErrDesc=");
            builder.append(ErrDesc);
        }
        // Each part starts with ", ", and the first two characters are swapped for the type name.
        // For example, with only user_id set to "u1", ", user_id=u1" becomes
        // "appGetIpcFileMonthInfo{user_id=u1}". With nothing set, replace on an empty buffer gives
        // "appGetIpcFileMonthInfo{}".
        return builder.replace(0, 2, "appGetIpcFileMonthInfo{").append('}').toString();
    }

    /**
     * Mutable, unsynchronized holder of field values. Setters return the Builder so calls can be
     * chained, and build() may be called more than once, each call giving an independent message.
     */
    public static final class Builder extends Message.Builder<appGetIpcFileMonthInfo, Builder> {
        public String user_id;

        public String ipc_uuid;

        public String clientid;

        public List<String> get_month;

        public List<String> has_record_days;

        public ErrorCode res;

        public String ErrDesc;

        /**
         * Lists start empty and mutable because decode appends each repeated element straight into
         * them.
         */
        public Builder() {
            get_month = Internal.newMutableList();
            has_record_days = Internal.newMutableList();
        }

        public Builder user_id(String user_id) {
            this.user_id = user_id;
            return this;
        }

        public Builder ipc_uuid(String ipc_uuid) {
            this.ipc_uuid = ipc_uuid;
            return this;
        }

        public Builder clientid(String clientid) {
            this.clientid = clientid;
            return this;
        }

        public Builder get_month(List<String> get_month) {
            // Rejects a list holding a null element at set time, before build() is reached.
            Internal.checkElementsNotNull(get_month);
            // Keeps the caller's list itself rather than a copy, so changes made to it before
            // build() are still picked up; build() then takes the immutable copy.
            this.get_month = get_month;
            return this;
        }

        public Builder has_record_days(List<String> has_record_days) {
            Internal.checkElementsNotNull(has_record_days);
            this.has_record_days = has_record_days;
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
        public appGetIpcFileMonthInfo build() {
            // Passes the unknown fields collected by addUnknownField during decode, or copied in
            // by newBuilder, into the new message.
            return new appGetIpcFileMonthInfo(user_id, ipc_uuid, clientid, get_month,
                    has_record_days, res, ErrDesc,
                    super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_appGetIpcFileMonthInfo extends ProtoAdapter<appGetIpcFileMonthInfo> {
        ProtoAdapter_appGetIpcFileMonthInfo() {
            // LENGTH_DELIMITED is how a whole message is framed when it appears as a field of
            // another message.
            super(FieldEncoding.LENGTH_DELIMITED, appGetIpcFileMonthInfo.class);
        }

        @Override
        public int encodedSize(appGetIpcFileMonthInfo value) {
            // Must add up to exactly the bytes encode writes. Null singular fields cost 0, and a
            // repeated field costs one tag-plus-value for each element, so an empty list costs 0.
            // The raw unknown-field bytes are counted as they are.
            return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id) : 0)
                    + (value.ipc_uuid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.ipc_uuid) : 0)
                    + (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.clientid) : 0)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.get_month)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5, value.has_record_days)
                    + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(6, value.res) : 0)
                    + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.ErrDesc) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, appGetIpcFileMonthInfo value) throws IOException {
            if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
            if (value.ipc_uuid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.ipc_uuid);
            if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.clientid);
            // Each list element is written as its own tag-4 record, in list order; an empty list
            // writes nothing.
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.get_month);
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.has_record_days);
            if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 6, value.res);
            if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.ErrDesc);
            // Unknown fields go last, copied byte for byte, which is why encodedSize adds their
            // raw size.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public appGetIpcFileMonthInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket this message's bytes; the token from here must
            // be handed to endMessage once nextTag reports the end.
            long token = reader.beginMessage();
            // nextTag returns -1 when this message's bytes are used up. A singular tag seen twice
            // keeps its last value, because each setter overwrites the one before.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.user_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.ipc_uuid(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.clientid(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        // Each tag-4 record adds one element, so three tag-4 records give
                        // get_month a size of 3 in arrival order.
                        builder.get_month.add(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.has_record_days.add(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 6:
                        // ErrorCode.ADAPTER throws when the number is not an ErrorCode constant,
                        // for example a value added by a newer peer.
                        try {
                            builder.res(ErrorCode.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // Re-stores the raw number as a varint under tag 6, so res stays unset
                            // here but the value is still written back on encode.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 7:
                        builder.ErrDesc(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // For an unrecognised tag, the encoding type read from the tag selects a
                        // raw reader that consumes exactly that field's bytes, and the value is
                        // kept so it survives re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public appGetIpcFileMonthInfo redact(appGetIpcFileMonthInfo value) {
            Builder builder = value.newBuilder();
            // Only the unknown fields are removed; every known field, including the ids and
            // ErrDesc, is kept in the redacted copy.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
