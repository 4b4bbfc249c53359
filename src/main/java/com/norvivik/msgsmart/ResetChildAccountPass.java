/*
 * Holds one immutable protobuf message with a client id, a user id, a child account id and
 * password, an ErrorCode result and an error description, and converts it to and from the wire
 * format using the Square Wire runtime. A Builder collects values and build() freezes them, while
 * newBuilder() copies a message back into a Builder for changes. The private adapter writes each
 * non-null field under tags 1 to 4, then 6 and 7, and decodes tags back into a Builder. Tags it
 * does not handle, tag 5 among them, and ErrorCode numbers it cannot map are kept as unknown-field
 * bytes and written out again when the message is re-encoded.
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

public final class ResetChildAccountPass extends Message<ResetChildAccountPass, ResetChildAccountPass.Builder> {
  /**
   * Shared adapter passed to every instance's super constructor; the inherited Message encoding
   * methods use it.
   */
  public static final ProtoAdapter<ResetChildAccountPass> ADAPTER = new ProtoAdapter_ResetChildAccountPass();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_USERID = "";

  public static final String DEFAULT_CHILD_USERID = "";

  public static final String DEFAULT_CHILD_PASS = "";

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

  /**
   * 子账号id
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String child_userid;

  /**
   * 子账号密码
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String child_pass;

  /**
   * 返回结果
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

  public ResetChildAccountPass(String clientid, String userid, String child_userid,
      String child_pass, ErrorCode res, String ErrDesc) {
    // Building a message directly records no unknown fields.
    this(clientid, userid, child_userid, child_pass, res, ErrDesc, ByteString.EMPTY);
  }

  public ResetChildAccountPass(String clientid, String userid, String child_userid,
      String child_pass, ErrorCode res, String ErrDesc, ByteString unknownFields) {
    // Any field may be null, meaning absent; nothing here requires a field to be set.
    super(ADAPTER, unknownFields);
    this.clientid = clientid;
    this.userid = userid;
    this.child_userid = child_userid;
    this.child_pass = child_pass;
    this.res = res;
    this.ErrDesc = ErrDesc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.clientid = clientid;
    builder.userid = userid;
    builder.child_userid = child_userid;
    builder.child_pass = child_pass;
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    // Unknown fields are carried over so a message rebuilt from this builder re-encodes them
    // unchanged.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ResetChildAccountPass)) return false;
    ResetChildAccountPass o = (ResetChildAccountPass) other;
    // Unknown bytes count toward equality, so two messages that differ only in a field this class
    // does not declare, such as a tag 5, are unequal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(userid, o.userid)
        && Internal.equals(child_userid, o.child_userid)
        && Internal.equals(child_pass, o.child_pass)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc);
  }

  @Override
  public int hashCode() {
    // Reuses the hashCode cache field inherited from Message; 0 means not yet computed, so a true
    // hash of 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      // Folds fields in one at a time as result * 37 + fieldHash, with 0 for null; from u, with
      // clientid hash c and userid hash d, this gives (u * 37 + c) * 37 + d, and int overflow
      // wraps.
      result = unknownFields().hashCode();
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (userid != null ? userid.hashCode() : 0);
      result = result * 37 + (child_userid != null ? child_userid.hashCode() : 0);
      result = result * 37 + (child_pass != null ? child_pass.hashCode() : 0);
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
    if (child_userid != null) builder.append(", child_userid=").append(child_userid);
    if (child_pass != null) builder.append(", child_pass=").append(child_pass);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    // Each appended field starts with ", ", and replace(0, 2, ...) turns that first separator into
    // the class name; only userid "u" gives "ResetChildAccountPass{userid=u}", and no field set
    // gives "ResetChildAccountPass{}".
    return builder.replace(0, 2, "ResetChildAccountPass{").append('}').toString();
  }

  /**
   * Mutable holder with public fields; each setter stores its argument without checks and returns
   * this for chaining.
   */
  public static final class Builder extends Message.Builder<ResetChildAccountPass, Builder> {
    public String clientid;

    public String userid;

    public String child_userid;

    public String child_pass;

    public ErrorCode res;

    public String ErrDesc;

    /**
     * All fields start as null, so build() on a fresh Builder yields a message with nothing set.
     */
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

    /**
     * 子账号id
     */
    public Builder child_userid(String child_userid) {
      this.child_userid = child_userid;
      return this;
    }

    /**
     * 子账号密码
     */
    public Builder child_pass(String child_pass) {
      this.child_pass = child_pass;
      return this;
    }

    /**
     * 返回结果
     */
    public Builder res(ErrorCode res) {
      this.res = res;
      return this;
    }

    public Builder ErrDesc(String ErrDesc) {
      this.ErrDesc = ErrDesc;
      return this;
    }

    @Override
    public ResetChildAccountPass build() {
      // buildUnknownFields() turns the unknown fields added while decoding or copying into the
      // bytes the message keeps.
      return new ResetChildAccountPass(clientid, userid, child_userid, child_pass, res, ErrDesc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ResetChildAccountPass extends ProtoAdapter<ResetChildAccountPass> {
    ProtoAdapter_ResetChildAccountPass() {
      // LENGTH_DELIMITED because a nested message of this type is written as a length-prefixed
      // block.
      super(FieldEncoding.LENGTH_DELIMITED, ResetChildAccountPass.class);
    }

    @Override
    public int encodedSize(ResetChildAccountPass value) {
      // Has to agree with encode on every tag and null check, with unknown bytes counted once;
      // otherwise an enclosing length prefix would not match the bytes actually written.
      return (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.clientid) : 0)
          + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.userid) : 0)
          + (value.child_userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.child_userid) : 0)
          + (value.child_pass != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.child_pass) : 0)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(6, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ResetChildAccountPass value) throws IOException {
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clientid);
      if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userid);
      if (value.child_userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.child_userid);
      if (value.child_pass != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.child_pass);
      // res goes under tag 6, so no declared field is ever written under tag 5.
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 6, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.ErrDesc);
      // Unknown bytes go after the declared fields, including any tag 5 captured during decode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ResetChildAccountPass decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag returns -1 at the end of this message; wire order does not matter, and
      // a repeated tag overwrites the earlier value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.child_userid(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.child_pass(ProtoAdapter.STRING.decode(reader)); break;
          case 6: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number that ErrorCode does not define leaves res as it was and is saved as
              // a VARINT unknown field, so re-encoding writes the same number under tag 6.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 7: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Remaining tags, tag 5 included, are read using their own wire encoding and stored as
            // unknown fields.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the nested read opened by beginMessage, using its token to return the reader to the
      // enclosing scope.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ResetChildAccountPass redact(ResetChildAccountPass value) {
      // Clears only the unknown fields; every declared field passes through unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
