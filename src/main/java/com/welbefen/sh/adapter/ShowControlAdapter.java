/*
 * Shows a list of strings as rows of one TextView each. The row layout is inflated once per
 * recycled view, and its TextView is cached in a holder stored as the view's tag.
 */
package com.welbefen.sh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welbefen.sh.R;

import java.util.List;

public class ShowControlAdapter extends BaseAdapter {

    private Context mContext;

    private List<String> mItemName;

    private LayoutInflater mLayoutInflater;

    /**
     * The list is kept by reference, so later changes to it appear only after the list view
     * redraws.
     */
    public ShowControlAdapter(Context context, List<String> itemName) {

        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(mContext);
        this.mItemName = itemName;

    }

    @Override
    public int getCount() {
        // size() is called without a null check, so the list given to the constructor must not be
        // null.
        return mItemName.size();
    }

    @Override
    public Object getItem(int position) {
        return mItemName.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so an item's id changes when it moves.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;

        if (convertView == null) {

            viewHolder = new ViewHolder();

            convertView = mLayoutInflater.inflate(R.layout.item_show_control, null);

            viewHolder.mTxtView = (TextView) convertView.findViewById(R.id.item_show_control);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Appending "" turns each entry into a String, so a null entry shows as the text "null".
        viewHolder.mTxtView.setText(mItemName.get(position) + "");

        return convertView;
    }

    class ViewHolder {

        public TextView mTxtView;
    }
}
