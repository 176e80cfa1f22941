/*
 * Shows one notification: a fixed header, the message title, and the HTML body passed in the
 * launching Intent, rendered in a WebView. initView configures the WebView and its clients before
 * initData loads the content, so the settings and the injected JavaScript object are in place for
 * the first load. The WebChromeClient swaps the page for a full-screen landscape custom view, such
 * as a playing video, and closeVideo reverses this. The toolbar back arrow and the system back
 * button leave full screen first and finish the activity only when no custom view is shown.
 */
package com.org.lewenhealthy.module.message.detail;

import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.base.BaseActivity;
import com.org.lewenhealthy.module.webview.MyJavascriptInterface;
import com.org.lewenhealthy.views.top_app.AntiShake;

public class MessageDetailActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.webView)
    WebView wb_content;

    @BindView(R.id.tv_message_title)
    TextView tv_message_title;

    /**
     * Kept as a field so onPageFinished can re-enable network images after the load.
     */
    private WebSettings settings;
    /**
     * Non-null only while a custom view is shown full screen; back() uses it to choose between
     * leaving full screen and finishing.
     */
    private View mCustomView;
    /**
     * Callback for the current custom view, told that the view is hidden when full screen ends.
     */
    private WebChromeClient.CustomViewCallback mCustomViewCallback;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_detail;
    }

    @Override
    protected void initView() {
        initSetting();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tv_title.setText("通知详情");
        String extra = getIntent().getStringExtra("title");
        String content = getIntent().getStringExtra("content");
        tv_message_title.setText(extra);
        if (!TextUtils.isEmpty(content)) {
            // Every image and video is capped at the screen width with proportional height, so a
            // 1200px-wide image shrinks to fit; videos also get controlsList="nodownload".
            content = content.replace("<img", "<img style=\"max-width:100%;height:auto\"");
            content = content.replace("<video", "<video controlsList=\"nodownload\" style=\"max-width:100%;height:auto\"");
            // With a null base URL and null history URL, the body is loaded as inline HTML in
            // UTF-8.
            wb_content.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        }
    }

    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        // Clicks for which AntiShake.check returns true are ignored, which filters repeated taps.
        if (AntiShake.check(view.getId())) {
            return;
        }
        if (view.getId() == R.id.iv_back) {
            back();
        }
    }

    private void initSetting() {
        settings = wb_content.getSettings();
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setJavaScriptEnabled(true);
        //设置true,才会让window.open起作用
        settings.setSupportMultipleWindows(true);
        //设置为true，表示支持缩放
        settings.setSupportZoom(false);
        //设置是否出现缩放工作，设置false，webView不会放大缩小
        settings.setDisplayZoomControls(false);
        //设置是否支持缩放
        settings.setBuiltInZoomControls(false);
        //修改默认字体大小 相当默认值
        settings.setDefaultFontSize(18);
        //是否允许图片访问网络（开始不允许，后面给true）
        settings.setBlockNetworkImage(true);
        //调整到适合webview大小
        settings.setLoadWithOverviewMode(true);
        //渲染优先级
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setNeedInitialFocus(false);
        // LOAD_NO_CACHE makes every load ignore cached content.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setAllowFileAccess(true);// 设置允许访问文件数据
        settings.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过JS打开新窗口
        settings.setLoadsImagesAutomatically(true);// 支持自动加载图片
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");

        // The object is exposed to page scripts as window.injectedObject; the scripts injected in
        // onPageFinished call its openImageUrl and openCACAFileUrl.
        wb_content.addJavascriptInterface(new MyJavascriptInterface(this, wb_content), "injectedObject");
        // 设置WebView
        wb_content.setWebViewClient(new WebViewClient() {
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The setup blocks network images during loading; unblocking them here lets them
                // load after the page is finished.
                settings.setBlockNetworkImage(false);
                // Click hooks are injected only when the reported URL is about:blank; for any
                // other URL the img and a elements keep their own behaviour.
                if ("about:blank".equalsIgnoreCase(url)) {
                    // Each img gets an onclick that passes its src to openImageUrl.
                    wb_content.loadUrl("javascript:(function(){" +
                            "var objs = document.getElementsByTagName('img'); " +
                            "for(var i=0;i<objs.length;i++)  " +
                            "{" +
                            "    objs[i].onclick=function()  " +
                            "    {  " +
                            "        window.injectedObject.openImageUrl(this.src);  " +
                            "    }  " +
                            "}" +
                            "})()");
                    // Each link gets an onclick that passes its href to openCACAFileUrl.
                    wb_content.loadUrl("javascript:(function(){" +
                            "var objs = document.getElementsByTagName('a'); " +
                            "for(var i=0;i<objs.length;i++)  " +
                            "{" +
                            "    objs[i].onclick=function()  " +
                            "    {  " +
                            "        window.injectedObject.openCACAFileUrl(this.href);  " +
                            "    }  " +
                            "}" +
                            "})()");
                }
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }


            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // The load error itself is not shown; a toast appears only when the device has no
                // network connection.
                if (!NetworkUtils.isConnected()) {
                    showToast(getString(R.string.net_error_tip));
                }
            }

        });
        wb_content.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }


            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // Alerts are confirmed at once without a dialog, so page scripts that call alert
                // continue immediately.
                result.confirm();
                return true;
            }

            @Override
            public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                // While an earlier callback is still held, a new request only tells the page the
                // old view is hidden and shows nothing; the next request then goes full screen.
                if (null != mCustomViewCallback) { //回调给网页
                    mCustomViewCallback.onCustomViewHidden();
                    mCustomViewCallback = null;
                } else {
                    // 开启全屏
                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    // The custom view is inserted at index 0 of the WebView's great-grandparent
                    // while the grandparent is hidden, so the layout must nest the WebView at
                    // least three levels deep.
                    ViewGroup parent = (ViewGroup) wb_content.getParent().getParent();
                    parent.setVisibility(View.GONE);
                    ViewGroup windVideo = (ViewGroup) parent.getParent();
                    windVideo.addView(view, 0,
                            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT));//设置全屏显示，使其替换原始的布局。
                    // 保存
                    mCustomView = view;
                    // Both are saved so closeVideo and back() can undo the full-screen state
                    // later.
                    mCustomViewCallback = callback;
                    // 设为横屏
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }

            }

            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                // closeVideo is also used by back(), so both paths restore the page layout and
                // portrait orientation.
                closeVideo();
                // 设为竖屏
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        });
        // Keeps the WebView from taking focus when the screen opens.
        wb_content.setFocusable(false); //设置页面获取不到焦点
    }

    private void closeVideo() {
        // Does nothing when no custom view is shown, so calling it again is harmless.
        if (null != mCustomView) {
            // 退出全屏
            if (null != mCustomViewCallback) {
                // The page is told first so its player can react before the view is removed.
                mCustomViewCallback.onCustomViewHidden();
                mCustomViewCallback = null;
            }
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // 删除视图
            if (null != mCustomView) {
                // The hidden page container is made visible again only if the custom view was
                // still attached.
                if (mCustomView.getParent() != null) {
                    ViewGroup viewGroup = (ViewGroup) mCustomView.getParent();
                    viewGroup.removeView(mCustomView);
                    //恢复原布局显示
                    if (wb_content.getParent().getParent() != null) {
                        ((ViewGroup) wb_content.getParent().getParent()).setVisibility(View.VISIBLE);
                    }
                }
            }

            mCustomView = null; //置空
        }
    }

    // 点击返回按钮
    private void back() {
        // While a custom view is shown, back leaves full screen instead of closing the screen.
        if (mCustomView != null) {
            // fullscreen now, exit
            closeVideo();
            // 设为竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Routing the system back button through back() makes it behave the same as the toolbar
        // arrow.
        back();
    }

    @Override
    protected void onDestroy() {
        // The WebView is torn down before super.onDestroy; removeAllViews detaches its children
        // before destroy.
        destroyWebView();
        super.onDestroy();
    }

    private void destroyWebView() {
        // Returns early if the field was never bound.
        if (wb_content == null) {
            return;
        }
        wb_content.removeAllViews();
        wb_content.destroy();
    }

}
