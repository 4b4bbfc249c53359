/*
 * Carries the three values of a camera upgrade-information request, the device auth id, the client
 * id and the method name, set either by the three-argument constructor or by setters after the
 * no-argument one; nothing is checked, so missing values stay null.
 */
package com.welbefen.sh.bean;

public class ReqIpcVersionBean {



    private String auth_id;
    private String client_id;
    private String method;

    public ReqIpcVersionBean() {
    }

    /**
     * @param auth_id   设备AuthId
     * @param client_id 设备id
     * @param method    获取升级信息: query_upgrade_info
     */
    public ReqIpcVersionBean(String auth_id, String client_id, String method) {
        super();
        this.auth_id = auth_id;
        this.client_id = client_id;
        this.method = method;
    }


    public String getAuth_id() {
        return auth_id;
    }

    public void setAuth_id(String auth_id) {
        this.auth_id = auth_id;
    }

    public String getClient_id() {
        return client_id;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

}
