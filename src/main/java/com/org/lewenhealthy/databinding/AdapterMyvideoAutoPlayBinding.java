/*
 * Binds the adapter_myvideo_auto_play layout, which has a ConstraintLayout root with a video card,
 * two icons, a status row and three texts. Callers use inflate, which always finishes in bind, or
 * call bind on a root they already have. bind checks the children in a fixed order and stops at
 * the first one that is absent, so a binding is only built when all of them exist. The root is
 * exposed twice, through getRoot and through llItem, and both refer to the same object.
 */
package com.org.lewenhealthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.lewenhealthy.R;

public final class AdapterMyvideoAutoPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvVideo;

  @NonNull
  public final ImageView ivIconVideo;

  @NonNull
  public final ImageView ivIconVideoPlay;

  @NonNull
  public final ConstraintLayout llItem;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final TextView tvReviewing;

  @NonNull
  public final TextView tvRevoke;

  @NonNull
  public final TextView tvTitle;

  private AdapterMyvideoAutoPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvVideo, @NonNull ImageView ivIconVideo, @NonNull ImageView ivIconVideoPlay,
      @NonNull ConstraintLayout llItem, @NonNull LinearLayout llStatus,
      @NonNull TextView tvReviewing, @NonNull TextView tvRevoke, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvVideo = cvVideo;
    this.ivIconVideo = ivIconVideo;
    this.ivIconVideoPlay = ivIconVideoPlay;
    this.llItem = llItem;
    this.llStatus = llStatus;
    this.tvReviewing = tvReviewing;
    this.tvRevoke = tvRevoke;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMyvideoAutoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is neither given container layout params nor attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMyvideoAutoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can make layout params that suit it, because
    // attachToRoot is false. The explicit addView keeps the returned root equal to the layout
    // root, which bind requires.
    View root = inflater.inflate(R.layout.adapter_myvideo_auto_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMyvideoAutoPlayBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // The order of these lookups decides which ID is reported when several are missing, because
    // only the first absent one reaches the message.
    missingId: {
      id = R.id.cv_video;
      // The lookup's generic return type is narrowed by this assignment, so a view with this ID
      // that is not a CardView throws ClassCastException rather than being treated as missing.
      CardView cvVideo = ViewBindings.findChildViewById(rootView, id);
      if (cvVideo == null) {
        break missingId;
      }

      id = R.id.iv_icon_video;
      ImageView ivIconVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivIconVideo == null) {
        break missingId;
      }

      id = R.id.iv_icon_video_play;
      ImageView ivIconVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivIconVideoPlay == null) {
        break missingId;
      }

      // llItem is the root view itself, so it is obtained by casting rootView instead of
      // searching. It needs no null check and cannot trigger the missing-ID path.
      ConstraintLayout llItem = (ConstraintLayout) rootView;

      id = R.id.ll_status;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.tv_reviewing;
      TextView tvReviewing = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewing == null) {
        break missingId;
      }

      id = R.id.tv_revoke;
      TextView tvRevoke = ViewBindings.findChildViewById(rootView, id);
      if (tvRevoke == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and llItem are passed as the same ConstraintLayout, so getRoot() and llItem
      // return one object. A root of any other type fails this cast.
      return new AdapterMyvideoAutoPlayBinding((ConstraintLayout) rootView, cvVideo, ivIconVideo,
          ivIconVideoPlay, llItem, llStatus, tvReviewing, tvRevoke, tvTitle);
    }
    // id holds whichever ID last failed, and only that ID is reported. The views found before it
    // are dropped along with the unfinished binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
