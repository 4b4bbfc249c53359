/*
 * An immutable protobuf message for the Wire runtime that holds a list of alarm event records
 * together with a result code, error text, paging values, a begin and end time and several
 * identifiers. Messages are created through the nested Builder, and newBuilder turns a message
 * back into a Builder for edits. The private adapter, exposed as ADAPTER, writes the set fields in
 * tag order and reads them back into a Builder before calling build. Null fields are left off the
 * wire. Tags this class does not recognise are kept as unknown fields and written again after the
 * known ones, so a decode and encode round trip does not drop them.
 */
package com.norvivik.msgsmart;

import com.norvivik.msg.AlarmEventinfo;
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

public final class ReAlarmEventList_02 extends Message<ReAlarmEventList_02, ReAlarmEventList_02.Builder> {
    /**
     * The single codec for this type; the constructor passes it to the Message superclass, so
     * encoding a message and the equals, hashCode and redact paths all depend on this adapter.
     */
    public static final ProtoAdapter<ReAlarmEventList_02> ADAPTER = new ProtoAdapter_ReAlarmEventList_02();

    private static final long serialVersionUID = 0L;

    /**
     * The constructor and decode never substitute these values, so a field that was not set stays
     * null; a caller that wants ERR_UNKNOWN for a missing res must apply DEFAULT_RES itself.
     */
    public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

    public static final String DEFAULT_CLIENTID = "";

    public static final String DEFAULT_USERID = "";

    public static final String DEFAULT_ERRDESC = "";

    public static final Integer DEFAULT_LIMIT = 0;

    public static final Integer DEFAULT_OFFSET = 0;

    public static final Integer DEFAULT_SELALARMTYPE = 0;

    public static final String DEFAULT_BEGINTIME = "";

    public static final String DEFAULT_ENDTIME = "";

    public static final Integer DEFAULT_LISTTYPE = 0;

    public static final String DEFAULT_ADDRESS_ID = "";

