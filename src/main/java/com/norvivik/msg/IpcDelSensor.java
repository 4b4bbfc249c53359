/*
 * Holds one immutable protobuf message with a request sequence number and a product id as uint32,
 * a repeated list of SensorInfo entries, an ErrorCode and a text description, and converts it to
 * and from the wire format through the static ADAPTER. decode collects fields into a Builder,
 * appending one SensorInfo for each tag-3 occurrence, and build passes them to the constructor,
 * which stores the list through Internal.immutableCopyOf; newBuilder turns it back into a mutable
 * list for editing. Unknown fields are kept and re-emitted after the known ones. The scalar fields
 * are null when absent, while equals, hashCode and toString use sensor with no null check.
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

/**
 * 删除探测器
 */
public final class IpcDelSensor extends Message<IpcDelSensor, IpcDelSensor.Builder> {

    public static final ProtoAdapter<IpcDelSensor> ADAPTER = new ProtoAdapter_IpcDelSensor();

    private static final long serialVersionUID = 0L;

    /**
     * No code here applies these values; an absent scalar field decodes as null instead.
     */
    public static final Integer DEFAULT_REQ_SEQ = 0;

    public static final Integer DEFAULT_PRODUCTION_ID = 0;

    public static final ErrorCode DEFAULT_ERR_RESP = ErrorCode.ERR_UNKNOWN;

    public static final String DEFAULT_ERR_DESC = "";

    /**
     * 请求序列号
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer req_seq;

    /**
     * 产品id
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer production_id;

    /**
     * 探测器列表
     */
    @WireField(
            tag = 3,
            adapter = "com.norvivik.msg.SensorInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<SensorInfo> sensor;

    /**
     * 错误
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

    public IpcDelSensor(Integer req_seq, Integer production_id, List<SensorInfo> sensor, ErrorCode err_resp, String err_desc) {
        // Records no unknown fields by passing ByteString.EMPTY.
        this(req_seq, production_id, sensor, err_resp, err_desc, ByteString.EMPTY);
    }

    public IpcDelSensor(Integer req_seq, Integer production_id, List<SensorInfo> sensor, ErrorCode err_resp, String err_desc, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.req_seq = req_seq;
        this.production_id = production_id;
        // Routing the list through Internal.immutableCopyOf keeps later changes to the caller's or
        // builder's list out of this message; equals, hashCode and toString call methods on sensor
        // directly, so a null list must not reach them.
        this.sensor = Internal.immutableCopyOf("sensor", sensor);
        this.err_resp = err_resp;
        this.err_desc = err_desc;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.req_seq = req_seq;
        builder.production_id = production_id;
        // Internal.copyOf gives the builder its own mutable list, so adding to builder.sensor
        // leaves this message's list untouched.
        builder.sensor = Internal.copyOf("sensor", sensor);
        builder.err_resp = err_resp;
        builder.err_desc = err_desc;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof IpcDelSensor)) return false;
        IpcDelSensor o = (IpcDelSensor) other;
        // List equality is element by element in order, so the same sensors in a different order
        // make two messages unequal; differing unknown bytes do too.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(req_seq, o.req_seq)
                && Internal.equals(production_id, o.production_id)
                && sensor.equals(o.sensor)
                && Internal.equals(err_resp, o.err_resp)
                && Internal.equals(err_desc, o.err_desc);
    }

    @Override
    public int hashCode() {
        // Computed once and cached in the inherited field, with 0 meaning not yet computed. sensor
        // adds its List hash, which is 1 for an empty list: with every scalar null, no sensors and
        // unknown bytes hashing to h, the result is (h*37^3+1)*37^2.
        int result = hashCode;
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
        // An empty sensor list is left out of the text, the same way null scalar fields are.
        if (!sensor.isEmpty()) builder.append(", sensor=").append(sensor);
        if (err_resp != null) builder.append(", err_resp=").append(err_resp);
        if (err_desc != null) builder.append(", err_desc=").append(err_desc);
        return builder.replace(0, 2, "IpcDelSensor{").append('}').toString();
    }

    private static final class ProtoAdapter_IpcDelSensor extends ProtoAdapter<IpcDelSensor> {
        ProtoAdapter_IpcDelSensor() {
            super(FieldEncoding.LENGTH_DELIMITED, IpcDelSensor.class);
        }

        @Override
        public int encodedSize(IpcDelSensor value) {
            return (value.req_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.req_seq) : 0)
                    + (value.production_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.production_id) : 0)
                    + SensorInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.sensor)
                    + (value.err_resp != null ? ErrorCode.ADAPTER.encodedSizeWithTag(4, value.err_resp) : 0)
                    + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.err_desc) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, IpcDelSensor value) throws IOException {
            if (value.req_seq != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.req_seq);
            if (value.production_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.production_id);
            // Writes every element under tag 3 in list order; an empty list writes nothing.
            SensorInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.sensor);
            if (value.err_resp != null) ErrorCode.ADAPTER.encodeWithTag(writer, 4, value.err_resp);
            if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.err_desc);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public IpcDelSensor decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.req_seq(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.production_id(ProtoAdapter.UINT32.decode(reader)); break;
                    // Each tag-3 occurrence decodes one SensorInfo and appends it to the list the
                    // Builder constructor created, so entries interleaved with other tags still
                    // keep their arrival order.
                    case 3: builder.sensor.add(SensorInfo.ADAPTER.decode(reader)); break;
                    case 4: {
                        try {
                            // An ErrorCode number with no matching constant becomes an unknown
                            // varint under tag 4 instead of an error, and encode writes it back.
                            builder.err_resp(ErrorCode.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 5: builder.err_desc(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Unrecognised tags are decoded by wire type and kept as unknown fields so
                        // encode can reproduce them.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Passing the token from beginMessage back closes this message's bounds.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public IpcDelSensor redact(IpcDelSensor value) {
            Builder builder = value.newBuilder();
            // Besides dropping unknown bytes, each SensorInfo in the builder's list is replaced by
            // SensorInfo.ADAPTER's redacted form; this edits the list in place, which works
            // because newBuilder gave the builder a mutable copy.
            Internal.redactElements(builder.sensor, SensorInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable counterpart filled by decode and newBuilder; its public fields may be set directly,
     * bypassing the element check in the sensor setter.
     */
    public static final class Builder extends Message.Builder<IpcDelSensor, Builder> {
        public Integer req_seq;

        public Integer production_id;

        public List<SensorInfo> sensor;

        public ErrorCode err_resp;

        public String err_desc;

        public Builder() {
            // Starting with an empty mutable list lets decode append without a null check, and a
            // builder whose sensor is never set builds a message with no sensors.
            sensor = Internal.newMutableList();
        }

        public Builder req_seq(Integer req_seq) {
            this.req_seq = req_seq;
            return this;
        }

        public Builder production_id(Integer production_id) {
            this.production_id = production_id;
            return this;
        }

        public Builder sensor(List<SensorInfo> sensor) {
            // Rejects a list containing null elements, then keeps the caller's list itself, so
            // later changes to that list affect this builder until build passes it to the
            // constructor.
            Internal.checkElementsNotNull(sensor);
            this.sensor = sensor;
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
        public IpcDelSensor build() {
            // The constructor fixes the current list contents, and buildUnknownFields adds
            // whatever unknown data was collected.
            return new IpcDelSensor(req_seq, production_id, sensor, err_resp, err_desc, super.buildUnknownFields());
        }
    }
}
