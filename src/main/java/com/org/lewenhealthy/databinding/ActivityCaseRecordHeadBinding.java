/*
 * Gives typed access to the views of the activity_case_record_head layout: a root LinearLayout and
 * thirteen views below it, among them two ConstraintLayouts, three ImageViews and seven TextViews.
 * Callers either inflate the layout through one of the two inflate overloads, both of which finish
 * in bind, or call bind on a tree they already hold. bind looks up every view and creates the
 * instance only once all of them are found. Otherwise it throws a NullPointerException naming the
 * ID that was not found, so a caller never receives an instance with a null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.lewenhealthy.R;

public final class ActivityCaseRecordHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clList;

  @NonNull
  public final ConstraintLayout clUpload;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RelativeLayout rlToRecordTop;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvListNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSelectTime;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvToRecordTop;

  /**
   * Only bind calls this, and only after each argument has passed its null check, so the fields
   * need no checks of their own.
   */
  private ActivityCaseRecordHeadBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clList, @NonNull ConstraintLayout clUpload, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView ivHead, @NonNull RelativeLayout rlToRecordTop,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvListNum,
      @NonNull TextView tvName, @NonNull TextView tvSelectTime, @NonNull TextView tvSex,
      @NonNull TextView tvToRecordTop) {
    this.rootView = rootView;
    this.clList = clList;
    this.clUpload = clUpload;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivHead = ivHead;
    this.rlToRecordTop = rlToRecordTop;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvListNum = tvListNum;
    this.tvName = tvName;
    this.tvSelectTime = tvSelectTime;
    this.tvSex = tvSex;
    this.tvToRecordTop = tvToRecordTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaseRecordHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false, so the result is a
    // detached tree that the caller must place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaseRecordHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout parameters can be built from it; adding the view is
    // left to the next step, so the returned view is always the inflated root.
    View root = inflater.inflate(R.layout.activity_case_record_head, parent, false);
    // attachToParent true with a null parent fails on the addView call, so callers asking to
    // attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaseRecordHeadBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor call and lands on the error code
    // after it. Each lookup assigns id before searching, so id names the failing view. The order
    // is fixed: with both tv_name and tv_sex missing, the message reports tv_name, because it is
    // checked first.
    missingId: {
      id = R.id.cl_list;
      // findChildViewById searches the views beneath rootView, not rootView itself, so the root
      // can never satisfy one of these IDs.
      ConstraintLayout clList = ViewBindings.findChildViewById(rootView, id);
      if (clList == null) {
        break missingId;
      }

      id = R.id.cl_upload;
      ConstraintLayout clUpload = ViewBindings.findChildViewById(rootView, id);
      if (clUpload == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.rl_to_record_top;
      RelativeLayout rlToRecordTop = ViewBindings.findChildViewById(rootView, id);
      if (rlToRecordTop == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_list_num;
      TextView tvListNum = ViewBindings.findChildViewById(rootView, id);
      if (tvListNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_select_time;
      TextView tvSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTime == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_to_record_top;
      TextView tvToRecordTop = ViewBindings.findChildViewById(rootView, id);
      if (tvToRecordTop == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws a ClassCastException if the layout's root has
      // another type, which happens before any message naming an ID could be built.
      return new ActivityCaseRecordHeadBinding((LinearLayout) rootView, clList, clUpload, iv1, iv2,
          ivHead, rlToRecordTop, tv1, tv2, tvListNum, tvName, tvSelectTime, tvSex, tvToRecordTop);
    }
    // Converts the int ID into its resource name for the message, such as the package-qualified
    // form of tv_sex.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
