/*
 * Binds the daily record screen. inflate builds R.layout.activity_daily_record, and bind resolves
 * fifteen child views by id, plus the root itself as main, then passes them all to the private
 * constructor. Lookups run in the order written, and the first null one aborts binding with a
 * NullPointerException naming that id, so no partly filled binding is ever returned. The root is
 * reachable both through getRoot() and through main, which are the same ConstraintLayout.
 */
package com.org.lewenhealthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.lewenhealthy.R;

public final class ActivityDailyRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEdit;

  @NonNull
  public final CardView cvLoading;

  @NonNull
  public final EditText etDay;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivSound;

  /**
   * Holds the same object as rootView. It comes from casting the root, not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final NestedScrollView nsShow;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDayTitle;

  @NonNull
  public final TextView tvFontNum;

  @NonNull
  public final TextView tvShow;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvSubmit2;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null by the
   * time it is stored.
   */
  private ActivityDailyRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEdit, @NonNull CardView cvLoading, @NonNull EditText etDay,
      @NonNull ImageView ivBack, @NonNull ImageView ivLoading, @NonNull ImageView ivScan,
      @NonNull ImageView ivSound, @NonNull ConstraintLayout main, @NonNull NestedScrollView nsShow,
      @NonNull RelativeLayout rlTitle, @NonNull TextView title, @NonNull TextView tvDayTitle,
      @NonNull TextView tvFontNum, @NonNull TextView tvShow, @NonNull TextView tvSubmit,
      @NonNull TextView tvSubmit2) {
    this.rootView = rootView;
    this.clEdit = clEdit;
    this.cvLoading = cvLoading;
    this.etDay = etDay;
    this.ivBack = ivBack;
    this.ivLoading = ivLoading;
    this.ivScan = ivScan;
    this.ivSound = ivSound;
    this.main = main;
    this.nsShow = nsShow;
    this.rlTitle = rlTitle;
    this.title = title;
    this.tvDayTitle = tvDayTitle;
    this.tvFontNum = tvFontNum;
    this.tvShow = tvShow;
    this.tvSubmit = tvSubmit;
    this.tvSubmit2 = tvSubmit2;
  }

  /**
   * Returns the ConstraintLayout the binding was inflated or bound from; main refers to this same
   * view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller must put getRoot() into a hierarchy itself, for
    // example as the activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, which bind needs to
    // search and cast. The parent is still passed only to size the root's layout params.
    View root = inflater.inflate(R.layout.activity_daily_record, parent, false);
    // A true attachToParent requires a non-null parent, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyRecordBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // Each failed check breaks to the throw after this block, with id naming the view that was
    // absent. Only the first absent view in lookup order is reported: if both tv_show and
    // tv_submit were absent, the message would name tv_show only.
    missingId: {
      id = R.id.cl_edit;
      ConstraintLayout clEdit = ViewBindings.findChildViewById(rootView, id);
      if (clEdit == null) {
        break missingId;
      }

      id = R.id.cv_loading;
      CardView cvLoading = ViewBindings.findChildViewById(rootView, id);
      if (cvLoading == null) {
        break missingId;
      }

      id = R.id.et_day;
      EditText etDay = ViewBindings.findChildViewById(rootView, id);
      if (etDay == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.iv_sound;
      ImageView ivSound = ViewBindings.findChildViewById(rootView, id);
      if (ivSound == null) {
        break missingId;
      }

      // main needs no lookup because it is the root itself, so it can never take the missing-id
      // path. id still holds the iv_sound value here, which does no harm because no break follows
      // before id is set again.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.ns_show;
      NestedScrollView nsShow = ViewBindings.findChildViewById(rootView, id);
      if (nsShow == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_day_title;
      TextView tvDayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDayTitle == null) {
        break missingId;
      }

      id = R.id.tv_font_num;
      TextView tvFontNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFontNum == null) {
        break missingId;
      }

      id = R.id.tv_show;
      TextView tvShow = ViewBindings.findChildViewById(rootView, id);
      if (tvShow == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_submit2;
      TextView tvSubmit2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit2 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other type throws
      // ClassCastException instead of the missing-view error.
      return new ActivityDailyRecordBinding((ConstraintLayout) rootView, clEdit, cvLoading, etDay,
          ivBack, ivLoading, ivScan, ivSound, main, nsShow, rlTitle, title, tvDayTitle, tvFontNum,
          tvShow, tvSubmit, tvSubmit2);
    }
    // Resolves the numeric id to its package:type/entry name, such as "...:id/tv_submit2", for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
