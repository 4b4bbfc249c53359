/*
 * Maps ShotcutInfo objects to and from rows of the SHOTCUT_INFO SQLite table for greenDAO, one row
 * per text ipcId key. Each row holds a text url and a NOT NULL long updateTime. bindValues writes
 * the three fields into a statement and readEntity reads them back by the same positions, while
 * the key hooks all use ipcId.
 */
package com.welbefen.sh.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.welbefen.sh.bean.ShotcutInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "SHOTCUT_INFO".
*/
public class ShotcutInfoDao extends AbstractDao<ShotcutInfo, String> {

    public static final String TABLENAME = "SHOTCUT_INFO";

    /**
     * Properties of entity ShotcutInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property IpcId = new Property(0, String.class, "ipcId", true, "IPC_ID");
        public final static Property Url = new Property(1, String.class, "url", false, "URL");
        /**
         * updateTime is a primitive long, read with getLong and bound with bindLong and no
         * widening, so values beyond the int range are kept intact.
         */
        public final static Property UpdateTime = new Property(2, long.class, "updateTime", false, "UPDATE_TIME");
    }


    public ShotcutInfoDao(DaoConfig config) {
        super(config);
    }
    
    public ShotcutInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ipcId is PRIMARY KEY NOT NULL, so each id can have at most one row and a row cannot lack
        // an id.
        db.execSQL("CREATE TABLE " + constraint + "\"SHOTCUT_INFO\" (" + //
                "\"IPC_ID\" TEXT PRIMARY KEY NOT NULL," + // 0: ipcId
                "\"URL\" TEXT," + // 1: url
                "\"UPDATE_TIME\" INTEGER NOT NULL);"); // 2: updateTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SHOTCUT_INFO\"";
        db.execSQL(sql);
    }

    /**
     * Positions are ordinal plus one: ipcId at 1, url at 2, updateTime at 3.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ShotcutInfo entity) {
        // Without clearing, a null url would leave the previous entity's url bound in a reused
        // statement.
        stmt.clearBindings();
 
        String ipcId = entity.getIpcId();
        if (ipcId != null) {
            stmt.bindString(1, ipcId);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(2, url);
        }
 
        // Always bound, so an unset time is stored as 0.
        stmt.bindLong(3, entity.getUpdateTime());
    }

    /**
     * This is the same mapping for the Android SQLiteStatement, kept in the same column order.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ShotcutInfo entity) {
        stmt.clearBindings();
 
        String ipcId = entity.getIpcId();
        if (ipcId != null) {
            stmt.bindString(1, ipcId);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(2, url);
        }
 
        stmt.bindLong(3, entity.getUpdateTime());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ShotcutInfo readEntity(Cursor cursor, int offset) {
        // Columns are read at offset plus ordinal, so with offset 5 updateTime comes from column
        // 7. NULL text columns become Java null.
        ShotcutInfo entity = new ShotcutInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // ipcId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // url
            cursor.getLong(offset + 2) // updateTime
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ShotcutInfo entity, int offset) {
        entity.setIpcId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUrl(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUpdateTime(cursor.getLong(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(ShotcutInfo entity, long rowId) {
        // rowId is unused, and the key after insert is the ipcId the entity already carries.
        return entity.getIpcId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(ShotcutInfo entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getIpcId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(ShotcutInfo entity) {
        // The caller must pass a non-null entity. The result is true once ipcId is set.
        return entity.getIpcId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
