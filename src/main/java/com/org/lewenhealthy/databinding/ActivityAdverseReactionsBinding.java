/*
 * Binds the adverse reactions form layout to typed fields: two text inputs, a back image, a title
 * bar, a picture list, a submit text and several labels, plus the LinearLayout root. inflate
 * builds the tree from the layout resource and passes it to bind. bind looks up nine children in a
 * fixed order and stops at the first one that is absent. The main field is not looked up but is
 * the root view itself, so main and getRoot return the same object.
 */
package com.org.lewenhealthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.lewenhealthy.R;

public final class ActivityAdverseReactionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDetail;

  @NonNull
  public final EditText introduce;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView remarks;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTop;

  private ActivityAdverseReactionsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDetail, @NonNull EditText introduce, @NonNull ImageView ivBack,
      @NonNull LinearLayout main, @NonNull TextView remarks, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvPic, @NonNull TextView title, @NonNull TextView tvSubmit,
      @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.etDetail = etDetail;
    this.introduce = introduce;
    this.ivBack = ivBack;
    this.main = main;
    this.remarks = remarks;
    this.rlTitle = rlTitle;
    this.rvPic = rvPic;
    this.title = title;
    this.tvSubmit = tvSubmit;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdverseReactionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdverseReactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for that
    // container while the addView call below stays in control. An attachToParent of true with a
    // null parent fails at that call.
    View root = inflater.inflate(R.layout.activity_adverse_reactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdverseReactionsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The lookups run in field order, so when several views are missing the exception names the
    // earliest, et_detail before introduce and so on.
    missingId: {
      id = R.id.et_detail;
      EditText etDetail = ViewBindings.findChildViewById(rootView, id);
      if (etDetail == null) {
        break missingId;
      }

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

      // main is taken from the root directly, with no lookup and no null check, so it cannot
      // trigger the missing-view path. The cast only needs the root to be a LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.remarks;
      TextView remarks = ViewBindings.findChildViewById(rootView, id);
      if (remarks == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_pic;
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // rootView goes in twice, once as the root and once as main, so both fields refer to the
      // same LinearLayout.
      return new ActivityAdverseReactionsBinding((LinearLayout) rootView, etDetail, introduce,
          ivBack, main, remarks, rlTitle, rvPic, title, tvSubmit, tvTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view comes out as an exception that names the resource instead of a null field,
    // which keeps every public field non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
