/*
 * Defines a protobuf message for the Wire runtime that carries a file's bytes and type with seven
 * optional fields: ipc, client and user identifiers, a result code and an error description.
 * Instances are immutable and are made through the constructors, through Builder, or by
 * ProtoAdapter_SendTalkFile.decode. The adapter's encodedSize, encode and decode all use the same
 * tag numbers 1 to 7. A null field means the field is absent and is never written. Fields with
 * tags this class does not know are kept as unknown fields, so a message can be decoded and
 * encoded again without losing data.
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

public final class SendTalkFile extends Message<SendTalkFile, SendTalkFile.Builder> {
    /**
     * Shared codec for this type; Message hands it to the superclass and uses it for
     * serialization.
     */
    public static final ProtoAdapter<SendTalkFile> ADAPTER = new ProtoAdapter_SendTalkFile();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_IPC_ID = "";

    public static final String DEFAULT_FILETYPE = "";

    public static final ByteString DEFAULT_FILEBYTES = ByteString.EMPTY;

    public static final String DEFAULT_CLIENTID = "";

    public static final String DEFAULT_USERID = "";

    /**
     * None of the DEFAULT_ constants is applied by the constructors or the builder, so an unset
     * field stays null rather than taking this value.
     */
    public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

    public static final String DEFAULT_ERRDESC = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ipc_id;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String fileType;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString fileBytes;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String clientid;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String userid;

    /**
     * Result code, decoded through ErrorCode.ADAPTER; an enum number that ErrorCode lacks never
     * lands here (see decode).
     */
    @WireField(
            tag = 6,
            adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
    )
    public final ErrorCode res;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ErrDesc;

    public SendTalkFile(String ipc_id, String fileType, ByteString fileBytes, String clientid, String userid, ErrorCode res, String ErrDesc) {
        // Convenience form for messages built in code, with no unknown fields to carry.
        this(ipc_id, fileType, fileBytes, clientid, userid, res, ErrDesc, ByteString.EMPTY);
    }

    public SendTalkFile(String ipc_id, String fileType, ByteString fileBytes, String clientid, String userid, ErrorCode res, String ErrDesc, ByteString unknownFields) {
        // The superclass keeps the adapter and the unknown-field bytes, which newBuilder, equals
        // and encode all read back later.
        super(ADAPTER, unknownFields);
        this.ipc_id = ipc_id;
        this.fileType = fileType;
        this.fileBytes = fileBytes;
        this.clientid = clientid;
        this.userid = userid;
        this.res = res;
        this.ErrDesc = ErrDesc;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ipc_id = ipc_id;
        builder.fileType = fileType;
        builder.fileBytes = fileBytes;
        builder.clientid = clientid;
        builder.userid = userid;
        builder.res = res;
        builder.ErrDesc = ErrDesc;
        // Copies the unknown fields too, so that newBuilder().build() gives a message equal to
        // this one.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SendTalkFile)) return false;
        SendTalkFile o = (SendTalkFile) other;
        // Unknown fields count toward equality, so two messages with the same declared fields but
        // different unrecognised tags are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(ipc_id, o.ipc_id)
                && Internal.equals(fileType, o.fileType)
                && Internal.equals(fileBytes, o.fileBytes)
                && Internal.equals(clientid, o.clientid)
                && Internal.equals(userid, o.userid)
                && Internal.equals(res, o.res)
                && Internal.equals(ErrDesc, o.ErrDesc);
    }

    @Override
    public int hashCode() {
        // The hashCode field inherited from Message caches the result, and 0 means not yet
        // computed; a message whose hash truly comes to 0 is recomputed on every call, which gives
        // the same value.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (ipc_id != null ? ipc_id.hashCode() : 0);
            result = result * 37 + (fileType != null ? fileType.hashCode() : 0);
            result = result * 37 + (fileBytes != null ? fileBytes.hashCode() : 0);
            result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
            result = result * 37 + (userid != null ? userid.hashCode() : 0);
            result = result * 37 + (res != null ? res.hashCode() : 0);
            result = result * 37 + (ErrDesc != null ? ErrDesc.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (ipc_id != null) builder.append(", ipc_id=").append(ipc_id);
        if (fileType != null) builder.append(", fileType=").append(fileType);
        if (fileBytes != null) builder.append(", fileBytes=").append(fileBytes);
        if (clientid != null) builder.append(", clientid=").append(clientid);
        if (userid != null) builder.append(", userid=").append(userid);
        if (res != null) builder.append(", res=").append(res);
        if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
        // Each present field is prefixed with ", ", and the first two characters are then replaced
        // by the header; with only ipc_id "a" set, ", ipc_id=a" becomes "SendTalkFile{ipc_id=a}".
        // When every field is null the buffer is empty, StringBuilder.replace cuts its end index
        // down to the length, and the result is "SendTalkFile{}".
        return builder.replace(0, 2, "SendTalkFile{").append('}').toString();
    }

    /**
     * Mutable, with public fields and fluent setters that do no validation; a field never set
     * reaches the message as null.
     */
    public static final class Builder extends Message.Builder<SendTalkFile, Builder> {
        public String ipc_id;

        public String fileType;

        public ByteString fileBytes;

        public String clientid;

        public String userid;

        public ErrorCode res;

        public String ErrDesc;

        public Builder() {
        }

        public Builder ipc_id(String ipc_id) {
            this.ipc_id = ipc_id;
            return this;
        }

        public Builder fileType(String fileType) {
            this.fileType = fileType;
            return this;
        }

        public Builder fileBytes(ByteString fileBytes) {
            this.fileBytes = fileBytes;
            return this;
        }

        public Builder clientid(String clientid) {
            this.clientid = clientid;
            return this;
        }

        public Builder userid(String userid) {
            this.userid = userid;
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
        public SendTalkFile build() {
            // buildUnknownFields gathers the fields added by decode or copied by newBuilder.
            return new SendTalkFile(ipc_id, fileType, fileBytes, clientid, userid, res, ErrDesc, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SendTalkFile extends ProtoAdapter<SendTalkFile> {
        ProtoAdapter_SendTalkFile() {
            // LENGTH_DELIMITED is how this message is framed when it appears as a field inside
            // another message.
            super(FieldEncoding.LENGTH_DELIMITED, SendTalkFile.class);
        }

        @Override
        public int encodedSize(SendTalkFile value) {
            // Has to agree byte for byte with encode: the null checks and tags are the same, and
            // unknown fields are added at their raw size because they are already stored encoded.
            return (value.ipc_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.ipc_id) : 0)
                    + (value.fileType != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.fileType) : 0)
                    + (value.fileBytes != null ? ProtoAdapter.BYTES.encodedSizeWithTag(3, value.fileBytes) : 0)
                    + (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.clientid) : 0)
                    + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.userid) : 0)
                    + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(6, value.res) : 0)
                    + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.ErrDesc) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SendTalkFile value) throws IOException {
            if (value.ipc_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ipc_id);
            if (value.fileType != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.fileType);
            if (value.fileBytes != null) ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.fileBytes);
            if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.clientid);
            if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.userid);
            if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 6, value.res);
            if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.ErrDesc);
            // Unknown fields go out last, as the bytes they were stored in, so tags that were not
            // recognised survive the round trip.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SendTalkFile decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage has to be passed back to endMessage after the loop,
            // which is how the reader tracks this message's bounds.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of the message. When a tag appears more than once, the
            // builder setter keeps the last value.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.ipc_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.fileType(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.fileBytes(ProtoAdapter.BYTES.decode(reader)); break;
                    case 4: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
                    case 6: {
                        try {
                            // An enum number that ErrorCode does not define raises
                            // EnumConstantNotFoundException instead of giving a value, so res
                            // keeps any earlier value or stays null.
                            builder.res(ErrorCode.ADAPTER.decode(reader));
                        } catch (EnumConstantNotFoundException e) {
                            // Unrecognised enum values are kept as unknown varint fields
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 7: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Unrecognised tags are read with the raw adapter for their wire type and
                        // saved with that type, so encode can write them back unchanged.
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
        public SendTalkFile redact(SendTalkFile value) {
            Builder builder = value.newBuilder();
            // Only unknown fields are dropped; every declared field, fileBytes and the identifiers
            // included, is copied into the result unchanged.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
