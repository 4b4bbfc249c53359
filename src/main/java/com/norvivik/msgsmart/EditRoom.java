/*
 * Holds one immutable protobuf message with a client id, a user id, a nested RoomEntity, a result
 * ErrorCode and an error description, and turns it into bytes and back. Instances come from the
 * constructors or from Builder.build(). newBuilder copies every field back into a fresh Builder so
 * a changed copy can be built. ProtoAdapter_EditRoom, exposed as ADAPTER, writes the non-null
 * fields in tag order and reads them back through a Builder. It keeps any tag it does not know as
 * unknown fields, so those bytes are written out again unchanged.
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

public final class EditRoom extends Message<EditRoom, EditRoom.Builder> {
  /**
   * One adapter is shared by all instances; each constructor hands it to Message, so encoding any
   * instance goes through ProtoAdapter_EditRoom.
   */
  public static final ProtoAdapter<EditRoom> ADAPTER = new ProtoAdapter_EditRoom();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_USERID = "";

  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERRDESC = "";

  /**
   * Tag numbers are each field's identity on the wire, so changing one stops bytes written with
   * the old number from landing in this field. Tags 4 and 5 are not used here, so bytes carrying
   * them end up in unknownFields.
   */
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
   * A number on the wire with no matching ErrorCode constant is not dropped: decode keeps it as an
   * unknown tag 6 field and leaves res null.
   */
  @WireField(
      tag = 6,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode res;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ErrDesc;

  /**
   * Any of the five values may be null, which means the field is absent on the wire; this form
   * starts with no unknown fields.
   */
  public EditRoom(String clientid, String userid, RoomEntity myroom, ErrorCode res,
      String ErrDesc) {
    this(clientid, userid, myroom, res, ErrDesc, ByteString.EMPTY);
  }

  public EditRoom(String clientid, String userid, RoomEntity myroom, ErrorCode res, String ErrDesc,
      ByteString unknownFields) {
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
    // Carrying unknownFields over means tags this class does not know survive a
    // newBuilder().build() round trip.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof EditRoom)) return false;
    EditRoom o = (EditRoom) other;
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different extra tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(userid, o.userid)
        && Internal.equals(myroom, o.myroom)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field inherited from Message, and 0 means not yet computed. A message
    // whose real hash is 0 is recomputed on each call and gets the same answer, because every
    // field is final.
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
    // Every appended part starts with ", ", and replace(0, 2, ...) swaps the first separator for
    // the prefix. For example, clientid "c1" alone gives ", clientid=c1", which becomes
    // "EditRoom{clientid=c1}". With all fields null the buffer is empty, replace only inserts, and
    // the result is "EditRoom{}".
    return builder.replace(0, 2, "EditRoom{").append('}').toString();
  }

  /**
   * A mutable holder with public fields and chaining setters that validate nothing, so build()
   * accepts any field left null.
   */
  public static final class Builder extends Message.Builder<EditRoom, Builder> {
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
    public EditRoom build() {
      // buildUnknownFields collects whatever decode or newBuilder added through addUnknownField or
      // addUnknownFields.
      return new EditRoom(clientid, userid, myroom, res, ErrDesc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_EditRoom extends ProtoAdapter<EditRoom> {
    ProtoAdapter_EditRoom() {
      // LENGTH_DELIMITED makes an enclosing message write this one as a length-prefixed block.
      super(FieldEncoding.LENGTH_DELIMITED, EditRoom.class);
    }

    @Override
    public int encodedSize(EditRoom value) {
      // This must equal exactly the number of bytes encode writes, using the same null checks, the
      // same tags and the raw unknown bytes. A mismatch gives an enclosing message a wrong length
      // prefix.
      return (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.clientid) : 0)
          + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.userid) : 0)
          + (value.myroom != null ? RoomEntity.ADAPTER.encodedSizeWithTag(3, value.myroom) : 0)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(6, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, EditRoom value) throws IOException {
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clientid);
      if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userid);
      if (value.myroom != null) RoomEntity.ADAPTER.encodeWithTag(writer, 3, value.myroom);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 6, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.ErrDesc);
      // Unknown fields go after the known ones as already-encoded bytes, so their tags and values
      // pass through untouched.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public EditRoom decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bound the read to this message's bytes, and nextTag returns -1
      // once that limit is reached.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A tag seen twice overwrites the earlier value, so the last occurrence wins.
          case 1: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.myroom(RoomEntity.ADAPTER.decode(reader)); break;
          case 6: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Storing the raw number as a VARINT unknown field lets it be re-encoded under tag 6
              // even though res stays null.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 7: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read with the generic adapter for its wire type and kept, so fields
            // this class lacks survive a decode followed by an encode.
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
    public EditRoom redact(EditRoom value) {
      Builder builder = value.newBuilder();
      // Only the nested room goes through its adapter's redact; the strings and res are copied as
      // they are, and clearing unknown fields keeps unrecognised tags out of the redacted copy.
      if (builder.myroom != null) builder.myroom = RoomEntity.ADAPTER.redact(builder.myroom);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
