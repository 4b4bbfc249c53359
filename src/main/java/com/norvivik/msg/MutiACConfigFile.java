/*
 * Holds one immutable protobuf message with two uint32 values (req_seq, production_id), a repeated
 * list of IpcGetACConfigFile entries under tag 3, an ErrorCode and an error string, and converts
 * it to and from wire bytes through the Wire library. ADAPTER decodes by filling a mutable Builder
 * tag by tag and then calling build, whose constructor freezes the list into an unmodifiable copy.
 * Encoding reads the finished message's public final fields. newBuilder goes the other way for
 * edits. Tags the adapter does not recognise are kept as raw unknown fields, so a decode followed
 * by an encode carries them through.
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

public final class MutiACConfigFile extends Message<MutiACConfigFile, MutiACConfigFile.Builder> {
    /**
     * Single shared adapter that newBuilder's counterpart decode, encode and redact all go
     * through; it is also passed to the superclass constructor so the base Message can serialise
     * itself.
     */
    public static final ProtoAdapter<MutiACConfigFile> ADAPTER =
            new ProtoAdapter_MutiACConfigFile();
    private static final long serialVersionUID = 0L;
    /**
     * Decode and build never apply these values: a field missing from the bytes stays null on the
     * message, and callers must fall back to these constants themselves.
     */
    public static final Integer DEFAULT_REQ_SEQ = 0;
    public static final Integer DEFAULT_PRODUCTION_ID = 0;
    public static final ErrorCode DEFAULT_ERR_RESP = ErrorCode.ERR_UNKNOWN;
    public static final String DEFAULT_ERR_DESC = "";
    /**
     * Carried as a Java Integer, so a uint32 above 2147483647 reads back as a negative number, for
     * example 4294967295 shows as -1.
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
     * Never null on a built message; the constructor copies whatever list it is given, and an
     * absent field becomes an empty list.
     */
    @WireField(
            adapter = "com.norvivik.msg.IpcGetACConfigFile#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 3
    )
    public final List<IpcGetACConfigFile> ACConfigFile_data;
    /**
     * Tags 4 to 6 are not declared here; bytes with those tags fall into the unknown-field path of
     * decode.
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
     * Shortcut for messages built in code, with no unknown fields to carry.
     */
    public MutiACConfigFile(Integer req_seq, Integer production_id, List<IpcGetACConfigFile> ACConfigFile_data, ErrorCode err_resp, String err_desc) {
        this(req_seq, production_id, ACConfigFile_data, err_resp, err_desc, ByteString.EMPTY);
    }

    public MutiACConfigFile(Integer req_seq, Integer production_id, List<IpcGetACConfigFile> ACConfigFile_data, ErrorCode err_resp, String err_desc, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.req_seq = req_seq;
        this.production_id = production_id;
        // Copying here means later changes to the builder's list or the caller's list cannot alter
        // this message.
        this.ACConfigFile_data = Internal.immutableCopyOf("ACConfigFile_data", ACConfigFile_data);
        this.err_resp = err_resp;
        this.err_desc = err_desc;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.req_seq = this.req_seq;
        builder.production_id = this.production_id;
        // Gives the builder its own mutable list so appending to it leaves this message untouched.
        builder.ACConfigFile_data = Internal.copyOf("ACConfigFile_data", this.ACConfigFile_data);
        builder.err_resp = this.err_resp;
        builder.err_desc = this.err_desc;
        // Unknown fields travel with the copy, so a message rebuilt from this builder re-encodes
        // them.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof MutiACConfigFile)) {
            return false;
        } else {
            MutiACConfigFile o = (MutiACConfigFile)other;
            // Unknown fields count too, so two messages with equal known fields but different
            // unrecognised bytes are unequal; Internal.equals treats two nulls as equal.
            return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.req_seq, o.req_seq) && Internal.equals(this.production_id, o.production_id) && this.ACConfigFile_data.equals(o.ACConfigFile_data) && Internal.equals(this.err_resp, o.err_resp) && Internal.equals(this.err_desc, o.err_desc);
        }
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
        // message whose real hash is 0 is recomputed on each call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.req_seq != null ? this.req_seq.hashCode() : 0);
            result = result * 37 + (this.production_id != null ? this.production_id.hashCode() : 0);
            result = result * 37 + this.ACConfigFile_data.hashCode();
            result = result * 37 + (this.err_resp != null ? this.err_resp.hashCode() : 0);
            result = result * 37 + (this.err_desc != null ? this.err_desc.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each present field appends a part that begins with ", ", and null fields and an empty
        // list are left out entirely.
        if (this.req_seq != null) {
            builder.append(", req_seq=");
            builder.append(this.req_seq);
        }

        if (this.production_id != null) {
            builder.append(", production_id=");
            builder.append(this.production_id);
        }

        if (!this.ACConfigFile_data.isEmpty()) {
            builder.append(", ACConfigFile_data=");
            builder.append(this.ACConfigFile_data);
        }

        if (this.err_resp != null) {
            builder.append(", err_resp=");
            builder.append(this.err_resp);
        }

        if (this.err_desc != null) {
            builder.append(", err_desc=");
            builder.append(this.err_desc);
        }

        // Swaps the leading ", " for the class prefix: with only req_seq 5 set, ", req_seq=5"
        // becomes "MutiACConfigFile{req_seq=5}"; with nothing set, StringBuilder.replace clamps
        // the end to the empty length and the result is "MutiACConfigFile{}".
        return builder.replace(0, 2, "MutiACConfigFile{").append('}').toString();
    }

    private static final class ProtoAdapter_MutiACConfigFile extends ProtoAdapter<MutiACConfigFile> {
        ProtoAdapter_MutiACConfigFile() {
            // Length-delimited because this message is written inside other messages as an
            // embedded field.
            super(FieldEncoding.LENGTH_DELIMITED, MutiACConfigFile.class);
        }

        public int encodedSize(MutiACConfigFile value) {
            // Must add up to exactly the bytes encode writes: each null field costs 0, the
            // repeated list costs one tagged entry per element and 0 when empty, and unknown
            // fields add their raw length.
            return (value.req_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.req_seq) : 0) + (value.production_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.production_id) : 0) + IpcGetACConfigFile.ADAPTER.asRepeated().encodedSizeWithTag(3, value.ACConfigFile_data) + (value.err_resp != null ? ErrorCode.ADAPTER.encodedSizeWithTag(7, value.err_resp) : 0) + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.err_desc) : 0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, MutiACConfigFile value) throws IOException {
            if (value.req_seq != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.req_seq);
            }

            if (value.production_id != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.production_id);
            }

            // Writes one tag-3 record per element in list order; an empty list writes nothing.
            IpcGetACConfigFile.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.ACConfigFile_data);
            if (value.err_resp != null) {
                ErrorCode.ADAPTER.encodeWithTag(writer, 7, value.err_resp);
            }

            if (value.err_desc != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 8, value.err_desc);
            }

            // Unknown fields go after all known ones, as raw bytes with their own tags.
            writer.writeBytes(value.unknownFields());
        }

        public MutiACConfigFile decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessage, which checks that
            // reading stopped at this message's end.
            long token = reader.beginMessage();

            while(true) {
                while(true) {
                    int tag = reader.nextTag();
                    // nextTag returns -1 once this message's bytes are used up.
                    if (tag == -1) {
                        reader.endMessage(token);
                        return builder.build();
                    }

                    try {
                        switch(tag) {
                            case 1:
                                // A scalar tag seen twice leaves the later value, because the
                                // setter overwrites.
                                builder.req_seq(ProtoAdapter.UINT32.decode(reader));
                                break;
                            case 2:
                                builder.production_id(ProtoAdapter.UINT32.decode(reader));
                                break;
                            case 3:
                                // Each tag-3 record appends one element, so the list keeps wire
                                // order and may hold repeats.
                                builder.ACConfigFile_data.add(IpcGetACConfigFile.ADAPTER.decode(reader));
                                break;
                            case 7:
                                builder.err_resp(ErrorCode.ADAPTER.decode(reader));
                                break;
                            case 8:
                                builder.err_desc(ProtoAdapter.STRING.decode(reader));
                                break;
                            default:
                                // The field's wire encoding is read first so its value can be
                                // skipped and stored raw, keeping it for re-encoding.
                                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                                Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                                builder.addUnknownField(tag, fieldEncoding, value);
                        }
                    } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                        // Reached when an err_resp number has no ErrorCode constant: the number is
                        // kept as an unknown varint under its own tag instead of failing the
                        // decode, and err_resp keeps whatever it held before.
                        builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
                    }
                }
            }
        }

        public MutiACConfigFile redact(MutiACConfigFile value) {
            Builder builder = value.newBuilder();
            // Each list element is replaced by its own adapter's redacted form; req_seq,
            // production_id, err_resp and err_desc are copied through unchanged.
            Internal.redactElements(builder.ACConfigFile_data, IpcGetACConfigFile.ADAPTER);
            // Unknown fields are dropped because their contents cannot be checked for what to
            // hide.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<MutiACConfigFile, Builder> {
        public Integer req_seq;
        public Integer production_id;
        public List<IpcGetACConfigFile> ACConfigFile_data;
        public ErrorCode err_resp;
        public String err_desc;

        public Builder() {
            // Starts with an empty mutable list so decode can append to it directly.
            this.ACConfigFile_data = Internal.newMutableList();
        }

        public Builder req_seq(Integer req_seq) {
            this.req_seq = req_seq;
            return this;
        }

        public Builder production_id(Integer production_id) {
            this.production_id = production_id;
            return this;
        }

        public Builder ACConfigFile_data(List<IpcGetACConfigFile> ACConfigFile_data) {
            // Rejects null elements up front; the caller's list object itself is stored, and the
            // copy happens only when build runs the constructor.
            Internal.checkElementsNotNull(ACConfigFile_data);
            this.ACConfigFile_data = ACConfigFile_data;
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

        public MutiACConfigFile build() {
            // buildUnknownFields gathers the raw fields added during decode or newBuilder into one
            // byte string.
            return new MutiACConfigFile(this.req_seq, this.production_id, this.ACConfigFile_data, this.err_resp, this.err_desc, this.buildUnknownFields());
        }
    }
}
