/*
 * Subclass of the support-library FileProvider that adds no behavior.
 */
package com.welbefen.sh.utils;

import android.support.v4.content.FileProvider;

public class MyFileProvider extends FileProvider {

    public MyFileProvider() {
    }
}
