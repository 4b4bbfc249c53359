/*
 * Shows a paged, pull-to-refresh list of alarm events for one address taken from the "addressInfo"
 * intent extra, with rows grouped under date headers and styled by recording state. initAction
 * sets up the recycler view, the adapter and the refresh and load-more listeners. okAction shows
 * the spinner and calls loadData, which requests one page through sdk_wrapper's
 * ReAlarmEventListTask; its callback replaces or appends adapter data. mServicePageIndex is shared
 * state: pull refresh resets it to 1, each ERR_OK reply advances it, and replies for a page that
 * is no longer current are dropped. Tapping a finished recording opens FullPlayBackActivity,
 * preferring a local file when one exists.
 */
package com.welbefen.sh;

import android.content.Intent;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.iwgang.familiarrecyclerview.FamiliarRefreshRecyclerView;
import cn.iwgang.familiarrecyclerview.baservadapter.FamiliarEasyAdapter;

import com.welbefen.sh.config.Config;
import com.welbefen.sh.utils.DateTimeUtil;
import com.welbefen.sh.utils.GlideUtils;
import com.welbefen.sh.utils.MatchUtil;
import com.welbefen.sh.utils.NetUtil;
import com.welbefen.sh.view.ToastUtil;
import com.norvivik.common.thread.IDataAction;
import com.norvivik.msg.AddressInfo;
import com.norvivik.msg.AlarmEventinfo;
import com.norvivik.msg.ESensorType;
import com.norvivik.msg.ErrorCode;
import com.norvivik.msgsmart.ReAlarmEventList_02;
import com.norvivik.sdk_wrapper;

import java.io.File;
import java.util.ArrayList;

/**
 * 其他地址的告警列表
 */
public class AlarmNoticeOhterHomeActivity extends BaseActivity {

