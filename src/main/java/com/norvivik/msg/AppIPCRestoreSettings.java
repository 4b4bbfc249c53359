/*
 * Holds an immutable Wire protobuf message with four string fields and one ErrorCode result field.
 * Each field may be null, and a null field is left out of the encoded bytes. A message is built
 * through the nested Builder or produced by ADAPTER's decode, and newBuilder copies an instance
 * back into a Builder so a changed copy can be built. ADAPTER's encodedSize and encode must cover
 * the same tags with the same null checks. Tags the decoder does not recognise, including
 * unrecognised ErrorCode numbers, are kept as unknown fields and written back after the known
 * ones, so a decode and re-encode round trip keeps them.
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

public final class AppIPCRestoreSettings extends Message<AppIPCRestoreSettings, AppIPCRestoreSettings.Builder> {
    /**
     * Shared codec for this type; it is also handed to the superclass constructor so an instance
     * can encode itself through Message.
     */
    public static final ProtoAdapter<AppIPCRestoreSettings> ADAPTER = new ProtoAdapter_AppIPCRestoreSettings();
    public static final String DEFAULT_CLIENTID = "";
    public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;
    private static final long serialVersionUID = 0;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String clientid;
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ErrDesc;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ipc_id;
    public static final String DEFAULT_ERRDESC = "";
    public static final String DEFAULT_IPC_ID = "";
    public static final String DEFAULT_USER_ID = "";

    /**
     * Constructor for messages built in code, carrying no unknown fields.
     */
    public AppIPCRestoreSettings(String user_id, String clientid, String ipc_id, ErrorCode res, String ErrDesc) {
        this(user_id, clientid, ipc_id, res, ErrDesc, ByteString.EMPTY);
    }

    /**
     * Main constructor used by Builder.build and therefore by decode; it stores each argument as
     * given and checks nothing, so any field may be null.
     */
    public AppIPCRestoreSettings(String user_id, String clientid, String ipc_id, ErrorCode res, String ErrDesc, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.user_id = user_id;
        this.clientid = clientid;
        this.ipc_id = ipc_id;
        this.res = res;
        this.ErrDesc = ErrDesc;
    }

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String user_id;
    /**
     * A wire number with no matching ErrorCode constant never lands here; decode leaves this null
     * and keeps the number among the unknown fields.
     */
    @WireField(
            tag = 4,
            adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
    )
    public final ErrorCode res;

    /**
     * Copies every field and the unknown fields into a fresh Builder, so calling build() on it
     * with no changes yields a message equal to this one.
     */
    public AppIPCRestoreSettings.Builder newBuilder() {
        AppIPCRestoreSettings.Builder builder = new AppIPCRestoreSettings.Builder();
        builder.user_id = this.user_id;
        builder.clientid = this.clientid;
        builder.ipc_id = this.ipc_id;
        builder.res = this.res;
        builder.ErrDesc = this.ErrDesc;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof AppIPCRestoreSettings)) {
            return false;
        } else {
            AppIPCRestoreSettings o = (AppIPCRestoreSettings) other;
            // Compares the unknown fields first and then each field with a null-tolerant check, so
            // two messages that differ only in unrecognised tags are not equal.
            return !this.unknownFields().equals(o.unknownFields()) ? false : (!Internal.equals(this.user_id, o.user_id) ? false : (!Internal.equals(this.clientid, o.clientid) ? false : (!Internal.equals(this.ipc_id, o.ipc_id) ? false : (!Internal.equals(this.res, o.res) ? false : Internal.equals(this.ErrDesc, o.ErrDesc)))));
        }
    }

    public int hashCode() {
        // The result is cached in the inherited hashCode field, with 0 meaning not yet computed; a
        // hash that happens to be 0 is recomputed on every call. The cache stays valid only
        // because every field is final.
        int result = this.hashCode;
        if (result == 0) {
            // Folds in the unknown fields and then each field in declaration order, multiplying by
            // 37 between steps, and a null field adds 0. With unknown-field hash h and only
            // user_id set (hash u), the result is ((((h*37+u)*37)*37)*37)*37.
            int result1 = this.unknownFields().hashCode() * 37;
            result1 = (result1 + (this.user_id != null ? this.user_id.hashCode() : 0)) * 37;
            result1 = (result1 + (this.clientid != null ? this.clientid.hashCode() : 0)) * 37;
            result1 = (result1 + (this.ipc_id != null ? this.ipc_id.hashCode() : 0)) * 37;
            result1 = (result1 + (this.res != null ? this.res.hashCode() : 0)) * 37;
            result1 += (this.ErrDesc != null ? this.ErrDesc.hashCode() : 0);
            result = result1;
            this.hashCode = result1;
        }

        return result;
    }

    public String toString() {
        // Each present field is appended with a leading ", ", and the final replace swaps the
        // first two characters for the class name and brace.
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

        if (this.res != null) {
            builder.append(", res=").append(this.res);
        }

        if (this.ErrDesc != null) {
            builder.append(", ErrDesc=").append(this.ErrDesc);
        }

        // Example: user_id "u1" and res ERR_UNKNOWN give ", user_id=u1, res=ERR_UNKNOWN", which
        // becomes "AppIPCRestoreSettings{user_id=u1, res=ERR_UNKNOWN}". If every field is null,
        // the empty buffer becomes "AppIPCRestoreSettings{}".
        return builder.replace(0, 2, "AppIPCRestoreSettings{").append('}').toString();
    }

    /**
     * Mutable holder whose setters return this for chaining; a setter given null leaves that field
     * out of the encoded form.
     */
    public static final class Builder extends Message.Builder<AppIPCRestoreSettings, AppIPCRestoreSettings.Builder> {
        public String clientid;
        public String ErrDesc;
        public String ipc_id;
        public String user_id;
        public ErrorCode res;

        public Builder() {
        }

        public AppIPCRestoreSettings.Builder user_id(String user_id) {
            this.user_id = user_id;
            return this;
        }

        public AppIPCRestoreSettings.Builder clientid(String clientid) {
            this.clientid = clientid;
            return this;
        }

        public AppIPCRestoreSettings.Builder ipc_id(String ipc_id) {
            this.ipc_id = ipc_id;
            return this;
        }

        public AppIPCRestoreSettings.Builder res(ErrorCode res) {
            this.res = res;
            return this;
        }

        public AppIPCRestoreSettings.Builder ErrDesc(String ErrDesc) {
            this.ErrDesc = ErrDesc;
            return this;
        }

        public AppIPCRestoreSettings build() {
            // Passes on the accumulated unknown fields, so tags read by decode but not recognised
            // survive into the message.
            return new AppIPCRestoreSettings(this.user_id, this.clientid, this.ipc_id, this.res, this.ErrDesc, this.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_AppIPCRestoreSettings extends ProtoAdapter<AppIPCRestoreSettings> {
        ProtoAdapter_AppIPCRestoreSettings() {
            // LENGTH_DELIMITED because a message nested inside another is written as a
            // length-prefixed run of bytes.
            super(FieldEncoding.LENGTH_DELIMITED, AppIPCRestoreSettings.class);
        }

        public int encodedSize(AppIPCRestoreSettings value) {
            // Sums the tag-plus-value size of each non-null field and the raw unknown-field bytes;
            // it has to match what encode writes, field for field.
            return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id) : 0) + (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.clientid) : 0) + (value.ipc_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.ipc_id) : 0) + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(4, value.res) : 0) + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.ErrDesc) : 0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, AppIPCRestoreSettings value) throws IOException {
            if (value.user_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
            }

            if (value.clientid != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.clientid);
            }

            if (value.ipc_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ipc_id);
            }

            if (value.res != null) {
                ErrorCode.ADAPTER.encodeWithTag(writer, 4, value.res);
            }

            if (value.ErrDesc != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.ErrDesc);
            }

            // Unknown fields are appended unchanged after the known fields, as the already-encoded
            // tag and value bytes they were read as.
            writer.writeBytes(value.unknownFields());
        }

        public AppIPCRestoreSettings decode(ProtoReader reader) throws IOException {
            AppIPCRestoreSettings.Builder builder = new AppIPCRestoreSettings.Builder();
            // The token from beginMessage must be handed back to endMessage once nextTag reports
            // the end; the two calls stay paired.
            long token = reader.beginMessage();

            // The outer loop never repeats: it returns as soon as the inner loop ends, which
            // happens when nextTag gives -1.
            while (true) {
                int tag;
                // Tags may arrive in any order and may repeat; a repeated tag overwrites the
                // earlier value because each setter only assigns.
                while ((tag = reader.nextTag()) != -1) {
                    switch (tag) {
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
                                builder.res(ErrorCode.ADAPTER.decode(reader));
                            } catch (EnumConstantNotFoundException e) {
                                // An enum number with no ErrorCode constant is kept as a VARINT
                                // unknown field under tag 4, so res stays null while re-encoding
                                // still writes the number back.
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                            }
                            break;
                        case 5:
                            builder.ErrDesc(ProtoAdapter.STRING.decode(reader));
                            break;
                        default:
                            // Any other tag is read with the raw adapter for its wire type and
                            // kept rather than skipped.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                            break;
                    }
                }

                reader.endMessage(token);
                return builder.build();
            }
        }

        public AppIPCRestoreSettings redact(AppIPCRestoreSettings value) {
            // Drops only the unknown fields; every declared field is copied unchanged.
            AppIPCRestoreSettings.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
