/*
 * Pairs a string date (tag 1) with an int32 value (tag 2) as an immutable protobuf message, and
 * keeps any unrecognized fields as raw bytes. Instances come from the constructors or the nested
 * Builder. ADAPTER turns them into wire bytes and back: decode fills a Builder tag by tag and then
 * calls build, while encode and encodedSize walk the same fields in tag order. A null field counts
 * as absent, so it is skipped when encoding, sizing and printing; equality and hashing also
 * include the unknown-field bytes.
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

public final class DayElectricityConsum extends Message<DayElectricityConsum, DayElectricityConsum.Builder> {
    /**
     * Passed to every instance through the super constructor; both Builder.build and decode end up
     * in the full constructor.
     */
    public static final ProtoAdapter<DayElectricityConsum> ADAPTER = new ProtoAdapter_DayElectricityConsum();
    public static final String DEFAULT_DATE = "";
    public static final Integer DEFAULT_VALUE = Integer.valueOf(0);
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String date;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 2)
    public final Integer value;

    public DayElectricityConsum(String date, Integer value) {
        // Used when building directly rather than from decoded bytes, so the message carries no
        // unknown fields.
        this(date, value, ByteString.EMPTY);
    }

    public DayElectricityConsum(String date, Integer value, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.date = date;
        this.value = value;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.date = this.date;
        builder.value = this.value;
        // Copies the unknown fields too, so a message rebuilt from this builder still re-encodes
        // any unrecognized tags it was decoded with.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        boolean z = true;
        if (other == this) {
            return true;
        }
        if (!(other instanceof DayElectricityConsum)) {
            return false;
        }
        DayElectricityConsum o = (DayElectricityConsum) other;
        // Unknown fields take part in equality, so two messages with the same date and value but
        // different unrecognized bytes are not equal.
        if (!unknownFields().equals(o.unknownFields()) || !Internal.equals(this.date, o.date) || !Internal.equals(this.value, o.value)) {
            z = false;
        }
        return z;
    }

    public int hashCode() {
        int i = 0;
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a
        // hash that really is 0 is just recomputed on each call. Example: date null, value 5 and
        // unknown-field hash u give (u*37 + 0)*37 + 5 = u*1369 + 5.
        int result = this.hashCode;
        if (result == 0) {
            int hashCode;
            result = unknownFields().hashCode() * 37;
            if (this.date != null) {
                hashCode = this.date.hashCode();
            } else {
                hashCode = 0;
            }
            result = (result + hashCode) * 37;
            if (this.value != null) {
                i = this.value.hashCode();
            }
            result += i;
            this.hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.date != null) {
            builder.append(", date=").append(this.date);
        }
        if (this.value != null) {
            builder.append(", value=").append(this.value);
        }
        // Each field is appended with a leading ", ", and replacing the first two characters swaps
        // that separator for the class prefix. With no field set the builder is empty, replace
        // clamps its end index to 0, and the result is DayElectricityConsum{}.
        return builder.replace(0, 2, "DayElectricityConsum{").append('}').toString();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<DayElectricityConsum, Builder> {
        public String date;
        public Integer value;

        public Builder date(String date) {
            this.date = date;
            return this;
        }

        public Builder value(Integer value) {
            this.value = value;
            return this;
        }

        public DayElectricityConsum build() {
            return new DayElectricityConsum(this.date, this.value, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_DayElectricityConsum extends ProtoAdapter<DayElectricityConsum> {
        ProtoAdapter_DayElectricityConsum() {
            // Registered as length-delimited because a message nested inside another is written as
            // a length-prefixed run of bytes.
            super(FieldEncoding.LENGTH_DELIMITED, DayElectricityConsum.class);
        }

        public int encodedSize(DayElectricityConsum value) {
            // Must count exactly the bytes that encode writes. Example: date "abc" costs 1 key
            // byte, 1 length byte and 3 data bytes = 5, and value 2 costs 1 key byte plus 1 varint
            // byte = 2, giving 7 plus the unknown-field bytes; a negative int32 takes a 10-byte
            // varint.
            int encodedSizeWithTag = (value.date != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.date) : 0) + (value.value != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.value) : 0);
            return encodedSizeWithTag + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, DayElectricityConsum value) throws IOException {
            if (value.date != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.date);
            }
            if (value.value != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 2, value.value);
            }
            // Unknown fields go last, after the known tags, as the raw bytes captured at decode.
            writer.writeBytes(value.unknownFields());
        }

        public DayElectricityConsum decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // nextTag returns -1 once this message's bytes are used up; endMessage must be
                // paired with the token from beginMessage before building.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }
                switch (tag) {
                    case 1:
                        builder.date(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.value(ProtoAdapter.INT32.decode(reader));
                        break;
                    default:
                        // An unrecognized tag is read with the raw adapter for its wire type and
                        // kept, so encoding the message again does not lose it.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
        }

        /**
         * No field here is marked for redaction, so redacting only drops the unknown fields and
         * keeps date and value.
         */
        public DayElectricityConsum redact(DayElectricityConsum value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

}
