/*
 * Binds the views of the include_home_list_top layout to typed fields. inflate builds the tree,
 * and bind looks up seven child ids in a fixed order before calling the private constructor. The
 * first id not found ends the search and is reported in a NullPointerException. Unlike the bottom
 * bindings, the root LinearLayout is exposed as llTitle, so llTitle and getRoot return the same
 * view.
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

public final class IncludeHomeListTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final TextView tvHospital;

  @NonNull
  public final TextView tvJobTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOffice;

  private IncludeHomeListTopBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFollow,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llName, @NonNull LinearLayout llTitle,
      @NonNull LinearLayout llUserInfo, @NonNull TextView tvHospital, @NonNull TextView tvJobTitle,
      @NonNull TextView tvName, @NonNull TextView tvOffice) {
    this.rootView = rootView;
    this.ivFollow = ivFollow;
    this.ivIcon = ivIcon;
    this.llName = llName;
    this.llTitle = llTitle;
    this.llUserInfo = llUserInfo;
    this.tvHospital = tvHospital;
    this.tvJobTitle = tvJobTitle;
    this.tvName = tvName;
    this.tvOffice = tvOffice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHomeListTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHomeListTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the call returns the inflated root and parent only supplies layout
    // params. A true attachToParent adds the root afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_home_list_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHomeListTopBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Each id is written before its lookup, so a break leaves it naming the child that was
      // absent, and findChildViewById searches under rootView and returns null on a miss.
      id = R.id.iv_follow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      // The root is cast rather than searched for because the child lookup never matches rootView
      // itself, and the cast throws ClassCastException for a root of another type.
      LinearLayout llTitle = (LinearLayout) rootView;

      id = R.id.ll_user_info;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_hospital;
      TextView tvHospital = ViewBindings.findChildViewById(rootView, id);
      if (tvHospital == null) {
        break missingId;
      }

      id = R.id.tv_job_title;
      TextView tvJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_office;
      TextView tvOffice = ViewBindings.findChildViewById(rootView, id);
      if (tvOffice == null) {
        break missingId;
      }

      // This is reached only after all seven lookups succeed, so every field it sets is non-null.
      return new IncludeHomeListTopBinding((LinearLayout) rootView, ivFollow, ivIcon, llName,
          llTitle, llUserInfo, tvHospital, tvJobTitle, tvName, tvOffice);
    }
    // Only a break reaches this point, and the id is turned into its resource name so the message
    // shows a name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
