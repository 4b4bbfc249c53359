package com.welbefen.sh.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyboardUtil {

    /**
     * @title 是否打开软键盘
     * @param: isShowKeyBoard 是否打开
     * @param: editText 编辑框
     * @param: activity activity
     * @return: void
     */
   public static void isShowKeyBoard(boolean isShowKeyBoard, EditText editText, Context activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (isShowKeyBoard) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
            } else {
            // Flag 0 hides the keyboard however it was shown. editText must be attached to a
            // window to supply a token.
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }


    /**
     * 强制隐藏键盘
     * @param activity
     * @param view 提供窗口token的视图
     */
    public static void hideInputMethodWindow(Activity activity, View view){

        InputMethodManager imm = (InputMethodManager) activity.getSystemService(
                Context.INPUT_METHOD_SERVICE);

        // Flag 0 hides the keyboard even when opened with SHOW_FORCED, as isShowKeyBoard
        // opens it.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
