/*
 * Defines one protocol-buffer message for device control, with eleven optional fields covering a
 * request number, the sensor and actuator involved, an IPC device flag and id, an error code with
 * description, a device type and a config value. Instances are immutable and are made through the
 * Builder or the constructors. ADAPTER does the wire work: encodedSize and encode must skip
 * exactly the same null fields, and decode fills a Builder tag by tag. Tags this class does not
 * know are kept as raw bytes, re-sent on encode, and counted in equals and hashCode; only redact
 * drops them.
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

public final class DeviceControl extends Message<DeviceControl, DeviceControl.Builder> {
    /**
     * Every constructor hands this codec to the Message base, so the base class's encoding and
     * decoding of a DeviceControl all go through the nested adapter below.
     */
    public static final ProtoAdapter<DeviceControl> ADAPTER = new ProtoAdapter_DeviceControl();

    private static final long serialVersionUID = 0L;

    /**
     * No constructor, Builder method or decode step applies these defaults: a field missing from
     * the wire stays null, so a reader wanting the proto default must fall back to these constants
     * itself.
     */
    public static final Integer DEFAULT_REQ_SEQ = 0;

    public static final Integer DEFAULT_PRODUCTION_ID = 0;

    public static final String DEFAULT_SENSOR_ID = "";

    public static final Integer DEFAULT_ACT_TYPE = 0;

    public static final Integer DEFAULT_ACT_VALUE = 0;

    public static final Boolean DEFAULT_IS_IPC = false;

    public static final ErrorCode DEFAULT_ERR_RESP = ErrorCode.ERR_UNKNOWN;

    public static final String DEFAULT_ERR_DESC = "";

    public static final Integer DEFAULT_DEVICE_TYPE = 0;

    public static final String DEFAULT_IPC_UUID = "";

    public static final Integer DEFAULT_CFG_VALUE = 0;

    /**
     * 请求序号
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer req_seq;

    /**
     * 生产厂商
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer production_id;

    /**
     * 传感器ID
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String sensor_id;

    /**
     * 执行器类型
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer act_type;

    /**
     * 执行器控制值
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer act_value;

    /**
     * 是否是ipc设备
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean is_ipc;

    /**
     * 错误码
     */
    @WireField(
            tag = 7,
            adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
    )
    public final ErrorCode err_resp;

    /**
     * 错误描述
     */
    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String err_desc;

    /**
     * 设备类型
     */
    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer device_type;

    /**
     * ipc设备id
     */
    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ipc_uuid;

    /**
     * 配置参数
     */
    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer cfg_value;

    /**
     * Passes an empty unknown-field set, so a message made here carries only the eleven known
     * fields; any argument may be null to mean absent.
     */
    public DeviceControl(Integer req_seq, Integer production_id, String sensor_id, Integer act_type,
                         Integer act_value, Boolean is_ipc, ErrorCode err_resp, String err_desc,
                         Integer device_type, String ipc_uuid, Integer cfg_value) {
        this(req_seq, production_id, sensor_id, act_type, act_value, is_ipc, err_resp, err_desc,
                device_type, ipc_uuid, cfg_value, ByteString.EMPTY);
    }

    /**
     * Stores each argument as given, with no null checks and no defaulting.
     */
    public DeviceControl(Integer req_seq, Integer production_id, String sensor_id, Integer act_type,
                         Integer act_value, Boolean is_ipc, ErrorCode err_resp, String err_desc,
                         Integer device_type, String ipc_uuid, Integer cfg_value, ByteString unknownFields) {
        // The base keeps the adapter and the raw unknown bytes, which encode appends and equals
        // compares.
        super(ADAPTER, unknownFields);
        this.req_seq = req_seq;
        this.production_id = production_id;
        this.sensor_id = sensor_id;
        this.act_type = act_type;
        this.act_value = act_value;
        this.is_ipc = is_ipc;
        this.err_resp = err_resp;
        this.err_desc = err_desc;
        this.device_type = device_type;
        this.ipc_uuid = ipc_uuid;
        this.cfg_value = cfg_value;
    }

    @Override
    public Builder newBuilder() {
        // Copies every field plus the unknown bytes, so calling build() on an untouched builder
        // gives a message equal to this one.
        Builder builder = new Builder();
        builder.req_seq = req_seq;
        builder.production_id = production_id;
        builder.sensor_id = sensor_id;
        builder.act_type = act_type;
        builder.act_value = act_value;
        builder.is_ipc = is_ipc;
        builder.err_resp = err_resp;
        builder.err_desc = err_desc;
        builder.device_type = device_type;
        builder.ipc_uuid = ipc_uuid;
        builder.cfg_value = cfg_value;
        // Without this, editing one field and rebuilding would silently lose any tags that this
        // class could not decode.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof DeviceControl)) return false;
        DeviceControl o = (DeviceControl) other;
        // Unknown bytes are compared first, so two messages with identical known fields but
        // different unrecognized tags are not equal; each field comparison is null-safe, and two
        // nulls count as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(req_seq, o.req_seq)
                && Internal.equals(production_id, o.production_id)
                && Internal.equals(sensor_id, o.sensor_id)
                && Internal.equals(act_type, o.act_type)
                && Internal.equals(act_value, o.act_value)
                && Internal.equals(is_ipc, o.is_ipc)
                && Internal.equals(err_resp, o.err_resp)
                && Internal.equals(err_desc, o.err_desc)
                && Internal.equals(device_type, o.device_type)
                && Internal.equals(ipc_uuid, o.ipc_uuid)
                && Internal.equals(cfg_value, o.cfg_value);
    }

    @Override
    public int hashCode() {
        // The cached value 0 means "not yet computed"; a hash that really works out to 0 is simply
        // recomputed on each call, which gives the same answer.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // A null field adds 0 but still shifts the running value by 37, so position matters:
            // req_seq=5 hashes differently from production_id=5. With only req_seq=5 set, the
            // result is (h*37+5) multiplied by 37 ten more times, where h is the unknown-bytes
            // hash, and int overflow simply wraps.
            result = result * 37 + (req_seq != null ? req_seq.hashCode() : 0);
            result = result * 37 + (production_id != null ? production_id.hashCode() : 0);
            result = result * 37 + (sensor_id != null ? sensor_id.hashCode() : 0);
            result = result * 37 + (act_type != null ? act_type.hashCode() : 0);
            result = result * 37 + (act_value != null ? act_value.hashCode() : 0);
            result = result * 37 + (is_ipc != null ? is_ipc.hashCode() : 0);
            result = result * 37 + (err_resp != null ? err_resp.hashCode() : 0);
            result = result * 37 + (err_desc != null ? err_desc.hashCode() : 0);
            result = result * 37 + (device_type != null ? device_type.hashCode() : 0);
            result = result * 37 + (ipc_uuid != null ? ipc_uuid.hashCode() : 0);
            result = result * 37 + (cfg_value != null ? cfg_value.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each present field is written with a leading ", " and absent ones are left out; unknown
        // bytes are never printed.
        StringBuilder builder = new StringBuilder();
        if (req_seq != null) builder.append(", req_seq=").append(req_seq);
        if (production_id != null) builder.append(", production_id=").append(production_id);
        if (sensor_id != null) builder.append(", sensor_id=").append(sensor_id);
        if (act_type != null) builder.append(", act_type=").append(act_type);
        if (act_value != null) builder.append(", act_value=").append(act_value);
        if (is_ipc != null) builder.append(", is_ipc=").append(is_ipc);
        if (err_resp != null) builder.append(", err_resp=").append(err_resp);
        if (err_desc != null) builder.append(", err_desc=").append(err_desc);
        if (device_type != null) builder.append(", device_type=").append(device_type);
        if (ipc_uuid != null) builder.append(", ipc_uuid=").append(ipc_uuid);
        if (cfg_value != null) builder.append(", cfg_value=").append(cfg_value);
        // Swaps the first ", " for the class prefix: req_seq=7 and is_ipc=true give ", req_seq=7,
        // is_ipc=true", which becomes "DeviceControl{req_seq=7, is_ipc=true}". With every field
        // null the buffer is empty, the end index is clamped, and the result is "DeviceControl{}".
        return builder.replace(0, 2, "DeviceControl{").append('}').toString();
    }

    private static final class ProtoAdapter_DeviceControl extends ProtoAdapter<DeviceControl> {
        ProtoAdapter_DeviceControl() {
            // LENGTH_DELIMITED because a message embedded inside another one is written as a
            // length prefix followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, DeviceControl.class);
        }

        @Override
        public int encodedSize(DeviceControl value) {
            // Must equal exactly what encode writes, since an enclosing message writes this number
            // as the length prefix. Only null is skipped, so a field set to 0, false or "" is
            // still counted and sent. The raw unknown bytes are added at their stored size.
            return (value.req_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.req_seq) : 0)
                    + (value.production_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.production_id) : 0)
                    + (value.sensor_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.sensor_id) : 0)
                    + (value.act_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.act_type) : 0)
                    + (value.act_value != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.act_value) : 0)
                    + (value.is_ipc != null ? ProtoAdapter.BOOL.encodedSizeWithTag(6, value.is_ipc) : 0)
                    + (value.err_resp != null ? ErrorCode.ADAPTER.encodedSizeWithTag(7, value.err_resp) : 0)
                    + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.err_desc) : 0)
                    + (value.device_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(9, value.device_type) : 0)
                    + (value.ipc_uuid != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.ipc_uuid) : 0)
                    + (value.cfg_value != null ? ProtoAdapter.INT32.encodedSizeWithTag(11, value.cfg_value) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, DeviceControl value) throws IOException {
            // Known fields go out in ascending tag order 1 to 11; changing a tag here without
            // changing encodedSize and decode breaks round trips.
            if (value.req_seq != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.req_seq);
            if (value.production_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.production_id);
            if (value.sensor_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.sensor_id);
            if (value.act_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.act_type);
            if (value.act_value != null) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.act_value);
            if (value.is_ipc != null) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.is_ipc);
            if (value.err_resp != null) ErrorCode.ADAPTER.encodeWithTag(writer, 7, value.err_resp);
            if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.err_desc);
            if (value.device_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.device_type);
            if (value.ipc_uuid != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.ipc_uuid);
            // cfg_value uses signed INT32, so a negative value takes the standard 10-byte
            // sign-extended varint, while the UINT32 fields read and write the same 32 bits as
            // unsigned.
            if (value.cfg_value != null) ProtoAdapter.INT32.encodeWithTag(writer, 11, value.cfg_value);
            // The unknown bytes already hold their own keys, so they are appended raw after the
            // known fields; unknown tags thus always follow the known ones on re-encode, whatever
            // their original order.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public DeviceControl decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessage so that reading stops
            // at this message's end and does not run into an enclosing message.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of the message. If a tag repeats, the later value wins
            // because each setter simply overwrites the field.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.req_seq(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.production_id(ProtoAdapter.UINT32.decode(reader)); break;
                    case 3: builder.sensor_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.act_type(ProtoAdapter.UINT32.decode(reader)); break;
                    case 5: builder.act_value(ProtoAdapter.UINT32.decode(reader)); break;
                    case 6: builder.is_ipc(ProtoAdapter.BOOL.decode(reader)); break;
                    case 7: {
                        try {
                            builder.err_resp(ErrorCode.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // An enum number not in ErrorCode leaves err_resp unchanged and keeps
                            // the raw number as an unknown varint under tag 7, so re-encoding
                            // still sends it.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 8: builder.err_desc(ProtoAdapter.STRING.decode(reader)); break;
                    case 9: builder.device_type(ProtoAdapter.UINT32.decode(reader)); break;
                    case 10: builder.ipc_uuid(ProtoAdapter.STRING.decode(reader)); break;
                    case 11: builder.cfg_value(ProtoAdapter.INT32.decode(reader)); break;
                    default: {
                        // An unrecognized tag is read with the raw adapter for its wire type, so
                        // the reader moves past it correctly. The raw value is stored with its tag
                        // for encode to write back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // build() does not check for missing fields; any tag that never arrived is null.
            return builder.build();
        }

        @Override
        public DeviceControl redact(DeviceControl value) {
            // Only unknown fields are cleared: no field here is marked redacted, so every known
            // value, including ids and error text, survives.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable, with public fields, so it should not be shared between threads while being filled;
     * each build() returns a new, independent message.
     */
    public static final class Builder extends Message.Builder<DeviceControl, Builder> {
        public Integer req_seq;

        public Integer production_id;

        public String sensor_id;

        public Integer act_type;

        public Integer act_value;

        public Boolean is_ipc;

        public ErrorCode err_resp;

        public String err_desc;

        public Integer device_type;

        public String ipc_uuid;

        public Integer cfg_value;

        public Builder() {
        }

        /**
         * 请求序号
         */
        public Builder req_seq(Integer req_seq) {
            this.req_seq = req_seq;
            return this;
        }

        /**
         * 生产厂商
         */
        public Builder production_id(Integer production_id) {
            this.production_id = production_id;
            return this;
        }

        /**
         * 传感器ID
         */
        public Builder sensor_id(String sensor_id) {
            this.sensor_id = sensor_id;
            return this;
        }

        /**
         * 执行器类型
         */
        public Builder act_type(Integer act_type) {
            this.act_type = act_type;
            return this;
        }

        /**
         * 执行器控制值
         */
        public Builder act_value(Integer act_value) {
            this.act_value = act_value;
            return this;
        }

        /**
         * 是否是ipc设备
         */
        public Builder is_ipc(Boolean is_ipc) {
            this.is_ipc = is_ipc;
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

        /**
         * 设备类型
         */
        public Builder device_type(Integer device_type) {
            this.device_type = device_type;
            return this;
        }

        /**
         * ipc设备id
         */
        public Builder ipc_uuid(String ipc_uuid) {
            this.ipc_uuid = ipc_uuid;
            return this;
        }

        /**
         * 配置参数
         */
        public Builder cfg_value(Integer cfg_value) {
            this.cfg_value = cfg_value;
            return this;
        }

        @Override
        public DeviceControl build() {
            // Collects the bytes added through addUnknownField and addUnknownFields, so tags kept
            // by decode or copied by newBuilder end up in the built message.
            return new DeviceControl(req_seq, production_id, sensor_id, act_type, act_value, is_ipc, err_resp, err_desc, device_type, ipc_uuid, cfg_value, super.buildUnknownFields());
        }
    }
}
