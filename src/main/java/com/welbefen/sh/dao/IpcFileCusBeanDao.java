/*
 * Maps IpcFileCusBean objects to the IPC_FILE_CUS_BEAN SQLite table for greenDAO. Properties fixes
 * the column order, and the other methods follow it: createTable declares the columns in that
 * order, the bindValues overloads write them as statement parameters at ordinal plus one, and the
 * readEntity methods read them back from a cursor at offset plus ordinal. The string mSeekId is
 * the primary key, so greenDAO's identity cache and its updates and deletes by key go through
 * getKey and readKey rather than through the SQLite row id.
 */
package com.welbefen.sh.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.welbefen.sh.bean.IpcFileCusBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "IPC_FILE_CUS_BEAN".
*/
public class IpcFileCusBeanDao extends AbstractDao<IpcFileCusBean, String> {

    /**
     * Table name used by greenDAO for this entity; it must match the quoted name written in
     * createTable and dropTable.
     */
    public static final String TABLENAME = "IPC_FILE_CUS_BEAN";

    /**
     * Properties of entity IpcFileCusBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives the ordinal, Java type, field name, primary key flag and column
         * name. The ordinal is the cursor position relative to offset, so reordering these without
         * also changing createTable, bindValues and readEntity would read columns into the wrong
         * fields.
         */
        public final static Property MSeekId = new Property(0, String.class, "mSeekId", true, "M_SEEK_ID");
        public final static Property MVideoName = new Property(1, String.class, "mVideoName", false, "M_VIDEO_NAME");
        public final static Property MSeek = new Property(2, int.class, "mSeek", false, "M_SEEK");
        public final static Property MFileId = new Property(3, String.class, "mFileId", false, "M_FILE_ID");
        public final static Property MFileName = new Property(4, String.class, "mFileName", false, "M_FILE_NAME");
        public final static Property MFilePath = new Property(5, String.class, "mFilePath", false, "M_FILE_PATH");
        public final static Property MFileBegintime = new Property(6, String.class, "mFileBegintime", false, "M_FILE_BEGINTIME");
        public final static Property MFileEndtime = new Property(7, String.class, "mFileEndtime", false, "M_FILE_ENDTIME");
        public final static Property MFileDate = new Property(8, String.class, "mFileDate", false, "M_FILE_DATE");
        public final static Property MFileSize = new Property(9, int.class, "mFileSize", false, "M_FILE_SIZE");
        public final static Property MTotalSec = new Property(10, int.class, "mTotalSec", false, "M_TOTAL_SEC");
    }


    /**
     * Builds the DAO from a config alone, with no session attached.
     */
    public IpcFileCusBeanDao(DaoConfig config) {
        super(config);
    }
    
    public IpcFileCusBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // For example, with ifNotExists true the SQL starts CREATE TABLE IF NOT EXISTS
        // "IPC_FILE_CUS_BEAN" (, so it does nothing when the table already exists instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"IPC_FILE_CUS_BEAN\" (" + //
                "\"M_SEEK_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: mSeekId
                "\"M_VIDEO_NAME\" TEXT," + // 1: mVideoName
                "\"M_SEEK\" INTEGER NOT NULL ," + // 2: mSeek
                "\"M_FILE_ID\" TEXT," + // 3: mFileId
                "\"M_FILE_NAME\" TEXT," + // 4: mFileName
                "\"M_FILE_PATH\" TEXT," + // 5: mFilePath
                "\"M_FILE_BEGINTIME\" TEXT," + // 6: mFileBegintime
                "\"M_FILE_ENDTIME\" TEXT," + // 7: mFileEndtime
                "\"M_FILE_DATE\" TEXT," + // 8: mFileDate
                "\"M_FILE_SIZE\" INTEGER NOT NULL ," + // 9: mFileSize
                "\"M_TOTAL_SEC\" INTEGER NOT NULL );"); // 10: mTotalSec
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"IPC_FILE_CUS_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, IpcFileCusBean entity) {
        // Statements are reused across entities, so old bindings are cleared first; a null string
        // field is then left unbound, which SQLite treats as NULL, instead of keeping the previous
        // entity's value.
        stmt.clearBindings();
 
        // mSeekId goes to parameter 1, which is ordinal 0 plus one; if it is null the parameter
        // stays NULL and the insert fails on the PRIMARY KEY NOT NULL column.
        String mSeekId = entity.getMSeekId();
        if (mSeekId != null) {
            stmt.bindString(1, mSeekId);
        }
 
        String mVideoName = entity.getMVideoName();
        if (mVideoName != null) {
            stmt.bindString(2, mVideoName);
        }
        // Int fields need no null check because they are primitives; bindLong widens them, and
        // their columns are NOT NULL. For example, mSeek has ordinal 2, so it is parameter 3 here
        // and offset + 2 in readEntity.
        stmt.bindLong(3, entity.getMSeek());
 
        String mFileId = entity.getMFileId();
        if (mFileId != null) {
            stmt.bindString(4, mFileId);
        }
 
        String mFileName = entity.getMFileName();
        if (mFileName != null) {
            stmt.bindString(5, mFileName);
        }
 
        String mFilePath = entity.getMFilePath();
        if (mFilePath != null) {
            stmt.bindString(6, mFilePath);
        }
 
        String mFileBegintime = entity.getMFileBegintime();
        if (mFileBegintime != null) {
            stmt.bindString(7, mFileBegintime);
        }
 
        String mFileEndtime = entity.getMFileEndtime();
        if (mFileEndtime != null) {
            stmt.bindString(8, mFileEndtime);
        }
 
        String mFileDate = entity.getMFileDate();
        if (mFileDate != null) {
            stmt.bindString(9, mFileDate);
        }
        stmt.bindLong(10, entity.getMFileSize());
        stmt.bindLong(11, entity.getMTotalSec());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, IpcFileCusBean entity) {
        // Same binding as the overload above, but for a raw Android SQLiteStatement; when a column
        // changes, both overloads must change together.
        stmt.clearBindings();
 
        String mSeekId = entity.getMSeekId();
        if (mSeekId != null) {
            stmt.bindString(1, mSeekId);
        }
 
        String mVideoName = entity.getMVideoName();
        if (mVideoName != null) {
            stmt.bindString(2, mVideoName);
        }
        stmt.bindLong(3, entity.getMSeek());
 
        String mFileId = entity.getMFileId();
        if (mFileId != null) {
            stmt.bindString(4, mFileId);
        }
 
        String mFileName = entity.getMFileName();
        if (mFileName != null) {
            stmt.bindString(5, mFileName);
        }
 
        String mFilePath = entity.getMFilePath();
        if (mFilePath != null) {
            stmt.bindString(6, mFilePath);
        }
 
        String mFileBegintime = entity.getMFileBegintime();
        if (mFileBegintime != null) {
            stmt.bindString(7, mFileBegintime);
        }
 
        String mFileEndtime = entity.getMFileEndtime();
        if (mFileEndtime != null) {
            stmt.bindString(8, mFileEndtime);
        }
 
        String mFileDate = entity.getMFileDate();
        if (mFileDate != null) {
            stmt.bindString(9, mFileDate);
        }
        stmt.bindLong(10, entity.getMFileSize());
        stmt.bindLong(11, entity.getMTotalSec());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The offset is where this entity's columns start in the cursor row: 0 for a plain query,
        // and larger when columns of other tables come first. The key is column 0 of that range.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public IpcFileCusBean readEntity(Cursor cursor, int offset) {
        // Builds a new object with constructor arguments in ordinal order; NULL text columns
        // become null, while int columns use getInt directly because they are declared NOT NULL.
        IpcFileCusBean entity = new IpcFileCusBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // mSeekId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // mVideoName
            cursor.getInt(offset + 2), // mSeek
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // mFileId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // mFileName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // mFilePath
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // mFileBegintime
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // mFileEndtime
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // mFileDate
            cursor.getInt(offset + 9), // mFileSize
            cursor.getInt(offset + 10) // mTotalSec
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, IpcFileCusBean entity, int offset) {
        // Overwrites every field of an existing object from the row, so a cached instance can be
        // refreshed in place rather than replaced.
        entity.setMSeekId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setMVideoName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMSeek(cursor.getInt(offset + 2));
        entity.setMFileId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMFileName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMFilePath(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMFileBegintime(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setMFileEndtime(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setMFileDate(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setMFileSize(cursor.getInt(offset + 9));
        entity.setMTotalSec(cursor.getInt(offset + 10));
     }
    
    @Override
    protected final String updateKeyAfterInsert(IpcFileCusBean entity, long rowId) {
        // The key is the string set by the caller, not the SQLite row id, so rowId is ignored and
        // the existing mSeekId is returned unchanged.
        return entity.getMSeekId();
    }
    
    @Override
    public String getKey(IpcFileCusBean entity) {
        if(entity != null) {
            return entity.getMSeekId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(IpcFileCusBean entity) {
        // Unlike getKey, this calls the getter directly, so a null entity throws
        // NullPointerException; an entity whose mSeekId is null counts as having no key.
        return entity.getMSeekId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true allows update calls on this table, which match rows by mSeekId.
        return true;
    }
    
}
