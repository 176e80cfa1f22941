/*
 * Static helpers: a click debouncer keyed on one shared timestamp, and a manifest meta-data reader
 * that tries the string value first, then the integer value.
 */
package com.org.lewenhealthy.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

public class OtherUtils {

    /**
     * Time in ms of the last accepted click. Both isFastClick overloads share it, and it starts at
     * 0, so the first call always passes.
     */
    private static long lastClickTime;

    //避免快速点击
    public static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        long timeD = currentTime - lastClickTime;
        // E.g. last accepted at 10,000 ms, tap at 10,600: 600 < 1000 returns true and leaves the
        // timestamp where it was.
        if (timeD < 1000) {
            return true;
        }
        lastClickTime = currentTime;
        return false;
    }

    public static boolean isFastClick(int time) {
        long currentTime = System.currentTimeMillis();
        long timeD = currentTime - lastClickTime;
        if (timeD < time) {
            return true;
        }
        lastClickTime = currentTime;
        return false;
    }

    public static String getAppMetadataValue(Context context, String key) {
        String value = "";
        if (null != context && !TextUtils.isEmpty(key)) {
            try {
                ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (null != ai) {
                    Bundle metaData = ai.metaData;
                    if (null != metaData) {
                        // 非字符串类型的值返回 null，此时按整数读取
                        value = metaData.getString(key);
                        // A missing key gives "0", since getInt defaults to 0; a null context, an
                        // empty key or an exception leaves "".
                        if (TextUtils.isEmpty(value)) {
                            value = String.valueOf(metaData.getInt(key));
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return value;
    }

}
