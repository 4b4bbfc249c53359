/*
 * Defines one immutable protobuf message with 38 tagged fields, along with the Wire ProtoAdapter
 * that sizes, writes, reads and redacts it and a mutable Builder that assembles it. Reading goes
 * through the adapter's decode, which fills a fresh Builder tag by tag and ends with build(),
 * which calls the full constructor. Writing runs encodedSize and then encode over the same fields
 * in ascending tag order. Any tag or enum number the code does not recognise is kept as raw
 * unknown-field bytes, which newBuilder, equals, hashCode and encode all carry, so a message that
 * is read and written back keeps them. The tag numbers in the field annotations, encodedSize,
 * encode and decode must all agree.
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
import java.util.List;

import okio.ByteString;

/**
 * Instances never change after construction. Every field is final, and both lists pass through
 * Internal.immutableCopyOf in the constructor. To change a message, call newBuilder(), set fields,
 * then call build() to get a new instance.
 */
public final class IpcRegister extends Message<IpcRegister, IpcRegister.Builder> {
    /**
     * Shared adapter for this type, handed to Message through super(ADAPTER, ...) in the
     * constructor. Field annotations name adapters as Class#ADAPTER strings, as the ones below do
     * for SensorInfo and the enum types, so this field's name and place are part of how such
     * references resolve.
     */
    public static final ProtoAdapter<IpcRegister> ADAPTER = new ProtoAdapter_IpcRegister();

    private static final long serialVersionUID = 0L;

    /**
     * A field that is never set stays null in the message rather than taking its matching DEFAULT_
     * value. encode and encodedSize then skip it, and toString leaves it out, so presence is
     * decided by null alone.
     */
    public static final Integer DEFAULT_REQ_SEQ = 0;

    public static final Integer DEFAULT_PRODUCTION_ID = 0;

    /**
     * An empty string is not null, so a field set to this value still counts as present. It is
     * written as its tag followed by a zero length and is printed by toString as an empty value.
     */
    public static final String DEFAULT_LAN_IP = "";

    public static final String DEFAULT_WAN_IP = "";

    public static final String DEFAULT_IPC_MAC = "";

    public static final String DEFAULT_IPC_NAME = "";

    public static final String DEFAULT_IPC_USER = "";

    public static final String DEFAULT_IPC_PSW = "";

    public static final String DEFAULT_IPC_DATE = "";

    public static final String DEFAULT_IPC_MODULE = "";

    /**
     * A Boolean set to false, as here, is still present and still written. For tag 13 that means a
     * one-byte key of 13*8+0 = 104 followed by a one-byte 0, two bytes in all.
     */
    public static final Boolean DEFAULT_ISDEFENCE = false;

    public static final String DEFAULT_IPC_VERSION = "";

    /**
     * ERR_UNKNOWN is a constant of the ErrorCode enum. Like every DEFAULT_ value, it is not
     * applied when err_resp is left null.
     */
    public static final ErrorCode DEFAULT_ERR_RESP = ErrorCode.ERR_UNKNOWN;

    public static final String DEFAULT_ERR_DESC = "";

    public static final String DEFAULT_IPC_UUID = "";

    public static final String DEFAULT_IPC_FACTORY = "";

    public static final Boolean DEFAULT_ISOPENMOTIONDETECTION = false;

    public static final Boolean DEFAULT_VOICE_PROMPT_ACTIVE = false;

    public static final Boolean DEFAULT_IPC_SEEFLASHING = false;

    public static final Boolean DEFAULT_VIDEOSWITCH = false;

    public static final String DEFAULT_PULL_URL = "";

    public static final Integer DEFAULT_SWITCHLEVEL = 0;

    public static final EImageReverseType DEFAULT_REVERSETYPE = EImageReverseType.E_vertical;

    /**
     * A zero-length ByteString is not null, so an ipcOsd set to this is written as tag 26 with a
     * zero length and shows in toString.
     */
    public static final ByteString DEFAULT_IPCOSD = ByteString.EMPTY;

    public static final Integer DEFAULT_IPC_SENSOR_NUM = 0;

    public static final Integer DEFAULT_IPC_SENSORLOCK_NUM = 0;

    public static final Boolean DEFAULT_AUTO_UPGRADE = false;

    public static final ESensorType DEFAULT_SENSOR_TYPE = ESensorType.E_NULL_DEVICE;

    public static final Integer DEFAULT_DELAY_DEFENCE_TIMES = 0;

    public static final Integer DEFAULT_IPC_TF_RECORD_TYPE = 0;

    public static final Integer DEFAULT_MAX_PRESET_NUM = 0;

    public static final String DEFAULT_START_DEFENCE_TIME = "";

    public static final Boolean DEFAULT_SUPPORT_HTTP11 = false;

    public static final Boolean DEFAULT_SUPPORT_SENSOR_UPGRADE = false;

    public static final String DEFAULT_IPC_METERIALS_CODE = "";

    public static final Boolean DEFAULT_SUPPORT_TUNNEL = false;

