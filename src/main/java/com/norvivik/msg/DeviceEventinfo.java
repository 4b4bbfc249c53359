/*
 * Defines an immutable protobuf message, handled through the Wire library, that carries one device
 * event. It holds a sensor-type enum, an alarm-type enum, a Boolean flag and eight text fields,
 * numbered as tags 1 to 11. Instances come from the Builder, or from the nested adapter, which
 * reads tags into a fresh Builder and then builds; newBuilder copies an instance back into a
 * Builder for changes. Encoding writes each non-null field in tag order and then any unknown bytes
 * kept from decoding, so data this class does not recognise survives a decode-then-encode round
 * trip. Equality and hashing cover all eleven fields plus those unknown bytes.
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

public final class DeviceEventinfo extends Message<DeviceEventinfo, DeviceEventinfo.Builder> {
    private static final long serialVersionUID = 0L;
    /**
     * Single shared codec for this message. Base Message methods such as encode and the
     * constructor's super call go through it, so it must be initialised before any instance is
     * built.
     */
    public static final ProtoAdapter<DeviceEventinfo> ADAPTER = new ProtoAdapter_DeviceEventinfo();
    public static final ESensorType DEFAULT_SENSORTYPE = ESensorType.E_NULL_DEVICE;
    public static final String DEFAULT_IPC_ID = "";
    public static final String DEFAULT_IPC_NAME = "";
    public static final String DEFAULT_EVENT_TIME = "";
    public static final EAlarmType DEFAULT_EVENTTYPE = EAlarmType.E_ALARM_ALL;
    public static final Boolean DEFAULT_ISDEAL = false;
    public static final String DEFAULT_EVENTID = "";
    public static final String DEFAULT_FINGERPRINT_NAME = "";
    public static final String DEFAULT_SENSOR_NAME = "";
    public static final String DEFAULT_SENSOR_ID = "";
    public static final String DEFAULT_EVENT_MSG = "";
    /**
     * Each annotation ties a field to its wire tag and to the named codec. These tag numbers must
     * match the case labels in decode and the tags passed in encode and encodedSize, or fields
     * would be written under one number and read back under another.
     */
    @WireField(
            tag = 1,
            adapter = "com.norvivik.msg.ESensorType#ADAPTER"
    )
    public final ESensorType SensorType;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ipc_id;
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ipc_name;
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String event_time;
    @WireField(
            tag = 5,
            adapter = "com.norvivik.msg.EAlarmType#ADAPTER"
    )
    public final EAlarmType EventType;
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean isdeal;
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String eventid;
    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String fingerprint_name;
    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String sensor_name;
    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String sensor_id;
    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String event_msg;

    public DeviceEventinfo(ESensorType SensorType, String ipc_id, String ipc_name, String event_time, EAlarmType EventType, Boolean isdeal, String eventid, String fingerprint_name, String sensor_name, String sensor_id, String event_msg) {
        // Convenience form for callers with no unknown bytes to carry; it passes an empty
        // ByteString so unknownFields() is never null.
        this(SensorType, ipc_id, ipc_name, event_time, EventType, isdeal, eventid, fingerprint_name, sensor_name, sensor_id, event_msg, ByteString.EMPTY);
    }

    public DeviceEventinfo(ESensorType SensorType, String ipc_id, String ipc_name, String event_time, EAlarmType EventType, Boolean isdeal, String eventid, String fingerprint_name, String sensor_name, String sensor_id, String event_msg, ByteString unknownFields) {
        // Passing ADAPTER to the base class is what lets the inherited encode and toByteArray
        // methods serialise this type. No argument is checked here, so any field may be null,
        // meaning absent on the wire.
        super(ADAPTER, unknownFields);
        this.SensorType = SensorType;
        this.ipc_id = ipc_id;
        this.ipc_name = ipc_name;
        this.event_time = event_time;
        this.EventType = EventType;
        this.isdeal = isdeal;
        this.eventid = eventid;
        this.fingerprint_name = fingerprint_name;
        this.sensor_name = sensor_name;
        this.sensor_id = sensor_id;
        this.event_msg = event_msg;
    }

    /**
     * Copies every field and the unknown bytes, so newBuilder().build() gives a message equal to
     * this one. redact relies on this copy before it strips the unknown part.
     */
    public DeviceEventinfo.Builder newBuilder() {
        DeviceEventinfo.Builder builder = new DeviceEventinfo.Builder();
        builder.SensorType = this.SensorType;
        builder.ipc_id = this.ipc_id;
        builder.ipc_name = this.ipc_name;
        builder.event_time = this.event_time;
        builder.EventType = this.EventType;
        builder.isdeal = this.isdeal;
        builder.eventid = this.eventid;
        builder.fingerprint_name = this.fingerprint_name;
        builder.sensor_name = this.sensor_name;
        builder.sensor_id = this.sensor_id;
        builder.event_msg = this.event_msg;
        // Without this line, unknown fields read during decoding would be lost on the first edit
        // through the builder.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof DeviceEventinfo)) {
            return false;
        } else {
            DeviceEventinfo o = (DeviceEventinfo)other;
            // Unknown bytes are compared first, so two events with identical known fields but
            // different unrecognised data are not equal. Internal.equals treats two nulls as
            // equal, so a field absent on both sides matches.
            return !this.unknownFields().equals(o.unknownFields())?false:(!Internal.equals(this.SensorType, o.SensorType)?false:(!Internal.equals(this.ipc_id, o.ipc_id)?false:(!Internal.equals(this.ipc_name, o.ipc_name)?false:(!Internal.equals(this.event_time, o.event_time)?false:(!Internal.equals(this.EventType, o.EventType)?false:(!Internal.equals(this.isdeal, o.isdeal)?false:(!Internal.equals(this.eventid, o.eventid)?false:(!Internal.equals(this.fingerprint_name, o.fingerprint_name)?false:(!Internal.equals(this.sensor_name, o.sensor_name)?false:(!Internal.equals(this.sensor_id, o.sensor_id)?false:Internal.equals(this.event_msg, o.event_msg)))))))))));
        }
    }

    public int hashCode() {
        // The hash is cached in the base class's hashCode field. Zero means not yet computed, so a
        // hash that happens to be zero is simply recomputed on each call.
        int result = this.hashCode;
        if(result == 0) {
            result = this.unknownFields().hashCode();
            // Each step multiplies the running value by 37 and adds the field's hash, or 0 for
            // null. For example, a running value of 2 and a field hash of 5 gives 2*37+5 = 79.
            // Overflow just wraps, which is harmless for a hash, and the order of fields fixes the
            // result.
            result = result * 37 + (this.SensorType != null?this.SensorType.hashCode():0);
            result = result * 37 + (this.ipc_id != null?this.ipc_id.hashCode():0);
            result = result * 37 + (this.ipc_name != null?this.ipc_name.hashCode():0);
            result = result * 37 + (this.event_time != null?this.event_time.hashCode():0);
            result = result * 37 + (this.EventType != null?this.EventType.hashCode():0);
            result = result * 37 + (this.isdeal != null?this.isdeal.hashCode():0);
            result = result * 37 + (this.eventid != null?this.eventid.hashCode():0);
            result = result * 37 + (this.fingerprint_name != null?this.fingerprint_name.hashCode():0);
            result = result * 37 + (this.sensor_name != null?this.sensor_name.hashCode():0);
            result = result * 37 + (this.sensor_id != null?this.sensor_id.hashCode():0);
            result = result * 37 + (this.event_msg != null?this.event_msg.hashCode():0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        // Each non-null field appends ", name=value". Null fields are left out rather than shown
        // as null.
        StringBuilder builder = new StringBuilder();
        if(this.SensorType != null) {
            builder.append(", SensorType=").append(this.SensorType);
        }

        if(this.ipc_id != null) {
            builder.append(", ipc_id=").append(this.ipc_id);
        }

        if(this.ipc_name != null) {
            builder.append(", ipc_name=").append(this.ipc_name);
        }

        if(this.event_time != null) {
            builder.append(", event_time=").append(this.event_time);
        }

        if(this.EventType != null) {
            builder.append(", EventType=").append(this.EventType);
        }

        if(this.isdeal != null) {
            builder.append(", isdeal=").append(this.isdeal);
        }

        if(this.eventid != null) {
            builder.append(", eventid=").append(this.eventid);
        }

        if(this.fingerprint_name != null) {
            builder.append(", fingerprint_name=").append(this.fingerprint_name);
        }

        if(this.sensor_name != null) {
            builder.append(", sensor_name=").append(this.sensor_name);
        }

        if(this.sensor_id != null) {
            builder.append(", sensor_id=").append(this.sensor_id);
        }

        if(this.event_msg != null) {
            builder.append(", event_msg=").append(this.event_msg);
        }

        // The first two characters, the leading ", ", are replaced by the class header. With only
        // ipc_id set to "A", ", ipc_id=A" becomes "DeviceEventinfo{ipc_id=A}". With every field
        // null, replace on an empty builder clamps its end index and gives "DeviceEventinfo{}".
        return builder.replace(0, 2, "DeviceEventinfo{").append('}').toString();
    }

    private static final class ProtoAdapter_DeviceEventinfo extends ProtoAdapter<DeviceEventinfo> {
        ProtoAdapter_DeviceEventinfo() {
            // LENGTH_DELIMITED is the protobuf encoding used for embedded messages: when this type
            // sits inside another message, it is written as a length prefix followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, DeviceEventinfo.class);
        }

        public int encodedSize(DeviceEventinfo value) {
            // Adds the tagged size of each non-null field plus the raw length of the unknown
            // bytes. This total must equal what encode actually writes, because an enclosing
            // message writes it as the length prefix. Any field added to encode must be added here
            // the same way, or readers will mis-frame the data.
            return (value.SensorType != null?ESensorType.ADAPTER.encodedSizeWithTag(1, value.SensorType):0) + (value.ipc_id != null?ProtoAdapter.STRING.encodedSizeWithTag(2, value.ipc_id):0) + (value.ipc_name != null?ProtoAdapter.STRING.encodedSizeWithTag(3, value.ipc_name):0) + (value.event_time != null?ProtoAdapter.STRING.encodedSizeWithTag(4, value.event_time):0) + (value.EventType != null?EAlarmType.ADAPTER.encodedSizeWithTag(5, value.EventType):0) + (value.isdeal != null?ProtoAdapter.BOOL.encodedSizeWithTag(6, value.isdeal):0) + (value.eventid != null?ProtoAdapter.STRING.encodedSizeWithTag(7, value.eventid):0) + (value.fingerprint_name != null?ProtoAdapter.STRING.encodedSizeWithTag(8, value.fingerprint_name):0) + (value.sensor_name != null?ProtoAdapter.STRING.encodedSizeWithTag(9, value.sensor_name):0) + (value.sensor_id != null?ProtoAdapter.STRING.encodedSizeWithTag(10, value.sensor_id):0) + (value.event_msg != null?ProtoAdapter.STRING.encodedSizeWithTag(11, value.event_msg):0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, DeviceEventinfo value) throws IOException {
            // Null fields are skipped entirely, not written as defaults, so a null field and an
            // absent field look the same to a reader.
            if(value.SensorType != null) {
                ESensorType.ADAPTER.encodeWithTag(writer, 1, value.SensorType);
            }

            if(value.ipc_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.ipc_id);
            }

            if(value.ipc_name != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ipc_name);
            }

            if(value.event_time != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.event_time);
            }

            if(value.EventType != null) {
                EAlarmType.ADAPTER.encodeWithTag(writer, 5, value.EventType);
            }

            if(value.isdeal != null) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.isdeal);
            }

            if(value.eventid != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.eventid);
            }

            if(value.fingerprint_name != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 8, value.fingerprint_name);
            }

            if(value.sensor_name != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 9, value.sensor_name);
            }

            if(value.sensor_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 10, value.sensor_id);
            }

            if(value.event_msg != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 11, value.event_msg);
            }

            // Unknown bytes are appended after all known fields, exactly as they were kept.
            // Re-encoding a decoded message therefore keeps any tags this version does not know,
            // though they may be moved after the known ones.
            writer.writeBytes(value.unknownFields());
        }

        public DeviceEventinfo decode(ProtoReader reader) throws IOException {
            DeviceEventinfo.Builder builder = new DeviceEventinfo.Builder();
            // The token marks where this message's bytes end. endMessage must receive the same
            // token when nextTag signals the end with -1.
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                // -1 means the reader has consumed this message's bytes. Fields never seen stay
                // null in the builder rather than taking the DEFAULT_ values.
                if(tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                FieldEncoding encoding;
                // A tag that appears more than once simply calls the setter again, so the last
                // value read wins.
                switch(tag) {
                    case 1:
                        try {
                            builder.SensorType(ESensorType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
                        }
                        break;
                    case 2:
                        builder.ipc_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.ipc_name(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.event_time(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        try {
                            builder.EventType(EAlarmType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
                        }
                        break;
                    case 6:
                        builder.isdeal(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 7:
                        builder.eventid(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 8:
                        builder.fingerprint_name(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 9:
                        builder.sensor_name(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 10:
                        builder.sensor_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 11:
                        builder.event_msg(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // For any other tag, the wire encoding is peeked first so the matching raw
                        // codec reads exactly that field's bytes. It is stored with its tag and
                        // encoding, which keeps the stream aligned and the data available for
                        // re-encoding.
                        encoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        /**
         * Redaction here only clears the unknown bytes. No field is annotated as redacted, so all
         * eleven known fields pass through unchanged.
         */
        public DeviceEventinfo redact(DeviceEventinfo value) {
            DeviceEventinfo.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable, unsynchronised holder used both by callers and by decode. Its fields are public, so
     * they can be set directly or through the chained setters, and nothing is validated before
     * build.
     */
    public static final class Builder extends Message.Builder<DeviceEventinfo, DeviceEventinfo.Builder> {
        public ESensorType SensorType;
        public String ipc_id;
        public String ipc_name;
        public String event_time;
        public EAlarmType EventType;
        public Boolean isdeal;
        public String eventid;
        public String fingerprint_name;
        public String sensor_name;
        public String sensor_id;
        public String event_msg;

        public Builder() {
        }

        /**
         * Each setter stores the value as given, including null to clear it, and returns this so
         * calls can be chained.
         */
        public DeviceEventinfo.Builder SensorType(ESensorType SensorType) {
            this.SensorType = SensorType;
            return this;
        }

        public DeviceEventinfo.Builder ipc_id(String ipc_id) {
            this.ipc_id = ipc_id;
            return this;
        }

        public DeviceEventinfo.Builder ipc_name(String ipc_name) {
            this.ipc_name = ipc_name;
            return this;
        }

        public DeviceEventinfo.Builder event_time(String event_time) {
            this.event_time = event_time;
            return this;
        }

        public DeviceEventinfo.Builder EventType(EAlarmType EventType) {
            this.EventType = EventType;
            return this;
        }

        /**
         * Takes a boxed Boolean so that null can mean not set; on encode, null is skipped rather
         * than written as false.
         */
        public DeviceEventinfo.Builder isdeal(Boolean isdeal) {
            this.isdeal = isdeal;
            return this;
        }

        public DeviceEventinfo.Builder eventid(String eventid) {
            this.eventid = eventid;
            return this;
        }

        public DeviceEventinfo.Builder fingerprint_name(String fingerprint_name) {
            this.fingerprint_name = fingerprint_name;
            return this;
        }

        public DeviceEventinfo.Builder sensor_name(String sensor_name) {
            this.sensor_name = sensor_name;
            return this;
        }

        public DeviceEventinfo.Builder sensor_id(String sensor_id) {
            this.sensor_id = sensor_id;
            return this;
        }

        public DeviceEventinfo.Builder event_msg(String event_msg) {
            this.event_msg = event_msg;
            return this;
        }

        public DeviceEventinfo build() {
            // Passes the builder's current field values and the unknown bytes collected through
            // addUnknownField(s) into a new immutable message. Later builder changes do not affect
            // an instance that has already been built.
            return new DeviceEventinfo(this.SensorType, this.ipc_id, this.ipc_name, this.event_time, this.EventType, this.isdeal, this.eventid, this.fingerprint_name, this.sensor_name, this.sensor_id, this.event_msg, super.buildUnknownFields());
        }
    }
}
