/*
 * Backs a list of dimmable lights, one row per device, each showing an on/off icon, a name, a seek
 * bar with a percentage label and a spinning busy indicator. A row's level comes from the device's
 * first child whose device_num is 3. A per-position flag array marks rows as busy: setSelect,
 * openAll and closeAll change it and rebind, and busy rows show the level cached in mProgressMap
 * instead of the child's reported value. Releasing a seek bar stores its level in that cache and
 * reports it through the listener, and tapping the light area reports a click, so setListener must
 * be called before the user can touch a row.
 */
package com.welbefen.sh.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.welbefen.sh.R;
import com.welbefen.sh.utils.ScreenUtil;
import com.norvivik.msg.SensorChildEntity;
import com.norvivik.msgsmart.DeviceEntity;

import java.util.HashMap;
import java.util.List;

public class RoomControlAdjustableAdapter extends BaseAdapter {

    private int mMarginRightSize = 0;

    private Context mContext;

    private List<DeviceEntity> mRoomDeviceEntities;

    private LayoutInflater mLayoutInflater;

    /**
     * Busy flag per list position. It is sized once from the list given to the constructor, stays
     * null if that list was null, and is not resized by updateData.
     */
    private boolean isChice[];

    /**
     * Last known level keyed by the child's device_id. It is seeded from each device's reported
     * value, with null counted as 0, and overwritten whenever the user releases a seek bar.
     */
    private HashMap<String, Integer> mProgressMap;

    private IAdjustableAdapterListener mListener;

    private int mScreenWidth;

    public RoomControlAdjustableAdapter(Context context, List<DeviceEntity> roomDeviceEntities) {
        mLayoutInflater = LayoutInflater.from(context);
        mContext = context;
        mScreenWidth = ScreenUtil.getScreenWidth(mContext);
        mRoomDeviceEntities = roomDeviceEntities;
        mMarginRightSize = ScreenUtil.dip2px(mContext, 45);

        mProgressMap = new HashMap<>();
        // With a null list the flag array stays null. getView tolerates that, but setSelect,
        // getSelect, openAll and closeAll need a non-null list at construction.
        if (roomDeviceEntities != null) {
            isChice = new boolean[mRoomDeviceEntities.size()];
            for (int i = 0; i < mRoomDeviceEntities.size(); i++) isChice[i] = false;
            for (DeviceEntity entity : mRoomDeviceEntities) {
                // Only the first child with device_num 3 is cached for each device, and a device
                // without one gets no entry.
                for (SensorChildEntity childEntity : entity.Device_child) {
                    if (childEntity.device_num==3){
                        mProgressMap.put(childEntity.device_id, childEntity.device_value==null?0:childEntity.device_value);
                        break;
                    }
                }
            }
        }
    }

    public void updateData(List<DeviceEntity> roomDeviceEntities) {
        // Only the list reference changes, so new devices are not seeded into the level cache and
        // the flag array keeps its old length.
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
        // Always null; the backing list is exposed by getDeviceEntities instead.
        return null;
    }

