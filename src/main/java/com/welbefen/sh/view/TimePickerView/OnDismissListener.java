/*
 * Callback that receives an untyped object when a dismissal is reported.
 */
package com.welbefen.sh.view.TimePickerView;

/**
 * 消失监听
 *
 */

public interface OnDismissListener {
    void onDismiss(Object o);
}
