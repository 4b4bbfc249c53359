/*
 * Maps LocalAppSensorInfo objects to rows of the LOCAL_APP_SENSOR_INFO table on top of greenDAO's
 * AbstractDao, using the string serialNumber as primary key. Schema creation and removal are
 * static; instance methods bind an entity's nine fields into an insert or update statement and
 * read them back from a cursor. The ordinals in Properties fix one order for all of them, with
 * bind index ordinal + 1 and cursor column offset + ordinal, so the schema string, both bindValues
 * overloads and both readEntity overloads must change in step. The two int fields, type and
 * app_sensor_type, have NOT NULL columns; the rest are nullable text.
 */
package com.welbefen.sh.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.welbefen.sh.bean.LocalAppSensorInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "LOCAL_APP_SENSOR_INFO".
*/
public class LocalAppSensorInfoDao extends AbstractDao<LocalAppSensorInfo, String> {

    public static final String TABLENAME = "LOCAL_APP_SENSOR_INFO";

    /**
     * Properties of entity LocalAppSensorInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * SerialNumber, ordinal 0, is the only primary-key property; HomeId here is an ordinary
         * nullable column at ordinal 7, not a key.
         */
        public final static Property SerialNumber = new Property(0, String.class, "serialNumber", true, "SERIAL_NUMBER");
        public final static Property SensorId = new Property(1, String.class, "sensorId", false, "SENSOR_ID");
        public final static Property UserTel = new Property(2, String.class, "userTel", false, "USER_TEL");
        public final static Property Type = new Property(3, int.class, "type", false, "TYPE");
        public final static Property Module = new Property(4, String.class, "module", false, "MODULE");
        public final static Property SensorName = new Property(5, String.class, "sensorName", false, "SENSOR_NAME");
        public final static Property IpcId = new Property(6, String.class, "ipcId", false, "IPC_ID");
        public final static Property HomeId = new Property(7, String.class, "homeId", false, "HOME_ID");
        public final static Property App_sensor_type = new Property(8, int.class, "app_sensor_type", false, "APP_SENSOR_TYPE");
    }


    public LocalAppSensorInfoDao(DaoConfig config) {
        super(config);
    }
    
    public LocalAppSensorInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Among the text columns only SERIAL_NUMBER is NOT NULL, so inserting an entity whose
        // serialNumber is null violates the constraint; ifNotExists adds IF NOT EXISTS so the call
        // does nothing when the table already exists.
        db.execSQL("CREATE TABLE " + constraint + "\"LOCAL_APP_SENSOR_INFO\" (" + //
        		"\"SERIAL_NUMBER\" TEXT PRIMARY KEY NOT NULL ," + // 0: serialNumber
        		"\"SENSOR_ID\" TEXT," + // 1: sensorId
        		"\"USER_TEL\" TEXT," + // 2: userTel
        		"\"TYPE\" INTEGER NOT NULL ," + // 3: type
        		"\"MODULE\" TEXT," + // 4: module
        		"\"SENSOR_NAME\" TEXT," + // 5: sensorName
        		"\"IPC_ID\" TEXT," + // 6: ipcId
        		"\"HOME_ID\" TEXT," + // 7: homeId
        		"\"APP_SENSOR_TYPE\" INTEGER NOT NULL );"); // 8: app_sensor_type
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true yields DROP TABLE IF EXISTS "LOCAL_APP_SENSOR_INFO", which does nothing on
        // a missing table; false makes SQLite report an error in that case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOCAL_APP_SENSOR_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LocalAppSensorInfo entity) {
        // Clearing resets every slot to NULL, so each string field skipped below for being null is
        // stored as NULL instead of keeping a value from an earlier use of the statement.
        stmt.clearBindings();
 
        String serialNumber = entity.getSerialNumber();
        if (serialNumber != null) {
            stmt.bindString(1, serialNumber);
        }
 
        String sensorId = entity.getSensorId();
        if (sensorId != null) {
            stmt.bindString(2, sensorId);
        }
 
        String userTel = entity.getUserTel();
        if (userTel != null) {
            stmt.bindString(3, userTel);
        }
        // type is a primitive int and always bound; its slot 4 sits between text slots 3 and 5,
        // matching ordinal 3.
        stmt.bindLong(4, entity.getType());
 
        String module = entity.getModule();
        if (module != null) {
            stmt.bindString(5, module);
        }
 
        String sensorName = entity.getSensorName();
        if (sensorName != null) {
            stmt.bindString(6, sensorName);
        }
 
        String ipcId = entity.getIpcId();
        if (ipcId != null) {
            stmt.bindString(7, ipcId);
        }
 
        String homeId = entity.getHomeId();
        if (homeId != null) {
            stmt.bindString(8, homeId);
        }
        // Last slot, 9, for app_sensor_type at ordinal 8; binding it unconditionally keeps the NOT
        // NULL column filled.
        stmt.bindLong(9, entity.getApp_sensor_type());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LocalAppSensorInfo entity) {
        // Same steps as the DatabaseStatement overload, for Android's SQLiteStatement; any index
        // change must be made in both.
        stmt.clearBindings();
 
        String serialNumber = entity.getSerialNumber();
        if (serialNumber != null) {
            stmt.bindString(1, serialNumber);
        }
 
        String sensorId = entity.getSensorId();
        if (sensorId != null) {
            stmt.bindString(2, sensorId);
        }
 
        String userTel = entity.getUserTel();
        if (userTel != null) {
            stmt.bindString(3, userTel);
        }
        stmt.bindLong(4, entity.getType());
 
        String module = entity.getModule();
        if (module != null) {
            stmt.bindString(5, module);
        }
 
        String sensorName = entity.getSensorName();
        if (sensorName != null) {
            stmt.bindString(6, sensorName);
        }
 
        String ipcId = entity.getIpcId();
        if (ipcId != null) {
            stmt.bindString(7, ipcId);
        }
 
        String homeId = entity.getHomeId();
        if (homeId != null) {
            stmt.bindString(8, homeId);
        }
        stmt.bindLong(9, entity.getApp_sensor_type());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset + 0; a NULL there yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public LocalAppSensorInfo readEntity(Cursor cursor, int offset) {
        // With offset 0, columns 0 to 8 map to the constructor arguments in ordinal order; a
        // nonzero offset shifts all of them, e.g. offset 2 reads serialNumber from column 2 and
        // app_sensor_type from column 10. The two int columns skip isNull because their schema
        // forbids NULL.
        LocalAppSensorInfo entity = new LocalAppSensorInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // serialNumber
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // sensorId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // userTel
            cursor.getInt(offset + 3), // type
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // module
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // sensorName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // ipcId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // homeId
            cursor.getInt(offset + 8) // app_sensor_type
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, LocalAppSensorInfo entity, int offset) {
        // Refills an existing instance through its setters with the same column mapping as the
        // constructor path.
        entity.setSerialNumber(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setSensorId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserTel(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setType(cursor.getInt(offset + 3));
        entity.setModule(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSensorName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIpcId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setHomeId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setApp_sensor_type(cursor.getInt(offset + 8));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(LocalAppSensorInfo entity, long rowId) {
        // The key is the entity's own serialNumber; the SQLite rowId of the insert plays no part.
        return entity.getSerialNumber();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(LocalAppSensorInfo entity) {
        // A null entity gives a null key here, whereas hasKey below needs a non-null entity.
        if(entity != null) {
            return entity.getSerialNumber();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(LocalAppSensorInfo entity) {
        return entity.getSerialNumber() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
