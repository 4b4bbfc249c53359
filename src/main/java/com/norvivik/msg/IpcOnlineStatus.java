/*
 * Carries an online flag with two identifying strings, a production id, a result code and error
 * text as a Wire protobuf message with six optional fields under tags 1 to 6. The nested adapter
 * converts instances to bytes and back: encode writes each non-null field in tag order and then
 * any retained unknown bytes, and decode fills a Builder tag by tag until the input ends.
 * Instances are immutable, so changes go through newBuilder, which copies every field and the
 * unknown fields into a mutable Builder whose build creates a new instance. Equality and the hash
 * cover the six fields plus the unknown fields.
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

public final class IpcOnlineStatus extends Message<IpcOnlineStatus, IpcOnlineStatus.Builder> {
    private static final long serialVersionUID = 0L;

    /**
     * Shared codec passed to the superclass by every constructor, so each instance serializes
     * through ProtoAdapter_IpcOnlineStatus.
     */
    public static final ProtoAdapter<IpcOnlineStatus> ADAPTER = new ProtoAdapter_IpcOnlineStatus();

    /**
     * None of the DEFAULT_ constants is read in this class; a field whose tag is missing from the
     * input stays null after decode, so callers must handle null rather than expect these values.
     */
    public static final String DEFAULT_IPC_UUID = "";

    public static final String DEFAULT_IPC_NAME = "";

    public static final Boolean DEFAULT_ISONLINE = false;

    public static final String DEFAULT_PRODUCTION_ID = "";

    public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

    public static final String DEFAULT_ERRDESC = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ipc_uuid;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ipc_name;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean isOnline;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String production_id;

    /**
     * A number on the wire that matches no ErrorCode constant does not land here on decode; it is
     * kept as an unknown field under tag 5 instead.
     */
    @WireField(
            tag = 5,
            adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
    )
    public final ErrorCode res;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ErrDesc;

    /**
     * Convenience constructor for locally built messages that carry no unknown fields.
     */
    public IpcOnlineStatus(String ipc_uuid, String ipc_name, Boolean isOnline, String production_id, ErrorCode res, String ErrDesc) {
        this(ipc_uuid, ipc_name, isOnline, production_id, res, ErrDesc, ByteString.EMPTY);
    }

    /**
     * Any field may be null, meaning absent on the wire; unknownFields holds bytes of tags this
     * class does not read, so they survive a decode and re-encode round trip.
     */
    public IpcOnlineStatus(String ipc_uuid, String ipc_name, Boolean isOnline, String production_id, ErrorCode res, String ErrDesc, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ipc_uuid = ipc_uuid;
        this.ipc_name = ipc_name;
        this.isOnline = isOnline;
        this.production_id = production_id;
        this.res = res;
        this.ErrDesc = ErrDesc;
    }

    /**
     * Edits made on the returned Builder never touch this instance, since all fields here are
     * final.
     */
    public IpcOnlineStatus.Builder newBuilder() {
        IpcOnlineStatus.Builder builder = new IpcOnlineStatus.Builder();
        builder.ipc_uuid = this.ipc_uuid;
        builder.ipc_name = this.ipc_name;
        builder.isOnline = this.isOnline;
        builder.production_id = this.production_id;
        builder.res = this.res;
        builder.ErrDesc = this.ErrDesc;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof IpcOnlineStatus)) {
            return false;
        } else {
            IpcOnlineStatus o = (IpcOnlineStatus)other;
            // Unknown fields are compared first, then each field with a null-safe check, so two
            // messages with identical known fields but different unknown bytes are unequal.
            return !this.unknownFields().equals(o.unknownFields())?false:(!Internal.equals(this.ipc_uuid, o.ipc_uuid)?false:(!Internal.equals(this.ipc_name, o.ipc_name)?false:(!Internal.equals(this.isOnline, o.isOnline)?false:(!Internal.equals(this.production_id, o.production_id)?false:(!Internal.equals(this.res, o.res)?false:Internal.equals(this.ErrDesc, o.ErrDesc))))));
        }
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field with 0 meaning not yet computed,
        // which holds because every field is final; a message whose hash really is 0 is recomputed
        // on each call.
        int result = this.hashCode;
        if(result == 0) {
            result = this.unknownFields().hashCode();
            // Each step multiplies the running value by 37 and adds the field's hash, or 0 for
            // null, so the order of these lines matters.
            result = result * 37 + (this.ipc_uuid != null?this.ipc_uuid.hashCode():0);
            result = result * 37 + (this.ipc_name != null?this.ipc_name.hashCode():0);
            result = result * 37 + (this.isOnline != null?this.isOnline.hashCode():0);
            result = result * 37 + (this.production_id != null?this.production_id.hashCode():0);
            result = result * 37 + (this.res != null?this.res.hashCode():0);
            result = result * 37 + (this.ErrDesc != null?this.ErrDesc.hashCode():0);
            this.hashCode = result;
        }

        return result;
    }

    /**
     * Each present field is appended after a ", " separator, and null fields are left out.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if(this.ipc_uuid != null) {
            builder.append(", ipc_uuid=");
            builder.append(this.ipc_uuid);
        }

        if(this.ipc_name != null) {
            builder.append(", ipc_name=");
            builder.append(this.ipc_name);
        }

        if(this.isOnline != null) {
            builder.append(", isOnline=");
            builder.append(this.isOnline);
        }

        if(this.production_id != null) {
            builder.append(", production_id=");
            builder.append(this.production_id);
        }

        if(this.res != null) {
            builder.append(", res=");
            builder.append(this.res);
        }

        if(this.ErrDesc != null) {
            builder.append(", ErrDesc=");
            builder.append(this.ErrDesc);
        }

        // Swaps the leading separator for the class name, e.g. only isOnline=true gives ",
        // isOnline=true" and then "IpcOnlineStatus{isOnline=true}"; with every field null the
        // buffer is empty and replace still succeeds, yielding "IpcOnlineStatus{}".
        return builder.replace(0, 2, "IpcOnlineStatus{").append('}').toString();
    }

    private static final class ProtoAdapter_IpcOnlineStatus extends ProtoAdapter<IpcOnlineStatus> {
        ProtoAdapter_IpcOnlineStatus() {
            // LENGTH_DELIMITED makes Wire write this message as a length-prefixed byte run when it
            // is nested in another message.
            super(FieldEncoding.LENGTH_DELIMITED, IpcOnlineStatus.class);
        }

        public int encodedSize(IpcOnlineStatus value) {
            // Must match what encode writes byte for byte, because a parent message uses this size
            // as the length prefix; e.g. ipc_uuid "abc" alone costs 1 key byte, 1 length byte and
            // 3 data bytes, 5 in total, plus unknownFields().size().
            return (value.ipc_uuid != null?ProtoAdapter.STRING.encodedSizeWithTag(1, value.ipc_uuid):0) + (value.ipc_name != null?ProtoAdapter.STRING.encodedSizeWithTag(2, value.ipc_name):0) + (value.isOnline != null?ProtoAdapter.BOOL.encodedSizeWithTag(3, value.isOnline):0) + (value.production_id != null?ProtoAdapter.STRING.encodedSizeWithTag(4, value.production_id):0) + (value.res != null?ErrorCode.ADAPTER.encodedSizeWithTag(5, value.res):0) + (value.ErrDesc != null?ProtoAdapter.STRING.encodedSizeWithTag(6, value.ErrDesc):0) + value.unknownFields().size();
        }

        /**
         * Writes fields in ascending tag order and skips null ones; a field added to the class
         * needs a matching branch here and in encodedSize.
         */
        public void encode(ProtoWriter writer, IpcOnlineStatus value) throws IOException {
            if(value.ipc_uuid != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ipc_uuid);
            }

            if(value.ipc_name != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.ipc_name);
            }

            if(value.isOnline != null) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.isOnline);
            }

            if(value.production_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.production_id);
            }

            if(value.res != null) {
                ErrorCode.ADAPTER.encodeWithTag(writer, 5, value.res);
            }

            if(value.ErrDesc != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.ErrDesc);
            }

            // Unknown bytes are already in wire form and go last, so tags this class skips are
            // passed on unchanged.
            writer.writeBytes(value.unknownFields());
        }

        public IpcOnlineStatus decode(ProtoReader reader) throws IOException {
            IpcOnlineStatus.Builder builder = new IpcOnlineStatus.Builder();
            // The token from beginMessage must be handed back to endMessage once nextTag reports
            // -1, closing this message's bounds in the reader.
            long token = reader.beginMessage();

            while(true) {
                while(true) {
                    int tag;
                    // The nested loops exit only through the return below; tags may arrive in any
                    // order, and a tag seen twice keeps its last value because the builder setters
                    // overwrite.
                    if((tag = reader.nextTag()) != -1) {
                        switch(tag) {
                            case 1:
                                builder.ipc_uuid(ProtoAdapter.STRING.decode(reader));
                                break;
                            case 2:
                                builder.ipc_name(ProtoAdapter.STRING.decode(reader));
                                break;
                            case 3:
                                builder.isOnline(ProtoAdapter.BOOL.decode(reader));
                                break;
                            case 4:
                                builder.production_id(ProtoAdapter.STRING.decode(reader));
                                break;
                            case 5:
                                try {
                                    builder.res(ErrorCode.ADAPTER.decode(reader));
                                } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                    // An ErrorCode number with no matching constant leaves res as
                                    // it was and is recorded as a varint unknown field under tag
                                    // 5, so re-encoding still writes the original number.
                                    builder.addUnknownField(tag, FieldEncoding.VARINT, Long.valueOf((long)e.value));
                                }
                                break;
                            case 6:
                                builder.ErrDesc(ProtoAdapter.STRING.decode(reader));
                                break;
                            default:
                                // Any other tag is read with the raw adapter for its wire type and
                                // stored as an unknown field rather than dropped or rejected.
                                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                                Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                                builder.addUnknownField(tag, fieldEncoding, value);
                        }
                    } else {
                        reader.endMessage(token);
                        return builder.build();
                    }
                }
            }
        }

        /**
         * Keeps all six known fields and drops only the unknown bytes.
         */
        public IpcOnlineStatus redact(IpcOnlineStatus value) {
            IpcOnlineStatus.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Nothing is validated here, so build accepts any mix of null fields; fields can be set
     * directly or through the chaining setters.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<IpcOnlineStatus, IpcOnlineStatus.Builder> {
        public String ipc_uuid;
        public String ipc_name;
        public Boolean isOnline;
        public String production_id;
        public ErrorCode res;
        public String ErrDesc;

        public Builder() {
        }

        public IpcOnlineStatus.Builder ipc_uuid(String ipc_uuid) {
            this.ipc_uuid = ipc_uuid;
            return this;
        }

        public IpcOnlineStatus.Builder ipc_name(String ipc_name) {
            this.ipc_name = ipc_name;
            return this;
        }

        public IpcOnlineStatus.Builder isOnline(Boolean isOnline) {
            this.isOnline = isOnline;
            return this;
        }

        public IpcOnlineStatus.Builder production_id(String production_id) {
            this.production_id = production_id;
            return this;
        }

        public IpcOnlineStatus.Builder res(ErrorCode res) {
            this.res = res;
            return this;
        }

        public IpcOnlineStatus.Builder ErrDesc(String ErrDesc) {
            this.ErrDesc = ErrDesc;
            return this;
        }

        public IpcOnlineStatus build() {
            // buildUnknownFields gathers every unknown field added to this builder, whether copied
            // in by newBuilder or recorded during decode.
            return new IpcOnlineStatus(this.ipc_uuid, this.ipc_name, this.isOnline, this.production_id, this.res, this.ErrDesc, super.buildUnknownFields());
        }
    }
}
