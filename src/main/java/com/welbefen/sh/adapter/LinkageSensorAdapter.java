/*
 * Lists sensors with an online or offline icon, a numbered name and a checkbox, and keeps one
 * checked flag per list index. setLinkageSenceAlarm rebuilds the flags, checking each sensor whose
 * serial number matches any alarm's sensor_id. A click toggles the flag, but the toggle is undone
 * if it would leave more than eight flags checked. Accepted toggles are reported to the listener
 * with the row's sensor info.
 */
package com.welbefen.sh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbefen.sh.R;
import com.norvivik.msg.AppSensorInfo;
import com.norvivik.msg.LinkageScenceAlarm;

import java.util.List;
import java.util.TreeMap;

public class LinkageSensorAdapter extends BaseAdapter {

	private List<AppSensorInfo> mAppSensorInfos;
	private Context mContext;
	/**
	 * Flags are keyed by list index rather than by sensor identity. The field is static, so every
	 * instance of this adapter reads and replaces the same map.
	 */
	public static TreeMap<Integer, Boolean> mIsSelectedMap;
	private ILinkageAdapterListener mListener;
	private List<LinkageScenceAlarm> mLinkageScenceAlarms;

	public LinkageSensorAdapter(Context context, List<AppSensorInfo> appSensorInfos) {
		mContext = context;
		mAppSensorInfos = appSensorInfos;
		initSelectedData();
	}

	private void initSelectedData() {
		try {
			mIsSelectedMap = new TreeMap<>();
			if (mAppSensorInfos != null) {
				for (int i = 0; i < mAppSensorInfos.size(); i++) {
					mIsSelectedMap.put(i, false);
				}
			}
		} catch (Exception e) {
		}
	}

	@Override
	public int getCount() {
		return mAppSensorInfos != null ? mAppSensorInfos.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	/**
	 * 设置联动传感器
	 */
	public void setLinkageSenceAlarm(List<LinkageScenceAlarm> linkageScenceAlarms) {
		mLinkageScenceAlarms = linkageScenceAlarms;
		// A fresh map keeps flags from an earlier alarm list from carrying over. A sensor that
		// matches several alarms still sets only one flag.
		mIsSelectedMap = new TreeMap<>();
		if (mAppSensorInfos != null) {
			for (int i = 0; i < mAppSensorInfos.size(); i++) {
				mIsSelectedMap.put(i, false);
				if (mLinkageScenceAlarms != null) {
					for (LinkageScenceAlarm alarm : mLinkageScenceAlarms) {
						if (mAppSensorInfos.get(i).serial_number.equals(alarm.sensor_id)) {
							mIsSelectedMap.put(i, true);
						}
					}
				}
			}
		}
		notifyDataSetChanged();
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_linkage_sensor_item, null);
			viewHolder.mImageStatus = convertView.findViewById(R.id.item_sensor_status);
			viewHolder.mTxtName = convertView.findViewById(R.id.item_sensor_name);
			viewHolder.mCheckBox = convertView.findViewById(R.id.check_box);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		final AppSensorInfo info = mAppSensorInfos.get(position);

		if (!info.status) {
			viewHolder.mImageStatus.setImageResource(R.mipmap.list_sensor_online_gray);
		} else {
			viewHolder.mImageStatus.setImageResource(R.mipmap.list_sensor_online);
		}
		// Rows are numbered from 1, so position 0 shows "1. " followed by the sensor name.
		viewHolder.mTxtName.setText((position + 1) + ". " + info.sensor_name.utf8());

		viewHolder.mCheckBox.setVisibility(View.VISIBLE);
		viewHolder.mCheckBox.setChecked(mIsSelectedMap.get(position));
		viewHolder.mCheckBox.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				// The flag is toggled first and then all flags are counted. With eight already
				// checked, checking a ninth gives a count of 9, so the flag is turned back and the
				// listener is not called. Unchecking one of eight leaves seven, which is reported.
				mIsSelectedMap.put(position, !mIsSelectedMap.get(position));
				int count = 0;
				for (boolean b : mIsSelectedMap.values()) {
					if (b) {
						count++;
					}
				}
				if (count > 8) { //最多只能支持8个传感器联动
					mIsSelectedMap.put(position, !mIsSelectedMap.get(position));
				} else {
					//当选中某个报警则要调用更新MAP中是否选择
					mListener.selectItem(info);
				}
				((CheckBox) v).setChecked(mIsSelectedMap.get(position));
			}
		});
		return convertView;
	}

	public void setListener(ILinkageAdapterListener listener) {
		mListener = listener;
	}

	class ViewHolder {
		public TextView mTxtName;
		public ImageView mImageStatus;
		public CheckBox mCheckBox;
	}

	public interface ILinkageAdapterListener {
		void selectItem(AppSensorInfo info);
	}
}
