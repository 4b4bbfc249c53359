/*
 * Gives the app one access point to its local SQLite database through greenDAO DAOs for the user,
 * address, ipc, scene, room, device, sensor, video-seek, password-record, push-ring and Wi-Fi SSID
 * tables. Each data method opens its own DaoSession from the shared MyOpenHelper: a readable one
 * for queries, a writable one for changes. It then takes the matching DAO and runs a query
 * builder, an insertOrReplace or a builder-based delete. No session outlives the call that opened
 * it, so methods need no call order beyond getting an instance first. Most reads and deletes
 * filter on one key passed in, such as a home id, phone number, room id or parent id.
 */
package com.welbefen.sh.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.welbefen.sh.bean.ApplianceSensorChildInfo;
import com.welbefen.sh.bean.DeviceInfo;
import com.welbefen.sh.bean.IpcFileCusBean;
import com.welbefen.sh.bean.LocalAddressInfo;
import com.welbefen.sh.bean.LocalAirQualityInfo;
import com.welbefen.sh.bean.LocalAppSensorInfo;
import com.welbefen.sh.bean.LocalIpcFileBean;
import com.welbefen.sh.bean.LocalIpcInfomation;
import com.welbefen.sh.bean.PushRingInfo;
import com.welbefen.sh.bean.RoomInfo;
import com.welbefen.sh.bean.ScenceInfo;
import com.welbefen.sh.bean.SensorChildInfo;
import com.welbefen.sh.bean.ShotcutInfo;
import com.welbefen.sh.bean.UserInfo;
import com.welbefen.sh.bean.UserLogined;
import com.welbefen.sh.bean.WifiSSidBean;
import com.welbefen.sh.bean.WrongPswRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.greenrobot.greendao.query.QueryBuilder;

public class DBManager {

    /**
     * Database file name handed to every MyOpenHelper built here; changing it makes the app open a
     * different database file.
     */
    private static final String dbName = "ajb_sh";
    /**
     * Volatile so that, under the double-checked locking in getInstance, another thread never sees
     * a reference to a half-built instance.
     */
    private static volatile DBManager mInstance;
    private Context context;

    private MyOpenHelper openHelper;

    public DBManager(Context context) {
        // Only the application context is kept, so the stored helper does not hold on to whatever
        // Activity or Service called in.
        this.context = context.getApplicationContext();
        // One helper per instance, shared by both session getters; it opens the database lazily on
        // the first get*Database call.
        openHelper = new MyOpenHelper(this.context, dbName, null);
    }

    /**
     * The context from the first call builds the shared instance; contexts passed on later calls
     * are ignored. The constructor is public, so callers can still make separate instances, each
     * with its own helper.
     */
    public static DBManager getInstance(Context context) {
        // The unlocked check skips synchronisation once the instance exists; the second check
        // inside the lock stops two threads that both saw null from building two instances.
        if (mInstance == null) {
            synchronized (DBManager.class) {
                if (mInstance == null) {
                    mInstance = new DBManager(context);
                }
            }
        }
        return mInstance;
    }

    /**
     * Builds a new DaoMaster and a new session on every call, so the session's identity scope
     * (entity cache) lives only for the one query that uses it.
     */
    private DaoSession getReadableSession() {
        if (openHelper == null)
            openHelper = new MyOpenHelper(context, dbName, null);
        // On Android this normally returns the same database as getWritableDatabase and only
        // differs when the writable open fails.
        SQLiteDatabase readableDatabase = openHelper.getReadableDatabase();
        DaoMaster daoMaster = new DaoMaster(readableDatabase);
        return daoMaster.newSession();
    }

    /**
     * Same as the readable getter, but any open failure is thrown here rather than falling back to
     * read-only.
     */
    private DaoSession getWritableSession() {
        if (openHelper == null)
            openHelper = new MyOpenHelper(context, dbName, null);
        SQLiteDatabase writableDatabase = openHelper.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(writableDatabase);
        return daoMaster.newSession();
    }

    /*总表*/
    /*querybuilder和queryraw区别是，前者是面向对象方式，后者是类sql方式*/

    //UserLogined

