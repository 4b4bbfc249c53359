/*
 * Shows a pull-to-refresh list of air-box sensors that arrives in the intent, and fills each row
 * with the latest readings fetched for the current home. The adapter draws rows only from
 * mSensorValueMap. getDevicesStatus rebuilds that map from the server response, keyed by sensor
 * id, and then asks the adapter to redraw. Both a pull gesture and okAction start that fetch.
 * Tapping a row's humiture block opens AirBoxLinkDevice for that sensor.
 */
package com.welbefen.sh;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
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

public class AirBoxActivity extends BaseActivity {

    private FamiliarRefreshRecyclerView mRecyclerView;
    /**
     * Sensor list taken from the intent extra "AppSensorInfo" with an unchecked cast; the adapter
     * is built over it and binding reads rows back through mAdapter.getData().
     */
    private List<AppSensorInfo> mAppSensorInfoList;
    private FamiliarEasyAdapter mAdapter;
    /**
     * Latest reading per sensor id, replaced wholesale on each successful fetch; it starts empty,
     * so every row shows "--" until the first response arrives.
     */
    private HashMap<String, IpcSensorValue> mSensorValueMap = new HashMap<>();


    @Override
    public int activityLayoutRes() {
        return R.layout.activity_air_box;
    }

    @Override
    public void initAction() {
        ((TextView) findViewById(R.id.id_title_tv)).setText(getString(R.string.device_type_58));
        mAppSensorInfoList = (List<AppSensorInfo>) getIntent().getSerializableExtra("AppSensorInfo");
        mRecyclerView = findViewById(R.id.id_air_box_rv);
        mRecyclerView.setColorSchemeColors(ContextCompat.getColor(getActivityContext(), R.color.colorPrimary), ContextCompat.getColor(getActivityContext(), R.color.colorAccent));
        // The whole list comes from the intent, so only pull-to-refresh is offered and paging is
        // off.
        mRecyclerView.setLoadMoreEnabled(false);
        // df gives two decimals for formaldehyde and VOC; temDf gives one decimal for temperature.
        final DecimalFormat df = new DecimalFormat("0.00");
        final DecimalFormat temDf = new DecimalFormat("0.0");
        mAdapter = new FamiliarEasyAdapter<AppSensorInfo>(getActivityContext(), R.layout.layout_air_box_item, mAppSensorInfoList) {

            @SuppressLint("SetTextI18n")
            @Override
            public void onBindViewHolder(ViewHolder viewHolder, int position) {
                final AppSensorInfo appSensorInfo = (AppSensorInfo) mAdapter.getData().get(position);
                ((TextView) viewHolder.findView(R.id.id_sensor_name_tv)).setText(appSensorInfo.sensor_name.utf8());
                LinearLayout linearLayout = (LinearLayout) viewHolder.findView(R.id.id_ly_humiture);
                TextView tem = (TextView) viewHolder.findView(R.id.ari_box_tem_value);
                TextView hum = (TextView) viewHolder.findView(R.id.ari_box_hum_value);
                TextView pm = (TextView) viewHolder.findView(R.id.ari_box_pm_value);
                TextView pm10 = (TextView) viewHolder.findView(R.id.ari_box_pm10_value);
                TextView hcho = (TextView) viewHolder.findView(R.id.ari_box_hcho_value);
                TextView co2 = (TextView) viewHolder.findView(R.id.ari_box_co2_value);
                TextView voc = (TextView) viewHolder.findView(R.id.ari_box_voc_value);
                TextView pmTag = (TextView) viewHolder.findView(R.id.air_box_pm_tag);
                TextView hchoTag = (TextView) viewHolder.findView(R.id.air_box_hcho_tag);
                TextView vocTag = (TextView) viewHolder.findView(R.id.air_box_voc_tag);
                TextView pm1 = (TextView) viewHolder.findView(R.id.ari_box_pm1_value);
                // A sensor with no entry in the map (no reading yet) gets only its name and click
                // listener; every value field is reset to the layout's "--", the time cleared and
                // every tag hidden first.
                for (TextView textView : new TextView[]{tem, hum, pm, pm10, hcho, co2, voc, pm1}) {
                    textView.setText("--");
                }
                ((TextView) viewHolder.findView(R.id.id_time_tv)).setText("");
                pmTag.setVisibility(View.GONE);
                hchoTag.setVisibility(View.GONE);
                vocTag.setVisibility(View.GONE);
                // The key must match the sensor_id values that getDevicesStatus stores from the
                // response.
                IpcSensorValue ipcSensorValue = mSensorValueMap.get(appSensorInfo.sensor_id);
                if (ipcSensorValue != null) {
                    ((TextView) viewHolder.findView(R.id.id_time_tv)).setText(ipcSensorValue.timestamp);
                    for (PropertyValue propertyValue : ipcSensorValue.values) {
                        // Only property types 2 to 8 and 11 are handled; any other type is
                        // ignored. A value outside its range leaves that field at "--".
                        switch (propertyValue.property_type) {
                            case 2:
                                // 温度
                                double value = propertyValue.property_value.intValue() * 0.1;
                                if (value >= -40 && value <= 125) {
                                    tem.setText("" + temDf.format(value));
                                }
                                break;
                            case 3:
                                // 湿度
                                if (propertyValue.property_value.intValue() >= 0 && propertyValue.property_value.intValue() <= 100) {
                                    // Humidity is shown as the raw integer, accepted from 0 to
                                    // 100.
                                    hum.setText("" + propertyValue.property_value);
                                }
                                break;
                            case 4:
                                // pm2.5
                                pm.setText("" + propertyValue.property_value);
                                if (propertyValue.property_value.intValue() >= 0 && propertyValue.property_value.intValue() <= 999) {
                                    // The quality tag shows only when the sensor's module is "1";
                                    // its text and colour are still set when it stays hidden.
                                    // Bands: below 75 is green level 1, 75 to 115 is yellow level
                                    // 2, above 115 is red level 6, e.g. 80 gives yellow.
                                    setCommonVisibility(pmTag, appSensorInfo.module);
                                    if (propertyValue.property_value.intValue() < 75) {
                                        // 优
                                        setCommonTextState(pmTag, R.color.text_green, R.drawable.btn_full_green_bg, getString(R.string.weather_value_lever_1));
                                    } else if (propertyValue.property_value.intValue() >= 75 && propertyValue.property_value.intValue() <= 115) {
                                        //良
                                        setCommonTextState(pmTag, R.color.text_yellow, R.drawable.btn_full_yellow_bg, getString(R.string.weather_value_lever_2));
                                    } else if (propertyValue.property_value.intValue() > 115) {
                                        // 差
                                        setCommonTextState(pmTag, R.color.text_red, R.drawable.btn_full_red_bg, getString(R.string.weather_value_lever_6));
                                    }
                                }
                                break;
                            case 5:
                                // pm10
                                if (propertyValue.property_value.intValue() >= 0 && propertyValue.property_value.intValue() <= 999) {
                                    pm10.setText("" + propertyValue.property_value);
                                }
                                break;
                            case 6:
                                // 甲醛
                                double value2 = propertyValue.property_value.intValue() * 0.01;
                                if (value2 >= 0 && value2 <= 1) {
                                    hcho.setText("" + df.format(value2));
                                    setCommonVisibility(hchoTag, appSensorInfo.module);
                                    if (value2 <= 0.1) {
                                        // 优秀
                                        setCommonTextState(hchoTag, R.color.text_green, R.drawable.btn_full_green_bg, getString(R.string.weather_value_lever_4));
                                    } else if (value2 > 0.1) {
                                        // 污染
                                        setCommonTextState(hchoTag, R.color.text_red, R.drawable.btn_full_red_bg, getString(R.string.weather_value_lever_5));
                                    }
                                }
                                break;
                            case 7:
                                // co2
                                co2.setText("" + propertyValue.property_value);
                                break;
                            case 8:
                                // voc
                                double value3 = propertyValue.property_value.intValue() * 0.01;
                                if (value3 >= 0 && value3 <= 6) {
                                    setCommonVisibility(vocTag, appSensorInfo.module);
                                    voc.setText("" + df.format(value3));
                                    if (value3 <= 0.6) {
                                        // 优秀
                                        setCommonTextState(vocTag, R.color.text_green, R.drawable.btn_full_green_bg, getString(R.string.weather_value_lever_4));
                                    } else if (value3 > 0.6) {
                                        // 污染
                                        setCommonTextState(vocTag, R.color.text_red, R.drawable.btn_full_red_bg, getString(R.string.weather_value_lever_5));
                                    }
                                }
                                break;
                            case 11:
                                // pm1
                                if (propertyValue.property_value.intValue() >= 0 && propertyValue.property_value.intValue() <= 999) {
                                    pm1.setText("" + propertyValue.property_value);
                                }
                                break;
                        }
                    }

                }

                // The listener is set again on every bind so that it captures this row's sensor
                // and not the sensor a recycled view showed before.
                linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setCheckItem(appSensorInfo);
                    }
                });
            }
        };
        mRecyclerView.setAdapter(mAdapter);
        // A pull gesture starts a fetch; both callbacks in getDevicesStatus stop the spinner
        // again.
        mRecyclerView.setOnPullRefreshListener(new FamiliarRefreshRecyclerView.OnPullRefreshListener() {
            @Override
            public void onPullRefresh() {
                getDevicesStatus();
            }
        });
        checkWillReconnect();
    }

    /**
     * The sensor is handed on under the same "AppSensorInfo" key that this activity reads from its
     * own intent.
     */
    private void setCheckItem(AppSensorInfo appSensorInfo) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("AppSensorInfo", appSensorInfo);
        openActivity(AirBoxLinkDevice.class, bundle);
    }

    /**
     * Sets the tag's label, resolves the colour resource to a colour for this context, and swaps
     * the background drawable.
     */
    private void setCommonTextState(TextView textView, int textColor, int backGround, String text) {
        textView.setText(text);
        textView.setTextColor(ContextCompat.getColor(this, textColor));
        textView.setBackgroundResource(backGround);
    }

    /**
     * Visible only when module equals "1"; any other module hides the tag.
     */
    private void setCommonVisibility(TextView textView, String module) {
        textView.setVisibility(module.equals("1") ? View.VISIBLE : View.GONE);
    }

    public void leftClick(View view) {
        closeActivity();
    }

    private void setTextColor(TextView textView, int color) {
        textView.setTextColor(ContextCompat.getColor(getActivityContext(), color));
    }

    private void setTextBackDrawable(TextView textView, int backId) {
        textView.setBackgroundResource(backId);
    }

    /**
     * Asks for the last values of every air-box sensor at the current home's address; the result
     * arrives in one of the two callbacks below.
     */
    private void getDevicesStatus() {
        TempHumiAction.getHumidityStatus(getAppInfo().getCurrentHomeInfo().Address_id, ESensorType.E_AIR_BOX,
                new ActionCallBack<GetHomeSensorLastValue>() {
                    @Override
                    public void ok(GetHomeSensorLastValue object) {
                        // The spinner is stopped first in both outcomes, so it never keeps
                        // spinning after a reply.
                        mRecyclerView.pullRefreshComplete();
                        // Clearing before refilling makes sensors missing from the response go
                        // back to "--" on the next bind.
                        mSensorValueMap.clear();
                        for (IpcSensorValue ipcSensorValue : object.sensor_value) {
                            mSensorValueMap.put(ipcSensorValue.sensor_id, ipcSensorValue);
                        }
                        // Redraws every row, so each row looks up its sensor in the new map.
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void failed(Object object) {
                        // On failure the map is left unchanged, so rows keep showing the previous
                        // readings.
                        mRecyclerView.pullRefreshComplete();
                        ToastUtil.showCenterToast(getActivityContext(), getString(R.string.get_data_failed_try_later));
                    }
                });
    }

    @Override
    public void okAction() {
        // A fetch started in code does not show the refresh spinner by itself, so it is turned on
        // before the request.
        mRecyclerView.setRefreshing(true);
        getDevicesStatus();
    }
}
