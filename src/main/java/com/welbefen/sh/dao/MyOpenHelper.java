package com.welbefen.sh.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.database.Database;

/**
 * Opens the app's greenDAO database. Unlike DaoMaster.DevOpenHelper it keeps the stored data on a
 * schema upgrade: only the tables that are missing are created.
 */
public class MyOpenHelper extends DaoMaster.OpenHelper {

    public MyOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + ", keeping the data");
        DaoMaster.createAllTables(db, true);
    }
}
