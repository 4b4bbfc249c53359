/*
 * Holds one immutable protobuf message with two unsigned numbers, two repeated string lists, an
 * error code and an error text, and converts it to and from protobuf wire bytes with the Wire
 * library. Decoding goes through the nested adapter, which fills a Builder tag by tag and then
 * calls build. Encoding writes the message's fields back out in tag order. The Builder is the only
 * mutable stage: build copies its lists into unmodifiable ones, and newBuilder copies them back
 * into mutable ones, so a message and a builder made from it never share list state.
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

public final class GetIpcMonthFileInfo extends Message<GetIpcMonthFileInfo, GetIpcMonthFileInfo.Builder> {
    /**
     * Single shared adapter handed to the superclass; every encode, decode, size and redact call
     * for this type goes through it.
     */
    public static final ProtoAdapter<GetIpcMonthFileInfo> ADAPTER = new ProtoAdapter_GetIpcMonthFileInfo();

    /**
     * No DEFAULT_ constant is applied in this class: an unset field stays null and is left out on
     * encode, so readers must fall back to these values themselves.
     */
    public static final Integer DEFAULT_REQ_SEQ = 0;

    public static final Integer DEFAULT_PRODUCTION_ID = 0;

    public static final ErrorCode DEFAULT_ERR_RESP = ErrorCode.ERR_UNKNOWN;

    public static final String DEFAULT_ERR_DESC = "";

    private static final long serialVersionUID = 0L;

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
     * Each element is written as its own tag-3 entry, and an empty list writes nothing, so empty
     * and absent look the same after a round trip. equals, hashCode, toString and encode call
     * methods on it with no null check.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> get_month;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> has_record_days;

    /**
     * A decoded number that matches no ErrorCode constant never lands here; see case 5 in decode.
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

    public GetIpcMonthFileInfo(Integer req_seq, Integer production_id, List<String> get_month, List<String> has_record_days, ErrorCode err_resp, String err_desc) {
        this(req_seq, production_id, get_month, has_record_days, err_resp, err_desc, ByteString.EMPTY);
    }

    public GetIpcMonthFileInfo(Integer req_seq, Integer production_id, List<String> get_month, List<String> has_record_days, ErrorCode err_resp, String err_desc, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.req_seq = req_seq;
        this.production_id = production_id;
        // Both lists become unmodifiable copies, so later edits to the caller's list or a
        // builder's list do not reach this message.
        this.get_month = Internal.immutableCopyOf("get_month", get_month);
        this.has_record_days = Internal.immutableCopyOf("has_record_days", has_record_days);
        this.err_resp = err_resp;
        this.err_desc = err_desc;
    }

    /**
     * The builder gets mutable list copies, so edits to it leave this message untouched; unknown
     * fields are carried over so a rebuilt message still re-encodes them.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.req_seq = req_seq;
        builder.production_id = production_id;
        builder.get_month = Internal.copyOf("get_month", get_month);
        builder.has_record_days = Internal.copyOf("has_record_days", has_record_days);
        builder.err_resp = err_resp;
        builder.err_desc = err_desc;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetIpcMonthFileInfo)) return false;
        GetIpcMonthFileInfo o = (GetIpcMonthFileInfo) other;
        // Unknown fields count toward equality, so messages with equal named fields but different
        // unrecognised tags are unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(req_seq, o.req_seq)
                && Internal.equals(production_id, o.production_id)
                && get_month.equals(o.get_month)
                && has_record_days.equals(o.has_record_days)
                && Internal.equals(err_resp, o.err_resp)
                && Internal.equals(err_desc, o.err_desc);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, and 0 means not yet computed; a
        // message whose hash really is 0 recomputes it on every call and gets the same value,
        // since all fields are final.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step is result*37 plus the field's hash, and null counts as 0; with unknown
            // fields hashing to 1 and req_seq = 5, this gives 1*37+5 = 42 before production_id is
            // folded in.
            result = result * 37 + (req_seq != null ? req_seq.hashCode() : 0);
            result = result * 37 + (production_id != null ? production_id.hashCode() : 0);
            result = result * 37 + get_month.hashCode();
            result = result * 37 + has_record_days.hashCode();
            result = result * 37 + (err_resp != null ? err_resp.hashCode() : 0);
            result = result * 37 + (err_desc != null ? err_desc.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every part starts with ", ", and the final replace swaps those first two characters for
        // the class name. Only req_seq = 5 set yields GetIpcMonthFileInfo{req_seq=5}; with nothing
        // set, the empty builder yields GetIpcMonthFileInfo{}.
        if (req_seq != null) builder.append(", req_seq=").append(req_seq);
        if (production_id != null) builder.append(", production_id=").append(production_id);
        if (!get_month.isEmpty()) builder.append(", get_month=").append(get_month);
        if (!has_record_days.isEmpty()) builder.append(", has_record_days=").append(has_record_days);
        if (err_resp != null) builder.append(", err_resp=").append(err_resp);
        if (err_desc != null) builder.append(", err_desc=").append(err_desc);
        return builder.replace(0, 2, "GetIpcMonthFileInfo{").append('}').toString();
    }

    private static final class ProtoAdapter_GetIpcMonthFileInfo extends ProtoAdapter<GetIpcMonthFileInfo> {
        ProtoAdapter_GetIpcMonthFileInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, GetIpcMonthFileInfo.class);
        }

        @Override
        public int encodedSize(GetIpcMonthFileInfo value) {
            // Must match exactly what encode writes: null scalars add nothing, each repeated
            // element adds its own tag, and the unknown-field bytes add their stored size.
            return (value.req_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.req_seq) : 0)
                    + (value.production_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.production_id) : 0)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.get_month)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.has_record_days)
                    + (value.err_resp != null ? ErrorCode.ADAPTER.encodedSizeWithTag(5, value.err_resp) : 0)
                    + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.err_desc) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetIpcMonthFileInfo value) throws IOException {
            if (value.req_seq != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.req_seq);
            if (value.production_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.production_id);
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.get_month);
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.has_record_days);
            if (value.err_resp != null) ErrorCode.ADAPTER.encodeWithTag(writer, 5, value.err_resp);
            if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.err_desc);
            // Unknown fields are appended as the bytes they were read as, after all known tags.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetIpcMonthFileInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed back to endMessage after the loop so the
            // reader can close this message's bounds.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of the message. A scalar tag seen twice keeps the
            // later value, while tags 3 and 4 append one element per occurrence, in wire order.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.req_seq(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.production_id(ProtoAdapter.UINT32.decode(reader)); break;
                    case 3: builder.get_month.add(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.has_record_days.add(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: {
                        try {
                            builder.err_resp(ErrorCode.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // An unmatched number leaves err_resp null and is kept as a VARINT
                            // unknown field under tag 5, so re-encoding writes the same number
                            // back.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 6: builder.err_desc(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Any other tag is read raw by its wire encoding and kept, so fields this
                        // class does not define survive a decode-then-encode round trip.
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
        public GetIpcMonthFileInfo redact(GetIpcMonthFileInfo value) {
            // Only unknown fields are dropped; every named field is kept as it is.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<GetIpcMonthFileInfo, Builder> {
        public Integer req_seq;

        public Integer production_id;

        public List<String> get_month;

        public List<String> has_record_days;

        public ErrorCode err_resp;

        public String err_desc;

        public Builder() {
            // Lists start empty and mutable so decode can add to them directly.
            get_month = Internal.newMutableList();
            has_record_days = Internal.newMutableList();
        }

        public Builder req_seq(Integer req_seq) {
            this.req_seq = req_seq;
            return this;
        }

        public Builder production_id(Integer production_id) {
            this.production_id = production_id;
            return this;
        }

        public Builder get_month(List<String> get_month) {
            // Rejects a list that holds a null element; the list itself is stored, not copied,
            // until build copies it.
            Internal.checkElementsNotNull(get_month);
            this.get_month = get_month;
            return this;
        }

        public Builder has_record_days(List<String> has_record_days) {
            Internal.checkElementsNotNull(has_record_days);
            this.has_record_days = has_record_days;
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
        public GetIpcMonthFileInfo build() {
            // buildUnknownFields gathers everything added through addUnknownField into the bytes
            // the new message keeps.
            return new GetIpcMonthFileInfo(req_seq, production_id, get_month, has_record_days, err_resp, err_desc, super.buildUnknownFields());
        }
    }
}