    private FamiliarRefreshRecyclerView mRecyclerView;
    private FamiliarEasyAdapter mAdapter;
    /**
     * One instance is shared by every row bound with hasrecord 1 or 2, and mLpMatchContent by
     * every row bound with hasrecord 3, so each picture view in those rows holds the same
     * LayoutParams object.
     */
    private RelativeLayout.LayoutParams mLpWrapContent = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
    private RelativeLayout.LayoutParams mLpMatchContent = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT);
    /**
     * 1-based number of the next page to request; loadData turns it into an offset of (index - 1)
     * * 20, so index 3 asks for items 40 to 59.
     */
    private int mServicePageIndex = 1;
    /**
     * Also the end-of-data test: a reply with fewer items than this turns load more off.
     */
    private final int PerPageSize = 20;
    private AddressInfo mAddressInfo;
    /**
     * Stays null when the intent has no address, and is then passed as null to the request.
     */
    private String addressId;

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_alarm_notice_other_home;
    }

    @Override
    public void initAction() {

        // Without this extra the title keeps its layout text and addressId stays null.
        mAddressInfo = (AddressInfo) getIntent().getSerializableExtra("addressInfo");
        mRecyclerView = findViewById(R.id.id_alarm_notice_other_rv);
        // 设置下拉刷新的颜色
        mRecyclerView.setColorSchemeColors(ContextCompat
                .getColor(this, R.color.colorPrimary), ContextCompat.getColor(this, R.color.colorAccent));
        // 设置是否可以自动加载更多
        mRecyclerView.setLoadMoreEnabled(true);

        if(mAddressInfo != null) {
            ((TextView) findViewById(R.id.id_title_tv)).setText(mAddressInfo.name);
            addressId = mAddressInfo.Address_id;
        }

        // Starts with an empty list; loadData fills it with replaceAll for page 1 and addAll for
        // later pages.
        mAdapter = new FamiliarEasyAdapter<AlarmEventinfo>(this, R.layout.layout_alarm_notice_other_item, new ArrayList<AlarmEventinfo>()) {

            @Override
            public void onBindViewHolder(ViewHolder holder, final int position) {

                // Row views are recycled, so each branch below resets the visibility, image,
                // animation and layout of the picture, tip and record views rather than relying on
                // their previous state.
                final AlarmEventinfo alarmEventinfo = getData().get(position);
                RelativeLayout msgReShow = (RelativeLayout) holder.findView(R.id.item_msg_re_show); // 需要头布局时显示
                LinearLayout body = (LinearLayout) holder.findView(R.id.item_ly_body); // 整个项布局，用来添加点击监听事件
                TextView item_msg_title = (TextView) holder.findView(R.id.item_msg_title); // 头布局
                ImageView item_alarm_notice_url = (ImageView) holder.findView(R.id.item_alarm_notice_url); // 告警类型图标
                TextView item_msg_times = (TextView) holder.findView(R.id.item_msg_times); // 告警时间
                TextView item_msg_type = (TextView) holder.findView(R.id.item_msg_type); // 告警描述
                TextView item_msg_name = (TextView) holder.findView(R.id.item_msg_name); // 通道或设备
                ImageView item_msg_record = (ImageView) holder.findView(R.id.item_msg_record); // 录像进行动画
                ImageView item_msg_pic = (ImageView) holder.findView(R.id.item_msg_pic); // 告警录像的3张图，取其中一张
                TextView item_msg_tip = (TextView) holder.findView(R.id.item_msg_tip); // 图片之外的提示文字

                // 头布局显示
                if(needTitle(position)) {
                    msgReShow.setVisibility(View.VISIBLE);
                    // The header is "today" when this event's formatted day equals the formatted
                    // day of the current time; otherwise the formatted date itself is shown.
                    String mDate = DateTimeUtil.formatDataToYMD(DateTimeUtil.getDayTimeToLongToSecondByStr(alarmEventinfo.alarm_time));
                    String mData = DateTimeUtil.formatDataToYMD(System.currentTimeMillis());
                    if(mDate.equals(mData)){
                        item_msg_title.setText(getString(R.string.today));
                    }else{
                        item_msg_title.setText(mDate);
                    }
                } else {
                    msgReShow.setVisibility(View.GONE);
                }

                // 告警时间
                item_msg_times.setText(DateTimeUtil.covertMillisToDateStr(DateTimeUtil.getDayTimeToLongToSecondByStr(alarmEventinfo.alarm_time)).substring(11, 19));

                // When getAlarmType returns null, neither the type text nor the type icon is set
                // on this bind.
                if(MatchUtil.getAlarmType(alarmEventinfo.Alarmtype, AlarmNoticeOhterHomeActivity.this)!=null){
                    // 告警描述、告警类型图标
                    item_msg_type.setText(MatchUtil.getAlarmType(alarmEventinfo.Alarmtype, AlarmNoticeOhterHomeActivity.this));
                    // 告警图标
                    MatchUtil.setAlarmImgResource(item_alarm_notice_url, alarmEventinfo, getActivityContext());
                }

                // 命名系列
                if(alarmEventinfo.sensor_type2!=null&& alarmEventinfo.sensor_type2.equals(ESensorType.E_INDOOR_TERMINAL)){
                    // Indoor terminal events are named from child_dev_number by validateIsWitch;
                    // every other event shows ipc_name.
                    validateIsWitch(alarmEventinfo.child_dev_number , item_msg_name, alarmEventinfo);
                }else{
                    item_msg_name.setText(alarmEventinfo.ipc_name);
                }
                // Defaults applied before the hasrecord switch; hasrecord values other than 1, 2
                // and 3 keep them and set nothing else.
                item_msg_record.setVisibility(View.VISIBLE);
                item_msg_pic.setImageResource(R.mipmap.alarm_event_ing);
                // 下面根据录像的阶段，来改变item的样式
                body.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // hasrecord: 1 录像中，2 录像失败，3 录像完成
                        switch (alarmEventinfo.hasrecord) {
                            case 1:
                                ToastUtil.showCenterToast(AlarmNoticeOhterHomeActivity.this, getString(R.string.record_not_complete_refresh_later));
                                break;
                            case 2:
                                ToastUtil.showCenterToast(AlarmNoticeOhterHomeActivity.this, getString(R.string.the_video_record_fail));
                                break;
                            case 3:
                                // The name joins ipc_name, "_", the alarm type text and alarm_time
                                // with ':' replaced by '_', plus ".3gp"; with no separator before
                                // the time, ipc_name "cam", type "X" and time "10:20:30" give
                                // "cam_X10_20_30.3gp".
                                String name = alarmEventinfo.ipc_name + "_" + MatchUtil.getAlarmType(alarmEventinfo.Alarmtype,AlarmNoticeOhterHomeActivity.this)  + alarmEventinfo.alarm_time.replace(":", "_") + ".3gp";
                                //播放录像根据文件是否存在来判断播放网络录像或本地录像
                                String VideoUrl = String.format(Config.AlermVideoPath, getAppInfo().getUserInfo().getMobile())+name;
                                // The path is Config.AlermVideoPath formatted with the user's
                                // mobile, followed by the name built above.
                                File file = new File(VideoUrl);
                                Intent intent = new Intent(AlarmNoticeOhterHomeActivity.this, FullPlayBackActivity.class);
                                // If the file is present, a rebuilt event carrying the local path
                                // in VideoUrl is sent; otherwise the event goes unchanged.
                                if (file.exists()){
                                    AlarmEventinfo tmpAlarmEventinfo =  alarmEventinfo.newBuilder().VideoUrl(VideoUrl).build();
                                    intent.putExtra("VideoData",tmpAlarmEventinfo);
                                }else {
                                    intent.putExtra("VideoData",alarmEventinfo);
                                }
                                // The same VideoType is sent for local and network playback.
                                intent.putExtra("VideoType", "EventMedia");
                                startActivity(intent);
                                break;
                        }
                    }
                });
                // The row style follows hasrecord with the same meanings as in the click handler
                // above.
                switch (alarmEventinfo.hasrecord) {
                    case 1:
                        // Gateway controllers show the default picture with no spinner or tip,
                        // both while recording and after failure.
                        if(alarmEventinfo.sensor_type==ESensorType.E_CONTROLLER_AUDIO_GATEWAY || alarmEventinfo.sensor_type==ESensorType.E_CONTROLLER_NOAUDIO_GATEWAY){
                            // 网关的图片不同处理
                            item_msg_tip.setVisibility(View.GONE);
                            item_msg_pic.setImageResource(R.mipmap.alarm_event_default);
                            item_msg_record.clearAnimation();
                            item_msg_record.setVisibility(View.GONE);
                            item_msg_pic.setScaleType(ImageView.ScaleType.CENTER);
                            mLpWrapContent.addRule(RelativeLayout.CENTER_IN_PARENT);
                            item_msg_pic.setLayoutParams(mLpWrapContent);
                        }else {
                            item_msg_pic.setImageResource(R.mipmap.alarm_event_ing);
                            // The rotate animation marks a recording still in progress; the other
                            // branches clear it because the record view may be recycled from such
                            // a row.
                            item_msg_record.startAnimation(AnimationUtils.loadAnimation(AlarmNoticeOhterHomeActivity.this, R.anim.rotate));
                            item_msg_record.setVisibility(View.VISIBLE);
                            item_msg_tip.setText(getString(R.string.record_not_complete));
                            item_msg_tip.setTextColor(getResources().getColor(R.color.blue_0));
                            item_msg_tip.setVisibility(View.VISIBLE);
                            item_msg_pic.setScaleType(ImageView.ScaleType.CENTER);
                            mLpWrapContent.addRule(RelativeLayout.CENTER_IN_PARENT);
                            item_msg_pic.setLayoutParams(mLpWrapContent);
                        }
                        break;
                    case 2:
                        if(alarmEventinfo.sensor_type==ESensorType.E_CONTROLLER_AUDIO_GATEWAY || alarmEventinfo.sensor_type==ESensorType.E_CONTROLLER_NOAUDIO_GATEWAY){
                            // 网关的图片不同处理
                            item_msg_tip.setVisibility(View.GONE);
                            item_msg_pic.setImageResource(R.mipmap.alarm_event_default);
                            item_msg_record.clearAnimation();
                            item_msg_record.setVisibility(View.GONE);
                            item_msg_pic.setScaleType(ImageView.ScaleType.CENTER);
                            mLpWrapContent.addRule(RelativeLayout.CENTER_IN_PARENT);
                            item_msg_pic.setLayoutParams(mLpWrapContent);
                        }else {
                            // 失败的录像，异常提示
                            item_msg_pic.setImageResource(R.mipmap.alarm_event_fail);
                            item_msg_record.clearAnimation();
                            item_msg_record.setVisibility(View.GONE);
                            item_msg_tip.setText(getString(R.string.record_fail));
                            item_msg_tip.setTextColor(getResources().getColor(R.color.red));
                            item_msg_tip.setVisibility(View.VISIBLE);
                            item_msg_pic.setScaleType(ImageView.ScaleType.CENTER);
                            mLpWrapContent.addRule(RelativeLayout.CENTER_IN_PARENT);
                            item_msg_pic.setLayoutParams(mLpWrapContent);
                        }
                        break;
                    case 3:
                        // 全部张数的录像
                        item_msg_pic.setScaleType(ImageView.ScaleType.FIT_XY);
                        mLpMatchContent.addRule(RelativeLayout.CENTER_IN_PARENT);
                        item_msg_pic.setLayoutParams(mLpMatchContent);
                        GlideUtils.loadImage(item_msg_pic, alarmEventinfo.PictureUrl, R.drawable.alarm_event_default_nine, R.drawable.alarm_event_default_nine);
                        item_msg_tip.setVisibility(View.GONE);
                        item_msg_record.clearAnimation();
                        item_msg_record.setVisibility(View.GONE);
                        break;
                }

            }

            // 判断是否需要显示日期头布局
            private boolean needTitle(int position) {
                // The first row always gets a header; any later row gets one only when its day
                // differs from the row above, e.g. an event just before midnight followed by one
                // just after.
                if(position == 0) {
                    return true;
                }
                if(position < 0) {
                    return false;
                }
                // A missing entry or a null formatted date gives no header.
                AlarmEventinfo thisMsg = getData(position);
                AlarmEventinfo lastMsg = getData(position - 1);
                if (thisMsg != null && lastMsg != null) {
                    String mDate = DateTimeUtil.formatDataToYMD(DateTimeUtil.getDayTimeToLongToSecondByStr(thisMsg.alarm_time));
                    String mLastDate = DateTimeUtil.formatDataToYMD(DateTimeUtil.getDayTimeToLongToSecondByStr(lastMsg.alarm_time));
                    if(mLastDate == null || mDate == null) {
                        return false;
                    } else {
                        return !mDate.equals(mLastDate);
                    }
                } else {
                    return false;
                }
            }
        };
        mRecyclerView.setAdapter(mAdapter);
        // 下拉刷新
        mRecyclerView.setOnPullRefreshListener(new FamiliarRefreshRecyclerView.OnPullRefreshListener() {
            @Override
            public void onPullRefresh() {
                // Posts on a new Handler with a one-second delay, then resets to page 1 so the
                // reply replaces the whole list.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mServicePageIndex = 1;
                        loadData();
                    }
                }, 1000);
            }
        });
        // 上拉加载
        mRecyclerView.setLoadMoreEnabled(false);
        // Load more was just turned off, overriding the earlier enable; loadData turns it on again
        // only after a full page.
        mRecyclerView.setOnLoadMoreListener(new FamiliarRefreshRecyclerView.OnLoadMoreListener() {

            @Override
            public void onLoadMore() {

                // No index change is needed here: after the last successful reply
                // mServicePageIndex already names the next page.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadData();
                    }
                }, 1000);
            }
        });

        checkWillReconnect();
    }

    @Override
    public void okAction() {
        // On the first call mServicePageIndex is 1, so this loads the first page and the reply
        // replaces the list.
        mRecyclerView.setRefreshing(true);
        loadData();
    }

    public void leftClick(View v) {
        closeActivity();
    }

    /**
     * 闯入的命名系列
     */
    private void validateIsWitch(Integer child_dev_number, TextView item_msg_name, AlarmEventinfo entity){
        // Only child numbers 9 to 16 get a suffix (first to eighth); other numbers show ipc_name.
        // A null Integer throws on unboxing.
        switch (child_dev_number){
            case 9:
                item_msg_name.setText(entity.sensor_name+"_"+getString(R.string.the_first));
                break;
            case 10:
                item_msg_name.setText(entity.sensor_name+"_"+getString(R.string.the_second));
                break;
            case 11:
                item_msg_name.setText(entity.sensor_name+"_"+getString(R.string.the_third));
                break;
            case 12:
                item_msg_name.setText(entity.sensor_name+"_"+getString(R.string.the_fourth));
                break;
            case 13:
                item_msg_name.setText(entity.sensor_name+"_"+getString(R.string.the_fifth));
                break;
            case 14:
                item_msg_name.setText(entity.sensor_name+"_"+getString(R.string.the_sixth));
                break;
            case 15:
                item_msg_name.setText(entity.sensor_name+"_"+getString(R.string.the_seventh));
                break;
            case 16:
                item_msg_name.setText(entity.sensor_name+"_"+getString(R.string.the_eighth));
                break;
            default:
                item_msg_name.setText(entity.ipc_name);
                break;
        }
    }

    private void loadData() {
        // Without network no request is sent and the index is unchanged, so the next refresh or
        // load more asks for the same page; the stopped spinner matches the current page.
        if(!NetUtil.checkNet(this)) {
            ToastUtil.showCenterToast(this, getString(R.string.please_check_your_net));
            if(mServicePageIndex == 1) {
                mRecyclerView.pullRefreshComplete();
            } else {
                mRecyclerView.loadMoreComplete();
            }
            return;
        }
        // Captured so the callback can detect a page change made while the request was in flight:
        // if pull refresh resets the index to 1 while page 3 is pending, the page-3 reply stops
        // the load-more spinner and is then discarded.
        final int requestPage = mServicePageIndex;
        // Arguments begin with the page size and the offset; page 2 sends 20 and 20, and the
        // address filter comes last.
        sdk_wrapper.getInstance().new ReAlarmEventListTask(PerPageSize,
                (mServicePageIndex - 1) * PerPageSize, 0,
                "", "", addressId, new IDataAction() {
            @Override
            public Object actionExecute(Object args) {

                // The spinner is chosen from the page the request asked for.
                if(requestPage == 1) {
                    mRecyclerView.pullRefreshComplete();
                } else {
                    mRecyclerView.loadMoreComplete();
                }
                // A reply for a page that is no longer the current one is ignored.
                if(requestPage != mServicePageIndex) {
                    return null;
                }
                // A null reply leaves the list and index untouched; load more is turned off only
                // when the list is still empty.
                if (args != null) {
                    ReAlarmEventList_02 reInfo = (ReAlarmEventList_02) args;

                    // A result other than ERR_OK changes nothing, so the same page is asked for
                    // again next time.
                    if (reInfo.res == ErrorCode.ERR_OK) {

                        if (reInfo.AlarmEvents != null) {
                            // Page 1 always replaces the list, and an empty reply clears it; later
                            // pages append and ignore empty replies.
                            if (mServicePageIndex == 1) {
                                if (reInfo.AlarmEvents.size() != 0) {
                                    mAdapter.replaceAll(reInfo.AlarmEvents);
                                } else {
                                    mAdapter.replaceAll(new ArrayList<AlarmEventinfo>());
                                }
                            } else if (mServicePageIndex > 1) {
                                if (reInfo.AlarmEvents.size() != 0) {
                                    mAdapter.addAll(reInfo.AlarmEvents);
                                }
                            }

                        }

                        // A short page means no more data; a null AlarmEvents falls to the else
                        // branch and turns load more on.
                        if(reInfo.AlarmEvents != null && reInfo.AlarmEvents.size() < PerPageSize) {
                            mRecyclerView.setLoadMoreEnabled(false);
                        } else {
                            mRecyclerView.setLoadMoreEnabled(true);
                        }
                        // Advanced after every ERR_OK reply, even an empty one, so after page 1
                        // the next load more requests offset 20.
                        mServicePageIndex ++;
                    }
                } else if(mAdapter.getDataSize() == 0) {
                    mRecyclerView.setLoadMoreEnabled(false);
                }
                return null;
            }
        });
    }
}
