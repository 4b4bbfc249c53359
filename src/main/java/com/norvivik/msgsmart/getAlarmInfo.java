/*
 * Immutable protobuf message holding a client id, a user id, an alarm id, a nested alarm event
 * record, a result code and an error text, with Wire's adapter converting it to and from bytes.
 * Instances come from the constructors, from Builder.build, or from the adapter's decode, which
 * fills a Builder tag by tag and then builds. newBuilder copies a message back into a Builder so
 * it can be changed and rebuilt. Unset fields stay null everywhere: encode and encodedSize skip
 * them, and decode leaves absent tags null.
 */
package com.norvivik.msgsmart;

import com.norvivik.msg.AlarmEventinfo;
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

public final class getAlarmInfo extends Message<getAlarmInfo, getAlarmInfo.Builder> {
    public static final ProtoAdapter<getAlarmInfo> ADAPTER = new ProtoAdapter_getAlarmInfo();
    /**
     * Defaults exposed for callers; neither build nor decode substitutes them, so a field that was
     * never set reads as null, not as these values.
     */
    public static final String DEFAULT_ALARM_ID = "";
    public static final String DEFAULT_CLIENTID = "";
    public static final String DEFAULT_ERRDESC = "";
    public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;
    public static final String DEFAULT_USERID = "";
    private static final long serialVersionUID = 0;

