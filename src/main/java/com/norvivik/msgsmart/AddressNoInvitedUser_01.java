/*
 * Defines an immutable protobuf message, built on the Wire library, that carries an invited user's
 * mobile number, an address id, client and user ids, an ErrorCode result, an error description, an
 * app type and an app factory string. A Builder collects field values and build() produces the
 * message. The nested ProtoAdapter writes each non-null field under its tag and reads tags back
 * through a Builder. Fields it does not recognise are kept as unknown fields, so they survive a
 * decode and re-encode.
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
 * Instances are only read after construction; a changed copy comes from newBuilder(), edits to the
 * copy, then build().
 */
public final class AddressNoInvitedUser_01 extends Message<AddressNoInvitedUser_01, AddressNoInvitedUser_01.Builder> {
    private static final long serialVersionUID = 0L;

    /**
     * The constructor passes this adapter to Message, so it must be initialised before any
     * instance is created; as a static field it is ready before the first constructor call.
     */
    public static final ProtoAdapter<AddressNoInvitedUser_01> ADAPTER = new ProtoAdapter_AddressNoInvitedUser_01();

    public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;
    public static final String DEFAULT_ADDRESS_ID = "";

    public static final String DEFAULT_USERID = "";

    public static final String DEFAULT_INVITE_USERMOBILE = "";

    public static final String DEFAULT_APP_FACTORY = "";

    public static final String DEFAULT_ERRDESC = "";

    public static final Integer DEFAULT_APP_TYPE = 0;

    public static final String DEFAULT_CLIENTID  ="";

    /**
     * Declared tags are 1, 2 and 5 to 10; tags 3 and 4 have no field here and fall to the
     * decoder's default branch.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String invite_usermobile;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String address_id;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 5)
    public final String clientid;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 6)
    public final String userid;

    @WireField(adapter = "com.norvivik.msg.ErrorCode#ADAPTER", tag = 7)
    public final ErrorCode res;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 8)
    public final String ErrDesc;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 9)
    public final Integer app_type;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 10)
    public final String app_factory;

    /**
     * Convenience constructor for messages that carry no unknown fields; it hands ByteString.EMPTY
     * to the full constructor.
     */
    public AddressNoInvitedUser_01(String invite_usermobile, String address_id, String clientid, String userid,ErrorCode res,String ErrDesc,Integer app_type,String app_factory) {
        this(invite_usermobile,address_id,clientid,userid,res,ErrDesc,app_type,app_factory, ByteString.EMPTY);
    }

