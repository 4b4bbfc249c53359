/*
 * Carries the system type and software name of a version query; the fields are public as well as
 * exposed through accessors.
 */
package com.welbefen.sh.bean;

/**
 * 请求服务器信息数据
 */
public class ReqVersionBean {

    /**
     * Left unset it stays 0, the first code in the list beside it.
     */
    public int soft_os_type;//  必须      0:linux;　１:windows,2:Android,3:ios
    public String soft_name = "";//软件名字  string  非必须名称,ipc_company_服务商代码,gateway  1服务商代码

    public ReqVersionBean() {
    }

    public String getSoft_name() {
        return this.soft_name;
    }

    public void setSoft_name(String soft_name) {
        this.soft_name = soft_name;
    }

    public int getSoft_os_type() {
        return this.soft_os_type;
    }

    public void setSoft_os_type(int soft_os_type) {
        this.soft_os_type = soft_os_type;
    }
}
