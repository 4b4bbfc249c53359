/*
 * Holds an immutable record of 28 optional values, each tied to a protobuf tag from 1 to 28, and
 * converts it to and from protobuf wire bytes through the Wire library. Instances are made in one
 * of three ways: by setting fields on Builder and calling build, by decode filling a Builder from
 * a ProtoReader, or by newBuilder copying an instance into a Builder for editing. The nested
 * adapter's encodedSize and encode must visit the same fields with the same adapters, because Wire
 * writes the reported size as the length prefix when this message sits inside another. Tags the
 * decoder does not recognise, and enum numbers with no matching constant, are kept as unknown
 * fields and written back after the known fields.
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
 * Instances are immutable and all share ADAPTER. Storage for unknown fields and the cached hash
 * value are inherited from Message.
 */
public final class UserLogin extends Message<UserLogin, UserLogin.Builder> {
    /**
     * Every constructor hands this single adapter to Message, so it is what sizes, writes and
     * reads every instance. A static field initialises before any constructor can run, so it is
     * never null when super(ADAPTER, ...) uses it.
     */
    public static final ProtoAdapter<UserLogin> ADAPTER = new ProtoAdapter_UserLogin();

    /**
     * Fixes the Java serialization version of this class, since Message is Serializable.
     */
    private static final long serialVersionUID = 0L;

    /**
     * These DEFAULT_ values are declarations only: no constructor, setter or decode step in this
     * class assigns them. A field that is absent from decoded input, or never set on Builder,
     * stays null, so a caller that wants a default must test for null and substitute the constant.
     */
    public static final String DEFAULT_EMAIL = "";

    public static final String DEFAULT_MOBILE = "";

    public static final String DEFAULT_PWD = "";

    public static final String DEFAULT_BROKER_IP = "";

    public static final String DEFAULT_BROKER_PORT = "";

    public static final String DEFAULT_BROKER_QUEUENAME = "";

    public static final String DEFAULT_BROKER_CONNECTION_OPTIONS = "";

    public static final Boolean DEFAULT_IS_PUSH = false;

    public static final String DEFAULT_USERID = "";

    public static final String DEFAULT_CLIENTID = "";

    public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

    public static final String DEFAULT_ERRDESC = "";

    public static final TerminalOSType DEFAULT_OSTYPE = TerminalOSType.Android;

    public static final String DEFAULT_DEVICE_ID = "";

    public static final Integer DEFAULT_APP_TYPE = 0;

    public static final Integer DEFAULT_LANG_TYPE = 0;

    public static final Integer DEFAULT_USER_TYPE = 0;

    public static final String DEFAULT_APP_FACTORY = "";

    public static final Integer DEFAULT_APP_AREA_TYPE = 0;

    public static final String DEFAULT_REAL_TIME_URL = "";

    public static final String DEFAULT_IOS_URL = "";

    public static final String DEFAULT_NON_REAL_TIME_URL = "";

    public static final String DEFAULT_PULL_URL = "";

    public static final String DEFAULT_PULL_URL2 = "";

    public static final String DEFAULT_PULL_URL_SAFE = "";

    public static final LangType DEFAULT_LANGUAGE = LangType.Lang_chs;

    public static final String DEFAULT_TIME_ZONE = "";

    public static final Integer DEFAULT_TIME_ZONE_OFFSET = 0;

    /**
     * Each field is public, final and nullable, and null means absent: encode skips only null, so
     * an empty string, false or 0 is still written. Worked example: email "abc" costs a key byte
     * (1 << 3 | 2) = 10, a length byte 3, then 3 bytes of UTF-8, five bytes in all.
     */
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
    public final String broker_ip;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String broker_port;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String broker_queuename;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String broker_connection_options;

    /**
     * BOOL is written as a varint 0 or 1 under key (8 << 3 | 0) = 64, so a non-null is_push costs
     * two bytes even when false.
     */
    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean is_push;

    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String userid;

    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String clientid;

    /**
     * Written as the enum's number through ErrorCode.ADAPTER. When decode meets a number with no
     * ErrorCode constant, res is left unset and the number is kept as an unknown field instead.
     */
    @WireField(
            tag = 11,
            adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
    )
    public final ErrorCode res;

