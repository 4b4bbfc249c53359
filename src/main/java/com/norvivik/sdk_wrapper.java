/*
 * Wraps each Sdk operation in a one-shot background task. Every task class extends CommonTask,
 * stores the Sdk call in _run and the caller's callback in _action, then submits itself to the
 * singleton's cached thread pool. The pool thread calls _run once, puts its return value into an
 * android.os.Message and posts it to the task's Handler, whose handleMessage passes msg.obj to
 * _action. Tasks are inner classes, so they are created through the wrapper, for example
 * getInstance().new UserLoginTask(...), and the constructor that takes the callback also starts
 * the work. interrupt() clears _action under the task's lock, so a later result is dropped, and
 * asks NetUtil to stop the request keyed by _httpId.
 */
package com.norvivik;

import android.os.Handler;

import com.norvivik.common.thread.CustomHandler;
import com.norvivik.common.thread.IDataAction;
import com.norvivik.msg.AddressInfo;
import com.norvivik.msg.AppSensorInfo;
import com.norvivik.msg.AttributeValue;
import com.norvivik.msg.DeviceControl;
import com.norvivik.msg.EImageReverseType;
import com.norvivik.msg.ESensorType;
import com.norvivik.msg.EStreamType;
import com.norvivik.msg.FingerPrintScence;
import com.norvivik.msg.IpcEncryptType;
import com.norvivik.msg.IpcInfomation;
import com.norvivik.msg.LangType;
import com.norvivik.msg.LinkageScenceAlarm;
import com.norvivik.msg.MoveToPosition;
import com.norvivik.msg.MultiLinkEntity;
import com.norvivik.msg.ScenceTask;
import com.norvivik.msg.SensorChildEntity;
import com.norvivik.msg.SensorLinkage;
import com.norvivik.msg.SensorUpgradeTask;
import com.norvivik.msgsmart.DeviceEntity;
import com.norvivik.msgsmart.RoomEntity;
import com.norvivik.msgsmart.ScenceDeviceEntity;
import com.norvivik.msgsmart.ScenceEntity;
import com.norvivik.msgsmart.SensorTimeTask;
import com.squareup.wire.Message;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okio.ByteString;

public class sdk_wrapper
{
    /**
     * The one shared wrapper, created lazily by getInstance. Task constructors also read this
     * field directly as CommonTask's enclosing object, so it must be set before any task is built.
     * A task can only be created through an existing wrapper, which means it is already set by
     * then.
     */
    private static sdk_wrapper instance;
    /**
     * Cached pool: each submitted task reuses an idle thread or gets a new one. Tasks therefore
     * run concurrently, with no fixed limit and no ordering between them. A later task can finish,
     * and reach its callback, before an earlier one.
     */
    private ExecutorService sdkWrapperThreadPool = Executors.newCachedThreadPool();

    /**
     * Private, so getInstance is the only way to get a wrapper, and therefore the only source of
     * the enclosing object every task class needs.
     */
    private sdk_wrapper()
    {

    }

    /**
     * The first call constructs the wrapper, which also runs the field initializers that create
     * the pool and fetch Sdk.getInstance(). Later calls return the stored object without creating
     * anything.
     */
    public static sdk_wrapper getInstance()
    {
        if (instance == null)
        {
            instance = new sdk_wrapper();
        }
        return instance;
    }

    //use sdk
    private Sdk sdkInstance = Sdk.getInstance();

    /**
     * Base of every task: it holds the request key, the work (_run) and the result callback
     * (_action). It runs the work on a pool thread and hands the result back through a Handler.
     * Subclass constructors must assign _run and _action before calling start(), because run()
     * reads _run on the pool thread. Submitting to the executor makes writes done before execute
     * visible to that thread.
     */
    class CommonTask implements Runnable
    {
        /**
         * A fresh id from UIDFactory for each task, computed when the task is constructed.
         * interrupt passes it to NetUtil.stopHttpPost, so it only matches a request whose Sdk call
         * was handed this same value.
         */
        protected String _httpId = new utils.UIDFactory().getUID();

        /**
         * Caller's callback. interrupt sets it to null, after which handleMessage skips delivery.
         * Both the write in interrupt and the read in handleMessage hold the task's monitor.
         */
        protected IDataAction _action;
        /**
         * The Sdk call to perform. Its return value becomes msg.obj. run() invokes it with a null
         * argument, so every implementation in this class ignores the parameter and uses captured
         * final values instead.
         */
        protected IDataAction _run;

        /**
         * One handler per task, built during CommonTask construction before any subclass
         * constructor body runs. It receives the single message posted by run().
         */
        private Handler _handler = new CustomHandler() {
            @Override
            public void handleMessage(android.os.Message msg) {
                // Lets CustomHandler do its own processing before the result is delivered to the
                // callback.
                super.handleMessage(msg);
                // Locks the same monitor as interrupt. Either the callback runs in full before
                // interrupt clears _action, or it does not run at all; interrupt cannot land
                // halfway through a delivery.
                synchronized (CommonTask.this) {
                    // Null after interrupt, and in any task whose constructor set no callback; the
                    // result is then discarded.
                    if (_action != null) {
                        // Hands over whatever _run returned. This is null when _run was never set
                        // or the Sdk call itself returned null, so callbacks must handle null.
                        _action.actionExecute(msg.obj);
                    }
                }
            }
        };

        /**
         * Queues run() on the shared cached pool. Because it is private, only code nested in
         * sdk_wrapper can start a task, and each starting constructor calls it exactly once, as
         * its last step.
         */
        private void start() {
            sdkWrapperThreadPool.execute(this);
        }

        /**
         * Cancels delivery and asks for the network request to stop. _action is cleared first,
         * under the lock, so even a message already queued to the handler is ignored. The pool
         * thread is not interrupted: when the Sdk call returns, run() still posts its message,
         * which handleMessage then discards.
         */
        public void interrupt()
        {
            synchronized (this) {
                // Must happen inside the lock so it cannot interleave with a delivery in
                // handleMessage.
                _action = null;
            }
            //中断请求
            utils.NetUtil.getInstance().stopHttpPost(_httpId);
            System.out.println("interrupt");
        }

        /**
         * Runs once on a pool thread. A message is sent even when _run is null, in which case the
         * callback gets null. If _run throws, the exception leaves run() before sendMessage, so
         * the callback is never called for that task.
         */
        @Override
        public void run()
        {
            // A fresh Message with only obj filled in; what stays 0, so the handler does not need
            // to tell messages apart, since each task has its own handler.
            android.os.Message message = new android.os.Message();
            if(_run != null)
            {
                // The argument is null on every call; inputs reach the Sdk through the final
                // constructor parameters that the anonymous class captures.
                Object object = _run.actionExecute(null);
                message.obj = object;
            }
            // Only posts the message; delivery to _action happens later in handleMessage, not on
            // this pool thread.
            _handler.sendMessage(message);
        }
    }

