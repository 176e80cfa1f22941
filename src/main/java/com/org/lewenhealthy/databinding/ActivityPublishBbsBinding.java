/*
 * Binds the activity_publish_bbs layout, whose LinearLayout root is also exposed as llBbs, to
 * typed fields. These are an EmojiEditText, a FrameLayout, a back ImageView, a MyRecyclerView, a
 * NestedScrollView and a TextView. bind looks up six children by id in order, throws on the first
 * one absent, and builds the binding from them plus the root. inflate only inflates the layout and
 * calls bind.
 */
package com.org.lewenhealthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.lewenhealthy.R;
import com.org.lewenhealthy.views.MyRecyclerView;
import com.vanniktech.emoji.EmojiEditText;

public final class ActivityPublishBbsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the emoji library's EmojiEditText, so the view under et_content must be that class or
   * a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EmojiEditText etContent;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivBack;

  /**
   * This holds the same object as rootView, so getRoot and llBbs return one view.
   */
  @NonNull
  public final LinearLayout llBbs;

  @NonNull
  public final MyRecyclerView recycler;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvPublish;

  private ActivityPublishBbsBinding(@NonNull LinearLayout rootView,
      @NonNull EmojiEditText etContent, @NonNull FrameLayout flTitle, @NonNull ImageView ivBack,
      @NonNull LinearLayout llBbs, @NonNull MyRecyclerView recycler,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvPublish) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.flTitle = flTitle;
    this.ivBack = ivBack;
    this.llBbs = llBbs;
    this.recycler = recycler;
    this.scrollView = scrollView;
    this.tvPublish = tvPublish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishBbsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishBbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view the layout's root rather than the
    // parent. Attaching happens only below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_publish_bbs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishBbsBinding bind(@NonNull View rootView) {
    int id;
    EmojiEditText etContent;
    // Only six of the seven views are searched for. llBbs comes from the root, so it can never
    // cause the missing-id path.
    missingId: {
      id = R.id.et_content;
      etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.fl_title;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The ll_bbs view is the root itself.
      LinearLayout llBbs = (LinearLayout) rootView;

      // id still holds iv_back after the root step, but nothing in between can break, so it is
      // reassigned before the next lookup and a failure here reports recycler.
      id = R.id.recycler;
      MyRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout twice, for llBbs and for the root. The earlier llBbs cast
      // throws ClassCastException first if the root is another type.
      return new ActivityPublishBbsBinding((LinearLayout) rootView, etContent, flTitle, ivBack,
          llBbs, recycler, scrollView, tvPublish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
