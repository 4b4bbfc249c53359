/*
 * Holds one protobuf message with five optional fields, a user_id, a clientid, an isopen flag, an
 * ErrorCode result and an error text, and converts it to and from the wire format through the
 * shared ADAPTER. Messages are immutable; newBuilder() copies all fields plus unknown bytes into a
 * mutable Builder, and build() produces a fresh message. The nested adapter computes sizes, writes
 * fields in tag order, and reads tags back into a Builder, storing any tag it does not know, or
 * any ErrorCode number it cannot map, as unknown fields so they are written again on re-encode.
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

public final class openIOSPushState extends Message<openIOSPushState, openIOSPushState.Builder> {
    /**
     * Stateless codec shared by all instances and passed to the base Message by both constructors.
     */
    public static final ProtoAdapter<openIOSPushState> ADAPTER = new ProtoAdapter_openIOSPushState();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_USER_ID = "";

    public static final String DEFAULT_CLIENTID = "";

    /**
     * Not applied anywhere: a null isopen is omitted when encoding, while an explicit false is
     * written as its own field.
     */
    public static final Boolean DEFAULT_ISOPEN = false;

    public static final ErrorCode DEFAULT_RES = com.norvivik.msg.ErrorCode.ERR_UNKNOWN;

    public static final String DEFAULT_ERRDESC = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String user_id;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String clientid;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean isopen;

    /**
     * Stays null when the wire carries an ErrorCode number without a matching constant; that
     * number is kept among the unknown fields instead.
     */
    @WireField(
            tag = 4,
            adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
    )
    public final ErrorCode res;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ErrDesc;

    public openIOSPushState(String user_id, String clientid, Boolean isopen, ErrorCode res, String ErrDesc) {
        this(user_id, clientid, isopen, res, ErrDesc, ByteString.EMPTY);
    }

    /**
     * Values are stored unchanged, nulls included; unknownFields is written back by encode and
     * compared by equals and hashCode.
     */
    public openIOSPushState(String user_id, String clientid, Boolean isopen, ErrorCode res, String ErrDesc, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.user_id = user_id;
        this.clientid = clientid;
        this.isopen = isopen;
        this.res = res;
        this.ErrDesc = ErrDesc;
    }

    /**
     * Copying unknownFields too means toggling isopen on a decoded message and rebuilding still
     * re-emits tags this class does not know.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.user_id = user_id;
        builder.clientid = clientid;
        builder.isopen = isopen;
        builder.res = res;
        builder.ErrDesc = ErrDesc;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Includes the unknown bytes, so equal known fields are not enough for two instances to
     * compare equal.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof openIOSPushState)) return false;
        openIOSPushState o = (openIOSPushState) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(user_id, o.user_id)
                && Internal.equals(clientid, o.clientid)
                && Internal.equals(isopen, o.isopen)
                && Internal.equals(res, o.res)
                && Internal.equals(ErrDesc, o.ErrDesc);
    }

    /**
     * The inherited hashCode field caches the result; since it uses 0 as "not computed", a true
     * hash of 0 is recomputed each time.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
            result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
            result = result * 37 + (isopen != null ? isopen.hashCode() : 0);
            result = result * 37 + (res != null ? res.hashCode() : 0);
            result = result * 37 + (ErrDesc != null ? ErrDesc.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (user_id != null) builder.append(", user_id=").append(user_id);
        if (clientid != null) builder.append(", clientid=").append(clientid);
        if (isopen != null) builder.append(", isopen=").append(isopen);
        if (res != null) builder.append(", res=").append(res);
        if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
        // The leading ", " of the first present field is replaced by the class name, e.g. isopen
        // true and res set give openIOSPushState{isopen=true, res=...}; an all-null message yields
        // openIOSPushState{}.
        return builder.replace(0, 2, "openIOSPushState{").append('}').toString();
    }

    /**
     * Fields are public and the setters return this for chaining; no field is required before
     * build().
     */
    public static final class Builder extends Message.Builder<openIOSPushState, Builder> {
        public String user_id;

        public String clientid;

        public Boolean isopen;

        public ErrorCode res;

        public String ErrDesc;

        public Builder() {
        }

        public Builder user_id(String user_id) {
            this.user_id = user_id;
            return this;
        }

        public Builder clientid(String clientid) {
            this.clientid = clientid;
            return this;
        }

        public Builder isopen(Boolean isopen) {
            this.isopen = isopen;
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
        public openIOSPushState build() {
            // super.buildUnknownFields() turns collected unknown fields into the byte string the
            // new message stores.
            return new openIOSPushState(user_id, clientid, isopen, res, ErrDesc, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_openIOSPushState extends ProtoAdapter<openIOSPushState> {
        ProtoAdapter_openIOSPushState() {
            super(FieldEncoding.LENGTH_DELIMITED, openIOSPushState.class);
        }

        @Override
        public int encodedSize(openIOSPushState value) {
            // Example: user_id "abc" costs a key byte, a length byte and three UTF-8 bytes, 5 in
            // all, and isopen alone costs 2 bytes. This sum must match exactly what encode writes.
            return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id) : 0)
                    + (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.clientid) : 0)
                    + (value.isopen != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.isopen) : 0)
                    + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(4, value.res) : 0)
                    + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.ErrDesc) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, openIOSPushState value) throws IOException {
            if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
            if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.clientid);
            if (value.isopen != null) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.isopen);
            if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 4, value.res);
            if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.ErrDesc);
            // Unknown bytes are written after the known tags without change.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public openIOSPushState decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 when the bounded message ends, and endMessage(token) then closes
            // it; if a tag appears twice, the later value replaces the earlier one.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.isopen(ProtoAdapter.BOOL.decode(reader)); break;
                    // The catch stores an unmapped ErrorCode number under tag 4 as a VARINT
                    // unknown field, so re-encoding writes it back.
                    case 4: {
                        try {
                            builder.res(ErrorCode.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 5: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
                    // Reads an unrecognized tag with the raw adapter for its wire type and keeps
                    // it as an unknown field.
                    default: {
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
        public openIOSPushState redact(openIOSPushState value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
