/* Stand-in for the outside logging library com.android.common.log (on android.util.Log and a log file). */
package com.android.common.log;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Stand-in for the outside logging library com.android.common.log.LogManager (no registry
 * serves it). Only the members the app calls: each line goes to android.util.Log and is
 * appended, with a time stamp, to debug.log or error.log in the folder given to setRootPath.
 */
public class LogManager {
	private static final String TAG = "LogManager";
	private static String sRootPath;

	public static synchronized void setRootPath(String rootPath) {
		sRootPath = rootPath;
	}

	public static void writeDebugLog(String text) {
		Log.d(TAG, String.valueOf(text));
		append("debug.log", text);
	}

	public static void writeErrorLog(String text) {
		Log.e(TAG, String.valueOf(text));
		append("error.log", text);
	}

	private static synchronized void append(String fileName, String text) {
		if (sRootPath == null) {
			return;
		}
		File dir = new File(sRootPath);
		if (!dir.isDirectory() && !dir.mkdirs()) {
			return;
		}
		String stamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
		try (Writer out = new FileWriter(new File(dir, fileName), true)) {
			out.write(stamp + " " + text + "\n");
		} catch (IOException e) {
			Log.w(TAG, "cannot write " + fileName, e);
		}
	}
}