    /**
     * 查询登录过的用户
     *
     * @return
     */
    public List<UserLogined> queryUserLogined() {
        DaoSession readableSession = getReadableSession();
        UserLoginedDao userLoginedDao = readableSession.getUserLoginedDao();
        QueryBuilder<UserLogined> builder = userLoginedDao.queryBuilder();
        // Returns every stored row, in no specified order, and an empty list when none exist.
        return builder.build().list();
    }


    /**
     * 查询登录用户信息根据电话
     *
     * @return
     */
    public UserLogined queryUserLoginedByTel(String tel) {
        DaoSession readableSession = getReadableSession();
        UserLoginedDao userLoginedDao = readableSession.getUserLoginedDao();
        QueryBuilder<UserLogined> builder = userLoginedDao.queryBuilder();
        // unique() yields null when no row has this phone and throws a greenDAO exception if two
        // or more rows do.
        return builder.where(UserLoginedDao.Properties.Tel.eq(tel))
                .build().unique();
    }

    /**
     * 插入或替换登录成功的用户
     */
    public void insertUserLogined(UserLogined userLogined) {
        DaoSession writableSession = getWritableSession();
        UserLoginedDao userLoginedDao = writableSession.getUserLoginedDao();
        // insertOrReplace overwrites an existing row with the same primary key instead of failing
        // on the conflict.
        userLoginedDao.insertOrReplace(userLogined);
    }

    //UserInfo
 /*<-------------------------------UserInfo表---------------------------->*/


    public UserInfo queryLogonUserInfo() {
        DaoSession readableSession = getReadableSession();
        UserInfoDao userInfoDao = readableSession.getUserInfoDao();
        QueryBuilder<UserInfo> builder = userInfoDao.queryBuilder();
        // No filter, so unique() only works while the whole table holds at most one row: null when
        // empty, an exception when two or more rows are stored.
        return builder.unique();
    }


    public List<UserInfo> queryLogonUserInfos() {
        DaoSession readableSession = getReadableSession();
        UserInfoDao userInfoDao = readableSession.getUserInfoDao();
        QueryBuilder<UserInfo> builder = userInfoDao.queryBuilder();
        // Lists every row, which also shows whether more than one user row is stored.
        return builder.list();
    }

    public void insertOrReplaceLogonUserInfo(UserInfo userInfo) {
        DaoSession writableSession = getWritableSession();
        UserInfoDao userInfoDao = writableSession.getUserInfoDao();
        userInfoDao.insertOrReplace(userInfo);
    }

    public void deleteLogonUser() {
        DaoSession writableSession = getWritableSession();
        UserInfoDao userInfoDao = writableSession.getUserInfoDao();
        // Empties the whole table whatever the user, so queryLogonUserInfo returns null
        // afterwards.
        userInfoDao.deleteAll();
    }


    //LocalAddressInfo
 /*<-------------------------------LocalAddressInfo表---------------------------->*/

    public List<LocalAddressInfo> getAddressInfoListByTel(String tel) {
        DaoSession readableSession = getReadableSession();
        LocalAddressInfoDao localAddressInfoDao = readableSession.getLocalAddressInfoDao();
        QueryBuilder<LocalAddressInfo> queryBuilder = localAddressInfoDao.queryBuilder();
        // Every address row stored for this phone; an empty list if none.
        return queryBuilder
                .where(LocalAddressInfoDao.Properties.UserMobile.eq(tel))
                .build()
                .list();
    }


    public void insertLocalAddressInfo(LocalAddressInfo info) {
        DaoSession writableSession = getWritableSession();
        LocalAddressInfoDao localAddressInfoDao = writableSession.getLocalAddressInfoDao();
        localAddressInfoDao.insertOrReplace(info);
    }


    public void deleteLocalAddressInfo(String userMobile) {
        DaoSession writableSession = getWritableSession();
        LocalAddressInfoDao localAddressInfoDao = writableSession.getLocalAddressInfoDao();
        // The delete runs straight in SQL. It skips detaching cached entities, which only matters
        // for this call's own short-lived session.
        localAddressInfoDao.queryBuilder()
                .where(LocalAddressInfoDao.Properties.UserMobile.eq(userMobile))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }


    //LocalIpcInfomation
 /*<-------------------------------LocalIpcInfomation表---------------------------->*/

