/*
 * Defines an immutable Wire protobuf message carrying a request sequence, a production id, a
 * factory string, a repeated list of IpcPresetInfo entries, and an error code with a description.
 * Instances come from the nested Builder, either set by hand or filled field by field in the
 * adapter's decode before build is called. The shared ADAPTER computes sizes, encodes tags 1 to 6
 * in order followed by retained unknown bytes, and produces redacted copies. Unrecognized tags and
 * unknown enum numbers are kept as unknown fields, so a decode followed by an encode writes them
 * back.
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
import java.util.List;

import okio.ByteString;

public final class IpcSynPresetInfo extends Message<IpcSynPresetInfo, IpcSynPresetInfo.Builder> {
    public static final ProtoAdapter<IpcSynPresetInfo> ADAPTER = new ProtoAdapter_IpcSynPresetInfo();

    /**
     * The DEFAULT_ constants are not applied by the constructor, the builder or decode; a field
     * that was never set stays null and is skipped when encoding.
     */
    public static final Integer DEFAULT_REQ_SEQ = 0;

    public static final Integer DEFAULT_PRODUCTION_ID = 0;

    public static final String DEFAULT_IPC_FACTORY = "";

    public static final ErrorCode DEFAULT_ERR_RESP = ErrorCode.ERR_UNKNOWN;

    public static final String DEFAULT_ERR_DESC = "";

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer req_seq;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer production_id;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ipc_factory;

    /**
     * Repeated field: on the wire each element is its own tag-4 record, and decode appends them in
     * arrival order.
     */
    @WireField(
            tag = 4,
            adapter = "com.norvivik.msg.IpcPresetInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<IpcPresetInfo> presets;

    @WireField(
            tag = 5,
            adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
    )
    public final ErrorCode err_resp;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String err_desc;

    public IpcSynPresetInfo(Integer req_seq, Integer production_id, String ipc_factory, List<IpcPresetInfo> presets, ErrorCode err_resp, String err_desc) {
        this(req_seq, production_id, ipc_factory, presets, err_resp, err_desc, ByteString.EMPTY);
    }

    /**
     * Full constructor used by build and decode; unknownFields holds bytes for tags this class
     * does not model so that encode can write them out again.
     */
    public IpcSynPresetInfo(Integer req_seq, Integer production_id, String ipc_factory, List<IpcPresetInfo> presets, ErrorCode err_resp, String err_desc, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.req_seq = req_seq;
        this.production_id = production_id;
        this.ipc_factory = ipc_factory;
        this.presets = Internal.immutableCopyOf("presets", presets);
        this.err_resp = err_resp;
        this.err_desc = err_desc;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.req_seq = req_seq;
        builder.production_id = production_id;
        builder.ipc_factory = ipc_factory;
        // Gives the builder its own mutable list so that adding to builder.presets does not touch
        // this message's list.
        builder.presets = Internal.copyOf("presets", presets);
        builder.err_resp = err_resp;
        builder.err_desc = err_desc;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof IpcSynPresetInfo)) return false;
        IpcSynPresetInfo o = (IpcSynPresetInfo) other;
        // Unknown bytes take part in equality, so two messages with the same known values but
        // different unrecognized fields are unequal; presets is compared element by element in
        // order.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(req_seq, o.req_seq)
                && Internal.equals(production_id, o.production_id)
                && Internal.equals(ipc_factory, o.ipc_factory)
                && presets.equals(o.presets)
                && Internal.equals(err_resp, o.err_resp)
                && Internal.equals(err_desc, o.err_desc);
    }

    @Override
    public int hashCode() {
        // Uses the hashCode field inherited from Message as a cache, with 0 meaning not yet
        // computed; each step multiplies by 37 and adds the next field's hash, counting null as 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (req_seq != null ? req_seq.hashCode() : 0);
            result = result * 37 + (production_id != null ? production_id.hashCode() : 0);
            result = result * 37 + (ipc_factory != null ? ipc_factory.hashCode() : 0);
            result = result * 37 + presets.hashCode();
            result = result * 37 + (err_resp != null ? err_resp.hashCode() : 0);
            result = result * 37 + (err_desc != null ? err_desc.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each present field adds a leading comma and space, and the final replace swaps the first
        // two characters for the class prefix; with only req_seq = 5 set, ", req_seq=5" becomes
        // "IpcSynPresetInfo{req_seq=5}", and with nothing set the result is "IpcSynPresetInfo{}".
        if (req_seq != null) builder.append(", req_seq=").append(req_seq);
        if (production_id != null) builder.append(", production_id=").append(production_id);
        if (ipc_factory != null) builder.append(", ipc_factory=").append(ipc_factory);
        if (!presets.isEmpty()) builder.append(", presets=").append(presets);
        if (err_resp != null) builder.append(", err_resp=").append(err_resp);
        if (err_desc != null) builder.append(", err_desc=").append(err_desc);
        return builder.replace(0, 2, "IpcSynPresetInfo{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<IpcSynPresetInfo, Builder> {
        public Integer req_seq;

        public Integer production_id;

        public String ipc_factory;

        public List<IpcPresetInfo> presets;

        public ErrorCode err_resp;

        public String err_desc;

        public Builder() {
            // Starts with an empty mutable list so decode can append presets directly without
            // going through the setter.
            presets = Internal.newMutableList();
        }

        public Builder req_seq(Integer req_seq) {
            this.req_seq = req_seq;
            return this;
        }

        public Builder production_id(Integer production_id) {
            this.production_id = production_id;
            return this;
        }

        public Builder ipc_factory(String ipc_factory) {
            this.ipc_factory = ipc_factory;
            return this;
        }

        /**
         * Checks that no element is null, then keeps the caller's list object itself, so later
         * changes by the caller show up in the next build.
         */
        public Builder presets(List<IpcPresetInfo> presets) {
            Internal.checkElementsNotNull(presets);
            this.presets = presets;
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

        @Override
        public IpcSynPresetInfo build() {
            return new IpcSynPresetInfo(req_seq, production_id, ipc_factory, presets, err_resp, err_desc, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_IpcSynPresetInfo extends ProtoAdapter<IpcSynPresetInfo> {
        ProtoAdapter_IpcSynPresetInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, IpcSynPresetInfo.class);
        }

        @Override
        public int encodedSize(IpcSynPresetInfo value) {
            // Must add up to exactly the bytes encode writes, because an enclosing message uses
            // this size as the length prefix; null fields add 0, and unknown fields add their raw
            // byte count.
            return (value.req_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.req_seq) : 0)
                    + (value.production_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.production_id) : 0)
                    + (value.ipc_factory != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.ipc_factory) : 0)
                    + IpcPresetInfo.ADAPTER.asRepeated().encodedSizeWithTag(4, value.presets)
                    + (value.err_resp != null ? ErrorCode.ADAPTER.encodedSizeWithTag(5, value.err_resp) : 0)
                    + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.err_desc) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, IpcSynPresetInfo value) throws IOException {
            if (value.req_seq != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.req_seq);
            if (value.production_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.production_id);
            if (value.ipc_factory != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ipc_factory);
            IpcPresetInfo.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.presets);
            if (value.err_resp != null) ErrorCode.ADAPTER.encodeWithTag(writer, 5, value.err_resp);
            if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.err_desc);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public IpcSynPresetInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token returned here must be handed back to endMessage after the last tag so the
            // reader returns to the enclosing message's bounds.
            long token = reader.beginMessage();
            // nextTag returns -1 once this message's bytes are used up; a scalar tag seen twice
            // overwrites the earlier value in the builder, while each tag 4 appends another
            // preset.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.req_seq(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.production_id(ProtoAdapter.UINT32.decode(reader)); break;
                    case 3: builder.ipc_factory(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.presets.add(IpcPresetInfo.ADAPTER.decode(reader)); break;
                    case 5: {
                        try {
                            builder.err_resp(ErrorCode.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // An ErrorCode number the enum does not define is not dropped: it is
                            // stored as a VARINT unknown field on tag 5 and err_resp stays unset,
                            // so re-encoding writes the same number back.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 6: builder.err_desc(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Any other tag is read with the raw adapter for its wire encoding and
                        // kept as an unknown field instead of failing the decode.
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
        public IpcSynPresetInfo redact(IpcSynPresetInfo value) {
            // Keeps the scalar and error fields as they are, replaces each preset with its
            // redacted form through IpcPresetInfo's adapter, and discards unknown fields.
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.presets, IpcPresetInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
