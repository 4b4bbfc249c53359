/*
 * Defines an immutable Wire protocol buffer message that carries user and client ids, an address
 * id, an operation point id, a nested Address_OpPointInfomation, a result code with error text, a
 * video_authority flag and a home name. Instances are made through the Builder, whose public
 * fields build() copies into this class's final fields, or by the private adapter, which reads
 * tagged fields from the wire into a Builder. The shared ADAPTER computes sizes, encodes, decodes
 * and redacts. newBuilder() copies an instance back into a Builder so an edited copy can be built.
 * Fields left unset stay null and are left out of the encoded bytes.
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

public final class AddressOpPoint extends Message<AddressOpPoint, AddressOpPoint.Builder> {
    /**
     * The single adapter instance, handed to the superclass constructor and used by every size,
     * encode, decode and redact path in this file.
     */
    public static final ProtoAdapter<AddressOpPoint> ADAPTER = new ProtoAdapter_AddressOpPoint();

    /**
     * Neither the constructors nor build() apply the DEFAULT_ values, so an unset field stays null
     * instead of taking them.
     */
    public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

    public static final String DEFAULT_ADDRESS_ID = "";

    public static final String DEFAULT_USER_ID = "";

    public static final String DEFAULT_HOME_NAME = "";

    public static final String DEFAULT_OP_POINT_ID = "";

    public static final String DEFAULT_CLIENTID = "";

    public static final Boolean DEFAULT_VIDEO_AUTHORITY = false;

    public static final String DEFAULT_ERRDESC = "";

    private static final long serialVersionUID = 0L;

    /**
     * 请求用户唯一标识
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String user_id;

    /**
     * 请求客户端唯一标识
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String clientid;

    /**
     * Tag 3 is not declared, so a tag 3 field read from the wire ends up among the unknown fields.
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String address_id;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String op_point_id;

    /**
     * Tags 7 and 8 are not declared here either, so decode keeps them as unknown fields.
     */
    @WireField(
            tag = 6,
            adapter = "com.norvivik.msg.Address_OpPointInfomation#ADAPTER"
    )
    public final Address_OpPointInfomation op_pointinfo;

    /**
     * 处理结果
     */
    @WireField(
            tag = 9,
            adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
    )
    public final ErrorCode res;

    /**
     * 错误消息描述
     */
    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ErrDesc;

    /**
     * 是否具有查看权限
     */
    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean video_authority;

    /**
     * 家庭名称
     */
    @WireField(
            tag = 12,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String home_name;

    /**
     * Convenience form for messages built in code, which carry no unknown fields.
     */
    public AddressOpPoint(String user_id, String clientid, String address_id, String op_point_id, Address_OpPointInfomation op_pointinfo, ErrorCode res, String ErrDesc, Boolean video_authority, String home_name) {
        this(user_id, clientid, address_id, op_point_id, op_pointinfo, res, ErrDesc, video_authority, home_name, ByteString.EMPTY);
    }

    /**
     * Stores each reference as given, with no null checks or defaults. The unknownFields bytes go
     * to the superclass, and encode writes them back out after the known fields.
     */
    public AddressOpPoint(String user_id, String clientid, String address_id, String op_point_id, Address_OpPointInfomation op_pointinfo, ErrorCode res, String ErrDesc, Boolean video_authority, String home_name, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.user_id = user_id;
        this.clientid = clientid;
        this.address_id = address_id;
        this.op_point_id = op_point_id;
        this.op_pointinfo = op_pointinfo;
        this.res = res;
        this.ErrDesc = ErrDesc;
        this.video_authority = video_authority;
        this.home_name = home_name;
    }

    @Override
    public Builder newBuilder() {
        // Copies every field and the unknown fields, so calling build() on an unchanged builder
        // returns a message equal to this one.
        Builder builder = new Builder();
        builder.user_id = user_id;
        builder.clientid = clientid;
        builder.address_id = address_id;
        builder.op_point_id = op_point_id;
        builder.op_pointinfo = op_pointinfo;
        builder.res = res;
        builder.ErrDesc = ErrDesc;
        builder.video_authority = video_authority;
        builder.home_name = home_name;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AddressOpPoint)) return false;
        AddressOpPoint o = (AddressOpPoint) other;
        // Unknown fields count toward equality, so two messages whose declared fields match but
        // whose undeclared extra fields differ compare unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(user_id, o.user_id)
                && Internal.equals(clientid, o.clientid)
                && Internal.equals(address_id, o.address_id)
                && Internal.equals(op_point_id, o.op_point_id)
                && Internal.equals(op_pointinfo, o.op_pointinfo)
                && Internal.equals(res, o.res)
                && Internal.equals(ErrDesc, o.ErrDesc)
                && Internal.equals(video_authority, o.video_authority)
                && Internal.equals(home_name, o.home_name);
    }

    @Override
    public int hashCode() {
        // The hashCode field in the superclass caches the result, and 0 means not yet computed. A
        // hash that really is 0 is therefore recomputed on every call, and it gives the same value
        // each time because all fields are final.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies the running value by 37 and adds the next field's hash, with
            // null counting as 0. Field order therefore matters: swapping the values of user_id
            // and clientid generally changes the result.
            result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
            result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
            result = result * 37 + (address_id != null ? address_id.hashCode() : 0);
            result = result * 37 + (op_point_id != null ? op_point_id.hashCode() : 0);
            result = result * 37 + (op_pointinfo != null ? op_pointinfo.hashCode() : 0);
            result = result * 37 + (res != null ? res.hashCode() : 0);
            result = result * 37 + (ErrDesc != null ? ErrDesc.hashCode() : 0);
            result = result * 37 + (video_authority != null ? video_authority.hashCode() : 0);
            result = result * 37 + (home_name != null ? home_name.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (user_id != null) builder.append(", user_id=").append(user_id);
        if (clientid != null) builder.append(", clientid=").append(clientid);
        if (address_id != null) builder.append(", address_id=").append(address_id);
        if (op_point_id != null) builder.append(", op_point_id=").append(op_point_id);
        if (op_pointinfo != null) builder.append(", op_pointinfo=").append(op_pointinfo);
        if (res != null) builder.append(", res=").append(res);
        if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
        if (video_authority != null) builder.append(", video_authority=").append(video_authority);
        if (home_name != null) builder.append(", home_name=").append(home_name);
        // Every present field was appended with a leading ", ", and replacing the first two
        // characters turns that into the opening brace. With no field set the builder is empty,
        // and the result is AddressOpPoint{}.
        return builder.replace(0, 2, "AddressOpPoint{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<AddressOpPoint, Builder> {
        public String user_id;

        public String clientid;

        public String address_id;

        public String op_point_id;

        public Address_OpPointInfomation op_pointinfo;

        public ErrorCode res;

        public String ErrDesc;

        public Boolean video_authority;

        public String home_name;

        public Builder() {
        }

        /**
         * 请求用户唯一标识
         */
        public Builder user_id(String user_id) {
            this.user_id = user_id;
            return this;
        }

        /**
         * 请求客户端唯一标识
         */
        public Builder clientid(String clientid) {
            this.clientid = clientid;
            return this;
        }

        public Builder address_id(String address_id) {
            this.address_id = address_id;
            return this;
        }

        public Builder op_point_id(String op_point_id) {
            this.op_point_id = op_point_id;
            return this;
        }

        public Builder op_pointinfo(Address_OpPointInfomation op_pointinfo) {
            this.op_pointinfo = op_pointinfo;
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
         * 错误消息描述
         */
        public Builder ErrDesc(String ErrDesc) {
            this.ErrDesc = ErrDesc;
            return this;
        }

        /**
         * 是否具有查看权限
         */
        public Builder video_authority(Boolean video_authority) {
            this.video_authority = video_authority;
            return this;
        }

        /**
         * 家庭名称
         */
        public Builder home_name(String home_name) {
            this.home_name = home_name;
            return this;
        }

        @Override
        public AddressOpPoint build() {
            // buildUnknownFields() carries over anything added through addUnknownField or
            // addUnknownFields, which is how decode keeps tags this class does not declare.
            return new AddressOpPoint(user_id, clientid, address_id, op_point_id, op_pointinfo, res, ErrDesc, video_authority, home_name, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_AddressOpPoint extends ProtoAdapter<AddressOpPoint> {
        ProtoAdapter_AddressOpPoint() {
            // LENGTH_DELIMITED because, when this message is nested inside another, it is written
            // as a length-prefixed block of bytes.
            super(FieldEncoding.LENGTH_DELIMITED, AddressOpPoint.class);
        }

        @Override
        public int encodedSize(AddressOpPoint value) {
            // Must match encode field for field. If a field is written by one but not counted by
            // the other, the length prefix is wrong whenever this message is nested.
            return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id) : 0)
                    + (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.clientid) : 0)
                    + (value.address_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.address_id) : 0)
                    + (value.op_point_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.op_point_id) : 0)
                    + (value.op_pointinfo != null ? Address_OpPointInfomation.ADAPTER.encodedSizeWithTag(6, value.op_pointinfo) : 0)
                    + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(9, value.res) : 0)
                    + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.ErrDesc) : 0)
                    + (value.video_authority != null ? ProtoAdapter.BOOL.encodedSizeWithTag(11, value.video_authority) : 0)
                    + (value.home_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(12, value.home_name) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, AddressOpPoint value) throws IOException {
            // Writes the known fields in ascending tag order and skips nulls. The raw unknown
            // bytes come last, whatever their position in the original input.
            if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
            if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.clientid);
            if (value.address_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.address_id);
            if (value.op_point_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.op_point_id);
            if (value.op_pointinfo != null) Address_OpPointInfomation.ADAPTER.encodeWithTag(writer, 6, value.op_pointinfo);
            if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 9, value.res);
            if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.ErrDesc);
            if (value.video_authority != null) ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.video_authority);
            if (value.home_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 12, value.home_name);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public AddressOpPoint decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessage. Meanwhile nextTag returns
            // -1 once this message's bytes are used up, which ends the loop.
            long token = reader.beginMessage();
            // When a tag repeats, the later value overwrites the earlier one through the setter.
            // For tag 6 this replaces the nested message rather than merging the two.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.address_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.op_point_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 6: builder.op_pointinfo(Address_OpPointInfomation.ADAPTER.decode(reader)); break;
                    case 9: {
                        try {
                            builder.res(ErrorCode.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // An enum number that ErrorCode has no constant for is kept as an
                            // unknown VARINT under tag 9. For example, if tag 9 holds such a
                            // number, res stays null and encode writes the number back from the
                            // unknown fields.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 10: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
                    case 11: builder.video_authority(ProtoAdapter.BOOL.decode(reader)); break;
                    case 12: builder.home_name(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Any other tag, such as 3, 7 or 8, is read with the raw adapter for its
                        // wire type and stored unchanged, so a later encode writes it out again.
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
        public AddressOpPoint redact(AddressOpPoint value) {
            // Works on a copy, leaving the original untouched. The nested info is passed to its
            // own adapter's redact, and the string, enum and boolean fields here are kept as they
            // are.
            Builder builder = value.newBuilder();
            if (builder.op_pointinfo != null) builder.op_pointinfo = Address_OpPointInfomation.ADAPTER.redact(builder.op_pointinfo);
            // Unknown fields are dropped because their contents cannot be inspected or redacted
            // field by field.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
