/*
 * Defines an immutable Wire protobuf message that carries a client id, a user id, a repeated list
 * of DeviceEventinfo entries, an ErrorCode result, an error description, and int32 limit and
 * offset values under tags 1 through 7. Instances come from the constructors, from Builder.build,
 * or from the nested adapter's decode, which fills a Builder tag by tag. The static ADAPTER is
 * shared by every instance and handles sizing, encoding, decoding and redaction. Bytes under tags
 * the adapter does not know are kept as unknown fields, carried through newBuilder and build, and
 * written back by encode.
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

public final class ReDeviceEventlist extends Message<ReDeviceEventlist, ReDeviceEventlist.Builder> {
    /**
     * Declared first among the statics, so it exists before any instance is built; the constructor
     * hands it to the Message superclass.
     */
    public static final ProtoAdapter<ReDeviceEventlist> ADAPTER = new ProtoAdapter_ReDeviceEventlist();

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
     * Repeated tag 3: each occurrence on the wire adds one element, in arrival order.
     */
    @WireField(
            tag = 3,
            adapter = "com.norvivik.msg.DeviceEventinfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<DeviceEventinfo> DeviceEvents;

    /**
     * A number on the wire that ErrorCode has no constant for never lands here; decode keeps it
     * among the unknown fields instead.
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

    public ReDeviceEventlist(String clientid, String userid, List<DeviceEventinfo> DeviceEvents, ErrorCode res, String ErrDesc, Integer limit, Integer offset) {
        this(clientid, userid, DeviceEvents, res, ErrDesc, limit, offset, ByteString.EMPTY);
    }

    public ReDeviceEventlist(String clientid, String userid, List<DeviceEventinfo> DeviceEvents, ErrorCode res, String ErrDesc, Integer limit, Integer offset, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.clientid = clientid;
        this.userid = userid;
        // Stores an unmodifiable copy, so later changes to the caller's list or to a Builder's
        // list do not reach this message.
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
        // The builder gets a fresh mutable copy because the message's own list cannot be added to;
        // edits through the builder leave this message unchanged.
        builder.DeviceEvents = Internal.copyOf("DeviceEvents", DeviceEvents);
        builder.res = res;
        builder.ErrDesc = ErrDesc;
        builder.limit = limit;
        builder.offset = offset;
        // Carries the preserved unknown bytes over, so a decode, newBuilder, build, encode round
        // trip keeps fields this class does not model.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ReDeviceEventlist)) return false;
        ReDeviceEventlist o = (ReDeviceEventlist) other;
        // Unknown fields take part, so two messages with equal modeled fields but different
        // preserved unknown bytes are unequal. The list is compared without a null check because
        // the constructor always stores a copy.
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
        // Cached in the superclass field hashCode, where 0 means not yet computed; a message whose
        // hash really comes out as 0 recomputes it on every call, with the same result.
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
        // Each present field is appended with a leading ", ". The replace below swaps those first
        // two characters for the class name and a brace, so clientid "a" and limit 5 give
        // ReDeviceEventlist{clientid=a, limit=5}. With nothing set the buffer is empty, replace
        // inserts at 0, and the result is ReDeviceEventlist{}.
        StringBuilder builder = new StringBuilder();
        if (clientid != null) builder.append(", clientid=").append(clientid);
        if (userid != null) builder.append(", userid=").append(userid);
        if (!DeviceEvents.isEmpty()) builder.append(", DeviceEvents=").append(DeviceEvents);
        if (res != null) builder.append(", res=").append(res);
        if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
        if (limit != null) builder.append(", limit=").append(limit);
        if (offset != null) builder.append(", offset=").append(offset);
        return builder.replace(0, 2, "ReDeviceEventlist{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReDeviceEventlist, Builder> {
        public String clientid;

        public String userid;

        public List<DeviceEventinfo> DeviceEvents;

        public ErrorCode res;

        public String ErrDesc;

        public Integer limit;

        public Integer offset;

        public Builder() {
            // Starts with an empty mutable list so decode can append each tag 3 element directly
            // through add.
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
            // Rejects null elements up front; the list itself is stored as given, without copying,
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
        public ReDeviceEventlist build() {
            return new ReDeviceEventlist(clientid, userid, DeviceEvents, res, ErrDesc, limit, offset, super.buildUnknownFields());
        }
    }

    /**
     * Its LENGTH_DELIMITED encoding means the message is written with a length prefix when nested
     * in another message.
     */
    private static final class ProtoAdapter_ReDeviceEventlist extends ProtoAdapter<ReDeviceEventlist> {
        ProtoAdapter_ReDeviceEventlist() {
            super(FieldEncoding.LENGTH_DELIMITED, ReDeviceEventlist.class);
        }

        @Override
        public int encodedSize(ReDeviceEventlist value) {
            // Must agree byte for byte with encode. Null fields add 0 here just as encode skips
            // them, the repeated adapter adds one tagged entry per element and 0 for an empty
            // list, and the unknown bytes are counted as written.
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
        public void encode(ProtoWriter writer, ReDeviceEventlist value) throws IOException {
            // Known fields are written in tag order with nulls omitted, and unknown bytes go last,
            // so a round trip can move them after the known fields.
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
        public ReDeviceEventlist decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessage after the loop; nextTag
            // returns -1 at the end of this message's bytes. A repeated single-value tag keeps its
            // last value, while tag 3 appends.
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
                            // An ErrorCode number with no constant is kept as an unknown varint
                            // field, so res stays null but re-encoding writes the number back
                            // under tag 4.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 5: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
                    case 6: builder.limit(ProtoAdapter.INT32.decode(reader)); break;
                    case 7: builder.offset(ProtoAdapter.INT32.decode(reader)); break;
                    default: {
                        // Any other tag is read with the raw adapter for its wire type and stored
                        // unchanged, so it survives into unknownFields and back out through
                        // encode.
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
        public ReDeviceEventlist redact(ReDeviceEventlist value) {
            // Redacts each list element through DeviceEventinfo's adapter and drops the unknown
            // fields; every other field is copied through unchanged.
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.DeviceEvents, DeviceEventinfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
