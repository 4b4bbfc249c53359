/*
 * Thin Java front for native voice talk: start with host, port and channel, stop, and set a codec
 * name, each passing the native result straight back. The static block loads two libraries and
 * only prints a load failure, so a missing library shows up as UnsatisfiedLinkError on the first
 * call.
 */
package com.norvivik.base;

public class VoiceControllerJni {
    public boolean startVoiceTalkJni(String host, int port, int channel) {
        return startVoiceTalkJniJNI(host, port, channel);
    }

    public boolean stopVoiceTalkJni() {
        return stopVoiceTalkJniJNI();
    }

    public void setCodecInfoPlnameJni(String codecName) {
        setCodecInfoPlnameJniJNI(codecName);
    }

    private native boolean startVoiceTalkJniJNI(String host, int port, int channel);

    private native boolean stopVoiceTalkJniJNI();

    private native void setCodecInfoPlnameJniJNI(String codecName);

    static {
        try {
            System.loadLibrary("ILog");
            System.loadLibrary("JNIHelper");
        } catch (UnsatisfiedLinkError e) {
            e.printStackTrace();
        }
    }
}
