/*
 * Binds the bottom dialog layout to sixteen typed views under a LinearLayout root: five
 * ImageViews, four RelativeLayouts and seven TextViews. Both inflate overloads end in bind, which
 * checks each id in declaration order, image views first, then relative layouts, then text views,
 * and constructs the binding only if all sixteen are present. A missing id stops the lookups and
 * is reported by resource name in a NullPointerException, so any binding a caller holds has every
 * field set.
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

public final class DialogBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBlack;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ImageView ivScreen;

  /**
   * Of the five image fields, ivTo is the only one without a RelativeLayout field of the same
   * suffix.
   */
  @NonNull
  public final ImageView ivTo;

  @NonNull
  public final ImageView ivUnlike;

  @NonNull
  public final RelativeLayout rlBlack;

  @NonNull
  public final RelativeLayout rlReport;

  @NonNull
  public final RelativeLayout rlScreen;

  @NonNull
  public final RelativeLayout rlUnlike;

  @NonNull
  public final TextView tvBlack;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvReportSub;

  @NonNull
  public final TextView tvScreen;

  @NonNull
  public final TextView tvScreenSub;

  @NonNull
  public final TextView tvUnlike;

  @NonNull
  public final TextView tvUnlikeSub;

  /**
   * Private, so instances come only from bind; the arguments follow the order in which bind found
   * them.
   */
  private DialogBottomBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBlack,
      @NonNull ImageView ivReport, @NonNull ImageView ivScreen, @NonNull ImageView ivTo,
      @NonNull ImageView ivUnlike, @NonNull RelativeLayout rlBlack, @NonNull RelativeLayout rlReport,
      @NonNull RelativeLayout rlScreen, @NonNull RelativeLayout rlUnlike, @NonNull TextView tvBlack,
      @NonNull TextView tvReport, @NonNull TextView tvReportSub, @NonNull TextView tvScreen,
      @NonNull TextView tvScreenSub, @NonNull TextView tvUnlike, @NonNull TextView tvUnlikeSub) {
    this.rootView = rootView;
    this.ivBlack = ivBlack;
    this.ivReport = ivReport;
    this.ivScreen = ivScreen;
    this.ivTo = ivTo;
    this.ivUnlike = ivUnlike;
    this.rlBlack = rlBlack;
    this.rlReport = rlReport;
    this.rlScreen = rlScreen;
    this.rlUnlike = rlUnlike;
    this.tvBlack = tvBlack;
    this.tvReport = tvReport;
    this.tvReportSub = tvReportSub;
    this.tvScreen = tvScreen;
    this.tvScreenSub = tvScreenSub;
    this.tvUnlike = tvUnlike;
    this.tvUnlikeSub = tvUnlikeSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root receives no container layout parameters and is not attached; the
    // caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching happens below when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    // Each id is stored before its lookup, so a break leaves it naming the first missing view.
    // Example: if rl_report, the seventh lookup, is absent, the five image views and rl_black were
    // found, id equals R.id.rl_report, and the nine later lookups never run.
    missingId: {
      id = R.id.iv_black;
      // The lookup searches the root's descendants, not the root; assigning the result to the
      // declared type means a view of another class under this id throws ClassCastException rather
      // than the missing-view error.
      ImageView ivBlack = ViewBindings.findChildViewById(rootView, id);
      if (ivBlack == null) {
        break missingId;
      }

      id = R.id.iv_report;
      ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.iv_screen;
      ImageView ivScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivScreen == null) {
        break missingId;
      }

      id = R.id.iv_to;
      ImageView ivTo = ViewBindings.findChildViewById(rootView, id);
      if (ivTo == null) {
        break missingId;
      }

      id = R.id.iv_unlike;
      ImageView ivUnlike = ViewBindings.findChildViewById(rootView, id);
      if (ivUnlike == null) {
        break missingId;
      }

      id = R.id.rl_black;
      RelativeLayout rlBlack = ViewBindings.findChildViewById(rootView, id);
      if (rlBlack == null) {
        break missingId;
      }

      id = R.id.rl_report;
      RelativeLayout rlReport = ViewBindings.findChildViewById(rootView, id);
      if (rlReport == null) {
        break missingId;
      }

      id = R.id.rl_screen;
      RelativeLayout rlScreen = ViewBindings.findChildViewById(rootView, id);
      if (rlScreen == null) {
        break missingId;
      }

      id = R.id.rl_unlike;
      RelativeLayout rlUnlike = ViewBindings.findChildViewById(rootView, id);
      if (rlUnlike == null) {
        break missingId;
      }

      id = R.id.tv_black;
      TextView tvBlack = ViewBindings.findChildViewById(rootView, id);
      if (tvBlack == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_report_sub;
      TextView tvReportSub = ViewBindings.findChildViewById(rootView, id);
      if (tvReportSub == null) {
        break missingId;
      }

      id = R.id.tv_screen;
      TextView tvScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvScreen == null) {
        break missingId;
      }

      id = R.id.tv_screen_sub;
      TextView tvScreenSub = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenSub == null) {
        break missingId;
      }

      id = R.id.tv_unlike;
      TextView tvUnlike = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlike == null) {
        break missingId;
      }

      id = R.id.tv_unlike_sub;
      TextView tvUnlikeSub = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlikeSub == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeeded; the cast requires the layout's top
      // element to be a LinearLayout.
      return new DialogBottomBinding((LinearLayout) rootView, ivBlack, ivReport, ivScreen, ivTo,
          ivUnlike, rlBlack, rlReport, rlScreen, rlUnlike, tvBlack, tvReport, tvReportSub,
          tvScreen, tvScreenSub, tvUnlike, tvUnlikeSub);
    }
    // Turns the numeric id into its full resource name so the message shows which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
