/*
 * Binds a list of DeviceEntity rows to check-box items for choosing devices, keeping one selection
 * flag per row in an insertion-ordered map. A row's key is its first child's device_id when it has
 * children, otherwise its own device_id. The map is built once, in the constructor, from the list
 * passed then; getView reads it to set each check box, and a click flips the flag and posts an
 * event on the default EventBus. setAllSelectDate and clearSelectDate set every flag at once and
 * redraw the list. The row icon comes from device_type, with sensor_app_type deciding for types 14
 * and 70, and the first child's device_type deciding for type 40.
 */
package com.welbefen.sh.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.welbefen.sh.R;
import com.welbefen.sh.bean.AnyEventType;
import com.norvivik.msgsmart.DeviceEntity;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import com.welbefen.sh.config.Constants;

public class SceneRoomDeviceChooseAdapter extends BaseAdapter {
    private Context mContext;
    private List<DeviceEntity> mDeviceEntities;
    /**
     * Selection flags keyed as described for initSelectedData, in the same order as the device
     * list; two rows that resolve to the same key share one entry, so toggling one also changes
     * the other.
     */
    public LinkedHashMap<String, Boolean> mIsSelectedMap;

    private Drawable mLedDrawable; // 照明
    private Drawable mDimmerLedDrawable; // 调光灯
    private Drawable mCurtainDrawable; // 电动窗帘
    private Drawable mAcConditionerDrawable; // 空调
    private Drawable mTvDrawable; // 电视
    /**
     * Shown for device_type 21, for type 14 with sensor_app_type 21, and for type 40 rows whose
     * first child has type 501.
     */
    private Drawable mAcDrawable;
    private Drawable mDVDDrawable; // DVD
    private Drawable mOutLedDrawable; // 第三方插座
    private Drawable mOutLedNormalDrawable; // 第三方插座通用
    private Drawable mTvBoxDrawable; // 电视服务电视盒子
    private Drawable mNetworkBoxDrawable; // 网络电视盒子
    private Drawable mProjectorDrawable; // 投影仪
    private Drawable mAmplifierDrawable; // MP3功率放大器
    private Drawable mVentilationDrawable; // 新风
    private Drawable mBackGroundMusicDrawable; // 背景音乐
    private Drawable mRadiantFloorHeatingDrawable; // 地暖
    private Drawable mCurtainMotorDrawable; // 电机窗帘
    private Drawable mAirConditioningPlaneDrawable; //中控面板
    private Drawable mVentilationAdaptorDrawable; //新风转接模块
    private Drawable mWindowPushPanelDrawable; //门窗推杆面板
    private Drawable mBathHeaterDrawable;//浴霸

    /**
     * Shown only for device_type 57.
     */
    private Drawable mPassiveSwitchDrawable; // 被动开关

