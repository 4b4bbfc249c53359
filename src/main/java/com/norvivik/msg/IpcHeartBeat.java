/*
 * Defines an immutable protobuf heartbeat message and the Wire adapter that writes and reads it.
 * The message carries production_id, lan_ip, wan_ip, err_resp, err_desc and ipc_factory, plus any
 * bytes this class does not recognize. A Builder collects values and build freezes them, and
 * newBuilder reverses that for edits. encodedSize and encode walk the same non-null fields with
 * the same tags. decode fills a Builder tag by tag and keeps anything it cannot map in
 * unknownFields, so re-encoding loses no data.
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

/**
 * IPC心跳
 */
public final class IpcHeartBeat extends Message<IpcHeartBeat, IpcHeartBeat.Builder> {
    /**
     * Single codec instance, handed to the superclass by the constructor.
     */
    public static final ProtoAdapter<IpcHeartBeat> ADAPTER = new ProtoAdapter_IpcHeartBeat();

    /**
     * These defaults are not applied by build or the constructors; an unset field stays null and
     * is left out of the encoding.
     */
    public static final Integer DEFAULT_PRODUCTION_ID = 0;

    public static final String DEFAULT_LAN_IP = "";

    public static final String DEFAULT_WAN_IP = "";

    public static final ErrorCode DEFAULT_ERR_RESP = ErrorCode.ERR_UNKNOWN;

    public static final String DEFAULT_ERR_DESC = "";

    public static final String DEFAULT_IPC_FACTORY = "";

    private static final long serialVersionUID = 0L;

    /**
     * 设备ID
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer production_id;

    /**
     * ipc的本地ip
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String lan_ip;

    /**
     * ipc的公网ip
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String wan_ip;

    /**
     * 错误码
     */
    @WireField(
            tag = 4,
            adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
    )
    public final ErrorCode err_resp;

