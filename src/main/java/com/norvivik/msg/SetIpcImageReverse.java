/*
 * Immutable protobuf message, built on the Wire runtime, that carries a user id, a client id, an
 * ipc id, an EImageReverseType value, an ErrorCode result and an error description. A Builder
 * collects the fields, build() produces the message, and newBuilder() copies a message back into a
 * Builder for changes. The nested adapter turns messages into wire bytes and back. It computes the
 * size, writes each non-null field under its tag followed by preserved unknown bytes, and decodes
 * by looping over tags into a Builder. Unknown tags and unrecognised enum numbers are kept as
 * unknown fields, so re-encoding keeps them.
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

public final class SetIpcImageReverse extends Message<SetIpcImageReverse, SetIpcImageReverse.Builder> {
    /**
     * The DEFAULT_ constants are never applied by the constructor or by build(), so an unset field
     * stays null and is left out of the encoding.
     */
    public static final String DEFAULT_CLIENTID = "";
    public static final String DEFAULT_ERRDESC = "";
    public static final String DEFAULT_IPC_ID = "";
    public static final String DEFAULT_USER_ID = "";
    public static final ProtoAdapter<SetIpcImageReverse> ADAPTER = new ProtoAdapter_SetIpcImageReverse();
    public static final EImageReverseType DEFAULT_TYPE = EImageReverseType.E_vertical;
    public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;
    private static final long serialVersionUID = 0;
    /**
     * Each tag here must match the tag used in encodedSize, encode and the decode switch.
     * Declaration order differs from tag order, and encoding follows tags 1 to 6.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 6)
    public final String ErrDesc;
    @WireField(adapter = "com.norvivik.msg.ErrorCode#ADAPTER", tag = 5)
    public final ErrorCode res;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String clientid;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String ipc_id;
    @WireField(adapter = "com.norvivik.msg.EImageReverseType#ADAPTER", tag = 4)
    public final EImageReverseType type;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String user_id;

    /**
     * Convenience form for messages built in code, with no preserved unknown bytes.
     */
    public SetIpcImageReverse(String user_id, String clientid, String ipc_id, EImageReverseType type, ErrorCode res, String ErrDesc) {
        this(user_id, clientid, ipc_id, type, res, ErrDesc, ByteString.EMPTY);
    }

    public SetIpcImageReverse(String user_id, String clientid, String ipc_id, EImageReverseType type, ErrorCode res, String ErrDesc, ByteString unknownFields) {
        // No field is validated, so any of them may be null, which means absent on the wire.
        super(ADAPTER, unknownFields);
        this.user_id = user_id;
        this.clientid = clientid;
        this.ipc_id = ipc_id;
        this.type = type;
        this.res = res;
        this.ErrDesc = ErrDesc;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.user_id = this.user_id;
        builder.clientid = this.clientid;
        builder.ipc_id = this.ipc_id;
        builder.type = this.type;
        builder.res = this.res;
        builder.ErrDesc = this.ErrDesc;
        // Copying the unknown fields lets a message rebuilt from this builder re-encode bytes it
        // did not understand.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SetIpcImageReverse)) {
            return false;
        }
        SetIpcImageReverse o = (SetIpcImageReverse) other;
        // Unknown fields count toward equality, so two messages with identical known fields but
        // different preserved bytes are unequal.
        if (!unknownFields().equals(o.unknownFields()) || !Internal.equals(this.user_id, o.user_id) || !Internal.equals(this.clientid, o.clientid) || !Internal.equals(this.ipc_id, o.ipc_id) || !Internal.equals(this.type, o.type) || !Internal.equals(this.res, o.res) || !Internal.equals(this.ErrDesc, o.ErrDesc)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, and 0 means not yet computed, so a
        // message whose hash really is 0 is recomputed on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // The fields are folded with multiplier 37 in the same order equals checks them, and a
        // null field adds 0.
        int hashCode = (((((((((((unknownFields().hashCode() * 37) + (this.user_id != null ? this.user_id.hashCode() : 0)) * 37) + (this.clientid != null ? this.clientid.hashCode() : 0)) * 37) + (this.ipc_id != null ? this.ipc_id.hashCode() : 0)) * 37) + (this.type != null ? this.type.hashCode() : 0)) * 37) + (this.res != null ? this.res.hashCode() : 0)) * 37) + (this.ErrDesc != null ? this.ErrDesc.hashCode() : 0);
        this.hashCode = hashCode;
        return hashCode;
    }

    @Override
    public String toString() {
        // Each present field is prefixed with ", ", and the final replace swaps the first two
        // characters for the class name: only user_id "u" gives "SetIpcImageReverse{user_id=u}",
        // and all-null fields give "SetIpcImageReverse{}" because replace clamps its end to the
        // empty length.
        StringBuilder builder = new StringBuilder();
        if (this.user_id != null) {
            builder.append(", user_id=").append(this.user_id);
        }
        if (this.clientid != null) {
            builder.append(", clientid=").append(this.clientid);
        }
        if (this.ipc_id != null) {
            builder.append(", ipc_id=").append(this.ipc_id);
        }
        if (this.type != null) {
            builder.append(", type=").append(this.type);
        }
        if (this.res != null) {
            builder.append(", res=").append(this.res);
        }
        if (this.ErrDesc != null) {
            builder.append(", ErrDesc=").append(this.ErrDesc);
        }
        return builder.replace(0, 2, "SetIpcImageReverse{").append('}').toString();
    }

    private static final class ProtoAdapter_SetIpcImageReverse extends ProtoAdapter<SetIpcImageReverse> {
        ProtoAdapter_SetIpcImageReverse() {
            // LENGTH_DELIMITED is how this message is framed when it is nested inside another
            // message.
            super(FieldEncoding.LENGTH_DELIMITED, SetIpcImageReverse.class);
        }

        @Override
        public int encodedSize(SetIpcImageReverse value) {
            // The result must equal exactly what encode writes: the tagged size of each non-null
            // field plus the raw length of the unknown bytes.
            return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id) : 0) + (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.clientid) : 0) + (value.ipc_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.ipc_id) : 0) + (value.type != null ? EImageReverseType.ADAPTER.encodedSizeWithTag(4, value.type) : 0) + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(5, value.res) : 0) + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.ErrDesc) : 0) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SetIpcImageReverse value) throws IOException {
            if (value.user_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
            }
            if (value.clientid != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.clientid);
            }
            if (value.ipc_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ipc_id);
            }
            if (value.type != null) {
                EImageReverseType.ADAPTER.encodeWithTag(writer, 4, value.type);
            }
            if (value.res != null) {
                ErrorCode.ADAPTER.encodeWithTag(writer, 5, value.res);
            }
            if (value.ErrDesc != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.ErrDesc);
            }
            // Unknown bytes are appended verbatim after the known fields.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SetIpcImageReverse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token marks this message's bounds, and endMessage(token) must be called once
            // nextTag reports the end.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                // nextTag returns -1 when the message's bytes are used up.
                if (nextTag != -1) {
                    switch (tag) {
                        // If a tag appears more than once, the setter overwrites, so the last
                        // value read wins.
                        case 1:
                            builder.user_id(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 2:
                            builder.clientid(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 3:
                            builder.ipc_id(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 4:
                            try {
                                builder.type(EImageReverseType.ADAPTER.decode(reader));
                                break;
                            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                builder.addUnknownField(tag, FieldEncoding.VARINT, Long.valueOf((long) e.value));
                                break;
                            }
                        case 5:
                            try {
                                builder.res(ErrorCode.ADAPTER.decode(reader));
                                break;
                            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                // Same handling as tag 4, for result codes that ErrorCode does not
                                // define.
                                builder.addUnknownField(tag, FieldEncoding.VARINT, Long.valueOf((long) e.value));
                                break;
                            }
                        case 6:
                            builder.ErrDesc(ProtoAdapter.STRING.decode(reader));
                            break;
                        default:
                            // Any other tag is read with its own wire encoding and kept as raw
                            // unknown data.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    reader.endMessage(token);
                    return builder.build();
                }
            }
        }

        @Override
        public SetIpcImageReverse redact(SetIpcImageReverse value) {
            // Only unknown fields are dropped, and every known field, including the ids, is kept.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable counterpart of the message with public fields and chainable setters. No field is
     * required, so build() never rejects null values.
     */
    public static final class Builder extends Message.Builder<SetIpcImageReverse, Builder> {
        public String ErrDesc;
        public String clientid;
        public String ipc_id;
        public ErrorCode res;
        public EImageReverseType type;
        public String user_id;

        public Builder user_id(String user_id) {
            this.user_id = user_id;
            return this;
        }

        public Builder clientid(String clientid) {
            this.clientid = clientid;
            return this;
        }

        public Builder ipc_id(String ipc_id) {
            this.ipc_id = ipc_id;
            return this;
        }

        public Builder type(EImageReverseType type) {
            this.type = type;
            return this;
        }

        public Builder res(ErrorCode res) {
            this.res = res;
            return this;
        }

        public Builder ErrDesc(String ErrDesc) {
            this.ErrDesc = ErrDesc;
            return this;
        }

        @Override
        public SetIpcImageReverse build() {
            // buildUnknownFields gathers what addUnknownField and addUnknownFields collected,
            // which includes decode's unrecognised tags and enum numbers.
            return new SetIpcImageReverse(this.user_id, this.clientid, this.ipc_id, this.type, this.res, this.ErrDesc, super.buildUnknownFields());
        }
    }
}
