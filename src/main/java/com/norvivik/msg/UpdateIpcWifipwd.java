/*
 * Defines an immutable protobuf message that carries user, client and device identifiers, a Wi-Fi
 * SSID as raw bytes, an encryption type, a password, a result code, an error description and a
 * BSSID. Callers fill a Builder and call build(), or take an existing message through newBuilder()
 * to change it. ADAPTER turns messages into wire bytes and back, using tags 1 to 9. Tags it does
 * not recognise, and enum numbers with no matching constant, are kept as unknown fields, so a
 * decode followed by an encode writes them out again.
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

//设置设备ssid和password
public final class UpdateIpcWifipwd extends Message<UpdateIpcWifipwd, UpdateIpcWifipwd.Builder> {
    public static final ProtoAdapter<UpdateIpcWifipwd> ADAPTER = new ProtoAdapter_UpdateIpcWifipwd();

    private static final long serialVersionUID = 0L;

    /**
     * No method in this class applies these DEFAULT_ constants: a field that is missing from the
     * wire stays null in both the Builder and the message.
     */
    public static final String DEFAULT_USER_ID = "";

    public static final String DEFAULT_CLIENTID = "";

    public static final String DEFAULT_IPC_UUID = "";

    public static final ByteString DEFAULT_SSID = ByteString.EMPTY;

    public static final IpcEncryptType DEFAULT_ENCRYPTTYPE = IpcEncryptType.E_NONE;

    public static final String DEFAULT_PASSWORD = "";

    public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

    public static final String DEFAULT_ERRDESC = "";

    public static final String DEFAULT_BSSID = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String user_id;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String clientid;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ipc_uuid;

    /**
     * Encoded with the BYTES adapter, so the SSID travels as raw octets with no charset
     * conversion.
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString ssid;

    //参考IpcEncryptType
    @WireField(
            tag = 5,
            adapter = "com.norvivik.msg.IpcEncryptType#ADAPTER"
    )
    public final IpcEncryptType encryptType;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String password;


    @WireField(
            tag = 7,
            adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
    )
    public final ErrorCode res;

    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ErrDesc;

    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String bssid;

    public UpdateIpcWifipwd(String user_id, String clientid, String ipc_uuid, ByteString ssid, IpcEncryptType encryptType, String password, ErrorCode res, String errDesc, String bssid) {
        // Delegates with empty unknown fields, so a message built by hand carries only its nine
        // declared fields.
        this(user_id, clientid, ipc_uuid, ssid, encryptType, password, res, errDesc, bssid, ByteString.EMPTY);
    }

    public UpdateIpcWifipwd(String user_id, String clientid, String ipc_uuid, ByteString ssid, IpcEncryptType encryptType, String password, ErrorCode res, String errDesc, String bssid, ByteString unknownFields) {
        // The superclass stores the adapter and the unknown bytes that unknownFields(), encode and
        // equals read later.
        super(ADAPTER, unknownFields);
        this.user_id = user_id;
        this.clientid = clientid;
        this.ipc_uuid = ipc_uuid;
        this.ssid = ssid;
        this.encryptType = encryptType;
        this.password = password;
        this.res = res;
        // Needs no "this." because the field is capitalised and the parameter is not.
        ErrDesc = errDesc;
        this.bssid = bssid;
    }

    /**
     * Copies every field and the unknown fields, so building the returned Builder unchanged gives
     * a message equal to this one that encodes to the same bytes.
     */
    public UpdateIpcWifipwd.Builder newBuilder() {
        UpdateIpcWifipwd.Builder builder = new UpdateIpcWifipwd.Builder();
        builder.user_id = user_id;
        builder.clientid = clientid;
        builder.ipc_uuid = ipc_uuid;
        builder.ssid = ssid;
        builder.encryptType = encryptType;
        builder.password = password;
        builder.res = res;
        builder.ErrDesc = ErrDesc;
        builder.bssid = bssid;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof UpdateIpcWifipwd)) return false;
        UpdateIpcWifipwd o = (UpdateIpcWifipwd) other;
        // Unknown fields take part in equality, so two messages whose declared fields match but
        // which came from different extra tags are not equal; Internal.equals treats two nulls as
        // equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(user_id, o.user_id)
                && Internal.equals(clientid, o.clientid)
                && Internal.equals(ipc_uuid, o.ipc_uuid)
                && Internal.equals(ssid, o.ssid)
                && Internal.equals(encryptType, o.encryptType)
                && Internal.equals(password, o.password)
                && Internal.equals(res, o.res)
                && Internal.equals(ErrDesc, o.ErrDesc)
                && Internal.equals(bssid, o.bssid);
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field, and 0 means it has not been computed
        // yet. A message whose real hash is 0 is therefore recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 and adds the next field's hash, with null counting as 0.
            // Because of this the order matters: swapping the values of user_id and clientid
            // changes the result.
            result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
            result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
            result = result * 37 + (ipc_uuid != null ? ipc_uuid.hashCode() : 0);
            result = result * 37 + (ssid != null ? ssid.hashCode() : 0);
            result = result * 37 + (encryptType != null ? encryptType.hashCode() : 0);
            result = result * 37 + (password != null ? password.hashCode() : 0);
            result = result * 37 + (res != null ? res.hashCode() : 0);
            result = result * 37 + (ErrDesc != null ? ErrDesc.hashCode() : 0);
            result = result * 37 + (bssid != null ? bssid.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every non-null field is written with a leading ", ", and null fields are left out
        // entirely.
        if (user_id != null) builder.append(", user_id=").append(user_id);
        if (clientid != null) builder.append(", clientid=").append(clientid);
        if (ipc_uuid != null) builder.append(", ipc_uuid=").append(ipc_uuid);
        if (ssid != null) builder.append(", ssid=").append(ssid);
        if (encryptType != null) builder.append(", encryptType=").append(encryptType);
        if (password != null) builder.append(", password=").append(password);
        if (res != null) builder.append(", res=").append(res);
        if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
        if (bssid != null) builder.append(", bssid=").append(bssid);
        // Overwrites the first ", " with the class name. For example, user_id "u" alone gives
        // "UpdateIpcWifipwd{user_id=u}". When every field is null, replace on the empty buffer
        // just inserts the prefix, which gives "UpdateIpcWifipwd{}".
        return builder.replace(0, 2, "UpdateIpcWifipwd{").append('}').toString();
    }

    private static final class ProtoAdapter_UpdateIpcWifipwd extends ProtoAdapter<UpdateIpcWifipwd> {
        ProtoAdapter_UpdateIpcWifipwd() {
            // LENGTH_DELIMITED because a message nested inside another is written as a length
            // prefix followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, UpdateIpcWifipwd.class);
        }

        @Override
        public int encodedSize(UpdateIpcWifipwd value) {
            // Must add up exactly the bytes that encode writes: the same null checks, the same
            // tags, and the raw unknown bytes at the end. A mismatch would give a wrong length
            // prefix when this message is nested.
            return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id) : 0)
                    + (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.clientid) : 0)
                    + (value.ipc_uuid != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.ipc_uuid) : 0)
                    + (value.ssid != null ? ProtoAdapter.BYTES.encodedSizeWithTag(4, value.ssid) : 0)
                    + (value.encryptType != null ? IpcEncryptType.ADAPTER.encodedSizeWithTag(5, value.encryptType) : 0)
                    + (value.password != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.password) : 0)
                    + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(7, value.res) : 0)
                    + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.ErrDesc) : 0)
                    + (value.bssid != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.bssid) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, UpdateIpcWifipwd value) throws IOException {
            // Fields are written in tag order 1 to 9 and only when non-null, so a null field
            // leaves no trace on the wire.
            if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
            if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.clientid);
            if (value.ipc_uuid != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ipc_uuid);
            if (value.ssid != null) ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.ssid);
            if (value.encryptType != null) IpcEncryptType.ADAPTER.encodeWithTag(writer, 5, value.encryptType);
            if (value.password != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.password);
            if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 7, value.res);
            if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.ErrDesc);
            if (value.bssid != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.bssid);
            // Unknown fields are appended unchanged after the declared fields.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public UpdateIpcWifipwd decode(ProtoReader reader) throws IOException {
            UpdateIpcWifipwd.Builder builder = new UpdateIpcWifipwd.Builder();
            // The token from beginMessage must be handed back to endMessage so the reader checks
            // that it stopped at this message's boundary.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message. If a tag appears more than once, the
            // later value replaces the earlier one through the Builder setter.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.user_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.clientid(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.ipc_uuid(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.ssid(ProtoAdapter.BYTES.decode(reader));
                        break;
                    case 5:
                        try {
                            builder.encryptType(IpcEncryptType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 6:
                        builder.password(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 7:
                        try {
                            builder.res(ErrorCode.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 8:
                        builder.ErrDesc(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 9:
                        builder.bssid(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // For an unrecognised tag, the wire type decides how many bytes to read,
                        // and the raw value is kept so it can be written back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            // build() does no required-field check, so any field that was absent comes back as
            // null.
            return builder.build();
        }

        @Override
        public UpdateIpcWifipwd redact(UpdateIpcWifipwd value) {
            // Keeps every declared field, including password, unchanged, and drops only the
            // unknown fields.
            UpdateIpcWifipwd.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * A mutable collector for the message. Its fields are public and can be set directly or
     * through the chaining setters, and none of them are validated, so null is allowed anywhere.
     */
    public static final class Builder extends Message.Builder<UpdateIpcWifipwd, UpdateIpcWifipwd.Builder> {
        public String user_id;

        public String clientid;

        public String ipc_uuid;

        public ByteString ssid;

        public IpcEncryptType encryptType;

        public String password;

        public ErrorCode res;

        public String ErrDesc;

        public String bssid;

        public Builder() {
        }

        /**
         * Each setter replaces the stored value and returns this, so calls can be chained before
         * build().
         */
        public UpdateIpcWifipwd.Builder user_id(String user_id) {
            this.user_id = user_id;
            return this;
        }

        public UpdateIpcWifipwd.Builder clientid(String clientid) {
            this.clientid = clientid;
            return this;
        }

        public UpdateIpcWifipwd.Builder ipc_uuid(String ipc_uuid) {
            this.ipc_uuid = ipc_uuid;
            return this;
        }

        public UpdateIpcWifipwd.Builder ssid(ByteString ssid) {
            this.ssid = ssid;
            return this;
        }

        public UpdateIpcWifipwd.Builder encryptType(IpcEncryptType encryptType) {
            this.encryptType = encryptType;
            return this;
        }

        public UpdateIpcWifipwd.Builder password(String password) {
            this.password = password;
            return this;
        }

        public UpdateIpcWifipwd.Builder res(ErrorCode res) {
            this.res = res;
            return this;
        }

        public UpdateIpcWifipwd.Builder ErrDesc(String ErrDesc) {
            this.ErrDesc = ErrDesc;
            return this;
        }

        public UpdateIpcWifipwd.Builder bssid(String bssid) {
            this.bssid = bssid;
            return this;
        }

        public UpdateIpcWifipwd build() {
            // Reads the unknown fields gathered by addUnknownField or addUnknownFields and hands
            // them, with the nine field values, to the full constructor.
            return new UpdateIpcWifipwd(user_id, clientid, ipc_uuid, ssid, encryptType, password, res, ErrDesc, bssid, super.buildUnknownFields());
        }
    }
}
