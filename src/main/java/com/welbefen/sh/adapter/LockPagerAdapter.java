/*
 * A pager for smart locks with one inflated page per lock, built ahead of time by updatePager and
 * kept in a list and an index map. instantiateItem only attaches a prebuilt page and destroyItem
 * detaches it, so updatePager must run before the pager asks for pages. updateUnSelectedImg then
 * marks one page as selected and fills in its property values.
 */
package com.welbefen.sh.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbefen.sh.R;
import com.norvivik.msg.PropertyValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description: 智能门锁进入后的ViewPager
 */
public class LockPagerAdapter extends PagerAdapter {
	/**
	 * Maps page index to page view and holds the same views as mViewList. updateUnSelectedImg
	 * walks this map.
	 */
	private HashMap<Integer, View> mLockViewMap;
	private int mLockAmount;
	private Context mContext;
	private List<View> mViewList;

	public LockPagerAdapter(Context context) {
		mLockViewMap = new HashMap<>();
		mViewList = new ArrayList<>();
		mContext = context;
	}

	/**
	 * 更新Pager的数据
	 */
	public void updatePager(int lockCount) {
		if (mLockViewMap != null && mViewList != null) {
			mLockViewMap.clear();//每一个智能锁控制按钮
			mViewList.clear();
			for (int i = 0; i < lockCount; i++) {
				View lockView = View.inflate(mContext, R.layout.pager_item_finger_sensor, null);
				mViewList.add(lockView);
				mLockViewMap.put(i, lockView);
			}
		}
		// This is the page count the pager reads; 0 shows no pages.
		mLockAmount = lockCount;
		notifyDataSetChanged();
	}

	/**
	 * 更新选中门锁的图片、电量和状态
	 */
	public void updateUnSelectedImg(int iv, List<PropertyValue> list) {
		// For iv 1 with three pages, page 1 gets the coloured lock icon and pages 0 and 2 get the
		// grey one. A null or empty list stops each page at its icon.
		if (mLockViewMap != null) {
			for (Map.Entry<Integer, View> entry : mLockViewMap.entrySet()) {
				ImageView lockImg = entry.getValue().findViewById(R.id.id_lock_img);
				lockImg.setImageResource(entry.getKey() != iv ? R.mipmap.icon_smart_lock_gray : R.mipmap.icon_smart_lock);
				if (list == null || list.size() == 0) continue;

				TextView mTxtValue = entry.getValue().findViewById(R.id.id_smart_value);
				TextView mTxtState = entry.getValue().findViewById(R.id.id_smart_state);
				TextView mTxtPercent = entry.getValue().findViewById(R.id.id_smart_percent);
				ImageView mTxtImg = entry.getValue().findViewById(R.id.id_smart_img);
				mTxtValue.setVisibility(entry.getKey() == iv ? View.VISIBLE : View.GONE);
				// Values are written into every page's views but shown only on the selected page.
				// Property types other than 2 and 3 are ignored.
				for (PropertyValue value : list) {
					switch (value.property_type) {
					case 2://电量
						mTxtValue.setText(String.valueOf(value.property_value));
						mTxtPercent.setVisibility(entry.getKey() == iv ? View.VISIBLE : View.GONE);
						mTxtImg.setVisibility(entry.getKey() == iv ? View.VISIBLE : View.GONE);

						// The threshold is strict: 20 gives the red icon and 21 the blue one.
						mTxtImg.setImageResource(value.property_value > 20 ? R.mipmap.icon_smart_power_blue : R.mipmap.icon_smart_power_red);
						break;
					case 3://门锁状态

						mTxtState.setVisibility(entry.getKey() == iv ? View.VISIBLE : View.GONE);
						// A value of 0 maps to the reverse_lock text, and any other value maps to
						// unlock.
						mTxtState.setText(value.property_value == 0 ? mContext.getString(R.string.reverse_lock) : mContext.getString(R.string.unlock));
						break;
					}
				}
			}
		}
	}

	@Override
	public int getCount() {
		return mLockAmount;
	}

	@Override
	public int getItemPosition(Object object) {
		// Pages still in the current list keep their index. Views dropped by updatePager return
		// POSITION_NONE, so the pager removes them after notifyDataSetChanged.
		int index = mViewList.indexOf(object);
		return index >= 0 ? index : POSITION_NONE;
	}

	@Override
	public boolean isViewFromObject(View view, Object o) {
		return view == o;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View view = mViewList.get(position);
		ImageView lockImg = view.findViewById(R.id.id_lock_img);
		// Each attach resets the icon to the coloured one, replacing any grey icon set earlier
		// until updateUnSelectedImg runs again.
		lockImg.setImageResource(R.mipmap.icon_smart_lock);
		container.addView(view);
		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		if (object != null && object instanceof View) {
			container.removeView((View) object);
		}
	}


}
