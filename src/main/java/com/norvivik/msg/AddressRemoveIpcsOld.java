/*
 * Holds an address ID, a repeated list of IPC ID strings, client and user IDs, an ErrorCode
 * result, an error description, an address type and two delete flags, and converts them to and
 * from the protobuf wire format with the Wire library. Instances are immutable; the nested Builder
 * collects field values, and build() turns them into a message. The nested adapter computes the
 * encoded size, writes fields in tag order, reads tags back into a Builder, and keeps tags it does
 * not recognise as unknown fields. It also makes redacted copies. An unset scalar field stays null
 * and is left out of the encoded bytes.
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
import java.util.List;

import okio.ByteString;

/**
 * Fields are public and final, and a null value means the field was absent on the wire, not that
 * it holds its DEFAULT_ constant.
 */
public final class AddressRemoveIpcsOld extends Message<AddressRemoveIpcsOld, AddressRemoveIpcsOld.Builder> {
    /**
     * Shared codec for this message type; the superclass constructor and the Wire annotations use
     * it to serialise instances.
     */
    public static final ProtoAdapter<AddressRemoveIpcsOld> ADAPTER = new ProtoAdapter_AddressRemoveIpcsOld();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_ADDRESS_ID = "";

    public static final String DEFAULT_USERID = "";

    public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

    public static final String DEFAULT_CLIENTID = "";

    public static final String DEFAULT_ERRDESC = "";

    public static final Integer DEFAULT_ADDRESS_TYPE = 0;

    public static final Boolean DEFAULT_ISDELETEDATA = false;

    public static final Boolean DEFAULT_ISDELETESENSOR = false;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String address_id;

    /**
     * The REPEATED label puts each element on the wire as its own tag 2 entry, not as one packed
     * value.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> ipc_ids;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String clientid;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String userid;

    /**
     * Decoded through ErrorCode's own adapter, so a number that ErrorCode has no constant for
     * never lands here (see decode).
     */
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

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer address_type;

    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean isDeleteData;

    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean isDeleteSensor;

    /**
     * Convenience form for messages built by hand, with no unknown fields to carry.
     */
    public AddressRemoveIpcsOld(String address_id, List<String> ipc_ids, String clientid, String userid, ErrorCode res, String ErrDesc, Integer address_type, Boolean isDeleteData, Boolean isDeleteSensor) {
        this(address_id, ipc_ids, clientid, userid, res, ErrDesc, address_type, isDeleteData, isDeleteSensor, ByteString.EMPTY);
    }

    /**
     * Main constructor, used by Builder.build(); unknownFields holds raw bytes of tags this class
     * does not model.
     */
    public AddressRemoveIpcsOld(String address_id, List<String> ipc_ids, String clientid, String userid, ErrorCode res, String ErrDesc, Integer address_type, Boolean isDeleteData, Boolean isDeleteSensor, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.address_id = address_id;
        // The list goes through Internal.immutableCopyOf, so the message holds it as a read-only
        // list and ipc_ids is never null afterward, which equals, hashCode and toString depend on.
        this.ipc_ids = Internal.immutableCopyOf("ipc_ids", ipc_ids);
        this.clientid = clientid;
        this.userid = userid;
        this.res = res;
        this.ErrDesc = ErrDesc;
        this.address_type = address_type;
        this.isDeleteData = isDeleteData;
        this.isDeleteSensor = isDeleteSensor;
    }

