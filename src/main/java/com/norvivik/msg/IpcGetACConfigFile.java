/*
 * Defines an immutable protobuf message of seven nullable fields (two unsigned 32-bit integers,
 * four strings and an ErrorCode enum), together with its Wire codec and Builder. decode fills a
 * Builder tag by tag and build() passes everything to the full constructor, while encodedSize and
 * encode must agree field by field on tags and null checks. The enum field is the exception to
 * plain copying: a numeric code that matches no ErrorCode constant is not dropped but stored as an
 * unknown varint under tag 6. That value survives re-encoding and affects equality, but redact
 * removes it.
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

public final class IpcGetACConfigFile extends Message<IpcGetACConfigFile, IpcGetACConfigFile.Builder> {
    public static final ProtoAdapter<IpcGetACConfigFile> ADAPTER = new ProtoAdapter_IpcGetACConfigFile();
    public static final String DEFAULT_CONFFILEURL = "";
    /**
     * This default is not applied by decode or build either; err_resp stays null when tag 6 is
     * absent or when its value matched no constant.
     */
    public static final ErrorCode DEFAULT_ERR_RESP = ErrorCode.ERR_UNKNOWN;
    public static final String DEFAULT_ERR_DESC = "";
    public static final String DEFAULT_IPC_FACTORY = "";
    public static final Integer DEFAULT_PRODUCTION_ID = 0;
    public static final Integer DEFAULT_REQ_SEQ = 0;
    public static final String DEFAULT_SENSOR_PRODUCTION_MAC = "";
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 5)
    public final String ConfFileUrl;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 7)
    public final String err_desc;
    @WireField(adapter = "com.norvivik.msg.ErrorCode#ADAPTER", tag = 6)
    public final ErrorCode err_resp;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String ipc_factory;
    /**
     * The UINT32 values are held in a Java Integer, so anything above 2147483647 appears negative.
     * A wire value of 4294967295 reads back as -1, and encoding -1 writes 4294967295 again in five
     * varint bytes.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 2)
    public final Integer production_id;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 1)
    public final Integer req_seq;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
    public final String sensor_production_mac;

    /**
     * Arguments follow tag order 1 to 7. This form creates the message with no unknown fields.
     */
    public IpcGetACConfigFile(Integer req_seq, Integer production_id, String ipc_factory, String sensor_production_mac, String confFileUrl, ErrorCode err_resp, String err_desc) {
        this(req_seq, production_id, ipc_factory, sensor_production_mac, confFileUrl, err_resp, err_desc, ByteString.EMPTY);
    }

    /**
     * The constructor parameter confFileUrl fills the field ConfFileUrl. Nothing is null-checked,
     * so absent fields are simply null.
     */
    public IpcGetACConfigFile(Integer req_seq, Integer production_id, String ipc_factory, String sensor_production_mac, String confFileUrl, ErrorCode err_resp, String err_desc, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.req_seq = req_seq;
        this.production_id = production_id;
        this.ipc_factory = ipc_factory;
        this.sensor_production_mac = sensor_production_mac;
        this.ConfFileUrl = confFileUrl;
        this.err_resp = err_resp;
        this.err_desc = err_desc;
    }

    /**
     * Copies all seven fields and the unknown bytes, so an unrecognised enum code stored by decode
     * is carried into the new Builder as well.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.req_seq = this.req_seq;
        builder.production_id = this.production_id;
        builder.ipc_factory = this.ipc_factory;
        builder.sensor_production_mac = this.sensor_production_mac;
        builder.ConfFileUrl = this.ConfFileUrl;
        builder.err_resp = this.err_resp;
        builder.err_desc = this.err_desc;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Unknown fields take part in equality, so a message holding an unrecognised err_resp code
     * differs from one whose tag 6 was missing, even though err_resp is null in both.
     */
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof IpcGetACConfigFile)) {
            return false;
        }
        IpcGetACConfigFile ipcGetACConfigFile = (IpcGetACConfigFile) other;
        if (unknownFields().equals(ipcGetACConfigFile.unknownFields()) && Internal.equals(this.req_seq, ipcGetACConfigFile.req_seq) && Internal.equals(this.production_id, ipcGetACConfigFile.production_id) && Internal.equals(this.ipc_factory, ipcGetACConfigFile.ipc_factory) && Internal.equals(this.sensor_production_mac, ipcGetACConfigFile.sensor_production_mac) && Internal.equals(this.ConfFileUrl, ipcGetACConfigFile.ConfFileUrl) && Internal.equals(this.err_resp, ipcGetACConfigFile.err_resp) && Internal.equals(this.err_desc, ipcGetACConfigFile.err_desc)) {
            return true;
        }
        return false;
    }

    /**
     * Cached like the other message type: 0 means not computed yet, and a null field adds 0. The
     * ErrorCode term uses the enum's identity-based hash, so the final value is stable within one
     * JVM run but may differ between runs.
     */
    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int result2;
        int result3;
        int result4;
        int result5;
        // Starts from the unknown-field hash and then folds the fields in tag order, multiplying
        // by 37 after each except the last.
        int result6 = unknownFields().hashCode() * 37;
        Integer num = this.req_seq;
        int i2 = (result6 + (num != null ? num.hashCode() : 0)) * 37;
        num = this.production_id;
        if (num != null) {
            result2 = num.hashCode();
        } else {
            result2 = 0;
        }
        int i3 = (i2 + result2) * 37;
        String str = this.ipc_factory;
        if (str != null) {
            result = str.hashCode();
        } else {
            result = 0;
        }
        i2 = (i3 + result) * 37;
        str = this.sensor_production_mac;
        if (str != null) {
            result3 = str.hashCode();
        } else {
            result3 = 0;
        }
        i3 = (i2 + result3) * 37;
        str = this.ConfFileUrl;
        if (str != null) {
            result = str.hashCode();
        } else {
            result = 0;
        }
        i2 = (i3 + result) * 37;
        ErrorCode errorCode = this.err_resp;
        if (errorCode != null) {
            result4 = errorCode.hashCode();
        } else {
            result4 = 0;
        }
        i3 = (i2 + result4) * 37;
        str = this.err_desc;
        if (str != null) {
            result5 = str.hashCode();
        } else {
            result5 = 0;
        }
        result6 = i3 + result5;
        this.hashCode = result6;
        return result6;
    }

    /**
     * Fields are listed in tag order and err_resp is printed through the enum's own toString. With
     * nothing set, the result is "IpcGetACConfigFile{}", because replace clamps its end index to
     * the empty buffer.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (this.req_seq != null) {
            sb.append(", req_seq=");
            sb.append(this.req_seq);
        }
        if (this.production_id != null) {
            sb.append(", production_id=");
            sb.append(this.production_id);
        }
        if (this.ipc_factory != null) {
            sb.append(", ipc_factory=");
            sb.append(this.ipc_factory);
        }
        if (this.sensor_production_mac != null) {
            sb.append(", sensor_production_mac=");
            sb.append(this.sensor_production_mac);
        }
        if (this.ConfFileUrl != null) {
            sb.append(", ConfFileUrl=");
            sb.append(this.ConfFileUrl);
        }
        if (this.err_resp != null) {
            sb.append(", err_resp=");
            sb.append(this.err_resp);
        }
        if (this.err_desc != null) {
            sb.append(", err_desc=");
            sb.append(this.err_desc);
        }
        return sb.replace(0, 2, "IpcGetACConfigFile{").append('}').toString();
    }

    private static final class ProtoAdapter_IpcGetACConfigFile extends ProtoAdapter<IpcGetACConfigFile> {
        ProtoAdapter_IpcGetACConfigFile() {
            super(FieldEncoding.LENGTH_DELIMITED, IpcGetACConfigFile.class);
        }

        /**
         * Has to match encode byte for byte; the enum is sized by ErrorCode.ADAPTER as a varint
         * under tag 6. The local i is reset to 0 whenever its field is null, so a stale size is
         * never added.
         */
        public int encodedSize(IpcGetACConfigFile message) {
            int i = 0;
            int sum = (message.req_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, message.req_seq) : 0) + (message.production_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, message.production_id) : 0) + (message.ipc_factory != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, message.ipc_factory) : 0);
            if (message.sensor_production_mac != null) {
                i = ProtoAdapter.STRING.encodedSizeWithTag(4, message.sensor_production_mac);
            }
            int sum2 = (i + sum) + (message.ConfFileUrl != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, message.ConfFileUrl) : 0);
            if (message.err_resp != null) {
                i = ErrorCode.ADAPTER.encodedSizeWithTag(6, message.err_resp);
            } else {
                i = 0;
            }
            i = (i + sum2) + (message.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, message.err_desc) : 0);
            sum2 = message.unknownFields().size();
            return i + sum2;
        }

        /**
         * Known fields are written in tags 1 to 7, then the unknown bytes. An unrecognised enum
         * code that decode kept is therefore written after tag 7, not in its original position.
         */
        public void encode(ProtoWriter writer, IpcGetACConfigFile message) throws IOException {
            if (message.req_seq != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, message.req_seq);
            }
            if (message.production_id != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, message.production_id);
            }
            if (message.ipc_factory != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, message.ipc_factory);
            }
            if (message.sensor_production_mac != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 4, message.sensor_production_mac);
            }
            if (message.ConfFileUrl != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 5, message.ConfFileUrl);
            }
            if (message.err_resp != null) {
                ErrorCode.ADAPTER.encodeWithTag(writer, 6, message.err_resp);
            }
            if (message.err_desc != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 7, message.err_desc);
            }
            writer.writeBytes(message.unknownFields());
        }

        /**
         * Reads until nextTag returns -1, and the beginMessage token must be handed back to
         * endMessage. Repeated tags overwrite earlier values, and unseen fields remain null.
         */
        public IpcGetACConfigFile decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag != -1) {
                    switch (nextTag) {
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
                            builder.sensor_production_mac(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 5:
                            builder.ConfFileUrl(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 6:
                            // ErrorCode.ADAPTER throws EnumConstantNotFoundException when the
                            // number matches no constant, and the exception carries that number.
                            // In that case err_resp keeps whatever it held before, which is null
                            // unless an earlier tag 6 in the same input set it. For example, if 99
                            // had no constant, tag 6 with value 99 would end up in unknownFields
                            // as varint 99.
                            try {
                                builder.err_resp(ErrorCode.ADAPTER.decode(reader));
                                break;
                            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                // unknown enum values are kept as raw varints
                                builder.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e.value);
                                break;
                            }
                        case 7:
                            builder.err_desc(ProtoAdapter.STRING.decode(reader));
                            break;
                        // Any other tag is read with the raw adapter for its wire encoding and
                        // preserved, so re-encoding reproduces it.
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
         * Clearing unknown fields here also discards any unrecognised err_resp code that decode
         * stored there; all seven declared fields are kept.
         */
        public IpcGetACConfigFile redact(IpcGetACConfigFile value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable accumulator with public fields and chained setters. Nothing is validated and no
     * defaults are filled in at build().
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<IpcGetACConfigFile, Builder> {
        public Integer req_seq;
        public Integer production_id;
        public String ipc_factory;
        public String sensor_production_mac;
        public String ConfFileUrl;
        public ErrorCode err_resp;
        public String err_desc;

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

        public Builder sensor_production_mac(String sensor_production_mac) {
            this.sensor_production_mac = sensor_production_mac;
            return this;
        }

        public Builder ConfFileUrl(String confFileUrl) {
            this.ConfFileUrl = confFileUrl;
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

        /**
         * buildUnknownFields collects whatever newBuilder or decode added, including enum codes
         * that matched no constant.
         */
        public IpcGetACConfigFile build() {
            return new IpcGetACConfigFile(this.req_seq, this.production_id, this.ipc_factory, this.sensor_production_mac, this.ConfFileUrl, this.err_resp, this.err_desc, super.buildUnknownFields());
        }
    }
}
