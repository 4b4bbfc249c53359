/*
 * Defines an immutable protobuf message of 36 optional fields, covering account identity,
 * message-broker connection settings, a result code and user preferences. It comes with a mutable
 * Builder and a Wire ProtoAdapter that convert it to and from wire bytes. Decoding runs through
 * the adapter, which reads tags into a Builder and calls build(). Encoding walks the final fields
 * of a built instance and writes each non-null one under its tag. Tags the class does not declare,
 * and enum numbers the generated enums lack, are kept as unknown fields so that a decode followed
 * by an encode does not lose them. newBuilder copies an instance back into a Builder for edits.
 */
package com.norvivik.msgsmart;

import com.norvivik.msg.ErrorCode;
import com.norvivik.msg.LangType;
import com.norvivik.msg.TerminalOSType;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * 首页(主账户登录首页平台服务器返回的结构)
 */
public final class HomeUserLogin extends Message<HomeUserLogin, HomeUserLogin.Builder> {
  /**
   * The DEFAULT_ constants record the schema defaults for each field. Neither constructor, the
   * Builder nor decode substitutes them, so a field absent from the input stays null, and a reader
   * that wants the default must apply it itself, for example res == null ? DEFAULT_RES : res.
   */
  public static final String DEFAULT_APP_FACTORY = "";

  public static final String DEFAULT_BROKER_CONNECTION_OPTIONS = "";

  public static final String DEFAULT_BROKER_IP = "";

  public static final String DEFAULT_BROKER_PORT = "";

  public static final String DEFAULT_BROKER_QUEUENAME = "";

  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_DEVICE_ID = "";

  public static final String DEFAULT_DND_BEG_DATE = "";

  public static final String DEFAULT_DND_END_DATE = "";

  public static final String DEFAULT_EMAIL = "";

  public static final String DEFAULT_ERRDESC = "";

  public static final String DEFAULT_LOGIN_REFUSE_TIME = "";

  public static final String DEFAULT_MAIN_USERID = "";

  public static final String DEFAULT_MAIN_USERMOBILE = "";

  public static final String DEFAULT_MOBILE = "";

  public static final String DEFAULT_PULL_URL = "";

  public static final String DEFAULT_PULL_URL2 = "";

  public static final String DEFAULT_PULL_URL_SAFE = "";

  public static final String DEFAULT_PWD = "";

  public static final String DEFAULT_TIME_ZONE = "";

  public static final String DEFAULT_UPLOAD_PICURL = "";

  public static final String DEFAULT_USERID = "";

  public static final String DEFAULT_USERNAME = "";

  public static final String DEFAULT_USER_ADDR = "";

  public static final String DEFAULT_USER_PICURL = "";

  private static final long serialVersionUID = 0L;

  /**
   * Shared adapter instance; both constructors hand it to the Message superclass, which uses it
   * for the instance's own encoding calls.
   */
  public static final ProtoAdapter<HomeUserLogin> ADAPTER = new ProtoAdapter_HomeUserLogin();

  /**
   * As with the string defaults, this is only a reference value: a decoded message that omitted
   * tag 8 has is_push == null, not false.
   */
  public static final Boolean DEFAULT_IS_PUSH = false;

  /**
   * The enum defaults name specific constants, yet a missing or unrecognised res on the wire still
   * leaves the field null.
   */
  public static final ErrorCode DEFAULT_RES = ErrorCode.ERR_UNKNOWN;

  public static final TerminalOSType DEFAULT_OSTYPE = TerminalOSType.Android;

  public static final Integer DEFAULT_APP_TYPE = 0;

  public static final Integer DEFAULT_LANG_TYPE = 0;

  public static final Integer DEFAULT_APP_AREA_TYPE = 0;

  public static final Integer DEFAULT_ISCHILDACCOUNT = 0;

  public static final LangType DEFAULT_LANGUAGE = LangType.Lang_chs;

  public static final Integer DEFAULT_TIME_ZONE_OFFSET = 0;

  public static final Integer DEFAULT_RIGHTS = 0;

  public static final Boolean DEFAULT_IS_DND = false;

  /**
   * 电子邮箱
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String email;

  /**
   * 手机号码
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String mobile;

  /**
   * 登陆密码
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pwd;

  /**
   * Tag 4 string. broker_ip, broker_port and broker_queuename (tags 4 to 6) are all carried as
   * text, with no format check on encode or decode.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String broker_ip;

  /**
   * Text rather than an integer: a value such as "8080" arrives as a string, must be parsed before
   * numeric use, and an unparsable value is not rejected here.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String broker_port;

  /**
   * Tag 6; encoded and decoded as a plain string with no checks on its contents.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String broker_queuename;

  /**
   * 服务器的选项配置
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String broker_connection_options;

  /**
   * 是否推送
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_push;

  /**
   * Tag 9; kept apart from main_userid at tag 33, and the two are copied, compared and hashed
   * independently.
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String userid;

  /**
   * 客户端ID
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String clientid;

  /**
   * Tag 11 enum. When the wire holds a number ErrorCode has no constant for, decode leaves res
   * null and keeps the raw number as an unknown field under tag 11, so re-encoding still emits it.
   */
  @WireField(
      tag = 11,
      adapter = "com.norvivik.msg.ErrorCode#ADAPTER"
  )
  public final ErrorCode res;

  /**
   * Tag 12; the capitalised field name is also the Builder setter name and the label toString
   * prints.
   */
  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ErrDesc;

