/*
 * Immutable protobuf message for sensor-linkage data: client and user ids, a repeated list of
 * SensorLinkage, an IPC id, a sensor id, an ErrorCode result and an error text. The nested Builder
 * gathers values, and the private adapter decodes by filling a Builder tag by tag before build(),
 * and encodes the same fields in tag order. Tags 1 to 5, 9 and 10 are mapped; any other tag, 6 to
 * 8 included, is kept as an unknown field and re-encoded at the end. Instances are immutable, and
 * the hash is worked out once and then cached in the inherited field.
 */
package com.norvivik.msgsmart;

import com.norvivik.msg.ErrorCode;
import com.norvivik.msg.SensorLinkage;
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

public final class AppGetSensorLinkage extends Message<AppGetSensorLinkage, AppGetSensorLinkage.Builder> {
    /**
     * Single codec for this message; decode, encode, size and redaction all use it.
     */
    public static final ProtoAdapter<AppGetSensorLinkage> ADAPTER = new ProtoAdapter_AppGetSensorLinkage();

    private static final long serialVersionUID = 0L;

    /**
     * Declared defaults; the constructors and Builder never put these in, so unset fields stay
     * null.
     */
    public static final String DEFAULT_CLIENTID = "";

    public static final String DEFAULT_USERID = "";

    public static final String DEFAULT_IPC_ID = "";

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

