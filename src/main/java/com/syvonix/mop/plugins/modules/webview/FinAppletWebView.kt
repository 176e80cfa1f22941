/*
 * A FrameLayout that inflates a progress bar and a FinWebView, attaches its own WebViewClient and
 * WebChromeClient, and connects page JavaScript to an ApisManager. Page calls arrive at the
 * bridge's webInvoke. "initPage" is answered straight away with the view id, and every other event
 * goes to apisManager.handleEvent together with the bridge. Replies return to the page as scripts
 * run through webCallback or callJS. The host must forward lifecycle calls and activity results,
 * and can set optional scroll, client and chrome callbacks, which are ignored while null.
 */
package com.syvonix.mop.plugins.modules.webview

import android.annotation.TargetApi
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.webkit.PermissionRequest
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.annotation.Keep
import com.syvonix.lib.applet.interfaces.IBridge
import com.syvonix.lib.applet.model.Event
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.page.view.webview.FinHTMLWebViewFilePicker
import com.syvonix.lib.applet.page.view.webview.FinWebView
import com.syvonix.mop.plugins.R

/**
 * 小程序WebView，包含进度条下载显示，内置ApisManager，
 */
@Keep
class FinAppletWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val TAG = "FinAppletWebView"
        private const val REQ_CODE_FILE_CHOOSER = 1
    }

    /**
     * Assigned in init before initWebView, so the bridge never sees it unset.
     */
    private lateinit var apisManager: ApisManager
    private var progressBar: ProgressBar
    private var webView: FinWebView

    private lateinit var webViewClient: AppletWebViewClient
    private lateinit var webChromeClient: AppletWebChromeClient

    /**
     * Stays null until initFilePicker is called; until then file chooser requests return false and
     * activity results skip it.
     */
    private var filePicker: FinHTMLWebViewFilePicker? = null
    private var onWebViewScrollListener: OnWebViewScrollListener? = null
    private var webviewClientCallback: WebviewClientCallback? = null
    private var webChromeClientCallback: WebChromeClientCallback? = null


    /**
     * The number page scripts receive as this view's id, both in the initPage reply and as the
     * last argument of callJS.
     */
    val webViewId: Int
        get() = webView.hashCode()

    /**
     * Order matters: the layout must be inflated before findViewById can find the children, and
     * apisManager must exist before the bridge that uses it is installed.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.fin_applet_web_view, this)
        progressBar = findViewById(R.id.progressBar)
        webView = findViewById(R.id.finWebView)
        initApisManager()
        initWebView()
    }

    private fun canWebViewGoBack(): Boolean {
        val webBackForwardList = webView.copyBackForwardList()
        val currentIndex = webBackForwardList.currentIndex
        if (currentIndex == 0) {
            return false
        }

        // With only one earlier entry, going back is allowed only to a network page
        if (currentIndex == 1) {
            return webBackForwardList.getItemAtIndex(currentIndex - 1).let {
                it != null && webView.canGoBack() && URLUtil.isNetworkUrl(it.url)
            }
        }

        return webView.canGoBack()
    }

    private fun initApisManager() {
        // The `as` cast throws ClassCastException when the view is inflated with a context that is
        // not an Activity.
        apisManager = ApisManager(context as Activity)
    }

    private fun initWebView() {
        webViewClient = AppletWebViewClient()
        webChromeClient = AppletWebChromeClient()
        webView.apply {
            setWebViewClient(this@FinAppletWebView.webViewClient)
            setWebChromeClient(this@FinAppletWebView.webChromeClient)
            // Only webCallback and webInvoke act; the other bridge methods only log, and the
            // synchronous invoke always returns an empty string.
            setJsHandler(object : IBridge {
                override fun callback(callbackId: String?, result: String?) {
                    FLog.d(TAG, String.format("callback, callbackId=%s, result=%s", callbackId, result))
                }

                override fun invoke(event: String?, params: String?, callbackId: String?) {
                    FLog.d(TAG, String.format("invoke, event=%s, params=%s, callbackId=%s", event, params, callbackId))
                }

                override fun publish(event: String?, params: String?, viewIds: String?) {
                    FLog.d(TAG, String.format("publish, event=%s, params=%s, viewIds=%s", event, params, viewIds))
                }

                override fun webCallback(callbackId: String?, result: String?) {
                    // Both values are inserted as raw text, so the result must already be a
                    // JavaScript literal such as JSON. For example, id 7 and result {"ok":1} give
                    // webInvokeCallbackHandler(7,{"ok":1}).
                    val webScript = String.format(
                        "javascript:FinChatJSBridge.webInvokeCallbackHandler(%s,%s)",
                        callbackId, result
                    )
                    this@FinAppletWebView.loadJavaScript(webScript)
                }

                override fun webInvoke(event: String?, params: String?, callbackId: String?) {
                    FLog.d(
                        TAG,
                        String.format(
                            "webInvoke, event=%s, params=%s, callbackId=%s",
                            event,
                            params,
                            callbackId
                        )
                    )
                    // For example, callbackId 3 with a view id of 12345 runs
                    // webInvokeCallbackHandler(3,12345), and ApisManager is not involved.
                    if ("initPage" == event) {
                        val webScript = String.format(
                            "javascript:FinChatJSBridge.webInvokeCallbackHandler(%s,%s)",
                            callbackId,
                            webViewId
                        )
                        this@FinAppletWebView.loadJavaScript(webScript)
                    } else {
                        // The bridge object itself is handed over with the event.
                        apisManager.handleEvent(
                            Event(
                                event,
                                params,
                                callbackId
                            ), this
                        )
                    }
                }

                override fun webPublish(event: String?, params: String?, viewIds: String?) {
                    FLog.d(TAG, String.format("webPublish, event=%s, params=%s, viewIds=%s", event, params, viewIds))
                }

                override fun invoke(event: String?, params: String?): String {
                    FLog.d(TAG, String.format("invoke, event=%s, params=%s", event, params))
                    return ""
                }
            })

            // Scroll changes are dropped while no listener is set.
            setOnScrollListener(object : FinWebView.OnScrollListener {
                override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
                    onWebViewScrollListener?.onScrollChanged(l, t, oldl, oldt)
                }
            })

        }
    }

    /**
     * Sets the environment flag and creates a stub FinchatJSBridge with an empty subscribeHandle
     * only if none exists, so repeat calls never replace an existing object. It runs on page
     * start, page finish and every progress change, so it runs many times per load. String.format
     * receives no arguments and returns the text unchanged.
     */
    private fun injectJsIntoWindow() {
        val js =
            String.format("window.__fcjs_environment='miniprogram'; if(!window.FinchatJSBridge) { window.FinchatJSBridge = {subscribeHandle: function() {}}}")
        // The script's result is only logged.
        webView.evaluateJavascript(js, SetEnvValueCallback.instance)
    }

    private fun loadJavaScript(webScript: String?) {
        webView.loadJavaScript(webScript)
    }


    /*****************************API********************************/

    fun callJS(
        callbackId: String?,
        resId: String?,
        resoluteCallback: ValueCallback<String>?
    ) {
        FLog.d(
            TAG,
            String.format(
                "callJS('%s',%s)",
                callbackId,
                resId
            )
        )
        // callbackId is quoted while resId is inserted raw. For example, callJS("a", "{}", cb)
        // with view id 12345 runs webSubscribeCallBackHandler('a',{},12345).
        val webScript = String.format(
            "javascript:FinChatJSBridge.webSubscribeCallBackHandler('%s',%s,%s)",
            callbackId,
            resId,
            webViewId
        )
        // The wrapper logs the script result and then passes it to resoluteCallback, if one was
        // given.
        webView.evaluateJavascript(webScript, CallJsValueCallback(resoluteCallback))
    }


    /**
     * Must be called before the page opens a file input, or the chooser request returns false.
     */
    fun initFilePicker(activity: Activity) {
        filePicker = FinHTMLWebViewFilePicker(activity)
    }

    fun loadUrl(url: String) {
        webView.loadUrl(url)
    }

    /**
     * Every result goes to apisManager first and then to the file picker, if one exists.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        apisManager.onActivityResult(requestCode, resultCode, data)
        filePicker?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Lifecycle calls reach only apisManager; the WebView itself is not paused or destroyed here.
     */
    fun onCreate() {
        apisManager.onCreate()
    }

    fun onDestroy() {
        apisManager.onDestroy()
    }

    fun onNewIntent(intent: Intent?) {
        apisManager.onNewIntent(intent)
    }

    fun onPause() {
        apisManager.onPause()
    }

    fun onResume() {
        apisManager.onResume()
    }

    fun reload() {
        webView.reload()
    }

    fun setOnWebViewScrollListener(onWebViewScrollListener: OnWebViewScrollListener) {
        this.onWebViewScrollListener = onWebViewScrollListener;
    }

    fun setWebChromeClientCallback(webChromeClientCallback: WebChromeClientCallback?) {
        this.webChromeClientCallback = webChromeClientCallback
    }

    fun setWebviewClientCallback(callback: WebviewClientCallback) {
        this.webviewClientCallback = callback
    }

    /**
     * Returns true only when navigation happened, so on false the host can handle the back press
     * itself.
     */
    fun webViewGoBack(): Boolean {
        if (canWebViewGoBack()) {
            webView.goBack()
            return true
        }

        return false
    }


    private val routerUrlScheme: String
        get() = "finapplet"

    /**
     * Each page callback goes to the host first, then to the base class, and finally re-injects
     * the environment script.
     */
    inner class AppletWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            webviewClientCallback?.onPageFinished(view, url)
            super.onPageFinished(view, url)
            injectJsIntoWindow()
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            webviewClientCallback?.onPageStarted(view, url, favicon)
            super.onPageStarted(view, url, favicon)
            injectJsIntoWindow()
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            // The host gets first say, and a result of true stops handling. While the callback is
            // null the comparison is false and routing continues.
            if (webviewClientCallback?.shouldOverrideUrlLoading(view, url) == true) {
                return true
            }
            if (openRouterUrl(url)) {
                return true
            }

            return super.shouldOverrideUrlLoading(view, url)
        }

        /**
         * This overload is the same as the string version, taking the URL from the request.
         */
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            if (webviewClientCallback?.shouldOverrideUrlLoading(view, request) == true) {
                return true
            }
            if (openRouterUrl(request?.url?.toString())) {
                return true
            }

            return super.shouldOverrideUrlLoading(view, request)
        }

        /**
         * Matches by prefix, so any URL that begins with the scheme text is sent to an ACTION_VIEW
         * activity instead of loading in the page. startActivity throws ActivityNotFoundException
         * if no activity handles the URI.
         */
        private fun openRouterUrl(url: String?): Boolean {

            if (url != null && url.startsWith(routerUrlScheme)) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                context.startActivity(intent)
                return true
            }

            return false
        }

    }

    inner class AppletWebChromeClient : WebChromeClient() {
        /**
         * Non-network URLs such as file or about pages leave the bar as it is. For network pages
         * the bar shows from 1 to 99 and hides at 0 and 100; for example, 45 shows the bar at 45
         * and 100 hides it.
         */
        override fun onProgressChanged(webView: WebView, newProgress: Int) {
            super.onProgressChanged(webView, newProgress)
            injectJsIntoWindow()
            val viewUrl = webView.url
            Log.d(TAG, "onProgressChanged webView url : $viewUrl")
            if (!URLUtil.isNetworkUrl(viewUrl)) {
                return
            }
            progressBar.progress = newProgress
            if (1 <= newProgress && 99 >= newProgress) {
                progressBar.visibility = View.VISIBLE
            } else {
                progressBar.visibility = View.GONE
            }
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            Log.d(TAG, "onReceivedTitle title : $title")
            if (URLUtil.isValidUrl(title) || URLUtil.isAboutUrl(title)) {
                return
            }

            webChromeClientCallback?.onReceivedTitle(title)
        }

        override fun onShowFileChooser(
            webView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams
        ): Boolean {
            // Returns false while no picker has been created, and the WebView then shows no
            // chooser.
            return filePicker?.onShowFileChooser(filePathCallback, fileChooserParams)
                ?: false
        }

        /**
         * Shows the origin and requested resources. OK grants every requested resource, while
         * Cancel or dismissing the dialog denies, so each request gets exactly one answer.
         */
        override fun onPermissionRequest(request: PermissionRequest) {
            AlertDialog.Builder(context)
                .setTitle(request.origin.toString())
                .setMessage(request.resources.joinToString("\n"))
                .setPositiveButton(android.R.string.ok) { _, _ -> request.grant(request.resources) }
                .setNegativeButton(android.R.string.cancel) { _, _ -> request.deny() }
                .setOnCancelListener { request.deny() }
                .show()
        }
    }

    /**
     * Logs every callJS result; when no callback was supplied, the result is only logged.
     */
    private class CallJsValueCallback(private val callback: ValueCallback<String>?) :
        ValueCallback<String> {
        override fun onReceiveValue(value: String?) {
            FLog.d(TAG, "callJS : $value")
            callback?.onReceiveValue(value)
        }
    }


    /**
     * Has no state, so a single shared instance serves every injection.
     */
    private class SetEnvValueCallback : ValueCallback<String> {
        companion object {
            val instance = SetEnvValueCallback()
        }

        override fun onReceiveValue(value: String?) {
            FLog.d(TAG, "setEnv : $value")
        }
    }

    @Keep
    interface OnWebViewScrollListener {
        fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int)
    }

    /**
     * Lets the host watch page loads and take over URL handling; both shouldOverrideUrlLoading
     * overloads are forwarded, and returning true from either stops loading.
     */
    @Keep
    interface WebviewClientCallback {
        fun onPageStarted(p0: WebView?, p1: String?, p2: Bitmap?)
        fun onPageFinished(p0: WebView?, p1: String?)
        fun shouldOverrideUrlLoading(p0: WebView?, p1: String?): Boolean
        fun shouldOverrideUrlLoading(p0: WebView?, p1: WebResourceRequest?): Boolean
    }

    /**
     * Receives only page titles that passed the URL filter in onReceivedTitle.
     */
    @Keep
    interface WebChromeClientCallback {
        fun onReceivedTitle(title: String?)
    }
}
