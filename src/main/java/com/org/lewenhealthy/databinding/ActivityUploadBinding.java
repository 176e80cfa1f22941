/*
 * Binds the upload screen: a detail EditText, a back icon, a picture RecyclerView and a submit
 * text view. inflate creates the layout and passes its root to bind. bind resolves the four views
 * in order and returns a binding only when every one exists. Otherwise it throws a
 * NullPointerException naming the first missing id. Each call yields a new binding with final
 * fields.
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
 * Binding over the activity_upload layout (项目资料上传/查看).
 */
public final class ActivityUploadBinding implements ViewBinding {
  /**
   * The root is cast to LinearLayout in bind, so the layout must keep a LinearLayout root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDetail;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final TextView tvSubmit;

  private ActivityUploadBinding(@NonNull LinearLayout rootView, @NonNull EditText etDetail, @NonNull ImageView ivBack, @NonNull RecyclerView rvPic, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etDetail = etDetail;
    this.ivBack = ivBack;
    this.rvPic = rvPic;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params on the layout's root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated view itself, so bind gets the layout root rather than the
    // parent. Adding to the parent is done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et_detail;
      EditText etDetail = ViewBindings.findChildViewById(rootView, id);
      if (etDetail == null) {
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

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new ActivityUploadBinding((LinearLayout) rootView, etDetail, ivBack, rvPic, tvSubmit);
    }
    // getResourceName gives a package:id/name string. For example, a missing rv_pic produces a
    // message ending in id/rv_pic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