    /**
     * Repeated field at tag 3; the methods here call it directly without a null check, so it must
     * never be null.
     */
    @WireField(
            tag = 3,
            adapter = "com.norvivik.msg.SensorLinkage#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<SensorLinkage> linkage_entity;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ipc_id;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String sensor_id;

    /**
     * Result code at tag 9; tags 6 to 8 are not mapped, so data under those tags ends up in
     * unknown fields.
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

    public AppGetSensorLinkage(String clientid, String userid, List<SensorLinkage> linkage_entity, String ipc_id, String sensor_id, ErrorCode res, String ErrDesc) {
        // Convenience form that builds with no unknown fields.
        this(clientid, userid, linkage_entity, ipc_id, sensor_id, res, ErrDesc, ByteString.EMPTY);
    }

    /**
     * The list comes third in the argument order, between userid and ipc_id, not in tag order
     * alone; callers must keep that order.
     */
    public AppGetSensorLinkage(String clientid, String userid, List<SensorLinkage> linkage_entity, String ipc_id, String sensor_id, ErrorCode res, String ErrDesc, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.clientid = clientid;
        this.userid = userid;
        // Only the list goes through Internal.immutableCopyOf; the strings and res are stored as
        // given, nulls included.
        this.linkage_entity = Internal.immutableCopyOf("linkage_entity", linkage_entity);
        this.ipc_id = ipc_id;
        this.sensor_id = sensor_id;
        this.res = res;
        this.ErrDesc = ErrDesc;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.clientid = clientid;
        builder.userid = userid;
        // Hands the builder Internal.copyOf of the list, not this message's list, so it can be
        // added to.
        builder.linkage_entity = Internal.copyOf("linkage_entity", linkage_entity);
        builder.ipc_id = ipc_id;
        builder.sensor_id = sensor_id;
        builder.res = res;
        builder.ErrDesc = ErrDesc;
        // Keeps unknown fields, so they survive a builder round trip.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AppGetSensorLinkage)) return false;
        AppGetSensorLinkage o = (AppGetSensorLinkage) other;
        // Unknown bytes take part in equality alongside every known field.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(clientid, o.clientid)
                && Internal.equals(userid, o.userid)
                && linkage_entity.equals(o.linkage_entity)
                && Internal.equals(ipc_id, o.ipc_id)
                && Internal.equals(sensor_id, o.sensor_id)
                && Internal.equals(res, o.res)
                && Internal.equals(ErrDesc, o.ErrDesc);
    }

    @Override
    public int hashCode() {
        // 0 marks "not computed"; if the true hash is 0 it is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
            result = result * 37 + (userid != null ? userid.hashCode() : 0);
            // Folds in as result*37 plus the list hash; for example, 2*37 + 1 gives 75. The list
            // needs no null guard because it is never null here.
            result = result * 37 + linkage_entity.hashCode();
            result = result * 37 + (ipc_id != null ? ipc_id.hashCode() : 0);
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
        if (clientid != null) {
            builder.append(", clientid=");
            builder.append(clientid);
        }
        if (userid != null) {
            builder.append(", userid=");
            builder.append(userid);
        }
        // An empty list is left out of the text.
        if (!linkage_entity.isEmpty()) {
            builder.append(", linkage_entity=");
            builder.append(linkage_entity);
        }
        if (ipc_id != null) {
            builder.append(", ipc_id=");
            builder.append(ipc_id);
        }
        if (sensor_id != null) {
            builder.append(", sensor_id=");
            builder.append(sensor_id);
        }
        if (res != null) {
            builder.append(", res=");
            builder.append(res);
        }
        if (ErrDesc != null) {
            builder.append(", ErrDesc=");
            builder.append(ErrDesc);
        }
        // Every part starts with ", ", which the replace of the first two characters turns into
        // the prefix; with nothing set the result is "AppGetSensorLinkage{}".
        return builder.replace(0, 2, "AppGetSensorLinkage{").append('}').toString();
    }

    /**
     * Mutable staging object with public fields; decode adds to linkage_entity directly.
     */
    public static final class Builder extends Message.Builder<AppGetSensorLinkage, Builder> {
        public String clientid;

        public String userid;

        public List<SensorLinkage> linkage_entity;

        public String ipc_id;

        public String sensor_id;

        public ErrorCode res;

        public String ErrDesc;

        public Builder() {
            // An empty mutable list so that decode can append repeated entries straight away.
            linkage_entity = Internal.newMutableList();
        }

        public Builder clientid(String clientid) {
            this.clientid = clientid;
            return this;
        }

        public Builder userid(String userid) {
            this.userid = userid;
            return this;
        }

        public Builder linkage_entity(List<SensorLinkage> linkage_entity) {
            // Throws on null elements but stores the given list itself; build() passes it through
            // the constructor's copy.
            Internal.checkElementsNotNull(linkage_entity);
            this.linkage_entity = linkage_entity;
            return this;
        }

        public Builder ipc_id(String ipc_id) {
            this.ipc_id = ipc_id;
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
        public AppGetSensorLinkage build() {
            // Builds a new immutable message from the current values and the unknown fields
            // gathered so far.
            return new AppGetSensorLinkage(clientid, userid, linkage_entity, ipc_id, sensor_id, res, ErrDesc, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_AppGetSensorLinkage extends ProtoAdapter<AppGetSensorLinkage> {
        ProtoAdapter_AppGetSensorLinkage() {
            super(FieldEncoding.LENGTH_DELIMITED, AppGetSensorLinkage.class);
        }

        @Override
        public int encodedSize(AppGetSensorLinkage value) {
            // Each present field counts its tag and value; null scalars and an empty list count 0,
            // and unknown fields add their raw size.
            return (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.clientid) : 0)
                    + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.userid) : 0)
                    + SensorLinkage.ADAPTER.asRepeated().encodedSizeWithTag(3, value.linkage_entity)
                    + (value.ipc_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.ipc_id) : 0)
                    + (value.sensor_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.sensor_id) : 0)
                    + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(9, value.res) : 0)
                    + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.ErrDesc) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, AppGetSensorLinkage value) throws IOException {
            if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clientid);
            if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userid);
            // One tag-3 entry for each SensorLinkage in list order; none when the list is empty.
            SensorLinkage.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.linkage_entity);
            if (value.ipc_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.ipc_id);
            if (value.sensor_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.sensor_id);
            // Written under tag 9, which must match both the size sum and the decode switch.
            if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 9, value.res);
            if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.ErrDesc);
            // Unknown fields are appended after all known tags.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public AppGetSensorLinkage decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Loops until nextTag gives -1 at the message end. Repeated scalar tags overwrite
            // earlier ones, and each tag 3 appends one element.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.linkage_entity.add(SensorLinkage.ADAPTER.decode(reader)); break;
                    case 4: builder.ipc_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.sensor_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 9: {
                        try {
                            builder.res(ErrorCode.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // An unmapped enum number is kept as a VARINT unknown field under tag
                            // 9 instead of failing the decode; res is not changed.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
                        }
                        break;
                    }
                    case 10: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // The wire type picks the raw adapter that reads the value, so tags 6 to 8
                        // and any other unknown tag are read past and kept.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the message opened by beginMessage; the token ties the two together.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public AppGetSensorLinkage redact(AppGetSensorLinkage value) {
            Builder builder = value.newBuilder();
            // Redacts each SensorLinkage through its adapter and drops unknown fields; every other
            // field is kept unchanged.
            Internal.redactElements(builder.linkage_entity, SensorLinkage.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
