/*
 * Binds the adapter_case_record_reactions layout into an immutable holder of ten public view
 * references: a ConstraintLayout container, a nested RecyclerView, three text views and five plain
 * View elements. inflate creates the tree and hands its root to bind, and bind can also be called
 * on a tree inflated elsewhere. bind looks up every child in a fixed order and stops at the first
 * one missing, throwing with that view's resource name. The lookups and field set match the
 * reports binding, and the two differ only in the layout resource they inflate.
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

public final class AdapterCaseRecordReactionsBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot. It is a separate object from llContent, which bind finds
   * among the root's descendants.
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

  private AdapterCaseRecordReactionsBinding(@NonNull ConstraintLayout rootView,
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
  public static AdapterCaseRecordReactionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the root keeps no resolved layout parameters until a caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCaseRecordReactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters for the root; attachment is never done by
    // the inflater. The addView call below handles it and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_case_record_reactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCaseRecordReactionsBinding bind(@NonNull View rootView) {
    // id is overwritten before each of the ten lookups. A null result breaks out of the labeled
    // block with id still naming the view that was absent.
    int id;
    missingId: {
      // Lookup order matters only for reporting: if several views are missing, the earliest one
      // here is named in the exception.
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

      // Only reached when all ten lookups found their view; the root must be a ConstraintLayout or
      // this cast throws ClassCastException.
      return new AdapterCaseRecordReactionsBinding((ConstraintLayout) rootView, llContent, rvCase,
          tvContent, tvTitle, tvType, v, vLineBottom, vLineTop, vPoint, view);
    }
    // Translates the stored numeric id into its resource name; this line is reachable only through
    // a break, since the success path returns above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
