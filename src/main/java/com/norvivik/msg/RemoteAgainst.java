/*
 * Defines an immutable protobuf message with an optional string at tag 1 and an optional bool at
 * tag 2, plus unrecognised wire bytes kept as unknown fields. The nested adapter turns instances
 * into bytes and back. The Builder gathers values during decoding or editing, and newBuilder
 * copies an instance back into a Builder so a changed copy can be built. A null field is absent on
 * the wire: encode skips it, and decode leaves it null rather than applying a DEFAULT_ value.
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

public final class RemoteAgainst extends Message<RemoteAgainst, RemoteAgainst.Builder> {
    public static final ProtoAdapter<RemoteAgainst> ADAPTER = new ProtoAdapter_RemoteAgainst();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_IPC_ID = "";

    public static final Boolean DEFAULT_SAFE_STATUS = false;

    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        tag = 1
    )
    public final String ipc_id;

    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        tag = 2
    )
    public final Boolean safe_status;

    public RemoteAgainst(String ipc_id, Boolean safe_status) {
        this(ipc_id, safe_status, ByteString.EMPTY);
    }

    public RemoteAgainst(String ipc_id, Boolean safe_status, ByteString unknownFields) {
        // The superclass keeps the adapter and the unknown bytes; the two-argument constructor
        // passes ByteString.EMPTY, so a hand-built message carries no unknown fields.
        super(ADAPTER, unknownFields);
        this.ipc_id = ipc_id;
        this.safe_status = safe_status;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ipc_id = ipc_id;
        builder.safe_status = safe_status;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RemoteAgainst)) return false;
        RemoteAgainst o = (RemoteAgainst) other;
        // Unknown bytes count toward equality, so two messages with equal ipc_id and safe_status
        // still differ if one was decoded with extra tags.
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(ipc_id, o.ipc_id)
            && Internal.equals(safe_status, o.safe_status);
    }

    @Override
    public int hashCode() {
        // hashCode is a cache field held by the superclass, and zero means not yet computed, so a
        // hash that is itself zero is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (ipc_id != null ? ipc_id.hashCode() : 0);
            result = result * 37 + (safe_status != null ? safe_status.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (ipc_id != null) builder.append(", ipc_id=").append(ipc_id);
        if (safe_status != null) builder.append(", safe_status=").append(safe_status);
        // Each present field adds a leading ", ", and replace turns those first two characters
        // into the class name; with no field set, the empty buffer becomes RemoteAgainst{}.
        return builder.replace(0, 2, "RemoteAgainst{").append('}').toString();
    }

    private static final class ProtoAdapter_RemoteAgainst extends ProtoAdapter<RemoteAgainst> {
        ProtoAdapter_RemoteAgainst() {
            super(FieldEncoding.LENGTH_DELIMITED, RemoteAgainst.class);
        }

        @Override
        public int encodedSize(RemoteAgainst value) {
            // Must match what encode writes byte for byte. Example: ipc_id "ab" costs one key
            // byte, one length byte and two data bytes, and safe_status true costs a key byte and
            // a value byte, so the total is 6 plus the unknown bytes.
            return (value.ipc_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.ipc_id) : 0)
                + (value.safe_status != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.safe_status) : 0)
                + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RemoteAgainst value) throws IOException {
            if (value.ipc_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ipc_id);
            if (value.safe_status != null) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.safe_status);
            // Unknown fields go out last as the raw bytes decode collected, so tags this class
            // does not know survive a decode-encode round trip.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RemoteAgainst decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes; a tag seen twice calls its
            // setter again, so the last value wins.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.ipc_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.safe_status(ProtoAdapter.BOOL.decode(reader)); break;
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
        public RemoteAgainst redact(RemoteAgainst value) {
            // Keeps both known fields as they are and drops only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<RemoteAgainst, Builder> {
        public String ipc_id;

        public Boolean safe_status;

        public Builder() {
        }

        public Builder ipc_id(String ipc_id) {
            this.ipc_id = ipc_id;
            return this;
        }

        public Builder safe_status(Boolean safe_status) {
            this.safe_status = safe_status;
            return this;
        }

        @Override
        public RemoteAgainst build() {
            return new RemoteAgainst(ipc_id, safe_status, super.buildUnknownFields());
        }
    }
}
