/*
 * Carries two optional 32-bit integers, action and grade, and converts them to and from protobuf
 * bytes with the Wire library. The builder collects values, and build() makes an immutable
 * message. The nested adapter writes each non-null field under tags 1 and 2 and reads them back
 * into a fresh builder. Any other tags are kept as unknown fields and written back on encode.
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

public final class LinkageAction extends Message<LinkageAction, LinkageAction.Builder> {
    public static final ProtoAdapter<LinkageAction> ADAPTER = new ProtoAdapter_LinkageAction();
    /**
     * Both defaults are 0, but absent fields decode to null rather than 0, so callers must apply
     * these themselves.
     */
    public static final Integer DEFAULT_ACTION = 0;
    public static final Integer DEFAULT_GRADE = 0;
    private static final long serialVersionUID = 0L;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 1)
    public final Integer action;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 2)
    public final Integer grade;

    public LinkageAction(Integer action, Integer grade) {
        this(action, grade, ByteString.EMPTY);
    }

    /**
     * unknownFields keeps the raw bytes of tags other than 1 and 2, so they survive a decode and
     * re-encode.
     */
    public LinkageAction(Integer action, Integer grade, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.action = action;
        this.grade = grade;
    }

    /**
     * Copies both fields and the unknown bytes, so building the result unchanged gives an equal
     * message; redact starts from this copy.
     */
    public LinkageAction.Builder newBuilder() {
        LinkageAction.Builder builder = new LinkageAction.Builder();
        builder.action = this.action;
        builder.grade = this.grade;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof LinkageAction)) {
            return false;
        } else {
            LinkageAction o = (LinkageAction)other;
            // The unknown bytes count toward equality along with action and grade.
            return Internal.equals(this.unknownFields(), o.unknownFields()) && Internal.equals(this.action, o.action) && Internal.equals(this.grade, o.grade);
        }
    }

    public int hashCode() {
        // Cached in the inherited hashCode field, where 0 means not yet computed. Each value is
        // folded in with multiplier 37, and a null field adds 0.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.action != null ? this.action.hashCode() : 0);
            result = result * 37 + (this.grade != null ? this.grade.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.action != null) {
            builder.append(", action=");
            builder.append(this.action);
        }

        if (this.grade != null) {
            builder.append(", grade=");
            builder.append(this.grade);
        }

        // With only action 3 set, ", action=3" becomes "LinkageAction{action=3}". With neither
        // field set, the result is "LinkageAction{}".
        return builder.replace(0, 2, "LinkageAction{").append('}').toString();
    }

    private static final class ProtoAdapter_LinkageAction extends ProtoAdapter<LinkageAction> {
        ProtoAdapter_LinkageAction() {
            super(FieldEncoding.LENGTH_DELIMITED, LinkageAction.class);
        }

        /**
         * For action 5 and grade 300, a tag byte plus one varint byte gives 2, and a tag byte plus
         * two varint bytes gives 3, for 5 in all. A negative INT32 takes a 10-byte varint plus its
         * tag. This sum must match what encode writes.
         */
        public int encodedSize(LinkageAction value) {
            return (value.action != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.action) : 0) + (value.grade != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.grade) : 0) + value.unknownFields().size();
        }

        /**
         * Writes action then grade, skipping nulls, and appends the unknown bytes last, in the
         * same order encodedSize counts them.
         */
        public void encode(ProtoWriter writer, LinkageAction value) throws IOException {
            if (value.action != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 1, value.action);
            }

            if (value.grade != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 2, value.grade);
            }

            writer.writeBytes(value.unknownFields());
        }

        public LinkageAction decode(ProtoReader reader) throws IOException {
            LinkageAction.Builder builder = new LinkageAction.Builder();
            long token = reader.beginMessage();

            // Reads tags until -1, which marks the end of this message's bytes. A repeated tag
            // overwrites the earlier value, so the last one wins.
            while(true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch(tag) {
                    case 1:
                        builder.action(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 2:
                        builder.grade(ProtoAdapter.INT32.decode(reader));
                        break;
                    // Tags other than 1 and 2 are decoded with the raw adapter for their wire type
                    // and kept as unknown fields.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        /**
         * Removes only the unknown bytes; action and grade are kept.
         */
        public LinkageAction redact(LinkageAction value) {
            LinkageAction.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable builder whose public fields can be set directly or through setters that return this
     * builder for chaining.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<LinkageAction, LinkageAction.Builder> {
        public Integer action;
        public Integer grade;

        public Builder() {
        }

        public LinkageAction.Builder action(Integer action) {
            this.action = action;
            return this;
        }

        public LinkageAction.Builder grade(Integer grade) {
            this.grade = grade;
            return this;
        }

        /**
         * A null action or grade passes through unchanged; no default is filled in.
         */
        public LinkageAction build() {
            return new LinkageAction(this.action, this.grade, super.buildUnknownFields());
        }
    }
}
