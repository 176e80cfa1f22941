/*
 * Binds the include_topic_detail layout: a FrameLayout root, also exposed as headLayout, plus
 * tvNum, tvTopic and tvTopicContent, the last of which is an ExpandableTextView. bind casts the
 * root, then finds the three children in that order and throws with the name of the first one
 * absent. Only a complete set reaches the private constructor, so no field of an instance is null.
 */
package com.org.lewenhealthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.lewenhealthy.R;
import com.org.lewenhealthy.views.ExpandableTextView;

public final class IncludeTopicDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout headLayout;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTopic;

  /**
   * Declared as ExpandableTextView, so the view with id tv_topic_content must be of that class;
   * the generic lookup result is cast on assignment in bind, and any other class fails there with
   * ClassCastException.
   */
  @NonNull
  public final ExpandableTextView tvTopicContent;

  private IncludeTopicDetailBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout headLayout,
      @NonNull TextView tvNum, @NonNull TextView tvTopic,
      @NonNull ExpandableTextView tvTopicContent) {
    this.rootView = rootView;
    this.headLayout = headLayout;
    this.tvNum = tvNum;
    this.tvTopic = tvTopic;
    this.tvTopicContent = tvTopicContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true; inflating unattached keeps the layout
    // root as the view handed to bind.
    View root = inflater.inflate(R.layout.include_topic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTopicDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing leaves the block with its id set.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a FrameLayout fails here with
      // ClassCastException instead of the missing-view message.
      FrameLayout headLayout = (FrameLayout) rootView;

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.tv_topic_content;
      ExpandableTextView tvTopicContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicContent == null) {
        break missingId;
      }

      return new IncludeTopicDetailBinding((FrameLayout) rootView, headLayout, tvNum, tvTopic,
          tvTopicContent);
    }
    // Reached only through a break; for example, if tv_num and tv_topic exist but tv_topic_content
    // does not, id is R.id.tv_topic_content and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
