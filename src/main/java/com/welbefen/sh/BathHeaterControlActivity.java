/*
 * Controls a bath heater from a screen of mode buttons and timer buttons, and updates that screen
 * only after a control call reports success. initAction binds the views, reads the device list
 * from the launching intent and starts with all mode buttons disabled. A click in onClick packs a
 * mode and a timer index into mActValue and records in mSaveValue which screen update belongs to
 * it. toControl hands mActValue to the control call, and its success callback runs saveStatus,
 * which drives setControlBtnEnable, setTimeVisibility and selectTime. The fields mode, timeChoice
 * and devSwitch carry the last confirmed state from one click to the next.
 */
package com.welbefen.sh;

import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welbefen.sh.utils.action.ActionCallBack;
import com.welbefen.sh.utils.action.RadiantFloorHeatingAction;
import com.welbefen.sh.view.ToastUtil;
import com.norvivik.msg.AppSensorInfo;
import com.norvivik.msgsmart.DeviceEntity;

import java.util.List;

/**
 * 浴霸控制
 */
public class BathHeaterControlActivity extends BaseActivity implements View.OnClickListener {
    private TextView mTvTitle;
    //右边设备列表浮层
    private RelativeLayout mDrawerRightLayout;
    /**
     * Lists the devices by name in the right-hand drawer; it is only given an adapter when more
     * than one device was passed in.
     */
    private ListView mRightMenuListView;
    private DrawerLayout mDrawerLayout;
    //温控名称
    private TextView mTvChangeAir, mTvWind, mTvHihTem, mTvLowTem, mTvHotDrying, mTvColdDrying;
    private TextView mTvFiveMin, mTvFifteenMin, mTvThirtyMin, mTvOneHour, mTvThreeHour, mTvContinuity;
    //底部控制按钮
    private ImageView imgSwitch, imgChangeAir, imgWind, imgHihTem, imgLowTem, imgHotDrying, imgColdDrying;
    //设备集合
    private List<AppSensorInfo> mAppSensorInfoList;
    //当前控制设备
    private AppSensorInfo mCurrentSensorInfo;
    /**
     * Mirrors whether the current device is believed to be on. Both saveStatus and
     * setControlBtnEnable write it, and onClick reads it to choose between the on and off codes.
     */
    private boolean devSwitch = false;//设备开关
    /**
     * Index of the highlighted timer button, 0 to 6, as last set by selectTime. It becomes the
     * high byte of every mode command except wind and power.
     */
    private int timeChoice = 1;//时间选择控制

    private LinearLayout lyTimeOne, lyTimeTwo;

    /**
     * Selects the saveStatus branch, 1 to 13, that applies once the device confirms. It is read
     * inside the asynchronous success callback, so whatever value it holds at that moment decides
     * the screen update.
     */
    private int mSaveValue;
    /**
     * Packed status value for the next command: the mode code in the low byte and the timer index
     * in the high byte.
     */
    private int mActValue;
    /**
     * Last confirmed mode code. It holds 0 before any success, 14 or 15 after a power toggle, and
     * otherwise one of 1 to 6. The timer buttons reuse it as the low byte.
     */
    private int mode;

