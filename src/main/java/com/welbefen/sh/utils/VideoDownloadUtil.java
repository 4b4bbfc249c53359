/*
 * Downloads one recorded camera file to local storage. It binds a row of views (start, continue,
 * cancel, status text, percent text, progress bar) to a queue and lists held statically on
 * DownloadVideoActivity. A start click only queues the file and posts event 1215. When the queue
 * holds just this file, startDownloadTask or a continue click calls reqStartDownload. That method
 * asks sdk_wrapper for an RTSP url from a saved resume offset, then startDownload passes the url
 * to MediaSDK.DownloadStart. SDK callbacks are relayed through a Handler to draw progress and, on
 * a status change, to dequeue the file and save a resume offset. Stops go through stopUploadVideo,
 * whose reply posts event 1213.
 */
package com.welbefen.sh.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.welbefen.sh.DownloadVideoActivity;
import com.welbefen.sh.R;
import com.welbefen.sh.bean.AnyEventType;
import com.welbefen.sh.dao.DBManager;
import com.welbefen.sh.view.ToastUtil;
import com.norvivik.base.MediaSDK;
import com.norvivik.common.thread.IDataAction;
import com.norvivik.msg.ErrorCode;
import com.norvivik.msg.IpcFile;
import com.norvivik.msg.appDownloadIpcFile;
import com.norvivik.sdk_wrapper;

import java.io.File;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 视频下载工具类
 */
public class VideoDownloadUtil {
    /**
     * The remote file handled here. Its file_id identifies it in the shared queue, and its
     * file_name keys the resume-offset record in DBManager.
     */
    public IpcFile mIpcFile;
    /**
     * Handle returned by DownloadStart and passed to every DownloadStop. It is -1 until a start,
     * and stays negative when the start fails.
     */
    private int mHandle = -1;
    /**
     * Local target path. Whether a companion file at this path plus ".rtsp.idx" exists decides if
     * a saved resume offset is reused.
     */
    private String mFilePath = "";
    /**
     * RTSP url from a successful download request. It stays empty until then, and it is sent back
     * with every stop request.
     */
    private String mUrl = "";
    /**
     * Only stored into resume-offset records.
     */
    private String mFileDate = "";
    /**
     * Set only once DownloadStart returns a non-negative handle. Cancel and stopDownload clear it.
     * It decides whether cancel must stop the SDK.
     */
    private boolean mIsDownloading = false;
    private int mType = 0;
    public String mIpcId = "";
    private MediaSDK mSdk;
    /**
     * Clip length in seconds, computed in startDownload. It converts the progress-bar percent back
     * into a resume position.
     */
    private long mTotalSec;
    private Context mContext;
    public View mContinue, mCancel, mStartDownload, mDownloadBarLayout;
    public TextView mTvStatus, mTvPercent;
    public ProgressBar mProgressBar;

    /**
     * @param filePath：保存视频路径
     * @param ipcFile：下载对象
     * @param camera_id：设备id
     */
    public VideoDownloadUtil(Context context, String filePath, IpcFile ipcFile, String camera_id,
                             TextView tvPercent, TextView tvStatus, View startDownload, View downloadBarLayout, ProgressBar progressBar, View cancel, View cotinue, int iType, String fileTime) {
        MatchUtil.languageSet(context);
        mContext = context;
        mIpcId = camera_id;
        mIpcFile = ipcFile;
        mFilePath = filePath;
        mType = iType;
        mFileDate = fileTime;
        mContinue = cotinue;
        mCancel = cancel;
        mTvStatus = tvStatus;
        mStartDownload = startDownload;
        mDownloadBarLayout = downloadBarLayout;
        mTvPercent = tvPercent;
        mProgressBar = progressBar;
        // Must run after the view fields are assigned, because it sets listeners on mContinue,
        // mCancel and mStartDownload. A null view would throw here.
        initEvent();
        mSdk = new MediaSDK(mContext);
    }