    /**
     * Tags 1 to 6 here must match the numbers used in encode, encodedSize and decode; tag 4 is a
     * nested message and tag 5 an enum.
     */
    @WireField(adapter = "com.norvivik.msg.AlarmEventinfo#ADAPTER", tag = 4)
    public final AlarmEventinfo Alarminfo;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String alarm_id;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String clientid;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 6)
    public final String ErrDesc;
    @WireField(adapter = "com.norvivik.msg.ErrorCode#ADAPTER", tag = 5)
    public final ErrorCode res;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String userid;

    /**
     * Same as the full constructor with an empty unknown-field payload.
     */
    public getAlarmInfo(String clientid, String userid, String alarm_id, AlarmEventinfo Alarminfo, ErrorCode res, String ErrDesc) {
        this(clientid, userid, alarm_id, Alarminfo, res, ErrDesc, ByteString.EMPTY);
    }

    /**
     * unknownFields carries bytes for tags this class does not model, so re-encoding a decoded
     * message keeps them.
     */
    public getAlarmInfo(String clientid, String userid, String alarm_id, AlarmEventinfo Alarminfo, ErrorCode res, String ErrDesc, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.clientid = clientid;
        this.userid = userid;
        this.alarm_id = alarm_id;
        this.Alarminfo = Alarminfo;
        this.res = res;
        this.ErrDesc = ErrDesc;
    }

    @Override // com.squareup.wire.Message
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.clientid = this.clientid;
        builder.userid = this.userid;
        builder.alarm_id = this.alarm_id;
        builder.Alarminfo = this.Alarminfo;
        builder.res = this.res;
        builder.ErrDesc = this.ErrDesc;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override // com.squareup.wire.Message
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof getAlarmInfo)) {
            return false;
        }
        getAlarmInfo o = (getAlarmInfo) other;
        // Unknown fields count toward equality, so two messages with identical known fields but
        // different extra bytes are unequal; Internal.equals treats two nulls as equal.
        if (!unknownFields().equals(o.unknownFields()) || !Internal.equals(this.clientid, o.clientid) || !Internal.equals(this.userid, o.userid) || !Internal.equals(this.alarm_id, o.alarm_id) || !Internal.equals(this.Alarminfo, o.Alarminfo) || !Internal.equals(this.res, o.res) || !Internal.equals(this.ErrDesc, o.ErrDesc)) {
            return false;
        }
        return true;
    }

    @Override // com.squareup.wire.Message
    public int hashCode() {
        // The hash is cached in the Message base's hashCode field, with 0 meaning not yet
        // computed. For example, with every field null the result is the unknown-field hash times
        // 37 six times, in wrapping int arithmetic.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        result = unknownFields().hashCode();
        result = (result * 37) + (this.clientid != null ? this.clientid.hashCode() : 0);
        result = (result * 37) + (this.userid != null ? this.userid.hashCode() : 0);
        result = (result * 37) + (this.alarm_id != null ? this.alarm_id.hashCode() : 0);
        result = (result * 37) + (this.Alarminfo != null ? this.Alarminfo.hashCode() : 0);
        result = (result * 37) + (this.res != null ? this.res.hashCode() : 0);
        result = (result * 37) + (this.ErrDesc != null ? this.ErrDesc.hashCode() : 0);
        this.hashCode = result;
        return result;
    }

    @Override // com.squareup.wire.Message
    public String toString() {
        // Each non-null field adds ", name=value"; the leading ", " is then swapped for the class
        // prefix.
        StringBuilder sb = new StringBuilder();
        if (this.clientid != null) {
            sb.append(", clientid=").append(this.clientid);
        }
        if (this.userid != null) {
            sb.append(", userid=").append(this.userid);
        }
        if (this.alarm_id != null) {
            sb.append(", alarm_id=").append(this.alarm_id);
        }
        if (this.Alarminfo != null) {
            sb.append(", Alarminfo=").append(this.Alarminfo);
        }
        if (this.res != null) {
            sb.append(", res=").append(this.res);
        }
        if (this.ErrDesc != null) {
            sb.append(", ErrDesc=").append(this.ErrDesc);
        }
        // With only userid "u1" set, ", userid=u1" becomes "getAlarmInfo{userid=u1}"; with nothing
        // set the replace on an empty builder yields "getAlarmInfo{}".
        return sb.replace(0, 2, "getAlarmInfo{").append('}').toString();
    }

    /**
     * Mutable counterpart with public fields and setters that return this for chaining.
     */
    public static final class Builder extends Message.Builder<getAlarmInfo, Builder> {
        public AlarmEventinfo Alarminfo;
        public String alarm_id;
        public String clientid;
        public String ErrDesc;
        public ErrorCode res;
        public String userid;

        public Builder clientid(String clientid) {
            this.clientid = clientid;
            return this;
        }

        public Builder userid(String userid) {
            this.userid = userid;
            return this;
        }

        public Builder alarm_id(String alarm_id) {
            this.alarm_id = alarm_id;
            return this;
        }

        public Builder Alarminfo(AlarmEventinfo Alarminfo) {
            this.Alarminfo = Alarminfo;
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

        @Override // com.squareup.wire.Message.Builder
        public getAlarmInfo build() {
            // No field is required, so any field left unset reaches the message as null.
            return new getAlarmInfo(this.clientid, this.userid, this.alarm_id, this.Alarminfo, this.res, this.ErrDesc, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_getAlarmInfo extends ProtoAdapter<getAlarmInfo> {
        ProtoAdapter_getAlarmInfo() {
            // LENGTH_DELIMITED because a message is written as a length-prefixed byte run when
            // nested.
            super(FieldEncoding.LENGTH_DELIMITED, getAlarmInfo.class);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(getAlarmInfo value) {
            int i;
            int i2;
            int i3;
            int i4 = 0;
            if (value.clientid != null) {
                i = ProtoAdapter.STRING.encodedSizeWithTag(1, value.clientid);
            } else {
                i = 0;
            }
            if (value.userid != null) {
                i2 = ProtoAdapter.STRING.encodedSizeWithTag(2, value.userid);
            } else {
                i2 = 0;
            }
            if (value.alarm_id != null) {
                i3 = ProtoAdapter.STRING.encodedSizeWithTag(3, value.alarm_id);
            } else {
                i3 = 0;
            }
            if (value.Alarminfo != null) {
                i4 = AlarmEventinfo.ADAPTER.encodedSizeWithTag(4, value.Alarminfo);
            }
            // Sums tag-plus-value sizes for exactly the fields encode writes, plus the raw unknown
            // bytes; if the two methods disagree, the length prefix of an enclosing message is
            // wrong.
            return i + i2 + i3 + i4 + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(5, value.res) : 0) + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.ErrDesc) : 0) + value.unknownFields().size();
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter writer, getAlarmInfo value) throws IOException {
            if (value.clientid != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clientid);
            }
            if (value.userid != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userid);
            }
            if (value.alarm_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.alarm_id);
            }
            if (value.Alarminfo != null) {
                AlarmEventinfo.ADAPTER.encodeWithTag(writer, 4, value.Alarminfo);
            }
            if (value.res != null) {
                ErrorCode.ADAPTER.encodeWithTag(writer, 5, value.res);
            }
            if (value.ErrDesc != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.ErrDesc);
            }
            // Known fields go out in tag order, then the stored unknown bytes are appended
            // unchanged.
            writer.writeBytes(value.unknownFields());
        }

        @Override // com.squareup.wire.ProtoAdapter
        public getAlarmInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessage once nextTag returns
            // -1 at the end of this message. If a tag repeats, the later setter call overwrites
            // the earlier value.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (tag == 1) {
                    builder.clientid(ProtoAdapter.STRING.decode(reader));
                } else if (tag == 2) {
                    builder.userid(ProtoAdapter.STRING.decode(reader));
                } else if (tag == 3) {
                    builder.alarm_id(ProtoAdapter.STRING.decode(reader));
                } else if (tag == 4) {
                    builder.Alarminfo(AlarmEventinfo.ADAPTER.decode(reader));
                } else if (tag == 5) {
                    // A number with no ErrorCode constant throws; keeping it as an unknown varint
                    // leaves res null but preserves the number for re-encoding.
                    try {
                        builder.res(ErrorCode.ADAPTER.decode(reader));
                    } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                        builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                    }
                } else if (tag != 6) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.ErrDesc(ProtoAdapter.STRING.decode(reader));
                }
            }
        }

        @Override // com.squareup.wire.ProtoAdapter
        public getAlarmInfo redact(getAlarmInfo value) {
            // Only the nested Alarminfo is passed through its adapter's redact, and unknown fields
            // are dropped; the string fields and res are kept, since none of them is marked for
            // redaction.
            Builder builder = value.newBuilder();
            if (builder.Alarminfo != null) {
                builder.Alarminfo = AlarmEventinfo.ADAPTER.redact(builder.Alarminfo);
            }
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
