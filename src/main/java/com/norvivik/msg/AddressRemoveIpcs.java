/*
 * An immutable protobuf message built on the Wire runtime: nine tagged fields (strings, one
 * repeated string list, an ErrorCode enum, an int32 and two booleans) plus raw unknown-field
 * bytes. Callers fill a Builder and call build(), or derive a changed copy through newBuilder().
 * The nested adapter writes the fields in tag order and decodes a stream back through a fresh
 * Builder. Unrecognised tags and unrecognised enum numbers are kept as unknown fields, so
 * re-encoding a decoded message writes them back out.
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

public final class AddressRemoveIpcs extends Message<AddressRemoveIpcs, AddressRemoveIpcs.Builder> {
  public static final ProtoAdapter<AddressRemoveIpcs> ADAPTER = new ProtoAdapter_AddressRemoveIpcs();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are not applied by the constructors or by decode, so a field that is
   * never set stays null.
   */
  public static final String DEFAULT_ADDRESS_ID = "";

  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_USERID = "";

  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERRDESC = "";

  public static final Integer DEFAULT_ADDRESS_TYPE = 0;

  public static final Boolean DEFAULT_ISDELETEDATA = false;

  public static final Boolean DEFAULT_ISDELETESENSOR = false;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String address_id;

  /**
   * Only the repeated field is never null: equals, hashCode, toString and the adapter all use it
   * without a null check.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> ipc_ids;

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
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer address_type;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isDeleteData;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isDeleteSensor;

  /**
   * Passes ByteString.EMPTY, so a message built this way carries no unknown fields.
   */
  public AddressRemoveIpcs(String address_id, List<String> ipc_ids, String clientid, String userid, ErrorCode res, String ErrDesc, Integer address_type, Boolean isDeleteData, Boolean isDeleteSensor) {
    this(address_id, ipc_ids, clientid, userid, res, ErrDesc, address_type, isDeleteData, isDeleteSensor, ByteString.EMPTY);
  }

  public AddressRemoveIpcs(String address_id, List<String> ipc_ids, String clientid, String userid, ErrorCode res, String ErrDesc, Integer address_type, Boolean isDeleteData, Boolean isDeleteSensor, ByteString unknownFields) {
    // The message keeps these bytes and returns them from unknownFields(); encode appends them
    // after the known fields.
    super(ADAPTER, unknownFields);
    this.address_id = address_id;
    // This is the only field that goes through Internal.immutableCopyOf; the other fields are
    // stored exactly as passed.
    this.ipc_ids = Internal.immutableCopyOf("ipc_ids", ipc_ids);
    this.clientid = clientid;
    this.userid = userid;
    this.res = res;
    this.ErrDesc = ErrDesc;
    this.address_type = address_type;
    this.isDeleteData = isDeleteData;
    this.isDeleteSensor = isDeleteSensor;
  }

  @Override
  public Builder newBuilder() {
    // Rebuilds a Builder from every field so that one value can be changed without touching this
    // message; the unknown fields are carried over as well.
    AddressRemoveIpcs.Builder builder = new AddressRemoveIpcs.Builder();
    builder.address_id = address_id;
    // Internal.copyOf gives the builder a list that its own add calls can change without touching
    // this message's list.
    builder.ipc_ids = Internal.copyOf("ipc_ids", ipc_ids);
    builder.clientid = clientid;
    builder.userid = userid;
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    builder.address_type = address_type;
    builder.isDeleteData = isDeleteData;
    builder.isDeleteSensor = isDeleteSensor;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AddressRemoveIpcs)) return false;
    AddressRemoveIpcs o = (AddressRemoveIpcs) other;
    // Unknown fields are compared too, so two messages with identical known fields but different
    // leftover bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(address_id, o.address_id)
        && ipc_ids.equals(o.ipc_ids)
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(userid, o.userid)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc)
        && Internal.equals(address_type, o.address_type)
        && Internal.equals(isDeleteData, o.isDeleteData)
        && Internal.equals(isDeleteSensor, o.isDeleteSensor);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means "not computed yet"; if the
    // real hash happens to be 0 it is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the next field's hash, with 0 for
      // null. For example, if unknownFields hashes to 1 and address_id hashes to 5, the value is
      // 42 after this line.
      result = result * 37 + (address_id != null ? address_id.hashCode() : 0);
      result = result * 37 + ipc_ids.hashCode();
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (userid != null ? userid.hashCode() : 0);
      result = result * 37 + (res != null ? res.hashCode() : 0);
      result = result * 37 + (ErrDesc != null ? ErrDesc.hashCode() : 0);
      result = result * 37 + (address_type != null ? address_type.hashCode() : 0);
      result = result * 37 + (isDeleteData != null ? isDeleteData.hashCode() : 0);
      result = result * 37 + (isDeleteSensor != null ? isDeleteSensor.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Every present field is written with a leading ", ", so the string always starts with a
    // separator that the return line removes.
    StringBuilder builder = new StringBuilder();
    if (address_id != null) builder.append(", address_id=").append(address_id);
    if (!ipc_ids.isEmpty()) builder.append(", ipc_ids=").append(ipc_ids);
    if (clientid != null) builder.append(", clientid=").append(clientid);
    if (userid != null) builder.append(", userid=").append(userid);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    if (address_type != null) builder.append(", address_type=").append(address_type);
    if (isDeleteData != null) builder.append(", isDeleteData=").append(isDeleteData);
    if (isDeleteSensor != null) builder.append(", isDeleteSensor=").append(isDeleteSensor);
    // The first two characters ", " are replaced with the class name. If no field is set, the
    // buffer is empty; replace clips the end index and the result is "AddressRemoveIpcs{}".
    return builder.replace(0, 2, "AddressRemoveIpcs{").append('}').toString();
  }

  /**
   * Holds mutable public fields that build() passes to the full constructor; the setters return
   * this so calls can be chained.
   */
  public static final class Builder extends Message.Builder<AddressRemoveIpcs, Builder> {
    public String address_id;

    public List<String> ipc_ids;

    public String clientid;

    public String userid;

    public ErrorCode res;

    public String ErrDesc;

    public Integer address_type;

    public Boolean isDeleteData;

    public Boolean isDeleteSensor;

    public Builder() {
      // Starts with an empty mutable list because decode appends tag-2 values straight into it
      // instead of calling the setter.
      ipc_ids = Internal.newMutableList();
    }

    public Builder address_id(String address_id) {
      this.address_id = address_id;
      return this;
    }

    public Builder ipc_ids(List<String> ipc_ids) {
      // Rejects null elements up front. The list itself is stored by reference, so the caller's
      // later changes show up until build() is called.
      Internal.checkElementsNotNull(ipc_ids);
      this.ipc_ids = ipc_ids;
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

    public Builder address_type(Integer address_type) {
      this.address_type = address_type;
      return this;
    }

    public Builder isDeleteData(Boolean isDeleteData) {
      this.isDeleteData = isDeleteData;
      return this;
    }

    public Builder isDeleteSensor(Boolean isDeleteSensor) {
      this.isDeleteSensor = isDeleteSensor;
      return this;
    }

    @Override
    public AddressRemoveIpcs build() {
      // super.buildUnknownFields() gathers what addUnknownField collected during decode, or what
      // newBuilder carried over.
      return new AddressRemoveIpcs(address_id, ipc_ids, clientid, userid, res, ErrDesc, address_type, isDeleteData, isDeleteSensor, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AddressRemoveIpcs extends ProtoAdapter<AddressRemoveIpcs> {
    ProtoAdapter_AddressRemoveIpcs() {
      // LENGTH_DELIMITED is the wire form of this message whenever it is nested in another
      // message.
      super(FieldEncoding.LENGTH_DELIMITED, AddressRemoveIpcs.class);
    }

    @Override
    public int encodedSize(AddressRemoveIpcs value) {
      // Must stay in step with encode: the same null checks decide which fields count, and the
      // unknown bytes are added at their raw size.
      return (value.address_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.address_id) : 0)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.ipc_ids)
          + (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.clientid) : 0)
          + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.userid) : 0)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(5, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.ErrDesc) : 0)
          + (value.address_type != null ? ProtoAdapter.INT32.encodedSizeWithTag(7, value.address_type) : 0)
          + (value.isDeleteData != null ? ProtoAdapter.BOOL.encodedSizeWithTag(8, value.isDeleteData) : 0)
          + (value.isDeleteSensor != null ? ProtoAdapter.BOOL.encodedSizeWithTag(9, value.isDeleteSensor) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AddressRemoveIpcs value) throws IOException {
      if (value.address_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.address_id);
      // The repeated adapter is called without a null check; each element is written as its own
      // tag-2 entry, and an empty list writes nothing.
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.ipc_ids);
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.clientid);
      if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.userid);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 5, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.ErrDesc);
      if (value.address_type != null) ProtoAdapter.INT32.encodeWithTag(writer, 7, value.address_type);
      if (value.isDeleteData != null) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.isDeleteData);
      if (value.isDeleteSensor != null) ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.isDeleteSensor);
      // Unknown fields are written last, after all known tags, so their original position in the
      // input stream is not kept.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AddressRemoveIpcs decode(ProtoReader reader) throws IOException {
      AddressRemoveIpcs.Builder builder = new AddressRemoveIpcs.Builder();
      // The token from beginMessage must go to endMessage to close this nested scope; nextTag
      // returns -1 at the end of the message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a scalar tag appears more than once, each setter call overwrites the last, so the
          // final occurrence wins.
          case 1: builder.address_id(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-2 occurrence appends one element, so the list keeps the order in which the
          // strings appear in the stream.
          case 2: builder.ipc_ids.add(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
          case 5: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A number with no matching ErrorCode constant is kept as a raw varint unknown field
              // under tag 5, and res keeps any earlier value. Re-encoding therefore writes that
              // number back out instead of dropping it.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
            }
            break;
          }
          case 6: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.address_type(ProtoAdapter.INT32.decode(reader)); break;
          case 8: builder.isDeleteData(ProtoAdapter.BOOL.decode(reader)); break;
          case 9: builder.isDeleteSensor(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire encoding and kept with
            // that encoding, so it can be written back byte for byte.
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
    public AddressRemoveIpcs redact(AddressRemoveIpcs value) {
      // No field here is marked as redacted, so redaction only clears the unknown fields and keeps
      // every known field.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
