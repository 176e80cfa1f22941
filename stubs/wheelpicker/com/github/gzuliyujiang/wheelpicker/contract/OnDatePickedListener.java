/* Stand-in for AndroidPicker's OnDatePickedListener (com.github.gzuliyujiang:wheelpicker, not served): the date chosen when the user confirms. */
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDatePickedListener {
    void onDatePicked(int year, int month, int day);
}
