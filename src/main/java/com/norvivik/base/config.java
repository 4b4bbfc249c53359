/*
 * Compile-time flags: useWebRTC is on and isForServer is off.
 */
package com.norvivik.base;

public class config {
	public static final boolean useWebRTC = true;
	public static final boolean isForServer = false;
}
