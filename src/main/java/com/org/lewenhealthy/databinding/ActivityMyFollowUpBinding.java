/*
 * Binds the activity_my_follow_up layout, whose root is a ConstraintLayout, to fifteen looked-up
 * child views plus the root itself. inflate reads the layout and hands the root to bind. bind
 * checks each id in field order and either builds the instance or throws, naming the first missing
 * id. The root is stored both as the private rootView, returned by getRoot, and as the public
 * main, so both refer to one object.
 */
package com.org.lewenhealthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.lewenhealthy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMyFollowUpBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout; main holds the same reference.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout doing;

  @NonNull
  public final LinearLayout done;

  @NonNull
  public final LinearLayout dones;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDoing;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvDones;

  /**
   * vDoing, vDone and vDones are typed as plain View, so a widget of any type with those ids
   * satisfies the lookup and callers get only View methods.
   */
  @NonNull
  public final View vDoing;

  @NonNull
  public final View vDone;

  @NonNull
  public final View vDones;

  private ActivityMyFollowUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout doing, @NonNull LinearLayout done, @NonNull LinearLayout dones,
      @NonNull ImageView ivBack, @NonNull LinearLayout ll, @NonNull ConstraintLayout main,
      @NonNull SmartRefreshLayout refresh, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvData, @NonNull TextView title, @NonNull TextView tvDoing,
      @NonNull TextView tvDone, @NonNull TextView tvDones, @NonNull View vDoing,
      @NonNull View vDone, @NonNull View vDones) {
    this.rootView = rootView;
    this.doing = doing;
    this.done = done;
    this.dones = dones;
    this.ivBack = ivBack;
    this.ll = ll;
    this.main = main;
    this.refresh = refresh;
    this.rlTitle = rlTitle;
    this.rvData = rvData;
    this.title = title;
    this.tvDoing = tvDoing;
    this.tvDone = tvDone;
    this.tvDones = tvDones;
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
  public static ActivityMyFollowUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root keeps only the layout params it declares and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFollowUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the layout params here. The real attach happens through addView,
    // so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.activity_my_follow_up, parent, false);
    // Passing true with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFollowUpBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // Fifteen lookups run in the order below. Only the first failure is reported, so a fix may
    // reveal the next missing id on the following run.
    missingId: {
      id = R.id.doing;
      LinearLayout doing = ViewBindings.findChildViewById(rootView, id);
      if (doing == null) {
        break missingId;
      }

      id = R.id.done;
      LinearLayout done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.dones;
      LinearLayout dones = ViewBindings.findChildViewById(rootView, id);
      if (dones == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      // The cast sits between the ll and refresh lookups. A root of the wrong type throws
      // ClassCastException here, before refresh and the later ids are checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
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

      // rootView is cast again and is the same object already stored as main.
      return new ActivityMyFollowUpBinding((ConstraintLayout) rootView, doing, done, dones, ivBack,
          ll, main, refresh, rlTitle, rvData, title, tvDoing, tvDone, tvDones, vDoing, vDone,
          vDones);
    }
    // id names the lookup that broke out. For example, a missing v_done leaves R.id.v_done here,
    // and the message reports that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
