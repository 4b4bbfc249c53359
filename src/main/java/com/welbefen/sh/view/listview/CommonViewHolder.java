/*
 * Inflates a row once and stores its holder in the row's tag, so a recycled row gives its holder
 * back. Views found by id are cached per row.
 */
package com.welbefen.sh.view.listview;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Row holder for CommonAdapter: inflates the row once, keeps itself in the row's tag and
 * caches the views looked up by id.
 */
public class CommonViewHolder {

    private final SparseArray<View> mViews = new SparseArray<>();
    private final View mConvertView;

    private CommonViewHolder(Context context, ViewGroup parent, int layoutId) {
        // attachToRoot is false: the parent's layout params apply, but adding the row is left to
        // the list.
        mConvertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        mConvertView.setTag(this);
    }

    public static CommonViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId) {
        if (convertView == null) {
            return new CommonViewHolder(context, parent, layoutId);
        }
        // The cast holds only for rows this class inflated, whose tag it set.
        return (CommonViewHolder) convertView.getTag();
    }

    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // Unchecked: the caller's target type is not checked here, so a wrong type fails with
        // ClassCastException where the result is assigned.
        return (T) view;
    }

    public View getConvertView() {
        return mConvertView;
    }
}
