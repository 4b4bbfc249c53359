/*
 * Lists IpcInfomation devices with a checkbox each and tracks which are ticked in a map keyed by
 * ipc_id. The constructor builds that map once with every id unticked. After that,
 * setAllSelectDate, clearSelectDate and checkbox clicks change only its values. Callers read the
 * selection through getSTreeMap or the public field. Each single checkbox click also posts
 * EventBus_CancelSelectIPCAll on the default EventBus.
 */
package com.welbefen.sh.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.welbefen.sh.R;
import com.welbefen.sh.bean.AnyEventType;
import com.norvivik.msg.ESensorType;
import com.norvivik.msg.IpcInfomation;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import com.welbefen.sh.config.Constants;

@SuppressLint("UseSparseArrays")
public class IpcChooseAdapter extends BaseAdapter {

    private List<IpcInfomation> mIpcInfomations;
    private Drawable mVideoDrawable;//摄像头
    private Drawable mAudioGateWayDrawable;//语音网关
    private Drawable mNoAudioGateWayDrawable;//无语音网关

    private Context mContext;
    /**
     * Insertion order follows the device list, so iterating the map visits devices in list order.
     * Devices that share an ipc_id share one entry.
     */
    public LinkedHashMap<String, Boolean> mIsSelectedMap;


    public IpcChooseAdapter(Context context, List<IpcInfomation> ipcInfomations) {
        mContext = context;
        mIpcInfomations = ipcInfomations;

        // Each icon is loaded once and given bounds equal to its minimum size, because
        // setCompoundDrawables draws a drawable only within bounds that have already been set.
        mVideoDrawable = mContext.getResources().getDrawable(R.mipmap.icon_ipc);
        mVideoDrawable.setBounds(0, 0, mVideoDrawable.getMinimumWidth(), mVideoDrawable.getMinimumHeight());

        mNoAudioGateWayDrawable = mContext.getResources().getDrawable(R.mipmap.ic_gateway_small);
        mNoAudioGateWayDrawable.setBounds(0, 0, mNoAudioGateWayDrawable.getMinimumWidth(), mNoAudioGateWayDrawable.getMinimumHeight());

        mAudioGateWayDrawable = mContext.getResources().getDrawable(R.mipmap.ic_voice_gateway_blue);
        mAudioGateWayDrawable.setBounds(0, 0, mAudioGateWayDrawable.getMinimumWidth(), mAudioGateWayDrawable.getMinimumHeight());

        initSelectedData();
    }

    @Override
    public int getCount() {
        if (mIpcInfomations != null) {
            return mIpcInfomations.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int arg0) {
        return null;
    }

    @Override
    public long getItemId(int arg0) {
        return 0;
    }

    /**
     * 初始化勾选集合
     */
    private void initSelectedData() {
        // Only ids present in the list at construction get an entry, and getView reads an entry
        // for every listed device.
        try {
            mIsSelectedMap = new LinkedHashMap<>();
            for (IpcInfomation entity : mIpcInfomations) {
                mIsSelectedMap.put(entity.ipc_id, false);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * 全选
     */
    public void setAllSelectDate() {
        try {
            // 遍历集合
            for (Map.Entry entry : mIsSelectedMap.entrySet()) {

                mIsSelectedMap.put((String) entry.getKey(), true);
            }
            // 刷新适配器
            notifyDataSetChanged();

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * 取消全选
     */
    public void clearSelectDate() {
        try {
            // 遍历集合
            for (Map.Entry entry : mIsSelectedMap.entrySet()) {

                mIsSelectedMap.put((String) entry.getKey(), false);
            }
            // 刷新适配器
            notifyDataSetChanged();
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public LinkedHashMap<String, Boolean> getSTreeMap() {
        return mIsSelectedMap;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_room_details, null);
            holder.mTextView = view.findViewById(R.id.item_room_details_txt);
            holder.mCheckBox = view.findViewById(R.id.check_box);
            holder.mCheckBox.setTag(R.id.check_box);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        final IpcInfomation ipcInfomation = mIpcInfomations.get(position);
        holder.mTextView.setText(ipcInfomation.name);
        holder.mTextView.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_66));
        // The two gateway sensor types get their own icons; every other type falls back to the
        // camera icon.
        if (ipcInfomation.sensor_type == ESensorType.E_CONTROLLER_AUDIO_GATEWAY) {
            //语音网关
            holder.mTextView.setCompoundDrawables(mAudioGateWayDrawable, null, null, null);

        } else if (ipcInfomation.sensor_type == ESensorType.E_CONTROLLER_NOAUDIO_GATEWAY) {
            //无语音网关
            holder.mTextView.setCompoundDrawables(mNoAudioGateWayDrawable, null, null, null);

        } else {
            //摄像头
            holder.mTextView.setCompoundDrawables(mVideoDrawable, null, null, null);
        }
        holder.mCheckBox.setVisibility(View.VISIBLE);
        // The checkbox is set from the map on every bind, so a recycled row shows this device's
        // state and not the previous one.
        holder.mCheckBox.setChecked(mIsSelectedMap.get(ipcInfomation.ipc_id));
        holder.mCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the stored value for this device to match the checkbox, which toggles
                // itself on click; no refresh is needed because the clicked view already shows the
                // new state.
                mIsSelectedMap.put(ipcInfomation.ipc_id, mIsSelectedMap.get(ipcInfomation.ipc_id) ? false : true);
                //单个点击
                EventBus.getDefault().post(new AnyEventType(Constants.EventBus_CancelSelectIPCAll, null));
            }
        });
        return view;
    }

    class ViewHolder {
        public TextView mTextView;
        public CheckBox mCheckBox;
    }


}
