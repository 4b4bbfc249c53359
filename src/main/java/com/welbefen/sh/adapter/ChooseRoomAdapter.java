/*
 * Fills a list with plain strings, one inflated item_choose_room row per entry, and reuses rows
 * through a ViewHolder kept in each view's tag.
 */
package com.welbefen.sh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welbefen.sh.R;

import java.util.List;

public class ChooseRoomAdapter extends BaseAdapter {
	private LayoutInflater mInflater;
	private Context context;
	private List<String> mStrList;

	public ChooseRoomAdapter(Context context, List<String> strList) {
		this.context = context;
		this.mStrList = strList;
		this.mInflater = LayoutInflater.from(this.context);
	}

	@Override
	public int getCount() {
		// A null list shows as empty.
		if (mStrList != null) {
			return mStrList.size();
		}
		return 0;
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, not the string, so a caller that wants the text must read
		// its own list at that index.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.item_choose_room, null);
			holder = new ViewHolder();
			holder.mGroupName = (TextView) convertView
					.findViewById(R.id.item_list_name);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		holder.mGroupName.setText(mStrList.get(position));
		return convertView;
	}

	public class ViewHolder {
		public TextView mGroupName;
	}
}
