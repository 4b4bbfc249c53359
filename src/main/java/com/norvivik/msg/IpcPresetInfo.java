/*
 * Carries a preset number with x and y values as a Wire protobuf message holding three optional
 * unsigned 32-bit fields under tags 1 to 3. The nested adapter writes each non-null field in tag
 * order followed by retained unknown bytes, and decodes by filling a Builder until the input ends.
 * Instances are immutable; newBuilder copies the fields and unknown bytes into a mutable Builder
 * whose build makes a new instance, and equality and the hash cover the same data.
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

public final class IpcPresetInfo extends Message<IpcPresetInfo, IpcPresetInfo.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<IpcPresetInfo> ADAPTER = new ProtoAdapter_IpcPresetInfo();

    /**
     * These DEFAULT_ constants are not read in this class; a field missing from the input stays
     * null after decode.
     */
    public static final Integer DEFAULT_PRESET_NUMBER = Integer.valueOf(0);

    public static final Integer DEFAULT_X = Integer.valueOf(0);

    public static final Integer DEFAULT_Y = Integer.valueOf(0);

    /**
     * UINT32 values are held in a signed Java Integer, so numbers above 2147483647 read back as
     * negatives, e.g. 4294967295 arrives as -1; use Integer.toUnsignedLong when such values must
     * be compared or shown.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer preset_number;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer x;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer y;

    public IpcPresetInfo(Integer preset_number, Integer x, Integer y) {
        this(preset_number, x, y, ByteString.EMPTY);
    }

    /**
     * Any of the three values may be null, meaning absent on the wire; unknownFields keeps unread
     * tags so they are written back on encode.
     */
    public IpcPresetInfo(Integer preset_number, Integer x, Integer y, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.preset_number = preset_number;
        this.x = x;
        this.y = y;
    }

    /**
     * Changes made on the returned Builder leave this instance untouched.
     */
    public IpcPresetInfo.Builder newBuilder() {
        IpcPresetInfo.Builder builder = new IpcPresetInfo.Builder();
        builder.preset_number = this.preset_number;
        builder.x = this.x;
        builder.y = this.y;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof IpcPresetInfo)) {
            return false;
        } else {
            IpcPresetInfo o = (IpcPresetInfo)other;
            // Unknown bytes are compared first, so equal preset_number, x and y still compare
            // unequal when the unknown fields differ.
            return !this.unknownFields().equals(o.unknownFields())?false:(!Internal.equals(this.preset_number, o.preset_number)?false:(!Internal.equals(this.x, o.x)?false:Internal.equals(this.y, o.y)));
        }
    }

    public int hashCode() {
        // Cached in the inherited hashCode field with 0 meaning not yet computed; a hash that
        // really is 0 is recomputed on each call.
        int result = this.hashCode;
        if(result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.preset_number != null?this.preset_number.hashCode():0);
            result = result * 37 + (this.x != null?this.x.hashCode():0);
            result = result * 37 + (this.y != null?this.y.hashCode():0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if(this.preset_number != null) {
            builder.append(", preset_number=");
            builder.append(this.preset_number);
        }

        if(this.x != null) {
            builder.append(", x=");
            builder.append(this.x);
        }

        if(this.y != null) {
            builder.append(", y=");
            builder.append(this.y);
        }

        // Swaps the leading ", " for the class name, e.g. x=3 and y=4 give "IpcPresetInfo{x=3,
        // y=4}", and all null fields give "IpcPresetInfo{}".
        return builder.replace(0, 2, "IpcPresetInfo{").append('}').toString();
    }

    private static final class ProtoAdapter_IpcPresetInfo extends ProtoAdapter<IpcPresetInfo> {
        ProtoAdapter_IpcPresetInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, IpcPresetInfo.class);
        }

        public int encodedSize(IpcPresetInfo value) {
            // Must equal the bytes encode produces, since a parent uses it as the length prefix;
            // e.g. preset_number 5 costs 1 key byte plus 1 varint byte, 300 needs 2 varint bytes,
            // and a negative Integer takes 5.
            return (value.preset_number != null?ProtoAdapter.UINT32.encodedSizeWithTag(1, value.preset_number):0) + (value.x != null?ProtoAdapter.UINT32.encodedSizeWithTag(2, value.x):0) + (value.y != null?ProtoAdapter.UINT32.encodedSizeWithTag(3, value.y):0) + value.unknownFields().size();
        }

        /**
         * Tags go out in ascending order and null fields are skipped; a new field needs branches
         * here and in encodedSize.
         */
        public void encode(ProtoWriter writer, IpcPresetInfo value) throws IOException {
            if(value.preset_number != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.preset_number);
            }

            if(value.x != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.x);
            }

            if(value.y != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.y);
            }

            // Retained unknown bytes are appended unchanged after the known fields.
            writer.writeBytes(value.unknownFields());
        }

        public IpcPresetInfo decode(ProtoReader reader) throws IOException {
            IpcPresetInfo.Builder builder = new IpcPresetInfo.Builder();
            // The token must be returned to endMessage when nextTag reports -1, ending this
            // message's bounds in the reader.
            long token = reader.beginMessage();

            while(true) {
                while(true) {
                    int tag;
                    // The loops end only through the return below; a repeated tag keeps its last
                    // value because the setters overwrite.
                    if((tag = reader.nextTag()) != -1) {
                        switch(tag) {
                            case 1:
                                builder.preset_number(ProtoAdapter.UINT32.decode(reader));
                                break;
                            case 2:
                                builder.x(ProtoAdapter.UINT32.decode(reader));
                                break;
                            case 3:
                                builder.y(ProtoAdapter.UINT32.decode(reader));
                                break;
                            default:
                                // Unrecognized tags are decoded by wire type and kept as unknown
                                // fields instead of being rejected.
                                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                                Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                                builder.addUnknownField(tag, fieldEncoding, value);
                        }
                    } else {
                        reader.endMessage(token);
                        return builder.build();
                    }
                }
            }
        }

        /**
         * Keeps preset_number, x and y and drops only the unknown bytes.
         */
        public IpcPresetInfo redact(IpcPresetInfo value) {
            IpcPresetInfo.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Fields can be set directly or through the chaining setters, and build accepts nulls without
     * validation.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<IpcPresetInfo, IpcPresetInfo.Builder> {
        public Integer preset_number;
        public Integer x;
        public Integer y;

        public Builder() {
        }

        public IpcPresetInfo.Builder preset_number(Integer preset_number) {
            this.preset_number = preset_number;
            return this;
        }

        public IpcPresetInfo.Builder x(Integer x) {
            this.x = x;
            return this;
        }

        public IpcPresetInfo.Builder y(Integer y) {
            this.y = y;
            return this;
        }

        public IpcPresetInfo build() {
            // buildUnknownFields returns the unknown fields added by newBuilder or during decode.
            return new IpcPresetInfo(this.preset_number, this.x, this.y, super.buildUnknownFields());
        }
    }
}
