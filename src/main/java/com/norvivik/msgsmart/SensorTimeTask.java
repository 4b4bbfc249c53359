/*
 * Holds one scheduled sensor task as an immutable protobuf message handled by the Wire runtime: a
 * task id, an on/off flag, an integer action, a time string, a repeat mode, a list of weekdays,
 * and a time zone name and offset. Instances come from the Builder or from the nested adapter's
 * decode, which fills a Builder tag by tag and then calls build. The adapter's encodedSize and
 * encode visit the same fields in tag order 1 to 8 and append unknown fields last, so bytes from
 * fields this schema lacks survive a round trip. equals, hashCode and toString cover the same
 * eight fields, and equals and hashCode also cover the unknown fields.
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

public final class SensorTimeTask extends Message<SensorTimeTask, SensorTimeTask.Builder> {
  /**
   * Shared codec that each constructor hands to super and that callers use to encode or decode; it
   * is the first static field, so it exists before any instance is made.
   */
  public static final ProtoAdapter<SensorTimeTask> ADAPTER = new ProtoAdapter_SensorTimeTask();

  private static final long serialVersionUID = 0L;

  public static final Boolean DEFAULT_IS_OPEN_TIME = false;

  public static final Integer DEFAULT_ACTION = 0;

  public static final Periodic DEFAULT_PER = Periodic.Only_one;

  public static final String DEFAULT_OPEN_TIME = "";

  public static final String DEFAULT_TASK_ID = "";

  public static final Integer DEFAULT_TIME_ZONE_OFFSET = 0;

  public static final String DEFAULT_TIME_ZONE_NAME = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String task_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_open_time;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer action;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String open_time;

  @WireField(
      tag = 5,
      adapter = "com.norvivik.msg.Periodic#ADAPTER"
  )
  public final Periodic per;

  @WireField(
      tag = 6,
      adapter = "com.norvivik.msg.DayOfWeek#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<DayOfWeek> days;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String time_zone_name;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer time_zone_offset;

  /**
   * Convenience constructor for messages built in code; it passes an empty unknown-field set, so
   * only the eight declared fields are carried.
   */
  public SensorTimeTask(String task_id, Boolean is_open_time, Integer action, String open_time,
      Periodic per, List<DayOfWeek> days, String time_zone_name, Integer time_zone_offset) {
    this(task_id, is_open_time, action, open_time, per, days, time_zone_name, time_zone_offset, ByteString.EMPTY);
  }

  public SensorTimeTask(String task_id, Boolean is_open_time, Integer action, String open_time,
      Periodic per, List<DayOfWeek> days, String time_zone_name, Integer time_zone_offset,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.task_id = task_id;
    this.is_open_time = is_open_time;
    this.action = action;
    this.open_time = open_time;
    this.per = per;
    // days is replaced by an immutable copy, so later changes to the caller's list or a Builder's
    // list cannot alter this message.
    this.days = Internal.immutableCopyOf("days", days);
    this.time_zone_name = time_zone_name;
    this.time_zone_offset = time_zone_offset;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.task_id = task_id;
    builder.is_open_time = is_open_time;
    builder.action = action;
    builder.open_time = open_time;
    builder.per = per;
    // The Builder gets its own mutable copy of days, so adding entries to the Builder leaves this
    // message untouched.
    builder.days = Internal.copyOf("days", days);
    builder.time_zone_name = time_zone_name;
    builder.time_zone_offset = time_zone_offset;
    // Unknown fields are carried into the Builder so that a rebuilt message still re-encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SensorTimeTask)) return false;
    SensorTimeTask o = (SensorTimeTask) other;
    // Unknown fields take part in equality, so two tasks with identical declared fields but
    // different unrecognized bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(task_id, o.task_id)
        && Internal.equals(is_open_time, o.is_open_time)
        && Internal.equals(action, o.action)
        && Internal.equals(open_time, o.open_time)
        && Internal.equals(per, o.per)
        && days.equals(o.days)
        && Internal.equals(time_zone_name, o.time_zone_name)
        && Internal.equals(time_zone_offset, o.time_zone_offset);
  }

  @Override
  public int hashCode() {
    // hashCode is the cached value inherited from Message, and 0 means not yet computed, so a
    // message whose real hash is 0 recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Fields are folded in tag order with multiplier 37. For example, with an unknown-field hash
      // of 0 and a task_id whose hash is 5, the result is 0*37+5 = 5, then 5*37+0 = 185 for a null
      // is_open_time, and so on.
      result = result * 37 + (task_id != null ? task_id.hashCode() : 0);
      result = result * 37 + (is_open_time != null ? is_open_time.hashCode() : 0);
      result = result * 37 + (action != null ? action.hashCode() : 0);
      result = result * 37 + (open_time != null ? open_time.hashCode() : 0);
      result = result * 37 + (per != null ? per.hashCode() : 0);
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
    // Each present field is written with a leading ", " so that the first two characters can be
    // swapped for the class name below; null fields and an empty day list are left out.
    if (task_id != null) builder.append(", task_id=").append(task_id);
    if (is_open_time != null) builder.append(", is_open_time=").append(is_open_time);
    if (action != null) builder.append(", action=").append(action);
    if (open_time != null) builder.append(", open_time=").append(open_time);
    if (per != null) builder.append(", per=").append(per);
    if (!days.isEmpty()) builder.append(", days=").append(days);
    if (time_zone_name != null) builder.append(", time_zone_name=").append(time_zone_name);
    if (time_zone_offset != null) builder.append(", time_zone_offset=").append(time_zone_offset);
    // replace(0, 2, ...) overwrites the first ", ". With only action = 3 set, ", action=3" becomes
    // "SensorTimeTask{action=3}". With nothing set, the empty buffer becomes "SensorTimeTask{}"
    // because the end index is clamped to the length.
    return builder.replace(0, 2, "SensorTimeTask{").append('}').toString();
  }

  /**
   * Mutable collector whose public fields can be set directly or through the chaining setters;
   * build passes them, plus any unknown fields added by decode or newBuilder, to the full
   * constructor.
   */
  public static final class Builder extends Message.Builder<SensorTimeTask, Builder> {
    public String task_id;

    public Boolean is_open_time;

    public Integer action;

    public String open_time;

    public Periodic per;

    public List<DayOfWeek> days;

    public String time_zone_name;

    public Integer time_zone_offset;

    public Builder() {
      // days starts as an empty mutable list so that decode can append each weekday with days.add
      // and needs no null check.
      days = Internal.newMutableList();
    }

    public Builder task_id(String task_id) {
      this.task_id = task_id;
      return this;
    }

    public Builder is_open_time(Boolean is_open_time) {
      this.is_open_time = is_open_time;
      return this;
    }

    public Builder action(Integer action) {
      this.action = action;
      return this;
    }

    public Builder open_time(String open_time) {
      this.open_time = open_time;
      return this;
    }

    public Builder per(Periodic per) {
      this.per = per;
      return this;
    }

    public Builder days(List<DayOfWeek> days) {
      // The list is checked for null elements and then stored as given, not copied; the copy
      // happens only when build calls the constructor.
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
    public SensorTimeTask build() {
      return new SensorTimeTask(task_id, is_open_time, action, open_time, per, days, time_zone_name, time_zone_offset, super.buildUnknownFields());
    }
  }

  /**
   * Length-delimited codec that maps the eight fields to tags 1 through 8.
   */
  private static final class ProtoAdapter_SensorTimeTask extends ProtoAdapter<SensorTimeTask> {
    ProtoAdapter_SensorTimeTask() {
      super(FieldEncoding.LENGTH_DELIMITED, SensorTimeTask.class);
    }

    @Override
    public int encodedSize(SensorTimeTask value) {
      // Must add up to exactly what encode writes, using the same null checks, because this size
      // is used when the message is length-prefixed inside another. A null field adds 0 bytes, and
      // an empty days list adds nothing.
      return (value.task_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.task_id) : 0)
          + (value.is_open_time != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.is_open_time) : 0)
          + (value.action != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.action) : 0)
          + (value.open_time != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.open_time) : 0)
          + (value.per != null ? Periodic.ADAPTER.encodedSizeWithTag(5, value.per) : 0)
          + DayOfWeek.ADAPTER.asRepeated().encodedSizeWithTag(6, value.days)
          + (value.time_zone_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.time_zone_name) : 0)
          + (value.time_zone_offset != null ? ProtoAdapter.INT32.encodedSizeWithTag(8, value.time_zone_offset) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SensorTimeTask value) throws IOException {
      // Null fields are skipped rather than written as a default, so an absent field is still
      // absent after decoding.
      if (value.task_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.task_id);
      if (value.is_open_time != null) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_open_time);
      if (value.action != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.action);
      if (value.open_time != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.open_time);
      if (value.per != null) Periodic.ADAPTER.encodeWithTag(writer, 5, value.per);
      // Called without a null check; an empty days list writes no bytes under tag 6.
      DayOfWeek.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.days);
      if (value.time_zone_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.time_zone_name);
      if (value.time_zone_offset != null) ProtoAdapter.INT32.encodeWithTag(writer, 8, value.time_zone_offset);
      // Unknown fields are appended after the declared ones, already in encoded form.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SensorTimeTask decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the loop so that nextTag returns -1 at the end of this
      // message's bytes rather than at the end of the whole input.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.task_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.is_open_time(ProtoAdapter.BOOL.decode(reader)); break;
          case 3: builder.action(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.open_time(ProtoAdapter.STRING.decode(reader)); break;
          // A repeat-mode number that Periodic does not know is not dropped: it is kept as a raw
          // varint unknown field under tag 5, so re-encoding reproduces it, while per is left as
          // it was.
          case 5: {
            try {
              builder.per(Periodic.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: {
            try {
              // Each tag 6 entry appends one weekday. An unrecognized weekday number becomes an
              // unknown varint field instead, so the list holds only known values.
              builder.days.add(DayOfWeek.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 7: builder.time_zone_name(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.time_zone_offset(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Tags this schema does not declare are read in their own wire encoding and stored
            // unchanged for re-encoding.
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
    public SensorTimeTask redact(SensorTimeTask value) {
      // Redaction keeps every declared field, because none is marked redacted, and only clears the
      // unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
