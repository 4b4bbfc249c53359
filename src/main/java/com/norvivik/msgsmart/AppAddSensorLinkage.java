/*
 * Defines a Wire protobuf message for adding a sensor linkage: client and user ids plus one nested
 * linkage entity go out, and a server result code and error text come back in the same type.
 * Builder collects values and build passes them, with any preserved unknown bytes, to the full
 * constructor, while newBuilder copies a built message back into a Builder for edits. The nested
 * adapter sizes, encodes, decodes and redacts, reading wire data tag by tag into a fresh Builder.
 * Built instances are immutable.
 */
package com.norvivik.msgsmart;

import com.norvivik.msg.ErrorCode;
import com.norvivik.msg.SensorLinkage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class AppAddSensorLinkage extends Message<AppAddSensorLinkage, AppAddSensorLinkage.Builder> {
    /**
     * Adapter shared by every instance through the super call in the constructor; all wire
     * encoding, decoding, sizing and redaction for this type use it.
     */
    public static final ProtoAdapter<AppAddSensorLinkage> ADAPTER = new ProtoAdapter_AppAddSensorLinkage();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_CLIENTID = "";

    public static final String DEFAULT_USERID = "";

    public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

    public static final String DEFAULT_ERRDESC = "";

    /**
     * app客户端id
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String clientid;

    /**
     * 用户id
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String userid;

    /**
     * 传感器联动实体
     */
    @WireField(
            tag = 3,
            adapter = "com.norvivik.msg.SensorLinkage#ADAPTER"
    )
    public final SensorLinkage linkage_entity;

    /**
     * 服务器处理结果
     */
    @WireField(
            tag = 9,
            adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
    )
    public final ErrorCode res;

    /**
     * 错误描述
     */
    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ErrDesc;

    /**
     * Convenience constructor for messages built from scratch, which have no unrecognised bytes to
     * keep.
     */
    public AppAddSensorLinkage(String clientid, String userid, SensorLinkage linkage_entity,
            ErrorCode res, String ErrDesc) {
        this(clientid, userid, linkage_entity, res, ErrDesc, ByteString.EMPTY);
    }

    /**
     * Full constructor reached from Builder.build and so from decode; unknownFields carries bytes
     * for unrecognised tags so they are written out again on encode.
     */
    public AppAddSensorLinkage(String clientid, String userid, SensorLinkage linkage_entity,
            ErrorCode res, String ErrDesc, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.clientid = clientid;
        this.userid = userid;
        this.linkage_entity = linkage_entity;
        this.res = res;
        this.ErrDesc = ErrDesc;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.clientid = clientid;
        builder.userid = userid;
        builder.linkage_entity = linkage_entity;
        builder.res = res;
        builder.ErrDesc = ErrDesc;
        // Unknown bytes move into the builder so a rebuilt message still emits them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AppAddSensorLinkage)) return false;
        AppAddSensorLinkage o = (AppAddSensorLinkage) other;
        // Unknown fields take part in equality, so otherwise identical messages with different
        // unrecognised bytes compare unequal; Internal.equals treats two nulls as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(clientid, o.clientid)
                && Internal.equals(userid, o.userid)
                && Internal.equals(linkage_entity, o.linkage_entity)
                && Internal.equals(res, o.res)
                && Internal.equals(ErrDesc, o.ErrDesc);
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field with 0 meaning not yet computed, so
        // a true hash of 0 is recomputed each call. Each field adds as result * 37 + fieldHash,
        // null adding 0: a running 3 and a userid hash of 4 give 115.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
            result = result * 37 + (userid != null ? userid.hashCode() : 0);
            result = result * 37 + (linkage_entity != null ? linkage_entity.hashCode() : 0);
            result = result * 37 + (res != null ? res.hashCode() : 0);
            result = result * 37 + (ErrDesc != null ? ErrDesc.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every present field gets a leading ", " that the final replace turns into the type name
        // and brace: only userid "u" gives ", userid=u", then "AppAddSensorLinkage{userid=u}";
        // with no field set, the output is the name and empty braces.
        if (clientid != null) builder.append(", clientid=").append(clientid);
        if (userid != null) builder.append(", userid=").append(userid);
        if (linkage_entity != null) builder.append(", linkage_entity=").append(linkage_entity);
        if (res != null) builder.append(", res=").append(res);
        if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
        return builder.replace(0, 2, "AppAddSensorLinkage{").append('}').toString();
    }

    /**
     * Mutable staging object with public fields and chaining setters; no setter checks its value,
     * and nothing is checked before build.
     */
    public static final class Builder extends Message.Builder<AppAddSensorLinkage, Builder> {
        public String clientid;

        public String userid;

        public SensorLinkage linkage_entity;

        public ErrorCode res;

        public String ErrDesc;

        public Builder() {
        }

        /**
         * app客户端id
         */
        public Builder clientid(String clientid) {
            this.clientid = clientid;
            return this;
        }

        /**
         * 用户id
         */
        public Builder userid(String userid) {
            this.userid = userid;
            return this;
        }

        /**
         * 传感器联动实体
         */
        public Builder linkage_entity(SensorLinkage linkage_entity) {
            this.linkage_entity = linkage_entity;
            return this;
        }

        /**
         * 服务器处理结果
         */
        public Builder res(ErrorCode res) {
            this.res = res;
            return this;
        }

        /**
         * 错误描述
         */
        public Builder ErrDesc(String ErrDesc) {
            this.ErrDesc = ErrDesc;
            return this;
        }

        @Override
        public AppAddSensorLinkage build() {
            // buildUnknownFields collects unknown fields added by decode or copied in by
            // newBuilder.
            return new AppAddSensorLinkage(clientid, userid, linkage_entity, res, ErrDesc, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_AppAddSensorLinkage extends ProtoAdapter<AppAddSensorLinkage> {
        ProtoAdapter_AppAddSensorLinkage() {
            // LENGTH_DELIMITED because an embedded message is written as a length prefix followed
            // by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, AppAddSensorLinkage.class);
        }

        @Override
        public int encodedSize(AppAddSensorLinkage value) {
            // Must equal the byte count encode produces, so it mirrors its null checks and tags;
            // null fields add nothing and unknown fields add their raw length.
            return (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.clientid) : 0)
                    + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.userid) : 0)
                    + (value.linkage_entity != null ? SensorLinkage.ADAPTER.encodedSizeWithTag(3, value.linkage_entity) : 0)
                    + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(9, value.res) : 0)
                    + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.ErrDesc) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, AppAddSensorLinkage value) throws IOException {
            if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clientid);
            if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userid);
            if (value.linkage_entity != null) SensorLinkage.ADAPTER.encodeWithTag(writer, 3, value.linkage_entity);
            if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 9, value.res);
            if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.ErrDesc);
            // Unknown bytes go after the known fields, so their content survives a round trip even
            // if their position moves.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public AppAddSensorLinkage decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bound this message's length-delimited range; nextTag
            // yields -1 once it is consumed.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.linkage_entity(SensorLinkage.ADAPTER.decode(reader)); break;
                    case 9: {
                        try {
                            builder.res(ErrorCode.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 10: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
                    // Tags other than 1, 2, 3, 9 and 10 are read with the raw adapter for their
                    // wire type and kept as unknown fields rather than failing the decode.
                    default: {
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
        public AppAddSensorLinkage redact(AppAddSensorLinkage value) {
            // Copies through newBuilder, redacts the nested linkage through its own adapter, and
            // drops unknown fields since their content cannot be inspected; the ids, result code
            // and error text stay because none is marked redacted.
            Builder builder = value.newBuilder();
            if (builder.linkage_entity != null) builder.linkage_entity = SensorLinkage.ADAPTER.redact(builder.linkage_entity);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
