/*
 * Defines an immutable Wire protobuf message that carries phone, user and sensor identifiers, a
 * repeated list of WeekElectricityConsum entries, current-week and previous-week consumption and
 * duration totals, and a result code with a text description. A Builder gathers field values,
 * either from setters or from the nested adapter's decode loop, and build() hands them with any
 * collected unknown fields to the full constructor. The nested ProtoAdapter computes the encoded
 * size, writes the present fields in tag order followed by the retained unknown bytes, and reads
 * tags back into a Builder. The hash code is computed lazily and cached in the inherited hashCode
 * field.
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

public final class AppGetWeeklyElectricityConsum extends Message<AppGetWeeklyElectricityConsum, AppGetWeeklyElectricityConsum.Builder> {
    /**
     * Declared before the other statics because every constructor passes it to the Message
     * superclass, which uses it for serialization of this type.
     */
    public static final ProtoAdapter<AppGetWeeklyElectricityConsum> ADAPTER = new ProtoAdapter_AppGetWeeklyElectricityConsum();

    private static final long serialVersionUID = 0L;

    /**
     * None of these DEFAULT_ constants is read by the constructor, builder or adapter here, so a
     * field that is never set stays null rather than taking its default; callers that want the
     * default must apply it themselves.
     */
    public static final String DEFAULT_CLIENTID = "";

    public static final String DEFAULT_USERID = "";

    public static final String DEFAULT_SENSOR_ID = "";

    public static final Integer DEFAULT_TOTAL_CONSUM = 0;

    public static final Integer DEFAULT_TOTAL_DURATION = 0;

    public static final Integer DEFAULT_LAST_CONSUM = 0;

    public static final Integer DEFAULT_LAST_DURATION = 0;

    /**
     * The result default is the ERR_UNKNOWN constant, not a success value, for any caller that
     * applies these defaults.
     */
    public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

    public static final String DEFAULT_ERRDESC = "";

    /**
     * 手机唯一标识
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String clientid;

    /**
     * 用户ID
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String userid;

    /**
     * 请求设备id
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String sensor_id;

    /**
     * 最近一周电器消耗
     */
    @WireField(
            tag = 4,
            adapter = "com.norvivik.msgsmart.WeekElectricityConsum#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<WeekElectricityConsum> week_consum;

    /**
     * 当周电器消耗
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer total_consum;

    /**
     * 当周电器用时
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer total_duration;

    /**
     * 上周电器消耗
     */
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer last_consum;

    /**
     * 上周电器用时
     */
    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer last_duration;

    /**
     * 返回处理结果
     */
    @WireField(
            tag = 11,
            adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
    )
    public final ErrorCode res;

    /**
     * 错误描述
     */
    @WireField(
            tag = 12,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ErrDesc;

    /**
     * Convenience form for code building a message by hand; it records no unknown fields.
     */
    public AppGetWeeklyElectricityConsum(String clientid, String userid, String sensor_id, List<WeekElectricityConsum> week_consum, Integer total_consum, Integer total_duration, Integer last_consum, Integer last_duration, ErrorCode res, String ErrDesc) {
        this(clientid, userid, sensor_id, week_consum, total_consum, total_duration, last_consum, last_duration, res, ErrDesc, ByteString.EMPTY);
    }

    /**
     * Full constructor used by build(); unknownFields holds bytes for tags this class does not
     * model, so they survive a decode and re-encode round trip.
     */
    public AppGetWeeklyElectricityConsum(String clientid, String userid, String sensor_id, List<WeekElectricityConsum> week_consum, Integer total_consum, Integer total_duration, Integer last_consum, Integer last_duration, ErrorCode res, String ErrDesc, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.clientid = clientid;
        this.userid = userid;
        this.sensor_id = sensor_id;
        // The list is stored as an immutable copy, so later edits to the builder's or caller's
        // list cannot change this message.
        this.week_consum = Internal.immutableCopyOf("week_consum", week_consum);
        this.total_consum = total_consum;
        this.total_duration = total_duration;
        this.last_consum = last_consum;
        this.last_duration = last_duration;
        this.res = res;
        this.ErrDesc = ErrDesc;
    }

    /**
     * Produces an editable Builder that starts from this message's values, including its unknown
     * fields.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.clientid = clientid;
        builder.userid = userid;
        builder.sensor_id = sensor_id;
        // A mutable copy is taken because the message's own list is immutable and the builder's
        // list is appended to directly.
        builder.week_consum = Internal.copyOf("week_consum", week_consum);
        builder.total_consum = total_consum;
        builder.total_duration = total_duration;
        builder.last_consum = last_consum;
        builder.last_duration = last_duration;
        builder.res = res;
        builder.ErrDesc = ErrDesc;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Two messages are equal only if their unknown fields and all ten modelled fields match, with
     * nulls counted as equal to each other.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AppGetWeeklyElectricityConsum)) return false;
        AppGetWeeklyElectricityConsum o = (AppGetWeeklyElectricityConsum) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(clientid, o.clientid)
                && Internal.equals(userid, o.userid)
                && Internal.equals(sensor_id, o.sensor_id)
                && week_consum.equals(o.week_consum)
                && Internal.equals(total_consum, o.total_consum)
                && Internal.equals(total_duration, o.total_duration)
                && Internal.equals(last_consum, o.last_consum)
                && Internal.equals(last_duration, o.last_duration)
                && Internal.equals(res, o.res)
                && Internal.equals(ErrDesc, o.ErrDesc);
    }

    /**
     * The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
     * message whose true hash is 0 recomputes it on every call; this is sound only because every
     * field is final.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies the running value by 37 before adding the next field's hash,
            // with null adding 0; for example, an unknown-field hash h with a null clientid gives
            // h*37 at this point.
            result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
            result = result * 37 + (userid != null ? userid.hashCode() : 0);
            result = result * 37 + (sensor_id != null ? sensor_id.hashCode() : 0);
            result = result * 37 + week_consum.hashCode();
            result = result * 37 + (total_consum != null ? total_consum.hashCode() : 0);
            result = result * 37 + (total_duration != null ? total_duration.hashCode() : 0);
            result = result * 37 + (last_consum != null ? last_consum.hashCode() : 0);
            result = result * 37 + (last_duration != null ? last_duration.hashCode() : 0);
            result = result * 37 + (res != null ? res.hashCode() : 0);
            result = result * 37 + (ErrDesc != null ? ErrDesc.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Only non-null fields and a non-empty list are printed, each prefixed with ", ".
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (clientid != null) builder.append(", clientid=").append(clientid);
        if (userid != null) builder.append(", userid=").append(userid);
        if (sensor_id != null) builder.append(", sensor_id=").append(sensor_id);
        if (!week_consum.isEmpty()) builder.append(", week_consum=").append(week_consum);
        if (total_consum != null) builder.append(", total_consum=").append(total_consum);
        if (total_duration != null) builder.append(", total_duration=").append(total_duration);
        if (last_consum != null) builder.append(", last_consum=").append(last_consum);
        if (last_duration != null) builder.append(", last_duration=").append(last_duration);
        if (res != null) builder.append(", res=").append(res);
        if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
        // The leading ", " is swapped for the class name and brace; for example ", userid=u1"
        // becomes "AppGetWeeklyElectricityConsum{userid=u1}", and with nothing appended the
        // replace range is clipped to the empty buffer, giving "AppGetWeeklyElectricityConsum{}".
        return builder.replace(0, 2, "AppGetWeeklyElectricityConsum{").append('}').toString();
    }

    /**
     * Mutable builder with public fields; each setter returns this so calls can be chained before
     * build().
     */
    public static final class Builder extends Message.Builder<AppGetWeeklyElectricityConsum, Builder> {
        public String clientid;

        public String userid;

        public String sensor_id;

        public List<WeekElectricityConsum> week_consum;

        public Integer total_consum;

        public Integer total_duration;

        public Integer last_consum;

        public Integer last_duration;

        public ErrorCode res;

        public String ErrDesc;

        public Builder() {
            // The list starts empty and mutable so the decoder can append repeated entries one at
            // a time.
            week_consum = Internal.newMutableList();
        }

        /**
         * 手机唯一标识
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
         * 请求设备id
         */
        public Builder sensor_id(String sensor_id) {
            this.sensor_id = sensor_id;
            return this;
        }

        /**
         * 最近一周电器消耗
         */
        public Builder week_consum(List<WeekElectricityConsum> week_consum) {
            // Null elements are rejected here, but the caller's list object itself is kept, not
            // copied, until build() copies it.
            Internal.checkElementsNotNull(week_consum);
            this.week_consum = week_consum;
            return this;
        }

        /**
         * 当周电器消耗
         */
        public Builder total_consum(Integer total_consum) {
            this.total_consum = total_consum;
            return this;
        }

        /**
         * 当周电器用时
         */
        public Builder total_duration(Integer total_duration) {
            this.total_duration = total_duration;
            return this;
        }

        /**
         * 上周电器消耗
         */
        public Builder last_consum(Integer last_consum) {
            this.last_consum = last_consum;
            return this;
        }

        /**
         * 上周电器用时
         */
        public Builder last_duration(Integer last_duration) {
            this.last_duration = last_duration;
            return this;
        }

        /**
         * 返回处理结果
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

        @Override
        public AppGetWeeklyElectricityConsum build() {
            // Unknown fields added through the superclass builder, for example by decode, are
            // attached to the new message.
            return new AppGetWeeklyElectricityConsum(clientid, userid, sensor_id, week_consum, total_consum, total_duration, last_consum, last_duration, res, ErrDesc, super.buildUnknownFields());
        }
    }

    /**
     * Messages are written as length-delimited records when nested in other messages.
     */
    private static final class ProtoAdapter_AppGetWeeklyElectricityConsum extends ProtoAdapter<AppGetWeeklyElectricityConsum> {
        ProtoAdapter_AppGetWeeklyElectricityConsum() {
            super(FieldEncoding.LENGTH_DELIMITED, AppGetWeeklyElectricityConsum.class);
        }

        @Override
        public int encodedSize(AppGetWeeklyElectricityConsum value) {
            // The size counts exactly the fields encode writes: each non-null field with its tag,
            // the repeated list once per element, so an empty list adds nothing, plus the raw
            // unknown bytes. The two methods must stay in step.
            return (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.clientid) : 0)
                    + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.userid) : 0)
                    + (value.sensor_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.sensor_id) : 0)
                    + WeekElectricityConsum.ADAPTER.asRepeated().encodedSizeWithTag(4, value.week_consum)
                    + (value.total_consum != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.total_consum) : 0)
                    + (value.total_duration != null ? ProtoAdapter.INT32.encodedSizeWithTag(6, value.total_duration) : 0)
                    + (value.last_consum != null ? ProtoAdapter.INT32.encodedSizeWithTag(7, value.last_consum) : 0)
                    + (value.last_duration != null ? ProtoAdapter.INT32.encodedSizeWithTag(8, value.last_duration) : 0)
                    + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(11, value.res) : 0)
                    + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(12, value.ErrDesc) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, AppGetWeeklyElectricityConsum value) throws IOException {
            // Fields go out in ascending tag order, skipping nulls, and the retained unknown bytes
            // are appended last, unchanged.
            if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clientid);
            if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userid);
            if (value.sensor_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.sensor_id);
            // Each list element is written as its own tag-4 record.
            WeekElectricityConsum.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.week_consum);
            if (value.total_consum != null) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.total_consum);
            if (value.total_duration != null) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.total_duration);
            if (value.last_consum != null) ProtoAdapter.INT32.encodeWithTag(writer, 7, value.last_consum);
            if (value.last_duration != null) ProtoAdapter.INT32.encodeWithTag(writer, 8, value.last_duration);
            if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 11, value.res);
            if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 12, value.ErrDesc);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public AppGetWeeklyElectricityConsum decode(ProtoReader reader) throws IOException {
            // The token from beginMessage must be passed to endMessage after the loop so the
            // reader can leave this message's bounds.
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 once the message's bytes are used up, which ends the loop.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // If a tag appears more than once, the later value overwrites the earlier one
                    // through the setter.
                    case 1: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.sensor_id(ProtoAdapter.STRING.decode(reader)); break;
                    // Each tag-4 occurrence appends one decoded entry, so the list keeps the order
                    // of the input.
                    case 4: builder.week_consum.add(WeekElectricityConsum.ADAPTER.decode(reader)); break;
                    case 5: builder.total_consum(ProtoAdapter.INT32.decode(reader)); break;
                    case 6: builder.total_duration(ProtoAdapter.INT32.decode(reader)); break;
                    case 7: builder.last_consum(ProtoAdapter.INT32.decode(reader)); break;
                    case 8: builder.last_duration(ProtoAdapter.INT32.decode(reader)); break;
                    // An enum number with no ErrorCode constant leaves res unset but is kept as a
                    // varint unknown field, so re-encoding still emits it under tag 11.
                    case 11: {
                        try {
                            builder.res(ErrorCode.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 12: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
                    // Tags 9, 10 and any others not modelled here are read in their own wire
                    // encoding and kept as unknown fields instead of being dropped.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            reader.endMessage(token);
            // build() copies the decoded list into an immutable one for the returned message.
            return builder.build();
        }

        /**
         * Redaction applies the entry adapter's redact to every list element and drops all unknown
         * fields; the other fields pass through unchanged because none of them is marked for
         * redaction.
         */
        @Override
        public AppGetWeeklyElectricityConsum redact(AppGetWeeklyElectricityConsum value) {
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.week_consum, WeekElectricityConsum.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
