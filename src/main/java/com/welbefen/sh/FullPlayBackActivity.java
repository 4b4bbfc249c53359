/*
 * Full-screen playback screen for one recorded clip. The launching intent supplies a Serializable
 * "VideoData" and a "VideoType" string; initWidget reads them to fill the title and record-time
 * labels and to choose the stream URL, which for IpcFileMedia is fetched from sdk_wrapper after a
 * 300 ms delay. Playback starts through a click on the play view, sent either by surfaceCreated or
 * by the IPC download callback. playVideo hands the URL to MediaSDKController on a CustomRunnable,
 * and its listener turns SDK events into message codes 0 to 5 for a Handler that updates the UI.
 * The shared flags mIsStarting, mIsSeeking and mIsShowingBar tie starting, seeking and the
 * auto-hiding bars together.
 */
package com.welbefen.sh;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.welbefen.sh.config.AppInfo;
import com.welbefen.sh.utils.DateTimeUtil;
import com.welbefen.sh.utils.MatchUtil;
import com.welbefen.sh.utils.MediaSDKController;
import com.welbefen.sh.utils.ScreenUtil;
import com.welbefen.sh.utils.StringHelper;
import com.welbefen.sh.view.ToastUtil;
import com.norvivik.common.thread.CustomRunnable;
import com.norvivik.common.thread.IDataAction;
import com.norvivik.msg.AlarmEventinfo;
import com.norvivik.msg.ErrorCode;
import com.norvivik.msg.IpcFile;
import com.norvivik.msg.RecordInfo;
import com.norvivik.msg.appDownloadIpcFile;
import com.norvivik.sdk_wrapper;

import java.io.Serializable;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 实现视频全屏播放
 */
public class FullPlayBackActivity extends Activity implements View.OnClickListener, SurfaceHolder.Callback {
    /**
     * Only IpcFileMedia is ever assigned to mediaType; for every other video type the field stays
     * null.
     */
    private enum EMediaType {
        EventMedia,
        RemoteMedia,
        LocalMedia,
        IpcFileMedia
    }

    private TextView mTvTitle;
    private ImageView mVResumePause;
    private View mVPlay, mVStopTip;
    private View mVSlower, mVFaster;

    private TextView mTxtDurtainTime;
    private TextView mTxtCurrentTime;


    private SurfaceView mSurfaceView;
    private SurfaceHolder mHolder;
    private SeekBar mSeekbar;

