/*
 * Lists numeric result codes as constants for protobuf transport, each constant carrying the
 * number that getValue returns. fromValue maps a number back to its constant and returns null for
 * any unlisted code. For example, 516 falls in the gap between server_error and
 * Missing_Parameters, so it returns null.
 */
package com.norvivik.msg;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum MobErr implements WireEnum {
  /**
   * 成功
   */
  OK(200),

  /**
   * 服务器拒绝请求
   */
  Server_ablehnen(512),

  /**
   * 缺少 AppKey
   */
  without_appkey(513),

  /**
   * 没有权限
   */
  Permission_denied(514),

  /**
   * 服务器内部错误
   */
  server_error(515),

  /**
   * 缺少参数
   */
  Missing_Parameters(517),

  /**
   * 手机号码格式不对
   */
  mobile_format_error(518),

  /**
   * 发送号码过多
   */
  number_beyond_limit(519),

  /**
   * 无效验证码
   */
  Invalid_verification_code(520),

  /**
   * 余额不足
   */
  not_sufficient_funds(526);
  /**
   * Encodes a constant as its getValue number and decodes by looking that number up among the
   * constants, so every code here must stay unique.
   */
  public static final ProtoAdapter<MobErr> ADAPTER = ProtoAdapter.newEnumAdapter(MobErr.class);

  private final int value;

  private MobErr(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static MobErr fromValue(int value) {
    switch (value) {
      case 526: return not_sufficient_funds;
      case 518: return mobile_format_error;
      case 512: return Server_ablehnen;
      case 514: return Permission_denied;
      case 520: return Invalid_verification_code;
      case 519: return number_beyond_limit;
      case 515: return server_error;
      case 517: return Missing_Parameters;
      case 200: return OK;
      case 513: return without_appkey;
      default: return null;
    }
  }

  @Override public int getValue() {
    return value;
  }
}
