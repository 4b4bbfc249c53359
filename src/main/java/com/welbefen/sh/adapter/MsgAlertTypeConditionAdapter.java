/*
 * Lists condition strings, drawing the one at the selected index in blue and the rest in the
 * normal text colour. setSelected moves the highlight and redraws.
 */
package com.welbefen.sh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welbefen.sh.R;

public class MsgAlertTypeConditionAdapter extends BaseAdapter {
	private String[] mStrArr;
	private Context  mContext;
	private int      mPosition;//当前选择的位置

	public MsgAlertTypeConditionAdapter(Context context, String[] str) {
		mContext = context;
		mStrArr = str;
		// -1 matches no index, so nothing is highlighted until setSelected runs.
		mPosition = -1;
	}

	@Override public int getCount() {
		return mStrArr != null ? mStrArr.length : 0;
	}

	@Override public Object getItem(int position) {
		return null;
	}

	@Override public long getItemId(int position) {
		return 0;
	}

	public void setSelected(int position) {
		mPosition = position;
		notifyDataSetChanged();
	}

	@Override public View getView(int i, View view, ViewGroup viewGroup) {
		ViewHolder holder = null;
		if (view == null) {
			view = LayoutInflater.from(mContext).inflate(R.layout.item_choice_condition, null);
			holder = new ViewHolder();
			holder.mTxtCondition = view.findViewById(R.id.item_choice_condition_arm_type);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		holder.mTxtCondition.setText(mStrArr[i]);
		// The colour is set in both branches because a recycled row view keeps the colour of the
		// row it showed before.
		if (mPosition == i) {
			holder.mTxtCondition.setTextColor(mContext.getResources().getColor(R.color.blue_0));
		} else {
			holder.mTxtCondition.setTextColor(mContext.getResources().getColor(R.color.text_color_66));
		}

		return view;
	}

	public class ViewHolder {
		public TextView mTxtCondition;
	}
}
