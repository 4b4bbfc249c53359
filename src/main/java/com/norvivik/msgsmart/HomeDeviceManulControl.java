/*
 * Holds an immutable Wire protobuf message with a user id, an IPC id, a sensor id, two unsigned
 * 32-bit action numbers and a boolean flag. It is built through the Builder or a constructor and
 * written and read by ADAPTER under tags 1, 2 and 4 to 7. Decoding goes tag by tag into a Builder
 * and ends in build. Any tag it does not handle, tag 3 included, is kept as unknown bytes that
 * encode writes back. equals and hashCode include those bytes, while toString prints only the
 * known non-null fields.
 */
package com.norvivik.msgsmart;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * 设备手动控制消息
 */
public final class HomeDeviceManulControl extends Message<HomeDeviceManulControl, HomeDeviceManulControl.Builder> {
  /**
   * Shared codec passed to the Message base by both constructors; it handles sizing, encoding,
   * decoding and redaction.
   */
  public static final ProtoAdapter<HomeDeviceManulControl> ADAPTER = new ProtoAdapter_HomeDeviceManulControl();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors, build and decode never apply these defaults, so for example an act_type
   * absent from the wire is null rather than 0.
   */
  public static final String DEFAULT_USERID = "";

  public static final String DEFAULT_IPC_UUID = "";

  public static final String DEFAULT_SENSOR_UUID = "";

  public static final Integer DEFAULT_ACT_TYPE = 0;

  public static final Integer DEFAULT_ACT_VALUE = 0;

  public static final Boolean DEFAULT_IS_IPC = false;

  /**
   * 用户 id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String userid;

  /**
   * IPC 唯一标识
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ipc_uuid;

  /**
   * 设备唯一标识
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sensor_uuid;

  /**
   * 动作类型
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer act_type;

  /**
   * 动作值
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer act_value;

  /**
   * 是否为 IPC
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_ipc;

  public HomeDeviceManulControl(String userid, String ipc_uuid, String sensor_uuid,
      Integer act_type, Integer act_value, Boolean is_ipc) {
    this(userid, ipc_uuid, sensor_uuid, act_type, act_value, is_ipc, ByteString.EMPTY);
  }

  /**
   * Used by build and by the shorter constructor, which passes ByteString.EMPTY; arguments are
   * stored without checks.
   */
  public HomeDeviceManulControl(String userid, String ipc_uuid, String sensor_uuid,
      Integer act_type, Integer act_value, Boolean is_ipc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.userid = userid;
    this.ipc_uuid = ipc_uuid;
    this.sensor_uuid = sensor_uuid;
    this.act_type = act_type;
    this.act_value = act_value;
    this.is_ipc = is_ipc;
  }

  /**
   * Gives a Builder holding every field plus the unknown bytes, so a modified copy can be built
   * while this instance stays the same.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.userid = userid;
    builder.ipc_uuid = ipc_uuid;
    builder.sensor_uuid = sensor_uuid;
    builder.act_type = act_type;
    builder.act_value = act_value;
    builder.is_ipc = is_ipc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof HomeDeviceManulControl)) return false;
    HomeDeviceManulControl o = (HomeDeviceManulControl) other;
    // Unknown bytes are compared first, so messages with equal fields but different preserved
    // unknown data are unequal; null fields equal only null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(userid, o.userid)
        && Internal.equals(ipc_uuid, o.ipc_uuid)
        && Internal.equals(sensor_uuid, o.sensor_uuid)
        && Internal.equals(act_type, o.act_type)
        && Internal.equals(act_value, o.act_value)
        && Internal.equals(is_ipc, o.is_ipc);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The cached value lives in the inherited hashCode field, and 0 means not yet computed, so a
    // hash of exactly 0 is recomputed on each call.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (userid != null ? userid.hashCode() : 0);
      result = result * 37 + (ipc_uuid != null ? ipc_uuid.hashCode() : 0);
      result = result * 37 + (sensor_uuid != null ? sensor_uuid.hashCode() : 0);
      // act_type and act_value hash as Integer values; e.g. a running value of 3 and an act_type
      // of 4 give 3*37+4 = 115.
      result = result * 37 + (act_type != null ? act_type.hashCode() : 0);
      result = result * 37 + (act_value != null ? act_value.hashCode() : 0);
      result = result * 37 + (is_ipc != null ? is_ipc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (userid != null) builder.append(", userid=").append(userid);
    if (ipc_uuid != null) builder.append(", ipc_uuid=").append(ipc_uuid);
    if (sensor_uuid != null) builder.append(", sensor_uuid=").append(sensor_uuid);
    if (act_type != null) builder.append(", act_type=").append(act_type);
    if (act_value != null) builder.append(", act_value=").append(act_value);
    if (is_ipc != null) builder.append(", is_ipc=").append(is_ipc);
    // Drops the ", " in front of the first printed field in favour of the header; if all fields
    // are null this yields just HomeDeviceManulControl{}.
    return builder.replace(0, 2, "HomeDeviceManulControl{").append('}').toString();
  }

  /**
   * Mutable staging object; build checks nothing, so every field of the result may be null.
   */
  public static final class Builder extends Message.Builder<HomeDeviceManulControl, Builder> {
    public String userid;

