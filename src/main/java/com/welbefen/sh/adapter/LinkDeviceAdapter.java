/*
 * Shows child sensor entities as rows, each with a name, an icon and a checkbox. It keeps one
 * checked flag per entity in a map keyed by link_id, or by device_id when link_id is null. The
 * constructor builds both lookup maps once from the list it is given. updatedSelectMap keeps the
 * selection to a single row by toggling one key and clearing the rest, clearSelectMap clears every
 * flag, and both redraw. A checkbox click only forwards the row's entity to the listener and does
 * not change the map itself.
 */
package com.welbefen.sh.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.welbefen.sh.R;
import com.norvivik.msg.SensorChildEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LinkDeviceAdapter extends RecyclerView.Adapter<LinkDeviceAdapter.ViewHolder> {
	private List<SensorChildEntity> mSensorChildEntities;
	private LayoutInflater          mLayoutInflater;
	private Context                 mContext;
	private Drawable                mLinkDeviceDrawable;

	/**
	 * These are the selection flags, keyed by link_id or device_id. onBindViewHolder reads each
	 * checkbox state from here using the same key rule.
	 */
	private HashMap<String, Boolean>            mSelectMap                = new HashMap<>();
	/**
	 * Maps the same keys to their entities. When two entities share a key, the later one in the
	 * list replaces the earlier one in both maps.
	 */
	private HashMap<String, SensorChildEntity> mSensorChildEntityHashMap = new HashMap<>();

	private OnLinkDeviceListener mListener;

	public LinkDeviceAdapter(List<SensorChildEntity> entities, Context context) {
		mSensorChildEntities = entities;
		mContext = context;
		mLayoutInflater = LayoutInflater.from(context);
		// Bounds must be set because setCompoundDrawables draws nothing for a drawable without
		// them, so the drawable's minimum size is used.
		mLinkDeviceDrawable = mContext.getResources().getDrawable(R.mipmap.list_led_online);
		mLinkDeviceDrawable.setBounds(0, 0, mLinkDeviceDrawable.getMinimumWidth(), mLinkDeviceDrawable.getMinimumHeight());
		initSelectMap();
	}

	private void initSelectMap() {
		try {
			for (SensorChildEntity sensorChildEntity : mSensorChildEntities) {
				if (sensorChildEntity.link_id != null) {
					mSelectMap.put(sensorChildEntity.link_id, false);
					mSensorChildEntityHashMap.put(sensorChildEntity.link_id, sensorChildEntity);
				} else {
					mSelectMap.put(sensorChildEntity.device_id, false);
					mSensorChildEntityHashMap.put(sensorChildEntity.device_id, sensorChildEntity);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 更新选中的Map数据
	 */
	public void updatedSelectMap(String id) {
		try {
			// Acts as single selection. With keys A=false and B=true, passing "A" gives A=true and
			// B=false, and passing "A" again sets A back to false. An id that matches no key
			// clears every flag. Replacing values of existing keys while iterating does not change
			// the map's structure.
			for (Map.Entry<String, Boolean> entry : mSelectMap.entrySet()) {
				if (entry.getKey().equals(id)) {
					mSelectMap.put(id, !mSelectMap.get(id));
				} else {
					mSelectMap.put(entry.getKey(), false);
				}
			}
			notifyDataSetChanged();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 清除选中状态的数据
	 */
	public void clearSelectMap() {
		for (Map.Entry<String, Boolean> entry : mSelectMap.entrySet()) {
			mSelectMap.put(entry.getKey(), false);
		}
		notifyDataSetChanged();
	}

	public HashMap<String, SensorChildEntity> getSensorChildEntityHashMap() {
		return mSensorChildEntityHashMap;
	}

	public HashMap<String, Boolean> getSelectMap() {
		return mSelectMap;
	}

	public void setLinkDeviceListener(OnLinkDeviceListener listener) {
		mListener = listener;
	}

	public List<SensorChildEntity> getSensorChildEntities() {
		return mSensorChildEntities;
	}

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
		// The view is inflated without a parent, so layout params from the item's root element are
		// not applied.
		View itemView = mLayoutInflater.inflate(R.layout.item_expand_link_lamp, null);
		return new ViewHolder(itemView);
	}

	@Override
	public void onBindViewHolder(@NonNull final ViewHolder viewHolder, int position) {
		final SensorChildEntity sensorChildEntity = mSensorChildEntities.get(position);
		viewHolder.mTextView.setText(sensorChildEntity.device_name);
		viewHolder.mTextView.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_66));
		viewHolder.mTextView.setCompoundDrawables(mLinkDeviceDrawable, null, null, null);
		// Uses the same key rule as initSelectMap, so the lookup hits the entry created there.
		if (sensorChildEntity.link_id != null) {
			viewHolder.mCheckBox.setChecked(mSelectMap.get(sensorChildEntity.link_id));
		} else {
			viewHolder.mCheckBox.setChecked(mSelectMap.get(sensorChildEntity.device_id));
		}

		// The listener is set again on each bind so the captured entity matches the row now shown.
		viewHolder.mCheckBox.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mListener.addLinkDevice(sensorChildEntity);
			}
		});
	}

	@Override public int getItemCount() {
		return mSensorChildEntities != null ? mSensorChildEntities.size() : 0;
	}

	@Override public long getItemId(int i) {
		return 0;
	}

	class ViewHolder extends RecyclerView.ViewHolder {
		public TextView mTextView;
		public CheckBox mCheckBox;

		public ViewHolder(View itemView) {
			super(itemView);
			mTextView = itemView.findViewById(R.id.item_room_details_txt);
			mCheckBox = itemView.findViewById(R.id.check_box);
		}
	}

	public interface OnLinkDeviceListener {
		void addLinkDevice(SensorChildEntity sensorChildEntity);
	}
}
