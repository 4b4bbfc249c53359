/*
 * Carries one scene-selection change: an int type, a map from key to checked flag, a DeviceEntity
 * and, through the second constructor only, a room id; the first constructor leaves roomId null.
 */
package com.welbefen.sh.bean;

import com.norvivik.msgsmart.DeviceEntity;

import java.util.TreeMap;

public class SceneChoiceIpcAndDeviceEvent {

    private int type;
    /**
     * A TreeMap keeps its String keys in natural text order, so "10" sorts before "9", and with
     * that ordering a null key cannot be put. The map object is stored, not copied, so whoever
     * built the event and whoever reads it share the same map.
     */
    private TreeMap<String, Boolean> mIsCheckMap;
    private DeviceEntity mDeviceEntity;
    private String roomId;

    public SceneChoiceIpcAndDeviceEvent(int type, TreeMap<String, Boolean> mIsCheckMap, DeviceEntity mDeviceEntity) {
        this.type = type;
        this.mIsCheckMap = mIsCheckMap;
        this.mDeviceEntity = mDeviceEntity;
    }

    public SceneChoiceIpcAndDeviceEvent(int type, TreeMap<String, Boolean> mIsCheckMap, DeviceEntity mDeviceEntity, String roomId) {
        this.type = type;
        this.mIsCheckMap = mIsCheckMap;
        this.mDeviceEntity = mDeviceEntity;
        this.roomId = roomId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public TreeMap<String, Boolean> getIsCheckMap() {
        return mIsCheckMap;
    }

    public void setIsCheckMap(TreeMap<String, Boolean> mIsCheckMap) {
        this.mIsCheckMap = mIsCheckMap;
    }

    public DeviceEntity getDeviceEntity() {
        return mDeviceEntity;
    }

    public void setDeviceEntity(DeviceEntity mDeviceEntity) {
        this.mDeviceEntity = mDeviceEntity;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
