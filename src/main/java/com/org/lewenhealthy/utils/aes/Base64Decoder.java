/*
 * Turns Base64 text back into bytes through Android's Base64 using the DEFAULT flag, which also
 * accepts line-wrapped input.
 */
package com.org.lewenhealthy.utils.aes;

import android.util.Base64;

/**
 * Base64 解码
 */
public class Base64Decoder {

    public static byte[] decodeToBytes(String data) {
        return Base64.decode(data, Base64.DEFAULT);
    }
}
