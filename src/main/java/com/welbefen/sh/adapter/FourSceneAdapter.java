/*
 * Feeds a RecyclerView with ChildDeviceNode schedule entries, each row showing a scene name, an
 * optional time range, date range and weekday list, plus a more icon that reports edits. The
 * adapter owns its own ArrayList, changed only through updateList, addAll, remove and clear, and
 * each of these sends the matching notify call so the view stays in step with the list. Scene
 * names come from SceneAction using the AppInfo passed at construction. Weekday labels come from
 * the day_of_week string array, read once in the constructor.
 */
package com.welbefen.sh.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbefen.sh.R;
import com.welbefen.sh.config.AppInfo;
import com.welbefen.sh.utils.DateTimeUtil;
import com.welbefen.sh.utils.action.SceneAction;
import com.norvivik.msg.ChildDeviceNode;
import com.norvivik.msg.DayOfWeek;

import java.util.ArrayList;
import java.util.List;

public class FourSceneAdapter extends RecyclerView.Adapter<FourSceneAdapter.MyViewHolder> {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<ChildDeviceNode> mChildDeviceNodes;
    private IFourSceneListener mListener;
    private AppInfo mAppInfo;
    /**
     * Weekday labels indexed Sunday first, 0 for SUN through 6 for SAT, as onBindViewHolder reads
     * them, so the resource array needs at least seven entries.
     */
    private String[] dayOfWeekArr;

    public void setListener(IFourSceneListener listener) {
        this.mListener = listener;
    }

    /**
     * Starts with an empty list of its own; rows appear only after updateList or addAll.
     */
    public FourSceneAdapter(Context mContext, AppInfo mAppInfo) {

        this.mContext = mContext;
        this.mAppInfo=mAppInfo;
        this.mChildDeviceNodes = new ArrayList<ChildDeviceNode>();
        this.mLayoutInflater = LayoutInflater.from(mContext);
        dayOfWeekArr = this.mContext.getResources().getStringArray(R.array.day_of_week);

    }

    public void clear() {
        mChildDeviceNodes.clear();
        notifyDataSetChanged();
    }

    public int getDataSize() {
        return mChildDeviceNodes.size();
    }

