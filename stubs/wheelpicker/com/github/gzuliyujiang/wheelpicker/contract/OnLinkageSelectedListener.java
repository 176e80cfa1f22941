/* Stand-in for AndroidPicker's OnLinkageSelectedListener (com.github.gzuliyujiang:wheelpicker, not served): the items under the three linked wheels changed. */
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnLinkageSelectedListener {
    void onLinkageSelected(Object first, Object second, Object third);
}
