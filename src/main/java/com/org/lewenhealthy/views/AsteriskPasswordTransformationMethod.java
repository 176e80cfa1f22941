/*
 * Masks password text by showing every character as '*', through a character sequence that wraps
 * the real text.
 */
package com.org.lewenhealthy.views;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

/**
 * 密码输入框显示为 *，而不是系统默认的圆点
 */
public class AsteriskPasswordTransformationMethod extends PasswordTransformationMethod {

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        return new AsteriskCharSequence(source);
    }

    /**
     * length() reads the live source, so the mask grows and shrinks with edits. charAt ignores the
     * index, so even the character just typed shows as '*'. subSequence wraps the slice, so pieces
     * stay masked too.
     */
    private static class AsteriskCharSequence implements CharSequence {
        private final CharSequence source;

        AsteriskCharSequence(CharSequence source) {
            this.source = source;
        }

        @Override
        public char charAt(int index) {
            return '*';
        }

        @Override
        public int length() {
            return source.length();
        }

        @Override
        public CharSequence subSequence(int start, int end) {
            return new AsteriskCharSequence(source.subSequence(start, end));
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < length(); i++) {
                sb.append('*');
            }
            return sb.toString();
        }
    }
}
