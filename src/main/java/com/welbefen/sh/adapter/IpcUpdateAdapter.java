/*
 * Shows a list of plain strings as single text rows, recycling each row through a ViewHolder kept
 * in its view's tag.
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

public class IpcUpdateAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<String> mIpcName;

    public IpcUpdateAdapter(Context mContext, List<String> name){
        this.mContext = mContext;
        this.mLayoutInflater = LayoutInflater.from(mContext);
        this.mIpcName = name;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
        if(mIpcName != null){
            return mIpcName.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return  mIpcName.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder viewHolder;
        if(convertView == null){
            viewHolder = new ViewHolder();
            view = mLayoutInflater.inflate(R.layout.item_ipc_update, null);
            viewHolder.mTxtView = view.findViewById(R.id.item_ipc_name);
            view.setTag(viewHolder);
        }else {
            view = convertView;
            viewHolder = (ViewHolder)view.getTag();
        }

        // The empty-string prefix turns a null entry into the text "null" instead of passing null
        // to setText.
        viewHolder.mTxtView.setText(""+mIpcName.get(position));
        return view;
    }

    class ViewHolder{
        public TextView mTxtView;
    }
}
