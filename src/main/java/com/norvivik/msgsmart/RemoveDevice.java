/*
 * Defines a Wire protobuf message for removing a device, identified by client, user and device
 * IDs, which also carries a result code and error description. Instances are assembled with the
 * nested Builder and are immutable once built. The nested adapter writes the set fields under tags
 * 1, 2, 3, 8 and 9, and decodes by filling a Builder tag by tag. Fields absent from the input stay
 * null instead of taking their DEFAULT_ values. Unrecognized tags and unknown enum numbers are
 * kept as unknown fields, so re-encoding reproduces them.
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

public final class RemoveDevice extends Message<RemoveDevice, RemoveDevice.Builder> {
  /**
   * Shared codec for this message, used for serialization and by the base Message class.
   */
  public static final ProtoAdapter<RemoveDevice> ADAPTER = new ProtoAdapterRemoveDevice();

  private static final long serialVersionUID = 0L;

  /**
   * Published default only: neither decode nor build() applies it, so a missing res remains null.
   */
  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_USERID = "";

  public static final String DEFAULT_DEVICE_ID = "";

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
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String device_id;

  /**
   * The result code sits at tag 8 and the description at tag 9, so tags 4 to 7 are handled as
   * unknown fields on decode.
   */
  @WireField(
      tag = 8,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode res;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ErrDesc;

  public RemoveDevice(String clientid, String userid, String device_id, ErrorCode res,
      String ErrDesc) {
    // Convenience form for code-built messages, starting with no unknown fields.
    this(clientid, userid, device_id, res, ErrDesc, ByteString.EMPTY);
  }

  public RemoveDevice(String clientid, String userid, String device_id, ErrorCode res,
      String ErrDesc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.clientid = clientid;
    this.userid = userid;
    this.device_id = device_id;
    this.res = res;
    this.ErrDesc = ErrDesc;
  }

  @Override
  public Builder newBuilder() {
    // Copies each field and the unknown fields into a new builder, so editing the builder never
    // changes this message.
    Builder builder = new Builder();
    builder.clientid = clientid;
    builder.userid = userid;
    builder.device_id = device_id;
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RemoveDevice)) return false;
    RemoveDevice o = (RemoveDevice) other;
    // Unknown fields count toward equality, and each nullable field is compared with
    // Internal.equals, which treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(userid, o.userid)
        && Internal.equals(device_id, o.device_id)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc);
  }

  @Override
  public int hashCode() {
    // The cached value 0 means not yet computed, so a hash that truly equals 0 is recomputed on
    // each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Multiply-by-37 chaining with null counted as 0. For example, with only device_id set and
      // empty unknown fields, the result is the hash of device_id multiplied by 37^2.
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (userid != null ? userid.hashCode() : 0);
      result = result * 37 + (device_id != null ? device_id.hashCode() : 0);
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
    if (device_id != null) builder.append(", device_id=").append(device_id);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    // Each present field adds ", name=value", and the leading ", " is replaced by "RemoveDevice{".
    // With only device_id set to "d1", the text is "RemoveDevice{device_id=d1}".
    return builder.replace(0, 2, "RemoveDevice{").append('}').toString();
  }

  private static final class ProtoAdapterRemoveDevice extends ProtoAdapter<RemoveDevice> {
    ProtoAdapterRemoveDevice() {
      super(FieldEncoding.LENGTH_DELIMITED, RemoveDevice.class);
    }

    @Override
    public int encodedSize(RemoveDevice value) {
      // Must match exactly the bytes written by encode, so each null check here mirrors one in
      // encode, plus the raw unknown-field bytes.
      return (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.clientid) : 0)
          + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.userid) : 0)
          + (value.device_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.device_id) : 0)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(8, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RemoveDevice value) throws IOException {
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clientid);
      if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userid);
      if (value.device_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.device_id);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 8, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.ErrDesc);
      // Writes back any unknown fields captured during decode, after the known fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RemoveDevice decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token pairs this read with endMessage, which ends the length-delimited body.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.device_id(ProtoAdapter.STRING.decode(reader)); break;
          case 8: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An ErrorCode number with no matching constant is stored as a VARINT unknown field
              // under tag 8, so it is not lost.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 9: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          // Any other tag is read in whatever wire form it has and kept as an unknown field.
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
    public RemoveDevice redact(RemoveDevice value) {
      // Redaction only drops unknown fields, because none of this message's fields is nested or
      // repeated. All five values are kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<RemoveDevice, Builder> {
    public String clientid;

    public String userid;

    public String device_id;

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

    public Builder device_id(String device_id) {
      this.device_id = device_id;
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
    public RemoveDevice build() {
      // Unset fields pass through as null, together with the unknown fields gathered on the
      // builder.
      return new RemoveDevice(clientid, userid, device_id, res, ErrDesc, super.buildUnknownFields());
    }
  }
}
