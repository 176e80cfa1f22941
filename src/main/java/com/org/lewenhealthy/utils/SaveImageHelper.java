/*
 * Loads an image by URL with Glide, saves it as a JPEG in the shared Pictures collection and
 * reports the outcome with a toast. Glide hands over the decoded bitmap. A background thread then
 * writes it through MediaStore on Android 10 and later, or straight to the public Pictures folder
 * on older versions, and passes the result back to the UI thread. setActivity must be called
 * first, because loading, writing and toasting all use the stored activity.
 */
package com.org.lewenhealthy.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class SaveImageHelper {
    /**
     * Supplies the Glide request scope, the ContentResolver and the UI thread for toasts; it is
     * null until setActivity is called.
     */
    private Activity activity;

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void saveImage(String url) {
        Glide.with(activity)
                .asBitmap()
                .load(url)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // Compressing and writing run on a new thread so the disk work does not
                        // block the thread that delivers the callback.
                        new Thread(() -> {
                            boolean saved = false;
                            Uri uri = null;
                            try {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    // Android 10+ (API 29+)
                                    uri = saveImageToMediaStore(resource);
                                } else {
                                    // Android 9-
                                    uri = saveImageToExternalStorage(resource);
                                }
                                // Reached only when the chosen save method returned without an
                                // IOException.
                                saved = true;
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                            // Copies into effectively final locals, which the lambda below
                            // requires.
                            boolean finalSaved = saved;
                            Uri finalUri = uri;
                            activity.runOnUiThread(() -> {
                                if (finalSaved) {
                                    Toast.makeText(activity, "图片已保存到相册", Toast.LENGTH_SHORT).show();
                                    // The scan broadcast is sent for either kind of Uri: a content
                                    // Uri from MediaStore or a file Uri from the older path.
                                    if (finalUri != null) {
                                        // 通知媒体库刷新
                                        activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, finalUri));
                                    }
                                } else {
                                    Toast.makeText(activity, "保存图片失败", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }).start();
                    }
                });
    }


    public Uri saveImageToMediaStore(Bitmap bitmap) throws IOException {
        ContentResolver resolver = activity.getContentResolver();
        ContentValues contentValues = new ContentValues();
        // The name comes from the current time in ms, as IMG_<millis>.jpg, and the file is placed
        // in an app subfolder of Pictures.
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "MyApp");
        // IS_PENDING = 1 hides the entry from other apps until writing finishes; it is set back to
        // 0 after the stream closes.
        contentValues.put(MediaStore.MediaColumns.IS_PENDING, 1);

        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        if (uri == null) {
            throw new IOException("Failed to create new MediaStore record.");
        }

        // try-with-resources closes the stream before the pending flag is cleared, so the image
        // becomes visible only once fully written.
        try (OutputStream out = resolver.openOutputStream(uri)) {
            if (out == null) {
                throw new IOException("Failed to open output stream.");
            }
            // Quality 95 on the 0–100 scale.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }

        contentValues.clear();
        contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0);
        resolver.update(uri, contentValues, null, null);

        return uri;
    }


    public Uri saveImageToExternalStorage(Bitmap bitmap) throws IOException {
        File picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // Same subfolder as the MediaStore path uses.
        File appDir = new File(picturesDir, "MyApp");

        // If mkdirs fails on a missing folder, it becomes an IOException, which saveImage reports
        // as a failed save.
        if (!appDir.exists()) {
            if (!appDir.mkdirs()) {
                throw new IOException("Failed to create directory: " + appDir);
            }
        }

        String fileName = "IMG_" + System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);

        try (FileOutputStream fos = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, fos);
        }

        // A file Uri, which saveImage passes to the media scanner broadcast.
        return Uri.fromFile(file);
    }
}
