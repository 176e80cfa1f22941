/*
 * An InputFilter that rebuilds the inserted text only when it contains a space. It copies the
 * characters before the first space and then every non-space character after it.
 */
package com.org.lewenhealthy.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 输入框禁止输入空格（半角和全角），换行不受影响
 */
public class SpaceFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder sb = null;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (c == ' ' || c == '\u3000') {
                if (sb == null) {
                    // Typing "a b": at the space the builder starts with "a", then "b" is
                    // appended, and "ab" is inserted.
                    sb = new StringBuilder(source.subSequence(start, i));
                }
            } else if (sb != null) {
                sb.append(c);
            }
        }
        // null keeps the input as typed; otherwise the text without its spaces replaces it.
        return sb == null ? null : sb.toString();
    }
}
