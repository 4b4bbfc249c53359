/*
 * Carries a user id, an ErrorCode result and a description string, and converts them to and from
 * protobuf bytes with the Wire library. The builder gathers the three values, and build() creates
 * an immutable message. The nested adapter writes each non-null field under tags 1 to 3 and reads
 * them back into a fresh builder. Unset fields stay null and are left out of the bytes, while
 * unrecognized tags are kept as unknown fields and written back on encode.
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

public final class KickOffUser extends Message<KickOffUser, KickOffUser.Builder> {
    public static final ProtoAdapter<KickOffUser> ADAPTER = new ProtoAdapter_KickOffUser();
    /**
     * build() and decode do not apply these defaults; an absent field is null, so readers must
     * substitute these themselves.
     */
    public static final String DEFAULT_USERID = "";
    public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;
    public static final String DEFAULT_ERRDESC = "";
    private static final long serialVersionUID = 0L;
    /**
     * Tags 1 to 3 here must match those used in encodedSize, encode and decode.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String userid;
    @WireField(adapter = "com.norvivik.msg.ErrorCode#ADAPTER", tag = 2)
    public final ErrorCode res;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String ErrDesc;

    public KickOffUser(String userid, ErrorCode res, String ErrDesc) {
        this(userid, res, ErrDesc, ByteString.EMPTY);
    }

    /**
     * unknownFields holds the raw bytes of tags outside 1 to 3. The three-argument constructor
     * passes ByteString.EMPTY instead.
     */
    public KickOffUser(String userid, ErrorCode res, String ErrDesc, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.userid = userid;
        this.res = res;
        this.ErrDesc = ErrDesc;
    }

    /**
     * Copies all three fields and the unknown bytes, so build() without changes returns an equal
     * message.
     */
    public KickOffUser.Builder newBuilder() {
        KickOffUser.Builder builder = new KickOffUser.Builder();
        builder.userid = this.userid;
        builder.res = this.res;
        builder.ErrDesc = this.ErrDesc;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof KickOffUser)) {
            return false;
        } else {
            KickOffUser o = (KickOffUser)other;
            // Unknown bytes take part in equality, so two messages with the same three values but
            // different extra tags are not equal.
            return Internal.equals(this.unknownFields(), o.unknownFields()) && Internal.equals(this.userid, o.userid) && Internal.equals(this.res, o.res) && Internal.equals(this.ErrDesc, o.ErrDesc);
        }
    }

    public int hashCode() {
        // Cached in the inherited hashCode field, with 0 meaning not computed. The fields are
        // final, so the cached value never goes stale.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.userid != null ? this.userid.hashCode() : 0);
            result = result * 37 + (this.res != null ? this.res.hashCode() : 0);
            result = result * 37 + (this.ErrDesc != null ? this.ErrDesc.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.userid != null) {
            builder.append(", userid=");
            builder.append(this.userid);
        }

        if (this.res != null) {
            builder.append(", res=");
            builder.append(this.res);
        }

        if (this.ErrDesc != null) {
            builder.append(", ErrDesc=");
            builder.append(this.ErrDesc);
        }

        // Replacing the first two characters drops the leading comma and space. With only res set,
        // ", res=ERR_UNKNOWN" becomes "KickOffUser{res=ERR_UNKNOWN}".
        return builder.replace(0, 2, "KickOffUser{").append('}').toString();
    }

    private static final class ProtoAdapter_KickOffUser extends ProtoAdapter<KickOffUser> {
        ProtoAdapter_KickOffUser() {
            super(FieldEncoding.LENGTH_DELIMITED, KickOffUser.class);
        }

        /**
         * Must match exactly the bytes encode writes, because an enclosing message uses it as the
         * length prefix. res is sized through ErrorCode's adapter with its tag.
         */
        public int encodedSize(KickOffUser value) {
            return (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.userid) : 0) + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(2, value.res) : 0) + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.ErrDesc) : 0) + value.unknownFields().size();
        }

        /**
         * Writes userid, res and ErrDesc in tag order, skipping nulls, then appends the unknown
         * bytes.
         */
        public void encode(ProtoWriter writer, KickOffUser value) throws IOException {
            if (value.userid != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.userid);
            }

            if (value.res != null) {
                ErrorCode.ADAPTER.encodeWithTag(writer, 2, value.res);
            }

            if (value.ErrDesc != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ErrDesc);
            }

            writer.writeBytes(value.unknownFields());
        }

        public KickOffUser decode(ProtoReader reader) throws IOException {
            KickOffUser.Builder builder = new KickOffUser.Builder();
            long token = reader.beginMessage();

            while(true) {
                while(true) {
                    int tag = reader.nextTag();
                    // -1 means this message's bytes are used up. endMessage then checks the reader
                    // stopped exactly at the message boundary.
                    if (tag == -1) {
                        reader.endMessage(token);
                        return builder.build();
                    }

                    try {
                        switch(tag) {
                            case 1:
                                builder.userid(ProtoAdapter.STRING.decode(reader));
                                break;
                            case 2:
                                builder.res(ErrorCode.ADAPTER.decode(reader));
                                break;
                            case 3:
                                builder.ErrDesc(ProtoAdapter.STRING.decode(reader));
                                break;
                            // Unrecognized tags are decoded with the raw adapter for their wire
                            // type and stored rather than skipped.
                            default:
                                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                                Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                                builder.addUnknownField(tag, fieldEncoding, value);
                        }
                    } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                        // An ErrorCode number with no constant leaves res null. The number is kept
                        // as an unknown varint field under tag 2, so re-encoding still writes it.
                        builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
                    }
                }
            }
        }

        /**
         * Only the unknown bytes are removed; userid, res and ErrDesc are copied unchanged.
         */
        public KickOffUser redact(KickOffUser value) {
            KickOffUser.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<KickOffUser, KickOffUser.Builder> {
        public String userid;
        public ErrorCode res;
        public String ErrDesc;

        public Builder() {
        }

        public KickOffUser.Builder userid(String userid) {
            this.userid = userid;
            return this;
        }

        public KickOffUser.Builder res(ErrorCode res) {
            this.res = res;
            return this;
        }

        public KickOffUser.Builder ErrDesc(String ErrDesc) {
            this.ErrDesc = ErrDesc;
            return this;
        }

        /**
         * Fields go in as they stand, nulls included, together with the accumulated unknown
         * fields.
         */
        public KickOffUser build() {
            return new KickOffUser(this.userid, this.res, this.ErrDesc, super.buildUnknownFields());
        }
    }
}
