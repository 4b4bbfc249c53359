/*
 * Shows device events in a pull-to-refresh list and fetches them from the SDK's event-list task
 * one page at a time. initAction builds the adapter that turns each event into one line of text.
 * It also wires pull-refresh, which goes back to page 1, and load-more, which asks for the next
 * page; both wait one second first. okAction starts a load with the refresh spinner shown.
 * loadData and its reply callback share mServicePageIndex, which sets the request offset, decides
 * whether a reply replaces or extends the list, and advances only after a successful reply.
 */
package com.welbefen.sh;

import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.widget.TextView;

import cn.iwgang.familiarrecyclerview.FamiliarRefreshRecyclerView;
import cn.iwgang.familiarrecyclerview.baservadapter.FamiliarEasyAdapter;

import com.welbefen.sh.bean.AnyEventType;
import com.welbefen.sh.utils.MatchUtil;
import com.welbefen.sh.utils.NetUtil;
import com.welbefen.sh.view.ToastUtil;
import com.norvivik.common.thread.IDataAction;
import com.norvivik.msg.DeviceEventinfo;
import com.norvivik.msg.EAlarmType;
import com.norvivik.msg.ErrorCode;
import com.norvivik.msg.ReDeviceEventlist;
import com.norvivik.sdk_wrapper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import com.welbefen.sh.config.Constants;

public class DeviceNoticeActivity extends BaseActivity {

    private FamiliarRefreshRecyclerView mRecyclerView;
    private FamiliarEasyAdapter mAdapter;
    /**
     * 1-based number of the next page to request, set back to 1 by pull-refresh and raised by one
     * after each successful reply.
     */
    private int mServicePageIndex=1;

    /**
     * Used both as the request limit and as the size of a full page, which tells whether more
     * pages may follow.
     */
    private final int PerPageSize=20;

    public void leftClick(View v){
        closeActivity();
    }

