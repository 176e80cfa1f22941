/*
 * Binds the activity_perviewviewpager layout, whose root must be a RelativeLayout, to typed fields
 * for its pointGroup LinearLayout and its ViewPager. inflate builds the tree and hands it to bind,
 * which finds both views by id and throws a NullPointerException naming the first one missing.
 */
package com.org.lewenhealthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.org.lewenhealthy.R;

public final class ActivityPerviewviewpagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout pointGroup;

  @NonNull
  public final ViewPager viewPager;

  private ActivityPerviewviewpagerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout pointGroup, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.pointGroup = pointGroup;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPerviewviewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerviewviewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout's own root as the returned view. The root
    // is added by hand below, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_perviewviewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPerviewviewpagerBinding bind(@NonNull View rootView) {
    int id;
    LinearLayout pointGroup;
    // pointGroup is checked first, so if both ids are missing the message names pointGroup.
    missingId: {
      id = R.id.pointGroup;
      pointGroup = ViewBindings.findChildViewById(rootView, id);
      if (pointGroup == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a RelativeLayout
      // fails here with ClassCastException.
      return new ActivityPerviewviewpagerBinding((RelativeLayout) rootView, pointGroup, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
