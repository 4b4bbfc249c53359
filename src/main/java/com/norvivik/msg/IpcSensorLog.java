/*
 * An immutable protobuf message with ten optional fields (eight strings and two integers),
 * serialized through the Wire library. The nested adapter writes each non-null field under a fixed
 * tag number and then appends any unknown fields. When it reads, it fills a Builder tag by tag and
 * calls build() at the end of the message. Instances are created either by the constructors or by
 * Builder.build(), and newBuilder() turns a message back into an editable Builder. equals,
 * hashCode and toString all cover the same ten fields, plus the unknown-field bytes for equals and
 * hashCode.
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

public final class IpcSensorLog extends Message<IpcSensorLog, IpcSensorLog.Builder> {
    /**
     * A single shared adapter instance, passed to the superclass by every constructor. It does all
     * encoding, size calculation, decoding and redaction for this type.
     */
    public static final ProtoAdapter<IpcSensorLog> ADAPTER = new ProtoAdapter_IpcSensorLog();

    /**
     * Default values for the fields. Nothing in this class puts them in place of a null field, so
     * a field missing from decoded input stays null rather than 0 or an empty string.
     */
    public static final Integer DEFAULT_SENSOR_TYPE;

    public static final Integer DEFAULT_OPERATING_MODE;

    public static final String DEFAULT_IPC_OR_SENSOR_NAME;

    /**
     * Assigned 0L in the static block below, so the serialized form of the class has a fixed
     * version value.
     */
    private static final long serialVersionUID;

    public static final String DEFAULT_ISL_ID;

    public static final String DEFAULT_USER_ID;

    public static final String DEFAULT_ADDRESS_ID;

    public static final String DEFAULT_IPC_OR_SENSOR_ID;

    public static final String DEFAULT_PRODUCTION_MAC_ID;

    public static final String DEFAULT_USER_MOBILE;

    public static final String DEFAULT_OPERATING_TIME;

    /**
     * The tag numbers from 1 to 10 are the field identifiers on the wire. Renumbering a field
     * would make data encoded earlier decode into the wrong field or into unknown fields.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    public final String isl_id;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String user_id;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 3
    )
    public final String address_id;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 4
    )
    public final String ipc_or_sensor_id;

    /**
     * Encoded as UINT32, so the Integer is treated as an unsigned 32-bit varint. operating_mode
     * uses INT32 instead.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 5
    )
    public final Integer sensor_type;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 6
    )
    public final String production_mac_id;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 7
    )
    public final String user_mobile;

    /**
     * Encoded as a signed INT32, so a negative value still travels as a varint, which protobuf
     * sign-extends to ten bytes.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 8
    )
    public final Integer operating_mode;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 9
    )
    public final String operating_time;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 10
    )
    public final String ipc_or_sensor_name;

    static {
        // All defaults are zero or the empty string. serialVersionUID is also set here, because
        // these static finals are declared without initializers.
        DEFAULT_SENSOR_TYPE = Integer.valueOf(0);
        DEFAULT_OPERATING_MODE = Integer.valueOf(0);
        DEFAULT_IPC_OR_SENSOR_NAME = "";
        serialVersionUID = 0L;
        DEFAULT_ISL_ID = "";
        DEFAULT_USER_ID = "";
        DEFAULT_ADDRESS_ID = "";
        DEFAULT_IPC_OR_SENSOR_ID = "";
        DEFAULT_PRODUCTION_MAC_ID = "";
        DEFAULT_USER_MOBILE = "";
        DEFAULT_OPERATING_TIME = "";
    }

    /**
     * Convenience constructor for a message with no unknown fields. It delegates with
     * ByteString.EMPTY.
     */
    public IpcSensorLog(String isl_id, String user_id, String address_id, String ipc_or_sensor_id, Integer sensor_type,
            String production_mac_id, String user_mobile, Integer operating_mode, String operating_time, String ipc_or_sensor_name) {
        this(isl_id, user_id, address_id, ipc_or_sensor_id, sensor_type, production_mac_id, user_mobile, operating_mode,
                operating_time, ipc_or_sensor_name, ByteString.EMPTY);
    }

    /**
     * Full constructor used by Builder.build(). unknownFields keeps the bytes for tags this class
     * does not recognize, so they survive a decode and re-encode round trip.
     */
    public IpcSensorLog(String isl_id, String user_id, String address_id, String ipc_or_sensor_id, Integer sensor_type,
            String production_mac_id, String user_mobile, Integer operating_mode, String operating_time, String ipc_or_sensor_name,
            ByteString unknownFields) {
        // The superclass stores the adapter and the unknown-field bytes. unknownFields() and the
        // cached hashCode used below come from there.
        super(ADAPTER, unknownFields);
        this.isl_id = isl_id;
        this.user_id = user_id;
        this.address_id = address_id;
        this.ipc_or_sensor_id = ipc_or_sensor_id;
        this.sensor_type = sensor_type;
        this.production_mac_id = production_mac_id;
        this.user_mobile = user_mobile;
        this.operating_mode = operating_mode;
        this.operating_time = operating_time;
        this.ipc_or_sensor_name = ipc_or_sensor_name;
    }

    /**
     * Copies every field and the unknown fields into a fresh Builder. Calling build() on it
     * without changes therefore gives a message that is equal to this one.
     */
    public IpcSensorLog.Builder newBuilder() {
        IpcSensorLog.Builder builder = new IpcSensorLog.Builder();
        builder.isl_id = this.isl_id;
        builder.user_id = this.user_id;
        builder.address_id = this.address_id;
        builder.ipc_or_sensor_id = this.ipc_or_sensor_id;
        builder.sensor_type = this.sensor_type;
        builder.production_mac_id = this.production_mac_id;
        builder.user_mobile = this.user_mobile;
        builder.operating_mode = this.operating_mode;
        builder.operating_time = this.operating_time;
        builder.ipc_or_sensor_name = this.ipc_or_sensor_name;
        // Without this line, rebuilding from the builder would silently drop unrecognized tags.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    /**
     * Two messages are equal when the other is also an IpcSensorLog and all ten fields plus the
     * unknown-field bytes match. Internal.equals treats two nulls as equal.
     */
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof IpcSensorLog)) {
            return false;
        } else {
            IpcSensorLog log = (IpcSensorLog) other;
            // Any single mismatch short-circuits to false. For example, two messages that differ
            // only in operating_mode (null versus 0) are unequal, even though 0 is the declared
            // default.
            return !this.unknownFields().equals(log.unknownFields()) ||
                    !Internal.equals(this.isl_id, log.isl_id) ||
                    !Internal.equals(this.user_id, log.user_id) ||
                    !Internal.equals(this.address_id, log.address_id) ||
                    !Internal.equals(this.ipc_or_sensor_id, log.ipc_or_sensor_id) ||
                    !Internal.equals(this.sensor_type, log.sensor_type) ||
                    !Internal.equals(this.production_mac_id, log.production_mac_id) ||
                    !Internal.equals(this.user_mobile, log.user_mobile) ||
                    !Internal.equals(this.operating_mode, log.operating_mode) ||
                    !Internal.equals(this.operating_time, log.operating_time) ||
                    !Internal.equals(this.ipc_or_sensor_name, log.ipc_or_sensor_name) ? false :
                    true;
        }
    }

    /**
     * The hash is computed lazily and cached in the inherited hashCode field, which works because
     * the message is immutable. A value of 0 means "not computed yet", so a message whose real
     * hash is 0 is recomputed on every call.
     */
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            // Each null field contributes 0. The unknown-field bytes are part of the hash,
            // matching equals.
            int unknownFieldsHash = this.unknownFields().hashCode();
            String stringField = this.isl_id;
            int none = 0;
            int islIdHash;
            if (stringField != null) {
                islIdHash = stringField.hashCode();
            } else {
                islIdHash = 0;
            }

            stringField = this.user_id;
            int userIdHash;
            if (stringField != null) {
                userIdHash = stringField.hashCode();
            } else {
                userIdHash = 0;
            }

            stringField = this.address_id;
            int addressIdHash;
            if (stringField != null) {
                addressIdHash = stringField.hashCode();
            } else {
                addressIdHash = 0;
            }

            stringField = this.ipc_or_sensor_id;
            int ipcOrSensorIdHash;
            if (stringField != null) {
                ipcOrSensorIdHash = stringField.hashCode();
            } else {
                ipcOrSensorIdHash = 0;
            }

            Integer sensorType = this.sensor_type;
            int sensorTypeHash;
            if (sensorType != null) {
                sensorTypeHash = sensorType.hashCode();
            } else {
                sensorTypeHash = 0;
            }

            String productionMacId = this.production_mac_id;
            int productionMacIdHash;
            if (productionMacId != null) {
                productionMacIdHash = productionMacId.hashCode();
            } else {
                productionMacIdHash = 0;
            }

            stringField = this.user_mobile;
            int userMobileHash;
            if (stringField != null) {
                userMobileHash = stringField.hashCode();
            } else {
                userMobileHash = 0;
            }

            Integer operatingMode = this.operating_mode;
            int operatingModeHash;
            if (operatingMode != null) {
                operatingModeHash = operatingMode.hashCode();
            } else {
                operatingModeHash = 0;
            }

            stringField = this.operating_time;
            int operatingTimeHash;
            if (stringField != null) {
                operatingTimeHash = stringField.hashCode();
            } else {
                operatingTimeHash = 0;
            }

            stringField = this.ipc_or_sensor_name;
            // result is reused here to hold the hash of ipc_or_sensor_name, or 0 when that field
            // is null, before the final combination.
            result = none;
            if (stringField != null) {
                result = stringField.hashCode();
            }

            // Folds the hashes in field order, multiplying by 37 at each step, with overflow
            // wrapping silently. For example, with only two values a and b this would be a*37 + b.
            // Changing the order would change every hash, though equality would be unaffected.
            result = (((((((((unknownFieldsHash * 37 + islIdHash) * 37 + userIdHash) * 37 + addressIdHash) * 37 + ipcOrSensorIdHash) * 37 + sensorTypeHash) * 37 + productionMacIdHash) * 37 + userMobileHash) * 37 + operatingModeHash) * 37 + operatingTimeHash) * 37 + result;
            // Caches the hash. Concurrent callers may each compute it, but they all store the same
            // value.
            this.hashCode = result;
        }

        return result;
    }

    /**
     * Only non-null fields are printed, each preceded by ", ". The leading separator is then
     * overwritten with the class name.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.isl_id != null) {
            builder.append(", isl_id=");
            builder.append(this.isl_id);
        }

        if (this.user_id != null) {
            builder.append(", user_id=");
            builder.append(this.user_id);
        }

        if (this.address_id != null) {
            builder.append(", address_id=");
            builder.append(this.address_id);
        }

        if (this.ipc_or_sensor_id != null) {
            builder.append(", ipc_or_sensor_id=");
            builder.append(this.ipc_or_sensor_id);
        }

        if (this.sensor_type != null) {
            builder.append(", sensor_type=");
            builder.append(this.sensor_type);
        }

        if (this.production_mac_id != null) {
            builder.append(", production_mac_id=");
            builder.append(this.production_mac_id);
        }

        if (this.user_mobile != null) {
            builder.append(", user_mobile=");
            builder.append(this.user_mobile);
        }

        if (this.operating_mode != null) {
            builder.append(", operating_mode=");
            builder.append(this.operating_mode);
        }

        if (this.operating_time != null) {
            builder.append(", operating_time=");
            builder.append(this.operating_time);
        }

        if (this.ipc_or_sensor_name != null) {
            builder.append(", ipc_or_sensor_name=");
            builder.append(this.ipc_or_sensor_name);
        }

        // replace(0, 2, ...) swaps the first ", " for "IpcSensorLog{". With isl_id "a" the result
        // is "IpcSensorLog{isl_id=a}". When every field is null the builder is empty, the end
        // index is clipped to 0, and the output is "IpcSensorLog{}".
        StringBuilder result = builder.replace(0, 2, "IpcSensorLog{");
        result.append('}');
        return result.toString();
    }

    /**
     * Wire adapter for the message. encodedSize and encode must visit the same fields in the same
     * way, because the size is used as the length prefix when this message is nested.
     */
    private static final class ProtoAdapter_IpcSensorLog extends ProtoAdapter<IpcSensorLog> {

        ProtoAdapter_IpcSensorLog() {
            // LENGTH_DELIMITED is how a whole message of this type is framed when it appears as a
            // field of another message.
            super(FieldEncoding.LENGTH_DELIMITED, IpcSensorLog.class);
        }

        /**
         * Sums the tagged encoded size of each non-null field, plus the raw length of the
         * unknown-field bytes. Null fields add nothing because encode skips them.
         */
        public int encodedSize(IpcSensorLog log) {
            int islIdSize;
            if (log.isl_id != null) {
                // For isl_id "ab": one tag byte, one length byte and two UTF-8 bytes, giving 4
                // bytes.
                islIdSize = ProtoAdapter.STRING.encodedSizeWithTag(1, log.isl_id);
            } else {
                islIdSize = 0;
            }

            int userIdSize;
            if (log.user_id != null) {
                userIdSize = ProtoAdapter.STRING.encodedSizeWithTag(2, log.user_id);
            } else {
                userIdSize = 0;
            }

            int addressIdSize;
            if (log.address_id != null) {
                addressIdSize = ProtoAdapter.STRING.encodedSizeWithTag(3, log.address_id);
            } else {
                addressIdSize = 0;
            }

            int ipcOrSensorIdSize;
            if (log.ipc_or_sensor_id != null) {
                ipcOrSensorIdSize = ProtoAdapter.STRING.encodedSizeWithTag(4, log.ipc_or_sensor_id);
            } else {
                ipcOrSensorIdSize = 0;
            }

            int sensorTypeSize;
            if (log.sensor_type != null) {
                // For sensor_type 5: one tag byte and one varint byte, giving 2 bytes.
                sensorTypeSize = ProtoAdapter.UINT32.encodedSizeWithTag(5, log.sensor_type);
            } else {
                sensorTypeSize = 0;
            }

            int productionMacIdSize;
            if (log.production_mac_id != null) {
                productionMacIdSize = ProtoAdapter.STRING.encodedSizeWithTag(6, log.production_mac_id);
            } else {
                productionMacIdSize = 0;
            }

            int userMobileSize;
            if (log.user_mobile != null) {
                userMobileSize = ProtoAdapter.STRING.encodedSizeWithTag(7, log.user_mobile);
            } else {
                userMobileSize = 0;
            }

            int operatingModeSize;
            if (log.operating_mode != null) {
                // Under INT32 a negative operating_mode takes ten varint bytes, so -1 here costs
                // 11 bytes with its tag.
                operatingModeSize = ProtoAdapter.INT32.encodedSizeWithTag(8, log.operating_mode);
            } else {
                operatingModeSize = 0;
            }

            int operatingTimeSize;
            if (log.operating_time != null) {
                operatingTimeSize = ProtoAdapter.STRING.encodedSizeWithTag(9, log.operating_time);
            } else {
                operatingTimeSize = 0;
            }

            int ipcOrSensorNameSize;
            if (log.ipc_or_sensor_name != null) {
                ipcOrSensorNameSize = ProtoAdapter.STRING.encodedSizeWithTag(10, log.ipc_or_sensor_name);
            } else {
                ipcOrSensorNameSize = 0;
            }

            return islIdSize + userIdSize + addressIdSize + ipcOrSensorIdSize + sensorTypeSize + productionMacIdSize
                    + userMobileSize + operatingModeSize + operatingTimeSize + ipcOrSensorNameSize +
                    log.unknownFields().size();
        }

        /**
         * Writes the non-null fields in ascending tag order, then copies the unknown fields
         * verbatim. An empty string is still written, because only null means absent.
         */
        public void encode(ProtoWriter writer, IpcSensorLog log) throws IOException {
            if (log.isl_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, log.isl_id);
            }

            if (log.user_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, log.user_id);
            }

            if (log.address_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, log.address_id);
            }

            if (log.ipc_or_sensor_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 4, log.ipc_or_sensor_id);
            }

            if (log.sensor_type != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 5, log.sensor_type);
            }

            if (log.production_mac_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 6, log.production_mac_id);
            }

            if (log.user_mobile != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 7, log.user_mobile);
            }

            if (log.operating_mode != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 8, log.operating_mode);
            }

            if (log.operating_time != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 9, log.operating_time);
            }

            if (log.ipc_or_sensor_name != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 10, log.ipc_or_sensor_name);
            }

            // Unknown fields are written last, after the known tags, no matter where they appeared
            // in the original input.
            writer.writeBytes(log.unknownFields());
        }

        /**
         * Reads tags until the end of the message, setting the matching builder field for each
         * one. Fields that never appear stay null in the built message.
         */
        public IpcSensorLog decode(ProtoReader reader) throws IOException {
            IpcSensorLog.Builder builder = new IpcSensorLog.Builder();
            // The token from beginMessage must be passed back to endMessage, so the reader can
            // check it consumed exactly this message's bytes.
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                // A tag of -1 marks the end of this message. The message is built only after the
                // reader has been closed out.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        // If a tag appears more than once, each later value overwrites the earlier
                        // one in the builder, so the last occurrence wins.
                        builder.isl_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.user_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.address_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.ipc_or_sensor_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.sensor_type(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 6:
                        builder.production_mac_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 7:
                        builder.user_mobile(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 8:
                        builder.operating_mode(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 9:
                        builder.operating_time(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 10:
                        builder.ipc_or_sensor_name(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // An unrecognized tag is decoded with the raw adapter for its wire
                        // encoding and stored with its tag. This lets encode reproduce it later
                        // instead of losing it.
                        FieldEncoding encoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        /**
         * Keeps all ten known fields unchanged and drops only the unknown-field bytes. None of the
         * fields is treated as redactable.
         */
        public IpcSensorLog redact(IpcSensorLog log) {
            IpcSensorLog.Builder builder = log.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable accumulator used by decode and by newBuilder(). Its fields are public and can also
     * be set through the chainable setters below.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<IpcSensorLog, IpcSensorLog.Builder> {

        /**
         * Builder fields start as null, so a freshly created Builder builds a message with every
         * field absent.
         */
        public String address_id;

        public String ipc_or_sensor_id;

        public String ipc_or_sensor_name;

        public String isl_id;

        public Integer operating_mode;

        public String operating_time;

        public String production_mac_id;

        public Integer sensor_type;

        public String user_id;

        public String user_mobile;

        /**
         * Passes the current field values and the collected unknown fields to the full
         * constructor. Builder values are not checked, and nulls are allowed.
         */
        public IpcSensorLog build() {
            return new IpcSensorLog(this.isl_id, this.user_id, this.address_id,
                    this.ipc_or_sensor_id, this.sensor_type, this.production_mac_id,
                    this.user_mobile, this.operating_mode, this.operating_time,
                    this.ipc_or_sensor_name, this.buildUnknownFields());
        }

        /**
         * Each setter only assigns its field and returns this, so calls can be chained. Passing
         * null clears a field back to absent.
         */
        public IpcSensorLog.Builder ipc_or_sensor_id(String ipc_or_sensor_id) {
            this.ipc_or_sensor_id = ipc_or_sensor_id;
            return this;
        }

        public IpcSensorLog.Builder ipc_or_sensor_name(String ipc_or_sensor_name) {
            this.ipc_or_sensor_name = ipc_or_sensor_name;
            return this;
        }

        public IpcSensorLog.Builder isl_id(String isl_id) {
            this.isl_id = isl_id;
            return this;
        }

        public IpcSensorLog.Builder operating_mode(Integer operating_mode) {
            this.operating_mode = operating_mode;
            return this;
        }

        public IpcSensorLog.Builder operating_time(String operating_time) {
            this.operating_time = operating_time;
            return this;
        }

        public IpcSensorLog.Builder production_mac_id(String production_mac_id) {
            this.production_mac_id = production_mac_id;
            return this;
        }

        public IpcSensorLog.Builder sensor_type(Integer sensor_type) {
            this.sensor_type = sensor_type;
            return this;
        }

        public IpcSensorLog.Builder user_id(String user_id) {
            this.user_id = user_id;
            return this;
        }

        public IpcSensorLog.Builder user_mobile(String user_mobile) {
            this.user_mobile = user_mobile;
            return this;
        }

        public IpcSensorLog.Builder address_id(String address_id) {
            this.address_id = address_id;
            return this;
        }
    }
}
