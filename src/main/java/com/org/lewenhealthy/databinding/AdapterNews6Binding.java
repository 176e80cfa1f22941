/*
 * Binds the adapter_news_6 layout to typed fields: two image views, the title view and an included
 * bottom section, with the root also exposed as llItem. Both inflate methods build the layout and
 * end in bind. bind looks up iv_icon_video, iv_video, lb_new and tv_label_title in that order and
 * throws a NullPointerException naming the first one absent. Once constructed, every field is
 * non-null and fixed.
 */
package com.org.lewenhealthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.lewenhealthy.R;
import com.org.lewenhealthy.views.ExpandableTextView;

public final class AdapterNews6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIconVideo;

  @NonNull
  public final ImageView ivVideo;

  /**
   * A binding of the included section rather than the raw view, built by
   * IncludeHomeListBottomLiveBinding.bind during bind.
   */
  @NonNull
  public final IncludeHomeListBottomLiveBinding lbNew;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final ExpandableTextView tvLabelTitle;

  private AdapterNews6Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivIconVideo,
      @NonNull ImageView ivVideo, @NonNull IncludeHomeListBottomLiveBinding lbNew,
      @NonNull LinearLayout llItem, @NonNull ExpandableTextView tvLabelTitle) {
    this.rootView = rootView;
    this.ivIconVideo = ivIconVideo;
    this.ivVideo = ivVideo;
    this.lbNew = lbNew;
    this.llItem = llItem;
    this.tvLabelTitle = tvLabelTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNews6Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an unattached row with no parent, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNews6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_news_6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNews6Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the exception code after it can still read the last ID
    // tried.
    int id;
    missingId: {
      id = R.id.iv_icon_video;
      ImageView ivIconVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivIconVideo == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.lb_new;
      View lbNew = ViewBindings.findChildViewById(rootView, id);
      if (lbNew == null) {
        break missingId;
      }
      IncludeHomeListBottomLiveBinding binding_lbNew = IncludeHomeListBottomLiveBinding.bind(lbNew);

      // The root doubles as llItem, so a root that is not a LinearLayout fails here with
      // ClassCastException after the earlier lookups have succeeded.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tv_label_title;
      ExpandableTextView tvLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTitle == null) {
        break missingId;
      }

      return new AdapterNews6Binding((LinearLayout) rootView, ivIconVideo, ivVideo, binding_lbNew,
          llItem, tvLabelTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
