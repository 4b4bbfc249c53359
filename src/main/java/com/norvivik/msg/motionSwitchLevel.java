/*
 * Holds one protobuf message with five optional fields, a request sequence number, a production
 * id, a switchLevel value, an ErrorCode response and an error description, and converts it to and
 * from the wire format through the shared ADAPTER. Instances are immutable. Changes go through
 * newBuilder(), which copies every field and the preserved unknown bytes into a mutable Builder
 * whose build() makes a new message. The nested adapter's encodedSize and encode walk the same
 * fields in the same tag order, so the size reported matches the bytes written. Decode feeds each
 * tag into a Builder and keeps unrecognized tags as unknown fields.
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

public final class motionSwitchLevel extends Message<motionSwitchLevel, motionSwitchLevel.Builder> {
    /**
     * Shared, stateless codec for this message type; both constructors hand it to the base
     * Message.
     */
    public static final ProtoAdapter<motionSwitchLevel> ADAPTER = new ProtoAdapter_motionSwitchLevel();

    private static final long serialVersionUID = 0L;

    /**
     * The DEFAULT_ constants are never applied by the constructors or build(): an unset field
     * stays null and is omitted when encoding, while a field explicitly set to its default, such
     * as req_seq 0, is still written.
     */
    public static final Integer DEFAULT_REQ_SEQ = 0;

    public static final Integer DEFAULT_PRODUCTION_ID = 0;

    public static final Integer DEFAULT_SWITCHLEVEL = 0;

    public static final ErrorCode DEFAULT_ERR_RESP = com.norvivik.msg.ErrorCode.ERR_UNKNOWN;

    public static final String DEFAULT_ERR_DESC = "";

    /**
     * 请求序列号
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer req_seq;

    /**
     * Like req_seq, an unsigned 32-bit varint held in a signed Integer, so a wire value above
     * Integer.MAX_VALUE decodes to a negative number.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer production_id;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer switchLevel;

    /**
     * An enum number on the wire that ErrorCode lacks never lands here; decode keeps it as an
     * unknown field and this stays null.
     */
    @WireField(
            tag = 4,
            adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
    )
    public final ErrorCode err_resp;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String err_desc;

    /**
     * ByteString.EMPTY gives a non-null, zero-length unknownFields(), so encode appends nothing
     * extra.
     */
    public motionSwitchLevel(Integer req_seq, Integer production_id, Integer switchLevel, ErrorCode err_resp, String err_desc) {
        this(req_seq, production_id, switchLevel, err_resp, err_desc, ByteString.EMPTY);
    }

    /**
     * Stores the arguments as given, nulls included; the unknown bytes are re-emitted verbatim by
     * encode and count toward equals and hashCode.
     */
    public motionSwitchLevel(Integer req_seq, Integer production_id, Integer switchLevel, ErrorCode err_resp, String err_desc, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.req_seq = req_seq;
        this.production_id = production_id;
        this.switchLevel = switchLevel;
        this.err_resp = err_resp;
        this.err_desc = err_desc;
    }

    /**
     * Unknown fields are carried over so a message rebuilt from this builder re-encodes them too.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.req_seq = req_seq;
        builder.production_id = production_id;
        builder.switchLevel = switchLevel;
        builder.err_resp = err_resp;
        builder.err_desc = err_desc;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Unknown bytes take part, so a message decoded with an extra unrecognized tag is not equal to
     * one built with the same five known fields.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof motionSwitchLevel)) return false;
        motionSwitchLevel o = (motionSwitchLevel) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(req_seq, o.req_seq)
                && Internal.equals(production_id, o.production_id)
                && Internal.equals(switchLevel, o.switchLevel)
                && Internal.equals(err_resp, o.err_resp)
                && Internal.equals(err_desc, o.err_desc);
    }

    /**
     * Caches in the inherited hashCode field, valid because all fields are final; a hash that
     * comes out as 0 looks uncomputed and is recomputed on every call.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Multiplying by 37 before each add makes the result depend on field order; a null
            // field contributes 0.
            result = result * 37 + (req_seq != null ? req_seq.hashCode() : 0);
            result = result * 37 + (production_id != null ? production_id.hashCode() : 0);
            result = result * 37 + (switchLevel != null ? switchLevel.hashCode() : 0);
            result = result * 37 + (err_resp != null ? err_resp.hashCode() : 0);
            result = result * 37 + (err_desc != null ? err_desc.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (req_seq != null) builder.append(", req_seq=").append(req_seq);
        if (production_id != null) builder.append(", production_id=").append(production_id);
        if (switchLevel != null) builder.append(", switchLevel=").append(switchLevel);
        if (err_resp != null) builder.append(", err_resp=").append(err_resp);
        if (err_desc != null) builder.append(", err_desc=").append(err_desc);
        // Each present field was appended with a leading ", " and replace swaps the first
        // separator for the class name, e.g. req_seq 7 and switchLevel 2 give
        // motionSwitchLevel{req_seq=7, switchLevel=2}; with all fields null the end index is
        // clamped to 0 and the result is motionSwitchLevel{}.
        return builder.replace(0, 2, "motionSwitchLevel{").append('}').toString();
    }

    /**
     * Nothing is validated here, so any field may reach build() still null.
     */
    public static final class Builder extends Message.Builder<motionSwitchLevel, Builder> {
        public Integer req_seq;

        public Integer production_id;

        public Integer switchLevel;

        public ErrorCode err_resp;

        public String err_desc;

        public Builder() {
        }

        /**
         * 请求序列号
         */
        public Builder req_seq(Integer req_seq) {
            this.req_seq = req_seq;
            return this;
        }

        public Builder production_id(Integer production_id) {
            this.production_id = production_id;
            return this;
        }

        public Builder switchLevel(Integer switchLevel) {
            this.switchLevel = switchLevel;
            return this;
        }

        public Builder err_resp(ErrorCode err_resp) {
            this.err_resp = err_resp;
            return this;
        }

        public Builder err_desc(String err_desc) {
            this.err_desc = err_desc;
            return this;
        }

        @Override
        public motionSwitchLevel build() {
            // buildUnknownFields packs whatever addUnknownField or newBuilder collected into the
            // bytes handed to the new message.
            return new motionSwitchLevel(req_seq, production_id, switchLevel, err_resp, err_desc, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_motionSwitchLevel extends ProtoAdapter<motionSwitchLevel> {
        ProtoAdapter_motionSwitchLevel() {
            // LENGTH_DELIMITED makes Wire prefix this message with its length when it is nested
            // inside another message.
            super(FieldEncoding.LENGTH_DELIMITED, motionSwitchLevel.class);
        }

        @Override
        public int encodedSize(motionSwitchLevel value) {
            // Example: req_seq 300 alone costs one key byte plus a two-byte varint, so 3 bytes.
            // Any field added to encode must be added here as well or the length prefix will be
            // wrong.
            return (value.req_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.req_seq) : 0)
                    + (value.production_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.production_id) : 0)
                    + (value.switchLevel != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.switchLevel) : 0)
                    + (value.err_resp != null ? ErrorCode.ADAPTER.encodedSizeWithTag(4, value.err_resp) : 0)
                    + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.err_desc) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, motionSwitchLevel value) throws IOException {
            if (value.req_seq != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.req_seq);
            if (value.production_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.production_id);
            if (value.switchLevel != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.switchLevel);
            if (value.err_resp != null) ErrorCode.ADAPTER.encodeWithTag(writer, 4, value.err_resp);
            if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.err_desc);
            // Unknown bytes go last and unchanged, so tags this class does not know survive a
            // decode and re-encode.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public motionSwitchLevel decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage is checked by endMessage, and nextTag returns -1 at the
            // message boundary; a tag repeated in the input overwrites the earlier value.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.req_seq(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.production_id(ProtoAdapter.UINT32.decode(reader)); break;
                    case 3: builder.switchLevel(ProtoAdapter.UINT32.decode(reader)); break;
                    // An ErrorCode number with no constant throws EnumConstantNotFoundException;
                    // the raw number is kept as a VARINT unknown field under tag 4 rather than
                    // dropped.
                    case 4: {
                        try {
                            builder.err_resp(ErrorCode.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 5: builder.err_desc(ProtoAdapter.STRING.decode(reader)); break;
                    // Any other tag is read with the raw adapter for its wire type and stored as
                    // an unknown field.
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
        public motionSwitchLevel redact(motionSwitchLevel value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
