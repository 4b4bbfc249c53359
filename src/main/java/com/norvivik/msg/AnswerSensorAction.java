/*
 * Holds one protobuf message made of sensor identity values (id, mac, type, name, ipc id) and an
 * ordered list of LinkageAction entries, and converts it to and from the wire through the Wire
 * runtime. Instances cannot be changed. Edits go through newBuilder(), which copies every field
 * and the unknown fields into a mutable Builder, and that Builder's build() makes a new message.
 * The nested adapter writes set fields in tag order 1 to 6 and appends unknown fields last. Decode
 * fills a Builder tag by tag. Redact passes each action through LinkageAction's own redaction and
 * drops unknown fields.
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

//联动 关联传感器 触发时执行的动作
public final class AnswerSensorAction extends Message<AnswerSensorAction, AnswerSensorAction.Builder> {
    /**
     * Single adapter instance that is passed to every message's super constructor and used for all
     * encoding, decoding and redaction of this type.
     */
    public static final ProtoAdapter<AnswerSensorAction> ADAPTER = new ProtoAdapter_AnswerSensorAction();
    
    private static final long serialVersionUID = 0L;

    /**
     * None of these defaults is applied by the constructor or by decode: a field absent from the
     * input stays null, so callers must handle null rather than expect these values.
     */
    public static final String DEFAULT_ANSWER_SENSOR_ID = "";

    public static final String DEFAULT_ANSWER_SENSOR_MAC = "";

    public static final Integer DEFAULT_ANSWER_SENSOR_TYPE = 0;

    public static final String DEFAULT_ANSWER_SENSOR_NAME = "";

    public static final String DEFAULT_ANSWER_IPC_ID = "";

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    public final String answer_sensor_id;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String answer_sensor_mac;

    /**
     * Carried as UINT32 on the wire but held in a signed Integer, so a wire value of 4294967295
     * decodes to -1, and a negative Integer is written as its unsigned 32-bit form.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 3
    )
    public final Integer answer_sensor_type;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 4
    )
    public final String answer_sensor_name;

    /**
     * Repeated field: each LinkageAction is written as its own tag-5 entry, and decode appends
     * entries in arrival order, so order is kept across a round trip.
     */
    @WireField(
            tag = 5,
            adapter = "com.norvivik.msg.LinkageAction#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<LinkageAction> action;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 6
    )
    public final String answer_ipc_id;

    public AnswerSensorAction(String answer_sensor_id, String answer_sensor_mac,
                              Integer answer_sensor_type, String answer_sensor_name,
                              List<LinkageAction> action, String answer_ipc_id) {
        // Form for callers with no unknown fields to carry; it delegates with ByteString.EMPTY.
        this(answer_sensor_id, answer_sensor_mac, answer_sensor_type, answer_sensor_name, action, answer_ipc_id, ByteString.EMPTY);
    }

    public AnswerSensorAction(String answer_sensor_id, String answer_sensor_mac,
                              Integer answer_sensor_type, String answer_sensor_name,
                              List<LinkageAction> action, String answer_ipc_id,
                              ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.answer_sensor_id = answer_sensor_id;
        this.answer_sensor_mac = answer_sensor_mac;
        this.answer_sensor_type = answer_sensor_type;
        this.answer_sensor_name = answer_sensor_name;
        // Only the list field goes through Internal, and the message keeps it as an immutable
        // list, so adding actions has to happen on a Builder.
        this.action = Internal.immutableCopyOf("action", action);
        this.answer_ipc_id = answer_ipc_id;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.answer_sensor_id = answer_sensor_id;
        builder.answer_sensor_mac = answer_sensor_mac;
        builder.answer_sensor_type = answer_sensor_type;
        builder.answer_sensor_name = answer_sensor_name;
        // The builder needs its own mutable list, because decode-style add() calls on
        // builder.action would fail on the message's immutable list.
        builder.action = Internal.copyOf("action", action);
        builder.answer_ipc_id = answer_ipc_id;
        // Carrying unknown fields over means build() on an untouched builder yields a message
        // equal to this one.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AnswerSensorAction)) return false;
        AnswerSensorAction o = (AnswerSensorAction) other;
        // Unknown fields count toward equality, and the action lists compare element by element in
        // order, so the same actions in a different order make two messages unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(answer_sensor_id, o.answer_sensor_id)
                && Internal.equals(answer_sensor_mac, o.answer_sensor_mac)
                && Internal.equals(answer_sensor_type, o.answer_sensor_type)
                && Internal.equals(answer_sensor_name, o.answer_sensor_name)
                && action.equals(o.action)
                && Internal.equals(answer_ipc_id, o.answer_ipc_id);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result, with 0 meaning not yet computed, so a
        // message whose real hash is 0 is recomputed on every call; caching holds up because every
        // field is final.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (answer_sensor_id != null ? answer_sensor_id.hashCode() : 0);
            result = result * 37 + (answer_sensor_mac != null ? answer_sensor_mac.hashCode() : 0);
            result = result * 37 + (answer_sensor_type != null ? answer_sensor_type.hashCode() : 0);
            result = result * 37 + (answer_sensor_name != null ? answer_sensor_name.hashCode() : 0);
            result = result * 37 + action.hashCode();
            result = result * 37 + (answer_ipc_id != null ? answer_ipc_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (answer_sensor_id != null) builder.append(", answer_sensor_id=").append(answer_sensor_id);
        if (answer_sensor_mac != null) builder.append(", answer_sensor_mac=").append(answer_sensor_mac);
        if (answer_sensor_type != null) builder.append(", answer_sensor_type=").append(answer_sensor_type);
        if (answer_sensor_name != null) builder.append(", answer_sensor_name=").append(answer_sensor_name);
        // An empty action list is left out of the text, just like a null scalar field.
        if (!action.isEmpty()) builder.append(", action=").append(action);
        if (answer_ipc_id != null) builder.append(", answer_ipc_id=").append(answer_ipc_id);
        // replace(0, 2, ...) swaps the first ", " for the class name and brace: with only
        // answer_sensor_type = 3 set, ", answer_sensor_type=3" becomes
        // "AnswerSensorAction{answer_sensor_type=3}", and with nothing set the empty builder
        // becomes "AnswerSensorAction{}".
        return builder.replace(0, 2, "AnswerSensorAction{").append('}').toString();
    }

    /**
     * Mutable counterpart filled through setters or directly through its public fields, as decode
     * does for action; build() reads whatever the fields hold at that moment.
     */
    public static final class Builder extends Message.Builder<AnswerSensorAction, Builder> {
        public String answer_sensor_id;
        public String answer_sensor_mac;
        public Integer answer_sensor_type;
        public String answer_sensor_name;
        public List<LinkageAction> action;
        public String answer_ipc_id;

        public Builder() {
            // Starts as a mutable list so decode can add repeated entries one at a time without
            // calling action(...).
            action = Internal.newMutableList();
        }

        public Builder answer_sensor_id(String answer_sensor_id) {
            this.answer_sensor_id = answer_sensor_id;
            return this;
        }

        public Builder answer_sensor_mac(String answer_sensor_mac) {
            this.answer_sensor_mac = answer_sensor_mac;
            return this;
        }

        public Builder answer_sensor_type(Integer answer_sensor_type) {
            this.answer_sensor_type = answer_sensor_type;
            return this;
        }

        public Builder answer_sensor_name(String answer_sensor_name) {
            this.answer_sensor_name = answer_sensor_name;
            return this;
        }

        public Builder action(List<LinkageAction> action) {
            // Elements are checked for null before the list is stored, and the caller's list is
            // kept by reference, so edits made to it before build() still show up in the message.
            Internal.checkElementsNotNull(action);
            this.action = action;
            return this;
        }

        public Builder answer_ipc_id(String answer_ipc_id) {
            this.answer_ipc_id = answer_ipc_id;
            return this;
        }

        @Override
        public AnswerSensorAction build() {
            // super.buildUnknownFields() gathers whatever addUnknownField or addUnknownFields
            // collected into the ByteString that the message keeps.
            return new AnswerSensorAction(answer_sensor_id, answer_sensor_mac,
                    answer_sensor_type, answer_sensor_name, action,
                    answer_ipc_id, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_AnswerSensorAction extends ProtoAdapter<AnswerSensorAction> {
        ProtoAdapter_AnswerSensorAction() {
            // LENGTH_DELIMITED is the wire type this message takes when it is nested inside
            // another message.
            super(FieldEncoding.LENGTH_DELIMITED, AnswerSensorAction.class);
        }

        @Override
        public int encodedSize(AnswerSensorAction value) {
            // Must add up to exactly the bytes encode() writes, with the same null checks field
            // for field, because it sizes the length prefix when this message is nested; a null
            // field costs nothing.
            return (value.answer_sensor_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.answer_sensor_id) : 0)
                    + (value.answer_sensor_mac != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.answer_sensor_mac) : 0)
                    + (value.answer_sensor_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.answer_sensor_type) : 0)
                    + (value.answer_sensor_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.answer_sensor_name) : 0)
                    + LinkageAction.ADAPTER.asRepeated().encodedSizeWithTag(5, value.action)
                    + (value.answer_ipc_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.answer_ipc_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, AnswerSensorAction value) throws IOException {
            if (value.answer_sensor_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.answer_sensor_id);
            if (value.answer_sensor_mac != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.answer_sensor_mac);
            if (value.answer_sensor_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.answer_sensor_type);
            if (value.answer_sensor_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.answer_sensor_name);
            // No null check here: the repeated adapter writes one tag-5 entry per element of the
            // list.
            LinkageAction.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.action);
            if (value.answer_ipc_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.answer_ipc_id);
            // Unknown fields go last, so a decoded message is re-encoded with its known fields
            // first, in tag order, and its unknown ones after; the byte order can therefore differ
            // from the input while the content stays the same.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public AnswerSensorAction decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag() returns -1 when the message ends. If a scalar tag appears twice, the last
            // value wins, because each setter call overwrites the earlier one.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.answer_sensor_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.answer_sensor_mac(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.answer_sensor_type(ProtoAdapter.UINT32.decode(reader)); break;
                    case 4: builder.answer_sensor_name(ProtoAdapter.STRING.decode(reader)); break;
                    // Appends instead of replacing, so each tag-5 occurrence adds one action.
                    case 5: builder.action.add(LinkageAction.ADAPTER.decode(reader)); break;
                    case 6: builder.answer_ipc_id(ProtoAdapter.STRING.decode(reader)); break;
                    // Tags outside 1 to 6 are read with the raw adapter for their wire type and
                    // kept as unknown fields, so encode() writes them back.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the nested read opened by beginMessage(); the token must be the one returned
            // there.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public AnswerSensorAction redact(AnswerSensorAction value) {
            Builder builder = value.newBuilder();
            // Only the nested actions are redacted: the sensor fields are kept as they are and
            // unknown fields are dropped.
            Internal.redactElements(builder.action, LinkageAction.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
