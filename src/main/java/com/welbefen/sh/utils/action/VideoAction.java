/*
 * Static helpers that drive a camera's live video, two-way talk and pan-tilt moves. Each request
 * takes one of two routes. When the hex id matches an entry in the AppInfo LAN camera list, a
 * message goes straight to that camera through MulticastControl; otherwise an sdk_wrapper task
 * sends it to the server. Replies arrive later in IDataAction callbacks and become ok or failed
 * calls on an ActionCallBack, or Handler messages during playback. reqPlayVideo supplies the URL
 * that startPlay opens, and the stream type it records in the running-time info is what stopVideo
 * later sends; reqStopSpeak undoes reqSpeak through the shared VoiceController.
 */
package com.welbefen.sh.utils.action;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.SurfaceHolder;

import com.welbefen.network.MulticastControl;
import com.welbefen.sh.R;
import com.welbefen.sh.config.AppInfo;
import com.welbefen.sh.utils.MatchUtil;
import com.welbefen.sh.utils.MediaSDKController;
import com.welbefen.sh.utils.ProtoConvertor;
import com.welbefen.sh.utils.VoiceController;
import com.norvivik.base.LANCommunication;
import com.norvivik.common.thread.IDataAction;
import com.norvivik.msg.AppControlPTZ;
import com.norvivik.msg.EStreamType;
import com.norvivik.msg.ErrorCode;
import com.norvivik.msg.IpcControlPTZ;
import com.norvivik.msg.MoveToPosition;
import com.norvivik.msg.ReqStartTalkIpc;
import com.norvivik.msg.ReqWatchIpc;
import com.norvivik.msg.VoiceTalkReqInfo;
import com.norvivik.msg.VoiceTalkStop;
import com.norvivik.sdk_wrapper;

public class VideoAction {
    /**
     * 请求播放摄像头视频
     */
    public static void reqPlayVideo(final Context context, final AppInfo appInfo, MediaSDKController ctr, String ipcIdHex, final String sessionId, String deviceSerial,
                                    EStreamType type, final boolean isChangeStream, final ActionCallBack callBack) {
        // Finds a stream URL for ipcIdHex. On the LAN route the URL is taken from the cached
        // camera entry and callBack runs at once, on the calling thread. On the server route
        // callBack runs later, when the task's reply arrives.
        if (appInfo.getLanIpcList() != null) {
            for (LANCommunication.IPCInfo ipcList : appInfo.getLanIpcList()) {
                // Ids are compared as Long.toString(id, 16), which is lowercase hex without
                // leading zeros, so id 255 matches only "ff", not "FF" or "00ff". The return below
                // means the first matching entry wins.
                if (String.valueOf(Long.toString(ipcList.id, 16)).equals(ipcIdHex)) {
                    //如果已经有码流播放则先停
                    if (ctr.isPlaying()) {
                        // Only the LAN route stops a stream already running on ctr; the server
                        // route leaves ctr untouched.
                        ctr.stopVideo(false);
                    }
                    // The LAN URL is picked by the stream type stored in the running-time info,
                    // not by the type argument, which only the server request uses.
                    if (appInfo.getRunningTimeMsg().getPlayingIpcStreamType() == EStreamType.E_STR_SUB_720P) {
                        callBack.ok(ipcList.mainStreamUrl);
                    } else {
                        callBack.ok(ipcList.subStreamUrl);
                    }
                    return;
                }
            }
        }
        sdk_wrapper.getInstance().new ReqWatchIpcTask(type, sessionId, deviceSerial, new IDataAction() {
            @Override
            public Object actionExecute(Object data) {
                if (data != null) {
                    ReqWatchIpc getData = (ReqWatchIpc) data;
                    if (getData != null) {
                        // The reply's stream type is stored before res is checked, so even a
                        // refused request overwrites the recorded type that stopVideo later sends.
                        appInfo.getRunningTimeMsg().setPlayingIpcStreamType(getData.ss_type);
                        if (getData.res == ErrorCode.ERR_OK) {
                            // With isChangeStream the reply's URL is not read and ok gets null.
                            // Otherwise a null or empty rtsp URL is reported as
                            // req_watch_video_fail.
                            if (isChangeStream) {
                                callBack.ok(null);
                            } else {
                                if (!isChangeStream && !TextUtils.isEmpty(getData.url_address_rtsp)) {
                                    callBack.ok(getData.url_address_rtsp);
                                } else {
                                    callBack.failed(context.getString(R.string.req_watch_video_fail));
                                }
                            }

                        } else {
                            // MatchUtil turns a non-OK code into a message. A null reply skips
                            // this block and reaches the generic failure below.
                            callBack.failed(MatchUtil.getErrorCode(getData.res, context));
                        }
                        return null;
                    }
                }
                callBack.failed(context.getString(R.string.req_watch_video_fail));
                return null;
            }
        });
    }