    @Override
    public void initAction() {
        // Posted with no payload each time the screen is set up, before any events load.
        EventBus.getDefault().post(new AnyEventType(Constants.EventBus_ClearNewDeviceInfo,null));
        ((TextView)findViewById(R.id.id_title_tv)).setText(getString(R.string.device_msg));
        mRecyclerView= (FamiliarRefreshRecyclerView) findViewById(R.id.id_device_rv);
        mRecyclerView.setColorSchemeColors(ContextCompat.getColor(getActivityContext(),R.color.colorPrimary), ContextCompat.getColor(getActivityContext(),R.color.colorAccent));
        mRecyclerView.setLoadMoreEnabled(true);
        // The list starts empty; loadData fills it through replaceAll and addAll.
        mAdapter=new FamiliarEasyAdapter<DeviceEventinfo>(getActivityContext(),R.layout.layout_device_notice_item,new ArrayList<DeviceEventinfo>()) {
            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                DeviceEventinfo entity=(DeviceEventinfo) mAdapter.getData().get(position);
                // The header shows only on the item whose eventid is "-1", which loadData sets on
                // the first item of page 1.
                holder.findView(R.id.id_head_view).setVisibility(entity.eventid!=null&&entity.eventid.equals("-1")?View.VISIBLE:View.GONE);
                TextView contentTv=(TextView) holder.findView(R.id.id_content_tv);
                if(entity.EventType==null){
                    contentTv.setText(entity.ipc_name+"-"+getString(R.string.devicemsg_unknow));
                }else if(entity.EventType== EAlarmType.E_ALARM_FINGERPRINT_OPEN) {
                    contentTv.setText(entity.fingerprint_name +" "+getString(R.string.fingerprint_open) +"("+entity.ipc_name +"-"+entity.sensor_name+")");
                }else if(entity.EventType== EAlarmType.E_ALARM_PASS_OPEN) {
                    contentTv.setText(entity.fingerprint_name +" "+getString(R.string.psw_open) +"("+entity.ipc_name +"-"+entity.sensor_name+")");
                }else if(entity.EventType== EAlarmType.E_ALARM_RF_OPEN) {
                    contentTv.setText(entity.fingerprint_name +" "+getString(R.string.card_open) +"("+entity.ipc_name +"-"+entity.sensor_name+")");
                }else if(entity.EventType== EAlarmType.E_ALARM_TEMPORARY_PASS_OPEN) {
                    contentTv.setText(MatchUtil.getAlarmType(entity.EventType,getActivityContext()) +"("+entity.ipc_name +"-"+entity.sensor_name+")");
                }else if(entity.EventType== EAlarmType.E_ALARM_IPC_TF_EXCEPT) {
                    int iValue;
                    // Maps event_msg "-1" to "-5" onto 0 to 4, and a null value is treated as
                    // empty. For example, "-3" gives 2, which selects the write exception text.
                    // Any other value gives -1, which no case of the next switch handles, so this
                    // branch sets no text for it.
                    switch (entity.event_msg == null ? "" : entity.event_msg) {
                        case "-1":
                            iValue = 0;
                            break;
                        case "-2":
                            iValue = 1;
                            break;
                        case "-3":
                            iValue = 2;
                            break;
                        case "-4":
                            iValue = 3;
                            break;
                        case "-5":
                            iValue = 4;
                            break;
                        default:
                            iValue = -1;
                            break;
                    }
                    switch (iValue){
                        case 0:
                            contentTv.setText(entity.ipc_name +"-"+getString(R.string.system_err_tfCard_identify_exception));
                            break;
                        case 1:
                            contentTv.setText(entity.ipc_name +"-"+getString(R.string.system_err_tfCard_read_exception));
                            break;
                        case 2:
                            contentTv.setText(entity.ipc_name +"-"+getString(R.string.system_err_tfCard_write_exception));
                            break;
                        case 3:
                            contentTv.setText(entity.ipc_name +"-"+getString(R.string.system_err_tfCard_synchronization_exception));
                            break;
                        case 4:
                            contentTv.setText(entity.ipc_name +"-"+getString(R.string.system_err_tfCard_other_exception));
                            break;
                    }

                } else if(entity.sensor_name!=null)
                    contentTv.setText(entity.ipc_name +"-"+entity.sensor_name+"-"+MatchUtil.getAlarmType(entity.EventType, getActivityContext()));
                else
                    contentTv.setText(entity.ipc_name +"-"+MatchUtil.getAlarmType(entity.EventType, getActivityContext()));
                ((TextView)holder.findView(R.id.id_time_tv)).setText(entity.event_time+"");
            }
        };
        mRecyclerView.setAdapter(mAdapter);
        ((SimpleItemAnimator)mRecyclerView.getFamiliarRecyclerView().getItemAnimator()).setSupportsChangeAnimations(false);
        mRecyclerView.setOnPullRefreshListener(new FamiliarRefreshRecyclerView.OnPullRefreshListener() {
            @Override
            public void onPullRefresh() {
                // The page reset runs inside the delayed task, so it happens only when loadData
                // runs one second later.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mServicePageIndex=1;
                        loadData();
                    }
                },1000);
            }
        });
        // This replaces the earlier true, so load-more stays off until a reply with a full page
        // turns it on.
        mRecyclerView.setLoadMoreEnabled(false);
        mRecyclerView.setOnLoadMoreListener(new FamiliarRefreshRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadData();
                    }
                },1000);
            }
        });
        checkWillReconnect();
    }
    @Override
    public void okAction() {
        // The spinner is shown here because the first load is page 1, and the callback stops the
        // pull-refresh indicator for page 1.
        mRecyclerView.setRefreshing(true);
        loadData();
    }

    private void loadData(){
        // With no network, the indicator that matches the current page is stopped: page 1 uses
        // pull-refresh and later pages use load-more. The index is left as it is, so the next try
        // asks for the same page.
        if(!NetUtil.checkNet(getActivityContext())){
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.please_check_your_net));
            if(mServicePageIndex==1){
                mRecyclerView.pullRefreshComplete();
            }else{
                mRecyclerView.loadMoreComplete();
            }
            return;
        }

        // Example: page 3 gives (3-1)*20 = 40, so the request asks for items 41 to 60.
        int offset =(mServicePageIndex-1)*PerPageSize;

        // Captured so the callback can compare the page it asked for with the index at the time
        // the reply arrives.
        final int requestPage = mServicePageIndex;
        sdk_wrapper.getInstance().new ReDeviceEventlistTask(PerPageSize,offset,new IDataAction() {
            @Override
            public Object actionExecute(Object object) {
                // Stops whichever indicator matches the requested page before the result is
                // examined, so it stops even on null or error results.
                if(requestPage==1) {
                    mRecyclerView.pullRefreshComplete();
                }else{
                    mRecyclerView.loadMoreComplete();
                }
                // A reply for a page that is no longer the current one is ignored.
                if(requestPage!=mServicePageIndex){
                    return null;
                }
                if(object!=null){
                    ReDeviceEventlist rel=(ReDeviceEventlist)object;
                    if(rel.res== ErrorCode.ERR_OK){
                        if(rel.DeviceEvents!=null){
                            // Page 1 replaces the whole list with a copy, so the header marker is
                            // set on the copy and not on the reply's own list. An empty reply
                            // clears the list.
                            if(mServicePageIndex==1){
                                if(rel.DeviceEvents.size()!=0){
                                    List<DeviceEventinfo> datas=new ArrayList<>();
                                    datas.addAll(rel.DeviceEvents);
                                    // eventid "-1" marks the first item so its header view is shown
                                    datas.set(0,datas.get(0).newBuilder().eventid("-1").build());
                                    mAdapter.replaceAll(datas);
                                }else{
                                    mAdapter.replaceAll(new ArrayList<DeviceEventinfo>());
                                }
                            }else if(mServicePageIndex>1){
                                if(rel.DeviceEvents!=null&&rel.DeviceEvents.size()>0){
                                    mAdapter.addAll(rel.DeviceEvents);
                                }
                            }
                        }
                        // Example: 20 events re-enable load-more and 7 disable it. A null event
                        // list counts as full and also enables it.
                        if(rel.DeviceEvents!=null&&rel.DeviceEvents.size()<PerPageSize){
                            mRecyclerView.setLoadMoreEnabled(false);
                        }else{
                            mRecyclerView.setLoadMoreEnabled(true);
                        }
                        // The index moves on only after ERR_OK; any other result keeps it, so the
                        // next load asks for the same page again.
                        mServicePageIndex++;
                    }
                }else {
                    // A null reply turns load-more off only when the list is still empty;
                    // otherwise the setting stays as it was.
                    if(mAdapter.getDataSize()==0){
                        mRecyclerView.setLoadMoreEnabled(false);
                    }
                }
                return null;
            }
        });
    }

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_device_notice;
    }
}
