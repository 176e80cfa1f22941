/*
 * Gives typed access to the fragment_video layout: a LinearLayout root holding a RecyclerView and
 * a SwipeRefreshLayout. The inflate methods build the view tree and hand it to bind, which finds
 * both children by id and wraps them, or throws naming the first one that is absent.
 */
package com.org.lewenhealthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.lewenhealthy.R;

public final class FragmentVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final SwipeRefreshLayout slPullVideo;

  private FragmentVideoBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvVideo,
      @NonNull SwipeRefreshLayout slPullVideo) {
    this.rootView = rootView;
    this.rvVideo = rvVideo;
    this.slPullVideo = slPullVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent lend layout parameters without adopting the
    // root; it is added on the next line only on request, and then a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a miss reports the view that was not found.
    int id;
    // A failed lookup breaks out past the return to the throw below; if rv_video is found but
    // sl_pull_video is not, the message names sl_pull_video.
    missingId: {
      id = R.id.rv_video;
      RecyclerView rvVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvVideo == null) {
        break missingId;
      }

      id = R.id.sl_pull_video;
      SwipeRefreshLayout slPullVideo = ViewBindings.findChildViewById(rootView, id);
      if (slPullVideo == null) {
        break missingId;
      }

      return new FragmentVideoBinding((LinearLayout) rootView, rvVideo, slPullVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
