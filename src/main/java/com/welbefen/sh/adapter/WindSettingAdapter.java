/*
 * Shows setting options as text buttons and highlights one of them. The highlighted option is
 * either the one whose text equals a selected string or, when no string is set, the one at a
 * selected position. Each setter stores its value and redraws the list, and any non-null string
 * from setSelectStr takes precedence over the position from setSelect.
 */
package com.welbefen.sh.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welbefen.sh.R;

import java.util.List;

public class WindSettingAdapter extends BaseAdapter {

    private Context mContext;

    private List<String> mStringList;

    private LayoutInflater mLayoutInflater;
    /**
     * Selected position; -1 matches no row, so nothing is highlighted by position until setSelect
     * is called.
     */
    private int tag=-1;
    /**
     * Selected option text; while it is non-null it decides the highlight and tag is ignored.
     */
    private String mString;
    public WindSettingAdapter(Context context, List<String> stringList) {
        this.mContext = context;
        this.mStringList = stringList;
        this.mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {

        if (mStringList != null) {
            return mStringList.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public void setSelect(int tag) {
        this.tag = tag;
        notifyDataSetChanged();
    }
    /**
     * Passing null hands the highlight back to the position set by setSelect.
     */
    public void setSelectStr(String str) {
        this.mString = str;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {

            convertView = mLayoutInflater.inflate(R.layout.item_wind_setting, null);
            viewHolder = new ViewHolder();

            viewHolder.mTxtName = (TextView) convertView.findViewById(R.id.id_item_txt);

            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.mTxtName.setText(mStringList.get(position));

        // Example: with mString "Auto", only rows whose text equals "Auto" get white text on the
        // blue background, and every other row gets dark gray text on the empty gray background.
        // Both branches set the colour and the background, so a recycled row drops an old
        // highlight.
        if(mString!=null){
            if(mString.equals(mStringList.get(position))){
                viewHolder.mTxtName.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                viewHolder.mTxtName.setBackgroundResource(R.drawable.btn_full_blue);
            }else{
                viewHolder.mTxtName.setTextColor(ContextCompat.getColor(mContext, R.color.font_dark_gray));
                viewHolder.mTxtName.setBackgroundResource(R.drawable.btn_empty_gray);
            }
        }else {

            if (tag == position) {
                viewHolder.mTxtName.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                viewHolder.mTxtName.setBackgroundResource(R.drawable.btn_full_blue);
            } else {
                viewHolder.mTxtName.setTextColor(ContextCompat.getColor(mContext, R.color.font_dark_gray));
                viewHolder.mTxtName.setBackgroundResource(R.drawable.btn_empty_gray);
            }

        }
        return convertView;
    }

    class ViewHolder {

        public TextView mTxtName;
    }

}
