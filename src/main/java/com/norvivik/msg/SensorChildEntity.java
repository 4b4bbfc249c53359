/*
 * Holds one immutable protobuf message of fifteen fields on the Wire runtime: thirteen single
 * values, each of which may be null, and two repeated lists, one of strings and one of nested
 * ChildDeviceNode messages. Values are gathered in the mutable Builder, and build() hands them to
 * the full constructor, which freezes both lists. The nested adapter is the only path to and from
 * bytes. decode reads tags into a Builder and then calls build(), while encode and encodedSize
 * walk the same fifteen tags in order and append any unrecognised bytes last. Tags that decode
 * does not recognise survive a decode and re-encode round trip through unknownFields.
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

public final class SensorChildEntity extends Message<SensorChildEntity, SensorChildEntity.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<SensorChildEntity> ADAPTER = new ProtoAdapter_SensorChildEntity();

    /**
     * None of the DEFAULT_ constants is read by the code in this class. A field absent from the
     * input stays null after decode rather than taking one of these values.
     */
    public static final String DEFAULT_DEVICE_ID = "";

    public static final String DEFAULT_DEVICE_NAME = "";

    public static final Integer DEFAULT_DEVICE_TYPE = 0;

    public static final Integer DEFAULT_DEVICE_NUM = 0;

    public static final Integer DEFAULT_DEVICE_VALUE = 0;

    public static final String DEFAULT_ROOMID = "";

    public static final String DEFAULT_SENSOR_MAC = "";

    public static final ESensorType DEFAULT_SENSOR_TYPE = ESensorType.E_NULL_DEVICE;

    public static final String DEFAULT_SCENCE_ID = "";

    public static final Integer DEFAULT_IS_EQUIPMENT_DISPLAY = 0;

    public static final String DEFAULT_LINK_ID = "";

    public static final Boolean DEFAULT_MULTILINK_FLAG = false;

    public static final String DEFAULT_LAST_EDIT_DT = "";

    /**
     * Tag numbers identify fields on the wire. Renumbering any tag makes previously encoded bytes
     * decode into the wrong field or into unknownFields.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String device_id;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String device_name;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer device_type;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer device_num;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer device_value;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String roomid;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String sensor_mac;

    @WireField(
            tag = 8,
            adapter = "com.norvivik.msg.ESensorType#ADAPTER"
    )
    public final ESensorType sensor_type;

    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String Scence_id;

    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer is_equipment_display;

    /**
     * REPEATED means each occurrence of tag 11 in the input appends one element, and each element
     * is written as its own tagged entry.
     */
    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> save_params;

    @WireField(
            tag = 12,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String link_id;

    @WireField(
            tag = 13,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean multilink_flag;

    /**
     * Each list element is a whole ChildDeviceNode message. Its own ADAPTER does the nested
     * encoding, and redact applies to it element by element.
     */
    @WireField(
            tag = 14,
            adapter = "com.norvivik.msg.ChildDeviceNode#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<ChildDeviceNode> node;

    @WireField(
            tag = 15,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String last_edit_dt;

    public SensorChildEntity(String device_id, String device_name, Integer device_type, Integer device_num, Integer device_value, String roomid, String sensor_mac, ESensorType sensor_type, String Scence_id, Integer is_equipment_display, List<String> save_params, String link_id, Boolean multilink_flag, List<ChildDeviceNode> node, String last_edit_dt) {
        // Convenience form with no unknown fields, for values built in code rather than decoded.
        this(device_id, device_name, device_type, device_num, device_value, roomid, sensor_mac, sensor_type, Scence_id, is_equipment_display, save_params, link_id, multilink_flag, node, last_edit_dt, ByteString.EMPTY);
    }

    public SensorChildEntity(String device_id, String device_name, Integer device_type, Integer device_num, Integer device_value, String roomid, String sensor_mac, ESensorType sensor_type, String Scence_id, Integer is_equipment_display, List<String> save_params, String link_id, Boolean multilink_flag, List<ChildDeviceNode> node, String last_edit_dt, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.device_id = device_id;
        this.device_name = device_name;
        this.device_type = device_type;
        this.device_num = device_num;
        this.device_value = device_value;
        this.roomid = roomid;
        this.sensor_mac = sensor_mac;
        this.sensor_type = sensor_type;
        this.Scence_id = Scence_id;
        this.is_equipment_display = is_equipment_display;
        // Wire's immutableCopyOf rejects a null list, so both list fields are never null after
        // construction. equals, hashCode, toString and the adapter rely on this when they call
        // list methods without null checks.
        this.save_params = Internal.immutableCopyOf("save_params", save_params);
        this.link_id = link_id;
        this.multilink_flag = multilink_flag;
        this.node = Internal.immutableCopyOf("node", node);
        this.last_edit_dt = last_edit_dt;
    }

    @Override
    public Builder newBuilder() {
        // Lists are copied into new mutable lists, so edits made through the returned Builder
        // never reach this message's frozen lists.
        Builder builder = new Builder();
        builder.device_id = device_id;
        builder.device_name = device_name;
        builder.device_type = device_type;
        builder.device_num = device_num;
        builder.device_value = device_value;
        builder.roomid = roomid;
        builder.sensor_mac = sensor_mac;
        builder.sensor_type = sensor_type;
        builder.Scence_id = Scence_id;
        builder.is_equipment_display = is_equipment_display;
        builder.save_params = Internal.copyOf("save_params", save_params);
        builder.link_id = link_id;
        builder.multilink_flag = multilink_flag;
        builder.node = Internal.copyOf("node", node);
        builder.last_edit_dt = last_edit_dt;
        // Carries over unread tags, so a message rebuilt from this builder re-encodes them
        // unchanged.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SensorChildEntity)) return false;
        SensorChildEntity o = (SensorChildEntity) other;
        // Internal.equals treats two nulls as equal. Unknown fields take part, so two messages
        // with the same known values but different unread tags are not equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(device_id, o.device_id)
                && Internal.equals(device_name, o.device_name)
                && Internal.equals(device_type, o.device_type)
                && Internal.equals(device_num, o.device_num)
                && Internal.equals(device_value, o.device_value)
                && Internal.equals(roomid, o.roomid)
                && Internal.equals(sensor_mac, o.sensor_mac)
                && Internal.equals(sensor_type, o.sensor_type)
                && Internal.equals(Scence_id, o.Scence_id)
                && Internal.equals(is_equipment_display, o.is_equipment_display)
                && save_params.equals(o.save_params)
                && Internal.equals(link_id, o.link_id)
                && Internal.equals(multilink_flag, o.multilink_flag)
                && node.equals(o.node)
                && Internal.equals(last_edit_dt, o.last_edit_dt);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result, and zero means not yet computed. A
        // message whose real hash is zero is therefore recomputed on every call, with the same
        // result.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies the running value by 37 and adds the next field's hash, with
            // null counting as zero. For example, a running value of 2 and a field hash of 5 give
            // 2 * 37 + 5 = 79.
            result = result * 37 + (device_id != null ? device_id.hashCode() : 0);
            result = result * 37 + (device_name != null ? device_name.hashCode() : 0);
            result = result * 37 + (device_type != null ? device_type.hashCode() : 0);
            result = result * 37 + (device_num != null ? device_num.hashCode() : 0);
            result = result * 37 + (device_value != null ? device_value.hashCode() : 0);
            result = result * 37 + (roomid != null ? roomid.hashCode() : 0);
            result = result * 37 + (sensor_mac != null ? sensor_mac.hashCode() : 0);
            result = result * 37 + (sensor_type != null ? sensor_type.hashCode() : 0);
            result = result * 37 + (Scence_id != null ? Scence_id.hashCode() : 0);
            result = result * 37 + (is_equipment_display != null ? is_equipment_display.hashCode() : 0);
            // No null guard is needed on the lists, because the constructor guarantees they exist.
            result = result * 37 + save_params.hashCode();
            result = result * 37 + (link_id != null ? link_id.hashCode() : 0);
            result = result * 37 + (multilink_flag != null ? multilink_flag.hashCode() : 0);
            result = result * 37 + node.hashCode();
            result = result * 37 + (last_edit_dt != null ? last_edit_dt.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Every present field is written with a leading ", ". Null fields and empty lists are
        // skipped entirely.
        StringBuilder builder = new StringBuilder();
        if (device_id != null) builder.append(", device_id=").append(device_id);
        if (device_name != null) builder.append(", device_name=").append(device_name);
        if (device_type != null) builder.append(", device_type=").append(device_type);
        if (device_num != null) builder.append(", device_num=").append(device_num);
        if (device_value != null) builder.append(", device_value=").append(device_value);
        if (roomid != null) builder.append(", roomid=").append(roomid);
        if (sensor_mac != null) builder.append(", sensor_mac=").append(sensor_mac);
        if (sensor_type != null) builder.append(", sensor_type=").append(sensor_type);
        if (Scence_id != null) builder.append(", Scence_id=").append(Scence_id);
        if (is_equipment_display != null) builder.append(", is_equipment_display=").append(is_equipment_display);
        if (!save_params.isEmpty()) builder.append(", save_params=").append(save_params);
        if (link_id != null) builder.append(", link_id=").append(link_id);
        if (multilink_flag != null) builder.append(", multilink_flag=").append(multilink_flag);
        if (!node.isEmpty()) builder.append(", node=").append(node);
        if (last_edit_dt != null) builder.append(", last_edit_dt=").append(last_edit_dt);
        // Replaces the first leading ", " with the class prefix. Only device_id = "a" gives
        // "SensorChildEntity{device_id=a}". With nothing appended, StringBuilder.replace clamps
        // its end to the empty length, so the result is "SensorChildEntity{}".
        return builder.replace(0, 2, "SensorChildEntity{").append('}').toString();
    }

    private static final class ProtoAdapter_SensorChildEntity extends ProtoAdapter<SensorChildEntity> {
        ProtoAdapter_SensorChildEntity() {
            // LENGTH_DELIMITED means that, when this message is nested in another, it is written
            // as a byte length followed by the bytes counted below.
            super(FieldEncoding.LENGTH_DELIMITED, SensorChildEntity.class);
        }

        @Override
        public int encodedSize(SensorChildEntity value) {
            // Must add up exactly what encode writes, since a parent message uses this size as the
            // length prefix. For example, tag 1 holding "ab" costs one key byte, one length byte
            // and two bytes, four in all. A negative INT32 is sign-extended to a ten-byte varint.
            return (value.device_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.device_id) : 0)
                    + (value.device_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.device_name) : 0)
                    + (value.device_type != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.device_type) : 0)
                    + (value.device_num != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.device_num) : 0)
                    + (value.device_value != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.device_value) : 0)
                    + (value.roomid != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.roomid) : 0)
                    + (value.sensor_mac != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.sensor_mac) : 0)
                    + (value.sensor_type != null ? ESensorType.ADAPTER.encodedSizeWithTag(8, value.sensor_type) : 0)
                    + (value.Scence_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.Scence_id) : 0)
                    + (value.is_equipment_display != null ? ProtoAdapter.INT32.encodedSizeWithTag(10, value.is_equipment_display) : 0)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(11, value.save_params)
                    + (value.link_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(12, value.link_id) : 0)
                    + (value.multilink_flag != null ? ProtoAdapter.BOOL.encodedSizeWithTag(13, value.multilink_flag) : 0)
                    + ChildDeviceNode.ADAPTER.asRepeated().encodedSizeWithTag(14, value.node)
                    + (value.last_edit_dt != null ? ProtoAdapter.STRING.encodedSizeWithTag(15, value.last_edit_dt) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SensorChildEntity value) throws IOException {
            // Null fields are skipped, so a field set to null in code is indistinguishable after
            // decoding from one never set.
            if (value.device_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.device_id);
            if (value.device_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.device_name);
            if (value.device_type != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.device_type);
            if (value.device_num != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.device_num);
            if (value.device_value != null) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.device_value);
            if (value.roomid != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.roomid);
            if (value.sensor_mac != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.sensor_mac);
            if (value.sensor_type != null) ESensorType.ADAPTER.encodeWithTag(writer, 8, value.sensor_type);
            if (value.Scence_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.Scence_id);
            if (value.is_equipment_display != null) ProtoAdapter.INT32.encodeWithTag(writer, 10, value.is_equipment_display);
            // Each list element is written as its own tag-11 entry. An empty list writes nothing.
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 11, value.save_params);
            if (value.link_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 12, value.link_id);
            if (value.multilink_flag != null) ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.multilink_flag);
            ChildDeviceNode.ADAPTER.asRepeated().encodeWithTag(writer, 14, value.node);
            if (value.last_edit_dt != null) ProtoAdapter.STRING.encodeWithTag(writer, 15, value.last_edit_dt);
            // Unrecognised tags are written after all known fields, whatever their position in the
            // bytes originally decoded.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SensorChildEntity decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessage below. It marks where this
            // message's bytes end, so that nested reads stop at the right place.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message. If a single-value tag repeats, each
            // setter call overwrites the previous one, so the last occurrence wins.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.device_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.device_name(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.device_type(ProtoAdapter.INT32.decode(reader)); break;
                    case 4: builder.device_num(ProtoAdapter.INT32.decode(reader)); break;
                    case 5: builder.device_value(ProtoAdapter.INT32.decode(reader)); break;
                    case 6: builder.roomid(ProtoAdapter.STRING.decode(reader)); break;
                    case 7: builder.sensor_mac(ProtoAdapter.STRING.decode(reader)); break;
                    // A number with no matching ESensorType constant is stored as a VARINT unknown
                    // field rather than failing the whole decode. sensor_type then keeps whatever
                    // an earlier tag 8 set, or null.
                    case 8: try {
                        builder.sensor_type(ESensorType.ADAPTER.decode(reader));
                    } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                        builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                    }
                    break;
                    case 9: builder.Scence_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 10: builder.is_equipment_display(ProtoAdapter.INT32.decode(reader)); break;
                    // Appends rather than replaces, so the repeated tags 11 and 14 accumulate into
                    // the Builder's lists in input order.
                    case 11: builder.save_params.add(ProtoAdapter.STRING.decode(reader)); break;
                    case 12: builder.link_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 13: builder.multilink_flag(ProtoAdapter.BOOL.decode(reader)); break;
                    case 14: builder.node.add(ChildDeviceNode.ADAPTER.decode(reader)); break;
                    case 15: builder.last_edit_dt(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // For tags this class does not know, the wire type says how many bytes to
                        // consume. The raw value is kept so that encode can write it back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // build() freezes the lists gathered above into the returned message.
            return builder.build();
        }

        @Override
        public SensorChildEntity redact(SensorChildEntity value) {
            // Only the node elements are redacted here, each through ChildDeviceNode.ADAPTER. All
            // other fields are copied through unchanged.
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.node, ChildDeviceNode.ADAPTER);
            // Unknown fields are dropped because their content cannot be inspected for redaction.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Public fields may be set directly or through the chained setters. Nothing is validated until
     * build(), apart from the element checks in the two list setters.
     */
    public static final class Builder extends Message.Builder<SensorChildEntity, Builder> {
        public String device_id;

        public String device_name;

        public Integer device_type;

        public Integer device_num;

        public Integer device_value;

        public String roomid;

        public String sensor_mac;

        public ESensorType sensor_type;

        public String Scence_id;

        public Integer is_equipment_display;

        public List<String> save_params;

        public String link_id;

        public Boolean multilink_flag;

        public List<ChildDeviceNode> node;

        public String last_edit_dt;

        public Builder() {
            // Both lists start empty and mutable, so decode can append to them directly with add.
            save_params = Internal.newMutableList();
            node = Internal.newMutableList();
        }

        public Builder device_id(String device_id) {
            this.device_id = device_id;
            return this;
        }

        public Builder device_name(String device_name) {
            this.device_name = device_name;
            return this;
        }

        public Builder device_type(Integer device_type) {
            this.device_type = device_type;
            return this;
        }

        public Builder device_num(Integer device_num) {
            this.device_num = device_num;
            return this;
        }

        public Builder device_value(Integer device_value) {
            this.device_value = device_value;
            return this;
        }

        public Builder roomid(String roomid) {
            this.roomid = roomid;
            return this;
        }

        public Builder sensor_mac(String sensor_mac) {
            this.sensor_mac = sensor_mac;
            return this;
        }

        public Builder sensor_type(ESensorType sensor_type) {
            this.sensor_type = sensor_type;
            return this;
        }

        public Builder Scence_id(String Scence_id) {
            this.Scence_id = Scence_id;
            return this;
        }

        public Builder is_equipment_display(Integer is_equipment_display) {
            this.is_equipment_display = is_equipment_display;
            return this;
        }

        /**
         * Rejects null elements, then keeps the caller's own list without copying it. Changes made
         * to that list before build() are therefore reflected in the built message.
         */
        public Builder save_params(List<String> save_params) {
            Internal.checkElementsNotNull(save_params);
            this.save_params = save_params;
            return this;
        }

        public Builder link_id(String link_id) {
            this.link_id = link_id;
            return this;
        }

        public Builder multilink_flag(Boolean multilink_flag) {
            this.multilink_flag = multilink_flag;
            return this;
        }

        /**
         * Same rule as save_params: elements are checked for null, and the list is stored by
         * reference until build() copies it.
         */
        public Builder node(List<ChildDeviceNode> node) {
            Internal.checkElementsNotNull(node);
            this.node = node;
            return this;
        }

        public Builder last_edit_dt(String last_edit_dt) {
            this.last_edit_dt = last_edit_dt;
            return this;
        }

        @Override
        public SensorChildEntity build() {
            // Passes along the unknown fields gathered by addUnknownField, for example during
            // decode. The constructor then makes immutable copies of both lists, so this Builder
            // may be reused or changed afterwards without affecting the returned message.
            return new SensorChildEntity(device_id, device_name, device_type, device_num, device_value, roomid, sensor_mac, sensor_type, Scence_id, is_equipment_display, save_params, link_id, multilink_flag, node, last_edit_dt, super.buildUnknownFields());
        }
    }
}
