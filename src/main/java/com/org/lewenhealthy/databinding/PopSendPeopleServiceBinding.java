/*
 * Gives typed access to a ConstraintLayout-rooted layout with four text views, tv, tvContent,
 * tvDismiss and tvSend, plus two views v1 and v2. inflate builds the views and passes the root to
 * bind. bind checks the six IDs in order and stops at the first missing one, throwing with its
 * resource name, so a returned binding has every field set.
 */
package com.org.lewenhealthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.lewenhealthy.R;

public final class PopSendPeopleServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDismiss;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  private PopSendPeopleServiceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tv,
      @NonNull TextView tvContent, @NonNull TextView tvDismiss, @NonNull TextView tvSend,
      @NonNull View v1, @NonNull View v2) {
    this.rootView = rootView;
    this.tv = tv;
    this.tvContent = tvContent;
    this.tvDismiss = tvDismiss;
    this.tvSend = tvSend;
    this.v1 = v1;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSendPeopleServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload supplies no parent and does not attach, so the root has no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSendPeopleServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the root itself. addView is called only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_send_people_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSendPeopleServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id tracks the current lookup, so the message names the first absent view. For example, if
      // tv and tv_content exist but tv_dismiss does not, the error names tv_dismiss.
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_dismiss;
      TextView tvDismiss = ViewBindings.findChildViewById(rootView, id);
      if (tvDismiss == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // v1 and v2 are held as plain View, so their concrete classes are not checked.
      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new PopSendPeopleServiceBinding((ConstraintLayout) rootView, tv, tvContent, tvDismiss,
          tvSend, v1, v2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
