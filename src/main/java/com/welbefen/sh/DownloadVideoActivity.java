/*
 * Shows the recordings one camera made on one date, fetched from the SDK twelve at a time, and
 * manages downloading them as .3gp files into a local folder built from the user's mobile number,
 * the camera id and the date. okAction fills three areas in order: the files already in that
 * folder, the downloads saved in the database for the date, and the first remote page. Each row
 * keeps its VideoDownloadUtil as its view tag, and mUtilMap maps file names to those utils, so
 * event handlers can find a row by file name. Static lists and flags hold the download queue, the
 * local files and the playback state; they are created in initAction and cleared to null in
 * onDestroy. Integer-typed events from the event bus move rows between sections, refresh the
 * counters and start the next queued download.
 */
package com.welbefen.sh;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.welbefen.sh.bean.AnyEventType;
import com.welbefen.sh.bean.IpcFileCusBean;
import com.welbefen.sh.config.Config;
import com.welbefen.sh.dao.DBManager;
import com.welbefen.sh.utils.MatchUtil;
import com.welbefen.sh.utils.VideoDownloadUtil;
import com.welbefen.sh.view.ToastUtil;
import com.welbefen.sh.view.dialog.TipDialog;
import com.welbefen.sh.view.expandlayout.ExpandableLayout;
import com.norvivik.common.thread.CustomRunnable;
import com.norvivik.common.thread.IDataAction;
import com.norvivik.msg.ErrorCode;
import com.norvivik.msg.IpcFile;
import com.norvivik.msg.appGetIpcFileInfo;
import com.norvivik.sdk_wrapper;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DownloadVideoActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Camera id from the "IpcId" intent extra; used in the save path, the SDK query and every
     * VideoDownloadUtil.
     */
    private String mIpcId= "";
    /**
     * Date from the "Date" intent extra; used in the save path, the SDK query and the database
     * lookup of saved downloads.
     */
    private String mDateStr = "";
    /**
     * Set by initLocalVideo. Every local path is this string plus a file name joined with no
     * separator, so the configured format must supply the trailing one.
     */
    private String mVideoPath = "";
    private TextView mTvTask, mTvVideo;
    private View mTaskTab, mVideoTab, mVideoListLayout, mLineVideo,mLineTask;
    private TextView mTvTaskCount, mTvDowloadingCount,mTvDownloadedCount;
    public LinearLayout mTaskLayout,mDownloadingLayout,mDownloadedLayout;
    public LinearLayout mListLayout;
    /**
     * Set true when a page request starts and false once its callback finishes without an
     * exception.
     */
    private boolean mLoadingVideoList = false;
    /**
     * This class never adds entries. It reads the head to start the next download, removes
     * finished files and shows its size in the counters.
     */
    public static List<IpcFile> mQueueList;
    /**
     * Guards loadData so that only one page request is in flight; repeated scroll events reach
     * loadData while a request is pending.
     */
    private boolean mIsload;
    /**
     * Last file name received in event 1215; onResume resumes the queue head only when this is
     * non-empty.
     */
    private String mFileName;
    /**
     * Static reference to the running instance, cleared in onDestroy only while it still points at
     * this instance.
     */
    public static Activity mActivity;

    /**
     * Names of .3gp files in mVideoPath, filled by initLocalVideo and grown by event 1216; drives
     * the downloaded section.
     */
    public static List<String> mLocalFileList;
    public static List<IpcFile> mFailList;
    /**
     * File name to its VideoDownloadUtil. A later put for the same name replaces the earlier util,
     * so lookups always get the newest one.
     */
    public static Map<String, VideoDownloadUtil> mUtilMap;
    public static boolean mDownloadAble = true;
    /**
     * Set true when a video-list row opens TFCardPlayActivity. It makes onStop stop all downloads
     * and onResume restart the queue head.
     */
    public static boolean mIsToTFCardPlay = false;
    /**
     * One-based page number. The request offset is (mPageIndex - 1) * mPageSize, so page 3 with
     * size 12 starts at item 24.
     */
    private int mPageIndex = 1;
    private int mPageSize = 12;
    /**
     * True once a page came back shorter than mPageSize; stops the scroll listener from asking for
     * more.
     */
    private boolean mIsLoadFinish;
    private ScrollView mScrollView;
    private RelativeLayout mRelativeLayout;//无数据显示

    private ExpandableLayout mEpDownloading, mEpDownloaded;

    /**
     * The three collections are created at the end of this method; initLocalVideo and event
     * handling expect them to be non-null.
     */
    @Override
    public void initAction() {
        EventBus.getDefault().register(this);
        TextView title = (TextView) this.findViewById(R.id.id_title_tv);
        title.setText(getString(R.string.ipc_video_down));

        mActivity = DownloadVideoActivity.this;

        mListLayout = (LinearLayout) this.findViewById(R.id.list_layout);
        mVideoTab = this.findViewById(R.id.videos_tab);
        mTaskTab = this.findViewById(R.id.tasks_tab);
        mTvVideo = (TextView) this.findViewById(R.id.videos_tv);
        mTvTask = (TextView) this.findViewById(R.id.tasks_tv);
        mVideoListLayout = this.findViewById(R.id.videolist_layout);
        mLineVideo = this.findViewById(R.id.tab_line_videos);
        mLineTask = this.findViewById(R.id.tab_line_tasks);
        mTvTaskCount = (TextView) this.findViewById(R.id.task_count);
        mTaskLayout = (LinearLayout)this.findViewById(R.id.task_layout);

        mEpDownloading = (ExpandableLayout) this.findViewById(R.id.downloading_ep);
        mEpDownloaded = (ExpandableLayout) this.findViewById(R.id.downloaded_ep);

        // Both expandable layouts contain the same ids, so each lookup is scoped to its own
        // content or header view.
        mDownloadingLayout = (LinearLayout)mEpDownloading.getContentRelativeLayout().findViewById(R.id.ep_item_content);
        mDownloadedLayout = (LinearLayout)mEpDownloaded.getContentRelativeLayout().findViewById(R.id.ep_item_content);
        mTvDowloadingCount = (TextView) mEpDownloading.getHeaderRelativeLayout().findViewById(R.id.header_count);
        mTvDownloadedCount = (TextView) mEpDownloaded.getHeaderRelativeLayout().findViewById(R.id.header_count);
        mScrollView = (ScrollView) findViewById(R.id.activity_down_load_viceo_scrollview);
        mRelativeLayout = (RelativeLayout) findViewById(R.id.no_data);

        mScrollView.setOnTouchListener(new TouchListenerImpl());

        mIpcId = getIntent().getStringExtra("IpcId");
        mDateStr = getIntent().getStringExtra("Date");

        mVideoTab.setOnClickListener(this);
        mTaskTab.setOnClickListener(this);
        mLocalFileList = new ArrayList<>();
        mUtilMap = new HashMap<>();
        mQueueList = new ArrayList<>();
        checkWillReconnect();
    }

    @Override
    public int activityLayoutRes() {
        return R.layout.activity_down_load_video;
    }

    /**
     * Order matters: initLocalVideo sets mVideoPath, which both later calls use to build local
     * file paths.
     */
    @Override
    public void okAction() {
        initLocalVideo();
        addItemsToContinueDownloadList();
        loadData();
    }

    public void leftClick(View view){
        closeActivity();
    }

    /**
     * Creates the save folder when it is missing and appends every name ending in ".3gp" to
     * mLocalFileList. It does not clear the list first, so a second call would add duplicates.
     */
    private void initLocalVideo() {
        mVideoPath = String.format(Config.DownloadVideoSavePath, getAppInfo().getUserInfo().getMobile() ,mIpcId , mDateStr);
        File videoFile = new File(mVideoPath);
        if (!videoFile.exists()) {
            videoFile.mkdirs();
        }
        File file = new File(mVideoPath);
        File[] files = file.listFiles();
        // listFiles returns null when the path is not a readable directory, which this check
        // covers, as well as an empty folder.
        if (null != files && files.length != 0) {
            for (File f : files) {
                String fileName = f.getName();
                if (fileName.endsWith(".3gp")) {
                    mLocalFileList.add(fileName);
                }
            }
        }
    }

    /**
     * 全部停止
     */
    private void stopAllDownloadAction() {
        try{
            for(IpcFile curFile : mQueueList) {
                VideoDownloadUtil videoDownloadUtil = mUtilMap.get(curFile.file_name);
                if (videoDownloadUtil != null) {
                    videoDownloadUtil.stopDownloadFromDestroy();
                }
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MatchUtil.languageSet(this);
        if (mIsToTFCardPlay) {
            mIsToTFCardPlay = false;
            try {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (!TextUtils.isEmpty(mFileName)) {
                                VideoDownloadUtil videoDownloadUtil = mUtilMap.get(mQueueList.get(0).file_name);
                                if (videoDownloadUtil != null) {
                                    videoDownloadUtil.reqStartDownload();
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                }, 2000);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mIsToTFCardPlay) {
            stopAllDownloadAction();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        stopAllDownloadAction();

        if (null != mQueueList) {
            mQueueList.clear();
            mQueueList = null;
        }
        if (null != mLocalFileList) {
            mLocalFileList.clear();
            mLocalFileList = null;
        }
        if (null != mFailList) {
            mFailList.clear();
            mFailList = null;
        }


        mDownloadAble = false;
        mUtilMap = null;
        if (mActivity == this) {
            mActivity = null;
        }
    }

    @Override
    public void onClick(View view) {
        if (view == mVideoTab) {
            showTab(0);
        } else if (view == mTaskTab) {
            showTab(1);
        }
    }

    //切换Tab
    private void showTab(int position) {
        switch (position) {
            case 0:
                mTaskLayout.setVisibility(View.GONE);
                mVideoListLayout.setVisibility(View.VISIBLE);
                mTvVideo.setTextColor(getResources().getColor(R.color.colorPrimary));
                mTvTask.setTextColor(getResources().getColor(R.color.text_color_66));
                mLineVideo.setVisibility(View.VISIBLE);
                mLineTask.setVisibility(View.INVISIBLE);
                break;
            case 1:
                mTaskLayout.setVisibility(View.VISIBLE);
                mVideoListLayout.setVisibility(View.GONE);
                mTvVideo.setTextColor(getResources().getColor(R.color.text_color_66));
                mTvTask.setTextColor(getResources().getColor(R.color.colorPrimary));
                mLineVideo.setVisibility(View.INVISIBLE);
                mLineTask.setVisibility(View.VISIBLE);
                addItemsToDownloadedList();
                break;
        }
    }
    /**
     * 获取录像列表
     */
    private void loadData() {
        if (!mIsload) {
            mIsload = true;
            mLoadingVideoList = true;
            sdk_wrapper.getInstance().new appGetIpcFileInfoTask(mIpcId, mDateStr, mPageSize, (mPageIndex - 1) * mPageSize,
                    new IDataAction(){
                        @Override
                        public Object actionExecute(Object object) {
                            try {
                                // If the activity is finishing, the callback returns before
                                // touching any view; mIsload then stays true.
                                if(DownloadVideoActivity.this.isFinishing()){
                                    return null;
                                }
                                hideLoadingDialog();
                                mIsload = false;
                                if (object != null) {
                                    appGetIpcFileInfo out = (appGetIpcFileInfo) object;
                                    if (out.res == ErrorCode.ERR_OK) {
                                        List<IpcFile> ipcFiles = out.ipcfiles;
                                        // For example, asking for 12 and getting 5 marks the list
                                        // as fully loaded.
                                        if (ipcFiles.size() < mPageSize) {
                                            //加载完毕
                                            mIsLoadFinish = true;
                                        } else {
                                            mIsLoadFinish = false;
                                        }
                                        /*
                                         * 显示无数据
                                         */
                                        if (mPageIndex == 1 && ipcFiles.size() == 0) {
                                            mRelativeLayout.setVisibility(View.VISIBLE);
                                        } else {
                                            mRelativeLayout.setVisibility(View.GONE);
                                        }
                                        for (int index = 0; index < ipcFiles.size(); index++) {
                                            final IpcFile ipcFile = ipcFiles.get(index);
                                            addItemToVideoList(ipcFile);
                                        }
                                        mPageIndex++;
                                    } else {
                                        //显示无数据
                                        if (mPageIndex == 1) {
                                            mRelativeLayout.setVisibility(View.VISIBLE);
                                        } else {
                                            mRelativeLayout.setVisibility(View.GONE);
                                        }
                                        ToastUtil.showCenterToast(DownloadVideoActivity.this, MatchUtil.getErrorCode(out.res, DownloadVideoActivity.this));
                                    }
                                } else {
                                    if (mPageIndex == 1) {
                                        mRelativeLayout.setVisibility(View.VISIBLE);
                                    } else {
                                        mRelativeLayout.setVisibility(View.GONE);
                                    }
                                    ToastUtil.showCenterToast(DownloadVideoActivity.this, getString(R.string.loading_fail));
                                }
                                mLoadingVideoList = false;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            return null;
                        }
                    });
        }
    }

    /**
     * Adds one row to the remote video list with its name, begin time and size in MB, and creates
     * its VideoDownloadUtil. It does nothing when mUtilMap is null, as after onDestroy.
     */
    private void addItemToVideoList(final IpcFile ipcFile) {
        if (null != mUtilMap) {
            View item = LayoutInflater.from(DownloadVideoActivity.this).inflate(R.layout.download_list_item, null);
            mListLayout.addView(item);
            TextView tvFileName = (TextView) item.findViewById(R.id.file_name);
            tvFileName.setText(ipcFile.file_name);
            TextView tvTime = (TextView) item.findViewById(R.id.time);
            tvTime.setText(ipcFile.file_begintime);
            TextView tvFileSize = (TextView) item.findViewById(R.id.filesize);
            double size = ipcFile.file_size.intValue();
            // Bytes become megabytes with two decimals: 3145728 bytes gives "3.00M".
            tvFileSize.setText((doubleConvert(size / 1024.0 / 1024.0)) + "M");

            TextView tvPercent = (TextView) item.findViewById(R.id.percent);
            TextView tvDownloading = (TextView) item.findViewById(R.id.downloading);

            View layoutDownloadBar = item.findViewById(R.id.downloadbar_layout);
            View ivStart = item.findViewById(R.id.start_download);
            View ivCancel = item.findViewById(R.id.cancel);
            View ivContinue = item.findViewById(R.id.continue_v);
            ProgressBar pb = (ProgressBar) item.findViewById(R.id.pb);
            ivStart.setVisibility(View.VISIBLE);

            // The local file name is file_name + "_" + file_endtime + ".3gp" with every ":"
            // replaced by "-", so a name "a" ending at "12:30:00" becomes "a_12-30-00.3gp". Event
            // 1216 builds the same name to record a finished download. This row passes 0 where the
            // downloading rows pass 1.
            VideoDownloadUtil videoDownloadUtil = new VideoDownloadUtil(DownloadVideoActivity.this, mVideoPath + ((ipcFile.file_name + "_" + ipcFile.file_endtime + ".3gp").replace(":", "-")), ipcFile, mIpcId,
                    tvPercent, tvDownloading, ivStart, layoutDownloadBar, pb, ivCancel, ivContinue, 0, mDateStr);
            // The util as tag lets handlers find the row with findViewWithTag.
            item.setTag(videoDownloadUtil);
            // Tapping a listed video plays it from the camera in TFCardPlayActivity; the flag
            // makes onStop pause all downloads meanwhile.
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mIsToTFCardPlay = true;
                    Intent intent = new Intent(DownloadVideoActivity.this, TFCardPlayActivity.class);
                    intent.putExtra("VideoData", ipcFile);
                    intent.putExtra("ipcId", mIpcId);
                    intent.putExtra("dateStr", mDateStr);
                    intent.putExtra("VideoType", "IpcFileMedia");
                    startActivity(intent);
                }
            });

            mUtilMap.put(ipcFile.file_name, videoDownloadUtil);//每加一条对应加一个util
        }
    }

    /**
     * 将历史的数据设置进去
     */
    private void addItemsToContinueDownloadList() {
        /**
         * 异步回调加载数据
         */
        IDataAction actionA = new IDataAction() {
            @Override
            public Object actionExecute(Object object) {
                return DBManager.getInstance(DownloadVideoActivity.this).getIpcFileCusByDate(mDateStr);
            }
        };
        IDataAction actionB = new IDataAction() {
            @Override
            public Object actionExecute(Object object) {
                if (null != object) {
                    List<IpcFileCusBean> downloadItemList = (List<IpcFileCusBean>) object;
                    for (int i = 0; i < downloadItemList.size(); i++) {
                        IpcFileCusBean ipcFileCusBean = downloadItemList.get(i);
                        View item = LayoutInflater.from(DownloadVideoActivity.this).inflate(R.layout.download_list_item, null);
                        mDownloadingLayout.addView(item);
                        TextView tvFileName = (TextView) item.findViewById(R.id.file_name);
                        tvFileName.setText(ipcFileCusBean.mFileName);
                        TextView tvTime = (TextView) item.findViewById(R.id.time);
                        tvTime.setText(ipcFileCusBean.mFileBegintime);
                        TextView tvFileSize = (TextView) item.findViewById(R.id.filesize);
                        double size = (double) ipcFileCusBean.mFileSize;
                        tvFileSize.setText((doubleConvert(size / 1024.0 / 1024.0)) + "M");

                        TextView tvPercent = (TextView) item.findViewById(R.id.percent);
                        TextView tvDownloading = (TextView) item.findViewById(R.id.downloading);
                        View layoutDownloadBar = item.findViewById(R.id.downloadbar_layout);
                        View ivCancel = item.findViewById(R.id.cancel);
                        View ivContinue = item.findViewById(R.id.continue_v);
                        View ivStart = item.findViewById(R.id.start_download);
                        ProgressBar pb = (ProgressBar) item.findViewById(R.id.pb);

                        int totalSec = ipcFileCusBean.mTotalSec;
                        int seek = ipcFileCusBean.mSeek;
                        // Integer percentage of seconds downloaded: seek 45 of totalSec 120 gives
                        // 37.
                        int percent = seek * 100 / totalSec;
                        pb.setProgress(percent);

                        int p = seek * 100 / totalSec;
                        String percentStr = p + "%";
                        tvPercent.setText(percentStr);

                        ivContinue.setVisibility(View.VISIBLE);
                        // Rebuilds an IpcFile from the saved fields so the util gets the same kind
                        // of object as rows from the SDK.
                        IpcFile ipcFile = new IpcFile.Builder().file_id(ipcFileCusBean.mFileId).file_path(ipcFileCusBean.mFilePath).file_name(ipcFileCusBean.mFileName)
                                .file_begintime(ipcFileCusBean.mFileBegintime).file_endtime(ipcFileCusBean.mFileEndtime).file_size(ipcFileCusBean.mFileSize).build();
                        // These utils become row tags only and are not put into mUtilMap; event
                        // 1220 is what adds a util to the map by its file name.
                        VideoDownloadUtil videoDownloadUtil = new VideoDownloadUtil(DownloadVideoActivity.this, mVideoPath + (ipcFileCusBean.mFileName + "_" + ipcFileCusBean.mFileEndtime + ".3gp").replace(":", "-"), ipcFile, mIpcId,
                                tvPercent, tvDownloading, ivStart, layoutDownloadBar, pb, ivCancel, ivContinue, 1, mDateStr);
                        item.setTag(videoDownloadUtil);
                    }
                    // The downloading section opens only when at least one saved record exists.
                    if (downloadItemList.size()>0){
                        mEpDownloading.expand(mEpDownloading.getContentRelativeLayout());
                    }
                }
                return null;
            }
        };
        CustomRunnable run = new CustomRunnable(actionA, actionB);
        run.startAction();
    }

    /**
     * 添加已下载条目
     */
    private void addItemsToDownloadedList() {
        if(null!=mDownloadedLayout) {
            mDownloadedLayout.removeAllViews();
            if (null != mLocalFileList) {
                // The header count is the number of names in the list, whether or not each file
                // still exists.
                mTvDownloadedCount.setText("(" + mLocalFileList.size() + ")");
                for (int i = 0; i < mLocalFileList.size(); i++) {
                    final String file_name = mLocalFileList.get(i);
                    View item = LayoutInflater.from(DownloadVideoActivity.this).inflate(R.layout.download_list_item, null);
                    mDownloadedLayout.addView(item);

                    item.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            final TipDialog dialog = new TipDialog(DownloadVideoActivity.this, getString(R.string.del_the_video));
                            dialog.show();
                            dialog.setListener(new TipDialog.ITipDialogListener() {
                                @Override
                                public void clickLeft() {

                                }

                                @Override
                                public void clickRight() {
                                    String path = mVideoPath + file_name;
                                    File file = new File(path);
                                    if (file.exists()) {
                                        file.delete();
                                        mLocalFileList.remove(file_name);
                                        addItemsToDownloadedList();
                                    }
                                    dialog.dismiss();
                                }
                            });
                            return true;
                        }
                    });
                    TextView name = (TextView) item.findViewById(R.id.file_name);
                    // The displayed name is everything before the last "_", and the time is the
                    // text between the first and last "_". For "x_y_z.3gp" that gives "x_y" and
                    // "y". A .3gp in the folder with fewer than two "_" shows no time, and one
                    // without an "_" shows its whole name.
                    int sep = file_name.lastIndexOf("_");
                    name.setText(sep >= 0 ? file_name.substring(0, sep) : file_name);
                    TextView time = (TextView) item.findViewById(R.id.time);
                    time.setText(sep > file_name.indexOf("_") ? file_name.substring(file_name.indexOf("_") + 1, sep) : "");
                    // Plays the local file in FullPlayBackActivity, but only if it still exists on
                    // disk.
                    item.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String path = mVideoPath + file_name;
                            File file = new File(path);
                            if (file.exists()) {
                                Intent intent = new Intent(DownloadVideoActivity.this, FullPlayBackActivity.class);
                                intent.putExtra("VideoData", path);
                                intent.putExtra("VideoType", "DownloadMedia");
                                startActivity(intent);
                            }
                        }
                    });
                }
                if (mLocalFileList.size()>0){
                    mEpDownloaded.expand(mEpDownloaded.getContentRelativeLayout());
                }
            }
        }
    }

    /**
     * Creates a row in the downloading section, registers its util in mUtilMap under the file name
     * and starts the download at once. The 1215 handler calls this after removing any existing row
     * for the same name.
     */
    private void addDownloadingItem(final IpcFile ipcFile) {
        View item = LayoutInflater.from(DownloadVideoActivity.this).inflate(R.layout.download_list_item, null);
        mDownloadingLayout.addView(item);
        TextView fileName = (TextView) item.findViewById(R.id.file_name);
        fileName.setText(ipcFile.file_name);
        TextView time = (TextView) item.findViewById(R.id.time);
        time.setText(ipcFile.file_begintime);

        TextView tvFileSize = (TextView) item.findViewById(R.id.filesize);
        double size = ipcFile.file_size.intValue();
        tvFileSize.setText((doubleConvert(size / 1024.0 / 1024.0)) + "M");

        TextView tvPercent = (TextView) item.findViewById(R.id.percent);
        TextView tvDownloading = (TextView) item.findViewById(R.id.downloading);

        View layoutDownloadBar = item.findViewById(R.id.downloadbar_layout);
        View ivStart = item.findViewById(R.id.start_download);
        View cancel = item.findViewById(R.id.cancel);
        View continueV = item.findViewById(R.id.continue_v);
        ProgressBar pb = (ProgressBar) item.findViewById(R.id.pb);

        VideoDownloadUtil videoDownloadUtil = new VideoDownloadUtil(DownloadVideoActivity.this, mVideoPath + ((ipcFile.file_name + "_" + ipcFile.file_endtime + ".3gp").replace(":", "-")), ipcFile, mIpcId,
                tvPercent, tvDownloading, ivStart, layoutDownloadBar, pb, cancel, continueV, 1, mDateStr);
        item.setTag(videoDownloadUtil);
        mUtilMap.put(ipcFile.file_name, videoDownloadUtil);
        videoDownloadUtil.startDownloadTask();
        mEpDownloading.expand(mEpDownloading.getContentRelativeLayout());
    }

    /**
     * 对应的事件总线接收上面下载的事件
     *
     * @param anyEvent
     */
    @Subscribe
    public void onEventMainThread(AnyEventType anyEvent) {
        try {
            // Refreshes both counters from the queue and asks the util of the queue head to start.
            // An empty or null queue hides the badge and shows "(0)".
            if (anyEvent.getEventType() == 1213) {
                if (null != mQueueList && mQueueList.size() != 0) {
                    mTvTaskCount.setVisibility(View.VISIBLE);
                    mTvTaskCount.setText(mQueueList.size() + "");
                    mTvDowloadingCount.setText("("+mQueueList.size()+")");
                    VideoDownloadUtil videoDownloadUtil = mUtilMap.get(mQueueList.get(0).file_name);
                    if (videoDownloadUtil != null) {
                        videoDownloadUtil.reqStartDownload();
                    }
                } else {
                    mTvTaskCount.setVisibility(View.GONE);
                    mTvDowloadingCount.setText("(0)");
                }
            } else if (anyEvent.getEventType() == 1214) {
                // The event object is a file name relative to mVideoPath; it is played locally
                // only if that file exists.
                String path = mVideoPath + anyEvent.getObject().toString();
                File file = new File(path);
                if (file.exists()) {
                    Intent intent = new Intent(DownloadVideoActivity.this, FullPlayBackActivity.class);
                    intent.putExtra("VideoData", path);
                    intent.putExtra("VideoType", "DownloadMedia");
                    startActivity(intent);
                }
            } else if (anyEvent.getEventType() == 1215) {//开始下载
                // Stores the name for onResume, replaces any existing downloading row for this
                // file with a new one that starts downloading, and refreshes the counters.
                String file_name = anyEvent.getObject().toString();
                mFileName = file_name;
                if (null != mFailList) {
                    if (!mFailList.contains(mUtilMap.get(file_name).mIpcFile)) {
                        mFailList.remove(mUtilMap.get(file_name).mIpcFile);
                        View view = mDownloadingLayout.findViewWithTag(mUtilMap.get(file_name));
                        mDownloadingLayout.removeView(view);
                    }
                }
                // Scans rows by their tag util's file name, so rows restored from the database are
                // matched too; only the first match is removed.
                int index = -1;//默认没有的位置为-1
                for (int j = 0; j < mDownloadingLayout.getChildCount(); j++) {
                    VideoDownloadUtil videoDownloadUtil = (VideoDownloadUtil) mDownloadingLayout.getChildAt(j).getTag();
                    if (videoDownloadUtil.mIpcFile.file_name.equals(file_name)) {
                        index = j;
                        break;
                    }
                }
                if (index != -1) {
                    mDownloadingLayout.removeViewAt(index);
                }
                addDownloadingItem(mUtilMap.get(file_name).mIpcFile);
                if (null != mQueueList && mQueueList.size() != 0) {
                    mTvTaskCount.setVisibility(View.VISIBLE);
                    // The badge shows the count up to 98 and "..." from 99 on, while the section
                    // header always shows the full count: 120 queued gives "..." and "(120)".
                    String size = (mQueueList.size() < 99 ? mQueueList.size() + "" : "...");
                    mTvTaskCount.setText(size);
                    mTvDowloadingCount.setText("("+mQueueList.size()+")");
                }
            } else if (anyEvent.getEventType() == 1216) {//下载完成
                // The event object is the finished IpcFile. Its saved progress record is deleted,
                // its local name is added to the downloaded list, it leaves the queue, and its
                // downloading row is removed. Event 1213 is then posted to start the next file.
                IpcFile ipcFile = (IpcFile) anyEvent.getObject();
                if (null != mFailList) {
                    if (mFailList.contains(ipcFile)) {
                        mFailList.remove(ipcFile);
                    }
                }
                /**
                 * 下载完成后删除历史记录
                 */
                DBManager.getInstance(this).delVideoSeekByName(ipcFile.file_name);
                if (null != mLocalFileList) {
                    String file_name = ipcFile.file_name + "_" + ipcFile.file_endtime + ".3gp";
                    file_name = file_name.replace(":", "-");
                    // A file already listed is not added again, but still goes through the queue
                    // removal, the 1213 post and the row removal below.
                    if (!mLocalFileList.contains(file_name)) {//包含则不添加
                        mLocalFileList.add(file_name);
                    }
                }
                /**
                 * 下载完成才开始下载下一个
                 */
                if (null != mQueueList && mQueueList.size() > 0) {
                    // Removal relies on IpcFile equality with the queued entry.
                    mQueueList.remove(ipcFile);
                }
                Log.d("VideoDownloadUtil", "下载完成");
                // EventBus queues an event posted from inside a handler on the same thread, so
                // this 1213 runs after the rest of this branch, once the downloaded list has been
                // rebuilt.
                EventBus.getDefault().post(new AnyEventType(1213, null));

                /**
                 * 移除对应的下载完成视图
                 */
                View completeView = mDownloadingLayout.findViewWithTag(mUtilMap.get(ipcFile.file_name));
                mDownloadingLayout.removeView(completeView);

                addItemsToDownloadedList();//添加已下载视频的条目
            } else if (anyEvent.getEventType() == 1217) {
                // Hides the badge and shows a zero header count without touching the queue or the
                // rows.
                mTvTaskCount.setVisibility(View.GONE);
                mTvDowloadingCount.setText("(0)");
            } else if (anyEvent.getEventType() == 1218) {//停止下载事件
                // Removes the row whose tag is the util mapped to this name, then recounts from
                // the queue.
                String filename = anyEvent.getObject().toString();
                View view = mDownloadingLayout.findViewWithTag(mUtilMap.get(filename));
                mDownloadingLayout.removeView(view);
                if (null != mQueueList && mQueueList.size() != 0) {
                    mTvTaskCount.setVisibility(View.VISIBLE);
                    String size = (mQueueList.size() < 99 ? mQueueList.size() + "" : "...");
                    mTvTaskCount.setText(size);
                    mTvDowloadingCount.setText("("+mQueueList.size()+")");
                } else {
                    mTvTaskCount.setVisibility(View.GONE);
                    mTvDowloadingCount.setText("(0)");
                }
            } else if (anyEvent.getEventType() == 1219) {
                // Unlike 1213 and 1218, this shows the badge even for an empty queue: zero items
                // show a visible "0" and "(0)".
                if (null != mQueueList) {
                    mTvTaskCount.setVisibility(View.VISIBLE);
                    String size = (mQueueList.size() < 99 ? mQueueList.size() + "" : "...");
                    mTvTaskCount.setText(size);
                    mTvDowloadingCount.setText("("+mQueueList.size()+")");
                }
            } else if(anyEvent.getEventType() == 1220){//下载暂停/开始重新放入集合
                // The event object is a util. Putting it under its file name replaces the earlier
                // entry, so the 1213 head lookup and findViewWithTag use this instance.
                VideoDownloadUtil videoDownloadUtil = (VideoDownloadUtil) anyEvent.getObject();
                mUtilMap.put(videoDownloadUtil.mIpcFile.file_name, videoDownloadUtil);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 保留两位小数
     *
     * @param value
     * @return
     */
    private String doubleConvert(double value) {
        DecimalFormat df = new DecimalFormat("0.00");//格式化小数
        return df.format(value);//返回的是String类型
    }

    /**
     * Loads the next page when a drag reaches the bottom of the scroll view. Returning false
     * leaves scrolling to the ScrollView.
     */
    private class TouchListenerImpl implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    break;
                case MotionEvent.ACTION_MOVE:
                    // 判断scrollview是否到底部
                    if (v.getScrollY() + v.getHeight() == mScrollView
                            .getChildAt(0).getMeasuredHeight()) {
                        // mPageIndex above 1 means the first page already loaded; mIsLoadFinish
                        // stops requests once a short page arrived.
                        if (mPageIndex > 1 && !mIsLoadFinish) {
                            loadData();
                        }
                    }
                    break;
            }
            return false;
        }
    }

}
