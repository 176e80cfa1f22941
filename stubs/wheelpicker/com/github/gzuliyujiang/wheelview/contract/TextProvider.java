/* Stand-in for AndroidPicker's TextProvider (com.github.gzuliyujiang:wheelview, not served): an item that supplies its own wheel text. */
package com.github.gzuliyujiang.wheelview.contract;

public interface TextProvider {
    String provideText();
}