    /**
     * 开始播放视频
     */
    public static void startPlay(Context context, MediaSDKController mp, SurfaceHolder mSurfaceHolder, String url, String isDynamicPwd, final Handler handler) {
        // Opens url on the SurfaceHolder and turns player events into Handler messages, identified
        // only by their what codes 0 to 4, 6 and 7. The cast needs context to be an Activity, or
        // it throws ClassCastException before playback starts.
        mp.playVideo((Activity) context, url, isDynamicPwd, mSurfaceHolder, "", new MediaSDKController.IMediaSDKListener() {
            @Override
            public void onResult(int result) {
                // Any non-zero result sends what 1 with no data, so it differs from the status-8
                // message only by the missing NeedReplay flag.
                if (result != 0) {
                    handler.sendEmptyMessage(1);
                }
            }

            // Only the lowest bit is tested first, so any odd status such as 1, 3 or 9 sends what
            // 0. An even status sends what 1 with NeedReplay true only when it is exactly 8; every
            // other even value sends nothing.
            @Override
            public void onStatusChanged(int status) {
                //如果加载成功
                if ((status & 0x01) == 1) {
                    handler.sendEmptyMessage(0);
                } else if (status == 8) {
                    Message msg = new Message();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("NeedReplay", true);
                    msg.setData(bundle);
                    msg.what = 1;
                    handler.sendMessage(msg);
                }
            }

            @Override
            public void onNetStatus(int status) {
                // Every network status change sends what 3; the status value itself is dropped.
                handler.sendEmptyMessage(3);
            }

            @Override
            public void onBitrateChanged(int bitrate) {
                // The new bitrate travels in the message Bundle under the key "Bitrate", with what
                // 2.
                Message msg = new Message();
                Bundle bundle = new Bundle();
                bundle.putInt("Bitrate", bitrate);
                msg.setData(bundle);
                msg.what = 2;
                handler.sendMessage(msg);
            }

            // Position and speed callbacks do nothing.
            @Override
            public void onPosChanged(int pos) {

            }

            @Override
            public void canSlower(boolean slower) {

            }

            @Override
            public void canFaster(boolean faster) {

            }

            @Override
            public void onStopVideo() {
                handler.sendEmptyMessage(4);
            }

            @Override
            public void onResolutionChanged(int resolutionType) {
                // Resolution type 0 sends what 6, and any other value sends what 7.
                if (0 == resolutionType) {
                    handler.sendEmptyMessage(6);
                    return;
                } else {
                    handler.sendEmptyMessage(7);
                }
            }

        }, false);

    }

