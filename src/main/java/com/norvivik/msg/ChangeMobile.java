/*
 * Wire protobuf message for changing a user's mobile number. It carries identity fields, the old
 * and new numbers, passwords, an SMS code and an area code, plus a result code and error text.
 * Instances are immutable and are made through the nested Builder. ProtoAdapter_ChangeMobile
 * writes and reads the fields by tag number, and stores unrecognised tags as unknown fields so
 * they survive a decode and re-encode. newBuilder, equals, hashCode and the adapter all carry the
 * unknown-field bytes along with the twelve declared fields.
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

public final class ChangeMobile extends Message<ChangeMobile, ChangeMobile.Builder> {
    /**
     * Passed to every instance through the super constructor. Both serialization and redaction go
     * through this adapter.
     */
    public static final ProtoAdapter<ChangeMobile> ADAPTER = new ProtoAdapter_ChangeMobile();

    private static final long serialVersionUID = 0L;

    /**
     * None of the DEFAULT_ constants is applied anywhere in this class. A field that was never set
     * stays null, is skipped by encode, encodedSize and toString, and still reads as null after
     * decoding.
     */
    public static final String DEFAULT_USER_ID = "";

    public static final String DEFAULT_CLIENTID = "";

    public static final Integer DEFAULT_APP_TYPE = 0;

    public static final String DEFAULT_OLD_MOBILE = "";

    public static final String DEFAULT_PASSWORD = "";

    public static final String DEFAULT_NEW_MOBILE = "";

    public static final String DEFAULT_SMS_CODE = "";

    public static final String DEFAULT_NEWMOBILE_AREA_CODE = "";

    /**
     * Declared the same way as the other defaults; decode never substitutes it when tag 10 is
     * missing.
     */
    public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

    public static final String DEFAULT_ERRDESC = "";

    public static final String DEFAULT_APP_FACTORY = "";

    public static final String DEFAULT_NEW_PASSWORD = "";

    /**
     * Tag numbers, not field names or their order here, define the wire format. Tags 9, 12 and 13
     * are absent, so values arriving under them end up in unknownFields.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String user_id;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String clientid;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer app_type;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String old_mobile;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String password;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String new_mobile;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String sms_code;

    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String newmobile_area_code;

    /**
     * Decoded with ErrorCode.ADAPTER. An int that matches no ErrorCode constant leaves this field
     * null and is kept as an unknown varint instead (see decode).
     */
    @WireField(
            tag = 10,
            adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
    )
    public final ErrorCode res;

    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ErrDesc;

    @WireField(
            tag = 14,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String app_factory;

    @WireField(
            tag = 15,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String new_password;

    /**
     * Convenience form for messages built in code, which have no unknown fields to carry.
     */
    public ChangeMobile(String user_id, String clientid, Integer app_type, String old_mobile, String password, String new_mobile, String sms_code, String newmobile_area_code, ErrorCode res, String ErrDesc, String app_factory, String new_password) {
        this(user_id, clientid, app_type, old_mobile, password, new_mobile, sms_code, newmobile_area_code, res, ErrDesc, app_factory, new_password, ByteString.EMPTY);
    }

    public ChangeMobile(String user_id, String clientid, Integer app_type, String old_mobile, String password, String new_mobile, String sms_code, String newmobile_area_code, ErrorCode res, String ErrDesc, String app_factory, String new_password, ByteString unknownFields) {
        // The base class keeps the adapter and the raw unknown-field bytes; unknownFields() later
        // returns those bytes.
        super(ADAPTER, unknownFields);
        this.user_id = user_id;
        this.clientid = clientid;
        this.app_type = app_type;
        this.old_mobile = old_mobile;
        this.password = password;
        this.new_mobile = new_mobile;
        this.sms_code = sms_code;
        this.newmobile_area_code = newmobile_area_code;
        this.res = res;
        this.ErrDesc = ErrDesc;
        this.app_factory = app_factory;
        this.new_password = new_password;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.user_id = user_id;
        builder.clientid = clientid;
        builder.app_type = app_type;
        builder.old_mobile = old_mobile;
        builder.password = password;
        builder.new_mobile = new_mobile;
        builder.sms_code = sms_code;
        builder.newmobile_area_code = newmobile_area_code;
        builder.res = res;
        builder.ErrDesc = ErrDesc;
        builder.app_factory = app_factory;
        builder.new_password = new_password;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        // Identity shortcut. A non-ChangeMobile argument, including null, fails the instanceof
        // test and returns false.
        if (other == this) return true;
        if (!(other instanceof ChangeMobile)) return false;
        ChangeMobile o = (ChangeMobile) other;
        // Unknown-field bytes are compared first. Two messages with identical declared fields but
        // different unknown data are therefore not equal. Internal.equals treats two nulls as
        // equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(user_id, o.user_id)
                && Internal.equals(clientid, o.clientid)
                && Internal.equals(app_type, o.app_type)
                && Internal.equals(old_mobile, o.old_mobile)
                && Internal.equals(password, o.password)
                && Internal.equals(new_mobile, o.new_mobile)
                && Internal.equals(sms_code, o.sms_code)
                && Internal.equals(newmobile_area_code, o.newmobile_area_code)
                && Internal.equals(res, o.res)
                && Internal.equals(ErrDesc, o.ErrDesc)
                && Internal.equals(app_factory, o.app_factory)
                && Internal.equals(new_password, o.new_password);
    }

    @Override
    public int hashCode() {
        // hashCode is a cache field inherited from Message, where 0 means not yet computed. A
        // message whose hash happens to come out as 0 is recomputed on every call but gives the
        // same value.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies the running value by 37 and adds the next field's hash, with 0
            // for null. Example: with empty unknown fields (hash h) and only user_id set to "a"
            // (hash 97), the result is (h*37+97)*37^11, computed with int overflow.
            result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
            result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
            result = result * 37 + (app_type != null ? app_type.hashCode() : 0);
            result = result * 37 + (old_mobile != null ? old_mobile.hashCode() : 0);
            result = result * 37 + (password != null ? password.hashCode() : 0);
            result = result * 37 + (new_mobile != null ? new_mobile.hashCode() : 0);
            result = result * 37 + (sms_code != null ? sms_code.hashCode() : 0);
            result = result * 37 + (newmobile_area_code != null ? newmobile_area_code.hashCode() : 0);
            result = result * 37 + (res != null ? res.hashCode() : 0);
            result = result * 37 + (ErrDesc != null ? ErrDesc.hashCode() : 0);
            result = result * 37 + (app_factory != null ? app_factory.hashCode() : 0);
            result = result * 37 + (new_password != null ? new_password.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each present field is appended with a leading ", ". Null fields are left out entirely,
        // so unset and null look the same.
        StringBuilder builder = new StringBuilder();
        if (user_id != null) builder.append(", user_id=").append(user_id);
        if (clientid != null) builder.append(", clientid=").append(clientid);
        if (app_type != null) builder.append(", app_type=").append(app_type);
        if (old_mobile != null) builder.append(", old_mobile=").append(old_mobile);
        if (password != null) builder.append(", password=").append(password);
        if (new_mobile != null) builder.append(", new_mobile=").append(new_mobile);
        if (sms_code != null) builder.append(", sms_code=").append(sms_code);
        if (newmobile_area_code != null) builder.append(", newmobile_area_code=").append(newmobile_area_code);
        if (res != null) builder.append(", res=").append(res);
        if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
        if (app_factory != null) builder.append(", app_factory=").append(app_factory);
        if (new_password != null) builder.append(", new_password=").append(new_password);
        // The first two characters, the leading ", ", are swapped for "ChangeMobile{". Example:
        // only user_id="u1" gives "ChangeMobile{user_id=u1}". With every field null the buffer is
        // empty, replace clamps its end to the length, and the result is "ChangeMobile{}".
        return builder.replace(0, 2, "ChangeMobile{").append('}').toString();
    }

    /**
     * Mutable and unsynchronised. The fields are public and each setter returns this for chaining;
     * decode fills one instance and then calls build().
     */
    public static final class Builder extends Message.Builder<ChangeMobile, Builder> {
        public String user_id;

        public String clientid;

        public Integer app_type;

        public String old_mobile;

        public String password;

        public String new_mobile;

        public String sms_code;

        public String newmobile_area_code;

        public ErrorCode res;

        public String ErrDesc;

        public String app_factory;

        public String new_password;

        public Builder() {
        }

        public Builder user_id(String user_id) {
            this.user_id = user_id;
            return this;
        }

        public Builder clientid(String clientid) {
            this.clientid = clientid;
            return this;
        }

        public Builder app_type(Integer app_type) {
            this.app_type = app_type;
            return this;
        }

        public Builder old_mobile(String old_mobile) {
            this.old_mobile = old_mobile;
            return this;
        }

        public Builder password(String password) {
            this.password = password;
            return this;
        }

        public Builder new_mobile(String new_mobile) {
            this.new_mobile = new_mobile;
            return this;
        }

        public Builder sms_code(String sms_code) {
            this.sms_code = sms_code;
            return this;
        }

        public Builder newmobile_area_code(String newmobile_area_code) {
            this.newmobile_area_code = newmobile_area_code;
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

        public Builder app_factory(String app_factory) {
            this.app_factory = app_factory;
            return this;
        }

        public Builder new_password(String new_password) {
            this.new_password = new_password;
            return this;
        }

        @Override
        public ChangeMobile build() {
            // No field is required or validated, so any combination of nulls builds.
            // buildUnknownFields collects the bytes added by addUnknownField or addUnknownFields.
            return new ChangeMobile(user_id, clientid, app_type, old_mobile, password, new_mobile, sms_code, newmobile_area_code, res, ErrDesc, app_factory, new_password, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ChangeMobile extends ProtoAdapter<ChangeMobile> {
        ProtoAdapter_ChangeMobile() {
            // LENGTH_DELIMITED because a message nested inside another is written as a
            // length-prefixed byte block.
            super(FieldEncoding.LENGTH_DELIMITED, ChangeMobile.class);
        }

        @Override
        public int encodedSize(ChangeMobile value) {
            // Must stay consistent with encode: same null checks, same tags, same adapters, plus
            // the raw unknown-field length. A parent message uses this size for the length prefix,
            // so any mismatch corrupts the surrounding bytes.
            return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id) : 0)
                    + (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.clientid) : 0)
                    + (value.app_type != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.app_type) : 0)
                    + (value.old_mobile != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.old_mobile) : 0)
                    + (value.password != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.password) : 0)
                    + (value.new_mobile != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.new_mobile) : 0)
                    + (value.sms_code != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.sms_code) : 0)
                    + (value.newmobile_area_code != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.newmobile_area_code) : 0)
                    + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(10, value.res) : 0)
                    + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(11, value.ErrDesc) : 0)
                    + (value.app_factory != null ? ProtoAdapter.STRING.encodedSizeWithTag(14, value.app_factory) : 0)
                    + (value.new_password != null ? ProtoAdapter.STRING.encodedSizeWithTag(15, value.new_password) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ChangeMobile value) throws IOException {
            // Fields are written in ascending tag order, and only when non-null. An empty string
            // is still written, because only null is skipped.
            if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
            if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.clientid);
            if (value.app_type != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.app_type);
            if (value.old_mobile != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.old_mobile);
            if (value.password != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.password);
            if (value.new_mobile != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.new_mobile);
            if (value.sms_code != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.sms_code);
            if (value.newmobile_area_code != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.newmobile_area_code);
            if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 10, value.res);
            if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 11, value.ErrDesc);
            if (value.app_factory != null) ProtoAdapter.STRING.encodeWithTag(writer, 14, value.app_factory);
            if (value.new_password != null) ProtoAdapter.STRING.encodeWithTag(writer, 15, value.new_password);
            // Unknown fields are appended after all known ones. Re-encoding a decoded message can
            // therefore reorder bytes relative to the input, though the field values are the same.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ChangeMobile decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessage so the reader returns to
            // the enclosing message's limit. nextTag yields -1 once this message's bytes are used
            // up.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // If a tag occurs more than once in the input, the setter overwrites the
                    // earlier value, so the last occurrence wins.
                    case 1: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.app_type(ProtoAdapter.INT32.decode(reader)); break;
                    case 4: builder.old_mobile(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.password(ProtoAdapter.STRING.decode(reader)); break;
                    case 6: builder.new_mobile(ProtoAdapter.STRING.decode(reader)); break;
                    case 7: builder.sms_code(ProtoAdapter.STRING.decode(reader)); break;
                    case 8: builder.newmobile_area_code(ProtoAdapter.STRING.decode(reader)); break;
                    case 10: {
                        try {
                            // An enum value outside ErrorCode makes the adapter throw
                            // EnumConstantNotFoundException instead of returning a value.
                            builder.res(ErrorCode.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // The raw int is kept as a VARINT unknown field under tag 10, so it is
                            // written out again on re-encode instead of being lost. res stays null
                            // in that case.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 11: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
                    case 14: builder.app_factory(ProtoAdapter.STRING.decode(reader)); break;
                    case 15: builder.new_password(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Any other tag is read with the raw adapter for its wire encoding and
                        // kept verbatim. This includes 9, 12, 13 and tags added by a newer schema.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // After endMessage, build() runs with no required-field checks, so a truncated but
            // well-formed input yields a message with null fields.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ChangeMobile redact(ChangeMobile value) {
            // Only unknown fields are removed. No declared field is cleared, so the password,
            // sms_code and all other values survive redaction unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
