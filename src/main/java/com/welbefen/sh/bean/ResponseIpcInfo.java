/*
 * Holds a server reply about upgrades: an error flag, an error description and a list of
 * LocalIpcFileBean firmware entries.
 */
package com.welbefen.sh.bean;

import java.io.Serializable;
import java.util.List;

/**
 *接收服务器返回的升级信息
 */
public class ResponseIpcInfo  implements Serializable{

    private String errdesc;     //          string          失败的情况下, 这里是提示信息
    /**
     * Defaults to 0, the no-error code, so an instance whose error was never set reads as success.
     */
    private int error ;        //            是否有错 0:没有错误;  1:有错误
    /**
     * Null until set, so check it before iterating.
     */
    private List<LocalIpcFileBean> firmware;   // 	array 	固件的URL列表

    public ResponseIpcInfo(){}

    public String getErrdesc() {
        return errdesc;
    }

    public void setErrdesc(String errdesc) {
        this.errdesc = errdesc;
    }

    public int getError() {
        return error;
    }

    public void setError(int error) {
        this.error = error;
    }

    public List<LocalIpcFileBean> getFirmware() {
        return firmware;
    }

    public void setFirmware(List<LocalIpcFileBean> firmware) {
        this.firmware = firmware;
    }


}
