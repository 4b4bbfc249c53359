/*
 * Stores a camera's Wi-Fi network name and password with its camera id, linked sensor count and
 * record id, all as strings.
 */
package com.welbefen.sh.bean;

public class WifiSSidBean  {
     private String ipcId;// 摄像头IPC相关
     /**
      * A count held as text, so numeric use needs Integer.parseInt, which throws
      * NumberFormatException on "" or null.
      */
     private String ipcSensorNum;// 关联的子传感器数量
     private String ipcSSid;// 摄像头SSID
     private String ipcPaw;// 摄像头密码
     /**
      * Public, so it can be set directly as well as through set_id.
      */
     public String _id;// 唯一标示

    public String getIpcPaw() {
        return ipcPaw;
    }

    public void setIpcPaw(String ipcPaw) {
        this.ipcPaw = ipcPaw;
    }

    public String getIpcSSid() {
        return ipcSSid;
    }

    public void setIpcSSid(String ipcSSid) {
        this.ipcSSid = ipcSSid;
    }

    public String getIpcSensorNum() {
        return ipcSensorNum;
    }

    public void setIpcSensorNum(String ipcSensorNum) {
        this.ipcSensorNum = ipcSensorNum;
    }

    public String getIpcId() {
        return ipcId;
    }

    public void setIpcId(String ipcId) {
        this.ipcId = ipcId;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    /**
     * All five arguments are Strings in the order _id, ipcId, ipcSensorNum, ipcSSid, ipcPaw, so a
     * swapped pair compiles and lands in the wrong field.
     */
    public WifiSSidBean(String _id,String ipcId, String ipcSensorNum, String ipcSSid, String ipcPaw) {
        super();
        this._id=_id;
        this.ipcId = ipcId;
        this.ipcSensorNum = ipcSensorNum;
        this.ipcSSid = ipcSSid;
        this.ipcPaw = ipcPaw;

    }
    public WifiSSidBean(){}




}
