/*
 * Binds the fragment_course_brief layout: a LinearLayout root with twelve required child views,
 * made up of layout rows, two RecyclerViews, a WebView, text views and an image. bind resolves
 * them one by one in a fixed order and throws at the first missing id. The result is passed to the
 * private constructor, so each returned binding carries all twelve non-null references.
 */
package com.org.lewenhealthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.lewenhealthy.R;

public final class FragmentCourseBriefBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llLikeCourse;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llTeacher;

  @NonNull
  public final RecyclerView rvLikeCourse;

  @NonNull
  public final RecyclerView rvTeacher;

  @NonNull
  public final WebView tvInfo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded; it stores
   * references and does no checks of its own.
   */
  private FragmentCourseBriefBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCollect, @NonNull LinearLayout llCollect, @NonNull LinearLayout llInfo,
      @NonNull LinearLayout llLikeCourse, @NonNull LinearLayout llShare,
      @NonNull LinearLayout llTeacher, @NonNull RecyclerView rvLikeCourse,
      @NonNull RecyclerView rvTeacher, @NonNull WebView tvInfo, @NonNull TextView tvPrice,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCollect = ivCollect;
    this.llCollect = llCollect;
    this.llInfo = llInfo;
    this.llLikeCourse = llLikeCourse;
    this.llShare = llShare;
    this.llTeacher = llTeacher;
    this.rvLikeCourse = rvLikeCourse;
    this.rvTeacher = rvTeacher;
    this.tvInfo = tvInfo;
    this.tvPrice = tvPrice;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseBriefBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseBriefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the same root reaches bind in both attach modes; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_course_brief, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseBriefBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow field order, iv_collect through tv_title. For example, if ll_share and
      // tv_title are both absent, the break at ll_share ends the search and only ll_share is
      // reported.
      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_like_course;
      LinearLayout llLikeCourse = ViewBindings.findChildViewById(rootView, id);
      if (llLikeCourse == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_teacher;
      LinearLayout llTeacher = ViewBindings.findChildViewById(rootView, id);
      if (llTeacher == null) {
        break missingId;
      }

      id = R.id.rv_like_course;
      RecyclerView rvLikeCourse = ViewBindings.findChildViewById(rootView, id);
      if (rvLikeCourse == null) {
        break missingId;
      }

      id = R.id.rv_teacher;
      RecyclerView rvTeacher = ViewBindings.findChildViewById(rootView, id);
      if (rvTeacher == null) {
        break missingId;
      }

      // The tv_info view is found and held as a WebView, so the layout must declare it with a
      // compatible type or this assignment fails with ClassCastException.
      id = R.id.tv_info;
      WebView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // Last check; reaching the return below means all twelve ids were found under rootView.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here and throws ClassCastException for any other root
      // type.
      return new FragmentCourseBriefBinding((LinearLayout) rootView, ivCollect, llCollect, llInfo,
          llLikeCourse, llShare, llTeacher, rvLikeCourse, rvTeacher, tvInfo, tvPrice, tvSubTitle,
          tvTitle);
    }

    @SuppressWarnings("NullableProblems")
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds the lookup that failed, and getResourceName turns it into the readable name
    // used in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
