package com.welbefen.sp.bean;

/**
 * The update notice read from the update server: whether to ignore an update, and whether the
 * app's own update screen is used instead of the store.
 */
public class AppUpdateMsg {
	public boolean mIgnore;
	public boolean mUseCustomUpdate;
}
