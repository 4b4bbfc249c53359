/*
 * Drives the home screen for the selected home. It picks which home to show, fills the camera
 * pager, scene, environment and appliance layouts for that home, and tracks whether the home's
 * devices are reachable on the local network. Most updates arrive as EventBus events in
 * eventBusSubScribe, where UpdateHomeAndIpc resolves the current home from the application's
 * address list, then calls showCurrentHome and startListenerLanDevice. mCurrentHomeInfo and
 * mCurrentIpcGatewayList are shared by these steps and must be set before LAN listening starts,
 * because the listener registers each device serial from that list. LAN callbacks are relayed
 * through mLanHandler, which alone toggles the LAN icon.
 */
package com.welbefen.sh.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import com.welbefen.sh.BaseFragment;
import com.welbefen.sh.GatewayControlActivity;
import com.welbefen.sh.HomeManageActivity;
import com.welbefen.sh.R;
import com.welbefen.sh.ScanByZBarActivity;
import com.welbefen.sh.SceneControlActivity;
import com.welbefen.sh.WatchVideoMonitoringActivity;
import com.welbefen.sh.bean.AnyEventType;
import com.welbefen.sh.config.AppInfo;
import com.welbefen.sh.config.Config;
import com.welbefen.sh.interfaces.IRoomDeviceListLayoutListener;
import com.welbefen.sh.utils.NetUtil;
import com.welbefen.sh.utils.RuntimeRationale;
import com.welbefen.sh.utils.ScreenUtil;
import com.welbefen.sh.utils.SharedPreferencesUtil;
import com.welbefen.sh.utils.action.ActionCallBack;
import com.welbefen.sh.utils.action.CommonAction;
import com.welbefen.sh.utils.action.IndexFragmentAction;
import com.welbefen.sh.view.IndexApplianceControlLayout;
import com.welbefen.sh.view.IndexEnvironmentLayout;
import com.welbefen.sh.view.IndexSceneControlLayout;
import com.welbefen.sh.view.IndexViewPagerLayoutBak;
import com.welbefen.sh.view.ToastUtil;
import com.welbefen.sh.view.dialog.ChooseHomeDialog;
import com.norvivik.base.LANCommunication;
import com.norvivik.msg.AddressInfo;
import com.norvivik.msg.ESensorType;
import com.norvivik.msg.IpcInfomation;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import com.welbefen.sh.config.Constants;

