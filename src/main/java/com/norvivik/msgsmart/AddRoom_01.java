/*
 * Holds an immutable protobuf message like AddRoom but with an extra address_id string. Adding
 * that field moves res to tag 5 and ErrDesc to tag 6, so the bytes of one of these two messages do
 * not decode into the matching fields of the other. Instances come from the constructors or the
 * Builder. ADAPTER sizes, writes and reads them, with decode filling a Builder and ending in
 * build, and newBuilder copies an instance back for editing. Every field may be null, and null
 * fields are skipped when encoding, hashing and printing.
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

import okio.ByteString;

public final class AddRoom_01 extends Message<AddRoom_01, AddRoom_01.Builder> {
  /**
   * The shared codec each constructor passes to the superclass; encoding an instance runs through
   * ProtoAdapter_AddRoom_01.
   */
  public static final ProtoAdapter<AddRoom_01> ADAPTER = new ProtoAdapter_AddRoom_01();

  private static final long serialVersionUID = 0L;

  /**
   * Neither build nor decode uses these fallbacks, so a field absent from the input is left null,
   * not set to "" or ERR_UNKNOWN.
   */
  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_USERID = "";

  public static final String DEFAULT_ADDRESS_ID = "";

  public static final String DEFAULT_ERRDESC = "";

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

  @WireField(
      tag = 3,
      adapter = "com.norvivik.msgsmart.RoomEntity#ADAPTER"
  )
  public final RoomEntity myroom;

  /**
   * Sits at tag 4, so res and ErrDesc follow at tags 5 and 6; all three tag numbers must stay
   * consistent across the annotations, encodedSize, encode and decode.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String address_id;

  @WireField(
      tag = 5,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode res;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ErrDesc;

  public AddRoom_01(String clientid, String userid, RoomEntity myroom, String address_id, ErrorCode res, String ErrDesc) {
    this(clientid, userid, myroom, address_id, res, ErrDesc, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the raw bytes of unrecognized tags so that re-encoding writes them back.
   */
  public AddRoom_01(String clientid, String userid, RoomEntity myroom, String address_id, ErrorCode res, String ErrDesc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.clientid = clientid;
    this.userid = userid;
    this.myroom = myroom;
    this.address_id = address_id;
    this.res = res;
    this.ErrDesc = ErrDesc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.clientid = clientid;
    builder.userid = userid;
    builder.myroom = myroom;
    builder.address_id = address_id;
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AddRoom_01)) return false;
    AddRoom_01 o = (AddRoom_01) other;
    // Comparing unknown bytes first means two messages that differ only in preserved unknown tags
    // are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(userid, o.userid)
        && Internal.equals(myroom, o.myroom)
        && Internal.equals(address_id, o.address_id)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc);
  }

  @Override
  public int hashCode() {
    // The base-class cache uses 0 to mean not computed; because the fields are final the cached
    // hash never goes stale, though a true hash of 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (userid != null ? userid.hashCode() : 0);
      result = result * 37 + (myroom != null ? myroom.hashCode() : 0);
      result = result * 37 + (address_id != null ? address_id.hashCode() : 0);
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
    if (myroom != null) builder.append(", myroom=").append(myroom);
    if (address_id != null) builder.append(", address_id=").append(address_id);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    // Every present field adds a leading ", ", which the replace turns into the class name:
    // address_id alone gives "AddRoom_01{address_id=...}", and all-null fields give "AddRoom_01{}"
    // because the replace end is clipped to the empty buffer.
    return builder.replace(0, 2, "AddRoom_01{").append('}').toString();
  }

  /**
   * Setters chain and validate nothing; build copies the current values together with any unknown
   * fields that have been added.
   */
  public static final class Builder extends Message.Builder<AddRoom_01, Builder> {
    public String clientid;

    public String userid;

    public RoomEntity myroom;

    public String address_id;

    public ErrorCode res;

    public String ErrDesc;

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

    public Builder myroom(RoomEntity myroom) {
      this.myroom = myroom;
      return this;
    }

    public Builder address_id(String address_id) {
      this.address_id = address_id;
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
    public AddRoom_01 build() {
      return new AddRoom_01(clientid, userid, myroom, address_id, res, ErrDesc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AddRoom_01 extends ProtoAdapter<AddRoom_01> {
    ProtoAdapter_AddRoom_01() {
      super(FieldEncoding.LENGTH_DELIMITED, AddRoom_01.class);
    }

    @Override
    public int encodedSize(AddRoom_01 value) {
      // Sums the same fields, under the same tags, that encode writes; a mismatch would corrupt
      // any length prefix computed from this total.
      return (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.clientid) : 0)
          + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.userid) : 0)
          + (value.myroom != null ? RoomEntity.ADAPTER.encodedSizeWithTag(3, value.myroom) : 0)
          + (value.address_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.address_id) : 0)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(5, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AddRoom_01 value) throws IOException {
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clientid);
      if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userid);
      if (value.myroom != null) RoomEntity.ADAPTER.encodeWithTag(writer, 3, value.myroom);
      if (value.address_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.address_id);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 5, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.ErrDesc);
      // Preserved unknown fields are already tagged bytes, written as-is after the known fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AddRoom_01 decode(ProtoReader reader) throws IOException {
      AddRoom_01.Builder builder = new AddRoom_01.Builder();
      // beginMessage and endMessage bracket the loop with the same token, and nextTag yields -1 at
      // the end of this message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.myroom(RoomEntity.ADAPTER.decode(reader)); break;
          case 4: builder.address_id(ProtoAdapter.STRING.decode(reader)); break;
          case 5: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An ErrorCode number outside the enum is stored as a varint unknown field under tag
              // 5, not treated as an error; res stays null, but the number is written again on
              // encode.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Tags other than 1 to 6 are read with the raw adapter for their wire type and kept,
            // so data this schema does not know survives a round trip.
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
    public AddRoom_01 redact(AddRoom_01 value) {
      Builder builder = value.newBuilder();
      // Only the nested room is redacted, recursively; address_id and the other scalars pass
      // through unchanged, and all unknown fields are cleared.
      if (builder.myroom != null) builder.myroom = RoomEntity.ADAPTER.redact(builder.myroom);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
