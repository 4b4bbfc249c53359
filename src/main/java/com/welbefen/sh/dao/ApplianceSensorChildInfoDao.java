/*
 * greenDAO mapping between ApplianceSensorChildInfo and its table, whose primary key is the
 * deviceId string. Each Property ordinal is the entity field's column position: bindValues binds
 * it at ordinal+1 because statement parameters count from 1, and readEntity reads it at
 * offset+ordinal from the cursor. The two bindValues variants must bind the same columns in the
 * same way. Because the key is a string rather than the SQLite row id, an insert keeps the
 * entity's own deviceId as its key.
 */
package com.welbefen.sh.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.welbefen.sh.bean.ApplianceSensorChildInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "APPLIANCE_SENSOR_CHILD_INFO".
*/
public class ApplianceSensorChildInfoDao extends AbstractDao<ApplianceSensorChildInfo, String> {

    public static final String TABLENAME = "APPLIANCE_SENSOR_CHILD_INFO";

    /**
     * Properties of entity ApplianceSensorChildInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The arguments are the ordinal, Java type, field name, primary-key flag and column name.
         * The ordinal must equal the column's position in createTable and its offset in
         * readEntity.
         */
        public final static Property DeviceId = new Property(0, String.class, "deviceId", true, "DEVICE_ID");
        public final static Property DeviceName = new Property(1, String.class, "deviceName", false, "DEVICE_NAME");
        /**
         * int properties map to INTEGER NOT NULL columns; a primitive field cannot hold null.
         */
        public final static Property DeviceType = new Property(2, int.class, "deviceType", false, "DEVICE_TYPE");
        public final static Property DeviceNum = new Property(3, int.class, "deviceNum", false, "DEVICE_NUM");
        public final static Property DeviceValue = new Property(4, int.class, "deviceValue", false, "DEVICE_VALUE");
        public final static Property RoomId = new Property(5, String.class, "roomId", false, "ROOM_ID");
        public final static Property SensorMac = new Property(6, String.class, "sensorMac", false, "SENSOR_MAC");
        public final static Property ParentId = new Property(7, String.class, "parentId", false, "PARENT_ID");
    }


    public ApplianceSensorChildInfoDao(DaoConfig config) {
        super(config);
    }
    
    public ApplianceSensorChildInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the create can run on every open without failing when the table
        // is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"APPLIANCE_SENSOR_CHILD_INFO\" (" + //
                "\"DEVICE_ID\" TEXT PRIMARY KEY NOT NULL," + // 0: deviceId
                "\"DEVICE_NAME\" TEXT," + // 1: deviceName
                "\"DEVICE_TYPE\" INTEGER NOT NULL," + // 2: deviceType
                "\"DEVICE_NUM\" INTEGER NOT NULL," + // 3: deviceNum
                "\"DEVICE_VALUE\" INTEGER NOT NULL," + // 4: deviceValue
                "\"ROOM_ID\" TEXT," + // 5: roomId
                "\"SENSOR_MAC\" TEXT," + // 6: sensorMac
                "\"PARENT_ID\" TEXT);"); // 7: parentId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table throws an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"APPLIANCE_SENSOR_CHILD_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ApplianceSensorChildInfo entity) {
        // Statements are reused, so old bindings are cleared first. A null String field is then
        // left unbound, and an unbound parameter is written as NULL rather than as the previous
        // row's value.
        stmt.clearBindings();
 
        String deviceId = entity.getDeviceId();
        if (deviceId != null) {
            // Parameter 1 is the column with ordinal 0.
            stmt.bindString(1, deviceId);
        }
 
        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(2, deviceName);
        }
 
        // The three int fields are bound on every call, so a field that was never set is stored as
        // 0.
        stmt.bindLong(3, entity.getDeviceType());
 
        stmt.bindLong(4, entity.getDeviceNum());
 
        stmt.bindLong(5, entity.getDeviceValue());
 
        String roomId = entity.getRoomId();
        if (roomId != null) {
            stmt.bindString(6, roomId);
        }
 
        String sensorMac = entity.getSensorMac();
        if (sensorMac != null) {
            stmt.bindString(7, sensorMac);
        }
 
        String parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindString(8, parentId);
        }
    }

    /**
     * Same binding for the Android SQLiteStatement path; any column change must be made in both
     * methods.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ApplianceSensorChildInfo entity) {
        stmt.clearBindings();
 
        String deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindString(1, deviceId);
        }
 
        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(2, deviceName);
        }
 
        stmt.bindLong(3, entity.getDeviceType());
 
        stmt.bindLong(4, entity.getDeviceNum());
 
        stmt.bindLong(5, entity.getDeviceValue());
 
        String roomId = entity.getRoomId();
        if (roomId != null) {
            stmt.bindString(6, roomId);
        }
 
        String sensorMac = entity.getSensorMac();
        if (sensorMac != null) {
            stmt.bindString(7, sensorMac);
        }
 
        String parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindString(8, parentId);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is column 0 of the entity's block, counted from offset.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ApplianceSensorChildInfo readEntity(Cursor cursor, int offset) {
        // offset lets the entity be read from a wider joined row whose columns for this table
        // start partway along.
        ApplianceSensorChildInfo entity = new ApplianceSensorChildInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // deviceId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // deviceName
            cursor.getInt(offset + 2), // deviceType
            cursor.getInt(offset + 3), // deviceNum
            cursor.getInt(offset + 4), // deviceValue
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // roomId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // sensorMac
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // parentId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ApplianceSensorChildInfo entity, int offset) {
        // Refreshes an existing entity in place using the same offsets as the constructor form
        // above.
        entity.setDeviceId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setDeviceName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDeviceType(cursor.getInt(offset + 2));
        entity.setDeviceNum(cursor.getInt(offset + 3));
        entity.setDeviceValue(cursor.getInt(offset + 4));
        entity.setRoomId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSensorMac(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setParentId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(ApplianceSensorChildInfo entity, long rowId) {
        // The key is the string deviceId, so the row id SQLite assigned is not used.
        return entity.getDeviceId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(ApplianceSensorChildInfo entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getDeviceId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(ApplianceSensorChildInfo entity) {
        // An entity with no deviceId has no key. Inserting one leaves DEVICE_ID unbound, which
        // breaks the column's NOT NULL rule and makes the insert fail.
        return entity.getDeviceId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Rows can be updated, not only inserted or deleted.
        return true;
    }
    
}