    /**
     * 错误信息的描述
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String err_desc;

    /**
     * Uses tag 18, so tags 6 to 17 have no field here and decode keeps them as unknown bytes. Its
     * key needs two bytes, since 18<<3|2 = 146 exceeds 127.
     */
    @WireField(
            tag = 18,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ipc_factory;

    /**
     * Convenience form for a new heartbeat with no preserved unknown bytes.
     */
    public IpcHeartBeat(Integer production_id, String lan_ip, String wan_ip, ErrorCode err_resp, String err_desc, String ipc_factory) {
        this(production_id, lan_ip, wan_ip, err_resp, err_desc, ipc_factory, ByteString.EMPTY);
    }

    /**
     * Full form used by build and decode; unknownFields carries tagged bytes this class does not
     * model.
     */
    public IpcHeartBeat(Integer production_id, String lan_ip, String wan_ip, ErrorCode err_resp, String err_desc, String ipc_factory, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.production_id = production_id;
        this.lan_ip = lan_ip;
        this.wan_ip = wan_ip;
        this.err_resp = err_resp;
        this.err_desc = err_desc;
        this.ipc_factory = ipc_factory;
    }

    /**
     * Copies all six fields and the unknown bytes, so build returns an equal message; the builder
     * can then be changed without affecting this one.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.production_id = production_id;
        builder.lan_ip = lan_ip;
        builder.wan_ip = wan_ip;
        builder.err_resp = err_resp;
        builder.err_desc = err_desc;
        builder.ipc_factory = ipc_factory;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Equal only when the unknown bytes and all six fields match, with null matching only null.
     */
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof IpcHeartBeat)) return false;
        IpcHeartBeat o = (IpcHeartBeat) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(production_id, o.production_id)
                && Internal.equals(lan_ip, o.lan_ip)
                && Internal.equals(wan_ip, o.wan_ip)
                && Internal.equals(err_resp, o.err_resp)
                && Internal.equals(err_desc, o.err_desc)
                && Internal.equals(ipc_factory, o.ipc_factory);
    }

    /**
     * Caches the result in the inherited hashCode field, with 0 meaning not yet computed; a true
     * hash of 0 is just recomputed on each call.
     */
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Starts from the unknown bytes' hash, then for each field multiplies by 37 and adds
            // that field's hash, with null adding 0.
            result = unknownFields().hashCode();
            result = result * 37 + (production_id != null ? production_id.hashCode() : 0);
            result = result * 37 + (lan_ip != null ? lan_ip.hashCode() : 0);
            result = result * 37 + (wan_ip != null ? wan_ip.hashCode() : 0);
            result = result * 37 + (err_resp != null ? err_resp.hashCode() : 0);
            result = result * 37 + (err_desc != null ? err_desc.hashCode() : 0);
            result = result * 37 + (ipc_factory != null ? ipc_factory.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (production_id != null) builder.append(", production_id=").append(production_id);
        if (lan_ip != null) builder.append(", lan_ip=").append(lan_ip);
        if (wan_ip != null) builder.append(", wan_ip=").append(wan_ip);
        if (err_resp != null) builder.append(", err_resp=").append(err_resp);
        if (err_desc != null) builder.append(", err_desc=").append(err_desc);
        if (ipc_factory != null) builder.append(", ipc_factory=").append(ipc_factory);
        return builder.replace(0, 2, "IpcHeartBeat{").append('}').toString();
    }

    private static final class ProtoAdapter_IpcHeartBeat extends ProtoAdapter<IpcHeartBeat> {
        ProtoAdapter_IpcHeartBeat() {
            super(FieldEncoding.LENGTH_DELIMITED, IpcHeartBeat.class);
        }

        @Override
        public int encodedSize(IpcHeartBeat value) {
            return (value.production_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.production_id) : 0)
                    + (value.lan_ip != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.lan_ip) : 0)
                    + (value.wan_ip != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.wan_ip) : 0)
                    + (value.err_resp != null ? ErrorCode.ADAPTER.encodedSizeWithTag(4, value.err_resp) : 0)
                    + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.err_desc) : 0)
                    + (value.ipc_factory != null ? ProtoAdapter.STRING.encodedSizeWithTag(18, value.ipc_factory) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, IpcHeartBeat value) throws IOException {
            // Writes in ascending tag order and skips null fields.
            if (value.production_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.production_id);
            if (value.lan_ip != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.lan_ip);
            if (value.wan_ip != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.wan_ip);
            if (value.err_resp != null) ErrorCode.ADAPTER.encodeWithTag(writer, 4, value.err_resp);
            if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.err_desc);
            if (value.ipc_factory != null) ProtoAdapter.STRING.encodeWithTag(writer, 18, value.ipc_factory);
            // Unknown bytes come last and unchanged, so fields this class does not model pass
            // through.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public IpcHeartBeat decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // Every beginMessage needs its endMessage with the same token, so the reader stays
            // within this message's bounds.
            long token = reader.beginMessage();
            // -1 marks the end of this message; a tag seen twice leaves the later value in the
            // builder.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.production_id(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.lan_ip(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.wan_ip(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: {
                        try {
                            builder.err_resp(ErrorCode.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // An err_resp number with no ErrorCode constant is kept as a varint
                            // unknown field under tag 4, leaving err_resp null, so encode writes
                            // it back unchanged.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 5: builder.err_desc(ProtoAdapter.STRING.decode(reader)); break;
                    case 18: builder.ipc_factory(ProtoAdapter.STRING.decode(reader)); break;
                    // Tags not listed, including 6 to 17, are decoded in their raw wire form and
                    // stored for re-encoding.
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
        public IpcHeartBeat redact(IpcHeartBeat value) {
            // Drops only the unknown bytes; lan_ip, wan_ip and the other known fields are kept,
            // since none is marked redacted.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Plain mutable holder whose setters return the builder for chaining; passing null clears a
     * field.
     */
    public static final class Builder extends Message.Builder<IpcHeartBeat, Builder> {
        /**
         * 设备ID
         */
        public Integer production_id;

        /**
         * ipc的本地ip
         */
        public String lan_ip;

        /**
         * ipc的公网ip
         */
        public String wan_ip;

        /**
         * 错误码
         */
        public ErrorCode err_resp;

        /**
         * 错误信息的描述
         */
        public String err_desc;

        /**
         * Backs tag 18 and is handled like the other string fields.
         */
        public String ipc_factory;

        public Builder production_id(Integer production_id) {
            this.production_id = production_id;
            return this;
        }

        public Builder lan_ip(String lan_ip) {
            this.lan_ip = lan_ip;
            return this;
        }

        public Builder wan_ip(String wan_ip) {
            this.wan_ip = wan_ip;
            return this;
        }

        public Builder err_resp(ErrorCode err_resp) {
            this.err_resp = err_resp;
            return this;
        }

        public Builder err_desc(String err_desc) {
            this.err_desc = err_desc;
            return this;
        }

        public Builder ipc_factory(String ipc_factory) {
            this.ipc_factory = ipc_factory;
            return this;
        }

        @Override
        public IpcHeartBeat build() {
            return new IpcHeartBeat(production_id, lan_ip, wan_ip, err_resp, err_desc, ipc_factory, super.buildUnknownFields());
        }
    }
}
