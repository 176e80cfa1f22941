/*
 * Binds the order-message web layout: a LinearLayout root with a toolbar container, two back
 * icons, four text views and a CornersWebView. bind checks the eight children one after another in
 * field order and returns a fully filled binding only when all are found. Otherwise it throws with
 * just the first missing ID. Every field is final and set once in the private constructor, so a
 * binding never holds a null child; the inflate overloads build the tree, optionally attach it,
 * then call bind.
 */
package com.org.lewenhealthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.lewenhealthy.R;
import com.org.lewenhealthy.module.webview.CornersWebView;

/**
 * A view binding is used to reference the child views in a layout using type safe
 * code.
 */
public final class ActivityWebviewOrdermessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flToolbars;

  @NonNull
  public final ImageView ivBack;

  /**
   * Looked up under its own iv_backzz ID, so it is a distinct view from ivBack and both must
   * exist.
   */
  @NonNull
  public final ImageView ivBackzz;

  @NonNull
  public final TextView subbutton;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleLeft;

  @NonNull
  public final CornersWebView webView;

  private ActivityWebviewOrdermessageBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flToolbars, @NonNull ImageView ivBack, @NonNull ImageView ivBackzz,
      @NonNull TextView subbutton, @NonNull TextView tvRight, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleLeft, @NonNull CornersWebView webView) {
    this.rootView = rootView;
    this.flToolbars = flToolbars;
    this.ivBack = ivBack;
    this.ivBackzz = ivBackzz;
    this.subbutton = subbutton;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.tvTitleLeft = tvTitleLeft;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewOrdermessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewOrdermessageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only; when attachToParent is true the root is added
    // explicitly, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_webview_ordermessage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewOrdermessageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // The toolbar container is checked first, so a layout missing fl_toolbars fails here before
      // any other lookup runs.
      FrameLayout flToolbars = ViewBindings.findChildViewById(rootView, R.id.fl_toolbars);
      if (flToolbars == null) {
        id = R.id.fl_toolbars;
        break missingId;
      }
      ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
      if (ivBack == null) {
        id = R.id.iv_back;
        break missingId;
      }
      ImageView ivBackzz = ViewBindings.findChildViewById(rootView, R.id.iv_backzz);
      if (ivBackzz == null) {
        id = R.id.iv_backzz;
        break missingId;
      }
      TextView subbutton = ViewBindings.findChildViewById(rootView, R.id.subbutton);
      if (subbutton == null) {
        id = R.id.subbutton;
        break missingId;
      }
      TextView tvRight = ViewBindings.findChildViewById(rootView, R.id.tv_right);
      if (tvRight == null) {
        id = R.id.tv_right;
        break missingId;
      }
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }
      // Example: with tv_title present but tv_title_left absent, the six earlier lookups succeed
      // and the exception names tv_title_left.
      TextView tvTitleLeft = ViewBindings.findChildViewById(rootView, R.id.tv_title_left);
      if (tvTitleLeft == null) {
        id = R.id.tv_title_left;
        break missingId;
      }
      // The generic result is cast to CornersWebView when assigned, so a view of another type
      // under web_view surfaces as a ClassCastException rather than the missing-view error.
      CornersWebView webView = ViewBindings.findChildViewById(rootView, R.id.web_view);
      if (webView == null) {
        id = R.id.web_view;
        break missingId;
      }
      return new ActivityWebviewOrdermessageBinding((LinearLayout) rootView, flToolbars, ivBack,
          ivBackzz, subbutton, tvRight, tvTitle, tvTitleLeft, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
