/*
 * Defines an immutable protobuf message for an account's login identifiers and app details, six
 * optional fields on wire tags 1–6, with a Builder and a private adapter for the wire form.
 * Encoding writes each non-null field under its tag and then any unknown bytes. Decoding fills a
 * new Builder tag by tag and calls build(), which passes everything to the full constructor.
 * Unknown tags are kept rather than dropped, and app_type is carried as an unsigned 32-bit value
 * inside a Java Integer.
 */
package com.norvivik.msgsmart;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class AccountEntity3 extends Message<AccountEntity3, AccountEntity3.Builder> {
    /**
     * The one adapter for this type, handed to the Message superclass for serialization.
     */
    public static final ProtoAdapter<AccountEntity3> ADAPTER = new ProtoAdapter_AccountEntity3();

    /**
     * Nothing in this class applies these defaults, so a field missing from the wire stays null
     * after decode.
     */
    public static final String DEFAULT_APP_FACTORY = "";

    public static final String DEFAULT_EMAIL = "";

    public static final String DEFAULT_MOBILE = "";

    public static final String DEFAULT_USER_ACCOUNT = "";

    public static final String DEFAULT_USER_PASS = "";

    public static final Integer DEFAULT_APP_TYPE = 0;

    private static final long serialVersionUID = 0L;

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
    public final String user_account;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String user_pass;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer app_type;

    /**
     * 终端的厂商标记
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String app_factory;

    public AccountEntity3(String email, String mobile, String user_account, String user_pass,
            Integer app_type, String app_factory) {
        // Delegates with ByteString.EMPTY as the unknown fields.
        this(email, mobile, user_account, user_pass, app_type, app_factory, ByteString.EMPTY);
    }

    public AccountEntity3(String email, String mobile, String user_account, String user_pass,
            Integer app_type, String app_factory, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.email = email;
        this.mobile = mobile;
        this.user_account = user_account;
        this.user_pass = user_pass;
        this.app_type = app_type;
        this.app_factory = app_factory;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.email = email;
        builder.mobile = mobile;
        builder.user_account = user_account;
        builder.user_pass = user_pass;
        builder.app_type = app_type;
        builder.app_factory = app_factory;
        // Carries over bytes for tags this type does not declare, so build() on the copy keeps
        // them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AccountEntity3)) return false;
        AccountEntity3 o = (AccountEntity3) other;
        // Extra unknown bytes alone make two otherwise identical messages unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(email, o.email)
                && Internal.equals(mobile, o.mobile)
                && Internal.equals(user_account, o.user_account)
                && Internal.equals(user_pass, o.user_pass)
                && Internal.equals(app_type, o.app_type)
                && Internal.equals(app_factory, o.app_factory);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field after the first call, which is safe because every
        // field is final; a computed 0 is simply recomputed.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 and then adds the next field's hash, using 0 for null, so
            // the order of fields affects the result.
            result = result * 37 + (email != null ? email.hashCode() : 0);
            result = result * 37 + (mobile != null ? mobile.hashCode() : 0);
            result = result * 37 + (user_account != null ? user_account.hashCode() : 0);
            result = result * 37 + (user_pass != null ? user_pass.hashCode() : 0);
            result = result * 37 + (app_type != null ? app_type.hashCode() : 0);
            result = result * 37 + (app_factory != null ? app_factory.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (email != null) builder.append(", email=").append(email);
        if (mobile != null) builder.append(", mobile=").append(mobile);
        if (user_account != null) builder.append(", user_account=").append(user_account);
        if (user_pass != null) builder.append(", user_pass=").append(user_pass);
        if (app_type != null) builder.append(", app_type=").append(app_type);
        if (app_factory != null) builder.append(", app_factory=").append(app_factory);
        // replace(0, 2, ...) drops the leading ", " of the first present field; with email "x"
        // alone the output is AccountEntity3{email=x}, and with no fields it is AccountEntity3{}.
        return builder.replace(0, 2, "AccountEntity3{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<AccountEntity3, Builder> {
        public String email;

        public String mobile;

        public String user_account;

        public String user_pass;

        public Integer app_type;

        /**
         * 终端的厂商标记
         */
        public String app_factory;

        /**
         * Every field starts null, meaning absent, until a setter or decode fills it.
         */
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

        public Builder user_account(String user_account) {
            this.user_account = user_account;
            return this;
        }

        public Builder user_pass(String user_pass) {
            this.user_pass = user_pass;
            return this;
        }

        public Builder app_type(Integer app_type) {
            this.app_type = app_type;
            return this;
        }

        /**
         * 终端的厂商标记
         */
        public Builder app_factory(String app_factory) {
            this.app_factory = app_factory;
            return this;
        }

        @Override
        public AccountEntity3 build() {
            // The builder may be reused after this, since the message takes the values as they
            // stand at this call.
            return new AccountEntity3(email, mobile, user_account, user_pass, app_type, app_factory, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_AccountEntity3 extends ProtoAdapter<AccountEntity3> {
        ProtoAdapter_AccountEntity3() {
            // Length-delimited is the wire form of any message type in protobuf.
            super(FieldEncoding.LENGTH_DELIMITED, AccountEntity3.class);
        }

        @Override
        public int encodedSize(AccountEntity3 value) {
            // Must match the byte count of encode exactly; app_type 1 adds 2 bytes (tag byte 40,
            // then value byte 1), while a negative app_type adds 1 + 5 under UINT32.
            return (value.email != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.email) : 0)
                    + (value.mobile != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.mobile) : 0)
                    + (value.user_account != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.user_account) : 0)
                    + (value.user_pass != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.user_pass) : 0)
                    + (value.app_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.app_type) : 0)
                    + (value.app_factory != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.app_factory) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, AccountEntity3 value) throws IOException {
            if (value.email != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.email);
            if (value.mobile != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.mobile);
            if (value.user_account != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.user_account);
            if (value.user_pass != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.user_pass);
            // UINT32 writes the int's 32 bits as an unsigned varint, at most 5 bytes, and never
            // the 10-byte sign-extended form INT32 would use.
            if (value.app_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.app_type);
            if (value.app_factory != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.app_factory);
            // Unknown fields always come last, after the known tags.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public AccountEntity3 decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Loops until nextTag() reports the end of this message with -1; fields may arrive in
            // any order.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // A repeated tag replaces the earlier value, so the last occurrence wins.
                    case 1: builder.email(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.mobile(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.user_account(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.user_pass(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.app_type(ProtoAdapter.UINT32.decode(reader)); break;
                    case 6: builder.app_factory(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // The wire type alone decides how many bytes to read, so unrecognized
                        // fields are skipped correctly and saved for re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Must be paired with the beginMessage token above so the reader returns to the
            // enclosing scope.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public AccountEntity3 redact(AccountEntity3 value) {
            Builder builder = value.newBuilder();
            // Only unknown fields are cleared here; all six declared fields are copied unchanged
            // into the result.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
