/*
 * Turns bytes into standard-alphabet Base64 text through Android's Base64, on one line with
 * padding kept.
 */
package com.org.lewenhealthy.utils.aes;

import android.util.Base64;

/**
 * Base64 编码（标准字母表，不换行）
 */
public class Base64Encoder {

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
