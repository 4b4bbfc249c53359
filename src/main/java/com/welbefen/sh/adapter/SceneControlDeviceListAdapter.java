/*
 * Backs a scene-editing device list: each row shows a device's icon and name, an on/off switch
 * image, and for some types a wind-level, dimmer-level or camera-preset area, or a checkbox
 * instead of the switch in delete mode. The constructor loads every icon once, stores the row list
 * and the sensor status list, and builds the keyed state maps from them. getView draws each row
 * from those maps, keyed by the first child's device_id for a fixed group of types and by the
 * row's own device_id otherwise. Switch taps change the maps and redraw, and checkbox taps post
 * the whole check map on EventBus. Wind, dimmer and preset taps go to listeners set through
 * setListener and choosePresetInfo, and callers write the chosen values back through the public
 * update methods.
 */
package com.welbefen.sh.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welbefen.sh.R;
import com.welbefen.sh.bean.AirConditionStatus;
import com.welbefen.sh.bean.SceneChoiceIpcAndDeviceEvent;
import com.welbefen.sh.interfaces.IpresetInfoListener;
import com.welbefen.sh.utils.action.RadiantFloorHeatingAction;
import com.norvivik.msg.ESensorType;
import com.norvivik.msg.SensorChildEntity;
import com.norvivik.msgsmart.DeviceEntity;
import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

/**
 * Turns off the lint check that suggests SparseArray in place of Integer-keyed maps for this
 * class.
 */
@SuppressLint("UseSparseArrays")
public class SceneControlDeviceListAdapter extends BaseAdapter {

    /**
     * Maps a PTZ camera's device_id to its chosen preset value; the value is null for a camera
     * with at most one child. Filled by initPresetInfoMap, changed by updatePresetInfo, and passed
     * as the live map to the preset listener.
     */
    public HashMap<String, Integer> mPresetValueMap;
    /**
     * Gets wind-level and dimmer-level taps; it must be set through setListener before either area
     * is tapped.
     */
    private ISceneDeviceListAdapterListener mListener;
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Row icons, each loaded once in the constructor with bounds set to its minimum size, because
     * setCompoundDrawables draws a drawable within its existing bounds.
     */
    private Drawable mVideoDrawable;
    private Drawable mLedDrawable;
    private Drawable mDimmerLedDrawable;
    private Drawable mCurtainDrawable;
    private Drawable mAcConditionerDrawable;
    private Drawable mTvDrawable;
    private Drawable mAcDrawable;
    private Drawable mDVDDrawable;
    private Drawable mSocketDrawable;
    /**
     * Used for types 16 and 20, while mSocketDrawable is used for type 39.
     */
    private Drawable mSocketNormalDrawable;
    /**
     * In IPC mode type 36 rows use this icon and type 35 rows use mGatewayAudioDrawable.
     */
    private Drawable mGatewayDrawable;
    private Drawable mGatewayAudioDrawable;

    /**
     * This icon and the next three serve type 40 rows whose first child type is 503 to 506.
     */
    private Drawable mTvBoxDrawable;
    private Drawable mNetworkBoxDrawable;
    private Drawable mProjectorDrawable;
    private Drawable mAmplifierDrawable;
    /**
     * Icon for type 37 rows.
     */
    private Drawable mVentilationDrawable;
    private Drawable mBackGroundMusicDrawable;
    private Drawable mCurtainMotorDrawable;
    /*地热*/
    private Drawable mRadiantFloorHeatingDrawable;
    /*空调面板*/
    private Drawable mAirConditioningPlaneDrawable;
    /*新风系统适配器*/
    private Drawable mVentilationAdaptorDrawable;
    /*窗户推板*/
    private Drawable mWindowPushPanelDrawable;
    /*浴霸*/
    private Drawable mBathHeaterDrawable;
    /*被动开关*/
    private Drawable mPassiveSwitchDrawable;

    /**
     * The rows, held by reference. getCount returns its size, and null means an empty list.
     */
    private List<DeviceEntity> mDeviceEntities;
    /**
     * Status source matched to rows by device_id in initSelectedData; initVentilationMap and
     * initDimmerMap read levels only from this list.
     */
    private List<DeviceEntity> mSensorDeviceEntities;
    /**
     * When true, each row shows its checkbox and hides the switch image.
     */
    private boolean mIsDelete = false;
    /**
     * When true, icons come from the gateway and video set, and type 50 rows show the preset area.
     */
    private boolean mIsIpc = false;
    /**
     * On/off state per key, which is either a row's device_id or its first child's device_id. A
     * missing key is drawn as off.
     */
    public TreeMap<String, Boolean> mIsSelectedMap;
    /**
     * Checkbox state per key. The constructor creates an entry for every row, using the same key
     * rule that getView uses when it reads it.
     */
    public TreeMap<String, Boolean> mIsCheckMap;
    /*新风系统等级表*/
    public TreeMap<String, Integer> mVentilationMap;
    /*调光位置表*/
    public TreeMap<String, Integer> mDimmerMap;
    /*摄像机预置点表*/
    public TreeMap<String, String> mPresetInfoMap;
    /*摄像机预置点回调接口*/
    private IpresetInfoListener mInfoListener;

    /**
     * Icons are loaded first. The lists and flags are then stored by reference, not copied, and
     * the state maps are built once from them. Later changes to the lists do not rebuild the maps,
     * apart from a caller re-running the public initPresetInfoMap.
     */
    public SceneControlDeviceListAdapter(Context context, List<DeviceEntity> deviceEntities,
                                         List<DeviceEntity> sensorDeviceEntities,
                                         boolean isDelete,
                                         boolean isIpc) {
        super();
        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);
        mVideoDrawable = mContext.getResources().getDrawable(R.mipmap.icon_ipc);
        // Without these bounds the icon set through setCompoundDrawables has an empty area and is
        // not seen. Every icon below follows the same load-then-bound pattern.
        mVideoDrawable.setBounds(0, 0, mVideoDrawable.getMinimumWidth(),
                mVideoDrawable.getMinimumHeight());

        mLedDrawable = mContext.getResources().getDrawable(R.mipmap.list_led_online);
        mLedDrawable.setBounds(0, 0, mLedDrawable.getMinimumWidth(),
                mLedDrawable.getMinimumHeight());

        mDimmerLedDrawable = mContext.getResources().getDrawable(R.mipmap.list_dimmer_light);
        mDimmerLedDrawable.setBounds(0, 0, mDimmerLedDrawable.getMinimumWidth(),
                mDimmerLedDrawable.getMinimumHeight());

