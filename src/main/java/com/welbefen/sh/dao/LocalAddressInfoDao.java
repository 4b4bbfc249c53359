/*
 * Maps LocalAddressInfo objects to rows of LOCAL_ADDRESS_INFO for greenDAO's AbstractDao. All five
 * columns are text. _ID is the primary key and is supplied by the entity, while the other columns
 * may be NULL. The ordinals in Properties fix both the binding index (ordinal + 1) and the cursor
 * index (offset + ordinal) used by bindValues and readEntity, so those methods and createTable
 * must change together.
 */
package com.welbefen.sh.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.welbefen.sh.bean.LocalAddressInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "LOCAL_ADDRESS_INFO".
*/
public class LocalAddressInfoDao extends AbstractDao<LocalAddressInfo, String> {

    public static final String TABLENAME = "LOCAL_ADDRESS_INFO";

    /**
     * Properties of entity LocalAddressInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0, with the true flag marking it as the primary key; its column name is _ID.
         */
        public final static Property _id = new Property(0, String.class, "_id", true, "_ID");
        public final static Property UserMobile = new Property(1, String.class, "userMobile", false, "USER_MOBILE");
        public final static Property Address_id = new Property(2, String.class, "address_id", false, "ADDRESS_ID");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property LastSceneId = new Property(4, String.class, "lastSceneId", false, "LAST_SCENE_ID");
    }


    public LocalAddressInfoDao(DaoConfig config) {
        super(config);
    }
    
    public LocalAddressInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // IF NOT EXISTS makes a repeat call harmless when the table already exists.
        db.execSQL("CREATE TABLE " + constraint + "\"LOCAL_ADDRESS_INFO\" (" + //
                "\"_ID\" TEXT PRIMARY KEY NOT NULL," + // 0: _id
                "\"USER_MOBILE\" TEXT," + // 1: userMobile
                "\"ADDRESS_ID\" TEXT," + // 2: address_id
                "\"NAME\" TEXT," + // 3: name
                "\"LAST_SCENE_ID\" TEXT);"); // 4: lastSceneId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, the statement fails if the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOCAL_ADDRESS_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LocalAddressInfo entity) {
        // Clearing first matters because null fields are skipped rather than bound. Without it, a
        // reused statement would keep the last row's values for those fields.
        stmt.clearBindings();
 
        String _id = entity.get_id();
        if (_id != null) {
            // Ordinal n binds at index n + 1: _id at 1, through lastSceneId at 5.
            stmt.bindString(1, _id);
        }
 
        String userMobile = entity.getUserMobile();
        if (userMobile != null) {
            stmt.bindString(2, userMobile);
        }
 
        // address_id is a plain text column here; the SQL declares no foreign key for it.
        String address_id = entity.getAddress_id();
        if (address_id != null) {
            stmt.bindString(3, address_id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String lastSceneId = entity.getLastSceneId();
        if (lastSceneId != null) {
            stmt.bindString(5, lastSceneId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LocalAddressInfo entity) {
        // Mirrors the DatabaseStatement overload for Android's own statement type; keep both in
        // step.
        stmt.clearBindings();
 
        String _id = entity.get_id();
        if (_id != null) {
            stmt.bindString(1, _id);
        }
 
        String userMobile = entity.getUserMobile();
        if (userMobile != null) {
            stmt.bindString(2, userMobile);
        }
 
        String address_id = entity.getAddress_id();
        if (address_id != null) {
            stmt.bindString(3, address_id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String lastSceneId = entity.getLastSceneId();
        if (lastSceneId != null) {
            stmt.bindString(5, lastSceneId);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads the key from column offset + 0; for example, column 4 when this entity's columns
        // start at 4.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public LocalAddressInfo readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow the ordinals, and a NULL column becomes a null field.
        LocalAddressInfo entity = new LocalAddressInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userMobile
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // address_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // lastSceneId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, LocalAddressInfo entity, int offset) {
        // Overwrites every field of the given entity, including the key, from the same columns.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUserMobile(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAddress_id(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLastSceneId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(LocalAddressInfo entity, long rowId) {
        // Keeps the entity's own text key; the SQLite rowId does not identify this table's rows.
        return entity.get_id();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(LocalAddressInfo entity) {
        // Returns null both for a null entity and for one with no _id.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(LocalAddressInfo entity) {
        // Dereferences the entity, so the entity must be non-null.
        return entity.get_id() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Allows the base DAO to run updateKeyAfterInsert after an insertion.
        return true;
    }
    
}
