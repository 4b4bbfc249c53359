/*
 * Holds one immutable Wire protobuf message with an unsigned request sequence number, an unsigned
 * production id, an ErrorCode err_resp and an err_desc text, under tags 1 to 4. A Builder collects
 * values and build() freezes them together with any unknown fields, while newBuilder() goes the
 * other way for edits. The nested ADAPTER sizes, writes and reads the wire form, and any tag or
 * enum number it does not recognise passes through as unknown-field bytes.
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

public final class formatIPC extends Message<formatIPC, formatIPC.Builder> {
    public static final ProtoAdapter<formatIPC> ADAPTER = new ProtoAdapter_formatIPC();

    /**
     * These defaults are not filled in by this class: an absent field reads as null, not 0,
     * ERR_UNKNOWN or an empty string.
     */
    public static final Integer DEFAULT_REQ_SEQ = 0;

    public static final Integer DEFAULT_PRODUCTION_ID = 0;

    public static final ErrorCode DEFAULT_ERR_RESP = ErrorCode.ERR_UNKNOWN;

    public static final String DEFAULT_ERR_DESC = "";

    private static final long serialVersionUID = 0L;

    /**
     * uint32 on the wire held in a signed Integer, so a value above 2147483647 shows up negative;
     * for example, 4294967295 is read back as -1.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer req_seq;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer production_id;

    @WireField(
            tag = 3,
            adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
    )
    public final ErrorCode err_resp;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String err_desc;

    public formatIPC(Integer req_seq, Integer production_id, ErrorCode err_resp, String err_desc) {
        this(req_seq, production_id, err_resp, err_desc, ByteString.EMPTY);
    }

    public formatIPC(Integer req_seq, Integer production_id, ErrorCode err_resp, String err_desc,
                     ByteString unknownFields) {
        // The superclass keeps the adapter and the unknown-field bytes that encode appends after
        // the known fields.
        super(ADAPTER, unknownFields);
        this.req_seq = req_seq;
        this.production_id = production_id;
        this.err_resp = err_resp;
        this.err_desc = err_desc;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.req_seq = req_seq;
        builder.production_id = production_id;
        builder.err_resp = err_resp;
        builder.err_desc = err_desc;
        // Copies unknown fields too, so rebuilding from this Builder still re-emits tags this
        // class does not know.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof formatIPC)) return false;
        formatIPC o = (formatIPC) other;
        // Unknown fields take part in equality alongside the four known fields, each compared
        // null-aware.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(req_seq, o.req_seq)
                && Internal.equals(production_id, o.production_id)
                && Internal.equals(err_resp, o.err_resp)
                && Internal.equals(err_desc, o.err_desc);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field, with 0 meaning not yet computed; each field is
        // folded in with a factor of 37, and a null field adds 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (req_seq != null ? req_seq.hashCode() : 0);
            result = result * 37 + (production_id != null ? production_id.hashCode() : 0);
            result = result * 37 + (err_resp != null ? err_resp.hashCode() : 0);
            result = result * 37 + (err_desc != null ? err_desc.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (req_seq != null) {
            builder.append(", req_seq=");
            builder.append(req_seq);
        }
        if (production_id != null) {
            builder.append(", production_id=");
            builder.append(production_id);
        }
        if (err_resp != null) {
            builder.append(", err_resp=");
            builder.append(err_resp);
        }
        if (err_desc != null) {
            builder.append(", err_desc=");
            builder.append(err_desc);
        }
        // Each present field adds ", name=value", and the first two characters are replaced by the
        // type name. For example, req_seq 7 alone gives "formatIPC{req_seq=7}", and no fields
        // gives "formatIPC{}".
        return builder.replace(0, 2, "formatIPC{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<formatIPC, Builder> {
        public Integer req_seq;

        public Integer production_id;

        public ErrorCode err_resp;

        public String err_desc;

        /**
         * All fields start null, so a field that is never set is left out of the encoded bytes.
         */
        public Builder() {
        }

        public Builder req_seq(Integer req_seq) {
            this.req_seq = req_seq;
            return this;
        }

        public Builder production_id(Integer production_id) {
            this.production_id = production_id;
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
        public formatIPC build() {
            // Unknown fields gathered during decode or copied by newBuilder travel into the new
            // message.
            return new formatIPC(req_seq, production_id, err_resp, err_desc, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_formatIPC extends ProtoAdapter<formatIPC> {
        ProtoAdapter_formatIPC() {
            super(FieldEncoding.LENGTH_DELIMITED, formatIPC.class);
        }

        @Override
        public int encodedSize(formatIPC value) {
            // Must equal the byte count encode writes: each non-null field adds its tag plus value
            // size, and the unknown-field bytes are added as they are.
            return (value.req_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.req_seq) : 0)
                    + (value.production_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.production_id) : 0)
                    + (value.err_resp != null ? ErrorCode.ADAPTER.encodedSizeWithTag(3, value.err_resp) : 0)
                    + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.err_desc) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, formatIPC value) throws IOException {
            // Fields are written in tag order, and null fields are skipped so that they stay
            // absent for the reader.
            if (value.req_seq != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.req_seq);
            if (value.production_id != null)
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.production_id);
            if (value.err_resp != null) ErrorCode.ADAPTER.encodeWithTag(writer, 3, value.err_resp);
            if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.err_desc);
            // Unknown-field bytes are appended raw after the known fields, matching the last term
            // in encodedSize.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public formatIPC decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must go to endMessage after the loop, which checks that
            // this message's bytes were read to their end.
            long token = reader.beginMessage();
            // Loops until nextTag returns -1. A tag seen twice keeps its later value, because each
            // setter overwrites.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.req_seq(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.production_id(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        // An err_resp number that ErrorCode does not define makes the adapter
                        // throw instead of returning.
                        try {
                            builder.err_resp(ErrorCode.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // The undefined number is kept as a tag-3 varint unknown field, so
                            // err_resp stays unset but the value survives re-encoding.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 4:
                        builder.err_desc(ProtoAdapter.STRING.decode(reader));
                        break;
                    // Any other tag is read with the raw adapter for its wire type and stored
                    // whole, so later encoding reproduces it.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public formatIPC redact(formatIPC value) {
            // Redaction here only drops unknown fields; req_seq, production_id, err_resp and
            // err_desc all carry over unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
