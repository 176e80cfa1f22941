/*
 * Binds the web layout variant without a title bar: a FrameLayout root holding a ProgressBar and a
 * WebView. bind looks up pb_news, then web_view, and builds the binding only when both are
 * present. Otherwise the NullPointerException carries the name of the first ID not found, and both
 * inflate overloads reach that same check after building the tree.
 */
package com.org.lewenhealthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.lewenhealthy.R;

/**
 * A view binding is used to reference the child views in a layout using type safe
 * code.
 */
public final class ActivityWebNoTitlebarBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, typed as FrameLayout rather than View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar pbNews;

  @NonNull
  public final WebView webView;

  private ActivityWebNoTitlebarBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar pbNews, @NonNull WebView webView) {
    this.rootView = rootView;
    this.pbNews = pbNews;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebNoTitlebarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebNoTitlebarBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // When a parent is given, it only shapes the layout params during inflation; the explicit
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_web_no_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebNoTitlebarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      ProgressBar pbNews = ViewBindings.findChildViewById(rootView, R.id.pb_news);
      if (pbNews == null) {
        id = R.id.pb_news;
        break missingId;
      }
      WebView webView = ViewBindings.findChildViewById(rootView, R.id.web_view);
      if (webView == null) {
        id = R.id.web_view;
        break missingId;
      }
      // Uses the same IDs as ActivityWebBinding's progress bar and web view, but with a
      // FrameLayout root; the cast fails for any other root type.
      return new ActivityWebNoTitlebarBinding((FrameLayout) rootView, pbNews, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
