/*
 * Lists time zones, each row showing a description and the zone value prefixed with "GMT". Rows
 * reuse recycled views through a holder that caches both TextViews, and a null list gives an empty
 * list.
 */
package com.welbefen.sh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welbefen.sh.R;
import com.welbefen.sh.bean.TimeZone;

import java.util.List;

public class TimeZoneAdapter extends BaseAdapter {

    private List<TimeZone> mTimeZones;

    private LayoutInflater mLayoutInflater;

    public TimeZoneAdapter(Context context, List<TimeZone> timeZones) {

        mLayoutInflater = LayoutInflater.from(context);
        this.mTimeZones = timeZones;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so getView is never asked for a row.
        return mTimeZones == null ? 0 : mTimeZones.size();
    }

    /**
     * Returns no item, and id 0 for every row, so callers must read TimeZone objects from their
     * own list.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;

        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = mLayoutInflater.inflate(R.layout.timezone_list_item, null);
            viewHolder.mTxtZoneName = (TextView) convertView.findViewById(R.id.id_timezone_desc);
            viewHolder.mTxtZoneTime = (TextView) convertView.findViewById(R.id.id_timezone);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        TimeZone timeZone = mTimeZones.get(position);
        viewHolder.mTxtZoneName.setText(timeZone.getTimeZoneDesc());
        // The zone value is concatenated after "GMT", so a null value would display as "GMTnull".
        viewHolder.mTxtZoneTime.setText("GMT" + timeZone.getTimeZone());

        return convertView;
    }

    class ViewHolder {

        public TextView mTxtZoneName;

        public TextView mTxtZoneTime;
    }
}
