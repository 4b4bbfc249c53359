/*
 * Defines an immutable Wire protobuf message reporting one update outcome: a uuid string, an
 * EUpdateResult value and a name string. Values are assembled through the nested Builder, and the
 * private adapter's decode fills a Builder field by field before calling build. Encoding writes
 * tags 1 to 3 in order and then any retained unknown bytes, and equality and hashing include those
 * unknown bytes too.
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

public final class IpcUpdateResult extends Message<IpcUpdateResult, IpcUpdateResult.Builder> {
    public static final ProtoAdapter<IpcUpdateResult> ADAPTER = new ProtoAdapter_IpcUpdateResult();

    public static final String DEFAULT_IPC_UUID = "";

    /**
     * Not applied anywhere in this class: an up_result that was never set stays null and is left
     * out of the encoded bytes.
     */
    public static final EUpdateResult DEFAULT_UP_RESULT = EUpdateResult.E_Updating;

    public static final String DEFAULT_IPC_NAME = "";

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ipc_uuid;

    /**
     * Enum field written as a varint through EUpdateResult's adapter; numbers the enum does not
     * recognize are handled in decode.
     */
    @WireField(
            tag = 2,
            adapter = "com.norvivik.msg.EUpdateResult#ADAPTER"
    )
    public final EUpdateResult up_result;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ipc_name;

    public IpcUpdateResult(String ipc_uuid, EUpdateResult up_result, String ipc_name) {
        this(ipc_uuid, up_result, ipc_name, ByteString.EMPTY);
    }

    /**
     * The unknownFields bytes keep tags this class does not model so that encode can write them
     * back after the known fields.
     */
    public IpcUpdateResult(String ipc_uuid, EUpdateResult up_result, String ipc_name, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ipc_uuid = ipc_uuid;
        this.up_result = up_result;
        this.ipc_name = ipc_name;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ipc_uuid = ipc_uuid;
        builder.up_result = up_result;
        builder.ipc_name = ipc_name;
        // Carries over the unknown bytes so that a message rebuilt from this builder re-encodes
        // them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof IpcUpdateResult)) return false;
        IpcUpdateResult o = (IpcUpdateResult) other;
        // Unknown bytes are compared first, so messages that differ only in unrecognized fields
        // are unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(ipc_uuid, o.ipc_uuid)
                && Internal.equals(up_result, o.up_result)
                && Internal.equals(ipc_name, o.ipc_name);
    }

    @Override
    public int hashCode() {
        // Caches in the inherited hashCode field, with 0 meaning not yet computed; for example,
        // with only ipc_uuid set, the value is unknownFields().hashCode() times 37 plus the uuid
        // hash, then multiplied by 37 twice more with 0 added each time.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (ipc_uuid != null ? ipc_uuid.hashCode() : 0);
            result = result * 37 + (up_result != null ? up_result.hashCode() : 0);
            result = result * 37 + (ipc_name != null ? ipc_name.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (ipc_uuid != null) builder.append(", ipc_uuid=").append(ipc_uuid);
        if (up_result != null) builder.append(", up_result=").append(up_result);
        if (ipc_name != null) builder.append(", ipc_name=").append(ipc_name);
        // Drops the leading ", " of the first present field, giving for example
        // "IpcUpdateResult{ipc_name=cam}" when only ipc_name is set, or "IpcUpdateResult{}" when
        // nothing is set.
        return builder.replace(0, 2, "IpcUpdateResult{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<IpcUpdateResult, Builder> {
        public String ipc_uuid;

        public EUpdateResult up_result;

        public String ipc_name;

        public Builder() {
        }

        public Builder ipc_uuid(String ipc_uuid) {
            this.ipc_uuid = ipc_uuid;
            return this;
        }

        public Builder up_result(EUpdateResult up_result) {
            this.up_result = up_result;
            return this;
        }

        public Builder ipc_name(String ipc_name) {
            this.ipc_name = ipc_name;
            return this;
        }

        @Override
        public IpcUpdateResult build() {
            return new IpcUpdateResult(ipc_uuid, up_result, ipc_name, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_IpcUpdateResult extends ProtoAdapter<IpcUpdateResult> {
        ProtoAdapter_IpcUpdateResult() {
            super(FieldEncoding.LENGTH_DELIMITED, IpcUpdateResult.class);
        }

        @Override
        public int encodedSize(IpcUpdateResult value) {
            // Must equal the bytes encode writes, since an enclosing message uses it as this
            // message's length prefix; null fields add 0.
            return (value.ipc_uuid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.ipc_uuid) : 0)
                    + (value.up_result != null ? EUpdateResult.ADAPTER.encodedSizeWithTag(2, value.up_result) : 0)
                    + (value.ipc_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.ipc_name) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, IpcUpdateResult value) throws IOException {
            if (value.ipc_uuid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ipc_uuid);
            if (value.up_result != null) EUpdateResult.ADAPTER.encodeWithTag(writer, 2, value.up_result);
            if (value.ipc_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ipc_name);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public IpcUpdateResult decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Loops until nextTag returns -1 at the end of this message; a tag that appears twice
            // overwrites the earlier value.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.ipc_uuid(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: {
                        try {
                            builder.up_result(EUpdateResult.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // An undefined enum number leaves up_result unset and is saved as a
                            // VARINT unknown field on tag 2, so re-encoding reproduces it.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 3: builder.ipc_name(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Any other tag is read with the raw adapter for its wire type and kept as
                        // an unknown field instead of failing the decode.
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
        public IpcUpdateResult redact(IpcUpdateResult value) {
            // None of the three fields is redacted, so the copy keeps them all and only the
            // unknown fields are cleared.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
