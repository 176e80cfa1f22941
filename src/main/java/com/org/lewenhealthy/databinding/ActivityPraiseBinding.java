/*
 * Binds the activity_praise layout, under a LinearLayout root, to a SlidingTabLayout found by the
 * id stl and a ViewPager found by view_pager. bind finds both in that order and throws a
 * NullPointerException naming the first id that is missing. inflate only inflates the layout and
 * calls bind.
 */
package com.org.lewenhealthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.org.lewenhealthy.R;
import com.org.lewenhealthy.views.SlidingTabLayout;

public final class ActivityPraiseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout stl;

  @NonNull
  public final ViewPager viewPager;

  private ActivityPraiseBinding(@NonNull LinearLayout rootView, @NonNull SlidingTabLayout stl,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.stl = stl;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPraiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_praise, parent, false);
    if (attachToParent) {
      // The root is added here because the inflater was told not to attach it, so parent must be
      // non-null in this case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPraiseBinding bind(@NonNull View rootView) {
    int id;
    SlidingTabLayout stl;
    missingId: {
      id = R.id.stl;
      stl = ViewBindings.findChildViewById(rootView, id);
      if (stl == null) {
        break missingId;
      }

      // This looks up view_pager, while the activity_perviewviewpager binding looks up viewPager.
      // The two ids are distinct resources.
      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException after both
      // lookups have succeeded.
      return new ActivityPraiseBinding((LinearLayout) rootView, stl, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
