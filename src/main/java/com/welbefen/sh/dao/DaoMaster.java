/*
 * Describes the greenDAO schema at version 26: it creates and drops the 17 tables and registers
 * the same 17 DAO classes so that sessions can hand them out. Its OpenHelper passes the version to
 * the Android open helper, which calls onCreate for a new database and onUpgrade when the stored
 * version is lower. DevOpenHelper upgrades by dropping every table and recreating it, so all
 * stored rows are lost. Sessions built here share the registered DAO configs and cache entities
 * per session unless another scope is asked for.
 */
package com.welbefen.sh.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 26): knows all DAOs.
*/
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Compared against the version stored in the database file; raising it triggers onUpgrade on
     * the next open.
     */
    public static final int SCHEMA_VERSION = 26;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // ifNotExists false emits plain CREATE TABLE, which fails if the table already exists;
        // true makes the call repeatable.
        ApplianceSensorChildInfoDao.createTable(db, ifNotExists);
        DeviceInfoDao.createTable(db, ifNotExists);
        IpcFileCusBeanDao.createTable(db, ifNotExists);
        LocalAddressInfoDao.createTable(db, ifNotExists);
        LocalAirQualityInfoDao.createTable(db, ifNotExists);
        LocalAppSensorInfoDao.createTable(db, ifNotExists);
        LocalIpcFileBeanDao.createTable(db, ifNotExists);
        LocalIpcInfomationDao.createTable(db, ifNotExists);
        PushRingInfoDao.createTable(db, ifNotExists);
        RoomInfoDao.createTable(db, ifNotExists);
        ScenceInfoDao.createTable(db, ifNotExists);
        SensorChildInfoDao.createTable(db, ifNotExists);
        ShotcutInfoDao.createTable(db, ifNotExists);
        UserInfoDao.createTable(db, ifNotExists);
        UserLoginedDao.createTable(db, ifNotExists);
        WifiSSidBeanDao.createTable(db, ifNotExists);
        WrongPswRecordDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // Drop order carries no meaning here, since each table is dropped on its own.
        ApplianceSensorChildInfoDao.dropTable(db, ifExists);
        DeviceInfoDao.dropTable(db, ifExists);
        IpcFileCusBeanDao.dropTable(db, ifExists);
        LocalAddressInfoDao.dropTable(db, ifExists);
        LocalAirQualityInfoDao.dropTable(db, ifExists);
        LocalAppSensorInfoDao.dropTable(db, ifExists);
        LocalIpcFileBeanDao.dropTable(db, ifExists);
        LocalIpcInfomationDao.dropTable(db, ifExists);
        PushRingInfoDao.dropTable(db, ifExists);
        RoomInfoDao.dropTable(db, ifExists);
        ScenceInfoDao.dropTable(db, ifExists);
        SensorChildInfoDao.dropTable(db, ifExists);
        ShotcutInfoDao.dropTable(db, ifExists);
        UserInfoDao.dropTable(db, ifExists);
        UserLoginedDao.dropTable(db, ifExists);
        WifiSSidBeanDao.dropTable(db, ifExists);
        WrongPswRecordDao.dropTable(db, ifExists);
    }
    
    /**
     * Subclasses must supply onUpgrade; this base class only defines table creation for a fresh
     * database.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Called only for a database file with no stored version, so plain CREATE TABLE is
            // used.
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all tables on upgrade! */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Every table is dropped and rebuilt empty, whatever the old and new version numbers
            // are.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    /**
     * Wraps the platform database in greenDAO's Database interface before the registration below.
     */
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    /**
     * Every DAO used by a session must be registered here; a DAO missing from this list has no
     * config for the session to build it from.
     */
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(ApplianceSensorChildInfoDao.class);
        registerDaoClass(DeviceInfoDao.class);
        registerDaoClass(IpcFileCusBeanDao.class);
        registerDaoClass(LocalAddressInfoDao.class);
        registerDaoClass(LocalAirQualityInfoDao.class);
        registerDaoClass(LocalAppSensorInfoDao.class);
        registerDaoClass(LocalIpcFileBeanDao.class);
        registerDaoClass(LocalIpcInfomationDao.class);
        registerDaoClass(PushRingInfoDao.class);
        registerDaoClass(RoomInfoDao.class);
        registerDaoClass(ScenceInfoDao.class);
        registerDaoClass(SensorChildInfoDao.class);
        registerDaoClass(ShotcutInfoDao.class);
        registerDaoClass(UserInfoDao.class);
        registerDaoClass(UserLoginedDao.class);
        registerDaoClass(WifiSSidBeanDao.class);
        registerDaoClass(WrongPswRecordDao.class);
    }
    
    @Override
    public DaoSession newSession() {
        // Session scope: within one session the same row is returned as the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        // Lets the caller choose the cache scope, for example none, instead of the session
        // default.
        return new DaoSession(db, type, daoConfigMap);
    }

    public static DaoSession newDevSession(Context context, String name) {
        // Opens the database through DevOpenHelper, so a schema version change wipes all tables on
        // this path.
        Database db = (new DaoMaster.DevOpenHelper(context,name)).getWritableDb();
        DaoMaster pppsMaster = new DaoMaster(db);
        return pppsMaster.newSession();
    }

}
