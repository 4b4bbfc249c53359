/*
 * An immutable protocol buffer message with nine optional fields, read and written through the
 * Wire runtime: a sequence number, an unsigned id, three strings, two flags, an error code and a
 * signed delay. Values are set on the nested Builder, and build() hands them, with any
 * unrecognised bytes, to the full constructor. ADAPTER sizes and writes the fields in tag order 1
 * to 9. Decoding fills a fresh Builder, so bytes it doesn't recognise survive a decode and
 * re-encode. newBuilder() copies an instance back into a Builder for edits, and equals, hashCode
 * and toString cover every field plus the unknown bytes.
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

import okio.ByteString;

/**
 * Each field is a nullable wrapper, and null means the field was absent and is left off the wire.
 */
public final class SynHomeIpcDefenseStatus extends Message<SynHomeIpcDefenseStatus, SynHomeIpcDefenseStatus.Builder> {
    /**
     * The single shared codec, which is also passed to the superclass constructor so that
     * base-class encoding goes through it.
     */
    public static final ProtoAdapter<SynHomeIpcDefenseStatus> ADAPTER = new ProtoAdapter_SynHomeIpcDefenseStatus();
    /**
     * The shown code never applies these DEFAULT_ values, so a field missing from the input stays
     * null after decode or build.
     */
    public static final Integer DEFAULT_DEFENSE_DELAY = 0;
    public static final ErrorCode DEFAULT_ERR_RESP = ErrorCode.ERR_UNKNOWN;
    public static final Boolean DEFAULT_ISDEFENCE = false;
    public static final Boolean DEFAULT_ISOPENMOTIONDETECTION = false;
    public static final Integer DEFAULT_PRODUCTION_ID = 0;
    public static final Integer DEFAULT_REQ_SEQ = 0;
    /**
     * Tags differ from declaration order; err_resp is tag 6, while req_seq (tag 1) comes further
     * down.
     */
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.norvivik.msg.ErrorCode#ADAPTER", tag = 6)
    public final ErrorCode err_resp;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 7)
    public final String err_desc;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 8)
    public final Integer defense_delay;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String ipc_factory;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 4)
    public final Boolean isDefence;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 5)
    public final Boolean isOpenMotionDetection;
    /**
     * UINT32 is stored in a signed Integer, so wire values of 2^31 or more read back as negative
     * ints.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 2)
    public final Integer production_id;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 1)
    public final Integer req_seq;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 9)
    public final String start_defence_time;
    public static final String DEFAULT_IPC_FACTORY = "";
    public static final String DEFAULT_ERR_DESC = "";
    public static final String DEFAULT_START_DEFENCE_TIME = "";

    /**
     * Encoded as length-delimited because the message is embedded as a byte block when nested in
     * another message.
     */
    private static final class ProtoAdapter_SynHomeIpcDefenseStatus extends ProtoAdapter<SynHomeIpcDefenseStatus> {
        ProtoAdapter_SynHomeIpcDefenseStatus() {
            super(FieldEncoding.LENGTH_DELIMITED, SynHomeIpcDefenseStatus.class);
        }

        @Override
        public int encodedSize(SynHomeIpcDefenseStatus value) {
            int i;
            int i2 = 0;
            if (value.req_seq != null) {
                i = ProtoAdapter.UINT32.encodedSizeWithTag(1, value.req_seq);
            } else {
                i = 0;
            }
            if (value.production_id != null) {
                i += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.production_id);
            }
            if (value.ipc_factory != null) {
                i += ProtoAdapter.STRING.encodedSizeWithTag(3, value.ipc_factory);
            }
            if (value.isDefence != null) {
                i += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.isDefence);
            }
            if (value.isOpenMotionDetection != null) {
                i += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.isOpenMotionDetection);
            }
            if (value.err_resp != null) {
                i += ErrorCode.ADAPTER.encodedSizeWithTag(6, value.err_resp);
            }
            if (value.err_desc != null) {
                i += ProtoAdapter.STRING.encodedSizeWithTag(7, value.err_desc);
            }
            if (value.defense_delay != null) {
                i += ProtoAdapter.INT32.encodedSizeWithTag(8, value.defense_delay);
            }
            // The tag 9 size is kept in i2 and only added at the return, which gives the same
            // total as adding it to i.
            if (value.start_defence_time != null) {
                i2 = ProtoAdapter.STRING.encodedSizeWithTag(9, value.start_defence_time);
            }
            // Must match what encode writes byte for byte, because a parent message uses this size
            // as the length prefix.
            return i + i2 + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SynHomeIpcDefenseStatus value) throws IOException {
            if (value.req_seq != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.req_seq);
            }
            if (value.production_id != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.production_id);
            }
            if (value.ipc_factory != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ipc_factory);
            }
            if (value.isDefence != null) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.isDefence);
            }
            if (value.isOpenMotionDetection != null) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.isOpenMotionDetection);
            }
            if (value.err_resp != null) {
                ErrorCode.ADAPTER.encodeWithTag(writer, 6, value.err_resp);
            }
            if (value.err_desc != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.err_desc);
            }
            if (value.defense_delay != null) {
                // INT32 writes a negative delay as a ten-byte varint, which encodedSize also
                // accounts for.
                ProtoAdapter.INT32.encodeWithTag(writer, 8, value.defense_delay);
            }
            if (value.start_defence_time != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 9, value.start_defence_time);
            }
            // Writes unknown bytes last and unchanged, so fields this class doesn't know are
            // passed on to other readers.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SynHomeIpcDefenseStatus decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must go back to endMessage so the reader can restore the
            // enclosing message's limit.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag != -1) {
                    switch (tag) {
                        case 1:
                            builder.req_seq(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 2:
                            builder.production_id(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 3:
                            builder.ipc_factory(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 4:
                            builder.isDefence(ProtoAdapter.BOOL.decode(reader));
                            break;
                        case 5:
                            builder.isOpenMotionDetection(ProtoAdapter.BOOL.decode(reader));
                            break;
                        case 6:
                            // An error code number with no matching constant is kept as a raw
                            // varint unknown field rather than failing, so it is re-emitted
                            // unchanged when the message is encoded again.
                            try {
                                builder.err_resp(ErrorCode.ADAPTER.decode(reader));
                                break;
                            } catch (EnumConstantNotFoundException e) {
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                                break;
                            }
                        case 7:
                            builder.err_desc(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 8:
                            builder.defense_delay(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 9:
                            builder.start_defence_time(ProtoAdapter.STRING.decode(reader));
                            break;
                        default:
                            // Unrecognised tags are read with the raw adapter for their wire type
                            // and stored, which preserves them in order of arrival.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public SynHomeIpcDefenseStatus redact(SynHomeIpcDefenseStatus value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * A mutable collector whose public fields may be set directly or through the chained setters.
     * It can be reused after build(), because build() copies the current values into a new
     * message.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<SynHomeIpcDefenseStatus, Builder> {
        public Integer defense_delay;
        public String err_desc;
        public ErrorCode err_resp;
        public String ipc_factory;
        public Boolean isDefence;
        public Boolean isOpenMotionDetection;
        public Integer production_id;
        public Integer req_seq;
        public String start_defence_time;

        /**
         * Each setter accepts null, which clears the field so it is left out when encoding.
         */
        public Builder req_seq(Integer req_seq) {
            this.req_seq = req_seq;
            return this;
        }

        public Builder production_id(Integer production_id) {
            this.production_id = production_id;
            return this;
        }

        public Builder ipc_factory(String ipc_factory) {
            this.ipc_factory = ipc_factory;
            return this;
        }

        public Builder isDefence(Boolean isDefence) {
            this.isDefence = isDefence;
            return this;
        }

        public Builder isOpenMotionDetection(Boolean isOpenMotionDetection) {
            this.isOpenMotionDetection = isOpenMotionDetection;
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

        public Builder defense_delay(Integer defense_delay) {
            this.defense_delay = defense_delay;
            return this;
        }

        public Builder start_defence_time(String start_defence_time) {
            this.start_defence_time = start_defence_time;
            return this;
        }

        @Override
        public SynHomeIpcDefenseStatus build() {
            return new SynHomeIpcDefenseStatus(this.req_seq, this.production_id, this.ipc_factory, this.isDefence, this.isOpenMotionDetection, this.err_resp, this.err_desc, this.defense_delay, this.start_defence_time, super.buildUnknownFields());
        }
    }

    /**
     * Starts with no unknown bytes, for messages built in code rather than decoded.
     */
    public SynHomeIpcDefenseStatus(Integer req_seq, Integer production_id, String ipc_factory, Boolean isDefence, Boolean isOpenMotionDetection, ErrorCode err_resp, String err_desc, Integer defense_delay, String start_defence_time) {
        this(req_seq, production_id, ipc_factory, isDefence, isOpenMotionDetection, err_resp, err_desc, defense_delay, start_defence_time, ByteString.EMPTY);
    }

    public SynHomeIpcDefenseStatus(Integer req_seq, Integer production_id, String ipc_factory, Boolean isDefence, Boolean isOpenMotionDetection, ErrorCode err_resp, String err_desc, Integer defense_delay, String start_defence_time, ByteString unknownFields) {
        // The superclass keeps the adapter and unknown bytes that unknownFields() and encoding
        // rely on.
        super(ADAPTER, unknownFields);
        this.req_seq = req_seq;
        this.production_id = production_id;
        this.ipc_factory = ipc_factory;
        this.isDefence = isDefence;
        this.isOpenMotionDetection = isOpenMotionDetection;
        this.err_resp = err_resp;
        this.err_desc = err_desc;
        this.defense_delay = defense_delay;
        this.start_defence_time = start_defence_time;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.req_seq = this.req_seq;
        builder.production_id = this.production_id;
        builder.ipc_factory = this.ipc_factory;
        builder.isDefence = this.isDefence;
        builder.isOpenMotionDetection = this.isOpenMotionDetection;
        builder.err_resp = this.err_resp;
        builder.err_desc = this.err_desc;
        builder.defense_delay = this.defense_delay;
        builder.start_defence_time = this.start_defence_time;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        boolean z = true;
        if (other == this) {
            return true;
        }
        if (!(other instanceof SynHomeIpcDefenseStatus)) {
            return false;
        }
        SynHomeIpcDefenseStatus o = (SynHomeIpcDefenseStatus) other;
        if (!(unknownFields().equals(o.unknownFields()) && Internal.equals(this.req_seq, o.req_seq) && Internal.equals(this.production_id, o.production_id) && Internal.equals(this.ipc_factory, o.ipc_factory) && Internal.equals(this.isDefence, o.isDefence) && Internal.equals(this.isOpenMotionDetection, o.isOpenMotionDetection) && Internal.equals(this.err_resp, o.err_resp) && Internal.equals(this.err_desc, o.err_desc) && Internal.equals(this.defense_delay, o.defense_delay) && Internal.equals(this.start_defence_time, o.start_defence_time))) {
            z = false;
        }
        return z;
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed. A
        // message whose hash really is 0 is recomputed on each call, with the same result.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int i;
        // Seeds with the unknown bytes' hash, then folds in each field in tag order as hash*37 +
        // field hash, counting null as 0.
        int hashCode = (unknownFields().hashCode() * 37) + (this.req_seq != null ? this.req_seq.hashCode() : 0);
        if (this.production_id != null) {
            i = this.production_id.hashCode();
        } else {
            i = 0;
        }
        // The extra *37 here prepares for the next field, and each block below adds its value and
        // then multiplies again.
        hashCode = ((hashCode * 37) + i) * 37;
        if (this.ipc_factory != null) {
            i = this.ipc_factory.hashCode();
        } else {
            i = 0;
        }
        hashCode = (hashCode + i) * 37;
        if (this.isDefence != null) {
            i = this.isDefence.hashCode();
        } else {
            i = 0;
        }
        hashCode = (hashCode + i) * 37;
        if (this.isOpenMotionDetection != null) {
            i = this.isOpenMotionDetection.hashCode();
        } else {
            i = 0;
        }
        hashCode = (hashCode + i) * 37;
        if (this.err_resp != null) {
            i = this.err_resp.hashCode();
        } else {
            i = 0;
        }
        hashCode = (hashCode + i) * 37;
        if (this.err_desc != null) {
            i = this.err_desc.hashCode();
        } else {
            i = 0;
        }
        hashCode = (hashCode + i) * 37;
        if (this.defense_delay != null) {
            i = this.defense_delay.hashCode();
        } else {
            i = 0;
        }
        hashCode = (hashCode + i) * 37;
        if (this.start_defence_time != null) {
            i = this.start_defence_time.hashCode();
        } else {
            i = 0;
        }
        // The last field is added without a following multiply, which closes the 37-based chain.
        result = hashCode + i;
        this.hashCode = result;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.req_seq != null) {
            builder.append(", req_seq=").append(this.req_seq);
        }
        if (this.production_id != null) {
            builder.append(", production_id=").append(this.production_id);
        }
        if (this.ipc_factory != null) {
            builder.append(", ipc_factory=").append(this.ipc_factory);
        }
        if (this.isDefence != null) {
            builder.append(", isDefence=").append(this.isDefence);
        }
        if (this.isOpenMotionDetection != null) {
            builder.append(", isOpenMotionDetection=").append(this.isOpenMotionDetection);
        }
        if (this.err_resp != null) {
            builder.append(", err_resp=").append(this.err_resp);
        }
        if (this.err_desc != null) {
            builder.append(", err_desc=").append(this.err_desc);
        }
        if (this.defense_delay != null) {
            builder.append(", defense_delay=").append(this.defense_delay);
        }
        if (this.start_defence_time != null) {
            builder.append(", start_defence_time=").append(this.start_defence_time);
        }
        // replace(0, 2, ...) swaps the leading ", " for the class name and brace. With no fields
        // set the builder is empty, the end index is clamped to 0, and the result is
        // "SynHomeIpcDefenseStatus{}".
        return builder.replace(0, 2, "SynHomeIpcDefenseStatus{").append('}').toString();
    }
}
