/*
 * Converts between pixels and density-independent or scaled units, reads the screen size, and
 * checks whether the device reports itself as a tablet. Every call goes through the application
 * context held in App.mContext, which must be set first.
 */
package com.org.lewenhealthy.utils.screen;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.org.lewenhealthy.app.App;

public class DisplayUtil {
    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    public static int px2dip(float pxValue) {
        // Adding 0.5 before the int cast rounds positive values to the nearest integer. For
        // example, 10 px at density 3 gives 3.33 + 0.5 = 3.83, which becomes 3 dp.
        final float scale = App.mContext.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dip2px(float dipValue) {
        final float scale = App.mContext.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 sp
     */
    public static int px2sp(float pxValue) {
        // scaledDensity includes the user's font size setting, so the sp results change with that
        // setting while the dp results do not.
        final float fontScale = App.mContext.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 sp 的单位 转成为 px
     */
    public static int sp2px(float spValue) {
        final float fontScale = App.mContext.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * 获取屏幕宽度
     *
     * @return 宽度像素
     */
    public static int getWindowWidth() {
        WindowManager wm = (WindowManager) App.mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    public static int getWindowHeight() {
        WindowManager wm = (WindowManager) App.mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    /**
     * 判断当期设备是否是pad
     */
    public static boolean isPad() {
        // A missing property yields false, and the match ignores case.
        String systemProperty = SystemPropertiesProxy.get(App.mContext, "ro.build.characteristics");
        return systemProperty != null && systemProperty.equalsIgnoreCase("tablet");
    }

}
