/*
 * Lists the numeric result codes used in this protocol's messages and converts between those
 * numbers and enum constants in both directions. Each constant gets a fixed integer in its
 * declaration, and getValue returns that number. fromValue maps a number back to its constant
 * through one switch. ADAPTER is Wire's ProtoAdapter for this WireEnum, so it works with the
 * declared number, not the declaration position. The declaration list and the switch must be kept
 * in step, because fromValue returns null for a constant that has no matching case.
 */
package com.norvivik.msg;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * Constants are declared in mixed numeric order, so ordinal() and compareTo follow declaration
 * order, not code size. ERR_UNKNOWN has ordinal 0 but value 99999, so anything stored or sent
 * should use getValue.
 */
public enum ErrorCode implements WireEnum {
    /**
     * The catch-all code holds 99999 rather than 0, which leaves 0 free for ERR_OK. fromValue
     * never falls back to it for unlisted numbers; it returns null instead.
     */
    ERR_UNKNOWN(99999),
    ERR_OK(0),
    ERR_NULL_PTR(9001),
    ERR_REQ_SEQ_ERROR(9002),
    /**
     * Codes from 1 upward form the general account, shop and device block. There is no constant
     * for 11, so fromValue(11) gives null.
     */
    ERR_EMAIL_ALREADY_REGISTER(1),
    ERR_MOBILE_ALREADY_REGISTER(2),
    ERR_LOGIN_ACCOUNT_NOTEXIST(3),
    ERR_LOGIN_PWD_ERROR(4),
    ERR_SHOPS_ALREADY_MAX(5),
    ERR_BIND_SHOP_NOTEXIST(6),
    ERR_BIND_IPC_NOTEXIST(7),
    ERR_BIND_SENSOR_NOTEXIST(8),
    ERR_MSG_FORMAT_ERROR(9),
    ERR_SERVER_ERROR(10),
    ERR_USER_OFFLINE(12),
    ERR_DEFENCE_FAILURE(13),
    ERR_FIND_IPC_FAIL(14),
    ERR_FIND_SENSOR_FAIL(15),
    ERR_LISTEN_FAIL(16),
    ERR_PERMISSION_DENIED(17),
    ERR_IPC_ISBIND(18),
    ERR_IPC_SERVER_TIMEOUT(19),
    ERR_USER_NOTEXIST(20),
    ERR_IPC_PUSHSTREAM_ERROR(21),
    ERR_IPC_STOPSTREAM_ERROR(22),
    ERR_RTSPURL_FORMAT_ERROR(23),
    ERR_IPC_BUSY(24),
    ERR_IPC_CODEC_NOT_SUPPORT(25),
    ERR_IPC_UPLOAD_PICTURE_FAIL(26),
    ERR_IPC_HAS_TALKING(27),
    ERR_OUTDEFENCE_FAILURE(28),
    ERR_PLEASE_RETRY(29),
    ERR_IPC_UNLINE(30),
    ERR_IPC_HASNOT_VERSIONINFO(31),
    ERR_HAS_BEEN_INVITED(32),
    ERR_ADD_SERSOR_FAIL(33),
    ERR_DELETE_SERSOR_FAIL(34),
    ERR_SHOP_ALREADY_EXISTS(35),
    ERR_SHOP_HASNO_IPC(36),
    ERR_ERROR_VERIFICATION_CODE(37),
    ERR_IPC_TIMEOUT(38),
    ERR_AUTHCODE_TIMEOUT(39),
    ERR_AUTHCODE_ERROR(40),
    ERR_REDOWNLOAD_FILE(41),
    ERR_TFFILE_NOTEXIST(42),
    ERR_LOGIN_FAILED_TOO_MUCH(43),
    ERR_NO_ADVERTISEMENT(44),
    ERR_LOGIN_FORBIDDEN(45),
    ERR_HOME_APPLIANCE_EXIST(46),
    ERR_SENSOR_OFFLINE(47),
    ERR_SENSOR_MAC_UNVALID(48),
    ERR_LOCKFINGER_OPEN_TYPE_NOT_SUPPORT(49),
    ERR_SCHEDULE_TASK_COUNT_LIMIT(50),
    ERR_PARAMETER_UNVALID(51),
    ERR_MULTILINK_DEVICE_LIMIT(52),
    ERR_MULTILINK_GROUP_LIMIT(53),
    ERR_MULTILINK_FAILED(54),
    ERR_VIDIO_DATA_EXCEPTION(55),
    /**
     * The 200s cover live streams and zone binding, and the 300s cover talk, scenes and upgrades.
     * Each block leaves unused numbers above its last entry, for example 209 through 299.
     */
    ERR_ALREADY_EXIST_LIVESTREAM(200),
    ERR_IPC_LIVESTREAM_NOT_EXIST(201),
    ERR_IPCINFO_LOSS(202),
    ERR_RTSP_URL_NOT_EXIST(203),
    ERR_STREAM_CODE_CHANGE_SAME(204),
    ERR_IPC_PUSHSTREAM_NOT_EXIST(205),
    ERR_IPC_PUSHSTREAM_NOT_READY(206),
    ERR_SERSOR_ISBIND(207),
    ERR_SERSOR_IS_NOT_BIND(208),
    ERR_TALK_FAILED(300),
    ERR_SCENCE_TOOMANYDEV(301),
    ERR_IPC_ClOSED(302),
    ERR_UPDATESERVER_LINKERROR(303),
    ERR_UPDATEERROR(304),
    ERR_ICP_NOT_SUPPORT_SENSOR_UPGRADE(305),
    ERR_SENSOR_VERSION_IS_LATEST(306),
    ERR_SENSOR_NOT_SUPPORT_UPGRADE(307),
    ERR_IPC_SENSOR_IS_UPGRADING(308),
    ERR_ALLOC_SUCCEED(2000),
    ERR_ALLOC_FAILED(2001),
    ERR_DB_ACCESS(2200),
    ERR_STREAM_EXCHANGE_STREAM_NOTEXIST(3000),
    ERR_SEND_QPID_MESSAGE_FAILED(3001),
    ERR_RUN_OUT_OF_SSRC(3002),
    ERR_INFRARED_REPEATER_LEARNING_CONTROL_KEY_NOTEXIST(3100),
    ERR_INFRARED_REPEATER_LEARNING_ALREADY_ENTER_STUDY(3101),
    ERR_INFRARED_REPEATER_LEARNING_STUDY_KEY_FAILED(3102),
    ERR_INFRARED_REPEATER_LEARNING_ADD_APPLIANCE_OVER_LIMIT(3103),
    ERR_WIRE_COMMUNICATION_FAILED(3104),
    ERR_IR_BUSY(3105),
    ERR_IR_OUT_SPACE(3106),
    ERR_IR_STUDY_NOSAVE(3107),
    ERR_IR_NOTEXIST(3108),
    ERR_INFRARED_REPEATER_LEARNING_UNLINE(3109),
    /**
     * ERR_MESSAGE_FIELD_INCORRECT (9000) is declared here, after the 3100 block and far from 9001
     * and 9002 near the top. Position in this list says nothing about a constant's number.
     */
    ERR_MESSAGE_FIELD_INCORRECT(9000),
    ERR_TIME_OUT(10000),
    ERR_NET_BREAK(10001),
    ERR_PARSE_CONFIG(10002),
    ERR_TARGET_EXISTED(10004),
    ERR_TF_CARD_NOT_EXIST(10005),
    ERR_TF_CARD_NEED_FORMAT(10006),
    ERR_TF_CARD_FORMAT_FAIL(10007),
    ERR_TF_CARD_EXCEPTION(10008),
    ERR_SENSOR_REACH_MAX(10009),
    ERR_CONTROL_DEVICE_FAIL(10010),
    ERR_OPEN_SCENCE_FAIL(10011),
    /**
     * Six-digit values start here: 100012 through 100017, then 100100, 100200 and 100201. All of
     * these are above the 99999 held by ERR_UNKNOWN, so the unknown code is not the largest value.
     */
    ERR_ADD_SCENCE_FAIL(100012),
    ERR_DEL_SCENCE_FAIL(100013),
    ERR_ADD_FPSCENCE_FAIL(100014),
    ERR_EDIT_SCENCE_FAIL(100015),
    ERR_ALREADY_EXIST_FPSCENCE(100016),
    ERR_ADD_SCENCE_OVER_LIMIT(100017),
    ERR_ADD_SCENCELINK_FAIL(100100),
    ERR_IPC_OUTOFNUM(100200),
    ERR_IPC_OUTOF_LOCKNUM(100201),
    /**
     * From here the list drops back to five-digit values, grouped by tens of thousands: the
     * 20000s, 30000s, 40000s for PTZ and 50000s for sensor links.
     */
    ERR_OP_POINT_NOTEXIST(20000),
    ERR_SMS_SEND_FAIL(20001),
    ERR_OP_POINT_INVALID(20002),
    ERR_ALARM_NOTFOUND(20003),
    ERR_SHOP_NOTFOUND(20004),
    ERR_IPC_NOTFOUND(20005),
    ERR_LEASE_INFO_NOTFOUND(20006),
    ERR_PREVIEW_PERMISSION_DENIED(20007),
    ERR_ADDRESS_ALREADY_ALLOC(20008),
    ERR_WIFI_SCAN(20010),
    ERR_WIFI_AP_NO_EXSIT(20011),
    ERR_IPC_RESTART(20012),
    ERR_IPC_IS_UPGRADING(20013),
    ERR_UPGRADE_PARAM_INVALID(20014),
    ERR_IPC_VERSION_IS_LATEST(20015),
    ERR_SAP_IS_UPGRADING(20016),
    ERR_SAP_SENSOR_IS_UPGRADING(20017),
    ERR_OLD_USER_NOTEXIST(30000),
    ERR_USER_NOTEXIST_SHOP(30001),
    ERR_ADDRESS_NOTFOUND(30002),
    ERR_OP_POINT_APPROVED_NO_PASS(30003),
    ERR_OP_POINT_ARREARS(30004),
    ERR_UNABLE_DELETE_MYSELF(30005),
    ERR_UNABLE_ADD_MYSELF(30006),
    ERR_PTZ_CONTROL_FAILED(40000),
    ERR_PRESET_NOT_EXIST(40001),
    ERR_PTZ_REACH_THE_EDGE(40002),
    ERR_PTZ_STEP_TOO_SMALL(40003),
    ERR_PRESET_TOO_MUCH(40004),
    ERR_SENSOR_LINK_LIMIT32(50000),
    ERR_SENSOR_NO_RESPONSE(50001),
    ERR_HTTP_RECEIVE_TIMEOUT(50002);

