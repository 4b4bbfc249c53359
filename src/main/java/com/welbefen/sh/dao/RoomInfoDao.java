/*
 * Maps RoomInfo objects to and from rows of the ROOM_INFO SQLite table through the greenDAO
 * AbstractDao hooks, which the framework calls when it inserts, updates and loads rows. Fields go
 * into a statement through bindValues and come back out of a cursor through readEntity, and both
 * follow the fixed column order set by Properties and createTable. The key type is Void and every
 * key hook returns null or false, so the framework is given no key for these rows and they are
 * reached through column queries.
 */
package com.welbefen.sh.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.welbefen.sh.bean.RoomInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "ROOM_INFO".
 * Has no primary key: the special rooms (-1000, -2000, -3000) have the same id in every home.
*/
public class RoomInfoDao extends AbstractDao<RoomInfo, Void> {

    public static final String TABLENAME = "ROOM_INFO";

    /**
     * Properties of entity RoomInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first Property argument is the column position. It must equal the cursor index used
         * in readEntity, and the bind index in bindValues is that position plus one. The false
         * flag marks that the column is not a primary key.
         */
        public final static Property RoomId = new Property(0, String.class, "roomId", false, "ROOM_ID");
        public final static Property RoomName = new Property(1, String.class, "roomName", false, "ROOM_NAME");
        public final static Property Picurl = new Property(2, String.class, "picurl", false, "PICURL");
        /**
         * roomType is a primitive int stored in a NOT NULL column, so it is bound and read with no
         * null check.
         */
        public final static Property RoomType = new Property(3, int.class, "roomType", false, "ROOM_TYPE");
        public final static Property Tel = new Property(4, String.class, "tel", false, "TEL");
        public final static Property HomeId = new Property(5, String.class, "homeId", false, "HOME_ID");
    }


    public RoomInfoDao(DaoConfig config) {
        super(config);
    }
    
    public RoomInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "ROOM_INFO"
        // (...), so calling it again on an existing table does nothing instead of raising an SQL
        // error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"ROOM_INFO\" (" + //
                "\"ROOM_ID\" TEXT," + // 0: roomId
                "\"ROOM_NAME\" TEXT," + // 1: roomName
                "\"PICURL\" TEXT," + // 2: picurl
                "\"ROOM_TYPE\" INTEGER NOT NULL," + // 3: roomType
                "\"TEL\" TEXT," + // 4: tel
                "\"HOME_ID\" TEXT);"); // 5: homeId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // IF EXISTS is added only on request; without it, dropping a table that is not there makes
        // SQLite raise an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ROOM_INFO\"";
        db.execSQL(sql);
    }

    /**
     * SQL bind indexes start at 1, so each field goes to its Property ordinal plus one: roomId
     * (ordinal 0) goes to index 1 and homeId (ordinal 5) to index 6.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, RoomInfo entity) {
        // Null text fields are skipped rather than bound. Clearing first leaves those slots as
        // NULL; without it, a reused statement would keep the value bound for the previous entity.
        stmt.clearBindings();
 
        String roomId = entity.getRoomId();
        if (roomId != null) {
            stmt.bindString(1, roomId);
        }
 
        String roomName = entity.getRoomName();
        if (roomName != null) {
            stmt.bindString(2, roomName);
        }
 
        String picurl = entity.getPicurl();
        if (picurl != null) {
            stmt.bindString(3, picurl);
        }
 
        // The int is widened to long for bindLong and is always bound, so a fresh RoomInfo writes
        // its default 0.
        stmt.bindLong(4, entity.getRoomType());
 
        String tel = entity.getTel();
        if (tel != null) {
            stmt.bindString(5, tel);
        }
 
        String homeId = entity.getHomeId();
        if (homeId != null) {
            stmt.bindString(6, homeId);
        }
    }

    /**
     * This does the same binding for a plain Android SQLiteStatement. Both bindValues versions
     * must change together whenever a column is added or reordered.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, RoomInfo entity) {
        stmt.clearBindings();
 
        String roomId = entity.getRoomId();
        if (roomId != null) {
            stmt.bindString(1, roomId);
        }
 
        String roomName = entity.getRoomName();
        if (roomName != null) {
            stmt.bindString(2, roomName);
        }
 
        String picurl = entity.getPicurl();
        if (picurl != null) {
            stmt.bindString(3, picurl);
        }
 
        stmt.bindLong(4, entity.getRoomType());
 
        String tel = entity.getTel();
        if (tel != null) {
            stmt.bindString(5, tel);
        }
 
        String homeId = entity.getHomeId();
        if (homeId != null) {
            stmt.bindString(6, homeId);
        }
    }

    /**
     * There is no key column, so nothing is read from the cursor.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /** @inheritdoc */
    @Override
    public RoomInfo readEntity(Cursor cursor, int offset) {
        // Each column is read at offset plus its ordinal, so the entity can sit inside a wider
        // joined row; for example, with offset 4, roomType comes from column 7. The isNull checks
        // turn SQL NULL into Java null for the text fields.
        RoomInfo entity = new RoomInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // roomId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // roomName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // picurl
            cursor.getInt(offset + 3), // roomType
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // tel
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // homeId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, RoomInfo entity, int offset) {
        // Refills an existing instance through its setters, using the same column mapping as the
        // constructor form above.
        entity.setRoomId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setRoomName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPicurl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setRoomType(cursor.getInt(offset + 3));
        entity.setTel(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setHomeId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(RoomInfo entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(RoomInfo entity) {
        // Always null, whatever the entity holds.
        return null;
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(RoomInfo entity) {
        // Always false, so to the framework no RoomInfo ever has a key.
        return false;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the framework change a loaded instance in place, as the
        // three-argument readEntity does through the setters.
        return true;
    }
    
}
