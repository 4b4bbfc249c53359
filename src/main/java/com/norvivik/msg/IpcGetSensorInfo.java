/*
 * Holds one protobuf message with a request sequence number, a production_id, an ipc_factory
 * string, a repeated list of SensorInfo entries, an error code and an error description, and moves
 * it between objects and wire bytes with the Wire library. The message is immutable. Its Builder
 * gathers field values, and build() combines them with any unrecognised bytes into a new instance.
 * ProtoAdapter_IpcGetSensorInfo serializes fields in tag order 1 to 6 followed by unknown bytes.
 * Its decode rebuilds a message through a Builder, and its redact returns a copy without unknown
 * fields.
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

public final class IpcGetSensorInfo extends Message<IpcGetSensorInfo, IpcGetSensorInfo.Builder> {
    public static final ProtoAdapter<IpcGetSensorInfo> ADAPTER = new ProtoAdapter_IpcGetSensorInfo();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_REQ_SEQ = 0;

    public static final Integer DEFAULT_PRODUCTION_ID = 0;

    /**
     * Like the other defaults, this value is not applied anywhere in the class, so an ipc_factory
     * absent from the input stays null.
     */
    public static final String DEFAULT_IPC_FACTORY = "";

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
     * 宿主生产厂家信息
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ipc_factory;

    /**
     * 传感器列表
     */
    @WireField(
            tag = 4,
            adapter = "com.norvivik.msg.SensorInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<SensorInfo> sensor;

    /**
     * 错误码
     */
    @WireField(
            tag = 5,
            adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
    )
    public final ErrorCode err_resp;

    /**
     * 错误描述
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String err_desc;

    public IpcGetSensorInfo(Integer req_seq, Integer production_id, String ipc_factory, List<SensorInfo> sensor, ErrorCode err_resp, String err_desc) {
        this(req_seq, production_id, ipc_factory, sensor, err_resp, err_desc, ByteString.EMPTY);
    }

    /**
     * Every other path, including build() and the shorter constructor, ends here. The sensor list
     * is stored as an immutable copy, which keeps the message unaffected by later changes to the
     * list that was passed in.
     */
    public IpcGetSensorInfo(Integer req_seq, Integer production_id, String ipc_factory, List<SensorInfo> sensor, ErrorCode err_resp, String err_desc, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.req_seq = req_seq;
        this.production_id = production_id;
        this.ipc_factory = ipc_factory;
        this.sensor = Internal.immutableCopyOf("sensor", sensor);
        this.err_resp = err_resp;
        this.err_desc = err_desc;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.req_seq = req_seq;
        builder.production_id = production_id;
        builder.ipc_factory = ipc_factory;
        // The copy is mutable and separate from the message's immutable list, so appending through
        // the builder leaves this message unchanged.
        builder.sensor = Internal.copyOf("sensor", sensor);
        builder.err_resp = err_resp;
        builder.err_desc = err_desc;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof IpcGetSensorInfo)) return false;
        IpcGetSensorInfo o = (IpcGetSensorInfo) other;
        // Unrecognised bytes are compared first. Two messages whose known fields match but whose
        // unknown fields differ are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(req_seq, o.req_seq)
                && Internal.equals(production_id, o.production_id)
                && Internal.equals(ipc_factory, o.ipc_factory)
                && sensor.equals(o.sensor)
                && Internal.equals(err_resp, o.err_resp)
                && Internal.equals(err_desc, o.err_desc);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // A zero in the inherited cache field means the hash has not been computed yet, so a
        // message whose real hash is 0 recomputes it on each call. With ipc_factory "a" (hash 97),
        // everything else null or empty and unknown-field hash u, the steps give u*37, u*37*37,
        // then *37+97, then *37+1 for the empty list, then *37+0 twice.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (req_seq != null ? req_seq.hashCode() : 0);
            result = result * 37 + (production_id != null ? production_id.hashCode() : 0);
            result = result * 37 + (ipc_factory != null ? ipc_factory.hashCode() : 0);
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
        if (ipc_factory != null) builder.append(", ipc_factory=").append(ipc_factory);
        if (!sensor.isEmpty()) builder.append(", sensor=").append(sensor);
        if (err_resp != null) builder.append(", err_resp=").append(err_resp);
        if (err_desc != null) builder.append(", err_desc=").append(err_desc);
        // Fields are appended with a leading ", ", and the first two characters are then replaced
        // by the class name. ipc_factory "ab" alone prints as IpcGetSensorInfo{ipc_factory=ab},
        // and an empty message prints as IpcGetSensorInfo{}.
        return builder.replace(0, 2, "IpcGetSensorInfo{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<IpcGetSensorInfo, Builder> {
        public Integer req_seq;

        public Integer production_id;

        public String ipc_factory;

        /**
         * Kept mutable because decode adds entries to it directly.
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
         * 宿主生产厂家信息
         */
        public Builder ipc_factory(String ipc_factory) {
            this.ipc_factory = ipc_factory;
            return this;
        }

        /**
         * 传感器列表
         */
        public Builder sensor(List<SensorInfo> sensor) {
            // Null elements are refused here. The list is then held by reference, not copied,
            // until build() makes its immutable copy.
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
        public IpcGetSensorInfo build() {
            return new IpcGetSensorInfo(req_seq, production_id, ipc_factory, sensor, err_resp, err_desc, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_IpcGetSensorInfo extends ProtoAdapter<IpcGetSensorInfo> {
        ProtoAdapter_IpcGetSensorInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, IpcGetSensorInfo.class);
        }

        @Override
        public int encodedSize(IpcGetSensorInfo value) {
            // The total must equal what encode writes, since it serves as the length prefix when
            // this message is nested inside another. For example, ipc_factory "ab" costs 4 bytes:
            // one for the key of tag 3, one for the length 2 and two for the characters. An empty
            // sensor list adds nothing.
            return (value.req_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.req_seq) : 0)
                    + (value.production_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.production_id) : 0)
                    + (value.ipc_factory != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.ipc_factory) : 0)
                    + SensorInfo.ADAPTER.asRepeated().encodedSizeWithTag(4, value.sensor)
                    + (value.err_resp != null ? ErrorCode.ADAPTER.encodedSizeWithTag(5, value.err_resp) : 0)
                    + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.err_desc) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, IpcGetSensorInfo value) throws IOException {
            if (value.req_seq != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.req_seq);
            if (value.production_id != null)
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.production_id);
            if (value.ipc_factory != null)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ipc_factory);
            SensorInfo.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.sensor);
            if (value.err_resp != null) ErrorCode.ADAPTER.encodeWithTag(writer, 5, value.err_resp);
            if (value.err_desc != null)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.err_desc);
            // Unrecognised bytes always follow the known fields, so their position can change
            // across a decode and re-encode.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public IpcGetSensorInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessage after the loop. nextTag
            // returns -1 once this message's bytes are used up.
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
                        builder.ipc_factory(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        // Tag 4 may appear many times, and each occurrence adds one SensorInfo in
                        // arrival order.
                        builder.sensor.add(SensorInfo.ADAPTER.decode(reader));
                        break;
                    case 5:
                        try {
                            builder.err_resp(ErrorCode.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // An unrecognised error code number does not abort decoding. It is
                            // stored as a varint unknown field, err_resp keeps its previous value
                            // or null, and encode later writes the number back.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 6:
                        builder.err_desc(ProtoAdapter.STRING.decode(reader));
                        break;
                    default: {
                        // Any tag other than 1 to 6 is decoded raw according to its wire encoding
                        // and kept, so re-encoding does not lose it.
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
        public IpcGetSensorInfo redact(IpcGetSensorInfo value) {
            // req_seq, production_id, ipc_factory, err_resp and err_desc are copied unchanged.
            // Each sensor entry is redacted by SensorInfo's adapter, and unknown fields are
            // cleared.
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.sensor, SensorInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
