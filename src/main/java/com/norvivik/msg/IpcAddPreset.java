/*
 * Holds one immutable protobuf message carrying a request sequence number, a production id, a
 * nested IpcPresetInfo, and an error code with text, and converts it to and from the wire format
 * through the Wire library. Decoding fills a Builder tag by tag and then builds the message, while
 * newBuilder copies a message back into a Builder for edits. Unrecognised tags are kept as unknown
 * fields and appended after the known fields on encode, so they survive a round trip.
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

public final class IpcAddPreset extends Message<IpcAddPreset, IpcAddPreset.Builder> {
    /**
     * Shared codec; the constructor hands it to Message, which uses it to serialise the instance.
     */
    public static final ProtoAdapter<IpcAddPreset> ADAPTER = new ProtoAdapter_IpcAddPreset();

    private static final long serialVersionUID = 0L;

    /**
     * These DEFAULT_ constants are not applied anywhere here: an absent field decodes to null, so
     * callers must substitute them where a proto default is wanted.
     */
    public static final Integer DEFAULT_REQ_SEQ = 0;

    public static final Integer DEFAULT_PRODUCTION_ID = 0;

    public static final ErrorCode DEFAULT_ERR_RESP = ErrorCode.ERR_UNKNOWN;

    public static final String DEFAULT_ERR_DESC = "";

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
            adapter = "com.norvivik.msg.IpcPresetInfo#ADAPTER"
    )
    public final IpcPresetInfo preset_info;

    /**
     * The error code sits at tag 4 in this message, so the unknown-value fallback in decode
     * records it under tag 4.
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
     * Convenience constructor for a message with no unknown fields.
     */
    public IpcAddPreset(Integer req_seq, Integer production_id, IpcPresetInfo preset_info, ErrorCode err_resp, String err_desc) {
        this(req_seq, production_id, preset_info, err_resp, err_desc, ByteString.EMPTY);
    }

    /**
     * All fields are stored as given, null included; nothing here validates them.
     */
    public IpcAddPreset(Integer req_seq, Integer production_id, IpcPresetInfo preset_info, ErrorCode err_resp, String err_desc, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.req_seq = req_seq;
        this.production_id = production_id;
        this.preset_info = preset_info;
        this.err_resp = err_resp;
        this.err_desc = err_desc;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.req_seq = req_seq;
        builder.production_id = production_id;
        builder.preset_info = preset_info;
        builder.err_resp = err_resp;
        builder.err_desc = err_desc;
        // Unknown fields are carried into the builder so build restores them unchanged.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof IpcAddPreset)) return false;
        IpcAddPreset o = (IpcAddPreset) other;
        // Unknown fields count toward equality, so messages that differ only in unrecognised bytes
        // are unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(req_seq, o.req_seq)
                && Internal.equals(production_id, o.production_id)
                && Internal.equals(preset_info, o.preset_info)
                && Internal.equals(err_resp, o.err_resp)
                && Internal.equals(err_desc, o.err_desc);
    }

    @Override
    public int hashCode() {
        // hashCode is Message's cache field; 0 marks it as not computed, so a real hash of 0 is
        // recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each field folds in as result*37 plus its hash, with null adding 0; with
            // unknown-field hash h and req_seq 3, the result is h*37+3 before production_id is
            // added.
            result = result * 37 + (req_seq != null ? req_seq.hashCode() : 0);
            result = result * 37 + (production_id != null ? production_id.hashCode() : 0);
            result = result * 37 + (preset_info != null ? preset_info.hashCode() : 0);
            result = result * 37 + (err_resp != null ? err_resp.hashCode() : 0);
            result = result * 37 + (err_desc != null ? err_desc.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every present field adds a ", " prefix that the replace below turns into the type name,
        // so production_id 2 alone gives IpcAddPreset{production_id=2}, and no fields gives
        // IpcAddPreset{}.
        if (req_seq != null) builder.append(", req_seq=").append(req_seq);
        if (production_id != null) builder.append(", production_id=").append(production_id);
        if (preset_info != null) builder.append(", preset_info=").append(preset_info);
        if (err_resp != null) builder.append(", err_resp=").append(err_resp);
        if (err_desc != null) builder.append(", err_desc=").append(err_desc);
        return builder.replace(0, 2, "IpcAddPreset{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<IpcAddPreset, Builder> {
        public Integer req_seq;

        public Integer production_id;

        public IpcPresetInfo preset_info;

        public ErrorCode err_resp;

        public String err_desc;

        /**
         * Every field starts null, matching a message with nothing set.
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

        public Builder preset_info(IpcPresetInfo preset_info) {
            this.preset_info = preset_info;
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
        public IpcAddPreset build() {
            // buildUnknownFields collects what addUnknownField and addUnknownFields gathered.
            return new IpcAddPreset(req_seq, production_id, preset_info, err_resp, err_desc, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_IpcAddPreset extends ProtoAdapter<IpcAddPreset> {
        ProtoAdapter_IpcAddPreset() {
            // Length-delimited, so a nested IpcAddPreset is written with a length prefix.
            super(FieldEncoding.LENGTH_DELIMITED, IpcAddPreset.class);
        }

        @Override
        public int encodedSize(IpcAddPreset value) {
            // Must match encode byte for byte, with the same null checks, since this size becomes
            // the length prefix when the message is nested.
            return (value.req_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.req_seq) : 0)
                    + (value.production_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.production_id) : 0)
                    + (value.preset_info != null ? IpcPresetInfo.ADAPTER.encodedSizeWithTag(3, value.preset_info) : 0)
                    + (value.err_resp != null ? ErrorCode.ADAPTER.encodedSizeWithTag(4, value.err_resp) : 0)
                    + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.err_desc) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, IpcAddPreset value) throws IOException {
            if (value.req_seq != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.req_seq);
            if (value.production_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.production_id);
            if (value.preset_info != null) IpcPresetInfo.ADAPTER.encodeWithTag(writer, 3, value.preset_info);
            if (value.err_resp != null) ErrorCode.ADAPTER.encodeWithTag(writer, 4, value.err_resp);
            if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.err_desc);
            // Unknown fields are written last, whatever their original position.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public IpcAddPreset decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token returned here is handed to endMessage so reading stops at this message's
            // end and resumes in any enclosing one.
            long token = reader.beginMessage();
            // nextTag yields -1 when the message ends; a repeated tag for one field overwrites the
            // earlier value, so the last one wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.req_seq(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.production_id(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        builder.preset_info(IpcPresetInfo.ADAPTER.decode(reader));
                        break;
                    case 4:
                        try {
                            builder.err_resp(ErrorCode.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // An enum number with no ErrorCode constant is kept as an unknown
                            // varint under tag 4 and err_resp stays as it was, so re-encoding
                            // writes the number back.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 5:
                        builder.err_desc(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Other tags are decoded raw by their wire type and kept as unknown
                        // fields.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public IpcAddPreset redact(IpcAddPreset value) {
            Builder builder = value.newBuilder();
            // Only the nested preset_info is redacted; req_seq, production_id, err_resp and
            // err_desc are copied as they are.
            if (builder.preset_info != null) builder.preset_info = IpcPresetInfo.ADAPTER.redact(builder.preset_info);
            // Unknown fields are dropped from the redacted copy.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
