package com.welbefen.sh.utils;

import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.nio.charset.Charset;

/**
 * Hex text conversions: file names are kept as the hex of their UTF-8 bytes, and stored objects as
 * the hex of their Java serialization.
 */
public class StringHelper {

    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static final char[] HEX = "0123456789abcdef".toCharArray();

    public static String stringToHexString(String s) {
        if (s == null) {
            return null;
        }
        return bytesToHexString(s.getBytes(UTF8));
    }

    public static String hexStringToString(String s) {
        if (s == null) {
            return null;
        }
        try {
            return new String(hexStringToBytes(s), UTF8);
        } catch (Exception e) {
            // Text that is not hex (a name saved by another app) is shown as it is.
            return s;
        }
    }

    /**
     * Reads back an object that SharedPreferencesUtil.setObj stored.
     *
     * @return the object, or null for empty or unreadable text
     */
    public static Object getObj(String hex) {
        if (TextUtils.isEmpty(hex)) {
            return null;
        }
        try {
            ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(hexStringToBytes(hex)));
            Object obj = ois.readObject();
            ois.close();
            return obj;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    static String bytesToHexString(byte[] bytes) {
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            out[i * 2] = HEX[(bytes[i] >> 4) & 0x0f];
            out[i * 2 + 1] = HEX[bytes[i] & 0x0f];
        }
        return new String(out);
    }

    static byte[] hexStringToBytes(String hex) {
        if (hex.length() % 2 != 0) {
            throw new IllegalArgumentException("odd length: " + hex);
        }
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            int hi = Character.digit(hex.charAt(i * 2), 16);
            int lo = Character.digit(hex.charAt(i * 2 + 1), 16);
            if (hi < 0 || lo < 0) {
                throw new IllegalArgumentException("not hex: " + hex);
            }
            out[i] = (byte) ((hi << 4) | lo);
        }
        return out;
    }
}
