/*
 * Builds one greenDAO session over a single database, with one DAO for each of the listed entity
 * classes. The constructor takes template configs from a map keyed by DAO class and clones each
 * one, so this session gets its own entity cache. It sets up that cache with the given scope type,
 * builds each DAO from its config, and registers the DAO under its entity class. After that, the
 * session's generic methods find a DAO from an entity's class, the getters return the same DAO
 * instances for the session's lifetime, and clear() empties the caches held in the configs.
 */
package com.welbefen.sh.dao;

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

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the template configs; each holds the table mapping and this session's
     * identity scope, which its DAO reads, so clear() works on these configs directly.
     */
    private final DaoConfig applianceSensorChildInfoDaoConfig;
    private final DaoConfig deviceInfoDaoConfig;
    private final DaoConfig ipcFileCusBeanDaoConfig;
    private final DaoConfig localAddressInfoDaoConfig;
    private final DaoConfig localAirQualityInfoDaoConfig;
    private final DaoConfig localAppSensorInfoDaoConfig;
    private final DaoConfig localIpcFileBeanDaoConfig;
    private final DaoConfig localIpcInfomationDaoConfig;
    private final DaoConfig pushRingInfoDaoConfig;
    private final DaoConfig roomInfoDaoConfig;
    private final DaoConfig scenceInfoDaoConfig;
    private final DaoConfig sensorChildInfoDaoConfig;
    private final DaoConfig shotcutInfoDaoConfig;
    private final DaoConfig userInfoDaoConfig;
    private final DaoConfig userLoginedDaoConfig;
    private final DaoConfig wifiSSidBeanDaoConfig;
    private final DaoConfig wrongPswRecordDaoConfig;

    /**
     * One DAO per entity type, built once in the constructor and never replaced, so every caller
     * of a getter shares the same instance and its cache.
     */
    private final ApplianceSensorChildInfoDao applianceSensorChildInfoDao;
    private final DeviceInfoDao deviceInfoDao;
    private final IpcFileCusBeanDao ipcFileCusBeanDao;
    private final LocalAddressInfoDao localAddressInfoDao;
    private final LocalAirQualityInfoDao localAirQualityInfoDao;
    private final LocalAppSensorInfoDao localAppSensorInfoDao;
    private final LocalIpcFileBeanDao localIpcFileBeanDao;
    private final LocalIpcInfomationDao localIpcInfomationDao;
    private final PushRingInfoDao pushRingInfoDao;
    private final RoomInfoDao roomInfoDao;
    private final ScenceInfoDao scenceInfoDao;
    private final SensorChildInfoDao sensorChildInfoDao;
    private final ShotcutInfoDao shotcutInfoDao;
    private final UserInfoDao userInfoDao;
    private final UserLoginedDao userLoginedDao;
    private final WifiSSidBeanDao wifiSSidBeanDao;
    private final WrongPswRecordDao wrongPswRecordDao;

    /**
     * daoConfigMap must hold an entry for every DAO class below; for a missing one, get returns
     * null and the following clone throws NullPointerException, so the session is never built. The
     * type decides whether loaded entities are cached, for example IdentityScopeType.Session
     * reuses one object per key while IdentityScopeType.None caches nothing.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // Hands the database to the base session, which its generic query and transaction helpers
        // use.
        super(db);

        // Cloning leaves the shared template in the map untouched, so two sessions built from the
        // same map never share an entity cache; initIdentityScope then gives this copy its own
        // scope of the requested type.
        applianceSensorChildInfoDaoConfig = daoConfigMap.get(ApplianceSensorChildInfoDao.class).clone();
        applianceSensorChildInfoDaoConfig.initIdentityScope(type);

        deviceInfoDaoConfig = daoConfigMap.get(DeviceInfoDao.class).clone();
        deviceInfoDaoConfig.initIdentityScope(type);

        ipcFileCusBeanDaoConfig = daoConfigMap.get(IpcFileCusBeanDao.class).clone();
        ipcFileCusBeanDaoConfig.initIdentityScope(type);

        localAddressInfoDaoConfig = daoConfigMap.get(LocalAddressInfoDao.class).clone();
        localAddressInfoDaoConfig.initIdentityScope(type);

        localAirQualityInfoDaoConfig = daoConfigMap.get(LocalAirQualityInfoDao.class).clone();
        localAirQualityInfoDaoConfig.initIdentityScope(type);

        localAppSensorInfoDaoConfig = daoConfigMap.get(LocalAppSensorInfoDao.class).clone();
        localAppSensorInfoDaoConfig.initIdentityScope(type);

        localIpcFileBeanDaoConfig = daoConfigMap.get(LocalIpcFileBeanDao.class).clone();
        localIpcFileBeanDaoConfig.initIdentityScope(type);

        localIpcInfomationDaoConfig = daoConfigMap.get(LocalIpcInfomationDao.class).clone();
        localIpcInfomationDaoConfig.initIdentityScope(type);

        pushRingInfoDaoConfig = daoConfigMap.get(PushRingInfoDao.class).clone();
        pushRingInfoDaoConfig.initIdentityScope(type);

        roomInfoDaoConfig = daoConfigMap.get(RoomInfoDao.class).clone();
        roomInfoDaoConfig.initIdentityScope(type);

        scenceInfoDaoConfig = daoConfigMap.get(ScenceInfoDao.class).clone();
        scenceInfoDaoConfig.initIdentityScope(type);

        sensorChildInfoDaoConfig = daoConfigMap.get(SensorChildInfoDao.class).clone();
        sensorChildInfoDaoConfig.initIdentityScope(type);

        shotcutInfoDaoConfig = daoConfigMap.get(ShotcutInfoDao.class).clone();
        shotcutInfoDaoConfig.initIdentityScope(type);

        userInfoDaoConfig = daoConfigMap.get(UserInfoDao.class).clone();
        userInfoDaoConfig.initIdentityScope(type);

        userLoginedDaoConfig = daoConfigMap.get(UserLoginedDao.class).clone();
        userLoginedDaoConfig.initIdentityScope(type);

        wifiSSidBeanDaoConfig = daoConfigMap.get(WifiSSidBeanDao.class).clone();
        wifiSSidBeanDaoConfig.initIdentityScope(type);

        wrongPswRecordDaoConfig = daoConfigMap.get(WrongPswRecordDao.class).clone();
        wrongPswRecordDaoConfig.initIdentityScope(type);

        // DAOs are created only after every config has its scope, because each DAO takes the scope
        // from its config when it is constructed; passing this lets each DAO refer back to the
        // session.
        applianceSensorChildInfoDao = new ApplianceSensorChildInfoDao(applianceSensorChildInfoDaoConfig, this);
        deviceInfoDao = new DeviceInfoDao(deviceInfoDaoConfig, this);
        ipcFileCusBeanDao = new IpcFileCusBeanDao(ipcFileCusBeanDaoConfig, this);
        localAddressInfoDao = new LocalAddressInfoDao(localAddressInfoDaoConfig, this);
        localAirQualityInfoDao = new LocalAirQualityInfoDao(localAirQualityInfoDaoConfig, this);
        localAppSensorInfoDao = new LocalAppSensorInfoDao(localAppSensorInfoDaoConfig, this);
        localIpcFileBeanDao = new LocalIpcFileBeanDao(localIpcFileBeanDaoConfig, this);
        localIpcInfomationDao = new LocalIpcInfomationDao(localIpcInfomationDaoConfig, this);
        pushRingInfoDao = new PushRingInfoDao(pushRingInfoDaoConfig, this);
        roomInfoDao = new RoomInfoDao(roomInfoDaoConfig, this);
        scenceInfoDao = new ScenceInfoDao(scenceInfoDaoConfig, this);
        sensorChildInfoDao = new SensorChildInfoDao(sensorChildInfoDaoConfig, this);
        shotcutInfoDao = new ShotcutInfoDao(shotcutInfoDaoConfig, this);
        userInfoDao = new UserInfoDao(userInfoDaoConfig, this);
        userLoginedDao = new UserLoginedDao(userLoginedDaoConfig, this);
        wifiSSidBeanDao = new WifiSSidBeanDao(wifiSSidBeanDaoConfig, this);
        wrongPswRecordDao = new WrongPswRecordDao(wrongPswRecordDaoConfig, this);

        // Registration maps each entity class to its DAO, so the base session's class-keyed
        // methods, such as insert(entity) or load(Class, key), find the right DAO; an entity class
        // not registered here has no DAO in this session.
        registerDao(ApplianceSensorChildInfo.class, applianceSensorChildInfoDao);
        registerDao(DeviceInfo.class, deviceInfoDao);
        registerDao(IpcFileCusBean.class, ipcFileCusBeanDao);
        registerDao(LocalAddressInfo.class, localAddressInfoDao);
        registerDao(LocalAirQualityInfo.class, localAirQualityInfoDao);
        registerDao(LocalAppSensorInfo.class, localAppSensorInfoDao);
        registerDao(LocalIpcFileBean.class, localIpcFileBeanDao);
        registerDao(LocalIpcInfomation.class, localIpcInfomationDao);
        registerDao(PushRingInfo.class, pushRingInfoDao);
        registerDao(RoomInfo.class, roomInfoDao);
        registerDao(ScenceInfo.class, scenceInfoDao);
        registerDao(SensorChildInfo.class, sensorChildInfoDao);
        registerDao(ShotcutInfo.class, shotcutInfoDao);
        registerDao(UserInfo.class, userInfoDao);
        registerDao(UserLogined.class, userLoginedDao);
        registerDao(WifiSSidBean.class, wifiSSidBeanDao);
        registerDao(WrongPswRecord.class, wrongPswRecordDao);
    }
    
    /**
     * Empties the identity scope of every config, so later loads build fresh objects from the
     * database instead of returning cached ones; rows in the database are not touched. After data
     * changes outside these DAOs, calling this keeps cached objects from holding stale values.
     */
    public void clear() {
        applianceSensorChildInfoDaoConfig.clearIdentityScope();
        deviceInfoDaoConfig.clearIdentityScope();
        ipcFileCusBeanDaoConfig.clearIdentityScope();
        localAddressInfoDaoConfig.clearIdentityScope();
        localAirQualityInfoDaoConfig.clearIdentityScope();
        localAppSensorInfoDaoConfig.clearIdentityScope();
        localIpcFileBeanDaoConfig.clearIdentityScope();
        localIpcInfomationDaoConfig.clearIdentityScope();
        pushRingInfoDaoConfig.clearIdentityScope();
        roomInfoDaoConfig.clearIdentityScope();
        scenceInfoDaoConfig.clearIdentityScope();
        sensorChildInfoDaoConfig.clearIdentityScope();
        shotcutInfoDaoConfig.clearIdentityScope();
        userInfoDaoConfig.clearIdentityScope();
        userLoginedDaoConfig.clearIdentityScope();
        wifiSSidBeanDaoConfig.clearIdentityScope();
        wrongPswRecordDaoConfig.clearIdentityScope();
    }

    /**
     * The getters return the DAOs built in the constructor; they do no lookup and return the same
     * object each time for this session.
     */
    public ApplianceSensorChildInfoDao getApplianceSensorChildInfoDao() {
        return applianceSensorChildInfoDao;
    }

    public DeviceInfoDao getDeviceInfoDao() {
        return deviceInfoDao;
    }

    public IpcFileCusBeanDao getIpcFileCusBeanDao() {
        return ipcFileCusBeanDao;
    }

    public LocalAddressInfoDao getLocalAddressInfoDao() {
        return localAddressInfoDao;
    }

    public LocalAirQualityInfoDao getLocalAirQualityInfoDao() {
        return localAirQualityInfoDao;
    }

    public LocalAppSensorInfoDao getLocalAppSensorInfoDao() {
        return localAppSensorInfoDao;
    }

    public LocalIpcFileBeanDao getLocalIpcFileBeanDao() {
        return localIpcFileBeanDao;
    }

    public LocalIpcInfomationDao getLocalIpcInfomationDao() {
        return localIpcInfomationDao;
    }

    public PushRingInfoDao getPushRingInfoDao() {
        return pushRingInfoDao;
    }

    public RoomInfoDao getRoomInfoDao() {
        return roomInfoDao;
    }

    public ScenceInfoDao getScenceInfoDao() {
        return scenceInfoDao;
    }

    public SensorChildInfoDao getSensorChildInfoDao() {
        return sensorChildInfoDao;
    }

    public ShotcutInfoDao getShotcutInfoDao() {
        return shotcutInfoDao;
    }

    public UserInfoDao getUserInfoDao() {
        return userInfoDao;
    }

    public UserLoginedDao getUserLoginedDao() {
        return userLoginedDao;
    }

    public WifiSSidBeanDao getWifiSSidBeanDao() {
        return wifiSSidBeanDao;
    }

    /**
     * Adding an entity type to this session takes a config field, a DAO field, the clone and scope
     * step, the DAO construction, a registerDao call, a clearIdentityScope line in clear() and a
     * getter here.
     */
    public WrongPswRecordDao getWrongPswRecordDao() {
        return wrongPswRecordDao;
    }

}
