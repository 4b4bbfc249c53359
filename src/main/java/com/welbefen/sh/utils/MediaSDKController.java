/*
 * Wraps one MediaSDK player for one video stream at a time and mirrors its playback state into the
 * shared AppInfo runtime record. playVideo stores the handle that MediaSDK.Play returns. The stop,
 * sound, record, snapshot, speed and window calls pass that same handle back, so they act on the
 * stream most recently started. SDK callbacks are filtered by that handle and forwarded to a
 * single IMediaSDKListener, with resolution reduced to a 0/1 flag. stopVideo resets the handle to
 * -1, clears the playing, paused, recording and frame flags, turns sound back on, and ends voice
 * talk if an rtsp URL was played.
 */
package com.welbefen.sh.utils;

import android.app.Activity;
import android.content.Context;
import android.view.SurfaceHolder;

import com.welbefen.sh.R;
import com.welbefen.sh.WatchVideoMonitoringActivity;
import com.welbefen.sh.config.AppInfo;
import com.welbefen.sh.config.Config;
import com.welbefen.sh.view.ToastUtil;
import com.norvivik.base.MediaSDK;

import java.util.Random;

public class MediaSDKController {

    private MediaSDK mMediaSdk;

    private AppInfo mAppInfo;

    private IMediaSDKListener mListener;

    private Context mContext;

    /**
     * Handle from MediaSDK.Play, where -1 means no stream. stopVideo restores -1 and checks it to
     * decide whether to release the screen wake, and playVideo treats a negative value from Play
     * as a failure.
     */
    private int mPlayNum = -1;

    /**
     * Set by startRecordVideo to the exact file path passed to RecordStart.
     */
    private String mRecordFilePath = "";

    private String mPlayingIpcId = "";

    private String mPlayingUrl = "";

    private boolean mIsSoundOpenning = true;/// 开关

    private boolean mIsRecording = false;/// 是否正在录制视频

    private boolean mIsPlaying = false;/// 是否正在播放视频

    private boolean mIsPaused = false;/// 是否暂停播放视频

    private boolean mIsDisplayFrame = false;/// 是否已经有视频帧显示

    private boolean mIsRtsp = false;/// 当前播放是否是对讲

    /**
     * Records whether SetRootPath succeeded. If the constructor's attempt threw, playVideo tries
     * again on each call until one attempt succeeds.
     */
    private boolean setedRootPath = false;

