/*
 * Binds TestModel entries into rows showing a name and room name, and a tap on a row shows or
 * hides a second panel. The expanded entries are kept in mExpandedEntities. onBindViewHolder reads
 * that set to set the panel's visibility, and the click listener it attaches updates both the view
 * and the set.
 */
package com.welbefen.sh.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welbefen.sh.R;
import com.welbefen.sh.bean.TestModel;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

public class AllDeviceAdapter extends RecyclerView.Adapter<AllDeviceAdapter.ViewHolder> {

    private List<TestModel> mSensorChildEntities;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * Backed by an IdentityHashMap, so membership is by object reference: two equal but distinct
     * TestModel objects expand separately, and a list rebuilt from new objects starts with every
     * row collapsed.
     */
    private final Set<TestModel> mExpandedEntities =
            Collections.newSetFromMap(new IdentityHashMap<TestModel, Boolean>());

    public AllDeviceAdapter(List<TestModel> sensorChildEntities, Context context) {
        mSensorChildEntities = sensorChildEntities;
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.lan_item_show_all_device, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {

        // position indexes mSensorChildEntities directly, so the list must only change together
        // with a matching notify call.
        final TestModel testModel = mSensorChildEntities.get(position);
        holder.mTxtName.setText(testModel.getName());
        holder.mTxtRoomName.setText(testModel.getRoomName());
        holder.lyLampTwo.setVisibility(mExpandedEntities.contains(testModel) ? View.VISIBLE : View.GONE);

        // A fresh listener is attached on every bind and captures this holder and this entry,
        // replacing the listener left from the holder's previous entry.
        holder.lyBody.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The expanded state is kept per entry, and onBindViewHolder applies it when a
                // recycled holder is bound to another entry.
                if (holder.lyLampTwo.getVisibility() == View.VISIBLE) {
                    holder.lyLampTwo.setVisibility(View.GONE);
                    mExpandedEntities.remove(testModel);
                } else {
                    holder.lyLampTwo.setVisibility(View.VISIBLE);
                    mExpandedEntities.add(testModel);
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return mSensorChildEntities != null ? mSensorChildEntities.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView mImageType, mImageArrow;
        private TextView mTxtName, mTxtRoomName;
        private LinearLayout lyLampFour, lyLampThree, lyLampTwo, lyLampOne;
        private RelativeLayout lyBody;


        public ViewHolder(View itemView) {
            super(itemView);
            mImageType = (ImageView) itemView.findViewById(R.id.id_image_type);
            mTxtName = (TextView) itemView.findViewById(R.id.id_txt_name);
            mImageArrow = (ImageView) itemView.findViewById(R.id.id_image_arrow);
            mTxtRoomName = (TextView) itemView.findViewById(R.id.id_txt_room_name);
            lyLampFour = (LinearLayout) itemView.findViewById(R.id.ly_lamp_four);
            lyLampThree = (LinearLayout) itemView.findViewById(R.id.ly_lamp_three);
            lyLampTwo = (LinearLayout) itemView.findViewById(R.id.ly_lamp_two);
            lyLampOne = (LinearLayout) itemView.findViewById(R.id.ly_lamp_one);
            lyBody = (RelativeLayout) itemView.findViewById(R.id.ly_body);

        }
    }

}
