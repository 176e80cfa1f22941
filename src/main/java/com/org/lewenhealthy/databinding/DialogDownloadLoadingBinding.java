/*
 * Binds the download-loading dialog layout to a progress bar and two text views under a
 * LinearLayout root. Callers get an instance from inflate, which creates the tree, or from bind,
 * which wraps a tree that already exists. bind searches for the three children in a fixed order
 * and throws at the first one it cannot find, naming its resource.
 */
package com.org.lewenhealthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.lewenhealthy.R;

public final class DialogDownloadLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbDownload;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvDownloadPercent;

  /**
   * Private so that the checks in bind cannot be bypassed.
   */
  private DialogDownloadLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar pbDownload, @NonNull TextView tvDownload,
      @NonNull TextView tvDownloadPercent) {
    this.rootView = rootView;
    this.pbDownload = pbDownload;
    this.tvDownload = tvDownload;
    this.tvDownloadPercent = tvDownloadPercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root take layout params suited to that
    // container. The separate addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.dialog_download_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadLoadingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order pb_download, tv_download, tv_download_percent. When several are
    // missing, only the earliest in this order is reported.
    missingId: {
      id = R.id.pb_download;
      ProgressBar pbDownload = ViewBindings.findChildViewById(rootView, id);
      if (pbDownload == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_download_percent;
      TextView tvDownloadPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadPercent == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout. If bind is given a different
      // root type, it throws ClassCastException here, after all three lookups have succeeded.
      return new DialogDownloadLoadingBinding((LinearLayout) rootView, pbDownload, tvDownload,
          tvDownloadPercent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