    /**
     * Returns a mutable Builder that starts from this message's values, so a caller can change a
     * few fields and build a new message.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.address_id = address_id;
        // A mutable list goes to the builder, because decode and callers add elements to
        // builder.ipc_ids directly.
        builder.ipc_ids = Internal.copyOf("ipc_ids", ipc_ids);
        builder.clientid = clientid;
        builder.userid = userid;
        builder.res = res;
        builder.ErrDesc = ErrDesc;
        builder.address_type = address_type;
        builder.isDeleteData = isDeleteData;
        builder.isDeleteSensor = isDeleteSensor;
        // Carries unknown fields over as well, so a round trip through the builder keeps tags this
        // class does not understand.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Two messages are equal only if their unknown field bytes also match, so two messages with
     * the same nine modelled fields but different extra tags are not equal.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AddressRemoveIpcsOld)) return false;
        AddressRemoveIpcsOld o = (AddressRemoveIpcsOld) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(address_id, o.address_id)
                && ipc_ids.equals(o.ipc_ids)
                && Internal.equals(clientid, o.clientid)
                && Internal.equals(userid, o.userid)
                && Internal.equals(res, o.res)
                && Internal.equals(ErrDesc, o.ErrDesc)
                && Internal.equals(address_type, o.address_type)
                && Internal.equals(isDeleteData, o.isDeleteData)
                && Internal.equals(isDeleteSensor, o.isDeleteSensor);
    }

    /**
     * Caches the result in the inherited hashCode field, with 0 meaning not yet computed; a hash
     * that happens to be 0 is recomputed on every call.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        // Seeds with the unknown fields' hash, then folds in each field in tag order as result *
        // 37 + fieldHash, counting a null as 0.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (address_id != null ? address_id.hashCode() : 0);
            result = result * 37 + ipc_ids.hashCode();
            result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
            result = result * 37 + (userid != null ? userid.hashCode() : 0);
            result = result * 37 + (res != null ? res.hashCode() : 0);
            result = result * 37 + (ErrDesc != null ? ErrDesc.hashCode() : 0);
            result = result * 37 + (address_type != null ? address_type.hashCode() : 0);
            result = result * 37 + (isDeleteData != null ? isDeleteData.hashCode() : 0);
            result = result * 37 + (isDeleteSensor != null ? isDeleteSensor.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Lists only fields that are set, plus the ID list when it is non-empty, in tag order.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (address_id != null) builder.append(", address_id=").append(address_id);
        if (!ipc_ids.isEmpty()) builder.append(", ipc_ids=").append(ipc_ids);
        if (clientid != null) builder.append(", clientid=").append(clientid);
        if (userid != null) builder.append(", userid=").append(userid);
        if (res != null) builder.append(", res=").append(res);
        if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
        if (address_type != null) builder.append(", address_type=").append(address_type);
        if (isDeleteData != null) builder.append(", isDeleteData=").append(isDeleteData);
        if (isDeleteSensor != null) builder.append(", isDeleteSensor=").append(isDeleteSensor);
        // Each part begins with ", ", so replacing the first two characters puts the class name in
        // front; with nothing set the text is empty, and the result is just
        // AddressRemoveIpcsOld{}.
        return builder.replace(0, 2, "AddressRemoveIpcsOld{").append('}').toString();
    }

    /**
     * Not thread-safe; its fields are public and may be set directly or through the chained
     * setters.
     */
    public static final class Builder extends Message.Builder<AddressRemoveIpcsOld, Builder> {
        public String address_id;

        public List<String> ipc_ids;

        public String clientid;

        public String userid;

        public ErrorCode res;

        public String ErrDesc;

        public Integer address_type;

        public Boolean isDeleteData;

        public Boolean isDeleteSensor;

        /**
         * Starts with an empty mutable list, so decode can append IDs without a null check.
         */
        public Builder() {
            ipc_ids = Internal.newMutableList();
        }

        public Builder address_id(String address_id) {
            this.address_id = address_id;
            return this;
        }

        /**
         * Throws if the list or any element is null, then keeps the caller's list object itself;
         * the message constructor makes the read-only version.
         */
        public Builder ipc_ids(List<String> ipc_ids) {
            Internal.checkElementsNotNull(ipc_ids);
            this.ipc_ids = ipc_ids;
            return this;
        }

        public Builder clientid(String clientid) {
            this.clientid = clientid;
            return this;
        }

