/*
 * Immutable protobuf message with four optional fields: two unsigned 32-bit numbers, an ErrorCode
 * and a text. It pairs with a mutable Builder and a private ProtoAdapter that converts it to and
 * from wire bytes. Decoding feeds each tag into a Builder, and build() then freezes the values
 * together with any unrecognized fields, so bytes from a wider schema survive a decode-encode
 * round trip. encodedSize and encode walk the same fields in tag order and skip nulls, so the two
 * must always be changed together.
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

public final class freshIpc extends Message<freshIpc, freshIpc.Builder> {
    /**
     * Shared codec for this type. It is the first static field, so it is set before any
     * constructor runs, and every constructor hands it to the base Message.
     */
    public static final ProtoAdapter<freshIpc> ADAPTER = new ProtoAdapter_freshIpc();

    private static final long serialVersionUID = 0L;

    /**
     * Decode does not substitute these defaults: a tag absent from the input leaves the matching
     * field null, and encode then writes nothing for it.
     */
    public static final Integer DEFAULT_REQ_SEQ = 0;

    public static final Integer DEFAULT_PRODUCTION_ID = 0;

    public static final ErrorCode DEFAULT_ERR_RESP = ErrorCode.ERR_UNKNOWN;

    public static final String DEFAULT_ERR_DESC = "";
    /**
     * Unsigned 32-bit on the wire but held in a signed Integer, so a wire value of 4294967295
     * appears here as -1.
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

    /**
     * Form with no unknown fields, for messages assembled by hand rather than decoded from bytes.
     */
    public freshIpc(Integer req_seq, Integer production_id, ErrorCode err_resp, String err_desc) {
        this(req_seq, production_id, err_resp, err_desc, ByteString.EMPTY);
    }

    public freshIpc(Integer req_seq, Integer production_id, ErrorCode err_resp, String err_desc, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.req_seq = req_seq;
        this.production_id = production_id;
        this.err_resp = err_resp;
        this.err_desc = err_desc;
    }

    /**
     * Copies every field and the unknown-field bytes into a fresh Builder, so edits to the builder
     * never touch this instance.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.req_seq = req_seq;
        builder.production_id = production_id;
        builder.err_resp = err_resp;
        builder.err_desc = err_desc;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Unknown fields take part in equality, so two messages with equal declared fields but
     * different unrecognized bytes are not equal.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof freshIpc)) return false;
        freshIpc o = (freshIpc) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(req_seq, o.req_seq)
                && Internal.equals(production_id, o.production_id)
                && Internal.equals(err_resp, o.err_resp)
                && Internal.equals(err_desc, o.err_desc);
    }

    /**
     * Caches the result in the inherited hashCode field, with 0 meaning not yet computed. A hash
     * that really is 0 is simply recomputed on each call, which gives the same answer because the
     * fields never change.
     */
    @Override
    public int hashCode() {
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

    /**
     * Each present field is appended with a leading ", ", and the first two characters are then
     * replaced by the class prefix. With req_seq 5 and err_desc x this yields freshIpc{req_seq=5,
     * err_desc=x}; with all fields null it yields freshIpc{}.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (req_seq != null) builder.append(", req_seq=").append(req_seq);
        if (production_id != null) builder.append(", production_id=").append(production_id);
        if (err_resp != null) builder.append(", err_resp=").append(err_resp);
        if (err_desc != null) builder.append(", err_desc=").append(err_desc);
        return builder.replace(0, 2, "freshIpc{").append('}').toString();
    }

    /**
     * Mutable holder with public fields and chaining setters. Nothing is validated, so nulls pass
     * straight through to the message.
     */
    public static final class Builder extends Message.Builder<freshIpc, Builder> {
        public Integer req_seq;

        public Integer production_id;

        public ErrorCode err_resp;

        public String err_desc;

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

        /**
         * Attaches the unknown fields gathered by addUnknownField during decode, or copied in by
         * newBuilder.
         */
        @Override
        public freshIpc build() {
            return new freshIpc(req_seq, production_id, err_resp, err_desc, super.buildUnknownFields());
        }
    }

    /**
     * The length-delimited encoding lets this message be embedded as a sub-message field.
     */
    private static final class ProtoAdapter_freshIpc extends ProtoAdapter<freshIpc> {
        ProtoAdapter_freshIpc() {
            super(FieldEncoding.LENGTH_DELIMITED, freshIpc.class);
        }

        /**
         * Must return exactly the byte count that encode writes: each non-null field costs its tag
         * plus its value, and unknown fields add their raw length.
         */
        @Override
        public int encodedSize(freshIpc value) {
            return (value.req_seq != null ? UINT32.encodedSizeWithTag(1, value.req_seq) : 0)
                    + (value.production_id != null ? UINT32.encodedSizeWithTag(2, value.production_id) : 0)
                    + (value.err_resp != null ? ErrorCode.ADAPTER.encodedSizeWithTag(3, value.err_resp) : 0)
                    + (value.err_desc != null ? STRING.encodedSizeWithTag(4, value.err_desc) : 0)
                    + value.unknownFields().size();
        }

        /**
         * Writes fields in ascending tag order, skipping nulls, then appends the retained unknown
         * bytes unchanged.
         */
        @Override
        public void encode(ProtoWriter writer, freshIpc value) throws IOException {
            if (value.req_seq != null) UINT32.encodeWithTag(writer, 1, value.req_seq);
            if (value.production_id != null) UINT32.encodeWithTag(writer, 2, value.production_id);
            if (value.err_resp != null) ErrorCode.ADAPTER.encodeWithTag(writer, 3, value.err_resp);
            if (value.err_desc != null) STRING.encodeWithTag(writer, 4, value.err_desc);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public freshIpc decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be returned to endMessage so the reader can check
            // that the message ended at its declared length.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message. If a tag appears twice, the later
            // value wins because the setter overwrites.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: {
                        builder.req_seq(UINT32.decode(reader));
                        break;
                    }
                    case 2: {
                        builder.production_id(UINT32.decode(reader));
                        break;
                    }
                    // An enum number ErrorCode does not know is kept as a VARINT unknown field
                    // instead of failing the decode. err_resp stays null, and the number is
                    // written back out on re-encode.
                    case 3: {
                        try {
                            builder.err_resp(ErrorCode.ADAPTER.decode(reader));
                        } catch (EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 4: {
                        builder.err_desc(STRING.decode(reader));
                        break;
                    }
                    // Any other tag is read with the raw adapter for its wire type and stored,
                    // which preserves fields this schema does not declare.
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

        /**
         * Drops only the unknown fields; all four declared fields are copied through unchanged.
         */
        @Override
        public freshIpc redact(freshIpc value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
