/*
 * Turns values from the messaging library (error codes, alarm, sensor and update enums, and
 * integer or string device and event codes) into localized text through Context.getString, and
 * turns device and alarm types into mipmap icons on ImageViews. Every method is static and the
 * class has no fields. The only shared state is the private preferences file "ajb_sh", whose
 * "languageSet" key is read by both languageSet and getCurrentLocale, so the two must read it the
 * same way. The integer codes in getESensorType, setImgResourceIntType and getDeviceType use one
 * numbering, so those tables must agree. setAlarmImgResource depends on the exact text
 * getAlarmType returns.
 */
package com.welbefen.sh.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;

import com.welbefen.sh.R;
import com.norvivik.msg.AlarmEventinfo;
import com.norvivik.msg.EAlarmType;
import com.norvivik.msg.ESensorType;
import com.norvivik.msg.EUpdateResult;
import com.norvivik.msg.ErrorCode;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.util.Locale;

/**
 * 匹配处理
 */
public class MatchUtil {


    /**
     * Returns true only when the string holds at least one character that Character.isDigit
     * accepts and at least one that Character.isLetter accepts. Other characters, such as
     * punctuation or spaces, neither help nor hurt, and length is not checked at all. Examples:
     * "abc123" gives true, "a1!" gives true, "abcdef" gives false, "123456" gives false, and ""
     * gives false because the loop never runs. A null argument throws NullPointerException at
     * psw.length().
     */
    public static boolean matchPsw(String psw) {
        boolean isDigit = false;//定义一个boolean值，用来表示是否包含数字
        boolean isLetter = false;//定义一个boolean值，用来表示是否包含字母
        // The scan always covers the whole string, even after both flags are set; stopping early
        // would not change the result. Both checks follow Unicode categories, so full-width digits
        // count as digits and CJK ideographs count as letters. For example, a Chinese character
        // followed by "1" passes.
        for (int i = 0; i < psw.length(); i++) { //循环遍历字符串
            if (Character.isDigit(psw.charAt(i))) {     //用char包装类中的判断数字的方法判断每一个字符
                isDigit = true;
            }
            if (Character.isLetter(psw.charAt(i))) {   //用char包装类中的判断字母的方法判断每一个字符
                isLetter = true;
            }

        }

        // Both flags must be set. One category alone is never enough, however long the input.
        if (isDigit && isLetter) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 错误代码对应错误信息
     */
    public static String getErrorCode(ErrorCode errorCode, Context context) {
        // Maps an ErrorCode to its localized message with context.getString, so the text follows
        // whatever locale the context's Resources carry at call time, such as the one applied by
        // languageSet. Each listed code picks one resource. Unlisted codes take the generic
        // default text. ERR_USER_OFFLINE is the only case that yields an empty string. When adding
        // a code, add a case here; otherwise users see the default message for it.
        String info = "";
        // Switching on a null errorCode throws NullPointerException, so callers must always pass a
        // value.
        switch (errorCode) {
            case ERR_LOGIN_FORBIDDEN:
                info = context.getString(R.string.err_login_forbidden);
                break;
            case ERR_PRESET_TOO_MUCH:
                info = context.getString(R.string.err_preset_too_much);
                break;
            // This learning-repeater code reuses the bind-sensor-not-exist text, so users see the
            // same message as for ERR_BIND_SENSOR_NOTEXIST further down.
            case ERR_INFRARED_REPEATER_LEARNING_UNLINE:
                info = context.getString(R.string.system_err_bind_sensor_notexist);
                break;
            case ERR_INFRARED_REPEATER_LEARNING_CONTROL_KEY_NOTEXIST:
                info = context.getString(R.string.err_infrared_repeater_learning_control_key_notexist);
                break;
            case ERR_INFRARED_REPEATER_LEARNING_STUDY_KEY_FAILED:
                info = context.getString(R.string.err_infrared_repeater_learning_study_key_failed);
                break;
            case ERR_INFRARED_REPEATER_LEARNING_ALREADY_ENTER_STUDY:
                info = context.getString(R.string.err_infrared_repeater_learning_already_enter_study);
                break;
            case ERR_INFRARED_REPEATER_LEARNING_ADD_APPLIANCE_OVER_LIMIT:
                info = context.getString(R.string.err_infrared_repeater_learning_add_appliance_over_limit);
                break;
            case ERR_WIRE_COMMUNICATION_FAILED:
                info = context.getString(R.string.err_wire_communication_failed);
                break;
            case ERR_IR_BUSY:
                info = context.getString(R.string.err_ir_busy);
                break;
            case ERR_IR_OUT_SPACE:
                info = context.getString(R.string.err_ir_out_space);
                break;
            case ERR_IR_STUDY_NOSAVE:
                info = context.getString(R.string.err_ir_study_nosave);
                break;
            case ERR_IR_NOTEXIST:
                info = context.getString(R.string.err_ir_notexist);
                break;
            // The same resource is used again for ERR_AUTHCODE_ERROR, so the two codes cannot be
            // told apart by their text.
            case ERR_ERROR_VERIFICATION_CODE:
                info = context.getString(R.string.system_err_verification_code_wrong);
                break;
            case ERR_ADD_SCENCE_OVER_LIMIT:
                info = context.getString(R.string.scene_quantity_reached_ceiling);
                break;
            case ERR_PLEASE_RETRY:
                info = context.getString(R.string.system_err_please_retry);
                break;
            case ERR_NULL_PTR:
                info = context.getString(R.string.system_err_null_ptr);
                break;
            case ERR_REQ_SEQ_ERROR:
                info = context.getString(R.string.system_err_req_seq);
                break;
            case ERR_EMAIL_ALREADY_REGISTER://邮箱已注册
                info = context.getString(R.string.system_err_email_already_register);
                break;
            case ERR_MOBILE_ALREADY_REGISTER://手机号已注册
                info = context.getString(R.string.system_err_mobile_already_register);
                break;
            case ERR_LOGIN_ACCOUNT_NOTEXIST://账号不存在
                info = context.getString(R.string.system_err_login_account_notexist);
                break;
            case ERR_LOGIN_PWD_ERROR: // 密码错误
                info = context.getString(R.string.system_err_login_pwd_error);
                break;
            case ERR_SHOPS_ALREADY_MAX://已经绑定了最多的店铺
                info = context.getString(R.string.system_err_shops_already_max);
                break;
            case ERR_BIND_SHOP_NOTEXIST://绑定的店铺不存在
                info = context.getString(R.string.system_err_bind_shop_notexist);
                break;
            case ERR_BIND_IPC_NOTEXIST://绑定的IPC不存在
                info = context.getString(R.string.system_err_bind_ipc_notexist);
                break;
            case ERR_BIND_SENSOR_NOTEXIST://绑定的传感器不存在
                info = context.getString(R.string.system_err_bind_sensor_notexist);
                break;
            case ERR_MSG_FORMAT_ERROR://消息的内容格式不正确
                info = context.getString(R.string.system_err_msg_format_error);
                break;
            case ERR_SERVER_ERROR: // 服务器错误
                info = context.getString(R.string.system_err_server_error);
                break;
            case ERR_SHOP_HASNO_IPC://店铺没有IPC
                info = context.getString(R.string.system_err_shop_hason_ipc);
                break;
            // This code gives empty text rather than a resource string, so anything that displays
            // the result shows nothing. The variable already starts as "", and this assignment
            // keeps that value explicitly for this case.
            case ERR_USER_OFFLINE:
                info = "";
                break;
            case ERR_DEFENCE_FAILURE://设防失败
                info = context.getString(R.string.system_err_defence_failure);
                break;
            case ERR_OUTDEFENCE_FAILURE://撤防失败
                info = context.getString(R.string.system_err_outedfefence_failure);
                break;
            case ERR_FIND_IPC_FAIL://查找ipc失败
                info = context.getString(R.string.system_err_find_ipc_fail);
                break;
            case ERR_FIND_SENSOR_FAIL://查找sensor失败
                info = context.getString(R.string.system_err_find_sensor_fail);
                break;
            case ERR_ALREADY_EXIST_LIVESTREAM://已经存在直播流
                info = context.getString(R.string.system_err_already_exist_livestream);
                break;
            case ERR_IPC_LIVESTREAM_NOT_EXIST://ipc没有启动直播流
                info = context.getString(R.string.system_err_ipc_livestream_not_exist);
                break;
            case ERR_IPCINFO_LOSS://无信息
                info = context.getString(R.string.system_err_ipcinfo_loss);
                break;
            // A success-named code still gets its own message here, so a caller that passes every
            // reply code through this method shows text for it too.
            case ERR_ALLOC_SUCCEED://分配成功
                info = context.getString(R.string.system_err_alloc_succeed);
                break;
            case ERR_ALLOC_FAILED://分配失败
                info = context.getString(R.string.system_err_alloc_failed);
                break;
            case ERR_MESSAGE_FIELD_INCORRECT://消息字段无效
                info = context.getString(R.string.system_err_message_field_incorrect);
                break;
            case ERR_TIME_OUT://超时
                info = context.getString(R.string.system_err_time_out);
                break;
            case ERR_NET_BREAK://网络断开
                info = context.getString(R.string.system_err_net_break);
                break;
            case ERR_PARSE_CONFIG://解析配置失败
                info = context.getString(R.string.system_err_parse_config);
                break;
            case ERR_IPC_ISBIND://IPC已经绑定
                info = context.getString(R.string.system_err_ipc_isbind);
                break;
            case ERR_IPC_UPLOAD_PICTURE_FAIL://IPC上传图片失败
                info = context.getString(R.string.system_err_ipc_upload_picture_fail);
                break;
            case ERR_IPC_HAS_TALKING://IPC正在通话
                info = context.getString(R.string.system_err_ipc_has_talking);
                break;
            case ERR_IPC_UNLINE://IPC不在线
                info = context.getString(R.string.system_err_ipc_unline);
                break;
            case ERR_IPC_SERVER_TIMEOUT:
                info = context.getString(R.string.system_err_ipc_server_timeout);
                break;
            case ERR_IPC_TIMEOUT://IPC超时
                info = context.getString(R.string.system_err_ipc_timeout);
                break;
            case ERR_HAS_BEEN_INVITED://设备已经被其他用户绑定
                info = context.getString(R.string.system_err_ipc_has_been_invited);
                break;
            case ERR_IPC_HASNOT_VERSIONINFO://没有版本信息
                info = context.getString(R.string.system_err_ipc_hasnot_versioninfo);
                break;
            case ERR_SHOP_ALREADY_EXISTS://店铺已经存在
                info = context.getString(R.string.system_err_shop_already_exists);
                break;
            case ERR_IPC_BUSY://IPC系统忙
                info = context.getString(R.string.system_err_ipc_busy);
                break;
            case ERR_ADD_SERSOR_FAIL://添加传感器失败
                info = context.getString(R.string.system_err_add_sersor_fail);
                break;
            case ERR_DELETE_SERSOR_FAIL://删除传感器失败
                info = context.getString(R.string.system_err_delete_sersor_fail);
                break;
            case ERR_LISTEN_FAIL://监听失败
                info = context.getString(R.string.system_err_listen_fail);
                break;
            case ERR_PERMISSION_DENIED://没有权限
                info = context.getString(R.string.system_err_permission_denied);
                break;
            case ERR_IPC_PUSHSTREAM_ERROR://IPC推流错误
                info = context.getString(R.string.system_err_ipc_pushstream_error);
                break;
            case ERR_IPC_STOPSTREAM_ERROR://让IPC停止推流错误
                info = context.getString(R.string.system_err_ipc_stopstream_error);
                break;
            case ERR_RTSPURL_FORMAT_ERROR://RTSP URL 格式错误
                info = context.getString(R.string.system_err_respurl_format_error);
                break;
            case ERR_RTSP_URL_NOT_EXIST://RTSP URL 不存在
                info = context.getString(R.string.system_err_resp_url_not_exist);
                break;
            case ERR_IPC_CODEC_NOT_SUPPORT://IPC的直播码率不支持修改
                info = context.getString(R.string.system_err_ipc_codec_not_support);
                break;
            case ERR_STREAM_CODE_CHANGE_SAME://流改变流码 要修改的码率和原来一样
                info = context.getString(R.string.system_err_stream_code_change_same);
                break;
            case ERR_USER_NOTEXIST://当前用户不存在
                info = context.getString(R.string.system_err_user_notexist);
                break;
            case ERR_STREAM_EXCHANGE_STREAM_NOTEXIST://当前互换流不存在
                info = context.getString(R.string.system_err_stream_exchange_stream_notexist);
                break;
            case ERR_SERSOR_ISBIND://传感器已经有其它用户绑定
                info = context.getString(R.string.system_err_sersor_isbind_value);
                break;
            case ERR_TF_CARD_EXCEPTION://TF卡异常
                info = context.getString(R.string.tf_card_exception);
                break;
            case ERR_ADD_SCENCE_FAIL:
                info = context.getString(R.string.add_scene_fail);
                break;
            case ERR_EDIT_SCENCE_FAIL:
                info = context.getString(R.string.edit_scene_fail);
                break;
            // Shares system_err_verification_code_wrong with ERR_ERROR_VERIFICATION_CODE, so both
            // codes show identical text.
            case ERR_AUTHCODE_ERROR://认证错误
                info = context.getString(R.string.system_err_verification_code_wrong);
                break;
            case ERR_SCENCE_TOOMANYDEV://添加的设备超出设备最大限制
                info = context.getString(R.string.scence_device_too_many);
                break;
            case ERR_SENSOR_REACH_MAX://添加传感器个数超过最大值
                info = context.getString(R.string.err_sensor_max);
                break;
            case ERR_IPC_OUTOF_LOCKNUM://锁指纹 密码 卡超出最大限制个数
                info = context.getString(R.string.ipc_outof_locknum);
                break;
            case ERR_ADD_FPSCENCE_FAIL://添加指纹场景失败
                info = context.getString(R.string.add_fingerprint_fail);
                break;
            case ERR_ALREADY_EXIST_FPSCENCE://指纹场景已存在
                info = context.getString(R.string.already_exist_fingerprint);
                break;
            case ERR_LOGIN_FAILED_TOO_MUCH://登录失败次数过多
                info = context.getString(R.string.system_err_login_failed_too_much);
                break;
            case ERR_PTZ_CONTROL_FAILED://云台转动失败
                info = context.getString(R.string.rotation_failure);
                break;
            case ERR_PRESET_NOT_EXIST://ipc云台的预置点不存在
                info = context.getString(R.string.the_preset_point_does_not_exist);
                break;
            case ERR_PTZ_REACH_THE_EDGE://云台已转到尽头
                info = context.getString(R.string.the_camera_has_gone_to_the_end);
                break;
            case ERR_PTZ_STEP_TOO_SMALL://转动角度太小
                info = context.getString(R.string.The_angle_of_rotation_is_too_small);
                break;
            case ERR_PREVIEW_PERMISSION_DENIED:
                info = context.getString(R.string.err_preview_permission_denied);
                break;
            case ERR_IPC_OUTOFNUM:
                info = context.getString(R.string.scene_not_add);
                break;
            case ERR_SENSOR_LINK_LIMIT32:
                info = context.getString(R.string.linkage_not_add);
                break;
            case ERR_SCHEDULE_TASK_COUNT_LIMIT:
                info = context.getString(R.string.error_warm_air_task_count_limit);
                break;
            case ERR_SENSOR_NO_RESPONSE:
                info = context.getString(R.string.error_sensor_no_response);
                break;
            case ERR_ICP_NOT_SUPPORT_SENSOR_UPGRADE:
                info = context.getString(R.string.error_ipc_not_supper_update);
                break;
            case ERR_SENSOR_OFFLINE:
                info = context.getString(R.string.error_sensor_on_line);
                break;
            case ERR_SENSOR_MAC_UNVALID:
                info = context.getString(R.string.error_sensor_mac_unvalid);
                break;
            case ERR_LOCKFINGER_OPEN_TYPE_NOT_SUPPORT:
                info = context.getString(R.string.error_ipc_no_support_sensor_upgrade);
                break;
            case ERR_HTTP_RECEIVE_TIMEOUT:
                info = context.getString(R.string.error_http_receive_timeout);
                break;
            case ERR_IPC_ClOSED:
                info = context.getString(R.string.error_ipc_closed);
                break;

            case ERR_UPDATESERVER_LINKERROR:
                info = context.getString(R.string.error_updateservr_linkerror);
                break;
            case ERR_UPDATEERROR:
                info = context.getString(R.string.error_update);
                break;
            case ERR_MULTILINK_DEVICE_LIMIT://链接超限
                info = context.getString(R.string.error_multiink_device_limit);
                break;
            case ERR_MULTILINK_GROUP_LIMIT:
                info = context.getString(R.string.error_multiink_group_limit);
                break;
            case ERR_MULTILINK_FAILED:
                info = context.getString(R.string.error_multiink_failed);
                break;

            case ERR_SENSOR_VERSION_IS_LATEST:
                info = context.getString(R.string.error_sensor_version_is_latest);
                break;
            case ERR_SENSOR_NOT_SUPPORT_UPGRADE://设备不支持升级
                info = context.getString(R.string.error_sensor_not_support_upgrade);
                break;
            case ERR_SAP_IS_UPGRADING://当前协调器正在升级
                info = context.getString(R.string.error_coordinator_not_support_upgrade);
                break;
            case ERR_SAP_SENSOR_IS_UPGRADING://当前协调器下有其他设备正在升级
                info = context.getString(R.string.update_sensor_tip);
                break;
            case ERR_IPC_SENSOR_IS_UPGRADING:
                info = context.getString(R.string.error_existing_equipment_are_upgrading);
                break;
            case ERR_UPGRADE_PARAM_INVALID:
                info = context.getString(R.string.error_upgradeParamInvalid);
                break;
            case ERR_IPC_VERSION_IS_LATEST:
                info = context.getString(R.string.error_ipcVersionIsLatest);
                break;
            case ERR_HOME_APPLIANCE_EXIST:
                info = context.getString(R.string.error_home_appliance_exist);
                break;
            // Any ErrorCode constant without its own case lands here and gets system_err_default.
            // As a result, the method returns the initial empty string only for ERR_USER_OFFLINE.
            default:
                info = context.getString(R.string.system_err_default);
                break;
        }
        return info;
    }

    /**
     * 告警
     */
    public static String getAlarmType(EAlarmType type, Context context) {
        // Translates an EAlarmType into localized display text. There is no default branch, so any
        // type not listed leaves info at its initial null and the method returns null rather than
        // an empty string. setAlarmImgResource compares this method's output with the same
        // resource strings, so changing the resource a type maps to here also changes which icon
        // that type gets there.
        String info = null;
        // A null type throws NullPointerException at the switch.
        switch (type) {
            case E_ALARM_CONTROLLER:
                info = context.getString(R.string.e_alarm_controller);
                break;
            case E_ALARM_REPEATER://边界告警
                info = context.getString(R.string.e_alarm_repeater);
                break;
            case E_ALARM_INFRARED_DETECTOR://红外探测器告警
                info = context.getString(R.string.e_alarm_infrared_detector);
                break;
            case E_ALARM_EMERGENCY_BUTTON://紧急按钮告警
                info = context.getString(R.string.e_alarm_emergency_button);
                break;
            case E_ALARM_MAGNETIC_DOOR://门磁告警
                info = context.getString(R.string.e_alarm_magnetic_door);
                break;
            case E_ALARM_SMOKE_DETECTOR://烟雾告警
                info = context.getString(R.string.e_alarm_smoke_detector);
                break;
            case E_ALARM_GAS_DETECTOR://煤气告警
                info = context.getString(R.string.e_alarm_gas_detector);
                break;
            case E_ALARM_CURTAIN://窗帘告警
                info = context.getString(R.string.e_alarm_curtain);
                break;
            case E_ALARM_HELP_BUTTON: // 户呼告警
                info = context.getString(R.string.e_alarm_help_button);
                break;
            case E_ALARM_DURESS_BUTTON:// 胁迫告警
                info = context.getString(R.string.e_alarm_duress_button);
                break;

            case E_ALARM_CONTROLPANEL://控制面板告警
                info = context.getString(R.string.e_alarm_controlpanel);
                break;
            case E_ALARM_ALARM_RECORDER:// 紧报录音备份灯告警
                info = context.getString(R.string.e_alarm_alarm_recorder);
                break;
            case E_ALARM_GLASS_BREAK_DETECTOR:// 玻璃破碎探测器告警
                info = context.getString(R.string.e_alarm_glass_break_detector);
                break;
            case E_ALARM_WARNING://声光报警器告警
                info = context.getString(R.string.e_alarm_warning);
                break;
            case E_ALARM_MOTION_DECTCH://移动侦测告警
                info = context.getString(R.string.e_alarm_motion_dectch);
                break;
            case E_ALARM_SHELTER://摄像头IPC 图像遮挡
                info = context.getString(R.string.e_alarm_shelter);
                break;

            case E_ALARM_VIDEO_LOST://视频丢失IPC
                info = context.getString(R.string.e_alarm_video_lost);
                break;
            case E_ALARM_IPC_OUTLINE://IPC 设备掉线
                info = context.getString(R.string.e_alarm_ipc_outline);
                break;
            case E_ALARM_IPC_ONLINE://IPC 设备上线
                info = context.getString(R.string.e_alarm_ipc_online);
                break;
            case E_ALARM_IPC_UPDATE_FAIL:// IPC OTA 升级失败
                info = context.getString(R.string.e_alarm_ipc_update_fail);
                break;
            case E_ALARM_PREVENT_DEMOLITION://防拆告警
                info = context.getString(R.string.e_alarm_preventing_the_demolition);
                break;
            case E_ALARM_NORMAL://普通告警
                info = context.getString(R.string.e_alarm_normal);
                break;

            case E_ALARM_SERSOR_HARDWARE_EXCEPTION://传感器硬件异常
                info = context.getString(R.string.sensor_error);
                break;
            // Sensor online and offline events reuse the generic R.string.online and
            // R.string.offline texts instead of alarm-specific resources. setAlarmImgResource
            // matches on those same generic strings.
            case E_ALARM_SENSOR_ONLINE://传感器上线
                info = context.getString(R.string.online);
                break;
            case E_ALARM_SENSOR_OUTLINE://传感器掉线
                info = context.getString(R.string.offline);
                break;
            case E_ALARM_LOW_VOLTAGE:// 智能锁低电压报警
                info = context.getString(R.string.alarm_low_voltage);
                break;
            case E_ALARM_LOST:// 智能锁丢失告警
                info = context.getString(R.string.alarm_lost);
                break;
            // These three unlock events get their alarm-style text here. getLockType maps the same
            // three types to a different, shorter set of resources.
            case E_ALARM_FINGERPRINT_OPEN:// 指纹开锁报警
                info = context.getString(R.string.alarm_fingerprint_open);
                break;
            case E_ALARM_PASS_OPEN:// 软配对密码开锁
                info = context.getString(R.string.alarm_pass_open);
                break;
            case E_ALARM_RF_OPEN:// 卡开锁
                info = context.getString(R.string.alarm_rf_open);
                break;

            case E_ALARM_CONOPENLOCK_FAILED:// 联动开锁失败
                info = context.getString(R.string.alarm_conopenlock_failed);
                break;
            case E_ALARM_MACHINE_OPEN:// 硬配对开锁
                info = context.getString(R.string.alarm_match_open);
                break;
            case E_ALARM_DURESS_OPENLOCK://胁迫开锁
                info = context.getString(R.string.e_alarm_duress_openlock);
                break;
            case E_ALARM_DOOR_PICKED:// 撬门告警
                info = context.getString(R.string.e_alarm_door_picked);
                break;
            case E_ALARM_DOOR_LOCKED://锁门
                info = context.getString(R.string.e_alarm_door_locked);
                break;
            case E_ALARM_LEAKING://漏门
                info = context.getString(R.string.e_alarm_leaking);
                break;

            case E_ALARM_LATCHBOLT_ABNORMAL:// 智能锁斜舌异常
                info = context.getString(R.string.e_alarm_latchbolt_abnormal);
                break;
            case E_ALARM_HANDLEBAR_OPEN_DOOR:// 智能锁把手开门
                info = context.getString(R.string.e_alarm_handlebar_open_door);
                break;

            case E_ALARM_REMOTE_OPEN_DOOR:// 智能锁远程开门
                info = context.getString(R.string.e_alarm_remote_open_door);
                break;
            case E_PLUG_PAYLOAD_HIGH://插座过载
                info = context.getString(R.string.e_alarm_plug_payload_high);
                break;
            case E_PLUG_VOLTAGE_HIGH://插座电压过高
                info = context.getString(R.string.e_alarm_plug_voltage_high);
                break;
            case E_PLUG_PAYLOAD_GROW://插座电荷量变大
                info = context.getString(R.string.e_alarm_plug_payload_grow);
                break;
            case E_PLUG_PAYLOAD_DECREASE://插座电荷量变小
                info = context.getString(R.string.e_alarm_plug_payload_decrease);
                break;
            case E_ALARM_CO://一氧化碳告警
                info = context.getString(R.string.e_alarm_co);
                break;
            // The audio and non-audio gateway variants share e_alarm_gateway_online and
            // e_alarm_gateway_offline, so the returned text alone does not show which gateway kind
            // raised the event.
            case E_ALARM_CONTROLLER_AUDIO_GATEWAY_ONLINE:// 语音网关上线
                info = context.getString(R.string.e_alarm_gateway_online);
                break;
            case E_ALARM_CONTROLLER_AUDIO_GATEWAY_OFFLINE:// 语音网关掉线
                info = context.getString(R.string.e_alarm_gateway_offline);
                break;
            case E_ALARM_CONTROLLER_NOAUDIO_GATEWAY_ONLINE:// 网关上线
                info = context.getString(R.string.e_alarm_gateway_online);
                break;
            case E_ALARM_CONTROLLER_NOAUDIO_GATEWAY_OFFLINE:// 网关掉线
                info = context.getString(R.string.e_alarm_gateway_offline);
                break;
            case E_ALARM_KEY_OPEN:
                info = context.getString(R.string.e_alarm_key_open);
                break;
            case E_ALARM_DOOR_UNLATCHED:
                info = context.getString(R.string.e_alarm_door_unlatched);
                break;
            // The infrared enter and leave events and the weather events that follow each get
            // their own resource, but setAlarmImgResource has no branch for their text, so they
            // get no dedicated icon there.
            case E_INFRARED_ENTER:
                info = context.getString(R.string.e_alarm_entry_event);
                break;
            case E_INFRARED_LEAVE:
                info = context.getString(R.string.e_alarm_departure_event);
                break;
            case E_RAIN:
                info = context.getString(R.string.e_alarm_rain);
                break;
            case E_BRIGHT:
                info = context.getString(R.string.e_alarm_bright);
                break;
            case E_ALARM_TEMPORARY_PASS_OPEN:
                info = context.getString(R.string.e_alarm_temporary_pass_open);
                break;
            case E_ALARM_SENSOR_UPDATE_SUCCEED:
                info = context.getString(R.string.e_alarm_update_succeed);
                break;
            case E_ALARM_SENSOR_UPDATE_FAIL:
                info = context.getString(R.string.e_alarm_update_fail);
                break;
            case E_ALARM_WIND_RAIN_LIGHT:
                info = context.getString(R.string.e_alarm_wind_rain_light);
                break;
            case E_ALARM_SHAKE:
                info = context.getString(R.string.e_alarm_shake);
                break;
            case E_ALARM_IPC_TF_EXCEPT:
                info = context.getString(R.string.e_tf_except);
                break;
        }
        return info;
    }


    /**
     * 开锁类型
     */
    public static String getLockType(EAlarmType type, Context context) {
        // Returns a short unlock-method label for the fingerprint, password and card unlock types
        // only. Every other type, including other unlock events such as E_ALARM_MACHINE_OPEN or
        // E_ALARM_TEMPORARY_PASS_OPEN, returns null. The resources here (fingerprint_open,
        // psw_open, card_open) differ from those getAlarmType uses for the same types, so the two
        // methods give different text for one event.
        String info = null;
        switch (type) {
            case E_ALARM_FINGERPRINT_OPEN:// 指纹开锁报警
                info = context.getString(R.string.fingerprint_open);
                break;
            case E_ALARM_PASS_OPEN:// 软配对密码开锁
                info = context.getString(R.string.psw_open);
                break;
            case E_ALARM_RF_OPEN:// 卡开锁
                info = context.getString(R.string.card_open);
                break;
        }
        return info;
    }


    /**
     * 设备类型
     */
    public static String getDeviceType(String type, Context context) {
        // Looks up a device name from a two-character, zero-padded device code string, testing
        // each code in turn with String.equals. "1" does not match "01", so callers must pad
        // single-digit codes. Codes with no branch, such as "43", "45", "66" to "71" or anything
        // above "72", return the initial empty string. A null type throws NullPointerException at
        // the first equals. The numbering matches the int codes of getESensorType: for example,
        // "29" here and 29 there both lead to the SMART_CODELOCK entry.
        String info = "";
        if (type.equals("01")) {//CONTROLLER_IPC(控制器)
            info = context.getString(R.string.device_type_01);
        } else if (type.equals("02")) {
            info = context.getString(R.string.device_type_02);
        } else if (type.equals("03")) {//声光报警器
            info = context.getString(R.string.device_type_03);
        } else if (type.equals("04")) {//MAGNET_DOOR(门磁传感器)
            info = context.getString(R.string.device_type_04);
        } else if (type.equals("05")) {//INFRARED_DETECTOR(红外传感器)
            info = context.getString(R.string.device_type_05);
        } else if (type.equals("06")) {//EMERGENCY_BUTTON(一键紧急传感器)
            info = context.getString(R.string.device_type_06);
        } else if (type.equals("07")) {//LIGHT_CONTROL(灯光传感器)
            info = context.getString(R.string.device_type_07);
        } else if (type.equals("08")) {//HUMITURE_DETECTOR(温湿度传感器)
            info = context.getString(R.string.device_type_08);
        } else if (type.equals("09")) {//SCENCE_CONTROL(场景控制器)
            info = context.getString(R.string.device_type_09);
        } else if (type.equals("10")) {//ELECTRIC_CURTAIN(电动窗帘)
            info = context.getString(R.string.device_type_10);
        } else if (type.equals("11")) {//LIGHT_CONTROL_DOUBLE(双路灯)
            info = context.getString(R.string.device_type_11);
        } else if (type.equals("12")) {//AIR_QUALITY(空气质量传感器)
            info = context.getString(R.string.device_type_12);
        } else if (type.equals("13")) {//TOWWAY_CURTAINCONTROL(双路窗帘传感器)
            info = context.getString(R.string.device_type_13);
        } else if (type.equals("14")) {//INFRARED_REPEATER(红外遥控器)
            info = context.getString(R.string.device_type_14);
        } else if (type.equals("15")) {//LIGHT_CONTROL_THREE(三路灯)
            info = context.getString(R.string.device_type_15);
        } else if (type.equals("16")) {//SOCKET_ONE(单路插座)
            info = context.getString(R.string.device_type_16);
        } else if (type.equals("17")) {//气体传感器
            info = context.getString(R.string.device_type_17);
        } else if (type.equals("18")) {//烟雾传感器
            info = context.getString(R.string.device_type_18);
        } else if (type.equals("19")) {
            info = context.getString(R.string.device_type_19);//SOLAR_SENSOR(太阳能板)
        } else if (type.equals("20")) {
            info = context.getString(R.string.device_type_20);//SMART_POWER_PLUG(智能电量插座)
        } else if (type.equals("21")) {
            info = context.getString(R.string.device_type_21);//AC_CONTROL(空调控制器)
        } else if (type.equals("22")) {
            info = context.getString(R.string.device_type_22);//AC_FAN(空调风扇)
        } else if (type.equals("23")) {
            info = context.getString(R.string.device_type_23);//WIRALESS_ADAPTER(无线转接器)

        } else if (type.equals("24")) {
            info = context.getString(R.string.device_type_24);//TV_IR_REPEATER(电视红外遥控器)
        } else if (type.equals("25")) {
            info = context.getString(R.string.device_type_25);//DVD_IR_REPEATER(DVD红外遥控器)
        } else if (type.equals("26")) {
            info = context.getString(R.string.device_type_26);//WIRELESS_LOCK(无线门锁)
        } else if (type.equals("27")) {
            info = context.getString(R.string.device_type_27);//FOURWIRELESS_REPEATER(四路继电器)

        } else if (type.equals("28")) {//28	SCENCE_PANEL	场景面板
            info = context.getString(R.string.device_type_28);
        } else if (type.equals("29")) {//29	SMART_CODELOCK	智能门锁
            info = context.getString(R.string.device_type_29);
        } else if (type.equals("30")) {//30	ELECTRI_LAUNDRYRACK	电动晾衣架传感器
            info = context.getString(R.string.device_type_30);
        } else if (type.equals("31")) {//31	ELECTRIC_CURTAIN_TWO	二合一电动窗帘传感器
            info = context.getString(R.string.device_type_31);
        } else if (type.equals("32")) {//32	LIGHT_CONTROL_STAIRS	楼梯灯传感器
            info = context.getString(R.string.device_type_32);
        } else if (type.equals("33")) {//33	LOWPOWER_INFRARED_DETECTOR	低功耗红外传感器
            info = context.getString(R.string.device_type_33);
        } else if (type.equals("34")) {//34	LIGHT_DIMMER_CONTROL	调光灯
            info = context.getString(R.string.device_type_34);
        } else if (type.equals("35")) {//35	CONTROLLER_AUDIO_GATEWAY	语音网关
            info = context.getString(R.string.device_type_35);
        } else if (type.equals("36")) {//36	CONTROLLER_NOAUDIO_GATEWAY	无音频网关
            info = context.getString(R.string.device_type_36);
        } else if (type.equals("37")) {//37	0x25	新风系统传感器
            info = context.getString(R.string.device_type_37);
        } else if (type.equals("38")) {//38	0x26	水浸传感器
            info = context.getString(R.string.device_type_38);
        } else if (type.equals("39")) {//39	0x27	5孔插座
            info = context.getString(R.string.device_type_39);
        } else if (type.equals("40")) {//40	0x28	学习型红外转发传感器
            info = context.getString(R.string.device_type_40);
        } else if (type.equals("41")) {//41	0x29	一氧化碳传感器
            info = context.getString(R.string.device_type_41);
        } else if (type.equals("42")) {//42	0x2A	PM2.5传感器
            info = context.getString(R.string.device_type_42);
        } else if (type.equals("44")) {//44	CENTRAL_AIR_CONDITIONING	中央空调控制面板
            // "55" is tested between "44" and "46". Because each code matches at most one branch,
            // the order of this chain does not change the result. There is no branch for "45".
            info = context.getString(R.string.device_type_44);
        } else if (type.equals("55")) {//55	RADIANT_FLOOR_HEATING1	地暖控制
            info = context.getString(R.string.device_type_55);
        } else if (type.equals("46")) {//46	VENTILATION	新风设备
            info = context.getString(R.string.device_type_46);
        } else if (type.equals("47")) {//47	BACKGROUND	背景音乐
            info = context.getString(R.string.device_type_47);
        } else if (type.equals("48")) {//48	LIGHT_CONTROL_FOUR	四路灯
            info = context.getString(R.string.device_type_48);
        } else if (type.equals("49")) {//49	MOVING_SCENE	移动场景
            info = context.getString(R.string.device_type_49);
        } else if (type.equals("50")) {//50	PTZ_IPC	云台摄像机
            info = context.getString(R.string.device_type_50);
        } else if (type.equals("51")) {//51	CURTAIN_MOTOR	窗帘电机
            info = context.getString(R.string.device_type_51);
        } else if (type.equals("52")) {//52	红外控制面板
            info = context.getString(R.string.device_type_52);
        } else if (type.equals("53")) {//53	紧急报警控制面板
            info = context.getString(R.string.device_type_53);
        } else if (type.equals("54")) {//54	室内机传感器
            info = context.getString(R.string.device_type_54);
        } else if (type.equals("56")) {//56	场景开关传感器
            info = context.getString(R.string.device_type_56);
        } else if (type.equals("57")) {//57	被动开关传感器
            info = context.getString(R.string.device_type_57);
        } else if (type.equals("58")) {//58	空调盒传感器
            info = context.getString(R.string.device_type_58);
        } else if (type.equals("59")) {//59	窗推面板传感器
            info = context.getString(R.string.device_type_59);
        } else if (type.equals("60")) {//60	两路窗推面板传感器
            info = context.getString(R.string.device_type_60);
        } else if (type.equals("61")) {//61	红外遥控器浴霸传感器
            info = context.getString(R.string.device_type_61);
        } else if (type.equals("62")) {//62	无受控摄像机，按控制器显示
            info = context.getString(R.string.device_type_01);
        } else if (type.equals("63")) {//63	小区红外控制面板，按红外控制面板显示
            info = context.getString(R.string.device_type_52);
        } else if (type.equals("64")) {//64	风雨光
            info = context.getString(R.string.device_type_64);
        } else if (type.equals("65")) {//65	震动
            info = context.getString(R.string.device_type_65);
        } else if (type.equals("72")) {//72	多路场景面板
            // "72" is the highest code handled. getESensorType also knows 66 to 71, but those
            // codes return "" here.
            info = context.getString(R.string.device_type_72);
        }
        return info;
    }

    /**
     * 设备类型
     */
    public static ESensorType getESensorType(int type) {
        // Converts an integer device code into its ESensorType constant. info starts as
        // E_NULL_DEVICE and is overwritten only by a matching case, so a code without a case comes
        // back as E_NULL_DEVICE, never null. Examples are 0, 43, 45, 73, any value from 507 up,
        // and negatives. Codes 1 to 72 follow the same numbering as getDeviceType's strings,
        // though this switch also covers 66 to 71, which getDeviceType does not.
        ESensorType info = ESensorType.E_NULL_DEVICE;
        switch (type) {
            case 1:
                info = ESensorType.E_CONTROLLER_IPC;
                break;
            case 2:
                info = ESensorType.E_ZigbeeCoordinator;
                break;
            case 3:
                info = ESensorType.E_AcoustoOpticAlarm;
                break;
            case 4:
                info = ESensorType.E_MAGNETIC_DOOR;
                break;
            case 5:
                info = ESensorType.E_INFRARED_DETECTOR;
                break;
            case 6:
                info = ESensorType.E_EMERGENCY_BUTTON;
                break;
            case 7:
                info = ESensorType.E_LIGHT_CONTROL;
                break;
            case 8:
                info = ESensorType.E_HUMITURE_DETECTOR;
                break;
            case 9:
                info = ESensorType.E_SCENCE_CONTROL;
                break;
            case 10:
                info = ESensorType.E_ELECTRIC_CURTAIN;
                break;
            case 11:
                info = ESensorType.E_LIGHT_CONTROL_TWO;
                break;
            case 12:
                info = ESensorType.E_AIR_QUALITY;
                break;
            case 13:
                info = ESensorType.E_TOWWAY_CURTAINCONTROL;
                break;
            case 14:
                info = ESensorType.E_INFRARED_REPEATER;
                break;
            case 15:
                info = ESensorType.E_LIGHT_CONTROL_THREE;
                break;
            case 16:
                info = ESensorType.E_SOCKET_ONE;
                break;
            case 17:
                info = ESensorType.E_GAS;
                break;
            case 18:
                info = ESensorType.E_SMOKE_DETECTOR;
                break;
            case 19:
                info = ESensorType.E_SOLAR_SENSOR;
                break;
            case 20:
                info = ESensorType.E_SMART_POWER_PLUG;
                break;
            case 21:
                info = ESensorType.E_AC_CONTROL;
                break;
            case 22:
                info = ESensorType.E_AC_FAN;
                break;
            case 23:
                info = ESensorType.E_WIRALESS_ADAPTER;
                break;
            case 24:
                info = ESensorType.E_TV_IR_REPEATER;
                break;
            case 25:
                info = ESensorType.E_DVD_IR_REPEATER;
                break;
            case 26:
                info = ESensorType.E_WIRELESS_LOCK;
                break;
            case 27:
                info = ESensorType.E_FOURWIRELESS_REPEATER;
                break;
            case 28:
                info = ESensorType.E_SCENCE_PANEL;
                break;
            case 29:
                info = ESensorType.E_SMART_CODELOCK;
                break;
            case 30:
                info = ESensorType.E_ELECTRI_LAUNDRYRACK;
                break;
            case 31:
                info = ESensorType.E_ELECTRIC_CURTAIN_TWO;
                break;
            case 32:
                info = ESensorType.E_LIGHT_CONTROL_STAIRS;
                break;
            case 33:
                info = ESensorType.E_LOWPOWER_INFRARED_DETECTOR;
                break;
            case 34:
                info = ESensorType.E_LIGHT_DIMMER_CONTROL;
                break;
            case 35:
                info = ESensorType.E_CONTROLLER_AUDIO_GATEWAY;
                break;
            case 36:
                info = ESensorType.E_CONTROLLER_NOAUDIO_GATEWAY;
                break;
            case 37:
                info = ESensorType.E_VENTILATION_SYSTEM;
                break;
            case 38:
                info = ESensorType.E_WATER_SENSOR;
                break;
            case 39:
                info = ESensorType.E_FIVE_PLUG;
                break;
            case 40:
                info = ESensorType.E_INFRARED_REPEATER_LEARNING;
                break;
            case 41:
                info = ESensorType.E_CO_DETECTOR;
                break;
            case 42:
                info = ESensorType.E_PM_CONCERTRATION;
                break;
            // Case 55 sits between 44 and 46. In a switch the order of cases has no effect, and
            // there is no case for 43 or 45.
            case 44:
                info = ESensorType.E_CENTRAL_AIR_CONDITIONING;
                break;
            case 55:
                info = ESensorType.E_RADIANT_FLOOR_HEATING1;
                break;
            case 46:
                info = ESensorType.E_VENTILATION;
                break;
            case 47:
                info = ESensorType.E_BACKGROUND_MUSIC;
                break;
            case 48:
                info = ESensorType.E_LIGHT_CONTROL_FOUR;
                break;
            case 49:
                info = ESensorType.E_MOVING_SCENE;
                break;
            case 50:
                info = ESensorType.E_PTZ_IPC;
                break;
            case 51:
                info = ESensorType.E_CURTAIN_MOTOR;
                break;
            case 52:
                info = ESensorType.E_INFRARED_PANEL;
                break;
            case 53:
                info = ESensorType.E_EMERGENCY_PANEL;
                break;
            case 54:
                info = ESensorType.E_INDOOR_TERMINAL;
                break;
            case 56:
                info = ESensorType.E_SCENE_CONTROL;
                break;
            case 57:
                info = ESensorType.E_PASSIVE_SWITCH;
                break;
            case 58:
                info = ESensorType.E_AIR_BOX;
                break;
            case 59:
                info = ESensorType.E_WINDOW_PUSH_PANEL;
                break;
            case 60:
                info = ESensorType.E_WINDOW_PUSH_TWO_PANEL;
                break;
            case 61:
                info = ESensorType.E_INFRARED_REPEATER_BATH_HEATER;
                break;
            case 62:
                info = ESensorType.E_NO_CONTROLLER_IPC;
                break;
            case 63:
                info = ESensorType.E_CELL_INFRARED_PANEL;
                break;
            case 64:
                info = ESensorType.E_WIND_RAIN_LIGHT;
                break;
            case 65:
                info = ESensorType.E_SHAKE;
                break;
            case 66:
                info = ESensorType.E_CONTROLLER_SUPERPAD_GATEWAY;
                break;
            case 67:
                info = ESensorType.E_EXTENSION_GATEWAY;
                break;
            case 68:
                info = ESensorType.E_ZIGBEE_RELAY;
                break;
            case 69:
                info = ESensorType.E_MIX_SWITCH;
                break;
            case 70:
                info = ESensorType.E_BUS_THROUGH;
                break;
            case 71:
                info = ESensorType.E_ZIGBEE3_GATEWAY;
                break;
            case 72:
                info = ESensorType.E_MULTISET_SCENCE_PANEL;
                break;
            // 学习型红外转发下的具体家电类型
            case 500:
                info = ESensorType.E_INFRARED_REPEATER_LEARNING_DVD;
                break;
            case 501:
                info = ESensorType.E_INFRARED_REPEATER_LEARNING_AIRCONDITIONING;
                break;
            case 502:
                info = ESensorType.E_INFRARED_REPEATER_LEARNING_TV;
                break;
            case 503:
                info = ESensorType.E_INFRARED_REPEATER_LEARNING_STB;
                break;
            case 504:
                info = ESensorType.E_INFRARED_REPEATER_LEARNING_NETBOX;
                break;
            case 505:
                info = ESensorType.E_INFRARED_REPEATER_LEARNING_PROJECTOR;
                break;
            case 506:
                info = ESensorType.E_INFRARED_REPEATER_LEARNING_AMPLIFIER;
                break;
        }
        return info;
    }

    /**
     * 设备类型
     */
    public static String getDeviceName(ESensorType type, Context context) {
        // Names seven ESensorType values only; every other type, including lights, curtains and
        // gateways, returns "". E_MAGNETIC_DOOR borrows device_type_04, the same text
        // getDeviceType returns for code "04", while the other six use e_-prefixed resources. A
        // null type throws at the switch.
        String info = "";
        switch (type) {
            case E_CONTROLLER_IPC:// 控制器
                info = context.getString(R.string.e_controller);
                break;
            case E_ZigbeeCoordinator:// Zigbee协调器
                info = context.getString(R.string.e_zigbeecoordinator);
                break;
            case E_AcoustoOpticAlarm:// 声光报警器
                info = context.getString(R.string.e_acousto_opticalarm);
                break;
            case E_MAGNETIC_DOOR:// 门磁
                info = context.getString(R.string.device_type_04);
                break;
            case E_HUMITURE_DETECTOR:// 温湿度
                info = context.getString(R.string.e_temperature_sensor);
                break;
            case E_INFRARED_DETECTOR:// 人体
                info = context.getString(R.string.e_infrared_detector);
                break;
            case E_EMERGENCY_BUTTON:// 紧急按钮
                info = context.getString(R.string.e_emergency_button);
                break;
        }
        return info;
    }

    /**
     * 设备拔插通知
     */
    public static String getAddDelNotice(Context context, String eventStr, String event) {

        // Prefixes eventStr with a localized verb chosen by the event code: "-1" for delete, "1"
        // for add and "0" for other, each joined with a single space. Example: event "1" with
        // eventStr "Door" gives the add text, a space, then "Door". Any other code, such as "2",
        // returns "" and drops eventStr. event must not be null because equals is called on it. A
        // null eventStr would be concatenated as the text "null".
        String info = "";

        // The codes are compared as exact strings, so "01" or " 1" would not match "1" and would
        // produce the empty result.
        if (event.equals("-1")) {
            info = context.getString(R.string.delete) + " " + eventStr;
        } else if (event.equals("1")) {
            info = context.getString(R.string.add) + " " + eventStr;
        } else if (event.equals("0")) {
            info = context.getString(R.string.other) + " " + eventStr;
        }
        return info;
    }

    /**
     * 设备布防等通知
     */
    public static String getServiceNotice(Context context, String eventStr, String event) {
        // Builds a notice from eventStr and an event code. Codes "10" to "13" and "32" append "-"
        // and a status text. Codes "20", "21", "30" and "31" put the status text first, then "-",
        // then eventStr. Example: event "30" with eventStr "Cam1" gives the add-IPC text, "-",
        // then "Cam1". A null event throws NullPointerException at the first equals.
        if (event.equals("0")) {
            // "0" is the only code joined without a "-", so the unknown text runs straight on from
            // eventStr.
            eventStr = eventStr + context.getString(R.string.devicemsg_unknow);
        } else if (event.equals("10")) {
            eventStr = eventStr + "-" + context.getString(R.string.devicemsg_dep_success);
        } else if (event.equals("11")) {
            eventStr = eventStr + "-" + context.getString(R.string.devicemsg_dep_fail);
        } else if (event.equals("12")) {
            eventStr = eventStr + "-" + context.getString(R.string.devicemsg_def_success);
        } else if (event.equals("13")) {
            eventStr = eventStr + "-" + context.getString(R.string.devicemsg_def_fail);
        } else if (event.equals("20")) {
            // From this code on, the status text goes first. Only "32" among the later codes
            // appends, like "10" to "13" do.
            eventStr = context.getString(R.string.devicemsg_add_store) + "-" + eventStr;
        } else if (event.equals("21")) {
            eventStr = context.getString(R.string.devicemsg_del_store) + "-" + eventStr;
        } else if (event.equals("30")) {
            eventStr = context.getString(R.string.devicemsg_add_ipc) + "-" + eventStr;
        } else if (event.equals("31")) {
            eventStr = context.getString(R.string.devicemsg_del_ipc) + "-" + eventStr;
        } else if (event.equals("32")) {
            eventStr = eventStr + "-" + context.getString(R.string.devicemsg_ipc_update_success);
        } else if (!event.equals("33") && !event.equals("34")) {
            // 33、34 保留原文本，其余未知事件置空
            eventStr = "";
        }
        // eventStr is a local copy of the caller's reference. Reassigning it builds a new string,
        // and the caller's own string stays unchanged.
        return eventStr;
    }

    /**
     * 设备固件升级结果
     */
    public static String getIpcUpdateResult(EUpdateResult result, Context context) {
        // Maps each firmware update result to localized text. E_Update_Failed and
        // E_Update_Download_Fail both use e_update_download_fail, so users see the same message
        // for either. A result without a case returns "", and null throws NullPointerException at
        // the switch.
        String info = "";
        switch (result) {
            case E_Update_Success:
                info = context.getString(R.string.e_update_success);
                break;
            case E_Update_Failed:
                info = context.getString(R.string.e_update_download_fail);
                break;
            case E_Update_Already_Latest_Version:
                info = context.getString(R.string.e_update_already_Latest_Version);
                break;
            case E_Update_Param_Error:
                info = context.getString(R.string.e_update_param_error);
                break;
            case E_Update_Download_Fail:
                info = context.getString(R.string.e_update_download_fail);
                break;
            case E_Update_Check_File_Failed:
                info = context.getString(R.string.e_update_check_file_failed);
                break;
            case E_Update_Unknown_Exception:
                info = context.getString(R.string.e_update_unknown_exception);
                break;
        }
        return info;
    }

    /**
     * Applies the stored language choice to the Resources of the given context. The choice is the
     * int "languageSet" in the private preferences file "ajb_sh". 0 follows the system language
     * when it is Chinese and uses English otherwise, 1 forces simplified Chinese, and 2 forces
     * English. Only this context's Resources change, so getString calls on it pick up the locale
     * after this method runs. getCurrentLocale repeats the same mapping without applying it, and
     * the two must be changed together.
     */
    public static void languageSet(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("ajb_sh", Context.MODE_PRIVATE);
        Resources resources = context.getResources();//资源
        Configuration config = resources.getConfiguration();//配置文件
        DisplayMetrics dm = resources.getDisplayMetrics();//屏幕信息
        // Only the language part of the default locale is compared, so any Chinese variant, such
        // as zh_TW or zh_CN, counts as "zh".
        String nowLanguage = Locale.getDefault().getLanguage();

        // A missing key reads as 0. A stored value other than 0, 1 or 2 matches no case and leaves
        // config.locale as it was, but updateConfiguration below still runs.
        switch (sharedPreferences.getInt("languageSet", 0)) {
            // With mode 0 and a Chinese system, the full default locale is kept, country included.
            // A zh_TW system therefore stays zh_TW instead of being forced to simplified Chinese.
            // Any other system language, French for example, becomes English.
            case 0:

                if (nowLanguage.equals("zh")) {
                    config.locale = Locale.getDefault();
                } else {
                    config.locale = Locale.ENGLISH;
                }

                break;
            case 1:
                // Locale.SIMPLIFIED_CHINESE is zh_CN, so Android resolves strings from the zh-CN
                // resources if present, falling back to plain zh resources.
                config.locale = Locale.SIMPLIFIED_CHINESE;//简体中文
                break;
            case 2:
                config.locale = Locale.ENGLISH;//英文
                break;
        }
        // Writes the changed locale, together with the unchanged display metrics, back into the
        // Resources. Later string lookups on this context then use the chosen locale.
        resources.updateConfiguration(config, dm);
    }


    /**
     * Returns the locale that languageSet would select. It reads the same "ajb_sh" preference and
     * key but changes no configuration. For a stored value outside 0 to 2 it falls through to
     * Locale.getDefault(), whereas languageSet keeps the locale the configuration already had, so
     * the two can disagree in that case.
     */
    public static Locale getCurrentLocale(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("ajb_sh", Context.MODE_PRIVATE);
        String nowLanguage = Locale.getDefault().getLanguage();

        switch (sharedPreferences.getInt("languageSet", 0)) {
            case 0:
                // This is the same language-only test as in languageSet: a default of en_US
                // returns ENGLISH, and a default of zh_HK returns zh_HK itself.
                if (nowLanguage.equals("zh")) {
                    return Locale.getDefault();
                } else {
                    return Locale.ENGLISH;
                }
            case 1:
                return Locale.SIMPLIFIED_CHINESE;//简体中文
            case 2:
                return Locale.ENGLISH;//英文
        }

        // Reached only for stored values other than 0, 1 or 2, because every case above returns
        // directly.
        return Locale.getDefault();
    }

    /**
     * 将底层传来的ssid转成具体的String
     */
    public static String convertToUtf8SSID(byte[] message) {

        // Chooses the charset for raw SSID bytes by trial. A strict UTF-8 decode is attempted
        // first; if it reports malformed input, the bytes are read as GB18030 instead. The trial
        // result is discarded, and the chosen charset decodes the array a second time through new
        // String. An empty array passes the UTF-8 check and yields "". A null array throws
        // NullPointerException at ByteBuffer.wrap.
        boolean isUsingGB = false;

        // REPORT makes the decoder throw CharacterCodingException at the first invalid sequence
        // instead of inserting U+FFFD. That throw is what turns the try block into a validity
        // test. Plain new String never throws on bad bytes, so it cannot serve as the test.
        CharsetDecoder decoder = Charset.forName("UTF8").newDecoder().onMalformedInput(CodingErrorAction.REPORT);
        try {
            // Bytes that are not valid UTF-8, such as a lone 0xFF byte, throw here and switch the
            // flag to GB18030. Pure ASCII bytes pass and stay on UTF-8.
            decoder.decode(ByteBuffer.wrap(message));

        } catch (CharacterCodingException e) {
            // Reaching this catch is the normal signal for non-UTF-8 input. The flag set next is
            // what selects the charset.
            e.printStackTrace();
            isUsingGB = true;
        }

        String utf8SSID = "";

        try {
            // Both charsets are looked up by name. If the name were unsupported, the catch below
            // would leave the result as "". In GB18030 mode, bytes that still do not decode are
            // replaced with substitute characters rather than rejected, because new String does
            // not throw on bad input.
            utf8SSID = new String(message, isUsingGB ? "GB18030" : "UTF8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return utf8SSID;
    }


    //按ESensorType设置图标,startDefence为true时显示彩色图标,否则显示灰色图标
    public static void setImgResourceType(ImageView imgView, boolean startDefence, ESensorType item) {
        // Sets imgView to a coloured icon when startDefence is true and to its grey twin
        // otherwise. The branches are tested in order with equals, and the first match returns. A
        // type without its own branch gets the generic sensor icon in the final else. item must
        // not be null because equals is called on it. setImgResourceIntType keeps a parallel table
        // keyed by the int code, so icon changes belong in both; note that its parameter order
        // puts the int before the boolean.
        if (item.equals(ESensorType.E_CONTROLLER_IPC)) {//控制器
            // Example: E_CONTROLLER_IPC with startDefence true shows icon_ipc, and with false
            // shows icon_ipc_gray.
            imgView.setImageResource(startDefence ?R.mipmap.icon_ipc:R.mipmap.icon_ipc_gray);
            return;
        } else if (item.equals(ESensorType.E_ZigbeeCoordinator)) {////Zigbee协调器
            imgView.setImageResource(startDefence?R.mipmap.list_sensor_online:R.mipmap.list_sensor_online_gray);
            return;
        } else if (item.equals(ESensorType.E_AcoustoOpticAlarm)) {//声光报警器
            imgView.setImageResource(startDefence?R.mipmap.list_sensor_online:R.mipmap.list_sensor_online_gray);
            return;
        } else if (item.equals(ESensorType.E_MAGNETIC_DOOR)) {//门磁
            imgView.setImageResource(startDefence?R.mipmap.list_sensor_online:R.mipmap.list_sensor_online_gray);
            return;
        } else if (item.equals(ESensorType.E_INFRARED_DETECTOR)) {//人体
            imgView.setImageResource(startDefence?R.mipmap.list_sensor_online:R.mipmap.list_sensor_online_gray);
            return;
        } else if (item.equals(ESensorType.E_EMERGENCY_BUTTON)) {//紧急按钮
            imgView.setImageResource(startDefence?R.mipmap.list_sensor_online:R.mipmap.list_sensor_online_gray);
            return;
        }else if (item.equals(ESensorType.E_LIGHT_CONTROL)) {//灯
            imgView.setImageResource(startDefence?R.mipmap.list_led_online:R.mipmap.list_led_online_gray);
            return;
        }else if (item.equals(ESensorType.E_HUMITURE_DETECTOR)) {//温湿度传感器
            imgView.setImageResource(startDefence?R.mipmap.list_sensor_online:R.mipmap.list_sensor_online_gray);
            return;
        }else if (item.equals(ESensorType.E_SCENCE_CONTROL)) {//场景控制器
            imgView.setImageResource(startDefence?R.mipmap.list_sensor_online:R.mipmap.list_sensor_online_gray);
            return;
        }else if (item.equals(ESensorType.E_ELECTRIC_CURTAIN)) {//电动窗帘传感器
            imgView.setImageResource(startDefence?R.mipmap.icon_curtain_hover:R.mipmap.icon_curtain_hover_gray);
            return;
        }else if (item.equals(ESensorType.E_LIGHT_CONTROL_TWO)) {//双路灯传感器
            imgView.setImageResource(startDefence?R.mipmap.list_led_online:R.mipmap.list_led_online_gray);
            return;
        }else if (item.equals(ESensorType.E_AIR_QUALITY)) {//空气传感器
            imgView.setImageResource(startDefence?R.mipmap.list_sensor_online:R.mipmap.list_sensor_online_gray);
            return;
        }else if (item.equals(ESensorType.E_TOWWAY_CURTAINCONTROL)) {//双路窗帘传感器
            imgView.setImageResource(startDefence?R.mipmap.icon_curtain_hover:R.mipmap.icon_curtain_hover_gray);
            return;
        }else if (item.equals(ESensorType.E_INFRARED_REPEATER)) {//红外遥控器
            imgView.setImageResource(startDefence?R.mipmap.list_sensor_online:R.mipmap.list_sensor_online_gray);
            return;
        }else if (item.equals(ESensorType.E_LIGHT_CONTROL_THREE)) {//三路灯传感器
            imgView.setImageResource(startDefence?R.mipmap.list_led_online:R.mipmap.list_led_online_gray);
            return;
        }else if (item.equals(ESensorType.E_SOCKET_ONE)) {//插座传感器
            // The single socket and the smart power plug use list_socket_online_normal, while
            // E_FIVE_PLUG further down uses list_socket_online. setImgResourceIntType makes the
            // same split for codes 16 and 20 versus 39.
            imgView.setImageResource(startDefence?R.mipmap.list_socket_online_normal:R.mipmap.list_socket_online_normal_gray);
            return;
        }else if (item.equals(ESensorType.E_GAS)) {//气体传感器
            imgView.setImageResource(startDefence?R.mipmap.list_sensor_online:R.mipmap.list_sensor_online_gray);
            return;
        }else if (item.equals(ESensorType.E_SMOKE_DETECTOR)) {//烟雾传感器
            imgView.setImageResource(startDefence?R.mipmap.list_sensor_online:R.mipmap.list_sensor_online_gray);
            return;
        }else if (item.equals(ESensorType.E_SOLAR_SENSOR)) {//太阳能传感器
            imgView.setImageResource(startDefence?R.mipmap.list_sensor_online:R.mipmap.list_sensor_online_gray);
            return;
        }else if (item.equals(ESensorType.E_SMART_POWER_PLUG)) {//智能插座传感器
            imgView.setImageResource(startDefence?R.mipmap.list_socket_online_normal:R.mipmap.list_socket_online_normal_gray);
            return;
        }else if (item.equals(ESensorType.E_AC_CONTROL)) {//空调控制器
            imgView.setImageResource(startDefence?R.mipmap.list_ac_online:R.mipmap.list_ac_online_gray);
            return;
        }else if (item.equals(ESensorType.E_AC_FAN)) {//空调风扇
            imgView.setImageResource(startDefence?R.mipmap.list_ac_fan_online:R.mipmap.list_ac_fan_online_gray);
            return;
        }else if (item.equals(ESensorType.E_WIRALESS_ADAPTER)) {//无线转接器
            imgView.setImageResource(startDefence?R.mipmap.list_sensor_online:R.mipmap.list_sensor_online_gray);
            return;
        }else if (item.equals(ESensorType.E_TV_IR_REPEATER)) {//电视红外转发传感器
            imgView.setImageResource(startDefence?R.mipmap.list_tv_online:R.mipmap.list_tv_online_gray);
            return;
        }else if (item.equals(ESensorType.E_DVD_IR_REPEATER)) {//DVD红外转发传感器
            imgView.setImageResource(startDefence?R.mipmap.list_dvd_online:R.mipmap.list_dvd_online_gray);
            return;
        }else if (item.equals(ESensorType.E_WIRELESS_LOCK)) {//无线门锁传感器
            imgView.setImageResource(startDefence?R.mipmap.list_sensor_online:R.mipmap.list_sensor_online_gray);
            return;
        }else if (item.equals(ESensorType.E_FOURWIRELESS_REPEATER)) {//四路无线传感器
            imgView.setImageResource(startDefence?R.mipmap.list_sensor_online:R.mipmap.list_sensor_online_gray);
            return;
        }else if (item.equals(ESensorType.E_SCENCE_PANEL)) {//场景面板传感器
            imgView.setImageResource(startDefence?R.mipmap.list_sensor_online:R.mipmap.list_sensor_online_gray);
            return;
        }else if (item.equals(ESensorType.E_SMART_CODELOCK)) {//智能门锁传感器
            imgView.setImageResource(startDefence?R.mipmap.list_lock_online:R.mipmap.list_lock_online_gray);
            return;
        }else if (item.equals(ESensorType.E_ELECTRI_LAUNDRYRACK)) {//智能电动晾衣架
            imgView.setImageResource(startDefence?R.mipmap.list_clothes_hanger_online:R.mipmap.list_clothes_hanger_online_gray);
            return;
        }else if (item.equals(ESensorType.E_ELECTRIC_CURTAIN_TWO)) {//二合一电动窗帘
            imgView.setImageResource(startDefence?R.mipmap.icon_curtain_hover:R.mipmap.icon_curtain_hover_gray);
            return;
        }else if (item.equals(ESensorType.E_LIGHT_CONTROL_STAIRS)) {//楼梯灯传感器
            imgView.setImageResource(startDefence?R.mipmap.list_sensor_online:R.mipmap.list_sensor_online_gray);
            return;
        }else if (item.equals(ESensorType.E_LOWPOWER_INFRARED_DETECTOR)) {//低功耗红外传感器
            imgView.setImageResource(startDefence?R.mipmap.list_sensor_online:R.mipmap.list_sensor_online_gray);
            return;
        }else if (item.equals(ESensorType.E_LIGHT_DIMMER_CONTROL)) {//调光灯
            imgView.setImageResource(startDefence?R.mipmap.list_dimmer_light:R.mipmap.list_dimmer_light_gray);
            return;
        }else if (item.equals(ESensorType.E_CONTROLLER_AUDIO_GATEWAY)) {//语音网关
            imgView.setImageResource(startDefence?R.mipmap.ic_voice_gateway_blue:R.mipmap.ic_voice_gateway_blue_gray);
            return;
        }else if (item.equals(ESensorType.E_CONTROLLER_NOAUDIO_GATEWAY)) {//无音频网关
            imgView.setImageResource(startDefence?R.mipmap.ic_gateway_small:R.mipmap.ic_gateway_small_gray);
            return;
        }else if (item.equals(ESensorType.E_VENTILATION_SYSTEM)) {//新风系统传感器
            imgView.setImageResource(startDefence?R.mipmap.icon_ventilation_hover:R.mipmap.icon_ventilation_hover_gray);
            return;
        }else if (item.equals(ESensorType.E_WATER_SENSOR)) {//水浸传感器
            imgView.setImageResource(startDefence?R.mipmap.list_sensor_online:R.mipmap.list_sensor_online_gray);
            return;
        }else if (item.equals(ESensorType.E_FIVE_PLUG)) {//5孔插座
            imgView.setImageResource(startDefence?R.mipmap.list_socket_online:R.mipmap.list_socket_online_gray);
            return;
        }else if (item.equals(ESensorType.E_INFRARED_REPEATER_LEARNING)) {//学习型红外转发传感器
            imgView.setImageResource(startDefence?R.mipmap.list_sensor_online:R.mipmap.list_sensor_online_gray);
            return;
        }else if (item.equals(ESensorType.E_CO_DETECTOR)) {//一氧化碳传感器
            imgView.setImageResource(startDefence?R.mipmap.list_sensor_online:R.mipmap.list_sensor_online_gray);
            return;
        }else if (item.equals(ESensorType.E_PM_CONCERTRATION)) {//pm2.5传感器
            imgView.setImageResource(startDefence?R.mipmap.list_sensor_online:R.mipmap.list_sensor_online_gray);
            return;
        }else if (item.equals(ESensorType.E_INFRARED_REPEATER_OMNIDIRECTIONAL)) {//全向红外转发传感器
            imgView.setImageResource(startDefence?R.mipmap.list_sensor_online:R.mipmap.list_sensor_online_gray);
            return;
        } else if (item.equals(ESensorType.E_CENTRAL_AIR_CONDITIONING)) {//中央空调控制面板
            imgView.setImageResource(startDefence ? R.mipmap.control_center_panel_icon : R.mipmap.control_center_panel_icon_gray);
            return;
        }else if (item.equals(ESensorType.E_RADIANT_FLOOR_HEATING1)) {//地暖控制面板
            imgView.setImageResource(startDefence?R.mipmap.list_floor_heating:R.mipmap.list_floor_heating_gray);
            return;
        }else if (item.equals(ESensorType.E_VENTILATION)) {// 新风设备
            imgView.setImageResource(startDefence?R.mipmap.icon_ventilation_fresh:R.mipmap.icon_ventilation_fresh_gray);
            return;
        }else if (item.equals(ESensorType.E_BACKGROUND_MUSIC)) {//背景音乐
            imgView.setImageResource(startDefence?R.mipmap.list_music_system:R.mipmap.list_music_system_gray);
            return;
        }else if (item.equals(ESensorType.E_LIGHT_CONTROL_FOUR)) {//四路灯
            imgView.setImageResource(startDefence?R.mipmap.list_led_online:R.mipmap.list_led_online_gray);
            return;
        }else if (item.equals(ESensorType.E_MOVING_SCENE)) {///移动场景
            imgView.setImageResource(startDefence?R.mipmap.list_sensor_online:R.mipmap.list_sensor_online_gray);
            return;
        }else if (item.equals(ESensorType.E_PTZ_IPC)) {// 云台摄像机
            // The PTZ camera and, further down, E_NO_CONTROLLER_IPC share the controller's
            // icon_ipc pair.
            imgView.setImageResource(startDefence?R.mipmap.icon_ipc:R.mipmap.icon_ipc_gray);
            return;
        }else if (item.equals(ESensorType.E_CURTAIN_MOTOR)) {// 窗帘电机
            imgView.setImageResource(startDefence?R.mipmap.list_curtains_motor:R.mipmap.list_curtains_motor_gray);
            return;
        }else if (item.equals(ESensorType.E_INFRARED_PANEL)) {//  红外控制面板
            imgView.setImageResource(startDefence?R.mipmap.list_infrared_inductive_online:R.mipmap.list_infrared_inductive_online_gray);
            return;
        }else if (item.equals(ESensorType.E_EMERGENCY_PANEL)) {//  紧急报警控制面板
            imgView.setImageResource(startDefence?R.mipmap.icon_emegency_panel:R.mipmap.icon_emegency_panel_gray);
            return;
        }else if (item.equals(ESensorType.E_INDOOR_TERMINAL)) {//室内机
            imgView.setImageResource(startDefence?R.mipmap.icon_list_indoor_machine:R.mipmap.icon_list_indoor_machine_gray);
            return;
        }else if (item.equals(ESensorType.E_SCENE_CONTROL)) {//场景开关传感器
            // E_SCENE_CONTROL (code 56) shares the indoor-machine icon with E_INDOOR_TERMINAL
            // (code 54), the same as in setImgResourceIntType.
            imgView.setImageResource(startDefence ? R.mipmap.icon_list_indoor_machine : R.mipmap.icon_list_indoor_machine_gray);
            return;
        }else if (item.equals(ESensorType.E_PASSIVE_SWITCH)) {//被动开关
            imgView.setImageResource(startDefence?R.mipmap.icon_passive_switch:R.mipmap.icon_passive_switch_gray);
            return;
        }else if (item.equals(ESensorType.E_AIR_BOX)) {//空调盒
            // This pair's grey icon is named list_air_box_gray rather than following the
            // _online_gray pattern of most other pairs, so keep the exact names when editing.
            imgView.setImageResource(startDefence?R.mipmap.list_air_box_online:R.mipmap.list_air_box_gray);
            return;
        }else if (item.equals(ESensorType.E_WINDOW_PUSH_PANEL)) {//窗推
            imgView.setImageResource(startDefence?R.mipmap.icon_push_window:R.mipmap.icon_push_window_gray);
            return;
        }else if (item.equals(ESensorType.E_WINDOW_PUSH_TWO_PANEL)) {//两路窗推
            imgView.setImageResource(startDefence?R.mipmap.icon_push_window:R.mipmap.icon_push_window_gray);
            return;
        }else if (item.equals(ESensorType.E_INFRARED_REPEATER_BATH_HEATER)) {//浴霸
            imgView.setImageResource(startDefence?R.mipmap.icon_bath_heater_list:R.mipmap.icon_bath_heater_list_gray);
            return;
        }else if (item.equals(ESensorType.E_NO_CONTROLLER_IPC)) {//无受控
            imgView.setImageResource(startDefence?R.mipmap.icon_ipc:R.mipmap.icon_ipc_gray);
            return;
        }else if (item.equals(ESensorType.E_CELL_INFRARED_PANEL)) {//小区红外控制
            imgView.setImageResource(startDefence?R.mipmap.list_infrared_inductive_online:R.mipmap.list_infrared_inductive_online_gray);
            return;
        }else {
            // Fallback for every type not listed above. E_NULL_DEVICE, E_WIND_RAIN_LIGHT, E_SHAKE,
            // E_MULTISET_SCENCE_PANEL, the gateway and relay types from 66 to 71, and the
            // 500-series appliance types all land here.
            imgView.setImageResource(startDefence?R.mipmap.list_sensor_online:R.mipmap.list_sensor_online_gray);
           return;
        }
    }

    //按设备类型编号设置图标,startDefence为true时显示彩色图标,否则显示灰色图标
    public static void setImgResourceIntType(ImageView imgView, Integer item, boolean startDefence) {
        // Uses the same icon table as setImgResourceType, but keyed by the integer device code
        // that getESensorType also uses. item is an Integer that each == test unboxes, so a null
        // item throws NullPointerException at the first comparison. Example: item 29 with
        // startDefence false sets list_lock_online_gray. Example: item 72 has no branch and gets
        // the generic sensor icon.
        if (item == 1) {//控制器
            imgView.setImageResource(startDefence?R.mipmap.icon_ipc:R.mipmap.icon_ipc_gray);
        } else if (item == 2) {//Zigbee协调器
            imgView.setImageResource(startDefence?R.mipmap.list_sensor_online:R.mipmap.list_sensor_online_gray);
        } else if (item == 3) {//声光报警器
            imgView.setImageResource(startDefence?R.mipmap.list_sensor_online:R.mipmap.list_sensor_online_gray);
        } else if (item == 4) {//门磁
            imgView.setImageResource(startDefence?R.mipmap.list_sensor_online:R.mipmap.list_sensor_online_gray);
        } else if (item == 5) {//人体
            imgView.setImageResource(startDefence?R.mipmap.list_sensor_online:R.mipmap.list_sensor_online_gray);
        } else if (item == 6) {//紧急按钮
            imgView.setImageResource(startDefence?R.mipmap.list_sensor_online:R.mipmap.list_sensor_online_gray);
        } else if (item == 7) {//灯
            imgView.setImageResource(startDefence?R.mipmap.list_led_online:R.mipmap.list_led_online_gray);
        } else if (item == 8) {//温湿度传感器
            imgView.setImageResource(startDefence?R.mipmap.list_sensor_online:R.mipmap.list_sensor_online_gray);
        } else if (item == 9) {//场景控制器
            imgView.setImageResource(startDefence?R.mipmap.list_sensor_online:R.mipmap.list_sensor_online_gray);
        } else if (item == 10) {//电动窗帘传感器
            imgView.setImageResource(startDefence?R.mipmap.icon_curtain_hover:R.mipmap.icon_curtain_hover_gray);
        } else if (item == 11) {//双路灯传感器
            imgView.setImageResource(startDefence?R.mipmap.list_led_online:R.mipmap.list_led_online_gray);
        } else if (item == 12) {//空气传感器
            imgView.setImageResource(startDefence?R.mipmap.list_sensor_online:R.mipmap.list_sensor_online_gray);
        } else if (item == 13) {//双路窗帘传感器
            imgView.setImageResource(startDefence?R.mipmap.icon_curtain_hover:R.mipmap.icon_curtain_hover_gray);
        } else if (item == 14) {//红外遥控器
            imgView.setImageResource(startDefence?R.mipmap.list_sensor_online:R.mipmap.list_sensor_online_gray);
        } else if (item == 15) {//三路灯传感器
            imgView.setImageResource(startDefence?R.mipmap.list_led_online:R.mipmap.list_led_online_gray);
        } else if (item == 16) {//插座传感器
            imgView.setImageResource(startDefence?R.mipmap.list_socket_online_normal:R.mipmap.list_socket_online_normal_gray);
        } else if (item == 17) {//气体传感器
            imgView.setImageResource(startDefence?R.mipmap.list_sensor_online:R.mipmap.list_sensor_online_gray);
        } else if (item == 18) {//烟雾传感器
            imgView.setImageResource(startDefence?R.mipmap.list_sensor_online:R.mipmap.list_sensor_online_gray);
        } else if (item == 19) {//太阳能传感器
            imgView.setImageResource(startDefence?R.mipmap.list_sensor_online:R.mipmap.list_sensor_online_gray);
        } else if (item == 20) {//智能插座传感器
            imgView.setImageResource(startDefence?R.mipmap.list_socket_online_normal:R.mipmap.list_socket_online_normal_gray);
        } else if (item == 21) {//空调控制器
            imgView.setImageResource(startDefence?R.mipmap.list_ac_online:R.mipmap.list_ac_online_gray);
        } else if (item == 22) {//空调风扇
            imgView.setImageResource(startDefence?R.mipmap.list_ac_fan_online:R.mipmap.list_ac_fan_online_gray);
        } else if (item == 23) {//无线转接器
            imgView.setImageResource(startDefence?R.mipmap.list_sensor_online:R.mipmap.list_sensor_online_gray);
        } else if (item == 24) {//24	TV_IR_REPEATER	电视红外转发传感器
            imgView.setImageResource(startDefence?R.mipmap.list_tv_online:R.mipmap.list_tv_online_gray);
        } else if (item == 25) {//25	DVD_IR_REPEATER	DVD红外转发传感器
            imgView.setImageResource(startDefence?R.mipmap.list_dvd_online:R.mipmap.list_dvd_online_gray);
        } else if (item == 26) {//门锁
            imgView.setImageResource(startDefence?R.mipmap.list_sensor_online:R.mipmap.list_sensor_online_gray);
        } else if (item == 27) {//四路无线继电器
            imgView.setImageResource(startDefence?R.mipmap.list_sensor_online:R.mipmap.list_sensor_online_gray);
        } else if (item == 28) {//场景面板
            imgView.setImageResource(startDefence?R.mipmap.list_sensor_online:R.mipmap.list_sensor_online_gray);
        } else if (item == 29) {//智能门锁
            imgView.setImageResource(startDefence?R.mipmap.list_lock_online:R.mipmap.list_lock_online_gray);
        } else if (item == 30) {//智能晾衣架
            imgView.setImageResource(startDefence?R.mipmap.list_clothes_hanger_online:R.mipmap.list_clothes_hanger_online_gray);
        } else if (item == 31) {//二合一电动窗帘
            imgView.setImageResource(startDefence?R.mipmap.icon_curtain_hover:R.mipmap.icon_curtain_hover_gray);
        } else if (item == 32) {//楼梯灯传感器
            imgView.setImageResource(startDefence?R.mipmap.list_sensor_online:R.mipmap.list_sensor_online_gray);
        } else if (item == 33) {//低功耗红外传感器
            imgView.setImageResource(startDefence?R.mipmap.list_sensor_online:R.mipmap.list_sensor_online_gray);
        } else if (item == 34) {//调光灯
            imgView.setImageResource(startDefence?R.mipmap.list_dimmer_light:R.mipmap.list_dimmer_light_gray);
        } else if (item == 35) {//语音网关
            imgView.setImageResource(startDefence?R.mipmap.ic_voice_gateway_blue:R.mipmap.ic_voice_gateway_blue_gray);
        } else if (item == 36) {//无音频网关
            imgView.setImageResource(startDefence?R.mipmap.ic_gateway_small:R.mipmap.ic_gateway_small_gray);
        } else if (item == 37) {//新风系统传感器
            imgView.setImageResource(startDefence?R.mipmap.icon_ventilation_hover:R.mipmap.icon_ventilation_hover_gray);
        } else if (item == 38) {//水浸传感器
            imgView.setImageResource(startDefence?R.mipmap.list_sensor_online:R.mipmap.list_sensor_online_gray);
        } else if (item == 39) {//5孔插座
            imgView.setImageResource(startDefence?R.mipmap.list_socket_online:R.mipmap.list_socket_online_gray);
        } else if (item == 40) {//学习型红外转发传感器
            imgView.setImageResource(startDefence?R.mipmap.list_sensor_online:R.mipmap.list_sensor_online_gray);
        } else if (item == 41) {//一氧化碳传感器
            imgView.setImageResource(startDefence?R.mipmap.list_sensor_online:R.mipmap.list_sensor_online_gray);
        } else if (item == 42) {//pm2.5传感器
            imgView.setImageResource(startDefence?R.mipmap.list_sensor_online:R.mipmap.list_sensor_online_gray);
        } else if (item == 43) {
            imgView.setImageResource(startDefence?R.mipmap.list_sensor_online:R.mipmap.list_sensor_online_gray);
        } else if (item == 44) {//中央空调控制面板
            imgView.setImageResource(startDefence?R.mipmap.control_center_panel_icon:R.mipmap.control_center_panel_icon_gray);
        } else if (item == 55) {//地暖控制面板
            imgView.setImageResource(startDefence?R.mipmap.list_floor_heating:R.mipmap.list_floor_heating_gray);
        } else if (item == 46) {// 新风设备
            imgView.setImageResource(startDefence?R.mipmap.icon_ventilation_fresh:R.mipmap.icon_ventilation_fresh_gray);
        } else if (item == 47) {//背景音乐
            imgView.setImageResource(startDefence?R.mipmap.list_music_system:R.mipmap.list_music_system_gray);
        } else if (item == 48) {//四路灯
            imgView.setImageResource(startDefence?R.mipmap.list_led_online:R.mipmap.list_led_online_gray);
        } else if (item == 49) {///移动场景
            imgView.setImageResource(startDefence?R.mipmap.list_sensor_online:R.mipmap.list_sensor_online_gray);
        } else if (item == 50) {// 云台摄像机
            imgView.setImageResource(startDefence?R.mipmap.icon_ipc:R.mipmap.icon_ipc_gray);
        } else if (item == 51) {// 窗帘电机
            imgView.setImageResource(startDefence?R.mipmap.list_curtains_motor:R.mipmap.list_curtains_motor_gray);
        } else if (item == 52) {//  红外控制面板
            imgView.setImageResource(startDefence?R.mipmap.list_infrared_inductive_online:R.mipmap.list_infrared_inductive_online_gray);
        } else if (item == 53) {//  紧急报警控制面板
            imgView.setImageResource(startDefence?R.mipmap.icon_emegency_panel:R.mipmap.icon_emegency_panel_gray);
        } else if (item == 54) {//室内机
            imgView.setImageResource(startDefence?R.mipmap.icon_list_indoor_machine:R.mipmap.icon_list_indoor_machine_gray);
        } else if (item == 56) {//场景开关传感器
            imgView.setImageResource(startDefence?R.mipmap.icon_list_indoor_machine:R.mipmap.icon_list_indoor_machine_gray);
        } else if (item == 57) {//被动开关
            imgView.setImageResource(startDefence?R.mipmap.icon_passive_switch:R.mipmap.icon_passive_switch_gray);
        } else if (item == 58) {//空调盒
            imgView.setImageResource(startDefence?R.mipmap.list_air_box_online:R.mipmap.list_air_box_gray);
        } else if (item == 59) {//窗推
            imgView.setImageResource(startDefence?R.mipmap.icon_push_window:R.mipmap.icon_push_window_gray);
        } else if (item == 60) {//两路窗推
            imgView.setImageResource(startDefence?R.mipmap.icon_push_window:R.mipmap.icon_push_window_gray);
        } else if (item == 61) {//浴霸
            imgView.setImageResource(startDefence?R.mipmap.icon_bath_heater_list:R.mipmap.icon_bath_heater_list_gray);
        } else if (item == 62) {//无受控
            imgView.setImageResource(startDefence?R.mipmap.icon_ipc:R.mipmap.icon_ipc_gray);
        } else if (item == 63) {//小区红外控制
            imgView.setImageResource(startDefence?R.mipmap.list_infrared_inductive_online:R.mipmap.list_infrared_inductive_online_gray);
        } else {
            // Every code without a branch lands here, including 45, 64, 65, 66 to 72 and the
            // 500-series codes. setImgResourceType also uses the generic icon for their enum
            // constants.
            imgView.setImageResource(startDefence?R.mipmap.list_sensor_online:R.mipmap.list_sensor_online_gray);
        }
    }

    //按告警类型设置告警图片
    public static void setAlarmImgResource(ImageView iv ,AlarmEventinfo eventinfo,Context mainc) {
        // Picks an alarm icon by first turning eventinfo.Alarmtype into localized text with
        // getAlarmType, then comparing that text with each resource string in turn; the first
        // equal string wins. Because the match is on text rather than on the enum, two alarm types
        // whose resources give the same text in the current locale get the same icon. getAlarmType
        // runs again for every branch tested. A type with no matching branch, such as
        // E_ALARM_KEY_OPEN, leaves iv showing its previous image.
        if(getAlarmType(eventinfo.Alarmtype,mainc).equals(mainc.getString(R.string.e_alarm_controller))){//控制器
            iv.setImageResource(R.mipmap.icon_control_alarm_lan);
        } else if (getAlarmType(eventinfo.Alarmtype,mainc).equals(mainc.getString(R.string.e_alarm_repeater))) {//边界
            iv.setImageResource(R.mipmap.icon_center_alarm_lan);
        } else if (getAlarmType(eventinfo.Alarmtype,mainc).equals(mainc.getString(R.string.e_alarm_infrared_detector))) {//探测器
            iv.setImageResource(R.mipmap.icon_alarm_infrared_detector_lan);
        } else if (getAlarmType(eventinfo.Alarmtype,mainc).equals(mainc.getString(R.string.e_alarm_emergency_button))) {//一键求助(紧急按钮)
            iv.setImageResource(R.mipmap.icon_e_alarm_emergency_button_lan);
        } else if (getAlarmType(eventinfo.Alarmtype,mainc).equals(mainc.getString(R.string.e_alarm_magnetic_door))) {//门磁
            iv.setImageResource(R.mipmap.icon_e_alarm_magnetic_door_lan);
        } else if (getAlarmType(eventinfo.Alarmtype,mainc).equals(mainc.getString(R.string.e_alarm_smoke_detector))) {//烟雾
            iv.setImageResource(R.mipmap.icon_e_alarm_smoke_detector_lan);
        } else if (getAlarmType(eventinfo.Alarmtype,mainc).equals(mainc.getString(R.string.e_alarm_gas_detector))) {//煤气
            iv.setImageResource(R.mipmap.icon_e_alarm_gas_detector_lan);
        } else if (getAlarmType(eventinfo.Alarmtype,mainc).equals(mainc.getString(R.string.e_alarm_curtain))) {//窗帘
            iv.setImageResource(R.mipmap.icon_e_alarm_curtain_lan);
        } else if (getAlarmType(eventinfo.Alarmtype,mainc).equals(mainc.getString(R.string.e_alarm_help_button))) {//呼叫
            iv.setImageResource(R.mipmap.icon_e_alarm_help_button_lan);
        } else if (getAlarmType(eventinfo.Alarmtype,mainc).equals(mainc.getString(R.string.e_alarm_duress_button))) {//挟持|胁迫键
            iv.setImageResource(R.mipmap.icon_e_alarm_duress_button_lan);
        } else if (getAlarmType(eventinfo.Alarmtype,mainc).equals(mainc.getString(R.string.e_alarm_controlpanel))) {//面板
            iv.setImageResource(R.mipmap.icon_e_alarm_controlpanel_lan);
        }

        else if (getAlarmType(eventinfo.Alarmtype,mainc).equals(mainc.getString(R.string.e_alarm_alarm_recorder))) {//录音机
            iv.setImageResource(R.mipmap.icon_e_alarm_alarm_recorder_lan);
        } else if (getAlarmType(eventinfo.Alarmtype,mainc).equals(mainc.getString(R.string.e_alarm_glass_break_detector))) {//玻璃破碎
            iv.setImageResource(R.mipmap.icon_e_alarm_glass_break_detector_lan);
        } else if (getAlarmType(eventinfo.Alarmtype,mainc).equals(mainc.getString(R.string.e_alarm_warning))) {//警告
            iv.setImageResource(R.mipmap.icon_e_alarm_warning_lan);
        } else if (getAlarmType(eventinfo.Alarmtype,mainc).equals(mainc.getString(R.string.e_alarm_motion_dectch))) {//运动
            iv.setImageResource(R.mipmap.icon_motion_detection_lan);
        } else if (getAlarmType(eventinfo.Alarmtype,mainc).equals(mainc.getString(R.string.e_alarm_shelter))) {//遮蔽
            iv.setImageResource(R.mipmap.icon_e_alarm_shelter_lan);
        } else if (getAlarmType(eventinfo.Alarmtype,mainc).equals(mainc.getString(R.string.e_alarm_video_lost))) {//视频
            iv.setImageResource(R.mipmap.icon_e_alarm_video_lost_lan);
        } else if (getAlarmType(eventinfo.Alarmtype,mainc).equals(mainc.getString(R.string.e_alarm_ipc_outline))) {//IPC相机 离线
            // Online, offline, upgrade-failure and most lock and plug events all share
            // icon_e_alarm_normal_lan. Only some alarms, such as low voltage, linked-unlock
            // failure, duress unlock and door picked, have their own icon.
            iv.setImageResource(R.mipmap.icon_e_alarm_normal_lan);
        } else if (getAlarmType(eventinfo.Alarmtype,mainc).equals(mainc.getString(R.string.e_alarm_ipc_online))) {//IPC相机 在线
            iv.setImageResource(R.mipmap.icon_e_alarm_normal_lan);
        } else if (getAlarmType(eventinfo.Alarmtype,mainc).equals(mainc.getString(R.string.e_alarm_ipc_update_fail))) {//IPC相机升级失败
            iv.setImageResource(R.mipmap.icon_e_alarm_normal_lan);
        } else if (getAlarmType(eventinfo.Alarmtype,mainc).equals(mainc.getString(R.string.e_alarm_preventing_the_demolition))) {//防拆
            iv.setImageResource(R.mipmap.icon_e_alarm_preventing_the_demolition_lan);
        } else if (getAlarmType(eventinfo.Alarmtype,mainc).equals(mainc.getString(R.string.e_alarm_normal))) {//普通
            iv.setImageResource(R.mipmap.icon_e_alarm_normal_lan);
        }
        else if (getAlarmType(eventinfo.Alarmtype,mainc).equals(mainc.getString(R.string.sensor_error))) {//硬件异常
            iv.setImageResource(R.mipmap.icon_e_alarm_normal_lan);
        }else if (getAlarmType(eventinfo.Alarmtype,mainc).equals(mainc.getString(R.string.online))) {//传感器上线
            iv.setImageResource(R.mipmap.icon_e_alarm_normal_lan);
        }else if (getAlarmType(eventinfo.Alarmtype,mainc).equals(mainc.getString(R.string.offline))) {//传感器下线
            iv.setImageResource(R.mipmap.icon_e_alarm_normal_lan);
        }else if (getAlarmType(eventinfo.Alarmtype,mainc).equals(mainc.getString(R.string.alarm_low_voltage))) {//低能量报警
            iv.setImageResource(R.mipmap.icon_alarm_low_voltage_lan);
        }else if (getAlarmType(eventinfo.Alarmtype,mainc).equals(mainc.getString(R.string.alarm_lost))) {//遗失报警
            iv.setImageResource(R.mipmap.icon_e_alarm_normal_lan);
        }else if (getAlarmType(eventinfo.Alarmtype,mainc).equals(mainc.getString(R.string.alarm_fingerprint_open))) {//指纹报警
            iv.setImageResource(R.mipmap.icon_e_alarm_normal_lan);
        }else if (getAlarmType(eventinfo.Alarmtype,mainc).equals(mainc.getString(R.string.alarm_pass_open))) {//密码报警
            iv.setImageResource(R.mipmap.icon_e_alarm_normal_lan);
        }else if (getAlarmType(eventinfo.Alarmtype,mainc).equals(mainc.getString(R.string.alarm_rf_open))) {//卡开锁报警
            iv.setImageResource(R.mipmap.icon_e_alarm_normal_lan);
        }else if (getAlarmType(eventinfo.Alarmtype,mainc).equals(mainc.getString(R.string.alarm_conopenlock_failed))) {//联动开锁失败
            // Linked-unlock failure is one of the few lock events with a dedicated icon. The
            // neighbouring fingerprint, password and card events above use the normal icon.
            iv.setImageResource(R.mipmap.icon_alarm_conopenlock_failed_lan);
        }else if (getAlarmType(eventinfo.Alarmtype,mainc).equals(mainc.getString(R.string.alarm_match_open))) {//硬配对报警
            iv.setImageResource(R.mipmap.icon_e_alarm_normal_lan);
        }else if (getAlarmType(eventinfo.Alarmtype,mainc).equals(mainc.getString(R.string.e_alarm_duress_openlock))) {//胁迫报警
            iv.setImageResource(R.mipmap.icon_e_alarm_duress_openlock_lan);
        }else if (getAlarmType(eventinfo.Alarmtype,mainc).equals(mainc.getString(R.string.e_alarm_door_picked))) {//撬门报警
            iv.setImageResource(R.mipmap.icon_e_alarm_door_picked_lan);
        }else if (getAlarmType(eventinfo.Alarmtype,mainc).equals(mainc.getString(R.string.e_alarm_door_locked))) {//锁门
            iv.setImageResource(R.mipmap.icon_e_alarm_door_locked_lan);
        }else if (getAlarmType(eventinfo.Alarmtype,mainc).equals(mainc.getString(R.string.e_alarm_leaking))) {//漏门
            iv.setImageResource(R.mipmap.icon_e_alarm_leaking_lan);
        }else if (getAlarmType(eventinfo.Alarmtype,mainc).equals(mainc.getString(R.string.e_alarm_latchbolt_abnormal))) {//斜舌异常报警
            iv.setImageResource(R.mipmap.icon_e_alarm_normal_lan);
        }else if (getAlarmType(eventinfo.Alarmtype,mainc).equals(mainc.getString(R.string.e_alarm_handlebar_open_door))) {//手柄开门报警
            iv.setImageResource(R.mipmap.icon_e_alarm_normal_lan);
        }else if (getAlarmType(eventinfo.Alarmtype,mainc).equals(mainc.getString(R.string.e_alarm_remote_open_door))) {//远程开门报警
            iv.setImageResource(R.mipmap.icon_e_alarm_normal_lan);
        }else if (getAlarmType(eventinfo.Alarmtype,mainc).equals(mainc.getString(R.string.e_alarm_co))) {
            iv.setImageResource(R.mipmap.icon_e_alarm_normal_lan);
        }else if (getAlarmType(eventinfo.Alarmtype,mainc).equals(mainc.getString(R.string.e_alarm_plug_payload_high))) {//插座过载
            iv.setImageResource(R.mipmap.icon_e_alarm_normal_lan);
        }else if (getAlarmType(eventinfo.Alarmtype,mainc).equals(mainc.getString(R.string.e_alarm_plug_voltage_high))) {//插座电压过高
            iv.setImageResource(R.mipmap.icon_e_alarm_normal_lan);
        }else if (getAlarmType(eventinfo.Alarmtype,mainc).equals(mainc.getString(R.string.e_alarm_plug_payload_grow))) {//插座电荷量变大
            iv.setImageResource(R.mipmap.icon_e_alarm_normal_lan);
        }else if (getAlarmType(eventinfo.Alarmtype,mainc).equals(mainc.getString(R.string.e_alarm_plug_payload_decrease))) {//插座电荷量减小
            iv.setImageResource(R.mipmap.icon_e_alarm_normal_lan);
        }
    }



    /**
     * 设置房间类型icon控件显示状态
     */
    public static void setRoomIconVisibility(Integer item, View view) {
        // Only ever switches one label to VISIBLE and never hides any. Codes 44, 55, 46 and 72
        // show id_center_panel_tv; 52 shows id_infrared_tv; 54 and 57 show id_indoor_machine_tv.
        // Any other code changes nothing. A reused view keeps labels made visible earlier unless
        // the caller hides them first. view must contain the id for the code passed, and a null
        // item throws NullPointerException on unboxing.
        if (item == 44 || item == 55 || item == 46) {//44	CENTRAL_AIR_CONDITIONING	中央空调控制面板
            view.findViewById(R.id.id_center_panel_tv).setVisibility(View.VISIBLE);
        } else if (item == 52) {// 红外
            view.findViewById(R.id.id_infrared_tv).setVisibility(View.VISIBLE);
        } else if (item == 54 || item == 57) {//54	室内机传感器
            // Code 57 shows the indoor-machine label here, even though setImgResourceIntType gives
            // 57 the passive-switch icon rather than the indoor-machine one.
            view.findViewById(R.id.id_indoor_machine_tv).setVisibility(View.VISIBLE);
        } else if (item == 72) {//72	多路场景面板
            // Code 72 reuses the central-panel label rather than a label of its own.
            view.findViewById(R.id.id_center_panel_tv).setVisibility(View.VISIBLE);
        }
    }


}
