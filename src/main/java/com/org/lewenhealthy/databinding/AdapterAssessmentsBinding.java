/*
 * Binds one assessment list item: a ConstraintLayout root, which also serves as the alllayout
 * field, plus an image and seven text views. bind takes alllayout straight from the root without a
 * lookup, then resolves the eight children in order. It stops at the first missing one and throws
 * with its resource name. The inflate overloads build the tree with the given parent for layout
 * params, attach it only on request, and hand it to bind.
 */
package com.org.lewenhealthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.lewenhealthy.R;

/**
 * A view binding is used to reference the child views in a layout using type safe
 * code.
 */
public final class AdapterAssessmentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, so changes to its layout or listeners also apply to
   * what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout alllayout;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView messages;

  @NonNull
  public final TextView names;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView times;

  @NonNull
  public final TextView username;

  private AdapterAssessmentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout alllayout, @NonNull ImageView img, @NonNull TextView message,
      @NonNull TextView messages, @NonNull TextView names, @NonNull TextView state,
      @NonNull TextView time, @NonNull TextView times, @NonNull TextView username) {
    this.rootView = rootView;
    this.alllayout = alllayout;
    this.img = img;
    this.message = message;
    this.messages = messages;
    this.names = names;
    this.state = state;
    this.time = time;
    this.times = times;
    this.username = username;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAssessmentsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAssessmentsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent while not attaching lets the item take layout params from that parent
    // without being added to it.
    View root = inflater.inflate(R.layout.adapter_assessments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAssessmentsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // The root view itself is the "alllayout" view.
      ConstraintLayout alllayout = (ConstraintLayout) rootView;

      // Because alllayout never goes through a lookup, it cannot cause a missing-ID failure; a
      // root that is not a ConstraintLayout fails with ClassCastException before this first
      // lookup.
      ImageView img = ViewBindings.findChildViewById(rootView, R.id.img);
      if (img == null) {
        id = R.id.img;
        break missingId;
      }
      TextView message = ViewBindings.findChildViewById(rootView, R.id.message);
      if (message == null) {
        id = R.id.message;
        break missingId;
      }
      // message and messages are separate IDs; both must be present, and the singular one is
      // checked first.
      TextView messages = ViewBindings.findChildViewById(rootView, R.id.messages);
      if (messages == null) {
        id = R.id.messages;
        break missingId;
      }
      TextView names = ViewBindings.findChildViewById(rootView, R.id.names);
      if (names == null) {
        id = R.id.names;
        break missingId;
      }
      TextView state = ViewBindings.findChildViewById(rootView, R.id.state);
      if (state == null) {
        id = R.id.state;
        break missingId;
      }
      TextView time = ViewBindings.findChildViewById(rootView, R.id.time);
      if (time == null) {
        id = R.id.time;
        break missingId;
      }
      // Likewise time is checked before times, so if both are absent the exception names time.
      TextView times = ViewBindings.findChildViewById(rootView, R.id.times);
      if (times == null) {
        id = R.id.times;
        break missingId;
      }
      TextView username = ViewBindings.findChildViewById(rootView, R.id.username);
      if (username == null) {
        id = R.id.username;
        break missingId;
      }
      // Reached only when all eight lookups succeeded, so every field of the new binding is
      // non-null.
      return new AdapterAssessmentsBinding((ConstraintLayout) rootView, alllayout, img, message,
          messages, names, state, time, times, username);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
