/*
 * Defines an immutable protobuf message for one sensor record, with nine optional scalar fields
 * and a repeated list of child entities, plus a mutable Builder and the adapter that reads and
 * writes the wire format. Instances come from the Builder or from ADAPTER.decode, which fills a
 * Builder tag by tag and then builds. encode and encodedSize both skip null fields and append the
 * preserved unknown-field bytes, so their results stay in step. newBuilder copies a message back
 * into a Builder, which redact also uses to strip unknown fields and redact each child.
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
 * Each field is final and may be null except sensor_child, which is always a non-null immutable
 * list.
 */
public final class SensorInfo_S extends Message<SensorInfo_S, SensorInfo_S.Builder> {

    /**
     * Single shared adapter used for encoding, decoding and redaction; the constructor also passes
     * it to the base message.
     */
    public static final ProtoAdapter<SensorInfo_S> ADAPTER = new ProtoAdapter_SensorInfo_S();

    /**
     * The constructor does not substitute these defaults, so a field left unset stays null and is
     * omitted when encoding.
     */
    public static final String DEFAULT_SENSOR_ID = "";

    public static final String DEFAULT_PRODUCTION_ID = "";

    /**
     * 设备类型
     */
    public static final ESensorType DEFAULT_TYPE = ESensorType.E_NULL_DEVICE;

    /**
     * 传感器名称
     */
    public static final ByteString DEFAULT_NAME = ByteString.EMPTY;

    public static final String DEFAULT_MODULE = "";

    /**
     * 启用、停用状态
     */
    public static final Boolean DEFAULT_STATUS = false;

    public static final String DEFAULT_DEFENCEAREA = "";

    /**
     * 设备动作类型
     */
    public static final Integer DEFAULT_ACT_TYPE = 0;

    /**
     * 设备动作值
     */
    public static final Integer DEFAULT_ACT_VALUE = 0;

    /**
     * Fixed value keeps Java-serialized instances compatible while the field layout is unchanged.
     */
    private static final long serialVersionUID = 0L;

    /**
     * 传感器唯一id
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    public final String sensor_id;

    /**
     * 本地生产唯一id
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String production_id;

    /**
     * 设备类型
     */
    @WireField(
            adapter = "com.norvivik.msg.ESensorType#ADAPTER",
            tag = 3
    )
    public final ESensorType Type;

    /**
     * 传感器名称
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BYTES",
            tag = 4
    )
    public final ByteString Name;

    /**
     * Tag 5, encoded as a length-delimited string like tags 1, 2 and 7.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 5
    )
    public final String Module;

    /**
     * 启用、停用状态
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 6
    )
    public final Boolean status;

    /**
     * 传感器安防区域
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 7
    )
    public final String DefenceArea;

    /**
     * 设备动作类型
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 8
    )
    public final Integer act_type;

    /**
     * 设备动作值
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 9
    )
    public final Integer act_value;

    /**
     * 传感器绑定子设备
     */
    @WireField(
            adapter = "com.norvivik.msg.SensorChildEntity#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 10
    )
    public final List<SensorChildEntity> sensor_child;

    /**
     * Same as the full constructor with no unknown fields, for messages built directly rather than
     * decoded.
     */
    public SensorInfo_S(String sensor_id, String production_id, ESensorType Type, ByteString Name,
            String Module, Boolean status, String DefenceArea, Integer act_type, Integer act_value,
            List<SensorChildEntity> sensor_child) {
        this(sensor_id, production_id, Type, Name, Module, status, DefenceArea, act_type, act_value, sensor_child, ByteString.EMPTY);
    }

    public SensorInfo_S(String sensor_id, String production_id, ESensorType Type, ByteString Name,
            String Module, Boolean status, String DefenceArea, Integer act_type, Integer act_value,
            List<SensorChildEntity> sensor_child, ByteString unknownFields) {
        // Unknown fields are kept by the base class so they can be written back out unchanged by
        // encode.
        super(ADAPTER, unknownFields);
        this.sensor_id = sensor_id;
        this.production_id = production_id;
        this.Type = Type;
        this.Name = Name;
        this.Module = Module;
        this.status = status;
        this.DefenceArea = DefenceArea;
        this.act_type = act_type;
        this.act_value = act_value;
        // The list is copied, so later changes to the caller's list do not reach this message.
        this.sensor_child = Internal.immutableCopyOf("sensor_child", sensor_child);
    }

