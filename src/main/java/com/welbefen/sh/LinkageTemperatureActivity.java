/*
 * Offers a fixed list of linkage options, chosen by the "Linkage" intent extra, and returns the
 * picked text to the caller. initStr loads either the temperature/humidity array or the air box
 * array and orders it with CenterAirConditionAction.sortList. The adapter is then built on that
 * list. Refresh and paging are both off, and tapping a row closes the activity with the row text
 * in the extra "linkageTem".
 */
package com.welbefen.sh;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;
import cn.iwgang.familiarrecyclerview.FamiliarRefreshRecyclerView;
import cn.iwgang.familiarrecyclerview.baservadapter.FamiliarEasyAdapter;

import com.welbefen.sh.utils.action.CenterAirConditionAction;

import java.util.List;

public class LinkageTemperatureActivity extends BaseActivity {

    private FamiliarEasyAdapter mAdapter;
    private FamiliarRefreshRecyclerView mRecyclerView;
    private List<String> mLinkageStrList;

    private String key;
    private String[] mLinkageStrArr;

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_linkage_temperature;
    }

    @Override
    public void okAction() {

    }

    public void leftClick(View view) {
        closeActivity();
    }

    @Override
    public void initAction() {
        ((TextView) findViewById(R.id.id_title_tv)).setText(getString(R.string.linkage_type));
        key = getIntent().getStringExtra("Linkage");
        // Must run before the adapter is created, because the adapter is given mLinkageStrList.
        initStr();
        mRecyclerView = ((FamiliarRefreshRecyclerView) findViewById(R.id.id_rv0));
        mRecyclerView.setColorSchemeColors(ContextCompat.getColor(getActivityContext(), R.color.colorPrimary),
                ContextCompat.getColor(getActivityContext(), R.color.colorAccent));
        mRecyclerView.setLoadMoreEnabled(false);


        mAdapter = new FamiliarEasyAdapter<String>(getActivityContext(), R.layout.item_choice_ipc, mLinkageStrList) {
            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                String name = mLinkageStrList.get(position);
                TextView textView = (TextView) holder.findView(R.id.id_item_ipc_name);
                textView.setText(name);
            }
        };
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setPullRefreshEnabled(false);
        mRecyclerView.setOnItemClickListener(new FamiliarRecyclerView.OnItemClickListener() {
            @Override
            public void onItemClick(FamiliarRecyclerView familiarRecyclerView, View view, int position) {
                Intent intent = new Intent();
                // Returns the shown text itself, not its index.
                intent.putExtra("linkageTem", mLinkageStrList.get(position));
                closeActivity(intent);
            }
        });
    }

    private void initStr() {
        // Only the values "humLinkage" and "airBoxLinkage" load a list; any other key leaves
        // mLinkageStrList unset.
        if (key.equals("humLinkage")) {
            mLinkageStrArr = getResources().getStringArray(R.array.tem_hum_setting);
            mLinkageStrList = CenterAirConditionAction.sortList(mLinkageStrArr);
        } else if (key.equals("airBoxLinkage")) {
            mLinkageStrArr = getResources().getStringArray(R.array.air_box_linkage_setting);
            mLinkageStrList = CenterAirConditionAction.sortList(mLinkageStrArr);
        }
    }
}
