/*
 * Immutable protobuf message holding four string fields, an ErrorCode result and an error text,
 * read and written through its own Wire ProtoAdapter. Builder is the mutable side: decode fills
 * one tag by tag and calls build, while newBuilder copies a message back out together with its
 * unknown-field bytes. encode writes the non-null fields in tag order, then the kept unknown
 * bytes, and encodedSize must report the same byte total.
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
 * Every field may be null. Null fields are left out of the encoding, the hash and the string form,
 * and equals compares them null-safely.
 */
public final class EditSensorChildDeviceName extends Message<EditSensorChildDeviceName, EditSensorChildDeviceName.Builder> {
    /**
     * Shared by all instances through the superclass constructor and used for encoding, decoding
     * and redacting.
     */
    public static final ProtoAdapter<EditSensorChildDeviceName> ADAPTER = new ProtoAdapter_EditSensorChildDeviceName();
    
    public static final String DEFAULT_CLIENTID = "";
    
    public static final String DEFAULT_USERID = "";
    
    public static final String DEFAULT_CHILD_DEVICE_NAME = "";
    
    public static final String DEFAULT_CHILD_DEVICE_ID = "";
    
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
     
     * 传感器子设备名称
     
     */
    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String child_device_name;
    
    /**
     
     * 传感器子设备ID
     
     */
    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String child_device_id;
    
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
    
    public EditSensorChildDeviceName(String clientid, String userid, String child_device_name,
                                     String child_device_id, ErrorCode res, String ErrDesc) {
        // ByteString.EMPTY means no unknown fields, so encode writes only the six known fields.
        this(clientid, userid, child_device_name, child_device_id, res, ErrDesc, ByteString.EMPTY);
    }
    
