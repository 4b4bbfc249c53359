/*
 * Holds one alarm event record as an immutable Wire protobuf message with twenty optional fields,
 * each tied to a fixed tag number. The nested Builder collects values, and the nested adapter
 * turns messages into bytes and back; decode fills a Builder tag by tag before build produces the
 * instance. Bytes for tags the class does not know, and enum numbers its enums lack, are carried
 * along as unknown fields, so a decode followed by an encode keeps them. newBuilder, equals,
 * hashCode, toString, encodedSize and encode each walk the same twenty fields, so a field added to
 * one of them must be added to all.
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

import okio.ByteString;

public final class AlarmEventinfo extends Message<AlarmEventinfo, AlarmEventinfo.Builder> {
  /**
   * The single adapter that the constructors hand to the Message base class; all encoding,
   * decoding, size and redaction of this type go through it.
   */
  public static final ProtoAdapter<AlarmEventinfo> ADAPTER = new ProtoAdapter_AlarmEventinfo();

  private static final long serialVersionUID = 0L;

  /**
   * Constructors and build store whatever they are given, so a field never set stays null rather
   * than taking this or any of the following defaults. Null also means encode leaves the field off
   * the wire.
   */
  public static final EAlarmType DEFAULT_ALARMTYPE = EAlarmType.E_ALARM_ALL;

  public static final String DEFAULT_IPC_ID = "";

  public static final String DEFAULT_IPC_NAME = "";

  public static final String DEFAULT_ALARM_TIME = "";

  public static final Boolean DEFAULT_ISDEAL = false;

  public static final String DEFAULT_PICTUREURL = "";

  public static final String DEFAULT_VIDEOURL = "";

  public static final String DEFAULT_EVENTID = "";

  public static final Integer DEFAULT_HASRECORD = 0;

  public static final String DEFAULT_ALARMID = "";

  public static final String DEFAULT_ALARM_ADDRID = "";

  public static final Integer DEFAULT_ALARM_TYPE = 0;

  public static final String DEFAULT_VIDEO_DOWNLOAD_URL = "";

  public static final ESensorType DEFAULT_SENSOR_TYPE = ESensorType.E_NULL_DEVICE;

  public static final String DEFAULT_FINGERPRINT_NAME = "";

  public static final String DEFAULT_SENSOR_NAME = "";

  public static final Integer DEFAULT_CHILD_DEV_NUMBER = 0;

  public static final String DEFAULT_IPC_NAME2 = "";

  public static final ESensorType DEFAULT_SENSOR_TYPE2 = ESensorType.E_NULL_DEVICE;

  public static final String DEFAULT_CHILD_DEV_NAME = "";

  /**
   * Tag numbers, not the Java names, identify fields in the encoded bytes. Changing or reusing a
   * tag makes existing encoded data decode into the wrong field or into unknown fields.
   */
  @WireField(
      tag = 1,
      adapter = "com.norvivik.msg.EAlarmType#ADAPTER"
  )
  public final EAlarmType Alarmtype;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ipc_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ipc_name;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String alarm_time;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isdeal;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String PictureUrl;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String VideoUrl;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String eventid;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer hasrecord;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String alarmid;

  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String alarm_addrid;

  /**
   * Alarmtype at tag 1 and alarm_type here are separate fields with different types. Tag 1 goes
   * through the EAlarmType enum adapter, while this one is a plain INT32 with no enum check.
   */
  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer alarm_type;

  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String video_download_url;

  /**
   * Decoded through the ESensorType adapter. A number that adapter does not recognise is kept
   * among the unknown fields instead of being stored here, and the same holds for sensor_type2 at
   * tag 19.
   */
  @WireField(
      tag = 14,
      adapter = "com.norvivik.msg.ESensorType#ADAPTER"
  )
  public final ESensorType sensor_type;

  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String fingerprint_name;

  @WireField(
      tag = 16,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sensor_name;

  @WireField(
      tag = 17,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer child_dev_number;

  @WireField(
      tag = 18,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ipc_name2;

  @WireField(
      tag = 19,
      adapter = "com.norvivik.msg.ESensorType#ADAPTER"
  )
  public final ESensorType sensor_type2;

  @WireField(
      tag = 20,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String child_dev_name;

  /**
   * Convenience form for callers with no unknown fields to carry; it passes ByteString.EMPTY as
   * the unknown-field bytes. Arguments are matched by position, and several neighbouring
   * parameters share a type, so a swapped pair still compiles.
   */
  public AlarmEventinfo(EAlarmType Alarmtype, String ipc_id, String ipc_name, String alarm_time,
      Boolean isdeal, String PictureUrl, String VideoUrl, String eventid, Integer hasrecord,
      String alarmid, String alarm_addrid, Integer alarm_type, String video_download_url,
      ESensorType sensor_type, String fingerprint_name, String sensor_name,
      Integer child_dev_number, String ipc_name2, ESensorType sensor_type2, String child_dev_name) {
    this(Alarmtype, ipc_id, ipc_name, alarm_time, isdeal, PictureUrl, VideoUrl, eventid, hasrecord, alarmid, alarm_addrid, alarm_type, video_download_url, sensor_type, fingerprint_name, sensor_name, child_dev_number, ipc_name2, sensor_type2, child_dev_name, ByteString.EMPTY);
  }

  public AlarmEventinfo(EAlarmType Alarmtype, String ipc_id, String ipc_name, String alarm_time,
      Boolean isdeal, String PictureUrl, String VideoUrl, String eventid, Integer hasrecord,
      String alarmid, String alarm_addrid, Integer alarm_type, String video_download_url,
      ESensorType sensor_type, String fingerprint_name, String sensor_name,
      Integer child_dev_number, String ipc_name2, ESensorType sensor_type2, String child_dev_name,
      ByteString unknownFields) {
    // The base class keeps the adapter and the unknown-field bytes. Fields are assigned as given,
    // with no null checks.
    super(ADAPTER, unknownFields);
    this.Alarmtype = Alarmtype;
    this.ipc_id = ipc_id;
    this.ipc_name = ipc_name;
    this.alarm_time = alarm_time;
    this.isdeal = isdeal;
    this.PictureUrl = PictureUrl;
    this.VideoUrl = VideoUrl;
    this.eventid = eventid;
    this.hasrecord = hasrecord;
    this.alarmid = alarmid;
    this.alarm_addrid = alarm_addrid;
    this.alarm_type = alarm_type;
    this.video_download_url = video_download_url;
    this.sensor_type = sensor_type;
    this.fingerprint_name = fingerprint_name;
    this.sensor_name = sensor_name;
    this.child_dev_number = child_dev_number;
    this.ipc_name2 = ipc_name2;
    this.sensor_type2 = sensor_type2;
    this.child_dev_name = child_dev_name;
  }

  /**
   * Copies every field and the unknown-field bytes, so newBuilder().build() gives a message equal
   * to this one. redact relies on this copy before it clears the unknown fields.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Alarmtype = Alarmtype;
    builder.ipc_id = ipc_id;
    builder.ipc_name = ipc_name;
    builder.alarm_time = alarm_time;
    builder.isdeal = isdeal;
    builder.PictureUrl = PictureUrl;
    builder.VideoUrl = VideoUrl;
    builder.eventid = eventid;
    builder.hasrecord = hasrecord;
    builder.alarmid = alarmid;
    builder.alarm_addrid = alarm_addrid;
    builder.alarm_type = alarm_type;
    builder.video_download_url = video_download_url;
    builder.sensor_type = sensor_type;
    builder.fingerprint_name = fingerprint_name;
    builder.sensor_name = sensor_name;
    builder.child_dev_number = child_dev_number;
    builder.ipc_name2 = ipc_name2;
    builder.sensor_type2 = sensor_type2;
    builder.child_dev_name = child_dev_name;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Internal.equals treats two nulls as equal, so an unset field matches only another unset field,
   * and an empty string differs from null. Unknown fields are compared first. Two messages whose
   * known fields match but which carried different unrecognised bytes are therefore not equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AlarmEventinfo)) return false;
    AlarmEventinfo o = (AlarmEventinfo) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(Alarmtype, o.Alarmtype)
        && Internal.equals(ipc_id, o.ipc_id)
        && Internal.equals(ipc_name, o.ipc_name)
        && Internal.equals(alarm_time, o.alarm_time)
        && Internal.equals(isdeal, o.isdeal)
        && Internal.equals(PictureUrl, o.PictureUrl)
        && Internal.equals(VideoUrl, o.VideoUrl)
        && Internal.equals(eventid, o.eventid)
        && Internal.equals(hasrecord, o.hasrecord)
        && Internal.equals(alarmid, o.alarmid)
        && Internal.equals(alarm_addrid, o.alarm_addrid)
        && Internal.equals(alarm_type, o.alarm_type)
        && Internal.equals(video_download_url, o.video_download_url)
        && Internal.equals(sensor_type, o.sensor_type)
        && Internal.equals(fingerprint_name, o.fingerprint_name)
        && Internal.equals(sensor_name, o.sensor_name)
        && Internal.equals(child_dev_number, o.child_dev_number)
        && Internal.equals(ipc_name2, o.ipc_name2)
        && Internal.equals(sensor_type2, o.sensor_type2)
        && Internal.equals(child_dev_name, o.child_dev_name);
  }

  /**
   * Caches the result in the hashCode field inherited from Message, where 0 means not yet
   * computed. A message whose hash really works out to 0 is recomputed on every call, which still
   * gives the same answer because the fields are final.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the field hash; a null adds 0 and
      // int overflow wraps. Suppose the unknown-field hash is h and only Alarmtype is set, with
      // hash a. The value after this line is h*37+a, and each of the nineteen later null fields
      // multiplies by 37 again, giving (h*37+a)*37^19 modulo 2^32.
      result = result * 37 + (Alarmtype != null ? Alarmtype.hashCode() : 0);
      result = result * 37 + (ipc_id != null ? ipc_id.hashCode() : 0);
      result = result * 37 + (ipc_name != null ? ipc_name.hashCode() : 0);
      result = result * 37 + (alarm_time != null ? alarm_time.hashCode() : 0);
      result = result * 37 + (isdeal != null ? isdeal.hashCode() : 0);
      result = result * 37 + (PictureUrl != null ? PictureUrl.hashCode() : 0);
      result = result * 37 + (VideoUrl != null ? VideoUrl.hashCode() : 0);
      result = result * 37 + (eventid != null ? eventid.hashCode() : 0);
      result = result * 37 + (hasrecord != null ? hasrecord.hashCode() : 0);
      result = result * 37 + (alarmid != null ? alarmid.hashCode() : 0);
      result = result * 37 + (alarm_addrid != null ? alarm_addrid.hashCode() : 0);
      result = result * 37 + (alarm_type != null ? alarm_type.hashCode() : 0);
      result = result * 37 + (video_download_url != null ? video_download_url.hashCode() : 0);
      result = result * 37 + (sensor_type != null ? sensor_type.hashCode() : 0);
      result = result * 37 + (fingerprint_name != null ? fingerprint_name.hashCode() : 0);
      result = result * 37 + (sensor_name != null ? sensor_name.hashCode() : 0);
      result = result * 37 + (child_dev_number != null ? child_dev_number.hashCode() : 0);
      result = result * 37 + (ipc_name2 != null ? ipc_name2.hashCode() : 0);
      result = result * 37 + (sensor_type2 != null ? sensor_type2.hashCode() : 0);
      result = result * 37 + (child_dev_name != null ? child_dev_name.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Every present field is appended with a leading ", ", and null fields are omitted entirely.
    StringBuilder builder = new StringBuilder();
    if (Alarmtype != null) builder.append(", Alarmtype=").append(Alarmtype);
    if (ipc_id != null) builder.append(", ipc_id=").append(ipc_id);
    if (ipc_name != null) builder.append(", ipc_name=").append(ipc_name);
    if (alarm_time != null) builder.append(", alarm_time=").append(alarm_time);
    if (isdeal != null) builder.append(", isdeal=").append(isdeal);
    if (PictureUrl != null) builder.append(", PictureUrl=").append(PictureUrl);
    if (VideoUrl != null) builder.append(", VideoUrl=").append(VideoUrl);
    if (eventid != null) builder.append(", eventid=").append(eventid);
    if (hasrecord != null) builder.append(", hasrecord=").append(hasrecord);
    if (alarmid != null) builder.append(", alarmid=").append(alarmid);
    if (alarm_addrid != null) builder.append(", alarm_addrid=").append(alarm_addrid);
    if (alarm_type != null) builder.append(", alarm_type=").append(alarm_type);
    if (video_download_url != null) builder.append(", video_download_url=").append(video_download_url);
    if (sensor_type != null) builder.append(", sensor_type=").append(sensor_type);
    if (fingerprint_name != null) builder.append(", fingerprint_name=").append(fingerprint_name);
    if (sensor_name != null) builder.append(", sensor_name=").append(sensor_name);
    if (child_dev_number != null) builder.append(", child_dev_number=").append(child_dev_number);
    if (ipc_name2 != null) builder.append(", ipc_name2=").append(ipc_name2);
    if (sensor_type2 != null) builder.append(", sensor_type2=").append(sensor_type2);
    if (child_dev_name != null) builder.append(", child_dev_name=").append(child_dev_name);
    // Replaces the first two characters, the leading ", " of the first present field, with the
    // class name and brace. With only ipc_id set to "x", ", ipc_id=x" becomes
    // "AlarmEventinfo{ipc_id=x}". With every field null the buffer is empty, replace clamps its
    // end to length zero, and the result is "AlarmEventinfo{}".
    return builder.replace(0, 2, "AlarmEventinfo{").append('}').toString();
  }

  /**
   * The only code here that reads or writes the encoded form. Its overrides must stay in step with
   * the field list and with each other.
   */
  private static final class ProtoAdapter_AlarmEventinfo extends ProtoAdapter<AlarmEventinfo> {
    ProtoAdapter_AlarmEventinfo() {
      // LENGTH_DELIMITED is how a message of this type is framed when it is nested inside another
      // message.
      super(FieldEncoding.LENGTH_DELIMITED, AlarmEventinfo.class);
    }

    /**
     * Must return exactly the number of bytes encode writes, since an enclosing message uses it
     * for the length prefix. A null field adds 0. A set field adds its tag and value bytes, plus a
     * length prefix for strings. The raw unknown-field bytes are added unchanged.
     */
    @Override
    public int encodedSize(AlarmEventinfo value) {
      return (value.Alarmtype != null ? EAlarmType.ADAPTER.encodedSizeWithTag(1, value.Alarmtype) : 0)
          + (value.ipc_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.ipc_id) : 0)
          + (value.ipc_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.ipc_name) : 0)
          + (value.alarm_time != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.alarm_time) : 0)
          + (value.isdeal != null ? ProtoAdapter.BOOL.encodedSizeWithTag(5, value.isdeal) : 0)
          + (value.PictureUrl != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.PictureUrl) : 0)
          + (value.VideoUrl != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.VideoUrl) : 0)
          + (value.eventid != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.eventid) : 0)
          + (value.hasrecord != null ? ProtoAdapter.INT32.encodedSizeWithTag(9, value.hasrecord) : 0)
          + (value.alarmid != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.alarmid) : 0)
          + (value.alarm_addrid != null ? ProtoAdapter.STRING.encodedSizeWithTag(11, value.alarm_addrid) : 0)
          + (value.alarm_type != null ? ProtoAdapter.INT32.encodedSizeWithTag(12, value.alarm_type) : 0)
          + (value.video_download_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(13, value.video_download_url) : 0)
          + (value.sensor_type != null ? ESensorType.ADAPTER.encodedSizeWithTag(14, value.sensor_type) : 0)
          + (value.fingerprint_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(15, value.fingerprint_name) : 0)
          + (value.sensor_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(16, value.sensor_name) : 0)
          + (value.child_dev_number != null ? ProtoAdapter.INT32.encodedSizeWithTag(17, value.child_dev_number) : 0)
          + (value.ipc_name2 != null ? ProtoAdapter.STRING.encodedSizeWithTag(18, value.ipc_name2) : 0)
          + (value.sensor_type2 != null ? ESensorType.ADAPTER.encodedSizeWithTag(19, value.sensor_type2) : 0)
          + (value.child_dev_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(20, value.child_dev_name) : 0)
          + value.unknownFields().size();
    }

    /**
     * Writes each set field with its tag in ascending tag order, then the unknown-field bytes.
     */
    @Override
    public void encode(ProtoWriter writer, AlarmEventinfo value) throws IOException {
      // Only null is skipped, so a field set to a default value such as "" or 0 is still written
      // with its tag, and encodedSize counts it too.
      if (value.Alarmtype != null) EAlarmType.ADAPTER.encodeWithTag(writer, 1, value.Alarmtype);
      if (value.ipc_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.ipc_id);
      if (value.ipc_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ipc_name);
      if (value.alarm_time != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.alarm_time);
      if (value.isdeal != null) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.isdeal);
      if (value.PictureUrl != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.PictureUrl);
      if (value.VideoUrl != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.VideoUrl);
      if (value.eventid != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.eventid);
      if (value.hasrecord != null) ProtoAdapter.INT32.encodeWithTag(writer, 9, value.hasrecord);
      if (value.alarmid != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.alarmid);
      if (value.alarm_addrid != null) ProtoAdapter.STRING.encodeWithTag(writer, 11, value.alarm_addrid);
      if (value.alarm_type != null) ProtoAdapter.INT32.encodeWithTag(writer, 12, value.alarm_type);
      if (value.video_download_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 13, value.video_download_url);
      if (value.sensor_type != null) ESensorType.ADAPTER.encodeWithTag(writer, 14, value.sensor_type);
      if (value.fingerprint_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 15, value.fingerprint_name);
      if (value.sensor_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 16, value.sensor_name);
      if (value.child_dev_number != null) ProtoAdapter.INT32.encodeWithTag(writer, 17, value.child_dev_number);
      if (value.ipc_name2 != null) ProtoAdapter.STRING.encodeWithTag(writer, 18, value.ipc_name2);
      if (value.sensor_type2 != null) ESensorType.ADAPTER.encodeWithTag(writer, 19, value.sensor_type2);
      if (value.child_dev_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 20, value.child_dev_name);
      // Unknown fields go out last, as the raw bytes kept at decode time, so their original tags
      // and encodings survive a round trip.
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads tags until the end of this message and routes each into the matching builder setter.
     * Empty input decodes to a message with every field null.
     */
    @Override
    public AlarmEventinfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage once nextTag returns -1, which
      // marks the end of this message's bytes. This pairing lets a nested message be read inside
      // an outer one.
      long token = reader.beginMessage();
      // A tag that appears more than once is decoded each time, and the builder setter keeps the
      // last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.Alarmtype(EAlarmType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.ipc_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.ipc_name(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.alarm_time(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.isdeal(ProtoAdapter.BOOL.decode(reader)); break;
          case 6: builder.PictureUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.VideoUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.eventid(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.hasrecord(ProtoAdapter.INT32.decode(reader)); break;
          case 10: builder.alarmid(ProtoAdapter.STRING.decode(reader)); break;
          case 11: builder.alarm_addrid(ProtoAdapter.STRING.decode(reader)); break;
          case 12: builder.alarm_type(ProtoAdapter.INT32.decode(reader)); break;
          case 13: builder.video_download_url(ProtoAdapter.STRING.decode(reader)); break;
          // Same fallback as tag 1. An ESensorType number with no constant is kept under tag 14 as
          // an unknown VARINT, and sensor_type keeps whatever an earlier tag 14 set, or stays
          // null.
          case 14: {
            try {
              builder.sensor_type(ESensorType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 15: builder.fingerprint_name(ProtoAdapter.STRING.decode(reader)); break;
          case 16: builder.sensor_name(ProtoAdapter.STRING.decode(reader)); break;
          case 17: builder.child_dev_number(ProtoAdapter.INT32.decode(reader)); break;
          case 18: builder.ipc_name2(ProtoAdapter.STRING.decode(reader)); break;
          case 19: {
            try {
              builder.sensor_type2(ESensorType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 20: builder.child_dev_name(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any tag outside 1 to 20 is read with the raw adapter for its wire encoding and kept,
            // tag and encoding included, among the unknown fields rather than being dropped.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build collects every addUnknownField call made above into the message's unknown-field
      // bytes.
      return builder.build();
    }

    /**
     * Only the unknown fields are removed. None of the twenty fields is marked for redaction, so
     * every known value, URLs and names included, passes through unchanged.
     */
    @Override
    public AlarmEventinfo redact(AlarmEventinfo value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable collector of field values. Its public fields can be assigned directly or through the
   * chaining setters, and nothing is validated, not even by build, which accepts nulls.
   */
  public static final class Builder extends Message.Builder<AlarmEventinfo, Builder> {
    public EAlarmType Alarmtype;

    public String ipc_id;

    public String ipc_name;

    public String alarm_time;

    public Boolean isdeal;

    public String PictureUrl;

    public String VideoUrl;

    public String eventid;

    public Integer hasrecord;

    public String alarmid;

    public String alarm_addrid;

    public Integer alarm_type;

    public String video_download_url;

    public ESensorType sensor_type;

    public String fingerprint_name;

    public String sensor_name;

    public Integer child_dev_number;

    public String ipc_name2;

    public ESensorType sensor_type2;

    public String child_dev_name;

    /**
     * A new builder starts with every field null and no unknown fields, so calling build on it
     * alone yields a message with all fields unset.
     */
    public Builder() {
    }

    /**
     * Each setter stores the value as given, null included, and returns this for chaining. Setting
     * a field again replaces the earlier value, and decode calls these once per tag it reads.
     */
    public Builder Alarmtype(EAlarmType Alarmtype) {
      this.Alarmtype = Alarmtype;
      return this;
    }

    public Builder ipc_id(String ipc_id) {
      this.ipc_id = ipc_id;
      return this;
    }

    public Builder ipc_name(String ipc_name) {
      this.ipc_name = ipc_name;
      return this;
    }

    public Builder alarm_time(String alarm_time) {
      this.alarm_time = alarm_time;
      return this;
    }

    public Builder isdeal(Boolean isdeal) {
      this.isdeal = isdeal;
      return this;
    }

    public Builder PictureUrl(String PictureUrl) {
      this.PictureUrl = PictureUrl;
      return this;
    }

    public Builder VideoUrl(String VideoUrl) {
      this.VideoUrl = VideoUrl;
      return this;
    }

    public Builder eventid(String eventid) {
      this.eventid = eventid;
      return this;
    }

    public Builder hasrecord(Integer hasrecord) {
      this.hasrecord = hasrecord;
      return this;
    }

    public Builder alarmid(String alarmid) {
      this.alarmid = alarmid;
      return this;
    }

    public Builder alarm_addrid(String alarm_addrid) {
      this.alarm_addrid = alarm_addrid;
      return this;
    }

    public Builder alarm_type(Integer alarm_type) {
      this.alarm_type = alarm_type;
      return this;
    }

    public Builder video_download_url(String video_download_url) {
      this.video_download_url = video_download_url;
      return this;
    }

    public Builder sensor_type(ESensorType sensor_type) {
      this.sensor_type = sensor_type;
      return this;
    }

    public Builder fingerprint_name(String fingerprint_name) {
      this.fingerprint_name = fingerprint_name;
      return this;
    }

    public Builder sensor_name(String sensor_name) {
      this.sensor_name = sensor_name;
      return this;
    }

    public Builder child_dev_number(Integer child_dev_number) {
      this.child_dev_number = child_dev_number;
      return this;
    }

    public Builder ipc_name2(String ipc_name2) {
      this.ipc_name2 = ipc_name2;
      return this;
    }

    public Builder sensor_type2(ESensorType sensor_type2) {
      this.sensor_type2 = sensor_type2;
      return this;
    }

    public Builder child_dev_name(String child_dev_name) {
      this.child_dev_name = child_dev_name;
      return this;
    }

    @Override
    public AlarmEventinfo build() {
      // Passes the fields to the full constructor by position, so this order must match the
      // constructor's parameter order exactly. Where adjacent parameters share a type, such as the
      // runs of String, a mismatch compiles and silently puts values into the wrong fields.
      return new AlarmEventinfo(Alarmtype, ipc_id, ipc_name, alarm_time, isdeal, PictureUrl, VideoUrl, eventid, hasrecord, alarmid, alarm_addrid, alarm_type, video_download_url, sensor_type, fingerprint_name, sensor_name, child_dev_number, ipc_name2, sensor_type2, child_dev_name, super.buildUnknownFields());
    }
  }
}
