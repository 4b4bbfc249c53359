/*
 * Immutable protobuf message built on the Wire runtime, with ten optional fields on tags 1 to 9
 * and 14, each null when absent. The nested adapter turns instances into bytes and back: encode
 * writes every non-null field followed by preserved unknown bytes, and decode fills a Builder tag
 * by tag before calling build(). newBuilder() copies an instance back into a Builder, so changing
 * a field means copying, editing and rebuilding. Tags the adapter does not recognize, and enum
 * numbers outside the known constants, are carried as unknown fields so they survive re-encoding.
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

public final class ForgetPwd extends Message<ForgetPwd, ForgetPwd.Builder> {
  /**
   * The one adapter each instance hands to the superclass constructor; it is declared before the
   * other static fields and is set when the class initializes, before any instance is created.
   */
  public static final ProtoAdapter<ForgetPwd> ADAPTER = new ProtoAdapter_ForgetPwd();

  private static final long serialVersionUID = 0L;

  /**
   * Values a caller may use when a field is null; neither decode nor build() fills them in, so
   * absent fields stay null.
   */
  public static final String DEFAULT_APPKEY = "";

  public static final String DEFAULT_MOBILE = "";

  public static final String DEFAULT_ZONE = "";

  public static final String DEFAULT_CODE = "";

  public static final String DEFAULT_NEWPWD = "";

  public static final MobErr DEFAULT_SMSERR = MobErr.OK;

  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERRDESC = "";

  public static final Integer DEFAULT_APP_TYPE = 0;

  public static final String DEFAULT_APP_FACTORY = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String appkey;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String mobile;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String zone;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String code;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String newpwd;

  @WireField(
      tag = 6,
      adapter = "com.norvivik.msg.MobErr#ADAPTER"
  )
  public final MobErr smserr;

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

  /**
   * Wire's UINT32 maps an unsigned 32-bit varint onto a signed Integer, so wire values above
   * Integer.MAX_VALUE read back negative; for example, 4294967295 arrives as -1.
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer app_type;

  /**
   * The tag jumps from 9 to 14, so incoming tags 10 to 13 fall to the default branch of decode and
   * end up in the unknown fields.
   */
  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String app_factory;

  /**
   * Convenience form for values built in code: it passes an empty unknown-field set to the full
   * constructor.
   */
  public ForgetPwd(String appkey, String mobile, String zone, String code, String newpwd,
      MobErr smserr, ErrorCode res, String ErrDesc, Integer app_type, String app_factory) {
    this(appkey, mobile, zone, code, newpwd, smserr, res, ErrDesc, app_type, app_factory, ByteString.EMPTY);
  }

  /**
   * Stores the arguments as given, with no null checks or defaults; a null here means the field is
   * not written by encode.
   */
  public ForgetPwd(String appkey, String mobile, String zone, String code, String newpwd,
      MobErr smserr, ErrorCode res, String ErrDesc, Integer app_type, String app_factory,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.appkey = appkey;
    this.mobile = mobile;
    this.zone = zone;
    this.code = code;
    this.newpwd = newpwd;
    this.smserr = smserr;
    this.res = res;
    this.ErrDesc = ErrDesc;
    this.app_type = app_type;
    this.app_factory = app_factory;
  }

  /**
   * Copies every field and the unknown bytes, so building the result unchanged gives a message
   * equal to this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.appkey = appkey;
    builder.mobile = mobile;
    builder.zone = zone;
    builder.code = code;
    builder.newpwd = newpwd;
    builder.smserr = smserr;
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    builder.app_type = app_type;
    builder.app_factory = app_factory;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Two messages are equal only when their unknown bytes also match, so a message decoded with
   * extra tags differs from one built in code with the same named fields. Internal.equals treats
   * two nulls as equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ForgetPwd)) return false;
    ForgetPwd o = (ForgetPwd) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(appkey, o.appkey)
        && Internal.equals(mobile, o.mobile)
        && Internal.equals(zone, o.zone)
        && Internal.equals(code, o.code)
        && Internal.equals(newpwd, o.newpwd)
        && Internal.equals(smserr, o.smserr)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc)
        && Internal.equals(app_type, o.app_type)
        && Internal.equals(app_factory, o.app_factory);
  }

  /**
   * The result is cached in the inherited hashCode field, which relies on every field being final.
   * Zero marks "not yet computed", so a hash that really comes out as 0 is recomputed on each
   * call. Null fields add 0 before the multiply-by-37 step.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (appkey != null ? appkey.hashCode() : 0);
      result = result * 37 + (mobile != null ? mobile.hashCode() : 0);
      result = result * 37 + (zone != null ? zone.hashCode() : 0);
      result = result * 37 + (code != null ? code.hashCode() : 0);
      result = result * 37 + (newpwd != null ? newpwd.hashCode() : 0);
      result = result * 37 + (smserr != null ? smserr.hashCode() : 0);
      result = result * 37 + (res != null ? res.hashCode() : 0);
      result = result * 37 + (ErrDesc != null ? ErrDesc.hashCode() : 0);
      result = result * 37 + (app_type != null ? app_type.hashCode() : 0);
      result = result * 37 + (app_factory != null ? app_factory.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Only non-null fields are printed, each with a ", " prefix. replace(0, 2, ...) swaps the first
   * field's leading ", " for the class name and brace. With every field null the buffer is empty,
   * the replace just inserts the prefix, and the result is "ForgetPwd{}".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (appkey != null) builder.append(", appkey=").append(appkey);
    if (mobile != null) builder.append(", mobile=").append(mobile);
    if (zone != null) builder.append(", zone=").append(zone);
    if (code != null) builder.append(", code=").append(code);
    if (newpwd != null) builder.append(", newpwd=").append(newpwd);
    if (smserr != null) builder.append(", smserr=").append(smserr);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    if (app_type != null) builder.append(", app_type=").append(app_type);
    if (app_factory != null) builder.append(", app_factory=").append(app_factory);
    return builder.replace(0, 2, "ForgetPwd{").append('}').toString();
  }

  private static final class ProtoAdapter_ForgetPwd extends ProtoAdapter<ForgetPwd> {
    ProtoAdapter_ForgetPwd() {
      // Declares the message as length-delimited, which is how it is framed when nested inside
      // another message.
      super(FieldEncoding.LENGTH_DELIMITED, ForgetPwd.class);
    }

    @Override
    public int encodedSize(ForgetPwd value) {
      // Must agree byte for byte with encode: it uses the same null checks, tags and adapters. The
      // unknown fields add their raw length because encode writes them back verbatim.
      return (value.appkey != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.appkey) : 0)
          + (value.mobile != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.mobile) : 0)
          + (value.zone != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.zone) : 0)
          + (value.code != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.code) : 0)
          + (value.newpwd != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.newpwd) : 0)
          + (value.smserr != null ? MobErr.ADAPTER.encodedSizeWithTag(6, value.smserr) : 0)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(7, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.ErrDesc) : 0)
          + (value.app_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(9, value.app_type) : 0)
          + (value.app_factory != null ? ProtoAdapter.STRING.encodedSizeWithTag(14, value.app_factory) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ForgetPwd value) throws IOException {
      // Fields are written in ascending tag order and nulls are skipped entirely. The preserved
      // unknown bytes come last, already in wire form.
      if (value.appkey != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.appkey);
      if (value.mobile != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.mobile);
      if (value.zone != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.zone);
      if (value.code != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.code);
      if (value.newpwd != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.newpwd);
      if (value.smserr != null) MobErr.ADAPTER.encodeWithTag(writer, 6, value.smserr);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 7, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.ErrDesc);
      if (value.app_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.app_type);
      if (value.app_factory != null) ProtoAdapter.STRING.encodeWithTag(writer, 14, value.app_factory);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ForgetPwd decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must go back to endMessage so the reader can check it consumed
      // exactly this message's bytes.
      long token = reader.beginMessage();
      // nextTag returns -1 once the message's bytes are used up, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.appkey(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.mobile(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.zone(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.code(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.newpwd(ProtoAdapter.STRING.decode(reader)); break;
          // An enum number that MobErr does not define throws instead of returning. The number is
          // kept as a varint unknown field under tag 6 and smserr is left unset, so a received 99
          // is re-encoded as 99 rather than lost.
          case 6: {
            try {
              builder.smserr(MobErr.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Same recovery as tag 6, for numbers ErrorCode does not define.
          case 7: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 8: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.app_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 14: builder.app_factory(ProtoAdapter.STRING.decode(reader)); break;
          // Reads any unrecognized tag with the raw adapter for its wire type and keeps the value,
          // so re-encoding reproduces it.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // A tag that appears twice keeps its last value because each setter overwrites the one
      // before.
      return builder.build();
    }

    /**
     * Strips only the unknown fields; every named field, including all strings, is kept unchanged
     * in the returned message.
     */
    @Override
    public ForgetPwd redact(ForgetPwd value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable counterpart of the message: public fields and chaining setters collect values, and
   * build() freezes them into a new instance. A Builder can be reused, so later builds pick up any
   * changes made in between.
   */
  public static final class Builder extends Message.Builder<ForgetPwd, Builder> {
    public String appkey;

    public String mobile;

    public String zone;

    public String code;

    public String newpwd;

    public MobErr smserr;

    public ErrorCode res;

    public String ErrDesc;

    public Integer app_type;

    public String app_factory;

    public Builder() {
    }

    public Builder appkey(String appkey) {
      this.appkey = appkey;
      return this;
    }

    public Builder mobile(String mobile) {
      this.mobile = mobile;
      return this;
    }

    public Builder zone(String zone) {
      this.zone = zone;
      return this;
    }

    public Builder code(String code) {
      this.code = code;
      return this;
    }

    public Builder newpwd(String newpwd) {
      this.newpwd = newpwd;
      return this;
    }

    public Builder smserr(MobErr smserr) {
      this.smserr = smserr;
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

    public Builder app_type(Integer app_type) {
      this.app_type = app_type;
      return this;
    }

    public Builder app_factory(String app_factory) {
      this.app_factory = app_factory;
      return this;
    }

    @Override
    public ForgetPwd build() {
      // No field is required, so any mix of nulls builds without error; the unknown fields
      // gathered through addUnknownField are attached here.
      return new ForgetPwd(appkey, mobile, zone, code, newpwd, smserr, res, ErrDesc, app_type, app_factory, super.buildUnknownFields());
    }
  }
}
