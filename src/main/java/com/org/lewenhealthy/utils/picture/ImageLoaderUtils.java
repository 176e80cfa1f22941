package com.org.lewenhealthy.utils.picture;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class ImageLoaderUtils {
    /**
     * Glide 校验环境是否有效
     * 校验 加载图片 Api 确保不被 APP 和 glide 的 生命周期 引发崩溃
     *
     * @param context 上下文
     * @return 是否有效
     */
    public static boolean assertValidRequest(Context context) {
        // Returns false once the Activity behind the context is finishing or destroyed, so image
        // loads are not started on a dead Activity.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !isDestroy(activity);
        } else if (context instanceof android.content.ContextWrapper) {
            // Only one wrapper level is unwrapped; a context nested deeper, or one not tied to an
            // Activity such as the application, counts as valid.
            Context baseContext = ((ContextWrapper) context).getBaseContext();
            if (baseContext instanceof Activity) {
                Activity activity = (Activity) baseContext;
                return !isDestroy(activity);
            } else {
                return true;
            }
        }
        return true;
    }

    /**
     * Activity 是否销毁
     *
     * @param activity 要检查的 Activity
     * @return 是否销毁
     */
    private static boolean isDestroy(Activity activity) {
        if (activity == null) {
            return true;
        }
        return activity.isFinishing() || activity.isDestroyed();
    }
}
