/*
 * Works out the height in pixels to reserve at the top of the screen for a notch, and sets how a
 * window's layout treats the display cutout. getNotchParams starts from the status bar height. On
 * Android 9 and later it replaces that with the system cutout inset; on older versions it uses one
 * of four manufacturer-specific helpers. Each helper probes a vendor API or property and falls
 * back to the status bar height when there is no notch or the probe fails.
 */
package com.org.lewenhealthy.utils.screen;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import com.blankj.utilcode.util.StringUtils;
import com.org.lewenhealthy.app.App;

import java.lang.reflect.Method;
import java.util.List;

public class LHUtil {
    /**
     * 获取刘海屏高度
     */
    public static int getNotchParams(Activity context) {
        int notchHeight = StatusBarUtil.getStatusBarHeight(App.mContext);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // getRootWindowInsets returns null until the decor view is attached, so a call made
            // before the window is shown keeps the status bar height. When a cutout is present,
            // its safe top inset is used, even when that inset is 0.
            View decorView = context.getWindow().getDecorView();
            WindowInsets windowInsets = decorView.getRootWindowInsets();
            if (windowInsets != null) {
                DisplayCutout displayCutout = windowInsets.getDisplayCutout();
                if (displayCutout != null) {
                    List<Rect> rects = displayCutout.getBoundingRects();
                    if (rects != null && rects.size() >= 0) {
                        notchHeight = displayCutout.getSafeInsetTop();
                    }
                }
            }
        } else {
            //获取厂商名称
            String manufacturer = Build.MANUFACTURER;
            if (StringUtils.isEmpty(manufacturer)) {
                notchHeight = StatusBarUtil.getStatusBarHeight(context);
            } else if (manufacturer.equalsIgnoreCase("HUAWEI")) {
                notchHeight = hasNotchHw();
            } else if (manufacturer.equalsIgnoreCase("xiaomi")) {
                notchHeight = hasNotchXiaoMi();
            } else if (manufacturer.equalsIgnoreCase("oppo")) {
                notchHeight = hasNotchOPPO();
            } else if (manufacturer.equalsIgnoreCase("vivo")) {
                notchHeight = hasNotchVIVO();
            } else {
                notchHeight = StatusBarUtil.getStatusBarHeight(context);
            }
        }

        return notchHeight;
    }

    /**
     * Vivo 刘海屏及手机屏幕参数获取
     */
    private static int hasNotchVIVO() {
        int notchHeight = StatusBarUtil.getStatusBarHeight(App.mContext);
        try {
            // The feature class is looked up by reflection. On a device without it, Class.forName
            // throws and the catch falls back to the status bar height.
            Class ftFeature = Class.forName("android.util.FtFeature");
            Method get = ftFeature.getMethod("isFeatureSupport", int.class);
            boolean hasNotch = (boolean) get.invoke(ftFeature, 0x00000020);
            if (hasNotch) {
                // When there is a notch, the platform status_bar_height dimension is used if its
                // identifier resolves. An identifier of 0 means not found and keeps the default.
                int identifier = App.mContext.getResources().getIdentifier("status_bar_height", "dimen", "android");
                if (identifier > 0) {
                    notchHeight = App.mContext.getResources().getDimensionPixelSize(identifier);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            notchHeight = StatusBarUtil.getStatusBarHeight(App.mContext);
        }
        return notchHeight;
    }

    /**
     * OPPO 刘海屏及手机屏幕参数获取
     */
    private static int hasNotchOPPO() {
        int notchHeight = StatusBarUtil.getStatusBarHeight(App.mContext);
        PackageManager packageManager = App.mContext.getPackageManager();
        // hasSystemFeature returns false when the feature is absent, so this helper needs no
        // exception handling.
        boolean hasNotch = packageManager.hasSystemFeature("com.oppo.feature.screen.heteromorphism");
        if (hasNotch) {
            int identifier = App.mContext.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (identifier > 0) {
                notchHeight = App.mContext.getResources().getDimensionPixelSize(identifier);
            }
        }
        return notchHeight;
    }

    /**
     * 小米 刘海屏及手机屏幕参数获取
     */
    private static int hasNotchXiaoMi() {
        int notchHeight = StatusBarUtil.getStatusBarHeight(App.mContext);
        try {
            Class systemProperties = Class.forName("android.os.SystemProperties");
            Method getInt = systemProperties.getMethod("getInt", String.class, int.class);
            // 参数一：想要获取属性名称 参数二：属性的默认值
            int hasNotch = (int) getInt.invoke(systemProperties, "ro.miui.notch", 0);
            // Only a property value of exactly 1 counts as a notch. The default 0 covers devices
            // that lack the property. With a notch, the height comes from the platform
            // notch_height dimension.
            if (hasNotch == 1) {
                int identifier = App.mContext.getResources().getIdentifier("notch_height", "dimen", "android");
                if (identifier > 0) {
                    notchHeight = App.mContext.getResources().getDimensionPixelSize(identifier);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            notchHeight = StatusBarUtil.getStatusBarHeight(App.mContext);
        }
        return notchHeight;
    }

    /**
     * 华为 刘海屏及手机屏幕参数获取
     */
    private static int hasNotchHw() {
        try {
            Class<?> hwNotchSizeUtil = App.mContext.getClassLoader().loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = hwNotchSizeUtil.getMethod("hasNotchInScreen");
            if (get != null) {
                // Both methods are static, so the receiver passed to invoke is ignored, and
                // element 1 of the size array is taken as the height. Any reflection failure,
                // including a missing class, returns the status bar height.
                return (boolean) get.invoke(hwNotchSizeUtil) ? ((int[]) hwNotchSizeUtil.getMethod("getNotchSize").invoke(hwNotchSizeUtil))[1] : StatusBarUtil.getStatusBarHeight(App.mContext);
            } else {
                return StatusBarUtil.getStatusBarHeight(App.mContext);
            }
        } catch (Exception e) {
            return StatusBarUtil.getStatusBarHeight(App.mContext);
        }
    }

    /**
     * 该方法适用于刘海屏手机端开发,功能比较简单,就是让页面突破挖孔的限制直达全面屏,也不会遮挡主面板视图。
     *
     * @param window 窗口对象
     */
    public static void extendToLH(Window window) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) { //版本大于或者等于 9.0
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            //下面表示延伸屏幕区域进去刘海适配区域,如果没有只会有比较大的灰色遮罩，不会影响主界面的内容绘制。
            layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(layoutParams);
        }
    }

    /**
     * 该方法适用于刘海屏的全面屏手机上，完全可以全屏不遮挡主要内容，同样也不会有灰色的遮罩。
     *
     * @param window 窗口对象
     */
    public static void TranslucentScreen(Window window) {
        // The translucent status flag is added on every version. The cutout mode is reset to
        // DEFAULT only on Android 9 and later, where that field exists.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT;
            window.setAttributes(layoutParams);
        }
    }
}
