/*
 * Wire protobuf message carrying a request sequence number, a product ID, a result code with error
 * text, and Wi-Fi state: whether it is connected, the SSID bytes and the signal strength.
 * Instances are immutable; the Builder collects field values and build() creates an instance,
 * while newBuilder() copies an instance back into a Builder. The nested adapter converts between
 * instances and wire bytes. encodedSize and encode write only non-null fields, by tag, and then
 * append any unknown fields. decode fills a Builder tag by tag, and redact drops the unknown
 * fields.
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

//请求获取wifi信息消息
public final class ReqIpcWifiInfo extends Message<ReqIpcWifiInfo, ReqIpcWifiInfo.Builder> {
    /**
     * Shared codec that every constructor passes to the Message superclass, so serializing any
     * instance goes through the nested adapter.
     */
    public static final ProtoAdapter<ReqIpcWifiInfo> ADAPTER = new ProtoAdapter_ReqIpcWifiInfo();

    private static final long serialVersionUID = 0L;

    /**
     * These defaults are not applied by the constructors or by decode in this class; an absent
     * field stays null.
     */
    public static final Integer DEFAULT_REQ_SEQ = 0;

    public static final Integer DEFAULT_PRODUCTION_ID = 0;

    public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

    public static final String DEFAULT_ERRDESC = "";

    public static final Boolean DEFAULT_IS_WIFI = false;

    public static final ByteString DEFAULT_WIFI_SSID = ByteString.EMPTY;

    public static final Integer DEFAULT_WIFI_SIGNAL = 0;

    //请求序列号
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer req_seq;

    //产品ID
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer production_id;

    //结果反馈
    @WireField(
            tag = 7,
            adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
    )
    public final ErrorCode res;

    //错误信息
    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ErrDesc;

    //是否已连接wifi
    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean is_wifi;

    //ssid
    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString wifi_ssid;

    //信号强度
    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer wifi_signal;

    /**
     * Convenience form for messages with no unrecognized tags; it delegates with ByteString.EMPTY.
     */
    public ReqIpcWifiInfo(Integer req_seq, Integer production_id, ErrorCode res, String ErrDesc, Boolean is_wifi, ByteString wifi_ssid, Integer wifi_signal) {
        this(req_seq, production_id, res, ErrDesc, is_wifi, wifi_ssid, wifi_signal, ByteString.EMPTY);
    }

    /**
     * Stores each argument as given, nulls included; a null field counts as absent and is skipped
     * by encode, equals-hash folding and toString.
     */
    public ReqIpcWifiInfo(Integer req_seq, Integer production_id, ErrorCode res, String ErrDesc, Boolean is_wifi, ByteString wifi_ssid, Integer wifi_signal, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.req_seq = req_seq;
        this.production_id = production_id;
        this.res = res;
        this.ErrDesc = ErrDesc;
        this.is_wifi = is_wifi;
        this.wifi_ssid = wifi_ssid;
        this.wifi_signal = wifi_signal;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.req_seq = req_seq;
        builder.production_id = production_id;
        builder.res = res;
        builder.ErrDesc = ErrDesc;
        builder.is_wifi = is_wifi;
        builder.wifi_ssid = wifi_ssid;
        builder.wifi_signal = wifi_signal;
        // Unknown fields are carried over so that a rebuilt message re-encodes tags this class
        // does not model.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ReqIpcWifiInfo)) return false;
        ReqIpcWifiInfo o = (ReqIpcWifiInfo) other;
        // Unknown fields are compared too, so two messages with equal known fields but different
        // unrecognized tags are unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(req_seq, o.req_seq)
                && Internal.equals(production_id, o.production_id)
                && Internal.equals(res, o.res)
                && Internal.equals(ErrDesc, o.ErrDesc)
                && Internal.equals(is_wifi, o.is_wifi)
                && Internal.equals(wifi_ssid, o.wifi_ssid)
                && Internal.equals(wifi_signal, o.wifi_signal);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the superclass field, and 0 means not yet computed, so a message
        // whose hash really is 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 and adds the field's hash, with null adding 0; field
            // order therefore changes the result.
            result = result * 37 + (req_seq != null ? req_seq.hashCode() : 0);
            result = result * 37 + (production_id != null ? production_id.hashCode() : 0);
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
        // Each present field is prefixed with ", ", and the replace(0, 2, ...) at the end swaps
        // the first prefix for the class name. For example, req_seq=3 alone gives ", req_seq=3",
        // which becomes "ReqIpcWifiInfo{req_seq=3}"; with every field null it gives
        // "ReqIpcWifiInfo{}".
        if (req_seq != null) builder.append(", req_seq=").append(req_seq);
        if (production_id != null) builder.append(", production_id=").append(production_id);
        if (res != null) builder.append(", res=").append(res);
        if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
        if (is_wifi != null) builder.append(", is_wifi=").append(is_wifi);
        if (wifi_ssid != null) builder.append(", wifi_ssid=").append(wifi_ssid);
        if (wifi_signal != null) builder.append(", wifi_signal=").append(wifi_signal);
        return builder.replace(0, 2, "ReqIpcWifiInfo{").append('}').toString();
    }

    /**
     * Mutable counterpart of the message; fields can be assigned directly or through the chained
     * setters, and nothing is validated before build().
     */
    public static final class Builder extends Message.Builder<ReqIpcWifiInfo, ReqIpcWifiInfo.Builder> {
        public Integer req_seq;

        public Integer production_id;

        public ErrorCode res;

        public String ErrDesc;

        public Boolean is_wifi;

        public ByteString wifi_ssid;

        public Integer wifi_signal;

        public Builder() {
        }

        public Builder req_seq(Integer req_seq) {
            this.req_seq = req_seq;
            return this;
        }

        public Builder production_id(Integer production_id) {
            this.production_id = production_id;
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
        public ReqIpcWifiInfo build() {
            // buildUnknownFields() returns whatever was added through addUnknownField, for example
            // by decode.
            return new ReqIpcWifiInfo(req_seq, production_id, res, ErrDesc, is_wifi, wifi_ssid, wifi_signal, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqIpcWifiInfo extends ProtoAdapter<ReqIpcWifiInfo> {
        ProtoAdapter_ReqIpcWifiInfo() {
            // LENGTH_DELIMITED because an embedded message of this type is written as
            // length-prefixed bytes.
            super(FieldEncoding.LENGTH_DELIMITED, ReqIpcWifiInfo.class);
        }

        @Override
        public int encodedSize(ReqIpcWifiInfo value) {
            // Must mirror encode exactly, with the same null checks, adapters and tags plus the
            // raw unknown-field byte count; otherwise the length prefix written for an embedded
            // message would not match its body.
            return (value.req_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.req_seq) : 0)
                    + (value.production_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.production_id) : 0)
                    + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(7, value.res) : 0)
                    + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.ErrDesc) : 0)
                    + (value.is_wifi != null ? ProtoAdapter.BOOL.encodedSizeWithTag(9, value.is_wifi) : 0)
                    + (value.wifi_ssid != null ? ProtoAdapter.BYTES.encodedSizeWithTag(10, value.wifi_ssid) : 0)
                    + (value.wifi_signal != null ? ProtoAdapter.INT32.encodedSizeWithTag(11, value.wifi_signal) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqIpcWifiInfo value) throws IOException {
            // Known fields are written in ascending tag order; the unknown fields are appended
            // last as raw bytes that already contain their own tags.
            if (value.req_seq != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.req_seq);
            if (value.production_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.production_id);
            if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 7, value.res);
            if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.ErrDesc);
            if (value.is_wifi != null) ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.is_wifi);
            if (value.wifi_ssid != null) ProtoAdapter.BYTES.encodeWithTag(writer, 10, value.wifi_ssid);
            if (value.wifi_signal != null) ProtoAdapter.INT32.encodeWithTag(writer, 11, value.wifi_signal);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqIpcWifiInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessage so the reader can
            // check and restore the bounds of this message.
            long token = reader.beginMessage();
            // nextTag() returns -1 once this message's bytes are used up.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // If a tag appears twice, the later value overwrites the earlier one.
                    case 1: builder.req_seq(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.production_id(ProtoAdapter.UINT32.decode(reader)); break;
                    case 7: {
                        try {
                            builder.res(ErrorCode.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // An enum number that ErrorCode does not know leaves res null but is
                            // kept as a varint unknown field under tag 7, so re-encoding preserves
                            // it.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 8: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
                    case 9: builder.is_wifi(ProtoAdapter.BOOL.decode(reader)); break;
                    case 10: builder.wifi_ssid(ProtoAdapter.BYTES.decode(reader)); break;
                    case 11: builder.wifi_signal(ProtoAdapter.INT32.decode(reader)); break;
                    // Any other tag, including 3 to 6, is read raw according to its wire type and
                    // kept, so it survives a decode-encode round trip.
                    default: {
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
        public ReqIpcWifiInfo redact(ReqIpcWifiInfo value) {
            // Every known field is kept; only the unknown fields are removed.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
