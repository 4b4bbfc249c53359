/*
 * Holds one protobuf message of eight optional fields (two unsigned counters, several text fields
 * and an ErrorCode with its description) and converts it to and from the protobuf wire format
 * through the Wire library. Instances are immutable: a Builder gathers field values and build()
 * creates the message, while newBuilder() copies a message back into a Builder for editing. The
 * nested adapter, shared as ADAPTER, sizes, writes and reads the fields by tag and skips any null
 * field. Tags it does not recognise are kept as unknown fields, so they survive a decode then
 * encode round trip.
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

public final class ReportSensorVersion extends Message<ReportSensorVersion, ReportSensorVersion.Builder> {
    /**
     * This is the adapter each constructor passes to the superclass, so every instance encodes and
     * decodes through this one shared object.
     */
    public static final ProtoAdapter<ReportSensorVersion> ADAPTER = new ProtoAdapter_ReportSensorVersion();

    private static final long serialVersionUID = 0L;

    /**
     * The constructors and the decoder never substitute these defaults: a field absent from the
     * input stays null, and callers that want the default must apply it themselves.
     */
    public static final Integer DEFAULT_REQ_SEQ = 0;

    public static final Integer DEFAULT_PRODUCTION_ID = 0;

    public static final String DEFAULT_PRODUCTION_MAC = "";

    public static final String DEFAULT_VER = "";

    public static final String DEFAULT_MODEL = "";

    public static final ErrorCode DEFAULT_ERR_RESP = ErrorCode.ERR_UNKNOWN;

    public static final String DEFAULT_ERR_DESC = "";

    public static final String DEFAULT_IPC_FACTORY = "";

    /**
     * Under the UINT32 adapter the value is held in a signed Integer, so a wire value at or above
     * 2^31 appears here as a negative number.
     */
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
    public final String production_mac;

    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ver;

    @WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String model;

    /**
     * An incoming number that matches no ErrorCode constant does not land here; decode keeps it
     * among the unknown fields and leaves this field null.
     */
    @WireField(
        tag = 7,
        adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
    )
    public final ErrorCode err_resp;

    @WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String err_desc;

    /**
     * Only tags 1 to 5, 7, 8 and 18 are mapped to fields; any other tag in the input, such as 6,
     * goes into the unknown fields.
     */
    @WireField(
        tag = 18,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ipc_factory;

    public ReportSensorVersion(Integer req_seq, Integer production_id, String production_mac, String ver, String model, ErrorCode err_resp, String err_desc, String ipc_factory) {
        // Supplies empty unknown-field bytes, so a message built this way carries nothing beyond
        // the eight fields.
        this(req_seq, production_id, production_mac, ver, model, err_resp, err_desc, ipc_factory, ByteString.EMPTY);
    }

    public ReportSensorVersion(Integer req_seq, Integer production_id, String production_mac, String ver, String model, ErrorCode err_resp, String err_desc, String ipc_factory, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.req_seq = req_seq;
        this.production_id = production_id;
        this.production_mac = production_mac;
        this.ver = ver;
        this.model = model;
        this.err_resp = err_resp;
        this.err_desc = err_desc;
        this.ipc_factory = ipc_factory;
    }

    /**
     * Copies every field and the unknown bytes, so calling build() on the result without changes
     * yields a message equal to this one.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.req_seq = req_seq;
        builder.production_id = production_id;
        builder.production_mac = production_mac;
        builder.ver = ver;
        builder.model = model;
        builder.err_resp = err_resp;
        builder.err_desc = err_desc;
        builder.ipc_factory = ipc_factory;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ReportSensorVersion)) return false;
        ReportSensorVersion o = (ReportSensorVersion) other;
        // Unknown bytes count toward equality, so two messages with the same eight fields but
        // different unknown fields are not equal; each field is compared in a null-safe way.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(req_seq, o.req_seq)
                && Internal.equals(production_id, o.production_id)
                && Internal.equals(production_mac, o.production_mac)
                && Internal.equals(ver, o.ver)
                && Internal.equals(model, o.model)
                && Internal.equals(err_resp, o.err_resp)
                && Internal.equals(err_desc, o.err_desc)
                && Internal.equals(ipc_factory, o.ipc_factory);
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field, where 0 means not yet computed.
        // For example, with only req_seq = 5 set, the step after the unknown-field hash gives u*37
        // + 5, and each null field then multiplies by 37 and adds 0. Overflow simply wraps. A true
        // hash of 0 is recomputed on every call but stays correct.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (req_seq != null ? req_seq.hashCode() : 0);
            result = result * 37 + (production_id != null ? production_id.hashCode() : 0);
            result = result * 37 + (production_mac != null ? production_mac.hashCode() : 0);
            result = result * 37 + (ver != null ? ver.hashCode() : 0);
            result = result * 37 + (model != null ? model.hashCode() : 0);
            result = result * 37 + (err_resp != null ? err_resp.hashCode() : 0);
            result = result * 37 + (err_desc != null ? err_desc.hashCode() : 0);
            result = result * 37 + (ipc_factory != null ? ipc_factory.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each non-null field is written with a leading ", " that is then replaced by the class
        // name. For example, with only req_seq = 3 set, ", req_seq=3" becomes
        // "ReportSensorVersion{req_seq=3}". With every field null the buffer is empty, and replace
        // still yields "ReportSensorVersion{}".
        StringBuilder builder = new StringBuilder();
        if (req_seq != null) builder.append(", req_seq=").append(req_seq);
        if (production_id != null) builder.append(", production_id=").append(production_id);
        if (production_mac != null) builder.append(", production_mac=").append(production_mac);
        if (ver != null) builder.append(", ver=").append(ver);
        if (model != null) builder.append(", model=").append(model);
        if (err_resp != null) builder.append(", err_resp=").append(err_resp);
        if (err_desc != null) builder.append(", err_desc=").append(err_desc);
        if (ipc_factory != null) builder.append(", ipc_factory=").append(ipc_factory);
        return builder.replace(0, 2, "ReportSensorVersion{").append('}').toString();
    }

    /**
     * A mutable collector whose public fields can be set directly or through the chaining setters;
     * build() takes a snapshot and may be called more than once.
     */
    public static final class Builder extends Message.Builder<ReportSensorVersion, Builder> {
        public Integer req_seq;

        public Integer production_id;

        public String production_mac;

        public String ver;

        public String model;

        public ErrorCode err_resp;

        public String err_desc;

        public String ipc_factory;

        public Builder() {
        }

        public Builder req_seq(Integer req_seq) {
            this.req_seq = req_seq;
            return this;
        }

        public Builder production_id(Integer production_id) {
            this.production_id = production_id;
            return this;
        }

        public Builder production_mac(String production_mac) {
            this.production_mac = production_mac;
            return this;
        }

        public Builder ver(String ver) {
            this.ver = ver;
            return this;
        }

        public Builder model(String model) {
            this.model = model;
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
        public ReportSensorVersion build() {
            // Any unknown fields added during decoding, or copied in by newBuilder(), are
            // collected here and attached to the new message.
            return new ReportSensorVersion(req_seq, production_id, production_mac, ver, model, err_resp, err_desc, ipc_factory, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReportSensorVersion extends ProtoAdapter<ReportSensorVersion> {
        ProtoAdapter_ReportSensorVersion() {
            // LENGTH_DELIMITED means that, when nested inside another message, this one is written
            // as length-prefixed bytes.
            super(FieldEncoding.LENGTH_DELIMITED, ReportSensorVersion.class);
        }

        @Override
        public int encodedSize(ReportSensorVersion value) {
            // The size must match what encode writes byte for byte, using the same null checks,
            // tags and adapters. A change to one of the two methods needs the same change in the
            // other.
            return (value.req_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.req_seq) : 0)
                    + (value.production_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.production_id) : 0)
                    + (value.production_mac != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.production_mac) : 0)
                    + (value.ver != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.ver) : 0)
                    + (value.model != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.model) : 0)
                    + (value.err_resp != null ? ErrorCode.ADAPTER.encodedSizeWithTag(7, value.err_resp) : 0)
                    + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.err_desc) : 0)
                    + (value.ipc_factory != null ? ProtoAdapter.STRING.encodedSizeWithTag(18, value.ipc_factory) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReportSensorVersion value) throws IOException {
            if (value.req_seq != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.req_seq);
            if (value.production_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.production_id);
            if (value.production_mac != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.production_mac);
            if (value.ver != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.ver);
            if (value.model != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.model);
            if (value.err_resp != null) ErrorCode.ADAPTER.encodeWithTag(writer, 7, value.err_resp);
            if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.err_desc);
            if (value.ipc_factory != null) ProtoAdapter.STRING.encodeWithTag(writer, 18, value.ipc_factory);
            // Unknown fields are written after all known ones, so their original position among
            // the known fields is not kept across a round trip.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReportSensorVersion decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessage after the loop so the
            // reader can check that it consumed exactly this message's bytes.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of the message. If a tag repeats, each setter
            // overwrites the earlier value, so the last occurrence wins.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.req_seq(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.production_id(ProtoAdapter.UINT32.decode(reader)); break;
                    case 3: builder.production_mac(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.ver(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.model(ProtoAdapter.STRING.decode(reader)); break;
                    case 7: {
                        try {
                            builder.err_resp(ErrorCode.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // An unrecognised enum number is kept as a varint unknown field under
                            // tag 7. err_resp stays null, but the number is written out again on
                            // re-encode.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 8: builder.err_desc(ProtoAdapter.STRING.decode(reader)); break;
                    case 18: builder.ipc_factory(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // The wire type of the current field decides which raw adapter reads the
                        // value, so a field of any type can be skipped over and kept byte for
                        // byte.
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
        public ReportSensorVersion redact(ReportSensorVersion value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
