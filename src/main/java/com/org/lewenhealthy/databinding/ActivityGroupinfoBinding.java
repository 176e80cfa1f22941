/*
 * Binds the activity_groupinfo layout, a LinearLayout root with an ImageView, a RecyclerView and
 * five TextViews. Both inflate overloads end in bind, which looks up the seven views one after
 * another. It then either builds the binding with all of them or throws, naming the first absent
 * one. The fields are final, so a binding stays tied to the one view tree it was built from, and a
 * fresh inflation needs a fresh binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.lewenhealthy.R;

public final class ActivityGroupinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Each field is filled in bind from the id with the matching name; for example, linees comes
   * from R.id.linees and teamIntroduces from R.id.team_introduces, separate from teamIntroduce.
   */
  @NonNull
  public final TextView linees;

  @NonNull
  public final TextView teamIntroduce;

  @NonNull
  public final TextView teamIntroduces;

  @NonNull
  public final RecyclerView teamMember;

  @NonNull
  public final TextView teamUsername;

  @NonNull
  public final TextView tvTopTitle;

  private ActivityGroupinfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView linees, @NonNull TextView teamIntroduce, @NonNull TextView teamIntroduces,
      @NonNull RecyclerView teamMember, @NonNull TextView teamUsername,
      @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.linees = linees;
    this.teamIntroduce = teamIntroduce;
    this.teamIntroduces = teamIntroduces;
    this.teamMember = teamMember;
    this.teamUsername = teamUsername;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the returned root
    // has no parent and no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but attaching is left to the next step.
    // Calling with attachToParent true and a null parent throws when addView is reached.
    View root = inflater.inflate(R.layout.activity_groupinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupinfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    // Seven lookups in fixed order. If only team_username is missing, the five lookups from
    // iv_back through team_member succeed, then id is set to R.id.team_username and the block
    // exits, so tv_top_title is never checked.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.linees;
      TextView linees = ViewBindings.findChildViewById(rootView, id);
      if (linees == null) {
        break missingId;
      }

      id = R.id.team_introduce;
      TextView teamIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (teamIntroduce == null) {
        break missingId;
      }

      id = R.id.team_introduces;
      TextView teamIntroduces = ViewBindings.findChildViewById(rootView, id);
      if (teamIntroduces == null) {
        break missingId;
      }

      id = R.id.team_member;
      // The declared RecyclerView type sets the cast applied to the generic lookup result; a plain
      // view under team_member fails with ClassCastException.
      RecyclerView teamMember = ViewBindings.findChildViewById(rootView, id);
      if (teamMember == null) {
        break missingId;
      }

      id = R.id.team_username;
      TextView teamUsername = ViewBindings.findChildViewById(rootView, id);
      if (teamUsername == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; another root class throws ClassCastException here,
      // after all seven lookups have passed.
      return new ActivityGroupinfoBinding((LinearLayout) rootView, ivBack, linees, teamIntroduce,
          teamIntroduces, teamMember, teamUsername, tvTopTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
