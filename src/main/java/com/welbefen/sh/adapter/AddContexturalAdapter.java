/*
 * Supplies the scene choices, each pairing a small icon from mSceneImgResArr with the name at the
 * same index of the contextural_names string array. setSelect records one position and redraws,
 * and getView gives only that position the blue highlight background.
 */
package com.welbefen.sh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welbefen.sh.R;

public class AddContexturalAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * -1 matches no position, so nothing is highlighted until setSelect is called.
     */
    private int mPosition = -1;
    private String[] mContexturalStrArr;

    public AddContexturalAdapter(Context context) {
        mContext = context;
        mContexturalStrArr = mContext.getResources().getStringArray(R.array.contextural_names);
    }

    @Override
    public int getCount() {
        // The count comes from the nine icons, so the string array needs at least nine names for
        // getView to find a name at every position.
        return mSceneImgResArr.length;
    }

    public String[] getContexturalStrArr() {
        return mContexturalStrArr;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }


    public void setSelect(int select) {
        mPosition = select;
        notifyDataSetChanged();
    }

    static class ViewHolder {
        public ImageView mImageView;
        public TextView mTxtName;
        public RelativeLayout mItemLayout;
    }

    /**
     * Icon order sets item order: position i shows icon i beside name i.
     */
    private int[] mSceneImgResArr = {R.mipmap.ic_go_home_small, R.mipmap.ic_leave_home_small,
            R.mipmap.ic_sleep_small, R.mipmap.ic_eat_small, R.mipmap.ic_study_small, R.mipmap.ic_game_small,
            R.mipmap.ic_receive_small, R.mipmap.ic_get_up_small, R.mipmap.ic_movie_small};

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_dynamic, null);
            holder.mItemLayout = (RelativeLayout) convertView.findViewById(R.id.layout_dynamic_bg);
            holder.mImageView = (ImageView) convertView.findViewById(R.id.layout_dynamic_img);
            holder.mTxtName = (TextView) convertView.findViewById(R.id.layout_dynamic_name);
            convertView.setTag(holder); // 绑定ViewHolder对象
        } else {
            holder = (ViewHolder) convertView.getTag(); // 获取ViewHolder对象
        }

        holder.mImageView.setImageResource(mSceneImgResArr[position]);

        // The background is set on every bind, so a recycled view that was highlighted is reset to
        // transparent when it shows another position.
        holder.mItemLayout.setBackgroundResource(mPosition == position ? R.mipmap.icon_bg_half_blue : R.drawable.bg_tran);
        holder.mTxtName.setText(mContexturalStrArr[position]);
        holder.mTxtName.setTextColor(mContext.getResources().getColor(R.color.text_color_66));
        return convertView;
    }
}
