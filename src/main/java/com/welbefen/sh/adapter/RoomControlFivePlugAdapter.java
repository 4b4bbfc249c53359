/*
 * Backs a list of five-hole sockets, one row per device, showing a name, an on/off icon, current,
 * voltage and power readings, and a spinning busy indicator. Readings come from a shared map of
 * child entities keyed by device id plus a suffix, and are shown only for devices of type 39 whose
 * status is 1; every other row shows zeros. A per-position flag array, changed by setSelect,
 * openAll and closeAll, decides which rows spin. Tapping a row's socket area reports its position
 * through the listener, which must be set before the first tap.
 */
package com.welbefen.sh.adapter;

import android.content.Context;
import android.support.v4.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welbefen.sh.R;
import com.welbefen.sh.utils.ScreenUtil;
import com.norvivik.msg.SensorChildEntity;
import com.norvivik.msgsmart.DeviceEntity;

import java.util.List;

/**
 * 五孔插座列表Adapter
 */
public class RoomControlFivePlugAdapter extends BaseAdapter {

    private int mMarginRightSize = 0;

    private Context mContext;

    private List<DeviceEntity> mRoomDeviceEntities;

    private LayoutInflater mLayoutInflater;

    /**
     * Busy flag per position. It is sized once from the constructor's list, stays null if that
     * list was null, and is not resized by updateData.
     */
    private boolean isChice[];

    private IFivePlugSocketAdapterListener mListener;

    private int mScreenWidth;

    /**
     * Held by reference, so readings the caller puts into this map appear on the next rebind
     * without being passed in again.
     */
    private ArrayMap<String, SensorChildEntity> mFivePlugSocketStatusMap;

    public RoomControlFivePlugAdapter(Context context,
                                      List<DeviceEntity> roomDeviceEntities, ArrayMap<String, SensorChildEntity> FivePlugSocketStatusMap) {
        mLayoutInflater = LayoutInflater.from(context);
        mContext = context;
        mScreenWidth = ScreenUtil.getScreenWidth(mContext);
        mRoomDeviceEntities = roomDeviceEntities;
        mFivePlugSocketStatusMap = FivePlugSocketStatusMap;
        mMarginRightSize = ScreenUtil.dip2px(mContext, 45);
        if (roomDeviceEntities != null) {
            isChice = new boolean[mRoomDeviceEntities.size()];
            for (int i = 0; i < mRoomDeviceEntities.size(); i++) isChice[i] = false;
        }
    }

    public void updateData(List<DeviceEntity> roomDeviceEntities) {
        // Only the list is replaced, so rows beyond the flag array's constructor size render as
        // not busy.
        mRoomDeviceEntities = roomDeviceEntities;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mRoomDeviceEntities != null ? mRoomDeviceEntities.size() : 0;
    }


    public List<DeviceEntity> getDeviceEntities() {
        return mRoomDeviceEntities;
    }


    @Override
    public Object getItem(int position) {
        // Always null; rows are read through getDeviceEntities.
        return null;
    }

    //设置被选中的条目
    public void setSelect(int pos) {
        // Toggles the flag, so two calls restore the row. pos must be inside the array built at
        // construction.
        isChice[pos] = !isChice[pos];
        notifyDataSetChanged();
    }

    //得到改条目的选中状态
    public boolean getSelect(int pos) {
        return isChice[pos];
    }

    /**
     * 全关
     */
    public void closeAll() {
        // Loops over the current list size, which must not exceed the flag array's length.
        for (int i = 0; i < mRoomDeviceEntities.size(); i++) isChice[i] = false;
        notifyDataSetChanged();
    }

