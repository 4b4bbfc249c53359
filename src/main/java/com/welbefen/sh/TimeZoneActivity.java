/*
 * Shows a list of time zones built from a string array, where each entry is split on '_' into two
 * fields and given its index as id. Tapping a row posts the chosen zone's description and value,
 * joined by '_', on EventBus under `Constants.EventBus_ChooseTimeZoneOk`, then closes the screen.
 */
package com.welbefen.sh;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.welbefen.sh.adapter.TimeZoneAdapter;
import com.welbefen.sh.bean.AnyEventType;
import com.welbefen.sh.bean.TimeZone;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import com.welbefen.sh.config.Constants;

public class TimeZoneActivity extends BaseActivity {


    private List<TimeZone> mTimeZoneList = new ArrayList<>();

    private TimeZoneAdapter mTimeZoneAdapter;

    private ListView mListView;

    @Override
    public void initAction() {
        TextView tv=(TextView)findViewById(R.id.id_title_tv);
        tv.setText(getString(R.string.time_zone_choose));

        String[] timeZoneArr = getResources().getStringArray(R.array.timezone);
        for (int i=0; i<timeZoneArr.length; i++){
            // Each entry needs at least one '_'; otherwise reading index 1 throws. Only the first
            // two pieces are used.
            String[] timeZoneText = timeZoneArr[i].split("_");
            TimeZone timeZone = new TimeZone(i, timeZoneText[1], timeZoneText[0]);
            mTimeZoneList.add(timeZone);
        }

        mListView = (ListView) findViewById(R.id.timezone_list_view);
        mTimeZoneAdapter = new TimeZoneAdapter(TimeZoneActivity.this, mTimeZoneList);
        mListView.setAdapter(mTimeZoneAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rebuilds a '_'-joined string from the bean's getters so subscribers receive one
                // string. `position` indexes `mTimeZoneList` directly because the adapter was
                // given that same list.
                String sendData = mTimeZoneList.get(position).getTimeZoneDesc() + "_" + mTimeZoneList.get(position).getTimeZone();
                EventBus.getDefault().post(new AnyEventType(Constants.EventBus_ChooseTimeZoneOk, sendData));
                closeActivity();
            }
        });

    }

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_timezone;
    }

    @Override
    public void okAction() {

    }
    /**
     * Handler for the title bar's back button, which closes without posting any choice.
     */
    public void leftClick(View view){
        closeActivity();
    }
}
