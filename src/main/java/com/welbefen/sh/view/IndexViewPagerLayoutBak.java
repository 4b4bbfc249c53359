/*
 * Shows one ViewPager page per camera or gateway device of the current home, plus a separate "no
 * device" view, and controls live video playback on those pages. initViewPagerBasicData rebuilds
 * the pages, mIpcInfoList and the page-change listener from a device list, and wires each page's
 * status toasts, play/pause buttons and device chooser popup. Playback goes from the play button
 * to a RECORD_AUDIO permission request, then dealPlay, then VideoAction.reqPlayVideo and
 * VideoAction.startPlay, and ends in one of the two stopVideo methods. All pages share one
 * MediaSDKController, which is created 250 ms after construction. The update methods find pages
 * later by the device stored as each page view's tag, then call notifyDataSetChanged.
 */
package com.welbefen.sh.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.welbefen.sh.R;
import com.welbefen.sh.adapter.ChoiceIpcAdapter;
import com.welbefen.sh.adapter.IpcViewPagerAdapter;
import com.welbefen.sh.config.AppInfo;
import com.welbefen.sh.config.Config;
import com.welbefen.sh.utils.MediaSDKController;
import com.welbefen.sh.utils.RuntimeRationale;
import com.welbefen.sh.utils.ScreenUtil;
import com.welbefen.sh.utils.action.ActionCallBack;
import com.welbefen.sh.utils.action.CommonAction;
import com.welbefen.sh.utils.action.IndexFragmentAction;
import com.welbefen.sh.utils.action.VideoAction;
import com.welbefen.sh.view.dialog.TipDialog;
import com.norvivik.Sdk;
import com.norvivik.msg.AddressInfo;
import com.norvivik.msg.ESensorType;
import com.norvivik.msg.EStreamType;
import com.norvivik.msg.IpcInfomation;
import com.norvivik.msgsmart.IpcSensorData;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.Setting;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * setListener has to be called before the pager receives touch events, because the touch handler
 * calls mListener directly.
 */
public class IndexViewPagerLayoutBak extends FrameLayout {

    /**
     * Kept for permission requests and media voice setup; initView also casts it to Activity, so
     * the view must be inflated with an Activity whose application is AppInfo.
     */
    private Context mContext;
    private CustomViewPager mViewPager;
    private IpcViewPagerAdapter mPagerAdapter;
    /**
     * This view's own list of devices, in the same order as the pages, so a page position can be
     * used directly as an index into it.
     */
    private List<IpcInfomation> mIpcInfoList;
    private IViewPagerClickListener mListener;
    private View mViewHaveNoIpc;
    /**
     * Device of the selected page. It is null after an empty list is loaded, and it is changed by
     * onPageSelected and by the chooser popup.
     */
    private IpcInfomation mCurrentIpcInfo;
    /**
     * One controller shared by every page. It stays null until the delayed runnable in initView
     * runs.
     */
    private MediaSDKController mMediaController;
    /**
     * Home whose devices are shown; updatePageAirInfo compares it with the list it was called for
     * to drop stale results.
     */
    private AddressInfo mCurrentHomeInfo;
    /**
     * A new popup is created on each chooser click and replaces this field.
     */
    private PopupWindow mChoiceIpcPopupWindow;
    private ChoiceIpcAdapter mChoiceIpcAdapter;
    /**
     * Kept so the next initViewPagerBasicData call can detach the previous listener before adding
     * its own.
     */
    private ViewPager.OnPageChangeListener mPageChangeListener;

    /**
     * The list is created before initView, so it exists before any data is loaded.
     */
    public IndexViewPagerLayoutBak(Context context) {
        super(context);
        mIpcInfoList = new ArrayList<>();
        initView(context);
    }

    public IndexViewPagerLayoutBak(Context context, AttributeSet attrs) {
        super(context, attrs);
        mIpcInfoList = new ArrayList<>();
        initView(context);
    }