    @Override
    public void initAction() {
        mTvTitle = (TextView) findViewById(R.id.id_title_tv);
        mDrawerRightLayout = (RelativeLayout) findViewById(R.id.id_right_drawer_layout);
        mRightMenuListView = (ListView) findViewById(R.id.id_right_menu_content);
        mDrawerLayout = (DrawerLayout) findViewById(R.id.id_drawer_layout);

        mTvChangeAir = (TextView) findViewById(R.id.txt_bath_heater_air);
        mTvWind = (TextView) findViewById(R.id.txt_bath_heater_sweeping_wind);
        mTvHihTem = (TextView) findViewById(R.id.txt_bath_heater_hig_tem);
        mTvLowTem = (TextView) findViewById(R.id.txt_bath_heater_low_tem);
        mTvHotDrying = (TextView) findViewById(R.id.txt_bath_heater_hot_drying);
        mTvColdDrying = (TextView) findViewById(R.id.txt_bath_heater_cold_drying);
        imgSwitch = (ImageView) findViewById(R.id.img_bath_heater_on_off);
        imgChangeAir = (ImageView) findViewById(R.id.img_bath_heater_air);
        imgWind = (ImageView) findViewById(R.id.img_bath_heater_sweeping_wind);
        imgHihTem = (ImageView) findViewById(R.id.img_bath_heater_hig_tem);
        imgLowTem = (ImageView) findViewById(R.id.img_bath_heater_low_tem);
        imgHotDrying = (ImageView) findViewById(R.id.img_bath_heater_hot_drying);
        imgColdDrying = (ImageView) findViewById(R.id.img_bath_heater_cold_drying);

        mTvFiveMin = (TextView) findViewById(R.id.txt_bath_heater_5);
        mTvFifteenMin = (TextView) findViewById(R.id.txt_bath_heater_15);
        mTvThirtyMin = (TextView) findViewById(R.id.txt_bath_heater_30);
        mTvOneHour = (TextView) findViewById(R.id.txt_bath_heater_1);
        mTvThreeHour = (TextView) findViewById(R.id.txt_bath_heater_3);
        mTvContinuity = (TextView) findViewById(R.id.txt_bath_heater_continuity);

        lyTimeOne = (LinearLayout) findViewById(R.id.ly_time_01);
        lyTimeTwo = (LinearLayout) findViewById(R.id.ly_time_02);

        // The list arrives as a serialized intent extra. When it is absent, no current device is
        // set and the title keeps its layout text.
        mAppSensorInfoList = (List<AppSensorInfo>) getIntent().getSerializableExtra("AppSensorInfo");
        if (null != mAppSensorInfoList) {
            // A non-null list must hold at least one entry, since get(0) throws on an empty list.
            // The first device is controlled by default.
            mCurrentSensorInfo = mAppSensorInfoList.get(0);
            mTvTitle.setText(mCurrentSensorInfo.sensor_name.utf8());
            // The device menu appears only when there is a choice to make. With a single device
            // the drawer is locked closed, so it also cannot be swiped open.
            if (mAppSensorInfoList.size() > 1) {
                findViewById(R.id.id_title_right_bg).setVisibility(View.VISIBLE);
                ((ImageView) findViewById(R.id.id_title_img_right)).setImageResource(R.mipmap.btn_menu);
                initRightDrawer();
            } else {
                mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }
        }
        initDayOfWeekView();
        setListener();
        // The screen starts in the off state: mode buttons gray and disabled, all timer views
        // hidden, devSwitch false.
        setControlBtnEnable(false);
        checkWillReconnect();
    }

    /**
     * Labels the six timer buttons in order: 5, 15 and 30 minutes, 1 hour, 3 hours and continuous.
     * The string array must hold at least six entries or indexing throws.
     */
    private void initDayOfWeekView() {
        String[] date = getResources().getStringArray(R.array.bath_heater_time);
        mTvFiveMin.setText(date[0]);
        mTvFifteenMin.setText(date[1]);
        mTvThirtyMin.setText(date[2]);
        mTvOneHour.setText(date[3]);
        mTvThreeHour.setText(date[4]);
        mTvContinuity.setText(date[5]);
    }

    /**
     * One shared handler serves every clickable view; onClick tells them apart by identity.
     */
    private void setListener() {
        mTvFiveMin.setOnClickListener(this);
        mTvFifteenMin.setOnClickListener(this);
        mTvThirtyMin.setOnClickListener(this);
        mTvOneHour.setOnClickListener(this);
        mTvThreeHour.setOnClickListener(this);
        mTvContinuity.setOnClickListener(this);
        imgSwitch.setOnClickListener(this);
        imgChangeAir.setOnClickListener(this);
        imgWind.setOnClickListener(this);
        imgHihTem.setOnClickListener(this);
        imgLowTem.setOnClickListener(this);
        imgHotDrying.setOnClickListener(this);
        imgColdDrying.setOnClickListener(this);
    }

    /**
     * Handler for the title bar's right button, which toggles the device drawer.
     */
    public void rightClick(View view) {
        drawableAction();
    }

    public void leftClick(View view) {
        closeActivity();
    }

