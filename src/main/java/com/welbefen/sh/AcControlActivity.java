/*
 * Remote-control screen for one or more air conditioners passed in the launching intent. Each
 * button works out the next value of one setting from the last confirmed value in shared
 * preferences, packs all seven settings into one integer and sends it. toControl first tries the
 * LAN multicast path in sendMsgToIpc and falls back to the sdk_wrapper DeviceActionTask when no
 * matching LAN IPC is found. Only a successful reply writes the new value to preferences
 * (saveStatus) and redraws the screen from them (setViewDefault), so preferences hold the
 * confirmed state while the int fields hold the state being sent. Every preference key is the
 * setting name plus the user's mobile plus the sensor serial number, so each user and each unit
 * keep separate state.
 */
package com.welbefen.sh;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welbefen.network.MulticastControl;
import com.welbefen.sh.utils.ProtoConvertor;
import com.welbefen.sh.utils.SharedPreferencesUtil;
import com.welbefen.sh.view.ToastUtil;
import com.norvivik.base.LANCommunication;
import com.norvivik.common.thread.IDataAction;
import com.norvivik.msg.AppSensorInfo;
import com.norvivik.msg.DeviceControl;
import com.norvivik.msg.ErrorCode;
import com.norvivik.msg.IpcInfomation;
import com.norvivik.msgsmart.DeviceAction;
import com.norvivik.msgsmart.DeviceEntity;
import com.norvivik.sdk_wrapper;

import java.util.ArrayList;
import java.util.List;

/*
 * 空调控制
 */
@SuppressLint("HandlerLeak")
public class AcControlActivity extends BaseActivity implements View.OnClickListener {

    private TextView mTvTitle;
    // 切换状态
    private RelativeLayout mReLayoutSwitch;
    // 模式切换
    private RelativeLayout mReLayoutMode;
    // 定时开关
    private RelativeLayout mReLayoutTTS;
    // 风速切换
    private RelativeLayout mReLayoutSwindSpeed;
    // 左右切换
    private RelativeLayout mReLayoutSwindStatusLR;
    // 加热
    private RelativeLayout mReLayoutHot;
    // 制冷
    private RelativeLayout mReLayoutCold;
    // 抽屉中布局
    private RelativeLayout mDrawerRightLayout;
    // 抽屉中菜单listview
    private ListView mRightMenuListView;
    // 抽屉
    private DrawerLayout mDrawerLayout;

    // 温度值
    private TextView mTxtTempValue;
    // 添加
    private ImageView mImageTempAdd;
    // 减少
    private ImageView mImageTempLess;
    // 风的大小
    private TextView mTxtSwindSpeed;
    // 定时时间
    private TextView mTxtTiming;
    // 模式
    private ImageView mImageMode;
    // 左右
    private ImageView mImageLeftRight;
    // 上下
    private ImageView mImageUpDown;

    // 控制操作value
    private int mActValue;

    /**
     * Records which setting the last click changed, so that saveStatus, running in the reply
     * callback, knows which preference key to write. Tt shares its saveStatus branch with Ts.
     */
    private enum ControlType {
        Switch, Mode, Temp, Ts, Tt, SwindSpeed,
        // 风模式
        SwindStatus,
    }

    // 当前控制类型
    private ControlType mControlType;


    // 模式提示
    private TextView mTxtMode;
    /**
     * Labels for the cold, heat and fan tiles. setViewDefault swaps their top drawable and text
     * colour between the active and gray versions according to the saved power state.
     */
    private TextView mTxtCold;
    private TextView mTxtHot;
    private TextView mTxtWind;
    // 制热
    private Drawable mDrawHot;
    // 制热
    private Drawable mDrawHotGray;
    // 制冷
    private Drawable mDrawCold;
    // 制冷
    private Drawable mDrawColdGray;
    // 风
    private Drawable mDrawWind;
    // 风
    private Drawable mDrawWindGray;
    // 风速
    private Drawable mDrawSpeed;
    // 风速
    private Drawable mDrawSpeedGray;
    // 模式
    private Drawable mDrawMode;
    // 模式
    private Drawable mDrawModeGray;

    /**
     * Each setting is held already shifted into its place in the packed command: Temp 1–14 in bits
     * 0–3, Mode 0–4 in bits 4–6, Switch in bit 7, T_t 0–34 in bits 8–13, T_s in bit 15,
     * Swind_status 0–3 in bits 19–20 and Swind_speed 0–4 from bit 21. Because no value spills into
     * the next field, adding the fields gives the same result as OR-ing them.
     */
    private int mSwitch;
    private int mMode;
    private int mTemp;
    private int mT_s;
    private int mT_t;
    private int mSwind_speed;
    private int mSwind_status;

