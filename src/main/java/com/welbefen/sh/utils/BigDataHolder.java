/*
 * Holds two sensor lists in static fields shared across the process; clear() nulls both, so
 * readers must expect null afterwards.
 */
package com.welbefen.sh.utils;

import com.norvivik.msg.AppSensorInfo;
import com.norvivik.msg.SensorChildEntity;

import java.util.List;

/**
 * @title  解决大数据传递问题的类
 */
public class BigDataHolder {

    public static List<AppSensorInfo> appSensorInfos;
    public static List<SensorChildEntity> sensorChildEntities;

    public static void clear() {
        appSensorInfos = null;
        sensorChildEntities = null;
    }
}
