/*
 * Maps LocalIpcFileBean objects to rows of the LOCAL_IPC_FILE_BEAN table on top of greenDAO's
 * AbstractDao, keyed by a Long stored in the _id column. The static methods create and drop the
 * table; the bindValues overloads write an entity's eleven fields into an insert or update
 * statement, and readKey and the readEntity overloads read them back. Ten fields are the key or
 * plain strings, while soft_dowload_url_array is a List<String> that passes through a
 * StringConverter. The converter stores the list as one TEXT column and turns it back into a list
 * on read. Unlike a text key, the _id key can be filled in by SQLite on insert and written back
 * into the entity.
 */
package com.welbefen.sh.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.welbefen.sh.bean.LocalIpcFileBean;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "LOCAL_IPC_FILE_BEAN".
*/
public class LocalIpcFileBeanDao extends AbstractDao<LocalIpcFileBean, Long> {

    public static final String TABLENAME = "LOCAL_IPC_FILE_BEAN";

    /**
     * Properties of entity LocalIpcFileBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key property keeps the name HomeId but maps to column _id with type Long, so it may
         * be null before the first insert.
         */
        public final static Property HomeId = new Property(0, Long.class, "HomeId", true, "_id");
        public final static Property Gateway_type = new Property(1, String.class, "gateway_type", false, "GATEWAY_TYPE");
        public final static Property Soft_dowload_url = new Property(2, String.class, "soft_dowload_url", false, "SOFT_DOWLOAD_URL");
        public final static Property Soft_file_md5 = new Property(3, String.class, "soft_file_md5", false, "SOFT_FILE_MD5");
        public final static Property Soft_name = new Property(4, String.class, "soft_name", false, "SOFT_NAME");
        public final static Property Soft_note = new Property(5, String.class, "soft_note", false, "SOFT_NOTE");
        public final static Property Soft_os_type = new Property(6, String.class, "soft_os_type", false, "SOFT_OS_TYPE");
        public final static Property Soft_os_version = new Property(7, String.class, "soft_os_version", false, "SOFT_OS_VERSION");
        public final static Property Soft_upgrade_type = new Property(8, String.class, "soft_upgrade_type", false, "SOFT_UPGRADE_TYPE");
        public final static Property Soft_version = new Property(9, String.class, "soft_version", false, "SOFT_VERSION");
        /**
         * Declared String.class because that is the column's stored type; the entity side is a
         * List<String>, bridged by the converter field below.
         */
        public final static Property Soft_dowload_url_array = new Property(10, String.class, "soft_dowload_url_array", false, "SOFT_DOWLOAD_URL_ARRAY");
    }

    /**
     * One converter instance serves both directions: convertToDatabaseValue when binding slot 11
     * and convertToEntityProperty when reading column offset + 10.
     */
    private final StringConverter soft_dowload_url_arrayConverter = new StringConverter();

    public LocalIpcFileBeanDao(DaoConfig config) {
        super(config);
    }
    
    public LocalIpcFileBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY without NOT NULL, which in SQLite makes it an alias of the
        // rowid, so inserting NULL there gets the next rowid assigned. Every other column is
        // nullable TEXT, including the one holding the converted list.
        db.execSQL("CREATE TABLE " + constraint + "\"LOCAL_IPC_FILE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: HomeId
                "\"GATEWAY_TYPE\" TEXT," + // 1: gateway_type
                "\"SOFT_DOWLOAD_URL\" TEXT," + // 2: soft_dowload_url
                "\"SOFT_FILE_MD5\" TEXT," + // 3: soft_file_md5
                "\"SOFT_NAME\" TEXT," + // 4: soft_name
                "\"SOFT_NOTE\" TEXT," + // 5: soft_note
                "\"SOFT_OS_TYPE\" TEXT," + // 6: soft_os_type
                "\"SOFT_OS_VERSION\" TEXT," + // 7: soft_os_version
                "\"SOFT_UPGRADE_TYPE\" TEXT," + // 8: soft_upgrade_type
                "\"SOFT_VERSION\" TEXT," + // 9: soft_version
                "\"SOFT_DOWLOAD_URL_ARRAY\" TEXT);"); // 10: soft_dowload_url_array
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true adds IF EXISTS, so dropping an absent table does nothing instead of
        // failing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOCAL_IPC_FILE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LocalIpcFileBean entity) {
        // Clearing resets all eleven slots to NULL; each null field skipped below then stays NULL
        // rather than carrying over a value from an earlier use of the statement.
        stmt.clearBindings();
 
        Long HomeId = entity.getHomeId();
        if (HomeId != null) {
            // A null HomeId leaves slot 1 NULL so an insert gets a rowid from SQLite; a non-null
            // one is written as the row's id.
            stmt.bindLong(1, HomeId);
        }
 
        String gateway_type = entity.getGateway_type();
        if (gateway_type != null) {
            stmt.bindString(2, gateway_type);
        }
 
        String soft_dowload_url = entity.getSoft_dowload_url();
        if (soft_dowload_url != null) {
            stmt.bindString(3, soft_dowload_url);
        }
 
        String soft_file_md5 = entity.getSoft_file_md5();
        if (soft_file_md5 != null) {
            stmt.bindString(4, soft_file_md5);
        }
 
        String soft_name = entity.getSoft_name();
        if (soft_name != null) {
            stmt.bindString(5, soft_name);
        }
 
        String soft_note = entity.getSoft_note();
        if (soft_note != null) {
            stmt.bindString(6, soft_note);
        }
 
        String soft_os_type = entity.getSoft_os_type();
        if (soft_os_type != null) {
            stmt.bindString(7, soft_os_type);
        }
 
        String soft_os_version = entity.getSoft_os_version();
        if (soft_os_version != null) {
            stmt.bindString(8, soft_os_version);
        }
 
        String soft_upgrade_type = entity.getSoft_upgrade_type();
        if (soft_upgrade_type != null) {
            stmt.bindString(9, soft_upgrade_type);
        }
 
        String soft_version = entity.getSoft_version();
        if (soft_version != null) {
            stmt.bindString(10, soft_version);
        }
 
        // The list is never bound directly: it goes through the converter into one string for slot
        // 11, and a null list skips the converter and leaves the slot NULL.
        List<String> soft_dowload_url_array = entity.getSoft_dowload_url_array();
        if (soft_dowload_url_array != null) {
            stmt.bindString(11, soft_dowload_url_arrayConverter.convertToDatabaseValue(soft_dowload_url_array));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LocalIpcFileBean entity) {
        // Same slots and order as the DatabaseStatement overload, for Android's SQLiteStatement;
        // the two must change together.
        stmt.clearBindings();
 
        Long HomeId = entity.getHomeId();
        if (HomeId != null) {
            stmt.bindLong(1, HomeId);
        }
 
        String gateway_type = entity.getGateway_type();
        if (gateway_type != null) {
            stmt.bindString(2, gateway_type);
        }
 
        String soft_dowload_url = entity.getSoft_dowload_url();
        if (soft_dowload_url != null) {
            stmt.bindString(3, soft_dowload_url);
        }
 
        String soft_file_md5 = entity.getSoft_file_md5();
        if (soft_file_md5 != null) {
            stmt.bindString(4, soft_file_md5);
        }
 
        String soft_name = entity.getSoft_name();
        if (soft_name != null) {
            stmt.bindString(5, soft_name);
        }
 
        String soft_note = entity.getSoft_note();
        if (soft_note != null) {
            stmt.bindString(6, soft_note);
        }
 
        String soft_os_type = entity.getSoft_os_type();
        if (soft_os_type != null) {
            stmt.bindString(7, soft_os_type);
        }
 
        String soft_os_version = entity.getSoft_os_version();
        if (soft_os_version != null) {
            stmt.bindString(8, soft_os_version);
        }
 
        String soft_upgrade_type = entity.getSoft_upgrade_type();
        if (soft_upgrade_type != null) {
            stmt.bindString(9, soft_upgrade_type);
        }
 
        String soft_version = entity.getSoft_version();
        if (soft_version != null) {
            stmt.bindString(10, soft_version);
        }
 
        List<String> soft_dowload_url_array = entity.getSoft_dowload_url_array();
        if (soft_dowload_url_array != null) {
            stmt.bindString(11, soft_dowload_url_arrayConverter.convertToDatabaseValue(soft_dowload_url_array));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // _id is read with getLong and boxed; a NULL key column gives a null Long.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public LocalIpcFileBean readEntity(Cursor cursor, int offset) {
        // Columns offset + 0 through offset + 10 feed the constructor in ordinal order, e.g. with
        // offset 0 the key comes from column 0 and the list from column 10. The isNull check on
        // column offset + 10 runs before the converter, so a NULL cell yields a null list and the
        // converter only sees non-null text.
        LocalIpcFileBean entity = new LocalIpcFileBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // HomeId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // gateway_type
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // soft_dowload_url
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // soft_file_md5
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // soft_name
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // soft_note
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // soft_os_type
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // soft_os_version
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // soft_upgrade_type
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // soft_version
            cursor.isNull(offset + 10) ? null : soft_dowload_url_arrayConverter.convertToEntityProperty(cursor.getString(offset + 10)) // soft_dowload_url_array
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, LocalIpcFileBean entity, int offset) {
        // Refills an existing instance through its setters using the same column mapping as the
        // constructor path, including the converter for the list field.
        entity.setHomeId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGateway_type(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSoft_dowload_url(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSoft_file_md5(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSoft_name(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSoft_note(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSoft_os_type(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSoft_os_version(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSoft_upgrade_type(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSoft_version(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSoft_dowload_url_array(cursor.isNull(offset + 10) ? null : soft_dowload_url_arrayConverter.convertToEntityProperty(cursor.getString(offset + 10)));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(LocalIpcFileBean entity, long rowId) {
        // Copies the rowId SQLite assigned into the entity and returns it as the key: an entity
        // inserted with HomeId null and stored as rowid 12 comes back with HomeId 12.
        entity.setHomeId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(LocalIpcFileBean entity) {
        // A null entity yields a null key; otherwise the current HomeId, which stays null until an
        // insert or the caller fills it.
        if(entity != null) {
            return entity.getHomeId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(LocalIpcFileBean entity) {
        // False for a bean not yet inserted, since HomeId is only set by updateKeyAfterInsert or
        // by the caller.
        return entity.getHomeId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returns true, consistent with the setter-based readEntity overload above that refills an
        // existing instance.
        return true;
    }
    
}
