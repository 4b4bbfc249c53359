/*
 * Shows a row of environment sensor tiles (humiture, PM2.5 and air box) for whichever of those
 * sensor types appear as keys in a caller-supplied map, and opens the matching detail activity
 * when a tile is tapped. initView inflates the shared control-bar layout, builds an adapter whose
 * items are ESensorType values, and wires the click handler. showApplianceView stores the map and
 * rebuilds the item list. The click handler later reads the stored map to attach the tapped type's
 * value as the "AppSensorInfo" extra, so the map must have been set before taps can carry data.
 */
package com.welbefen.sh.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;
import cn.iwgang.familiarrecyclerview.baservadapter.FamiliarEasyAdapter;

import com.welbefen.sh.AirBoxActivity;
import com.welbefen.sh.HumitureActivity;
import com.welbefen.sh.PMActivity;
import com.welbefen.sh.R;
import com.welbefen.sh.utils.MatchUtil;
import com.welbefen.sh.utils.ScreenUtil;
import com.norvivik.msg.ESensorType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class IndexEnvironmentLayout extends FrameLayout {
    //RecyclerView
    private FamiliarRecyclerView mRecyclerView;
    //adapter
    private FamiliarEasyAdapter mAdapter;
    //listener
    private IEnvironmentControlListener  mListener;
    //no data view
    private View mLayoutNoData;

    /**
     * Latest map passed to showApplianceView. Its keys decide which tiles appear and its values
     * are forwarded to the detail screens. It stays null until the first call.
     */
    private HashMap<ESensorType,Object> mApplianceMap;

    public IndexEnvironmentLayout(Context context) {
        super(context);
        initView(context);
    }

    public IndexEnvironmentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(final Context context){
        final View rootView = LayoutInflater.from(context).inflate(R.layout.layout_index_control_bar,null);
        this.addView(rootView);
        mLayoutNoData = rootView.findViewById(R.id.id_no_data_layout);
        mRecyclerView = (FamiliarRecyclerView)rootView.findViewById(R.id.id_index_control_rv);
        // Screen width in pixels, read once when the view is built. If it is 0, each tile keeps
        // the width defined by its item layout.
        final int itemWidth = ScreenUtil.getScreenWidth(context);
        mAdapter = new FamiliarEasyAdapter<ESensorType>(context, R.layout.index_recycler_view_item, new ArrayList<ESensorType>()){

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                if(itemWidth != 0){
                    int itemMargin = ScreenUtil.dip2px(context,10);
                    View layout = holder.findView(R.id.id_item_layout);
                    // Four tiles share the screen width after 10dp is taken from each side. For
                    // example, on a 1080 px screen where 10dp is 30 px, each tile is (1080 - 60) /
                    // 4 = 255 px wide. Integer division drops any remainder.
                    ViewGroup.LayoutParams params = new ViewGroup.LayoutParams((itemWidth - itemMargin * 2) / 4,ViewGroup.LayoutParams.MATCH_PARENT);
                    layout.setLayoutParams(params);
                }
                TextView textView = (TextView)holder.findView(R.id.id_scence_name_tv);
                ImageView imageView = (ImageView)holder.findView(R.id.id_scence_img);
                ESensorType type = (ESensorType) mAdapter.getData(position);
                // Labels shrink to 10sp whenever the locale's language code does not contain "zh";
                // Chinese locales keep the layout's text size.
                if (!MatchUtil.getCurrentLocale(context).getLanguage().toLowerCase().contains("zh")) {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,10);
                }
                switch (type){
                    case E_HUMITURE_DETECTOR:
                        textView.setText(getResources().getString(R.string.humiture_detector));
                        imageView.setImageResource(R.mipmap.ic_humidity);
                        break;
                    case E_PM_CONCERTRATION:
                        textView.setText(getResources().getString(R.string.pm25));
                        imageView.setImageResource(R.mipmap.ic_pm);
                        break;
                    case E_AIR_BOX:
                        textView.setText(getResources().getString(R.string.device_type_58));
                        imageView.setImageResource(R.mipmap.icon_air_box_list);
                        break;
                    // updateViewData only ever adds the three handled types, so lists built
                    // through it never reach this branch.
                    default:
                        break;
                }


            }
        };
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setOnItemClickListener(new FamiliarRecyclerView.OnItemClickListener() {
            @Override
            public void onItemClick(FamiliarRecyclerView familiarRecyclerView, View view, int i) {
                // Any exception while building or starting the intent is caught and printed, so a
                // failed tap has no visible effect. This includes a map value that is not
                // Serializable and fails the cast.
                try {
                    ESensorType type = (ESensorType) mAdapter.getData(i);
                    Intent intent = null;
                    switch (type){
                        case E_HUMITURE_DETECTOR:
                            intent = new Intent(context, HumitureActivity.class);
                            intent.putExtra("AppSensorInfo",(Serializable)mApplianceMap.get(ESensorType.E_HUMITURE_DETECTOR));
                            break;
                        case E_PM_CONCERTRATION:
                            intent = new Intent(context, PMActivity.class);
                            intent.putExtra("AppSensorInfo",(Serializable)mApplianceMap.get(ESensorType.E_PM_CONCERTRATION));
                            break;
                        case E_AIR_BOX:
                            intent = new Intent(context, AirBoxActivity.class);
                            intent.putExtra("AppSensorInfo",(Serializable) mApplianceMap.get(ESensorType.E_AIR_BOX));
                            break;
                        default:
                            break;
                    }
                    // Types without a case leave intent null, so nothing is started.
                    if(intent != null && context != null){
                        context.startActivity(intent);

                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });
    }

    public void showApplianceView(HashMap<ESensorType,Object> applianceMap){
        this.mApplianceMap = applianceMap;
        updateViewData(mApplianceMap);
    }

    private void updateViewData(HashMap<ESensorType,Object> applianceMap){
        // Tiles always appear in the fixed order humiture, PM, air box, whatever the map's
        // iteration order. A null map produces an empty list.
        List<ESensorType> list = new ArrayList<ESensorType>();
        if(applianceMap != null){
            if(applianceMap.containsKey(ESensorType.E_HUMITURE_DETECTOR)){
                list.add(ESensorType.E_HUMITURE_DETECTOR);
            }
            if(applianceMap.containsKey(ESensorType.E_PM_CONCERTRATION)){
                list.add(ESensorType.E_PM_CONCERTRATION);
            }
            if(applianceMap.containsKey(ESensorType.E_AIR_BOX)){
                list.add(ESensorType.E_AIR_BOX);
            }
        }

        mAdapter.replaceAll(list);
        // After the data swap, exactly one of the no-data layout and the list is visible, chosen
        // by whether any tile was added.
        mLayoutNoData.setVisibility(mAdapter.getData().size() == 0?View.VISIBLE:View.GONE);
        mRecyclerView.setVisibility(mAdapter.getData().size() == 0?View.GONE:View.VISIBLE);
    }

    /**
     * set listener
     * @param listener
     */
    public void setListener(IEnvironmentControlListener listener){
        this.mListener = listener;
    }



    public interface IEnvironmentControlListener{
        /**
         * 是否正在处理滑动(左右滑动)
         * @param isProcess
         */
        void isProcessViewPager(boolean isProcess);
    }
}
