/*
 * Builds a dialog pinned to the bottom with six wheels. The constructor fills in the default
 * range, builds the views and then selects the initial date. The wheels hold positions rather than
 * values: the year position is the offset from the start year, the month position 0 to 11 matches
 * Calendar.MONTH, the day position is day minus 1, and hour, minute and second positions equal
 * their values. Changing year or month rebuilds the day wheel for that month's length. Confirm
 * builds a date from the positions and clamps it to the builder's range; any button dismisses the
 * dialog.
 */
package com.welbefen.sh.view.TimePickerView;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.welbefen.sh.R;

import java.util.Calendar;
import java.util.Date;

/**
 * Date and time picker shown at the bottom of the screen: one wheel each for year, month, day,
 * hour, minute and second (setType chooses which are shown). Confirm hands the picked date and
 * the view passed to show() to the OnTimeSelectListener.
 */
public class TimePickerView implements View.OnClickListener {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private static final int DEFAULT_START_YEAR = 1900;
    /**
     * The defaults only size the year wheel when no range is given; getTime clamps against the
     * builder's own dates only.
     */
    private static final int DEFAULT_END_YEAR = 2100;

    private Builder mBuilder;
    private Dialog mDialog;
    /**
     * Set by show and handed back unchanged to the listener on confirm.
     */
    private View mClickView;
    private Calendar mStartDate;
    private Calendar mEndDate;
    private WheelView mWvYear, mWvMonth, mWvDay, mWvHour, mWvMin, mWvSecond;

    private TimePickerView(Builder builder) {
        this.mBuilder = builder;
        mStartDate = builder.startDate;
        mEndDate = builder.endDate;
        if (mStartDate == null) {
            mStartDate = Calendar.getInstance();
            // Month 0 is January; set keeps the current milliseconds, which only matter for the
            // year read from this calendar.
            mStartDate.set(DEFAULT_START_YEAR, 0, 1, 0, 0, 0);
        }
        if (mEndDate == null) {
            mEndDate = Calendar.getInstance();
            mEndDate.set(DEFAULT_END_YEAR, 11, 31, 23, 59, 59);
        }
        // initViews must run first because setDate moves the wheels it creates.
        initViews();
        setDate(builder.date == null ? Calendar.getInstance() : builder.date);
    }

