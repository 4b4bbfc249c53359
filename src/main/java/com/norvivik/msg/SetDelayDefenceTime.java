/*
 * Holds a request sequence number, a product id, a count of delay-defence times, an error code and
 * an error description as an immutable protobuf message built on the Wire library. Values are
 * filled into a Builder and frozen by build(); decoding does the same, with the nested adapter
 * reading tags from a ProtoReader into a Builder. For encoding, encodedSize and encode walk the
 * same non-null fields in tag order and then append any preserved unknown bytes, so the two must
 * stay in step. Every field is nullable, and null means the field is absent on the wire.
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

public final class SetDelayDefenceTime extends Message<SetDelayDefenceTime, SetDelayDefenceTime.Builder> {
    private static final long serialVersionUID = 0;

    /**
     * Codec shared by all instances and passed to Message through the constructor; encoding,
     * decoding and redaction of this type all go through it.
     */
    public static final ProtoAdapter<SetDelayDefenceTime> ADAPTER = new ProtoAdapter_SetDelayDefenceTime();

    /**
     * These defaults are exposed as constants only: no code here substitutes them, so a field
     * never set, or never seen on the wire, stays null rather than becoming 0 or an empty string.
     */
    public static final Integer DEFAULT_REQ_SEQ = 0;

    public static final Integer DEFAULT_PRODUCTION_ID = 0;

    public static final Integer DEFAULT_DELAY_DEFENCE_TIMES = 0;

    public static final ErrorCode DEFAULT_ERR_RESP = ErrorCode.ERR_UNKNOWN;

    public static final String DEFAULT_ERR_DESC = "";

    /**
     * Tag numbers in these annotations must match the numbers hard-coded in encodedSize, encode
     * and decode; UINT32 is a varint encoding, so a value below 128 takes one byte after the tag.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer req_seq;

    /**
     * 产品id
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer production_id;

    /**
     * Tag 4 is not used by this message: the decoder routes it to the unknown-field branch, and
     * numbering resumes at 5 for err_resp.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer delay_defence_times;

    /**
     * Written as a varint; during decoding, a number with no matching ErrorCode constant is not
     * stored here but kept among the unknown fields.
     */
    @WireField(
            tag = 5,
            adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
    )
    public final ErrorCode err_resp;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String err_desc;

    /**
     * Convenience constructor for messages built in code, starting with no unknown fields.
     */
    public SetDelayDefenceTime(Integer req_seq, Integer production_id, Integer delay_defence_times, ErrorCode err_resp, String err_desc) {
        this(req_seq, production_id, delay_defence_times, err_resp, err_desc, ByteString.EMPTY);
    }

    /**
     * Stores the arguments as given, with no null or range checks, so any combination of absent
     * fields is accepted.
     */
    public SetDelayDefenceTime(Integer req_seq, Integer production_id, Integer delay_defence_times, ErrorCode err_resp, String err_desc, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.req_seq = req_seq;
        this.production_id = production_id;
        this.delay_defence_times = delay_defence_times;
        this.err_resp = err_resp;
        this.err_desc = err_desc;
    }

    /**
     * Copies every field and the unknown bytes into a fresh Builder, so a changed copy can be made
     * while this instance stays unchanged.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.req_seq = req_seq;
        builder.production_id = production_id;
        builder.delay_defence_times = delay_defence_times;
        builder.err_resp = err_resp;
        builder.err_desc = err_desc;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Unknown fields take part in equality, so messages with equal known fields but different
     * preserved bytes compare unequal; Internal.equals treats two nulls as equal.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SetDelayDefenceTime)) return false;
        SetDelayDefenceTime o = (SetDelayDefenceTime) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(req_seq, o.req_seq)
                && Internal.equals(production_id, o.production_id)
                && Internal.equals(delay_defence_times, o.delay_defence_times)
                && Internal.equals(err_resp, o.err_resp)
                && Internal.equals(err_desc, o.err_desc);
    }

    /**
     * Caches the result in the hashCode field inherited from Message; a result of exactly 0 looks
     * uncomputed, so such a message recomputes on every call. Each step multiplies by 37 and adds
     * the next field's hash, with null adding 0, in the same field order as equals.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (req_seq != null ? req_seq.hashCode() : 0);
            result = result * 37 + (production_id != null ? production_id.hashCode() : 0);
            result = result * 37 + (delay_defence_times != null ? delay_defence_times.hashCode() : 0);
            result = result * 37 + (err_resp != null ? err_resp.hashCode() : 0);
            result = result * 37 + (err_desc != null ? err_desc.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Each non-null field is prefixed with ", ", and replace(0, 2, ...) swaps the first prefix for
     * the class name: req_seq=7 alone gives SetDelayDefenceTime{req_seq=7}, and with every field
     * null the empty builder becomes SetDelayDefenceTime{}.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (req_seq != null) builder.append(", req_seq=").append(req_seq);
        if (production_id != null) builder.append(", production_id=").append(production_id);
        if (delay_defence_times != null) builder.append(", delay_defence_times=").append(delay_defence_times);
        if (err_resp != null) builder.append(", err_resp=").append(err_resp);
        if (err_desc != null) builder.append(", err_desc=").append(err_desc);
        return builder.replace(0, 2, "SetDelayDefenceTime{").append('}').toString();
    }

    private static final class ProtoAdapter_SetDelayDefenceTime extends ProtoAdapter<SetDelayDefenceTime> {
        ProtoAdapter_SetDelayDefenceTime() {
            super(FieldEncoding.LENGTH_DELIMITED, SetDelayDefenceTime.class);
        }

        /**
         * Returns the exact byte count that encode will write, summing tag plus value size for
         * each non-null field. For example, req_seq=5 costs one tag byte plus one varint byte, 2
         * in total, while 300 costs 3 because its varint needs two bytes. The unknown bytes are
         * added as-is.
         */
        @Override
        public int encodedSize(SetDelayDefenceTime value) {
            return (value.req_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.req_seq) : 0)
                    + (value.production_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.production_id) : 0)
                    + (value.delay_defence_times != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.delay_defence_times) : 0)
                    + (value.err_resp != null ? ErrorCode.ADAPTER.encodedSizeWithTag(5, value.err_resp) : 0)
                    + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.err_desc) : 0)
                    + value.unknownFields().size();
        }

        /**
         * Writes the known fields in ascending tag order, skipping nulls, then appends the unknown
         * bytes unchanged, so fields this class does not model survive a decode-then-encode round
         * trip.
         */
        @Override
        public void encode(ProtoWriter writer, SetDelayDefenceTime value) throws IOException {
            if (value.req_seq != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.req_seq);
            if (value.production_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.production_id);
            if (value.delay_defence_times != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.delay_defence_times);
            if (value.err_resp != null) ErrorCode.ADAPTER.encodeWithTag(writer, 5, value.err_resp);
            if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.err_desc);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SetDelayDefenceTime decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed to endMessage after the loop; nextTag
            // returns -1 once this message's bytes are used up.
            long token = reader.beginMessage();
            // A repeated tag overwrites the earlier value, so for these single-valued fields the
            // last occurrence on the wire wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.req_seq(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.production_id(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        builder.delay_defence_times(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 5:
                        // An enum number that ErrorCode lacks leaves err_resp unset and is
                        // recorded as an unknown varint under tag 5, so a later encode writes it
                        // back.
                        try {
                            builder.err_resp(ErrorCode.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 6:
                        builder.err_desc(ProtoAdapter.STRING.decode(reader));
                        break;
                    // Any other tag, including 4, is read with the raw adapter for its wire type
                    // and kept as an unknown field rather than rejected.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * No field here is marked for redaction, so every known value is kept and only the unknown
         * fields are dropped.
         */
        @Override
        public SetDelayDefenceTime redact(SetDelayDefenceTime value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable, unsynchronised accumulator; the public fields and the chained setters write the
     * same state, and each build() call creates a new message from it.
     */
    public static final class Builder extends Message.Builder<SetDelayDefenceTime, Builder> {
        public Integer req_seq;

        public Integer production_id;

        public Integer delay_defence_times;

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

        public Builder delay_defence_times(Integer delay_defence_times) {
            this.delay_defence_times = delay_defence_times;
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
         * Combines the current values with the unknown bytes gathered through addUnknownField(s);
         * no field is required, so build never fails on missing data.
         */
        @Override
        public SetDelayDefenceTime build() {
            return new SetDelayDefenceTime(req_seq, production_id, delay_defence_times, err_resp, err_desc, super.buildUnknownFields());
        }
    }
}
