/*
 * Holds typed references to the views of the include_info_user layout, so callers reach each child
 * without repeated lookups. Both inflate methods build the view tree and hand it to bind. bind
 * casts the root to a FrameLayout, finds every listed child by id and passes them all to the
 * private constructor, the only place the final fields are set. If any of these ids is missing,
 * bind throws rather than returning a partly filled object, so a caller holding an instance can
 * use every field without null checks.
 */
package com.org.lewenhealthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.lewenhealthy.R;

public final class IncludeInfoUserBinding implements ViewBinding {
  /**
   * The top FrameLayout of the inflated layout; headLayout refers to the same object, because bind
   * passes the one root to both.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same view as rootView, exposed publicly under this name; it is not a separate child found
   * by id.
   */
  @NonNull
  public final FrameLayout headLayout;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivFollowBtn;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivMedalB;

  @NonNull
  public final ImageView ivToDetail;

  @NonNull
  public final LinearLayout llFaf;

  @NonNull
  public final LinearLayout llFavor;

  @NonNull
  public final LinearLayout llFen;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llFollowBtn;

  @NonNull
  public final RelativeLayout rlIcon;

  @NonNull
  public final RelativeLayout rlIntroduction;

  @NonNull
  public final RelativeLayout rlMedal;

  /**
   * Found by id like the other children; this class only holds the reference, so the caller must
   * attach its adapter and layout manager.
   */
  @NonNull
  public final RecyclerView rvMedal;

  @NonNull
  public final TextView tvFavorNum;

  @NonNull
  public final TextView tvFenNum;

  @NonNull
  public final TextView tvFollowBtn;

  @NonNull
  public final TextView tvFollowNum;

  @NonNull
  public final TextView tvInfluence;

  @NonNull
  public final TextView tvInfluenceNum;