    /**
     * Any argument may be null; null means the field is absent and it is skipped by encoding,
     * hashing and toString.
     */
    public AddressNoInvitedUser_01(String invite_usermobile, String address_id, String clientid, String userid,ErrorCode res,String ErrDesc,Integer app_type,String app_factory, ByteString unknownFields) {
        super(ADAPTER,unknownFields);
        this.invite_usermobile = invite_usermobile;
        this.address_id = address_id;
        this.clientid = clientid;
        this.userid = userid;
        this.res = res;
        this.ErrDesc = ErrDesc;
        this.app_type = app_type;
        this.app_factory = app_factory;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.invite_usermobile = invite_usermobile;
        builder.address_id = address_id;
        builder.clientid = clientid;
        builder.userid = userid ;
        builder.res=res;
        builder.ErrDesc=ErrDesc;
        builder.app_type=app_type;
        builder.app_factory =app_factory;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AddressNoInvitedUser_01)) return false;
        AddressNoInvitedUser_01 o = (AddressNoInvitedUser_01 ) other;
        // Unknown fields take part in equality, so two messages with the same declared fields but
        // different preserved bytes (for example a tag 3 read from the wire) are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(invite_usermobile, o.invite_usermobile)
                && Internal.equals(address_id, o.address_id)
                && Internal.equals(clientid, o.clientid)
                && Internal.equals(userid, o.userid)
                && Internal.equals(res, o.res)
                && Internal.equals(ErrDesc, o.ErrDesc)
                && Internal.equals(app_type, o.app_type)
                && Internal.equals(app_factory, o.app_factory);
    }

    @Override
    public int hashCode() {
        // Reuses the hash cached in Message's hashCode field; 0 means not yet computed, so a
        // message whose hash really is 0 recomputes it on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 and adds the next field's hash, with 0 for a null field.
            result = result * 37 + (invite_usermobile != null ? invite_usermobile.hashCode() : 0);
            result = result * 37 + (address_id != null ? address_id.hashCode() : 0);
            result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
            result = result * 37 + (userid != null ? userid.hashCode() : 0);
            result = result * 37 + (res != null ? res.hashCode() : 0);
            result = result * 37 + (ErrDesc != null ? ErrDesc.hashCode() : 0);
            result = result * 37 + (app_type != null ? app_type.hashCode() : 0);
            result = result * 37 + (app_factory != null ? app_factory.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each present field adds a ", name=value" piece, and absent fields add nothing.
        if (invite_usermobile != null) builder.append(", invite_usermobile=").append(invite_usermobile);
        if (address_id != null) builder.append(", address_id=").append(address_id);
        if (clientid != null) builder.append(", clientid=").append(clientid);
        if (userid != null) builder.append(", userid=").append(userid);
        if(res != null)builder.append(", res=").append(res);
        if(ErrDesc != null)builder.append(", ErrDesc=").append(ErrDesc);
        if (app_type != null) builder.append(", app_type=").append(app_type);
        if (app_factory != null) builder.append(", app_factory=").append(app_factory);

        // Overwrites the leading ", " of the first piece with the class name and brace; with only
        // userid "u" set this gives AddressNoInvitedUser_01{userid=u}, and with nothing set the
        // empty builder becomes AddressNoInvitedUser_01{}.
        return builder.replace(0, 2, "AddressNoInvitedUser_01{").append('}').toString();
    }

    private static final class ProtoAdapter_AddressNoInvitedUser_01 extends ProtoAdapter<AddressNoInvitedUser_01> {
        ProtoAdapter_AddressNoInvitedUser_01() {
            // LENGTH_DELIMITED means that when this message is nested inside another, it is
            // written as a length prefix followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, AddressNoInvitedUser_01.class);
        }

        @Override
        public int encodedSize(AddressNoInvitedUser_01  value) {
            // Must agree with encode(): it skips the same null fields and uses the same tags,
            // because the writer relies on this size for the length prefix.
            return (value.invite_usermobile != null ? ProtoAdapter.STRING.encodedSizeWithTag(1,value.invite_usermobile) : 0)
                    + (value.address_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2,value.address_id) : 0)
                    + (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(5,value.clientid) : 0)
                    + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(6,value.userid) : 0)
                    + (value.res!=null?ErrorCode.ADAPTER.encodedSizeWithTag(7,value.res):0)
                    + (value.ErrDesc!=null?ProtoAdapter.STRING.encodedSizeWithTag(8,value.ErrDesc):0)
                    + (value.app_type!=null?ProtoAdapter.INT32.encodedSizeWithTag(9,value.app_type):0)
                    + (value.app_factory!=null?ProtoAdapter.STRING.encodedSizeWithTag(10,value.app_factory):0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, AddressNoInvitedUser_01  value) throws IOException {
            // Fields go out in ascending tag order, and the preserved unknown bytes are appended
            // last without being re-parsed.
            if (value.invite_usermobile != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.invite_usermobile);
            if (value.address_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.address_id);
            if (value.clientid != null)ProtoAdapter.STRING.encodeWithTag(writer, 5, value.clientid);
            if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.userid);
            if(value.res != null)ErrorCode.ADAPTER.encodeWithTag(writer,7,value.res);
            if(value.ErrDesc != null)ProtoAdapter.STRING.encodeWithTag(writer,8,value.ErrDesc);
            if(value.app_type != null)ProtoAdapter.INT32.encodeWithTag(writer,9,value.app_type);
            if(value.app_factory != null)ProtoAdapter.STRING.encodeWithTag(writer,10,value.app_factory);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public AddressNoInvitedUser_01  decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket this message's bytes, so the tag loop stops at
            // this message's end and not at the end of the whole stream.
            long token = reader.beginMessage();
            // nextTag returns -1 once the message's bytes are used up; if a tag repeats, the later
            // value replaces the earlier one in the builder.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.invite_usermobile(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.address_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 5:builder.clientid((ProtoAdapter.STRING.decode(reader))); break;
                    case 6:builder.userid((ProtoAdapter.STRING.decode(reader))); break;
                    // A number with no matching ErrorCode constant is not dropped: the catch
                    // stores it as a raw varint under tag 7, so re-encoding writes the same number
                    // back while res stays null.
                    case 7:
                        try {
                            builder.res(ErrorCode.ADAPTER.decode(reader));
                        }catch (ProtoAdapter.EnumConstantNotFoundException e){
                            builder.addUnknownField(tag,FieldEncoding.VARINT,(long) e.value);
                        }
                        break;
                    case 8:builder.ErrDesc(ProtoAdapter.STRING.decode(reader));break;
                    case 9:builder.app_type(ProtoAdapter.INT32.decode(reader));break;
                    case 10:builder.app_factory(ProtoAdapter.STRING.decode(reader));break;
                    // Unrecognised tags, including 3 and 4, are read with the raw adapter for
                    // their wire type and kept as unknown fields.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            // Fields missing from the input stay null, because the builder starts with all fields
            // null and build() does not check them.
            return builder.build();
        }

        @Override
        public AddressNoInvitedUser_01  redact(AddressNoInvitedUser_01  value) {
            // Redaction only removes unknown fields; none of the declared fields are marked for
            // redaction, so all of them are carried over unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * The builder's fields are public and can be set directly or through the chained setters,
     * which return the same builder.
     */
    public static final class Builder extends Message.Builder<AddressNoInvitedUser_01 ,Builder> {
        public String invite_usermobile;

        public String address_id;

        public String clientid;

        public String userid;

        public ErrorCode res;

        public String ErrDesc;

        public Integer app_type;

        public String app_factory;

        public Builder invite_usermobile (String invite_usermobile) {
            this.invite_usermobile = invite_usermobile;
            return this;
        }
        public Builder address_id (String address_id) {
            this.address_id = address_id;
            return this;
        }
        public Builder clientid (String clientid) {
            this.clientid = clientid;
            return this;
        }
        public Builder userid (String userid) {
            this.userid = userid;
            return this;
        }
        public Builder res(ErrorCode res){
            this.res=res;
            return this;
        }
        public Builder ErrDesc(String ErrDesc){
            this.ErrDesc=ErrDesc;
            return this;
        }
        public Builder app_type(Integer app_type){
            this.app_type=app_type;
            return this;
        }
        public Builder app_factory(String app_factory){
            this.app_factory=app_factory;
            return this;
        }
        @Override
        public AddressNoInvitedUser_01 build() {
            // The builder's current unknown fields are collected, whether they were copied by
            // newBuilder() or added while decoding, and passed into the new message.
            return new AddressNoInvitedUser_01(invite_usermobile, address_id, clientid, userid,res,ErrDesc,app_type,app_factory,super.buildUnknownFields());
        }
    }
}
