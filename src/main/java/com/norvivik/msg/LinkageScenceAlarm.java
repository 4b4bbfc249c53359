/*
 * Defines an immutable protobuf message built on the Wire runtime, carrying fifteen optional
 * fields with tags 1 to 15. Instances are made through the nested Builder or the constructors, and
 * can be turned back into a Builder with newBuilder() for copy-with-changes. The private adapter
 * behind ADAPTER serializes and parses the wire bytes. Tags it does not recognise, and enum
 * numbers the enum adapters cannot map, are kept as unknown fields. Those unknown bytes travel
 * with the message, take part in equals and hashCode, and are written back out on encode.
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

public final class LinkageScenceAlarm extends Message<LinkageScenceAlarm, LinkageScenceAlarm.Builder> {
  /**
   * Single codec for this type; both constructors hand it to the superclass, so it is declared
   * before any other static that instances might need.
   */
  public static final ProtoAdapter<LinkageScenceAlarm> ADAPTER = new ProtoAdapter_LinkageScenceAlarm();

  private static final long serialVersionUID = 0L;

  /**
   * Declared default values; nothing in this class substitutes them for null, so a field that is
   * never set or is absent from decoded bytes stays null rather than taking these values.
   */
  public static final Integer DEFAULT_REQ_SEQ = 0;

  public static final Integer DEFAULT_PRODUCTION_ID = 0;

  public static final String DEFAULT_SCENCE_UUID = "";

  public static final String DEFAULT_SENSOR_ID = "";

  public static final String DEFAULT_STARTRUNTIMER = "";

  public static final String DEFAULT_STOPRUNTIMER = "";

  public static final Boolean DEFAULT_RUNSTATUS = false;

  /**
   * Default for err_resp is ERR_UNKNOWN, which, like the other defaults, is not applied
   * automatically by build() or decode().
   */
  public static final ErrorCode DEFAULT_ERR_RESP = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERR_DESC = "";

  public static final String DEFAULT_IPC_FACTORY = "";

  public static final String DEFAULT_IPC_UUID = "";

  public static final EAlarmType DEFAULT_ALARM_TYPE = EAlarmType.E_ALARM_ALL;

  public static final Integer DEFAULT_DEFENCE_STATUS = 0;

  public static final String DEFAULT_BEGDATE = "";

  public static final String DEFAULT_ENDDATE = "";

  /**
   * UINT32 writes the Integer as an unsigned varint, so a negative Java int stands for a value
   * above 2147483647 and costs five bytes on the wire.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer req_seq;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer production_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String scence_uuid;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sensor_id;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String startruntimer;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String stopruntimer;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean runstatus;

  /**
   * Encoded as a varint by the enum's own adapter; numbers it cannot map are not stored here but
   * land in the unknown fields during decode.
   */
  @WireField(
      tag = 8,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode err_resp;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String err_desc;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ipc_factory;

  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ipc_uuid;

  /**
   * Same enum handling as err_resp: an unmappable number read from the wire leaves this null and
   * is preserved as an unknown varint field.
   */
  @WireField(
      tag = 12,
      adapter = "com.norvivik.msg.EAlarmType#ADAPTER"
  )
  public final EAlarmType alarm_type;

  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer defence_status;

  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String begdate;

  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String enddate;

  public LinkageScenceAlarm(Integer req_seq, Integer production_id, String scence_uuid,
      String sensor_id, String startruntimer, String stopruntimer, Boolean runstatus,
      ErrorCode err_resp, String err_desc, String ipc_factory, String ipc_uuid,
      EAlarmType alarm_type, Integer defence_status, String begdate, String enddate) {
    // Convenience form for building in code: no unknown fields, so the message re-encodes to
    // exactly its fifteen known fields.
    this(req_seq, production_id, scence_uuid, sensor_id, startruntimer, stopruntimer, runstatus, err_resp, err_desc, ipc_factory, ipc_uuid, alarm_type, defence_status, begdate, enddate, ByteString.EMPTY);
  }

  public LinkageScenceAlarm(Integer req_seq, Integer production_id, String scence_uuid,
      String sensor_id, String startruntimer, String stopruntimer, Boolean runstatus,
      ErrorCode err_resp, String err_desc, String ipc_factory, String ipc_uuid,
      EAlarmType alarm_type, Integer defence_status, String begdate, String enddate,
      ByteString unknownFields) {
    // Values are stored exactly as passed, nulls included; there is no defaulting or validation,
    // so every reader of a field must allow for null.
    super(ADAPTER, unknownFields);
    this.req_seq = req_seq;
    this.production_id = production_id;
    this.scence_uuid = scence_uuid;
    this.sensor_id = sensor_id;
    this.startruntimer = startruntimer;
    this.stopruntimer = stopruntimer;
    this.runstatus = runstatus;
    this.err_resp = err_resp;
    this.err_desc = err_desc;
    this.ipc_factory = ipc_factory;
    this.ipc_uuid = ipc_uuid;
    this.alarm_type = alarm_type;
    this.defence_status = defence_status;
    this.begdate = begdate;
    this.enddate = enddate;
  }

  /**
   * Copies every field and the unknown bytes, so newBuilder().build() yields a message equal to
   * this one and encoding the copy gives the same bytes.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.req_seq = req_seq;
    builder.production_id = production_id;
    builder.scence_uuid = scence_uuid;
    builder.sensor_id = sensor_id;
    builder.startruntimer = startruntimer;
    builder.stopruntimer = stopruntimer;
    builder.runstatus = runstatus;
    builder.err_resp = err_resp;
    builder.err_desc = err_desc;
    builder.ipc_factory = ipc_factory;
    builder.ipc_uuid = ipc_uuid;
    builder.alarm_type = alarm_type;
    builder.defence_status = defence_status;
    builder.begdate = begdate;
    builder.enddate = enddate;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LinkageScenceAlarm)) return false;
    LinkageScenceAlarm o = (LinkageScenceAlarm) other;
    // Unknown fields are compared first, so two messages with identical known fields but different
    // preserved unknown bytes are not equal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(req_seq, o.req_seq)
        && Internal.equals(production_id, o.production_id)
        && Internal.equals(scence_uuid, o.scence_uuid)
        && Internal.equals(sensor_id, o.sensor_id)
        && Internal.equals(startruntimer, o.startruntimer)
        && Internal.equals(stopruntimer, o.stopruntimer)
        && Internal.equals(runstatus, o.runstatus)
        && Internal.equals(err_resp, o.err_resp)
        && Internal.equals(err_desc, o.err_desc)
        && Internal.equals(ipc_factory, o.ipc_factory)
        && Internal.equals(ipc_uuid, o.ipc_uuid)
        && Internal.equals(alarm_type, o.alarm_type)
        && Internal.equals(defence_status, o.defence_status)
        && Internal.equals(begdate, o.begdate)
        && Internal.equals(enddate, o.enddate);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, with 0 meaning not yet computed; this
    // is sound because every field is final, though a message whose hash really is 0 is recomputed
    // on each call.
    int result = hashCode;
    if (result == 0) {
      // Starts from the unknown bytes and folds in each field in tag order with multiplier 37,
      // null counting as 0; e.g. with only req_seq = 5 set, the value after this step is
      // multiplied by 37, has 5 added, and is then multiplied by 37 fourteen more times.
      result = unknownFields().hashCode();
      result = result * 37 + (req_seq != null ? req_seq.hashCode() : 0);
      result = result * 37 + (production_id != null ? production_id.hashCode() : 0);
      result = result * 37 + (scence_uuid != null ? scence_uuid.hashCode() : 0);
      result = result * 37 + (sensor_id != null ? sensor_id.hashCode() : 0);
      result = result * 37 + (startruntimer != null ? startruntimer.hashCode() : 0);
      result = result * 37 + (stopruntimer != null ? stopruntimer.hashCode() : 0);
      result = result * 37 + (runstatus != null ? runstatus.hashCode() : 0);
      result = result * 37 + (err_resp != null ? err_resp.hashCode() : 0);
      result = result * 37 + (err_desc != null ? err_desc.hashCode() : 0);
      result = result * 37 + (ipc_factory != null ? ipc_factory.hashCode() : 0);
      result = result * 37 + (ipc_uuid != null ? ipc_uuid.hashCode() : 0);
      result = result * 37 + (alarm_type != null ? alarm_type.hashCode() : 0);
      result = result * 37 + (defence_status != null ? defence_status.hashCode() : 0);
      result = result * 37 + (begdate != null ? begdate.hashCode() : 0);
      result = result * 37 + (enddate != null ? enddate.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Only non-null fields are printed, each prefixed with a comma and space that is trimmed from
    // the first one at the end.
    if (req_seq != null) builder.append(", req_seq=").append(req_seq);
    if (production_id != null) builder.append(", production_id=").append(production_id);
    if (scence_uuid != null) builder.append(", scence_uuid=").append(scence_uuid);
    if (sensor_id != null) builder.append(", sensor_id=").append(sensor_id);
    if (startruntimer != null) builder.append(", startruntimer=").append(startruntimer);
    if (stopruntimer != null) builder.append(", stopruntimer=").append(stopruntimer);
    if (runstatus != null) builder.append(", runstatus=").append(runstatus);
    if (err_resp != null) builder.append(", err_resp=").append(err_resp);
    if (err_desc != null) builder.append(", err_desc=").append(err_desc);
    if (ipc_factory != null) builder.append(", ipc_factory=").append(ipc_factory);
    if (ipc_uuid != null) builder.append(", ipc_uuid=").append(ipc_uuid);
    if (alarm_type != null) builder.append(", alarm_type=").append(alarm_type);
    if (defence_status != null) builder.append(", defence_status=").append(defence_status);
    if (begdate != null) builder.append(", begdate=").append(begdate);
    if (enddate != null) builder.append(", enddate=").append(enddate);
    // Replaces the leading ", " with the type name; e.g. req_seq = 1 and runstatus = true give
    // "LinkageScenceAlarm{req_seq=1, runstatus=true}". With every field null the buffer is empty,
    // the end index is clamped, and the result is "LinkageScenceAlarm{}".
    return builder.replace(0, 2, "LinkageScenceAlarm{").append('}').toString();
  }

  /**
   * Mutable collector for the fifteen values; fields are public and each setter returns this for
   * chaining, and nothing is checked until build(), which also accepts nulls.
   */
  public static final class Builder extends Message.Builder<LinkageScenceAlarm, Builder> {
    public Integer req_seq;

    public Integer production_id;

    public String scence_uuid;

    public String sensor_id;

    public String startruntimer;

    public String stopruntimer;

    public Boolean runstatus;

    public ErrorCode err_resp;

    public String err_desc;

    public String ipc_factory;

    public String ipc_uuid;

    public EAlarmType alarm_type;

    public Integer defence_status;

    public String begdate;

    public String enddate;

    public Builder() {
    }

    public Builder req_seq(Integer req_seq) {
      this.req_seq = req_seq;
      return this;
    }

    public Builder production_id(Integer production_id) {
      this.production_id = production_id;
      return this;
    }

    public Builder scence_uuid(String scence_uuid) {
      this.scence_uuid = scence_uuid;
      return this;
    }

    public Builder sensor_id(String sensor_id) {
      this.sensor_id = sensor_id;
      return this;
    }

    public Builder startruntimer(String startruntimer) {
      this.startruntimer = startruntimer;
      return this;
    }

    public Builder stopruntimer(String stopruntimer) {
      this.stopruntimer = stopruntimer;
      return this;
    }

    public Builder runstatus(Boolean runstatus) {
      this.runstatus = runstatus;
      return this;
    }

    public Builder err_resp(ErrorCode err_resp) {
      this.err_resp = err_resp;
      return this;
    }

    public Builder err_desc(String err_desc) {
      this.err_desc = err_desc;
      return this;
    }

    public Builder ipc_factory(String ipc_factory) {
      this.ipc_factory = ipc_factory;
      return this;
    }

    public Builder ipc_uuid(String ipc_uuid) {
      this.ipc_uuid = ipc_uuid;
      return this;
    }

    public Builder alarm_type(EAlarmType alarm_type) {
      this.alarm_type = alarm_type;
      return this;
    }

    public Builder defence_status(Integer defence_status) {
      this.defence_status = defence_status;
      return this;
    }

    public Builder begdate(String begdate) {
      this.begdate = begdate;
      return this;
    }

    public Builder enddate(String enddate) {
      this.enddate = enddate;
      return this;
    }

    @Override
    public LinkageScenceAlarm build() {
      // buildUnknownFields() gathers whatever decode or newBuilder() added via
      // addUnknownFields/addUnknownField, so those bytes survive into the built message.
      return new LinkageScenceAlarm(req_seq, production_id, scence_uuid, sensor_id, startruntimer, stopruntimer, runstatus, err_resp, err_desc, ipc_factory, ipc_uuid, alarm_type, defence_status, begdate, enddate, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_LinkageScenceAlarm extends ProtoAdapter<LinkageScenceAlarm> {
    ProtoAdapter_LinkageScenceAlarm() {
      // LENGTH_DELIMITED because, when this message is nested inside another, it is written as a
      // length-prefixed byte run.
      super(FieldEncoding.LENGTH_DELIMITED, LinkageScenceAlarm.class);
    }

    @Override
    public int encodedSize(LinkageScenceAlarm value) {
      // Must agree byte for byte with encode(), since writers size the message before writing it.
      // Null fields cost 0; e.g. req_seq = 300 alone costs 3 bytes: tag byte 0x08 (field 1,
      // varint), then 0xAC 0x02.
      return (value.req_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.req_seq) : 0)
          + (value.production_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.production_id) : 0)
          + (value.scence_uuid != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.scence_uuid) : 0)
          + (value.sensor_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.sensor_id) : 0)
          + (value.startruntimer != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.startruntimer) : 0)
          + (value.stopruntimer != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.stopruntimer) : 0)
          + (value.runstatus != null ? ProtoAdapter.BOOL.encodedSizeWithTag(7, value.runstatus) : 0)
          + (value.err_resp != null ? ErrorCode.ADAPTER.encodedSizeWithTag(8, value.err_resp) : 0)
          + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.err_desc) : 0)
          + (value.ipc_factory != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.ipc_factory) : 0)
          + (value.ipc_uuid != null ? ProtoAdapter.STRING.encodedSizeWithTag(11, value.ipc_uuid) : 0)
          + (value.alarm_type != null ? EAlarmType.ADAPTER.encodedSizeWithTag(12, value.alarm_type) : 0)
          + (value.defence_status != null ? ProtoAdapter.UINT32.encodedSizeWithTag(13, value.defence_status) : 0)
          + (value.begdate != null ? ProtoAdapter.STRING.encodedSizeWithTag(14, value.begdate) : 0)
          + (value.enddate != null ? ProtoAdapter.STRING.encodedSizeWithTag(15, value.enddate) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LinkageScenceAlarm value) throws IOException {
      // Known fields are written in ascending tag order, skipping nulls, so a default-valued but
      // non-null field such as an empty string is still emitted.
      if (value.req_seq != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.req_seq);
      if (value.production_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.production_id);
      if (value.scence_uuid != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.scence_uuid);
      if (value.sensor_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.sensor_id);
      if (value.startruntimer != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.startruntimer);
      if (value.stopruntimer != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.stopruntimer);
      if (value.runstatus != null) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.runstatus);
      if (value.err_resp != null) ErrorCode.ADAPTER.encodeWithTag(writer, 8, value.err_resp);
      if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.err_desc);
      if (value.ipc_factory != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.ipc_factory);
      if (value.ipc_uuid != null) ProtoAdapter.STRING.encodeWithTag(writer, 11, value.ipc_uuid);
      if (value.alarm_type != null) EAlarmType.ADAPTER.encodeWithTag(writer, 12, value.alarm_type);
      if (value.defence_status != null) ProtoAdapter.UINT32.encodeWithTag(writer, 13, value.defence_status);
      if (value.begdate != null) ProtoAdapter.STRING.encodeWithTag(writer, 14, value.begdate);
      if (value.enddate != null) ProtoAdapter.STRING.encodeWithTag(writer, 15, value.enddate);
      // Preserved unknown bytes are appended raw after all known fields, so after a decode and
      // re-encode they may sit in a different position than in the input, with the same content.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LinkageScenceAlarm decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the read so the reader knows where this message's
      // bytes end; nextTag() returns -1 once that limit is reached.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears more than once, each setter call overwrites the previous value, so
          // the last occurrence wins.
          case 1: builder.req_seq(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.production_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.scence_uuid(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.sensor_id(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.startruntimer(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.stopruntimer(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.runstatus(ProtoAdapter.BOOL.decode(reader)); break;
          case 8: {
            try {
              // A number that ErrorCode cannot map throws EnumConstantNotFoundException. Catching
              // it keeps the raw number as a varint unknown field under tag 8, so it is re-encoded
              // instead of being dropped, while err_resp stays null.
              builder.err_resp(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 9: builder.err_desc(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.ipc_factory(ProtoAdapter.STRING.decode(reader)); break;
          case 11: builder.ipc_uuid(ProtoAdapter.STRING.decode(reader)); break;
          case 12: {
            try {
              // Same recovery as tag 8: an unmappable alarm type number is kept under tag 12 as an
              // unknown varint rather than failing the whole decode.
              builder.alarm_type(EAlarmType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 13: builder.defence_status(ProtoAdapter.UINT32.decode(reader)); break;
          case 14: builder.begdate(ProtoAdapter.STRING.decode(reader)); break;
          case 15: builder.enddate(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // For tags outside 1 to 15 the wire type is read from the tag, and the value is
            // consumed with the matching raw adapter so the reader stays aligned. The value is
            // then stored as an unknown field for later re-encoding.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Fields absent from the input are left null by the builder; a message with no bytes decodes
      // to an instance whose fields are all null.
      return builder.build();
    }

    @Override
    public LinkageScenceAlarm redact(LinkageScenceAlarm value) {
      // Only the unknown fields are cleared; none of the fifteen fields is marked for redaction,
      // so every known value passes through unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
