/*
 * Defines an immutable protobuf message for a login exchange: a request sequence number, a
 * production_id, usrname, pwd, login_id, and an ErrorCode result with its text. Instances are made
 * through the nested Builder or decoded by the private adapter. The adapter reads tags 1 to 7 into
 * a Builder and keeps any other tag as unknown-field bytes, so that data survives a decode and
 * re-encode. encodedSize and encode walk the same seven fields in tag order and skip nulls, so a
 * null field is left off the wire instead of being sent as its DEFAULT_ value.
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

public final class LoginInfo extends Message<LoginInfo, LoginInfo.Builder> {
  /**
   * Shared codec handed to the superclass by every constructor; size, encode, decode and redact
   * for this type all go through it.
   */
  public static final ProtoAdapter<LoginInfo> ADAPTER = new ProtoAdapter_LoginInfo();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors and adapter in this class never apply the DEFAULT_ constants: an unset field
   * stays null, and readers have to substitute these values themselves.
   */
  public static final Integer DEFAULT_REQ_SEQ = 0;

  public static final Integer DEFAULT_PRODUCTION_ID = 0;

  public static final String DEFAULT_USRNAME = "";

  public static final String DEFAULT_PWD = "";

  public static final String DEFAULT_LOGIN_ID = "";

  public static final ErrorCode DEFAULT_ERR_RESP = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERR_DESC = "";

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
  )
  public final Integer req_seq;

  /**
   * 生产厂家ID号
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 2
  )
  public final Integer production_id;

  /**
   * 用户名
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public final String usrname;

  /**
   * 密码
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 4
  )
  public final String pwd;

  /**
   * 用户账号,NULL表示未知,忽略
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 5
  )
  public final String login_id;

  /**
   * 错误响应代码
   */
  @WireField(
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER",
      tag = 6
  )
  public final ErrorCode err_resp;

  /**
   * err描述
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 7
  )
  public final String err_desc;

  public LoginInfo(Integer req_seq, Integer production_id, String usrname, String pwd,
      String login_id, ErrorCode err_resp, String err_desc) {
    this(req_seq, production_id, usrname, pwd, login_id, err_resp, err_desc, ByteString.EMPTY);
  }

  /**
   * Primary constructor; unknownFields holds the raw bytes of tags this class does not model, and
   * the shorter constructor passes ByteString.EMPTY. No argument is checked, so any field may be
   * null.
   */
  public LoginInfo(Integer req_seq, Integer production_id, String usrname, String pwd,
      String login_id, ErrorCode err_resp, String err_desc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.req_seq = req_seq;
    this.production_id = production_id;
    this.usrname = usrname;
    this.pwd = pwd;
    this.login_id = login_id;
    this.err_resp = err_resp;
    this.err_desc = err_desc;
  }

  /**
   * Copies all seven fields plus the unknown-field bytes, so calling build() on an unchanged copy
   * gives an instance equal to this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.req_seq = req_seq;
    builder.production_id = production_id;
    builder.usrname = usrname;
    builder.pwd = pwd;
    builder.login_id = login_id;
    builder.err_resp = err_resp;
    builder.err_desc = err_desc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LoginInfo)) return false;
    LoginInfo o = (LoginInfo) other;
    // Unknown-field bytes count toward equality, so two messages with identical named fields are
    // unequal if only one was decoded with an extra tag.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(req_seq, o.req_seq)
        && Internal.equals(production_id, o.production_id)
        && Internal.equals(usrname, o.usrname)
        && Internal.equals(pwd, o.pwd)
        && Internal.equals(login_id, o.login_id)
        && Internal.equals(err_resp, o.err_resp)
        && Internal.equals(err_desc, o.err_desc);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // message whose combined hash happens to be exactly 0 is recomputed on every call. Each null
    // field adds 0 before the next multiply by 37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (req_seq != null ? req_seq.hashCode() : 0);
      result = result * 37 + (production_id != null ? production_id.hashCode() : 0);
      result = result * 37 + (usrname != null ? usrname.hashCode() : 0);
      result = result * 37 + (pwd != null ? pwd.hashCode() : 0);
      result = result * 37 + (login_id != null ? login_id.hashCode() : 0);
      result = result * 37 + (err_resp != null ? err_resp.hashCode() : 0);
      result = result * 37 + (err_desc != null ? err_desc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (req_seq != null) builder.append(", req_seq=").append(req_seq);
    if (production_id != null) builder.append(", production_id=").append(production_id);
    if (usrname != null) builder.append(", usrname=").append(usrname);
    if (pwd != null) builder.append(", pwd=").append(pwd);
    if (login_id != null) builder.append(", login_id=").append(login_id);
    if (err_resp != null) builder.append(", err_resp=").append(err_resp);
    if (err_desc != null) builder.append(", err_desc=").append(err_desc);
    // Every present field was appended with a leading ", ", and replacing the first two characters
    // swaps that separator for the class prefix. With all fields null the builder is empty,
    // replace clamps its end to length 0, and the result is LoginInfo{}.
    return builder.replace(0, 2, "LoginInfo{").append('}').toString();
  }

  /**
   * Mutable builder with public fields; each setter overwrites one field and returns this for
   * chaining, and build() accepts any subset of fields being set.
   */
  public static final class Builder extends Message.Builder<LoginInfo, Builder> {
    public Integer req_seq;

    public Integer production_id;

    public String usrname;

    public String pwd;

    public String login_id;

    public ErrorCode err_resp;

    public String err_desc;

    public Builder() {
    }

    public Builder req_seq(Integer req_seq) {
      this.req_seq = req_seq;
      return this;
    }

    /**
     * 生产厂家ID号
     */
    public Builder production_id(Integer production_id) {
      this.production_id = production_id;
      return this;
    }

    /**
     * 用户名
     */
    public Builder usrname(String usrname) {
      this.usrname = usrname;
      return this;
    }

    /**
     * 密码
     */
    public Builder pwd(String pwd) {
      this.pwd = pwd;
      return this;
    }

    /**
     * 用户账号,NULL表示未知,忽略
     */
    public Builder login_id(String login_id) {
      this.login_id = login_id;
      return this;
    }

    /**
     * 错误响应代码
     */
    public Builder err_resp(ErrorCode err_resp) {
      this.err_resp = err_resp;
      return this;
    }

    /**
     * err描述
     */
    public Builder err_desc(String err_desc) {
      this.err_desc = err_desc;
      return this;
    }

    @Override
    public LoginInfo build() {
      // Attaches the unknown fields gathered by addUnknownField during decode, or copied in by
      // newBuilder.
      return new LoginInfo(req_seq, production_id, usrname, pwd, login_id, err_resp, err_desc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_LoginInfo extends ProtoAdapter<LoginInfo> {
    ProtoAdapter_LoginInfo() {
      // LENGTH_DELIMITED because an embedded message is written as a byte-length prefix followed
      // by its fields.
      super(FieldEncoding.LENGTH_DELIMITED, LoginInfo.class);
    }

    @Override
    public int encodedSize(LoginInfo value) {
      // Must total exactly what encode writes, using the same tags and null checks. For example,
      // req_seq = 5 costs one key byte for tag 1 plus one varint byte, so 2 bytes; a req_seq above
      // 2147483647 is held as a negative Integer but still encoded as an unsigned 32-bit varint.
      return (value.req_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.req_seq) : 0)
          + (value.production_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.production_id) : 0)
          + (value.usrname != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.usrname) : 0)
          + (value.pwd != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.pwd) : 0)
          + (value.login_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.login_id) : 0)
          + (value.err_resp != null ? ErrorCode.ADAPTER.encodedSizeWithTag(6, value.err_resp) : 0)
          + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.err_desc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LoginInfo value) throws IOException {
      if (value.req_seq != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.req_seq);
      if (value.production_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.production_id);
      if (value.usrname != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.usrname);
      if (value.pwd != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.pwd);
      if (value.login_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.login_id);
      if (value.err_resp != null) ErrorCode.ADAPTER.encodeWithTag(writer, 6, value.err_resp);
      if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.err_desc);
      // Writes the unknown fields after the known ones, so re-encoding a decoded message keeps
      // tags this class does not model.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LoginInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage has to be passed back to endMessage once the loop ends;
      // nextTag returns -1 at the end of this message's bytes.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.req_seq(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.production_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.usrname(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.pwd(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.login_id(ProtoAdapter.STRING.decode(reader)); break;
          case 6: {
            try {
              // If the ErrorCode adapter cannot map the varint it throws. Catching that keeps the
              // raw number as an unknown tag-6 field and leaves err_resp null, so the value is
              // still written out on re-encode.
              builder.err_resp(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 7: builder.err_desc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire type and stored as an
            // unknown field, instead of failing the decode.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // If a tag appears twice in the input, the later value wins, because each setter overwrites
      // the field.
      return builder.build();
    }

    @Override
    public LoginInfo redact(LoginInfo value) {
      // Returns a copy with only the unknown-field bytes cleared; the seven named fields are
      // carried over as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
