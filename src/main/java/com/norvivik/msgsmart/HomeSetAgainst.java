/*
 * Defines an immutable Wire protobuf message with nine single-valued fields and one repeated list
 * of IpcInfomation, together with its mutable Builder and a private ProtoAdapter. Decoding reads
 * tags from a ProtoReader into a fresh Builder. build() then calls the full constructor, which
 * stores the list through Internal.immutableCopyOf and keeps unrecognised tags as raw
 * unknownFields bytes. encode and encodedSize walk the same fields in tag order and skip nulls, so
 * an unset field is absent on the wire rather than written as a default. newBuilder turns an
 * instance back into a Builder for edits.
 */
package com.norvivik.msgsmart;

import com.norvivik.msg.ErrorCode;
import com.norvivik.msg.IpcInfomation;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

/**
 * 布放防通知消息体
 */
@SuppressWarnings("unused")
public final class HomeSetAgainst extends Message<HomeSetAgainst, HomeSetAgainst.Builder> {
    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_HOME_ID = "";

    public static final Boolean DEFAULT_SAFE_STATUS = false;

    public static final String DEFAULT_CLIENTID = "";

    public static final String DEFAULT_USERID = "";

    public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

    public static final String DEFAULT_ERRDESC = "";

    public static final Integer DEFAULT_ADDRESS_TYPE = 0;

    public static final Integer DEFAULT_DEFENSE_DELAY = 0;

    public static final String DEFAULT_START_DEFENCE_TIME = "";

    /**
     * Every instance passes this adapter to Message through super, so any encoding of an instance
     * goes through ProtoAdapter_HomeSetAgainst below.
     */
    public static final ProtoAdapter<HomeSetAgainst> ADAPTER = new ProtoAdapter_HomeSetAgainst();

