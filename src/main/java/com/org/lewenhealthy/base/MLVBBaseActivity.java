/*
 * Collects which of the camera and microphone permissions are not yet held and requests only those
 * under its own request code. onRequestPermissionsResult ignores other codes and reports exactly
 * one outcome for this request. Subclasses act on true from checkPermission right away, and on
 * false they wait for a callback.
 */
package com.org.lewenhealthy.base;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the live room screens (MLVB: Tencent's mobile live streaming). Before a room is entered
 * checkPermission asks for the camera and the microphone the room's player and co-hosting use;
 * the answer comes back as onPermissionGranted or onPermissionDenied.
 */
public abstract class MLVBBaseActivity extends BaseActivity {
    /**
     * Results for other request codes from the same activity are passed over, so subclasses may
     * run their own requests.
     */
    private static final int REQ_PERMISSION_CODE = 0x1000;
    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};

    /** All asked permissions were given after the request of checkPermission. */
    protected abstract void onPermissionGranted();

    /** At least one asked permission was refused. */
    protected abstract void onPermissionDenied();

    /**
     * True when the permissions are already held. Otherwise they are requested and false is
     * returned; the result then arrives through onPermissionGranted or onPermissionDenied.
     */
    protected boolean checkPermission() {
        List<String> missing = new ArrayList<>();
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // When both are already held, no dialog is shown and neither callback fires.
        if (missing.isEmpty()) {
            return true;
        }
        ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), REQ_PERMISSION_CODE);
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQ_PERMISSION_CODE) {
            return;
        }
        // A single refusal decides: camera granted with microphone refused gives
        // onPermissionDenied.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                onPermissionDenied();
                return;
            }
        }
        // An empty result array, which Android delivers when the request is interrupted, counts as
        // denied.
        if (grantResults.length > 0) {
            onPermissionGranted();
        } else {
            onPermissionDenied();
        }
    }
}
