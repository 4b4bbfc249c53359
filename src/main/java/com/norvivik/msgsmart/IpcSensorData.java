/*
 * Holds one sensor reading as an immutable protobuf message on the Wire runtime: eight optional
 * fields with tags 1 to 8, plus any unknown fields kept as raw bytes. The nested adapter turns
 * instances into wire bytes and back. Decoding fills a Builder tag by tag and then calls build,
 * while newBuilder copies an instance back into a Builder for edits. Fields left null are skipped
 * on encode, left out of toString and counted as 0 in hashCode.
 */
package com.norvivik.msgsmart;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class IpcSensorData extends Message<IpcSensorData, IpcSensorData.Builder> {
    /**
     * One shared adapter, handed to every instance through the super call in the constructor; the
     * base Message uses it to serialize the instance.
     */
    public static final ProtoAdapter<IpcSensorData> ADAPTER = new ProtoAdapter_IpcSensorData();

    public static final Integer DEFAULT_SENSOR_TYPE = 0;

    public static final Integer DEFAULT_SENSOR_VALUE = 0;

    public static final String DEFAULT_DATATIME = "";

    public static final String DEFAULT_SENSOR_NAME = "";

    public static final String DEFAULT_IPC_NAME = "";

    public static final Integer DEFAULT_SENSOR_VALUE1 = 0;

    public static final Integer DEFAULT_VALUE_TYPE = 0;

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_IPC_ID = "";

    /**
     * Each field's tag and adapter must match the tag numbers hard-coded in encodedSize, encode
     * and decode below. Changing one without the others breaks round trips. A null field means the
     * field is absent on the wire.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ipc_id;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer sensor_type;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer sensor_value;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String datatime;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String sensor_name;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ipc_name;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer sensor_value1;

    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer value_type;

    public IpcSensorData(String ipc_id, Integer sensor_type, Integer sensor_value, String datatime,
                         String sensor_name, String ipc_name, Integer sensor_value1, Integer value_type) {
        // Starts with no unknown fields, as a message built by hand has none.
        this(ipc_id, sensor_type, sensor_value, datatime, sensor_name, ipc_name, sensor_value1, value_type, ByteString.EMPTY);
    }

    public IpcSensorData(String ipc_id, Integer sensor_type, Integer sensor_value, String datatime,
                         String sensor_name, String ipc_name, Integer sensor_value1, Integer value_type, ByteString unknownFields) {
        // Fields are stored exactly as given, null included, with no checks and no defaults filled
        // in.
        super(ADAPTER, unknownFields);
        this.ipc_id = ipc_id;
        this.sensor_type = sensor_type;
        this.sensor_value = sensor_value;
        this.datatime = datatime;
        this.sensor_name = sensor_name;
        this.ipc_name = ipc_name;
        this.sensor_value1 = sensor_value1;
        this.value_type = value_type;
    }

    @Override
    public Builder newBuilder() {
        // Copies every field and the unknown bytes, so calling build on an unchanged builder
        // yields a message equal to this one.
        Builder builder = new Builder();
        builder.ipc_id = ipc_id;
        builder.sensor_type = sensor_type;
        builder.sensor_value = sensor_value;
        builder.datatime = datatime;
        builder.sensor_name = sensor_name;
        builder.ipc_name = ipc_name;
        builder.sensor_value1 = sensor_value1;
        builder.value_type = value_type;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof IpcSensorData)) return false;
        IpcSensorData o = (IpcSensorData) other;
        // Unknown fields are compared too, so two messages that differ only in fields this class
        // does not know are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(ipc_id, o.ipc_id)
                && Internal.equals(sensor_type, o.sensor_type)
                && Internal.equals(sensor_value, o.sensor_value)
                && Internal.equals(datatime, o.datatime)
                && Internal.equals(sensor_name, o.sensor_name)
                && Internal.equals(ipc_name, o.ipc_name)
                && Internal.equals(sensor_value1, o.sensor_value1)
                && Internal.equals(value_type, o.value_type);
    }

    @Override public int hashCode() {
        // The hashCode field inherited from Message caches the result, and 0 means not yet
        // computed. A message whose hash really comes out as 0 is therefore recomputed on every
        // call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Multiplying by 37 before each addition makes the result depend on field order as
            // well as on the values.
            result = result * 37 + (ipc_id != null ? ipc_id.hashCode() : 0);
            result = result * 37 + (sensor_type != null ? sensor_type.hashCode() : 0);
            result = result * 37 + (sensor_value != null ? sensor_value.hashCode() : 0);
            result = result * 37 + (datatime != null ? datatime.hashCode() : 0);
            result = result * 37 + (sensor_name != null ? sensor_name.hashCode() : 0);
            result = result * 37 + (ipc_name != null ? ipc_name.hashCode() : 0);
            result = result * 37 + (sensor_value1 != null ? sensor_value1.hashCode() : 0);
            result = result * 37 + (value_type != null ? value_type.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each present field is appended with a leading ", ", which the last line swaps for the
        // class name and an opening brace.
        if (ipc_id != null) builder.append(", ipc_id=").append(ipc_id);
        if (sensor_type != null) builder.append(", sensor_type=").append(sensor_type);
        if (sensor_value != null) builder.append(", sensor_value=").append(sensor_value);
        if (datatime != null) builder.append(", datatime=").append(datatime);
        if (sensor_name != null) builder.append(", sensor_name=").append(sensor_name);
        if (ipc_name != null) builder.append(", ipc_name=").append(ipc_name);
        if (sensor_value1 != null) builder.append(", sensor_value1=").append(sensor_value1);
        if (value_type != null) builder.append(", value_type=").append(value_type);
        // With only sensor_type 3 set, ", sensor_type=3" becomes "IpcSensorData{sensor_type=3}".
        // With no field set, the empty builder becomes "IpcSensorData{}", because replace clamps
        // its end index to the length.
        return builder.replace(0, 2, "IpcSensorData{").append('}').toString();
    }

    private static final class ProtoAdapter_IpcSensorData extends ProtoAdapter<IpcSensorData> {
        ProtoAdapter_IpcSensorData() {
            // Length-delimited, so when nested inside another message this one is written as a
            // byte length followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, IpcSensorData.class);
        }

        @Override public int encodedSize(IpcSensorData value) {
            // The result must equal exactly what encode writes, because writers use it as the
            // length prefix. For example, ipc_id "ab" takes 1 tag byte, 1 length byte and 2
            // content bytes, which is 4. sensor_type 5 takes 2 bytes, and a negative INT32 takes a
            // 10-byte varint plus its tag, which is 11.
            return (value.ipc_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.ipc_id) : 0)
                    + (value.sensor_type != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.sensor_type) : 0)
                    + (value.sensor_value != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.sensor_value) : 0)
                    + (value.datatime != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.datatime) : 0)
                    + (value.sensor_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.sensor_name) : 0)
                    + (value.ipc_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.ipc_name) : 0)
                    + (value.sensor_value1 != null ? ProtoAdapter.INT32.encodedSizeWithTag(7, value.sensor_value1) : 0)
                    + (value.value_type != null ? ProtoAdapter.INT32.encodedSizeWithTag(8, value.value_type) : 0)
                    + value.unknownFields().size();
        }

        @Override public void encode(ProtoWriter writer, IpcSensorData value) throws IOException {
            // Known fields are written in tag order, and null ones are skipped.
            if (value.ipc_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ipc_id);
            if (value.sensor_type != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.sensor_type);
            if (value.sensor_value != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.sensor_value);
            if (value.datatime != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.datatime);
            if (value.sensor_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.sensor_name);
            if (value.ipc_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.ipc_name);
            if (value.sensor_value1 != null) ProtoAdapter.INT32.encodeWithTag(writer, 7, value.sensor_value1);
            if (value.value_type != null) ProtoAdapter.INT32.encodeWithTag(writer, 8, value.value_type);
            // Unknown bytes go last and unchanged, so fields this class does not know survive a
            // decode and encode round trip.
            writer.writeBytes(value.unknownFields());
        }

        @Override public IpcSensorData decode(ProtoReader reader) throws IOException {
            IpcSensorData.Builder builder = new IpcSensorData.Builder();
            // The token marks where this message ends, and it must be handed back to endMessage so
            // the reader can return to the enclosing data.
            long token = reader.beginMessage();
            // nextTag returns -1 once this message's bytes are used up.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // If a tag repeats, the later value replaces the earlier one, since each
                    // setter overwrites. Tags that never appear stay null rather than taking a
                    // default.
                    case 1: builder.ipc_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.sensor_type(ProtoAdapter.INT32.decode(reader)); break;
                    case 3: builder.sensor_value(ProtoAdapter.INT32.decode(reader)); break;
                    case 4: builder.datatime(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.sensor_name(ProtoAdapter.STRING.decode(reader)); break;
                    case 6: builder.ipc_name(ProtoAdapter.STRING.decode(reader)); break;
                    case 7: builder.sensor_value1(ProtoAdapter.INT32.decode(reader)); break;
                    case 8: builder.value_type(ProtoAdapter.INT32.decode(reader)); break;
                    default: {
                        // For a tag not listed above, the field's wire encoding is peeked so its
                        // raw value can be read and kept for re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // build attaches the unknown fields gathered above to the new message.
            return builder.build();
        }

        @Override public IpcSensorData redact(IpcSensorData value) {
            // No field here is marked for redaction, so only the unknown fields are dropped and
            // every known value is kept.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<IpcSensorData, Builder> {
        /**
         * Mutable, public counterparts of the message fields. They can be set directly or through
         * the chained setters below.
         */
        public String ipc_id;

        public Integer sensor_type;

        public Integer sensor_value;

        public String datatime;

        public String sensor_name;

        public String ipc_name;

        public Integer sensor_value1;

        public Integer value_type;

        public Builder() {
        }

        /**
         * Each setter replaces the stored value and returns this for chaining. Passing null clears
         * the field, so it is left out when encoded.
         */
        public Builder ipc_id(String ipc_id) {
            this.ipc_id = ipc_id;
            return this;
        }

        public Builder sensor_type(Integer sensor_type) {
            this.sensor_type = sensor_type;
            return this;
        }

        public Builder sensor_value(Integer sensor_value) {
            this.sensor_value = sensor_value;
            return this;
        }

        public Builder datatime(String datatime) {
            this.datatime = datatime;
            return this;
        }

        public Builder sensor_name(String sensor_name) {
            this.sensor_name = sensor_name;
            return this;
        }

        public Builder ipc_name(String ipc_name) {
            this.ipc_name = ipc_name;
            return this;
        }

        public Builder sensor_value1(Integer sensor_value1) {
            this.sensor_value1 = sensor_value1;
            return this;
        }

        public Builder value_type(Integer value_type) {
            this.value_type = value_type;
            return this;
        }

        @Override
        public IpcSensorData build() {
            // Passes the current values through unchanged, together with any unknown bytes added
            // through addUnknownField or addUnknownFields. The builder stays usable afterwards, so
            // later changes affect only later builds.
            return new IpcSensorData(ipc_id, sensor_type, sensor_value, datatime, sensor_name, ipc_name, sensor_value1, value_type, super.buildUnknownFields());
        }
    }
}
