/*
 * Opens the PictureSelector gallery and preview for the current activity in one dark style, and
 * supplies the engines the selector calls back into. ImageCompressEngine shrinks large pictures on
 * a shared background thread, ImageCropEngine cuts a centre square, and MeSandboxFileEngine copies
 * picked files into the app folder. Each engine answers the selector with a path keyed by its
 * source. All of them write into the folder from createCustomCameraOutPath, and they read pictures
 * through sizeOf and decode, which samples by powers of two and applies the EXIF rotation.
 */
package com.org.lewenhealthy.utils.picture;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.core.content.ContextCompat;
import androidx.exifinterface.media.ExifInterface;
import androidx.fragment.app.Fragment;

import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.Crop;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.BottomNavBarStyle;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.style.TitleBarStyle;
import com.luck.picture.lib.utils.SandboxTransformUtils;
import com.org.lewenhealthy.app.App;
import com.org.lewenhealthy.model.GridImageBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 图片选择与预览（PictureSelector）：选图、压缩、裁剪、沙盒拷贝和统一的选择器样式
 */
public class PictureSelectorUtils {
    /**
     * Pictures whose longer side is above this are scaled down before upload.
     */
    private static final int COMPRESS_MAX_SIDE = 1920;
    /**
     * Files up to this size (bytes) are uploaded as they are.
     */
    private static final long COMPRESS_IGNORE_SIZE = 100 * 1024;
    /**
     * Longest side, in pixels, of a cropped square. The crop decodes at up to twice this size
     * before it scales the square down.
     */
    private static final int CROP_MAX_SIDE = 1080;
    /**
     * One worker thread is shared by every compression call and is never shut down, so batches
     * wait for each other and pictures finish in the order given.
     */
    private static final ExecutorService COMPRESS_EXECUTOR = Executors.newSingleThreadExecutor();

    /**
     * The app's own folder for camera shots and processed pictures, with a trailing separator.
     */
    public static String createCustomCameraOutPath() {
        File externalFilesDir = App.mContext.getExternalFilesDir("");
        // Falls back to internal storage when getExternalFilesDir returns null, for example when
        // external storage is unavailable.
        File dir = new File(externalFilesDir != null ? externalFilesDir : App.mContext.getFilesDir(), "Sandbox");
        if (!dir.exists()) {
            // If the folder cannot be created, the failure shows up later as an IOException when a
            // file is opened there.
            dir.mkdirs();
        }
        // The trailing separator lets callers join a file name by plain concatenation, such as
        // path + "a.jpg".
        return dir.getAbsolutePath() + File.separator;
    }

    /**
     * Dark, WeChat-like picker: grey title bar, black grid, numbered selection, complete button on
     * top.
     */
    public static PictureSelectorStyle getWeChatStyle() {
        // Colours are read through the application context, so the style does not depend on the
        // calling page.
        Context context = App.mContext;
        PictureSelectorStyle style = new PictureSelectorStyle();

        TitleBarStyle titleBarStyle = new TitleBarStyle();
        titleBarStyle.setTitleBackgroundColor(ContextCompat.getColor(context, com.luck.picture.lib.R.color.ps_color_grey));
        titleBarStyle.setTitleDrawableRightResource(com.luck.picture.lib.R.drawable.ps_ic_default_arrow);
        titleBarStyle.setTitleLeftBackResource(com.luck.picture.lib.R.drawable.ps_ic_back);
        titleBarStyle.setHideCancelButton(true);
        titleBarStyle.setDisplayTitleBarLine(false);

        SelectMainStyle selectMainStyle = new SelectMainStyle();
        selectMainStyle.setSelectNumberStyle(true);
        selectMainStyle.setPreviewSelectNumberStyle(false);
        selectMainStyle.setSelectBackground(com.luck.picture.lib.R.drawable.ps_default_num_selector);
        selectMainStyle.setMainListBackgroundColor(ContextCompat.getColor(context, com.luck.picture.lib.R.color.ps_color_black));
        selectMainStyle.setCompleteSelectRelativeTop(true);
        selectMainStyle.setSelectNormalText(com.luck.picture.lib.R.string.ps_send);
        selectMainStyle.setSelectText(com.luck.picture.lib.R.string.ps_send_num);
        selectMainStyle.setSelectNormalTextColor(ContextCompat.getColor(context, com.luck.picture.lib.R.color.ps_color_53575e));
        selectMainStyle.setSelectTextColor(ContextCompat.getColor(context, com.luck.picture.lib.R.color.ps_color_white));
        selectMainStyle.setSelectNormalBackgroundResources(com.luck.picture.lib.R.drawable.ps_select_complete_normal_bg);
        selectMainStyle.setSelectBackgroundResources(com.luck.picture.lib.R.drawable.ps_select_complete_bg);

        BottomNavBarStyle bottomNavBarStyle = new BottomNavBarStyle();
        bottomNavBarStyle.setBottomNarBarBackgroundColor(ContextCompat.getColor(context, com.luck.picture.lib.R.color.ps_color_grey));
        bottomNavBarStyle.setBottomPreviewNormalText(com.luck.picture.lib.R.string.ps_preview);
        bottomNavBarStyle.setBottomPreviewSelectText(com.luck.picture.lib.R.string.ps_preview_num);
        bottomNavBarStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(context, com.luck.picture.lib.R.color.ps_color_white));
        bottomNavBarStyle.setCompleteCountTips(false);

