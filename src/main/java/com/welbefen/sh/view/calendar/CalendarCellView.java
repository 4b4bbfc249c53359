package com.welbefen.sh.view.calendar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * One day of a month in {@link CalendarPickerView}: its day number, grey when the day lies outside
 * the picker's range, on a highlighted background when the day is selected.
 */
public class CalendarCellView extends TextView {

    private boolean isSelectable;

    public CalendarCellView(Context context) {
        this(context, null);
    }

    public CalendarCellView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public boolean isSelectable() {
        return isSelectable;
    }

    public void setSelectable(boolean isSelectable) {
        this.isSelectable = isSelectable;
        setTextColor(isSelectable ? Color.BLACK : Color.LTGRAY);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        setBackgroundColor(selected ? Color.rgb(120, 180, 245) : Color.TRANSPARENT);
    }
}
