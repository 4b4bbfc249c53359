/*
 * Wraps a native media library for Android: it plays a URL into a window object the caller
 * supplies, and later calls pick out a playback by an int nID to control sound, snapshots,
 * recording, seeking and stopping. Each public method passes its arguments to a private native
 * ...JNI method. The shorter overloads fill in defaults and end at the full form of Play,
 * DownloadStart, SetBackgroundImage or SetPlayWindow. Play and DownloadStart also change the
 * system audio mode before the native call. The static block loads the native libraries once, when
 * the class is initialised.
 */
package com.norvivik.base;

import android.content.Context;
import android.media.AudioManager;

public class MediaSDK {

    /**
     * Result codes of the native calls: NoError is 0 and every failure code here is negative, so a
     * result below 0 marks a failure.
     */
    public static final class ErrorCode
    {
        public static final int MediaSDK_InvalidHandle = -1;
        public static final int MediaSDK_NullResource = -2;
        public static final int MediaSDK_Exception = -3;
        public static final int MediaSDK_InvalidParameter = -4;
        public static final int MediaSDK_ResourceAllocFailed = -5;
        public static final int MediaSDK_OperationInterrupted = -6;
        public static final int MediaSDK_VideoSwitchOff = -7;

        public static final int MediaSDK_NoError = 0;    //without error

        public static final int MediaSDK_ConnectionTimedOut		= -110;
        public static final int MediaSDK_StreamNotFound			= -1381258232;
        public static final int MediaSDK_404StreamNotFound		= -875574520;
        public static final int MediaSDK_401Unauthorized		= -825242872;
    };

    /**
     * Values for the byControlCode argument of MediaControl; what nControlParam and the int result
     * mean for each code is handled on the native side.
     */
    public static final class ControlCode
    {
        public static final int MediaControl_Pause = 0;
        public static final int MediaControl_Resume = 1;
        public static final int MediaControl_Fast = 2;
        public static final int MediaControl_Slow = 3;
        public static final int MediaControl_GetPlayPos = 4;
        public static final int MediaControl_SetPlayPos = 5;
        public static final int MediaControl_GetBufferPos = 6;
        public static final int MediaControl_GetWidth = 7;
        public static final int MediaControl_GetHeight = 8;
        public static final int MediaControl_GetPlayStatus = 9;
        public static final int MediaControl_GetBitrate = 10;
        public static final int MediaControl_GetTotalTime = 11;
        public static final int MediaControl_GetCurrentTime = 12;
    };

    /**
     * The play statuses are single-bit values, but START_DISPLAY shares 0x2 with REPLAYING and
     * START_SOUND shares 0x4 with PAUSE. A value can therefore only be read against the group it
     * was reported for, and the rate-control pair is a separate group again.
     */
    public static final class StatusCode
    {
        //Play status
        public static final int MEDIASDK_PLAY_STATUS_FILE_END = 0x00000000;

        public static final int MEDIASDK_PLAY_STATUS_START = 0x00000001;
        public static final int MEDIASDK_PLAY_STATUS_REPLAYING = 0x00000002;
        public static final int MEDIASDK_PLAY_STATUS_NEED_REPLAY = 0x00000008;
        public static final int MEDIASDK_PLAY_STATUS_PAUSE = 0x00000004;
        public static final int MEDIASDK_DOWNLOAD_COMPLETE = 0x00000010;
        public static final int MEDIASDK_DOWNLOAD_INTERRUPTED = 0x00000020;

        public static final int MEDIASDK_PLAY_STATUS_START_DISPLAY = 0x00000002;
        public static final int MEDIASDK_PLAY_STATUS_START_SOUND = 0x00000004;


        //rate control status
        public static final int MediaSDK_RateControlStatus_Slowest    = 0x01;
        public static final int MediaSDK_RateControlStatus_Fastest    = 0x02;
    };


    /**
     * An instance is handed to native code through Play, DownloadStart or SetCallback; each method
     * gets an nID first so events from several playbacks can be told apart.
     */
    public interface Callback
    {
        public void onNetStatus (int nID, int value);
        public void onPosChanged (int nID, int pos);
        public void onDownloadPlayPosChanged (int nID, int pos);
        public void onResolutionChanged (int nID, int width, int height);
        public void onBitrateChanged (int nID, int bitrate);
        public void onStatusChanged (int nID, int status);
        public void onResult (int nID, int result);
    }


    /**
     * Obtained once in the constructor; Play and DownloadStart switch its mode to MODE_RINGTONE.
     */
    private AudioManager audioManager;

    public void SetDebugLevel(int level) {
        SetDebugLevelJNI(level);
    }

