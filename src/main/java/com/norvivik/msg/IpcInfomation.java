/*
 * Holds one IPC record as an immutable protobuf message and converts it to and from the wire
 * format with the Wire library. Values flow one way through the types: a Builder collects field
 * values from its setters, from newBuilder on an existing message, or from the adapter's decode
 * loop; build() passes them to the full constructor; and the nested adapter sizes and writes them
 * with encodedSize and encode. Each singular field is a nullable object, and null means the field
 * is absent: it is skipped when sizing, writing and printing, and it counts as 0 when hashing.
 * Tags the decoder does not define, and enum numbers it cannot map, are kept as unknown fields and
 * written back after the known ones, so a decode followed by an encode keeps them.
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

public final class IpcInfomation extends Message<IpcInfomation, IpcInfomation.Builder> {
  /**
   * String defaults, all empty. No constructor, builder method or adapter method here reads these
   * constants: a string field that is never set stays null and is left out of the encoding. Code
   * that wants this default in place of null has to take it from here itself.
   */
  public static final String DEFAULT_ADDRESS_ID = "";

  public static final String DEFAULT_ADDRESS_NAME = "";

  public static final String DEFAULT_APP_FACTORY = "";

  public static final String DEFAULT_BROKER_CONOPTIONS = "";

  public static final String DEFAULT_BROKER_IP = "";

  public static final String DEFAULT_BROKER_QUEUE_NAME = "";

  public static final String DEFAULT_DEVICE_TYPE = "";

  public static final String DEFAULT_IMG_URL = "";

  public static final String DEFAULT_IPC_FACTORY = "";

  public static final String DEFAULT_IPC_ID = "";

  public static final String DEFAULT_IPC_METERIALS_CODE = "";

  public static final String DEFAULT_IPC_OSD = "";

  public static final String DEFAULT_IPC_SERIAL_NUMBER = "";

  public static final String DEFAULT_IPC_VERSION = "";

  public static final String DEFAULT_LAN_IP = "";

  public static final String DEFAULT_MAC = "";

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_OTHER_INFO = "";

  public static final String DEFAULT_PRODUCTION_DATE = "";

  public static final String DEFAULT_RECENTLYOPEN = "";

  public static final String DEFAULT_REGISTER_TIME = "";

  public static final String DEFAULT_START_DEFENCE_TIME = "";

  public static final String DEFAULT_TIMEZONENAME = "";

  public static final String DEFAULT_UPDATEURL = "";

  public static final String DEFAULT_WAN_IP = "";

  /**
   * Fixed version number for the Java serialization of this message.
   */
  private static final long serialVersionUID = 0L;

  /**
   * The one codec for this type. The full constructor hands it to the Message base. Other types
   * can name it as IpcInfomation#ADAPTER, the same way this file names AppSensorInfo#ADAPTER and
   * EStreamType#ADAPTER in its field annotations.
   */
  public static final ProtoAdapter<IpcInfomation> ADAPTER = new ProtoAdapter_IpcInfomation();

  /**
   * Boolean defaults, all false. Like the string defaults, they are never filled in automatically,
   * so a null Boolean and a false one encode differently. For example, a null join_against writes
   * nothing, while false writes key byte 40 (tag 5, varint) and a zero byte, two bytes in all.
   */
  public static final Boolean DEFAULT_JOIN_AGAINST = false;

  public static final Boolean DEFAULT_ONLINE = false;

  public static final Boolean DEFAULT_SAFE_STATUS = false;

  /**
   * Integer defaults of zero. Nothing applies them, so a null broker_port is absent on the wire,
   * while 0 is written as its key plus one zero byte. That is three bytes for tag 17, because keys
   * for tags above 15 need two varint bytes (17 shifted left by 3 is 136).
   */
  public static final Integer DEFAULT_BROKER_PORT = 0;

  public static final Integer DEFAULT_ADDRESS_TYPE = 0;

  /**
   * Enum default for ss_type, named as it stands in EStreamType. An unset ss_type stays null
   * rather than taking this constant.
   */
  public static final EStreamType DEFAULT_SS_TYPE = EStreamType.E_STR_MAIN_1080P;

  public static final Boolean DEFAULT_OPENMOTIONDETECTION = false;

  public static final Boolean DEFAULT_VOICE_PROMPT_ACTIVE = false;

  public static final Boolean DEFAULT_LEVEL_UP = false;

  public static final Boolean DEFAULT_IPC_SEEFLASHING = false;

  public static final Boolean DEFAULT_HASTF = false;

  public static final Integer DEFAULT_TIMEZONEOFFSET = 0;

  public static final Boolean DEFAULT_VIDEOSWITCH_STATUS = false;

  public static final Integer DEFAULT_SWITCHLEVEL = 0;

  /**
   * Empty byte-string default for ipc_wifi. A null ipc_wifi is omitted, whereas ByteString.EMPTY
   * would still be written as the two-byte key for tag 37 plus a zero length, three bytes in all.
   */
  public static final ByteString DEFAULT_IPC_WIFI = ByteString.EMPTY;

  /**
   * Enum defaults for reversetype and sensor_type. As with the others, decode and build leave
   * these fields null when the stream does not carry them.
   */
  public static final EImageReverseType DEFAULT_REVERSETYPE = EImageReverseType.E_vertical;

  public static final ESensorType DEFAULT_SENSOR_TYPE = ESensorType.E_NULL_DEVICE;

  public static final Boolean DEFAULT_TF_RECORD_FOREVER = false;

  public static final Integer DEFAULT_DELAY_DEFENCE_TIMES = 0;

  public static final Boolean DEFAULT_SUPPORT_SENSOR_UPGRADE = false;

  public static final Integer DEFAULT_IPC_TF_STATUS = 0;

  /**
   * device_app_type shares the ESensorType enum and default with sensor_type. The two are separate
   * tags, 41 and 49, and each is decoded with its own guard against unmapped numbers.
   */
  public static final ESensorType DEFAULT_DEVICE_APP_TYPE = ESensorType.E_NULL_DEVICE;

  /**
   * 场景名称
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String address_name;

  /**
   * 场景ID
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String address_id;

  /**
   * IPC SN号
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ipc_serial_number;

  /**
   * IPC昵称
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  /**
   * 是否已经入网
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean join_against;

  /**
   * 是否在线
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean online;

  /**
   * 当前布防状态 true->布防状态 false->撤防状态
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean safe_status;

  /**
   * 搜索IPC上面，已经配对的传感器列表
   */
  @WireField(
      tag = 8,
      adapter = "com.norvivik.msg.AppSensorInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<AppSensorInfo> sensors;

  /**
   * IPC 设备号
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ipc_id;

  /**
   * 局域网ip
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String lan_ip;

  /**
   * IPC mac地址
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String mac;

  /**
   * IPC注册时间
   */
  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String register_time;

  /**
   * IPC设备型号
   */
  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String device_type;

  /**
   * IPC 生产日期
   */
  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String production_date;

  /**
   * IPC其他信息
   */
  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String other_info;

  /**
   * 代理IP地址
   */
  @WireField(
      tag = 16,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String broker_ip;

  /**
   * 代理端口
   */
  @WireField(
      tag = 17,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer broker_port;

  /**
   * Tag 18, a plain string. When null it is skipped by encodedSize, encode and toString, and it
   * adds 0 in hashCode.
   */
  @WireField(
      tag = 18,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String broker_queue_name;

  /**
   * 外网ip
   */
  @WireField(
      tag = 19,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String wan_ip;

  /**
   * 代理连接信息
   */
  @WireField(
      tag = 20,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String broker_conoptions;

  /**
   * 最近打开时间
   */
  @WireField(
      tag = 21,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String recentlyopen;

  /**
   * IPC所在场景的location_type
   */
  @WireField(
      tag = 22,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer address_type;

  /**
   * IPC设备的头像
   */
  @WireField(
      tag = 23,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String Img_Url;

  /**
   * ipc版本号
   */
  @WireField(
      tag = 24,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ipc_version;

  /**
   * ipc工厂
   */
  @WireField(
      tag = 25,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ipc_factory;

  /**
   * 目前码流
   */
  @WireField(
      tag = 26,
      adapter = "com.norvivik.msg.EStreamType#ADAPTER"
  )
  public final EStreamType ss_type;

  /**
   * 是否开启移动侦测
   */
  @WireField(
      tag = 27,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean openMotionDetection;

  /**
   * 提示音是否打开
   */
  @WireField(
      tag = 28,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean voice_prompt_active;

  /**
   * Tag 29, a bool. As with the other Boolean fields, null and false are distinct: null is
   * omitted, while false is written as a key and a zero byte.
   */
  @WireField(
      tag = 29,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean level_up;

  /**
   * IPC指示灯是否闪烁 true->闪烁
   */
  @WireField(
      tag = 30,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean ipc_seeflashing;

  /**
   * 是否插入TF卡
   */
  @WireField(
      tag = 31,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean hasTF;

  /**
   * 时区名
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String TimeZoneName;

  /**
   * 时区偏移量
   */
  @WireField(
      tag = 33,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer TimeZoneOffset;

  /**
   * 视频开关状态
   */
  @WireField(
      tag = 34,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean videoswitch_status;

  /**
   * 灵敏度
   */
  @WireField(
      tag = 35,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer switchLevel;

  /**
   * Tag 36, a plain string, with no handling beyond storing, comparing and writing it.
   */
  @WireField(
      tag = 36,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String updateUrl;

  /**
   * IPC WiFi配置
   */
  @WireField(
      tag = 37,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString ipc_wifi;

  /**
   * OSD信息
   */
  @WireField(
      tag = 38,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ipc_osd;

  /**
   * 镜像类型
   */
  @WireField(
      tag = 39,
      adapter = "com.norvivik.msg.EImageReverseType#ADAPTER"
  )
  public final EImageReverseType reversetype;

  /**
   * 支持的码流类型
   */
  @WireField(
      tag = 40,
      adapter = "com.norvivik.msg.EStreamType#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<EStreamType> supported_streamtype;

  /**
   * Tag 41, an ESensorType. If decode meets a number the enum does not define, this field stays
   * null and the number is kept among the unknown fields under tag 41.
   */
  @WireField(
      tag = 41,
      adapter = "com.norvivik.msg.ESensorType#ADAPTER"
  )
  public final ESensorType sensor_type;

  /**
   * 录制模式 true:全时录制 false:切换录制
   */
  @WireField(
      tag = 42,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean tf_record_forever;

  /**
   * 延时布防倒计时 秒
   */
  @WireField(
      tag = 43,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer delay_defence_times;

  /**
   * 厂商id
   */
  @WireField(
      tag = 44,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String app_factory;

  /**
   * Tag 45, a plain string. It is stored and written exactly as given, with no format check.
   */
  @WireField(
      tag = 45,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String start_defence_time;

  /**
   * IPC是否支持传感器固件升级
   */
  @WireField(
      tag = 46,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean support_sensor_upgrade;

  /**
   * IPC对应的物料码
   */
  @WireField(
      tag = 47,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ipc_meterials_code;

  /**
   * IPC TF卡状态
   */
  @WireField(
      tag = 48,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer ipc_tf_status;

  /**
   * APP类型
   */
  @WireField(
      tag = 49,
      adapter = "com.norvivik.msg.ESensorType#ADAPTER"
  )
  public final ESensorType device_app_type;

  /**
   * Constructor for a message with no unknown fields. It forwards every argument unchanged and
   * supplies ByteString.EMPTY as the unknown-field bytes.
   */
  public IpcInfomation(String address_name, String address_id, String ipc_serial_number,
      String name, Boolean join_against, Boolean online, Boolean safe_status,
      List<AppSensorInfo> sensors, String ipc_id, String lan_ip, String mac, String register_time,
      String device_type, String production_date, String other_info, String broker_ip,
      Integer broker_port, String broker_queue_name, String wan_ip, String broker_conoptions,
      String recentlyopen, Integer address_type, String Img_Url, String ipc_version,
      String ipc_factory, EStreamType ss_type, Boolean openMotionDetection,
      Boolean voice_prompt_active, Boolean level_up, Boolean ipc_seeflashing, Boolean hasTF,
      String TimeZoneName, Integer TimeZoneOffset, Boolean videoswitch_status, Integer switchLevel,
      String updateUrl, ByteString ipc_wifi, String ipc_osd, EImageReverseType reversetype,
      List<EStreamType> supported_streamtype, ESensorType sensor_type, Boolean tf_record_forever,
      Integer delay_defence_times, String app_factory, String start_defence_time,
      Boolean support_sensor_upgrade, String ipc_meterials_code, Integer ipc_tf_status,
      ESensorType device_app_type) {
    this(address_name, address_id, ipc_serial_number, name, join_against, online, safe_status, sensors, ipc_id, lan_ip, mac, register_time, device_type, production_date, other_info, broker_ip, broker_port, broker_queue_name, wan_ip, broker_conoptions, recentlyopen, address_type, Img_Url, ipc_version, ipc_factory, ss_type, openMotionDetection, voice_prompt_active, level_up, ipc_seeflashing, hasTF, TimeZoneName, TimeZoneOffset, videoswitch_status, switchLevel, updateUrl, ipc_wifi, ipc_osd, reversetype, supported_streamtype, sensor_type, tf_record_forever, delay_defence_times, app_factory, start_defence_time, support_sensor_upgrade, ipc_meterials_code, ipc_tf_status, device_app_type, ByteString.EMPTY);
  }

  /**
   * Full constructor, called by Builder.build and by the shorter constructor. Its 50 parameters
   * must stay in the same order at both call sites. Many neighbouring parameters share a type,
   * such as address_name and address_id, both String, so a swap would still compile but would
   * store values under the wrong tags.
   */
  public IpcInfomation(String address_name, String address_id, String ipc_serial_number,
      String name, Boolean join_against, Boolean online, Boolean safe_status,
      List<AppSensorInfo> sensors, String ipc_id, String lan_ip, String mac, String register_time,
      String device_type, String production_date, String other_info, String broker_ip,
      Integer broker_port, String broker_queue_name, String wan_ip, String broker_conoptions,
      String recentlyopen, Integer address_type, String Img_Url, String ipc_version,
      String ipc_factory, EStreamType ss_type, Boolean openMotionDetection,
      Boolean voice_prompt_active, Boolean level_up, Boolean ipc_seeflashing, Boolean hasTF,
      String TimeZoneName, Integer TimeZoneOffset, Boolean videoswitch_status, Integer switchLevel,
      String updateUrl, ByteString ipc_wifi, String ipc_osd, EImageReverseType reversetype,
      List<EStreamType> supported_streamtype, ESensorType sensor_type, Boolean tf_record_forever,
      Integer delay_defence_times, String app_factory, String start_defence_time,
      Boolean support_sensor_upgrade, String ipc_meterials_code, Integer ipc_tf_status,
      ESensorType device_app_type, ByteString unknownFields) {
    // The Message base keeps the adapter and the unknown-field bytes. unknownFields() later
    // returns these bytes to equals, hashCode, encodedSize, encode and newBuilder.
    super(ADAPTER, unknownFields);
    // Singular fields are stored as passed, null included, because null is how this class marks a
    // field as absent.
    this.address_name = address_name;
    this.address_id = address_id;
    this.ipc_serial_number = ipc_serial_number;
    this.name = name;
    this.join_against = join_against;
    this.online = online;
    this.safe_status = safe_status;
    // equals, hashCode, toString and both encode methods call methods on sensors and
    // supported_streamtype with no null guard. They therefore depend on these two immutableCopyOf
    // steps producing a list.
    this.sensors = Internal.immutableCopyOf("sensors", sensors);
    this.ipc_id = ipc_id;
    this.lan_ip = lan_ip;
    this.mac = mac;
    this.register_time = register_time;
    this.device_type = device_type;
    this.production_date = production_date;
    this.other_info = other_info;
    this.broker_ip = broker_ip;
    this.broker_port = broker_port;
    this.broker_queue_name = broker_queue_name;
    this.wan_ip = wan_ip;
    this.broker_conoptions = broker_conoptions;
    this.recentlyopen = recentlyopen;
    this.address_type = address_type;
    this.Img_Url = Img_Url;
    this.ipc_version = ipc_version;
    this.ipc_factory = ipc_factory;
    this.ss_type = ss_type;
    this.openMotionDetection = openMotionDetection;
    this.voice_prompt_active = voice_prompt_active;
    this.level_up = level_up;
    this.ipc_seeflashing = ipc_seeflashing;
    this.hasTF = hasTF;
    this.TimeZoneName = TimeZoneName;
    this.TimeZoneOffset = TimeZoneOffset;
    this.videoswitch_status = videoswitch_status;
    this.switchLevel = switchLevel;
    this.updateUrl = updateUrl;
    this.ipc_wifi = ipc_wifi;
    this.ipc_osd = ipc_osd;
    this.reversetype = reversetype;
    this.supported_streamtype = Internal.immutableCopyOf("supported_streamtype", supported_streamtype);
    this.sensor_type = sensor_type;
    this.tf_record_forever = tf_record_forever;
    this.delay_defence_times = delay_defence_times;
    this.app_factory = app_factory;
    this.start_defence_time = start_defence_time;
    this.support_sensor_upgrade = support_sensor_upgrade;
    this.ipc_meterials_code = ipc_meterials_code;
    this.ipc_tf_status = ipc_tf_status;
    this.device_app_type = device_app_type;
  }

  /**
   * Starts a Builder from this message's current values, which is the way to make a changed copy:
   * set new values on the builder, then call build. Scalar, string, enum and ByteString values are
   * handed over directly.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.address_name = address_name;
    builder.address_id = address_id;
    builder.ipc_serial_number = ipc_serial_number;
    builder.name = name;
    builder.join_against = join_against;
    builder.online = online;
    builder.safe_status = safe_status;
    // The builder's lists are extended in place with add (decode does this for tags 8 and 40),
    // while this message's lists come from immutableCopyOf. For that reason they pass through
    // Internal.copyOf instead of being assigned directly.
    builder.sensors = Internal.copyOf("sensors", sensors);
    builder.ipc_id = ipc_id;
    builder.lan_ip = lan_ip;
    builder.mac = mac;
    builder.register_time = register_time;
    builder.device_type = device_type;
    builder.production_date = production_date;
    builder.other_info = other_info;
    builder.broker_ip = broker_ip;
    builder.broker_port = broker_port;
    builder.broker_queue_name = broker_queue_name;
    builder.wan_ip = wan_ip;
    builder.broker_conoptions = broker_conoptions;
    builder.recentlyopen = recentlyopen;
    builder.address_type = address_type;
    builder.Img_Url = Img_Url;
    builder.ipc_version = ipc_version;
    builder.ipc_factory = ipc_factory;
    builder.ss_type = ss_type;
    builder.openMotionDetection = openMotionDetection;
    builder.voice_prompt_active = voice_prompt_active;
    builder.level_up = level_up;
    builder.ipc_seeflashing = ipc_seeflashing;
    builder.hasTF = hasTF;
    builder.TimeZoneName = TimeZoneName;
    builder.TimeZoneOffset = TimeZoneOffset;
    builder.videoswitch_status = videoswitch_status;
    builder.switchLevel = switchLevel;
    builder.updateUrl = updateUrl;
    builder.ipc_wifi = ipc_wifi;
    builder.ipc_osd = ipc_osd;
    builder.reversetype = reversetype;
    builder.supported_streamtype = Internal.copyOf("supported_streamtype", supported_streamtype);
    builder.sensor_type = sensor_type;
    builder.tf_record_forever = tf_record_forever;
    builder.delay_defence_times = delay_defence_times;
    builder.app_factory = app_factory;
    builder.start_defence_time = start_defence_time;
    builder.support_sensor_upgrade = support_sensor_upgrade;
    builder.ipc_meterials_code = ipc_meterials_code;
    builder.ipc_tf_status = ipc_tf_status;
    builder.device_app_type = device_app_type;
    // Carries the unknown-field bytes over, so a message built from this builder still re-encodes
    // tags and enum numbers this class could not map.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Value equality over the unknown-field bytes and all 49 declared fields, with the unknown bytes
   * compared first. A field left null and one set to its empty default, such as "" or false,
   * compare unequal. The two lists use List.equals, which depends on order: sensors [a, b] and [b,
   * a] differ.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    // instanceof also rejects null. Because the class is final, no subclass can make the
    // comparison one-sided.
    if (!(other instanceof IpcInfomation)) return false;
    IpcInfomation o = (IpcInfomation) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(address_name, o.address_name)
        && Internal.equals(address_id, o.address_id)
        && Internal.equals(ipc_serial_number, o.ipc_serial_number)
        && Internal.equals(name, o.name)
        && Internal.equals(join_against, o.join_against)
        && Internal.equals(online, o.online)
        && Internal.equals(safe_status, o.safe_status)
        && sensors.equals(o.sensors)
        && Internal.equals(ipc_id, o.ipc_id)
        && Internal.equals(lan_ip, o.lan_ip)
        && Internal.equals(mac, o.mac)
        && Internal.equals(register_time, o.register_time)
        && Internal.equals(device_type, o.device_type)
        && Internal.equals(production_date, o.production_date)
        && Internal.equals(other_info, o.other_info)
        && Internal.equals(broker_ip, o.broker_ip)
        && Internal.equals(broker_port, o.broker_port)
        && Internal.equals(broker_queue_name, o.broker_queue_name)
        && Internal.equals(wan_ip, o.wan_ip)
        && Internal.equals(broker_conoptions, o.broker_conoptions)
        && Internal.equals(recentlyopen, o.recentlyopen)
        && Internal.equals(address_type, o.address_type)
        && Internal.equals(Img_Url, o.Img_Url)
        && Internal.equals(ipc_version, o.ipc_version)
        && Internal.equals(ipc_factory, o.ipc_factory)
        && Internal.equals(ss_type, o.ss_type)
        && Internal.equals(openMotionDetection, o.openMotionDetection)
        && Internal.equals(voice_prompt_active, o.voice_prompt_active)
        && Internal.equals(level_up, o.level_up)
        && Internal.equals(ipc_seeflashing, o.ipc_seeflashing)
        && Internal.equals(hasTF, o.hasTF)
        && Internal.equals(TimeZoneName, o.TimeZoneName)
        && Internal.equals(TimeZoneOffset, o.TimeZoneOffset)
        && Internal.equals(videoswitch_status, o.videoswitch_status)
        && Internal.equals(switchLevel, o.switchLevel)
        && Internal.equals(updateUrl, o.updateUrl)
        && Internal.equals(ipc_wifi, o.ipc_wifi)
        && Internal.equals(ipc_osd, o.ipc_osd)
        && Internal.equals(reversetype, o.reversetype)
        && supported_streamtype.equals(o.supported_streamtype)
        && Internal.equals(sensor_type, o.sensor_type)
        && Internal.equals(tf_record_forever, o.tf_record_forever)
        && Internal.equals(delay_defence_times, o.delay_defence_times)
        && Internal.equals(app_factory, o.app_factory)
        && Internal.equals(start_defence_time, o.start_defence_time)
        && Internal.equals(support_sensor_upgrade, o.support_sensor_upgrade)
        && Internal.equals(ipc_meterials_code, o.ipc_meterials_code)
        && Internal.equals(ipc_tf_status, o.ipc_tf_status)
        && Internal.equals(device_app_type, o.device_app_type);
  }

  /**
   * Combines exactly the fields that equals compares, so equal messages get equal hashes. The
   * result is cached in the hashCode field inherited from Message.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    // A cached 0 means "not yet computed". A message whose combined hash really is 0 is therefore
    // recomputed on every call, which is slower but still correct.
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running result by 37 and adds the next field's hash, with null
      // counting as 0. For example, starting from 5, a null address_name gives 5*37+0 = 185, and
      // an address_id whose hash is 2 then gives 185*37+2 = 6847. Overflow simply wraps around.
      result = result * 37 + (address_name != null ? address_name.hashCode() : 0);
      result = result * 37 + (address_id != null ? address_id.hashCode() : 0);
      result = result * 37 + (ipc_serial_number != null ? ipc_serial_number.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (join_against != null ? join_against.hashCode() : 0);
      result = result * 37 + (online != null ? online.hashCode() : 0);
      result = result * 37 + (safe_status != null ? safe_status.hashCode() : 0);
      // The lists add their List.hashCode directly. An empty list still contributes a value, so
      // the empty case does not need special handling.
      result = result * 37 + sensors.hashCode();
      result = result * 37 + (ipc_id != null ? ipc_id.hashCode() : 0);
      result = result * 37 + (lan_ip != null ? lan_ip.hashCode() : 0);
      result = result * 37 + (mac != null ? mac.hashCode() : 0);
      result = result * 37 + (register_time != null ? register_time.hashCode() : 0);
      result = result * 37 + (device_type != null ? device_type.hashCode() : 0);
      result = result * 37 + (production_date != null ? production_date.hashCode() : 0);
      result = result * 37 + (other_info != null ? other_info.hashCode() : 0);
      result = result * 37 + (broker_ip != null ? broker_ip.hashCode() : 0);
      result = result * 37 + (broker_port != null ? broker_port.hashCode() : 0);
      result = result * 37 + (broker_queue_name != null ? broker_queue_name.hashCode() : 0);
      result = result * 37 + (wan_ip != null ? wan_ip.hashCode() : 0);
      result = result * 37 + (broker_conoptions != null ? broker_conoptions.hashCode() : 0);
      result = result * 37 + (recentlyopen != null ? recentlyopen.hashCode() : 0);
      result = result * 37 + (address_type != null ? address_type.hashCode() : 0);
      result = result * 37 + (Img_Url != null ? Img_Url.hashCode() : 0);
      result = result * 37 + (ipc_version != null ? ipc_version.hashCode() : 0);
      result = result * 37 + (ipc_factory != null ? ipc_factory.hashCode() : 0);
      result = result * 37 + (ss_type != null ? ss_type.hashCode() : 0);
      result = result * 37 + (openMotionDetection != null ? openMotionDetection.hashCode() : 0);
      result = result * 37 + (voice_prompt_active != null ? voice_prompt_active.hashCode() : 0);
      result = result * 37 + (level_up != null ? level_up.hashCode() : 0);
      result = result * 37 + (ipc_seeflashing != null ? ipc_seeflashing.hashCode() : 0);
      result = result * 37 + (hasTF != null ? hasTF.hashCode() : 0);
      result = result * 37 + (TimeZoneName != null ? TimeZoneName.hashCode() : 0);
      result = result * 37 + (TimeZoneOffset != null ? TimeZoneOffset.hashCode() : 0);
      result = result * 37 + (videoswitch_status != null ? videoswitch_status.hashCode() : 0);
      result = result * 37 + (switchLevel != null ? switchLevel.hashCode() : 0);
      result = result * 37 + (updateUrl != null ? updateUrl.hashCode() : 0);
      result = result * 37 + (ipc_wifi != null ? ipc_wifi.hashCode() : 0);
      result = result * 37 + (ipc_osd != null ? ipc_osd.hashCode() : 0);
      result = result * 37 + (reversetype != null ? reversetype.hashCode() : 0);
      result = result * 37 + supported_streamtype.hashCode();
      result = result * 37 + (sensor_type != null ? sensor_type.hashCode() : 0);
      result = result * 37 + (tf_record_forever != null ? tf_record_forever.hashCode() : 0);
      result = result * 37 + (delay_defence_times != null ? delay_defence_times.hashCode() : 0);
      result = result * 37 + (app_factory != null ? app_factory.hashCode() : 0);
      result = result * 37 + (start_defence_time != null ? start_defence_time.hashCode() : 0);
      result = result * 37 + (support_sensor_upgrade != null ? support_sensor_upgrade.hashCode() : 0);
      result = result * 37 + (ipc_meterials_code != null ? ipc_meterials_code.hashCode() : 0);
      result = result * 37 + (ipc_tf_status != null ? ipc_tf_status.hashCode() : 0);
      result = result * 37 + (device_app_type != null ? device_app_type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Prints only the fields that are set: null singular fields and empty lists are skipped, and
   * unknown fields are not printed at all. Values are appended through their own toString, so
   * ipc_wifi appears in ByteString's printed form.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each part starts with ", ", so that the first separator can be cut off in one step at the
    // end.
    if (address_name != null) builder.append(", address_name=").append(address_name);
    if (address_id != null) builder.append(", address_id=").append(address_id);
    if (ipc_serial_number != null) builder.append(", ipc_serial_number=").append(ipc_serial_number);
    if (name != null) builder.append(", name=").append(name);
    if (join_against != null) builder.append(", join_against=").append(join_against);
    if (online != null) builder.append(", online=").append(online);
    if (safe_status != null) builder.append(", safe_status=").append(safe_status);
    if (!sensors.isEmpty()) builder.append(", sensors=").append(sensors);
    if (ipc_id != null) builder.append(", ipc_id=").append(ipc_id);
    if (lan_ip != null) builder.append(", lan_ip=").append(lan_ip);
    if (mac != null) builder.append(", mac=").append(mac);
    if (register_time != null) builder.append(", register_time=").append(register_time);
    if (device_type != null) builder.append(", device_type=").append(device_type);
    if (production_date != null) builder.append(", production_date=").append(production_date);
    if (other_info != null) builder.append(", other_info=").append(other_info);
    if (broker_ip != null) builder.append(", broker_ip=").append(broker_ip);
    if (broker_port != null) builder.append(", broker_port=").append(broker_port);
    if (broker_queue_name != null) builder.append(", broker_queue_name=").append(broker_queue_name);
    if (wan_ip != null) builder.append(", wan_ip=").append(wan_ip);
    if (broker_conoptions != null) builder.append(", broker_conoptions=").append(broker_conoptions);
    if (recentlyopen != null) builder.append(", recentlyopen=").append(recentlyopen);
    if (address_type != null) builder.append(", address_type=").append(address_type);
    if (Img_Url != null) builder.append(", Img_Url=").append(Img_Url);
    if (ipc_version != null) builder.append(", ipc_version=").append(ipc_version);
    if (ipc_factory != null) builder.append(", ipc_factory=").append(ipc_factory);
    if (ss_type != null) builder.append(", ss_type=").append(ss_type);
    if (openMotionDetection != null) builder.append(", openMotionDetection=").append(openMotionDetection);
    if (voice_prompt_active != null) builder.append(", voice_prompt_active=").append(voice_prompt_active);
    if (level_up != null) builder.append(", level_up=").append(level_up);
    if (ipc_seeflashing != null) builder.append(", ipc_seeflashing=").append(ipc_seeflashing);
    if (hasTF != null) builder.append(", hasTF=").append(hasTF);
    if (TimeZoneName != null) builder.append(", TimeZoneName=").append(TimeZoneName);
    if (TimeZoneOffset != null) builder.append(", TimeZoneOffset=").append(TimeZoneOffset);
    if (videoswitch_status != null) builder.append(", videoswitch_status=").append(videoswitch_status);
    if (switchLevel != null) builder.append(", switchLevel=").append(switchLevel);
    if (updateUrl != null) builder.append(", updateUrl=").append(updateUrl);
    if (ipc_wifi != null) builder.append(", ipc_wifi=").append(ipc_wifi);
    if (ipc_osd != null) builder.append(", ipc_osd=").append(ipc_osd);
    if (reversetype != null) builder.append(", reversetype=").append(reversetype);
    if (!supported_streamtype.isEmpty()) builder.append(", supported_streamtype=").append(supported_streamtype);
    if (sensor_type != null) builder.append(", sensor_type=").append(sensor_type);
    if (tf_record_forever != null) builder.append(", tf_record_forever=").append(tf_record_forever);
    if (delay_defence_times != null) builder.append(", delay_defence_times=").append(delay_defence_times);
    if (app_factory != null) builder.append(", app_factory=").append(app_factory);
    if (start_defence_time != null) builder.append(", start_defence_time=").append(start_defence_time);
    if (support_sensor_upgrade != null) builder.append(", support_sensor_upgrade=").append(support_sensor_upgrade);
    if (ipc_meterials_code != null) builder.append(", ipc_meterials_code=").append(ipc_meterials_code);
    if (ipc_tf_status != null) builder.append(", ipc_tf_status=").append(ipc_tf_status);
    if (device_app_type != null) builder.append(", device_app_type=").append(device_app_type);
    // Example: with only name set to "x", the buffer holds ", name=x", and replacing its first two
    // characters gives "IpcInfomation{name=x}". With nothing set the buffer is empty,
    // StringBuilder.replace clamps the end index to the length 0, and the result is
    // "IpcInfomation{}".
    return builder.replace(0, 2, "IpcInfomation{").append('}').toString();
  }

  /**
   * Codec behind ADAPTER. LENGTH_DELIMITED makes an enclosing message write an IpcInfomation as a
   * key followed by a byte length and then its fields.
   */
  private static final class ProtoAdapter_IpcInfomation extends ProtoAdapter<IpcInfomation> {
    ProtoAdapter_IpcInfomation() {
      super(FieldEncoding.LENGTH_DELIMITED, IpcInfomation.class);
    }

    /**
     * Returns the byte count that encode will write, using the same tags and adapters field by
     * field. When this message is nested, that count becomes the length prefix, so a field added
     * to or removed from encode must be changed here too, or the prefix will disagree with the
     * bytes.
     */
    @Override
    public int encodedSize(IpcInfomation value) {
      // A set string costs key + length varint + UTF-8 bytes. For example, name "ab" under tag 4
      // is 1+1+2 = 4 bytes. Null fields add 0, and the unknown-field bytes add their raw size at
      // the end.
      return (value.address_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.address_name) : 0)
          + (value.address_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.address_id) : 0)
          + (value.ipc_serial_number != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.ipc_serial_number) : 0)
          + (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.name) : 0)
          + (value.join_against != null ? ProtoAdapter.BOOL.encodedSizeWithTag(5, value.join_against) : 0)
          + (value.online != null ? ProtoAdapter.BOOL.encodedSizeWithTag(6, value.online) : 0)
          + (value.safe_status != null ? ProtoAdapter.BOOL.encodedSizeWithTag(7, value.safe_status) : 0)
          + AppSensorInfo.ADAPTER.asRepeated().encodedSizeWithTag(8, value.sensors)
          + (value.ipc_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.ipc_id) : 0)
          + (value.lan_ip != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.lan_ip) : 0)
          + (value.mac != null ? ProtoAdapter.STRING.encodedSizeWithTag(11, value.mac) : 0)
          + (value.register_time != null ? ProtoAdapter.STRING.encodedSizeWithTag(12, value.register_time) : 0)
          + (value.device_type != null ? ProtoAdapter.STRING.encodedSizeWithTag(13, value.device_type) : 0)
          + (value.production_date != null ? ProtoAdapter.STRING.encodedSizeWithTag(14, value.production_date) : 0)
          + (value.other_info != null ? ProtoAdapter.STRING.encodedSizeWithTag(15, value.other_info) : 0)
          + (value.broker_ip != null ? ProtoAdapter.STRING.encodedSizeWithTag(16, value.broker_ip) : 0)
          + (value.broker_port != null ? ProtoAdapter.UINT32.encodedSizeWithTag(17, value.broker_port) : 0)
          + (value.broker_queue_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(18, value.broker_queue_name) : 0)
          + (value.wan_ip != null ? ProtoAdapter.STRING.encodedSizeWithTag(19, value.wan_ip) : 0)
          + (value.broker_conoptions != null ? ProtoAdapter.STRING.encodedSizeWithTag(20, value.broker_conoptions) : 0)
          + (value.recentlyopen != null ? ProtoAdapter.STRING.encodedSizeWithTag(21, value.recentlyopen) : 0)
          + (value.address_type != null ? ProtoAdapter.INT32.encodedSizeWithTag(22, value.address_type) : 0)
          + (value.Img_Url != null ? ProtoAdapter.STRING.encodedSizeWithTag(23, value.Img_Url) : 0)
          + (value.ipc_version != null ? ProtoAdapter.STRING.encodedSizeWithTag(24, value.ipc_version) : 0)
          + (value.ipc_factory != null ? ProtoAdapter.STRING.encodedSizeWithTag(25, value.ipc_factory) : 0)
          + (value.ss_type != null ? EStreamType.ADAPTER.encodedSizeWithTag(26, value.ss_type) : 0)
          + (value.openMotionDetection != null ? ProtoAdapter.BOOL.encodedSizeWithTag(27, value.openMotionDetection) : 0)
          + (value.voice_prompt_active != null ? ProtoAdapter.BOOL.encodedSizeWithTag(28, value.voice_prompt_active) : 0)
          + (value.level_up != null ? ProtoAdapter.BOOL.encodedSizeWithTag(29, value.level_up) : 0)
          + (value.ipc_seeflashing != null ? ProtoAdapter.BOOL.encodedSizeWithTag(30, value.ipc_seeflashing) : 0)
          + (value.hasTF != null ? ProtoAdapter.BOOL.encodedSizeWithTag(31, value.hasTF) : 0)
          + (value.TimeZoneName != null ? ProtoAdapter.STRING.encodedSizeWithTag(32, value.TimeZoneName) : 0)
          + (value.TimeZoneOffset != null ? ProtoAdapter.INT32.encodedSizeWithTag(33, value.TimeZoneOffset) : 0)
          + (value.videoswitch_status != null ? ProtoAdapter.BOOL.encodedSizeWithTag(34, value.videoswitch_status) : 0)
          + (value.switchLevel != null ? ProtoAdapter.UINT32.encodedSizeWithTag(35, value.switchLevel) : 0)
          + (value.updateUrl != null ? ProtoAdapter.STRING.encodedSizeWithTag(36, value.updateUrl) : 0)
          + (value.ipc_wifi != null ? ProtoAdapter.BYTES.encodedSizeWithTag(37, value.ipc_wifi) : 0)
          + (value.ipc_osd != null ? ProtoAdapter.STRING.encodedSizeWithTag(38, value.ipc_osd) : 0)
          + (value.reversetype != null ? EImageReverseType.ADAPTER.encodedSizeWithTag(39, value.reversetype) : 0)
          + EStreamType.ADAPTER.asRepeated().encodedSizeWithTag(40, value.supported_streamtype)
          + (value.sensor_type != null ? ESensorType.ADAPTER.encodedSizeWithTag(41, value.sensor_type) : 0)
          + (value.tf_record_forever != null ? ProtoAdapter.BOOL.encodedSizeWithTag(42, value.tf_record_forever) : 0)
          + (value.delay_defence_times != null ? ProtoAdapter.UINT32.encodedSizeWithTag(43, value.delay_defence_times) : 0)
          + (value.app_factory != null ? ProtoAdapter.STRING.encodedSizeWithTag(44, value.app_factory) : 0)
          + (value.start_defence_time != null ? ProtoAdapter.STRING.encodedSizeWithTag(45, value.start_defence_time) : 0)
          + (value.support_sensor_upgrade != null ? ProtoAdapter.BOOL.encodedSizeWithTag(46, value.support_sensor_upgrade) : 0)
          + (value.ipc_meterials_code != null ? ProtoAdapter.STRING.encodedSizeWithTag(47, value.ipc_meterials_code) : 0)
          + (value.ipc_tf_status != null ? ProtoAdapter.INT32.encodedSizeWithTag(48, value.ipc_tf_status) : 0)
          + (value.device_app_type != null ? ESensorType.ADAPTER.encodedSizeWithTag(49, value.device_app_type) : 0)
          + value.unknownFields().size();
    }

    /**
     * Writes the set fields in ascending tag order, skipping nulls, then appends the raw
     * unknown-field bytes. Because decode accepts fields in any order, this order only keeps the
     * output repeatable for equal messages.
     */
    @Override
    public void encode(ProtoWriter writer, IpcInfomation value) throws IOException {
      if (value.address_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.address_name);
      if (value.address_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.address_id);
      if (value.ipc_serial_number != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ipc_serial_number);
      if (value.name != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.name);
      if (value.join_against != null) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.join_against);
      if (value.online != null) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.online);
      if (value.safe_status != null) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.safe_status);
      // Each sensor goes out as a separate tag-8 entry, nested with AppSensorInfo's own adapter,
      // in list order.
      AppSensorInfo.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.sensors);
      if (value.ipc_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.ipc_id);
      if (value.lan_ip != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.lan_ip);
      if (value.mac != null) ProtoAdapter.STRING.encodeWithTag(writer, 11, value.mac);
      if (value.register_time != null) ProtoAdapter.STRING.encodeWithTag(writer, 12, value.register_time);
      if (value.device_type != null) ProtoAdapter.STRING.encodeWithTag(writer, 13, value.device_type);
      if (value.production_date != null) ProtoAdapter.STRING.encodeWithTag(writer, 14, value.production_date);
      if (value.other_info != null) ProtoAdapter.STRING.encodeWithTag(writer, 15, value.other_info);
      if (value.broker_ip != null) ProtoAdapter.STRING.encodeWithTag(writer, 16, value.broker_ip);
      // UINT32 writes the int's bits as an unsigned number. A broker_port of -1 therefore goes out
      // as 4294967295, taking five varint bytes.
      if (value.broker_port != null) ProtoAdapter.UINT32.encodeWithTag(writer, 17, value.broker_port);
      if (value.broker_queue_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 18, value.broker_queue_name);
      if (value.wan_ip != null) ProtoAdapter.STRING.encodeWithTag(writer, 19, value.wan_ip);
      if (value.broker_conoptions != null) ProtoAdapter.STRING.encodeWithTag(writer, 20, value.broker_conoptions);
      if (value.recentlyopen != null) ProtoAdapter.STRING.encodeWithTag(writer, 21, value.recentlyopen);
      // INT32 sign-extends negative values, so a negative address_type (and likewise
      // TimeZoneOffset and ipc_tf_status) takes ten varint bytes.
      if (value.address_type != null) ProtoAdapter.INT32.encodeWithTag(writer, 22, value.address_type);
      if (value.Img_Url != null) ProtoAdapter.STRING.encodeWithTag(writer, 23, value.Img_Url);
      if (value.ipc_version != null) ProtoAdapter.STRING.encodeWithTag(writer, 24, value.ipc_version);
      if (value.ipc_factory != null) ProtoAdapter.STRING.encodeWithTag(writer, 25, value.ipc_factory);
      if (value.ss_type != null) EStreamType.ADAPTER.encodeWithTag(writer, 26, value.ss_type);
      if (value.openMotionDetection != null) ProtoAdapter.BOOL.encodeWithTag(writer, 27, value.openMotionDetection);
      if (value.voice_prompt_active != null) ProtoAdapter.BOOL.encodeWithTag(writer, 28, value.voice_prompt_active);
      if (value.level_up != null) ProtoAdapter.BOOL.encodeWithTag(writer, 29, value.level_up);
      if (value.ipc_seeflashing != null) ProtoAdapter.BOOL.encodeWithTag(writer, 30, value.ipc_seeflashing);
      if (value.hasTF != null) ProtoAdapter.BOOL.encodeWithTag(writer, 31, value.hasTF);
      if (value.TimeZoneName != null) ProtoAdapter.STRING.encodeWithTag(writer, 32, value.TimeZoneName);
      if (value.TimeZoneOffset != null) ProtoAdapter.INT32.encodeWithTag(writer, 33, value.TimeZoneOffset);
      if (value.videoswitch_status != null) ProtoAdapter.BOOL.encodeWithTag(writer, 34, value.videoswitch_status);
      if (value.switchLevel != null) ProtoAdapter.UINT32.encodeWithTag(writer, 35, value.switchLevel);
      if (value.updateUrl != null) ProtoAdapter.STRING.encodeWithTag(writer, 36, value.updateUrl);
      // ipc_wifi is written as tag 37 with its length and bytes unchanged; its contents are not
      // read here.
      if (value.ipc_wifi != null) ProtoAdapter.BYTES.encodeWithTag(writer, 37, value.ipc_wifi);
      if (value.ipc_osd != null) ProtoAdapter.STRING.encodeWithTag(writer, 38, value.ipc_osd);
      if (value.reversetype != null) EImageReverseType.ADAPTER.encodeWithTag(writer, 39, value.reversetype);
      // Stream types are written unpacked, with one tag-40 key per element and in list order.
      EStreamType.ADAPTER.asRepeated().encodeWithTag(writer, 40, value.supported_streamtype);
      if (value.sensor_type != null) ESensorType.ADAPTER.encodeWithTag(writer, 41, value.sensor_type);
      if (value.tf_record_forever != null) ProtoAdapter.BOOL.encodeWithTag(writer, 42, value.tf_record_forever);
      if (value.delay_defence_times != null) ProtoAdapter.UINT32.encodeWithTag(writer, 43, value.delay_defence_times);
      if (value.app_factory != null) ProtoAdapter.STRING.encodeWithTag(writer, 44, value.app_factory);
      if (value.start_defence_time != null) ProtoAdapter.STRING.encodeWithTag(writer, 45, value.start_defence_time);
      if (value.support_sensor_upgrade != null) ProtoAdapter.BOOL.encodeWithTag(writer, 46, value.support_sensor_upgrade);
      if (value.ipc_meterials_code != null) ProtoAdapter.STRING.encodeWithTag(writer, 47, value.ipc_meterials_code);
      if (value.ipc_tf_status != null) ProtoAdapter.INT32.encodeWithTag(writer, 48, value.ipc_tf_status);
      if (value.device_app_type != null) ESensorType.ADAPTER.encodeWithTag(writer, 49, value.device_app_type);
      // The unknown-field bytes already contain their own keys, so they are copied out exactly as
      // they were collected.
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads fields until nextTag returns -1 at the end of this message, filling a fresh Builder,
     * and builds once the loop ends. A singular tag that appears twice keeps its last value,
     * because the setter overwrites. Tags 8 and 40 append in the order they arrive.
     */
    @Override
    public IpcInfomation decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed to endMessage after the loop, so that the
      // reader closes this message's bounds before the caller continues reading.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.address_name(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.address_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.ipc_serial_number(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.join_against(ProtoAdapter.BOOL.decode(reader)); break;
          case 6: builder.online(ProtoAdapter.BOOL.decode(reader)); break;
          case 7: builder.safe_status(ProtoAdapter.BOOL.decode(reader)); break;
          // Appends straight to the builder's list, which the Builder constructor created as a
          // mutable list.
          case 8: builder.sensors.add(AppSensorInfo.ADAPTER.decode(reader)); break;
          case 9: builder.ipc_id(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.lan_ip(ProtoAdapter.STRING.decode(reader)); break;
          case 11: builder.mac(ProtoAdapter.STRING.decode(reader)); break;
          case 12: builder.register_time(ProtoAdapter.STRING.decode(reader)); break;
          case 13: builder.device_type(ProtoAdapter.STRING.decode(reader)); break;
          case 14: builder.production_date(ProtoAdapter.STRING.decode(reader)); break;
          case 15: builder.other_info(ProtoAdapter.STRING.decode(reader)); break;
          case 16: builder.broker_ip(ProtoAdapter.STRING.decode(reader)); break;
          case 17: builder.broker_port(ProtoAdapter.UINT32.decode(reader)); break;
          case 18: builder.broker_queue_name(ProtoAdapter.STRING.decode(reader)); break;
          case 19: builder.wan_ip(ProtoAdapter.STRING.decode(reader)); break;
          case 20: builder.broker_conoptions(ProtoAdapter.STRING.decode(reader)); break;
          case 21: builder.recentlyopen(ProtoAdapter.STRING.decode(reader)); break;
          case 22: builder.address_type(ProtoAdapter.INT32.decode(reader)); break;
          case 23: builder.Img_Url(ProtoAdapter.STRING.decode(reader)); break;
          case 24: builder.ipc_version(ProtoAdapter.STRING.decode(reader)); break;
          case 25: builder.ipc_factory(ProtoAdapter.STRING.decode(reader)); break;
          // An enum number that EStreamType does not define raises EnumConstantNotFoundException.
          // The raw number is then saved as a VARINT unknown field under tag 26 and ss_type stays
          // unset. For example, 99 under tag 26 yields ss_type null and an unknown field (26, 99),
          // which encode writes after the known fields.
          case 26: {
            try {
              builder.ss_type(EStreamType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 27: builder.openMotionDetection(ProtoAdapter.BOOL.decode(reader)); break;
          case 28: builder.voice_prompt_active(ProtoAdapter.BOOL.decode(reader)); break;
          case 29: builder.level_up(ProtoAdapter.BOOL.decode(reader)); break;
          case 30: builder.ipc_seeflashing(ProtoAdapter.BOOL.decode(reader)); break;
          case 31: builder.hasTF(ProtoAdapter.BOOL.decode(reader)); break;
          case 32: builder.TimeZoneName(ProtoAdapter.STRING.decode(reader)); break;
          case 33: builder.TimeZoneOffset(ProtoAdapter.INT32.decode(reader)); break;
          case 34: builder.videoswitch_status(ProtoAdapter.BOOL.decode(reader)); break;
          case 35: builder.switchLevel(ProtoAdapter.UINT32.decode(reader)); break;
          case 36: builder.updateUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 37: builder.ipc_wifi(ProtoAdapter.BYTES.decode(reader)); break;
          case 38: builder.ipc_osd(ProtoAdapter.STRING.decode(reader)); break;
          case 39: {
            try {
              // Same handling for reversetype: an unmapped number leaves the field null and
              // survives only as an unknown tag-39 entry.
              builder.reversetype(EImageReverseType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // For the list, an unmapped value is not added to supported_streamtype but kept as an
          // unknown tag-40 entry. The list can therefore come out shorter than the stream, and
          // after re-encoding such a value follows all the known fields instead of its original
          // position.
          case 40: {
            try {
              builder.supported_streamtype.add(EStreamType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 41: {
            try {
              // sensor_type and device_app_type (tag 49 below) share ESensorType, and each keeps
              // an unmapped number under its own tag.
              builder.sensor_type(ESensorType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 42: builder.tf_record_forever(ProtoAdapter.BOOL.decode(reader)); break;
          case 43: builder.delay_defence_times(ProtoAdapter.UINT32.decode(reader)); break;
          case 44: builder.app_factory(ProtoAdapter.STRING.decode(reader)); break;
          case 45: builder.start_defence_time(ProtoAdapter.STRING.decode(reader)); break;
          case 46: builder.support_sensor_upgrade(ProtoAdapter.BOOL.decode(reader)); break;
          case 47: builder.ipc_meterials_code(ProtoAdapter.STRING.decode(reader)); break;
          case 48: builder.ipc_tf_status(ProtoAdapter.INT32.decode(reader)); break;
          case 49: {
            try {
              builder.device_app_type(ESensorType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // For tags outside 1 to 49, peekFieldEncoding reports the wire type of the pending
            // field and that type's raw adapter reads the value. The pair is saved so that the
            // data survives a decode followed by an encode.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build runs the full constructor, which turns the builder's mutable lists into the
      // message's own lists.
      return builder.build();
    }

    /**
     * Returns a copy in which each sensor is passed through AppSensorInfo.ADAPTER's own redaction
     * and the unknown fields are dropped. No annotation in this class marks a field as redacted,
     * so every other field is kept unchanged.
     */
    @Override
    public IpcInfomation redact(IpcInfomation value) {
      // Starts from newBuilder, so the lists being redacted are the builder's lists and the
      // original message is left untouched.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.sensors, AppSensorInfo.ADAPTER);
      // With the unknown fields cleared, the result re-encodes only the 49 known tags.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable counterpart of the message. Fields can be set directly, since they are public, or
   * through the chaining setters. Nothing is checked until build, apart from the element checks in
   * the two list setters.
   */
  public static final class Builder extends Message.Builder<IpcInfomation, Builder> {
    /**
     * Each builder field mirrors the message field of the same name. Leaving it null leaves that
     * field unset in the built message.
     */
    public String address_name;

    public String address_id;

    public String ipc_serial_number;

    public String name;

    public Boolean join_against;

    public Boolean online;

    public Boolean safe_status;

    /**
     * Starts as the empty mutable list made in the constructor. decode and callers may add to it
     * directly, which skips the element check that the sensors setter performs.
     */
    public List<AppSensorInfo> sensors;

    public String ipc_id;

    public String lan_ip;

    public String mac;

    public String register_time;

    public String device_type;

    public String production_date;

    public String other_info;

    public String broker_ip;

    /**
     * Holds the uint32 port as a signed int: values above 2147483647 are represented as negative
     * numbers.
     */
    public Integer broker_port;

    public String broker_queue_name;

    public String wan_ip;

    public String broker_conoptions;

    public String recentlyopen;

    public Integer address_type;

    public String Img_Url;

    public String ipc_version;

    public String ipc_factory;

    public EStreamType ss_type;

    public Boolean openMotionDetection;

    public Boolean voice_prompt_active;

    public Boolean level_up;

    public Boolean ipc_seeflashing;

    public Boolean hasTF;

    public String TimeZoneName;

    public Integer TimeZoneOffset;

    public Boolean videoswitch_status;

    public Integer switchLevel;

    public String updateUrl;

    public ByteString ipc_wifi;

    public String ipc_osd;

    public EImageReverseType reversetype;

    /**
     * Same arrangement as sensors. It is created empty by the constructor and extended by decode
     * with add, one element per tag-40 entry.
     */
    public List<EStreamType> supported_streamtype;

    public ESensorType sensor_type;

    public Boolean tf_record_forever;

    public Integer delay_defence_times;

    public String app_factory;

    public String start_defence_time;

    public Boolean support_sensor_upgrade;

    public String ipc_meterials_code;

    public Integer ipc_tf_status;

    public ESensorType device_app_type;

    /**
     * Both lists are created here rather than on demand, because decode calls add on them as soon
     * as a tag 8 or tag 40 arrives.
     */
    public Builder() {
      sensors = Internal.newMutableList();
      supported_streamtype = Internal.newMutableList();
    }

    /**
     * 场景名称
     */
    public Builder address_name(String address_name) {
      // Each setter stores the value as given, null included, and returns this so that calls can
      // chain. Passing null clears a value set earlier.
      this.address_name = address_name;
      return this;
    }

    /**
     * 场景ID
     */
    public Builder address_id(String address_id) {
      this.address_id = address_id;
      return this;
    }

    /**
     * IPC SN号
     */
    public Builder ipc_serial_number(String ipc_serial_number) {
      this.ipc_serial_number = ipc_serial_number;
      return this;
    }

    /**
     * IPC昵称
     */
    public Builder name(String name) {
      this.name = name;
      return this;
    }

    /**
     * 是否已经入网
     */
    public Builder join_against(Boolean join_against) {
      this.join_against = join_against;
      return this;
    }

    /**
     * 是否在线
     */
    public Builder online(Boolean online) {
      this.online = online;
      return this;
    }

    /**
     * 当前布防状态 true->布防状态 false->撤防状态
     */
    public Builder safe_status(Boolean safe_status) {
      this.safe_status = safe_status;
      return this;
    }

    /**
     * 搜索IPC上面，已经配对的传感器列表
     */
    public Builder sensors(List<AppSensorInfo> sensors) {
      // The elements are checked before the list is stored. The list itself is kept by reference,
      // so a caller that changes it before build changes what gets built.
      Internal.checkElementsNotNull(sensors);
      this.sensors = sensors;
      return this;
    }

    /**
     * IPC 设备号
     */
    public Builder ipc_id(String ipc_id) {
      this.ipc_id = ipc_id;
      return this;
    }

    /**
     * 局域网ip
     */
    public Builder lan_ip(String lan_ip) {
      this.lan_ip = lan_ip;
      return this;
    }

    /**
     * IPC mac地址
     */
    public Builder mac(String mac) {
      this.mac = mac;
      return this;
    }

    /**
     * IPC注册时间
     */
    public Builder register_time(String register_time) {
      this.register_time = register_time;
      return this;
    }

    /**
     * IPC设备型号
     */
    public Builder device_type(String device_type) {
      this.device_type = device_type;
      return this;
    }

    /**
     * IPC 生产日期
     */
    public Builder production_date(String production_date) {
      this.production_date = production_date;
      return this;
    }

    /**
     * IPC其他信息
     */
    public Builder other_info(String other_info) {
      this.other_info = other_info;
      return this;
    }

    /**
     * 代理IP地址
     */
    public Builder broker_ip(String broker_ip) {
      this.broker_ip = broker_ip;
      return this;
    }

    /**
     * 代理端口
     */
    public Builder broker_port(Integer broker_port) {
      // broker_port is encoded as uint32. Values from 0 to 2147483647 behave as expected, and a
      // negative int stands for a number above that range.
      this.broker_port = broker_port;
      return this;
    }

    /**
     * Tag 18. The value is only stored; no check or conversion is made.
     */
    public Builder broker_queue_name(String broker_queue_name) {
      this.broker_queue_name = broker_queue_name;
      return this;
    }

    /**
     * 外网ip
     */
    public Builder wan_ip(String wan_ip) {
      this.wan_ip = wan_ip;
      return this;
    }

    /**
     * 代理连接信息
     */
    public Builder broker_conoptions(String broker_conoptions) {
      this.broker_conoptions = broker_conoptions;
      return this;
    }

    /**
     * 最近打开时间
     */
    public Builder recentlyopen(String recentlyopen) {
      this.recentlyopen = recentlyopen;
      return this;
    }

    /**
     * IPC所在场景的location_type
     */
    public Builder address_type(Integer address_type) {
      // address_type is int32. Negative values are accepted but cost ten bytes each on the wire.
      this.address_type = address_type;
      return this;
    }

    /**
     * IPC设备的头像
     */
    public Builder Img_Url(String Img_Url) {
      this.Img_Url = Img_Url;
      return this;
    }

    /**
     * ipc版本号
     */
    public Builder ipc_version(String ipc_version) {
      this.ipc_version = ipc_version;
      return this;
    }

    /**
     * ipc工厂
     */
    public Builder ipc_factory(String ipc_factory) {
      this.ipc_factory = ipc_factory;
      return this;
    }

    /**
     * 目前码流
     */
    public Builder ss_type(EStreamType ss_type) {
      // A null here leaves ss_type absent. An enum number that decode could not map never reaches
      // this setter; it is kept as an unknown field instead.
      this.ss_type = ss_type;
      return this;
    }

    /**
     * 是否开启移动侦测
     */
    public Builder openMotionDetection(Boolean openMotionDetection) {
      this.openMotionDetection = openMotionDetection;
      return this;
    }

    /**
     * 提示音是否打开
     */
    public Builder voice_prompt_active(Boolean voice_prompt_active) {
      this.voice_prompt_active = voice_prompt_active;
      return this;
    }

    /**
     * Tag 29. Null and false build messages that differ both in equals and on the wire.
     */
    public Builder level_up(Boolean level_up) {
      this.level_up = level_up;
      return this;
    }

    /**
     * IPC指示灯是否闪烁 true->闪烁
     */
    public Builder ipc_seeflashing(Boolean ipc_seeflashing) {
      this.ipc_seeflashing = ipc_seeflashing;
      return this;
    }

    /**
     * 是否插入TF卡
     */
    public Builder hasTF(Boolean hasTF) {
      this.hasTF = hasTF;
      return this;
    }

    /**
     * 时区名
     */
    public Builder TimeZoneName(String TimeZoneName) {
      this.TimeZoneName = TimeZoneName;
      return this;
    }

    /**
     * 时区偏移量
     */
    public Builder TimeZoneOffset(Integer TimeZoneOffset) {
      // TimeZoneOffset is int32 like address_type, so negative offsets are allowed and each one
      // encodes in ten bytes.
      this.TimeZoneOffset = TimeZoneOffset;
      return this;
    }

    /**
     * 视频开关状态
     */
    public Builder videoswitch_status(Boolean videoswitch_status) {
      this.videoswitch_status = videoswitch_status;
      return this;
    }

    /**
     * 灵敏度
     */
    public Builder switchLevel(Integer switchLevel) {
      // switchLevel is uint32 like broker_port, so a negative int here encodes as a large unsigned
      // number.
      this.switchLevel = switchLevel;
      return this;
    }

    /**
     * Tag 36. The value is only stored; no check or conversion is made.
     */
    public Builder updateUrl(String updateUrl) {
      this.updateUrl = updateUrl;
      return this;
    }

    /**
     * IPC WiFi配置
     */
    public Builder ipc_wifi(ByteString ipc_wifi) {
      // ByteString is immutable, so keeping the caller's instance lets later code change neither
      // the builder nor the built message through it.
      this.ipc_wifi = ipc_wifi;
      return this;
    }

    /**
     * OSD信息
     */
    public Builder ipc_osd(String ipc_osd) {
      this.ipc_osd = ipc_osd;
      return this;
    }

    /**
     * 镜像类型
     */
    public Builder reversetype(EImageReverseType reversetype) {
      this.reversetype = reversetype;
      return this;
    }

    /**
     * 支持的码流类型
     */
    public Builder supported_streamtype(List<EStreamType> supported_streamtype) {
      // Same element check and by-reference storage as the sensors setter. Duplicates are kept,
      // and each one is encoded as its own tag-40 entry.
      Internal.checkElementsNotNull(supported_streamtype);
      this.supported_streamtype = supported_streamtype;
      return this;
    }

    /**
     * Tag 41. Null leaves sensor_type unset, just as decode does when it meets an unmapped number.
     */
    public Builder sensor_type(ESensorType sensor_type) {
      this.sensor_type = sensor_type;
      return this;
    }

    /**
     * 录制模式 true:全时录制 false:切换录制
     */
    public Builder tf_record_forever(Boolean tf_record_forever) {
      this.tf_record_forever = tf_record_forever;
      return this;
    }

    /**
     * 延时布防倒计时 秒
     */
    public Builder delay_defence_times(Integer delay_defence_times) {
      // delay_defence_times is uint32, so a negative int encodes as a large unsigned count: -1
      // becomes 4294967295.
      this.delay_defence_times = delay_defence_times;
      return this;
    }

    /**
     * 厂商id
     */
    public Builder app_factory(String app_factory) {
      this.app_factory = app_factory;
      return this;
    }

    /**
     * Tag 45. The value is only stored; no check or conversion is made.
     */
    public Builder start_defence_time(String start_defence_time) {
      this.start_defence_time = start_defence_time;
      return this;
    }

    /**
     * IPC是否支持传感器固件升级
     */
    public Builder support_sensor_upgrade(Boolean support_sensor_upgrade) {
      this.support_sensor_upgrade = support_sensor_upgrade;
      return this;
    }

    /**
     * IPC对应的物料码
     */
    public Builder ipc_meterials_code(String ipc_meterials_code) {
      this.ipc_meterials_code = ipc_meterials_code;
      return this;
    }

    /**
     * IPC TF卡状态
     */
    public Builder ipc_tf_status(Integer ipc_tf_status) {
      // ipc_tf_status is int32; negative values take ten bytes on the wire.
      this.ipc_tf_status = ipc_tf_status;
      return this;
    }

    /**
     * APP类型
     */
    public Builder device_app_type(ESensorType device_app_type) {
      this.device_app_type = device_app_type;
      return this;
    }

    @Override
    public IpcInfomation build() {
      // Passes all 49 fields and the collected unknown fields to the full constructor, in its
      // parameter order. No field is required, so a builder with nothing set builds a message that
      // has no known fields to encode.
      return new IpcInfomation(address_name, address_id, ipc_serial_number, name, join_against, online, safe_status, sensors, ipc_id, lan_ip, mac, register_time, device_type, production_date, other_info, broker_ip, broker_port, broker_queue_name, wan_ip, broker_conoptions, recentlyopen, address_type, Img_Url, ipc_version, ipc_factory, ss_type, openMotionDetection, voice_prompt_active, level_up, ipc_seeflashing, hasTF, TimeZoneName, TimeZoneOffset, videoswitch_status, switchLevel, updateUrl, ipc_wifi, ipc_osd, reversetype, supported_streamtype, sensor_type, tf_record_forever, delay_defence_times, app_factory, start_defence_time, support_sensor_upgrade, ipc_meterials_code, ipc_tf_status, device_app_type, super.buildUnknownFields());
    }
  }
}
