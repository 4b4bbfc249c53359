/*
 * Feeds a two-column grid of recorded videos. Each RecordInfo becomes a cell with a caption taken
 * from its file name, a play overlay, a selection mark, and a thumbnail loaded by Glide from a
 * screenshot path held in a parallel list of maps. Selection lives in two maps that are toggled
 * together: one is keyed by the record's url_address and the other by the screenshot path, so
 * callers can act on both the videos and their pictures. init and initLastPic reset these maps and
 * must run before getView or setVideoSelected read them. The record list and the screenshot list
 * are matched by position.
 */
package com.welbefen.sh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welbefen.sh.R;
import com.welbefen.sh.utils.StringHelper;
import com.norvivik.msg.RecordInfo;
import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PlayBackVideoGridAdapter extends BaseAdapter {
	private Context mContext;
	private List<RecordInfo> mRecordInfos;
	private LayoutInflater layoutInflater;
	private int mImgWid = 0;
	private int mImgHeight = 0;
	private List<HashMap<String, String>> mVideoLastViewList;
	/**
	 * Only the url_address map drives the selection mark and getDeleteCount; this picture map is
	 * toggled alongside it for callers that read it through getCheckedDeletePicMap.
	 */
	private HashMap<String, Boolean> mCheckedDeleteMap = new HashMap<String, Boolean>();
	private HashMap<String, Boolean> mCheckedDeletePicMap = new HashMap<String, Boolean>();

	public PlayBackVideoGridAdapter(Context context, List<RecordInfo> recordInfos, List<HashMap<String, String>> list) {
		mContext = context;
		mRecordInfos = recordInfos;
		mVideoLastViewList = list;
		layoutInflater = LayoutInflater.from(mContext);
		// Each cell gets (width - 60) / 2 pixels, so a 1080 px screen gives cells 510 wide and 382
		// high.
		mImgWid = (mContext.getResources().getDisplayMetrics().widthPixels - 60) / 2;
		mImgHeight = mImgWid * 3 / 4;
	}

	public HashMap<String, Boolean> getCheckedDeleteMap() {
		return mCheckedDeleteMap;
	}

	public HashMap<String, Boolean> getCheckedDeletePicMap() {
		return mCheckedDeletePicMap;
	}

	public void init(List<RecordInfo> recordInfos) {
		mCheckedDeleteMap.clear();
		if (recordInfos != null && recordInfos.size() > 0) {
			for (RecordInfo recordInfo : recordInfos) {
				mCheckedDeleteMap.put(recordInfo.url_address, false);
			}
		}
	}

	/**
	 * Each map in the list supplies its screenshot path under "KEY_LAST_VIDEO_SHOTCUT_PATH", and a
	 * map without that key adds a null key.
	 */
	public void initLastPic(List<HashMap<String, String>> list) {
		mCheckedDeletePicMap.clear();
		if (list != null && list.size() > 0) {
			for (HashMap<String, String> mVal : list) {
				mCheckedDeletePicMap.put(mVal.get("KEY_LAST_VIDEO_SHOTCUT_PATH"), false);
			}
		}
	}

	/**
	 * Toggles the record and its screenshot path pzh as one selection. Both must already be keys,
	 * because each stored Boolean is unboxed. If pzh is not the row's own screenshot path, the two
	 * maps no longer describe the same cells.
	 */
	public void setVideoSelected(RecordInfo recordInfo, String pzh) {
		mCheckedDeleteMap.put(recordInfo.url_address, !mCheckedDeleteMap.get(recordInfo.url_address));
		mCheckedDeletePicMap.put(pzh, !mCheckedDeletePicMap.get(pzh));
		notifyDataSetChanged();
	}

	/**
	 * Marks every key in both maps. Writing over existing keys during iteration changes no
	 * structure, so the iterators stay valid.
	 */
	public void setAllVideoSelected() {
		Iterator<Map.Entry<String, Boolean>> iter = mCheckedDeleteMap.entrySet().iterator();
		while (iter.hasNext()) {
			Map.Entry<String, Boolean> entry = iter.next();
			mCheckedDeleteMap.put(entry.getKey(), true);
		}
		Iterator<Map.Entry<String, Boolean>> iter2 = mCheckedDeletePicMap.entrySet().iterator();
		while (iter2.hasNext()) {
			Map.Entry<String, Boolean> entry = iter2.next();
			mCheckedDeletePicMap.put(entry.getKey(), true);
		}
		notifyDataSetChanged();
	}

	/**
	 * Clears both maps without calling notifyDataSetChanged, so the marks disappear at the grid's
	 * next redraw.
	 */
	public void clearChooseDeleteItemData() {
		Iterator<Map.Entry<String, Boolean>> iter = mCheckedDeleteMap.entrySet().iterator();
		while (iter.hasNext()) {
			Map.Entry<String, Boolean> entry = iter.next();
			mCheckedDeleteMap.put(entry.getKey(), false);
		}
		Iterator<Map.Entry<String, Boolean>> iter2 = mCheckedDeletePicMap.entrySet().iterator();
		while (iter2.hasNext()) {
			Map.Entry<String, Boolean> entry = iter2.next();
			mCheckedDeletePicMap.put(entry.getKey(), false);
		}
	}

	/**
	 * Counts only the selected url_address keys, so duplicate addresses count once and the picture
	 * map is not consulted.
	 */
	public int getDeleteCount() {
		int count = 0;
		for (Map.Entry<String, Boolean> entry : mCheckedDeleteMap.entrySet()) {
			if (entry.getValue()) {
				count++;
			}
		}
		return count;
	}

	@Override
	public int getCount() {
		return (mRecordInfos != null) ? mRecordInfos.size() : 0;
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
		ViewHolder viewHolder;
		if (convertView == null) {
			convertView = layoutInflater.inflate(R.layout.playback_gridview_item, null);
			viewHolder = new ViewHolder();
			viewHolder.mImagePic = (ImageView) convertView.findViewById(R.id.playback_grid_img);
			viewHolder.mTxtVideoName = (TextView) convertView.findViewById(R.id.playback_grid_name);
			viewHolder.mPlayView = convertView.findViewById(R.id.play_view);
			viewHolder.mImageSelected = (ImageView) convertView.findViewById(R.id.playback_grid_select);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		RecordInfo recordInfo = mRecordInfos.get(position);
		// The record's url_address must be a key put there by init, or unboxing the missing value
		// throws.
		viewHolder.mImageSelected.setVisibility(mCheckedDeleteMap.get(recordInfo.url_address) ? View.VISIBLE : View.GONE);
		try {
			// A second part containing "-" is shown as the raw file name. Otherwise the second
			// part is decoded and ".3gp" is cut from the third, so "x_<hex>_12.3gp" shows
			// "<decoded>_12". Too few parts ends up in the catch, which shows the raw file
			// name.
			String[] arrName = recordInfo.file_name.split("_");
			if (arrName[1].contains("-")) {
				viewHolder.mTxtVideoName.setText(recordInfo.file_name);
			} else {
				// The middle part of the file name is hex-encoded
				String str1 = arrName[1];
				String str2 = arrName[2];
				str1 = StringHelper.hexStringToString(str1);
				str2 = str2.replace(".3gp", "");
				viewHolder.mTxtVideoName.setText(str1 + "_" + str2);
			}
		} catch (Exception e) {
			e.printStackTrace();
			viewHolder.mTxtVideoName.setText(recordInfo.file_name);
		}
		RelativeLayout.LayoutParams layoutPic = new RelativeLayout.LayoutParams(mImgWid, mImgHeight);
		RelativeLayout.LayoutParams layoutTxt = new RelativeLayout.LayoutParams(mImgWid, RelativeLayout.LayoutParams.WRAP_CONTENT);
		layoutTxt.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		viewHolder.mImagePic.setLayoutParams(layoutPic);
		viewHolder.mTxtVideoName.setLayoutParams(layoutTxt);
		// FIT_XY stretches the screenshot to fill the fixed 4:3 cell, and the play overlay is
		// shown on every video cell.
		viewHolder.mImagePic.setScaleType(ImageView.ScaleType.FIT_XY);
		viewHolder.mPlayView.setVisibility(View.VISIBLE);
		viewHolder.mTxtVideoName.getBackground().setAlpha(100);
		// Indexing the screenshot list by the grid position needs it to be as long as the record
		// list. If it is shorter or null, the catch leaves the cell without a new thumbnail and
		// the view is still returned.
		try {
			String strPzh = mVideoLastViewList.get(position).get("KEY_LAST_VIDEO_SHOTCUT_PATH");
			Glide.with(mContext).load("file://" + strPzh).into(viewHolder.mImagePic);
			// Paths that arrive after initLastPic are added here as unselected, so a later
			// setVideoSelected on them has a value to unbox.
			if (mCheckedDeletePicMap.get(strPzh) == null) {
				mCheckedDeletePicMap.put(strPzh, false);
			}
			return convertView;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return convertView;
	}

	final class ViewHolder {
		ImageView mImagePic;
		TextView mTxtVideoName;
		View mPlayView;
		ImageView mImageSelected;
	}
}
