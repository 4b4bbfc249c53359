/*
 * Holds one immutable address record as a protobuf message and converts it to and from the
 * protobuf wire format through the Wire library. The record has strings, two Double coordinates,
 * flags, numeric codes, a nested Address_OpPointInfomation and two repeated nested-message lists.
 * Values are assembled in the mutable Builder, frozen by build() into an AddressInfo, and turned
 * back into a Builder by newBuilder() for edits. ProtoAdapter_AddressInfo, reached through
 * ADAPTER, does the byte work: encodedSize and encode walk the fields in tag order 1 to 30 and
 * then append unrecognised bytes, while decode feeds each tag it reads into a Builder. Whenever a
 * field is added or changed, its tag, wire type and branches in encodedSize, encode, decode,
 * equals, hashCode, toString, newBuilder and the Builder must stay in step.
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

/**
 * Instances do not change once built: every field is final, and the two lists are held through
 * Internal.immutableCopyOf. Unknown fields go to the Message superclass, so they survive a
 * decode-then-encode round trip.
 */
public final class AddressInfo extends Message<AddressInfo, AddressInfo.Builder> {
  public static final ProtoAdapter<AddressInfo> ADAPTER = new ProtoAdapter_AddressInfo();

  private static final long serialVersionUID = 0L;

  /**
   * Values a caller can substitute when a field is null. The message itself keeps null: a field
   * never set is skipped by encode and reads back as null after decode. So null and an explicit
   * value such as an empty string are distinct, both on the wire and in equals.
   */
  public static final String DEFAULT_ADDRESS_ID = "";

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_MOBILE_PHONE = "";

  public static final String DEFAULT_TELEPHONE = "";

  public static final String DEFAULT_ADDRESS = "";

  public static final Double DEFAULT_LONGITUDE = 0D;

  public static final Double DEFAULT_LATITUDE = 0D;

  public static final String DEFAULT_COUNTRY = "";

  public static final String DEFAULT_PROVINCE = "";

  public static final String DEFAULT_CITY = "";

  public static final String DEFAULT_DISTRICT = "";

  public static final Boolean DEFAULT_ADDRESS_SAFE_STATUS = false;

  public static final String DEFAULT_ADDRESS_REGISTER_TIME = "";

  public static final Integer DEFAULT_ADDRESS_PERMISSION = 0;

  public static final Integer DEFAULT_ADDRESS_TYPE = 0;

  public static final String DEFAULT_NODEFENCETIME = "";

  public static final String DEFAULT_DAYDEFENCETIME = "";

  public static final Boolean DEFAULT_AUTODEFENCE = false;

  public static final Integer DEFAULT_ISPUBLIC = 0;

  public static final String DEFAULT_NAME_1 = "";

  public static final String DEFAULT_NAME_2 = "";

  public static final String DEFAULT_PHONE_2 = "";

  public static final Integer DEFAULT_IS2OP = 0;

  public static final Integer DEFAULT_LICENSED_TYPE = 0;

  public static final Boolean DEFAULT_AV_SWITCH = false;

  public static final String DEFAULT_TYPE_NAME = "";

  public static final String DEFAULT_LAST_SCENCE_ID = "";

