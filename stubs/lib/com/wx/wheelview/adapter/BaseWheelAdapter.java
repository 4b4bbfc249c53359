/*
 * Stand-in for com.wx.wheelview.adapter.BaseWheelAdapter (WheelView 1.3.x by venshine), which no registry serves.
 * A ListView adapter for WheelView: it adds blank rows above and below the data so that the first and the last item
 * can reach the middle row of the wheel; subclasses make each item's view in bindView.
 */
package com.wx.wheelview.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class BaseWheelAdapter<T> extends BaseAdapter {
    protected List<T> mList;
    protected int mWheelSize = 3;

    /** The items shown, in wheel order. */
    public final void setData(List<T> list) {
        mList = list;
        notifyDataSetChanged();
    }

    /** The number of rows the wheel shows at once (odd: the middle one is the selected item). */
    public final void setWheelSize(int wheelSize) {
        mWheelSize = wheelSize;
        notifyDataSetChanged();
    }

    private int dataSize() {
        return mList == null ? 0 : mList.size();
    }

    /** The data index of a list row, or -1 for a blank row. */
    private int dataIndex(int position) {
        int index = position - mWheelSize / 2;
        return index >= 0 && index < dataSize() ? index : -1;
    }

    @Override
    public final int getCount() {
        return dataSize() == 0 ? 0 : dataSize() + mWheelSize - 1;
    }

    @Override
    public final T getItem(int position) {
        int index = dataIndex(position);
        return index < 0 ? null : mList.get(index);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        int index = dataIndex(position);
        // A blank row is an item's view kept invisible, so that every row has the same height.
        View view = bindView(index < 0 ? 0 : index, convertView, parent);
        view.setVisibility(index < 0 ? View.INVISIBLE : View.VISIBLE);
        return view;
    }

    protected abstract View bindView(int position, View convertView, ViewGroup parent);
}