    /**
     * 通用请求
     */
    public final class CommonRequestTask extends CommonTask
    {
        /**
         * Binds CommonTask's enclosing wrapper to outer through a qualified superclass constructor
         * call. The callback constructor chains here with sdk_wrapper.instance, and the same pair
         * of constructors repeats in the tasks below. Used alone, this constructor builds a task
         * with no _run and no callback that is never started.
         */
        public CommonRequestTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Sends an arbitrary Wire message with a timeout. The Sdk call receives _httpId, so the
         * key interrupt passes to stopHttpPost is the one this request was given.
         */
        public CommonRequestTask (final Message msg, final int timeout, IDataAction action)
        {
            // Chains to the outer-binding constructor with the singleton, so CommonTask's fields,
            // including _httpId and the handler, exist before _run is built.
            this(sdk_wrapper.instance);
            // _httpId is read when the pool thread runs this, not when the constructor runs; it
            // holds the UID generated at construction.
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object) {
                    return sdkInstance.commonRequestInner(msg, timeout, _httpId);
                }
            };
            _action = action;
            // Last step, after _run and _action are set. Starting earlier could let run() see a
            // null _run and post an empty result to a missing callback.
            super.start();
        }
        /**
         * Only delegates to CommonTask.interrupt. Classes below that omit this override behave the
         * same way.
         */
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 获取注册手机短信验证码
     */
    public final class GetSmsAuthCodeTask extends CommonTask
    {
        public GetSmsAuthCodeTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Requests an SMS code for account in areaCode. The fourth argument is a fixed string
         * literal that the login, registration and password tasks also pass. No _httpId reaches
         * getSmsAuthCode, so interrupt's certain effect here is dropping the callback.
         */
        public GetSmsAuthCodeTask(final String account, final String areaCode, final int appType, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object) {
                    // Argument order is account, areaCode, appType, then the literal; the
                    // constructor takes the same order without the literal.
                    return sdkInstance.getSmsAuthCode(account, areaCode, appType, "norvivik");
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 用户登录
     */
    public final class UserLoginTask extends CommonTask
    {
        public UserLoginTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Logs in with account and password. _httpId goes first in userLoginInner, so interrupt's
         * stopHttpPost uses the same key this login request received.
         */
        public UserLoginTask(final String account, final String password, final int appType, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object) {
                    return sdkInstance.userLoginInner(_httpId, account, password, appType, "norvivik");
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 家庭用户登录
     */
    public final class HomeUserLoginTask extends CommonTask
    {
        public HomeUserLoginTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Home login with a region flag isAws, a timezone name plus numeric offset, and a
         * language. Here the fixed literal sits fourth, between password and isAws, not last.
         * _httpId is passed first, as in UserLoginTask.
         */
        public HomeUserLoginTask(final String account, final String password, final boolean isAws, final String timezone, final int timezoneOffset, final LangType langType, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object) {
                    // Eight values in this order; keep them aligned with homeUserLoginInner if
                    // either signature changes.
                    return sdkInstance.homeUserLoginInner(_httpId, account, password, "norvivik", isAws, timezone, timezoneOffset, langType);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 用户注册(第一版)
     */
    public final class UserRegisterTask extends CommonTask
    {
        public UserRegisterTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * First-version registration that sends account, password and appType with no verification
         * code; compare UserRegisterNewTask, which adds authCode.
         */
        public UserRegisterTask(final String account, final String password, final int appType, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object) {
                    return sdkInstance.userRegister(account, password, appType, "norvivik");
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 用户注册(第二版)
     */
    public final class UserRegisterNewTask extends CommonTask
    {
        public UserRegisterNewTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Second-version registration that also forwards authCode, between password and appType,
         * before the fixed literal.
         */
        public UserRegisterNewTask(final String account, final String password, final String authCode, final int appType, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object) {
                    return sdkInstance.userRegisterNew(account, password, authCode, appType, "norvivik");
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 用户心跳
     */
    public final class HeartBeatTask extends CommonTask
    {
        public HeartBeatTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Sends one heartbeat per task. Nothing here repeats it, so any periodic heartbeat needs a
         * new task for each beat.
         */
        public HeartBeatTask(IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object) {
                    // Overwrites the per-task UID with a fixed key on the pool thread just before
                    // the call, so all heartbeat tasks share one key. An interrupt that lands
                    // before this line still stops by the generated UID.
                    _httpId = "HeartBeat";
                    return sdkInstance.heartBeatInner(_httpId);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 获取用户名下地址信息
     */
    public final class UserGetAddressTask extends CommonTask
    {
        public UserGetAddressTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Fetches addresses. getAddresses takes no arguments, so nothing from the caller selects
         * the user. The result reaches the callback unchanged.
         */
        public UserGetAddressTask(IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object) {
                    return sdkInstance.getAddresses();
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 获取地址下IPC信息
     */
    public final class UserGetAddressIpcsTask extends CommonTask
    {
        public UserGetAddressIpcsTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Lists the IPCs under addressId. The id is passed through unchanged, with no null or
         * empty check here.
         */
        public UserGetAddressIpcsTask(final String addressId, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object) {
                    return sdkInstance.userGetAddressIpcs(addressId);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 地址设置防护模式
     */
    public final class AddressSetAgainstTask extends CommonTask
    {
        public AddressSetAgainstTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Turns protection for one address on or off; safeStatus goes to setAgainst as given.
         */
        public AddressSetAgainstTask(final String addressID, final boolean safeStatus, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object) {
                    return sdkInstance.setAgainst(addressID, safeStatus);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 事件列表
     */
    public final class ReAlarmEventListTask extends CommonTask
    {
        public ReAlarmEventListTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Pages alarm events. pageLimit, offset, alarmType and the begin and end time strings are
         * handed unchanged to getAlarmEventList. No range or format check happens here, so bad
         * values surface only in the Sdk's result.
         */
        public ReAlarmEventListTask(final int pageLimit, final int offset, final int alarmType, final String beginTime, final String endTime, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.getAlarmEventList(pageLimit, offset, alarmType, beginTime, endTime);
                }
            };
            _action = action;
            super.start();
        }
        /**
         * Same query narrowed by homeId. It is chosen when the extra String is supplied, and it
         * calls the six-argument getAlarmEventList overload.
         */
        public ReAlarmEventListTask(final int pageLimit, final int offset, final int alarmType, final String beginTime, final String endTime, final String homeId, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.getAlarmEventList(pageLimit, offset, alarmType, beginTime, endTime, homeId);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 批量删除报警
     */
    public final class DelAlarmListTask extends CommonTask
    {
        public DelAlarmListTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Deletes several alarms in one call. The list is captured by reference, so changes made
         * to it before the pool thread reaches delAlarmList change what is sent.
         */
        public DelAlarmListTask(final List<String> alarmIdList, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.delAlarmList(alarmIdList);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 删除报警
     */
    public final class DelAlarmTask extends CommonTask
    {
        public DelAlarmTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Single-alarm counterpart of DelAlarmListTask; one alarmId goes to delAlarm.
         */
        public DelAlarmTask(final String alarmId, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.delAlarm(alarmId);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 获取传感器日志
     */
    public final class ReDeviceEventlistTask extends CommonTask
    {
        public ReDeviceEventlistTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Pages sensor event messages using pageLimit and offset only, with no type or time
         * filter.
         */
        public ReDeviceEventlistTask(final int pageLimit, final int offset, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object) {
                    return sdkInstance.getDeviceMsgList(pageLimit, offset);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 获取门锁日志
     */
    public final class ReLockEventlistTask extends CommonTask
    {
        public ReLockEventlistTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Pages events for one sensor at one address through getDeviceMsgList_02. The order is
         * sensor, address, pageLimit, offset, both in the constructor and in the call.
         */
        public ReLockEventlistTask(final String sensor_id,final String address_id,final int pageLimit, final int offset, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object) {
                    return sdkInstance.getDeviceMsgList_02(sensor_id,address_id,pageLimit,offset);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 服务器事件列表查询
     */
    public final class ReServiceEventlistTask extends CommonTask
    {
        public ReServiceEventlistTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Pages server events through getServiceEventList using the same two paging values as the
         * sensor log.
         */
        public ReServiceEventlistTask(final int pageLimit, final int offset, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object) {
                    return sdkInstance.getServiceEventList(pageLimit, offset);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 获取wifi信号
     */
    public final class GetIpcWifiSignal extends CommonTask
    {
        public GetIpcWifiSignal(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Queries the Wi-Fi signal of ipcId. Whatever getIpcWifiSignal returns, null included,
         * reaches the callback unchanged.
         */
        public GetIpcWifiSignal(final String ipcId, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object) {
                    return sdkInstance.getIpcWifiSignal(ipcId);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 获取IPC日志
     */
    public final class AppGetIpcSensorLogTask extends CommonTask
    {
        public AppGetIpcSensorLogTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Pages the IPC sensor log for one address. addressId comes last in both the constructor
         * and the call, after the paging values.
         */
        public AppGetIpcSensorLogTask(final int pageLimit, final int offset, final String addressId, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object) {
                    return sdkInstance.appGetIpcSensorLog(pageLimit, offset, addressId);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 地址绑定IPC
     */
    public final class AddressBindIpcsTask extends CommonTask
    {
        public AddressBindIpcsTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Binds one IPC to an address, sending both ids and both display names in one call, in the
         * order addressID, addressName, ipcID, ipcName.
         */
        public AddressBindIpcsTask(final String addressID, final String addressName, final String ipcID, final String ipcName, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object) {
                    return sdkInstance.bindIpc(addressID, addressName, ipcID, ipcName);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 邀请用户
     */
    public final class AddressInvitedUserTask extends CommonTask
    {
        public AddressInvitedUserTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Invites account to the address given by addressID and addressName; no _httpId is given
         * to inviteUser.
         */
        public AddressInvitedUserTask(final String addressID, final String addressName, final String account, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object) {
                    return sdkInstance.inviteUser(addressID, addressName, account);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 拒绝邀请
     */
    public final class RefusedInviteTask extends CommonTask
    {
        public RefusedInviteTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Declines an invitation identified by the address id and name, the same pair the invite
         * task sends.
         */
        public RefusedInviteTask(final String addressID, final String addressName, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object) {
                    return sdkInstance.refuseInvite(addressID, addressName);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 删除地址
     */
    public final class UserRemoveAddressTask extends CommonTask
    {
        public UserRemoveAddressTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Removes one address by id through removeAddress; its return value is the callback's
         * result.
         */
        public UserRemoveAddressTask(final String addressID, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object) {
                    return sdkInstance.removeAddress(addressID);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 解绑Ipc
     */
    public final class AddressRemoveIpcsTask extends CommonTask
    {
        public AddressRemoveIpcsTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Unbinds every IPC in ipcIds from addressId in one call. isDelData is forwarded to
         * removIpc unchanged. The list is captured by reference until the pool thread runs.
         */
        public AddressRemoveIpcsTask(final String addressId, final List<String> ipcIds, final boolean isDelData, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object) {
                    return sdkInstance.removIpc(addressId, ipcIds, isDelData);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 查询记录
     */
    public final class QueryRecordTask extends CommonTask
    {
        public QueryRecordTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Pages records with pageLimit and offset through queryRecord.
         */
        public QueryRecordTask(final int pageLimit, final int offset, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object) {
                    return sdkInstance.queryRecord(pageLimit, offset);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 请求观看IPC视频
     */
    public final class ReqWatchIpcTask extends CommonTask
    {
        public ReqWatchIpcTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Requests a video stream of streamType from ipcId at addressId. This is one of the few
         * tasks whose Sdk call gets _httpId, so interrupt's stopHttpPost targets the same key as
         * this request.
         */
        public ReqWatchIpcTask(final EStreamType streamType, final String ipcId, final String addressId, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object) {
                    return sdkInstance.requestWatchIpcVideoInner(_httpId, streamType, ipcId, addressId);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 请求停止观看IPC视频
     */
    public final class ReqStopWatchIpcTask extends CommonTask
    {
        public ReqStopWatchIpcTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Stops a stream. The constructor takes isException before rtspUrl, but
         * requestStopWatchIpcVideo receives rtspUrl third and isException fourth. Keep this swap
         * when changing either signature.
         */
        public ReqStopWatchIpcTask(final EStreamType streamType, final String ipcId, final boolean isException, final String rtspUrl, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object) {
                    return sdkInstance.requestStopWatchIpcVideo(streamType, ipcId, rtspUrl, isException);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 请求开始对讲
     */
    public final class ReqStartTalkIpcTask extends CommonTask
    {
        public ReqStartTalkIpcTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Starts talk with ipcId through reqTalk and forwards its result.
         */
        public ReqStartTalkIpcTask(final String ipcId, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object) {
                    return sdkInstance.reqTalk(ipcId);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 请求停止对讲
     */
    public final class ReqStopTalkIpcTask extends CommonTask
    {
        public ReqStopTalkIpcTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Ends talk for ipcId. ssrc is forwarded as an int with no range check.
         */
        public ReqStopTalkIpcTask(final String ipcId, final int ssrc, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object) {
                    return sdkInstance.reqStopTalkIpc(ipcId, ssrc);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 获取ipc图片
     */
    public final class GetIpcImgTask extends CommonTask
    {
        public GetIpcImgTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Fetches images for all IPC ids in the list with one getIpcImg call, rather than one task
         * per IPC.
         */
        public GetIpcImgTask(final List<String> ipcIdList, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object) {
                    return sdkInstance.getIpcImg(ipcIdList);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 绑定传感器
     */
    public final class IpcBindSensorsTask extends CommonTask
    {
        public IpcBindSensorsTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Binds a sensor to an IPC by serial number, type enum and display name, in that order
         * after ipcId.
         */
        public IpcBindSensorsTask(final String ipcId, final String sensorSerialNumber, final ESensorType sensorType, final String sensorName, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.ipcBindSensors(ipcId, sensorSerialNumber, sensorType, sensorName);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 获取ipc下传感器信息
     */
    public final class UserGetAddressIpcSensorsTask extends CommonTask
    {
        public UserGetAddressIpcSensorsTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Only ipcId is sent, even though the class name mentions an address; getAddressIpcSensors
         * lists that IPC's sensors.
         */
        public UserGetAddressIpcSensorsTask(final String ipcId, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.getAddressIpcSensors(ipcId);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 删除ipc下传感器
     */
    public final class IpcRemoveSensorsTask extends CommonTask
    {
        public IpcRemoveSensorsTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Removes sensorId from ipcId; both are strings passed through unchanged.
         */
        public IpcRemoveSensorsTask(final String ipcId, final String sensorId, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.ipcRemoveSensors(ipcId, sensorId);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 添加家电
     */
    public final class AddHomeApplianceTask extends CommonTask
    {
        public AddHomeApplianceTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Adds an appliance under a sensor identified three ways: IPC id, sensor serial and sensor
         * id. The appliance itself is described by a SensorChildEntity captured by reference.
         */
        public AddHomeApplianceTask(final String ipcId, final String sensorSerialNum, final String sensorId, final SensorChildEntity sensorChildEntity, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.addHomeAppliance(ipcId, sensorSerialNum, sensorId, sensorChildEntity);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 修改家电
     */
    public final class EditHomeApplianceTask extends CommonTask
    {
        public EditHomeApplianceTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Edits an appliance: homeApplianceName and roomId are sent with the same three-part
         * sensor address plus homeApplianceId, six strings in constructor order.
         */
        public EditHomeApplianceTask(final String ipcId, final String sensorSerialNum, final String sensorId, final String homeApplianceId, final String homeApplianceName, final String roomId, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.editHomeAppliance(ipcId, sensorSerialNum, sensorId, homeApplianceId, homeApplianceName, roomId);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 按键控制家电
     */
    public final class ControlApplianceKeyButtonTask extends CommonTask
    {
        public ControlApplianceKeyButtonTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Sends key press keyNum to an appliance. keyNum is forwarded without bounds checking,
         * after the four identifying strings.
         */
        public ControlApplianceKeyButtonTask(final String ipcId, final String sensorSerialNum, final String sensorId, final String homeApplianceId, final int keyNum, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.controlApplianceKeyButton(ipcId, sensorSerialNum, sensorId, homeApplianceId, keyNum);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 获取中央空调状态
     */
    public final class AppGetCentralAirConditioningStatusTask extends CommonTask
    {
        public AppGetCentralAirConditioningStatusTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Reads central air-conditioning status for the sensor addressed by IPC id, serial and
         * sensor id.
         */
        public AppGetCentralAirConditioningStatusTask(final String ipcId, final String sensorSerialNum, final String sensorId, IDataAction action)
        {
            // Unlike the other tasks, this calls super() directly instead of
            // this(sdk_wrapper.instance). CommonTask's enclosing wrapper is then this task's own
            // enclosing wrapper, and the one-argument constructor above is not used.
            super();
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.appGetCentralAirConditioningStatus(ipcId, sensorSerialNum, sensorId);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 删除家电
     */
    public final class DelHomeApplianceTask extends CommonTask
    {
        public DelHomeApplianceTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Deletes homeApplianceId from the sensor addressed by ipcId, serial and sensorId.
         */
        public DelHomeApplianceTask(final String ipcId, final String sensorSerialNum, final String sensorId, final String homeApplianceId, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.delHomeAppliance(ipcId, sensorSerialNum, sensorId, homeApplianceId);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 添加地址
     */
    public final class UserAddAddressTask extends CommonTask
    {
        public UserAddAddressTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Creates an address from a name, a phone string and address text, sent in that order.
         */
        public UserAddAddressTask(final String addressName, final String tel, final String addr, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.userAddAddress(addressName, tel, addr);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 检查IPC是否有更新
     */
    public final class CheckIpcUpdateTask extends CommonTask
    {
        public CheckIpcUpdateTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Checks one IPC for an available update via checkIpcUpdate.
         */
        public CheckIpcUpdateTask(final String ipcId, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.checkIpcUpdate(ipcId);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 检查所有IPC是否有更新
     */
    public final class CheckAllIpcUpdateTask extends CommonTask
    {
        public CheckAllIpcUpdateTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * No-argument form that goes through checkAllIpcUpdate instead of naming an IPC.
         */
        public CheckAllIpcUpdateTask(IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.checkAllIpcUpdate();
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 提升某个IPC版本
     */
    public final class updateIpcPackageTask extends CommonTask
    {
        public updateIpcPackageTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Updates ipcId using the package at url; both strings are passed unchanged.
         */
        public updateIpcPackageTask(final String ipcId, final String url, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.updateIpcPackage(ipcId, url);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 提升所有IPC版本
     */
    public final class updateAllIpcPackageTask extends CommonTask
    {
        public updateAllIpcPackageTask(sdk_wrapper outer)
        {
            outer.super();
        }

        public updateAllIpcPackageTask(final String ipcId, final String url, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.updateIpcPackage(ipcId, url);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 修改密码
     */
    public final class UserChangePwdTask extends CommonTask
    {
        public UserChangePwdTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Sends the old and the new password to changePsw in that order; swapping them would send
         * the wrong value as old.
         */
        public UserChangePwdTask(final String oldPsw, final String newPsw, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.changePsw(oldPsw, newPsw);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 设置OSD
     */
    public final class SetIpcOsdTask extends CommonTask
    {
        public SetIpcOsdTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Sets the on-screen text osdStr on ipcId.
         */
        public SetIpcOsdTask(final String ipcId, final String osdStr, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.setIpcOsd(ipcId, osdStr);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 设置镜像
     */
    public final class SetIpcImageReverseTask extends CommonTask
    {
        public SetIpcImageReverseTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Applies one EImageReverseType value to ipcId.
         */
        public SetIpcImageReverseTask(final String ipcId, final EImageReverseType type, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.setIpcImageReverse(ipcId, type);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 添加预置点
     */
    public final class AppAddPresetTask extends CommonTask
    {
        public AppAddPresetTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Adds a preset named presetName on ipcId. The modify, delete and goto tasks below address
         * presets by the int presetNum instead of the name.
         */
        public AppAddPresetTask(final String ipcId, final String presetName, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.appAddPreset(ipcId, presetName);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 获取预置点信息
     */
    public final class AppGetPresetInfoTask extends CommonTask
    {
        public AppGetPresetInfoTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Lists the presets of ipcId.
         */
        public AppGetPresetInfoTask(final String ipcId, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.appGetPresetInfo(ipcId);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 修改预置点
     */
    public final class AppModifyPresetTask extends CommonTask
    {
        public AppModifyPresetTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Renames preset presetNum on ipcId to presetName; name comes before number here and in
         * the call.
         */
        public AppModifyPresetTask(final String ipcId, final String presetName, final int presetNum, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.appModifyPreset(ipcId, presetName, presetNum);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 删除预置点
     */
    public final class AppDelPresetTask extends CommonTask
    {
        public AppDelPresetTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Deletes preset presetNum from ipcId.
         */
        public AppDelPresetTask(final String ipcId, final int presetNum, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.appDelPreset(ipcId, presetNum);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 转向预置点
     */
    public final class AppGotoPresetTask extends CommonTask
    {
        public AppGotoPresetTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Turns ipcId to preset presetNum via appGotoPreset.
         */
        public AppGotoPresetTask(final String ipcId, final int presetNum, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.appGotoPreset(ipcId, presetNum);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 账号找回密码请求(message验证码)
     */
    public final class ForgetPwdTask extends CommonTask
    {
        public ForgetPwdTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Password reset using an SMS code. appKey, zone, phone, new password and code are sent
         * with appType and the fixed literal, seven values in that order.
         */
        public ForgetPwdTask(final String appKey, final String zone, final String phone, final String psw, final String code, final int appType, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.forgetPwd(appKey, zone, phone, psw, code, appType, "norvivik");
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 账号找回密码请求(rest 图文验证码)
     */
    public final class ForgetPwdNewTask extends CommonTask
    {
        public ForgetPwdNewTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Newer reset flow keyed by account and authCode instead of appKey, zone and phone.
         */
        public ForgetPwdNewTask(final String account, final String newPwd, final String authCode, final int appType, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.forgetPwdNew(account, newPwd, authCode, appType, "norvivik");
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 检查用户是否存在
     */
    public final class MobileExistsTask extends CommonTask
    {
        public MobileExistsTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Asks whether phone exists for appType, again with the fixed literal last.
         */
        public MobileExistsTask(final String phone, final int appType, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.mobileExists(phone, appType, "norvivik");
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 更换手机号
     */
    public final class GetChangeMobileTask extends CommonTask
    {
        public GetChangeMobileTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Moves the account from oldTel to newTel using areaCode and smsCode. This class has no
         * interrupt override, so CommonTask.interrupt applies unchanged.
         */
        public GetChangeMobileTask(final String oldTel, final String newTel, final String areaCode, final String smsCode, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.getChangeMobile(oldTel, newTel, areaCode, smsCode, "norvivik");
                }
            };
            _action = action;
            super.start();
        }
    }

    /**
     * 停止学习家电按键
     */
    public final class StopStudyApplianceButtonTask extends CommonTask
    {
        public StopStudyApplianceButtonTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Ends learning of key keyNum on an appliance, also sending scenceName and the isGiveUp
         * flag. Seven values reach stopStudyApplianceButton in constructor order.
         */
        public StopStudyApplianceButtonTask(final String ipcId, final String sensorSerialNum, final String sensorId, final String homeApplianceId,
                                            final int keyNum, final String scenceName, final boolean isGiveUp, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.stopStudyApplianceButton(ipcId, sensorSerialNum, sensorId, homeApplianceId, keyNum, scenceName, isGiveUp);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 获取指令记录
     */
    public final class GetAlreadyStudyApplianceScenceTask extends CommonTask
    {
        public GetAlreadyStudyApplianceScenceTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Lists learned entries of homeApplianceId under ipcId.
         */
        public GetAlreadyStudyApplianceScenceTask(final String ipcId, final String homeApplianceId, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.getAlreadyStudyApplianceScence(ipcId, homeApplianceId);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 学习家电按键
     */
    public final class StudyApplianceKeyButtonTask extends CommonTask
    {
        public StudyApplianceKeyButtonTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Starts learning key keyNum; it uses the same five-value address as
         * ControlApplianceKeyButtonTask.
         */
        public StudyApplianceKeyButtonTask(final String ipcId, final String sensorSerialNum, final String sensorId, final String homeApplianceId, final int keyNum, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.studyApplianceKeyButton(ipcId, sensorSerialNum, sensorId, homeApplianceId, keyNum);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 编辑已学习的家电场景
     */
    public final class EditAlreadyStudyApplianceScenceTask extends CommonTask
    {
        public EditAlreadyStudyApplianceScenceTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Renames the learned entry keyNum of homeApplianceId to sceneName.
         */
        public EditAlreadyStudyApplianceScenceTask(final String ipcId, final String homeApplianceId, final int keyNum, final String sceneName, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.editAlreadyStudyApplianceScence(ipcId, homeApplianceId, keyNum, sceneName);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 删除已学习的家电场景
     */
    public final class DelAlreadyStudyApplianceScenceTask extends CommonTask
    {
        public DelAlreadyStudyApplianceScenceTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Deletes one learned entry identified by keyNum and sceneName.
         */
        public DelAlreadyStudyApplianceScenceTask(final String ipcId, final String homeApplianceId, final int keyNum, final String sceneName, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.delAlreadyStudyApplianceScence(ipcId, homeApplianceId, keyNum, sceneName);
                }
            };
            _action = action;
            super.start();
        }
        /**
         * List overload that deletes every key number in keyNumList in one call, through the
         * delAlreadyStudyApplianceScence overload taking List<Integer>.
         */
        public DelAlreadyStudyApplianceScenceTask(final String ipcId, final String homeApplianceId, final List<Integer> keyNumList, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.delAlreadyStudyApplianceScence(ipcId, homeApplianceId, keyNumList);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 恢复出厂设置
     */
    public final class AppIPCRestoreSettingsTask extends CommonTask
    {
        public AppIPCRestoreSettingsTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Restores factory settings of ipc_id. There is no interrupt override; the inherited
         * version behaves the same as the delegating overrides.
         */
        public AppIPCRestoreSettingsTask(final String ipc_id, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.getAppIpcRestoreSettings(ipc_id);
                }
            };
            _action = action;
            super.start();
        }
    }

    /**
     * IPC视频开关
     */
    public final class AppIPCVideoSwitchTask extends CommonTask
    {
        public AppIPCVideoSwitchTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Turns video of ipcId on or off according to videoSwitch.
         */
        public AppIPCVideoSwitchTask(final String ipcId, final boolean videoSwitch, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.getAppIPCVideoSwitch(ipcId, videoSwitch);
                }
            };
            _action = action;
            super.start();
        }
    }

    /**
     * 门锁密码新增、修改、删除、重置
     */
    public final class AppSetLockFingerPrintTask extends CommonTask
    {
        public AppSetLockFingerPrintTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Sends a whole list of FingerPrintScence entries for the lock at ipc_id and sensor_mac in
         * one call. The list is captured by reference.
         */
        public AppSetLockFingerPrintTask(final String ipc_id,final String sensor_mac,final List<FingerPrintScence> fingerPrintScences, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.getAppSetLockFingerPrint(ipc_id,sensor_mac,fingerPrintScences);
                }
            };
            _action = action;
            super.start();
        }
    }

    /**
     * 获取密码列表数据
     */
    public final class GetLockFingerPrintTask extends CommonTask
    {
        public GetLockFingerPrintTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Reads the entry list of a lock keyed only by sensor_mac, with no IPC id.
         */
        public GetLockFingerPrintTask(final String sensor_mac, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.getGetLockFingerPrint(sensor_mac);
                }
            };
            _action = action;
            super.start();
        }
    }

    /**
     * 新增新的成员密码
     */
    public final class AddLockFingerPrintTask extends CommonTask
    {
        public AddLockFingerPrintTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Single-entry add. The FingerPrintScence must carry every identifying value, because
         * nothing else is passed.
         */
        public AddLockFingerPrintTask(final FingerPrintScence fingerPrintScence, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.getAddLockFingerPrint(fingerPrintScence);
                }
            };
            _action = action;
            super.start();
        }
    }

    /**
     * 编辑新的成员密码
     */
    public final class EditLockFingerPrintTask extends CommonTask
    {
        public EditLockFingerPrintTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Single-entry edit, with the same single-argument shape as the add task.
         */
        public EditLockFingerPrintTask(final FingerPrintScence fingerPrintScence, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.getEditLockFingerPrint(fingerPrintScence);
                }
            };
            _action = action;
            super.start();
        }
    }

    /**
     * 获取用户下面的所有家电
     */
    public final class GetHomeApplianceTask extends CommonTask
    {
        public GetHomeApplianceTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Lists appliances under one sensor, addressed by IPC uuid, IPC serial and sensorId.
         */
        public GetHomeApplianceTask(final String ipc_uuid,final String ipcSerialNum, final String sensorId, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.getHomeAppliance(ipc_uuid,ipcSerialNum,sensorId);
                }
            };
            _action = action;
            super.start();
        }
    }

    /**
     * 删除成员的密码
     */
    public final class DelLockFingerPrintTask extends CommonTask
    {
        public DelLockFingerPrintTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Single-entry delete; as with add and edit, all identity travels inside the
         * FingerPrintScence.
         */
        public DelLockFingerPrintTask(final FingerPrintScence fingerPrintScence, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.getDelLockFingerPrint(fingerPrintScence);
                }
            };
            _action = action;
            super.start();
        }
    }

    /**
     * 设置门锁常开模式
     */
    public final class SetOpAVswitchTask extends CommonTask
    {
        public SetOpAVswitchTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Sets the av_switch flag for address_id.
         */
        public SetOpAVswitchTask(final String address_id,final boolean av_switch, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.getSetOpAVswitch(address_id,av_switch);
                }
            };
            _action = action;
            super.start();
        }
    }

    /**
     * 从服务器获取门锁常开模式数据
     */
    public final class AddressOpPointTask extends CommonTask
    {
        public AddressOpPointTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Fetches the data for op_point_id at address_id.
         */
        public AddressOpPointTask(final String address_id,final String op_point_id, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.getAddressOpPoint(address_id,op_point_id);
                }
            };
            _action = action;
            super.start();
        }
    }

    /**
     * 删除门锁常开模式数据
     */
    public final class DelAddressOpPointTask extends CommonTask
    {
        public DelAddressOpPointTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Deletes by address_id alone; unlike the fetch above, no op_point_id is sent.
         */
        public DelAddressOpPointTask(final String address_id, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.getDelAddressOpPoint(address_id);
                }
            };
            _action = action;
            super.start();
        }
    }

    /**
     * 设置定时场景
     */
    public final class SetTimeScenceTask extends CommonTask
    {
        public SetTimeScenceTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Enables or disables scene scence_id at open_time. open_time is a string passed unparsed,
         * so its format is whatever getSetTimeScence expects.
         */
        public SetTimeScenceTask(final boolean is_open,final String scence_id,final String open_time, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.getSetTimeScence(is_open,scence_id,open_time);
                }
            };
            _action = action;
            super.start();
        }
    }

    /**
     * 获取无线路器扫描列表
     */
    public final class AppWiFiAPScannigTask extends CommonTask
    {
        public AppWiFiAPScannigTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Requests the Wi-Fi access points seen by ipc_id.
         */
        public AppWiFiAPScannigTask(final String ipc_id, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.getAppWiFiAPScannig(ipc_id);
                }
            };
            _action = action;
            super.start();
        }
    }

    /**
     * 请求调用后台广告推送
     */
    public final class GetAdInfoTask extends CommonTask
    {
        public GetAdInfoTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Fetches ad info. It takes no input, so every instance sends the same request.
         */
        public GetAdInfoTask(IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.getAdInfo();
                }
            };
            _action = action;
            super.start();
        }
    }

    /**
     * 切换ipc时区
     */
    public final class AppIPCTimeZoneTask extends CommonTask
    {
        public AppIPCTimeZoneTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Sets the IPC time zone by name and numeric offset. The two are sent separately and
         * unchecked, so nothing here ensures they agree.
         */
        public AppIPCTimeZoneTask(final String ipc_id,final String timeName,final int timeoffset, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.getAppIPCTimeZone(ipc_id,timeName,timeoffset);
                }
            };
            _action = action;
            super.start();
        }
    }

    /**
     * 获取晾衣架状态
     */
    public final class AppGetClotheslineStatusTask extends CommonTask
    {
        public AppGetClotheslineStatusTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Reads the status of the device at sensor_mac on ipc_id.
         */
        public AppGetClotheslineStatusTask(final String ipc_id,final String sensor_mac, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.getAppGetClotheslineStatus(ipc_id,sensor_mac);
                }
            };
            _action = action;
            super.start();
        }
    }

    /**
     * 修改子账户密码接口
     */
    public final class ResetChildAccountPassTask extends CommonTask
    {
        public ResetChildAccountPassTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Sets child_pass as the new password of child_userid, in that order.
         */
        public ResetChildAccountPassTask(final String child_userid,final String child_pass, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.resetChildAccountPass(child_userid,child_pass);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 开启关闭云台移动侦测
     */
    public final class IPCmotionSwitchTask extends CommonTask
    {
        public IPCmotionSwitchTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Turns motion detection on ipcId on or off.
         */
        public IPCmotionSwitchTask(final String ipcId,final boolean isOpenMotionDetection, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.iPCmotionSwitch(ipcId,isOpenMotionDetection);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 设置移动侦测灵敏度
     */
    public final class SettingMotionSwitchLevel extends CommonTask
    {
        public SettingMotionSwitchLevel(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Sets detection sensitivity for ipcId; level is an int sent with no range check.
         */
        public SettingMotionSwitchLevel(final String ipcId,final int level, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.appmotionSwitchLevel(ipcId,level);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 开启关闭声音提醒
     */
    public final class IpcPromptSwitchTask extends CommonTask
    {
        public IpcPromptSwitchTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Turns voice prompts on ipcId on or off according to isVoicePromptActive.
         */
        public IpcPromptSwitchTask(final String ipcId,final boolean isVoicePromptActive, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.ipcPromptSwitch(ipcId,isVoicePromptActive);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 开启关闭IPC自动升级
     */
    public final class IpcAutoLevelUpTask extends CommonTask
    {
        public IpcAutoLevelUpTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Turns automatic update of ipcId on or off according to isLevelup.
         */
        public IpcAutoLevelUpTask(final String ipcId,final boolean isLevelup, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.ipcAutoLevelUp(ipcId,isLevelup);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 开启停止云台闪光灯
     */
    public final class AppIPCSeeFlashingTask extends CommonTask
    {
        public AppIPCSeeFlashingTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Starts the flash of ipcId when isOpen is true and stops it when false.
         */
        public AppIPCSeeFlashingTask(final String ipcId,final boolean isOpen, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.appIPCSeeFlashing(ipcId,isOpen);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 批量升级IPC
     */
    public final class AllIpcUpdateTask extends CommonTask
    {
        public AllIpcUpdateTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Updates all IPCs described in the list with one allIpcUpdate call; the list is captured
         * by reference.
         */
        public AllIpcUpdateTask(final List<IpcInfomation> ipcInfomations, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.allIpcUpdate(ipcInfomations);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 获取IPC状态
     */
    public final class refreshIpcTask extends CommonTask
    {
        public refreshIpcTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Reads the status of ipcId through getIpcStatus.
         */
        public refreshIpcTask(final String ipcId, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.getIpcStatus(ipcId);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 批量添加房间和场景
     */
    public final class BatchAddHomeAndScenceTask extends CommonTask
    {
        public BatchAddHomeAndScenceTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Adds scenes and rooms to addressId in one request. scenceEntityList comes before
         * roomEntityList in both signatures, so swapping them would not compile since the element
         * types differ.
         */
        public BatchAddHomeAndScenceTask(final String addressId, final List<ScenceEntity> scenceEntityList, final List<RoomEntity> roomEntityList, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.batchAddHomeAndScence(addressId,scenceEntityList,roomEntityList);
                }
            };
            _action = action;
            super.start();
        }
    }

    /**
     * 检查设备状态
     */
    public final class AppCheckDeviceStatusTask extends CommonTask
    {
        public AppCheckDeviceStatusTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Checks the device identified by mac under ipcId.
         */
        public AppCheckDeviceStatusTask(final String ipcId, final String mac, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.appCheckDeviceStatus(ipcId,mac);
                }
            };
            _action = action;
            super.start();
        }
    }

    /**
     * 重置IPC网络
     */
    public final class AppResetNetWorkTask extends CommonTask
    {
        public AppResetNetWorkTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Resets the network settings of ipcId.
         */
        public AppResetNetWorkTask(final String ipcId, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.appResetNetWork(ipcId);
                }
            };
            _action = action;
            super.start();
        }
    }

    /**
     * 消除报警
     */
    public final class AppEliminateAlaramTask extends CommonTask
    {
        public AppEliminateAlaramTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Clears the current alarm of ipcId.
         */
        public AppEliminateAlaramTask(final String ipcId, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.appEliminateAlaram(ipcId);
                }
            };
            _action = action;
            super.start();
        }
    }

    /**
     * 添加多联动设备
     */
    public final class AddMultiLinkDeviceTask extends CommonTask
    {
        public AddMultiLinkDeviceTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Creates a linkage on ipcId from one MultiLinkEntity plus the list of linked entities.
         */
        public AddMultiLinkDeviceTask(final String ipcId, final MultiLinkEntity multiLinkEntity, final List<MultiLinkEntity> linkDeviceIdList, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.addMultiLinkDeviceTask(ipcId,multiLinkEntity,linkDeviceIdList);
                }
            };
            _action = action;
            super.start();
        }
    }

    /**
     * 删除多联动关系
     */
    public final class DeleteMultiLinkDeviceTask extends CommonTask
    {
        public DeleteMultiLinkDeviceTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Deletes the linkage identified by linkId.
         */
        public DeleteMultiLinkDeviceTask(final String linkId, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.deleteMultiLinkDeviceTask(linkId);
                }
            };
            _action = action;
            super.start();
        }
    }

    /**
     * 获取云台所有多联动信息
     */
    public final class GetMultiLinkDeviceInfoTask extends CommonTask
    {
        public GetMultiLinkDeviceInfoTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Lists all linkages on ipcId.
         */
        public GetMultiLinkDeviceInfoTask(final String ipcId, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.getMultiLinkDeviceInfoTask(ipcId);
                }
            };
            _action = action;
            super.start();
        }
    }

    /**
     * 获取云台单个多联动信息
     */
    public final class GetSingleMultiLinkDeviceInfoTask extends CommonTask
    {
        public GetSingleMultiLinkDeviceInfoTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Reads one linkage by linkId, the same key the delete task uses.
         */
        public GetSingleMultiLinkDeviceInfoTask(final String linkId, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.getSingleMultiLinkDeviceInfoTask(linkId);
                }
            };
            _action = action;
            super.start();
        }
    }

    /**
     * 获取设备状态
     */
    public final class AppGetDeviceStatusTask extends CommonTask
    {
        public AppGetDeviceStatusTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Reads the status of sensorId.
         */
        public AppGetDeviceStatusTask(final String sensorId, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.appGetDeviceStatus(sensorId);
                }
            };
            _action = action;
            super.start();
        }
    }

    /**
     * 批量获取设备状态
     */
    public final class MultiAppGetDeviceStatusTask extends CommonTask
    {
        public MultiAppGetDeviceStatusTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Batch status read keyed by ipcMac rather than by a sensor id.
         */
        public MultiAppGetDeviceStatusTask(final String ipcMac, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.multiAppGetDeviceStatus(ipcMac);
                }
            };
            _action = action;
            super.start();
        }
    }

    /**
     * 获取传感器联动
     */
    public final class AppGetSensorLinkageTask extends CommonTask
    {
        public AppGetSensorLinkageTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Reads linkage rules for sensorId on ipcId; the Sdk method name starts with a capital
         * letter.
         */
        public AppGetSensorLinkageTask(final String ipcId, final String sensorId, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.AppGetSensorLinkage(ipcId, sensorId);
                }
            };
            _action = action;
            super.start();
        }
    }

    /**
     * 添加传感器联动
     */
    public final class AppAddSensorLinkageTask extends CommonTask
    {
        public AppAddSensorLinkageTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Adds the linkage described entirely by the SensorLinkage object.
         */
        public AppAddSensorLinkageTask(final SensorLinkage sensorLinkage, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.AppAddSensorLinkage(sensorLinkage);
                }
            };
            _action = action;
            super.start();
        }
    }

    /**
     * 删除传感器联动
     */
    public final class AppDelSensorLinkageTask extends CommonTask
    {
        public AppDelSensorLinkageTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Deletes by passing a whole SensorLinkage rather than an id.
         */
        public AppDelSensorLinkageTask(final SensorLinkage sensorLinkage, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.AppDelSensorLinkage(sensorLinkage);
                }
            };
            _action = action;
            super.start();
        }
    }

    /**
     * 编辑传感器联动
     */
    public final class AppEditSensorLinkageTask extends CommonTask
    {
        public AppEditSensorLinkageTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Edits using the same single SensorLinkage argument as add and delete.
         */
        public AppEditSensorLinkageTask(final SensorLinkage sensorLinkage, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.AppEditSensorLinkage(sensorLinkage);
                }
            };
            _action = action;
            super.start();
        }
    }

    /**
     * 插座开、关设置
     */
    public final class AppSetPlugbaseAttributeValueTask extends CommonTask
    {
        public AppSetPlugbaseAttributeValueTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Writes one AttributeValue to sensorId on ipcId.
         */
        public AppSetPlugbaseAttributeValueTask(final String ipcId,final String sensorId, final AttributeValue attributeValue, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.appSetPlugbaseAttributeValue(ipcId,sensorId,attributeValue);
                }
            };
            _action = action;
            super.start();
        }
    }

    /**
     * 获取传感器信息
     */
    public final class GetIpcSensorValueTask extends CommonTask
    {
        public GetIpcSensorValueTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Reads the values of sensorId. Here sensorId comes before ipcId, the reverse of the
         * neighbouring tasks.
         */
        public GetIpcSensorValueTask(final String sensorId,final String ipcId, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.getIpcSensorValue(sensorId,ipcId);
                }
            };
            _action = action;
            super.start();
        }
    }

    /**
     * 获取子设备信息列表
     */
    public final class AppGetSensorEquipmentInfoTask extends CommonTask
    {
        public AppGetSensorEquipmentInfoTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Lists child devices of the sensor with sensorSerialNum.
         */
        public AppGetSensorEquipmentInfoTask(final String sensorSerialNum, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.appGetSensorEquipmentInfo(sensorSerialNum);
                }
            };
            _action = action;
            super.start();
        }
    }

    /**
     * 获取当前子设备状态
     */
    public final class GetSensorChildEntityInfoTask extends CommonTask
    {
        public GetSensorChildEntityInfoTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Reads the current state of each SensorChildEntity in the list in one call.
         */
        public GetSensorChildEntityInfoTask(final List<SensorChildEntity> sensorChildEntityList, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.getSensorChildEntityInfo(sensorChildEntityList);
                }
            };
            _action = action;
            super.start();
        }
    }

    /**
     * 获取传感器子设备状态
     */
    public final class AppGetSensorChildStatusTask extends CommonTask
    {
        public AppGetSensorChildStatusTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Sends sensorMac, ipcId, the int deviceNum and the isAll flag to appGetSensorChildStatus
         * in that order.
         */
        public AppGetSensorChildStatusTask(final String sensorMac, final String ipcId, final int deviceNum, final boolean isAll, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.appGetSensorChildStatus(sensorMac,ipcId,deviceNum,isAll);
                }
            };
            _action = action;
            super.start();
        }
    }

    /**
     * 是否接受推送
     */
    public final class IsPushTask extends CommonTask
    {
        public IsPushTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Sends the isPush preference to isPush.
         */
        public IsPushTask(final boolean isPush, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.isPush(isPush);
                }
            };
            _action = action;
            super.start();
        }
    }

    /**
     * 查询传感器升级任务
     */
    public final class QuerySensorUpgradeTasks extends CommonTask
    {
        public QuerySensorUpgradeTasks(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Lists sensor upgrade tasks under ipcMac.
         */
        public QuerySensorUpgradeTasks(final String ipcMac, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.querySensorUpgradeTasks(ipcMac);
                }
            };
            _action = action;
            super.start();
        }
    }

    /**
     * 传感器升级
     */
    public final class AddSensorUpgradeTask extends CommonTask
    {
        public AddSensorUpgradeTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Submits one SensorUpgradeTask object as given.
         */
        public AddSensorUpgradeTask(final SensorUpgradeTask sensorUpgradeTask, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.addSensorUpgradeTask(sensorUpgradeTask);
                }
            };
            _action = action;
            super.start();
        }
    }

    /**
     * 云台控制接口
     */
    public final class appControlPTZTask extends CommonTask
    {
        public appControlPTZTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Moves the pan-tilt head of ipcId to the given MoveToPosition.
         */
        public appControlPTZTask(final String ipcId, final MoveToPosition moveToPosition, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.appControlPTZ(ipcId,moveToPosition);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 刷新IPC在线状态
     */
    public final class refreshIpcIsOnlineTask extends CommonTask
    {
        public refreshIpcIsOnlineTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Refreshes online state by productionId rather than ipcId.
         */
        public refreshIpcIsOnlineTask(final String productionId, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.refreshIpcIsOnline(productionId);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 修改Ipc wifi密码
     */
    public final class UpdateIpcWifipwdTask extends CommonTask
    {
        public UpdateIpcWifipwdTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Changes the Wi-Fi settings of ipcId: encryption type, bssid, ssid as an okio ByteString
         * and psw as a String, all in constructor order.
         */
        public UpdateIpcWifipwdTask(final String ipcId, final IpcEncryptType type, final String bssid, final ByteString ssid, final String psw, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.updateIpcWifiPsw(ipcId,type,bssid,ssid,psw);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 编辑地址信息
     */
    public final class EditAddressInfoTask extends CommonTask
    {
        public EditAddressInfoTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Edits an address with two time strings; EditHomeNameTask uses the editAddrInfo overload
         * without them.
         */
        public EditAddressInfoTask(final AddressInfo addrInfo, final String dayDefenceTime, final String noDefenceTime, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.editAddrInfo(addrInfo,dayDefenceTime,noDefenceTime);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 编辑家庭名称
     */
    public final class EditHomeNameTask extends CommonTask
    {
        public EditHomeNameTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Calls the one-argument editAddrInfo overload, so only the AddressInfo is sent.
         */
        public EditHomeNameTask(final AddressInfo addrInfo, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.editAddrInfo(addrInfo);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 获取应用升级信息
     */
    public final class AppUpdateMsgTask extends CommonTask
    {
        public AppUpdateMsgTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Fetches app update information; it takes no input.
         */
        public AppUpdateMsgTask(IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.getAppUpdateMsg();
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * Ipc格式化TF卡
     */
    public final class FormatIpcTFTask extends CommonTask
    {
        public FormatIpcTFTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Formats the TF card of ipcId and passes formatIpcTF's result on unchanged.
         */
        public FormatIpcTFTask(final String ipcId, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.formatIpcTF(ipcId);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 通知服务器APP下载云台文件
     */
    public final class appDownloadIpcFileTask extends CommonTask
    {
        public appDownloadIpcFileTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Asks the server for fileId from ipcId; timeStamp is a string sent unparsed.
         */
        public appDownloadIpcFileTask(final String ipcId, final String fileId, final String timeStamp, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.appDownloadIpcFile(ipcId,fileId,timeStamp);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 停止下载云台文件
     */
    public final class stopDownloadFileTask extends CommonTask
    {
        public stopDownloadFileTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Stops that download, sending ipcId, fileId and the url string rtst_url.
         */
        public stopDownloadFileTask(final String ipcId, final String fileId,final String rtst_url, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.stopDownloadFile(ipcId,fileId,rtst_url);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 获取云台视频文件列表
     */
    public final class appGetIpcFileInfoTask extends CommonTask
    {
        public appGetIpcFileInfoTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Pages the video files of ipcId for one date string using limit and offset.
         */
        public appGetIpcFileInfoTask(final String ipcId, final String dateStr, final int limit, final int offset, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.appGetIpcFileInfo(ipcId,dateStr,limit,offset);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 获取云台视频月统计列表
     */
    public final class appGetIpcFileMonthInfoTask extends CommonTask
    {
        public appGetIpcFileMonthInfoTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Gets per-month statistics for each month string in monthList.
         */
        public appGetIpcFileMonthInfoTask(final String ipcId, final List<String> monthList, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.appGetIpcFileMonthInfo(ipcId,monthList);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 获取家庭下所有房间
     */
    public final class GetRoomDeviceStatusTask extends CommonTask
    {
        public GetRoomDeviceStatusTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Calls getAllRoomInHome for homeId; the name mentions device status but this is the call
         * made.
         */
        public GetRoomDeviceStatusTask(final String homeId, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.getAllRoomInHome(homeId);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 根据户主Id获取房间信息
     */
    public final class GetRoomByHomeTask extends CommonTask
    {
        public GetRoomByHomeTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Calls getRoomByHomeId, a different Sdk method from getAllRoomInHome, with the same
         * homeId input.
         */
        public GetRoomByHomeTask(final String homeId, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.getRoomByHomeId(homeId);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 根据户主Id获取场景信息
     */
    public final class GetSceneByHomeTask extends CommonTask
    {
        public GetSceneByHomeTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Gets the scenes of homeId through getSceneByHomeId.
         */
        public GetSceneByHomeTask(final String homeId, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.getSceneByHomeId(homeId);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 添加子账户接口
     */
    public final class AddUserTask extends CommonTask
    {
        public AddUserTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Creates a sub-account from a login, display name, password, the homes it may use and an
         * int permission type.
         */
        public AddUserTask(final String account, final String username, final String password, final List<String> homeList, final int permissionType, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.addUser(account,username,password,homeList,permissionType);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 删除子账户接口
     */
    public final class DelSubUserTask extends CommonTask
    {
        public DelSubUserTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Deletes one sub-account by accountId.
         */
        public DelSubUserTask(final String accountId, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.delSubUser(accountId);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 批量删除子账户接口
     */
    public final class DelSubUsersTask extends CommonTask
    {
        public DelSubUsersTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Deletes several sub-accounts by id list in one call.
         */
        public DelSubUsersTask(final List<String> accountIdList, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.delSubUsers(accountIdList);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 获取当前主账户下面所有子账户
     */
    public final class GetAllSubUserTask extends CommonTask
    {
        /**
         * Here _run is assigned in the outer constructor itself, so the callback constructor only
         * sets _action and starts. A task made with just this constructor has work but is never
         * started.
         */
        public GetAllSubUserTask(sdk_wrapper outer)
        {
            outer.super();
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.getAllSubUser();
                }
            };
        }
        /**
         * Chaining first keeps the required order: _run exists before _action is set and before
         * start().
         */
        public GetAllSubUserTask(IDataAction action)
        {
            this(sdk_wrapper.instance);
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 修改子账户所属户主以及备注名接口
     */
    public final class EditSubUserTask extends CommonTask
    {
        public EditSubUserTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Updates the remark name, home list and permission type of accountId in one call.
         */
        public EditSubUserTask(final String accountId, final String remarkName, final List<String> homeIdList, final int permissionType, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.editSubUserRemarkName(accountId,remarkName,homeIdList,permissionType);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 主用户绑定Ipc
     */
    public final class HomeBindIpcTask extends CommonTask
    {
        public HomeBindIpcTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Binds the IPC described by ipcInfo into roomId.
         */
        public HomeBindIpcTask(final String roomId,final IpcInfomation ipcInfo, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.homeBindIpc(roomId,ipcInfo);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 主用户绑定传感器
     */
    public final class HomeBindSensorsTask extends CommonTask
    {
        public HomeBindSensorsTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Binds the sensor in sensorInfo to ipcId within roomId.
         */
        public HomeBindSensorsTask(final String roomId,final String ipcId, final AppSensorInfo sensorInfo,IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.homeBindSensors(roomId,ipcId,sensorInfo);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 主用户重新设置传感器
     */
    public final class HomeReSetSensorsTask extends CommonTask
    {
        public HomeReSetSensorsTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Takes the same three inputs as the bind task but sends them to homeReSetSensors.
         */
        public HomeReSetSensorsTask(final String roomId,final String ipcId, final AppSensorInfo sensorInfo,IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.homeReSetSensors(roomId,ipcId,sensorInfo);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 当用户添加场景的接口
     */
    public final class AddScenceTask extends CommonTask
    {
        public AddScenceTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Adds the scene described by scenceEntity through addScence.
         */
        public AddScenceTask(final ScenceEntity scenceEntity, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.addScence(scenceEntity);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 当用户添加场景的接口
     */
    public final class AddScenceTask_01 extends CommonTask
    {
        public AddScenceTask_01(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Same input as AddScenceTask, but it calls addScence_01.
         */
        public AddScenceTask_01(final ScenceEntity scenceEntity, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.addScence_01(scenceEntity);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 编辑场景的信息接口
     */
    public final class EditScenceTask extends CommonTask
    {
        public EditScenceTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Edits a scene together with its device list, both captured by reference.
         */
        public EditScenceTask(final ScenceEntity scenceEntity, final List<ScenceDeviceEntity> scenceDeviceEntities, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.editScence(scenceEntity,scenceDeviceEntities);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 删除场景的接口
     */
    public final class DelScenceTask extends CommonTask
    {
        public DelScenceTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Deletes the scenes listed in scenceIds in one call.
         */
        public DelScenceTask(final List<String> scenceIds, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.delScence(scenceIds);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 获取所有场景的接口
     */
    public final class GetAllScenceTask extends CommonTask
    {
        /**
         * Like GetAllSubUserTask, _run is set in the outer constructor rather than in the callback
         * constructor.
         */
        public GetAllScenceTask(sdk_wrapper outer)
        {
            outer.super();
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.getAllScence();
                }
            };
        }
        public GetAllScenceTask(IDataAction action)
        {
            this(sdk_wrapper.instance);
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 获取场景信息的接口
     */
    public final class GetScenceInfoTask  extends CommonTask
    {
        public GetScenceInfoTask (sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Reads one scene by scenceId.
         */
        public GetScenceInfoTask (final String scenceId, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.getScenceInfo(scenceId);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 直接触发和关闭场景的接口
     */
    public final class OpenScenceTask  extends CommonTask
    {
        public OpenScenceTask (sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Sends scenceId to openScence. Only the id is passed, so nothing in this task chooses
         * between opening and closing.
         */
        public OpenScenceTask (final String scenceId, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.openScence(scenceId);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 直接触发设备的接口
     */
    public final class DeviceActionTask  extends CommonTask
    {
        public DeviceActionTask (sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Triggers the DeviceEntity objects in the list with one deviceAction call.
         */
        public DeviceActionTask (final List<DeviceEntity> deviceEntities, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.deviceAction(deviceEntities);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 获取房间设备的接口
     */
    public final class GetRoomDeviceTask  extends CommonTask
    {
        public GetRoomDeviceTask (sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Lists the devices in roomId.
         */
        public GetRoomDeviceTask (final String roomId, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.getRoomDevice(roomId);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 编辑场景名称接口
     */
    public final class EditScenceBaseInfoTask  extends CommonTask
    {
        public EditScenceBaseInfoTask (sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Renames scenceId to scenceName.
         */
        public EditScenceBaseInfoTask (final String scenceId, final String scenceName, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.editScenceBaseInfo(scenceId,scenceName);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 编辑用户信息接口
     */
    public final class EditHomeUserInfoTask  extends CommonTask
    {
        public EditHomeUserInfoTask (sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Updates picture url, nickname and address text, in that order.
         */
        public EditHomeUserInfoTask (final String userPicUrl, final String userNickName, final String userAddress, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.editHomeUserInfo(userPicUrl,userNickName,userAddress);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 添加家庭
     */
    public final class UserAddHomeTask extends CommonTask
    {
        public UserAddHomeTask (sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Adds a home from name, phone and address text, the same shape as UserAddAddressTask.
         */
        public UserAddHomeTask (final String homeName, final String tel , final String addr,IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {

                @Override
                public Object actionExecute(Object object) {

                    return sdkInstance.userAddHome(homeName,tel,addr);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }
    /**
     * 编辑房间信息
     */
    public final class EditRoomTask extends CommonTask
    {
        public EditRoomTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Updates name, picture url and int type of roomId.
         */
        public EditRoomTask(final String roomId, final String roomName, final String roomPicUrl, final int roomType,IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object) {
                    return sdkInstance.editRoom(roomId,roomName,roomPicUrl,roomType);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 添加房间接口（新）
     */
    public class AddRoom_01Task extends CommonTask
    {
        public AddRoom_01Task(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Adds a room to addressId through addRoom_01; unlike AddRoomTask, no picture url is sent.
         */
        public AddRoom_01Task(final String roomName, final int roomType, final String addressId,IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object) {
                    return sdkInstance.addRoom_01(roomName,roomType,addressId);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 添加房间接口
     */
    public final class AddRoomTask extends CommonTask
    {
        public AddRoomTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Adds a room with name, picture url and type; no address id is sent.
         */
        public AddRoomTask(final String roomName, final String roomPicUrl, final int roomType,IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object) {
                    return sdkInstance.addRoom(roomName,roomPicUrl,roomType);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 删除房间/房间列表列表
     */
    public final class DelRoomTask extends CommonTask
    {
        public DelRoomTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Deletes the rooms in roomIds in one call.
         */
        public DelRoomTask(final List<String> roomIds,IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object) {
                    return sdkInstance.delRoom(roomIds);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 获取主账户下所有房间信息
     */
    public final class GetAllRoomTask extends CommonTask
    {
        /**
         * Another task whose _run is fixed in the outer constructor, as in GetAllSubUserTask.
         */
        public GetAllRoomTask(sdk_wrapper outer)
        {
            outer.super();
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object) {
                    return sdkInstance.getAllRoom();
                }
            };
        }

        public GetAllRoomTask(IDataAction action)
        {
            this(sdk_wrapper.instance);
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 移动设备到房间列表
     */
    public final class MoveDevice2RoomTask extends CommonTask
    {
        public MoveDevice2RoomTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Moves the sensors in sensorIds into roomId in one call.
         */
        public MoveDevice2RoomTask(final String roomId, final List<String> sensorIds,IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object) {
                    return sdkInstance.moveDevice2Room(roomId,sensorIds);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 获取家庭下所有传感器
     */
    public final class GetHomeAllSensorTask extends CommonTask
    {
        public GetHomeAllSensorTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Lists the sensors of home_id.
         */
        public GetHomeAllSensorTask(final String home_id, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.getHomeAllSensor(home_id);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 批量设置场景联动报警
     */
    public final class AppMutiLinkageScenceAlarmTask extends CommonTask
    {
        public AppMutiLinkageScenceAlarmTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Sets the alarm linkages of scense_id from the list.
         */
        public AppMutiLinkageScenceAlarmTask(final String scense_id, final List<LinkageScenceAlarm> linkageScenceAlarms, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                   return sdkInstance.appMutiLinkageScenceAlarm(scense_id,linkageScenceAlarms);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 获取场景联动报警
     */
    public final class GetLinkageScenceAlarmTask extends CommonTask
    {
        public GetLinkageScenceAlarmTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Reads the alarm linkages of scenceId; there is no interrupt override.
         */
        public GetLinkageScenceAlarmTask(final String scenceId, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.getLinkageScenceAlarm(scenceId);
                }
            };
            _action = action;
            super.start();
        }
    }

    /**
     * 获取家庭设备状态
     */
    public final class HomeDeviceStatusTask extends CommonTask
    {
        public HomeDeviceStatusTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Gets device status for homeId.
         */
        public HomeDeviceStatusTask(final String homeId, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.homeDeviceStatus(homeId);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 批量控制设备
     */
    public final class MutiDeviceControlTask extends CommonTask
    {
        public MutiDeviceControlTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Sends the DeviceControl entries in the list in one appMutiDeviceControl call.
         */
        public MutiDeviceControlTask(final List<DeviceControl> deviceControls, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.appMutiDeviceControl(deviceControls);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 切换语言
     */
    public final class SwitchLanguageTask extends CommonTask
    {
        public SwitchLanguageTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Sends langType to switchLanguage.
         */
        public SwitchLanguageTask(final LangType langType, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.switchLanguage(langType);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 更新IPC信息
     */
    public final class UpdateIpcInfoTask extends CommonTask
    {
        public UpdateIpcInfoTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Sends the whole IpcInfomation object to updateIpcInfo.
         */
        public UpdateIpcInfoTask(final IpcInfomation ipcInfomation, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.updateIpcInfo(ipcInfomation);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 设置IPC防护
     */
    public final class IpcSetAgainstTask extends CommonTask
    {
        public IpcSetAgainstTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Arms or disarms all ipcIds at once. delaySecond is passed as given, so 30 goes out as 30
         * with no conversion or check.
         */
        public IpcSetAgainstTask(final List<String> ipcIds,final boolean safeStatus, final int delaySecond,IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.ipcSetAgainst(ipcIds,safeStatus,delaySecond);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 设置家庭防护
     */
    public final class HomeSetAgainstTask extends CommonTask
    {
        public HomeSetAgainstTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Home-wide counterpart of IpcSetAgainstTask, with no delay parameter.
         */
        public HomeSetAgainstTask(final String homeId,final boolean safeStatus,IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.homeSetAgainst(homeId,safeStatus);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 获取家庭下传感器最新数值
     */
    public final class GetHomeSensorLastValueTask extends CommonTask
    {
        public GetHomeSensorLastValueTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Gets the latest values for homeId filtered by sensor type.
         */
        public GetHomeSensorLastValueTask(final String homeId,final ESensorType sensorType,IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.getHomeSensorLastValue(homeId,sensorType);
                }
            };
            _action = action;
            super.start();
        }
        /**
         * Overload taking a sensorID string, which calls getHomeSensorLastValue_02. Because
         * ESensorType and String both accept null, passing a bare null as the second argument does
         * not compile.
         */
        public GetHomeSensorLastValueTask(final String homeId,final String sensorID,IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.getHomeSensorLastValue_02(homeId,sensorID);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 编辑传感器名称
     */
    public final class EditDeviceNameTask extends CommonTask
    {
        public EditDeviceNameTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Renames deviceId to deviceName.
         */
        public EditDeviceNameTask(final String deviceId,final String deviceName,IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.editDeviceName(deviceId,deviceName);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 编辑子设备名称
     */
    public final class EditSensorChildDeviceNameTask extends CommonTask
    {
        public EditSensorChildDeviceNameTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Renames the child device childDeviceId to childDeviceName.
         */
        public EditSensorChildDeviceNameTask(final String childDeviceId,final String childDeviceName,IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.editSensorChildDeviceName(childDeviceId,childDeviceName);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 删除设备
     */
    public final class RemoveDeviceTask extends CommonTask
    {
        public RemoveDeviceTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Removes deviceId.
         */
        public RemoveDeviceTask(final String deviceId,IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.removeDevice(deviceId);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 获取房间当前的所有设备状态
     */
    public final class RoomDeviceStatusTask extends CommonTask
    {
        public RoomDeviceStatusTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Gets device status for roomId.
         */
        public RoomDeviceStatusTask(final String roomId,IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.roomDeviceStatus(roomId);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 添加时间计划
     */
    public final class MultiAddTimeScenceTask extends CommonTask
    {
        public MultiAddTimeScenceTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Adds sceneTask to sceneId. The add, delete and edit tasks here take identical arguments
         * and differ only in the Sdk method called.
         */
        public MultiAddTimeScenceTask(final String sceneId, final ScenceTask sceneTask,IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.multiAddTimeScence(sceneId,sceneTask);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 删除时间计划
     */
    public final class MultiDelTimeScenceTask extends CommonTask
    {
        public MultiDelTimeScenceTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Deletes sceneTask from sceneId through multiDelTimeScence.
         */
        public MultiDelTimeScenceTask(final String sceneId, final ScenceTask sceneTask,IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.multiDelTimeScence(sceneId,sceneTask);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 编辑时间计划
     */
    public final class MultiEditTimeScenceTask extends CommonTask
    {
        public MultiEditTimeScenceTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Edits sceneTask of sceneId through multiEditTimeScence.
         */
        public MultiEditTimeScenceTask(final String sceneId, final ScenceTask sceneTask,IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.multiEditTimeScence(sceneId,sceneTask);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 获取设备的时间计划
     */
    public final class AppGetSensorTimeTaskTask extends CommonTask
    {
        public AppGetSensorTimeTaskTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Reads the time plans of sensorId.
         */
        public AppGetSensorTimeTaskTask(final String sensorId,IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.appGetSensorTimeTask(sensorId);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 添加设备的时间计划
     */
    public final class AppAddSensorTimeTaskTask extends CommonTask
    {
        public AppAddSensorTimeTaskTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Adds the time plan task to sensorId.
         */
        public AppAddSensorTimeTaskTask(final String sensorId,final SensorTimeTask task,IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.appAddSensorTimeTask(sensorId,task);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 编辑设备的时间计划
     */
    public final class EditSensorTimeTaskTask extends CommonTask
    {
        public EditSensorTimeTaskTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Calls appEditSensorTimeTaskTask, a separate Sdk method from appEditSensorTimeTask, which
         * AppEditSensorTimeTaskTask uses at the end of this class.
         */
        public EditSensorTimeTaskTask(final String sensorId,final SensorTimeTask task,IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.appEditSensorTimeTaskTask(sensorId,task);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 删除设备的时间计划
     */
    public final class AppDelSensorTimeTaskTask extends CommonTask
    {
        public AppDelSensorTimeTaskTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Deletes the time plan sensorTimeTask from sensorId.
         */
        public AppDelSensorTimeTaskTask(final String sensorId,final SensorTimeTask sensorTimeTask,IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.appDelSensorTimeTask(sensorId,sensorTimeTask);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 获取电表每日数据(接口)
     */
    public final class AppGetDailyElectricityConsumTask extends CommonTask
    {
        public AppGetDailyElectricityConsumTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Gets daily meter data for sensorId.
         */
        public AppGetDailyElectricityConsumTask(final String sensorId,IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.getDailyElectricityConsum(sensorId);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 获取电表每周数据(接口)
     */
    public final class AppGetWeeklyElectricityConsumTask extends CommonTask
    {
        public AppGetWeeklyElectricityConsumTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Gets weekly meter data for sensorId, the same input as the daily task.
         */
        public AppGetWeeklyElectricityConsumTask(final String sensorId,IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.getWeeklyElectricityConsum(sensorId);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 获取电表每月数据(接口)
     */
    public final class AppGetMonthlyElectricityConsumTask extends CommonTask
    {
        public AppGetMonthlyElectricityConsumTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Gets monthly meter data for sensorId.
         */
        public AppGetMonthlyElectricityConsumTask(final String sensorId,IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.getMonthlyElectricityConsum(sensorId);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 修改IPC防护延时时间
     */
    public final class AppSetIpcDelayDefenceTimeTask extends CommonTask
    {
        public AppSetIpcDelayDefenceTimeTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Sets the defence delay of ipc_id. second is an int sent unchanged, so 60 goes out as 60;
         * there is no interrupt override.
         */
        public AppSetIpcDelayDefenceTimeTask(final String ipc_id,final int second, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.appSetIpcDelayDefenceTime(ipc_id,second);
                }
            };
            _action = action;
            super.start();
        }
    }

    /**
     * 获取IPC空气质量
     */
    public final class GetIpcAirQualityTask  extends CommonTask
    {
        public GetIpcAirQualityTask (sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Gets air quality keyed by homeId, although the class name mentions an IPC.
         */
        public GetIpcAirQualityTask (final String homeId, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.getIpcAirQuality(homeId);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 设置IPC录像
     */
    public final class AppSetIpcRecordingTask extends CommonTask
    {
        public AppSetIpcRecordingTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Sets recording of ipcId using the forever flag.
         */
        public AppSetIpcRecordingTask(final String ipcId, final boolean forever, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object) {
                    return sdkInstance.appSetIpcRecording(ipcId,forever);
                }
            };
            _action = action;
            super.start();
        }
    }

    /**
     * APP设置插座开关倒计时
     */
    public final class AppSetPlugbaseSwitchCountdownTask extends CommonTask
    {
        public AppSetPlugbaseSwitchCountdownTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Sets a countdown for sensor_id on ipc_id from the int countdown_time and the is_onoff
         * flag, in that order.
         */
        public AppSetPlugbaseSwitchCountdownTask(final String ipc_id, final String sensor_id, final int countdown_time,final boolean is_onoff, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.appSetPlugbaseSwitchCountdown(ipc_id,sensor_id,countdown_time,is_onoff);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

    /**
     * 传感器编辑时间计划
     */
    public final class AppEditSensorTimeTaskTask extends CommonTask
    {
        public AppEditSensorTimeTaskTask(sdk_wrapper outer)
        {
            outer.super();
        }

        /**
         * Edits sensorTimeTask of sensor_id through appEditSensorTimeTask.
         */
        public AppEditSensorTimeTaskTask(final String sensor_id, final SensorTimeTask sensorTimeTask, IDataAction action)
        {
            this(sdk_wrapper.instance);
            _run = new IDataAction() {
                @Override
                public Object actionExecute(Object object)
                {
                    return sdkInstance.appEditSensorTimeTask(sensor_id,sensorTimeTask);
                }
            };
            _action = action;
            super.start();
        }
        @Override
        public void interrupt() {
            super.interrupt();
        }
    }

}
