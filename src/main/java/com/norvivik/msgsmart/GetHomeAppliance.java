/*
 * Defines an immutable protobuf message with user, client, camera-style identifiers (ipc_id,
 * serial_number, sensor_id), an ErrorCode result, a text description and a list of
 * SensorChildEntity records, serialised with the Wire runtime. Its nested adapter decodes tags
 * into a Builder, and build() freezes them into a final instance; newBuilder() reopens an instance
 * for edits. encode and encodedSize must cover the same fields with the same tags. Field
 * declaration order, constructor order and write order all differ from tag order, so tags and
 * names, not positions, are what tie the parts together. Unrecognised tags are preserved and
 * re-emitted.
 */
package com.norvivik.msgsmart;

import com.norvivik.msg.ErrorCode;
import com.norvivik.msg.SensorChildEntity;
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
 * Immutable after construction, which lets hashCode cache its value and lets an instance be shared
 * without copying.
 */
public final class GetHomeAppliance extends Message<GetHomeAppliance, GetHomeAppliance.Builder> {
    public static final ProtoAdapter<GetHomeAppliance> ADAPTER;
    /**
     * Never applied by the constructors, so an absent tag 7 leaves res null, and readers needing a
     * default fall back to this constant themselves.
     */
    public static final ErrorCode DEFAULT_RES;
    public static final String DEFAULT_ERRDESC = "";
    public static final String DEFAULT_SENSOR_ID = "";
    public static final String DEFAULT_SERIAL_NUMBER = "";
    public static final String DEFAULT_IPC_ID = "";
    public static final String DEFAULT_CLIENTID = "";
    public static final String DEFAULT_USER_ID = "";
    private static final long serialVersionUID = 0L;
    /**
     * Declared out of tag order; only the tag numbers in these annotations and in the adapter
     * decide the wire layout.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 5
    )
    public final String sensor_id;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 8
    )
    public final String ErrDesc;
    @WireField(adapter = "com.norvivik.msg.ErrorCode#ADAPTER", tag = 7
    )
    public final ErrorCode res;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3
    )
    public final String ipc_id;
    /**
     * Repeated field: each tag-6 entry on the wire becomes one element, in arrival order. A built
     * message never holds null here.
     */
    @WireField(
            adapter = "com.norvivik.msg.SensorChildEntity#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 6
    )
    public final List<SensorChildEntity> home_appliances;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4
    )
    public final String serial_number;
    /**
     * Tag 2 here, whereas GetHomeAllSensor puts clientid at tag 1 and a user id at tag 2, so code
     * copying between the two must go by name, not by tag.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2
    )
    public final String clientid;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1
    )
    public final String user_id;

    /**
     * Convenience form that starts with no unknown fields.
     */
    public GetHomeAppliance(String user_id, String clientid, String ipc_id, String serial_number, String sensor_id, ErrorCode res, String errDesc, List<SensorChildEntity> home_appliances) {
        this(user_id, clientid, ipc_id, serial_number, sensor_id, res, errDesc, home_appliances, ByteString.EMPTY);
    }

    /**
     * Positional parameters, with home_appliances (tag 6) placed after errDesc (tag 8) rather than
     * in tag order. Five are Strings, so misordered arguments compile without complaint; the
     * builder avoids this.
     */
    public GetHomeAppliance(String user_id, String clientid, String ipc_id, String serial_number, String sensor_id, ErrorCode res, String errDesc, List<SensorChildEntity> home_appliances, ByteString unknownFields) {
        // Hands ADAPTER to the base class so serialisation of this instance goes through the
        // nested adapter.
        super(ADAPTER, unknownFields);
        this.user_id = user_id;
        this.clientid = clientid;
        this.ipc_id = ipc_id;
        this.serial_number = serial_number;
        this.sensor_id = sensor_id;
        this.res = res;
        this.ErrDesc = errDesc;
        // Stores an unmodifiable copy, so the caller's list can change afterwards without
        // affecting the message. A null list is rejected here.
        this.home_appliances = Internal.immutableCopyOf("home_appliances", home_appliances);
    }

    /**
     * Produces an editable copy. copyOf gives home_appliances a fresh mutable list, so adding
     * through the builder never alters this instance. Unknown fields are copied so a rebuilt
     * message still carries them.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.user_id = this.user_id;
        builder.clientid = this.clientid;
        builder.ipc_id = this.ipc_id;
        builder.serial_number = this.serial_number;
        builder.sensor_id = this.sensor_id;
        builder.res = this.res;
        builder.ErrDesc = this.ErrDesc;
        builder.home_appliances = Internal.copyOf("home_appliances", this.home_appliances);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof GetHomeAppliance)) {
            return false;
        } else {
            GetHomeAppliance appliance = (GetHomeAppliance)other;
            // Unknown fields are compared first, so otherwise identical messages differ if their
            // unrecognised tags differ. The list needs no null guard because construction forbids
            // null.
            return this.unknownFields().equals(appliance.unknownFields()) && Internal.equals(this.user_id, appliance.user_id) && Internal.equals(this.clientid, appliance.clientid) && Internal.equals(this.ipc_id, appliance.ipc_id) && Internal.equals(this.serial_number, appliance.serial_number) && Internal.equals(this.sensor_id, appliance.sensor_id) && Internal.equals(this.res, appliance.res) && Internal.equals(this.ErrDesc, appliance.ErrDesc) && this.home_appliances.equals(appliance.home_appliances);
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        // Zero means not yet computed. A message whose real hash is 0 just recomputes on every
        // call, which costs time but stays correct.
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // Each field folds in as previous*37 plus its hash, with null counting as 0. If only
            // user_id were set with hash u and the unknown bytes hash to r, the result is r*37+u,
            // then multiplied by 37 once for each of the seven later fields.
            result = result * 37 + (this.user_id != null ? this.user_id.hashCode() : 0);
            result = result * 37 + (this.clientid != null ? this.clientid.hashCode() : 0);
            result = result * 37 + (this.ipc_id != null ? this.ipc_id.hashCode() : 0);
            result = result * 37 + (this.serial_number != null ? this.serial_number.hashCode() : 0);
            result = result * 37 + (this.sensor_id != null ? this.sensor_id.hashCode() : 0);
            result = result * 37 + (this.res != null ? this.res.hashCode() : 0);
            result = result * 37 + (this.ErrDesc != null ? this.ErrDesc.hashCode() : 0);
            result = result * 37 + this.home_appliances.hashCode();
            this.hashCode = result;
        }

        return result;
    }

    /**
     * Present fields are appended behind ", ", and the last step overwrites those first two
     * characters with the class name. For user_id "u" and ipc_id "i" the buffer ", user_id=u,
     * ipc_id=i" becomes "GetHomeAppliance{user_id=u, ipc_id=i}". With nothing set, replace on the
     * empty buffer yields "GetHomeAppliance{}".
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.user_id != null) {
            builder.append(", user_id=");
            builder.append(this.user_id);
        }

        if (this.clientid != null) {
            builder.append(", clientid=");
            builder.append(this.clientid);
        }

        if (this.ipc_id != null) {
            builder.append(", ipc_id=");
            builder.append(this.ipc_id);
        }

        if (this.serial_number != null) {
            builder.append(", serial_number=");
            builder.append(this.serial_number);
        }

        if (this.sensor_id != null) {
            builder.append(", sensor_id=");
            builder.append(this.sensor_id);
        }

        if (this.res != null) {
            builder.append(", res=");
            builder.append(this.res);
        }

        if (this.ErrDesc != null) {
            builder.append(", ErrDesc=");
            builder.append(this.ErrDesc);
        }

        // An empty list is omitted, in line with how null scalars are skipped.
        if (!this.home_appliances.isEmpty()) {
            builder.append(", home_appliances=");
            builder.append(this.home_appliances);
        }

        return builder.replace(0, 2, "GetHomeAppliance{").append('}').toString();
    }

    static {
        // Runs during class initialisation, before any constructor can execute, so the base class
        // never sees a null adapter.
        ADAPTER = new GetHomeAppliance.ProtoAdapter_GetHomeAppliance();
        DEFAULT_RES = ErrorCode.ERR_UNKNOWN;
    }

    /**
     * A mutable, reusable staging object whose public fields can be assigned directly or through
     * the fluent setters. Each build() gives a new independent message.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<GetHomeAppliance, Builder> {
        public ErrorCode res;
        public String sensor_id;
        public String serial_number;
        public String ErrDesc;
        public String clientid;
        public String user_id;
        public String ipc_id;
        public List<SensorChildEntity> home_appliances;

        public Builder() {
            // Begins with an empty mutable list so decode can append tag-6 entries straight away.
            this.home_appliances = Internal.newMutableList();
        }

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

        public Builder res(ErrorCode res) {
            this.res = res;
            return this;
        }

        public Builder ErrDesc(String errDesc) {
            this.ErrDesc = errDesc;
            return this;
        }

        /**
         * Null elements fail immediately, but the list object itself is kept as given. Until
         * build() copies it, later changes the caller makes to that list also change the builder's
         * contents.
         */
        public Builder home_appliances(List<SensorChildEntity> home_appliances) {
            Internal.checkElementsNotNull(home_appliances);
            this.home_appliances = home_appliances;
            return this;
        }

        /**
         * Fields never set stay null rather than taking their DEFAULT_ values. buildUnknownFields
         * packs whatever addUnknownField accumulated, including out-of-range enum numbers from
         * decode.
         */
        public GetHomeAppliance build() {
            return new GetHomeAppliance(this.user_id, this.clientid, this.ipc_id, this.serial_number, this.sensor_id, this.res, this.ErrDesc, this.home_appliances, super.buildUnknownFields());
        }
    }

    /**
     * Reads and writes the wire form. LENGTH_DELIMITED marks the whole message as a
     * length-prefixed field when it appears inside another message.
     */
    private static final class ProtoAdapter_GetHomeAppliance extends ProtoAdapter<GetHomeAppliance> {
        ProtoAdapter_GetHomeAppliance() {
            super(FieldEncoding.LENGTH_DELIMITED, GetHomeAppliance.class);
        }

        public int encodedSize(GetHomeAppliance appliance) {
            // Must equal the number of bytes encode writes, since it is used for length prefixes
            // of enclosing messages. Each null scalar adds 0, an empty list adds 0, and unknown
            // fields add their raw byte count. Adding a field to encode without adding it here
            // corrupts framing.
            return (appliance.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, appliance.user_id) : 0) + (appliance.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, appliance.clientid) : 0) + (appliance.ipc_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, appliance.ipc_id) : 0) + (appliance.serial_number != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, appliance.serial_number) : 0) + (appliance.sensor_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, appliance.sensor_id) : 0) + (appliance.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(7, appliance.res) : 0) + (appliance.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, appliance.ErrDesc) : 0) + SensorChildEntity.ADAPTER.asRepeated().encodedSizeWithTag(6, appliance.home_appliances) + appliance.unknownFields().size();
        }

        /**
         * Writes scalars by ascending tag but emits home_appliances (tag 6) after tags 7 and 8.
         * Protobuf readers accept fields in any order, and decode's tag switch does not depend on
         * order either.
         */
        public void encode(ProtoWriter writer, GetHomeAppliance appliance) throws IOException {
            if (appliance.user_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, appliance.user_id);
            }

            if (appliance.clientid != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, appliance.clientid);
            }

            if (appliance.ipc_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, appliance.ipc_id);
            }

            if (appliance.serial_number != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 4, appliance.serial_number);
            }

            if (appliance.sensor_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 5, appliance.sensor_id);
            }

            if (appliance.res != null) {
                ErrorCode.ADAPTER.encodeWithTag(writer, 7, appliance.res);
            }

            if (appliance.ErrDesc != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 8, appliance.ErrDesc);
            }

            SensorChildEntity.ADAPTER.asRepeated().encodeWithTag(writer, 6, appliance.home_appliances);
            // Appends preserved unknown bytes verbatim so fields this code does not know still
            // reach the next reader.
            writer.writeBytes(appliance.unknownFields());
        }

        /**
         * Loops over tags until nextTag returns -1 at this message's end. For scalar tags a later
         * occurrence replaces an earlier one, while each tag-6 occurrence adds one more element.
         */
        public GetHomeAppliance decode(ProtoReader reader) throws IOException {
            GetHomeAppliance.Builder builder = new GetHomeAppliance.Builder();
            long beginMessage = reader.beginMessage();

            while(true) {
                int nextTag = reader.nextTag();
                if (nextTag == -1) {
                    // Uses the token returned by beginMessage to restore the reader's position in
                    // any enclosing message.
                    reader.endMessage(beginMessage);
                    return builder.build();
                }

                switch(nextTag) {
                    case 1:
                        builder.user_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.clientid(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.ipc_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.serial_number(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.sensor_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 6:
                        builder.home_appliances.add(SensorChildEntity.ADAPTER.decode(reader));
                        break;
                    case 7:
                        // When the number is outside ErrorCode, res remains null and the number is
                        // saved as a VARINT unknown field, so re-encoding reproduces it under tag
                        // 7.
                        try {
                            builder.res(ErrorCode.ADAPTER.decode(reader));
                        } catch (EnumConstantNotFoundException e) {
                            // unrecognised enum values are kept as unknown fields
                            builder.addUnknownField(nextTag, FieldEncoding.VARINT, (long)e.value);
                        }
                        break;
                    case 8:
                        builder.ErrDesc(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Unknown tag: peeking the wire type picks a raw adapter that consumes
                        // exactly this field, so the next nextTag call starts at the right byte
                        // and the value can be written back later.
                        FieldEncoding encoding = reader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, encoding, encoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        /**
         * Copies the message, replaces each home_appliances entry with SensorChildEntity's
         * redacted form and drops unknown fields. Scalar fields, ids included, are copied as they
         * are, since none carries a redaction flag.
         */
        public GetHomeAppliance redact(GetHomeAppliance appliance) {
            Builder builder = appliance.newBuilder();
            Internal.redactElements(builder.home_appliances, SensorChildEntity.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