    /**
     * Tag numbers in these annotations define the wire format; renumbering a field makes
     * previously encoded bytes decode into the wrong field or into unknown fields.
     */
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
     * A repeated field: each element is written as its own tag 3 record. The field is dereferenced
     * without a null check in equals, hashCode and toString.
     */
    @WireField(
            tag = 3,
            adapter = "com.norvivik.msg.AlarmEventinfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<AlarmEventinfo> AlarmEvents;

    /**
     * An enum field: when decoding meets a number with no ErrorCode constant, res is left unset
     * and the raw number goes into the unknown fields instead.
     */
    @WireField(
            tag = 4,
            adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
    )
    public final ErrorCode res;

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

    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer selAlarmtype;

    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String begintime;

    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String endtime;

    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer listType;

    @WireField(
            tag = 12,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String address_id;

    /**
     * Builds a message with no unknown fields; use the longer constructor to carry bytes from
     * fields this class does not know.
     */
    public ReAlarmEventList_02(String clientid, String userid, List<AlarmEventinfo> AlarmEvents, ErrorCode res, String ErrDesc, Integer limit, Integer offset, Integer selAlarmtype, String begintime, String endtime, Integer listType, String address_id) {
        this(clientid, userid, AlarmEvents, res, ErrDesc, limit, offset, selAlarmtype, begintime, endtime, listType, address_id, ByteString.EMPTY);
    }

    /**
     * Scalar fields are stored exactly as passed, and null here means absent on the wire, while
     * AlarmEvents alone is routed through Internal before it is stored.
     */
    public ReAlarmEventList_02(String clientid, String userid, List<AlarmEventinfo> AlarmEvents, ErrorCode res, String ErrDesc, Integer limit, Integer offset, Integer selAlarmtype, String begintime, String endtime, Integer listType, String address_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.clientid = clientid;
        this.userid = userid;
        this.AlarmEvents = Internal.immutableCopyOf("AlarmEvents", AlarmEvents);
        this.res = res;
        this.ErrDesc = ErrDesc;
        this.limit = limit;
        this.offset = offset;
        this.selAlarmtype = selAlarmtype;
        this.begintime = begintime;
        this.endtime = endtime;
        this.listType = listType;
        this.address_id = address_id;
    }

    @Override
    public Builder newBuilder() {
        // Returns a Builder that starts from this message's values, so a caller can change some
        // fields and build a new message while this one stays as it is.
        ReAlarmEventList_02.Builder builder = new ReAlarmEventList_02.Builder();
        builder.clientid = clientid;
        builder.userid = userid;
        // The builder gets its own mutable list, which redact later edits in place with
        // redactElements.
        builder.AlarmEvents = Internal.copyOf("AlarmEvents", AlarmEvents);
        builder.res = res;
        builder.ErrDesc = ErrDesc;
        builder.limit = limit;
        builder.offset = offset;
        builder.selAlarmtype = selAlarmtype;
        builder.begintime = begintime;
        builder.endtime = endtime;
        builder.listType = listType;
        builder.address_id = address_id;
        // Copying the unknown fields means a message rebuilt from this builder still encodes the
        // tags that were not recognised.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        // Unknown fields are compared first, so two messages with identical known fields but
        // different unrecognised tags are not equal.
        if(other == this) return true;
        if(!(other instanceof ReAlarmEventList_02)) return false;
        ReAlarmEventList_02 o = (ReAlarmEventList_02)other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(clientid, o.clientid)
                && Internal.equals(userid, o.userid)
                && AlarmEvents.equals(o.AlarmEvents)
                && Internal.equals(res, o.res)
                && Internal.equals(ErrDesc, o.ErrDesc)
                && Internal.equals(limit, o.limit)
                && Internal.equals(offset, o.offset)
                && Internal.equals(selAlarmtype, o.selAlarmtype)
                && Internal.equals(begintime, o.begintime)
                && Internal.equals(endtime, o.endtime)
                && Internal.equals(listType, o.listType)
                && Internal.equals(address_id, o.address_id);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a
        // message whose hash truly works out to 0 is therefore recomputed on every call.
        int result = hashCode;
        if(result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 and adds the next field's hash, with 0 for null; int
            // overflow simply wraps. For example, a running value of 10 followed by a null field
            // gives 370.
            result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
            result = result * 37 + (userid != null ? userid.hashCode() : 0);
            result = result * 37 + AlarmEvents.hashCode();
            result = result * 37 + (res != null ? res.hashCode() : 0);
            result = result * 37 + (ErrDesc != null ? ErrDesc.hashCode() : 0);
            result = result * 37 + (limit != null ? limit.hashCode() : 0);
            result = result * 37 + (offset != null ? offset.hashCode() : 0);
            result = result * 37 + (selAlarmtype != null ? selAlarmtype.hashCode() : 0);
            result = result * 37 + (begintime != null ? begintime.hashCode() : 0);
            result = result * 37 + (endtime != null ? endtime.hashCode() : 0);
            result = result * 37 + (listType != null ? listType.hashCode() : 0);
            result = result * 37 + (address_id != null ? address_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each present field is appended with a leading ", ". For example, a message with only
        // limit set to 5 produces ", limit=5".
        StringBuilder builder = new StringBuilder();
        if(clientid != null) builder.append(", clientid=").append(clientid);
        if(userid != null) builder.append(", userid=").append(userid);
        if(!AlarmEvents.isEmpty()) builder.append(", AlarmEvents=").append(AlarmEvents);
        if(res != null) builder.append(", res=").append(res);
        if(ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
        if(limit != null) builder.append(", limit=").append(limit);
        if(offset != null) builder.append(", offset=").append(offset);
        if(selAlarmtype != null) builder.append(", selAlarmtype=").append(selAlarmtype);
        if(begintime != null) builder.append(", begintime=").append(begintime);
        if(endtime != null) builder.append(", endtime=").append(endtime);
        if(listType != null) builder.append(", listType=").append(listType);
        if(address_id != null) builder.append(", address_id=").append(address_id);
        // Replacing the first two characters swaps the leading ", " for the class prefix, so ",
        // limit=5" becomes "ReAlarmEventList_02{limit=5}". With no fields set the buffer is empty,
        // StringBuilder clamps the end index, and the result is "ReAlarmEventList_02{}".
        return builder.replace(0, 2, "ReAlarmEventList_02{").append('}').toString();
    }

    private static final class ProtoAdapter_ReAlarmEventList_02 extends ProtoAdapter<ReAlarmEventList_02> {
        ProtoAdapter_ReAlarmEventList_02() {
            // A whole message is length delimited, as any embedded message field is.
            super(FieldEncoding.LENGTH_DELIMITED, com.norvivik.msgsmart.ReAlarmEventList_02.class);
        }

        @Override
        public int encodedSize(ReAlarmEventList_02 value) {
            // This total must match encode field for field, because callers use it for length
            // prefixes. A field added to one method but not the other corrupts enclosing output,
            // and an empty AlarmEvents list adds nothing here.
            return (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.clientid) : 0)
                    + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.userid) : 0)
                    + AlarmEventinfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.AlarmEvents)
                    + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(4, value.res) : 0)
                    + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.ErrDesc) : 0)
                    + (value.limit != null ? ProtoAdapter.INT32.encodedSizeWithTag(6, value.limit) : 0)
                    + (value.offset != null ? ProtoAdapter.INT32.encodedSizeWithTag(7, value.offset) : 0)
                    + (value.selAlarmtype != null ? ProtoAdapter.INT32.encodedSizeWithTag(8, value.selAlarmtype) : 0)
                    + (value.begintime != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.begintime) : 0)
                    + (value.endtime != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.endtime) : 0)
                    + (value.listType != null ? ProtoAdapter.INT32.encodedSizeWithTag(11, value.listType) : 0)
                    + (value.address_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(12, value.address_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReAlarmEventList_02 value) throws IOException {
            // Fields are written in ascending tag order and only when they are non-null, which
            // mirrors the checks in encodedSize.
            if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clientid);
            if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userid);
            AlarmEventinfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.AlarmEvents);
            if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 4, value.res);
            if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.ErrDesc);
            if (value.limit != null) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.limit);
            if (value.offset != null) ProtoAdapter.INT32.encodeWithTag(writer, 7, value.offset);
            if (value.selAlarmtype != null) ProtoAdapter.INT32.encodeWithTag(writer, 8, value.selAlarmtype);
            if (value.begintime != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.begintime);
            if (value.endtime != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.endtime);
            if (value.listType != null) ProtoAdapter.INT32.encodeWithTag(writer, 11, value.listType);
            if (value.address_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 12, value.address_id);
            // Unknown fields are appended as raw bytes after all known fields, keeping tags that
            // this class does not recognise.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReAlarmEventList_02 decode(ProtoReader reader) throws IOException {
            ReAlarmEventList_02.Builder builder = new ReAlarmEventList_02.Builder();
            // The token from beginMessage must be handed to endMessage, which lets the reader
            // check that this message's bytes were consumed.
            long token = reader.beginMessage();
            int tag;
            // nextTag returns -1 at the end of this message's bytes, which ends the loop.
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    // A scalar tag that occurs more than once simply overwrites the earlier value,
                    // so the last occurrence wins.
                    case 1: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
                    // Each tag 3 record appends one element, so the list keeps the order in which
                    // the elements appear on the wire.
                    case 3: builder.AlarmEvents.add(AlarmEventinfo.ADAPTER.decode(reader)); break;
                    case 4: {
                        try {
                            builder.res(ErrorCode.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // Storing the number as a VARINT unknown field lets a re-encode write
                            // it back unchanged, even though the enum cannot represent it.
                            builder.addUnknownField(tag, com.squareup.wire.FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 5: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
                    case 6: builder.limit(ProtoAdapter.INT32.decode(reader)); break;
                    case 7: builder.offset(ProtoAdapter.INT32.decode(reader)); break;
                    case 8: builder.selAlarmtype(ProtoAdapter.INT32.decode(reader)); break;
                    case 9: builder.begintime(ProtoAdapter.STRING.decode(reader)); break;
                    case 10: builder.endtime(ProtoAdapter.STRING.decode(reader)); break;
                    case 11: builder.listType(ProtoAdapter.INT32.decode(reader)); break;
                    case 12: builder.address_id(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Any other tag is read with the raw adapter for its wire encoding and
                        // kept, so data from newer senders is not lost.
                        com.squareup.wire.FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // build copies the accumulated unknown fields into the new message.
            return builder.build();
        }

        @Override
        public ReAlarmEventList_02 redact(ReAlarmEventList_02 value) {
            // Redaction runs each alarm event through its own adapter's redact and drops all
            // unknown fields; every scalar field here is kept unchanged.
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.AlarmEvents, AlarmEventinfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable counterpart used by callers and by decode. Its fields are public, and build turns
     * their current values into an immutable message.
     */
    public static final class Builder extends Message.Builder<ReAlarmEventList_02, Builder> {
        public String clientid;

        public String userid;

        public List<AlarmEventinfo> AlarmEvents;

        public ErrorCode res;

        public String ErrDesc;

        public Integer limit;

        public Integer offset;

        public Integer selAlarmtype;

        public String begintime;

        public String endtime;

        public Integer listType;

        public String address_id;

        public Builder() {
            // The list starts empty and mutable, so decode can add elements straight to it without
            // a null check.
            AlarmEvents = Internal.newMutableList();
        }

        /**
         * Each setter returns this for chaining; passing null clears the field, which is then left
         * out of the encoded output.
         */
        public Builder clientid(String clientid) {
            this.clientid = clientid;
            return this;
        }

        public Builder userid(String userid) {
            this.userid = userid;
            return this;
        }

        public Builder AlarmEvents(List<AlarmEventinfo> AlarmEvents) {
            // Element nulls are rejected here. The given list itself becomes the builder's list,
            // so changes the caller makes to it before build show up in the built message.
            Internal.checkElementsNotNull(AlarmEvents);
            this.AlarmEvents = AlarmEvents;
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

        public Builder selAlarmtype(Integer selAlarmtype) {
            this.selAlarmtype = selAlarmtype;
            return this;
        }

        public Builder begintime(String begintime) {
            this.begintime = begintime;
            return this;
        }

        public Builder endtime(String endtime) {
            this.endtime = endtime;
            return this;
        }

        public Builder listType(Integer listType) {
            this.listType = listType;
            return this;
        }

        public Builder address_id(String address_id) {
            this.address_id = address_id;
            return this;
        }

        @Override
        public ReAlarmEventList_02 build() {
            // The message is assembled from the builder's current fields plus any fields added
            // through addUnknownField. The builder stays usable afterwards and can build again.
            return new ReAlarmEventList_02(clientid, userid, AlarmEvents, res, ErrDesc, limit, offset, selAlarmtype, begintime, endtime, listType, address_id, super.buildUnknownFields());
        }
    }
}
