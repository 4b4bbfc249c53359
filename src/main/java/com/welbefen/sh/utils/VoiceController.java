/*
 * Runs voice calls through a single shared MediaEngine. getInstance stores a static Context,
 * getVoiceController lazily creates the shared object, and initEngine registers the native context
 * and builds the engine. The start/stop pairs then switch sending, sending plus receiving, or
 * receiving only on and off. Every public call reports failure as a returned string instead of
 * throwing, and an empty string means success. Call getInstance before initEngine, and initEngine
 * before any start call; until isInited is set, the start methods do nothing and return an empty
 * string.
 */
package com.welbefen.sh.utils;

import android.content.Context;
import android.media.AudioManager;

import com.norvivik.base.VoiceControllerJni;

import org.zenrelix.mediaengine.CodecInst;
import org.zenrelix.mediaengine.MediaEngine;
import org.zenrelix.mediaengine.NativeWebRtcContextRegistry;

public class VoiceController {
    /**
     * Lazily created shared instance; dispose resets it to null, so the next getVoiceController
     * builds a fresh object that has not been initialised.
     */
    static VoiceController mVoiceController = null;
    private static NativeWebRtcContextRegistry contextRegistry;
    /**
     * Static, so every instance shares it; it is set only by getInstance and read by initEngine
     * and muteMusic, so it must be set before either runs.
     */
    private static Context mContext = null;
    private MediaEngine mediaEngine = null;
    private boolean voeRunning = false;
    /*******
     * 仅仅打开接收功能
     **/
    private boolean voeRecvRunning = false;
    private boolean isInited = false;
    private int mSsrc;

    private VoiceControllerJni voiceControllerJni = null;

    /**
     * Only stores the context for later use; the instance itself is obtained from
     * getVoiceController.
     */
    public static void getInstance(Context ctx) {
        mContext = ctx;
    }

    public static VoiceController getVoiceController() {
        if (mVoiceController == null) {
            mVoiceController = new VoiceController();
        }
        return mVoiceController;
    }

    /**
     * Returns an empty string on success and also when already initialised, so calling it twice is
     * harmless.
     */
    public String initEngine() {
        String errorMsg = "";
        try {
            if (isInited == true) {
                return errorMsg;
            }
            // The native context is registered before the engine is built; if the MediaEngine
            // constructor or setNack throws, the registration is undone and the exception
            // rethrown, so the outer handlers leave isInited false.
            contextRegistry = new NativeWebRtcContextRegistry();
            contextRegistry.register(mContext);
            try {
                mediaEngine = new MediaEngine(mContext);
                mediaEngine.setNack(true);
            } catch (Exception e) {
                contextRegistry.unRegister();
                throw e;
            }
            isInited = true;
        } catch (MediaEngine.VoiceEngineException e) {
            isInited = false;
            errorMsg = e.getMessage();
        } catch (Exception e) {
            isInited = false;
        }
        return errorMsg;
    }

    /**
     * Sets the remote address and transmit port and enables gain control, noise suppression and
     * echo cancellation before sending starts; voeRunning becomes true only if startVoEForSend
     * returns normally, and unexpected exceptions map to "open_talk_fail".
     */
    public String startVoiceTalk(Context mContext, String strRemoteIp, int remoteport, int localport, int ssrc) {
        String errorMsg = "";
        try {
            if (isInited) {
                mSsrc = ssrc;
                mediaEngine.setRemoteIp(strRemoteIp);
                mediaEngine.setAudioTxPort(remoteport);
                mediaEngine.setAudio(true);
                mediaEngine.setAgc(true);
                mediaEngine.setNs(true);
                mediaEngine.setEc(true);
                mediaEngine.startVoEForSend(strRemoteIp, remoteport, localport, ssrc);
                voeRunning = true;
            }
        } catch (MediaEngine.VoiceEngineException e) {
            errorMsg = e.getMessage();
        } catch (Exception e) {
            e.printStackTrace();
            errorMsg = "open_talk_fail";
        }
        return errorMsg;
    }

