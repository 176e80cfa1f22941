package com.org.lewenhealthy.module.order;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.org.lewenhealthy.R;
import com.org.lewenhealthy.app.App;
import com.org.lewenhealthy.app.GlobalConstants;
import com.org.lewenhealthy.base.BaseActivity;
import com.org.lewenhealthy.module.webview.CornersWebView;

public class WebvieworderMessage extends BaseActivity {

    @BindView(R.id.iv_backzz)
    ImageView iv_backzz;
    @BindView(R.id.web_view)
    CornersWebView webView;
    @BindView(R.id.subbutton)
    TextView subbutton;
    private WebSettings settings;
    private String packageId;
    private String sedTo;

    @Override
    protected void initView() {
        packageId = getIntent().getStringExtra("packageId");
        sedTo = getIntent().getStringExtra("sedTo");
        // Settings are applied here, before initData loads the URL, so JavaScript and DOM storage
        // already apply to the first page load.
        initSettings();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        subbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // App looks up a live instance by class; it is finished only when one is
                // registered, and then this screen closes too.
                OrderBeanActivity orderBeanActivity = (OrderBeanActivity) App.isHere(OrderBeanActivity.class);
                if (orderBeanActivity != null) {
                    App.finishActivity(OrderBeanActivity.class);
                }
                finish();
            }
        });
        iv_backzz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A hardware layer is requested for rendering the rounded-corner web view.
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView.loadUrl(GlobalConstants.User_Notice_URL);

    }

    private void initSettings() {
        settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);
        settings.setDisplayZoomControls(false);
        settings.setBuiltInZoomControls(false);
        settings.setDefaultFontSize(18);
        settings.setBlockNetworkImage(false);
        settings.setUseWideViewPort(true);
        // Together with the wide viewport, this zooms the page out to fit the screen width.
        settings.setLoadWithOverviewMode(true);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setNeedInitialFocus(false);
        // Every load is fetched from the network and never served from the cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setAllowFileAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview_ordermessage;
    }
}
