/*
 * Plays back a recording from a camera's memory card while it downloads, and shows progress,
 * elapsed time and total length. Startup reads the file record and ids from the Intent and builds
 * a per-user local folder. The first surface creation clicks the play view, which restores the
 * saved position and asks the SDK wrapper for a stream URL. `MediaSDK.DownloadStart` is then
 * started with a progress callback, and that callback forwards events through `handler` so the UI
 * is updated on the main thread. A timer hides the title and bottom bars after a few idle seconds,
 * and a tap on the video toggles them.
 */
package com.welbefen.sh;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.welbefen.sh.bean.AnyEventType;
import com.welbefen.sh.config.AppInfo;
import com.welbefen.sh.config.Config;
import com.welbefen.sh.dao.DBManager;
import com.welbefen.sh.utils.DateTimeUtil;
import com.welbefen.sh.utils.MatchUtil;
import com.welbefen.sh.utils.ScreenUtil;
import com.welbefen.sh.view.ToastUtil;
import com.norvivik.base.MediaSDK;
import com.norvivik.common.thread.IDataAction;
import com.norvivik.msg.ErrorCode;
import com.norvivik.msg.IpcFile;
import com.norvivik.msg.appDownloadIpcFile;
import com.norvivik.sdk_wrapper;

import java.io.File;
import java.util.Date;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

/**
 * TF卡播放界面
 */
public class TFCardPlayActivity extends Activity implements  SurfaceHolder.Callback,View.OnClickListener{


    /**
     * Message codes for `handler`; the play and download callbacks post them to update the UI.
     */
    private static final int DIS_SEEKBAR = 0;
    private static final int TIME_SEEKBAR = 1;
    private static final int STOP_SEEK = 2;
    private static final int DOWNLOAD_FINISHED=3;
    private MediaSDK mMediaSDK;
    private String mVideoPath,mVideoUrl;

    private SeekBar mSeekbar;
    private SurfaceView mSurfaceView;
    private SurfaceHolder mHolder;
    private View mVBack, mVPlay, mVTitlebar, mVBottombar,mVStopTip;
    private ImageView mVResumePause;

    private View mVSlower,mVFaster;
    private TextView mTvTitle,mTvRecordTime;

    /**
     * Countdown of timer ticks before the bars auto-hide; `stopShowBarTimer` resets it to 6.
     */
    private int mShowingCount = 6;
    private boolean mIsShowingBar = true;

    private TextView mTxtDurtainTime;
    private TextView mTxtCurrentTime;

    private String [] mTimeArr;

    private IpcFile mIpcFile;
    private String mIpcId,mDateStr;

    /**
     * Recording length in seconds, worked out from the file's begin and end times once the stream
     * URL arrives.
     */
    private float fileTotalTime;
    /**
     * True while the user drags the seek bar, so play-position callbacks do not move the thumb
     * under the finger.
     */
    private boolean mIsSeeking;

