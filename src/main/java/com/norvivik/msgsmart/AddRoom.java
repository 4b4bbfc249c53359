/*
 * Holds an immutable protobuf message with two string identifiers, a nested RoomEntity, an
 * ErrorCode result and an error description, plus any unrecognized fields as raw bytes. Instances
 * come from the constructors or the Builder. ADAPTER serializes them: its decode fills a Builder
 * tag by tag and then calls build, and newBuilder copies an instance back into a Builder for
 * editing. Any field may be null, and a null field is left out of the encoded bytes, the hash and
 * the text form.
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

public final class AddRoom extends Message<AddRoom, AddRoom.Builder> {
  /**
   * A single shared codec; each constructor passes it to the superclass, so encoding any instance
   * goes through ProtoAdapter_AddRoom.
   */
  public static final ProtoAdapter<AddRoom> ADAPTER = new ProtoAdapter_AddRoom();

  private static final long serialVersionUID = 0L;

  /**
   * These fallback values are not applied by build or decode, so a field missing from the input
   * stays null.
   */
  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_USERID = "";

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

  public AddRoom(String clientid, String userid, RoomEntity myroom, ErrorCode res, String ErrDesc) {
    this(clientid, userid, myroom, res, ErrDesc, ByteString.EMPTY);
  }

  /**
   * unknownFields keeps the bytes of tags this class does not recognize, so a decode followed by
   * an encode writes them back out.
   */
  public AddRoom(String clientid, String userid, RoomEntity myroom, ErrorCode res, String ErrDesc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.clientid = clientid;
    this.userid = userid;
    this.myroom = myroom;
    this.res = res;
    this.ErrDesc = ErrDesc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.clientid = clientid;
    builder.userid = userid;
    builder.myroom = myroom;
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AddRoom)) return false;
    AddRoom o = (AddRoom) other;
    // Preserved unknown bytes take part in equality, so two messages with the same known fields
    // but different unknown tags are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(userid, o.userid)
        && Internal.equals(myroom, o.myroom)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache in the base class, where 0 means not yet computed; the fields are final,
    // so the cached value stays valid, but a hash that really is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (userid != null ? userid.hashCode() : 0);
      result = result * 37 + (myroom != null ? myroom.hashCode() : 0);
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
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    // Each present field is appended with a leading ", ", and replacing the first two characters
    // turns that separator into the class name: with only res set this gives "AddRoom{res=...}",
    // and with every field null the empty buffer becomes "AddRoom{}".
    return builder.replace(0, 2, "AddRoom{").append('}').toString();
  }

  /**
   * Setters return the builder for chaining and check nothing, so build accepts any mix of null
   * fields.
   */
  public static final class Builder extends Message.Builder<AddRoom, Builder> {
    public String clientid;

    public String userid;

    public RoomEntity myroom;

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

    public Builder res(ErrorCode res) {
      this.res = res;
      return this;
    }

    public Builder ErrDesc(String ErrDesc) {
      this.ErrDesc = ErrDesc;
      return this;
    }

    @Override
    public AddRoom build() {
      // buildUnknownFields gathers the raw fields added through addUnknownField, such as those
      // collected during decode.
      return new AddRoom(clientid, userid, myroom, res, ErrDesc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AddRoom extends ProtoAdapter<AddRoom> {
    ProtoAdapter_AddRoom() {
      super(FieldEncoding.LENGTH_DELIMITED, AddRoom.class);
    }

    @Override
    public int encodedSize(AddRoom value) {
      // Must count exactly the fields that encode writes, under the same tags, or a length prefix
      // taken from it would not match the bytes written.
      return (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.clientid) : 0)
          + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.userid) : 0)
          + (value.myroom != null ? RoomEntity.ADAPTER.encodedSizeWithTag(3, value.myroom) : 0)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(4, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AddRoom value) throws IOException {
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clientid);
      if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userid);
      if (value.myroom != null) RoomEntity.ADAPTER.encodeWithTag(writer, 3, value.myroom);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 4, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.ErrDesc);
      // Preserved unknown fields already carry their tags and are written after the known fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AddRoom decode(ProtoReader reader) throws IOException {
      AddRoom.Builder builder = new AddRoom.Builder();
      // The token from beginMessage is handed to endMessage after the loop, and nextTag returns -1
      // once this message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.myroom(RoomEntity.ADAPTER.decode(reader)); break;
          case 4: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number that ErrorCode does not know is kept as a varint unknown field
              // under tag 4 instead of failing; res stays null, but re-encoding still emits the
              // number.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire type and kept, so fields
            // outside this schema survive a round trip.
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
    public AddRoom redact(AddRoom value) {
      Builder builder = value.newBuilder();
      // Only the nested room is redacted, recursively; the strings and res are copied unchanged,
      // and all unknown fields are dropped.
      if (builder.myroom != null) builder.myroom = RoomEntity.ADAPTER.redact(builder.myroom);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
