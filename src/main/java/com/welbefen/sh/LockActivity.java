/*
 * Shows a pager of smart locks with a paged list of the selected lock's events below it, grouped
 * under date headers. initAction builds the views, the event adapter and the refresh and load-more
 * listeners. okAction fills mLockList by matching the sensor ids passed in the intent against
 * every device in the home's rooms. loadSmartLockValues then fetches the lock's last sensor
 * values, updates its pager image and reloads page 1 of events through loadData. Selecting another
 * gallery page switches mCurrentDeviceEntity and repeats that fetch, while mServicePageIndex is
 * shared by refresh, load-more and the response handler.
 */
package com.welbefen.sh;

import android.content.Intent;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.iwgang.familiarrecyclerview.FamiliarRefreshRecyclerView;
import cn.iwgang.familiarrecyclerview.baservadapter.FamiliarEasyAdapter;

import com.welbefen.sh.adapter.LockPagerAdapter;
import com.welbefen.sh.utils.DateTimeUtil;
import com.welbefen.sh.utils.MatchUtil;
import com.welbefen.sh.utils.NetUtil;
import com.welbefen.sh.utils.action.ActionCallBack;
import com.welbefen.sh.utils.action.BindSceneAndAlarmAction;
import com.welbefen.sh.view.ToastUtil;
import com.norvivik.common.thread.IDataAction;
import com.norvivik.msg.AppSensorInfo;
import com.norvivik.msg.DeviceEventinfo;
import com.norvivik.msg.EAlarmType;
import com.norvivik.msg.ErrorCode;
import com.norvivik.msgsmart.DeviceEntity;
import com.norvivik.msgsmart.GetHomeSensorLastValue;
import com.norvivik.msgsmart.IpcSensorValue;
import com.norvivik.msgsmart.ReDeviceEventlist_02;
import com.norvivik.msgsmart.RoomEntity;
import com.norvivik.sdk_wrapper;
import com.xgallery.android.XGallery;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LockActivity extends BaseActivity {

    private LockPagerAdapter mAdapter;
    /**
     * Read from the "AppSensorInfo" intent extra and null if that extra is absent; getAllLock
     * iterates it, so a null list ends in its catch block.
     */
    private List<AppSensorInfo> mAppSensorInfoList;
    /**
     * Locks in pager order, so gallery page i shows mLockList.get(i); it is created anew in
     * okAction and filled by getAllLock.
     */
    private List<DeviceEntity> mLockList;

    /**
     * The lock whose events are listed. Until it is set, rightClick does nothing and loadData
     * sends an empty device id.
     */
    private DeviceEntity mCurrentDeviceEntity;
    private DeviceEntity mDeviceEntity;

    private FamiliarRefreshRecyclerView mRecyclerView;
    private FamiliarEasyAdapter mFamiliarAdapter;
    /**
     * One-based number of the next page to request. The request offset is (page - 1) * 20, so page
     * 3 asks for events from offset 40.
     */
    private int mServicePageIndex = 1;
    private final int PerPageSize = 20;
    /**
     * Stays empty when no current home is set; it is passed as the address of every event request.
     */
    private String addressId = "";
    private String sensorId;
    private HashMap<String, IpcSensorValue> mSensorValueMap = new HashMap<>();

    private XGallery mGallery;

    private TextView mTvTitle;

    /**
     * Opens the fingerprint list for the lock shown now, passing it as the "Lock" extra.
     */
    public void rightClick(View view) {
        if (mCurrentDeviceEntity != null) {
            Intent intent = new Intent(this, FingerprintListActivity.class);
            intent.putExtra("Lock", mCurrentDeviceEntity);
            startActivity(intent);
        }
    }

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_lock;
    }

    @Override
    public void initAction() {
        findViewById(R.id.id_title_right_bg).setVisibility(View.VISIBLE);
        ImageView img = (ImageView) findViewById(R.id.id_title_img_right);
        img.setImageResource(R.mipmap.ic_setting_white);
        if (getAppInfo().getCurrentHomeInfo() != null) {
            addressId = getAppInfo().getCurrentHomeInfo().Address_id;
        }
        mAppSensorInfoList = (List<AppSensorInfo>) getIntent().getSerializableExtra("AppSensorInfo");
        if (mAppSensorInfoList != null) {
            // The first sensor's id is the one getAllLock queries for pager position 0.
            sensorId = mAppSensorInfoList.get(0).sensor_id;
        }


        mRecyclerView = (FamiliarRefreshRecyclerView) findViewById(R.id.id_lock_activity_rv);
        mRecyclerView.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorPrimary), ContextCompat.getColor(this, R.color.colorAccent));
        mRecyclerView.setLoadMoreEnabled(true);

        mTvTitle = (TextView) findViewById(R.id.id_title_tv);
        mGallery = (XGallery) findViewById(R.id.xgallery);
        mAdapter = new LockPagerAdapter(getActivityContext());
        mGallery.setAdapter(mAdapter);


        // Binds one DeviceEventinfo per row. Row 0 gets blue icons and colours and every other row
        // gets gray ones, so the newest row in the list stands out.
        mFamiliarAdapter = new FamiliarEasyAdapter<DeviceEventinfo>(this, R.layout.layout_lock_item, new ArrayList()) {
            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                DeviceEventinfo data = (DeviceEventinfo) mFamiliarAdapter.getData().get(position);
                RelativeLayout showRe = (RelativeLayout) holder.findView(R.id.item_lock_re_show);
                TextView titleTv = (TextView) holder.findView(R.id.item_lock_title);
                ImageView img = (ImageView) holder.findView(R.id.item_lock_url);
                TextView open = (TextView) holder.findView(R.id.item_lock_times);
                TextView user = (TextView) holder.findView(R.id.item_lock_user);
                TextView openType = (TextView) holder.findView(R.id.item_lock_type);
                TextView type = (TextView) holder.findView(R.id.item_lock_open);
                // Fingerprint, password and RF opens show the stored fingerprint_name as the user
                // and an icon chosen by the MatchUtil label.
                if (data.EventType == EAlarmType.E_ALARM_FINGERPRINT_OPEN
                        || data.EventType == EAlarmType.E_ALARM_PASS_OPEN
                        || data.EventType == EAlarmType.E_ALARM_RF_OPEN
                ) {
                    user.setText(data.fingerprint_name);
                    if (MatchUtil.getLockType(data.EventType, getActivityContext()) != null) {
                        openType.setText(MatchUtil.getLockType(data.EventType, getActivityContext()));
                        // The icon is picked by comparing the label text with the string
                        // resources. A label matching none of the three leaves the image as it
                        // was.
                        if (MatchUtil.getLockType(data.EventType,getActivityContext()).equals(getString(R.string.fingerprint_open))) {
                            img.setImageResource(position == 0 ? R.mipmap.ic_fingerprint_blue : R.mipmap.ic_fingerprint_gray);
                        } else if (MatchUtil.getLockType(data.EventType,getActivityContext()).equals(getString(R.string.psw_open))) {
                            img.setImageResource(position == 0 ? R.mipmap.ic_pass_blue : R.mipmap.ic_pass_gray);
                        } else if (MatchUtil.getLockType(data.EventType,getActivityContext()).equals(getString(R.string.card_open))) {
                            img.setImageResource(position == 0 ? R.mipmap.ic_card_blue : R.mipmap.ic_card_gray);
                        }
                    }

                } else {
                    // Other events show a user only for sensor online or offline events, and take
                    // their label from MatchUtil.getAlarmType instead.
                    if (data.EventType == EAlarmType.E_ALARM_SENSOR_ONLINE
                            || data.EventType == EAlarmType.E_ALARM_SENSOR_OUTLINE) {
                        user.setText(getString(R.string.sensor));
                    } else {
                        user.setText("");
                    }
                    openType.setText(MatchUtil.getAlarmType(data.EventType, getActivityContext()));
                    // A temporary-password open reuses the password icon, and every other event
                    // gets the door-locked icon.
                    if(data.EventType == EAlarmType.E_ALARM_TEMPORARY_PASS_OPEN){
                        img.setImageResource(position == 0 ? R.mipmap.ic_pass_blue : R.mipmap.ic_pass_gray);
                    }else {

                        img.setImageResource(
                                position == 0 ? R.mipmap.icon_e_alarm_door_locked_lan :
                                        R.mipmap.icon_e_alarm_door_locked_gary
                        );
                    }
                }

                // event_time is parsed to milliseconds and formatted again, then the eight
                // characters from index 11 are kept. The formatted string must be at least 19
                // characters long or substring throws.
                open.setText(
                        DateTimeUtil.covertMillisToDateStr(
                                DateTimeUtil.getDayTimeToLongToSecondByStr(
                                        data.event_time)
                        ).substring(11, 19)
                );
                open.setTextColor(
                        position == 0 ? ContextCompat.getColor(getActivityContext(), R.color.blue_0) :
                                ContextCompat.getColor(getActivityContext(), R.color.gray1)
                );
                openType.setTextColor(
                        position == 0 ? ContextCompat.getColor(getActivityContext(), R.color.font_dark_gray) :
                                ContextCompat.getColor(getActivityContext(), R.color.gray2)
                );
                user.setTextColor(
                        position == 0 ? ContextCompat.getColor(getActivityContext(), R.color.font_dark_gray) :
                                ContextCompat.getColor(getActivityContext(), R.color.gray0)
                );
                titleTv.setTextColor(
                        position == 0 ? ContextCompat.getColor(getActivityContext(), R.color.blue_0) :
                                ContextCompat.getColor(getActivityContext(), R.color.gray1)
                );
                // A header row appears above the first row and wherever the day changes. It reads
                // "today" when its date string equals the one formatted from the current time, and
                // the date otherwise.
                if (needTitle(position)) {
                    showRe.setVisibility(View.VISIBLE);
                    String year = DateTimeUtil.formatDataToYMD(
                            DateTimeUtil.getDayTimeToLongToSecondByStr(data.event_time)
                    );
                    String system = DateTimeUtil.formatDataToYMD(System.currentTimeMillis());
                    if (year.equals(system)) {
                        titleTv.setText(getString(R.string.today));
                    } else {
                        titleTv.setText(year);
                    }
                } else {
                    showRe.setVisibility(View.GONE);
                }
            }

            // Position 0 always gets a header. A missing item or an unparsable date on either side
            // gives no header rather than a wrong one.
            private boolean needTitle(int position) {
                if (position == 0) {
                    return true;
                }
                if (position < 0) {
                    return false;
                }
                // This compares the item at position with the one just before it; a date header
                // is shown only where the day changes between them.
                DeviceEventinfo deviceEventinfo = getData(position);
                DeviceEventinfo preDeviceEventinfo = getData(position - 1);

                if (deviceEventinfo == null || preDeviceEventinfo == null) {
                    return false;
                }
                String time = DateTimeUtil.formatDataToYMD(DateTimeUtil.getDayTimeToLongToSecondByStr(deviceEventinfo.event_time));
                String preTime = DateTimeUtil.formatDataToYMD(DateTimeUtil.getDayTimeToLongToSecondByStr(preDeviceEventinfo.event_time));
                if (time == null || preTime == null) {
                    return false;
                }
                return !time.equals(preTime);
            }


        };

        mRecyclerView.setAdapter(mFamiliarAdapter);


        // After a one-second delay, pull-to-refresh resets to page 1, so the response replaces the
        // whole list.
        mRecyclerView.setOnPullRefreshListener(new FamiliarRefreshRecyclerView.OnPullRefreshListener() {
            @Override
            public void onPullRefresh() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mServicePageIndex = 1;
                        loadData();
                    }
                }, 1000);
            }
        });
        // This overrides the enabling above, so load-more stays off until loadData receives a full
        // page of 20 events.
        mRecyclerView.setLoadMoreEnabled(false);
        // Load-more requests mServicePageIndex as it stands, which the last successful response
        // has already advanced to the next page.
        mRecyclerView.setOnLoadMoreListener(new FamiliarRefreshRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                         loadData();
                    }
                }, 1000);
            }
        });
        initListener();
        checkWillReconnect();
    }

    @Override
    public void okAction() {
        // A fresh list is created before getAllLock clears and fills it, so onPageSelected never
        // reads a null list after this.
        mLockList = new ArrayList<>();
        getAllLock();
    }

    private void loadData() {
        // When offline, only the spinner that matches the current page is stopped, and no request
        // is sent.
        if (!NetUtil.checkNet(this)) {
            ToastUtil.showCenterToast(this, getString(R.string.please_check_your_net));
            if (mServicePageIndex == 1) {
                mRecyclerView.pullRefreshComplete();
            } else {
                mRecyclerView.loadMoreComplete();
            }
            return;
        }


        // Captured so the callback can tell whether the page it asked for is still the one wanted.
        final int pageIndex = mServicePageIndex;
        sdk_wrapper.ReLockEventlistTask task = sdk_wrapper.getInstance().new ReLockEventlistTask(
                mCurrentDeviceEntity != null ? mCurrentDeviceEntity.device_id : "",
                addressId,
                PerPageSize,
                (mServicePageIndex - 1) * PerPageSize,
                new IDataAction() {
                    @Override
                    public Object actionExecute(Object o) {
                        // pageIndex is the one this request used, so this stops whichever
                        // spinner started it, pull-refresh for page 1 and load-more otherwise.
                        if (pageIndex == 1) {
                            mRecyclerView.pullRefreshComplete();
                        } else {
                            mRecyclerView.loadMoreComplete();
                        }
                        // If the index moved while this request was pending, the result is
                        // dropped. For example, a pull-refresh resets the index to 1 while a page
                        // 3 request is still out.
                        if (pageIndex != mServicePageIndex) {
                            return null;
                        }
                        if (o != null) {
                            ReDeviceEventlist_02 send = (ReDeviceEventlist_02) o;
                            if (send.res == ErrorCode.ERR_OK) {
                                if (send.DeviceEvents != null) {
                                    // Page 1 replaces the list, so an empty first page clears it.
                                    // Later pages append, and an empty later page changes nothing.
                                    if (mServicePageIndex == 1) {
                                        if (send.DeviceEvents.size() != 0) {
                                            mFamiliarAdapter.replaceAll(send.DeviceEvents);
                                        } else {
                                            mFamiliarAdapter.replaceAll(new ArrayList());
                                        }
                                    } else if (mServicePageIndex > 1) {
                                        if (send.DeviceEvents.size() != 0) {
                                            mFamiliarAdapter.addAll(send.DeviceEvents);
                                        }
                                    }
                                }
                                // A page with fewer than 20 events is taken as the last one. A
                                // final page of exactly 20 keeps load-more on, so one more request
                                // returns nothing.
                                if (send.DeviceEvents != null && send.DeviceEvents.size() < PerPageSize) {
                                    mRecyclerView.setLoadMoreEnabled(false);
                                } else {
                                    mRecyclerView.setLoadMoreEnabled(true);
                                }
                                // The index advances only on ERR_OK, so after an error code the
                                // next load-more asks for the same page again.
                                mServicePageIndex++;
                            }
                        } else {
                            // A null response empties the list, and the now-zero size turns
                            // load-more off.
                            mFamiliarAdapter.clear();
                            if (mFamiliarAdapter.getDataSize() == 0) {
                                mRecyclerView.setLoadMoreEnabled(false);
                            }
                        }
                        return null;
                    }
                });
    }

    public void initListener() {
        mGallery.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Page i maps straight to mLockList index i. The new lock's values are fetched,
                // and that in turn reloads its events from page 1.
                mTvTitle.setText(mLockList.get(i).device_name);
                mCurrentDeviceEntity = mLockList.get(i);
                loadSmartLockValues(mCurrentDeviceEntity.device_id, i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


    public void leftClick(View view) {
        closeActivity();
    }

    /**
     * Each passed sensor id is compared with every device in every room, so locks come out in the
     * order of mAppSensorInfoList. Any exception is only printed, which can leave the pager and
     * title as they were.
     */
    private void getAllLock() {
        try {
            if (mLockList != null) {
                mLockList.clear();
            }
            for (AppSensorInfo info : mAppSensorInfoList) {
                for (RoomEntity entitys : getAppInfo().getRoomList()) {
                    for (DeviceEntity e : entitys.alldevice) {
                        if (info.sensor_id.equals(e.device_id)) {
                            mLockList.add(e);
                        }
                    }
                }
            }
            // The pager gets one page per matched lock.
            mAdapter.updatePager(mLockList.size());
            if (mLockList == null || mLockList.size() == 0) {
                // With no locks there is nothing to refresh, so pull-to-refresh is turned off.
                mRecyclerView.setPullRefreshEnabled(false);
            } else {
                // The current lock follows the gallery's selection rather than always the first
                // entry.
                mCurrentDeviceEntity = mLockList.get(mGallery.getSelection());
                mRecyclerView.setPullRefreshEnabled(true);
            }
            // The values fetched here belong to the first passed sensor and are applied to pager
            // position 0.
            loadSmartLockValues(sensorId, 0);
            mTvTitle.setText(mLockList.size() == 0 ? "" : mLockList.get(mGallery.getSelection()).device_name);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Shows the loading dialog and fetches the lock's latest sensor values. On success it hides
     * the dialog, sets the pager image at position, and reloads events from page 1.
     */
    private void loadSmartLockValues(String deviceId, final int position) {
        showLoadingDialog("", false, null);
        BindSceneAndAlarmAction.loadSmartLockStatus(getActivityContext(), getAppInfo().getCurrentHomeInfo().Address_id, deviceId, new ActionCallBack<GetHomeSensorLastValue>() {
            @Override
            public void ok(GetHomeSensorLastValue data) {
                hideLoadingDialog();
                // When there is no sensor entry or its values list is empty, the adapter gets null
                // instead of a list.
                if (data.sensor_value.size() == 0 || data.sensor_value.get(0).values.size() == 0) {
                    mAdapter.updateUnSelectedImg(position, null);
                } else {
                    mAdapter.updateUnSelectedImg(position, data.sensor_value.get(0).values);
                }
                mServicePageIndex = 1;
                loadData();
            }

            @Override
            public void failed(Object data) {
                hideLoadingDialog();
                ToastUtil.showCenterToast(getActivityContext(), data.toString());
            }
        });
    }

}
