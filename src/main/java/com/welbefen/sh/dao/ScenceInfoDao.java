/*
 * Maps ScenceInfo objects to and from rows of the SCENCE_INFO SQLite table through greenDAO's
 * AbstractDao hooks. The table is keyed by the text column SCENCE_ID, so the scenceId set by the
 * app is the entity's key. bindValues writes the eleven fields into a statement by position, and
 * readEntity rebuilds them from a cursor in that same order. readKey, getKey, hasKey and
 * updateKeyAfterInsert all work from that one string, so key-based loads and deletes work through
 * the scenceId.
 */
package com.welbefen.sh.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.welbefen.sh.bean.ScenceInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "SCENCE_INFO".
*/
public class ScenceInfoDao extends AbstractDao<ScenceInfo, String> {

    public static final String TABLENAME = "SCENCE_INFO";

    /**
     * Properties of entity ScenceInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The true flag makes this the primary key property. Its ordinal 0 is the column that
         * readKey reads.
         */
        public final static Property ScenceId = new Property(0, String.class, "scenceId", true, "SCENCE_ID");
        public final static Property ScenceName = new Property(1, String.class, "scenceName", false, "SCENCE_NAME");
        /**
         * scenceType, scenceValue, scenceCode and status are primitive ints in NOT NULL columns,
         * so they always carry a number, 0 when never set.
         */
        public final static Property ScenceType = new Property(2, int.class, "scenceType", false, "SCENCE_TYPE");
        public final static Property ScenceValue = new Property(3, int.class, "scenceValue", false, "SCENCE_VALUE");
        public final static Property ScenceInfo = new Property(4, String.class, "scenceInfo", false, "SCENCE_INFO");
        public final static Property ScenceUserId = new Property(5, String.class, "scenceUserId", false, "SCENCE_USER_ID");
        public final static Property ScenceCode = new Property(6, int.class, "scenceCode", false, "SCENCE_CODE");
        public final static Property UserMobile = new Property(7, String.class, "userMobile", false, "USER_MOBILE");
        public final static Property Status = new Property(8, int.class, "status", false, "STATUS");
        public final static Property IpcIds = new Property(9, String.class, "ipcIds", false, "IPC_IDS");
        /**
         * homeId is the last column, with ordinal 10 and bind index 11. A new column added after
         * it needs matching changes in createTable, both bindValues methods and both readEntity
         * methods.
         */
        public final static Property HomeId = new Property(10, String.class, "homeId", false, "HOME_ID");
    }


    public ScenceInfoDao(DaoConfig config) {
        super(config);
    }
    
    public ScenceInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The constraint text is either "IF NOT EXISTS " or empty, so setup code can call this on
        // every start without failing when the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SCENCE_INFO\" (" + //
                "\"SCENCE_ID\" TEXT PRIMARY KEY NOT NULL," + // 0: scenceId
                "\"SCENCE_NAME\" TEXT," + // 1: scenceName
                "\"SCENCE_TYPE\" INTEGER NOT NULL," + // 2: scenceType
                "\"SCENCE_VALUE\" INTEGER NOT NULL," + // 3: scenceValue
                "\"SCENCE_INFO\" TEXT," + // 4: scenceInfo
                "\"SCENCE_USER_ID\" TEXT," + // 5: scenceUserId
                "\"SCENCE_CODE\" INTEGER NOT NULL," + // 6: scenceCode
                "\"USER_MOBILE\" TEXT," + // 7: userMobile
                "\"STATUS\" INTEGER NOT NULL," + // 8: status
                "\"IPC_IDS\" TEXT," + // 9: ipcIds
                "\"HOME_ID\" TEXT);"); // 10: homeId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, SQLite raises an error when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SCENCE_INFO\"";
        db.execSQL(sql);
    }

    /**
     * Bind index is Property ordinal plus one; for example, status (ordinal 8) binds at 9 and
     * ipcIds (ordinal 9) at 10.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ScenceInfo entity) {
        // Null text fields are not bound, so clearing the previous entity's values first is what
        // makes those columns NULL in a reused statement.
        stmt.clearBindings();
 
        // A null scenceId leaves index 1 unbound, that is NULL. The PRIMARY KEY NOT NULL column
        // rejects NULL, so every entity needs an id before insert.
        String scenceId = entity.getScenceId();
        if (scenceId != null) {
            stmt.bindString(1, scenceId);
        }
 
        String scenceName = entity.getScenceName();
        if (scenceName != null) {
            stmt.bindString(2, scenceName);
        }
 
        // Each int field is bound as a long with no null check, because a primitive cannot be
        // null.
        stmt.bindLong(3, entity.getScenceType());
 
        stmt.bindLong(4, entity.getScenceValue());
 
        String scenceInfo = entity.getScenceInfo();
        if (scenceInfo != null) {
            stmt.bindString(5, scenceInfo);
        }
 
        String scenceUserId = entity.getScenceUserId();
        if (scenceUserId != null) {
            stmt.bindString(6, scenceUserId);
        }
 
        stmt.bindLong(7, entity.getScenceCode());
 
        String userMobile = entity.getUserMobile();
        if (userMobile != null) {
            stmt.bindString(8, userMobile);
        }
 
        stmt.bindLong(9, entity.getStatus());
 
        String ipcIds = entity.getIpcIds();
        if (ipcIds != null) {
            stmt.bindString(10, ipcIds);
        }
 
        String homeId = entity.getHomeId();
        if (homeId != null) {
            stmt.bindString(11, homeId);
        }
    }

    /**
     * This is the same mapping for the plain Android SQLiteStatement. Both bindValues versions
     * must stay identical in column order.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ScenceInfo entity) {
        stmt.clearBindings();
 
        String scenceId = entity.getScenceId();
        if (scenceId != null) {
            stmt.bindString(1, scenceId);
        }
 
        String scenceName = entity.getScenceName();
        if (scenceName != null) {
            stmt.bindString(2, scenceName);
        }
 
        stmt.bindLong(3, entity.getScenceType());
 
        stmt.bindLong(4, entity.getScenceValue());
 
        String scenceInfo = entity.getScenceInfo();
        if (scenceInfo != null) {
            stmt.bindString(5, scenceInfo);
        }
 
        String scenceUserId = entity.getScenceUserId();
        if (scenceUserId != null) {
            stmt.bindString(6, scenceUserId);
        }
 
        stmt.bindLong(7, entity.getScenceCode());
 
        String userMobile = entity.getUserMobile();
        if (userMobile != null) {
            stmt.bindString(8, userMobile);
        }
 
        stmt.bindLong(9, entity.getStatus());
 
        String ipcIds = entity.getIpcIds();
        if (ipcIds != null) {
            stmt.bindString(10, ipcIds);
        }
 
        String homeId = entity.getHomeId();
        if (homeId != null) {
            stmt.bindString(11, homeId);
        }
    }

    /**
     * Reads only the scenceId column at the given offset, giving null when it is SQL NULL.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ScenceInfo readEntity(Cursor cursor, int offset) {
        // Columns are read at offset plus ordinal, so the entity can come from the middle of a
        // wider joined row; for example, with offset 3, ipcIds is read from column 12. Text
        // columns go through isNull so NULL becomes Java null, while int columns are read directly
        // because they are NOT NULL.
        ScenceInfo entity = new ScenceInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // scenceId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // scenceName
            cursor.getInt(offset + 2), // scenceType
            cursor.getInt(offset + 3), // scenceValue
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // scenceInfo
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // scenceUserId
            cursor.getInt(offset + 6), // scenceCode
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // userMobile
            cursor.getInt(offset + 8), // status
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // ipcIds
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // homeId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ScenceInfo entity, int offset) {
        // Overwrites every field of an existing instance, in the same order and with the same null
        // handling as the constructor form.
        entity.setScenceId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setScenceName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setScenceType(cursor.getInt(offset + 2));
        entity.setScenceValue(cursor.getInt(offset + 3));
        entity.setScenceInfo(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setScenceUserId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setScenceCode(cursor.getInt(offset + 6));
        entity.setUserMobile(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setStatus(cursor.getInt(offset + 8));
        entity.setIpcIds(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setHomeId(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(ScenceInfo entity, long rowId) {
        // rowId is not used. The key is the text id that was already bound, so the entity's own
        // scenceId is returned as its key.
        return entity.getScenceId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(ScenceInfo entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getScenceId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(ScenceInfo entity) {
        // Unlike getKey, this dereferences the entity, so the caller must pass a non-null one. The
        // result is true once a scenceId is set, even if no row with that id exists yet.
        return entity.getScenceId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells the framework that loaded instances may be changed in place through
        // their setters, as the three-argument readEntity does.
        return true;
    }
    
}
