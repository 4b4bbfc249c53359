package com.welbefen.sh.view.TimePickerView;

/**
 * Whole numbers from minValue to maxValue, one item each; the wheel position of a number is
 * its distance from minValue.
 */
public class NumericWheelAdapter implements WheelAdapter<Integer> {

    private int minValue;
    private int maxValue;

    public NumericWheelAdapter(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public int getItemsCount() {
        return maxValue - minValue + 1;
    }

    @Override
    public Integer getItem(int index) {
        if (index >= 0 && index < getItemsCount()) {
            return minValue + index;
        }
        return 0;
    }

    @Override
    public int indexOf(Integer o) {
        try {
            return o - minValue;
        } catch (Exception e) {
            return -1;
        }
    }
}
