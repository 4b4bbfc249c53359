/*
 * Callback that passes a device and a String-to-Integer map for choosing presets.
 */
package com.welbefen.sh.interfaces;

import com.norvivik.msgsmart.DeviceEntity;

import java.util.HashMap;

public interface IpresetInfoListener {

    void toChoosePresetInfo(DeviceEntity deviceEntity, HashMap<String, Integer> hashMap);
}
