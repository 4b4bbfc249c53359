/*
 * Immutable protobuf message, built on the Wire runtime, that carries a user id, a client id, an
 * ipc id, raw osd_string bytes, a Charset string, an ErrorCode result and an error description.
 * Callers fill a Builder and call build(), and newBuilder() turns a message back into an editable
 * Builder. The private adapter sizes, encodes and decodes the wire form, writing non-null fields
 * in tag order and then any preserved unknown bytes. Tags 6 to 8 are unused here, so they, and
 * result numbers ErrorCode does not know, are kept as unknown fields and written back unchanged on
 * re-encoding.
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

public final class SetIpcOsd extends Message<SetIpcOsd, SetIpcOsd.Builder> {
    /**
     * None of these defaults is filled in by build(); unset fields remain null and are skipped
     * when encoding.
     */
    public static final String DEFAULT_CHARSET = "";
    public static final String DEFAULT_CLIENTID = "";
    public static final String DEFAULT_ERRDESC = "";
    public static final String DEFAULT_IPC_ID = "";
    public static final String DEFAULT_USER_ID = "";
    /**
     * Shared adapter handed to each instance through the constructor's super call.
     */
    public static final ProtoAdapter<SetIpcOsd> ADAPTER = new ProtoAdapter_SetIpcOsd();
    public static final ByteString DEFAULT_OSD_STRING = ByteString.EMPTY;
    public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;
    private static final long serialVersionUID = 0;
    /**
     * Tags jump from 5 to 9, so encodedSize, encode and the decode switch must all use 9 and 10
     * for res and ErrDesc, or data would be misread.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 10)
    public final String ErrDesc;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 5)
    public final String Charset;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String clientid;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String ipc_id;
    /**
     * osd_string is carried as raw bytes. Nothing here decodes it using Charset, and both travel
     * as-is.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BYTES", tag = 4)
    public final ByteString osd_string;
    @WireField(adapter = "com.norvivik.msg.ErrorCode#ADAPTER", tag = 9)
    public final ErrorCode res;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String user_id;

    /**
     * Builds a message with no preserved unknown bytes.
     */
    public SetIpcOsd(String user_id, String clientid, String ipc_id, ByteString osd_string, String Charset, ErrorCode res, String ErrDesc) {
        this(user_id, clientid, ipc_id, osd_string, Charset, res, ErrDesc, ByteString.EMPTY);
    }

    public SetIpcOsd(String user_id, String clientid, String ipc_id, ByteString osd_string, String Charset, ErrorCode res, String ErrDesc, ByteString unknownFields) {
        // Values are stored unchecked, and null marks a field as absent.
        super(ADAPTER, unknownFields);
        this.user_id = user_id;
        this.clientid = clientid;
        this.ipc_id = ipc_id;
        this.osd_string = osd_string;
        this.Charset = Charset;
        this.res = res;
        this.ErrDesc = ErrDesc;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.user_id = this.user_id;
        builder.clientid = this.clientid;
        builder.ipc_id = this.ipc_id;
        builder.osd_string = this.osd_string;
        builder.Charset = this.Charset;
        builder.res = this.res;
        builder.ErrDesc = this.ErrDesc;
        // Unknown fields carry over so a round trip through the builder keeps bytes this class did
        // not parse.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SetIpcOsd)) {
            return false;
        }
        SetIpcOsd o = (SetIpcOsd) other;
        // Preserved unknown bytes are compared too, and osd_string is compared by content through
        // ByteString's equals.
        if (!unknownFields().equals(o.unknownFields()) || !Internal.equals(this.user_id, o.user_id) || !Internal.equals(this.clientid, o.clientid) || !Internal.equals(this.ipc_id, o.ipc_id) || !Internal.equals(this.osd_string, o.osd_string) || !Internal.equals(this.Charset, o.Charset) || !Internal.equals(this.res, o.res) || !Internal.equals(this.ErrDesc, o.ErrDesc)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A cached value of 0 is treated as not computed, so a message hashing to exactly 0
        // recomputes each time.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // The fields are combined with multiplier 37 in equals order, and null fields add 0.
        int hashCode = (((((((((((((unknownFields().hashCode() * 37) + (this.user_id != null ? this.user_id.hashCode() : 0)) * 37) + (this.clientid != null ? this.clientid.hashCode() : 0)) * 37) + (this.ipc_id != null ? this.ipc_id.hashCode() : 0)) * 37) + (this.osd_string != null ? this.osd_string.hashCode() : 0)) * 37) + (this.Charset != null ? this.Charset.hashCode() : 0)) * 37) + (this.res != null ? this.res.hashCode() : 0)) * 37) + (this.ErrDesc != null ? this.ErrDesc.hashCode() : 0);
        this.hashCode = hashCode;
        return hashCode;
    }

    @Override
    public String toString() {
        // Fields are appended as ", name=value", and replace(0, 2, ...) turns the leading ", "
        // into "SetIpcOsd{": Charset "x" alone gives "SetIpcOsd{Charset=x}", and no fields give
        // "SetIpcOsd{}".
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
        if (this.osd_string != null) {
            // osd_string is shown through ByteString's own toString, not as decoded text.
            builder.append(", osd_string=").append(this.osd_string);
        }
        if (this.Charset != null) {
            builder.append(", Charset=").append(this.Charset);
        }
        if (this.res != null) {
            builder.append(", res=").append(this.res);
        }
        if (this.ErrDesc != null) {
            builder.append(", ErrDesc=").append(this.ErrDesc);
        }
        return builder.replace(0, 2, "SetIpcOsd{").append('}').toString();
    }

    private static final class ProtoAdapter_SetIpcOsd extends ProtoAdapter<SetIpcOsd> {
        ProtoAdapter_SetIpcOsd() {
            // Messages are length-delimited when written as a field of another message.
            super(FieldEncoding.LENGTH_DELIMITED, SetIpcOsd.class);
        }

        @Override
        public int encodedSize(SetIpcOsd value) {
            // Must agree byte for byte with encode: the tagged size of each non-null field,
            // including BYTES for osd_string, plus the unknown bytes.
            return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id) : 0) + (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.clientid) : 0) + (value.ipc_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.ipc_id) : 0) + (value.osd_string != null ? ProtoAdapter.BYTES.encodedSizeWithTag(4, value.osd_string) : 0) + (value.Charset != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.Charset) : 0) + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(9, value.res) : 0) + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.ErrDesc) : 0) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SetIpcOsd value) throws IOException {
            if (value.user_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
            }
            if (value.clientid != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.clientid);
            }
            if (value.ipc_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ipc_id);
            }
            if (value.osd_string != null) {
                ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.osd_string);
            }
            if (value.Charset != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.Charset);
            }
            if (value.res != null) {
                ErrorCode.ADAPTER.encodeWithTag(writer, 9, value.res);
            }
            if (value.ErrDesc != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 10, value.ErrDesc);
            }
            // Preserved unknown bytes go last, copied unchanged.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SetIpcOsd decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token bounds this message within the reader, and endMessage(token) closes it
            // once nextTag reports the end.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                // -1 from nextTag signals the end of this message.
                if (nextTag != -1) {
                    switch (tag) {
                        // A repeated tag overwrites the earlier value through its setter.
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
                            builder.osd_string(ProtoAdapter.BYTES.decode(reader));
                            break;
                        case 5:
                            builder.Charset(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 9:
                            try {
                                builder.res(ErrorCode.ADAPTER.decode(reader));
                                break;
                            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                builder.addUnknownField(tag, FieldEncoding.VARINT, Long.valueOf((long) e.value));
                                break;
                            }
                        case 10:
                            builder.ErrDesc(ProtoAdapter.STRING.decode(reader));
                            break;
                        default:
                            // Unlisted tags, including 6 to 8, are read in their own encoding and
                            // stored as unknown data.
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
        public SetIpcOsd redact(SetIpcOsd value) {
            // Redaction drops only unknown fields, and osd_string and every other known value are
            // kept.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Editable form of the message with public fields and chainable setters. build() accepts any
     * combination of nulls.
     */
    public static final class Builder extends Message.Builder<SetIpcOsd, Builder> {
        public String Charset;
        public String ErrDesc;
        public String clientid;
        public String ipc_id;
        public ByteString osd_string;
        public ErrorCode res;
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

        public Builder osd_string(ByteString osd_string) {
            this.osd_string = osd_string;
            return this;
        }

        public Builder Charset(String Charset) {
            this.Charset = Charset;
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
        public SetIpcOsd build() {
            // buildUnknownFields supplies everything added through addUnknownField or
            // addUnknownFields, such as decode's unrecognised tags.
            return new SetIpcOsd(this.user_id, this.clientid, this.ipc_id, this.osd_string, this.Charset, this.res, this.ErrDesc, super.buildUnknownFields());
        }
    }
}