    /**
     * The tag numbers in these annotations must match the numbers used in encodedSize, encode and
     * decode; changing one place without the others makes the bytes disagree with peers that read
     * this message.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String home_id;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean safe_status;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String clientid;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String userid;

    @WireField(
            tag = 5,
            adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
    )
    public final ErrorCode res;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ErrDesc;

    /**
     * equals, hashCode and toString call methods on this list without a null check, so every built
     * instance relies on the constructor's Internal.immutableCopyOf step having produced a list.
     */
    @WireField(
            tag = 7,
            adapter = "com.norvivik.msg.IpcInfomation#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<IpcInfomation> unsecess_ipcs;

    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer address_type;

    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer defense_delay;

    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String start_defence_time;

    public HomeSetAgainst(String home_id, Boolean safe_status, String clientid, String userid, ErrorCode res, String ErrDesc, List<IpcInfomation> unsecess_ipcs, Integer address_type, Integer defense_delay, String start_defence_time) {
        // Starts with no unknown fields; messages decoded from bytes use the other constructor so
        // unrecognised tags survive.
        this(home_id, safe_status, clientid, userid, res, ErrDesc, unsecess_ipcs, address_type, defense_delay, start_defence_time, ByteString.EMPTY);
    }

    public HomeSetAgainst(String home_id, Boolean safe_status, String clientid, String userid, ErrorCode res, String ErrDesc, List<IpcInfomation> unsecess_ipcs, Integer address_type, Integer defense_delay, String start_defence_time, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.home_id = home_id;
        this.safe_status = safe_status;
        this.clientid = clientid;
        this.userid = userid;
        this.res = res;
        this.ErrDesc = ErrDesc;
        // Unlike the other fields, the list is not stored as given but passed through
        // Internal.immutableCopyOf under the name "unsecess_ipcs".
        this.unsecess_ipcs = Internal.immutableCopyOf("unsecess_ipcs", unsecess_ipcs);
        this.address_type = address_type;
        this.defense_delay = defense_delay;
        this.start_defence_time = start_defence_time;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.home_id = home_id;
        builder.safe_status = safe_status;
        builder.clientid = clientid;
        builder.userid = userid;
        builder.res = res;
        builder.ErrDesc = ErrDesc;
        // The builder's list goes through Internal.copyOf rather than being shared with this
        // message, because builder code such as decode appends to builder.unsecess_ipcs in place.
        builder.unsecess_ipcs = Internal.copyOf("unsecess_ipcs", unsecess_ipcs);
        builder.address_type = address_type;
        builder.defense_delay = defense_delay;
        builder.start_defence_time = start_defence_time;
        // Carrying unknownFields over means a decode, edit and re-encode cycle keeps tags this
        // class does not recognise.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof HomeSetAgainst)) return false;
        HomeSetAgainst o = (HomeSetAgainst) other;
        // Unknown bytes take part in equality, so two messages with identical known fields but
        // different unrecognised tags are unequal; Internal.equals is used for the nullable
        // fields.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(home_id, o.home_id)
                && Internal.equals(safe_status, o.safe_status)
                && Internal.equals(clientid, o.clientid)
                && Internal.equals(userid, o.userid)
                && Internal.equals(res, o.res)
                && Internal.equals(ErrDesc, o.ErrDesc)
                && unsecess_ipcs.equals(o.unsecess_ipcs)
                && Internal.equals(address_type, o.address_type)
                && Internal.equals(defense_delay, o.defense_delay)
                && Internal.equals(start_defence_time, o.start_defence_time);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed;
        // fields are final, so the cache stays valid, but a hash that happens to come out as 0 is
        // recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each field is folded in tag order with multiplier 37, null counting as 0; the set of
            // fields here must stay the same as in equals.
            result = result * 37 + (home_id != null ? home_id.hashCode() : 0);
            result = result * 37 + (safe_status != null ? safe_status.hashCode() : 0);
            result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
            result = result * 37 + (userid != null ? userid.hashCode() : 0);
            result = result * 37 + (res != null ? res.hashCode() : 0);
            result = result * 37 + (ErrDesc != null ? ErrDesc.hashCode() : 0);
            result = result * 37 + unsecess_ipcs.hashCode();
            result = result * 37 + (address_type != null ? address_type.hashCode() : 0);
            result = result * 37 + (defense_delay != null ? defense_delay.hashCode() : 0);
            result = result * 37 + (start_defence_time != null ? start_defence_time.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (home_id != null) builder.append(", home_id=").append(home_id);
        if (safe_status != null) builder.append(", safe_status=").append(safe_status);
        if (clientid != null) builder.append(", clientid=").append(clientid);
        if (userid != null) builder.append(", userid=").append(userid);
        if (res != null) builder.append(", res=").append(res);
        if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
        // An empty list is left out of the text just as null fields are.
        if (!unsecess_ipcs.isEmpty()) builder.append(", unsecess_ipcs=").append(unsecess_ipcs);
        if (address_type != null) builder.append(", address_type=").append(address_type);
        if (defense_delay != null) builder.append(", defense_delay=").append(defense_delay);
        if (start_defence_time != null)
            builder.append(", start_defence_time=").append(start_defence_time);
        // Each present field adds a leading ", ", and replacing the first two characters turns
        // that into the class prefix: with only home_id "h1" set, ", home_id=h1" becomes
        // "HomeSetAgainst{home_id=h1}". With nothing set the buffer is empty, replace clamps the
        // end to length 0, and the result is "HomeSetAgainst{}".
        return builder.replace(0, 2, "HomeSetAgainst{").append('}').toString();
    }

    /**
     * Mutable, public-field counterpart of the message; decode fills it tag by tag and build
     * freezes it, so one Builder should not be shared between threads while it is being filled.
     */
    public static final class Builder extends Message.Builder<HomeSetAgainst, Builder> {
        public String home_id;

        public Boolean safe_status;

        public String clientid;

        public String userid;

        public ErrorCode res;

        public String ErrDesc;

        public List<IpcInfomation> unsecess_ipcs;

        public Integer address_type;

        public Integer defense_delay;

        public String start_defence_time;

        public Builder() {
            // The list is created up front so decode and callers can add elements without first
            // checking for null.
            unsecess_ipcs = Internal.newMutableList();
        }

        public Builder home_id(String home_id) {
            this.home_id = home_id;
            return this;
        }

        public Builder safe_status(Boolean safe_status) {
            this.safe_status = safe_status;
            return this;
        }

        public Builder clientid(String clientid) {
            this.clientid = clientid;
            return this;
        }

        public Builder userid(String userid) {
            this.userid = userid;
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

        /**
         * Rejects a list that holds a null element; the list itself is kept by reference, so
         * changes the caller makes to it still reach this builder until build is called.
         */
        public Builder unsecess_ipcs(List<IpcInfomation> unsecess_ipcs) {
            Internal.checkElementsNotNull(unsecess_ipcs);
            this.unsecess_ipcs = unsecess_ipcs;
            return this;
        }

        public Builder address_type(Integer address_type) {
            this.address_type = address_type;
            return this;
        }

        public Builder defense_delay(Integer defense_delay) {
            this.defense_delay = defense_delay;
            return this;
        }

        public Builder start_defence_time(String start_defence_time) {
            this.start_defence_time = start_defence_time;
            return this;
        }

        @Override
        public HomeSetAgainst build() {
            // No field is required here, so build succeeds with any combination of nulls;
            // super.buildUnknownFields supplies the bytes gathered through addUnknownField during
            // decode.
            return new HomeSetAgainst(home_id, safe_status, clientid, userid, res, ErrDesc, unsecess_ipcs, address_type, defense_delay, start_defence_time, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_HomeSetAgainst extends ProtoAdapter<HomeSetAgainst> {
        ProtoAdapter_HomeSetAgainst() {
            // LENGTH_DELIMITED is the encoding for an embedded message, which is written as a
            // length prefix followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, HomeSetAgainst.class);
        }

        @Override
        public int encodedSize(HomeSetAgainst value) {
            // Must sum exactly what encode writes, since the length prefix of an enclosing message
            // is computed from it; nulls add 0, an empty list adds 0, and unknown bytes are
            // counted at their raw size because encode copies them verbatim.
            return (value.home_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.home_id) : 0)
                    + (value.safe_status != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.safe_status) : 0)
                    + (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.clientid) : 0)
                    + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.userid) : 0)
                    + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(5, value.res) : 0)
                    + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.ErrDesc) : 0)
                    + IpcInfomation.ADAPTER.asRepeated().encodedSizeWithTag(7, value.unsecess_ipcs)
                    + (value.address_type != null ? ProtoAdapter.INT32.encodedSizeWithTag(8, value.address_type) : 0)
                    + (value.defense_delay != null ? ProtoAdapter.INT32.encodedSizeWithTag(9, value.defense_delay) : 0)
                    + (value.start_defence_time != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.start_defence_time) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, HomeSetAgainst value) throws IOException {
            // Fields are written in ascending tag order, each with its own tag, and any null field
            // is skipped entirely.
            if (value.home_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.home_id);
            if (value.safe_status != null)
                ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.safe_status);
            if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.clientid);
            if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.userid);
            if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 5, value.res);
            if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.ErrDesc);
            // Written without a null or empty check: the repeated adapter emits one tagged entry
            // per element, so an empty list produces no bytes.
            IpcInfomation.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.unsecess_ipcs);
            if (value.address_type != null)
                ProtoAdapter.INT32.encodeWithTag(writer, 8, value.address_type);
            if (value.defense_delay != null)
                ProtoAdapter.INT32.encodeWithTag(writer, 9, value.defense_delay);
            if (value.start_defence_time != null)
                ProtoAdapter.STRING.encodeWithTag(writer, 10, value.start_defence_time);
            // Unknown fields already carry their own tags and are appended after the known ones.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public HomeSetAgainst decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token returned by beginMessage must be handed to endMessage so the reader can
            // confirm it consumed exactly this message's bytes; nextTag returns -1 at that
            // boundary.
            long token = reader.beginMessage();
            // If a single-valued tag appears more than once, the later value overwrites the
            // earlier one in the builder, while every occurrence of tag 7 appends another list
            // element.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.home_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.safe_status(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 3:
                        builder.clientid(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.userid(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        // A number not listed in ErrorCode (for example 99) raises
                        // EnumConstantNotFoundException; res then stays null, and the number is
                        // kept as an unknown varint on tag 5, so encode writes it out again.
                        try {
                            builder.res(ErrorCode.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 6:
                        builder.ErrDesc(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 7:
                        // Appends straight into the builder's list instead of using the
                        // unsecess_ipcs setter, which would replace the whole list.
                        builder.unsecess_ipcs.add(IpcInfomation.ADAPTER.decode(reader));
                        break;
                    case 8:
                        builder.address_type(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 9:
                        builder.defense_delay(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 10:
                        builder.start_defence_time(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // An unrecognised tag is read in its raw wire encoding and stored, so
                        // newer senders' fields survive a round trip through this class.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public HomeSetAgainst redact(HomeSetAgainst value) {
            // Only the list elements are passed through IpcInfomation's own redaction, and unknown
            // fields are dropped; every other field of this message is kept unchanged.
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.unsecess_ipcs, IpcInfomation.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