    public String stopVoiceTalk(Context mContext) {
        String errorMsg = "";
        try {
            // Acts only after a successful start; the flag is cleared after stopVoEForSend
            // returns, so if that call throws the flag stays true and a later stop call tries
            // again.
            if ((isInited == true) && (voeRunning == true)) {
                mediaEngine.stopVoEForSend();
                voeRunning = false;
            }
        } catch (MediaEngine.VoiceEngineException e) {
            errorMsg = e.getMessage();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return errorMsg;
    }

    /**
     * Differs from startVoiceTalk in three ways: noise suppression is off, NACK is set again, and
     * RTP receiving starts before sending. It uses the same voeRunning flag, so either stop method
     * ends a session started by either start method.
     */
    public String startPureVoiceTalk(Context mContext, String strRemoteIp, int remoteport, int localport, int ssrc) {
        String errorMsg = "";
        try {
            if (isInited) {
                mSsrc = ssrc;
                mediaEngine.setRemoteIp(strRemoteIp);
                mediaEngine.setAudioTxPort(remoteport);
                mediaEngine.setAudio(true);
                mediaEngine.setAgc(true);
                mediaEngine.setNs(false);
                mediaEngine.setEc(true);
                mediaEngine.setNack(true);
                mediaEngine.startVoEForRecvRTP();
                mediaEngine.startVoEForSend(strRemoteIp, remoteport, localport, ssrc);
                voeRunning = true;
            }
        } catch (MediaEngine.VoiceEngineException e) {
            errorMsg = e.getMessage();
        } catch (Exception e) {
            e.printStackTrace();
            errorMsg = "open_talk_fail";
        }
        return errorMsg;
    }

    public String stopPureVoiceTalk(Context mContext) {
        String errorMsg = "";
        try {
            // Stops sending and then receiving, and clears the shared voeRunning flag only when
            // both calls return normally.
            if ((isInited == true) && (voeRunning == true)) {
                mediaEngine.stopVoEForSend();
                mediaEngine.stopVoEForRecv();
                voeRunning = false;
            }
        } catch (MediaEngine.VoiceEngineException e) {
            errorMsg = e.getMessage();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return errorMsg;
    }

    /****************************
     * 仅仅打开接收功能
     *******************************/
    public String startVoiceTalkForPlay(Context mContext) {
        // Receive-only playback is tracked by voeRecvRunning rather than voeRunning, so playback
        // and talk can be started and stopped independently.
        String errorMsg = "";
        try {
            if (isInited) {
                mediaEngine.setAudio(true);
                mediaEngine.setAgc(true);
                mediaEngine.setNs(true);
                mediaEngine.setEc(true);
                mediaEngine.startVoEForRecv();
                voeRecvRunning = true;
            }
        } catch (MediaEngine.VoiceEngineException e) {
            errorMsg = e.getMessage();
        } catch (Exception e) {
            e.printStackTrace();
            errorMsg = "open_talk_fail";
        }
        return errorMsg;
    }

    public String stopVoiceTalkForPlay(Context mContext) {
        String errorMsg = "";
        try {
            if ((isInited == true) && (voeRecvRunning == true)) {
                mediaEngine.stopVoEForRecv();
                voeRecvRunning = false;
            }
        } catch (MediaEngine.VoiceEngineException e) {
            errorMsg = e.getMessage();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return errorMsg;
    }

    public void setAudioCodePlname(String plname) {
    }

    /**
     * Releases the engine and the native registration and drops the shared instance; voeRunning is
     * cleared, but this object keeps isInited true, and a later getVoiceController returns a new,
     * uninitialised object.
     */
    public void dispose() {
        try {
            if ((isInited == true) && (mVoiceController != null)) {
                mediaEngine.dispose();
                contextRegistry.unRegister();
                voeRunning = false;
                mVoiceController = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * mediaEngine stays null until initEngine succeeds, so call this only after initialisation.
     */
    public CodecInst[] getCodecInst() {
        return mediaEngine.defaultAudioCodecs();
    }

    public int getSsrc() {
        return mSsrc;
    }

    /**
     * Reflects only the two sending paths; receive-only playback started by startVoiceTalkForPlay
     * does not count.
     */
    public boolean isRunning() {
        return voeRunning;
    }

    private AudioManager mAudioManager;

    /**
     * With mute true it requests transient audio focus on the music stream with no listener; with
     * mute false it abandons that focus. The AudioManager is fetched from the static context once
     * and cached, and any exception is ignored.
     */
    public void muteMusic(boolean mute) {
        try {
            if (mAudioManager == null) {
                mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
            }
            if (mute) {
                mAudioManager.requestAudioFocus(null,
                        // Use the music stream.
                        AudioManager.STREAM_MUSIC,
                        // Request transient
                        // focus.
                        AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            } else {
                mAudioManager.abandonAudioFocus(null);
            }
        } catch (Exception e) {

        }
    }
}
