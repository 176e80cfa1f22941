/*
 * Binds the activity_publish_select layout, under a LinearLayout root, to eight typed views: a
 * FrameLayout, three LinearLayouts, two TextViews and two plain Views. inflate inflates the layout
 * and delegates to bind. bind resolves the eight ids in declaration order and throws a
 * NullPointerException naming the first one missing, so a binding always holds all eight views.
 */
package com.org.lewenhealthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.lewenhealthy.R;

public final class ActivityPublishSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is only a reference to the FrameLayout under fragment_container; bind adds nothing to it.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout llBottomBar;

  @NonNull
  public final LinearLayout llTabImage;

  @NonNull
  public final LinearLayout llTabVideo;

  @NonNull
  public final TextView tvTabImage;

  @NonNull
  public final TextView tvTabVideo;

  /**
   * Typed as plain View, so a view of any class under v_image passes bind. Callers get only View
   * methods unless they cast.
   */
  @NonNull
  public final View vImage;

  /**
   * Like vImage, any view class under v_video is accepted.
   */
  @NonNull
  public final View vVideo;

  private ActivityPublishSelectBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull LinearLayout llBottomBar,
      @NonNull LinearLayout llTabImage, @NonNull LinearLayout llTabVideo,
      @NonNull TextView tvTabImage, @NonNull TextView tvTabVideo, @NonNull View vImage,
      @NonNull View vVideo) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.llBottomBar = llBottomBar;
    this.llTabImage = llTabImage;
    this.llTabVideo = llTabVideo;
    this.tvTabImage = tvTabImage;
    this.tvTabVideo = tvTabVideo;
    this.vImage = vImage;
    this.vVideo = vVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view the layout's own root. A null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_publish_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishSelectBinding bind(@NonNull View rootView) {
    int id;
    FrameLayout fragmentContainer;
    // The ids are checked in field order, so when several views are missing, the message names the
    // earliest one, starting from fragment_container.
    missingId: {
      id = R.id.fragment_container;
      fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.ll_bottom_bar;
      LinearLayout llBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBar == null) {
        break missingId;
      }

      id = R.id.ll_tab_image;
      LinearLayout llTabImage = ViewBindings.findChildViewById(rootView, id);
      if (llTabImage == null) {
        break missingId;
      }

      id = R.id.ll_tab_video;
      LinearLayout llTabVideo = ViewBindings.findChildViewById(rootView, id);
      if (llTabVideo == null) {
        break missingId;
      }

      id = R.id.tv_tab_image;
      TextView tvTabImage = ViewBindings.findChildViewById(rootView, id);
      if (tvTabImage == null) {
        break missingId;
      }

      id = R.id.tv_tab_video;
      TextView tvTabVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvTabVideo == null) {
        break missingId;
      }

      id = R.id.v_image;
      View vImage = ViewBindings.findChildViewById(rootView, id);
      if (vImage == null) {
        break missingId;
      }

      id = R.id.v_video;
      View vVideo = ViewBindings.findChildViewById(rootView, id);
      if (vVideo == null) {
        break missingId;
      }

      // Reached only after all eight lookups return a view. The root cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityPublishSelectBinding((LinearLayout) rootView, fragmentContainer,
          llBottomBar, llTabImage, llTabVideo, tvTabImage, tvTabVideo, vImage, vVideo);
    }
    // For example, a layout without v_video passes seven lookups, leaves id at R.id.v_video, and
    // the message ends with id/v_video.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
