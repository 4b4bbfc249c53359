/*
 * Bundles four identifying strings (tags 1–4), a repeated list of ApplianceScenceKeySceneInfo (tag
 * 5), an ErrorCode result (tag 6) and an error text (tag 7) as an immutable protobuf message. The
 * nested Builder collects values, and the full constructor freezes the list into an immutable
 * copy. ADAPTER encodes fields in tag order and decodes them by filling a Builder until the input
 * ends. A null scalar counts as absent, while an empty list writes nothing. Unrecognized tags and
 * unknown enum numbers are kept as raw unknown fields, and these take part in equality and
 * hashing.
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

public final class DelAlreadyStudyApplianceScence extends Message<DelAlreadyStudyApplianceScence, DelAlreadyStudyApplianceScence.Builder> {
    public static final ProtoAdapter<DelAlreadyStudyApplianceScence> ADAPTER = new ProtoAdapter_DelAlreadyStudyApplianceScence();
    public static final String DEFAULT_CLIENTID = "";
    public static final String DEFAULT_ERRDESC = "";
    public static final String DEFAULT_HOME_APPLIANCE_ID = "";
    public static final String DEFAULT_IPC_ID = "";
    public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;
    public static final String DEFAULT_USER_ID = "";
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 7)
    public final String ErrDesc;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String clientid;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
    public final String home_appliance_id;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String ipc_id;
    /**
     * Repeated field: each tag-5 record on the wire is one element, kept in wire order, and each
     * is encoded and decoded by the element type's own ADAPTER.
     */
    @WireField(adapter = "com.norvivik.msgsmart.ApplianceScenceKeySceneInfo#ADAPTER", label = WireField.Label.REPEATED, tag = 5)
    public final List<ApplianceScenceKeySceneInfo> key_scences;
    /**
     * Null when absent; decode does not store an enum number that ErrorCode lacks here but keeps
     * it among the unknown fields.
     */
    @WireField(adapter = "com.norvivik.msg.ErrorCode#ADAPTER", tag = 6)
    public final ErrorCode res;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String user_id;

    public static final class Builder extends com.squareup.wire.Message.Builder<DelAlreadyStudyApplianceScence, Builder> {
        public String ErrDesc;
        public String clientid;
        public String home_appliance_id;
        public String ipc_id;
        /**
         * Starts as a mutable list so that decode can append to it directly with add; the
         * key_scences setter replaces it with the caller's list.
         */
        public List<ApplianceScenceKeySceneInfo> key_scences = Internal.newMutableList();
        public ErrorCode res;
        public String user_id;

        public Builder user_id(String user_id) {
            this.user_id = user_id;
            return this;
        }

        public Builder clientid(String clientid) {
            this.clientid = clientid;
            return this;
        }

        public Builder ipc_id(String ipc_id) {
            this.ipc_id = ipc_id;
            return this;
        }

        public Builder home_appliance_id(String home_appliance_id) {
            this.home_appliance_id = home_appliance_id;
            return this;
        }

        public Builder key_scences(List<ApplianceScenceKeySceneInfo> key_scences) {
            // Throws on a null list or a null element up front, then stores the caller's list as
            // is. Because build takes its copy only when called, changes the caller makes to that
            // list before build still show up.
            Internal.checkElementsNotNull(key_scences);
            this.key_scences = key_scences;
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

        public DelAlreadyStudyApplianceScence build() {
            // Arguments follow the constructor order rather than the field declaration order;
            // unknown fields gathered by addUnknownField during decode are passed along here.
            return new DelAlreadyStudyApplianceScence(this.user_id, this.clientid, this.ipc_id, this.home_appliance_id, this.key_scences, this.res, this.ErrDesc, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_DelAlreadyStudyApplianceScence extends ProtoAdapter<DelAlreadyStudyApplianceScence> {
        ProtoAdapter_DelAlreadyStudyApplianceScence() {
            super(FieldEncoding.LENGTH_DELIMITED, DelAlreadyStudyApplianceScence.class);
        }

        public int encodedSize(DelAlreadyStudyApplianceScence value) {
            // Sums the tagged size of each present field. The repeated adapter sizes every element
            // with its own tag and gives 0 for an empty list, so no null check is needed. Example:
            // user_id "ab" adds 1+1+2 = 4 bytes, and a res whose number is below 128 adds 2.
            int encodedSizeWithTag = (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id) : 0) + (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.clientid) : 0) + (value.ipc_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.ipc_id) : 0) + (value.home_appliance_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.home_appliance_id) : 0) + ApplianceScenceKeySceneInfo.ADAPTER.asRepeated().encodedSizeWithTag(5, value.key_scences);
            int encodedSizeWithTag2 = encodedSizeWithTag + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(6, value.res) : 0)
            + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.ErrDesc) : 0);
            // Unknown-field bytes are counted last, matching where encode writes them.
            return encodedSizeWithTag2 + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, DelAlreadyStudyApplianceScence value) throws IOException {
            if (value.user_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
            }
            if (value.clientid != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.clientid);
            }
            if (value.ipc_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ipc_id);
            }
            if (value.home_appliance_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.home_appliance_id);
            }
            // Written without a null check, relying on key_scences being non-null as equals and
            // hashCode also do; an empty list writes no bytes.
            ApplianceScenceKeySceneInfo.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.key_scences);
            if (value.res != null) {
                ErrorCode.ADAPTER.encodeWithTag(writer, 6, value.res);
            }
            if (value.ErrDesc != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.ErrDesc);
            }
            // Raw unknown fields follow all known tags, so they come out after ErrDesc.
            writer.writeBytes(value.unknownFields());
        }

        public DelAlreadyStudyApplianceScence decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // -1 marks the end of this message's bytes; endMessage must be paired with the
                // token from beginMessage before building.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }
                switch (tag) {
                    case 1:
                        builder.user_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.clientid(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.ipc_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.home_appliance_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        // Each tag-5 record decodes one nested message and appends it, so repeated
                        // occurrences build up in wire order.
                        builder.key_scences.add(ApplianceScenceKeySceneInfo.ADAPTER.decode(reader));
                        break;
                    case 6:
                        // An enum number with no ErrorCode constant leaves res unset and is stored
                        // as a varint unknown field under tag 6, so encoding the message again
                        // still writes that number.
                        try {
                            builder.res(ErrorCode.ADAPTER.decode(reader));
                            break;
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                            break;
                        }
                    case 7:
                        builder.ErrDesc(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Any other tag is read with the raw adapter for its wire type and kept
                        // for re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
        }

        public DelAlreadyStudyApplianceScence redact(DelAlreadyStudyApplianceScence value) {
            Builder builder = value.newBuilder();
            // Each list element is redacted through the element type's own adapter before the
            // unknown fields are dropped; the string fields and res are left unchanged.
            Internal.redactElements(builder.key_scences, ApplianceScenceKeySceneInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public DelAlreadyStudyApplianceScence(String user_id, String clientid, String ipc_id, String home_appliance_id, List<ApplianceScenceKeySceneInfo> key_scences, ErrorCode res, String ErrDesc) {
        this(user_id, clientid, ipc_id, home_appliance_id, key_scences, res, ErrDesc, ByteString.EMPTY);
    }

    public DelAlreadyStudyApplianceScence(String user_id, String clientid, String ipc_id, String home_appliance_id, List<ApplianceScenceKeySceneInfo> key_scences, ErrorCode res, String ErrDesc, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.user_id = user_id;
        this.clientid = clientid;
        this.ipc_id = ipc_id;
        this.home_appliance_id = home_appliance_id;
        // The immutable copy keeps the message fixed even if the caller or a Builder later edits
        // the list that was passed in.
        this.key_scences = Internal.immutableCopyOf("key_scences", key_scences);
        this.res = res;
        this.ErrDesc = ErrDesc;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.user_id = this.user_id;
        builder.clientid = this.clientid;
        builder.ipc_id = this.ipc_id;
        builder.home_appliance_id = this.home_appliance_id;
        // Gives the builder a mutable copy because the message's own list is immutable, and add
        // calls on the builder's list must work.
        builder.key_scences = Internal.copyOf("key_scences", this.key_scences);
        builder.res = this.res;
        builder.ErrDesc = this.ErrDesc;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        boolean z = true;
        if (other == this) {
            return true;
        }
        if (!(other instanceof DelAlreadyStudyApplianceScence)) {
            return false;
        }
        DelAlreadyStudyApplianceScence o = (DelAlreadyStudyApplianceScence) other;
        // Unknown fields are compared first, then each field. The list uses List.equals, element
        // by element in order, so the same scenes in a different order make the messages unequal.
        if (!unknownFields().equals(o.unknownFields()) || !Internal.equals(this.user_id, o.user_id) || !Internal.equals(this.clientid, o.clientid) || !Internal.equals(this.ipc_id, o.ipc_id) || !Internal.equals(this.home_appliance_id, o.home_appliance_id) || !this.key_scences.equals(o.key_scences) || !Internal.equals(this.res, o.res) || !Internal.equals(this.ErrDesc, o.ErrDesc)) {
            z = false;
        }
        return z;
    }

    public int hashCode() {
        int i = 0;
        // Cached in the inherited hashCode field, where 0 means not computed. Each step multiplies
        // the running total by 37 before adding the next field's hash. A null field adds 0, and an
        // empty list adds 1, its List hash.
        int result = this.hashCode;
        if (result == 0) {
            int hashCode;
            result = unknownFields().hashCode() * 37;
            if (this.user_id != null) {
                hashCode = this.user_id.hashCode();
            } else {
                hashCode = 0;
            }
            result = (result + hashCode) * 37;
            result = (result + (this.clientid != null ? this.clientid.hashCode() : 0)) * 37;
            result = (result + (this.ipc_id != null ? this.ipc_id.hashCode() : 0)) * 37;
            result = (result + (this.home_appliance_id != null ? this.home_appliance_id.hashCode() : 0)) * 37;
            hashCode = this.key_scences.hashCode();
            result = (result + hashCode) * 37;
            result = (result + (this.res != null ? this.res.hashCode() : 0)) * 37;
            if (this.ErrDesc != null) {
                i = this.ErrDesc.hashCode();
            }
            result += i;
            this.hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.user_id != null) {
            builder.append(", user_id=").append(this.user_id);
        }
        if (this.clientid != null) {
            builder.append(", clientid=").append(this.clientid);
        }
        if (this.ipc_id != null) {
            builder.append(", ipc_id=").append(this.ipc_id);
        }
        if (this.home_appliance_id != null) {
            builder.append(", home_appliance_id=").append(this.home_appliance_id);
        }
        // The list is printed only when it is non-empty, while a scalar is printed whenever it is
        // non-null, so an empty ErrDesc still prints as ", ErrDesc=".
        if (!this.key_scences.isEmpty()) {
            builder.append(", key_scences=").append(this.key_scences);
        }
        if (this.res != null) {
            builder.append(", res=").append(this.res);
        }
        if (this.ErrDesc != null) {
            builder.append(", ErrDesc=").append(this.ErrDesc);
        }
        // Replaces the first field's leading ", " with the class prefix; with nothing appended the
        // result is DelAlreadyStudyApplianceScence{}.
        return builder.replace(0, 2, "DelAlreadyStudyApplianceScence{").append('}').toString();
    }
}
