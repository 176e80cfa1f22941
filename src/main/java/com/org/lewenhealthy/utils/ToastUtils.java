/*
 * Shows toasts on the application context held in App.mContext, so no Activity is needed. The
 * resource variant resolves the string and then goes through the same empty check.
 */
package com.org.lewenhealthy.utils;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.org.lewenhealthy.app.App;

/**
 * Short toasts from anywhere in the app; an empty text shows nothing.
 */
public class ToastUtils {

    public static void show(CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        Toast.makeText(App.mContext, text, Toast.LENGTH_SHORT).show();
    }

    public static void show(@StringRes int resId) {
        show(App.mContext.getString(resId));
    }
}