    /**
     * The adapter is built from the class itself and uses each constant's getValue number. It
     * therefore serializes the same integers that fromValue accepts.
     */
    public static final ProtoAdapter<ErrorCode> ADAPTER = ProtoAdapter.newEnumAdapter(ErrorCode.class);

    /**
     * Holds the wire number for this constant; it is set once in the constructor and never
     * changed. A repeated number would be rejected at compile time once its case is added to the
     * switch in fromValue, because Java does not allow duplicate case labels.
     */
    private final int value;

    private ErrorCode(int value) {
        this.value = value;
    }

    /**
     * Required by WireEnum; it returns the declared integer, never the ordinal. For example,
     * ERR_NET_BREAK gives 10001, although it sits near the end of the declarations.
     */
    @Override
    public int getValue() {
        return value;
    }

    /**
     * Resolves a number with a direct switch instead of scanning values(), and returns null for
     * any number not listed, including negatives and gaps such as 11 or 10003. Callers must check
     * for null rather than expect ERR_UNKNOWN. Examples: fromValue(30005) returns
     * ERR_UNABLE_DELETE_MYSELF, fromValue(99999) returns ERR_UNKNOWN, and fromValue(-1) returns
     * null.
     */
    public static ErrorCode fromValue(int value) {
        // The cases follow the same order as the declarations, and each case returns the constant
        // whose declared value equals its label. A new constant needs a case here as well, or
        // fromValue cannot find it.
        switch (value) {
            // Because 99999 has its own case, the unknown code round-trips like any other:
            // getValue gives 99999, and fromValue(99999) gives ERR_UNKNOWN back. The order of the
            // cases has no effect on the result.
            case 99999: return ERR_UNKNOWN;
            case 0: return ERR_OK;
            case 9001: return ERR_NULL_PTR;//空指针
            case 9002: return ERR_REQ_SEQ_ERROR;//信息序列不合法
            case 1: return ERR_EMAIL_ALREADY_REGISTER;// 邮箱 email 已经被注册
            case 2: return ERR_MOBILE_ALREADY_REGISTER;// 手机 mobile 已经被注册
            case 3: return ERR_LOGIN_ACCOUNT_NOTEXIST;// 登录帐号不存在
            case 4: return ERR_LOGIN_PWD_ERROR;// 登录密码错误
            case 5: return ERR_SHOPS_ALREADY_MAX;// 当前用户店铺“门店”已经达到上限
            case 6: return ERR_BIND_SHOP_NOTEXIST;// 绑定的“店铺”不存在
            case 7: return ERR_BIND_IPC_NOTEXIST;// 绑定的“IPC”不存在
            case 8: return ERR_BIND_SENSOR_NOTEXIST;// 绑定的“传感器”不存在
            case 9: return ERR_MSG_FORMAT_ERROR;// 消息格式错误
            case 10: return ERR_SERVER_ERROR;// 服务器内部错误
            // The labels jump from 10 to 12 with no case 11, so 11 falls through to default and
            // yields null.
            case 12: return ERR_USER_OFFLINE;// 用户不在线
            case 13: return ERR_DEFENCE_FAILURE;// 布防操作失败
            case 14: return ERR_FIND_IPC_FAIL;// 查找IPC失败
            case 15: return ERR_FIND_SENSOR_FAIL;// 查找传感器失败
            case 16: return ERR_LISTEN_FAIL;// 监听失败
            case 17: return ERR_PERMISSION_DENIED;// 没有权限
            case 18: return ERR_IPC_ISBIND;// Ipc已被绑定
            case 19: return ERR_IPC_SERVER_TIMEOUT;// 服务器穿透ipc超时
            case 20: return ERR_USER_NOTEXIST;// 用户不存在
            case 21: return ERR_IPC_PUSHSTREAM_ERROR;// ipc推流错误
            case 22: return ERR_IPC_STOPSTREAM_ERROR;// ipc停流错误
            case 23: return ERR_RTSPURL_FORMAT_ERROR;// rtsp地址格式错误
            case 24: return ERR_IPC_BUSY;// ipc忙
            case 25: return ERR_IPC_CODEC_NOT_SUPPORT;// 不支持ipc所推的编码格式
            case 26: return ERR_IPC_UPLOAD_PICTURE_FAIL;// IPC上传图片失败
            case 27: return ERR_IPC_HAS_TALKING;// 客户端请求对讲时，此时IPC已经在进行对讲行为
            case 28: return ERR_OUTDEFENCE_FAILURE;// 撤防操作失败
            case 29: return ERR_PLEASE_RETRY;// 请重试
            case 30: return ERR_IPC_UNLINE;// Ipc处于未上线状态
            case 31: return ERR_IPC_HASNOT_VERSIONINFO;// Ipc没有上传自己的版本信息
            case 32: return ERR_HAS_BEEN_INVITED;// 已经被邀请
            case 33: return ERR_ADD_SERSOR_FAIL;// 添加防区失败
            case 34: return ERR_DELETE_SERSOR_FAIL;// 删除防区失败
            case 35: return ERR_SHOP_ALREADY_EXISTS;// 门店已存在
            case 36: return ERR_SHOP_HASNO_IPC;// 门店中没有IPC
            case 37: return ERR_ERROR_VERIFICATION_CODE;// 验证码错误
            case 38: return ERR_IPC_TIMEOUT;// IPC超时
            case 39: return ERR_AUTHCODE_TIMEOUT;// 绑定码超时
            case  40: return ERR_AUTHCODE_ERROR;// 绑定码错误
            case  41: return ERR_REDOWNLOAD_FILE;// 断点续传时，该文件已经下载完成。
            case  42: return ERR_TFFILE_NOTEXIST;// 卡录像文件不存在
            case  43: return ERR_LOGIN_FAILED_TOO_MUCH;// 登录失败次数过多
            case  44: return ERR_NO_ADVERTISEMENT;// 没有广告
            case  45: return ERR_LOGIN_FORBIDDEN;// 该账号不允许登录
            case  46: return ERR_HOME_APPLIANCE_EXIST;// 家电已存在
            case  47: return ERR_SENSOR_OFFLINE;// 传感器未上线
            case  48: return ERR_SENSOR_MAC_UNVALID;// 传感器MAC地址无效
            case  49: return ERR_LOCKFINGER_OPEN_TYPE_NOT_SUPPORT;// 指纹锁不支持的开锁类型
            case  50: return ERR_SCHEDULE_TASK_COUNT_LIMIT;// 添加定时任务，超过上限
            case  51: return ERR_PARAMETER_UNVALID;// 参数无效
            case  52: return ERR_MULTILINK_DEVICE_LIMIT;// 组联设备数量超过限制
            case  53: return ERR_MULTILINK_GROUP_LIMIT;// 组联数量超过限制
            case  54: return ERR_MULTILINK_FAILED;// 组联控制失败
            case  55: return ERR_VIDIO_DATA_EXCEPTION;// 录像数据异常
            case 200: return ERR_ALREADY_EXIST_LIVESTREAM;// IPC直播流己经存在
            case 201: return ERR_IPC_LIVESTREAM_NOT_EXIST;// IPC直播流不存在
            case 202: return ERR_IPCINFO_LOSS;// IPC信息丢失
            case 203: return ERR_RTSP_URL_NOT_EXIST;// rtsp流不存在
            case 204: return ERR_STREAM_CODE_CHANGE_SAME;// 改码流前后相同
            case 205: return ERR_IPC_PUSHSTREAM_NOT_EXIST;// 获取不到推流信息
            case 206: return ERR_IPC_PUSHSTREAM_NOT_READY;// 推流状态没准备好
            case 207: return ERR_SERSOR_ISBIND;// 防区已经被绑定
            case 208: return ERR_SERSOR_IS_NOT_BIND;// 防区未被绑定
            case 300: return ERR_TALK_FAILED;// 开启对讲失败
            case 301: return ERR_SCENCE_TOOMANYDEV;// 场景中设备过多
            case 302: return ERR_IPC_ClOSED;// 该IPC未开启
            case 303: return ERR_UPDATESERVER_LINKERROR;
            case 304: return ERR_UPDATEERROR;
            case 305: return ERR_ICP_NOT_SUPPORT_SENSOR_UPGRADE;// IPC不支持直接升级传感器
            case 306: return ERR_SENSOR_VERSION_IS_LATEST;// 传感器已经是最新版本
            case 307: return ERR_SENSOR_NOT_SUPPORT_UPGRADE;// 指定传感器类型不支持升级
            case 308: return ERR_IPC_SENSOR_IS_UPGRADING;// IPC传感器正在升级中
            case 2000: return ERR_ALLOC_SUCCEED;// 申请成功
            case 2001: return ERR_ALLOC_FAILED;// 申请失败
            case 2200: return ERR_DB_ACCESS;// 数据库访问错误
            case 3000: return ERR_STREAM_EXCHANGE_STREAM_NOTEXIST;// 该码流不存在
            case 3001: return ERR_SEND_QPID_MESSAGE_FAILED;// 发送消息到QPID失败
            case 3002: return ERR_RUN_OUT_OF_SSRC;// 活跃的session达到上限

            // The infrared repeater codes 3100 through 3109 are contiguous. Every number from 3110
            // through 8999 has no case and resolves to null.
            case 3100: return ERR_INFRARED_REPEATER_LEARNING_CONTROL_KEY_NOTEXIST;// 控制的按键不存在
            case 3101: return ERR_INFRARED_REPEATER_LEARNING_ALREADY_ENTER_STUDY;// 已经进入学习状态
            case 3102: return ERR_INFRARED_REPEATER_LEARNING_STUDY_KEY_FAILED;// 学习按键失败
            case 3103: return ERR_INFRARED_REPEATER_LEARNING_ADD_APPLIANCE_OVER_LIMIT;// 添加家电超过上限
            case 3104: return ERR_WIRE_COMMUNICATION_FAILED;// 有线设备通讯失败
            case 3105: return ERR_IR_BUSY;// 正在学习
            case 3106: return ERR_IR_OUT_SPACE;// 学习数据超出存储空间
            case 3107: return ERR_IR_STUDY_NOSAVE;// 学习数据未确定保存
            case 3108: return ERR_IR_NOTEXIST;// 学习数据不存在
            case 3109: return ERR_INFRARED_REPEATER_LEARNING_UNLINE;// 不在线
            // 9000 is matched here, after the 3100 block, mirroring where its constant is
            // declared. A switch finds its label wherever it sits, so this placement changes
            // nothing.
            case 9000:return ERR_MESSAGE_FIELD_INCORRECT;// 消息字段错误
            case 10000: return ERR_TIME_OUT;// 请求超时
            case 10001: return ERR_NET_BREAK;// 网络断开
            case 10002: return ERR_PARSE_CONFIG;// 解析配置文件错误
            case 10004: return ERR_TARGET_EXISTED;// 目标已存在
            case 10005: return ERR_TF_CARD_NOT_EXIST;// tf卡不存在
            case 10006: return ERR_TF_CARD_NEED_FORMAT;// tf卡需要格式化
            case 10007: return ERR_TF_CARD_FORMAT_FAIL;// tf卡格式化失败
            case 10008: return ERR_TF_CARD_EXCEPTION;// tf卡异常
            case 10009: return ERR_SENSOR_REACH_MAX;// 传感器数量达到上限
            case 10010: return ERR_CONTROL_DEVICE_FAIL;// 控制设备失败
            case 10011: return ERR_OPEN_SCENCE_FAIL;// 打开场景失败
            // The six-digit labels 100012 through 100201 come before the 20000 range here, as in
            // the declarations. Each must match its constant's value exactly for the lookup to
            // succeed.
            case 100012: return ERR_ADD_SCENCE_FAIL;// 添加场景失败
            case 100013: return ERR_DEL_SCENCE_FAIL;// 删除场景失败
            case 100014: return ERR_ADD_FPSCENCE_FAIL;// 添加指纹锁场景失败
            case 100015: return ERR_EDIT_SCENCE_FAIL;// 编辑场景失败
            case 100016: return ERR_ALREADY_EXIST_FPSCENCE;// 已存在指纹场景
            case 100017: return ERR_ADD_SCENCE_OVER_LIMIT;// 添加场景超过限制
            case 100100: return ERR_ADD_SCENCELINK_FAIL;// 添加场景联动失败
            case 100200:  return ERR_IPC_OUTOFNUM;// 设备超过上限
            case 100201:  return ERR_IPC_OUTOF_LOCKNUM;// 锁设备超过上限
            // The 20000 range resumes here. 20009 has no case, so it returns null like the other
            // gaps.
            case 20000: return ERR_OP_POINT_NOTEXIST;// 运营点不存在
            case 20001: return ERR_SMS_SEND_FAIL;// 短信验证码发送失败
            case 20002: return ERR_OP_POINT_INVALID;// 运营点：无效
            case 20003: return ERR_ALARM_NOTFOUND;// 未找到告警消息
            case 20004: return ERR_SHOP_NOTFOUND;// 未找到指定的Shop
            case 20005: return ERR_IPC_NOTFOUND;// 未找到指定的IPC
            case 20006: return ERR_LEASE_INFO_NOTFOUND;// 未找到指定的租约信息
            case 20007: return ERR_PREVIEW_PERMISSION_DENIED;// 没有预览权限
            case 20008: return ERR_ADDRESS_ALREADY_ALLOC;// 地址已被分配
            case 20010: return ERR_WIFI_SCAN;// Ipc还在执行wifi扫描命令
            case 20011: return ERR_WIFI_AP_NO_EXSIT;// wifi热点不存在
            case 20012: return ERR_IPC_RESTART;//IPC正在重启中
            case 20013: return ERR_IPC_IS_UPGRADING;//IPC正在升级中
            case 20014: return ERR_UPGRADE_PARAM_INVALID;//升级参数错误
            case 20015: return ERR_IPC_VERSION_IS_LATEST;//IPC已经是最新版本
            case 20016: return ERR_SAP_IS_UPGRADING;//SAP正在升级中
            case 20017: return ERR_SAP_SENSOR_IS_UPGRADING;//传感器正在升级中
            // The 30000 block covers invited users, shop membership, area codes and operating
            // points. 30007 and everything above it up to 39999 is unlisted.
            case 30000: return ERR_OLD_USER_NOTEXIST;// 受邀人用户不存在
            case 30001: return ERR_USER_NOTEXIST_SHOP;// 无此用户或者该店铺无此用户
            case 30002: return ERR_ADDRESS_NOTFOUND;// 未分配区域码
            case 30003: return ERR_OP_POINT_APPROVED_NO_PASS;// 申请运营点时审核未通过
            case 30004: return ERR_OP_POINT_ARREARS;// 运营点欠费
            case 30005: return ERR_UNABLE_DELETE_MYSELF;// 不能删除自己
            case 30006: return ERR_UNABLE_ADD_MYSELF;// 不能添加自己
            // The 40000 block covers PTZ and preset errors, 40000 through 40004 with no gaps.
            case 40000: return ERR_PTZ_CONTROL_FAILED;// PTZ控制错误
            case 40001: return ERR_PRESET_NOT_EXIST;// 预置位不存在
            case 40002: return ERR_PTZ_REACH_THE_EDGE;// 已经到达转动边界
            case 40003: return ERR_PTZ_STEP_TOO_SMALL;// 步长太小
            case 40004: return ERR_PRESET_TOO_MUCH;// 预置点太多
            case 50000: return ERR_SENSOR_LINK_LIMIT32;// 传感器联动数量达到上限
            case 50001: return  ERR_SENSOR_NO_RESPONSE;// 传感器请求无响应
            case 50002: return ERR_HTTP_RECEIVE_TIMEOUT;// 消息接收超时
            // Every number not matched above ends up here. Returning null instead of ERR_UNKNOWN
            // lets callers tell an unlisted number apart from an explicit 99999, but any caller
            // that dereferences the result without a check will throw NullPointerException.
            default:
                return null;
        }
    }
}
