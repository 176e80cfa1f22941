/*
 * Binds the web page layout under a LinearLayout root: back and more icons, a title text, a
 * ProgressBar and a WebView. bind resolves the five children strictly in field order and stops at
 * the first gap, so the exception reports only the earliest missing view. The inflate overloads
 * only build the tree, attach it if asked, and hand it to bind.
 */
package com.org.lewenhealthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.lewenhealthy.R;

/**
 * A view binding is used to reference the child views in a layout using type safe
 * code.
 */
public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  /**
   * Bound to the pb_news ID, which ActivityWebNoTitlebarBinding also uses for its ProgressBar.
   */
  @NonNull
  public final ProgressBar pbNews;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final WebView webView;

  private ActivityWebBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivMore, @NonNull ProgressBar pbNews, @NonNull TextView toolbarTitle,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.pbNews = pbNews;
    this.toolbarTitle = toolbarTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated with attach set to false and added afterwards, so attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // Each lookup searches only the descendants of rootView, so an ID set on the root itself is
      // not matched.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
      if (ivBack == null) {
        id = R.id.iv_back;
        break missingId;
      }
      ImageView ivMore = ViewBindings.findChildViewById(rootView, R.id.iv_more);
      if (ivMore == null) {
        id = R.id.iv_more;
        break missingId;
      }
      ProgressBar pbNews = ViewBindings.findChildViewById(rootView, R.id.pb_news);
      if (pbNews == null) {
        id = R.id.pb_news;
        break missingId;
      }
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, R.id.toolbar_title);
      if (toolbarTitle == null) {
        id = R.id.toolbar_title;
        break missingId;
      }
      // This is the last lookup; reaching it means the two icons, the progress bar and the title
      // were all present.
      WebView webView = ViewBindings.findChildViewById(rootView, R.id.web_view);
      if (webView == null) {
        id = R.id.web_view;
        break missingId;
      }
      return new ActivityWebBinding((LinearLayout) rootView, ivBack, ivMore, pbNews, toolbarTitle,
          webView);
    }
    // Example: a layout lacking both pb_news and web_view reports only pb_news, because its check
    // runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
