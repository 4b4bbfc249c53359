/*
 * Bottom-anchored popup listing weekdays with a select icon per day, where the caller owns the
 * selection state. The adapter reads each day's flag from the shared map by row position and, on
 * an icon tap, reports the position and adapter to the listener, which is expected to update the
 * map and refresh. dismiss() closes the window only after setWindDismiss(true); otherwise it just
 * calls onCancel. close() skips that gate. showPopWindow toggles: when closed it shows the popup
 * and dims the activity, when open it routes to dismiss().
 */
package com.welbefen.sh.view.dialog;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.util.ArrayMap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;
import cn.iwgang.familiarrecyclerview.baservadapter.FamiliarEasyAdapter;

import com.welbefen.sh.R;
import com.welbefen.sh.utils.action.CommonAction;

import java.util.List;

public class WeekPopupWindow extends PopupWindow {

    private IWeeKPopWindowListener mListener;

    private Activity mContext;
    private List<String> mDayWeekList;
    private FamiliarRecyclerView mRecyclerView;
    private FamiliarEasyAdapter mAdapter;
    /**
     * Keyed by list position and shared with the caller, so changes the caller makes appear on the
     * next bind; it needs a value for every position in the day list.
     */
    private ArrayMap<Integer,Boolean> mDaySelectedMap;
    /**
     * Gate for dismiss(); false by default, so outside taps and back presses that end up in
     * dismiss() only notify onCancel.
     */
    private boolean isDismiss = false;

    public interface IWeeKPopWindowListener {
        void onCancel();
        void onSelectDay(int position,FamiliarEasyAdapter adapter);
    }

    public WeekPopupWindow(Activity context, List<String> weekDayList, ArrayMap<Integer,Boolean> daySelectedMap) {
        super(context);
        this.mContext = context;
        this.mDayWeekList = weekDayList;
        this.mDaySelectedMap = daySelectedMap;
        init();
    }

    public void setListener(IWeeKPopWindowListener listener) {
        this.mListener = listener;
    }

    public void setWindDismiss(boolean dismiss) {
        this.isDismiss = dismiss;
    }

    private void init() {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_show_select_week, null);
        mRecyclerView = (FamiliarRecyclerView) contentView.findViewById(R.id.id_recycler_view);
        mAdapter = new FamiliarEasyAdapter<String>(mContext, R.layout.item_scene_select_week,mDayWeekList){
            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                String weekDay = mDayWeekList.get(position);
                TextView tvWeekDay = (TextView)holder.findView(R.id.id_tv_weekday);
                ImageView imgSelect = (ImageView)holder.findView(R.id.id_img_select);
                tvWeekDay.setText(weekDay);
                boolean isSelect = mDaySelectedMap.get(position);
                imgSelect.setImageResource(isSelect ? R.mipmap.lan_icon_select_family :R.mipmap.lan_icon_no_select_family );

                // Set on each bind with this bind's position, so a recycled holder reports the row
                // it was last bound to.
                imgSelect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // mAdapter is assigned only after this anonymous adapter has been built,
                        // hence the null check.
                        if (mListener != null && mAdapter != null) {
                            mListener.onSelectDay(position,mAdapter);
                        }
                    }
                });
            }
        };
        mRecyclerView.setAdapter(mAdapter);

        contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable plus outside-touchable with a non-null background lets outside taps and the
        // back key reach dismiss().
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable());
        // Runs when the window really closes, through super.dismiss in dismiss() or close(), so
        // the listener hears onCancel then as well.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                if (mListener != null) {
                    mListener.onCancel();
                }
            }
        });

    }

    public void showPopWindow(View parent) {
        if (isShowing()) {
            dismiss();
        } else {
            showAtLocation(parent, Gravity.BOTTOM, 0, 0);
           // Dims the activity to half opacity behind the popup; nothing in this class restores
           // it.
           CommonAction.backgroundAlpha(mContext,0.5f);
        }
    }

    @Override
    public void dismiss() {
        if (isDismiss) {
            super.dismiss();
        } else {
            mListener.onCancel();
        }
    }

    /**
     * Closes regardless of the isDismiss gate, and still fires the dismiss listener and so
     * onCancel.
     */
    public void close() {
        super.dismiss();
    }
}
