/*
 * Defines an immutable protobuf message handled through the Wire library, holding four string
 * fields, an ErrorCode result under tag 8 and a string under tag 9. Instances are made by the
 * constructors or by Builder.build, and newBuilder copies an instance back into a Builder for
 * edits. The nested adapter, exposed as ADAPTER, sizes, writes and reads the binary form. Decoding
 * fills a Builder field by field and then builds. Tags it does not know, and enum numbers that
 * ErrorCode lacks, are kept as unknown fields, which are re-emitted on encode and count toward
 * equality.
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

public final class EditDeviceName extends Message<EditDeviceName, EditDeviceName.Builder> {
  /**
   * The message constructor hands this adapter to the base class, so it must exist before any
   * instance is created; class initialization runs this initializer first.
   */
  public static final ProtoAdapter<EditDeviceName> ADAPTER = new ProtoAdapter_EditDeviceName();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructors nor decode substitute these defaults, so a field missing from the
   * input or the builder stays null.
   */
  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_USERID = "";

  public static final String DEFAULT_DEVICE_NAME = "";

  public static final String DEFAULT_DEVICE_ID = "";

  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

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
  public final String device_name;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String device_id;

  /**
   * Tags 5 to 7 have no field here, so decode routes them to the default branch and keeps them as
   * unknown fields.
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

  public EditDeviceName(String clientid, String userid, String device_name, String device_id, ErrorCode res, String ErrDesc) {
    this(clientid, userid, device_name, device_id, res, ErrDesc, ByteString.EMPTY);
  }

  /**
   * The unknown-field bytes passed here are stored by the base class, and encode writes them back
   * after the known fields.
   */
  public EditDeviceName(String clientid, String userid, String device_name, String device_id, ErrorCode res, String ErrDesc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.clientid = clientid;
    this.userid = userid;
    this.device_name = device_name;
    this.device_id = device_id;
    this.res = res;
    this.ErrDesc = ErrDesc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.clientid = clientid;
    builder.userid = userid;
    builder.device_name = device_name;
    builder.device_id = device_id;
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    // Copying the unknown fields lets a message rebuilt from this builder keep data that this
    // class cannot read.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof EditDeviceName)) return false;
    EditDeviceName o = (EditDeviceName) other;
    // Unknown fields are compared as well, so two messages with equal known fields but different
    // unread bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(userid, o.userid)
        && Internal.equals(device_name, o.device_name)
        && Internal.equals(device_id, o.device_id)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc);
  }

  @Override
  public int hashCode() {
    // The hash is cached in an inherited field, with 0 meaning not yet computed; a hash that
    // really works out to 0 is recomputed on every call, with the same result.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (userid != null ? userid.hashCode() : 0);
      result = result * 37 + (device_name != null ? device_name.hashCode() : 0);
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
    if (device_name != null) builder.append(", device_name=").append(device_name);
    if (device_id != null) builder.append(", device_id=").append(device_id);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    // Each field appends a leading ", ", and the first two characters are swapped for the prefix.
    // For example, clientid "a" gives ", clientid=a", which becomes "EditDeviceName{clientid=a}".
    // With every field null, the empty buffer yields "EditDeviceName{}".
    return builder.replace(0, 2, "EditDeviceName{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<EditDeviceName, Builder> {
    public String clientid;

    public String userid;

    public String device_name;

    public String device_id;

    public ErrorCode res;

    public String ErrDesc;

    @Override
    public EditDeviceName build() {
      // buildUnknownFields returns the bytes collected through addUnknownField, including those
      // added by decode.
      return new EditDeviceName(clientid, userid, device_name, device_id, res, ErrDesc, super.buildUnknownFields());
    }

    public Builder clientid(String clientid) {
      this.clientid = clientid;
      return this;
    }

    public Builder userid(String userid) {
      this.userid = userid;
      return this;
    }

    public Builder device_name(String device_name) {
      this.device_name = device_name;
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
  }

  private static final class ProtoAdapter_EditDeviceName extends ProtoAdapter<EditDeviceName> {
    ProtoAdapter_EditDeviceName() {
      super(FieldEncoding.LENGTH_DELIMITED, EditDeviceName.class);
    }

    @Override
    public int encodedSize(EditDeviceName value) {
      // This total must equal the bytes encode writes, so each term applies the same null check
      // and tag as the matching encode line, and the unknown-field bytes are counted too.
      return (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.clientid) : 0)
          + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.userid) : 0)
          + (value.device_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.device_name) : 0)
          + (value.device_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.device_id) : 0)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(8, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, EditDeviceName value) throws IOException {
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clientid);
      if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userid);
      if (value.device_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.device_name);
      if (value.device_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.device_id);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 8, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.ErrDesc);
      // Unknown fields are written after all known fields, whatever their tags, so the output
      // order can differ from the input order.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public EditDeviceName decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage marks the bounds of this message body and must be handed to
      // endMessage once reading is done.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the body. A tag that appears twice calls its setter
      // again, so the last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.device_name(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.device_id(ProtoAdapter.STRING.decode(reader)); break;
          case 8: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // When a number has no ErrorCode constant, res stays unset and the raw number is
              // kept as a varint unknown field, so re-encoding still writes it under tag 8.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 9: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire type and kept as is, so no
            // data is lost.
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
    public EditDeviceName redact(EditDeviceName value) {
      // Only the unknown fields are cleared; every known field is copied into the new message
      // unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
