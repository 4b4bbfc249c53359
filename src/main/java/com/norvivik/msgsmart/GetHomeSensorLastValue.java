/*
 * Defines an immutable Wire protobuf message that carries client, user and home identifiers, a
 * sensor type and id, a repeated list of IpcSensorValue entries, and an ErrorCode result with
 * error text. Instances come from the Builder or from the nested adapter's decode, and newBuilder
 * copies an instance back into a Builder for changes. The adapter's encodedSize and encode walk
 * the same tags with the same null checks, so the computed size matches the bytes written. decode
 * fills a Builder tag by tag and keeps any tag it does not recognise as an unknown field, which
 * encode writes back out.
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

/**
 * 获取家庭传感器的最新值
 */
public final class GetHomeSensorLastValue extends Message<GetHomeSensorLastValue, GetHomeSensorLastValue.Builder> {
    /**
     * Shared codec for this type; it is also passed to the Message superclass in the constructor,
     * so each instance encodes through it.
     */
    public static final ProtoAdapter<GetHomeSensorLastValue> ADAPTER = new ProtoAdapter_GetHomeSensorLastValue();

    private static final long serialVersionUID = 0L;

    /**
     * The constructor does not substitute these DEFAULT_ values, so a field left null stays null
     * and is left off the wire rather than being written as an empty string or zero.
     */
    public static final String DEFAULT_CLIENTID = "";

    public static final String DEFAULT_USERID = "";

    public static final String DEFAULT_HOME_ID = "";

    public static final Integer DEFAULT_SENSOR_TYPE = 0;

    public static final String DEFAULT_SENSOR_ID = "";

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
    public final String home_id;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer sensor_type;

    /**
     * Repeated field: each list element is written as its own tag-5 entry, and an empty list
     * writes no bytes.
     */
    @WireField(
            tag = 5,
            adapter = "com.norvivik.msgsmart.IpcSensorValue#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<IpcSensorValue> sensor_value;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String sensor_id;

    /**
     * Tags 11 and 12 carry the result code and its text.
     */
    @WireField(
            tag = 11,
            adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
    )
    public final ErrorCode res;

    @WireField(
            tag = 12,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ErrDesc;

    public GetHomeSensorLastValue(String clientid, String userid, String home_id,
            Integer sensor_type, List<IpcSensorValue> sensor_value, String sensor_id, ErrorCode res,
            String ErrDesc) {
        this(clientid, userid, home_id, sensor_type, sensor_value, sensor_id, res, ErrDesc, ByteString.EMPTY);
    }

    public GetHomeSensorLastValue(String clientid, String userid, String home_id,
            Integer sensor_type, List<IpcSensorValue> sensor_value, String sensor_id, ErrorCode res,
            String ErrDesc, ByteString unknownFields) {
        // unknownFields holds tags this class did not recognise during decode, so a message
        // round-trips without losing them.
        super(ADAPTER, unknownFields);
        this.clientid = clientid;
        this.userid = userid;
        this.home_id = home_id;
        this.sensor_type = sensor_type;
        // Stored as an immutable copy, so later changes to the caller's or Builder's list cannot
        // alter this instance.
        this.sensor_value = Internal.immutableCopyOf("sensor_value", sensor_value);
        this.sensor_id = sensor_id;
        this.res = res;
        this.ErrDesc = ErrDesc;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.clientid = clientid;
        builder.userid = userid;
        builder.home_id = home_id;
        builder.sensor_type = sensor_type;
        // Gives the Builder its own mutable copy, so editing or redacting the Builder's list
        // leaves this instance unchanged.
        builder.sensor_value = Internal.copyOf("sensor_value", sensor_value);
        builder.sensor_id = sensor_id;
        builder.res = res;
        builder.ErrDesc = ErrDesc;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetHomeSensorLastValue)) return false;
        GetHomeSensorLastValue o = (GetHomeSensorLastValue) other;
        // Unknown fields take part in equality, so two messages with the same known fields but
        // different unrecognised tags are not equal. sensor_value is compared directly because the
        // constructor always stores a list.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(clientid, o.clientid)
                && Internal.equals(userid, o.userid)
                && Internal.equals(home_id, o.home_id)
                && Internal.equals(sensor_type, o.sensor_type)
                && sensor_value.equals(o.sensor_value)
                && Internal.equals(sensor_id, o.sensor_id)
                && Internal.equals(res, o.res)
                && Internal.equals(ErrDesc, o.ErrDesc);
    }

