/*
 * Result channel for the action helpers: ok with a value, or failed with a reason or null.
 */
package com.welbefen.sh.utils.action;

public interface ActionCallBack<T> {
    void ok(T msg);
    void failed(Object str);
}