    public void insertLocalIpcInfo(List<LocalIpcInfomation> list) {
        DaoSession writableSession = getWritableSession();
        LocalIpcInfomationDao localIpcInfomationDao
                = writableSession.getLocalIpcInfomationDao();
        // The whole list is written inside one transaction, so rows whose keys already exist are
        // replaced together with new rows being added.
        localIpcInfomationDao.insertOrReplaceInTx(list);
    }

    public List<LocalIpcInfomation> queryLocalIpcInfoList(String addressId) {
        DaoSession readableSession = getReadableSession();
        LocalIpcInfomationDao localAddressInfoDao = readableSession.getLocalIpcInfomationDao();
        QueryBuilder<LocalIpcInfomation> queryBuilder = localAddressInfoDao.queryBuilder();
        // Only entries stored under this exact address id are returned.
        return queryBuilder
                .where(LocalIpcInfomationDao.Properties.Address_id.eq(addressId))
                .build()
                .list();
    }

    public void deleteAllLocalIpcInfo() {
        DaoSession writableSession = getWritableSession();
        LocalIpcInfomationDao localIpcInfomationDao = writableSession.getLocalIpcInfomationDao();
        // Uses a not-null test as its filter, so every row with an address id is deleted and rows
        // whose Address_id is null stay in the table.
        localIpcInfomationDao.queryBuilder()
                .where(LocalIpcInfomationDao.Properties.Address_id.isNotNull())
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

    public void deleteLocalIpcInfo(String ipcId) {
        DaoSession writableSession = getWritableSession();
        LocalIpcInfomationDao localIpcInfomationDao = writableSession.getLocalIpcInfomationDao();
        // Removes every row with this ipc id, across all addresses.
        localIpcInfomationDao.queryBuilder()
                .where(LocalIpcInfomationDao.Properties.Ipc_id.eq(ipcId))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }


    //ShotcutInfo
 /*<-------------------------------ShotcutInfo表---------------------------->*/

    public ShotcutInfo queryShotcutInfoByIpcId(String ipcId) {
        DaoSession readableSession = getReadableSession();
        ShotcutInfoDao shotcutInfoDao = readableSession.getShotcutInfoDao();
        QueryBuilder<ShotcutInfo> builder = shotcutInfoDao.queryBuilder();
        // Null when this ipc id has no row; a greenDAO exception if more than one row has it.
        return builder.where(ShotcutInfoDao.Properties.IpcId.eq(ipcId)).build().unique();
    }

    public void insertShotcutInfo(ShotcutInfo shotcutInfo) {
        DaoSession writableSession = getWritableSession();
        ShotcutInfoDao shotcutInfoDao = writableSession.getShotcutInfoDao();
        shotcutInfoDao.insertOrReplace(shotcutInfo);
    }


    //LocalAirQualityInfo
 /*<-------------------------------LocalAirQualityInfo表---------------------------->*/

    public void insertAirInfoList(List<LocalAirQualityInfo> list) {
        DaoSession writableSession = getWritableSession();
        LocalAirQualityInfoDao localAirQualityInfoDao = writableSession.getLocalAirQualityInfoDao();
        // Replaces rows with existing keys and adds the rest, all in one transaction.
        localAirQualityInfoDao.insertOrReplaceInTx(list);
    }

    public List<LocalAirQualityInfo> queryAirInfoList(String homeId) {
        DaoSession writableSession = getReadableSession();
        LocalAirQualityInfoDao localAirQualityInfoDao = writableSession.getLocalAirQualityInfoDao();
        // Returns the stored rows for one home id; rows of other homes are never mixed in.
        return localAirQualityInfoDao.queryBuilder()
                .where(LocalAirQualityInfoDao.Properties.HomeId.eq(homeId))
                .build()
                .list();
    }

    //ScenceInfo
 /*<-------------------------------ScenceInfo表 = 场景表(存放家存下所有场景)---------------------------->*/


    public void insertSceneInfoList(List<ScenceInfo> list) {
        DaoSession writableSession = getWritableSession();
        ScenceInfoDao scenceInfoDao = writableSession.getScenceInfoDao();
        // Scenes from several homes can be written in one call, since each row carries its own
        // home id.
        scenceInfoDao.insertOrReplaceInTx(list);
    }


    public List<ScenceInfo> querySceneInfoList(String homeId, int status) {
        DaoSession readableSession = getReadableSession();
        ScenceInfoDao scenceInfoDao = readableSession.getScenceInfoDao();
        QueryBuilder<ScenceInfo> queryBuilder = scenceInfoDao.queryBuilder();

        // Both conditions must hold: with homeId "h1" and status 1, a scene of h1 with status 0 is
        // left out, as is any scene of another home with status 1.
        queryBuilder.where(queryBuilder.and(
                ScenceInfoDao.Properties.HomeId.eq(homeId),
                ScenceInfoDao.Properties.Status.eq(status)));

        return queryBuilder.build().list();
    }

    public void deleteSceneInfoList(String homeId) {
        DaoSession writableSession = getWritableSession();
        ScenceInfoDao scenceInfoDao = writableSession.getScenceInfoDao();
        // Removes every scene of the home whatever its status.
        scenceInfoDao.queryBuilder()
                .where(ScenceInfoDao.Properties.HomeId.eq(homeId))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

    //ScenceInfo
 /*<-------------------------------ScenceInfo表 = 场景表(存放家存下所有场景)---------------------------->*/

    public List<ScenceInfo> querySceneInfoList(String homeId) {
        DaoSession readableSession = getReadableSession();
        ScenceInfoDao scenceInfoDao = readableSession.getScenceInfoDao();
        QueryBuilder<ScenceInfo> queryBuilder = scenceInfoDao.queryBuilder();
        // Overload without the status filter, so scenes of every status for the home are returned.
        return queryBuilder.
                where(ScenceInfoDao.Properties.HomeId.eq(homeId))
                .build().list();
    }


    //LocalAppSensorInfo
 /*<-------------------------------LocalAppSensorInfo表 = 联动表 ---------------------------->*/

    public void insertLocalAppSensorInfoList(List<LocalAppSensorInfo> list) {
        DaoSession writableSession = getWritableSession();
        LocalAppSensorInfoDao imageEntityDao = writableSession.getLocalAppSensorInfoDao();
        // Rows with existing keys are replaced, the rest added, in one transaction.
        imageEntityDao.insertOrReplaceInTx(list);
    }

    public List<LocalAppSensorInfo> queryLocalAppSensorInfoList(String homeId, String userTel) {
        DaoSession writableSession = getReadableSession();
        LocalAppSensorInfoDao imageEntityDao = writableSession.getLocalAppSensorInfoDao();
        QueryBuilder<LocalAppSensorInfo> queryBuilder = imageEntityDao.queryBuilder();

        // Matches on both home id and phone, so the same home stored under another phone is not
        // returned.
        queryBuilder.where(queryBuilder.and(
                LocalAppSensorInfoDao.Properties.HomeId.eq(homeId),
                LocalAppSensorInfoDao.Properties.UserTel.eq(userTel)));

        return queryBuilder.build().list();
    }

    public void deleteLocalAppSensorInfoList(String homeId) {
        DaoSession writableSession = getWritableSession();
        LocalAppSensorInfoDao imageEntityDao = writableSession.getLocalAppSensorInfoDao();
        // Deletes by home id only, so the rows of every phone stored under that home go.
        imageEntityDao.queryBuilder()
                .where(LocalAppSensorInfoDao.Properties.HomeId.eq(homeId))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

    //RoomInfo
 /*<-------------------------------RoomInfo表 = 房间表 ---------------------------->*/

    public void deleteRoomInfoList(String homeId) {
        DaoSession writableSession = getWritableSession();
        RoomInfoDao roomInfoDao = writableSession.getRoomInfoDao();
        // Removes every room of the home.
        roomInfoDao.queryBuilder()
                .where(RoomInfoDao.Properties.HomeId.eq(homeId))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }


    public void insertRoomInfoList(List<RoomInfo> list) {
        DaoSession writableSession = getWritableSession();
        RoomInfoDao roomInfoDao = writableSession.getRoomInfoDao();
        // One transaction for the whole list.
        roomInfoDao.insertOrReplaceInTx(list);

    }


    public List<RoomInfo> queryRoomInfoList(String homeId) {
        DaoSession readableSession = getReadableSession();
        RoomInfoDao roomInfoDao = readableSession.getRoomInfoDao();
        QueryBuilder<RoomInfo> queryBuilder = roomInfoDao.queryBuilder();
        // Rooms stored for this home id only.
        queryBuilder.where(RoomInfoDao.Properties.HomeId.eq(homeId));
        return queryBuilder.build().list();
    }


    //DeviceInfo
 /*<-------------------------------RoomDevice表 = 房间设备表 ---------------------------->*/


    public void insertDeviceInfoList(List<DeviceInfo> list) {
        DaoSession writableSession = getWritableSession();
        DeviceInfoDao deviceInfoDao = writableSession.getDeviceInfoDao();
        // Replaces devices whose key already exists and adds the rest, in one transaction.
        deviceInfoDao.insertOrReplaceInTx(list);
    }


    public DeviceInfo getDeviceInfo(String deviceId) {
        // Any failure, including more than one row with this device id, is printed and turned into
        // null, so null means either "not stored" or "query failed".
        try {
            DaoSession readableSession = getReadableSession();
            DeviceInfoDao deviceInfoDao = readableSession.getDeviceInfoDao();
            QueryBuilder<DeviceInfo> builder = deviceInfoDao.queryBuilder();
            return builder.where(DeviceInfoDao.Properties.DeviceId.eq(deviceId)).build().unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    public DeviceInfo queryDeviceInfo(String deviceId, int deviceStatus) {
        DaoSession readableSession = getReadableSession();
        DeviceInfoDao deviceInfoDao = readableSession.getDeviceInfoDao();
        QueryBuilder<DeviceInfo> builder = deviceInfoDao.queryBuilder();
        // Both id and status must match. Unlike getDeviceInfo there is no catch here, so duplicate
        // matches throw to the caller.
        builder.where(builder.and(
                DeviceInfoDao.Properties.DeviceId.eq(deviceId),
                DeviceInfoDao.Properties.DeviceStatusType.eq(deviceStatus)));
        return builder.build().unique();
    }

    public void deleteAllRoomDeviceInfo() {
        DaoSession writableSession = getWritableSession();
        DeviceInfoDao deviceInfoDao = writableSession.getDeviceInfoDao();
        // The not-null test on DeviceId deletes every device row that has an id; rows with a null
        // DeviceId remain.
        deviceInfoDao.queryBuilder()
                .where(DeviceInfoDao.Properties.DeviceId.isNotNull())
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

    public List<DeviceInfo> queryDeviceInfoList(String roomId) {
        DaoSession readableSession = getReadableSession();
        DeviceInfoDao deviceInfoDao = readableSession.getDeviceInfoDao();
        QueryBuilder<DeviceInfo> builder = deviceInfoDao.queryBuilder();
        // Devices stored under this room id.
        builder.where(DeviceInfoDao.Properties.RoomId.eq(roomId));
        return builder.build().list();
    }


    //SensorChildInfo
 /*<-------------------------------SensorChildInfo表 = 传感器子表 ---------------------------->*/

    public List<SensorChildInfo> querySensorChildInfo(String parentId) {
        DaoSession readableSession = getReadableSession();
        SensorChildInfoDao sensorChildInfoDao = readableSession.getSensorChildInfoDao();
        QueryBuilder<SensorChildInfo> builder = sensorChildInfoDao.queryBuilder();
        // All child rows of the parent, of every device id.
        builder.where(SensorChildInfoDao.Properties.ParentId.eq(parentId));
        return builder.build().list();
    }


    public List<SensorChildInfo> querySensorChildInfo(String parentId, String deviceId) {
        DaoSession readableSession = getReadableSession();
        SensorChildInfoDao sensorChildInfoDao = readableSession.getSensorChildInfoDao();
        QueryBuilder<SensorChildInfo> builder = sensorChildInfoDao.queryBuilder();
        // Conditions passed together to where are combined with AND, so only children of this
        // parent with this device id are returned.
        builder.where(SensorChildInfoDao.Properties.ParentId.eq(parentId),
                SensorChildInfoDao.Properties.DeviceId.eq(deviceId));
        return builder.build().list();
    }


    public void deleteSensorChildInfo(String parentId) {
        DaoSession writableSession = getWritableSession();
        SensorChildInfoDao sensorChildInfoDao = writableSession.getSensorChildInfoDao();
        // Removes every child row of the parent.
        sensorChildInfoDao.queryBuilder()
                .where(SensorChildInfoDao.Properties.ParentId.eq(parentId))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

    public void deleteAllSensorChildInfo() {
        DaoSession writableSession = getWritableSession();
        SensorChildInfoDao sensorChildInfoDao = writableSession.getSensorChildInfoDao();
        // Deletes each row that has a device id; rows with a null DeviceId survive.
        sensorChildInfoDao.queryBuilder()
                .where(SensorChildInfoDao.Properties.DeviceId.isNotNull())
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

    public void insertSensorChildInfoList(List<SensorChildInfo> list) {
        DaoSession writableSession = getWritableSession();
        SensorChildInfoDao sensorChildInfoDao = writableSession.getSensorChildInfoDao();
        // One transaction for the whole list.
        sensorChildInfoDao.insertOrReplaceInTx(list);
    }


    //ApplianceSensorChildInfo
 /*<-------------------------------SensorApplianceInfo表 = 传感器子表修改版 ---------------------------->*/

    public void insertApplianceSensorChildInfoList(List<ApplianceSensorChildInfo> list) {
        DaoSession writableSession = getWritableSession();
        ApplianceSensorChildInfoDao applianceSensorChildInfoDao = writableSession.getApplianceSensorChildInfoDao();
        // Existing keys are replaced, new ones added, in one transaction.
        applianceSensorChildInfoDao.insertOrReplaceInTx(list);
    }

    public void deleteApplianceSensorChildInfo(String parentDeviceId) {
        DaoSession writableSession = getWritableSession();
        ApplianceSensorChildInfoDao applianceSensorChildInfoDao = writableSession.getApplianceSensorChildInfoDao();
        // Removes every child row stored under this parent id.
        applianceSensorChildInfoDao.queryBuilder()
                .where(ApplianceSensorChildInfoDao.Properties.ParentId.eq(parentDeviceId))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }


    public List<ApplianceSensorChildInfo> queryApplianceSensorChildInfoList(String parentDeviceId) {
        DaoSession readableSession = getReadableSession();
        ApplianceSensorChildInfoDao applianceSensorChildInfoDao = readableSession.getApplianceSensorChildInfoDao();
        QueryBuilder<ApplianceSensorChildInfo> queryBuilder = applianceSensorChildInfoDao.queryBuilder();
        // Children stored under this parent id only.
        queryBuilder.where(ApplianceSensorChildInfoDao.Properties.ParentId.eq(parentDeviceId));
        return queryBuilder.build().list();
    }

    /**
     * 按日期查询本地ipc录像文件信息
     *
     * @param curr_date
     * @return
     */
    public List<IpcFileCusBean> getIpcFileCusByDate(String curr_date) {
        // Returned only when the query throws, so callers get an empty list instead of null on
        // failure.
        List<IpcFileCusBean> data = new ArrayList<>();
        try {
            DaoSession readableSession = getReadableSession();
            IpcFileCusBeanDao ipcFileCusBeanDao = readableSession.getIpcFileCusBeanDao();
            QueryBuilder<IpcFileCusBean> queryBuilder = ipcFileCusBeanDao.queryBuilder();
            // Exact string match, so curr_date must have the same text format as the stored
            // MFileDate values.
            queryBuilder.where(IpcFileCusBeanDao.Properties.MFileDate.eq(curr_date));
            return queryBuilder.build().list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }


    public void delVideoSeekByName(String videoName) {
        try {
            DaoSession writableSession = getWritableSession();
            IpcFileCusBeanDao ipcFileCusBeanDao = writableSession.getIpcFileCusBeanDao();
            // Deletes every row with this video name; errors are printed and not passed on.
            ipcFileCusBeanDao.queryBuilder()
                    .where(IpcFileCusBeanDao.Properties.MVideoName.eq(videoName))
                    .buildDelete()
                    .executeDeleteWithoutDetachingEntities();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getVideoSeekByVideoName(String videoName) {
        try {
            DaoSession readableSession = getReadableSession();
            IpcFileCusBeanDao ipcFileCusBeanDao = readableSession.getIpcFileCusBeanDao();
            QueryBuilder<IpcFileCusBean> queryBuilder = ipcFileCusBeanDao.queryBuilder();
            queryBuilder.where(IpcFileCusBeanDao.Properties.MVideoName.eq(videoName));
            // unique() throws when two rows share the name, which the catch below turns into the
            // default.
            IpcFileCusBean unique = queryBuilder.build().unique();
            if (unique != null) {
                return unique.getMSeek();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 0 stands for "no row", "duplicate names" and "query failed" alike, and is also a real
        // stored seek value.
        return 0;
    }

    public void insertVideoSeek(String videoName, String seek, String file_id, String file_name,
                                String file_path, String file_begintime, String file_endtime, String file_date,
                                String file_size, String total_sec) {
        try {
            IpcFileCusBean fileCusBean = new IpcFileCusBean();
            // A fresh random id is made on every call.
            String uuid = UUID.randomUUID().toString();
            fileCusBean.setMSeekId(uuid);
            fileCusBean.setMVideoName(videoName);
            // Integer.parseInt throws on null or non-numeric text ("12" gives 12, "12.5" fails).
            // The catch at the end then prints it and nothing is deleted or written.
            fileCusBean.setMSeek(Integer.parseInt(seek));
            fileCusBean.setMFileId(file_id);
            fileCusBean.setMFileName(file_name);
            fileCusBean.setMFilePath(file_path);
            fileCusBean.setMFileBegintime(file_begintime);
            fileCusBean.setMFileEndtime(file_endtime);
            fileCusBean.setMFileDate(file_date);
            fileCusBean.setMTotalSec(Integer.parseInt(total_sec));
            fileCusBean.setMFileSize(Integer.parseInt(file_size));

            // This readable builder is only used to form the test below; no query is run with it.
            DaoSession readableSession = getReadableSession();
            IpcFileCusBeanDao ipcFileCusBeanDao = readableSession.getIpcFileCusBeanDao();
            QueryBuilder<IpcFileCusBean> queryBuilder = ipcFileCusBeanDao.queryBuilder();

            // 先删除同名视频的旧记录，再插入新记录
            if (queryBuilder.where(IpcFileCusBeanDao.Properties.MVideoName.eq(videoName)) != null) {
                // where returns the same builder object, never null, so this delete runs on every
                // call. It clears all old rows with this video name before the new row is
                // inserted.
                DaoSession writableSession = getWritableSession();
                IpcFileCusBeanDao ipcFileCusBeanDao1 = writableSession.getIpcFileCusBeanDao();
                ipcFileCusBeanDao1.queryBuilder()
                        .where(IpcFileCusBeanDao.Properties.MVideoName.eq(videoName))
                        .buildDelete()
                        .executeDeleteWithoutDetachingEntities();
            }
            DaoSession writableSession = getWritableSession();
            IpcFileCusBeanDao ipcFileCusBeanDao2 = writableSession.getIpcFileCusBeanDao();
            // Written through a separate writable session after the delete has finished.
            ipcFileCusBeanDao2.insertOrReplace(fileCusBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void insertWrongPswRecord(WrongPswRecord wrongPswRecord) {
        DaoSession writableSession = getWritableSession();
        WrongPswRecordDao wrongPswRecordDao = writableSession.getWrongPswRecordDao();
        // A record with the same key is overwritten.
        wrongPswRecordDao.insertOrReplace(wrongPswRecord);
    }

    public WrongPswRecord queryWrongPswRecord(String tel) {
        WrongPswRecord wrongPswRecord = null;
        DaoSession readableSession = getReadableSession();
        WrongPswRecordDao wrongPswRecordDao = readableSession.getWrongPswRecordDao();
        QueryBuilder<WrongPswRecord> builder = wrongPswRecordDao.queryBuilder();
        // Null when this phone has no record; a greenDAO exception, not caught here, if several
        // records share it.
        wrongPswRecord = builder.where(WrongPswRecordDao.Properties.UserTel.eq(tel))
                .build()
                .unique();
        return wrongPswRecord;
    }

    public void deleteWrongPswRecordByTel(String tel) {
        try {
            DaoSession writableSession = getWritableSession();
            WrongPswRecordDao wrongPswRecordDao = writableSession.getWrongPswRecordDao();
            // Removes every record for the phone; failures are printed and swallowed.
            wrongPswRecordDao.queryBuilder()
                    .where(WrongPswRecordDao.Properties.UserTel.eq(tel))
                    .buildDelete()
                    .executeDeleteWithoutDetachingEntities();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 查询推送铃声修改信息根据电话
     *
     * @return
     */
    public PushRingInfo queryPushRingInfo(String tel) {
        try {
            DaoSession readableSession = getReadableSession();
            PushRingInfoDao pushRingInfoDao = readableSession.getPushRingInfoDao();
            QueryBuilder<PushRingInfo> builder = pushRingInfoDao.queryBuilder();
            // Null when no row exists; duplicates throw inside unique() and end up as null through
            // the catch below.
            return builder.where(PushRingInfoDao.Properties.Tel.eq(tel))
                    .build()
                    .unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null therefore also covers any failure of the query.
        return null;
    }


    /**
     * 插入或替换推送铃声信息
     */
    public void insertPushRingInfo(PushRingInfo pushRingInfo) {
        try {
            DaoSession writableSession = getWritableSession();
            PushRingInfoDao pushRingInfoDao = writableSession.getPushRingInfoDao();
            // Overwrites a row with the same key; failures are only printed.
            pushRingInfoDao.insertOrReplace(pushRingInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据电话删除推送铃声信息
     */
    public void deletePushRingInfoByTel(String tel) {
        try {
            DaoSession writableSession = getWritableSession();
            PushRingInfoDao pushRingInfoDao = writableSession.getPushRingInfoDao();
            // Removes every ring setting stored for the phone; failures are only printed.
            pushRingInfoDao.queryBuilder()
                    .where(PushRingInfoDao.Properties.Tel.eq(tel))
                    .buildDelete()
                    .executeDeleteWithoutDetachingEntities();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 查询本地ipc文件信息list
     *
     * @return
     */

    public List<LocalIpcFileBean> queryIpcFileList() {
        DaoSession readableSession = getReadableSession();
        LocalIpcFileBeanDao localIpcFileBeanDao = readableSession.getLocalIpcFileBeanDao();
        // Every stored row, with no home filter.
        return localIpcFileBeanDao
                .queryBuilder()
                .list();
    }


    /**
     * 删除本地ipc文件信息list
     */
    public void deleteIpcFileList() {
        DaoSession writableSession = getWritableSession();
        LocalIpcFileBeanDao localIpcFileBeanDao = writableSession.getLocalIpcFileBeanDao();
        // The not-null test on HomeId removes every row that has a home id; rows with a null
        // HomeId remain.
        localIpcFileBeanDao.queryBuilder()
                .where(LocalIpcFileBeanDao.Properties.HomeId.isNotNull())
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }


    /**
     * 插入或替换本地ipc文件信息列表
     */
    public void insertIpcFileList(List<LocalIpcFileBean> list) {
        DaoSession writableSession = getWritableSession();
        LocalIpcFileBeanDao localIpcFileBeanDao = writableSession.getLocalIpcFileBeanDao();
        // One transaction for the whole list.
        localIpcFileBeanDao.insertOrReplaceInTx(list);
    }

    /**
     * 根据sensornumber查询用户的ssid
     *
     * @return
     */
    public WifiSSidBean queryUserWifiSSidByIpcSensorNum(String number) {
        DaoSession readableSession = getReadableSession();
        WifiSSidBeanDao wifiSSidBeanDao = readableSession.getWifiSSidBeanDao();
        // Null when the number is absent; a greenDAO exception if several rows share it.
        return wifiSSidBeanDao.queryBuilder().where(
                WifiSSidBeanDao.Properties.IpcSensorNum.eq(number)
        ).build().unique();
    }

    public void insertWifiSSidBean(WifiSSidBean wifiSSidBean) {
        DaoSession writableSession = getWritableSession();
        WifiSSidBeanDao wifiDao = writableSession.getWifiSSidBeanDao();
        // A row with the same key is replaced.
        wifiDao.insertOrReplace(wifiSSidBean);
    }


}
