/*
 * Defines a Wire protobuf message that asks to link one main video device with a list of secondary
 * video devices, and carries the server's result code and error text back in the same type.
 * Callers fill a Builder and call build, which passes every field and any preserved unknown bytes
 * to the full constructor; newBuilder turns a message back into a Builder for edits. The nested
 * adapter sizes, encodes, decodes and redacts the message, and decode feeds wire data tag by tag
 * into a fresh Builder. Built messages are immutable.
 */
package com.norvivik.msgsmart;

import com.norvivik.msg.ErrorCode;
import com.norvivik.msg.MultiLinkEntity;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class AppAddMultiLinkDevice extends Message<AppAddMultiLinkDevice, AppAddMultiLinkDevice.Builder> {
    /**
     * Shared adapter handed to every instance through the constructor's super call; encoding,
     * decoding, sizing and redaction of this type all go through it.
     */
    public static final ProtoAdapter<AppAddMultiLinkDevice> ADAPTER = new ProtoAdapter_AppAddMultiLinkDevice();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_CLIENT_ID = "";

    public static final String DEFAULT_USER_ID = "";

    public static final String DEFAULT_IPC_ID = "";

    public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

    public static final String DEFAULT_ERR_DESC = "";

    /**
     * app客户端id
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String client_id;

    /**
     * 用户id
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String user_id;

    /**
     * 视频设备nvr ipc设备
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ipc_id;

    /**
     * 要联动的主视频设备
     */
    @WireField(
            tag = 4,
            adapter = "com.norvivik.msg.MultiLinkEntity#ADAPTER"
    )
    public final MultiLinkEntity main_device;

    /**
     * 要联动的从视频设备
     */
    @WireField(
            tag = 5,
            adapter = "com.norvivik.msg.MultiLinkEntity#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<MultiLinkEntity> link_device;

    /**
     * 服务器处理结果
     */
    @WireField(
            tag = 9,
            adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
    )
    public final ErrorCode res;

    /**
     * 错误描述
     */
    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String err_desc;

    /**
     * Convenience constructor for messages built from scratch, which have no unrecognised wire
     * data to keep.
     */
    public AppAddMultiLinkDevice(String client_id, String user_id, String ipc_id,
            MultiLinkEntity main_device, List<MultiLinkEntity> link_device, ErrorCode res,
            String err_desc) {
        this(client_id, user_id, ipc_id, main_device, link_device, res, err_desc, ByteString.EMPTY);
    }

    /**
     * Full constructor used by Builder.build, and so by decode; unknownFields holds bytes for tags
     * this class does not recognise, so they survive a decode-then-encode round trip.
     */
    public AppAddMultiLinkDevice(String client_id, String user_id, String ipc_id,
            MultiLinkEntity main_device, List<MultiLinkEntity> link_device, ErrorCode res,
            String err_desc, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.client_id = client_id;
        this.user_id = user_id;
        this.ipc_id = ipc_id;
        this.main_device = main_device;
        // The list is stored as Wire's immutable copy, so later edits to the caller's or builder's
        // list do not change this message; that copy rejects a null list, which is why equals,
        // hashCode and toString use link_device without a null check.
        this.link_device = Internal.immutableCopyOf("link_device", link_device);
        this.res = res;
        this.err_desc = err_desc;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.client_id = client_id;
        builder.user_id = user_id;
        builder.ipc_id = ipc_id;
        builder.main_device = main_device;
        // A mutable copy lets the caller add or remove devices on the builder without touching
        // this message's immutable list.
        builder.link_device = Internal.copyOf("link_device", link_device);
        builder.res = res;
        builder.err_desc = err_desc;
        // Carrying the unknown bytes over means a message rebuilt from this builder still re-emits
        // them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AppAddMultiLinkDevice)) return false;
        AppAddMultiLinkDevice o = (AppAddMultiLinkDevice) other;
        // Unknown fields count toward equality, so two messages with the same known fields but
        // different unrecognised bytes are not equal; Internal.equals treats two nulls as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(client_id, o.client_id)
                && Internal.equals(user_id, o.user_id)
                && Internal.equals(ipc_id, o.ipc_id)
                && Internal.equals(main_device, o.main_device)
                && link_device.equals(o.link_device)
                && Internal.equals(res, o.res)
                && Internal.equals(err_desc, o.err_desc);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
        // message whose hash really is 0 is recomputed on every call. Each field folds in as
        // result * 37 + fieldHash, with null adding 0: a running value of 2 and a client_id hash
        // of 5 give 79.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (client_id != null ? client_id.hashCode() : 0);
            result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
            result = result * 37 + (ipc_id != null ? ipc_id.hashCode() : 0);
            result = result * 37 + (main_device != null ? main_device.hashCode() : 0);
            result = result * 37 + link_device.hashCode();
            result = result * 37 + (res != null ? res.hashCode() : 0);
            result = result * 37 + (err_desc != null ? err_desc.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each present field is appended with a leading ", ", and the final replace swaps those
        // first two characters for the type name and brace: with only client_id "a" set, ",
        // client_id=a" becomes "AppAddMultiLinkDevice{client_id=a}". With nothing set, the buffer
        // is empty and the result is just the name and braces.
        if (client_id != null) builder.append(", client_id=").append(client_id);
        if (user_id != null) builder.append(", user_id=").append(user_id);
        if (ipc_id != null) builder.append(", ipc_id=").append(ipc_id);
        if (main_device != null) builder.append(", main_device=").append(main_device);
        if (!link_device.isEmpty()) builder.append(", link_device=").append(link_device);
        if (res != null) builder.append(", res=").append(res);
        if (err_desc != null) builder.append(", err_desc=").append(err_desc);
        return builder.replace(0, 2, "AppAddMultiLinkDevice{").append('}').toString();
    }

    /**
     * Mutable staging object with public fields; setters return this for chaining, and only the
     * link_device setter checks its input.
     */
    public static final class Builder extends Message.Builder<AppAddMultiLinkDevice, Builder> {
        public String client_id;

        public String user_id;

        public String ipc_id;

        public MultiLinkEntity main_device;

        public List<MultiLinkEntity> link_device;

        public ErrorCode res;

        public String err_desc;

        public Builder() {
            // Starts with an empty mutable list so decode can append devices one at a time and an
            // untouched builder builds with an empty list.
            link_device = Internal.newMutableList();
        }

        /**
         * app客户端id
         */
        public Builder client_id(String client_id) {
            this.client_id = client_id;
            return this;
        }

        /**
         * 用户id
         */
        public Builder user_id(String user_id) {
            this.user_id = user_id;
            return this;
        }

        /**
         * 视频设备nvr ipc设备
         */
        public Builder ipc_id(String ipc_id) {
            this.ipc_id = ipc_id;
            return this;
        }

        /**
         * 要联动的主视频设备
         */
        public Builder main_device(MultiLinkEntity main_device) {
            this.main_device = main_device;
            return this;
        }

        /**
         * 要联动的从视频设备
         */
        public Builder link_device(List<MultiLinkEntity> link_device) {
            // Rejects null elements up front; the list itself is kept by reference and copied only
            // when build runs, so edits made to it before build still take effect.
            Internal.checkElementsNotNull(link_device);
            this.link_device = link_device;
            return this;
        }

        /**
         * 服务器处理结果
         */
        public Builder res(ErrorCode res) {
            this.res = res;
            return this;
        }

        /**
         * 错误描述
         */
        public Builder err_desc(String err_desc) {
            this.err_desc = err_desc;
            return this;
        }

        @Override
        public AppAddMultiLinkDevice build() {
            // buildUnknownFields gathers the unknown fields added during decode or carried over by
            // newBuilder.
            return new AppAddMultiLinkDevice(client_id, user_id, ipc_id, main_device, link_device, res, err_desc, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_AppAddMultiLinkDevice extends ProtoAdapter<AppAddMultiLinkDevice> {
        ProtoAdapter_AppAddMultiLinkDevice() {
            // LENGTH_DELIMITED because a nested message goes on the wire as a length prefix
            // followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, AppAddMultiLinkDevice.class);
        }

        @Override
        public int encodedSize(AppAddMultiLinkDevice value) {
            // Must add up to exactly the bytes encode writes, so it uses the same null checks and
            // tags; an empty link_device list adds 0, and unknown fields add their raw byte
            // length.
            return (value.client_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.client_id) : 0)
                    + (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.user_id) : 0)
                    + (value.ipc_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.ipc_id) : 0)
                    + (value.main_device != null ? MultiLinkEntity.ADAPTER.encodedSizeWithTag(4, value.main_device) : 0)
                    + MultiLinkEntity.ADAPTER.asRepeated().encodedSizeWithTag(5, value.link_device)
                    + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(9, value.res) : 0)
                    + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.err_desc) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, AppAddMultiLinkDevice value) throws IOException {
            if (value.client_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.client_id);
            if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.user_id);
            if (value.ipc_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ipc_id);
            if (value.main_device != null) MultiLinkEntity.ADAPTER.encodeWithTag(writer, 4, value.main_device);
            // Written without a null check: the repeated adapter emits one tag-5 entry per element
            // and nothing for an empty list.
            MultiLinkEntity.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.link_device);
            if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 9, value.res);
            if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.err_desc);
            // Unknown bytes are appended after the known fields, so a round-tripped message keeps
            // their content even if their position moves.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public AppAddMultiLinkDevice decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket this message's length-delimited range, and
            // nextTag returns -1 once that range is used up.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.client_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.ipc_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.main_device(MultiLinkEntity.ADAPTER.decode(reader)); break;
                    // Each tag-5 entry appends one device, so three entries produce a list of
                    // three in wire order.
                    case 5: builder.link_device.add(MultiLinkEntity.ADAPTER.decode(reader)); break;
                    case 9: {
                        try {
                            builder.res(ErrorCode.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 10: builder.err_desc(ProtoAdapter.STRING.decode(reader)); break;
                    // Any other tag, including the unused 6 to 8, is read with the raw adapter for
                    // its wire type and kept as an unknown field instead of failing the decode.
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
        public AppAddMultiLinkDevice redact(AppAddMultiLinkDevice value) {
            // Copies through newBuilder, redacts the nested device messages with their own
            // adapter, and drops unknown fields because their content cannot be inspected; the
            // string and enum fields stay because none is marked redacted.
            Builder builder = value.newBuilder();
            if (builder.main_device != null) builder.main_device = MultiLinkEntity.ADAPTER.redact(builder.main_device);
            Internal.redactElements(builder.link_device, MultiLinkEntity.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
