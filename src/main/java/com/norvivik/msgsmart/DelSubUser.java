/*
 * Holds one immutable protobuf message with three string identifiers, a result code and an error
 * text, and converts it to and from the wire format through the Wire library. A Builder collects
 * field values and build() turns them into a DelSubUser. newBuilder() goes the other way, so a
 * copy with one changed field is newBuilder(), a setter, then build(). The nested adapter sizes,
 * writes and reads the message by field tag. Any tag it does not know, and any unrecognised result
 * code, is kept as raw unknown-field bytes so that re-encoding does not drop it.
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

public final class DelSubUser extends Message<DelSubUser, DelSubUser.Builder> {
  private static final long serialVersionUID = 0L;

  /**
   * Passed to the superclass by the constructor, so every instance encodes and decodes through
   * this one adapter.
   */
  public static final ProtoAdapter<DelSubUser> ADAPTER = new ProtoAdapter_DelSubUser();

  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_USERID = "";

  public static final String DEFAULT_ACCOUNTID = "";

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
  public final String accountid;

  /**
   * Tag 7 follows tag 3; tags 4 to 6 are not declared, so a reader that meets them stores them as
   * unknown fields.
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

  public DelSubUser(String clientid, String userid, String accountid, ErrorCode res,
      String ErrDesc) {
    this(clientid, userid, accountid, res, ErrDesc, ByteString.EMPTY);
  }

  /**
   * Any field may be null, meaning absent: the adapter skips null fields when sizing and writing,
   * and equals, hashCode and toString all check for null.
   */
  public DelSubUser(String clientid, String userid, String accountid, ErrorCode res,
      String ErrDesc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.clientid = clientid;
    this.userid = userid;
    this.accountid = accountid;
    this.res = res;
    this.ErrDesc = ErrDesc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.clientid = clientid;
    builder.userid = userid;
    builder.accountid = accountid;
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    // Carrying the unknown fields over keeps bytes from tags this class does not know through a
    // newBuilder/build round trip.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DelSubUser)) return false;
    DelSubUser o = (DelSubUser) other;
    // Unknown fields count toward equality, so two messages with identical named fields but
    // different unrecognised data are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(userid, o.userid)
        && Internal.equals(accountid, o.accountid)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc);
  }

  @Override
  public int hashCode() {
    // The result is cached in the superclass field hashCode, where zero means not yet computed, so
    // a message whose hash really comes out as 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (userid != null ? userid.hashCode() : 0);
      result = result * 37 + (accountid != null ? accountid.hashCode() : 0);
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
    if (accountid != null) builder.append(", accountid=").append(accountid);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    // Each present field adds a ", name=value" piece, and replacing the first two characters swaps
    // the leading ", " for the class prefix. With only userid "u1" set, ", userid=u1" becomes
    // "DelSubUser{userid=u1}". With nothing set, the replace only inserts the prefix, giving
    // "DelSubUser{}".
    return builder.replace(0, 2, "DelSubUser{").append('}').toString();
  }

  /**
   * Mutable, fluent holder whose setters return this for chaining and accept null to clear a
   * field.
   */
  public static final class Builder extends Message.Builder<DelSubUser, Builder> {
    public String clientid;

    public String userid;

    public String accountid;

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

    public Builder accountid(String accountid) {
      this.accountid = accountid;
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
    public DelSubUser build() {
      // Unknown fields gathered by addUnknownField during decode, or copied in by newBuilder,
      // become the message's unknownFields.
      return new DelSubUser(clientid, userid, accountid, res, ErrDesc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DelSubUser extends ProtoAdapter<DelSubUser> {
    ProtoAdapter_DelSubUser() {
      super(FieldEncoding.LENGTH_DELIMITED, DelSubUser.class);
    }

    @Override
    public int encodedSize(DelSubUser value) {
      // Must agree byte for byte with encode: the same null checks and tags, plus the raw
      // unknown-field bytes that encode appends last.
      return (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.clientid) : 0)
          + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.userid) : 0)
          + (value.accountid != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.accountid) : 0)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(7, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DelSubUser value) throws IOException {
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clientid);
      if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userid);
      if (value.accountid != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.accountid);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 7, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.ErrDesc);
      // Unknown fields are written after all known ones, so data that was read between known tags
      // is re-emitted at the end.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DelSubUser decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed to endMessage after the last field; nextTag
      // returns -1 once this message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.accountid(ProtoAdapter.STRING.decode(reader)); break;
          case 7: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A result code with no matching ErrorCode constant is kept as a raw varint under
              // tag 7 instead of failing the decode, and res keeps whatever an earlier tag-7
              // record set, or null.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 8: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unrecognised tag is read according to its wire type and stored unchanged so it
            // can be written back out.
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
    public DelSubUser redact(DelSubUser value) {
      // No field here is marked for redaction, so redacting only strips unknown fields and keeps
      // every named value.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