        mCurtainDrawable = mContext.getResources().getDrawable(R.mipmap.icon_curtain_hover);
        mCurtainDrawable.setBounds(0, 0, mCurtainDrawable.getMinimumWidth(),
                mCurtainDrawable.getMinimumHeight());

        mAcConditionerDrawable = mContext.getResources().getDrawable(R.mipmap.list_ac_fan_online);
        mAcConditionerDrawable.setBounds(0, 0, mAcConditionerDrawable.getMinimumWidth(),
                mAcConditionerDrawable.getMinimumHeight());

        mTvDrawable = mContext.getResources().getDrawable(R.mipmap.list_tv_online);
        mTvDrawable.setBounds(0, 0, mTvDrawable.getMinimumWidth(), mTvDrawable.getMinimumHeight());

        mAcDrawable = mContext.getResources().getDrawable(R.mipmap.list_ac_online);
        mAcDrawable.setBounds(0, 0, mAcDrawable.getMinimumWidth(), mAcDrawable.getMinimumHeight());

        mDVDDrawable = mContext.getResources().getDrawable(R.mipmap.list_dvd_online);
        mDVDDrawable.setBounds(0, 0, mDVDDrawable.getMinimumWidth(), mDVDDrawable.getMinimumHeight());

        mSocketDrawable = mContext.getResources().getDrawable(R.mipmap.list_socket_online);
        mSocketDrawable.setBounds(0, 0, mSocketDrawable.getMinimumWidth(),
                mSocketDrawable.getMinimumHeight());

        mSocketNormalDrawable =
                mContext.getResources().getDrawable(R.mipmap.list_socket_online_normal);
        mSocketNormalDrawable.setBounds(0, 0, mSocketNormalDrawable.getMinimumWidth(),
                mSocketNormalDrawable.getMinimumHeight());

        mGatewayDrawable = mContext.getResources().getDrawable(R.mipmap.ic_gateway_small);
        mGatewayDrawable.setBounds(0, 0, mGatewayDrawable.getMinimumWidth(),
                mGatewayDrawable.getMinimumHeight());

        mGatewayAudioDrawable = mContext.getResources().getDrawable(R.mipmap.ic_voice_gateway_blue);
        mGatewayAudioDrawable.setBounds(0, 0, mGatewayAudioDrawable.getMinimumWidth(),
                mGatewayAudioDrawable.getMinimumHeight());

        mTvBoxDrawable = mContext.getResources().getDrawable(R.mipmap.tv_box_icon);
        mTvBoxDrawable.setBounds(0, 0, mTvBoxDrawable.getMinimumWidth(),
                mTvBoxDrawable.getMinimumHeight());

        mNetworkBoxDrawable = mContext.getResources().getDrawable(R.mipmap.list_network_box_online);
        mNetworkBoxDrawable.setBounds(0, 0, mNetworkBoxDrawable.getMinimumWidth(),
                mNetworkBoxDrawable.getMinimumHeight());

        mProjectorDrawable = mContext.getResources().getDrawable(R.mipmap.projector_icon);
        mProjectorDrawable.setBounds(0, 0, mProjectorDrawable.getMinimumWidth(),
                mProjectorDrawable.getMinimumHeight());

        mAmplifierDrawable = mContext.getResources().getDrawable(R.mipmap.amplifier_icon);
        mAmplifierDrawable.setBounds(0, 0, mAmplifierDrawable.getMinimumWidth(),
                mAmplifierDrawable.getMinimumHeight());
        mVentilationDrawable = mContext.getResources().getDrawable(R.mipmap.icon_ventilation_hover);
        mVentilationDrawable.setBounds(0, 0, mVentilationDrawable.getMinimumWidth(),
                mVentilationDrawable.getMinimumHeight());
        mBackGroundMusicDrawable =
                mContext.getResources().getDrawable(R.mipmap.list_music_system);
        mBackGroundMusicDrawable.setBounds(0, 0, mBackGroundMusicDrawable.getMinimumWidth(),
                mBackGroundMusicDrawable.getMinimumHeight());
        mCurtainMotorDrawable = mContext.getResources().getDrawable(R.mipmap.list_curtains_motor);
        mCurtainMotorDrawable.setBounds(0, 0, mCurtainMotorDrawable.getMinimumWidth(),
                mCurtainMotorDrawable.getMinimumHeight());

        /*地热*/
        mRadiantFloorHeatingDrawable =
                mContext.getResources().getDrawable(R.mipmap.list_floor_heating);
        mRadiantFloorHeatingDrawable.setBounds(0, 0, mRadiantFloorHeatingDrawable.getMinimumWidth(),
                mRadiantFloorHeatingDrawable.getMinimumHeight());
        /*空调面板*/
        mAirConditioningPlaneDrawable =
                mContext.getResources().getDrawable(R.mipmap.control_center_panel_icon);
        mAirConditioningPlaneDrawable.setBounds(0, 0,
                mAirConditioningPlaneDrawable.getMinimumWidth(),
                mAirConditioningPlaneDrawable.getMinimumHeight());
        /*新风适配器*/
        mVentilationAdaptorDrawable =
                mContext.getResources().getDrawable(R.mipmap.icon_ventilation_fresh);
        mVentilationAdaptorDrawable.setBounds(0, 0, mVentilationAdaptorDrawable.getMinimumWidth(),
                mVentilationAdaptorDrawable.getMinimumHeight());
        /*窗户推板面板*/
        mWindowPushPanelDrawable = mContext.getResources().getDrawable(R.mipmap.icon_push_window);
        mWindowPushPanelDrawable.setBounds(0, 0, mWindowPushPanelDrawable.getMinimumWidth(),
                mWindowPushPanelDrawable.getMinimumHeight());
        /*浴霸*/
        mBathHeaterDrawable = mContext.getResources().getDrawable(R.mipmap.icon_bath_heater_list);
        mBathHeaterDrawable.setBounds(0, 0, mBathHeaterDrawable.getMinimumWidth(),
                mBathHeaterDrawable.getMinimumHeight());
        /*被动开关*/
        mPassiveSwitchDrawable = mContext.getResources().getDrawable(R.mipmap.icon_passive_switch);
        mPassiveSwitchDrawable.setBounds(0, 0, mPassiveSwitchDrawable.getMinimumWidth(),
                mPassiveSwitchDrawable.getMinimumHeight());

