/*
 * Immutable Wire protobuf message for a refused invite, carrying seven optional fields, each of
 * which may be null to mean absent. Instances come from the constructors, from Builder.build(), or
 * from the nested adapter's decode, which feeds a Builder tag by tag. The adapter's encodedSize
 * and encode must walk the same fields with the same null checks. Tags the code does not recognise
 * are kept as unknown bytes, which then take part in equals, hashCode and re-encoding, and redact
 * strips them.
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

import okio.ByteString;

/**
 * 拒绝邀请
 */
public final class RefusedInvite extends Message<RefusedInvite, RefusedInvite.Builder> {
  public static final ProtoAdapter<RefusedInvite> ADAPTER = new ProtoAdapter_RefusedInvite();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ values are constants for callers; neither decode nor the constructors substitute
   * them, so an absent field stays null.
   */
  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final Integer DEFAULT_ADDRESS_TYPE = 0;

  public static final String DEFAULT_ADDRESS_ID = "";

  public static final String DEFAULT_ADDRESS_NAME = "";

  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_USERID = "";

  public static final String DEFAULT_ERRDESC = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String address_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String address_name;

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

  /**
   * INT32 is a signed varint, so a negative address_type such as -1 takes ten bytes on the wire.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer address_type;

  public RefusedInvite(String address_id, String address_name, String clientid, String userid,
      ErrorCode res, String ErrDesc, Integer address_type) {
    // Passing ByteString.EMPTY means a message built this way re-encodes only its known fields.
    this(address_id, address_name, clientid, userid, res, ErrDesc, address_type, ByteString.EMPTY);
  }

  public RefusedInvite(String address_id, String address_name, String clientid, String userid,
      ErrorCode res, String ErrDesc, Integer address_type, ByteString unknownFields) {
    // ADAPTER is handed to Message so the base class encodes and sizes this instance through the
    // adapter defined below.
    super(ADAPTER, unknownFields);
    this.address_id = address_id;
    this.address_name = address_name;
    this.clientid = clientid;
    this.userid = userid;
    this.res = res;
    this.ErrDesc = ErrDesc;
    this.address_type = address_type;
  }

  /**
   * The fields and retained unknown bytes are copied, so newBuilder().build() equals this message;
   * redact relies on this copy.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.address_id = address_id;
    builder.address_name = address_name;
    builder.clientid = clientid;
    builder.userid = userid;
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    builder.address_type = address_type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RefusedInvite)) return false;
    RefusedInvite o = (RefusedInvite) other;
    // Unknown bytes count toward equality, so two messages with identical known fields but
    // different unrecognised tags are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(address_id, o.address_id)
        && Internal.equals(address_name, o.address_name)
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(userid, o.userid)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc)
        && Internal.equals(address_type, o.address_type);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a hash
    // that is truly 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the field's hash, or 0 for null, so the result depends
      // on field order as well as on the values.
      result = result * 37 + (address_id != null ? address_id.hashCode() : 0);
      result = result * 37 + (address_name != null ? address_name.hashCode() : 0);
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (userid != null ? userid.hashCode() : 0);
      result = result * 37 + (res != null ? res.hashCode() : 0);
      result = result * 37 + (ErrDesc != null ? ErrDesc.hashCode() : 0);
      result = result * 37 + (address_type != null ? address_type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field gets a ", " prefix, and replace(0, 2, ...) turns the first prefix into
    // the class name: address_id="a" alone gives "RefusedInvite{address_id=a}", and all-null gives
    // "RefusedInvite{}".
    StringBuilder builder = new StringBuilder();
    if (address_id != null) builder.append(", address_id=").append(address_id);
    if (address_name != null) builder.append(", address_name=").append(address_name);
    if (clientid != null) builder.append(", clientid=").append(clientid);
    if (userid != null) builder.append(", userid=").append(userid);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    if (address_type != null) builder.append(", address_type=").append(address_type);
    return builder.replace(0, 2, "RefusedInvite{").append('}').toString();
  }

  /**
   * Builder does no validation: its public fields can be set directly or through the chaining
   * setters, and build() accepts any combination, including all null.
   */
  public static final class Builder extends Message.Builder<RefusedInvite, Builder> {
    public String address_id;

    public String address_name;

    public String clientid;

    public String userid;

    public ErrorCode res;

    public String ErrDesc;

    public Integer address_type;

    public Builder() {
    }

    public Builder address_id(String address_id) {
      this.address_id = address_id;
      return this;
    }

    public Builder address_name(String address_name) {
      this.address_name = address_name;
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

    @Override
    public RefusedInvite build() {
      // buildUnknownFields gathers what addUnknownField collected during decode or what newBuilder
      // copied over.
      return new RefusedInvite(address_id, address_name, clientid, userid, res, ErrDesc, address_type, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RefusedInvite extends ProtoAdapter<RefusedInvite> {
    ProtoAdapter_RefusedInvite() {
      // LENGTH_DELIMITED because, when nested in another message, this type is written as a
      // length-prefixed byte run.
      super(FieldEncoding.LENGTH_DELIMITED, RefusedInvite.class);
    }

    @Override
    public int encodedSize(RefusedInvite value) {
      // This must match encode byte for byte (same null checks, same tags, plus the raw unknown
      // bytes), because an enclosing writer uses this sum as the length prefix.
      return (value.address_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.address_id) : 0)
          + (value.address_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.address_name) : 0)
          + (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.clientid) : 0)
          + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.userid) : 0)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(5, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.ErrDesc) : 0)
          + (value.address_type != null ? ProtoAdapter.INT32.encodedSizeWithTag(7, value.address_type) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RefusedInvite value) throws IOException {
      // Known fields go out in tag order and the unknown bytes follow verbatim, so a decode–encode
      // round trip can move unrecognised tags after the known ones.
      if (value.address_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.address_id);
      if (value.address_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.address_name);
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.clientid);
      if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.userid);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 5, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.ErrDesc);
      if (value.address_type != null) ProtoAdapter.INT32.encodeWithTag(writer, 7, value.address_type);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RefusedInvite decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage must be paired with the same token; nextTag returns -1 once
      // this message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A tag seen twice overwrites the earlier value through the setter, so the last
          // occurrence wins.
          case 1: builder.address_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.address_name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
          case 5: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A number ErrorCode lacks, such as 999, leaves res null and is kept as a varint
              // unknown field under tag 5, so it survives re-encoding.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.address_type(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Any other tag is read in its raw wire form and stored so that encode writes it back
            // unchanged.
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
    public RefusedInvite redact(RefusedInvite value) {
      // Every known field, userid and clientid included, is kept; only the unknown bytes are
      // dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
