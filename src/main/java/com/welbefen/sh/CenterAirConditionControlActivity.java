/*
 * Shows and controls one central air-conditioning unit, picked from the device lists held in
 * BigDataHolder, with a right-hand drawer for switching units when there is more than one.
 * initAction binds the views and selects the first unit. okAction, clickRefresh and a drawer
 * choice fetch the state through loadPanelStatus, and setViewData paints mode, wind speed, sweep,
 * humidity and temperature from the resulting ChildAirConditioning. A change from the slider, the
 * on/off button or a choice in the bottom popup is packed into one int status word, mActValue, and
 * sent by toControl. Only after the device accepts it does saveStatus copy the new value into the
 * held state and the cached map; a failed send puts the slider and temperature text back.
 */
package com.welbefen.sh;

import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.welbefen.sh.adapter.ShowControlAdapter;
import com.welbefen.sh.utils.BigDataHolder;
import com.welbefen.sh.utils.DateTimeUtil;
import com.welbefen.sh.utils.action.ActionCallBack;
import com.welbefen.sh.utils.action.CenterAirConditionAction;
import com.welbefen.sh.utils.action.RadiantFloorHeatingAction;
import com.welbefen.sh.view.ToastUtil;
import com.norvivik.msg.AppSensorInfo;
import com.norvivik.msg.ChildAirConditioning;
import com.norvivik.msg.SensorChildEntity;
import com.norvivik.msgsmart.DeviceEntity;

import java.util.HashMap;
import java.util.List;

/**
 * The codes held in ChildAirConditioning (model, wind_speed, wind_sweeper, humidity) are used
 * directly as indexes into the matching image and name arrays below. Each normal array, its
 * disabled twin and the name array must therefore list entries in the same order as the device
 * codes. A code past an array's end throws, and setViewData swallows that.
 */
public class CenterAirConditionControlActivity extends BaseActivity implements View.OnClickListener {

    private TextView mTvTitle, mTvTempValue, mTvTempMinus, mTvTempPlus, mTvColdModel, mTvWindSpeed, mTvWindModel, mTvHumidity, mTvTempTip;
    private ImageView mImgColdModel, mImgWindSpeed, mImgWindModel, mImgHumidity, mImgSmallModel;
    private SeekBar mSeekBar;
    private Button mBtnOnOff;
    /**
     * mDrawerRightLayout is the drawer panel that drawableAction toggles and onBackPressed checks.
     * mCenterAirConditionValue is the status panel, visible only while the unit is switched on.
     */
    private RelativeLayout mDrawerRightLayout, mCenterAirConditionValue;
    /**
     * mListView is the popup's list; showControl replaces it each time it inflates the popup
     * layout.
     */
    private ListView mRightMenuListView, mListView;
    private DrawerLayout mDrawerLayout;
    /**
     * 模式图片资源
     * (自动,制冷,除湿,制热,送风)
     */
    private int[] mPanelModelResArr = new int[]{
            R.mipmap.c_automatic_01,
            R.mipmap.c_refrigeration_01,
            R.mipmap.c_desiccant_01,
            R.mipmap.c_heating_01,
            R.mipmap.c_fan_01
    };

    /**
     * 模式图片不可用状态
     * (自动,制冷,除湿,制热,送风)
     */
    private int[] mPanelModelDisableResArr = new int[]{
            R.mipmap.c_automatic_02,
            R.mipmap.c_refrigeration_02,
            R.mipmap.c_desiccant_0,
            R.mipmap.c_heating_02,
            R.mipmap.c_fan_02
    };

    /**
     * 风速图片资源(自动,1,2,3,4,5,静音)
     */
    private int[] mPanelWindSpeedResArr = new int[]{
            R.mipmap.speed_automatic_01,
            R.mipmap.speed_one_01,
            R.mipmap.speed_two_01,
            R.mipmap.speed_three_01,
            R.mipmap.speed_four_01,
            R.mipmap.speed_five_01,
            R.mipmap.speed_mute_01
    };

    /**
     * 风速图片不可用状态(自动,1,2,3,4,5,静音)
     */

    private int[] mPanelWindSpeedDisableResArr = new int[]{
            R.mipmap.speed_automatic_02,
            R.mipmap.speed_one_02,
            R.mipmap.speed_two_02,
            R.mipmap.speed_three_02,
            R.mipmap.speed_four_02,
            R.mipmap.speed_five_02,
            R.mipmap.speed_mute_02
    };

    /**
     * 风模式(上下,环绕,左右,无)
     */
    private int[] mPanelWindModelResArr = new int[]{
            R.mipmap.sweep_up_down_01,
            R.mipmap.sweep_around_01,
            R.mipmap.sweep_left_right_01,
            R.mipmap.sweep_no_01
    };

    /**
     * 风模式不可用状态(上下,环绕,左右,无)
     */
    private int[] mPanelWindModelDisableResArr = new int[]{
            R.mipmap.sweep_up_down_02,
            R.mipmap.sweep_around_02,
            R.mipmap.sweep_left_right_02,
            R.mipmap.sweep_no_02
    };

    /**
     * 湿度资源图片(低,中,高)
     */
    private int[] mPanelHumidityResArr = new int[]{
            R.mipmap.humidifying_low_01,
            R.mipmap.humidifying_middle_01,
            R.mipmap.humidifying_high_01
    };

    /**
     * 湿度图片不可用状态(低,中,高)
     */
    private int[] mPanelHumidityDisableResArr = new int[]{
            R.mipmap.humidifying_low_02,
            R.mipmap.humidifying_middle_02,
            R.mipmap.humidifying_high_02
    };

    /**
     * (自动,制冷,除湿,制热,送风)
     */
    private int[] mPanelModelSmallResArr = new int[]{
            R.mipmap.c_automatic_samll,
            R.mipmap.c_refrigeration_small,
            R.mipmap.c_desiccant_small,
            R.mipmap.c_heating_small,
            R.mipmap.c_fan_small
    };
    /**
     * (关闭,打开)
     */
    private int[] mPanelOnOffResArr = new int[]{R.mipmap.air_switch, R.mipmap.air_switch_02};
    /**
     * The first five fields hold the target value of a command in flight. They are written before
     * toControl and read by saveStatus only once the device has accepted the command. mOnOffValue
     * is 1 for on and 0 for off, and it also serves as the index into mPanelOnOffResArr. mActValue
     * is the packed word that toControl passes as device_status.
     */
    private int mOnOffValue,//开关
            mColdModelValue,//制冷模式
            mWindSpeedValue,//风速
            mWindModelValue,//风模式
            mHumidityValue,//湿度
            mActValue,//设备act响应Value
            mSaveValue;
    /**
     * Filled once in initAction. setViewData and saveStatus index them with the same codes as the
     * image arrays, and showControl copies them into lists for the popup.
     */
    private String[] mPanelModelStrArr,//模式名称(自动,制冷,除湿,制热,送风)
            mPanelWindSpeedStrArr,//风速响应名称(自动,1,2,3,4,5,静音)
            mPanelWindModelStrArr,//风模式响应名称(上下,环绕,左右,无)
            mPanelHumidityStrArr;//湿度响应名称

    /**
     * Last known state of the selected unit. It is null until a load succeeds and is set back to
     * null by clickRefresh and by a drawer switch; onClick refuses to act while it is null.
     * Updates replace it with a new object built through newBuilder() instead of changing it in
     * place.
     */
    private ChildAirConditioning mCurrentChildAirConditioning;//当前的操作位传过来的信息
    /**
     * Rows of the status panel. setViewData hides lyHum and lyWindSpeed for the module codes it
     * lists; lyCold and lyWind are never hidden in this class.
     */
    private LinearLayout lyCold, lyWind, lyWindSpeed, lyHum;

    /**
     * Which setting the pending command changes. Each sender sets it just before toControl, and
     * saveStatus switches on it when the reply arrives to decide which field of the held state to
     * update.
     */
    private enum ControlType {
        ColdModel, WindSpeed, WindModel, Humidity, Temp, OnOff;
    }

