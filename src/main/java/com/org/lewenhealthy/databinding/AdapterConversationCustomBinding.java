/*
 * Wraps the adapter_conversation_custom layout, whose ConstraintLayout root holds an image view, a
 * RecyclerView and two text views, and exposes them as final typed fields. inflate creates the
 * tree and delegates to bind. bind resolves the four IDs in a fixed order and, if all resolve,
 * builds the holder. The first ID that cannot be found ends the lookup with a NullPointerException
 * naming that resource, so no field of a returned binding is null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.lewenhealthy.R;

public final class AdapterConversationCustomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHead;

  /**
   * Nested list inside the row. The binding only locates it, and the caller must give it a layout
   * manager and adapter.
   */
  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  /**
   * Reachable only from bind, which guarantees all five arguments are non-null before calling it.
   */
  private AdapterConversationCustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHead, @NonNull RecyclerView rvTags, @NonNull TextView tvLevel,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.rvTags = rvTags;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterConversationCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment. The root then gets default layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterConversationCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because attaching, when wanted, is done by addView below. That call
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_conversation_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterConversationCustomBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single failure exit. Any null result breaks here with id still
    // holding the ID that failed, for example R.id.rv_tags if the list is absent.
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.rv_tags;
      RecyclerView rvTags = ViewBindings.findChildViewById(rootView, id);
      if (rvTags == null) {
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

      // Casting the root assumes the layout's top element is a ConstraintLayout. Any other root
      // type throws ClassCastException here rather than the missing-view error.
      return new AdapterConversationCustomBinding((ConstraintLayout) rootView, ivHead, rvTags,
          tvLevel, tvName);
    }
    // Resolves the failing ID to its resource name so the exception text names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
