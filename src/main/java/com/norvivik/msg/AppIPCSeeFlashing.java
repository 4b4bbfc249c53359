/*
 * Holds an immutable Wire protobuf message with three string fields, a Boolean flag and an
 * ErrorCode result. Each field may be null, and only non-null fields are encoded. The tags are not
 * contiguous (1 to 4, then 9 and 10), so tags 5 to 8 arriving on the wire end up among the unknown
 * fields. Instances come from the nested Builder, from ADAPTER's decode, or from newBuilder on an
 * existing message, and ADAPTER's encode and encodedSize must agree on which fields are present
 * and how large they are. Unrecognised tags and ErrorCode numbers are carried as unknown fields
 * and appended after the known fields when the message is re-encoded.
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

public final class AppIPCSeeFlashing extends Message<AppIPCSeeFlashing, AppIPCSeeFlashing.Builder> {
    /**
     * Shared codec; the superclass constructor also receives it so a message can encode itself.
     */
    public static final ProtoAdapter<AppIPCSeeFlashing> ADAPTER = new ProtoAdapter_AppIPCSeeFlashing();
    private static final long serialVersionUID = 0L;
    public static final String DEFAULT_CLIENTID = "";
    public static final Boolean DEFAULT_IPC_SEEFLASHING = false;
    public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String clientid;
    public static final String DEFAULT_ERRDESC = "";
    public static final String DEFAULT_IPC_ID = "";
    public static final String DEFAULT_USER_ID = "";

    public AppIPCSeeFlashing(String user_id, String clientid, String ipc_id, Boolean ipc_seeflashing, ErrorCode res, String ErrDesc) {
        // Constructor for messages built in code, carrying no unknown fields.
        this(user_id, clientid, ipc_id, ipc_seeflashing, res, ErrDesc, ByteString.EMPTY);
    }

    /**
     * Main constructor reached through Builder.build, including from decode; it checks nothing, so
     * any field may be null.
     */
    public AppIPCSeeFlashing(String user_id, String clientid, String ipc_id, Boolean ipc_seeflashing, ErrorCode res, String ErrDesc, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.user_id = user_id;
        this.clientid = clientid;
        this.ipc_id = ipc_id;
        this.ipc_seeflashing = ipc_seeflashing;
        this.res = res;
        this.ErrDesc = ErrDesc;
    }

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String user_id;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ipc_id;
    /**
     * Decode leaves this null when the wire number has no ErrorCode constant, and keeps that
     * number as an unknown field under tag 9.
     */
    @WireField(
            tag = 9,
            adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
    )
    public final ErrorCode res;

    /**
     * Works as three states: null means absent and not encoded, while both true and false are
     * written, because encode checks only for null.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean ipc_seeflashing;
    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ErrDesc;

    /**
     * Copies each field and the unknown fields into a new Builder, so an unchanged build() gives
     * an equal message.
     */
    public AppIPCSeeFlashing.Builder newBuilder() {
        AppIPCSeeFlashing.Builder builder = new AppIPCSeeFlashing.Builder();
        builder.user_id = this.user_id;
        builder.clientid = this.clientid;
        builder.ipc_id = this.ipc_id;
        builder.ipc_seeflashing = this.ipc_seeflashing;
        builder.res = this.res;
        builder.ErrDesc = this.ErrDesc;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof AppIPCSeeFlashing)) {
            return false;
        } else {
            AppIPCSeeFlashing o = (AppIPCSeeFlashing) other;
            // Unknown fields are compared first, then each field with a null-tolerant check, so
            // differing unrecognised tags alone make two messages unequal.
            return !this.unknownFields().equals(o.unknownFields()) ? false : (!Internal.equals(this.user_id, o.user_id) ? false : (!Internal.equals(this.clientid, o.clientid) ? false : (!Internal.equals(this.ipc_id, o.ipc_id) ? false : (!Internal.equals(this.ipc_seeflashing, o.ipc_seeflashing) ? false : (!Internal.equals(this.res, o.res) ? false : Internal.equals(this.ErrDesc, o.ErrDesc))))));
        }
    }

    public int hashCode() {
        // Caches the hash in the inherited field, with 0 meaning not yet computed, so a computed
        // hash of 0 is redone on every call; this relies on every field being final.
        int result = this.hashCode;
        if (result == 0) {
            // Folds the unknown fields and then six fields in declaration order, multiplying by 37
            // between steps, and a null field adds 0.
            int result1 = this.unknownFields().hashCode() * 37;
            result1 = (result1 + (this.user_id != null ? this.user_id.hashCode() : 0)) * 37;
            result1 = (result1 + (this.clientid != null ? this.clientid.hashCode() : 0)) * 37;
            result1 = (result1 + (this.ipc_id != null ? this.ipc_id.hashCode() : 0)) * 37;
            result1 = (result1 + (this.ipc_seeflashing != null ? this.ipc_seeflashing.hashCode() : 0)) * 37;
            result1 = (result1 + (this.res != null ? this.res.hashCode() : 0)) * 37;
            result1 += (this.ErrDesc != null ? this.ErrDesc.hashCode() : 0);
            result = result1;
            this.hashCode = result1;
        }

        return result;
    }

    public String toString() {
        // Each non-null field is appended behind ", ", and the replace turns the first two
        // characters into the class name and brace.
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

        if (this.ipc_seeflashing != null) {
            builder.append(", ipc_seeflashing=").append(this.ipc_seeflashing);
        }

        if (this.res != null) {
            builder.append(", res=").append(this.res);
        }

        if (this.ErrDesc != null) {
            builder.append(", ErrDesc=").append(this.ErrDesc);
        }

        // Example: only ipc_seeflashing false gives ", ipc_seeflashing=false" and then
        // "AppIPCSeeFlashing{ipc_seeflashing=false}"; with nothing set, the result is
        // "AppIPCSeeFlashing{}".
        return builder.replace(0, 2, "AppIPCSeeFlashing{").append('}').toString();
    }

    /**
     * Mutable, chainable holder; a setter given null leaves that field out of the encoded form.
     */
    public static final class Builder extends Message.Builder<AppIPCSeeFlashing, AppIPCSeeFlashing.Builder> {
        public String clientid;
        public String ErrDesc;
        public String ipc_id;
        public Boolean ipc_seeflashing;
        public String user_id;
        public ErrorCode res;

        public Builder() {

        }

        public AppIPCSeeFlashing.Builder user_id(String user_id) {
            this.user_id = user_id;
            return this;
        }

        public AppIPCSeeFlashing.Builder clientid(String clientid) {
            this.clientid = clientid;
            return this;
        }

        public AppIPCSeeFlashing.Builder ipc_id(String ipc_id) {
            this.ipc_id = ipc_id;
            return this;
        }

        public AppIPCSeeFlashing.Builder ipc_seeflashing(Boolean ipc_seeflashing) {
            this.ipc_seeflashing = ipc_seeflashing;
            return this;
        }

        public AppIPCSeeFlashing.Builder res(ErrorCode res) {
            this.res = res;
            return this;
        }

        public AppIPCSeeFlashing.Builder ErrDesc(String ErrDesc) {
            this.ErrDesc = ErrDesc;
            return this;
        }

        public AppIPCSeeFlashing build() {
            // Hands over the unknown fields gathered during decode, so they survive into the
            // message and are re-encoded.
            return new AppIPCSeeFlashing(this.user_id, this.clientid, this.ipc_id, this.ipc_seeflashing, this.res, this.ErrDesc, this.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_AppIPCSeeFlashing extends ProtoAdapter<AppIPCSeeFlashing> {
        ProtoAdapter_AppIPCSeeFlashing() {
            // LENGTH_DELIMITED because a nested message is written as a length-prefixed byte run.
            super(FieldEncoding.LENGTH_DELIMITED, AppIPCSeeFlashing.class);
        }

        public int encodedSize(AppIPCSeeFlashing value) {
            // Adds the tag-plus-value size of each non-null field and the unknown-field bytes;
            // each field's tag and adapter here must match those in encode, or the declared length
            // would disagree with the bytes written.
            return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id) : 0) + (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.clientid) : 0) + (value.ipc_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.ipc_id) : 0) + (value.ipc_seeflashing != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.ipc_seeflashing) : 0) + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(9, value.res) : 0) + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.ErrDesc) : 0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, AppIPCSeeFlashing value) throws IOException {
            if (value.user_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
            }

            if (value.clientid != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.clientid);
            }

            // ipc_id (tag 4) is written before ipc_seeflashing (tag 3), so the bytes are not in
            // tag order; decode dispatches by tag and does not depend on the order.
            if (value.ipc_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.ipc_id);
            }

            if (value.ipc_seeflashing != null) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.ipc_seeflashing);
            }

            if (value.res != null) {
                ErrorCode.ADAPTER.encodeWithTag(writer, 9, value.res);
            }

            if (value.ErrDesc != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 10, value.ErrDesc);
            }

            // The unknown fields are written last, as the raw tag and value bytes they were read
            // as.
            writer.writeBytes(value.unknownFields());
        }

        public AppIPCSeeFlashing decode(ProtoReader reader) throws IOException {
            AppIPCSeeFlashing.Builder builder = new AppIPCSeeFlashing.Builder();
            // This token must go back to endMessage after nextTag reports the end of the message.
            long token = reader.beginMessage();

            // The outer loop runs once: it returns right after the inner loop sees -1 from
            // nextTag.
            while (true) {
                int tag;
                // Fields may arrive in any order, and a repeated tag overwrites the earlier value
                // because the setters only assign.
                while ((tag = reader.nextTag()) != -1) {
                    switch (tag) {
                        case 1:
                            builder.user_id(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 2:
                            builder.clientid(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 3:
                            builder.ipc_seeflashing(ProtoAdapter.BOOL.decode(reader));
                            break;
                        case 4:
                            builder.ipc_id(ProtoAdapter.STRING.decode(reader));
                            break;
                        default:
                            // Tags other than 1 to 4 reach this second switch, which handles 9 and
                            // 10 and keeps everything else, so the pair behaves like one flat
                            // switch.
                            switch (tag) {
                                case 9:
                                    try {
                                        builder.res(ErrorCode.ADAPTER.decode(reader));
                                    } catch (EnumConstantNotFoundException e) {
                                        // A number with no ErrorCode constant is stored as a
                                        // VARINT unknown field under tag 9, leaving res null but
                                        // preserving the number for re-encoding.
                                        builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                                    }
                                    break;
                                case 10:
                                    builder.ErrDesc(ProtoAdapter.STRING.decode(reader));
                                    break;
                                default:
                                    // Any other tag, including 5 to 8, is decoded with the raw
                                    // adapter for its wire type and kept rather than dropped.
                                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                                    Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                                    builder.addUnknownField(tag, fieldEncoding, value);
                            }
                    }
                }

                reader.endMessage(token);
                return builder.build();
            }
        }

        public AppIPCSeeFlashing redact(AppIPCSeeFlashing value) {
            // Removes only the unknown fields, and every declared field is kept as it is.
            AppIPCSeeFlashing.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
