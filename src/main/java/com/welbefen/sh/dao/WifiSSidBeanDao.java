/*
 * Maps WifiSSidBean objects to the WIFI_SSID_BEAN table for greenDAO, keyed by the string _id,
 * with four further nullable text columns. createTable and dropTable manage the table. Both
 * bindValues overloads copy the five fields into parameters 1 to 5, skipping nulls, and readEntity
 * and readKey read them back from cursor columns starting at an offset. The CREATE TABLE column
 * order, Property ordinals, bind positions and cursor offsets follow one sequence, so changing a
 * column means changing all four. Every field is a String, so each one is null-checked when
 * written and when read.
 */
package com.welbefen.sh.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.welbefen.sh.bean.WifiSSidBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "WIFI_SSID_BEAN".
*/
public class WifiSSidBeanDao extends AbstractDao<WifiSSidBean, String> {

    public static final String TABLENAME = "WIFI_SSID_BEAN";

    /**
     * Properties of entity WifiSSidBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Property(ordinal, type, name, isPrimaryKey, column): ordinal n is bound at position n +
         * 1 and read at offset + n.
         */
        public final static Property _id = new Property(0, String.class, "_id", true, "_ID");
        public final static Property IpcId = new Property(1, String.class, "ipcId", false, "IPC_ID");
        /**
         * Held as a String, so IPC_SENSOR_NUM is a TEXT column rather than INTEGER.
         */
        public final static Property IpcSensorNum = new Property(2, String.class, "ipcSensorNum", false, "IPC_SENSOR_NUM");
        public final static Property IpcSSid = new Property(3, String.class, "ipcSSid", false, "IPC_SSID");
        public final static Property IpcPaw = new Property(4, String.class, "ipcPaw", false, "IPC_PAW");
    }


    public WifiSSidBeanDao(DaoConfig config) {
        super(config);
    }
    
    public WifiSSidBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is left as it is instead of causing an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"WIFI_SSID_BEAN\" (" + //
                "\"_ID\" TEXT PRIMARY KEY NOT NULL," + // 0: _id
                "\"IPC_ID\" TEXT," + // 1: ipcId
                "\"IPC_SENSOR_NUM\" TEXT," + // 2: ipcSensorNum
                "\"IPC_SSID\" TEXT," + // 3: ipcSSid
                "\"IPC_PAW\" TEXT);"); // 4: ipcPaw
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WIFI_SSID_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, WifiSSidBean entity) {
        // Clearing first makes each skipped null field bind as SQL NULL, not as a value from the
        // previous entity.
        stmt.clearBindings();
 
        String _id = entity.get_id();
        if (_id != null) {
            stmt.bindString(1, _id);
        }
 
        String ipcId = entity.getIpcId();
        if (ipcId != null) {
            stmt.bindString(2, ipcId);
        }
 
        String ipcSensorNum = entity.getIpcSensorNum();
        if (ipcSensorNum != null) {
            stmt.bindString(3, ipcSensorNum);
        }
 
        String ipcSSid = entity.getIpcSSid();
        if (ipcSSid != null) {
            stmt.bindString(4, ipcSSid);
        }
 
        // Last parameter: position 5 matches ordinal 4 and the column IPC_PAW.
        String ipcPaw = entity.getIpcPaw();
        if (ipcPaw != null) {
            stmt.bindString(5, ipcPaw);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, for a raw SQLiteStatement; both must change
     * together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, WifiSSidBean entity) {
        stmt.clearBindings();
 
        String _id = entity.get_id();
        if (_id != null) {
            stmt.bindString(1, _id);
        }
 
        String ipcId = entity.getIpcId();
        if (ipcId != null) {
            stmt.bindString(2, ipcId);
        }
 
        String ipcSensorNum = entity.getIpcSensorNum();
        if (ipcSensorNum != null) {
            stmt.bindString(3, ipcSensorNum);
        }
 
        String ipcSSid = entity.getIpcSSid();
        if (ipcSSid != null) {
            stmt.bindString(4, ipcSSid);
        }
 
        String ipcPaw = entity.getIpcPaw();
        if (ipcPaw != null) {
            stmt.bindString(5, ipcPaw);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first entity column, at offset + 0; NULL gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public WifiSSidBean readEntity(Cursor cursor, int offset) {
        // With offset 0, columns 0 to 4 give _id through ipcPaw in Property order. A NULL column
        // becomes null.
        WifiSSidBean entity = new WifiSSidBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // ipcId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // ipcSensorNum
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // ipcSSid
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // ipcPaw
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, WifiSSidBean entity, int offset) {
        // Replaces every field of the given entity from the same five columns, so nothing stale
        // remains.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setIpcId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIpcSensorNum(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIpcSSid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIpcPaw(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(WifiSSidBean entity, long rowId) {
        // The caller-set _id is the key, so the SQLite rowId is ignored.
        return entity.get_id();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(WifiSSidBean entity) {
        // A null entity gives a null key.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(WifiSSidBean entity) {
        // Expects a non-null entity; false means _id is unset.
        return entity.get_id() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // true allows updates to stored rows of this table.
        return true;
    }
    
}