        PictureWindowAnimationStyle animationStyle = new PictureWindowAnimationStyle();
        animationStyle.setActivityEnterAnimation(com.luck.picture.lib.R.anim.ps_anim_up_in);
        animationStyle.setActivityExitAnimation(com.luck.picture.lib.R.anim.ps_anim_down_out);

        style.setTitleBarStyle(titleBarStyle);
        style.setSelectMainStyle(selectMainStyle);
        style.setBottomBarStyle(bottomNavBarStyle);
        style.setWindowAnimationStyle(animationStyle);
        return style;
    }

    /**
     * Picks one picture (or up to maxSelectNum) from the gallery or the camera, compressed, and
     * cropped to a square when isCrop; the result goes to callback.
     */
    public static void selectPicture(int maxSelectNum, List<LocalMedia> selected, boolean isCrop, PictureSelectorInterface callback) {
        // isDirectReturnSingle makes single mode return as soon as one picture is picked, without
        // pressing send.
        openGallery(maxSelectNum, selected, isCrop)
                .isDirectReturnSingle(true)
                .forResult(resultListener(callback));
    }

    /**
     * Several pictures for a post or report: the pictures already chosen are passed in as
     * selected and come back with the new ones.
     */
    public static void selectPicture_bbs(int maxSelectNum, List<LocalMedia> selected, boolean isCrop, PictureSelectorInterface callback) {
        // isMaxSelectEnabledMask greys out the remaining pictures once maxSelectNum of them are
        // selected.
        openGallery(maxSelectNum, selected, isCrop)
                .isPreviewImage(true)
                .isMaxSelectEnabledMask(true)
                .forResult(resultListener(callback));
    }

    private static PictureSelectionModel openGallery(int maxSelectNum, List<LocalMedia> selected, boolean isCrop) {
        // Every call builds a fresh style and fresh compress and sandbox engines; only the Glide
        // engine is shared.
        PictureSelectionModel model = PictureSelector.create(App.currentActivity())
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectorUIStyle(getWeChatStyle())
                .setCompressEngine(new ImageCompressEngine())
                .setSandboxFileEngine(new MeSandboxFileEngine())
                .setQuerySandboxDir(createCustomCameraOutPath())
                .setImageSpanCount(4)
                .isGif(false)
                .isDisplayCamera(true)
                .setSelectionMode(maxSelectNum > 1 ? SelectModeConfig.MULTIPLE : SelectModeConfig.SINGLE)
                .setMaxSelectNum(maxSelectNum);
        // Without a crop engine, the selector skips cropping entirely.
        if (isCrop) {
            model.setCropEngine(new ImageCropEngine());
        }
        // A null list means that nothing starts out selected.
        if (selected != null) {
            model.setSelectedData(selected);
        }
        return model;
    }

    private static OnResultCallbackListener<LocalMedia> resultListener(PictureSelectorInterface callback) {
        return new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                // With a null callback, the result is dropped.
                if (callback != null) {
                    callback.pictureResult(result);
                }
            }

            // Cancelling is not passed on; PictureSelectorInterface only ever receives results.
            @Override
            public void onCancel() {
            }
        };
    }

    /**
     * Full-screen preview starting at position; isDisplayDelete shows the delete button.
     */
    public static void picturePreview(int position, List<LocalMedia> list, boolean isDisplayDelete) {
        // The selector takes an ArrayList, so any other List is copied first, while an ArrayList
        // is passed on as it is.
        PictureSelector.create(App.currentActivity())
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectorUIStyle(getWeChatStyle())
                .isPreviewFullScreenMode(true)
                .startActivityPreview(position, isDisplayDelete, list instanceof ArrayList ? (ArrayList<LocalMedia>) list : new ArrayList<>(list));
    }

    /**
     * Preview of one web picture.
     */
    public static void picturePreview_single(GridImageBean imageBean) {
        ArrayList<LocalMedia> list = new ArrayList<>();
        // generateHttpAsLocalMedia wraps the web address as a LocalMedia, so the same preview can
        // show it.
        list.add(LocalMedia.generateHttpAsLocalMedia(imageBean.getUrl()));
        picturePreview(0, list, false);
    }

    /**
     * Scales pictures down to COMPRESS_MAX_SIDE and stores them as JPEG in the app folder; small
     * files and failures are answered with a null path, so the original is uploaded.
     */
    public static class ImageCompressEngine implements CompressFileEngine {

        @Override
        public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
            // The work runs off the main thread; each answer is posted back to it.
            Handler main = new Handler(Looper.getMainLooper());
            // Runs on COMPRESS_EXECUTOR. Each picture's answer is posted to the main thread as
            // soon as it is ready: one answer per source uri, in source order.
            COMPRESS_EXECUTOR.execute(() -> {
                for (Uri uri : source) {
                    // The selector keys its pictures by the path it handed in: the content uri as
                    // text, or the plain file path.
                    String key = "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString();
                    // Stays null on IOException, so a failed picture is answered the same way as a
                    // small one.
                    String compressed = null;
                    try {
                        compressed = compress(context, uri);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // Copied into an effectively final local so the lambda below can capture it.
                    String result = compressed;
                    if (call != null) {
                        main.post(() -> call.onCallback(key, result));
                    }
                }
            });
        }

        private String compress(Context context, Uri uri) throws IOException {
            // Example: 102400 bytes (100 × 1024) or less returns null, so a 90 KB picture is sent
            // unchanged, while a 101 KB picture goes on to be decoded.
            if (sizeOf(context, uri) <= COMPRESS_IGNORE_SIZE) {
                return null;
            }
            // Sampling is by powers of two, so the result may be well under COMPRESS_MAX_SIDE. For
            // example, 4000 × 3000 takes sample 4 and becomes 1000 × 750, while 3000 × 2000 takes
            // sample 2 and becomes 1500 × 1000.
            Bitmap bitmap = decode(context, uri, COMPRESS_MAX_SIDE);
            if (bitmap == null) {
                return null;
            }
            // A random UUID in the name keeps repeated compressions from overwriting each other's
            // output.
            File out = new File(createCustomCameraOutPath(), "compress_" + UUID.randomUUID() + ".jpg");
            try (OutputStream os = new FileOutputStream(out)) {
                // Always JPEG at quality 80, whatever the source format, so a transparent PNG
                // loses its transparency.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, os);
            }
            // Frees the decoded pixels once the file has been written.
            bitmap.recycle();
            return out.getAbsolutePath();
        }
    }

    /**
     * Copies a picked file into the app folder (Android 10 and later), so it can be read by path.
     */
    public static class MeSandboxFileEngine implements UriToFileTransformEngine {

        @Override
        public void onUriToFileAsyncTransform(Context context, String srcPath, String mineType, OnKeyValueResultCallbackListener call) {
            // Runs the copy on the calling thread and answers with srcPath as the key; the second
            // value is whatever path copyPathToSandbox returns.
            if (call != null) {
                call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
            }
        }
    }

    /**
     * Crops the picked picture to its centre square (at most CROP_MAX_SIDE wide), writes it to the
     * destination the selector gives and returns it the way the selector reads a crop result.
     */
    public static class ImageCropEngine implements CropFileEngine {

        @Override
        public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
            Context context = fragment.requireContext();
            Intent data = new Intent();
            int resultCode;
            try {
                // Decodes with twice CROP_MAX_SIDE as the limit: 4000 × 3000 takes sample 2 and
                // arrives as 2000 × 1500.
                Bitmap source = decode(context, srcUri, CROP_MAX_SIDE * 2);
                if (source == null) {
                    throw new IOException("cannot decode " + srcUri);
                }
                // Largest centred square: for 2000 × 1500, side is 1500, x is 250 and y is 0.
                int side = Math.min(source.getWidth(), source.getHeight());
                int x = (source.getWidth() - side) / 2;
                int y = (source.getHeight() - side) / 2;
                Matrix matrix = new Matrix();
                // Only ever shrinks: side 1500 gives scale 0.72 and a 1080 × 1080 result, while
                // side 800 stays 800 × 800.
                float scale = side > CROP_MAX_SIDE ? (float) CROP_MAX_SIDE / side : 1f;
                matrix.postScale(scale, scale);
                Bitmap square = Bitmap.createBitmap(source, x, y, side, side, matrix, true);
                // Writes to the destination the selector chose; a stream that fails to open ends
                // in the error branch below.
                try (OutputStream os = context.getContentResolver().openOutputStream(destinationUri)) {
                    square.compress(Bitmap.CompressFormat.JPEG, 90, os);
                }
                // These extras are what the selector reads from a crop result: the output uri, the
                // final size, the offset and a 1:1 ratio.
                data.putExtra(MediaStore.EXTRA_OUTPUT, destinationUri);
                data.putExtra(Crop.EXTRA_OUTPUT_IMAGE_WIDTH, square.getWidth());
                data.putExtra(Crop.EXTRA_OUTPUT_IMAGE_HEIGHT, square.getHeight());
                // Offsets are measured in the decoded bitmap, which may be sampled down from the
                // original.
                data.putExtra(Crop.EXTRA_OUTPUT_OFFSET_X, x);
                data.putExtra(Crop.EXTRA_OUTPUT_OFFSET_Y, y);
                data.putExtra(Crop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, 1f);
                resultCode = Activity.RESULT_OK;
            } catch (IOException | RuntimeException e) {
                data.putExtra(Crop.EXTRA_ERROR, e);
                resultCode = Crop.RESULT_CROP_ERROR;
            }
            // Delivers the result straight to the fragment, synchronously, in the shape an
            // activity result would have; no activity is started.
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    private static long sizeOf(Context context, Uri uri) throws IOException {
        // File uris are measured on disk; a missing file gives 0 and so counts as small.
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath()).length();
        }
        // Content uris are measured by reading the whole stream and counting its bytes.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            // A provider that returns no stream gives 0, so compress skips the picture.
            if (in == null) {
                return 0;
            }
            long size = 0;
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                size += n;
            }
            return size;
        }
    }

    /**
     * Decodes the picture upright (EXIF rotation applied), sampled down by powers of two until its
     * longer side is at most maxSide.
     */
    private static Bitmap decode(Context context, Uri uri, int maxSide) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the width and height, without allocating pixels.
        options.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        // A non-positive size means the stream could not be read as a picture.
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int sample = 1;
        // Doubles the sample until the longer side fits: 4000 with a maxSide of 1920 goes 1, 2, 4,
        // since 4000 / 2 = 2000 is still above 1920.
        while (Math.max(options.outWidth, options.outHeight) / sample > maxSide) {
            sample *= 2;
        }
        // Fresh options, so inJustDecodeBounds is off for the real decode.
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap;
        // Each pass opens a new stream, because a stream that has been read cannot be rewound.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            return null;
        }
        int degrees;
        // The EXIF rotation is read from another fresh stream; pictures without orientation data
        // give 0 and are returned unrotated.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            degrees = in == null ? 0 : new ExifInterface(in).getRotationDegrees();
        }
        if (degrees == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // A rotation of 90 or 270 degrees swaps width and height; the unrotated bitmap is recycled
        // once the rotated one exists.
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        bitmap.recycle();
        return rotated;
    }
}