    /**
     * 请求对讲
     *
     * @param context        上下文
     * @param appInfo        APP run time info
     * @param ipcSerialNo    摄像头序列号
     * @param sessionId      会话id
     * @param callBack       return callback
     */
    public static void reqSpeak(final Context context, final AppInfo appInfo, String ipcSerialNo, String sessionId, final ActionCallBack callBack) {
        // Starts two-way audio. Talk counts as started only when VoiceController.startVoiceTalk
        // returns an empty string; any other text it returns becomes the failure message.
        if (appInfo.getLanIpcList() != null) {// lan connect
            for (LANCommunication.IPCInfo ipcList : appInfo.getLanIpcList()) {
                if (String.valueOf(Long.toString(ipcList.id, 16)).equals(ipcSerialNo)) {
                    // The long id is narrowed to int for production_id, so only its low 32 bits
                    // are sent.
                    VoiceTalkReqInfo voiceTalkReqInfo = new VoiceTalkReqInfo.Builder().production_id((int) ipcList.id).build();
                    MulticastControl.getMulticastControl().new MulticastSendMsgToIPC(ipcList.id, voiceTalkReqInfo, new IDataAction() {
                        @Override
                        public Object actionExecute(Object data) {
                            // Cast, decode or null-field exceptions are printed and reported
                            // through failed(). A null vts_addr or a null return from startVoiceTalk
                            // ends up here too.
                            try {
                                byte[] bytes = (byte[]) data;
                                if (bytes != null) {
                                    // The reply arrives as raw bytes that ProtoConvertor decodes;
                                    // the cast assumes the result is a VoiceTalkReqInfo.
                                    VoiceTalkReqInfo getRes = (VoiceTalkReqInfo) ProtoConvertor.decode(bytes);
                                    if (getRes.err_resp == ErrorCode.ERR_OK) {//成功
                                        if (getRes.ipc_sel_codec != null) {
                                            // The codec the camera chose is set on the shared
                                            // VoiceController before startVoiceTalk is called.
                                            // With no codec in the reply, the setter is not
                                            // called.
                                            VoiceController.getVoiceController().setAudioCodePlname(getRes.ipc_sel_codec.plname);
                                        }
                                        //开始发送对讲请求
                                        String msg = VoiceController.getVoiceController().startVoiceTalk(context, getRes.vts_addr.ip, getRes.vts_addr.port, -1, 1);
                                        if (msg.equals("")) {
                                            callBack.ok(null);
                                        } else {
                                            callBack.failed(msg);
                                        }
                                    } else {
                                        callBack.failed(MatchUtil.getErrorCode(getRes.err_resp, context));
                                    }

                                    return null;

                                } else {
                                    callBack.failed(context.getString(R.string.open_talk_fail));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                callBack.failed(context.getString(R.string.open_talk_fail));
                            }
                            return null;
                        }
                    });
                    return;
                }
            }
        }

        // Server route: the reply gives host, RTP port and SSRC, and the RTCP port is passed only
        // when start_upload is 1, otherwise -1. A null reply reports loading_fail instead of
        // open_talk_fail. Any exception while reading the reply or starting talk is printed and
        // reported as open_talk_fail.
        sdk_wrapper.getInstance().new ReqStartTalkIpcTask(sessionId, new IDataAction() {
            @Override
            public Object actionExecute(Object data) {
                try {
                    if (data != null) {
                        ReqStartTalkIpc getData = (ReqStartTalkIpc) data;
                        if (getData.res == ErrorCode.ERR_OK) {
                            //开始发送对讲请求
                            String msg = VoiceController.getVoiceController().startVoiceTalk(context, getData.server_host, Integer.valueOf(getData.rtp_port), getData.start_upload == 1 ? Integer.valueOf(getData.rtcp_port) : -1, getData.app_ssrc);
                            if (msg.equals("")) {
                                callBack.ok(null);
                            } else {
                                callBack.failed(msg);
                            }
                        } else {
                            callBack.failed(MatchUtil.getErrorCode(getData.res, context));
                        }
                    } else {
                        callBack.failed(context.getString(R.string.loading_fail));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    callBack.failed(context.getString(R.string.open_talk_fail));
                }
                return null;
            }
        });
    }

    /**
     * 退出对讲
     *
     * @param context     上下文
     * @param ipcSerialNo 摄像头序列号
     * @param sessionId   会话id
     */
    public static void reqStopSpeak(final Context context, final AppInfo appInfo, String ipcSerialNo, String sessionId) {
        // Local audio is stopped first, before the camera or server is told. Their replies are
        // ignored and exceptions are only printed, so the caller never learns the result.
        try {
            VoiceController.getVoiceController().stopVoiceTalk(context);
            if (appInfo.getLanIpcList() != null) { //lan connect
                for (LANCommunication.IPCInfo ipcList : appInfo.getLanIpcList()) {
                    if (String.valueOf(Long.toString(ipcList.id, 16)).equals(ipcSerialNo)) {// send multicast message to ipc
                        // As in reqSpeak, only the low 32 bits of the id go into production_id.
                        VoiceTalkStop voiceTalkStop = new VoiceTalkStop.Builder().production_id((int) ipcList.id).build();
                        MulticastControl.getMulticastControl().new MulticastSendMsgToIPC(ipcList.id, voiceTalkStop, new IDataAction() {
                            @Override
                            public Object actionExecute(Object data) {
                                return null;
                            }
                        });
                        return;
                    }

                }
            }
            // Reached when the LAN list is null or has no match. getSsrc is read after
            // stopVoiceTalk has already run above.
            sdk_wrapper.getInstance().new ReqStopTalkIpcTask(sessionId, VoiceController.getVoiceController().getSsrc(), new IDataAction() {
                @Override
                public Object actionExecute(Object data) {
                    return null;
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 请求停止播放视频
     *
     * @param appInfo   app run time info
     * @param ctr       视频播放控制
     * @param callBack  网络请求状况回调
     */
    public static void stopVideo(AppInfo appInfo, final MediaSDKController ctr, String ipcIdHex, boolean stopSvr, String sessionId, final ActionCallBack callBack) {

        // Unlike the other methods, this one needs a non-empty LAN list. When a LAN entry
        // matches it never contacts the server and never calls callBack. The loop does not return,
        // so every matching entry is cleared.
        boolean isLanIpc = false;
        if (appInfo.getLanIpcList() != null && appInfo.getLanIpcList().size() > 0) {
            for (LANCommunication.IPCInfo ipcList : appInfo.getLanIpcList()) {
                if (String.valueOf(Long.toString(ipcList.id, 16)).equals(ipcIdHex)) {
                    // On the LAN route this is the only effect; ctr's stream is not stopped here.
                    ctr.setPlayingIpcEmpty();
                    isLanIpc = true;
                }
            }
        }
        if (!isLanIpc) {
            // ipcIdHex is used only for LAN matching. The server request names the camera by
            // ctr.getPlayingIpcId and sends the stream type recorded by reqPlayVideo.
            sdk_wrapper.getInstance().new ReqStopWatchIpcTask(appInfo.getRunningTimeMsg().getPlayingIpcStreamType(),
                    ctr.getPlayingIpcId(), stopSvr, sessionId, new IDataAction() {
                @Override
                public Object actionExecute(Object data) {
                    // Whatever the reply holds, the playing id is cleared only if ctr has stopped
                    // playing. callBack may be null on this path and is checked.
                    if (!ctr.isPlaying()) {
                        ctr.setPlayingIpcEmpty();
                    }
                    if (callBack != null) {
                        callBack.ok(null);
                    }
                    return null;
                }
            });
        }


    }

    /**
     * 使用网络请求控制摄像头位置
     *
     * @param ipcIdHex        摄像头id
     * @param sessionId       会话id
     * @param actualX         控件宽度
     * @param actualY         重放控件高度
     * @param clickX          点击X坐标位置
     * @param clickY          点击Y坐标位置
     */
    public static void controlPtz(final Context context, AppInfo appInfo, String ipcIdHex, String sessionId, float clickX, float clickY, float actualX, float actualY,
                                  final ActionCallBack callBack) {
        // Maps the tap onto a fixed 512 by 288 grid. A tap at (100, 150) on a 400 by 300 view
        // gives 0.25 × 512 = 128 and 0.5 × 288 = 144, and the int cast truncates toward zero. A
        // zero size with a positive tap gives Infinity, which the cast turns into
        // Integer.MAX_VALUE; 0/0 gives NaN, which becomes 0.
        double X = clickX / actualX;
        double Y = clickY / actualY;
        final MoveToPosition position = new MoveToPosition.Builder().x((int) (X * 512)).y((int) (Y * 288)).build();
        if (appInfo.getLanIpcList() != null) {
            for (LANCommunication.IPCInfo ipcList : appInfo.getLanIpcList()) {
                if (String.valueOf(Long.toString(ipcList.id, 16)).equals(ipcIdHex)) {
                    // The same position object is sent on both routes, here wrapped in
                    // IpcControlPTZ. On success, ok receives the turn_successfully text rather
                    // than null.
                    IpcControlPTZ ipcControlPTZ = new IpcControlPTZ.Builder().production_id((int) ipcList.id).move_to_position(position).build();
                    MulticastControl.getMulticastControl().new MulticastSendMsgToIPC(ipcList.id, ipcControlPTZ, new IDataAction() {
                        @Override
                        public Object actionExecute(Object data) {
                            try {
                                byte[] bytes = (byte[]) data;
                                if (bytes != null) {
                                    // The reply bytes are decoded and cast to IpcControlPTZ. A
                                    // cast or decode exception is caught below and reported as
                                    // rotation_failure.
                                    IpcControlPTZ getRes = (IpcControlPTZ) ProtoConvertor.decode(bytes);
                                    if (getRes.err_resp == ErrorCode.ERR_OK) {// success
                                        callBack.ok(context.getString(R.string.turn_successfully));
                                    } else {
                                        callBack.failed(MatchUtil.getErrorCode(getRes.err_resp, context));
                                    }
                                    return null;

                                } else {
                                    callBack.failed(context.getString(R.string.rotation_failure));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                callBack.failed(context.getString(R.string.rotation_failure));
                            }
                            return null;
                        }
                    });
                    return;
                }
            }
        }

        // Server route: only sessionId and the position are sent; ipcIdHex is not passed on.
        sdk_wrapper.getInstance().new appControlPTZTask(sessionId, position, new IDataAction() {
            @Override
            public Object actionExecute(Object data) {
                if (data != null) {
                    try {
                        AppControlPTZ appControlPTZ = (AppControlPTZ) data;
                        if (appControlPTZ.res == ErrorCode.ERR_OK) {
                            callBack.ok(context.getString(R.string.turn_successfully));
                        } else {
                            callBack.failed(MatchUtil.getErrorCode(appControlPTZ.res, context));
                        }
                        return null;
                    } catch (Exception e) {
                        // A failed cast is printed and falls through to the rotation_failure call
                        // below, the same as a null reply.
                        e.printStackTrace();
                    }
                }
                callBack.failed(context.getString(R.string.rotation_failure));
                return null;
            }
        });
    }

    /**
     * 控制上下左右
     */
    public static void controlPtzUpDownLeftRight(final Context context, AppInfo appInfo, String ipcIdHex, String sessionId, int x,
                                                 int y, final ActionCallBack callBack) {
        // Works like controlPtz, but x and y are sent as given, with no scaling to the 512 by 288
        // grid.
        final MoveToPosition position = new MoveToPosition.Builder().x(x).y(y).build();
        if (appInfo.getLanIpcList() != null) {
            for (LANCommunication.IPCInfo ipcList : appInfo.getLanIpcList()) {
                if (String.valueOf(Long.toString(ipcList.id, 16)).equals(ipcIdHex)) {
                    IpcControlPTZ ipcControlPTZ = new IpcControlPTZ.Builder().production_id((int) ipcList.id).move_to_position(position).build();
                    MulticastControl.getMulticastControl().new MulticastSendMsgToIPC(ipcList.id, ipcControlPTZ, new IDataAction() {
                        @Override
                        public Object actionExecute(Object data) {
                            try {
                                byte[] bytes = (byte[]) data;
                                if (bytes != null) {
                                    IpcControlPTZ getRes = (IpcControlPTZ) ProtoConvertor.decode(bytes);
                                    if (getRes.err_resp == ErrorCode.ERR_OK) {// success
                                        callBack.ok(context.getString(R.string.turn_successfully));
                                    } else {
                                        callBack.failed(MatchUtil.getErrorCode(getRes.err_resp, context));
                                    }
                                    return null;

                                } else {
                                    callBack.failed(context.getString(R.string.open_talk_fail));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                callBack.failed(context.getString(R.string.rotation_failure));
                            }
                            return null;
                        }
                    });
                    return;
                }
            }
        }

        // Server route as in controlPtz: null replies and cast failures are both reported as
        // rotation_failure.
        sdk_wrapper.getInstance().new appControlPTZTask(sessionId, position, new IDataAction() {
            @Override
            public Object actionExecute(Object data) {
                if (data != null) {
                    try {
                        AppControlPTZ appControlPTZ = (AppControlPTZ) data;
                        if (appControlPTZ.res == ErrorCode.ERR_OK) {
                            callBack.ok(context.getString(R.string.turn_successfully));
                        } else {
                            callBack.failed(MatchUtil.getErrorCode(appControlPTZ.res, context));
                        }
                        return null;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                callBack.failed(context.getString(R.string.rotation_failure));
                return null;
            }
        });
    }

}
