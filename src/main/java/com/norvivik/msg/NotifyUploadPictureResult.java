/*
 * Immutable protobuf message with five optional fields: two unsigned integers, a string at tag 3,
 * an error enum at tag 4 and a string at tag 5, plus retained unrecognized bytes. Builders fill it
 * field by field, and decode also fills one. newBuilder copies an existing message back for edits.
 * The nested adapter's encodedSize, encode and decode must agree on tags and encodings, and
 * unknown tags and unknown enum numbers pass through decode into the unknown-field buffer that
 * encode writes back last.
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

public final class NotifyUploadPictureResult extends Message<NotifyUploadPictureResult, NotifyUploadPictureResult.Builder> {
    /**
     * Singleton adapter handed to the base Message in the constructor, so the inherited
     * serialization uses it.
     */
    public static final ProtoAdapter<NotifyUploadPictureResult> ADAPTER = new ProtoAdapter_NotifyUploadPictureResult();
    /**
     * Nothing shown here fills these defaults in, so absent fields are null after construction or
     * decode.
     */
    public static final Integer DEFAULT_REQ_SEQ = 0;
    public static final Integer DEFAULT_PRODUCTION_ID = 0;
    public static final ErrorCode DEFAULT_ERR_RESP = ErrorCode.ERR_UNKNOWN;
    public static final String DEFAULT_ERR_DESC = "";
    public static final String DEFAULT_HTTP_URL = "";
    private static final long serialVersionUID = 0L;
    /**
     * 消息序列号
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer req_seq;
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer production_id;
    /**
     * Tag 3 is a length-delimited string here, so bytes under tag 3 from a message that uses that
     * tag for a varint would not decode as this field.
     */
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String http_url;
    @WireField(tag = 4, adapter = "com.norvivik.msg.ErrorCode#ADAPTER")
    public final ErrorCode err_resp;
    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String err_desc;

    /**
     * For messages with no unknown data; it delegates with ByteString.EMPTY.
     */
    public NotifyUploadPictureResult(Integer req_seq, Integer production_id, String http_url, ErrorCode err_resp, String err_desc) {
        this(req_seq, production_id, http_url, err_resp, err_desc, ByteString.EMPTY);
    }

    /**
     * Stores each reference unchecked. Null means the field is absent and is left out of size,
     * encoding and toString.
     */
    public NotifyUploadPictureResult(Integer req_seq, Integer production_id, String http_url, ErrorCode err_resp, String err_desc, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.req_seq = req_seq;
        this.production_id = production_id;
        this.http_url = http_url;
        this.err_resp = err_resp;
        this.err_desc = err_desc;
    }

    /**
     * Copies all five fields plus the unknown bytes, so build() on the untouched builder yields a
     * message equal to this one.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.req_seq = req_seq;
        builder.production_id = production_id;
        builder.http_url = http_url;
        builder.err_resp = err_resp;
        builder.err_desc = err_desc;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Compares unknown bytes first, then each field with a null-tolerant check, so retained
     * unrecognized data affects equality.
     */
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof NotifyUploadPictureResult)) return false;
        NotifyUploadPictureResult o = (NotifyUploadPictureResult) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(req_seq, o.req_seq)
                && Internal.equals(production_id, o.production_id)
                && Internal.equals(http_url, o.http_url)
                && Internal.equals(err_resp, o.err_resp)
                && Internal.equals(err_desc, o.err_desc);
    }

    /**
     * Uses the inherited hashCode field as a cache, with 0 meaning not computed, so a genuine hash
     * of 0 is recomputed each time. Fields fold in with multiplier 37. For example, unknown hash h
     * and only http_url set to s gives ((h*37*37)+s.hashCode())*37*37.
     */
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (req_seq != null ? req_seq.hashCode() : 0);
            result = result * 37 + (production_id != null ? production_id.hashCode() : 0);
            result = result * 37 + (http_url != null ? http_url.hashCode() : 0);
            result = result * 37 + (err_resp != null ? err_resp.hashCode() : 0);
            result = result * 37 + (err_desc != null ? err_desc.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Builds ", name=value" pieces for non-null fields, then replaces the first two characters
     * with the class prefix. For example, ", err_desc=x" becomes
     * "NotifyUploadPictureResult{err_desc=x}", and an all-null message gives
     * "NotifyUploadPictureResult{}".
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (req_seq != null) builder.append(", req_seq=").append(req_seq);
        if (production_id != null) builder.append(", production_id=").append(production_id);
        if (http_url != null) builder.append(", http_url=").append(http_url);
        if (err_resp != null) builder.append(", err_resp=").append(err_resp);
        if (err_desc != null) builder.append(", err_desc=").append(err_desc);
        return builder.replace(0, 2, "NotifyUploadPictureResult{").append('}').toString();
    }

    /**
     * Public mutable fields with chaining setters. Any combination, including all null, is
     * accepted by build().
     */
    public static final class Builder extends Message.Builder<NotifyUploadPictureResult, Builder> {
        public Integer req_seq;
        public Integer production_id;
        public String http_url;
        public ErrorCode err_resp;
        public String err_desc;

        public Builder req_seq(Integer req_seq) {
            this.req_seq = req_seq;
            return this;
        }

        public Builder production_id(Integer production_id) {
            this.production_id = production_id;
            return this;
        }

        public Builder http_url(String http_url) {
            this.http_url = http_url;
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

        public NotifyUploadPictureResult build() {
            // Passes along the unknown bytes added by decode or by newBuilder.
            return new NotifyUploadPictureResult(req_seq, production_id, http_url, err_resp, err_desc, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_NotifyUploadPictureResult extends ProtoAdapter<NotifyUploadPictureResult> {
        ProtoAdapter_NotifyUploadPictureResult() {
            // LENGTH_DELIMITED: when nested, the message is preceded by its byte size as computed
            // by encodedSize.
            super(FieldEncoding.LENGTH_DELIMITED, NotifyUploadPictureResult.class);
        }

        public int encodedSize(NotifyUploadPictureResult value) {
            // Adds the tagged size of each non-null field and the raw unknown bytes. It has to
            // match encode byte for byte, or an enclosing message's length prefix is wrong.
            return (value.req_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.req_seq) : 0)
                    + (value.production_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.production_id) : 0)
                    + (value.http_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.http_url) : 0)
                    + (value.err_resp != null ? ErrorCode.ADAPTER.encodedSizeWithTag(4, value.err_resp) : 0)
                    + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.err_desc) : 0)
                    + value.unknownFields().size();
        }

        /**
         * Writes present fields in ascending tag order and then the unknown bytes as they are, so
         * unknown fields always follow the known ones after re-encoding.
         */
        public void encode(ProtoWriter writer, NotifyUploadPictureResult value) throws IOException {
            if (value.req_seq != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.req_seq);
            if (value.production_id != null)
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.production_id);
            if (value.http_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.http_url);
            if (value.err_resp != null) ErrorCode.ADAPTER.encodeWithTag(writer, 4, value.err_resp);
            if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.err_desc);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads tags until nextTag returns -1 at the end of this message. A repeated tag replaces
         * the earlier value, and endMessage closes the scope opened by beginMessage.
         */
        public NotifyUploadPictureResult decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.req_seq(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.production_id(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        builder.http_url(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        try {
                            builder.err_resp(ErrorCode.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // An unrecognized error number leaves err_resp unset but is kept as a
                            // tag-4 varint unknown field, so it is written back on re-encode.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 5:
                        builder.err_desc(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Other tags are decoded with the raw adapter for their wire type and
                        // stored, keeping unrecognized fields through a round trip.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Drops only the unknown bytes, and the five declared fields are kept as they are.
         */
        public NotifyUploadPictureResult redact(NotifyUploadPictureResult value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
