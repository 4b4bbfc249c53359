/*
 * Defines an immutable protobuf message with eight nullable fields (six strings and two 32-bit
 * integers), plus the Wire codec that reads and writes it and a Builder that assembles instances.
 * Data comes in through the Builder's chained setters or through the codec's decode loop, which
 * fills a Builder tag by tag. Either way, build() hands everything to the nine-argument
 * constructor, and that constructor is where every final field gets its value. Going the other
 * way, encodedSize and encode must visit the same non-null fields with the same tags, so the
 * computed length matches the bytes written. Tags the codec does not recognise survive a
 * decode-encode round trip as unknown fields, and they count in equals and hashCode.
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

public final class IpcFile extends Message<IpcFile, IpcFile.Builder> {
    /**
     * One shared codec instance; the constructor passes it to the Message base, so every instance
     * serialises through ProtoAdapter_IpcFile.
     */
    public static final ProtoAdapter<IpcFile> ADAPTER = new ProtoAdapter_IpcFile();
    /**
     * No constructor, Builder or decode step here substitutes these DEFAULT_ constants for null,
     * so a field that was never set or never appeared on the wire stays null.
     */
    public static final String DEFAULT_FILE_BEGINTIME = "";
    public static final String DEFAULT_FILE_ENDTIME = "";
    public static final String DEFAULT_FILE_ID = "";
    public static final String DEFAULT_FILE_I_BEGINTIME = "";
    public static final String DEFAULT_FILE_NAME = "";
    public static final String DEFAULT_FILE_PATH = "";
    public static final Integer DEFAULT_FILE_SIZE = 0;
    public static final Integer DEFAULT_FILE_TYPE = 0;
    private static final long serialVersionUID = 0;
    /**
     * Each tag is the protobuf field number. No field uses tag 8, so a tag-8 value in the input
     * falls into decode's default branch and is kept as an unknown field.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 9)
    public final String file_I_begintime;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 5)
    public final String file_begintime;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 6)
    public final String file_endtime;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 7)
    public final String file_id;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String file_name;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String file_path;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 3)
    public final Integer file_size;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 4)
    public final Integer file_type;

    /**
     * Passing ByteString.EMPTY gives a message with no unknown fields, which compares equal to a
     * decoded message that carried none.
     */
    public IpcFile(String file_name, String file_path, Integer file_size, Integer file_type, String file_begintime, String file_endtime, String file_id, String file_I_begintime) {
        this(file_name, file_path, file_size, file_type, file_begintime, file_endtime, file_id, file_I_begintime, ByteString.EMPTY);
    }

    /**
     * References are stored as given, with no null checks, so any mix of null fields is accepted
     * and means "absent".
     */
    public IpcFile(String file_name, String file_path, Integer file_size, Integer file_type, String file_begintime, String file_endtime, String file_id, String file_I_begintime, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.file_name = file_name;
        this.file_path = file_path;
        this.file_size = file_size;
        this.file_type = file_type;
        this.file_begintime = file_begintime;
        this.file_endtime = file_endtime;
        this.file_id = file_id;
        this.file_I_begintime = file_I_begintime;
    }

    /**
     * Copies all eight fields and the unknown-field bytes, so calling build() on an unmodified
     * copy yields a message equal to this one.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.file_name = this.file_name;
        builder.file_path = this.file_path;
        builder.file_size = this.file_size;
        builder.file_type = this.file_type;
        builder.file_begintime = this.file_begintime;
        builder.file_endtime = this.file_endtime;
        builder.file_id = this.file_id;
        builder.file_I_begintime = this.file_I_begintime;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Equality covers the unknown-field bytes as well as the eight declared fields, and two nulls
     * match. So two messages with the same known values but different unrecognised tags are not
     * equal.
     */
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof IpcFile)) {
            return false;
        }
        IpcFile ipcFile = (IpcFile) other;
        if (unknownFields().equals(ipcFile.unknownFields()) && Internal.equals(this.file_name, ipcFile.file_name) && Internal.equals(this.file_path, ipcFile.file_path) && Internal.equals(this.file_size, ipcFile.file_size) && Internal.equals(this.file_type, ipcFile.file_type) && Internal.equals(this.file_begintime, ipcFile.file_begintime) && Internal.equals(this.file_endtime, ipcFile.file_endtime) && Internal.equals(this.file_id, ipcFile.file_id) && Internal.equals(this.file_I_begintime, ipcFile.file_I_begintime)) {
            return true;
        }
        return false;
    }

    /**
     * Computes the hash once and caches it in the inherited hashCode field; zero means "not
     * computed yet", so a message whose real hash is 0 is recomputed on every call. The
     * unknown-field hash u comes first, then each field in constructor order, multiplied by 37
     * each step, with null adding 0. If only file_name is set, with hash h, the result is (u*37 +
     * h) * 37^7, wrapping on int overflow.
     */
    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int result2;
        int result3;
        int result4;
        int i = 0;
        // result5 is reused below as a scratch slot for later field hashes; its starting value is
        // read only when computing i2.
        int result5 = unknownFields().hashCode() * 37;
        String str = this.file_name;
        int i2 = (result5 + (str != null ? str.hashCode() : 0)) * 37;
        String str2 = this.file_path;
        if (str2 != null) {
            result2 = str2.hashCode();
        } else {
            result2 = 0;
        }
        int i3 = (i2 + result2) * 37;
        Integer num = this.file_size;
        if (num != null) {
            result3 = num.hashCode();
        } else {
            result3 = 0;
        }
        int i4 = (i3 + result3) * 37;
        Integer num2 = this.file_type;
        if (num2 != null) {
            result4 = num2.hashCode();
        } else {
            result4 = 0;
        }
        int i5 = (i4 + result4) * 37;
        String str3 = this.file_begintime;
        if (str3 != null) {
            result5 = str3.hashCode();
        } else {
            result5 = 0;
        }
        int i6 = (i5 + result5) * 37;
        String str4 = this.file_endtime;
        if (str4 != null) {
            result5 = str4.hashCode();
        } else {
            result5 = 0;
        }
        i5 = (i6 + result5) * 37;
        str = this.file_id;
        if (str != null) {
            result5 = str.hashCode();
        } else {
            result5 = 0;
        }
        i5 = (i5 + result5) * 37;
        str = this.file_I_begintime;
        if (str != null) {
            i = str.hashCode();
        }
        // The last field is added without a trailing multiply by 37, so it adds its hash exactly
        // once.
        result5 = i5 + i;
        this.hashCode = result5;
        return result5;
    }

    /**
     * Each present field is prefixed with ", ", and the final replace turns the first prefix into
     * "IpcFile{". If every field is null the buffer is empty, replace clamps its end index to 0,
     * and the result is "IpcFile{}". Values are printed raw, without quotes or escaping.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (this.file_name != null) {
            sb.append(", file_name=");
            sb.append(this.file_name);
        }
        if (this.file_path != null) {
            sb.append(", file_path=");
            sb.append(this.file_path);
        }
        if (this.file_size != null) {
            sb.append(", file_size=");
            sb.append(this.file_size);
        }
        if (this.file_type != null) {
            sb.append(", file_type=");
            sb.append(this.file_type);
        }
        if (this.file_begintime != null) {
            sb.append(", file_begintime=");
            sb.append(this.file_begintime);
        }
        if (this.file_endtime != null) {
            sb.append(", file_endtime=");
            sb.append(this.file_endtime);
        }
        if (this.file_id != null) {
            sb.append(", file_id=");
            sb.append(this.file_id);
        }
        if (this.file_I_begintime != null) {
            sb.append(", file_I_begintime=");
            sb.append(this.file_I_begintime);
        }
        return sb.replace(0, 2, "IpcFile{").append('}').toString();
    }

    /**
     * LENGTH_DELIMITED because, when nested in another message, this one is written as a
     * length-prefixed block of bytes.
     */
    private static final class ProtoAdapter_IpcFile extends ProtoAdapter<IpcFile> {
        ProtoAdapter_IpcFile() {
            super(FieldEncoding.LENGTH_DELIMITED, IpcFile.class);
        }

        /**
         * Must return exactly the number of bytes encode writes: the same null checks, tags and
         * adapters, plus the raw unknown-field length. The locals i and sum are reused as scratch
         * terms and reset to 0 whenever their field is null, so no earlier term is counted twice.
         */
        public int encodedSize(IpcFile message) {
            int i = 0;
            int sum = (message.file_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, message.file_name) : 0) + (message.file_path != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, message.file_path) : 0);
            if (message.file_size != null) {
                i = ProtoAdapter.INT32.encodedSizeWithTag(3, message.file_size);
            }
            int sum2 = (i + sum) + (message.file_type != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, message.file_type) : 0);
            if (message.file_begintime != null) {
                i = ProtoAdapter.STRING.encodedSizeWithTag(5, message.file_begintime);
            } else {
                i = 0;
            }
            sum = (i + sum2) + (message.file_endtime != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, message.file_endtime) : 0);
            if (message.file_id != null) {
                i = ProtoAdapter.STRING.encodedSizeWithTag(7, message.file_id);
            } else {
                i = 0;
            }
            i += sum;
            if (message.file_I_begintime != null) {
                sum = ProtoAdapter.STRING.encodedSizeWithTag(9, message.file_I_begintime);
            } else {
                sum = 0;
            }
            return i + sum + message.unknownFields().size();
        }

        /**
         * Writes known fields in ascending tag order (1 to 7, then 9) and skips nulls.
         * Unknown-field bytes are appended last, so preserved tags always end up after the known
         * ones, wherever they first appeared.
         */
        public void encode(ProtoWriter writer, IpcFile message) throws IOException {
            if (message.file_name != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, message.file_name);
            }
            if (message.file_path != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, message.file_path);
            }
            if (message.file_size != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 3, message.file_size);
            }
            if (message.file_type != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 4, message.file_type);
            }
            if (message.file_begintime != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 5, message.file_begintime);
            }
            if (message.file_endtime != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 6, message.file_endtime);
            }
            if (message.file_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 7, message.file_id);
            }
            if (message.file_I_begintime != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 9, message.file_I_begintime);
            }
            writer.writeBytes(message.unknownFields());
        }

        /**
         * Reads tag/value pairs until nextTag returns -1 at the end of this message. The token
         * from beginMessage must be passed back to endMessage to close the read. A repeated tag
         * overwrites the earlier value, since each setter simply replaces the field, and fields
         * never seen stay null.
         */
        public IpcFile decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag != -1) {
                    switch (nextTag) {
                        case 1:
                            builder.file_name(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 2:
                            builder.file_path(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 3:
                            builder.file_size(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 4:
                            builder.file_type(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 5:
                            builder.file_begintime(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 6:
                            builder.file_endtime(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 7:
                            builder.file_id(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 9:
                            builder.file_I_begintime(ProtoAdapter.STRING.decode(reader));
                            break;
                        // An unrecognised tag is read with the raw adapter for its wire encoding
                        // and kept, so re-encoding reproduces it.
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    reader.endMessage(token);
                    return builder.build();
                }
            }
        }

        /**
         * Drops only the unknown fields; all eight declared fields carry over, since none is
         * marked for redaction.
         */
        public IpcFile redact(IpcFile value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * A mutable accumulator: its public fields can be assigned directly or through the chained
     * setters, and build() applies no validation or defaults.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<IpcFile, Builder> {
        public String file_name;
        public String file_path;
        public Integer file_size;
        public Integer file_type;
        public String file_begintime;
        public String file_endtime;
        public String file_id;
        public String file_I_begintime;

        public Builder file_name(String file_name) {
            this.file_name = file_name;
            return this;
        }

        public Builder file_path(String file_path) {
            this.file_path = file_path;
            return this;
        }

        public Builder file_size(Integer file_size) {
            this.file_size = file_size;
            return this;
        }

        public Builder file_type(Integer file_type) {
            this.file_type = file_type;
            return this;
        }

        public Builder file_begintime(String file_begintime) {
            this.file_begintime = file_begintime;
            return this;
        }

        public Builder file_endtime(String file_endtime) {
            this.file_endtime = file_endtime;
            return this;
        }

        public Builder file_id(String file_id) {
            this.file_id = file_id;
            return this;
        }

        public Builder file_I_begintime(String file_I_begintime) {
            this.file_I_begintime = file_I_begintime;
            return this;
        }

        /**
         * buildUnknownFields gathers the bytes added by newBuilder's addUnknownFields or by
         * decode's addUnknownField calls.
         */
        public IpcFile build() {
            return new IpcFile(this.file_name, this.file_path, this.file_size, this.file_type, this.file_begintime, this.file_endtime, this.file_id, this.file_I_begintime, super.buildUnknownFields());
        }
    }
}
