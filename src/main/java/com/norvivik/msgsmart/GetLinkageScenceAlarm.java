/*
 * Holds one linkage-scene alarm message: client and user ids, a scene id, a repeated list of
 * LinkageScenceAlarm entries, a result code and error text. It converts to and from protobuf bytes
 * through the Wire library. The ADAPTER writes each present field by tag and the list as one tag-4
 * entry per element. Decode rebuilds the list by appending to a Builder, which then makes the
 * message. Tags that have no case, 5 and 6 among them, are kept as unknown fields and written back
 * unchanged.
 */
package com.norvivik.msgsmart;

import com.norvivik.msg.ErrorCode;
import com.norvivik.msg.LinkageScenceAlarm;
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

public final class GetLinkageScenceAlarm extends Message<GetLinkageScenceAlarm, GetLinkageScenceAlarm.Builder> {
    public static final ProtoAdapter<GetLinkageScenceAlarm> ADAPTER = new ProtoAdapter_GetLinkageScenceAlarm();

    private static final long serialVersionUID = 0L;

    public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

    public static final String DEFAULT_ERRDESC = "";

    public static final String DEFAULT_CLIENTID = "";

    public static final String DEFAULT_USERID = "";

    public static final String DEFAULT_SCENCE_ID = "";
    /**
     * Declared tags here are 1 to 4, 7 and 8; each must match decode, encode and encodedSize.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    public final String clientid;
    //用户标识
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String userid;
    //场景身份标识
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 3
    )
    public final String scence_id;
    //联动场景告警列表
    @WireField(
            adapter = "com.norvivik.msg.LinkageScenceAlarm#ADAPTER",
            tag = 4,
            label = WireField.Label.REPEATED
    )
    public final List<LinkageScenceAlarm> ipc_linkagescences;
    //服务端处理结果
    @WireField(adapter = "com.norvivik.msg.ErrorCode#ADAPTER", tag = 7)
    public final ErrorCode res;
    /**
     * Tag 8; it may be null, and a null value is left out of the encoding.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 8
    )
    public final String ErrDesc;

    public GetLinkageScenceAlarm(String clientid, String userid, String scence_id,
            List<LinkageScenceAlarm> ipc_linkagescences, ErrorCode res, String ErrDesc) {
        this(clientid, userid, scence_id, ipc_linkagescences, res, ErrDesc, ByteString.EMPTY);
    }

    public GetLinkageScenceAlarm(String clientid, String userid, String scence_id,
            List<LinkageScenceAlarm> ipc_linkagescences, ErrorCode res, String ErrDesc,
            ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.clientid = clientid;
        this.userid = userid;
        this.scence_id = scence_id;
        // Unlike the other fields, the list goes through Internal.immutableCopyOf, which rejects a
        // null list and gives the message an unmodifiable list of its own.
        this.ipc_linkagescences = Internal.immutableCopyOf("ipc_linkagescences", ipc_linkagescences);
        this.res = res;
        this.ErrDesc = ErrDesc;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.clientid = clientid;
        builder.userid = userid;
        builder.scence_id = scence_id;
        // The builder gets a fresh mutable copy, so adding to it leaves this message's list as it
        // was.
        builder.ipc_linkagescences = Internal.copyOf("ipc_linkagescences", ipc_linkagescences);
        builder.res = res;
        builder.ErrDesc = ErrDesc;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetLinkageScenceAlarm)) return false;
        GetLinkageScenceAlarm o = (GetLinkageScenceAlarm) other;
        // The list is compared with no null check because the constructor never leaves it null;
        // element order counts.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(clientid, o.clientid)
                && Internal.equals(userid, o.userid)
                && Internal.equals(scence_id, o.scence_id)
                && ipc_linkagescences.equals(o.ipc_linkagescences)
                && Internal.equals(res, o.res)
                && Internal.equals(ErrDesc, o.ErrDesc);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
            result = result * 37 + (userid != null ? userid.hashCode() : 0);
            result = result * 37 + (scence_id != null ? scence_id.hashCode() : 0);
            // Hashed without a null check for the same reason; an empty list adds its own hash,
            // not 0.
            result = result * 37 + ipc_linkagescences.hashCode();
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
        // An empty list is left out like a null field, so a message with only scence_id s1 prints
        // GetLinkageScenceAlarm{scence_id=s1}.
        if (!ipc_linkagescences.isEmpty()) builder.append(", ipc_linkagescences=").append(ipc_linkagescences);
        if (res != null) builder.append(", res=").append(res);
        if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
        return builder.replace(0, 2, "GetLinkageScenceAlarm{").append('}').toString();
    }

    private static final class ProtoAdapter_GetLinkageScenceAlarm extends ProtoAdapter<GetLinkageScenceAlarm> {
        ProtoAdapter_GetLinkageScenceAlarm() {
            super(FieldEncoding.LENGTH_DELIMITED, GetLinkageScenceAlarm.class);
        }

        @Override
        public int encodedSize(GetLinkageScenceAlarm value) {
            // The list term needs no null guard: the repeated adapter sizes every element with its
            // own tag-4 prefix, and an empty list adds 0 bytes.
            return (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.clientid) : 0)
                    + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.userid) : 0)
                    + (value.scence_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.scence_id) : 0)
                    + LinkageScenceAlarm.ADAPTER.asRepeated().encodedSizeWithTag(4, value.ipc_linkagescences)
                    + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(7, value.res) : 0)
                    + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.ErrDesc) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetLinkageScenceAlarm value) throws IOException {
            if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clientid);
            if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userid);
            if (value.scence_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.scence_id);
            // Writes one tag-4 entry per element in list order and nothing for an empty list,
            // matching what encodedSize counts.
            LinkageScenceAlarm.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.ipc_linkagescences);
            if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 7, value.res);
            if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.ErrDesc);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetLinkageScenceAlarm decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.clientid(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.userid(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.scence_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        // Each tag-4 occurrence adds one element, so list order follows wire
                        // order; the list starts empty from the Builder constructor.
                        builder.ipc_linkagescences.add(LinkageScenceAlarm.ADAPTER.decode(reader));
                        break;
                    case 7:
                        // An ErrorCode number with no constant is kept as an unknown varint under
                        // tag 7 instead of failing, and that entry leaves res unset.
                        try {
                            builder.res(ErrorCode.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 8:
                        builder.ErrDesc(ProtoAdapter.STRING.decode(reader));
                        break;
                    default: {
                        // A tag without a case is read in its raw wire encoding and stored as an
                        // unknown field, so re-encoding keeps it.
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
        public GetLinkageScenceAlarm redact(GetLinkageScenceAlarm value) {
            Builder builder = value.newBuilder();
            // Each list element is replaced by its adapter's redacted form, then unknown fields
            // are dropped; the scalar fields stay unchanged.
            Internal.redactElements(builder.ipc_linkagescences, LinkageScenceAlarm.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<GetLinkageScenceAlarm, Builder> {
        public String clientid;

        public String userid;

        public String scence_id;

        public List<LinkageScenceAlarm> ipc_linkagescences;

        public ErrorCode res;

        public String ErrDesc;

        public Builder() {
            // Starting with an empty mutable list lets decode add to it directly and lets build
            // pass a non-null list to the constructor.
            ipc_linkagescences = Internal.newMutableList();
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

        /**
         * Rejects null elements, then keeps the caller's list itself rather than a copy, so later
         * additions through this field go into that same list.
         */
        public Builder ipc_linkagescences(List<LinkageScenceAlarm> ipc_linkagescences) {
            Internal.checkElementsNotNull(ipc_linkagescences);
            this.ipc_linkagescences = ipc_linkagescences;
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
        public GetLinkageScenceAlarm build() {
            // The constructor copies the list, so the builder can be changed and built again
            // without touching messages built earlier.
            return new GetLinkageScenceAlarm(clientid, userid, scence_id, ipc_linkagescences, res, ErrDesc,
                    super.buildUnknownFields());
        }
    }
}
