/*
 * Binds the adapter_news_0 layout, a LinearLayout root with an image, a source row holding a text,
 * and an ExpandableTextView title. Both inflate overloads end in bind, which looks up the children
 * in a fixed order, reuses the root as llItem and builds the binding only when every lookup
 * succeeds. Because rootView and llItem are the same LinearLayout, code changing llItem also
 * changes the view returned by getRoot.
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
import com.org.lewenhealthy.views.ExpandableTextView;

public final class AdapterNews0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llSource;

  @NonNull
  public final ExpandableTextView tvLabelTitle;

  @NonNull
  public final TextView tvSource;

  private AdapterNews0Binding(@NonNull LinearLayout rootView, @NonNull ImageView iv1,
      @NonNull LinearLayout llItem, @NonNull LinearLayout llSource,
      @NonNull ExpandableTextView tvLabelTitle, @NonNull TextView tvSource) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.llItem = llItem;
    this.llSource = llSource;
    this.tvLabelTitle = tvLabelTitle;
    this.tvSource = tvSource;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNews0Binding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNews0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params because attachToRoot is false. That keeps the returned
    // view the layout's root, which bind needs for its casts.
    View root = inflater.inflate(R.layout.adapter_news_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNews0Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_1;
      // This lookup's result is narrowed to ImageView, so a view of another class with this ID
      // throws ClassCastException rather than leaving the block.
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      // llItem is the root, so it comes from a cast and not a search. It adds no failure case
      // beyond the root not being a LinearLayout.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.ll_source;
      LinearLayout llSource = ViewBindings.findChildViewById(rootView, id);
      if (llSource == null) {
        break missingId;
      }

      id = R.id.tv_label_title;
      // The title is held as ExpandableTextView, so the view carrying tv_label_title in the layout
      // must be of that class for this assignment to succeed.
      ExpandableTextView tvLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTitle == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      return new AdapterNews0Binding((LinearLayout) rootView, iv1, llItem, llSource, tvLabelTitle,
          tvSource);
    }
    // Only the first absent ID is reported. For example, if ll_source is missing, tv_label_title
    // and tv_source are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
