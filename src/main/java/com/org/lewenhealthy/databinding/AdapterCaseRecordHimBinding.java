/*
 * Binds the adapter_case_record_him item layout into one immutable holder of ten public view
 * references, among them a nested RecyclerView, three text views and several plain View elements.
 * inflate builds the tree and passes its root to bind, while bind can also be used on a tree
 * inflated elsewhere. bind checks the required children in a fixed order and stops at the first
 * missing one, throwing with its resource name. The root itself is reused as clItem rather than
 * searched for, so rootView and clItem always refer to the same object.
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

public final class AdapterCaseRecordHimBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rlHim;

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

  @NonNull
  public final View view;

  private AdapterCaseRecordHimBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull LinearLayout llContent, @NonNull RecyclerView rlHim,
      @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull TextView tvType,
      @NonNull View vLineBottom, @NonNull View vLineTop, @NonNull View vPoint, @NonNull View view) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.llContent = llContent;
    this.rlHim = rlHim;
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
  public static AdapterCaseRecordHimBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_* attributes have nothing to resolve against, and
    // attachment is impossible.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCaseRecordHimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, letting the parent only supply layout parameters.
    // Attaching happens in the addView call below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_case_record_him, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCaseRecordHimBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ViewBindings.findChildViewById skips the view it is given, so the root is taken by a cast
      // instead. This cast runs before any id check, so a root that is not a ConstraintLayout
      // fails with ClassCastException before any missing-id message.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      // Each step first stores the id it is about to look up, so the code after the labeled block
      // knows which view was missing. The order of these steps decides which absent view is
      // reported when several are absent.
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rl_him;
      RecyclerView rlHim = ViewBindings.findChildViewById(rootView, id);
      if (rlHim == null) {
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

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The same cast root is passed twice, once as rootView and once as clItem.
      return new AdapterCaseRecordHimBinding((ConstraintLayout) rootView, clItem, llContent, rlHim,
          tvContent, tvTitle, tvType, vLineBottom, vLineTop, vPoint, view);
    }
    // Converts the last stored id into its resource name for the exception message; this runs only
    // after a break, since every successful path returns above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
