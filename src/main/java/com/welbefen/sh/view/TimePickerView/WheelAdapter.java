/*
 * Generic item source with a count, lookup by index, and reverse index lookup.
 */
package com.welbefen.sh.view.TimePickerView;

public interface WheelAdapter<T> {

    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);


}