    /**
     * UINT32 values are held in a signed Integer. A wire value above Integer.MAX_VALUE, for
     * example 3000000000, comes back as -1294967296 (3000000000 minus 2^32). Writing that negative
     * Integer back sends the same 32 bits as an unsigned varint.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer req_seq;

    /**
     * Repeated nested messages. Each element is written as its own tag-2 entry, and decode appends
     * one element per entry, so the list order is the wire order. A built message never holds a
     * null list here, because the constructor rejects one.
     */
    @WireField(
            tag = 2,
            adapter = "com.norvivik.msg.SensorInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<SensorInfo> sensors;

    /**
     * Repeated enum values. When decode meets an entry whose number EStreamType has no constant
     * for, it leaves that entry out of this list and keeps it as an unknown tag-3 varint.
     */
    @WireField(
            tag = 3,
            adapter = "com.norvivik.msg.EStreamType#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<EStreamType> str_type;

    /**
     * Same UINT32-in-Integer handling as req_seq; the key for tag 4 is 4*8+0 = 32, one byte.
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer production_id;

    /**
     * Strings are written as tag, length and UTF-8 bytes. Tags 1 to 15 need a one-byte key, so
     * lan_ip "abc" costs 1 + 1 + 3 = 5 bytes.
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String lan_ip;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String wan_ip;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ipc_mac;

    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ipc_name;

    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ipc_user;

    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ipc_psw;

    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ipc_date;

    @WireField(
            tag = 12,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ipc_module;

    /**
     * BOOL is a varint 0 or 1 after the tag, so decode turns any present tag-13 value into
     * Boolean.TRUE or Boolean.FALSE, never null.
     */
    @WireField(
            tag = 13,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean isDefence;

    @WireField(
            tag = 14,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ipc_version;

    /**
     * Enum field. An ErrorCode number the enum lacks does not reach this field; decode keeps it as
     * an unknown field and leaves err_resp as it was.
     */
    @WireField(
            tag = 15,
            adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
    )
    public final ErrorCode err_resp;

    @WireField(
            tag = 16,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String err_desc;

    /**
     * From tag 16 on, the key takes two bytes, since 16*8 = 128 no longer fits in seven bits. A
     * string here costs one byte more than the same string on tags 1 to 15.
     */
    @WireField(
            tag = 17,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ipc_uuid;

    @WireField(
            tag = 18,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ipc_factory;

    /**
     * Key for tag 19 is 19*8+0 = 152, which needs two varint bytes, so a present Boolean here
     * costs three bytes.
     */
    @WireField(
            tag = 19,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean isOpenMotionDetection;

    @WireField(
            tag = 20,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean voice_prompt_active;

    @WireField(
            tag = 21,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean ipc_seeflashing;

    @WireField(
            tag = 22,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean videoswitch;

    @WireField(
            tag = 23,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String pull_url;

    /**
     * UINT32 in an Integer, with the same sign wrap above Integer.MAX_VALUE as req_seq.
     */
    @WireField(
            tag = 24,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer switchLevel;

    /**
     * Enum field, handled by decode like err_resp: an unknown number goes to unknown fields
     * instead of here.
     */
    @WireField(
            tag = 25,
            adapter = "com.norvivik.msg.EImageReverseType#ADAPTER"
    )
    public final EImageReverseType reverseType;

    /**
     * Raw bytes in an Okio ByteString, which is immutable. newBuilder and the constructor
     * therefore share the same instance instead of copying it.
     */
    @WireField(
            tag = 26,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString ipcOsd;

    /**
     * Stored on its own. Nothing in this class compares it with sensors.size(), so the two may
     * disagree.
     */
    @WireField(
            tag = 27,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer ipc_sensor_num;

    @WireField(
            tag = 28,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer ipc_sensorlock_num;

    @WireField(
            tag = 29,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean auto_upgrade;

    /**
     * Enum field. An unknown number on tag 30 is diverted to unknown fields by decode, like the
     * other enum fields.
     */
    @WireField(
            tag = 30,
            adapter = "com.norvivik.msg.ESensorType#ADAPTER"
    )
    public final ESensorType sensor_type;

    @WireField(
            tag = 31,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer delay_defence_times;

    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer ipc_tf_record_type;

    @WireField(
            tag = 33,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer max_preset_num;

    @WireField(
            tag = 34,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String start_defence_time;

    @WireField(
            tag = 35,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean support_http11;

    @WireField(
            tag = 36,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean support_sensor_upgrade;

    @WireField(
            tag = 37,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ipc_meterials_code;

    /**
     * Highest known tag; tags 1 through 38 are all used. Any tag above 38 falls to decode's
     * default branch and is kept as an unknown field.
     */
    @WireField(
            tag = 38,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean support_tunnel;

    /**
     * Form for callers with no unknown fields; it delegates with ByteString.EMPTY, so encode
     * appends nothing after the known fields.
     */
    public IpcRegister(Integer req_seq, List<SensorInfo> sensors, List<EStreamType> str_type, Integer production_id, String lan_ip, String wan_ip, String ipc_mac, String ipc_name, String ipc_user, String ipc_psw, String ipc_date, String ipc_module, Boolean isDefence, String ipc_version, ErrorCode err_resp, String err_desc, String ipc_uuid, String ipc_factory, Boolean isOpenMotionDetection, Boolean voice_prompt_active, Boolean ipc_seeflashing, Boolean videoswitch, String pull_url, Integer switchLevel, EImageReverseType reverseType, ByteString ipcOsd, Integer ipc_sensor_num, Integer ipc_sensorlock_num, Boolean auto_upgrade, ESensorType sensor_type, Integer delay_defence_times, Integer ipc_tf_record_type, Integer max_preset_num, String start_defence_time, Boolean support_http11, Boolean support_sensor_upgrade, String ipc_meterials_code, Boolean support_tunnel) {
        this(req_seq, sensors, str_type, production_id, lan_ip, wan_ip, ipc_mac, ipc_name, ipc_user, ipc_psw, ipc_date, ipc_module, isDefence, ipc_version, err_resp, err_desc, ipc_uuid, ipc_factory, isOpenMotionDetection, voice_prompt_active, ipc_seeflashing, videoswitch, pull_url, switchLevel, reverseType, ipcOsd, ipc_sensor_num, ipc_sensorlock_num, auto_upgrade, sensor_type, delay_defence_times, ipc_tf_record_type, max_preset_num, start_defence_time, support_http11, support_sensor_upgrade, ipc_meterials_code, support_tunnel, ByteString.EMPTY);
    }

    /**
     * Full constructor, called by Builder.build(). super stores ADAPTER and the unknown bytes in
     * Message, which returns them from unknownFields(). The list copies must succeed for the
     * message to exist, which is why equals, hashCode, toString and encode use the lists without
     * null checks.
     */
    public IpcRegister(Integer req_seq, List<SensorInfo> sensors, List<EStreamType> str_type, Integer production_id, String lan_ip, String wan_ip, String ipc_mac, String ipc_name, String ipc_user, String ipc_psw, String ipc_date, String ipc_module, Boolean isDefence, String ipc_version, ErrorCode err_resp, String err_desc, String ipc_uuid, String ipc_factory, Boolean isOpenMotionDetection, Boolean voice_prompt_active, Boolean ipc_seeflashing, Boolean videoswitch, String pull_url, Integer switchLevel, EImageReverseType reverseType, ByteString ipcOsd, Integer ipc_sensor_num, Integer ipc_sensorlock_num, Boolean auto_upgrade, ESensorType sensor_type, Integer delay_defence_times, Integer ipc_tf_record_type, Integer max_preset_num, String start_defence_time, Boolean support_http11, Boolean support_sensor_upgrade, String ipc_meterials_code, Boolean support_tunnel, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.req_seq = req_seq;
        // The builder's list is turned into an unmodifiable copy here, so later add() calls on the
        // builder cannot alter this message.
        this.sensors = Internal.immutableCopyOf("sensors", sensors);
        this.str_type = Internal.immutableCopyOf("str_type", str_type);
        this.production_id = production_id;
        this.lan_ip = lan_ip;
        this.wan_ip = wan_ip;
        this.ipc_mac = ipc_mac;
        this.ipc_name = ipc_name;
        this.ipc_user = ipc_user;
        this.ipc_psw = ipc_psw;
        this.ipc_date = ipc_date;
        this.ipc_module = ipc_module;
        this.isDefence = isDefence;
        this.ipc_version = ipc_version;
        this.err_resp = err_resp;
        this.err_desc = err_desc;
        this.ipc_uuid = ipc_uuid;
        this.ipc_factory = ipc_factory;
        this.isOpenMotionDetection = isOpenMotionDetection;
        this.voice_prompt_active = voice_prompt_active;
        this.ipc_seeflashing = ipc_seeflashing;
        this.videoswitch = videoswitch;
        this.pull_url = pull_url;
        this.switchLevel = switchLevel;
        this.reverseType = reverseType;
        this.ipcOsd = ipcOsd;
        this.ipc_sensor_num = ipc_sensor_num;
        this.ipc_sensorlock_num = ipc_sensorlock_num;
        this.auto_upgrade = auto_upgrade;
        this.sensor_type = sensor_type;
        this.delay_defence_times = delay_defence_times;
        this.ipc_tf_record_type = ipc_tf_record_type;
        this.max_preset_num = max_preset_num;
        this.start_defence_time = start_defence_time;
        this.support_http11 = support_http11;
        this.support_sensor_upgrade = support_sensor_upgrade;
        this.ipc_meterials_code = ipc_meterials_code;
        this.support_tunnel = support_tunnel;
    }

    /**
     * Returns a builder holding every field and the unknown bytes of this message. The lists go
     * through Internal.copyOf into mutable lists, because the message's own lists refuse add() and
     * must not be changed through the builder.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.req_seq = this.req_seq;
        builder.sensors = Internal.copyOf("sensors", this.sensors);
        builder.str_type = Internal.copyOf("str_type", this.str_type);
        builder.production_id = this.production_id;
        builder.lan_ip = this.lan_ip;
        builder.wan_ip = this.wan_ip;
        builder.ipc_mac = this.ipc_mac;
        builder.ipc_name = this.ipc_name;
        builder.ipc_user = this.ipc_user;
        builder.ipc_psw = this.ipc_psw;
        builder.ipc_date = this.ipc_date;
        builder.ipc_module = this.ipc_module;
        builder.isDefence = this.isDefence;
        builder.ipc_version = this.ipc_version;
        builder.err_resp = this.err_resp;
        builder.err_desc = this.err_desc;
        builder.ipc_uuid = this.ipc_uuid;
        builder.ipc_factory = this.ipc_factory;
        builder.isOpenMotionDetection = this.isOpenMotionDetection;
        builder.voice_prompt_active = this.voice_prompt_active;
        builder.ipc_seeflashing = this.ipc_seeflashing;
        builder.videoswitch = this.videoswitch;
        builder.pull_url = this.pull_url;
        builder.switchLevel = this.switchLevel;
        builder.reverseType = this.reverseType;
        builder.ipcOsd = this.ipcOsd;
        builder.ipc_sensor_num = this.ipc_sensor_num;
        builder.ipc_sensorlock_num = this.ipc_sensorlock_num;
        builder.auto_upgrade = this.auto_upgrade;
        builder.sensor_type = this.sensor_type;
        builder.delay_defence_times = this.delay_defence_times;
        builder.ipc_tf_record_type = this.ipc_tf_record_type;
        builder.max_preset_num = this.max_preset_num;
        builder.start_defence_time = this.start_defence_time;
        builder.support_http11 = this.support_http11;
        builder.support_sensor_upgrade = this.support_sensor_upgrade;
        builder.ipc_meterials_code = this.ipc_meterials_code;
        builder.support_tunnel = this.support_tunnel;
        // Carrying unknown fields over means a changed copy still re-encodes tags and enum numbers
        // this class does not know.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Two messages are equal only when every field and the raw unknown-field bytes match.
     * Internal.equals treats two nulls as equal and null against a value as unequal. A message
     * decoded from bytes with one extra unknown tag is therefore not equal to one built from the
     * same known fields.
     */
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof IpcRegister)) return false;
        IpcRegister o = (IpcRegister) other;
        // Unknown bytes are compared first. Lists use List.equals, element by element in order,
        // and no null check is needed because the constructor never stores null lists.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(req_seq, o.req_seq)
                && sensors.equals(o.sensors)
                && str_type.equals(o.str_type)
                && Internal.equals(production_id, o.production_id)
                && Internal.equals(lan_ip, o.lan_ip)
                && Internal.equals(wan_ip, o.wan_ip)
                && Internal.equals(ipc_mac, o.ipc_mac)
                && Internal.equals(ipc_name, o.ipc_name)
                && Internal.equals(ipc_user, o.ipc_user)
                && Internal.equals(ipc_psw, o.ipc_psw)
                && Internal.equals(ipc_date, o.ipc_date)
                && Internal.equals(ipc_module, o.ipc_module)
                && Internal.equals(isDefence, o.isDefence)
                && Internal.equals(ipc_version, o.ipc_version)
                && Internal.equals(err_resp, o.err_resp)
                && Internal.equals(err_desc, o.err_desc)
                && Internal.equals(ipc_uuid, o.ipc_uuid)
                && Internal.equals(ipc_factory, o.ipc_factory)
                && Internal.equals(isOpenMotionDetection, o.isOpenMotionDetection)
                && Internal.equals(voice_prompt_active, o.voice_prompt_active)
                && Internal.equals(ipc_seeflashing, o.ipc_seeflashing)
                && Internal.equals(videoswitch, o.videoswitch)
                && Internal.equals(pull_url, o.pull_url)
                && Internal.equals(switchLevel, o.switchLevel)
                && Internal.equals(reverseType, o.reverseType)
                && Internal.equals(ipcOsd, o.ipcOsd)
                && Internal.equals(ipc_sensor_num, o.ipc_sensor_num)
                && Internal.equals(ipc_sensorlock_num, o.ipc_sensorlock_num)
                && Internal.equals(auto_upgrade, o.auto_upgrade)
                && Internal.equals(sensor_type, o.sensor_type)
                && Internal.equals(delay_defence_times, o.delay_defence_times)
                && Internal.equals(ipc_tf_record_type, o.ipc_tf_record_type)
                && Internal.equals(max_preset_num, o.max_preset_num)
                && Internal.equals(start_defence_time, o.start_defence_time)
                && Internal.equals(support_http11, o.support_http11)
                && Internal.equals(support_sensor_upgrade, o.support_sensor_upgrade)
                && Internal.equals(ipc_meterials_code, o.ipc_meterials_code)
                && Internal.equals(support_tunnel, o.support_tunnel);
    }

    /**
     * Computed once and cached in the hashCode field inherited from Message, where 0 means not yet
     * computed; a message whose hash really is 0 recomputes on each call. Each step multiplies by
     * 37 and adds the next field's hash, with null adding 0. From a running value h, req_seq 5
     * gives h*37+5. Overflow simply wraps. The fields match those in equals, so equal messages
     * hash alike.
     */
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            int hash = unknownFields().hashCode();
            hash = hash * 37 + (req_seq != null ? req_seq.hashCode() : 0);
            hash = hash * 37 + sensors.hashCode();
            hash = hash * 37 + str_type.hashCode();
            hash = hash * 37 + (production_id != null ? production_id.hashCode() : 0);
            hash = hash * 37 + (lan_ip != null ? lan_ip.hashCode() : 0);
            hash = hash * 37 + (wan_ip != null ? wan_ip.hashCode() : 0);
            hash = hash * 37 + (ipc_mac != null ? ipc_mac.hashCode() : 0);
            hash = hash * 37 + (ipc_name != null ? ipc_name.hashCode() : 0);
            hash = hash * 37 + (ipc_user != null ? ipc_user.hashCode() : 0);
            hash = hash * 37 + (ipc_psw != null ? ipc_psw.hashCode() : 0);
            hash = hash * 37 + (ipc_date != null ? ipc_date.hashCode() : 0);
            hash = hash * 37 + (ipc_module != null ? ipc_module.hashCode() : 0);
            hash = hash * 37 + (isDefence != null ? isDefence.hashCode() : 0);
            hash = hash * 37 + (ipc_version != null ? ipc_version.hashCode() : 0);
            hash = hash * 37 + (err_resp != null ? err_resp.hashCode() : 0);
            hash = hash * 37 + (err_desc != null ? err_desc.hashCode() : 0);
            hash = hash * 37 + (ipc_uuid != null ? ipc_uuid.hashCode() : 0);
            hash = hash * 37 + (ipc_factory != null ? ipc_factory.hashCode() : 0);
            hash = hash * 37 + (isOpenMotionDetection != null ? isOpenMotionDetection.hashCode() : 0);
            hash = hash * 37 + (voice_prompt_active != null ? voice_prompt_active.hashCode() : 0);
            hash = hash * 37 + (ipc_seeflashing != null ? ipc_seeflashing.hashCode() : 0);
            hash = hash * 37 + (videoswitch != null ? videoswitch.hashCode() : 0);
            hash = hash * 37 + (pull_url != null ? pull_url.hashCode() : 0);
            hash = hash * 37 + (switchLevel != null ? switchLevel.hashCode() : 0);
            hash = hash * 37 + (reverseType != null ? reverseType.hashCode() : 0);
            hash = hash * 37 + (ipcOsd != null ? ipcOsd.hashCode() : 0);
            hash = hash * 37 + (ipc_sensor_num != null ? ipc_sensor_num.hashCode() : 0);
            hash = hash * 37 + (ipc_sensorlock_num != null ? ipc_sensorlock_num.hashCode() : 0);
            hash = hash * 37 + (auto_upgrade != null ? auto_upgrade.hashCode() : 0);
            hash = hash * 37 + (sensor_type != null ? sensor_type.hashCode() : 0);
            hash = hash * 37 + (delay_defence_times != null ? delay_defence_times.hashCode() : 0);
            hash = hash * 37 + (ipc_tf_record_type != null ? ipc_tf_record_type.hashCode() : 0);
            hash = hash * 37 + (max_preset_num != null ? max_preset_num.hashCode() : 0);
            hash = hash * 37 + (start_defence_time != null ? start_defence_time.hashCode() : 0);
            hash = hash * 37 + (support_http11 != null ? support_http11.hashCode() : 0);
            hash = hash * 37 + (support_sensor_upgrade != null ? support_sensor_upgrade.hashCode() : 0);
            hash = hash * 37 + (ipc_meterials_code != null ? ipc_meterials_code.hashCode() : 0);
            hash = hash * 37 + (support_tunnel != null ? support_tunnel.hashCode() : 0);
            // Writing the result into the inherited field is what lets later calls skip the
            // recomputation.
            result = hash;
            hashCode = result;
        }
        return result;
    }

    /**
     * Lists only present fields: non-null scalars and non-empty lists. Each entry is prefixed with
     * ", ", and the first two characters are then replaced. For req_seq 5 and lan_ip "a", the
     * buffer ", req_seq=5, lan_ip=a" becomes IpcRegister{req_seq=5, lan_ip=a}.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (req_seq != null) builder.append(", req_seq=").append(req_seq);
        if (!sensors.isEmpty()) builder.append(", sensors=").append(sensors);
        if (!str_type.isEmpty()) builder.append(", str_type=").append(str_type);
        if (production_id != null) builder.append(", production_id=").append(production_id);
        if (lan_ip != null) builder.append(", lan_ip=").append(lan_ip);
        if (wan_ip != null) builder.append(", wan_ip=").append(wan_ip);
        if (ipc_mac != null) builder.append(", ipc_mac=").append(ipc_mac);
        if (ipc_name != null) builder.append(", ipc_name=").append(ipc_name);
        if (ipc_user != null) builder.append(", ipc_user=").append(ipc_user);
        if (ipc_psw != null) builder.append(", ipc_psw=").append(ipc_psw);
        if (ipc_date != null) builder.append(", ipc_date=").append(ipc_date);
        if (ipc_module != null) builder.append(", ipc_module=").append(ipc_module);
        if (isDefence != null) builder.append(", isDefence=").append(isDefence);
        if (ipc_version != null) builder.append(", ipc_version=").append(ipc_version);
        if (err_resp != null) builder.append(", err_resp=").append(err_resp);
        if (err_desc != null) builder.append(", err_desc=").append(err_desc);
        if (ipc_uuid != null) builder.append(", ipc_uuid=").append(ipc_uuid);
        if (ipc_factory != null) builder.append(", ipc_factory=").append(ipc_factory);
        if (isOpenMotionDetection != null) builder.append(", isOpenMotionDetection=").append(isOpenMotionDetection);
        if (voice_prompt_active != null) builder.append(", voice_prompt_active=").append(voice_prompt_active);
        if (ipc_seeflashing != null) builder.append(", ipc_seeflashing=").append(ipc_seeflashing);
        if (videoswitch != null) builder.append(", videoswitch=").append(videoswitch);
        if (pull_url != null) builder.append(", pull_url=").append(pull_url);
        if (switchLevel != null) builder.append(", switchLevel=").append(switchLevel);
        if (reverseType != null) builder.append(", reverseType=").append(reverseType);
        if (ipcOsd != null) builder.append(", ipcOsd=").append(ipcOsd);
        if (ipc_sensor_num != null) builder.append(", ipc_sensor_num=").append(ipc_sensor_num);
        if (ipc_sensorlock_num != null) builder.append(", ipc_sensorlock_num=").append(ipc_sensorlock_num);
        if (auto_upgrade != null) builder.append(", auto_upgrade=").append(auto_upgrade);
        if (sensor_type != null) builder.append(", sensor_type=").append(sensor_type);
        if (delay_defence_times != null) builder.append(", delay_defence_times=").append(delay_defence_times);
        if (ipc_tf_record_type != null) builder.append(", ipc_tf_record_type=").append(ipc_tf_record_type);
        if (max_preset_num != null) builder.append(", max_preset_num=").append(max_preset_num);
        if (start_defence_time != null) builder.append(", start_defence_time=").append(start_defence_time);
        if (support_http11 != null) builder.append(", support_http11=").append(support_http11);
        if (support_sensor_upgrade != null) builder.append(", support_sensor_upgrade=").append(support_sensor_upgrade);
        if (ipc_meterials_code != null) builder.append(", ipc_meterials_code=").append(ipc_meterials_code);
        if (support_tunnel != null) builder.append(", support_tunnel=").append(support_tunnel);
        // When nothing is set the buffer is empty. StringBuilder.replace clips the end index to
        // the length, so the result is IpcRegister{} and no exception is thrown.
        return builder.replace(0, 2, "IpcRegister{").append('}').toString();
    }

    /**
     * Adapter behind every read and write of this type. LENGTH_DELIMITED means that, when nested
     * in another message, it goes out as a length prefix followed by its fields.
     */
    private static final class ProtoAdapter_IpcRegister extends ProtoAdapter<IpcRegister> {
        ProtoAdapter_IpcRegister() {
            super(FieldEncoding.LENGTH_DELIMITED, IpcRegister.class);
        }

        /**
         * Must return exactly the byte count that encode writes, since an enclosing writer emits
         * this number as the length prefix before calling encode. A field added to encode but not
         * here would misplace every byte that follows. Null fields and empty lists add 0. With
         * only req_seq 5 set, the size is 1 key byte (1*8 = 8) plus 1 value byte, 2, plus
         * unknownFields().size().
         */
        public int encodedSize(IpcRegister value) {
            return (value.req_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.req_seq) : 0)
                    + SensorInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.sensors)
                    + EStreamType.ADAPTER.asRepeated().encodedSizeWithTag(3, value.str_type)
                    + (value.production_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.production_id) : 0)
                    + (value.lan_ip != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.lan_ip) : 0)
                    + (value.wan_ip != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.wan_ip) : 0)
                    + (value.ipc_mac != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.ipc_mac) : 0)
                    + (value.ipc_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.ipc_name) : 0)
                    + (value.ipc_user != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.ipc_user) : 0)
                    + (value.ipc_psw != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.ipc_psw) : 0)
                    + (value.ipc_date != null ? ProtoAdapter.STRING.encodedSizeWithTag(11, value.ipc_date) : 0)
                    + (value.ipc_module != null ? ProtoAdapter.STRING.encodedSizeWithTag(12, value.ipc_module) : 0)
                    + (value.isDefence != null ? ProtoAdapter.BOOL.encodedSizeWithTag(13, value.isDefence) : 0)
                    + (value.ipc_version != null ? ProtoAdapter.STRING.encodedSizeWithTag(14, value.ipc_version) : 0)
                    + (value.err_resp != null ? ErrorCode.ADAPTER.encodedSizeWithTag(15, value.err_resp) : 0)
                    + (value.err_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(16, value.err_desc) : 0)
                    + (value.ipc_uuid != null ? ProtoAdapter.STRING.encodedSizeWithTag(17, value.ipc_uuid) : 0)
                    + (value.ipc_factory != null ? ProtoAdapter.STRING.encodedSizeWithTag(18, value.ipc_factory) : 0)
                    + (value.isOpenMotionDetection != null ? ProtoAdapter.BOOL.encodedSizeWithTag(19, value.isOpenMotionDetection) : 0)
                    + (value.voice_prompt_active != null ? ProtoAdapter.BOOL.encodedSizeWithTag(20, value.voice_prompt_active) : 0)
                    + (value.ipc_seeflashing != null ? ProtoAdapter.BOOL.encodedSizeWithTag(21, value.ipc_seeflashing) : 0)
                    + (value.videoswitch != null ? ProtoAdapter.BOOL.encodedSizeWithTag(22, value.videoswitch) : 0)
                    + (value.pull_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(23, value.pull_url) : 0)
                    + (value.switchLevel != null ? ProtoAdapter.UINT32.encodedSizeWithTag(24, value.switchLevel) : 0)
                    + (value.reverseType != null ? EImageReverseType.ADAPTER.encodedSizeWithTag(25, value.reverseType) : 0)
                    + (value.ipcOsd != null ? ProtoAdapter.BYTES.encodedSizeWithTag(26, value.ipcOsd) : 0)
                    + (value.ipc_sensor_num != null ? ProtoAdapter.UINT32.encodedSizeWithTag(27, value.ipc_sensor_num) : 0)
                    + (value.ipc_sensorlock_num != null ? ProtoAdapter.UINT32.encodedSizeWithTag(28, value.ipc_sensorlock_num) : 0)
                    + (value.auto_upgrade != null ? ProtoAdapter.BOOL.encodedSizeWithTag(29, value.auto_upgrade) : 0)
                    + (value.sensor_type != null ? ESensorType.ADAPTER.encodedSizeWithTag(30, value.sensor_type) : 0)
                    + (value.delay_defence_times != null ? ProtoAdapter.UINT32.encodedSizeWithTag(31, value.delay_defence_times) : 0)
                    + (value.ipc_tf_record_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(32, value.ipc_tf_record_type) : 0)
                    + (value.max_preset_num != null ? ProtoAdapter.UINT32.encodedSizeWithTag(33, value.max_preset_num) : 0)
                    + (value.start_defence_time != null ? ProtoAdapter.STRING.encodedSizeWithTag(34, value.start_defence_time) : 0)
                    + (value.support_http11 != null ? ProtoAdapter.BOOL.encodedSizeWithTag(35, value.support_http11) : 0)
                    + (value.support_sensor_upgrade != null ? ProtoAdapter.BOOL.encodedSizeWithTag(36, value.support_sensor_upgrade) : 0)
                    + (value.ipc_meterials_code != null ? ProtoAdapter.STRING.encodedSizeWithTag(37, value.ipc_meterials_code) : 0)
                    + (value.support_tunnel != null ? ProtoAdapter.BOOL.encodedSizeWithTag(38, value.support_tunnel) : 0)
                    + value.unknownFields().size();
        }

        /**
         * Writes present fields in ascending tag order and then the unknown bytes. With only
         * req_seq 5 set, the output is the two bytes 08 05. decode accepts fields in any order, so
         * the order only fixes the byte layout.
         */
        public void encode(ProtoWriter writer, IpcRegister value) throws IOException {
            if (value.req_seq != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.req_seq);
            // Repeated adapters write nothing for an empty list, so these two lines need none of
            // the null checks the singular fields use.
            SensorInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.sensors);
            EStreamType.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.str_type);
            if (value.production_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.production_id);
            if (value.lan_ip != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.lan_ip);
            if (value.wan_ip != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.wan_ip);
            if (value.ipc_mac != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.ipc_mac);
            if (value.ipc_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.ipc_name);
            if (value.ipc_user != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.ipc_user);
            if (value.ipc_psw != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.ipc_psw);
            if (value.ipc_date != null) ProtoAdapter.STRING.encodeWithTag(writer, 11, value.ipc_date);
            if (value.ipc_module != null) ProtoAdapter.STRING.encodeWithTag(writer, 12, value.ipc_module);
            if (value.isDefence != null) ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.isDefence);
            if (value.ipc_version != null) ProtoAdapter.STRING.encodeWithTag(writer, 14, value.ipc_version);
            if (value.err_resp != null) ErrorCode.ADAPTER.encodeWithTag(writer, 15, value.err_resp);
            if (value.err_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 16, value.err_desc);
            if (value.ipc_uuid != null) ProtoAdapter.STRING.encodeWithTag(writer, 17, value.ipc_uuid);
            if (value.ipc_factory != null) ProtoAdapter.STRING.encodeWithTag(writer, 18, value.ipc_factory);
            if (value.isOpenMotionDetection != null)
                ProtoAdapter.BOOL.encodeWithTag(writer, 19, value.isOpenMotionDetection);
            if (value.voice_prompt_active != null)
                ProtoAdapter.BOOL.encodeWithTag(writer, 20, value.voice_prompt_active);
            if (value.ipc_seeflashing != null)
                ProtoAdapter.BOOL.encodeWithTag(writer, 21, value.ipc_seeflashing);
            if (value.videoswitch != null) ProtoAdapter.BOOL.encodeWithTag(writer, 22, value.videoswitch);
            if (value.pull_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 23, value.pull_url);
            if (value.switchLevel != null) ProtoAdapter.UINT32.encodeWithTag(writer, 24, value.switchLevel);
            if (value.reverseType != null) EImageReverseType.ADAPTER.encodeWithTag(writer, 25, value.reverseType);
            if (value.ipcOsd != null) ProtoAdapter.BYTES.encodeWithTag(writer, 26, value.ipcOsd);
            if (value.ipc_sensor_num != null)
                ProtoAdapter.UINT32.encodeWithTag(writer, 27, value.ipc_sensor_num);
            if (value.ipc_sensorlock_num != null)
                ProtoAdapter.UINT32.encodeWithTag(writer, 28, value.ipc_sensorlock_num);
            if (value.auto_upgrade != null) ProtoAdapter.BOOL.encodeWithTag(writer, 29, value.auto_upgrade);
            if (value.sensor_type != null) ESensorType.ADAPTER.encodeWithTag(writer, 30, value.sensor_type);
            if (value.delay_defence_times != null)
                ProtoAdapter.UINT32.encodeWithTag(writer, 31, value.delay_defence_times);
            if (value.ipc_tf_record_type != null)
                ProtoAdapter.UINT32.encodeWithTag(writer, 32, value.ipc_tf_record_type);
            if (value.max_preset_num != null) ProtoAdapter.UINT32.encodeWithTag(writer, 33, value.max_preset_num);
            if (value.start_defence_time != null)
                ProtoAdapter.STRING.encodeWithTag(writer, 34, value.start_defence_time);
            if (value.support_http11 != null) ProtoAdapter.BOOL.encodeWithTag(writer, 35, value.support_http11);
            if (value.support_sensor_upgrade != null)
                ProtoAdapter.BOOL.encodeWithTag(writer, 36, value.support_sensor_upgrade);
            if (value.ipc_meterials_code != null)
                ProtoAdapter.STRING.encodeWithTag(writer, 37, value.ipc_meterials_code);
            if (value.support_tunnel != null) ProtoAdapter.BOOL.encodeWithTag(writer, 38, value.support_tunnel);
            // Unknown fields are held already encoded with their own keys, so they are appended as
            // raw bytes. encodedSize counts them with unknownFields().size().
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads fields until nextTag() returns -1 and routes each tag into a fresh Builder, then
         * builds. A singular tag that appears twice keeps the last value, while a repeated tag
         * appends. beginMessage and endMessage bracket the read with one token, so reading stops
         * at this message's own end.
         */
        public IpcRegister decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag consumes the field key, so each case must read exactly one value of the
            // expected type, or every later tag is read out of step.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: {
                        builder.req_seq(ProtoAdapter.UINT32.decode(reader));
                        break;
                    }
                    case 2: {
                        builder.sensors.add(SensorInfo.ADAPTER.decode(reader));
                        break;
                    }
                    case 3: {
                        // An EStreamType number with no matching constant raises
                        // EnumConstantNotFoundException. The number is then stored as a VARINT
                        // unknown field under the same tag, so a value 99 on tag 3 is written back
                        // by encode as tag 3, value 99, even though str_type never holds it.
                        try {
                            builder.str_type.add(EStreamType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 4: {
                        builder.production_id(ProtoAdapter.UINT32.decode(reader));
                        break;
                    }
                    case 5: {
                        builder.lan_ip(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 6: {
                        builder.wan_ip(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 7: {
                        builder.ipc_mac(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 8: {
                        builder.ipc_name(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 9: {
                        builder.ipc_user(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 10: {
                        builder.ipc_psw(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 11: {
                        builder.ipc_date(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 12: {
                        builder.ipc_module(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 13: {
                        builder.isDefence(ProtoAdapter.BOOL.decode(reader));
                        break;
                    }
                    case 14: {
                        builder.ipc_version(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 15: {
                        // Same handling for ErrorCode. err_resp keeps whatever an earlier tag-15
                        // entry set, or null, and the unknown number survives only among the
                        // unknown fields.
                        try {
                            builder.err_resp(ErrorCode.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 16: {
                        builder.err_desc(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 17: {
                        builder.ipc_uuid(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 18: {
                        builder.ipc_factory(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 19: {
                        builder.isOpenMotionDetection(ProtoAdapter.BOOL.decode(reader));
                        break;
                    }
                    case 20: {
                        builder.voice_prompt_active(ProtoAdapter.BOOL.decode(reader));
                        break;
                    }
                    case 21: {
                        builder.ipc_seeflashing(ProtoAdapter.BOOL.decode(reader));
                        break;
                    }
                    case 22: {
                        builder.videoswitch(ProtoAdapter.BOOL.decode(reader));
                        break;
                    }
                    case 23: {
                        builder.pull_url(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 24: {
                        builder.switchLevel(ProtoAdapter.UINT32.decode(reader));
                        break;
                    }
                    case 25: {
                        // Same handling for EImageReverseType: reverseType is left unchanged and
                        // the raw number is kept under tag 25.
                        try {
                            builder.reverseType(EImageReverseType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 26: {
                        builder.ipcOsd(ProtoAdapter.BYTES.decode(reader));
                        break;
                    }
                    case 27: {
                        builder.ipc_sensor_num(ProtoAdapter.UINT32.decode(reader));
                        break;
                    }
                    case 28: {
                        builder.ipc_sensorlock_num(ProtoAdapter.UINT32.decode(reader));
                        break;
                    }
                    case 29: {
                        builder.auto_upgrade(ProtoAdapter.BOOL.decode(reader));
                        break;
                    }
                    case 30: {
                        // Same handling for ESensorType, keeping an unrecognised number under tag
                        // 30.
                        try {
                            builder.sensor_type(ESensorType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 31: {
                        builder.delay_defence_times(ProtoAdapter.UINT32.decode(reader));
                        break;
                    }
                    case 32: {
                        builder.ipc_tf_record_type(ProtoAdapter.UINT32.decode(reader));
                        break;
                    }
                    case 33: {
                        builder.max_preset_num(ProtoAdapter.UINT32.decode(reader));
                        break;
                    }
                    case 34: {
                        builder.start_defence_time(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 35: {
                        builder.support_http11(ProtoAdapter.BOOL.decode(reader));
                        break;
                    }
                    case 36: {
                        builder.support_sensor_upgrade(ProtoAdapter.BOOL.decode(reader));
                        break;
                    }
                    case 37: {
                        builder.ipc_meterials_code(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 38: {
                        builder.support_tunnel(ProtoAdapter.BOOL.decode(reader));
                        break;
                    }
                    // Reads an unrecognised tag with the raw adapter for its wire type, which
                    // peekFieldEncoding reports, and stores the value for re-encoding. Leaving its
                    // value unread would make the next nextTag() read value bytes as a key.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the bracket opened by beginMessage, using the same token, once nextTag() has
            // reported the end.
            reader.endMessage(token);
            // build() passes the decoded lists to the constructor, which turns them into
            // unmodifiable copies.
            return builder.build();
        }

        /**
         * Returns a copy in which each nested SensorInfo has gone through SensorInfo.ADAPTER's
         * redact and all unknown fields are dropped. Every other field is copied as it stands.
         * Working on newBuilder() leaves the message passed in unchanged.
         */
        public IpcRegister redact(IpcRegister value) {
            Builder builder = value.newBuilder();
            // Replaces elements in place in the builder's mutable list; this works only because
            // newBuilder copied the list with copyOf.
            Internal.redactElements(builder.sensors, SensorInfo.ADAPTER);
            // Dropping unknown fields means the redacted message re-encodes only tags 1 to 38.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable, unsynchronised holder for one message under construction. Fields are public and may
     * be assigned directly or through the chained setters, and build() turns the current state
     * into an immutable message.
     */
    public static final class Builder extends Message.Builder<IpcRegister, Builder> {
        public Integer req_seq;

        /**
         * Starts as an empty mutable list so that decode and callers can add() to it. A list
         * passed to sensors(...) replaces it by reference.
         */
        public List<SensorInfo> sensors;

        public List<EStreamType> str_type;

        public Integer production_id;

        public String lan_ip;

        public String wan_ip;

        public String ipc_mac;

        public String ipc_name;

        public String ipc_user;

        public String ipc_psw;

        public String ipc_date;

        public String ipc_module;

        public Boolean isDefence;

        public String ipc_version;

        public ErrorCode err_resp;

        public String err_desc;

        public String ipc_uuid;

        public String ipc_factory;

        public Boolean isOpenMotionDetection;

        public Boolean voice_prompt_active;

        public Boolean ipc_seeflashing;

        public Boolean videoswitch;

        public String pull_url;

        public Integer switchLevel;

        public EImageReverseType reverseType;

        public ByteString ipcOsd;

        public Integer ipc_sensor_num;

        public Integer ipc_sensorlock_num;

        public Boolean auto_upgrade;

        public ESensorType sensor_type;

        public Integer delay_defence_times;

        public Integer ipc_tf_record_type;

        public Integer max_preset_num;

        public String start_defence_time;

        public Boolean support_http11;

        public Boolean support_sensor_upgrade;

        public String ipc_meterials_code;

        public Boolean support_tunnel;

        /**
         * Both lists start empty and mutable, because decode calls add() on them without checks
         * and the constructor rejects null lists at build().
         */
        public Builder() {
            sensors = Internal.newMutableList();
            str_type = Internal.newMutableList();
        }

        /**
         * Setters only assign and return this for chaining. Passing null clears a field, so encode
         * omits it and toString leaves it out.
         */
        public Builder req_seq(Integer req_seq) {
            this.req_seq = req_seq;
            return this;
        }

        /**
         * Rejects a list that holds a null element. It then keeps the caller's own list, not a
         * copy, so changes the caller makes before build() appear in the message; the copy is
         * taken only in the constructor.
         */
        public Builder sensors(List<SensorInfo> sensors) {
            Internal.checkElementsNotNull(sensors);
            this.sensors = sensors;
            return this;
        }

        /**
         * Same check as sensors(...): each element must be non-null, and the caller's list is kept
         * by reference until build().
         */
        public Builder str_type(List<EStreamType> str_type) {
            Internal.checkElementsNotNull(str_type);
            this.str_type = str_type;
            return this;
        }

        public Builder production_id(Integer production_id) {
            this.production_id = production_id;
            return this;
        }

        public Builder lan_ip(String lan_ip) {
            this.lan_ip = lan_ip;
            return this;
        }

        public Builder wan_ip(String wan_ip) {
            this.wan_ip = wan_ip;
            return this;
        }

        public Builder ipc_mac(String ipc_mac) {
            this.ipc_mac = ipc_mac;
            return this;
        }

        public Builder ipc_name(String ipc_name) {
            this.ipc_name = ipc_name;
            return this;
        }

        public Builder ipc_user(String ipc_user) {
            this.ipc_user = ipc_user;
            return this;
        }

        public Builder ipc_psw(String ipc_psw) {
            this.ipc_psw = ipc_psw;
            return this;
        }

        public Builder ipc_date(String ipc_date) {
            this.ipc_date = ipc_date;
            return this;
        }

        public Builder ipc_module(String ipc_module) {
            this.ipc_module = ipc_module;
            return this;
        }

        public Builder isDefence(Boolean isDefence) {
            this.isDefence = isDefence;
            return this;
        }

        public Builder ipc_version(String ipc_version) {
            this.ipc_version = ipc_version;
            return this;
        }

        /**
         * An enum value set here is written with its number by ErrorCode.ADAPTER, and null omits
         * tag 15.
         */
        public Builder err_resp(ErrorCode err_resp) {
            this.err_resp = err_resp;
            return this;
        }

        public Builder err_desc(String err_desc) {
            this.err_desc = err_desc;
            return this;
        }

        public Builder ipc_uuid(String ipc_uuid) {
            this.ipc_uuid = ipc_uuid;
            return this;
        }

        public Builder ipc_factory(String ipc_factory) {
            this.ipc_factory = ipc_factory;
            return this;
        }

        public Builder isOpenMotionDetection(Boolean isOpenMotionDetection) {
            this.isOpenMotionDetection = isOpenMotionDetection;
            return this;
        }

        public Builder voice_prompt_active(Boolean voice_prompt_active) {
            this.voice_prompt_active = voice_prompt_active;
            return this;
        }

        public Builder ipc_seeflashing(Boolean ipc_seeflashing) {
            this.ipc_seeflashing = ipc_seeflashing;
            return this;
        }

        public Builder videoswitch(Boolean videoswitch) {
            this.videoswitch = videoswitch;
            return this;
        }

        public Builder pull_url(String pull_url) {
            this.pull_url = pull_url;
            return this;
        }

        public Builder switchLevel(Integer switchLevel) {
            this.switchLevel = switchLevel;
            return this;
        }

        public Builder reverseType(EImageReverseType reverseType) {
            this.reverseType = reverseType;
            return this;
        }

        /**
         * The ByteString is stored as given. Since it is immutable, the builder and any message
         * built from it can share it.
         */
        public Builder ipcOsd(ByteString ipcOsd) {
            this.ipcOsd = ipcOsd;
            return this;
        }

        public Builder ipc_sensor_num(Integer ipc_sensor_num) {
            this.ipc_sensor_num = ipc_sensor_num;
            return this;
        }

        public Builder ipc_sensorlock_num(Integer ipc_sensorlock_num) {
            this.ipc_sensorlock_num = ipc_sensorlock_num;
            return this;
        }

        public Builder auto_upgrade(Boolean auto_upgrade) {
            this.auto_upgrade = auto_upgrade;
            return this;
        }

        public Builder sensor_type(ESensorType sensor_type) {
            this.sensor_type = sensor_type;
            return this;
        }

        public Builder delay_defence_times(Integer delay_defence_times) {
            this.delay_defence_times = delay_defence_times;
            return this;
        }

        public Builder ipc_tf_record_type(Integer ipc_tf_record_type) {
            this.ipc_tf_record_type = ipc_tf_record_type;
            return this;
        }

        public Builder max_preset_num(Integer max_preset_num) {
            this.max_preset_num = max_preset_num;
            return this;
        }

        public Builder start_defence_time(String start_defence_time) {
            this.start_defence_time = start_defence_time;
            return this;
        }

        public Builder support_http11(Boolean support_http11) {
            this.support_http11 = support_http11;
            return this;
        }

        public Builder support_sensor_upgrade(Boolean support_sensor_upgrade) {
            this.support_sensor_upgrade = support_sensor_upgrade;
            return this;
        }

        public Builder ipc_meterials_code(String ipc_meterials_code) {
            this.ipc_meterials_code = ipc_meterials_code;
            return this;
        }

        public Builder support_tunnel(Boolean support_tunnel) {
            this.support_tunnel = support_tunnel;
            return this;
        }

        /**
         * Hands every field, plus the unknown bytes collected through addUnknownField, to the full
         * constructor, which makes the unmodifiable list copies. No field is required, so a
         * builder with nothing set still builds a message whose scalars are all null and whose
         * lists are empty.
         */
        public IpcRegister build() {
            return new IpcRegister(req_seq, sensors, str_type, production_id, lan_ip, wan_ip, ipc_mac, ipc_name, ipc_user, ipc_psw, ipc_date, ipc_module, isDefence, ipc_version, err_resp, err_desc, ipc_uuid, ipc_factory, isOpenMotionDetection, voice_prompt_active, ipc_seeflashing, videoswitch, pull_url, switchLevel, reverseType, ipcOsd, ipc_sensor_num, ipc_sensorlock_num, auto_upgrade, sensor_type, delay_defence_times, ipc_tf_record_type, max_preset_num, start_defence_time, support_http11, support_sensor_upgrade, ipc_meterials_code, support_tunnel, super.buildUnknownFields());
        }
    }
}
