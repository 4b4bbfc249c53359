/*
 * Shows the devices of one room as rows grouped into sections inside a pull-to-refresh view, and
 * keeps those rows in step with device state. The host calls setListener, then setAllDeviceList
 * with every room, then sortDevices for the shown room. sortDevices sorts the room's devices by
 * type code into lists, clears and rebuilds every section from them, and then either fetches
 * status from the server or replays the cached status list onto the rows. Rows are found again by
 * their view tag, built from device_id and the first child's device_num, so the tag rules in the
 * row builders and in setDeviceStatusView must agree. Rename, move and delete actions call
 * RoomFragmentAction and, on success, reload rooms through CommonAction.getRoom, the same call a
 * pull-to-refresh makes.
 */
package com.welbefen.sh.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.welbefen.sh.AcControlActivityBak;
import com.welbefen.sh.AcFanControlActivity;
import com.welbefen.sh.AddModifyInfraredPanel;
import com.welbefen.sh.BathHeaterControlActivity;
import com.welbefen.sh.BgMusicControlActivity;
import com.welbefen.sh.BindIndoorTerminalActivity;
import com.welbefen.sh.BindPassiveSwitchActivity;
import com.welbefen.sh.CenterAirConditionControlActivity;
import com.welbefen.sh.CenterAirConditionPanelListActivity;
import com.welbefen.sh.ControlLearningAcActivity;
import com.welbefen.sh.ControlLearningAmplifierActivity;
import com.welbefen.sh.ControlLearningDvdActivity;
import com.welbefen.sh.ControlLearningNetworkBoxActivity;
import com.welbefen.sh.ControlLearningProjectorActivity;
import com.welbefen.sh.ControlLearningTvActivity;
import com.welbefen.sh.ControlLearningTvBoxActivity;
import com.welbefen.sh.CurtainMotorControlActivity;
import com.welbefen.sh.DVDControlActivity;
import com.welbefen.sh.ElctriLaundryrackActivity;
import com.welbefen.sh.FivePlugSocketActivity;
import com.welbefen.sh.FourScenePanelActivity;
import com.welbefen.sh.LockActivity;
import com.welbefen.sh.R;
import com.welbefen.sh.RadiantFloorHeatingActivity;
import com.welbefen.sh.TvControlActivity;
import com.welbefen.sh.VentilationControlSubPanelActivity;
import com.welbefen.sh.bean.AnyEventType;
import com.welbefen.sh.config.AppInfo;
import com.welbefen.sh.interfaces.IRoomDeviceListLayoutListener;
import com.welbefen.sh.utils.BigDataHolder;
import com.welbefen.sh.utils.MatchUtil;
import com.welbefen.sh.utils.action.ActionCallBack;
import com.welbefen.sh.utils.action.CommonAction;
import com.welbefen.sh.utils.action.RoomFragmentAction;
import com.welbefen.sh.view.dialog.SingleInputDialog;
import com.welbefen.sh.view.dialog.TipDialog;
import com.welbefen.sh.view.dialog.TransferRoomDialog;
import com.welbefen.sh.view.expandlayout.ExpandableLayout;
import com.norvivik.msg.AppSensorInfo;
import com.norvivik.msg.SensorChildEntity;
import com.norvivik.msgsmart.DeviceEntity;
import com.norvivik.msgsmart.RoomEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import com.welbefen.sh.config.Constants;

/**
 * 房间界面中的对应房间下的各种设备
 */

public class RoomDeviceListLayout extends FrameLayout {
    /**
     * Holds the devices of every room, not only the shown one. It is rebuilt by setAllDeviceList
     * and handed to the LED, curtain, window push and normal sensor rename or transfer calls,
     * which receive the whole home's device set.
     */
    private List<DeviceEntity> mAllDeviceList = new ArrayList<>();// 所有房间的设备列表

    /**
     * Kept from the constructor. Nearly every handler casts it to Activity to reach the AppInfo
     * application object, so this view has to be created with an Activity context whose
     * application class is AppInfo.
     */
    private Context mContext;
    /**
     * Pull-to-refresh container. Its spinner is stopped in every outcome of getDeviceStatus:
     * success, failure and a thrown exception.
     */
    private SwipeRefreshLayout mRefreshLayout;

    /**
     * Section containers. sortDevices empties all seven before refilling them, so rows from an
     * earlier call do not pile up.
     */
    private LinearLayout mLayoutLed;
    private LinearLayout mLayoutSocket;
    private LinearLayout mLayoutCurtain;
    private LinearLayout mLayoutWindowPush;
    private LinearLayout mLayoutAppliance;
    private LinearLayout mLayoutSensor;
    private LinearLayout mLayoutVentilation;
    /**
     * Section headings. sortDevices shows each one only when its list has entries, and setLedView
     * may hide the LED heading again when every LED row is hidden.
     */
    private TextView mTvLedTip;
    private TextView mTvSocketTip;
    private TextView mTvCurtainTip;
    private TextView mTvWindowPushTip;
    private TextView mTvApplianceTip;
    private TextView mTvVentilationTip;
    private TextView mTvSensorTip;
    /**
     * Room passed to the latest sortDevices call. Its roomid goes into the intents and rename
     * calls, so the row actions depend on sortDevices having run first.
     */
    private RoomEntity mCurrentRoomEntity;

    // 分类列表
    private List<DeviceEntity> mLedList = new ArrayList<>();// 灯光列表
    private List<DeviceEntity> mSmartCodeLock = new ArrayList<>();//智能门锁
    private List<DeviceEntity> mPassiveSwitchList = new ArrayList<>();//无源开关
    private List<DeviceEntity> mSocketList = new ArrayList<>();
    private List<DeviceEntity> mCurtainList = new ArrayList<>();
    private List<DeviceEntity> mWindowPushPanelList = new ArrayList<>();
    private List<DeviceEntity> mVentilationList = new ArrayList<>();
    private List<DeviceEntity> mClothHandlerList = new ArrayList<>();//电动晾衣架
    private List<DeviceEntity> mAirConditionerList = new ArrayList<>();//空调面板
    private List<DeviceEntity> mBathHeaterList = new ArrayList<>();//浴霸
    private List<DeviceEntity> mAirConditionerFanList = new ArrayList<>();//空调风扇
    private List<DeviceEntity> mControlTvList = new ArrayList<>();//控制电视
    private List<DeviceEntity> mDVDList = new ArrayList<>();//DVD
    private List<DeviceEntity> mBgmList = new ArrayList<>();//背景音乐系统
    private List<DeviceEntity> mCurtainMotorList = new ArrayList<>();//窗帘电机
    private List<DeviceEntity> mRadiantFloorHeatingSensorList = new ArrayList<>();//地热毯
    private List<DeviceEntity> mVentilationPanelSensorList = new ArrayList<>();//新风面板
    /**
     * Each learning list of parent devices is filled in step with the matching child list below,
     * one parent entry per matching child. Index i in both lists therefore refers to the same
     * child and its parent, and a parent with two matching children appears twice.
     */
    private List<DeviceEntity> mLearningTvSensorList = new ArrayList<>();//学习型电视
    private List<DeviceEntity> mLearningTvBoxSensorList = new ArrayList<>();//学习型网络电视盒子
    private List<DeviceEntity> mLearningNetworkBoxSensorList = new ArrayList<>();//学习型网络盒子
    private List<DeviceEntity> mLearningAcSensorList = new ArrayList<>();//学习型空调
    private List<DeviceEntity> mLearningAmplifierSensorList = new ArrayList<>();//学习型功放
    private List<DeviceEntity> mLearningProjectorSensorList = new ArrayList<>();//学习型投影
    private List<DeviceEntity> mCenterAirConditionSensorList = new ArrayList<>();//中央空调
    private List<DeviceEntity> mLearningDvdSensorList = new ArrayList<>();//学习型DVD DeviceEntity

    /**
     * Child lists kept in step with the parent lists above. addLearningApplianceItems makes one
     * row per child and reads the parent at the same index.
     */
    private List<SensorChildEntity> mLearningTvSensorChildList = new ArrayList<>();//学习型电视child
    private List<SensorChildEntity> mLearningTvBoxSensorChildList = new ArrayList<>();//学习型网络电视盒子child
    private List<SensorChildEntity> mLearningNetworkBoxSensorChildList = new ArrayList<>();//学习型网络盒子child
    private List<SensorChildEntity> mLearningAcSensorChildList = new ArrayList<>();//学习空调child
    private List<SensorChildEntity> mLearningAmplifierSensorChildList = new ArrayList<>();//学习型功放child
    private List<SensorChildEntity> mLearningProjectorSensorChildList = new ArrayList<>();//学习型投影child
    private List<SensorChildEntity> mLearningDvdSensorChildList = new ArrayList<>();//学习DVD child
    private List<SensorChildEntity> mCenterAirConditionSensorChildList = new ArrayList<>();//中央空调child
    private List<SensorChildEntity> mRadiantFloorHeatingSensorChildList = new ArrayList<>();//地热毯
    private List<SensorChildEntity> mVentilationSensorChildList = new ArrayList<>();//新风面板
    /**
     * Collects entries from the sensor branch whose child list is present but empty, de-duplicated
     * by device_id, plus every device whose type no other branch of sortDevices takes.
     */
    private List<DeviceEntity> mSensorList = new ArrayList<>();
    /**
     * Status entries from the last successful getDeviceStatus. Successful controls replace it
     * through okSetLedDeviceValue, and sortDevices with isGetStatus false replays it onto freshly
     * built rows without a request.
     */
    private List<DeviceEntity> mDeviceEntityStatusList = new ArrayList<>();


    /**
     * Callbacks for the loading dialog. Rename, move, delete and dimmer actions call it without a
     * null check, so setListener must run before the user can reach those buttons.
     */
    private IRoomDeviceListLayoutListener mListener;


