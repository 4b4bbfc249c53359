/*
 * Stand-in for com.lidroid.xutils.http.ResponseInfo (xUtils 2), which no registry serves: the result of a request that
 * succeeded (the downloaded File, or the body as a String).
 */
package com.lidroid.xutils.http;

public final class ResponseInfo<T> {
    public final T result;

    ResponseInfo(T result) {
        this.result = result;
    }
}
