/*
 * Holds one scheduled scene task as an immutable Wire protobuf message: an id, an opening time
 * string with an on/off flag, a Periodic repeat mode, a repeated list of DayOfWeek values, and a
 * time zone name and offset. Callers set values on a Builder and call build(), and newBuilder
 * copies an existing message back into a fresh Builder for edits. ADAPTER reads and writes the
 * message under field tags 1 to 7. It keeps unrecognised tags and enum numbers as unknownFields
 * bytes, which encode writes back out. hashCode caches its result in the inherited hashCode field.
 */
package com.norvivik.msgsmart;

import com.norvivik.msg.DayOfWeek;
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

public final class ScenceTask extends Message<ScenceTask, ScenceTask.Builder> {
    /**
     * The constructor passes this adapter to Message, so every instance serializes through the
     * nested ProtoAdapter_ScenceTask below.
     */
    public static final ProtoAdapter<ScenceTask> ADAPTER = new ProtoAdapter_ScenceTask();

    private static final long serialVersionUID = 0L;

    /**
     * None of these defaults is applied by the constructors, the Builder or decode in this class,
     * so a field that is absent on the wire stays null.
     */
    public static final String DEFAULT_TASK_ID = "";

    public static final String DEFAULT_OPEN_TIME = "";

    public static final Boolean DEFAULT_IS_OPEN_TIME = false;

    public static final Periodic DEFAULT_PER = Periodic.Only_one;

    public static final String DEFAULT_TIME_ZONE_NAME = "";

