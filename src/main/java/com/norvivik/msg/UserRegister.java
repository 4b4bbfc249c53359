/*
 * Defines an immutable protobuf message for a user registration exchange, built on the Wire
 * runtime. It carries the request side (email, mobile, pwd, clientid, app_type, app_factory) and
 * the result side (userid, res, ErrDesc) in one type. Instances are made through Builder or a
 * constructor, and the nested adapter turns them into protobuf bytes and back. Tags the adapter
 * does not recognise are kept as unknown fields, so a decode then re-encode round trip keeps them.
 * equals, hashCode and toString cover every field plus the unknown-field bytes.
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

public final class UserRegister extends Message<UserRegister, UserRegister.Builder> {

    /**
     * The single adapter used for size, encode, decode and redact; the constructors pass it to the
     * Message superclass.
     */
    public static final ProtoAdapter<UserRegister> ADAPTER = new ProtoAdapter_UserRegister();

    private static final long serialVersionUID = 0L;

    /**
     * Within this class, decode and build leave an absent field null rather than filling it from
     * these DEFAULT_ values.
     */
    public static final String DEFAULT_EMAIL = "";

    public static final String DEFAULT_MOBILE = "";

    public static final String DEFAULT_PWD = "";

    public static final String DEFAULT_CLIENTID = "";

    public static final Integer DEFAULT_APP_TYPE = 0;

    public static final String DEFAULT_USERID = "";

    public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

    public static final String DEFAULT_ERRDESC = "";

    public static final String DEFAULT_APP_FACTORY = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String email;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String mobile;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String pwd;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String clientid;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer app_type;

    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String userid;

    @WireField(
            tag = 12,
            adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
    )
    public final ErrorCode res;

    @WireField(
            tag = 13,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ErrDesc;

    @WireField(
            tag = 14,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String app_factory;

    /**
     * Builds a message with no unknown fields; any argument may be null, meaning the field is
     * absent and will not be written.
     */
    public UserRegister(String email, String mobile, String pwd, String clientid, Integer app_type, String userid, ErrorCode res, String ErrDesc, String app_factory) {
        this(email, mobile, pwd, clientid, app_type, userid, res, ErrDesc, app_factory, ByteString.EMPTY);
    }

    public UserRegister(String email, String mobile, String pwd, String clientid, Integer app_type, String userid, ErrorCode res, String ErrDesc, String app_factory, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.email = email;
        this.mobile = mobile;
        this.pwd = pwd;
        this.clientid = clientid;
        this.app_type = app_type;
        this.userid = userid;
        this.res = res;
        this.ErrDesc = ErrDesc;
        this.app_factory = app_factory;
    }

    @Override
    public Builder newBuilder() {
        // Copies every field and the unknown-field bytes, so calling build() on the result without
        // changes gives a message equal to this one.
        Builder builder = new Builder();
        builder.email = email;
        builder.mobile = mobile;
        builder.pwd = pwd;
        builder.clientid = clientid;
        builder.app_type = app_type;
        builder.userid = userid;
        builder.res = res;
        builder.ErrDesc = ErrDesc;
        builder.app_factory = app_factory;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof UserRegister)) return false;
        UserRegister o = (UserRegister) other;
        // Unknown fields are compared first, so two messages with the same known fields but
        // different unrecognised bytes are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(email, o.email)
                && Internal.equals(mobile, o.mobile)
                && Internal.equals(pwd, o.pwd)
                && Internal.equals(clientid, o.clientid)
                && Internal.equals(app_type, o.app_type)
                && Internal.equals(userid, o.userid)
                && Internal.equals(res, o.res)
                && Internal.equals(ErrDesc, o.ErrDesc)
                && Internal.equals(app_factory, o.app_factory);
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field, with 0 meaning not yet computed; a
        // message whose real hash is 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step folds one field as result*37 + fieldHash, with a null field adding 0, so
            // field order matters to the result.
            result = result * 37 + (email != null ? email.hashCode() : 0);
            result = result * 37 + (mobile != null ? mobile.hashCode() : 0);
            result = result * 37 + (pwd != null ? pwd.hashCode() : 0);
            result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
            result = result * 37 + (app_type != null ? app_type.hashCode() : 0);
            result = result * 37 + (userid != null ? userid.hashCode() : 0);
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
        // Each present field adds a leading ", ", so the text always starts with two separator
        // characters while at least one field is set.
        if (email != null) builder.append(", email=").append(email);
        if (mobile != null) builder.append(", mobile=").append(mobile);
        if (pwd != null) builder.append(", pwd=").append(pwd);
        if (clientid != null) builder.append(", clientid=").append(clientid);
        if (app_type != null) builder.append(", app_type=").append(app_type);
        if (userid != null) builder.append(", userid=").append(userid);
        if (res != null) builder.append(", res=").append(res);
        if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
        if (app_factory != null) builder.append(", app_factory=").append(app_factory);
        // The first two characters are swapped for the prefix: ", email=a, pwd=b" becomes
        // "UserRegister{email=a, pwd=b}". With every field null the builder is empty, the end
        // index is clamped to 0, and the result is "UserRegister{}".
        return builder.replace(0, 2, "UserRegister{").append('}').toString();
    }

    private static final class ProtoAdapter_UserRegister extends ProtoAdapter<UserRegister> {
        ProtoAdapter_UserRegister() {
            // LENGTH_DELIMITED means that when this message sits inside another one it is written
            // as a length prefix followed by the bytes from encode.
            super(FieldEncoding.LENGTH_DELIMITED, UserRegister.class);
        }

        @Override
        public int encodedSize(UserRegister value) {
            // Must agree byte for byte with encode, because an enclosing writer uses it for the
            // length prefix. Example: email "ab" at tag 1 costs 1 key byte + 1 length byte + 2
            // data bytes = 4; null fields cost 0.
            return (value.email != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.email) : 0)
                    + (value.mobile != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.mobile) : 0)
                    + (value.pwd != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.pwd) : 0)
                    + (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.clientid) : 0)
                    + (value.app_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.app_type) : 0)
                    + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.userid) : 0)
                    + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(12, value.res) : 0)
                    + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(13, value.ErrDesc) : 0)
                    + (value.app_factory != null ? ProtoAdapter.STRING.encodedSizeWithTag(14, value.app_factory) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, UserRegister value) throws IOException {
            if (value.email != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.email);
            if (value.mobile != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.mobile);
            if (value.pwd != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.pwd);
            if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.clientid);
            // UINT32 writes the Integer as an unsigned varint, so a negative app_type is sent as
            // its unsigned 32-bit value.
            if (value.app_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.app_type);
            if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.userid);
            if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 12, value.res);
            if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 13, value.ErrDesc);
            if (value.app_factory != null) ProtoAdapter.STRING.encodeWithTag(writer, 14, value.app_factory);
            // Unknown fields are appended after the known ones as the raw bytes collected during
            // decode.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public UserRegister decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed to endMessage so the reader can check
            // that it consumed exactly this message's bytes.
            long token = reader.beginMessage();
            // nextTag returns -1 once the message ends. A tag seen twice goes through its setter
            // again, so the last value wins.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.email(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.mobile(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.pwd(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.app_type(ProtoAdapter.UINT32.decode(reader)); break;
                    case 10: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
                    case 12: {
                        try {
                            builder.res(ErrorCode.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 13: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
                    case 14: builder.app_factory(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Any other tag is read with its own wire encoding and kept as an unknown
                        // field rather than dropped.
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
        public UserRegister redact(UserRegister value) {
            // Keeps all known fields as they are and only drops the unknown-field bytes.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Fields are public and mutable with no checks; build() reads whatever they hold at call time,
     * so one builder can produce several messages.
     */
    public static final class Builder extends Message.Builder<UserRegister, Builder> {
        public String email;

        public String mobile;

        public String pwd;

        public String clientid;

        public Integer app_type;

        public String userid;

        public ErrorCode res;

        public String ErrDesc;

        public String app_factory;

        public Builder() {
        }

        public Builder email(String email) {
            this.email = email;
            return this;
        }

        public Builder mobile(String mobile) {
            this.mobile = mobile;
            return this;
        }

        public Builder pwd(String pwd) {
            this.pwd = pwd;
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

        public Builder userid(String userid) {
            this.userid = userid;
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

        @Override
        public UserRegister build() {
            // Bundles the unknown fields gathered through addUnknownField, whether from decode or
            // newBuilder, into the new message.
            return new UserRegister(email, mobile, pwd, clientid, app_type, userid, res, ErrDesc, app_factory, super.buildUnknownFields());
        }
    }
}