    public String ipc_uuid;

    public String sensor_uuid;

    public Integer act_type;

    public Integer act_value;

    public Boolean is_ipc;

    public Builder() {
    }

    /**
     * 用户 id
     */
    public Builder userid(String userid) {
      this.userid = userid;
      return this;
    }

    /**
     * IPC 唯一标识
     */
    public Builder ipc_uuid(String ipc_uuid) {
      this.ipc_uuid = ipc_uuid;
      return this;
    }

    /**
     * 设备唯一标识
     */
    public Builder sensor_uuid(String sensor_uuid) {
      this.sensor_uuid = sensor_uuid;
      return this;
    }

    /**
     * 动作类型
     */
    public Builder act_type(Integer act_type) {
      this.act_type = act_type;
      return this;
    }

    /**
     * 动作值
     */
    public Builder act_value(Integer act_value) {
      this.act_value = act_value;
      return this;
    }

    /**
     * 是否为 IPC
     */
    public Builder is_ipc(Boolean is_ipc) {
      this.is_ipc = is_ipc;
      return this;
    }

    @Override
    public HomeDeviceManulControl build() {
      return new HomeDeviceManulControl(userid, ipc_uuid, sensor_uuid, act_type, act_value, is_ipc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_HomeDeviceManulControl extends ProtoAdapter<HomeDeviceManulControl> {
    ProtoAdapter_HomeDeviceManulControl() {
      super(FieldEncoding.LENGTH_DELIMITED, HomeDeviceManulControl.class);
    }

    @Override
    public int encodedSize(HomeDeviceManulControl value) {
      // Has to agree with encode field for field, unknown bytes included, because an enclosing
      // message writes this size as the length prefix.
      return (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.userid) : 0)
          + (value.ipc_uuid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.ipc_uuid) : 0)
          + (value.sensor_uuid != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.sensor_uuid) : 0)
          + (value.act_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.act_type) : 0)
          + (value.act_value != null ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value.act_value) : 0)
          + (value.is_ipc != null ? ProtoAdapter.BOOL.encodedSizeWithTag(7, value.is_ipc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, HomeDeviceManulControl value) throws IOException {
      if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.userid);
      if (value.ipc_uuid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.ipc_uuid);
      if (value.sensor_uuid != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.sensor_uuid);
      // UINT32 is stored in a Java int, so wire values above 2147483647 cannot fit and show up
      // negative; e.g. 4294967295 reads back as -1.
      if (value.act_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.act_type);
      if (value.act_value != null) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.act_value);
      if (value.is_ipc != null) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.is_ipc);
      // Preserved unknown bytes, such as a tag 3 field seen during decode, are appended after the
      // known fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public HomeDeviceManulControl decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message, after which endMessage must get the token
      // from beginMessage.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.ipc_uuid(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.sensor_uuid(ProtoAdapter.STRING.decode(reader)); break;
          // A tag seen twice overwrites the earlier value through the setter, so the last
          // occurrence wins.
          case 5: builder.act_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 6: builder.act_value(ProtoAdapter.UINT32.decode(reader)); break;
          case 7: builder.is_ipc(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Tag 3 and tags above 7 land here and are read with the raw adapter for their wire
            // type, so the data survives a decode and encode round trip.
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
    public HomeDeviceManulControl redact(HomeDeviceManulControl value) {
      Builder builder = value.newBuilder();
      // There are no nested messages to redact, so redaction only removes the unknown bytes and
      // keeps every known field unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
