/*
 * Carries the request and reply for listing every room as an immutable Wire protobuf message,
 * pairing a Builder for assembly with a private ProtoAdapter that encodes and decodes it. Decoding
 * fills a Builder tag by tag, appending each nested RoomEntity to allrooms, and finishes with
 * build(). newBuilder() reverses this by copying the fields back out. Unset fields stay null,
 * allrooms stays an empty list, and unrecognised tags survive as unknown fields.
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
import java.util.List;

import okio.ByteString;

/**
 * 获取所有房间列表
 */
public final class GetAllRoom extends Message<GetAllRoom, GetAllRoom.Builder> {
    /**
     * Shared codec that the constructor passes to the Message base.
     */
    public static final ProtoAdapter<GetAllRoom> ADAPTER = new ProtoAdapter_GetAllRoom();

    private static final long serialVersionUID = 0L;

    /**
     * Schema defaults. Decode leaves absent fields null instead of applying them.
     */
    public static final String DEFAULT_CLIENTID = "";

    public static final String DEFAULT_ERRDESC = "";

    public static final String DEFAULT_USERID = "";

    public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

    /**
     * 客户端ID
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    public final String clientid;

    /**
     * 用户标识
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String userid;

    /**
     * 所有房间列表
     */
    @WireField(
            adapter = "com.norvivik.msgsmart.RoomEntity#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 3
    )
    public final List<RoomEntity> allrooms;

    /**
     * 返回错误码
     */
    @WireField(
            adapter = "com.norvivik.msg.ErrorCode#ADAPTER",
            tag = 6
    )
    public final ErrorCode res;

    /**
     * 错误描述
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 7
    )
    public final String ErrDesc;

    public GetAllRoom(String clientid, String userid, List<RoomEntity> allrooms, ErrorCode res, String ErrDesc) {
        this(clientid, userid, allrooms, res, ErrDesc, ByteString.EMPTY);
    }

    /**
     * Called by build(). allrooms goes through Internal.immutableCopyOf, which rejects a null
     * list, so later code reads it without null checks.
     */
    public GetAllRoom(String clientid, String userid, List<RoomEntity> allrooms, ErrorCode res, String ErrDesc, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.clientid = clientid;
        this.userid = userid;
        this.allrooms = Internal.immutableCopyOf("allrooms", allrooms);
        this.res = res;
        this.ErrDesc = ErrDesc;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.clientid = clientid;
        builder.userid = userid;
        // Mutable copy, so rooms added through the builder leave this message unchanged.
        builder.allrooms = Internal.copyOf("allrooms", allrooms);
        builder.res = res;
        builder.ErrDesc = ErrDesc;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetAllRoom)) return false;
        GetAllRoom o = (GetAllRoom) other;
        // Unknown fields count toward equality, and allrooms is compared element by element
        // through each RoomEntity's equals.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(clientid, o.clientid)
                && Internal.equals(userid, o.userid)
                && allrooms.equals(o.allrooms)
                && Internal.equals(res, o.res)
                && Internal.equals(ErrDesc, o.ErrDesc);
    }

    @Override
    public int hashCode() {
        // Computed on the first call and cached. Each field folds in as result*37 plus its hash,
        // or 0 for null, and the list hash covers every RoomEntity in order.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
            result = result * 37 + (userid != null ? userid.hashCode() : 0);
            result = result * 37 + allrooms.hashCode();
            result = result * 37 + (res != null ? res.hashCode() : 0);
            result = result * 37 + (ErrDesc != null ? ErrDesc.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Lists only the fields that are set; with userid "u1" and no rooms the output is
        // GetAllRoom{userid=u1}.
        StringBuilder builder = new StringBuilder();
        if (clientid != null) builder.append(", clientid=").append(clientid);
        if (userid != null) builder.append(", userid=").append(userid);
        if (!allrooms.isEmpty()) builder.append(", allrooms=").append(allrooms);
        if (res != null) builder.append(", res=").append(res);
        if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
        return builder.replace(0, 2, "GetAllRoom{").append('}').toString();
    }

    private static final class ProtoAdapter_GetAllRoom extends ProtoAdapter<GetAllRoom> {
        ProtoAdapter_GetAllRoom() {
            super(FieldEncoding.LENGTH_DELIMITED, GetAllRoom.class);
        }

        @Override
        public int encodedSize(GetAllRoom value) {
            // Must agree with encode. Null scalars count as zero, and the repeated adapter adds
            // one tagged, length-delimited entry per room, each sized by RoomEntity.ADAPTER.
            return (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.clientid) : 0)
                    + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.userid) : 0)
                    + RoomEntity.ADAPTER.asRepeated().encodedSizeWithTag(3, value.allrooms)
                    + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(6, value.res) : 0)
                    + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.ErrDesc) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetAllRoom value) throws IOException {
            if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clientid);
            if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userid);
            // Each room is written as its own tag-3 nested message; an empty list writes nothing.
            RoomEntity.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.allrooms);
            if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 6, value.res);
            if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.ErrDesc);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetAllRoom decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Each tag-3 entry decodes one RoomEntity and appends it, so rooms keep their wire
            // order. Tags 4 and 5 have no field here and fall through to the default branch.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.allrooms.add(RoomEntity.ADAPTER.decode(reader)); break;
                    case 6: {
                        try {
                            builder.res(ErrorCode.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // An ErrorCode number unknown to the enum leaves res null and is kept
                            // as a VARINT unknown field under tag 6, so re-encoding writes it
                            // back.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 7: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Unrecognised tags are read according to their wire type and kept, so
                        // encode can write them back.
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
        public GetAllRoom redact(GetAllRoom value) {
            Builder builder = value.newBuilder();
            // Replaces each room in the builder's list with its redacted form from
            // RoomEntity.ADAPTER. This works in place because newBuilder gave the builder its own
            // mutable copy. Unknown fields are then cleared.
            Internal.redactElements(builder.allrooms, RoomEntity.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Staging area filled by decode and by callers. allrooms starts as an empty mutable list so
     * decode can append rooms without going through the setter.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<GetAllRoom, Builder> {
        /**
         * 客户端ID
         */
        public String clientid;

        /**
         * 用户标识
         */
        public String userid;

        /**
         * 所有房间列表
         */
        public List<RoomEntity> allrooms;

        /**
         * 返回错误码
         */
        public ErrorCode res;

        /**
         * 错误描述
         */
        public String ErrDesc;

        public Builder() {
            allrooms = Internal.newMutableList();
        }

        public Builder clientid(String clientid) {
            this.clientid = clientid;
            return this;
        }

        public Builder userid(String userid) {
            this.userid = userid;
            return this;
        }

        public Builder allrooms(List<RoomEntity> allrooms) {
            // Throws on a null list or a null room. The caller's list object is held as is until
            // build() copies it.
            Internal.checkElementsNotNull(allrooms);
            this.allrooms = allrooms;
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
        public GetAllRoom build() {
            // Builds a fresh message on each call, packing the collected unknown fields into
            // bytes.
            return new GetAllRoom(clientid, userid, allrooms, res, ErrDesc, super.buildUnknownFields());
        }
    }
}
