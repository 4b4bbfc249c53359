/*
 * Defines an immutable protobuf message that carries a client, user and sensor identity, a
 * repeated list of monthly electricity records, total and last consumption and duration counters,
 * an error code and an error description. Instances come from the Builder, used either directly or
 * by the nested adapter's decode, which reads tag after tag into a Builder and then calls build.
 * The adapter's encodedSize and encode walk the same fields in tag order, skip null ones, and
 * append the unknown fields kept from decoding so they survive a round trip.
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

public final class AppGetMonthlyElectricityConsum extends Message<AppGetMonthlyElectricityConsum, AppGetMonthlyElectricityConsum.Builder> {
    /**
     * Shared codec instance handed to the superclass in the constructor; all size calculation,
     * encoding, decoding and redaction for this type go through it.
     */
    public static final ProtoAdapter<AppGetMonthlyElectricityConsum> ADAPTER = new ProtoAdapter_AppGetMonthlyElectricityConsum();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_CLIENTID = "";

    public static final String DEFAULT_USERID = "";

    public static final String DEFAULT_SENSOR_ID = "";

    /**
     * Zero defaults for the four counters; neither the constructors nor decode put them in, so a
     * counter missing from the input stays null rather than 0.
     */
    public static final Integer DEFAULT_TOTAL_CONSUM = 0;

    public static final Integer DEFAULT_TOTAL_DURATION = 0;

    public static final Integer DEFAULT_LAST_CONSUM = 0;

    public static final Integer DEFAULT_LAST_DURATION = 0;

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
    public final String sensor_id;

    /**
     * Each occurrence of tag 4 on the wire is one element, kept in arrival order. equals,
     * hashCode, toString and encode use this list without a null check, so it must not be null.
     */
    @WireField(
            tag = 4,
            adapter = "com.norvivik.msgsmart.MonthElectricityConsum#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<MonthElectricityConsum> month_consum;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer total_consum;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer total_duration;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer last_consum;

    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer last_duration;

    /**
     * Tag numbers jump from 8 to 11; tags 9 and 10 have no field here, so decode keeps them as
     * unknown fields.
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

    public AppGetMonthlyElectricityConsum(String clientid, String userid, String sensor_id, List<MonthElectricityConsum> month_consum, Integer total_consum, Integer total_duration, Integer last_consum, Integer last_duration, ErrorCode res, String ErrDesc) {
        // Convenience form for a message with no unknown fields.
        this(clientid, userid, sensor_id, month_consum, total_consum, total_duration, last_consum, last_duration, res, ErrDesc, ByteString.EMPTY);
    }

    public AppGetMonthlyElectricityConsum(String clientid, String userid, String sensor_id, List<MonthElectricityConsum> month_consum, Integer total_consum, Integer total_duration, Integer last_consum, Integer last_duration, ErrorCode res, String ErrDesc, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.clientid = clientid;
        this.userid = userid;
        this.sensor_id = sensor_id;
        // The list goes through a Wire helper instead of a plain assignment; the methods below use
        // month_consum directly, so the value stored here must be non-null.
        this.month_consum = Internal.immutableCopyOf("month_consum", month_consum);
        this.total_consum = total_consum;
        this.total_duration = total_duration;
        this.last_consum = last_consum;
        this.last_duration = last_duration;
        this.res = res;
        this.ErrDesc = ErrDesc;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.clientid = clientid;
        builder.userid = userid;
        builder.sensor_id = sensor_id;
        // The builder needs its own mutable list because redact edits builder.month_consum in
        // place; the other fields hold immutable values and are assigned directly.
        builder.month_consum = Internal.copyOf("month_consum", month_consum);
        builder.total_consum = total_consum;
        builder.total_duration = total_duration;
        builder.last_consum = last_consum;
        builder.last_duration = last_duration;
        builder.res = res;
        builder.ErrDesc = ErrDesc;
        // Unknown fields are carried over so a rebuilt message still encodes them; redact clears
        // them afterwards.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AppGetMonthlyElectricityConsum)) return false;
        AppGetMonthlyElectricityConsum o = (AppGetMonthlyElectricityConsum) other;
        // Unknown fields count toward equality, so two messages with the same known fields but
        // different preserved unknown tags are not equal. Internal.equals accepts null on either
        // side, and the list is compared element by element in order.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(clientid, o.clientid)
                && Internal.equals(userid, o.userid)
                && Internal.equals(sensor_id, o.sensor_id)
                && month_consum.equals(o.month_consum)
                && Internal.equals(total_consum, o.total_consum)
                && Internal.equals(total_duration, o.total_duration)
                && Internal.equals(last_consum, o.last_consum)
                && Internal.equals(last_duration, o.last_duration)
                && Internal.equals(res, o.res)
                && Internal.equals(ErrDesc, o.ErrDesc);
    }

    @Override
    public int hashCode() {
        // hashCode is a cache field from Message, where 0 means not yet computed. Each step
        // multiplies by 37 and adds the next field's hash, with null counting as 0: if the unknown
        // fields hash to 1 and clientid is null, the result after two steps is 37. A true total of
        // 0 is recomputed on every call but yields the same value.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
            result = result * 37 + (userid != null ? userid.hashCode() : 0);
            result = result * 37 + (sensor_id != null ? sensor_id.hashCode() : 0);
            result = result * 37 + month_consum.hashCode();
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

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each field that is present is written with a leading ", " separator; null fields and an
        // empty list are left out.
        if (clientid != null) builder.append(", clientid=").append(clientid);
        if (userid != null) builder.append(", userid=").append(userid);
        if (sensor_id != null) builder.append(", sensor_id=").append(sensor_id);
        if (!month_consum.isEmpty()) builder.append(", month_consum=").append(month_consum);
        if (total_consum != null) builder.append(", total_consum=").append(total_consum);
        if (total_duration != null) builder.append(", total_duration=").append(total_duration);
        if (last_consum != null) builder.append(", last_consum=").append(last_consum);
        if (last_duration != null) builder.append(", last_duration=").append(last_duration);
        if (res != null) builder.append(", res=").append(res);
        if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
        // Replaces the first separator with the class name and an opening brace, so ", clientid=a"
        // becomes "AppGetMonthlyElectricityConsum{clientid=a}". When nothing is set the buffer is
        // empty, StringBuilder.replace clamps the end index, and the result is
        // "AppGetMonthlyElectricityConsum{}".
        return builder.replace(0, 2, "AppGetMonthlyElectricityConsum{").append('}').toString();
    }

    /**
     * Mutable holder whose public fields are set through the chained setters or directly, as
     * decode does for month_consum. Each build call creates a new message from the values it holds
     * at that moment.
     */
    public static final class Builder extends Message.Builder<AppGetMonthlyElectricityConsum, Builder> {
        public String clientid;

        public String userid;

        public String sensor_id;

        public List<MonthElectricityConsum> month_consum;

        public Integer total_consum;

        public Integer total_duration;

        public Integer last_consum;

        public Integer last_duration;

        public ErrorCode res;

        public String ErrDesc;

        public Builder() {
            // Starts with an empty mutable list so decode can add one element per tag-4 record
            // without calling the setter.
            month_consum = Internal.newMutableList();
        }

        public Builder clientid(String clientid) {
            this.clientid = clientid;
            return this;
        }

        public Builder userid(String userid) {
            this.userid = userid;
            return this;
        }

        public Builder sensor_id(String sensor_id) {
            this.sensor_id = sensor_id;
            return this;
        }

        public Builder month_consum(List<MonthElectricityConsum> month_consum) {
            // Rejects a list that holds null elements, then keeps the caller's list by reference,
            // so the caller's later changes show up in the builder until build.
            Internal.checkElementsNotNull(month_consum);
            this.month_consum = month_consum;
            return this;
        }

        public Builder total_consum(Integer total_consum) {
            this.total_consum = total_consum;
            return this;
        }

        public Builder total_duration(Integer total_duration) {
            this.total_duration = total_duration;
            return this;
        }

        public Builder last_consum(Integer last_consum) {
            this.last_consum = last_consum;
            return this;
        }

        public Builder last_duration(Integer last_duration) {
            this.last_duration = last_duration;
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
        public AppGetMonthlyElectricityConsum build() {
            // Unknown fields gathered through addUnknownField are passed on as one ByteString.
            return new AppGetMonthlyElectricityConsum(clientid, userid, sensor_id, month_consum, total_consum, total_duration, last_consum, last_duration, res, ErrDesc, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_AppGetMonthlyElectricityConsum extends ProtoAdapter<AppGetMonthlyElectricityConsum> {
        ProtoAdapter_AppGetMonthlyElectricityConsum() {
            // LENGTH_DELIMITED because a message nested in another is written as a length-prefixed
            // run of bytes.
            super(FieldEncoding.LENGTH_DELIMITED, AppGetMonthlyElectricityConsum.class);
        }

        @Override
        public int encodedSize(AppGetMonthlyElectricityConsum value) {
            // Must add up exactly what encode writes, with the same null checks, because the
            // writer relies on this size for length prefixes. Each term counts the key plus the
            // payload: clientid "abc" at tag 1 costs 1 key byte, 1 length byte and 3 data bytes, 5
            // in all; total_consum 300 at tag 5 costs 1 plus 2, 3 in all. A negative INT32 is
            // written as a 10-byte varint, and an empty list adds 0.
            return (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.clientid) : 0)
                    + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.userid) : 0)
                    + (value.sensor_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.sensor_id) : 0)
                    + MonthElectricityConsum.ADAPTER.asRepeated().encodedSizeWithTag(4, value.month_consum)
                    + (value.total_consum != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.total_consum) : 0)
                    + (value.total_duration != null ? ProtoAdapter.INT32.encodedSizeWithTag(6, value.total_duration) : 0)
                    + (value.last_consum != null ? ProtoAdapter.INT32.encodedSizeWithTag(7, value.last_consum) : 0)
                    + (value.last_duration != null ? ProtoAdapter.INT32.encodedSizeWithTag(8, value.last_duration) : 0)
                    + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(11, value.res) : 0)
                    + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(12, value.ErrDesc) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, AppGetMonthlyElectricityConsum value) throws IOException {
            if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clientid);
            if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userid);
            if (value.sensor_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.sensor_id);
            // Writes one tag-4 entry per element in list order; an empty list writes nothing.
            MonthElectricityConsum.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.month_consum);
            if (value.total_consum != null) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.total_consum);
            if (value.total_duration != null) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.total_duration);
            if (value.last_consum != null) ProtoAdapter.INT32.encodeWithTag(writer, 7, value.last_consum);
            if (value.last_duration != null) ProtoAdapter.INT32.encodeWithTag(writer, 8, value.last_duration);
            if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 11, value.res);
            if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 12, value.ErrDesc);
            // Unknown fields are written raw after the known ones, so a tag 9 or 10 read by decode
            // is written back unchanged but after the known fields rather than where it first
            // appeared.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public AppGetMonthlyElectricityConsum decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket the loop, and the token from the first must be
            // passed to the second to close this message's region; nextTag returns -1 once the
            // region is used up.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // When a scalar tag appears more than once, the later value overwrites the
                    // earlier, so the last one wins.
                    case 1: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.sensor_id(ProtoAdapter.STRING.decode(reader)); break;
                    // Each occurrence adds an element, so no record is lost when tag 4 appears
                    // many times.
                    case 4: builder.month_consum.add(MonthElectricityConsum.ADAPTER.decode(reader)); break;
                    case 5: builder.total_consum(ProtoAdapter.INT32.decode(reader)); break;
                    case 6: builder.total_duration(ProtoAdapter.INT32.decode(reader)); break;
                    case 7: builder.last_consum(ProtoAdapter.INT32.decode(reader)); break;
                    case 8: builder.last_duration(ProtoAdapter.INT32.decode(reader)); break;
                    // An enum number that ErrorCode does not define raises
                    // EnumConstantNotFoundException; the raw number is then stored as an unknown
                    // VARINT field under tag 11, which leaves res null but keeps the value so
                    // encode can write it back.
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
                        // Any other tag is read with the raw adapter for its wire type and kept,
                        // so encode can write it back.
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
        public AppGetMonthlyElectricityConsum redact(AppGetMonthlyElectricityConsum value) {
            // Works on a builder built from the message, so the message passed in is not changed.
            Builder builder = value.newBuilder();
            // Each list element is replaced by the redacted form from its own adapter; no field of
            // this message is redacted itself, so the ids, counters, res and ErrDesc pass through
            // unchanged.
            Internal.redactElements(builder.month_consum, MonthElectricityConsum.ADAPTER);
            // Unknown fields are dropped, so a redacted message carries no undeclared tags such as
            // 9 or 10.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
