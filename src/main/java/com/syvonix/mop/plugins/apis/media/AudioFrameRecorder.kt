/*
 * Records audio frames handed in through enqueueFrame and delivers them to the JavaScript side on
 * a dedicated looper thread. start picks the path once per session: with a J2V8Engine, frames are
 * packed into a fixed-size buffer and injected straight into the engine; otherwise they are
 * appended to a temp file, and each frame's slice is announced through the JS bridge as a temp URL
 * with offset and size. enqueueFrame posts messages to the writer thread's handler, which is set
 * only after that thread prepares its looper, so frames enqueued before then are dropped. A
 * message with arg1 -1 closes the stream and quits the looper; stop and deleteCacheDelayed both
 * send it and clear the shared fields.
 */
package com.syvonix.mop.plugins.apis.media

import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.StatFs
import com.syvonix.lib.applet.main.host.Host
import com.syvonix.lib.applet.service.j2v8.J2V8Engine
import com.syvonix.lib.applet.utils.FinFileResourceUtil
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream
import java.nio.ByteBuffer
import java.util.concurrent.LinkedBlockingQueue
import kotlin.concurrent.thread

class AudioFrameRecorder(private val host: Host, private val invokeByJSSDK: Boolean) {
    private val frameQueue = LinkedBlockingQueue<ByteArray>()
    private var handler: Handler? = null
    private var outputStream: FileOutputStream? = null
    private var tempFile: File? = null
    private var isJ2V8Engine: Boolean = false
    private var frameBuffer: ByteBuffer? = null
    private var recording = false

    /**
     * Free bytes on the data directory, read once in start; the writer refuses more frames once
     * the temp file reaches half of this.
     */
    private var availableBytes: Long = 0
    /**
     * Leaves recording, isJ2V8Engine and availableBytes as they are; start sets those itself.
     */
    private fun resetState() {
        frameQueue.clear()
        frameBuffer = null
        outputStream = null
        tempFile = null
        handler = null
    }

    /**
     * The stream is captured before the thread starts, so the close message closes this session's
     * stream even after resetState has nulled the field.
     */
    private fun startWriterThread(): Thread {
        val stream = outputStream
        return thread {
            Looper.prepare()
            val looper = Looper.myLooper() ?: return@thread
            // Byte offset in the temp file of the next slice to announce; it is local to this
            // thread, so every session starts again at 0.
            var offset: Long = 0
            handler = object : Handler(looper) {
                override fun handleMessage(msg: Message) {
                    // arg1 == -1 tells the writer thread to close the stream and quit its looper
                    if (msg.arg1 == -1) {
                        // quit() drops any later messages, so a second quit message is never
                        // handled and the stream is closed only once.
                        stream?.close()
                        looper.quit()
                        return
                    }
                    val frameBytes = msg.obj as? ByteArray ?: return
                    val frameSize = msg.data.getLong("frameSize")
                    val isLastFrame = msg.data.getBoolean("isLastFrame")

                    // ByteBuffer.allocate gives limit equal to frameSize, so a new buffer is made
                    // only when the size changes, and any bytes buffered at the old size are
                    // dropped.
                    if (frameBuffer?.limit() != frameSize.toInt()) {
                        frameBuffer = ByteBuffer.allocate(frameSize.toInt())
                    }

                    if (isJ2V8Engine) {
                        if (isLastFrame) {
                            // The final chunk is the buffered bytes up to position plus the whole
                            // last frame, so it can be shorter or longer than frameSize.
                            injectAudioData(frameBuffer!!.toByteArray().copyOf(frameBuffer!!.position()) + frameBytes, true)
                        } else {
                            frameBuffer!!.let { buffer ->
                                if (buffer.remaining() >= frameBytes.size) {
                                    buffer.put(frameBytes)
                                } else {
                                    // Example: frameSize 4096, position 3000 and a 2048-byte
                                    // frame: 1096 bytes fill the buffer, 4096 bytes are injected,
                                    // rewind moves to 0, and the other 952 bytes start the next
                                    // chunk.
                                    val remaining = buffer.remaining()
                                    buffer.put(frameBytes, 0, remaining)
                                    injectAudioData(buffer.toByteArray(), false)
                                    buffer.rewind()
                                    buffer.put(frameBytes, remaining, frameBytes.size - remaining)
                                }
                            }
                        }
                    } else {
                        // Checked before writing, so once the file reaches the limit the frame is
                        // not written and a fail message goes out instead.
                        if ((tempFile?.length() ?: 0L) >= availableBytes / 2) {
                            JSONObject().apply {
                                put("errMsg", "onFrameRecorded:fail frame cache is up to limit")
                            }.let {
                                sendToJSBridge(it)
                            }
                            return
                        }
                        outputStream?.let { oStream ->
                            oStream.write(frameBytes)
                            oStream.flush()
                        }

                        val file = tempFile ?: return
                        val fileLength = file.length()
                        // Example: frameSize 1000 and 600-byte frames; after the first the file
                        // holds 600, so nothing is sent; after the second it holds 1200, a URL for
                        // offset 0 and size 1000 goes out, and offset becomes 1000.
                        if (fileLength - offset < frameSize && !isLastFrame) {
                            return
                        }
                        // On the last frame the slice is every byte from offset to the end of the
                        // file, whatever its size.
                        val len = if (isLastFrame) fileLength - offset else frameSize
                        val url = FinFileResourceUtil.createTempUrl(
                            file,
                            "offset" to offset.toString(),
                            "frameSize" to len.toString(),
                            "event" to "onFrameRecorded"
                        )
                        JSONObject().apply {
                            put("data", JSONObject().apply {
                                put("url", url)
                                put("isLastFrame", isLastFrame)
                            })
                            put("method", "onFrameRecorded")
                        }.let {
                            sendToJSBridge(it)
                        }
                        offset += frameSize
                    }
                    // Both paths start cleanup after the frame marked last.
                    if (isLastFrame) {
                        deleteCacheDelayed()
                    }
                }
            }
            Looper.loop()
        }
    }

