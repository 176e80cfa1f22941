/*
 * Displays animated GIF frames in a zoomable subsampling image view. setGif passes the raw GIF
 * bytes to a lazily created GifAdapter, and each frame the adapter reports replaces the view's
 * image as a bitmap source. startAnimation and stopAnimation forward to the adapter, and detaching
 * from the window clears it.
 */
package com.syvonix.lib.applet.externallib.subscaleview

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import com.syvonix.lib.applet.thirdparty.gif.imageview.library.GifAdapter
import com.syvonix.lib.applet.thirdparty.gif.imageview.library.GifView

internal class SubsamplingScaleGifImageView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : SubsamplingScaleImageView(context, attrs), GifView {

    private val gifAdapter by lazy { GifAdapter() }

    val gifWidth: Int get() = gifAdapter.getWidth()
    val gifHeight: Int get() = gifAdapter.getHeight()

    init {
        // The listener is registered during construction, so every frame the adapter emits goes
        // through setImage, including frames emitted before the view is attached.
        gifAdapter.setOnFrameAvailableListener(object : GifAdapter.FrameListener {
            override fun onFrameAvailable(bitmap: Bitmap) {
                setImage(ImageSource.bitmap(bitmap))
            }
        })
    }

    fun startAnimation() {
        gifAdapter.startAnimation()
    }

    fun stopAnimation() {
        gifAdapter.stopAnimation()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        gifAdapter.clear()
    }

    override fun setGif(data: ByteArray) {
        gifAdapter.setBytes(data)
    }
}
