/*
 * Defines an immutable Wire protobuf message with the same seven tags as ReDeviceEventlist: client
 * id, user id, repeated DeviceEventinfo entries, an ErrorCode result, an error description, limit
 * and offset. A Builder collects field values, and build turns them into a message with its own
 * unmodifiable copy of the list. The static ADAPTER sizes, writes, reads and redacts instances.
 * Its decode drives a Builder. Unrecognized tags and undefined enum numbers are preserved as
 * unknown fields so they can be re-encoded.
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

public final class ReDeviceEventlist_01 extends Message<ReDeviceEventlist_01, ReDeviceEventlist_01.Builder> {
    /**
     * Initialized before any instance exists and passed by every constructor call to the Message
     * superclass.
     */
    public static final ProtoAdapter<ReDeviceEventlist_01> ADAPTER = new ProtoAdapter_ReDeviceEventlist_01();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_CLIENTID = "";

    public static final String DEFAULT_USERID = "";

    public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

    public static final String DEFAULT_ERRDESC = "";

    public static final Integer DEFAULT_LIMIT = 0;

    public static final Integer DEFAULT_OFFSET = 0;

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
     * Tag 3 may appear any number of times on the wire; each occurrence becomes one element, in
     * the order read.
     */
    @WireField(
            tag = 3,
            adapter = "com.norvivik.msg.DeviceEventinfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<DeviceEventinfo> DeviceEvents;

    /**
     * Holds only values ErrorCode defines; an undefined number read from the wire goes to the
     * unknown fields and leaves this null.
     */
    @WireField(
            tag = 4,
            adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
    )
    public final ErrorCode res;

    /**
     * 如果错误，具体的描述
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ErrDesc;

    /**
     * Null means absent, and an absent limit is omitted from the encoding rather than written as
     * 0.
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer limit;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer offset;

    public ReDeviceEventlist_01(String clientid, String userid, List<DeviceEventinfo> DeviceEvents, ErrorCode res, String ErrDesc, Integer limit, Integer offset) {
        this(clientid, userid, DeviceEvents, res, ErrDesc, limit, offset, ByteString.EMPTY);
    }

    public ReDeviceEventlist_01(String clientid, String userid, List<DeviceEventinfo> DeviceEvents, ErrorCode res, String ErrDesc, Integer limit, Integer offset, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.clientid = clientid;
        this.userid = userid;
        // The message owns an unmodifiable copy, so neither the caller nor a Builder can alter the
        // list after construction.
        this.DeviceEvents = Internal.immutableCopyOf("DeviceEvents", DeviceEvents);
        this.res = res;
        this.ErrDesc = ErrDesc;
        this.limit = limit;
        this.offset = offset;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.clientid = clientid;
        builder.userid = userid;
        // Hands the builder a mutable copy; adding to it affects only the builder and the messages
        // it later builds.
        builder.DeviceEvents = Internal.copyOf("DeviceEvents", DeviceEvents);
        builder.res = res;
        builder.ErrDesc = ErrDesc;
        builder.limit = limit;
        builder.offset = offset;
        // Without this, fields kept from decoding would be lost when the message is rebuilt from
        // the builder.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ReDeviceEventlist_01)) return false;
        ReDeviceEventlist_01 o = (ReDeviceEventlist_01) other;
        // Preserved unknown bytes count toward equality. The list needs no null check since the
        // constructor always sets it.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(clientid, o.clientid)
                && Internal.equals(userid, o.userid)
                && DeviceEvents.equals(o.DeviceEvents)
                && Internal.equals(res, o.res)
                && Internal.equals(ErrDesc, o.ErrDesc)
                && Internal.equals(limit, o.limit)
                && Internal.equals(offset, o.offset);
    }

    @Override
    public int hashCode() {
        // Zero marks the cached hash as not yet computed. Each field is folded in with a factor of
        // 37, null counting as 0: after clientid the value is u*37+c for an unknown-fields hash u
        // and clientid hash c, and each later field multiplies by 37 again before adding its own
        // hash.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
            result = result * 37 + (userid != null ? userid.hashCode() : 0);
            result = result * 37 + DeviceEvents.hashCode();
            result = result * 37 + (res != null ? res.hashCode() : 0);
            result = result * 37 + (ErrDesc != null ? ErrDesc.hashCode() : 0);
            result = result * 37 + (limit != null ? limit.hashCode() : 0);
            result = result * 37 + (offset != null ? offset.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Fields are joined with a leading ", " that the final replace overwrites with the class
        // name and a brace, giving for example ReDeviceEventlist_01{userid=u, offset=2}. An empty
        // list is left out, and a message with nothing set prints ReDeviceEventlist_01{}.
        StringBuilder builder = new StringBuilder();
        if (clientid != null) builder.append(", clientid=").append(clientid);
        if (userid != null) builder.append(", userid=").append(userid);
        if (!DeviceEvents.isEmpty()) builder.append(", DeviceEvents=").append(DeviceEvents);
        if (res != null) builder.append(", res=").append(res);
        if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
        if (limit != null) builder.append(", limit=").append(limit);
        if (offset != null) builder.append(", offset=").append(offset);
        return builder.replace(0, 2, "ReDeviceEventlist_01{").append('}').toString();
    }

    /**
     * Mutable helper for assembling or editing a message; each setter returns the builder so calls
     * can be chained before build.
     */
    public static final class Builder extends Message.Builder<ReDeviceEventlist_01, Builder> {
        public String clientid;

        public String userid;

        public List<DeviceEventinfo> DeviceEvents;

        public ErrorCode res;

        public String ErrDesc;

        public Integer limit;

        public Integer offset;

        public Builder() {
            // An empty mutable list from the start lets decode call add for each tag 3 element
            // without any setup.
            DeviceEvents = Internal.newMutableList();
        }

        public Builder clientid(String clientid) {
            this.clientid = clientid;
            return this;
        }

        public Builder userid(String userid) {
            this.userid = userid;
            return this;
        }

        public Builder DeviceEvents(List<DeviceEventinfo> DeviceEvents) {
            // Fails on null elements at once; the list is then kept by reference, without a copy,
            // until build copies it.
            Internal.checkElementsNotNull(DeviceEvents);
            this.DeviceEvents = DeviceEvents;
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

        public Builder limit(Integer limit) {
            this.limit = limit;
            return this;
        }

        public Builder offset(Integer offset) {
            this.offset = offset;
            return this;
        }

        @Override
        public ReDeviceEventlist_01 build() {
            // The unknown fields collected on this builder are attached to the new message.
            return new ReDeviceEventlist_01(clientid, userid, DeviceEvents, res, ErrDesc, limit, offset, super.buildUnknownFields());
        }
    }

    /**
     * Writes and reads the message as a length-delimited protobuf value.
     */
    private static final class ProtoAdapter_ReDeviceEventlist_01 extends ProtoAdapter<ReDeviceEventlist_01> {
        ProtoAdapter_ReDeviceEventlist_01() {
            super(FieldEncoding.LENGTH_DELIMITED, ReDeviceEventlist_01.class);
        }

        @Override
        public int encodedSize(ReDeviceEventlist_01 value) {
            // Has to match encode exactly: fields encode skips count 0, each list element counts
            // with its own tag, and the raw unknown bytes are added at their stored length.
            return (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.clientid) : 0)
                    + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.userid) : 0)
                    + DeviceEventinfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.DeviceEvents)
                    + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(4, value.res) : 0)
                    + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.ErrDesc) : 0)
                    + (value.limit != null ? ProtoAdapter.INT32.encodedSizeWithTag(6, value.limit) : 0)
                    + (value.offset != null ? ProtoAdapter.INT32.encodedSizeWithTag(7, value.offset) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReDeviceEventlist_01 value) throws IOException {
            // Present fields go out in tag order 1 to 7, and the preserved unknown bytes are
            // appended after them.
            if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clientid);
            if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userid);
            DeviceEventinfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.DeviceEvents);
            if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 4, value.res);
            if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.ErrDesc);
            if (value.limit != null) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.limit);
            if (value.offset != null) ProtoAdapter.INT32.encodeWithTag(writer, 7, value.offset);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReDeviceEventlist_01 decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // Reads tags until nextTag returns -1, then closes the message with the token
            // beginMessage returned. Single fields seen twice keep the later value; list elements
            // accumulate.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.DeviceEvents.add(DeviceEventinfo.ADAPTER.decode(reader)); break;
                    case 4: {
                        try {
                            builder.res(ErrorCode.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // Keeps the unrecognized enum number as a varint unknown field under
                            // tag 4 instead of failing the whole decode.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 5: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
                    case 6: builder.limit(ProtoAdapter.INT32.decode(reader)); break;
                    case 7: builder.offset(ProtoAdapter.INT32.decode(reader)); break;
                    default: {
                        // Reads an unrecognized tag by its wire type and stores the raw value, so
                        // it is preserved and written back by encode.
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
        public ReDeviceEventlist_01 redact(ReDeviceEventlist_01 value) {
            // Each list element is redacted through DeviceEventinfo's adapter and the unknown
            // fields are cleared; every other field keeps its value.
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.DeviceEvents, DeviceEventinfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
