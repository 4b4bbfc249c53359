/*
 * Immutable protobuf message for a sensor-equipment query: client and user ids, a sensor MAC, a
 * repeated list of DeviceEntity, an ErrorCode result and an error text. Values are built through
 * the nested Builder, or by the private adapter, which reads tags one by one into a Builder and
 * then calls build(). encodedSize and encode must cover the same fields under the same tags (1 to
 * 6) so that the size matches the written bytes. Tags it does not know, and enum numbers ErrorCode
 * cannot map, are kept as unknown fields and written back out after the known fields.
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
import java.util.List;

import okio.ByteString;

public final class AppGetSensorEquipmentInfo extends Message<AppGetSensorEquipmentInfo, AppGetSensorEquipmentInfo.Builder> {
    /**
     * Shared codec for this message; decoding, encoding, size and redaction all go through it.
     */
    public static final ProtoAdapter<AppGetSensorEquipmentInfo> ADAPTER = new ProtoAdapter_AppGetSensorEquipmentInfo();

    private static final long serialVersionUID = 0L;

    /**
     * Declared defaults; neither the constructors nor the Builder put these in, so a field that
     * was never set stays null.
     */
    public static final String DEFAULT_CLIENTID = "";

    public static final String DEFAULT_USERID = "";

    public static final String DEFAULT_SENSOR_MAC = "";

    public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

    public static final String DEFAULT_ERRDESC = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String clientid;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String userid;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String sensor_mac;

    /**
     * Repeated field: equals, hashCode and toString call methods on this list directly, so they
     * expect it never to be null.
     */
    @WireField(
            tag = 4,
            adapter = "com.norvivik.msgsmart.DeviceEntity#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<DeviceEntity> sensor_device_list;

    @WireField(
            tag = 5,
            adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
    )
    public final ErrorCode res;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ErrDesc;

    public AppGetSensorEquipmentInfo(String clientid, String userid, String sensor_mac, List<DeviceEntity> sensor_device_list, ErrorCode res, String ErrDesc) {
        // Convenience form with no unknown fields, for values made in code rather than decoded.
        this(clientid, userid, sensor_mac, sensor_device_list, res, ErrDesc, ByteString.EMPTY);
    }

    public AppGetSensorEquipmentInfo(String clientid, String userid, String sensor_mac, List<DeviceEntity> sensor_device_list, ErrorCode res, String ErrDesc, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.clientid = clientid;
        this.userid = userid;
        this.sensor_mac = sensor_mac;
        // Scalar fields are stored as given, null included; only the list goes through
        // Internal.immutableCopyOf.
        this.sensor_device_list = Internal.immutableCopyOf("sensor_device_list", sensor_device_list);
        this.res = res;
        this.ErrDesc = ErrDesc;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.clientid = clientid;
        builder.userid = userid;
        builder.sensor_mac = sensor_mac;
        // The builder gets Internal.copyOf of the list rather than this message's own list, so the
        // decoder and callers can add to it.
        builder.sensor_device_list = Internal.copyOf("sensor_device_list", sensor_device_list);
        builder.res = res;
        builder.ErrDesc = ErrDesc;
        // Unknown fields are carried over, so a copy edited through the builder still re-encodes
        // them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AppGetSensorEquipmentInfo)) return false;
        AppGetSensorEquipmentInfo o = (AppGetSensorEquipmentInfo) other;
        // Unknown fields count too: two messages with the same known fields but different unknown
        // bytes are not equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(clientid, o.clientid)
                && Internal.equals(userid, o.userid)
                && Internal.equals(sensor_mac, o.sensor_mac)
                && sensor_device_list.equals(o.sensor_device_list)
                && Internal.equals(res, o.res)
                && Internal.equals(ErrDesc, o.ErrDesc);
    }

    @Override
    public int hashCode() {
        // A result of 0 means "not computed yet"; a message whose hash really is 0 is recomputed
        // on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each field folds in as result*37 plus its hash, with null adding 0; for example,
            // 5*37 + 3 gives 188 before the next field.
            result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
            result = result * 37 + (userid != null ? userid.hashCode() : 0);
            result = result * 37 + (sensor_mac != null ? sensor_mac.hashCode() : 0);
            result = result * 37 + sensor_device_list.hashCode();
            result = result * 37 + (res != null ? res.hashCode() : 0);
            result = result * 37 + (ErrDesc != null ? ErrDesc.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (clientid != null) {
            builder.append(", clientid=");
            builder.append(clientid);
        }
        if (userid != null) {
            builder.append(", userid=");
            builder.append(userid);
        }
        if (sensor_mac != null) {
            builder.append(", sensor_mac=");
            builder.append(sensor_mac);
        }
        // An empty list is left out, just as null scalars are.
        if (!sensor_device_list.isEmpty()) {
            builder.append(", sensor_device_list=");
            builder.append(sensor_device_list);
        }
        if (res != null) {
            builder.append(", res=");
            builder.append(res);
        }
        if (ErrDesc != null) {
            builder.append(", ErrDesc=");
            builder.append(ErrDesc);
        }
        // Each part begins with ", ", so replacing the first two characters puts the class name in
        // front. With every field unset the builder is empty and the result is
        // "AppGetSensorEquipmentInfo{}".
        return builder.replace(0, 2, "AppGetSensorEquipmentInfo{").append('}').toString();
    }

    /**
     * Mutable staging object; its fields are public and may be set directly, as the decoder does
     * for the list.
     */
    public static final class Builder extends Message.Builder<AppGetSensorEquipmentInfo, Builder> {
        public String clientid;

        public String userid;

        public String sensor_mac;

        public List<DeviceEntity> sensor_device_list;

        public ErrorCode res;

        public String ErrDesc;

        public Builder() {
            // Starts with an empty mutable list so that decode can call add on it without a
            // setter.
            sensor_device_list = Internal.newMutableList();
        }

        public Builder clientid(String clientid) {
            this.clientid = clientid;
            return this;
        }

        public Builder userid(String userid) {
            this.userid = userid;
            return this;
        }

        public Builder sensor_mac(String sensor_mac) {
            this.sensor_mac = sensor_mac;
            return this;
        }

        public Builder sensor_device_list(List<DeviceEntity> sensor_device_list) {
            // Rejects null elements, then keeps the caller's list itself; the copy is made later,
            // in build().
            Internal.checkElementsNotNull(sensor_device_list);
            this.sensor_device_list = sensor_device_list;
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
        public AppGetSensorEquipmentInfo build() {
            // Each call makes a new message from the current field values plus any unknown fields
            // gathered so far.
            return new AppGetSensorEquipmentInfo(clientid, userid, sensor_mac, sensor_device_list, res, ErrDesc, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_AppGetSensorEquipmentInfo extends ProtoAdapter<AppGetSensorEquipmentInfo> {
        ProtoAdapter_AppGetSensorEquipmentInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, AppGetSensorEquipmentInfo.class);
        }

        @Override
        public int encodedSize(AppGetSensorEquipmentInfo value) {
            // Null scalars add nothing. The repeated adapter sums one tagged entry per element, so
            // an empty list adds 0. Unknown fields add their raw byte length.
            return (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.clientid) : 0)
                    + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.userid) : 0)
                    + (value.sensor_mac != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.sensor_mac) : 0)
                    + DeviceEntity.ADAPTER.asRepeated().encodedSizeWithTag(4, value.sensor_device_list)
                    + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(5, value.res) : 0)
                    + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.ErrDesc) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, AppGetSensorEquipmentInfo value) throws IOException {
            if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clientid);
            if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userid);
            if (value.sensor_mac != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.sensor_mac);
            // Writes one tag-4 entry per DeviceEntity, in list order; an empty list writes
            // nothing.
            DeviceEntity.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.sensor_device_list);
            if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 5, value.res);
            if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.ErrDesc);
            // Unknown fields go last, byte for byte as they were kept.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public AppGetSensorEquipmentInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes. A scalar tag seen twice keeps
            // its last value, while each tag-4 entry is appended.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.sensor_mac(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.sensor_device_list.add(DeviceEntity.ADAPTER.decode(reader)); break;
                    case 5: {
                        try {
                            builder.res(ErrorCode.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // An enum number ErrorCode cannot map is kept as a VARINT unknown
                            // field; res keeps whatever value it had, null if tag 5 has not been
                            // seen.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
                        }
                        break;
                    }
                    case 6: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // The wire type read from the tag decides which raw adapter consumes the
                        // value, so unknown fields of any type are skipped correctly and kept.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Must pair with beginMessage; it closes the nested read opened with the token.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public AppGetSensorEquipmentInfo redact(AppGetSensorEquipmentInfo value) {
            Builder builder = value.newBuilder();
            // Each DeviceEntity is replaced by its adapter's redacted form, and unknown fields are
            // dropped; the strings and res are kept as they are.
            Internal.redactElements(builder.sensor_device_list, DeviceEntity.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