    /**
     * 全开
     */
    public void openAll() {
        for (int i = 0; i < mRoomDeviceEntities.size(); i++) isChice[i] = true;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id.
        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // Views are inflated and looked up once per row, then the holder is reused from the tag on
        // recycled rows.
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.item_hor_five_plug_socket_view, null);
            holder = new ViewHolder();
            holder.mRelativeLayout = (RelativeLayout) convertView.findViewById(R.id.item_grid_view_relative);
            holder.mImgIcon = (ImageView) convertView.findViewById(R.id.item_grid_view_img);
            holder.mImgPro = (ImageView) convertView.findViewById(R.id.item_grid_view_img_pro);
            holder.mTxtName = (TextView) convertView.findViewById(R.id.item_grid_list_name);
            holder.mSocketLayout = (RelativeLayout) convertView.findViewById(R.id.id_led_layout);
            holder.mTvMa = (TextView) convertView.findViewById(R.id.id_ma_tv);
            holder.mTvV = (TextView) convertView.findViewById(R.id.id_v_tv);
            holder.mTvW = (TextView) convertView.findViewById(R.id.id_w_tv);
            convertView.setTag(holder);
        } else {
            holder = (RoomControlFivePlugAdapter.ViewHolder) convertView.getTag();
        }
        // Reset on every bind so a recycled row's socket area is always a third of the screen
        // wide.
        RelativeLayout.LayoutParams linLp = new RelativeLayout.LayoutParams(mScreenWidth / 3, RelativeLayout.LayoutParams.MATCH_PARENT);
        holder.mSocketLayout.setLayoutParams(linLp);
        DeviceEntity deviceEntity = mRoomDeviceEntities.get(position);
        // Type 34 devices with children take the first child's name; others use their own name.
        holder.mTxtName.setText(deviceEntity.Device_child.size()>0  && deviceEntity.device_type == 34?deviceEntity.Device_child.get(0).device_name :deviceEntity.device_name);
        if (isChice != null && position < isChice.length && isChice[position]) {
            holder.mImgPro.setVisibility(View.VISIBLE);
            // A recycled row may still be running an earlier rotation, so it is cleared before a
            // fresh one starts.
            if(holder.mImgPro.getAnimation()!=null){
                holder.mImgPro.clearAnimation();
            }
            Animation operatingAnim = AnimationUtils.loadAnimation(mContext, R.anim.rotate);
            holder.mImgPro.startAnimation(operatingAnim);
        } else {
            holder.mImgPro.setVisibility(View.GONE);
            holder.mImgPro.clearAnimation();
        }
        // Re-attached on each bind so the click reports the position of the row now shown.
        holder.mSocketLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.clickSocket(position);
            }
        });
        // On any exception the trace is printed and the row is still returned. Power reads zero;
        // other fields not yet set keep the text they had.
        try {
            // The open icon needs both type 39 and status 1, the same test that gates the readings
            // below.
            holder.mImgIcon.setImageResource(deviceEntity.device_type ==39 && deviceEntity.device_status==1 ? R.mipmap.five_socket_open : R.mipmap.five_socket_off);
            // Readings are looked up by device_id plus "_3" for current, "_4" for voltage and "_5"
            // for power. A missing key shows zero.
            if (deviceEntity.device_type ==39 && deviceEntity.device_status  == 1) {
                //mA
                holder.mTvMa.setText(mFivePlugSocketStatusMap.containsKey(deviceEntity.device_id + "_3") ? mFivePlugSocketStatusMap.get(deviceEntity.device_id + "_3").device_value + "mA" : "0mA");
                //伏特
                holder.mTvV.setText(mFivePlugSocketStatusMap.containsKey(deviceEntity.device_id + "_4") ? mFivePlugSocketStatusMap.get(deviceEntity.device_id + "_4").device_value + "V" : "0V");
                //w
                if (mFivePlugSocketStatusMap.containsKey(deviceEntity.device_id + "_5")) {
                    // Power is stored in tenths of a watt: 123 gives 123 / 10 = 12 and 123 % 10 =
                    // 3, shown as 12.3W.
                    int num = mFivePlugSocketStatusMap.get(deviceEntity.device_id + "_5").device_value;
                    holder.mTvW.setText(num / 10 + "." + (num%10) + "W");
                } else {
                    holder.mTvW.setText("0.0W");
                }
            } else {
                // Other rows are set to zeros explicitly so a recycled row never keeps another
                // socket's readings.
                holder.mTvMa.setText("0mA");
                holder.mTvV.setText("0V");
                holder.mTvW.setText("0.0W");
            }
        } catch (Exception e) {
            e.printStackTrace();
            holder.mTvW.setText("0.0W");
        }


        return convertView;
    }

    /**
     * The three TextViews show current, voltage and power.
     */
    class ViewHolder {
        public RelativeLayout mRelativeLayout;
        public ImageView mImgIcon;
        public ImageView mImgPro;
        public TextView mTxtName;
        public RelativeLayout mSocketLayout;
        public TextView mTvMa, mTvV, mTvW;
    }

    public void setListener(IFivePlugSocketAdapterListener listener) {
        mListener = listener;
    }

    public interface IFivePlugSocketAdapterListener {
        void clickSocket(int position);
    }
}
