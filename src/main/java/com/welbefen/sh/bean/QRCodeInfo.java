/*
 * Holds the values parsed from a scanned device QR code as public strings that start as "", so a
 * value the code did not carry reads as empty, not null.
 */
package com.welbefen.sh.bean;

import java.io.Serializable;

/**
 *存储从二维码解析出来的信息
 */
public class QRCodeInfo implements Serializable {

    private static final long serialVersionUID = 1L;
    public String fixedStr = "";
    public String deviceTypeSourceInt = "";
    public String deviceType = "";
    public String deviceId = "";
    // ipc-SSID
    public String ipcSSID = "";
    // ipc-SSID密码
    public String ipcSSIDPsw = "";  //pws=空代表没有密码
    //ipc二维码中的摄像头型号
    public String deviceModel = "";
    //生产批号
    public String lotNumber = "";
    // 设备名称
    public String deviceName = "";
    // 设备数量
    public String deviceNum = "";

    public String zigBeeMAC = "";

    public QRCodeInfo() {
    }
}
