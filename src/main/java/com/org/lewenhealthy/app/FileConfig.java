package com.org.lewenhealthy.app;

/**
 * Where the app keeps its files.
 */
public class FileConfig {
    /** The folder a downloaded update APK is written to. */
    public static String APK_DOWNLOAD_URL = App.mContext.getExternalFilesDir("download").getAbsolutePath();
}
