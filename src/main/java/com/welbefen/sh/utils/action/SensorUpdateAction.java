/*
 * Wraps the sensor firmware upgrade requests for an IPC: querying its upgrade tasks, adding a
 * task, listing its sensors, and comparing each sensor's version with the latest release for its
 * module. The SDK-backed methods hand a request and an IDataAction to sdk_wrapper. That action
 * later receives the reply object, checks res against ErrorCode.ERR_OK and answers through
 * ActionCallBack, with other codes turned into text by MatchUtil.getErrorCode. sortIpcInfomation
 * narrows an IPC list to those eligible for upgrade. checkAppSensorUpdate runs a ReqUtil version
 * check on an io thread and keeps the sensors whose release version differs from their own.
 */
package com.welbefen.sh.utils.action;

import android.content.Context;

import com.welbefen.sh.R;
import com.welbefen.sh.bean.AppSensorInfoBean;
import com.welbefen.sh.bean.VersionInfo;
import com.welbefen.sh.utils.MatchUtil;
import com.welbefen.sh.utils.api.ReqUtil;
import com.norvivik.common.thread.IDataAction;
import com.norvivik.msg.AddSensorUpgradeTask;
import com.norvivik.msg.AppSensorInfo;
import com.norvivik.msg.ErrorCode;
import com.norvivik.msg.IpcInfomation;
import com.norvivik.msg.QuerySensorUpgradeTasks;
import com.norvivik.msg.SensorUpgradeTask;
import com.norvivik.msg.UserGetAddressIpcSensors;
import com.norvivik.sdk_wrapper;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 传感器升级
 */
