/* Stand-in for the native WebRTC voice engine used for two-way talk. */
package org.zenrelix.mediaengine;

import android.content.Context;

import java.lang.reflect.Constructor;

/**
 * Stand-in for the native WebRTC voice engine (two-way talk with a camera over RTP). There is no
 * voice engine or audio device here: the engine opens, its settings are kept, sending and
 * receiving do nothing (no audio goes out or comes in), and it offers one codec, AMR-NB, so a
 * talk request goes on to the server and the talk state.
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

	/**
	 * The codecs the engine can talk with: one, AMR-NB. The native engine hands out CodecInst objects
	 * through their private constructor, so the stand-in does the same; the codec's description is
	 * the native side's (here the host's stand-in for it).
	 */
	public CodecInst[] defaultAudioCodecs() {
		try {
			Constructor<CodecInst> amr = CodecInst.class.getDeclaredConstructor(long.class);
			amr.setAccessible(true);
			return new CodecInst[] {amr.newInstance(1L)};
		} catch (ReflectiveOperationException e) {
			throw new VoiceEngineException("no codec: " + e);
		}
	}

	public void unregisterReceiver() {
	}

	public void dispose() {
		sending = false;
		receiving = false;
	}
}
