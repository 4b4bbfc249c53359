/*
 * Binds SensorChildEntity items to a RecyclerView as single text rows, each showing the device
 * name with a left icon chosen from its device_type. The list is held by reference and replaced
 * wholesale through updateData, which redraws every row. Clicks on a row's text go to an optional
 * ILearningSensorListImpl set through setListener.
 */
package com.welbefen.sh.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welbefen.sh.R;
import com.norvivik.msg.SensorChildEntity;

import java.util.ArrayList;
import java.util.List;

public class LearningSensorListAdapter extends RecyclerView.Adapter<LearningSensorListAdapter.LearningSensorListViewHolder> {

    /**
     * The empty-list initializer is replaced by the constructor's argument, and getItemCount calls
     * size on that list, so it must not be null.
     */
    private List<SensorChildEntity> mSensorList = new ArrayList<>();

    private Context mContext;

    /**
     * Scratch field reused by every bind rather than per-row state.
     */
    private Drawable mIconDrawable;

    public LearningSensorListAdapter(Context context, List<SensorChildEntity> sensorList) {

        super();

        mContext = context;

        mSensorList = sensorList;

    }

    /**
     * 更新数据
     */
    public void updateData(List<SensorChildEntity> sensorList) {

        mSensorList = sensorList;

        notifyDataSetChanged();

    }

    @Override
    public LearningSensorListViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        return new LearningSensorListViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_learning_sensor_list_item, null, false));

    }

    @Override
    public void onBindViewHolder(LearningSensorListViewHolder holder, final int position) {

        try {

            final SensorChildEntity entity = mSensorList.get(position);

            holder.mItemTv.setText(entity.device_name);

            int deviceType = entity.device_type;

            // Reset before the switch so a device type with no icon does not keep the previous
            // row's drawable.
            mIconDrawable = null;
            // device_type 500 to 506 select the seven learned-device icons; any other value leaves
            // no icon.
            switch (deviceType) {

                case 500:

                    //影音学习-DVD

                    mIconDrawable = ContextCompat.getDrawable(mContext, R.mipmap.list_dvd_icon);

                    break;

                case 501:

                    //影音学习-空调

                    mIconDrawable = ContextCompat.getDrawable(mContext, R.mipmap.list_air_conditioner);

                    break;

                case 502:

                    //影音学习-电视

                    mIconDrawable = ContextCompat.getDrawable(mContext, R.mipmap.list_tv_icon);

                    break;

                case 503:

                    //影音学习-机顶盒

                    mIconDrawable = ContextCompat.getDrawable(mContext, R.mipmap.list_tv_box);

                    break;

                case 504:

                    //影音学习-网络盒子

                    mIconDrawable = ContextCompat.getDrawable(mContext, R.mipmap.list_network_box);

                    break;

                case 505:

                    //影音学习-投影仪

                    mIconDrawable = ContextCompat.getDrawable(mContext, R.mipmap.list_projector);

                    break;

                case 506:

                    //影音学习-功放

                    mIconDrawable = ContextCompat.getDrawable(mContext, R.mipmap.list_amplifier);

                    break;

            }

            if (mIconDrawable != null) {

                // Bounds must be set before setCompoundDrawables or the icon is not drawn.
                mIconDrawable.setBounds(0, 0, mIconDrawable.getMinimumWidth(), mIconDrawable.getMinimumHeight());

                holder.mItemTv.setCompoundDrawables(mIconDrawable, null, null, null);

            } else {

                // Clearing matters because the holder may come from a row that had an icon.
                holder.mItemTv.setCompoundDrawables(null, null, null, null);

            }

            holder.mItemTv.setOnClickListener(new View.OnClickListener() {

                @Override

                public void onClick(View v) {

                    // mListener is read at click time, so a listener set after binding still
                    // receives clicks; the item looked up is the one at the position captured when
                    // the row was bound.
                    if (mListener != null) {

                        mListener.clickItem(mSensorList.get(position));

                    }

                }

            });

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    /**
     * While this is null, row clicks are ignored.
     */
    private ILearningSensorListImpl mListener;  //点击监听事件

    public interface ILearningSensorListImpl {

        void clickItem(SensorChildEntity entity);

    }

    public void setListener(ILearningSensorListImpl listener) {

        mListener = listener;

    }

    @Override
    public int getItemCount() {

        return mSensorList.size();

    }

    /**
     * Holds the single text view, looked up once when the row is inflated.
     */
    class LearningSensorListViewHolder extends RecyclerView.ViewHolder {

        TextView mItemTv;

        public LearningSensorListViewHolder(View itemView) {

            super(itemView);

            mItemTv = itemView.findViewById(R.id.id_item_tv);

        }

    }

}
