/* Stand-in for Alibaba Cloud NUI's CommonUtils (com.alibaba.idst.nui, not served): the SDK's
 * workspace folder and its model files, which the vendor ships as assets. */
package com.alibaba.idst.nui;

import android.content.Context;

import java.io.File;

public class CommonUtils {
    public static String getModelPath(Context context) {
        return new File(context.getFilesDir(), "asr_my").getAbsolutePath();
    }

    /**
     * Makes the workspace folder; the vendor's model files are not part of this build.
     */
    public static boolean copyAssetsData(Context context) {
        File dir = new File(getModelPath(context));
        return dir.isDirectory() || dir.mkdirs();
    }
}