    public SceneRoomDeviceChooseAdapter(Context context, List<DeviceEntity> deviceList) {
        this.mContext = context;
        this.mDeviceEntities = deviceList;
        // Each icon is loaded once and given bounds equal to its minimum size, because
        // setCompoundDrawables draws a drawable using the bounds already set on it; without
        // setBounds the icon would not be drawn at a usable size.
        mLedDrawable = mContext.getResources().getDrawable(R.mipmap.list_led_online);
        mLedDrawable.setBounds(0, 0, mLedDrawable.getMinimumWidth(), mLedDrawable.getMinimumHeight());
        mDimmerLedDrawable = mContext.getResources().getDrawable(R.mipmap.list_dimmer_light);
        mDimmerLedDrawable.setBounds(0, 0, mDimmerLedDrawable.getMinimumWidth(), mDimmerLedDrawable.getMinimumHeight());
        mCurtainDrawable = mContext.getResources().getDrawable(R.mipmap.icon_curtain_hover);
        mCurtainDrawable.setBounds(0, 0, mCurtainDrawable.getMinimumWidth(), mCurtainDrawable.getMinimumHeight());
        mAcConditionerDrawable = mContext.getResources().getDrawable(R.mipmap.list_ac_fan_online);
        mAcConditionerDrawable.setBounds(0, 0, mAcConditionerDrawable.getMinimumWidth(), mAcConditionerDrawable.getMinimumHeight());
        mTvDrawable = mContext.getResources().getDrawable(R.mipmap.list_tv_online);
        mTvDrawable.setBounds(0, 0, mTvDrawable.getMinimumWidth(), mTvDrawable.getMinimumHeight());
        mAcDrawable = mContext.getResources().getDrawable(R.mipmap.list_ac_online);
        mAcDrawable.setBounds(0, 0, mAcDrawable.getMinimumWidth(), mAcDrawable.getMinimumHeight());
        mDVDDrawable = mContext.getResources().getDrawable(R.mipmap.list_dvd_online);
        mDVDDrawable.setBounds(0, 0, mDVDDrawable.getMinimumWidth(), mDVDDrawable.getMinimumHeight());
        mOutLedDrawable = mContext.getResources().getDrawable(R.mipmap.list_socket_online);
        mOutLedDrawable.setBounds(0, 0, mOutLedDrawable.getMinimumWidth(), mOutLedDrawable.getMinimumHeight());
        mOutLedNormalDrawable = mContext.getResources().getDrawable(R.mipmap.list_socket_online_normal);
        mOutLedNormalDrawable.setBounds(0, 0, mOutLedNormalDrawable.getMinimumWidth(), mOutLedNormalDrawable.getMinimumHeight());

        mTvBoxDrawable = mContext.getResources().getDrawable(R.mipmap.tv_box_icon);
        mTvBoxDrawable.setBounds(0, 0, mTvBoxDrawable.getMinimumWidth(), mTvBoxDrawable.getMinimumHeight());
        mNetworkBoxDrawable = mContext.getResources().getDrawable(R.mipmap.list_network_box_online);
        mNetworkBoxDrawable.setBounds(0, 0, mNetworkBoxDrawable.getMinimumWidth(), mNetworkBoxDrawable.getMinimumHeight());
        mProjectorDrawable = mContext.getResources().getDrawable(R.mipmap.projector_icon);
        mProjectorDrawable.setBounds(0, 0, mProjectorDrawable.getMinimumWidth(), mProjectorDrawable.getMinimumHeight());
        mAmplifierDrawable = mContext.getResources().getDrawable(R.mipmap.amplifier_icon);
        mAmplifierDrawable.setBounds(0, 0, mAmplifierDrawable.getMinimumWidth(), mAmplifierDrawable.getMinimumHeight());

        mVentilationDrawable = mContext.getResources().getDrawable(R.mipmap.icon_ventilation_hover);
        mVentilationDrawable.setBounds(0, 0, mVentilationDrawable.getMinimumWidth(), mVentilationDrawable.getMinimumHeight());

        mBackGroundMusicDrawable = mContext.getResources().getDrawable(R.mipmap.list_music_system);
        mBackGroundMusicDrawable.setBounds(0, 0, mBackGroundMusicDrawable.getMinimumWidth(), mBackGroundMusicDrawable.getMinimumHeight());

        mRadiantFloorHeatingDrawable = mContext.getResources().getDrawable(R.mipmap.list_floor_heating);
        mRadiantFloorHeatingDrawable.setBounds(0, 0, mRadiantFloorHeatingDrawable.getMinimumWidth(), mRadiantFloorHeatingDrawable.getMinimumHeight());

        mCurtainMotorDrawable = mContext.getResources().getDrawable(R.mipmap.list_curtains_motor);
        mCurtainMotorDrawable.setBounds(0, 0, mCurtainMotorDrawable.getMinimumWidth(), mCurtainMotorDrawable.getMinimumHeight());

        mAirConditioningPlaneDrawable = mContext.getResources().getDrawable(R.mipmap.control_center_panel_icon);
        mAirConditioningPlaneDrawable.setBounds(0, 0, mAirConditioningPlaneDrawable.getMinimumWidth(), mAirConditioningPlaneDrawable.getMinimumHeight());

        mVentilationAdaptorDrawable = mContext.getResources().getDrawable(R.mipmap.icon_ventilation_fresh);
        mVentilationAdaptorDrawable.setBounds(0, 0, mVentilationAdaptorDrawable.getMinimumWidth(), mVentilationAdaptorDrawable.getMinimumHeight());

        mWindowPushPanelDrawable = mContext.getResources().getDrawable(R.mipmap.icon_push_window);
        mWindowPushPanelDrawable.setBounds(0, 0, mWindowPushPanelDrawable.getMinimumWidth(), mWindowPushPanelDrawable.getMinimumHeight());
        mBathHeaterDrawable = mContext.getResources().getDrawable(R.mipmap.icon_bath_heater_list);
        mBathHeaterDrawable.setBounds(0, 0, mBathHeaterDrawable.getMinimumWidth(), mBathHeaterDrawable.getMinimumHeight());

        mPassiveSwitchDrawable = mContext.getResources().getDrawable(R.mipmap.icon_passive_switch);
        mPassiveSwitchDrawable.setBounds(0, 0, mPassiveSwitchDrawable.getMinimumWidth(), mPassiveSwitchDrawable.getMinimumHeight());

        // Must run after mDeviceEntities is assigned, since the map is derived from it; later
        // changes to the list are not reflected in the map.
        initSelectedData();
    }

