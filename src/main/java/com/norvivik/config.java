package com.norvivik;

import android.content.res.Resources;
import android.os.Environment;

import com.norvivik.msg.EStreamType;
import com.welbefen.sp.bean.ServiceInfo;
import com.welbefen.sp.bean.UserInfo;

/**
 * The SDK's global session state. The app writes the logged-in user and the service URLs into
 * AppInfo; Sdk and utils read them for every request and for the push long-poll.
 */
public class config {

	public static class AppInfo {
		/** Set by Sdk.setServiceInfo; the push URLs are filled in from the login reply. */
		public static ServiceInfo mServiceInfo;
		/** Set after a successful login; null means nobody is logged in. */
		public static UserInfo mUserInfo;
		public static boolean mIsLogin = false;
		public static boolean mIsPlaying = false;
		public static String mPlayingIpcId = "";
		public static EStreamType mStreamtype = EStreamType.E_STR_NOTYPE;
		/** Screen width in pixels, for views placed along the screen. */
		public static int mScreenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
	}

	public static class Config {
		/** Acknowledgement cursor of the push long-poll: the server's last msgid header. */
		public static String msgID = "";
		/** Recording folder; formatted with the user's mobile number. */
		public static String VideoSavePath = Environment.getExternalStorageDirectory().getPath()
				+ "/norvivik/%s/video/";
	}
}
