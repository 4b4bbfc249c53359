/*
 * Immutable protobuf message holding five string fields, an ErrorCode result and an error text,
 * read and written through its own Wire ProtoAdapter. Values come in through the constructors or
 * through Builder. decode fills a Builder tag by tag and calls build, and newBuilder copies a
 * message back into a Builder along with its unknown-field bytes. encode writes the non-null
 * fields in tag order and then the kept unknown bytes, and encodedSize must report exactly that
 * total.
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
 * Any field may be null: a null field is skipped when encoding, hashing and printing, and equals
 * compares it null-safely.
 */
public final class EditScenceBaseInfo extends Message<EditScenceBaseInfo, EditScenceBaseInfo.Builder> {
    /**
     * One adapter instance is handed to every message through super and does encode, decode and
     * redact.
     */
    public static final ProtoAdapter<EditScenceBaseInfo> ADAPTER = new ProtoAdapter_EditScenceBaseInfo();
    
    public static final String DEFAULT_CLIENTID = "";
    
    public static final String DEFAULT_USERID = "";
    
    public static final String DEFAULT_SCENCE_NAME = "";
    
    public static final String DEFAULT_SCENCE_ID = "";
    
    public static final String DEFAULT_ADDRESS_ID = "";
    
    public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;
    
    public static final String DEFAULT_ERRDESC = "";
    
    private static final long serialVersionUID = 0L;
    
    /**
     
     * 客户端标识
     
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String clientid;
    
    /**
     
     * 用户标识
     
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String userid;
    
    /**
     
     * 智能场景名称
     
     */
    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String scence_name;
    
    /**
     
     * 智能场景ID
     
     */
    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String scence_id;
    
    /**
     
     * 地址ID
     
     */
    @WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String address_id;
    
    /**
     
     * 处理结果
     
     */
    @WireField(
        tag = 8,
        adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
    )
    public final ErrorCode res;
    
    /**
     
     * 错误信息描述
     
     */
    @WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ErrDesc;
    
    public EditScenceBaseInfo(String clientid, String userid,
                              String scence_name, String scence_id, String address_id,
                              ErrorCode res, String ErrDesc) {
        // Starts with no unknown fields, so a message made this way encodes only its known fields.
        this(clientid, userid, scence_name, scence_id, address_id, res, ErrDesc, ByteString.EMPTY);
    }
    
