/*
 * Success screen at the end of camera network setup. When set up, it titles itself and posts two
 * EventBus events, one to close the add-device screen and one to refresh the home and camera
 * lists; the back and finish buttons both just close it.
 */
package com.welbefen.sh;

import android.view.View;
import android.widget.TextView;

import com.welbefen.sh.bean.AnyEventType;

import org.greenrobot.eventbus.EventBus;
import com.welbefen.sh.config.Constants;

/**
 * Description：ipc配置成功
 */
public class WIFIConfigSucessActivity extends BaseActivity {

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_wifi_config_sucess;
    }

    @Override
    public void initAction() {
        ((TextView) findViewById(R.id.id_title_tv)).setText(getString(R.string.network_connect));
        // Both events carry a null payload, so any subscriber must act on the constant alone.
        EventBus.getDefault().post(new AnyEventType(Constants.EventBus_CloseAddDeviceActivity, null));
        EventBus.getDefault().post(new AnyEventType(Constants.EventBus_UpdateIndexHomeAndIpc, null));
    }

    @Override
    public void okAction() {

    }

    public void leftClick(View v){
        closeActivity();
    }

    public void toFinish(View v){
        closeActivity();
    }

}
