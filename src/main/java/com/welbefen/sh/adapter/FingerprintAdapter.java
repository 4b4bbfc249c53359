/*
 * Binds a list of FingerPrintScence entries to list rows, one inflated row per entry with a name
 * text and an icon. Each entry's open_type picks the suffix string and the icon: 29 maps to
 * fingerprint, 30 to password and 31 to RF card resources. Rows are recycled through a ViewHolder
 * kept in each view's tag, so child views are looked up only when a row is first inflated.
 */
package com.welbefen.sh.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbefen.sh.R;
import com.norvivik.msg.FingerPrintScence;

import java.util.List;

public class FingerprintAdapter extends BaseAdapter {

    /**
     * Held by reference as given to the constructor, so changes the caller makes to the same list
     * appear after a notifyDataSetChanged.
     */
    private  List<FingerPrintScence> mFingerPrintScences;
    private LayoutInflater mLayoutInflater;
    private Context mContext;

    public  FingerprintAdapter (Context mContext, List<FingerPrintScence> list){
        this.mLayoutInflater = LayoutInflater.from(mContext);
        this.mFingerPrintScences = list;
        this.mContext = mContext;

    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the adapter can be built before data exists and
        // getView is then not asked for any row.
        return mFingerPrintScences == null ? 0 : mFingerPrintScences.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder viewholder;
        // A new row is inflated and its two child views are found once; a recycled convertView
        // hands back the holder stored in its tag.
        if(convertView == null){
            viewholder = new ViewHolder();
            view = mLayoutInflater.inflate(R.layout.item_fingerprint_layout, null);

            viewholder.mTxtFingerName = view.findViewById(R.id.item_fingerprint_name);
            viewholder.mImageFinger = view.findViewById(R.id.item_fingerprint_img);
            view.setTag(viewholder);
        }else {
            view = convertView;
            viewholder = (ViewHolder)view.getTag();
        }
        // For 29 the text is name + fingerprint string + "-" + FingerPrintName1, so names A and B
        // give "A<fingerprint string>-B"; 30 and 31 only append the password or RF string to the
        // name.
        switch (mFingerPrintScences.get(position).open_type) {

            case 29:
                viewholder.mTxtFingerName.setText(mFingerPrintScences.get(position).FingerPrintName + mContext.getString(R.string.lock_fingerprint_of)
                        +"-"+mFingerPrintScences.get(position).FingerPrintName1);
                viewholder.mImageFinger.setImageResource(R.mipmap.ic_list_fingerprint_blue);
                break;
            case 30:
                viewholder.mTxtFingerName.setText(mFingerPrintScences.get(position).FingerPrintName + mContext.getString(R.string.lock_password_of));
                viewholder.mImageFinger.setImageResource(R.mipmap.ic_list_pass_blue);
                break;
            case 31:
                viewholder.mTxtFingerName.setText(mFingerPrintScences.get(position).FingerPrintName + mContext.getString(R.string.lock_rf_of));
                viewholder.mImageFinger.setImageResource(R.mipmap.ic_list_card_blue);
                break;
            // Other open_type values set neither text nor icon, so the row shows whatever its view
            // already holds.
            default:

                break;
        }


        return view;
    }

    /**
     * Stored in the row's tag so each rebind reaches both child views without searching the layout
     * again.
     */
    class ViewHolder{
        private TextView mTxtFingerName;
        private ImageView mImageFinger;

    }
}
