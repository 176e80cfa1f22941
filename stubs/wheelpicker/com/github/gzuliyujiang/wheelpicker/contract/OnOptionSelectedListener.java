/* Stand-in for AndroidPicker's OnOptionSelectedListener (com.github.gzuliyujiang:wheelpicker, not served): the option under the wheel changed. */
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnOptionSelectedListener {
    void onOptionSelected(int position, Object item);
}
