/*
 * Wraps the adapter_case_record_list layout, whose root is a CardView, in a holder of one image
 * view and four text views. inflate creates the tree and delegates to bind, which can also bind a
 * tree inflated elsewhere. bind resolves the children in order and throws with the resource name
 * of the first one missing.
 */
package com.org.lewenhealthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.lewenhealthy.R;

public final class AdapterCaseRecordListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvMe;

  @NonNull
  public final TextView tvUserName;

  private AdapterCaseRecordListBinding(@NonNull CardView rootView, @NonNull ImageView ivSex,
      @NonNull TextView tvAge, @NonNull TextView tvIdCard, @NonNull TextView tvMe,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivSex = ivSex;
    this.tvAge = tvAge;
    this.tvIdCard = tvIdCard;
    this.tvMe = tvMe;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCaseRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_* attributes are not
    // resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCaseRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater; the parent only informs layout parameters.
    // Attaching is done by addView below, so a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.adapter_case_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCaseRecordListBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it names the missing view for the
    // message below.
    int id;
    missingId: {
      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_id_card;
      TextView tvIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tv_me;
      TextView tvMe = ViewBindings.findChildViewById(rootView, id);
      if (tvMe == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if the
      // root is not a CardView.
      return new AdapterCaseRecordListBinding((CardView) rootView, ivSex, tvAge, tvIdCard, tvMe,
          tvUserName);
    }
    // Produces a package-qualified name, so the message shows which view is missing instead of a
    // raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
