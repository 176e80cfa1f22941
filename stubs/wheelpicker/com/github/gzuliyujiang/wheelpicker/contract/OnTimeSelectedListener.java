/* Stand-in for AndroidPicker's OnTimeSelectedListener (com.github.gzuliyujiang:wheelpicker, not served): the time under the wheels changed. */
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnTimeSelectedListener {
    void onTimeSelected(int hour, int minute, int second);
}
