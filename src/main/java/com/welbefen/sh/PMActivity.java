/*
 * Lists PM2.5 sensors passed in through the intent and shows each one's latest reading with an
 * air-quality label, colour and background chosen by the reading's range. Readings are fetched per
 * home into mSensorValueMap, keyed by sensor id, and each bind looks its sensor up there, so the
 * list itself never changes; only the map is rebuilt and the adapter redrawn. A pull-to-refresh or
 * okAction triggers the fetch, and tapping a row opens PmLinkDevice for that sensor.
 */
package com.welbefen.sh;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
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

import java.util.HashMap;
import java.util.List;

public class PMActivity extends BaseActivity {
    private FamiliarRefreshRecyclerView mRecyclerView;
    private FamiliarEasyAdapter mAdapter;
    private List<AppSensorInfo> mAppSensorInfoList;
    /**
     * Latest reading per sensor_id, replaced wholesale on each successful fetch; a sensor missing
     * here is drawn as having no reading.
     */
    private HashMap<String, IpcSensorValue> mSensorValueMap = new HashMap<>();
    /**
     * Air-quality labels; indices 0 to 5 are used, one per PM band, so the array resource needs at
     * least six entries.
     */
    private String[] mAqTextArray;

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_pm;
    }

    @Override
    public void initAction() {
        mAqTextArray = getResources().getStringArray(R.array.aq_arr);
        ((TextView) findViewById(R.id.id_title_tv)).setText(getString(R.string.pm25));
        // The sensor list arrives serialized under "AppSensorInfo" and becomes the adapter's
        // backing data.
        mAppSensorInfoList = (List<AppSensorInfo>) getIntent().getSerializableExtra("AppSensorInfo");
        mRecyclerView = findViewById(R.id.id_pm_rv);
        mRecyclerView.setColorSchemeColors(ContextCompat.getColor(getActivityContext(), R.color.colorPrimary),
                ContextCompat.getColor(getActivityContext(), R.color.colorAccent));
        // Only pull-to-refresh is used; there is no paging.
        mRecyclerView.setLoadMoreEnabled(false);
        mAdapter = new FamiliarEasyAdapter<AppSensorInfo>(getActivityContext(), R.layout.layout_pm_item, mAppSensorInfoList) {
            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                AppSensorInfo appSensorInfo = (AppSensorInfo) mAdapter.getData().get(position);
                TextView sensorNameTv = (TextView) holder.findView(R.id.id_sensor_name_tv);
                sensorNameTv.setText(appSensorInfo.sensor_name.utf8());
                // A sensor with no reading yet gets its name set, its time and label cleared and
                // its value back to "--", with no band colour.
                final IpcSensorValue ipcSensorValue = mSensorValueMap.get(appSensorInfo.sensor_id);
                RelativeLayout titleBgView = (RelativeLayout) holder.findView(R.id.id_title_bg);
                if (ipcSensorValue != null) {
                    //最新更新时间
                    TextView timeTv = (TextView) holder.findView(R.id.id_time_tv);
                    timeTv.setText(ipcSensorValue.timestamp);

                    String aqText = "";
                    int tempTextColor = 0;
                    TextView aqTv = (TextView) holder.findView(R.id.id_aq_tv);
                    TextView meanValueTv = (TextView) holder.findView(R.id.id_mean_value_tv);
                    // Every value is drawn in turn into the same views, so when a sensor reports
                    // several values the last one is what stays on screen.
                    for (PropertyValue obj : ipcSensorValue.values) {
                        // Pick background, color and label by PM value range
                        if (obj.property_value >= 0 && obj.property_value < 35) {
                            titleBgView.setBackgroundResource(R.mipmap.bg_label_01);
                            tempTextColor = ContextCompat.getColor(getActivityContext(), R.color.pm_1);
                            aqText = mAqTextArray[0];
                        } else if (obj.property_value >= 35 && obj.property_value <= 75) {
                            titleBgView.setBackgroundResource(R.mipmap.bg_label_01);
                            tempTextColor = ContextCompat.getColor(getActivityContext(), R.color.pm_2);
                            aqText = mAqTextArray[1];
                        } else if (obj.property_value > 75 && obj.property_value < 115) {
                            titleBgView.setBackgroundResource(R.mipmap.bg_label_02);
                            tempTextColor = ContextCompat.getColor(getActivityContext(), R.color.pm_3);
                            aqText = mAqTextArray[2];
                        } else if (obj.property_value >= 115 && obj.property_value < 150) {
                            titleBgView.setBackgroundResource(R.mipmap.bg_label_03);
                            tempTextColor = ContextCompat.getColor(getActivityContext(), R.color.pm_4);
                            aqText = mAqTextArray[3];
                        } else if (obj.property_value >= 150 && obj.property_value < 250) {
                            titleBgView.setBackgroundResource(R.mipmap.bg_label_03);
                            tempTextColor = ContextCompat.getColor(getActivityContext(), R.color.pm_5);
                            aqText = mAqTextArray[4];
                        } else if (obj.property_value >= 250) {
                            titleBgView.setBackgroundResource(R.mipmap.bg_label_04);
                            tempTextColor = ContextCompat.getColor(getActivityContext(), R.color.pm_6);
                            aqText = mAqTextArray[5];
                        }

                        aqTv.setTextColor(tempTextColor);
                        aqTv.setText(aqText);
                        meanValueTv.setTextColor(tempTextColor);
                        meanValueTv.setText(obj.property_value + "");
                    }
                } else {
                    // Rows are recycled, so a row without a reading must clear the background,
                    // time and label a previous sensor may have left there.
                    titleBgView.setBackgroundResource(0);
                    ((TextView) holder.findView(R.id.id_time_tv)).setText("");
                    ((TextView) holder.findView(R.id.id_aq_tv)).setText("");
                    TextView meanValueTv = (TextView) holder.findView(R.id.id_mean_value_tv);
                    meanValueTv.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.text_color_33));
                    meanValueTv.setText("--");
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setCheckItem(appSensorInfo);
                    }
                });
            }
        };
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setOnPullRefreshListener(new FamiliarRefreshRecyclerView.OnPullRefreshListener() {
            @Override
            public void onPullRefresh() {
                getDevicesStatus();
            }
        });

        checkWillReconnect();
    }

    /**
     * Hands the tapped sensor to PmLinkDevice under the same "AppSensorInfo" key this screen reads
     * its own list from.
     */
    private void setCheckItem(AppSensorInfo item) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("AppSensorInfo", item);
        openActivity(PmLinkDevice.class, bundle);
    }

    @Override
    public void okAction() {
        // Shows the spinner itself since this fetch is not started by a pull; ok and failed both
        // end it.
        mRecyclerView.setRefreshing(true);
        getDevicesStatus();
    }

    public void leftClick(View view) {
        closeActivity();
    }

    //获取设备状态
    private void getDevicesStatus() {
        // Asks for the home's last PM-concentration values through the shared sensor action, with
        // the PM type selecting the data.
        TempHumiAction.getHumidityStatus(getAppInfo().getCurrentHomeInfo().Address_id, ESensorType.E_PM_CONCERTRATION, new ActionCallBack<GetHomeSensorLastValue>() {
            @Override
            public void ok(GetHomeSensorLastValue msg) {
                // The spinner is stopped on both outcomes so a failed fetch does not leave it
                // running.
                mRecyclerView.pullRefreshComplete();
                // Clearing first drops sensors that no longer report, so their rows fall back to
                // "--"; if an id appears twice, the later entry wins.
                mSensorValueMap.clear();
                for (IpcSensorValue obj : msg.sensor_value) {
                    mSensorValueMap.put(obj.sensor_id, obj);
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void failed(Object error) {
                mRecyclerView.pullRefreshComplete();
                ToastUtil.showCenterToast(getActivityContext(),
                        getString(R.string.get_data_failed_try_later));
            }
        });
    }
}
