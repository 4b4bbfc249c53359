/*
 * Lists system notices in a pull-to-refresh list that fetches them from the SDK twenty at a time.
 * mServicePageIndex is the shared cursor: a pull resets it to 1, each successful reply advances
 * it, and loadData turns it into an offset for ReServiceEventlistTask. Page 1 replaces the
 * adapter's contents and marks its first row so the header view shows, while later pages are
 * appended. Load-more stays off until a reply returns a full page, and okAction starts the first
 * load.
 */
package com.welbefen.sh;

import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import cn.iwgang.familiarrecyclerview.FamiliarRefreshRecyclerView;
import cn.iwgang.familiarrecyclerview.baservadapter.FamiliarEasyAdapter;

import com.welbefen.sh.utils.MatchUtil;
import com.welbefen.sh.utils.NetUtil;
import com.welbefen.sh.view.ToastUtil;
import com.norvivik.common.thread.IDataAction;
import com.norvivik.msg.ErrorCode;
import com.norvivik.msg.ReServiceEventlist;
import com.norvivik.msg.ServiceEventinfo;
import com.norvivik.sdk_wrapper;

import java.util.ArrayList;
import java.util.List;

public class SysNoticeActivity extends BaseActivity {

    /**
     * Sent as the request limit; a reply shorter than this turns load-more off.
     */
    private final int PerPageSize = 20;
    /**
     * 1-based number of the next page to fetch.
     */
    private int mServicePageIndex = 1;

    private FamiliarRefreshRecyclerView mRecyclerView;
    private FamiliarEasyAdapter mAdapter;

    public void leftClick(View view) {
        closeActivity();
    }

    @Override
    public void initAction() {
        ((TextView)findViewById(R.id.id_title_tv)).setText(getString(R.string.system_msg));

        mRecyclerView = (FamiliarRefreshRecyclerView) findViewById(R.id.id_sys_rv);
        mRecyclerView.setColorSchemeColors(ContextCompat.getColor(getActivityContext(), R.color.colorPrimary),
                ContextCompat.getColor(getActivityContext(), R.color.colorAccent));
        mRecyclerView.setLoadMoreEnabled(true);

        mAdapter = new FamiliarEasyAdapter<ServiceEventinfo>(getActivityContext(), R.layout.layout_sys_notice_item, new ArrayList<ServiceEventinfo>()) {
            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                ServiceEventinfo item = (ServiceEventinfo) mAdapter.getData().get(position);

                // The header view appears only on the row whose eventid is "-1", which loadData
                // sets on the first row of page 1.
                holder.findView(R.id.id_head_view).setVisibility(item.eventid.equals("-1") ? View.VISIBLE : View.GONE);
                ((TextView)holder.findView(R.id.id_content_tv)).setText(
                        MatchUtil.getServiceNotice(getActivityContext(), item.event_content+"", item.EventType));
                ((TextView)holder.findView(R.id.id_time_tv)).setText(item.event_time+"");

            }
        };
        mRecyclerView.setAdapter(mAdapter);

        // 设置下拉刷新监听器
        mRecyclerView.setOnPullRefreshListener(new FamiliarRefreshRecyclerView.OnPullRefreshListener() {
            @Override
            public void onPullRefresh() {
                new android.os.Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Runs after a one second delay; resetting to 1 makes the reply replace
                        // the list instead of appending to it.
                        mServicePageIndex = 1;
                        loadData();
                    }
                }, 1000);
            }
        });

        // Overrides the earlier enable, so load-more stays off until the first reply reports a
        // full page.
        mRecyclerView.setLoadMoreEnabled(false);

        // 设置加载更多监听器
        mRecyclerView.setOnLoadMoreListener(new FamiliarRefreshRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                new android.os.Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Keeps the current page index, which the last successful reply already
                        // advanced.
                        loadData();
                    }
                }, 1000);
            }
        });

        checkWillReconnect();
    }

    @Override
    public void okAction() {

        // Shows the refresh indicator, because this first load takes the same page-1 path as a
        // pull.
        mRecyclerView.setRefreshing(true);
        loadData();
    }

    /**
     * 加载列表
     */
    private void loadData() {
        if (!NetUtil.checkNet(getActivityContext())) {
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.please_check_your_net));
            // With no network the index is left unchanged, and only the indicator that matches the
            // page being asked for is stopped.
            if (mServicePageIndex == 1) {
                mRecyclerView.pullRefreshComplete();
            } else {
                mRecyclerView.loadMoreComplete();
            }
            return;
        }
        // Captured so the callback knows which page it answers, even if the index moved in the
        // meantime.
        final int requestPage = mServicePageIndex;
        // Offset is (page - 1) * 20, so page 3 asks for 20 items starting at offset 40.
        sdk_wrapper.getInstance().new ReServiceEventlistTask(PerPageSize, (mServicePageIndex - 1) * PerPageSize, new IDataAction() {
            @Override
            public Object actionExecute(Object data) {
                // The indicator that this request started is stopped before any other check, so a
                // stale or failed reply still ends the spinner.
                if (requestPage == 1) {
                    mRecyclerView.pullRefreshComplete();
                } else {
                    mRecyclerView.loadMoreComplete();
                }
                // A reply for a page that is no longer the current one is ignored.
                if (requestPage != mServicePageIndex) {
                    return null;
                }
                if (data != null) {
                    ReServiceEventlist rev = (ReServiceEventlist) data;
                    if (rev.res == ErrorCode.ERR_OK) {
                        if (rev.ServiceEvents != null) {
                            if (mServicePageIndex == 1) {

                                if (rev.ServiceEvents.size() != 0) {

                                    List<ServiceEventinfo> list1 = new ArrayList<>();
                                    list1.addAll(rev.ServiceEvents);
                                    // The first notice is replaced by a builder copy whose eventid
                                    // is "-1", which makes onBindViewHolder show the header above
                                    // it.
                                    list1.set(0, list1.get(0).newBuilder().eventid("-1").build());
                                    mAdapter.replaceAll(list1);
                                }
                                else {
                                    mAdapter.replaceAll(new ArrayList<ServiceEventinfo>());
                                }
                            } else if (mServicePageIndex > 1) {
                                if (rev.ServiceEvents != null && rev.ServiceEvents.size() > 0) {
                                    mAdapter.addAll(rev.ServiceEvents);
                                }
                            }
                        }
                        // For example, 20 returned items keep load-more on, while 7 turn it off
                        // because a short page is taken as the last one.
                        if (rev.ServiceEvents != null && rev.ServiceEvents.size() < PerPageSize) {
                            mRecyclerView.setLoadMoreEnabled(false);
                        } else {
                            mRecyclerView.setLoadMoreEnabled(true);
                        }
                        // Advanced only when res is ERR_OK, so a failed page is requested again on
                        // the next load.
                        mServicePageIndex++;
                    }
                } else {
                    // A null reply leaves the index unchanged and turns load-more off only when
                    // the list is still empty.
                    if (mAdapter.getDataSize() == 0) {
                        mRecyclerView.setLoadMoreEnabled(false);
                    }
                }
                return null;
            }
        });
    }


    @Override
    public int activityLayoutRes() {
        return R.layout.activity_sys_notice;
    }
}
