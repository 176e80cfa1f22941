/*
 * Gives typed access to the nine views of the activity_propose layout under a LinearLayout root:
 * two EditTexts, a back ImageView, a MyRecyclerView, a RelativeLayout, a NestedScrollView and
 * three TextViews. inflate creates the tree and defers to bind. bind resolves each view by id in
 * declaration order, records the id it is about to look up, and on the first miss leaves the
 * labeled block and throws with that id's resource name. All fields are final and set only in the
 * private constructor.
 */
package com.org.lewenhealthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.lewenhealthy.R;
import com.org.lewenhealthy.views.MyRecyclerView;

public final class ActivityProposeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivBack;

  /**
   * The view under pic_recycleview must be a MyRecyclerView or a subclass. The generic lookup
   * result is cast on assignment in bind, and any other class fails there with ClassCastException.
   */
  @NonNull
  public final MyRecyclerView picRecycleview;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  private ActivityProposeBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull EditText etPhone, @NonNull ImageView ivBack,
      @NonNull MyRecyclerView picRecycleview, @NonNull RelativeLayout rlTitle,
      @NonNull NestedScrollView scrollView, @NonNull TextView submit, @NonNull TextView tvCount,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.picRecycleview = picRecycleview;
    this.rlTitle = rlTitle;
    this.scrollView = scrollView;
    this.submit = submit;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProposeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and attaches nothing, so the root's layout attributes are not turned into
    // LayoutParams by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies LayoutParams only. Attaching happens in the next step, and
    // a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_propose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProposeBinding bind(@NonNull View rootView) {
    int id;
    EditText etContent;
    // The labeled block gives all nine checks one exit. Any break skips the constructor and falls
    // through to the throw, with id left on the view that was not found.
    missingId: {
      id = R.id.et_content;
      etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.pic_recycleview;
      MyRecyclerView picRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (picRecycleview == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // scrollView is the one camel-case id in this layout; the other ids use underscores.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityProposeBinding((LinearLayout) rootView, etContent, etPhone, ivBack,
          picRecycleview, rlTitle, scrollView, submit, tvCount, tvTitle);
    }
    // getResourceName turns the numeric id into a readable name. For example, a missing tv_count
    // gives a message ending in id/tv_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
