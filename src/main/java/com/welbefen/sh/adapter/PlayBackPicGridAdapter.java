/*
 * Feeds a two-column grid of saved photos, where each RecordInfo becomes a cell with a thumbnail,
 * a caption and a selection mark. Glide loads each thumbnail from a local path rebuilt from the
 * record's file name and the logged-in user's mobile number. A map from file name to Boolean holds
 * the delete selection. init fills it with false for each record, and the toggle and all/none
 * methods change it and refresh the grid. getView reads it to show or hide the mark, so init must
 * run for the current records before getView or setVideoSelected.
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
import com.welbefen.sh.config.AppInfo;
import com.welbefen.sh.config.Config;
import com.welbefen.sh.utils.StringHelper;
import com.norvivik.msg.RecordInfo;
import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PlayBackPicGridAdapter extends BaseAdapter {
	private Context mContext;
	private AppInfo mAppInfo;
	private int mImgWid = 0;
	private int mImgHeight = 0;
	private List<RecordInfo> mRecordInfos;
	/**
	 * Keyed by file name, so records that share a name share one flag and count once in
	 * getDeleteCount.
	 */
	private HashMap<String, Boolean> mCheckedDeleteMap = new HashMap<String, Boolean>();

	public PlayBackPicGridAdapter(Context context, AppInfo appInfo, List<RecordInfo> recordInfos) {
		mContext = context;
		mAppInfo = appInfo;
		mRecordInfos = recordInfos;
		// Each cell is half the screen width after 60 px are taken off. On a 1080 px screen that
		// is (1080 - 60) / 2 = 510 wide and 510 * 3 / 4 = 382 high in integer math, a 4:3 box.
		mImgWid = (mContext.getResources().getDisplayMetrics().widthPixels - 60) / 2;
		mImgHeight = mImgWid * 3 / 4;
	}

	final class ViewHolder {
		ImageView mImagePic;
		TextView mTxtPicName;
		ImageView mImageSelected;
	}

	public HashMap<String, Boolean> getCheckedDeleteMap() {
		return mCheckedDeleteMap;
	}

	/**
	 * Resets every flag and keys the map by the given list; a null or empty list leaves the map
	 * empty.
	 */
	public void init(List<RecordInfo> recordInfos) {
		mCheckedDeleteMap.clear();
		if (recordInfos != null && recordInfos.size() > 0) {
			for (RecordInfo recordInfo : recordInfos) {
				mCheckedDeleteMap.put(recordInfo.file_name, false);
			}
		}
	}

	public void setVideoSelected(RecordInfo recordInfo) {
		// The record's name must already be a key, because the stored Boolean is unboxed before it
		// is inverted.
		mCheckedDeleteMap.put(recordInfo.file_name, !mCheckedDeleteMap.get(recordInfo.file_name));
		notifyDataSetChanged();
	}

	public void setAllVideoSelected() {
		// Putting over an existing key changes only its value, not the map's structure, so writing
		// while iterating the entry set leaves the iterator valid.
		Iterator<Map.Entry<String, Boolean>> iter = mCheckedDeleteMap.entrySet().iterator();
		while (iter.hasNext()) {
			Map.Entry<String, Boolean> entry = iter.next();
			mCheckedDeleteMap.put(entry.getKey(), true);
		}
		notifyDataSetChanged();
	}

	public void clearChooseDeleteItemData() {
		Iterator<Map.Entry<String, Boolean>> iter = mCheckedDeleteMap.entrySet().iterator();
		while (iter.hasNext()) {
			Map.Entry<String, Boolean> entry = iter.next();
			mCheckedDeleteMap.put(entry.getKey(), false);
		}
		notifyDataSetChanged();
	}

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
		// No item or id is exposed, so callers look the record up in their own list by position.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		// Rows are recycled: a view is inflated only when none is handed back, and the holder
		// stored as its tag saves repeated findViewById calls.
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.playback_gridview_item, null);
			viewHolder = new ViewHolder();
			viewHolder.mImagePic = (ImageView) convertView.findViewById(R.id.playback_grid_img);
			viewHolder.mTxtPicName = (TextView) convertView.findViewById(R.id.playback_grid_name);
			viewHolder.mImageSelected = (ImageView) convertView.findViewById(R.id.playback_grid_select);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		RecordInfo recordInfo = mRecordInfos.get(position);
		String strFileName = recordInfo.file_name;

		viewHolder.mImageSelected.setVisibility(mCheckedDeleteMap.get(recordInfo.file_name) ? View.VISIBLE : View.GONE);
		// The stored file name has its middle part hex-encoded
		String strPrefix = strFileName.substring(0, strFileName.indexOf("_"));
		String strStrSuffix = strFileName.substring(strFileName.indexOf("_") + 1);
		// The name needs at least two underscores, or indexOf and lastIndexOf return -1 and
		// substring throws. For "cam_front_12.jpg" the prefix is "cam", the middle is "front" and
		// the suffix is "12.jpg", so the file loaded is "cam_" plus the hex form of "front" plus
		// "_12.jpg".
		String param = strStrSuffix.substring(0, strStrSuffix.lastIndexOf("_"));
		String strSuffix = strStrSuffix.substring(strStrSuffix.lastIndexOf("_") + 1);
		param = strPrefix+"_"+StringHelper.stringToHexString(param)+"_"+strSuffix;

		Glide.with(mContext).load("file://" + String.format(Config.PhotoSavePath, mAppInfo.getUserInfo().getMobile()) + param).into(viewHolder.mImagePic);
		
		// New LayoutParams on each bind force the 4:3 size computed in the constructor, and the
		// caption is pinned to the cell's bottom over the image.
		RelativeLayout.LayoutParams layoutPic = new RelativeLayout.LayoutParams(mImgWid, mImgHeight);
		RelativeLayout.LayoutParams layoutTxt = new RelativeLayout.LayoutParams(mImgWid, RelativeLayout.LayoutParams.WRAP_CONTENT);
		layoutTxt.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		viewHolder.mImagePic.setLayoutParams(layoutPic);
		viewHolder.mTxtPicName.setLayoutParams(layoutTxt);
		// The caption drops everything up to the first underscore, so "cam_front_12.jpg" shows
		// "front_12.jpg".
		viewHolder.mTxtPicName.setText("" + recordInfo.file_name.substring(recordInfo.file_name.indexOf("_") + 1, recordInfo.file_name.length()));
		// Alpha runs from 0 to 255, so 100 leaves the caption background mostly see-through.
		viewHolder.mTxtPicName.getBackground().setAlpha(100);

		return convertView;
	}

}
