/*
 * Wraps the views of the assessments layout in one object, so callers reach each of its twenty-one
 * identified children through a typed final field instead of repeated lookups. Callers either
 * inflate the layout through one of the two inflate overloads, which both end in bind, or pass an
 * already inflated view straight to bind. bind looks up every child by resource id in a fixed
 * order and builds the binding only after all lookups have returned a view, so no public field is
 * ever null. If any child is absent it throws instead of returning a partial binding.
 */
package com.org.lewenhealthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.lewenhealthy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class AssessmentsBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot; bind casts the
   * root it receives to ConstraintLayout only after every child lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout allassessments;

  @NonNull
  public final LinearLayout completedassessments;

  @NonNull
  public final EditText etSearchassessments;

  @NonNull
  public final FrameLayout flToolbars;

  @NonNull
  public final ImageView ivBackzz;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout nofillassessments;

  /**
   * Typed as the refresh library's SmartRefreshLayout, so the view carrying this id in the layout
   * must be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final SmartRefreshLayout refreshassessments;

  @NonNull
  public final RecyclerView rvDataassessments;

  @NonNull
  public final LinearLayout select;

  @NonNull
  public final TextView tvDoing;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvDones;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleLeft;

  @NonNull
  public final View vDoing;

  @NonNull
  public final View vDone;

  @NonNull
  public final View vDones;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null;
   * each argument maps one to one onto the field of the same name.
   */
  private AssessmentsBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout allassessments,
      @NonNull LinearLayout completedassessments, @NonNull EditText etSearchassessments,
      @NonNull FrameLayout flToolbars, @NonNull ImageView ivBackzz, @NonNull ImageView ivClose,
      @NonNull LinearLayout ll, @NonNull LinearLayout nofillassessments,
      @NonNull SmartRefreshLayout refreshassessments, @NonNull RecyclerView rvDataassessments,
      @NonNull LinearLayout select, @NonNull TextView tvDoing, @NonNull TextView tvDone,
      @NonNull TextView tvDones, @NonNull TextView tvRight, @NonNull TextView tvSearch,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleLeft, @NonNull View vDoing,
      @NonNull View vDone, @NonNull View vDones) {
    this.rootView = rootView;
    this.allassessments = allassessments;
    this.completedassessments = completedassessments;
    this.etSearchassessments = etSearchassessments;
    this.flToolbars = flToolbars;
    this.ivBackzz = ivBackzz;
    this.ivClose = ivClose;
    this.ll = ll;
    this.nofillassessments = nofillassessments;
    this.refreshassessments = refreshassessments;
    this.rvDataassessments = rvDataassessments;
    this.select = select;
    this.tvDoing = tvDoing;
    this.tvDone = tvDone;
    this.tvDones = tvDones;
    this.tvRight = tvRight;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
    this.tvTitleLeft = tvTitleLeft;
    this.vDoing = vDoing;
    this.vDone = vDone;
    this.vDones = vDones;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssessmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssessmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters suited to it, while attach
    // is false so that attaching happens only below when asked; with attachToParent true the
    // parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.assessments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflated layout goes through bind, so a layout lacking any expected id fails here
    // rather than later at first use of a field.
    return bind(root);
  }

  @NonNull
  public static AssessmentsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    // Each lookup stores its id before searching, and the first null result breaks out with that
    // id still set. Example: if tv_done, the thirteenth lookup, is absent, the twelve earlier
    // views were found, id equals R.id.tv_done, and the message names tv_done even if later ids
    // are missing too.
    missingId: {
      id = R.id.allassessments;
      // findChildViewById searches the root's descendants, not the root itself; the result is
      // assigned to the declared type, so an id placed on a view of another class throws
      // ClassCastException instead of the missing-view error.
      LinearLayout allassessments = ViewBindings.findChildViewById(rootView, id);
      if (allassessments == null) {
        break missingId;
      }

      id = R.id.completedassessments;
      LinearLayout completedassessments = ViewBindings.findChildViewById(rootView, id);
      if (completedassessments == null) {
        break missingId;
      }

      id = R.id.et_searchassessments;
      EditText etSearchassessments = ViewBindings.findChildViewById(rootView, id);
      if (etSearchassessments == null) {
        break missingId;
      }

      id = R.id.fl_toolbars;
      FrameLayout flToolbars = ViewBindings.findChildViewById(rootView, id);
      if (flToolbars == null) {
        break missingId;
      }

      id = R.id.iv_backzz;
      ImageView ivBackzz = ViewBindings.findChildViewById(rootView, id);
      if (ivBackzz == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.nofillassessments;
      LinearLayout nofillassessments = ViewBindings.findChildViewById(rootView, id);
      if (nofillassessments == null) {
        break missingId;
      }

      id = R.id.refreshassessments;
      SmartRefreshLayout refreshassessments = ViewBindings.findChildViewById(rootView, id);
      if (refreshassessments == null) {
        break missingId;
      }

      id = R.id.rv_dataassessments;
      RecyclerView rvDataassessments = ViewBindings.findChildViewById(rootView, id);
      if (rvDataassessments == null) {
        break missingId;
      }

      id = R.id.select;
      LinearLayout select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.tv_doing;
      TextView tvDoing = ViewBindings.findChildViewById(rootView, id);
      if (tvDoing == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_dones;
      TextView tvDones = ViewBindings.findChildViewById(rootView, id);
      if (tvDones == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_left;
      TextView tvTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLeft == null) {
        break missingId;
      }

      id = R.id.v_doing;
      View vDoing = ViewBindings.findChildViewById(rootView, id);
      if (vDoing == null) {
        break missingId;
      }

      id = R.id.v_done;
      View vDone = ViewBindings.findChildViewById(rootView, id);
      if (vDone == null) {
        break missingId;
      }

      id = R.id.v_dones;
      View vDones = ViewBindings.findChildViewById(rootView, id);
      if (vDones == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the cast needs the layout's top
      // element to be a ConstraintLayout.
      return new AssessmentsBinding((ConstraintLayout) rootView, allassessments,
          completedassessments, etSearchassessments, flToolbars, ivBackzz, ivClose, ll,
          nofillassessments, refreshassessments, rvDataassessments, select, tvDoing, tvDone,
          tvDones, tvRight, tvSearch, tvTitle, tvTitleLeft, vDoing, vDone, vDones);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
