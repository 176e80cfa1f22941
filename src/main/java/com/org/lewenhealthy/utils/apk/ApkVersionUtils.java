/*
 * Reads the installed package's versionName from PackageManager; FinAppStartApplet sends it to
 * applets as appVersion.
 */
package com.org.lewenhealthy.utils.apk;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 当前安装包的版本信息
 */
public class ApkVersionUtils {

    /**
     * versionName from the manifest, "" when the package cannot be read.
     */
    public String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // versionName may be absent from the manifest, so null becomes the same empty string
            // as a package that cannot be found.
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
