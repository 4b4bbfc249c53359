/*
 * Holds one immutable protobuf message with two uint32 values (req_seq, production_id), a repeated
 * list of DeviceControl entries under tag 3, an ErrorCode and an error string, and converts it to
 * and from wire bytes through the Wire library. Bytes flow through ADAPTER into a mutable Builder,
 * one tag at a time, and build turns that into the frozen message, copying the list. newBuilder
 * copies a message back into a Builder for edits. Unrecognised tags are stored raw as unknown
 * fields and written back out after the known ones on encode.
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

public final class MutiDeviceControl extends Message<MutiDeviceControl, MutiDeviceControl.Builder> {
    /**
     * Shared by decode, encode and redact, and handed to the superclass so the base Message can
     * serialise itself.
     */
    public static final ProtoAdapter<MutiDeviceControl> ADAPTER = new ProtoAdapter_MutiDeviceControl();
    private static final long serialVersionUID = 0L;
    /**
     * Absent fields stay null after decode and build; these constants are not filled in
     * automatically.
     */
    public static final Integer DEFAULT_REQ_SEQ = 0;
    public static final Integer DEFAULT_PRODUCTION_ID = 0;
    public static final ErrorCode DEFAULT_ERR_RESP = ErrorCode.ERR_UNKNOWN;
    public static final String DEFAULT_ERR_DESC = "";
    /**
     * Stored as a Java Integer, so uint32 values from 2147483648 upward show as negatives, for
     * example 4294967295 as -1.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 1
    )
    public final Integer req_seq;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 2
    )
    public final Integer production_id;
    /**
     * A built message always has a non-null list here, empty when no tag-3 records were present.
     */
    @WireField(
            adapter = "com.norvivik.msg.DeviceControl#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 3
    )
    public final List<DeviceControl> control_data;
    /**
     * Tags 4 to 6 are not declared, so bytes using them end up among the unknown fields.
     */
    @WireField(
            adapter = "com.norvivik.msg.ErrorCode#ADAPTER",
            tag = 7
    )
    public final ErrorCode err_resp;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 8
    )
    public final String err_desc;

    /**
     * Convenience form for messages created in code, with no unknown fields.
     */
    public MutiDeviceControl(Integer req_seq, Integer production_id, List<DeviceControl> control_data, ErrorCode err_resp, String err_desc) {
        this(req_seq, production_id, control_data, err_resp, err_desc, ByteString.EMPTY);
    }

    public MutiDeviceControl(Integer req_seq, Integer production_id, List<DeviceControl> control_data, ErrorCode err_resp, String err_desc, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.req_seq = req_seq;
        this.production_id = production_id;
        // The copy isolates this message from later edits to the builder's list or the caller's
        // list.
        this.control_data = Internal.immutableCopyOf("control_data", control_data);
        this.err_resp = err_resp;
        this.err_desc = err_desc;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.req_seq = this.req_seq;
        builder.production_id = this.production_id;
        // A fresh mutable list lets the builder append without changing this message.
        builder.control_data = Internal.copyOf("control_data", this.control_data);
        builder.err_resp = this.err_resp;
        builder.err_desc = this.err_desc;
        // Carrying unknown fields into the builder lets them survive a rebuild and re-encode.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof MutiDeviceControl)) {
            return false;
        } else {
            MutiDeviceControl o = (MutiDeviceControl)other;
            // Unknown fields are compared first, so differing unrecognised bytes make messages
            // unequal even with equal known fields; the list compares element by element in order.
            return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.req_seq, o.req_seq) && Internal.equals(this.production_id, o.production_id) && this.control_data.equals(o.control_data) && Internal.equals(this.err_resp, o.err_resp) && Internal.equals(this.err_desc, o.err_desc);
        }
    }

    public int hashCode() {
        // Cached in the inherited hashCode field where 0 means not computed yet; each field is
        // folded in by multiplying by 37, with null counting as 0.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.req_seq != null ? this.req_seq.hashCode() : 0);
            result = result * 37 + (this.production_id != null ? this.production_id.hashCode() : 0);
            result = result * 37 + this.control_data.hashCode();
            result = result * 37 + (this.err_resp != null ? this.err_resp.hashCode() : 0);
            result = result * 37 + (this.err_desc != null ? this.err_desc.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each included part starts with ", "; null fields and an empty list produce nothing.
        if (this.req_seq != null) {
            builder.append(", req_seq=");
            builder.append(this.req_seq);
        }

        if (this.production_id != null) {
            builder.append(", production_id=");
            builder.append(this.production_id);
        }

        if (!this.control_data.isEmpty()) {
            builder.append(", control_data=");
            builder.append(this.control_data);
        }

        if (this.err_resp != null) {
            builder.append(", err_resp=");
            builder.append(this.err_resp);
        }

        if (this.err_desc != null) {
            builder.append(", err_desc=");
            builder.append(this.err_desc);
        }

        // The first ", " is replaced by the class prefix: with only production_id 3, ",
        // production_id=3" becomes "MutiDeviceControl{production_id=3}", and with nothing set the
        // output is "MutiDeviceControl{}".
        return builder.replace(0, 2, "MutiDeviceControl{").append('}').toString();
    }

    private static final class ProtoAdapter_MutiDeviceControl extends ProtoAdapter<MutiDeviceControl> {
        ProtoAdapter_MutiDeviceControl() {
            // Length-delimited so it can be nested as a field inside another message.
            super(FieldEncoding.LENGTH_DELIMITED, MutiDeviceControl.class);
        }

        public int encodedSize(MutiDeviceControl value) {
            // Has to equal the bytes encode writes: null fields add 0, each list element adds one
            // tagged entry, an empty list adds 0, and unknown fields add their raw size.
            return (value.req_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.req_seq) : 0) + (value.production_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.production_id) : 0) + DeviceControl.ADAPTER.asRepeated().encodedSizeWithTag(3, value.control_data) + (value.err_resp != null ? ErrorCode.ADAPTER.encodedSizeWithTag(7, value.err_resp) : 0) + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.err_desc) : 0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, MutiDeviceControl value) throws IOException {
            if (value.req_seq != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.req_seq);
            }

            if (value.production_id != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.production_id);
            }

            // One tag-3 record per element in list order; nothing for an empty list.
            DeviceControl.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.control_data);
            if (value.err_resp != null) {
                ErrorCode.ADAPTER.encodeWithTag(writer, 7, value.err_resp);
            }

            if (value.err_desc != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 8, value.err_desc);
            }

            // Raw unknown fields are written last, after all known tags.
            writer.writeBytes(value.unknownFields());
        }

        public MutiDeviceControl decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket this message's bytes; endMessage needs the same
            // token.
            long token = reader.beginMessage();

            while(true) {
                while(true) {
                    int tag = reader.nextTag();
                    // -1 marks the end of this message's bytes.
                    if (tag == -1) {
                        reader.endMessage(token);
                        return builder.build();
                    }

                    try {
                        switch(tag) {
                            case 1:
                                // If a scalar tag appears more than once, the last value read
                                // wins.
                                builder.req_seq(ProtoAdapter.UINT32.decode(reader));
                                break;
                            case 2:
                                builder.production_id(ProtoAdapter.UINT32.decode(reader));
                                break;
                            case 3:
                                // Each tag-3 record adds one DeviceControl, keeping wire order.
                                builder.control_data.add(DeviceControl.ADAPTER.decode(reader));
                                break;
                            case 7:
                                builder.err_resp(ErrorCode.ADAPTER.decode(reader));
                                break;
                            case 8:
                                builder.err_desc(ProtoAdapter.STRING.decode(reader));
                                break;
                            default:
                                // An unrecognised tag is decoded by its wire encoding and kept raw
                                // so encode can write it back.
                                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                                Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                                builder.addUnknownField(tag, fieldEncoding, value);
                        }
                    } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                        // An err_resp number with no ErrorCode constant is stored as an unknown
                        // varint under its tag rather than aborting the decode, leaving err_resp
                        // at its earlier value.
                        builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
                    }
                }
            }
        }

        public MutiDeviceControl redact(MutiDeviceControl value) {
            Builder builder = value.newBuilder();
            // Each DeviceControl is swapped for its own redacted form; the scalar fields and
            // err_desc pass through unchanged.
            Internal.redactElements(builder.control_data, DeviceControl.ADAPTER);
            // Unknown fields are removed since their contents are opaque to redaction.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<MutiDeviceControl, Builder> {
        public Integer req_seq;
        public Integer production_id;
        public List<DeviceControl> control_data;
        public ErrorCode err_resp;
        public String err_desc;

        public Builder() {
            // Begins with an empty mutable list that decode appends to.
            this.control_data = Internal.newMutableList();
        }

        public Builder req_seq(Integer req_seq) {
            this.req_seq = req_seq;
            return this;
        }

        public Builder production_id(Integer production_id) {
            this.production_id = production_id;
            return this;
        }

        public Builder control_data(List<DeviceControl> control_data) {
            // Null elements are rejected here, but the passed list object is kept as is; the
            // constructor copies it during build.
            Internal.checkElementsNotNull(control_data);
            this.control_data = control_data;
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

        public MutiDeviceControl build() {
            // buildUnknownFields packs the raw fields collected so far into one byte string for
            // the message.
            return new MutiDeviceControl(this.req_seq, this.production_id, this.control_data, this.err_resp, this.err_desc, this.buildUnknownFields());
        }
    }
}
