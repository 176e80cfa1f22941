/*
 * Binds the adapter_case_record_case layout: a ConstraintLayout root with nine required
 * descendants. Among them are a RecyclerView under rv_case, a LinearLayout content container,
 * three TextViews and four plain Views. inflate produces the tree, adds it to the parent only when
 * asked, and hands it to bind. bind resolves each id in a fixed order and returns a complete
 * binding or throws a NullPointerException naming the first id not found. Unlike in
 * adapter_case_record, the root is not exposed as a separate field.
 */
package com.org.lewenhealthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.lewenhealthy.R;

public final class AdapterCaseRecordCaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Uses the standard RecyclerView class, unlike the bbs layouts, which hold MyRecyclerView.
   */
  @NonNull
  public final RecyclerView rvCase;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View vLineBottom;

  @NonNull
  public final View vLineTop;

  @NonNull
  public final View vPoint;

  /**
   * A generic View bound under the id view; any widget class placed there satisfies the lookup.
   */
  @NonNull
  public final View view;

  private AdapterCaseRecordCaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llContent, @NonNull RecyclerView rvCase, @NonNull TextView tvContent,
      @NonNull TextView tvTitle, @NonNull TextView tvType, @NonNull View vLineBottom,
      @NonNull View vLineTop, @NonNull View vPoint, @NonNull View view) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.rvCase = rvCase;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.vLineBottom = vLineBottom;
    this.vLineTop = vLineTop;
    this.vPoint = vPoint;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCaseRecordCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCaseRecordCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so the parent only provides layout params; attaching is the explicit
    // addView below.
    View root = inflater.inflate(R.layout.adapter_case_record_case, parent, false);
    if (attachToParent) {
      // Throws when parent is null, so attachToParent set to true needs a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCaseRecordCaseBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the first id that could not be found.
    int id;
    // Each of the nine lookups first sets id. The first null breaks out and leaves id on that view
    // for the message below.
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rv_case;
      RecyclerView rvCase = ViewBindings.findChildViewById(rootView, id);
      if (rvCase == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      // Checked last, so it is reported only when every earlier view was found.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root class throws ClassCastException.
      return new AdapterCaseRecordCaseBinding((ConstraintLayout) rootView, llContent, rvCase,
          tvContent, tvTitle, tvType, vLineBottom, vLineTop, vPoint, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
