/*
 * Converts and transforms YUV image buffers. NV21 to RGBA conversion runs in Kotlin, pixel by
 * pixel. Cropping, rotating, mirroring, scaling and the NV12, I420 and NV21 format changes are
 * native functions from the fin-yuvutil library.
 */
package com.syvonix.lib.applet.media

internal object YuvUtil {

    init {
        // The library loads the first time the object is used, which binds the external functions
        // before any call; if loading fails, System.loadLibrary throws UnsatisfiedLinkError.
        System.loadLibrary("fin-yuvutil")
    }

    /**
     * NV21 转 RGBA。NV21 结构：Y 数据在前，大小为 width * height，其后 VU 数据交错存放，每四个 Y 对应一组 VU
     */
    fun convertNv21ToRgba(inputNv21: ByteArray, outputRGBA: ByteArray, width: Int, height: Int) {
        // A full-resolution Y plane plus a quarter-resolution interleaved VU plane. For example,
        // 4x2 pixels give 8 Y bytes plus 4 VU bytes, which is 12 = 8 / 2 * 3.
        if (inputNv21.size != (width * height) / 2 * 3) {
            throw IllegalArgumentException("Invalid inputNv21.size and width, height")
        }
        // Four bytes per pixel, so a 4x2 image needs 32 bytes.
        if (outputRGBA.size != (width * height) * 4) {
            throw IllegalArgumentException("Invalid outputRGBA.size and width, height")
        }
        for (h in 0 until height) {
            for (w in 0 until width) {
                // R = Y + 1.370705 * V
                // G = Y - 0.698001 * U - 0.703125 * V
                // B = Y + 1.732446 * U
                val Y = h * width + w
                // Each 2x2 pixel block shares one VU pair. Row h shr 1 selects the chroma row, and
                // w shr 1 shl 1 rounds w down to an even byte offset. For width 4, height 2 and
                // pixel (h=1, w=3), the index is 8 + 0 * 4 + 2 = 10.
                val VU = width * height + (h shr 1) * width + (w shr 1 shl 1)

                val Y0 = (inputNv21[Y].toInt() and 0xFF).toDouble()
                // In NV21, V comes before U. Masking with 0xFF reads each byte as 0..255, and
                // subtracting 128 centres the chroma on zero.
                val V0 = ((inputNv21[VU].toInt() and 0xFF) - 128).toDouble()
                val U0 = ((inputNv21[VU + 1].toInt() and 0xFF) - 128).toDouble()
                val R0 = Y0 + 1.370705 * V0
                var G0 = Y0 - 0.698001 * U0 - 0.703125 * V0
                val B0 = Y0 + 1.732446 * U0

                // Y shl 2 is the pixel's RGBA offset (Y * 4). The result is truncated to Int and
                // then clamped, because the formulas can leave the 0..255 range.
                outputRGBA[Y shl 2] = R0.toInt().coerceIn(0, 255).toByte()
                outputRGBA[(Y shl 2) + 1] = G0.toInt().coerceIn(0, 255).toByte()
                outputRGBA[(Y shl 2) + 2] = B0.toInt().coerceIn(0, 255).toByte()
                // Alpha is always fully opaque.
                outputRGBA[(Y shl 2) + 3] = 0xFF.toByte()
            }
        }
    }


    /**
     * 图片裁剪
     */
    external fun yuvCropI420(src: ByteArray?, srcWidth: Int, srcHeight: Int,
                             dst: ByteArray?, cropX: Int, cropY: Int, cropWidth: Int, cropHeight: Int)

    /**
     * 图片旋转
     * degree 旋转角度
     */
    external fun yuvRotateI420(src: ByteArray?, srcWidth: Int, srcHeight: Int, dst: ByteArray?, degree: Int)

    /**
     * NV12转I420
     */
    external fun yuvNV12ToI420(src: ByteArray?, srcWidth: Int, srcHeight: Int, dst: ByteArray?)

    /**
     * I420转NV21
     */
    external fun yuvI420ToNV21(src: ByteArray?, srcWidth: Int, srcHeight: Int, dst: ByteArray?)

    /**
     * 图片镜像
     */
    external fun yuvMirrorI420LeftRight(src: ByteArray?, srcWidth: Int, srcHeight: Int, dst: ByteArray)

    /**
     * 图片缩放
     */
    external fun yuvScaleI420(src: ByteArray?,
                              srcWidth: Int, srcHeight: Int,
                              dst: ByteArray?, dstWidth: Int, dstHeight: Int,
                              mode: Int)

}
