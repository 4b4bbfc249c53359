/*
 * Shows one page per camera or gateway of the current home in a swipeable pager, and reports page
 * taps and swipe state to a listener. Each page shows online state, name, an arming icon, and a
 * snapshot or gateway image. initViewPagerBasicData builds every page view up front and tracks the
 * selected page's IpcInfomation through a page-change listener. updateViewPagerShotcut and
 * updatePageAirInfo later patch those same views in place after asynchronous loads. They find each
 * page's camera through the IpcInfomation stored as the view tag. They also compare
 * mCurrentHomeInfo with the list's home to drop results for a home no longer shown, so
 * initViewPagerBasicData must run before them.
 */
package com.welbefen.sh.view;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welbefen.sh.R;
import com.welbefen.sh.adapter.IpcViewPagerAdapter;
import com.welbefen.sh.utils.GlideUtils;
import com.welbefen.sh.utils.ScreenUtil;
import com.welbefen.sh.utils.action.ActionCallBack;
import com.welbefen.sh.utils.action.IndexFragmentAction;
import com.norvivik.msg.AddressInfo;
import com.norvivik.msg.ESensorType;
import com.norvivik.msg.IpcInfomation;
import com.norvivik.msgsmart.IpcSensorData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class IndexViewPagerLayout extends FrameLayout{
    //CustomViewPager
    private CustomViewPager mViewPager;
    //IpcViewPagerAdapter
    private IpcViewPagerAdapter mPagerAdapter;
    //current home info
    private AddressInfo mCurrentHomeInfo;
    //current ipc info
    private IpcInfomation mCurrentIpcInfo;
    //no get ipc info list view
    private View mViewHaveNoIpc;
    //listener
    private IViewPagerClickListener mListener;
    //ipc list
    private List<IpcInfomation> mIpcInfoList = new ArrayList<IpcInfomation>();
    //page change listener
    private ViewPager.OnPageChangeListener mPageChangeListener;

    public IndexViewPagerLayout(Context context) {
        super(context);
        init(context);
    }

    public IndexViewPagerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context){
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_index_viewpager,null);
        rootView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT));
        this.addView(rootView);
        mViewPager = (CustomViewPager)rootView.findViewById(R.id.id_viewpager);
        mViewHaveNoIpc = rootView.findViewById(R.id.id_have_no_ipc_layout);
        // Must follow the two findViewById calls, because it sets layout params on both views.
        initViewSize(context);
        mViewPager.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Reports a swipe in progress on each MOVE, and its end on UP or CANCEL.
                switch (motionEvent.getAction()){
                    case MotionEvent.ACTION_MOVE:
                        mListener.isProcessViewPager(true);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        mListener.isProcessViewPager(false);
                        break;
                    default:
                        break;
                }
                // Returning false leaves the event to the ViewPager, so paging still works.
                return false;
            }
        });
    }
    //初始化 viewpager 视图尺寸
    private void initViewSize(Context context){
        //get screen width
        int screenWidth = ScreenUtil.getScreenWidth(context);
        //set viewpager item size
        int itemSize = screenWidth - ScreenUtil.dip2px(context,34);
        //viewPager
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(itemSize,itemSize * 11 / 16);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        mViewPager.setLayoutParams(params);
        // Both views share one params object, so the no-device placeholder fills exactly the
        // pager's centred box.
        mViewHaveNoIpc.setLayoutParams(params);
    }
    /**
     * 设置视图可见性
     * @param isVisibility true:可见 false:不可见
     */
    public void setViewPagerVisibility(boolean isVisibility){
        if(mViewPager != null){
            mViewPager.setVisibility(isVisibility?View.VISIBLE:View.GONE);
        }
    }
    /**
     * 设置没有获取到ipc信息提示文字可见性
     * @param isVisibility true:可见 false:不可见
     */
    public void setEmptyViewVisibility(boolean isVisibility) {
        if (this.mViewHaveNoIpc != null) {
            this.mViewHaveNoIpc.setVisibility(isVisibility ? View.VISIBLE : View.GONE);
        }
    }


    /**
     * 初始化ViewPager 基础数据
     * @param context context
     * @param currentHomeInfo 当前家庭信息
     * @param ipcInfoList ipcList
     */
    public void initViewPagerBasicData(final Activity context, final AddressInfo currentHomeInfo,List<IpcInfomation> ipcInfoList){

        // Selection is reset first, so an empty list leaves no selected device. Otherwise the
        // first device is selected, matching the pager's initial page 0.
        mCurrentIpcInfo= null;
        mIpcInfoList.clear();
        mIpcInfoList.addAll(ipcInfoList);
        if(ipcInfoList.size() > 0){
            mCurrentIpcInfo = mIpcInfoList.get(0);
        }
        mCurrentHomeInfo = currentHomeInfo;
        List<View> pageViewList = new ArrayList<View>();
        // Cached snapshot paths for all devices, read once and keyed by ipc_id.
        HashMap<String, String> shotcuts = IndexFragmentAction.getLocalShotcut(context.getApplicationContext(), ipcInfoList);
        for(IpcInfomation infomation:ipcInfoList){
            View itemView = LayoutInflater.from(context).inflate(R.layout.layout_ipc_viewpager_item_bak,null);
            // The tag is how the update methods map a page back to its device.
            itemView.setTag(infomation);
            TextView onLineTv = (TextView)itemView.findViewById(R.id.id_ipc_status_tv);
            onLineTv.setText(context.getString(
                    infomation.online ? R.string.online_tip : R.string.offline_tip));
            TextView nameTv = (TextView)itemView.findViewById(R.id.id_ipc_name_tv);
            nameTv.setText(infomation.name);
            ImageView defenceStatusImg = (ImageView)itemView.findViewById(R.id.id_def_status_img);
            defenceStatusImg.setImageResource(infomation.safe_status.booleanValue() ? R.mipmap.btn_list_protection : R.mipmap.btn_list_removal);
            ImageView shotcutImg = (ImageView)itemView.findViewById(R.id.id_ipc_shotcut_img);
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reports the device of the selected page tracked by the page listener, not
                    // the device this page was built for.
                    if(mListener != null && mCurrentIpcInfo != null){

                        mListener.onClick(mCurrentIpcInfo);
                    }

                }
            });
            if(infomation.sensor_type == ESensorType.E_CONTROLLER_IPC){
                String filePath = shotcuts.get(infomation.ipc_id);
                // A camera without a cached snapshot gets an empty path instead of null. The last
                // argument gives the default big camera drawable.
                if(filePath == null){
                    filePath = "";
                }
                GlideUtils.loadImage(shotcutImg,filePath,0,R.drawable.bg_default_big_ipc);
            } else if (infomation.sensor_type == ESensorType.E_CONTROLLER_AUDIO_GATEWAY) {
                shotcutImg.setImageResource(R.mipmap.bg_gateway_audio);
            } else if (infomation.sensor_type == ESensorType.E_CONTROLLER_NOAUDIO_GATEWAY) {
                shotcutImg.setImageResource(R.mipmap.bg_gateway_no_audio);
            }
            pageViewList.add(itemView);
        }
        mPagerAdapter = new IpcViewPagerAdapter(pageViewList);
        // An offscreen limit equal to the page count keeps every page attached. The in-place edits
        // from the update methods therefore reach live views. ViewPager raises a limit of 0 to 1.
        mViewPager.setOffscreenPageLimit(ipcInfoList.size());
        mViewPager.setAdapter(mPagerAdapter);
        if (mPageChangeListener != null) {
            mViewPager.removeOnPageChangeListener(mPageChangeListener);
        }
        mPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // mIpcInfoList is replaced together with the adapter, so position i refers to the
                // same list the pages were built from.
                mCurrentIpcInfo = mIpcInfoList.get(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        };
        mViewPager.addOnPageChangeListener(mPageChangeListener);
    }

    /**
     * setListener
     * @param listener
     */
    public void setListener(IViewPagerClickListener listener){
        this.mListener = listener;
    }
    /**
     * 更新viewpager 图片
     * @param context context
     * @param ipcInfoList ipc list
     */
    public void updateViewPagerShotcut(final Activity context,final List<IpcInfomation> ipcInfoList){
        IndexFragmentAction.loadShotcut(context.getApplicationContext(), ipcInfoList, new ActionCallBack() {
            @Override
            public void ok(Object data) {

                // Results apply only if the home shown now still matches the list's home, taken
                // from the first element's address_id.
                if(mCurrentHomeInfo.Address_id.equals(ipcInfoList.get(0).address_id)){
                    List<View> viewList = mPagerAdapter.getPageViewList();
                    HashMap<String, String> shotcuts = (HashMap<String, String>)data;
                    for (View itemView : viewList) {
                        Object tag = itemView.getTag();
                        if (tag != null) {
                            IpcInfomation infomation = (IpcInfomation)tag;
                            if (infomation.sensor_type == ESensorType.E_CONTROLLER_IPC) {
                                String filePath = shotcuts.get(infomation.ipc_id);
                                ImageView shotcutImg = (ImageView)itemView.findViewById(R.id.id_ipc_shotcut_img);
                                if (filePath == null) {
                                    filePath = "";
                                }
                                GlideUtils.loadImage(shotcutImg, filePath, 0, R.drawable.bg_default_big_ipc);
                            }
                        }

                    }
                    // Existing page views were edited in place, not replaced; the adapter is only
                    // told the data changed.
                    mPagerAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void failed(Object errMsg) {

            }
        });
    }
    /**
     * 更新空气质量
     * @param context context
     * @param currentHomeInfo 当前家 info
     * @param ipcInfoList ipc list
     */
    public void updatePageAirInfo(final Activity context,final AddressInfo currentHomeInfo,final List<IpcInfomation> ipcInfoList){
        IndexFragmentAction.loadAirQuality(context,currentHomeInfo, new ActionCallBack() {
            @Override
            public void ok(Object data) {
                // Same home check as the snapshot update, so air data for a home no longer shown
                // is discarded.
                if(mCurrentHomeInfo.Address_id.equals(ipcInfoList.get(0).address_id)){
                    List<View> viewList = mPagerAdapter.getPageViewList();
                    HashMap<String,IpcSensorData> ipcAirMap = (HashMap<String,IpcSensorData>)data;
                    for(View itemView:viewList){
                        Object tag = itemView.getTag();
                        if(tag != null){
                            IpcInfomation infomation = (IpcInfomation)tag;
                            // Only devices present in the result get their air quality row made
                            // visible. The other pages keep the layout's defaults.
                            if(ipcAirMap.containsKey(infomation.ipc_id)){
                                itemView.findViewById(R.id.id_air_quality_desc_tip_tv).setVisibility(View.VISIBLE);
                                TextView description = (TextView)itemView.findViewById(R.id.id_air_quality_desc_tv);
                                ImageView descriptionImg = (ImageView)itemView.findViewById(R.id.id_air_quality_desc_img);
                                description.setVisibility(View.VISIBLE);
                                descriptionImg.setVisibility(View.VISIBLE);
                                int sensorValue = ipcAirMap.get(infomation.ipc_id).sensor_value;
                                // Values up to 80 map to level 1, 81 to 150 to level 2, and
                                // anything higher to level 3. For example, 120 shows level 2.
                                if(sensorValue <= 80){
                                    description.setText(context.getString(R.string.weather_value_lever_1));
                                    descriptionImg.setImageResource(R.mipmap.ic_weather_value_level_1);
                                }else if(sensorValue > 80 && sensorValue <= 150){
                                    description.setText(context.getString(R.string.weather_value_lever_2));
                                    descriptionImg.setImageResource(R.mipmap.ic_weather_value_level_2);
                                }else{
                                    description.setText(context.getString(R.string.weather_value_lever_3));
                                    descriptionImg.setImageResource(R.mipmap.ic_weather_value_level_3);
                                }
                            }
                        }

                    }
                    mPagerAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void failed(Object errMsg) {

            }
        });
    }

    public interface IViewPagerClickListener {
        /**
         * 点击事件
         * @param ipcInfo 当前IPC info
         */
        void onClick(IpcInfomation ipcInfo);

        /**
         * 是否正在处理滑动(左右滑动)
         * @param isProcess
         */
        void isProcessViewPager(boolean isProcess);
    }
}
