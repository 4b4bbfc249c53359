/*
 * An immutable protocol-buffer message with seven optional fields, tagged 1 to 7, where any field
 * may be null. A Builder collects field values and unknown fields, and build() freezes them into a
 * message. ADAPTER moves messages to and from bytes. encode writes only the non-null fields in tag
 * order and then appends any preserved unknown bytes. decode reads tags into a Builder and keeps
 * unrecognised tags and unmapped enum numbers as unknown fields, so they are written again on
 * re-encoding. equals, hashCode and toString all cover the seven fields, and equals and hashCode
 * also cover the unknown fields.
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

//开始主码流 发送
public final class StartSendMStream extends Message<StartSendMStream, StartSendMStream.Builder> {
    /**
     * Every constructor passes this adapter to super, so it is declared ahead of the instance
     * state that relies on it.
     */
    public static final ProtoAdapter<StartSendMStream> ADAPTER = new ProtoAdapter_StartSendMStream();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_REQ_SEQ = 0;

    public static final Integer DEFAULT_PRODUCTION_ID = 0;

    public static final EStreamType DEFAULT_STR_TYPE = EStreamType.E_STR_MAIN_1080P;

    public static final String DEFAULT_RTSP_URL = "";

    public static final ErrorCode DEFAULT_ERR_RESP = ErrorCode.ERR_UNKNOWN;

    public static final String DEFAULT_ERR_DESC = "";

    /**
     * UINT32 maps to a Java int, so a wire value at or above 2^31 reads back negative; for
     * example, 4294967295 decodes as -1.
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

    //推流DAS地址, 可空
    @WireField(
            tag = 3,
            adapter = "com.norvivik.msg.NetworkAddress#ADAPTER"
    )
    public final NetworkAddress das_addr;

    /**
     * When decode meets a number with no EStreamType constant, this field stays null and the raw
     * number is kept as an unknown field under tag 4.
     */
    @WireField(
            tag = 4,
            adapter = "com.norvivik.msg.EStreamType#ADAPTER"
    )
    public final EStreamType str_type;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String rtsp_url;

    @WireField(
            tag = 6,
            adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
    )
    public final ErrorCode err_resp;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String err_desc;

    /**
     * Used for messages built in code, which start with no preserved unknown bytes.
     */
    public StartSendMStream(Integer req_seq, Integer production_id, NetworkAddress das_addr, EStreamType str_type, String rtsp_url, ErrorCode err_resp, String err_desc) {
        this(req_seq, production_id, das_addr, str_type, rtsp_url, err_resp, err_desc, ByteString.EMPTY);
    }

    /**
     * Stores the given references as they are, with no null checks, so any field may be null.
     */
    public StartSendMStream(Integer req_seq, Integer production_id, NetworkAddress das_addr, EStreamType str_type, String rtsp_url, ErrorCode err_resp, String err_desc, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.req_seq = req_seq;
        this.production_id = production_id;
        this.das_addr = das_addr;
        this.str_type = str_type;
        this.rtsp_url = rtsp_url;
        this.err_resp = err_resp;
        this.err_desc = err_desc;
    }

    /**
     * Copies every field and the unknown bytes, so calling build() on an unchanged builder yields
     * a message equal to this one.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.req_seq = req_seq;
        builder.production_id = production_id;
        builder.das_addr = das_addr;
        builder.str_type = str_type;
        builder.rtsp_url = rtsp_url;
        builder.err_resp = err_resp;
        builder.err_desc = err_desc;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Unknown fields take part in equality, so two messages with the same seven fields but
     * different preserved bytes are unequal.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof StartSendMStream)) return false;
        StartSendMStream o = (StartSendMStream) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(req_seq, o.req_seq)
                && Internal.equals(production_id, o.production_id)
                && Internal.equals(das_addr, o.das_addr)
                && Internal.equals(str_type, o.str_type)
                && Internal.equals(rtsp_url, o.rtsp_url)
                && Internal.equals(err_resp, o.err_resp)
                && Internal.equals(err_desc, o.err_desc);
    }

    /**
     * The result is cached in the inherited hashCode field, with 0 meaning "not yet computed", so
     * a message whose hash really is 0 is recomputed on every call. Each field is folded in as
     * result * 37 + fieldHash, so the same values under different tags hash differently.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (req_seq != null ? req_seq.hashCode() : 0);
            result = result * 37 + (production_id != null ? production_id.hashCode() : 0);
            result = result * 37 + (das_addr != null ? das_addr.hashCode() : 0);
            result = result * 37 + (str_type != null ? str_type.hashCode() : 0);
            result = result * 37 + (rtsp_url != null ? rtsp_url.hashCode() : 0);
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
        if (das_addr != null) builder.append(", das_addr=").append(das_addr);
        if (str_type != null) builder.append(", str_type=").append(str_type);
        if (rtsp_url != null) builder.append(", rtsp_url=").append(rtsp_url);
        if (err_resp != null) builder.append(", err_resp=").append(err_resp);
        if (err_desc != null) builder.append(", err_desc=").append(err_desc);
        // Each part begins with ", ", and the replace swaps the first two characters for the
        // prefix. With only req_seq=5 set, ", req_seq=5" becomes "StartSendMStream{req_seq=5}".
        // With every field null the buffer is empty, and the same call gives "StartSendMStream{}".
        return builder.replace(0, 2, "StartSendMStream{").append('}').toString();
    }

    /**
     * A mutable holder with public fields and no validation, so build() succeeds whatever is set
     * or left null.
     */
    public static final class Builder extends Message.Builder<StartSendMStream, Builder> {
        public Integer req_seq;

        public Integer production_id;

        public NetworkAddress das_addr;

        public EStreamType str_type;

        public String rtsp_url;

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

        public Builder das_addr(NetworkAddress das_addr) {
            this.das_addr = das_addr;
            return this;
        }

        public Builder str_type(EStreamType str_type) {
            this.str_type = str_type;
            return this;
        }

        public Builder rtsp_url(String rtsp_url) {
            this.rtsp_url = rtsp_url;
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
        public StartSendMStream build() {
            // super.buildUnknownFields() collects whatever decode or newBuilder added through
            // addUnknownField.
            return new StartSendMStream(req_seq, production_id, das_addr, str_type, rtsp_url, err_resp, err_desc, super.buildUnknownFields());
        }
    }

    /**
     * Declared LENGTH_DELIMITED, so when this message is nested inside another message it is
     * written as a length-prefixed block.
     */
    private static final class ProtoAdapter_StartSendMStream extends ProtoAdapter<StartSendMStream> {
        ProtoAdapter_StartSendMStream() {
            super(FieldEncoding.LENGTH_DELIMITED, StartSendMStream.class);
        }

        @Override
        public int encodedSize(StartSendMStream value) {
            // Must match what encode writes byte for byte, so it uses the same null checks and
            // adds the raw length of the unknown fields.
            return (value.req_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.req_seq) : 0)
                    + (value.production_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.production_id) : 0)
                    + (value.das_addr != null ? NetworkAddress.ADAPTER.encodedSizeWithTag(3, value.das_addr) : 0)
                    + (value.str_type != null ? EStreamType.ADAPTER.encodedSizeWithTag(4, value.str_type) : 0)
                    + (value.rtsp_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.rtsp_url) : 0)
                    + (value.err_resp != null ? ErrorCode.ADAPTER.encodedSizeWithTag(6, value.err_resp) : 0)
                    + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.err_desc) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, StartSendMStream value) throws IOException {
            // Known fields go out in ascending tag order. The preserved unknown bytes come last,
            // after all known fields, whatever position they had in the input.
            if (value.req_seq != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.req_seq);
            if (value.production_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.production_id);
            if (value.das_addr != null) NetworkAddress.ADAPTER.encodeWithTag(writer, 3, value.das_addr);
            if (value.str_type != null) EStreamType.ADAPTER.encodeWithTag(writer, 4, value.str_type);
            if (value.rtsp_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.rtsp_url);
            if (value.err_resp != null) ErrorCode.ADAPTER.encodeWithTag(writer, 6, value.err_resp);
            if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.err_desc);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public StartSendMStream decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token records the reader's state for this nested message. endMessage must run
            // after the loop so the outer reader resumes at the right limit.
            long token = reader.beginMessage();
            // nextTag returns -1 once this message's bytes are used up. A tag that appears twice
            // overwrites the earlier value, including das_addr, which is replaced rather than
            // merged.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.req_seq(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.production_id(ProtoAdapter.UINT32.decode(reader)); break;
                    case 3: builder.das_addr(NetworkAddress.ADAPTER.decode(reader)); break;
                    // An enum number with no constant throws EnumConstantNotFoundException. It is
                    // stored as a VARINT unknown field so it is re-emitted: a stream type of 99
                    // leaves str_type null and writes 99 back under tag 4.
                    case 4: {
                        try {
                            builder.str_type(EStreamType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 5: builder.rtsp_url(ProtoAdapter.STRING.decode(reader)); break;
                    // Handled in the same way as tag 4: an unmapped error number is kept as an
                    // unknown VARINT under tag 6.
                    case 6: {
                        try {
                            builder.err_resp(ErrorCode.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 7: builder.err_desc(ProtoAdapter.STRING.decode(reader)); break;
                    // The field is read in its own wire encoding without being interpreted, then
                    // stored with its tag, so unknown data passes through decode and encode
                    // unchanged.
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
         * Only the nested das_addr goes through its own redaction, while the other six fields are
         * copied unchanged and all unknown fields are dropped.
         */
        @Override
        public StartSendMStream redact(StartSendMStream value) {
            Builder builder = value.newBuilder();
            if (builder.das_addr != null) builder.das_addr = NetworkAddress.ADAPTER.redact(builder.das_addr);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