    public EditSensorChildDeviceName(String clientid, String userid,
                                     String child_device_name, String child_device_id,
                                     ErrorCode res, String ErrDesc,
                                     ByteString unknownFields) {
        // The superclass holds the adapter and the unknown-field bytes that unknownFields() later
        // hands to encode, equals and hashCode.
        super(ADAPTER, unknownFields);
        this.clientid = clientid;
        this.userid = userid;
        this.child_device_name = child_device_name;
        this.child_device_id = child_device_id;
        this.res = res;
        this.ErrDesc = ErrDesc;
    }
    
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.clientid = clientid;
        builder.userid = userid;
        builder.child_device_name = child_device_name;
        builder.child_device_id = child_device_id;
        builder.res = res;
        builder.ErrDesc = ErrDesc;
        // Carries the unknown bytes over, so build on this builder yields a message that
        // re-encodes them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }
    
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof EditSensorChildDeviceName)) return false;
        EditSensorChildDeviceName o = (EditSensorChildDeviceName) other;
        // Checking unknown fields first makes messages that differ only in kept unknown bytes
        // unequal. Internal.equals treats null against null as equal.
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(clientid, o.clientid)
            && Internal.equals(userid, o.userid)
            && Internal.equals(child_device_name, o.child_device_name)
            && Internal.equals(child_device_id, o.child_device_id)
            && Internal.equals(res, o.res)
            && Internal.equals(ErrDesc, o.ErrDesc);
    }
    
    @Override
    public int hashCode() {
        // A cached value of 0 counts as not computed, so a real hash of 0 is recomputed on each
        // call. Each field folds in as result*37 plus its hash, with null adding 0; after userid,
        // result is (u*37+c)*37+d for unknown-field hash u, client hash c and user hash d.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
            result = result * 37 + (userid != null ? userid.hashCode() : 0);
            result = result * 37 + (child_device_name != null ? child_device_name.hashCode() : 0);
            result = result * 37 + (child_device_id != null ? child_device_id.hashCode() : 0);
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
        if (child_device_name != null)
            builder.append(", child_device_name=").append(child_device_name);
        if (child_device_id != null)
            builder.append(", child_device_id=").append(child_device_id);
        if (res != null) builder.append(", res=").append(res);
        if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
        // Dropping the leading ", " and prefixing the class name gives, with only res set,
        // EditSensorChildDeviceName{res=...}. With all fields null the empty builder is clamped
        // and the output is EditSensorChildDeviceName{}.
        return builder.replace(0, 2, "EditSensorChildDeviceName{").append('}').toString();
    }
    
    private static final class ProtoAdapter_EditSensorChildDeviceName extends ProtoAdapter<EditSensorChildDeviceName> {
        ProtoAdapter_EditSensorChildDeviceName() {
            // LENGTH_DELIMITED tells Wire to write this message as a length-prefixed byte run when
            // it sits inside another message.
            super(FieldEncoding.LENGTH_DELIMITED, EditSensorChildDeviceName.class);
        }
        
        @Override
        public int encodedSize(EditSensorChildDeviceName value) {
            // The total is each non-null field's tagged size plus the unknown-field byte count.
            // Change it only together with encode, or length prefixes around this message go
            // wrong.
            return (value.clientid != null ? STRING.encodedSizeWithTag(1, value.clientid) : 0)
                + (value.userid != null ? STRING.encodedSizeWithTag(2, value.userid) : 0)
                + (value.child_device_name != null
                ? STRING.encodedSizeWithTag(3, value.child_device_name)
                : 0)
                + (value.child_device_id != null
                ? STRING.encodedSizeWithTag(4, value.child_device_id)
                : 0)
                + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(8, value.res) : 0)
                + (value.ErrDesc != null ? STRING.encodedSizeWithTag(9, value.ErrDesc) : 0)
                + value.unknownFields().size();
        }
        
        @Override
        public void encode(ProtoWriter writer, EditSensorChildDeviceName value) throws IOException {
            if (value.clientid != null) STRING.encodeWithTag(writer, 1, value.clientid);
            if (value.userid != null) STRING.encodeWithTag(writer, 2, value.userid);
            if (value.child_device_name != null)
                STRING.encodeWithTag(writer, 3, value.child_device_name);
            if (value.child_device_id != null)
                STRING.encodeWithTag(writer, 4, value.child_device_id);
            // Tag 8 holds res, written through the ErrorCode adapter. No field here uses tags 5, 6
            // or 7.
            if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 8, value.res);
            if (value.ErrDesc != null) STRING.encodeWithTag(writer, 9, value.ErrDesc);
            // The unknown bytes are appended unchanged after the known fields.
            writer.writeBytes(value.unknownFields());
        }
        
        @Override
        public EditSensorChildDeviceName decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessage once all tags are read.
            long token = reader.beginMessage();
            // The loop ends when nextTag returns -1. If a tag repeats, the setter call for the
            // later one overwrites the earlier value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.clientid(STRING.decode(reader)); break;
                    case 2: builder.userid(STRING.decode(reader)); break;
                    case 3: builder.child_device_name(STRING.decode(reader)); break;
                    case 4: builder.child_device_id(STRING.decode(reader)); break;
                    // When the ErrorCode number is not a known constant, the exception carries the
                    // number. It is stored as a VARINT unknown field under tag 8, so res stays
                    // unset while the number is still re-encoded.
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
                        // Tags with no field here, such as 5, are read with the raw adapter for
                        // their wire type and kept as unknown fields.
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
        public EditSensorChildDeviceName redact(EditSensorChildDeviceName value) {
            // Known fields pass through unchanged, and only the unknown fields are cleared.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
    
    /**
     * Plain mutable holder with public fields; each setter assigns one field and returns this so
     * calls can be chained.
     */
    public static final class Builder extends Message.Builder<EditSensorChildDeviceName, Builder> {
        public String clientid;
        
        public String userid;
        
        public String child_device_name;
        
        public String child_device_id;
        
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
         
         * 传感器子设备名称
         
         */
        public Builder child_device_name(String child_device_name) {
            this.child_device_name = child_device_name;
            return this;
        }
        
        /**
         
         * 传感器子设备ID
         
         */
        public Builder child_device_id(String child_device_id) {
            this.child_device_id = child_device_id;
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
        public EditSensorChildDeviceName build() {
            // Fields go in exactly as set, with no defaults applied, so anything never set is null
            // and is not encoded.
            return new EditSensorChildDeviceName(clientid, userid, child_device_name, child_device_id, res, ErrDesc, super.buildUnknownFields());
        }
    }
}
