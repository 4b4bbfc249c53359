/*
 * Maps UserLogined objects to the USER_LOGINED table for greenDAO. The table has three text
 * columns and is keyed by the string _id. createTable and dropTable manage the table, bindValues
 * fills statement parameters 1 to 3 from the entity, and readEntity and readKey read the same
 * columns back from a cursor starting at an offset. The column order, Property ordinals, bind
 * positions and cursor offsets follow one sequence and must change together.
 */
package com.welbefen.sh.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.welbefen.sh.bean.UserLogined;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "USER_LOGINED".
*/
public class UserLoginedDao extends AbstractDao<UserLogined, String> {

    public static final String TABLENAME = "USER_LOGINED";

    /**
     * Properties of entity UserLogined.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only _id is flagged as primary key. All three properties are String, so every column is
         * TEXT and only _ID is NOT NULL.
         */
        public final static Property _id = new Property(0, String.class, "_id", true, "_ID");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property Tel = new Property(2, String.class, "tel", false, "TEL");
    }


    public UserLoginedDao(DaoConfig config) {
        super(config);
    }
    
    public UserLoginedDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, a repeated call does nothing instead of raising an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"USER_LOGINED\" (" + //
                "\"_ID\" TEXT PRIMARY KEY NOT NULL," + // 0: _id
                "\"USER_ID\" TEXT," + // 1: userId
                "\"TEL\" TEXT);"); // 2: tel
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_LOGINED\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserLogined entity) {
        // Cleared first so that a skipped null userId or tel binds as SQL NULL rather than as a
        // value left from an earlier entity.
        stmt.clearBindings();
 
        // Ordinal n binds at position n + 1, so _id goes to 1, userId to 2 and tel to 3.
        String _id = entity.get_id();
        if (_id != null) {
            stmt.bindString(1, _id);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String tel = entity.getTel();
        if (tel != null) {
            stmt.bindString(3, tel);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload for a raw SQLiteStatement.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UserLogined entity) {
        stmt.clearBindings();
 
        String _id = entity.get_id();
        if (_id != null) {
            stmt.bindString(1, _id);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String tel = entity.getTel();
        if (tel != null) {
            stmt.bindString(3, tel);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key column comes first, so it is read at offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public UserLogined readEntity(Cursor cursor, int offset) {
        // Columns offset, offset + 1 and offset + 2 give _id, userId and tel. Each NULL becomes
        // null.
        UserLogined entity = new UserLogined( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // tel
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, UserLogined entity, int offset) {
        // Fills an existing entity from the same three columns, replacing every field.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTel(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(UserLogined entity, long rowId) {
        // The string _id is the key, so the SQLite rowId is not used.
        return entity.get_id();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(UserLogined entity) {
        // Returns null for a null entity.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(UserLogined entity) {
        // Needs a non-null entity, unlike getKey; returns false until an _id is set.
        return entity.get_id() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
