/*
 * Shows the temperature and humidity detectors passed in the "AppSensorInfo" intent extra and
 * colours each row by its latest reading. getDevicesStatus asks TempHumiAction for the current
 * home's latest humiture values, refills mSensorValueMap keyed by sensor_id and rebinds the rows.
 * Rows whose sensor has no entry keep their layout defaults. A pull or okAction starts that fetch,
 * and tapping a row opens HumitureLinkageActivity with that sensor.
 */
package com.welbefen.sh;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.iwgang.familiarrecyclerview.FamiliarRefreshRecyclerView;
import cn.iwgang.familiarrecyclerview.baservadapter.FamiliarEasyAdapter;

import com.welbefen.sh.utils.action.ActionCallBack;
import com.welbefen.sh.utils.action.TempHumiAction;
import com.welbefen.sh.view.ToastUtil;
import com.norvivik.msg.AppSensorInfo;
import com.norvivik.msg.ESensorType;
import com.norvivik.msg.PropertyValue;
import com.norvivik.msgsmart.GetHomeSensorLastValue;
import com.norvivik.msgsmart.IpcSensorValue;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;

/**
 * 温湿度检测设备
 */
public class HumitureActivity extends BaseActivity {

    private FamiliarEasyAdapter mAdapter;
    /**
     * Taken from the intent and handed directly to the adapter as its data; this screen does not
     * change the row set, only the values map.
     */
    private List<AppSensorInfo> mAppSensorInfoList;

    /**
     * 布局
     *
     * @return
     */
    @Override
    public int activityLayoutRes() {
        return R.layout.activity_humiture;
    }

    /**
     * Latest reading per sensor_id; cleared and refilled on each successful fetch, left as it was
     * on failure.
     */
    private HashMap<String, IpcSensorValue> mSensorValueMap = new HashMap<>();
    private FamiliarRefreshRecyclerView mRecyclerView;

