/* Stand-in for AndroidPicker's OnOptionPickedListener (com.github.gzuliyujiang:wheelpicker, not served): the option chosen when the user confirms. */
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnOptionPickedListener {
    void onOptionPicked(int position, Object item);
}
