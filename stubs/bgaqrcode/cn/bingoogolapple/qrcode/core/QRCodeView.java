/* Stand-in for BGAQRCode's QRCodeView (cn.bingoogolapple.qrcode.core): the scanner view. The
 * camera is a device: here the preview only keeps its state (spotting or stopped, box shown) and
 * no frame arrives. A picture given to decodeQRCode is decoded for real (see ZXingView); as in the
 * library, the result (null when the picture holds no code) reaches the delegate's
 * onScanQRCodeSuccess on the main thread. */
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.zxing.DecodeHintType;

import java.util.Map;

public abstract class QRCodeView extends FrameLayout {
    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    protected Delegate mDelegate;
    protected BarcodeType mBarcodeType = BarcodeType.ALL;
    protected Map<DecodeHintType, Object> mHintMap;
    private final ScanBoxView mScanBoxView = new ScanBoxView();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean spotting;
    private boolean destroyed;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return mScanBoxView;
    }

    public void setType(BarcodeType barcodeType, Map<DecodeHintType, Object> hintMap) {
        mBarcodeType = barcodeType;
        mHintMap = hintMap;
    }

    /** Only the look of the box changes in the library; here nothing is drawn. */
    public void changeToScanQRCodeStyle() {
    }

    /** Opens the camera, shows the box and starts looking for codes in the preview. */
    public void startSpotAndShowRect() {
        spotting = true;
        mScanBoxView.setShown(true);
    }

    public void showScanRect() {
        mScanBoxView.setShown(true);
    }

    /** Closes the camera and hides the box. */
    public void stopCamera() {
        spotting = false;
        mScanBoxView.setShown(false);
    }

    public boolean isSpotting() {
        return spotting;
    }

    public void onDestroy() {
        stopCamera();
        destroyed = true;
        mDelegate = null;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    /** Decodes the picture file at this path. */
    public void decodeQRCode(String picturePath) {
        Bitmap bitmap = BitmapFactory.decodeFile(picturePath);
        // Here processBitmapData runs on the calling thread, so a call from the main thread blocks
        // it for the whole decode; BGAQRCode decodes in a background task and posts only the
        // result.
        deliver(bitmap == null ? null : processBitmapData(bitmap));
    }

    public void decodeQRCode(Bitmap bitmap) {
        deliver(bitmap == null ? null : processBitmapData(bitmap));
    }

    /** The text of the code in the picture, or null. */
    protected abstract String processBitmapData(Bitmap bitmap);

    private void deliver(String result) {
        mainHandler.post(() -> {
            if (mDelegate != null) {
                mDelegate.onScanQRCodeSuccess(result);
            }
        });
    }
}
