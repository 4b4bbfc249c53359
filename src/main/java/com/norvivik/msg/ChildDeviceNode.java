/*
 * Holds one scheduled entry as an immutable Wire protobuf message: a task id, a list of DayOfWeek
 * values and four strings for the start and end date and time. A message is made by a constructor,
 * by Builder.build, or by ADAPTER.decode, which fills a Builder tag by tag and then builds it.
 * encode and encodedSize walk the same tags, 1 to 6, and then add any unknown bytes kept from
 * decoding. Every field is final, so a change means newBuilder, a setter call and build.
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

public final class ChildDeviceNode extends Message<ChildDeviceNode, ChildDeviceNode.Builder> {
  /**
   * One shared codec for this type; every constructor hands it to the Message superclass, so
   * encoding any instance goes through ProtoAdapter_ChildDeviceNode.
   */
  public static final ProtoAdapter<ChildDeviceNode> ADAPTER = new ProtoAdapter_ChildDeviceNode();

  private static final long serialVersionUID = 0L;

  /**
   * No constructor, Builder or decode path applies these defaults; a string field absent on the
   * wire stays null rather than becoming the empty string.
   */
  public static final String DEFAULT_TASK_ID = "";

  public static final String DEFAULT_BEGIN_DATE = "";

  public static final String DEFAULT_BEGIN_TIME = "";

  public static final String DEFAULT_END_DATE = "";

  public static final String DEFAULT_END_TIME = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String task_id;

  /**
   * The label is REPEATED with no packing, so each element is written as its own tag 2 entry and
   * an empty list writes nothing.
   */
  @WireField(
      tag = 2,
      adapter = "com.norvivik.msg.DayOfWeek#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<DayOfWeek> week_days;

  /**
   * 起始日期
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String begin_date;

  /**
   * 起始时间
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String begin_time;

  /**
   * 结束日期
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String end_date;

  /**
   * 结束时间
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String end_time;

  public ChildDeviceNode(String task_id, List<DayOfWeek> week_days, String begin_date, String begin_time, String end_date, String end_time) {
    this(task_id, week_days, begin_date, begin_time, end_date, end_time, ByteString.EMPTY);
  }

  public ChildDeviceNode(String task_id, List<DayOfWeek> week_days, String begin_date, String begin_time, String end_date, String end_time, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.task_id = task_id;
    // The stored list is an immutable copy, so later edits to the caller's list, including a
    // Builder's list, do not reach this message.
    this.week_days = Internal.immutableCopyOf("week_days", week_days);
    this.begin_date = begin_date;
    this.begin_time = begin_time;
    this.end_date = end_date;
    this.end_time = end_time;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.task_id = task_id;
    // A mutable copy is needed because the message's own list is immutable, while Builder callers
    // and decode add to week_days directly.
    builder.week_days = Internal.copyOf("week_days", week_days);
    builder.begin_date = begin_date;
    builder.begin_time = begin_time;
    builder.end_date = end_date;
    builder.end_time = end_time;
    // Carrying the unknown fields over means a decoded message that is rebuilt still re-encodes
    // the tags it did not recognise.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ChildDeviceNode)) return false;
    ChildDeviceNode o = (ChildDeviceNode) other;
    // Retained unknown bytes count too, so two messages with the same six values but different
    // unknown fields are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(task_id, o.task_id)
        && week_days.equals(o.week_days)
        && Internal.equals(begin_date, o.begin_date)
        && Internal.equals(begin_time, o.begin_time)
        && Internal.equals(end_date, o.end_date)
        && Internal.equals(end_time, o.end_time);
  }

  @Override
  public int hashCode() {
    // The cache comes from Message, and 0 means not yet computed, so a hash that really works out
    // to 0 is recalculated on every call. Each step multiplies by 37 and adds the next field's
    // hash, with a null string counting as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (task_id != null ? task_id.hashCode() : 0);
      result = result * 37 + week_days.hashCode();
      result = result * 37 + (begin_date != null ? begin_date.hashCode() : 0);
      result = result * 37 + (begin_time != null ? begin_time.hashCode() : 0);
      result = result * 37 + (end_date != null ? end_date.hashCode() : 0);
      result = result * 37 + (end_time != null ? end_time.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is appended with a leading comma and space, and the first two characters
    // are then swapped for the type name. With only task_id "a", the buffer ", task_id=a" becomes
    // ChildDeviceNode{task_id=a}. With no fields the buffer is empty, replace clamps the range to
    // its length, and the result is ChildDeviceNode{}.
    StringBuilder builder = new StringBuilder();
    if (task_id != null) builder.append(", task_id=").append(task_id);
    if (!week_days.isEmpty()) builder.append(", week_days=").append(week_days);
    if (begin_date != null) builder.append(", begin_date=").append(begin_date);
    if (begin_time != null) builder.append(", begin_time=").append(begin_time);
    if (end_date != null) builder.append(", end_date=").append(end_date);
    if (end_time != null) builder.append(", end_time=").append(end_time);
    return builder.replace(0, 2, "ChildDeviceNode{").append('}').toString();
  }

  private static final class ProtoAdapter_ChildDeviceNode extends ProtoAdapter<ChildDeviceNode> {
    ProtoAdapter_ChildDeviceNode() {
      super(FieldEncoding.LENGTH_DELIMITED, ChildDeviceNode.class);
    }

    @Override
    public int encodedSize(ChildDeviceNode value) {
      // This must match encode byte for byte: a null string adds 0, just as encode skips it, and
      // the unknown bytes count at their raw length because encode writes them verbatim.
      return (value.task_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.task_id) : 0)
          + DayOfWeek.ADAPTER.asRepeated().encodedSizeWithTag(2, value.week_days)
          + (value.begin_date != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.begin_date) : 0)
          + (value.begin_time != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.begin_time) : 0)
          + (value.end_date != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.end_date) : 0)
          + (value.end_time != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.end_time) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ChildDeviceNode value) throws IOException {
      if (value.task_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.task_id);
      DayOfWeek.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.week_days);
      if (value.begin_date != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.begin_date);
      if (value.begin_time != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.begin_time);
      if (value.end_date != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.end_date);
      if (value.end_time != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.end_time);
      // Unknown fields always go after the known tags, so a re-encoded message may order them
      // differently from its input.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ChildDeviceNode decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the loop, and nextTag returns -1 at the end of this
      // message's bytes, so only this message's fields are read.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.task_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: {
            try {
              // Each tag 2 entry adds one value to the list. A number with no DayOfWeek constant
              // is not dropped; it is kept as an unknown varint under tag 2 and comes back on
              // re-encoding.
              builder.week_days.add(DayOfWeek.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.begin_date(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.begin_time(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.end_date(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.end_time(ProtoAdapter.STRING.decode(reader)); break;
          // Any tag outside 1 to 6 is read with the raw adapter for its wire type and kept as an
          // unknown field.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // If a string tag occurs twice, its last value wins, because each occurrence calls the
      // setter again; tag 2 entries accumulate instead.
      return builder.build();
    }

    @Override
    public ChildDeviceNode redact(ChildDeviceNode value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are removed; no field here is marked redacted, so all six values pass
      // through.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<ChildDeviceNode, Builder> {
    public String task_id;

    public List<DayOfWeek> week_days;

    public String begin_date;

    public String begin_time;

    public String end_date;

    public String end_time;

    public Builder() {
      // Starting with an empty mutable list lets decode and other callers add elements without
      // first setting a list.
      week_days = Internal.newMutableList();
    }

    public Builder task_id(String task_id) {
      this.task_id = task_id;
      return this;
    }

    public Builder week_days(List<DayOfWeek> week_days) {
      // Null elements are rejected, but the list is kept by reference until build, so edits to it
      // before build still show up in the message.
      Internal.checkElementsNotNull(week_days);
      this.week_days = week_days;
      return this;
    }

    /**
     * 起始日期
     */
    public Builder begin_date(String begin_date) {
      this.begin_date = begin_date;
      return this;
    }

    /**
     * 起始时间
     */
    public Builder begin_time(String begin_time) {
      this.begin_time = begin_time;
      return this;
    }

    /**
     * 结束日期
     */
    public Builder end_date(String end_date) {
      this.end_date = end_date;
      return this;
    }

    /**
     * 结束时间
     */
    public Builder end_time(String end_time) {
      this.end_time = end_time;
      return this;
    }

    @Override
    public ChildDeviceNode build() {
      return new ChildDeviceNode(task_id, week_days, begin_date, begin_time, end_date, end_time, super.buildUnknownFields());
    }
  }
}