    //设置被选中的条目
    public void setSelect(int pos) {
        // Flips the flag rather than setting it, so two calls restore the row. pos must lie within
        // the array built at construction.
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
        // The position doubles as the id, so ids shift when updateData replaces the list.
        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // A row is inflated and its views looked up only once; the holder is kept in the tag and
        // reused when the row is recycled.
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.item_hor_view, null);
            holder = new ViewHolder();
            holder.mRelativeLayout = (RelativeLayout) convertView.findViewById(R.id.item_grid_view_relative);
            holder.mImgIcon = (ImageView) convertView.findViewById(R.id.item_grid_view_img);
            holder.mImgPro = (ImageView) convertView.findViewById(R.id.item_grid_view_img_pro);
            holder.mTxtName = (TextView) convertView.findViewById(R.id.item_grid_list_name);
            holder.mLedLayout = (RelativeLayout) convertView.findViewById(R.id.id_led_layout);
            holder.mSeekBar = (SeekBar) convertView.findViewById(R.id.id_seekbar);
            holder.mTvMove = (TextView) convertView.findViewById(R.id.id_move_tv);
            convertView.setTag(holder);
        } else {
            holder = (RoomControlAdjustableAdapter.ViewHolder) convertView.getTag();
        }
        // Reapplied on every bind so a recycled row's light area is always a third of the screen
        // wide, for example 360px on a 1080px screen.
        RelativeLayout.LayoutParams linLp = new RelativeLayout.LayoutParams(mScreenWidth / 3, RelativeLayout.LayoutParams.MATCH_PARENT);
        holder.mLedLayout.setLayoutParams(linLp);
        DeviceEntity deviceEntity = mRoomDeviceEntities.get(position);
        SensorChildEntity childEntity = null;
        // Uses the same child selection as the constructor, so the cache key matches. childEntity
        // stays null if no child has device_num 3.
        for (SensorChildEntity childEntity1 : deviceEntity.Device_child) {
            if (childEntity1.device_num==3){
                childEntity = childEntity1;
                break;
            }
        }

        // Any non-zero status leaves the bar draggable, while the icon below shows the lit image
        // only for status 1.
        holder.mSeekBar.setEnabled(deviceEntity.device_status !=0);
        holder.mSeekBar.setProgressDrawable(ContextCompat.getDrawable(mContext,R.drawable.seek_bar_progress_bg_disable));
        holder.mImgIcon.setImageResource(deviceEntity.device_status==1 ? R.mipmap.dimming_lights_open : R.mipmap.dimming_lights_off);
        int pos = 0;
        // Type 34 devices with children are labelled with the first child's name; all others use
        // the device's own name.
        holder.mTxtName.setText(deviceEntity.Device_child.size()>0 && deviceEntity.device_type == 34?deviceEntity.Device_child.get(0).device_name :deviceEntity.device_name);
        // The length check makes rows past the flag array's size, added through updateData, render
        // as not busy.
        if (isChice != null && position < isChice.length && isChice[position]) {
            if (childEntity != null) {
                holder.mSeekBar.setProgress(mProgressMap.get(childEntity.device_id));
                setTvSeek(holder.mTvMove, mProgressMap.get(childEntity.device_id));
            }
            holder.mImgPro.setVisibility(View.VISIBLE);
            Animation operatingAnim = AnimationUtils.loadAnimation(mContext, R.anim.rotate);
            holder.mImgPro.startAnimation(operatingAnim);
        } else {
            // The bar falls back to 0 and the label to 1 when there is no reported value. This
            // setProgress may fire the listener the recycled bar still holds, which only updates
            // this row's label; the fresh listener is attached below.
            holder.mSeekBar.setProgress(childEntity != null && childEntity.device_value!=null?childEntity.device_value:pos);
            setTvSeek(holder.mTvMove,childEntity != null && childEntity.device_value!=null?childEntity.device_value:1);
            holder.mImgPro.setVisibility(View.GONE);
            holder.mImgPro.clearAnimation();
        }
        // Re-attached on every bind so the captured position and device_id belong to the row now
        // shown. device_id is null when the device has no level child, and the level is then
        // cached under a null key.
        setSeekBarEvent(holder.mSeekBar, holder.mTvMove, position,childEntity != null ? childEntity.device_id : null);

        holder.mLedLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.clickLed(position);
            }
        });
        return convertView;
    }

    private void setSeekBarEvent(SeekBar seekBar, final TextView tvMove, final int pos,final String deviceId) {
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // A level of 0 is never kept: setProgress(1) re-enters this callback with 1, and
                // the label shows 1% either way.
                if (progress == 0) {
                    seekBar.setProgress(1);
                }
                setTvSeek(tvMove, progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The cache is written before the listener runs, so a rebind the listener triggers
                // while the row is busy already shows the new level.
                mProgressMap.put(deviceId,seekBar.getProgress());
                mListener.control(seekBar.getProgress(), pos);
            }
        });
    }

    private void setTvSeek(TextView tv, int progress) {
        // 0 is shown as 1% to match the seek bar's floor of 1.
        tv.setText(progress == 0 ? "1%" : progress + "%");
    }

    class ViewHolder {
        public RelativeLayout mRelativeLayout;
        public ImageView mImgIcon;
        public ImageView mImgPro;
        public TextView mTxtName;
        public RelativeLayout mLedLayout;
        public TextView mTvMove;
        private SeekBar mSeekBar;
    }

    public void setListener(IAdjustableAdapterListener listener) {
        mListener = listener;
    }

    /**
     * Row callbacks. Positions are list positions captured at bind time.
     */
    public interface IAdjustableAdapterListener {
        void clickLed(int position);

        void control(int progress, int pos);
    }
}
