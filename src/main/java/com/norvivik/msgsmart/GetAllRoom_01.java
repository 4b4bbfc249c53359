/*
 * Defines an immutable protobuf message, serialized through the Wire runtime, that carries a
 * client ID, a user ID, an address ID, a list of RoomEntity rooms, an ErrorCode result and an
 * error description. Instances come either from the constructors or from the nested Builder, whose
 * build() passes its fields and any collected unknown fields to the full constructor. The private
 * adapter writes fields in tag order 1, 2, 3, 4, 6, 7 and then any unknown bytes. It decodes by
 * feeding each tag into a fresh Builder, so a round trip keeps fields this class does not
 * recognize. Tag 5 has no field here and is handled as unknown.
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

public final class GetAllRoom_01 extends Message<GetAllRoom_01, GetAllRoom_01.Builder> {
  /**
   * Shared by every instance through the super call in the full constructor; the base Message uses
   * it for encoding, size and redaction.
   */
  public static final ProtoAdapter<GetAllRoom_01> ADAPTER = new ProtoAdapter_GetAllRoom_01();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied by the constructors or the decoder shown here, so an absent
   * field stays null and readers must handle null rather than expect the empty string or
   * ERR_UNKNOWN.
   */
  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_USERID = "";

  public static final String DEFAULT_ADDRESS_ID = "";

  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERRDESC = "";

  /**
   * 终端ID
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String clientid;

  /**
   * 用户ID
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String userid;

  /**
   * 地址ID
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public final String address_id;

  /**
   * 房间列表
   */
  @WireField(
      tag = 4,
      adapter = "com.norvivik.msgsmart.RoomEntity#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<RoomEntity> allrooms;

  /**
   * 错误码
   */
  @WireField(
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER",
      tag = 6
  )
  public final ErrorCode res;

  /**
   * 错误描述
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 7
  )
  public final String ErrDesc;

  public GetAllRoom_01(String clientid, String userid, String address_id, List<RoomEntity> allrooms, ErrorCode res, String ErrDesc) {
    this(clientid, userid, address_id, allrooms, res, ErrDesc, ByteString.EMPTY);
  }

  public GetAllRoom_01(String clientid, String userid, String address_id, List<RoomEntity> allrooms, ErrorCode res, String ErrDesc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.clientid = clientid;
    this.userid = userid;
    this.address_id = address_id;
    // Stores an unmodifiable copy, so later changes to the caller's list or to a Builder's list do
    // not reach this message.
    this.allrooms = Internal.immutableCopyOf("allrooms", allrooms);
    this.res = res;
    this.ErrDesc = ErrDesc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.clientid = clientid;
    builder.userid = userid;
    builder.address_id = address_id;
    // A mutable copy lets the Builder add or replace rooms without touching this message's
    // unmodifiable list.
    builder.allrooms = Internal.copyOf("allrooms", allrooms);
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    // Carrying the unknown fields over means a message rebuilt from this Builder re-encodes them
    // unchanged.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetAllRoom_01)) return false;
    GetAllRoom_01 o = (GetAllRoom_01) other;
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different unrecognized bytes are not equal; the room lists are compared element by element
    // through List.equals.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(userid, o.userid)
        && Internal.equals(address_id, o.address_id)
        && allrooms.equals(o.allrooms)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The base class caches the hash in hashCode, with 0 meaning not yet computed, so a hash that
    // truly comes out as 0 is recomputed on every call; each field folds in as result * 37 plus
    // its hash, with null counting as 0.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (userid != null ? userid.hashCode() : 0);
      result = result * 37 + (address_id != null ? address_id.hashCode() : 0);
      result = result * 37 + allrooms.hashCode();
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
    if (address_id != null) builder.append(", address_id=").append(address_id);
    if (!allrooms.isEmpty()) builder.append(", allrooms=").append(allrooms);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    // Every present field was appended with a leading ", ", and replace swaps those first two
    // characters for the class name and brace; with every field null and no rooms the buffer is
    // empty, replace clamps its end to the length, and the result is GetAllRoom_01{}.
    return builder.replace(0, 2, "GetAllRoom_01{").append('}').toString();
  }

  /**
   * Mutable collector used by callers and by the decoder; its fields are public, so assigning
   * allrooms directly skips the null-element check in allrooms(List).
   */
  public static final class Builder extends Message.Builder<GetAllRoom_01, Builder> {
    public String clientid;

    public String userid;

    public String address_id;

    public List<RoomEntity> allrooms;

    public ErrorCode res;

    public String ErrDesc;

    public Builder() {
      // Starting with an empty mutable list lets the decoder append each tag-4 room without a null
      // check.
      allrooms = Internal.newMutableList();
    }

    /**
     * 终端ID
     */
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
     * 地址ID
     */
    public Builder address_id(String address_id) {
      this.address_id = address_id;
      return this;
    }

    /**
     * 房间列表
     */
    public Builder allrooms(List<RoomEntity> allrooms) {
      // Null elements are rejected here, but the caller's list itself is stored without copying
      // until build() hands it to the constructor, which copies it.
      Internal.checkElementsNotNull(allrooms);
      this.allrooms = allrooms;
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
    public GetAllRoom_01 build() {
      // buildUnknownFields gathers whatever addUnknownField collected, so a decoded message keeps
      // its unrecognized tags.
      return new GetAllRoom_01(clientid, userid, address_id, allrooms, res, ErrDesc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetAllRoom_01 extends ProtoAdapter<GetAllRoom_01> {
    ProtoAdapter_GetAllRoom_01() {
      // Length-delimited encoding is how this message appears on the wire when nested inside
      // another message.
      super(FieldEncoding.LENGTH_DELIMITED, GetAllRoom_01.class);
    }

    @Override
    public int encodedSize(GetAllRoom_01 value) {
      // Must count exactly the bytes encode writes, using the same null checks, tags and adapters
      // plus the raw unknown bytes; an empty room list adds 0.
      return (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.clientid) : 0)
          + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.userid) : 0)
          + (value.address_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.address_id) : 0)
          + RoomEntity.ADAPTER.asRepeated().encodedSizeWithTag(4, value.allrooms)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(6, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetAllRoom_01 value) throws IOException {
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clientid);
      if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userid);
      if (value.address_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.address_id);
      // The repeated adapter writes one tag-4 record per room in list order and nothing for an
      // empty list, so no null check is needed.
      RoomEntity.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.allrooms);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 6, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.ErrDesc);
      // Unknown fields go last, as the raw bytes they were read as.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetAllRoom_01 decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage after the loop so the reader
      // returns to the enclosing message's limit.
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.address_id(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-4 record decodes one room and appends it, so the rooms keep wire order and
          // repeated tags accumulate.
          case 4: builder.allrooms.add(RoomEntity.ADAPTER.decode(reader)); break;
          case 6: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A result number that ErrorCode does not define, say 999, is kept as a varint
              // unknown field under tag 6 instead of failing the decode, so re-encoding writes it
              // back; that record does not set res.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 7: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          // Any other tag, including 5, is read in whatever wire encoding it carries and stored as
          // an unknown field.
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
    public GetAllRoom_01 redact(GetAllRoom_01 value) {
      Builder builder = value.newBuilder();
      // Only the room elements are redacted, through their own adapter; the string and result
      // fields are copied over unchanged.
      Internal.redactElements(builder.allrooms, RoomEntity.ADAPTER);
      // With unknown fields cleared, the redacted message re-encodes only its known tags.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
