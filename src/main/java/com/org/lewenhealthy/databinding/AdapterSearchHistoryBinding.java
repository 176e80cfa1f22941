/*
 * Binds the adapter_search_history layout: a LinearLayout root with a tv_close image and a
 * tv_content text view. inflate builds the views, and bind finds both children by id. If either
 * child is absent, bind throws a NullPointerException naming the first id not found.
 */
package com.org.lewenhealthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.lewenhealthy.R;

public final class AdapterSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView, not TextView, so image setters apply here and setText does not.
   */
  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final TextView tvContent;

  private AdapterSearchHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView tvClose,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvClose = tvClose;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives layout parameters only; the attach below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSearchHistoryBinding bind(@NonNull View rootView) {
    int id;
    // tv_close is searched first and then tv_content, so if both are absent the message names
    // tv_close.
    missingId: {
      id = R.id.tv_close;
      ImageView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Unlike the reply and order bindings, no field reuses the root, so the root's type is
      // checked only by this cast at construction.
      return new AdapterSearchHistoryBinding((LinearLayout) rootView, tvClose, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
