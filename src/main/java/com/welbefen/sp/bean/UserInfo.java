package com.welbefen.sp.bean;

import java.io.Serializable;

/**
 * The SDK's logged-in user: the ids of the login reply travel in every request body.
 */
public class UserInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	private String clientId;
	private String userId;
	private String mobile;
	private String psw;

	public String getClientId() {
		return clientId;
	}

	public void setClientId(String clientId) {
		this.clientId = clientId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getPsw() {
		return psw;
	}

	public void setPsw(String psw) {
		this.psw = psw;
	}
}
