/*
 * Immutable Wire protobuf message holding three lists of AddressInfo, a list of EThirdPartyType,
 * client and user ids, and an ErrorCode result with its description. Callers fill a Builder, and
 * build() copies its lists into immutable ones; newBuilder() goes the other way with mutable
 * copies. The nested adapter writes set fields in tag order. It decodes tags into a Builder and
 * keeps unrecognized tags and unknown enum numbers as unknown-field bytes, which are written back
 * after the known fields. Equality, hashing and toString cover all eight fields, and the first two
 * also cover the unknown fields.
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

public final class UserGetAddress extends Message<UserGetAddress, UserGetAddress.Builder> {
  /**
   * One shared adapter; the constructor passes it to Message, so every encode or decode of an
   * instance runs through ProtoAdapter_UserGetAddress below.
   */
  public static final ProtoAdapter<UserGetAddress> ADAPTER = new ProtoAdapter_UserGetAddress();

  /**
   * The DEFAULT_ constants are not substituted anywhere in this class: a string or enum field
   * absent from the wire stays null rather than taking these values.
   */
  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_USERID = "";

  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERRDESC = "";

  private static final long serialVersionUID = 0L;

  /**
   * Each tag 1 entry on the wire adds one element in wire order; an empty list encodes to no bytes
   * at all.
   */
  @WireField(
      tag = 1,
      adapter = "com.norvivik.msg.AddressInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<AddressInfo> my_address;

  @WireField(
      tag = 2,
      adapter = "com.norvivik.msg.AddressInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<AddressInfo> invite_address;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String clientid;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String userid;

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

  @WireField(
      tag = 7,
      adapter = "com.norvivik.msg.AddressInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<AddressInfo> public_address;

  /**
   * Numbers with no EThirdPartyType constant never enter this list on decode; they are kept as
   * unknown fields instead.
   */
  @WireField(
      tag = 8,
      adapter = "com.norvivik.msg.EThirdPartyType#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<EThirdPartyType> third_party_type;

  /**
   * Builds a message with no unknown fields, so encoding writes only the eight declared fields.
   */
  public UserGetAddress(List<AddressInfo> my_address, List<AddressInfo> invite_address, String clientid, String userid, ErrorCode res, String ErrDesc, List<AddressInfo> public_address, List<EThirdPartyType> third_party_type) {
    this(my_address, invite_address, clientid, userid, res, ErrDesc, public_address, third_party_type, ByteString.EMPTY);
  }

  /**
   * Lists are copied into immutable lists here, so later changes to the caller's or Builder's
   * lists do not reach this message; strings and the enum are stored as passed, null included.
   */
  public UserGetAddress(List<AddressInfo> my_address, List<AddressInfo> invite_address, String clientid, String userid, ErrorCode res, String ErrDesc, List<AddressInfo> public_address, List<EThirdPartyType> third_party_type, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.my_address = Internal.immutableCopyOf("my_address", my_address);
    this.invite_address = Internal.immutableCopyOf("invite_address", invite_address);
    this.clientid = clientid;
    this.userid = userid;
    this.res = res;
    this.ErrDesc = ErrDesc;
    this.public_address = Internal.immutableCopyOf("public_address", public_address);
    this.third_party_type = Internal.immutableCopyOf("third_party_type", third_party_type);
  }

  @Override
  public Builder newBuilder() {
    // Lists become mutable copies so the returned Builder can be edited without touching this
    // message; unknown fields carry over, so a round trip through the Builder keeps them.
    Builder builder = new Builder();
    builder.my_address = Internal.copyOf("my_address", my_address);
    builder.invite_address = Internal.copyOf("invite_address", invite_address);
    builder.clientid = clientid;
    builder.userid = userid;
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    builder.public_address = Internal.copyOf("public_address", public_address);
    builder.third_party_type = Internal.copyOf("third_party_type", third_party_type);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserGetAddress)) return false;
    UserGetAddress o = (UserGetAddress) other;
    // Unknown fields take part in equality, so two messages with identical declared fields but
    // different unrecognized bytes are unequal; lists compare element by element in order.
    return unknownFields().equals(o.unknownFields())
        && my_address.equals(o.my_address)
        && invite_address.equals(o.invite_address)
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(userid, o.userid)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc)
        && public_address.equals(o.public_address)
        && third_party_type.equals(o.third_party_type);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, and 0 means not yet computed, so a message whose
    // hash really is 0 recomputes it on each call. Each step multiplies by 37 and adds the next
    // field's hash, with null counting as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + my_address.hashCode();
      result = result * 37 + invite_address.hashCode();
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (userid != null ? userid.hashCode() : 0);
      result = result * 37 + (res != null ? res.hashCode() : 0);
      result = result * 37 + (ErrDesc != null ? ErrDesc.hashCode() : 0);
      result = result * 37 + public_address.hashCode();
      result = result * 37 + third_party_type.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field appends ", name=value", and replace(0, 2, ...) turns the leading ", "
    // into the class name and brace. With only res = ERR_UNKNOWN, ", res=ERR_UNKNOWN" becomes
    // "UserGetAddress{res=ERR_UNKNOWN}"; with nothing set the empty text becomes
    // "UserGetAddress{}".
    StringBuilder builder = new StringBuilder();
    if (!my_address.isEmpty()) builder.append(", my_address=").append(my_address);
    if (!invite_address.isEmpty()) builder.append(", invite_address=").append(invite_address);
    if (clientid != null) builder.append(", clientid=").append(clientid);
    if (userid != null) builder.append(", userid=").append(userid);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    if (!public_address.isEmpty()) builder.append(", public_address=").append(public_address);
    if (!third_party_type.isEmpty()) builder.append(", third_party_type=").append(third_party_type);
    return builder.replace(0, 2, "UserGetAddress{").append('}').toString();
  }

  /**
   * Mutable counterpart used by callers and by decode; the fields are public so decode can append
   * to the lists directly.
   */
  public static final class Builder extends Message.Builder<UserGetAddress, Builder> {
    public List<AddressInfo> my_address;

    public List<AddressInfo> invite_address;

    public String clientid;

    public String userid;

    public ErrorCode res;

    public String ErrDesc;

    public List<AddressInfo> public_address;

    public List<EThirdPartyType> third_party_type;

    /**
     * Lists start empty and mutable so decode can add one element per tag without a null check.
     */
    public Builder() {
      my_address = Internal.newMutableList();
      invite_address = Internal.newMutableList();
      public_address = Internal.newMutableList();
      third_party_type = Internal.newMutableList();
    }

    /**
     * Checks the list for null elements, then stores it by reference without copying; changes the
     * caller makes to it before build() are seen by build().
     */
    public Builder my_address(List<AddressInfo> my_address) {
      Internal.checkElementsNotNull(my_address);
      this.my_address = my_address;
      return this;
    }

    public Builder invite_address(List<AddressInfo> invite_address) {
      Internal.checkElementsNotNull(invite_address);
      this.invite_address = invite_address;
      return this;
    }

    public Builder clientid(String clientid) {
      this.clientid = clientid;
      return this;
    }

    public Builder userid(String userid) {
      this.userid = userid;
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

    public Builder public_address(List<AddressInfo> public_address) {
      Internal.checkElementsNotNull(public_address);
      this.public_address = public_address;
      return this;
    }

    public Builder third_party_type(List<EThirdPartyType> third_party_type) {
      Internal.checkElementsNotNull(third_party_type);
      this.third_party_type = third_party_type;
      return this;
    }

    @Override
    public UserGetAddress build() {
      // The constructor copies the lists into immutable ones, so this Builder can be reused or
      // changed afterwards without affecting the built message.
      return new UserGetAddress(my_address, invite_address, clientid, userid, res, ErrDesc, public_address, third_party_type, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UserGetAddress extends ProtoAdapter<UserGetAddress> {
    ProtoAdapter_UserGetAddress() {
      // LENGTH_DELIMITED is the wire type used when this message is nested as a field of another
      // message.
      super(FieldEncoding.LENGTH_DELIMITED, UserGetAddress.class);
    }

    @Override
    public int encodedSize(UserGetAddress value) {
      // Must count exactly what encode writes: one tagged entry per list element, nothing for null
      // scalars, and the raw length of the unknown bytes.
      return AddressInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.my_address)
          + AddressInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.invite_address)
          + (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.clientid) : 0)
          + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.userid) : 0)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(5, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.ErrDesc) : 0)
          + AddressInfo.ADAPTER.asRepeated().encodedSizeWithTag(7, value.public_address)
          + EThirdPartyType.ADAPTER.asRepeated().encodedSizeWithTag(8, value.third_party_type)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserGetAddress value) throws IOException {
      // Fields go out in tag order and unknown bytes come last, so a decoded message re-encodes
      // its unrecognized fields after the known ones, not in their original position.
      AddressInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.my_address);
      AddressInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.invite_address);
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.clientid);
      if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.userid);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 5, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.ErrDesc);
      AddressInfo.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.public_address);
      EThirdPartyType.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.third_party_type);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserGetAddress decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the read so nextTag returns -1 at the end of this
      // message's bytes rather than at the end of the whole input.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Repeated tags append one element per occurrence, while for scalar tags a later
          // occurrence overwrites an earlier one.
          case 1: builder.my_address.add(AddressInfo.ADAPTER.decode(reader)); break;
          case 2: builder.invite_address.add(AddressInfo.ADAPTER.decode(reader)); break;
          case 3: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
          case 5: {
            // A number with no ErrorCode constant is not lost: it is stored as an unknown varint
            // under tag 5, and res keeps its earlier value, or null if none.
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.public_address.add(AddressInfo.ADAPTER.decode(reader)); break;
          case 8: {
            try {
              builder.third_party_type.add(EThirdPartyType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Unrecognized tags are read with the raw adapter for their wire type and kept as
          // unknown fields, so they survive re-encoding.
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
    public UserGetAddress redact(UserGetAddress value) {
      // Works on a Builder copy. Each AddressInfo element is redacted through its own adapter,
      // while ids, res, ErrDesc and third_party_type are kept as they are and unknown fields are
      // dropped.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.my_address, AddressInfo.ADAPTER);
      Internal.redactElements(builder.invite_address, AddressInfo.ADAPTER);
      Internal.redactElements(builder.public_address, AddressInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
