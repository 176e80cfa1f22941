/*
 * Declares the contract for the "my QR code" screen: the presenter's getQRCode produces a bitmap
 * that the view receives through setQRCode.
 */
package com.org.lewenhealthy.module.qrcode;

import android.graphics.Bitmap;

import com.org.lewenhealthy.base.BasePresenter;
import com.org.lewenhealthy.base.BaseView;

/**
 * @Description: 功能> 我的二维码
 */
public interface QRCodeContract {
    interface IView extends BaseView {
        void setQRCode(Bitmap mBitmap);
    }

    interface IPresenter extends BasePresenter {
        void getQRCode();
    }

}
