/*
 * Holds the server's answer about an app update: error code, version string, upgrade type,
 * download URL, release notes, system version, checksum, software name and system type. It has
 * only the implicit constructor, so all values come from setters, and unset ints read 0 while
 * unset strings read null.
 */
package com.welbefen.sh.bean;

import java.io.Serializable;

/**
 * Android终端版本更新
 */
public class VersionInfo implements Serializable {


    //	"error_code":"100 没有错误 0:DEVICE, 1:GATEWAY, 2:CAMERA, 255:PHONE" 没有错误
    private int error_code;
    private String soft_version; // string  必须  5 软件版本号, 一个八字节十进制数字 , 高四字节表示主版本号, 低四字节表示子版本号
    /**
     * An int here, while LocalIpcFileBean keeps the same field as a String, so values copied
     * between them need conversion; left unset it is 0, which the comment beside it lists as a
     * forced upgrade.
     */
    private int soft_upgrade_type;// 必须  0:强制升级; 1:不强制升级
    //	String  必须 下载地址
    private String soft_dowload_url;
    //	String  非必须 版本说明
    private String soft_note;
    //	String  非必须 系统版本描述
    private String soft_os_version;
    //	String  非必须 校验摄像头下载的固件是否正确
    private String soft_file_md5;

    private String soft_name;//	string  非必须  4 名称
    private int soft_os_type;//	必须	0:linux;   1:windows 2:Android 3:ios



    public String getSoft_name() {
        return soft_name;
    }

    public void setSoft_name(String soft_name) {
        this.soft_name = soft_name;
    }

    public int getSoft_os_type() {
        return soft_os_type;
    }

    public void setSoft_os_type(int soft_os_type) {
        this.soft_os_type = soft_os_type;
    }

    public int getError_code() {
        return error_code;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public String getSoft_version() {
        return soft_version;
    }

    public void setSoft_version(String soft_version) {
        this.soft_version = soft_version;
    }

    public int getSoft_upgrade_type() {
        return soft_upgrade_type;
    }

    public void setSoft_upgrade_type(int soft_upgrade_type) {
        this.soft_upgrade_type = soft_upgrade_type;
    }

    public String getSoft_dowload_url() {
        return soft_dowload_url;
    }

    public void setSoft_dowload_url(String soft_dowload_url) {
        this.soft_dowload_url = soft_dowload_url;
    }

    public String getSoft_note() {
        return soft_note;
    }

    public void setSoft_note(String soft_note) {
        this.soft_note = soft_note;
    }

    public String getSoft_os_version() {
        return soft_os_version;
    }

    public void setSoft_os_version(String soft_os_version) {
        this.soft_os_version = soft_os_version;
    }

    public String getSoft_file_md5() {
        return soft_file_md5;
    }

    public void setSoft_file_md5(String soft_file_md5) {
        this.soft_file_md5 = soft_file_md5;
    }

}
