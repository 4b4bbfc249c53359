/*
 * Shows the home screen's appliance control bar. It asks IndexFragmentAction for a map from sensor
 * type to appliance data, turns the map's keys into an ordered list of types that
 * ApplianceControlAdapter draws, and opens a control screen when an item is tapped. The map in
 * mApplianceMap and the list in dataList are shared between loading and clicking: a tap at
 * position n is resolved through dataList to a type, and then through the map to the data handed
 * to the next screen. Until showApplianceView has delivered a result, dataList is empty, so no tap
 * can open anything. Whether a humiture detector exists is announced separately through EventBus.
 */
package com.welbefen.sh.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.welbefen.sh.AcControlActivityBak;
import com.welbefen.sh.AcFanControlActivity;
import com.welbefen.sh.BathHeaterControlActivity;
import com.welbefen.sh.BgMusicControlActivity;
import com.welbefen.sh.CenterAirConditionControlActivity;
import com.welbefen.sh.ControlLearningAcActivity;
import com.welbefen.sh.ControlLearningAmplifierActivity;
import com.welbefen.sh.ControlLearningDvdActivity;
import com.welbefen.sh.ControlLearningNetworkBoxActivity;
import com.welbefen.sh.ControlLearningProjectorActivity;
import com.welbefen.sh.ControlLearningTvActivity;
import com.welbefen.sh.ControlLearningTvBoxActivity;
import com.welbefen.sh.CurtainControlActivity;
import com.welbefen.sh.CurtainMotorControlActivity;
import com.welbefen.sh.DVDControlActivity;
import com.welbefen.sh.ElctriLaundryrackActivity;
import com.welbefen.sh.FivePlugSocketControlListActivity;
import com.welbefen.sh.LampControlActivity;
import com.welbefen.sh.LockActivity;
import com.welbefen.sh.PassiveSwitchControlActivity;
import com.welbefen.sh.R;
import com.welbefen.sh.RadiantFloorHeatingActivity;
import com.welbefen.sh.TvControlActivity;
import com.welbefen.sh.VentilationControlActivity;
import com.welbefen.sh.VentilationControlSubPanelActivity;
import com.welbefen.sh.WindowPushPanelControlActivity;
import com.welbefen.sh.adapter.ApplianceControlAdapter;
import com.welbefen.sh.bean.AnyEventType;
import com.welbefen.sh.utils.BigDataHolder;
import com.welbefen.sh.utils.ScreenUtil;
import com.welbefen.sh.utils.action.ActionCallBack;
import com.welbefen.sh.utils.action.IndexFragmentAction;
import com.norvivik.msg.AppSensorInfo;
import com.norvivik.msg.ESensorType;
import com.norvivik.msg.SensorChildEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import com.welbefen.sh.config.Constants;

/**
 * 功能: 首页家电控制列表
 */

public class IndexApplianceControlLayout extends FrameLayout {

    /**
     * Types shown in the list, in display order. The click handler reads it by position, so it
     * must stay in step with the adapter, which is given this same list object.
     */
    private List<ESensorType> dataList = new ArrayList<>();
    /**
     * Placeholder shown instead of the list whenever dataList is empty after a load attempt.
     */
    private View mLayoutNoData;
    /**
     * Replaced by a new instance on each updateViewData call rather than refreshed.
     */
    private ApplianceControlAdapter mAdapter;
    private FamiliarRecyclerView mRecyclerView;
    /**
     * Screen width read once at construction and given to every adapter built later. Nothing in
     * this class reads it again.
     */
    private int itemWidth;
    private IApplianceControlListener mListener;
    private Context mContext;

    /**
     * Appliance data from the last non-null load, keyed by type; null until then. Most values are
     * passed on as a single Serializable intent extra. For the panel and infrared-learning types,
     * the value is instead a HashMap from class to list.
     */
    private HashMap<ESensorType, Object> mApplianceMap;

    /**
     * Constructor for creating the view in code. Both constructors run the same initView.
     */
    public IndexApplianceControlLayout(Context context) {
        super(context);
        initView(context);
    }

