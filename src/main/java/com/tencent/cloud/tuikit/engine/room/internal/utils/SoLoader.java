/*
 * Loads the three native libraries in a fixed order. Each is tried by name on the system search
 * path and, failing that, from the directory given to setLibraryPath. A shared lock guards the
 * load, and success is cached in a static flag, so later calls return at once.
 */
package com.tencent.cloud.tuikit.engine.room.internal.utils;

import android.text.TextUtils;
import android.util.Log;

/**
 * Internal Use Only
 */
public class SoLoader {
    private static final String TAG          = "SoLoader";
    private static final Object mLoadLock    = new Object();
    /**
     * Set only when all three loads succeed; while it is false, each call to loadAllLibraries
     * tries every library again.
     */
    private static boolean      mHasLoaded   = false;
    /**
     * Until setLibraryPath is called, this holds no path, so the fallback is skipped and returns
     * false.
     */
    private static String       mLibraryPath = "";

    public static boolean loadAllLibraries() {
        synchronized (mLoadLock) {
            if (!mHasLoaded) {
                // Each library is attempted even after an earlier failure, so the log shows all
                // three outcomes.
                boolean isLoaded = true;

                boolean isIMLoaded = loadLibrary("ImSDK");
                Log.w(TAG, "load library ImSDK " + isIMLoaded);

                isLoaded = (isLoaded && isIMLoaded);

                boolean isAVLoaded = loadLibrary("liteavsdk");
                Log.w(TAG, "load library " + "liteavsdk " + isAVLoaded);

                isLoaded = (isLoaded && isAVLoaded);

                boolean isBasicRoomLoaded = loadLibrary("tuikitengineroom");
                Log.w(TAG, "load library " + "tuikitengineroom " + isBasicRoomLoaded);

                isLoaded = (isLoaded && isBasicRoomLoaded);

                mHasLoaded = isLoaded;
            }
            return mHasLoaded;
        }
    }

    /**
     * Catches Error because System.loadLibrary reports a missing library with
     * UnsatisfiedLinkError, which is not an Exception. Either failure falls back to the configured
     * directory.
     */
    public static boolean loadLibrary(String libraryName) {
        try {
            Log.w(TAG, "load library " + libraryName + " from system path ");
            System.loadLibrary(libraryName);
            return true;
        } catch (Error e) {
            Log.w(TAG, "load library : " + e.toString());
            return loadLibrary(mLibraryPath, libraryName);
        } catch (Exception e) {
            Log.w(TAG, "load library : " + e.toString());
            return loadLibrary(mLibraryPath, libraryName);
        }
    }

    public static boolean loadLibrary(String libraryPath, String libraryName) {
        try {
            if (!TextUtils.isEmpty(libraryPath)) {
                Log.w(TAG, "load library " + libraryName + " from path " + libraryPath);
                // With path /data/x and name liteavsdk, this loads /data/x/libliteavsdk.so.
                System.load(libraryPath + "/lib" + libraryName + ".so");
                return true;
            } else {
                return false;
            }
        } catch (Error e) {
            Log.w(TAG, "load library : " + e.toString());
            return false;
        } catch (Exception e) {
            Log.w(TAG, "load library : " + e.toString());
            return false;
        }
    }

    public static String getLibraryPath() {
        return mLibraryPath;
    }

    public static void setLibraryPath(String libraryPath) {
        Log.w(TAG, "setLibraryPath " + libraryPath);
        SoLoader.mLibraryPath = libraryPath;
    }
}
