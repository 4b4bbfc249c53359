/*
 * Immutable protobuf message with five optional fields: two unsigned 32-bit numbers at tags 1 and
 * 2, a boolean at tag 3, an ErrorCode at tag 4 and a text at tag 5. Values reach an instance
 * either directly through a constructor or through the Builder, whose build() call freezes them.
 * The private ProtoAdapter decodes bytes by filling a Builder tag by tag and encodes by writing
 * non-null fields in tag order followed by any retained unknown bytes. Unrecognized tags and
 * unknown enum numbers are kept, so a decode followed by an encode reproduces them.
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

public final class motionSwitch extends Message<motionSwitch, motionSwitch.Builder> {
    /**
     * Codec used by the base Message for serialization. Being the first static field, it exists
     * before any instance is built with it.
     */
    public static final ProtoAdapter<motionSwitch> ADAPTER = new ProtoAdapter_motionSwitch();

    private static final long serialVersionUID = 0L;

    /**
     * These defaults are never applied by decode or build: a missing field stays null and is
     * simply left out when encoded.
     */
    public static final Integer DEFAULT_REQ_SEQ = 0;

    public static final Integer DEFAULT_PRODUCTION_ID = 0;

    public static final Boolean DEFAULT_ACTIVE = false;

    public static final ErrorCode DEFAULT_ERR_RESP = ErrorCode.ERR_UNKNOWN;

    public static final String DEFAULT_ERR_DESC = "";

    /**
     * Decoded as an unsigned 32-bit varint into a signed Integer, so wire values above 2147483647
     * read back as negative numbers, for example 4294967295 becomes -1.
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

    /**
     * A Boolean rather than a primitive, so it has three states: null means tag 3 was absent,
     * which differs from an explicit false.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean active;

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
     * Starts with no unknown fields; the six-argument form is the one build() uses to carry them
     * over.
     */
    public motionSwitch(Integer req_seq, Integer production_id, Boolean active, ErrorCode err_resp, String err_desc) {
        this(req_seq, production_id, active, err_resp, err_desc, ByteString.EMPTY);
    }

    public motionSwitch(Integer req_seq, Integer production_id, Boolean active, ErrorCode err_resp, String err_desc, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.req_seq = req_seq;
        this.production_id = production_id;
        this.active = active;
        this.err_resp = err_resp;
        this.err_desc = err_desc;
    }

    /**
     * Fresh Builder preloaded with every field and the unknown bytes, so a caller can change one
     * value and rebuild without altering this message.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.req_seq = req_seq;
        builder.production_id = production_id;
        builder.active = active;
        builder.err_resp = err_resp;
        builder.err_desc = err_desc;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Unknown-field bytes are compared first and must match exactly, along with all five declared
     * fields.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof motionSwitch)) return false;
        motionSwitch o = (motionSwitch) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(req_seq, o.req_seq)
                && Internal.equals(production_id, o.production_id)
                && Internal.equals(active, o.active)
                && Internal.equals(err_resp, o.err_resp)
                && Internal.equals(err_desc, o.err_desc);
    }

    /**
     * Computed once and stored in the inherited hashCode field, using 0 as the not-yet-computed
     * marker. Each step multiplies by 37 and adds the next field's hash, or 0 for null, in
     * declaration order.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (req_seq != null ? req_seq.hashCode() : 0);
            result = result * 37 + (production_id != null ? production_id.hashCode() : 0);
            result = result * 37 + (active != null ? active.hashCode() : 0);
            result = result * 37 + (err_resp != null ? err_resp.hashCode() : 0);
            result = result * 37 + (err_desc != null ? err_desc.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Builds ", name=value" pieces for non-null fields and swaps the first ", " for the prefix.
     * With active true and err_desc x this gives motionSwitch{active=true, err_desc=x}, and with
     * no fields set it gives motionSwitch{}.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (req_seq != null) builder.append(", req_seq=").append(req_seq);
        if (production_id != null) builder.append(", production_id=").append(production_id);
        if (active != null) builder.append(", active=").append(active);
        if (err_resp != null) builder.append(", err_resp=").append(err_resp);
        if (err_desc != null) builder.append(", err_desc=").append(err_desc);
        return builder.replace(0, 2, "motionSwitch{").append('}').toString();
    }

    /**
     * Public fields may be set directly or through the chaining setters; build() performs no
     * checks and accepts any mix of nulls.
     */
    public static final class Builder extends Message.Builder<motionSwitch, Builder> {
        public Integer req_seq;

        public Integer production_id;

        public Boolean active;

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

        public Builder active(Boolean active) {
            this.active = active;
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
         * Passes the unknown fields collected by addUnknownField to the message, so decoded extras
         * and those copied by newBuilder are kept.
         */
        @Override
        public motionSwitch build() {
            return new motionSwitch(req_seq, production_id, active, err_resp, err_desc, super.buildUnknownFields());
        }
    }

    /**
     * Length-delimited because the message is always framed by its byte length when nested.
     */
    private static final class ProtoAdapter_motionSwitch extends ProtoAdapter<motionSwitch> {
        ProtoAdapter_motionSwitch() {
            super(FieldEncoding.LENGTH_DELIMITED, motionSwitch.class);
        }

        /**
         * Sum of the tag-plus-value sizes for the non-null fields plus the raw unknown-field
         * length. It has to match encode byte for byte, so any field added to one must be added to
         * the other.
         */
        @Override
        public int encodedSize(motionSwitch value) {
            return (value.req_seq != null ? UINT32.encodedSizeWithTag(1, value.req_seq) : 0)
                    + (value.production_id != null ? UINT32.encodedSizeWithTag(2, value.production_id) : 0)
                    + (value.active != null ? BOOL.encodedSizeWithTag(3, value.active) : 0)
                    + (value.err_resp != null ? ErrorCode.ADAPTER.encodedSizeWithTag(4, value.err_resp) : 0)
                    + (value.err_desc != null ? STRING.encodedSizeWithTag(5, value.err_desc) : 0)
                    + value.unknownFields().size();
        }

        /**
         * Tag order 1 to 5 is kept, nulls are skipped, and the unknown bytes are copied verbatim
         * at the end.
         */
        @Override
        public void encode(ProtoWriter writer, motionSwitch value) throws IOException {
            if (value.req_seq != null) UINT32.encodeWithTag(writer, 1, value.req_seq);
            if (value.production_id != null) UINT32.encodeWithTag(writer, 2, value.production_id);
            if (value.active != null) BOOL.encodeWithTag(writer, 3, value.active);
            if (value.err_resp != null) ErrorCode.ADAPTER.encodeWithTag(writer, 4, value.err_resp);
            if (value.err_desc != null) STRING.encodeWithTag(writer, 5, value.err_desc);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public motionSwitch decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket the loop; the reader uses the token to confirm
            // that the message ended at its declared length.
            long token = reader.beginMessage();
            // Runs until nextTag reports -1 for the end of this message. Repeated tags overwrite,
            // so the last occurrence is what the message holds.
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
                    case 3: {
                        builder.active(BOOL.decode(reader));
                        break;
                    }
                    // When ErrorCode has no constant for the number read, the catch stores that
                    // number as a VARINT unknown field. err_resp then stays null while the value
                    // survives re-encoding.
                    case 4: {
                        try {
                            builder.err_resp(ErrorCode.ADAPTER.decode(reader));
                        } catch (EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 5: {
                        builder.err_desc(STRING.decode(reader));
                        break;
                    }
                    // Fields not declared here are decoded with the raw adapter matching their
                    // wire type and kept, so nothing from the input is silently lost.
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
         * Keeps every declared field, including active and err_desc, and clears only the
         * unknown-field bytes.
         */
        @Override
        public motionSwitch redact(motionSwitch value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
