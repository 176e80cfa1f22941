/*
 * Binds the adapter_search_news layout: a LinearLayout root with one tv_item_title text view.
 * inflate builds the views and passes the root to bind. bind finds that view and returns a binding
 * holding the root and the title, or throws, naming tv_item_title, if the view is absent.
 */
package com.org.lewenhealthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.lewenhealthy.R;

public final class AdapterSearchNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemTitle;

  private AdapterSearchNewsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSearchNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSearchNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does it only on request and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_search_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSearchNewsBinding bind(@NonNull View rootView) {
    // One required child, so the lookup and its failure path are written inline instead of in a
    // labeled block.
    int id = R.id.tv_item_title;
    TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvItemTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast to LinearLayout only here, after the title view was found.
    return new AdapterSearchNewsBinding((LinearLayout) rootView, tvItemTitle);
  }
}