    private ControlType mControlType;
    /**
     * The two holder lists are read as parallel lists: the entries at the same position in each
     * describe one unit, both at start (position 0) and when a drawer item is chosen.
     */
    private List<AppSensorInfo> mAppSensorInfoList;
    private List<SensorChildEntity> mSensorChildEntityList;
    /**
     * The selected unit's pair. mCurrentAppSensorInfo supplies the ids used for loading and
     * control and the module code that every range and filter branch tests.
     */
    private AppSensorInfo mCurrentAppSensorInfo;
    private SensorChildEntity mCurrentSensorChildEntity;

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_center_air_condition_control;
    }

    /**
     * A new popup is built by every showControl call. Its dismiss listener puts back the window
     * alpha that onClick lowers when it opens the popup.
     */
    private PopupWindow window;//选择弹窗
    /**
     * Copies of the name arrays made through sortList each time the popup is built. showControl
     * removes entries a module lacks, and the item listener reads the picked string back from the
     * same list. The adapter and the listener must therefore share one list, or a position would
     * map to the wrong name.
     */
    private List<String> mPanelModelStrList;//响应模式数据
    private List<String> mPanelWindSpeedStrList;//响应风速数据
    private List<String> mPanelWindModelStrList;//响应风模式数据
    private List<String> mPanelHumidityStrList;//响应湿度数据
    private TextView mTvCancel;//选择模式取消按钮
    private ShowControlAdapter mShowControlAdapter;

    /**
     * Binds the views and takes the unit at position 0 of both BigDataHolder lists. Both lists
     * must hold at least one entry, since get(0) on an empty list throws
     * IndexOutOfBoundsException. The menu button and drawer are set up only when there are several
     * units. With a single unit the drawer is locked closed, so an edge swipe cannot open it
     * either.
     */
    @Override
    public void initAction() {
        //初始化名称数组
        mPanelModelStrArr = CenterAirConditionAction.backStrArrCold(this);
        mPanelWindSpeedStrArr = CenterAirConditionAction.backStrArrWind(this);
        mPanelWindModelStrArr = CenterAirConditionAction.backStrArrWindSpeed(this);
        mPanelHumidityStrArr = CenterAirConditionAction.backStrArrHum(this);
        //控件数据面板集合
        lyCold = (LinearLayout) findViewById(R.id.id_ly_cold);
        lyWind = (LinearLayout) findViewById(R.id.id_ly_wind);
        lyWindSpeed = (LinearLayout) findViewById(R.id.id_ly_wind_speed);
        lyHum = (LinearLayout) findViewById(R.id.id_ly_hum);
        //温度显示面板
        mTvTempValue = (TextView) findViewById(R.id.id_temp_value_tv);
        //模式小图标
        mImgSmallModel = (ImageView) findViewById(R.id.id_model_img);
        //seekBar控件
        mSeekBar = (SeekBar) findViewById(R.id.id_seek_bar);
        //开关按钮
        mBtnOnOff = (Button) findViewById(R.id.id_on_off_btn);
        //标题
        mTvTitle = (TextView) findViewById(R.id.id_title_tv);
        //温度加减提示
        mTvTempMinus = (TextView) findViewById(R.id.id_minus_tip);
        mTvTempPlus = (TextView) findViewById(R.id.id_plus_tip);
        mTvTempTip = (TextView) findViewById(R.id.id_temp_tip_tv);
        //右侧菜单栏
        mDrawerRightLayout = (RelativeLayout) findViewById(R.id.id_right_drawer_layout);
        //设备状态面板
        mCenterAirConditionValue = (RelativeLayout) findViewById(R.id.id_device_status_layout);
        mRightMenuListView = (ListView) findViewById(R.id.id_right_menu_content);
        mDrawerLayout = (DrawerLayout) findViewById(R.id.id_drawer_layout);
        //制冷图片(制冷,送风,制热等)
        mImgColdModel = (ImageView) findViewById(R.id.id_clod_img);
        //风速图片
        mImgWindSpeed = (ImageView) findViewById(R.id.id_wind_speed_img);
        //风模式图片
        mImgWindModel = (ImageView) findViewById(R.id.id_wind_img);
        //湿度图片
        mImgHumidity = (ImageView) findViewById(R.id.id_humidity_img);
        //制冷显示面板模式
        mTvColdModel = (TextView) findViewById(R.id.id_cold_tv);
        //风速显示模式
        mTvWindSpeed = (TextView) findViewById(R.id.id_wind_speed_tv);
        //风模式显示模式
        mTvWindModel = (TextView) findViewById(R.id.id_wind_tv);
        //湿度显示模式
        mTvHumidity = (TextView) findViewById(R.id.id_humidity_tv);
        //初始化参数
        mAppSensorInfoList = BigDataHolder.appSensorInfos;
        // These fields refer to the holder's own lists. onDestroy clears the holder once the
        // screen finishes.
        mSensorChildEntityList = BigDataHolder.sensorChildEntities;
        mCurrentSensorChildEntity = mSensorChildEntityList.get(0);
        mCurrentAppSensorInfo = mAppSensorInfoList.get(0);
        mTvTitle.setText(mCurrentSensorChildEntity.device_name);
        // More than one unit means the drawer has something to switch between, so the title's
        // right button is shown with the menu icon.
        if (mSensorChildEntityList.size() > 1) {
            //显示菜单按钮
            findViewById(R.id.id_title_right_bg).setVisibility(View.VISIBLE);
            //设置抽屉按钮图片
            ((ImageView) findViewById(R.id.id_title_img_right)).setImageResource(R.mipmap.btn_menu);
            initRightDrawer();
        } else {
            //锁定手动开启抽屉
            mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
        // Listeners are attached after every view above has been found, because setListener uses
        // those fields directly.
        setListener();
        checkWillReconnect();

    }

    /**
     * Starts loading the state of the selected unit through setViewStatus.
     */
    @Override
    public void okAction() {
        setViewStatus();
    }

    /**
     * Shows a loading dialog and asks loadPanelStatus for the states behind the current sensor,
     * identified by ipc_uuid, serial_number and sensor_id. The reply maps device_num to
     * ChildAirConditioning. On success the controls follow the unit's switch state and the panel
     * is repainted. On failure the controls are disabled and the message is shown as a toast.
     */
    private void setViewStatus() {
        showLoadingDialog("", true, null);
        CenterAirConditionAction.loadPanelStatus(getActivityContext(),
                mCurrentAppSensorInfo.ipc_uuid,
                mCurrentAppSensorInfo.serial_number,
                mCurrentAppSensorInfo.sensor_id,
                new ActionCallBack<HashMap<Integer, ChildAirConditioning>>() {
                    /**
                     * 成功加载
                     */
                    @Override
                    public void ok(HashMap<Integer, ChildAirConditioning> object) {
                        hideLoadingDialog();
                        //得到当前信息的集合
                        mCurrentChildAirConditioningMap = object;
                        //集合中有当前设备的数据则直接使用,否则按设备型号生成默认数据
                        if (mCurrentChildAirConditioningMap.containsKey(mCurrentSensorChildEntity.device_num)) {
                            // The reply already has this unit, so its reported state is used as it
                            // is.
                            mCurrentChildAirConditioning = object.get(mCurrentSensorChildEntity.device_num);
                        } else {
                            // A unit missing from the reply gets a switched-off default built from
                            // its SensorChildEntity. The module groups differ only in one
                            // argument, 11, 14 or 0, which matches the base that setViewData
                            // subtracts from temperature for each group. The default is not put
                            // into the map here; saveStatus adds it after the first accepted
                            // command. module must be non-null, here and at every other module
                            // test in this class, because equals is called on it.
                            if (mCurrentAppSensorInfo.module.equals("0") || mCurrentAppSensorInfo.module.equals("48") || mCurrentAppSensorInfo.module.equals("1")) {
                                mCurrentChildAirConditioning =
                                        new ChildAirConditioning(mCurrentSensorChildEntity.roomid,
                                                mCurrentSensorChildEntity.device_name,
                                                mCurrentSensorChildEntity.sensor_mac,
                                                mCurrentSensorChildEntity.device_num,
                                                false, 1, 11, 0, 0, 0, false, 0);
                            }
                            else if (mCurrentAppSensorInfo.module.equals("16") || mCurrentAppSensorInfo.module.equals("64")) {
                                mCurrentChildAirConditioning =
                                        new ChildAirConditioning(mCurrentSensorChildEntity.roomid,
                                                mCurrentSensorChildEntity.device_name,
                                                mCurrentSensorChildEntity.sensor_mac,
                                                mCurrentSensorChildEntity.device_num,
                                                false, 1, 11, 0, 0, 0, false, 0);
                            }
                            else if (mCurrentAppSensorInfo.module.equals("32") || mCurrentAppSensorInfo.module.equals("33") || mCurrentAppSensorInfo.module.equals("34") ||
                                    mCurrentAppSensorInfo.module.equals("17") || mCurrentAppSensorInfo.module.equals("49") || mCurrentAppSensorInfo.module.equals("65") ||
                                    mCurrentAppSensorInfo.module.equals("81") || mCurrentAppSensorInfo.module.equals("96") || mCurrentAppSensorInfo.module.equals("112") ||
                                    mCurrentAppSensorInfo.module.equals("128") || mCurrentAppSensorInfo.module.equals("144") || mCurrentAppSensorInfo.module.equals("160") ||
                                    mCurrentAppSensorInfo.module.equals("176") || mCurrentAppSensorInfo.module.equals("192")) {
                                mCurrentChildAirConditioning =
                                        new ChildAirConditioning(mCurrentSensorChildEntity.roomid,
                                                mCurrentSensorChildEntity.device_name,
                                                mCurrentSensorChildEntity.sensor_mac,
                                                mCurrentSensorChildEntity.device_num,
                                                false, 1, 14, 0, 0, 0, false, 0);
                            }
                            else if (mCurrentAppSensorInfo.module.equals("80")) {
                                mCurrentChildAirConditioning =
                                        new ChildAirConditioning(mCurrentSensorChildEntity.roomid,
                                                mCurrentSensorChildEntity.device_name,
                                                mCurrentSensorChildEntity.sensor_mac,
                                                mCurrentSensorChildEntity.device_num,
                                                false, 1, 11, 0, 0, 0, false, 0);
                            } else {
                                mCurrentChildAirConditioning =
                                        new ChildAirConditioning(mCurrentSensorChildEntity.roomid,
                                                mCurrentSensorChildEntity.device_name,
                                                mCurrentSensorChildEntity.sensor_mac,
                                                mCurrentSensorChildEntity.device_num,
                                                false, 1, 0, 0, 0, 0, false, 0);
                            }
                        }
                        // Index 1 of mPanelOnOffResArr is the "on" image and index 0 the "off"
                        // one.
                        mBtnOnOff.setBackgroundResource(
                                mPanelOnOffResArr[mCurrentChildAirConditioning.switch_ ? 1 : 0]);
                        // setControlBtnEnable has to run before setViewData. It writes fixed
                        // default images and the small cooling icon, and setViewData then replaces
                        // them with the unit's real ones; in the other order the defaults would
                        // overwrite the real state.
                        setControlBtnEnable(mCurrentChildAirConditioning.switch_);
                        setViewData(mCurrentChildAirConditioning.switch_);
                    }

                    /**
                     * 加载失败
                     */
                    @Override
                    public void failed(Object object) {
                        // The controls are disabled and their labels reset.
                        // mCurrentChildAirConditioning keeps whatever value it had before this
                        // load.
                        setControlBtnEnable(false);
                        hideLoadingDialog();
                        // failed must receive a non-null object, since toString is called on it.
                        ToastUtil.showCenterToast(getActivityContext(), object.toString());
                    }
                });
    }

    /**
     * 设置页面面板显示
     */
    private void setViewData(boolean isOpen) {
        try {
            mImgColdModel.setImageResource(isOpen ? mPanelModelResArr[mCurrentChildAirConditioning.model] :
                    mPanelModelDisableResArr[mCurrentChildAirConditioning.model]);
            mTvColdModel.setText(mPanelModelStrArr[mCurrentChildAirConditioning.model]);
            mImgWindSpeed.setImageResource(isOpen ? mPanelWindSpeedResArr[mCurrentChildAirConditioning.wind_speed] :
                    mPanelWindSpeedDisableResArr[mCurrentChildAirConditioning.wind_speed]);
            mTvWindSpeed.setText(getString(R.string.speed) + "/" +
                    mPanelWindSpeedStrArr[mCurrentChildAirConditioning.wind_speed]);
            mImgWindModel.setImageResource(isOpen ? mPanelWindModelResArr[mCurrentChildAirConditioning.wind_sweeper] :
                    mPanelWindModelDisableResArr[mCurrentChildAirConditioning.wind_sweeper]);
            mTvWindModel.setText(getString(R.string.appliance_wind) + "/" +
                    mPanelWindModelStrArr[mCurrentChildAirConditioning.wind_sweeper]);
            mImgHumidity.setImageResource(isOpen ? mPanelHumidityResArr[mCurrentChildAirConditioning.humidity] :
                    mPanelHumidityDisableResArr[mCurrentChildAirConditioning.humidity]);
            mTvHumidity.setText(getString(R.string.humidity1) + "/" +
                    mPanelHumidityStrArr[mCurrentChildAirConditioning.humidity]);
            // The shown temperature is always the stored value plus 5; a stored 11 reads 16. The
            // slider listeners and the failure path in toControl keep this same offset.
            mTvTempValue.setText("" + (mCurrentChildAirConditioning.temperature + 5));
            mImgSmallModel.setImageResource(mPanelModelSmallResArr[mCurrentChildAirConditioning.model]);
            mCenterAirConditionValue.setVisibility(isOpen ? View.VISIBLE : View.GONE);
            //按设备型号设置面板项和温度范围
            if (mCurrentAppSensorInfo.module.equals("64")) {
                lyHum.setVisibility(View.GONE);
                mSeekBar.setMax(14);
                // SeekBar.setProgress clamps to 0..max, so a stored value below the base, such as
                // a temperature of 0, shows as progress 0 instead of throwing.
                mSeekBar.setProgress(mCurrentChildAirConditioning.temperature - 11);
            }
            else if (mCurrentAppSensorInfo.module.equals("0") || mCurrentAppSensorInfo.module.equals("48") || mCurrentAppSensorInfo.module.equals("1")) {
                lyHum.setVisibility(View.GONE);
                lyWindSpeed.setVisibility(View.GONE);
                // Max 16 with base 11: stored 11 to 27, shown 16 to 32.
                mSeekBar.setMax(16);
                mSeekBar.setProgress(mCurrentChildAirConditioning.temperature - 11);
            }
            else if (mCurrentAppSensorInfo.module.equals("32") || mCurrentAppSensorInfo.module.equals("33") || mCurrentAppSensorInfo.module.equals("34") ||
                    mCurrentAppSensorInfo.module.equals("17") || mCurrentAppSensorInfo.module.equals("49") || mCurrentAppSensorInfo.module.equals("65") ||
                    mCurrentAppSensorInfo.module.equals("81") || mCurrentAppSensorInfo.module.equals("96") || mCurrentAppSensorInfo.module.equals("112") ||
                    mCurrentAppSensorInfo.module.equals("128") || mCurrentAppSensorInfo.module.equals("144") || mCurrentAppSensorInfo.module.equals("160") ||
                    mCurrentAppSensorInfo.module.equals("176") || mCurrentAppSensorInfo.module.equals("192")) {
                lyHum.setVisibility(View.GONE);
                lyWindSpeed.setVisibility(View.GONE);
                // Max 11 with base 14: stored 14 to 25, shown 19 to 30.
                mSeekBar.setMax(11);
                mSeekBar.setProgress(mCurrentChildAirConditioning.temperature - 14);
            }
            else if (mCurrentAppSensorInfo.module.equals("16")) {
                // Max 14 with base 11, the same range as code 64, but the speed row is hidden too.
                mSeekBar.setMax(14);
                lyHum.setVisibility(View.GONE);
                lyWindSpeed.setVisibility(View.GONE);
                mSeekBar.setProgress(mCurrentChildAirConditioning.temperature - 11);
            }
            else if (mCurrentAppSensorInfo.module.equals("80")) {
                lyHum.setVisibility(View.GONE);
                lyWindSpeed.setVisibility(View.GONE);
                // Max 15 with base 11: stored 11 to 26, shown 16 to 31.
                mSeekBar.setMax(15);
                mSeekBar.setProgress(mCurrentChildAirConditioning.temperature - 11);
            } else {
                // Modules not listed keep the layout's maximum and use the stored temperature
                // directly as progress, with no base.
                mSeekBar.setProgress(mCurrentChildAirConditioning.temperature);
            }
            //温度提示颜色
            mTvTempMinus.setTextColor(ContextCompat.getColor(getActivityContext(),
                    isOpen ? R.color.font_dark_gray : R.color.gray0));
            mTvTempPlus.setTextColor(ContextCompat.getColor(getActivityContext(),
                    isOpen ? R.color.font_dark_gray : R.color.gray0));
            mTvTempTip.setTextColor(ContextCompat.getColor(getActivityContext(),
                    isOpen ? R.color.font_dark_gray : R.color.gray0));
            //设置文字颜色
            mTvColdModel.setTextColor(ContextCompat.getColor(getActivityContext(),
                    isOpen ? R.color.font_dark_gray : R.color.gray0));
            mTvWindSpeed.setTextColor(ContextCompat.getColor(getActivityContext(),
                    isOpen ? R.color.font_dark_gray : R.color.gray0));
            mTvWindModel.setTextColor(ContextCompat.getColor(getActivityContext(),
                    isOpen ? R.color.font_dark_gray : R.color.gray0));
            mTvHumidity.setTextColor(ContextCompat.getColor(getActivityContext(),
                    isOpen ? R.color.font_dark_gray : R.color.gray0));
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }

    }

    /**
     * Cache of the last loaded states, keyed by device_num. ok replaces it, clickRefresh sets it
     * to null, and saveStatus writes each accepted change back into it.
     */
    private HashMap<Integer, ChildAirConditioning> mCurrentChildAirConditioningMap;//当前变化集合

    /**
     * 点击刷新Item控件时加载数据
     */
    public void clickRefresh(View view) {
        // Clearing both fields first makes onClick reject taps until the new reply has arrived.
        mCurrentChildAirConditioningMap = null;
        mCurrentChildAirConditioning = null;
        setViewStatus();

    }

    /**
     * 改变透明度
     */
    public void backgroundAlpha(float a) {
        // Sets the alpha of the whole activity window: onClick passes 0.5 to dim it behind an open
        // popup, and the dismiss listener passes 1 to restore it.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = a;
        getWindow().setAttributes(params);
    }

    /**
     * 显示PopupWindow控件界面
     */
    private void showControl() {
        // Builds the bottom choice popup for the current mControlType but does not show it;
        // onClick does that. The name arrays are copied through sortList, and entries a module
        // lacks are removed by position. The item listener turns the picked string back into a
        // device code with backCodePosition, so removals change what is offered but not which
        // codes are sent. It adds the parts onClick has just computed, so it relies on onClick
        // having run immediately before.
        mPanelModelStrList = CenterAirConditionAction.sortList(mPanelModelStrArr);
        mPanelWindSpeedStrList = CenterAirConditionAction.sortList(mPanelWindSpeedStrArr);
        mPanelWindModelStrList = CenterAirConditionAction.sortList(mPanelWindModelStrArr);
        mPanelHumidityStrList = CenterAirConditionAction.sortList(mPanelHumidityStrArr);
        View contentView = View.inflate(this, R.layout.pop_show_control, null);
        mListView = (ListView) contentView.findViewById(R.id.lv_popup_list);
        TextView tvMode = (TextView) contentView.findViewById(R.id.id_mode);
        //设置布局显示
        window = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置取消按钮
        mTvCancel = (TextView) contentView.findViewById(R.id.id_show_control_cancel);
        //按设备型号筛选可选项
        if (mCurrentAppSensorInfo.module.equals("0")) {
            if (mControlType == ControlType.ColdModel) {
                // Drops position 0 of the mode list, so the first entry is not offered for this
                // module.
                mPanelModelStrList.remove(0);
                mShowControlAdapter = new
                        ShowControlAdapter(this, mPanelModelStrList);
            } else if (mControlType == ControlType.WindSpeed) {
                tvMode.setText(getString(R.string.speed));
                mShowControlAdapter = new
                        ShowControlAdapter(this, mPanelWindSpeedStrList);
            }
        }
        else if (mCurrentAppSensorInfo.module.equals("16")) {
            if (mControlType == ControlType.ColdModel) {
                mShowControlAdapter = new
                        ShowControlAdapter(this, mPanelModelStrList);
            } else if (mControlType == ControlType.WindSpeed) {
                tvMode.setText(getString(R.string.speed));
                // Each remove(4) shifts the later entries down one place, so three calls drop the
                // original positions 4, 5 and 6; a seven-entry speed list keeps positions 0 to 3.
                mPanelWindSpeedStrList.remove(4);
                mPanelWindSpeedStrList.remove(4);
                mPanelWindSpeedStrList.remove(4);
                mShowControlAdapter = new
                        ShowControlAdapter(this, mPanelWindSpeedStrList);
            }
        }
        else if (mCurrentAppSensorInfo.module.equals("32") || mCurrentAppSensorInfo.module.equals("33") ||
                mCurrentAppSensorInfo.module.equals("17") || mCurrentAppSensorInfo.module.equals("49") || mCurrentAppSensorInfo.module.equals("65") ||
                mCurrentAppSensorInfo.module.equals("81") || mCurrentAppSensorInfo.module.equals("96") || mCurrentAppSensorInfo.module.equals("112") ||
                mCurrentAppSensorInfo.module.equals("128") || mCurrentAppSensorInfo.module.equals("144") || mCurrentAppSensorInfo.module.equals("160") ||
                mCurrentAppSensorInfo.module.equals("176") || mCurrentAppSensorInfo.module.equals("192")) {
            if (mControlType == ControlType.ColdModel) {
                mPanelModelStrList.remove(0);
                mShowControlAdapter = new
                        ShowControlAdapter(this, mPanelModelStrList);
            } else if (mControlType == ControlType.WindSpeed) {
                // remove(0) drops original position 0 and moves original 4 to index 3, so the next
                // three remove(3) calls drop originals 4, 5 and 6. From seven entries, originals
                // 1, 2 and 3 remain.
                mPanelWindSpeedStrList.remove(0);
                mPanelWindSpeedStrList.remove(3);
                mPanelWindSpeedStrList.remove(3);
                mPanelWindSpeedStrList.remove(3);
                tvMode.setText(getString(R.string.speed));
                mShowControlAdapter = new
                        ShowControlAdapter(this, mPanelWindSpeedStrList);
            }
        }
        else if (mCurrentAppSensorInfo.module.equals("34")) {
            if (mControlType == ControlType.ColdModel) {
                mShowControlAdapter = new
                        ShowControlAdapter(this, mPanelModelStrList);
            } else if (mControlType == ControlType.WindSpeed) {
                mPanelWindSpeedStrList.remove(0);
                mPanelWindSpeedStrList.remove(3);
                mPanelWindSpeedStrList.remove(3);
                mPanelWindSpeedStrList.remove(3);
                tvMode.setText(getString(R.string.speed));
                mShowControlAdapter = new
                        ShowControlAdapter(this, mPanelWindSpeedStrList);
            }
        }
        else if (mCurrentAppSensorInfo.module.equals("48")) {
            if (mControlType == ControlType.ColdModel) {
                mShowControlAdapter = new
                        ShowControlAdapter(this, mPanelModelStrList);
            } else if (mControlType == ControlType.WindSpeed) {
                // Same as the earlier three remove(4) calls: original positions 4 to 6 go and 0 to
                // 3 remain.
                mPanelWindSpeedStrList.remove(4);
                mPanelWindSpeedStrList.remove(4);
                mPanelWindSpeedStrList.remove(4);
                tvMode.setText(getString(R.string.speed));
                mShowControlAdapter = new
                        ShowControlAdapter(this, mPanelWindSpeedStrList);
            }
        }
        else if (mCurrentAppSensorInfo.module.equals("80")) {
            if (mControlType == ControlType.ColdModel) {
                mShowControlAdapter = new
                        ShowControlAdapter(this, mPanelModelStrList);
            } else if (mControlType == ControlType.WindSpeed) {
                // Two remove(5) calls drop the original positions 5 and 6.
                mPanelWindSpeedStrList.remove(5);
                mPanelWindSpeedStrList.remove(5);
                tvMode.setText(getString(R.string.speed));
                mShowControlAdapter = new
                        ShowControlAdapter(this, mPanelWindSpeedStrList);
            }
        }
        else if (mCurrentAppSensorInfo.module.equals("1")) {
            if (mControlType == ControlType.ColdModel) {
                mPanelModelStrList.remove(0);
                mShowControlAdapter = new
                        ShowControlAdapter(this, mPanelModelStrList);
            } else if (mControlType == ControlType.WindSpeed) {
                tvMode.setText(getString(R.string.speed));
                // After remove(0), original position 6 sits at index 5, so together the two calls
                // drop originals 0 and 6.
                mPanelWindSpeedStrList.remove(0);
                mPanelWindSpeedStrList.remove(5);
                mShowControlAdapter = new
                        ShowControlAdapter(this, mPanelWindSpeedStrList);
            }
        } else {
            // Modules not listed get every choice unfiltered, and this branch is the only one that
            // builds adapters for the sweep and humidity lists.
            if (mControlType == ControlType.ColdModel) {
                mShowControlAdapter = new
                        ShowControlAdapter(this, mPanelModelStrList);
            } else if (mControlType == ControlType.WindSpeed) {
                tvMode.setText(getString(R.string.speed));
                mShowControlAdapter = new
                        ShowControlAdapter(this, mPanelWindSpeedStrList);
            } else if (mControlType == ControlType.WindModel) {
                tvMode.setText(getString(R.string.appliance_wind));
                mShowControlAdapter = new
                        ShowControlAdapter(this, mPanelWindModelStrList);
            } else if (mControlType == ControlType.Humidity) {
                mShowControlAdapter = new
                        ShowControlAdapter(this, mPanelHumidityStrList);
            }
        }
        //设置Adapter
        mListView.setAdapter(mShowControlAdapter);
        //获取焦点
        window.setFocusable(true);
        //软键盘不会挡着popupwindow
        window.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        // The popup takes focus so its list gets key events, and it resizes rather than being
        // covered if a soft keyboard opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        //监听每一项
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //关闭弹窗
                window.dismiss();
                //如果是制冷模式
                if (mControlType == ControlType.ColdModel) {
                    // Each part of mActValue sits at a fixed bit offset, and the two Math.pow
                    // factors multiply to that shift. Here 2^4 * 2^8 = 4096 puts the mode at bit
                    // 12, so mode 3 becomes 12288.
                    int item = CenterAirConditionAction.backCodePosition(mPanelModelStrList.get(position), CenterAirConditionControlActivity.this);
                    mode = (int) (item * Math.pow(2, 4) * Math.pow(2, 8));
                    mColdModelValue = item;
                }
                //如果是风速
                else if (mControlType == ControlType.WindSpeed) {
                    int item = CenterAirConditionAction.backCodePosition(mPanelWindSpeedStrList.get(position), CenterAirConditionControlActivity.this);
                    // 2^3 * 2^16 = 2^19, so wind speed starts at bit 19; speed 2 becomes 1048576.
                    swind_speed = (int) (item * Math.pow(2, 3) * Math.pow(2, 16));
                    mWindSpeedValue = item;
                }
                //如果是风模式
                else if (mControlType == ControlType.WindModel) {
                    int item = CenterAirConditionAction.backCodePosition(mPanelWindModelStrList.get(position), CenterAirConditionControlActivity.this);
                    // 2^1 * 2^16 = 2^17, so the sweep code starts at bit 17; sweep 1 becomes
                    // 131072.
                    swind_status = (int) (item * Math.pow(2, 1) * Math.pow(2, 16));
                    mWindModelValue = item;
                }
                //如果是湿度
                else if (mControlType == ControlType.Humidity) {
                    int item = CenterAirConditionAction.backCodePosition(mPanelHumidityStrList.get(position), CenterAirConditionControlActivity.this);
                    // Humidity is split in two. Its high part, item/2, goes to bit 16; item 2
                    // gives 65536 here.
                    humidity1 = (int) ((item / (int) Math.pow(2, 1)) * Math.pow(2, 16));
                    // The low bit of humidity goes to bit 31, since 2^7 * 2^24 = 2^31. For item 1
                    // the double 2147483648.0 is cast to long and then narrowed to int, giving
                    // Integer.MIN_VALUE. A direct double-to-int cast would clamp to
                    // Integer.MAX_VALUE and set the wrong bits.
                    humidity2 = (int) (long) ((item % (int) Math.pow(2, 1)) * Math.pow(2, 7) * Math.pow(2, 24));
                    mHumidityValue = item;
                }
                //赋值ACT
                mActValue = room + switchNum + mode + temp1 + temp2 +
                        swind_speed + swind_status + humidity1 + humidity2 + t_s + t_t;
                // mActValue has just been rebuilt from the parts onClick computed, with the chosen
                // part swapped in. Because the parts occupy separate bit ranges, their sum equals
                // their bitwise OR as long as each value stays inside its range.
                toControl();
            }
        });
        //取消按钮关闭PopupWindow
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the popup; no command is sent and mControlType keeps its
                // value.
                window.dismiss();
            }
        });
        //设置PopupWindow透明
        window.setBackgroundDrawable(new ColorDrawable(0));
        //响应PopupWindow以外的点击
        window.setOutsideTouchable(true);
        //PopupWindow关闭后让背景变亮
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            // A dismiss by cancel, by an outside touch or after a pick all restore full window
            // alpha here.
            @Override
            public void onDismiss() {
                //背景变亮
                backgroundAlpha(1f);
            }
        });

    }

    /**
     * 右边菜单点击
     */
    public void rightClick(View view) {
        drawableAction();
    }

    public void leftClick(View view) {
        closeActivity();
    }

    /**
     * Lists every unit by device_name in the drawer. A choice moves both current entries to the
     * same position, which relies on the two holder lists staying index-aligned. The held state is
     * cleared and the controls disabled before reloading, so taps are rejected until the new
     * unit's state arrives.
     */
    private void initRightDrawer() {
        String[] menus = new String[mSensorChildEntityList.size()];
        for (int i = 0; i < mSensorChildEntityList.size(); i++) {
            menus[i] = mSensorChildEntityList.get(i).device_name;
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.drawerlayout_menu_item, menus);
        mRightMenuListView.setAdapter(adapter);
        mRightMenuListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mCurrentSensorChildEntity = mSensorChildEntityList.get(position);
                mCurrentAppSensorInfo = mAppSensorInfoList.get(position);
                mCurrentChildAirConditioning = null;
                mTvTitle.setText(mCurrentSensorChildEntity.device_name);
                drawableAction();
                setControlBtnEnable(false);
                setViewStatus();
            }
        });
    }

    /**
     * Opens the drawer if it is closed and closes it if it is open; used by the title button and
     * after a drawer choice.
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
        // Back closes an open drawer first and leaves the screen only when the drawer is already
        // closed.
        if (mDrawerLayout.isDrawerOpen(mDrawerRightLayout)) {
            mDrawerLayout.closeDrawer(mDrawerRightLayout);
            return;
        }
        super.onBackPressed();
    }

    private void setListener() {
        // All four setting images and the switch button go through onClick. Because the images are
        // disabled while the unit is off, they do not deliver clicks in that state.
        mImgColdModel.setOnClickListener(this);
        mImgWindSpeed.setOnClickListener(this);
        mImgWindModel.setOnClickListener(this);
        mImgHumidity.setOnClickListener(this);
        mBtnOnOff.setOnClickListener(this);
        //不可控制时拦截touch事件,使seekbar无法拖动
        mSeekBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning true consumes the touch, so the slider cannot be dragged while
                // mIsSeekBarEnable is false. setProgress calls from code still move it.
                return !mIsSeekBarEnable;
            }
        });
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean fromTouch) {
                // Only user drags update the text here, because setViewData and toControl set the
                // text themselves when they move the slider. Each branch adds base + 5: base 11
                // gives progress + 16, base 14 gives progress + 19, and no base gives progress +
                // 5. For module 0, progress 0 reads 16.
                if (fromTouch) {
                    if (mCurrentAppSensorInfo.module.equals("0") || mCurrentAppSensorInfo.module.equals("48") || mCurrentAppSensorInfo.module.equals("1")) {
                        mTvTempValue.setText("" + (seekBar.getProgress() + 16));
                    }
                    else if (mCurrentAppSensorInfo.module.equals("16") || mCurrentAppSensorInfo.module.equals("64")) {
                        mTvTempValue.setText("" + (seekBar.getProgress() + 16));
                    }
                    else if (mCurrentAppSensorInfo.module.equals("80")) {
                        mTvTempValue.setText("" + (seekBar.getProgress() + 16));
                    }
                    else if (mCurrentAppSensorInfo.module.equals("32") || mCurrentAppSensorInfo.module.equals("33") ||
                            mCurrentAppSensorInfo.module.equals("34") ||
                            mCurrentAppSensorInfo.module.equals("17") || mCurrentAppSensorInfo.module.equals("49") || mCurrentAppSensorInfo.module.equals("65") ||
                            mCurrentAppSensorInfo.module.equals("81") || mCurrentAppSensorInfo.module.equals("96") || mCurrentAppSensorInfo.module.equals("112") ||
                            mCurrentAppSensorInfo.module.equals("128") || mCurrentAppSensorInfo.module.equals("144") || mCurrentAppSensorInfo.module.equals("160") ||
                            mCurrentAppSensorInfo.module.equals("176") || mCurrentAppSensorInfo.module.equals("192")) {
                        mTvTempValue.setText("" + (seekBar.getProgress() + 19));
                    } else {
                        mTvTempValue.setText("" + (seekBar.getProgress() + 5));
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Sends the new temperature once per release of the slider. The word is packed
                // from the held state in the same way as onClick, but the temperature comes from
                // the slider as progress plus the module's base. For example, progress 5 with base
                // 11 gives 16, which packs as (16/4)*256 = 1024 and (16%4)*2^22 = 0. It reads
                // mCurrentChildAirConditioning directly, so a loaded state is needed.
                int roomValue = (int) (mCurrentChildAirConditioning.device_num * Math.pow(2, 0));
                // The switch part is 2^7 * 2^8 = 2^15, so "on" contributes 32768.
                int switchValue = (int) ((mCurrentChildAirConditioning.switch_ ? 1 : 0) * Math.pow(2, 7) * Math.pow(2, 8));
                int modeValue = (int) (mCurrentChildAirConditioning.model * Math.pow(2, 4) * Math.pow(2, 8));
                int pt1, pt2;
                if (mCurrentAppSensorInfo.module.equals("0") || mCurrentAppSensorInfo.module.equals("48") || mCurrentAppSensorInfo.module.equals("1")) {
                    mTvTempValue.setText("" + (seekBar.getProgress() + 16));
                    pt1 = setTvTempValue1(seekBar.getProgress() + 11);
                    pt2 = setTvTemValue2(seekBar.getProgress() + 11);
                }
                else if (mCurrentAppSensorInfo.module.equals("16") || mCurrentAppSensorInfo.module.equals("64")) {
                    mTvTempValue.setText("" + (seekBar.getProgress() + 16));
                    pt1 = setTvTempValue1(seekBar.getProgress() + 11);
                    pt2 = setTvTemValue2(seekBar.getProgress() + 11);
                }
                else if (mCurrentAppSensorInfo.module.equals("80")) {
                    mTvTempValue.setText("" + (seekBar.getProgress() + 16));
                    pt1 = setTvTempValue1(seekBar.getProgress() + 11);
                    pt2 = setTvTemValue2(seekBar.getProgress() + 11);
                }
                else if (mCurrentAppSensorInfo.module.equals("32") || mCurrentAppSensorInfo.module.equals("33") ||
                        mCurrentAppSensorInfo.module.equals("34") ||
                        mCurrentAppSensorInfo.module.equals("17") || mCurrentAppSensorInfo.module.equals("49") || mCurrentAppSensorInfo.module.equals("65") ||
                        mCurrentAppSensorInfo.module.equals("81") || mCurrentAppSensorInfo.module.equals("96") || mCurrentAppSensorInfo.module.equals("112") ||
                        mCurrentAppSensorInfo.module.equals("128") || mCurrentAppSensorInfo.module.equals("144") || mCurrentAppSensorInfo.module.equals("160") ||
                        mCurrentAppSensorInfo.module.equals("176") || mCurrentAppSensorInfo.module.equals("192")) {
                    mTvTempValue.setText("" + (seekBar.getProgress() + 19));
                    pt1 = setTvTempValue1(seekBar.getProgress() + 14);
                    pt2 = setTvTemValue2(seekBar.getProgress() + 14);
                } else {
                    pt1 = setTvTempValue1(seekBar.getProgress());
                    pt2 = setTvTemValue2(seekBar.getProgress());
                }
                int windSpeedValue = (int) (mCurrentChildAirConditioning.wind_speed * Math.pow(2, 3) * Math.pow(2, 16));
                int windStatusValue = (int) (mCurrentChildAirConditioning.wind_sweeper * Math.pow(2, 1) * Math.pow(2, 16));
                int humidityValue1 = (int) ((mCurrentChildAirConditioning.humidity / (int) Math.pow(2, 1)) * Math.pow(2, 16));
                int humidityValue2 = (int) (long) ((mCurrentChildAirConditioning.humidity % (int) Math.pow(2, 1)) * Math.pow(2, 7) * Math.pow(2, 24));
                // Both reserved parts are always 0 here, as they are in onClick.
                int tsValue = (int) (0 * Math.pow(2, 6) * Math.pow(2, 24));
                int ttValue = (int) (0 * Math.pow(2, 24));
                // Set before toControl so that saveStatus, on success, reads the slider back into
                // the temperature field.
                mControlType = ControlType.Temp;
                mActValue = roomValue + switchValue + modeValue + pt1 + pt2 + windSpeedValue +
                        windStatusValue + humidityValue1 + humidityValue2 + tsValue + ttValue;
                toControl();
            }
        });
    }

    /**
     * 设置溫度值
     */
    private int setTvTempValue1(int pt1) {
        // High part of a temperature: value/4 placed at bit 8 (2^8 = 256). For 27, 27/4 = 6,
        // giving 1536.
        return (int) ((pt1 / (int) Math.pow(2, 2)) * Math.pow(2, 8));
    }

    /**
     * 设置温度值
     */
    private int setTvTemValue2(int pt2) {
        // Low two bits of a temperature: value%4 placed at bit 22 (2^6 * 2^16). For 27, 27%4 = 3,
        // giving 12582912. Together with the high part at bit 8, the whole value is carried in the
        // word.
        return (int) ((pt2 % (int) Math.pow(2, 2)) * Math.pow(2, 6) * Math.pow(2, 16));

    }

    //判断seekBar是否能控制
    private boolean mIsSeekBarEnable;

    /**
     * 设置各项控件是否可以点击
     */
    private void setControlBtnEnable(boolean b) {
        // Enables or disables every setting control together and repaints them with fixed default
        // images (cooling, speed one, no sweep, high humidity) and the small cooling icon,
        // whatever the unit's real state is. When disabling, it also resets the labels and shows
        // temperature 0 with the slider at 0. A caller that has a real state calls setViewData
        // afterwards to replace these defaults.
        mImgColdModel.setEnabled(b);
        mImgWindSpeed.setEnabled(b);
        mImgWindModel.setEnabled(b);
        mImgHumidity.setEnabled(b);
        // Read by the slider's touch listener to allow or block dragging.
        mIsSeekBarEnable = b;
        if (!b) {
            //设置信息
            mTvColdModel.setText(getString(R.string.appliance_cold));
            mTvWindSpeed.setText(getString(R.string.speed));
            mTvWindModel.setText(getString(R.string.appliance_wind));
            mTvHumidity.setText(getString(R.string.humidity1));
            mTvTempValue.setText("0");
            mSeekBar.setProgress(0);
        }
        mImgSmallModel.setImageResource(R.mipmap.c_refrigeration_small);
        //温度提示颜色
        mTvTempMinus.setTextColor(ContextCompat.getColor(getActivityContext(), b ? R.color.font_dark_gray : R.color.gray0));
        mTvTempPlus.setTextColor(ContextCompat.getColor(getActivityContext(), b ? R.color.font_dark_gray : R.color.gray0));
        mTvTempTip.setTextColor(ContextCompat.getColor(getActivityContext(), b ? R.color.font_dark_gray : R.color.gray0));
        //设置文字颜色
        mTvColdModel.setTextColor(ContextCompat.getColor(getActivityContext(), b ? R.color.font_dark_gray : R.color.gray0));
        mTvWindSpeed.setTextColor(ContextCompat.getColor(getActivityContext(), b ? R.color.font_dark_gray : R.color.gray0));
        mTvWindModel.setTextColor(ContextCompat.getColor(getActivityContext(), b ? R.color.font_dark_gray : R.color.gray0));
        mTvHumidity.setTextColor(ContextCompat.getColor(getActivityContext(), b ? (R.color.font_dark_gray) : (R.color.gray0)));
        mImgColdModel.setImageResource(b ? R.mipmap.c_refrigeration_01 : R.mipmap.c_refrigeration_02);
        mImgWindSpeed.setImageResource(b ? R.mipmap.speed_one_01 : R.mipmap.speed_one_02);
        mImgWindModel.setImageResource(b ? R.mipmap.sweep_no_01 : R.mipmap.sweep_no_02);
        mImgHumidity.setImageResource(b ? R.mipmap.humidifying_high_01 : R.mipmap.humidifying_high_02);
        mBtnOnOff.setBackgroundResource(b ? R.mipmap.air_switch_02 : R.mipmap.air_switch);
        mCenterAirConditionValue.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    /**
     * Parts of the status word. onClick computes them from the held state, and the popup item
     * listener replaces one of them and adds them all, so they are only meaningful for the click
     * that filled them.
     */
    private int room,//房间号
            switchNum,//开关
            mode,//工作模式(制冷,制热,除湿,送风)
            temp1, temp2,//温度
            swind_speed,//风速
            swind_status,//摇头
            humidity1, humidity2,//湿度
            t_s,
            t_t;//预留

    /**
     * Rejects every tap until a state has been loaded. It first packs each current setting into
     * its range. For example, device_num 3 with the switch on, mode 1 and temperature 11 gives 3 +
     * 32768 + 4096 + 512 + 12582912 before the wind and humidity parts. The switch button sends
     * that word with the switch bit flipped. A setting image instead builds the popup for its
     * type, shows it at the bottom and dims the window.
     */
    @Override
    public void onClick(View v) {
        if (mCurrentChildAirConditioning != null) {
            // The room number goes in unshifted at bit 0, since 2^0 = 1.
            room = (int) (mCurrentChildAirConditioning.device_num * Math.pow(2, 0));
            switchNum = (int) ((mCurrentChildAirConditioning.switch_ ? 1 : 0) * Math.pow(2, 7) * Math.pow(2, 8));
            mode = (int) (mCurrentChildAirConditioning.model * Math.pow(2, 4) * Math.pow(2, 8));
            temp1 = (int) ((mCurrentChildAirConditioning.temperature / (int) Math.pow(2, 2)) * Math.pow(2, 8));
            temp2 = (int) ((mCurrentChildAirConditioning.temperature % (int) Math.pow(2, 2)) * Math.pow(2, 6) * Math.pow(2, 16));
            swind_speed = (int) (mCurrentChildAirConditioning.wind_speed * Math.pow(2, 3) * Math.pow(2, 16));
            swind_status = (int) (mCurrentChildAirConditioning.wind_sweeper * Math.pow(2, 1) * Math.pow(2, 16));
            humidity1 = (int) ((mCurrentChildAirConditioning.humidity / (int) Math.pow(2, 1)) * Math.pow(2, 16));
            humidity2 = (int) (long) ((mCurrentChildAirConditioning.humidity % (int) Math.pow(2, 1)) * Math.pow(2, 7) * Math.pow(2, 24));
            t_s = (int) (0 * Math.pow(2, 6) * Math.pow(2, 24));
            t_t = (int) (0 * Math.pow(2, 24));
            if (v == mBtnOnOff) {
                // The toggle is sent only when DateTimeUtil.isFastClick() returns true; otherwise
                // the tap does nothing.
                if (DateTimeUtil.isFastClick()) {
                    // The switch part is taken from the negated state, and mOnOffValue records the
                    // same target (1 for on) for saveStatus to apply after success.
                    switchNum = (int) ((!mCurrentChildAirConditioning.switch_ ? 1 : 0) * Math.pow(2, 7) * Math.pow(2, 8));
                    mControlType = ControlType.OnOff;
                    mOnOffValue = !mCurrentChildAirConditioning.switch_ ? 1 : 0;
                    mActValue = room + switchNum + mode + temp1 + temp2 + swind_speed +
                            swind_status + humidity1 + humidity2 + t_s + t_t;
                    toControl();
                }
            } else if (v == mImgColdModel) {
                // The type must be set before showControl, because showControl picks its list and
                // filters by mControlType.
                mControlType = ControlType.ColdModel;
                showControl();
                if (window.isShowing()) {
                    window.dismiss();
                } else {
                    window.showAtLocation(mBtnOnOff, Gravity.BOTTOM, 0, 0);
                    //背景部分变暗
                    backgroundAlpha(0.5f);
                }
            } else if (v == mImgWindSpeed) {
                mControlType = ControlType.WindSpeed;
                showControl();
                if (window.isShowing()) {
                    window.dismiss();
                } else {
                    window.showAtLocation(mBtnOnOff, Gravity.BOTTOM, 0, 0);
                    //背景部分变暗
                    backgroundAlpha(0.5f);
                }
            } else if (v == mImgWindModel) {
                mControlType = ControlType.WindModel;
                showControl();
                if (window.isShowing()) {
                    window.dismiss();
                } else {
                    window.showAtLocation(mBtnOnOff, Gravity.BOTTOM, 0, 0);
                    //背景部分变暗
                    backgroundAlpha(0.5f);
                }
            } else if (v == mImgHumidity) {
                mControlType = ControlType.Humidity;
                showControl();
                if (window.isShowing()) {
                    window.dismiss();
                } else {
                    window.showAtLocation(mBtnOnOff, Gravity.BOTTOM, 0, 0);
                    //背景部分变暗
                    backgroundAlpha(0.5f);
                }
            }
        } else {
            ToastUtil.showCenterToast(getActivityContext(), getString(R.string.please_synchronize_the_state_of_the_data_first));
        }
    }

    /**
     * 控制
     */
    private void toControl() {
        // Sends mActValue as device_status for the current sensor through
        // controlRadiantFloorHeating, with a loading dialog shown. The held state changes only in
        // the ok callback, through saveStatus. On failure it stays as it was, and the slider and
        // temperature text are put back to match it, undoing a drag the device did not accept.
        showLoadingDialog("", false, null);
        DeviceEntity deviceEntity = new DeviceEntity.Builder()
                .device_id(mCurrentAppSensorInfo.sensor_id)
                .sensor_mac(mCurrentAppSensorInfo.serial_number)
                .device_status(mActValue)
                .device_type(44)
                .device_status_type(2)
                .isipc(false)
                .ipc_id(mCurrentAppSensorInfo.ipc_uuid)
                .build();
        RadiantFloorHeatingAction.controlRadiantFloorHeating(getAppInfo(), getActivityContext(), deviceEntity, new ActionCallBack() {
            @Override
            public void ok(Object object) {
                // saveStatus reads mControlType and the pending value fields, so it relies on them
                // still describing this command when the reply arrives.
                saveStatus();
                hideLoadingDialog();
                ToastUtil.showCenterToast(getActivityContext(), object.toString());
            }

            @Override
            public void failed(Object object) {
                hideLoadingDialog();
                ToastUtil.showCenterToast(getActivityContext(),
                        object.toString());
                // Restores the display with the same +5 offset and per-module base that
                // setViewData uses.
                mTvTempValue.setText("" + (mCurrentChildAirConditioning.temperature + 5));
                if (mCurrentAppSensorInfo.module.equals("64")) {
                    mSeekBar.setProgress(mCurrentChildAirConditioning.temperature - 11);
                }
                else if (mCurrentAppSensorInfo.module.equals("0") || mCurrentAppSensorInfo.module.equals("48") || mCurrentAppSensorInfo.module.equals("1")) {
                    mSeekBar.setProgress(mCurrentChildAirConditioning.temperature - 11);
                }
                else if (mCurrentAppSensorInfo.module.equals("32") || mCurrentAppSensorInfo.module.equals("33") ||
                        mCurrentAppSensorInfo.module.equals("34") ||
                        mCurrentAppSensorInfo.module.equals("17") || mCurrentAppSensorInfo.module.equals("49") || mCurrentAppSensorInfo.module.equals("65") ||
                        mCurrentAppSensorInfo.module.equals("81") || mCurrentAppSensorInfo.module.equals("96") || mCurrentAppSensorInfo.module.equals("112") ||
                        mCurrentAppSensorInfo.module.equals("128") || mCurrentAppSensorInfo.module.equals("144") || mCurrentAppSensorInfo.module.equals("160") ||
                        mCurrentAppSensorInfo.module.equals("176") || mCurrentAppSensorInfo.module.equals("192")) {
                    mSeekBar.setProgress(mCurrentChildAirConditioning.temperature - 14);
                }
                else if (mCurrentAppSensorInfo.module.equals("16")) {
                    mSeekBar.setProgress(mCurrentChildAirConditioning.temperature - 11);
                }
                else if (mCurrentAppSensorInfo.module.equals("80")) {
                    mSeekBar.setProgress(mCurrentChildAirConditioning.temperature - 11);
                } else {
                    mSeekBar.setProgress(mCurrentChildAirConditioning.temperature);
                }
            }
        });
    }

    /**
     * 控制成功后保存状态信息
     */
    private void saveStatus() {
        // Applies the accepted command to the held state according to mControlType, using the
        // value recorded when the command was sent, then stores the new state in the map. OnOff
        // repaints the whole panel through setViewData. The other cases update only their own
        // image, text and field.
        switch (mControlType) {
            case OnOff:
                mCurrentChildAirConditioning =
                        mCurrentChildAirConditioning.newBuilder()
                                .switch_(mOnOffValue == 1)
                                .build();
                //开关按钮
                mBtnOnOff.setBackgroundResource(mPanelOnOffResArr[mOnOffValue]);
                //判断制冷模式等是否可点  1为开,0为关
                mImgColdModel.setEnabled(mOnOffValue == 1);
                mImgWindSpeed.setEnabled(mOnOffValue == 1);
                mImgWindModel.setEnabled(mOnOffValue == 1);
                mImgHumidity.setEnabled(mOnOffValue == 1);
                mIsSeekBarEnable = mOnOffValue == 1;
                setViewData(mOnOffValue == 1);
                break;
            case ColdModel:
                //设置更改后的图片
                mImgColdModel.setImageResource(mPanelModelResArr[mColdModelValue]);
                mCurrentChildAirConditioning =
                        mCurrentChildAirConditioning.newBuilder()
                                .model(mColdModelValue)
                                .build();
                //设置更改后的文字
                mTvColdModel.setText(mPanelModelStrArr[mColdModelValue]);
                break;
            case WindSpeed:
                mImgWindSpeed.setImageResource(mPanelWindSpeedResArr[mWindSpeedValue]);
                mCurrentChildAirConditioning =
                        mCurrentChildAirConditioning.newBuilder()
                                .wind_speed(mWindSpeedValue)
                                .build();
                mTvWindSpeed.setText(getString(R.string.speed) + "/" + mPanelWindSpeedStrArr[mWindSpeedValue]);
                break;
            case WindModel:
                mImgWindModel.setImageResource(mPanelWindModelResArr[mWindModelValue]);
                mCurrentChildAirConditioning =
                        mCurrentChildAirConditioning.newBuilder()
                                .wind_sweeper(mWindModelValue)
                                .build();
                mTvWindModel.setText(getString(R.string.appliance_wind) + "/" + mPanelWindModelStrArr[mWindModelValue]);
                break;
            case Humidity:
                mImgHumidity.setImageResource(mPanelHumidityResArr[mHumidityValue]);
                mCurrentChildAirConditioning =
                        mCurrentChildAirConditioning.newBuilder()
                                .humidity(mHumidityValue)
                                .build();
                mTvHumidity.setText(getString(R.string.humidity1) + "/" + mPanelHumidityStrArr[mHumidityValue]);
                break;
            case Temp:
                int temp;
                // Temp converts the slider back into a temperature with the same bases as
                // onStopTrackingTouch; progress 3 with base 14 gives 17.
                if (mCurrentAppSensorInfo.module.equals("0") || mCurrentAppSensorInfo.module.equals("48") || mCurrentAppSensorInfo.module.equals("1")) {
                    temp = mSeekBar.getProgress() + 11;
                }
                else if (mCurrentAppSensorInfo.module.equals("16") || mCurrentAppSensorInfo.module.equals("64")) {
                    temp = mSeekBar.getProgress() + 11;
                }
                else if (mCurrentAppSensorInfo.module.equals("80")) {
                    temp = mSeekBar.getProgress() + 11;
                }
                else if (mCurrentAppSensorInfo.module.equals("32") || mCurrentAppSensorInfo.module.equals("33") ||
                        mCurrentAppSensorInfo.module.equals("34") ||
                        mCurrentAppSensorInfo.module.equals("17") || mCurrentAppSensorInfo.module.equals("49") || mCurrentAppSensorInfo.module.equals("65") ||
                        mCurrentAppSensorInfo.module.equals("81") || mCurrentAppSensorInfo.module.equals("96") || mCurrentAppSensorInfo.module.equals("112") ||
                        mCurrentAppSensorInfo.module.equals("128") || mCurrentAppSensorInfo.module.equals("144") || mCurrentAppSensorInfo.module.equals("160") ||
                        mCurrentAppSensorInfo.module.equals("176") || mCurrentAppSensorInfo.module.equals("192")) {
                    temp = mSeekBar.getProgress() + 14;
                } else {
                    temp = mSeekBar.getProgress();
                }
                mCurrentChildAirConditioning = mCurrentChildAirConditioning.newBuilder()
                        .temperature(temp)
                        .build();
                break;
            default:
                break;
        }
        // Keeps the cached map in step with the held state, replacing any earlier entry for this
        // device_num. It needs the map from a successful load to be present.
        mCurrentChildAirConditioningMap.put(mCurrentChildAirConditioning.device_num, mCurrentChildAirConditioning);
    }

    @Override
    protected void onDestroy() {
        // The holder's lists are the shared data that initAction reads at start. They are cleared
        // once this screen is left (finishing), not when the system recreates it (e.g. a rotation).
        super.onDestroy();
        if (isFinishing()) {
            BigDataHolder.clear();
        }
    }
}
