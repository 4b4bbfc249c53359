/*
 * Callback that reports a selected item by its integer index.
 */
package com.welbefen.sh.view.TimePickerView;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
