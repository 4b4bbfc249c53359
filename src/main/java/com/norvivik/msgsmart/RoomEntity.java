/*
 * Holds one room as an immutable protobuf message with the fields roomid, roomname, picurl,
 * roomtype and address_id, plus a repeated list of DeviceEntity values. The nested Builder
 * collects values through setters or direct field writes. Its build() hands them, with any
 * buffered unknown fields, to the full constructor, which freezes the device list. newBuilder()
 * goes the other way so an existing message can be edited. ADAPTER turns instances into protobuf
 * bytes and back: decode fills a Builder tag by tag, encode and encodedSize walk the same non-null
 * fields in tag order, and redact strips unknown fields and redacts each device.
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
import java.util.List;

import okio.ByteString;

public final class RoomEntity extends Message<RoomEntity, RoomEntity.Builder> {
  /**
   * A single shared adapter; the constructor passes it to Message, so serialization of any
   * instance goes through ProtoAdapter_RoomEntity.
   */
  public static final ProtoAdapter<RoomEntity> ADAPTER = new ProtoAdapter_RoomEntity();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ROOMID = "";

  public static final String DEFAULT_ROOMNAME = "";

  public static final String DEFAULT_PICURL = "";

  public static final Integer DEFAULT_ROOMTYPE = 0;

  public static final String DEFAULT_ADDRESS_ID = "";

  /**
   * The fields use numbers 1 and 3 through 7. Number 2 has no case in decode, so a tag 2 on the
   * wire is kept as an unknown field and written back out by encode.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String roomid;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String roomname;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String picurl;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer roomtype;

  /**
   * This list is non-null on every built message because the constructor stores a copy of it, and
   * an absent field gives an empty list; the scalar fields instead stay null when not set.
   */
  @WireField(
      tag = 6,
      adapter = "com.norvivik.msgsmart.DeviceEntity#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<DeviceEntity> alldevice;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String address_id;

  public RoomEntity(String roomid, String roomname, String picurl, Integer roomtype,
      List<DeviceEntity> alldevice, String address_id) {
    this(roomid, roomname, picurl, roomtype, alldevice, address_id, ByteString.EMPTY);
  }

  public RoomEntity(String roomid, String roomname, String picurl, Integer roomtype,
      List<DeviceEntity> alldevice, String address_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.roomid = roomid;
    this.roomname = roomname;
    this.picurl = picurl;
    this.roomtype = roomtype;
    // Stores an unmodifiable copy, so later changes to the caller's or a builder's list never
    // reach this message; equals, hashCode, toString and the adapter all call this list without a
    // null check.
    this.alldevice = Internal.immutableCopyOf("alldevice", alldevice);
    this.address_id = address_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.roomid = roomid;
    builder.roomname = roomname;
    builder.picurl = picurl;
    builder.roomtype = roomtype;
    // Gives the builder a mutable copy, so adding devices there leaves this message's list
    // untouched.
    builder.alldevice = Internal.copyOf("alldevice", alldevice);
    builder.address_id = address_id;
    // Carries unknown fields over so that a message rebuilt from this builder re-encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RoomEntity)) return false;
    RoomEntity o = (RoomEntity) other;
    // Unknown fields take part in equality, so messages with equal known fields but different
    // unrecognized wire data are unequal; Internal.equals counts two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(roomid, o.roomid)
        && Internal.equals(roomname, o.roomname)
        && Internal.equals(picurl, o.picurl)
        && Internal.equals(roomtype, o.roomtype)
        && alldevice.equals(o.alldevice)
        && Internal.equals(address_id, o.address_id);
  }

  @Override
  public int hashCode() {
    // hashCode is the cache field inherited from Message, and 0 means not yet computed, so a
    // message whose real hash is 0 recomputes it on every call. Each step multiplies by 37 and
    // adds the next field's hash, with 0 for null; an unknown-field hash h and roomid hash r give
    // h*37+r after the first step.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (roomid != null ? roomid.hashCode() : 0);
      result = result * 37 + (roomname != null ? roomname.hashCode() : 0);
      result = result * 37 + (picurl != null ? picurl.hashCode() : 0);
      result = result * 37 + (roomtype != null ? roomtype.hashCode() : 0);
      result = result * 37 + alldevice.hashCode();
      result = result * 37 + (address_id != null ? address_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is appended with a leading ", "; null fields and an empty device list are
    // left out.
    if (roomid != null) builder.append(", roomid=").append(roomid);
    if (roomname != null) builder.append(", roomname=").append(roomname);
    if (picurl != null) builder.append(", picurl=").append(picurl);
    if (roomtype != null) builder.append(", roomtype=").append(roomtype);
    if (!alldevice.isEmpty()) builder.append(", alldevice=").append(alldevice);
    if (address_id != null) builder.append(", address_id=").append(address_id);
    // Replaces the first leading ", " with the class prefix. With only roomid "r1" set, ",
    // roomid=r1" becomes "RoomEntity{roomid=r1}"; with nothing set the buffer is empty and the
    // result is "RoomEntity{}".
    return builder.replace(0, 2, "RoomEntity{").append('}').toString();
  }

  private static final class ProtoAdapter_RoomEntity extends ProtoAdapter<RoomEntity> {
    ProtoAdapter_RoomEntity() {
      super(FieldEncoding.LENGTH_DELIMITED, RoomEntity.class);
    }

    @Override
    public int encodedSize(RoomEntity value) {
      // This must total exactly the bytes that encode writes, using the same null checks and tags.
      // The repeated adapter counts one tagged record per device, giving 0 for an empty list, and
      // the unknown-field bytes are added as stored.
      return (value.roomid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.roomid) : 0)
          + (value.roomname != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.roomname) : 0)
          + (value.picurl != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.picurl) : 0)
          + (value.roomtype != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.roomtype) : 0)
          + DeviceEntity.ADAPTER.asRepeated().encodedSizeWithTag(6, value.alldevice)
          + (value.address_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.address_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RoomEntity value) throws IOException {
      if (value.roomid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.roomid);
      if (value.roomname != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.roomname);
      if (value.picurl != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.picurl);
      if (value.roomtype != null) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.roomtype);
      DeviceEntity.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.alldevice);
      if (value.address_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.address_id);
      // Appends the preserved unknown fields as raw bytes after the known ones.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RoomEntity decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed to endMessage after the loop; nextTag returns
      // -1 once this message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a scalar tag appears more than once, the setter overwrites the earlier value, so
          // the last one wins.
          case 1: builder.roomid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.roomname(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.picurl(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.roomtype(ProtoAdapter.INT32.decode(reader)); break;
          // Each tag 6 record adds one device, keeping wire order; this relies on the Builder
          // constructor starting with a mutable list.
          case 6: builder.alldevice.add(DeviceEntity.ADAPTER.decode(reader)); break;
          case 7: builder.address_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unrecognized tag is read with the raw adapter for its wire encoding and buffered,
            // so it survives a decode/encode round trip.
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
    public RoomEntity redact(RoomEntity value) {
      Builder builder = value.newBuilder();
      // Replaces each device with its adapter's redacted form, then drops unknown fields; the
      // string and integer fields are copied unchanged.
      Internal.redactElements(builder.alldevice, DeviceEntity.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<RoomEntity, Builder> {
    public String roomid;

    public String roomname;

    public String picurl;

    public Integer roomtype;

    public List<DeviceEntity> alldevice;

    public String address_id;

    public Builder() {
      // Starts with an empty mutable list so that decode and callers can add devices directly.
      alldevice = Internal.newMutableList();
    }

    public Builder roomid(String roomid) {
      this.roomid = roomid;
      return this;
    }

    public Builder roomname(String roomname) {
      this.roomname = roomname;
      return this;
    }

    public Builder picurl(String picurl) {
      this.picurl = picurl;
      return this;
    }

    public Builder roomtype(Integer roomtype) {
      this.roomtype = roomtype;
      return this;
    }

    public Builder alldevice(List<DeviceEntity> alldevice) {
      // Rejects null elements. The list itself is stored rather than copied, so the caller's later
      // changes show up until build() copies it.
      Internal.checkElementsNotNull(alldevice);
      this.alldevice = alldevice;
      return this;
    }

    public Builder address_id(String address_id) {
      this.address_id = address_id;
      return this;
    }

    @Override
    public RoomEntity build() {
      // buildUnknownFields turns the buffered unknown fields into the bytes kept by the message.
      return new RoomEntity(roomid, roomname, picurl, roomtype, alldevice, address_id, super.buildUnknownFields());
    }
  }
}