    /**
     * Called on the writer thread, so the quit message is queued behind the message being handled.
     * The file is deleted 1000 ms later on the main thread, and the fields are reset only if no
     * new recording has started by then.
     */
    private fun deleteCacheDelayed() {
        handler?.apply {
            obtainMessage().apply {
                arg1 = -1
                sendToTarget()
            }
        }
        recording = false
        val file = tempFile
        Handler(Looper.getMainLooper()).postDelayed({
            file?.delete()
            if (!recording) {
                resetState()
            }
        }, 1000)
    }

    /**
     * Unlike deleteCacheDelayed, this deletes the file and clears the fields at once; the writer
     * closes the stream later through its captured reference.
     */
    fun stop() {
        handler?.apply {
            obtainMessage().apply {
                arg1 = -1
                sendToTarget()
            }
        }
        recording = false
        tempFile?.delete()
        resetState()
    }

    /**
     * Repeated calls while recording do nothing; the J2V8 path opens no file or stream.
     */
    fun start() {
        if (recording) {
            return
        }
        recording = true
        isJ2V8Engine = host.getJSEngine() is J2V8Engine
        if (!isJ2V8Engine) {
            val file = FinFileResourceUtil.getTempFinFile(
                host.activity,
                host.appConfig,
                System.currentTimeMillis().toString() + "_audioframe.tmp"
            )
            // The file is opened in append mode, so a leftover file with the same name is deleted
            // first to start empty.
            if (file.exists()) {
                file.delete()
            }
            outputStream = FileOutputStream(file, true)
            tempFile = file
            availableBytes = StatFs(Environment.getDataDirectory().absolutePath).availableBytes
        }
        frameQueue.clear()
        startWriterThread()
    }

    /**
     * Absolute get copies from index 0 up to limit whatever the position is, and leaves the
     * position unchanged.
     */
    private fun ByteBuffer.toByteArray(): ByteArray {
        val array = ByteArray(limit())
        for (i in array.indices) {
            array[i] = get(i)
        }
        return array
    }

    /**
     * Called only when isJ2V8Engine was true at start, which makes the cast hold.
     */
    private fun injectAudioData(data: ByteArray, isLast: Boolean) {
        val engine = host.getJSEngine() as J2V8Engine
        engine.createAudioDataBuffer(data.size)
        engine.injectAudioDataBuffer("recorderManager", data, isLast)
    }

    /**
     * Messages lag one frame behind. The first frame is only queued, and each later call sends the
     * oldest queued frame with this call's frameSize. The last call sends every queued frame, the
     * final one marked last: calls A, B, C(last) send A, then B, then C marked last. A null frame
     * with an empty queue sends no bytes, and the writer ignores that message.
     */
    fun enqueueFrame(frame: ByteArray?, frameSize: Long, isLastFrame: Boolean) {
        handler?.apply {
            if (frameQueue.isEmpty() && frame != null && !isLastFrame) {
                frameQueue.add(frame)
                return
            }
            frame?.let {
                frameQueue.add(it)
            }
            do {
                obtainMessage().apply {
                    obj = frameQueue.poll()
                    data = Bundle().apply {
                        putLong("frameSize", frameSize)
                        putBoolean("isLastFrame", isLastFrame && frameQueue.isEmpty())
                    }
                }
                    .run {
                        sendToTarget()
                    }
            } while (isLastFrame && frameQueue.isNotEmpty())
        }
    }

    /**
     * Both bridges get the event name onRecorderManager; the web bridge also gets -1 as its last
     * argument.
     */
    private fun sendToJSBridge(data: JSONObject) {
        if (invokeByJSSDK) {
            host.sendToWebJSBridge("onRecorderManager", data.toString(), -1)
        } else {
            host.sendToServiceJSBridge("onRecorderManager", data.toString())
        }
    }

    companion object
}
