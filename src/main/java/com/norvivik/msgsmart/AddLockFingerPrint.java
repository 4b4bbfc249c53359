/*
 * Holds one immutable protobuf message with a client id, a user id, a FingerPrintScence value, an
 * ErrorCode result and an error text, and converts it to and from wire bytes through the Wire
 * library. The static ADAPTER sizes and writes present fields in tag order 1, 2, 3, 7, 8, skipping
 * nulls. Decoding fills a Builder tag by tag before build. No field here uses tags 4 to 6, so
 * input carrying them lands in the unknown-field bytes and is written back unchanged. Those bytes
 * also count in equals and hashCode.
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

public final class AddLockFingerPrint extends Message<AddLockFingerPrint, AddLockFingerPrint.Builder> {
  public static final ProtoAdapter<AddLockFingerPrint> ADAPTER = new ProtoAdapter_AddLockFingerPrint();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_USERID = "";

  /**
   * res decodes to null, not to this value, when tag 7 is absent, so readers must handle null
   * themselves.
   */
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
      adapter = "com.norvivik.msg.FingerPrintScence#ADAPTER"
  )
  public final FingerPrintScence FPScence;

  /**
   * Tag numbers jump from 3 to 7; a message carrying tags 4, 5 or 6 is still read, with those
   * fields going to the unknown-field branch of decode.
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

  public AddLockFingerPrint(String clientid, String userid, FingerPrintScence FPScence,
      ErrorCode res, String ErrDesc) {
    // Starts with no unknown fields, for messages made in code rather than decoded.
    this(clientid, userid, FPScence, res, ErrDesc, ByteString.EMPTY);
  }

  public AddLockFingerPrint(String clientid, String userid, FingerPrintScence FPScence,
      ErrorCode res, String ErrDesc, ByteString unknownFields) {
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
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AddLockFingerPrint)) return false;
    AddLockFingerPrint o = (AddLockFingerPrint) other;
    // Unknown bytes are compared too, so identical known fields with different unrecognised tags
    // still make the messages unequal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(userid, o.userid)
        && Internal.equals(FPScence, o.FPScence)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc);
  }

  @Override
  public int hashCode() {
    // Uses Message's cached hashCode, where 0 means not yet computed; fields fold in tag order
    // with multiplier 37 and null adds 0.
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
    // Trims the leading ", " left by the first present field, so userid "7" alone gives
    // "AddLockFingerPrint{userid=7}" and no fields give "AddLockFingerPrint{}"; unknown fields are
    // not shown.
    return builder.replace(0, 2, "AddLockFingerPrint{").append('}').toString();
  }

  private static final class ProtoAdapter_AddLockFingerPrint extends ProtoAdapter<AddLockFingerPrint> {
    ProtoAdapter_AddLockFingerPrint() {
      // LENGTH_DELIMITED because, when nested, the message is written as a length prefix followed
      // by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, AddLockFingerPrint.class);
    }

    @Override
    public int encodedSize(AddLockFingerPrint value) {
      // Has to match encode exactly, since the length prefix comes from this sum. Example:
      // clientid "ab" alone costs 4 bytes, one key byte, one length byte and two UTF-8 bytes.
      return (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.clientid) : 0)
          + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.userid) : 0)
          + (value.FPScence != null ? FingerPrintScence.ADAPTER.encodedSizeWithTag(3, value.FPScence) : 0)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(7, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AddLockFingerPrint value) throws IOException {
      // Writes in ascending tag order and skips nulls; an empty string still writes its key and
      // zero length.
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clientid);
      if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userid);
      if (value.FPScence != null) FingerPrintScence.ADAPTER.encodeWithTag(writer, 3, value.FPScence);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 7, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.ErrDesc);
      // Raw unknown bytes go last, so tags such as 4 to 6 come out as they came in.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AddLockFingerPrint decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must reach endMessage; nextTag returns -1 at the end of this
      // message's bytes.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.FPScence(FingerPrintScence.ADAPTER.decode(reader)); break;
          case 7: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Keeps an ErrorCode number that has no constant as a varint unknown field under tag
              // 7, leaving res null unless an earlier tag 7 set it.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 8: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unhandled tags are read raw by wire type and stored, so they are preserved rather
            // than dropped.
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
    public AddLockFingerPrint redact(AddLockFingerPrint value) {
      Builder builder = value.newBuilder();
      // Only the FingerPrintScence value is redacted; clientid, userid, res and ErrDesc carry no
      // redacted flag and are kept, while unknown bytes are cleared.
      if (builder.FPScence != null) builder.FPScence = FingerPrintScence.ADAPTER.redact(builder.FPScence);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Setters return this for chaining and accept null, which clears the field.
   */
  public static final class Builder extends Message.Builder<AddLockFingerPrint, Builder> {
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
    public AddLockFingerPrint build() {
      // No validation is done, so unset fields stay null; buildUnknownFields gathers bytes added
      // during decode or newBuilder.
      return new AddLockFingerPrint(clientid, userid, FPScence, res, ErrDesc, super.buildUnknownFields());
    }
  }
}
