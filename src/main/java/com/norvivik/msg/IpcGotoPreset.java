/*
 * Defines an immutable protobuf message and the Wire adapter that writes and reads it. The message
 * holds req_seq, production_id, preset_number, err_resp and err_desc, plus any bytes this class
 * does not recognize. Values are collected in Builder and frozen by build, and newBuilder copies a
 * message back into a builder for edits. The adapter's encodedSize and encode must visit the same
 * non-null fields with the same tags. decode fills a Builder tag by tag and keeps anything it
 * cannot map in unknownFields, so re-encoding loses no data.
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

public final class IpcGotoPreset extends Message<IpcGotoPreset, IpcGotoPreset.Builder> {
    /**
     * Shared codec instance; the constructor hands it to the superclass, so every message encodes
     * and decodes through this one adapter.
     */
    public static final ProtoAdapter<IpcGotoPreset> ADAPTER = new ProtoAdapter_IpcGotoPreset();

    /**
     * Defaults are declared for callers only; build and the constructors do not apply them, so an
     * unset field stays null and encode skips it.
     */
    public static final Integer DEFAULT_REQ_SEQ = 0;

    public static final Integer DEFAULT_PRODUCTION_ID = 0;

    public static final Integer DEFAULT_PRESET_NUMBER = 0;

    public static final ErrorCode DEFAULT_ERR_RESP = ErrorCode.ERR_UNKNOWN;

    public static final String DEFAULT_ERR_DESC = "";

    private static final long serialVersionUID = 0L;

    /**
     * A uint32 on the wire is held in a Java Integer, so a value above Integer.MAX_VALUE reads
     * back negative, e.g. 4294967295 appears as -1.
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
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer preset_number;

    /**
     * If the wire holds a number with no ErrorCode constant, this stays null and the number is
     * kept in unknownFields instead (see decode).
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
     * Convenience form for new messages that carry no preserved unknown bytes.
     */
    public IpcGotoPreset(Integer req_seq, Integer production_id, Integer preset_number, ErrorCode err_resp, String err_desc) {
        this(req_seq, production_id, preset_number, err_resp, err_desc, ByteString.EMPTY);
    }

    /**
     * Full form used by build and decode; unknownFields holds raw tagged bytes this class does not
     * model, so they survive re-encoding.
     */
    public IpcGotoPreset(Integer req_seq, Integer production_id, Integer preset_number, ErrorCode err_resp, String err_desc, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.req_seq = req_seq;
        this.production_id = production_id;
        this.preset_number = preset_number;
        this.err_resp = err_resp;
        this.err_desc = err_desc;
    }

    /**
     * Copies every field and the unknown bytes, so build on the result yields an equal message;
     * later changes to the builder cannot touch this instance because its fields are final.
     */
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

    /**
     * Equal only when the unknown bytes and all five fields match, with null matching only null.
     */
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof IpcGotoPreset)) return false;
        IpcGotoPreset o = (IpcGotoPreset) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(req_seq, o.req_seq)
                && Internal.equals(production_id, o.production_id)
                && Internal.equals(preset_number, o.preset_number)
                && Internal.equals(err_resp, o.err_resp)
                && Internal.equals(err_desc, o.err_desc);
    }

    /**
     * The hash is cached in the inherited hashCode field, where 0 means not yet computed; a
     * message whose hash really is 0 is simply recomputed on each call and still gets the same
     * value.
     */
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 and adds the next field's hash, with null counting as 0,
            // so field order changes the result.
            result = result * 37 + (req_seq != null ? req_seq.hashCode() : 0);
            result = result * 37 + (production_id != null ? production_id.hashCode() : 0);
            result = result * 37 + (preset_number != null ? preset_number.hashCode() : 0);
            result = result * 37 + (err_resp != null ? err_resp.hashCode() : 0);
            result = result * 37 + (err_desc != null ? err_desc.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (req_seq != null) builder.append(", req_seq=").append(req_seq);
        if (production_id != null) builder.append(", production_id=").append(production_id);
        if (preset_number != null) builder.append(", preset_number=").append(preset_number);
        if (err_resp != null) builder.append(", err_resp=").append(err_resp);
        if (err_desc != null) builder.append(", err_desc=").append(err_desc);
        // Each present field adds a leading ", ", and replace swaps the first two characters for
        // the class name and brace. Setting only req_seq=5 gives "IpcGotoPreset{req_seq=5}", and
        // with all fields null the empty builder becomes "IpcGotoPreset{}".
        return builder.replace(0, 2, "IpcGotoPreset{").append('}').toString();
    }

    private static final class ProtoAdapter_IpcGotoPreset extends ProtoAdapter<IpcGotoPreset> {
        ProtoAdapter_IpcGotoPreset() {
            // When nested inside another message, this message is written as a length-delimited
            // field.
            super(FieldEncoding.LENGTH_DELIMITED, IpcGotoPreset.class);
        }

        @Override
        public int encodedSize(IpcGotoPreset value) {
            // Must equal the byte count encode writes: each non-null field costs a key plus its
            // value. For example, req_seq 300 takes a one-byte key (1<<3|0 = 8) and a two-byte
            // varint, 3 bytes in all; unknown bytes are counted as they stand.
            return (value.req_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.req_seq) : 0)
                    + (value.production_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.production_id) : 0)
                    + (value.preset_number != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.preset_number) : 0)
                    + (value.err_resp != null ? ErrorCode.ADAPTER.encodedSizeWithTag(4, value.err_resp) : 0)
                    + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.err_desc) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, IpcGotoPreset value) throws IOException {
            // Fields go out in tag order, and null fields are left out entirely.
            if (value.req_seq != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.req_seq);
            if (value.production_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.production_id);
            if (value.preset_number != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.preset_number);
            if (value.err_resp != null) ErrorCode.ADAPTER.encodeWithTag(writer, 4, value.err_resp);
            if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.err_desc);
            // Unknown bytes are appended after the known fields, so data this class does not model
            // is passed on.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public IpcGotoPreset decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token marks this message's bounds, and endMessage checks it, so every
            // beginMessage needs its matching endMessage.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message; a tag seen twice just overwrites the
            // earlier value in the builder.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.req_seq(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.production_id(ProtoAdapter.UINT32.decode(reader)); break;
                    case 3: builder.preset_number(ProtoAdapter.UINT32.decode(reader)); break;
                    case 4: {
                        try {
                            builder.err_resp(ErrorCode.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // An unrecognized enum number, e.g. 99, is stored as a varint unknown
                            // field under tag 4 rather than dropped, so re-encoding reproduces it
                            // while err_resp stays null.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 5: builder.err_desc(ProtoAdapter.STRING.decode(reader)); break;
                    // Any other tag is read in its raw wire encoding and kept for re-encoding.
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
        public IpcGotoPreset redact(IpcGotoPreset value) {
            // Only unknown fields are removed; no field here is marked redacted, so all five known
            // values are kept.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable holder whose setters return the builder for chaining; passing null clears a field.
     */
    public static final class Builder extends Message.Builder<IpcGotoPreset, Builder> {
        public Integer req_seq;

        public Integer production_id;

        public Integer preset_number;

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
        public IpcGotoPreset build() {
            return new IpcGotoPreset(req_seq, production_id, preset_number, err_resp, err_desc, super.buildUnknownFields());
        }
    }
}
