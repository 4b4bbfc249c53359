/*
 * Defines an immutable protocol-buffer message, built on the Wire runtime, that carries a user id
 * (tag 1), an int32 message type (tag 2) and a string message value (tag 3). Instances come from
 * the Builder or the constructors. The nested adapter decodes by filling a Builder tag by tag and
 * then building it. It encodes non-null fields in tag order, followed by any retained
 * unknown-field bytes. encodedSize and encode must agree byte for byte, because a containing
 * message writes that size as this message's length prefix.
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

public final class AppServerNoticeMsg extends Message<AppServerNoticeMsg, AppServerNoticeMsg.Builder> {
    /**
     * Single codec for this type, also handed to the Message superclass by every constructor.
     */
    public static final ProtoAdapter<AppServerNoticeMsg> ADAPTER = new ProtoAdapter_AppServerNoticeMsg();

    /**
     * Decode and build never apply these defaults, so a field absent on the wire stays null.
     */
    public static final Integer DEFAULT_MSG_TYPE = 0;

    public static final String DEFAULT_MSG_VALUE = "";

    public static final String DEFAULT_USER_ID = "";

    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer msg_type;

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String msg_value;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String user_id;

    /**
     * Convenience form for messages that carry no unknown fields.
     */
    public AppServerNoticeMsg(String user_id, Integer msg_type, String msg_value) {
        this(user_id, msg_type, msg_value, ByteString.EMPTY);
    }

    public AppServerNoticeMsg(String user_id, Integer msg_type, String msg_value, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.user_id = user_id;
        this.msg_type = msg_type;
        this.msg_value = msg_value;
    }

    public boolean equals(Object other) {
        boolean bool = true;
        if (other == this)
            return true;
        if (!(other instanceof AppServerNoticeMsg))
            return false;
        AppServerNoticeMsg msg = (AppServerNoticeMsg) other;
        // Unknown fields take part in equality, so two messages with identical known values still
        // differ if one carried extra tags; Internal.equals treats two nulls as equal.
        if (!unknownFields().equals(msg.unknownFields()) || !Internal.equals(this.user_id, msg.user_id) || !Internal.equals(this.msg_type, msg.msg_type) || !Internal.equals(this.msg_value, msg.msg_value))
            bool = false;
        return bool;
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where zero means not yet computed,
        // so a hash that really comes out as zero is recomputed on every call.
        int j = this.hashCode;
        int i = j;
        int k;
        if (j == 0) {
            int m = unknownFields().hashCode();
            String str = this.user_id;
            if (str != null) {
                j = str.hashCode();
            } else {
                j = 0;
            }
            Integer integer = this.msg_type;
            if (integer != null) {
                i = integer.hashCode();
            } else {
                i = 0;
            }
            str = this.msg_value;
            if (str != null) {
                k = str.hashCode();
            } else {
                k = 0;
            }
            // Folds unknown fields, user_id, msg_type and msg_value in that order with multiplier
            // 37, nulls counting as 0; for example m=1, j=2, i=3, k=4 gives ((1*37+2)*37+3)*37+4 =
            // 53506.
            i = ((((m * 37 + j) * 37 + i) * 37 + k));
            this.hashCode = i;
        }
        return i;
    }

    public AppServerNoticeMsg.Builder newBuilder() {
        AppServerNoticeMsg.Builder builder = new AppServerNoticeMsg.Builder();
        builder.user_id = this.user_id;
        builder.msg_type = this.msg_type;
        builder.msg_value = this.msg_value;
        // Carries unknown fields over, so a rebuilt message keeps tags this class does not model.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        if (this.user_id != null)
            stringBuilder.append(", user_id=").append(this.user_id);
        if (this.msg_type != null)
            stringBuilder.append(", msg_type=").append(this.msg_type);
        if (this.msg_value != null)
            stringBuilder.append(", msg_value=").append(this.msg_value);
        // Each present field adds a leading ", " and replacing the first two characters turns that
        // separator into the class name and brace; with every field null the buffer is empty,
        // replace clamps its end index, and the result is AppServerNoticeMsg{}.
        return stringBuilder.replace(0, 2, "AppServerNoticeMsg{").append('}').toString();
    }

    private static final class ProtoAdapter_AppServerNoticeMsg extends ProtoAdapter<AppServerNoticeMsg> {
        ProtoAdapter_AppServerNoticeMsg() {
            super(FieldEncoding.LENGTH_DELIMITED, AppServerNoticeMsg.class);
        }

        public AppServerNoticeMsg decode(ProtoReader reader) throws IOException {
            AppServerNoticeMsg.Builder builder = new AppServerNoticeMsg.Builder();
            // beginMessage and endMessage bracket the read so that nextTag returns -1 at this
            // message's length boundary.
            long l = reader.beginMessage();
            while (true) {
                int i = reader.nextTag();
                if (i == -1) {
                    reader.endMessage(l);
                    return builder.build();
                }
                switch (i) {
                    // Tags other than 1 to 3 are read with their wire encoding's raw adapter and
                    // kept as unknown fields, so they survive a later encode.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(i, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                    // A repeated tag overwrites the earlier value in the builder, so the last one
                    // wins.
                    case 3:
                        builder.msg_value(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.msg_type(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 1:
                        builder.user_id(ProtoAdapter.STRING.decode(reader));
                        break;
                }
            }
        }

        /**
         * Sums each non-null field's tag, length prefix and payload plus the raw unknown bytes;
         * user_id "ab" costs 1 + 1 + 2 = 4 bytes and msg_type 5 costs 1 + 1 = 2.
         */
        public int encodedSize(AppServerNoticeMsg msg) {
            int j;
            int i = 0;
            if (msg.user_id != null) {
                j = ProtoAdapter.STRING.encodedSizeWithTag(1, msg.user_id);
            } else {
                j = 0;
            }
            if (msg.msg_type != null)
                i = ProtoAdapter.INT32.encodedSizeWithTag(2, msg.msg_type);
            int k = j;
            if (msg.msg_value != null) {
                k = j + ProtoAdapter.STRING.encodedSizeWithTag(3, msg.msg_value);
            }
            return k + i + msg.unknownFields().size();
        }

        public void encode(ProtoWriter writer, AppServerNoticeMsg msg) throws IOException {
            if (msg.user_id != null)
                ProtoAdapter.STRING.encodeWithTag(writer, 1, msg.user_id);
            if (msg.msg_type != null)
                ProtoAdapter.INT32.encodeWithTag(writer, 2, msg.msg_type);
            if (msg.msg_value != null)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, msg.msg_value);
            // Unknown fields already hold their own tags and are appended verbatim after the known
            // ones.
            writer.writeBytes(msg.unknownFields());
        }

        /**
         * Copies the three known fields unchanged and drops only the unknown fields.
         */
        public AppServerNoticeMsg redact(AppServerNoticeMsg msg) {
            AppServerNoticeMsg.Builder builder = msg.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable accumulator whose setters return the builder for chaining; build snapshots the
     * current values and collected unknown fields into a new message.
     */
    public static final class Builder extends Message.Builder<AppServerNoticeMsg, Builder> {
        public Integer msg_type;

        public String msg_value;

        public String user_id;

        public AppServerNoticeMsg build() {
            return new AppServerNoticeMsg(this.user_id, this.msg_type, this.msg_value, super.buildUnknownFields());
        }

        public Builder msg_type(Integer msg_type) {
            this.msg_type = msg_type;
            return this;
        }

        public Builder msg_value(String msg_value) {
            this.msg_value = msg_value;
            return this;
        }

        public Builder user_id(String user_id) {
            this.user_id = user_id;
            return this;
        }
    }
}
