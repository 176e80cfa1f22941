/*
 * Holds typed references to the four required views of the adapter_conversation_case_custom
 * layout: a ConstraintLayout root with one image view and three text views. A caller either uses
 * inflate, which builds the tree from the layout and passes it to bind, or hands an existing tree
 * straight to bind. bind looks up each view by ID beneath the root and calls the private
 * constructor only once all four are found. Otherwise it throws at the first absent ID, so a
 * returned binding never holds a null field.
 */
package com.org.lewenhealthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.lewenhealthy.R;

public final class AdapterConversationCaseCustomBinding implements ViewBinding {
  /**
   * Root of the item's view tree. getRoot returns it so the caller can attach or reuse the whole
   * row.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvHospital;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so the only way to get an instance is through bind, after every view has been checked
   * to be non-null.
   */
  private AdapterConversationCaseCustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHead, @NonNull TextView tvHospital, @NonNull TextView tvLevel,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvHospital = tvHospital;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterConversationCaseCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterConversationCaseCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when a parent is given. The parent only supplies
    // layout params here, and the addView below attaches the view at most once. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_conversation_case_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterConversationCaseCustomBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. Breaking out of this block therefore
    // leaves id naming the view that was not found. When several views are absent, the order of
    // lookups decides which one is reported.
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_hospital;
      TextView tvHospital = ViewBindings.findChildViewById(rootView, id);
      if (tvHospital == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new AdapterConversationCaseCustomBinding((ConstraintLayout) rootView, ivHead,
          tvHospital, tvLevel, tvName);
    }
    // Turns the numeric ID into its resource name, in the form package:id/iv_head, so the message
    // names the layout entry instead of an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
