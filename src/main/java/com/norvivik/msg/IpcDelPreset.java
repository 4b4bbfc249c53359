/*
 * Holds one immutable protobuf message with five optional fields (a request sequence number, a
 * product id and a preset number as uint32, an ErrorCode, and a text description) and converts it
 * to and from the protobuf wire format through the static ADAPTER. Instances come from the
 * constructors, from the Builder, or from ADAPTER.decode, which fills a Builder tag by tag and
 * then calls build; newBuilder goes the other way so a message can be copied and altered. Fields
 * the decoder does not recognise are kept as unknownFields and written back by encode after the
 * known ones, so they survive a decode and re-encode. An absent field is null, and every method
 * here treats null as not present.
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

/**
 * 删除预置位
 */
public final class IpcDelPreset extends Message<IpcDelPreset, IpcDelPreset.Builder> {

    /**
     * Every constructor hands this adapter to the Message superclass, and encode, decode and
     * redact all run through it.
     */
    public static final ProtoAdapter<IpcDelPreset> ADAPTER = new ProtoAdapter_IpcDelPreset();

    private static final long serialVersionUID = 0L;

    /**
     * Nothing in this class reads these constants: a field missing from the input decodes as null,
     * not as the value listed, so callers wanting these values must substitute them themselves.
     */
    public static final Integer DEFAULT_REQ_SEQ = 0;

    public static final Integer DEFAULT_PRODUCTION_ID = 0;

    public static final Integer DEFAULT_PRESET_NUMBER = 0;

    public static final ErrorCode DEFAULT_ERR_RESP = ErrorCode.ERR_UNKNOWN;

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
     * 产品id
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer production_id;

    /**
     * 预置位编号
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer preset_number;

    /**
     * 错误
     */
    @WireField(
            tag = 4,
            adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
    )
    public final ErrorCode err_resp;

    /**
     * 错误描述
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String err_desc;

    /**
     * Records no unknown fields by passing ByteString.EMPTY.
     */
    public IpcDelPreset(Integer req_seq, Integer production_id, Integer preset_number, ErrorCode err_resp, String err_desc) {
        this(req_seq, production_id, preset_number, err_resp, err_desc, ByteString.EMPTY);
    }

    /**
     * Stores the references as given, without null checks; any field may be null, meaning it is
     * not set and is skipped by encode.
     */
    public IpcDelPreset(Integer req_seq, Integer production_id, Integer preset_number, ErrorCode err_resp, String err_desc, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.req_seq = req_seq;
        this.production_id = production_id;
        this.preset_number = preset_number;
        this.err_resp = err_resp;
        this.err_desc = err_desc;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.req_seq = req_seq;
        builder.production_id = production_id;
        builder.preset_number = preset_number;
        builder.err_resp = err_resp;
        builder.err_desc = err_desc;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        // Unknown bytes take part in equality: two messages with identical known fields but
        // different unrecognised fields are not equal. Internal.equals treats two nulls as equal.
        if (other == this) return true;
        if (!(other instanceof IpcDelPreset)) return false;
        IpcDelPreset o = (IpcDelPreset) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(req_seq, o.req_seq)
                && Internal.equals(production_id, o.production_id)
                && Internal.equals(preset_number, o.preset_number)
                && Internal.equals(err_resp, o.err_resp)
                && Internal.equals(err_desc, o.err_desc);
    }

    @Override
    public int hashCode() {
        // Caches the result in the inherited hashCode field, where 0 means not yet computed, so a
        // hash that really comes out as 0 is recomputed on each call. Each step multiplies by 37
        // and adds one field's hash, counting null as 0; with only req_seq = 1 set and unknown
        // bytes hashing to h, the result is (h*37+1)*37^4.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (req_seq != null ? req_seq.hashCode() : 0);
            result = result * 37 + (production_id != null ? production_id.hashCode() : 0);
            result = result * 37 + (preset_number != null ? preset_number.hashCode() : 0);
            result = result * 37 + (err_resp != null ? err_resp.hashCode() : 0);
            result = result * 37 + (err_desc != null ? err_desc.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each present field is appended with a leading ", " and the first two characters are then
        // overwritten by the class name: only preset_number = 3 gives ", preset_number=3" and then
        // "IpcDelPreset{preset_number=3}". With every field null, StringBuilder clamps the end
        // index to the empty length and the result is "IpcDelPreset{}".
        StringBuilder builder = new StringBuilder();
        if (req_seq != null) builder.append(", req_seq=").append(req_seq);
        if (production_id != null) builder.append(", production_id=").append(production_id);
        if (preset_number != null) builder.append(", preset_number=").append(preset_number);
        if (err_resp != null) builder.append(", err_resp=").append(err_resp);
        if (err_desc != null) builder.append(", err_desc=").append(err_desc);
        return builder.replace(0, 2, "IpcDelPreset{").append('}').toString();
    }

    private static final class ProtoAdapter_IpcDelPreset extends ProtoAdapter<IpcDelPreset> {
        ProtoAdapter_IpcDelPreset() {
            // LENGTH_DELIMITED is the wire type used when this message is embedded in another one,
            // so its bytes are preceded by their length.
            super(FieldEncoding.LENGTH_DELIMITED, IpcDelPreset.class);
        }

        @Override
        public int encodedSize(IpcDelPreset value) {
            return (value.req_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.req_seq) : 0)
                    + (value.production_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.production_id) : 0)
                    + (value.preset_number != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.preset_number) : 0)
                    + (value.err_resp != null ? ErrorCode.ADAPTER.encodedSizeWithTag(4, value.err_resp) : 0)
                    + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.err_desc) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, IpcDelPreset value) throws IOException {
            if (value.req_seq != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.req_seq);
            if (value.production_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.production_id);
            if (value.preset_number != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.preset_number);
            if (value.err_resp != null) ErrorCode.ADAPTER.encodeWithTag(writer, 4, value.err_resp);
            if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.err_desc);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public IpcDelPreset decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token marks where this message ends; nextTag returns -1 there, and the same
            // token must be passed to endMessage once the loop finishes.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                // A tag seen more than once overwrites the earlier value through the setter, so
                // the last occurrence wins.
                switch (tag) {
                    case 1: builder.req_seq(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.production_id(ProtoAdapter.UINT32.decode(reader)); break;
                    case 3: builder.preset_number(ProtoAdapter.UINT32.decode(reader)); break;
                    case 4: {
                        // An ErrorCode number with no matching constant does not fail the decode:
                        // the raw number is kept as an unknown varint under tag 4, err_resp keeps
                        // any earlier value (null if none), and encode later writes the number
                        // back.
                        try {
                            builder.err_resp(ErrorCode.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 5: builder.err_desc(ProtoAdapter.STRING.decode(reader)); break;
                    // Any other tag is read with the adapter for its wire type and kept as an
                    // unknown field rather than dropped.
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
        public IpcDelPreset redact(IpcDelPreset value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable counterpart used by decode and newBuilder; its public fields can be set directly or
     * through the chained setters, and nothing is validated before build.
     */
    public static final class Builder extends Message.Builder<IpcDelPreset, Builder> {
        public Integer req_seq;

        public Integer production_id;

        public Integer preset_number;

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

        public Builder preset_number(Integer preset_number) {
            this.preset_number = preset_number;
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
        public IpcDelPreset build() {
            // buildUnknownFields gathers what addUnknownField and addUnknownFields collected, so
            // unknown data from decode or newBuilder reaches the new message.
            return new IpcDelPreset(req_seq, production_id, preset_number, err_resp, err_desc, super.buildUnknownFields());
        }
    }
}
