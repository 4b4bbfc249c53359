/*
 * Fills a grid of door locks, each cell showing an open or closed lock icon and the device name,
 * and reuses cell views through a holder kept in the view tag.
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
import com.norvivik.msgsmart.DeviceEntity;

import java.util.List;

public class LockAdapter extends BaseAdapter {
	private LayoutInflater mLayoutInflater;
	private List<DeviceEntity> mDeviceEntities;

	public LockAdapter(Context context, List<DeviceEntity> deviceEntities) {
		mLayoutInflater = LayoutInflater.from(context);
		mDeviceEntities = deviceEntities;
	}

	@Override
	public int getCount() {
		return mDeviceEntities == null ? 0 : mDeviceEntities.size();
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
	public View getView(int i, View view, ViewGroup viewGroup) {
		ViewHolder holder = null;
		// Recycled cells carry their holder in the view tag, so the lookups by id run once per
		// cell.
		if (view == null) {
			holder = new ViewHolder();
			view = mLayoutInflater.inflate(R.layout.item_lock_grid, null);
			holder.mImgLockStatus = view.findViewById(R.id.item_lock_status_img);
			holder.mTxtLockName = view.findViewById(R.id.item_lock_name_txt);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}

		DeviceEntity entity = mDeviceEntities.get(i);
		// Only a device_status of 1 shows the open icon; 0 or any other value shows the closed
		// one.
		holder.mImgLockStatus.setImageResource(entity.device_status == 1 ? R.mipmap.icon_lock_open : R.mipmap.icon_lock_close);
		holder.mTxtLockName.setText(entity.device_name);
		return view;
	}

	class ViewHolder {
		public ImageView mImgLockStatus;
		public TextView mTxtLockName;
	}
}
