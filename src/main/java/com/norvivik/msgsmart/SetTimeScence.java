/*
 * Holds an immutable protobuf message of eleven fields: string ids and times, a Boolean flag, an
 * ErrorCode result, a Periodic value, a repeated DayOfWeek list and begin and end date strings,
 * all serialized with the Wire library. The nested adapter reads wire bytes tag by tag into a
 * Builder and finishes with build(), which calls the full constructor. Writing goes the other way,
 * emitting each non-null field in tag order and then any unknown bytes kept from decoding.
 * newBuilder() turns a message back into an editable Builder, so changes are made by copy and
 * rebuild. The message is never mutated in place.
 */
package com.norvivik.msgsmart;

import com.norvivik.msg.DayOfWeek;
import com.norvivik.msg.ErrorCode;
import com.norvivik.msg.Periodic;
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

public final class SetTimeScence extends Message<SetTimeScence, SetTimeScence.Builder> {
    /**
     * Single shared adapter that both this message's constructor and its users rely on for
     * encoding, decoding, size and redaction.
     */
    public static final ProtoAdapter<SetTimeScence> ADAPTER = new ProtoAdapter_SetTimeScence();
    private static final long serialVersionUID = 0;
    /**
     * None of the shown methods apply these DEFAULT_ values; a field the builder never set stays
     * null, and encode then skips it.
     */
    public static final String DEFAULT_CLIENTID = "";
    public static final String DEFAULT_USERID = "";
    public static final Boolean DEFAULT_IS_OPEN = false;
    public static final String DEFAULT_SCENCE_ID = "";
    public static final String DEFAULT_OPEN_TIME = "";
    public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;
    public static final String DEFAULT_ERRDESC = "";
    public static final Periodic DEFAULT_PER = Periodic.Only_one;
    public static final String DEFAULT_BEGIN_DATE = "";
    public static final String DEFAULT_END_DATE = "";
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
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean is_open;
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String scence_id;
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String open_time;
    @WireField(
            tag = 6,
            adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
    )
    public final ErrorCode res;
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ErrDesc;
    @WireField(
            tag = 8,
            adapter = "com.norvivik.msg.Periodic#ADAPTER"
    )
    public final Periodic per;
    /**
     * Repeated enum field: each element goes on the wire under tag 9, and decoding appends one
     * element for every tag-9 entry it meets.
     */
    @WireField(
            tag = 9,
            adapter = "com.norvivik.msg.DayOfWeek#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<DayOfWeek> days;
    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String begin_date;
    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String end_date;

    /**
     * Convenience constructor for messages made in code: it passes ByteString.EMPTY, so the
     * message carries no unknown fields.
     */
    public SetTimeScence(final String clientid, final String userid, final Boolean is_open, final String scence_id, final String open_time, final ErrorCode res, final String ErrDesc, final Periodic per, final List<DayOfWeek> days, final String begin_date, final String end_date) {
        this(clientid, userid, is_open, scence_id, open_time, res, ErrDesc, per, days, begin_date, end_date, ByteString.EMPTY);
    }

    public SetTimeScence(final String clientid, final String userid, final Boolean is_open, final String scence_id, final String open_time, final ErrorCode res, final String ErrDesc, final Periodic per, final List<DayOfWeek> days, final String begin_date, final String end_date, final ByteString unknownFields) {
        // The adapter and unknown bytes go to the Message base class, which supplies
        // unknownFields() used by equals, hashCode, encode and newBuilder.
        super(ADAPTER, unknownFields);
        this.clientid = clientid;
        this.userid = userid;
        this.is_open = is_open;
        this.scence_id = scence_id;
        this.open_time = open_time;
        this.res = res;
        this.ErrDesc = ErrDesc;
        this.per = per;
        // days goes through Internal.immutableCopyOf rather than being stored as given, so later
        // edits to the builder's list cannot change this message; equals and hashCode read it
        // without a null guard.
        this.days = Internal.immutableCopyOf("days", days);
        this.begin_date = begin_date;
        this.end_date = end_date;
    }

    /**
     * Copies every field, and the unknown bytes, into a fresh Builder; changing that builder and
     * calling build() yields a new message and leaves this one untouched.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.clientid = this.clientid;
        builder.userid = this.userid;
        builder.is_open = this.is_open;
        builder.scence_id = this.scence_id;
        builder.open_time = this.open_time;
        builder.res = this.res;
        builder.ErrDesc = this.ErrDesc;
        builder.per = this.per;
        // Gives the builder its own mutable list, so adding to builder.days cannot alter this
        // message's days.
        builder.days = Internal.copyOf("days", this.days);
        builder.begin_date = this.begin_date;
        builder.end_date = this.end_date;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    /**
     * Two messages are equal only when all eleven fields and the unknown bytes match. A message
     * decoded with an unrecognised enum number, kept as an unknown field, is therefore not equal
     * to one built without it.
     */
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof SetTimeScence)) {
            return false;
        } else {
            SetTimeScence o = (SetTimeScence)other;
            // Scalar fields use Internal.equals, where two nulls count as equal; days is compared
            // directly because it is expected to be non-null.
            return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.clientid, o.clientid) && Internal.equals(this.userid, o.userid) && Internal.equals(this.is_open, o.is_open) && Internal.equals(this.scence_id, o.scence_id) && Internal.equals(this.open_time, o.open_time) && Internal.equals(this.res, o.res) && Internal.equals(this.ErrDesc, o.ErrDesc) && Internal.equals(this.per, o.per) && this.days.equals(o.days) && Internal.equals(this.begin_date, o.begin_date) && Internal.equals(this.end_date, o.end_date);
        }
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
        // message whose real hash is 0 is recomputed on every call, which is harmless because it
        // is immutable.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // Each step multiplies by 37 and adds the next field's hash, with a null field adding
            // 0. With a running value of 1 and clientid "a" (hash 97), the result becomes 1*37+97
            // = 134.
            result = result * 37 + (this.clientid != null ? this.clientid.hashCode() : 0);
            result = result * 37 + (this.userid != null ? this.userid.hashCode() : 0);
            result = result * 37 + (this.is_open != null ? this.is_open.hashCode() : 0);
            result = result * 37 + (this.scence_id != null ? this.scence_id.hashCode() : 0);
            result = result * 37 + (this.open_time != null ? this.open_time.hashCode() : 0);
            result = result * 37 + (this.res != null ? this.res.hashCode() : 0);
            result = result * 37 + (this.ErrDesc != null ? this.ErrDesc.hashCode() : 0);
            result = result * 37 + (this.per != null ? this.per.hashCode() : 0);
            result = result * 37 + this.days.hashCode();
            result = result * 37 + (this.begin_date != null ? this.begin_date.hashCode() : 0);
            result = result * 37 + (this.end_date != null ? this.end_date.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    /**
     * Only non-null fields and a non-empty days list are printed, each with a leading ", ".
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.clientid != null) {
            builder.append(", clientid=").append(this.clientid);
        }

        if (this.userid != null) {
            builder.append(", userid=").append(this.userid);
        }

        if (this.is_open != null) {
            builder.append(", is_open=").append(this.is_open);
        }

        if (this.scence_id != null) {
            builder.append(", scence_id=").append(this.scence_id);
        }

        if (this.open_time != null) {
            builder.append(", open_time=").append(this.open_time);
        }

        if (this.res != null) {
            builder.append(", res=").append(this.res);
        }

        if (this.ErrDesc != null) {
            builder.append(", ErrDesc=").append(this.ErrDesc);
        }

        if (this.per != null) {
            builder.append(", per=").append(this.per);
        }

        if (!this.days.isEmpty()) {
            builder.append(", days=").append(this.days);
        }

        if (this.begin_date != null) {
            builder.append(", begin_date=").append(this.begin_date);
        }

        if (this.end_date != null) {
            builder.append(", end_date=").append(this.end_date);
        }

        // Replaces the first two characters, the leading ", " of the first printed field, with the
        // class name and brace. When nothing was printed, the builder is empty and replace just
        // inserts, giving "SetTimeScence{}".
        return builder.replace(0, 2, "SetTimeScence{").append('}').toString();
    }

    private static final class ProtoAdapter_SetTimeScence extends ProtoAdapter<SetTimeScence> {
        ProtoAdapter_SetTimeScence() {
            // LENGTH_DELIMITED means that when this message is nested inside another, it is
            // written with a length prefix.
            super(FieldEncoding.LENGTH_DELIMITED, SetTimeScence.class);
        }

        /**
         * Must agree byte for byte with encode: same null checks, same tags, plus the raw unknown
         * bytes. Any field added to encode needs the matching term here, or the size written ahead
         * of a nested copy will be wrong.
         */
        public int encodedSize(final SetTimeScence value) {
            return (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.clientid) : 0) + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.userid) : 0) + (value.is_open != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.is_open) : 0) + (value.scence_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.scence_id) : 0) + (value.open_time != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.open_time) : 0) + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(6, value.res) : 0) + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.ErrDesc) : 0) + (value.per != null ? Periodic.ADAPTER.encodedSizeWithTag(8, value.per) : 0) + DayOfWeek.ADAPTER.asRepeated().encodedSizeWithTag(9, value.days) + (value.begin_date != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.begin_date) : 0) + (value.end_date != null ? ProtoAdapter.STRING.encodedSizeWithTag(11, value.end_date) : 0) + value.unknownFields().size();
        }

        public void encode(final ProtoWriter writer, final SetTimeScence value) throws IOException {
            if (value.clientid != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clientid);
            }

            if (value.userid != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userid);
            }

            if (value.is_open != null) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_open);
            }

            if (value.scence_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.scence_id);
            }

            if (value.open_time != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.open_time);
            }

            if (value.res != null) {
                ErrorCode.ADAPTER.encodeWithTag(writer, 6, value.res);
            }

            if (value.ErrDesc != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.ErrDesc);
            }

            if (value.per != null) {
                Periodic.ADAPTER.encodeWithTag(writer, 8, value.per);
            }

            // Written without a null check because days is a list, not an optional value; an empty
            // list produces no bytes.
            DayOfWeek.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.days);
            if (value.begin_date != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 10, value.begin_date);
            }

            if (value.end_date != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 11, value.end_date);
            }

            // Unknown fields are appended after all known tags, so after a round trip they move to
            // the end, whatever their order in the input.
            writer.writeBytes(value.unknownFields());
        }

        public SetTimeScence decode(final ProtoReader reader) throws IOException {
            Builder builder = new Builder();

            // beginMessage and endMessage bracket the read so that the reader can check it
            // consumed exactly this message's bytes; nextTag returns -1 once they are used up.
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                // For a scalar tag that appears more than once, each setter call overwrites the
                // last, so the final occurrence wins.
                switch (tag) {
                    case 1:
                        builder.clientid(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.userid(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.is_open(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 4:
                        builder.scence_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.open_time(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 6:
                        // An enum number this ErrorCode does not define is kept as an unknown
                        // varint under tag 6 rather than failing, so it survives re-encoding; res
                        // then stays at its earlier value, or null.
                        try {
                            builder.res(ErrorCode.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 7:
                        builder.ErrDesc(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 8:
                        try {
                            builder.per(Periodic.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 9:
                        try {
                            // Each tag-9 entry adds one day; an unrecognised number becomes an
                            // unknown varint and leaves a gap instead of a null element in the
                            // list.
                            builder.days.add(DayOfWeek.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 10:
                        builder.begin_date(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 11:
                        builder.end_date(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Tags outside 1 to 11 are read in their raw wire form and kept as unknown
                        // fields, so a newer sender's extra fields are passed on when this message
                        // is re-encoded.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        /**
         * Redaction here only drops the unknown bytes; all eleven declared fields, ids included,
         * are kept unchanged.
         */
        public SetTimeScence redact(final SetTimeScence value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Public fields can be set directly or through the chained setters; build() reads them as they
     * stand, so a field never set stays null in the message.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<SetTimeScence, Builder> {
        public String clientid;
        public String userid;
        public Boolean is_open;
        public String scence_id;
        public String open_time;
        public ErrorCode res;
        public String ErrDesc;
        public Periodic per;
        public List<DayOfWeek> days;
        public String begin_date;
        public String end_date;

        public Builder() {
            // days starts as an empty mutable list so decode can append to it directly, and build
            // never sees a null list unless days() was given one.
            this.days = Internal.newMutableList();
        }

        public Builder clientid(final String clientid) {
            this.clientid = clientid;
            return this;
        }

        public Builder userid(final String userid) {
            this.userid = userid;
            return this;
        }

        public Builder is_open(final Boolean is_open) {
            this.is_open = is_open;
            return this;
        }

        public Builder scence_id(final String scence_id) {
            this.scence_id = scence_id;
            return this;
        }

        public Builder open_time(final String open_time) {
            this.open_time = open_time;
            return this;
        }

        public Builder res(final ErrorCode res) {
            this.res = res;
            return this;
        }

        public Builder ErrDesc(final String ErrDesc) {
            this.ErrDesc = ErrDesc;
            return this;
        }

        public Builder per(final Periodic per) {
            this.per = per;
            return this;
        }

        /**
         * Rejects a list holding a null element, then stores the caller's list itself, so the
         * caller's later edits to it are seen until build() is called.
         */
        public Builder days(final List<DayOfWeek> days) {
            Internal.checkElementsNotNull(days);
            this.days = days;
            return this;
        }

        public Builder begin_date(final String begin_date) {
            this.begin_date = begin_date;
            return this;
        }

        public Builder end_date(final String end_date) {
            this.end_date = end_date;
            return this;
        }

        public SetTimeScence build() {
            // buildUnknownFields gathers the bytes added through addUnknownField or
            // addUnknownFields, including those kept by decode and newBuilder, into the new
            // message.
            return new SetTimeScence(this.clientid, this.userid, this.is_open, this.scence_id, this.open_time, this.res, this.ErrDesc, this.per, this.days, this.begin_date, this.end_date, this.buildUnknownFields());
        }
    }
}
