/*
 * Holds one push-settings message: a client id and user id, push and do-not-disturb flags, the
 * do-not-disturb start and end strings, a result code and error text. It converts to and from
 * protobuf bytes through the Wire library. The shared ADAPTER encodes each non-null field under
 * its tag and decodes tags back through a Builder. It keeps tags it does not know as unknown
 * fields so they are written out again unchanged. Instances come from the constructors or
 * Builder.build, and newBuilder copies an instance back into a Builder for edits.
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

/**
 * Every field is final, so a change means newBuilder, then setters, then build, which yields a new
 * instance.
 */
public final class GetIsPushSetting extends Message<GetIsPushSetting, GetIsPushSetting.Builder> {
    /**
     * Single shared codec handed to the Message superclass in the constructor; encodedSize, encode
     * and decode below must agree on the same tag numbers.
     */
    public static final ProtoAdapter<GetIsPushSetting> ADAPTER = new ProtoAdapter_GetIsPushSetting();

    private static final long serialVersionUID = 0L;

    /**
     * These DEFAULT_ values are only constants: the constructor stores a null field as null, so
     * readers apply them themselves if they want a default.
     */
    public static final String DEFAULT_CLIENTID = "";

    public static final String DEFAULT_USERID = "";

    public static final Boolean DEFAULT_IS_PUSH = false;

    public static final Boolean DEFAULT_IS_DND = false;

    public static final String DEFAULT_DND_BEG_DATE = "";

    public static final String DEFAULT_DND_END_DATE = "";

    public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