    @Override
    public int hashCode() {
        // hashCode is a cached field inherited from Message; 0 means not yet computed, so a
        // message whose real hash is 0 is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
            result = result * 37 + (userid != null ? userid.hashCode() : 0);
            result = result * 37 + (home_id != null ? home_id.hashCode() : 0);
            result = result * 37 + (sensor_type != null ? sensor_type.hashCode() : 0);
            // No null check, for the same reason as in equals: the list field is always set.
            result = result * 37 + sensor_value.hashCode();
            result = result * 37 + (sensor_id != null ? sensor_id.hashCode() : 0);
            result = result * 37 + (res != null ? res.hashCode() : 0);
            result = result * 37 + (ErrDesc != null ? ErrDesc.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each present field is prefixed with ", "; an empty sensor_value list is skipped just
        // like a null field.
        if (clientid != null) builder.append(", clientid=").append(clientid);
        if (userid != null) builder.append(", userid=").append(userid);
        if (home_id != null) builder.append(", home_id=").append(home_id);
        if (sensor_type != null) builder.append(", sensor_type=").append(sensor_type);
        if (!sensor_value.isEmpty()) builder.append(", sensor_value=").append(sensor_value);
        if (sensor_id != null) builder.append(", sensor_id=").append(sensor_id);
        if (res != null) builder.append(", res=").append(res);
        if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
        // Replacing the first two characters swaps the leading ", " for the class name. With only
        // userid "u" set, ", userid=u" becomes "GetHomeSensorLastValue{userid=u}"; with nothing
        // set, the empty buffer becomes "GetHomeSensorLastValue{}".
        return builder.replace(0, 2, "GetHomeSensorLastValue{").append('}').toString();
    }

    /**
     * Mutable, non-thread-safe holder whose public fields decode and newBuilder write directly;
     * build passes them to the constructor, which copies the list.
     */
    public static final class Builder extends Message.Builder<GetHomeSensorLastValue, Builder> {
        public String clientid;

        public String userid;

        public String home_id;

        public Integer sensor_type;

        public List<IpcSensorValue> sensor_value;

        public String sensor_id;

        public ErrorCode res;

        public String ErrDesc;

        public Builder() {
            // Starts with a mutable empty list so decode can append tag-5 entries through
            // sensor_value.add without calling the setter.
            sensor_value = Internal.newMutableList();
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

        public Builder sensor_type(Integer sensor_type) {
            this.sensor_type = sensor_type;
            return this;
        }

        /**
         * Sets sensor_value and returns this Builder.
         *
         * <p>This Builder takes ownership of {@code sensor_value} and will replace its contents.
         * The caller must not subsequently modify the contents.
         */
        public Builder sensor_value(List<IpcSensorValue> sensor_value) {
            // Rejects a list that contains null elements before taking it, because the message
            // cannot encode a null entry.
            Internal.checkElementsNotNull(sensor_value);
            this.sensor_value = sensor_value;
            return this;
        }

        public Builder sensor_id(String sensor_id) {
            this.sensor_id = sensor_id;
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
        public GetHomeSensorLastValue build() {
            // buildUnknownFields gathers the unknown fields added through addUnknownField or
            // addUnknownFields into the ByteString the message keeps.
            return new GetHomeSensorLastValue(clientid, userid, home_id, sensor_type, sensor_value, sensor_id, res, ErrDesc, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetHomeSensorLastValue extends ProtoAdapter<GetHomeSensorLastValue> {
        ProtoAdapter_GetHomeSensorLastValue() {
            // LENGTH_DELIMITED because, when nested inside another message, this message is
            // written as a length prefix followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, GetHomeSensorLastValue.class);
        }

        @Override
        public int encodedSize(GetHomeSensorLastValue value) {
            // Must mirror encode exactly: the same tags and the same null checks, since a length
            // prefix computed here that differs from the bytes written would corrupt the enclosing
            // stream.
            return (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.clientid) : 0)
                    + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.userid) : 0)
                    + (value.home_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.home_id) : 0)
                    + (value.sensor_type != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.sensor_type) : 0)
                    + IpcSensorValue.ADAPTER.asRepeated().encodedSizeWithTag(5, value.sensor_value)
                    + (value.sensor_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.sensor_id) : 0)
                    + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(11, value.res) : 0)
                    + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(12, value.ErrDesc) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetHomeSensorLastValue value) throws IOException {
            if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clientid);
            if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userid);
            if (value.home_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.home_id);
            if (value.sensor_type != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.sensor_type);
            // Written unconditionally; the repeated adapter writes nothing for an empty list.
            IpcSensorValue.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.sensor_value);
            if (value.sensor_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.sensor_id);
            if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 11, value.res);
            if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 12, value.ErrDesc);
            // Unknown fields are appended after the known tags as raw bytes, already tagged.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetHomeSensorLastValue decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed to endMessage after the loop, which ends
            // the read at this message's boundary.
            long token = reader.beginMessage();
            // nextTag returns -1 once this message's bytes are used up; fields may arrive in any
            // order, and a repeated scalar tag simply overwrites the earlier value.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.home_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.sensor_type(ProtoAdapter.INT32.decode(reader)); break;
                    // Each tag-5 occurrence adds one element, so list order follows the order on
                    // the wire.
                    case 5: builder.sensor_value.add(IpcSensorValue.ADAPTER.decode(reader)); break;
                    case 6: builder.sensor_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 11: {
                        try {
                            builder.res(ErrorCode.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 12: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Unrecognised tags are read with the raw adapter for their wire type and
                        // kept verbatim, so newer senders' fields survive a round trip.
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
        public GetHomeSensorLastValue redact(GetHomeSensorLastValue value) {
            // newBuilder gives a mutable copy of the list, so redacting its elements in place does
            // not affect the original message.
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.sensor_value, IpcSensorValue.ADAPTER);
            // Unknown fields are dropped because their contents cannot be inspected for redaction;
            // the string, int and enum fields are kept unchanged.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
