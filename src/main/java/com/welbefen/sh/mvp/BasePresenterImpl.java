/*
 * Common presenter contract whose start method begins the presenter's work.
 */
package com.welbefen.sh.mvp;

public interface BasePresenterImpl {
    void start();
}
