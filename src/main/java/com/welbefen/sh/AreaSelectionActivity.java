/*
 * Lets the user pick an area code from a sectioned country list with a pinned header and a letter
 * index bar. The AreaSelectionPresenter is given this activity as its view; refreshAreaListView
 * receives the rows, section data and a letter-to-position map. Tapping a row closes the screen
 * and returns that row's code under "AreaCode".
 */
package com.welbefen.sh;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.welbefen.sh.adapter.AreaAdapter;
import com.welbefen.sh.bean.AreaInfo;
import com.welbefen.sh.mvp.areaselection.AreaSelectionContract;
import com.welbefen.sh.mvp.areaselection.AreaSelectionPresenter;
import com.welbefen.sh.view.pinnedlistview.BladeView;
import com.welbefen.sh.view.pinnedlistview.PinnedHeaderListView;

import java.util.List;
import java.util.Map;

/**
 * 选择国家
 */

public class AreaSelectionActivity extends BaseActivity implements AreaSelectionContract.AreaSelectionViewImpl{

	private PinnedHeaderListView mListView;
	private BladeView 			mBladeView;
	private AreaAdapter 		mAdapter;
	private AreaSelectionPresenter mPresenter;

	@Override
	public int activityLayoutRes() {
		return R.layout.activity_area_selection;
	}

	@Override
	public void initAction() {

		((TextView) findViewById(R.id.id_title_tv)).setText(getString(R.string.choose_country));
		mListView = findViewById(R.id.pd_listview);
		mBladeView = findViewById(R.id.letter_view);

		// Created with this activity as the view.
		mPresenter = new AreaSelectionPresenter(getActivityContext(), this);
		mPresenter.start();
	}

	@Override
	public void okAction() {

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs each time the screen resumes, not only once.
		mPresenter.checkIsLanguageModified();
	}

	public void leftClick(View v) {
		closeActivity();
	}

	@Override
	public void refreshAreaListView(final List<AreaInfo> list, List<String> sectionList,
									final Map<String, Integer> indexerList, final List<Integer> sectionPositionList,
									boolean section) {

		// Set again on each refresh so touches use the newest indexerList; letters missing from
		// that map do nothing.
		mBladeView.setOnItemTouchListener(new BladeView.OnItemTouchListener() {
			@Override
			public void onItemTouch(String letter) {
				if(indexerList.get(letter) != null)
					mListView.setSelection(indexerList.get(letter));
			}
		});

		// Only the first call builds the adapter and click listener; later calls only notify, and
		// both keep the list objects passed the first time.
		if(mAdapter == null){
			// 点击返回国家区号
			mAdapter = new AreaAdapter(this, list, sectionList, sectionPositionList, section);
			mListView.setAdapter(mAdapter);
			mListView.setOnScrollListener(mAdapter);
			mListView.setPinnedHeaderView(LayoutInflater.from(this).inflate(
					R.layout.area_listview_head, mListView, false));
			mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					Intent intent = new Intent();
					// The row position indexes list directly, and the chosen code goes back to the
					// caller through closeActivity.
					intent.putExtra("AreaCode", list.get(position).mAreaCode);
					closeActivity(intent);
				}
			});
		}else{
			mAdapter.notifyDataSetChanged();
		}

	}
}
