/*
 * Maps PushRingInfo objects to rows of PUSH_RING_INFO for greenDAO's AbstractDao. The primary key
 * is the last column, TEL, rather than the first column, ID. ID and PATH are ordinary nullable
 * text columns. Every key method therefore works on tel, and readKey reads at offset + 2.
 */
package com.welbefen.sh.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.welbefen.sh.bean.PushRingInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "PUSH_RING_INFO".
*/
public class PushRingInfoDao extends AbstractDao<PushRingInfo, String> {

    public static final String TABLENAME = "PUSH_RING_INFO";

    /**
     * Properties of entity PushRingInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 but not the key: the flag is false, so ID may be NULL and may repeat across
         * rows.
         */
        public final static Property Id = new Property(0, String.class, "id", false, "ID");
        public final static Property Path = new Property(1, String.class, "path", false, "PATH");
        /**
         * Ordinal 2 with the primary-key flag set; each tel value identifies one row.
         */
        public final static Property Tel = new Property(2, String.class, "tel", true, "TEL");
    }


    public PushRingInfoDao(DaoConfig config) {
        super(config);
    }
    
    public PushRingInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // TEL is declared last, matching ordinal 2, and is the only NOT NULL column.
        db.execSQL("CREATE TABLE " + constraint + "\"PUSH_RING_INFO\" (" + //
                "\"ID\" TEXT," + // 0: id
                "\"PATH\" TEXT," + // 1: path
                "\"TEL\" TEXT PRIMARY KEY NOT NULL);"); // 2: tel
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PUSH_RING_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PushRingInfo entity) {
        // Clears first because null fields are skipped, so they must not keep values from the
        // statement's previous use.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(2, path);
        }
 
        String tel = entity.getTel();
        if (tel != null) {
            // Binds at index 3 (ordinal 2 + 1).
            stmt.bindString(3, tel);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PushRingInfo entity) {
        // Same bindings as the overload above, for Android's statement type; keep the two
        // identical.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(2, path);
        }
 
        String tel = entity.getTel();
        if (tel != null) {
            stmt.bindString(3, tel);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is this entity's third column, so offset 0 reads cursor column 2 and offset 4
        // reads column 6.
        return cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
    }    

    /** @inheritdoc */
    @Override
    public PushRingInfo readEntity(Cursor cursor, int offset) {
        // Argument order id, path, tel follows the ordinals.
        PushRingInfo entity = new PushRingInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // path
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // tel
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PushRingInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setPath(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTel(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(PushRingInfo entity, long rowId) {
        // Returns tel, the key the entity supplies; the SQLite rowId is not used.
        return entity.getTel();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(PushRingInfo entity) {
        if(entity != null) {
            // The key is tel, not id.
            return entity.getTel();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(PushRingInfo entity) {
        // Must be given a non-null entity; returns true when tel is set.
        return entity.getTel() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Lets the base DAO call updateKeyAfterInsert after inserts.
        return true;
    }
    
}