    /**
     * 构造方法
     *
     */
    public MediaSDKController(Context context, AppInfo appInfo) {
        // Any exception here is printed and swallowed. setedRootPath then stays false, so the root
        // path is set again at the next playVideo.
        try {
            mAppInfo = appInfo;
            mContext = context;
            mMediaSdk = new MediaSDK(context);/// 初始化视频类
            // The root path is the VideoSavePath template filled with the user's mobile number,
            // the same directory that startRecordVideo builds its file names under.
            mMediaSdk.SetRootPath(String.format(Config.VideoSavePath, mAppInfo.getUserInfo().getMobile()));
            setedRootPath = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     *
     * 播放视频
     *
     */
    public void playVideo(Activity context, String ipcId, String url, SurfaceHolder surfaceHolder, String nickName, IMediaSDKListener listener, boolean isMinipc) {

        try {
            if (!setedRootPath) {
                mMediaSdk.SetRootPath(String.format(Config.VideoSavePath, mAppInfo.getUserInfo().getMobile()));
                setedRootPath = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {

            // The id and URL are stored before Play, so getPlayingIpcId and getPlayingUrl reflect
            // this request even when Play fails.
            mPlayingIpcId = ipcId;
            mPlayingUrl = url;

            /// 引用全局变量
            mAppInfo.getRunningTimeMsg().setPlayingIpcId(mPlayingIpcId);

            // The listener is replaced before Play, so forwarded events go to the caller of this
            // play request.
            mListener = listener;
            // The returned handle is stored in mPlayNum. It identifies this stream in every later
            // SDK call and is compared against the playNum of every callback.
            mPlayNum = mMediaSdk.Play(
                    url,/// 播放资源的URL

                    surfaceHolder,/// 播放显示的SurfaceView

                    false,/// {@link MediaSDK#STREAM_LIVE 直播流} / {@link MediaSDK#STREAM_FILE 文件流}；注意Test SDK只支持STREAM_LIVE

                    1,/// 0：无音频播放
                    /// 1：有音频播放
                    /// 2：强制使用AudioTrack播放音频
                    /// 3：有音频，并且音频对端到端延时优化(采用时间戳同步算法,强制设置音频对端到端延时适用于点对点直播)
                    /// 4: 只取视频640x360解码，并且强制去帧后的视频画面间隔100ms，500ms以上延时的视频帧丢弃

                    200,/// 缓冲区时间长度（单位：ms），不能小于200ms

                    nickName,/// 本视频资源的别名（可以用于在日志里进行区分视频资源）

                    ipcId,/// 用某个字符串唯一标识本视频资源

                    isMinipc,/// 是否自动重连
                    true,
                    new MediaSDK.Callback() {

                        /**
                         * 当按MediaControl接口进行播放控制后，本回调返回当前播放状态
                         *
                         * @param playNum      本次回调对应的Play调用时的返回值Id
                         *
                         * @param swPlayStatus 当前播放状态
                         *                     0x1：暂停中
                         *                     0x2：正在播放
                         *                     0x4：缓冲中（当buffertime的值大于0时有效）
                         *                     0x8：已经缓冲一段时间，准备开始播放（当buffertime的值大于0时有效）
                         *                     0x10：正在对直播流进行丢包
                         */
                        @Override
                        public void onStatusChanged(int playNum, int swPlayStatus) {
                            // Events are handled only when they carry the current handle, so
                            // callbacks from a stopped or replaced stream are ignored. Bit 0x1
                            // marks the controller as playing and publishes that to the runtime
                            // record. A frame counts as displayed only when 0x2 is set together
                            // with 0x1: status 0x3 sets both flags, while 0x2 alone sets neither.
                            if (mPlayNum == playNum) {
                                if ((swPlayStatus & 0x1) == 0x1) {
                                    mIsPlaying = true;
                                    /// 引用全局变量
                                    mAppInfo.getRunningTimeMsg().setPlaying(mIsPlaying);
                                    if ((swPlayStatus & 0x2) == 0x2) {
                                        mIsDisplayFrame = true;
                                    }
                                }
                                if (mListener != null) {
                                    mListener.onStatusChanged(swPlayStatus);
                                }
                            }

                        }

                        @Override
                        public void onResult(int playNum, int swResult) {
                            if (mPlayNum == playNum) {
                                if (mListener != null) {
                                    mListener.onResult(swResult);
                                }
                                // Any non-zero result clears the displayed-frame flag. The
                                // listener has already seen the result at that point.
                                if (swResult != 0) {
                                    mIsDisplayFrame = false;
                                }
                            }
                        }

                        /// 播放位置变更回调
                        @Override
                        public void onPosChanged(int playNum, int pos) {
                            if (mPlayNum == playNum) {
                                if (mListener != null) {
                                    mListener.onPosChanged(pos);
                                }
                            }
                        }

                        @Override
                        public void onNetStatus(int playNum, int kbps) {
                            if (mPlayNum == playNum) {
                                if (mListener != null) {
                                    mListener.onNetStatus(kbps);
                                }
                            }
                        }

                        /// 视频分辨率变更回调
                        @Override
                        public void onResolutionChanged(int playNum, int width, int height) {
                            // Only the width is used and the height is ignored. For example, 1920
                            // wide gives 1 and 1279 wide gives 0.
                            if (mPlayNum == playNum) {
                                if (mListener != null) {
                                    /**
                                     * 华为：1280，1；
                                     * 索喜：640，0；
                                     */
                                    mListener.onResolutionChanged(width >= 1280 ? 1 : 0);
                                }
                            }
                        }

                        /// 视频码率变更回调
                        @Override
                        public void onBitrateChanged(int playNum, int kbps) {
                            if (mPlayNum == playNum) {
                                if (mListener != null) {
                                    mListener.onBitrateChanged(kbps);
                                }
                            }
                        }

                        // Download position updates are not forwarded to the listener.
                        @Override
                        public void onDownloadPlayPosChanged(int playNum, int download_pos) {

                        }
                    }

            );

            // If the watching activity started finishing while Play ran, the new stream is stopped
            // at once. mPlayNum still keeps the returned handle.
            if (context instanceof WatchVideoMonitoringActivity) {
                if (context.isFinishing()) {
                    mMediaSdk.Stop(mPlayNum);
                }
            }

            // An rtsp URL also starts voice talk, which stopVideo ends because mIsRtsp is set.
            if (url.startsWith("rtsp://")) {
                mIsRtsp = true;
                VoiceController.getVoiceController().startVoiceTalkForPlay(mContext);
            } else {
                mIsRtsp = false;
            }

            // These steps depend on a listener being set. A negative handle is reported as result
            // -1 and a valid handle wakes the screen; with no listener, neither happens.
            if (mListener != null) {
                if (mPlayNum < 0) {
                    if (mListener != null) {
                        mListener.onResult(-1);
                    }
                } else {
                    ScreenUtil.toWakeScreen(mContext); /// 唤醒屏幕
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /// 添加回调
    public void addCallBack(IMediaSDKListener listener) {
        // mListener is always replaced. SetCallback runs only when the given listener is null. It
        // then installs, for the current handle, a callback that updates the playing and frame
        // flags the same way as the one in playVideo.
        mListener = listener;
        if (listener == null)
            mMediaSdk.SetCallback(mPlayNum,
                    new MediaSDK.Callback() {
                        @Override
                        public void onStatusChanged(int playNum, int swPlayStatus) {
                            if (mPlayNum == playNum) {
                                if ((swPlayStatus & 0x1) == 0x1) {
                                    mIsPlaying = true;
                                    /// 引用全局变量
                                    mAppInfo.getRunningTimeMsg().setPlaying(mIsPlaying);
                                    if ((swPlayStatus & 0x2) == 0x2) {
                                        mIsDisplayFrame = true;
                                    }
                                }
                                if (mListener != null) {
                                    mListener.onStatusChanged(swPlayStatus);
                                }
                            }
                        }

                        @Override
                        public void onResult(int playNum, int swResult) {
                            if (mPlayNum == playNum) {
                                if (mListener != null) {
                                    mListener.onResult(swResult);
                                }
                                if (swResult != 0) {
                                    mIsDisplayFrame = false;
                                }
                            }
                        }

                        /// 播放位置变更回调
                        @Override
                        public void onPosChanged(int playNum, int pos) {
                            if (mPlayNum == playNum) {
                                if (mListener != null) {
                                    mListener.onPosChanged(pos);
                                }
                            }
                        }

                        @Override
                        public void onNetStatus(int playNum, int kbps) {
                            if (mPlayNum == playNum) {
                                if (mListener != null) {
                                    mListener.onNetStatus(kbps);
                                }
                            }
                        }

                        /// 视频分辨率变更回调

                        @Override
                        public void onResolutionChanged(int playNum, int width, int height) {
                            if (mPlayNum == playNum) {
                                if (mListener != null) {
                                    // A width of 1280 or more maps to 1, and a narrower one such
                                    // as 640 maps to 0.
                                    mListener.onResolutionChanged(width >= 1280 ? 1 : 0);
                                }
                            }
                        }

                        /// 视频码率变更回调
                        @Override
                        public void onBitrateChanged(int playNum, int kbps) {
                            if (mPlayNum == playNum) {
                                if (mListener != null) {
                                    mListener.onBitrateChanged(kbps);
                                }
                            }
                        }

                        @Override
                        public void onDownloadPlayPosChanged(int playNum, int download_pos) {

                        }
                    });
    }

    /**
     *
     * 停止视频
     *
     */
    public void stopVideo(boolean isChangeVideo) {
        // The screen wake taken in playVideo is released only when a handle is set.
        if (mPlayNum != -1) ScreenUtil.toReleaseWakeScreen();
        mMediaSdk.Stop(mPlayNum);
        if (mIsRtsp) {
            /// 结束对讲
            VoiceController.getVoiceController().stopVoiceTalkForPlay(mContext);
        }
        // After the reset to -1, callbacks for the old handle are ignored, and the runtime record
        // is told that playback has ended.
        mPlayNum = -1;
        mIsPlaying = false;
        mAppInfo.getRunningTimeMsg().setPlaying(mIsPlaying);
        // Sound goes back to on, matching the field's initial value, so the next stream starts
        // unmuted in this controller's view.
        mIsSoundOpenning = true;
        mIsDisplayFrame = false;
        mIsRecording = false;
        mIsPlaying = false;
        mIsPaused = false;
        // When switching to another video, the ipc id is kept because playVideo will overwrite it.
        // Otherwise it is cleared in both the controller and the runtime record.
        if (!isChangeVideo)
            setPlayingIpcEmpty();
        // The listener hears onStopVideo last, after every flag is reset, so it observes the
        // stopped state.
        if (mListener != null) {
            mListener.onStopVideo();
        }
    }

    /**
     *
     *设置背景图
     *
     */
    public void setBackgroundImage(SurfaceHolder surfaceHolder, boolean isFullScreen, String imgPath) {
        // Takes no play handle, so it can be set before any stream exists.
        mMediaSdk.SetBackgroundImage(imgPath, surfaceHolder, isFullScreen, true, true, true);
    }

    /**
     *
     * 设置正在播放的视频Id
     *
     */
    public void setPlayingIpcId(String ipcId) {
        // Keeps the field and the shared runtime record in step. setPlayingIpcEmpty does the same
        // with an empty id.
        mPlayingIpcId = ipcId;
        /// 引用全局变量
        mAppInfo.getRunningTimeMsg().setPlayingIpcId(mPlayingIpcId);
    }

    /**
     *
     *  获取正在播放的视频URL
     *
     */
    public String getPlayingUrl() {
        return mPlayingUrl;
    }

    /**
     *
     * 清空正在播放的视频Id
     *
     */
    public void setPlayingIpcEmpty() {
        mPlayingIpcId = "";
        /// 引用全局变量
        mAppInfo.getRunningTimeMsg().setPlayingIpcId(mPlayingIpcId);
    }

    /**
     * 设置播放窗口
     *
     */
    public void setPlayWindow(SurfaceHolder surfaceHolder, boolean reDraw) {
        // Sends the current handle's output to surfaceHolder. If no stream is active, the SDK
        // receives -1 as the handle.
        mMediaSdk.SetPlayWindow(mPlayNum, surfaceHolder, reDraw);
    }

    /**
     *
     * 是否已经有视频帧显示
     *
     */
    public boolean isDisplayingFrame() {
        return mIsDisplayFrame;
    }

    /**
     *
     * 视频是否正在播放
     *
     */
    public boolean isPlaying() {
        return mIsPlaying;
    }

    /**
     *
     *  获取当前正在播放的视频ID
     *
     */
    public String getPlayingIpcId() {
        return mPlayingIpcId;
    }

    /**
     *
     * 打开音频
     *
     */
    public void openSound() {
        // The flag is set without checking the SDK call, so hasSound reflects the last request
        // rather than a confirmed state. closeSound works the same way.
        mMediaSdk.OpenSound(mPlayNum);
        mIsSoundOpenning = true;
    }

    /**
     *
     * 关闭音频
     *
     */
    public void closeSound() {
        mMediaSdk.CloseSound(mPlayNum);
        mIsSoundOpenning = false;
    }

    /**
     *
     * 判断音频是否已经打开；true:开启(默认)；false:关闭
     *
     */
    public boolean hasSound() {
        return mIsSoundOpenning;
    }

    /**
     *
     * 开始录制视频
     *
     */
    public void startRecordVideo(String name) {
        /// 记录当前录制的视频路径
        String alias = StringHelper.stringToHexString(name);
        // The file name joins the playing ipc id, the hex form of name and a to-the-second
        // timestamp with underscores, under the user's video directory, with a .3gp extension. Two
        // recordings with the same id and name started in the same second get the same path.
        mRecordFilePath = String.format(Config.VideoSavePath, mAppInfo.getUserInfo().getMobile()) + mPlayingIpcId + "_" + alias + "_" + DateTimeUtil.getCurrentDateTimeString("yyyy-MM-dd HH-mm-ss") +
                ".3gp";
        mMediaSdk.RecordStart(mPlayNum, mRecordFilePath);
        // The flag is set whatever RecordStart returns.
        mIsRecording = true;
    }

    /**
     *
     * 停止录制视频
     *
     */
    public void stopRecordVideo() {
        /// 若是不在主线程中，则需要调用Looper.prepare();和Looper.loop();
        if (mMediaSdk.RecordStop(mPlayNum) == 0) {
            // A zero from RecordStop shows the finished toast and anything else shows the failure
            // toast. mIsRecording is cleared in both cases.
            ToastUtil.showCenterToast(mContext, mContext.getString(R.string.record_video_finished));
        } else {
            ToastUtil.showCenterToast(mContext, mContext.getString(R.string.record_fail));
        }
        mIsRecording = false;
    }

    /**
     *
     * 判断是否正在录制视频
     *
     */
    public boolean isRecording() {
        return mIsRecording;
    }

    /**
     *
     * 截图，返回图片文件路径
     *
     */
    public String screenShot(String name) {
        try {
            String alias = StringHelper.stringToHexString(name);
            // The name starts with the current milliseconds, then the hex alias and a timestamp
            // ending in a dash, then a random number from 0 to 999. This makes two snapshots taken
            // in the same millisecond unlikely to share a path.
            String path = String.format(Config.PhotoSavePath, mAppInfo.getUserInfo().getMobile())
                    + String.valueOf(System.currentTimeMillis())
                    + "_" + alias +
                    "_" + DateTimeUtil.getCurrentDateTimeString("yyyy-MM-dd HH-mm-ss-") + new Random().nextInt(1000) + ".jpg";
            /*
             * 参数说明：执行视屏播放的Key值; 设置截图文件的保存路径
             */
            mMediaSdk.Snapshot(mPlayNum, path);

            // The built path is returned without checking what Snapshot returned. The toast and
            // the empty string come only from an exception.
            return path; /// 返回图片地址
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showCenterToast(mContext, "截图失败");
        }
        return "";
    }

    /**
     *
     * 暂停播放
     */
    public void pause() {
        // The flag is set before command 0 (pause) is sent, whether or not the SDK accepts it.
        // resume does the same with command 1, which plays at speed 1.0.
        mIsPaused = true;
        mediaControl(0, 0);
    }

    public void resume() {
        mIsPaused = false;
        mediaControl(1, 0);
    }

    /**
     *
     * 播放慢放
     */
    public void slower() {
        // Command 3 halves the speed. A non-zero result means no further slow-down, so canSlower
        // gets false. canFaster is always re-enabled because a slower speed leaves room to speed
        // up.
        int res = mediaControl(3, 0);
        mListener.canSlower(res == 0);
        mListener.canFaster(true);
    }

    /**
     *
     * 播放快放
     */
    public void faster() {
        // Command 2 doubles the speed, and the same rule applies in mirror: canFaster reflects
        // this result and canSlower is re-enabled.
        int res = mediaControl(2, 0);
        mListener.canFaster(res == 0);
        mListener.canSlower(true);
    }

    /**
     * 播放是否暂停
     */
    public boolean isPaused() {
        return mIsPaused;
    }

    /**
     *录像回放播放控制
     *
     * 参数说明： mPlayNum 本操作 对应本函数 play 调用时返回的文件句柄
     * nCmd 控制命令. 0: pause 暫停播放  1: start，以速度1.0播放  2：faster，加速播放（连续加速2次后速度为1.0 * 2 * 2 = 4.0）
     *3：slower，减速播放（连续减速2次后速度为1.0 / 2 / 2 = 0.25）  50:显示下一帧
     * 50对应的阐述：（本命令只在NVS sdk使用Test服务器时可以使用，且暂停状态下才能使用本命令） 4：录像回放回调返回当前播放位置 5：录像回放回调返回当前码流缓冲长度（单位：毫秒）
     * （如果返回值小于或等于0，表示接下来播放会停滞并进入缓冲状态） 元素说明：
     * 	1：count4Slower = 0  2：count4Faster = 0  3：播放方向：向前播放  4：播放速度为：1  5：SetBufferTime 缓存区长度（用于网络录像文件的播放）
     * 	mPlayNum 本操作 对应本函数 play 调用时返回的文件句柄 mCurrent_time 要移动到的位置（单位：毫秒）例如：移动到第10秒后播放 SeekTo( hFile, 10 * 1000 )
     */
    public int mediaControl(int nCmd, int mCurrent_time) {
        // Every playback command goes through here with the current handle. slower and faster
        // compare the return value against 0.
        return mMediaSdk.MediaControl(mPlayNum, nCmd, mCurrent_time);
    }

    /**根据错误码获取错误信息
     *
     */
    public String getErrorMsg(int errorCode) {
        return mMediaSdk.GetErrorMsg(errorCode);
    }

    /**
     *
     * 获取视频文件总时长（注意：只用于直播流假象）
     */
    public float getFileTotalTime() {
        return mMediaSdk.GetFileTotalTime(mPlayNum);
    }

    /**
     *
     * 获取当前视频播放进度（注意：暂时只用于直播流假象）
     */
    public float getFileCurrentTime() {
        return mMediaSdk.GetFileCurrentTime(mPlayNum);
    }


    /**
     *
     * mMediaSdk 回调监听
     */
    public interface IMediaSDKListener {
        /// 当按MediaCOntrol接口进行播放控制后，本回调返回当前播放状态回调
        void onStatusChanged(int swPlayStatus);
        /// 返回播放结果回调
        void onResult(int swResult);
        /// 播放位置变更回调
        void onPosChanged(int pos);
        /// 网络状态回调
        void onNetStatus(int kbps);
        /// 视频分辨率变更回调 0:640; 1:1280
        void onResolutionChanged(int w);
        /// 视频码率变更回调
        void onBitrateChanged(int kbps);

        /// 停止播放
        void onStopVideo();

        /**
         * Receives whether the last slow-down succeeded, and true after each faster call.
         */
        void canSlower(boolean b);

        /**
         * Receives whether the last speed-up succeeded, and true after each slower call.
         */
        void canFaster(boolean b);
    }
}