  /**
   * Tag 13 enum, with the same unknown-number handling as res: the field is null and the raw value
   * is preserved in the unknown fields.
   */
  @WireField(
      tag = 13,
      adapter = "com.norvivik.msg.TerminalOSType#ADAPTER"
  )
  public final TerminalOSType ostype;

  /**
   * 设备ID
   */
  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String device_id;

  /**
   * APP的系统类型
   */
  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer app_type;

  /**
   * Tag 16, an unsigned integer kept separately from the language enum at tag 40; nothing in this
   * class ties the two together.
   */
  @WireField(
      tag = 16,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer lang_type;

  /**
   * Tag 17 uses signed INT32, unlike app_type and lang_type. A value of -1 is written as a
   * ten-byte varint here, while under UINT32 the same Java int is written as the unsigned number
   * 4294967295 in five bytes.
   */
  @WireField(
      tag = 17,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer app_area_type;

  /**
   * 0主账户（默认）1子账户
   */
  @WireField(
      tag = 30,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer isChildAccount;

  /**
   * Tags jump from 17 to 30 at this point. The gap has no effect on decoding, which switches on
   * each tag number individually.
   */
  @WireField(
      tag = 31,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_picurl;

  /**
   * Tag 32; a separate string from user_picurl at tag 31, encoded only when non-null.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String upload_picurl;

  /**
   * Tag 33. This field and main_usermobile at 34 are plain strings, and no link to userid or
   * mobile is enforced.
   */
  @WireField(
      tag = 33,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String main_userid;

  @WireField(
      tag = 34,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String main_usermobile;

  /**
   * Tag 35; stored and round-tripped as an uninterpreted string.
   */
  @WireField(
      tag = 35,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String app_factory;

  /**
   * 用户名
   */
  @WireField(
      tag = 36,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String username;

  /**
   * 拉取定制消息接口
   */
  @WireField(
      tag = 37,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pull_url;

  /**
   * Tag 38; independent of pull_url at 37 and pull_url_safe at 25.
   */
  @WireField(
      tag = 38,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pull_url2;

  /**
   * 安全域拉取地址
   */
  @WireField(
      tag = 25,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pull_url_safe;

  /**
   * Tag 39 comes after the out-of-sequence pull_url_safe (tag 25) in declaration order. encode
   * writes fields in that declaration order, not in tag order.
   */
  @WireField(
      tag = 39,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_addr;

  /**
   * 语言类型
   */
  @WireField(
      tag = 40,
      adapter = "com.norvivik.msg.LangType#ADAPTER"
  )
  public final LangType language;

  /**
   * 时区
   */
  @WireField(
      tag = 41,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String time_zone;

  /**
   * 时区偏移
   */
  @WireField(
      tag = 42,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer time_zone_offset;

  /**
   * 禁止登陆的时间
   */
  @WireField(
      tag = 43,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String login_refuse_time;

  /**
   * 权限
   */
  @WireField(
      tag = 44,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer rights;

  /**
   * 是否开启勿扰模式
   */
  @WireField(
      tag = 45,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_dnd;

  /**
   * 勿扰开始时间
   */
  @WireField(
      tag = 46,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String dnd_beg_date;

  /**
   * 勿扰结束时间
   */
  @WireField(
      tag = 47,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String dnd_end_date;

  /**
   * Convenience form for callers with no unknown fields: it delegates with ByteString.EMPTY, so
   * equals and hashCode see an empty unknown-field set. Any argument may be null, which means the
   * field is absent and will not be encoded.
   */
  public HomeUserLogin(String email, String mobile, String pwd, String broker_ip,
      String broker_port, String broker_queuename, String broker_connection_options,
      Boolean is_push, String userid, String clientid, ErrorCode res, String ErrDesc,
      TerminalOSType ostype, String device_id, Integer app_type, Integer lang_type,
      Integer app_area_type, Integer isChildAccount, String user_picurl, String upload_picurl,
      String main_userid, String main_usermobile, String app_factory, String username,
      String pull_url, String pull_url2, String pull_url_safe, String user_addr,
      LangType language, String time_zone, Integer time_zone_offset, String login_refuse_time,
      Integer rights, Boolean is_dnd, String dnd_beg_date, String dnd_end_date) {
    this(email, mobile, pwd, broker_ip, broker_port, broker_queuename, broker_connection_options, is_push, userid, clientid, res, ErrDesc, ostype, device_id, app_type, lang_type, app_area_type, isChildAccount, user_picurl, upload_picurl, main_userid, main_usermobile, app_factory, username, pull_url, pull_url2, pull_url_safe, user_addr, language, time_zone, time_zone_offset, login_refuse_time, rights, is_dnd, dnd_beg_date, dnd_end_date, ByteString.EMPTY);
  }

  /**
   * Full form used by Builder.build and, through it, by decode. unknownFields carries undeclared
   * tags and unrecognised enum numbers so that encode writes them back.
   */
  public HomeUserLogin(String email, String mobile, String pwd, String broker_ip,
      String broker_port, String broker_queuename, String broker_connection_options,
      Boolean is_push, String userid, String clientid, ErrorCode res, String ErrDesc,
      TerminalOSType ostype, String device_id, Integer app_type, Integer lang_type,
      Integer app_area_type, Integer isChildAccount, String user_picurl, String upload_picurl,
      String main_userid, String main_usermobile, String app_factory, String username,
      String pull_url, String pull_url2, String pull_url_safe, String user_addr,
      LangType language, String time_zone, Integer time_zone_offset, String login_refuse_time,
      Integer rights, Boolean is_dnd, String dnd_beg_date, String dnd_end_date, ByteString unknownFields) {
    // Registers ADAPTER and the unknown fields with the Message superclass, so instance-level
    // encoding goes through ProtoAdapter_HomeUserLogin.
    super(ADAPTER, unknownFields);
    // Arguments are stored as given, with no defaulting or validation. The fields are final and
    // hold strings, boxed numbers, booleans or enums, so a built instance cannot change
    // afterwards.
    this.email = email;
    this.mobile = mobile;
    this.pwd = pwd;
    this.broker_ip = broker_ip;
    this.broker_port = broker_port;
    this.broker_queuename = broker_queuename;
    this.broker_connection_options = broker_connection_options;
    this.is_push = is_push;
    this.userid = userid;
    this.clientid = clientid;
    this.res = res;
    this.ErrDesc = ErrDesc;
    this.ostype = ostype;
    this.device_id = device_id;
    this.app_type = app_type;
    this.lang_type = lang_type;
    this.app_area_type = app_area_type;
    this.isChildAccount = isChildAccount;
    this.user_picurl = user_picurl;
    this.upload_picurl = upload_picurl;
    this.main_userid = main_userid;
    this.main_usermobile = main_usermobile;
    this.app_factory = app_factory;
    this.username = username;
    this.pull_url = pull_url;
    this.pull_url2 = pull_url2;
    this.pull_url_safe = pull_url_safe;
    this.user_addr = user_addr;
    this.language = language;
    this.time_zone = time_zone;
    this.time_zone_offset = time_zone_offset;
    this.login_refuse_time = login_refuse_time;
    this.rights = rights;
    this.is_dnd = is_dnd;
    this.dnd_beg_date = dnd_beg_date;
    this.dnd_end_date = dnd_end_date;
  }

  /**
   * Returns a fresh Builder holding every field plus the unknown fields. This is the way to derive
   * a modified copy, since editing the Builder never touches this instance.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.email = email;
    builder.mobile = mobile;
    builder.pwd = pwd;
    builder.broker_ip = broker_ip;
    builder.broker_port = broker_port;
    builder.broker_queuename = broker_queuename;
    builder.broker_connection_options = broker_connection_options;
    builder.is_push = is_push;
    builder.userid = userid;
    builder.clientid = clientid;
    builder.res = res;
    builder.ErrDesc = ErrDesc;
    builder.ostype = ostype;
    builder.device_id = device_id;
    builder.app_type = app_type;
    builder.lang_type = lang_type;
    builder.app_area_type = app_area_type;
    builder.isChildAccount = isChildAccount;
    builder.user_picurl = user_picurl;
    builder.upload_picurl = upload_picurl;
    builder.main_userid = main_userid;
    builder.main_usermobile = main_usermobile;
    builder.app_factory = app_factory;
    builder.username = username;
    builder.pull_url = pull_url;
    builder.pull_url2 = pull_url2;
    builder.pull_url_safe = pull_url_safe;
    builder.user_addr = user_addr;
    builder.language = language;
    builder.time_zone = time_zone;
    builder.time_zone_offset = time_zone_offset;
    builder.login_refuse_time = login_refuse_time;
    builder.rights = rights;
    builder.is_dnd = is_dnd;
    builder.dnd_beg_date = dnd_beg_date;
    builder.dnd_end_date = dnd_end_date;
    // Without this step a copy-edit-build cycle would drop the fields this class could not decode,
    // and the rebuilt message would no longer equal or encode like its source.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Field-by-field equality that also requires identical unknown fields, so two messages with the
   * same declared values but different unrecognised tags compare unequal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof HomeUserLogin)) return false;
    HomeUserLogin o = (HomeUserLogin) other;
    // Unknown fields are compared first. Internal.equals treats two nulls as equal and a null
    // against a value as unequal, so an absent field differs from one explicitly set to its
    // default.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(email, o.email)
        && Internal.equals(mobile, o.mobile)
        && Internal.equals(pwd, o.pwd)
        && Internal.equals(broker_ip, o.broker_ip)
        && Internal.equals(broker_port, o.broker_port)
        && Internal.equals(broker_queuename, o.broker_queuename)
        && Internal.equals(broker_connection_options, o.broker_connection_options)
        && Internal.equals(is_push, o.is_push)
        && Internal.equals(userid, o.userid)
        && Internal.equals(clientid, o.clientid)
        && Internal.equals(res, o.res)
        && Internal.equals(ErrDesc, o.ErrDesc)
        && Internal.equals(ostype, o.ostype)
        && Internal.equals(device_id, o.device_id)
        && Internal.equals(app_type, o.app_type)
        && Internal.equals(lang_type, o.lang_type)
        && Internal.equals(app_area_type, o.app_area_type)
        && Internal.equals(isChildAccount, o.isChildAccount)
        && Internal.equals(user_picurl, o.user_picurl)
        && Internal.equals(upload_picurl, o.upload_picurl)
        && Internal.equals(main_userid, o.main_userid)
        && Internal.equals(main_usermobile, o.main_usermobile)
        && Internal.equals(app_factory, o.app_factory)
        && Internal.equals(username, o.username)
        && Internal.equals(pull_url, o.pull_url)
        && Internal.equals(pull_url2, o.pull_url2)
        && Internal.equals(pull_url_safe, o.pull_url_safe)
        && Internal.equals(user_addr, o.user_addr)
        && Internal.equals(language, o.language)
        && Internal.equals(time_zone, o.time_zone)
        && Internal.equals(time_zone_offset, o.time_zone_offset)
        && Internal.equals(login_refuse_time, o.login_refuse_time)
        && Internal.equals(rights, o.rights)
        && Internal.equals(is_dnd, o.is_dnd)
        && Internal.equals(dnd_beg_date, o.dnd_beg_date)
        && Internal.equals(dnd_end_date, o.dnd_end_date);
  }

  /**
   * Computes the hash lazily and caches it in the inherited hashCode field. The cache stays valid
   * because every field is final, so the value cannot change after it is first computed.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    // Zero doubles as the not-yet-computed marker, so a message whose hash really is 0 recomputes
    // it on each call and gets the same result.
    if (result == 0) {
      // Starts from the unknown-field hash and folds in each field as result * 37 + fieldHash,
      // using 0 for null. For example, a start of 5 and an email hash of 2 give 5 * 37 + 2 = 187,
      // which is multiplied by 37 again before mobile is added. Covering the same fields as equals
      // keeps equal messages hashing alike.
      result = unknownFields().hashCode();
      result = result * 37 + (email != null ? email.hashCode() : 0);
      result = result * 37 + (mobile != null ? mobile.hashCode() : 0);
      result = result * 37 + (pwd != null ? pwd.hashCode() : 0);
      result = result * 37 + (broker_ip != null ? broker_ip.hashCode() : 0);
      result = result * 37 + (broker_port != null ? broker_port.hashCode() : 0);
      result = result * 37 + (broker_queuename != null ? broker_queuename.hashCode() : 0);
      result = result * 37 + (broker_connection_options != null ? broker_connection_options.hashCode() : 0);
      result = result * 37 + (is_push != null ? is_push.hashCode() : 0);
      result = result * 37 + (userid != null ? userid.hashCode() : 0);
      result = result * 37 + (clientid != null ? clientid.hashCode() : 0);
      result = result * 37 + (res != null ? res.hashCode() : 0);
      result = result * 37 + (ErrDesc != null ? ErrDesc.hashCode() : 0);
      result = result * 37 + (ostype != null ? ostype.hashCode() : 0);
      result = result * 37 + (device_id != null ? device_id.hashCode() : 0);
      result = result * 37 + (app_type != null ? app_type.hashCode() : 0);
      result = result * 37 + (lang_type != null ? lang_type.hashCode() : 0);
      result = result * 37 + (app_area_type != null ? app_area_type.hashCode() : 0);
      result = result * 37 + (isChildAccount != null ? isChildAccount.hashCode() : 0);
      result = result * 37 + (user_picurl != null ? user_picurl.hashCode() : 0);
      result = result * 37 + (upload_picurl != null ? upload_picurl.hashCode() : 0);
      result = result * 37 + (main_userid != null ? main_userid.hashCode() : 0);
      result = result * 37 + (main_usermobile != null ? main_usermobile.hashCode() : 0);
      result = result * 37 + (app_factory != null ? app_factory.hashCode() : 0);
      result = result * 37 + (username != null ? username.hashCode() : 0);
      result = result * 37 + (pull_url != null ? pull_url.hashCode() : 0);
      result = result * 37 + (pull_url2 != null ? pull_url2.hashCode() : 0);
      result = result * 37 + (pull_url_safe != null ? pull_url_safe.hashCode() : 0);
      result = result * 37 + (user_addr != null ? user_addr.hashCode() : 0);
      result = result * 37 + (language != null ? language.hashCode() : 0);
      result = result * 37 + (time_zone != null ? time_zone.hashCode() : 0);
      result = result * 37 + (time_zone_offset != null ? time_zone_offset.hashCode() : 0);
      result = result * 37 + (login_refuse_time != null ? login_refuse_time.hashCode() : 0);
      result = result * 37 + (rights != null ? rights.hashCode() : 0);
      result = result * 37 + (is_dnd != null ? is_dnd.hashCode() : 0);
      result = result * 37 + (dnd_beg_date != null ? dnd_beg_date.hashCode() : 0);
      result = result * 37 + (dnd_end_date != null ? dnd_end_date.hashCode() : 0);
      // Stores the result for later calls. Concurrent first calls may each compute it, but the
      // computation is deterministic, so they reach the same value.
      hashCode = result;
    }
    return result;
  }

  /**
   * Lists only the non-null fields, each as ", name=value", then swaps the leading separator for
   * the class name and an opening brace.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (email != null) builder.append(", email=").append(email);
    if (mobile != null) builder.append(", mobile=").append(mobile);
    if (pwd != null) builder.append(", pwd=").append(pwd);
    if (broker_ip != null) builder.append(", broker_ip=").append(broker_ip);
    if (broker_port != null) builder.append(", broker_port=").append(broker_port);
    if (broker_queuename != null) builder.append(", broker_queuename=").append(broker_queuename);
    if (broker_connection_options != null) builder.append(", broker_connection_options=").append(broker_connection_options);
    if (is_push != null) builder.append(", is_push=").append(is_push);
    if (userid != null) builder.append(", userid=").append(userid);
    if (clientid != null) builder.append(", clientid=").append(clientid);
    if (res != null) builder.append(", res=").append(res);
    if (ErrDesc != null) builder.append(", ErrDesc=").append(ErrDesc);
    if (ostype != null) builder.append(", ostype=").append(ostype);
    if (device_id != null) builder.append(", device_id=").append(device_id);
    if (app_type != null) builder.append(", app_type=").append(app_type);
    if (lang_type != null) builder.append(", lang_type=").append(lang_type);
    if (app_area_type != null) builder.append(", app_area_type=").append(app_area_type);
    if (isChildAccount != null) builder.append(", isChildAccount=").append(isChildAccount);
    if (user_picurl != null) builder.append(", user_picurl=").append(user_picurl);
    if (upload_picurl != null) builder.append(", upload_picurl=").append(upload_picurl);
    if (main_userid != null) builder.append(", main_userid=").append(main_userid);
    if (main_usermobile != null) builder.append(", main_usermobile=").append(main_usermobile);
    if (app_factory != null) builder.append(", app_factory=").append(app_factory);
    if (username != null) builder.append(", username=").append(username);
    if (pull_url != null) builder.append(", pull_url=").append(pull_url);
    if (pull_url2 != null) builder.append(", pull_url2=").append(pull_url2);
    if (pull_url_safe != null) builder.append(", pull_url_safe=").append(pull_url_safe);
    if (user_addr != null) builder.append(", user_addr=").append(user_addr);
    if (language != null) builder.append(", language=").append(language);
    if (time_zone != null) builder.append(", time_zone=").append(time_zone);
    if (time_zone_offset != null) builder.append(", time_zone_offset=").append(time_zone_offset);
    if (login_refuse_time != null) builder.append(", login_refuse_time=").append(login_refuse_time);
    if (rights != null) builder.append(", rights=").append(rights);
    if (is_dnd != null) builder.append(", is_dnd=").append(is_dnd);
    if (dnd_beg_date != null) builder.append(", dnd_beg_date=").append(dnd_beg_date);
    if (dnd_end_date != null) builder.append(", dnd_end_date=").append(dnd_end_date);
    // replace(0, 2, ...) removes the leading ", " of the first entry. With only email = "a" set,
    // the buffer is ", email=a" and the result is HomeUserLogin{email=a}. When every field is null
    // the buffer is empty, StringBuilder clamps the end index, and the result is HomeUserLogin{}.
    // Unknown fields never appear in this text.
    return builder.replace(0, 2, "HomeUserLogin{").append('}').toString();
  }

  /**
   * Mutable assembler for HomeUserLogin. Each public field starts null and may be set directly or
   * through the chained setter of the same name, and build() snapshots the current values into a
   * new immutable message. The Builder can be reused, and later builds see any further changes.
   */
  public static final class Builder extends Message.Builder<HomeUserLogin, Builder> {
    public String email;

    public String mobile;

    public String pwd;

    public String broker_ip;

    public String broker_port;

    public String broker_queuename;

    public String broker_connection_options;

    public Boolean is_push;

    public String userid;

    public String clientid;

    public ErrorCode res;

    public String ErrDesc;

    public TerminalOSType ostype;

    public String device_id;

    public Integer app_type;

    public Integer lang_type;

    public Integer app_area_type;

    public Integer isChildAccount;

    public String user_picurl;

    public String upload_picurl;

    public String main_userid;

    public String main_usermobile;

    public String app_factory;

    public String username;

    public String pull_url;

    public String pull_url2;

    public String pull_url_safe;

    public String user_addr;

    public LangType language;

    public String time_zone;

    public Integer time_zone_offset;

    public String login_refuse_time;

    public Integer rights;

    public Boolean is_dnd;

    public String dnd_beg_date;

    public String dnd_end_date;

    /**
     * Leaves every field null, which build() turns into a message with no fields set.
     */
    public Builder() {
    }

    /**
     * 电子邮箱
     */
    public Builder email(String email) {
      // decode calls this setter for tag 1. If the tag appears twice in the input, the later value
      // replaces the earlier one, and the same holds for every setter here.
      this.email = email;
      return this;
    }

    /**
     * 手机号码
     */
    public Builder mobile(String mobile) {
      this.mobile = mobile;
      return this;
    }

    /**
     * 登陆密码
     */
    public Builder pwd(String pwd) {
      this.pwd = pwd;
      return this;
    }

    public Builder broker_ip(String broker_ip) {
      this.broker_ip = broker_ip;
      return this;
    }

    public Builder broker_port(String broker_port) {
      this.broker_port = broker_port;
      return this;
    }

    public Builder broker_queuename(String broker_queuename) {
      this.broker_queuename = broker_queuename;
      return this;
    }

    /**
     * 服务器的选项配置
     */
    public Builder broker_connection_options(String broker_connection_options) {
      this.broker_connection_options = broker_connection_options;
      return this;
    }

    /**
     * 是否推送
     */
    public Builder is_push(Boolean is_push) {
      this.is_push = is_push;
      return this;
    }

    public Builder userid(String userid) {
      this.userid = userid;
      return this;
    }

    /**
     * 客户端ID
     */
    public Builder clientid(String clientid) {
      this.clientid = clientid;
      return this;
    }

    /**
     * Accepts any ErrorCode or null. decode never passes an unrecognised number here, since those
     * go to the unknown fields instead.
     */
    public Builder res(ErrorCode res) {
      this.res = res;
      return this;
    }

    /**
     * Setter named exactly like the field, capital letters included.
     */
    public Builder ErrDesc(String ErrDesc) {
      this.ErrDesc = ErrDesc;
      return this;
    }

    public Builder ostype(TerminalOSType ostype) {
      this.ostype = ostype;
      return this;
    }

    /**
     * 设备ID
     */
    public Builder device_id(String device_id) {
      this.device_id = device_id;
      return this;
    }

    /**
     * APP的系统类型
     */
    public Builder app_type(Integer app_type) {
      // No range check. The Integer is later written as UINT32, so a negative value is encoded as
      // a large unsigned number rather than rejected.
      this.app_type = app_type;
      return this;
    }

    public Builder lang_type(Integer lang_type) {
      this.lang_type = lang_type;
      return this;
    }

    public Builder app_area_type(Integer app_area_type) {
      this.app_area_type = app_area_type;
      return this;
    }

    /**
     * 0主账户（默认）1子账户
     */
    public Builder isChildAccount(Integer isChildAccount) {
      // Any Integer is accepted; nothing here limits it to the two values named in the field's own
      // description.
      this.isChildAccount = isChildAccount;
      return this;
    }

    public Builder user_picurl(String user_picurl) {
      this.user_picurl = user_picurl;
      return this;
    }

    public Builder upload_picurl(String upload_picurl) {
      this.upload_picurl = upload_picurl;
      return this;
    }

    public Builder main_userid(String main_userid) {
      this.main_userid = main_userid;
      return this;
    }

    public Builder main_usermobile(String main_usermobile) {
      this.main_usermobile = main_usermobile;
      return this;
    }

    public Builder app_factory(String app_factory) {
      this.app_factory = app_factory;
      return this;
    }

    /**
     * 用户名
     */
    public Builder username(String username) {
      this.username = username;
      return this;
    }

    /**
     * 拉取定制消息接口
     */
    public Builder pull_url(String pull_url) {
      this.pull_url = pull_url;
      return this;
    }

    public Builder pull_url2(String pull_url2) {
      this.pull_url2 = pull_url2;
      return this;
    }

    /**
     * 安全域拉取地址
     */
    public Builder pull_url_safe(String pull_url_safe) {
      // Setter for the tag 25 field; decode reaches it through the case 25 branch, which sits
      // between 17 and 30 in the switch.
      this.pull_url_safe = pull_url_safe;
      return this;
    }

    public Builder user_addr(String user_addr) {
      this.user_addr = user_addr;
      return this;
    }

    /**
     * 语言类型
     */
    public Builder language(LangType language) {
      // Receives only constants that LangType recognises, because decode diverts unknown language
      // numbers to the unknown fields.
      this.language = language;
      return this;
    }

    /**
     * 时区
     */
    public Builder time_zone(String time_zone) {
      this.time_zone = time_zone;
      return this;
    }

    /**
     * 时区偏移
     */
    public Builder time_zone_offset(Integer time_zone_offset) {
      // Signed value written as INT32, so a negative offset is accepted and round-trips, at a cost
      // of ten bytes on the wire.
      this.time_zone_offset = time_zone_offset;
      return this;
    }

    /**
     * 禁止登陆的时间
     */
    public Builder login_refuse_time(String login_refuse_time) {
      this.login_refuse_time = login_refuse_time;
      return this;
    }

    /**
     * 权限
     */
    public Builder rights(Integer rights) {
      // Signed INT32 with no range or bit checks.
      this.rights = rights;
      return this;
    }

    /**
     * 是否开启勿扰模式
     */
    public Builder is_dnd(Boolean is_dnd) {
      this.is_dnd = is_dnd;
      return this;
    }

    /**
     * 勿扰开始时间
     */
    public Builder dnd_beg_date(String dnd_beg_date) {
      // Kept as an uninterpreted string. Nothing checks its format or that it precedes
      // dnd_end_date.
      this.dnd_beg_date = dnd_beg_date;
      return this;
    }

    /**
     * 勿扰结束时间
     */
    public Builder dnd_end_date(String dnd_end_date) {
      this.dnd_end_date = dnd_end_date;
      return this;
    }

    /**
     * Passes the current field values and the accumulated unknown fields to the full constructor.
     * No field is required, so build() never fails for missing values.
     */
    @Override
    public HomeUserLogin build() {
      return new HomeUserLogin(email, mobile, pwd, broker_ip, broker_port, broker_queuename, broker_connection_options, is_push, userid, clientid, res, ErrDesc, ostype, device_id, app_type, lang_type, app_area_type, isChildAccount, user_picurl, upload_picurl, main_userid, main_usermobile, app_factory, username, pull_url, pull_url2, pull_url_safe, user_addr, language, time_zone, time_zone_offset, login_refuse_time, rights, is_dnd, dnd_beg_date, dnd_end_date, super.buildUnknownFields());
    }
  }

  /**
   * Converts between HomeUserLogin and protobuf bytes. encodedSize and encode walk the same
   * fields, in the same order, with the same tags and adapters, and decode fills a Builder from
   * tags that may arrive in any order.
   */
  private static final class ProtoAdapter_HomeUserLogin extends ProtoAdapter<HomeUserLogin> {
    ProtoAdapter_HomeUserLogin() {
      // LENGTH_DELIMITED means the message is written with a length prefix when nested inside
      // another message, which is why encodedSize must match encode byte for byte.
      super(FieldEncoding.LENGTH_DELIMITED, HomeUserLogin.class);
    }

    /**
     * Sums each non-null field's tag-plus-value size and the raw unknown-field bytes. A field
     * added to encode but not here, or given a different tag or adapter, would make the length
     * prefix disagree with the bytes actually written.
     */
    @Override
    public int encodedSize(HomeUserLogin value) {
      return (value.email != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.email) : 0)
          + (value.mobile != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.mobile) : 0)
          + (value.pwd != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.pwd) : 0)
          + (value.broker_ip != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.broker_ip) : 0)
          + (value.broker_port != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.broker_port) : 0)
          + (value.broker_queuename != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.broker_queuename) : 0)
          + (value.broker_connection_options != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.broker_connection_options) : 0)
          + (value.is_push != null ? ProtoAdapter.BOOL.encodedSizeWithTag(8, value.is_push) : 0)
          + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.userid) : 0)
          + (value.clientid != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.clientid) : 0)
          + (value.res != null ? ErrorCode.ADAPTER.encodedSizeWithTag(11, value.res) : 0)
          + (value.ErrDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(12, value.ErrDesc) : 0)
          + (value.ostype != null ? TerminalOSType.ADAPTER.encodedSizeWithTag(13, value.ostype) : 0)
          + (value.device_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(14, value.device_id) : 0)
          + (value.app_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(15, value.app_type) : 0)
          + (value.lang_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(16, value.lang_type) : 0)
          + (value.app_area_type != null ? ProtoAdapter.INT32.encodedSizeWithTag(17, value.app_area_type) : 0)
          + (value.isChildAccount != null ? ProtoAdapter.UINT32.encodedSizeWithTag(30, value.isChildAccount) : 0)
          + (value.user_picurl != null ? ProtoAdapter.STRING.encodedSizeWithTag(31, value.user_picurl) : 0)
          + (value.upload_picurl != null ? ProtoAdapter.STRING.encodedSizeWithTag(32, value.upload_picurl) : 0)
          + (value.main_userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(33, value.main_userid) : 0)
          + (value.main_usermobile != null ? ProtoAdapter.STRING.encodedSizeWithTag(34, value.main_usermobile) : 0)
          + (value.app_factory != null ? ProtoAdapter.STRING.encodedSizeWithTag(35, value.app_factory) : 0)
          + (value.username != null ? ProtoAdapter.STRING.encodedSizeWithTag(36, value.username) : 0)
          + (value.pull_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(37, value.pull_url) : 0)
          + (value.pull_url2 != null ? ProtoAdapter.STRING.encodedSizeWithTag(38, value.pull_url2) : 0)
          + (value.pull_url_safe != null ? ProtoAdapter.STRING.encodedSizeWithTag(25, value.pull_url_safe) : 0)
          + (value.user_addr != null ? ProtoAdapter.STRING.encodedSizeWithTag(39, value.user_addr) : 0)
          + (value.language != null ? LangType.ADAPTER.encodedSizeWithTag(40, value.language) : 0)
          + (value.time_zone != null ? ProtoAdapter.STRING.encodedSizeWithTag(41, value.time_zone) : 0)
          + (value.time_zone_offset != null ? ProtoAdapter.INT32.encodedSizeWithTag(42, value.time_zone_offset) : 0)
          + (value.login_refuse_time != null ? ProtoAdapter.STRING.encodedSizeWithTag(43, value.login_refuse_time) : 0)
          + (value.rights != null ? ProtoAdapter.INT32.encodedSizeWithTag(44, value.rights) : 0)
          + (value.is_dnd != null ? ProtoAdapter.BOOL.encodedSizeWithTag(45, value.is_dnd) : 0)
          + (value.dnd_beg_date != null ? ProtoAdapter.STRING.encodedSizeWithTag(46, value.dnd_beg_date) : 0)
          + (value.dnd_end_date != null ? ProtoAdapter.STRING.encodedSizeWithTag(47, value.dnd_end_date) : 0)
          + value.unknownFields().size();
    }

    /**
     * Writes the non-null fields in declaration order, not tag order, so tag 25 is emitted after
     * 38. Protobuf readers, including decode below, accept fields in any order.
     */
    @Override
    public void encode(ProtoWriter writer, HomeUserLogin value) throws IOException {
      if (value.email != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.email);
      if (value.mobile != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.mobile);
      if (value.pwd != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.pwd);
      if (value.broker_ip != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.broker_ip);
      if (value.broker_port != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.broker_port);
      if (value.broker_queuename != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.broker_queuename);
      if (value.broker_connection_options != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.broker_connection_options);
      if (value.is_push != null) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.is_push);
      if (value.userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.userid);
      if (value.clientid != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.clientid);
      if (value.res != null) ErrorCode.ADAPTER.encodeWithTag(writer, 11, value.res);
      if (value.ErrDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 12, value.ErrDesc);
      if (value.ostype != null) TerminalOSType.ADAPTER.encodeWithTag(writer, 13, value.ostype);
      if (value.device_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 14, value.device_id);
      if (value.app_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 15, value.app_type);
      if (value.lang_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 16, value.lang_type);
      if (value.app_area_type != null) ProtoAdapter.INT32.encodeWithTag(writer, 17, value.app_area_type);
      if (value.isChildAccount != null) ProtoAdapter.UINT32.encodeWithTag(writer, 30, value.isChildAccount);
      if (value.user_picurl != null) ProtoAdapter.STRING.encodeWithTag(writer, 31, value.user_picurl);
      if (value.upload_picurl != null) ProtoAdapter.STRING.encodeWithTag(writer, 32, value.upload_picurl);
      if (value.main_userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 33, value.main_userid);
      if (value.main_usermobile != null) ProtoAdapter.STRING.encodeWithTag(writer, 34, value.main_usermobile);
      if (value.app_factory != null) ProtoAdapter.STRING.encodeWithTag(writer, 35, value.app_factory);
      if (value.username != null) ProtoAdapter.STRING.encodeWithTag(writer, 36, value.username);
      if (value.pull_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 37, value.pull_url);
      if (value.pull_url2 != null) ProtoAdapter.STRING.encodeWithTag(writer, 38, value.pull_url2);
      if (value.pull_url_safe != null) ProtoAdapter.STRING.encodeWithTag(writer, 25, value.pull_url_safe);
      if (value.user_addr != null) ProtoAdapter.STRING.encodeWithTag(writer, 39, value.user_addr);
      if (value.language != null) LangType.ADAPTER.encodeWithTag(writer, 40, value.language);
      if (value.time_zone != null) ProtoAdapter.STRING.encodeWithTag(writer, 41, value.time_zone);
      if (value.time_zone_offset != null) ProtoAdapter.INT32.encodeWithTag(writer, 42, value.time_zone_offset);
      if (value.login_refuse_time != null) ProtoAdapter.STRING.encodeWithTag(writer, 43, value.login_refuse_time);
      if (value.rights != null) ProtoAdapter.INT32.encodeWithTag(writer, 44, value.rights);
      if (value.is_dnd != null) ProtoAdapter.BOOL.encodeWithTag(writer, 45, value.is_dnd);
      if (value.dnd_beg_date != null) ProtoAdapter.STRING.encodeWithTag(writer, 46, value.dnd_beg_date);
      if (value.dnd_end_date != null) ProtoAdapter.STRING.encodeWithTag(writer, 47, value.dnd_end_date);
      // Unknown fields go out last as their raw bytes, including enum numbers set aside during
      // decode.
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads one message. beginMessage returns a token that endMessage must receive to close the
     * same message, and nextTag returns -1 once that message's bytes are used up.
     */
    @Override
    public HomeUserLogin decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Each field tag selects a setter; when a tag repeats, the last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.email(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.mobile(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.pwd(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.broker_ip(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.broker_port(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.broker_queuename(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.broker_connection_options(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.is_push(ProtoAdapter.BOOL.decode(reader)); break;
          case 9: builder.userid(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.clientid(ProtoAdapter.STRING.decode(reader)); break;
          // For an unrecognised number, the ErrorCode adapter throws
          // EnumConstantNotFoundException. The catch stores the number as a VARINT unknown field
          // under tag 11, so res stays null but the value survives re-encoding.
          case 11: {
            try {
              builder.res(ErrorCode.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              // The cast to long matches the Long values that the VARINT raw adapter expects for
              // unknown fields.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 12: builder.ErrDesc(ProtoAdapter.STRING.decode(reader)); break;
          // Same treatment for TerminalOSType at tag 13: an unknown number leaves ostype null and
          // is kept as a VARINT unknown field.
          case 13: {
            try {
              builder.ostype(TerminalOSType.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 14: builder.device_id(ProtoAdapter.STRING.decode(reader)); break;
          case 15: builder.app_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 16: builder.lang_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 17: builder.app_area_type(ProtoAdapter.INT32.decode(reader)); break;
          // Tag 25 is decoded here even though its field is declared after tag 38; the order of
          // the switch cases has no effect.
          case 25: builder.pull_url_safe(ProtoAdapter.STRING.decode(reader)); break;
          case 30: builder.isChildAccount(ProtoAdapter.UINT32.decode(reader)); break;
          case 31: builder.user_picurl(ProtoAdapter.STRING.decode(reader)); break;
          case 32: builder.upload_picurl(ProtoAdapter.STRING.decode(reader)); break;
          case 33: builder.main_userid(ProtoAdapter.STRING.decode(reader)); break;
          case 34: builder.main_usermobile(ProtoAdapter.STRING.decode(reader)); break;
          case 35: builder.app_factory(ProtoAdapter.STRING.decode(reader)); break;
          case 36: builder.username(ProtoAdapter.STRING.decode(reader)); break;
          case 37: builder.pull_url(ProtoAdapter.STRING.decode(reader)); break;
          case 38: builder.pull_url2(ProtoAdapter.STRING.decode(reader)); break;
          case 39: builder.user_addr(ProtoAdapter.STRING.decode(reader)); break;
          // Same treatment for LangType at tag 40.
          case 40: {
            try {
              builder.language(LangType.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 41: builder.time_zone(ProtoAdapter.STRING.decode(reader)); break;
          case 42: builder.time_zone_offset(ProtoAdapter.INT32.decode(reader)); break;
          case 43: builder.login_refuse_time(ProtoAdapter.STRING.decode(reader)); break;
          case 44: builder.rights(ProtoAdapter.INT32.decode(reader)); break;
          case 45: builder.is_dnd(ProtoAdapter.BOOL.decode(reader)); break;
          case 46: builder.dnd_beg_date(ProtoAdapter.STRING.decode(reader)); break;
          case 47: builder.dnd_end_date(ProtoAdapter.STRING.decode(reader)); break;
          // Any other tag is read by its own wire encoding, which keeps the reader aligned with
          // the next tag, and the value is kept verbatim in the unknown fields.
          default: {
            // peekFieldEncoding reports the wire type of the current tag, which chooses the raw
            // adapter used to consume its value.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the message scope opened by beginMessage before building, returning the reader to
      // the enclosing message's position.
      reader.endMessage(token);
      // build() attaches the collected unknown fields, so a later encode writes them back
      // unchanged.
      return builder.build();
    }

    /**
     * Returns a copy with the unknown fields dropped and every declared field kept as it is.
     */
    @Override
    public HomeUserLogin redact(HomeUserLogin value) {
      Builder builder = value.newBuilder();
      // Empties the unknown fields that newBuilder copied over, so the result equals the input
      // only when the input had none.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
