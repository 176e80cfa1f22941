/*
 * Gives typed access to the views of the activity_comment_webview layout: a root LinearLayout, a
 * ProgressBar, a plain View and a CornersWebView. The inflate overloads and direct calls all go
 * through bind, which finds each view by ID below the root and throws a NullPointerException
 * naming the first ID it cannot find.
 */
package com.org.lewenhealthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.lewenhealthy.R;
import com.org.lewenhealthy.module.webview.CornersWebView;

public final class ActivityCommentWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbNews;

  /**
   * Typed as plain View, so any kind of view carrying the view_back ID satisfies the lookup.
   */
  @NonNull
  public final View viewBack;

  @NonNull
  public final CornersWebView webView;

  private ActivityCommentWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar pbNews, @NonNull View viewBack, @NonNull CornersWebView webView) {
    this.rootView = rootView;
    this.pbNews = pbNews;
    this.viewBack = viewBack;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done separately, so the
    // returned view is the inflated root.
    View root = inflater.inflate(R.layout.activity_comment_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentWebviewBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block leaves id set to the ID that was not found, since each
    // lookup assigns id first; pb_news is checked first, web_view last.
    missingId: {
      id = R.id.pb_news;
      ProgressBar pbNews = ViewBindings.findChildViewById(rootView, id);
      if (pbNews == null) {
        break missingId;
      }

      id = R.id.view_back;
      View viewBack = ViewBindings.findChildViewById(rootView, id);
      if (viewBack == null) {
        break missingId;
      }

      id = R.id.web_view;
      CornersWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws a ClassCastException at this
      // point.
      return new ActivityCommentWebviewBinding((LinearLayout) rootView, pbNews, viewBack, webView);
    }
    // Turns the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
