/*
 * Stand-in for com.lidroid.xutils.http.RequestParams (xUtils 2), which no registry serves: the headers a request made
 * through HttpUtils sends.
 */
package com.lidroid.xutils.http;

import java.util.LinkedHashMap;
import java.util.Map;

public class RequestParams {
    final Map<String, String> headers = new LinkedHashMap<>();

    public RequestParams() {
    }

    /** Sets a header, replacing any earlier value of the same name. */
    public void setHeader(String name, String value) {
        headers.put(name, value);
    }
}
