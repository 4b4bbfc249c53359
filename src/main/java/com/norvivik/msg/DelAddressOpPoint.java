/*
 * Holds a user id, a client id, an address id, an ErrorCode result and an error text as an
 * immutable value, and converts it to and from protobuf bytes. To change a value, call newBuilder,
 * use the Builder setters, then call build, which returns a new message. The nested adapter sizes,
 * writes and reads the five known tags (1, 2, 4, 9 and 10). It keeps any other tag as raw
 * unknown-field bytes, so data from tags this class does not know survives a decode and a
 * re-encode. Fields left unset stay null and are not written at all.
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

public final class DelAddressOpPoint extends Message<DelAddressOpPoint, DelAddressOpPoint.Builder> {
  /**
   * One codec shared by all instances; every constructor passes it to the superclass together with
   * the unknown-field bytes.
   */
  public static final ProtoAdapter<DelAddressOpPoint> ADAPTER = new ProtoAdapter_DelAddressOpPoint();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_USER_ID = "";

  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_ADDRESS_ID = "";

  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERRDESC = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String clientid;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String address_id;

  @WireField(
      tag = 9,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode res;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ErrDesc;

  public DelAddressOpPoint(String user_id, String clientid, String address_id, ErrorCode res,
      String ErrDesc) {
    // Starts with no unknown fields, so a message built by hand encodes only the known fields that
    // are set.
    this(user_id, clientid, address_id, res, ErrDesc, ByteString.EMPTY);
  }

  public DelAddressOpPoint(String user_id, String clientid, String address_id, ErrorCode res,
      String ErrDesc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.user_id = user_id;
    this.clientid = clientid;
    this.address_id = address_id;
    this.res = res;
    this.ErrDesc = ErrDesc;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user_id = user_id;
    builder.clientid = clientid;
    builder.address_id = address_id;
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    // Copies the unknown fields across so that a builder round trip keeps the bytes from
    // unrecognised tags.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DelAddressOpPoint)) return false;
    DelAddressOpPoint o = (DelAddressOpPoint) other;
    // Unknown fields take part in the comparison, so two messages with the same known fields but
    // different unrecognised bytes are not equal; a null field equals only null.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(address_id, o.address_id)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed; all
    // fields are final, so the cached value cannot go stale, but a message whose real hash is 0 is
    // recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (address_id != null ? address_id.hashCode() : 0);
      result = result * 37 + (res != null ? res.hashCode() : 0);
      result = result * 37 + (ErrDesc != null ? ErrDesc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each part starts with ", " and the first two characters are then replaced by the class
    // prefix; for example, only user_id "u1" gives "DelAddressOpPoint{user_id=u1}", and with no
    // fields set the result is "DelAddressOpPoint{}".
    StringBuilder builder = new StringBuilder();
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (clientid != null) builder.append(", clientid=").append(clientid);
    if (address_id != null) builder.append(", address_id=").append(address_id);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    return builder.replace(0, 2, "DelAddressOpPoint{").append('}').toString();
  }

  private static final class ProtoAdapter_DelAddressOpPoint extends ProtoAdapter<DelAddressOpPoint> {
    ProtoAdapter_DelAddressOpPoint() {
      super(FieldEncoding.LENGTH_DELIMITED, DelAddressOpPoint.class);
    }

    @Override
    public int encodedSize(DelAddressOpPoint value) {
      // Must add up to exactly the bytes that encode writes, using the same null checks and tags
      // plus the raw unknown-field length.
      return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id) : 0)
          + (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.clientid) : 0)
          + (value.address_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.address_id) : 0)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(9, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DelAddressOpPoint value) throws IOException {
      if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.clientid);
      if (value.address_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.address_id);
      // res is written as a varint of the enum's number under tag 9.
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 9, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.ErrDesc);
      // Unknown fields are appended unchanged after the known ones.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DelAddressOpPoint decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the bounds opened by beginMessage, and endMessage must
      // then be called with the same token.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a scalar tag appears more than once, each setter call overwrites the previous one,
          // so the last value wins.
          case 1: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.address_id(ProtoAdapter.STRING.decode(reader)); break;
          case 9: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A number with no ErrorCode constant leaves res null and is kept as an unknown
              // varint under tag 9, so the next encode writes it back unchanged.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 10: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read in whatever wire format it carries and stored raw.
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
    public DelAddressOpPoint redact(DelAddressOpPoint value) {
      // Only the unknown fields are dropped here; no known field is masked, so the result still
      // holds all five values.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * A mutable counterpart with public fields; each setter stores its argument as given, null
   * included, and returns this so calls can be chained.
   */
  public static final class Builder extends Message.Builder<DelAddressOpPoint, Builder> {
    public String user_id;

    public String clientid;

    public String address_id;

    public ErrorCode res;

    public String ErrDesc;

    public Builder() {
    }

    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    public Builder clientid(String clientid) {
      this.clientid = clientid;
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
    public DelAddressOpPoint build() {
      // Fields left unset on the builder reach the message as null, and any unknown fields
      // gathered so far are attached.
      return new DelAddressOpPoint(user_id, clientid, address_id, res, ErrDesc, super.buildUnknownFields());
    }
  }
}
