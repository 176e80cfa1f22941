/*
 * Runs JavaScript on a V8 runtime that lives on its own V8Executor thread, with results handed
 * back through an Android Handler. startEngine must run first: it builds the callback map, the
 * handler and the executor, whose setup registers MessageHandler as the JavaScript messageHandler
 * function and then sets engineReady. Each call becomes a string array sent with postMessage and
 * is dispatched on the first element, "add" or "executeScript". A caller's ValueCallback is kept
 * in a map under an id sent along with the script, and it is removed when the EngineHandler
 * delivers the result. onDestroy stops the executor and drops pending callbacks and messages.
 */
package com.syvonix.lib.applet.service.j2v8

import android.os.Handler
import android.os.Message
import android.webkit.ValueCallback
import android.webkit.WebView

import androidx.annotation.Keep

import com.eclipsesource.v8.V8
import com.eclipsesource.v8.V8Array
import com.eclipsesource.v8.V8Object
import com.eclipsesource.v8.utils.V8Executor
import com.syvonix.lib.applet.client.FinAppInfo
import com.syvonix.lib.applet.appservice.AppService
import com.syvonix.lib.applet.modules.log.FLog

import org.json.JSONObject

class J2V8AsyncEngine(appService: AppService) : J2V8Engine(appService) {

    /**
     * Written on the executor thread by setup and read on the handler thread by the awaitReady
     * loops.
     */
    private var engineReady = false
    private lateinit var handler: EngineHandler
    /**
     * Callbacks waiting for a script result, keyed by the id sent as the third message element.
     */
    private lateinit var postMessageValueCallbacks: MutableMap<String, ValueCallback<String>>
    private lateinit var v8Executor: V8Executor

    /**
     * Created in startEngine, so it runs its messages on that thread's looper, which is where each
     * ValueCallback is invoked.
     */
    class EngineHandler(private val engine: J2V8AsyncEngine) : Handler() {

        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MSG_CALL_BACK -> {
                    val map = msg.obj as? Map<*, *> ?: return
                    val valCbId = map["valueCallbackId"] as String?
                    valCbId?.let {
                        // remove hands back the callback only once, so a second result with the
                        // same id, or one arriving after onDestroy cleared the map, is dropped.
                        engine.postMessageValueCallbacks.remove(it)
                    }?.onReceiveValue(
                        map["result"] as String?
                    )
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        v8Executor.forceTermination()
        postMessageValueCallbacks.clear()
        // Passing null cancels every pending awaitReady retry and every undelivered result.
        handler.removeCallbacksAndMessages(null)
        engineReady = false
    }

    override fun startEngine() {
        super.startEngine()

        postMessageValueCallbacks = mutableMapOf()
        handler = EngineHandler(this)

        // The WebView is created here only to read the platform's default user agent, which
        // initRuntime gets inside setup.
        val userAgent = WebView(activity).settings.userAgentString
        v8Executor = object : V8Executor(null, true, "messageHandler") {
            public override fun setup(runtime: V8) {
                initRuntime(runtime, userAgent)
                // Because the Java method is registered under the executor's handler name, each
                // postMessage ends up in MessageHandler.messageHandler.
                runtime.registerJavaMethod(
                    MessageHandler(this@J2V8AsyncEngine),
                    "messageHandler",
                    "messageHandler",
                    arrayOf(V8Array::class.java)
                )
                engineReady = true
            }
        }
        v8Executor.start()
    }

    override fun addLaunchOption(params: FinAppInfo.StartParams) {
        val launchOption: JSONObject? = buildLaunchOptions(params)
        // The launch options go over as a JSON string, so the "add" branch stores them as a
        // String; with no options the key gets "{}".
        val add = arrayOf("add", "_launchOption", launchOption?.toString() ?: "{}")
        v8Executor.postMessage(*add)
    }

    override fun evaluateJavascript(script: String?, callback: ValueCallback<String>?) {
        if (!script.isNullOrBlank()) {
            fun executeScript() {
                try {
                    if (callback == null) {
                        v8Executor.postMessage(*arrayOf("executeScript", script))
                    } else {
                        // The same callback object always gives the same id, so passing it again
                        // before its first result arrives replaces the earlier entry.
                        val cbId = callback.hashCode().toString()
                        postMessageValueCallbacks[cbId] = callback
                        v8Executor.postMessage(
                            *arrayOf(
                                "executeScript",
                                script,
                                cbId
                            )
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Retries every 20 ms until the V8 runtime has been set up
            fun awaitReady() {
                if (engineReady) {
                    executeScript()
                } else {
                    // For example, if setup takes 50 ms, the checks at 0, 20 and 40 ms fail and
                    // the script is posted on the check at 60 ms.
                    handler.postDelayed({ awaitReady() }, 20)
                }
            }
            awaitReady()
        } else {
            // A blank or null script runs nothing, and the callback gets null at once on the
            // calling thread.
            callback?.onReceiveValue(null)
        }
    }

    override fun evaluateScript(js: String, printTime: Boolean) {
        fun executeScript() {
            try {
                v8Executor.postMessage(*arrayOf("executeScript", js))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Retries every 20 ms until the V8 runtime has been set up
        fun awaitReady() {
            if (engineReady) {
                executeScript()
            } else {
                handler.postDelayed({ awaitReady() }, 20)
            }
        }
        awaitReady()
    }

    @Keep
    class MessageHandler(private val engine: J2V8AsyncEngine) {

        @Keep
        fun messageHandler(v8Array: V8Array) {
            val length = v8Array.length()
            val action = v8Array.get(0)
            FLog.d(TAG, "messageHandler $v8Array, $length, $action")
            when (action) {
                "add" -> {
                    // Needs at least action, key and value; values of any other type are skipped
                    // without error.
                    if (length >= 3) {
                        val key = v8Array.get(1)?.toString()
                        val value = v8Array.get(2)
                        if (key != null) {
                            when (value) {
                                is V8Object -> {
                                    engine.getV8().add(key, value)
                                }
                                is String -> {
                                    engine.getV8().add(key, value)
                                }
                                is Int -> {
                                    engine.getV8().add(key, value)
                                }
                                is Double -> {
                                    engine.getV8().add(key, value)
                                }
                                is Boolean -> {
                                    engine.getV8().add(key, value)
                                }
                            }
                        }
                    }
                }
                "executeScript" -> {
                    if (length >= 2) {
                        val script = v8Array.get(1)?.toString()
                        if (!script.isNullOrBlank()) {
                            val ret = try {
                                engine.getV8().executeScript(script)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                null
                            }
                            // A third element means a callback is waiting. The result is posted to
                            // the handler so the callback runs off the V8 thread, and it is null
                            // when the script returns null or throws.
                            if (length > 2) {
                                val valCbId = v8Array.get(2)?.toString()
                                // A blank id has no map entry to match, so no message is posted.
                                if (valCbId.isNullOrBlank()) {
                                    return
                                }
                                engine.handler.obtainMessage(
                                    MSG_CALL_BACK,
                                    mapOf(
                                        "valueCallbackId" to valCbId,
                                        "result" to (ret?.toString())
                                    )
                                ).sendToTarget()
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        private const val TAG = "J2V8AsyncEngine"
        private const val MSG_CALL_BACK = 1
    }
}
