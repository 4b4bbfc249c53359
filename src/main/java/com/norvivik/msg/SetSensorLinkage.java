/*
 * Holds one immutable protobuf message: a request sequence number, a product ID, a repeated list
 * of SensorLinkage entries, and an ErrorCode with its text, plus any wire fields this type does
 * not recognize. Code assembles it through the nested Builder, whose build makes an unmodifiable
 * copy of the list, and newBuilder goes the other way with a mutable copy. The private adapter
 * turns the message to and from protobuf bytes. encodedSize and encode visit the same fields under
 * the same null checks, and decode feeds each tag it reads into a fresh Builder. equals and
 * hashCode include the unknown fields, while toString shows only known fields that are set.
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

public final class SetSensorLinkage extends Message<SetSensorLinkage, SetSensorLinkage.Builder> {
    /**
     * Shared codec for this type; the constructor hands it to the Message base class.
     */
    public static final ProtoAdapter<SetSensorLinkage> ADAPTER = new ProtoAdapter_SetSensorLinkage();

    /**
     * Defaults for the scalar fields; neither decode nor build assigns them, so a field missing
     * from the wire stays null in the message.
     */
    public static final Integer DEFAULT_REQ_SEQ = 0;

    public static final Integer DEFAULT_PRODUCTION_ID = 0;

    public static final ErrorCode DEFAULT_ERR_RESP = ErrorCode.ERR_UNKNOWN;

    public static final String DEFAULT_ERR_DESC = "";

    private static final long serialVersionUID = 0L;

    /**
     * 请求序列号
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer req_seq;

    /**
     * 产品ID
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer production_id;

    /**
     * 联动操作实体
     */
    @WireField(
            tag = 3,
            adapter = "com.norvivik.msg.SensorLinkage#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<SensorLinkage> linkage_entity;

    /**
     * 操作响应
     */
    @WireField(
            tag = 9,
            adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
    )
    public final ErrorCode err_resp;

    /**
     * 错误描述
     */
    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String err_desc;

    /**
     * Records no unknown fields, for messages created directly in code.
     */
    public SetSensorLinkage(Integer req_seq, Integer production_id, List<SensorLinkage> linkage_entity, ErrorCode err_resp, String err_desc) {
        this(req_seq, production_id, linkage_entity, err_resp, err_desc, ByteString.EMPTY);
    }

    public SetSensorLinkage(Integer req_seq, Integer production_id, List<SensorLinkage> linkage_entity, ErrorCode err_resp, String err_desc, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.req_seq = req_seq;
        this.production_id = production_id;
        // Takes an unmodifiable copy, so later changes to the caller's or builder's list cannot
        // reach this message; equals, hashCode and toString use the list without a null check.
        this.linkage_entity = Internal.immutableCopyOf("linkage_entity", linkage_entity);
        this.err_resp = err_resp;
        this.err_desc = err_desc;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.req_seq = req_seq;
        builder.production_id = production_id;
        // Gives the builder a mutable copy, so edits made through it leave this message unchanged.
        builder.linkage_entity = Internal.copyOf("linkage_entity", linkage_entity);
        builder.err_resp = err_resp;
        builder.err_desc = err_desc;
        // Carries unknown fields over, so a message rebuilt from this builder re-encodes them byte
        // for byte.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SetSensorLinkage)) return false;
        SetSensorLinkage o = (SetSensorLinkage) other;
        // Unknown fields count toward equality, so two messages with the same known fields but
        // different unrecognized bytes are not equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(req_seq, o.req_seq)
                && Internal.equals(production_id, o.production_id)
                && linkage_entity.equals(o.linkage_entity)
                && Internal.equals(err_resp, o.err_resp)
                && Internal.equals(err_desc, o.err_desc);
    }

    @Override
    public int hashCode() {
        // The base class caches the hash in hashCode, with 0 meaning not yet computed; a hash that
        // really is 0 is recomputed on every call, with the same result.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (req_seq != null ? req_seq.hashCode() : 0);
            result = result * 37 + (production_id != null ? production_id.hashCode() : 0);
            result = result * 37 + linkage_entity.hashCode();
            result = result * 37 + (err_resp != null ? err_resp.hashCode() : 0);
            result = result * 37 + (err_desc != null ? err_desc.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (req_seq != null) builder.append(", req_seq=").append(req_seq);
        if (production_id != null) builder.append(", production_id=").append(production_id);
        // An empty list is left out, just as a null scalar is.
        if (!linkage_entity.isEmpty()) builder.append(", linkage_entity=").append(linkage_entity);
        if (err_resp != null) builder.append(", err_resp=").append(err_resp);
        if (err_desc != null) builder.append(", err_desc=").append(err_desc);
        // Every part begins with ", ", so replacing the first two characters turns ", req_seq=5"
        // into "SetSensorLinkage{req_seq=5}"; with nothing appended, replace on the empty buffer
        // gives "SetSensorLinkage{}".
        return builder.replace(0, 2, "SetSensorLinkage{").append('}').toString();
    }

    private static final class ProtoAdapter_SetSensorLinkage extends ProtoAdapter<SetSensorLinkage> {
        ProtoAdapter_SetSensorLinkage() {
            // LENGTH_DELIMITED because an embedded message travels as a length-prefixed block of
            // bytes.
            super(FieldEncoding.LENGTH_DELIMITED, SetSensorLinkage.class);
        }

        @Override
        public int encodedSize(SetSensorLinkage value) {
            // Must add up exactly what encode writes: the same fields under the same null checks,
            // plus the raw unknown bytes. For req_seq = 5 the term is 2 bytes, one tag byte and
            // one varint byte; an empty linkage_entity adds 0.
            return (value.req_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.req_seq) : 0)
                    + (value.production_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.production_id) : 0)
                    + SensorLinkage.ADAPTER.asRepeated().encodedSizeWithTag(3, value.linkage_entity)
                    + (value.err_resp != null ? ErrorCode.ADAPTER.encodedSizeWithTag(9, value.err_resp) : 0)
                    + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.err_desc) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SetSensorLinkage value) throws IOException {
            // Fields go out in tag order with null ones skipped; unknown fields are appended after
            // all known ones.
            if (value.req_seq != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.req_seq);
            if (value.production_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.production_id);
            SensorLinkage.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.linkage_entity);
            if (value.err_resp != null) ErrorCode.ADAPTER.encodeWithTag(writer, 9, value.err_resp);
            if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.err_desc);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SetSensorLinkage decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message; a repeated scalar tag overwrites the
            // earlier value, while each tag-3 record appends one list entry in wire order.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // UINT32 is held in a signed Integer, so a wire value of 4294967295 appears
                    // here as -1.
                    case 1: builder.req_seq(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.production_id(ProtoAdapter.UINT32.decode(reader)); break;
                    case 3: builder.linkage_entity.add(SensorLinkage.ADAPTER.decode(reader)); break;
                    case 9: {
                        try {
                            builder.err_resp(ErrorCode.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 10: builder.err_desc(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Any other tag is read with the raw adapter for its wire type and stored
                        // as is, so fields this type does not declare survive a decode and
                        // re-encode.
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
        public SetSensorLinkage redact(SetSensorLinkage value) {
            Builder builder = value.newBuilder();
            // Redacts each nested entry through its own adapter and drops unknown fields; the
            // scalar fields are kept unchanged.
            Internal.redactElements(builder.linkage_entity, SensorLinkage.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Fields are public and can be set directly or through the chained setters; build copies the
     * list, so the builder stays usable afterwards.
     */
    public static final class Builder extends Message.Builder<SetSensorLinkage, Builder> {
        public Integer req_seq;

        public Integer production_id;

        public List<SensorLinkage> linkage_entity;

        public ErrorCode err_resp;

        public String err_desc;

        public Builder() {
            // Starts with an empty mutable list so decode can append tag-3 entries with add.
            linkage_entity = Internal.newMutableList();
        }

        public Builder req_seq(Integer req_seq) {
            this.req_seq = req_seq;
            return this;
        }

        public Builder production_id(Integer production_id) {
            this.production_id = production_id;
            return this;
        }

        public Builder linkage_entity(List<SensorLinkage> linkage_entity) {
            // Throws on a null list or a null element; the caller's list is stored as is and
            // copied only at build.
            Internal.checkElementsNotNull(linkage_entity);
            this.linkage_entity = linkage_entity;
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
        public SetSensorLinkage build() {
            // buildUnknownFields turns what addUnknownField collected into the byte string the
            // message keeps.
            return new SetSensorLinkage(req_seq, production_id, linkage_entity, err_resp, err_desc, super.buildUnknownFields());
        }
    }
}
