/*
 * Holds one protobuf message made of an identifier, an AppSensorInfo, client, user and room
 * identifiers, an ErrorCode result and an error description, all nullable and fixed once
 * constructed. Instances are made through the constructors or through Builder, whose build()
 * passes the fields and any collected unknown fields to the full constructor. The nested adapter
 * turns an instance into tagged wire bytes and back, with decode filling a Builder one field at a
 * time before building. Fields with tags the adapter does not recognise are kept as unknown-field
 * bytes, so they survive a decode-then-encode round trip and count in equals and hashCode.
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

import okio.ByteString;

public final class HomeReSetSensors extends Message<HomeReSetSensors, HomeReSetSensors.Builder> {
    /**
     * Single shared adapter; each constructor hands it to Message so the inherited encoding
     * methods go through it.
     */
    public static final ProtoAdapter<HomeReSetSensors> ADAPTER = new ProtoAdapter_HomeReSetSensors();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_IPC_ID = "";

    public static final String DEFAULT_CLIENTID = "";

    public static final String DEFAULT_USERID = "";

    public static final String DEFAULT_ROOMID = "";

    public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

    public static final String DEFAULT_ERRDESC = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ipc_id;

    @WireField(
            tag = 2,
            adapter = "com.norvivik.msg.AppSensorInfo#ADAPTER"
    )
    public final AppSensorInfo sensor;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String clientid;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String userid;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String roomid;

    /**
     * Tags jump from 5 to 8, so a field numbered 6 or 7 arriving on the wire falls to decode's
     * default branch and is kept as an unknown field.
     */
    @WireField(
            tag = 8,
            adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
    )
    public final ErrorCode res;

    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ErrDesc;

    /**
     * Same as the full constructor with no unknown fields.
     */
    public HomeReSetSensors(String ipc_id, AppSensorInfo sensor, String clientid, String userid, String roomid, ErrorCode res, String ErrDesc) {
        this(ipc_id, sensor, clientid, userid, roomid, res, ErrDesc, ByteString.EMPTY);
    }

    /**
     * The unknown bytes are held by Message and are written after the known fields, compared in
     * equals and mixed into hashCode.
     */
    public HomeReSetSensors(String ipc_id, AppSensorInfo sensor, String clientid, String userid, String roomid, ErrorCode res, String ErrDesc, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ipc_id = ipc_id;
        this.sensor = sensor;
        this.clientid = clientid;
        this.userid = userid;
        this.roomid = roomid;
        this.res = res;
        this.ErrDesc = ErrDesc;
    }

    /**
     * Copies every field and the unknown fields, so build() on an untouched builder gives an
     * object equal to this one; edits to the builder never reach this instance because its fields
     * are final.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ipc_id = ipc_id;
        builder.sensor = sensor;
        builder.clientid = clientid;
        builder.userid = userid;
        builder.roomid = roomid;
        builder.res = res;
        builder.ErrDesc = ErrDesc;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof HomeReSetSensors)) {
            return false;
        }
        HomeReSetSensors o = (HomeReSetSensors) other;
        // Unknown fields are compared too, so two messages with identical known values but
        // different retained unknown bytes are not equal; Internal.equals treats two nulls as
        // equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(ipc_id, o.ipc_id)
                && Internal.equals(sensor, o.sensor)
                && Internal.equals(clientid, o.clientid)
                && Internal.equals(userid, o.userid)
                && Internal.equals(roomid, o.roomid)
                && Internal.equals(res, o.res)
                && Internal.equals(ErrDesc, o.ErrDesc);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result, with 0 meaning not yet computed; a
        // message whose hash really comes out as 0 is recomputed on every call, and the cache
        // cannot go stale since all fields are final.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies the running value by 37 and adds the next field's hash, null
            // counting as 0; a running 5 followed by a field hashing to 2 gives 5*37+2=187, so
            // field order changes the result.
            result = result * 37 + (ipc_id != null ? ipc_id.hashCode() : 0);
            result = result * 37 + (sensor != null ? sensor.hashCode() : 0);
            result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
            result = result * 37 + (userid != null ? userid.hashCode() : 0);
            result = result * 37 + (roomid != null ? roomid.hashCode() : 0);
            result = result * 37 + (res != null ? res.hashCode() : 0);
            result = result * 37 + (ErrDesc != null ? ErrDesc.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each non-null field is appended with a leading ", " separator; null fields are left out
        // entirely.
        StringBuilder builder = new StringBuilder();
        if (ipc_id != null) {
            builder.append(", ipc_id=").append(ipc_id);
        }
        if (sensor != null) {
            builder.append(", sensor=").append(sensor);
        }
        if (clientid != null) {
            builder.append(", clientid=").append(clientid);
        }
        if (userid != null) {
            builder.append(", userid=").append(userid);
        }
        if (roomid != null) {
            builder.append(", roomid=").append(roomid);
        }
        if (res != null) {
            builder.append(", res=").append(res);
        }
        if (ErrDesc != null) {
            builder.append(", ErrDesc=").append(ErrDesc);
        }
        // replace(0, 2) swaps the first ", " for the prefix: with only ipc_id "a" set, ",
        // ipc_id=a" becomes "HomeReSetSensors{ipc_id=a}"; with every field null the builder is
        // empty, the end index is clamped, and the result is "HomeReSetSensors{}".
        return builder.replace(0, 2, "HomeReSetSensors{").append('}').toString();
    }

    /**
     * Mutable counterpart with public fields and chainable setters; nothing is validated, so any
     * field may be left null.
     */
    public static final class Builder extends Message.Builder<HomeReSetSensors, Builder> {
        public String ipc_id;

        public AppSensorInfo sensor;

        public String clientid;

        public String userid;

        public String roomid;

        public ErrorCode res;

        public String ErrDesc;

        public Builder() {
        }

        public Builder ipc_id(String ipc_id) {
            this.ipc_id = ipc_id;
            return this;
        }

        public Builder sensor(AppSensorInfo sensor) {
            this.sensor = sensor;
            return this;
        }

        public Builder clientid(String clientid) {
            this.clientid = clientid;
            return this;
        }

        public Builder userid(String userid) {
            this.userid = userid;
            return this;
        }

        public Builder roomid(String roomid) {
            this.roomid = roomid;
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
        public HomeReSetSensors build() {
            // buildUnknownFields gathers whatever was added through addUnknownField or
            // addUnknownFields, such as the fields copied by newBuilder or collected during
            // decode.
            return new HomeReSetSensors(ipc_id, sensor, clientid, userid, roomid, res, ErrDesc, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_HomeReSetSensors extends ProtoAdapter<HomeReSetSensors> {
        ProtoAdapter_HomeReSetSensors() {
            // LENGTH_DELIMITED because a message embedded in another is written as a
            // length-prefixed byte block.
            super(FieldEncoding.LENGTH_DELIMITED, HomeReSetSensors.class);
        }

        @Override
        public int encodedSize(HomeReSetSensors value) {
            // Must mirror encode exactly, with the same null checks and tags plus the raw size of
            // the unknown bytes; a mismatch would give enclosing messages a wrong length prefix.
            return (value.ipc_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.ipc_id) : 0)
                    + (value.sensor != null ? AppSensorInfo.ADAPTER.encodedSizeWithTag(2, value.sensor) : 0)
                    + (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.clientid) : 0)
                    + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.userid) : 0)
                    + (value.roomid != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.roomid) : 0)
                    + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(8, value.res) : 0)
                    + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.ErrDesc) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, HomeReSetSensors value) throws IOException {
            // Known fields go out in tag order with nulls skipped, then the unknown bytes are
            // appended as they stand, already carrying their own tags.
            if (value.ipc_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ipc_id);
            if (value.sensor != null) AppSensorInfo.ADAPTER.encodeWithTag(writer, 2, value.sensor);
            if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.clientid);
            if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.userid);
            if (value.roomid != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.roomid);
            if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 8, value.res);
            if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.ErrDesc);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public HomeReSetSensors decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessage; together they limit
            // reading to this message's own length.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of the message; if a tag repeats, the setter
            // overwrites the earlier value, so the last occurrence wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.ipc_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.sensor(AppSensorInfo.ADAPTER.decode(reader));
                        break;
                    case 3:
                        builder.clientid(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.userid(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.roomid(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 8:
                        // A number with no matching ErrorCode constant throws; catching it stores
                        // the number as a VARINT unknown field under tag 8, leaving res unchanged
                        // and letting encode write the number out again.
                        try {
                            builder.res(ErrorCode.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 9:
                        builder.ErrDesc(ProtoAdapter.STRING.decode(reader));
                        break;
                    default: {
                        // For an unrecognised tag the value is still read in its raw wire form,
                        // which moves the reader past it, and stored so it is not lost.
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
        public HomeReSetSensors redact(HomeReSetSensors value) {
            // Redaction runs the nested sensor through its own adapter and drops all unknown
            // fields; the string fields and res are carried over as they are.
            Builder builder = value.newBuilder();
            if (builder.sensor != null) builder.sensor = AppSensorInfo.ADAPTER.redact(builder.sensor);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
