/* Host side (Robolectric shadow of org.zenrelix.mediaengine.CodecInst): the voice engine's one codec, AMR-NB. */
package stubs.host;

import org.zenrelix.mediaengine.CodecInst;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host side (Robolectric), not product code: part of the voice-engine stand-in. On a phone a CodecInst reads
 * its description from the native WebRTC engine's codec table. There is no native engine here, and the engine
 * stand-in (org.zenrelix.mediaengine.MediaEngine) offers one codec, AMR-NB narrow band as the talk request
 * names it: payload type 114, 8 kHz, 20 ms packets of 160 samples, one channel, 12.2 kbit/s.
 */
@Implements(CodecInst.class)
public class VoiceCodec {

    @Implementation
    protected String name() {
        return "AMR";
    }

    @Implementation
    protected int plFrequency() {
        return 8000;
    }

    @Implementation
    protected int plType() {
        return 114;
    }

    @Implementation
    protected int channels() {
        return 1;
    }

    @Implementation
    protected int rate() {
        return 12200;
    }

    @Implementation
    protected int pacSize() {
        return 160;
    }

    @Implementation
    protected void dispose() {
    }
}
