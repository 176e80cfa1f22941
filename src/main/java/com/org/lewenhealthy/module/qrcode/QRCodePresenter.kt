/*
 * Requests the QR code image with a GET to GlobalConstants.GET_QR_CODE and no parameters, then
 * passes the decoded Bitmap to the view's setQRCode.
 */
package com.org.lewenhealthy.module.qrcode

import android.graphics.Bitmap
import com.lzy.okgo.callback.BitmapCallback
import com.lzy.okgo.model.Response
import com.org.lewenhealthy.app.GlobalConstants
import com.org.lewenhealthy.base.BasePresenterClass
import com.org.lewenhealthy.http.OkGoUtils

class QRCodePresenter(private val view: QRCodeContract.IView) : BasePresenterClass<Any>(view), QRCodeContract.IPresenter {
    override fun getQRCode() {
        OkGoUtils.get(view, GlobalConstants.GET_QR_CODE, null, object : BitmapCallback() {
            override fun onSuccess(response: Response<Bitmap>) {
                // BitmapCallback has already decoded the response body into a Bitmap.
                view.setQRCode(response.body())
            }

            override fun onError(response: Response<Bitmap>) {
                view.setQRCode(null)
            }
        })
    }
}
