/*
 * Lists scene entries by name, each with a checkbox. A box is checked when the entry's alarm type
 * equals the type set through setAlarmType, and no box is checked while that type is null. Data
 * arrives through addDate and the type through setAlarmType, and both redraw the list. A click
 * only hands the entry to the selected listener; the checked look changes when the caller sets a
 * new alarm type.
 */
package com.welbefen.sh.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.welbefen.sh.R;
import com.welbefen.sh.bean.IndexModel;
import com.norvivik.msg.EAlarmType;

import java.util.List;

public class LinkageSceneAdapter extends RecyclerView.Adapter<LinkageSceneAdapter.MyViewHolder> {

	private List<IndexModel> mStringList;
	private OnItemSelectedListener mSelectedListener;
	private Context mContext;
	private LayoutInflater mLayoutInflater;
	private EAlarmType mAlarmType;

	public LinkageSceneAdapter(Context context) {
		mContext = context;
		mLayoutInflater = LayoutInflater.from(context);
	}

	/**
	 * 设置选中的监听
	 */
	public void setSelectedListener(OnItemSelectedListener listener) {
		mSelectedListener = listener;
	}

	/**
	 * 设置报警事件的类型
	 */
	public void setAlarmType(EAlarmType type) {
		mAlarmType = type;
		notifyDataSetChanged();
	}

	/**
	 * 获取报警事件的类型
	 */
	public EAlarmType getAlarmType() {
		return mAlarmType;
	}

	/**
	 * A non-empty list replaces the held reference. Null or an empty list instead clears the
	 * previously held list in place, which is the same object the caller passed before, so the row
	 * count drops to zero.
	 */
	public void addDate(List<IndexModel> indices) {
		if (isListNotEmpty(indices)) {
			mStringList = indices;
		} else if (mStringList != null) {
			mStringList.clear();
		}
		notifyDataSetChanged();
	}

	private static boolean isListNotEmpty(List datas) {
		return datas != null && !datas.isEmpty();
	}

	@Override
	public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		View view = mLayoutInflater.inflate(R.layout.item_linkage_scene, viewGroup, false);
		return new MyViewHolder(view);
	}

	@Override
	public void onBindViewHolder(MyViewHolder myViewHolder, final int position) {
		myViewHolder.mTxtName.setText(mStringList.get(position).getName());
		if (mAlarmType != null) {
			// Several rows can show as checked at once when they share the set alarm type.
			myViewHolder.mCheckBox.setChecked(mStringList.get(position).getEAlarmType().equals(mAlarmType));
		} else {
			myViewHolder.mCheckBox.setChecked(false);
		}

		myViewHolder.mCheckBox.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				// Uses the position captured when the row was bound.
				mSelectedListener.onCheckBoxListener(mStringList.get(position));
			}
		});
	}

	@Override
	public int getItemCount() {
		return mStringList != null ? mStringList.size() : 0;
	}

	@Override public long getItemId(int i) {
		return 0;
	}

	class MyViewHolder extends RecyclerView.ViewHolder {
		TextView mTxtName;
		CheckBox mCheckBox;

		public MyViewHolder(View itemView) {
			super(itemView);
			mTxtName = itemView.findViewById(R.id.item_sensor_name);
			mCheckBox = itemView.findViewById(R.id.check_box);
		}
	}

	/**
	 * 各个CheckBox的监听
	 */
	public interface OnItemSelectedListener {
		void onCheckBoxListener(IndexModel model);
	}
}
