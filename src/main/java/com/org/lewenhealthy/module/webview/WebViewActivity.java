/*
 * Shows a web page with a toolbar, a progress bar and back handling that walks the page history.
 * initView configures the WebView and its clients, initData loads the url extra, and onDestroy
 * tears the WebView down.
 */
package com.org.lewenhealthy.module.webview;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.org.lewenhealthy.base.BaseActivity;
import com.org.lewenhealthy.databinding.ActivityWebBinding;

/**
 * In-app browser for the H5 pages: agreements, questionnaires, assessments. Extras: "url" and an
 * optional "title"; without a title the page's own title is shown.
 */
public class WebViewActivity extends BaseActivity<ActivityWebBinding> {

    @Override
    protected ActivityWebBinding getViewBinding() {
        return ActivityWebBinding.inflate(getLayoutInflater());
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initView() {
        String title = getIntent().getStringExtra("title");
        // A missing title extra leaves the toolbar empty until onReceivedTitle fills it.
        binding.toolbarTitle.setText(title);
        binding.ivMore.setVisibility(View.GONE);
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A plain WebViewClient keeps links loading inside this WebView instead of handing them to
        // another app.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                binding.pbNews.setProgress(newProgress);
                // The bar stays visible until progress reaches 100, then hides.
                binding.pbNews.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // title is the extra read above, captured by this callback, so a non-empty extra
                // always wins over the page's own title.
                if (title == null || title.isEmpty()) {
                    binding.toolbarTitle.setText(pageTitle);
                }
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        binding.webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onBackPressed() {
        // Back steps through the WebView history first and closes the screen only when there is
        // nothing to go back to.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before the activity's own teardown.
        binding.webView.destroy();
        super.onDestroy();
    }
}
