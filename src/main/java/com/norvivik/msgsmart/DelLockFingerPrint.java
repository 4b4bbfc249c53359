/*
 * Carries one protobuf message: a client id, a user id, a FingerPrintScence value, an ErrorCode
 * result and an error text, under tags 1, 2, 3, 6 and 7. Values are built directly or through the
 * Builder and pass through the nested adapter for size, encode and decode. The adapter keeps
 * unrecognised tags as unknown fields, and these include 4 and 5, which this class does not claim.
 * Those bytes are written back on encode. redact drops the unknown fields and passes FPScence
 * through its own adapter's redact.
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

/**
 * Immutable; a null field means the tag is absent from the encoded form.
 */
public final class DelLockFingerPrint extends Message<DelLockFingerPrint, DelLockFingerPrint.Builder> {
  public static final ProtoAdapter<DelLockFingerPrint> ADAPTER = new ProtoAdapter_DelLockFingerPrint();

  private static final long serialVersionUID = 0L;

  /**
   * The constructor and decode never apply these defaults, so missing fields decode to null.
   */
  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_USERID = "";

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
   * Tags 4 and 5 are skipped, so incoming data with those tags lands in the unknown fields
   * instead.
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

  public DelLockFingerPrint(String clientid, String userid, FingerPrintScence FPScence, ErrorCode res, String ErrDesc) {
    this(clientid, userid, FPScence, res, ErrDesc, ByteString.EMPTY);
  }

  /**
   * All three ways of making an instance end up here: the shorter constructor, Builder.build() and
   * decode.
   */
  public DelLockFingerPrint(String clientid, String userid, FingerPrintScence FPScence, ErrorCode res, String ErrDesc, ByteString unknownFields) {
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
    // Carries the preserved bytes across, so building from this builder without changes gives an
    // equal message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DelLockFingerPrint)) return false;
    DelLockFingerPrint o = (DelLockFingerPrint) other;
    // Unknown fields are compared first, so messages whose named fields match can still differ by
    // preserved bytes.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(userid, o.userid)
        && Internal.equals(FPScence, o.FPScence)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc);
  }

  @Override
  public int hashCode() {
    // The hash is computed once and stored in the inherited field; a result of exactly 0 is not
    // cached and is recomputed next time.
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
    // Null fields are omitted; when all are null the output is "DelLockFingerPrint{}", because
    // replace on the empty buffer just inserts the prefix.
    StringBuilder builder = new StringBuilder();
    if (clientid != null) builder.append(", clientid=").append(clientid);
    if (userid != null) builder.append(", userid=").append(userid);
    if (FPScence != null) builder.append(", FPScence=").append(FPScence);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    return builder.replace(0, 2, "DelLockFingerPrint{").append('}').toString();
  }

  /**
   * Holds settable copies of the five fields plus the unknown-field buffer inherited from
   * Message.Builder.
   */
  public static final class Builder extends Message.Builder<DelLockFingerPrint, Builder> {
    public String clientid;

    public String userid;

    public FingerPrintScence FPScence;

    public ErrorCode res;

    public String ErrDesc;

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
    public DelLockFingerPrint build() {
      // Passes the collected unknown fields, so values that decode could not map still reach the
      // message.
      return new DelLockFingerPrint(clientid, userid, FPScence, res, ErrDesc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DelLockFingerPrint extends ProtoAdapter<DelLockFingerPrint> {
    ProtoAdapter_DelLockFingerPrint() {
      super(FieldEncoding.LENGTH_DELIMITED, DelLockFingerPrint.class);
    }

    @Override
    public int encodedSize(DelLockFingerPrint value) {
      // Tag 6 with an ErrorCode adds its tag byte plus the varint of the enum's number, and absent
      // fields add 0; the total must match what encode writes.
      return (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.clientid) : 0)
          + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.userid) : 0)
          + (value.FPScence != null ? FingerPrintScence.ADAPTER.encodedSizeWithTag(3, value.FPScence) : 0)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(6, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DelLockFingerPrint value) throws IOException {
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clientid);
      if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userid);
      if (value.FPScence != null) FingerPrintScence.ADAPTER.encodeWithTag(writer, 3, value.FPScence);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 6, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.ErrDesc);
      // Unknown bytes, tags 4 and 5 among them, are written last in the same form they were read.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DelLockFingerPrint decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.FPScence(FingerPrintScence.ADAPTER.decode(reader)); break;
          // An ErrorCode number outside the enum leaves res null and keeps the number as an
          // unknown varint under tag 6, so re-encoding still sends it.
          case 6: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 7: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          // Reads any unclaimed tag with the raw adapter for its wire type, so the message can be
          // re-encoded without losing it.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must follow the loop: it checks that the reader has finished this message before control
      // returns to any enclosing message.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public DelLockFingerPrint redact(DelLockFingerPrint value) {
      Builder builder = value.newBuilder();
      // FPScence is replaced by what its own adapter's redact returns, while the other fields are
      // copied unchanged.
      if (builder.FPScence != null) builder.FPScence = FingerPrintScence.ADAPTER.redact(builder.FPScence);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
