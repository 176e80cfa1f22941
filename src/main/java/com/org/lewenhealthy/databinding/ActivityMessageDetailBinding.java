/*
 * Holds typed references to the title TextView and the WebView of the activity_message_detail
 * layout, whose root is a LinearLayout. inflate builds the tree and calls bind, which looks up
 * both views by id. bind throws a NullPointerException naming the first one it cannot find.
 */
package com.org.lewenhealthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.lewenhealthy.R;

public final class ActivityMessageDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMessageTitle;

  @NonNull
  public final WebView webView;

  /**
   * Private, so only bind creates instances, after both views were found.
   */
  private ActivityMessageDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMessageTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.tvMessageTitle = tvMessageTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root itself is returned; attaching, if asked for,
    // happens via addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_message_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageDetailBinding bind(@NonNull View rootView) {
    int id;
    // If tv_message_title is missing, the break happens before the webView lookup, so only
    // tv_message_title is named.
    missingId: {
      id = R.id.tv_message_title;
      TextView tvMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTitle == null) {
        break missingId;
      }

      // This id is camel case, unlike the snake_case ids elsewhere, and must match the layout
      // exactly.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityMessageDetailBinding((LinearLayout) rootView, tvMessageTitle, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
