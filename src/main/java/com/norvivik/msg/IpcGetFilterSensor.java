/*
 * Defines a filter-sensor protobuf message as an immutable Wire value. The request sequence and
 * production id sit under tags 1 and 2, repeated SensorInfo records under tag 3, repeated
 * ESensorType values under tag 4, and an error code with a description under tags 8 and 9. Tags 5
 * to 7 are not declared, so decode sends them into the unknown-field bytes, which encode writes
 * back after the known fields. The nested adapter decodes into the Builder and calls build(), and
 * newBuilder() goes the other way, copying both lists so that neither side sees the other's edits.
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

public final class IpcGetFilterSensor extends Message<IpcGetFilterSensor, IpcGetFilterSensor.Builder> {
    public static final ProtoAdapter<IpcGetFilterSensor> ADAPTER = new ProtoAdapter_IpcGetFilterSensor();
    public static final String DEFAULT_ERR_DESC = "";
    public static final Integer DEFAULT_PRODUCTION_ID = Integer.valueOf(0);
    public static final Integer DEFAULT_REQ_SEQ = Integer.valueOf(0);
    /**
     * Like the other DEFAULT_ constants here, this is never put in place of a null field by this
     * class, so a missing err_resp stays null.
     */
    public static final ErrorCode DEFAULT_ERR_RESP = ErrorCode.ERR_UNKNOWN;
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 9)
    public final String err_desc;
    @WireField(adapter = "com.norvivik.msg.ErrorCode#ADAPTER", tag = 8)
    public final ErrorCode err_resp;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 2)
    public final Integer production_id;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 1)
    public final Integer req_seq;
    /**
     * Repeated message field: each tag-3 record decodes into one SensorInfo appended in arrival
     * order.
     */
    @WireField(adapter = "com.norvivik.msg.SensorInfo#ADAPTER", label = WireField.Label.REPEATED, tag = 3)
    public final List<SensorInfo> sensor;
    /**
     * Repeated enum field: only numbers that map to an ESensorType constant land in this list, and
     * the others go to unknown fields.
     */
    @WireField(adapter = "com.norvivik.msg.ESensorType#ADAPTER", label = WireField.Label.REPEATED, tag = 4)
    public final List<ESensorType> sensor_type;

    public IpcGetFilterSensor(Integer req_seq, Integer production_id, List<SensorInfo> sensor, List<ESensorType> sensor_type, ErrorCode err_resp, String err_desc) {
        this(req_seq, production_id, sensor, sensor_type, err_resp, err_desc, ByteString.EMPTY);
    }

    /**
     * Full constructor, used by build(); both lists are stored as immutable copies, so the
     * caller's lists can change afterwards without affecting this instance.
     */
    public IpcGetFilterSensor(Integer req_seq, Integer production_id, List<SensorInfo> sensor, List<ESensorType> sensor_type, ErrorCode err_resp, String err_desc, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.req_seq = req_seq;
        this.production_id = production_id;
        this.sensor = Internal.immutableCopyOf("sensor", sensor);
        this.sensor_type = Internal.immutableCopyOf("sensor_type", sensor_type);
        this.err_resp = err_resp;
        this.err_desc = err_desc;
    }

    /**
     * Seeds a builder with copies of both lists and the unknown fields, so editing the builder and
     * rebuilding never alters this instance.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.req_seq = this.req_seq;
        builder.production_id = this.production_id;
        builder.sensor = Internal.copyOf("sensor", this.sensor);
        builder.sensor_type = Internal.copyOf("sensor_type", this.sensor_type);
        builder.err_resp = this.err_resp;
        builder.err_desc = this.err_desc;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof IpcGetFilterSensor)) {
            return false;
        }
        IpcGetFilterSensor o = (IpcGetFilterSensor) other;
        // Equality needs matching unknown-field bytes as well, so two messages that differ only in
        // undeclared tags such as 5 to 7 are not equal.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.req_seq, o.req_seq) && Internal.equals(this.production_id, o.production_id) && this.sensor.equals(o.sensor) && this.sensor_type.equals(o.sensor_type) && Internal.equals(this.err_resp, o.err_resp) && Internal.equals(this.err_desc, o.err_desc)) {
            return true;
        }
        return false;
    }

    /**
     * Mixes the unknown fields and then tags 1, 2, 3, 4, 8 and 9 in order with multiplier 37,
     * using 0 for nulls, and caches the result in the inherited hashCode field.
     */
    public int hashCode() {
        int result = this.hashCode;
        // A cached value of 0 counts as not computed, so a true hash of 0 is simply recomputed on
        // each call.
        if (result != 0) {
            return result;
        }
        int i;
        int hashCode = ((unknownFields().hashCode() * 37) + (this.req_seq != null ? this.req_seq.hashCode() : 0)) * 37;
        if (this.production_id != null) {
            i = this.production_id.hashCode();
        } else {
            i = 0;
        }
        // The list hashes depend on element order, matching equals, which also compares the lists
        // in order.
        i = ((hashCode + i) * 37) + this.sensor.hashCode();
        i = ((i * 37) + this.sensor_type.hashCode()) * 37;
        int i2 = this.err_resp != null ? this.err_resp.hashCode() : 0;
        i2 = (i + i2) * 37;
        if (this.err_desc != null) {
            i = this.err_desc.hashCode();
        } else {
            i = 0;
        }
        result = i2 + i;
        this.hashCode = result;
        return result;
    }

    /**
     * Empty lists and null fields are left out; with only sensor_type holding one element the text
     * is IpcGetFilterSensor{sensor_type=[...]} after the leading ", " is replaced.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.req_seq != null) {
            builder.append(", req_seq=").append(this.req_seq);
        }
        if (this.production_id != null) {
            builder.append(", production_id=").append(this.production_id);
        }
        if (!this.sensor.isEmpty()) {
            builder.append(", sensor=").append(this.sensor);
        }
        if (!this.sensor_type.isEmpty()) {
            builder.append(", sensor_type=").append(this.sensor_type);
        }
        if (this.err_resp != null) {
            builder.append(", err_resp=").append(this.err_resp);
        }
        if (this.err_desc != null) {
            builder.append(", err_desc=").append(this.err_desc);
        }
        // If no field was appended, replace works on an empty builder and yields
        // IpcGetFilterSensor{}.
        return builder.replace(0, 2, "IpcGetFilterSensor{").append('}').toString();
    }

    /**
     * Length-delimited, so an instance can be embedded in an enclosing message as one tag-prefixed
     * byte block.
     */
    private static final class ProtoAdapter_IpcGetFilterSensor extends ProtoAdapter<IpcGetFilterSensor> {
        ProtoAdapter_IpcGetFilterSensor() {
            super(FieldEncoding.LENGTH_DELIMITED, IpcGetFilterSensor.class);
        }

        /**
         * Mirrors encode field by field; for example an err_desc of "ok" alone adds 4 bytes (tag
         * byte, length byte, two characters), and both empty lists add 0.
         */
        public int encodedSize(IpcGetFilterSensor value) {
            int i;
            int i2 = 0;
            if (value.req_seq != null) {
                i = ProtoAdapter.UINT32.encodedSizeWithTag(1, value.req_seq);
            } else {
                i = 0;
            }
            if (value.production_id != null) {
                i2 = ProtoAdapter.UINT32.encodedSizeWithTag(2, value.production_id);
            }
            return (((ESensorType.ADAPTER.asRepeated().encodedSizeWithTag(4, value.sensor_type) + (SensorInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.sensor) + (i + i2))) + (value.err_resp != null ? ErrorCode.ADAPTER.encodedSizeWithTag(8, value.err_resp) : 0)) + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.err_desc) : 0)) + value.unknownFields().size();
        }

        /**
         * Writes the known fields in ascending tag order and skips null scalars, so a decoder
         * treats them as absent.
         */
        public void encode(ProtoWriter writer, IpcGetFilterSensor value) throws IOException {
            if (value.req_seq != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.req_seq);
            }
            if (value.production_id != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.production_id);
            }
            // One tag-3 record per SensorInfo; an empty list writes nothing.
            SensorInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.sensor);
            // One tag-4 record per enum value, written before the error fields.
            ESensorType.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.sensor_type);
            if (value.err_resp != null) {
                ErrorCode.ADAPTER.encodeWithTag(writer, 8, value.err_resp);
            }
            if (value.err_desc != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 9, value.err_desc);
            }
            // Unknown fields come last, after tag 9.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Tags may arrive in any order; repeated tags append, and scalar tags seen more than once
         * keep their last value.
         */
        public IpcGetFilterSensor decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                // nextTag returns -1 when this message's bytes are used up, and the loop then
                // hands off to endMessage.
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        builder.req_seq(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.production_id(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        builder.sensor.add(SensorInfo.ADAPTER.decode(reader));
                        break;
                    // An unmapped sensor type number is kept as a VARINT unknown field rather than
                    // added to the list. With values A, unknown, B on the wire, the list holds A
                    // and B, and re-encoding writes A, B and then the unknown value after tag 9,
                    // so the original order is not kept.
                    case 4:
                        try {
                            builder.sensor_type.add(ESensorType.ADAPTER.decode(reader));
                            break;
                        } catch (EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, Long.valueOf((long) e.value));
                            break;
                        }
                    // Same handling for ErrorCode: an unknown number survives as a tag-8 unknown
                    // field instead of aborting the decode.
                    case 8:
                        try {
                            builder.err_resp(ErrorCode.ADAPTER.decode(reader));
                            break;
                        } catch (EnumConstantNotFoundException e2) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, Long.valueOf((long) e2.value));
                            break;
                        }
                    case 9:
                        builder.err_desc(ProtoAdapter.STRING.decode(reader));
                        break;
                    // Undeclared tags, including 5 to 7, are stored raw with their wire encoding
                    // so they round-trip unchanged.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Redacts each SensorInfo through its adapter; sensor_type and the scalar fields are kept,
         * and unknown fields are dropped.
         */
        public IpcGetFilterSensor redact(IpcGetFilterSensor value) {
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.sensor, SensorInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable form that decode fills directly before build() freezes it into an instance.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<IpcGetFilterSensor, Builder> {
        public String err_desc;
        public ErrorCode err_resp;
        public Integer production_id;
        public Integer req_seq;
        /**
         * Both lists start empty and mutable so decode can append to them without calling a
         * setter.
         */
        public List<SensorInfo> sensor = Internal.newMutableList();
        public List<ESensorType> sensor_type = Internal.newMutableList();

        public Builder req_seq(Integer req_seq) {
            this.req_seq = req_seq;
            return this;
        }

        public Builder production_id(Integer production_id) {
            this.production_id = production_id;
            return this;
        }

        /**
         * Rejects null elements, then keeps the caller's list itself; it is copied only when
         * build() runs.
         */
        public Builder sensor(List<SensorInfo> sensor) {
            Internal.checkElementsNotNull(sensor);
            this.sensor = sensor;
            return this;
        }

        /**
         * Same rule for sensor_type: null elements are rejected up front, and the list is copied
         * at build time.
         */
        public Builder sensor_type(List<ESensorType> sensor_type) {
            Internal.checkElementsNotNull(sensor_type);
            this.sensor_type = sensor_type;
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

        /**
         * Each call creates a new immutable message with fresh list copies plus the unknown fields
         * gathered so far.
         */
        public IpcGetFilterSensor build() {
            return new IpcGetFilterSensor(this.req_seq, this.production_id, this.sensor, this.sensor_type, this.err_resp, this.err_desc, super.buildUnknownFields());
        }
    }
}
