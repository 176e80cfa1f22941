package com.org.lewenhealthy.module.webview;

/**
 * In-app browser of the news pages; the page closes it through the script bridge
 * (MyJavascriptInterface.finishWebView, login).
 */
public class WebViewNewsActivity extends WebViewActivity {
}
