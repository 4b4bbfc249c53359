/*
 * Shows one device's electricity use as a bar chart with day, week and month tabs, plus a total
 * consumption and total duration summary. initAction reads the DeviceEntity from the intent, binds
 * the views and opens the day tab. Each tab handler restyles the tabs, shows a loading dialog and
 * asks FivePlugAction for that period. Its success callback fills the summary through
 * setTopBottomData and the chart through the matching set...Chart method; its failure callback
 * hides the chart and toasts the error object's text. The handlers read fields set in initAction,
 * so initAction must run before any of them.
 */
package com.welbefen.sh;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.welbefen.sh.utils.DateTimeUtil;
import com.welbefen.sh.utils.ScreenUtil;
import com.welbefen.sh.utils.action.ActionCallBack;
import com.welbefen.sh.utils.action.FivePlugAction;
import com.welbefen.sh.view.ToastUtil;
import com.welbefen.sh.view.chart.HistogramView;
import com.welbefen.sh.view.chart.IChartContract;
import com.norvivik.msgsmart.AppGetDailyElectricityConsum;
import com.norvivik.msgsmart.AppGetMonthlyElectricityConsum;
import com.norvivik.msgsmart.AppGetWeeklyElectricityConsum;
import com.norvivik.msgsmart.DayElectricityConsum;
import com.norvivik.msgsmart.DeviceEntity;
import com.norvivik.msgsmart.MonthElectricityConsum;
import com.norvivik.msgsmart.WeekElectricityConsum;

import java.util.ArrayList;
import java.util.List;

public class PowerStatisticsActivity extends BaseActivity{

    public void initAction() {
        ((TextView) findViewById(R.id.id_title_tv)).setText(getString(R.string.power_statistics));
        mTvDay = findViewById(R.id.id_day_tv);
        mTvWeek = findViewById(R.id.id_week_tv);
        mTvMonth = findViewById(R.id.id_month_tv);
        mChartView = findViewById(R.id.id_chart);
        mWeekTip = findViewById(R.id.id_weeik_tip);
        mMonthXTip = findViewById(R.id.id_month_tip);
        // The device must arrive as a Serializable extra under "DeviceEntity"; if it is missing,
        // reading device_id in a tab handler throws inside its try, the catch hides the dialog,
        // and no request is made.
        mDeviceEntity = (DeviceEntity) getIntent().getSerializableExtra("DeviceEntity");
        mTvHistoricalConsumption = findViewById(R.id.id_historical_consumption_tv);
        mTvHistoricalTime = findViewById(R.id.id_historical_time_tv);
        // Opening the day tab here makes the daily request the first one, so the screen never
        // starts empty.
        clickDay(mTvDay);
    }

    public void okAction() {

    }

    public void leftClick(View view){
        closeActivity();
    }

    /**
     * Day tab: hides both axis tips, highlights tab 0 and requests daily data. Both callbacks and
     * the catch hide the loading dialog.
     */
    public void clickDay(View view){
        try {
            mWeekTip.setVisibility(View.GONE);
            mMonthXTip.setVisibility(View.GONE);
            setSelectedTabStyle(0);
            showLoadingDialog("", false, null);
            FivePlugAction.getDailyElectricityConsum(getActivityContext(), mDeviceEntity.device_id, new ActionCallBack() {
                @Override
                public void ok(Object o) {
                    hideLoadingDialog();
                    mChartView.setVisibility(View.VISIBLE);
                    AppGetDailyElectricityConsum rsp = (AppGetDailyElectricityConsum) o;
                    // If any of the three response fields is null, the summary texts and chart
                    // data are left as they were, although the chart has already been made
                    // visible.
                    if(rsp.total_consum!=null && rsp.total_duration!=null && rsp.day_consum!=null){
                        setTopBottomData(rsp.total_consum, rsp.total_duration);
                        List<DayElectricityConsum> list = rsp.day_consum;
                        setDayChart(list);
                    }
                }
                @Override
                public void failed(Object obj) {
                    hideLoadingDialog();
                    // On failure the chart is hidden rather than left showing the previous tab's
                    // bars.
                    mChartView.setVisibility(View.GONE);
                    ToastUtil.showCenterToast(PowerStatisticsActivity.this.getActivityContext(), obj.toString());
                }
            });
        } catch (Exception e) {
            // This catch only covers exceptions thrown while setting up and starting the request;
            // errors inside the callbacks are not caught here.
            e.printStackTrace();
            hideLoadingDialog();
        }
    }

