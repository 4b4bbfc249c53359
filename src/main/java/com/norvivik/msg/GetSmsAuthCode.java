/*
 * Defines a protobuf message with eight optional fields (tags 1, 2, 4, 9, 10, 11, 12 and 14) on
 * the Wire runtime. The message carries a phone number, area code, app type and factory, a world
 * flag, an error code and two error texts. Values are gathered in the mutable Builder, and build()
 * freezes them into an immutable message together with any unrecognized wire data. The shared
 * ADAPTER turns messages into bytes and back; its decode fills a Builder tag by tag. newBuilder()
 * copies a message back into a Builder so it can be edited, and the hash code is computed once and
 * cached in the Message superclass.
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

/**
 * Every field may be null, meaning absent; encoding, size calculation and toString all skip null
 * fields rather than writing defaults.
 */
public final class GetSmsAuthCode extends Message<GetSmsAuthCode, GetSmsAuthCode.Builder> {
    /**
     * The constructors hand this single adapter to the superclass, so every instance serializes
     * through it.
     */
    public static final ProtoAdapter<GetSmsAuthCode> ADAPTER = new ProtoAdapter_GetSmsAuthCode();

    private static final long serialVersionUID = 0L;

    /**
     * The constructors never apply these defaults, so an absent field stays null rather than
     * taking one of these values.
     */
    public static final String DEFAULT_MOBILE = "";

    public static final Integer DEFAULT_APP_TYPE = 0;

    public static final String DEFAULT_SMS_ERROR = "";

    public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

    public static final String DEFAULT_ERRDESC = "";

    public static final String DEFAULT_AREA_CODE = "";

    public static final Boolean DEFAULT_IS_WORLD = false;

    public static final String DEFAULT_APP_FACTORY = "";

    /**
     * The tags leave gaps (3, 5–8 and 13); data arriving under those numbers is kept as unknown
     * fields by decode's default branch.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String mobile;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer app_type;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String sms_error;

    /**
     * This field is encoded as the varint number of an ErrorCode constant; numbers with no
     * matching constant end up in the unknown fields instead of here.
     */
    @WireField(
            tag = 9,
            adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
    )
    public final ErrorCode res;

    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ErrDesc;

    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String area_code;

    @WireField(
            tag = 12,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean is_world;

    @WireField(
            tag = 14,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String app_factory;

    /**
     * Convenience form for messages built in code, starting with no unknown fields.
     */
    public GetSmsAuthCode(String mobile, Integer app_type, String sms_error, ErrorCode res,
                          String ErrDesc, String area_code, Boolean is_world, String app_factory) {
        this(mobile, app_type, sms_error, res, ErrDesc, area_code, is_world, app_factory, ByteString.EMPTY);
    }

    public GetSmsAuthCode(String mobile, Integer app_type, String sms_error, ErrorCode res,
                          String ErrDesc, String area_code, Boolean is_world, String app_factory, ByteString unknownFields) {
        // The superclass keeps the adapter and the unknown-field bytes that unknownFields(),
        // encoding and equality rely on.
        super(ADAPTER, unknownFields);
        this.mobile = mobile;
        this.app_type = app_type;
        this.sms_error = sms_error;
        this.res = res;
        this.ErrDesc = ErrDesc;
        this.area_code = area_code;
        this.is_world = is_world;
        this.app_factory = app_factory;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.mobile = mobile;
        builder.app_type = app_type;
        builder.sms_error = sms_error;
        builder.res = res;
        builder.ErrDesc = ErrDesc;
        builder.area_code = area_code;
        builder.is_world = is_world;
        builder.app_factory = app_factory;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetSmsAuthCode)) return false;
        GetSmsAuthCode o = (GetSmsAuthCode) other;
        // Unknown fields take part in equality, so two messages that differ only in unrecognized
        // tags are not equal. Internal.equals treats two nulls as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(mobile, o.mobile)
                && Internal.equals(app_type, o.app_type)
                && Internal.equals(sms_error, o.sms_error)
                && Internal.equals(res, o.res)
                && Internal.equals(ErrDesc, o.ErrDesc)
                && Internal.equals(area_code, o.area_code)
                && Internal.equals(is_world, o.is_world)
                && Internal.equals(app_factory, o.app_factory);
    }

