/*
 * Stand-in for com.lidroid.xutils.http.client.HttpRequest (xUtils 2), which no registry serves: only its HttpMethod,
 * the method HttpUtils.send uses (the app sends GET only).
 */
package com.lidroid.xutils.http.client;

public class HttpRequest {

    public enum HttpMethod {
        GET
    }
}
