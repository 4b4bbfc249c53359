package com.welbefen.sh.bean;

/**
 * The push ring a phone number chose (PUSH_RING_INFO table, one row per number).
 */
public class PushRingInfo {

    private String id; // 铃声id, -1 为内置
    private String path; // 铃声地址
    private String tel; // 手机号, 主键

    public PushRingInfo() {
    }

    public PushRingInfo(String id, String path, String tel) {
        this.id = id;
        this.path = path;
        this.tel = tel;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

}
