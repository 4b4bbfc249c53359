/*
 * Copies a database file from the APK assets into the app's databases folder on first request,
 * opens it and caches one handle per file name. initManager must run before getManager returns
 * anything but null. getDatabase checks the cache first, copies through a temporary file when the
 * target file is missing, and then opens the copy.
 */
package com.welbefen.sh.dao;

import android.content.Context;
import android.content.res.AssetManager;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Opens the read-only databases shipped in assets (the area-code database). On first use a
 * database file is copied from assets into the app's databases folder, then opened from there.
 */
public class AssetsDatabaseManager {

    private static final String TAG = "AssetsDatabase";
    /**
     * Set once by initManager and never cleared; later initManager calls keep the first instance.
     */
    private static AssetsDatabaseManager mInstance = null;

    /**
     * Handles keyed by asset file name; a handle closed elsewhere is replaced on the next request.
     * Only touched inside the synchronized getDatabase.
     */
    private Map<String, SQLiteDatabase> databases = new HashMap<String, SQLiteDatabase>();
    private Context context = null;

    public static void initManager(Context context) {
        if (mInstance == null) {
            mInstance = new AssetsDatabaseManager(context);
        }
    }

    public static AssetsDatabaseManager getManager() {
        return mInstance;
    }

    private AssetsDatabaseManager(Context context) {
        // Keeps the application context, so the singleton does not keep the passed activity or
        // service alive.
        this.context = context.getApplicationContext();
    }

    /**
     * @param dbfile file name of the database in assets
     * @return the opened database, or null when it can't be copied or opened
     */
    public synchronized SQLiteDatabase getDatabase(String dbfile) {
        SQLiteDatabase db = databases.get(dbfile);
        if (db != null && db.isOpen()) {
            return db;
        }
        File file = context.getDatabasePath(dbfile);
        // An existing file is used as it is, so a changed asset is not copied again.
        if (!file.exists() && !copyAssetsToFilesystem(dbfile, file)) {
            Log.e(TAG, "Copy " + dbfile + " from assets failed");
            return null;
        }
        db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        databases.put(dbfile, db);
        return db;
    }

    private boolean copyAssetsToFilesystem(String assetsSrc, File des) {
        InputStream istream = null;
        OutputStream ostream = null;
        // Copies to a .tmp file and renames it at the end, so a partial copy never sits under the
        // final name, which getDatabase treats as complete.
        File tmp = new File(des.getPath() + ".tmp");
        try {
            File dir = des.getParentFile();
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            AssetManager am = context.getAssets();
            istream = am.open(assetsSrc);
            ostream = new FileOutputStream(tmp);
            byte[] buffer = new byte[4096];
            int length;
            while ((length = istream.read(buffer)) > 0) {
                ostream.write(buffer, 0, length);
            }
            // Closes before renaming so every byte is flushed; setting it to null stops the
            // finally block from closing it twice.
            ostream.close();
            ostream = null;
            return tmp.renameTo(des);
        } catch (Exception e) {
            e.printStackTrace();
            // Removes the partial temporary file after any failure.
            tmp.delete();
            return false;
        } finally {
            try {
                if (istream != null) istream.close();
                if (ostream != null) ostream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