    /**
     * 设置右侧开关菜单
     */
    private void initRightDrawer() {
        // Builds the name array in the same order as mAppSensorInfoList, so a clicked row position
        // indexes straight back into that list.
        String[] data = new String[mAppSensorInfoList.size()];
        for (int i = 0; i < mAppSensorInfoList.size(); i++) {
            data[i] = mAppSensorInfoList.get(i).sensor_name.utf8();
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.drawerlayout_menu_item, data);
        mRightMenuListView.setAdapter(adapter);
        mRightMenuListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Choosing another device disables the mode buttons and sets devSwitch to false.
                // mode and timeChoice keep their values from the previous device.
                mCurrentSensorInfo = mAppSensorInfoList.get(position);
                mTvTitle.setText(mCurrentSensorInfo.sensor_name.utf8());
                setControlBtnEnable(false);
                drawableAction();
            }
        });
    }

    /**
     * 侧滑菜单开关
     */
    private void drawableAction() {
        // Toggles the right drawer: it closes if open and opens otherwise.
        if (mDrawerLayout.isDrawerOpen(mDrawerRightLayout)) {
            mDrawerLayout.closeDrawer(mDrawerRightLayout);
        } else {
            mDrawerLayout.openDrawer(mDrawerRightLayout);
        }
    }

    @Override
    public void onBackPressed() {
        //左右侧滑菜单是否打开
        if (mDrawerLayout.isDrawerOpen(mDrawerRightLayout)) {
            mDrawerLayout.closeDrawer(mDrawerRightLayout);
        } else {
            super.onBackPressed();
        }
    }

    //浴霸状态：低字节为模式，高字节为定时档位
    //模式：1 高温强暖，2 低温安心，3 换气，4 风，5 温冷(烘干)，6 热烘(烘干)，14 开机，15 关机
    //定时档位：1 5分钟，2 15分钟，3 30分钟，4 1小时，5 3小时，6 持续

    @Override
    public void onClick(View v) {
        // Power toggle. When devSwitch is false this sends 14, otherwise 15, with no timer byte.
        // mSaveValue 1 makes saveStatus flip devSwitch once the device confirms.
        if (v == imgSwitch) {
            mSaveValue = 1;
            mActValue = 0;
            mActValue = devSwitch ? 15 : 14;
            toControl();
        } else if (v == imgChangeAir) {
            mActValue = 3;
            // Combines the current timer index with the mode. With timeChoice 2 and ventilation 3
            // this gives (2 << 8) | 3 = 515, which is 0x0203.
            mActValue = (timeChoice << 8) | mActValue;
            mSaveValue = 2;
            toControl();
        } else if (v == imgWind) {
            // Wind sends the bare mode code 4, so its high byte is 0 whatever timer is
            // highlighted.
            mActValue = 4;
            mSaveValue = 3;
            toControl();
        } else if (v == imgHihTem) {
            mActValue = 1;
            // Same packing for high heat. For example, timeChoice 1 gives (1 << 8) | 1 = 257.
            mActValue = (timeChoice << 8) | mActValue;
            mSaveValue = 4;
            toControl();
        } else if (v == imgLowTem) {
            mActValue = 2;
            mActValue = (timeChoice << 8) | mActValue;
            mSaveValue = 5;
            toControl();
        } else if (v == imgHotDrying) {
            // The dryer labelled hot sends mode 6 and the one labelled cold sends mode 5, matching
            // the code table above. saveStatus cases 6 and 7 check the same codes.
            mActValue = 6;
            mActValue = (timeChoice << 8) | mActValue;
            mSaveValue = 6;
            toControl();
        } else if (v == imgColdDrying) {
            mActValue = 5;
            mActValue = (timeChoice << 8) | mActValue;
            mSaveValue = 7;
            toControl();
        } else if (v == mTvFiveMin) {
            // Timer buttons keep the current mode in the low byte and put the new index in the
            // high byte. With mode 3 and the 1-hour button, the value is 3 | (4 << 8) = 1027,
            // which is 0x0403.
            mSaveValue = 8;
            mActValue = 1;
            mActValue = mode | (mActValue << 8);
            toControl();
        } else if (v == mTvFifteenMin) {
            mSaveValue = 9;
            mActValue = 2;
            mActValue = mode | (mActValue << 8);
            toControl();
        } else if (v == mTvThirtyMin) {
            mSaveValue = 10;
            mActValue = 3;
            mActValue = mode | (mActValue << 8);
            toControl();
        } else if (v == mTvOneHour) {
            mSaveValue = 11;
            mActValue = 4;
            mActValue = mode | (mActValue << 8);
            toControl();
        } else if (v == mTvThreeHour) {
            mSaveValue = 12;
            mActValue = 5;
            mActValue = mode | (mActValue << 8);
            toControl();
        } else if (v == mTvContinuity) {
            mSaveValue = 13;
            mActValue = 6;
            mActValue = mode | (mActValue << 8);
            toControl();
        }
    }

    /**
     * 状态下发
     */
    private void toControl() {
        // A loading dialog stays up until one of the two callbacks hides it.
        showLoadingDialog("", false, null);
        // Addresses the current device by its id, serial number and ipc uuid. device_type and
        // device_status_type are fixed values that every command from this screen shares.
        DeviceEntity deviceEntity = new DeviceEntity.Builder().
                device_id(mCurrentSensorInfo.sensor_id).
                sensor_mac(mCurrentSensorInfo.serial_number).
                device_status(mActValue).
                device_type(61).
                device_status_type(6).
                isipc(false).ipc_id(mCurrentSensorInfo.ipc_uuid).build();
        // The screen changes only in ok. On failure the dialog closes and the message is shown,
        // while mode, timeChoice and devSwitch stay as they were.
        RadiantFloorHeatingAction.controlRadiantFloorHeating(getAppInfo(), getActivityContext(), deviceEntity, new ActionCallBack() {
            @Override
            public void ok(Object obj) {
                // The screen is updated before the dialog closes, so the new state is already
                // shown when the toast appears.
                saveStatus();
                hideLoadingDialog();
                // Both callbacks show the result object's text, so obj is expected to be non-null.
                ToastUtil.showCenterToast(getActivityContext(), obj.toString());
            }

            @Override
            public void failed(Object obj) {
                hideLoadingDialog();
                ToastUtil.showCenterToast(getActivityContext(), obj.toString());
            }
        });
    }

    /**
     * Applies the confirmed command to the screen, branching on mSaveValue as set by the last
     * onClick.
     */
    private void saveStatus() {
        switch (mSaveValue) {
            case 1:
                devSwitch = !devSwitch;
                // Records the power code that was just confirmed. It then becomes the low byte of
                // any timer button pressed before a mode is chosen.
                mode = devSwitch ? 14 : 15;
                // This call also hides all timer views and rewrites devSwitch to the same value.
                // It must therefore run before setTimeVisibility(0) shows the continuous button
                // again.
                setControlBtnEnable(devSwitch);
                imgSwitch.setImageResource(devSwitch ? R.mipmap.icon_bath_heater_open : R.mipmap.icon_bath_heater_close);
                // A power toggle resets the highlighted timer to index 1, the 5-minute button.
                selectTime(1);
                setTimeVisibility(0);
                break;
            case 2:
                // Ventilation: only this button gets its highlighted icon, and the other five are
                // reset to their normal icons.
                imgChangeAir.setImageResource(R.mipmap.icon_bath_heater_blue);
                imgWind.setImageResource(R.mipmap.icon_bath_heater_speed);
                imgHihTem.setImageResource(R.mipmap.icon_bath_heater_hih_tem);
                imgLowTem.setImageResource(R.mipmap.icon_bath_heater_low_tem);
                imgHotDrying.setImageResource(R.mipmap.icon_bath_heater_hot_drying);
                imgColdDrying.setImageResource(R.mipmap.icon_bath_heater_cold_drying);
                // Pressing ventilation again keeps the current timer. Switching into it from
                // another mode highlights 15 minutes and sets timeChoice to 2 for later commands.
                if (mode == 3) {
                    selectTime(timeChoice);
                } else {
                    selectTime(2);
                }
                setTimeVisibility(2);
                // mode is updated after the comparison above, because that check needs the
                // previous mode.
                mode = 3;
                break;
            case 3:
                imgChangeAir.setImageResource(R.mipmap.icon_bath_heater_air);
                imgWind.setImageResource(R.mipmap.icon_bath_heater_speed_blue);
                imgHihTem.setImageResource(R.mipmap.icon_bath_heater_hih_tem);
                imgLowTem.setImageResource(R.mipmap.icon_bath_heater_low_tem);
                imgHotDrying.setImageResource(R.mipmap.icon_bath_heater_hot_drying);
                imgColdDrying.setImageResource(R.mipmap.icon_bath_heater_cold_drying);
                // Wind shows only the continuous button and resets the timer index to 1.
                selectTime(1);
                setTimeVisibility(0);
                mode = 4;
                break;
            case 4:
                imgChangeAir.setImageResource(R.mipmap.icon_bath_heater_air);
                imgWind.setImageResource(R.mipmap.icon_bath_heater_speed);
                imgHihTem.setImageResource(R.mipmap.icon_bath_heater_hih_tem_blue);
                imgLowTem.setImageResource(R.mipmap.icon_bath_heater_low_tem);
                imgHotDrying.setImageResource(R.mipmap.icon_bath_heater_hot_drying);
                imgColdDrying.setImageResource(R.mipmap.icon_bath_heater_cold_drying);
                // Same rule as ventilation: the timer is kept only when high heat was already the
                // confirmed mode.
                if (mode == 1) {
                    selectTime(timeChoice);
                } else {
                    selectTime(2);
                }
                // High heat shows the timed choices without the continuous button.
                setTimeVisibility(1);
                mode = 1;
                break;
            case 5:
                imgChangeAir.setImageResource(R.mipmap.icon_bath_heater_air);
                imgWind.setImageResource(R.mipmap.icon_bath_heater_speed);
                imgHihTem.setImageResource(R.mipmap.icon_bath_heater_hih_tem);
                imgLowTem.setImageResource(R.mipmap.icon_bath_heater_low_tem_blue);
                imgHotDrying.setImageResource(R.mipmap.icon_bath_heater_hot_drying);
                imgColdDrying.setImageResource(R.mipmap.icon_bath_heater_cold_drying);
                // Low heat keeps the current timer only when mode was already 2, and otherwise
                // falls back to index 2.
                if (mode == 2) {
                    selectTime(timeChoice);
                } else {
                    selectTime(2);
                }
                setTimeVisibility(1);
                mode = 2;
                break;
            case 6:
                imgChangeAir.setImageResource(R.mipmap.icon_bath_heater_air);
                imgWind.setImageResource(R.mipmap.icon_bath_heater_speed);
                imgHihTem.setImageResource(R.mipmap.icon_bath_heater_hih_tem);
                imgLowTem.setImageResource(R.mipmap.icon_bath_heater_low_tem);
                imgHotDrying.setImageResource(R.mipmap.icon_bath_heater_hot_drying_blue);
                imgColdDrying.setImageResource(R.mipmap.icon_bath_heater_cold_drying);
                // Hot drying compares against code 6 because it sends code 6.
                if (mode == 6) {
                    selectTime(timeChoice);
                } else {
                    selectTime(2);
                }
                setTimeVisibility(1);
                mode = 6;
                break;
            case 7:
                imgChangeAir.setImageResource(R.mipmap.icon_bath_heater_air);
                imgWind.setImageResource(R.mipmap.icon_bath_heater_speed);
                imgHihTem.setImageResource(R.mipmap.icon_bath_heater_hih_tem);
                imgLowTem.setImageResource(R.mipmap.icon_bath_heater_low_tem);
                imgHotDrying.setImageResource(R.mipmap.icon_bath_heater_hot_drying);
                imgColdDrying.setImageResource(R.mipmap.icon_bath_heater_cold_drying_blue);
                // Cold drying compares against code 5 and, like ventilation, shows both the timed
                // choices and the continuous button.
                if (mode == 5) {
                    selectTime(timeChoice);
                } else {
                    selectTime(2);
                }
                setTimeVisibility(2);
                mode = 5;
                break;

            // Timer cases 8 to 13 only move the highlight to index 1 through 6. mode stays as it
            // was.
            case 8:
                selectTime(1);
                break;
            case 9:
                selectTime(2);
                break;
            case 10:
                selectTime(3);
                break;
            case 11:
                selectTime(4);
                break;
            case 12:
                selectTime(5);
                break;
            case 13:
                selectTime(6);
                break;
        }

    }

    /**
     * Status 0 shows the continuous button alone, 1 shows the two timer rows without it, and 2
     * shows both. Any other value changes nothing.
     */
    private void setTimeVisibility(int status) {
        switch (status) {
            case 0://只显示持续
                lyTimeOne.setVisibility(View.GONE);
                lyTimeTwo.setVisibility(View.GONE);
                mTvContinuity.setVisibility(View.VISIBLE);
                break;
            case 1://显示定时（无持续）
                lyTimeOne.setVisibility(View.VISIBLE);
                lyTimeTwo.setVisibility(View.VISIBLE);
                mTvContinuity.setVisibility(View.GONE);
                break;
            case 2://显示定时和持续
                lyTimeOne.setVisibility(View.VISIBLE);
                lyTimeTwo.setVisibility(View.VISIBLE);
                mTvContinuity.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 控制按钮
     *
     * @param enable
     */
    private void setControlBtnEnable(boolean enable) {
        // Enables or disables the six mode buttons together. The power switch is never disabled.
        imgChangeAir.setEnabled(enable);
        imgWind.setEnabled(enable);
        imgHihTem.setEnabled(enable);
        imgLowTem.setEnabled(enable);
        imgHotDrying.setEnabled(enable);
        imgColdDrying.setEnabled(enable);
        // Each mode button shows its normal icon when enabled and its gray one when disabled. This
        // also clears any highlighted icon left from an earlier mode.
        imgChangeAir.setImageResource(enable ? R.mipmap.icon_bath_heater_air : R.mipmap.icon_bath_heater_air_gray);
        imgWind.setImageResource(enable ? R.mipmap.icon_bath_heater_speed : R.mipmap.icon_bath_heater_speed_gray);
        imgHihTem.setImageResource(enable ? R.mipmap.icon_bath_heater_hih_tem : R.mipmap.icon_bath_heater_hih_tem_gray);
        imgLowTem.setImageResource(enable ? R.mipmap.icon_bath_heater_low_tem : R.mipmap.icon_bath_heater_low_tem_gray);
        imgHotDrying.setImageResource(enable ? R.mipmap.icon_bath_heater_hot_drying : R.mipmap.icon_bath_heater_hot_drying_gray);
        imgColdDrying.setImageResource(enable ? R.mipmap.icon_bath_heater_cold_drying : R.mipmap.icon_bath_heater_cold_drying_gray);
        imgSwitch.setImageResource(enable ? R.mipmap.icon_bath_heater_open : R.mipmap.icon_bath_heater_close);
        mTvChangeAir.setTextColor(ContextCompat.getColor(this, enable ? R.color.font_dark_gray : R.color.gray0));
        mTvWind.setTextColor(ContextCompat.getColor(this, enable ? R.color.font_dark_gray : R.color.gray0));
        mTvHihTem.setTextColor(ContextCompat.getColor(this, enable ? R.color.font_dark_gray : R.color.gray0));
        mTvLowTem.setTextColor(ContextCompat.getColor(this, enable ? R.color.font_dark_gray : R.color.gray0));
        mTvHotDrying.setTextColor(ContextCompat.getColor(this, enable ? R.color.font_dark_gray : R.color.gray0));
        mTvColdDrying.setTextColor(ContextCompat.getColor(this, enable ? R.color.font_dark_gray : R.color.gray0));

        //记录状态
        devSwitch = enable;

        // Every timer view is hidden whatever enable is, so callers that want timers shown must
        // call setTimeVisibility afterwards.
        lyTimeOne.setVisibility(View.GONE);
        lyTimeTwo.setVisibility(View.GONE);
        mTvContinuity.setVisibility(View.GONE);
    }

    /**
     * Highlights one timer button with a full background and white text, and gives the other five
     * empty backgrounds and gray text. It also stores the index in timeChoice.
     */
    private void selectTime(int index) {
        switch (index) {
            case 0:
                // Index 0 highlights the 5-minute button exactly as index 1 does, but stores 0.
                // The next mode command then has a zero high byte.
                setTextColors(true, mTvFiveMin, R.drawable.btn_bath_full_left);
                setTextColors(false, mTvFifteenMin, R.drawable.btn_bath_empty_center);
                setTextColors(false, mTvThirtyMin, R.drawable.btn_bath_empty_right);
                setTextColors(false, mTvOneHour, R.drawable.btn_bath_empty_bottom_left);
                setTextColors(false, mTvThreeHour, R.drawable.btn_bath_empty_center);
                setTextColors(false, mTvContinuity, R.drawable.btn_bath_empty_bottom_right);
                timeChoice = 0;
                break;
            case 1:
                setTextColors(true, mTvFiveMin, R.drawable.btn_bath_full_left);
                setTextColors(false, mTvFifteenMin, R.drawable.btn_bath_empty_center);
                setTextColors(false, mTvThirtyMin, R.drawable.btn_bath_empty_right);
                setTextColors(false, mTvOneHour, R.drawable.btn_bath_empty_bottom_left);
                setTextColors(false, mTvThreeHour, R.drawable.btn_bath_empty_center);
                setTextColors(false, mTvContinuity, R.drawable.btn_bath_empty_bottom_right);
                timeChoice = 1;
                break;
            case 2:
                // The background drawable depends on the button's position in the grid (left,
                // center, right, bottom left, bottom right), so each button keeps its own shape in
                // both states.
                setTextColors(false, mTvFiveMin, R.drawable.btn_bath_empty_left);
                setTextColors(true, mTvFifteenMin, R.drawable.btn_bath_full_center);
                setTextColors(false, mTvThirtyMin, R.drawable.btn_bath_empty_right);
                setTextColors(false, mTvOneHour, R.drawable.btn_bath_empty_bottom_left);
                setTextColors(false, mTvThreeHour, R.drawable.btn_bath_empty_center);
                setTextColors(false, mTvContinuity, R.drawable.btn_bath_empty_bottom_right);
                timeChoice = 2;
                break;
            case 3:
                setTextColors(false, mTvFiveMin, R.drawable.btn_bath_empty_left);
                setTextColors(false, mTvFifteenMin, R.drawable.btn_bath_empty_center);
                setTextColors(true, mTvThirtyMin, R.drawable.btn_bath_full_right);
                setTextColors(false, mTvOneHour, R.drawable.btn_bath_empty_bottom_left);
                setTextColors(false, mTvThreeHour, R.drawable.btn_bath_empty_center);
                setTextColors(false, mTvContinuity, R.drawable.btn_bath_empty_bottom_right);
                timeChoice = 3;
                break;
            case 4:
                setTextColors(false, mTvFiveMin, R.drawable.btn_bath_empty_left);
                setTextColors(false, mTvFifteenMin, R.drawable.btn_bath_empty_center);
                setTextColors(false, mTvThirtyMin, R.drawable.btn_bath_empty_right);
                setTextColors(true, mTvOneHour, R.drawable.btn_bath_full_bottom_left);
                setTextColors(false, mTvThreeHour, R.drawable.btn_bath_empty_center);
                setTextColors(false, mTvContinuity, R.drawable.btn_bath_empty_bottom_right);
                timeChoice = 4;
                break;
            case 5:
                setTextColors(false, mTvFiveMin, R.drawable.btn_bath_empty_left);
                setTextColors(false, mTvFifteenMin, R.drawable.btn_bath_empty_center);
                setTextColors(false, mTvThirtyMin, R.drawable.btn_bath_empty_right);
                setTextColors(false, mTvOneHour, R.drawable.btn_bath_empty_bottom_left);
                setTextColors(true, mTvThreeHour, R.drawable.btn_bath_full_center);
                setTextColors(false, mTvContinuity, R.drawable.btn_bath_empty_bottom_right);
                timeChoice = 5;
                break;
            case 6:
                setTextColors(false, mTvFiveMin, R.drawable.btn_bath_empty_left);
                setTextColors(false, mTvFifteenMin, R.drawable.btn_bath_empty_center);
                setTextColors(false, mTvThirtyMin, R.drawable.btn_bath_empty_right);
                setTextColors(false, mTvOneHour, R.drawable.btn_bath_empty_bottom_left);
                setTextColors(false, mTvThreeHour, R.drawable.btn_bath_empty_center);
                setTextColors(true, mTvContinuity, R.drawable.btn_bath_full_bottom_right);
                timeChoice = 6;
                // An index outside 0 to 6 changes neither the highlight nor timeChoice.
                break;
        }
    }

    /**
     * Colours the text white when selected and gray0 otherwise, and applies the given background.
     */
    private void setTextColors(boolean selected, TextView tv, int resId) {
        tv.setTextColor(ContextCompat.getColor(this, selected ? R.color.white : R.color.gray0));
        tv.setBackgroundResource(resId);
    }

    /**
     * Supplies the layout resource that holds every view looked up in initAction.
     */
    @Override
    public int activityLayoutRes() {
        return R.layout.activity_bath_heater_control;
    }

    @Override
    public void okAction() {

    }
}