    public static final String DEFAULT_ERR_DESC = "";
    /**
     * Tag 1; the numbers in the WireField annotations are the wire tags and must match the cases
     * in decode and the calls in encode and encodedSize.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    public final String clientid;
    //用户标识
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String userid;
    //是否开启推送
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 3
    )
    public final Boolean is_push;
    //是否开启免打扰
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 4
    )
    public final Boolean is_dnd;
    //免打扰起始时间
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 5
    )
    public final String dnd_beg_date;
    //免打扰终止时间
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 6
    )
    public final String dnd_end_date;
    //服务端处理结果
    @WireField(adapter = "com.norvivik.msg.ErrorCode#ADAPTER", tag = 7)
    public final ErrorCode res;
    /**
     * Tag 8, text paired with res; like every field here it may be null, and null fields are left
     * out of the encoded bytes.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 8
    )
    public final String err_desc;

    public GetIsPushSetting(String clientid, String userid, Boolean is_push, Boolean is_dnd, String dnd_beg_date,
            String dnd_end_date, ErrorCode res, String err_desc) {
        this(clientid, userid, is_push, is_dnd, dnd_beg_date, dnd_end_date, res, err_desc, ByteString.EMPTY);
    }

    public GetIsPushSetting(String clientid, String userid, Boolean is_push, Boolean is_dnd, String dnd_beg_date,
            String dnd_end_date, ErrorCode res, String err_desc, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.clientid = clientid;
        this.userid = userid;
        this.is_push = is_push;
        this.is_dnd = is_dnd;
        this.dnd_beg_date = dnd_beg_date;
        this.dnd_end_date = dnd_end_date;
        this.res = res;
        this.err_desc = err_desc;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.clientid = clientid;
        builder.userid = userid;
        builder.is_push = is_push;
        builder.is_dnd = is_dnd;
        builder.dnd_beg_date = dnd_beg_date;
        builder.dnd_end_date = dnd_end_date;
        builder.res = res;
        builder.err_desc = err_desc;
        // Unknown fields carry over, so a message built from this builder re-encodes them; redact
        // starts from this and then clears them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetIsPushSetting)) return false;
        GetIsPushSetting o = (GetIsPushSetting) other;
        // Unknown fields take part in equality, so two messages with equal declared fields but
        // different unrecognized bytes are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(clientid, o.clientid)
                && Internal.equals(userid, o.userid)
                && Internal.equals(is_push, o.is_push)
                && Internal.equals(is_dnd, o.is_dnd)
                && Internal.equals(dnd_beg_date, o.dnd_beg_date)
                && Internal.equals(dnd_end_date, o.dnd_end_date)
                && Internal.equals(res, o.res)
                && Internal.equals(err_desc, o.err_desc);
    }

    @Override
    public int hashCode() {
        // hashCode is a cache field from Message where zero means not yet computed, so a message
        // whose real hash is zero recomputes on each call, giving the same value since the fields
        // are final.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 and adds the next field's hash, null counting as 0; a
            // running value of 2 and a field hash of 5 give 2*37+5 = 79.
            result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
            result = result * 37 + (userid != null ? userid.hashCode() : 0);
            result = result * 37 + (is_push != null ? is_push.hashCode() : 0);
            result = result * 37 + (is_dnd != null ? is_dnd.hashCode() : 0);
            result = result * 37 + (dnd_beg_date != null ? dnd_beg_date.hashCode() : 0);
            result = result * 37 + (dnd_end_date != null ? dnd_end_date.hashCode() : 0);
            result = result * 37 + (res != null ? res.hashCode() : 0);
            result = result * 37 + (err_desc != null ? err_desc.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (clientid != null) builder.append(", clientid=").append(clientid);
        if (userid != null) builder.append(", userid=").append(userid);
        if (is_push != null) builder.append(", is_push=").append(is_push);
        if (is_dnd != null) builder.append(", is_dnd=").append(is_dnd);
        if (dnd_beg_date != null) builder.append(", dnd_beg_date=").append(dnd_beg_date);
        if (dnd_end_date != null) builder.append(", dnd_end_date=").append(dnd_end_date);
        if (res != null) builder.append(", res=").append(res);
        if (err_desc != null) builder.append(", err_desc=").append(err_desc);
        // The first two characters, the leading comma and space, become the class name and brace:
        // with only userid u1 set, ", userid=u1" becomes GetIsPushSetting{userid=u1}; with nothing
        // set, replace clamps to the empty length and gives GetIsPushSetting{}.
        return builder.replace(0, 2, "GetIsPushSetting{").append('}').toString();
    }

    private static final class ProtoAdapter_GetIsPushSetting extends ProtoAdapter<GetIsPushSetting> {
        ProtoAdapter_GetIsPushSetting() {
            super(FieldEncoding.LENGTH_DELIMITED, GetIsPushSetting.class);
        }

        @Override
        public int encodedSize(GetIsPushSetting value) {
            // Must equal the byte count encode writes, using the same null checks and tags plus
            // the raw unknown-field bytes; a mismatch would give a wrong length prefix when this
            // message is nested in another.
            return (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.clientid) : 0)
                    + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.userid) : 0)
                    + (value.is_push != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.is_push) : 0)
                    + (value.is_dnd != null ? ProtoAdapter.BOOL.encodedSizeWithTag(4, value.is_dnd) : 0)
                    + (value.dnd_beg_date != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.dnd_beg_date) : 0)
                    + (value.dnd_end_date != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.dnd_end_date) : 0)
                    + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(7, value.res) : 0)
                    + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.err_desc) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetIsPushSetting value) throws IOException {
            // Fields go out in ascending tag order and absent ones are skipped rather than written
            // as defaults.
            if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clientid);
            if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userid);
            if (value.is_push != null) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_push);
            if (value.is_dnd != null) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.is_dnd);
            if (value.dnd_beg_date != null)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.dnd_beg_date);
            if (value.dnd_end_date != null)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.dnd_end_date);
            if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 7, value.res);
            if (value.err_desc != null)
                ProtoAdapter.STRING.encodeWithTag(writer, 8, value.err_desc);
            // Unknown fields are appended after the known ones as raw bytes that already contain
            // their own tags.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetIsPushSetting decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket the loop so the reader knows where this
            // message's bytes stop; nextTag returns -1 at that point.
            long token = reader.beginMessage();
            // Tags may arrive in any order and may repeat; for these single fields the last value
            // read wins because each setter overwrites.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.clientid(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.userid(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.is_push(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 4:
                        builder.is_dnd(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 5:
                        builder.dnd_beg_date(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 6:
                        builder.dnd_end_date(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 7:
                        // An ErrorCode number with no matching constant does not fail the decode:
                        // the raw number is kept as an unknown varint under tag 7, res keeps its
                        // earlier value (null if none), and encode later writes the number back.
                        try {
                            builder.res(ErrorCode.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 8:
                        builder.err_desc(ProtoAdapter.STRING.decode(reader));
                        break;
                    default: {
                        // Any other tag is read in its raw wire form and stored as an unknown
                        // field, so it survives a decode and re-encode.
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
        public GetIsPushSetting redact(GetIsPushSetting value) {
            // No field is marked redacted, so every declared field is kept and only the unknown
            // fields are dropped.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable counterpart used by decode and by callers; fields can be set directly or through
     * setters that return this for chaining.
     */
    public static final class Builder extends Message.Builder<GetIsPushSetting, Builder> {
        public String clientid;

        public String userid;

        public Boolean is_push;

        public Boolean is_dnd;

        public String dnd_beg_date;

        public String dnd_end_date;

        public ErrorCode res;

        public String err_desc;

        public Builder() {
        }

        public Builder clientid(String clientid) {
            this.clientid = clientid;
            return this;
        }

        public Builder userid(String userid) {
            this.userid = userid;
            return this;
        }

        public Builder is_push(Boolean is_push) {
            this.is_push = is_push;
            return this;
        }

        public Builder is_dnd(Boolean is_dnd) {
            this.is_dnd = is_dnd;
            return this;
        }

        public Builder dnd_beg_date(String dnd_beg_date) {
            this.dnd_beg_date = dnd_beg_date;
            return this;
        }

        public Builder dnd_end_date(String dnd_end_date) {
            this.dnd_end_date = dnd_end_date;
            return this;
        }

        public Builder res(ErrorCode res) {
            this.res = res;
            return this;
        }

        public Builder err_desc(String err_desc) {
            this.err_desc = err_desc;
            return this;
        }

        @Override
        public GetIsPushSetting build() {
            // buildUnknownFields passes on whatever was gathered by addUnknownField and
            // addUnknownFields, including unrecognized ErrorCode numbers from decode.
            return new GetIsPushSetting(clientid, userid, is_push, is_dnd, dnd_beg_date, dnd_end_date, res, err_desc,
                    super.buildUnknownFields());
        }
    }
}