    public static final Integer DEFAULT_TIME_ZONE_OFFSET = 0;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    public final String task_id;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String open_time;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 3
    )
    public final Boolean is_open_time;

    @WireField(
            adapter = "com.norvivik.msg.Periodic#ADAPTER",
            tag = 4
    )
    public final Periodic per;

    /**
     * A repeated field, so it is never null after construction; an absent field gives an empty
     * list.
     */
    @WireField(
            adapter = "com.norvivik.msg.DayOfWeek#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 5
    )
    public final List<DayOfWeek> days;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 6
    )
    public final String time_zone_name;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 7
    )
    public final Integer time_zone_offset;

    public ScenceTask(String task_id, String open_time, Boolean is_open_time, Periodic per, List<DayOfWeek> days, String time_zone_name, Integer time_zone_offset) {
        // Builds a message with no preserved unknown bytes.
        this(task_id, open_time, is_open_time, per, days, time_zone_name, time_zone_offset, ByteString.EMPTY);
    }

    public ScenceTask(String task_id, String open_time, Boolean is_open_time, Periodic per, List<DayOfWeek> days, String time_zone_name, Integer time_zone_offset, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.task_id = task_id;
        this.open_time = open_time;
        this.is_open_time = is_open_time;
        this.per = per;
        // Takes an unmodifiable copy, so later changes to the caller's or Builder's list cannot
        // alter this message.
        this.days = Internal.immutableCopyOf("days", days);
        this.time_zone_name = time_zone_name;
        this.time_zone_offset = time_zone_offset;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.task_id = task_id;
        builder.open_time = open_time;
        builder.is_open_time = is_open_time;
        builder.per = per;
        // Gives the Builder a mutable copy of the days, so edits made through it leave this
        // immutable message unchanged.
        builder.days = Internal.copyOf("days", days);
        builder.time_zone_name = time_zone_name;
        builder.time_zone_offset = time_zone_offset;
        // Carries the preserved unknown bytes over, so a rebuilt message still writes them out.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ScenceTask)) return false;
        ScenceTask o = (ScenceTask) other;
        // days needs no null-safe check because the constructor always stores a list.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(task_id, o.task_id)
                && Internal.equals(open_time, o.open_time)
                && Internal.equals(is_open_time, o.is_open_time)
                && Internal.equals(per, o.per)
                && days.equals(o.days)
                && Internal.equals(time_zone_name, o.time_zone_name)
                && Internal.equals(time_zone_offset, o.time_zone_offset);
    }

    @Override
    public int hashCode() {
        // Zero means the hash is not yet computed, so a message whose real hash is 0 recomputes it
        // on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (task_id != null ? task_id.hashCode() : 0);
            result = result * 37 + (open_time != null ? open_time.hashCode() : 0);
            result = result * 37 + (is_open_time != null ? is_open_time.hashCode() : 0);
            result = result * 37 + (per != null ? per.hashCode() : 0);
            // The days list hashes by element order, so the same days in a different order give a
            // different hash, consistent with equals.
            result = result * 37 + days.hashCode();
            result = result * 37 + (time_zone_name != null ? time_zone_name.hashCode() : 0);
            result = result * 37 + (time_zone_offset != null ? time_zone_offset.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (task_id != null) builder.append(", task_id=").append(task_id);
        if (open_time != null) builder.append(", open_time=").append(open_time);
        if (is_open_time != null) builder.append(", is_open_time=").append(is_open_time);
        if (per != null) builder.append(", per=").append(per);
        // An empty days list is left out of the text, as null scalar fields are.
        if (!days.isEmpty()) builder.append(", days=").append(days);
        if (time_zone_name != null) builder.append(", time_zone_name=").append(time_zone_name);
        if (time_zone_offset != null) builder.append(", time_zone_offset=").append(time_zone_offset);
        // Each present field was appended with a leading ", ", so replacing the first two
        // characters opens the text. For example ", task_id=a, per=X" becomes
        // "ScenceTask{task_id=a, per=X}". With nothing set, the result is "ScenceTask{}".
        return builder.replace(0, 2, "ScenceTask{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ScenceTask, Builder> {
        public String task_id;

        public String open_time;

        public Boolean is_open_time;

        public Periodic per;

        public List<DayOfWeek> days;

        public String time_zone_name;

        public Integer time_zone_offset;

        public Builder() {
            // Starts with an empty mutable list, so decode can add days one element at a time.
            days = Internal.newMutableList();
        }

        public Builder task_id(String task_id) {
            this.task_id = task_id;
            return this;
        }

        public Builder open_time(String open_time) {
            this.open_time = open_time;
            return this;
        }

        public Builder is_open_time(Boolean is_open_time) {
            this.is_open_time = is_open_time;
            return this;
        }

        public Builder per(Periodic per) {
            this.per = per;
            return this;
        }

        public Builder days(List<DayOfWeek> days) {
            // Rejects null elements, then stores the given list itself; the copy is made only when
            // build() calls the constructor.
            Internal.checkElementsNotNull(days);
            this.days = days;
            return this;
        }

        public Builder time_zone_name(String time_zone_name) {
            this.time_zone_name = time_zone_name;
            return this;
        }

        public Builder time_zone_offset(Integer time_zone_offset) {
            this.time_zone_offset = time_zone_offset;
            return this;
        }

        @Override
        public ScenceTask build() {
            // The constructor takes an immutable snapshot of days, so the Builder can keep being
            // changed and reused after this call.
            return new ScenceTask(task_id, open_time, is_open_time, per, days, time_zone_name, time_zone_offset, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ScenceTask extends ProtoAdapter<ScenceTask> {
        ProtoAdapter_ScenceTask() {
            // LENGTH_DELIMITED because a nested message of this type is written as a length prefix
            // followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, ScenceTask.class);
        }

        @Override
        public int encodedSize(ScenceTask value) {
            // Must count exactly the bytes encode writes. Null scalars add 0, an empty days list
            // adds 0, and the unknown bytes are counted as they are.
            return (value.task_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.task_id) : 0)
                    + (value.open_time != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.open_time) : 0)
                    + (value.is_open_time != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.is_open_time) : 0)
                    + (value.per != null ? Periodic.ADAPTER.encodedSizeWithTag(4, value.per) : 0)
                    + DayOfWeek.ADAPTER.asRepeated().encodedSizeWithTag(5, value.days)
                    + (value.time_zone_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.time_zone_name) : 0)
                    + (value.time_zone_offset != null ? ProtoAdapter.INT32.encodedSizeWithTag(7, value.time_zone_offset) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ScenceTask value) throws IOException {
            if (value.task_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.task_id);
            if (value.open_time != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.open_time);
            if (value.is_open_time != null) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_open_time);
            if (value.per != null) Periodic.ADAPTER.encodeWithTag(writer, 4, value.per);
            // Writes one tag-5 entry per element, not a packed block, and nothing when the list is
            // empty.
            DayOfWeek.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.days);
            if (value.time_zone_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.time_zone_name);
            if (value.time_zone_offset != null) ProtoAdapter.INT32.encodeWithTag(writer, 7, value.time_zone_offset);
            // Preserved unknown fields are written after the known fields, so unrecognised data
            // survives a decode and re-encode.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ScenceTask decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessage so the reader can check
            // that the message ended where its length said it would.
            long token = reader.beginMessage();
            // nextTag returns -1 once the message's bytes are used up.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.task_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.open_time(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.is_open_time(ProtoAdapter.BOOL.decode(reader)); break;
                    case 4: {
                        try {
                            builder.per(Periodic.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // An enum number that Periodic does not define is kept as an unknown
                            // varint under tag 4 instead of failing the whole decode, and per
                            // stays unset.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 5: {
                        try {
                            // Each tag-5 entry appends one day in wire order, so repeats are kept.
                            // An undefined number is kept as unknown bytes instead of being added
                            // to the list.
                            builder.days.add(DayOfWeek.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 6: builder.time_zone_name(ProtoAdapter.STRING.decode(reader)); break;
                    case 7: builder.time_zone_offset(ProtoAdapter.INT32.decode(reader)); break;
                    default: {
                        // Any other tag is read raw using the wire type found on the wire and
                        // kept, so fields this class does not know pass through unchanged.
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
        public ScenceTask redact(ScenceTask value) {
            // Only the unknown fields are dropped; no field here is marked redacted, so every
            // known value is kept.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
