/*
 * Holds an immutable protobuf message with two optional string fields and handles its encoding,
 * decoding and size through the nested Wire adapter. decode fills a Builder tag by tag, keeping
 * unrecognised tags as raw bytes, and build() produces the instance. encode writes each non-null
 * field under tag 1 or 2 and then those raw bytes. newBuilder() copies both fields and the raw
 * bytes so that an instance can be changed and rebuilt, and equals, hashCode and toString all
 * cover the same data.
 */
package com.norvivik.msgsmart;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class AircontrolType extends Message<AircontrolType, AircontrolType.Builder> {
    public static final ProtoAdapter<AircontrolType> ADAPTER = new ProtoAdapter_AircontrolType();
    /**
     * Neither default is applied on construction or build; an unset field remains null and is not
     * encoded.
     */
    public static final String DEFAULT_AC_TYPE = "";
    public static final String DEFAULT_AC_FACTORY = "";
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String ac_type;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String ac_factory;

    public AircontrolType(String ac_type, String ac_factory) {
        // Starts with no unknown-field bytes, so encoding writes only ac_type and ac_factory.
        this(ac_type, ac_factory, ByteString.EMPTY);
    }

    public AircontrolType(String ac_type, String ac_factory, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ac_type = ac_type;
        this.ac_factory = ac_factory;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ac_type = this.ac_type;
        builder.ac_factory = this.ac_factory;
        // Copying the unknown bytes lets a decoded message be edited and re-encoded without losing
        // tags that this class does not read.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof AircontrolType)) {
            return false;
        }
        AircontrolType o = (AircontrolType) other;
        // Unknown-field bytes take part in equality, so identical named fields are not enough to
        // make two decoded messages equal.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.ac_type, o.ac_type)) {
            if (Internal.equals(this.ac_factory, o.ac_factory)) {
                return true;
            }
        }
        return false;
    }

    public int hashCode() {
        // 0 marks the hash as not yet computed, so a real hash of 0 is recomputed on each call.
        // Both fields are final, so the cached value cannot go stale.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        result = unknownFields().hashCode() * 37;
        int i = 0;
        // Computes (unknownHash * 37 + ac_type hash) * 37 + ac_factory hash, treating a null field
        // as 0.
        int hashCode = (result + (this.ac_type != null ? this.ac_type.hashCode() : 0)) * 37;
        if (this.ac_factory != null) {
            i = this.ac_factory.hashCode();
        }
        result = hashCode + i;
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.ac_type != null) {
            builder.append(", ac_type=");
            builder.append(this.ac_type);
        }
        if (this.ac_factory != null) {
            builder.append(", ac_factory=");
            builder.append(this.ac_factory);
        }
        // Drops the leading ", " of the first part: with only ac_type "x" set the result is
        // "AircontrolType{ac_type=x}", and with both fields null it is "AircontrolType{}".
        return builder.replace(0, 2, "AircontrolType{").append('}').toString();
    }

    private static final class ProtoAdapter_AircontrolType extends ProtoAdapter<AircontrolType> {
        ProtoAdapter_AircontrolType() {
            super(FieldEncoding.LENGTH_DELIMITED, AircontrolType.class);
        }

        public int encodedSize(AircontrolType value) {
            int i = 0;
            // Each present string costs a one-byte key (tags 1 and 2 fit in one byte), a varint
            // length and its UTF-8 bytes, so ac_type "ab" gives 1 + 1 + 2 = 4. This total must
            // match what encode writes.
            int encodedSizeWithTag = value.ac_type != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.ac_type) : 0;
            if (value.ac_factory != null) {
                i = ProtoAdapter.STRING.encodedSizeWithTag(2, value.ac_factory);
            }
            return (encodedSizeWithTag + i) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, AircontrolType value) throws IOException {
            if (value.ac_type != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ac_type);
            }
            if (value.ac_factory != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.ac_factory);
            }
            // The raw unknown bytes always follow the known fields.
            writer.writeBytes(value.unknownFields());
        }

        public AircontrolType decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        builder.ac_type(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.ac_factory(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Tags other than 1 and 2 are read in their own encoding and kept raw
                        // rather than rejected.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            // Closes the message with the token from beginMessage so that reading resumes
            // correctly in any enclosing message.
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Strips only the unknown fields; ac_type and ac_factory are kept.
         */
        public AircontrolType redact(AircontrolType value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable builder with chaining setters; build() can be called more than once, and each call
     * makes a new immutable message.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<AircontrolType, Builder> {
        public String ac_factory;
        public String ac_type;

        public Builder ac_type(String ac_type) {
            this.ac_type = ac_type;
            return this;
        }

        public Builder ac_factory(String ac_factory) {
            this.ac_factory = ac_factory;
            return this;
        }

        public AircontrolType build() {
            // Passes along the unknown bytes gathered through addUnknownField(s), including those
            // that decode preserved.
            return new AircontrolType(this.ac_type, this.ac_factory, super.buildUnknownFields());
        }
    }
}
