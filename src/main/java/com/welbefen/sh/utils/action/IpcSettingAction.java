/*
 * Static helpers that each send one camera command and turn the reply into a single ActionCallBack
 * result. Cloud calls build an sdk_wrapper task with an IDataAction; its actionExecute gets the
 * reply object, or null, and compares res with ErrorCode.ERR_OK. Other codes become text through
 * MatchUtil.getErrorCode. LAN calls find the camera in AppInfo's LAN list and send a message
 * carrying production_id through MulticastControl. They decode the byte reply with ProtoConvertor
 * and read err_resp, and some fall back to the cloud. Two methods call ReqUtil through RxJava, and
 * no state is shared between calls.
 */
package com.welbefen.sh.utils.action;

import android.content.Context;

import com.welbefen.network.MulticastControl;
import com.welbefen.sh.R;
import com.welbefen.sh.bean.ResponseIpcInfo;
import com.welbefen.sh.bean.VersionInfo;
import com.welbefen.sh.config.AppInfo;
import com.welbefen.sh.utils.DateTimeUtil;
import com.welbefen.sh.utils.MatchUtil;
import com.welbefen.sh.utils.ProtoConvertor;
import com.welbefen.sh.utils.api.ReqUtil;
import com.android.common.log.LogManager;
import com.norvivik.base.LANCommunication;
import com.norvivik.common.thread.IDataAction;
import com.norvivik.msg.AddressRemoveIpcs;
import com.norvivik.msg.AppAddPreset;
import com.norvivik.msg.AppDelPreset;
import com.norvivik.msg.AppEditPresetInfo;
import com.norvivik.msg.AppGetPresetInfo;
import com.norvivik.msg.AppGotoPreset;
import com.norvivik.msg.AppIPCRestoreSettings;
import com.norvivik.msg.AppIPCSeeFlashing;
import com.norvivik.msg.AppSetIpcDelayDefenceTime;
import com.norvivik.msg.AppSetIpcRecording;
import com.norvivik.msg.EImageReverseType;
import com.norvivik.msg.ESensorType;
import com.norvivik.msg.ErrorCode;
import com.norvivik.msg.GetIpcWifiInfo;
import com.norvivik.msg.IPCmotionSwitch;
import com.norvivik.msg.IpcDefense;
import com.norvivik.msg.IpcEliminateAlaram;
import com.norvivik.msg.IpcGotoPreset;
import com.norvivik.msg.IpcInfomation;
import com.norvivik.msg.IpcPromptSwitch;
import com.norvivik.msg.IpcResetNetWork;
import com.norvivik.msg.IpcSetAgainst;
import com.norvivik.msg.QueryUpdateStatus;
import com.norvivik.msg.SetIpcImageReverse;
import com.norvivik.msg.SetIpcOsd;
import com.norvivik.msg.SynHomeIpcDefenseStatus;
import com.norvivik.msg.UpdateIpcInfo;
import com.norvivik.msg.UpdateSystem;
import com.norvivik.msg.updateIpcPackage;
import com.norvivik.msgsmart.AppEliminateAlaram;
import com.norvivik.msgsmart.AppIPCTimeZone;
import com.norvivik.msgsmart.AppIPCVideoSwitch;
import com.norvivik.msgsmart.AppResetNetWork;
import com.norvivik.msgsmart.AppmotionSwitchLevel;
import com.norvivik.sdk_wrapper;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Ipc设置业务
 */
