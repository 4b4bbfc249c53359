/*
 * Defines an immutable protobuf message, handled with the Wire library, whose fields hold client
 * and user ids, paging limit and offset, an event-type filter, a time range, a list type, a result
 * code with error text, and a repeated list of AlarmEventinfo entries. Instances come from the
 * nested Builder, whose build passes every field plus the collected unknown fields to the full
 * constructor. The nested adapter moves messages to and from wire bytes: encodedSize and encode
 * walk tags 1 to 11 in the same order and skip null fields, and decode fills a Builder tag by tag.
 * Unknown tags and unrecognised enum numbers are kept as unknown fields so they survive a decode
 * and re-encode. newBuilder and redact both go back through a Builder.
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

public final class ReAlarmEventList extends Message<ReAlarmEventList, ReAlarmEventList.Builder> {

    /**
     * Single shared adapter; the constructor hands it to Message, and Wire uses it to size, write,
     * read and redact instances of this class.
     */
    public static final ProtoAdapter<ReAlarmEventList> ADAPTER = new ProtoAdapter_ReAlarmEventList();
    /**
     * Defaults for the optional fields; build does not apply them, so a field left unset on the
     * Builder stays null in the message.
     */
    public static final String DEFAULT_CLIENTID = "";
    public static final String DEFAULT_USERID = "";
    public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;
    public static final String DEFAULT_ERRDESC = "";
    public static final Integer DEFAULT_LIMIT = 0;
    public static final Integer DEFAULT_OFFSET = 0;
    public static final Integer DEFAULT_SELALARMTYPE = 0;
    public static final String DEFAULT_BEGINTIME = "";
    public static final String DEFAULT_ENDTIME = "";
    public static final Integer DEFAULT_LISTTYPE = 0;
    private static final long serialVersionUID = 0L;
    /**
     * 客户端ID
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String clientid;
    /**
     * 用户ID
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String userid;
    /**
     * 告警事件
     */
    @WireField(adapter = "com.norvivik.msg.AlarmEventinfo#ADAPTER", label = WireField.Label.REPEATED, tag = 3)
    public final List<AlarmEventinfo> AlarmEvents;
    /**
     * 处理结果
     */
    @WireField(adapter = "com.norvivik.msg.ErrorCode#ADAPTER", tag = 4)
    public final ErrorCode res;
    /**
     * 错误描述
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 5)
    public final String ErrDesc;
    /**
     * 最大数量
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 6)
    public final Integer limit;
    /**
     * 偏移量
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 7)
    public final Integer offset;
    /**
     * 查询指定的事件类型
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 8)
    public final Integer selAlarmtype;
    /**
     * 查询开始时间
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 9)
    public final String begintime;
    /**
     * 查询结束时间
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 10)
    public final String endtime;
    /**
     * 列表类型
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 11)
    public final Integer listType;

    /**
     * Convenience form for a message with no unknown fields: it delegates with ByteString.EMPTY.
     */
    public ReAlarmEventList(String clientid, String userid, List<AlarmEventinfo> AlarmEvents, ErrorCode res,
                            String ErrDesc, Integer limit, Integer offset, Integer selAlarmtype, String begintime,
                            String endtime, Integer listType) {
        this(clientid, userid, AlarmEvents, res, ErrDesc, limit, offset, selAlarmtype,
                begintime, endtime, listType, ByteString.EMPTY);
    }

    /**
     * Full constructor used by Builder.build; unknownFields holds bytes for tags this class does
     * not model, and encode writes them back out.
     */
    public ReAlarmEventList(String clientid, String userid, List<AlarmEventinfo> AlarmEvents, ErrorCode res,
                            String ErrDesc, Integer limit, Integer offset, Integer selAlarmtype, String begintime,
                            String endtime, Integer listType, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.clientid = clientid;
        this.userid = userid;
        // The list goes through Wire's immutableCopyOf, which gives the message its own read-only
        // list and rejects a null list; equals, hashCode, toString and the adapter all call
        // AlarmEvents without a null check and rely on this.
        this.AlarmEvents = Internal.immutableCopyOf("AlarmEvents", AlarmEvents);
        this.res = res;
        this.ErrDesc = ErrDesc;
        this.limit = limit;
        this.offset = offset;
        this.selAlarmtype = selAlarmtype;
        this.begintime = begintime;
        this.endtime = endtime;
        this.listType = listType;
    }

    @Override
    public Builder newBuilder() {
        // Copies every field into a new Builder so a caller can change values without touching
        // this message; redact starts from here too.
        Builder builder = new Builder();
        builder.clientid = clientid;
        builder.userid = userid;
        // copyOf gives the builder a mutable list of its own, so adding to it leaves this
        // message's list as it was.
        builder.AlarmEvents = Internal.copyOf("AlarmEvents", AlarmEvents);
        builder.res = res;
        builder.ErrDesc = ErrDesc;
        builder.limit = limit;
        builder.offset = offset;
        builder.selAlarmtype = selAlarmtype;
        builder.begintime = begintime;
        builder.endtime = endtime;
        builder.listType = listType;
        // Unknown fields carry over, so a message rebuilt from this builder re-encodes them
        // unchanged.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ReAlarmEventList)) return false;
        ReAlarmEventList o = (ReAlarmEventList) other;
        // Unknown fields take part, so two messages with equal known fields but different unknown
        // bytes are not equal; Internal.equals handles null on either side, while AlarmEvents is
        // compared directly because it is never null.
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
                && Internal.equals(listType, o.listType);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the hashCode field inherited from Message, with 0 meaning not yet
        // computed, so a message whose hash truly comes out as 0 is recomputed on each call.
        // Caching holds because every field is final and cannot change after construction.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies the running value by 37 and adds the next field's hash, using 0
            // for null; int overflow simply wraps. The order of these lines is part of the result,
            // so reordering them changes every hash.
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
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Only set fields are written, each with a leading ", ", and replace then swaps the first
        // two characters for the class name. Example: clientid "a" and limit 5 give ", clientid=a,
        // limit=5", which becomes "ReAlarmEventList{clientid=a, limit=5}". With nothing set the
        // buffer is empty, replace clamps its end to length 0, and the result is
        // "ReAlarmEventList{}".
        StringBuilder builder = new StringBuilder();
        if (clientid != null) builder.append(", clientid=").append(clientid);
        if (userid != null) builder.append(", userid=").append(userid);
        if (!AlarmEvents.isEmpty()) builder.append(", AlarmEvents=").append(AlarmEvents);
        if (res != null) builder.append(", res=").append(res);
        if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
        if (limit != null) builder.append(", limit=").append(limit);
        if (offset != null) builder.append(", offset=").append(offset);
        if (selAlarmtype != null) builder.append(", selAlarmtype=").append(selAlarmtype);
        if (begintime != null) builder.append(", begintime=").append(begintime);
        if (endtime != null) builder.append(", endtime=").append(endtime);
        if (listType != null) builder.append(", listType=").append(listType);
        return builder.replace(0, 2, "ReAlarmEventList{").append('}').toString();
    }

    /**
     * Wire adapter for this message; as a length-delimited type, it is written inside an enclosing
     * message with a length prefix.
     */
    private static final class ProtoAdapter_ReAlarmEventList extends ProtoAdapter<ReAlarmEventList> {
        ProtoAdapter_ReAlarmEventList() {
            super(FieldEncoding.LENGTH_DELIMITED, ReAlarmEventList.class);
        }

        @Override
        public int encodedSize(ReAlarmEventList value) {
            // Must agree byte for byte with encode: the same fields, the same null checks, plus
            // the raw unknown bytes, since an enclosing message writes this value as the length
            // prefix.
            int result = 0;
            if (value.clientid != null)
                result += ProtoAdapter.STRING.encodedSizeWithTag(1, value.clientid);
            if (value.userid != null)
                result += ProtoAdapter.STRING.encodedSizeWithTag(2, value.userid);
            // No null check here because the list is never null; an empty list adds 0 bytes, and
            // each element is counted with its own tag 3.
            result += AlarmEventinfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.AlarmEvents);
            if (value.res != null)
                result += ErrorCode.ADAPTER.encodedSizeWithTag(4, value.res);
            if (value.ErrDesc != null)
                result += ProtoAdapter.STRING.encodedSizeWithTag(5, value.ErrDesc);
            if (value.limit != null)
                result += ProtoAdapter.INT32.encodedSizeWithTag(6, value.limit);
            if (value.offset != null)
                result += ProtoAdapter.INT32.encodedSizeWithTag(7, value.offset);
            if (value.selAlarmtype != null)
                result += ProtoAdapter.INT32.encodedSizeWithTag(8, value.selAlarmtype);
            if (value.begintime != null)
                result += ProtoAdapter.STRING.encodedSizeWithTag(9, value.begintime);
            if (value.endtime != null)
                result += ProtoAdapter.STRING.encodedSizeWithTag(10, value.endtime);
            if (value.listType != null)
                result += ProtoAdapter.INT32.encodedSizeWithTag(11, value.listType);
            result += value.unknownFields().size();
            return result;
        }

        @Override
        public void encode(ProtoWriter writer, ReAlarmEventList value) throws IOException {
            // Writes known fields in tag order and skips nulls, so an unset field is absent from
            // the bytes rather than written as its default.
            if (value.clientid != null)
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clientid);
            if (value.userid != null)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userid);
            AlarmEventinfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.AlarmEvents);
            if (value.res != null)
                ErrorCode.ADAPTER.encodeWithTag(writer, 4, value.res);
            if (value.ErrDesc != null)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.ErrDesc);
            if (value.limit != null)
                ProtoAdapter.INT32.encodeWithTag(writer, 6, value.limit);
            if (value.offset != null)
                ProtoAdapter.INT32.encodeWithTag(writer, 7, value.offset);
            if (value.selAlarmtype != null)
                ProtoAdapter.INT32.encodeWithTag(writer, 8, value.selAlarmtype);
            if (value.begintime != null)
                ProtoAdapter.STRING.encodeWithTag(writer, 9, value.begintime);
            if (value.endtime != null)
                ProtoAdapter.STRING.encodeWithTag(writer, 10, value.endtime);
            if (value.listType != null)
                ProtoAdapter.INT32.encodeWithTag(writer, 11, value.listType);
            // Unknown fields go last, written as the raw bytes kept from decode or newBuilder.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReAlarmEventList decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage must pair: the token marks where this message's bytes
            // end, so nextTag returns -1 there instead of reading into the enclosing data.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // For scalar tags a later occurrence overwrites an earlier one, so the
                        // last value read wins.
                        builder.clientid(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.userid(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        // Each tag-3 entry is one element, so the list grows in the order entries
                        // appear, written straight into the mutable list the Builder constructor
                        // created.
                        builder.AlarmEvents.add(AlarmEventinfo.ADAPTER.decode(reader));
                        break;
                    case 4:
                        // An ErrorCode number this enum does not know is not dropped: it is kept
                        // as an unknown varint field under tag 4, so res stays null but
                        // re-encoding writes the number back.
                        try {
                            builder.res(ErrorCode.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 5:
                        builder.ErrDesc(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 6:
                        builder.limit(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 7:
                        builder.offset(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 8:
                        builder.selAlarmtype(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 9:
                        builder.begintime(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 10:
                        builder.endtime(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 11:
                        builder.listType(ProtoAdapter.INT32.decode(reader));
                        break;
                    default:
                        // Any other tag is read according to its wire type and kept as an unknown
                        // field, so tags this class does not model pass through a decode and
                        // encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            // build is called after endMessage, so the message holds every field read from this
            // message's bytes.
            return builder.build();
        }

        @Override
        public ReAlarmEventList redact(ReAlarmEventList value) {
            // Starts from a full copy, redacts each AlarmEvents element with its own adapter and
            // drops unknown fields; the scalar fields pass through unchanged.
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.AlarmEvents, AlarmEventinfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable holder whose public fields may be set directly or through the chained setters;
     * decode and redact reach into AlarmEvents directly rather than through its setter.
     */
    public static final class Builder extends Message.Builder<ReAlarmEventList, Builder> {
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

        public Builder() {
            // Starts with an empty mutable list so decode can add elements one at a time without
            // calling the setter.
            AlarmEvents = Internal.newMutableList();
        }

        /**
         * 客户端ID
         */
        public Builder clientid(String clientid) {
            this.clientid = clientid;
            return this;
        }

        /**
         * 用户ID
         */
        public Builder userid(String userid) {
            this.userid = userid;
            return this;
        }

        /**
         * 告警事件
         */
        public Builder AlarmEvents(List<AlarmEventinfo> AlarmEvents) {
            // Rejects a list that contains null elements; the list itself is stored, not copied,
            // so later changes to it show in the builder until build copies it.
            Internal.checkElementsNotNull(AlarmEvents);
            this.AlarmEvents = AlarmEvents;
            return this;
        }

        /**
         * 处理结果
         */
        public Builder res(ErrorCode res) {
            this.res = res;
            return this;
        }

        /**
         * 错误描述
         */
        public Builder ErrDesc(String ErrDesc) {
            this.ErrDesc = ErrDesc;
            return this;
        }

        /**
         * 最大数量
         */
        public Builder limit(Integer limit) {
            this.limit = limit;
            return this;
        }

        /**
         * 偏移量
         */
        public Builder offset(Integer offset) {
            this.offset = offset;
            return this;
        }

        /**
         * 查询指定的事件类型
         */
        public Builder selAlarmtype(Integer selAlarmtype) {
            this.selAlarmtype = selAlarmtype;
            return this;
        }

        /**
         * 查询开始时间
         */
        public Builder begintime(String begintime) {
            this.begintime = begintime;
            return this;
        }

        /**
         * 查询结束时间
         */
        public Builder endtime(String endtime) {
            this.endtime = endtime;
            return this;
        }

        /**
         * 列表类型
         */
        public Builder listType(Integer listType) {
            this.listType = listType;
            return this;
        }

        @Override
        public ReAlarmEventList build() {
            // super.buildUnknownFields gathers the unknown fields added through addUnknownField or
            // addUnknownFields into one ByteString for the new message.
            return new ReAlarmEventList(clientid, userid, AlarmEvents, res, ErrDesc, limit, offset, selAlarmtype, begintime, endtime, listType, super.buildUnknownFields());
        }
    }
}