    private RelativeLayout mLayoutProgressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before `super.onCreate`, and `requestWindowFeature` must come before
        // `setContentView`, or Android throws.
        MatchUtil.languageSet(this);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_play_back);
        // Unit labels passed to `covertDiffMillisToTimeStr`; index 2 is appended after a zero when
        // playback resets.
        mTimeArr = getResources().getStringArray(R.array.time_arr);
         initWidget();
    }

    /**
     * 初始化
     */
    public void initWidget() {

        ScreenUtil.toWakeScreen(this);
        mLayoutProgressBar = (RelativeLayout) findViewById(R.id.monitoring_back_loading);
        mVPlay = findViewById(R.id.fullwatch_back_play);
        mSurfaceView = (SurfaceView) findViewById(R.id.fullwatch_back_surfaceview);
        mHolder = mSurfaceView.getHolder();

        mIpcFile = (IpcFile) getIntent().getSerializableExtra("VideoData");
        mIpcId = getIntent().getStringExtra("ipcId");
        mDateStr = getIntent().getStringExtra("dateStr");
        // Local folder for downloaded video, built from the user's mobile number, the camera id
        // and the date string.
        mVideoPath = String.format(Config.DownloadVideoSavePath, ((AppInfo) getApplication()).getUserInfo().getMobile(),mIpcId, mDateStr);
        mTvTitle = (TextView) findViewById(R.id.fullwatch_back_title_tv);
        mVBack = findViewById(R.id.fullwatch_back_back_layout);

        mVPlay = findViewById(R.id.fullwatch_back_play);
        mVTitlebar = findViewById(R.id.fullwatch_back_titlebar_layout);
        mVBottombar = findViewById(R.id.fullwatch_back_bottombar_layout);

        mTvRecordTime = (TextView)findViewById(R.id.fullwatch_back_recordtime_tv);
        mTxtDurtainTime = (TextView) findViewById(R.id.activity_full_play_durtain_time);
        mTxtCurrentTime = (TextView) findViewById(R.id.activity_full_play_current_time);
        mLayoutProgressBar = (RelativeLayout) findViewById(R.id.monitoring_back_loading);

        mSurfaceView = (SurfaceView) findViewById(R.id.fullwatch_back_surfaceview);
        mSeekbar = (SeekBar) findViewById(R.id.fullwatch_back_seekbar);
        mVStopTip = findViewById(R.id.monitoring_back_stopping_tv);

        mVResumePause = (ImageView) findViewById(R.id.fullwatch_back_resume_pause_img);
        mVResumePause.setVisibility(View.GONE);

        mVSlower = findViewById(R.id.fullwatch_slower_img);
        mVSlower.setVisibility(View.GONE);

        mVFaster = findViewById(R.id.fullwatch_faster_img);
        mVFaster.setVisibility(View.GONE);

        findViewById(R.id.fullwatch_seekbar_layout).getBackground().setAlpha(130);
        findViewById(R.id.fullwatch_btn_layout).setVisibility(View.GONE);
        // `mIpcFile` comes from the "VideoData" extra and must be present, since its fields are
        // read here and in every later step.
        mTvTitle.setText(mIpcFile.file_name);
        mTvRecordTime.setText(mIpcFile.file_begintime);

        startShowBarTimer();

        mMediaSDK = new MediaSDK(this);
        // Points the SDK at the per-user folder before any download starts.
        mMediaSDK.SetRootPath(mVideoPath);
        mHolder.addCallback(this);
        mVPlay.setOnClickListener(this);
        mVBack.setOnClickListener(this);
        mVPlay.setOnClickListener(this);
        mVResumePause.setOnClickListener(this);
        mSurfaceView.setOnClickListener(this);
        mVSlower.setOnClickListener(this);
        mVFaster.setOnClickListener(this);
        mSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mIsSeeking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Sends the dropped thumb position (0–100, because `playVideo` sets max to 100) to
                // the SDK with control code 5. The flag is cleared afterwards so position updates
                // resume.
                mMediaSDK.MediaControl(mHandler, 5, seekBar.getProgress());
                mIsSeeking = false;
            }
        });

    }

    /**
     * Set after the first surface creation, so later ones resume playback instead of starting a
     * new download.
     */
    private boolean mIsResume;
    /**
     * Last play position in seek-bar units (callback position divided by 10). It is passed back to
     * the SDK on stop and on resume.
     */
    private int mPos;
    /**
     * Id returned by `DownloadStart`; a negative value means the start failed. It is passed to
     * every later `MediaControl` and `DownloadStop` call.
     */
    private int mHandler;

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
              // The surface is recreated when the activity comes back after `onStop`. The first
              // time, clicking the play view goes through `onClick` to `playVideo`. Later times
              // re-attach the new holder and send control code 1 with the saved `mPos`.
              if (!mIsResume) {
                  mVPlay.performClick();
                  mIsResume = true;
              } else {
                  mMediaSDK.SetPlayWindow(mHandler, mHolder, true);
                  mMediaSDK.MediaControl(mHandler, 1, mPos);
              }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

    }



    /**
     * 播放视频
     */
    private void playVideo() {
        try {
            // Hides the play button and shows the spinner. Every error path below reverses both,
            // so the user can retry.
            mVPlay.setVisibility(View.GONE);
            mLayoutProgressBar.setVisibility(View.VISIBLE);
            mSeekbar.setMax(100);
            mSeekbar.setProgress(0);

            // The delayed runnable posts to a `Handler` bound to the calling (main) thread, so the
            // database lookup and request start half a second later on that thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Position saved for this file name from an earlier session, used to resume.
                    long seekCur = DBManager.getInstance(TFCardPlayActivity.this).getVideoSeekByVideoName(mIpcFile.file_name);

                    // Index file stored next to the downloaded video. It only replaces ':' in the
                    // name part. For example, name `a_b` with end time `12:30:00` gives
                    // `<folder>a_b_12-30-00.3gp.rtsp.idx`.
                    String path = mVideoPath + (mIpcFile.file_name+"_"+mIpcFile.file_endtime + ".3gp").replace(":", "-") + ".rtsp" + ".idx";
                    File f = new File(path);
                    // Without the index file the saved position is useless, so the record is
                    // dropped and playback starts from 0.
                    if (!f.exists()){
                        //文件不存在，重现开始播放
                        DBManager.getInstance(TFCardPlayActivity.this).delVideoSeekByName(mIpcFile.file_name);
                        seekCur = 0;
                    }else{
                        // Steps back 2 units for a little overlap and clamps at zero. A stored 10
                        // resumes from 8, and a stored 1 resumes from 0.
                        if (seekCur>= 2){
                            seekCur = seekCur - 2;
                        }else{
                            seekCur = 0;
                        }
                    }

                    sdk_wrapper.getInstance().new appDownloadIpcFileTask(mIpcId, mIpcFile.file_id,seekCur+"",new IDataAction() {
                        @Override
                        public Object actionExecute(Object data) {
                            try {
                                // Skips all UI work if the activity closed while the request was
                                // pending.
                                if (isFinishing()){
                                    return null;
                                }
                                if (data == null){
                                    //请求播放失败
                                    ToastUtil.showCenterToast(TFCardPlayActivity.this, getString(R.string.req_watch_video_fail));
                                    mVPlay.setVisibility(View.VISIBLE);
                                    mLayoutProgressBar.setVisibility(View.GONE);
                                    return null;
                                }
                                appDownloadIpcFile  upr = (appDownloadIpcFile ) data;
                                if (upr.res != ErrorCode.ERR_OK) {
                                    ToastUtil.showCenterToast(TFCardPlayActivity.this, MatchUtil.getErrorCode(upr.res, TFCardPlayActivity.this));
                                    mVPlay.setVisibility(View.VISIBLE);
                                    mLayoutProgressBar.setVisibility(View.GONE);
                                    return null;
                                }
                                System.out.println("Get FilePath Sucess");
                                // Kept for `onDestroy`, which only tells the device to stop the
                                // transfer when a URL was obtained.
                                mVideoUrl =  upr.rtsp_url;

                                // Date is the part of the file name before the first '_'. The
                                // begin time prefers `file_I_begintime` and falls back to
                                // `file_begintime` when empty.
                                String deviceDate = mIpcFile.file_name.split("_")[0];
                                Date begin_date = DateTimeUtil.strToDate(deviceDate + " " + (TextUtils.isEmpty((mIpcFile.file_I_begintime))?mIpcFile.file_begintime:mIpcFile.file_I_begintime), "yyyy-MM-dd HH:mm:ss");
                                Long begin_stamp = begin_date.getTime();

                                Date end_date = DateTimeUtil.strToDate(deviceDate + " " + mIpcFile.file_endtime, "yyyy-MM-dd HH:mm:ss");
                                Long end_stamp = end_date.getTime();

                                Map<String, Long> map;
                                // An end earlier than the begin means the recording crossed
                                // midnight, so a day (86,400,000 ms) is added to the end. For
                                // example, begin 23:59:30 and end 00:00:30 give a 60-second span
                                // rather than a negative one.
                                if (begin_stamp <= end_stamp){
                                    map = DateTimeUtil.getTimeSpace(begin_stamp, end_stamp);
                                    // Folds the Hour, Min and Sec entries of the span into
                                    // seconds. Hour 0, Min 1, Sec 30 gives 90.
                                    fileTotalTime = map.get("Sec") + (map.get("Min") * 60L) + ( map.get("Hour") * 60L * 60L);
                                }else{
                                        end_stamp += (24 * 60 * 60 *1000);
                                    map = DateTimeUtil.getTimeSpace(begin_stamp, end_stamp);
                                    fileTotalTime = map.get("Sec") + (map.get("Min") * 60L) + ( map.get("Hour") * 60L * 60L);
                                }

                                // Starts the download-and-play into the local `.3gp` path, using
                                // the same name as the index file without the `.rtsp.idx` suffix.
                                // The duration passed is the span in seconds, computed the same
                                // way as `fileTotalTime`.
                                mHandler = mMediaSDK.DownloadStart(mVideoUrl, map.get("Sec") + (map.get("Min") * 60L) + ( map.get("Hour") * 60L * 60L)  ,mIpcFile.file_size, mVideoPath + (mIpcFile.file_name+"_"+mIpcFile.file_endtime + ".3gp").replace(":", "-"), mSurfaceView, true, new MediaSDK.Callback() {
                                    @Override
                                    public void onResult(int handler, int err) {
                                    }

                                    @Override
                                    public void onStatusChanged(int handler, int status) {
                                        switch (status) {
                                            // Status 16 posts `DOWNLOAD_FINISHED`, and 32 posts
                                            // `STOP_SEEK`, which shows the failure toast and
                                            // resets. Other statuses are ignored.
                                            case 16:
                                                //下载完成
                                                TFCardPlayActivity.this.handler.sendEmptyMessage(DOWNLOAD_FINISHED);
                                                break;
                                            case 32:
                                                TFCardPlayActivity.this.handler.sendEmptyMessage(STOP_SEEK);
                                                break;
                                        }
                                    }

                                    @Override
                                    public void onPosChanged(int handler, int pos) {
                                        // Download position divided by 10 becomes the secondary
                                        // progress on the 0–100 bar. The `DIS_SEEKBAR` message
                                        // only hides the spinner.
                                        mSeekbar.setSecondaryProgress(pos / 10);
                                        TFCardPlayActivity.this.handler.sendEmptyMessage(DIS_SEEKBAR);
                                    }

                                    @Override
                                    public void onDownloadPlayPosChanged(int handler, final int pos) {
                                        // Dropped during a drag, so `mPos` also keeps its value
                                        // from before the drag.
                                        if (mIsSeeking)
                                            return;
                                        Message msg = new Message();
                                        msg.what = TIME_SEEKBAR;
                                        msg.arg1 = pos;
                                        // `mPos` is stored in the same 0–100 units as the seek
                                        // bar, so resume and stop calls use it directly.
                                        mPos = pos / 10;
                                        TFCardPlayActivity.this.handler.sendMessage(msg);
                                    }

                                    @Override
                                    public void onBitrateChanged(int handler, int rate) {
                                    }

                                    @Override
                                    public void onResolutionChanged(int handler, int width, int height) {

                                    }

                                    @Override
                                    public void onNetStatus(int handler, int status) {
                                    }

                                });
                                // A negative id means the SDK refused to start. This restores the
                                // play button so the user can retry.
                                if (mHandler<0){
                                    mVPlay.setVisibility(View.VISIBLE);
                                    mLayoutProgressBar.setVisibility(View.GONE);
                                    ToastUtil.showCenterToast(TFCardPlayActivity.this, getString(R.string.req_watch_video_fail));
                                }
                            } catch (Exception e) {
                                ToastUtil.showCenterToast(TFCardPlayActivity.this, getString(R.string.req_watch_video_fail));
                                mVPlay.setVisibility(View.VISIBLE);
                                mLayoutProgressBar.setVisibility(View.GONE);
                                return null;
                            }
                            return null;
                        }
                    });

                }
            }, 500);
        } catch (Exception e) {

        }
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.fullwatch_back_play:
                playVideo();
                break;

            case R.id.fullwatch_back_surfaceview:
                // Toggles the bars. Showing them restarts the auto-hide countdown, and hiding them
                // cancels it so it cannot fire later.
                if (!mIsShowingBar) {
                    mVTitlebar.setVisibility(View.VISIBLE);
                    mVBottombar.setVisibility(View.VISIBLE);
                    startShowBarTimer();

                } else {
                    stopShowBarTimer();
                    mIsShowingBar = false;
                    mVTitlebar.setVisibility(View.GONE);
                    mVBottombar.setVisibility(View.GONE);
                }
                break;
            case R.id.fullwatch_back_back_layout:
                finish();
                break;
            default:
                break;
        }
    }

    Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            // Messages that arrive after `finish()` are ignored. Any other message hides the
            // loading spinner first, because any callback means data is flowing.
            if (isFinishing()){
                return;
            }
            mLayoutProgressBar.setVisibility(View.GONE);
            switch (msg.what) {
                case DIS_SEEKBAR:
                    break;
                case TIME_SEEKBAR:
                    // `arg1` is treated as a fraction of the whole in thousandths. With `arg1` =
                    // 250 and `fileTotalTime` = 120, the elapsed time is 30 s and progress is 25.
                    double mNum = msg.arg1 / 1000D  * fileTotalTime;
                    float time = (float) mNum;
                    int sec = msg.arg1 / 1000;

                    // At 1000 or more, playback has reached the end. The download stops, the bar
                    // and clock reset to zero, and the play button returns for a replay.
                    if (msg.arg1 >= 1000) {
                        mVPlay.setVisibility(View.VISIBLE);
                        mMediaSDK.DownloadStop(mHandler, true);
                        mSeekbar.setProgress(0);
                        mTxtCurrentTime.setText(0 + mTimeArr[2]);

                    }else if ( msg.arg1 >= 0 && msg.arg1 <= 1000) {
                        mSeekbar.setProgress(msg.arg1 / 10);
                        mTxtCurrentTime.setText(DateTimeUtil.covertDiffMillisToTimeStr((long)time*1000, mTimeArr));
                    }
                    // The total length is refreshed on each position message, since
                    // `fileTotalTime` is set only after the URL request succeeds.
                    mTxtDurtainTime.setText(DateTimeUtil.covertDiffMillisToTimeStr((long)fileTotalTime*1000, mTimeArr));
                    break;

                case STOP_SEEK:
                    ToastUtil.showCenterToast(TFCardPlayActivity.this, getString(R.string.req_watch_video_fail));
                    mMediaSDK.DownloadStop(mHandler, true);
                    mVPlay.setVisibility(View.VISIBLE);
                    mSeekbar.setProgress(0);
                    mTxtCurrentTime.setText(0+"" + mTimeArr[2]);
                    break;

                case DOWNLOAD_FINISHED:
                    System.out.println("下载完成");
                    // Announces the finished file to other EventBus subscribers, together with its
                    // `IpcFile` record.
                    EventBus.getDefault().post(new AnyEventType(1216, mIpcFile));
                    break;

                default:
                    break;
            }
        }

        ;
    };

    private Timer mShowBarTimer;

    /**
     * The first tick runs after 300 ms, then one runs every second. With the count at 6, seven
     * ticks bring it to -1 and the eighth (about 7.3 s) hides the bars. Any earlier start cancels
     * the running timer and resets the count.
     */
    private void startShowBarTimer() {
        stopShowBarTimer();
        mIsShowingBar = true;
        mShowBarTimer = new Timer();

        // Created on the calling (main) thread, so the hide runs there even though the `TimerTask`
        // runs on the timer's own thread.
        Handler showBarHandler = new Handler() {
            @Override
            public void handleMessage(android.os.Message msg) {
                mVTitlebar.setVisibility(View.GONE);
                mVBottombar.setVisibility(View.GONE);
                if (mShowBarTimer != null) {
                    mShowBarTimer.cancel();
                }
                stopShowBarTimer();
            }
        };
        mShowBarTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (mShowingCount < 0) {
                    mIsShowingBar = false;
                    showBarHandler.sendEmptyMessage(0);

                } else {
                    mShowingCount--;
                }
            }
        }, 300, 1000);
    }

    /**
     * Nulling the timer lets `startShowBarTimer` and `onDestroy` tell whether one is running. The
     * count is reset only when a timer existed.
     */
    private void stopShowBarTimer() {
        if (mShowBarTimer != null) {
            mShowBarTimer.cancel();
            mShowBarTimer = null;
            mShowingCount = 6;
        }
    }
    protected void onStop() {
        // Sends control code 0 with the last position when the activity leaves the screen.
        // `surfaceCreated` resumes from the same `mPos` later.
        mMediaSDK.MediaControl(mHandler, 0, mPos);
        super.onStop();
    }

    protected void onDestroy() {
        System.out.println("stop play");
        ScreenUtil.toReleaseWakeScreen();
        // The stop request is sent only if a stream URL was obtained. The local download is
        // stopped in every case.
        if (!TextUtils.isEmpty(mVideoUrl)){
            sdk_wrapper.getInstance().new stopDownloadFileTask(mIpcId, mIpcFile.file_id, mVideoUrl, new IDataAction() {
                @Override
                public Object actionExecute(Object data) {
                    return null;
                }
            });
        }
        mMediaSDK.DownloadStop(mHandler, true);
        if (mShowBarTimer != null) {
            mShowBarTimer.cancel();
        }
        super.onDestroy();
    }


}
