/*
 * Defines an immutable protobuf message carrying client, user and home identifiers, a list of
 * AppSensorInfo entries, an ErrorCode result and a text description, encoded with the Wire
 * runtime. The nested adapter's decode reads tags into a Builder, and build() copies them into a
 * final instance. newBuilder() copies an instance back out for edits. encode and encodedSize walk
 * the same fields with the same tags and must stay in step. Tags the adapter does not recognise
 * are kept as unknown fields and written back out unchanged.
 */
package com.norvivik.msgsmart;

import com.norvivik.msg.AppSensorInfo;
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

/**
 * Every field is final and the list is an unmodifiable copy, so a built instance never changes;
 * that is what lets hashCode cache its result in the inherited hashCode field.
 */
public final class GetHomeAllSensor extends Message<GetHomeAllSensor, GetHomeAllSensor.Builder> {
    public static final ProtoAdapter<GetHomeAllSensor> ADAPTER;
    /**
     * The constructors never substitute this value, so a message decoded without tag 8 has res
     * null. Readers that want a default must apply it themselves.
     */
    public static final ErrorCode DEFAULT_RES;
    public static final String DEFAULT_ERRDESC = "";
    public static final String DEFAULT_HOME_ID = "";
    public static final String DEFAULT_CLIENTID = "";
    public static final String DEFAULT_USERID = "";
    private static final long serialVersionUID = 0L;
    /**
     * The tag numbers in these annotations are the field's identity on the wire and must match the
     * numbers used in encode, encodedSize and decode. A renamed field still decodes; a renumbered
     * one does not.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 9
    )
    public final String ErrDesc;
    @WireField(adapter = "com.norvivik.msg.ErrorCode#ADAPTER", tag = 8
    )
    public final ErrorCode res;
    /**
     * On the wire this is zero or more separate tag-4 entries, each becoming one list element in
     * arrival order. It is never null on a built message.
     */
    @WireField(adapter = "com.norvivik.msg.AppSensorInfo#ADAPTER", label = WireField.Label.REPEATED, tag = 4
    )
    public final List<AppSensorInfo> sensors;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2
    )
    public final String userid;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3
    )
    public final String home_id;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1
    )
    public final String clientid;

    /**
     * Starts with no preserved unknown fields.
     */
    public GetHomeAllSensor(String clientid, String userid, String home_id, List<AppSensorInfo> sensors, ErrorCode res, String errDesc) {
        this(clientid, userid, home_id, sensors, res, errDesc, ByteString.EMPTY);
    }

    /**
     * Passes ADAPTER to the base class so serialising this instance goes through the nested
     * adapter. Arguments are positional in tag order, and four of them are Strings, so a swapped
     * pair still compiles.
     */
    public GetHomeAllSensor(String clientid, String userid, String home_id, List<AppSensorInfo> sensors, ErrorCode res, String errDesc, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.clientid = clientid;
        this.userid = userid;
        this.home_id = home_id;
        // Copies into an unmodifiable list, so later edits to the caller's or a builder's list
        // cannot reach this message. A null list fails here instead of being stored.
        this.sensors = Internal.immutableCopyOf("sensors", sensors);
        this.res = res;
        this.ErrDesc = errDesc;
    }

    /**
     * Gives a builder that starts as a copy of this message. copyOf makes the sensors list a
     * separate mutable copy, so adding to the builder leaves this instance alone. Unknown fields
     * are carried over so a rebuilt message keeps them.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.clientid = this.clientid;
        builder.userid = this.userid;
        builder.home_id = this.home_id;
        builder.sensors = Internal.copyOf("sensors", this.sensors);
        builder.res = this.res;
        builder.ErrDesc = this.ErrDesc;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof GetHomeAllSensor)) {
            return false;
        } else {
            GetHomeAllSensor sensor = (GetHomeAllSensor)other;
            // Unknown fields count toward equality, so two messages with the same known fields but
            // different unrecognised tags are unequal. sensors is compared directly because it is
            // never null.
            return this.unknownFields().equals(sensor.unknownFields()) && Internal.equals(this.clientid, sensor.clientid) && Internal.equals(this.userid, sensor.userid) && Internal.equals(this.home_id, sensor.home_id) && this.sensors.equals(sensor.sensors) && Internal.equals(this.res, sensor.res) && Internal.equals(this.ErrDesc, sensor.ErrDesc);
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        // Zero means not yet computed, and the final fields keep a cached value valid. A message
        // whose hash really is 0 is recomputed on every call.
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // Each step is previous*37 plus the next field's hash, with null adding 0; starting
            // from r with only clientid set, the result is r*37+h(clientid), and each later null
            // field just multiplies by 37.
            result = result * 37 + (this.clientid != null ? this.clientid.hashCode() : 0);
            result = result * 37 + (this.userid != null ? this.userid.hashCode() : 0);
            result = result * 37 + (this.home_id != null ? this.home_id.hashCode() : 0);
            result = result * 37 + this.sensors.hashCode();
            result = result * 37 + (this.res != null ? this.res.hashCode() : 0);
            result = result * 37 + (this.ErrDesc != null ? this.ErrDesc.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    /**
     * Each present field is appended behind ", ", and the final step swaps the first two
     * characters for the class name. With only clientid "c1" set, ", clientid=c1" becomes
     * "GetHomeAllSensor{clientid=c1}". With nothing set the buffer is empty, replace clamps its
     * end to 0, and the result is "GetHomeAllSensor{}".
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.clientid != null) {
            builder.append(", clientid=");
            builder.append(this.clientid);
        }

        if (this.userid != null) {
            builder.append(", userid=");
            builder.append(this.userid);
        }

        if (this.home_id != null) {
            builder.append(", home_id=");
            builder.append(this.home_id);
        }

        // An empty list is left out, just as null scalars are.
        if (!this.sensors.isEmpty()) {
            builder.append(", sensors=");
            builder.append(this.sensors);
        }

        if (this.res != null) {
            builder.append(", res=");
            builder.append(this.res);
        }

        if (this.ErrDesc != null) {
            builder.append(", ErrDesc=");
            builder.append(this.ErrDesc);
        }

        return builder.replace(0, 2, "GetHomeAllSensor{").append('}').toString();
    }

    static {
        // Class initialisation finishes before any constructor runs, so the base constructor
        // always receives this adapter, never null.
        ADAPTER = new GetHomeAllSensor.ProtoAdapter_GetHomeAllSensor();
        DEFAULT_RES = ErrorCode.ERR_UNKNOWN;
    }

    /**
     * A mutable staging area with public fields that may also be set directly. Each build() call
     * produces a separate immutable message.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<GetHomeAllSensor, Builder> {
        public ErrorCode res;
        public String ErrDesc;
        public String userid;
        public String clientid;
        public String home_id;
        public List<AppSensorInfo> sensors;

        public Builder() {
            // Starts with an empty mutable list so decode can append repeated entries without a
            // null check.
            this.sensors = Internal.newMutableList();
        }

        public Builder clientid(String clientid) {
            this.clientid = clientid;
            return this;
        }

        public Builder userid(String userid) {
            this.userid = userid;
            return this;
        }

        public Builder home_id(String home_id) {
            this.home_id = home_id;
            return this;
        }

        /**
         * Rejects null elements immediately, then keeps the caller's list object itself. The copy
         * happens only in build(), so edits to that list before build() appear in the message.
         */
        public Builder sensors(List<AppSensorInfo> sensors) {
            Internal.checkElementsNotNull(sensors);
            this.sensors = sensors;
            return this;
        }

        public Builder res(ErrorCode res) {
            this.res = res;
            return this;
        }

        public Builder ErrDesc(String errDesc) {
            this.ErrDesc = errDesc;
            return this;
        }

        /**
         * Unset scalars stay null rather than taking the DEFAULT_ values. buildUnknownFields
         * supplies whatever addUnknownField collected.
         */
        public GetHomeAllSensor build() {
            return new GetHomeAllSensor(this.clientid, this.userid, this.home_id, this.sensors, this.res, this.ErrDesc, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetHomeAllSensor extends ProtoAdapter<GetHomeAllSensor> {
        ProtoAdapter_GetHomeAllSensor() {
            // LENGTH_DELIMITED makes this message a length-prefixed field when it is nested inside
            // another message.
            super(FieldEncoding.LENGTH_DELIMITED, GetHomeAllSensor.class);
        }

        public int encodedSize(GetHomeAllSensor sensor) {
            // Must match encode byte for byte, because writers use it for length prefixes. Null
            // scalars and an empty sensors list add 0, and unknown fields add their raw byte
            // length.
            return (sensor.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, sensor.clientid) : 0) + (sensor.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, sensor.userid) : 0) + (sensor.home_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, sensor.home_id) : 0) + AppSensorInfo.ADAPTER.asRepeated().encodedSizeWithTag(4, sensor.sensors) + (sensor.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(8, sensor.res) : 0) + (sensor.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, sensor.ErrDesc) : 0) + sensor.unknownFields().size();
        }

        /**
         * Writes fields in ascending tag order, skips nulls, then appends the preserved unknown
         * bytes so data from unrecognised tags survives a round trip.
         */
        public void encode(ProtoWriter writer, GetHomeAllSensor sensor) throws IOException {
            if (sensor.clientid != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, sensor.clientid);
            }

            if (sensor.userid != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, sensor.userid);
            }

            if (sensor.home_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, sensor.home_id);
            }

            AppSensorInfo.ADAPTER.asRepeated().encodeWithTag(writer, 4, sensor.sensors);
            if (sensor.res != null) {
                ErrorCode.ADAPTER.encodeWithTag(writer, 8, sensor.res);
            }

            if (sensor.ErrDesc != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 9, sensor.ErrDesc);
            }

            writer.writeBytes(sensor.unknownFields());
        }

        /**
         * Reads tag by tag until nextTag returns -1 at the end of this message. A repeated scalar
         * tag overwrites the earlier value, so the last one wins, while repeated tag-4 entries
         * accumulate.
         */
        public GetHomeAllSensor decode(ProtoReader reader) throws IOException {
            GetHomeAllSensor.Builder builder = new GetHomeAllSensor.Builder();
            long beginMessage = reader.beginMessage();

            while(true) {
                int nextTag = reader.nextTag();
                if (nextTag == -1) {
                    // Passes back the token from beginMessage so the reader returns to the
                    // enclosing message's bounds.
                    reader.endMessage(beginMessage);
                    return builder.build();
                }

                switch(nextTag) {
                    case 1:
                        builder.clientid(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.userid(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.home_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.sensors.add(AppSensorInfo.ADAPTER.decode(reader));
                        break;
                    case 8:
                        // res stays null in that case, but the raw number is stored as a VARINT so
                        // encode still writes it back out.
                        try {
                            builder.res(ErrorCode.ADAPTER.decode(reader));
                        } catch (EnumConstantNotFoundException e) {
                            // unrecognised enum values are kept as unknown fields
                            builder.addUnknownField(nextTag, FieldEncoding.VARINT, (long)e.value);
                        }
                        break;
                    case 9:
                        builder.ErrDesc(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // The value is read with the raw adapter for its wire type, which keeps
                        // the reader aligned on the next tag and lets encode re-emit the field.
                        FieldEncoding encoding = reader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, encoding, encoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        /**
         * Returns a copy in which each sensor is replaced by its own redacted form and unknown
         * fields are dropped. The scalar fields here are copied as they are, since none is marked
         * redacted.
         */
        public GetHomeAllSensor redact(GetHomeAllSensor sensor) {
            Builder builder = sensor.newBuilder();
            Internal.redactElements(builder.sensors, AppSensorInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
