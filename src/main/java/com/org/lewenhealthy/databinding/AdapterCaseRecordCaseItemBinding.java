/*
 * Holds typed references to the views of the adapter_case_record_case_item layout, so callers read
 * fields instead of repeating findViewById. Callers normally go through inflate, which inflates
 * the layout and hands the new root to bind. bind can also be called directly on a tree inflated
 * elsewhere. bind resolves the four required children by id and either builds an immutable holder
 * or throws, naming the first id it could not find.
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

public final class AdapterCaseRecordCaseItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvType;

  private AdapterCaseRecordCaseItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivStatus, @NonNull LinearLayout ll, @NonNull TextView tvContent,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.ll = ll;
    this.tvContent = tvContent;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCaseRecordCaseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so layout_* attributes on the root are not resolved against any parent
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCaseRecordCaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout parameters, and attaching is left
    // to the explicit addView below. attachToParent set to true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_case_record_case_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCaseRecordCaseItemBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when a lookup returns null and control breaks out of
    // the labeled block, id still holds the one that was missing.
    int id;
    missingId: {
      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new AdapterCaseRecordCaseItemBinding((ConstraintLayout) rootView, ivStatus, ll,
          tvContent, tvType);
    }
    // Turns the numeric id into its package-qualified resource name, so a missing tv_type is
    // reported by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