    /**
     * Inflates the pager layout into this FrameLayout, finds the pager and the empty view, reports
     * drags to the listener, and schedules the media setup.
     */
    private void initView(final Context context) {
        this.mContext = context;
        // Inflated with a null parent, so layout params from the XML root are lost; the next line
        // sets match-parent params explicitly.
        View layoutView = LayoutInflater.from(context).inflate(R.layout.layout_index_viewpager, null);
        layoutView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        this.addView(layoutView);
        // The layout must contain a CustomViewPager with this id, or the cast throws.
        mViewPager = (CustomViewPager) layoutView.findViewById(R.id.id_viewpager);
        mViewHaveNoIpc = layoutView.findViewById(R.id.id_have_no_ipc_layout);
        initViewSize(context);
        mViewPager.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // Up and cancel report that the drag has ended, move reports that a drag
                        // is in progress, and down is not reported.
                        mListener.isProcessViewPager(false);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        mListener.isProcessViewPager(true);
                        break;
                }
                // Returning false leaves the event unconsumed, so the ViewPager still handles the
                // swipe itself.
                return false;
            }
        });

        //延迟初始化媒体组件和播放控制器
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The media SDK is initialised with the application context; the controller is
                // built from the Activity's AppInfo application. Until this runs 250 ms later,
                // mMediaController is null.
                Sdk.getInstance().initMediaComponent(context.getApplicationContext());
                mMediaController = new MediaSDKController(context, (AppInfo) ((Activity) context).getApplication());
            }
        }, 250);
    }

    /**
     * 设置viewpager的显示与隐藏
     */
    public void setViewPagerVisibility(boolean isVisibility) {
        if (mViewPager != null) {
            mViewPager.setVisibility(isVisibility ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 设置默认page页面的显示
     */
    public void setEmptyViewVisibility(boolean isVisibility) {
        if (mViewHaveNoIpc != null) {
            mViewHaveNoIpc.setVisibility(isVisibility ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Stops any running stream, replaces the device list, builds one page per device and swaps in
     * a new adapter. For example, a list of three cameras gives three pages, an offscreen limit of
     * 3, and the first camera as the current device.
     */
    public void initViewPagerBasicData(final Activity activity, final AddressInfo mCurrentHomeInfo, final List<IpcInfomation> list) {
        // The null check covers calls made before the delayed controller setup has run.
        if (mMediaController != null && mMediaController.isPlaying()) {
            stopVideo(activity);
        }
        // Resetting first means an empty list leaves no current device.
        mCurrentIpcInfo = null;
        mIpcInfoList.clear();

        // Entries go into this view's own list, so later changes to the caller's list do not
        // affect index lookups.
        mIpcInfoList.addAll(list);
        if (list.size() > 0) {
            mCurrentIpcInfo = mIpcInfoList.get(0);
        }
        this.mCurrentHomeInfo = mCurrentHomeInfo;
        // Pages are added in list order, so page i always belongs to mIpcInfoList entry i.
        final List<View> mPageViewsList = new ArrayList<>();
        for (final IpcInfomation ipc : list) {
            final View mViewItem = LayoutInflater.from(activity).inflate(R.layout.layout_ipc_viewpager_item_bak, null);
            // The device stored as the tag is how the later update methods find the page for a
            // device id.
            mViewItem.setTag(ipc);

            //设置IPC的视频切换图片
            final ImageView imgIpcStatus = (ImageView) mViewItem.findViewById(R.id.id_ipc_status_img);
            final ImageView imgShowChoicePopup = (ImageView) mViewItem.findViewById(R.id.id_choice_ipc_img);
            // The chooser arrow appears only when there is more than one device to switch between.
            imgShowChoicePopup.setVisibility(list.size() > 1 ? View.VISIBLE : View.GONE);
            imgIpcStatus.setImageResource(ipc.online ? R.mipmap.ic_index_ipc_online : R.mipmap.ic_index_ipc_offline);
            //设置IPC的名字
            TextView tvShowIpcName = (TextView) mViewItem.findViewById(R.id.id_ipc_name_tv);
            tvShowIpcName.setText(ipc.name);


            //设置IPC布防状态的图片显示
            final ImageView imgIpcIsIllegalMove = (ImageView) mViewItem.findViewById(R.id.id_def_status_img);
            // The protection icon is shown when safe_status is true, and the removal icon
            // otherwise.
            imgIpcIsIllegalMove.setImageResource(ipc.safe_status ? R.mipmap.btn_list_protection : R.mipmap.btn_list_removal);
            imgIpcIsIllegalMove.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The toast joins the "current status" label with the armed or disarmed text,
                    // chosen from the value captured when the page was built.
                    ToastUtil.showCenterToast(activity, activity.getString(R.string.current_status) + activity.getString(ipc.safe_status.booleanValue() ? R.string.def : R.string.dep));
                }
            });
            imgIpcStatus.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUtil.showCenterToast(activity, activity.getString(R.string.current_status) + activity.getString(ipc.online.booleanValue() ? R.string.online : R.string.offline));
                }
            });

            final ImageView imgPlay = (ImageView) mViewItem.findViewById(R.id.id_play_img);
            final ImageView imgShortCut = (ImageView) mViewItem.findViewById(R.id.id_ipc_shotcut_img);
            final ImageView imgPause = (ImageView) mViewItem.findViewById(R.id.id_pause);
            final SurfaceView surfaceView = (SurfaceView) mViewItem.findViewById(R.id.id_surface_view);
            final ProgressBar progressBar = (ProgressBar) mViewItem.findViewById(R.id.id_loading_pb);

            // A click on the page reports mCurrentIpcInfo, the selected page's device, rather than
            // the captured ipc; for the visible page the two are the same.
            mViewItem.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null && mCurrentIpcInfo != null) {
                        mListener.onClick(mCurrentIpcInfo);
                    }
                }
            });
            // Only these three camera types get a video surface and playback controls. The two
            // gateway types get a fixed background, and any other type keeps the layout's
            // defaults.
            if (ipc.sensor_type == ESensorType.E_CONTROLLER_IPC || ipc.sensor_type == ESensorType.E_PTZ_IPC || ipc.sensor_type == ESensorType.E_NO_CONTROLLER_IPC) {
                //如果是IPC，设置播放按钮
                surfaceView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps on the video area are forwarded only while nothing is playing and
                        // the loading spinner is hidden, so taps during playback or loading do
                        // nothing.
                        if (!mMediaController.isPlaying() && progressBar.getVisibility() != View.VISIBLE) {
                            mListener.onClick(mCurrentIpcInfo);
                        }
                    }
                });

                imgPlay.setVisibility(View.VISIBLE);

                // The holder is captured here so the play handler can render into this page's
                // surface.
                final SurfaceHolder holder = surfaceView.getHolder();
                holder.addCallback(new SurfaceHolder.Callback() {
                    @Override
                    public void surfaceCreated(SurfaceHolder mHolder) {
                        try {
                            AppInfo appInfo = (AppInfo) activity.getApplication();
                            String savePath = String.format(Config.VideoLastPhotoSavePath, appInfo.getUserInfo().getMobile()) + ipc.ipc_id + ".jpg";
                            File file = new File(savePath);
                            if (file.exists()) {
                                //surfaceView，这个View只能设置背景图片，不能设置ImageView的ScaleType类型
                                surfaceView.setBackgroundResource(R.drawable.bg_tran);
                                mMediaController.setBackgroundImage(mHolder, false, ipc.ipc_id);
                            } else {
                                surfaceView.setBackgroundResource(R.drawable.bg_default_big_ipc);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

                    }

                    @Override
                    public void surfaceDestroyed(SurfaceHolder holder) {

                    }
                });
                // Watch for button clicks.
                imgPlay.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Playback needs RECORD_AUDIO. When it is granted, media voice is set up
                        // and dealPlay starts the stream. When it is denied, nothing happens
                        // unless the denial is permanent, in which case the settings dialog is
                        // shown.
                        AndPermission.with(mContext)
                                .runtime()
                                .permission(Permission.RECORD_AUDIO)
                                .rationale(new RuntimeRationale())
                                .onGranted(new Action<List<String>>() {
                                    @Override
                                    public void onAction(List<String> permissions) {
                                        CommonAction.initMediaVoice(mContext);
                                        dealPlay(activity, surfaceView, holder, imgPlay, progressBar, ipc, imgPause);
                                    }
                                }).onDenied(new Action<List<String>>() {
                            // The settings dialog appears only when the user has permanently
                            // refused. A plain refusal leaves the play button as it was.
                            @Override
                            public void onAction(@NonNull List<String> permissions) {
                                // 用户否勾选了不再提示并且拒绝了权限，那么提示用户到设置中授权。
                                if (AndPermission.hasAlwaysDeniedPermission(mContext, permissions)) {
                                    //弹框提示去前往设置权限
                                    showSettingDialog(mContext, permissions);
                                }

                            }
                        }).start();
                    }
                });
                imgPause.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Stops this page's own device stream without the poor-network flag, then
                        // restores the idle button state.
                        stopVideo(activity, ipc, false);
                        imgPlay.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);
                        imgPause.setVisibility(View.GONE);
                    }
                });
            } else if (ipc.sensor_type == ESensorType.E_CONTROLLER_AUDIO_GATEWAY) {
                // Gateways have no play button and no surface callback, so no snapshot is drawn;
                // the background depends only on whether the gateway has audio.
                imgPlay.setVisibility(View.GONE);
                surfaceView.setBackgroundResource(R.mipmap.bg_gateway_audio);
            } else if (ipc.sensor_type == ESensorType.E_CONTROLLER_NOAUDIO_GATEWAY) {
                imgPlay.setVisibility(View.GONE);
                surfaceView.setBackgroundResource(R.mipmap.bg_gateway_no_audio);
            }
            imgShowChoicePopup.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The popup gets the full unsorted list; choiceIpcWindow sorts a copy for
                    // display.
                    choiceIpcWindow(activity, v, mIpcInfoList);
                }
            });
            mPageViewsList.add(mViewItem);
        }

        mPagerAdapter = new IpcViewPagerAdapter(mPageViewsList);
        // Setting the limit to the device count keeps every page attached instead of ViewPager's
        // default of one neighbour on each side, so surfaces and views persist while swiping. For
        // an empty list, ViewPager raises a limit below 1 to its default.
        mViewPager.setOffscreenPageLimit(list.size());
        mViewPager.setAdapter(mPagerAdapter);
        // Each call replaces the listener added by the previous call, so only one is attached.
        if (mPageChangeListener != null) {
            mViewPager.removeOnPageChangeListener(mPageChangeListener);
        }
        mPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // When the app's runtime state records a playing device id, that stream is stopped
                // and all buttons are reset before the selection changes. For example, swiping
                // from page 0 to page 1 while page 0's camera plays stops it and makes entry 1 the
                // current device.
                AppInfo appInfo = (AppInfo) activity.getApplication();
                if (!TextUtils.isEmpty(appInfo.getRunningTimeMsg().getPlayingIpcId())) {
                    stopVideo(activity);
                }
                mCurrentIpcInfo = mIpcInfoList.get(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        mViewPager.addOnPageChangeListener(mPageChangeListener);
    }

    //沒赋予权限弹框
    public void showSettingDialog(final Context context, final List<String> permissions) {
        // The context must be an Activity. Nothing is shown once it is finishing, which avoids
        // showing a dialog over a closing window.
        if (!((Activity) context).isFinishing()) {
            List<String> permissionNames = Permission.transformText(context, permissions);
            // Permission names are turned into readable text and joined one per line into the
            // message.
            String message = context.getString(R.string.permission_message_permission_always_failed, TextUtils.join("\n", permissionNames));
            TipDialog tipDialog = new TipDialog(context, message);
            tipDialog.show();
            tipDialog.setLeftText(context.getString(R.string.cancel));
            tipDialog.setRightText(context.getString(R.string.setting));
            tipDialog.setListener(new TipDialog.ITipDialogListener() {
                @Override
                public void clickRight() {
                    // The right button opens the app's permission settings; the left button's
                    // handler is empty.
                    setPermission();
                }

                @Override
                public void clickLeft() {

                }
            });
        }
    }

    /**
     * 设置权限
     */
    private void setPermission() {
        // Opens the system permission settings page through AndPermission. The comeback handler is
        // empty, so the permission is not checked again on return; the user must press play again.
        AndPermission.with(mContext)
                .runtime()
                .setting()
                .onComeback(new Setting.Action() {
                    @Override
                    public void onAction() {

                    }
                })
                .start();
    }

    /**
     * 选择IPC显示的PopupWindow
     */
    private void choiceIpcWindow(final Activity activity, View anchorView, final List<IpcInfomation> ipcInfoList) {
        //设置contentView
        View contentView = LayoutInflater.from(activity).inflate(R.layout.layout_choice_ipc, null);
        // Shows a 240 dp tall, full-width dropdown listing the devices sorted with common ones
        // first. Picking one stops playback, makes it current, closes the popup and moves the
        // pager to that device's page.
        FamiliarRecyclerView mRecyclerView = (FamiliarRecyclerView) contentView.findViewById(R.id.id_choice_ipc_recycler_view);

        int height = ScreenUtil.dip2px(activity, 240);
        mChoiceIpcPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, height);
        //排序,让常用的IPC排在前面
        final List<IpcInfomation> temIpcInfoList = IndexFragmentAction.sortIpcIsCommon(ipcInfoList, mCurrentIpcInfo);
        // A new adapter is created on each call and holds the sorted copy, so popup positions
        // refer to temIpcInfoList, not to ipcInfoList.
        mChoiceIpcAdapter = new ChoiceIpcAdapter(activity, temIpcInfoList);
        mRecyclerView.setAdapter(mChoiceIpcAdapter);

        //设置弹出窗体可获取焦点
        mChoiceIpcPopupWindow.setFocusable(true);
        //点击外部关闭
        mChoiceIpcPopupWindow.setOutsideTouchable(true);
        //实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable();
        // A background drawable is set together with the focus and outside-touch flags so that a
        // touch outside closes the popup; a ColorDrawable with no colour draws nothing.
        mChoiceIpcPopupWindow.setBackgroundDrawable(dw);

        // The popup opens directly below the chooser arrow that was clicked, with no offset.
        mChoiceIpcPopupWindow.showAsDropDown(anchorView, 0, 0);

        mRecyclerView.setOnItemClickListener(new FamiliarRecyclerView.OnItemClickListener() {
            @Override
            public void onItemClick(FamiliarRecyclerView parent, View view, int position) {
                stopVideo(activity);
                // The popup position indexes the sorted list, so the selected device is read from
                // temIpcInfoList.
                mCurrentIpcInfo = temIpcInfoList.get(position);
                mChoiceIpcPopupWindow.dismiss();
                // Maps the chosen device back to its pager index by ipc_id. For example, with
                // pages [A, B, C] shown sorted as [C, A, B], tapping position 0 selects C and the
                // loop moves to page 2. The loop has no break, so duplicate ids would end on the
                // last match.
                for (int i = 0; i < ipcInfoList.size(); i++) {
                    if (mCurrentIpcInfo.ipc_id.equals(ipcInfoList.get(i).ipc_id)) {
                        mViewPager.setCurrentItem(i);
                    }
                }
            }
        });
    }

    /**
     * 播放视频
     */
    private void dealPlay(final Activity activity, final SurfaceView surfaceView, final SurfaceHolder holder,
                          final ImageView imgPlay, final ProgressBar progressBar,
                          final IpcInfomation ipcInfo, final ImageView imgPause) {
        //如果IPC摄像头开关关闭，则不能播放视频
        if (ipcInfo.videoswitch_status != null && !ipcInfo.videoswitch_status) {
            // Only an explicit false blocks playback with this toast; a null switch status is
            // treated as allowed.
            ToastUtil.showCenterToast(activity, activity.getString(R.string.cannot_play_video_tip_turned_off_switch));
            return;
        }
        // Shows the spinner, asks VideoAction for a stream by serial number, id and address with
        // no stream type, then starts it on this page's holder. The result is reported through a
        // Handler whose what codes are 0 (started), 1 (stopped for a poor network) and 3 (network
        // warning).
        imgPlay.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        final AppInfo appInfo = (AppInfo) activity.getApplication();
        VideoAction.reqPlayVideo(activity, appInfo, mMediaController, ipcInfo.ipc_serial_number,
                ipcInfo.ipc_id, ipcInfo.address_id, EStreamType.E_STR_NOTYPE, false, new ActionCallBack() {
                    @Override
                    public void ok(final Object actionResModel) {

                        // A null result returns here without starting playback and without
                        // changing the buttons.
                        if (actionResModel == null) return;

                        // The Handler is bound to the looper of the thread that runs ok, and it
                        // updates this page's views.
                        Handler mHandler = new Handler() {
                            @Override
                            public void handleMessage(Message msg) {
                                super.handleMessage(msg);

                                try {
                                    switch (msg.what) {
                                        case 0:
                                            // Started: if the app still records this device as
                                            // playing, the stream is revealed and the pause button
                                            // is shown. Otherwise another device took over while
                                            // this one loaded, so this stream is stopped. For
                                            // example, if A starts, then the user plays B before
                                            // A's code 0 arrives, A is stopped and its play button
                                            // returns.
                                            if (appInfo.getRunningTimeMsg().getPlayingIpcId().equals(ipcInfo.ipc_id)) {
                                                //surfaceView，这个View只能设置背景图片，不能设置ImageView的ScaleType类型
                                                surfaceView.setBackgroundResource(R.drawable.bg_tran);
                                                progressBar.setVisibility(View.GONE);
                                                imgPause.setVisibility(View.VISIBLE);
                                            } else {
                                                stopVideo(activity, ipcInfo, false);
                                                imgPlay.setVisibility(View.VISIBLE);
                                                progressBar.setVisibility(View.GONE);
                                            }
                                            break;
                                        // Poor network: the buttons go back to idle and the stop
                                        // is sent with the poor-network flag set.
                                        case 1:
                                            imgPlay.setVisibility(View.VISIBLE);
                                            progressBar.setVisibility(View.GONE);
                                            imgPause.setVisibility(View.GONE);
                                            stopVideo(activity, ipcInfo, true);
                                            break;
                                        // Code 3 only shows a warning; the stream and buttons are
                                        // left unchanged.
                                        case 3:
                                            ToastUtil.showCenterToast(activity, activity.getString(R.string.your_net_not_well));
                                            break;
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        };

                        // The request result is passed on as a string to start playback into this
                        // page's surface.
                        VideoAction.startPlay(activity, mMediaController, holder, ipcInfo.ipc_id, actionResModel.toString(), mHandler);
                    }

                    @Override
                    public void failed(Object actionResModel) {
                        try {
                            ToastUtil.showCenterToast(activity, actionResModel.toString());
                            imgPlay.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.GONE);
                            imgPause.setVisibility(View.GONE);
                            stopVideo(activity, ipcInfo, false);
                        } catch (Exception e) {

                        }
                    }
                });
    }

    /**
     * Removes the controller callback first so no further playback events arrive, stops local
     * playback, then reports the stop to VideoAction with the device serial number, the flag and
     * the URL the controller was playing. Page buttons are not touched here; callers reset them.
     * Exceptions are printed.
     */
    public void stopVideo(Activity activity, final IpcInfomation playIpc, boolean isNetPoor) {
        try {
            mMediaController.addCallBack(null);
            mMediaController.stopVideo(true);
            AppInfo appInfo = (AppInfo) activity.getApplication();
            VideoAction.stopVideo(appInfo, mMediaController,
                    playIpc.ipc_serial_number,
                    isNetPoor, mMediaController.getPlayingUrl(), null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing unless the controller reports playing. Otherwise it resets every camera page to
     * idle, then searches the app-wide device map for the id recorded as playing and stops it. The
     * break leaves only the inner loop, so later groups are still searched. Exceptions are
     * ignored.
     */
    public void stopVideo(Activity activity) {
        try {
            if (mMediaController.isPlaying()) {
                setAllPageToDefaultStatus();
                AppInfo appInfo = (AppInfo) activity.getApplication();
                for (Map.Entry<String, List<IpcInfomation>> map : appInfo.getIpcMap().entrySet()) {
                    for (IpcInfomation ipcInfomation : map.getValue()) {
                        if (ipcInfomation.ipc_id.equals(appInfo.getRunningTimeMsg().getPlayingIpcId())) {
                            stopVideo(activity, ipcInfomation, false);
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {

        }

    }


    /**
     * isProcessViewPager receives true while a drag moves and false on up or cancel. onClick
     * receives the selected page's device.
     */
    public interface IViewPagerClickListener {
        void isProcessViewPager(boolean isProcess);

        void onClick(final IpcInfomation currentIpcInfo);
    }

    public void setListener(IViewPagerClickListener listener) {
        this.mListener = listener;
    }

    /**
     * 更新视频快照
     */
    public void updateViewPagerShotcut() {
        // After 500 ms, redraws the stored snapshot on the surface of each camera page, then
        // refreshes the adapter. Errors are ignored.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    for (View mPageView : mPagerAdapter.getPageViewList()) {
                        Object tagInfoObj = mPageView.getTag();
                        if (tagInfoObj != null) {
                            IpcInfomation ipcInfo = (IpcInfomation) tagInfoObj;
                            if (ipcInfo.sensor_type == ESensorType.E_CONTROLLER_IPC || ipcInfo.sensor_type == ESensorType.E_PTZ_IPC || ipcInfo.sensor_type == ESensorType.E_NO_CONTROLLER_IPC) {
                                SurfaceView surfaceView = (SurfaceView) mPageView.findViewById(R.id.id_surface_view);
                                mMediaController.setBackgroundImage(surfaceView.getHolder(), false, ipcInfo.ipc_id);
                            }
                        }
                    }
                    mPagerAdapter.notifyDataSetChanged();
                } catch (Exception e) {

                }
            }
        }, 500);
    }

    /**
     * Pairs page i with mIpcInfoList entry i, which holds because both come from the same list in
     * initViewPagerBasicData. Camera pages get the play button back and lose the spinner and the
     * pause button.
     */
    private void setAllPageToDefaultStatus() {
        for (int i = 0; i < mPagerAdapter.getPageViewList().size(); i++) {
            View mPageView = mPagerAdapter.getPageViewList().get(i);
            if (mIpcInfoList.get(i).sensor_type == ESensorType.E_CONTROLLER_IPC ||
                    mIpcInfoList.get(i).sensor_type == ESensorType.E_PTZ_IPC ||
                    mIpcInfoList.get(i).sensor_type == ESensorType.E_NO_CONTROLLER_IPC) {
                mPageView.findViewById(R.id.id_play_img).setVisibility(View.VISIBLE);
                mPageView.findViewById(R.id.id_loading_pb).setVisibility(View.GONE);
                mPageView.findViewById(R.id.id_pause).setVisibility(View.GONE);
            }
        }
    }

    /**
     * 查询室内空气质量
     */
    public void updatePageAirInfo(final Activity activity, AddressInfo addressInfo, final List<IpcInfomation> ipcInfoList) {
        // Loads air quality for the address; results for a home other than mCurrentHomeInfo are
        // dropped. ipcInfoList must not be empty, because its first entry's address is used for
        // that comparison.
        IndexFragmentAction.loadAirQuality(activity, addressInfo, new ActionCallBack() {
            @Override
            public void ok(Object actionResModel) {
                if (!mCurrentHomeInfo.Address_id.equals(ipcInfoList.get(0).address_id)) {
                    return;
                }
                // The result is cast to a map from device id to sensor data; pages whose device
                // has no entry keep their current icon.
                HashMap<String, IpcSensorData> airQualityMap = (HashMap<String, IpcSensorData>) actionResModel;
                for (View mPageView : mPagerAdapter.getPageViewList()) {
                    Object tagInfoObj = mPageView.getTag();
                    if (tagInfoObj != null) {
                        IpcInfomation mIpcInfo = (IpcInfomation) tagInfoObj;
                        if (airQualityMap.containsKey(mIpcInfo.ipc_id)) {
                            final ImageView imgDesc = (ImageView) mPageView.findViewById(R.id.id_air_quality_desc_img);
                            imgDesc.setVisibility(View.VISIBLE);
                            imgDesc.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The toast reads the tag when clicked, so it shows the level
                                    // set by the latest update.
                                    ToastUtil.showCenterToast(getContext(), getContext().getString(R.string.air_quality) + imgDesc.getTag());
                                }
                            });
                            // Values up to 80 give level 1, 81 to 150 give level 2, and anything
                            // above 150 gives level 3; for example, 120 gives level 2. The tag
                            // stores the level text for the toast.
                            int airValue = airQualityMap.get(mIpcInfo.ipc_id).sensor_value;
                            if (airValue <= 80) {
                                imgDesc.setImageResource(R.mipmap.ic_weather_value_level_1);
                                imgDesc.setTag(activity.getString(R.string.weather_value_lever_1));
                            } else if (airValue > 80 && airValue <= 150) {
                                imgDesc.setImageResource(R.mipmap.ic_weather_value_level_2);
                                imgDesc.setTag(activity.getString(R.string.weather_value_lever_2));
                            } else {
                                imgDesc.setImageResource(R.mipmap.ic_weather_value_level_3);
                                imgDesc.setTag(activity.getString(R.string.weather_value_lever_3));
                            }
                        }
                    }
                }
                mPagerAdapter.notifyDataSetChanged();
            }

            @Override
            public void failed(Object actionResModel) {

            }
        });
    }

    /**
     * After 500 ms, sets the armed or disarmed icon on every page whose device id equals ipcId,
     * then refreshes the adapter. The captured safe_status used by the click toast is not changed.
     */
    public void updateDefenseState(final String ipcId, final boolean isDef) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    for (View mPageView : mPagerAdapter.getPageViewList()) {
                        Object tagInfoObj = mPageView.getTag();
                        if (tagInfoObj != null) {
                            IpcInfomation ipcInfo = (IpcInfomation) tagInfoObj;
                            if (ipcInfo.ipc_id.equals(ipcId)) {
                                ImageView imgDefenseState = (ImageView) mPageView.findViewById(R.id.id_def_status_img);
                                imgDefenseState.setImageResource(isDef ? R.mipmap.btn_list_protection : R.mipmap.btn_list_removal);
                            }
                        }
                    }
                    mPagerAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 500);
    }

    /**
     * After 500 ms, shows the update tip on pages whose device id appears in ipcIdList. Tips are
     * only switched on here; pages not in the list keep their current visibility.
     */
    public void updateDeviceUprState(final List<String> ipcIdList) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    for (View mPageView : mPagerAdapter.getPageViewList()) {
                        Object tagInfoObj = mPageView.getTag();
                        if (tagInfoObj != null) {
                            IpcInfomation ipcInfo = (IpcInfomation) tagInfoObj;
                            TextView tvTip = (TextView) mPageView.findViewById(R.id.id_ipc_update_tip_txt);
                            for (String ipcId : ipcIdList) {
                                if (ipcId.equals(ipcInfo.ipc_id)) {
                                    tvTip.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                    mPagerAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 500);
    }

    /**
     * Its body is empty, so the call from initView has no effect.
     */
    private void initViewSize(final Context context) {
    }
}
