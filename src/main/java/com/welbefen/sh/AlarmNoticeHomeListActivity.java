/*
 * Lists the user's homes from the app info and lets one be picked: tapping the current home closes
 * the screen, tapping any other opens AlarmNoticeOhterHomeActivity with that AddressInfo. The
 * adapter starts empty and is filled by LoadDate, which okAction calls.
 */
package com.welbefen.sh;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;
import cn.iwgang.familiarrecyclerview.baservadapter.FamiliarEasyAdapter;

import com.norvivik.msg.AddressInfo;

import java.util.ArrayList;

public class AlarmNoticeHomeListActivity extends BaseActivity {

    private FamiliarEasyAdapter mAdapter;
    private FamiliarRecyclerView mRecyclerView;

    public AlarmNoticeHomeListActivity() {
    }

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_alarm_notice_home_list;
    }

    public void leftClick(View v) {
        closeActivity();
    }

    @Override
    public void initAction() {
        ((TextView) findViewById(R.id.id_title_tv)).setText(getString(R.string.my_home));
        mRecyclerView = (FamiliarRecyclerView) findViewById(R.id.id_alarm_notice_home_rv);
        // Shown by the list while the adapter has no homes.
        View emptyView = View.inflate(this, R.layout.layout_no_data, null);
        mRecyclerView.setEmptyView(emptyView);

        mAdapter = new FamiliarEasyAdapter<AddressInfo>(this, R.layout.layout_alarm_notice_home_list_item, new ArrayList<AddressInfo>()) {
            @Override
            public void onBindViewHolder(ViewHolder viewHolder, int position) {

                // Rows are read back from the adapter's own data, the list replaceAll filled.
                final AddressInfo addressInfo = (AddressInfo) mAdapter.getData(position);
                RelativeLayout re_head = (RelativeLayout) viewHolder.findView(R.id.re_head);
                TextView userNameTv = (TextView) viewHolder.findView(R.id.alarm_user_name);
                userNameTv.setText(addressInfo.name);

                re_head.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("addressInfo", addressInfo);
                        // Homes are matched by Address_id, so a different object with the current
                        // home's id still counts as the current home.
                        if (addressInfo.Address_id.equals(getAppInfo().getCurrentHomeInfo().Address_id)) {
                            closeActivity();
                        } else {
                            openActivity(AlarmNoticeOhterHomeActivity.class, bundle);
                        }
                    }
                });

            }
        };

        mRecyclerView.setAdapter(mAdapter);
        checkWillReconnect();

    }

    @Override
    public void okAction() {
        LoadDate();
    }

    private void LoadDate() {
        // Fills the list only when a current home and a non-empty address list exist; replaceAll
        // gets the whole list, current home included, once per address whose id differs, e.g.
        // three homes with one current call it twice, and if every id matches the list stays
        // empty.
        if (getAppInfo().getCurrentHomeInfo() != null && getAppInfo().getAddressInfos() != null && getAppInfo().getAddressInfos().size() != 0) {
            for (int i = 0; i < getAppInfo().getAddressInfos().size(); i++) {
                if (!getAppInfo().getCurrentHomeInfo().Address_id.equals(getAppInfo().getAddressInfos().get(i).Address_id)) {
                    mAdapter.replaceAll(getAppInfo().getAddressInfos());
                }
            }
        }
    }
}
