/*
 * Holds eight optional values (two Boolean flags, four strings, a user id and client id among
 * them, and an ErrorCode result) and converts them to and from protobuf bytes with the Wire
 * library. The builder collects values, and build() turns them into an immutable message. The
 * nested adapter writes each non-null field under its tag and reads tags back into a fresh
 * builder. Unset fields stay null and are not written. Tags this class does not know are kept as
 * unknown fields and written back on encode, so a message can pass through without losing data.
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

public final class IsPush extends Message<IsPush, IsPush.Builder> {
    public static final ProtoAdapter<IsPush> ADAPTER = new ProtoAdapter_IsPush();
    /**
     * The DEFAULT_ constants give each field's protobuf default. Neither build() nor decode
     * applies them, so a field never set or never received stays null and callers must fall back
     * on these themselves.
     */
    public static final Boolean DEFAULT_ISPUSH = false;
    public static final String DEFAULT_USERID = "";
    public static final String DEFAULT_CLIENTID = "";
    public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;
    public static final String DEFAULT_ERRDESC = "";
    public static final Boolean DEFAULT_IS_DND = false;
    public static final String DEFAULT_BEG_TIME = "";
    public static final String DEFAULT_END_TIME = "";
    private static final long serialVersionUID = 0L;
    /**
     * Each tag number in these annotations must match the one the adapter uses in encodedSize,
     * encode and decode. Changing one without the others makes bytes land in the wrong field.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 1)
    public final Boolean ispush;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String userid;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String clientid;
    @WireField(adapter = "com.norvivik.msg.ErrorCode#ADAPTER", tag = 4)
    public final ErrorCode res;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 5)
    public final String ErrDesc;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 6)
    public final Boolean is_dnd;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 7)
    public final String beg_time;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 8)
    public final String end_time;

    /**
     * Builds a message with no unknown fields, for messages made in code rather than decoded.
     */
    public IsPush(Boolean ispush, String userid, String clientid, ErrorCode res, String ErrDesc, Boolean is_dnd, String beg_time, String end_time) {
        this(ispush, userid, clientid, res, ErrDesc, is_dnd, beg_time, end_time, ByteString.EMPTY);
    }

    /**
     * Null is accepted for every field and means absent. unknownFields carries the raw bytes of
     * unrecognized tags so they are written back on encode.
     */
    public IsPush(Boolean ispush, String userid, String clientid, ErrorCode res, String ErrDesc, Boolean is_dnd, String beg_time, String end_time, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ispush = ispush;
        this.userid = userid;
        this.clientid = clientid;
        this.res = res;
        this.ErrDesc = ErrDesc;
        this.is_dnd = is_dnd;
        this.beg_time = beg_time;
        this.end_time = end_time;
    }

    /**
     * Copies every field and the unknown bytes into a new builder, so build() on it unchanged
     * yields a message equal to this one. redact relies on this copy.
     */
    public IsPush.Builder newBuilder() {
        IsPush.Builder builder = new IsPush.Builder();
        builder.ispush = this.ispush;
        builder.userid = this.userid;
        builder.clientid = this.clientid;
        builder.res = this.res;
        builder.ErrDesc = this.ErrDesc;
        builder.is_dnd = this.is_dnd;
        builder.beg_time = this.beg_time;
        builder.end_time = this.end_time;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    /**
     * Equality needs the unknown bytes to match as well as all eight fields, so a decoded message
     * carrying an extra tag differs from one built in code with the same values.
     */
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof IsPush)) {
            return false;
        } else {
            IsPush o = (IsPush)other;
            return Internal.equals(this.unknownFields(), o.unknownFields()) && Internal.equals(this.ispush, o.ispush) && Internal.equals(this.userid, o.userid) && Internal.equals(this.clientid, o.clientid) && Internal.equals(this.res, o.res) && Internal.equals(this.ErrDesc, o.ErrDesc) && Internal.equals(this.is_dnd, o.is_dnd) && Internal.equals(this.beg_time, o.beg_time) && Internal.equals(this.end_time, o.end_time);
        }
    }

    public int hashCode() {
        // The hash is cached in the hashCode field inherited from Message, and 0 means not yet
        // computed. A hash that happens to be 0 is simply recomputed on each call, which stays
        // correct because the fields are final.
        int result = this.hashCode;
        if (result == 0) {
            // Starts from the unknown bytes and folds in each field with multiplier 37, in the
            // same order equals uses. A null field adds 0.
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.ispush != null ? this.ispush.hashCode() : 0);
            result = result * 37 + (this.userid != null ? this.userid.hashCode() : 0);
            result = result * 37 + (this.clientid != null ? this.clientid.hashCode() : 0);
            result = result * 37 + (this.res != null ? this.res.hashCode() : 0);
            result = result * 37 + (this.ErrDesc != null ? this.ErrDesc.hashCode() : 0);
            result = result * 37 + (this.is_dnd != null ? this.is_dnd.hashCode() : 0);
            result = result * 37 + (this.beg_time != null ? this.beg_time.hashCode() : 0);
            result = result * 37 + (this.end_time != null ? this.end_time.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        // Each present field is appended with a leading ", ". The first two characters are later
        // replaced by the class name and an opening brace.
        StringBuilder builder = new StringBuilder();
        if (this.ispush != null) {
            builder.append(", ispush=");
            builder.append(this.ispush);
        }

        if (this.userid != null) {
            builder.append(", userid=");
            builder.append(this.userid);
        }

        if (this.clientid != null) {
            builder.append(", clientid=");
            builder.append(this.clientid);
        }

        if (this.res != null) {
            builder.append(", res=");
            builder.append(this.res);
        }

        if (this.ErrDesc != null) {
            builder.append(", ErrDesc=");
            builder.append(this.ErrDesc);
        }

        if (this.is_dnd != null) {
            builder.append(", is_dnd=");
            builder.append(this.is_dnd);
        }

        if (this.beg_time != null) {
            builder.append(", beg_time=");
            builder.append(this.beg_time);
        }

        if (this.end_time != null) {
            builder.append(", end_time=");
            builder.append(this.end_time);
        }

        // With only userid "abc" set, the buffer ", userid=abc" becomes "IsPush{userid=abc}". With
        // no fields set, the empty buffer becomes "IsPush{}" because replace clamps the end to the
        // length.
        return builder.replace(0, 2, "IsPush{").append('}').toString();
    }

    private static final class ProtoAdapter_IsPush extends ProtoAdapter<IsPush> {
        ProtoAdapter_IsPush() {
            // LENGTH_DELIMITED means that when this message is nested inside another, it is
            // written as a length prefix followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, IsPush.class);
        }

        /**
         * Must equal exactly the bytes encode writes, since an enclosing message uses this as the
         * length prefix. Each non-null field counts its tag and value: ispush true costs 2 bytes,
         * and userid "abc" costs 1 tag, 1 length and 3 data bytes, 5 in all. The raw unknown bytes
         * are added last.
         */
        public int encodedSize(IsPush value) {
            return (value.ispush != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.ispush) : 0) + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.userid) : 0) + (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.clientid) : 0) + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(4, value.res) : 0) + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.ErrDesc) : 0) + (value.is_dnd != null ? ProtoAdapter.BOOL.encodedSizeWithTag(6, value.is_dnd) : 0) + (value.beg_time != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.beg_time) : 0) + (value.end_time != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.end_time) : 0) + value.unknownFields().size();
        }

        /**
         * Writes fields in tag order 1 to 8, skipping nulls, then appends the unknown bytes
         * unchanged. Any change here must be mirrored in encodedSize.
         */
        public void encode(ProtoWriter writer, IsPush value) throws IOException {
            if (value.ispush != null) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.ispush);
            }

            if (value.userid != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userid);
            }

            if (value.clientid != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.clientid);
            }

            if (value.res != null) {
                ErrorCode.ADAPTER.encodeWithTag(writer, 4, value.res);
            }

            if (value.ErrDesc != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.ErrDesc);
            }

            if (value.is_dnd != null) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.is_dnd);
            }

            if (value.beg_time != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.beg_time);
            }

            if (value.end_time != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 8, value.end_time);
            }

            writer.writeBytes(value.unknownFields());
        }

        public IsPush decode(ProtoReader reader) throws IOException {
            IsPush.Builder builder = new IsPush.Builder();
            // beginMessage returns a token that endMessage uses to check the reader stopped at
            // this message's boundary.
            long token = reader.beginMessage();

            while(true) {
                while(true) {
                    int tag = reader.nextTag();
                    // -1 marks the end of this message's bytes. A tag that appears more than once
                    // just overwrites the builder value, so the last one wins.
                    if (tag == -1) {
                        reader.endMessage(token);
                        return builder.build();
                    }

                    try {
                        switch(tag) {
                            case 1:
                                builder.ispush(ProtoAdapter.BOOL.decode(reader));
                                break;
                            case 2:
                                builder.userid(ProtoAdapter.STRING.decode(reader));
                                break;
                            case 3:
                                builder.clientid(ProtoAdapter.STRING.decode(reader));
                                break;
                            case 4:
                                builder.res(ErrorCode.ADAPTER.decode(reader));
                                break;
                            case 5:
                                builder.ErrDesc(ProtoAdapter.STRING.decode(reader));
                                break;
                            case 6:
                                builder.is_dnd(ProtoAdapter.BOOL.decode(reader));
                                break;
                            case 7:
                                builder.beg_time(ProtoAdapter.STRING.decode(reader));
                                break;
                            case 8:
                                builder.end_time(ProtoAdapter.STRING.decode(reader));
                                break;
                            // Tags outside 1 to 8 are read with the raw adapter for their wire
                            // type and kept as unknown fields rather than dropped.
                            default:
                                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                                Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                                builder.addUnknownField(tag, fieldEncoding, value);
                        }
                    } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                        // Reached when tag 4 carries a number with no ErrorCode constant. res
                        // stays null, and the number is stored as an unknown varint field so a
                        // re-encode still writes it.
                        builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
                    }
                }
            }
        }

        /**
         * Returns a copy with only the unknown bytes removed. All eight declared fields are copied
         * unchanged.
         */
        public IsPush redact(IsPush value) {
            IsPush.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * The builder is mutable. Its fields are public and can be set directly or through the
     * chaining setters, each of which returns this builder.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<IsPush, IsPush.Builder> {
        public Boolean ispush;
        public String userid;
        public String clientid;
        public ErrorCode res;
        public String ErrDesc;
        public Boolean is_dnd;
        public String beg_time;
        public String end_time;

        public Builder() {
        }

        public IsPush.Builder ispush(Boolean ispush) {
            this.ispush = ispush;
            return this;
        }

        public IsPush.Builder userid(String userid) {
            this.userid = userid;
            return this;
        }

        public IsPush.Builder clientid(String clientid) {
            this.clientid = clientid;
            return this;
        }

        public IsPush.Builder res(ErrorCode res) {
            this.res = res;
            return this;
        }

        public IsPush.Builder ErrDesc(String ErrDesc) {
            this.ErrDesc = ErrDesc;
            return this;
        }

        public IsPush.Builder is_dnd(Boolean is_dnd) {
            this.is_dnd = is_dnd;
            return this;
        }

        public IsPush.Builder beg_time(String beg_time) {
            this.beg_time = beg_time;
            return this;
        }

        public IsPush.Builder end_time(String end_time) {
            this.end_time = end_time;
            return this;
        }

        /**
         * Passes every field as it stands, nulls included, along with the unknown fields gathered
         * by addUnknownField or addUnknownFields.
         */
        public IsPush build() {
            return new IsPush(this.ispush, this.userid, this.clientid, this.res, this.ErrDesc, this.is_dnd, this.beg_time, this.end_time, super.buildUnknownFields());
        }
    }
}
