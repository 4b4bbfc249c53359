/*
 * Defines one protobuf message as an immutable value built on the Wire library. It carries a
 * request sequence number, a production id, a sensor MAC string, a repeated list of
 * ChildAirConditioning entries, and an error code with a description. The nested adapter reads
 * wire bytes into a Builder field by field and then calls build(). It writes an instance back out
 * in tag order 1 to 6, followed by any unknown fields it kept. newBuilder() and build() copy state
 * in both directions, so an instance never changes after construction. equals, hashCode and
 * toString treat null scalar fields as absent and rely on the child list being non-null.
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

public final class IpcGetCentralAirConditioningStatus extends Message<IpcGetCentralAirConditioningStatus, IpcGetCentralAirConditioningStatus.Builder> {
    public static final ProtoAdapter<IpcGetCentralAirConditioningStatus> ADAPTER = new ProtoAdapter_IpcGetCentralAirConditioningStatus();
    /**
     * These DEFAULT_ constants give each scalar field's default value, but nothing in this class
     * puts them in place of null fields, so an absent field stays null both in instances and in
     * toString.
     */
    public static final String DEFAULT_ERR_DESC = "";
    public static final Integer DEFAULT_PRODUCTION_ID = Integer.valueOf(0);
    public static final Integer DEFAULT_REQ_SEQ = Integer.valueOf(0);
    public static final String DEFAULT_SENSOR_MAC = "";
    public static final ErrorCode DEFAULT_ERR_RESP = ErrorCode.ERR_UNKNOWN;
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 6)
    public final String err_desc;
    @WireField(adapter = "com.norvivik.msg.ErrorCode#ADAPTER", tag = 5)
    public final ErrorCode err_resp;
    /**
     * Tag 4 is repeated: each tag-4 record on the wire becomes one element in arrival order, and
     * an empty list writes nothing at all.
     */
    @WireField(adapter = "com.norvivik.msg.ChildAirConditioning#ADAPTER", label = WireField.Label.REPEATED, tag = 4)
    public final List<ChildAirConditioning> child;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 2)
    public final Integer production_id;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 1)
    public final Integer req_seq;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String sensor_mac;

    /**
     * Convenience constructor for code-built instances that carry no unknown fields.
     */
    public IpcGetCentralAirConditioningStatus(Integer req_seq, Integer production_id, String sensor_mac, List<ChildAirConditioning> child, ErrorCode err_resp, String err_desc) {
        this(req_seq, production_id, sensor_mac, child, err_resp, err_desc, ByteString.EMPTY);
    }

    /**
     * Full constructor, used by build(); unknownFields holds the bytes of tags this class does not
     * read, so they survive a decode followed by a re-encode.
     */
    public IpcGetCentralAirConditioningStatus(Integer req_seq, Integer production_id, String sensor_mac, List<ChildAirConditioning> child, ErrorCode err_resp, String err_desc, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.req_seq = req_seq;
        this.production_id = production_id;
        this.sensor_mac = sensor_mac;
        // Stores an immutable copy, so later edits to the caller's list or to a builder's list
        // cannot reach this instance.
        this.child = Internal.immutableCopyOf("child", child);
        this.err_resp = err_resp;
        this.err_desc = err_desc;
    }

    /**
     * Returns a builder seeded with this instance's values; the child list is copied into a fresh
     * mutable list, so adding to the builder leaves this instance unchanged.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.req_seq = this.req_seq;
        builder.production_id = this.production_id;
        builder.sensor_mac = this.sensor_mac;
        builder.child = Internal.copyOf("child", this.child);
        builder.err_resp = this.err_resp;
        builder.err_desc = this.err_desc;
        // Unknown fields are carried over, so a message rebuilt from this builder still encodes
        // them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof IpcGetCentralAirConditioningStatus)) {
            return false;
        }
        IpcGetCentralAirConditioningStatus o = (IpcGetCentralAirConditioningStatus) other;
        // Two instances are equal only when every field and the unknown-field bytes match;
        // Internal.equals counts two nulls as equal, while child is compared directly because it
        // is non-null once constructed.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.req_seq, o.req_seq) && Internal.equals(this.production_id, o.production_id) && Internal.equals(this.sensor_mac, o.sensor_mac) && this.child.equals(o.child) && Internal.equals(this.err_resp, o.err_resp) && Internal.equals(this.err_desc, o.err_desc)) {
            return true;
        }
        return false;
    }

    /**
     * Builds a 37-based polynomial over the unknown fields and then tags 1 to 6 in order, using 0
     * for each null field, and caches the result in the inherited hashCode field.
     */
    public int hashCode() {
        int result = this.hashCode;
        // Zero means not yet computed, so a message whose hash really is 0 is recomputed on every
        // call, with the same result each time.
        if (result != 0) {
            return result;
        }
        int i;
        // Every field that equals compares is mixed in here, which keeps equal messages at equal
        // hashes.
        int hashCode = ((unknownFields().hashCode() * 37) + (this.req_seq != null ? this.req_seq.hashCode() : 0)) * 37;
        if (this.production_id != null) {
            i = this.production_id.hashCode();
        } else {
            i = 0;
        }
        int i2 = (hashCode + i) * 37;
        int i3 = this.sensor_mac != null ? this.sensor_mac.hashCode() : 0;
        i = ((i2 + i3) * 37) + this.child.hashCode();
        i3 = ((i * 37) + (this.err_resp != null ? this.err_resp.hashCode() : 0)) * 37;
        if (this.err_desc != null) {
            i = this.err_desc.hashCode();
        } else {
            i = 0;
        }
        result = i3 + i;
        this.hashCode = result;
        return result;
    }

    /**
     * Each present field is appended with a leading ", ", and the first two characters are then
     * replaced by the class name and a brace; with only req_seq 7 set this gives
     * IpcGetCentralAirConditioningStatus{req_seq=7}.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.req_seq != null) {
            builder.append(", req_seq=").append(this.req_seq);
        }
        if (this.production_id != null) {
            builder.append(", production_id=").append(this.production_id);
        }
        if (this.sensor_mac != null) {
            builder.append(", sensor_mac=").append(this.sensor_mac);
        }
        if (!this.child.isEmpty()) {
            builder.append(", child=").append(this.child);
        }
        if (this.err_resp != null) {
            builder.append(", err_resp=").append(this.err_resp);
        }
        if (this.err_desc != null) {
            builder.append(", err_desc=").append(this.err_desc);
        }
        // When nothing was appended, replace clamps its end to length 0, and the result is
        // IpcGetCentralAirConditioningStatus{}.
        return builder.replace(0, 2, "IpcGetCentralAirConditioningStatus{").append('}').toString();
    }

    /**
     * Length-delimited adapter, so this message can be nested inside another message as a
     * tag-prefixed block of bytes.
     */
    private static final class ProtoAdapter_IpcGetCentralAirConditioningStatus extends ProtoAdapter<IpcGetCentralAirConditioningStatus> {
        ProtoAdapter_IpcGetCentralAirConditioningStatus() {
            super(FieldEncoding.LENGTH_DELIMITED, IpcGetCentralAirConditioningStatus.class);
        }

        /**
         * Must agree byte for byte with encode. For req_seq 7 and production_id 300 it gives 2
         * bytes for tag 1 (one tag byte, one varint byte) plus 3 for tag 2 (300 needs two varint
         * bytes), 5 in all, and an empty child list adds 0.
         */
        public int encodedSize(IpcGetCentralAirConditioningStatus value) {
            int i;
            int i2 = 0;
            if (value.req_seq != null) {
                i = ProtoAdapter.UINT32.encodedSizeWithTag(1, value.req_seq);
            } else {
                i = 0;
            }
            if (value.production_id != null) {
                i2 = ProtoAdapter.UINT32.encodedSizeWithTag(2, value.production_id);
            }
            return (((ChildAirConditioning.ADAPTER.asRepeated().encodedSizeWithTag(4, value.child) + ((value.sensor_mac != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.sensor_mac) : 0) + (i + i2))) + (value.err_resp != null ? ErrorCode.ADAPTER.encodedSizeWithTag(5, value.err_resp) : 0)) + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.err_desc) : 0)) + value.unknownFields().size();
        }

        /**
         * Null scalar fields are skipped entirely, so a reader sees them as absent rather than as
         * zero or empty.
         */
        public void encode(ProtoWriter writer, IpcGetCentralAirConditioningStatus value) throws IOException {
            if (value.req_seq != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.req_seq);
            }
            if (value.production_id != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.production_id);
            }
            if (value.sensor_mac != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.sensor_mac);
            }
            // The repeated adapter writes one tag-4 record per child and nothing for an empty
            // list, so no null or empty check is needed here.
            ChildAirConditioning.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.child);
            if (value.err_resp != null) {
                ErrorCode.ADAPTER.encodeWithTag(writer, 5, value.err_resp);
            }
            if (value.err_desc != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.err_desc);
            }
            // Unknown fields go last as raw bytes, after all known tags.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Accepts tags in whatever order they arrive; a scalar tag seen twice keeps the last
         * value, because each setter overwrites.
         */
        public IpcGetCentralAirConditioningStatus decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // A tag of -1 marks the end of this message's bytes, after which endMessage closes
                // the span opened by beginMessage.
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        builder.req_seq(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.production_id(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        builder.sensor_mac(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        // Appends rather than replaces, so repeated tag-4 records build up in the
                        // builder's mutable list.
                        builder.child.add(ChildAirConditioning.ADAPTER.decode(reader));
                        break;
                    case 5:
                        // A number with no matching ErrorCode constant is kept as a VARINT unknown
                        // field instead of failing the whole decode, so re-encoding still writes
                        // it under tag 5.
                        try {
                            builder.err_resp(ErrorCode.ADAPTER.decode(reader));
                            break;
                        } catch (EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, Long.valueOf((long) e.value));
                            break;
                        }
                    case 6:
                        builder.err_desc(ProtoAdapter.STRING.decode(reader));
                        break;
                    // Any other tag is read with the encoding it declares on the wire and stored
                    // raw, so fields this class does not know pass through unchanged.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Leaves the scalar fields as they are, redacts each child through its own adapter, and
         * drops the unknown fields, whose content this adapter cannot inspect.
         */
        public IpcGetCentralAirConditioningStatus redact(IpcGetCentralAirConditioningStatus value) {
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.child, ChildAirConditioning.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable counterpart with public fields; decode fills it directly, and build() produces the
     * immutable message.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<IpcGetCentralAirConditioningStatus, Builder> {
        public String err_desc;
        public ErrorCode err_resp;
        /**
         * Starts as an empty mutable list so decode can append children without calling a setter.
         */
        public List<ChildAirConditioning> child = Internal.newMutableList();
        public Integer production_id;
        public Integer req_seq;
        public String sensor_mac;

        public Builder req_seq(Integer req_seq) {
            this.req_seq = req_seq;
            return this;
        }

        public Builder production_id(Integer production_id) {
            this.production_id = production_id;
            return this;
        }

        public Builder sensor_mac(String sensor_mac) {
            this.sensor_mac = sensor_mac;
            return this;
        }

        /**
         * Rejects a list that contains null elements, then keeps the caller's list itself; copying
         * happens only in build(), so changing that list beforehand changes what gets built.
         */
        public Builder child(List<ChildAirConditioning> child) {
            Internal.checkElementsNotNull(child);
            this.child = child;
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

        /**
         * Passes the accumulated unknown fields along; a builder can be built more than once, and
         * each message gets its own immutable child copy.
         */
        public IpcGetCentralAirConditioningStatus build() {
            return new IpcGetCentralAirConditioningStatus(this.req_seq, this.production_id, this.sensor_mac, this.child, this.err_resp, this.err_desc, super.buildUnknownFields());
        }
    }
}