    /**
     * Week tab: shows the week axis tip, hides the month tip, highlights tab 1 and requests weekly
     * data. The callbacks behave as in clickDay.
     */
    public void clickWeek(View view){
        try {
            mWeekTip.setVisibility(View.VISIBLE);
            mMonthXTip.setVisibility(View.GONE);
            setSelectedTabStyle(1);
            showLoadingDialog("", false, null);
            FivePlugAction.getWeeklyElectricityConsumTask(getActivityContext(), mDeviceEntity.device_id, new ActionCallBack() {
                @Override
                public void ok(Object o) {
                    hideLoadingDialog();
                    mChartView.setVisibility(View.VISIBLE);
                    AppGetWeeklyElectricityConsum rsp = (AppGetWeeklyElectricityConsum) o;
                    if(rsp.total_consum!=null && rsp.total_duration!=null && rsp.week_consum!=null) {
                        setTopBottomData(rsp.total_consum, rsp.total_duration);
                        List<WeekElectricityConsum> list = rsp.week_consum;
                        setWeekChart(list);
                    }
                }
    
                @Override
                public void failed(Object obj) {
                    hideLoadingDialog();
                    mChartView.setVisibility(View.GONE);
                    ToastUtil.showCenterToast(PowerStatisticsActivity.this.getActivityContext(), obj.toString());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            hideLoadingDialog();
        }
    }
    
    /**
     * Month tab: shows the month axis tip, hides the week tip, highlights tab 2 and requests
     * monthly data. The callbacks behave as in clickDay.
     */
    public void clickMonth(View view){
        try {
            mWeekTip.setVisibility(View.GONE);
            mMonthXTip.setVisibility(View.VISIBLE);
            setSelectedTabStyle(2);
            showLoadingDialog("", false, null);
            FivePlugAction.getMonthlyElectricityConsumTask(getActivityContext(), mDeviceEntity.device_id, new ActionCallBack() {
                @Override
                public void ok(Object o) {
                    hideLoadingDialog();
                    mChartView.setVisibility(View.VISIBLE);
                    AppGetMonthlyElectricityConsum rsp = (AppGetMonthlyElectricityConsum) o;
                    if(rsp.total_consum!=null && rsp.total_duration!=null && rsp.month_consum!=null) {
                        setTopBottomData(rsp.total_consum, rsp.total_duration);
                        List<MonthElectricityConsum> list = rsp.month_consum;
                        setMonthChart(list);
                    }
                }
    
                @Override
                public void failed(Object obj) {
                    hideLoadingDialog();
                    mChartView.setVisibility(View.GONE);
                    ToastUtil.showCenterToast(PowerStatisticsActivity.this.getActivityContext(), obj.toString());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            hideLoadingDialog();
        }
    }

    /**
     * Builds one bar per daily entry. Each bar is labelled "month/day", or with the today string
     * when its date equals the current date in yyyy-MM-dd form. The axis is set to run from 0 up
     * to a multiple of 5, and the today bar is preselected.
     */
    private void setDayChart(List<DayElectricityConsum> list){
        try {
            // Charts with more than 10 bars get a fixed width of 830dp converted to pixels; charts
            // with 10 or fewer bars get exactly the screen width.
            int width = list.size()>10 ? ScreenUtil.dip2px(getActivityContext(), 830) : ScreenUtil.getScreenWidth(getActivityContext());
            mChartView.setLayoutParams(new FrameLayout.LayoutParams(width, FrameLayout.LayoutParams.MATCH_PARENT));
            ArrayList<IChartContract.ChartSingleData> chartList = new ArrayList<>();
            String todayStr = DateTimeUtil.getCurrentDateTimeString("yyyy-MM-dd");
            int todayIndex = -1;
            for(int i = 0 ; i < list.size() ; i++){
                DayElectricityConsum info = list.get(i);
                // The date is expected as three dash-separated fields. parseInt drops leading
                // zeros, so month "03" and day "07" give "3/7". A malformed date throws, and the
                // catch then skips setData, leaving the old chart in place.
                String[] str = info.date.split("-");
                boolean isToday = info.date.equals(todayStr);
                // Only the first entry matching today is remembered for preselection.
                if(todayIndex==-1 && isToday){
                    todayIndex = i;
                }
                chartList.add(new IChartContract.ChartSingleData(isToday ? getString(R.string.today) : Integer.parseInt(str[1]) + "/" + Integer.parseInt(str[2]), info.value));
            }
            mChartView.setMaxMin(new IChartContract.IMaxMin() {
                @Override
                public float getMax(float maxDataValue, float minDataValue) {
                    // Rounds the top of the axis up to the next multiple of 5: a maximum of 12
                    // returns 15 at i = 3, and 10 stays 10. A fractional maximum such as 12.5
                    // never hits a multiple of 5 with whole steps, so it is returned unchanged.
                    if(maxDataValue%5!=0) {
                        for (int i = 1; i < 5; i++) {
                            if ((maxDataValue + i) % 5 == 0) {
                                return maxDataValue + i;
                            }
                        }
                    }
                    return maxDataValue;
                }
    
                @Override
                public float getMin(float maxDataValue, float minDataValue) {
                    // The axis always starts at zero, whatever the smallest value is.
                    return 0;
                }
            });
            // When no entry matches today, the chart keeps its own default selection.
            if(todayIndex!=-1){
                mChartView.setDefaultSelected(todayIndex);
            }
            mChartView.setData(chartList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Weekly bars always use the screen width. Each label is the switch_week format string filled
     * with the week number. There is no try/catch here, so a failure propagates into the ok
     * callback.
     */
    private void setWeekChart(List<WeekElectricityConsum> list){
        mChartView.setLayoutParams(new FrameLayout.LayoutParams(ScreenUtil.getScreenWidth(getActivityContext()), FrameLayout.LayoutParams.MATCH_PARENT));
        ArrayList<IChartContract.ChartSingleData> chartList = new ArrayList<>();
        for(WeekElectricityConsum item : list){
            chartList.add(new IChartContract.ChartSingleData(String.format(getString(R.string.switch_week), item.iweek+""), item.value));
        }
        mChartView.setData(chartList);
    }
    /**
     * Monthly bars use the screen width. Each label is the second dash-separated field of the date
     * as a plain number, so "03" becomes "3".
     */
    private void setMonthChart(List<MonthElectricityConsum> list){
        mChartView.setLayoutParams(new FrameLayout.LayoutParams(ScreenUtil.getScreenWidth(getActivityContext()), FrameLayout.LayoutParams.MATCH_PARENT));
        ArrayList<IChartContract.ChartSingleData> chartList = new ArrayList<>();
        for(MonthElectricityConsum item : list){
           chartList.add(new IChartContract.ChartSingleData(Integer.parseInt(item.date.split("-")[1]) +"", item.value));
        }
        mChartView.setData(chartList);
    }

    /**
     * consum is in hundredths of the unit shown: 1234 gives "12.34 kW/h". duration is in seconds:
     * 3725 gives 1 hour (3725/3600), then 125 seconds left give 2 minutes, and the remaining 5
     * seconds are dropped.
     */
    private void setTopBottomData(int consum, int duration){
        mTvHistoricalConsumption.setText(String.format("%.2f", consum*0.01) + " kW/h");
        // time_arr must hold at least two entries, the hour suffix first and the minute suffix
        // second.
        String[] arr = getResources().getStringArray(R.array.time_arr);//时 分
        String time = "";
        time += duration/3600 + arr[0] + " ";
        time += duration%3600/60 + arr[1];
        mTvHistoricalTime.setText(time);
    }

    /**
     * Positions 0, 1 and 2 stand for day, week and month. The chosen tab gets white text on a
     * filled blue background, and the others get primary-colour text on an outlined background.
     * The left, middle and right drawables match each tab's place in the row. Any other position
     * changes nothing.
     */
    private void setSelectedTabStyle(int position){
        try {
            switch (position){
                case 0:
                    mTvDay.setTextColor(ContextCompat.getColor(this, R.color.white));
                    mTvDay.setBackgroundResource(R.drawable.rectangle_left_bg_blue);
                    mTvWeek.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                    mTvWeek.setBackgroundResource(R.drawable.rectangle_bg_white_line_blue);
                    mTvMonth.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                    mTvMonth.setBackgroundResource(R.drawable.rectangle_right_bg_white_line_blue);
                    break;
                case 1:
                    mTvDay.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                    mTvDay.setBackgroundResource(R.drawable.rectangle_left_bg_white_line_blue);
                    mTvWeek.setTextColor(ContextCompat.getColor(this, R.color.white));
                    mTvWeek.setBackgroundResource(R.drawable.rectangle_middle_bg_blue);
                    mTvMonth.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                    mTvMonth.setBackgroundResource(R.drawable.rectangle_right_bg_white_line_blue);
                    break;
                case 2:
                    mTvDay.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                    mTvDay.setBackgroundResource(R.drawable.rectangle_left_bg_white_line_blue);
                    mTvWeek.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                    mTvWeek.setBackgroundResource(R.drawable.rectangle_bg_white_line_blue);
                    mTvMonth.setTextColor(ContextCompat.getColor(this, R.color.white));
                    mTvMonth.setBackgroundResource(R.drawable.rectangle_right_bg_blue);
                    break;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    
    private DeviceEntity mDeviceEntity;
    private TextView mTvDay, mTvWeek, mTvMonth, mTvHistoricalConsumption, mTvHistoricalTime;
    private HistogramView mChartView;
    /**
     * mWeekTip is visible only on the week tab and mMonthXTip only on the month tab.
     */
    private View mWeekTip, mMonthXTip;
    
    @Override
    public int activityLayoutRes() {
        return R.layout.activity_power_statistics;
    }
    
}
