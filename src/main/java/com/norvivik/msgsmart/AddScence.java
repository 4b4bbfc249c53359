/*
 * Holds a protobuf message with five optional fields (client id, user id, a nested ScenceEntity,
 * an ErrorCode result and an error text) and converts it to and from the binary wire format
 * through Wire. Instances are immutable and come from a constructor or from Builder.build(). The
 * nested ProtoAdapter_AddScence is the path between objects and bytes: encode writes each non-null
 * field under its tag, and decode fills a Builder tag by tag before calling build(). Unrecognized
 * fields survive a decode and re-encode as the unknownFields bytes kept by the Message base, and
 * they count in equals and hashCode.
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

public final class AddScence extends Message<AddScence, AddScence.Builder> {
    /**
     * Each constructor passes this to the Message base, so every instance is tied to the one
     * adapter below.
     */
    public static final ProtoAdapter<AddScence> ADAPTER = new ProtoAdapter_AddScence();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_CLIENTID = "";

    public static final String DEFAULT_USERID = "";

    public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

    public static final String DEFAULT_ERRDESC = "";

    /**
     * Tags 1 to 5 here must match the numbers used in encodedSize, encode and decode; changing one
     * place alone makes new bytes unreadable by old readers and the reverse.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String clientid;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String userid;

    @WireField(
        tag = 3,
        adapter = "com.norvivik.msgsmart.ScenceEntity#ADAPTER"
    )
    public final ScenceEntity myscence;

    @WireField(
        tag = 4,
        adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
    )
    public final ErrorCode res;

    @WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ErrDesc;

    public AddScence(String clientid, String userid, ScenceEntity myscence, ErrorCode res, String ErrDesc) {
        // Delegates with ByteString.EMPTY, so a message made this way carries no unknown fields.
        this(clientid, userid, myscence, res, ErrDesc, ByteString.EMPTY);
    }

    public AddScence(String clientid, String userid, ScenceEntity myscence, ErrorCode res, String ErrDesc, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.clientid = clientid;
        this.userid = userid;
        this.myscence = myscence;
        this.res = res;
        this.ErrDesc = ErrDesc;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.clientid = clientid;
        builder.userid = userid;
        builder.myscence = myscence;
        builder.res = res;
        builder.ErrDesc = ErrDesc;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AddScence)) return false;
        AddScence o = (AddScence) other;
        // Unknown bytes are compared first, so messages with equal declared fields still differ if
        // only one kept unrecognized data; Internal.equals lets a null field match a null field.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(clientid, o.clientid)
                && Internal.equals(userid, o.userid)
                && Internal.equals(myscence, o.myscence)
                && Internal.equals(res, o.res)
                && Internal.equals(ErrDesc, o.ErrDesc);
    }

    @Override
    public int hashCode() {
        // The base's hashCode field caches the result, with 0 meaning not yet computed, so a hash
        // that really is 0 is just recomputed on each call; null fields add 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
            result = result * 37 + (userid != null ? userid.hashCode() : 0);
            result = result * 37 + (myscence != null ? myscence.hashCode() : 0);
            result = result * 37 + (res != null ? res.hashCode() : 0);
            result = result * 37 + (ErrDesc != null ? ErrDesc.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (clientid != null) builder.append(", clientid=").append(clientid);
        if (userid != null) builder.append(", userid=").append(userid);
        if (myscence != null) builder.append(", myscence=").append(myscence);
        if (res != null) builder.append(", res=").append(res);
        if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
        // Each present field is appended with a leading ", ", then the first two characters become
        // the class name: with only clientid "a", ", clientid=a" turns into
        // "AddScence{clientid=a}", and with all fields null the empty buffer turns into
        // "AddScence{}".
        return builder.replace(0, 2, "AddScence{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<AddScence, Builder> {
        public String clientid;

        public String userid;

        public ScenceEntity myscence;

        public ErrorCode res;

        public String ErrDesc;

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

        public Builder myscence(ScenceEntity myscence) {
            this.myscence = myscence;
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
        public AddScence build() {
            // buildUnknownFields returns what addUnknownField and addUnknownFields gathered, which
            // is how decode and newBuilder pass unrecognized data into the new message.
            return new AddScence(clientid, userid, myscence, res, ErrDesc, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_AddScence extends ProtoAdapter<AddScence> {
        ProtoAdapter_AddScence() {
            super(FieldEncoding.LENGTH_DELIMITED, AddScence.class);
        }

        @Override
        public int encodedSize(AddScence value) {
            // Must add up exactly what encode writes, or a length prefix written for this message
            // would be wrong; clientid "ab" alone costs 1 key byte, 1 length byte and 2 data
            // bytes, 4 in total.
            return (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.clientid) : 0)
                    + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.userid) : 0)
                    + (value.myscence != null ? ScenceEntity.ADAPTER.encodedSizeWithTag(3, value.myscence) : 0)
                    + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(4, value.res) : 0)
                    + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.ErrDesc) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, AddScence value) throws IOException {
            if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clientid);
            if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userid);
            if (value.myscence != null) ScenceEntity.ADAPTER.encodeWithTag(writer, 3, value.myscence);
            if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 4, value.res);
            if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.ErrDesc);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public AddScence decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage is handed back to endMessage after the loop; nextTag
            // yields -1 once this message's bytes are used up, and a field seen twice keeps its
            // last value.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.myscence(ScenceEntity.ADAPTER.decode(reader)); break;
                    case 4: {
                        try {
                            // An ErrorCode number with no matching constant raises
                            // EnumConstantNotFoundException; the raw number is kept as a VARINT
                            // unknown field under tag 4, and res keeps its earlier value, null if
                            // none.
                            builder.res(ErrorCode.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 5: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Any other tag is read by its wire type and stored as an unknown field,
                        // so the reader stays aligned on the next tag.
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
        public AddScence redact(AddScence value) {
            Builder builder = value.newBuilder();
            // Only the nested ScenceEntity is redacted; no string or enum field carries a
            // redaction mark, so those stay, while all unknown fields are removed.
            if (builder.myscence != null) builder.myscence = ScenceEntity.ADAPTER.redact(builder.myscence);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
