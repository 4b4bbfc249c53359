/*
 * Immutable-reference event that carries a type code with lists of DeviceEntity and IpcInfomation
 * objects. It has no setters.
 */
package com.welbefen.sh.bean;

import com.norvivik.msg.IpcInfomation;
import com.norvivik.msgsmart.DeviceEntity;

import java.util.List;

public class ContexturalEditEvent {
    private int type;

    private List<DeviceEntity> deviceEntities;

    private List<IpcInfomation> ipcInfomations;

    /**
     * The lists are stored as passed, not copied, so a change made by the caller stays visible
     * here.
     */
    public ContexturalEditEvent(int type, List<DeviceEntity> deviceEntities, List<IpcInfomation> ipcInfomations) {
        this.type = type;
        this.deviceEntities = deviceEntities;
        this.ipcInfomations = ipcInfomations;
    }


    /**
     * Returns the deviceEntities list, even though the method's name says rooms.
     */
    public List<DeviceEntity> getRoomEntities() {
        return deviceEntities;
    }

    public List<IpcInfomation> getIpcInfomations() {
        return ipcInfomations;
    }

    public int getType() {
        return type;
    }
}
