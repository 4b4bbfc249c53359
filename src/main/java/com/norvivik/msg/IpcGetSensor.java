/*
 * Holds one protobuf message with a request sequence number, a production_id, a repeated list of
 * SensorInfo entries, an error code and an error description, and converts it to and from wire
 * bytes using the Wire library. Instances are immutable. The nested Builder collects values, and
 * build() freezes them together with any unrecognised bytes. The private adapter handles
 * serialization: encodedSize and encode walk tags 1 to 5 in order, decode fills a Builder tag by
 * tag, and redact strips unknown fields.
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

public final class IpcGetSensor extends Message<IpcGetSensor, IpcGetSensor.Builder> {
    public static final ProtoAdapter<IpcGetSensor> ADAPTER = new ProtoAdapter_IpcGetSensor();

    private static final long serialVersionUID = 0L;

    /**
     * These defaults are declared but nothing in this class applies them, so a field missing from
     * decoded bytes stays null.
     */
    public static final Integer DEFAULT_REQ_SEQ = 0;

    public static final Integer DEFAULT_PRODUCTION_ID = 0;

    public static final ErrorCode DEFAULT_ERR_RESP = ErrorCode.ERR_UNKNOWN;

    public static final String DEFAULT_ERR_DESC = "";

    /**
     * 请求包序号
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer req_seq;

    /**
     * 产商ID
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer production_id;

    /**
     * 传感器
     */
    @WireField(
            tag = 3,
            adapter = "com.norvivik.msg.SensorInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<SensorInfo> sensor;

    /**
     * 错误码
     */
    @WireField(
            tag = 4,
            adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
    )
    public final ErrorCode err_resp;

    /**
     * 错误描述
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String err_desc;

    public IpcGetSensor(Integer req_seq, Integer production_id, List<SensorInfo> sensor, ErrorCode err_resp, String err_desc) {
        this(req_seq, production_id, sensor, err_resp, err_desc, ByteString.EMPTY);
    }

    /**
     * build() calls this constructor. The sensor list becomes an immutable copy, so later edits to
     * a builder's list do not reach the message, and unknownFields holds bytes for tags this class
     * does not recognise.
     */
    public IpcGetSensor(Integer req_seq, Integer production_id, List<SensorInfo> sensor, ErrorCode err_resp, String err_desc, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.req_seq = req_seq;
        this.production_id = production_id;
        this.sensor = Internal.immutableCopyOf("sensor", sensor);
        this.err_resp = err_resp;
        this.err_desc = err_desc;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.req_seq = req_seq;
        builder.production_id = production_id;
        // A mutable copy is needed because the message's own list is immutable and the builder's
        // list may be appended to.
        builder.sensor = Internal.copyOf("sensor", sensor);
        builder.err_resp = err_resp;
        builder.err_desc = err_desc;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof IpcGetSensor)) return false;
        IpcGetSensor o = (IpcGetSensor) other;
        // Unknown fields count toward equality, so messages with equal known fields but different
        // unrecognised bytes are unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(req_seq, o.req_seq)
                && Internal.equals(production_id, o.production_id)
                && sensor.equals(o.sensor)
                && Internal.equals(err_resp, o.err_resp)
                && Internal.equals(err_desc, o.err_desc);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
        // hash that really is 0 is recomputed on every call. For req_seq 5 with the rest null or
        // empty and unknown-field hash u, the steps give u*37+5, then *37+0, then *37+1 because an
        // empty List hashes to 1, then *37+0 twice.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (req_seq != null ? req_seq.hashCode() : 0);
            result = result * 37 + (production_id != null ? production_id.hashCode() : 0);
            result = result * 37 + sensor.hashCode();
            result = result * 37 + (err_resp != null ? err_resp.hashCode() : 0);
            result = result * 37 + (err_desc != null ? err_desc.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (req_seq != null) builder.append(", req_seq=").append(req_seq);
        if (production_id != null) builder.append(", production_id=").append(production_id);
        if (!sensor.isEmpty()) builder.append(", sensor=").append(sensor);
        if (err_resp != null) builder.append(", err_resp=").append(err_resp);
        if (err_desc != null) builder.append(", err_desc=").append(err_desc);
        // Each present field adds a leading ", " and replace(0, 2, ...) swaps the first one for
        // the class name. For req_seq 7 alone this gives IpcGetSensor{req_seq=7}, and with nothing
        // set the empty buffer gives IpcGetSensor{}.
        return builder.replace(0, 2, "IpcGetSensor{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<IpcGetSensor, Builder> {
        public Integer req_seq;

        public Integer production_id;

        /**
         * Starts as a mutable list so decode can append entries one at a time.
         */
        public List<SensorInfo> sensor;

        public ErrorCode err_resp;

        public String err_desc;

        public Builder() {
            sensor = Internal.newMutableList();
        }

        /**
         * 请求包序号
         */
        public Builder req_seq(Integer req_seq) {
            this.req_seq = req_seq;
            return this;
        }

        /**
         * 产商ID
         */
        public Builder production_id(Integer production_id) {
            this.production_id = production_id;
            return this;
        }

        /**
         * 传感器
         */
        public Builder sensor(List<SensorInfo> sensor) {
            // Rejects a list that holds null elements. The list itself is kept by reference, so
            // the caller's later edits still show until build() copies it.
            Internal.checkElementsNotNull(sensor);
            this.sensor = sensor;
            return this;
        }

        /**
         * 错误码
         */
        public Builder err_resp(ErrorCode err_resp) {
            this.err_resp = err_resp;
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
        public IpcGetSensor build() {
            return new IpcGetSensor(req_seq, production_id, sensor, err_resp, err_desc, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_IpcGetSensor extends ProtoAdapter<IpcGetSensor> {
        ProtoAdapter_IpcGetSensor() {
            super(FieldEncoding.LENGTH_DELIMITED, IpcGetSensor.class);
        }

        @Override
        public int encodedSize(IpcGetSensor value) {
            // The result must match the byte count encode writes, because it becomes the length
            // prefix when this message is nested. For example, req_seq 1 alone costs 2 bytes: one
            // for the key of tag 1 and one for the varint 1.
            return (value.req_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.req_seq) : 0)
                    + (value.production_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.production_id) : 0)
                    + SensorInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.sensor)
                    + (value.err_resp != null ? ErrorCode.ADAPTER.encodedSizeWithTag(4, value.err_resp) : 0)
                    + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.err_desc) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, IpcGetSensor value) throws IOException {
            if (value.req_seq != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.req_seq);
            if (value.production_id != null)
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.production_id);
            SensorInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.sensor);
            if (value.err_resp != null) ErrorCode.ADAPTER.encodeWithTag(writer, 4, value.err_resp);
            if (value.err_desc != null)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.err_desc);
            // Unknown bytes are written after all known fields, so a decode-then-encode round trip
            // can move them relative to their original position.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public IpcGetSensor decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket the loop so reading stops at this message's end,
            // where nextTag returns -1.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.req_seq(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.production_id(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        // Each occurrence of tag 3 appends one entry, so the list keeps its wire
                        // order.
                        builder.sensor.add(SensorInfo.ADAPTER.decode(reader));
                        break;
                    case 4:
                        try {
                            builder.err_resp(ErrorCode.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // An error code number with no ErrorCode constant is kept as a varint
                            // unknown field instead of failing. err_resp keeps its earlier value,
                            // or null, and encode writes the number back unchanged.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 5:
                        builder.err_desc(ProtoAdapter.STRING.decode(reader));
                        break;
                    default: {
                        // Tags outside 1 to 5 are read raw by their wire encoding and stored so
                        // they survive re-encoding.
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
        public IpcGetSensor redact(IpcGetSensor value) {
            // Keeps the scalar fields and error fields, runs each SensorInfo through its own
            // adapter's redaction and drops every unknown field.
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.sensor, SensorInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
