/*
 * Binds the adapter_news_4 layout to typed fields for one list row. The row holds two image views,
 * a RelativeLayout with its own image and text view, the title view and an included bottom
 * section. The inflate methods build the layout and always finish in bind, which checks seven IDs
 * in field order and throws a NullPointerException naming the first one absent. llItem is the root
 * itself, and lbNew is a nested binding over the included section.
 */
package com.org.lewenhealthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.lewenhealthy.R;
import com.org.lewenhealthy.views.ExpandableTextView;

public final class AdapterNews4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView ivLiving;

  @NonNull
  public final ImageView ivVideo;

  /**
   * Wraps the included section, so its children are reached through lbNew rather than looked up by
   * this class.
   */
  @NonNull
  public final IncludeHomeListBottomLiveBinding lbNew;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final RelativeLayout rlLiving;

  @NonNull
  public final ExpandableTextView tvLabelTitle;

  @NonNull
  public final TextView tvLiving;

  private AdapterNews4Binding(@NonNull LinearLayout rootView, @NonNull ImageView iv4,
      @NonNull ImageView ivLiving, @NonNull ImageView ivVideo,
      @NonNull IncludeHomeListBottomLiveBinding lbNew, @NonNull LinearLayout llItem,
      @NonNull RelativeLayout rlLiving, @NonNull ExpandableTextView tvLabelTitle,
      @NonNull TextView tvLiving) {
    this.rootView = rootView;
    this.iv4 = iv4;
    this.ivLiving = ivLiving;
    this.ivVideo = ivVideo;
    this.lbNew = lbNew;
    this.llItem = llItem;
    this.rlLiving = rlLiving;
    this.tvLabelTitle = tvLabelTitle;
    this.tvLiving = tvLiving;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNews4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNews4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only supplies layout parameters because attach is false. The addView
    // call is the sole attach step, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.adapter_news_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNews4Binding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the constructor and lands on the exception code, with
    // id left at the failed lookup. For example, an absent iv_video stops the scan before lb_new,
    // rl_living and the rest are checked.
    missingId: {
      id = R.id.iv_4;
      ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv_living;
      ImageView ivLiving = ViewBindings.findChildViewById(rootView, id);
      if (ivLiving == null) {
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

      // Taken from the root by cast rather than looked up, so this step cannot break out of the
      // block.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.rl_living;
      RelativeLayout rlLiving = ViewBindings.findChildViewById(rootView, id);
      if (rlLiving == null) {
        break missingId;
      }

      id = R.id.tv_label_title;
      ExpandableTextView tvLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTitle == null) {
        break missingId;
      }

      id = R.id.tv_living;
      TextView tvLiving = ViewBindings.findChildViewById(rootView, id);
      if (tvLiving == null) {
        break missingId;
      }

      return new AdapterNews4Binding((LinearLayout) rootView, iv4, ivLiving, ivVideo, binding_lbNew,
          llItem, rlLiving, tvLabelTitle, tvLiving);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
