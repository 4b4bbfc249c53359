/*
 * Defines a Wire protobuf message that carries a page of device events for a client and user,
 * along with a result code, error text, paging limit and offset, and address and sensor
 * identifiers. Values are built through the nested Builder, frozen into the immutable message, and
 * turned to and from bytes by the nested adapter. Decoding fills a fresh Builder tag by tag and
 * then calls build(). Each field left unset stays null rather than taking its DEFAULT_ constant,
 * and unrecognized tags are carried along as unknown fields so that re-encoding keeps them.
 */
package com.norvivik.msgsmart;

import com.norvivik.msg.DeviceEventinfo;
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

public final class ReDeviceEventlist_02 extends Message<ReDeviceEventlist_02, ReDeviceEventlist_02.Builder> {
  /**
   * Shared codec for this message, used by the base Message class and by any parent message that
   * embeds this one.
   */
  public static final ProtoAdapter<ReDeviceEventlist_02> ADAPTER = new ProtoAdapterReDeviceEventlist02();

  private static final long serialVersionUID = 0L;

  /**
   * Default constants are only published here: neither decode nor build() substitutes them, so an
   * absent res stays null, not ERR_UNKNOWN.
   */
  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_USERID = "";

  public static final String DEFAULT_ERRDESC = "";

  public static final Integer DEFAULT_LIMIT = 0;

  public static final Integer DEFAULT_OFFSET = 0;

  public static final String DEFAULT_ADDRESS_ID = "";

  public static final String DEFAULT_SENSOR_ID = "";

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

  /**
   * Repeated field: each tag 3 occurrence in the input adds one element, and an empty list writes
   * nothing on encode.
   */
  @WireField(
      tag = 3,
      adapter = "com.norvivik.msg.DeviceEventinfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<DeviceEventinfo> DeviceEvents;

  @WireField(
      tag = 4,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode res;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ErrDesc;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer limit;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer offset;

  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String address_id;

  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sensor_id;

  /**
   * Convenience form for messages built in code, starting with no unknown fields.
   */
  public ReDeviceEventlist_02(String clientid, String userid, List<DeviceEventinfo> DeviceEvents,
      ErrorCode res, String ErrDesc, Integer limit, Integer offset, String address_id,
      String sensor_id) {
    this(clientid, userid, DeviceEvents, res, ErrDesc, limit, offset, address_id, sensor_id, ByteString.EMPTY);
  }

  public ReDeviceEventlist_02(String clientid, String userid, List<DeviceEventinfo> DeviceEvents,
      ErrorCode res, String ErrDesc, Integer limit, Integer offset, String address_id,
      String sensor_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.clientid = clientid;
    this.userid = userid;
    // Stores an immutable copy, so later changes to the caller's or builder's list cannot alter
    // this message.
    this.DeviceEvents = Internal.immutableCopyOf("DeviceEvents", DeviceEvents);
    this.res = res;
    this.ErrDesc = ErrDesc;
    this.limit = limit;
    this.offset = offset;
    this.address_id = address_id;
    this.sensor_id = sensor_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.clientid = clientid;
    builder.userid = userid;
    // Gives the builder a mutable copy, so adding to it leaves this immutable list untouched.
    builder.DeviceEvents = Internal.copyOf("DeviceEvents", DeviceEvents);
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    builder.limit = limit;
    builder.offset = offset;
    builder.address_id = address_id;
    builder.sensor_id = sensor_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ReDeviceEventlist_02)) return false;
    ReDeviceEventlist_02 o = (ReDeviceEventlist_02) other;
    // Unknown fields take part in equality, so two messages that differ only in unrecognized tags
    // are unequal. DeviceEvents is compared directly, while each nullable field goes through
    // Internal.equals.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(userid, o.userid)
        && DeviceEvents.equals(o.DeviceEvents)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc)
        && Internal.equals(limit, o.limit)
        && Internal.equals(offset, o.offset)
        && Internal.equals(address_id, o.address_id)
        && Internal.equals(sensor_id, o.sensor_id);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the base class's hashCode field, where 0 means not yet computed. A
    // message whose hash really works out to 0 is therefore recomputed on every call, with the
    // same result.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, with null counted as 0. For
      // example, with empty unknown fields, every other field null and an empty list, the result
      // is 37^9 times the unknown-field hash, plus the list hash multiplied by 37^6.
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (userid != null ? userid.hashCode() : 0);
      result = result * 37 + DeviceEvents.hashCode();
      result = result * 37 + (res != null ? res.hashCode() : 0);
      result = result * 37 + (ErrDesc != null ? ErrDesc.hashCode() : 0);
      result = result * 37 + (limit != null ? limit.hashCode() : 0);
      result = result * 37 + (offset != null ? offset.hashCode() : 0);
      result = result * 37 + (address_id != null ? address_id.hashCode() : 0);
      result = result * 37 + (sensor_id != null ? sensor_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (clientid != null) builder.append(", clientid=").append(clientid);
    if (userid != null) builder.append(", userid=").append(userid);
    // An empty list is left out of the text, just as null scalars are.
    if (!DeviceEvents.isEmpty()) builder.append(", DeviceEvents=").append(DeviceEvents);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    if (limit != null) builder.append(", limit=").append(limit);
    if (offset != null) builder.append(", offset=").append(offset);
    if (address_id != null) builder.append(", address_id=").append(address_id);
    if (sensor_id != null) builder.append(", sensor_id=").append(sensor_id);
    // Every present field is appended with a leading ", ", and the first two characters are then
    // swapped for the class name. For example, ", res=ERR_UNKNOWN" becomes
    // "ReDeviceEventlist_02{res=ERR_UNKNOWN}". With no fields set, the result is
    // "ReDeviceEventlist_02{}".
    return builder.replace(0, 2, "ReDeviceEventlist_02{").append('}').toString();
  }

