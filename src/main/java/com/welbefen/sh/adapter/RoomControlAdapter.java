/*
 * Feeds a grid of room devices, either lights or power plugs depending on the ControlType given at
 * construction. Each cell shows an on or off icon based on the device's status, its first child's
 * name or its own name, and a rotating image. The rotation follows a per-position boolean in
 * isChice. setSelect toggles one row, openAll and closeAll set every row, and updateData resizes
 * the array when the rows change, each followed by notifyDataSetChanged so that getView redraws.
 * Flags belong to positions, not devices, so reordering the list moves the rotating image to other
 * devices.
 */
package com.welbefen.sh.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welbefen.sh.R;
import com.norvivik.msgsmart.DeviceEntity;

import java.util.Arrays;
import java.util.List;

public class RoomControlAdapter extends BaseAdapter {

    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private List<DeviceEntity> mRoomDeviceEntities;
    /**
     * One interpolator is shared by every rotation that getView starts, so each spin runs at a
     * constant speed.
     */
    private LinearInterpolator mLinearInterpolator;
    private ControlType mControlType;
    /**
     * The length is set when the adapter is built and again by updateData. Positions
     * and list sizes used later must stay below it. With a null list it stays null.
     */
    private boolean[] isChice;

    public RoomControlAdapter(Context context, ControlType type, List<DeviceEntity> roomDeviceEntities){
        mLayoutInflater = LayoutInflater.from(context);
        mContext = context;
        mRoomDeviceEntities = roomDeviceEntities;
        mLinearInterpolator = new LinearInterpolator();

        if (mRoomDeviceEntities != null) {
            isChice = new boolean[mRoomDeviceEntities.size()];
            // This loop only restates Java's false default for a new boolean array.
            for (int i = 0; i < mRoomDeviceEntities.size(); i++) {
                isChice[i] = false;
            }
        }
        mControlType = type;
    }

