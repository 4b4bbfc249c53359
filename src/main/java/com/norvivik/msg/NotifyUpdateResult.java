/*
 * Immutable protobuf message with six optional fields (two unsigned integers, two enums, two
 * strings) plus any unrecognized bytes, all serialized through the nested adapter. Instances come
 * from the constructors or from filling a Builder and calling build(), and newBuilder() copies an
 * instance back into a builder for changes. The adapter's decode reads tag by tag into a Builder,
 * putting unknown tags and unknown enum numbers into the builder's unknown-field buffer so that
 * encode can write them back after the known fields. encodedSize and encode must use the same null
 * checks and tags, because the computed size becomes the length prefix when this message is
 * nested.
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

public final class NotifyUpdateResult extends Message<NotifyUpdateResult, NotifyUpdateResult.Builder> {
    /**
     * Singleton adapter that the constructor passes to the base Message, so the inherited
     * serialization goes through it.
     */
    public static final ProtoAdapter<NotifyUpdateResult> ADAPTER = new ProtoAdapter_NotifyUpdateResult();
    /**
     * These defaults are not applied by the constructors, builder or decode shown here, so an
     * absent field stays null rather than taking these values.
     */
    public static final Integer DEFAULT_REQ_SEQ = 0;
    public static final Integer DEFAULT_PRODUCTION_ID = 0;
    public static final EUpdateResult DEFAULT_RESULT = EUpdateResult.E_Updating;
    public static final ErrorCode DEFAULT_ERR_RESP = ErrorCode.ERR_UNKNOWN;
    public static final String DEFAULT_ERR_DESC = "";
    public static final String DEFAULT_IPC_FACTORY = "";
    private static final long serialVersionUID = 0L;
    /**
     * 消息序列号
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer req_seq;
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer production_id;
    @WireField(tag = 3, adapter = "com.norvivik.msg.EUpdateResult#ADAPTER")
    public final EUpdateResult result;
    @WireField(tag = 4, adapter = "com.norvivik.msg.ErrorCode#ADAPTER")
    public final ErrorCode err_resp;
    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String err_desc;
    /**
     * Tag 18 needs a two-byte field key: (18 << 3) | 2 = 146 is above 127, so its varint key
     * spills into a second byte, unlike tags 1 to 5.
     */
    @WireField(tag = 18, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String ipc_factory;

    /**
     * For messages with no retained unknown data; it delegates with ByteString.EMPTY.
     */
    public NotifyUpdateResult(Integer req_seq, Integer production_id, EUpdateResult result, ErrorCode err_resp, String err_desc, String ipc_factory) {
        this(req_seq, production_id, result, err_resp, err_desc, ipc_factory, ByteString.EMPTY);
    }

    /**
     * Stores every argument as given without checks, so any field may be null, which means absent
     * on the wire and skipped by encode and toString.
     */
    public NotifyUpdateResult(Integer req_seq, Integer production_id, EUpdateResult result, ErrorCode err_resp, String err_desc, String ipc_factory, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.req_seq = req_seq;
        this.production_id = production_id;
        this.result = result;
        this.err_resp = err_resp;
        this.err_desc = err_desc;
        this.ipc_factory = ipc_factory;
    }

    /**
     * Copies each field and the retained unknown bytes, so that calling build() on the result
     * straight away gives a message equal to this one.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.req_seq = req_seq;
        builder.production_id = production_id;
        builder.result = result;
        builder.err_resp = err_resp;
        builder.err_desc = err_desc;
        builder.ipc_factory = ipc_factory;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Unknown bytes are part of equality, so two messages with the same six fields but different
     * unrecognized data compare unequal.
     */
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof NotifyUpdateResult)) return false;
        NotifyUpdateResult o = (NotifyUpdateResult) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(req_seq, o.req_seq)
                && Internal.equals(production_id, o.production_id)
                && Internal.equals(result, o.result)
                && Internal.equals(err_resp, o.err_resp)
                && Internal.equals(err_desc, o.err_desc)
                && Internal.equals(ipc_factory, o.ipc_factory);
    }

    /**
     * Caches the hash in the inherited hashCode field and treats 0 as not yet computed, so a
     * message whose hash really works out to 0 is recomputed on each call. A null field adds 0
     * before the next multiply by 37. For example, with unknown-bytes hash h and only req_seq=5
     * set, the result is (h*37+5)*37^5.
     */
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (req_seq != null ? req_seq.hashCode() : 0);
            result = result * 37 + (production_id != null ? production_id.hashCode() : 0);
            // The field needs this. because the local variable named result hides it.
            result = result * 37 + (this.result != null ? this.result.hashCode() : 0);
            result = result * 37 + (err_resp != null ? err_resp.hashCode() : 0);
            result = result * 37 + (err_desc != null ? err_desc.hashCode() : 0);
            result = result * 37 + (ipc_factory != null ? ipc_factory.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Each present field is appended with a leading ", ", and the final replace swaps those first
     * two characters for the class prefix. With only req_seq=7, ", req_seq=7" becomes
     * "NotifyUpdateResult{req_seq=7}". With every field null, the empty buffer becomes
     * "NotifyUpdateResult{}", because replace clamps its end index to the length.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (req_seq != null) builder.append(", req_seq=").append(req_seq);
        if (production_id != null) builder.append(", production_id=").append(production_id);
        if (result != null) builder.append(", result=").append(result);
        if (err_resp != null) builder.append(", err_resp=").append(err_resp);
        if (err_desc != null) builder.append(", err_desc=").append(err_desc);
        if (ipc_factory != null) builder.append(", ipc_factory=").append(ipc_factory);
        return builder.replace(0, 2, "NotifyUpdateResult{").append('}').toString();
    }

    /**
     * Mutable builder with public fields and no synchronization. Setters return this for chaining,
     * and build() requires no field to be set.
     */
    public static final class Builder extends Message.Builder<NotifyUpdateResult, Builder> {
        public Integer req_seq;
        public Integer production_id;
        public EUpdateResult result;
        public ErrorCode err_resp;
        public String err_desc;
        public String ipc_factory;

        public Builder req_seq(Integer req_seq) {
            this.req_seq = req_seq;
            return this;
        }

        public Builder production_id(Integer production_id) {
            this.production_id = production_id;
            return this;
        }

        public Builder result(EUpdateResult result) {
            this.result = result;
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

        public Builder ipc_factory(String ipc_factory) {
            this.ipc_factory = ipc_factory;
            return this;
        }

        public NotifyUpdateResult build() {
            // buildUnknownFields returns the bytes gathered by addUnknownField calls from decode
            // or by newBuilder, or empty if there were none.
            return new NotifyUpdateResult(req_seq, production_id, result, err_resp, err_desc, ipc_factory, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_NotifyUpdateResult extends ProtoAdapter<NotifyUpdateResult> {
        ProtoAdapter_NotifyUpdateResult() {
            // LENGTH_DELIMITED means that when it is nested in another message, this one is
            // written as its byte size followed by its encoded fields.
            super(FieldEncoding.LENGTH_DELIMITED, NotifyUpdateResult.class);
        }

        public int encodedSize(NotifyUpdateResult value) {
            // Sums each present field's tag-plus-value size and the raw unknown bytes. Any
            // difference from what encode writes would corrupt the length prefix of an enclosing
            // message.
            return (value.req_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.req_seq) : 0)
                    + (value.production_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.production_id) : 0)
                    + (value.result != null ? EUpdateResult.ADAPTER.encodedSizeWithTag(3, value.result) : 0)
                    + (value.err_resp != null ? ErrorCode.ADAPTER.encodedSizeWithTag(4, value.err_resp) : 0)
                    + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.err_desc) : 0)
                    + (value.ipc_factory != null ? ProtoAdapter.STRING.encodedSizeWithTag(18, value.ipc_factory) : 0)
                    + value.unknownFields().size();
        }

        /**
         * Known fields are written in ascending tag order and unknown bytes come last, so an
         * unknown field that sat between known ones in the input is moved to the end when
         * re-encoded.
         */
        public void encode(ProtoWriter writer, NotifyUpdateResult value) throws IOException {
            if (value.req_seq != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.req_seq);
            if (value.production_id != null)
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.production_id);
            if (value.result != null) EUpdateResult.ADAPTER.encodeWithTag(writer, 3, value.result);
            if (value.err_resp != null) ErrorCode.ADAPTER.encodeWithTag(writer, 4, value.err_resp);
            if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.err_desc);
            if (value.ipc_factory != null)
                ProtoAdapter.STRING.encodeWithTag(writer, 18, value.ipc_factory);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * beginMessage and endMessage bracket this message's bytes, and nextTag returns -1 once
         * they are used up. A tag seen twice overwrites the earlier value in the builder, so the
         * last occurrence wins.
         */
        public NotifyUpdateResult decode(ProtoReader reader) throws IOException {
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
                        try {
                            builder.result(EUpdateResult.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // An enum number with no matching constant leaves result unset and
                            // keeps the raw number as a varint unknown field under tag 3, so
                            // re-encoding still sends it.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 4:
                        try {
                            builder.err_resp(ErrorCode.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // Same treatment for err_resp: an unrecognized error number is kept as
                            // a tag-4 varint unknown field and the field stays null.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 5:
                        builder.err_desc(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 18:
                        builder.ipc_factory(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Any other tag is read with the raw adapter for its wire type and kept,
                        // so fields this schema lacks survive a decode and re-encode round trip.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Only unknown fields are dropped, and all six declared fields are kept in the redacted
         * copy.
         */
        public NotifyUpdateResult redact(NotifyUpdateResult value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