    @Override
    public Builder newBuilder() {
        // Builder setters are bypassed here and fields are assigned directly, so no element check
        // runs.
        Builder builder = new Builder();
        builder.sensor_id = sensor_id;
        builder.production_id = production_id;
        builder.Type = Type;
        builder.Name = Name;
        builder.Module = Module;
        builder.status = status;
        builder.DefenceArea = DefenceArea;
        builder.act_type = act_type;
        builder.act_value = act_value;
        // A mutable copy is taken, so adding to builder.sensor_child never changes this immutable
        // message.
        builder.sensor_child = Internal.copyOf("sensor_child", sensor_child);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SensorInfo_S)) return false;
        SensorInfo_S o = (SensorInfo_S) other;
        // Internal.equals treats two nulls as equal; sensor_child needs no null check because the
        // constructor always stores a list.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(sensor_id, o.sensor_id)
                && Internal.equals(production_id, o.production_id)
                && Internal.equals(Type, o.Type)
                && Internal.equals(Name, o.Name)
                && Internal.equals(Module, o.Module)
                && Internal.equals(status, o.status)
                && Internal.equals(DefenceArea, o.DefenceArea)
                && Internal.equals(act_type, o.act_type)
                && Internal.equals(act_value, o.act_value)
                && sensor_child.equals(o.sensor_child);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so
        // a message whose real hash is 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies the running value by 37 and adds the next field's hash, with
            // null adding 0; for example a running 5 followed by a null production_id gives 185.
            result = result * 37 + (sensor_id != null ? sensor_id.hashCode() : 0);
            result = result * 37 + (production_id != null ? production_id.hashCode() : 0);
            result = result * 37 + (Type != null ? Type.hashCode() : 0);
            result = result * 37 + (Name != null ? Name.hashCode() : 0);
            result = result * 37 + (Module != null ? Module.hashCode() : 0);
            result = result * 37 + (status != null ? status.hashCode() : 0);
            result = result * 37 + (DefenceArea != null ? DefenceArea.hashCode() : 0);
            result = result * 37 + (act_type != null ? act_type.hashCode() : 0);
            result = result * 37 + (act_value != null ? act_value.hashCode() : 0);
            result = result * 37 + sensor_child.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every part begins with ", " so the first two characters can later be replaced by the
        // class prefix.
        if (sensor_id != null) builder.append(", sensor_id=").append(sensor_id);
        if (production_id != null) builder.append(", production_id=").append(production_id);
        if (Type != null) builder.append(", Type=").append(Type);
        if (Name != null) builder.append(", Name=").append(Name);
        if (Module != null) builder.append(", Module=").append(Module);
        if (status != null) builder.append(", status=").append(status);
        if (DefenceArea != null) builder.append(", DefenceArea=").append(DefenceArea);
        if (act_type != null) builder.append(", act_type=").append(act_type);
        if (act_value != null) builder.append(", act_value=").append(act_value);
        // An empty child list is left out entirely, just as null scalar fields are.
        if (!sensor_child.isEmpty()) builder.append(", sensor_child=").append(sensor_child);
        // With only sensor_id "a" set the buffer holds ", sensor_id=a" and becomes
        // "SensorInfo_S{sensor_id=a}"; with nothing set the replace works on an empty buffer and
        // yields "SensorInfo_S{}".
        return builder.replace(0, 2, "SensorInfo_S{").append('}').toString();
    }

    /**
     * Public mutable fields and chainable setters; build performs no validation, so any scalar may
     * still be null.
     */
    public static final class Builder extends Message.Builder<SensorInfo_S, Builder> {
        public String sensor_id;

        public String production_id;

        public ESensorType Type;

        public ByteString Name;

        public String Module;

        public Boolean status;

        public String DefenceArea;

        public Integer act_type;

        public Integer act_value;

        public List<SensorChildEntity> sensor_child;

        public Builder() {
            // Starting with an empty mutable list lets decode append children directly without a
            // null check.
            sensor_child = Internal.newMutableList();
        }

        /**
         * 传感器唯一id
         */
        public Builder sensor_id(String sensor_id) {
            this.sensor_id = sensor_id;
            return this;
        }

        /**
         * 本地生产唯一id
         */
        public Builder production_id(String production_id) {
            this.production_id = production_id;
            return this;
        }

        /**
         * 设备类型
         */
        public Builder Type(ESensorType Type) {
            this.Type = Type;
            return this;
        }

        /**
         * 传感器名称
         */
        public Builder Name(ByteString Name) {
            this.Name = Name;
            return this;
        }

        public Builder Module(String Module) {
            this.Module = Module;
            return this;
        }

        /**
         * 启用、停用状态
         */
        public Builder status(Boolean status) {
            this.status = status;
            return this;
        }

        /**
         * 传感器安防区域
         */
        public Builder DefenceArea(String DefenceArea) {
            this.DefenceArea = DefenceArea;
            return this;
        }

        /**
         * 设备动作类型
         */
        public Builder act_type(Integer act_type) {
            this.act_type = act_type;
            return this;
        }

        /**
         * 设备动作值
         */
        public Builder act_value(Integer act_value) {
            this.act_value = act_value;
            return this;
        }

        /**
         * 传感器绑定子设备
         */
        public Builder sensor_child(List<SensorChildEntity> sensor_child) {
            // Rejects a list containing a null element before storing it; the list is kept by
            // reference until build copies it.
            Internal.checkElementsNotNull(sensor_child);
            this.sensor_child = sensor_child;
            return this;
        }

        @Override
        public SensorInfo_S build() {
            // The unknown fields gathered through addUnknownField during decoding are carried into
            // the new message here.
            return new SensorInfo_S(sensor_id, production_id, Type, Name, Module, status, DefenceArea, act_type, act_value, sensor_child, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SensorInfo_S extends ProtoAdapter<SensorInfo_S> {
        ProtoAdapter_SensorInfo_S() {
            // Length-delimited because an embedded message is written as a byte length followed by
            // its fields.
            super(FieldEncoding.LENGTH_DELIMITED, SensorInfo_S.class);
        }

        @Override
        public int encodedSize(SensorInfo_S value) {
            // Must add up exactly the bytes that encode writes, since a nested message's length
            // prefix is taken from this value; null fields contribute 0.
            return (value.sensor_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.sensor_id) : 0)
                    + (value.production_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.production_id) : 0)
                    + (value.Type != null ? ESensorType.ADAPTER.encodedSizeWithTag(3, value.Type) : 0)
                    + (value.Name != null ? ProtoAdapter.BYTES.encodedSizeWithTag(4, value.Name) : 0)
                    + (value.Module != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.Module) : 0)
                    + (value.status != null ? ProtoAdapter.BOOL.encodedSizeWithTag(6, value.status) : 0)
                    + (value.DefenceArea != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.DefenceArea) : 0)
                    + (value.act_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(8, value.act_type) : 0)
                    + (value.act_value != null ? ProtoAdapter.UINT32.encodedSizeWithTag(9, value.act_value) : 0)
                    + SensorChildEntity.ADAPTER.asRepeated().encodedSizeWithTag(10, value.sensor_child)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SensorInfo_S value) throws IOException {
            // Fields are written in ascending tag order and null fields are skipped entirely, so a
            // decoded copy sees them as unset.
            if (value.sensor_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sensor_id);
            if (value.production_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.production_id);
            if (value.Type != null) ESensorType.ADAPTER.encodeWithTag(writer, 3, value.Type);
            if (value.Name != null) ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.Name);
            if (value.Module != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.Module);
            if (value.status != null) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.status);
            if (value.DefenceArea != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.DefenceArea);
            // UINT32 writes the int as an unsigned varint, so a negative Integer such as -1 goes
            // out as 4294967295.
            if (value.act_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.act_type);
            if (value.act_value != null) ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.act_value);
            // Each child is written as a separate tag-10 entry rather than as one packed block.
            SensorChildEntity.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.sensor_child);
            // Unrecognised fields from an earlier decode are re-emitted as raw bytes after the
            // known ones.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SensorInfo_S decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage must be paired with the same token so the reader stops
            // at this message's end rather than its parent's.
            long token = reader.beginMessage();
            // nextTag returns -1 once the message's bytes are used up; a tag that appears twice
            // overwrites the earlier scalar value.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.sensor_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.production_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: {
                        try {
                            builder.Type(ESensorType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // An enum number with no matching constant is kept as a varint unknown
                            // field, so re-encoding preserves it instead of dropping it.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 4: builder.Name(ProtoAdapter.BYTES.decode(reader)); break;
                    case 5: builder.Module(ProtoAdapter.STRING.decode(reader)); break;
                    case 6: builder.status(ProtoAdapter.BOOL.decode(reader)); break;
                    case 7: builder.DefenceArea(ProtoAdapter.STRING.decode(reader)); break;
                    // An unsigned value above Integer.MAX_VALUE arrives as a negative int, for
                    // example 4294967295 becomes -1.
                    case 8: builder.act_type(ProtoAdapter.UINT32.decode(reader)); break;
                    case 9: builder.act_value(ProtoAdapter.UINT32.decode(reader)); break;
                    // Children accumulate one per tag-10 entry, in the order they appear on the
                    // wire.
                    case 10: builder.sensor_child.add(SensorChildEntity.ADAPTER.decode(reader)); break;
                    default: {
                        // Fields with unrecognised tags are read using their own wire encoding and
                        // stored, so they survive a decode and re-encode round trip.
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
        public SensorInfo_S redact(SensorInfo_S value) {
            // No scalar field here is marked redacted, so all of them are kept; only children are
            // redacted and unknown fields removed.
            Builder builder = value.newBuilder();
            // Replaces each child in the builder's list with the result of the child adapter's
            // redact.
            Internal.redactElements(builder.sensor_child, SensorChildEntity.ADAPTER);
            // Unknown fields are dropped because their contents cannot be inspected for redaction.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
