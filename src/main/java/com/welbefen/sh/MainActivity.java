package com.welbefen.sh;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welbefen.sh.bean.AnyEventType;
import com.welbefen.sh.fragment.IndexFragment;
import com.welbefen.sh.fragment.MineFragment;
import com.welbefen.sh.fragment.NoticeFragment;
import com.welbefen.sh.fragment.RoomFragment;
import com.welbefen.sh.service.MainService;
import com.welbefen.sh.utils.ActivityKiller;
import com.welbefen.sh.utils.NetDataUtil;
import com.welbefen.sh.utils.NetUtil;
import com.norvivik.Sdk;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;

import java.util.List;
import com.welbefen.sh.config.Constants;

/**
 * The main screen: the tabs Home, Rooms, Messages and Me. It logs in again when needed and loads
 * the homes (checkWillReconnect), starts MainService, turns network changes into events 1 and 2,
 * and answers the events that ask for a reload (3, 15), the room settings (29) and the message
 * dots (4, 51, 53). When the server says the account was logged in elsewhere, it closes the app's
 * screens and opens the login screen with IsOffSiteLogin.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {

    private static final int TAB_HOME = 0;
    private static final int TAB_ROOM = 1;
    private static final int TAB_MSG = 2;
    private static final int TAB_MINE = 3;

    private IndexFragment mIndexFragment;
    private RoomFragment mRoomFragment;
    private NoticeFragment mNoticeFragment;
    private MineFragment mMineFragment;
    private Fragment[] mFragments;
    private TextView[] mTabViews;
    private View mMsgDot;
    private int mCurrentTab = -1;

    private PopupWindow mRoomSettingPopup;
    private boolean mIsEventBusRegistered = false;

    /**
     * Posts event 1 when a network is there and 2 when it is gone. The state at registration time
     * (the sticky broadcast) is not a change and posts nothing.
     */
    private final BroadcastReceiver mNetReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (isInitialStickyBroadcast()) {
                return;
            }
            if (NetUtil.checkNet(context)) {
                EventBus.getDefault().post(new AnyEventType(Constants.EventBus_Wifi_Connected, null));
            } else {
                EventBus.getDefault().post(new AnyEventType(Constants.EventBus_Wifi_Disconnected, null));
            }
        }
    };

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_main;
    }

    @Override
    public void initAction() {
        mIndexFragment = new IndexFragment();
        mRoomFragment = new RoomFragment();
        mNoticeFragment = new NoticeFragment();
        mMineFragment = new MineFragment();
        mFragments = new Fragment[]{mIndexFragment, mRoomFragment, mNoticeFragment, mMineFragment};

        mTabViews = new TextView[]{(TextView) findViewById(R.id.id_tab_home_tv), (TextView) findViewById(R.id.id_tab_room_tv),
                (TextView) findViewById(R.id.id_tab_msg_tv), (TextView) findViewById(R.id.id_tab_mine_tv)};
        for (TextView tab : mTabViews) {
            tab.setOnClickListener(this);
        }
        mMsgDot = findViewById(R.id.id_tab_msg_dot);

        // All four fragments are added at once and only shown or hidden afterwards, so each keeps
        // its view and its event bus subscription while another tab is showing.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        List<Fragment> restored = getSupportFragmentManager().getFragments();
        if (restored != null) {
            for (Fragment old : restored) {
                if (old != null && old.getId() == R.id.id_main_content) {
                    transaction.remove(old);
                }
            }
        }
        for (Fragment fragment : mFragments) {
            transaction.add(R.id.id_main_content, fragment);
        }
        transaction.commitNow();
        switchTab(TAB_HOME);

        EventBus.getDefault().register(this);
        mIsEventBusRegistered = true;
        registerReceiver(mNetReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        Sdk.getInstance().setUserOfflineCallback(new Sdk.UserOfflineCallback() {
            @Override
            public void onUserOffline() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        toOffSiteLogin();
                    }
                });
            }
        });

        MainService.startService(getApplicationContext());

        checkWillReconnect();
    }

    @Override
    public void okAction() {
        hideLoadingDialog();
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < mTabViews.length; i++) {
            if (v == mTabViews[i]) {
                switchTab(i);
                return;
            }
        }
        if (v.getId() == R.id.id_modify_room_name_tv) {
            mRoomSettingPopup.dismiss();
            mRoomFragment.showModifyRoomNameDialog();
        } else if (v.getId() == R.id.id_delete_room_tv) {
            mRoomSettingPopup.dismiss();
            mRoomFragment.showDeleteRoomDialog();
        }
    }

    private void switchTab(int tab) {
        if (tab == mCurrentTab) {
            return;
        }
        // Leaving the home tab stops the camera preview of its pager.
        if (mCurrentTab == TAB_HOME) {
            mIndexFragment.stopIndexViewPagerVideo();
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mFragments.length; i++) {
            if (i == tab) {
                transaction.show(mFragments[i]);
            } else {
                transaction.hide(mFragments[i]);
            }
            mTabViews[i].setSelected(i == tab);
            mTabViews[i].setTextColor(ContextCompat.getColor(this, i == tab ? R.color.colorPrimary : R.color.text_color_99));
        }
        transaction.commitNow();
        mCurrentTab = tab;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AnyEventType event) {
        switch (event.getEventType()) {
            case Constants.EventBus_CheckWillReconnect:
                // The network is back: log in again if the session was lost.
                checkWillReconnect();
                break;
            case Constants.EventBus_UpdateIndexHomeAndIpc:
                // Reload homes and cameras. 69 refreshes only the camera pager.
                getHomeAndIpcData(event.getObject() == null ? 0 : (Integer) event.getObject());
                break;
            case Constants.EventBus_ShowRoomSettingPopup:
                showRoomSettingPopup();
                break;
            case Constants.EventBus_HaveNewAlarm:
            case Constants.EventBus_HaveNewDeviceInfo:
                mMsgDot.setVisibility(View.VISIBLE);
                break;
            case Constants.EventBus_ClearAllInfo:
                mMsgDot.setVisibility(View.GONE);
                queryAlarmCount();
                break;
        }
    }

    /**
     * Asks the push server how many alarms are unread; a positive count brings the alarm dots
     * back (event 4).
     */
    private void queryAlarmCount() {
        NetDataUtil.getPushCount(new NetDataUtil.PushCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONArray json = new JSONArray(result);
                    for (int i = 0; i < json.length(); i++) {
                        if (json.getJSONObject(i).getInt("type") == 1) {
                            int count = json.getJSONObject(i).getInt("array");
                            getAppInfo().getRunningTimeMsg().setAlarmCount(count);
                            if (count > 0) {
                                EventBus.getDefault().post(new AnyEventType(Constants.EventBus_HaveNewAlarm, null));
                            }
                            break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure() {
            }
        });
    }

    private void showRoomSettingPopup() {
        if (mRoomSettingPopup == null) {
            View contentView = LayoutInflater.from(this).inflate(R.layout.popup_room_setting, null);
            contentView.findViewById(R.id.id_modify_room_name_tv).setOnClickListener(this);
            contentView.findViewById(R.id.id_delete_room_tv).setOnClickListener(this);
            mRoomSettingPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            mRoomSettingPopup.setBackgroundDrawable(new ColorDrawable(0));
            mRoomSettingPopup.setOutsideTouchable(true);
        }
        int titleHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        mRoomSettingPopup.showAtLocation((View) findViewById(R.id.id_main_content), Gravity.TOP | Gravity.END, 0, titleHeight);
    }

    /**
     * The account was logged in on another device: stop the services, close every screen, end
     * the login and open the login screen, which tells the user so.
     */
    private void toOffSiteLogin() {
        if (isFinishing()) {
            return;
        }
        MainService.getInstance().stopService(getActivityContext());
        ActivityKiller.getInstance().exitActivityInList();
        // The login and the account's row end, the home and rooms stay: the screens are on the event
        // bus until they are destroyed, and with no home the Rooms tab answers event 22 by asking
        // for the rooms again, without end.
        getAppInfo().getRunningTimeMsg().setLogon(false);
        getAppInfo().setUserInfo(null);
        Bundle bundle = new Bundle();
        bundle.putBoolean("IsOffSiteLogin", true);
        openActivity(LoginActivity.class, bundle);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mIsEventBusRegistered) {
            EventBus.getDefault().unregister(this);
            unregisterReceiver(mNetReceiver);
            mIsEventBusRegistered = false;
        }
        if (mRoomSettingPopup != null && mRoomSettingPopup.isShowing()) {
            mRoomSettingPopup.dismiss();
        }
    }
}
