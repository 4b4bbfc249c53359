/*
 * Defines an immutable protobuf message with three UINT32 Integers, three strings and an ErrorCode
 * enum at tags 1, 2, 3, 4, 7, 8 and 18, plus unrecognised wire bytes kept as unknown fields. The
 * nested adapter writes and reads the wire form, and the Builder gathers values while decoding or
 * editing. newBuilder copies an instance into a Builder to make a changed copy. A null field is
 * absent on the wire: encode skips it, and decode leaves it null when its tag never appears.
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

public final class ReportSensorUpgradeStatus extends Message<ReportSensorUpgradeStatus, ReportSensorUpgradeStatus.Builder> {
    public static final ProtoAdapter<ReportSensorUpgradeStatus> ADAPTER = new ProtoAdapter_ReportSensorUpgradeStatus();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_REQ_SEQ = 0;

    public static final Integer DEFAULT_PRODUCTION_ID = 0;

    public static final String DEFAULT_PRODUCTION_MAC = "";

    public static final Integer DEFAULT_STATUS = 0;

    /**
     * Decoding a message without tag 7 leaves err_resp null, not this constant; only callers that
     * read it get ERR_UNKNOWN.
     */
    public static final ErrorCode DEFAULT_ERR_RESP = ErrorCode.ERR_UNKNOWN;

    public static final String DEFAULT_ERR_DESC = "";

    public static final String DEFAULT_IPC_FACTORY = "";

    /**
     * 序号
     */
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        tag = 1
    )
    public final Integer req_seq;

    /**
     * 传感器产品类型id
     */
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        tag = 2
    )
    public final Integer production_id;

    /**
     * 传感器mac
     */
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        tag = 3
    )
    public final String production_mac;

    /**
     * 升级状态
     */
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        tag = 4
    )
    public final Integer status;

    /**
     * error code
     */
    @WireField(
        adapter = "com.norvivik.msg.ErrorCode#ADAPTER",
        tag = 7
    )
    public final ErrorCode err_resp;

    /**
     * error description
     */
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        tag = 8
    )
    public final String err_desc;

    /**
     * 厂商id
     */
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        tag = 18
    )
    public final String ipc_factory;

    public ReportSensorUpgradeStatus(Integer req_seq, Integer production_id, String production_mac, Integer status, ErrorCode err_resp, String err_desc, String ipc_factory) {
        this(req_seq, production_id, production_mac, status, err_resp, err_desc, ipc_factory, ByteString.EMPTY);
    }

    public ReportSensorUpgradeStatus(Integer req_seq, Integer production_id, String production_mac, Integer status, ErrorCode err_resp, String err_desc, String ipc_factory, ByteString unknownFields) {
        // The superclass stores the adapter and the unknown bytes; build and decode reach this
        // eight-argument form, while the seven-argument one passes ByteString.EMPTY.
        super(ADAPTER, unknownFields);
        this.req_seq = req_seq;
        this.production_id = production_id;
        this.production_mac = production_mac;
        this.status = status;
        this.err_resp = err_resp;
        this.err_desc = err_desc;
        this.ipc_factory = ipc_factory;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.req_seq = req_seq;
        builder.production_id = production_id;
        builder.production_mac = production_mac;
        builder.status = status;
        builder.err_resp = err_resp;
        builder.err_desc = err_desc;
        builder.ipc_factory = ipc_factory;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ReportSensorUpgradeStatus)) return false;
        ReportSensorUpgradeStatus o = (ReportSensorUpgradeStatus) other;
        // Unknown bytes count toward equality, so an err_resp number kept as an unknown field
        // makes the message unequal to one without it.
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(req_seq, o.req_seq)
            && Internal.equals(production_id, o.production_id)
            && Internal.equals(production_mac, o.production_mac)
            && Internal.equals(status, o.status)
            && Internal.equals(err_resp, o.err_resp)
            && Internal.equals(err_desc, o.err_desc)
            && Internal.equals(ipc_factory, o.ipc_factory);
    }

    @Override
    public int hashCode() {
        // The cache lives in the superclass with zero meaning not yet computed, so a hash that is
        // itself zero is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (req_seq != null ? req_seq.hashCode() : 0);
            result = result * 37 + (production_id != null ? production_id.hashCode() : 0);
            result = result * 37 + (production_mac != null ? production_mac.hashCode() : 0);
            result = result * 37 + (status != null ? status.hashCode() : 0);
            result = result * 37 + (err_resp != null ? err_resp.hashCode() : 0);
            result = result * 37 + (err_desc != null ? err_desc.hashCode() : 0);
            result = result * 37 + (ipc_factory != null ? ipc_factory.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (req_seq != null) builder.append(", req_seq=").append(req_seq);
        if (production_id != null) builder.append(", production_id=").append(production_id);
        if (production_mac != null) builder.append(", production_mac=").append(production_mac);
        if (status != null) builder.append(", status=").append(status);
        if (err_resp != null) builder.append(", err_resp=").append(err_resp);
        if (err_desc != null) builder.append(", err_desc=").append(err_desc);
        if (ipc_factory != null) builder.append(", ipc_factory=").append(ipc_factory);
        // Each present field adds a leading ", " that replace swaps for the class name; with every
        // field null, the result is ReportSensorUpgradeStatus{}.
        return builder.replace(0, 2, "ReportSensorUpgradeStatus{").append('}').toString();
    }

    private static final class ProtoAdapter_ReportSensorUpgradeStatus extends ProtoAdapter<ReportSensorUpgradeStatus> {
        ProtoAdapter_ReportSensorUpgradeStatus() {
            super(FieldEncoding.LENGTH_DELIMITED, ReportSensorUpgradeStatus.class);
        }

        @Override
        public int encodedSize(ReportSensorUpgradeStatus value) {
            // Must equal the bytes encode writes. Example: req_seq 300 takes one key byte plus a
            // two-byte varint, since 300 needs nine bits, making 3. ipc_factory "ab" takes a
            // two-byte key, because (18 << 3) | 2 = 146 exceeds 127, plus one length byte and two
            // data bytes, making 5.
            return (value.req_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.req_seq) : 0)
                + (value.production_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.production_id) : 0)
                + (value.production_mac != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.production_mac) : 0)
                + (value.status != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.status) : 0)
                + (value.err_resp != null ? ErrorCode.ADAPTER.encodedSizeWithTag(7, value.err_resp) : 0)
                + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.err_desc) : 0)
                + (value.ipc_factory != null ? ProtoAdapter.STRING.encodedSizeWithTag(18, value.ipc_factory) : 0)
                + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReportSensorUpgradeStatus value) throws IOException {
            // The UINT32 fields carry the Integer's 32 bits as unsigned, so a wire value above
            // 2147483647 reads back as a negative Integer.
            if (value.req_seq != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.req_seq);
            if (value.production_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.production_id);
            if (value.production_mac != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.production_mac);
            if (value.status != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.status);
            // The enum goes out as the varint of its constant's number through ErrorCode.ADAPTER.
            if (value.err_resp != null) ErrorCode.ADAPTER.encodeWithTag(writer, 7, value.err_resp);
            if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.err_desc);
            if (value.ipc_factory != null) ProtoAdapter.STRING.encodeWithTag(writer, 18, value.ipc_factory);
            // Unknown bytes are appended last, as collected by decode, so tags 5, 6 and 9 to 17
            // survive a decode-encode round trip.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReportSensorUpgradeStatus decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message; beginMessage and endMessage bracket
            // the loop, and a tag that repeats overwrites the earlier value through its setter.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.req_seq(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.production_id(ProtoAdapter.UINT32.decode(reader)); break;
                    case 3: builder.production_mac(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.status(ProtoAdapter.UINT32.decode(reader)); break;
                    case 7: {
                        try {
                            // ErrorCode.ADAPTER throws EnumConstantNotFoundException for a number
                            // with no matching constant. The catch stores that number as an
                            // unknown varint at tag 7 and leaves err_resp unset, so re-encoding
                            // writes the same number back.
                            builder.err_resp(ErrorCode.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // The raw VARINT adapter represents values as Long, hence the cast
                            // from the exception's int.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 8: builder.err_desc(ProtoAdapter.STRING.decode(reader)); break;
                    case 18: builder.ipc_factory(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Any other tag is read with the raw adapter for its wire type and kept
                        // rather than skipped, which is what encode later writes back.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ReportSensorUpgradeStatus redact(ReportSensorUpgradeStatus value) {
            // Copies every known field unchanged and drops only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable holder with public fields whose setters return this for chaining; nothing is
     * validated, so any field left null becomes an absent field.
     */
    public static final class Builder extends Message.Builder<ReportSensorUpgradeStatus, Builder> {
        public Integer req_seq;

        public Integer production_id;

        public String production_mac;

        public Integer status;

        public ErrorCode err_resp;

        public String err_desc;

        public String ipc_factory;

        public Builder() {
        }

        /**
         * 序号
         */
        public Builder req_seq(Integer req_seq) {
            this.req_seq = req_seq;
            return this;
        }

        /**
         * 传感器产品类型id
         */
        public Builder production_id(Integer production_id) {
            this.production_id = production_id;
            return this;
        }

        /**
         * 传感器mac
         */
        public Builder production_mac(String production_mac) {
            this.production_mac = production_mac;
            return this;
        }

        /**
         * 升级状态
         */
        public Builder status(Integer status) {
            this.status = status;
            return this;
        }

        /**
         * error code
         */
        public Builder err_resp(ErrorCode err_resp) {
            this.err_resp = err_resp;
            return this;
        }

        /**
         * error description
         */
        public Builder err_desc(String err_desc) {
            this.err_desc = err_desc;
            return this;
        }

        /**
         * 厂商id
         */
        public Builder ipc_factory(String ipc_factory) {
            this.ipc_factory = ipc_factory;
            return this;
        }

        @Override
        public ReportSensorUpgradeStatus build() {
            // Passes the collected unknown fields along, so a Builder made by newBuilder or decode
            // rebuilds them intact.
            return new ReportSensorUpgradeStatus(req_seq, production_id, production_mac, status, err_resp, err_desc, ipc_factory, super.buildUnknownFields());
        }
    }
}
