package com.welbefen.sh.config;

import android.os.Environment;

/**
 * Local folders and files of the app, and flags shared between screens. Paths with %s are filled
 * with the user's mobile number (DownloadVideoSavePath also with the camera id and the date).
 */
public class Config {

    private static final String ROOT_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/WelbefenSH/";

    public static final String CACHE_IMG_PATH = ROOT_PATH + "cache/img/";
    public static final String APK_PATH = ROOT_PATH + "apk/";
    public static final String SHARE_LOGO = ROOT_PATH + "logo/";
    public static final String IpConfigPath = ROOT_PATH + "ipconfig/";
    public static final String RQCode_IMG_PATH = ROOT_PATH + "qrcode/";
    public static final String LOG_PATH = ROOT_PATH + "log/";
    public static final String ipcUpdateFilePath = ROOT_PATH + "ipcUpdate/";
    public static final String Serialize_AdInfo = ROOT_PATH + "serialize/AdInfo.obj";

    // 用户目录
    public static final String FilePath = ROOT_PATH + "%s/";
    public static final String VideoSavePath = FilePath + "Video/";
    public static final String VideoLastViewSavePath = FilePath + "VideoLastView/";
    public static final String VideoLastPhotoSavePath = FilePath + "LastPhoto/";
    public static final String PhotoSavePath = FilePath + "Photo/";
    public static final String AlermVideoPath = FilePath + "AlarmVideo/";
    public static final String DownloadVideoSavePath = FilePath + "DownloadVideo/%s/%s/";

    // 首次创建家后提示添加设备
    public static boolean isFirstCreateHome = false;
    // 首页需要刷新
    public static boolean mRefresh = false;
}