    @Override
    public int hashCode() {
        // A cached value of 0 means not yet computed; a message whose real hash is 0 is simply
        // recomputed on each call, with the same result.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 and adds the next field's hash, with 0 for null; int
            // overflow wraps silently, which is fine for hashing.
            result = result * 37 + (mobile != null ? mobile.hashCode() : 0);
            result = result * 37 + (app_type != null ? app_type.hashCode() : 0);
            result = result * 37 + (sms_error != null ? sms_error.hashCode() : 0);
            result = result * 37 + (res != null ? res.hashCode() : 0);
            result = result * 37 + (ErrDesc != null ? ErrDesc.hashCode() : 0);
            result = result * 37 + (area_code != null ? area_code.hashCode() : 0);
            result = result * 37 + (is_world != null ? is_world.hashCode() : 0);
            result = result * 37 + (app_factory != null ? app_factory.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each present field is appended with a leading ", ".
        StringBuilder builder = new StringBuilder();
        if (mobile != null) builder.append(", mobile=").append(mobile);
        if (app_type != null) builder.append(", app_type=").append(app_type);
        if (sms_error != null) builder.append(", sms_error=").append(sms_error);
        if (res != null) builder.append(", res=").append(res);
        if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
        if (area_code != null) builder.append(", area_code=").append(area_code);
        if (is_world != null) builder.append(", is_world=").append(is_world);
        if (app_factory != null) builder.append(", app_factory=").append(app_factory);
        // The first two characters are swapped for the class name, so mobile="123" alone gives
        // "GetSmsAuthCode{mobile=123}". With every field null the builder is empty,
        // StringBuilder.replace clamps the end index, and the result is "GetSmsAuthCode{}".
        return builder.replace(0, 2, "GetSmsAuthCode{").append('}').toString();
    }

    private static final class ProtoAdapter_GetSmsAuthCode extends ProtoAdapter<GetSmsAuthCode> {
        ProtoAdapter_GetSmsAuthCode() {
            // A message nested in another is written as a length-prefixed byte block.
            super(FieldEncoding.LENGTH_DELIMITED, GetSmsAuthCode.class);
        }

        @Override
        public int encodedSize(GetSmsAuthCode value) {
            // Must match exactly what encode writes, since callers use this size for length
            // prefixes. Each present field counts its tag plus its value, and unknown fields add
            // their raw byte count.
            return (value.mobile != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.mobile) : 0)
                    + (value.app_type != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.app_type) : 0)
                    + (value.sms_error != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.sms_error) : 0)
                    + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(9, value.res) : 0)
                    + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.ErrDesc) : 0)
                    + (value.area_code != null ? ProtoAdapter.STRING.encodedSizeWithTag(11, value.area_code) : 0)
                    + (value.is_world != null ? ProtoAdapter.BOOL.encodedSizeWithTag(12, value.is_world) : 0)
                    + (value.app_factory != null ? ProtoAdapter.STRING.encodedSizeWithTag(14, value.app_factory) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetSmsAuthCode value) throws IOException {
            // Known fields are written in ascending tag order. The captured unknown bytes are
            // appended at the end, so they follow the known fields even if they were interleaved
            // in the input.
            if (value.mobile != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.mobile);
            if (value.app_type != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.app_type);
            if (value.sms_error != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.sms_error);
            if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 9, value.res);
            if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.ErrDesc);
            if (value.area_code != null) ProtoAdapter.STRING.encodeWithTag(writer, 11, value.area_code);
            if (value.is_world != null) ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.is_world);
            if (value.app_factory != null) ProtoAdapter.STRING.encodeWithTag(writer, 14, value.app_factory);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetSmsAuthCode decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token ties beginMessage to endMessage at the end, and nextTag returns -1 once
            // this message's bytes are exhausted.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // If a tag repeats, the setter overwrites the earlier value, so the last
                        // occurrence wins.
                        builder.mobile(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.app_type(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 4:
                        builder.sms_error(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 9:
                        try {
                            // For an unrecognized enum number the exception carries the raw value.
                            // It is stored as a VARINT unknown field under tag 9 so re-encoding
                            // keeps it, while res keeps any value set before.
                            builder.res(ErrorCode.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 10:
                        builder.ErrDesc(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 11:
                        builder.area_code(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 12:
                        builder.is_world(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 14:
                        builder.app_factory(ProtoAdapter.STRING.decode(reader));
                        break;
                    default: {
                        // Tags outside the known set are read with the raw adapter for their wire
                        // type and kept, so a decode-then-encode round trip does not drop them.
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
        public GetSmsAuthCode redact(GetSmsAuthCode value) {
            // Only the unknown fields are removed; no field is marked for redaction, so all eight
            // values survive.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable staging area; the fields can be assigned directly or through the chaining setters
     * below, and passing null clears a field.
     */
    public static final class Builder extends Message.Builder<GetSmsAuthCode, Builder> {
        public String mobile;

        public Integer app_type;

        public String sms_error;

        public ErrorCode res;

        public String ErrDesc;

        public String area_code;

        public Boolean is_world;

        public String app_factory;

        public Builder() {
        }

        public Builder mobile(String mobile) {
            this.mobile = mobile;
            return this;
        }

        public Builder app_type(Integer app_type) {
            this.app_type = app_type;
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

        public Builder area_code(String area_code) {
            this.area_code = area_code;
            return this;
        }

        public Builder is_world(Boolean is_world) {
            this.is_world = is_world;
            return this;
        }

        public Builder app_factory(String app_factory) {
            this.app_factory = app_factory;
            return this;
        }

        @Override
        public GetSmsAuthCode build() {
            // buildUnknownFields gathers whatever was added through addUnknownField or
            // addUnknownFields, such as by decode or newBuilder.
            return new GetSmsAuthCode(mobile, app_type, sms_error, res, ErrDesc, area_code, is_world, app_factory, super.buildUnknownFields());
        }
    }
}
