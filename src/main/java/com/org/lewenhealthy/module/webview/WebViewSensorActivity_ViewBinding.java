/*
 * Binds WebViewSensorActivity's web_view and pb_news fields to their layout views after the parent
 * class binds its own views, and clears them again on unbind.
 */
package com.org.lewenhealthy.module.webview;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.internal.Utils;

import com.org.lewenhealthy.R;
import com.org.lewenhealthy.base.BaseToolBarActivity_ViewBinding;

public class WebViewSensorActivity_ViewBinding extends BaseToolBarActivity_ViewBinding {
    private WebViewSensorActivity target;

    public WebViewSensorActivity_ViewBinding(WebViewSensorActivity target) {
        // Uses the window's decor view as the root for the view lookups.
        this(target, target.getWindow().getDecorView());
    }

    public WebViewSensorActivity_ViewBinding(WebViewSensorActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, so a
        // mismatched layout fails at bind time.
        target.web_view = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'web_view'", WebView.class);
        target.pb_news = Utils.findRequiredViewAsType(source, R.id.pb_news, "field 'pb_news'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        WebViewSensorActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.web_view = null;
        target.pb_news = null;

        // The parent unbind runs last, after this class's fields are cleared.
        super.unbind();
    }
}
