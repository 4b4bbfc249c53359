/*
 * Shows each AppSensorInfo as a numbered name with a status icon. MatchUtil.setImgResourceType
 * sets the icon from the sensor's status and a type code: sensor_app_type for infrared repeaters
 * and bus-through sensors, and the sensor's own type for all others. The selection map is static,
 * so each new adapter replaces it for every user of the class. It is filled with false per
 * position and is not read anywhere in this adapter.
 */
package com.welbefen.sh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbefen.sh.R;
import com.welbefen.sh.utils.MatchUtil;
import com.norvivik.msg.AppSensorInfo;
import com.norvivik.msg.ESensorType;

import java.util.List;
import java.util.TreeMap;

public class SensorAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Keyed by row position, not by any sensor id, so the keys only stay meaningful while the list
     * order does.
     */
    public static TreeMap<Integer, Boolean> mIsSelectedMap;
    private List<AppSensorInfo> mAppSensorInfos;

    public SensorAdapter(Context context, List<AppSensorInfo> AppSensorInfos){
        this.mContext = context;
        this.mAppSensorInfos = AppSensorInfos;
        initSelectedData();
    }

    /**
     * Adds keys 0 through size-1, each set to false; a null list leaves the map empty.
     */
    private void initSelectedData() {
        try {
            mIsSelectedMap = new TreeMap<>();
            if(mAppSensorInfos != null){
                for(int i=0;i<mAppSensorInfos.size();i++) {
                    mIsSelectedMap.put(i,false);
                }
            }
        }catch (Exception e){}
    }

    @Override
    public int getCount() {
        if(mAppSensorInfos !=null) return mAppSensorInfos.size();
        else return 0;
    }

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

        ViewHolder mViewHolder = null;
        View contextView = null;

        if (convertView == null) {

            mViewHolder = new ViewHolder();
            contextView = LayoutInflater.from(mContext).inflate(R.layout.layout_sensor_list_item, null);

            mViewHolder.mImageStatus = (ImageView) contextView.findViewById(R.id.item_sensor_status);
            mViewHolder.mTxtName = (TextView) contextView.findViewById(R.id.item_sensor_name);
            contextView.setTag(mViewHolder);

        } else {
            contextView = convertView;
            mViewHolder = (ViewHolder) contextView.getTag();
        }

        AppSensorInfo mAppSensorInfo=mAppSensorInfos.get(position);
        // For these two types, the icon is chosen by sensor_app_type instead of type.
        if(mAppSensorInfo.type == ESensorType.E_INFRARED_REPEATER ||
                mAppSensorInfo.type == ESensorType.E_BUS_THROUGH){
            MatchUtil.setImgResourceType(mViewHolder.mImageStatus,mAppSensorInfo.status,mAppSensorInfo.sensor_app_type);
        }else {
            MatchUtil.setImgResourceType(mViewHolder.mImageStatus,mAppSensorInfo.status,mAppSensorInfo.type);
        }
        // The int addition runs first because evaluation goes left to right, so position 2 gives
        // "3. " followed by the name converted with utf8().
        mViewHolder.mTxtName.setText(position+1+". "+mAppSensorInfo.sensor_name.utf8());
        return contextView;

    }

    class ViewHolder {

        public TextView mTxtName;
        public ImageView mImageStatus;

    }

}
