/*
 * Carries a chosen PresetInfo together with its DeviceEntity and an int type code, built either
 * all at once or through setters.
 */
package com.welbefen.sh.bean;

import com.norvivik.msg.PresetInfo;
import com.norvivik.msgsmart.DeviceEntity;

public class ChoosePresetInfoEvent {
    private int type;

    private PresetInfo mPresetInfo;

    private DeviceEntity mDeviceEntity;


    /**
     * Leaves type at 0 and both references null.
     */
    public ChoosePresetInfoEvent() {

    }

    /**
     * Stores both objects by reference, so a later change to either one shows through this event.
     */
    public ChoosePresetInfoEvent(int type, PresetInfo presetInfo, DeviceEntity deviceEntity) {
        this.type = type;
        this.mPresetInfo = presetInfo;
        this.mDeviceEntity = deviceEntity;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public PresetInfo getPresetInfo() {
        return mPresetInfo;
    }

    public void setPresetInfo(PresetInfo mChoosePresetInfo) {
        this.mPresetInfo = mChoosePresetInfo;
    }

    public DeviceEntity getDeviceEntity() {
        return mDeviceEntity;
    }

    public void setDeviceEntity(DeviceEntity mDeviceEntity) {
        this.mDeviceEntity = mDeviceEntity;
    }
}