public class IpcSettingAction {
    /**
     * 检查ipc的版本
     * @param context
     * @param ipcId  ipc的ID
     * @param ipcversion  ipc当前的版本
     */
    public static void checkIpcUpdate(final Context context, final String ipcId, final String ipcversion, final ActionCallBack callBack) {
        // The request runs on an io thread and its results are observed on the Android main
        // thread, so every callBack call in this subscriber happens on the UI thread.
        ReqUtil.checkIpcVersionInfo(ipcId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<VersionInfo>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Any error on the request stream gives the same check_updates_fail text, so the
                // caller cannot tell a network failure from a bad response.
                callBack.failed(context.getString(R.string.check_updates_fail));
            }

            @Override
            public void onNext(VersionInfo versionInfo) {
                // A non-zero error_code gives the same already_new_version text as an up-to-date
                // camera, so both cases look the same to the caller.
                if (versionInfo.getError_code() == 0) {
                    // This is an exact string compare in which only the server value is trimmed:
                    // "1.2.3" against " 1.2.3 " counts as equal and reports already_new_version,
                    // while "1.2.3" against "1.2.4" reports an update. Any difference at all, even
                    // an older server version, counts as an update.
                    if (!ipcversion.equals(versionInfo.getSoft_version().trim())) {
                        // The whole VersionInfo goes to the caller because startUpdateIpc reads
                        // the download URL from it.
                        callBack.ok(versionInfo);
                    } else {
                        callBack.failed(context.getString(R.string.already_new_version));
                    }
                } else {
                    callBack.failed(context.getString(R.string.already_new_version));
                }
            }
        });
    }
    

    /**
     * 更新ipc的版本信息
     * @param context
     * @param ipcId
     * @param versionInfo
     * @param callBack
     */
    public static void startUpdateIpc(final Context context, final String ipcId, final VersionInfo versionInfo, final ESensorType type, final ActionCallBack callBack) {
        // Building the task is the only call made here. The outcome arrives in actionExecute with
        // the download URL taken from the VersionInfo that checkIpcUpdate returned.
        sdk_wrapper.getInstance().new updateIpcPackageTask(ipcId, versionInfo.getSoft_dowload_url(), new IDataAction() {

            @Override
            public Object actionExecute(Object obj) {
                // A null reply skips the block and falls to the generic e_alarm_ipc_update_fail
                // message below.
                if (obj != null) {
                    try {
                        // If the reply is some other type, the ClassCastException is caught and
                        // control reaches the generic failure at the end.
                        updateIpcPackage updateIpcPackage = (updateIpcPackage) obj;
                        if (updateIpcPackage.res == ErrorCode.ERR_OK) {
                            // Only the two gateway sensor types get the gateway success text.
                            // Every other type, null included, gets the plain ipc_update_success
                            // text.
                            if (type == ESensorType.E_CONTROLLER_AUDIO_GATEWAY || ESensorType.E_CONTROLLER_NOAUDIO_GATEWAY == type)
                                callBack.ok(context.getString(R.string.ipc_update_success_gateway));
                            else
                                callBack.ok(context.getString(R.string.ipc_update_success));
                        } else {
                            // MatchUtil.getErrorCode turns the numeric res into the text shown to
                            // the user, using this context for resources.
                            callBack.failed(MatchUtil.getErrorCode(updateIpcPackage.res, context));
                        }
                        // Returning here keeps control out of the generic failure below, so a
                        // parsed reply gives exactly one callback.
                        return null;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Reached only when the reply was null or the cast threw.
                callBack.failed(context.getString(R.string.e_alarm_ipc_update_fail));
                return null;
            }
        });
    }

    /**
     * 修改ipc的名称
     * @param context
     * @param appInfo  用户信息
     * @param info  之前的ipc的信息
     * @param newName  新的ipc的名字
     * @param callBack
     */
    public static void modifyIpcName(final Context context, final AppInfo appInfo, final IpcInfomation info, final String newName,
                                     final ActionCallBack callBack) {
        // newBuilder starts from every field of the existing info and changes only the name, so
        // the full record goes back with all other fields as they were.
        IpcInfomation ipcInfomation = info.newBuilder().name(newName).build();
        // The whole rebuilt IpcInfomation is sent, not just the name. The success text is the
        // generic modify_sucess.
        sdk_wrapper.getInstance().new UpdateIpcInfoTask(ipcInfomation, new IDataAction() {

            @Override
            public Object actionExecute(Object obj) {
                if (obj != null) {
                    try {
                        UpdateIpcInfo updateIpcInfo = (UpdateIpcInfo) obj;
                        if (updateIpcInfo.res == ErrorCode.ERR_OK) {
                            callBack.ok(context.getString(R.string.modify_sucess));
                        } else {
                            callBack.failed(MatchUtil.getErrorCode(updateIpcInfo.res, context));
                        }
                        return null;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Covers both a null reply and a reply that failed the cast.
                callBack.failed(context.getString(R.string.modify_fail));
                return null;
            }
        });
    }

    /**
     * 修改ipc的OSD的信息
     * @param context
     * @param ipcId  ipc的ID
     * @param osdText  osd的内容
     * @param callBack
     */
    public static void setOsd(final Context context, final String ipcId, final String osdText, final ActionCallBack callBack) {
        // The OSD text is forwarded unchanged and is not checked for length or content.
        sdk_wrapper.getInstance().new SetIpcOsdTask(ipcId, osdText, new IDataAction() {
            @Override
            public Object actionExecute(Object obj) {
                if (obj != null) {
                    try {
                        SetIpcOsd setIpcOsd = (SetIpcOsd) obj;
                        if (setIpcOsd.res == ErrorCode.ERR_OK) {
                            callBack.ok(context.getString(R.string.modify_sucess));
                        } else {
                            callBack.failed(MatchUtil.getErrorCode(setIpcOsd.res, context));
                        }
                        return null;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                callBack.failed(context.getString(R.string.modify_fail));
                return null;
            }
        });
    }

    /**
     * 设置ipc延迟布防时间
     * @param context
     * @param ipcId  要设置的ipc的ID
     * @param time   要设置的延迟时间
     * @param callBack
     */
    public static void setDelayArmedTime(final Context context, final String ipcId, int time, final ActionCallBack callBack) {
        // The delay is passed on as given, with no range check.
        sdk_wrapper.getInstance().new AppSetIpcDelayDefenceTimeTask(ipcId, time, new IDataAction() {
            @Override
            public Object actionExecute(Object obj) {
                if (obj != null) {
                    try {
                        // This local is also named time and hides the int parameter of the same
                        // name. Inside the callback, time is always the reply object.
                        AppSetIpcDelayDefenceTime time = (AppSetIpcDelayDefenceTime) obj;
                        if (time.res == ErrorCode.ERR_OK) {
                            callBack.ok(context.getString(R.string.setting_sucess));
                        } else {
                            callBack.failed(MatchUtil.getErrorCode(time.res, context));
                        }
                        return null;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Reached for a null reply or a failed cast. A known error code never reaches this
                // line, because of the return above.
                callBack.failed(context.getString(R.string.setting_fail));
                return null;
            }
        });
    }

    /**
     * 设置ipc时区设置
     * @param context
     * @param ipcId
     * @param timeZoneStr    时区和偏移量
     * @param callBack
     */
    public static void setTimeZone(final Context context, final String ipcId, String timeZoneStr, final ActionCallBack callBack) {
        // The sign is read from the text before any parsing, so it must be worked out before the
        // replace calls below remove it.
        boolean isPositive = true;
        // Any string without '+' counts as negative, including one with no sign at all.
        // "GMT-05:00" and "GMT" both set isPositive to false.
        if (!timeZoneStr.contains("+")) {
            isPositive = false;
        }
        // Removes the GMT prefix and both signs, so "GMT+08:00" becomes "08:00" and "GMT-05:00"
        // becomes "05:00".
        String timeZoneNumber = timeZoneStr.replace("GMT", "").replace("+", "").replace("-", "");
        // The sign is passed as a flag, 0 for positive and 1 otherwise. "GMT+08:00" therefore
        // calls the converter with "08:00" and 0.
        int second = DateTimeUtil.getDayTimeToLongToSecondByStr2(timeZoneNumber, isPositive ? 0 : 1);

        // The camera gets both the original string, sign and prefix kept, and the second value
        // worked out above.
        sdk_wrapper.getInstance().new AppIPCTimeZoneTask(ipcId, timeZoneStr, second, new IDataAction() {
            @Override
            public Object actionExecute(Object obj) {
                if (obj != null) {
                    try {
                        AppIPCTimeZone appIPCTimeZone = (AppIPCTimeZone) obj;
                        if (appIPCTimeZone.res == ErrorCode.ERR_OK) {
                            callBack.ok(context.getString(R.string.setting_sucess));
                        } else {
                            callBack.failed(MatchUtil.getErrorCode(appIPCTimeZone.res, context));
                        }
                        return null;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                callBack.failed(context.getString(R.string.setting_fail));
                return null;
            }
        });
    }

    /**
     * 获取ipc的信号强度
     * @param context
     * @param ipcId   ipc的ID
     * @param callBack
     */
    public static void getIpcNetworkStatus(final Context context, final String ipcId, final ActionCallBack callBack) {
        // On success the whole GetIpcWifiInfo reply goes to ok, not a message string, so the
        // caller reads the signal data from it.
        sdk_wrapper.getInstance().new GetIpcWifiSignal(ipcId, new IDataAction() {
            @Override
            public Object actionExecute(Object obj) {
                if (obj != null) {
                    // There is no try here, unlike the setters that catch, so a reply of another
                    // type throws from actionExecute instead of reaching callBack.failed.
                    GetIpcWifiInfo info = (GetIpcWifiInfo) obj;
                    if (info.res == ErrorCode.ERR_OK) {
                        callBack.ok(info);
                    } else {
                        callBack.failed(MatchUtil.getErrorCode(info.res, context));
                    }
                    return null;
                }
                // A null reply uses the generic system_err_default text rather than a
                // setting-specific one.
                callBack.failed(context.getString(R.string.system_err_default));
                return null;
            }
        });
    }

    /**
     * 设置ipc的移动侦测灵敏度
     * @param context
     * @param ipcId   ipc的ID
     * @param level   灵敏度等级
     * @param callBack
     */
    public static void setMotionSwitchLevel(final Context context, final String ipcId, int level, final ActionCallBack callBack) {
        // The level goes to the task unchecked, so any allowed range is enforced only by the SDK
        // or the camera.
        sdk_wrapper.getInstance().new SettingMotionSwitchLevel(ipcId, level, new IDataAction() {
            @Override
            public Object actionExecute(Object obj) {
                if (obj != null) {
                    AppmotionSwitchLevel appmotionSwitchLevel = (AppmotionSwitchLevel) obj;
                    if (appmotionSwitchLevel.res == ErrorCode.ERR_OK) {
                        // The success text is the shared setting_sucess string that most setters
                        // here use, so the message alone does not say which setting changed.
                        callBack.ok(context.getString(R.string.setting_sucess));
                    } else {
                        callBack.failed(MatchUtil.getErrorCode(appmotionSwitchLevel.res, context));
                    }
                    return null;
                }
                callBack.failed(context.getString(R.string.setting_fail));
                return null;
            }
        });
    }

    /**
     * 设置ipc的移动侦测开关
     * @param context
     * @param ipcId    ipc的ID
     * @param onoff    true(打开)    false(关闭)
     * @param callBack
     */
    public static void setDetectionOnOff(final Context context, final String ipcId, final boolean onoff, final ActionCallBack callBack) {
        // onoff is sent as given: true turns motion detection on and false turns it off.
        sdk_wrapper.getInstance().new IPCmotionSwitchTask(ipcId, onoff, new IDataAction() {
            @Override
            public Object actionExecute(Object obj) {
                if (obj != null) {
                    IPCmotionSwitch ipcMotionSwitch = (IPCmotionSwitch) obj;
                    if (ipcMotionSwitch.res == ErrorCode.ERR_OK) {
                        callBack.ok(context.getString(R.string.setting_sucess));
                    } else {
                        callBack.failed(MatchUtil.getErrorCode(ipcMotionSwitch.res, context));
                    }
                    return null;
                }
                // A null reply is the only route here, because this callback has no try/catch and
                // a bad cast would throw instead.
                callBack.failed(context.getString(R.string.setting_fail));
                return null;
            }
        });
    }

    /**
     * 设置ipc的提示声开关
     * @param context
     * @param ipcId
     * @param onoff
     * @param callBack
     */
    public static void setAlarmVoidceOnOff(final Context context, final String ipcId, final boolean onoff, final ActionCallBack callBack) {
        // Uses the same flow as the motion switch: the reply's res picks between setting_sucess
        // and the mapped error text.
        sdk_wrapper.getInstance().new IpcPromptSwitchTask(ipcId, onoff, new IDataAction() {
            @Override
            public Object actionExecute(Object obj) {
                if (obj != null) {
                    IpcPromptSwitch ipcPromptSwitch = (IpcPromptSwitch) obj;
                    if (ipcPromptSwitch.res == ErrorCode.ERR_OK) {
                        callBack.ok(context.getString(R.string.setting_sucess));
                    } else {
                        callBack.failed(MatchUtil.getErrorCode(ipcPromptSwitch.res, context));
                    }
                    return null;
                }
                callBack.failed(context.getString(R.string.setting_fail));
                return null;
            }
        });
    }


    /**
     * 设置ipc的防曝光开关
     * @param context
     * @param ipcId
     * @param onoff
     * @param callBack
     */
    public static void setPreventExposureOnOff(final Context context, final String ipcId, final boolean onoff, final ActionCallBack callBack) {
        // The boolean goes straight to the SDK task. Only the reply code decides which callback
        // runs.
        sdk_wrapper.getInstance().new AppIPCSeeFlashingTask(ipcId, onoff, new IDataAction() {
            @Override
            public Object actionExecute(Object obj) {
                if (obj != null) {
                    AppIPCSeeFlashing appIPCSeeFlashing = (AppIPCSeeFlashing) obj;
                    if (appIPCSeeFlashing.res == ErrorCode.ERR_OK) {
                        callBack.ok(context.getString(R.string.setting_sucess));
                    } else {
                        callBack.failed(MatchUtil.getErrorCode(appIPCSeeFlashing.res, context));
                    }
                    return null;
                }
                callBack.failed(context.getString(R.string.setting_fail));
                return null;
            }
        });
    }

    /**
     * 设置ipc的视频声音开关
     * @param context
     * @param ipcId
     * @param onoff
     * @param callBack
     */
    public static void setVideoVoiceOnOff(final Context context, final String ipcId, final boolean onoff, final ActionCallBack callBack) {
        // Same reply handling as the other switch setters, with AppIPCVideoSwitch as the expected
        // reply type.
        sdk_wrapper.getInstance().new AppIPCVideoSwitchTask(ipcId, onoff, new IDataAction() {
            @Override
            public Object actionExecute(Object obj) {
                if (obj != null) {
                    AppIPCVideoSwitch appIPCVideoSwitch = (AppIPCVideoSwitch) obj;
                    if (appIPCVideoSwitch.res == ErrorCode.ERR_OK) {
                        callBack.ok(context.getString(R.string.setting_sucess));
                    } else {
                        callBack.failed(MatchUtil.getErrorCode(appIPCVideoSwitch.res, context));
                    }
                    return null;
                }
                callBack.failed(context.getString(R.string.setting_fail));
                return null;
            }
        });
    }

    /**
     * 设置ipc全天录像
     * @param context
     * @param ipcId
     * @param onoff
     * @param callBack
     */
    public static void setHoleDayRecordOnOff(final Context context, final String ipcId, final boolean onoff, final ActionCallBack callBack) {
        // Toggles continuous recording through the SDK task. A null reply is reported as
        // setting_fail.
        sdk_wrapper.getInstance().new AppSetIpcRecordingTask(ipcId, onoff, new IDataAction() {
            @Override
            public Object actionExecute(Object obj) {
                if (obj != null) {
                    AppSetIpcRecording appSetIpcRecording = (AppSetIpcRecording) obj;
                    if (appSetIpcRecording.res == ErrorCode.ERR_OK) {
                        callBack.ok(context.getString(R.string.setting_sucess));
                    } else {
                        callBack.failed(MatchUtil.getErrorCode(appSetIpcRecording.res, context));
                    }
                    return null;
                }
                callBack.failed(context.getString(R.string.setting_fail));
                return null;
            }
        });
    }


    /**
     * 设置ipc恢复出厂设置
     * @param context
     * @param ipcId
     * @param callBack
     */
    public static void oneKeyReset(final Context context, final String ipcId, final ActionCallBack callBack) {
        // Only the camera id is sent. A success reply gives reset_success and a null reply gives
        // reset_fail.
        sdk_wrapper.getInstance().new AppIPCRestoreSettingsTask(ipcId, new IDataAction() {
            @Override
            public Object actionExecute(Object obj) {
                if (obj != null) {
                    AppIPCRestoreSettings appIPCRestoreSettings = (AppIPCRestoreSettings) obj;
                    if (appIPCRestoreSettings.res == ErrorCode.ERR_OK) {
                        callBack.ok(context.getString(R.string.reset_success));
                    } else {
                        callBack.failed(MatchUtil.getErrorCode(appIPCRestoreSettings.res, context));
                    }
                    return null;
                }
                callBack.failed(context.getString(R.string.reset_fail));
                return null;
            }
        });
    }




    /**
     * 删除ipc
     * @param context
     * @param ipcId
     * @param deleteVideoList  云存储视频删除
     * @param isDelet  是否删除云存视频
     * @param callBack
     */
    public static void deleteIpc(final Context context, final String ipcId, List<String> deleteVideoList, boolean isDelet,final ActionCallBack callBack) {
        // The cloud-video list and the delete flag are passed on exactly as received. Whether the
        // listed videos are removed is up to the SDK and server.
        sdk_wrapper.getInstance().new AddressRemoveIpcsTask(ipcId, deleteVideoList, isDelet, new IDataAction() {
            @Override
            public Object actionExecute(Object obj) {
                if (obj != null) {
                    AddressRemoveIpcs addressRemoveIpcs = (AddressRemoveIpcs) obj;
                    if (addressRemoveIpcs.res == ErrorCode.ERR_OK) {
                        callBack.ok(context.getString(R.string.delete_sucess));
                    } else {
                        callBack.failed(MatchUtil.getErrorCode(addressRemoveIpcs.res, context));
                    }
                    return null;
                }
                callBack.failed(context.getString(R.string.delete_fail));
                return null;
            }
        });
    }

    /**
     * 旋转画面
     * @param context
     * @param ipcId
     * @param rotate
     * @param callBack
     */
    public static void setIpcRotate(final Context context, final String ipcId, final EImageReverseType rotate, final ActionCallBack callBack) {
        // The enum value from the caller is sent unchanged. Success and failure use the
        // rotate_success and rotate_fail texts.
        sdk_wrapper.getInstance().new SetIpcImageReverseTask(ipcId, rotate, new IDataAction() {
            @Override
            public Object actionExecute(Object obj) {
                if (obj != null) {
                    try {
                        SetIpcImageReverse setIpcImageReverse = (SetIpcImageReverse) obj;
                        if (setIpcImageReverse.res == ErrorCode.ERR_OK) {
                            callBack.ok(context.getString(R.string.rotate_success));
                        } else {
                            callBack.failed(MatchUtil.getErrorCode(setIpcImageReverse.res, context));
                        }
                        return null;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                callBack.failed(context.getString(R.string.rotate_fail));
                return null;
            }
        });
    }

    /**
     * 获取云端的预置点
     * @param context
     * @param ipcId
     * @param callBack
     */
    public static void getPresetInfo(final Context context, final String ipcId, final ActionCallBack callBack) {
        // On success the whole AppGetPresetInfo reply goes to ok, so the caller reads the preset
        // list from that object.
        sdk_wrapper.getInstance().new AppGetPresetInfoTask(ipcId, new IDataAction() {
            @Override
            public Object actionExecute(Object obj) {
                if (obj != null) {
                    try {
                        AppGetPresetInfo appGetPresetInfo = (AppGetPresetInfo) obj;
                        if (appGetPresetInfo.res == ErrorCode.ERR_OK) {
                            // This is a data result, not a message string, unlike the preset add,
                            // edit and delete helpers below.
                            callBack.ok(appGetPresetInfo);
                        } else {
                            callBack.failed(MatchUtil.getErrorCode(appGetPresetInfo.res, context));
                        }
                        return null;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                callBack.failed(context.getString(R.string.get_preset_fail));
                return null;
            }
        });
    }

    /**
     * 添加预置点
     * @param context
     * @param ipcId            ipcId
     * @param preName          预置点名称
     * @param callBack
     */
    public static void addPresetInfo(final Context context, final String ipcId, final String preName, final ActionCallBack callBack) {
        // Only the name is sent. Which preset slot the new point uses is not chosen here.
        sdk_wrapper.getInstance().new AppAddPresetTask(ipcId, preName, new IDataAction() {
            @Override
            public Object actionExecute(Object obj) {
                if (obj != null) {
                    try {
                        AppAddPreset appAddPreset = (AppAddPreset) obj;
                        if (appAddPreset.res == ErrorCode.ERR_OK) {
                            callBack.ok(context.getString(R.string.add_sucess));
                        } else {
                            callBack.failed(MatchUtil.getErrorCode(appAddPreset.res, context));
                        }
                        return null;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                callBack.failed(context.getString(R.string.add_fail));
                return null;
            }
        });
    }

    /**
     * 修改预置点
     * @param context
     * @param ipcId      ipcId
     * @param preSet     预置点索引
     * @param preName    预置点名称
     * @param callBack
     */
    public static void modifyPresetInfo(final Context context, final String ipcId,final int preSet,final String preName, final ActionCallBack callBack) {
        // The task takes the name before the index, the reverse of this method's parameters.
        sdk_wrapper.getInstance().new AppModifyPresetTask(ipcId,  preName,preSet, new IDataAction() {
            @Override
            public Object actionExecute(Object obj) {
                if (obj != null) {
                    try {
                        // The reply is cast to AppEditPresetInfo even though the variable is named
                        // appAddPreset.
                        AppEditPresetInfo appAddPreset = (AppEditPresetInfo) obj;
                        if (appAddPreset.res == ErrorCode.ERR_OK) {
                            callBack.ok(context.getString(R.string.modify_sucess));
                        } else {
                            callBack.failed(MatchUtil.getErrorCode(appAddPreset.res, context));
                        }
                        return null;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                callBack.failed(context.getString(R.string.modify_fail));
                return null;
            }
        });
    }

    /**
     * 删除预置点
     * @param context
     * @param ipcId    ipcId
     * @param preset   删除的预设点
     * @param callBack
     */
    public static void delPresetInfo(final Context context, final String ipcId, int preset,final ActionCallBack callBack) {
        // The preset index is sent as given, so it must be a slot that exists for the delete to
        // succeed.
        sdk_wrapper.getInstance().new AppDelPresetTask(ipcId, preset, new IDataAction() {
            @Override
            public Object actionExecute(Object obj) {
                if (obj != null) {
                    try {
                        AppDelPreset appdelPreset = (AppDelPreset) obj;
                        if (appdelPreset.res == ErrorCode.ERR_OK) {
                            callBack.ok(context.getString(R.string.delete_sucess));
                        } else {
                            callBack.failed(MatchUtil.getErrorCode(appdelPreset.res, context));
                        }
                        return null;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                callBack.failed(context.getString(R.string.delete_fail));
                return null;
            }
        });
    }

    /**
     * 转到预置点
     * @param context
     * @param appInfo   用户信息
     * @param serialnumber  摄像头serialnumber
     * @param ipcId         摄像头ipcid
     * @param presetId      预置点id
     * @param callBack
     */
    public static void gotoPrese(final Context context, final AppInfo appInfo,final String serialnumber,final String ipcId, final int presetId, final ActionCallBack callBack) {
        // The LAN path is tried first. Without a LAN list, control goes straight to the cloud call
        // at the end.
        if (appInfo.getLanIpcList() != null) {
            for (LANCommunication.IPCInfo ipcInfo : appInfo.getLanIpcList()) {
                // The numeric id is turned into lowercase hex with no leading zeros, so id 0x1A2B
                // gives "1a2b".
                String serialnumberInfo = Long.toString(ipcInfo.id,16);
                // The compare is case-sensitive, so a serialnumber of "1A2B" does not match
                // "1a2b", and that camera goes through the cloud path instead.
                if (((String.valueOf(serialnumberInfo)).equals(serialnumber))) {
                    // The cast to int keeps only the low 32 bits of the long id in production_id.
                    // The full long is still used as the send target below.
                    IpcGotoPreset gotoPreset = new IpcGotoPreset.Builder().production_id((int) ipcInfo.id).preset_number(presetId).build();
                    MulticastControl.getMulticastControl().new MulticastSendMsgToIPC(ipcInfo.id, gotoPreset, new IDataAction() {
                        @Override
                        public Object actionExecute(Object obj) {
                            try {
                                byte[] gotoPreSet = (byte[]) obj;
                                if (gotoPreSet != null) {
                                    // If decode returns null, reading err_resp throws; the
                                    // exception is caught and reported as control_fail.
                                    IpcGotoPreset ipcGotoPreset = (IpcGotoPreset) ProtoConvertor.decode(gotoPreSet);
                                    if (ipcGotoPreset.err_resp == ErrorCode.ERR_OK) {
                                        callBack.ok(context.getString(R.string.control_sucess));
                                    } else {
                                        callBack.failed(MatchUtil.getErrorCode(ipcGotoPreset.err_resp, context));
                                    }
                                    return null;
                                }
                                // An empty byte reply fails here without trying the cloud path.
                                callBack.failed(context.getString(R.string.control_fail));
                            } catch (Exception e) {
                                e.printStackTrace();
                                callBack.failed(context.getString(R.string.control_fail));
                            }
                            return null;
                        }
                    });
                    // The return stops at the first matching camera and skips the cloud call, so
                    // only one of the two paths ever sends the command.
                    return;
                }
            }
        }
        // Cloud fallback, used when there is no LAN list or no entry matches the serial. It
        // addresses the camera by ipcId, not by the serial.
        sdk_wrapper.getInstance().new AppGotoPresetTask(ipcId, presetId, new IDataAction() {
            @Override
            public Object actionExecute(Object obj) {
                if (obj != null) {
                    try {
                        AppGotoPreset gotoPreset = (AppGotoPreset) obj;
                        if (gotoPreset.res == ErrorCode.ERR_OK) {
                            callBack.ok(context.getString(R.string.control_sucess));
                        } else {
                            callBack.failed(MatchUtil.getErrorCode(gotoPreset.res, context));
                        }
                        return null;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                callBack.failed(context.getString(R.string.control_fail));
                return null;
            }
        });
    }

    /**
     * 取消报警，在局域网内直接发给ipc，否则走云端
     * @param appInfo
     * @param context
     * @param ipcId
     * @param callback
     */
    public static void cancelLanAppEliminateAlarm(final AppInfo appInfo,final Context context, final String ipcId, final ActionCallBack callback) {
        // A null LAN list, or a camera not found in it, sends the request through
        // cancelAppEliminateAlarm on the cloud instead.
        if (appInfo.getLanIpcList() != null) {
            // The lookup is by ipcId through AppInfo, unlike gotoPrese, which matches hex serials
            // itself.
            LANCommunication.IPCInfo lanIpcInfo = appInfo.getLanIpcInfo(ipcId);
            if (lanIpcInfo != null) {
                IpcEliminateAlaram ipcEliminateAlaram = new IpcEliminateAlaram.Builder().production_id((int)lanIpcInfo.id).build();
                MulticastControl.getMulticastControl().new MulticastSendMsgToIPC(lanIpcInfo.id, ipcEliminateAlaram, new IDataAction() {
                    @Override
                    public Object actionExecute(Object obj) {
                        try {
                            byte[] eliminateAlarmInfo = (byte[]) obj;
                            if (eliminateAlarmInfo != null) {
                                IpcEliminateAlaram eliminateAlaram = (IpcEliminateAlaram) ProtoConvertor.decode(eliminateAlarmInfo);
                                // A reply that arrives but does not decode also falls back to the
                                // cloud request, so the caller still gets one result from that
                                // path.
                                if (eliminateAlaram != null) {
                                    if (eliminateAlaram.err_resp == ErrorCode.ERR_OK) {
                                        callback.ok(context.getString(R.string.setting_sucess));
                                    } else {
                                        // Error text here is resolved with
                                        // appInfo.getBaseContext(), while success and the other
                                        // failures use the context parameter.
                                        callback.failed(MatchUtil.getErrorCode(eliminateAlaram.err_resp, appInfo.getBaseContext()));
                                    }
                                } else {
                                    cancelAppEliminateAlarm(context, ipcId, callback);
                                }
                                return null;
                            }
                            // No reply bytes means a plain failure here, with no cloud retry,
                            // unlike the undecodable case above.
                            callback.failed(context.getString(R.string.setting_fail));
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.failed(context.getString(R.string.setting_fail));
                        }
                        return null;
                    }
                });
            } else {
                // The camera is not on the LAN, so the cloud path handles the request.
                cancelAppEliminateAlarm(context, ipcId, callback);
            }
        } else {
            cancelAppEliminateAlarm(context, ipcId, callback);
        }


    }

    /**
     * 取消报警
     * @param context
     * @param ipcId
     * @param callBack
     */
    public static void cancelAppEliminateAlarm(final Context context, final String ipcId, final ActionCallBack callBack) {
        // The cloud path used directly or as the LAN fallback. A null reply gives setting_fail.
        sdk_wrapper.getInstance().new AppEliminateAlaramTask(ipcId, new IDataAction() {
            @Override
            public Object actionExecute(Object obj) {
                if (obj != null) {
                    AppEliminateAlaram appEliminateAlaram = (AppEliminateAlaram) obj;
                    if (appEliminateAlaram.res == ErrorCode.ERR_OK) {
                        callBack.ok(context.getString(R.string.setting_sucess));
                    } else {
                        callBack.failed(MatchUtil.getErrorCode(appEliminateAlaram.res, context));
                    }
                    return null;
                }
                callBack.failed(context.getString(R.string.setting_fail));
                return null;
            }
        });
    }

    /**
     * 重置ipc网络，在局域网内直接发给ipc，否则走云端
     * @param appInfo
     * @param context
     * @param ipcId
     * @param callback
     */
    public static void resetLanAppResetNetWork(final AppInfo appInfo, final Context context, final String ipcId, final ActionCallBack callback) {
        // Same LAN-first flow as the alarm cancel: lookup by ipcId, multicast send, then cloud
        // fallback when the camera is missing or the reply does not decode.
        if (appInfo.getLanIpcList() != null) {
            LANCommunication.IPCInfo lanIpcInfo = appInfo.getLanIpcInfo(ipcId);
            if (lanIpcInfo != null) {
                // production_id again holds only the low 32 bits of the long LAN id.
                IpcResetNetWork ipcResetNetWork = new IpcResetNetWork.Builder().production_id((int)lanIpcInfo.id).build();
                MulticastControl.getMulticastControl().new MulticastSendMsgToIPC(lanIpcInfo.id, ipcResetNetWork, new IDataAction() {
                    @Override
                    public Object actionExecute(Object obj) {
                        try {
                            byte[] appResetNetWorkInfo = (byte[]) obj;
                            if (appResetNetWorkInfo != null) {
                                IpcResetNetWork appResetNetWork = (IpcResetNetWork) ProtoConvertor.decode(appResetNetWorkInfo);
                                if (appResetNetWork != null) {
                                    if (appResetNetWork.err_resp == ErrorCode.ERR_OK) {
                                        callback.ok(context.getString(R.string.setting_sucess));

                                    } else {
                                        // The mapped error text is logged before it is passed on,
                                        // so LAN failures of this command leave a debug trace.
                                        LogManager.writeDebugLog("局域网操作返回错误码:" + MatchUtil.getErrorCode(appResetNetWork.err_resp, appInfo.getBaseContext()));
                                        callback.failed(MatchUtil.getErrorCode(appResetNetWork.err_resp, appInfo.getBaseContext()));
                                    }
                                    return null;
                                } else {
                                    // An undecodable reply goes to the cloud request. Control then
                                    // reaches the final return null with no second callback from
                                    // this path.
                                    resetAppResetNetWork(context, ipcId, callback);
                                }
                            } else {
                                // appResetNetWorkInfo is always null on this branch, so the log
                                // line ends with the text "null".
                                LogManager.writeDebugLog("局域网操作：" + appResetNetWorkInfo);
                                callback.failed(context.getString(R.string.setting_fail));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.failed(context.getString(R.string.setting_fail));
                        }
                        return null;
                    }
                });
            } else {
                resetAppResetNetWork(context, ipcId, callback);
            }
        } else {
            resetAppResetNetWork(context, ipcId, callback);
        }
    }

    /**
     * 通过云端重置ipc网络
     * @param context
     * @param ipcId
     * @param callBack
     */
    public static void resetAppResetNetWork(final Context context, final String ipcId, final ActionCallBack callBack) {
        // The cloud path, used directly or as the LAN fallback. The reply's res decides between
        // setting_sucess and the mapped error.
        sdk_wrapper.getInstance().new AppResetNetWorkTask(ipcId,  new IDataAction() {
            @Override
            public Object actionExecute(Object obj) {
                if (obj != null) {
                    AppResetNetWork appResetNetWork = (AppResetNetWork) obj;
                    if (appResetNetWork.res == ErrorCode.ERR_OK) {
                        callBack.ok(context.getString(R.string.setting_sucess));
                    } else {
                        callBack.failed(MatchUtil.getErrorCode(appResetNetWork.res, context));
                    }
                    return null;
                }
                callBack.failed(context.getString(R.string.setting_fail));
                return null;
            }
        });
    }

    /**
     * Arms or disarms over the LAN only. With no LAN list or no matching camera it fails at once
     * and makes no cloud call. Every failure path passes null instead of a message, so callers
     * must accept a null text.
     */
    public static void setLanAlarm(final AppInfo appInfo,final Context context, final String ipcId,
                                   final boolean isamred, final int delayamred,final String date, final ActionCallBack callback) {
        if (appInfo.getLanIpcList() != null) {
            LANCommunication.IPCInfo lanIpcInfo = appInfo.getLanIpcInfo(ipcId);
            if (lanIpcInfo != null) {
                // The request carries the arm flag, the delay and the given start-time string.
                // production_id holds the low 32 bits of the LAN id, and the full id is the send
                // target.
                IpcDefense ipcDefense = new IpcDefense.Builder().production_id((int)lanIpcInfo.id).active(isamred).defense_delay(delayamred).start_defence_time(date).build();
                MulticastControl.getMulticastControl().new MulticastSendMsgToIPC(lanIpcInfo.id, ipcDefense, new IDataAction() {
                    @Override
                    public Object actionExecute(Object obj) {
                        try {
                            byte[] defendsInfo = (byte[]) obj;
                            if (defendsInfo != null) {
                                IpcDefense ipcDefense = (IpcDefense) ProtoConvertor.decode(defendsInfo);
                                if (ipcDefense != null) {
                                    if (ipcDefense.err_resp == ErrorCode.ERR_OK) {
                                        // The LAN reply is repackaged as an IpcSetAgainst, the
                                        // same type setIpcArmed passes to ok, so callers read one
                                        // result type whichever path ran.
                                        IpcSetAgainst ipcSetAgainst = new IpcSetAgainst.Builder()
                                                .start_defence_time(isamred ? ipcDefense.start_defence_time : null)
                                                .safe_status(ipcDefense.active)
                                                .build();
                                        // The start time is copied from the camera's reply only
                                        // when arming and is null when disarming. safe_status
                                        // comes from the reply's active field, not from the
                                        // isamred argument.
                                        callback.ok(ipcSetAgainst);
                                    } else {
                                        // A non-OK err_resp is not mapped through MatchUtil here,
                                        // unlike the other LAN helpers. The caller gets null.
                                        callback.failed(null);
                                    }
                                    return null;
                                } else {
                                    callback.failed(null);
                                }
                            } else {
                                callback.failed(null);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.failed(null);
                        }
                        return null;
                    }
                });
            } else {
                // The camera is not in the LAN list, and the null message matches the other
                // failures of this method.
                callback.failed(null);
            }
        } else {
            // There is no LAN list at all, so the method fails without trying the cloud.
            callback.failed(null);
        }
    }

    /**
     * 布防、撤防
     * @param context
     * @param ipcId
     * @param isamred false(撤防)    true(布防)
     * @param delayamred
     * @param callBack
     */
    public static void setIpcArmed(final Context context, final String ipcId, final boolean isamred, final int delayamred, final ActionCallBack callBack) {
        // The task takes a list of ids, so the single camera is wrapped in a one-element list.
        List<String> list = new ArrayList<>();
        list.add(ipcId);
        sdk_wrapper.getInstance().new IpcSetAgainstTask(list, isamred, delayamred, new IDataAction() {

            @Override
            public Object actionExecute(Object obj) {

                if (obj != null) {
                    try {
                        IpcSetAgainst setAgainst = (IpcSetAgainst) obj;
                        if (setAgainst.res == ErrorCode.ERR_OK) {
                            // On success the whole IpcSetAgainst reply goes to ok, giving the
                            // caller the resulting defence state.
                            callBack.ok(setAgainst);
                        } else {
                            callBack.failed(MatchUtil.getErrorCode(setAgainst.res, context));
                        }
                        return null;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // A null or uncastable reply picks its message from the requested action:
                // devicemsg_dep_fail when arming and devicemsg_def_fail when disarming.
                if (isamred)
                    callBack.failed(context.getString(R.string.devicemsg_dep_fail));
                else
                    callBack.failed(context.getString(R.string.devicemsg_def_fail));
                return null;
            }
        });
    }

    /**
     * 获取局域网ipc信息
     * @param appInfo
     * @param ipcId
     * @param callBack
     */
    public static void getLanIpcInfoArmedState(final AppInfo appInfo, String ipcId, final ActionCallBack callBack) {
        // Queries the defence status over the LAN only. There is no Context parameter, so error
        // codes are mapped with appInfo.getBaseContext(), and every other failure passes null.
        if (appInfo.getLanIpcList() != null) {
            LANCommunication.IPCInfo lanIpcInfo = appInfo.getLanIpcInfo(ipcId);
            if (lanIpcInfo != null) {
                // The query carries only the production_id taken from the LAN entry.
                SynHomeIpcDefenseStatus synHomeIpcDefenseStatus = new SynHomeIpcDefenseStatus.Builder().production_id((int)lanIpcInfo.id).build();
                MulticastControl.getMulticastControl().new MulticastSendMsgToIPC(lanIpcInfo.id, synHomeIpcDefenseStatus, new IDataAction() {
                    @Override
                    public Object actionExecute(Object obj) {
                        try {
                            byte[] ipcStatus = (byte[]) obj;
                            if (ipcStatus != null) {
                                SynHomeIpcDefenseStatus ipcIpcDefenseStatus = (SynHomeIpcDefenseStatus) ProtoConvertor.decode(ipcStatus);
                                if (ipcIpcDefenseStatus != null) {
                                    if (ipcIpcDefenseStatus.err_resp == ErrorCode.ERR_OK) {
                                        // The decoded status message itself is the success result,
                                        // so the caller reads the defence fields from it.
                                        callBack.ok(ipcIpcDefenseStatus);
                                    } else {
                                        callBack.failed(MatchUtil.getErrorCode(ipcIpcDefenseStatus.err_resp, appInfo.getBaseContext()));

                                    }
                                    return null;
                                } else {
                                    // The reply did not decode, so this fails with null and does
                                    // not fall back to the cloud.
                                    callBack.failed(null);
                                }
                            } else {
                                callBack.failed(null);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            callBack.failed(null);
                        }
                        return null;
                    }
                });
            } else {
                callBack.failed(null);
            }
        } else {
            callBack.failed(null);
        }
    }

    /**
     * 检查url地址
     * @param context
     * @param callBack
     */
    public static void checkIpcUpdateUrl(final Context context, final ActionCallBack callBack) {
        // Same threading as checkIpcUpdate: the request runs on an io thread and results are
        // delivered on the main thread.
        ReqUtil.checkIpcVersionInfoUrl().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ResponseIpcInfo>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                callBack.failed(context.getString(R.string.check_updates_fail));
            }

            @Override
            public void onNext(ResponseIpcInfo ipcInfo) {
                // Only an error value of 0 counts as success. The whole ResponseIpcInfo goes to
                // the caller and any other value gives system_err_default.
                if (ipcInfo.getError() == 0) {
                    callBack.ok(ipcInfo);
                } else {
                    callBack.failed(context.getString(R.string.system_err_default));
                }
            }
        });
    }

    /**
     * Sends the given UpdateSystem message straight to the camera by its serial number, with no
     * LAN list lookup and no cloud fallback.
     */
    public static void setMessageToIpcUpdate(final AppInfo appInfo, IpcInfomation ipcinfo, UpdateSystem updateSystem, final ActionCallBack callBack) {
        // The serial is parsed as hex, so "1a2b" becomes 6699. This happens outside the try, so a
        // non-hex or null serial throws to the caller before anything is sent.
        long IPCSerialNumber = Long.valueOf(ipcinfo.ipc_serial_number, 16);
        MulticastControl.getMulticastControl().new MulticastSendMsgToIPC(IPCSerialNumber, updateSystem, new IDataAction() {
            @Override
            public Object actionExecute(Object obj) {
                try {
                    byte[] updateSystem = (byte[]) obj;
                    if (updateSystem != null) {
                        // If decode returns null, reading err_resp throws; the catch below then
                        // lets control reach the control_fail callback.
                        UpdateSystem system = (UpdateSystem) ProtoConvertor.decode(updateSystem);
                        if (system.err_resp == ErrorCode.ERR_OK) {
                            // The message strings come from appInfo.getString, since this method
                            // takes no separate Context.
                            callBack.ok(appInfo.getString(R.string.control_sucess));
                        } else {
                            callBack.failed(MatchUtil.getErrorCode(system.err_resp, appInfo.getBaseContext()));
                        }
                        return null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Reached for empty reply bytes or any exception while decoding or checking the
                // reply.
                callBack.failed(appInfo.getString(R.string.control_fail));
                return null;
            }
        });
    }

    /**
     * 查询局域网ipc的升级状态
     * @param context
     * @param appInfo
     * @param ipcId
     * @param callBack
     */
    public static void getLanIpcInfoUpdateState(final Context context, final AppInfo appInfo, String ipcId, final ActionCallBack callBack) {
        // Queries upgrade progress over the LAN only. A camera that is not on the LAN gets a fixed
        // literal message rather than a string resource.
        if (appInfo.getLanIpcList() != null) {
            LANCommunication.IPCInfo lanIpcInfo = appInfo.getLanIpcInfo(ipcId);
            if (lanIpcInfo != null) {
                // The query carries only the production_id, the low 32 bits of the LAN id.
                QueryUpdateStatus queryUpdateStatus = new QueryUpdateStatus.Builder().production_id((int)lanIpcInfo.id).build();
                MulticastControl.getMulticastControl().new MulticastSendMsgToIPC(lanIpcInfo.id, queryUpdateStatus, new IDataAction() {
                    @Override
                    public Object actionExecute(Object obj) {
                        try {
                            byte[] queryUpdateStatusInfo = (byte[]) obj;
                            if (queryUpdateStatusInfo != null) {
                                QueryUpdateStatus queryUpdateStatus = (QueryUpdateStatus) ProtoConvertor.decode(queryUpdateStatusInfo);
                                if (queryUpdateStatus != null) {
                                    if (queryUpdateStatus.err_resp == ErrorCode.ERR_OK) {
                                        // The success result is text: MatchUtil.getIpcUpdateResult
                                        // turns the reply's result value into a message using the
                                        // context parameter.
                                        callBack.ok(MatchUtil.getIpcUpdateResult(queryUpdateStatus.result, context));
                                    } else {
                                        // Error codes are mapped with appInfo.getBaseContext(),
                                        // while the other failures here use the context parameter.
                                        callBack.failed(MatchUtil.getErrorCode(queryUpdateStatus.err_resp, appInfo.getBaseContext()));
                                    }
                                    return null;
                                } else {
                                    callBack.failed(context.getString(R.string.system_err_default));
                                }
                            } else {
                                callBack.failed(context.getString(R.string.system_err_default));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            callBack.failed(context.getString(R.string.system_err_default));
                        }
                        return null;
                    }
                });
            } else {
                // Fixed literal text, not from resources, for a camera missing from the LAN list.
                callBack.failed("不在局域网里");
            }
        } else {
            // Same literal text when AppInfo has no LAN list at all.
            callBack.failed("不在局域网里");
        }
    }


}