  private static final class ProtoAdapterReDeviceEventlist02 extends ProtoAdapter<ReDeviceEventlist_02> {
    ProtoAdapterReDeviceEventlist02() {
      super(FieldEncoding.LENGTH_DELIMITED, ReDeviceEventlist_02.class);
    }

    @Override
    public int encodedSize(ReDeviceEventlist_02 value) {
      // Must add up to exactly the bytes encode writes, field by field, so each null check mirrors
      // encode. The repeated field contributes 0 when empty.
      return (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.clientid) : 0)
          + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.userid) : 0)
          + DeviceEventinfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.DeviceEvents)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(4, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.ErrDesc) : 0)
          + (value.limit != null ? ProtoAdapter.INT32.encodedSizeWithTag(6, value.limit) : 0)
          + (value.offset != null ? ProtoAdapter.INT32.encodedSizeWithTag(7, value.offset) : 0)
          + (value.address_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(12, value.address_id) : 0)
          + (value.sensor_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(13, value.sensor_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReDeviceEventlist_02 value) throws IOException {
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clientid);
      if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userid);
      DeviceEventinfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.DeviceEvents);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 4, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.ErrDesc);
      if (value.limit != null) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.limit);
      if (value.offset != null) ProtoAdapter.INT32.encodeWithTag(writer, 7, value.offset);
      if (value.address_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 12, value.address_id);
      if (value.sensor_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 13, value.sensor_id);
      // Unknown fields are written back after the known ones, so data under unrecognized tags
      // survives a decode and encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReDeviceEventlist_02 decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must go back to endMessage, which closes this message's
      // length-delimited scope.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
          // Appends directly to the builder's list, so repeated occurrences accumulate in the
          // order they arrive.
          case 3: builder.DeviceEvents.add(DeviceEventinfo.ADAPTER.decode(reader)); break;
          case 4: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number that ErrorCode does not know is kept as a VARINT unknown field
              // under tag 4, rather than being dropped, so it is re-emitted on encode.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.limit(ProtoAdapter.INT32.decode(reader)); break;
          case 7: builder.offset(ProtoAdapter.INT32.decode(reader)); break;
          case 12: builder.address_id(ProtoAdapter.STRING.decode(reader)); break;
          case 13: builder.sensor_id(ProtoAdapter.STRING.decode(reader)); break;
          // Any other tag, such as 8 or 14, is read in its raw wire form and stored as an unknown
          // field.
          default: {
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
    public ReDeviceEventlist_02 redact(ReDeviceEventlist_02 value) {
      Builder builder = value.newBuilder();
      // Each event element is redacted through its own adapter, and unknown fields are dropped.
      // The scalar fields pass through unchanged.
      Internal.redactElements(builder.DeviceEvents, DeviceEventinfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<ReDeviceEventlist_02, Builder> {
    public String clientid;

    public String userid;

    /**
     * Starts as an empty mutable list, so decode can add elements without any setup.
     */
    public List<DeviceEventinfo> DeviceEvents = Internal.newMutableList();

    public ErrorCode res;

    public String ErrDesc;

    public Integer limit;

    public Integer offset;

    public String address_id;

    public String sensor_id;

    public Builder() {
    }

    public Builder clientid(String clientid) {
      this.clientid = clientid;
      return this;
    }

    public Builder userid(String userid) {
      this.userid = userid;
      return this;
    }

    /**
     * Rejects a list containing null elements. The list itself is kept by reference until build()
     * copies it.
     */
    public Builder DeviceEvents(List<DeviceEventinfo> DeviceEvents) {
      Internal.checkElementsNotNull(DeviceEvents);
      this.DeviceEvents = DeviceEvents;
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

    public Builder limit(Integer limit) {
      this.limit = limit;
      return this;
    }

    public Builder offset(Integer offset) {
      this.offset = offset;
      return this;
    }

    public Builder address_id(String address_id) {
      this.address_id = address_id;
      return this;
    }

    public Builder sensor_id(String sensor_id) {
      this.sensor_id = sensor_id;
      return this;
    }

    @Override
    public ReDeviceEventlist_02 build() {
      // Unset fields reach the message as null, and the unknown fields gathered on this builder
      // are attached.
      return new ReDeviceEventlist_02(clientid, userid, DeviceEvents, res, ErrDesc, limit, offset, address_id,
          sensor_id, super.buildUnknownFields());
    }
  }
}
