/*
 * Holds one immutable Wire protobuf message with eight string identifiers, a name and a room, plus
 * an ErrorCode result and an error description. Callers fill a Builder and call build(), or use
 * newBuilder() to copy an existing message and change it. The nested adapter writes each non-null
 * field under its tag, 1 to 10, and then appends any unrecognised bytes. Decoding runs the reverse
 * path through a fresh Builder. Tags that are not recognised, and enum numbers that ErrorCode
 * lacks, are kept as unknown fields, so a decode followed by an encode keeps them.
 */
package com.norvivik.msgsmart;

import com.norvivik.msg.ErrorCode;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class EditHomeAppliance extends Message<EditHomeAppliance, EditHomeAppliance.Builder> {
    /**
     * Serialization is handled by the Wire base class, so this constant only fixes the Java
     * serialization version for this type.
     */
    private static final long serialVersionUID = 0L;

    /**
     * These empty-string and ERR_UNKNOWN constants are the protobuf defaults. The fields
     * themselves stay null when absent, and encode, equals, hashCode and toString all rely on that
     * null to tell an unset field from a set one.
     */
    public static final String DEFAULT_USER_ID = "";

    public static final String DEFAULT_CLIENTID = "";

    public static final String DEFAULT_IPC_ID = "";

    public static final String DEFAULT_SERIAL_NUMBER = "";

    public static final String DEFAULT_SENSOR_ID = "";

    public static final String DEFAULT_HOME_APPLIANCE_ID = "";

    public static final String DEFAULT_HOME_APPLIANCE_NAME = "";

    public static final String DEFAULT_ROOM_ID = "";

    public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

    public static final String DEFAULT_ERRDESC = "";

    public static final ProtoAdapter<EditHomeAppliance> ADAPTER = new ProtoAdapter_EditHomeAppliance();

    /**
     * The tag numbers in these annotations must match the case labels in decode and the numbers in
     * encode and encodedSize. Changing one place alone breaks compatibility with existing encoded
     * data.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String user_id;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String clientid;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ipc_id;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String serial_number;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String sensor_id;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String home_appliance_id;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String home_appliance_name;

    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String room_id;

    /**
     * The enum is written as a varint through ErrorCode.ADAPTER. A number that ErrorCode does not
     * define never lands in this field; decode keeps it as an unknown field instead.
     */
    @WireField(
            tag = 9,
            adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
    )
    public final ErrorCode res;

    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ErrDesc;

    /**
     * This constructor is for code that has no unknown fields to carry, and it starts the message
     * with empty extra bytes.
     */
    public EditHomeAppliance(String user_id, String clientid, String ipc_id, String serial_number, String sensor_id, String home_appliance_id, String home_appliance_name, String room_id, ErrorCode res, String ErrDesc) {
        this(user_id, clientid, ipc_id, serial_number, sensor_id, home_appliance_id, home_appliance_name, room_id, res, ErrDesc, ByteString.EMPTY);
    }

    public EditHomeAppliance(String user_id, String clientid, String ipc_id, String serial_number, String sensor_id, String home_appliance_id, String home_appliance_name, String room_id, ErrorCode res, String ErrDesc, ByteString unknownFields) {
        // The superclass keeps the adapter and the unknown bytes. encode writes those bytes back
        // after the known fields, and equals and hashCode compare them.
        super(ADAPTER, unknownFields);
        this.user_id = user_id;
        this.clientid = clientid;
        this.ipc_id = ipc_id;
        this.serial_number = serial_number;
        this.sensor_id = sensor_id;
        this.home_appliance_id = home_appliance_id;
        this.home_appliance_name = home_appliance_name;
        this.room_id = room_id;
        this.res = res;
        this.ErrDesc = ErrDesc;
    }

    @Override
    public Builder newBuilder() {
        // This copies every field into a mutable builder. Setting one value on the result and
        // calling build() gives an edited copy while this instance stays unchanged.
        Builder builder = new Builder();
        builder.user_id = user_id;
        builder.clientid = clientid;
        builder.ipc_id = ipc_id;
        builder.serial_number = serial_number;
        builder.sensor_id = sensor_id;
        builder.home_appliance_id = home_appliance_id;
        builder.home_appliance_name = home_appliance_name;
        builder.room_id = room_id;
        builder.res = res;
        builder.ErrDesc = ErrDesc;
        // Without this step, any unknown fields would be lost when a message is copied and
        // rebuilt.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof EditHomeAppliance)) return false;
        EditHomeAppliance o = (EditHomeAppliance) other;
        // Unknown fields count toward equality. Two messages with the same known fields but
        // different unrecognised bytes are therefore not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(user_id, o.user_id)
                && Internal.equals(clientid, o.clientid)
                && Internal.equals(ipc_id, o.ipc_id)
                && Internal.equals(serial_number, o.serial_number)
                && Internal.equals(sensor_id, o.sensor_id)
                && Internal.equals(home_appliance_id, o.home_appliance_id)
                && Internal.equals(home_appliance_name, o.home_appliance_name)
                && Internal.equals(room_id, o.room_id)
                && Internal.equals(res, o.res)
                && Internal.equals(ErrDesc, o.ErrDesc);
    }

    @Override
    public int hashCode() {
        // hashCode is a cached field inherited from Message, and 0 means not computed yet. If the
        // computed result happens to be 0, it is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies the running value by 37 and adds the next field's hash, with
            // null adding 0. The field order here matters only for the value produced, which must
            // stay consistent with equals.
            result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
            result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
            result = result * 37 + (ipc_id != null ? ipc_id.hashCode() : 0);
            result = result * 37 + (serial_number != null ? serial_number.hashCode() : 0);
            result = result * 37 + (sensor_id != null ? sensor_id.hashCode() : 0);
            result = result * 37 + (home_appliance_id != null ? home_appliance_id.hashCode() : 0);
            result = result * 37 + (home_appliance_name != null ? home_appliance_name.hashCode() : 0);
            result = result * 37 + (room_id != null ? room_id.hashCode() : 0);
            result = result * 37 + (res != null ? res.hashCode() : 0);
            result = result * 37 + (ErrDesc != null ? ErrDesc.hashCode() : 0);
            // The cache is safe because every field is final, so the hash cannot change after
            // construction.
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each non-null field is appended with a leading ", ", and fields that are unset are left
        // out.
        StringBuilder builder = new StringBuilder();
        if (user_id != null) builder.append(", user_id=").append(user_id);
        if (clientid != null) builder.append(", clientid=").append(clientid);
        if (ipc_id != null) builder.append(", ipc_id=").append(ipc_id);
        if (serial_number != null) builder.append(", serial_number=").append(serial_number);
        if (sensor_id != null) builder.append(", sensor_id=").append(sensor_id);
        if (home_appliance_id != null) builder.append(", home_appliance_id=").append(home_appliance_id);
        if (home_appliance_name != null) builder.append(", home_appliance_name=").append(home_appliance_name);
        if (room_id != null) builder.append(", room_id=").append(room_id);
        if (res != null) builder.append(", res=").append(res);
        if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
        // This swaps the first two characters for the type name. For example, ", user_id=u1"
        // becomes "EditHomeAppliance{user_id=u1}". With no fields set, the buffer is empty,
        // replace clamps the end index to 0, and the result is "EditHomeAppliance{}".
        return builder.replace(0, 2, "EditHomeAppliance{").append('}').toString();
    }

    /**
     * This is a mutable holder whose public fields can be set directly or through the chained
     * setters. Unknown fields collected by the Message.Builder superclass go into the built
     * message.
     */
    public static final class Builder extends Message.Builder<EditHomeAppliance, Builder> {
        public String user_id;

        public String clientid;

        public String ipc_id;

        public String serial_number;

        public String sensor_id;

        public String home_appliance_id;

        public String home_appliance_name;

        public String room_id;

        public ErrorCode res;

        public String ErrDesc;

        public Builder() {
        }

        /**
         * Each setter assigns and returns the builder so calls can be chained. Passing null clears
         * the field, so it is left out of the encoding.
         */
        public Builder user_id(String user_id) {
            this.user_id = user_id;
            return this;
        }

        public Builder clientid(String clientid) {
            this.clientid = clientid;
            return this;
        }

        public Builder ipc_id(String ipc_id) {
            this.ipc_id = ipc_id;
            return this;
        }

        public Builder serial_number(String serial_number) {
            this.serial_number = serial_number;
            return this;
        }

        public Builder sensor_id(String sensor_id) {
            this.sensor_id = sensor_id;
            return this;
        }

        public Builder home_appliance_id(String home_appliance_id) {
            this.home_appliance_id = home_appliance_id;
            return this;
        }

        public Builder home_appliance_name(String home_appliance_name) {
            this.home_appliance_name = home_appliance_name;
            return this;
        }

        public Builder room_id(String room_id) {
            this.room_id = room_id;
            return this;
        }

        public Builder res(ErrorCode res) {
            this.res = res;
            return this;
        }

        public Builder ErrDesc(String ErrDesc) {
            this.ErrDesc = ErrDesc;
            return this;
        }

        @Override
        public EditHomeAppliance build() {
            // buildUnknownFields() supplies whatever addUnknownField calls gathered, including
            // those made by decode.
            return new EditHomeAppliance(user_id, clientid, ipc_id, serial_number, sensor_id, home_appliance_id, home_appliance_name, room_id, res, ErrDesc, super.buildUnknownFields());
        }
    }

    /**
     * This adapter turns messages into protobuf wire bytes and back. It handles only the tags 1 to
     * 10 listed here and passes other tags through as raw unknown data.
     */
    private static final class ProtoAdapter_EditHomeAppliance extends ProtoAdapter<EditHomeAppliance> {
        ProtoAdapter_EditHomeAppliance() {
            // LENGTH_DELIMITED tells Wire that, when nested in another message, this one is
            // written as a length prefix followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, EditHomeAppliance.class);
        }

        @Override
        public int encodedSize(EditHomeAppliance value) {
            // The size must equal exactly what encode writes. It sums tag, length and payload for
            // each non-null field and adds the raw unknown bytes, because the writer relies on
            // this count for length prefixes.
            return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id) : 0)
                    + (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.clientid) : 0)
                    + (value.ipc_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.ipc_id) : 0)
                    + (value.serial_number != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.serial_number) : 0)
                    + (value.sensor_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.sensor_id) : 0)
                    + (value.home_appliance_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.home_appliance_id) : 0)
                    + (value.home_appliance_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.home_appliance_name) : 0)
                    + (value.room_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.room_id) : 0)
                    + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(9, value.res) : 0)
                    + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.ErrDesc) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, EditHomeAppliance value) throws IOException {
            // Null fields are skipped entirely rather than written as empty strings. A decoder
            // therefore sees them as absent and leaves them null.
            if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
            if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.clientid);
            if (value.ipc_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ipc_id);
            if (value.serial_number != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.serial_number);
            if (value.sensor_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.sensor_id);
            if (value.home_appliance_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.home_appliance_id);
            if (value.home_appliance_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.home_appliance_name);
            if (value.room_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.room_id);
            if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 9, value.res);
            if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.ErrDesc);
            // Unknown bytes are written last and unchanged. Because they already include their own
            // tags, they are simply appended.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public EditHomeAppliance decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token marks where this message's bytes end. nextTag returns -1 at that limit,
            // and endMessage must receive the same token.
            long token = reader.beginMessage();
            // If a tag appears more than once, the later value overwrites the earlier one in the
            // builder.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.ipc_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.serial_number(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.sensor_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 6: builder.home_appliance_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 7: builder.home_appliance_name(ProtoAdapter.STRING.decode(reader)); break;
                    case 8: builder.room_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 9: {
                        try {
                            builder.res(ErrorCode.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // An enum number that ErrorCode does not define is stored as a raw
                            // varint under tag 9. For example, value 42 is written back as tag 9
                            // with varint 42 on re-encode instead of being lost.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 10: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // For an unrecognised tag, the wire type of the pending field picks the
                        // raw adapter, so the value can be skipped correctly and kept as an
                        // unknown field.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // This checks that the reader has reached the end of this message before building it.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public EditHomeAppliance redact(EditHomeAppliance value) {
            Builder builder = value.newBuilder();
            // No field here is marked redacted, so redaction keeps every known field and only
            // removes the unknown bytes.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
