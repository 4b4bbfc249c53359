package com.welbefen.sp.bean;

import java.io.Serializable;

/**
 * Where the SDK talks to the cloud: the request URL set by the app, and the two push URLs the
 * login reply hands out (the long-poll URL and the unread-count URL). The app keeps it in its
 * preferences, so it is Serializable.
 */
public class ServiceInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	private String requestUrl;
	private String pushUrl;
	private String pushUrl2;

	public String getRequestUrl() {
		return requestUrl;
	}

	public void setRequestUrl(String requestUrl) {
		this.requestUrl = requestUrl;
	}

	public String getPushUrl() {
		return pushUrl;
	}

	public String getPushUrl2() {
		return pushUrl2;
	}

	/**
	 * Takes the push URLs of a login reply: pushUrl is polled for messages, pushUrl2 gives the
	 * unread count.
	 */
	public void updatePush(String pushUrl, String pushUrl2) {
		this.pushUrl = pushUrl;
		this.pushUrl2 = pushUrl2;
	}
}