    private View mVTitlebar;
    private View mVBottombar;
    /**
     * Countdown for the bar-hide timer in one-second ticks, reset to 6 by stopShowBarTimer.
     */
    private int mShowingCount = 6;
    /**
     * True while the title and bottom bars are shown; a tap on the surface reads it to decide
     * whether to show or hide them.
     */
    private boolean mIsShowingBar = true;
    private Timer mShowBarTimer;
    /**
     * Set at the end of initWidget and cleared by the first surfaceCreated, so the automatic start
     * happens at most once per launch.
     */
    private boolean mIsOnCreateFinished = false;
    private RelativeLayout mLayoutProgressBar;
    /**
     * Localized time-unit strings from R.array.time_arr, used by DateTimeUtil and for the "0"
     * label shown when progress resets.
     */
    private String mTimeArr[];
    private TextView mTvRecordTime;
    // 启动播放中
    private boolean mIsStarting = false;
    // 滑动中
    private boolean mIsSeeking = false;
    private View mVBack;
    /**
     * Stream address handed to MediaSDKController.playVideo; it stays empty if no video data
     * arrived.
     */
    private String mVideoUrl = "";
    private MediaSDKController mMediaController = null;
    private EMediaType mediaType;
    private IpcFile mIpcFile;
    private RecordInfo mRecordinfo;
    private AlarmEventinfo mAlarmEventinfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The language is applied before super.onCreate and setContentView so that inflated views
        // use it. requestWindowFeature must also come before any content is set.
        MatchUtil.languageSet(this);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_play_back);
        mTimeArr = getResources().getStringArray(R.array.time_arr);
        initWidget();
    }

    public void initWidget() {

        ScreenUtil.setFullScreen(this);


        mTvTitle = (TextView) findViewById(R.id.fullwatch_back_title_tv);
        mVBack = findViewById(R.id.fullwatch_back_back_layout);
        mVPlay = findViewById(R.id.fullwatch_back_play);

        mVTitlebar = findViewById(R.id.fullwatch_back_titlebar_layout);
        mVBottombar = findViewById(R.id.fullwatch_back_bottombar_layout);
        mTvRecordTime = findViewById(R.id.fullwatch_back_recordtime_tv);
        mTxtDurtainTime = (TextView) findViewById(R.id.activity_full_play_durtain_time);
        mTxtCurrentTime = (TextView) findViewById(R.id.activity_full_play_current_time);
        mLayoutProgressBar = (RelativeLayout) findViewById(R.id.monitoring_back_loading);
        mSurfaceView = (SurfaceView) findViewById(R.id.fullwatch_back_surfaceview);
        mSeekbar = (SeekBar) findViewById(R.id.fullwatch_back_seekbar);

        mVStopTip = findViewById(R.id.monitoring_back_stopping_tv);
        mVResumePause = findViewById(R.id.fullwatch_back_resume_pause_img);
        mVSlower = findViewById(R.id.fullwatch_slower_img);
        mVFaster = findViewById(R.id.fullwatch_faster_img);
        // Alpha 130 of 255 keeps the seek bar background about half transparent over the video;
        // the button row below uses 100.
        findViewById(R.id.fullwatch_seekbar_layout).getBackground().setAlpha(130);
        findViewById(R.id.fullwatch_btn_layout).getBackground().setAlpha(100);
        mVBack.setOnClickListener(this);
        mVPlay.setOnClickListener(this);
        mVResumePause.setOnClickListener(this);
        mSurfaceView.setOnClickListener(this);
        mVSlower.setOnClickListener(this);
        mVFaster.setOnClickListener(this);

        // The activity registers as SurfaceHolder callback, and surfaceCreated then paints the
        // surface and triggers the first playback.
        mHolder = mSurfaceView.getHolder();
        mHolder.addCallback(this);

        mMediaController = new MediaSDKController(this, (AppInfo) getApplication());

        // 获取要播放的视频数据
        Serializable videoData = getIntent().getSerializableExtra("VideoData");

        // With no video data the method returns here, so the seek listener is never installed and
        // mIsOnCreateFinished stays false. As a result surfaceCreated will not start playback.
        if (videoData == null) {
            return;
        }

        String videoType = getIntent().getStringExtra("VideoType");
        if (videoType.equals("EventMedia")) { // 报警事件的回放
            mAlarmEventinfo = (AlarmEventinfo) videoData;
            // The title joins the camera name with the localized alarm type.
            mTvTitle.setText(mAlarmEventinfo.ipc_name + "_" + MatchUtil.getAlarmType(mAlarmEventinfo.Alarmtype, this));
            mTvRecordTime.setText(getString(R.string.record_time) + mAlarmEventinfo.alarm_time);
            mVideoUrl = mAlarmEventinfo.VideoUrl;
        } else if (videoType.equals("RemoteMedia")) { // 远程云录像的回放
            mRecordinfo = (RecordInfo) videoData;
            // Only the text before the first "_" of the file name is used as the title.
            mTvTitle.setText(mRecordinfo.file_name.split("_")[0] + "");
            mTvRecordTime.setText(getString(R.string.record_time) + mRecordinfo.start_time);
            mVideoUrl = mRecordinfo.url_address;
        }else if (videoType.equals("LocalMedia")) { //sd卡文件的回放(历史视频)
            mRecordinfo = (RecordInfo) videoData;
            String example = mRecordinfo.file_name;
            String[] strings = example.split("_");

            String fileRecordTime;

            // A name such as "a_b-c.3gp" has a "-" in its second part, so the whole name becomes
            // the title and the record time is "b-c", taken after the first "_" with ".3gp"
            // removed.
            if(strings[1].contains("-")) {
                mTvTitle.setText(mRecordinfo.file_name);
                //截取 悬浮在上面的 录制时间
                fileRecordTime = "" + mRecordinfo.file_name
                        .substring(mRecordinfo.file_name.indexOf("_") + 1,
                                mRecordinfo.file_name.length()).replace(".3gp", "");
                mTvRecordTime.setText(getString(R.string.record_time) + fileRecordTime);
                mTvRecordTime.setVisibility(View.VISIBLE);
            } else {   // 名称部分为十六进制编码，需转换
                // Here the second "_" part is hex text decoded by StringHelper, and the record
                // time is taken after the last "_". For "x_4142_t.3gp" the title is the decoded
                // "4142" and the time is "t".
                mTvTitle.setText(StringHelper.hexStringToString(mRecordinfo.file_name.split("_")[1]));
                //截取 悬浮在上面的 录制时间
                fileRecordTime = "" + mRecordinfo.file_name.substring(mRecordinfo.file_name.lastIndexOf("_") + 1, mRecordinfo.file_name.length()).replace(".3gp", "");
                mTvRecordTime.setText(getString(R.string.record_time) + fileRecordTime);
                mTvRecordTime.setVisibility(View.VISIBLE);
            }
            mVideoUrl = mRecordinfo.url_address;

        } else if (videoType.equals("DownloadMedia")) {  //下载中心
            // For downloads the data object's string form is the file path itself.
            mVideoUrl = videoData.toString();
            String name = mVideoUrl.substring(mVideoUrl.lastIndexOf("/") + 1).replace(".3gp", "");
            name = getString(R.string.record_time) + name;
            // The name needs at least three "_" parts. For ".../d_10-00-00_10-05-00.3gp" the label
            // becomes the record_time prefix plus "d 10:00:00-10:05:00", because the prefix is
            // added before splitting.
            name = name.split("_")[0] + " "
                    + name.split("_")[1].replace("-", ":") + "-"
                    + name.split("_")[2].replace("-", ":");
            mTvRecordTime.setText(name);

        } else if (videoType.equals("IpcFileMedia")) {
            // The play button stays hidden and the spinner shows while the stream address is being
            // requested.
            mVPlay.setVisibility(View.GONE);
            mLayoutProgressBar.setVisibility(View.VISIBLE);
            mediaType = EMediaType.IpcFileMedia;
            mIpcFile = (IpcFile) videoData;
            mTvTitle.setText(mIpcFile.file_name);
            mTvRecordTime.setText(mIpcFile.file_begintime);
            // The camera id comes from the "ipcId" extra; the file id and the fixed "0" argument
            // are passed on to sdk_wrapper unchanged.
            final String ipcId = getIntent().getExtras().getString("ipcId");
            Handler mHandler = new Handler();
            mHandler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    // The callback receives an appDownloadIpcFile. On ERR_OK its rtsp_url becomes
                    // mVideoUrl and the play click starts playback, which is why surfaceCreated
                    // skips this type.
                    sdk_wrapper.getInstance().new appDownloadIpcFileTask(ipcId, mIpcFile.file_id, "0", new IDataAction() {
                        @Override
                        public Object actionExecute(Object object) {
                            try {
                                if (object != null) {
                                    appDownloadIpcFile download = (appDownloadIpcFile) object;
                                    if (download.res == ErrorCode.ERR_OK) {
                                        mVideoUrl = download.rtsp_url;
                                        mVPlay.performClick();
                                    } else {
                                        // On a failed or null result the play button comes back so
                                        // the user can retry.
                                        mVPlay.setVisibility(View.VISIBLE);
                                        mLayoutProgressBar.setVisibility(View.GONE);
                                        ToastUtil.showCenterToast(FullPlayBackActivity.this, "路径无效");
                                    }
                                } else {
                                    mVPlay.setVisibility(View.VISIBLE);
                                    mLayoutProgressBar.setVisibility(View.GONE);
                                    ToastUtil.showCenterToast(FullPlayBackActivity.this, "路径无效");
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                            return null;
                        }
                    });
                }

            }, 300);

        }


        // Dragging sets mIsSeeking, which makes onPosChanged drop position updates so they do not
        // fight the thumb. Releasing sends control code 5 with the chosen progress to the
        // controller.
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
                mMediaController.mediaControl(5, seekBar.getProgress());
                mIsSeeking = false;

            }
        });

        mIsOnCreateFinished = true;
    }


    @Override
    protected void onStop() {
        // Leaving the screen stops the bar timer and the stream and finishes the activity, so
        // playback never continues in the background.
        super.onStop();

        if (mShowBarTimer != null) {
            mShowBarTimer.cancel();
        }
        stopVideo(true);
    }

    @Override
    public void onClick(View view) {
        if (view == mVBack) {
            if (mShowBarTimer != null) {
                mShowBarTimer.cancel();
            }
            stopVideo(true);
        } else if (view == mVPlay) {
            playVideo();
        } else if (view == mSurfaceView) {
            // Showing the bars restarts the hide countdown; hiding them cancels it so the timer
            // cannot act on already hidden bars.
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
        } else if (view == mVResumePause) {
            // When nothing plays and no start is pending, the button starts playback; otherwise it
            // toggles pause. bar_pause_nor is shown while playing and bar_start_pre while paused.
            if (!mMediaController.isPlaying() && !mIsStarting) {
                playVideo();
            } else if (mMediaController.isPlaying()) {
                if (mMediaController.isPaused()) {
                    mMediaController.resume();
                    mVResumePause.setImageResource(R.mipmap.bar_pause_nor);
                } else {
                    mMediaController.pause();
                    mVResumePause.setImageResource(R.mipmap.bar_start_pre);
                }
            }
        } else if (view == mVSlower) {
            // Speed changes are only sent while the controller reports playback.
            if (mMediaController.isPlaying()) {
                mMediaController.slower();
            }
        } else if (view == mVFaster) {
            if (mMediaController.isPlaying()) {
                mMediaController.faster();
            }
        }
    }

    private void playVideo() {
        try {
            // mIsStarting blocks a second start until code 0, 1 or 5 arrives or stopVideo runs.
            if (mIsStarting == false) {
                mIsStarting = true;
                mVPlay.setVisibility(View.GONE);
                mLayoutProgressBar.setVisibility(View.VISIBLE);
                mSeekbar.setProgress(0);

                // The Handler binds to the looper of the thread calling playVideo, so SDK
                // callbacks from the worker reach the views through these message codes.
                final Handler handler = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        switch (msg.what) {
                            case 0: { //播放成功
                                mIsStarting = false;
                                mMediaController.openSound();
                                startShowBarTimer();
                                mVResumePause.setImageResource(R.mipmap.bar_pause_nor);
                                mLayoutProgressBar.setVisibility(View.GONE);
                                // The total time is in seconds and is cast to int before scaling,
                                // so 65.7 s becomes 65000 ms.
                                mTxtDurtainTime.setText(DateTimeUtil
                                        .covertDiffMillisToTimeStr(1000 * (int) mMediaController.getFileTotalTime(), mTimeArr));
                            }
                            break;
                            case 1: { //播放失败
                                mIsStarting = false;
                                ToastUtil.showCenterToast(FullPlayBackActivity.this, getString(R.string.video_err_and_retry));
                                mVResumePause.setImageResource(R.mipmap.bar_start_pre);
                                mLayoutProgressBar.setVisibility(View.GONE);
                                mVPlay.setVisibility(View.VISIBLE);
                                mMediaController.stopVideo(false);

                            }
                            break;
                            case 2: { //播放进度改变
                                int pos = msg.getData().getInt("SeekTo", -1);
                                // Position runs from 0 to 1000, and 1000 or more means the clip
                                // ended. A code-2 message from onBitrateChanged carries no
                                // "SeekTo" key, so pos is -1 and nothing changes.
                                if (pos >= 1000) { // 播放完成
                                    stopVideo(false);
                                    mSeekbar.setProgress(0);
                                    mTxtCurrentTime.setText("0" + mTimeArr[2]);
                                } else if (pos >= 0 && pos <= 1000) {
                                    mSeekbar.setProgress(pos);

                                    mTxtCurrentTime.setText(DateTimeUtil
                                            .covertDiffMillisToTimeStr(1000 * (long) mMediaController.getFileCurrentTime(), mTimeArr));

                                    Log.e("MainActivity", "currentTime____" + DateTimeUtil.covertDiffMillisToTimeStr(1000 * (long) mMediaController.getFileCurrentTime(), mTimeArr));
                                    Log.e("MainActivity", "long___" + mMediaController.getFileCurrentTime() * 1000.0F);
                                    Log.e("MainActivity", "int____" + 1000 * (int) mMediaController.getFileCurrentTime());
                                }
                            }
                            break;
                            case 3: { //网络不佳
                                ToastUtil.showCenterToast(FullPlayBackActivity.this, getString(R.string.your_net_not_well));
                            }
                            break;
                            case 4: { //播放停止
                                // Code 4 comes from onStopVideo. It only resets the progress
                                // display and leaves the play button and spinner as they are.
                                mSeekbar.setProgress(0);
                                mTxtCurrentTime.setText("0" + mTimeArr[2]);
                                mVResumePause.setImageResource(R.mipmap.bar_start_pre);
                            }
                            break;
                            case 5: { // 播放过程中中断
                                // An interruption after progress began restores the play button so
                                // the user can start again.
                                mIsStarting = false;
                                mLayoutProgressBar.setVisibility(View.GONE);
                                mVPlay.setVisibility(View.VISIBLE);
                                mMediaController.stopVideo(false);
                                mVResumePause.setImageResource(R.mipmap.bar_start_pre);
                            }
                            break;
                            default:
                                break;
                        }
                    }
                };
                IDataAction startAction = new IDataAction() {

                    @Override
                    public Object actionExecute(Object object) {

                        // Runs on the CustomRunnable thread. The listener below maps SDK events to
                        // the message codes handled above.
                        mMediaController.playVideo(FullPlayBackActivity.this, "", mVideoUrl, mHolder, "", new MediaSDKController.IMediaSDKListener() {
                            @Override
                            public void onResult(int result) {
                                // Any non-zero start result is treated like a failed start (code
                                // 1).
                                if (result != 0) {
                                    handler.sendEmptyMessage(1);
                                }
                            }

                            @Override
                            public void onStatusChanged(int status) {
                                // Bit 0 of the status means playing. A status of 0 counts as a
                                // failed start when progress is still 0 and as an interruption
                                // when progress is above 1; a progress of exactly 1 sends nothing.
                                if ((status & 1) == 1) {
                                    handler.sendEmptyMessage(0);
                                } else if (status == 0 && mSeekbar.getProgress() < 1) { //播放失败
                                    handler.sendEmptyMessage(1);
                                } else if (status == 0 && mSeekbar.getProgress() > 1) { //播放失败(播放过程中中断)
                                    handler.sendEmptyMessage(5);
                                }
                            }

                            @Override
                            public void onStopVideo() {
                                handler.sendEmptyMessage(4);
                            }

                            @Override
                            public void onBitrateChanged(int bitrate) {
                                // The bitrate goes out under code 2 with key "Bitrate", which the
                                // position case does not read.
                                Message msg = new Message();
                                Bundle data = new Bundle();
                                data.putInt("Bitrate", bitrate);
                                msg.setData(data);
                                msg.what = 2;
                                handler.sendMessage(msg);
                            }

                            @Override
                            public void onResolutionChanged(int res) {

                            }

                            @Override
                            public void onNetStatus(int quality) {
                                handler.sendEmptyMessage(3);
                            }

                            @Override
                            public void canFaster(boolean faster) {
                                // faster_nor marks an available button and faster_pre an
                                // unavailable one; the opposite button is set back to its
                                // available image.
                                mVFaster.setBackgroundResource(faster ? R.mipmap.faster_nor : R.mipmap.faster_pre);
                                mVSlower.setBackgroundResource(R.mipmap.slower_nor);
                            }

                            @Override
                            public void canSlower(boolean slower) {
                                mVSlower.setBackgroundResource(slower ? R.mipmap.slower_nor : R.mipmap.slower_pre);
                                mVFaster.setBackgroundResource(R.mipmap.faster_nor);
                            }

                            @Override
                            public void onPosChanged(int pos) {
                                // Updates are dropped during a drag so that the released position
                                // is the one applied.
                                if (mIsSeeking == false) {
                                    Message msg = new Message();
                                    Bundle data = new Bundle();
                                    data.putInt("SeekTo", pos);
                                    msg.setData(data);
                                    msg.what = 2;
                                    handler.sendMessage(msg);
                                }
                            }
                        }, true);

                        return null;
                    }
                };
                new CustomRunnable(startAction).startAction();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void stopVideo(boolean isStopActivity) {
        try {
            // The controller is stopped with false in both modes; the flag only chooses between
            // finishing the activity and restoring the idle controls.
            mMediaController.stopVideo(false);
            if (isStopActivity) {
                finish();
            } else {
                mVResumePause.setImageResource(R.mipmap.bar_start_pre);
                mVSlower.setBackgroundResource(R.mipmap.slower_pre);
                mVFaster.setBackgroundResource(R.mipmap.faster_pre);
                mVPlay.setVisibility(View.VISIBLE);
                mLayoutProgressBar.setVisibility(View.GONE);
                mVStopTip.setVisibility(View.GONE);
                mSeekbar.setProgress(0);
            }
            // Cleared in both modes so a later playVideo call is not blocked.
            mIsStarting = false;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void startShowBarTimer() {
        // Cancelling any earlier timer first also resets mShowingCount to 6, so each start gets a
        // full countdown.
        stopShowBarTimer();
        mIsShowingBar = true;
        mShowBarTimer = new Timer();
        // Built on the calling thread so the bars are hidden there, not on the Timer thread.
        final Handler showBarHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                mVTitlebar.setVisibility(View.GONE);
                mVBottombar.setVisibility(View.GONE);
                if (mShowBarTimer != null) {
                    mShowBarTimer.cancel();
                }
                stopShowBarTimer();
            }
        };
        // The first tick comes at 300 ms and then one per second. From 6 the count reaches -1
        // after seven ticks, and the eighth tick, about 7.3 s after the start, hides the bars.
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

    private void stopShowBarTimer() {
        if (mShowBarTimer != null) {
            mShowBarTimer.cancel();
            mShowBarTimer = null;
            // The count is reset only when a timer existed; after a hide the handler has already
            // reset it through this method.
            mShowingCount = 6;
        }
    }


    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        Paint p = new Paint();
        p.setColor(Color.BLACK);
        p.setStyle(Paint.Style.FILL);

        // The surface is painted black before any frame arrives.
        Canvas c = holder.lockCanvas();
        c.drawRect(new Rect(0, 0, mSurfaceView.getWidth(), mSurfaceView.getHeight()), p);
        holder.unlockCanvasAndPost(c);

        // Auto-start happens only on the first surface creation after initWidget finished.
        // IpcFileMedia waits for its download callback instead.
        if (mIsOnCreateFinished) {
            if (mediaType != EMediaType.IpcFileMedia) {
                mVPlay.performClick();
            }
            mIsOnCreateFinished = false;
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

    }

    @Override
    public void onBackPressed() {
        // Back stops the stream and finishes the activity; the onStop that follows cancels the bar
        // timer.
        stopVideo(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }
}