    /**
     * 进行操作
     */
    @Override
    public void initAction() {
        ((TextView) findViewById(R.id.id_title_tv)).setText(getString(R.string.humiture_detector));
        mAppSensorInfoList = (List<AppSensorInfo>) getIntent().getSerializableExtra("AppSensorInfo");



        mRecyclerView = (FamiliarRefreshRecyclerView) findViewById(R.id.id_humidity_rv);
        //设置下拉刷新的按钮的颜色
        mRecyclerView.setColorSchemeColors(ContextCompat.getColor(getActivityContext(), R.color.colorPrimary), ContextCompat.getColor(getActivityContext(), R.color.colorAccent));
        //设置是否可以加载更多
        mRecyclerView.setLoadMoreEnabled(false);

        // One decimal place: a raw temperature of 235 becomes 23.5 and prints as "23.5".
        final DecimalFormat df = new DecimalFormat("0.0");
        mAdapter = new FamiliarEasyAdapter<AppSensorInfo>(getActivityContext(), R.layout.layout_humiture_item, mAppSensorInfoList) {
            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                final AppSensorInfo appSensorInfo = (AppSensorInfo) mAdapter.getData().get(position);

                TextView sensorNameTv = (TextView) holder.findView(R.id.id_sensor_name_tv);
                sensorNameTv.setText(appSensorInfo.sensor_name.utf8());

                IpcSensorValue sensorValue = mSensorValueMap.get(appSensorInfo.sensor_id);

                TextView timeTv = ((TextView) holder.findView(R.id.id_time_tv));
                RelativeLayout titleBg = (RelativeLayout) holder.findView(R.id.id_title_bg);
                LinearLayout humitureLayout = (LinearLayout) holder.findView(R.id.id_ly_humiture);
                TextView tempTv = ((TextView) holder.findView(R.id.id_temp_tv));
                TextView humiTv = ((TextView) holder.findView(R.id.id_humi_tv));

                // The first bind of a row keeps its layout state, which every bind starts from.
                if(titleBg.getTag() == null) {
                    // Restoring these on every bind stops a recycled row from keeping the colours
                    // and numbers of its previous sensor when the new sensor has no reading or an
                    // out-of-range one.
                    titleBg.setTag(new Object[]{titleBg.getBackground(), timeTv.getText().toString(), tempTv.getText().toString(), tempTv.getTextColors(), humiTv.getText().toString(), humiTv.getTextColors()});
                }
                Object[] defaults = (Object[]) titleBg.getTag();
                titleBg.setBackgroundDrawable((Drawable) defaults[0]);
                timeTv.setText((CharSequence) defaults[1]);
                tempTv.setText((CharSequence) defaults[2]);
                tempTv.setTextColor((ColorStateList) defaults[3]);
                humiTv.setText((CharSequence) defaults[4]);
                humiTv.setTextColor((ColorStateList) defaults[5]);

                if(sensorValue!=null) {

                    // The timestamp is shown as received, with no formatting.
                    timeTv.setText(sensorValue.timestamp);

                    // If a reading carries several in-range values of one type, the last one is
                    // what the row shows.
                    for(PropertyValue value : sensorValue.values) {
                        if(value.property_type == 2) {
                            // 温度，单位为0.1度
                            double temp = 0.1 * value.property_value;
                            // Readings outside -40 to 125 degrees are skipped, leaving the row's
                            // default text and colours.
                            if(temp < -40 || temp > 125) continue;

                            tempTv.setText("" + df.format(temp));



                            // Bands: -15 to 15 cold, above 15 to 30 comfortable, above 30 to 45
                            // hot, and any other kept value uses the fourth label. For example,
                            // raw 352 gives 35.2, the hot band, while raw -200 gives -20.0, the
                            // fourth label.
                            if(temp>= -15 && temp <=15) {
                                // 寒冷
                                titleBg.setBackgroundResource(R.mipmap.bg_label_02);
                                tempTv.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.temp_1));

                            } else if(temp> 15 && temp <=30) {
                                // 舒适
                                titleBg.setBackgroundResource(R.mipmap.bg_label_01);
                                tempTv.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.temp_2));

                            } else if(temp> 30 && temp <=45) {
                                // 炎热
                                titleBg.setBackgroundResource(R.mipmap.bg_label_03);
                                tempTv.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.temp_3));

                            } else {
                                titleBg.setBackgroundResource(R.mipmap.bg_label_04);
                                tempTv.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.temp_4));
                            }


                        } else if(value.property_type==3) {
                            // 湿度
                            if(value.property_value<0 || value.property_value>100) continue;
                            // Humidity is shown as the raw number: 0 to 30 dry, above 30 up to 70
                            // normal, above 70 humid, so 55 gets the normal colour.
                            humiTv.setText(""+value.property_value);

                            if(value.property_value>=0 && value.property_value<=30) {
                                // 干燥
                                humiTv.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.humi_1));

                            } else if(value.property_value>30 && value.property_value<=70) {
                                // 正常
                                humiTv.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.humi_2));
                            } else {
                                // 潮湿
                                humiTv.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.humi_3));
                            }

                        }

                    }
                }




                // The whole row opens the linkage screen for this sensor.
                humitureLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setCheckItem(appSensorInfo);
                    }
                });

            }
        };
        mRecyclerView.setAdapter(mAdapter);

        //添加下拉刷新监听
        mRecyclerView.setOnPullRefreshListener(new FamiliarRefreshRecyclerView.OnPullRefreshListener() {
            @Override
            public void onPullRefresh() {
                // Pulling fetches at once; both callbacks end the refresh indicator.
                getDevicesStatus();

            }
        });

        checkWillReconnect();

    }



    @Override
    public void okAction() {
        // Starts the spinner before the first fetch, which the callbacks stop.
        mRecyclerView.setRefreshing(true);
        getDevicesStatus();

    }

    /**
     *  设置选中项
     */
    private void setCheckItem(AppSensorInfo appSensorInfo) {
        Bundle bundle = new Bundle();
        // The sensor travels under the same "AppSensorInfo" key this screen reads its own list
        // from, but as a single object.
        bundle.putSerializable("AppSensorInfo", appSensorInfo);
        openActivity(HumitureLinkageActivity.class, bundle);

    }


    /**
     *  返回
     * @param view
     */
    public void leftClick(View view) {
        closeActivity();
    }


    /**
     * 获取温湿度设备状态
     */
    private void getDevicesStatus() {
        TempHumiAction.getHumidityStatus(getAppInfo().getCurrentHomeInfo().Address_id, ESensorType.E_HUMITURE_DETECTOR, new ActionCallBack<GetHomeSensorLastValue>() {
            @Override
            public void ok(GetHomeSensorLastValue data) {
                mRecyclerView.pullRefreshComplete();

                mSensorValueMap.clear();
                for(IpcSensorValue value : data.sensor_value) {
                    mSensorValueMap.put(value.sensor_id, value);
                }

                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void failed(Object data) {
                // On failure the previous values stay in the map and on screen.
                mRecyclerView.pullRefreshComplete();
                ToastUtil.showCenterToast(getActivityContext(), getString(R.string.get_data_failed_try_later));

            }
        });


    }


}
