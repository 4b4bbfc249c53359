/*
 * Holds one immutable protobuf message of seven optional fields (five strings, an ErrorCode result
 * and a description) and converts it to and from the wire format through the Wire library. The
 * nested adapter writes each non-null field under its tag (1 to 5, 7, 8), followed by any
 * unknown-field bytes carried over from decoding. In the other direction it reads tags into a
 * Builder, whose build() makes a new instance. newBuilder() copies every field and the unknown
 * bytes so that a changed copy can be built, and equals, hashCode and toString all cover the same
 * fields.
 */
package com.norvivik.msgsmart;

import com.norvivik.msg.ErrorCode;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class AircontrolDataUpdate extends Message<AircontrolDataUpdate, AircontrolDataUpdate.Builder> {
    /**
     * Single shared adapter passed to every instance's super constructor; encoding, decoding and
     * size calculations all go through it.
     */
    public static final ProtoAdapter<AircontrolDataUpdate> ADAPTER = new ProtoAdapter_AircontrolDataUpdate();
    /**
     * The DEFAULT_ constants are not applied by the constructors or the Builder: an unset field
     * stays null and is left out of the encoding.
     */
    public static final String DEFAULT_AIRCONTROL_TYPE = "";
    public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;
    public static final String DEFAULT_ERRDESC = "";
    public static final String DEFAULT_CLIENTID = "";
    public static final String DEFAULT_USERID = "";
    public static final String DEFAULT_IPC_UUID = "";
    public static final String DEFAULT_SENSOR_MAC = "";
    private static final long serialVersionUID = 0;
    /**
     * Tag numbers are each field's identity on the wire, so changing one breaks compatibility with
     * bytes already encoded, while renaming the Java field does not.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String clientid;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String userid;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String aircontrol_type;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
    public final String ipc_uuid;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 5)
    public final String sensor_mac;

    /**
     * No field uses tag 6, so a tag 6 read from input falls to the default branch of decode and is
     * kept as an unknown field.
     */
    @WireField(adapter = "com.norvivik.msg.ErrorCode#ADAPTER", tag = 7)
    public final ErrorCode res;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 8)
    public final String ErrDesc;

    public AircontrolDataUpdate(String clientid, String userid, String aircontrol_type, String ipc_uuid, String sensor_mac, ErrorCode res, String ErrDesc) {
        // Uses an empty unknown-field buffer, so instances built this way re-encode only the seven
        // named fields.
        this(clientid, userid, aircontrol_type, ipc_uuid, sensor_mac, res, ErrDesc, ByteString.EMPTY);
    }

    public AircontrolDataUpdate(String clientid, String userid, String aircontrol_type, String ipc_uuid, String sensor_mac, ErrorCode res, String ErrDesc, ByteString unknownFields) {
        // unknownFields holds the bytes of tags that decode did not recognise; encode writes them
        // back verbatim at the end.
        super(ADAPTER, unknownFields);
        this.clientid = clientid;
        this.userid = userid;
        this.aircontrol_type = aircontrol_type;
        this.ipc_uuid = ipc_uuid;
        this.sensor_mac = sensor_mac;
        this.res = res;
        this.ErrDesc = ErrDesc;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.clientid = this.clientid;
        builder.userid = this.userid;
        builder.aircontrol_type = this.aircontrol_type;
        builder.ipc_uuid = this.ipc_uuid;
        builder.sensor_mac = this.sensor_mac;
        builder.res = this.res;
        builder.ErrDesc = this.ErrDesc;
        // Carrying over the unknown bytes keeps a decode, edit, re-encode cycle from dropping data
        // that this class cannot interpret.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof AircontrolDataUpdate)) {
            return false;
        }
        AircontrolDataUpdate o = (AircontrolDataUpdate) other;
        // Unknown-field bytes count toward equality, so two messages with the same named fields
        // differ if one of them was decoded with extra tags.
        if (!unknownFields().equals(o.unknownFields()) || !Internal.equals(this.clientid, o.clientid) || !Internal.equals(this.userid, o.userid) || !Internal.equals(this.aircontrol_type, o.aircontrol_type) || !Internal.equals(this.ipc_uuid, o.ipc_uuid) || !Internal.equals(this.sensor_mac, o.sensor_mac) || !Internal.equals(this.res, o.res)) {
            return false;
        }
        if (Internal.equals(this.ErrDesc, o.ErrDesc)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // A stored value of 0 means the hash is not yet computed, so a hash that really comes out
        // as 0 is recomputed on every call. Caching is sound only because every field is final.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        result = unknownFields().hashCode() * 37;
        int i = 0;
        // Each step multiplies the running total by 37 before adding the next field, with a null
        // field counting as 0, so the field order here fixes the result.
        int hashCode = ((((((((((((result + (this.clientid != null ? this.clientid.hashCode() : 0)) * 37) + (this.userid != null ? this.userid.hashCode() : 0)) * 37) + (this.aircontrol_type != null ? this.aircontrol_type.hashCode() : 0)) * 37) + (this.ipc_uuid != null ? this.ipc_uuid.hashCode() : 0)) * 37) + (this.sensor_mac != null ? this.sensor_mac.hashCode() : 0)) * 37) + (this.res != null ? this.res.hashCode() : 0)) * 37);
        if (this.ErrDesc != null) {
            i = this.ErrDesc.hashCode();
        }
        result = hashCode + i;
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.clientid != null) {
            builder.append(", clientid=");
            builder.append(this.clientid);
        }
        if (this.userid != null) {
            builder.append(", userid=");
            builder.append(this.userid);
        }
        if (this.aircontrol_type != null) {
            builder.append(", aircontrol_type=");
            builder.append(this.aircontrol_type);
        }
        if (this.ipc_uuid != null) {
            builder.append(", ipc_uuid=");
            builder.append(this.ipc_uuid);
        }
        if (this.sensor_mac != null) {
            builder.append(", sensor_mac=");
            builder.append(this.sensor_mac);
        }
        if (this.res != null) {
            builder.append(", res=");
            builder.append(this.res);
        }
        if (this.ErrDesc != null) {
            builder.append(", ErrDesc=");
            builder.append(this.ErrDesc);
        }
        // Every appended part starts with ", ", so replacing the first two characters drops the
        // leading separator: with only clientid "a" set, ", clientid=a" becomes
        // "AircontrolDataUpdate{clientid=a}". With every field null the buffer is empty and the
        // result is "AircontrolDataUpdate{}".
        return builder.replace(0, 2, "AircontrolDataUpdate{").append('}').toString();
    }

    private static final class ProtoAdapter_AircontrolDataUpdate extends ProtoAdapter<AircontrolDataUpdate> {
        ProtoAdapter_AircontrolDataUpdate() {
            // LENGTH_DELIMITED means that, when nested inside another message, this message is
            // written as a length prefix followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, AircontrolDataUpdate.class);
        }

        public int encodedSize(AircontrolDataUpdate value) {
            int i = 0;
            // Sums the same terms that encode writes: for each non-null field its tag key plus its
            // encoded value, then the raw unknown-field bytes. The two methods must stay in step,
            // or a length prefix will not match the bytes written.
            int encodedSizeWithTag = (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.clientid) : 0) + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.userid) : 0) + (value.aircontrol_type != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.aircontrol_type) : 0) + (value.ipc_uuid != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.ipc_uuid) : 0) + (value.sensor_mac != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.sensor_mac) : 0) + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(7, value.res) : 0);
            if (value.ErrDesc != null) {
                i = ProtoAdapter.STRING.encodedSizeWithTag(8, value.ErrDesc);
            }
            return (encodedSizeWithTag + i) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, AircontrolDataUpdate value) throws IOException {
            if (value.clientid != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clientid);
            }
            if (value.userid != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userid);
            }
            if (value.aircontrol_type != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.aircontrol_type);
            }
            if (value.ipc_uuid != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.ipc_uuid);
            }
            if (value.sensor_mac != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.sensor_mac);
            }
            if (value.res != null) {
                ErrorCode.ADAPTER.encodeWithTag(writer, 7, value.res);
            }
            if (value.ErrDesc != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 8, value.ErrDesc);
            }
            // Unknown fields always go last, after all known tags, wherever they appeared in the
            // original input.
            writer.writeBytes(value.unknownFields());
        }

        public AircontrolDataUpdate decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                // nextTag returns -1 once the message's bytes are used up, which ends the loop.
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        // A repeated tag simply overwrites the earlier value through the builder,
                        // so the last occurrence wins.
                        builder.clientid(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.userid(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.aircontrol_type(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.ipc_uuid(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.sensor_mac(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 7:
                        try {
                            builder.res(ErrorCode.ADAPTER.decode(reader));
                            break;
                        } catch (EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, Long.valueOf((long) e.value));
                            break;
                        }
                    case 8:
                        builder.ErrDesc(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Any other tag is read in its own wire encoding and stored raw, so
                        // unknown data is kept rather than rejected.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            // endMessage must be paired with the token from beginMessage so that the reader
            // returns to the bounds of the enclosing message.
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Only the unknown fields are removed; all seven named fields are copied through
         * unchanged.
         */
        public AircontrolDataUpdate redact(AircontrolDataUpdate value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable, unsynchronised holder whose setters each return the builder for chaining; build()
     * can be called repeatedly, and each call makes a new immutable message.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<AircontrolDataUpdate, Builder> {
        public String ErrDesc;
        public String aircontrol_type;
        public String clientid;
        public String ipc_uuid;
        public ErrorCode res;
        public String sensor_mac;
        public String userid;

        public Builder clientid(String clientid) {
            this.clientid = clientid;
            return this;
        }

        public Builder userid(String userid) {
            this.userid = userid;
            return this;
        }

        public Builder aircontrol_type(String aircontrol_type) {
            this.aircontrol_type = aircontrol_type;
            return this;
        }

        public Builder ipc_uuid(String ipc_uuid) {
            this.ipc_uuid = ipc_uuid;
            return this;
        }

        public Builder sensor_mac(String sensor_mac) {
            this.sensor_mac = sensor_mac;
            return this;
        }

        public Builder res(ErrorCode res) {
            this.res = res;
            return this;
        }

        public Builder ErrDesc(String ErrDesc) {
            this.ErrDesc = ErrDesc;
            return this;
        }

        public AircontrolDataUpdate build() {
            // buildUnknownFields collects the bytes added through addUnknownField(s), which is how
            // the tags that decode preserved reach the finished message.
            return new AircontrolDataUpdate(this.clientid, this.userid, this.aircontrol_type, this.ipc_uuid, this.sensor_mac, this.res, this.ErrDesc, super.buildUnknownFields());
        }
    }
}
