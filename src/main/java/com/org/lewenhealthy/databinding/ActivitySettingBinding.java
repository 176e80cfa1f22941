/*
 * Binds the views of R.layout.activity_setting, a LinearLayout-rooted tree, into fifteen typed
 * public fields. inflate creates the tree and forwards it to bind. bind finds each child by id in
 * a fixed order and only then casts the root and builds the instance. Most of the row containers
 * are LinearLayouts, but ll_clear_cache is declared as a FrameLayout, so the view under that id
 * must be a FrameLayout or a subclass. A missing child makes bind throw a NullPointerException
 * naming the first absent id.
 */
package com.org.lewenhealthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.lewenhealthy.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view to LinearLayout only after all fifteen lookups pass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivToUpdate;

  @NonNull
  public final LinearLayout llAccountManagement;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llCheckUpdate;

  /**
   * A separate field from llCheckUpdate, bound from the distinct id ll_check_updates. Both must be
   * present for bind to succeed.
   */
  @NonNull
  public final LinearLayout llCheckUpdates;

  /**
   * Typed as a FrameLayout despite its prefix. A LinearLayout under ll_clear_cache fails the cast
   * in bind with ClassCastException instead of a missing-view error.
   */
  @NonNull
  public final FrameLayout llClearCache;

  @NonNull
  public final LinearLayout llInfoPermission;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final TextView tvAccountManagement;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvClearCache;

  @NonNull
  public final TextView tvInfoPermission;

  @NonNull
  public final TextView tvOutLogin;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvVersionSetting;

  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivToUpdate,
      @NonNull LinearLayout llAccountManagement, @NonNull LinearLayout llAgreement,
      @NonNull LinearLayout llCheckUpdate, @NonNull LinearLayout llCheckUpdates,
      @NonNull FrameLayout llClearCache, @NonNull LinearLayout llInfoPermission,
      @NonNull LinearLayout llPrivacy, @NonNull TextView tvAccountManagement,
      @NonNull TextView tvAgreement, @NonNull TextView tvClearCache,
      @NonNull TextView tvInfoPermission, @NonNull TextView tvOutLogin,
      @NonNull TextView tvPrivacy, @NonNull TextView tvVersionSetting) {
    this.rootView = rootView;
    this.ivToUpdate = ivToUpdate;
    this.llAccountManagement = llAccountManagement;
    this.llAgreement = llAgreement;
    this.llCheckUpdate = llCheckUpdate;
    this.llCheckUpdates = llCheckUpdates;
    this.llClearCache = llClearCache;
    this.llInfoPermission = llInfoPermission;
    this.llPrivacy = llPrivacy;
    this.tvAccountManagement = tvAccountManagement;
    this.tvAgreement = tvAgreement;
    this.tvClearCache = tvClearCache;
    this.tvInfoPermission = tvInfoPermission;
    this.tvOutLogin = tvOutLogin;
    this.tvPrivacy = tvPrivacy;
    this.tvVersionSetting = tvVersionSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created without a parent and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Passing false keeps attachment out of the inflater, so addView below is the only place the
    // root joins the parent. That call needs a non-null parent when attachToRoot is true.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookups follow field order. The first null breaks to the throw, leaving id set to that
    // view's id, and the remaining views go unsearched.
    missingId: {
      id = R.id.iv_to_update;
      ImageView ivToUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ivToUpdate == null) {
        break missingId;
      }

      id = R.id.ll_account_management;
      LinearLayout llAccountManagement = ViewBindings.findChildViewById(rootView, id);
      if (llAccountManagement == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      LinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.ll_check_update;
      LinearLayout llCheckUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llCheckUpdate == null) {
        break missingId;
      }

      // Found independently of ll_check_update. A layout that has only one of the two ids fails
      // here or at the lookup before.
      id = R.id.ll_check_updates;
      LinearLayout llCheckUpdates = ViewBindings.findChildViewById(rootView, id);
      if (llCheckUpdates == null) {
        break missingId;
      }

      id = R.id.ll_clear_cache;
      // The generic lookup casts to FrameLayout on assignment. A view of another class under this
      // id throws at this line.
      FrameLayout llClearCache = ViewBindings.findChildViewById(rootView, id);
      if (llClearCache == null) {
        break missingId;
      }

      id = R.id.ll_info_permission;
      LinearLayout llInfoPermission = ViewBindings.findChildViewById(rootView, id);
      if (llInfoPermission == null) {
        break missingId;
      }

      id = R.id.ll_privacy;
      LinearLayout llPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_account_management;
      TextView tvAccountManagement = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountManagement == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_clear_cache;
      TextView tvClearCache = ViewBindings.findChildViewById(rootView, id);
      if (tvClearCache == null) {
        break missingId;
      }

      id = R.id.tv_info_permission;
      TextView tvInfoPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoPermission == null) {
        break missingId;
      }

      id = R.id.tv_out_login;
      TextView tvOutLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvOutLogin == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_version_setting;
      TextView tvVersionSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionSetting == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned views. The LinearLayout cast of the root
      // happens here, so a wrong root type surfaces last.
      return new ActivitySettingBinding((LinearLayout) rootView, ivToUpdate, llAccountManagement,
          llAgreement, llCheckUpdate, llCheckUpdates, llClearCache, llInfoPermission, llPrivacy,
          tvAccountManagement, tvAgreement, tvClearCache, tvInfoPermission, tvOutLogin, tvPrivacy,
          tvVersionSetting);
    }
    // Example: with only tv_version_setting absent, the fourteen earlier lookups pass and the
    // message ends in ":id/tv_version_setting".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