  @NonNull
  public final TextView tvInfluenceUnit;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitleDepartment;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the parameter order must match the argument list at the end of bind.
   */
  private IncludeInfoUserBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout headLayout,
      @NonNull ImageView ivBg, @NonNull ImageView ivFollowBtn, @NonNull ImageView ivIcon,
      @NonNull ImageView ivMedalB, @NonNull ImageView ivToDetail, @NonNull LinearLayout llFaf,
      @NonNull LinearLayout llFavor, @NonNull LinearLayout llFen, @NonNull LinearLayout llFollow,
      @NonNull LinearLayout llFollowBtn, @NonNull RelativeLayout rlIcon,
      @NonNull RelativeLayout rlIntroduction, @NonNull RelativeLayout rlMedal,
      @NonNull RecyclerView rvMedal, @NonNull TextView tvFavorNum, @NonNull TextView tvFenNum,
      @NonNull TextView tvFollowBtn, @NonNull TextView tvFollowNum, @NonNull TextView tvInfluence,
      @NonNull TextView tvInfluenceNum, @NonNull TextView tvInfluenceUnit,
      @NonNull TextView tvIntroduction, @NonNull TextView tvName,
      @NonNull TextView tvTitleDepartment) {
    this.rootView = rootView;
    this.headLayout = headLayout;
    this.ivBg = ivBg;
    this.ivFollowBtn = ivFollowBtn;
    this.ivIcon = ivIcon;
    this.ivMedalB = ivMedalB;
    this.ivToDetail = ivToDetail;
    this.llFaf = llFaf;
    this.llFavor = llFavor;
    this.llFen = llFen;
    this.llFollow = llFollow;
    this.llFollowBtn = llFollowBtn;
    this.rlIcon = rlIcon;
    this.rlIntroduction = rlIntroduction;
    this.rlMedal = rlMedal;
    this.rvMedal = rvMedal;
    this.tvFavorNum = tvFavorNum;
    this.tvFenNum = tvFenNum;
    this.tvFollowBtn = tvFollowBtn;
    this.tvFollowNum = tvFollowNum;
    this.tvInfluence = tvInfluence;
    this.tvInfluenceNum = tvInfluenceNum;
    this.tvInfluenceUnit = tvInfluenceUnit;
    this.tvIntroduction = tvIntroduction;
    this.tvName = tvName;
    this.tvTitleDepartment = tvTitleDepartment;
  }

  /**
   * Returns the FrameLayout root, which is the same object as headLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add getRoot to a view tree itself.
   */
  @NonNull
  public static IncludeInfoUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, or parent.addView fails.
   * Passing parent to inflate lets the root take layout params suited to that container.
   */
  @NonNull
  public static IncludeInfoUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root; with true it would return
    // parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.include_info_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of include_info_user or an equivalent tree. Each child is found with
   * ViewBindings.findChildViewById, which searches below rootView and never matches rootView
   * itself. The lookups run in field order, so when several ids are absent the exception names the
   * earliest one.
   */
  @NonNull
  public static IncludeInfoUserBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing leaves the block with its id set.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a FrameLayout fails here with
      // ClassCastException instead of the missing-view message.
      FrameLayout headLayout = (FrameLayout) rootView;

      // Setting id before each lookup is what lets the code after the block report which view was
      // absent; for example, if iv_bg is found but iv_follow_btn is not, the break leaves id equal
      // to R.id.iv_follow_btn.
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_follow_btn;
      ImageView ivFollowBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowBtn == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_medal_b;
      ImageView ivMedalB = ViewBindings.findChildViewById(rootView, id);
      if (ivMedalB == null) {
        break missingId;
      }

      id = R.id.iv_to_detail;
      ImageView ivToDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivToDetail == null) {
        break missingId;
      }

      id = R.id.ll_faf;
      LinearLayout llFaf = ViewBindings.findChildViewById(rootView, id);
      if (llFaf == null) {
        break missingId;
      }

      id = R.id.ll_favor;
      LinearLayout llFavor = ViewBindings.findChildViewById(rootView, id);
      if (llFavor == null) {
        break missingId;
      }

      id = R.id.ll_fen;
      LinearLayout llFen = ViewBindings.findChildViewById(rootView, id);
      if (llFen == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayout llFollow = ViewBindings.findChildViewById(rootView, id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.ll_follow_btn;
      LinearLayout llFollowBtn = ViewBindings.findChildViewById(rootView, id);
      if (llFollowBtn == null) {
        break missingId;
      }

      id = R.id.rl_icon;
      RelativeLayout rlIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlIcon == null) {
        break missingId;
      }

      id = R.id.rl_introduction;
      RelativeLayout rlIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (rlIntroduction == null) {
        break missingId;
      }

      id = R.id.rl_medal;
      RelativeLayout rlMedal = ViewBindings.findChildViewById(rootView, id);
      if (rlMedal == null) {
        break missingId;
      }

      id = R.id.rv_medal;
      // The generic result is cast to RecyclerView on assignment, so a view with this id of
      // another class fails with ClassCastException rather than returning null.
      RecyclerView rvMedal = ViewBindings.findChildViewById(rootView, id);
      if (rvMedal == null) {
        break missingId;
      }

      id = R.id.tv_favor_num;
      TextView tvFavorNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorNum == null) {
        break missingId;
      }

      id = R.id.tv_fen_num;
      TextView tvFenNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFenNum == null) {
        break missingId;
      }

      id = R.id.tv_follow_btn;
      TextView tvFollowBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowBtn == null) {
        break missingId;
      }

      id = R.id.tv_follow_num;
      TextView tvFollowNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowNum == null) {
        break missingId;
      }

      id = R.id.tv_influence;
      TextView tvInfluence = ViewBindings.findChildViewById(rootView, id);
      if (tvInfluence == null) {
        break missingId;
      }

      id = R.id.tv_influence_num;
      TextView tvInfluenceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInfluenceNum == null) {
        break missingId;
      }

      id = R.id.tv_influence_unit;
      TextView tvInfluenceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvInfluenceUnit == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      TextView tvIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title_department;
      TextView tvTitleDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDepartment == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded; the root is cast again and passed both as
      // rootView and as headLayout.
      return new IncludeInfoUserBinding((FrameLayout) rootView, headLayout, ivBg, ivFollowBtn,
          ivIcon, ivMedalB, ivToDetail, llFaf, llFavor, llFen, llFollow, llFollowBtn, rlIcon,
          rlIntroduction, rlMedal, rvMedal, tvFavorNum, tvFenNum, tvFollowBtn, tvFollowNum,
          tvInfluence, tvInfluenceNum, tvInfluenceUnit, tvIntroduction, tvName, tvTitleDepartment);
    }
    // Reached only through a break, so id holds the id of the absent view. getResourceName gives
    // its package:type/entry form, producing a message such as "Missing required view with ID:
    // com.org.lewenhealthy:id/iv_follow_btn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
