/*
 * Holds the description of one downloadable software or firmware package for a home's gateway or
 * camera: where to fetch it, its checksum, name, note, target system, version, and whether the
 * upgrade is forced. An instance is filled either by the full constructor or by the no-argument
 * constructor followed by setters, and ResponseIpcInfo carries a list of them as its firmware
 * entries. Every value is kept exactly as given, with no checks or conversions, so nulls and empty
 * strings pass through unchanged.
 */
package com.welbefen.sh.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable without a declared serialVersionUID, so Java derives one from the class shape;
 * adding, removing or retyping a field changes it and makes older serialized copies unreadable.
 */
public class LocalIpcFileBean implements Serializable {


    private Long HomeId;
    private String   gateway_type ;   //        网关或摄像头类型
    private String   soft_dowload_url;   //  string  必须    下载地址
    private String   soft_file_md5;   //        string  非必须         校验摄像头下载的固件是否正确
    private String   soft_name;   //       string  非必须         固件名称
    private String   soft_note;   //          string  非必须         固件描述
    private String   soft_os_type;   //      string  必须          设备或摄像头操作系统类型, 0:linux;　１:windows
    private String   soft_os_version;   //    string  非必须         设备或摄像头操作系统版本号
    /**
     * Held as a String, so a code must be compared as text, for example "0".equals(value), not
     * against the number 0.
     */
    private String   soft_upgrade_type;   //   string  必须   0:强制升级; 1:不强制升级
    private String   soft_version;   //      string  必须    软件版本号, 一个八字节十进制数字 , 高四字节表示主版本号, 低四字节表示子版本号
    /**
     * Kept beside the single soft_dowload_url, and the class never fills one from the other, so
     * either may be set while the other stays null.
     */
    private List<String>  soft_dowload_url_array;   //     array     下载地址的列表信息
    /**
     * @param HomeId            所属的家
     * @param gateway_type      网关/摄像头类型
     * @param soft_dowload_url  下载地址
     * @param soft_file_md5     固件校验值
     * @param soft_name         固件名称
     * @param soft_note         固件描述
     * @param soft_os_type      操作系统类型 0:linux;　１:windows
     * @param soft_os_version   操作系统版本号
     * @param soft_upgrade_type 是否需要强制升级 0强制升级,!0:不强制升级
     * @param soft_version      软件版本号
     * @param soft_dowload_url_array  下载地址的列表信息
     *
     */

    public LocalIpcFileBean(Long HomeId,String gateway_type, String soft_dowload_url, String soft_file_md5, String soft_name, String soft_note, String soft_os_type, String soft_os_version, String soft_upgrade_type, String soft_version,List<String>  soft_dowload_url_array) {
        super();
        this.HomeId=HomeId;
        this.gateway_type = gateway_type;
        this.soft_dowload_url = soft_dowload_url;
        this.soft_file_md5 = soft_file_md5;
        this.soft_name = soft_name;
        this.soft_note = soft_note;
        this.soft_os_type = soft_os_type;
        this.soft_os_version = soft_os_version;
        this.soft_upgrade_type = soft_upgrade_type;
        this.soft_version = soft_version;
        // The list reference itself is stored, not a copy, and the getter returns that same
        // object, so later changes the caller makes to the list show up in this bean.
        this.soft_dowload_url_array=soft_dowload_url_array;

    }
    public LocalIpcFileBean(){}



    public Long getHomeId() {
        return HomeId;
    }

    /**
     * The field is spelled HomeId with a capital H, which is why this plain assignment reaches the
     * field; naming the parameter HomeId too would make it assign the parameter to itself.
     */
    public void setHomeId(Long homeId) {
        HomeId = homeId;
    }

    public String getGateway_type() {
        return gateway_type;
    }

    public void setGateway_type(String gateway_type) {
        this.gateway_type = gateway_type;
    }

    public String getSoft_dowload_url() {
        return soft_dowload_url;
    }

    public void setSoft_dowload_url(String soft_dowload_url) {
        this.soft_dowload_url = soft_dowload_url;
    }

    public String getSoft_file_md5() {
        return soft_file_md5;
    }

    public void setSoft_file_md5(String soft_file_md5) {
        this.soft_file_md5 = soft_file_md5;
    }

    public String getSoft_name() {
        return soft_name;
    }

    public void setSoft_name(String soft_name) {
        this.soft_name = soft_name;
    }

    public String getSoft_note() {
        return soft_note;
    }

    public void setSoft_note(String soft_note) {
        this.soft_note = soft_note;
    }

    public String getSoft_os_type() {
        return soft_os_type;
    }

    public void setSoft_os_type(String soft_os_type) {
        this.soft_os_type = soft_os_type;
    }

    public String getSoft_os_version() {
        return soft_os_version;
    }

    public void setSoft_os_version(String soft_os_version) {
        this.soft_os_version = soft_os_version;
    }

    public String getSoft_upgrade_type() {
        return soft_upgrade_type;
    }

    public void setSoft_upgrade_type(String soft_upgrade_type) {
        this.soft_upgrade_type = soft_upgrade_type;
    }

    public String getSoft_version() {
        return soft_version;
    }

    public void setSoft_version(String soft_version) {
        this.soft_version = soft_version;
    }

    public List<String> getSoft_dowload_url_array() {
        return soft_dowload_url_array;
    }

    public void setSoft_dowload_url_array(List<String> soft_dowload_url_array) {
        this.soft_dowload_url_array = soft_dowload_url_array;
    }


}
