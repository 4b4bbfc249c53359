/*
 * Maps LocalAirQualityInfo objects to rows of the LOCAL_AIR_QUALITY_INFO table on top of
 * greenDAO's AbstractDao, keyed by the string homeId. createTable and dropTable manage the schema,
 * and the bindValues overloads copy an entity into an insert or update statement. readKey and the
 * readEntity overloads rebuild keys and objects from a cursor. All of them share one column order,
 * the ordinals in Properties: the bind index is ordinal + 1 and the cursor column is offset +
 * ordinal, so a column change must touch the schema, both binders and both readers.
 */
package com.welbefen.sh.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.welbefen.sh.bean.LocalAirQualityInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "LOCAL_AIR_QUALITY_INFO".
*/
public class LocalAirQualityInfoDao extends AbstractDao<LocalAirQualityInfo, String> {

    public static final String TABLENAME = "LOCAL_AIR_QUALITY_INFO";

    /**
     * Properties of entity LocalAirQualityInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, property name, primary-key flag and column name;
         * HomeId is the only key column.
         */
        public final static Property HomeId = new Property(0, String.class, "homeId", true, "HOME_ID");
        public final static Property Value = new Property(1, int.class, "value", false, "VALUE");
        public final static Property IpcId = new Property(2, String.class, "ipcId", false, "IPC_ID");
        public final static Property IpcName = new Property(3, String.class, "ipcName", false, "IPC_NAME");
        public final static Property UserMobile = new Property(4, String.class, "userMobile", false, "USER_MOBILE");
    }


    public LocalAirQualityInfoDao(DaoConfig config) {
        super(config);
    }
    
    public LocalAirQualityInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // HOME_ID is TEXT PRIMARY KEY NOT NULL, so no row can be stored without a homeId; VALUE is
        // NOT NULL because it comes from a primitive int. With ifNotExists true the statement
        // begins CREATE TABLE IF NOT EXISTS and does nothing when the table is already present.
        db.execSQL("CREATE TABLE " + constraint + "\"LOCAL_AIR_QUALITY_INFO\" (" + //
                "\"HOME_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: homeId
                "\"VALUE\" INTEGER NOT NULL ," + // 1: value
                "\"IPC_ID\" TEXT," + // 2: ipcId
                "\"IPC_NAME\" TEXT," + // 3: ipcName
                "\"USER_MOBILE\" TEXT);"); // 4: userMobile
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOCAL_AIR_QUALITY_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LocalAirQualityInfo entity) {
        // The statement can be reused, and null fields below are skipped instead of bound, so
        // clearing first is what makes a skipped slot NULL rather than the previous entity's
        // value.
        stmt.clearBindings();
 
        String homeId = entity.getHomeId();
        if (homeId != null) {
            stmt.bindString(1, homeId);
        }
        // A primitive int always has a value, so it is bound without a null check, widened to
        // long.
        stmt.bindLong(2, entity.getValue());
 
        String ipcId = entity.getIpcId();
        if (ipcId != null) {
            stmt.bindString(3, ipcId);
        }
 
        String ipcName = entity.getIpcName();
        if (ipcName != null) {
            stmt.bindString(4, ipcName);
        }
 
        String userMobile = entity.getUserMobile();
        if (userMobile != null) {
            stmt.bindString(5, userMobile);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LocalAirQualityInfo entity) {
        // Mirrors the DatabaseStatement overload for Android's SQLiteStatement; both must keep the
        // same indexes.
        stmt.clearBindings();
 
        String homeId = entity.getHomeId();
        if (homeId != null) {
            stmt.bindString(1, homeId);
        }
        stmt.bindLong(2, entity.getValue());
 
        String ipcId = entity.getIpcId();
        if (ipcId != null) {
            stmt.bindString(3, ipcId);
        }
 
        String ipcName = entity.getIpcName();
        if (ipcName != null) {
            stmt.bindString(4, ipcName);
        }
 
        String userMobile = entity.getUserMobile();
        if (userMobile != null) {
            stmt.bindString(5, userMobile);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public LocalAirQualityInfo readEntity(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin: with offset 3, homeId
        // comes from column 3 and value from column 4. Text columns pass through isNull so SQL
        // NULL stays null; VALUE is NOT NULL and is read directly.
        LocalAirQualityInfo entity = new LocalAirQualityInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // homeId
            cursor.getInt(offset + 1), // value
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // ipcId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // ipcName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // userMobile
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, LocalAirQualityInfo entity, int offset) {
        entity.setHomeId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setValue(cursor.getInt(offset + 1));
        entity.setIpcId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIpcName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUserMobile(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(LocalAirQualityInfo entity, long rowId) {
        // The key is the caller-supplied homeId, so the SQLite rowId of the insert is not used.
        return entity.getHomeId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(LocalAirQualityInfo entity) {
        if(entity != null) {
            return entity.getHomeId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(LocalAirQualityInfo entity) {
        return entity.getHomeId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