public class IndexFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Message codes sent to mLanHandler from the LAN callbacks and from setHome; they only need to
     * differ from each other.
     */
    private static final int HandleTag_LanConnected = 0;
    private static final int HandleTag_LanDisconnected = 1;
    private static final int HandleTag_LanConnectedFailed = 3;

    /**
     * 显示环境参数的区域
     */
    private IndexViewPagerLayoutBak mViewPagerLayout;// 主界面的ViewPager的主界面上
    private IndexSceneControlLayout mSceneControlLayout;//场景
    private IndexEnvironmentLayout mEnvironmentLayout;//环境参数
    private IndexApplianceControlLayout mApplianceControlLayout;//电器
    /**
     * One instance serves the whole fragment: setHome closes it and startListenerLanDevice re-arms
     * it with a new callback and device list, and onDestroy closes it.
     */
    private LANCommunication mLanCommunication = new LANCommunication();
    private View mViewNetErr;//没有接入网络
    private View mRefreshHome;
    private View mRlTitle;


    private AddressInfo mCurrentHomeInfo;
    private TextView mTvHomeName; //家庭名
    private TextView mTvEditScene;//场景管理
    private View mImgLan;//局域网状态
    private View mImgAddDevice;

    /**
     * Root view cached across onCreateView calls, so the layout is inflated and its listeners
     * attached only once per fragment instance.
     */
    private View view;

    /**
     * Refresh mode taken from the UpdateHomeAndIpc payload, or 0 when the payload is absent; it is
     * forwarded to showCurrentHome, where 69 skips reloading scenes.
     */
    private int type = 0;
    /**
     * Devices of the current home, looked up by Address_id in the application's IPC map; null when
     * the map has no entry for that home.
     */
    private List<IpcInfomation> mCurrentIpcGatewayList;

    /**
     * Replaced as a whole by each Ipc_Update event, and read when a device is opened to compute
     * the IpcIsUpdate flag.
     */
    private List<String> mIpcIds = new ArrayList<>();    //用于判断IPC是否有更新
    /**
     * Set by the refresh button and cleared after the next UpdateHomeAndIpc, so the
     * synchronization toast appears only after a refresh the user started.
     */
    private boolean isIndexRefresh = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so no container layout params are applied; later calls
        // return the same cached view.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_index, null);

            mTvEditScene = (TextView) view.findViewById(R.id.id_edit_scene_tv);
            mViewPagerLayout = (IndexViewPagerLayoutBak) view.findViewById(R.id.id_index_pager_layout);
            mSceneControlLayout = (IndexSceneControlLayout) view.findViewById(R.id.id_scene_control_layout);
            mEnvironmentLayout = (IndexEnvironmentLayout) view.findViewById(R.id.id_environment_control_layout);
            mApplianceControlLayout = (IndexApplianceControlLayout) view.findViewById(R.id.id_appliance_control_layout);

            mTvHomeName = (TextView) view.findViewById(R.id.id_home_name_tv);
            mImgLan = view.findViewById(R.id.id_lan_img);
            mImgAddDevice = view.findViewById(R.id.id_add_device_img);
            mViewNetErr = view.findViewById(R.id.id_title_net_err);
            mRefreshHome = view.findViewById(R.id.id_refresh_img);
            mRlTitle = view.findViewById(R.id.id_title_bar_layout);
            mTvEditScene.setOnClickListener(this);
            mTvHomeName.setOnClickListener(this);
            mImgAddDevice.setOnClickListener(this);
            mRefreshHome.setOnClickListener(this);

            // The refresh icon keeps spinning until the first UpdateHomeAndIpc event clears its
            // animation.
            starFreshenAnimation();
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Only shows the no-network banner; a Wifi_Connected event hides it again.
        if (!NetUtil.checkNet(getActivity())) {
            mViewNetErr.setVisibility(View.VISIBLE);
        }
        AppInfo appInfo = (AppInfo) getActivity().getApplication();
        // When homes are already loaded, these posts start the same home and device refresh path
        // that the UpdateHomeAndIpc case handles, without waiting for a new load.
        if (appInfo.getAddressInfos() != null && appInfo.getAddressInfos().size() > 0) {
            EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateHomeAndIpc, null));
            EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateIpc, null));
        }
    }

    @SuppressWarnings({"unchecked"})
    @Override
    public void eventBusSubScribe(AnyEventType event) {
        switch (event.getEventType()) {
            case Constants.EventBus_UpdateHomeAndIpc:
                // Stops the spin started in onCreateView or by the refresh button.
                mRefreshHome.clearAnimation();
                boolean isSetDefault = false;
                Config.mRefresh = true;
                // When present, the payload must be an Integer; 69 here leaves the scene layout
                // unchanged in showCurrentHome.
                type = event.getObject() != null ? (int) event.getObject() : 0;
                final AppInfo appInfo = (AppInfo) getActivity().getApplication();
                if (appInfo.getAddressInfos().size() > 0) {
                    // First tries to keep the home already shown, replacing the stale object with
                    // the matching entry from the fresh list so later reads see its updated
                    // fields.
                    if (mCurrentHomeInfo != null) {
                        for (AddressInfo info : appInfo.getAddressInfos()) {
                            if (info.Address_id.equals(mCurrentHomeInfo.Address_id)) {
                                isSetDefault = true;
                                mCurrentHomeInfo = info;
                                appInfo.setCurrentHomeInfo(info);
                                break;
                            }
                        }
                    }
                    // Fallback order is the id saved by showCurrentHome, then the first home. For
                    // example, saved id B with homes [A, B] picks B, while saved id C, or no saved
                    // id, picks A.
                    if (!isSetDefault) {
                        String currentShowingHomeId = SharedPreferencesUtil.getStringPreferences(getActivity(), "CurrentShowingHome", "");
                        AddressInfo currentShowingHome = null;
                        if (!TextUtils.isEmpty(currentShowingHomeId)) {
                            for (AddressInfo info : appInfo.getAddressInfos()) {
                                if (info.Address_id.equals(currentShowingHomeId)) {
                                    currentShowingHome = info;
                                    break;
                                }
                            }
                            if (currentShowingHome == null) {
                                currentShowingHome = appInfo.getAddressInfos().get(0);
                            }
                        } else {
                            currentShowingHome = appInfo.getAddressInfos().get(0);
                        }
                        mCurrentHomeInfo = currentShowingHome;
                        appInfo.setCurrentHomeInfo(currentShowingHome);

                        // Posted only when the home was chosen anew, not when the shown home was
                        // kept.
                        EventBus.getDefault().post(new AnyEventType(Constants.EventBus_ChangeShowingHome, null));
                    }
                    // Looked up only after the current home is settled; a null result is handled
                    // by showCurrentHome as having no devices.
                    mCurrentIpcGatewayList = appInfo.getIpcMap().get(mCurrentHomeInfo.Address_id);
                    if (mCurrentHomeInfo != null) {
                        showCurrentHome(mCurrentHomeInfo, mCurrentIpcGatewayList, type);
                        CommonAction.getRoom(getActivity(), null);
                    } else {
                        EventBus.getDefault().post(new AnyEventType(Constants.EventBus_CheckWillReconnect, null));
                        return;
                    }
                }
                // Also reached when the address list is empty, so a manual refresh still ends with
                // the toast.
                if (isIndexRefresh) {
                    ToastUtil.showCenterToast(getContext(), getString(R.string.synchronization_finished));
                    isIndexRefresh = false;
                }
                // Re-arms LAN listening for the home and device list that may have just changed.
                startListenerLanDevice();
                break;
            case Constants.EventBus_Wifi_Disconnected:
                mViewNetErr.setVisibility(View.VISIBLE);
                // With Wi-Fi down, startListenerLanDevice only turns broadcasting off.
                startListenerLanDevice();
                break;
            case Constants.EventBus_Wifi_Connected:
                mViewNetErr.setVisibility(View.GONE);
                // Reconnect check is requested before LAN listening restarts on the new
                // connection.
                EventBus.getDefault().post(new AnyEventType(Constants.EventBus_CheckWillReconnect, null));
                startListenerLanDevice();
                break;
            case Constants.EventBus_UpdateAppliance:
                //电器关联与取消 。进行刷新电器列表
                mApplianceControlLayout.showApplianceView(getActivity(),
                        ((AppInfo) getActivity().getApplication()).getCurrentHomeInfo().Address_id);
                break;
            case Constants.EventBus_ShowIndexEnvironment:
                // A null payload is passed on as null to the environment layout.
                HashMap sensorInfo = null;

                if (event.getObject() != null) {
                    sensorInfo = (HashMap) event.getObject();
                }
                mEnvironmentLayout.showApplianceView(sensorInfo);
                break;
            // Same reload as UpdateAppliance, keyed by the application's current home rather than
            // mCurrentHomeInfo.
            case Constants.EventBus_UpdateIndexApplianceLayout:
                mApplianceControlLayout.showApplianceView(getActivity(),
                        ((AppInfo) getActivity().getApplication()).getCurrentHomeInfo().Address_id);
                break;
            case Constants.EventBus_Change_Defence:
                // The device name is the first payload and the defence flag is the second.
                String ipcName = (String) event.getObject();
                boolean isDefense = event.getObjectB();
                mViewPagerLayout.updateDefenseState(ipcName, isDefense);
                break;
            case Constants.EventBus_UpdateScene:
                //这里主要是场景界面的关联与取消
                mSceneControlLayout.showSceneView(getActivity(),
                        ((AppInfo) getActivity().getApplication()).getCurrentHomeInfo().Address_id);
                break;
            case Constants.EventBus_ChangeIndexHome:
                // setHome ignores the request when it names the home already shown.
                AddressInfo info = (AddressInfo) event.getObject();
                setHome(info);
                break;
            case Constants.EventBus_Ipc_Update:
                // Unchecked cast, so the payload must be a list of id strings.
                mIpcIds = (List<String>) event.getObject();
                break;
        }
    }

    /**
     * @param currentHomeInfo         当前家庭信息
     * @param currentIpcGatewayList   数据源
     * @param typeRefreshViewPagerSCV 单纯是刷新IPC
     */
    private void showCurrentHome(final AddressInfo currentHomeInfo, final List<IpcInfomation> currentIpcGatewayList, int typeRefreshViewPagerSCV) {
        // Saves the shown home id so the next home resolution in eventBusSubScribe can restore it.
        SharedPreferencesUtil.setStringPreferences(getActivity(), "CurrentShowingHome",
                "" + currentHomeInfo.Address_id);
        mTvHomeName.setText(currentHomeInfo.name);
        // A null or empty device list shows the empty view and stops any playing video instead of
        // building the pager.
        if (currentIpcGatewayList != null && currentIpcGatewayList.size() > 0) {
            mViewPagerLayout.setEmptyViewVisibility(false);
            mViewPagerLayout.setViewPagerVisibility(true);
            mViewPagerLayout.initViewPagerBasicData(getActivity(), currentHomeInfo, currentIpcGatewayList);
            // A new click listener is set on every call and replaces the previous one.
            mViewPagerLayout.setListener(new IndexViewPagerLayoutBak.IViewPagerClickListener() {
                @Override
                public void isProcessViewPager(boolean isProcess) {
                }

                @Override
                public void onClick(final IpcInfomation ipcInfomation) {
                    // Opening a device needs microphone permission. Once it is granted, either
                    // gateway type opens GatewayControlActivity, and every other device opens the
                    // video monitoring screen.
                    AndPermission.with(getActivity())
                            .runtime()
                            .permission("android.permission.RECORD_AUDIO")
                            .rationale(new RuntimeRationale())
                            .onGranted(new Action<List<String>>() {
                                @Override
                                public void onAction(List<String> permissions) {
                                    CommonAction.initMediaVoice(getActivity());
                                    Bundle mBundle = new Bundle();
                                    mBundle.putSerializable("IpcInfo", ipcInfomation);
                                    mBundle.putBoolean("IpcIsUpdate", IndexFragmentAction.sortIpcUpdate(
                                            mIpcIds, ipcInfomation)); //显示NEW
                                    openActivity(ipcInfomation.sensor_type == ESensorType.E_CONTROLLER_AUDIO_GATEWAY
                                            || ipcInfomation.sensor_type == ESensorType.E_CONTROLLER_NOAUDIO_GATEWAY ?
                                            GatewayControlActivity.class : WatchVideoMonitoringActivity.class, mBundle);
                                }
                            })
                            .onDenied(new Action<List<String>>() {
                                @Override
                                public void onAction(@NonNull List<String> permissions) {
                                    // The settings dialog appears only after a never-ask-again
                                    // denial; a plain denial does nothing.
                                    if (AndPermission.hasAlwaysDeniedPermission(getActivity(), permissions)) {
                                        showSettingDialog(getActivity(), permissions);
                                    }
                                }
                            })
                            .start();
                }
            });
            // Air info is updated only for E_CONTROLLER_IPC entries, while gateways stay in the
            // pager without air data. For example, [IPC, gateway, IPC] passes two entries on.
            List<IpcInfomation> ipcGateWayList = new ArrayList<>();
            //只保留IPC设备
            for (IpcInfomation ipcInfomation : currentIpcGatewayList) {
                if (ipcInfomation.sensor_type == ESensorType.E_CONTROLLER_IPC) {
                    ipcGateWayList.add(ipcInfomation);
                }
            }
            if (ipcGateWayList.size() > 0) {
                mViewPagerLayout.updatePageAirInfo(getActivity(), currentHomeInfo, ipcGateWayList);
            }
        } else {
            mViewPagerLayout.setEmptyViewVisibility(true);
            mViewPagerLayout.setViewPagerVisibility(false);
            mViewPagerLayout.stopVideo(getActivity());
        }

        // With 69, scenes keep their current view and listener, while the pager above and the
        // appliances below are still refreshed.
        if (typeRefreshViewPagerSCV != 69) {
            //单纯是刷新IPC，对SCV不予理睬。
            mSceneControlLayout.showSceneView(getActivity(), currentHomeInfo.Address_id);
            mSceneControlLayout.setListener(new IRoomDeviceListLayoutListener() {
                @Override
                public void showLoadingDialog() {
                    // Reaches BaseFragment's dialog methods through IndexFragment.super from
                    // inside the anonymous listener.
                    IndexFragment.super.showLoadingDialog("", true, null);
                }

                @Override
                public void hideLoadingDialog() {
                    IndexFragment.super.hideLoadingDialog();
                }
            });
        }
        mApplianceControlLayout.showApplianceView(getActivity(), currentHomeInfo.Address_id);
    }

    private void showChooseCurrentHomeDialog() {
        final AppInfo appInfo = (AppInfo) getActivity().getApplication();
        // Does nothing when no homes are loaded. Otherwise the dialog preselects the current
        // home's index, which indexOf returns as -1 if that home is not in the list.
        if (appInfo.getAddressInfos().size() > 0) {
            ChooseHomeDialog dialog = new ChooseHomeDialog(getActivity(), appInfo.getAddressInfos(),
                    appInfo.getAddressInfos().indexOf(appInfo.getCurrentHomeInfo()));
            dialog.show();

            Window window = dialog.getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Places the dialog 10dp below the title bar, top-centred, at two fifths of the screen
            // width; for example, a 1080px screen gives a 432px-wide dialog.
            layoutParams.y = mRlTitle.getBottom() + ScreenUtil.dip2px(getContext(), 10);
            layoutParams.width = ScreenUtil.getScreenWidth(getContext()) * 2 / 5;
            window.setAttributes(layoutParams);
            window.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            // The settings entry is shown only when the user's child-account value is 2.
            dialog.showSetting(appInfo.getUserInfo().getIsChildAccout() == 2);

            dialog.setCanceledOnTouchOutside(true);

            dialog.setListener(new ChooseHomeDialog.IChooseHomeDialogListener() {
                @Override
                public void clickSetting() {
                    openActivity(HomeManageActivity.class);
                }

                @Override
                public void chooseHome(AddressInfo addressInfo) {
                    appInfo.getRunningTimeMsg().setFirstComeinApp(true);
                    setHome(addressInfo);
                }
            });
        }
    }

    //切换当前家庭，仅在与当前家庭不同时生效
    @SuppressWarnings({"unchecked"})
    private void setHome(AddressInfo addressInfo) {
        // Acts only when a home with a non-empty id is already shown and differs from the
        // requested one; the first home is never set here, only by the UpdateHomeAndIpc handling.
        if (mCurrentHomeInfo != null && !TextUtils.isEmpty(mCurrentHomeInfo.Address_id)
                && !mCurrentHomeInfo.Address_id.equals(addressInfo.Address_id)) {
            AppInfo appInfo = (AppInfo) getActivity().getApplication();
            mCurrentHomeInfo = addressInfo;
            mCurrentIpcGatewayList = appInfo.getIpcMap().get(addressInfo.Address_id);

            // The UI is rebuilt first, and only then is the application's current home changed and
            // ChangeShowingHome posted.
            showCurrentHome(addressInfo, mCurrentIpcGatewayList, 0);
            appInfo.setCurrentHomeInfo(addressInfo);
            EventBus.getDefault().post(new AnyEventType(Constants.EventBus_ChangeShowingHome, null));

            // Resets LAN state by closing the old session, then letting the handler clear the
            // application's LAN list, re-enable broadcast and hide the icon, before listening for
            // the new home's devices.
            mLanCommunication.closeLANCommunication();
            mLanHandler.sendEmptyMessage(HandleTag_LanConnectedFailed);
            startListenerLanDevice();
            // Both outcomes hide the loading dialog.
            CommonAction.getRoom(getActivity(), new ActionCallBack() {
                @Override
                public void ok(Object obj) {
                    IndexFragment.super.hideLoadingDialog();
                }

                @Override
                public void failed(Object obj) {
                    IndexFragment.super.hideLoadingDialog();
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mLanCommunication.closeLANCommunication();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Video stops whenever the fragment pauses.
        stopIndexViewPagerVideo();
    }

    /**
     * 停止播放主界面ViewPager的视频。
     */
    public void stopIndexViewPagerVideo() {
        try {
            // Stops only while the application records a playing device id; any exception, for
            // example from a missing activity, is printed and ignored.
            if (!TextUtils.isEmpty(((AppInfo) getActivity().getApplication()).getRunningTimeMsg().getPlayingIpcId())) {
                mViewPagerLayout.stopVideo(getActivity());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 监听局域网设备
     */
    private void startListenerLanDevice() {
        try {
            // Without Wi-Fi, broadcasting is disabled and the old callback stays in place. With
            // Wi-Fi, listening starts only when a home with at least one device is shown.
            if (!NetUtil.isWiFiActive(getActivity())) {
                mLanCommunication.enableBroadcast(false);
            } else {
                if (mCurrentHomeInfo != null && mCurrentIpcGatewayList != null && mCurrentIpcGatewayList.size() > 0) {
                    // The callback is replaced on each call and reads the fields when it fires, so
                    // it compares against whatever device list is current at that time.
                    mLanCommunication.setCallback(new LANCommunication.Callback() {
                        @Override
                        public void onIpcConnect(String ss) {
                            Log.e("MainActivity", ss);
                            // Publishes the discovered list to the application only when it is
                            // non-empty, then compares it with the home's devices: ok shows the
                            // LAN icon and failed hides it.
                            if (mLanCommunication.getIpcList() != null && mLanCommunication.getIpcList().size() > 0) {
                                ((AppInfo) getActivity().getApplication()).setLanIpcList(mLanCommunication.getIpcList());
                            }
                            IndexFragmentAction.checkIsIpcInLan(mCurrentIpcGatewayList, mLanCommunication.getIpcList(),
                                    new ActionCallBack() {
                                        @Override
                                        public void ok(Object obj) {
                                            mLanHandler.sendEmptyMessage(HandleTag_LanConnected);
                                        }

                                        @Override
                                        public void failed(Object obj) {
                                            mLanHandler.sendEmptyMessage(HandleTag_LanDisconnected);
                                        }
                                    });
                        }

                        @Override
                        public void onIpcDisconnect(String ss) {
                            // A lost device resets the LAN state through the handler, which clears
                            // the application's list and re-enables broadcast.
                            mLanHandler.sendEmptyMessage(HandleTag_LanConnectedFailed);
                        }

                        @Override
                        public void onHandleData(String s, byte[] bytes) {

                        }
                    });
                    mLanCommunication.enableBroadcast(true);

                    for (IpcInfomation temp : mCurrentIpcGatewayList) {
                        // Registers every device serial of the current home, gateways included.
                        mLanCommunication.addFocusIpc(temp.ipc_serial_number);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Built with the looper of the thread that constructs the fragment; every change to the LAN
     * icon goes through it.
     */
    @SuppressLint("HandlerLeak")
    private Handler mLanHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case HandleTag_LanConnected:
                    mImgLan.setVisibility(View.VISIBLE);
                    break;
                case HandleTag_LanDisconnected:
                    mImgLan.setVisibility(View.INVISIBLE);
                    break;
                case HandleTag_LanConnectedFailed:
                    ((AppInfo) getActivity().getApplication()).setLanIpcList(null);
                    mLanCommunication.enableBroadcast(true);
                    mImgLan.setVisibility(View.INVISIBLE);
                    break;
            }
        }
    };

    @Override
    public void onClick(View v) {
        // Views are matched by identity, with one branch for each of the four views given this
        // listener.
        if (v == mTvEditScene) {
            openActivity(SceneControlActivity.class);
        } else if (v == mTvHomeName) {
            showChooseCurrentHomeDialog();
        } else if (v == mImgAddDevice) {
            requestPermission("android.permission.CAMERA");
        } else if (v == mRefreshHome) {
            // The spin stops and the toast shows when the next UpdateHomeAndIpc event arrives.
            isIndexRefresh = true;
            starFreshenAnimation();
            EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateIndexHomeAndIpc, null));
        }
    }

    private void requestPermission(String... permissions) {
        // Gate for adding a device: once permission is granted, the scanner opens with AddDevice
        // set to true, and after a never-ask-again denial the settings dialog is shown.
        AndPermission.with(this)
                .runtime()
                .permission(permissions)
                .rationale(new RuntimeRationale())
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        Bundle mBundle = new Bundle();
                        mBundle.putBoolean("AddDevice", true);
                        openActivity(ScanByZBarActivity.class, mBundle);
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(@NonNull List<String> permissions) {
                        if (AndPermission.hasAlwaysDeniedPermission(getActivity(), permissions)) {
                            showSettingDialog(getActivity(), permissions);
                        }
                    }
                })
                .start();
    }

    /**
     * 主界面的刷新按钮的刷新动画
     */
    private void starFreshenAnimation() {
        // Reloads the rotate animation on each call and uses a linear interpolator so the spin
        // runs at constant speed.
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_round_rotate);
        LinearInterpolator interpolator = new LinearInterpolator();
        animation.setInterpolator(interpolator);
        mRefreshHome.startAnimation(animation);
    }

}
