/*
 * Binds the adapter_case_record layout: a ConstraintLayout root, also exposed as clItem, with nine
 * required descendants. These are text views for the title, type and content, two ImageViews, a
 * LinearLayout content container, and three plain Views under v_line_top, v_line_bottom and
 * v_point. inflate builds the tree, attaches it only on request and delegates to bind. bind
 * fetches each descendant in a fixed order, setting id before every search so the exception thrown
 * on the first miss names that view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.lewenhealthy.R;

public final class AdapterCaseRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvContent;

  /**
   * Held as an ImageView even though its name begins with tv; the lookup in bind uses the same
   * type.
   */
  @NonNull
  public final ImageView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Plain View references: nothing here constrains their class beyond View, so any widget under
   * these ids binds.
   */
  @NonNull
  public final View vLineBottom;

  @NonNull
  public final View vLineTop;

  @NonNull
  public final View vPoint;

  private AdapterCaseRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull ImageView ivMsg, @NonNull LinearLayout llContent,
      @NonNull TextView tvContent, @NonNull ImageView tvStatus, @NonNull TextView tvTitle,
      @NonNull TextView tvType, @NonNull View vLineBottom, @NonNull View vLineTop,
      @NonNull View vPoint) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivMsg = ivMsg;
    this.llContent = llContent;
    this.tvContent = tvContent;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.vLineBottom = vLineBottom;
    this.vLineTop = vLineTop;
    this.vPoint = vPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCaseRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCaseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params that match that
    // parent.
    View root = inflater.inflate(R.layout.adapter_case_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCaseRecordBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the first id that could not be found.
    int id;
    missingId: {
      // The root gets no lookup because findChildViewById never matches the root. This cast and
      // the one in the constructor call both throw ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      id = R.id.iv_msg;
      ImageView ivMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_status;
      // A view that is not an ImageView under tv_status throws ClassCastException at this
      // assignment instead of breaking out.
      ImageView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.v_line_bottom;
      View vLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (vLineBottom == null) {
        break missingId;
      }

      id = R.id.v_line_top;
      View vLineTop = ViewBindings.findChildViewById(rootView, id);
      if (vLineTop == null) {
        break missingId;
      }

      id = R.id.v_point;
      View vPoint = ViewBindings.findChildViewById(rootView, id);
      if (vPoint == null) {
        break missingId;
      }

      return new AdapterCaseRecordBinding((ConstraintLayout) rootView, clItem, ivMsg, llContent,
          tvContent, tvStatus, tvTitle, tvType, vLineBottom, vLineTop, vPoint);
    }
    // For example, if every view up to v_line_bottom exists but v_line_top does not, id is
    // R.id.v_line_top and the message ends with id/v_line_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
