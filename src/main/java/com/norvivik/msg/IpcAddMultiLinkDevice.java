/*
 * Holds one immutable protobuf message with a request sequence number, a group id, one main
 * MultiLinkEntity, a list of linked MultiLinkEntity entries, and an error code with text, and
 * converts it to and from the wire format through the Wire library. The nested ProtoAdapter
 * decodes bytes into a Builder and then builds the message, while encode writes each non-null
 * field under its tag. newBuilder copies a message back into a Builder for edits. Tags the decoder
 * does not handle are kept as unknown fields and written back after the known fields, so they
 * survive a decode and re-encode.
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

public final class IpcAddMultiLinkDevice extends Message<IpcAddMultiLinkDevice, IpcAddMultiLinkDevice.Builder> {
    /**
     * Single shared codec; the constructor hands it to Message, which uses it to encode the
     * instance.
     */
    public static final ProtoAdapter<IpcAddMultiLinkDevice> ADAPTER = new ProtoAdapter_IpcAddMultiLinkDevice();

    private static final long serialVersionUID = 0L;

    /**
     * The DEFAULT_ constants are not applied by the constructors or the decoder here: a field
     * absent from the input stays null, so callers wanting the proto default must substitute these
     * values themselves.
     */
    public static final Integer DEFAULT_REQ_SEQ = 0;

    public static final Integer DEFAULT_GROUP_ID = 0;

    public static final ErrorCode DEFAULT_ERR_RESP = ErrorCode.ERR_UNKNOWN;

    public static final String DEFAULT_ERR_DESC = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer req_seq;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer group_id;

    @WireField(
            tag = 3,
            adapter = "com.norvivik.msg.MultiLinkEntity#ADAPTER"
    )
    public final MultiLinkEntity main_device;

    /**
     * Repeated field: every tag-4 record on the wire becomes one list element, in the order read.
     */
    @WireField(
            tag = 4,
            adapter = "com.norvivik.msg.MultiLinkEntity#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<MultiLinkEntity> link_device;

    @WireField(
            tag = 9,
            adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
    )
    public final ErrorCode err_resp;

    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String err_desc;

    /**
     * Convenience constructor for a message with no unknown fields.
     */
    public IpcAddMultiLinkDevice(Integer req_seq, Integer group_id, MultiLinkEntity main_device, List<MultiLinkEntity> link_device, ErrorCode err_resp, String err_desc) {
        this(req_seq, group_id, main_device, link_device, err_resp, err_desc, ByteString.EMPTY);
    }

    public IpcAddMultiLinkDevice(Integer req_seq, Integer group_id, MultiLinkEntity main_device, List<MultiLinkEntity> link_device, ErrorCode err_resp, String err_desc, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.req_seq = req_seq;
        this.group_id = group_id;
        this.main_device = main_device;
        // Stores an unmodifiable copy, so later changes to the caller's list do not reach the
        // message; equals, hashCode and toString call methods on this field without null checks.
        this.link_device = Internal.immutableCopyOf("link_device", link_device);
        this.err_resp = err_resp;
        this.err_desc = err_desc;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.req_seq = req_seq;
        builder.group_id = group_id;
        builder.main_device = main_device;
        // A mutable copy goes to the builder, so add calls on builder.link_device, as the decoder
        // makes, cannot touch this message's unmodifiable list.
        builder.link_device = Internal.copyOf("link_device", link_device);
        builder.err_resp = err_resp;
        builder.err_desc = err_desc;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof IpcAddMultiLinkDevice)) return false;
        IpcAddMultiLinkDevice o = (IpcAddMultiLinkDevice) other;
        // Unknown fields take part in equality, so two messages with equal known fields but
        // different unrecognised bytes are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(req_seq, o.req_seq)
                && Internal.equals(group_id, o.group_id)
                && Internal.equals(main_device, o.main_device)
                && link_device.equals(o.link_device)
                && Internal.equals(err_resp, o.err_resp)
                && Internal.equals(err_desc, o.err_desc);
    }

    @Override
    public int hashCode() {
        // hashCode is a cache field inherited from Message; 0 means not yet computed, so a message
        // whose hash truly comes out as 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 and adds the next field's hash, with null counting as 0;
            // with unknown-field hash h and req_seq 5, this gives h*37+5 before group_id is folded
            // in.
            result = result * 37 + (req_seq != null ? req_seq.hashCode() : 0);
            result = result * 37 + (group_id != null ? group_id.hashCode() : 0);
            result = result * 37 + (main_device != null ? main_device.hashCode() : 0);
            result = result * 37 + link_device.hashCode();
            result = result * 37 + (err_resp != null ? err_resp.hashCode() : 0);
            result = result * 37 + (err_desc != null ? err_desc.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each present field is prefixed with ", " and an empty list is skipped. The replace below
        // swaps the first two characters for the type name, so req_seq 7 alone prints
        // IpcAddMultiLinkDevice{req_seq=7}. With nothing set, replace clamps to the empty buffer
        // and yields IpcAddMultiLinkDevice{}.
        if (req_seq != null) builder.append(", req_seq=").append(req_seq);
        if (group_id != null) builder.append(", group_id=").append(group_id);
        if (main_device != null) builder.append(", main_device=").append(main_device);
        if (!link_device.isEmpty()) builder.append(", link_device=").append(link_device);
        if (err_resp != null) builder.append(", err_resp=").append(err_resp);
        if (err_desc != null) builder.append(", err_desc=").append(err_desc);
        return builder.replace(0, 2, "IpcAddMultiLinkDevice{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<IpcAddMultiLinkDevice, Builder> {
        public Integer req_seq;

        public Integer group_id;

        public MultiLinkEntity main_device;

        public List<MultiLinkEntity> link_device;

        public ErrorCode err_resp;

        public String err_desc;

        public Builder() {
            // Starts with an empty mutable list so decode can append elements directly without a
            // null check.
            link_device = Internal.newMutableList();
        }

        public Builder req_seq(Integer req_seq) {
            this.req_seq = req_seq;
            return this;
        }

        public Builder group_id(Integer group_id) {
            this.group_id = group_id;
            return this;
        }

        public Builder main_device(MultiLinkEntity main_device) {
            this.main_device = main_device;
            return this;
        }

        public Builder link_device(List<MultiLinkEntity> link_device) {
            // Rejects a list containing null elements, then keeps the caller's list itself rather
            // than a copy; build copies it, so edits to that list before build still show up.
            Internal.checkElementsNotNull(link_device);
            this.link_device = link_device;
            return this;
        }

        public Builder err_resp(ErrorCode err_resp) {
            this.err_resp = err_resp;
            return this;
        }

        public Builder err_desc(String err_desc) {
            this.err_desc = err_desc;
            return this;
        }

        @Override
        public IpcAddMultiLinkDevice build() {
            // buildUnknownFields returns the bytes gathered through addUnknownField and
            // addUnknownFields.
            return new IpcAddMultiLinkDevice(req_seq, group_id, main_device, link_device, err_resp, err_desc, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_IpcAddMultiLinkDevice extends ProtoAdapter<IpcAddMultiLinkDevice> {
        ProtoAdapter_IpcAddMultiLinkDevice() {
            // Messages of this type are written as a length-prefixed field when nested inside
            // another message.
            super(FieldEncoding.LENGTH_DELIMITED, IpcAddMultiLinkDevice.class);
        }

        @Override
        public int encodedSize(IpcAddMultiLinkDevice value) {
            // Must count exactly the bytes encode writes, field by field with the same null
            // checks, because this size becomes the length prefix when the message is nested; the
            // repeated adapter counts 0 for an empty list.
            return (value.req_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.req_seq) : 0)
                    + (value.group_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.group_id) : 0)
                    + (value.main_device != null ? MultiLinkEntity.ADAPTER.encodedSizeWithTag(3, value.main_device) : 0)
                    + MultiLinkEntity.ADAPTER.asRepeated().encodedSizeWithTag(4, value.link_device)
                    + (value.err_resp != null ? ErrorCode.ADAPTER.encodedSizeWithTag(9, value.err_resp) : 0)
                    + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.err_desc) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, IpcAddMultiLinkDevice value) throws IOException {
            if (value.req_seq != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.req_seq);
            if (value.group_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.group_id);
            if (value.main_device != null) MultiLinkEntity.ADAPTER.encodeWithTag(writer, 3, value.main_device);
            // An empty list writes nothing; otherwise each element is written as its own tag-4
            // record.
            MultiLinkEntity.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.link_device);
            if (value.err_resp != null) ErrorCode.ADAPTER.encodeWithTag(writer, 9, value.err_resp);
            if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.err_desc);
            // Unknown fields go after the known ones, so their original position among known tags
            // is not kept.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public IpcAddMultiLinkDevice decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessage after the loop so the
            // reader stops at this message's end and resumes in any enclosing one.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message; a tag seen twice for a single-valued
            // field overwrites the earlier value, so the last one wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.req_seq(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.group_id(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        builder.main_device(MultiLinkEntity.ADAPTER.decode(reader));
                        break;
                    case 4:
                        // Appends to the builder's list directly rather than through the setter,
                        // which would replace the whole list.
                        builder.link_device.add(MultiLinkEntity.ADAPTER.decode(reader));
                        break;
                    case 9:
                        try {
                            builder.err_resp(ErrorCode.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // A number with no matching ErrorCode constant is kept as an unknown
                            // varint under tag 9 and err_resp is left unchanged, so re-encoding
                            // still writes the original number.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 10:
                        builder.err_desc(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Any other tag is read as raw data of its wire type and kept as an
                        // unknown field.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public IpcAddMultiLinkDevice redact(IpcAddMultiLinkDevice value) {
            Builder builder = value.newBuilder();
            // Redaction recurses into nested messages but keeps the integers and strings as they
            // are.
            if (builder.main_device != null) builder.main_device = MultiLinkEntity.ADAPTER.redact(builder.main_device);
            // Replaces each element with its redacted form in place; this edits the builder's
            // mutable copy from newBuilder, not the original message's list.
            Internal.redactElements(builder.link_device, MultiLinkEntity.ADAPTER);
            // Unknown fields are dropped entirely from the redacted copy.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
