/*
 * Shows a scrolling list with one entry per month and rebuilds each month as a title, a weekday
 * header and rows of seven day cells. init fixes the range, the locale and the month list. It
 * returns a FluentInitializer whose methods then set the mode and the selected days on this same
 * picker. The adapter draws from the shared minCal, maxCal, selectedDates and locale fields. The
 * click path checks a tapped day against that range before calling the listener; a tap itself
 * never changes the selection.
 */
package com.welbefen.sh.view.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * A vertical list of months, from the month of the first date given to {@link #init} to the month
 * before the last date (which is excluded). Days inside that range are valid, the selected ones
 * highlighted; a tap on a day goes to the {@link OnPublicDateSelectedListener}.
 */
public class CalendarPickerView extends ListView {

    public enum SelectionMode {
        /** Any number of days are shown selected at once. */
        MULTIPLE
    }

    public interface OnPublicDateSelectedListener {
        /** A day outside the picker's range was tapped. */
        void onInvalidDateSelected(Date date);

        /** A day inside the picker's range was tapped. */
        void onClickValidDate(Date date);
    }

    /**
     * Each entry is a Calendar at midnight on the first of a month; its index is the list
     * position.
     */
    private final List<Calendar> months = new ArrayList<>();
    /**
     * Holds midnight Dates only, so contains() matches the midnight dates the cells are built
     * with.
     */
    private final List<Date> selectedDates = new ArrayList<>();
    private Calendar minCal;
    /**
     * Set by init: minCal is the first day inside the range and maxCal the first day after it,
     * both at midnight.
     */
    private Calendar maxCal;
    /**
     * Null until init; dayOf then falls back to the default locale.
     */
    private Locale locale;
    private SelectionMode selectionMode = SelectionMode.MULTIPLE;
    private OnPublicDateSelectedListener onPublicDateSelectedListener;
    private final MonthAdapter adapter = new MonthAdapter();

    public CalendarPickerView(Context context) {
        this(context, null);
    }

    public CalendarPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDivider(null);
        setAdapter(adapter);
    }

    /**
     * Shows the months from minDate to maxDate (exclusive) and clears the selection.
     */
    public FluentInitializer init(Date minDate, Date maxDate, Locale locale) {
        // Equal dates are rejected because the range would hold no day.
        if (minDate == null || maxDate == null || !minDate.before(maxDate)) {
            throw new IllegalArgumentException("minDate must be before maxDate: " + minDate + " " + maxDate);
        }
        this.locale = locale;
        minCal = dayOf(minDate);
        maxCal = dayOf(maxDate);
        // Clearing here means a selection must be given after init, through the returned
        // initializer.
        selectedDates.clear();
        months.clear();
        Calendar month = Calendar.getInstance(locale);
        month.setTime(minCal.getTime());
        month.set(Calendar.DAY_OF_MONTH, 1);
        Calendar last = Calendar.getInstance(locale);
        last.setTime(maxCal.getTime());
        // last is the final included day. With a maximum on the 1st of a month, last falls in the
        // month before, so that month ends the list; a maximum on the 2nd keeps its own month in
        // the list.
        last.add(Calendar.DAY_OF_MONTH, -1);
        // Compares the year first, then the month, so the loop crosses year boundaries.
        while (month.get(Calendar.YEAR) < last.get(Calendar.YEAR)
                || (month.get(Calendar.YEAR) == last.get(Calendar.YEAR) && month.get(Calendar.MONTH) <= last.get(Calendar.MONTH))) {
            months.add((Calendar) month.clone());
            month.add(Calendar.MONTH, 1);
        }
        adapter.notifyDataSetChanged();
        // A new initializer on each call; as an inner class it writes straight to this picker's
        // fields.
        return new FluentInitializer();
    }

    public class FluentInitializer {

        public FluentInitializer inMode(SelectionMode mode) {
            // Only stored; MULTIPLE is the only mode there is.
            selectionMode = mode;
            return this;
        }

        /**
         * Replaces the selection; null leaves it empty, and out-of-range days are dropped. Times
         * are cut to midnight so they match cells, and a day given twice is stored twice, which
         * draws the same.
         */
        public FluentInitializer withSelectedDates(Collection<Date> dates) {
            selectedDates.clear();
            if (dates != null) {
                for (Date date : dates) {
                    if (isInRange(dayOf(date))) {
                        selectedDates.add(dayOf(date).getTime());
                    }
                }
            }
            // Visible months are rebuilt so the new highlights show.
            adapter.notifyDataSetChanged();
            return this;
        }
    }

    public void setOnPublicDateSelectedListener(OnPublicDateSelectedListener listener) {
        onPublicDateSelectedListener = listener;
    }

    /** The number of months shown. */
    public int getMonthSize() {
        return months.size();
    }

    /** Shows the month at the given index at the top of the list. */
    public void scrollToSelectedMonth(int index) {
        // The index is a month position: 0 is the first month, getMonthSize() - 1 the last.
        setSelection(index);
    }

    /**
     * Every range and selection comparison goes through this, so the time of day never affects the
     * result.
     */
    private Calendar dayOf(Date date) {
        Calendar cal = Calendar.getInstance(locale == null ? Locale.getDefault() : locale);
        cal.setTime(date);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal;
    }

    private boolean isInRange(Calendar day) {
        // Half-open range: minCal is inside, maxCal is not.
        return !day.before(minCal) && day.before(maxCal);
    }

    private void onCellClicked(Date date) {
        if (onPublicDateSelectedListener == null) {
            return;
        }
        // The listener receives the cell's midnight date, and the range decides which callback
        // runs.
        if (isInRange(dayOf(date))) {
            onPublicDateSelectedListener.onClickValidDate(date);
        } else {
            onPublicDateSelectedListener.onInvalidDateSelected(date);
        }
    }

    private class MonthAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return months.size();
        }

        @Override
        public Object getItem(int position) {
            return months.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A fresh view tree is built on every call and convertView is not reused, so it always
            // reflects the current fields.
            Context context = parent.getContext();
            Calendar month = months.get(position);
            LinearLayout monthView = new LinearLayout(context);
            monthView.setOrientation(LinearLayout.VERTICAL);
            int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
            monthView.setPadding(padding, padding, padding, padding);

            TextView title = new TextView(context);
            title.setGravity(Gravity.CENTER);
            title.setText(new SimpleDateFormat("MMMM yyyy", locale).format(month.getTime()));
            monthView.addView(title);

            // The week start comes from the locale's calendar, e.g. Sunday or Monday, and fixes
            // both the header order and the leading blanks.
            int firstDayOfWeek = month.getFirstDayOfWeek();
            Calendar weekday = (Calendar) month.clone();
            // Moves the copy to the week's first day; only the weekday names produced from it are
            // used.
            weekday.set(Calendar.DAY_OF_WEEK, firstDayOfWeek);
            SimpleDateFormat weekdayFormat = new SimpleDateFormat("EEE", locale);
            LinearLayout header = newWeekRow(context);
            for (int i = 0; i < 7; i++) {
                TextView name = new TextView(context);
                name.setGravity(Gravity.CENTER);
                name.setText(weekdayFormat.format(weekday.getTime()));
                header.addView(name, cellParams());
                weekday.add(Calendar.DAY_OF_MONTH, 1);
            }
            monthView.addView(header);

            Calendar day = dayOf(month.getTime());
            // Number of blank cells before the 1st. If the 1st is a Wednesday (4) and weeks start
            // on Sunday (1): (4 - 1 + 7) % 7 = 3. Adding 7 keeps the result non-negative: a Sunday
            // with a Monday start gives (1 - 2 + 7) % 7 = 6.
            int lead = (day.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek + 7) % 7;
            int daysInMonth = day.getActualMaximum(Calendar.DAY_OF_MONTH);
            LinearLayout week = newWeekRow(context);
            for (int i = 0; i < lead; i++) {
                week.addView(new View(context), cellParams());
            }
            for (int d = 1; d <= daysInMonth; d++) {
                // Captured per cell so each click handler reports its own day.
                final Date date = day.getTime();
                CalendarCellView cell = new CalendarCellView(context);
                cell.setText(String.valueOf(d));
                cell.setSelectable(isInRange(day));
                cell.setSelected(selectedDates.contains(date));
                cell.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onCellClicked(date);
                    }
                });
                week.addView(cell, cellParams());
                // A full row is added to the month and a new row started.
                if (week.getChildCount() == 7) {
                    monthView.addView(week);
                    week = newWeekRow(context);
                }
                day.add(Calendar.DAY_OF_MONTH, 1);
            }
            // A partial last row is padded with blanks to seven so its cells keep the same width
            // as other rows.
            if (week.getChildCount() > 0) {
                while (week.getChildCount() < 7) {
                    week.addView(new View(context), cellParams());
                }
                monthView.addView(week);
            }
            return monthView;
        }

        private LinearLayout newWeekRow(Context context) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            return row;
        }

        private LinearLayout.LayoutParams cellParams() {
            int height = (int) (40 * getResources().getDisplayMetrics().density);
            // Zero width with weight 1 splits each row into seven equal cells, each 40 dp high.
            return new LinearLayout.LayoutParams(0, height, 1);
        }
    }
}
