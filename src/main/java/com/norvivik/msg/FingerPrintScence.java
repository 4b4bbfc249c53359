/*
 * Holds an immutable protobuf message of thirteen optional fields (eleven strings, one unsigned
 * 32-bit integer and one boolean), encoded with the Wire library. Callers fill the nested Builder
 * and call build() to freeze the values, and newBuilder() copies them back out for edits. The
 * private adapter, shared as ADAPTER, turns a message into tagged bytes and back. encodedSize and
 * encode walk tags 1 to 13 in the same order and skip nulls, while decode fills a Builder tag by
 * tag. Tags it does not recognise are kept as unknown fields, so they survive a decode and
 * re-encode and also count in equals and hashCode.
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

public final class FingerPrintScence extends Message<FingerPrintScence, FingerPrintScence.Builder> {
    /**
     * The one adapter instance for this type; every constructor passes it to the Message
     * superclass, so encoding through an instance goes through the same encodedSize and encode
     * pair below.
     */
    public static final ProtoAdapter<FingerPrintScence> ADAPTER = new ProtoAdapter_FingerPrintScence();

    private static final long serialVersionUID = 0L;

    /**
     * These zero values pair with the fields by name: empty string for the text fields, 0 for
     * open_type and false for isLinkageScene.
     */
    public static final String DEFAULT_IPC_ID = "";

    public static final String DEFAULT_SENSOR_MAC = "";

    public static final String DEFAULT_FINGERPRINTNAME = "";

    public static final String DEFAULT_FINGERPRINTNAME1 = "";

    public static final String DEFAULT_FINGERPRINTID = "";

    public static final String DEFAULT_SCENCE_ID = "";

    public static final String DEFAULT_SCENCE_NAME = "";

    public static final Integer DEFAULT_OPEN_TYPE = 0;

    public static final Boolean DEFAULT_ISLINKAGESCENE = false;

    public static final String DEFAULT_STARTRUNTIMER = "";

    public static final String DEFAULT_STOPRUNTIMER = "";

    public static final String DEFAULT_BEGDATE = "";

    public static final String DEFAULT_ENDDATE = "";

    /**
     * Each tag number is the field's identity on the wire, and the adapter below repeats it in
     * three places. Renumbering one makes older encoded bytes decode into the wrong field or land
     * in unknown fields.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ipc_id;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String sensor_mac;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String FingerPrintName;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String FingerPrintName1;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String FingerPrintID;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String scence_id;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String scence_name;

    /**
     * On the wire this is an unsigned varint, but it is held in a signed Java Integer. Values
     * above Integer.MAX_VALUE therefore show up here as negative numbers, and a negative Integer
     * is written as a five-byte varint.
     */
    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer open_type;

    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean isLinkageScene;

    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String startruntimer;

    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String stopruntimer;

    @WireField(
            tag = 12,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String begdate;

    @WireField(
            tag = 13,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String enddate;

    /**
     * Convenience form for building from plain values; it delegates with ByteString.EMPTY, so the
     * message carries no unknown fields.
     */
    public FingerPrintScence(String ipc_id, String sensor_mac, String FingerPrintName, String FingerPrintName1, String FingerPrintID, String scence_id, String scence_name, Integer open_type, Boolean isLinkageScene, String startruntimer, String stopruntimer, String begdate, String enddate) {
        this(ipc_id, sensor_mac, FingerPrintName, FingerPrintName1, FingerPrintID, scence_id, scence_name, open_type, isLinkageScene, startruntimer, stopruntimer, begdate, enddate, ByteString.EMPTY);
    }

    /**
     * Stores every argument as given, with no checks, so any field may be null. Null is how the
     * adapter tells an absent field from one that is present, including one set to an empty
     * string.
     */
    public FingerPrintScence(String ipc_id, String sensor_mac, String FingerPrintName, String FingerPrintName1, String FingerPrintID, String scence_id, String scence_name, Integer open_type, Boolean isLinkageScene, String startruntimer, String stopruntimer, String begdate, String enddate, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ipc_id = ipc_id;
        this.sensor_mac = sensor_mac;
        this.FingerPrintName = FingerPrintName;
        this.FingerPrintName1 = FingerPrintName1;
        this.FingerPrintID = FingerPrintID;
        this.scence_id = scence_id;
        this.scence_name = scence_name;
        this.open_type = open_type;
        this.isLinkageScene = isLinkageScene;
        this.startruntimer = startruntimer;
        this.stopruntimer = stopruntimer;
        this.begdate = begdate;
        this.enddate = enddate;
    }

    /**
     * Copies all thirteen fields and the unknown-field bytes, so build() on an untouched copy
     * returns a message equal to this one. Edits to the builder never reach this immutable
     * instance.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ipc_id = ipc_id;
        builder.sensor_mac = sensor_mac;
        builder.FingerPrintName = FingerPrintName;
        builder.FingerPrintName1 = FingerPrintName1;
        builder.FingerPrintID = FingerPrintID;
        builder.scence_id = scence_id;
        builder.scence_name = scence_name;
        builder.open_type = open_type;
        builder.isLinkageScene = isLinkageScene;
        builder.startruntimer = startruntimer;
        builder.stopruntimer = stopruntimer;
        builder.begdate = begdate;
        builder.enddate = enddate;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Unknown fields are compared first. Two messages with identical known fields but different
     * preserved unknown bytes are therefore not equal. Each field comparison treats two nulls as
     * equal.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof FingerPrintScence)) return false;
        FingerPrintScence o = (FingerPrintScence) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(ipc_id, o.ipc_id)
                && Internal.equals(sensor_mac, o.sensor_mac)
                && Internal.equals(FingerPrintName, o.FingerPrintName)
                && Internal.equals(FingerPrintName1, o.FingerPrintName1)
                && Internal.equals(FingerPrintID, o.FingerPrintID)
                && Internal.equals(scence_id, o.scence_id)
                && Internal.equals(scence_name, o.scence_name)
                && Internal.equals(open_type, o.open_type)
                && Internal.equals(isLinkageScene, o.isLinkageScene)
                && Internal.equals(startruntimer, o.startruntimer)
                && Internal.equals(stopruntimer, o.stopruntimer)
                && Internal.equals(begdate, o.begdate)
                && Internal.equals(enddate, o.enddate);
    }

    /**
     * The result is cached in the inherited hashCode field, where 0 means not yet computed. A
     * message whose hash works out to exactly 0 is recomputed on every call, with the same result.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // The hash is seeded with the unknown-field hash and each field is folded in with a
            // multiplier of 37, in tag order; a null field contributes 0. With only ipc_id set,
            // the result is unknownHash*37^13 + ipc_id.hashCode()*37^12, wrapping on int overflow.
            result = unknownFields().hashCode();
            result = result * 37 + (ipc_id != null ? ipc_id.hashCode() : 0);
            result = result * 37 + (sensor_mac != null ? sensor_mac.hashCode() : 0);
            result = result * 37 + (FingerPrintName != null ? FingerPrintName.hashCode() : 0);
            result = result * 37 + (FingerPrintName1 != null ? FingerPrintName1.hashCode() : 0);
            result = result * 37 + (FingerPrintID != null ? FingerPrintID.hashCode() : 0);
            result = result * 37 + (scence_id != null ? scence_id.hashCode() : 0);
            result = result * 37 + (scence_name != null ? scence_name.hashCode() : 0);
            result = result * 37 + (open_type != null ? open_type.hashCode() : 0);
            result = result * 37 + (isLinkageScene != null ? isLinkageScene.hashCode() : 0);
            result = result * 37 + (startruntimer != null ? startruntimer.hashCode() : 0);
            result = result * 37 + (stopruntimer != null ? stopruntimer.hashCode() : 0);
            result = result * 37 + (begdate != null ? begdate.hashCode() : 0);
            result = result * 37 + (enddate != null ? enddate.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each non-null field is appended with a leading ", " and null fields are left out
        // entirely.
        StringBuilder builder = new StringBuilder();
        if (ipc_id != null) builder.append(", ipc_id=").append(ipc_id);
        if (sensor_mac != null) builder.append(", sensor_mac=").append(sensor_mac);
        if (FingerPrintName != null) builder.append(", FingerPrintName=").append(FingerPrintName);
        if (FingerPrintName1 != null) builder.append(", FingerPrintName1=").append(FingerPrintName1);
        if (FingerPrintID != null) builder.append(", FingerPrintID=").append(FingerPrintID);
        if (scence_id != null) builder.append(", scence_id=").append(scence_id);
        if (scence_name != null) builder.append(", scence_name=").append(scence_name);
        if (open_type != null) builder.append(", open_type=").append(open_type);
        if (isLinkageScene != null) builder.append(", isLinkageScene=").append(isLinkageScene);
        if (startruntimer != null) builder.append(", startruntimer=").append(startruntimer);
        if (stopruntimer != null) builder.append(", stopruntimer=").append(stopruntimer);
        if (begdate != null) builder.append(", begdate=").append(begdate);
        if (enddate != null) builder.append(", enddate=").append(enddate);
        // The first two characters, the stray ", " before the first field, are replaced with the
        // type name. With ipc_id "a" and open_type 3 the result is FingerPrintScence{ipc_id=a,
        // open_type=3}. When every field is null the builder is empty, the replace just inserts
        // the prefix, and the result is FingerPrintScence{}.
        return builder.replace(0, 2, "FingerPrintScence{").append('}').toString();
    }

    private static final class ProtoAdapter_FingerPrintScence extends ProtoAdapter<FingerPrintScence> {
        ProtoAdapter_FingerPrintScence() {
            // LENGTH_DELIMITED marks that, when nested inside another message, this one is written
            // as a length prefix followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, FingerPrintScence.class);
        }

        /**
         * Must match byte for byte what encode writes, because the size is what gets written as
         * the length prefix ahead of the message when it is embedded. Each present field costs a
         * one-byte key (all tags here are 15 or below), plus a length and the UTF-8 bytes for
         * strings. For example, ipc_id "abc" costs 1+1+3 = 5 bytes, open_type 300 costs 1+2 = 3
         * bytes and isLinkageScene costs 2 bytes. The raw size of the unknown fields is added at
         * the end.
         */
        @Override
        public int encodedSize(FingerPrintScence value) {
            return (value.ipc_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.ipc_id) : 0)
                    + (value.sensor_mac != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.sensor_mac) : 0)
                    + (value.FingerPrintName != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.FingerPrintName) : 0)
                    + (value.FingerPrintName1 != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.FingerPrintName1) : 0)
                    + (value.FingerPrintID != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.FingerPrintID) : 0)
                    + (value.scence_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.scence_id) : 0)
                    + (value.scence_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.scence_name) : 0)
                    + (value.open_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(8, value.open_type) : 0)
                    + (value.isLinkageScene != null ? ProtoAdapter.BOOL.encodedSizeWithTag(9, value.isLinkageScene) : 0)
                    + (value.startruntimer != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.startruntimer) : 0)
                    + (value.stopruntimer != null ? ProtoAdapter.STRING.encodedSizeWithTag(11, value.stopruntimer) : 0)
                    + (value.begdate != null ? ProtoAdapter.STRING.encodedSizeWithTag(12, value.begdate) : 0)
                    + (value.enddate != null ? ProtoAdapter.STRING.encodedSizeWithTag(13, value.enddate) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, FingerPrintScence value) throws IOException {
            if (value.ipc_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ipc_id);
            if (value.sensor_mac != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sensor_mac);
            if (value.FingerPrintName != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.FingerPrintName);
            if (value.FingerPrintName1 != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.FingerPrintName1);
            if (value.FingerPrintID != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.FingerPrintID);
            if (value.scence_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.scence_id);
            if (value.scence_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.scence_name);
            if (value.open_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.open_type);
            if (value.isLinkageScene != null) ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.isLinkageScene);
            if (value.startruntimer != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.startruntimer);
            if (value.stopruntimer != null) ProtoAdapter.STRING.encodeWithTag(writer, 11, value.stopruntimer);
            if (value.begdate != null) ProtoAdapter.STRING.encodeWithTag(writer, 12, value.begdate);
            if (value.enddate != null) ProtoAdapter.STRING.encodeWithTag(writer, 13, value.enddate);
            // Preserved unknown fields are copied verbatim after the known ones, so tags this
            // version does not know keep their bytes on re-encode.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public FingerPrintScence decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 once the message's bytes are used up, which ends the loop. If a
            // tag appears twice, the setter simply overwrites, so the last value read wins.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.ipc_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.sensor_mac(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.FingerPrintName(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.FingerPrintName1(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.FingerPrintID(ProtoAdapter.STRING.decode(reader)); break;
                    case 6: builder.scence_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 7: builder.scence_name(ProtoAdapter.STRING.decode(reader)); break;
                    case 8: builder.open_type(ProtoAdapter.UINT32.decode(reader)); break;
                    case 9: builder.isLinkageScene(ProtoAdapter.BOOL.decode(reader)); break;
                    case 10: builder.startruntimer(ProtoAdapter.STRING.decode(reader)); break;
                    case 11: builder.stopruntimer(ProtoAdapter.STRING.decode(reader)); break;
                    case 12: builder.begdate(ProtoAdapter.STRING.decode(reader)); break;
                    case 13: builder.enddate(ProtoAdapter.STRING.decode(reader)); break;
                    // An unknown tag is read in its raw wire form (varint, fixed or
                    // length-delimited, as peekFieldEncoding reports) and stored on the builder.
                    // build() then attaches it as the message's unknown-field bytes.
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

        /**
         * No field here is marked as redacted, so all thirteen known fields are kept and only the
         * unknown-field bytes are dropped.
         */
        @Override
        public FingerPrintScence redact(FingerPrintScence value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable staging area for a message. The public fields and the chained setters write the same
     * slots, and nothing is validated before build().
     */
    public static final class Builder extends Message.Builder<FingerPrintScence, Builder> {
        public String ipc_id;

        public String sensor_mac;

        public String FingerPrintName;

        public String FingerPrintName1;

        public String FingerPrintID;

        public String scence_id;

        public String scence_name;

        public Integer open_type;

        public Boolean isLinkageScene;

        public String startruntimer;

        public String stopruntimer;

        public String begdate;

        public String enddate;

        public Builder() {
        }

        /**
         * Each setter assigns its slot and returns this so calls can be chained. Passing null
         * clears the field, and the field is then left out when encoded.
         */
        public Builder ipc_id(String ipc_id) {
            this.ipc_id = ipc_id;
            return this;
        }

        public Builder sensor_mac(String sensor_mac) {
            this.sensor_mac = sensor_mac;
            return this;
        }

        public Builder FingerPrintName(String FingerPrintName) {
            this.FingerPrintName = FingerPrintName;
            return this;
        }

        public Builder FingerPrintName1(String FingerPrintName1) {
            this.FingerPrintName1 = FingerPrintName1;
            return this;
        }

        public Builder FingerPrintID(String FingerPrintID) {
            this.FingerPrintID = FingerPrintID;
            return this;
        }

        public Builder scence_id(String scence_id) {
            this.scence_id = scence_id;
            return this;
        }

        public Builder scence_name(String scence_name) {
            this.scence_name = scence_name;
            return this;
        }

        /**
         * Accepts any Integer, including a negative one, which is encoded as an unsigned 32-bit
         * value.
         */
        public Builder open_type(Integer open_type) {
            this.open_type = open_type;
            return this;
        }

        public Builder isLinkageScene(Boolean isLinkageScene) {
            this.isLinkageScene = isLinkageScene;
            return this;
        }

        public Builder startruntimer(String startruntimer) {
            this.startruntimer = startruntimer;
            return this;
        }

        public Builder stopruntimer(String stopruntimer) {
            this.stopruntimer = stopruntimer;
            return this;
        }

        public Builder begdate(String begdate) {
            this.begdate = begdate;
            return this;
        }

        public Builder enddate(String enddate) {
            this.enddate = enddate;
            return this;
        }

        /**
         * Snapshots the current field values together with any unknown fields the builder has
         * collected. The builder can be changed and built again afterwards without affecting
         * messages already built.
         */
        @Override
        public FingerPrintScence build() {
            return new FingerPrintScence(ipc_id, sensor_mac, FingerPrintName, FingerPrintName1, FingerPrintID, scence_id, scence_name, open_type, isLinkageScene, startruntimer, stopruntimer, begdate, enddate, super.buildUnknownFields());
        }
    }
}
