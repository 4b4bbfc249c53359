/*
 * Holds one immutable protobuf message with user, client and ipc_id strings, an error code and its
 * text, a wifi flag, the SSID as raw bytes and a signed signal value, and converts it to and from
 * protobuf wire bytes with the Wire library. The nested adapter decodes by filling a Builder tag
 * by tag and calling build. It encodes each non-null field in tag order, followed by any unknown
 * fields. Every field is one optional immutable value, so messages and builders share no mutable
 * state. Tags 4 to 6 are not defined here and only ever show up as unknown fields.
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

public final class GetIpcWifiInfo extends Message<GetIpcWifiInfo, GetIpcWifiInfo.Builder> {
    /**
     * Single shared adapter handed to the superclass; all wire conversion, size and redact calls
     * for this type go through it.
     */
    public static final ProtoAdapter<GetIpcWifiInfo> ADAPTER = new ProtoAdapter_GetIpcWifiInfo();

    /**
     * No DEFAULT_ constant is applied in this class: an unset field stays null and is left out on
     * encode, so readers must fall back to these values themselves.
     */
    public static final String DEFAULT_USER_ID = "";

    public static final String DEFAULT_CLIENTID = "";

    public static final String DEFAULT_IPC_ID = "";

    public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

    public static final String DEFAULT_ERRDESC = "";

    public static final Boolean DEFAULT_IS_WIFI = false;

    public static final ByteString DEFAULT_WIFI_SSID = ByteString.EMPTY;

    public static final Integer DEFAULT_WIFI_SIGNAL = 0;

    private static final long serialVersionUID = 0L;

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
    public final String ipc_id;

    /**
     * Tags jump from 3 to 7. Data that arrives under 4, 5 or 6 falls to the default branch of
     * decode and is kept only as unknown bytes.
     */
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
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean is_wifi;

    /**
     * Kept as raw bytes rather than text, so any byte sequence survives unchanged; nothing here
     * decodes it into a String.
     */
    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString wifi_ssid;

    /**
     * Signed INT32 varint: protobuf sign-extends a negative int32 to 64 bits, so a negative value
     * such as -1 takes ten bytes on the wire.
     */
    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer wifi_signal;

    public GetIpcWifiInfo(String user_id, String clientid, String ipc_id, ErrorCode res, String ErrDesc, Boolean is_wifi, ByteString wifi_ssid, Integer wifi_signal) {
        this(user_id, clientid, ipc_id, res, ErrDesc, is_wifi, wifi_ssid, wifi_signal, ByteString.EMPTY);
    }

    public GetIpcWifiInfo(String user_id, String clientid, String ipc_id, ErrorCode res, String ErrDesc, Boolean is_wifi, ByteString wifi_ssid, Integer wifi_signal, ByteString unknownFields) {
        // Values are stored as given, with no copy or check; since every field type is immutable,
        // the message cannot change after this.
        super(ADAPTER, unknownFields);
        this.user_id = user_id;
        this.clientid = clientid;
        this.ipc_id = ipc_id;
        this.res = res;
        this.ErrDesc = ErrDesc;
        this.is_wifi = is_wifi;
        this.wifi_ssid = wifi_ssid;
        this.wifi_signal = wifi_signal;
    }

    /**
     * Plain reference copies are enough because every field is immutable. Unknown fields are
     * carried over so a rebuilt message still re-encodes them.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.user_id = user_id;
        builder.clientid = clientid;
        builder.ipc_id = ipc_id;
        builder.res = res;
        builder.ErrDesc = ErrDesc;
        builder.is_wifi = is_wifi;
        builder.wifi_ssid = wifi_ssid;
        builder.wifi_signal = wifi_signal;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetIpcWifiInfo)) return false;
        GetIpcWifiInfo o = (GetIpcWifiInfo) other;
        // Unknown fields count toward equality, so messages with equal named fields but different
        // unrecognised tags are unequal. Every field may be null, so each comparison goes through
        // Internal.equals.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(user_id, o.user_id)
                && Internal.equals(clientid, o.clientid)
                && Internal.equals(ipc_id, o.ipc_id)
                && Internal.equals(res, o.res)
                && Internal.equals(ErrDesc, o.ErrDesc)
                && Internal.equals(is_wifi, o.is_wifi)
                && Internal.equals(wifi_ssid, o.wifi_ssid)
                && Internal.equals(wifi_signal, o.wifi_signal);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, and 0 means not yet computed; a
        // message whose hash really is 0 recomputes it each call and gets the same value, since
        // all fields are final.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step is result*37 plus the field's hash, and null counts as 0; with unknown
            // fields hashing to 1 and user_id "a" (hash 97), this gives 1*37+97 = 134 before
            // clientid is folded in.
            result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
            result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
            result = result * 37 + (ipc_id != null ? ipc_id.hashCode() : 0);
            result = result * 37 + (res != null ? res.hashCode() : 0);
            result = result * 37 + (ErrDesc != null ? ErrDesc.hashCode() : 0);
            result = result * 37 + (is_wifi != null ? is_wifi.hashCode() : 0);
            result = result * 37 + (wifi_ssid != null ? wifi_ssid.hashCode() : 0);
            result = result * 37 + (wifi_signal != null ? wifi_signal.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every part starts with ", ", and the final replace swaps those first two characters for
        // the class name, so only user_id "a" set yields GetIpcWifiInfo{user_id=a}, and nothing
        // set yields GetIpcWifiInfo{}.
        if (user_id != null) builder.append(", user_id=").append(user_id);
        if (clientid != null) builder.append(", clientid=").append(clientid);
        if (ipc_id != null) builder.append(", ipc_id=").append(ipc_id);
        if (res != null) builder.append(", res=").append(res);
        if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
        if (is_wifi != null) builder.append(", is_wifi=").append(is_wifi);
        // wifi_ssid is printed through ByteString's own toString, not as decoded text.
        if (wifi_ssid != null) builder.append(", wifi_ssid=").append(wifi_ssid);
        if (wifi_signal != null) builder.append(", wifi_signal=").append(wifi_signal);
        return builder.replace(0, 2, "GetIpcWifiInfo{").append('}').toString();
    }

    private static final class ProtoAdapter_GetIpcWifiInfo extends ProtoAdapter<GetIpcWifiInfo> {
        ProtoAdapter_GetIpcWifiInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, GetIpcWifiInfo.class);
        }

        @Override
        public int encodedSize(GetIpcWifiInfo value) {
            // Must match exactly what encode writes: each non-null field adds its tag plus value
            // size, and the unknown-field bytes add their stored size.
            return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id) : 0)
                    + (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.clientid) : 0)
                    + (value.ipc_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.ipc_id) : 0)
                    + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(7, value.res) : 0)
                    + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.ErrDesc) : 0)
                    + (value.is_wifi != null ? ProtoAdapter.BOOL.encodedSizeWithTag(9, value.is_wifi) : 0)
                    + (value.wifi_ssid != null ? ProtoAdapter.BYTES.encodedSizeWithTag(10, value.wifi_ssid) : 0)
                    + (value.wifi_signal != null ? ProtoAdapter.INT32.encodedSizeWithTag(11, value.wifi_signal) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetIpcWifiInfo value) throws IOException {
            if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
            if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.clientid);
            if (value.ipc_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ipc_id);
            if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 7, value.res);
            if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.ErrDesc);
            if (value.is_wifi != null) ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.is_wifi);
            if (value.wifi_ssid != null) ProtoAdapter.BYTES.encodeWithTag(writer, 10, value.wifi_ssid);
            if (value.wifi_signal != null) ProtoAdapter.INT32.encodeWithTag(writer, 11, value.wifi_signal);
            // Unknown fields go last, as the bytes they were read as.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetIpcWifiInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed back to endMessage after the loop so the
            // reader can close this message's bounds.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of the message. Every field here is a single value, so
            // a tag that appears twice keeps the later value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.ipc_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 7: {
                        try {
                            builder.res(ErrorCode.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // A number with no ErrorCode constant leaves res null and is kept as a
                            // VARINT unknown field under tag 7, so re-encoding writes the same
                            // number back.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 8: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
                    case 9: builder.is_wifi(ProtoAdapter.BOOL.decode(reader)); break;
                    case 10: builder.wifi_ssid(ProtoAdapter.BYTES.decode(reader)); break;
                    case 11: builder.wifi_signal(ProtoAdapter.INT32.decode(reader)); break;
                    default: {
                        // Any other tag, including 4 to 6, is read raw by its wire encoding and
                        // kept, so it survives a decode-then-encode round trip.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetIpcWifiInfo redact(GetIpcWifiInfo value) {
            // Only unknown fields are dropped; user_id, clientid, ipc_id and the wifi fields are
            // all kept as they are.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<GetIpcWifiInfo, Builder> {
        public String user_id;

        public String clientid;

        public String ipc_id;

        public ErrorCode res;

        public String ErrDesc;

        public Boolean is_wifi;

        public ByteString wifi_ssid;

        public Integer wifi_signal;

        /**
         * There are no lists to set up, so every field starts null and stays null unless a setter
         * or decode fills it.
         */
        public Builder() {
        }

        public Builder user_id(String user_id) {
            this.user_id = user_id;
            return this;
        }

        public Builder clientid(String clientid) {
            this.clientid = clientid;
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

        public Builder ErrDesc(String ErrDesc) {
            this.ErrDesc = ErrDesc;
            return this;
        }

        public Builder is_wifi(Boolean is_wifi) {
            this.is_wifi = is_wifi;
            return this;
        }

        public Builder wifi_ssid(ByteString wifi_ssid) {
            this.wifi_ssid = wifi_ssid;
            return this;
        }

        public Builder wifi_signal(Integer wifi_signal) {
            this.wifi_signal = wifi_signal;
            return this;
        }

        @Override
        public GetIpcWifiInfo build() {
            // buildUnknownFields gathers everything added through addUnknownField into the bytes
            // the new message keeps; the other values pass through unchecked, so any of them may
            // be null.
            return new GetIpcWifiInfo(user_id, clientid, ipc_id, res, ErrDesc, is_wifi, wifi_ssid, wifi_signal, super.buildUnknownFields());
        }
    }
}
