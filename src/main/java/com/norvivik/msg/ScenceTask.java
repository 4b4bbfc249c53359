/*
 * An immutable protobuf message describing a scheduled task: its id, opening time, repeat mode,
 * weekdays, time zone and date range. Builder collects the values and build() creates the message.
 * ADAPTER encodes fields by tags 1 to 9 and decodes them back through a Builder, keeping unknown
 * tags as raw bytes so a round trip does not lose them. newBuilder() copies a message back into a
 * Builder, which is how callers change a field.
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

public final class ScenceTask extends Message<ScenceTask, ScenceTask.Builder> {
  /**
   * Every message passes this adapter to super(), so serialization of any ScenceTask goes through
   * the nested adapter class below.
   */
  public static final ProtoAdapter<ScenceTask> ADAPTER = new ProtoAdapter_ScenceTask();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_TASK_ID = "";

  public static final String DEFAULT_OPEN_TIME = "";

  public static final Boolean DEFAULT_IS_OPEN_TIME = false;

  /**
   * Only these constants name the enum's default; fields left unset on a Builder stay null instead
   * of taking them.
   */
  public static final Periodic DEFAULT_PER = Periodic.Only_one;

  public static final String DEFAULT_TIME_ZONE_NAME = "";

  public static final Integer DEFAULT_TIME_ZONE_OFFSET = 0;

  public static final String DEFAULT_BEGIN_DATE = "";

  public static final String DEFAULT_END_DATE = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String task_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String open_time;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_open_time;

  @WireField(
      tag = 4,
      adapter = "com.norvivik.msg.Periodic#ADAPTER"
  )
  public final Periodic per;

  @WireField(
      tag = 5,
      label = WireField.Label.REPEATED,
      adapter = "com.norvivik.msg.DayOfWeek#ADAPTER"
  )
  public final List<DayOfWeek> days;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String time_zone_name;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer time_zone_offset;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String begin_date;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String end_date;

  /**
   * Convenience constructor for messages built in code, with no unknown fields carried over.
   */
  public ScenceTask(String task_id, String open_time, Boolean is_open_time, Periodic per,
      List<DayOfWeek> days, String time_zone_name, Integer time_zone_offset, String begin_date,
      String end_date) {
    this(task_id, open_time, is_open_time, per, days, time_zone_name, time_zone_offset, begin_date, end_date, ByteString.EMPTY);
  }

  public ScenceTask(String task_id, String open_time, Boolean is_open_time, Periodic per,
      List<DayOfWeek> days, String time_zone_name, Integer time_zone_offset, String begin_date,
      String end_date, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.task_id = task_id;
    this.open_time = open_time;
    this.is_open_time = is_open_time;
    this.per = per;
    // Stored through Internal.immutableCopyOf, so the message holds an unmodifiable list and later
    // edits to the caller's list do not change it.
    this.days = Internal.immutableCopyOf("days", days);
    this.time_zone_name = time_zone_name;
    this.time_zone_offset = time_zone_offset;
    this.begin_date = begin_date;
    this.end_date = end_date;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.task_id = task_id;
    builder.open_time = open_time;
    builder.is_open_time = is_open_time;
    builder.per = per;
    // Internal.copyOf gives the Builder a mutable list, so add() on builder.days works without
    // touching this message's list.
    builder.days = Internal.copyOf("days", days);
    builder.time_zone_name = time_zone_name;
    builder.time_zone_offset = time_zone_offset;
    builder.begin_date = begin_date;
    builder.end_date = end_date;
    // Unknown fields are carried over so that a message rebuilt from this Builder re-encodes them
    // unchanged.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ScenceTask)) return false;
    ScenceTask o = (ScenceTask) other;
    // days is compared directly because both constructors fill it from a list, while the other
    // fields may be null and go through the null-safe Internal.equals.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(task_id, o.task_id)
        && Internal.equals(open_time, o.open_time)
        && Internal.equals(is_open_time, o.is_open_time)
        && Internal.equals(per, o.per)
        && days.equals(o.days)
        && Internal.equals(time_zone_name, o.time_zone_name)
        && Internal.equals(time_zone_offset, o.time_zone_offset)
        && Internal.equals(begin_date, o.begin_date)
        && Internal.equals(end_date, o.end_date);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a
    // message whose real hash is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, or 0 if it is null; with
      // unknown-field hash h and task_id null, this line gives h * 37.
      result = result * 37 + (task_id != null ? task_id.hashCode() : 0);
      result = result * 37 + (open_time != null ? open_time.hashCode() : 0);
      result = result * 37 + (is_open_time != null ? is_open_time.hashCode() : 0);
      result = result * 37 + (per != null ? per.hashCode() : 0);
      result = result * 37 + days.hashCode();
      result = result * 37 + (time_zone_name != null ? time_zone_name.hashCode() : 0);
      result = result * 37 + (time_zone_offset != null ? time_zone_offset.hashCode() : 0);
      result = result * 37 + (begin_date != null ? begin_date.hashCode() : 0);
      result = result * 37 + (end_date != null ? end_date.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every present field is appended with a leading ", ", and null fields and an empty days list
    // are left out.
    if (task_id != null) builder.append(", task_id=").append(task_id);
    if (open_time != null) builder.append(", open_time=").append(open_time);
    if (is_open_time != null) builder.append(", is_open_time=").append(is_open_time);
    if (per != null) builder.append(", per=").append(per);
    if (!days.isEmpty()) builder.append(", days=").append(days);
    if (time_zone_name != null) builder.append(", time_zone_name=").append(time_zone_name);
    if (time_zone_offset != null) builder.append(", time_zone_offset=").append(time_zone_offset);
    if (begin_date != null) builder.append(", begin_date=").append(begin_date);
    if (end_date != null) builder.append(", end_date=").append(end_date);
    // replace(0, 2) turns the first ", " into "ScenceTask{": task_id "a" alone gives ",
    // task_id=a", then "ScenceTask{task_id=a}". With no fields the buffer is empty, the end index
    // is clamped to 0, and the result is "ScenceTask{}".
    return builder.replace(0, 2, "ScenceTask{").append('}').toString();
  }

  private static final class ProtoAdapter_ScenceTask extends ProtoAdapter<ScenceTask> {
    ProtoAdapter_ScenceTask() {
      super(FieldEncoding.LENGTH_DELIMITED, ScenceTask.class);
    }

    @Override
    public int encodedSize(ScenceTask value) {
      // The sum must match what encode() writes, since a length-delimited enclosing message uses
      // this size as its length prefix. Null fields add nothing, an empty days list adds 0, and
      // unknown fields add their raw byte count.
      return (value.task_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.task_id) : 0)
          + (value.open_time != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.open_time) : 0)
          + (value.is_open_time != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.is_open_time) : 0)
          + (value.per != null ? Periodic.ADAPTER.encodedSizeWithTag(4, value.per) : 0)
          + DayOfWeek.ADAPTER.asRepeated().encodedSizeWithTag(5, value.days)
          + (value.time_zone_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.time_zone_name) : 0)
          + (value.time_zone_offset != null ? ProtoAdapter.INT32.encodedSizeWithTag(7, value.time_zone_offset) : 0)
          + (value.begin_date != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.begin_date) : 0)
          + (value.end_date != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.end_date) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ScenceTask value) throws IOException {
      if (value.task_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.task_id);
      if (value.open_time != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.open_time);
      if (value.is_open_time != null) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_open_time);
      if (value.per != null) Periodic.ADAPTER.encodeWithTag(writer, 4, value.per);
      // Called without a null check because days is never null; each element is written as its own
      // tag 5 entry, and an empty list writes nothing.
      DayOfWeek.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.days);
      if (value.time_zone_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.time_zone_name);
      if (value.time_zone_offset != null) ProtoAdapter.INT32.encodeWithTag(writer, 7, value.time_zone_offset);
      if (value.begin_date != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.begin_date);
      if (value.end_date != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.end_date);
      // Unknown fields go out last as raw bytes that already include their tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ScenceTask decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed to endMessage after the loop, which closes this
      // message's length-delimited region.
      long token = reader.beginMessage();
      // nextTag returns -1 once the message's bytes are used up. A repeated scalar tag overwrites
      // the earlier value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.task_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.open_time(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.is_open_time(ProtoAdapter.BOOL.decode(reader)); break;
          case 4: {
            try {
              builder.per(Periodic.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number with no Periodic constant is kept as an unknown varint under tag 4,
              // so re-encoding still writes that number; per then stays null.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: {
            try {
              // Each tag 5 entry adds one element, so days keeps the order of the input;
              // unrecognized weekday numbers are moved to the unknown fields instead.
              builder.days.add(DayOfWeek.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: builder.time_zone_name(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.time_zone_offset(ProtoAdapter.INT32.decode(reader)); break;
          case 8: builder.begin_date(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.end_date(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Tags outside 1 to 9 are read raw by their wire encoding and kept, so they survive a
            // decode and encode round trip.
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
      // Only the unknown fields are removed; every declared field, including the time zone and the
      // dates, is copied unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<ScenceTask, Builder> {
    /**
     * Fields are public and may be set directly or through the chained setters; null means the
     * field is absent and is not encoded.
     */
    public String task_id;

    public String open_time;

    public Boolean is_open_time;

    public Periodic per;

    public List<DayOfWeek> days;

    public String time_zone_name;

    public Integer time_zone_offset;

    public String begin_date;

    public String end_date;

    public Builder() {
      // Starting with an empty list lets decode() and callers add to days without first setting
      // it, and keeps build() from getting a null list.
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
      // Elements are checked for null here, but the caller's list itself is stored, so changes to
      // it before build() still show up in the message.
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

    public Builder begin_date(String begin_date) {
      this.begin_date = begin_date;
      return this;
    }

    public Builder end_date(String end_date) {
      this.end_date = end_date;
      return this;
    }

    @Override
    public ScenceTask build() {
      // buildUnknownFields() returns the unknown bytes gathered through addUnknownField, such as
      // those from decode(), and the constructor copies days, so one Builder can build several
      // messages.
      return new ScenceTask(task_id, open_time, is_open_time, per, days, time_zone_name, time_zone_offset, begin_date, end_date, super.buildUnknownFields());
    }
  }
}
