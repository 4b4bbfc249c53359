/*
 * Shows the details of one camera or gateway, passed in the launching intent as a serializable
 * IpcInfomation under the key "IpcInfo". initAction, run as a BaseActivity hook, binds the text
 * views and then fills them from that object. Gateway sensor types get a gateway title and fewer
 * rows, and every other type gets the camera title plus motion, exposure and video rows. If the
 * extra is missing, every view keeps its layout default.
 */
package com.welbefen.sh;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.norvivik.msg.ESensorType;
import com.norvivik.msg.IpcInfomation;

public class IpcInfomationActivity extends BaseActivity {
    /**
     * Device snapshot read from the intent; it is read only once, in initAction, so later changes
     * to the device do not reach this screen.
     */
    private IpcInfomation mIpcinfomation;


    private TextView mTxtIpcMac;
    private TextView mTxtIpcName;
    private TextView mTxtIpcType;
    private TextView mTxtIpcVersion;
    private TextView mTxtIpcDectch;
    private TextView mTxtIpcAlarm;
    private TextView mTxtIpcPrevent;
    private TextView mTxtIpcVideo;
    private TextView mTxtIpcVideoSwitch;
    private TextView mTvTitle;
    private TextView mTxtDef;

    @Override
    public void okAction() {

    }

    @Override
    public void initAction() {
        mTvTitle = findViewById(R.id.id_title_tv);


        mIpcinfomation = (IpcInfomation) getIntent().getSerializableExtra("IpcInfo");

        mTxtIpcMac = findViewById(R.id.ipc_infomation_mac);
        mTxtIpcName = findViewById(R.id.ipc_name);
        mTxtDef = findViewById(R.id.ipc_infomation_dep_or_def);
        mTxtIpcType = findViewById(R.id.ipc_infomation_type);
        mTxtIpcVersion = findViewById(R.id.ipc_infomation_version);
        mTxtIpcDectch = findViewById(R.id.ipc_infomation_dectch_switch);
        mTxtIpcAlarm = findViewById(R.id.ipc_infomation_alarm_voice);
        mTxtIpcPrevent = findViewById(R.id.ipc_infomation_prevent_exposure);
        mTxtIpcVideo = findViewById(R.id.ipc_infomation_video_switch);
        mTxtIpcVideoSwitch = findViewById(R.id.ipc_throughout_video_switch);

        // A null result, such as from a launch without the extra, skips the whole fill block below
        // but still reaches the reconnect check.
        mIpcinfomation = (IpcInfomation) getIntent().getSerializableExtra("IpcInfo");
        if (mIpcinfomation != null) {


            // Empty or null strings become "" so that a layout placeholder is cleared rather than
            // left showing.
            mTxtIpcMac.setText(TextUtils.isEmpty(mIpcinfomation.ipc_serial_number) ? "" : mIpcinfomation.ipc_serial_number);
            mTxtIpcName.setText(TextUtils.isEmpty(mIpcinfomation.name) ? "" : mIpcinfomation.name);
            // safe_status true picks R.string.def and false picks R.string.dep.
            mTxtDef.setText(getString(mIpcinfomation.safe_status ? R.string.def : R.string.dep));
            mTxtIpcType.setText(TextUtils.isEmpty(mIpcinfomation.device_type) ? "" : mIpcinfomation.device_type);
            mTxtIpcVersion.setText(TextUtils.isEmpty(mIpcinfomation.ipc_version) ? "" : mIpcinfomation.ipc_version);
            mTxtIpcAlarm.setText(mIpcinfomation.voice_prompt_active ? getString(R.string.to_open) : getString(R.string.to_shut));
            // tf_record_forever is a nullable Boolean, so it is unboxed only after the null check;
            // when it is null the row keeps its layout text.
            if (mIpcinfomation.tf_record_forever != null) {
                mTxtIpcVideoSwitch.setText(mIpcinfomation.tf_record_forever ? getString(R.string.to_open) : getString(R.string.to_shut));
            }

            //当是网关信息的时候
            if (mIpcinfomation.sensor_type == ESensorType.E_CONTROLLER_AUDIO_GATEWAY || mIpcinfomation.sensor_type == ESensorType.E_CONTROLLER_NOAUDIO_GATEWAY) {
                mTvTitle.setText(getString(R.string.gateway_infomation));

                // Gateways have no motion detection, exposure or audio/video settings, so those
                // whole rows are hidden rather than left blank.
                findViewById(R.id.id_dectch_layout).setVisibility(View.GONE);
                findViewById(R.id.id_prevent_exposure_layout).setVisibility(View.GONE);
                findViewById(R.id.id_audio_video_layout).setVisibility(View.GONE);

                // Only the audio gateway keeps the alarm-voice row; E_CONTROLLER_NOAUDIO_GATEWAY
                // hides it too.
                findViewById(R.id.id_alarm_layout).setVisibility(mIpcinfomation.sensor_type == ESensorType.E_CONTROLLER_AUDIO_GATEWAY ? View.VISIBLE : View.GONE);
            } else {
                mTvTitle.setText(getString(R.string.ipc_infomation));
                mTxtIpcDectch.setText(mIpcinfomation.openMotionDetection ? getString(R.string.to_open) : getString(R.string.to_shut));
                mTxtIpcPrevent.setText(mIpcinfomation.ipc_seeflashing ? getString(R.string.to_open) : getString(R.string.to_shut));
                mTxtIpcVideo.setText(mIpcinfomation.videoswitch_status ? getString(R.string.to_open) : getString(R.string.to_shut));
            }

        }
        // Called whether or not the extra was present.
        this.checkWillReconnect();
    }


    public void leftClick(View v) {
        closeActivity();
    }

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_ipc_infomation;
    }

}
