/*
 * Shows the name of each IpcInfomation in the given list as a one-line RecyclerView row.
 */
package com.welbefen.sh.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welbefen.sh.R;
import com.norvivik.msg.IpcInfomation;

import java.util.List;

public class ChoiceIpcAdapter extends RecyclerView.Adapter<ChoiceIpcAdapter.MyViewHolder> {

    private Context mContext;
    private List<IpcInfomation> mIpcInfomationList;
    private LayoutInflater mLayoutInflater;

    public ChoiceIpcAdapter(Context context, List<IpcInfomation> ipcInfomationList) {
        mContext = context;
        mIpcInfomationList = ipcInfomationList;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_choice_ipc, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        IpcInfomation ipcInfomation = mIpcInfomationList.get(position);
        // Only the name field is bound, and no click handling is set on the row here.
        holder.mTxtName.setText(ipcInfomation.name);

    }

    @Override
    public int getItemCount() {
        // There is no null check here, so the constructor must receive a non-null list.
        return mIpcInfomationList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView mTxtName;

        public MyViewHolder(View itemView) {
            super(itemView);

            mTxtName = (TextView) itemView.findViewById(R.id.id_item_ipc_name);
        }
    }

}
