/* Stand-in for BGAQRCode's ZXingView (cn.bingoogolapple.qrcode.zxing): the scanner view that
 * decodes with ZXing. A picture is decoded for real with ZXing (com.google.zxing:core), for the
 * formats setType asks for. */
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;

/**
 * Decodes a still picture with ZXing: the bitmap's pixels become a luminance source, read first
 * through a hybrid binarizer and, when that finds nothing, through a global-histogram one, giving
 * null when neither finds a code; hints() picks the formats from mBarcodeType, or passes mHintMap
 * unchanged for CUSTOM when it is set.
 */
public class ZXingView extends QRCodeView {

    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected String processBitmapData(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        MultiFormatReader reader = new MultiFormatReader();
        reader.setHints(hints());
        try {
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source))).getText();
        } catch (NotFoundException e) {
            try {
                return reader.decodeWithState(new BinaryBitmap(new GlobalHistogramBinarizer(source))).getText();
            } catch (NotFoundException again) {
                return null;
            }
        }
    }

    private Map<DecodeHintType, Object> hints() {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        if (mBarcodeType == BarcodeType.CUSTOM && mHintMap != null) {
            hints.putAll(mHintMap);
            return hints;
        }
        EnumSet<BarcodeFormat> formats;
        switch (mBarcodeType) {
            case ONE_DIMENSION:
                formats = EnumSet.of(BarcodeFormat.CODABAR, BarcodeFormat.CODE_39, BarcodeFormat.CODE_93,
                        BarcodeFormat.CODE_128, BarcodeFormat.EAN_8, BarcodeFormat.EAN_13, BarcodeFormat.ITF,
                        BarcodeFormat.UPC_A, BarcodeFormat.UPC_E);
                break;
            case TWO_DIMENSION:
                formats = EnumSet.of(BarcodeFormat.AZTEC, BarcodeFormat.DATA_MATRIX, BarcodeFormat.PDF_417,
                        BarcodeFormat.QR_CODE);
                break;
            case ONLY_QR_CODE:
                formats = EnumSet.of(BarcodeFormat.QR_CODE);
                break;
            default:
                formats = EnumSet.allOf(BarcodeFormat.class);
                break;
        }
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
        return hints;
    }
}
