/* Stand-in for the native WebRTC voice engine used for two-way talk. */
package org.zenrelix.mediaengine;

import android.content.Context;

/**
 * Stand-in for the native WebRTC voice engine (two-way talk with a camera over RTP). There is no
 * voice engine or audio device here: the engine opens, its settings are kept, sending and
 * receiving do nothing, and it offers no codecs, so a talk request stops at the callers' "no
 * codec" check.
 */
public class MediaEngine {

	/**
	 * An engine failure; its message is shown to the user. Unchecked, as the callers catch it
	 * only around engine calls.
	 */
	public static class VoiceEngineException extends RuntimeException {
		private static final long serialVersionUID = 1L;

		public VoiceEngineException(String message) {
			super(message);
		}
	}

	private final Context context;
	private String remoteIp;
	private int audioTxPort;
	private boolean audio;
	private boolean agc;
	private boolean ns;
	private boolean ec;
	private boolean nack;
	private boolean sending;
	private boolean receiving;

	public MediaEngine(Context context) {
		this.context = context;
	}

	public void setRemoteIp(String remoteIp) {
		this.remoteIp = remoteIp;
	}

	public void setAudioTxPort(int audioTxPort) {
		this.audioTxPort = audioTxPort;
	}

	public void setAudio(boolean audio) {
		this.audio = audio;
	}

	public void setAgc(boolean agc) {
		this.agc = agc;
	}

	public void setNs(boolean ns) {
		this.ns = ns;
	}

	public void setEc(boolean ec) {
		this.ec = ec;
	}

	public void setNack(boolean nack) {
		this.nack = nack;
	}

	public void startVoEForSend(String remoteIp, int remotePort, int localPort, int ssrc) {
		sending = true;
	}

	public void stopVoEForSend() {
		sending = false;
	}

	public void startVoEForRecv() {
		receiving = true;
	}

	public void startVoEForRecvRTP() {
		receiving = true;
	}

	public void stopVoEForRecv() {
		receiving = false;
	}

	/** The codecs the engine can talk with: none without the native engine. */
	public CodecInst[] defaultAudioCodecs() {
		return new CodecInst[0];
	}

	public void unregisterReceiver() {
	}

	public void dispose() {
		sending = false;
		receiving = false;
	}
}