        // The init calls below depend on these fields, so the fields have to be assigned before
        // the calls.
        this.mDeviceEntities = deviceEntities;
        this.mSensorDeviceEntities = sensorDeviceEntities;
        this.mIsDelete = isDelete;
        this.mIsIpc = isIpc;
        // Each init method catches its own exceptions. A failure leaves that map partly filled and
        // does not stop construction.
        initSelectedData();
        initVentilationMap();
        initDimmerMap();
        initPresetInfoMap();
    }

    @Override
    public int getCount() {
        // A null row list gives zero rows, so getView is never asked for a position.
        int count = 0;
        if (mDeviceEntities != null) {
            count = mDeviceEntities.size();
        }
        return count;
    }

    @Override
    public Object getItem(int position) {
        // Always returns null, so AdapterView.getItemAtPosition yields null. Rows are read
        // straight from mDeviceEntities.
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The row id is the position.
        return position;
    }

    /**
     * 获取ipc和摄像头选择的数据模型
     */
    public TreeMap<String, Boolean> getIsCheckMap() {
        // Returns the live map, not a copy. Changes a caller makes show on the next redraw.
        return mIsCheckMap;
    }

    /**
     * 初始化数据
     */
    private void initSelectedData() {

        // Pairs every row with every sensor entry of the same device_id, at a cost of rows ×
        // sensors comparisons. A duplicate match writes the same key again, and the last write
        // wins.
        try {
            //列表中设备的开关状态
            mIsSelectedMap = new TreeMap<String, Boolean>();
            // A null row or sensor list leaves the map empty, so every switch is drawn as off.
            if (mDeviceEntities != null) {
                for (int i = 0; i < mDeviceEntities.size(); i++) {
                    DeviceEntity deviceEntity = mDeviceEntities.get(i);
                    if (mSensorDeviceEntities != null) {
                        for (int j = 0; j < mSensorDeviceEntities.size(); j++) {
                            DeviceEntity entity = mSensorDeviceEntities.get(j);
                            if (deviceEntity.device_id.equals(entity.device_id)) {
                                // Whether the row has children picks the keyed branch, but the
                                // values come from the matching sensor entry's children. If that
                                // entry has none, get(0) throws, and the catch below ends the
                                // whole fill at that point.
                                if (deviceEntity.Device_child != null
                                        && deviceEntity.Device_child.size() > 0) {
                                    // The branches are tested in this order: 34, the single-switch
                                    // group, 46, 55, 61, 44, 50, then all other types as
                                    // multi-channel switches. The plain types are tested on the
                                    // sensor entry, but the type-70 forms are tested on the row's
                                    // device_type and sensor_app_type.
                                    if (entity.device_type == 34) {
                                        //调光灯
                                        for (SensorChildEntity child : entity.Device_child) {
                                            // For a dimmer, the num-2 child carries the switch,
                                            // and a value of 1 means on; the result is stored
                                            // under the dimmer's own id. With no num-2 child there
                                            // is no entry, so the row is drawn off.
                                            if (child.device_num == 2) {
                                                mIsSelectedMap.put(entity.device_id,
                                                        child.device_value != null
                                                                && child.device_value
                                                                == 1);
                                            }
                                        }
                                    } else if (entity.device_type == 31
                                            || entity.device_type == 7
                                            || entity.device_type == 32
                                            || entity.device_type == 11
                                            || entity.device_type == 15
                                            || entity.device_type == 40
                                            || entity.device_type == 48
                                            || entity.device_type == 60
                                            || entity.device_type == 57) {
                                        //以第一个子设备为准
                                        mIsSelectedMap.put(entity.Device_child.get(0).device_id,
                                                entity.Device_child.get(0).device_value != null
                                                        && entity.Device_child.get(0).device_value
                                                        == 1);
                                    } else if (entity.device_type == 46 ||
                                            (deviceEntity.device_type == 70
                                                    && deviceEntity.sensor_app_type == 46)) {
                                        /*新风*/
                                        mIsSelectedMap.put(entity.Device_child.get(0).device_id,
                                                entity.Device_child.get(0).device_value != null ?
                                                        RadiantFloorHeatingAction.spiltBackVentilationSwitch(entity.Device_child.get(0).device_value) : false);
                                    } else if (entity.device_type == 55 ||
                                            (deviceEntity.device_type == 70
                                                    && deviceEntity.sensor_app_type == 55)) {
                                        /*地热*/
                                        mIsSelectedMap.put(entity.Device_child.get(0).device_id,
                                                entity.Device_child.get(0).device_value != null ?
                                                        RadiantFloorHeatingAction.spiltBackDevSwitch(entity.Device_child.get(0).device_value) : false);
                                    } else if (entity.device_type == 61) {
                                        /*浴霸*/
                                        mIsSelectedMap.put(entity.device_id, entity.device_status == 14);
                                    } else if (entity.device_type == 44 ||
                                            (deviceEntity.device_type == 70
                                                    && deviceEntity.sensor_app_type == 44)) {
                                        /*空调面板*/
                                        if (entity.Device_child.get(0).device_value != null) {
                                            // Only the switch flag parsed from the panel's raw
                                            // value is used here.
                                            AirConditionStatus conditionStatus = new AirConditionStatus(entity.Device_child.get(0).device_value);
                                            mIsSelectedMap.put(entity.Device_child.get(0).device_id, conditionStatus.bSwitch);
                                        } else {
                                            // A null raw value counts as off.
                                            mIsSelectedMap.put(entity.Device_child.get(0).device_id, false);
                                        }

                                    }
                                    // IPC
                                    else if (entity.device_type == 50) {
                                        // For a camera, a num-2 child must exist on both the row
                                        // and the sensor entry; any non-zero device_status then
                                        // counts as on.
                                        for (SensorChildEntity entity1 : deviceEntity.Device_child) {
                                            for (SensorChildEntity entity2 : entity.Device_child) {
                                                if (entity1.device_num == 2
                                                        && entity2.device_num == 2) {
                                                    mIsSelectedMap.put(entity.device_id,
                                                            entity.device_status != 0);
                                                    // This break leaves only the inner loop, so later
                                                    // row children may store the same value again, which
                                                    // changes nothing.
                                                    break;
                                                }
                                            }
                                        }
                                    } else {
                                        // 多路开关
                                        if (deviceEntity.Device_child.get(0).device_num == entity.device_status_type) {
                                            // The row's first child's device_num must equal the
                                            // sensor's device_status_type. Example: num 2 with
                                            // status_type 2 and status 1 gives true. A mismatch
                                            // puts nothing, and the row is drawn off.
                                            mIsSelectedMap.put(entity.device_id,
                                                    entity.device_status == 1);
                                        }
                                    }
                                } else {
                                    // A row without children uses the sensor's device_status, and
                                    // any non-zero value is on: for example, status 3 gives true.
                                    mIsSelectedMap.put(entity.device_id, entity.device_status != 0);
                                }
                            }
                        }
                    }
                }
            }

        } catch (Exception e) {
            // Logs the error and keeps the entries stored before it.
            e.printStackTrace();
        }
        // A separate try, so the check map is built even if the switch map fill failed.
        try {
            //是否选中状态
            mIsCheckMap = new TreeMap<String, Boolean>();
            // A null row list throws here, and the catch leaves the map empty, which matches
            // getCount returning zero.
            for (int i = 0; i < mDeviceEntities.size(); i++) {
                DeviceEntity entity = mDeviceEntities.get(i);
                // This type list appears again four times in getView. All five lists must stay the
                // same, or the checkbox key computed there has no entry here. Rows that share a
                // key share one checkbox state.
                if (entity.device_type == 31 ||
                        entity.device_type == 7 ||
                        entity.device_type == 11 ||
                        entity.device_type == 15 ||
                        entity.device_type == 32 ||
                        entity.device_type == 40 ||
                        entity.device_type == 48 ||
                        entity.device_type == 44 ||
                        entity.device_type == 55 ||
                        entity.device_type == 46 ||
                        entity.device_type == 60 ||
                        entity.device_type == 61 ||
                        entity.device_type == 57 ||
                        (entity.device_type == 70 && entity.sensor_app_type == 46) ||
                        (entity.device_type == 70 && entity.sensor_app_type == 44) ||
                        (entity.device_type == 70 && entity.sensor_app_type == 55)) {
                    if (entity.Device_child != null && entity.Device_child.size() > 0) {
                        mIsCheckMap.put(entity.Device_child.get(0).device_id, false);
                    } else {
                        mIsCheckMap.put(entity.device_id, false);
                    }
                } else {
                    mIsCheckMap.put(entity.device_id, false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 将所有项设置为选中
     */
    public void setAllIpCSelect() {
        try {
            // put on an existing key only replaces the value and does not change the TreeMap's
            // structure, so iterating entrySet while writing does not throw. No new keys are
            // added.
            for (Map.Entry<String, Boolean> entry : mIsCheckMap.entrySet()) {
                mIsCheckMap.put(entry.getKey(), true);
            }
            // Redraws the checkboxes. Unlike a single checkbox tap, no EventBus event is posted.
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * 取消所有项的选中
     */
    public void clearAllIpCSelect() {
        try {
            // Same in-place update as setAllIpCSelect, with every existing key set to false.
            for (Map.Entry<String, Boolean> entry : mIsCheckMap.entrySet()) {
                mIsCheckMap.put(entry.getKey(), false);
            }
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 初始化新风系统等级
     */
    private void initVentilationMap() {
        // Each sensor of the ventilation-system type stores its device_status as its wind level.
        // getView's type-37 text, image and switch read this map by the row's device_id.
        try {
            mVentilationMap = new TreeMap<>();
            // A null sensor list throws here, and the catch leaves the map empty.
            for (int i = 0; i < mSensorDeviceEntities.size(); i++) {
                DeviceEntity sensorDeviceEntity = mSensorDeviceEntities.get(i);
                if (sensorDeviceEntity.device_type == ESensorType.E_VENTILATION_SYSTEM.getValue()) {
                    mVentilationMap.put(sensorDeviceEntity.device_id,
                            sensorDeviceEntity.device_status);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 更改新风系统表
     */
    public void updateVentilationMap(String deviceId, int windLevel) {
        try {
            if (mVentilationMap != null) {
                // The level is stored as given. Level 0 still marks the key as selected, but a
                // type-37 row at level 0 is drawn off.
                mVentilationMap.put(deviceId, windLevel);
                //风速设置之后，变为选中状态
                mIsSelectedMap.put(deviceId, true);
                notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /*摄像机预置点*/

    /**
     * 初始化摄像机预置点信息
     */
    public void initPresetInfoMap() {
        // Public, and it rebuilds both maps from scratch, which discards choices made through
        // updatePresetInfo.
        try {
            mPresetInfoMap = new TreeMap<>();
            mPresetValueMap = new HashMap<>();
            for (int i = 0; i < mDeviceEntities.size(); i++) {
                DeviceEntity deviceEntity = mDeviceEntities.get(i);
                if (deviceEntity.device_type == ESensorType.E_PTZ_IPC.getValue()) {
                    // A camera with at most one child gets an empty name, which getView shows as
                    // R.string.no, and a null value. A null child list throws, and the catch stops
                    // the fill for later rows.
                    if (deviceEntity.Device_child.size() <= 1) {
                        mPresetInfoMap.put(deviceEntity.device_id, "");
                        mPresetValueMap.put(deviceEntity.device_id, null);
                        continue;
                    }
                    // The num-4 child holds the preset, and if several exist the last one wins.
                    // With none there is no entry, which is shown the same as an empty name.
                    for (SensorChildEntity child : deviceEntity.Device_child) {
                        if (child.device_num == 4) {
                            mPresetInfoMap.put(deviceEntity.device_id, child.device_name);
                            mPresetValueMap.put(deviceEntity.device_id, child.device_value);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 选择完成后，更新视频监控界面显示
     */
    public void updatePresetInfo(String deviceId, String presetName, Integer presetvalue) {
        try {
            if (mPresetInfoMap != null) {
                // An empty or null presetName is shown as R.string.no.
                mPresetInfoMap.put(deviceId, presetName);
                mPresetValueMap.put(deviceId, presetvalue);
                notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取摄像机预置点位置表
     */
    public HashMap<String, Integer> getPresetValueMap() {
        // Returns the live map, the same object passed to the preset listener on a tap.
        return mPresetValueMap;
    }




    /*调光位置表*/

    /**
     * 初始化调光位置
     */
    private void initDimmerMap() {
        try {
            // Each dimmer sensor's first num-3 child gives the level, and a null value is stored
            // as 0. A dimmer without such a child has no entry.
            mDimmerMap = new TreeMap<>();
            for (int i = 0; i < mSensorDeviceEntities.size(); i++) {
                DeviceEntity sensorDeviceEntity = mSensorDeviceEntities.get(i);
                if (sensorDeviceEntity.device_type
                        == ESensorType.E_LIGHT_DIMMER_CONTROL.getValue()) {
                    for (SensorChildEntity sensorChildEntity : sensorDeviceEntity.Device_child) {
                        if (sensorChildEntity.device_num == 3) {//调光位置
                            mDimmerMap.put(sensorDeviceEntity.device_id,
                                    sensorChildEntity.device_value != null
                                            ? sensorChildEntity.device_value : 0);
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 更改调光灯调节的等级
     */
    public void updateDimmerMap(String deviceId, int dimmerLevel) {
        try {
            if (mDimmerMap != null) {
                // The level is stored as given and the key is marked on. Example: 60 shows "60%"
                // and sets the seek bar to 60.
                mDimmerMap.put(deviceId, dimmerLevel);
                //调光设置之后，变为选中状态
                mIsSelectedMap.put(deviceId, true);
                notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // Inflated without a parent, so the root's layout_ attributes from XML are not
            // applied.
            convertView = mInflater.inflate(R.layout.item_control_scene_device_list, null);
            viewHolder = new ViewHolder();
            viewHolder.mRelativeLayout =
                    (RelativeLayout) convertView.findViewById(R.id.item_room_detail_layout);
            viewHolder.mTxtName =
                    (TextView) convertView.findViewById(R.id.item_room_details_txt);
            viewHolder.mImageView =
                    (ImageView) convertView.findViewById(R.id.item_room_details_img);
            viewHolder.mCheckBox =
                    (CheckBox) convertView.findViewById(R.id.check_box);

            viewHolder.mTvWindLevel =
                    (TextView) convertView.findViewById(R.id.id_wind_level_tv);
            viewHolder.mImgWindLevel =
                    (ImageView) convertView.findViewById(R.id.id_wind_level_img);
            viewHolder.mVentilationLayout =
                    convertView.findViewById(R.id.id_ventilation_status_layout);

            viewHolder.mTvDimmerLevel =
                    (TextView) convertView.findViewById(R.id.id_dimmer_level_tv);
            viewHolder.mDimmerLayout =
                    convertView.findViewById(R.id.id_dimmer_status_layout);
            viewHolder.mDimmerSmallSeekBar = (VerticalSeekBar) convertView
                    .findViewById(R.id.id_seek_bar);

            viewHolder.mLineView = convertView.findViewById(R.id.id_line1);
            viewHolder.mRePresetLayout =
                    (RelativeLayout) convertView.findViewById(R.id.id_re_preset_layout);
            viewHolder.mTVPresetName =
                    (TextView) convertView.findViewById(R.id.id_preset_name);

            // The tag is the holder that the recycled path below reads back.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Final so the click listeners below capture the row bound now.
        final DeviceEntity deviceEntity = mDeviceEntities.get(position);
        viewHolder.mRelativeLayout.setVisibility(View.VISIBLE);
        viewHolder.mTxtName.setText(deviceEntity.device_name);
        viewHolder.mImageView.setVisibility(View.VISIBLE);
        // When device_type is null, none of the icon, name or level-layout settings below run.
        if (deviceEntity.device_type != null) {
            if (mIsIpc) {
                // In IPC mode only types 35 and 36 get gateway icons, and every other type gets
                // the video icon.
                if (deviceEntity.device_type == 35) {
                    viewHolder.mTxtName.
                            setCompoundDrawables(mGatewayAudioDrawable, null, null, null);
                } else if (deviceEntity.device_type == 36) {
                    viewHolder.mTxtName.setCompoundDrawables(mGatewayDrawable, null, null, null);
                } else {
                    viewHolder.mTxtName.setCompoundDrawables(mVideoDrawable, null, null, null);
                }
                if (deviceEntity.device_type == 50) {
                    // Shows the stored preset name, or R.string.no when it is missing or empty.
                    viewHolder.mTVPresetName.setText(TextUtils
                            .isEmpty(mPresetInfoMap.get(deviceEntity.device_id)) ? mContext
                            .getString(R.string.no)
                            : mPresetInfoMap.get(deviceEntity.device_id));
                    viewHolder.mLineView.setVisibility(View.VISIBLE);
                    viewHolder.mRePresetLayout.setVisibility(View.VISIBLE);
                } else {
                    // Hidden for non-50 rows so a recycled view does not show another camera's
                    // preset.
                    viewHolder.mLineView.setVisibility(View.GONE);
                    viewHolder.mRePresetLayout.setVisibility(View.GONE);
                }
            } else if (deviceEntity.device_type == 10) {
                viewHolder.mTxtName.setCompoundDrawables(mCurtainDrawable, null, null, null);

            } else if (deviceEntity.device_type == 31) {
                viewHolder.mTxtName.setCompoundDrawables(mCurtainDrawable, null, null, null);
                // The row's name is replaced by its first child's name, which requires at least
                // one child.
                viewHolder.mTxtName.setText(deviceEntity.Device_child.get(0).device_name);

            } else if (deviceEntity.device_type == 57) {//被动开关
                viewHolder.mTxtName.setCompoundDrawables(mPassiveSwitchDrawable, null, null, null);

            } else if (deviceEntity.device_type == 59) {//窗户推板面板
                viewHolder.mTxtName.setCompoundDrawables(mWindowPushPanelDrawable, null, null, null);

            } else if (deviceEntity.device_type == 60) {//窗户推板
                viewHolder.mTxtName.setCompoundDrawables(mWindowPushPanelDrawable, null, null, null);
                viewHolder.mTxtName.setText(deviceEntity.Device_child.get(0).device_name);

            } else if (deviceEntity.device_type == 61) {//浴霸
                viewHolder.mTxtName.setCompoundDrawables(mBathHeaterDrawable, null, null, null);

            } else if (deviceEntity.device_type == 7 ||
                    deviceEntity.device_type == 32 ||
                    deviceEntity.device_type == 11 ||
                    deviceEntity.device_type == 15 ||
                    deviceEntity.device_type == 48) {
                // Uses the first child's name when children exist and the row's own name
                // otherwise.
                viewHolder.mTxtName.setText(deviceEntity.Device_child != null
                        && deviceEntity.Device_child.size() != 0
                        ? deviceEntity.Device_child.get(0).device_name : deviceEntity.device_name);
                viewHolder.mTxtName.setCompoundDrawables(mLedDrawable, null, null, null);
            } else if (deviceEntity.device_type == 16 || deviceEntity.device_type == 20) {
                viewHolder.mTxtName.setCompoundDrawables(mSocketNormalDrawable, null, null, null);
            } else if (deviceEntity.device_type == 39) {  // 插座
                viewHolder.mTxtName.setCompoundDrawables(mSocketDrawable, null, null, null);
            } else if (deviceEntity.device_type == 37) {//新风系统
                viewHolder.mTxtName.setCompoundDrawables(mVentilationDrawable, null, null, null);
                // Reads the level by the row's device_id, which needs an entry from
                // initVentilationMap or updateVentilationMap.
                int windLevel = mVentilationMap.get(deviceEntity.device_id);
                // The text maps 0 to off, 1 to low and 2 to middle, and any other value to high.
                // Example: 5 shows high.
                String windLevelStr =
                        windLevel == 0 ? mContext.getString(R.string.off)
                                : windLevel == 1 ? mContext.getString(R.string.low)
                                : windLevel == 2 ? mContext.getString(R.string.middle) : mContext
                                .getString(R.string.high);
                viewHolder.mTvWindLevel.setText(windLevelStr);
                // The image maps 1, 2 and 3 to low, middle and high, and anything else to the
                // empty image. So 5 shows the high text with the empty image.
                int levelInt =
                        windLevel == 1 ? R.mipmap.bg_ventilation_low_small
                                : windLevel == 2 ? R.mipmap.bg_ventilation_middle_small
                                : windLevel == 3 ? R.mipmap.bg_ventilation_high_small
                                : R.mipmap.bg_ventilation_empty_small;
                viewHolder.mImgWindLevel.setImageResource(levelInt);
            } else if (deviceEntity.device_type == 44 ||//空调面板
                    (deviceEntity.device_type == 70 && deviceEntity.sensor_app_type == 44)) {
                // Types 44, 46 and 55, and their type-70 forms, fall back to device_name when
                // there are no children. The icon is set only when the first
                // child's type is 520 here, 522 for 46 and 521 for 55.
                if (deviceEntity.Device_child.size() != 0
                        && deviceEntity.Device_child.get(0).device_type == 520) {
                    viewHolder.mTxtName.setCompoundDrawables(mAirConditioningPlaneDrawable, null,
                            null, null);
                }
                if (deviceEntity.Device_child.size() != 0) {
                    viewHolder.mTxtName.setText(deviceEntity.Device_child.get(0).device_name);
                } else {
                    viewHolder.mTxtName.setText(deviceEntity.device_name);
                }
            } else if (deviceEntity.device_type == 46 ||//新风系统适配器
                    (deviceEntity.device_type == 70 && deviceEntity.sensor_app_type == 46)) {
                if (deviceEntity.Device_child.size() != 0
                        && deviceEntity.Device_child.get(0).device_type == 522) {
                    viewHolder.mTxtName.setCompoundDrawables(mVentilationAdaptorDrawable, null
                            , null, null);
                }
                if (deviceEntity.Device_child.size() != 0) {
                    viewHolder.mTxtName.setText(deviceEntity.Device_child.get(0).device_name);
                } else {
                    viewHolder.mTxtName.setText(deviceEntity.device_name);
                }
            } else if (deviceEntity.device_type == 55 ||//地热
                    (deviceEntity.device_type == 70 && deviceEntity.sensor_app_type == 55)) {
                if (deviceEntity.Device_child.size() != 0
                        && deviceEntity.Device_child.get(0).device_type == 521) {
                    viewHolder.mTxtName.
                            setCompoundDrawables(mRadiantFloorHeatingDrawable,
                                    null, null, null);
                }
                if (deviceEntity.Device_child.size() != 0) {
                    viewHolder.mTxtName.setText(deviceEntity.Device_child.get(0).device_name);
                } else {
                    viewHolder.mTxtName.setText(deviceEntity.device_name);
                }
            } else if (deviceEntity.device_type == 47) {//背景音乐
                viewHolder.mTxtName.setCompoundDrawables(mBackGroundMusicDrawable, null, null, null);
            } else if (deviceEntity.device_type == 51) {//窗帘电机
                viewHolder.mTxtName.setCompoundDrawables(mCurtainMotorDrawable, null, null, null);
            } else if (deviceEntity.device_type == 21 ||
                    (deviceEntity.device_type == 14 && deviceEntity.sensor_app_type == 21)) {
                // A type 14 device with sensor_app_type 21 is drawn like a type 21 device, and the
                // same holds for 22, 24 and 25 below.
                viewHolder.mTxtName.setCompoundDrawables(mAcDrawable, null, null, null);
            } else if (deviceEntity.device_type == 22 ||
                    (deviceEntity.device_type == 14 && deviceEntity.sensor_app_type == 22)) {
                viewHolder.mTxtName.setCompoundDrawables(mAcConditionerDrawable, null, null, null);
            } else if (deviceEntity.device_type == 24 ||
                    (deviceEntity.device_type == 14 && deviceEntity.sensor_app_type == 24)) {
                viewHolder.mTxtName.setCompoundDrawables(mTvDrawable, null, null, null);
            } else if (deviceEntity.device_type == 25 ||
                    (deviceEntity.device_type == 14 && deviceEntity.sensor_app_type == 25)) {
                viewHolder.mTxtName.setCompoundDrawables(mDVDDrawable, null, null, null);
            } else if (deviceEntity.device_type == 40) {   // 按子设备类型显示图标
                // The type 40 icon is chosen by the first child's device_type, from 500 to 506.
                // Other child types show no icon.
                int dev_type = deviceEntity.Device_child.get(0).device_type;
                // Requires at least one child, since both the name and the icon come from child 0.
                viewHolder.mTxtName.setText(deviceEntity.Device_child.get(0).device_name);
                if (dev_type == 500) {
                    viewHolder.mTxtName.setCompoundDrawables(mDVDDrawable, null, null, null);
                } else if (dev_type == 501) {
                    viewHolder.mTxtName.setCompoundDrawables(mAcDrawable, null, null, null);
                } else if (dev_type == 502) {
                    viewHolder.mTxtName.setCompoundDrawables(mTvDrawable, null, null, null);
                } else if (dev_type == 503) {
                    viewHolder.mTxtName.setCompoundDrawables(mTvBoxDrawable, null, null, null);
                } else if (dev_type == 504) {
                    viewHolder.mTxtName.setCompoundDrawables(mNetworkBoxDrawable, null, null, null);
                } else if (dev_type == 505) {
                    viewHolder.mTxtName.setCompoundDrawables(mProjectorDrawable, null, null, null);
                } else if (dev_type == 506) {
                    viewHolder.mTxtName.setCompoundDrawables(mAmplifierDrawable, null, null, null);
                } else {
                    viewHolder.mTxtName.setCompoundDrawables(null, null, null, null);
                }
            } else {
                // Every type not matched above, type 34 included, gets the dimmer icon.
                viewHolder.mTxtName.setCompoundDrawables(mDimmerLedDrawable, null, null, null);
                if (deviceEntity.device_type == 34) {//调光灯
                    try {
                        // A stored level of 0 is shown as "1%", and any other value as itself with
                        // a percent sign. Example: 45 shows "45%".
                        viewHolder.mTvDimmerLevel.setText((mDimmerMap.get(deviceEntity.device_id)) == 0 ?
                                "1%" : mDimmerMap.get(deviceEntity.device_id) + "%");
                        viewHolder.mDimmerSmallSeekBar.setProgress(mDimmerMap.get(deviceEntity.device_id));
                        // The small bar is display-only, and the level is changed through the
                        // dimmer area's tap.
                        viewHolder.mDimmerSmallSeekBar.setEnabled(false);
                        // The try/catch keeps a missing level entry or missing child from aborting
                        // the rest of the bind.
                        viewHolder.mTxtName.setText(deviceEntity.Device_child.get(0).device_name);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // Only type 37 shows the wind area and only type 34 shows the dimmer area.
            viewHolder.mVentilationLayout.setVisibility(deviceEntity.device_type ==
                    37 ? View.VISIBLE : View.GONE);
            viewHolder.mDimmerLayout.setVisibility(deviceEntity.device_type ==
                    34 ? View.VISIBLE : View.GONE);
        }

        viewHolder.mVentilationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the level currently stored for the row. mListener must already be set.
                mListener.toControlWindLevel(SceneControlDeviceListAdapter.this, v,
                        deviceEntity.device_id, mVentilationMap.get(deviceEntity.device_id));
            }
        });

        viewHolder.mDimmerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.toControlDimmerLevel(SceneControlDeviceListAdapter.this, v,
                        deviceEntity.device_id, mDimmerMap.get(deviceEntity.device_id));
            }
        });

        // Delete mode swaps the switch image for the checkbox.
        viewHolder.mImageView.setVisibility(mIsDelete ? View.GONE : View.VISIBLE);
        viewHolder.mCheckBox.setVisibility(mIsDelete ? View.VISIBLE : View.GONE);
        if (deviceEntity.device_type != null) {
            // For these types the first child's key is checked first, and the row's own device_id
            // second. Type 61 stores its state under its own id in initSelectedData, so it is
            // found by the second check.
            if (deviceEntity.device_type == 31 ||
                    deviceEntity.device_type == 7 ||
                    deviceEntity.device_type == 11 ||
                    deviceEntity.device_type == 15 ||
                    deviceEntity.device_type == 48 ||
                    deviceEntity.device_type == 32 ||
                    deviceEntity.device_type == 40 ||
                    deviceEntity.device_type == 44 ||
                    deviceEntity.device_type == 55 ||
                    deviceEntity.device_type == 46 ||
                    deviceEntity.device_type == 60 ||
                    deviceEntity.device_type == 61 ||
                    deviceEntity.device_type == 57 ||
                    (deviceEntity.device_type == 70 && deviceEntity.sensor_app_type == 46) ||
                    (deviceEntity.device_type == 70 && deviceEntity.sensor_app_type == 44) ||
                    (deviceEntity.device_type == 70 && deviceEntity.sensor_app_type == 55)) {
                //状态以第一个子设备为准
                if (deviceEntity.Device_child != null
                        && deviceEntity.Device_child.size() > 0
                        && mIsSelectedMap.containsKey(
                        deviceEntity.Device_child.get(0).device_id)
                        && mIsSelectedMap
                        .get(deviceEntity.Device_child.get(0).device_id)) {
                    viewHolder.mImageView.setImageResource(R.mipmap.ic_slide_on);
                } else if (mIsSelectedMap.containsKey(deviceEntity.device_id)
                        && mIsSelectedMap.get(deviceEntity.device_id)) {
                    viewHolder.mImageView.setImageResource(R.mipmap.ic_slide_on);
                } else {
                    viewHolder.mImageView.setImageResource(R.mipmap.ic_slide_off);
                }

            } else {
                // A type-37 row is on only when it has a selected-map entry and its wind level is
                // not 0. Whether that entry is true or false does not matter.
                if (deviceEntity.device_type == 37) {
                    viewHolder.mImageView.setImageResource(!(mIsSelectedMap
                            .containsKey(deviceEntity.device_id)) ||
                            mVentilationMap.get(deviceEntity.device_id) == 0
                            ? R.mipmap.ic_slide_off
                            : R.mipmap.ic_slide_on);
                } else {
                    // Every other row is on only when its key exists and holds true.
                    viewHolder.mImageView.setImageResource(!(mIsSelectedMap
                            .containsKey(deviceEntity.device_id)) ||
                            !mIsSelectedMap.get(deviceEntity.device_id)
                            ? R.mipmap.ic_slide_off
                            : R.mipmap.ic_slide_on);
                }
            }
        }

        viewHolder.mRePresetLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands over the row and the live value map. mInfoListener must be set through
                // choosePresetInfo before the preset area is tapped.
                mInfoListener.toChoosePresetInfo(deviceEntity, mPresetValueMap);
            }
        });

        viewHolder.mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    String deviceId = deviceEntity.device_id;
                    if (deviceEntity.device_type == 31 ||
                            deviceEntity.device_type == 7 ||
                            deviceEntity.device_type == 11 ||
                            deviceEntity.device_type == 15 ||
                            deviceEntity.device_type == 48 ||
                            deviceEntity.device_type == 32 ||
                            deviceEntity.device_type == 40 ||
                            deviceEntity.device_type == 44 ||
                            deviceEntity.device_type == 55 ||
                            deviceEntity.device_type == 46 ||
                            deviceEntity.device_type == 60 ||
                            deviceEntity.device_type == 61 ||
                            deviceEntity.device_type == 57 ||
                            (deviceEntity.device_type == 70 && deviceEntity.sensor_app_type == 46) ||
                            (deviceEntity.device_type == 70 && deviceEntity.sensor_app_type == 44) ||
                            (deviceEntity.device_type == 70 && deviceEntity.sensor_app_type == 55)) {
                        //有子设备时取第一个
                        // Type 61 keeps its switch under its own device_id, as the scene save
                        // reads it.
                        if (deviceEntity.Device_child != null
                                && deviceEntity.Device_child.size() > 0
                                && deviceEntity.device_type != 61) {
                            deviceId = deviceEntity.Device_child.get(0).device_id;
                        }
                    }
                    // Toggles the stored switch state. A missing key counts as off, as it is
                    // drawn.
                    mIsSelectedMap.put(deviceId, !Boolean.TRUE.equals(mIsSelectedMap
                            .get(deviceId)));
                    // Turning a type-37 row on sets level 1 and turning it off sets 0, so
                    // switching on always starts at low.
                    if (deviceEntity.device_type == 37) {
                        mVentilationMap.put(deviceEntity.device_id, mIsSelectedMap
                                .get(deviceId) ? 1 : 0);
                    } else if (deviceEntity.device_type == 34) {//调光灯
                        // Any switch tap on a dimmer resets its level to 0, which is shown as
                        // "1%".
                        mDimmerMap.put(deviceEntity.device_id, 0);
                    }
                    // Redraws so the switch image and level areas reflect the change.
                    notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // The same key rule as the check-map fill in initSelectedData: for the grouped types with
        // children it is the first child's id, and for all others it is the row's own id.
        String key = (deviceEntity.device_type == 31 ||
                deviceEntity.device_type == 7 ||
                deviceEntity.device_type == 11 ||
                deviceEntity.device_type == 15 ||
                deviceEntity.device_type == 48 ||
                deviceEntity.device_type == 32 ||
                deviceEntity.device_type == 40 ||
                deviceEntity.device_type == 44 ||
                deviceEntity.device_type == 55 ||
                deviceEntity.device_type == 46 ||
                deviceEntity.device_type == 60 ||
                deviceEntity.device_type == 61 ||
                deviceEntity.device_type == 57 ||
                (deviceEntity.device_type == 70 && deviceEntity.sensor_app_type == 46) ||
                (deviceEntity.device_type == 70 && deviceEntity.sensor_app_type == 44) ||
                (deviceEntity.device_type == 70 && deviceEntity.sensor_app_type == 55)) ?
                ((deviceEntity.Device_child != null && deviceEntity.Device_child.size() > 0) ?
                        deviceEntity.Device_child.get(0).device_id : deviceEntity.device_id) :
                deviceEntity.device_id;
        // Unboxes the stored value, so the key must already exist in mIsCheckMap.
        viewHolder.mCheckBox.setChecked(mIsCheckMap.get(key));
        // The CheckBox toggles its own checked state when clicked, so no redraw is needed. This
        // handler only mirrors the change into the map.
        viewHolder.mCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    String deviceId = deviceEntity.device_id;
                    if (deviceEntity.device_type == 31 ||
                            deviceEntity.device_type == 7 ||
                            deviceEntity.device_type == 11 ||
                            deviceEntity.device_type == 15 ||
                            deviceEntity.device_type == 48 ||
                            deviceEntity.device_type == 32 ||
                            deviceEntity.device_type == 40 ||
                            deviceEntity.device_type == 44 ||
                            deviceEntity.device_type == 55 ||
                            deviceEntity.device_type == 46 ||
                            deviceEntity.device_type == 60 ||
                            deviceEntity.device_type == 61 ||
                            deviceEntity.device_type == 57 ||
                            (deviceEntity.device_type == 70 && deviceEntity.sensor_app_type == 46) ||
                            (deviceEntity.device_type == 70 && deviceEntity.sensor_app_type == 44) ||
                            (deviceEntity.device_type == 70 && deviceEntity.sensor_app_type == 55)) {
                        //有子设备时取第一个
                        if (deviceEntity.Device_child != null
                                && deviceEntity.Device_child.size() > 0) {
                            // Unlike the switch handler, type 61 also uses its first child's id
                            // here, matching how its check-map key was created.
                            deviceId = deviceEntity.Device_child.get(0).device_id;
                        }
                    }
                    // The toggle reads the existing entry, which the constructor created for this
                    // key.
                    mIsCheckMap.put(deviceId, !mIsCheckMap
                            .get(deviceId));
                    if (deviceEntity.device_type == 1) {
                        // Event code 61 is posted for device_type 1 rows and 62 for all others.
                        // Each event carries the live check map and the row entity.
                        EventBus.getDefault().post(new SceneChoiceIpcAndDeviceEvent(61,
                                mIsCheckMap, deviceEntity));
                    } else {
                        EventBus.getDefault().post(new SceneChoiceIpcAndDeviceEvent(62,
                                mIsCheckMap, deviceEntity));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        return convertView;
    }

    /**
     * Must be called before any wind or dimmer area is tapped.
     */
    public void setListener(
            ISceneDeviceListAdapterListener listener) {
        this.mListener = listener;
    }
    /**
     * Only stores the preset listener, which is used by the preset area's click.
     */
    public void choosePresetInfo(
            IpresetInfoListener infoListener) {
        this.mInfoListener = infoListener;
    }

    /**
     * Both callbacks get the adapter, the tapped view, the row's device_id and the level stored in
     * the map. A caller can write the new level back through updateVentilationMap or
     * updateDimmerMap.
     */
    public interface ISceneDeviceListAdapterListener {
        void toControlWindLevel(SceneControlDeviceListAdapter adapter, View view,
                                String deviceId, int windLevel);

        void toControlDimmerLevel(SceneControlDeviceListAdapter adapter, View view,
                                  String deviceId, int dimmerLevel);
    }

    /**
     * Caches one row's view lookups. It is stored as the row view's tag and filled once when the
     * view is inflated.
     */
    class ViewHolder {
        RelativeLayout mRelativeLayout;
        TextView mTxtName;
        ImageView mImageView;
        CheckBox mCheckBox;
        /*风速*/
        TextView mTvWindLevel;
        /**
         * Shows the image for the current wind level, chosen in getView from 1 to 3 or the empty
         * image.
         */
        ImageView mImgWindLevel;
        View mVentilationLayout;

        /*调光等级*/
        TextView mTvDimmerLevel;
        VerticalSeekBar mDimmerSmallSeekBar;
        View mDimmerLayout;
        /*监控*/
        View mLineView;
        /**
         * Holds the preset name. It is visible only for type 50 rows in IPC mode.
         */
        RelativeLayout mRePresetLayout;
        TextView mTVPresetName;
    }

}
