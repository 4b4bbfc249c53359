/*
 * Defines an immutable protobuf message with eight optional fields under tags 1 to 8: string ids,
 * a stream type, an exception flag, a url, a result code and an error text. Instances come from
 * Builder or the constructors and never change afterwards; newBuilder copies one back into a
 * Builder for edits. The nested adapter turns instances into protobuf wire bytes and back. encode
 * and encodedSize skip null fields the same way, and decode fills a Builder tag by tag before
 * calling build. Unrecognised tags, and enum numbers that EStreamType or ErrorCode cannot map, are
 * kept as unknown fields, so they survive a decode and re-encode and count in equals and hashCode.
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

//停止观看ipc

public final class ReqStopWatchIpc extends Message<ReqStopWatchIpc, ReqStopWatchIpc.Builder> {
    /**
     * Every constructor passes this to the superclass, so each instance encodes and decodes
     * through the nested adapter below.
     */
    public static final ProtoAdapter<ReqStopWatchIpc> ADAPTER = new ProtoAdapter_ReqStopWatchIpc();

    private static final long serialVersionUID = 0L;

    /**
     * The constructors and build() never substitute these defaults for nulls, so a field left
     * unset stays null and is left out of the encoding and of toString.
     */
    public static final EStreamType DEFAULT_SS_TYPE = EStreamType.E_STR_MAIN_1080P;

    public static final String DEFAULT_IPC_ID = "";

    public static final String DEFAULT_USERID = "";

    public static final String DEFAULT_CLIENTID = "";

    public static final Boolean DEFAULT_ISEXCEPTION = false;

    public static final String DEFAULT_URL_ADDRESS = "";

    public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

    public static final String DEFAULT_ERRDESC = "";

    /**
     * ipc_id
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ipc_id;

    /**
     * 停止码流类型
     */
    @WireField(
            tag = 2,
            adapter = "com.norvivik.msg.EStreamType#ADAPTER"
    )
    public final EStreamType ss_type;

    /**
     * 客户端唯一标识号
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String clientid;

    /**
     * 用户id
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String userid;

    /**
     * 是否为异常停止
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean IsException;

    /**
     * url地址字符串，停止的url路径地址
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String url_address;

    /**
     * 返回码
     */
    @WireField(
            tag = 7,
            adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
    )
    public final ErrorCode res;

    /**
     * 错误描述
     */
    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ErrDesc;

    /**
     * For messages built by hand with nothing unknown to carry; it is the same as passing
     * ByteString.EMPTY as the last argument.
     */
    public ReqStopWatchIpc(String ipc_id, EStreamType ss_type, String clientid, String userid, Boolean IsException,
                           String url_address, ErrorCode res, String ErrDesc) {
        this(ipc_id, ss_type, clientid, userid, IsException, url_address, res, ErrDesc, ByteString.EMPTY);
    }

    public ReqStopWatchIpc(String ipc_id, EStreamType ss_type, String clientid, String userid, Boolean IsException,
                           String url_address, ErrorCode res, String ErrDesc, ByteString unknownFields) {
        // The superclass keeps the adapter and the unknown bytes; every field below is final and
        // set once, which is what lets hashCode cache its result.
        super(ADAPTER, unknownFields);
        this.ipc_id = ipc_id;
        this.ss_type = ss_type;
        this.clientid = clientid;
        this.userid = userid;
        this.IsException = IsException;
        this.url_address = url_address;
        this.res = res;
        this.ErrDesc = ErrDesc;
    }

    @Override
    public Builder newBuilder() {
        // All eight fields and the unknown fields are copied, so calling build() on an unchanged
        // builder gives a message equal to this one.
        Builder builder = new Builder();
        builder.ipc_id = ipc_id;
        builder.ss_type = ss_type;
        builder.clientid = clientid;
        builder.userid = userid;
        builder.IsException = IsException;
        builder.url_address = url_address;
        builder.res = res;
        builder.ErrDesc = ErrDesc;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ReqStopWatchIpc)) return false;
        ReqStopWatchIpc o = (ReqStopWatchIpc) other;
        // Unknown fields are compared too, so two messages with the same known values but
        // different preserved unknown tags are not equal; Internal.equals counts two nulls as
        // equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(ipc_id, o.ipc_id)
                && Internal.equals(ss_type, o.ss_type)
                && Internal.equals(clientid, o.clientid)
                && Internal.equals(userid, o.userid)
                && Internal.equals(IsException, o.IsException)
                && Internal.equals(url_address, o.url_address)
                && Internal.equals(res, o.res)
                && Internal.equals(ErrDesc, o.ErrDesc);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
        // hash that really comes out as 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 and adds the next field's hash, with null adding 0, so
            // the order of these lines fixes the result.
            result = result * 37 + (ipc_id != null ? ipc_id.hashCode() : 0);
            result = result * 37 + (ss_type != null ? ss_type.hashCode() : 0);
            result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
            result = result * 37 + (userid != null ? userid.hashCode() : 0);
            result = result * 37 + (IsException != null ? IsException.hashCode() : 0);
            result = result * 37 + (url_address != null ? url_address.hashCode() : 0);
            result = result * 37 + (res != null ? res.hashCode() : 0);
            result = result * 37 + (ErrDesc != null ? ErrDesc.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (ipc_id != null) builder.append(", ipc_id=").append(ipc_id);
        if (ss_type != null) builder.append(", ss_type=").append(ss_type);
        if (clientid != null) builder.append(", clientid=").append(clientid);
        if (userid != null) builder.append(", userid=").append(userid);
        if (IsException != null) builder.append(", IsException=").append(IsException);
        if (url_address != null) builder.append(", url_address=").append(url_address);
        if (res != null) builder.append(", res=").append(res);
        if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
        // Every present field was added with a leading ", ", and the first two characters are
        // swapped for the class name; for example ", ipc_id=c1, userid=u2" becomes
        // "ReqStopWatchIpc{ipc_id=c1, userid=u2}". With every field null the builder is empty and
        // the result is "ReqStopWatchIpc{}".
        return builder.replace(0, 2, "ReqStopWatchIpc{").append('}').toString();
    }

    /**
     * Fields are public and mutable, and each setter returns this for chaining; build() checks
     * nothing, so any field may be null in the result.
     */
    public static final class Builder extends Message.Builder<ReqStopWatchIpc, Builder> {
        public String ipc_id;

        public EStreamType ss_type;

        public String clientid;

        public String userid;

        public Boolean IsException;

        public String url_address;

        public ErrorCode res;

        public String ErrDesc;

        public Builder() {
        }

        /**
         * ipc_id
         */
        public Builder ipc_id(String ipc_id) {
            this.ipc_id = ipc_id;
            return this;
        }

        /**
         * 停止码流类型
         */
        public Builder ss_type(EStreamType ss_type) {
            this.ss_type = ss_type;
            return this;
        }

        /**
         * 客户端唯一标识号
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
         * 是否为异常停止
         */
        public Builder IsException(Boolean IsException) {
            // A null Boolean here means the flag is absent, which is distinct from false: absent
            // is not encoded at all, while false is written under tag 5.
            this.IsException = IsException;
            return this;
        }

        /**
         * url地址字符串，停止的url路径地址
         */
        public Builder url_address(String url_address) {
            this.url_address = url_address;
            return this;
        }

        /**
         * 返回码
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
        public ReqStopWatchIpc build() {
            // buildUnknownFields returns whatever decode or newBuilder added, so unknown tags
            // carry over into the new message.
            return new ReqStopWatchIpc(ipc_id, ss_type, clientid, userid, IsException, url_address, res, ErrDesc, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqStopWatchIpc extends ProtoAdapter<ReqStopWatchIpc> {
        ProtoAdapter_ReqStopWatchIpc() {
            // LENGTH_DELIMITED means that when this message sits inside another one, it is written
            // as a length prefix followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, ReqStopWatchIpc.class);
        }

        @Override
        public int encodedSize(ReqStopWatchIpc value) {
            // This must match encode byte for byte, since the writer relies on it for length
            // prefixes; each non-null field counts its tag plus value, and the unknown bytes count
            // as they are.
            return (value.ipc_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.ipc_id) : 0)
                    + (value.ss_type != null ? EStreamType.ADAPTER.encodedSizeWithTag(2, value.ss_type) : 0)
                    + (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.clientid) : 0)
                    + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.userid) : 0)
                    + (value.IsException != null ? ProtoAdapter.BOOL.encodedSizeWithTag(5, value.IsException) : 0)
                    + (value.url_address != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.url_address) : 0)
                    + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(7, value.res) : 0)
                    + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.ErrDesc) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqStopWatchIpc value) throws IOException {
            // Known fields go out in tag order with nulls skipped, and unknown bytes are appended
            // last, so an unknown tag received before known ones is re-encoded after them.
            if (value.ipc_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ipc_id);
            if (value.ss_type != null) EStreamType.ADAPTER.encodeWithTag(writer, 2, value.ss_type);
            if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.clientid);
            if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.userid);
            if (value.IsException != null)
                ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.IsException);
            if (value.url_address != null)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.url_address);
            if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 7, value.res);
            if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.ErrDesc);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqStopWatchIpc decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed to endMessage, which checks that reading
            // stopped at this message's end.
            long token = reader.beginMessage();
            // nextTag returns -1 once this message's bytes are used up; a tag seen twice calls its
            // setter twice, so the last value wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                try {
                    switch (tag) {
                        case 1:
                            builder.ipc_id(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 2:
                            builder.ss_type(EStreamType.ADAPTER.decode(reader));
                            break;
                        case 3:
                            builder.clientid(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 4:
                            builder.userid(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 5:
                            builder.IsException(ProtoAdapter.BOOL.decode(reader));
                            break;
                        case 6:
                            builder.url_address(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 7:
                            builder.res(ErrorCode.ADAPTER.decode(reader));
                            break;
                        case 8:
                            builder.ErrDesc(ProtoAdapter.STRING.decode(reader));
                            break;
                        default:
                            // For a tag not listed, the value is read raw in its own wire encoding
                            // and stored under that tag, not thrown away.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                    }
                } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                    // unknown enum values are kept as unknown fields
                    builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                }
            }
            reader.endMessage(token);
            // build() runs only after endMessage, so a message whose bytes end early fails before
            // any object is returned.
            return builder.build();
        }

        @Override
        public ReqStopWatchIpc redact(ReqStopWatchIpc value) {
            // Only unknown fields are dropped; no field here is marked for redaction, so all eight
            // known values are copied unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
