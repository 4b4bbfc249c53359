/*
 * Contract for items that supply their own display text as a string.
 */
package com.welbefen.sh.view.TimePickerView;

public interface IPickerViewData {
    String getPickerViewText();
}
