/*
 * Holds a protobuf message with the client id, user id, ScenceEntity, ErrorCode result and error
 * text also found in AddScence, plus an address id and two repeated lists of ScenceDeviceEntity
 * and IpcInfomation records, and converts it to and from the binary wire format through Wire.
 * Messages are immutable: Builder gathers values, keeping the lists mutable, and build() hands
 * them to the constructor, which stores the lists through Internal.immutableCopyOf.
 * ProtoAdapter_AddScence_01 writes each non-null single field and every list element under its own
 * tag, and its decode appends list elements one occurrence at a time into a fresh Builder.
 * Unrecognized fields travel as unknownFields bytes and count in equals and hashCode.
 */
package com.norvivik.msgsmart;

import com.norvivik.msg.ErrorCode;
import com.norvivik.msg.IpcInfomation;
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

public final class AddScence_01 extends Message<AddScence_01, AddScence_01.Builder> {
    public static final ProtoAdapter<AddScence_01> ADAPTER = new ProtoAdapter_AddScence_01();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_CLIENTID = "";

    public static final String DEFAULT_USERID = "";

    public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

    public static final String DEFAULT_ERRDESC = "";

    public static final String DEFAULT_ADDRESS_ID = "";

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String clientid;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String userid;

    @WireField(
        tag = 3,
        adapter = "com.norvivik.msgsmart.ScenceEntity#ADAPTER"
    )
    public final ScenceEntity myscence;

    /**
     * address_id takes tag 4, moving res to 5 and ErrDesc to 6, so from tag 4 up the same numbers
     * name different fields than in AddScence; the annotation numbers here must also match
     * encodedSize, encode and decode.
     */
    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String address_id;

    @WireField(
        tag = 5,
        adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
    )
    public final ErrorCode res;

    @WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ErrDesc;

    /**
     * REPEATED means each element travels as its own tag-7 record, and an empty list writes
     * nothing at all.
     */
    @WireField(
        tag = 7,
        adapter = "com.norvivik.msgsmart.ScenceDeviceEntity#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<ScenceDeviceEntity> scence_device;

    @WireField(
        tag = 8,
        adapter = "com.norvivik.msg.IpcInfomation#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<IpcInfomation> error_ipcs;

    public AddScence_01(String clientid, String userid, ScenceEntity myscence, String address_id, ErrorCode res, String ErrDesc, List<ScenceDeviceEntity> scence_device, List<IpcInfomation> error_ipcs) {
        // Delegates with ByteString.EMPTY, so a message made this way carries no unknown fields.
        this(clientid, userid, myscence, address_id, res, ErrDesc, scence_device, error_ipcs, ByteString.EMPTY);
    }

    public AddScence_01(String clientid, String userid, ScenceEntity myscence, String address_id, ErrorCode res, String ErrDesc, List<ScenceDeviceEntity> scence_device, List<IpcInfomation> error_ipcs, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.clientid = clientid;
        this.userid = userid;
        this.myscence = myscence;
        this.address_id = address_id;
        this.res = res;
        this.ErrDesc = ErrDesc;
        // Both lists pass through Internal.immutableCopyOf, so edits to the builder's lists after
        // build() do not reach this message; equals, hashCode and toString call list methods
        // without null checks and rely on these fields being set here.
        this.scence_device = Internal.immutableCopyOf("scence_device", scence_device);
        this.error_ipcs = Internal.immutableCopyOf("error_ipcs", error_ipcs);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.clientid = clientid;
        builder.userid = userid;
        builder.myscence = myscence;
        builder.address_id = address_id;
        builder.res = res;
        builder.ErrDesc = ErrDesc;
        // Internal.copyOf gives the builder its own lists to add to, leaving the message's lists
        // untouched by later builder changes or by redact.
        builder.scence_device = Internal.copyOf("scence_device", scence_device);
        builder.error_ipcs = Internal.copyOf("error_ipcs", error_ipcs);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AddScence_01)) return false;
        AddScence_01 o = (AddScence_01) other;
        // Lists are compared with List.equals, so order counts: the same devices in another order
        // make unequal messages.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(clientid, o.clientid)
                && Internal.equals(userid, o.userid)
                && Internal.equals(myscence, o.myscence)
                && Internal.equals(address_id, o.address_id)
                && Internal.equals(res, o.res)
                && Internal.equals(ErrDesc, o.ErrDesc)
                && scence_device.equals(o.scence_device)
                && error_ipcs.equals(o.error_ipcs);
    }

