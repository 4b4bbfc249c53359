/* Stand-in for the native WebRTC context registry. */
package org.zenrelix.mediaengine;

import android.content.Context;

/**
 * Stand-in for the registry that hands the Android context to the native WebRTC engine before
 * a MediaEngine is built. There is no native engine here, so it only keeps the context.
 */
public class NativeWebRtcContextRegistry {
	private Context context;

	public void register(Context context) {
		this.context = context;
	}

	public void unRegister() {
		context = null;
	}
}
