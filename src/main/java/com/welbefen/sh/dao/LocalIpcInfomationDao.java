/*
 * Maps LocalIpcInfomation objects to rows of LOCAL_IPC_INFOMATION for greenDAO's AbstractDao. The
 * eight text columns may hold NULL, except the _ID primary key, which the entity supplies.
 * SENSOR_TYPE is the only integer column and is NOT NULL because its field is a primitive int. The
 * ordinals in Properties tie together the CREATE TABLE column order, the 1-based binding index in
 * both bindValues overloads and the offset-based cursor index in both readEntity methods.
 */
package com.welbefen.sh.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.welbefen.sh.bean.LocalIpcInfomation;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "LOCAL_IPC_INFOMATION".
*/
public class LocalIpcInfomationDao extends AbstractDao<LocalIpcInfomation, String> {

    public static final String TABLENAME = "LOCAL_IPC_INFOMATION";

    /**
     * Properties of entity LocalIpcInfomation.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0, with the primary-key flag set; the key is the text column _ID.
         */
        public final static Property _id = new Property(0, String.class, "_id", true, "_ID");
        public final static Property Address_name = new Property(1, String.class, "address_name", false, "ADDRESS_NAME");
        public final static Property Address_id = new Property(2, String.class, "address_id", false, "ADDRESS_ID");
        public final static Property Ipc_serial_number = new Property(3, String.class, "ipc_serial_number", false, "IPC_SERIAL_NUMBER");
        public final static Property Name = new Property(4, String.class, "name", false, "NAME");
        /**
         * safe_status and online are kept as text, so their values pass through unchanged as
         * strings.
         */
        public final static Property Safe_status = new Property(5, String.class, "safe_status", false, "SAFE_STATUS");
        public final static Property Online = new Property(6, String.class, "online", false, "ONLINE");
        /**
         * ipc_id is a separate column from the _ID key.
         */
        public final static Property Ipc_id = new Property(7, String.class, "ipc_id", false, "IPC_ID");
        /**
         * Primitive int at the last ordinal (8), hence the INTEGER NOT NULL column.
         */
        public final static Property SensorType = new Property(8, int.class, "sensorType", false, "SENSOR_TYPE");
    }


    public LocalIpcInfomationDao(DaoConfig config) {
        super(config);
    }
    
    public LocalIpcInfomationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS turns a repeat call into a no-op when the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"LOCAL_IPC_INFOMATION\" (" + //
                "\"_ID\" TEXT PRIMARY KEY NOT NULL," + // 0: _id
                "\"ADDRESS_NAME\" TEXT," + // 1: address_name
                "\"ADDRESS_ID\" TEXT," + // 2: address_id
                "\"IPC_SERIAL_NUMBER\" TEXT," + // 3: ipc_serial_number
                "\"NAME\" TEXT," + // 4: name
                "\"SAFE_STATUS\" TEXT," + // 5: safe_status
                "\"ONLINE\" TEXT," + // 6: online
                "\"IPC_ID\" TEXT," + // 7: ipc_id
                "\"SENSOR_TYPE\" INTEGER NOT NULL);"); // 8: sensorType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a missing table raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOCAL_IPC_INFOMATION\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LocalIpcInfomation entity) {
        // Null String fields are skipped rather than bound; clearing first makes them NULL instead
        // of leftovers from a reused statement.
        stmt.clearBindings();
 
        String _id = entity.get_id();
        if (_id != null) {
            // The index is the ordinal + 1, so _id binds at 1 and ipc_id binds at 8.
            stmt.bindString(1, _id);
        }
 
        String address_name = entity.getAddress_name();
        if (address_name != null) {
            stmt.bindString(2, address_name);
        }
 
        String address_id = entity.getAddress_id();
        if (address_id != null) {
            stmt.bindString(3, address_id);
        }
 
        String ipc_serial_number = entity.getIpc_serial_number();
        if (ipc_serial_number != null) {
            stmt.bindString(4, ipc_serial_number);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }
 
        String safe_status = entity.getSafe_status();
        if (safe_status != null) {
            stmt.bindString(6, safe_status);
        }
 
        String online = entity.getOnline();
        if (online != null) {
            stmt.bindString(7, online);
        }
 
        String ipc_id = entity.getIpc_id();
        if (ipc_id != null) {
            stmt.bindString(8, ipc_id);
        }
 
        // Bound unconditionally at index 9 because an int cannot be null; a value of 0 is stored
        // as 0.
        stmt.bindLong(9, entity.getSensorType());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LocalIpcInfomation entity) {
        // Same bindings as the DatabaseStatement overload; both must change together.
        stmt.clearBindings();
 
        String _id = entity.get_id();
        if (_id != null) {
            stmt.bindString(1, _id);
        }
 
        String address_name = entity.getAddress_name();
        if (address_name != null) {
            stmt.bindString(2, address_name);
        }
 
        String address_id = entity.getAddress_id();
        if (address_id != null) {
            stmt.bindString(3, address_id);
        }
 
        String ipc_serial_number = entity.getIpc_serial_number();
        if (ipc_serial_number != null) {
            stmt.bindString(4, ipc_serial_number);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }
 
        String safe_status = entity.getSafe_status();
        if (safe_status != null) {
            stmt.bindString(6, safe_status);
        }
 
        String online = entity.getOnline();
        if (online != null) {
            stmt.bindString(7, online);
        }
 
        String ipc_id = entity.getIpc_id();
        if (ipc_id != null) {
            stmt.bindString(8, ipc_id);
        }
 
        stmt.bindLong(9, entity.getSensorType());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is ordinal 0, read at cursor index offset; for example, offset 9 reads the key
        // from cursor column 9.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public LocalIpcInfomation readEntity(Cursor cursor, int offset) {
        // Uses the all-fields constructor, whose argument order must match the ordinals; each
        // isNull check keeps a NULL text column as null.
        LocalIpcInfomation entity = new LocalIpcInfomation( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // address_name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // address_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // ipc_serial_number
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // name
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // safe_status
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // online
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // ipc_id
            cursor.getInt(offset + 8) // sensorType
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, LocalIpcInfomation entity, int offset) {
        // Refills an existing entity from the row, key included, using the same column positions
        // as the constructor path.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setAddress_name(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAddress_id(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIpc_serial_number(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSafe_status(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setOnline(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setIpc_id(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        // No null check is needed because the NOT NULL column always holds a value; with offset 0
        // it is cursor column 8.
        entity.setSensorType(cursor.getInt(offset + 8));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(LocalIpcInfomation entity, long rowId) {
        // Returns the entity's own _id; the rowId is not used because the key is a text column.
        return entity.get_id();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(LocalIpcInfomation entity) {
        // Null-safe: a null entity yields null.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(LocalIpcInfomation entity) {
        // Needs a non-null entity; returns true once _id is set.
        return entity.get_id() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Lets the base DAO apply updateKeyAfterInsert after inserts.
        return true;
    }
    
}
