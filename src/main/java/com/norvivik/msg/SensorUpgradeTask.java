/*
 * Holds one sensor upgrade task as an immutable protobuf message with six optional fields (tags 1
 * to 5 and 9) and converts it to and from wire bytes. Values are set on the mutable Builder, whose
 * build() copies them into a new instance, and newBuilder() goes the other way, so a message can
 * be copied and changed. The nested adapter writes each non-null field with its tag, followed by
 * any unknown fields. Its decode reads tags into a Builder until the message ends. encodedSize and
 * encode test the same null conditions, so the size reported matches the bytes written.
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

public final class SensorUpgradeTask extends Message<SensorUpgradeTask, SensorUpgradeTask.Builder> {
    /**
     * Shared adapter handed to the base class by every constructor call; it does the sizing,
     * encoding, decoding and redaction defined below.
     */
    public static final ProtoAdapter<SensorUpgradeTask> ADAPTER = new ProtoAdapter_SensorUpgradeTask();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_BEGINTIME = "";

    public static final String DEFAULT_PRODUCTION_MAC = "";

    public static final String DEFAULT_TIMEOUT_TS = "";

    public static final String DEFAULT_URL = "";

    public static final String DEFAULT_VER = "";

    public static final Integer DEFAULT_STATUS = 0;

    /**
     * 设备mac地址
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String production_mac;

    /**
     * Tag 2 string; a null value is left out of the encoding entirely rather than written as an
     * empty string.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String url;

    /**
     * 版本
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ver;

    /**
     * 升级超时
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String timeout_ts;

    /**
     * Tag 5 is encoded as a protobuf int32 varint; status 1 takes two bytes including its tag,
     * while a negative status takes ten bytes for the value.
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer status;

    /**
     * Tag 9 follows tag 5 with no fields for 6 to 8, so any of those tags arriving on the wire are
     * kept as unknown fields and written back on encode.
     */
    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String begintime;

    /**
     * Convenience form for fresh messages, carrying no unknown fields.
     */
    public SensorUpgradeTask(String production_mac, String url, String ver, String timeout_ts, Integer status, String begintime) {
        this(production_mac, url, ver, timeout_ts, status, begintime, ByteString.EMPTY);
    }

    /**
     * No argument is checked, so any field may be null; unknownFields are held by the base class
     * and compared, hashed and re-encoded along with the known fields.
     */
    public SensorUpgradeTask(String production_mac, String url, String ver, String timeout_ts, Integer status, String begintime, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.production_mac = production_mac;
        this.url = url;
        this.ver = ver;
        this.timeout_ts = timeout_ts;
        this.status = status;
        this.begintime = begintime;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.production_mac = production_mac;
        builder.url = url;
        builder.ver = ver;
        builder.timeout_ts = timeout_ts;
        builder.status = status;
        builder.begintime = begintime;
        // Carrying unknown fields into the builder lets build() produce a message equal to this
        // one when nothing is changed.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SensorUpgradeTask)) return false;
        SensorUpgradeTask o = (SensorUpgradeTask) other;
        // Unknown fields take part in equality, so two tasks with equal known values but different
        // unknown bytes are not equal; Internal.equals treats two nulls as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(production_mac, o.production_mac)
                && Internal.equals(url, o.url)
                && Internal.equals(ver, o.ver)
                && Internal.equals(timeout_ts, o.timeout_ts)
                && Internal.equals(status, o.status)
                && Internal.equals(begintime, o.begintime);
    }

    @Override
    public int hashCode() {
        // hashCode is the cached value kept by the base Message, where 0 means not yet computed,
        // so a hash that truly comes out as 0 is recomputed on each call; overflow from
        // multiplying by 37 wraps silently.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (production_mac != null ? production_mac.hashCode() : 0);
            result = result * 37 + (url != null ? url.hashCode() : 0);
            result = result * 37 + (ver != null ? ver.hashCode() : 0);
            result = result * 37 + (timeout_ts != null ? timeout_ts.hashCode() : 0);
            result = result * 37 + (status != null ? status.hashCode() : 0);
            result = result * 37 + (begintime != null ? begintime.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (production_mac != null) builder.append(", production_mac=").append(production_mac);
        if (url != null) builder.append(", url=").append(url);
        if (ver != null) builder.append(", ver=").append(ver);
        if (timeout_ts != null) builder.append(", timeout_ts=").append(timeout_ts);
        if (status != null) builder.append(", status=").append(status);
        if (begintime != null) builder.append(", begintime=").append(begintime);
        // Each present field adds a leading ", ", and replacing the first two characters turns
        // that into the type name; with every field null the builder is empty, the replace just
        // inserts, and the result is "SensorUpgradeTask{}".
        return builder.replace(0, 2, "SensorUpgradeTask{").append('}').toString();
    }

    private static final class ProtoAdapter_SensorUpgradeTask extends ProtoAdapter<SensorUpgradeTask> {
        ProtoAdapter_SensorUpgradeTask() {
            // Length-delimited because a message nested inside another is written as a length
            // followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, SensorUpgradeTask.class);
        }

        @Override
        public int encodedSize(SensorUpgradeTask value) {
            // A string costs its tag byte, a length varint and its UTF-8 bytes, so ver "1.2" adds
            // 1 + 1 + 3 = 5 bytes; null fields add nothing.
            return (value.production_mac != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.production_mac) : 0)
                    + (value.url != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.url) : 0)
                    + (value.ver != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.ver) : 0)
                    + (value.timeout_ts != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.timeout_ts) : 0)
                    + (value.status != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.status) : 0)
                    + (value.begintime != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.begintime) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SensorUpgradeTask value) throws IOException {
            if (value.production_mac != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.production_mac);
            if (value.url != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.url);
            if (value.ver != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ver);
            if (value.timeout_ts != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.timeout_ts);
            if (value.status != null) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.status);
            if (value.begintime != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.begintime);
            // Unknown fields are appended after the known ones, so their position relative to
            // known tags can differ from the input bytes.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SensorUpgradeTask decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes; a tag seen twice goes through
            // its setter twice and the later value wins.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.production_mac(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.url(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.ver(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.timeout_ts(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.status(ProtoAdapter.INT32.decode(reader)); break;
                    case 9: builder.begintime(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Unrecognised tags are read with the raw adapter for their wire type and
                        // stored, so the bytes survive a decode and re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the span opened by beginMessage; the token must be the one returned there.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public SensorUpgradeTask redact(SensorUpgradeTask value) {
            // No field carries a redaction flag, so all six known values are kept and only unknown
            // fields are dropped.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable staging area with public fields; setters return the builder for chaining, and
     * nothing is validated before build().
     */
    public static final class Builder extends Message.Builder<SensorUpgradeTask, Builder> {
        public String production_mac;

        public String url;

        public String ver;

        public String timeout_ts;

        public Integer status;

        public String begintime;

        public Builder() {
        }

        /**
         * 设备mac地址
         */
        public Builder production_mac(String production_mac) {
            this.production_mac = production_mac;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        /**
         * 版本
         */
        public Builder ver(String ver) {
            this.ver = ver;
            return this;
        }

        /**
         * 升级超时
         */
        public Builder timeout_ts(String timeout_ts) {
            this.timeout_ts = timeout_ts;
            return this;
        }

        public Builder status(Integer status) {
            this.status = status;
            return this;
        }

        public Builder begintime(String begintime) {
            this.begintime = begintime;
            return this;
        }

        @Override
        public SensorUpgradeTask build() {
            // buildUnknownFields collects what addUnknownField or addUnknownFields added during
            // decode or newBuilder, so those bytes end up on the built message.
            return new SensorUpgradeTask(production_mac, url, ver, timeout_ts, status, begintime, super.buildUnknownFields());
        }
    }
}
