/*
 * Runs a control screen for one or more audio devices, each described by an AppSensorInfo passed
 * in the launching intent. initAction binds the views, picks the first device and keeps every
 * control disabled; loadDate then reads the device status through FivePlugAction and
 * setViews(AppGetDeviceStatus) copies it into the shared fields mBtnValue, mPlayValue,
 * mCyclePosition and mBalancePosition. Taps go through onClick to toControl, which sends one
 * (ctrlType, value) pair through RadiantFloorHeatingAction. On success it writes the sent value
 * into the same fields via setViews(int, int) rather than reading the status again.
 * setControlBtnEnable redraws every control from those fields, so it must run after they change.
 */
package com.welbefen.sh;

import android.annotation.SuppressLint;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welbefen.sh.adapter.CountDownWheelAdapter;
import com.welbefen.sh.utils.DateTimeUtil;
import com.welbefen.sh.utils.action.ActionCallBack;
import com.welbefen.sh.utils.action.FivePlugAction;
import com.welbefen.sh.utils.action.RadiantFloorHeatingAction;
import com.welbefen.sh.view.ToastUtil;
import com.norvivik.msg.AppSensorInfo;
import com.norvivik.msg.AttributeValue;
import com.norvivik.msgsmart.AppGetDeviceStatus;
import com.norvivik.msgsmart.DeviceEntity;
import com.wx.wheelview.widget.WheelView;

import java.util.Arrays;
import java.util.List;

/**
 * 背景音乐控制
 */