  /**
   * Tag numbers identify fields on the wire. Each must match the tag used for the same field in
   * encodedSize, encode and the decode switch. Renumbering a field makes bytes written earlier
   * decode into the wrong field or into unknown fields.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String Address_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String mobile_phone;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String telephone;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String address;

  /**
   * Encoded as a fixed 64-bit double, so with tag 6 this field always costs 1 key byte plus 8
   * value bytes, 9 in all, whatever the value.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  public final Double longitude;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  public final Double latitude;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String country;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String province;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String city;

  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String district;

  /**
   * Repeated field: each element is written as its own tag-12 record, and decode appends one
   * element per tag-12 record it meets, so wire order is list order. An empty list writes nothing.
   */
  @WireField(
      tag = 12,
      adapter = "com.norvivik.msg.IpcInfomation#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<IpcInfomation> ipcs;

  /**
   * Second repeated message field, handled like ipcs but with tag 13 and UserAllInfo.ADAPTER.
   */
  @WireField(
      tag = 13,
      adapter = "com.norvivik.msg.UserAllInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<UserAllInfo> ownusers;

  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean address_safe_status;

  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String address_register_time;

  /**
   * UINT32 writes the int's 32 bits as an unsigned varint, so an Integer of -1 goes out as
   * 4294967295 in five bytes. A uint32 above Integer.MAX_VALUE reads back here as a negative
   * Integer. Tags 16 and above need a two-byte key, so a value of 1 costs 3 bytes.
   */
  @WireField(
      tag = 16,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer address_permission;

  /**
   * INT32 sign-extends negatives, so -1 is written as a ten-byte varint. With the two-byte key for
   * tag 17 that is 12 bytes, against 3 bytes for the value 1.
   */
  @WireField(
      tag = 17,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer address_type;

  @WireField(
      tag = 18,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String noDefenceTime;

  @WireField(
      tag = 19,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String DayDefenceTime;

  @WireField(
      tag = 20,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean AutoDefence;

  @WireField(
      tag = 21,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer ispublic;

  @WireField(
      tag = 22,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name_1;

  @WireField(
      tag = 23,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name_2;

  @WireField(
      tag = 24,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String phone_2;

  @WireField(
      tag = 25,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer is2op;

  /**
   * Single nested message. In decode a later tag-26 record replaces an earlier one, and redact
   * passes this value through its own adapter's redact.
   */
  @WireField(
      tag = 26,
      adapter = "com.norvivik.msg.Address_OpPointInfomation#ADAPTER"
  )
  public final Address_OpPointInfomation op_pointinfo;

  @WireField(
      tag = 27,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer licensed_type;

  @WireField(
      tag = 28,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean av_switch;

  @WireField(
      tag = 29,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String type_name;

  @WireField(
      tag = 30,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String last_scence_id;

  /**
   * Builds a message with no unknown fields by delegating with ByteString.EMPTY.
   */
  public AddressInfo(String Address_id, String name, String mobile_phone, String telephone,
      String address, Double longitude, Double latitude, String country, String province,
      String city, String district, List<IpcInfomation> ipcs, List<UserAllInfo> ownusers,
      Boolean address_safe_status, String address_register_time, Integer address_permission,
      Integer address_type, String noDefenceTime, String DayDefenceTime, Boolean AutoDefence,
      Integer ispublic, String name_1, String name_2, String phone_2, Integer is2op,
      Address_OpPointInfomation op_pointinfo, Integer licensed_type, Boolean av_switch,
      String type_name, String last_scence_id) {
    this(Address_id, name, mobile_phone, telephone, address, longitude, latitude, country, province, city, district, ipcs, ownusers, address_safe_status, address_register_time, address_permission, address_type, noDefenceTime, DayDefenceTime, AutoDefence, ispublic, name_1, name_2, phone_2, is2op, op_pointinfo, licensed_type, av_switch, type_name, last_scence_id, ByteString.EMPTY);
  }

  /**
   * Main constructor, also used by Builder.build(). Scalar and nested-message arguments are stored
   * as given, null included.
   */
  public AddressInfo(String Address_id, String name, String mobile_phone, String telephone,
      String address, Double longitude, Double latitude, String country, String province,
      String city, String district, List<IpcInfomation> ipcs, List<UserAllInfo> ownusers,
      Boolean address_safe_status, String address_register_time, Integer address_permission,
      Integer address_type, String noDefenceTime, String DayDefenceTime, Boolean AutoDefence,
      Integer ispublic, String name_1, String name_2, String phone_2, Integer is2op,
      Address_OpPointInfomation op_pointinfo, Integer licensed_type, Boolean av_switch,
      String type_name, String last_scence_id, ByteString unknownFields) {
    // Hands the adapter and unknown-field bytes to Message, which keeps them for unknownFields()
    // and for the inherited hashCode cache used below.
    super(ADAPTER, unknownFields);
    this.Address_id = Address_id;
    this.name = name;
    this.mobile_phone = mobile_phone;
    this.telephone = telephone;
    this.address = address;
    this.longitude = longitude;
    this.latitude = latitude;
    this.country = country;
    this.province = province;
    this.city = city;
    this.district = district;
    // equals, hashCode and toString call methods on both lists without a null check, so the
    // message depends on this step never leaving a list null.
    this.ipcs = Internal.immutableCopyOf("ipcs", ipcs);
    this.ownusers = Internal.immutableCopyOf("ownusers", ownusers);
    this.address_safe_status = address_safe_status;
    this.address_register_time = address_register_time;
    this.address_permission = address_permission;
    this.address_type = address_type;
    this.noDefenceTime = noDefenceTime;
    this.DayDefenceTime = DayDefenceTime;
    this.AutoDefence = AutoDefence;
    this.ispublic = ispublic;
    this.name_1 = name_1;
    this.name_2 = name_2;
    this.phone_2 = phone_2;
    this.is2op = is2op;
    this.op_pointinfo = op_pointinfo;
    this.licensed_type = licensed_type;
    this.av_switch = av_switch;
    this.type_name = type_name;
    this.last_scence_id = last_scence_id;
  }

  /**
   * Returns a fresh Builder preloaded with every field, so edits made through it leave this
   * message untouched.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Address_id = Address_id;
    builder.name = name;
    builder.mobile_phone = mobile_phone;
    builder.telephone = telephone;
    builder.address = address;
    builder.longitude = longitude;
    builder.latitude = latitude;
    builder.country = country;
    builder.province = province;
    builder.city = city;
    builder.district = district;
    // Internal.copyOf gives the builder its own mutable list, so builder.ipcs.add(...) after
    // newBuilder() does not touch this message's list.
    builder.ipcs = Internal.copyOf("ipcs", ipcs);
    builder.ownusers = Internal.copyOf("ownusers", ownusers);
    builder.address_safe_status = address_safe_status;
    builder.address_register_time = address_register_time;
    builder.address_permission = address_permission;
    builder.address_type = address_type;
    builder.noDefenceTime = noDefenceTime;
    builder.DayDefenceTime = DayDefenceTime;
    builder.AutoDefence = AutoDefence;
    builder.ispublic = ispublic;
    builder.name_1 = name_1;
    builder.name_2 = name_2;
    builder.phone_2 = phone_2;
    builder.is2op = is2op;
    builder.op_pointinfo = op_pointinfo;
    builder.licensed_type = licensed_type;
    builder.av_switch = av_switch;
    builder.type_name = type_name;
    builder.last_scence_id = last_scence_id;
    // Carries unknown fields over, so a message edited through its builder still re-encodes fields
    // this class cannot decode.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Two messages are equal only when their unknown-field bytes and all 30 fields match. A null
   * field matches only another null field, so a null name and an empty-string name are unequal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AddressInfo)) return false;
    AddressInfo o = (AddressInfo) other;
    // Unknown fields are compared first, so two messages that differ only in fields this class
    // cannot decode are still unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(Address_id, o.Address_id)
        && Internal.equals(name, o.name)
        && Internal.equals(mobile_phone, o.mobile_phone)
        && Internal.equals(telephone, o.telephone)
        && Internal.equals(address, o.address)
        && Internal.equals(longitude, o.longitude)
        && Internal.equals(latitude, o.latitude)
        && Internal.equals(country, o.country)
        && Internal.equals(province, o.province)
        && Internal.equals(city, o.city)
        && Internal.equals(district, o.district)
        && ipcs.equals(o.ipcs)
        && ownusers.equals(o.ownusers)
        && Internal.equals(address_safe_status, o.address_safe_status)
        && Internal.equals(address_register_time, o.address_register_time)
        && Internal.equals(address_permission, o.address_permission)
        && Internal.equals(address_type, o.address_type)
        && Internal.equals(noDefenceTime, o.noDefenceTime)
        && Internal.equals(DayDefenceTime, o.DayDefenceTime)
        && Internal.equals(AutoDefence, o.AutoDefence)
        && Internal.equals(ispublic, o.ispublic)
        && Internal.equals(name_1, o.name_1)
        && Internal.equals(name_2, o.name_2)
        && Internal.equals(phone_2, o.phone_2)
        && Internal.equals(is2op, o.is2op)
        && Internal.equals(op_pointinfo, o.op_pointinfo)
        && Internal.equals(licensed_type, o.licensed_type)
        && Internal.equals(av_switch, o.av_switch)
        && Internal.equals(type_name, o.type_name)
        && Internal.equals(last_scence_id, o.last_scence_id);
  }

  /**
   * Uses a 37-multiplier chain over the unknown fields and then each field in tag order, adding 0
   * for a null field.
   */
  @Override
  public int hashCode() {
    // hashCode is a cache field inherited from Message; 0 means not yet computed. If the real hash
    // works out to 0, it is recomputed on each call and gives the same answer.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the next field's hash. From a
      // running value r, a null Address_id leaves 37*r, and a non-null one adds its String hash;
      // int overflow wraps.
      result = result * 37 + (Address_id != null ? Address_id.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (mobile_phone != null ? mobile_phone.hashCode() : 0);
      result = result * 37 + (telephone != null ? telephone.hashCode() : 0);
      result = result * 37 + (address != null ? address.hashCode() : 0);
      // Double.hashCode gives 0.0 and -0.0 different hashes, so two coordinates that compare
      // numerically equal can still change the result.
      result = result * 37 + (longitude != null ? longitude.hashCode() : 0);
      result = result * 37 + (latitude != null ? latitude.hashCode() : 0);
      result = result * 37 + (country != null ? country.hashCode() : 0);
      result = result * 37 + (province != null ? province.hashCode() : 0);
      result = result * 37 + (city != null ? city.hashCode() : 0);
      result = result * 37 + (district != null ? district.hashCode() : 0);
      // List.hashCode depends on element order, so the same elements in another order normally
      // give another hash.
      result = result * 37 + ipcs.hashCode();
      result = result * 37 + ownusers.hashCode();
      result = result * 37 + (address_safe_status != null ? address_safe_status.hashCode() : 0);
      result = result * 37 + (address_register_time != null ? address_register_time.hashCode() : 0);
      result = result * 37 + (address_permission != null ? address_permission.hashCode() : 0);
      result = result * 37 + (address_type != null ? address_type.hashCode() : 0);
      result = result * 37 + (noDefenceTime != null ? noDefenceTime.hashCode() : 0);
      result = result * 37 + (DayDefenceTime != null ? DayDefenceTime.hashCode() : 0);
      result = result * 37 + (AutoDefence != null ? AutoDefence.hashCode() : 0);
      result = result * 37 + (ispublic != null ? ispublic.hashCode() : 0);
      result = result * 37 + (name_1 != null ? name_1.hashCode() : 0);
      result = result * 37 + (name_2 != null ? name_2.hashCode() : 0);
      result = result * 37 + (phone_2 != null ? phone_2.hashCode() : 0);
      result = result * 37 + (is2op != null ? is2op.hashCode() : 0);
      result = result * 37 + (op_pointinfo != null ? op_pointinfo.hashCode() : 0);
      result = result * 37 + (licensed_type != null ? licensed_type.hashCode() : 0);
      result = result * 37 + (av_switch != null ? av_switch.hashCode() : 0);
      result = result * 37 + (type_name != null ? type_name.hashCode() : 0);
      result = result * 37 + (last_scence_id != null ? last_scence_id.hashCode() : 0);
      // Stored so later calls return at once; every input is final, so the cached value cannot go
      // stale.
      hashCode = result;
    }
    return result;
  }

  /**
   * Lists only present fields, in tag order; null scalars and empty lists are left out.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every part starts with ", " so fields can be appended without tracking whether one came
    // before.
    if (Address_id != null) builder.append(", Address_id=").append(Address_id);
    if (name != null) builder.append(", name=").append(name);
    if (mobile_phone != null) builder.append(", mobile_phone=").append(mobile_phone);
    if (telephone != null) builder.append(", telephone=").append(telephone);
    if (address != null) builder.append(", address=").append(address);
    if (longitude != null) builder.append(", longitude=").append(longitude);
    if (latitude != null) builder.append(", latitude=").append(latitude);
    if (country != null) builder.append(", country=").append(country);
    if (province != null) builder.append(", province=").append(province);
    if (city != null) builder.append(", city=").append(city);
    if (district != null) builder.append(", district=").append(district);
    if (!ipcs.isEmpty()) builder.append(", ipcs=").append(ipcs);
    if (!ownusers.isEmpty()) builder.append(", ownusers=").append(ownusers);
    if (address_safe_status != null) builder.append(", address_safe_status=").append(address_safe_status);
    if (address_register_time != null) builder.append(", address_register_time=").append(address_register_time);
    if (address_permission != null) builder.append(", address_permission=").append(address_permission);
    if (address_type != null) builder.append(", address_type=").append(address_type);
    if (noDefenceTime != null) builder.append(", noDefenceTime=").append(noDefenceTime);
    if (DayDefenceTime != null) builder.append(", DayDefenceTime=").append(DayDefenceTime);
    if (AutoDefence != null) builder.append(", AutoDefence=").append(AutoDefence);
    if (ispublic != null) builder.append(", ispublic=").append(ispublic);
    if (name_1 != null) builder.append(", name_1=").append(name_1);
    if (name_2 != null) builder.append(", name_2=").append(name_2);
    if (phone_2 != null) builder.append(", phone_2=").append(phone_2);
    if (is2op != null) builder.append(", is2op=").append(is2op);
    if (op_pointinfo != null) builder.append(", op_pointinfo=").append(op_pointinfo);
    if (licensed_type != null) builder.append(", licensed_type=").append(licensed_type);
    if (av_switch != null) builder.append(", av_switch=").append(av_switch);
    if (type_name != null) builder.append(", type_name=").append(type_name);
    if (last_scence_id != null) builder.append(", last_scence_id=").append(last_scence_id);
    // Replaces the leading ", " of the first part with the class prefix. With only name "a" set,
    // the buffer holds ", name=a" and becomes "AddressInfo{name=a}". With nothing set, the buffer
    // is empty, StringBuilder.replace clamps the end index to the length, and the result is
    // "AddressInfo{}".
    return builder.replace(0, 2, "AddressInfo{").append('}').toString();
  }

  /**
   * Private adapter that reads and writes AddressInfo bytes; outside code reaches it only through
   * ADAPTER.
   */
  private static final class ProtoAdapter_AddressInfo extends ProtoAdapter<AddressInfo> {
    ProtoAdapter_AddressInfo() {
      // LENGTH_DELIMITED is the wire type used when an AddressInfo is nested in another message:
      // its bytes are preceded by their length, which encodedSize supplies.
      super(FieldEncoding.LENGTH_DELIMITED, AddressInfo.class);
    }

    /**
     * Must agree byte for byte with encode, because a writer nesting this message writes this
     * number as the length prefix before calling encode. A message holding only Address_id "abc"
     * is 1 key byte + 1 length byte + 3 = 5 bytes.
     */
    @Override
    public int encodedSize(AddressInfo value) {
      // Null fields add nothing, matching the null checks in encode, and the repeated adapters add
      // nothing for an empty list. Unknown-field bytes count at their raw size because encode
      // copies them as they are.
      return (value.Address_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.Address_id) : 0)
          + (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.name) : 0)
          + (value.mobile_phone != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.mobile_phone) : 0)
          + (value.telephone != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.telephone) : 0)
          + (value.address != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.address) : 0)
          + (value.longitude != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(6, value.longitude) : 0)
          + (value.latitude != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(7, value.latitude) : 0)
          + (value.country != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.country) : 0)
          + (value.province != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.province) : 0)
          + (value.city != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.city) : 0)
          + (value.district != null ? ProtoAdapter.STRING.encodedSizeWithTag(11, value.district) : 0)
          + IpcInfomation.ADAPTER.asRepeated().encodedSizeWithTag(12, value.ipcs)
          + UserAllInfo.ADAPTER.asRepeated().encodedSizeWithTag(13, value.ownusers)
          + (value.address_safe_status != null ? ProtoAdapter.BOOL.encodedSizeWithTag(14, value.address_safe_status) : 0)
          + (value.address_register_time != null ? ProtoAdapter.STRING.encodedSizeWithTag(15, value.address_register_time) : 0)
          + (value.address_permission != null ? ProtoAdapter.UINT32.encodedSizeWithTag(16, value.address_permission) : 0)
          + (value.address_type != null ? ProtoAdapter.INT32.encodedSizeWithTag(17, value.address_type) : 0)
          + (value.noDefenceTime != null ? ProtoAdapter.STRING.encodedSizeWithTag(18, value.noDefenceTime) : 0)
          + (value.DayDefenceTime != null ? ProtoAdapter.STRING.encodedSizeWithTag(19, value.DayDefenceTime) : 0)
          + (value.AutoDefence != null ? ProtoAdapter.BOOL.encodedSizeWithTag(20, value.AutoDefence) : 0)
          + (value.ispublic != null ? ProtoAdapter.INT32.encodedSizeWithTag(21, value.ispublic) : 0)
          + (value.name_1 != null ? ProtoAdapter.STRING.encodedSizeWithTag(22, value.name_1) : 0)
          + (value.name_2 != null ? ProtoAdapter.STRING.encodedSizeWithTag(23, value.name_2) : 0)
          + (value.phone_2 != null ? ProtoAdapter.STRING.encodedSizeWithTag(24, value.phone_2) : 0)
          + (value.is2op != null ? ProtoAdapter.INT32.encodedSizeWithTag(25, value.is2op) : 0)
          + (value.op_pointinfo != null ? Address_OpPointInfomation.ADAPTER.encodedSizeWithTag(26, value.op_pointinfo) : 0)
          + (value.licensed_type != null ? ProtoAdapter.INT32.encodedSizeWithTag(27, value.licensed_type) : 0)
          + (value.av_switch != null ? ProtoAdapter.BOOL.encodedSizeWithTag(28, value.av_switch) : 0)
          + (value.type_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(29, value.type_name) : 0)
          + (value.last_scence_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(30, value.last_scence_id) : 0)
          + value.unknownFields().size();
    }

    /**
     * Writes present fields in ascending tag order, then the unknown fields. A field added here
     * must also be added to encodedSize, or an enclosing message's length prefix will not match
     * the bytes that follow.
     */
    @Override
    public void encode(ProtoWriter writer, AddressInfo value) throws IOException {
      if (value.Address_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.Address_id);
      if (value.name != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      if (value.mobile_phone != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.mobile_phone);
      if (value.telephone != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.telephone);
      if (value.address != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.address);
      if (value.longitude != null) ProtoAdapter.DOUBLE.encodeWithTag(writer, 6, value.longitude);
      if (value.latitude != null) ProtoAdapter.DOUBLE.encodeWithTag(writer, 7, value.latitude);
      if (value.country != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.country);
      if (value.province != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.province);
      if (value.city != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.city);
      if (value.district != null) ProtoAdapter.STRING.encodeWithTag(writer, 11, value.district);
      // Each element is written as a separate record with its own tag and length. No null check is
      // needed because the list is never null.
      IpcInfomation.ADAPTER.asRepeated().encodeWithTag(writer, 12, value.ipcs);
      UserAllInfo.ADAPTER.asRepeated().encodeWithTag(writer, 13, value.ownusers);
      // BOOL is a one-byte varint, so with tag 14 this field costs 2 bytes whether true or false.
      // Tags 20 and 28 cost 3 bytes because their keys take two.
      if (value.address_safe_status != null) ProtoAdapter.BOOL.encodeWithTag(writer, 14, value.address_safe_status);
      if (value.address_register_time != null) ProtoAdapter.STRING.encodeWithTag(writer, 15, value.address_register_time);
      if (value.address_permission != null) ProtoAdapter.UINT32.encodeWithTag(writer, 16, value.address_permission);
      if (value.address_type != null) ProtoAdapter.INT32.encodeWithTag(writer, 17, value.address_type);
      if (value.noDefenceTime != null) ProtoAdapter.STRING.encodeWithTag(writer, 18, value.noDefenceTime);
      if (value.DayDefenceTime != null) ProtoAdapter.STRING.encodeWithTag(writer, 19, value.DayDefenceTime);
      if (value.AutoDefence != null) ProtoAdapter.BOOL.encodeWithTag(writer, 20, value.AutoDefence);
      if (value.ispublic != null) ProtoAdapter.INT32.encodeWithTag(writer, 21, value.ispublic);
      if (value.name_1 != null) ProtoAdapter.STRING.encodeWithTag(writer, 22, value.name_1);
      if (value.name_2 != null) ProtoAdapter.STRING.encodeWithTag(writer, 23, value.name_2);
      if (value.phone_2 != null) ProtoAdapter.STRING.encodeWithTag(writer, 24, value.phone_2);
      if (value.is2op != null) ProtoAdapter.INT32.encodeWithTag(writer, 25, value.is2op);
      if (value.op_pointinfo != null) Address_OpPointInfomation.ADAPTER.encodeWithTag(writer, 26, value.op_pointinfo);
      if (value.licensed_type != null) ProtoAdapter.INT32.encodeWithTag(writer, 27, value.licensed_type);
      if (value.av_switch != null) ProtoAdapter.BOOL.encodeWithTag(writer, 28, value.av_switch);
      if (value.type_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 29, value.type_name);
      if (value.last_scence_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 30, value.last_scence_id);
      // Unknown fields are kept as already-encoded bytes, keys included, so they are appended as
      // they are after the known fields.
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads records to the end of this message and routes each known tag to the matching Builder
     * setter or list. Any other tag is kept as an unknown field, then the message is built. Fields
     * absent from the bytes stay null in the result.
     */
    @Override
    public AddressInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage returns a token that endMessage needs. The pair bounds reading to this
      // message's own bytes when it is nested inside another.
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A scalar tag seen twice keeps the later value, since each setter overwrites.
          case 1: builder.Address_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.mobile_phone(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.telephone(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.address(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.longitude(ProtoAdapter.DOUBLE.decode(reader)); break;
          case 7: builder.latitude(ProtoAdapter.DOUBLE.decode(reader)); break;
          case 8: builder.country(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.province(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.city(ProtoAdapter.STRING.decode(reader)); break;
          case 11: builder.district(ProtoAdapter.STRING.decode(reader)); break;
          // Repeated tags each append one element to the builder's list, which the Builder
          // constructor created mutable.
          case 12: builder.ipcs.add(IpcInfomation.ADAPTER.decode(reader)); break;
          case 13: builder.ownusers.add(UserAllInfo.ADAPTER.decode(reader)); break;
          case 14: builder.address_safe_status(ProtoAdapter.BOOL.decode(reader)); break;
          case 15: builder.address_register_time(ProtoAdapter.STRING.decode(reader)); break;
          case 16: builder.address_permission(ProtoAdapter.UINT32.decode(reader)); break;
          case 17: builder.address_type(ProtoAdapter.INT32.decode(reader)); break;
          case 18: builder.noDefenceTime(ProtoAdapter.STRING.decode(reader)); break;
          case 19: builder.DayDefenceTime(ProtoAdapter.STRING.decode(reader)); break;
          case 20: builder.AutoDefence(ProtoAdapter.BOOL.decode(reader)); break;
          case 21: builder.ispublic(ProtoAdapter.INT32.decode(reader)); break;
          case 22: builder.name_1(ProtoAdapter.STRING.decode(reader)); break;
          case 23: builder.name_2(ProtoAdapter.STRING.decode(reader)); break;
          case 24: builder.phone_2(ProtoAdapter.STRING.decode(reader)); break;
          case 25: builder.is2op(ProtoAdapter.INT32.decode(reader)); break;
          case 26: builder.op_pointinfo(Address_OpPointInfomation.ADAPTER.decode(reader)); break;
          case 27: builder.licensed_type(ProtoAdapter.INT32.decode(reader)); break;
          case 28: builder.av_switch(ProtoAdapter.BOOL.decode(reader)); break;
          case 29: builder.type_name(ProtoAdapter.STRING.decode(reader)); break;
          case 30: builder.last_scence_id(ProtoAdapter.STRING.decode(reader)); break;
          // Tags this class does not handle are read by their wire type and stored, so re-encoding
          // the result keeps them. Bytes carrying extra fields therefore still decode.
          default: {
            // The wire type of the record just tagged decides how many bytes the raw adapter
            // consumes.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the scope opened by beginMessage, using its token.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public AddressInfo redact(AddressInfo value) {
      Builder builder = value.newBuilder();
      // Works on the builder's own list from newBuilder(), so the original message's list is not
      // touched.
      Internal.redactElements(builder.ipcs, IpcInfomation.ADAPTER);
      Internal.redactElements(builder.ownusers, UserAllInfo.ADAPTER);
      if (builder.op_pointinfo != null) builder.op_pointinfo = Address_OpPointInfomation.ADAPTER.redact(builder.op_pointinfo);
      // Unknown fields are dropped, so the redacted copy holds only fields this class can see.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable holder for assembling an AddressInfo. Its fields are public, so callers may set them
   * directly as well as through the chained setters, and one builder may be built more than once.
   */
  public static final class Builder extends Message.Builder<AddressInfo, Builder> {
    public String Address_id;

    public String name;

    public String mobile_phone;

    public String telephone;

    public String address;

    public Double longitude;

    public Double latitude;

    public String country;

    public String province;

    public String city;

    public String district;

    /**
     * Starts as an empty mutable list from the constructor, so decode and callers can add to it
     * without calling the list setter.
     */
    public List<IpcInfomation> ipcs;

    public List<UserAllInfo> ownusers;

    public Boolean address_safe_status;

    public String address_register_time;

    public Integer address_permission;

    public Integer address_type;

    public String noDefenceTime;

    public String DayDefenceTime;

    public Boolean AutoDefence;

    public Integer ispublic;

    public String name_1;

    public String name_2;

    public String phone_2;

    public Integer is2op;

    public Address_OpPointInfomation op_pointinfo;

    public Integer licensed_type;

    public Boolean av_switch;

    public String type_name;

    public String last_scence_id;

    public Builder() {
      ipcs = Internal.newMutableList();
      ownusers = Internal.newMutableList();
    }

    /**
     * Each setter stores its argument as given, null included, and returns this for chaining; a
     * null leaves the field out of the encoding.
     */
    public Builder Address_id(String Address_id) {
      this.Address_id = Address_id;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder mobile_phone(String mobile_phone) {
      this.mobile_phone = mobile_phone;
      return this;
    }

    public Builder telephone(String telephone) {
      this.telephone = telephone;
      return this;
    }

    public Builder address(String address) {
      this.address = address;
      return this;
    }

    public Builder longitude(Double longitude) {
      this.longitude = longitude;
      return this;
    }

    public Builder latitude(Double latitude) {
      this.latitude = latitude;
      return this;
    }

    public Builder country(String country) {
      this.country = country;
      return this;
    }

    public Builder province(String province) {
      this.province = province;
      return this;
    }

    public Builder city(String city) {
      this.city = city;
      return this;
    }

    public Builder district(String district) {
      this.district = district;
      return this;
    }

    /**
     * Checks the list for null elements, then keeps the caller's list itself rather than a copy.
     * Changes the caller makes to that list before build() are therefore included.
     */
    public Builder ipcs(List<IpcInfomation> ipcs) {
      Internal.checkElementsNotNull(ipcs);
      this.ipcs = ipcs;
      return this;
    }

    /**
     * Same rules as the ipcs setter: elements are checked, and the list is held by reference until
     * build().
     */
    public Builder ownusers(List<UserAllInfo> ownusers) {
      Internal.checkElementsNotNull(ownusers);
      this.ownusers = ownusers;
      return this;
    }

    public Builder address_safe_status(Boolean address_safe_status) {
      this.address_safe_status = address_safe_status;
      return this;
    }

    public Builder address_register_time(String address_register_time) {
      this.address_register_time = address_register_time;
      return this;
    }

    public Builder address_permission(Integer address_permission) {
      this.address_permission = address_permission;
      return this;
    }

    public Builder address_type(Integer address_type) {
      this.address_type = address_type;
      return this;
    }

    public Builder noDefenceTime(String noDefenceTime) {
      this.noDefenceTime = noDefenceTime;
      return this;
    }

    public Builder DayDefenceTime(String DayDefenceTime) {
      this.DayDefenceTime = DayDefenceTime;
      return this;
    }

    public Builder AutoDefence(Boolean AutoDefence) {
      this.AutoDefence = AutoDefence;
      return this;
    }

    public Builder ispublic(Integer ispublic) {
      this.ispublic = ispublic;
      return this;
    }

    public Builder name_1(String name_1) {
      this.name_1 = name_1;
      return this;
    }

    public Builder name_2(String name_2) {
      this.name_2 = name_2;
      return this;
    }

    public Builder phone_2(String phone_2) {
      this.phone_2 = phone_2;
      return this;
    }

    public Builder is2op(Integer is2op) {
      this.is2op = is2op;
      return this;
    }

    public Builder op_pointinfo(Address_OpPointInfomation op_pointinfo) {
      this.op_pointinfo = op_pointinfo;
      return this;
    }

    public Builder licensed_type(Integer licensed_type) {
      this.licensed_type = licensed_type;
      return this;
    }

    public Builder av_switch(Boolean av_switch) {
      this.av_switch = av_switch;
      return this;
    }

    public Builder type_name(String type_name) {
      this.type_name = type_name;
      return this;
    }

    public Builder last_scence_id(String last_scence_id) {
      this.last_scence_id = last_scence_id;
      return this;
    }

    /**
     * Creates a new AddressInfo from the current values plus the unknown fields gathered through
     * addUnknownField or addUnknownFields. The builder keeps its state, so later edits and builds
     * do not affect messages already built.
     */
    @Override
    public AddressInfo build() {
      return new AddressInfo(Address_id, name, mobile_phone, telephone, address, longitude, latitude, country, province, city, district, ipcs, ownusers, address_safe_status, address_register_time, address_permission, address_type, noDefenceTime, DayDefenceTime, AutoDefence, ispublic, name_1, name_2, phone_2, is2op, op_pointinfo, licensed_type, av_switch, type_name, last_scence_id, super.buildUnknownFields());
    }
  }
}
