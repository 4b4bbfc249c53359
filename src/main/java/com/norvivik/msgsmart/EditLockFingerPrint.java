/*
 * Immutable protobuf message that pairs a client id and user id with a FingerPrintScence value, an
 * ErrorCode result and error text, keeping unrecognized fields as raw bytes. Values are gathered
 * in the Builder, set directly or copied from an existing message by newBuilder, and build()
 * produces the message. The nested adapter serializes it: encodedSize and encode visit the
 * non-null fields in tag order, and decode fills a Builder tag by tag. redact passes FPScence
 * through its enum adapter and drops the unknown fields.
 */
package com.norvivik.msgsmart;

import com.norvivik.msg.ErrorCode;
import com.norvivik.msg.FingerPrintScence;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class EditLockFingerPrint extends Message<EditLockFingerPrint, EditLockFingerPrint.Builder> {
  /**
   * Shared codec that every instance passes to the Message superclass.
   */
  public static final ProtoAdapter<EditLockFingerPrint> ADAPTER = new ProtoAdapter_EditLockFingerPrint();

  private static final long serialVersionUID = 0L;

  /**
   * This class substitutes none of these defaults; an absent field stays null and is left out of
   * encoding.
   */
  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_USERID = "";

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
      adapter = "com.norvivik.msg.FingerPrintScence#ADAPTER"
  )
  public final FingerPrintScence FPScence;

  /**
   * Tags 4 to 6 are not mapped here, so decode keeps them as unknown fields. The same ErrorCode
   * sits on tag 7 here but on tag 6 in EditHomeUserInfo.
   */
  @WireField(
      tag = 7,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode res;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ErrDesc;

  public EditLockFingerPrint(String clientid, String userid, FingerPrintScence FPScence, ErrorCode res, String ErrDesc) {
    // Creates a message with no unknown fields; build() and decode use the six-argument form.
    this(clientid, userid, FPScence, res, ErrDesc, ByteString.EMPTY);
  }

  public EditLockFingerPrint(String clientid, String userid, FingerPrintScence FPScence, ErrorCode res, String ErrDesc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.clientid = clientid;
    this.userid = userid;
    this.FPScence = FPScence;
    this.res = res;
    this.ErrDesc = ErrDesc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.clientid = clientid;
    builder.userid = userid;
    builder.FPScence = FPScence;
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    // Copying the unknown fields lets an unmodified builder rebuild an equal message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof EditLockFingerPrint)) return false;
    EditLockFingerPrint o = (EditLockFingerPrint) other;
    // Unrecognized bytes count toward equality, and Internal.equals lets two nulls match.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(userid, o.userid)
        && Internal.equals(FPScence, o.FPScence)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. It is
    // built as result*37 plus each field's hash, with a null adding 0. For example, a running 3
    // and an FPScence hash of 10 give 3*37+10 = 121.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (userid != null ? userid.hashCode() : 0);
      result = result * 37 + (FPScence != null ? FPScence.hashCode() : 0);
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
    if (FPScence != null) builder.append(", FPScence=").append(FPScence);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    // The leading ", " of the first present field is replaced by the prefix. With only ErrDesc
    // "busy" set the result is "EditLockFingerPrint{ErrDesc=busy}"; with nothing set it is
    // "EditLockFingerPrint{}".
    return builder.replace(0, 2, "EditLockFingerPrint{").append('}').toString();
  }

  private static final class ProtoAdapter_EditLockFingerPrint extends ProtoAdapter<EditLockFingerPrint> {
    ProtoAdapter_EditLockFingerPrint() {
      super(FieldEncoding.LENGTH_DELIMITED, EditLockFingerPrint.class);
    }

    @Override
    public int encodedSize(EditLockFingerPrint value) {
      // The sum must match encode byte for byte, since an enclosing message writes this size as
      // the length prefix.
      return (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.clientid) : 0)
          + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.userid) : 0)
          + (value.FPScence != null ? FingerPrintScence.ADAPTER.encodedSizeWithTag(3, value.FPScence) : 0)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(7, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, EditLockFingerPrint value) throws IOException {
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clientid);
      if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userid);
      if (value.FPScence != null) FingerPrintScence.ADAPTER.encodeWithTag(writer, 3, value.FPScence);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 7, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.ErrDesc);
      // Raw unknown-field bytes follow the known fields, so data this class does not model
      // survives a round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public EditLockFingerPrint decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1, and a repeated tag overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.FPScence(FingerPrintScence.ADAPTER.decode(reader)); break;
          case 7: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              // An unrecognized ErrorCode number is preserved as a varint unknown field, and res
              // stays null instead of the decode failing.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 8: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unmapped tags, including 4 to 6, are read raw and kept as unknown fields.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the range opened by beginMessage, using the token it returned.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public EditLockFingerPrint redact(EditLockFingerPrint value) {
      Builder builder = value.newBuilder();
      // Runs only when FPScence is set and replaces it with whatever the enum adapter's redact
      // returns. clientid, userid, res and ErrDesc pass through unchanged.
      if (builder.FPScence != null) builder.FPScence = FingerPrintScence.ADAPTER.redact(builder.FPScence);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * The fields are public and mutable, and build() validates nothing, so nulls flow straight into
   * the message.
   */
  public static final class Builder extends Message.Builder<EditLockFingerPrint, Builder> {
    public String clientid;

    public String userid;

    public FingerPrintScence FPScence;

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

    public Builder FPScence(FingerPrintScence FPScence) {
      this.FPScence = FPScence;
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
    public EditLockFingerPrint build() {
      // Unknown fields gathered by addUnknownField calls are attached here; a fresh builder has
      // none.
      return new EditLockFingerPrint(clientid, userid, FPScence, res, ErrDesc, super.buildUnknownFields());
    }
  }
}