@SuppressLint("HandlerLeak")
public class BgMusicControlActivity extends BaseActivity implements View.OnClickListener {
    // 是否开关(1开  0关)
    private Integer mBtnValue = 0;
    // 播放 1：暂停  0：播放
    private Integer mPlayValue = 0;
    /**
     * The right-hand drawer lists the devices; it is only unlocked when the intent carries more
     * than one.
     */
    private DrawerLayout mDrawerLayout;
    private RelativeLayout mDrawerRightLayout;
    private ListView mRightMenuListView;
    /**
     * Device that every status read and control command targets; replaced when a drawer item is
     * picked.
     */
    private AppSensorInfo mCurrentSensorInfo;
    private List<AppSensorInfo> mAppSensorInfoList;

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_bg_music_control;
    }

    /**
     * Labels under the play, mute, loop and equalizer icons, greyed out together with their
     * controls.
     */
    private TextView mTvTitle, mTvPlayBgm, mTvMute, mTvLoop, mTvEqualizer, mTvCancel;
    private ImageView mImgOnOff, mImgPlayPause, mImgMute, mImgChanelPlus, mImgChanelReduce, mImgVoicePlus, mImgVoiceReduce,
            mImgEqualizer, mImgLoop;
    /**
     * Clickable volume and channel buttons; their icons are the separate mImgVoicePlus/Reduce and
     * mImgChanelPlus/Reduce views, redrawn in setControlBtnEnable.
     */
    private Button mBtnVoicePlus, mBtnVoiceReduce, mBtnChanelPlus, mBtnChanelReduce;
    private View mBtnOnOff;
    /**
     * Index of the current loop mode (0..3) and equalizer preset (0..6); -1 until a status or
     * command has set them, which makes setControlBtnEnable fall back to the full-cycle icon.
     */
    private int mCyclePosition = -1;
    private int mBalancePosition = -1;
    /**
     * The list views wrap the string arrays so the wheel pickers can show them; wheel positions
     * are sent to the device as values, so array order must match the device codes.
     */
    private List<String> mLoopWayStrList, mBalancedStrList;
    private String[] mLoopWayStrArr, mBalancedStrArr;

    @Override
    public void initAction() {
        mTvTitle = (TextView) findViewById(R.id.id_title_tv);
        mImgPlayPause = (ImageView) findViewById(R.id.id_play_bgm_img);
        mImgMute = (ImageView) findViewById(R.id.id_mute_img);
        mImgLoop = (ImageView) findViewById(R.id.id_loop_img);
        mImgEqualizer = (ImageView) findViewById(R.id.id_equalizer_img);
        mBtnVoicePlus = (Button) findViewById(R.id.id_voice_plus_btn);
        mBtnVoiceReduce = (Button) findViewById(R.id.id_voice_reduce_btn);
        mBtnChanelPlus = (Button) findViewById(R.id.id_channel_plus_btn);
        mBtnChanelReduce = (Button) findViewById(R.id.id_channel_reduce_btn);

        mDrawerRightLayout = (RelativeLayout) findViewById(R.id.id_right_drawer_layout);
        mRightMenuListView = (ListView) findViewById(R.id.id_right_menu_content);
        mDrawerLayout = (DrawerLayout) findViewById(R.id.id_drawer_layout);

        mTvPlayBgm = (TextView) findViewById(R.id.id_play_bgm_tv);
        mTvMute = (TextView) findViewById(R.id.id_mute_tv);
        mTvLoop = (TextView) findViewById(R.id.id_loop_tv);
        mTvEqualizer = (TextView) findViewById(R.id.id_equalizer_tv);

        // The id names here are positional: top is volume up, bottom volume down, right channel up
        // and left channel down.
        mImgVoicePlus = (ImageView) findViewById(R.id.id_top_img);
        mImgVoiceReduce = (ImageView) findViewById(R.id.id_bottom_img);
        mImgChanelPlus = (ImageView) findViewById(R.id.id_right_img);
        mImgChanelReduce = (ImageView) findViewById(R.id.id_left_img);
        mBtnOnOff = findViewById(R.id.id_on_off_layout);
        mImgOnOff = (ImageView) findViewById(R.id.id_on_off_img);

        mLoopWayStrArr = getResources().getStringArray(R.array.bg_music_control_loop_way);
        mBalancedStrArr = getResources().getStringArray(R.array.equalizer_type);

        mLoopWayStrList = Arrays.asList(mLoopWayStrArr);
        mBalancedStrList = Arrays.asList(mBalancedStrArr);

        // Unchecked cast: the extra is expected to be a serialized List of AppSensorInfo, and the
        // screen shows the first entry.
        mAppSensorInfoList = (List<AppSensorInfo>) getIntent().getSerializableExtra("AppSensorInfo");

        if (mAppSensorInfoList != null) {
            mCurrentSensorInfo = mAppSensorInfoList.get(0);
            mTvTitle.setText(mCurrentSensorInfo.sensor_name.utf8());
            // With several devices a menu button opens the drawer; with one, the drawer is locked
            // closed so it cannot be swiped open.
            if (mAppSensorInfoList.size() > 1) {
                findViewById(R.id.id_title_right_bg).setVisibility(View.VISIBLE);
                ((ImageView) findViewById(R.id.id_title_img_right)).setImageResource(R.mipmap.btn_menu);
                initRightDrawer();
            } else {
                mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }
        }
        // Controls start disabled and stay so until a status read or power command reports the
        // device as on.
        setControlBtnEnable(false);
        setListener();
        checkWillReconnect();
    }

    public void rightClick(View v) {
        drawableAction();
    }

    public void leftClick(View v) {
        closeActivity();
    }

    @Override
    public void okAction() {
        loadDate();
    }

    /**
     * Asynchronous status read for mCurrentSensorInfo; the loading dialog is hidden on both
     * outcomes, and on failure the callback message is shown as a toast and the views keep their
     * current state.
     */
    private void loadDate() {
        showLoadingDialog("", true, null);
        FivePlugAction.loadPlugSettingStatus(getActivityContext(), mCurrentSensorInfo.sensor_id, new ActionCallBack() {
            @Override
            public void ok(Object msg) {
                hideLoadingDialog();
                AppGetDeviceStatus ads = (AppGetDeviceStatus) msg;
                setViews(ads);
            }

            @Override
            public void failed(Object msg) {
                hideLoadingDialog();
                ToastUtil.showCenterToast(getActivityContext(), msg.toString());
            }
        });
    }

    /**
     * Applies each attribute by its act_type: 2 power, 5 loop mode, 6 play state, 7 equalizer;
     * other types are ignored. The play icon is not drawn in the loop; setControlBtnEnable at the
     * end draws it from the final mPlayValue. Example: values {2→1, 6→0} give mBtnValue 1 and
     * mPlayValue 0, so the controls become enabled and the play icon is ic_play_bgm_pre.
     */
    private void setViews(AppGetDeviceStatus ads) {
        for (AttributeValue av : ads.values) {
            if (av.act_type == 2) {
                mImgOnOff.setImageResource(av.act_value == 1 ? R.mipmap.on_green : R.mipmap.ic_on_off_red);
                mBtnValue = av.act_value;
            } else if (av.act_type == 5) {// 循环方式
                setCommonCodeByCycle(av.act_value);
            } else if (av.act_type == 6) {// 播放1：暂停  0：播放
                mPlayValue = av.act_value;
            } else if (av.act_type == 7) {//均衡 (0=普通;1:摇滚;2:流行;3:电子;4:爵士;5:乡村;6:古典   ，调音预设)
                setCommonCodeByBalance(av.act_value);
            }
        }
        // Must come after the loop, because it redraws the play and loop icons from the fields the
        // loop just set.
        setControlBtnEnable(mBtnValue == 1);
    }

    /**
     * Builds the menu labels in list order, so a clicked position i maps straight back to
     * mAppSensorInfoList.get(i).
     */
    private void initRightDrawer() {
        String[] str = new String[mAppSensorInfoList.size()];
        for (int i = 0; i < mAppSensorInfoList.size(); i++) {
            str[i] = mAppSensorInfoList.get(i).sensor_name.utf8();
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.drawerlayout_menu_item, str);
        mRightMenuListView.setAdapter(adapter);
        mRightMenuListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Switching device disables the controls first so the previous device's state
                // cannot be used, then closes the drawer (it is open, since the click came from
                // it) and reloads status.
                mCurrentSensorInfo = mAppSensorInfoList.get(i);
                mTvTitle.setText(mCurrentSensorInfo.sensor_name.utf8());
                setControlBtnEnable(false);
                drawableAction();
                loadDate();
            }
        });
    }

    /**
     * Toggles the right drawer; used by both the title menu button and a drawer item click.
     */
    private void drawableAction() {
        //右边菜单
        if (mDrawerLayout.isDrawerOpen(mDrawerRightLayout)) {
            mDrawerLayout.closeDrawer(mDrawerRightLayout);
        } else {
            mDrawerLayout.openDrawer(mDrawerRightLayout);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer and only leaves the screen when it is already closed.
        if (mDrawerLayout.isDrawerOpen(mDrawerRightLayout)) {
            mDrawerLayout.closeDrawer(mDrawerRightLayout);
        } else {
            super.onBackPressed();
        }
    }

    private void setListener() {
        mImgPlayPause.setOnClickListener(this);
        mImgLoop.setOnClickListener(this);
        mImgMute.setOnClickListener(this);
        mImgEqualizer.setOnClickListener(this);
        mBtnVoicePlus.setOnClickListener(this);
        mBtnVoiceReduce.setOnClickListener(this);
        mBtnChanelPlus.setOnClickListener(this);
        mBtnChanelReduce.setOnClickListener(this);
        mBtnOnOff.setOnClickListener(this);
    }

    public void clickRefresh(View v) {
        loadDate();
    }

    /**
     * Every control except power only acts while mImgPlayPause is enabled; setControlBtnEnable
     * enables all of them together, so that one flag stands for the power-on state.
     */
    @Override
    public void onClick(View v) {
        if (mImgPlayPause.isEnabled()) {
            if (v == mImgPlayPause) {
                // Play toggles between 1 and 0 from the last known mPlayValue, e.g. 1 sends 0.
                toControl(6, mPlayValue == 1 ? 0 : 1);
            } else if (v == mImgMute) {
                // Mute, volume up and volume down all use ctrlType 3 with values 2, 1 and 0;
                // setViews(int, int) has no branch for type 3, so no local state changes after
                // them.
                toControl(3, 2);
            } else if (v == mImgLoop) {
                showCycleModeDialog(v);
            } else if (v == mImgEqualizer) {
                showEqualizerDialog(v);
            } else if (v == mBtnVoicePlus) {
                toControl(3, 1);
            } else if (v == mBtnVoiceReduce) {
                toControl(3, 0);
            } else if ( v == mBtnChanelPlus) {
                // Channel up sends value 0 and channel down sends value 1, both with ctrlType 4.
                toControl(4, 0);
            } else if (v == mBtnChanelReduce) {
                toControl(4, 1);
            }
        }

        // Power is handled outside the enabled check so it still works while the other controls
        // are off, and only when DateTimeUtil.isFastClick() returns true.
        if (v == mBtnOnOff) {
            if (DateTimeUtil.isFastClick()) {
                toControl(2, mBtnValue == 1 ? 0 : 1);
            }
        }
    }

    /**
     * Sends one command: device_status carries the value and device_status_type the ctrlType, with
     * device_type fixed at 47 and the MAC taken from serial_number.
     */
    public void toControl(final int ctrlType, final int settingValue) {
        showLoadingDialog("", false, null);
        DeviceEntity deviceEntity = new DeviceEntity.Builder().device_id(mCurrentSensorInfo.sensor_id)
                .sensor_mac(mCurrentSensorInfo.serial_number).device_status(settingValue)
                .device_type(47).device_status_type(ctrlType).isipc(false).ipc_id(mCurrentSensorInfo.ipc_uuid).build();
        RadiantFloorHeatingAction.controlRadiantFloorHeating(getAppInfo(), getActivityContext(), deviceEntity, new ActionCallBack() {

            @Override
            public void ok(Object msg) {
                hideLoadingDialog();
                ToastUtil.showCenterToast(getActivityContext(), msg.toString());
                // On success the screen assumes the device took the sent value and mirrors it
                // locally; on failure nothing local changes.
                setViews(ctrlType, settingValue);
            }

            @Override
            public void failed(Object msg) {
                hideLoadingDialog();
                ToastUtil.showCenterToast(getActivityContext(), msg.toString());
            }
        });
    }

    /**
     * Mirrors a successful command into the fields and views. Power on also sets mPlayValue to 1
     * and power off to 0 before redrawing all controls; a channel change (type 4) also marks
     * playback as 1 and shows the pause icon.
     */
    private void setViews(int ctrlType, int settingValue) {
        if (ctrlType == 2) {
            mBtnValue = settingValue;
            mImgOnOff.setImageResource(settingValue == 1 ? R.mipmap.on_green : R.mipmap.ic_on_off_red);
            if (mBtnValue == 0) {
                mPlayValue = 0;
            } else {
                mPlayValue = 1;
            }
            setControlBtnEnable(settingValue == 1);
        } else if (ctrlType == 6) {
            mPlayValue = settingValue;
            mImgPlayPause.setImageResource(settingValue == 1 ? R.mipmap.ic_pause_pre : R.mipmap.ic_play_bgm_pre);
        } else if (ctrlType == 5) {
            setCommonCodeByCycle(settingValue);
        } else if (ctrlType == 7) {
            setCommonCodeByBalance(settingValue);
        } else if(ctrlType == 4) {
            mImgPlayPause.setImageResource(R.mipmap.ic_pause_pre);
            mPlayValue = 1;
        }
    }

    /**
     * Sets the enabled flag of every control and picks the active (_pre) or inactive
     * (_nor/_disable) variant of each icon and label colour. The play and loop icons are chosen
     * from mPlayValue and mCyclePosition, so those fields must be current before this runs.
     */
    private void setControlBtnEnable(boolean isEnable) {
        // 0  1  2 3 (0：全循环 1：单曲循环 2：随机播放 3：列表顺序播放
        mImgPlayPause.setEnabled(isEnable);
        mImgMute.setEnabled(isEnable);
        mImgEqualizer.setEnabled(isEnable);
        mImgLoop.setEnabled(isEnable);
        mBtnVoicePlus.setEnabled(isEnable);
        mBtnVoiceReduce.setEnabled(isEnable);
        mBtnChanelPlus.setEnabled(isEnable);
        mBtnChanelReduce.setEnabled(isEnable);
        mImgVoicePlus.setImageResource(isEnable ? R.mipmap.voice_plus : R.mipmap.voice_plus_disable);
        mImgVoiceReduce.setImageResource(isEnable ? R.mipmap.voice_reduce : R.mipmap.voice_reduce_disable);
        mImgChanelPlus.setImageResource(isEnable ? R.mipmap.channel_plus : R.mipmap.channel_plus_disable);
        mImgChanelReduce.setImageResource(isEnable ? R.mipmap.channel_reduce : R.mipmap.channel_reduce_disable);
        mImgMute.setImageResource(isEnable ? R.mipmap.ic_mute_pre : R.mipmap.ic_mute_nor);
        if (isEnable) {
            mImgPlayPause.setImageResource(mPlayValue == 1 ? R.mipmap.ic_pause_pre : R.mipmap.ic_play_bgm_pre);
        } else {
            mImgPlayPause.setImageResource(mPlayValue == 1 ? R.mipmap.ic_pause_nor : R.mipmap.ic_play_bgm_nor);
        }
        // A mode of -1 or anything outside 0..3 shows the full-cycle icon without changing
        // mCyclePosition.
        switch (mCyclePosition) {
            case 0:
                mImgLoop.setImageResource(isEnable ? R.mipmap.ic_full_cycle_pre : R.mipmap.ic_full_cycle_nor);
                break;
            case 1:
                mImgLoop.setImageResource(isEnable ? R.mipmap.ic_ingle_cycle_pre : R.mipmap.ic_ingle_cycle_nor);
                break;
            case 2:
                mImgLoop.setImageResource(isEnable ? R.mipmap.ic_random_play_pre : R.mipmap.ic_random_play_nor);
                break;
            case 3:
                mImgLoop.setImageResource(isEnable ? R.mipmap.ic_sequential_playback_pre : R.mipmap.ic_sequential_playback_nor);
                break;
            default:
                mImgLoop.setImageResource(isEnable ? R.mipmap.ic_full_cycle_pre : R.mipmap.ic_full_cycle_nor);
                break;
        }
        mImgEqualizer.setImageResource(isEnable ? R.mipmap.ic_equalizer_pre : R.mipmap.ic_equalizer_nor);
        mTvPlayBgm.setTextColor(getResources().getColor(isEnable ? R.color.font_dark_gray : R.color.gray0));
        mTvMute.setTextColor(getResources().getColor(isEnable ? R.color.font_dark_gray : R.color.gray0));
        mTvLoop.setTextColor(getResources().getColor(isEnable ? R.color.font_dark_gray : R.color.gray0));
        mTvEqualizer.setTextColor(getResources().getColor(isEnable ? R.color.font_dark_gray : R.color.gray0));
    }

    /**
     * Maps a loop-mode code to its icon, label and mCyclePosition; always uses the active icon, so
     * a later setControlBtnEnable(false) is what greys it. Codes outside 0..3 leave everything
     * unchanged, and the loop-way array needs at least four entries.
     */
    private void setCommonCodeByCycle(Integer actValue) {
        switch (actValue) {
            case 0:
                mImgLoop.setImageResource(R.mipmap.ic_full_cycle_pre);
                mTvLoop.setText(mLoopWayStrArr[0]);
                mCyclePosition = 0;
                break;
            case 1:
                mImgLoop.setImageResource(R.mipmap.ic_ingle_cycle_pre);
                mTvLoop.setText(mLoopWayStrArr[1]);
                mCyclePosition = 1;
                break;
            case 2:
                mImgLoop.setImageResource(R.mipmap.ic_random_play_pre);
                mTvLoop.setText(mLoopWayStrArr[2]);
                mCyclePosition = 2;
                break;
            case 3:
                mImgLoop.setImageResource(R.mipmap.ic_sequential_playback_pre);
                mTvLoop.setText(mLoopWayStrArr[3]);
                mCyclePosition = 3;
                break;
            default:
                break;
        }
    }

    /**
     * Same mapping for the equalizer: codes 0..6 set the label from the preset array (which needs
     * at least seven entries) and mBalancePosition; any other code changes nothing.
     */
    private void setCommonCodeByBalance(Integer actValue) {
        // （0=普通;1:摇滚;2:流行;3:电子;4:爵士;5:乡村;6:古典   ，调音预设
        switch (actValue) {
            case 0:
                mTvEqualizer.setText(mBalancedStrArr[0]);
                mBalancePosition = 0;
                break;
            case 1:
                mTvEqualizer.setText(mBalancedStrArr[1]);
                mBalancePosition = 1;
                break;
            case 2:
                mTvEqualizer.setText(mBalancedStrArr[2]);
                mBalancePosition = 2;
                break;
            case 3:
                mTvEqualizer.setText(mBalancedStrArr[3]);
                mBalancePosition = 3;
                break;
            case 4:
                mTvEqualizer.setText(mBalancedStrArr[4]);
                mBalancePosition = 4;
                break;
            case 5:
                mTvEqualizer.setText(mBalancedStrArr[5]);
                mBalancePosition = 5;
                break;
            case 6:
                mTvEqualizer.setText(mBalancedStrArr[6]);
                mBalancePosition = 6;
                break;
            default:
                break;
        }
    }

    /**
     * Shows a full-width wheel picker at the bottom of the root layout, preselected at
     * mCyclePosition, and dims the window while it is open. Any exception while building it is
     * only printed, so the picker simply does not appear.
     */
    private void showCycleModeDialog(View parent) {
        try {
            View view = LayoutInflater.from(this).inflate(R.layout.layout_popup_window_equalizer_wheel, null, false);
            final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            int[] location = new int[2];
            parent.getLocationOnScreen(location);
            popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(BgMusicControlActivity.this, R.drawable.bg_tran));
            popupWindow.showAtLocation((View) findViewById(R.id.id_hole_layout), Gravity.BOTTOM, 0, 0);

            // Dismissal by cancel, confirm or touching outside always restores the window alpha.
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    showZheZhao(false);
                }
            });
            final WheelView mWheelView = (WheelView) view.findViewById(R.id.id_wheel_view);
            mWheelView.setWheelAdapter(new CountDownWheelAdapter(this));
            mWheelView.setSkin(WheelView.Skin.Holo);
            WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
            style.holoBorderColor = getResources().getColor(R.color.gray3);
            style.selectedTextColor = getResources().getColor(R.color.colorPrimary);
            style.textColor = getResources().getColor(R.color.gray2);
            style.selectedTextZoom = 1;
            mWheelView.setStyle(style);
            mWheelView.setWheelData(mLoopWayStrList);
            mWheelView.setSelection(mCyclePosition);

            view.findViewById(R.id.id_cancel_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindow.dismiss();
                }
            });
            view.findViewById(R.id.id_confirm_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindow.dismiss();
                    // The wheel index is sent as the loop-mode value, e.g. position 2 sends
                    // toControl(5, 2).
                    toControl(5, mWheelView.getCurrentPosition());
                }
            });
            showZheZhao(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same picker as the loop-mode one, filled with the equalizer presets and preselected at
     * mBalancePosition.
     */
    private void showEqualizerDialog(View parent) {
        try {
            View view = LayoutInflater.from(this).inflate(R.layout.layout_popup_window_equalizer_wheel, null, false);
            final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            int[] location = new int[2];
            parent.getLocationOnScreen(location);
            popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(BgMusicControlActivity.this, R.drawable.bg_tran));
            popupWindow.showAtLocation((View) findViewById(R.id.id_hole_layout), Gravity.BOTTOM, 0, 0);

            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    showZheZhao(false);
                }
            });
            final WheelView mWheelView = (WheelView) view.findViewById(R.id.id_wheel_view);
            mWheelView.setWheelAdapter(new CountDownWheelAdapter(this));
            mWheelView.setSkin(WheelView.Skin.Holo);
            WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
            style.holoBorderColor = getResources().getColor(R.color.gray3);
            style.selectedTextColor = getResources().getColor(R.color.colorPrimary);
            style.textColor = getResources().getColor(R.color.gray2);
            style.selectedTextZoom = 1;
            mWheelView.setStyle(style);
            mWheelView.setWheelData(mBalancedStrList);
            mWheelView.setSelection(mBalancePosition);

            view.findViewById(R.id.id_cancel_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindow.dismiss();
                }
            });
            view.findViewById(R.id.id_confirm_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindow.dismiss();
                    // The wheel index is sent as the equalizer preset, e.g. position 4 sends
                    // toControl(7, 4).
                    toControl(7, mWheelView.getCurrentPosition());
                }
            });
            showZheZhao(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dims the whole activity window to 80% alpha behind a picker and restores full opacity when
     * it closes.
     */
    private void showZheZhao(boolean isShow) {
        // 设置背景颜色变暗
        WindowManager.LayoutParams lp = BgMusicControlActivity.this.getWindow().getAttributes();
        lp.alpha = isShow ? 0.8f : 1f;
        BgMusicControlActivity.this.getWindow().setAttributes(lp);
    }

}
