/*
 * Installs a downloaded APK from filePath, checking first whether the app may install packages.
 * installApkO is the entry point: on Android 8.0 and later it installs directly when allowed, and
 * otherwise asks for the permission through AndPermission. In that request, the rationale dialog's
 * OK and a denial both lead to the caller's ApkInstallInterface. The dialog's cancel starts
 * installation anyway. Every step re-reads the activity from a weak reference and gives up with a
 * toast when it has been cleared.
 */
package com.org.lewenhealthy.utils.apk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.org.lewenhealthy.R;
import com.org.lewenhealthy.utils.ToastUtils;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;

import java.io.File;
import java.lang.ref.WeakReference;

public class ApkInstallUtils {
    /**
     * Passed to startActivityForResult by openInstallSetting, so the activity can recognise the
     * return from the settings page.
     */
    public static final int INSTALL_APK_REQUEST_CODE = 10086;
    /**
     * Held weakly so this helper does not keep a finished activity alive, which is why each method
     * re-checks get() before using it.
     */
    private WeakReference<Activity> activityWeakReference;
    private ApkInstallInterface apkInstallInterface;
    private String filePath;


    public ApkInstallUtils(Activity activity, ApkInstallInterface apkInstallInterface,String filePath) {
        this.filePath = filePath;
        this.activityWeakReference = new WeakReference<>(activity);
        this.apkInstallInterface = apkInstallInterface;
    }

    /**
     * 8.0安装apk
     */
    public void installApkO() {
        if (activityWeakReference == null || activityWeakReference.get() == null) {
            ToastUtils.show(R.string.install_fail);
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { //8.0以上版本
            boolean haveInstallPermission = activityWeakReference.get().getPackageManager().canRequestPackageInstalls();
            if (haveInstallPermission) {
                Log.i("installApk", "8.0手机已经拥有安装未知来源应用的权限，直接安装！");
                installApk();
            } else {
                // No install permission yet, so the request flow decides whether to install or
                // hand over to the caller.
                permissionApk();
            }

        } else {
            installApk();
        }
    }

    /**
     * 安装 Apk
     */
    private void installApk() {
        if (activityWeakReference == null || activityWeakReference.get() == null) {
            ToastUtils.show(R.string.install_fail);
            return;
        }
        Intent installApkIntent = new Intent(Intent.ACTION_VIEW);
        File apkFile = new File(filePath);
        Log.i("installApk", "安装路径==" + filePath);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //7.0
            Uri apkUri = FileProvider.getUriForFile(activityWeakReference.get(), activityWeakReference.get().getPackageName() + ".fileprovider", apkFile);
            // setFlags replaces all flags, so it must come before addFlags. The read grant lets
            // the installer open the content URI.
            installApkIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            installApkIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            installApkIntent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            installApkIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            installApkIntent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
        }
        activityWeakReference.get().startActivity(installApkIntent);
    }

    /**
     * 8.0权限设置
     */
    private void permissionApk() {
        // With no activity, this falls to skipToSetting, which then shows the failure toast
        // itself.
        if (activityWeakReference == null || activityWeakReference.get() == null) {
            skipToSetting();
            return;
        }
        File apkFile = new File(filePath);
        AndPermission.with(activityWeakReference.get()).install().file(apkFile).
                rationale(new Rationale<File>() {
                    @Override
                    public void showRationale(Context context, File data, RequestExecutor executor) {
                        // OK hands control to the caller's callback, and cancel still starts
                        // installation without the permission.
                        CakeResolveDialog dialog = new CakeResolveDialog(context, new CakeResolveDialog.OnOkListener() {
                            @Override
                            public void onOkClick() {
                                skipToSetting();
                            }
                        }, new CakeResolveDialog.OnCancleListener() {
                            @Override
                            public void onCancleClick() {
                                installApk();
                            }
                        });
                        dialog.show();
                    }
                }).onGranted(new Action<File>() {
            @Override
            public void onAction(File data) {
                Log.i("installApk", "8.0手机已经拥有安装未知来源应用的权限，直接安装！");
                installApk();
            }
        }).onDenied(new Action<File>() {
            @Override
            public void onAction(File data) {
                skipToSetting();
            }
        }).start();
    }

    /**
     * 跳转8.0权限
     */
    private void skipToSetting() {
        if (activityWeakReference == null || activityWeakReference.get() == null) {
            ToastUtils.show(R.string.failure);
            return;
        }
        // The caller decides what follows. openInstallSetting is the helper here that opens the
        // matching settings page.
        apkInstallInterface.apkInstall();
    }

    public interface ApkInstallInterface {
        void apkInstall();
    }

    /**
     * 8.0权限设置页：允许本应用安装未知应用
     */
    public static void openInstallSetting(Activity activity) {
        // Opens the per-app "install unknown apps" page for this package, an action available only
        // from Android 8.0.
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + activity.getPackageName()));
        activity.startActivityForResult(intent, INSTALL_APK_REQUEST_CODE);
    }

}
