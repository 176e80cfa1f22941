/*
 * Binds the account management screen's layout to typed fields. inflate builds the view tree from
 * the layout resource and hands it to bind. bind looks up six child views by id and wraps them,
 * with the root, in a holder whose fields are all final and set once by the private constructor.
 * Both inflate overloads end in bind, so the same missing-view check covers inflating a new tree
 * and binding an existing one.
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

public final class ActivityAccountManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final TextView tvChangePass;

  @NonNull
  public final TextView tvChangePhone;

  @NonNull
  public final TextView tvLogoff;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final TextView tvWechatStatus;

  private ActivityAccountManageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llWechat, @NonNull TextView tvChangePass,
      @NonNull TextView tvChangePhone, @NonNull TextView tvLogoff, @NonNull TextView tvWechat,
      @NonNull TextView tvWechatStatus) {
    this.rootView = rootView;
    this.llWechat = llWechat;
    this.tvChangePass = tvChangePass;
    this.tvChangePhone = tvChangePhone;
    this.tvLogoff = tvLogoff;
    this.tvWechat = tvWechat;
    this.tvWechatStatus = tvWechatStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountManageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is left to the next step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_account_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountManageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets every failed lookup jump to the shared error path below, carrying the
    // id it last assigned.
    missingId: {
      id = R.id.ll_wechat;
      LinearLayout llWechat = ViewBindings.findChildViewById(rootView, id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.tv_change_pass;
      TextView tvChangePass = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePass == null) {
        break missingId;
      }

      id = R.id.tv_change_phone;
      TextView tvChangePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePhone == null) {
        break missingId;
      }

      id = R.id.tv_logoff;
      TextView tvLogoff = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoff == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.tv_wechat_status;
      TextView tvWechatStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatStatus == null) {
        break missingId;
      }

      // This line is reached only when all six lookups succeed, and the cast assumes the layout's
      // root is a LinearLayout.
      return new ActivityAccountManageBinding((LinearLayout) rootView, llWechat, tvChangePass,
          tvChangePhone, tvLogoff, tvWechat, tvWechatStatus);
    }
    // getResourceName turns the int id into a readable package:id/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