    /**
     * Copies the given elements into the adapter's own list, so later changes to the caller's list
     * do not reach the adapter until this is called again.
     */
    public void updateList(List<ChildDeviceNode> list) {
        mChildDeviceNodes.clear();
        mChildDeviceNodes.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Matching uses equals, so a model not in the list is ignored and only the first equal entry
     * is removed. The index is read before removal because notifyItemRemoved needs the old
     * position to animate the right row.
     */
    public void remove(ChildDeviceNode model) {
        if (mChildDeviceNodes.contains(model)) {
            // 获取要删除的项的下标
            int position = mChildDeviceNodes.indexOf(model);
            // 从集合中移除
            mChildDeviceNodes.remove(model);
            // 调用该方法来更新已被改变的项
            notifyItemRemoved(position);
        }
    }

    /**
     * An empty list gets a full refresh; otherwise only the new range is announced. For example, 3
     * existing items plus 2 new ones gives notifyItemRangeInserted(3, 2).
     */
    public void addAll(List<ChildDeviceNode> newItems) {
        int preSize = mChildDeviceNodes.size();
        mChildDeviceNodes.addAll(newItems);
        if (preSize == 0) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(preSize, newItems.size());
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent with attachToRoot false, so the parent's layout params apply
        // while RecyclerView attaches the view itself.
        View itemView = mLayoutInflater.inflate(R.layout.item_show_child, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        // Any exception during binding is caught and printed, so a node with bad fields leaves
        // this row partly bound instead of stopping the list.
        try {
            final ChildDeviceNode deviceNode = mChildDeviceNodes.get(position);
            holder.tvSceneName.setText(SceneAction.getSceneNameById(deviceNode.task_id, mAppInfo));
            // The time row needs both times non-null and non-empty. 00:00:00 to 24:00:00 shows the
            // all-day string; otherwise the seconds are dropped, so 08:30:00 and 18:00:00 show as
            // 08:30—18:00.
            if (deviceNode.begin_time != null && deviceNode.end_time != null &&  !deviceNode.begin_time.equals("")&&  !deviceNode.end_time.equals("")) {
                holder.tvTime.setVisibility(View.VISIBLE);
                if (deviceNode.begin_time.equals("00:00:00") && deviceNode.end_time.equals("24:00:00")) {
                    holder.tvTime.setText(mContext.getString(R.string.all_day));
                } else {
                    String strBegin[] = deviceNode.begin_time.split(":");
                    String strEnd[] = deviceNode.end_time.split(":");
                    holder.tvTime.setText(strBegin[0]+":"+strBegin[1]+"—"+strEnd[0]+":"+strEnd[1]);
                }
            } else {
                holder.tvTime.setVisibility(View.GONE);
            }
            // The date row also needs both dates. When DateTimeUtil.ComparativeTime_M returns a
            // positive value, the next-year string goes before the end date, giving "(begin—<next
            // year> end)"; otherwise both dates are shown plain in parentheses.
            if (deviceNode.begin_date != null && deviceNode.end_date != null && !deviceNode.begin_date.equals("")&&  !deviceNode.end_date.equals("")){
                holder.tvDate.setVisibility(View.VISIBLE);
                long compareDay_M = DateTimeUtil.ComparativeTime_M(deviceNode.begin_date, deviceNode.end_date);
                if(compareDay_M>0){
                    //夸年
                    holder.tvDate.setText("("+deviceNode.begin_date + "—"+mContext.getString(R.string.next_year_2)+" " +deviceNode.end_date+")");
                }else {
                    holder.tvDate.setText("("+deviceNode.begin_date + "—" +deviceNode.end_date+")");
                }
            }else {
                holder.tvDate.setVisibility(View.GONE);
            }

            // mListener is read at click time, so setListener may be called after binding. The
            // position passed is the holder's current adapter position at click time.
            holder.imgMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int currentPosition = holder.getAdapterPosition();
                    if (mListener != null && currentPosition != RecyclerView.NO_POSITION) {
                        mListener.onEdit(deviceNode, currentPosition);
                    }

                }
            });


            // A null or empty weekday list hides the row. The text is cleared before appending
            // because a recycled holder still carries the previous row's days.
            if (deviceNode.week_days != null && deviceNode.week_days.size() > 0) {
                holder.tvWeek.setVisibility(View.VISIBLE);
                holder.tvWeek.setText("");
                //全部勾上了
                if (deviceNode.week_days.size() == 7) {
                    //每天
                    holder.tvWeek.setText(mContext.getString(R.string.per_day));

                } else {
                    // For any count other than seven, each day is appended in list order with a
                    // trailing space, so [MON, WED] gives "<label 1> <label 3> ".
                    for (DayOfWeek w : deviceNode.week_days) {
                        if (w == DayOfWeek.SUN) {
                            //星期天
                            holder.tvWeek.append(dayOfWeekArr[0] + " ");
                        } else if (w == DayOfWeek.MON) {
                            //星期一
                            holder.tvWeek.append(dayOfWeekArr[1] + " ");

                        } else if (w == DayOfWeek.TUE) {
                            //星期二
                            holder.tvWeek.append(dayOfWeekArr[2] + " ");

                        } else if (w == DayOfWeek.WED) {
                            //星期三
                            holder.tvWeek.append(dayOfWeekArr[3] + " ");

                        } else if (w == DayOfWeek.THU) {
                            //星期四
                            holder.tvWeek.append(dayOfWeekArr[4] + " ");

                        } else if (w == DayOfWeek.FRI) {
                            //星期五
                            holder.tvWeek.append(dayOfWeekArr[5] + " ");

                        } else if (w == DayOfWeek.SAT) {
                            //星期六
                            holder.tvWeek.append(dayOfWeekArr[6] + " ");
                        }
                    }
                }
            } else {
                holder.tvWeek.setVisibility(View.GONE);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    @Override
    public int getItemCount() {
        return mChildDeviceNodes.size();
    }

    /**
     * Finds the five child views once per inflated row; binding then only sets their content.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvSceneName;
        private TextView tvWeek;
        private TextView tvDate;
        private TextView tvTime;
        private ImageView imgMore;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvDate = itemView.findViewById(R.id.id_txt_date);
            tvTime = itemView.findViewById(R.id.id_txt_time);
            tvSceneName = itemView.findViewById(R.id.id_txt_scene_name);
            tvWeek = itemView.findViewById(R.id.id_txt_weekday);
            imgMore = itemView.findViewById(R.id.id_img_more);

        }
    }

    /**
     * Callback for the more icon: onEdit receives the bound node and the holder's adapter position
     * at click time.
     */
    public interface IFourSceneListener {

        void onEdit(ChildDeviceNode deviceNode, int position);
    }
}
