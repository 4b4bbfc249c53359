/*
 * Backs a dialog list of AddressInfo names, coloring the selected entry with the primary color and
 * the others dark gray. The selection starts at 0, or at the index passed to the three-argument
 * constructor. changeSelected moves the selection and redraws the list.
 */
package com.welbefen.sh.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welbefen.sh.R;
import com.norvivik.msg.AddressInfo;

import java.util.List;

public class ChooseHomeDialogAdapter extends BaseAdapter {
    private List<AddressInfo> mAddressInfo;
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    /**
     * Defaults to 0, so the first entry is highlighted unless another index is given; an index
     * outside the list highlights nothing.
     */
    int mSelect = 0;

    public ChooseHomeDialogAdapter(Context context, List<AddressInfo> addressInfos) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        mAddressInfo = addressInfos;
    }

    public ChooseHomeDialogAdapter(Context context, List<AddressInfo> addressInfos, int select) {
        this(context, addressInfos);
        this.mSelect = select;
    }

    @Override
    public int getCount() {
        if (mAddressInfo != null) {
            return mAddressInfo.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return mAddressInfo.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    static class ViewHolder {
        public TextView mTxtView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mLayoutInflater.inflate(R.layout.item_ipc_update, null);
            holder.mTxtView = (TextView) convertView.findViewById(R.id.item_ipc_name);
            // Gravity is set once at inflation, and recycled views keep the centered text.
            holder.mTxtView.setGravity(Gravity.CENTER);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Concatenating with an empty string turns a null name into the text "null".
        holder.mTxtView.setText(mAddressInfo.get(position).name + "");

        // Both branches set a color so that a recycled view does not keep the highlight of a
        // previous position.
        if (mSelect == position) {
            holder.mTxtView.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
        } else {
            holder.mTxtView.setTextColor(ContextCompat.getColor(mContext, R.color.font_dark_gray));
        }

        return convertView;
    }

    public void changeSelected(int positon) {
        // Picking the index that is already selected skips the redraw.
        if (positon != mSelect) {
            mSelect = positon;
            notifyDataSetChanged();
        }
    }
}
