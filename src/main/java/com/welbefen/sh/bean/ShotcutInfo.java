/*
 * Cache record of a camera's preview image. The fields are public and also have getters and
 * setters, and both routes read and write the same fields.
 */
package com.welbefen.sh.bean;

/**
 * Cached preview picture of one camera (SHOTCUT_INFO table, keyed by ipcId).
 */
public class ShotcutInfo {

    public String ipcId; // 摄像头id, 主键
    public String url; // 预览图地址
    /**
     * A long timestamp that is 0 on an object made with the empty constructor until it is set.
     */
    public long updateTime; // 缓存时间

    public ShotcutInfo() {
    }

    public ShotcutInfo(String ipcId, String url, long updateTime) {
        this.ipcId = ipcId;
        this.url = url;
        this.updateTime = updateTime;
    }

    public String getIpcId() {
        return ipcId;
    }

    public void setIpcId(String ipcId) {
        this.ipcId = ipcId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
