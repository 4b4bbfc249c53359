/*
 * An immutable protobuf message, built on the Wire library, that carries client, user and sensor
 * identifiers, a repeated list of DayElectricityConsum entries, four int32 totals, an ErrorCode
 * and an error description. Callers fill the nested Builder and call build() to get an instance,
 * or call newBuilder() to get an editable copy of one. The nested adapter writes the fields under
 * tags 1–8, 11 and 12 and reads them back through the same Builder. Tags it does not recognise are
 * kept as unknown fields, which are written back out after the known ones, so they survive a
 * decode-then-encode pass.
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

public final class AppGetDailyElectricityConsum extends Message<AppGetDailyElectricityConsum, AppGetDailyElectricityConsum.Builder> {
  /**
   * Both constructors hand this singleton to the superclass, and the encode and decode paths go
   * through it, so it is the one entry point for wire conversion of this type.
   */
  public static final ProtoAdapter<AppGetDailyElectricityConsum> ADAPTER = new ProtoAdapter_AppGetDailyElectricityConsum();

  private static final long serialVersionUID = 0L;

  /**
   * The constructor and decoder here do not apply any of these DEFAULT_ constants. A field that is
   * never set stays null and is left out when encoding, so the encoded message has no such field
   * rather than carrying these values.
   */
  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_USERID = "";

  public static final String DEFAULT_SENSOR_ID = "";

  public static final Integer DEFAULT_TOTAL_CONSUM = 0;

  public static final Integer DEFAULT_TOTAL_DURATION = 0;

  public static final Integer DEFAULT_LAST_CONSUM = 0;

  public static final Integer DEFAULT_LAST_DURATION = 0;

  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERRDESC = "";

  /**
   * 客户标识
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String clientid;

  /**
   * 用户标识
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String userid;

  /**
   * 传感器标识
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sensor_id;

  /**
   * 每天用电量和时长
   */
  @WireField(
      tag = 4,
      adapter = "com.norvivik.msgsmart.DayElectricityConsum#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<DayElectricityConsum> day_consum;

  /**
   * 总用电量
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer total_consum;

  /**
   * 总用电时长
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer total_duration;

  /**
   * 最近操作的用电量
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer last_consum;

  /**
   * 最近操作的用电时长
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer last_duration;

  /**
   * 错误码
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
   * Convenience form for new messages that have no unrecognised tags to preserve; it passes
   * ByteString.EMPTY as the unknown fields.
   */
  public AppGetDailyElectricityConsum(String clientid, String userid, String sensor_id, List<DayElectricityConsum> day_consum, Integer total_consum, Integer total_duration, Integer last_consum, Integer last_duration, ErrorCode res, String ErrDesc) {
    this(clientid, userid, sensor_id, day_consum, total_consum, total_duration, last_consum, last_duration, res, ErrDesc, ByteString.EMPTY);
  }

  public AppGetDailyElectricityConsum(String clientid, String userid, String sensor_id, List<DayElectricityConsum> day_consum, Integer total_consum, Integer total_duration, Integer last_consum, Integer last_duration, ErrorCode res, String ErrDesc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.clientid = clientid;
    this.userid = userid;
    this.sensor_id = sensor_id;
    // day_consum is the only field passed through Internal.immutableCopyOf instead of being stored
    // as given. equals, hashCode, toString and encodedSize all call methods on it without a null
    // check, so it must be non-null from here on.
    this.day_consum = Internal.immutableCopyOf("day_consum", day_consum);
    this.total_consum = total_consum;
    this.total_duration = total_duration;
    this.last_consum = last_consum;
    this.last_duration = last_duration;
    this.res = res;
    this.ErrDesc = ErrDesc;
  }

  /**
   * Copies every field, the unknown fields included, into a fresh Builder, so a changed copy can
   * be built while this instance stays as it is; redact relies on this.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.clientid = clientid;
    builder.userid = userid;
    builder.sensor_id = sensor_id;
    // The builder gets its list through Internal.copyOf, so later edits to builder.day_consum,
    // such as redactElements in redact, work on the builder's own list.
    builder.day_consum = Internal.copyOf("day_consum", day_consum);
    builder.total_consum = total_consum;
    builder.total_duration = total_duration;
    builder.last_consum = last_consum;
    builder.last_duration = last_duration;
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AppGetDailyElectricityConsum)) return false;
    AppGetDailyElectricityConsum o = (AppGetDailyElectricityConsum) other;
    // Unknown fields are compared first and count toward equality, so two messages with identical
    // known fields but different unrecognised tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(userid, o.userid)
        && Internal.equals(sensor_id, o.sensor_id)
        && day_consum.equals(o.day_consum)
        && Internal.equals(total_consum, o.total_consum)
        && Internal.equals(total_duration, o.total_duration)
        && Internal.equals(last_consum, o.last_consum)
        && Internal.equals(last_duration, o.last_duration)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, and 0 means "not yet computed". The
    // cache can be reused because every field is final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the next field's hash, and a null
      // field adds 0. For example, with an unknown-field hash of 1 and a null clientid, the value
      // after this line is 37.
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (userid != null ? userid.hashCode() : 0);
      result = result * 37 + (sensor_id != null ? sensor_id.hashCode() : 0);
      result = result * 37 + day_consum.hashCode();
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
    if (clientid != null) builder.append(", clientid=").append(clientid);
    if (userid != null) builder.append(", userid=").append(userid);
    if (sensor_id != null) builder.append(", sensor_id=").append(sensor_id);
    if (!day_consum.isEmpty()) builder.append(", day_consum=").append(day_consum);
    if (total_consum != null) builder.append(", total_consum=").append(total_consum);
    if (total_duration != null) builder.append(", total_duration=").append(total_duration);
    if (last_consum != null) builder.append(", last_consum=").append(last_consum);
    if (last_duration != null) builder.append(", last_duration=").append(last_duration);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    // Each present field was appended with a leading ", ", and replace(0, 2, …) swaps the first of
    // these for the class name. For example, with only userid "u1" set, ", userid=u1" becomes
    // "AppGetDailyElectricityConsum{userid=u1}". With nothing set, the empty buffer becomes
    // "AppGetDailyElectricityConsum{}".
    return builder.replace(0, 2, "AppGetDailyElectricityConsum{").append('}').toString();
  }

  /**
   * A mutable holder whose public fields are read directly by build(), and whose day_consum list
   * the decoder appends to directly.
   */
  public static final class Builder extends Message.Builder<AppGetDailyElectricityConsum, Builder> {
    public String clientid;

    public String userid;

    public String sensor_id;

    public List<DayElectricityConsum> day_consum;

    public Integer total_consum;

    public Integer total_duration;

    public Integer last_consum;

    public Integer last_duration;

    public ErrorCode res;

    public String ErrDesc;

    public Builder() {
      // Starts with an empty mutable list so the decoder can add entries one at a time without
      // first checking for null.
      day_consum = Internal.newMutableList();
    }

    /**
     * 客户标识
     */
    public Builder clientid(String clientid) {
      this.clientid = clientid;
      return this;
    }

    /**
     * 用户标识
     */
    public Builder userid(String userid) {
      this.userid = userid;
      return this;
    }

    /**
     * 传感器标识
     */
    public Builder sensor_id(String sensor_id) {
      this.sensor_id = sensor_id;
      return this;
    }

    /**
     * 每天用电量和时长
     */
    public Builder day_consum(List<DayElectricityConsum> day_consum) {
      // Rejects a list containing null elements before storing it.
      Internal.checkElementsNotNull(day_consum);
      // The caller's list object itself is stored here, so changes the caller makes to it before
      // build() will show up in the built message.
      this.day_consum = day_consum;
      return this;
    }

    /**
     * 总用电量
     */
    public Builder total_consum(Integer total_consum) {
      this.total_consum = total_consum;
      return this;
    }

    /**
     * 总用电时长
     */
    public Builder total_duration(Integer total_duration) {
      this.total_duration = total_duration;
      return this;
    }

    /**
     * 最近操作的用电量
     */
    public Builder last_consum(Integer last_consum) {
      this.last_consum = last_consum;
      return this;
    }

    /**
     * 最近操作的用电时长
     */
    public Builder last_duration(Integer last_duration) {
      this.last_duration = last_duration;
      return this;
    }

    /**
     * 错误码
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
    public AppGetDailyElectricityConsum build() {
      // Performs no presence check, so any scalar field may reach the message as null. The unknown
      // fields gathered by addUnknownField are passed along.
      return new AppGetDailyElectricityConsum(clientid, userid, sensor_id, day_consum, total_consum, total_duration, last_consum, last_duration, res, ErrDesc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AppGetDailyElectricityConsum extends ProtoAdapter<AppGetDailyElectricityConsum> {
    ProtoAdapter_AppGetDailyElectricityConsum() {
      // LENGTH_DELIMITED tells an enclosing message to write this one as a length-prefixed field.
      super(FieldEncoding.LENGTH_DELIMITED, AppGetDailyElectricityConsum.class);
    }

    @Override
    public int encodedSize(AppGetDailyElectricityConsum value) {
      // This must add up exactly what encode writes, under the same null conditions. Each present
      // field counts its tag and value bytes, the repeated adapter counts one tagged entry per
      // list element (0 for an empty list), and the raw unknown-field bytes are added last.
      return (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.clientid) : 0)
          + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.userid) : 0)
          + (value.sensor_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.sensor_id) : 0)
          + DayElectricityConsum.ADAPTER.asRepeated().encodedSizeWithTag(4, value.day_consum)
          + (value.total_consum != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.total_consum) : 0)
          + (value.total_duration != null ? ProtoAdapter.INT32.encodedSizeWithTag(6, value.total_duration) : 0)
          + (value.last_consum != null ? ProtoAdapter.INT32.encodedSizeWithTag(7, value.last_consum) : 0)
          + (value.last_duration != null ? ProtoAdapter.INT32.encodedSizeWithTag(8, value.last_duration) : 0)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(11, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(12, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AppGetDailyElectricityConsum value) throws IOException {
      // Fields are written in ascending tag order, and null fields are skipped entirely. The
      // unknown-field bytes are appended verbatim at the end.
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clientid);
      if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userid);
      if (value.sensor_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.sensor_id);
      DayElectricityConsum.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.day_consum);
      if (value.total_consum != null) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.total_consum);
      if (value.total_duration != null) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.total_duration);
      if (value.last_consum != null) ProtoAdapter.INT32.encodeWithTag(writer, 7, value.last_consum);
      if (value.last_duration != null) ProtoAdapter.INT32.encodeWithTag(writer, 8, value.last_duration);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 11, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 12, value.ErrDesc);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AppGetDailyElectricityConsum decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage after the loop. nextTag returns
      // -1 once this message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // For single-valued tags, a tag that appears more than once goes through the setter each
          // time, so the last occurrence wins.
          case 1: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.sensor_id(ProtoAdapter.STRING.decode(reader)); break;
          // Each occurrence of tag 4 appends one decoded entry, so list order follows the order on
          // the wire.
          case 4: builder.day_consum.add(DayElectricityConsum.ADAPTER.decode(reader)); break;
          case 5: builder.total_consum(ProtoAdapter.INT32.decode(reader)); break;
          case 6: builder.total_duration(ProtoAdapter.INT32.decode(reader)); break;
          case 7: builder.last_consum(ProtoAdapter.INT32.decode(reader)); break;
          case 8: builder.last_duration(ProtoAdapter.INT32.decode(reader)); break;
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
            // Any other tag, for example 9 or 10, is read using its own wire encoding and kept as
            // an unknown field instead of being dropped.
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
    public AppGetDailyElectricityConsum redact(AppGetDailyElectricityConsum value) {
      // Drops all unknown fields and redacts each day_consum entry through that type's adapter. In
      // the code shown, every other field is carried over unchanged.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.day_consum, DayElectricityConsum.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