    public void SetHWAccelEnable(boolean bEnable) {
        SetHWAccelEnableJNI(bEnable);
    }

    public int SetRootPath(String path) {
        return SetRootPathJNI(path);
    }

    /**
     * The context must be non-null: it is used at once to get the AudioManager that Play and
     * DownloadStart depend on.
     */
    public MediaSDK(Context context) {
        _context = context;

        audioManager = (AudioManager) _context.getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * Shortest form: sound on, audio channel 1, nRtpPackNum 200, empty username and password, TCP
     * transport, reached through the nine-argument overload, which in turn adds bOnePack = false.
     */
    public int Play(String strURL,
                    Object OPQHandle,
                    MediaSDK.Callback OPBCallback)
    {
        return Play(strURL, OPQHandle, true, 1, 200,
                "", "", true,
                OPBCallback);
    }

    /**
     * Adds bOnePack = false and passes everything on to the full overload.
     */
    public int Play(String strURL,
                    Object OPQHandle,
                    boolean bySound,
                    int byAudioChannel,
                    int nRtpPackNum,
                    String username,
                    String password,
                    boolean bTcp,
                    Callback OPBCallback)
    {
        return Play(strURL, OPQHandle, bySound, byAudioChannel, nRtpPackNum,
                username, password, bTcp, false,
                OPBCallback);
    }

    /**
     * For sources that need only a password: username is empty, and sound, channel and nRtpPackNum
     * take the same defaults as the three-argument form (true, 1, 200).
     */
    public int Play(String strURL,
                    Object OPQHandle,
                    String password,
                    boolean bTcp,
                    boolean bOnePack,
                    Callback OPBCallback)
    {
        return Play(strURL, OPQHandle,
                true, 1, 200,
                "", password, bTcp, bOnePack,
                OPBCallback);
    }

    /**
     * Every Play overload ends here; bAudioStream is always passed to PlayJNI as false. A null
     * strURL throws NullPointerException at the contains check, before anything reaches native
     * code.
     */
    public int Play(String strURL,
                    Object OPQHandle,
                    boolean bySound,
                    int byAudioChannel,
                    int nRtpPackNum,
                    String username,
                    String password,
                    boolean bTcp,
                    boolean bOnePack,
                    Callback OPBCallback)
    {
        // A plain substring test anywhere in the URL, so "clip.mp4?x=1" also matches and switches
        // the mode; for other URLs the current audio mode is left as it is.
        if (strURL.contains(".mp4") || strURL.contains(".3gp")) {
            audioManager.setMode(AudioManager.MODE_RINGTONE);
        }

        return PlayJNI(strURL, OPQHandle,
                bySound, byAudioChannel, nRtpPackNum,
                username, password, bTcp, bOnePack, false,
                OPBCallback);
    }

    /**
     * Defaults bAudioStream to false.
     */
    public int SetPlayWindow(int nID, Object OPQHandele, boolean bVideoWindow)
    {
        return SetPlayWindow(nID, OPQHandele, bVideoWindow, false);
    }

    public int SetPlayWindow(int nID, Object OPQHandele, boolean bVideoWindow, boolean bAudioStream)
    {
        return SetPlayWindowJNI(nID, OPQHandele, bVideoWindow, bAudioStream);
    }

    public int Stop(int nID)
    {
        return StopJNI(nID);
    }

    public int OpenSound(int nID)
    {
        return OpenSoundJNI(nID);
    }

    public int CloseSound(int nID)
    {
        return CloseSoundJNI(nID);
    }

    public int Snapshot(int nID, String strFile)
    {
        return SnapshotJNI(nID, strFile);
    }

    public int RecordStart(int nID, String strFile)
    {
        return RecordStartJNI(nID, strFile);
    }

    public int RecordStop(int nID)
    {
        return RecordStopJNI(nID);
    }

    public int MediaControl(int nID, int byControlCode, int nControlParam)
    {
        return MediaControlJNI(nID, byControlCode, nControlParam);
    }

    public float GetFileTotalTime(int nID)
    {
        return GetFileTotalTimeJNI(nID);
    }

    public float GetFileCurrentTime(int nID)
    {
        return GetFileCurrentTimeJNI(nID);
    }

    public String GetErrorMsg(int nMsgCode)
    {
        return GetErrorMsgJNI(nMsgCode);
    }

    /**
     * Short form: passes bAudioStream = false to the full overload.
     */
    public int DownloadStart(String strURL,
                             float fSpeed,
                             int lMaxFileSize,
                             String strSaveFile,
                             Object OPQHandele,
                             boolean bySound,
                             MediaSDK.Callback OPBCallback)
    {
        return DownloadStart(strURL, fSpeed, lMaxFileSize, strSaveFile, OPQHandele, bySound, false,
                OPBCallback);
    }

    public int DownloadStart(String strURL,
                             float fSpeed,
                             int lMaxFileSize,
                             String strSaveFile,
                             Object OPQHandele,
                             boolean bySound,
                             boolean bAudioStream,
                             MediaSDK.Callback OPBCallback)
    {
        // Unlike Play, which checks the URL, this sets MODE_RINGTONE for every download.
        audioManager.setMode(AudioManager.MODE_RINGTONE);

        return DownloadStartJNI(strURL, fSpeed,
                lMaxFileSize, strSaveFile,
                OPQHandele, bySound, bAudioStream,
                OPBCallback);
    }

    public int DownloadStop(int nID, boolean bySave)
    {
        return DownloadStopJNI(nID, bySave);
    }

    /**
     * First step of a chain: this form sets useHW to false, the next sets bUseCache to false, and
     * the last calls SetBackgroundImageJNI.
     */
    public int SetBackgroundImage(String strFilePath, Object OPQHandele,
                                  boolean bStretchToFit,
                                  boolean byRepeat)
    {
        return SetBackgroundImage(strFilePath, OPQHandele, bStretchToFit, byRepeat, false);
    }

    public int SetBackgroundImage(String strFilePath, Object OPQHandele,
                                  boolean bStretchToFit,
                                  boolean byRepeat,
                                  boolean useHW)
    {
        return SetBackgroundImage(strFilePath, OPQHandele, bStretchToFit, byRepeat, useHW, false);
    }

    public int SetBackgroundImage(String strFilePath, Object OPQHandele,
                                  boolean bStretchToFit,
                                  boolean byRepeat,
                                  boolean useHW,
                                  boolean bUseCache)
    {
        return SetBackgroundImageJNI(strFilePath, OPQHandele, bStretchToFit, byRepeat, useHW, bUseCache);
    }

    public int ClearWindow(Object OPQHandele) {
        return ClearWindowJNI(OPQHandele);
    }

    public int DumpRecordFileThumbnail(String recordFile) {
        return DumpRecordFileThumbnailJNI(recordFile);
    }

    // Callback

    public int SetCallback(int nID, Callback OPBCallback) {
        return SetCallbackJNI(nID, OPBCallback);
    }


    /**
     * Read only in the constructor, for the AudioManager lookup.
     */
    private Context _context;

    static {
        // All four loads share one try, so if one fails, the loads after it are skipped. The error
        // is only printed, so the class still initialises, and the first call to a native method
        // whose library did not load throws UnsatisfiedLinkError.
        try {
            System.loadLibrary("sap_media_engine");
            System.loadLibrary("ILog");
            System.loadLibrary("JNIHelper");
            System.loadLibrary("MediaSDK");
        } catch (UnsatisfiedLinkError e) {
            e.printStackTrace();
        }
    }

    // Prepare

    private native void SetDebugLevelJNI(int nLevel);
    private native void SetHWAccelEnableJNI(boolean bEnable);
    private native int SetRootPathJNI(String strRootPath);

    // Preview

    private native int PlayJNI(String strURL, Object OPQHandele,
                               boolean bySound,
                               int byAudioChannel,
                               int nRtpPackNum,
                               String username,
                               String password,
                               boolean bTcp,
                               boolean bOnePack,
                               boolean bAudioStream,
                               Callback OPBCallback);

    private native int SetPlayWindowJNI(int nID, Object OPQHandele, boolean bVideoWindow, boolean bAudioStream);
    private native int StopJNI(int nID);
    private native int OpenSoundJNI(int nID);
    private native int CloseSoundJNI(int nID);
    private native int SnapshotJNI(int nID, String strFile);
    private native int RecordStartJNI(int nID, String strFile);
    private native int RecordStopJNI(int nID);

    private native int MediaControlJNI(int nID, int byControlCode, int nControlParam);
    private native float GetFileTotalTimeJNI(int nID);
    private native float GetFileCurrentTimeJNI(int nID);

    private native String GetErrorMsgJNI(int nMsgCode);

    private native int DownloadStartJNI(String strURL, float fSpeed, int lMaxFileSize, String strSaveFile, Object OPQHandele, boolean bySound, boolean bAudioStream, Callback OPBCallback);
    private native int DownloadStopJNI(int nID, boolean bySave);

    private native int SetBackgroundImageJNI(String strFilePath, Object OPQHandele, boolean bStretchToFit, boolean byRepeat, boolean useHW, boolean bUseCache);
    private native int ClearWindowJNI(Object OPQHandele);

    private native int SetCallbackJNI(int nID, Callback OPBCallback);

    private native int DumpRecordFileThumbnailJNI(String recordFile);
}
