/*
 * Keeps direct references to the views of the adapter_order layout, so a caller can fill one order
 * row without searching the tree again. inflate builds the views from the layout and passes the
 * root to bind. bind looks up each required child by id and hands all of them to the private
 * constructor. If any child is absent, bind stops at the first one and throws, naming that id.
 * getRoot returns the top LinearLayout, which is the view a caller places in a list or container.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.lewenhealthy.R;

public final class AdapterOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvAvatar;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvHospital;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTitle;

  private AdapterOrderBinding(@NonNull LinearLayout rootView, @NonNull CardView cvAvatar,
      @NonNull ImageView ivAvatar, @NonNull LinearLayout llItem, @NonNull TextView tvHospital,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvStatus,
      @NonNull TextView tvTime, @NonNull TextView tvTime2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvAvatar = cvAvatar;
    this.ivAvatar = ivAvatar;
    this.llItem = llItem;
    this.tvHospital = tvHospital;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTime2 = tvTime2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so the root gets no layout parameters from a
    // container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root from the parent's
    // layout parameters. Attaching happens by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so after a break id names the first view
    // that came back null. Because the order is fixed, if tv_name and tv_title are both absent the
    // message names tv_name.
    missingId: {
      id = R.id.cv_avatar;
      CardView cvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cvAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // llItem needs no lookup because it is the root itself. A root that is not a LinearLayout
      // fails here with a ClassCastException, not with a missing-id message.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tv_hospital;
      TextView tvHospital = ViewBindings.findChildViewById(rootView, id);
      if (tvHospital == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_2;
      TextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AdapterOrderBinding((LinearLayout) rootView, cvAvatar, ivAvatar, llItem,
          tvHospital, tvName, tvPrice, tvStatus, tvTime, tvTime2, tvTitle);
    }
    // Reached only through a break; turns the numeric id into its full resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
