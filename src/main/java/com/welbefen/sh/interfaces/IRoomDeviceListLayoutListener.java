/*
 * Callbacks through which the device list layout shows or hides a loading dialog.
 */
package com.welbefen.sh.interfaces;

public interface IRoomDeviceListLayoutListener {

    void showLoadingDialog();

    void hideLoadingDialog();

}
