/*
 * Defines an immutable protobuf message, built on the Wire runtime, that carries client, user and
 * address identifiers, a list of IpcSensorLog entries, limit and offset integers, a result code
 * and an error description. Callers fill a Builder and call build(), or call newBuilder() on an
 * existing message to get an editable copy. The nested adapter, published as ADAPTER, turns
 * messages into bytes and back. Its encodedSize and encode walk the fields in tag order 1 to 8,
 * and decode reads tags into a fresh Builder before building. Unknown tags and unrecognised
 * ErrorCode numbers are kept as unknown fields, so they survive a decode and re-encode.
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

public final class AppGetIpcSensorLog extends Message<AppGetIpcSensorLog, AppGetIpcSensorLog.Builder> {
    /**
     * One shared adapter, passed to every instance through the Message constructor; encoding,
     * decoding, sizing and redaction of this type all go through it.
     */
    public static final ProtoAdapter<AppGetIpcSensorLog> ADAPTER = new ProtoAdapter_AppGetIpcSensorLog();

    private static final long serialVersionUID = 0L;

    /**
     * Default values are published for each scalar field, but neither the constructors nor decode
     * apply them. A field that is never set, or is absent from the input, stays null and is
     * skipped by encode.
     */
    public static final String DEFAULT_CLIENTID = "";

    public static final String DEFAULT_USERID = "";

    public static final String DEFAULT_ADDRESS_ID = "";

    public static final Integer DEFAULT_LIMIT = 0;

    public static final Integer DEFAULT_OFFSET = 0;

    /**
     * ERR_UNKNOWN is the published default for res, yet res itself stays null when tag 7 is absent
     * or holds a number ErrorCode does not know.
     */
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
    public final String address_id;

    /**
     * Repeated field 4. The constructor stores its own copy, and equals, hashCode and toString
     * rely on that to use it without a null check.
     */
    @WireField(
            tag = 4,
            adapter = "com.norvivik.msg.IpcSensorLog#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<IpcSensorLog> ipc_sensor_log;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer limit;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer offset;

    /**
     * Decoded through ErrorCode.ADAPTER; an unrecognised number leaves this unset instead of
     * failing the whole decode.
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

    public AppGetIpcSensorLog(String clientid, String userid, String address_id, List<IpcSensorLog> ipc_sensor_log, Integer limit, Integer offset, ErrorCode res, String ErrDesc) {
        // Convenience form with no unknown fields, for messages built in code rather than decoded.
        this(clientid, userid, address_id, ipc_sensor_log, limit, offset, res, ErrDesc, ByteString.EMPTY);
    }

    public AppGetIpcSensorLog(String clientid, String userid, String address_id, List<IpcSensorLog> ipc_sensor_log, Integer limit, Integer offset, ErrorCode res, String ErrDesc, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.clientid = clientid;
        this.userid = userid;
        this.address_id = address_id;
        // Immutable copy, so later edits to the list passed in, including a Builder's own list,
        // cannot change this message after construction.
        this.ipc_sensor_log = Internal.immutableCopyOf("ipc_sensor_log", ipc_sensor_log);
        this.limit = limit;
        this.offset = offset;
        this.res = res;
        this.ErrDesc = ErrDesc;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.clientid = clientid;
        builder.userid = userid;
        builder.address_id = address_id;
        // A mutable copy, so adding to builder.ipc_sensor_log never alters this message's list.
        builder.ipc_sensor_log = Internal.copyOf("ipc_sensor_log", ipc_sensor_log);
        builder.limit = limit;
        builder.offset = offset;
        builder.res = res;
        builder.ErrDesc = ErrDesc;
        // Carrying unknown fields across means a decode, edit and re-encode still writes out tags
        // this class does not recognise.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AppGetIpcSensorLog)) return false;
        AppGetIpcSensorLog o = (AppGetIpcSensorLog) other;
        // Unknown fields take part in equality, so two messages with the same known fields but
        // different unrecognised tags are not equal; Internal.equals treats two nulls as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(clientid, o.clientid)
                && Internal.equals(userid, o.userid)
                && Internal.equals(address_id, o.address_id)
                && ipc_sensor_log.equals(o.ipc_sensor_log)
                && Internal.equals(limit, o.limit)
                && Internal.equals(offset, o.offset)
                && Internal.equals(res, o.res)
                && Internal.equals(ErrDesc, o.ErrDesc);
    }

    @Override
    public int hashCode() {
        // The hashCode field is inherited from Message, with 0 meaning not yet computed. Caching
        // is valid because every field is final and the list is immutable. A hash that really is 0
        // is simply recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies the running value by 37 and adds the next field's hash, with a
            // null field adding 0, so field order affects the result.
            result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
            result = result * 37 + (userid != null ? userid.hashCode() : 0);
            result = result * 37 + (address_id != null ? address_id.hashCode() : 0);
            result = result * 37 + ipc_sensor_log.hashCode();
            result = result * 37 + (limit != null ? limit.hashCode() : 0);
            result = result * 37 + (offset != null ? offset.hashCode() : 0);
            result = result * 37 + (res != null ? res.hashCode() : 0);
            result = result * 37 + (ErrDesc != null ? ErrDesc.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Every present part starts with ", " and the final replace(0, 2, ...) swaps that first
        // separator for the class name. With only userid "u" set, the buffer holds ", userid=u"
        // and the result is "AppGetIpcSensorLog{userid=u}".
        StringBuilder builder = new StringBuilder();
        if (clientid != null) builder.append(", clientid=").append(clientid);
        if (userid != null) builder.append(", userid=").append(userid);
        if (address_id != null) builder.append(", address_id=").append(address_id);
        // An empty list is left out, just as null scalars are.
        if (!ipc_sensor_log.isEmpty()) builder.append(", ipc_sensor_log=").append(ipc_sensor_log);
        if (limit != null) builder.append(", limit=").append(limit);
        if (offset != null) builder.append(", offset=").append(offset);
        if (res != null) builder.append(", res=").append(res);
        if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
        // With nothing set the buffer is empty, replace clamps its end to length 0, and the result
        // is "AppGetIpcSensorLog{}".
        return builder.replace(0, 2, "AppGetIpcSensorLog{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<AppGetIpcSensorLog, Builder> {
        public String clientid;

        public String userid;

        public String address_id;

        public List<IpcSensorLog> ipc_sensor_log;

        public Integer limit;

        public Integer offset;

        public ErrorCode res;

        public String ErrDesc;

        public Builder() {
            // Starts with an empty mutable list so decode can append each tag-4 element to it
            // directly, without a setter call.
            ipc_sensor_log = Internal.newMutableList();
        }

        public Builder clientid(String clientid) {
            this.clientid = clientid;
            return this;
        }

        public Builder userid(String userid) {
            this.userid = userid;
            return this;
        }

        public Builder address_id(String address_id) {
            this.address_id = address_id;
            return this;
        }

        /**
         * Rejects a list holding null elements but keeps the caller's list object itself, so
         * changes the caller makes before build() still show up; build() then takes the immutable
         * copy.
         */
        public Builder ipc_sensor_log(List<IpcSensorLog> ipc_sensor_log) {
            Internal.checkElementsNotNull(ipc_sensor_log);
            this.ipc_sensor_log = ipc_sensor_log;
            return this;
        }

        public Builder limit(Integer limit) {
            this.limit = limit;
            return this;
        }

        public Builder offset(Integer offset) {
            this.offset = offset;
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
        public AppGetIpcSensorLog build() {
            // Unknown fields gathered by addUnknownField during decode, or copied in by
            // newBuilder, become the built message's unknownFields bytes.
            return new AppGetIpcSensorLog(clientid, userid, address_id, ipc_sensor_log, limit, offset, res, ErrDesc, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_AppGetIpcSensorLog extends ProtoAdapter<AppGetIpcSensorLog> {
        ProtoAdapter_AppGetIpcSensorLog() {
            // LENGTH_DELIMITED because an embedded message is written as a length prefix followed
            // by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, AppGetIpcSensorLog.class);
        }

        @Override
        public int encodedSize(AppGetIpcSensorLog value) {
            // Must add up to exactly the bytes encode writes, since encodeWithTag uses this total
            // as the length prefix when the message is nested. Each term mirrors one encode line,
            // null fields add 0 and an empty list adds nothing.
            return (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.clientid) : 0)
                    + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.userid) : 0)
                    + (value.address_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.address_id) : 0)
                    + IpcSensorLog.ADAPTER.asRepeated().encodedSizeWithTag(4, value.ipc_sensor_log)
                    + (value.limit != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.limit) : 0)
                    + (value.offset != null ? ProtoAdapter.INT32.encodedSizeWithTag(6, value.offset) : 0)
                    + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(7, value.res) : 0)
                    + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.ErrDesc) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, AppGetIpcSensorLog value) throws IOException {
            // Fields go out in tag order, and null scalars are omitted entirely, so a decoder sees
            // them as absent and leaves them null.
            if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clientid);
            if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userid);
            if (value.address_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.address_id);
            // The repeated adapter writes one tag-4 record per element and nothing for an empty
            // list.
            IpcSensorLog.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.ipc_sensor_log);
            if (value.limit != null) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.limit);
            if (value.offset != null) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.offset);
            if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 7, value.res);
            if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.ErrDesc);
            // Unknown fields are appended as raw bytes after the known ones, reproducing whatever
            // was read.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public AppGetIpcSensorLog decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessage below, which closes
            // this message's length-delimited scope; nextTag returns -1 once those bytes are used
            // up.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // A scalar tag seen more than once keeps its last value, since each occurrence
                    // overwrites the builder field.
                    case 1: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.address_id(ProtoAdapter.STRING.decode(reader)); break;
                    // Each tag-4 occurrence adds one element, so entries accumulate in wire order.
                    case 4: builder.ipc_sensor_log.add(IpcSensorLog.ADAPTER.decode(reader)); break;
                    case 5: builder.limit(ProtoAdapter.INT32.decode(reader)); break;
                    case 6: builder.offset(ProtoAdapter.INT32.decode(reader)); break;
                    case 7: {
                        try {
                            // A number outside ErrorCode raises EnumConstantNotFoundException. The
                            // raw value is stored as an unknown varint under tag 7, so encode
                            // writes it back out, while res keeps its earlier value or null.
                            builder.res(ErrorCode.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 8: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Any other tag is read with the raw adapter for its wire type and kept as
                        // an unknown field, so unrecognised data survives a re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public AppGetIpcSensorLog redact(AppGetIpcSensorLog value) {
            // Works on a copy, so the input message is untouched. Each IpcSensorLog is redacted
            // through its own adapter and unknown fields are dropped, while scalar fields are
            // copied as they are.
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.ipc_sensor_log, IpcSensorLog.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
