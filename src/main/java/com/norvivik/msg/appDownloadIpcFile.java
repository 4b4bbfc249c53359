/*
 * Defines a protobuf message class built on the Wire runtime, with eight optional fields: seven
 * strings and one ErrorCode. Values are built through the mutable Builder, then frozen into an
 * immutable instance whose fields are read directly. The private ProtoAdapter writes each non-null
 * field under its tag (1 to 8) and then appends any preserved unknown bytes. Decoding reads tags
 * into a fresh Builder and calls build(). Unrecognised tags and unrecognised ErrorCode numbers are
 * kept as unknown fields, so a decode followed by an encode carries them through unchanged.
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

public final class appDownloadIpcFile extends Message<appDownloadIpcFile, appDownloadIpcFile.Builder> {
    /**
     * This is the only instance of the private adapter class. The constructor hands it to Message,
     * so every instance serializes through it.
     */
    public static final ProtoAdapter<appDownloadIpcFile> ADAPTER = new ProtoAdapter_appDownloadIpcFile();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_USER_ID = "";

    public static final String DEFAULT_IPC_UUID = "";

    public static final String DEFAULT_CLIENTID = "";

    public static final String DEFAULT_FILE_ID = "";

    public static final String DEFAULT_TIME_STAMP = "";

    public static final String DEFAULT_RTSP_URL = "";

    public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

    public static final String DEFAULT_ERRDESC = "";

    /**
     * Every field is nullable, and null means the field is absent. encode, encodedSize and
     * toString all skip null fields, so an unset field never reaches the wire.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String user_id;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ipc_uuid;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String clientid;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String file_id;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String time_stamp;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String rtsp_url;

    /**
     * A decoded number that ErrorCode does not recognise never lands here. decode stores it as an
     * unknown field under tag 7, and res keeps whatever value the builder already held.
     */
    @WireField(
            tag = 7,
            adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
    )
    public final ErrorCode res;

    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ErrDesc;

    public appDownloadIpcFile(String user_id, String ipc_uuid, String clientid, String file_id, String time_stamp, String rtsp_url, ErrorCode res, String ErrDesc) {
        // Convenience form for messages that carry no unknown fields, passing the empty
        // ByteString.
        this(user_id, ipc_uuid, clientid, file_id, time_stamp, rtsp_url, res, ErrDesc, ByteString.EMPTY);
    }

    public appDownloadIpcFile(String user_id, String ipc_uuid, String clientid, String file_id, String time_stamp, String rtsp_url, ErrorCode res, String ErrDesc, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.user_id = user_id;
        this.ipc_uuid = ipc_uuid;
        this.clientid = clientid;
        this.file_id = file_id;
        this.time_stamp = time_stamp;
        this.rtsp_url = rtsp_url;
        this.res = res;
        this.ErrDesc = ErrDesc;
    }

    /**
     * Copies every known field and the unknown-field bytes. Calling build() on the unchanged
     * builder therefore yields an instance equal to this one.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.user_id = user_id;
        builder.ipc_uuid = ipc_uuid;
        builder.clientid = clientid;
        builder.file_id = file_id;
        builder.time_stamp = time_stamp;
        builder.rtsp_url = rtsp_url;
        builder.res = res;
        builder.ErrDesc = ErrDesc;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof appDownloadIpcFile)) return false;
        appDownloadIpcFile o = (appDownloadIpcFile) other;
        // Unknown fields take part in equality. Two messages with identical known fields but
        // different preserved bytes compare unequal, which matches hashCode.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(user_id, o.user_id)
                && Internal.equals(ipc_uuid, o.ipc_uuid)
                && Internal.equals(clientid, o.clientid)
                && Internal.equals(file_id, o.file_id)
                && Internal.equals(time_stamp, o.time_stamp)
                && Internal.equals(rtsp_url, o.rtsp_url)
                && Internal.equals(res, o.res)
                && Internal.equals(ErrDesc, o.ErrDesc);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result, with 0 meaning not yet computed. All
        // fields are final, so the cached value stays valid. A hash that happens to be 0 is simply
        // recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 and adds the field's hash, with null adding 0. For
            // example, with only user_id set, the later null fields just multiply by 37 seven more
            // times.
            result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
            result = result * 37 + (ipc_uuid != null ? ipc_uuid.hashCode() : 0);
            result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
            result = result * 37 + (file_id != null ? file_id.hashCode() : 0);
            result = result * 37 + (time_stamp != null ? time_stamp.hashCode() : 0);
            result = result * 37 + (rtsp_url != null ? rtsp_url.hashCode() : 0);
            result = result * 37 + (res != null ? res.hashCode() : 0);
            result = result * 37 + (ErrDesc != null ? ErrDesc.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (user_id != null) builder.append(", user_id=").append(user_id);
        if (ipc_uuid != null) builder.append(", ipc_uuid=").append(ipc_uuid);
        if (clientid != null) builder.append(", clientid=").append(clientid);
        if (file_id != null) builder.append(", file_id=").append(file_id);
        if (time_stamp != null) builder.append(", time_stamp=").append(time_stamp);
        if (rtsp_url != null) builder.append(", rtsp_url=").append(rtsp_url);
        if (res != null) builder.append(", res=").append(res);
        if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
        // Each present field was appended with a leading ", ", and replacing the first two
        // characters turns that prefix into the class-name opener. For example, with only user_id
        // "a" set, ", user_id=a" becomes "appDownloadIpcFile{user_id=a}". With every field null
        // the buffer is empty, and StringBuilder.replace clamps the end index, giving
        // "appDownloadIpcFile{}".
        return builder.replace(0, 2, "appDownloadIpcFile{").append('}').toString();
    }

    /**
     * Holds the values in public mutable fields with chaining setters. Nothing is validated, and
     * any field may be left null before build().
     */
    public static final class Builder extends Message.Builder<appDownloadIpcFile, Builder> {
        public String user_id;

        public String ipc_uuid;

        public String clientid;

        public String file_id;

        public String time_stamp;

        public String rtsp_url;

        public ErrorCode res;

        public String ErrDesc;

        public Builder() {
        }

        public Builder user_id(String user_id) {
            this.user_id = user_id;
            return this;
        }

        public Builder ipc_uuid(String ipc_uuid) {
            this.ipc_uuid = ipc_uuid;
            return this;
        }

        public Builder clientid(String clientid) {
            this.clientid = clientid;
            return this;
        }

        public Builder file_id(String file_id) {
            this.file_id = file_id;
            return this;
        }

        public Builder time_stamp(String time_stamp) {
            this.time_stamp = time_stamp;
            return this;
        }

        public Builder rtsp_url(String rtsp_url) {
            this.rtsp_url = rtsp_url;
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
        public appDownloadIpcFile build() {
            // buildUnknownFields returns the bytes gathered by addUnknownField during decode, or
            // by addUnknownFields in newBuilder.
            return new appDownloadIpcFile(user_id, ipc_uuid, clientid, file_id, time_stamp, rtsp_url, res, ErrDesc, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_appDownloadIpcFile extends ProtoAdapter<appDownloadIpcFile> {
        ProtoAdapter_appDownloadIpcFile() {
            // A message nested inside another travels as a length-prefixed field, hence the
            // LENGTH_DELIMITED encoding.
            super(FieldEncoding.LENGTH_DELIMITED, appDownloadIpcFile.class);
        }

        @Override
        public int encodedSize(appDownloadIpcFile value) {
            // This sum must equal the exact byte count written by encode. It uses the same null
            // checks and the same adapter for each tag, and unknown fields count by their raw byte
            // length, since they already include their tags.
            return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id) : 0)
                    + (value.ipc_uuid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.ipc_uuid) : 0)
                    + (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.clientid) : 0)
                    + (value.file_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.file_id) : 0)
                    + (value.time_stamp != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.time_stamp) : 0)
                    + (value.rtsp_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.rtsp_url) : 0)
                    + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(7, value.res) : 0)
                    + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.ErrDesc) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, appDownloadIpcFile value) throws IOException {
            // Known fields are written in ascending tag order, 1 through 8, and null fields
            // produce no bytes.
            if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
            if (value.ipc_uuid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.ipc_uuid);
            if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.clientid);
            if (value.file_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.file_id);
            if (value.time_stamp != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.time_stamp);
            if (value.rtsp_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.rtsp_url);
            if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 7, value.res);
            if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.ErrDesc);
            // The unknown bytes go last, verbatim. They were captured with their own tags, so no
            // further framing is added.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public appDownloadIpcFile decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token returned here must be passed to endMessage, which closes this nested
            // message and returns the reader to the enclosing one.
            long token = reader.beginMessage();
            // nextTag returns -1 once the current message's bytes are used up, which ends the
            // loop.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // If a tag appears more than once, each setter call replaces the previous
                    // value, so the last occurrence wins.
                    case 1: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.ipc_uuid(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.file_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.time_stamp(ProtoAdapter.STRING.decode(reader)); break;
                    case 6: builder.rtsp_url(ProtoAdapter.STRING.decode(reader)); break;
                    case 7: {
                        try {
                            builder.res(ErrorCode.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // The unrecognised enum number is kept as a VARINT unknown field under
                            // tag 7, so re-encoding reproduces it. Decoding continues with the
                            // next tag.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 8: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // An unrecognised tag is read with the raw adapter for its wire encoding,
                        // which consumes its bytes and keeps the stream aligned. The value is
                        // stored so encode can write it back.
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
        public appDownloadIpcFile redact(appDownloadIpcFile value) {
            // Only the unknown fields are dropped. No known field is cleared, so every known value
            // survives redaction.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
