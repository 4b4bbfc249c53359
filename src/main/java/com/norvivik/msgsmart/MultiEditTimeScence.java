/*
 * Holds one immutable message carrying client, user and scene identifiers, a nested ScenceTask, a
 * result code and an error text, and converts it to and from protobuf bytes through Wire. The
 * nested adapter does the byte work: decode walks tags into a Builder whose build call produces
 * the message, while encode and encodedSize walk the same fields in the same tag order and must
 * agree on size. newBuilder copies a message back into a Builder for edits, and redact trims a
 * message for logging. Unrecognised tags and unknown enum numbers survive a round trip as unknown
 * fields.
 */
package com.norvivik.msgsmart;

import com.norvivik.msg.ErrorCode;
import com.norvivik.msg.ScenceTask;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class MultiEditTimeScence extends Message<MultiEditTimeScence, MultiEditTimeScence.Builder> {
    /**
     * Shared adapter that the Message base and callers use to encode, decode and size this type.
     */
    public static final ProtoAdapter<MultiEditTimeScence> ADAPTER = new ProtoAdapter_MultiEditTimeScence();

    private static final long serialVersionUID = 0L;

    /**
     * The constructors do not apply these DEFAULT_ constants; a field left unset stays null and is
     * left out of the encoded bytes rather than written as its default.
     */
    public static final String DEFAULT_CLIENTID = "";

    public static final String DEFAULT_USERID = "";

    public static final String DEFAULT_SCENCE_ID = "";

    public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

    public static final String DEFAULT_ERRDESC = "";

    /**
     * The tag numbers 1 to 4, 9 and 10 are the wire identity of each field; changing one breaks
     * reading bytes already written, and any other tag met on input is kept as an unknown field.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String clientid;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String userid;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String scence_id;

    @WireField(adapter = "com.norvivik.msg.ScenceTask#ADAPTER", tag = 4)
    public final ScenceTask task;

    @WireField(adapter = "com.norvivik.msg.ErrorCode#ADAPTER", tag = 9)
    public final ErrorCode res;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 10)
    public final String ErrDesc;

    public MultiEditTimeScence(String clientid, String userid, String scence_id, ScenceTask task, ErrorCode res, String ErrDesc) {
        this(clientid, userid, scence_id, task, res, ErrDesc, ByteString.EMPTY);
    }

    /**
     * Stores the references as given, with no null checks, so every field may be null;
     * unknownFields holds the raw bytes of unrecognised fields so encode can write them back.
     */
    public MultiEditTimeScence(String clientid, String userid, String scence_id, ScenceTask task, ErrorCode res, String ErrDesc, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.clientid = clientid;
        this.userid = userid;
        this.scence_id = scence_id;
        this.task = task;
        this.res = res;
        this.ErrDesc = ErrDesc;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.clientid = clientid;
        builder.userid = userid;
        builder.scence_id = scence_id;
        builder.task = task;
        builder.res = res;
        builder.ErrDesc = ErrDesc;
        // Carries the unknown bytes over so a message rebuilt from this builder still re-encodes
        // them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof MultiEditTimeScence)) return false;
        MultiEditTimeScence o = (MultiEditTimeScence) other;
        // Unknown bytes take part in equality, so two messages with identical known fields but
        // different unrecognised data are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(clientid, o.clientid)
                && Internal.equals(userid, o.userid)
                && Internal.equals(scence_id, o.scence_id)
                && Internal.equals(task, o.task)
                && Internal.equals(res, o.res)
                && Internal.equals(ErrDesc, o.ErrDesc);
    }

    @Override
    public int hashCode() {
        // The base class caches the hash in hashCode, with 0 meaning not yet computed, so a
        // message whose hash really is 0 is recomputed on every call; each field is folded in by
        // multiplying by 37, a null counting as 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
            result = result * 37 + (userid != null ? userid.hashCode() : 0);
            result = result * 37 + (scence_id != null ? scence_id.hashCode() : 0);
            result = result * 37 + (task != null ? task.hashCode() : 0);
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
        if (scence_id != null) builder.append(", scence_id=").append(scence_id);
        if (task != null) builder.append(", task=").append(task);
        if (res != null) builder.append(", res=").append(res);
        if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
        // Each present field is prefixed with ", ", so replacing the first two characters swaps
        // the leading separator for the type name; with every field null the builder is empty and
        // the result is MultiEditTimeScence{}.
        return builder.replace(0, 2, "MultiEditTimeScence{").append('}').toString();
    }

    private static final class ProtoAdapter_MultiEditTimeScence extends ProtoAdapter<MultiEditTimeScence> {
        ProtoAdapter_MultiEditTimeScence() {
            // LENGTH_DELIMITED means that, when nested inside another message, this type is
            // written as a length-prefixed block.
            super(FieldEncoding.LENGTH_DELIMITED, MultiEditTimeScence.class);
        }

        @Override
        public int encodedSize(MultiEditTimeScence value) {
            // Must add up exactly what encode writes, each non-null field with its tag plus the
            // raw unknown bytes; a mismatch would corrupt the length prefix of an enclosing
            // message.
            return (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.clientid) : 0)
                    + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.userid) : 0)
                    + (value.scence_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.scence_id) : 0)
                    + (value.task != null ? ScenceTask.ADAPTER.encodedSizeWithTag(4, value.task) : 0)
                    + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(9, value.res) : 0)
                    + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.ErrDesc) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, MultiEditTimeScence value) throws IOException {
            if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clientid);
            if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userid);
            if (value.scence_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.scence_id);
            if (value.task != null) ScenceTask.ADAPTER.encodeWithTag(writer, 4, value.task);
            if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 9, value.res);
            if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.ErrDesc);
            // Unknown fields go last, after the known tags, as the raw bytes kept from decoding.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public MultiEditTimeScence decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and the matching endMessage bound this message within the reader, so
            // nextTag returns -1 at its end instead of reading into data that follows.
            long token = reader.beginMessage();
            // A repeated singular tag calls its setter again, so the last occurrence wins.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.scence_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.task(ScenceTask.ADAPTER.decode(reader)); break;
                    // An enum number that ErrorCode does not know leaves res null and is stored as
                    // a varint unknown field under tag 9, so encode emits it again instead of
                    // losing it.
                    case 9: {
                        try {
                            builder.res(ErrorCode.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 10: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Any other tag is read in its own wire encoding and kept verbatim as an
                        // unknown field.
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
        public MultiEditTimeScence redact(MultiEditTimeScence value) {
            Builder builder = value.newBuilder();
            // Only the nested task goes through its own redactor; the string fields and res are
            // kept unchanged, and all unknown fields are dropped.
            if (builder.task != null) builder.task = ScenceTask.ADAPTER.redact(builder.task);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<MultiEditTimeScence, Builder> {
        public String clientid;

        public String userid;

        public String scence_id;

        public ScenceTask task;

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

        public Builder scence_id(String scence_id) {
            this.scence_id = scence_id;
            return this;
        }

        public Builder task(ScenceTask task) {
            this.task = task;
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
        public MultiEditTimeScence build() {
            // Passes the builder's values straight to the constructor with no required-field
            // checks, so build succeeds even when every field is null.
            return new MultiEditTimeScence(clientid, userid, scence_id, task, res, ErrDesc, super.buildUnknownFields());
        }
    }
}
