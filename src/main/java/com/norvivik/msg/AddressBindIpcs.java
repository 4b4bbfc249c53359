/*
 * Holds an immutable protocol-buffer message and converts it to and from the wire format. The
 * message has two string ids, two repeated lists of IpcInfomation, an ErrorCode result, an error
 * description string and an int32 address_type. The nested adapter writes the fields that are
 * present in tag order and reads them back by tag, keeping unrecognized tags and enum numbers as
 * unknown fields so they survive re-encoding. The Builder collects values, including during
 * decode, and build() passes them to the constructor, which freezes the lists. newBuilder() goes
 * the other way, copying a message back into a fresh Builder.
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

public final class AddressBindIpcs extends Message<AddressBindIpcs, AddressBindIpcs.Builder> {
  /**
   * Shared codec instance, passed to the superclass by every constructor call and used by encode,
   * decode and redact.
   */
  public static final ProtoAdapter<AddressBindIpcs> ADAPTER = new ProtoAdapter_AddressBindIpcs();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_USERID = "";

  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERRDESC = "";

  public static final Integer DEFAULT_ADDRESS_TYPE = 0;

  /**
   * Tag numbers identify each field on the wire; changing one breaks reading of data already
   * encoded with the old number.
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

  /**
   * Repeated: decode appends one element per occurrence of tag 3, so order on the wire is kept.
   */
  @WireField(
      tag = 3,
      adapter = "com.norvivik.msg.IpcInfomation#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<IpcInfomation> ipcs;

  @WireField(
      tag = 4,
      adapter = "com.norvivik.msg.IpcInfomation#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<IpcInfomation> reipcs;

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
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer address_type;

  /**
   * Convenience form with no unknown fields, for messages built directly rather than decoded.
   */
  public AddressBindIpcs(String clientid, String userid, List<IpcInfomation> ipcs,
      List<IpcInfomation> reipcs, ErrorCode res, String ErrDesc, Integer address_type) {
    this(clientid, userid, ipcs, reipcs, res, ErrDesc, address_type, ByteString.EMPTY);
  }

  public AddressBindIpcs(String clientid, String userid, List<IpcInfomation> ipcs,
      List<IpcInfomation> reipcs, ErrorCode res, String ErrDesc, Integer address_type,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.clientid = clientid;
    this.userid = userid;
    // The lists are stored as unmodifiable copies, so later changes to the caller's or builder's
    // list do not alter this message.
    this.ipcs = Internal.immutableCopyOf("ipcs", ipcs);
    this.reipcs = Internal.immutableCopyOf("reipcs", reipcs);
    this.res = res;
    this.ErrDesc = ErrDesc;
    this.address_type = address_type;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.clientid = clientid;
    builder.userid = userid;
    // Gives the builder mutable copies so edits through the builder leave this message's lists
    // untouched.
    builder.ipcs = Internal.copyOf("ipcs", ipcs);
    builder.reipcs = Internal.copyOf("reipcs", reipcs);
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    builder.address_type = address_type;
    // Carries preserved unknown data over, so a decode, edit and re-encode round trip keeps fields
    // this class does not know.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AddressBindIpcs)) return false;
    AddressBindIpcs o = (AddressBindIpcs) other;
    // Unknown fields take part in equality, so two messages with identical known fields but
    // different preserved extra data are unequal; lists are compared directly because the
    // constructor never leaves them null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(userid, o.userid)
        && ipcs.equals(o.ipcs)
        && reipcs.equals(o.reipcs)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc)
        && Internal.equals(address_type, o.address_type);
  }

  @Override
  public int hashCode() {
    // Caches the result in the inherited hashCode field; 0 means not yet computed, so a hash that
    // happens to be 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, with null counting as 0.
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (userid != null ? userid.hashCode() : 0);
      result = result * 37 + ipcs.hashCode();
      result = result * 37 + reipcs.hashCode();
      result = result * 37 + (res != null ? res.hashCode() : 0);
      result = result * 37 + (ErrDesc != null ? ErrDesc.hashCode() : 0);
      result = result * 37 + (address_type != null ? address_type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field adds a leading ", " piece; null fields and empty lists are left out.
    if (clientid != null) builder.append(", clientid=").append(clientid);
    if (userid != null) builder.append(", userid=").append(userid);
    if (!ipcs.isEmpty()) builder.append(", ipcs=").append(ipcs);
    if (!reipcs.isEmpty()) builder.append(", reipcs=").append(reipcs);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    if (address_type != null) builder.append(", address_type=").append(address_type);
    // Swaps the first ", " for the class name: clientid "a" alone gives ", clientid=a" then
    // "AddressBindIpcs{clientid=a}"; with nothing present the empty text becomes
    // "AddressBindIpcs{}".
    return builder.replace(0, 2, "AddressBindIpcs{").append('}').toString();
  }

  private static final class ProtoAdapter_AddressBindIpcs extends ProtoAdapter<AddressBindIpcs> {
    ProtoAdapter_AddressBindIpcs() {
      super(FieldEncoding.LENGTH_DELIMITED, AddressBindIpcs.class);
    }

    @Override
    public int encodedSize(AddressBindIpcs value) {
      // Must equal the byte count encode writes: null fields add 0, an empty repeated list adds 0,
      // and the raw unknown bytes are counted as they are.
      return (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.clientid) : 0)
          + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.userid) : 0)
          + IpcInfomation.ADAPTER.asRepeated().encodedSizeWithTag(3, value.ipcs)
          + IpcInfomation.ADAPTER.asRepeated().encodedSizeWithTag(4, value.reipcs)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(5, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.ErrDesc) : 0)
          + (value.address_type != null ? ProtoAdapter.INT32.encodedSizeWithTag(7, value.address_type) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AddressBindIpcs value) throws IOException {
      // Null fields are skipped, so absence survives a round trip as null.
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clientid);
      if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userid);
      IpcInfomation.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.ipcs);
      IpcInfomation.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.reipcs);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 5, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.ErrDesc);
      if (value.address_type != null) ProtoAdapter.INT32.encodeWithTag(writer, 7, value.address_type);
      // Unknown fields are written back verbatim after the known ones.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AddressBindIpcs decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed to endMessage, which closes this nested
      // message's bounds.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes; a singular field seen twice keeps
      // its last value because the setter overwrites.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.ipcs.add(IpcInfomation.ADAPTER.decode(reader)); break;
          case 4: builder.reipcs.add(IpcInfomation.ADAPTER.decode(reader)); break;
          case 5: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.address_type(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Unrecognized tags are read with the raw adapter for their wire encoding and stored,
            // so they are not lost.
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
    public AddressBindIpcs redact(AddressBindIpcs value) {
      // Redacts the elements of both lists through IpcInfomation's adapter and drops unknown
      // fields; the string, enum and int fields are copied unchanged.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.ipcs, IpcInfomation.ADAPTER);
      Internal.redactElements(builder.reipcs, IpcInfomation.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<AddressBindIpcs, Builder> {
    public String clientid;

    public String userid;

    public List<IpcInfomation> ipcs;

    public List<IpcInfomation> reipcs;

    public ErrorCode res;

    public String ErrDesc;

    public Integer address_type;

    /**
     * Lists start empty and mutable so decode can add elements straight into them.
     */
    public Builder() {
      ipcs = Internal.newMutableList();
      reipcs = Internal.newMutableList();
    }

    public Builder clientid(String clientid) {
      this.clientid = clientid;
      return this;
    }

    public Builder userid(String userid) {
      this.userid = userid;
      return this;
    }

    /**
     * Replaces the whole list rather than appending, stores the caller's list as given, and
     * rejects null elements; build() makes the unmodifiable copy.
     */
    public Builder ipcs(List<IpcInfomation> ipcs) {
      Internal.checkElementsNotNull(ipcs);
      this.ipcs = ipcs;
      return this;
    }

    public Builder reipcs(List<IpcInfomation> reipcs) {
      Internal.checkElementsNotNull(reipcs);
      this.reipcs = reipcs;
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

    public Builder address_type(Integer address_type) {
      this.address_type = address_type;
      return this;
    }

    @Override
    public AddressBindIpcs build() {
      // buildUnknownFields collects whatever addUnknownField gathered during decode or was carried
      // over by newBuilder.
      return new AddressBindIpcs(clientid, userid, ipcs, reipcs, res, ErrDesc, address_type, super.buildUnknownFields());
    }
  }
}
