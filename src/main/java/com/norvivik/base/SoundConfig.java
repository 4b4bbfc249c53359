/*
 * Packs an SSID, a key, a 4-byte hex token and an optional BSSID into one frame: two length bytes,
 * the raw strings, the token big-endian, the MAC, an XOR checksum. The frame is then escaped so
 * that braces appear only as the start and end markers. encode_frequency_array turns each frame
 * byte into a pair of tone frequencies, one for each nibble. start and stop are native and take
 * the same four strings as encode. The libraries are loaded without a catch, so a missing one
 * makes class initialisation fail.
 */
package com.norvivik.base;

import java.util.ArrayList;
import java.util.List;

class SoundConfig
{
    /**
     * Sixteen frequencies 200 Hz apart, indexed by a nibble value 0–15; low nibbles use this table
     * and high nibbles use frequency_high.
     */
    private static final double[] frequency_low = {
            15000.0, 15200.0, 15400.0, 15600.0, 15800.0, 16000.0, 16200.0, 16400.0,
            16600.0, 16800.0, 17000.0, 17200.0, 17400.0, 17600.0, 17800.0, 18000.0};

    private static final double[] frequency_high = {
            19000.0, 19200.0, 19400.0, 19600.0, 19800.0, 20000.0, 20200.0, 20400.0,
            20600.0, 20800.0, 21000.0, 21200.0, 21400.0, 21600.0, 21800.0, 22000.0};

    public List<double[]> encode_frequency_array(byte[] bFrame) {
        List<double[]> fArray = new ArrayList<>();

        // Example: byte 0x2A gives low nibble 10 → 17000 Hz and high nibble 2 → 19400 Hz; masking
        // before the shift keeps the index in 0–15 even for negative bytes.
        for(byte b : bFrame) fArray.add(new double[] {frequency_low[b & 0xF] , frequency_high[(b & 0xF0) >> 4]});

        return fArray;
    }

    /**
     * null, "" and "any" give six zero bytes; any other input is read as colon-separated hex
     * pairs, and a non-hex part throws NumberFormatException.
     */
    private byte[] macToBytes(String macStr) {

        byte[] bMAC = {0, 0, 0, 0, 0, 0};

        if(null == macStr || macStr.equals("") || macStr.equals("any")) return bMAC;

        String[] sMAC = macStr.split(":");

        int i = 0;

        for (String sByte : sMAC) bMAC[i++] = (byte) Integer.parseInt(sByte, 16);

        return bMAC;
    }

    public byte[] encode(String ssid, String key, String token, String bssid) {
        int ssid_byte_len = ssid.getBytes().length;
        int key_byte_len = key.getBytes().length;
        int i = 0;
        byte[] data = new byte[256];    //SSID Length + Key Length + SSID + Key + Token(4 Byte) + BSSID(6 Byte, optional) + Checksum(1 Byte)

        data[i++] = (byte)ssid_byte_len;
        data[i++] = (byte)key_byte_len;
        System.arraycopy(ssid.getBytes(), 0, data, i, ssid_byte_len); i += ssid_byte_len;
        System.arraycopy(key.getBytes(), 0, data, i, key_byte_len); i += key_byte_len;

        // The token is parsed as a long so that hex values above 0x7FFFFFFF do not throw, and the
        // cast then keeps the low 32 bits; "12345678" becomes 0x12, 0x34, 0x56, 0x78. Non-hex text
        // throws NumberFormatException.
        int iToken = (int) Long.parseLong(token, 16);
        data[i++] = (byte)((iToken & 0xFF000000) >> 24);
        data[i++] = (byte)((iToken & 0x00FF0000) >> 16);
        data[i++] = (byte)((iToken & 0x0000FF00) >>  8);
        data[i++] = (byte)((iToken & 0x000000FF));

        // An empty bssid leaves out the six MAC bytes entirely; bssid must be non-null here.
        if(!bssid.equals("")) { System.arraycopy(macToBytes(bssid), 0, data, i, 6); i += 6; }

        // The i++ on the left is evaluated before the call, so chksum also reads the still-zero
        // checksum slot; XOR with 0 leaves the result equal to the XOR of every byte before it.
        data[i++] = chksum(data, i);

        // The checksum is escaped too, so the only '{' and '}' in bOut are the two markers added
        // below.
        byte[] bFrame = escape_encode(data, i);

        byte[] bOut = new byte[bFrame.length + 2];

        bOut[0] = '{';
        System.arraycopy(bFrame, 0, bOut, 1, bFrame.length);
        bOut[bFrame.length + 1] = '}';

        return bOut;
    }

    private byte chksum(byte[] bData, int length) {
        byte chk = 0;
        for(int i = 0; i < length; i++) chk ^= bData[i];
        return chk;
    }

    private byte[] escape_encode(byte[] bData, int length) {
        byte[] out = new byte[escape_length(bData, length)];
        int iCounter = 0;
        for(int i = 0; i < length; i++) {
            // Each reserved byte becomes '0' followed by a digit ('0' → "01", '{' → "02", '}' →
            // "03"); escaping '0' itself keeps every pair decodable.
            if(bData[i] == '0') { out[iCounter++] = '0'; out[iCounter++] = '1'; }
            else if(bData[i] == '{') { out[iCounter++] = '0'; out[iCounter++] = '2'; }
            else if(bData[i] == '}') { out[iCounter++] = '0'; out[iCounter++] = '3'; }
            else out[iCounter++] = bData[i];
        }
        return out;
    }

    /**
     * Sizes the escaped buffer with one extra byte per reserved byte; for example, "a0{" (3 bytes)
     * needs 5.
     */
    private int escape_length(byte[] bData, int length) {
        int total = length;
        for(int i = 0; i < length; i++) if(bData[i] == '0' || bData[i] == '{' || bData[i] == '}') total++;
        return total;
    }

    private byte[] dup_encode(byte[] bData, int length) {
        byte[] out = new byte[dup_length(bData, length)];
        int iCounter = 0;
        for(int i = 0; i < length - 1; i++) {
            out[iCounter++] = bData[i];
            if(bData[i] == bData[i + 1]) out[iCounter++] = (byte)0xFF;
        }
        out[iCounter] = bData[length - 1];
        return out;
    }

    private int dup_length(byte[] bData, int length) {
        int total = length;
        for(int i = 0; i < length - 1; i++) if(bData[i] == bData[i + 1]) total++;
        return total;
    }

    public native int start(String ssid, String key, String token, String bssid);

    public native int stop();

    static {
        System.loadLibrary("ILog");
        System.loadLibrary("JNIHelper");
        System.loadLibrary("SoundConfig");
    }
}
