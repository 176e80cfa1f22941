/*
 * Binds the adapter_case_record_reports layout into an immutable holder of ten public view
 * references: a ConstraintLayout container, a nested RecyclerView, three text views and five plain
 * View elements. inflate creates the tree and passes its root to bind, and bind also accepts a
 * tree inflated elsewhere. bind looks up every required child in a fixed order and aborts at the
 * first one missing by throwing with its resource name. The fields and lookup order are the same
 * as in the reactions binding; only the inflated layout resource differs.
 */
package com.org.lewenhealthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.lewenhealthy.R;

public final class AdapterCaseRecordReportsBinding implements ViewBinding {
  /**
   * The layout root, exposed only through getRoot. llContent is a different view, found by id
   * below the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final RecyclerView rvCase;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View v;

  @NonNull
  public final View vLineBottom;

  @NonNull
  public final View vLineTop;

  @NonNull
  public final View vPoint;

  @NonNull
  public final View view;

  private AdapterCaseRecordReportsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llContent, @NonNull RecyclerView rvCase,
      @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull TextView tvType,
      @NonNull View v, @NonNull View vLineBottom, @NonNull View vLineTop, @NonNull View vPoint,
      @NonNull View view) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.rvCase = rvCase;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.v = v;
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
  public static AdapterCaseRecordReportsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root's layout_* attributes stay
    // unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCaseRecordReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so the root gets suitable layout parameters.
    // Attaching is done by addView below, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.adapter_case_record_reports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCaseRecordReportsBinding bind(@NonNull View rootView) {
    // Set to each id just before it is looked up. When a lookup fails, the break leaves id naming
    // that view for the message.
    int id;
    missingId: {
      // If several views are missing, only the first one in this order is reported.
      id = R.id.ll_content;
      ConstraintLayout llContent = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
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

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // All ten lookups succeeded by this point; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new AdapterCaseRecordReportsBinding((ConstraintLayout) rootView, llContent, rvCase,
          tvContent, tvTitle, tvType, v, vLineBottom, vLineTop, vPoint, view);
    }
    // Builds a readable package-qualified name from the id; this line runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
