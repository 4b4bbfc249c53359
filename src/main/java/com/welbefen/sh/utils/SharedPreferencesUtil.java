/*
 * Static helpers that read and write typed values in one private preferences file, each call
 * fetching the file through getPreferences. The setters use commit, which writes synchronously, so
 * a stored value is on disk when the call returns. setObj turns an object into Java serialization
 * bytes, encodes those as hex text and stores the text as a string. getObj reads that string with
 * an empty default and passes it to StringHelper.getObj, which turns empty or unreadable text into
 * null.
 */
package com.welbefen.sh.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.welbefen.sh.config.Constants;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;

/**
 * Reads and writes the app's SharedPreferences file (Constants.SHARED_PREFERENCES_FILE_NAME).
 * Objects are stored as the hex text of their Java serialization, which StringHelper.getObj reads
 * back.
 */
public class SharedPreferencesUtil {

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(Constants.SHARED_PREFERENCES_FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void setStringPreferences(Context context, String key, String value) {
        // commit blocks the caller until the write finishes; its success flag is ignored here, and
        // the same holds for every setter below.
        getPreferences(context).edit().putString(key, value).commit();
    }

    public static String getStringPreferences(Context context, String key, String defaultValue) {
        return getPreferences(context).getString(key, defaultValue);
    }

    public static void setBooleanPreferences(Context context, String key, boolean value) {
        getPreferences(context).edit().putBoolean(key, value).commit();
    }

    public static boolean getBooleanPreferences(Context context, String key, boolean defaultValue) {
        return getPreferences(context).getBoolean(key, defaultValue);
    }

    public static void setIntPreferences(Context context, String key, int value) {
        getPreferences(context).edit().putInt(key, value).commit();
    }

    public static int getIntPreferences(Context context, String key, int defaultValue) {
        return getPreferences(context).getInt(key, defaultValue);
    }

    /**
     * Stores a Serializable object; null removes the key.
     */
    public static void setObj(Context context, String key, Object obj) {
        // Removing the key means a later getObj reads the "" default, which StringHelper.getObj
        // returns as null.
        if (obj == null) {
            getPreferences(context).edit().remove(key).commit();
            return;
        }
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            oos.writeObject(obj);
            // Closing the stream before toByteArray flushes the buffered serialized bytes into
            // bos.
            oos.close();
            // Each byte becomes two lowercase hex characters, for example 0x0A becomes "0a", so
            // the stored text is twice the length of the serialized bytes.
            setStringPreferences(context, key, StringHelper.bytesToHexString(bos.toByteArray()));
        } catch (Exception e) {
            // An object that cannot be serialized fails here; the error is only printed, and
            // whatever the key held before stays unchanged.
            e.printStackTrace();
        }
    }

    /**
     * @return the stored object, or null when there is none or it can't be read
     */
    public static Object getObj(Context context, String key) {
        // The "" default covers a key that was never set or was removed.
        return StringHelper.getObj(getStringPreferences(context, key, ""));
    }
}
