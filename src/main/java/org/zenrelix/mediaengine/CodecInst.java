/*
 * Java handle for a native codec description: the constructor stores a native pointer, and every
 * getter, dispose and toString read it through native calls.
 */
package org.zenrelix.mediaengine;

public class CodecInst {

	private final long nativeCodecInst;

	@SuppressWarnings("unused")
	private CodecInst(long nativeCodecInst) {
		this.nativeCodecInst = nativeCodecInst;
	}

	public native String name();

	public native int plFrequency();

	public native int plType();

	public native int channels();

	public native int rate();

	public native int pacSize();

	public native void dispose();

	@Override
	public String toString() {
		// Builds a single-line summary from six native getters.
		StringBuilder builder =  new StringBuilder();
		builder.append(name());
		builder.append(" PlType: ");
		builder.append(plType());
		builder.append(" PlFreq: ");
		builder.append(plFrequency());
		builder.append(" Size: ");
		builder.append(pacSize());
		builder.append(" Channels: ");
		builder.append(channels());
		builder.append(" Rate: ");
		builder.append(rate());
		return builder.toString();

	}

}
