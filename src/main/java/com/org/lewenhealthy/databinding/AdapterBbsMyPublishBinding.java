/*
 * Binds the adapter_bbs_my_publish layout: a LinearLayout root and seven required descendants.
 * These include a MyRecyclerView for images, an ExpandableTextView for the text, and separate
 * TextViews under tv_reviewing and tv_revoke. The inflate overloads inflate the layout, optionally
 * add it to a parent and pass it to bind. bind looks the views up in a fixed order and either
 * builds the binding or throws a NullPointerException for the first id it cannot find.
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
import com.org.lewenhealthy.views.ExpandableTextView;
import com.org.lewenhealthy.views.MyRecyclerView;

public final class AdapterBbsMyPublishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBbsTip;

  /**
   * Unlike in the adapter_bbs binding, this is a child found under ll_item, not the root itself.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final MyRecyclerView rvImg;

  @NonNull
  public final TextView tvBbsTip;

  @NonNull
  public final ExpandableTextView tvLabelTitle;

  @NonNull
  public final TextView tvReviewing;

  @NonNull
  public final TextView tvRevoke;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private AdapterBbsMyPublishBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBbsTip, @NonNull LinearLayout llItem, @NonNull MyRecyclerView rvImg,
      @NonNull TextView tvBbsTip, @NonNull ExpandableTextView tvLabelTitle,
      @NonNull TextView tvReviewing, @NonNull TextView tvRevoke) {
    this.rootView = rootView;
    this.llBbsTip = llBbsTip;
    this.llItem = llItem;
    this.rvImg = rvImg;
    this.tvBbsTip = tvBbsTip;
    this.tvLabelTitle = tvLabelTitle;
    this.tvReviewing = tvReviewing;
    this.tvRevoke = tvRevoke;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBbsMyPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBbsMyPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, the parent only shapes the layout params here; adding to the parent
    // is done by the branch below.
    View root = inflater.inflate(R.layout.adapter_bbs_my_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBbsMyPublishBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the first id that could not be found.
    int id;
    // The seven lookups run in order, and the first null breaks out with id still naming that
    // view. So a layout missing both tv_reviewing and tv_revoke reports only tv_reviewing.
    missingId: {
      id = R.id.ll_bbs_tip;
      LinearLayout llBbsTip = ViewBindings.findChildViewById(rootView, id);
      if (llBbsTip == null) {
        break missingId;
      }

      id = R.id.ll_item;
      // findChildViewById searches each child of the root and that child's subtree, so this must
      // be a view below the root; the root itself never matches.
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.rv_img;
      MyRecyclerView rvImg = ViewBindings.findChildViewById(rootView, id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.tv_bbs_tip;
      TextView tvBbsTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBbsTip == null) {
        break missingId;
      }

      id = R.id.tv_label_title;
      ExpandableTextView tvLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTitle == null) {
        break missingId;
      }

      id = R.id.tv_reviewing;
      TextView tvReviewing = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewing == null) {
        break missingId;
      }

      id = R.id.tv_revoke;
      TextView tvRevoke = ViewBindings.findChildViewById(rootView, id);
      if (tvRevoke == null) {
        break missingId;
      }

      return new AdapterBbsMyPublishBinding((LinearLayout) rootView, llBbsTip, llItem, rvImg,
          tvBbsTip, tvLabelTitle, tvReviewing, tvRevoke);
    }
    // Builds the message from the resource name so the failing view appears by name rather than as
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
