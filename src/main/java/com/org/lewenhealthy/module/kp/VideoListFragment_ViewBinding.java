/*
 * Connects VideoListFragment's sl_pull_video and rv_video fields to the views with those ids under
 * the given root, and unbind nulls them again. A missing view or one of the wrong type fails the
 * binding.
 */
package com.org.lewenhealthy.module.kp;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.org.lewenhealthy.R;

public class VideoListFragment_ViewBinding implements Unbinder {
  private VideoListFragment target;

  @UiThread
  public VideoListFragment_ViewBinding(VideoListFragment target, View source) {
    this.target = target;

    target.sl_pull_video = Utils.findRequiredViewAsType(source, R.id.sl_pull_video, "field 'sl_pull_video'", SwipeRefreshLayout.class);
    target.rv_video = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'rv_video'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoListFragment target = this.target;
    // Because the first unbind clears target, any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sl_pull_video = null;
    target.rv_video = null;
  }
}
