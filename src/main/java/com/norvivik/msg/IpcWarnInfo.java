/*
 * Defines an immutable protobuf message, built on the Wire library, that carries one alarm record
 * from an IPC device: alarm type, device, sensor and address identifiers and names, warning text,
 * a record id, a list of extra messages, and child-device details. Callers fill a Builder and call
 * build(); newBuilder() copies a message back into an editable Builder. The nested adapter
 * converts messages to and from protobuf bytes. Decoding reads tags into a fresh Builder, and
 * encoding writes each non-null field in tag order. Unrecognised tags are kept as unknown fields,
 * so a decode-then-encode round trip keeps them.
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
 * Instances cannot be changed after construction, and equality covers every field plus the
 * retained unknown bytes.
 */
public final class IpcWarnInfo extends Message<IpcWarnInfo, IpcWarnInfo.Builder> {

    /**
     * The constructor passes this adapter to Message, so it must exist before any instance is
     * created; static initialisation order guarantees that.
     */
    public static final ProtoAdapter<IpcWarnInfo> ADAPTER = new ProtoAdapter_IpcWarnInfo();

    private static final long serialVersionUID = 0L;

    public static final EAlarmType DEFAULT_ALARM_TYPE = EAlarmType.E_ALARM_ALL;

    public static final String DEFAULT_IPC_ID = "";

    public static final String DEFAULT_IPC_NAME = "";

    public static final String DEFAULT_SENSOR_ID = "";

    public static final String DEFAULT_SENSOR_NAME = "";

    public static final String DEFAULT_ADDRESS_ID = "";

    public static final String DEFAULT_ADDRESS_NAME = "";

    public static final String DEFAULT_WARN_MSG = "";

    public static final String DEFAULT_RECORD_ID = "";

    public static final Integer DEFAULT_SENSOR_TYPE = 0;

    public static final String DEFAULT_CHILD_DEV_NAME = "";

    public static final Integer DEFAULT_CHILD_DEV_NUMBER = 0;

    /**
     * 报警类别
     */
    @WireField(
            tag = 1,
            adapter = "com.norvivik.msg.EAlarmType#ADAPTER"
    )
    public final EAlarmType alarm_type;

    /**
     * Like every scalar field here, null stands for "not set"; a decoded message never fills in
     * the DEFAULT_ constants on its own.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ipc_id;

    /**
     * IPC名称
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ipc_name;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String sensor_id;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String sensor_name;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String address_id;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String address_name;

    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String warn_msg;

    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String record_id;

    /**
     * Repeated field, so each element goes on the wire as its own tag-10 entry. equals, hashCode,
     * toString and the adapter call methods on it without a null check, so the constructor must
     * receive a non-null list.
     */
    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> warn_msg_muti;

    /**
     * INT32 encoding: a negative value is written as a ten-byte varint, as the protobuf standard
     * requires for int32.
     */
    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer sensor_type;

