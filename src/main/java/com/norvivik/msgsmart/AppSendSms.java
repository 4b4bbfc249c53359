/*
 * Defines an immutable protobuf message that carries a mobile number, an integer app type, an area
 * code, three further text fields, an ErrorCode result and an error description, along with its
 * Builder and its wire adapter. Callers assemble it through the Builder, and the static ADAPTER
 * serializes it field by field in ascending tag order, appending any unknown bytes at the end.
 * Decoding runs the other way: each tag read is routed to a Builder setter, and build() produces
 * the finished message. Tags and enum numbers the code does not recognize are held as unknown
 * fields, so they survive a decode and re-encode round trip.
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

public final class AppSendSms extends Message<AppSendSms, AppSendSms.Builder> {
  /**
   * Codec handed to the Message base class by every constructor; encode, decode, size and redact
   * for this type all live in it.
   */
  public static final ProtoAdapter<AppSendSms> ADAPTER = new ProtoAdapter_AppSendSms();

  private static final long serialVersionUID = 0L;

    /**
     * build() and the constructors never fall back to these values. An unset field stays null, is
     * skipped when encoding, and decodes back as null rather than as the default.
     */
    public static final String DEFAULT_MOBILE = "";
    public static final Integer DEFAULT_APP_TYPE = 0;
    public static final String DEFAULT_AREA_CODE = "";
    /**
     * 厂家
     */
    public static final String DEFAULT_APP_FACTORY = "";
    /**
     * 短信模板
     */
    public static final String DEFAULT_SMS_TEMPLATE = "";
    /**
     * 短信错误码
     */
    public static final String DEFAULT_SMS_ERROR = "";
    public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;
    public static final String DEFAULT_ERRDESC = "";
@WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
)
  public final String mobile;

/**
 * app_type uses signed INT32 varint encoding. A value of 1 takes 2 bytes with its key, while any
 * negative value is sign-extended to a 10-byte varint, 11 bytes with the key.
 */
@WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
)
  public final Integer app_type;

@WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
)
  public final String area_code;

    /**
     * 厂家
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
public final String app_factory;

    /**
     * 短信模板
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
public final String sms_template;

    /**
     * 短信错误码
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
public final String sms_error;

    /**
     * Tags 7 and 8 are not declared, so decode treats them as unknown fields.
     */
    @WireField(tag = 9, adapter = "com.norvivik.msg.ErrorCode#ADAPTER")
    public final ErrorCode res;

    /**
     * This field's Java name is ErrDesc, and toString prints it under that exact name. Only tag 10
     * matters on the wire, so renaming it would not change encoded bytes.
     */
    @WireField(tag = 10, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String ErrDesc;

    /**
     * Shorthand constructor that supplies ByteString.EMPTY for unknown fields.
     */
    public AppSendSms(String mobile, Integer app_type, String area_code, String app_factory, String sms_template, String sms_error, ErrorCode res, String ErrDesc) {
    this(mobile, app_type, area_code, app_factory, sms_template, sms_error, res, ErrDesc, ByteString.EMPTY);
  }

  /**
   * Assigns each argument as given, null included; nothing is validated or defaulted.
   */
  public AppSendSms(String mobile, Integer app_type, String area_code, String app_factory, String sms_template, String sms_error, ErrorCode res, String ErrDesc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
      this.mobile = mobile;
      this.app_type = app_type;
      this.area_code = area_code;
      this.app_factory = app_factory;
      this.sms_template = sms_template;
      this.sms_error = sms_error;
      this.res = res;
      this.ErrDesc = ErrDesc;
    }

    /**
     * Produces an editable copy that includes the unknown fields, so building it unchanged yields
     * a message equal to this one.
     */
    @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
        builder.mobile = mobile;
        builder.app_type = app_type;
        builder.area_code = area_code;
        builder.app_factory = app_factory;
        builder.sms_template = sms_template;
        builder.sms_error = sms_error;
        builder.res = res;
        builder.ErrDesc = ErrDesc;
      builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Identity short-circuits, then the type check, then unknown bytes and every field in turn with
   * null-safe comparison. A message with unknown data is therefore never equal to one without it.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AppSendSms)) return false;
    AppSendSms o = (AppSendSms) other;
    return unknownFields().equals(o.unknownFields())
            && Internal.equals(mobile, o.mobile)
            && Internal.equals(app_type, o.app_type)
            && Internal.equals(area_code, o.area_code)
            && Internal.equals(app_factory, o.app_factory)
            && Internal.equals(sms_template, o.sms_template)
            && Internal.equals(sms_error, o.sms_error)
            && Internal.equals(res, o.res)
            && Internal.equals(ErrDesc, o.ErrDesc);
  }

  @Override
  public int hashCode() {
    // Reuses the value cached in the inherited hashCode field. A computed hash of 0 cannot be told
    // apart from not cached, so in that case the work is repeated on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
        // The chain folds eight fields with factor 37. For example, with only mobile set, the
        // result is unknownHash*37^8 + hash(mobile)*37^7, since each later null field adds 0
        // before the next multiplication.
        result = result * 37 + (mobile != null ? mobile.hashCode() : 0);
        result = result * 37 + (app_type != null ? app_type.hashCode() : 0);
        result = result * 37 + (area_code != null ? area_code.hashCode() : 0);
        result = result * 37 + (app_factory != null ? app_factory.hashCode() : 0);
        result = result * 37 + (sms_template != null ? sms_template.hashCode() : 0);
        result = result * 37 + (sms_error != null ? sms_error.hashCode() : 0);
        result = result * 37 + (res != null ? res.hashCode() : 0);
        result = result * 37 + (ErrDesc != null ? ErrDesc.hashCode() : 0);
        hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
      if (mobile != null) builder.append(", mobile=").append(mobile);
      if (app_type != null) builder.append(", app_type=").append(app_type);
      if (area_code != null) builder.append(", area_code=").append(area_code);
      if (app_factory != null) builder.append(", app_factory=").append(app_factory);
      if (sms_template != null) builder.append(", sms_template=").append(sms_template);
      if (sms_error != null) builder.append(", sms_error=").append(sms_error);
      if (res != null) builder.append(", res=").append(res);
      if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    // Every append starts with ", ", and replacing the first two characters swaps that for the
    // class prefix. If all fields are null the buffer is empty and the result is AppSendSms{}.
    return builder.replace(0, 2, "AppSendSms{").append('}').toString();
  }

  /**
   * Public fields plus chaining setters. Values are held as given until build() copies them into a
   * new immutable message.
   */
  public static final class Builder extends Message.Builder<AppSendSms, Builder> {
      public String mobile;
      public Integer app_type;
      public String area_code;
      public String app_factory;
      public String sms_template;
      public String sms_error;
      public ErrorCode res;
      public String ErrDesc;

      public Builder mobile(String mobile) {
          this.mobile = mobile;
          return this;
      }

      public Builder app_type(Integer app_type) {
          this.app_type = app_type;
          return this;
      }

      public Builder area_code(String area_code) {
          this.area_code = area_code;
          return this;
      }

    public Builder app_factory(String app_factory) {
      this.app_factory = app_factory;
      return this;
    }

      public Builder sms_template(String sms_template) {
          this.sms_template = sms_template;
          return this;
      }

      public Builder sms_error(String sms_error) {
          this.sms_error = sms_error;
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
    public AppSendSms build() {
      // super.buildUnknownFields() returns whatever unknown data was added through addUnknownField
      // or copied in by newBuilder.
      return new AppSendSms(mobile, app_type, area_code, app_factory, sms_template, sms_error, res, ErrDesc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AppSendSms extends ProtoAdapter<AppSendSms> {
    ProtoAdapter_AppSendSms() {
      super(FieldEncoding.LENGTH_DELIMITED, AppSendSms.class);
    }

    @Override
    public int encodedSize(AppSendSms value) {
      // The size must match what encode writes byte for byte, because callers use it, for example,
      // to write a length prefix before the encoded body. Each non-null string costs one key byte,
      // a length varint and its UTF-8 bytes.
      return (value.mobile != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.mobile) : 0)
              + (value.app_type != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.app_type) : 0)
              + (value.area_code != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.area_code) : 0)
              + (value.app_factory != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.app_factory) : 0)
              + (value.sms_template != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.sms_template) : 0)
              + (value.sms_error != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.sms_error) : 0)
              + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(9, value.res) : 0)
              + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.ErrDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AppSendSms value) throws IOException {
        // Null fields are skipped entirely, so the receiver sees them as absent rather than as
        // empty or zero.
        if (value.mobile != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.mobile);
        if (value.app_type != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.app_type);
        if (value.area_code != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.area_code);
        if (value.app_factory != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.app_factory);
        if (value.sms_template != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.sms_template);
        if (value.sms_error != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.sms_error);
        if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 9, value.res);
        if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.ErrDesc);
      // Unknown fields already hold their keys, so they are copied out as raw bytes after the
      // known fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AppSendSms decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop stops when nextTag returns -1 at the end of this message. A repeated tag
      // overwrites the builder field, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
            case 1: builder.mobile(ProtoAdapter.STRING.decode(reader)); break;
            // INT32 decode reads the varint and narrows it to an int, so the 10-byte form of a
            // negative number comes back as the original negative value.
            case 2: builder.app_type(ProtoAdapter.INT32.decode(reader)); break;
            case 3: builder.area_code(ProtoAdapter.STRING.decode(reader)); break;
            case 4: builder.app_factory(ProtoAdapter.STRING.decode(reader)); break;
            case 5: builder.sms_template(ProtoAdapter.STRING.decode(reader)); break;
            case 6: builder.sms_error(ProtoAdapter.STRING.decode(reader)); break;
            case 9:
                try {
                    builder.res(ErrorCode.ADAPTER.decode(reader));
                } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                    builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                }
                break;
            case 10: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any tag without a case is read with the raw adapter for its wire type and stored in
            // the unknown fields, which keeps the stream position correct for the next tag.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Finishes the message that beginMessage opened; the token ties the two calls together.
      reader.endMessage(token);
      return builder.build();
    }

    /**
     * Returns a copy with every known field kept and only the unknown fields cleared, since no
     * field here is marked as redacted.
     */
    @Override
    public AppSendSms redact(AppSendSms value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