public class SensorUpdateAction {
    /**
     * 查询传感器升级
     *
     * @param ipcId
     * @param callBack
     */
    public static void querySensorUpgrade(final Context context, String ipcId, final ActionCallBack callBack) {
        // A null reply, or an exception during the cast or inside a callback, reports
        // loading_fail.
        sdk_wrapper.getInstance().new QuerySensorUpgradeTasks(ipcId, new IDataAction() {
            @Override
            public Object actionExecute(Object o) {
                // On ERR_OK the callback receives the reply's tasks field as is; any other res
                // becomes localized text through MatchUtil.getErrorCode.
                if (o != null) {
                    try {
                        QuerySensorUpgradeTasks tasks = (QuerySensorUpgradeTasks) o;
                        if (tasks.res == ErrorCode.ERR_OK) {
                            callBack.ok(tasks.tasks);
                        } else {
                            callBack.failed(MatchUtil.getErrorCode(tasks.res, context));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callBack.failed(context.getString(R.string.loading_fail));
                        return null;
                    }
                } else {
                    callBack.failed(context.getString(R.string.loading_fail));
                }
                return null;
            }
        });
    }

    /**
     * 添加传感器升级任务
     *
     * @param context
     * @param sensorUpdateInfo
     * @param callBack
     */
    public static void addSensorUpgrade(final Context context, SensorUpgradeTask sensorUpdateInfo, final ActionCallBack callBack) {
        // Unlike querySensorUpgrade, a successful add reports the fixed add_sucess string rather
        // than data from the reply.
        sdk_wrapper.getInstance().new AddSensorUpgradeTask(sensorUpdateInfo, new IDataAction() {
            @Override
            public Object actionExecute(Object o) {
                if (o != null) {
                    try {
                        AddSensorUpgradeTask tasks = (AddSensorUpgradeTask) o;
                        if (tasks.res == ErrorCode.ERR_OK) {
                            callBack.ok(context.getString(R.string.add_sucess));
                        } else {
                            callBack.failed(MatchUtil.getErrorCode(tasks.res, context));
                        }
                        // Returning after either callback keeps a handled reply from also reaching
                        // the add_fail report below; only a null reply or an exception in the cast
                        // or a callback ends there.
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
     * 对得到的数据进行过滤筛选
     *
     * @param datas
     */
    public static List<IpcInfomation> sortIpcInfomation(List<IpcInfomation> datas) {
        // Builds a new list, leaves datas as it is and keeps input order; an empty input gives an
        // empty list.
        List<IpcInfomation> resultList = new ArrayList<>();
        for (IpcInfomation data : datas) {
            // support_sensor_upgrade is a nullable Boolean, so the null test must come first,
            // because unboxing null would throw. Example: an online IPC with null support is
            // dropped, and so is an offline one with true.
            if (data.support_sensor_upgrade != null && data.online && data.support_sensor_upgrade) {
                resultList.add(data);
            }
        }
        return resultList;
    }

    public static void queryIpcSensor(final Context context, String ipcUUid, final ActionCallBack callBack) {
        // Reply handling matches querySensorUpgrade, so a null reply reports loading_fail here
        // too.
        sdk_wrapper.getInstance().new UserGetAddressIpcSensorsTask(ipcUUid, new IDataAction() {
            @Override
            public Object actionExecute(Object o) {
                if (o != null) {
                    try {
                        UserGetAddressIpcSensors sensors = (UserGetAddressIpcSensors) o;
                        if (sensors.res == ErrorCode.ERR_OK) {
                            // On success the reply's sensors field is passed on as is.
                            callBack.ok(sensors.sensors);
                        } else {
                            callBack.failed(MatchUtil.getErrorCode(sensors.res, context));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callBack.failed(context.getString(R.string.loading_fail));
                        return null;
                    }
                } else {
                    callBack.failed(context.getString(R.string.loading_fail));
                }
                return null;
            }
        });
    }

    /**
     * 检测传感器是否需要升级
     *
     * @param appSensorInfoList
     * @param callback
     */
    public static void checkAppSensorUpdate(final List<AppSensorInfo> appSensorInfoList, final ActionCallBack callback) {
        // Collects each distinct module name once, in first-seen order, so the version service is
        // asked about a module only once when several sensors share it. Example: modules [a, b, a]
        // become [a, b].
        List<String> list = new ArrayList<>();
        for (AppSensorInfo sensorInfo : appSensorInfoList) {
            if (!list.contains(sensorInfo.module)) {
                list.add(sensorInfo.module);
            }
        }
        // With an empty sensor list no request is sent and neither callback is called.
        if (list.size() > 0) {
            // observeOn delivers onNext and onError, and so both callbacks, on the main thread.
            // A failed request reports failed with the error text.
            ReqUtil.checkIpcVersionInfo(list).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<List<VersionInfo>>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    callback.failed(e.toString());
                }

                @Override
                public void onNext(List<VersionInfo> versionInfos) {
                    // Every sensor is paired with every version entry, so each sensor whose module
                    // matches an entry with error_code 0 yields its own bean, even when several
                    // sensors share one module.
                    List<AppSensorInfoBean> siblings = new ArrayList<>();
                    if (versionInfos != null) {
                        for (AppSensorInfo appSensorInfo : appSensorInfoList) {
                            for (VersionInfo versionInfo : versionInfos) {
                                if (appSensorInfo.module.equals(versionInfo.getSoft_name()) && versionInfo.getError_code() == 0) {
                                    AppSensorInfoBean bean = new AppSensorInfoBean();
                                    bean.setSensor_name(appSensorInfo.sensor_name.utf8());
                                    bean.setModule(appSensorInfo.module);
                                    bean.setESensorType(appSensorInfo.type);
                                    bean.setSerial_number(appSensorInfo.serial_number);
                                    bean.setCurrentVer(appSensorInfo.ver);
                                    bean.setUpdateUrl(versionInfo.getSoft_dowload_url());
                                    bean.setNewVer(versionInfo.getSoft_version());
                                    // A sensor is kept only when the server gives a non-empty
                                    // version that differs from its current ver. Example: current
                                    // 1.0 with server 1.1 is kept, while server 1.0 or an empty
                                    // version is dropped. Only inequality is tested, so a lower
                                    // server version is also kept.
                                    if (!"".equals(versionInfo.getSoft_version()) && !bean.getCurrentVer().equals(versionInfo.getSoft_version()))
                                        siblings.add(bean);
                                }
                            }
                        }
                        // failed(null) here means the check ran but no sensor differs; a null
                        // versionInfos reaches neither callback.
                        if (siblings.size() > 0) {
                            callback.ok(siblings);
                        } else {
                            callback.failed(null);
                        }
                    }
                }
            });
        }
    }
}
