/*
 * Defines an immutable protobuf message about a mobile number: the number itself, whether a user
 * exists, an app_type, an ErrorCode result with its ErrDesc text, and app_factory. Fields are set
 * through the nested Builder or decoded by the private adapter. The adapter maps tags 1 to 5 and
 * 14 and keeps any other tag as unknown bytes, so that data round-trips through decode and encode.
 * Null fields are left out when encoding.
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

public final class MobileExists extends Message<MobileExists, MobileExists.Builder> {
  public static final ProtoAdapter<MobileExists> ADAPTER = new ProtoAdapter_MobileExists();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_MOBILE = "";

  /**
   * isExists is a Boolean object, so a message without tag 2 decodes to null, not to this false;
   * callers need to handle null separately.
   */
  public static final Boolean DEFAULT_ISEXISTS = false;

  public static final Integer DEFAULT_APP_TYPE = 0;

  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final String DEFAULT_ERRDESC = "";

  public static final String DEFAULT_APP_FACTORY = "";

  /**
   * 手机号码
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String mobile;

  /**
   * 用户是否存在
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      tag = 2
  )
  public final Boolean isExists;

  /**
   * 应用类型
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 3
  )
  public final Integer app_type;

  /**
   * 错误代码
   */
  @WireField(
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER",
      tag = 4
  )
  public final ErrorCode res;

  /**
   * 出错描述
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 5
  )
  public final String ErrDesc;

  /**
   * 生产厂家
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 14
  )
  public final String app_factory;

  public MobileExists(String mobile, Boolean isExists, Integer app_type, ErrorCode res,
      String ErrDesc, String app_factory) {
    this(mobile, isExists, app_type, res, ErrDesc, app_factory, ByteString.EMPTY);
  }

  /**
   * Primary constructor; stores each argument as given without checks, and the shorter constructor
   * passes ByteString.EMPTY for unknownFields.
   */
  public MobileExists(String mobile, Boolean isExists, Integer app_type, ErrorCode res,
      String ErrDesc, String app_factory, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.mobile = mobile;
    this.isExists = isExists;
    this.app_type = app_type;
    this.res = res;
    this.ErrDesc = ErrDesc;
    this.app_factory = app_factory;
  }

  /**
   * Copies all six fields and the unknown-field bytes, so an unchanged copy builds to an equal
   * message.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.mobile = mobile;
    builder.isExists = isExists;
    builder.app_type = app_type;
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    builder.app_factory = app_factory;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MobileExists)) return false;
    MobileExists o = (MobileExists) other;
    // Equality includes the unknown-field bytes as well as the six named fields compared
    // null-safely.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(mobile, o.mobile)
        && Internal.equals(isExists, o.isExists)
        && Internal.equals(app_type, o.app_type)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc)
        && Internal.equals(app_factory, o.app_factory);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, with 0 meaning not computed, so a combined hash
    // of exactly 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (mobile != null ? mobile.hashCode() : 0);
      result = result * 37 + (isExists != null ? isExists.hashCode() : 0);
      result = result * 37 + (app_type != null ? app_type.hashCode() : 0);
      result = result * 37 + (res != null ? res.hashCode() : 0);
      result = result * 37 + (ErrDesc != null ? ErrDesc.hashCode() : 0);
      result = result * 37 + (app_factory != null ? app_factory.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (mobile != null) builder.append(", mobile=").append(mobile);
    if (isExists != null) builder.append(", isExists=").append(isExists);
    if (app_type != null) builder.append(", app_type=").append(app_type);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    if (app_factory != null) builder.append(", app_factory=").append(app_factory);
    // Drops the leading ", " of the first present field; with every field null the output is
    // MobileExists{}.
    return builder.replace(0, 2, "MobileExists{").append('}').toString();
  }

  /**
   * Mutable builder with public fields; each setter overwrites one field and returns this, and
   * build() accepts any fields left null.
   */
  public static final class Builder extends Message.Builder<MobileExists, Builder> {
    public String mobile;

    public Boolean isExists;

    public Integer app_type;

    public ErrorCode res;

    public String ErrDesc;

    public String app_factory;

    public Builder() {
    }

    /**
     * 手机号码
     */
    public Builder mobile(String mobile) {
      this.mobile = mobile;
      return this;
    }

    /**
     * 用户是否存在
     */
    public Builder isExists(Boolean isExists) {
      this.isExists = isExists;
      return this;
    }

    /**
     * 应用类型
     */
    public Builder app_type(Integer app_type) {
      this.app_type = app_type;
      return this;
    }

    /**
     * 错误代码
     */
    public Builder res(ErrorCode res) {
      this.res = res;
      return this;
    }

    /**
     * 出错描述
     */
    public Builder ErrDesc(String ErrDesc) {
      this.ErrDesc = ErrDesc;
      return this;
    }

    /**
     * 生产厂家
     */
    public Builder app_factory(String app_factory) {
      this.app_factory = app_factory;
      return this;
    }

    @Override
    public MobileExists build() {
      // Attaches unknown fields collected during decode or copied in by newBuilder.
      return new MobileExists(mobile, isExists, app_type, res, ErrDesc, app_factory, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_MobileExists extends ProtoAdapter<MobileExists> {
    ProtoAdapter_MobileExists() {
      // LENGTH_DELIMITED because an embedded message is framed by a byte-length prefix.
      super(FieldEncoding.LENGTH_DELIMITED, MobileExists.class);
    }

    @Override
    public int encodedSize(MobileExists value) {
      // Has to match encode field for field. Tag 14 gives key (14 << 3) | 2 = 114, which is below
      // 128 and fits in one byte, so app_factory "ab" costs 1 key + 1 length + 2 data = 4 bytes.
      return (value.mobile != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.mobile) : 0)
          + (value.isExists != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.isExists) : 0)
          + (value.app_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.app_type) : 0)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(4, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.ErrDesc) : 0)
          + (value.app_factory != null ? ProtoAdapter.STRING.encodedSizeWithTag(14, value.app_factory) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MobileExists value) throws IOException {
      if (value.mobile != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.mobile);
      // BOOL is written as a one-byte varint, 0 or 1, so a non-null isExists always adds 2 bytes
      // with its tag-2 key.
      if (value.isExists != null) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.isExists);
      if (value.app_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.app_type);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 4, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.ErrDesc);
      if (value.app_factory != null) ProtoAdapter.STRING.encodeWithTag(writer, 14, value.app_factory);
      // Appending the unknown bytes last keeps unmodelled tags, such as 6 to 13, intact on
      // re-encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MobileExists decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the loop with the same token; nextTag returns -1 once
      // this message's bytes run out.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.mobile(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.isExists(ProtoAdapter.BOOL.decode(reader)); break;
          case 3: builder.app_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: {
            try {
              // If the code is one the ErrorCode adapter cannot map, the raw number is kept as an
              // unknown tag-4 varint and res stays null, so re-encoding still writes it.
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          // Tag 14 is mapped here, while tags 6 to 13 fall through to the default branch and are
          // stored as unknown fields.
          case 14: builder.app_factory(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Reads an unmodelled tag with the raw adapter for its wire type instead of failing
            // the decode.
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
    public MobileExists redact(MobileExists value) {
      // Clears only the unknown-field bytes; all six named fields are copied unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
