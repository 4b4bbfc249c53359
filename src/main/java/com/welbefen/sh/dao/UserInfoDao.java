/*
 * Maps UserInfo objects to rows of the USER_INFO SQLite table for greenDAO, keyed by the string
 * _id. createTable and dropTable manage the table. The two bindValues overloads copy an entity's
 * ten fields into statement parameters 1 to 10, and readEntity and readKey copy cursor columns
 * back, starting at a given offset. The CREATE TABLE column order, the Property ordinals, the bind
 * positions and the cursor offsets all follow one sequence, so a column that is added or moved
 * must change in all four places. Besides the key, only IS_CHILD_ACCOUT is NOT NULL; every other
 * column may hold NULL.
 */
package com.welbefen.sh.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.welbefen.sh.bean.UserInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "USER_INFO".
*/
public class UserInfoDao extends AbstractDao<UserInfo, String> {

    /**
     * Unquoted table name; the SQL in this class writes the same name inside double quotes.
     */
    public static final String TABLENAME = "USER_INFO";

    /**
     * Properties of entity UserInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives ordinal, Java type, field name, primary-key flag and column name.
         * _id is the only one flagged as key, and its ordinal 0 matches cursor offset 0 and bind
         * position 1.
         */
        public final static Property _id = new Property(0, String.class, "_id", true, "_ID");
        public final static Property ClientId = new Property(1, String.class, "clientId", false, "CLIENT_ID");
        public final static Property UserId = new Property(2, String.class, "userId", false, "USER_ID");
        public final static Property Mobile = new Property(3, String.class, "mobile", false, "MOBILE");
        public final static Property Psw = new Property(4, String.class, "psw", false, "PSW");
        /**
         * The only primitive field: an int that createTable stores as INTEGER NOT NULL, so it is
         * bound and read without a null check.
         */
        public final static Property IsChildAccout = new Property(5, int.class, "isChildAccout", false, "IS_CHILD_ACCOUT");
        public final static Property UserPicurl = new Property(6, String.class, "userPicurl", false, "USER_PICURL");
        public final static Property Upload_picurl = new Property(7, String.class, "upload_picurl", false, "UPLOAD_PICURL");
        public final static Property UserNickName = new Property(8, String.class, "userNickName", false, "USER_NICK_NAME");
        public final static Property UserAddress = new Property(9, String.class, "userAddress", false, "USER_ADDRESS");
    }


    public UserInfoDao(DaoConfig config) {
        super(config);
    }
    
    public UserInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement begins CREATE TABLE IF NOT EXISTS "USER_INFO", so a
        // call on a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"USER_INFO\" (" + //
                "\"_ID\" TEXT PRIMARY KEY NOT NULL," + // 0: _id
                "\"CLIENT_ID\" TEXT," + // 1: clientId
                "\"USER_ID\" TEXT," + // 2: userId
                "\"MOBILE\" TEXT," + // 3: mobile
                "\"PSW\" TEXT," + // 4: psw
                "\"IS_CHILD_ACCOUT\" INTEGER NOT NULL," + // 5: isChildAccout
                "\"USER_PICURL\" TEXT," + // 6: userPicurl
                "\"UPLOAD_PICURL\" TEXT," + // 7: upload_picurl
                "\"USER_NICK_NAME\" TEXT," + // 8: userNickName
                "\"USER_ADDRESS\" TEXT);"); // 9: userAddress
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, SQLite reports an error when the table is missing, and execSQL
        // fails.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserInfo entity) {
        // Clearing first makes each null field skipped below bind as SQL NULL instead of keeping a
        // value bound earlier on this statement.
        stmt.clearBindings();
 
        // Parameter positions are 1-based while Property ordinals start at 0, so ordinal n goes to
        // position n + 1; for example, userAddress with ordinal 9 binds at position 10.
        String _id = entity.get_id();
        if (_id != null) {
            stmt.bindString(1, _id);
        }
 
        String clientId = entity.getClientId();
        if (clientId != null) {
            stmt.bindString(2, clientId);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(3, userId);
        }
 
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(4, mobile);
        }
 
        String psw = entity.getPsw();
        if (psw != null) {
            stmt.bindString(5, psw);
        }
 
        // bindLong widens the int, so isChildAccout 1 binds as 1L. No null check applies to a
        // primitive, which suits the NOT NULL column.
        stmt.bindLong(6, entity.getIsChildAccout());
 
        String userPicurl = entity.getUserPicurl();
        if (userPicurl != null) {
            stmt.bindString(7, userPicurl);
        }
 
        String upload_picurl = entity.getUpload_picurl();
        if (upload_picurl != null) {
            stmt.bindString(8, upload_picurl);
        }
 
        String userNickName = entity.getUserNickName();
        if (userNickName != null) {
            stmt.bindString(9, userNickName);
        }
 
        String userAddress = entity.getUserAddress();
        if (userAddress != null) {
            stmt.bindString(10, userAddress);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload above, but for a raw Android SQLiteStatement;
     * the two must stay in step when a column changes.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UserInfo entity) {
        stmt.clearBindings();
 
        String _id = entity.get_id();
        if (_id != null) {
            stmt.bindString(1, _id);
        }
 
        String clientId = entity.getClientId();
        if (clientId != null) {
            stmt.bindString(2, clientId);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(3, userId);
        }
 
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(4, mobile);
        }
 
        String psw = entity.getPsw();
        if (psw != null) {
            stmt.bindString(5, psw);
        }
 
        stmt.bindLong(6, entity.getIsChildAccout());
 
        String userPicurl = entity.getUserPicurl();
        if (userPicurl != null) {
            stmt.bindString(7, userPicurl);
        }
 
        String upload_picurl = entity.getUpload_picurl();
        if (upload_picurl != null) {
            stmt.bindString(8, upload_picurl);
        }
 
        String userNickName = entity.getUserNickName();
        if (userNickName != null) {
            stmt.bindString(9, userNickName);
        }
 
        String userAddress = entity.getUserAddress();
        if (userAddress != null) {
            stmt.bindString(10, userAddress);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first of the entity's columns, so it lies at offset itself; a NULL key
        // returns null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public UserInfo readEntity(Cursor cursor, int offset) {
        // Builds a new entity from ten consecutive columns starting at offset. With offset 3, _id
        // comes from column 3 and userAddress from column 12. A NULL text column becomes null,
        // while column offset + 5 is read with getInt directly because it is NOT NULL.
        UserInfo entity = new UserInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // clientId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // userId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // mobile
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // psw
            cursor.getInt(offset + 5), // isChildAccout
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // userPicurl
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // upload_picurl
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // userNickName
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // userAddress
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, UserInfo entity, int offset) {
        // Overwrites every field of an existing entity from the same ten columns, so no field
        // keeps its old value.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setClientId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMobile(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPsw(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIsChildAccout(cursor.getInt(offset + 5));
        entity.setUserPicurl(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setUpload_picurl(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUserNickName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setUserAddress(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(UserInfo entity, long rowId) {
        // The key is the _id set by the caller, not the SQLite row id, so rowId is ignored and the
        // existing _id is returned.
        return entity.get_id();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(UserInfo entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(UserInfo entity) {
        // Unlike getKey, this expects a non-null entity; false means no _id has been set yet.
        return entity.get_id() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // true marks the entity as not read-only, so greenDAO allows updates to stored rows.
        return true;
    }
    
}
