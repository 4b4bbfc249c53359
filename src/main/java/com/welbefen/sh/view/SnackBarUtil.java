/*
 * Keeps one static Snackbar and reuses it for each message. Null or empty text is ignored.
 */
package com.welbefen.sh.view;

import android.support.design.widget.Snackbar;
import android.view.View;

public class SnackBarUtil {
    public static Snackbar mSnackbar;

    public static void showTipBar(View v, String str) {
        if (str != null && !str.equals("")) {
            // Only the first call binds to v; later calls change text and duration on that same
            // bar until cancelBar clears it.
            if (mSnackbar == null) {
                mSnackbar = Snackbar.make(v, str, Snackbar.LENGTH_SHORT);
            }else{
                mSnackbar.setText(str);
                mSnackbar.setDuration(Snackbar.LENGTH_SHORT);
            }
            mSnackbar.show();

        }

    }


    public static void cancelBar() {
        if (mSnackbar != null) {
            mSnackbar.dismiss();
        }
        mSnackbar = null;
    }


}