    /**
     * Wires the continue, cancel and start buttons to the shared queue and the event bus.
     */
    private void initEvent() {
        //点击继续开始下载
        mContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The file is added before the size check, so a size of 1 means nothing else is
                // queued ahead and the download begins at once. Otherwise the row only shows the
                // queuing state.
                DownloadVideoActivity.mQueueList.add(mIpcFile);
                mTvStatus.setVisibility(View.VISIBLE);
                mContinue.setVisibility(View.GONE);
                mCancel.setVisibility(View.VISIBLE);
                EventBus.getDefault().post(new AnyEventType(1220, VideoDownloadUtil.this));
                if (DownloadVideoActivity.mQueueList != null && DownloadVideoActivity.mQueueList.size() == 1) {
                    mCancel.setVisibility(View.VISIBLE);
                    mTvStatus.setVisibility(View.VISIBLE);
                    mDownloadBarLayout.setVisibility(View.VISIBLE);
                    mStartDownload.setVisibility(View.GONE);
                    mTvStatus.setText(mContext.getString(R.string.downloading));
                    EventBus.getDefault().post(new AnyEventType(1219, null));
                    reqStartDownload();
                } else {
                    mCancel.setVisibility(View.VISIBLE);
                    mTvStatus.setVisibility(View.VISIBLE);
                    mDownloadBarLayout.setVisibility(View.VISIBLE);
                    mStartDownload.setVisibility(View.GONE);
                    mTvStatus.setText(mContext.getString(R.string.queuing));
                    EventBus.getDefault().post(new AnyEventType(1219, null));
                }
            }
        });

        //点击停止下载
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Matches on file_id rather than object identity, so an equal file object added
                // elsewhere is also found.
                for (IpcFile temp : DownloadVideoActivity.mQueueList) {
                    if (temp.file_id.equals(mIpcFile.file_id)) {
                        // Leaving the loop right after the removal keeps the for-each iterator from
                        // stepping over the changed list. A queued file that is not downloading is
                        // only taken out of it. The seek deletion and the stop below run for a file
                        // that is downloading or not queued.
                        DownloadVideoActivity.mQueueList.remove(temp);
                        if (!mIsDownloading) {
                            return;
                        }
                        break;
                    }
                }
                // Event 1217 is posted whenever this cancel leaves the queue empty. A queued file
                // that was not downloading has already returned above and never reaches this
                // point.
                if (DownloadVideoActivity.mQueueList.size() == 0) {
                    EventBus.getDefault().post(new AnyEventType(1217, null));
                }
                // Removes the saved resume offset, so a later start of this file no longer finds
                // it.
                DBManager.getInstance(mContext).delVideoSeekByName(mIpcFile.file_name);
                // mIsDownloading is set only after a non-negative handle, so a file that never
                // started only posts 1218. For a running one, the stop's reply posts the 1213 that
                // starts the next queued file.
                if (mIsDownloading) {
                    mIsDownloading = false;
                    mSdk.DownloadStop(mHandle, false);
                    EventBus.getDefault().post(new AnyEventType(1218, mIpcFile.file_name));
                    // With willShowNorView false, the stop reply only posts 1213 and leaves the
                    // views and the seek record untouched.
                    stopUploadVideo(false, true);
                } else {
                    EventBus.getDefault().post(new AnyEventType(1218, mIpcFile.file_name));
                }
            }
        });

        //开始下载
        mStartDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refuses a file whose file_id is already queued.
                for (IpcFile temp : DownloadVideoActivity.mQueueList) {
                    if (temp.file_id.equals(mIpcFile.file_id)) {
                        ToastUtil.showCenterToast(mContext, mContext.getString(R.string.already_downloading));
                        return;
                    }
                }
                // Builds the local name to check against files already saved. For example,
                // file_name "A_1" with end time "10:00:00" gives "A_1_10-00-00.3gp" once colons
                // become hyphens.
                String localFileName = mIpcFile.file_name + "_" + mIpcFile.file_endtime + ".3gp";
                localFileName = localFileName.replace(":", "-");
                if (DownloadVideoActivity.mLocalFileList.contains(localFileName)) {
                    ToastUtil.showCenterToast(mContext, mContext.getString(R.string.already_downloaded));
                    return;
                }
                DownloadVideoActivity.mQueueList.add(mIpcFile);

                // Either queue size posts the same event 1215 with the file name. This listener
                // itself never starts the download.
                if (DownloadVideoActivity.mQueueList != null && DownloadVideoActivity.mQueueList.size() == 1) {
                    EventBus.getDefault().post(new AnyEventType(1215, mIpcFile.file_name));
                } else {
                    EventBus.getDefault().post(new AnyEventType(1215, mIpcFile.file_name));
                }
            }
        });
    }

    /**
     * Starts only when this file is alone in the queue. Otherwise it just shows the queuing text
     * with the cancel button.
     */
    public void startDownloadTask() {
        mCancel.setVisibility(View.VISIBLE);
        if (DownloadVideoActivity.mQueueList != null && DownloadVideoActivity.mQueueList.size() == 1) {
            mTvStatus.setVisibility(View.VISIBLE);
            mTvStatus.setText(mContext.getString(R.string.downloading));
            reqStartDownload();
        } else {
            mTvStatus.setVisibility(View.VISIBLE);
            mTvStatus.setText(mContext.getString(R.string.queuing));
        }
    }

    /**
     * Reads the saved resume offset, requests a stream url from that offset, and starts the SDK
     * download on success.
     */
    public void reqStartDownload() {
        mTvStatus.setVisibility(View.VISIBLE);
        mTvStatus.setText(mContext.getString(R.string.downloading));
        mDownloadBarLayout.setVisibility(View.VISIBLE);
        mStartDownload.setVisibility(View.GONE);
        long nowSeek = DBManager.getInstance(mContext).getVideoSeekByVideoName(mIpcFile.file_name);
        // Without the local index file the saved offset is dropped and the request starts from 0.
        if (!new File(mFilePath + ".rtsp.idx").exists()) {
            DBManager.getInstance(mContext).delVideoSeekByName(mIpcFile.file_name);
            nowSeek = 0;
        }
        System.out.println("nowSeek==" + nowSeek);
        // The offset is sent as a decimal string. Each failure path (error code, null reply,
        // exception) restores the continue button, removes the file from the queue and posts 1213.
        sdk_wrapper.getInstance().new appDownloadIpcFileTask(mIpcId, mIpcFile.file_id, nowSeek + "", new IDataAction() {
            @Override
            public Object actionExecute(Object response) {
                try {
                    if (response != null) {
                        appDownloadIpcFile reply = (appDownloadIpcFile) response;
                        if (reply.res == ErrorCode.ERR_OK) {
                            mUrl = reply.rtsp_url;
                            // When this flag is set the url is kept, but no download starts.
                            if (!DownloadVideoActivity.mIsToTFCardPlay) {
                                startDownload();
                            }
                        } else {
                            mTvStatus.setVisibility(View.GONE);
                            mDownloadBarLayout.setVisibility(View.GONE);
                            mCancel.setVisibility(View.GONE);
                            mContinue.setVisibility(View.VISIBLE);
                            DownloadVideoActivity.mQueueList.remove(mIpcFile);
                            EventBus.getDefault().post(new AnyEventType(1213, null));
                            ToastUtil.showCenterToast(mContext, MatchUtil.getErrorCode(reply.res, mContext));
                        }
                    } else {
                        mTvStatus.setVisibility(View.GONE);
                        mDownloadBarLayout.setVisibility(View.GONE);
                        mCancel.setVisibility(View.GONE);
                        mContinue.setVisibility(View.VISIBLE);
                        DownloadVideoActivity.mQueueList.remove(mIpcFile);
                        EventBus.getDefault().post(new AnyEventType(1213, null));
                        ToastUtil.showCenterToast(mContext, mContext.getString(R.string.system_err_default));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // The context is cast to Activity here, so it must be one for this cleanup to
                    // run.
                    if (mContext != null && !((Activity) mContext).isFinishing()) {
                        mTvStatus.setVisibility(View.GONE);
                        mDownloadBarLayout.setVisibility(View.GONE);
                        mCancel.setVisibility(View.GONE);
                        mContinue.setVisibility(View.VISIBLE);
                        DownloadVideoActivity.mQueueList.remove(mIpcFile);
                        EventBus.getDefault().post(new AnyEventType(1213, null));
                        ToastUtil.showCenterToast(mContext, mContext.getString(R.string.system_err_default));
                    }
                }
                return null;
            }
        });
    }

    /**
     * Needs mUrl from reqStartDownload. The no-argument Handler binds to the calling thread's
     * Looper, so this must be called on a thread that has one.
     */
    public void startDownload() {
        if (mSdk != null) {
            Handler cbHandle = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    try {
                        super.handleMessage(msg);
                        switch (msg.what) {
                            case 0: {
                                // pos changed
                                final double iPos = CalcUtils.divide(Double.valueOf(msg.getData().getInt("Pos")), Double.valueOf(10.0));
                                double per = iPos;
                                if (per < 0) {
                                    per = 0;
                                }
                                mProgressBar.setProgress((int) per);
                                mTvPercent.setText((per > 100 ? 100 : per) + "%");
                            }
                            break;
                            case 1: {
                                // status changed
                                if (DownloadVideoActivity.mActivity.isFinishing()) {
                                    return;
                                }
                                // Any status change takes the file out of the queue, and posts
                                // 1217 if that empties it.
                                if (DownloadVideoActivity.mQueueList != null) {
                                    DownloadVideoActivity.mQueueList.remove(mIpcFile);
                                    if (DownloadVideoActivity.mQueueList.size() == 0) {
                                        EventBus.getDefault().post(new AnyEventType(1217, null));
                                    }
                                }
                                final int status = msg.getData().getInt("Status");
                                // For status 32 the file joins the fail list once and the resume
                                // offset is saved. The stop reply (willShowNorView true,
                                // isContinue false) then deletes that record, rewrites it and
                                // calls stopDownload.
                                if (status == 32) {
                                    Log.d("VideoDownloadUtil", "下载中断");
                                    if (DownloadVideoActivity.mFailList != null && !DownloadVideoActivity.mFailList.contains(mIpcFile)) {
                                        DownloadVideoActivity.mFailList.add(mIpcFile);
                                    }
                                    // Integer arithmetic truncates. For example, progress 40 with
                                    // mTotalSec 300 gives 120. A result of 0 is not saved.
                                    long nowPosition = (mProgressBar.getProgress() * mTotalSec) / 100;
                                    if (nowPosition != 0) {
                                        DBManager.getInstance(mContext).insertVideoSeek(mIpcFile.file_name, nowPosition + "",
                                                mIpcFile.file_id, mIpcFile.file_name, mIpcFile.file_path,
                                                mIpcFile.file_begintime, mIpcFile.file_endtime, mFileDate, mIpcFile.file_size + "", mTotalSec + "");
                                    }
                                    mContinue.setVisibility(View.VISIBLE);
                                    mTvStatus.setVisibility(View.GONE);
                                    mCancel.setVisibility(View.GONE);
                                    mDownloadBarLayout.setVisibility(View.GONE);
                                    ToastUtil.showCenterToast(mContext, mContext.getString(R.string.download_fail));
                                    if (mSdk != null) {
                                        mSdk.DownloadStop(mHandle, true);
                                    }
                                    stopUploadVideo(true, false);
                                } else if (status == 16) {
                                    if (mSdk != null) {
                                        mSdk.DownloadStop(mHandle, false);
                                    }
                                    EventBus.getDefault().post(new AnyEventType(1216, mIpcFile));
                                }
                            }
                            break;
                            default:
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            try {
                // The date comes from the part of file_name before the first underscore. The begin
                // time is file_I_begintime when it is not empty, otherwise file_begintime.
                String[] split = mIpcFile.file_name.split("_");
                long begin = DateTimeUtil.strToDate(split[0] + " " + (TextUtils.isEmpty(mIpcFile.file_I_begintime) ? mIpcFile.file_begintime : mIpcFile.file_I_begintime), "yyyy-MM-dd HH:mm:ss").getTime();
                long end = DateTimeUtil.strToDate(split[0] + " " + mIpcFile.file_endtime, "yyyy-MM-dd HH:mm:ss").getTime();
                Map<String, Long> timeSpaceMap;
                // A begin later than the end means the clip crosses midnight, so one day is added
                // to the end. For example, 23:59:00 to 00:01:00 gives 120 seconds.
                if (begin > end) {
                    timeSpaceMap = DateTimeUtil.getTimeSpace(begin, end + (24 * 60 * 60 * 1000));
                } else {
                    timeSpaceMap = DateTimeUtil.getTimeSpace(begin, end);
                }
                // Sec + Min*60 + Hour*3600. The same total is passed to DownloadStart along with
                // the file size and the local path.
                mTotalSec = timeSpaceMap.get("Sec") + timeSpaceMap.get("Min") * 60 + timeSpaceMap.get("Hour") * 60 * 60;
                mHandle = mSdk.DownloadStart(mUrl, timeSpaceMap.get("Sec") + timeSpaceMap.get("Min") * 60 + timeSpaceMap.get("Hour") * 60 * 60, mIpcFile.file_size.intValue(), mFilePath, null, false, new MediaSDK.Callback() {

                    @Override
                    public void onResult(int iHandle, int iResult) {
                    }

                    @Override
                    public void onResolutionChanged(int iHandle, int iWidth,
                                                    int iHeight) {
                    }

                    @Override
                    public void onPosChanged(int iHandle, int iPos) {
                        // Position and status callbacks become Messages (what 0 and 1), so
                        // handleMessage does the view updates on the Handler's thread.
                        Message msg = new Message();
                        Bundle data = new Bundle();
                        data.putInt("Pos", iPos);
                        msg.setData(data);
                        msg.what = 0;
                        cbHandle.sendMessage(msg);
                    }

                    @Override
                    public void onStatusChanged(int iHandle, int iStatus) {
                        Message msg = new Message();
                        Bundle data = new Bundle();
                        data.putInt("Status", iStatus);
                        msg.setData(data);
                        msg.what = 1;
                        cbHandle.sendMessage(msg);
                    }

                    @Override
                    public void onBitrateChanged(int iHandle, int iBitrate) {
                    }

                    @Override
                    public void onDownloadPlayPosChanged(int iHandle,
                                                         int iPos) {

                    }

                    @Override
                    public void onNetStatus(int iHandle, int iStatus) {

                    }
                });
                // A negative handle is treated as a failed start. The device gets a stop request
                // with willShowNorView true and the file leaves the queue.
                if (mHandle >= 0) {
                    mIsDownloading = true;
                } else {
                    stopUploadVideo(true, false);
                    DownloadVideoActivity.mQueueList.remove(mIpcFile);
                }
            } catch (Exception e) {
                // A parse failure, such as a file_name without a date prefix, gets the same
                // cleanup as a failed start.
                e.printStackTrace();
                stopUploadVideo(true, false);
                DownloadVideoActivity.mQueueList.remove(mIpcFile);
            }
        }
    }

    /**
     * Asks the device to stop streaming this file. The reply always posts 1213. Views and the seek
     * record change only when mDownloadAble and willShowNorView are both set. Exceptions in the
     * reply are swallowed.
     */
    private void stopUploadVideo(boolean willShowNorView, boolean isContinue) {
        Log.d("VideoDownloadUtil", "请求停止下载");
        sdk_wrapper.getInstance().new stopDownloadFileTask(mIpcId, mIpcFile.file_id,
                mUrl, new IDataAction() {
            @Override
            public Object actionExecute(Object response) {
                try {
                    EventBus.getDefault().post(new AnyEventType(1213, null));
                    if (DownloadVideoActivity.mDownloadAble && willShowNorView) {
                        DBManager.getInstance(mContext).delVideoSeekByName(mIpcFile.file_name);
                        mTvStatus.setText(mContext.getString(R.string.downloading));
                        mTvStatus.setVisibility(View.GONE);
                        mDownloadBarLayout.setVisibility(View.GONE);
                        mContinue.setVisibility(View.VISIBLE);
                        mCancel.setVisibility(View.GONE);
                        // When not continuing, the current offset is saved again after the
                        // deletion above, and the local SDK download is stopped.
                        if (!isContinue) {
                            long nowPosition = (mProgressBar.getProgress() * mTotalSec) / 100;
                            if (nowPosition != 0) {
                                DBManager.getInstance(mContext).insertVideoSeek(mIpcFile.file_name, nowPosition + "",
                                        mIpcFile.file_id, mIpcFile.file_name, mIpcFile.file_path,
                                        mIpcFile.file_begintime, mIpcFile.file_endtime, mFileDate, mIpcFile.file_size + "", mTotalSec + "");
                            }

                            stopDownload();
                        }
                    }
                } catch (Exception e) {

                }
                return null;
            }
        });
    }

    /**
     * Stops the SDK download with true and clears the running flag. The cancel button's visibility
     * is left as it is.
     */
    public void stopDownload() {
        if (mSdk != null) {
            mSdk.DownloadStop(mHandle, true);
            mIsDownloading = false;
        }
        mTvStatus.setVisibility(View.GONE);
        mDownloadBarLayout.setVisibility(View.GONE);
        mContinue.setVisibility(View.VISIBLE);
    }

    /**
     * Passes true to DownloadStop only when some progress was made. The offset is saved and the
     * device notified only if the position is non-zero and a download was running.
     */
    public void stopDownloadFromDestroy() {
        System.out.println("停止下载");
        long nowPosition = (mProgressBar.getProgress() * mTotalSec) / 100;
        mSdk.DownloadStop(mHandle, nowPosition == 0 ? false : true);
        if ((nowPosition != 0 && mIsDownloading)) {
            mContinue.setVisibility(View.GONE);
            mTvStatus.setVisibility(View.GONE);
            mDownloadBarLayout.setVisibility(View.GONE);
            DBManager.getInstance(mContext).insertVideoSeek(mIpcFile.file_name, nowPosition + "",
                    mIpcFile.file_id, mIpcFile.file_name, mIpcFile.file_path,
                    mIpcFile.file_begintime, mIpcFile.file_endtime, mFileDate, mIpcFile.file_size + "", mTotalSec + "");
            // The device stop request is sent only once a url was obtained, and its reply is
            // ignored.
            if (!TextUtils.isEmpty(mUrl)) {
                sdk_wrapper.getInstance().new stopDownloadFileTask(mIpcId, mIpcFile.file_id,
                        mUrl, new IDataAction() {
                    @Override
                    public Object actionExecute(Object response) {
                        return null;
                    }
                });
            }
        }
    }
}
