/*
 * Defines an immutable Wire protocol-buffer message with three string ids (tags 1 to 3), an
 * unsigned count of delay defence times (tag 4), an ErrorCode result (tag 6) and an error
 * description (tag 7). The Builder collects values, and the nested adapter decodes by filling a
 * Builder tag by tag and then building it. Encoding writes non-null fields in ascending tag order,
 * followed by the retained unknown bytes. Decode handles the ErrorCode field specially, so numbers
 * the enum does not know are preserved rather than lost. equals, hashCode and newBuilder all cover
 * the same six fields plus the unknown fields.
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

public final class AppSetIpcDelayDefenceTime extends Message<AppSetIpcDelayDefenceTime, AppSetIpcDelayDefenceTime.Builder> {
    public static final ProtoAdapter<AppSetIpcDelayDefenceTime> ADAPTER = new ProtoAdapter_AppSetIpcDelayDefenceTime();

    public static final String DEFAULT_CLIENTID = "";

    public static final Integer DEFAULT_DELAY_DEFENCE_TIMES = 0;

    public static final String DEFAULT_ERRDESC = "";

    public static final String DEFAULT_IPC_ID = "";

    /**
     * Set in the static block below; build does not apply it, so an absent res stays null.
     */
    public static final ErrorCode DEFAULT_RES;

    public static final String DEFAULT_USER_ID = "";

    private static final long serialVersionUID = 0L;

    static {
        DEFAULT_RES = ErrorCode.ERR_UNKNOWN;
    }

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String clientid;

    /**
     * Read and written as UINT32, which treats the Integer's 32 bits as unsigned; a negative Java
     * value stands for a count above 2^31 - 1 and takes five varint bytes.
     */
    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer delay_defence_times;

    /**
     * The constructor parameter errDesc and the Builder setter ErrDesc both map onto this
     * upper-case field.
     */
    @WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ErrDesc;

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ipc_id;

    /**
     * Encoded through ErrorCode's own adapter as a varint enum number.
     */
    @WireField(
        tag = 6,
        adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
    )
    public final ErrorCode res;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String user_id;

    public AppSetIpcDelayDefenceTime(String user_id, String clientid, String ipc_id, Integer delay_defence_times, ErrorCode res, String errDesc) {
        this(user_id, clientid, ipc_id, delay_defence_times, res, errDesc, ByteString.EMPTY);
    }

    /**
     * unknownFields holds the raw encoded bytes of tags not modeled here and goes to the
     * superclass, so encode can re-emit it.
     */
    public AppSetIpcDelayDefenceTime(String user_id, String clientid, String ipc_id, Integer delay_defence_times, ErrorCode res, String errDesc, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.user_id = user_id;
        this.clientid = clientid;
        this.ipc_id = ipc_id;
        this.delay_defence_times = delay_defence_times;
        this.res = res;
        this.ErrDesc = errDesc;
    }

    public boolean equals(Object other) {
        if (other == this)
            return true;
        if (!(other instanceof AppSetIpcDelayDefenceTime))
            return false;
        AppSetIpcDelayDefenceTime time = (AppSetIpcDelayDefenceTime) other;
        // Compares unknown fields first and stops at the first part that differs; Internal.equals
        // accepts nulls on either side.
        return (unknownFields().equals(time.unknownFields()) && Internal.equals(this.user_id, time.user_id) && Internal.equals(this.clientid, time.clientid) && Internal.equals(this.ipc_id, time.ipc_id) && Internal.equals(this.delay_defence_times, time.delay_defence_times) && Internal.equals(this.res, time.res) && Internal.equals(this.ErrDesc, time.ErrDesc));
    }

    public int hashCode() {
        // A zero in the inherited cache means not yet computed, so the fields are hashed only when
        // the cache reads zero; k is reused for clientid's hash once the check is done.
        int k = this.hashCode;
        int i = k;
        int j;
        int m;
        int i1;
        int i2;
        if (k == 0) {
            int n = unknownFields().hashCode();
            String str = this.user_id;
            if (str != null) {
                j = str.hashCode();
            } else {
                j = 0;
            }
            str = this.clientid;
            if (str != null) {
                k = str.hashCode();
            } else {
                k = 0;
            }
            str = this.ipc_id;
            if (str != null) {
                m = str.hashCode();
            } else {
                m = 0;
            }
            Integer integer = this.delay_defence_times;
            if (integer != null) {
                i = integer.hashCode();
            } else {
                i = 0;
            }
            ErrorCode errorCode = this.res;
            if (errorCode != null) {
                i1 = errorCode.hashCode();
            } else {
                i1 = 0;
            }
            str = this.ErrDesc;
            if (str != null) {
                i2 = str.hashCode();
            } else {
                i2 = 0;
            }
            // Folds unknown fields, user_id, clientid, ipc_id, delay_defence_times, res and
            // ErrDesc in that order as h = h * 37 + part, nulls giving 0; an unknown-field hash of
            // 1 with all else 0 gives 37^6 = 2565726409, which wraps in int arithmetic to
            // -1729240887.
            m = ((n * 37 + j) * 37 + k) * 37 + m;
            j = m;
            i = ((j * 37 + i) * 37 + i1);
            i = (i * 37 + i2);
            this.hashCode = i;
        }
        return i;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.user_id = this.user_id;
        builder.clientid = this.clientid;
        builder.ipc_id = this.ipc_id;
        builder.delay_defence_times = this.delay_defence_times;
        builder.res = this.res;
        builder.ErrDesc = this.ErrDesc;
        // Unknown fields travel with the copy, so rebuilding keeps tags such as 5 that this class
        // does not model.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        if (this.user_id != null)
            stringBuilder.append(", user_id=").append(this.user_id);
        if (this.clientid != null)
            stringBuilder.append(", clientid=").append(this.clientid);
        if (this.ipc_id != null)
            stringBuilder.append(", ipc_id=").append(this.ipc_id);
        if (this.delay_defence_times != null)
            stringBuilder.append(", delay_defence_times=").append(this.delay_defence_times);
        if (this.res != null)
            stringBuilder.append(", res=").append(this.res);
        if (this.ErrDesc != null)
            stringBuilder.append(", ErrDesc=").append(this.ErrDesc);
        // Non-null fields are listed in tag order, the first ", " is replaced by the class name
        // and brace, and with nothing set the output is AppSetIpcDelayDefenceTime{}.
        return stringBuilder.replace(0, 2, "AppSetIpcDelayDefenceTime{").append('}').toString();
    }

    /**
     * build reads the public fields at call time, so later changes to the builder do not affect
     * messages already built.
     */
    public static final class Builder extends Message.Builder<AppSetIpcDelayDefenceTime, Builder> {
        public String ErrDesc;

        public String clientid;

        public Integer delay_defence_times;

        public String ipc_id;

        public ErrorCode res;

        public String user_id;

        public AppSetIpcDelayDefenceTime build() {
            return new AppSetIpcDelayDefenceTime(this.user_id, this.clientid, this.ipc_id, this.delay_defence_times, this.res, this.ErrDesc, super.buildUnknownFields());
        }

        public Builder clientid(String clientid) {
            this.clientid = clientid;
            return this;
        }

        public Builder delay_defence_times(Integer delay_defence_times) {
            this.delay_defence_times = delay_defence_times;
            return this;
        }

        public Builder ErrDesc(String errDesc) {
            this.ErrDesc = errDesc;
            return this;
        }

        public Builder ipc_id(String ipc_id) {
            this.ipc_id = ipc_id;
            return this;
        }

        public Builder res(ErrorCode res) {
            this.res = res;
            return this;
        }

        public Builder user_id(String user_id) {
            this.user_id = user_id;
            return this;
        }
    }

    private static final class ProtoAdapter_AppSetIpcDelayDefenceTime extends ProtoAdapter<AppSetIpcDelayDefenceTime> {
        ProtoAdapter_AppSetIpcDelayDefenceTime() {
            super(FieldEncoding.LENGTH_DELIMITED, AppSetIpcDelayDefenceTime.class);
        }

        public AppSetIpcDelayDefenceTime decode(ProtoReader reader) throws IOException {
            AppSetIpcDelayDefenceTime.Builder builder = new AppSetIpcDelayDefenceTime.Builder();
            // The token from beginMessage must be passed back to endMessage once nextTag reports
            // -1, which marks the end of this message's bytes.
            long l = reader.beginMessage();
            while (true) {
                int i = reader.nextTag();
                if (i == -1) {
                    reader.endMessage(l);
                    return builder.build();
                }
                switch (i) {
                    // Any tag not handled below, tag 5 included, is stored as an unknown field in
                    // its original wire encoding.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(i, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                    case 7:
                        builder.ErrDesc(ProtoAdapter.STRING.decode(reader));
                        break;
                    // A number that is not an ErrorCode constant throws
                    // EnumConstantNotFoundException. The raw number is then kept as an unknown
                    // VARINT field under tag 6 and res is left as it was, so re-encoding still
                    // emits the value.
                    case 6:
                        try {
                            builder.res(ErrorCode.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(i, FieldEncoding.VARINT, Long.valueOf(e.value));
                        }
                        break;
                    case 4:
                        // Reads the varint as an unsigned 32-bit value into an Integer.
                        builder.delay_defence_times(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        builder.ipc_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.clientid(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 1:
                        builder.user_id(ProtoAdapter.STRING.decode(reader));
                        break;
                }
            }
        }

        /**
         * Must equal the byte count that encode produces. Each present field costs its tag byte,
         * any length prefix and its payload; ipc_id "abc" is 1 + 1 + 3 = 5 bytes, and
         * delay_defence_times 300 is 1 + 2 = 3 bytes because 300 exceeds one varint byte's 127.
         */
        public int encodedSize(AppSetIpcDelayDefenceTime time) {
            int k;
            int m;
            int i1;
            int j = 0;
            if (time.user_id != null) {
                k = ProtoAdapter.STRING.encodedSizeWithTag(1, time.user_id);
            } else {
                k = 0;
            }
            if (time.clientid != null) {
                m = ProtoAdapter.STRING.encodedSizeWithTag(2, time.clientid);
            } else {
                m = 0;
            }
            if (time.ipc_id != null) {
                i1 = ProtoAdapter.STRING.encodedSizeWithTag(3, time.ipc_id);
            } else {
                i1 = 0;
            }
            if (time.delay_defence_times != null)
                j = ProtoAdapter.UINT32.encodedSizeWithTag(4, time.delay_defence_times);
            // Holds the sizes for tags 1 to 4; res and ErrDesc are added next only when non-null,
            // and the unknown bytes last.
            int n = k + m + i1 + j;
            j = n;
            if (time.res != null)
                j = n + ErrorCode.ADAPTER.encodedSizeWithTag(6, time.res);
            k = j;
            if (time.ErrDesc != null)
                k = j + ProtoAdapter.STRING.encodedSizeWithTag(7, time.ErrDesc);
            return k + time.unknownFields().size();
        }

        /**
         * Writes fields in ascending tag order regardless of declaration order, skipping nulls,
         * then the unknown bytes verbatim.
         */
        public void encode(ProtoWriter writer, AppSetIpcDelayDefenceTime time) throws IOException {
            if (time.user_id != null)
                ProtoAdapter.STRING.encodeWithTag(writer, 1, time.user_id);
            if (time.clientid != null)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, time.clientid);
            if (time.ipc_id != null)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, time.ipc_id);
            if (time.delay_defence_times != null)
                ProtoAdapter.UINT32.encodeWithTag(writer, 4, time.delay_defence_times);
            // Emits the enum as its numeric value through ErrorCode's adapter.
            if (time.res != null)
                ErrorCode.ADAPTER.encodeWithTag(writer, 6, time.res);
            if (time.ErrDesc != null)
                ProtoAdapter.STRING.encodeWithTag(writer, 7, time.ErrDesc);
            writer.writeBytes(time.unknownFields());
        }

        /**
         * Clears unknown fields, including any unrecognized ErrorCode numbers that decode placed
         * under tag 6; known fields, ErrDesc among them, are copied as they are.
         */
        public AppSetIpcDelayDefenceTime redact(AppSetIpcDelayDefenceTime time) {
            AppSetIpcDelayDefenceTime.Builder builder = time.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