    private void initViews() {
        Context context = mBuilder.context;
        mDialog = new Dialog(context, R.style.CustomDialogStyle);
        View root = LayoutInflater.from(context).inflate(R.layout.layout_time_picker_view, null);
        // Zero means no background was chosen; the value is a colour resource, not a colour.
        if (mBuilder.backgroundId != 0) {
            root.setBackgroundColor(ContextCompat.getColor(context, mBuilder.backgroundId));
        }
        root.findViewById(R.id.btnSubmit).setOnClickListener(this);
        root.findViewById(R.id.btnCancel).setOnClickListener(this);
        mWvYear = (WheelView) root.findViewById(R.id.year);
        mWvMonth = (WheelView) root.findViewById(R.id.month);
        mWvDay = (WheelView) root.findViewById(R.id.day);
        mWvHour = (WheelView) root.findViewById(R.id.hour);
        mWvMin = (WheelView) root.findViewById(R.id.min);
        mWvSecond = (WheelView) root.findViewById(R.id.second);
        // The order matches the type and labels arrays (year, month, day, hour, minute, second),
        // so both arrays need at least six entries.
        WheelView[] wheels = {mWvYear, mWvMonth, mWvDay, mWvHour, mWvMin, mWvSecond};
        for (int i = 0; i < wheels.length; i++) {
            wheels[i].setVisibility(mBuilder.type[i] ? View.VISIBLE : View.GONE);
            wheels[i].setLabel(mBuilder.labels[i]);
            wheels[i].isCenterLabel(mBuilder.isCenterLabel);
            wheels[i].setTextSize(mBuilder.contentSize);
            wheels[i].setDividerColor(mBuilder.dividerColor);
        }
        // A range from 2020 to 2025 gives six items, with position 0 being 2020.
        mWvYear.setAdapter(new NumericWheelAdapter(mStartDate.get(Calendar.YEAR), mEndDate.get(Calendar.YEAR)));
        // The wheel shows 1 to 12 at positions 0 to 11, the same numbering as Calendar.MONTH.
        mWvMonth.setAdapter(new NumericWheelAdapter(1, 12));
        mWvHour.setAdapter(new NumericWheelAdapter(0, 23));
        mWvMin.setAdapter(new NumericWheelAdapter(0, 59));
        mWvSecond.setAdapter(new NumericWheelAdapter(0, 59));
        //年月变了，当月天数也跟着变
        OnItemSelectedListener dayCountListener = new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                updateDayWheel();
            }
        };
        // The day wheel gets its adapter only in updateDayWheel, which setDate calls before the
        // dialog is shown.
        mWvYear.setOnItemSelectedListener(dayCountListener);
        mWvMonth.setOnItemSelectedListener(dayCountListener);
        mDialog.setContentView(root);
        mDialog.setCanceledOnTouchOutside(true);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private void updateDayWheel() {
        Calendar cal = Calendar.getInstance();
        // clear drops the current time fields, and day 1 prevents overflow, for example a 31st in
        // February rolling into March before the length is read.
        cal.clear();
        cal.set(mStartDate.get(Calendar.YEAR) + mWvYear.getCurrentItem(), mWvMonth.getCurrentItem(), 1);
        int maxDay = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        int day = mWvDay.getCurrentItem();
        mWvDay.setAdapter(new NumericWheelAdapter(1, maxDay));
        // February 2024 has 29 days: a day position of 30 (the 31st) becomes 28 (the 29th).
        mWvDay.setCurrentItem(Math.min(day, maxDay - 1));
    }

    /**
     * 设置选中的时间
     */
    public void setDate(Calendar date) {
        if (date == null) {
            return;
        }
        mWvYear.setCurrentItem(date.get(Calendar.YEAR) - mStartDate.get(Calendar.YEAR));
        mWvMonth.setCurrentItem(date.get(Calendar.MONTH));
        // The day position is set before updateDayWheel so that it reads this day and clamps it to
        // the month's length.
        mWvDay.setCurrentItem(date.get(Calendar.DAY_OF_MONTH) - 1);
        updateDayWheel();
        // Hour, minute and second positions equal their values because those adapters start at 0.
        mWvHour.setCurrentItem(date.get(Calendar.HOUR_OF_DAY));
        mWvMin.setCurrentItem(date.get(Calendar.MINUTE));
        mWvSecond.setCurrentItem(date.get(Calendar.SECOND));
    }

    /**
     * The picked date, kept inside the range given by setRangDate.
     */
    private Date getTime() {
        Calendar cal = Calendar.getInstance();
        cal.clear();
        // clear removes milliseconds and leftover fields so the date comes only from the wheel
        // positions; the month position goes to Calendar as is.
        cal.set(mStartDate.get(Calendar.YEAR) + mWvYear.getCurrentItem(),
                mWvMonth.getCurrentItem(),
                mWvDay.getCurrentItem() + 1,
                mWvHour.getCurrentItem(),
                mWvMin.getCurrentItem(),
                mWvSecond.getCurrentItem());
        // If the range ends at 15:00 on a day and the wheels show 16:00 that day, the end of the
        // range is returned.
        if (mBuilder.startDate != null && cal.before(mBuilder.startDate)) {
            return mBuilder.startDate.getTime();
        }
        if (mBuilder.endDate != null && cal.after(mBuilder.endDate)) {
            return mBuilder.endDate.getTime();
        }
        return cal.getTime();
    }

    public void show(View v) {
        this.mClickView = v;
        mDialog.show();
    }

    /**
     * The animation flag is ignored; the dialog shows the same way either way.
     */
    public void show(View v, boolean withAnim) {
        show(v);
    }

    public boolean isShowing() {
        return mDialog.isShowing();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        // Only confirm with a listener reports a date; cancel only dismisses.
        if (v.getId() == R.id.btnSubmit && mBuilder.timeSelectListener != null) {
            mBuilder.timeSelectListener.onTimeSelect(getTime(), mClickView);
        }
        dismiss();
    }

    public static class Builder {
        private Context context;
        private OnTimeSelectListener timeSelectListener;
        /**
         * All six wheels are shown by default, in the order year to second.
         */
        private boolean[] type = new boolean[]{true, true, true, true, true, true};
        private String[] labels = new String[]{"", "", "", "", "", ""};
        private boolean isCenterLabel = true;
        private int dividerColor = 0xFFD5D5D5;
        private int contentSize = 18;
        private Calendar date;
        private Calendar startDate;
        private Calendar endDate;
        private int backgroundId;
        private ViewGroup decorView;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.timeSelectListener = listener;
        }

        /**
         * 年月日时分秒 的显示与否
         */
        public Builder setType(boolean[] type) {
            // The array is kept as given and needs six entries.
            this.type = type;
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            this.labels = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        public Builder isCenterLabel(boolean isCenterLabel) {
            this.isCenterLabel = isCenterLabel;
            return this;
        }

        public Builder setDividerColor(int dividerColor) {
            this.dividerColor = dividerColor;
            return this;
        }

        public Builder setContentSize(int contentSize) {
            this.contentSize = contentSize;
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        /**
         * These dates also bound the year wheel and clamp the date that confirm reports.
         */
        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        /**
         * @param backgroundId colour resource of the picker's background
         */
        public Builder setBackgroundId(int backgroundId) {
            this.backgroundId = backgroundId;
            return this;
        }

        /**
         * The picker shows in its own window; a decor view given here is kept for reference.
         */
        public Builder setDecorView(ViewGroup decorView) {
            this.decorView = decorView;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