    @WireField(
            tag = 12,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String child_dev_name;

    /**
     * UINT32 is held in a signed Integer, so a wire value above 2147483647 reads back as negative;
     * for example 4294967295 decodes to -1, and -1 encodes back to the same bytes.
     */
    @WireField(
            tag = 13,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer child_dev_number;

    public IpcWarnInfo(EAlarmType alarm_type, String ipc_id, String ipc_name, String sensor_id, String sensor_name, String address_id, String address_name, String warn_msg, String record_id, List<String> warn_msg_muti, Integer sensor_type, String child_dev_name, Integer child_dev_number) {
        // A message made here carries no unknown fields.
        this(alarm_type, ipc_id, ipc_name, sensor_id, sensor_name, address_id, address_name, warn_msg, record_id, warn_msg_muti, sensor_type, child_dev_name, child_dev_number, ByteString.EMPTY);
    }

    public IpcWarnInfo(EAlarmType alarm_type, String ipc_id, String ipc_name, String sensor_id, String sensor_name, String address_id, String address_name, String warn_msg, String record_id, List<String> warn_msg_muti, Integer sensor_type, String child_dev_name, Integer child_dev_number, ByteString unknownFields) {
        // Hands the adapter and the unknown bytes to Message, which supplies unknownFields() and
        // the cached hashCode slot used below.
        super(ADAPTER, unknownFields);
        this.alarm_type = alarm_type;
        this.ipc_id = ipc_id;
        this.ipc_name = ipc_name;
        this.sensor_id = sensor_id;
        this.sensor_name = sensor_name;
        this.address_id = address_id;
        this.address_name = address_name;
        this.warn_msg = warn_msg;
        this.record_id = record_id;
        // Stores an immutable copy, so later edits to the caller's list, or to a Builder's list,
        // do not change this message.
        this.warn_msg_muti = Internal.immutableCopyOf("warn_msg_muti", warn_msg_muti);
        this.sensor_type = sensor_type;
        this.child_dev_name = child_dev_name;
        this.child_dev_number = child_dev_number;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.alarm_type = alarm_type;
        builder.ipc_id = ipc_id;
        builder.ipc_name = ipc_name;
        builder.sensor_id = sensor_id;
        builder.sensor_name = sensor_name;
        builder.address_id = address_id;
        builder.address_name = address_name;
        builder.warn_msg = warn_msg;
        builder.record_id = record_id;
        // The Builder gets its own mutable copy, because the message's list is immutable and the
        // Builder must stay editable.
        builder.warn_msg_muti = Internal.copyOf("warn_msg_muti", warn_msg_muti);
        builder.sensor_type = sensor_type;
        builder.child_dev_name = child_dev_name;
        builder.child_dev_number = child_dev_number;
        // Unknown bytes pass to the Builder, so a rebuilt message still re-encodes fields this
        // class does not recognise.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof IpcWarnInfo)) return false;
        IpcWarnInfo o = (IpcWarnInfo) other;
        // Unknown fields are compared too, so two messages with equal known fields but different
        // unrecognised bytes are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(alarm_type, o.alarm_type)
                && Internal.equals(ipc_id, o.ipc_id)
                && Internal.equals(ipc_name, o.ipc_name)
                && Internal.equals(sensor_id, o.sensor_id)
                && Internal.equals(sensor_name, o.sensor_name)
                && Internal.equals(address_id, o.address_id)
                && Internal.equals(address_name, o.address_name)
                && Internal.equals(warn_msg, o.warn_msg)
                && Internal.equals(record_id, o.record_id)
                && warn_msg_muti.equals(o.warn_msg_muti)
                && Internal.equals(sensor_type, o.sensor_type)
                && Internal.equals(child_dev_name, o.child_dev_name)
                && Internal.equals(child_dev_number, o.child_dev_number);
    }

    @Override
    public int hashCode() {
        // Reads the hash cached in Message. Zero means "not computed yet", so a message whose hash
        // really is 0 recomputes it on every call; the result is still correct.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 and adds the next field's hash, with 0 for a null field,
            // so the field order matters and must match equals.
            result = result * 37 + (alarm_type != null ? alarm_type.hashCode() : 0);
            result = result * 37 + (ipc_id != null ? ipc_id.hashCode() : 0);
            result = result * 37 + (ipc_name != null ? ipc_name.hashCode() : 0);
            result = result * 37 + (sensor_id != null ? sensor_id.hashCode() : 0);
            result = result * 37 + (sensor_name != null ? sensor_name.hashCode() : 0);
            result = result * 37 + (address_id != null ? address_id.hashCode() : 0);
            result = result * 37 + (address_name != null ? address_name.hashCode() : 0);
            result = result * 37 + (warn_msg != null ? warn_msg.hashCode() : 0);
            result = result * 37 + (record_id != null ? record_id.hashCode() : 0);
            // No null check is needed, because the constructor always stores a list.
            result = result * 37 + warn_msg_muti.hashCode();
            result = result * 37 + (sensor_type != null ? sensor_type.hashCode() : 0);
            result = result * 37 + (child_dev_name != null ? child_dev_name.hashCode() : 0);
            result = result * 37 + (child_dev_number != null ? child_dev_number.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each present field adds a leading ", "; the final line turns the first separator into
        // the class name.
        if (alarm_type != null) builder.append(", alarm_type=").append(alarm_type);
        if (ipc_id != null) builder.append(", ipc_id=").append(ipc_id);
        if (ipc_name != null) builder.append(", ipc_name=").append(ipc_name);
        if (sensor_id != null) builder.append(", sensor_id=").append(sensor_id);
        if (sensor_name != null) builder.append(", sensor_name=").append(sensor_name);
        if (address_id != null) builder.append(", address_id=").append(address_id);
        if (address_name != null) builder.append(", address_name=").append(address_name);
        if (warn_msg != null) builder.append(", warn_msg=").append(warn_msg);
        if (record_id != null) builder.append(", record_id=").append(record_id);
        // An empty list is treated like an absent field and not shown.
        if (!warn_msg_muti.isEmpty()) builder.append(", warn_msg_muti=").append(warn_msg_muti);
        if (sensor_type != null) builder.append(", sensor_type=").append(sensor_type);
        if (child_dev_name != null) builder.append(", child_dev_name=").append(child_dev_name);
        if (child_dev_number != null) builder.append(", child_dev_number=").append(child_dev_number);
        // replace(0, 2) swaps the first ", " for "IpcWarnInfo{". With only ipc_id "a" set, ",
        // ipc_id=a" becomes "IpcWarnInfo{ipc_id=a}". If nothing is set, the buffer is empty;
        // replace clamps the end to length 0, which gives "IpcWarnInfo{}".
        return builder.replace(0, 2, "IpcWarnInfo{").append('}').toString();
    }

    /**
     * Mutable counterpart of the message. Its public fields may be set directly or through the
     * chained setters, and build() snapshots them into a new message.
     */
    public static final class Builder extends Message.Builder<IpcWarnInfo, Builder> {
        public EAlarmType alarm_type;

        public String ipc_id;

        public String ipc_name;

        public String sensor_id;

        public String sensor_name;

        public String address_id;

        public String address_name;

        public String warn_msg;

        public String record_id;

        public List<String> warn_msg_muti;

        public Integer sensor_type;

        public String child_dev_name;

        public Integer child_dev_number;

        public Builder() {
            // The list starts empty rather than null, so the decoder can append to it directly and
            // build() always receives a list.
            warn_msg_muti = Internal.newMutableList();
        }

        /**
         * 报警类别
         */
        public Builder alarm_type(EAlarmType alarm_type) {
            this.alarm_type = alarm_type;
            return this;
        }

        public Builder ipc_id(String ipc_id) {
            this.ipc_id = ipc_id;
            return this;
        }

        /**
         * IPC名称
         */
        public Builder ipc_name(String ipc_name) {
            this.ipc_name = ipc_name;
            return this;
        }

        public Builder sensor_id(String sensor_id) {
            this.sensor_id = sensor_id;
            return this;
        }

        public Builder sensor_name(String sensor_name) {
            this.sensor_name = sensor_name;
            return this;
        }

        public Builder address_id(String address_id) {
            this.address_id = address_id;
            return this;
        }

        public Builder address_name(String address_name) {
            this.address_name = address_name;
            return this;
        }

        public Builder warn_msg(String warn_msg) {
            this.warn_msg = warn_msg;
            return this;
        }

        public Builder record_id(String record_id) {
            this.record_id = record_id;
            return this;
        }

        public Builder warn_msg_muti(List<String> warn_msg_muti) {
            // Rejects null elements at once. The caller's list itself is kept, not a copy, so
            // changes to it before build() still show up; build() then makes the immutable copy.
            Internal.checkElementsNotNull(warn_msg_muti);
            this.warn_msg_muti = warn_msg_muti;
            return this;
        }

        public Builder sensor_type(Integer sensor_type) {
            this.sensor_type = sensor_type;
            return this;
        }

        public Builder child_dev_name(String child_dev_name) {
            this.child_dev_name = child_dev_name;
            return this;
        }

        public Builder child_dev_number(Integer child_dev_number) {
            this.child_dev_number = child_dev_number;
            return this;
        }

        @Override
        public IpcWarnInfo build() {
            // buildUnknownFields() gathers whatever unknown fields were added through
            // addUnknownField or addUnknownFields.
            return new IpcWarnInfo(alarm_type, ipc_id, ipc_name, sensor_id, sensor_name, address_id, address_name, warn_msg, record_id, warn_msg_muti, sensor_type, child_dev_name, child_dev_number, super.buildUnknownFields());
        }
    }

    /**
     * Wire adapter for the message. Its size and encode methods must match one for one, field by
     * field and tag by tag.
     */
    private static final class ProtoAdapter_IpcWarnInfo extends ProtoAdapter<IpcWarnInfo> {
        ProtoAdapter_IpcWarnInfo() {
            // Whole messages are length-delimited on the wire, so this message can be nested in
            // another or sent as a byte block.
            super(FieldEncoding.LENGTH_DELIMITED, IpcWarnInfo.class);
        }

        @Override
        public int encodedSize(IpcWarnInfo value) {
            // Each term uses the same null test and tag number as encode, and the raw unknown
            // bytes add their length. If a field is added to encode but not here, the length
            // prefix will not match the bytes written.
            return (value.alarm_type != null ? EAlarmType.ADAPTER.encodedSizeWithTag(1, value.alarm_type) : 0)
                    + (value.ipc_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.ipc_id) : 0)
                    + (value.ipc_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.ipc_name) : 0)
                    + (value.sensor_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.sensor_id) : 0)
                    + (value.sensor_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.sensor_name) : 0)
                    + (value.address_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.address_id) : 0)
                    + (value.address_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.address_name) : 0)
                    + (value.warn_msg != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.warn_msg) : 0)
                    + (value.record_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.record_id) : 0)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(10, value.warn_msg_muti)
                    + (value.sensor_type != null ? ProtoAdapter.INT32.encodedSizeWithTag(11, value.sensor_type) : 0)
                    + (value.child_dev_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(12, value.child_dev_name) : 0)
                    + (value.child_dev_number != null ? ProtoAdapter.UINT32.encodedSizeWithTag(13, value.child_dev_number) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, IpcWarnInfo value) throws IOException {
            if (value.alarm_type != null) EAlarmType.ADAPTER.encodeWithTag(writer, 1, value.alarm_type);
            if (value.ipc_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.ipc_id);
            if (value.ipc_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ipc_name);
            if (value.sensor_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.sensor_id);
            if (value.sensor_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.sensor_name);
            if (value.address_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.address_id);
            if (value.address_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.address_name);
            if (value.warn_msg != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.warn_msg);
            if (value.record_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.record_id);
            // Writes one tag-10 record per element, in list order. An empty list writes nothing,
            // so it needs no null or empty test.
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 10, value.warn_msg_muti);
            if (value.sensor_type != null) ProtoAdapter.INT32.encodeWithTag(writer, 11, value.sensor_type);
            if (value.child_dev_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 12, value.child_dev_name);
            if (value.child_dev_number != null) ProtoAdapter.UINT32.encodeWithTag(writer, 13, value.child_dev_number);
            // Unknown fields go out last, as raw bytes, so their original content is kept but not
            // their position among the known fields.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public IpcWarnInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token marks the nested message's bounds; endMessage must get the same token
            // after the loop for the reader to resume the enclosing message correctly.
            long token = reader.beginMessage();
            // nextTag returns -1 once the message's bytes are used up, which ends the loop.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                try {
                    switch (tag) {
                        case 1:
                            // An alarm-type number with no matching constant throws
                            // EnumConstantNotFoundException, which the catch below turns into an
                            // unknown field instead of failing the decode.
                            builder.alarm_type(EAlarmType.ADAPTER.decode(reader));
                            break;
                        case 2:
                            // A scalar tag that appears more than once overwrites the earlier
                            // value, so the last occurrence wins.
                            builder.ipc_id(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 3:
                            builder.ipc_name(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 4:
                            builder.sensor_id(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 5:
                            builder.sensor_name(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 6:
                            builder.address_id(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 7:
                            builder.address_name(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 8:
                            builder.warn_msg(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 9:
                            builder.record_id(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 10:
                            // Appends rather than replaces, so every tag-10 entry is collected, in
                            // wire order.
                            builder.warn_msg_muti.add(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 11:
                            builder.sensor_type(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 12:
                            builder.child_dev_name(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 13:
                            // Reads an unsigned varint into a signed Integer; see the note on the
                            // child_dev_number field.
                            builder.child_dev_number(ProtoAdapter.UINT32.decode(reader));
                            break;
                        default:
                            // An unrecognised tag is read with the raw adapter for its wire type
                            // and kept, so a later encode writes it out again.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                    }
                } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                    // Unknown enum values are kept as unknown varint fields
                    builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                }
            }
            // Closes the bounds opened by beginMessage before the Builder is turned into a
            // message.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public IpcWarnInfo redact(IpcWarnInfo value) {
            // No field is marked as redacted, so the copy keeps every known field and only the
            // unknown fields are dropped.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
