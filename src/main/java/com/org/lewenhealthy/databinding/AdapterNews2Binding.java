/*
 * Binds the views of the adapter_news_2 layout to typed fields so a list row can be filled without
 * repeated lookups. Both inflate methods build the layout and hand its root to bind. bind resolves
 * three image views, an image container, the title view and an included bottom section, which it
 * wraps in its own binding. It throws a NullPointerException naming the first ID it cannot find,
 * so a returned binding has every field set.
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

public final class AdapterNews2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv21;

  @NonNull
  public final ImageView iv22;

  @NonNull
  public final ImageView iv23;

  /**
   * A nested binding, so the included section's children are reached through lbNew's own fields
   * rather than looked up here.
   */
  @NonNull
  public final IncludeHomeListBottomLiveBinding lbNew;

  @NonNull
  public final LinearLayout llImgContainer;

  /**
   * Same object as rootView: bind takes it from the root cast, not from a child lookup.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final ExpandableTextView tvLabelTitle;

  private AdapterNews2Binding(@NonNull LinearLayout rootView, @NonNull ImageView iv21,
      @NonNull ImageView iv22, @NonNull ImageView iv23,
      @NonNull IncludeHomeListBottomLiveBinding lbNew, @NonNull LinearLayout llImgContainer,
      @NonNull LinearLayout llItem, @NonNull ExpandableTextView tvLabelTitle) {
    this.rootView = rootView;
    this.iv21 = iv21;
    this.iv22 = iv22;
    this.iv23 = iv23;
    this.lbNew = lbNew;
    this.llImgContainer = llImgContainer;
    this.llItem = llItem;
    this.tvLabelTitle = tvLabelTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNews2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNews2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach fixed at false lets parent supply layout parameters without adding the
    // view. The addView below does the attaching, so passing attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.adapter_news_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNews2Binding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so a null result that breaks out of this block
    // leaves id naming the missing view. Lookups run in field order, so a row missing both iv_2_2
    // and tv_label_title reports iv_2_2.
    missingId: {
      id = R.id.iv_2_1;
      ImageView iv21 = ViewBindings.findChildViewById(rootView, id);
      if (iv21 == null) {
        break missingId;
      }

      id = R.id.iv_2_2;
      ImageView iv22 = ViewBindings.findChildViewById(rootView, id);
      if (iv22 == null) {
        break missingId;
      }

      id = R.id.iv_2_3;
      ImageView iv23 = ViewBindings.findChildViewById(rootView, id);
      if (iv23 == null) {
        break missingId;
      }

      id = R.id.lb_new;
      View lbNew = ViewBindings.findChildViewById(rootView, id);
      if (lbNew == null) {
        break missingId;
      }
      IncludeHomeListBottomLiveBinding binding_lbNew = IncludeHomeListBottomLiveBinding.bind(lbNew);

      id = R.id.ll_img_container;
      LinearLayout llImgContainer = ViewBindings.findChildViewById(rootView, id);
      if (llImgContainer == null) {
        break missingId;
      }

      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tv_label_title;
      ExpandableTextView tvLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTitle == null) {
        break missingId;
      }

      return new AdapterNews2Binding((LinearLayout) rootView, iv21, iv22, iv23, binding_lbNew,
          llImgContainer, llItem, tvLabelTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