        public Builder userid(String userid) {
            this.userid = userid;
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

        public Builder address_type(Integer address_type) {
            this.address_type = address_type;
            return this;
        }

        public Builder isDeleteData(Boolean isDeleteData) {
            this.isDeleteData = isDeleteData;
            return this;
        }

        public Builder isDeleteSensor(Boolean isDeleteSensor) {
            this.isDeleteSensor = isDeleteSensor;
            return this;
        }

        /**
         * Passes the collected unknown fields along, so values decode could not map still appear
         * when the message is encoded again.
         */
        @Override
        public AddressRemoveIpcsOld build() {
            return new AddressRemoveIpcsOld(address_id, ipc_ids, clientid, userid, res, ErrDesc, address_type, isDeleteData, isDeleteSensor, super.buildUnknownFields());
        }
    }

    /**
     * The message is written as a length-delimited value when it is nested inside another message.
     */
    private static final class ProtoAdapter_AddressRemoveIpcsOld extends ProtoAdapter<AddressRemoveIpcsOld> {
        ProtoAdapter_AddressRemoveIpcsOld() {
            super(FieldEncoding.LENGTH_DELIMITED, AddressRemoveIpcsOld.class);
        }

        /**
         * Must equal the number of bytes encode writes. For example, address_id "ab" costs 1 tag
         * byte, 1 length byte and 2 data bytes, 4 in all. An empty ipc_ids list adds 0.
         */
        @Override
        public int encodedSize(AddressRemoveIpcsOld value) {
            return (value.address_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.address_id) : 0)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.ipc_ids)
                    + (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.clientid) : 0)
                    + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.userid) : 0)
                    + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(5, value.res) : 0)
                    + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.ErrDesc) : 0)
                    + (value.address_type != null ? ProtoAdapter.INT32.encodedSizeWithTag(7, value.address_type) : 0)
                    + (value.isDeleteData != null ? ProtoAdapter.BOOL.encodedSizeWithTag(8, value.isDeleteData) : 0)
                    + (value.isDeleteSensor != null ? ProtoAdapter.BOOL.encodedSizeWithTag(9, value.isDeleteSensor) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, AddressRemoveIpcsOld value) throws IOException {
            if (value.address_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.address_id);
            }
            // Written even when empty; the repeated adapter then emits nothing, so no null check
            // is needed.
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.ipc_ids);
            if (value.clientid != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.clientid);
            }
            if (value.userid != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.userid);
            }
            if (value.res != null) {
                ErrorCode.ADAPTER.encodeWithTag(writer, 5, value.res);
            }
            if (value.ErrDesc != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.ErrDesc);
            }
            if (value.address_type != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 7, value.address_type);
            }
            if (value.isDeleteData != null) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.isDeleteData);
            }
            if (value.isDeleteSensor != null) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.isDeleteSensor);
            }
            // Unknown fields are written last and unchanged, after all known tags.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads tags in whatever order they come and stops when nextTag returns -1. beginMessage
         * and endMessage bound the read to this message's length.
         */
        @Override
        public AddressRemoveIpcsOld decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // A scalar tag that appears more than once overwrites the earlier value, so the last
            // one wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.address_id(ProtoAdapter.STRING.decode(reader)); break;
                    // Each tag 2 entry adds one element, so three such entries give a
                    // three-element list in the order they arrived.
                    case 2: builder.ipc_ids.add(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: {
                        try {
                            builder.res(ErrorCode.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // An enum number with no matching ErrorCode constant is kept as a
                            // varint unknown field under tag 5, and res stays null; re-encoding
                            // still writes the original number.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 6: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
                    case 7: builder.address_type(ProtoAdapter.INT32.decode(reader)); break;
                    case 8: builder.isDeleteData(ProtoAdapter.BOOL.decode(reader)); break;
                    case 9: builder.isDeleteSensor(ProtoAdapter.BOOL.decode(reader)); break;
                    // Any other tag is read raw with the encoding found on the wire and kept, so
                    // newer senders' fields are not lost.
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

        /**
         * Only clears the unknown fields; no field here is marked as redacted, so all nine
         * modelled values are kept in the copy.
         */
        @Override
        public AddressRemoveIpcsOld redact(AddressRemoveIpcsOld value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
