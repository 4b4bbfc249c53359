/*
 * Shows the message tab with five entries that each open a notice screen, plus two badges for new
 * alarms and new device notices. Only EventBus events show or hide the badges, and onResume posts
 * ClearAllInfo while neither badge is visible.
 */
package com.welbefen.sh.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welbefen.sh.AddDelNoticeActivity;
import com.welbefen.sh.AlarmNoticeCurrentHomeActivity;
import com.welbefen.sh.BaseFragment;
import com.welbefen.sh.ChooseIpcForSensorActivity;
import com.welbefen.sh.DeviceNoticeActivity;
import com.welbefen.sh.R;
import com.welbefen.sh.SysNoticeActivity;
import com.welbefen.sh.bean.AnyEventType;

import org.greenrobot.eventbus.EventBus;
import com.welbefen.sh.config.Constants;

public class NoticeFragment extends BaseFragment implements View.OnClickListener {

    private View mVAlarmNotice;     //报警通知
    private View mVDeviceNotice;    //设备通知
    private View mVSysNotice;       //系统通知
    private View mVAddDelNotice;    //增删通知
    private View mVSensorUpdateNotice;//传感器升级通知
    /**
     * These badges' visibility is the only unread state the fragment keeps, and only
     * eventBusSubScribe changes it.
     */
    private TextView mTvAlarmCount;
    private TextView mTVDeviceCount;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated again on every call, with no parent container and no cached view.
        View mV = inflater.inflate(R.layout.fragment_notice, null);

        final TextView mTv = (TextView) mV.findViewById(R.id.id_title_tv);
        mTv.setText(getString(R.string.msg));
        mVAlarmNotice = mV.findViewById(R.id.id_alarm_layout);
        mVDeviceNotice = mV.findViewById(R.id.id_device_layout);
        mVSysNotice = mV.findViewById(R.id.id_sys_notice_tv);
        mTvAlarmCount = (TextView) mV.findViewById(R.id.id_alarm_count_tv);
        mTVDeviceCount = (TextView) mV.findViewById(R.id.id_device_count_tv);
        mVAddDelNotice = mV.findViewById(R.id.id_add_del_record_notice_tv);
        mVSensorUpdateNotice = mV.findViewById(R.id.id_sensor_update_notice_tv);

        mVAlarmNotice.setOnClickListener(this);
        mVDeviceNotice.setOnClickListener(this);
        mVSysNotice.setOnClickListener(this);
        mVAddDelNotice.setOnClickListener(this);
        mVSensorUpdateNotice.setOnClickListener(this);

        return mV;
    }

    @Override
    public void onResume() {
        super.onResume();
        //没有红点显示时，请求刷新消息状态
        if (mTvAlarmCount.getVisibility() != View.VISIBLE && mTVDeviceCount.getVisibility() != View.VISIBLE) {
            // Posted on each resume while both badges are GONE or INVISIBLE; once either badge is
            // visible, nothing is sent.
            EventBus.getDefault().post(new AnyEventType(Constants.EventBus_ClearAllInfo, null));
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void eventBusSubScribe(AnyEventType event) {
        // Each new/clear pair switches one badge between VISIBLE and GONE; any other event type is
        // ignored.
        switch (event.getEventType()) {
            case Constants.EventBus_HaveNewAlarm:
                mTvAlarmCount.setVisibility(View.VISIBLE);
                break;
            case Constants.EventBus_ClearNewAlarm:
                mTvAlarmCount.setVisibility(View.GONE);
                break;
            case Constants.EventBus_HaveNewDeviceInfo:
                mTVDeviceCount.setVisibility(View.VISIBLE);
                break;
            case Constants.EventBus_ClearNewDeviceInfo:
                mTVDeviceCount.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Each of the five rows, matched by view identity, opens its own notice screen.
        if (v == mVAlarmNotice) {
            openActivity(AlarmNoticeCurrentHomeActivity.class);
        } else if (v == mVDeviceNotice) {
            openActivity(DeviceNoticeActivity.class);
        } else if (v == mVSysNotice) {
            openActivity(SysNoticeActivity.class);
        } else if (v == mVAddDelNotice) {
            openActivity(AddDelNoticeActivity.class);
        } else if (v == mVSensorUpdateNotice) {
            openActivity(ChooseIpcForSensorActivity.class);
        }
    }

}
