/*
 * Carries the same home-status reply as its sibling message, but each entry in the repeated device
 * list is an AppSensorInfo instead. The flow is the same: a Builder gathers values, build() hands
 * them to a constructor that freezes the list, and the private adapter writes fields by tag and
 * reads them back into a fresh Builder. Unrecognised tags and unmapped ErrorCode numbers survive
 * decoding as unknown fields, and equality and hashing take them into account.
 */
package com.norvivik.msgsmart;

import com.norvivik.msg.AppSensorInfo;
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

/**
 * 家庭设备状态
 */
public final class HomeDeviceStatus_02 extends Message<HomeDeviceStatus_02, HomeDeviceStatus_02.Builder> {
  /**
   * Single shared codec instance, given to the Message superclass so that it can serialise this
   * type.
   */
  public static final ProtoAdapter<HomeDeviceStatus_02> ADAPTER = new ProtoAdapter_HomeDeviceStatus_02();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are never copied into fields; a missing clientid, userid, home_id, res or
   * ErrDesc decodes as null.
   */
  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_USERID = "";

  public static final String DEFAULT_HOME_ID = "";

  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERRDESC = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String clientid;

  /**
   * 用户ID
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String userid;

  /**
   * 家庭ID
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String home_id;

  /**
   * 设备
   */
  @WireField(
      tag = 4,
      adapter = "com.norvivik.msg.AppSensorInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<AppSensorInfo> device;

  /**
   * Tags 5 to 7 have no field here and fall into the decoder's unknown-field branch.
   */
  @WireField(
      tag = 8,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode res;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ErrDesc;

  public HomeDeviceStatus_02(String clientid, String userid, String home_id,
      List<AppSensorInfo> device, ErrorCode res, String ErrDesc) {
    this(clientid, userid, home_id, device, res, ErrDesc, ByteString.EMPTY);
  }

  public HomeDeviceStatus_02(String clientid, String userid, String home_id,
      List<AppSensorInfo> device, ErrorCode res, String ErrDesc, ByteString unknownFields) {
    // Passing ADAPTER lets the superclass serialise itself, and unknownFields holds bytes from
    // tags this class does not know.
    super(ADAPTER, unknownFields);
    this.clientid = clientid;
    this.userid = userid;
    this.home_id = home_id;
    // Freezes a copy of the list, so the message stays unchanged when the source list is later
    // edited; a null list is not expected, since the other methods dereference device directly.
    this.device = Internal.immutableCopyOf("device", device);
    this.res = res;
    this.ErrDesc = ErrDesc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.clientid = clientid;
    builder.userid = userid;
    builder.home_id = home_id;
    // A mutable copy is handed out so that builder edits do not reach this frozen instance.
    builder.device = Internal.copyOf("device", device);
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof HomeDeviceStatus_02)) return false;
    HomeDeviceStatus_02 o = (HomeDeviceStatus_02) other;
    // Unknown-field bytes are part of equality, so extra tags on one side make the messages
    // unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(userid, o.userid)
        && Internal.equals(home_id, o.home_id)
        && device.equals(o.device)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited field; a zero result is treated as not cached and is
    // recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (userid != null ? userid.hashCode() : 0);
      result = result * 37 + (home_id != null ? home_id.hashCode() : 0);
      // The list hash covers each AppSensorInfo element in order.
      result = result * 37 + device.hashCode();
      result = result * 37 + (res != null ? res.hashCode() : 0);
      result = result * 37 + (ErrDesc != null ? ErrDesc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Parts are joined with a leading ", " that replace(0, 2, ...) swaps for the prefix; for
    // example, res set alone yields "HomeDeviceStatus_02{res=...}".
    if (clientid != null) builder.append(", clientid=").append(clientid);
    if (userid != null) builder.append(", userid=").append(userid);
    if (home_id != null) builder.append(", home_id=").append(home_id);
    if (!device.isEmpty()) builder.append(", device=").append(device);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    return builder.replace(0, 2, "HomeDeviceStatus_02{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<HomeDeviceStatus_02, Builder> {
    public String clientid;

    public String userid;

    public String home_id;

    public List<AppSensorInfo> device;

    public ErrorCode res;

    public String ErrDesc;

    public Builder() {
      // The decoder adds elements straight into this list, so it must exist before the first tag 4
      // is read.
      device = Internal.newMutableList();
    }

    public Builder clientid(String clientid) {
      this.clientid = clientid;
      return this;
    }

    /**
     * 用户ID
     */
    public Builder userid(String userid) {
      this.userid = userid;
      return this;
    }

    /**
     * 家庭ID
     */
    public Builder home_id(String home_id) {
      this.home_id = home_id;
      return this;
    }

    /**
     * 设备
     */
    public Builder device(List<AppSensorInfo> device) {
      // Rejects null elements up front; the caller's list is kept, not copied, until build()
      // copies it.
      Internal.checkElementsNotNull(device);
      this.device = device;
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

    @Override
    public HomeDeviceStatus_02 build() {
      // buildUnknownFields() packs the raw fields gathered by addUnknownField into the new
      // message.
      return new HomeDeviceStatus_02(clientid, userid, home_id, device, res, ErrDesc, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_HomeDeviceStatus_02 extends ProtoAdapter<HomeDeviceStatus_02> {
    ProtoAdapter_HomeDeviceStatus_02() {
      super(FieldEncoding.LENGTH_DELIMITED, HomeDeviceStatus_02.class);
    }

    @Override
    public int encodedSize(HomeDeviceStatus_02 value) {
      // Must give the same total as encode() writes, so every null check and tag here matches it
      // one for one.
      return (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.clientid) : 0)
          + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.userid) : 0)
          + (value.home_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.home_id) : 0)
          + AppSensorInfo.ADAPTER.asRepeated().encodedSizeWithTag(4, value.device)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(8, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, HomeDeviceStatus_02 value) throws IOException {
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clientid);
      if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userid);
      if (value.home_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.home_id);
      // Each element is written under tag 4 in list order, and an empty list adds no bytes.
      AppSensorInfo.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.device);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 8, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.ErrDesc);
      // Preserved unknown bytes go after the known fields, so unrecognised data survives a
      // decode-then-encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public HomeDeviceStatus_02 decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage to close this message's
      // length-delimited region.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.home_id(ProtoAdapter.STRING.decode(reader)); break;
          // Repeated tag 4 entries accumulate in arrival order, while a repeated scalar tag keeps
          // only its last value.
          case 4: builder.device.add(AppSensorInfo.ADAPTER.decode(reader)); break;
          case 8: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An unmapped ErrorCode number is kept as a varint unknown field instead of failing
              // the decode; res remains null in that case.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 9: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unknown tags are read by their peeked wire type and stored raw for re-encoding.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public HomeDeviceStatus_02 redact(HomeDeviceStatus_02 value) {
      Builder builder = value.newBuilder();
      // Each AppSensorInfo element is passed through its own redaction, and the unknown fields are
      // cleared next, so neither appears in the redacted copy.
      Internal.redactElements(builder.device, AppSensorInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
