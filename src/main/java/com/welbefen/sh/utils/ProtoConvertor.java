/*
 * Frames Wire protobuf messages with their type name, so a frame can be decoded without knowing
 * its type in advance. A frame is a 4-byte big-endian length, then the message's simple class name
 * followed by a zero byte (the length counts that zero), then the encoded body. init scans the
 * app's dex file for top-level classes in the registered message packages and maps each simple
 * name to its full name. decode looks names up in that map, so init must run before any frame is
 * decoded. decode then loads the class, reads its static ADAPTER and calls its decode(byte[]) by
 * reflection.
 */
package com.welbefen.sh.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.squareup.wire.Message;

import dalvik.system.DexFile;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ProtoConvertor {
    /**
     * Size of the big-endian length prefix that comes before the type name.
     */
    private final static int HeaderLen = 4;

    /**
     * Maps simple class names to full names and is filled by init. If two scanned classes share a
     * simple name, the one put last wins.
     */
    private final static Map<String, String> _mapClassName = new HashMap<String, String>();

    private final static Set<String> _setPackageName = new HashSet<String>();

    static {
        _setPackageName.add("com.norvivik.msg");
        _setPackageName.add("com.norvivik.msgsmart");
    }

    private static void updateMap(String name) {
        try {
            // Class.forName also initializes each matching class. A class that cannot be found is
            // printed and left out of the map.
            Class<?> cls = Class.forName(name);
            if (cls != null) {
                String simpleName = cls.getSimpleName();
                String fullName = cls.getName();
                _mapClassName.put(simpleName, fullName);
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Nested classes, whose names contain $, are rejected. A name matches when it contains any
     * registered package string anywhere in it.
     */
    private static boolean check(String name) {
        if (name.contains("$"))
            return false;

        for (String pkg : _setPackageName) {
            if (name.contains(pkg))
                return true;
        }

        return false;
    }

    /**
     * Any exception stops the scan and leaves the map holding whatever was added so far. The dex
     * file is closed whenever it was opened.
     */
    public static void init(Context ctx) {
        DexFile df = null;
        try {
            PackageManager pm = ctx.getPackageManager();
            if (null == pm) {
                System.out.println("null == pm");
                return;
            }
            ApplicationInfo ai = pm.getApplicationInfo(ctx.getPackageName(), 0);
            if (null == ai) {
                System.out.println("null == ai");
                return;
            }
            String sourceDir = ai.sourceDir;
            System.out.println(sourceDir);
            // Opens the installed APK at sourceDir so the class names it contains can be
            // enumerated.
            df = new DexFile(sourceDir);
            Enumeration<String> entries = df.entries();
            if (null == entries) {
                System.out.println("null == entries");
                return;
            }
            while (entries.hasMoreElements()) {
                String s = entries.nextElement();
                if (check(s))
                    updateMap(s);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (df != null) {
                try {
                    df.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }

    public static byte[] encode(Message msg) {
        String typeName = msg.getClass().getSimpleName();
        // typeLen includes one byte for the zero terminator. For example, a class named Login
        // gives typeLen 6 and the header bytes 00 00 00 06.
        int typeLen = typeName.length() + 1;

        byte[] data = msg.encode();
        byte[] buf = new byte[HeaderLen + typeLen + data.length];
        // Splits typeLen into four bytes, most significant first. The masks keep each byte to its
        // own 8 bits.
        buf[0] = (byte) (typeLen >> 24);
        buf[1] = (byte) ((typeLen & 0x00FF0000) >> 16);
        buf[2] = (byte) ((typeLen & 0x0000FF00) >> 8);
        buf[3] = (byte) ((typeLen & 0x000000FF));

        // getBytes uses the platform charset and typeLen - 1 bytes are copied. This matches the
        // name only when each character encodes to one byte, as ASCII class names do.
        System.arraycopy(typeName.getBytes(), 0, buf, HeaderLen, typeLen - 1);
        // set end ...
        buf[HeaderLen + typeLen - 1] = 0;

        System.arraycopy(data, 0, buf, HeaderLen + typeLen, data.length);
        return buf;
    }

    /**
     * Returns null rather than throwing for a null buffer, a malformed header, an unknown type or
     * any reflection failure.
     */
    public static Message decode(byte[] buf) {
        if (buf == null)
            return null;
        int bufLen = buf.length;
        // At least one name byte plus its terminator must follow the header, hence HeaderLen + 2.
        if (bufLen < HeaderLen + 2)
            return null;

        int typeLen = asInt32(buf);

        // A typeLen below 2 leaves no room for a name, and this check also rejects negative
        // values. A typeLen above the remaining bytes would overrun the buffer. For example, a
        // 10-byte buffer allows typeLen up to 6, which leaves an empty body.
        if (typeLen < 2 || typeLen > (bufLen - HeaderLen))
            return null;

        // The terminator is left out, so the string matches the simple-name key that init stored.
        String typeName = new String(buf, HeaderLen, typeLen - 1);

        String clsName = _mapClassName.get(typeName);
        if (null == clsName || clsName.equals("")) {
            System.out.println("ProtoUtil.decode cannot find class full name!");
            return null;
        }

        try {
            Class<?> cls = Class.forName(_mapClassName.get(typeName));
            if (null == cls) {
                System.out.println("ProtoUtil.decode cannot find Class "
                        + typeName + "!");
                return null;
            }

            // Wire-generated messages expose a static ADAPTER. getField and getMethod throw when
            // the member is missing, so those cases reach the catch block and return null.
            Field adapterField = cls.getField("ADAPTER");
            if (null == adapterField) {
                System.out.println("ProtoUtil.decode cannot find Field ADAPTER!");
                return null;
            }

            Object adapterObj = adapterField.get(null);
            if (null == adapterObj) {
                System.out.println("ProtoUtil.decode cannot get Object ADAPTER!");
                return null;
            }

            Class<?> adapterCls = adapterObj.getClass();
            Method decodeMethod = adapterCls.getMethod("decode",
                    new Class<?>[] { byte[].class });
            if (null == decodeMethod) {
                System.out.println("ProtoUtil.decode cannot find Method decode(byte[])!");
                return null;
            }

            // The body is everything after the terminator, copied out so the adapter sees only the
            // encoded message bytes.
            byte[] body = new byte[bufLen - HeaderLen - typeLen];
            System.arraycopy(buf, HeaderLen + typeLen, body, 0, body.length);
            Message msg = (Message) decodeMethod.invoke(adapterObj,
                    new Object[] { body });
            return msg;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    /**
     * Reads the first four bytes as a big-endian int, masking each byte to avoid sign extension.
     * For example, 00 00 01 02 gives 258.
     */
    static int asInt32(byte[] buf) {
        return ((buf[0] & 0xFF) << 24) | ((buf[1] & 0xFF) << 16) | ((buf[2] & 0xFF) << 8) | (buf[3] & 0xFF);
    }

    /**
     * Applies the same header checks as decode, but returns an empty string instead of null when
     * the frame is bad.
     */
    public static String getMessageTypeName(byte[] buf) {
        int bufLen = buf.length;
        if (bufLen < HeaderLen + 2)
            return "";

        int typeLen = asInt32(buf);

        String typeName = (typeLen < 2 || typeLen > (bufLen - HeaderLen)) ? ""
                : new String(buf, HeaderLen, typeLen - 1);
        return typeName;
    }

    /**
     * Returns the body bytes without decoding them, or null when the header fails the same checks
     * as decode.
     */
    public static byte[] getByte(byte[] buf) {
        int bufLen = buf.length;
        if (bufLen < HeaderLen + 2)
            return null;

        int typeLen = asInt32(buf);

        if (typeLen < 2 || typeLen > (bufLen - HeaderLen))
            return null;
        byte[] body = new byte[bufLen - HeaderLen - typeLen];
        System.arraycopy(buf, HeaderLen + typeLen, body, 0, body.length);
        return body;

    }

}
