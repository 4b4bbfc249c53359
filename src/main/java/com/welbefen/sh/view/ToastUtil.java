/*
 * Shares one static Toast between both show methods, so repeated messages replace each other
 * instead of queuing. Null or empty text is ignored, and cancelToast hides the toast and drops it
 * so the next call builds a new one.
 */
package com.welbefen.sh.view;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * 全局使用一个toast单例
 */

public class ToastUtil {
    public static Toast mToast;
    public static void showBelowToast(Context context ,String str) {
        if(str != null && !str.equals("")){
            if (mToast == null) {
                // The first Toast is created from the caller's context; showCenterToast instead
                // uses the application context.
                mToast = Toast.makeText(context, str, Toast.LENGTH_SHORT);
            }else{
                mToast.setText(str);
                mToast.setDuration(Toast.LENGTH_SHORT);
            }
            mToast.show();

        }
    }

    public static void showCenterToast(Context context ,String str){
        try{
            if(str != null && !str.equals("")){
                if (mToast == null) {
                    mToast = Toast.makeText(context.getApplicationContext(), str, Toast.LENGTH_SHORT);
                }else{
                    mToast.setText(str);
                    mToast.setDuration(Toast.LENGTH_SHORT);
                }
                // Gravity is set on the shared instance, so later showBelowToast calls reusing it
                // are centered too until cancelToast discards it.
                mToast.setGravity(Gravity.CENTER,0,0);
                // The text is updated for any context, but it is shown only when the context is an
                // Activity that is not finishing.
                if(context instanceof Activity){
                    if(!((Activity) context).isFinishing()) {
                        mToast.show();
                    }
                }
            }
        }
        catch (Exception ex){
            ex.printStackTrace();
        }

    }

    public static void cancelToast(){
        if(mToast != null)
            mToast.cancel();
        mToast = null;
    }


}
