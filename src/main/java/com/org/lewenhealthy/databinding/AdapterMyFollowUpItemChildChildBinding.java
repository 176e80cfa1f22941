/*
 * Binds the adapter_my_follow_up_item_child_child layout, whose root is a CardView holding two
 * images and two texts, so an adapter can fill them without repeated lookups. Both inflate
 * overloads end in bind, and bind can also take a root that was already inflated. Every field is
 * final and set once in the private constructor, so a binding only exists when all four child
 * views were found.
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

public final class AdapterMyFollowUpItemChildChildBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContents;

  private AdapterMyFollowUpItemChildChildBinding(@NonNull CardView rootView,
      @NonNull ImageView ivStatus, @NonNull ImageView ivType, @NonNull TextView tvContent,
      @NonNull TextView tvContents) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.ivType = ivType;
    this.tvContent = tvContent;
    this.tvContents = tvContents;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMyFollowUpItemChildChildBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMyFollowUpItemChildChildBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // that parent. Attaching is done separately below, so bind always gets the layout's own root
    // and not the parent.
    View root = inflater.inflate(R.layout.adapter_my_follow_up_item_child_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMyFollowUpItemChildChildBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_contents;
      TextView tvContents = ViewBindings.findChildViewById(rootView, id);
      if (tvContents == null) {
        break missingId;
      }

      return new AdapterMyFollowUpItemChildChildBinding((CardView) rootView, ivStatus, ivType,
          tvContent, tvContents);
    }
    // For example, if iv_status is found but iv_type is not, id still holds R.id.iv_type when the
    // block is left. The message then ends with that ID's full name, in the package:type/entry
    // form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
