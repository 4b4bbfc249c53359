/*
 * Represents a room as an immutable protobuf message with the fields roomid, roomname, picurl,
 * roomtype and address_id, plus a repeated list of AppSensorInfo entries under field 6. Values are
 * gathered in the nested Builder, whose build() passes them and any buffered unknown fields to the
 * full constructor. That constructor locks the list into an unmodifiable copy, and newBuilder()
 * reopens a message for changes. ADAPTER does the wire work: decode reads tags into a Builder,
 * encodedSize and encode cover the same non-null fields in tag order, and redact removes unknown
 * fields and redacts each list entry.
 */
package com.norvivik.msgsmart;

import com.norvivik.msg.AppSensorInfo;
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

public final class RoomEntity_02 extends Message<RoomEntity_02, RoomEntity_02.Builder> {
  /**
   * The one adapter every instance is bound to through the Message constructor, used for all
   * encoding and decoding of this type.
   */
  public static final ProtoAdapter<RoomEntity_02> ADAPTER = new ProtoAdapter_RoomEntity_02();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ROOMID = "";

  public static final String DEFAULT_ROOMNAME = "";

  public static final String DEFAULT_PICURL = "";

  public static final Integer DEFAULT_ROOMTYPE = 0;

  public static final String DEFAULT_ADDRESS_ID = "";

  /**
   * The tags run 1 and 3 through 7 with no case for 2, so a tag 2 read from the wire goes to the
   * unknown-field branch and is re-emitted on encode.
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
   * The entries are AppSensorInfo messages; a built message always holds a non-null list, empty
   * when field 6 is absent, while the other fields stay null when unset.
   */
  @WireField(
      tag = 6,
      adapter = "com.norvivik.msg.AppSensorInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<AppSensorInfo> alldevice;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String address_id;

  public RoomEntity_02(String roomid, String roomname, String picurl, Integer roomtype,
      List<AppSensorInfo> alldevice, String address_id) {
    this(roomid, roomname, picurl, roomtype, alldevice, address_id, ByteString.EMPTY);
  }

  public RoomEntity_02(String roomid, String roomname, String picurl, Integer roomtype,
      List<AppSensorInfo> alldevice, String address_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.roomid = roomid;
    this.roomname = roomname;
    this.picurl = picurl;
    this.roomtype = roomtype;
    // An unmodifiable copy isolates the message from later edits to the source list; the methods
    // below use alldevice without checking it for null.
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
    // The builder gets its own mutable copy, so appending entries there cannot change this
    // message.
    builder.alldevice = Internal.copyOf("alldevice", alldevice);
    builder.address_id = address_id;
    // Keeps the unknown fields so that a message rebuilt from the builder writes them back out.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RoomEntity_02)) return false;
    RoomEntity_02 o = (RoomEntity_02) other;
    // Unknown fields are compared too, so equal known fields with different unrecognized bytes
    // still compare unequal; Internal.equals treats null against null as a match.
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
    // Reads the hash cached in the inherited hashCode field, where 0 means not yet computed, so a
    // genuine hash of 0 is recomputed each time. The fold starts from the unknown-field hash and
    // for each field multiplies by 37 and adds that field's hash or 0; with start h and roomid
    // hash r, the first step gives h*37+r.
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
    // Every field that is present adds a ", " before its text; null fields and an empty list add
    // nothing.
    if (roomid != null) builder.append(", roomid=").append(roomid);
    if (roomname != null) builder.append(", roomname=").append(roomname);
    if (picurl != null) builder.append(", picurl=").append(picurl);
    if (roomtype != null) builder.append(", roomtype=").append(roomtype);
    if (!alldevice.isEmpty()) builder.append(", alldevice=").append(alldevice);
    if (address_id != null) builder.append(", address_id=").append(address_id);
    // Replacing the first two characters drops the leading separator. With only roomtype 3 set, ",
    // roomtype=3" becomes "RoomEntity_02{roomtype=3}"; an empty buffer gives "RoomEntity_02{}".
    return builder.replace(0, 2, "RoomEntity_02{").append('}').toString();
  }

  private static final class ProtoAdapter_RoomEntity_02 extends ProtoAdapter<RoomEntity_02> {
    ProtoAdapter_RoomEntity_02() {
      super(FieldEncoding.LENGTH_DELIMITED, RoomEntity_02.class);
    }

    @Override
    public int encodedSize(RoomEntity_02 value) {
      // Must equal the byte count encode produces, so it follows the same null checks and tags.
      // The repeated adapter sizes one tagged record per list entry, 0 when empty, and the stored
      // unknown-field bytes are added last.
      return (value.roomid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.roomid) : 0)
          + (value.roomname != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.roomname) : 0)
          + (value.picurl != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.picurl) : 0)
          + (value.roomtype != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.roomtype) : 0)
          + AppSensorInfo.ADAPTER.asRepeated().encodedSizeWithTag(6, value.alldevice)
          + (value.address_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.address_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RoomEntity_02 value) throws IOException {
      if (value.roomid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.roomid);
      if (value.roomname != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.roomname);
      if (value.picurl != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.picurl);
      if (value.roomtype != null) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.roomtype);
      AppSensorInfo.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.alldevice);
      if (value.address_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.address_id);
      // The buffered unknown-field bytes are written after all known fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RoomEntity_02 decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage's token must be matched by endMessage after the loop; the loop ends when
      // nextTag reports -1 at the end of this message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A scalar tag repeated on the wire is overwritten by its later occurrence, so the final
          // value is kept.
          case 1: builder.roomid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.roomname(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.picurl(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.roomtype(ProtoAdapter.INT32.decode(reader)); break;
          // Every tag 6 record appends one entry in wire order, which works because the Builder
          // starts with a mutable list.
          case 6: builder.alldevice.add(AppSensorInfo.ADAPTER.decode(reader)); break;
          case 7: builder.address_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Tags without a case are decoded with the raw adapter of their wire encoding and
            // stored as unknown fields, so encode can write them back.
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
    public RoomEntity_02 redact(RoomEntity_02 value) {
      Builder builder = value.newBuilder();
      // Each entry is swapped for its redacted form and the unknown fields are cleared; the other
      // fields pass through unchanged.
      Internal.redactElements(builder.alldevice, AppSensorInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<RoomEntity_02, Builder> {
    public String roomid;

    public String roomname;

    public String picurl;

    public Integer roomtype;

    public List<AppSensorInfo> alldevice;

    public String address_id;

    public Builder() {
      // An empty mutable list lets decode and callers append entries without calling the setter
      // first.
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

    public Builder alldevice(List<AppSensorInfo> alldevice) {
      // Throws on null elements. The given list is kept as is, not copied, so the caller's later
      // edits remain visible until build() makes the immutable copy.
      Internal.checkElementsNotNull(alldevice);
      this.alldevice = alldevice;
      return this;
    }

    public Builder address_id(String address_id) {
      this.address_id = address_id;
      return this;
    }

    @Override
    public RoomEntity_02 build() {
      // buildUnknownFields supplies the buffered unknown fields as bytes for the new message.
      return new RoomEntity_02(roomid, roomname, picurl, roomtype, alldevice, address_id, super.buildUnknownFields());
    }
  }
}