    /**
     * Constructor used when the view is inflated from XML.
     */
    public IndexApplianceControlLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Builds the child views and installs the click handler. The handler captures this method's
     * context parameter and uses it to build and start every intent.
     */
    private void initView(Context context) {
        mContext = context;
        // Inflating with a null parent drops the layout root's own layout attributes. addView then
        // attaches the view with FrameLayout's default parameters.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_index_control_bar, null);
        this.addView(view);

        mLayoutNoData = view.findViewById(R.id.id_no_data_layout);
        mRecyclerView = (FamiliarRecyclerView) view.findViewById(R.id.id_index_control_rv);
        itemWidth = ScreenUtil.getScreenWidth(context);

        // Maps a tapped type to its control screen. Every type that updateViewData can add has a
        // case here; a type without one would leave intent null, and nothing would start.
        mRecyclerView.setOnItemClickListener(new FamiliarRecyclerView.OnItemClickListener() {
            @Override
            public void onItemClick(FamiliarRecyclerView parent, View view, int position) {
                try {
                    // If the list is empty or the position is out of range, get throws. The catch
                    // below absorbs the exception, so the tap does nothing.
                    ESensorType eSensorType = dataList.get(position);
                    Intent intent = null;
                    switch (eSensorType) {
                        case E_PASSIVE_SWITCH:
                            intent = new Intent(context, PassiveSwitchControlActivity.class);
                            // Types handled this way pass the map value as the "AppSensorInfo"
                            // extra. If the value is not Serializable, the cast throws inside the
                            // try and no screen opens; a null value is stored as a null extra.
                            intent.putExtra("AppSensorInfo", (Serializable) mApplianceMap.get(ESensorType.E_PASSIVE_SWITCH));
                            break;
                        case E_AC_CONTROL:
                            intent = new Intent(context, AcControlActivityBak.class);
                            intent.putExtra("AppSensorInfo", (Serializable) mApplianceMap.get(ESensorType.E_AC_CONTROL));
                            break;
                        case E_AC_FAN:
                            intent = new Intent(context, AcFanControlActivity.class);
                            intent.putExtra("AppSensorInfo", (Serializable) mApplianceMap.get(ESensorType.E_AC_FAN));
                            break;
                        case E_TV_IR_REPEATER:
                            intent = new Intent(context, TvControlActivity.class);
                            intent.putExtra("AppSensorInfo", (Serializable) mApplianceMap.get(ESensorType.E_TV_IR_REPEATER));
                            break;
                        case E_INFRARED_REPEATER_BATH_HEATER:
                            intent = new Intent(context, BathHeaterControlActivity.class);
                            intent.putExtra("AppSensorInfo", (Serializable) mApplianceMap.get(ESensorType.E_INFRARED_REPEATER_BATH_HEATER));
                            break;
                        case E_DVD_IR_REPEATER:
                            intent = new Intent(context, DVDControlActivity.class);
                            intent.putExtra("AppSensorInfo", (Serializable) mApplianceMap.get(ESensorType.E_DVD_IR_REPEATER));
                            break;
                        case E_LIGHT_CONTROL:
                            intent = new Intent(context, LampControlActivity.class);
                            intent.putExtra("AppSensorInfo", (Serializable) mApplianceMap.get(ESensorType.E_LIGHT_CONTROL));
                            break;
                        case E_ELECTRIC_CURTAIN:
                            intent = new Intent(context, CurtainControlActivity.class);
                            intent.putExtra("AppSensorInfo", (Serializable) mApplianceMap.get(ESensorType.E_ELECTRIC_CURTAIN));
                            break;
                        case E_CURTAIN_MOTOR:
                            intent = new Intent(context, CurtainMotorControlActivity.class);
                            intent.putExtra("AppSensorInfo", (Serializable) mApplianceMap.get(ESensorType.E_CURTAIN_MOTOR));
                            break;
                        case E_WINDOW_PUSH_PANEL:
                            intent = new Intent(context, WindowPushPanelControlActivity.class);
                            intent.putExtra("AppSensorInfo", (Serializable) mApplianceMap.get(ESensorType.E_WINDOW_PUSH_PANEL));
                            break;
                        case E_WARM_AIR_SUBPANEL:
                            intent = new Intent(context, RadiantFloorHeatingActivity.class);
                            // These types carry a map of lists instead of one object. The lists
                            // keyed by AppSensorInfo.class and SensorChildEntity.class are written
                            // into BigDataHolder's static fields, and nothing is put in the
                            // intent. Each such tap overwrites whatever an earlier tap stored
                            // there.
                            HashMap<Class, List> mList = (HashMap<Class, List>) mApplianceMap.get(ESensorType.E_WARM_AIR_SUBPANEL);
                            BigDataHolder.appSensorInfos = mList.get(AppSensorInfo.class);
                            BigDataHolder.sensorChildEntities = mList.get(SensorChildEntity.class);
                            break;
                        case E_VENTILATION_SUBPANEL:
                            intent = new Intent(context, VentilationControlSubPanelActivity.class);
                            // Same static hand-off as above. If the map value is null, the get
                            // call throws a NullPointerException, which the catch absorbs before
                            // any screen starts.
                            HashMap<Class, List> map = (HashMap<Class, List>) mApplianceMap.get(ESensorType.E_VENTILATION_SUBPANEL);
                            BigDataHolder.appSensorInfos = map.get(AppSensorInfo.class);
                            BigDataHolder.sensorChildEntities = map.get(SensorChildEntity.class);
                            break;
                        case E_BACKGROUND_MUSIC:
                            intent = new Intent(context, BgMusicControlActivity.class);
                            intent.putExtra("AppSensorInfo", (Serializable) mApplianceMap.get(ESensorType.E_BACKGROUND_MUSIC));
                            break;
                        case E_CENTRAL_AIR_CONDITIONING_PANEL:
                            intent = new Intent(context, CenterAirConditionControlActivity.class);
                            HashMap<Class, List> hashMap = (HashMap<Class, List>) mApplianceMap.get(ESensorType.E_CENTRAL_AIR_CONDITIONING_PANEL);
                            BigDataHolder.appSensorInfos = hashMap.get(AppSensorInfo.class);
                            BigDataHolder.sensorChildEntities = hashMap.get(SensorChildEntity.class);
                            break;
                        case E_SOCKET_ONE:
                            intent = new Intent(context, FivePlugSocketControlListActivity.class);
                            intent.putExtra("AppSensorInfo", (Serializable) mApplianceMap.get(ESensorType.E_SOCKET_ONE));
                            break;
                        case E_SMART_CODELOCK:
                            intent = new Intent(context, LockActivity.class);
                            intent.putExtra("AppSensorInfo", (Serializable) mApplianceMap.get(ESensorType.E_SMART_CODELOCK));
                            break;
                        case E_ELECTRI_LAUNDRYRACK:
                            intent = new Intent(context, ElctriLaundryrackActivity.class);
                            intent.putExtra("AppSensorInfo", (Serializable) mApplianceMap.get(ESensorType.E_ELECTRI_LAUNDRYRACK));
                            break;
                        case E_VENTILATION_SYSTEM:
                            intent = new Intent(context, VentilationControlActivity.class);
                            intent.putExtra("AppSensorInfo", (Serializable) mApplianceMap.get(ESensorType.E_VENTILATION_SYSTEM));
                            break;
                        case E_INFRARED_REPEATER_LEARNING_TV:
                            intent = new Intent(context, ControlLearningTvActivity.class);
                            // The infrared-learning types from here down all use the same
                            // BigDataHolder hand-off; only the target activity differs.
                            HashMap<Class, List> hashMap2 = (HashMap<Class, List>) mApplianceMap.get(ESensorType.E_INFRARED_REPEATER_LEARNING_TV);
                            BigDataHolder.appSensorInfos = hashMap2.get(AppSensorInfo.class);
                            BigDataHolder.sensorChildEntities = hashMap2.get(SensorChildEntity.class);
                            break;
                        case E_INFRARED_REPEATER_LEARNING_STB:
                            intent = new Intent(context, ControlLearningTvBoxActivity.class);
                            HashMap<Class, List> hashMap3 = (HashMap<Class, List>) mApplianceMap.get(ESensorType.E_INFRARED_REPEATER_LEARNING_STB);
                            BigDataHolder.appSensorInfos = hashMap3.get(AppSensorInfo.class);
                            BigDataHolder.sensorChildEntities = hashMap3.get(SensorChildEntity.class);
                            break;
                        case E_INFRARED_REPEATER_LEARNING_NETBOX:
                            intent = new Intent(context, ControlLearningNetworkBoxActivity.class);
                            HashMap<Class, List> hashMap4 = (HashMap<Class, List>) mApplianceMap.get(ESensorType.E_INFRARED_REPEATER_LEARNING_NETBOX);
                            BigDataHolder.appSensorInfos = hashMap4.get(AppSensorInfo.class);
                            BigDataHolder.sensorChildEntities = hashMap4.get(SensorChildEntity.class);
                            break;
                        case E_INFRARED_REPEATER_LEARNING_AIRCONDITIONING:
                            intent = new Intent(context, ControlLearningAcActivity.class);
                            HashMap<Class, List> hashMap5 = (HashMap<Class, List>) mApplianceMap.get(ESensorType.E_INFRARED_REPEATER_LEARNING_AIRCONDITIONING);
                            BigDataHolder.appSensorInfos = hashMap5.get(AppSensorInfo.class);
                            BigDataHolder.sensorChildEntities = hashMap5.get(SensorChildEntity.class);
                            break;
                        case E_INFRARED_REPEATER_LEARNING_PROJECTOR:
                            intent = new Intent(context, ControlLearningProjectorActivity.class);
                            HashMap<Class, List> hashMap6 = (HashMap<Class, List>) mApplianceMap.get(ESensorType.E_INFRARED_REPEATER_LEARNING_PROJECTOR);
                            BigDataHolder.appSensorInfos = hashMap6.get(AppSensorInfo.class);
                            BigDataHolder.sensorChildEntities = hashMap6.get(SensorChildEntity.class);
                            break;
                        case E_INFRARED_REPEATER_LEARNING_AMPLIFIER:
                            intent = new Intent(context, ControlLearningAmplifierActivity.class);
                            HashMap<Class, List> hashMap7 = (HashMap<Class, List>) mApplianceMap.get(ESensorType.E_INFRARED_REPEATER_LEARNING_AMPLIFIER);
                            BigDataHolder.appSensorInfos = hashMap7.get(AppSensorInfo.class);
                            BigDataHolder.sensorChildEntities = hashMap7.get(SensorChildEntity.class);
                            break;
                        case E_INFRARED_REPEATER_LEARNING_DVD:
                            intent = new Intent(context, ControlLearningDvdActivity.class);
                            HashMap<Class, List> hashMap8 = (HashMap<Class, List>) mApplianceMap.get(ESensorType.E_INFRARED_REPEATER_LEARNING_DVD);
                            BigDataHolder.appSensorInfos = hashMap8.get(AppSensorInfo.class);
                            BigDataHolder.sensorChildEntities = hashMap8.get(SensorChildEntity.class);
                            break;
                    }
                    // context here is the one passed to the constructor, not the Activity that
                    // showApplianceView receives.
                    if (null != intent && null != context) {
                        context.startActivity(intent);
                    }
                } catch (Exception e) {
                    // Any failure while resolving or launching is printed and dropped, leaving the
                    // screen as it was.
                    e.printStackTrace();
                }
            }
        });
    }


