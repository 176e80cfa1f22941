/*
 * Catches any uncaught exception in the process, writes a crash report and restarts the app at
 * targetClass. The constructor registers the handler as the default for all threads. On a crash it
 * logs the throwable, then writes device info and stack traces to a timestamped file under a
 * crash_logs folder. Last, it starts targetClass in a new task and kills the process.
 */
package com.org.lewenhealthy.utils.crash;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.os.Process;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 全局异常捕获器
 */
public class GlobalExceptionHandler implements Thread.UncaughtExceptionHandler {
    private static final String TAG = "GlobalExceptionHandler";
    private static final String LOG_DIR_NAME = "crash_logs";
    private static final int MAX_LOG_FILES = 20;

    private final Context mContext;
    private final Thread.UncaughtExceptionHandler mDefaultHandler;
    private final Class<?> targetClass;

    public GlobalExceptionHandler(Context context, Class<?> targetClass) {
        this.mContext = context;
        // Read before the next line replaces it, so this holds whatever handler was installed
        // before this one.
        this.mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        this.targetClass = targetClass;
        // Constructing the object is all the setup needed, and a later instance replaces this one
        // as the default.
        Thread.setDefaultUncaughtExceptionHandler(this);
    }
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        Log.e(TAG, "Uncaught exception: ", ex);

        // Runs on the crashing thread before the restart, so the file is written before the
        // process is killed.
        saveCrashLog(ex);

        new Thread(){
            @Override
            public void run() {
                Intent intent = new Intent(mContext, targetClass);
                // NEW_TASK is required because mContext need not be an activity. CLEAR_TASK, which
                // only works with NEW_TASK, removes the old activities so targetClass starts
                // alone.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                mContext.startActivity(intent);

                // 杀进程
                Process.killProcess(Process.myPid());
                System.exit(1);
            }
        }.start();

    }

    private String saveCrashLog(Throwable ex) {
        File logDir = getLogDirectory();
        if (logDir == null) {
            Log.e(TAG, "Failed to create log directory");
            return "";
        }

        // Locale.US keeps the digits ASCII on any device locale. Two crashes in the same second
        // give the same name, and FileOutputStream then overwrites the earlier file.
        String timestamp = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.US).format(new Date());
        String fileName = "crash-" + timestamp + ".log";
        File logFile = new File(logDir, fileName);
        System.out.println("当前url"+logFile.getAbsolutePath());
        try (FileOutputStream fos = new FileOutputStream(logFile);
             PrintWriter pw = new PrintWriter(fos)) {

            // 设备信息
            pw.println("Device Info:");
            pw.println("Model: " + Build.MODEL);
            pw.println("Brand: " + Build.BRAND);
            pw.println("SDK: " + Build.VERSION.SDK_INT);
            pw.println("Release: " + Build.VERSION.RELEASE);
            pw.println();

            // 获取完整的异常堆栈信息
            StringWriter sw = new StringWriter();
            PrintWriter stackWriter = new PrintWriter(sw);
            ex.printStackTrace(stackWriter);
            // printStackTrace already prints the "Caused by" chain, and this loop appends each
            // cause's own full trace after it.
            Throwable cause = ex.getCause();
            while (cause != null) {
                cause.printStackTrace(stackWriter);
                cause = cause.getCause();
            }

            pw.println("Exception Stack:");
            pw.println(sw.toString());
            Log.i(TAG, "Crash log saved to: " + logFile.getAbsolutePath());

        } catch (IOException e) {
            Log.e(TAG, "Failed to save crash log", e);
        }
        // The path is returned even when writing failed. Only a missing directory gives the empty
        // string.
        return logFile.getAbsolutePath();
    }

    private File getLogDirectory() {
        File logDir;
        // From Android 10 the app-specific external folder is used. Earlier versions use
        // packageName/crash_logs at the root of shared external storage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            logDir = new File(mContext.getExternalFilesDir(null), LOG_DIR_NAME);
        } else {
            logDir = new File(Environment.getExternalStorageDirectory(),
                mContext.getPackageName() + "/" + LOG_DIR_NAME);
        }

        // mkdirs is attempted only when the folder is missing. A null result makes saveCrashLog
        // skip writing.
        if (!logDir.exists() && !logDir.mkdirs()) {
            Log.e(TAG, "Failed to create log directory: " + logDir);
            return null;
        }
        return logDir;
    }
}
