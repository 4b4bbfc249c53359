/*
 * Maps DeviceInfo objects to rows of the DEVICE_INFO table for greenDAO's AbstractDao, which calls
 * these hooks when it inserts, loads, refreshes and updates entities. The text column ID is the
 * primary key, so keys come from the entity itself rather than from SQLite's row id. Properties,
 * createTable, both bindValues overloads and both readEntity methods share one column order: the
 * column at ordinal n is bound at statement index n + 1 and read at cursor index offset + n.
 * Adding or reordering a field therefore means changing all of them together.
 */
package com.welbefen.sh.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.welbefen.sh.bean.DeviceInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "DEVICE_INFO".
*/
public class DeviceInfoDao extends AbstractDao<DeviceInfo, String> {

    /**
     * Table name; it must match the quoted name in the createTable and dropTable SQL.
     */
    public static final String TABLENAME = "DEVICE_INFO";

    /**
     * Properties of entity DeviceInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal and the last is the column name; the true flag
         * marks ID as the primary key.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property DeviceId = new Property(1, String.class, "deviceId", false, "DEVICE_ID");
        public final static Property DeviceName = new Property(2, String.class, "deviceName", false, "DEVICE_NAME");
        public final static Property DeviceStatus = new Property(3, Integer.class, "deviceStatus", false, "DEVICE_STATUS");
        public final static Property DeviceStatusType = new Property(4, Integer.class, "deviceStatusType", false, "DEVICE_STATUS_TYPE");
        public final static Property DeviceType = new Property(5, Integer.class, "deviceType", false, "DEVICE_TYPE");
        public final static Property IpcId = new Property(6, String.class, "ipcId", false, "IPC_ID");
        public final static Property IpcProductionId = new Property(7, String.class, "ipcProductionId", false, "IPC_PRODUCTION_ID");
        /**
         * Held as text, not as a boolean, so its values pass through as strings.
         */
        public final static Property IsIpc = new Property(8, String.class, "isIpc", false, "IS_IPC");
        public final static Property SensorMac = new Property(9, String.class, "sensorMac", false, "SENSOR_MAC");
        public final static Property RoomId = new Property(10, String.class, "roomId", false, "ROOM_ID");
        public final static Property HomeId = new Property(11, String.class, "homeId", false, "HOME_ID");
        /**
         * Primitive boolean, stored in an INTEGER NOT NULL column as 1 or 0; every field except ID
         * and this one may be null.
         */
        public final static Property IsParent = new Property(12, boolean.class, "isParent", false, "IS_PARENT");
        public final static Property ChildId = new Property(13, String.class, "childId", false, "CHILD_ID");
    }


    public DeviceInfoDao(DaoConfig config) {
        super(config);
    }
    
    public DeviceInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing when the table already exists, so it
        // can run on every schema setup without failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DEVICE_INFO\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL," + // 0: id
                "\"DEVICE_ID\" TEXT," + // 1: deviceId
                "\"DEVICE_NAME\" TEXT," + // 2: deviceName
                "\"DEVICE_STATUS\" INTEGER," + // 3: deviceStatus
                "\"DEVICE_STATUS_TYPE\" INTEGER," + // 4: deviceStatusType
                "\"DEVICE_TYPE\" INTEGER," + // 5: deviceType
                "\"IPC_ID\" TEXT," + // 6: ipcId
                "\"IPC_PRODUCTION_ID\" TEXT," + // 7: ipcProductionId
                "\"IS_IPC\" TEXT," + // 8: isIpc
                "\"SENSOR_MAC\" TEXT," + // 9: sensorMac
                "\"ROOM_ID\" TEXT," + // 10: roomId
                "\"HOME_ID\" TEXT," + // 11: homeId
                "\"IS_PARENT\" INTEGER NOT NULL," + // 12: isParent
                "\"CHILD_ID\" TEXT);"); // 13: childId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DEVICE_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DeviceInfo entity) {
        // Clears first because the statement is reused between rows. A null field is skipped
        // rather than bound, so it must fall back to NULL instead of keeping the previous row's
        // value.
        stmt.clearBindings();
 
        // Statement indices are 1-based, so ordinal 0 (ID) binds at 1 and ordinal 13 (CHILD_ID)
        // binds at 14.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindString(2, deviceId);
        }
 
        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(3, deviceName);
        }
 
        // Integer fields are bound as longs; a null Integer stays unbound and is stored as NULL,
        // not 0.
        Integer deviceStatus = entity.getDeviceStatus();
        if (deviceStatus != null) {
            stmt.bindLong(4, deviceStatus);
        }
 
        Integer deviceStatusType = entity.getDeviceStatusType();
        if (deviceStatusType != null) {
            stmt.bindLong(5, deviceStatusType);
        }
 
        Integer deviceType = entity.getDeviceType();
        if (deviceType != null) {
            stmt.bindLong(6, deviceType);
        }
 
        String ipcId = entity.getIpcId();
        if (ipcId != null) {
            stmt.bindString(7, ipcId);
        }
 
        String ipcProductionId = entity.getIpcProductionId();
        if (ipcProductionId != null) {
            stmt.bindString(8, ipcProductionId);
        }
 
        String isIpc = entity.getIsIpc();
        if (isIpc != null) {
            stmt.bindString(9, isIpc);
        }
 
        String sensorMac = entity.getSensorMac();
        if (sensorMac != null) {
            stmt.bindString(10, sensorMac);
        }
 
        String roomId = entity.getRoomId();
        if (roomId != null) {
            stmt.bindString(11, roomId);
        }
 
        String homeId = entity.getHomeId();
        if (homeId != null) {
            stmt.bindString(12, homeId);
        }
 
        // Always bound, because the column is NOT NULL and a primitive cannot be null: true
        // becomes 1 and false becomes 0.
        stmt.bindLong(13, entity.getIsParent() ? 1L: 0L);
 
        String childId = entity.getChildId();
        if (childId != null) {
            stmt.bindString(14, childId);
        }
    }

    /**
     * Same bindings as the DatabaseStatement overload, for the plain Android statement type; the
     * two overloads must be kept identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DeviceInfo entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindString(2, deviceId);
        }
 
        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(3, deviceName);
        }
 
        Integer deviceStatus = entity.getDeviceStatus();
        if (deviceStatus != null) {
            stmt.bindLong(4, deviceStatus);
        }
 
        Integer deviceStatusType = entity.getDeviceStatusType();
        if (deviceStatusType != null) {
            stmt.bindLong(5, deviceStatusType);
        }
 
        Integer deviceType = entity.getDeviceType();
        if (deviceType != null) {
            stmt.bindLong(6, deviceType);
        }
 
        String ipcId = entity.getIpcId();
        if (ipcId != null) {
            stmt.bindString(7, ipcId);
        }
 
        String ipcProductionId = entity.getIpcProductionId();
        if (ipcProductionId != null) {
            stmt.bindString(8, ipcProductionId);
        }
 
        String isIpc = entity.getIsIpc();
        if (isIpc != null) {
            stmt.bindString(9, isIpc);
        }
 
        String sensorMac = entity.getSensorMac();
        if (sensorMac != null) {
            stmt.bindString(10, sensorMac);
        }
 
        String roomId = entity.getRoomId();
        if (roomId != null) {
            stmt.bindString(11, roomId);
        }
 
        String homeId = entity.getHomeId();
        if (homeId != null) {
            stmt.bindString(12, homeId);
        }
 
        stmt.bindLong(13, entity.getIsParent() ? 1L: 0L);
 
        String childId = entity.getChildId();
        if (childId != null) {
            stmt.bindString(14, childId);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads the key from column 0 relative to offset. Offset is nonzero when this entity's
        // columns follow other columns in the cursor; for example, offset 3 reads the key from
        // cursor column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DeviceInfo readEntity(Cursor cursor, int offset) {
        // Builds a new entity through the all-fields constructor, whose argument order must follow
        // the column ordinals. With offset 2, deviceName is read from cursor column 4. The isNull
        // checks keep a NULL Integer as null instead of getInt's 0.
        DeviceInfo entity = new DeviceInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // deviceId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // deviceName
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // deviceStatus
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // deviceStatusType
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // deviceType
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // ipcId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // ipcProductionId
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // isIpc
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // sensorMac
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // roomId
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // homeId
            cursor.getShort(offset + 12) != 0, // isParent
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13) // childId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DeviceInfo entity, int offset) {
        // Refills an existing entity in place, field by field, using the same column mapping as
        // the constructor path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setDeviceId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDeviceName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDeviceStatus(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setDeviceStatusType(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setDeviceType(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setIpcId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setIpcProductionId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setIsIpc(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSensorMac(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setRoomId(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setHomeId(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        // No null check is needed because the column is NOT NULL; any nonzero value reads as true.
        entity.setIsParent(cursor.getShort(offset + 12) != 0);
        entity.setChildId(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(DeviceInfo entity, long rowId) {
        // The inserted key is the ID already on the entity. SQLite's rowId is ignored because this
        // table's key is a text column, not the row id.
        return entity.getId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(DeviceInfo entity) {
        // Null-tolerant: returns null for a null entity as well as for one with no ID.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(DeviceInfo entity) {
        // Expects a non-null entity, unlike getKey; returns true only when an ID is set.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // True lets the base DAO call updateKeyAfterInsert after inserts; here that returns the
        // entity's own ID.
        return true;
    }
    
}