    /**
     * Replaces rows; the per-row flags keep their values and take the new list's length.
     */
    public void updateData(List<DeviceEntity> roomDeviceEntities){
        mRoomDeviceEntities = roomDeviceEntities;
        if (mRoomDeviceEntities != null) {
            // Arrays.copyOf keeps flags by position and pads with false or truncates: [true,
            // false, true] becomes [true, false] for two rows or [true, false, true, false] for
            // four. A null list keeps the old flags while getCount returns 0.
            isChice = isChice == null ? new boolean[mRoomDeviceEntities.size()] : Arrays.copyOf(isChice, mRoomDeviceEntities.size());
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mRoomDeviceEntities != null ? mRoomDeviceEntities.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    public List<DeviceEntity> getDeviceEntities(){
        return mRoomDeviceEntities;
    }

    public void setSelect(int position){
        // Inverts one row's flag, and position must be below the array length.
        isChice[position] = isChice[position] ? false : true;
        notifyDataSetChanged();
    }

    public boolean getSelect(int position){
        return isChice[position];
    }

    public void closeAll(){
        // Loops up to the list size, which matches the array length after the constructor or
        // updateData; the list must not be null.
        for (int i = 0; i < mRoomDeviceEntities.size(); i++) {
            isChice[i] = false;
        }
        notifyDataSetChanged();
    }

    public void openAll(){
        for (int i = 0; i < mRoomDeviceEntities.size(); i++) {
            isChice[i] = true;
        }
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null){
            convertView = mLayoutInflater.inflate(R.layout.item_grid_view, null);
            viewHolder = new ViewHolder();
            viewHolder.mRelativeLayout = (RelativeLayout) convertView.findViewById(R.id.item_grid_view_relative);
            viewHolder.mImgIcon = (ImageView) convertView.findViewById(R.id.item_grid_view_img);
            viewHolder.mImgPro = (ImageView) convertView.findViewById(R.id.item_grid_view_img_pro);
            viewHolder.mTxtName = (TextView) convertView.findViewById(R.id.item_grid_list_name);
            viewHolder.mLedLinearLayout =(RelativeLayout)convertView.findViewById(R.id.led_layout);
            viewHolder.mCurtainLayout =(LinearLayout)convertView.findViewById(R.id.curtain_layout);
            viewHolder.mCurtainOpen = (ImageView) convertView.findViewById(R.id.curtain_open);
            viewHolder.mCurtainStop = (ImageView) convertView.findViewById(R.id.curtain_stop);
            viewHolder.mCurtainClose = (ImageView) convertView.findViewById(R.id.curtain_close);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder)convertView.getTag();
        }

        DeviceEntity deviceEntity = mRoomDeviceEntities.get(position);
        Log.e("MainActivity","灯的状态：" + deviceEntity.device_status);
        // device_status is an Integer that is unboxed here, so it must not be null. Status 1 picks
        // the on icon and any other value picks the off icon.
        if (deviceEntity.device_status.intValue() == 1) {
            int id = 0;
            // Led always uses the bulb icons. Otherwise device_type 39 chooses the five-socket
            // icons and any other type chooses the single-socket icons, and device_type is read
            // only in this branch.
            if (mControlType == ControlType.Led) {
                id = R.mipmap.icon_led_black_hover;
            } else {
                if(deviceEntity.device_type.intValue() == 39){
                    id = R.mipmap.five_socket_open;
                }else{
                    id = R.mipmap.socket_open;
                }

            }
            viewHolder.mImgIcon.setImageResource(id);
        } else {
            int id = 0;
            if (mControlType == ControlType.Led) {
                id = R.mipmap.icon_led_black;
            } else {
                if(deviceEntity.device_type.intValue() == 39){
                    id = R.mipmap.five_socket_off;
                }else{
                    id = R.mipmap.socket_off;
                }
            }
            viewHolder.mImgIcon.setImageResource(id);
        }

        // Every row shows the LED layout and hides the curtain layout, so a recycled view never
        // keeps the curtain controls visible.
        viewHolder.mLedLinearLayout.setVisibility(View.VISIBLE);
        viewHolder.mCurtainLayout.setVisibility(View.GONE);

        // A device with children is labelled with its first child's name, and Device_child must
        // not be null.
        if (deviceEntity.Device_child.size()>0) {
            Log.e("MainActivity","灯的名字：" + deviceEntity.Device_child.get(0).device_name);
            viewHolder.mTxtName.setText(deviceEntity.Device_child.get(0).device_name);
        } else {
            viewHolder.mTxtName.setText(deviceEntity.device_name);
        }

        // Reading the flag by position needs isChice to be at least as long as the list.
        if (isChice[position]) {
            viewHolder.mImgPro.setVisibility(View.VISIBLE);
            // Any old animation is cleared before a fresh one is loaded and started, so a recycled
            // view bound again restarts the rotation instead of carrying the previous row's.
            if(viewHolder.mImgPro.getAnimation()!=null)
            {
                viewHolder.mImgPro.clearAnimation();
            }
            Animation operatingAnim= AnimationUtils.loadAnimation(mContext, R.anim.rotate);
            operatingAnim.setInterpolator(mLinearInterpolator);
            viewHolder.mImgPro.startAnimation(operatingAnim);
        } else {
            viewHolder.mImgPro.setVisibility(View.GONE);
            viewHolder.mImgPro.clearAnimation();
        }

        viewHolder.mTxtName.setTextColor(ContextCompat.getColor(mContext, R.color.font_dark_gray));

        return convertView;
    }

    /**
     * Caches a row's views. The curtain buttons are looked up here, but getView only hides their
     * container.
     */
    static class ViewHolder{
        public RelativeLayout mRelativeLayout;
        public ImageView mImgIcon;
        public ImageView mImgPro;
        public TextView mTxtName;
        public RelativeLayout mLedLinearLayout;
        private LinearLayout mCurtainLayout;
        private ImageView mCurtainOpen;
        private ImageView mCurtainStop;
        private ImageView mCurtainClose;
    }

    /**
     * getView checks only for Led, so PowerPlug and any other value get the socket icons.
     */
    public enum ControlType{
        Led,
        PowerPlug,
    }
}