    /**
     * The only constructor shown is the two-argument one used when the view is inflated from XML.
     */
    public RoomDeviceListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Inflates the fixed skeleton once and caches every container and heading. The device rows are
     * added later by sortDevices.
     */
    private void init(Context context) {
        mContext = context;
        // Inflating with a null parent and then calling addView means the layout_ attributes on
        // the inflated root are not applied. The child gets the FrameLayout's default parameters
        // instead.
        View v = LayoutInflater.from(context).inflate(R.layout.layout_room_device_list, null);
        addView(v);

        mRefreshLayout = (SwipeRefreshLayout) v.findViewById(R.id.id_refresh_layout);
        mLayoutLed = (LinearLayout) v.findViewById(R.id.id_led_layout);
        mLayoutSocket = (LinearLayout) v.findViewById(R.id.id_socket_layout);
        mLayoutCurtain = (LinearLayout) v.findViewById(R.id.id_curtain_layout);
        mLayoutWindowPush = (LinearLayout) v.findViewById(R.id.id_window_push_layout);
        mLayoutVentilation = (LinearLayout) v.findViewById(R.id.id_ventilation_layout);
        mLayoutAppliance = (LinearLayout) v.findViewById(R.id.id_appliance_layout);
        mLayoutSensor = (LinearLayout) v.findViewById(R.id.id_sensor_layout);
        mTvLedTip = (TextView) v.findViewById(R.id.id_led_tip);
        mTvSocketTip = (TextView) v.findViewById(R.id.id_socket_tip);
        mTvCurtainTip = (TextView) v.findViewById(R.id.id_curtain_tip);
        mTvWindowPushTip = (TextView) v.findViewById(R.id.id_window_push_tip);
        mTvVentilationTip = (TextView) v.findViewById(R.id.id_ventilation_tip);
        mTvApplianceTip = (TextView) v.findViewById(R.id.id_appliance_tip);
        mTvSensorTip = (TextView) v.findViewById(R.id.id_sensor_tip);

        // Two theme colors alternate on the refresh spinner.
        mRefreshLayout.setColorSchemeColors(ContextCompat.getColor(context, R.color.colorPrimary)
                , ContextCompat.getColor(context, R.color.colorPrimaryDark));
        // A pull only asks for the room data again through CommonAction.getRoom. The spinner keeps
        // turning until getDeviceStatus stops it in one of its callbacks.
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                CommonAction.getRoom(mContext, null);
            }
        });
    }

    /**
     * Rebuilds the flat list of all devices from the given rooms. A null roomList leaves the list
     * empty. Each room's alldevice must be non-null, since addAll is called on it directly.
     */
    public void setAllDeviceList(List<RoomEntity> roomList) {
        mAllDeviceList.clear();

        if (roomList != null) {
            for (RoomEntity room : roomList) {
                mAllDeviceList.addAll(room.alldevice);
            }
        }
    }

    /**
     * Sorts the given room's devices into the type lists, redraws every section, and finally
     * applies status. The whole sort and build runs in one try block, so an exception stops the
     * rebuild partway. The status step after the catch still runs. With isGetStatus true a request
     * goes to the server, and with false the cached mDeviceEntityStatusList is replayed without a
     * request.
     */
    public void sortDevices(RoomEntity currentRoomEntity, boolean isGetStatus) {// 开始归类
        try {
            mCurrentRoomEntity = currentRoomEntity;
            // Every list is emptied first, so calling sortDevices again for the same or another
            // room starts from nothing and cannot add an entry twice.
            mLedList.clear();
            mSmartCodeLock.clear();
            mPassiveSwitchList.clear();
            mSocketList.clear();
            mCurtainList.clear();
            mWindowPushPanelList.clear();
            mVentilationList.clear();
            mSensorList.clear();
            mClothHandlerList.clear();
            mCenterAirConditionSensorList.clear();
            mLearningTvSensorList.clear();
            mLearningTvBoxSensorList.clear();
            mLearningNetworkBoxSensorList.clear();
            mLearningAcSensorList.clear();
            mLearningAmplifierSensorList.clear();
            mLearningProjectorSensorList.clear();
            mLearningDvdSensorList.clear();
            mAirConditionerList.clear();
            mBathHeaterList.clear();
            mAirConditionerFanList.clear();
            mControlTvList.clear();
            mDVDList.clear();
            mBgmList.clear();
            mCurtainMotorList.clear();
            mRadiantFloorHeatingSensorList.clear();
            mVentilationPanelSensorList.clear();
            mLearningTvSensorChildList.clear();
            mLearningTvBoxSensorChildList.clear();
            mLearningNetworkBoxSensorChildList.clear();
            mLearningAcSensorChildList.clear();
            mLearningAmplifierSensorChildList.clear();
            mLearningProjectorSensorChildList.clear();
            mLearningDvdSensorChildList.clear();
            mCenterAirConditionSensorChildList.clear();
            mRadiantFloorHeatingSensorChildList.clear();
            mVentilationSensorChildList.clear();

            // The if/else chain is checked in order and the first match wins. For example, a
            // device_type 70 entry whose sensor_app_type is 44 is caught by the sensor branch,
            // while a device_type 70 entry with sensor_app_type 21 falls through to the
            // air-conditioner branch.
            for (DeviceEntity deviceEntity : currentRoomEntity.alldevice) {
                // Type codes 7, 32, 11, 15, 34 and 48 share the LED section. setLedView and
                // setDeviceStatusView then tell them apart again by the same codes.
                if (deviceEntity.device_type == 7
                        || deviceEntity.device_type == 32
                        || deviceEntity.device_type == 11
                        || deviceEntity.device_type == 15
                        || deviceEntity.device_type == 34
                        || deviceEntity.device_type == 48) {
                    mLedList.add(deviceEntity);
                } else if (deviceEntity.device_type == 16
                        || deviceEntity.device_type == 20
                        || deviceEntity.device_type == 39) {
                    mSocketList.add(deviceEntity);
                } else if (deviceEntity.device_type == 10
                        || deviceEntity.device_type == 31) {
                    mCurtainList.add(deviceEntity);
                } else if (deviceEntity.device_type == 59
                        || deviceEntity.device_type == 60) {
                    mWindowPushPanelList.add(deviceEntity);
                } else if (deviceEntity.device_type == 37) {
                    mVentilationList.add(deviceEntity);
                } else if (deviceEntity.device_type == 40
                        || deviceEntity.device_type == 44
                        || deviceEntity.device_type == 46
                        || deviceEntity.device_type == 55
                        || (deviceEntity.device_type == 70 && deviceEntity.sensor_app_type != null && deviceEntity.sensor_app_type == 44)
                        || (deviceEntity.device_type == 70 && deviceEntity.sensor_app_type != null && deviceEntity.sensor_app_type == 46)
                        || (deviceEntity.device_type == 70 && deviceEntity.sensor_app_type != null && deviceEntity.sensor_app_type == 55)) {
                    // Only a non-null, empty child list leads to a plain sensor row. A null child
                    // list skips this block and would fail in the child loop below, ending the
                    // sort through the catch.
                    if (deviceEntity.Device_child != null && deviceEntity.Device_child.size() == 0) {
                        boolean isEquipmentAdd = false;
                        // Linear search by device_id, so the same device reported twice in a room
                        // gives one sensor row.
                        for (DeviceEntity sensorDiv : mSensorList) {
                            if (sensorDiv.device_id.equals(deviceEntity.device_id)) {
                                isEquipmentAdd = true;
                                break;
                            }
                        }
                        // The first occurrence of a device_id is added. A repeated one is not
                        // added again.
                        if (!isEquipmentAdd) {
                            mSensorList.add(deviceEntity);// 普通传感器列表
                        } else {
                            int addPosition = -1;
                            for (int i1 = 0; i1 < mSensorList.size(); i1++) {
                                if (mSensorList.get(i1).device_id.equals(deviceEntity.device_id) && deviceEntity.Device_child.size() != 0) {
                                    addPosition = i1;
                                    break;
                                }
                            }
                            if (addPosition != -1) {
                                DeviceEntity oldSensorDiv = mSensorList.get(addPosition);
                                List<SensorChildEntity> addSensorChildList = new ArrayList<>();
                                addSensorChildList.addAll(oldSensorDiv.Device_child);
                                addSensorChildList.addAll(deviceEntity.Device_child);
                                DeviceEntity newSensorDiv = oldSensorDiv
                                        .newBuilder()
                                        .Device_child(addSensorChildList)
                                        .build();
                                mSensorList.set(addPosition, newSensorDiv);
                            }
                        }
                    }


                    // Each child is classified by its own device_type, and the parent is appended
                    // once per matching child so the parent and child lists stay aligned. For
                    // example, a parent with two children of type 502 is added twice to
                    // mLearningTvSensorList and gives two TV rows. Type 522 is tested by a
                    // separate if, outside the else-if chain that follows.
                    for (SensorChildEntity sensorChildEntity : deviceEntity.Device_child) {
                        int sensorChildType = sensorChildEntity.device_type;
                        if (sensorChildType == 522) {
                            mVentilationPanelSensorList.add(deviceEntity);
                            mVentilationSensorChildList.add(sensorChildEntity);
                        }
                        if (sensorChildType == 521) {
                            mRadiantFloorHeatingSensorList.add(deviceEntity);
                            mRadiantFloorHeatingSensorChildList.add(sensorChildEntity);
                        } else if (sensorChildType == 520) {
                            mCenterAirConditionSensorList.add(deviceEntity);
                            mCenterAirConditionSensorChildList.add(sensorChildEntity);
                        } else if (sensorChildType == 502) {
                            mLearningTvSensorList.add(deviceEntity);
                            mLearningTvSensorChildList.add(sensorChildEntity);
                        } else if (sensorChildType == 503) {
                            mLearningTvBoxSensorList.add(deviceEntity);
                            mLearningTvBoxSensorChildList.add(sensorChildEntity);
                        } else if (sensorChildType == 504) {
                            mLearningNetworkBoxSensorList.add(deviceEntity);
                            mLearningNetworkBoxSensorChildList.add(sensorChildEntity);
                        } else if (sensorChildType == 501) {
                            mLearningAcSensorList.add(deviceEntity);
                            mLearningAcSensorChildList.add(sensorChildEntity);
                        } else if (sensorChildType == 505) {
                            mLearningProjectorSensorList.add(deviceEntity);
                            mLearningAmplifierSensorChildList.add(sensorChildEntity);
                        } else if (sensorChildType == 506) {
                            mLearningAmplifierSensorList.add(deviceEntity);
                            mLearningProjectorSensorChildList.add(sensorChildEntity);
                        } else if (sensorChildType == 500) {
                            mLearningDvdSensorList.add(deviceEntity);
                            mLearningDvdSensorChildList.add(sensorChildEntity);
                        }
                    }
                } else if (deviceEntity.device_type == 21
                        || (deviceEntity.sensor_app_type != null && deviceEntity.sensor_app_type == 21)) {
                    mAirConditionerList.add(deviceEntity);
                } else if (deviceEntity.device_type == 22
                        || (deviceEntity.sensor_app_type != null && deviceEntity.sensor_app_type == 22)) {
                    mAirConditionerFanList.add(deviceEntity);
                } else if (deviceEntity.device_type == 24
                        || (deviceEntity.sensor_app_type != null && deviceEntity.sensor_app_type == 24)) {
                    mControlTvList.add(deviceEntity);
                } else if (deviceEntity.device_type == 25
                        || (deviceEntity.sensor_app_type != null && deviceEntity.sensor_app_type == 25)) {
                    mDVDList.add(deviceEntity);
                } else if (deviceEntity.device_type == 29) {
                    mSmartCodeLock.add(deviceEntity);
                } else if (deviceEntity.device_type == 30) {
                    mClothHandlerList.add(deviceEntity);
                } else if (deviceEntity.device_type == 47) {
                    mBgmList.add(deviceEntity);
                } else if (deviceEntity.device_type == 51) {
                    mCurtainMotorList.add(deviceEntity);
                } else if (deviceEntity.device_type == 57) {
                    // For type 57 the child list is replaced with the one from the stored sensor
                    // info whose sensor_id equals this device_id. The loop does not stop at the
                    // first hit, so with duplicate ids the last match wins. With no match the
                    // device keeps its own children.
                    List<AppSensorInfo> appSensorInfoList = RoomFragmentAction.getAllSensorInfo(mContext);
                    for (AppSensorInfo sensorInfo : appSensorInfoList) {
                        if (sensorInfo.sensor_id.equals(deviceEntity.device_id)) {
                            deviceEntity = deviceEntity.newBuilder().Device_child(sensorInfo.sensor_child).build();
                        }
                    }
                    // The replaced entity is what gets listed. Its first child, if any, is what
                    // clickNormalSensorTransfer later moves with it.
                    mPassiveSwitchList.add(deviceEntity);
                } else if (deviceEntity.device_type == 61 || (deviceEntity.sensor_app_type != null && deviceEntity.sensor_app_type == 61)) {
                    mBathHeaterList.add(deviceEntity);
                } else {
                    mSensorList.add(deviceEntity);
                }
            }

            // Headings are set before the rows are built. setLedView can hide the LED heading
            // again afterwards if every LED row turns out to be hidden.
            mTvLedTip.setVisibility(mLedList.size() > 0 ? View.VISIBLE : View.GONE);
            mTvSocketTip.setVisibility(mSocketList.size() > 0 ? View.VISIBLE : View.GONE);
            mTvCurtainTip.setVisibility(mCurtainList.size() > 0 ? View.VISIBLE : View.GONE);
            mTvWindowPushTip.setVisibility(mWindowPushPanelList.size() > 0 ? View.VISIBLE : View.GONE);
            mTvVentilationTip.setVisibility(mVentilationList.size() > 0 ? View.VISIBLE : View.GONE);
            // The appliance heading covers both the learning rows and the normal appliance rows,
            // since both kinds are added to mLayoutAppliance. mSensorList has its own heading and
            // is not part of this test.
            boolean isHaveData = mCenterAirConditionSensorList.size() > 0
                    || mLearningTvSensorList.size() > 0
                    || mLearningTvBoxSensorList.size() > 0
                    || mLearningNetworkBoxSensorList.size() > 0
                    || mLearningAcSensorList.size() > 0
                    || mLearningProjectorSensorList.size() > 0
                    || mLearningAmplifierSensorList.size() > 0
                    || mLearningDvdSensorList.size() > 0
                    || mAirConditionerFanList.size() > 0
                    || mControlTvList.size() > 0
                    || mDVDList.size() > 0
                    || mAirConditionerList.size() > 0
                    || mClothHandlerList.size() > 0
                    || mBgmList.size() > 0
                    || mCurtainMotorList.size() > 0
                    || mRadiantFloorHeatingSensorList.size() > 0
                    || mVentilationPanelSensorList.size() > 0
                    || mBathHeaterList.size() > 0
                    || mPassiveSwitchList.size() > 0
                    || mSmartCodeLock.size() > 0;
            mTvApplianceTip.setVisibility(isHaveData ? View.VISIBLE : View.GONE);
            mTvSensorTip.setVisibility(mSensorList.size() > 0 ? View.VISIBLE : View.GONE);

            // Old rows are removed before any section is rebuilt. The tag lookups in
            // setDeviceStatusView would otherwise find stale views first.
            mLayoutLed.removeAllViews();
            mLayoutSocket.removeAllViews();
            mLayoutCurtain.removeAllViews();
            mLayoutWindowPush.removeAllViews();
            mLayoutVentilation.removeAllViews();
            mLayoutAppliance.removeAllViews();
            mLayoutSensor.removeAllViews();

            // Each builder runs only for a non-empty list, so an empty category leaves its
            // container empty and its heading hidden.
            if (mLedList.size() > 0) {
                setLedView();
            }

            if (mSocketList.size() > 0) {
                setSocketView();
            }

            if (mCurtainList.size() > 0) {
                setCurtainView();
            }

            if (mWindowPushPanelList.size() > 0) {
                setWindowPushView();
            }

            if (mVentilationList.size() > 0) {
                setVentilationView();
            }


            if (mSensorList.size() > 0) {
                setNormalSensorView();
            }

            // Learning rows and normal appliance rows all go into mLayoutAppliance, in the order
            // of these calls, which is the order they appear on screen.
            addLearningApplianceItems(mLearningTvSensorChildList, mLearningTvSensorList, R.mipmap.list_tv_online);// 添加学习电视
            addLearningApplianceItems(mLearningTvBoxSensorChildList, mLearningTvBoxSensorList, R.mipmap.tv_box_icon);// 添加学习网络电视盒子
            addLearningApplianceItems(mLearningNetworkBoxSensorChildList, mLearningNetworkBoxSensorList, R.mipmap.list_network_box_online);// 添加学习网络盒
            addLearningApplianceItems(mLearningAcSensorChildList, mLearningAcSensorList, R.mipmap.list_ac_online);// 添加学习空调
            addLearningApplianceItems(mLearningAmplifierSensorChildList, mLearningProjectorSensorList, R.mipmap.projector_icon);// 添加学习投影仪
            addLearningApplianceItems(mLearningProjectorSensorChildList, mLearningAmplifierSensorList, R.mipmap.amplifier_icon);// 添加学习功放
            addLearningApplianceItems(mLearningDvdSensorChildList, mLearningDvdSensorList, R.mipmap.list_dvd_online);// 添加学习DVD
            addLearningApplianceItems(mCenterAirConditionSensorChildList, mCenterAirConditionSensorList, R.mipmap.control_center_panel_icon);// 添加学习中央空调
            addLearningApplianceItems(mRadiantFloorHeatingSensorChildList, mRadiantFloorHeatingSensorList, R.mipmap.list_floor_heating);// 添加地热毯
            addLearningApplianceItems(mVentilationSensorChildList, mVentilationPanelSensorList, R.mipmap.icon_ventilation_fresh);// 添加新风面板
            addNormalApplianceItems(mAirConditionerFanList, R.mipmap.list_ac_fan_online);// 添加风扇
            addNormalApplianceItems(mControlTvList, R.mipmap.list_tv_online);// 添加控制电视
            addNormalApplianceItems(mDVDList, R.mipmap.list_dvd_online);// 添加DVD
            addNormalApplianceItems(mBgmList, R.mipmap.list_music_system);// 添加背景音乐
            addNormalApplianceItems(mAirConditionerList, R.mipmap.list_ac_online);// 添加空调
            addNormalApplianceItems(mClothHandlerList, R.mipmap.list_clothes_hanger_online);// 添加电动晾衣架
            addNormalApplianceItems(mCurtainMotorList, R.mipmap.list_curtains_motor);// 添加窗帘电机
            addNormalApplianceItems(mBathHeaterList, R.mipmap.icon_bath_heater_list);// 添加浴霸
            addNormalApplianceItems(mPassiveSwitchList, R.mipmap.icon_passive_switch);// 添加无源开关
            addNormalApplianceItems(mSmartCodeLock, R.mipmap.list_lock_online);// 添加智能门锁
        } catch (Exception e) {
            // An exception here is only printed, and the status step below runs on whatever was
            // built before the failure.
            e.printStackTrace();
        }

        // Either path ends in setDeviceStatusView. The fetch reaches it asynchronously from the
        // callback, and the cached path reaches it immediately.
        if (isGetStatus) {
            getDeviceStatus();
        } else {
            setDeviceStatusView(mDeviceEntityStatusList);
        }
    }

    /**
     * 获取设备状态接口
     */
    private void getDeviceStatus() {
        // Requests current state for the whole home of AppInfo's current home, not just this room,
        // and paints it onto the rows through setDeviceStatusView.
        try {
            // The cache is cleared before the request. After a failed request it stays empty until
            // the next success, so a later replay with isGetStatus false changes nothing.
            mDeviceEntityStatusList.clear();
            AppInfo appInfo = (AppInfo) ((Activity) mContext).getApplication();
            RoomFragmentAction.getDeviceStatus(appInfo.getCurrentHomeInfo().Address_id, new ActionCallBack() {
                @Override
                public void ok(Object data) {
                    // The spinner is stopped first in both callbacks and in the catch, so a failed
                    // or thrown request does not leave it turning.
                    mRefreshLayout.setRefreshing(false);
                    // Null data leaves the cache empty and the rows in the state they were built
                    // with.
                    if (data != null) {
                        // The callback delivers a plain Object, and this unchecked cast assumes it
                        // is a list of DeviceEntity.
                        List<DeviceEntity> deviceEntityList = (List<DeviceEntity>) data;
                        mDeviceEntityStatusList.addAll(deviceEntityList);
                        setDeviceStatusView(mDeviceEntityStatusList);
                    }
                }

                @Override
                public void failed(Object data) {
                    mRefreshLayout.setRefreshing(false);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            mRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * For every row list, the outer loop walks the rows and the inner loop walks the status
     * entries. The first entry that matches a row replaces that row's entity with a copy carrying
     * the new status, updates its view found by tag, and then breaks out of the inner loop. Any
     * exception, for example a view that is not found for a tag, ends the whole pass there, and
     * later sections keep their previous look.
     */
    private void setDeviceStatusView(List<DeviceEntity> deviceEntityStatusList) {
        try {
            for (int i = 0; i < mLedList.size(); i++) {// 灯
                for (DeviceEntity deviceEntity1 : deviceEntityStatusList) {
                    // The row is re-read inside the inner loop, so once a match has replaced it,
                    // later comparisons use the updated copy.
                    DeviceEntity deviceEntity = mLedList.get(i);
                    // Types 7 and 32 match on device_id alone, so these types have one row per
                    // device.
                    if (deviceEntity1.device_type == 7
                            || deviceEntity1.device_type == 32) {
                        if (deviceEntity1.device_id.equals(deviceEntity.device_id)) {
                            DeviceEntity newDeviceEntity1 = deviceEntity.newBuilder()
                                    .device_status(deviceEntity1.device_status)
                                    .build();
                            mLedList.set(i, newDeviceEntity1);

                            String viewKey;
                            // The key is built from the status entry's children, while setLedView
                            // built the tag from the row entity's children. A lookup succeeds only
                            // if both have the same first device_num, or both have none.
                            if (deviceEntity1.Device_child != null && deviceEntity1.Device_child.size() > 0) {
                                viewKey = deviceEntity1.device_id + "_" + deviceEntity1.Device_child.get(0).device_num;
                            } else {
                                viewKey = deviceEntity1.device_id;
                            }
                            View itemView = mLayoutLed.findViewWithTag(viewKey);
                            ImageView imgOnOff = itemView.findViewById(R.id.id_check_img);
                            // Only status 1 counts as on, and any other value shows off. The
                            // Boolean tag is what the click handler reads as the current state.
                            imgOnOff.setImageResource(deviceEntity1.device_status == 1 ? R.mipmap.ic_slide_on : R.mipmap.ic_slide_off);
                            imgOnOff.setTag(deviceEntity1.device_status == 1);
                            break;
                        }
                    } else if (deviceEntity1.device_type == 11
                            || deviceEntity1.device_type == 15
                            || deviceEntity1.device_type == 48) {
                        if (deviceEntity1.device_id.equals(deviceEntity.device_id)
                                && deviceEntity1.device_status_type == deviceEntity.Device_child.get(0).device_num) {
                            DeviceEntity newDeviceEntity1 = deviceEntity.newBuilder()
                                    .device_status(deviceEntity1.device_status)
                                    .build();
                            mLedList.set(i, newDeviceEntity1);

                            String viewKey;
                            if (deviceEntity1.Device_child != null && deviceEntity1.Device_child.size() > 0) {
                                viewKey = deviceEntity1.device_id + "_" + deviceEntity1.Device_child.get(0).device_num;
                            } else {
                                viewKey = deviceEntity1.device_id;
                            }
                            View itemView = mLayoutLed.findViewWithTag(viewKey);
                            ImageView imgOnOff = itemView.findViewById(R.id.id_check_img);
                            imgOnOff.setImageResource(deviceEntity1.device_status == 1 ? R.mipmap.ic_slide_on : R.mipmap.ic_slide_off);
                            imgOnOff.setTag(deviceEntity1.device_status == 1);
                            break;
                        }
                    } else if (deviceEntity1.device_type == 34) {
                        if (deviceEntity1.device_id.equals(deviceEntity.device_id)) {
                            List<SensorChildEntity> sensorChildList = new ArrayList<SensorChildEntity>();
                            sensorChildList.add(deviceEntity.Device_child.get(0).newBuilder()
                                    .device_name(deviceEntity.Device_child.get(0).device_name)
                                    .device_value(deviceEntity1.Device_child.get(0).device_value)
                                    .device_num(deviceEntity1.Device_child.get(0).device_num)
                                    .device_type(deviceEntity1.Device_child.get(0).device_type)
                                    .build());
                            sensorChildList.add(deviceEntity.Device_child.get(1).newBuilder()
                                    .device_name(deviceEntity.Device_child.get(1).device_name)
                                    .device_value(deviceEntity1.Device_child.get(1).device_value)
                                    .device_num(deviceEntity1.Device_child.get(1).device_num)
                                    .device_type(deviceEntity1.Device_child.get(1).device_type)
                                    .build());
                            DeviceEntity newDeviceEntity = deviceEntity.newBuilder()
                                    .Device_child(sensorChildList)
                                    .build();
                            // A second builder pass adds the status onto the entity that already
                            // has the new children.
                            DeviceEntity newDeviceEntity1 = newDeviceEntity.newBuilder()
                                    .device_status(deviceEntity1.device_status)
                                    .build();
                            mLedList.set(i, newDeviceEntity1);
                            String viewKey;
                            if (deviceEntity1.Device_child != null && deviceEntity1.Device_child.size() > 0) {
                                viewKey = deviceEntity1.device_id + "_" + deviceEntity1.Device_child.get(0).device_num;
                            } else {
                                viewKey = deviceEntity1.device_id;
                            }
                            View itemView = mLayoutLed.findViewWithTag(viewKey);
                            ImageView imgOnOff = itemView.findViewById(R.id.id_check_img);
                            imgOnOff.setImageResource(deviceEntity1.device_status == 1 ? R.mipmap.ic_slide_on : R.mipmap.ic_slide_off);
                            imgOnOff.setTag(deviceEntity1.device_status == 1);

                            SeekBar seekBar = (SeekBar) itemView.findViewById(R.id.id_seekbar);
                            // 判断是否启用可调灯下方的seekbar
                            if (deviceEntity1.Device_child.get(0).device_value == 1) {
                                seekBar.setEnabled(true);
                            } else {
                                seekBar.setEnabled(false);
                            }
                            // Progress and label come from child 1's value. For example, 45 gives
                            // "45%", and 0 gives "1%" while the bar itself sits at 0.
                            seekBar.setProgress(deviceEntity1.Device_child.get(1).device_value);
                            TextView tvPercent = itemView.findViewById(R.id.id_move_tv);
                            if (deviceEntity1.Device_child.get(1).device_value == 0) {
                                tvPercent.setText("1%");
                            } else {
                                tvPercent.setText(deviceEntity1.Device_child.get(1).device_value + "%");
                            }
                            break;
                        }
                    }
                }
            }

            for (int i = 0; i < mSocketList.size(); i++) {// 插座
                for (DeviceEntity deviceEntity1 : deviceEntityStatusList) {
                    DeviceEntity deviceEntity = mSocketList.get(i);
                    // Types 16 and 20 treat device_status 1 as on and any other value as off.
                    if (deviceEntity1.device_type == 16
                            || deviceEntity1.device_type == 20) {
                        // Types 16 and 20 use the device_status value directly, and their row tag
                        // is the plain device_id unless the row has children.
                        if (deviceEntity1.device_id.equals(deviceEntity.device_id)) {
                            DeviceEntity newDeviceEntity1 = deviceEntity.newBuilder()
                                    .device_status(deviceEntity1.device_status)
                                    .build();
                            mSocketList.set(i, newDeviceEntity1);
                            // This looks up the same key that setSocketView set on the row.
                            View socketView = mLayoutSocket.findViewWithTag(deviceEntity.Device_child != null && deviceEntity.Device_child.size() > 0 ? (deviceEntity.device_id + "_" + deviceEntity.Device_child.get(0).device_num) : deviceEntity.device_id);
                            ImageView imgOnOff = socketView.findViewById(R.id.id_check_img);
                            imgOnOff.setImageResource(deviceEntity1.device_status == 1 ? R.mipmap.ic_slide_on : R.mipmap.ic_slide_off);
                            imgOnOff.setTag(deviceEntity1.device_status == 1);
                            break;
                        }
                    } else if (deviceEntity1.device_type == 39) {
                        if (deviceEntity1.device_id.equals(deviceEntity.device_id)) {
                            DeviceEntity newDeviceEntity = deviceEntity.newBuilder()
                                    .device_status(deviceEntity1.device_status)
                                    .Device_child(deviceEntity1.Device_child)
                                    .build();
                            mSocketList.set(i, newDeviceEntity);
                            // The tag has a fixed "_2" suffix, whatever the children are, matching
                            // the tag setSocketView gives type 39 rows.
                            View socketView = mLayoutSocket.findViewWithTag(deviceEntity1.device_id + "_2");
                            ImageView imgOnOff = socketView.findViewById(R.id.id_check_img);
                            // Only the low byte of device_status, taken with % 256, decides
                            // on/off. For example, 257 gives 1, which is on, and 256 gives 0,
                            // which is off.
                            imgOnOff.setImageResource(deviceEntity1.device_status % 256 == 1 ? R.mipmap.ic_slide_on : R.mipmap.ic_slide_off);
                            imgOnOff.setTag(deviceEntity1.device_status % 256 == 1);
                            break;
                        }
                    }
                }
            }

            // Curtains update only their cached entity. setCurtainStatus is not called here, so
            // the three-button strip keeps its last local state until the user presses a button.
            for (int i = 0; i < mCurtainList.size(); i++) {// 窗帘
                for (DeviceEntity deviceEntity1 : deviceEntityStatusList) {
                    DeviceEntity deviceEntity = mCurtainList.get(i);
                    // 所有的窗帘类共用一个窗帘块
                    if (deviceEntity1.device_id.equals(deviceEntity.device_id)) {
                        DeviceEntity newDeviceEntity1 = deviceEntity.newBuilder()
                                .device_status(deviceEntity1.device_status)
                                .build();
                        mCurtainList.set(i, newDeviceEntity1);

                        String viewKey;
                        if (deviceEntity1.Device_child != null && deviceEntity1.Device_child.size() > 0) {
                            viewKey = deviceEntity1.device_id + "_" + deviceEntity1.Device_child.get(0).device_num;
                        } else {
                            viewKey = deviceEntity1.device_id;
                        }
                        break;
                    }
                }
            }

            // Ventilation rows are tagged by device_id alone, so one row stands for the whole
            // device.
            for (int i = 0; i < mVentilationList.size(); i++) {// 新风控制
                for (DeviceEntity deviceEntity1 : deviceEntityStatusList) {
                    DeviceEntity deviceEntity = mVentilationList.get(i);
                    // 所有的新风系统共用一个控制面板
                    if (deviceEntity1.device_id.equals(deviceEntity.device_id)) {
                        DeviceEntity newDeviceEntity1 = deviceEntity.newBuilder()
                                .device_status(deviceEntity1.device_status)
                                .build();
                        mVentilationList.set(i, newDeviceEntity1);

                        String viewKey = deviceEntity1.device_id;
                        View ventilationView = mLayoutVentilation.findViewWithTag(viewKey);
                        ImageView imgControlBg = ventilationView.findViewById(R.id.id_ventilation_control_bg_img);
                        ImageView imgLeft = ventilationView.findViewById(R.id.id_left_img);
                        ImageView imgMiddle = ventilationView.findViewById(R.id.id_middle_img);
                        ImageView imgRight = ventilationView.findViewById(R.id.id_right_img);
                        // device_status minus 1 becomes the strip index. Status 0 gives -1, a
                        // cleared strip that counts as off. Status 1, 2 and 3 give left, middle
                        // and right, which matches the commands 1, 2 and 3 sent by
                        // setVentilationView.
                        setVentilationStatus(imgControlBg, imgLeft, imgMiddle, imgRight, deviceEntity1.device_status - 1, (deviceEntity1.device_status - 1) != -1);
                        // The index is kept on the background image so that a later failed click
                        // can redraw the last confirmed mode.
                        imgControlBg.setTag(deviceEntity1.device_status - 1);
                        break;
                    }
                }
            }

            // Passive switch rows are in mLayoutAppliance, tagged by plain device_id. Only status
            // entries of type 57 can update them.
            for (int i = 0; i < mPassiveSwitchList.size(); i++) {// 无源开关
                for (DeviceEntity deviceEntity1 : deviceEntityStatusList) {
                    DeviceEntity deviceEntity = mPassiveSwitchList.get(i);
                    if (deviceEntity1.device_type == 57
                            && deviceEntity1.device_id.equals(deviceEntity.device_id)) {
                        DeviceEntity newDeviceEntity1 = deviceEntity.newBuilder()
                                .device_status(deviceEntity1.device_status)
                                .build();
                        mPassiveSwitchList.set(i, newDeviceEntity1);
                        View passiveSwitchView = mLayoutAppliance.findViewWithTag(deviceEntity1.device_id);
                        ImageView imgOnOff = passiveSwitchView.findViewById(R.id.id_check_img);
                        imgOnOff.setImageResource(deviceEntity1.device_status == 1 ? R.mipmap.ic_slide_on : R.mipmap.ic_slide_off);
                        imgOnOff.setTag(deviceEntity1.device_status == 1);
                        Log.e("MainActivity", "点击" + deviceEntity1.device_status);
                        break;
                    }
                }
            }

            // Plain sensors only get their cached entity updated. Their rows have no status
            // control to repaint.
            for (int i = 0; i < mSensorList.size(); i++) {// 普通传感器
                for (DeviceEntity deviceEntity1 : deviceEntityStatusList) {
                    DeviceEntity deviceEntity = mSensorList.get(i);
                    if (deviceEntity1.device_id.equals(deviceEntity.device_id)) {
                        DeviceEntity newDeviceEntity1 = deviceEntity.newBuilder()
                                .device_status(deviceEntity1.device_status)
                                .build();
                        mSensorList.set(i, newDeviceEntity1);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds one row per LED entry, tags it for setDeviceStatusView, and wires on/off, rename,
     * move, delete and, for type 34, a brightness seekbar. goneNum counts rows hidden by display
     * setting, so the heading can be hidden when every row is hidden.
     */
    private void setLedView() {
        int goneNum = 0;
        for (int i = 0; i < mLedList.size(); i++) {
            DeviceEntity deviceEntity = mLedList.get(i);
            // The child list is used unguarded in the hide check and in the type 34 loop below, so
            // a null child list ends the build through sortDevices' catch.
            List<SensorChildEntity> sensorChildEntityList = deviceEntity.Device_child;
            View v = LayoutInflater.from(mContext).inflate(R.layout.room_device_led_list_item, null);
            mLayoutLed.addView(v);
            ImageView imgType = v.findViewById(R.id.id_type_img);
            // Type 34 gets its own icon. Every other LED type keeps the layout's default icon.
            if (deviceEntity.device_type == 34) {
                imgType.setImageResource(R.mipmap.list_dimmer_light);
            }
            // 隐藏灯的样式
            if (sensorChildEntityList.size() > 0
                    && sensorChildEntityList.get(0).is_equipment_display != null
                    && sensorChildEntityList.get(0).is_equipment_display == 2) {
                v.setVisibility(View.GONE);
                goneNum++;
            }
            ImageView imgOnOff = (ImageView) v.findViewById(R.id.id_check_img);
            SeekBar seekbar = (SeekBar) v.findViewById(R.id.id_seekbar);
            TextView tvTitle = (TextView) v.findViewById(R.id.id_title);
            String title;
            // The title comes from the first child's name, except for type 34, which uses the
            // device name even when it has children.
            if (sensorChildEntityList != null
                    && sensorChildEntityList.size() > 0
                    && deviceEntity.device_type != 34) {
                title = sensorChildEntityList.get(0).device_name;
            } else {
                title = deviceEntity.device_name;
            }
            tvTitle.setText(title);
            String viewKey;
            // Tag rule shared with setDeviceStatusView. For example, device "A" whose first child
            // has device_num 3 is tagged "A_3", and a device with no children is tagged "A".
            if (sensorChildEntityList != null && sensorChildEntityList.size() > 0) {
                viewKey = deviceEntity.device_id + "_" + sensorChildEntityList.get(0).device_num;
            } else {
                viewKey = deviceEntity.device_id;
            }
            v.setTag(viewKey);
            // The Boolean tag is the confirmed on state. Clicks read it and change it only after
            // the server confirms.
            imgOnOff.setTag(deviceEntity.device_status == 1);

            imgOnOff.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The image flips at once for feedback. The tag still holds the old state, so
                    // a failure can restore the image from it.
                    imgOnOff.setImageResource(
                            ((boolean) imgOnOff.getTag())
                                    ? R.mipmap.ic_slide_off
                                    : R.mipmap.ic_slide_on);

                    if (deviceEntity.device_type == 7
                            || deviceEntity.device_type == 32
                            || deviceEntity.device_type == 11
                            || deviceEntity.device_type == 15
                            || deviceEntity.device_type == 48) {
                        // The control call gets the state from before the click. The tag flips
                        // only in ok.
                        RoomFragmentAction.controlNormalDeviceOnOff((AppInfo) ((Activity) mContext).getApplication()
                                , mContext
                                , deviceEntity
                                , (Boolean) imgOnOff.getTag()
                                , new ActionCallBack() {
                                    @Override
                                    public void ok(Object data) {
                                        // After the tag flips, the cached status list is updated
                                        // so that a replay with isGetStatus false shows the new
                                        // state.
                                        imgOnOff.setTag(!((Boolean) imgOnOff.getTag()));
                                        boolean isOn = (boolean) imgOnOff.getTag();
                                        mDeviceEntityStatusList = RoomFragmentAction.okSetLedDeviceValue(mDeviceEntityStatusList
                                                , deviceEntity
                                                , isOn
                                                , 1000);
                                    }

                                    @Override
                                    public void failed(Object data) {
                                        // On failure the image is redrawn from the unchanged tag,
                                        // which undoes the flip made before the request.
                                        imgOnOff.setImageResource(
                                                ((boolean) imgOnOff.getTag())
                                                        ? R.mipmap.ic_slide_on
                                                        : R.mipmap.ic_slide_off);
                                        ToastUtil.showCenterToast(mContext, data.toString());
                                    }
                                });
                    } else if (deviceEntity.device_type == 34) {
                        // A dimmer is controlled only when it has exactly two children. Otherwise
                        // the flip is undone and a generic failure toast is shown without any
                        // request.
                        if (sensorChildEntityList != null && sensorChildEntityList.size() == 2) {
                            RoomFragmentAction.controlAdjustableLedOnOff((AppInfo) ((Activity) mContext).getApplication()
                                    , mContext
                                    , deviceEntity
                                    , (Boolean) imgOnOff.getTag()
                                    , new ActionCallBack() {
                                        @Override
                                        public void ok(Object data) {
                                            boolean onOffState = !((Boolean) imgOnOff.getTag());
                                            imgOnOff.setTag(onOffState);
                                            imgOnOff.setImageResource(
                                                    onOffState
                                                            ? R.mipmap.ic_slide_on
                                                            : R.mipmap.ic_slide_off);
                                            // The brightness bar follows the new on state. Its
                                            // colored progress drawable is set only when the row
                                            // is built.
                                            seekbar.setEnabled(onOffState);
                                            mDeviceEntityStatusList = RoomFragmentAction.okSetLedDeviceValue(mDeviceEntityStatusList
                                                    , deviceEntity
                                                    , onOffState
                                                    , 1000);
                                        }

                                        @Override
                                        public void failed(Object data) {
                                            imgOnOff.setImageResource(
                                                    ((boolean) imgOnOff.getTag())
                                                            ? R.mipmap.ic_slide_on
                                                            : R.mipmap.ic_slide_off);
                                            ToastUtil.showCenterToast(mContext, data.toString());
                                        }
                                    });
                        } else {
                            imgOnOff.setImageResource(
                                    ((boolean) imgOnOff.getTag())
                                            ? R.mipmap.ic_slide_on
                                            : R.mipmap.ic_slide_off);
                            ToastUtil.showCenterToast(mContext, mContext.getString(R.string.control_fail));
                        }
                    }
                }
            });
            // Rename prefills the first child's name when there is one, so for type 34 the dialog
            // can show a different name from the row title. Names are limited to 16 characters,
            // and success reloads rooms.
            v.findViewById(R.id.id_rename_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final SingleInputDialog dialog = new SingleInputDialog(mContext);
                    dialog.show();
                    dialog.setEtHint(mContext.getString(R.string.input_device_name));
                    dialog.setTitle(mContext.getString(R.string.update_device_name));
                    dialog.setInputName(
                            (sensorChildEntityList != null
                                    && sensorChildEntityList.size() > 0)
                                    ? sensorChildEntityList.get(0).device_name
                                    : deviceEntity.device_name);
                    dialog.setEtMaxLength(16);
                    dialog.setListener(new SingleInputDialog.ISingleInputDialogListener() {
                        @Override
                        public void clickConfirm(String newName) {
                            mListener.showLoadingDialog();
                            // The LED rename receives the whole home's device list rather than the
                            // current room.
                            RoomFragmentAction.modifyLedName(mContext
                                    , mAllDeviceList
                                    , deviceEntity
                                    , newName
                                    , new ActionCallBack() {
                                        @Override
                                        public void ok(Object data) {
                                            mListener.hideLoadingDialog();
                                            ToastUtil.showCenterToast(mContext, data.toString());
                                            CommonAction.getRoom(mContext, null);
                                        }

                                        @Override
                                        public void failed(Object data) {
                                            mListener.hideLoadingDialog();
                                            ToastUtil.showCenterToast(mContext, data.toString());
                                        }
                                    });
                        }
                    });
                }
            });
            v.findViewById(R.id.id_transfer_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickLedTransfer(deviceEntity);
                }
            });
            v.findViewById(R.id.id_delete_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickDelete(deviceEntity);
                }
            });
            // The brightness level is read from the child whose device_num is 3. Without such a
            // child, or with a null value, the bar starts at 0.
            if (deviceEntity.device_type == 34) {
                SensorChildEntity adjustableSensorChild = null;
                for (SensorChildEntity sensorChildEntity : sensorChildEntityList) {
                    if (sensorChildEntity.device_num == 3) {
                        adjustableSensorChild = sensorChildEntity;
                        break;
                    }
                }
                v.findViewById(R.id.id_seek_layout).setVisibility(View.VISIBLE);
                final TextView tvPercent = (TextView) v.findViewById(R.id.id_move_tv);
                // The bar is enabled and colored by device_status at build time. Any nonzero
                // status counts as on here, unlike the on/off image, which needs exactly 1.
                seekbar.setEnabled(deviceEntity.device_status != 0);
                // 修改seekbar的进度条颜色
                seekbar.setProgressDrawable(ContextCompat.getDrawable(mContext,
                        deviceEntity.device_status != 0
                                ? R.drawable.seek_bar_progress_bg
                                : R.drawable.seek_bar_progress_bg_disable));
                seekbar.setProgress(adjustableSensorChild != null && adjustableSensorChild.device_value != null ? adjustableSensorChild.device_value : 0);
                final SeekBar finalSeekbar = seekbar;
                // ViewControl reports the value from before the drag and the new value. On failure
                // the bar and its label are put back to the earlier value.
                ViewControl.setSeekBarEvent(seekbar, tvPercent, new ViewControl.ISeekBarListener() {
                    @Override
                    public void onStopTrackingTouch(final int backUpValue, int value) {
                        mListener.showLoadingDialog();
                        RoomFragmentAction.controlLedLevel((AppInfo) ((Activity) mContext).getApplication()
                                , mContext
                                , deviceEntity
                                , value
                                , new ActionCallBack() {
                                    @Override
                                    public void ok(Object data) {
                                        mListener.hideLoadingDialog();
                                        // The label is taken from the seekbar's current progress
                                        // once the server accepts the new level.
                                        tvPercent.setText(finalSeekbar.getProgress() + "%");
                                        mDeviceEntityStatusList = RoomFragmentAction.okSetLedDeviceValue(mDeviceEntityStatusList
                                                , deviceEntity
                                                , true
                                                , value);
                                    }

                                    @Override
                                    public void failed(Object data) {
                                        mListener.hideLoadingDialog();
                                        finalSeekbar.setProgress(backUpValue);
                                        tvPercent.setText(backUpValue + "%");
                                        ToastUtil.showCenterToast(mContext, data.toString());
                                    }
                                });
                    }
                });
            }
        }
        // Reached only with a non-empty list. The heading hides when every row was hidden by its
        // display setting.
        if (mLedList.size() == goneNum) {
            mTvLedTip.setVisibility(View.GONE);
        }
    }

    /**
     * Builds one row per socket. Type 39 gets a distinct tag, status rule and a tap on the title
     * that opens a detail screen. The other socket types share the LED-style tag and on/off
     * handling.
     */
    private void setSocketView() {
        for (int i = 0; i < mSocketList.size(); i++) {
            DeviceEntity deviceEntity = mSocketList.get(i);
            View v = LayoutInflater.from(mContext).inflate(R.layout.room_device_socket_list_item, null);
            mLayoutSocket.addView(v);
            ImageView imgOnOff = (ImageView) v.findViewById(R.id.id_check_img);
            imgOnOff.setVisibility(View.VISIBLE);
            ImageView imgType = (ImageView) v.findViewById(R.id.id_type_img);
            TextView tvTitle = (TextView) v.findViewById(R.id.id_title);
            tvTitle.setText(deviceEntity.Device_child != null && deviceEntity.Device_child.size() > 0
                    ? deviceEntity.Device_child.get(0).device_name
                    : deviceEntity.device_name);
            // Type 39 rows are tagged device_id plus "_2" and read on/off from the low byte of
            // device_status. For example, a status of 257 shows on.
            if (deviceEntity.device_type == 39) {
                imgType.setImageResource(R.mipmap.list_socket_online);
                v.setTag(deviceEntity.device_id + "_2");// 20A的插座，tag后面需要加上_2
                imgOnOff.setTag(deviceEntity.device_status % 256 == 1);
            } else {
                imgType.setImageResource(R.mipmap.list_socket_online_normal);
                v.setTag(deviceEntity.Device_child != null && deviceEntity.Device_child.size() > 0 ? (deviceEntity.device_id + "_" + deviceEntity.Device_child.get(0).device_num) : deviceEntity.device_id);
                imgOnOff.setTag(deviceEntity.device_status == 1);
            }

            // finalI makes the title tap read mSocketList at click time, so the entity updated by
            // setDeviceStatusView or by a toggle is what gets sent.
            if (deviceEntity.device_type == 39) {// 是否是五孔插座
                final int finalI = i;
                ExpandableLayout itemLayout = (ExpandableLayout) v.findViewById(R.id.id_ep_item);
                itemLayout.setListener(new ExpandableLayout.ExpandableLayoutListener() {
                    @Override
                    public void clickTitleLayout() {
                        Intent intent = new Intent(mContext, FivePlugSocketActivity.class);
                        Bundle bundle = new Bundle();
                        try {
                            DeviceEntity deviceEntity = mSocketList.get(finalI);
                            bundle.putSerializable("DeviceEntity", deviceEntity);
                            // Extras "03", "04" and "05" carry the values of children 2, 3 and 4.
                            // With fewer children the catch leaves the bundle partly filled, and
                            // the activity still starts.
                            bundle.putString("03", deviceEntity.Device_child.get(2).device_value + "");
                            bundle.putString("04", deviceEntity.Device_child.get(3).device_value + "");
                            bundle.putString("05", deviceEntity.Device_child.get(4).device_value + "");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);
                    }
                });
            }
            // Same optimistic pattern as the LED rows. The image flips first, the tag flips only
            // in ok, and failed restores the image from the tag.
            imgOnOff.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    imgOnOff.setImageResource(
                            ((boolean) imgOnOff.getTag())
                                    ? R.mipmap.ic_slide_off
                                    : R.mipmap.ic_slide_on);
                    RoomFragmentAction.controlNormalDeviceOnOff((AppInfo) ((Activity) mContext).getApplication()
                            , mContext
                            , deviceEntity
                            , (Boolean) imgOnOff.getTag()
                            , new ActionCallBack() {
                                @Override
                                public void ok(Object data) {
                                    imgOnOff.setTag(!((Boolean) imgOnOff.getTag()));
                                    boolean isOnOff = (boolean) imgOnOff.getTag();
                                    mDeviceEntityStatusList = RoomFragmentAction.okSetLedDeviceValue(mDeviceEntityStatusList
                                            , deviceEntity
                                            , isOnOff
                                            , 1000);
                                    // On success the socket list is also replaced with the result
                                    // of okSortSocketList, which the five-plug title tap later
                                    // reads by index.
                                    mSocketList = RoomFragmentAction.okSortSocketList(mSocketList
                                            , deviceEntity
                                            , isOnOff);
                                }

                                @Override
                                public void failed(Object data) {
                                    imgOnOff.setImageResource(
                                            ((boolean) imgOnOff.getTag())
                                                    ? R.mipmap.ic_slide_on
                                                    : R.mipmap.ic_slide_off);
                                    ToastUtil.showCenterToast(mContext, data.toString());
                                }
                            });
                }
            });
            v.findViewById(R.id.id_rename_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final SingleInputDialog dialog = new SingleInputDialog(mContext);
                    dialog.show();
                    dialog.setEtHint(mContext.getString(R.string.input_device_name));
                    dialog.setTitle(mContext.getString(R.string.update_device_name));
                    dialog.setInputName(
                            deviceEntity.Device_child != null && deviceEntity.Device_child.size() > 0
                                    ? deviceEntity.Device_child.get(0).device_name
                                    : deviceEntity.device_name);
                    dialog.setEtMaxLength(16);
                    dialog.setListener(new SingleInputDialog.ISingleInputDialogListener() {
                        @Override
                        public void clickConfirm(String newName) {
                            mListener.showLoadingDialog();
                            // The socket rename receives the current room instead of the whole
                            // home's device list.
                            RoomFragmentAction.modifySocketName(mContext
                                    , deviceEntity
                                    , mCurrentRoomEntity
                                    , newName
                                    , new ActionCallBack() {
                                        @Override
                                        public void ok(Object data) {
                                            mListener.hideLoadingDialog();
                                            ToastUtil.showCenterToast(mContext, data.toString());
                                            CommonAction.getRoom(mContext, null);
                                        }

                                        @Override
                                        public void failed(Object data) {
                                            mListener.hideLoadingDialog();
                                            ToastUtil.showCenterToast(mContext, data.toString());
                                        }
                                    });
                        }
                    });
                }
            });
            v.findViewById(R.id.id_transfer_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickSocketTransfer(deviceEntity);
                }
            });
            v.findViewById(R.id.id_delete_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickDelete(deviceEntity);
                }
            });
        }
    }

    /**
     * Builds curtain rows with a three-button strip. The left button sends command 1 and draws
     * status 0, the middle sends 2 and draws 1, and the right sends 0 and draws 2. The background
     * tag holds the last confirmed status and starts at -1.
     */
    private void setCurtainView() {
        for (int i = 0; i < mCurtainList.size(); i++) {
            DeviceEntity deviceEntity = mCurtainList.get(i);
            View v = LayoutInflater.from(mContext).inflate(R.layout.room_device_curtain_list_item, null);
            mLayoutCurtain.addView(v);
            TextView tvTitle = (TextView) v.findViewById(R.id.id_title);
            tvTitle.setText(deviceEntity.Device_child != null
                    && deviceEntity.Device_child.size() > 0
                    ? deviceEntity.Device_child.get(0).device_name
                    : deviceEntity.device_name);
            String viewKey;
            if (deviceEntity.Device_child != null && deviceEntity.Device_child.size() > 0) {
                viewKey = deviceEntity.device_id + "_" + deviceEntity.Device_child.get(0).device_num;
            } else {
                viewKey = deviceEntity.device_id;
            }
            v.setTag(viewKey);

            String selectKey;
            if (deviceEntity.Device_child != null && deviceEntity.Device_child.size() > 0) {
                selectKey = deviceEntity.device_id + "_" + deviceEntity.Device_child.get(0).device_num;
            } else {
                selectKey = deviceEntity.device_id;
            }
            final ImageView imgControlBg = (ImageView) v.findViewById(R.id.id_curtain_control_bg_img);
            final ImageView imgLeft = (ImageView) v.findViewById(R.id.id_left_img);
            final ImageView imgMiddle = (ImageView) v.findViewById(R.id.id_middle_img);
            final ImageView imgRight = (ImageView) v.findViewById(R.id.id_right_img);
            // With the starting tag of -1, a failure before any success redraws a blank strip. For
            // example, if the first left click fails, setCurtainStatus gets -1 and clears all
            // three buttons.
            imgControlBg.setTag(-1);

            imgLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The selection is drawn before the request. ok records it in the tag, and
                    // failed redraws whatever the tag held before.
                    setCurtainStatus(imgControlBg, imgLeft, imgMiddle, imgRight, 0);
                    RoomFragmentAction.controlCurtain((AppInfo) ((Activity) mContext).getApplication(), mContext, deviceEntity, 1, new ActionCallBack() {

                        @Override
                        public void ok(Object data) {
                            imgControlBg.setTag(0);
                        }

                        @Override
                        public void failed(Object data) {
                            setCurtainStatus(imgControlBg, imgLeft, imgMiddle, imgRight, (Integer) imgControlBg.getTag());
                            ToastUtil.showCenterToast(mContext, data.toString());
                        }
                    });
                }
            });
            imgMiddle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setCurtainStatus(imgControlBg, imgLeft, imgMiddle, imgRight, 1);
                    RoomFragmentAction.controlCurtain((AppInfo) ((Activity) mContext).getApplication(), mContext, deviceEntity, 2, new ActionCallBack() {
                        @Override
                        public void ok(Object data) {
                            imgControlBg.setTag(1);
                        }

                        @Override
                        public void failed(Object data) {
                            setCurtainStatus(imgControlBg, imgLeft, imgMiddle, imgRight, (Integer) imgControlBg.getTag());
                            ToastUtil.showCenterToast(mContext, data.toString());
                        }
                    });
                }
            });
            imgRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setCurtainStatus(imgControlBg, imgLeft, imgMiddle, imgRight, 2);
                    RoomFragmentAction.controlCurtain((AppInfo) ((Activity) mContext).getApplication(), mContext, deviceEntity, 0, new ActionCallBack() {
                        @Override
                        public void ok(Object data) {
                            imgControlBg.setTag(2);
                        }

                        @Override
                        public void failed(Object data) {
                            setCurtainStatus(imgControlBg, imgLeft, imgMiddle, imgRight, (Integer) imgControlBg.getTag());
                            ToastUtil.showCenterToast(mContext, data.toString());
                        }
                    });
                }
            });
            v.findViewById(R.id.id_rename_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final SingleInputDialog dialog = new SingleInputDialog(mContext);
                    dialog.show();
                    dialog.setEtHint(mContext.getString(R.string.input_device_name));
                    dialog.setTitle(mContext.getString(R.string.update_device_name));
                    dialog.setInputName(
                            deviceEntity.Device_child != null && deviceEntity.Device_child.size() > 0
                                    ? deviceEntity.Device_child.get(0).device_name
                                    : deviceEntity.device_name);
                    dialog.setEtMaxLength(16);
                    dialog.setListener(new SingleInputDialog.ISingleInputDialogListener() {
                        @Override
                        public void clickConfirm(String newName) {
                            mListener.showLoadingDialog();
                            // The curtain rename receives both the whole home's device list and
                            // the current room.
                            RoomFragmentAction.modifyCurtainName(mContext
                                    , mAllDeviceList
                                    , deviceEntity, mCurrentRoomEntity
                                    , newName
                                    , new ActionCallBack() {
                                        @Override
                                        public void ok(Object data) {
                                            mListener.hideLoadingDialog();
                                            ToastUtil.showCenterToast(mContext, data.toString());
                                            CommonAction.getRoom(mContext, null);
                                        }

                                        @Override
                                        public void failed(Object data) {
                                            mListener.hideLoadingDialog();
                                            ToastUtil.showCenterToast(mContext, data.toString());
                                        }
                                    });
                        }
                    });
                }
            });
            v.findViewById(R.id.id_transfer_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickCurtainTransfer(deviceEntity);
                }
            });
            v.findViewById(R.id.id_delete_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickDelete(deviceEntity);
                }
            });
        }
    }

    /**
     * Window push panels reuse the curtain row layout, the curtain strip drawing and the same
     * command mapping. Only the icon, the rename call and the transfer call differ.
     */
    private void setWindowPushView() {
        for (int i = 0; i < mWindowPushPanelList.size(); i++) {
            DeviceEntity deviceEntity = mWindowPushPanelList.get(i);
            View v = LayoutInflater.from(mContext).inflate(R.layout.room_device_curtain_list_item, null);
            mLayoutWindowPush.addView(v);
            TextView tvTitle = (TextView) v.findViewById(R.id.id_title);
            tvTitle.setText(deviceEntity.Device_child != null
                    && deviceEntity.Device_child.size() > 0
                    ? deviceEntity.Device_child.get(0).device_name
                    : deviceEntity.device_name);
            ImageView imgType = (ImageView) v.findViewById(R.id.id_type_img);
            if (deviceEntity.device_type == 59
                    || deviceEntity.device_type == 60) {
                // Every entry in this list has type 59 or 60, so this check always sets the push
                // window icon.
                imgType.setImageResource(R.mipmap.icon_push_window);
            }
            String viewKey;
            if (deviceEntity.Device_child != null && deviceEntity.Device_child.size() > 0) {
                viewKey = deviceEntity.device_id + "_" + deviceEntity.Device_child.get(0).device_num;
            } else {
                viewKey = deviceEntity.device_id;
            }
            v.setTag(viewKey);

            String selectKey;
            if (deviceEntity.Device_child != null && deviceEntity.Device_child.size() > 0) {
                selectKey = deviceEntity.device_id + "_" + deviceEntity.Device_child.get(0).device_num;
            } else {
                selectKey = deviceEntity.device_id;
            }
            final ImageView imgControlBg = (ImageView) v.findViewById(R.id.id_curtain_control_bg_img);
            final ImageView imgLeft = (ImageView) v.findViewById(R.id.id_left_img);
            final ImageView imgMiddle = (ImageView) v.findViewById(R.id.id_middle_img);
            final ImageView imgRight = (ImageView) v.findViewById(R.id.id_right_img);
            // As with curtains, -1 is the "nothing confirmed yet" state that a failed first click
            // returns to.
            imgControlBg.setTag(-1);

            imgLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setCurtainStatus(imgControlBg, imgLeft, imgMiddle, imgRight, 0);
                    RoomFragmentAction.controlCurtain((AppInfo) ((Activity) mContext).getApplication(), mContext, deviceEntity, 1, new ActionCallBack() {

                        @Override
                        public void ok(Object data) {
                            imgControlBg.setTag(0);
                        }

                        @Override
                        public void failed(Object data) {
                            setCurtainStatus(imgControlBg, imgLeft, imgMiddle, imgRight, (Integer) imgControlBg.getTag());
                            ToastUtil.showCenterToast(mContext, data.toString());
                        }
                    });
                }
            });
            imgMiddle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setCurtainStatus(imgControlBg, imgLeft, imgMiddle, imgRight, 1);
                    RoomFragmentAction.controlCurtain((AppInfo) ((Activity) mContext).getApplication(), mContext, deviceEntity, 2, new ActionCallBack() {

                        @Override
                        public void ok(Object data) {
                            imgControlBg.setTag(1);
                        }

                        @Override
                        public void failed(Object data) {
                            setCurtainStatus(imgControlBg, imgLeft, imgMiddle, imgRight, (Integer) imgControlBg.getTag());
                            ToastUtil.showCenterToast(mContext, data.toString());
                        }
                    });
                }
            });
            imgRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setCurtainStatus(imgControlBg, imgLeft, imgMiddle, imgRight, 2);
                    RoomFragmentAction.controlCurtain((AppInfo) ((Activity) mContext).getApplication(), mContext, deviceEntity, 0, new ActionCallBack() {

                        @Override
                        public void ok(Object data) {
                            imgControlBg.setTag(2);
                        }

                        @Override
                        public void failed(Object data) {
                            setCurtainStatus(imgControlBg, imgLeft, imgMiddle, imgRight, (Integer) imgControlBg.getTag());
                            ToastUtil.showCenterToast(mContext, data.toString());
                        }
                    });
                }
            });
            v.findViewById(R.id.id_rename_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final SingleInputDialog dialog = new SingleInputDialog(mContext);
                    dialog.show();
                    dialog.setEtHint(mContext.getString(R.string.input_device_name));
                    dialog.setTitle(mContext.getString(R.string.update_device_name));
                    dialog.setInputName(
                            deviceEntity.Device_child != null && deviceEntity.Device_child.size() > 0
                                    ? deviceEntity.Device_child.get(0).device_name
                                    : deviceEntity.device_name);
                    dialog.setEtMaxLength(16);
                    dialog.setListener(new SingleInputDialog.ISingleInputDialogListener() {
                        @Override
                        public void clickConfirm(String newName) {
                            mListener.showLoadingDialog();
                            RoomFragmentAction.modifyWindowPushPanelName(mContext
                                    , mAllDeviceList
                                    , deviceEntity, mCurrentRoomEntity
                                    , newName
                                    , new ActionCallBack() {
                                        @Override
                                        public void ok(Object data) {
                                            mListener.hideLoadingDialog();
                                            ToastUtil.showCenterToast(mContext, data.toString());
                                            CommonAction.getRoom(mContext, null);
                                        }

                                        @Override
                                        public void failed(Object data) {
                                            mListener.hideLoadingDialog();
                                            ToastUtil.showCenterToast(mContext, data.toString());
                                        }
                                    });
                        }
                    });
                }
            });
            v.findViewById(R.id.id_transfer_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickWindowPushPanelTransfer(deviceEntity);
                }
            });
            v.findViewById(R.id.id_delete_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickDelete(deviceEntity);
                }
            });
        }
    }

    /**
     * 设置窗帘状态
     *
     * @param bgImg
     * @param imgLeft
     * @param imgMiddle
     * @param imgRight
     * @param status
     */
    private void setCurtainStatus(ImageView bgImg, ImageView imgLeft, ImageView imgMiddle, ImageView imgRight, int status) {
        // Draws one of four looks for the strip. A status outside -1 to 2 leaves the images as
        // they were.
        if (status == -1) {
            bgImg.setImageResource(R.drawable.bg_curtain_none);
            imgLeft.setImageResource(R.mipmap.ic_tran);
            imgMiddle.setImageResource(R.mipmap.ic_tran);
            imgRight.setImageResource(R.mipmap.ic_tran);
        } else if (status == 0) {// 开
            bgImg.setImageResource(R.drawable.bg_curtain_left);
            imgLeft.setImageResource(R.mipmap.ic_control_choose_sel);
            imgMiddle.setImageResource(R.mipmap.ic_tran);
            imgRight.setImageResource(R.mipmap.ic_tran);
        } else if (status == 1) {// 暂停
            bgImg.setImageResource(R.drawable.bg_curtain_middle);
            imgLeft.setImageResource(R.mipmap.ic_tran);
            imgMiddle.setImageResource(R.mipmap.ic_control_choose_sel);
            imgRight.setImageResource(R.mipmap.ic_tran);
        } else if (status == 2) {// 关
            bgImg.setImageResource(R.drawable.bg_curtain_right);
            imgLeft.setImageResource(R.mipmap.ic_tran);
            imgMiddle.setImageResource(R.mipmap.ic_tran);
            imgRight.setImageResource(R.mipmap.ic_control_choose_sel);
        }
    }

    /**
     * Draws the ventilation strip and also tags each button with 1 for selected and 0 for not
     * selected. The click handlers use that tag to decide whether the next press turns the mode on
     * or off. A false isOn draws the chosen mode unselected, which looks the same as -1.
     */
    private void setVentilationStatus(ImageView bgImg, ImageView imgLeft, ImageView imgMiddle, ImageView imgRight, int status, boolean isOn) {
        if (status == -1) {
            bgImg.setImageResource(R.drawable.bg_ventilation_none);
            imgLeft.setImageResource(R.mipmap.ic_tran);
            imgMiddle.setImageResource(R.mipmap.ic_tran);
            imgRight.setImageResource(R.mipmap.ic_tran);
            imgLeft.setTag(0);
            imgMiddle.setTag(0);
            imgRight.setTag(0);
        } else if (status == 0) {
            bgImg.setImageResource(isOn ? R.drawable.bg_ventilation_left : R.drawable.bg_ventilation_none);
            imgLeft.setImageResource(isOn ? R.mipmap.ic_control_choose_sel : R.mipmap.ic_tran);
            imgMiddle.setImageResource(R.mipmap.ic_tran);
            imgRight.setImageResource(R.mipmap.ic_tran);
            imgLeft.setTag(isOn ? 1 : 0);
            imgMiddle.setTag(0);
            imgRight.setTag(0);
        } else if (status == 1) {
            bgImg.setImageResource(isOn ? R.drawable.bg_ventilation_middle : R.drawable.bg_ventilation_none);
            imgLeft.setImageResource(R.mipmap.ic_tran);
            imgMiddle.setImageResource(isOn ? R.mipmap.ic_control_choose_sel : R.mipmap.ic_tran);
            imgRight.setImageResource(R.mipmap.ic_tran);
            imgLeft.setTag(0);
            imgMiddle.setTag(isOn ? 1 : 0);
            imgRight.setTag(0);
        } else if (status == 2) {
            bgImg.setImageResource(isOn ? R.drawable.bg_ventilation_right : R.drawable.bg_ventilation_none);
            imgLeft.setImageResource(R.mipmap.ic_tran);
            imgMiddle.setImageResource(R.mipmap.ic_tran);
            imgRight.setImageResource(isOn ? R.mipmap.ic_control_choose_sel : R.mipmap.ic_tran);
            imgLeft.setTag(0);
            imgMiddle.setTag(0);
            imgRight.setTag(isOn ? 1 : 0);
        }
    }

    /**
     * Builds ventilation rows tagged by plain device_id. Each of the three buttons toggles its own
     * mode: the left sends 1 or 0, the middle 2 or 0, the right 3 or 0. The background tag holds
     * the last confirmed strip index.
     */
    private void setVentilationView() {
        for (int i = 0; i < mVentilationList.size(); i++) {
            DeviceEntity deviceEntity = mVentilationList.get(i);
            View v = LayoutInflater.from(mContext).inflate(R.layout.room_device_ventilation_list_item, null);
            mLayoutVentilation.addView(v);
            TextView tvTitle = (TextView) v.findViewById(R.id.id_title);
            tvTitle.setText(deviceEntity.device_name);
            String viewKey;
            viewKey = deviceEntity.device_id;
            v.setTag(viewKey);

            final ImageView imgControlBg = v.findViewById(R.id.id_ventilation_control_bg_img);
            final ImageView imgLeft = v.findViewById(R.id.id_left_img);
            final ImageView imgMiddle = v.findViewById(R.id.id_middle_img);
            final ImageView imgRight = v.findViewById(R.id.id_right_img);
            imgControlBg.setTag(-1);

            imgLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Pressing a button that is already selected (tag 1) turns the device off.
                        // Any other tag, including null, turns it on in that mode. For example,
                        // with left selected, a press sends 0 and clears the highlight.
                        boolean isOn = imgLeft.getTag() == null || (int) imgLeft.getTag() != 1;
                        setVentilationStatus(imgControlBg, imgLeft, imgMiddle, imgRight, 0, isOn);
                        RoomFragmentAction.controlVentilation((AppInfo) ((Activity) mContext).getApplication()
                                , mContext, deviceEntity, isOn ? 1 : 0, new ActionCallBack() {
                                    @Override
                                    public void ok(Object data) {
                                        // The confirmed index is stored even when the command was
                                        // off. Status still goes into the cache with true as the
                                        // on flag, and the command value 0 to 3 as the value.
                                        imgControlBg.setTag(0);
                                        mDeviceEntityStatusList = RoomFragmentAction.okSetLedDeviceValue(mDeviceEntityStatusList
                                                , deviceEntity
                                                , true
                                                , isOn ? 1 : 0);
                                    }

                                    @Override
                                    public void failed(Object data) {
                                        // On failure the strip is redrawn at the last confirmed
                                        // index, with the opposite of the requested on state.
                                        setVentilationStatus(imgControlBg, imgLeft, imgMiddle, imgRight, (Integer) imgControlBg.getTag(), !isOn);
                                        ToastUtil.showCenterToast(mContext, data.toString());
                                    }
                                });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            imgMiddle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        boolean isOn = imgMiddle.getTag() == null || (int) imgMiddle.getTag() != 1;
                        setVentilationStatus(imgControlBg, imgLeft, imgMiddle, imgRight, 1, isOn);
                        RoomFragmentAction.controlVentilation((AppInfo) ((Activity) mContext).getApplication()
                                , mContext, deviceEntity, isOn ? 2 : 0, new ActionCallBack() {
                                    @Override
                                    public void ok(Object data) {
                                        imgControlBg.setTag(1);
                                        mDeviceEntityStatusList = RoomFragmentAction.okSetLedDeviceValue(mDeviceEntityStatusList
                                                , deviceEntity
                                                , true
                                                , isOn ? 2 : 0);
                                    }

                                    @Override
                                    public void failed(Object data) {
                                        setVentilationStatus(imgControlBg, imgLeft, imgMiddle, imgRight, (Integer) imgControlBg.getTag(), !isOn);
                                        ToastUtil.showCenterToast(mContext, data.toString());
                                    }
                                });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            imgRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        boolean isOn = imgRight.getTag() == null || (int) imgRight.getTag() != 1;
                        setVentilationStatus(imgControlBg, imgLeft, imgMiddle, imgRight, 2, isOn);
                        RoomFragmentAction.controlVentilation((AppInfo) ((Activity) mContext).getApplication()
                                , mContext, deviceEntity, isOn ? 3 : 0, new ActionCallBack() {
                                    @Override
                                    public void ok(Object data) {
                                        imgControlBg.setTag(2);
                                        mDeviceEntityStatusList = RoomFragmentAction.okSetLedDeviceValue(mDeviceEntityStatusList
                                                , deviceEntity
                                                , true
                                                , isOn ? 3 : 0);
                                    }

                                    @Override
                                    public void failed(Object data) {
                                        setVentilationStatus(imgControlBg, imgLeft, imgMiddle, imgRight, (Integer) imgControlBg.getTag(), !isOn);
                                        ToastUtil.showCenterToast(mContext, data.toString());
                                    }
                                });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            v.findViewById(R.id.id_rename_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final SingleInputDialog dialog = new SingleInputDialog(mContext);
                    dialog.show();
                    dialog.setEtHint(mContext.getString(R.string.input_device_name));
                    dialog.setTitle(mContext.getString(R.string.update_device_name));
                    dialog.setInputName(
                            deviceEntity.Device_child != null && deviceEntity.Device_child.size() > 0
                                    ? deviceEntity.Device_child.get(0).device_name
                                    : deviceEntity.device_name);
                    dialog.setEtMaxLength(16);
                    dialog.setListener(new SingleInputDialog.ISingleInputDialogListener() {
                        @Override
                        public void clickConfirm(String newName) {
                            mListener.showLoadingDialog();
                            // The ventilation rename receives the current room, not the home's
                            // device list.
                            RoomFragmentAction.modifyVentilationName(mContext
                                    , deviceEntity, mCurrentRoomEntity
                                    , newName
                                    , new ActionCallBack() {
                                        @Override
                                        public void ok(Object data) {
                                            mListener.hideLoadingDialog();
                                            ToastUtil.showCenterToast(mContext, data.toString());
                                            CommonAction.getRoom(mContext, null);
                                        }

                                        @Override
                                        public void failed(Object data) {
                                            mListener.hideLoadingDialog();
                                            ToastUtil.showCenterToast(mContext, data.toString());
                                        }
                                    });
                        }
                    });
                }
            });
            v.findViewById(R.id.id_transfer_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickVentilationTransfer(deviceEntity);
                }
            });
            v.findViewById(R.id.id_delete_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickDelete(deviceEntity);
                }
            });
        }
    }

    /**
     * Builds one row per plain sensor, tagged by device_id. For type 70 the icon and the visible
     * buttons follow sensor_app_type, and otherwise they follow device_type, both through
     * MatchUtil. Rename, move and delete are wired for every row, along with three extra buttons
     * whose visibility MatchUtil sets.
     */
    private void setNormalSensorView() {
        for (DeviceEntity deviceEntity : mSensorList) {
            View v = LayoutInflater.from(mContext).inflate(R.layout.room_device_list_item, null);
            mLayoutSensor.addView(v);
            if (deviceEntity.device_type == 70 && deviceEntity.sensor_app_type != null) {
                MatchUtil.setImgResourceIntType((ImageView) v.findViewById(R.id.id_type_img), deviceEntity.sensor_app_type, true);
                MatchUtil.setRoomIconVisibility(deviceEntity.sensor_app_type, v);
            } else {
                MatchUtil.setImgResourceIntType((ImageView) v.findViewById(R.id.id_type_img), deviceEntity.device_type, true);
                MatchUtil.setRoomIconVisibility(deviceEntity.device_type, v);
            }
            TextView tvTitle = (TextView) v.findViewById(R.id.id_title);
            tvTitle.setText(deviceEntity.device_name);
            v.setTag(deviceEntity.device_id);
            v.findViewById(R.id.id_rename_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final SingleInputDialog dialog = new SingleInputDialog(mContext);
                    dialog.show();
                    dialog.setEtHint(mContext.getString(R.string.input_device_name));
                    dialog.setTitle(mContext.getString(R.string.update_device_name));
                    dialog.setInputName(deviceEntity.device_name);
                    dialog.setEtMaxLength(16);
                    dialog.setListener(new SingleInputDialog.ISingleInputDialogListener() {
                        @Override
                        public void clickConfirm(String newName) {
                            mListener.showLoadingDialog();
                            // Types 44, 46 and 55, directly or through a type 70 sensor_app_type,
                            // are renamed with editRoomDeviceName. All other sensors go through
                            // modifyNormalSensorName with the current room.
                            if (deviceEntity.device_type == 46
                                    || deviceEntity.device_type == 44
                                    || deviceEntity.device_type == 55
                                    || (deviceEntity.device_type == 70 && deviceEntity.sensor_app_type != null && deviceEntity.sensor_app_type == 46)
                                    || (deviceEntity.device_type == 70 && deviceEntity.sensor_app_type != null && deviceEntity.sensor_app_type == 44)
                                    || (deviceEntity.device_type == 70 && deviceEntity.sensor_app_type != null && deviceEntity.sensor_app_type == 55)) {
                                RoomFragmentAction.editRoomDeviceName(mContext
                                        , deviceEntity
                                        , newName
                                        , new ActionCallBack() {
                                            @Override
                                            public void ok(Object data) {
                                                mListener.hideLoadingDialog();
                                                ToastUtil.showCenterToast(mContext, data.toString());
                                                CommonAction.getRoom(mContext, null);
                                            }

                                            @Override
                                            public void failed(Object data) {
                                                mListener.hideLoadingDialog();
                                                ToastUtil.showCenterToast(mContext, data.toString());
                                            }
                                        });
                            } else {
                                RoomFragmentAction.modifyNormalSensorName(mContext
                                        , deviceEntity
                                        , mCurrentRoomEntity
                                        , newName
                                        , new ActionCallBack() {
                                            @Override
                                            public void ok(Object data) {
                                                mListener.hideLoadingDialog();
                                                ToastUtil.showCenterToast(mContext, data.toString());
                                                CommonAction.getRoom(mContext, null);
                                            }

                                            @Override
                                            public void failed(Object data) {
                                                mListener.hideLoadingDialog();
                                                ToastUtil.showCenterToast(mContext, data.toString());
                                            }
                                        });
                            }
                        }
                    });
                }
            });
            v.findViewById(R.id.id_transfer_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickNormalSensorTransfer(deviceEntity);
                }
            });
            v.findViewById(R.id.id_delete_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickDelete(deviceEntity);
                }
            });


            // The center panel button opens the same panel list for three kinds, telling them
            // apart by DeviceSubType 520, 521 or 522. Type 72 opens the four-scene panel instead.
            // Any other type does nothing.
            v.findViewById(R.id.id_center_panel_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent;
                    if (deviceEntity.device_type == 44
                            || (deviceEntity.device_type == 70
                            && deviceEntity.sensor_app_type == 44)) {// 中央空调
                        intent = new Intent(mContext, CenterAirConditionPanelListActivity.class);
                        intent.putExtra("AppSensorInfo", RoomFragmentAction.convertApplianceObj(deviceEntity, mCurrentRoomEntity.roomid));
                        intent.putExtra("IpcId", deviceEntity.ipc_id);
                        intent.putExtra("DeviceSubType", 520);
                        mContext.startActivity(intent);
                    } else if (deviceEntity.device_type == 55
                            || (deviceEntity.device_type == 70
                            && deviceEntity.sensor_app_type == 55)) {//地热毯
                        intent = new Intent(mContext, CenterAirConditionPanelListActivity.class);
                        intent.putExtra("AppSensorInfo", RoomFragmentAction.convertApplianceObj(deviceEntity, mCurrentRoomEntity.roomid));
                        intent.putExtra("IpcId", deviceEntity.ipc_id);
                        intent.putExtra("DeviceSubType", 521);
                        mContext.startActivity(intent);
                    } else if (deviceEntity.device_type == 46
                            || (deviceEntity.device_type == 70
                            && deviceEntity.sensor_app_type == 46)) {// 新风面板
                        intent = new Intent(mContext, CenterAirConditionPanelListActivity.class);
                        intent.putExtra("AppSensorInfo", RoomFragmentAction.convertApplianceObj(deviceEntity, mCurrentRoomEntity.roomid));
                        intent.putExtra("IpcId", deviceEntity.ipc_id);
                        intent.putExtra("DeviceSubType", 522);
                        mContext.startActivity(intent);
                    } else if (deviceEntity.device_type == 72) {//四路多场景面板
                        intent = new Intent(mContext, FourScenePanelActivity.class);
                        intent.putExtra("AppSensorInfo", RoomFragmentAction.convertApplianceObj(deviceEntity, mCurrentRoomEntity.roomid));
                        intent.putExtra("IpcId", deviceEntity.ipc_id);
                        intent.putExtra("RoomId", mCurrentRoomEntity.roomid);
                        intent.putExtra("isRoomIn", true);
                        mContext.startActivity(intent);
                    }
                }
            });

            // Opens terminal binding for this sensor, with its converted info, ipc id and the
            // current room id.
            v.findViewById(R.id.id_indoor_machine_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent;
                    intent = new Intent(mContext, BindIndoorTerminalActivity.class);
                    intent.putExtra("AppSensorInfo", RoomFragmentAction.convertApplianceObj(deviceEntity, mCurrentRoomEntity.roomid));
                    intent.putExtra("IpcId", deviceEntity.ipc_id);
                    intent.putExtra("RoomId", mCurrentRoomEntity.roomid);
                    intent.putExtra("isRoomIn", true);
                    mContext.startActivity(intent);
                }
            });

            // Opens the infrared panel screen in edit mode, since IsAdd is false.
            v.findViewById(R.id.id_infrared_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, AddModifyInfraredPanel.class);
                    intent.putExtra("AppSensorInfo", RoomFragmentAction.convertApplianceObj(deviceEntity, mCurrentRoomEntity.roomid));
                    intent.putExtra("IpcId", deviceEntity.ipc_id);
                    intent.putExtra("IsAdd", false);
                    mContext.startActivity(intent);
                }
            });
        }
    }

    /**
     * Adds one appliance row per entry, tagged by device_id. A title tap opens a control screen
     * chosen by device_type. The on/off image is made visible only for type 57, and its clicks
     * always go through controlRoomPassiveSwitch. An empty list adds nothing.
     */
    private void addNormalApplianceItems(List<DeviceEntity> deviceEntityList, int imgResId) {// 添加普通家电类，带开关键
        if (deviceEntityList.size() > 0) {
            for (DeviceEntity deviceEntity : deviceEntityList) {
                View v = LayoutInflater.from(mContext).inflate(R.layout.room_device_list_item, null);
                mLayoutAppliance.addView(v);
                MatchUtil.setRoomIconVisibility(deviceEntity.device_type, v);
                final ImageView imgOnOff = (ImageView) v.findViewById(R.id.id_check_img);
                ImageView imgType = (ImageView) v.findViewById(R.id.id_type_img);
                imgType.setImageResource(imgResId);
                TextView tvTitle = (TextView) v.findViewById(R.id.id_title);
                tvTitle.setText(deviceEntity.device_name);
                if (deviceEntity.device_type == 57) {
                    imgOnOff.setVisibility(View.VISIBLE);
                }
                v.setTag(deviceEntity.device_id);
                // The tag follows the same rule as the other sections: status 1 is on.
                // setDeviceStatusView repaints it for passive switches only.
                imgOnOff.setTag(deviceEntity.device_status == 1);
                imgOnOff.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        imgOnOff.setImageResource(
                                ((boolean) imgOnOff.getTag())
                                        ? R.mipmap.ic_slide_off
                                        : R.mipmap.ic_slide_on);
                        RoomFragmentAction.controlRoomPassiveSwitch((AppInfo) ((Activity) mContext).getApplication()
                                , deviceEntity
                                , (Boolean) imgOnOff.getTag()
                                , new ActionCallBack() {
                                    @Override
                                    public void ok(Object data) {
                                        // On success the tag flips and the cache is updated, so a
                                        // replay keeps the new state.
                                        imgOnOff.setTag(!((Boolean) imgOnOff.getTag()));
                                        boolean isOn = (boolean) imgOnOff.getTag();
                                        mDeviceEntityStatusList = RoomFragmentAction.okSetLedDeviceValue(mDeviceEntityStatusList
                                                , deviceEntity
                                                , isOn
                                                , 1000);
                                    }

                                    @Override
                                    public void failed(Object data) {
                                        imgOnOff.setImageResource(
                                                ((boolean) imgOnOff.getTag())
                                                        ? R.mipmap.ic_slide_on
                                                        : R.mipmap.ic_slide_off);
                                        ToastUtil.showCenterToast(mContext, data.toString());
                                    }
                                });
                    }
                });
                // The screen is chosen by device_type alone. An entry placed in this list only
                // through sensor_app_type, such as a type 70 device with app type 21, matches no
                // case, the intent stays null, and nothing opens.
                ExpandableLayout itemLayout = (ExpandableLayout) v.findViewById(R.id.id_ep_item);
                itemLayout.setListener(new ExpandableLayout.ExpandableLayoutListener() {
                    @Override
                    public void clickTitleLayout() {
                        Intent intent = null;
                        if (deviceEntity.device_type == 21) {
                            intent = new Intent(mContext, AcControlActivityBak.class);
                        } else if (deviceEntity.device_type == 22) {
                            intent = new Intent(mContext, AcFanControlActivity.class);
                        } else if (deviceEntity.device_type == 24) {
                            intent = new Intent(mContext, TvControlActivity.class);
                        } else if (deviceEntity.device_type == 25) {
                            intent = new Intent(mContext, DVDControlActivity.class);
                        } else if (deviceEntity.device_type == 29) {
                            intent = new Intent(mContext, LockActivity.class);
                        } else if (deviceEntity.device_type == 30) {
                            intent = new Intent(mContext, ElctriLaundryrackActivity.class);
                        } else if (deviceEntity.device_type == 47) {
                            intent = new Intent(mContext, BgMusicControlActivity.class);
                        } else if (deviceEntity.device_type == 51) {
                            intent = new Intent(mContext, CurtainMotorControlActivity.class);
                        } else if (deviceEntity.device_type == 61) {
                            intent = new Intent(mContext, BathHeaterControlActivity.class);
                        }

                        if (intent != null && mContext != null) {
                            List<AppSensorInfo> appSensorInfoList = new ArrayList<>();
                            appSensorInfoList.add(RoomFragmentAction.convertApplianceObj(deviceEntity, mCurrentRoomEntity.roomid));
                            // The converted info is sent as a one-item list inside a Serializable
                            // extra named "AppSensorInfo".
                            intent.putExtra("AppSensorInfo", (Serializable) appSensorInfoList);
                            mContext.startActivity(intent);
                        }
                    }
                });
                v.findViewById(R.id.id_rename_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final SingleInputDialog dialog = new SingleInputDialog(mContext);
                        dialog.show();
                        dialog.setEtHint(mContext.getString(R.string.input_device_name));
                        dialog.setTitle(mContext.getString(R.string.update_device_name));
                        dialog.setInputName(deviceEntity.device_name);
                        dialog.setEtMaxLength(16);
                        dialog.setListener(new SingleInputDialog.ISingleInputDialogListener() {
                            @Override
                            public void clickConfirm(String newName) {
                                mListener.showLoadingDialog();
                                // Type 57 is renamed with editRoomDeviceName, and every other
                                // appliance with modifyApplianceName and the current room.
                                if (deviceEntity.device_type == 57) {
                                    RoomFragmentAction.editRoomDeviceName(mContext
                                            , deviceEntity
                                            , newName
                                            , new ActionCallBack() {
                                                @Override
                                                public void ok(Object data) {
                                                    mListener.hideLoadingDialog();
                                                    ToastUtil.showCenterToast(mContext, data.toString());
                                                    CommonAction.getRoom(mContext, null);
                                                }

                                                @Override
                                                public void failed(Object data) {
                                                    mListener.hideLoadingDialog();
                                                    ToastUtil.showCenterToast(mContext, data.toString());
                                                }
                                            });
                                } else {
                                    RoomFragmentAction.modifyApplianceName(mContext
                                            , deviceEntity
                                            , mCurrentRoomEntity
                                            , newName
                                            , new ActionCallBack() {
                                                @Override
                                                public void ok(Object data) {
                                                    mListener.hideLoadingDialog();
                                                    ToastUtil.showCenterToast(mContext, data.toString());
                                                    CommonAction.getRoom(mContext, null);
                                                }

                                                @Override
                                                public void failed(Object data) {
                                                    mListener.hideLoadingDialog();
                                                    ToastUtil.showCenterToast(mContext, data.toString());
                                                }
                                            });
                                }
                            }
                        });
                    }
                });
                v.findViewById(R.id.id_transfer_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Transfer goes through clickNormalSensorTransfer, which moves a type 57
                        // switch together with its first child.
                        clickNormalSensorTransfer(deviceEntity);
                    }
                });
                v.findViewById(R.id.id_delete_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickDelete(deviceEntity);
                    }
                });
                // Opens passive switch binding with the converted info, ipc id and current room
                // id.
                v.findViewById(R.id.id_indoor_machine_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent;
                        intent = new Intent(mContext, BindPassiveSwitchActivity.class);
                        intent.putExtra("AppSensorInfo", RoomFragmentAction.convertApplianceObj(deviceEntity, mCurrentRoomEntity.roomid));
                        intent.putExtra("IpcId", deviceEntity.ipc_id);
                        intent.putExtra("RoomId", mCurrentRoomEntity.roomid);
                        intent.putExtra("isRoomIn", true);
                        mContext.startActivity(intent);
                    }
                });
            }
        }
    }

    /**
     * Adds one row per child, pairing child i with parent i, so both lists must have the same
     * length, which sortDevices keeps by filling them together. The row tag and title come from
     * the child. Rename, move and delete act on the parent device.
     */
    private void addLearningApplianceItems(final List<SensorChildEntity> sensorChildEntityList, final List<DeviceEntity> deviceEntityList, int imgResId) {// 添加学习型家电
        if (sensorChildEntityList.size() > 0) {
            for (int i = 0; i < sensorChildEntityList.size(); i++) {
                final int tempIndex = i;
                final SensorChildEntity sensorChildEntity = sensorChildEntityList.get(i);
                final DeviceEntity deviceEntity = deviceEntityList.get(i);
                View v = LayoutInflater.from(mContext).inflate(R.layout.room_device_list_item, null);
                mLayoutAppliance.addView(v);
                ImageView imgType = (ImageView) v.findViewById(R.id.id_type_img);
                imgType.setImageResource(imgResId);
                TextView tvTitle = (TextView) v.findViewById(R.id.id_title);
                tvTitle.setText(sensorChildEntity.device_name);
                v.setTag(sensorChildEntity.device_id);

                ExpandableLayout itemLayout = (ExpandableLayout) v.findViewById(R.id.id_ep_item);
                itemLayout.setListener(new ExpandableLayout.ExpandableLayoutListener() {
                    @Override
                    public void clickTitleLayout() {
                        Intent intent = null;
                        DeviceEntity deviceEntity = null;
                        // The screen is chosen by the first child's type. Every child in one list
                        // has the same type, since sortDevices put only one type into each child
                        // list.
                        switch (sensorChildEntityList.get(0).device_type) {
                            case 520:// 中央空调
                                // The parent is re-read from the category list at this row's
                                // index, which is the list passed in for this kind of child.
                                deviceEntity = mCenterAirConditionSensorList.get(tempIndex);// 必须得是DeviceEntity
                                intent = new Intent(mContext, CenterAirConditionControlActivity.class);
                                break;
                            case 522:// 新风面板
                                deviceEntity = mVentilationPanelSensorList.get(tempIndex);
                                intent = new Intent(mContext, VentilationControlSubPanelActivity.class);
                                break;
                            case 521:// 地热毯
                                deviceEntity = mRadiantFloorHeatingSensorList.get(tempIndex);
                                intent = new Intent(mContext, RadiantFloorHeatingActivity.class);
                                break;
                            case 501:// 空调
                                deviceEntity = mLearningAcSensorList.get(tempIndex);
                                intent = new Intent(mContext, ControlLearningAcActivity.class);
                                break;
                            case 505:
                                deviceEntity = mLearningProjectorSensorList.get(tempIndex);
                                intent = new Intent(mContext, ControlLearningProjectorActivity.class);
                                break;
                            case 506:
                                deviceEntity = mLearningAmplifierSensorList.get(tempIndex);
                                intent = new Intent(mContext, ControlLearningAmplifierActivity.class);
                                break;
                            case 500:// DVD
                                deviceEntity = mLearningDvdSensorList.get(tempIndex);
                                intent = new Intent(mContext, ControlLearningDvdActivity.class);
                                break;
                            case 502:// 电视
                                deviceEntity = mLearningTvSensorList.get(tempIndex);
                                intent = new Intent(mContext, ControlLearningTvActivity.class);
                                break;
                            case 503:// 网络电视盒子
                                deviceEntity = mLearningTvBoxSensorList.get(tempIndex);
                                intent = new Intent(mContext, ControlLearningTvBoxActivity.class);
                                break;
                            case 504:// 网络盒子
                                deviceEntity = mLearningNetworkBoxSensorList.get(tempIndex);
                                intent = new Intent(mContext, ControlLearningNetworkBoxActivity.class);
                                break;
                        }

                        // The data is handed over through the static fields of BigDataHolder
                        // rather than intent extras, so the started screen has to read them from
                        // there. Type 520 builds its info from the child, and the other types
                        // convert the parent device.
                        if (intent != null && mContext != null && deviceEntity != null) {
                            List<AppSensorInfo> appSensorInfoList = new ArrayList<>();
                            List<SensorChildEntity> sensorChildList = new ArrayList<>();
                            if (sensorChildEntityList.get(0).device_type == 520) {// 中央空调
                                appSensorInfoList.add(RoomFragmentAction.getAppSensorInfo(mContext, sensorChildEntity, mCurrentRoomEntity.roomid));
                                sensorChildList.add(sensorChildEntity);
                            } else {// 学习
                                appSensorInfoList.add(RoomFragmentAction.convertApplianceObj(deviceEntity, mCurrentRoomEntity.roomid));
                                sensorChildList.add(sensorChildEntity);
                            }
                            BigDataHolder.appSensorInfos = appSensorInfoList;
                            BigDataHolder.sensorChildEntities = sensorChildList;
                            mContext.startActivity(intent);
                        }
                    }
                });
                v.findViewById(R.id.id_rename_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final SingleInputDialog dialog = new SingleInputDialog(mContext);
                        dialog.show();
                        dialog.setEtHint(mContext.getString(R.string.input_device_name));
                        dialog.setTitle(mContext.getString(R.string.update_device_name));
                        dialog.setInputName(sensorChildEntity.device_name);
                        dialog.setEtMaxLength(16);
                        dialog.setListener(new SingleInputDialog.ISingleInputDialogListener() {
                            @Override
                            public void clickConfirm(String newName) {
                                mListener.showLoadingDialog();
                                // The dialog prefills the child's name, but the rename request is
                                // sent for the parent device. Success also posts an
                                // EventBus_UpdateAppliance event.
                                RoomFragmentAction.modifyApplianceName(mContext
                                        , deviceEntity
                                        , mCurrentRoomEntity
                                        , newName
                                        , new ActionCallBack() {
                                            @Override
                                            public void ok(Object data) {
                                                mListener.hideLoadingDialog();
                                                ToastUtil.showCenterToast(mContext, data.toString());
                                                CommonAction.getRoom(mContext, null);
                                                EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateAppliance, null));
                                            }

                                            @Override
                                            public void failed(Object data) {
                                                mListener.hideLoadingDialog();
                                                ToastUtil.showCenterToast(mContext, data.toString());
                                            }
                                        });
                            }
                        });
                    }
                });
                v.findViewById(R.id.id_transfer_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickLearningApplianceTransfer(deviceEntity);
                    }
                });
                v.findViewById(R.id.id_delete_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Deletion starts at once, without the confirmation dialog that
                        // clickDelete shows, and goes through deleteLearningAppliance for the
                        // parent device.
                        mListener.showLoadingDialog();
                        RoomFragmentAction.deleteLearningAppliance(mContext
                                , deviceEntity
                                , new ActionCallBack() {
                                    @Override
                                    public void ok(Object data) {
                                        mListener.hideLoadingDialog();
                                        ToastUtil.showCenterToast(mContext, data.toString());
                                        CommonAction.getRoom(mContext, null);
                                        EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateAppliance, null));
                                    }

                                    @Override
                                    public void failed(Object data) {
                                        mListener.hideLoadingDialog();
                                        ToastUtil.showCenterToast(mContext, data.toString());
                                    }
                                });
                    }
                });
            }
        }
    }

    /**
     * Offers the AppInfo room list in a dialog, which is shown only when the list is non-empty.
     * Choosing the room that already holds the device shows an error and sends nothing. Otherwise
     * the LED move is requested with the whole home's device list and the target room id, and the
     * dialog closes only on success.
     */
    private void clickLedTransfer(final DeviceEntity deviceEntity) {
        try {
            AppInfo appInfo = (AppInfo) ((Activity) mContext).getApplication();
            List<RoomEntity> roomList = appInfo.getRoomList();
            if (roomList != null && roomList.size() > 0) {
                TransferRoomDialog dialog = new TransferRoomDialog(mContext, roomList, new TransferRoomDialog.ITransferRoomDialogListener() {
                    @Override
                    public void clickOk(Dialog dialog, final RoomEntity roomEntity) {
                        if (isContainDevice(roomEntity, deviceEntity)) return;
                        mListener.showLoadingDialog();
                        RoomFragmentAction.transferLedRoom(mContext
                                , mAllDeviceList
                                , deviceEntity
                                , roomEntity.roomid
                                , new ActionCallBack() {
                                    @Override
                                    public void ok(Object data) {
                                        mListener.hideLoadingDialog();
                                        dialog.dismiss();
                                        ToastUtil.showCenterToast(mContext, data.toString());
                                        CommonAction.getRoom(mContext, null);
                                    }

                                    @Override
                                    public void failed(Object data) {
                                        mListener.hideLoadingDialog();
                                        ToastUtil.showCenterToast(mContext, data.toString());
                                    }
                                });
                        // The target room name is shown right after the request starts, before its
                        // outcome is known.
                        ToastUtil.showCenterToast(mContext, roomEntity.roomname);
                    }
                });
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param roomEntity   选中的房间
     * @param deviceEntity 要移动的设备
     * @return true是有，false是没有
     */
    private boolean isContainDevice(RoomEntity roomEntity, DeviceEntity deviceEntity) {
        // Uses List.contains, so a match depends on DeviceEntity's equals. An empty or null device
        // list in the target room counts as not containing the device.
        List<DeviceEntity> deviceEntityList = roomEntity.alldevice;
        if (deviceEntityList != null && deviceEntityList.size() > 0) {
            boolean isContain = deviceEntityList.contains(deviceEntity);
            if (isContain) {
                ToastUtil.showCenterToast(mContext, mContext.getResources().getString(R.string.room_device_transfer_error));
                return true;
            }
        }
        return false;
    }

    /**
     * Same flow as the LED move. The socket move receives the whole target room entity and no
     * device list.
     */
    private void clickSocketTransfer(final DeviceEntity deviceEntity) {
        try {
            AppInfo appInfo = (AppInfo) ((Activity) mContext).getApplication();
            List<RoomEntity> roomList = appInfo.getRoomList();
            if (roomList != null && roomList.size() > 0) {
                TransferRoomDialog dialog = new TransferRoomDialog(mContext, roomList, new TransferRoomDialog.ITransferRoomDialogListener() {
                    @Override
                    public void clickOk(Dialog dialog, final RoomEntity roomEntity) {
                        if (isContainDevice(roomEntity, deviceEntity)) return;
                        mListener.showLoadingDialog();
                        RoomFragmentAction.transferSocketRoom(mContext
                                , deviceEntity
                                , roomEntity
                                , new ActionCallBack() {
                                    @Override
                                    public void ok(Object data) {
                                        mListener.hideLoadingDialog();
                                        dialog.dismiss();
                                        ToastUtil.showCenterToast(mContext, data.toString());
                                        CommonAction.getRoom(mContext, null);
                                    }

                                    @Override
                                    public void failed(Object data) {
                                        mListener.hideLoadingDialog();
                                        ToastUtil.showCenterToast(mContext, data.toString());
                                    }
                                });
                        ToastUtil.showCenterToast(mContext, roomEntity.roomname);
                    }
                });
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The curtain move receives the home's device list and the target room entity.
     */
    private void clickCurtainTransfer(final DeviceEntity deviceEntity) {
        try {
            AppInfo appInfo = (AppInfo) ((Activity) mContext).getApplication();
            List<RoomEntity> roomList = appInfo.getRoomList();
            if (roomList != null && roomList.size() > 0) {
                TransferRoomDialog dialog = new TransferRoomDialog(mContext, roomList, new TransferRoomDialog.ITransferRoomDialogListener() {
                    @Override
                    public void clickOk(Dialog dialog, final RoomEntity roomEntity) {
                        if (isContainDevice(roomEntity, deviceEntity)) return;
                        mListener.showLoadingDialog();
                        RoomFragmentAction.transferCurtainRoom(mContext
                                , mAllDeviceList
                                , deviceEntity
                                , roomEntity
                                , new ActionCallBack() {
                                    @Override
                                    public void ok(Object data) {
                                        mListener.hideLoadingDialog();
                                        dialog.dismiss();
                                        ToastUtil.showCenterToast(mContext, data.toString());
                                        CommonAction.getRoom(mContext, null);
                                    }

                                    @Override
                                    public void failed(Object data) {
                                        mListener.hideLoadingDialog();
                                        ToastUtil.showCenterToast(mContext, data.toString());
                                    }
                                });
                        ToastUtil.showCenterToast(mContext, roomEntity.roomname);
                    }
                });
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The window push move takes the same arguments as the curtain move.
     */
    private void clickWindowPushPanelTransfer(final DeviceEntity deviceEntity) {
        try {
            AppInfo appInfo = (AppInfo) ((Activity) mContext).getApplication();
            List<RoomEntity> roomList = appInfo.getRoomList();
            if (roomList != null && roomList.size() > 0) {
                TransferRoomDialog dialog = new TransferRoomDialog(mContext, roomList, new TransferRoomDialog.ITransferRoomDialogListener() {
                    @Override
                    public void clickOk(Dialog dialog, final RoomEntity roomEntity) {
                        if (isContainDevice(roomEntity, deviceEntity)) return;
                        mListener.showLoadingDialog();
                        RoomFragmentAction.transferWindowPushPanelRoom(mContext
                                , mAllDeviceList
                                , deviceEntity
                                , roomEntity
                                , new ActionCallBack() {
                                    @Override
                                    public void ok(Object data) {
                                        mListener.hideLoadingDialog();
                                        dialog.dismiss();
                                        ToastUtil.showCenterToast(mContext, data.toString());
                                        CommonAction.getRoom(mContext, null);
                                    }

                                    @Override
                                    public void failed(Object data) {
                                        mListener.hideLoadingDialog();
                                        ToastUtil.showCenterToast(mContext, data.toString());
                                    }
                                });
                        ToastUtil.showCenterToast(mContext, roomEntity.roomname);
                    }
                });
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The ventilation move receives only the device and the target room.
     */
    private void clickVentilationTransfer(final DeviceEntity deviceEntity) {
        try {
            AppInfo appInfo = (AppInfo) ((Activity) mContext).getApplication();
            List<RoomEntity> roomList = appInfo.getRoomList();
            if (roomList != null && roomList.size() > 0) {
                TransferRoomDialog dialog = new TransferRoomDialog(mContext, roomList, new TransferRoomDialog.ITransferRoomDialogListener() {
                    @Override
                    public void clickOk(Dialog dialog, final RoomEntity roomEntity) {
                        if (isContainDevice(roomEntity, deviceEntity)) return;
                        mListener.showLoadingDialog();
                        RoomFragmentAction.transferVentilationRoom(mContext
                                , deviceEntity
                                , roomEntity
                                , new ActionCallBack() {
                                    @Override
                                    public void ok(Object data) {
                                        mListener.hideLoadingDialog();
                                        dialog.dismiss();
                                        ToastUtil.showCenterToast(mContext, data.toString());
                                        CommonAction.getRoom(mContext, null);
                                    }

                                    @Override
                                    public void failed(Object data) {
                                        mListener.hideLoadingDialog();
                                        ToastUtil.showCenterToast(mContext, data.toString());
                                    }
                                });
                        ToastUtil.showCenterToast(mContext, roomEntity.roomname);
                    }
                });
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Moves the parent device of a learning row through transferApplianceRoom.
     */
    private void clickLearningApplianceTransfer(final DeviceEntity deviceEntity) {
        try {
            AppInfo appInfo = (AppInfo) ((Activity) mContext).getApplication();
            List<RoomEntity> roomList = appInfo.getRoomList();
            if (roomList != null && roomList.size() > 0) {
                TransferRoomDialog dialog = new TransferRoomDialog(mContext, roomList, new TransferRoomDialog.ITransferRoomDialogListener() {
                    @Override
                    public void clickOk(Dialog dialog, final RoomEntity roomEntity) {
                        if (isContainDevice(roomEntity, deviceEntity)) return;
                        mListener.showLoadingDialog();
                        RoomFragmentAction.transferApplianceRoom(mContext
                                , deviceEntity
                                , roomEntity
                                , new ActionCallBack() {
                                    @Override
                                    public void ok(Object data) {
                                        mListener.hideLoadingDialog();
                                        dialog.dismiss();
                                        ToastUtil.showCenterToast(mContext, data.toString());
                                        CommonAction.getRoom(mContext, null);
                                    }

                                    @Override
                                    public void failed(Object data) {
                                        mListener.hideLoadingDialog();
                                        ToastUtil.showCenterToast(mContext, data.toString());
                                    }
                                });
                        ToastUtil.showCenterToast(mContext, roomEntity.roomname);
                    }
                });
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Type 57 passive switches are moved through moveRoomToAntherRoom with a list of ids. Every
     * other device uses transferNormalSensorRoom with the home's device list. Both are reached
     * from plain sensor rows and normal appliance rows.
     */
    private void clickNormalSensorTransfer(final DeviceEntity deviceEntity) {
        try {
            AppInfo appInfo = (AppInfo) ((Activity) mContext).getApplication();
            List<RoomEntity> roomList = appInfo.getRoomList();
            if (roomList != null && roomList.size() > 0) {
                TransferRoomDialog dialog = new TransferRoomDialog(mContext, roomList, new TransferRoomDialog.ITransferRoomDialogListener() {
                    @Override
                    public void clickOk(Dialog dialog, final RoomEntity roomEntity) {
                        if (isContainDevice(roomEntity, deviceEntity)) return;
                        mListener.showLoadingDialog();
                        if (deviceEntity.device_type == 57) {
                            // A passive switch moves together with its first child's id; one
                            // with no keys bound yet has no child and moves alone.
                            List<String> passiveSwitchList = new ArrayList<String>();
                            passiveSwitchList.add(deviceEntity.device_id);// 无源开关
                            if (deviceEntity.Device_child.size() > 0) passiveSwitchList.add(deviceEntity.Device_child.get(0).device_id);// 无源开关子设备
                            RoomFragmentAction.moveRoomToAntherRoom(mContext
                                    , passiveSwitchList
                                    , roomEntity
                                    , new ActionCallBack() {
                                        @Override
                                        public void ok(Object data) {
                                            mListener.hideLoadingDialog();
                                            dialog.dismiss();
                                            ToastUtil.showCenterToast(mContext, data.toString());
                                            CommonAction.getRoom(mContext, null);
                                        }

                                        @Override
                                        public void failed(Object data) {
                                            mListener.hideLoadingDialog();
                                            ToastUtil.showCenterToast(mContext, data.toString());
                                        }
                                    });
                        } else {
                            RoomFragmentAction.transferNormalSensorRoom(mContext
                                    , mAllDeviceList
                                    , deviceEntity
                                    , roomEntity
                                    , new ActionCallBack() {
                                        @Override
                                        public void ok(Object data) {
                                            mListener.hideLoadingDialog();
                                            dialog.dismiss();
                                            ToastUtil.showCenterToast(mContext, data.toString());
                                            CommonAction.getRoom(mContext, null);
                                        }

                                        @Override
                                        public void failed(Object data) {
                                            mListener.hideLoadingDialog();
                                            ToastUtil.showCenterToast(mContext, data.toString());
                                        }
                                    });
                        }
                        ToastUtil.showCenterToast(mContext, roomEntity.roomname);
                    }
                });
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks for confirmation first. Only the right button deletes, by ipc_id and device_id, and the
     * left button just closes the dialog. Success reloads rooms and posts
     * EventBus_UpdateAppliance, so other screens listening for it can refresh their appliance
     * lists.
     */
    private void clickDelete(final DeviceEntity deviceEntity) {
        TipDialog dialog = new TipDialog(mContext, mContext.getString(R.string.is_delete_the_device));
        dialog.show();
        dialog.setListener(new TipDialog.ITipDialogListener() {
            @Override
            public void clickRight() {
                mListener.showLoadingDialog();
                RoomFragmentAction.deleteDevice(mContext
                        , deviceEntity.ipc_id
                        , deviceEntity.device_id
                        , new ActionCallBack() {
                            @Override
                            public void ok(Object data) {
                                mListener.hideLoadingDialog();
                                ToastUtil.showCenterToast(mContext, data.toString());
                                CommonAction.getRoom(mContext, null);
                                EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateAppliance, null));
                            }

                            @Override
                            public void failed(Object data) {
                                mListener.hideLoadingDialog();
                                ToastUtil.showCenterToast(mContext, data.toString());
                            }
                        });
            }

            @Override
            public void clickLeft() {
            }
        });
    }

    /**
     * Must be called before any row action that shows the loading dialog, since mListener is used
     * without a null check.
     */
    public void setListener(IRoomDeviceListLayoutListener listener) {
        mListener = listener;
    }
}