    public EditScenceBaseInfo(String clientid, String userid, String scence_name,
                              String scence_id, String address_id, ErrorCode res, String ErrDesc,
                              ByteString unknownFields) {
        // The superclass keeps the adapter and the unknown-field bytes, and unknownFields()
        // returns those bytes to encode, equals and hashCode.
        super(ADAPTER, unknownFields);
        this.clientid = clientid;
        this.userid = userid;
        this.scence_name = scence_name;
        this.scence_id = scence_id;
        this.address_id = address_id;
        this.res = res;
        this.ErrDesc = ErrDesc;
    }
    
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.clientid = clientid;
        builder.userid = userid;
        builder.scence_name = scence_name;
        builder.scence_id = scence_id;
        builder.address_id = address_id;
        builder.res = res;
        builder.ErrDesc = ErrDesc;
        // Copying the unknown fields means a message rebuilt from this builder still re-encodes
        // the bytes it was decoded with.
        builder.addUnknownFields(unknownFields());
        return builder;
    }
    
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof EditScenceBaseInfo)) return false;
        EditScenceBaseInfo o = (EditScenceBaseInfo) other;
        // Unknown fields are checked first, so two messages with equal known fields but different
        // kept bytes are unequal. Internal.equals counts two nulls as equal.
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(clientid, o.clientid)
            && Internal.equals(userid, o.userid)
            && Internal.equals(scence_name, o.scence_name)
            && Internal.equals(scence_id, o.scence_id)
            && Internal.equals(address_id, o.address_id)
            && Internal.equals(res, o.res)
            && Internal.equals(ErrDesc, o.ErrDesc);
    }
    
    @Override
    public int hashCode() {
        // hashCode is the superclass's cached value, where 0 means not yet computed, so a message
        // whose hash truly is 0 recomputes it on every call. Each step is result*37 plus the
        // field's hash, with null adding 0, so the field order changes the result.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
            result = result * 37 + (userid != null ? userid.hashCode() : 0);
            result = result * 37 + (scence_name != null ? scence_name.hashCode() : 0);
            result = result * 37 + (scence_id != null ? scence_id.hashCode() : 0);
            result = result * 37 + (address_id != null ? address_id.hashCode() : 0);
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
        if (scence_name != null) builder.append(", scence_name=").append(scence_name);
        if (scence_id != null) builder.append(", scence_id=").append(scence_id);
        if (address_id != null) builder.append(", address_id=").append(address_id);
        if (res != null) builder.append(", res=").append(res);
        if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
        // Every append starts with ", ", and replace(0, 2, ...) swaps the first such prefix for
        // the class name and brace. With only clientid="c1" set, this gives
        // EditScenceBaseInfo{clientid=c1}. With every field null, StringBuilder.replace clamps the
        // end to length 0, giving EditScenceBaseInfo{}.
        return builder.replace(0, 2, "EditScenceBaseInfo{").append('}').toString();
    }
    
    private static final class ProtoAdapter_EditScenceBaseInfo extends ProtoAdapter<EditScenceBaseInfo> {
        ProtoAdapter_EditScenceBaseInfo() {
            // LENGTH_DELIMITED because, when nested inside another message, this one is written as
            // a length-prefixed run of bytes.
            super(FieldEncoding.LENGTH_DELIMITED, EditScenceBaseInfo.class);
        }
        
        @Override
        public int encodedSize(EditScenceBaseInfo value) {
            // Sums the tagged size of each non-null field plus the raw unknown-field bytes. It
            // must count field for field what encode writes.
            return (value.clientid != null ? STRING.encodedSizeWithTag(1, value.clientid) : 0)
                + (value.userid != null ? STRING.encodedSizeWithTag(2, value.userid) : 0)
                + (value.scence_name != null ? STRING.encodedSizeWithTag(3, value.scence_name) : 0)
                + (value.scence_id != null ? STRING.encodedSizeWithTag(4, value.scence_id) : 0)
                + (value.address_id != null ? STRING.encodedSizeWithTag(5, value.address_id) : 0)
                + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(8, value.res) : 0)
                + (value.ErrDesc != null ? STRING.encodedSizeWithTag(9, value.ErrDesc) : 0)
                + value.unknownFields().size();
        }
        
        @Override
        public void encode(ProtoWriter writer, EditScenceBaseInfo value) throws IOException {
            if (value.clientid != null) STRING.encodeWithTag(writer, 1, value.clientid);
            if (value.userid != null) STRING.encodeWithTag(writer, 2, value.userid);
            if (value.scence_name != null) STRING.encodeWithTag(writer, 3, value.scence_name);
            if (value.scence_id != null) STRING.encodeWithTag(writer, 4, value.scence_id);
            if (value.address_id != null) STRING.encodeWithTag(writer, 5, value.address_id);
            // res is written with the ErrorCode adapter under tag 8; tags 6 and 7 have no field in
            // this message.
            if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 8, value.res);
            if (value.ErrDesc != null) STRING.encodeWithTag(writer, 9, value.ErrDesc);
            // Unknown fields go last, as the raw bytes kept at decode time, after all known
            // fields.
            writer.writeBytes(value.unknownFields());
        }
        
        @Override
        public EditScenceBaseInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket the read, and the token returned here must be
            // handed back to endMessage.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message. A tag seen twice keeps its later
            // value, since each setter just replaces the field.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.clientid(STRING.decode(reader)); break;
                    case 2: builder.userid(STRING.decode(reader)); break;
                    case 3: builder.scence_name(STRING.decode(reader)); break;
                    case 4: builder.scence_id(STRING.decode(reader)); break;
                    case 5: builder.address_id(STRING.decode(reader)); break;
                    // An ErrorCode number not known here throws EnumConstantNotFoundException. The
                    // raw number is then kept as a VARINT unknown field under tag 8, so res stays
                    // unset but the number survives re-encoding.
                    case 8: {
                        try {
                            builder.res(ErrorCode.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 9: builder.ErrDesc(STRING.decode(reader)); break;
                    default: {
                        // Any other tag, 6 or 7 included, is read with the raw adapter for its
                        // wire type and kept, so encode writes it back.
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
        public EditScenceBaseInfo redact(EditScenceBaseInfo value) {
            // Keeps every known field as it is and drops only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
    
    /**
     * Mutable, unsynchronized staging for one message. Its fields are public, and the setters only
     * assign and return this for chaining.
     */
    public static final class Builder extends Message.Builder<EditScenceBaseInfo, Builder> {
        public String clientid;
        
        public String userid;
        
        public String scence_name;
        
        public String scence_id;
        
        public String address_id;
        
        public ErrorCode res;
        
        public String ErrDesc;
        
        public Builder() {
        }
        
        /**
         
         * 客户端标识
         
         */
        public Builder clientid(String clientid) {
            this.clientid = clientid;
            return this;
        }
        
        /**
         
         * 用户标识
         
         */
        public Builder userid(String userid) {
            this.userid = userid;
            return this;
        }
        
        /**
         
         * 智能场景名称
         
         */
        public Builder scence_name(String scence_name) {
            this.scence_name = scence_name;
            return this;
        }
        
        /**
         
         * 智能场景ID
         
         */
        public Builder scence_id(String scence_id) {
            this.scence_id = scence_id;
            return this;
        }
        
        /**
         
         * 地址ID
         
         */
        public Builder address_id(String address_id) {
            this.address_id = address_id;
            return this;
        }
        
        /**
         
         * 处理结果
         
         */
        public Builder res(ErrorCode res) {
            this.res = res;
            return this;
        }
        
        /**
         
         * 错误信息描述
         
         */
        public Builder ErrDesc(String ErrDesc) {
            this.ErrDesc = ErrDesc;
            return this;
        }
        
        @Override
        public EditScenceBaseInfo build() {
            // Passes the fields as they stand, with no null checks, so an unset field is null in
            // the message and left out of its encoding.
            return new EditScenceBaseInfo(clientid, userid, scence_name, scence_id, address_id, res, ErrDesc, super.buildUnknownFields());
        }
    }
}
