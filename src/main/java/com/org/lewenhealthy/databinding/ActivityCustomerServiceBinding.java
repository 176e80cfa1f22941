/*
 * Wraps the customer service screen's layout. inflate builds the view tree from
 * R.layout.activity_customer_service, and bind looks up each required child id in a fixed order,
 * then hands the views to the private constructor, which keeps them in public final fields. Any
 * lookup that yields null stops binding with a NullPointerException naming that id, so a returned
 * binding never holds a null view.
 */
package com.org.lewenhealthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.lewenhealthy.R;

public final class ActivityCustomerServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView detail;

  @NonNull
  public final FrameLayout head;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvTitle;

  private ActivityCustomerServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView detail, @NonNull FrameLayout head, @NonNull ImageView img,
      @NonNull ImageView ivBack, @NonNull TextView phone, @NonNull TextView title,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.detail = detail;
    this.head = head;
    this.img = img;
    this.ivBack = ivBack;
    this.phone = phone;
    this.title = title;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attaching. With true, the inflater would return the
    // parent instead of the new layout root, and bind would then search and cast the wrong view.
    // The parent is still passed so the root gets layout params that suit it.
    View root = inflater.inflate(R.layout.activity_customer_service, parent, false);
    // Attaching needs a non-null parent: attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerServiceBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block past the return and lands on the throw, with id still
    // holding the failed id. Example: if the layout lacks phone, detail, head, img and ivBack
    // pass, phone is null, and the message ends in the name of R.id.phone, such as "...:id/phone".
    missingId: {
      id = R.id.detail;
      // findChildViewById returns its result typed to the variable, so a view with this id that is
      // not a TextView fails with ClassCastException rather than the missing-view message.
      TextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.head;
      FrameLayout head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityCustomerServiceBinding((ConstraintLayout) rootView, detail, head, img,
          ivBack, phone, title, tvTitle);
    }
    // Turns the int id into its package:type/entry resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