    //创建家电适配器数据
    public void showApplianceView(Activity context, String modelType) {
        // Loads the appliance map for modelType, which this class passes through without reading.
        // Both callbacks end by setting the placeholder and list visibility from dataList's size.
        // A failed or null load therefore keeps showing whatever the last successful load
        // produced.
        IndexFragmentAction.getAppliance(context, modelType, new ActionCallBack() {
            @Override
            public void ok(Object result) {
                // A null result leaves the earlier map and list untouched.
                if (null != result) {
                    // Unchecked cast: the result is taken to be a HashMap keyed by ESensorType. It
                    // replaces the map the click handler reads.
                    mApplianceMap = (HashMap<ESensorType, Object>) result;
                    // Runs before the event below is posted, so the list is already rebuilt by
                    // then. The event carries the E_HUMITURE_DETECTOR value, or null when that key
                    // is absent; that type is never added to dataList.
                    updateViewData(mApplianceMap);
                    //通知是否有温湿度检测仪
                    EventBus.getDefault().post(new AnyEventType(Constants.EventBus_ShowIndexEnvironment, mApplianceMap.containsKey(ESensorType.E_HUMITURE_DETECTOR) ? mApplianceMap.get(ESensorType.E_HUMITURE_DETECTOR) : null));
                }
                // Example: a map whose only key is E_HUMITURE_DETECTOR gives an empty dataList, so
                // the placeholder shows and the list hides even though the load succeeded.
                mLayoutNoData.setVisibility(dataList.size() == 0 ? View.VISIBLE : View.GONE);
                mRecyclerView.setVisibility(dataList.size() == 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void failed(Object msg) {
                // On failure nothing is cleared, so an earlier list stays visible. Before any
                // success, the placeholder shows.
                mLayoutNoData.setVisibility(dataList.size() == 0 ? View.VISIBLE : View.GONE);
                mRecyclerView.setVisibility(dataList.size() == 0 ? View.GONE : View.VISIBLE);
            }
        });
    }

    /**
     * 添加数据
     *
     * @param map
     */
    private void updateViewData(HashMap<ESensorType, Object> map) {
        // Rebuilds dataList from the map's keys in a fixed order that does not depend on the map's
        // iteration order. Example: the keys E_LIGHT_CONTROL, E_PASSIVE_SWITCH and
        // E_HUMITURE_DETECTOR give [E_PASSIVE_SWITCH, E_LIGHT_CONTROL]. Tapping position 1 then
        // opens LampControlActivity with the E_LIGHT_CONTROL value.
        this.dataList.clear();
        // This local list shadows the field. The checks below fill the local list, and the field
        // only receives its contents in one addAll at the end.
        List<ESensorType> dataList = new ArrayList<>();

        //被动开关
        if (map.containsKey(ESensorType.E_PASSIVE_SWITCH)) {
            // Each check adds a type at most once because it tests a map key. The on-screen order
            // is the order of these checks, so moving a block moves its tile.
            dataList.add(ESensorType.E_PASSIVE_SWITCH);
        }

        //空调控制（面板）
        if (map.containsKey(ESensorType.E_AC_CONTROL)) {
            dataList.add(ESensorType.E_AC_CONTROL);
        }

        //风扇
        if (map.containsKey(ESensorType.E_AC_FAN)) {
            dataList.add(ESensorType.E_AC_FAN);
        }

        //电视
        if (map.containsKey(ESensorType.E_TV_IR_REPEATER)) {
            dataList.add(ESensorType.E_TV_IR_REPEATER);
        }

        //浴霸
        if (map.containsKey(ESensorType.E_INFRARED_REPEATER_BATH_HEATER)) {
            dataList.add(ESensorType.E_INFRARED_REPEATER_BATH_HEATER);
        }

        //DVD
        if (map.containsKey(ESensorType.E_DVD_IR_REPEATER)) {
            dataList.add(ESensorType.E_DVD_IR_REPEATER);
        }

        //灯光控制
        if (map.containsKey(ESensorType.E_LIGHT_CONTROL)) {
            dataList.add(ESensorType.E_LIGHT_CONTROL);
        }

        //电动窗帘
        if (map.containsKey(ESensorType.E_ELECTRIC_CURTAIN)) {
            dataList.add(ESensorType.E_ELECTRIC_CURTAIN);
        }

        //电机窗帘
        if (map.containsKey(ESensorType.E_CURTAIN_MOTOR)) {
            dataList.add(ESensorType.E_CURTAIN_MOTOR);
        }

        //一键推窗
        if (map.containsKey(ESensorType.E_WINDOW_PUSH_PANEL)) {
            dataList.add(ESensorType.E_WINDOW_PUSH_PANEL);
        }

        //地暖面板
        if (map.containsKey(ESensorType.E_WARM_AIR_SUBPANEL)) {
            dataList.add(ESensorType.E_WARM_AIR_SUBPANEL);
        }

        //新风面板
        if (map.containsKey(ESensorType.E_VENTILATION_SUBPANEL)) {
            dataList.add(ESensorType.E_VENTILATION_SUBPANEL);
        }

        //插座
        if (map.containsKey(ESensorType.E_SOCKET_ONE)) {
            dataList.add(ESensorType.E_SOCKET_ONE);
        }

        //智能锁
        if (map.containsKey(ESensorType.E_SMART_CODELOCK)) {
            dataList.add(ESensorType.E_SMART_CODELOCK);
        }

        //电动晾衣架
        if (map.containsKey(ESensorType.E_ELECTRI_LAUNDRYRACK)) {
            dataList.add(ESensorType.E_ELECTRI_LAUNDRYRACK);
        }

        //新风系统
        if (map.containsKey(ESensorType.E_VENTILATION_SYSTEM)) {
            // Ventilation system, background music and central air-conditioning panel are listed
            // in that order here, which sets their tile order.
            dataList.add(ESensorType.E_VENTILATION_SYSTEM);
        }
        //背景音乐
        if (map.containsKey(ESensorType.E_BACKGROUND_MUSIC)) {
            dataList.add(ESensorType.E_BACKGROUND_MUSIC);
        }
        //中央空调面板
        if (map.containsKey(ESensorType.E_CENTRAL_AIR_CONDITIONING_PANEL)) {
            dataList.add(ESensorType.E_CENTRAL_AIR_CONDITIONING_PANEL);
        }

        //电视（红外学习）
        if (map.containsKey(ESensorType.E_INFRARED_REPEATER_LEARNING_TV)) {
            dataList.add(ESensorType.E_INFRARED_REPEATER_LEARNING_TV);
        }

        //机顶盒(红外学习)
        if (map.containsKey(ESensorType.E_INFRARED_REPEATER_LEARNING_STB)) {
            dataList.add(ESensorType.E_INFRARED_REPEATER_LEARNING_STB);
        }

        //网络盒(红外学习)
        if (map.containsKey(ESensorType.E_INFRARED_REPEATER_LEARNING_NETBOX)) {
            dataList.add(ESensorType.E_INFRARED_REPEATER_LEARNING_NETBOX);
        }
        //空调(红外学习)
        if (map.containsKey(ESensorType.E_INFRARED_REPEATER_LEARNING_AIRCONDITIONING)) {
            dataList.add(ESensorType.E_INFRARED_REPEATER_LEARNING_AIRCONDITIONING);
        }
        //投影仪(红外学习)
        if (map.containsKey(ESensorType.E_INFRARED_REPEATER_LEARNING_PROJECTOR)) {
            dataList.add(ESensorType.E_INFRARED_REPEATER_LEARNING_PROJECTOR);
        }
        //功放(红外学习)
        if (map.containsKey(ESensorType.E_INFRARED_REPEATER_LEARNING_AMPLIFIER)) {
            dataList.add(ESensorType.E_INFRARED_REPEATER_LEARNING_AMPLIFIER);
        }
        //dvd(红外学习)
        if (map.containsKey(ESensorType.E_INFRARED_REPEATER_LEARNING_DVD)) {
            dataList.add(ESensorType.E_INFRARED_REPEATER_LEARNING_DVD);
        }


        // The field keeps its identity, so the adapter built next and the click handler both read
        // this same list object.
        this.dataList.addAll(dataList);

        // A new adapter is built on every load, sized with the screen width captured in initView.
        // setAdapter swaps it in, replacing the previous one.
        mAdapter = new ApplianceControlAdapter(this.dataList, mContext, itemWidth);
        mRecyclerView.setAdapter(mAdapter);
    }

    public interface IApplianceControlListener {
        /**
         * 是否需要处理ViewPager
         *
         * @param isProcess 是否处理ViewPager
         */
        void isProcessViewPager(boolean isProcess);
    }

    /**
     * Replaces any previously set listener; passing null clears it.
     */
    public void setListener(IApplianceControlListener mListener) {
        this.mListener = mListener;
    }
}
