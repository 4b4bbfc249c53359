/*
 * Holds a request sequence, a product id, an image reverse type, an error code and an error
 * description as an immutable Wire protobuf message with five optional fields. Values enter
 * through the Builder, filled either by hand or by the nested adapter as it reads tags from a
 * ProtoReader, and build() freezes them together with any bytes the decoder did not recognise. For
 * output, encodedSize predicts and encode writes the same non-null fields in tag order, then the
 * preserved unknown bytes, so changes to one must be mirrored in the other. A null field means the
 * field is absent on the wire.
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

public final class SetImageReverse extends Message<SetImageReverse, SetImageReverse.Builder> {
    /**
     * Codec shared by every instance; the constructors pass it to Message, and encoding, decoding
     * and redaction all go through it.
     */
    public static final ProtoAdapter<SetImageReverse> ADAPTER = new ProtoAdapter_SetImageReverse();
    /**
     * The defaults are constants only and are never filled in automatically, so an absent field
     * remains null after decoding or building.
     */
    public static final Integer DEFAULT_REQ_SEQ = 0;
    public static final Integer DEFAULT_PRODUCTION_ID = 0;
    /**
     * The default type is E_vertical, but a message decoded without tag 3 still has type null; a
     * caller that needs a value must fall back to this constant itself.
     */
    public static final EImageReverseType DEFAULT_TYPE = EImageReverseType.E_vertical;
    public static final ErrorCode DEFAULT_ERR_RESP = ErrorCode.ERR_UNKNOWN;
    public static final String DEFAULT_ERR_DESC = "";
    private static final long serialVersionUID = 0L;
    /**
     * Tag numbers in these annotations must agree with the numbers used in encodedSize, encode and
     * decode; the five fields occupy tags 1 to 5.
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
     * During decoding, a number with no EImageReverseType constant is kept as an unknown varint
     * instead of failing, and this field stays null.
     */
    @WireField(
            tag = 3,
            adapter = "com.norvivik.msg.EImageReverseType#ADAPTER"
    )
    public final EImageReverseType type;
    /**
     * Error code at tag 4; an unrecognised number is handled the same way as for type.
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
     * Constructor for messages made in code, starting with no unknown fields.
     */
    public SetImageReverse(Integer req_seq, Integer production_id, EImageReverseType type, ErrorCode err_resp, String err_desc) {
        this(req_seq, production_id, type, err_resp, err_desc, ByteString.EMPTY);
    }

    /**
     * Assigns the arguments without validation, so nulls and any Integer values are accepted.
     */
    public SetImageReverse(Integer req_seq, Integer production_id, EImageReverseType type, ErrorCode err_resp, String err_desc, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.req_seq = req_seq;
        this.production_id = production_id;
        this.type = type;
        this.err_resp = err_resp;
        this.err_desc = err_desc;
    }

    /**
     * Copies all five fields and the unknown bytes into a new Builder; the original message is not
     * changed by later edits to the builder.
     */
    public SetImageReverse.Builder newBuilder() {
        com.norvivik.msg.SetImageReverse.Builder builder = new com.norvivik.msg.SetImageReverse.Builder();
        builder.req_seq = this.req_seq;
        builder.production_id = this.production_id;
        builder.type = this.type;
        builder.err_resp = this.err_resp;
        builder.err_desc = this.err_desc;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    /**
     * Equal only when the unknown bytes and all five fields match; Internal.equals treats two
     * nulls as equal, so two empty messages are equal.
     */
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof SetImageReverse)) {
            return false;
        } else {
            SetImageReverse o = (SetImageReverse) other;
            return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.req_seq, o.req_seq) && Internal.equals(this.production_id, o.production_id) && Internal.equals(this.type, o.type) && Internal.equals(this.err_resp, o.err_resp) && Internal.equals(this.err_desc, o.err_desc);
        }
    }

    /**
     * Hashes lazily into the cached hashCode field from Message, folding unknown bytes then each
     * field with multiplier 37 and 0 for null; a hash that comes out as 0 is recomputed on each
     * call.
     */
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.req_seq != null ? this.req_seq.hashCode() : 0);
            result = result * 37 + (this.production_id != null ? this.production_id.hashCode() : 0);
            result = result * 37 + (this.type != null ? this.type.hashCode() : 0);
            result = result * 37 + (this.err_resp != null ? this.err_resp.hashCode() : 0);
            result = result * 37 + (this.err_desc != null ? this.err_desc.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    /**
     * Lists only non-null fields, each prefixed by ", "; replace(0, 2, ...) turns the first prefix
     * into "SetImageReverse{", so production_id=3 alone prints SetImageReverse{production_id=3},
     * and no fields prints SetImageReverse{}.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.req_seq != null) {
            builder.append(", req_seq=").append(this.req_seq);
        }

        if (this.production_id != null) {
            builder.append(", production_id=").append(this.production_id);
        }

        if (this.type != null) {
            builder.append(", type=").append(this.type);
        }

        if (this.err_resp != null) {
            builder.append(", err_resp=").append(this.err_resp);
        }

        if (this.err_desc != null) {
            builder.append(", err_desc=").append(this.err_desc);
        }

        return builder.replace(0, 2, "SetImageReverse{").append('}').toString();
    }

    private static final class ProtoAdapter_SetImageReverse extends ProtoAdapter<SetImageReverse> {
        ProtoAdapter_SetImageReverse() {
            super(FieldEncoding.LENGTH_DELIMITED, SetImageReverse.class);
        }

        /**
         * Sums the tagged size of each non-null field plus the unknown bytes; for example,
         * err_desc "abc" costs one tag byte, one length byte and three UTF-8 bytes, 5 in total.
         * The result must equal what encode writes, because the length prefix of an enclosing
         * message depends on it.
         */
        public int encodedSize(SetImageReverse value) {
            return (value.req_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.req_seq) : 0) + (value.production_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.production_id) : 0) + (value.type != null ? EImageReverseType.ADAPTER.encodedSizeWithTag(3, value.type) : 0) + (value.err_resp != null ? ErrorCode.ADAPTER.encodedSizeWithTag(4, value.err_resp) : 0) + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.err_desc) : 0) + value.unknownFields().size();
        }

        /**
         * Emits fields in tag order 1 to 5, omitting nulls, then copies the preserved unknown
         * bytes so unrecognised data is passed on unchanged.
         */
        public void encode(ProtoWriter writer, SetImageReverse value) throws IOException {
            if (value.req_seq != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.req_seq);
            }

            if (value.production_id != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.production_id);
            }

            if (value.type != null) {
                EImageReverseType.ADAPTER.encodeWithTag(writer, 3, value.type);
            }

            if (value.err_resp != null) {
                ErrorCode.ADAPTER.encodeWithTag(writer, 4, value.err_resp);
            }

            if (value.err_desc != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.err_desc);
            }

            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads tag by tag until nextTag returns -1 at the end of this message; the token from
         * beginMessage is checked by endMessage afterwards.
         */
        public SetImageReverse decode(ProtoReader reader) throws IOException {
            com.norvivik.msg.SetImageReverse.Builder builder = new com.norvivik.msg.SetImageReverse.Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag;
                while ((tag = reader.nextTag()) != -1) {
                    switch (tag) {
                        case 1:
                            builder.req_seq(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 2:
                            builder.production_id(ProtoAdapter.UINT32.decode(reader));
                            break;
                        // If the enum number has no constant, the value is stored as an unknown
                        // varint under tag 3 and type stays unset, so re-encoding keeps the
                        // original number.
                        case 3:
                            try {
                                builder.type(EImageReverseType.ADAPTER.decode(reader));
                            } catch (com.squareup.wire.ProtoAdapter.EnumConstantNotFoundException e) {
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                            }
                            break;
                        case 4:
                            try {
                                builder.err_resp(ErrorCode.ADAPTER.decode(reader));
                            } catch (com.squareup.wire.ProtoAdapter.EnumConstantNotFoundException e) {
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                            }
                            break;
                        case 5:
                            builder.err_desc(ProtoAdapter.STRING.decode(reader));
                            break;
                        // Tags above 5 or otherwise unhandled are decoded by the raw adapter for
                        // their wire type and preserved as unknown fields.
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }

                // Closes the message with the token from beginMessage so the reader moves past
                // this record before the builder is frozen.
                reader.endMessage(token);
                return builder.build();
            }
        }

        /**
         * Keeps every known field, since none is marked for redaction, and removes only the
         * unknown bytes.
         */
        public SetImageReverse redact(SetImageReverse value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable, unsynchronised builder whose public fields can be set directly or through the
     * chained setters below; a builder can be reused, and each build() reads its current state.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<SetImageReverse, SetImageReverse.Builder> {
        public Integer req_seq;
        public Integer production_id;
        public EImageReverseType type;
        public ErrorCode err_resp;
        public String err_desc;

        public Builder() {
        }

        public SetImageReverse.Builder req_seq(Integer req_seq) {
            this.req_seq = req_seq;
            return this;
        }

        public SetImageReverse.Builder production_id(Integer production_id) {
            this.production_id = production_id;
            return this;
        }

        public SetImageReverse.Builder type(EImageReverseType type) {
            this.type = type;
            return this;
        }

        public SetImageReverse.Builder err_resp(ErrorCode err_resp) {
            this.err_resp = err_resp;
            return this;
        }

        public SetImageReverse.Builder err_desc(String err_desc) {
            this.err_desc = err_desc;
            return this;
        }

        /**
         * Passes the current values and the accumulated unknown bytes to the full constructor; no
         * field is required, so an empty builder yields a message with every field null.
         */
        public SetImageReverse build() {
            return new SetImageReverse(this.req_seq, this.production_id, this.type, this.err_resp, this.err_desc, super.buildUnknownFields());
        }
    }
}
