/*
 * Pages through local pictures full screen, starting at the "position" extra. Page images come
 * from the "LocalPicPathList" extra, while titles come from the static
 * LocalVideoPicActivity.mTempLocalPics. setImgIndexView reads both lists at the same index, so
 * they must line up and the record list must be at least as long as the path list.
 */
package com.welbefen.sh;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.welbefen.sh.photoview.HackyViewPager;
import com.welbefen.sh.photoview.PreviewViewPagerAdapter;
import com.norvivik.msg.RecordInfo;

import java.util.List;

public class PreviewViewPagerActivity extends BaseActivity {

	private HackyViewPager mViewPager;
	private PreviewViewPagerAdapter mPagerAdapter;
	private int mCurrentIndex;
	private List<String> mLocalPicPathList;
	private TextView mTvCurrentPageRecord;
	private TextView mTvTitle;
	public List<RecordInfo> mRecordInfos;

	@Override
	public void initAction() {
		// This static list is read once here, so it must be filled before the activity is
		// launched.
		mRecordInfos = LocalVideoPicActivity.mTempLocalPics;
		mTvTitle = (TextView) findViewById(R.id.tv_Title);
		mTvCurrentPageRecord = (TextView) findViewById(R.id.tvPageInfo);
		mViewPager = (HackyViewPager) findViewById(R.id.view_pager);
		mCurrentIndex = getIntent().getIntExtra("position", 0);
		mLocalPicPathList = (List<String>) getIntent().getSerializableExtra("LocalPicPathList");
		mPagerAdapter = new PreviewViewPagerAdapter(this,mLocalPicPathList);
		mViewPager.setAdapter(mPagerAdapter);
		mViewPager.setCurrentItem(mCurrentIndex);
		setImgIndexView(mCurrentIndex);

		this.findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrollStateChanged(int arg0) {
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
			}

			@Override
			public void onPageSelected(int arg0) {
				setImgIndexView(arg0);
			}
		});
	}

	/**
	 * Refreshes the page counter and title for the page that is now shown. It runs once at start
	 * and again on every page change.
	 */
	private void setImgIndexView(int currentIndex) {
		// The counter is 1-based: index 0 of 5 paths shows "1/5".
		String index = 1+currentIndex + "/" + mLocalPicPathList.size();
		mTvCurrentPageRecord.setText(index);
		String name = mRecordInfos.get(currentIndex).file_name;
		// The title is the file name after its first underscore, so "a_b.jpg" shows "b.jpg". A
		// name with no underscore gives indexOf -1, and substring(0) keeps the whole name.
		mTvTitle.setText(name.substring(name.indexOf("_") + 1));
	}

	@Override
	public void okAction() {

	}

	@Override
	public int activityLayoutRes() {
		return R.layout.activity_preview_viewpager;
	}
}
