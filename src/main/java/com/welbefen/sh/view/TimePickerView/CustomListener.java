package com.welbefen.sh.view.TimePickerView;

import android.view.View;

/**
 * 自定义布局监听
 */

public interface CustomListener {
    /**
     * 一般在此监听器中findviewById,设置文字,设置事件响应
     *
     * @param v
     */
    void customLayout(View v);
}
