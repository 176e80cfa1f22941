/*
 * Finds WebvieworderMessage's iv_backzz image, CornersWebView and subbutton text by id in the
 * source view and stores them in the activity; no listeners are attached. unbind nulls the three
 * fields and throws IllegalStateException on a second call.
 */
package com.org.lewenhealthy.module.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.org.lewenhealthy.R;
import com.org.lewenhealthy.module.webview.CornersWebView;

public class WebvieworderMessage_ViewBinding implements Unbinder {
  private WebvieworderMessage target;

  public WebvieworderMessage_ViewBinding(WebvieworderMessage target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebvieworderMessage_ViewBinding(WebvieworderMessage target, View source) {
    this.target = target;

    target.iv_backzz = Utils.findRequiredViewAsType(source, R.id.iv_backzz, "field 'iv_backzz'", ImageView.class);
    // The view with id web_view must be a CornersWebView; a plain WebView makes this typed lookup
    // throw.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", CornersWebView.class);
    target.subbutton = Utils.findRequiredViewAsType(source, R.id.subbutton, "field 'subbutton'", TextView.class);
  }

  @Override
  public void unbind() {
    WebvieworderMessage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_backzz = null;
    target.webView = null;
    target.subbutton = null;
  }
}
