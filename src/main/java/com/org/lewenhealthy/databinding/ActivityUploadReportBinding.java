/*
 * Binds the report upload screen: an EditText for the description, a back icon, a picture
 * RecyclerView and two text views. inflate builds the layout and bind resolves the five views in a
 * fixed order. bind returns a binding only when all are present, and otherwise throws with the
 * first absent id. Fields are final and set once in the private constructor.
 */
package com.org.lewenhealthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.lewenhealthy.R;

/**
 * Binding over the activity_upload_report layout (检查报告上传/查看).
 */
public final class ActivityUploadReportBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a different root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText introduce;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final TextView tvTxt;

  @NonNull
  public final TextView tvUpload;

  private ActivityUploadReportBinding(@NonNull LinearLayout rootView, @NonNull EditText introduce, @NonNull ImageView ivBack, @NonNull RecyclerView rvPic, @NonNull TextView tvTxt, @NonNull TextView tvUpload) {
    this.rootView = rootView;
    this.introduce = introduce;
    this.ivBack = ivBack;
    this.rvPic = rvPic;
    this.tvTxt = tvTxt;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params declared on the layout's root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the new view rather than the parent, which bind needs as its root. The
    // explicit addView below then requires a non-null parent when attaching.
    View root = inflater.inflate(R.layout.activity_upload_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadReportBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.introduce;
      EditText introduce = ViewBindings.findChildViewById(rootView, id);
      if (introduce == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_pic;
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.tv_txt;
      TextView tvTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. Arguments follow the constructor's order, so
      // a new view needs both a lookup and a matching parameter.
      return new ActivityUploadReportBinding((LinearLayout) rootView, introduce, ivBack, rvPic, tvTxt, tvUpload);
    }
    // getResourceName yields a package:id/name string. For example, a layout without tv_txt gives
    // a message ending in id/tv_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