    /**
     * Unshifted new value of the setting changed by the last click. saveStatus reads it when the
     * reply arrives, so it stores whatever the most recent click left here at that moment.
     */
    private int mSaveValue;
    /**
     * Timer on/off flag computed by the timer click; saveStatus stores it under T_s together with
     * T_t.
     */
    private int mSaveTs;
    /**
     * Sensors taken from the intent. The first is shown at start, and when there are several the
     * drawer lists them all by name.
     */
    private List<AppSensorInfo> mAppSensorInfoList;
    /**
     * Unit being controlled. Its serial number is part of every preference key and its ids go into
     * each command, so it must be set before initData or any click runs.
     */
    private AppSensorInfo mCurrentSensorInfo;

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_ac_control;
    }

    public void leftClick(View v) {
        closeActivity();
    }

    /**
     * Title-bar menu button, made visible only when several sensors were passed; it toggles the
     * sensor drawer.
     */
    public void rightClick(View v) {
        drawableAction();
    }

    /**
     * Loads the current sensor's saved state and draws it through initData.
     */
    @Override
    public void okAction() {
        this.initData();
    }

    @Override
    public void initAction() {

        // Binds every view the screen uses, picks the first sensor from the intent, sets up the
        // drawer and registers the click handlers.
        this.mTvTitle = (TextView) this.findViewById(R.id.id_title_tv);
        this.mReLayoutSwitch = (RelativeLayout) this
                .findViewById(R.id.activity_ac_control_switch);
        this.mReLayoutMode = (RelativeLayout) this
                .findViewById(R.id.activity_ac_control_mode);
        this.mReLayoutTTS = (RelativeLayout) this
                .findViewById(R.id.activity_ac_control_tts);
        this.mReLayoutSwindSpeed = (RelativeLayout) this
                .findViewById(R.id.activity_ac_control_swind_speed);
        this.mReLayoutSwindStatusLR = (RelativeLayout) this
                .findViewById(R.id.activity_ac_control_swind_status_left_right);
        this.mReLayoutHot = (RelativeLayout) this
                .findViewById(R.id.activity_ac_control_hot);
        this.mReLayoutCold = (RelativeLayout) this
                .findViewById(R.id.activity_ac_control_cold);

        this.mDrawerRightLayout = (RelativeLayout) this
                .findViewById(R.id.id_right_drawer_layout);

        this.mRightMenuListView = (ListView) this
                .findViewById(R.id.id_right_menu_content);
        this.mDrawerLayout = (DrawerLayout) this
                .findViewById(R.id.id_drawer_layout);

        this.mTxtTempValue = (TextView) this
                .findViewById(R.id.activity_ac_control_temperature_value);
        this.mImageTempAdd = (ImageView) this
                .findViewById(R.id.activity_ac_control_temperature_add);
        this.mImageTempLess = (ImageView) this
                .findViewById(R.id.activity_ac_control_temperature_sub);
        this.mTxtSwindSpeed = (TextView) this
                .findViewById(R.id.activity_ac_control_swind_speed_txt);
        this.mTxtTiming = (TextView) this
                .findViewById(R.id.activity_ac_control_tming_txt);
        this.mImageMode = (ImageView) this
                .findViewById(R.id.activity_ac_control_mode_img);
        this.mImageLeftRight = (ImageView) this
                .findViewById(R.id.activity_ac_control_swind_status_left_right_img);
        this.mImageUpDown = (ImageView) this
                .findViewById(R.id.activity_ac_control_swind_status_up_dowm_img);

        this.mTxtMode = (TextView) this
                .findViewById(R.id.activity_ac_control_mode_txt);
        this.mTxtCold = (TextView) this
                .findViewById(R.id.activity_ac_control_cold_txt);
        this.mTxtHot = (TextView) this
                .findViewById(R.id.activity_ac_control_hot_txt);
        this.mTxtWind = (TextView) this
                .findViewById(R.id.activity_ac_control_wind_txt);
        // The intent extra is a serializable list of sensors, and index 0 becomes the current one.
        // If the extra is missing, nothing inside the block runs and mCurrentSensorInfo stays
        // null.
        mAppSensorInfoList = (List<AppSensorInfo>) getIntent()
                .getSerializableExtra("AppSensorInfo");
        if (mAppSensorInfoList != null) {
            mCurrentSensorInfo = mAppSensorInfoList.get(0);
            mTvTitle.setText(mCurrentSensorInfo.sensor_name.utf8());
            // With more than one sensor, the right title button gets a menu icon and the drawer is
            // filled. With exactly one, the drawer is locked closed, so a swipe cannot open a menu
            // that was never filled.
            if (mAppSensorInfoList.size() > 1) {
                findViewById(R.id.id_title_right_bg).setVisibility(
                        View.VISIBLE);
                ImageView id_title_img_right= (ImageView) findViewById(R.id.id_title_img_right);
                id_title_img_right.setImageResource(R.mipmap.btn_menu);
                initRightDrawer();
            } else {
                this.mDrawerLayout
                        .setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }
        }
        this.setLinstener();
        checkWillReconnect();
    }

    /**
     * Rebuilds the shifted fields from the preferences of the current sensor, loads the active and
     * gray drawables and then redraws. It runs at start and again whenever another sensor is
     * picked in the drawer.
     */
    private void initData() {
        this.mTxtTiming.setVisibility(View.INVISIBLE);
        // Each stored raw value is multiplied by a power of two to move it into its bit position.
        // For example, a stored Switch of 1 becomes 128, and a stored Swind_speed of 2 becomes 2 ×
        // 2^21 = 4194304.
        this.mSwitch = SharedPreferencesUtil.getIntPreferences(this, "Switch"
                + (getAppInfo().getUserInfo().getMobile()) + mCurrentSensorInfo.serial_number, 0)
                * (int) Math.pow(2, 7);
        this.mMode = SharedPreferencesUtil.getIntPreferences(this, "Mode"
                + (getAppInfo().getUserInfo().getMobile()) + mCurrentSensorInfo.serial_number, 0)
                * (int) Math.pow(2, 4);
        // Temp is the only setting left unshifted and the only one defaulting to 1. Since the
        // screen shows it plus 16, a fresh unit reads 17.
        this.mTemp = SharedPreferencesUtil.getIntPreferences(this, "Temp"
                + (getAppInfo().getUserInfo().getMobile()) + mCurrentSensorInfo.serial_number, 1);
        this.mT_s = SharedPreferencesUtil.getIntPreferences(this, "T_s"
                + (getAppInfo().getUserInfo().getMobile()) + mCurrentSensorInfo.serial_number, 0)
                * (int) Math.pow(2, 15);
        this.mT_t = SharedPreferencesUtil.getIntPreferences(this, "T_t"
                + (getAppInfo().getUserInfo().getMobile()) + mCurrentSensorInfo.serial_number, 0)
                * (int) Math.pow(2, 8);
        this.mSwind_speed = SharedPreferencesUtil.getIntPreferences(this,
                "Swind_speed" + (getAppInfo().getUserInfo().getMobile())
                        + mCurrentSensorInfo.serial_number, 0) * (int) Math.pow(2, 21);
        this.mSwind_status = SharedPreferencesUtil.getIntPreferences(this,
                "Swind_status" + (getAppInfo().getUserInfo().getMobile())
                        + mCurrentSensorInfo.serial_number, 0) * (int) Math.pow(2, 19);
        // 设置图片大小
        mDrawMode = ContextCompat.getDrawable(this, R.mipmap.icon_pattern);
        // setCompoundDrawables draws with the drawable's own bounds, so each drawable gets its
        // minimum size here; without this they would have empty bounds. These drawables must exist
        // before setViewDefault assigns them.
        mDrawMode.setBounds(0, 0, mDrawMode.getMinimumWidth(),
                mDrawMode.getMinimumHeight());
        mDrawModeGray = ContextCompat.getDrawable(this, R.mipmap.pattern_2);
        mDrawModeGray.setBounds(0, 0, mDrawModeGray.getMinimumWidth(),
                mDrawModeGray.getMinimumHeight());
        mDrawCold = ContextCompat.getDrawable(this, R.mipmap.cold_wind);
        mDrawCold.setBounds(0, 0, mDrawCold.getMinimumWidth(),
                mDrawCold.getMinimumHeight());
        mDrawColdGray = ContextCompat.getDrawable(this, R.mipmap.refrigeration_2);
        mDrawColdGray.setBounds(0, 0, mDrawColdGray.getMinimumWidth(),
                mDrawColdGray.getMinimumHeight());
        mDrawHot = ContextCompat.getDrawable(this, R.mipmap.heating);
        mDrawHot.setBounds(0, 0, mDrawHot.getMinimumWidth(),
                mDrawHot.getMinimumHeight());
        mDrawHotGray = ContextCompat.getDrawable(this, R.mipmap.heating_2);
        mDrawHotGray.setBounds(0, 0, mDrawHotGray.getMinimumWidth(),
                mDrawHotGray.getMinimumHeight());
        mDrawSpeed = ContextCompat.getDrawable(this, R.mipmap.speed_automatic);
        mDrawSpeed.setBounds(0, 0, mDrawSpeed.getMinimumWidth(),
                mDrawSpeed.getMinimumHeight());
        mDrawSpeedGray = ContextCompat.getDrawable(this, R.mipmap.speed_stop);
        mDrawSpeedGray.setBounds(0, 0, mDrawSpeedGray.getMinimumWidth(),
                mDrawSpeedGray.getMinimumHeight());
        mDrawWind = ContextCompat.getDrawable(this, R.mipmap.wind);
        mDrawWind.setBounds(0, 0, mDrawWind.getMinimumWidth(),
                mDrawWind.getMinimumHeight());
        mDrawWindGray = ContextCompat.getDrawable(this, R.mipmap.wind_2);
        mDrawWindGray.setBounds(0, 0, mDrawWindGray.getMinimumWidth(),
                mDrawWindGray.getMinimumHeight());

        this.setViewDefault();

    }

    /**
     * Redraws the screen from preferences, except for the temperature, which comes from mTemp. It
     * runs at start, on a power click and after each successful reply.
     */
    private void setViewDefault() {
        // Power is read from the preference, not from mSwitch. When it is off, the seven setting
        // controls stop taking clicks and their labels turn gray. The power and timer rows are
        // left clickable so the unit can still be switched on.
        if (SharedPreferencesUtil.getIntPreferences(this, "Switch"
                + (getAppInfo().getUserInfo().getMobile()) + mCurrentSensorInfo.serial_number, 0) == 0) {
            mImageTempAdd.setClickable(false);
            mImageTempLess.setClickable(false);
            mReLayoutMode.setClickable(false);
            mReLayoutSwindSpeed.setClickable(false);
            mReLayoutSwindStatusLR.setClickable(false);
            mReLayoutCold.setClickable(false);
            mReLayoutHot.setClickable(false);

            mTxtMode.setCompoundDrawables(null, mDrawModeGray, null, null);
            mTxtSwindSpeed.setCompoundDrawables(null, mDrawSpeedGray, null,
                    null);
            mTxtWind.setCompoundDrawables(null, mDrawWindGray, null, null);
            mTxtHot.setCompoundDrawables(null, mDrawHotGray, null, null);
            mTxtCold.setCompoundDrawables(null, mDrawColdGray, null, null);

            mTxtMode.setTextColor(ContextCompat.getColor(this, R.color.text_color_99));
            mTxtSwindSpeed.setTextColor(ContextCompat.getColor(this, R.color.text_color_99));
            mTxtWind.setTextColor(ContextCompat.getColor(this, R.color.text_color_99));
            mTxtHot.setTextColor(ContextCompat.getColor(this, R.color.text_color_99));
            mTxtCold.setTextColor(ContextCompat.getColor(this, R.color.text_color_99));

        } else {
            mImageTempAdd.setClickable(true);
            mImageTempLess.setClickable(true);
            mReLayoutMode.setClickable(true);
            mReLayoutSwindSpeed.setClickable(true);
            mReLayoutSwindStatusLR.setClickable(true);
            mReLayoutCold.setClickable(true);
            mReLayoutHot.setClickable(true);

            mTxtMode.setCompoundDrawables(null, mDrawMode, null, null);
            mTxtSwindSpeed.setCompoundDrawables(null, mDrawSpeed, null, null);
            mTxtWind.setCompoundDrawables(null, mDrawWind, null, null);
            mTxtHot.setCompoundDrawables(null, mDrawHot, null, null);
            mTxtCold.setCompoundDrawables(null, mDrawCold, null, null);

            mTxtMode.setTextColor(ContextCompat.getColor(this, R.color.text_color_66));
            mTxtSwindSpeed.setTextColor(ContextCompat.getColor(this, R.color.text_color_66));
            mTxtWind.setTextColor(ContextCompat.getColor(this, R.color.text_color_66));
            mTxtHot.setTextColor(ContextCompat.getColor(this, R.color.text_color_66));
            mTxtCold.setTextColor(ContextCompat.getColor(this, R.color.text_color_66));
        }
        // Wind speed labels for the stored values 0–4: mute, low, middle, high and auto. Any other
        // value leaves the text unchanged.
        switch (SharedPreferencesUtil.getIntPreferences(this,
                "Swind_speed" + (getAppInfo().getUserInfo().getMobile())
                        + mCurrentSensorInfo.serial_number, 0)) {
            case 0:
                mTxtSwindSpeed.setText(getString(R.string.appliance_wind_mute));
                break;
            case 1:
                mTxtSwindSpeed.setText(getString(R.string.appliance_wind_low));
                break;
            case 2:
                mTxtSwindSpeed.setText(getString(R.string.appliance_wind_middle));
                break;
            case 3:
                mTxtSwindSpeed.setText(getString(R.string.appliance_wind_high));
                break;
            case 4:
                mTxtSwindSpeed.setText(getString(R.string.appliance_wind_auto));
                break;
            default:
                break;
        }

        // At the ends of the 1–14 range the button that would leave the range is hidden. The shown
        // temperature is the value plus 16, so 1–14 appear as 17–30; for example, 9 shows "25".
        if (mTemp == 1) {
            mImageTempLess.setVisibility(View.GONE);
            mImageTempAdd.setVisibility(View.VISIBLE);
        } else if (mTemp == 14) {
            mImageTempAdd.setVisibility(View.GONE);
            mImageTempLess.setVisibility(View.VISIBLE);
        } else {
            mImageTempAdd.setVisibility(View.VISIBLE);
            mImageTempLess.setVisibility(View.VISIBLE);
        }
        mTxtTempValue.setText("" + (mTemp + 16));
        // Mode icons for 0–4: automatic, cooling, dehumidifying, heating and fan. This is the same
        // order used by the mode click.
        switch (SharedPreferencesUtil.getIntPreferences(this, "Mode"
                + (getAppInfo().getUserInfo().getMobile()) + mCurrentSensorInfo.serial_number, 0)) {
            case 0:
                mImageMode.setImageResource(R.mipmap.show_automatic);
                break;
            case 1:
                mImageMode.setImageResource(R.mipmap.show_refrigeration);
                break;
            case 2:
                mImageMode.setImageResource(R.mipmap.show_dehumidification);
                break;
            case 3:
                mImageMode.setImageResource(R.mipmap.show_heating);
                break;
            case 4:
                mImageMode.setImageResource(R.mipmap.show_air);
                break;
            default:
                break;
        }
        // Swing state 0 shows only the up/down icon, 1 shows both icons, 2 shows only left/right,
        // and 3 shows neither.
        switch (SharedPreferencesUtil.getIntPreferences(this,
                "Swind_status" + (getAppInfo().getUserInfo().getMobile())
                        + mCurrentSensorInfo.serial_number, 0)) {
            case 0:
                mImageLeftRight.setVisibility(View.INVISIBLE);
                mImageUpDown.setVisibility(View.VISIBLE);
                break;
            case 1:
                mImageLeftRight.setVisibility(View.VISIBLE);
                mImageUpDown.setVisibility(View.VISIBLE);
                break;
            case 2:
                mImageLeftRight.setVisibility(View.VISIBLE);
                mImageUpDown.setVisibility(View.INVISIBLE);
                break;
            case 3:
                mImageLeftRight.setVisibility(View.INVISIBLE);
                mImageUpDown.setVisibility(View.INVISIBLE);
                break;
            default:
                break;
        }

    }

    /**
     * Fills the drawer with the sensor names, in the same order as mAppSensorInfoList, so a list
     * position maps straight back to its sensor.
     */
    private void initRightDrawer() {
        // 这里准备一些菜单数据
        String[] mListStrs = new String[mAppSensorInfoList.size()];
        for (int i = 0; i < mAppSensorInfoList.size(); i++) {
            mListStrs[i] = mAppSensorInfoList.get(i).sensor_name.utf8();
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(
                AcControlActivity.this,
                R.layout.drawerlayout_menu_item, mListStrs);

        mRightMenuListView.setAdapter(adapter);
        mRightMenuListView
                .setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> parent,
                                            View view, int position, long id) {
                        // Switching sensors changes every preference key, so initData reloads all
                        // fields and redraws. The drawer is open at this point, so drawableAction
                        // closes it.
                        mCurrentSensorInfo = mAppSensorInfoList.get(position);
                        mTvTitle.setText(mCurrentSensorInfo.sensor_name.utf8());
                        drawableAction();
                        initData();
                    }
                });
    }

    /**
     * Opens the right drawer if it is closed, or closes it if it is open.
     */
    private void drawableAction() {
        if (mDrawerLayout.isDrawerOpen(mDrawerRightLayout)) {
            mDrawerLayout.closeDrawer(mDrawerRightLayout);
        } else {
            mDrawerLayout.openDrawer(mDrawerRightLayout);
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first and only leaves the screen when the drawer is already
        // closed.
        if (mDrawerLayout.isDrawerOpen(mDrawerRightLayout)) {
            mDrawerLayout.closeDrawer(mDrawerRightLayout);
        } else {
            super.onBackPressed();
        }
    }

    private void setLinstener() {
        // All nine controls route to onClick. Registering a listener makes a view clickable, so
        // setViewDefault, which runs later, can still turn the seven setting controls off while
        // power is off.
        this.mReLayoutSwitch.setOnClickListener(this);
        this.mReLayoutMode.setOnClickListener(this);
        this.mReLayoutTTS.setOnClickListener(this);
        this.mReLayoutSwindSpeed.setOnClickListener(this);
        this.mReLayoutSwindStatusLR.setOnClickListener(this);
        this.mReLayoutHot.setOnClickListener(this);
        this.mReLayoutCold.setOnClickListener(this);

        this.mImageTempAdd.setOnClickListener(this);
        this.mImageTempLess.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Each branch sets mControlType, computes mSaveValue from the stored (confirmed) value and
        // updates the matching shifted field. All branches then fall through to packing and
        // sending.
        switch (v.getId()) {
            /* 风的大小 0-4 mute low mid high auto */
            case R.id.activity_ac_control_swind_speed:
                // Speed steps 0→1→2→3→4 and wraps back to 0. For example, a stored 4 sends 0, and
                // a stored 1 sends 2 × 2^21.
                mControlType = ControlType.SwindSpeed;
                this.mSaveValue = SharedPreferencesUtil.getIntPreferences(this,
                        "Swind_speed" + (getAppInfo().getUserInfo().getMobile())
                                + mCurrentSensorInfo.serial_number, 0);
                if (this.mSaveValue == 4) {
                    this.mSaveValue = 0;
                } else {
                    this.mSaveValue++;
                }
                this.mSwind_speed = this.mSaveValue
                        * (int) Math.pow(2, 21);
                break;
            /* 风的状态 0-3 */
            case R.id.activity_ac_control_swind_status_left_right:
                // Swing state steps 0→1→2→3 and wraps back to 0, stored in bits 19–20.
                mControlType = ControlType.SwindStatus;
                this.mSaveValue = SharedPreferencesUtil.getIntPreferences(this,
                        "Swind_status" + (getAppInfo().getUserInfo().getMobile())
                                + mCurrentSensorInfo.serial_number, 0);
                if (this.mSaveValue == 3) {
                    this.mSaveValue = 0;
                } else {
                    this.mSaveValue++;
                }
                this.mSwind_status = this.mSaveValue
                        * (int) Math.pow(2, 19);
                break;
            /* 模式切换 0-4 自动 制冷 除湿 制热 送风 */
            case R.id.activity_ac_control_mode:
                mControlType = ControlType.Mode;
                this.mSaveValue = SharedPreferencesUtil.getIntPreferences(this, "Mode"
                        + (getAppInfo().getUserInfo().getMobile()) + mCurrentSensorInfo.serial_number, 0);
                // The wrap from fan (4) back to automatic (0) also writes auto (4) to the
                // Swind_speed preference right away, at click time rather than in saveStatus. The
                // mSwind_speed field keeps its earlier value for this command.
                if (mSaveValue == 4) {
                    this.mSaveValue = 0;
                    SharedPreferencesUtil.setIntPreferences(
                            this,
                            "Swind_speed"
                                    + (getAppInfo().getUserInfo()
                                    .getMobile())
                                    + mCurrentSensorInfo.serial_number, 4);
                } else {
                    this.mSaveValue++;
                }
                this.mMode = this.mSaveValue * (int) Math.pow(2, 4);
                break;
            /* 开关 */
            case R.id.activity_ac_control_switch:
                // Power toggles against the stored value. The T_t preference is cleared and the
                // timer text hidden at click time. setViewDefault here still sees the old Switch
                // preference, because the new value is stored only after a successful reply.
                mControlType = ControlType.Switch;
                if (SharedPreferencesUtil.getIntPreferences(this, "Switch"
                        + (getAppInfo().getUserInfo().getMobile()) + mCurrentSensorInfo.serial_number, 0) == 0) {
                    mSaveValue = 1;
                } else {
                    mSaveValue = 0;
                }
                this.mSwitch = mSaveValue * (int) Math.pow(2, 7);
                SharedPreferencesUtil.setIntPreferences(this, "T_t"
                        + (getAppInfo().getUserInfo().getMobile()) + mCurrentSensorInfo.serial_number, 0);
                mTxtTiming.setVisibility(View.INVISIBLE);
                this.setViewDefault();
                break;
            /* 添加温度 1-14 */
            case R.id.activity_ac_control_temperature_add:
                mControlType = ControlType.Temp;
                // The value is taken from the stored temperature, not from mTemp. A stored 13
                // becomes 14 and hides the plus button. A stored 14 stays 14, and the unchanged
                // value is sent anyway.
                if ((this.mSaveValue = SharedPreferencesUtil.getIntPreferences(this,
                        "Temp" + (getAppInfo().getUserInfo().getMobile()) + mCurrentSensorInfo.serial_number, 1)) < 14) {
                    ++this.mSaveValue;
                    mImageTempLess.setVisibility(View.VISIBLE);
                }
                if (mSaveValue == 14) {
                    mImageTempAdd.setVisibility(View.GONE);
                }
                this.mTemp = this.mSaveValue;
                break;
            /* 减少温度 */
            case R.id.activity_ac_control_temperature_sub:
                mControlType = ControlType.Temp;
                // This mirrors the plus button. A stored 2 becomes 1 and hides the minus button,
                // while a stored 1 stays 1 and is still sent.
                if ((this.mSaveValue = SharedPreferencesUtil.getIntPreferences(this,
                        "Temp" + (getAppInfo().getUserInfo().getMobile()) + mCurrentSensorInfo.serial_number, 1)) > 1) {
                    --this.mSaveValue;
                    mImageTempAdd.setVisibility(View.VISIBLE);
                }
                if (mSaveValue == 1) {
                    mImageTempLess.setVisibility(View.GONE);
                }
                this.mTemp = this.mSaveValue;
                break;
            /* 定时: T_s 开或关, T_t 0-34 循环递增 */
            case R.id.activity_ac_control_tts:
                mControlType = ControlType.Ts;
                // The timer flag is derived from the power preference, not from T_s. An unit that
                // is off gets a timer to switch on (1), and one that is on gets a timer to switch
                // off (0). T_t steps 0→34 and wraps to 0.
                int ts = SharedPreferencesUtil.getIntPreferences(this, "Switch"
                        + (getAppInfo().getUserInfo().getMobile()) + mCurrentSensorInfo.serial_number, 0);
                if (ts == 0) {
                    mSaveTs = 1;
                } else {
                    mSaveTs = 0;
                }
                this.mT_s = mSaveTs * (int) Math.pow(2, 15);
                this.mSaveValue = SharedPreferencesUtil.getIntPreferences(this, "T_t"
                        + (getAppInfo().getUserInfo().getMobile()) + mCurrentSensorInfo.serial_number, 0);
                if (mSaveValue == 34) {
                    this.mSaveValue = 0;
                } else {
                    this.mSaveValue++;
                }
                this.mT_t = this.mSaveValue * (int) Math.pow(2, 8);
                break;
            /* 制冷 */
            case R.id.activity_ac_control_cold:
                mControlType = ControlType.Mode;
                // The cold and heat tiles set the mode directly to cooling (1) or heating (3),
                // without stepping through the cycle.
                this.mSaveValue = 1;
                this.mMode = this.mSaveValue * (int) Math.pow(2, 4);
                break;
            /* 制热 */
            case R.id.activity_ac_control_hot:
                mControlType = ControlType.Mode;
                this.mSaveValue = 3;
                this.mMode = this.mSaveValue * (int) Math.pow(2, 4);
                break;
            default:
                // Leaves mControlType as it was, so saveStatus would store 0 under the type of the
                // previous click.
                this.mSaveValue = 0;
                break;
        }

        // Packs all seven shifted fields into the command value. For example, on (128), cooling
        // (16), Temp 9 (25°), speed 2 (4194304) and swing 1 (524288) give 4718745.
        this.mActValue = this.mSwitch + this.mMode + this.mTemp + this.mT_s
                + this.mT_t + this.mSwind_speed + this.mSwind_status;
        toControl();
    }

    // 设置倒计时
    private void setTiming() {
        // Recomputes the same next timer step and direction as the timer click, from the
        // still-unchanged preferences, and shows it. It must run before saveStatus overwrites T_t.
        int temp = 0;
        int state = 0;
        int switch_ = SharedPreferencesUtil.getIntPreferences(this, "Switch"
                + (getAppInfo().getUserInfo().getMobile())+ mCurrentSensorInfo.serial_number, 0);
        if (switch_ == 0) {
            state = 1;
        } else {
            state = 0;
        }
        temp = SharedPreferencesUtil.getIntPreferences(this, "T_t"
                + (getAppInfo().getUserInfo().getMobile())+ mCurrentSensorInfo.serial_number, 0);
        if (temp == 34) {
            temp = 0;
        } else {
            temp++;
        }
        String time = null;
        String str = null;

        // The label follows the timer direction: shut_off when the unit is on and turn_on when it
        // is off.
        if (state == 0) {
            str = this.getString(R.string.shut_off);
        } else {
            str = this.getString(R.string.turn_on);
        }

        // Steps below 19 are half hours, for example 5 shows "2.5h". From 19 up, each step is one
        // hour counted as step minus 10, for example 20 shows "10.0h" and 34 shows "24.0h".
        if (temp >= 19) {
            time = (temp - 10) + ".0h";
        } else {
            time = temp / 2.0f + "h";
        }

        this.mTxtTiming.setText(time + "  " + str);

        this.mTxtTiming.setVisibility(View.VISIBLE);
    }


    /**
     * 发消息给IPC
     *
     * @return 返回：TRUE 表示已发给IPC；FALSE 表示未发给IPC
     */
    private boolean sendMsgToIpc() {
        // Returns true once a request has been created for at least one matching LAN IPC; it does
        // not wait for the reply.
        boolean isSend = false;
        // Looks up the IPC list of the current home through a raw cast. If the map has no entry,
        // the for-each throws a NullPointerException, which toControl's catch turns into the
        // failure toast.
        List<IpcInfomation> ipcInfos = (List<IpcInfomation>) (List) getAppInfo().getIpcMap()
                .get(getAppInfo().getCurrentHomeInfo().Address_id);
        for (IpcInfomation ipcInfomation : ipcInfos) {
            // Skips IPCs that do not own this sensor, and below, those with no LAN entry.
            if (!ipcInfomation.ipc_id.equals(mCurrentSensorInfo.ipc_uuid))
                continue;

            LANCommunication.IPCInfo ipc = getAppInfo().getLanIpcInfo(ipcInfomation.ipc_id);
            if (ipc == null)
                continue;
            // Carries the packed mActValue together with the sensor's serial number and owning
            // IPC. The act and device type codes are used as they stand.
            DeviceControl deviceControl = new DeviceControl.Builder().act_type(9)
                    .act_value(mActValue)
                    .sensor_id(mCurrentSensorInfo.serial_number)
                    .ipc_uuid(mCurrentSensorInfo.ipc_uuid)
                    .is_ipc(false)
                    .device_type(21)
                    .build();

            MulticastControl.getMulticastControl().new MulticastSendMsgToIPC(ipc.id, deviceControl,
                    new IDataAction() {
                        @Override
                        public Object actionExecute(Object value) {
                            // Hides the loading dialog and stops if the screen is closing. A
                            // decoded reply with err_resp ERR_OK stores and redraws. Every other
                            // outcome, including a null reply or an exception while decoding,
                            // shows the control_fail toast.
                            try {
                                hideLoadingDialog();
                                if (isFinishing()) {
                                    return null;
                                }
                                if (value != null) {
                                    DeviceControl response = (DeviceControl) ProtoConvertor.decode((byte[]) value);
                                    if (response.err_resp == ErrorCode.ERR_OK) {
                                        saveStatus();
                                        setViewDefault();
                                        return null;
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.control_fail));
                            return null;
                        }
                    });

            // If several IPCs match, each gets a request, and each successful reply runs
            // saveStatus again.
            isSend = true;
        }
        return isSend;
    }

    /**
     * Shows a loading dialog, then sends over LAN or, if nothing was sent, through the sdk_wrapper
     * task. Each reply callback hides the dialog.
     */
    private void toControl() {
        try {
            showLoadingDialog("", false,null);
            if (sendMsgToIpc() == false) {
                List<DeviceEntity> deviceEntityList = new ArrayList<>();
                // Wraps the same packed value as device_status in a one-element list, with the
                // sensor's id, serial number and owning IPC.
                DeviceEntity deviceEntity = new DeviceEntity.Builder()
                        .device_id(mCurrentSensorInfo.sensor_id)
                        .sensor_mac(mCurrentSensorInfo.serial_number)
                        .device_status(mActValue)
                        .device_type(21)
                        .device_status_type(9)
                        .isipc(false)
                        .ipc_id(mCurrentSensorInfo.ipc_uuid)
                        .build();
                deviceEntityList.add(deviceEntity);
                sdk_wrapper.getInstance().new DeviceActionTask(deviceEntityList, new IDataAction() {
                    @Override
                    public Object actionExecute(Object value) {
                        try {
                            hideLoadingDialog();
                            if (isFinishing()) {
                                return null;
                            }
                            if (value != null) {
                                DeviceAction ret = (DeviceAction) value;
                                // Success needs both an ERR_OK result and no failed devices. A
                                // null failed_device list counts as none.
                                if (ret.res == ErrorCode.ERR_OK && (ret.failed_device == null || ret.failed_device.size() == 0)) {
                                    saveStatus();
                                    setViewDefault();
                                    return null;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        ToastUtil.showCenterToast(getActivityContext(), getString(R.string.control_fail));
                        return null;
                    }
                });
            }
        } catch (Exception e) {
            // Any exception thrown while building or sending shows the same failure toast used for
            // a failed reply.
            ToastUtil.showCenterToast(getActivityContext(),getString(R.string.control_fail));
            e.printStackTrace();
        }
    }

    /**
     * Makes the clicked value the new confirmed state by storing mSaveValue under the preference
     * key chosen by mControlType. setViewDefault, which runs next in each callback, then reads it
     * back.
     */
    private void saveStatus() {
        switch (mControlType) {
            case Switch:
                SharedPreferencesUtil.setIntPreferences(this, "Switch"
                        + (getAppInfo().getUserInfo().getMobile()) + mCurrentSensorInfo.serial_number, mSaveValue);
                break;
            case Mode:
                SharedPreferencesUtil.setIntPreferences(this, "Mode" + (getAppInfo().getUserInfo().getMobile())
                        + mCurrentSensorInfo.serial_number, this.mSaveValue);
                break;
            case SwindSpeed:
                SharedPreferencesUtil.setIntPreferences(this, "Swind_speed"
                        + (getAppInfo().getUserInfo().getMobile()) + mCurrentSensorInfo.serial_number, this.mSaveValue);
                break;
            case SwindStatus:
                SharedPreferencesUtil.setIntPreferences(this, "Swind_status"
                        + (getAppInfo().getUserInfo().getMobile()) + mCurrentSensorInfo.serial_number, this.mSaveValue);
                break;
            case Tt:
            case Ts:
                // setTiming reads the old T_t preference and adds one step itself. Storing T_t
                // first would make the text show one step ahead of what was sent.
                setTiming();
                SharedPreferencesUtil.setIntPreferences(this, "T_s"
                        + (getAppInfo().getUserInfo().getMobile()) + mCurrentSensorInfo.serial_number, this.mSaveTs);
                SharedPreferencesUtil.setIntPreferences(this, "T_t"
                        + (getAppInfo().getUserInfo().getMobile()) + mCurrentSensorInfo.serial_number, this.mSaveValue);
                break;
            case Temp:
                SharedPreferencesUtil.setIntPreferences(this, "Temp" + (getAppInfo().getUserInfo().getMobile())
                        + mCurrentSensorInfo.serial_number, this.mSaveValue);
                break;
            default:
                break;
        }
    }

}
