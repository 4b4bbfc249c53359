/*
 * Maps WrongPswRecord objects to the WRONG_PSW_RECORD table for greenDAO, keyed by the string
 * eventId rather than by an _id column. Two of the four fields are primitives, an int count and a
 * long time, stored as INTEGER NOT NULL and bound or read without null checks; the key and userTel
 * are nullable text. createTable and dropTable manage the table. bindValues fills parameters 1 to
 * 4 and readEntity reads columns offset to offset + 3, all in the order of the Property ordinals.
 */
package com.welbefen.sh.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.welbefen.sh.bean.WrongPswRecord;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "WRONG_PSW_RECORD".
*/
public class WrongPswRecordDao extends AbstractDao<WrongPswRecord, String> {

    public static final String TABLENAME = "WRONG_PSW_RECORD";

    /**
     * Properties of entity WrongPswRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * eventId is the primary key here, so readKey, getKey, hasKey and updateKeyAfterInsert all
         * use it.
         */
        public final static Property EventId = new Property(0, String.class, "eventId", true, "EVENT_ID");
        /**
         * Java int in an INTEGER NOT NULL column, read back with getInt.
         */
        public final static Property CurrentTimes = new Property(1, int.class, "currentTimes", false, "CURRENT_TIMES");
        /**
         * Java long read back with getLong, so the full 64-bit value survives the round trip.
         */
        public final static Property UpdateTime = new Property(2, long.class, "updateTime", false, "UPDATE_TIME");
        public final static Property UserTel = new Property(3, String.class, "userTel", false, "USER_TEL");
    }


    public WrongPswRecordDao(DaoConfig config) {
        super(config);
    }
    
    public WrongPswRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, a call on a database that already has the table does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"WRONG_PSW_RECORD\" (" + //
                "\"EVENT_ID\" TEXT PRIMARY KEY NOT NULL," + // 0: eventId
                "\"CURRENT_TIMES\" INTEGER NOT NULL," + // 1: currentTimes
                "\"UPDATE_TIME\" INTEGER NOT NULL," + // 2: updateTime
                "\"USER_TEL\" TEXT);"); // 3: userTel
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WRONG_PSW_RECORD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, WrongPswRecord entity) {
        // Cleared first so that a skipped null eventId or userTel binds as SQL NULL.
        stmt.clearBindings();
 
        String eventId = entity.getEventId();
        if (eventId != null) {
            stmt.bindString(1, eventId);
        }
 
        // Both primitives are always bound: currentTimes 3 binds as 3L at position 2, and
        // updateTime goes unchanged to position 3.
        stmt.bindLong(2, entity.getCurrentTimes());
 
        stmt.bindLong(3, entity.getUpdateTime());
 
        String userTel = entity.getUserTel();
        if (userTel != null) {
            stmt.bindString(4, userTel);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload for a raw SQLiteStatement.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, WrongPswRecord entity) {
        stmt.clearBindings();
 
        String eventId = entity.getEventId();
        if (eventId != null) {
            stmt.bindString(1, eventId);
        }
 
        stmt.bindLong(2, entity.getCurrentTimes());
 
        stmt.bindLong(3, entity.getUpdateTime());
 
        String userTel = entity.getUserTel();
        if (userTel != null) {
            stmt.bindString(4, userTel);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // eventId is the first entity column, so the key is read at offset itself.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public WrongPswRecord readEntity(Cursor cursor, int offset) {
        // Column offset + 1 is read as an int and offset + 2 as a long. Only the two text columns
        // are null-checked, because the others are NOT NULL.
        WrongPswRecord entity = new WrongPswRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // eventId
            cursor.getInt(offset + 1), // currentTimes
            cursor.getLong(offset + 2), // updateTime
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // userTel
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, WrongPswRecord entity, int offset) {
        // Replaces all four fields of the given entity from the same columns.
        entity.setEventId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCurrentTimes(cursor.getInt(offset + 1));
        entity.setUpdateTime(cursor.getLong(offset + 2));
        entity.setUserTel(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(WrongPswRecord entity, long rowId) {
        // eventId is supplied by the caller, so the SQLite rowId is not used as the key.
        return entity.getEventId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(WrongPswRecord entity) {
        // A null entity gives a null key.
        if(entity != null) {
            return entity.getEventId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(WrongPswRecord entity) {
        // Expects a non-null entity; false until eventId is set.
        return entity.getEventId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // true allows updates to stored records.
        return true;
    }
    
}
