/*
 * Immutable protobuf message that carries a client id, user id, picture URL, name and address, an
 * ErrorCode result with error text, and any unrecognized fields kept as raw bytes. A Builder
 * gathers the field values, either set one by one or copied from a message by newBuilder, and
 * build() freezes them into a message. The nested adapter converts the message to and from wire
 * form. encodedSize and encode walk the non-null fields by tag, decode feeds each tag into a
 * Builder, and redact strips the unknown fields.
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

public final class EditHomeUserInfo extends Message<EditHomeUserInfo, EditHomeUserInfo.Builder> {
  /**
   * Single shared codec; every instance hands it to the Message superclass, so serializing any
   * EditHomeUserInfo goes through the nested adapter.
   */
  public static final ProtoAdapter<EditHomeUserInfo> ADAPTER = new ProtoAdapter_EditHomeUserInfo();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors, builder and decoder here do not substitute these defaults. A field missing
   * from the input stays null, and null fields are skipped when encoding and printing.
   */
  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_USERID = "";

  public static final String DEFAULT_USER_PICURL = "";

  public static final String DEFAULT_ERRDESC = "";

  public static final String DEFAULT_USER_NAME = "";

  public static final String DEFAULT_USER_ADDR = "";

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
  public final String user_picurl;

  /**
   * Tags jump from 3 to 6, so input carrying tag 4 or 5 maps to no field, and decode keeps it
   * among the unknown fields.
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

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_name;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_addr;

  public EditHomeUserInfo(String clientid, String userid, String user_picurl, ErrorCode res, String ErrDesc, String user_name, String user_addr) {
    // Shorthand for a message with no unknown fields; build() and decode use the eight-argument
    // form.
    this(clientid, userid, user_picurl, res, ErrDesc, user_name, user_addr, ByteString.EMPTY);
  }

  public EditHomeUserInfo(String clientid, String userid, String user_picurl, ErrorCode res, String ErrDesc, String user_name, String user_addr, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.clientid = clientid;
    this.userid = userid;
    this.user_picurl = user_picurl;
    this.res = res;
    this.ErrDesc = ErrDesc;
    this.user_name = user_name;
    this.user_addr = user_addr;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.clientid = clientid;
    builder.userid = userid;
    builder.user_picurl = user_picurl;
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    builder.user_name = user_name;
    builder.user_addr = user_addr;
    // Unknown fields are copied too, so build() on an unchanged builder yields a message equal to
    // this one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof EditHomeUserInfo)) return false;
    EditHomeUserInfo o = (EditHomeUserInfo) other;
    // Unknown fields take part in equality, so two messages with identical known fields but
    // different unrecognized bytes are not equal. Internal.equals lets two nulls match.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(userid, o.userid)
        && Internal.equals(user_picurl, o.user_picurl)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc)
        && Internal.equals(user_name, o.user_name)
        && Internal.equals(user_addr, o.user_addr);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. A
    // message whose hash really is 0 recomputes it on each call and gets the same result, since
    // the fields are final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the next field's hash, with a null
      // adding 0. For example, a running 2 and a clientid hash of 5 give 2*37+5 = 79.
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (userid != null ? userid.hashCode() : 0);
      result = result * 37 + (user_picurl != null ? user_picurl.hashCode() : 0);
      result = result * 37 + (res != null ? res.hashCode() : 0);
      result = result * 37 + (ErrDesc != null ? ErrDesc.hashCode() : 0);
      result = result * 37 + (user_name != null ? user_name.hashCode() : 0);
      result = result * 37 + (user_addr != null ? user_addr.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is appended with a leading ", ", which the final replace swaps for the
    // class prefix.
    if (clientid != null) builder.append(", clientid=").append(clientid);
    if (userid != null) builder.append(", userid=").append(userid);
    if (user_picurl != null) builder.append(", user_picurl=").append(user_picurl);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    if (user_name != null) builder.append(", user_name=").append(user_name);
    if (user_addr != null) builder.append(", user_addr=").append(user_addr);
    // replace(0, 2, ...) turns the first ", " into "EditHomeUserInfo{". With only userid "u1" set,
    // ", userid=u1" becomes "EditHomeUserInfo{userid=u1}". With nothing set the builder is empty,
    // StringBuilder clamps the end index, and the result is "EditHomeUserInfo{}".
    return builder.replace(0, 2, "EditHomeUserInfo{").append('}').toString();
  }

  private static final class ProtoAdapter_EditHomeUserInfo extends ProtoAdapter<EditHomeUserInfo> {
    ProtoAdapter_EditHomeUserInfo() {
      // LENGTH_DELIMITED means that, when nested inside another message, this one is written as a
      // length prefix followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, EditHomeUserInfo.class);
    }

    @Override
    public int encodedSize(EditHomeUserInfo value) {
      // The total must equal the bytes encode writes: the same null checks and tags, plus the raw
      // unknown-field bytes. Changing a field in one method but not the other would give an
      // enclosing message a wrong length prefix.
      return (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.clientid) : 0)
          + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.userid) : 0)
          + (value.user_picurl != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.user_picurl) : 0)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(6, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.ErrDesc) : 0)
          + (value.user_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.user_name) : 0)
          + (value.user_addr != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.user_addr) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, EditHomeUserInfo value) throws IOException {
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clientid);
      if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userid);
      if (value.user_picurl != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.user_picurl);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 6, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.ErrDesc);
      if (value.user_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.user_name);
      if (value.user_addr != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.user_addr);
      // Unknown fields follow the known ones as the raw bytes captured at decode, so a round trip
      // keeps data this class does not model.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public EditHomeUserInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the message's bytes are used up. A tag seen twice overwrites the
      // earlier value through the setter, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.user_picurl(ProtoAdapter.STRING.decode(reader)); break;
          case 6: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              // An ErrorCode number the enum does not know is kept as a varint unknown field
              // instead of failing the decode. res then stays null and the number survives
              // re-encoding.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 7: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.user_name(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.user_addr(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read in its raw wire form and stored as an unknown field.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Pairs with beginMessage and takes its token, closing this message's range in the reader
      // before the builder is built.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public EditHomeUserInfo redact(EditHomeUserInfo value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are dropped; every known field is kept as is.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * The fields are public and mutable, and build() performs no checks, so any field may be null in
   * the result.
   */
  public static final class Builder extends Message.Builder<EditHomeUserInfo, Builder> {
    public String clientid;

    public String userid;

    public String user_picurl;

    public ErrorCode res;

    public String ErrDesc;

    public String user_name;

    public String user_addr;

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

    public Builder user_picurl(String user_picurl) {
      this.user_picurl = user_picurl;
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

    public Builder user_name(String user_name) {
      this.user_name = user_name;
      return this;
    }

    public Builder user_addr(String user_addr) {
      this.user_addr = user_addr;
      return this;
    }

    @Override
    public EditHomeUserInfo build() {
      // buildUnknownFields collects whatever was added through addUnknownField or
      // addUnknownFields; a fresh Builder yields none.
      return new EditHomeUserInfo(clientid, userid, user_picurl, res, ErrDesc, user_name, user_addr, super.buildUnknownFields());
    }
  }
}