    @Override
    public int hashCode() {
        // The base's hashCode field caches the result, with 0 meaning not yet computed; null
        // single fields add 0, and list hashes depend on element order.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
            result = result * 37 + (userid != null ? userid.hashCode() : 0);
            result = result * 37 + (myscence != null ? myscence.hashCode() : 0);
            result = result * 37 + (address_id != null ? address_id.hashCode() : 0);
            result = result * 37 + (res != null ? res.hashCode() : 0);
            result = result * 37 + (ErrDesc != null ? ErrDesc.hashCode() : 0);
            result = result * 37 + scence_device.hashCode();
            result = result * 37 + error_ipcs.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (clientid != null) builder.append(", clientid=").append(clientid);
        if (userid != null) builder.append(", userid=").append(userid);
        if (myscence != null) builder.append(", myscence=").append(myscence);
        if (address_id != null) builder.append(", address_id=").append(address_id);
        if (res != null) builder.append(", res=").append(res);
        if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
        if (!scence_device.isEmpty()) builder.append(", scence_device=").append(scence_device);
        if (!error_ipcs.isEmpty()) builder.append(", error_ipcs=").append(error_ipcs);
        // Empty lists are left out like null single fields, and the first ", " is replaced by the
        // class name; with nothing set the result is "AddScence_01{}".
        return builder.replace(0, 2, "AddScence_01{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<AddScence_01, Builder> {
        public String clientid;

        public String userid;

        public ScenceEntity myscence;

        public String address_id;

        public ErrorCode res;

        public String ErrDesc;

        public List<ScenceDeviceEntity> scence_device;

        public List<IpcInfomation> error_ipcs;

        public Builder() {
            // Starting with empty lists lets decode call add directly and lets build() pass
            // non-null lists when no element was ever added.
            scence_device = Internal.newMutableList();
            error_ipcs = Internal.newMutableList();
        }

        public Builder clientid(String clientid) {
            this.clientid = clientid;
            return this;
        }

        public Builder userid(String userid) {
            this.userid = userid;
            return this;
        }

        public Builder myscence(ScenceEntity myscence) {
            this.myscence = myscence;
            return this;
        }

        public Builder address_id(String address_id) {
            this.address_id = address_id;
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

        public Builder scence_device(List<ScenceDeviceEntity> scence_device) {
            // Each element is checked for null before the list is accepted; the list itself is
            // kept by reference until build() hands it to immutableCopyOf.
            Internal.checkElementsNotNull(scence_device);
            this.scence_device = scence_device;
            return this;
        }

        public Builder error_ipcs(List<IpcInfomation> error_ipcs) {
            Internal.checkElementsNotNull(error_ipcs);
            this.error_ipcs = error_ipcs;
            return this;
        }

        @Override
        public AddScence_01 build() {
            // buildUnknownFields returns the unknown data gathered by addUnknownField or
            // addUnknownFields, carrying it from decode or newBuilder into the new message.
            return new AddScence_01(clientid, userid, myscence, address_id, res, ErrDesc, scence_device, error_ipcs, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_AddScence_01 extends ProtoAdapter<AddScence_01> {
        ProtoAdapter_AddScence_01() {
            super(FieldEncoding.LENGTH_DELIMITED, AddScence_01.class);
        }

        @Override
        public int encodedSize(AddScence_01 value) {
            // Must add up exactly what encode writes; asRepeated() counts one tagged entry per
            // element and 0 for an empty list, so two devices each of encoded size 5 cost 1 key
            // byte, 1 length byte and 5 bytes each, 14 in total.
            return (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.clientid) : 0)
                    + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.userid) : 0)
                    + (value.myscence != null ? ScenceEntity.ADAPTER.encodedSizeWithTag(3, value.myscence) : 0)
                    + (value.address_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.address_id) : 0)
                    + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(5, value.res) : 0)
                    + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.ErrDesc) : 0)
                    + ScenceDeviceEntity.ADAPTER.asRepeated().encodedSizeWithTag(7, value.scence_device)
                    + IpcInfomation.ADAPTER.asRepeated().encodedSizeWithTag(8, value.error_ipcs)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, AddScence_01 value) throws IOException {
            if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clientid);
            if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userid);
            if (value.myscence != null) ScenceEntity.ADAPTER.encodeWithTag(writer, 3, value.myscence);
            if (value.address_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.address_id);
            if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 5, value.res);
            if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.ErrDesc);
            // Written without a null or empty check because an empty list produces no bytes; the
            // lists are expected to be non-null here, as the constructor sets them.
            ScenceDeviceEntity.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.scence_device);
            IpcInfomation.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.error_ipcs);
            // Unknown fields go after the declared ones unchanged, so data for tags this class
            // does not declare comes through a decode and re-encode intact.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public AddScence_01 decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage goes back to endMessage after the loop; nextTag yields
            // -1 once this message's bytes are used up, and a repeated single field keeps its last
            // value.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.myscence(ScenceEntity.ADAPTER.decode(reader)); break;
                    case 4: builder.address_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: {
                        try {
                            // An ErrorCode number with no matching constant raises
                            // EnumConstantNotFoundException; the raw number is kept as a VARINT
                            // unknown field under tag 5, and res keeps its earlier value, null if
                            // none.
                            builder.res(ErrorCode.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 6: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
                    // Each tag-7 or tag-8 record appends one decoded element, so wire order
                    // becomes list order and records of the two tags may be interleaved.
                    case 7: builder.scence_device.add(ScenceDeviceEntity.ADAPTER.decode(reader)); break;
                    case 8: builder.error_ipcs.add(IpcInfomation.ADAPTER.decode(reader)); break;
                    default: {
                        // Any other tag is read by its wire type and kept as an unknown field, so
                        // the reader stays aligned on the next tag.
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
        public AddScence_01 redact(AddScence_01 value) {
            Builder builder = value.newBuilder();
            if (builder.myscence != null) builder.myscence = ScenceEntity.ADAPTER.redact(builder.myscence);
            // redactElements works on the lists newBuilder copied, so the message being redacted
            // keeps its own elements; the nested ScenceEntity is redacted too, the plain fields
            // are kept, and all unknown fields are removed.
            Internal.redactElements(builder.scence_device, ScenceDeviceEntity.ADAPTER);
            Internal.redactElements(builder.error_ipcs, IpcInfomation.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