    @WireField(
            tag = 12,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ErrDesc;

    @WireField(
            tag = 13,
            adapter = "com.norvivik.msg.TerminalOSType#ADAPTER"
    )
    public final TerminalOSType ostype;

    @WireField(
            tag = 14,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String device_id;

    /**
     * UINT32 treats the int bits as unsigned. For example, 300 takes two varint bytes, and an
     * Integer of -1 is written as 4294967295 in five bytes, then read back as -1.
     */
    @WireField(
            tag = 15,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer app_type;

    /**
     * From tag 16 upward the key no longer fits in one varint byte: (16 << 3 | 0) = 128 exceeds
     * 127. Each field from here on therefore pays one extra key byte.
     */
    @WireField(
            tag = 16,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer lang_type;

    /**
     * INT32 sign-extends negative values to 64 bits, so -1 costs ten varint bytes here.
     * Non-negative values cost the same as with UINT32.
     */
    @WireField(
            tag = 17,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer user_type;

    @WireField(
            tag = 18,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String app_factory;

    @WireField(
            tag = 19,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer app_area_type;

    @WireField(
            tag = 20,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String real_time_url;

    @WireField(
            tag = 21,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ios_url;

    @WireField(
            tag = 22,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String non_real_time_url;

    @WireField(
            tag = 23,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String pull_url;

    @WireField(
            tag = 24,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String pull_url2;

    @WireField(
            tag = 25,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String pull_url_safe;

    @WireField(
            tag = 26,
            adapter = "com.norvivik.msg.LangType#ADAPTER"
    )
    public final LangType language;

    @WireField(
            tag = 27,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String time_zone;

    @WireField(
            tag = 28,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer time_zone_offset;

    /**
     * Convenience form with no unknown fields. With ByteString.EMPTY, encode appends nothing after
     * the known fields, and equals matches a decoded copy that carried no unrecognised tags.
     */
    public UserLogin(String email, String mobile, String pwd, String broker_ip, String broker_port, String broker_queuename, String broker_connection_options, Boolean is_push, String userid, String clientid, ErrorCode res, String ErrDesc, TerminalOSType ostype, String device_id, Integer app_type, Integer lang_type, Integer user_type, String app_factory, Integer app_area_type, String real_time_url, String ios_url, String non_real_time_url, String pull_url, String pull_url2, String pull_url_safe, LangType language, String time_zone, Integer time_zone_offset) {
        this(email, mobile, pwd, broker_ip, broker_port, broker_queuename, broker_connection_options, is_push, userid, clientid, res, ErrDesc, ostype, device_id, app_type, lang_type, user_type, app_factory, app_area_type, real_time_url, ios_url, non_real_time_url, pull_url, pull_url2, pull_url_safe, language, time_zone, time_zone_offset, ByteString.EMPTY);
    }

    /**
     * Values are stored exactly as given, with no null check, defaulting or validation, so any
     * mix, including all nulls, is accepted. The argument order must stay identical to the call in
     * Builder.build and in the shorter constructor. Most parameters are String, so a swapped pair
     * would compile silently and put values under the wrong tags.
     */
    public UserLogin(String email, String mobile, String pwd, String broker_ip, String broker_port, String broker_queuename, String broker_connection_options, Boolean is_push, String userid, String clientid, ErrorCode res, String ErrDesc, TerminalOSType ostype, String device_id, Integer app_type, Integer lang_type, Integer user_type, String app_factory, Integer app_area_type, String real_time_url, String ios_url, String non_real_time_url, String pull_url, String pull_url2, String pull_url_safe, LangType language, String time_zone, Integer time_zone_offset, ByteString unknownFields) {
        // Java requires this call first. Message keeps the adapter and the unknown-field bytes,
        // and its own encoding methods dispatch to ProtoAdapter_UserLogin.
        super(ADAPTER, unknownFields);
        this.email = email;
        this.mobile = mobile;
        this.pwd = pwd;
        this.broker_ip = broker_ip;
        this.broker_port = broker_port;
        this.broker_queuename = broker_queuename;
        this.broker_connection_options = broker_connection_options;
        this.is_push = is_push;
        this.userid = userid;
        this.clientid = clientid;
        this.res = res;
        this.ErrDesc = ErrDesc;
        this.ostype = ostype;
        this.device_id = device_id;
        this.app_type = app_type;
        this.lang_type = lang_type;
        this.user_type = user_type;
        this.app_factory = app_factory;
        this.app_area_type = app_area_type;
        this.real_time_url = real_time_url;
        this.ios_url = ios_url;
        this.non_real_time_url = non_real_time_url;
        this.pull_url = pull_url;
        this.pull_url2 = pull_url2;
        this.pull_url_safe = pull_url_safe;
        this.language = language;
        this.time_zone = time_zone;
        this.time_zone_offset = time_zone_offset;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.email = email;
        builder.mobile = mobile;
        builder.pwd = pwd;
        builder.broker_ip = broker_ip;
        builder.broker_port = broker_port;
        builder.broker_queuename = broker_queuename;
        builder.broker_connection_options = broker_connection_options;
        builder.is_push = is_push;
        builder.userid = userid;
        builder.clientid = clientid;
        builder.res = res;
        builder.ErrDesc = ErrDesc;
        builder.ostype = ostype;
        builder.device_id = device_id;
        builder.app_type = app_type;
        builder.lang_type = lang_type;
        builder.user_type = user_type;
        builder.app_factory = app_factory;
        builder.app_area_type = app_area_type;
        builder.real_time_url = real_time_url;
        builder.ios_url = ios_url;
        builder.non_real_time_url = non_real_time_url;
        builder.pull_url = pull_url;
        builder.pull_url2 = pull_url2;
        builder.pull_url_safe = pull_url_safe;
        builder.language = language;
        builder.time_zone = time_zone;
        builder.time_zone_offset = time_zone_offset;
        // Carrying the unknown fields across lets a decode, edit, encode cycle keep tags this
        // class does not define.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof UserLogin)) return false;
        UserLogin o = (UserLogin) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(email, o.email)
                && Internal.equals(mobile, o.mobile)
                && Internal.equals(pwd, o.pwd)
                && Internal.equals(broker_ip, o.broker_ip)
                && Internal.equals(broker_port, o.broker_port)
                && Internal.equals(broker_queuename, o.broker_queuename)
                && Internal.equals(broker_connection_options, o.broker_connection_options)
                && Internal.equals(is_push, o.is_push)
                && Internal.equals(userid, o.userid)
                && Internal.equals(clientid, o.clientid)
                && Internal.equals(res, o.res)
                && Internal.equals(ErrDesc, o.ErrDesc)
                && Internal.equals(ostype, o.ostype)
                && Internal.equals(device_id, o.device_id)
                && Internal.equals(app_type, o.app_type)
                && Internal.equals(lang_type, o.lang_type)
                && Internal.equals(user_type, o.user_type)
                && Internal.equals(app_factory, o.app_factory)
                && Internal.equals(app_area_type, o.app_area_type)
                && Internal.equals(real_time_url, o.real_time_url)
                && Internal.equals(ios_url, o.ios_url)
                && Internal.equals(non_real_time_url, o.non_real_time_url)
                && Internal.equals(pull_url, o.pull_url)
                && Internal.equals(pull_url2, o.pull_url2)
                && Internal.equals(pull_url_safe, o.pull_url_safe)
                && Internal.equals(language, o.language)
                && Internal.equals(time_zone, o.time_zone)
                && Internal.equals(time_zone_offset, o.time_zone_offset);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result, with 0 meaning not yet computed. Caching
        // is valid because every field is final. A computed hash that happens to be 0 is
        // recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            // Starts from the unknown fields and folds in each field with factor 37, a null
            // counting as 0. For example, with fields a then b the value is (u * 37 + ha) * 37 +
            // hb, and int overflow wraps silently. Any field added to equals must be added here
            // too, or equal instances could hash differently.
            result = unknownFields().hashCode();
            result = result * 37 + (email != null ? email.hashCode() : 0);
            result = result * 37 + (mobile != null ? mobile.hashCode() : 0);
            result = result * 37 + (pwd != null ? pwd.hashCode() : 0);
            result = result * 37 + (broker_ip != null ? broker_ip.hashCode() : 0);
            result = result * 37 + (broker_port != null ? broker_port.hashCode() : 0);
            result = result * 37 + (broker_queuename != null ? broker_queuename.hashCode() : 0);
            result = result * 37 + (broker_connection_options != null ? broker_connection_options.hashCode() : 0);
            result = result * 37 + (is_push != null ? is_push.hashCode() : 0);
            result = result * 37 + (userid != null ? userid.hashCode() : 0);
            result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
            result = result * 37 + (res != null ? res.hashCode() : 0);
            result = result * 37 + (ErrDesc != null ? ErrDesc.hashCode() : 0);
            result = result * 37 + (ostype != null ? ostype.hashCode() : 0);
            result = result * 37 + (device_id != null ? device_id.hashCode() : 0);
            result = result * 37 + (app_type != null ? app_type.hashCode() : 0);
            result = result * 37 + (lang_type != null ? lang_type.hashCode() : 0);
            result = result * 37 + (user_type != null ? user_type.hashCode() : 0);
            result = result * 37 + (app_factory != null ? app_factory.hashCode() : 0);
            result = result * 37 + (app_area_type != null ? app_area_type.hashCode() : 0);
            result = result * 37 + (real_time_url != null ? real_time_url.hashCode() : 0);
            result = result * 37 + (ios_url != null ? ios_url.hashCode() : 0);
            result = result * 37 + (non_real_time_url != null ? non_real_time_url.hashCode() : 0);
            result = result * 37 + (pull_url != null ? pull_url.hashCode() : 0);
            result = result * 37 + (pull_url2 != null ? pull_url2.hashCode() : 0);
            result = result * 37 + (pull_url_safe != null ? pull_url_safe.hashCode() : 0);
            result = result * 37 + (language != null ? language.hashCode() : 0);
            result = result * 37 + (time_zone != null ? time_zone.hashCode() : 0);
            result = result * 37 + (time_zone_offset != null ? time_zone_offset.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each present field is appended with a leading ", " and null fields are skipped. Unknown
        // fields are not printed.
        StringBuilder builder = new StringBuilder();
        if (email != null) builder.append(", email=").append(email);
        if (mobile != null) builder.append(", mobile=").append(mobile);
        if (pwd != null) builder.append(", pwd=").append(pwd);
        if (broker_ip != null) builder.append(", broker_ip=").append(broker_ip);
        if (broker_port != null) builder.append(", broker_port=").append(broker_port);
        if (broker_queuename != null) builder.append(", broker_queuename=").append(broker_queuename);
        if (broker_connection_options != null) builder.append(", broker_connection_options=").append(broker_connection_options);
        if (is_push != null) builder.append(", is_push=").append(is_push);
        if (userid != null) builder.append(", userid=").append(userid);
        if (clientid != null) builder.append(", clientid=").append(clientid);
        if (res != null) builder.append(", res=").append(res);
        if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
        if (ostype != null) builder.append(", ostype=").append(ostype);
        if (device_id != null) builder.append(", device_id=").append(device_id);
        if (app_type != null) builder.append(", app_type=").append(app_type);
        if (lang_type != null) builder.append(", lang_type=").append(lang_type);
        if (user_type != null) builder.append(", user_type=").append(user_type);
        if (app_factory != null) builder.append(", app_factory=").append(app_factory);
        if (app_area_type != null) builder.append(", app_area_type=").append(app_area_type);
        if (real_time_url != null) builder.append(", real_time_url=").append(real_time_url);
        if (ios_url != null) builder.append(", ios_url=").append(ios_url);
        if (non_real_time_url != null) builder.append(", non_real_time_url=").append(non_real_time_url);
        if (pull_url != null) builder.append(", pull_url=").append(pull_url);
        if (pull_url2 != null) builder.append(", pull_url2=").append(pull_url2);
        if (pull_url_safe != null) builder.append(", pull_url_safe=").append(pull_url_safe);
        if (language != null) builder.append(", language=").append(language);
        if (time_zone != null) builder.append(", time_zone=").append(time_zone);
        if (time_zone_offset != null) builder.append(", time_zone_offset=").append(time_zone_offset);
        // replace(0, 2, ...) swaps the first entry's leading ", " for the class name. With only
        // email "a" and is_push true, the buffer holds ", email=a, is_push=true" and the result is
        // "UserLogin{email=a, is_push=true}". With every field null the buffer is empty;
        // StringBuilder.replace clamps the end index to the length, giving "UserLogin{}".
        return builder.replace(0, 2, "UserLogin{").append('}').toString();
    }

    /**
     * Mutable counterpart of the message. Its public fields and the chained setters write the same
     * storage, so either style can be used. Nothing is checked until build, and build accepts
     * nulls as well.
     */
    public static final class Builder extends Message.Builder<UserLogin, Builder> {
        public String email;

        public String mobile;

        public String pwd;

        public String broker_ip;

        public String broker_port;

        public String broker_queuename;

        public String broker_connection_options;

        public Boolean is_push;

        public String userid;

        public String clientid;

        public ErrorCode res;

        public String ErrDesc;

        public TerminalOSType ostype;

        public String device_id;

        public Integer app_type;

        public Integer lang_type;

        public Integer user_type;

        public String app_factory;

        public Integer app_area_type;

        public String real_time_url;

        public String ios_url;

        public String non_real_time_url;

        public String pull_url;

        public String pull_url2;

        public String pull_url_safe;

        public LangType language;

        public String time_zone;

        public Integer time_zone_offset;

        /**
         * A new Builder starts with every field null and no unknown fields, which build turns into
         * a message that encodes to zero bytes.
         */
        public Builder() {
        }

        /**
         * Each setter overwrites the previous value and returns this for chaining. Passing null
         * clears the field. During decode, a tag that appears twice keeps its last occurrence.
         */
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

        public Builder broker_ip(String broker_ip) {
            this.broker_ip = broker_ip;
            return this;
        }

        public Builder broker_port(String broker_port) {
            this.broker_port = broker_port;
            return this;
        }

        public Builder broker_queuename(String broker_queuename) {
            this.broker_queuename = broker_queuename;
            return this;
        }

        public Builder broker_connection_options(String broker_connection_options) {
            this.broker_connection_options = broker_connection_options;
            return this;
        }

        public Builder is_push(Boolean is_push) {
            this.is_push = is_push;
            return this;
        }

        public Builder userid(String userid) {
            this.userid = userid;
            return this;
        }

        public Builder clientid(String clientid) {
            this.clientid = clientid;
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

        public Builder ostype(TerminalOSType ostype) {
            this.ostype = ostype;
            return this;
        }

        public Builder device_id(String device_id) {
            this.device_id = device_id;
            return this;
        }

        public Builder app_type(Integer app_type) {
            this.app_type = app_type;
            return this;
        }

        public Builder lang_type(Integer lang_type) {
            this.lang_type = lang_type;
            return this;
        }

        public Builder user_type(Integer user_type) {
            this.user_type = user_type;
            return this;
        }

        public Builder app_factory(String app_factory) {
            this.app_factory = app_factory;
            return this;
        }

        public Builder app_area_type(Integer app_area_type) {
            this.app_area_type = app_area_type;
            return this;
        }

        public Builder real_time_url(String real_time_url) {
            this.real_time_url = real_time_url;
            return this;
        }

        public Builder ios_url(String ios_url) {
            this.ios_url = ios_url;
            return this;
        }

        public Builder non_real_time_url(String non_real_time_url) {
            this.non_real_time_url = non_real_time_url;
            return this;
        }

        public Builder pull_url(String pull_url) {
            this.pull_url = pull_url;
            return this;
        }

        public Builder pull_url2(String pull_url2) {
            this.pull_url2 = pull_url2;
            return this;
        }

        public Builder pull_url_safe(String pull_url_safe) {
            this.pull_url_safe = pull_url_safe;
            return this;
        }

        public Builder language(LangType language) {
            this.language = language;
            return this;
        }

        public Builder time_zone(String time_zone) {
            this.time_zone = time_zone;
            return this;
        }

        public Builder time_zone_offset(Integer time_zone_offset) {
            this.time_zone_offset = time_zone_offset;
            return this;
        }

        @Override
        public UserLogin build() {
            return new UserLogin(email, mobile, pwd, broker_ip, broker_port, broker_queuename, broker_connection_options, is_push, userid, clientid, res, ErrDesc, ostype, device_id, app_type, lang_type, user_type, app_factory, app_area_type, real_time_url, ios_url, non_real_time_url, pull_url, pull_url2, pull_url_safe, language, time_zone, time_zone_offset, super.buildUnknownFields());
        }
    }

    /**
     * LENGTH_DELIMITED is the wire type used when this message is nested in another as a field.
     * The class argument tells Wire which Java type this adapter handles.
     */
    private static final class ProtoAdapter_UserLogin extends ProtoAdapter<UserLogin> {
        ProtoAdapter_UserLogin() {
            super(FieldEncoding.LENGTH_DELIMITED, UserLogin.class);
        }

        @Override
        public int encodedSize(UserLogin value) {
            return (value.email != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.email) : 0)
                    + (value.mobile != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.mobile) : 0)
                    + (value.pwd != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.pwd) : 0)
                    + (value.broker_ip != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.broker_ip) : 0)
                    + (value.broker_port != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.broker_port) : 0)
                    + (value.broker_queuename != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.broker_queuename) : 0)
                    + (value.broker_connection_options != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.broker_connection_options) : 0)
                    + (value.is_push != null ? ProtoAdapter.BOOL.encodedSizeWithTag(8, value.is_push) : 0)
                    + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.userid) : 0)
                    + (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.clientid) : 0)
                    + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(11, value.res) : 0)
                    + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(12, value.ErrDesc) : 0)
                    + (value.ostype != null ? TerminalOSType.ADAPTER.encodedSizeWithTag(13, value.ostype) : 0)
                    + (value.device_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(14, value.device_id) : 0)
                    + (value.app_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(15, value.app_type) : 0)
                    + (value.lang_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(16, value.lang_type) : 0)
                    + (value.user_type != null ? ProtoAdapter.INT32.encodedSizeWithTag(17, value.user_type) : 0)
                    + (value.app_factory != null ? ProtoAdapter.STRING.encodedSizeWithTag(18, value.app_factory) : 0)
                    + (value.app_area_type != null ? ProtoAdapter.INT32.encodedSizeWithTag(19, value.app_area_type) : 0)
                    + (value.real_time_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(20, value.real_time_url) : 0)
                    + (value.ios_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(21, value.ios_url) : 0)
                    + (value.non_real_time_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(22, value.non_real_time_url) : 0)
                    + (value.pull_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(23, value.pull_url) : 0)
                    + (value.pull_url2 != null ? ProtoAdapter.STRING.encodedSizeWithTag(24, value.pull_url2) : 0)
                    + (value.pull_url_safe != null ? ProtoAdapter.STRING.encodedSizeWithTag(25, value.pull_url_safe) : 0)
                    + (value.language != null ? LangType.ADAPTER.encodedSizeWithTag(26, value.language) : 0)
                    + (value.time_zone != null ? ProtoAdapter.STRING.encodedSizeWithTag(27, value.time_zone) : 0)
                    + (value.time_zone_offset != null ? ProtoAdapter.INT32.encodedSizeWithTag(28, value.time_zone_offset) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, UserLogin value) throws IOException {
            if (value.email != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.email);
            if (value.mobile != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.mobile);
            if (value.pwd != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.pwd);
            if (value.broker_ip != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.broker_ip);
            if (value.broker_port != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.broker_port);
            if (value.broker_queuename != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.broker_queuename);
            if (value.broker_connection_options != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.broker_connection_options);
            if (value.is_push != null) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.is_push);
            if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.userid);
            if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.clientid);
            if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 11, value.res);
            if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 12, value.ErrDesc);
            if (value.ostype != null) TerminalOSType.ADAPTER.encodeWithTag(writer, 13, value.ostype);
            if (value.device_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 14, value.device_id);
            if (value.app_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 15, value.app_type);
            if (value.lang_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 16, value.lang_type);
            if (value.user_type != null) ProtoAdapter.INT32.encodeWithTag(writer, 17, value.user_type);
            if (value.app_factory != null) ProtoAdapter.STRING.encodeWithTag(writer, 18, value.app_factory);
            if (value.app_area_type != null) ProtoAdapter.INT32.encodeWithTag(writer, 19, value.app_area_type);
            if (value.real_time_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 20, value.real_time_url);
            if (value.ios_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 21, value.ios_url);
            if (value.non_real_time_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 22, value.non_real_time_url);
            if (value.pull_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 23, value.pull_url);
            if (value.pull_url2 != null) ProtoAdapter.STRING.encodeWithTag(writer, 24, value.pull_url2);
            if (value.pull_url_safe != null) ProtoAdapter.STRING.encodeWithTag(writer, 25, value.pull_url_safe);
            if (value.language != null) LangType.ADAPTER.encodeWithTag(writer, 26, value.language);
            if (value.time_zone != null) ProtoAdapter.STRING.encodeWithTag(writer, 27, value.time_zone);
            if (value.time_zone_offset != null) ProtoAdapter.INT32.encodeWithTag(writer, 28, value.time_zone_offset);
            // The unknown bytes already carry their own keys, as Message.Builder stored them when
            // addUnknownField was called, so they are copied verbatim without re-tagging.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public UserLogin decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.email(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.mobile(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.pwd(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.broker_ip(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.broker_port(ProtoAdapter.STRING.decode(reader)); break;
                    case 6: builder.broker_queuename(ProtoAdapter.STRING.decode(reader)); break;
                    case 7: builder.broker_connection_options(ProtoAdapter.STRING.decode(reader)); break;
                    case 8: builder.is_push(ProtoAdapter.BOOL.decode(reader)); break;
                    case 9: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
                    case 10: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
                    // Wire reads the varint and then throws EnumConstantNotFoundException when the
                    // number has no ErrorCode constant. The catch keeps that number as an unknown
                    // VARINT field under the same tag, so it survives re-encoding, while res keeps
                    // its earlier value, or null if there was none.
                    case 11: {
                        try {
                            builder.res(ErrorCode.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 12: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
                    // Same handling as tag 11, applied to TerminalOSType for ostype.
                    case 13: {
                        try {
                            builder.ostype(TerminalOSType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 14: builder.device_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 15: builder.app_type(ProtoAdapter.UINT32.decode(reader)); break;
                    case 16: builder.lang_type(ProtoAdapter.UINT32.decode(reader)); break;
                    case 17: builder.user_type(ProtoAdapter.INT32.decode(reader)); break;
                    case 18: builder.app_factory(ProtoAdapter.STRING.decode(reader)); break;
                    case 19: builder.app_area_type(ProtoAdapter.INT32.decode(reader)); break;
                    case 20: builder.real_time_url(ProtoAdapter.STRING.decode(reader)); break;
                    case 21: builder.ios_url(ProtoAdapter.STRING.decode(reader)); break;
                    case 22: builder.non_real_time_url(ProtoAdapter.STRING.decode(reader)); break;
                    case 23: builder.pull_url(ProtoAdapter.STRING.decode(reader)); break;
                    case 24: builder.pull_url2(ProtoAdapter.STRING.decode(reader)); break;
                    case 25: builder.pull_url_safe(ProtoAdapter.STRING.decode(reader)); break;
                    // Same handling as tag 11, applied to LangType for language.
                    case 26: {
                        try {
                            builder.language(LangType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 27: builder.time_zone(ProtoAdapter.STRING.decode(reader)); break;
                    case 28: builder.time_zone_offset(ProtoAdapter.INT32.decode(reader)); break;
                    default: {
                        // peekFieldEncoding reports the wire type of the current tag. The matching
                        // raw adapter then reads a varint, fixed32, fixed64 or byte string, and
                        // the value is stored as an unknown field. Reading the value is also what
                        // moves the reader past it; skipping that read would make the next nextTag
                        // misread the stream.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            // Must follow the loop so the reader's limit is restored before the caller continues
            // with any enclosing message.
            reader.endMessage(token);
            // The result carries any unknown fields collected above, so re-encoding it reproduces
            // them.
            return builder.build();
        }

        @Override
        public UserLogin redact(UserLogin value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