    @Override
    public int getCount() {
        // A null list shows zero rows.
        if (mDeviceEntities != null) {
            return mDeviceEntities.size();
        }
        return 0;
    }

    /**
     * Puts one false entry per device, keyed by Device_child.get(0).device_id when the entity has
     * a non-empty child list, else by its own device_id; for example, a device with id "A" and one
     * child with id "B" is stored under "B". With a null list, the loop throws; the catch prints
     * the trace and leaves the map empty.
     */
    private void initSelectedData() {
        try {
            mIsSelectedMap = new LinkedHashMap<>();
            for ( DeviceEntity deviceEntity : mDeviceEntities) {
                if (deviceEntity.Device_child == null || deviceEntity.Device_child.size() == 0)
                    mIsSelectedMap.put(deviceEntity.device_id, false);
                else
                    mIsSelectedMap.put(deviceEntity.Device_child.get(0).device_id, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Calling put for a key that is already present only replaces its value, so changing values
     * while iterating the entry set does not modify the map's structure and does not throw
     * ConcurrentModificationException; notifyDataSetChanged then rebinds the visible rows so their
     * check boxes show the new state.
     */
    public void setAllSelectDate() {
        try {
            for (Map.Entry<String, Boolean> selectItem : mIsSelectedMap.entrySet()) {
                mIsSelectedMap.put(selectItem.getKey(), true);
            }
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same approach as setAllSelectDate, but sets every flag to false.
     */
    public void clearSelectDate() {
        try {
            for (Map.Entry<String, Boolean> selectItem : mIsSelectedMap.entrySet()) {
                mIsSelectedMap.put(selectItem.getKey(), false);
            }

            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always returns null; getView reads the device list directly by position.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Standard holder pattern: a new row is inflated only when there is no view to recycle,
        // and the holder stored in its tag saves repeated findViewById calls.
        ViewHolder mViewHolder;
        View contextView = null;
        if (convertView == null) {
            mViewHolder = new ViewHolder();
            contextView = LayoutInflater.from(mContext).inflate(R.layout.item_room_details, null);
            mViewHolder.mTextView = (TextView) contextView.findViewById(R.id.item_room_details_txt);
            mViewHolder.mCheckBox = (CheckBox) contextView.findViewById(R.id.check_box);
            contextView.setTag(mViewHolder);
        } else {
            contextView = convertView;
            mViewHolder = (ViewHolder) contextView.getTag();
        }

        // Final so the click listener created below can capture the entity for this position.
        final DeviceEntity mDeviceEntity = mDeviceEntities.get(position);
        mViewHolder.mTextView.setText(mDeviceEntity.device_name);
        // The text, color and icon are set again on every bind because a recycled view still
        // carries the previous row's values.
        mViewHolder.mTextView.setTextColor(mContext.getResources().getColor(R.color.text_color_66));
        // The first branch that matches wins. Types 14 and 70 are further split by
        // sensor_app_type, and any type not listed falls through to the LED icon at the end.
        if (mDeviceEntity.device_type == 10) {  // 窗帘
            mViewHolder.mTextView.setCompoundDrawables(mCurtainDrawable, null, null, null);
        }
        else if (mDeviceEntity.device_type == 31) {
            mViewHolder.mTextView.setCompoundDrawables(mCurtainDrawable, null, null, null);
            mViewHolder.mTextView.setText(mDeviceEntity.Device_child.get(0).device_name);
        }
        else if( mDeviceEntity.device_type == 16 || mDeviceEntity.device_type == 20){   //通用插座
            mViewHolder.mTextView.setCompoundDrawables(mOutLedNormalDrawable, null, null, null);
            if (mDeviceEntity.Device_child.size() > 0) {
                mViewHolder.mTextView.setText(mDeviceEntity.Device_child.get(0).device_name);
            }
        }else if (mDeviceEntity.device_type == 39) {
            mViewHolder.mTextView.setCompoundDrawables(mOutLedDrawable, null, null, null);
            if (mDeviceEntity.Device_child.size() > 0) {
                mViewHolder.mTextView.setText(mDeviceEntity.Device_child.get(0).device_name);
            }
        } else if (mDeviceEntity.device_type == 21 ||
                (mDeviceEntity.device_type == 14 && mDeviceEntity.sensor_app_type == 21)) { // AC
            mViewHolder.mTextView.setCompoundDrawables(mAcDrawable, null, null, null);
        } else if (mDeviceEntity.device_type == 22 ||
                (mDeviceEntity.device_type == 14 && mDeviceEntity.sensor_app_type == 22)) { // AC condition
            mViewHolder.mTextView.setCompoundDrawables(mAcConditionerDrawable, null, null, null);
        } else if (mDeviceEntity.device_type == 24 ||
                (mDeviceEntity.device_type == 14 && mDeviceEntity.sensor_app_type == 24)) { // tv
            mViewHolder.mTextView.setCompoundDrawables(mTvDrawable, null, null, null);
        } else if (mDeviceEntity.device_type == 25 ||
                (mDeviceEntity.device_type == 14 && mDeviceEntity.sensor_app_type == 25)) { // dvd
            mViewHolder.mTextView.setCompoundDrawables(mDVDDrawable, null, null, null);
        } else if (mDeviceEntity.device_type == 37) { // 新风控制器
            mViewHolder.mTextView.setCompoundDrawables(mVentilationDrawable, null, null, null);
        } else if (mDeviceEntity.device_type == 44 ||
                (mDeviceEntity.device_type == 70 && mDeviceEntity.sensor_app_type == 44)) { //中控面板
            mViewHolder.mTextView.setCompoundDrawables(mAirConditioningPlaneDrawable, null, null, null);
            if (mDeviceEntity.Device_child.size() != 0)
                mViewHolder.mTextView.setText(mDeviceEntity.Device_child.get(0).device_name);
            else
                mViewHolder.mTextView.setText(mDeviceEntity.device_name);
        } else if( mDeviceEntity.device_type == 55 ||
                (mDeviceEntity.device_type == 70 && mDeviceEntity.sensor_app_type == 55)){  //地暖
            mViewHolder.mTextView.setCompoundDrawables(mRadiantFloorHeatingDrawable, null, null, null);
            if (mDeviceEntity.Device_child.size() != 0)
                mViewHolder.mTextView.setText(mDeviceEntity.Device_child.get(0).device_name);
            else
                mViewHolder.mTextView.setText(mDeviceEntity.device_name);
        } else if( mDeviceEntity.device_type == 46 ||
                (mDeviceEntity.device_type == 70 && mDeviceEntity.sensor_app_type == 46)){  //新风
            mViewHolder.mTextView.setCompoundDrawables(mVentilationAdaptorDrawable, null, null, null);
            if (mDeviceEntity.Device_child.size() != 0)
                mViewHolder.mTextView.setText(mDeviceEntity.Device_child.get(0).device_name);
            else
                mViewHolder.mTextView.setText(mDeviceEntity.device_name);
        } else if(mDeviceEntity.device_type == 47){ //背景音乐
            mViewHolder.mTextView.setCompoundDrawables(mBackGroundMusicDrawable, null, null, null);
        }else if(mDeviceEntity.device_type == 51){  //电机窗帘
            mViewHolder.mTextView.setCompoundDrawables(mCurtainMotorDrawable, null, null, null);
        } else if( mDeviceEntity.device_type == 57){
            mViewHolder.mTextView.setCompoundDrawables(mPassiveSwitchDrawable, null, null, null);
        }
        else if(mDeviceEntity.device_type == 59){
            mViewHolder.mTextView.setCompoundDrawables(mWindowPushPanelDrawable, null, null, null);
        }else if(mDeviceEntity.device_type == 60){
            // Like type 59 for the icon, but type 60 takes its label from the first child and
            // needs at least one child.
            mViewHolder.mTextView.setCompoundDrawables(mWindowPushPanelDrawable, null, null, null);
            mViewHolder.mTextView.setText(mDeviceEntity.Device_child.get(0).device_name);
        }else if(mDeviceEntity.device_type == 61 || (mDeviceEntity.device_type == 14 && mDeviceEntity.sensor_app_type == 61)){
            mViewHolder.mTextView.setCompoundDrawables(mBathHeaterDrawable, null, null, null);
        }else if (mDeviceEntity.device_type == 40) {
            int type =mDeviceEntity.Device_child.get(0).device_type;
            mViewHolder.mTextView.setText(mDeviceEntity.Device_child.get(0).device_name);
            if (type == 500) { // DVD
                mViewHolder.mTextView.setCompoundDrawables(mDVDDrawable, null, null, null);
            } else if (type == 501) { // AC
                mViewHolder.mTextView.setCompoundDrawables(mAcDrawable, null, null, null);
            } else if (type == 502) { // tv
                mViewHolder.mTextView.setCompoundDrawables(mTvDrawable, null, null, null);
            } else if (type == 503) { // 电视盒子
                mViewHolder.mTextView.setCompoundDrawables(mTvBoxDrawable, null, null, null);
            } else if (type == 504) { // 网络电视盒子
                mViewHolder.mTextView.setCompoundDrawables(mNetworkBoxDrawable, null, null, null);
            } else if (type == 505) { // 投影仪
                mViewHolder.mTextView.setCompoundDrawables(mProjectorDrawable, null, null, null);
            } else if (type == 506) { // MP3功率放大器
                mViewHolder.mTextView.setCompoundDrawables(mAmplifierDrawable, null, null, null);
            }else if (type == 520) { // 中控面板
                mViewHolder.mTextView.setCompoundDrawables(mAirConditioningPlaneDrawable, null, null, null);
            } else {
                mViewHolder.mTextView.setCompoundDrawables(null, null, null, null);
            }
        } else if (mDeviceEntity.device_type == 34) { // 调光灯
            mViewHolder.mTextView.setCompoundDrawables(mDimmerLedDrawable, null, null, null);
            if(mDeviceEntity.Device_child.size() != 0)
                mViewHolder.mTextView.setText(mDeviceEntity.Device_child.get(0).device_name);
            else
                mViewHolder.mTextView.setText(mDeviceEntity.device_name);
        }
        else { // Led
            mViewHolder.mTextView.setCompoundDrawables(mLedDrawable, null, null, null);
            if(mDeviceEntity.Device_child.size() != 0)
                mViewHolder.mTextView.setText(mDeviceEntity.Device_child.get(0).device_name);
            else
                mViewHolder.mTextView.setText(mDeviceEntity.device_name);
        }

        mViewHolder.mCheckBox.setVisibility(View.VISIBLE);

        // Looks up the flag with the same key rule as initSelectedData. The Boolean is unboxed for
        // setChecked, so the key must already be in the map, and Device_child must not be null
        // here.
        if (mDeviceEntity.Device_child.size() != 0)
        mViewHolder.mCheckBox.setChecked(mIsSelectedMap.get(mDeviceEntity.Device_child.get(0).device_id));
        else
            mViewHolder.mCheckBox.setChecked(mIsSelectedMap.get(mDeviceEntity.device_id));

        // An OnClickListener is used instead of a checked-change listener, so the setChecked call
        // above does not flip the stored flag. The listener is replaced on every bind, so a
        // recycled check box always acts on the entity currently shown.
        mViewHolder.mCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click has already toggled the check box itself; flipping the stored flag
                // keeps the map in step with it, because the box was set from the map when the row
                // was bound.
                if (mDeviceEntity.Device_child.size() != 0)
                    mIsSelectedMap.put(mDeviceEntity.Device_child.get(0).device_id, !mIsSelectedMap.get(mDeviceEntity.Device_child.get(0).device_id));
                else
                mIsSelectedMap.put(mDeviceEntity.device_id, !mIsSelectedMap.get(mDeviceEntity.device_id));
                // Posted after every toggle, in both directions, carrying the entity that changed.
                EventBus.getDefault().post(new AnyEventType(Constants.EventBus_CancelSelectDeviceAll, mDeviceEntity));
            }
        });
        return contextView;
    }

    class ViewHolder {
        public TextView mTextView;
        public CheckBox mCheckBox;
    }
}
