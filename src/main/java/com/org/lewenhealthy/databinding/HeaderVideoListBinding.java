/*
 * Inflates or wraps the header_video_list layout and keeps typed references to its
 * ConstraintLayout root and sixteen descendant views: one ConstraintLayout, five LinearLayouts,
 * three CardViews, two RecyclerViews and five TextViews. Both inflate overloads finish in bind,
 * the only caller of the private constructor, so a binding exists only after all sixteen lookups
 * have returned a view. A missing view ends bind with a NullPointerException naming its resource
 * id. A view of the wrong class ends it with ClassCastException.
 */
package com.org.lewenhealthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.lewenhealthy.R;

public final class HeaderVideoListBinding implements ViewBinding {
  /**
   * Not looked up like the other fields: it is the view handed to bind, cast to ConstraintLayout,
   * and is reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMsg;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llBro;

  @NonNull
  public final LinearLayout llDay;

  @NonNull
  public final LinearLayout llMedicine;

  @NonNull
  public final LinearLayout llTop;

  /**
   * rl1 to rl3 are typed CardView, so the views with ids rl_1 to rl_3 must be CardViews or
   * subclasses, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CardView rl1;

  @NonNull
  public final CardView rl2;

  @NonNull
  public final CardView rl3;

  @NonNull
  public final RecyclerView rvMsg;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvMsgMore;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvRecommendMore;

  @NonNull
  public final TextView tvVideo;

  /**
   * Arguments follow the same order as the lookups in bind, where each one has already been
   * checked for null.
   */
  private HeaderVideoListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMsg, @NonNull LinearLayout llAll, @NonNull LinearLayout llBro,
      @NonNull LinearLayout llDay, @NonNull LinearLayout llMedicine, @NonNull LinearLayout llTop,
      @NonNull CardView rl1, @NonNull CardView rl2, @NonNull CardView rl3,
      @NonNull RecyclerView rvMsg, @NonNull RecyclerView rvRecommend, @NonNull TextView tvMsg,
      @NonNull TextView tvMsgMore, @NonNull TextView tvRecommend, @NonNull TextView tvRecommendMore,
      @NonNull TextView tvVideo) {
    this.rootView = rootView;
    this.clMsg = clMsg;
    this.llAll = llAll;
    this.llBro = llBro;
    this.llDay = llDay;
    this.llMedicine = llMedicine;
    this.llTop = llTop;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.rvMsg = rvMsg;
    this.rvRecommend = rvRecommend;
    this.tvMsg = tvMsg;
    this.tvMsgMore = tvMsgMore;
    this.tvRecommend = tvRecommend;
    this.tvRecommendMore = tvRecommendMore;
    this.tvVideo = tvVideo;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. With attachToRoot true the inflater would return parent,
    // and bind would cast and search the wrong view.
    View root = inflater.inflate(R.layout.header_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderVideoListBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it still names the view that was not
    // found.
    int id;
    missingId: {
      // Each step sets id, searches under rootView and breaks on null. So with both rv_msg and
      // tv_msg absent, only rv_msg is reported, since it is looked up first.
      id = R.id.cl_msg;
      ConstraintLayout clMsg = ViewBindings.findChildViewById(rootView, id);
      if (clMsg == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_bro;
      LinearLayout llBro = ViewBindings.findChildViewById(rootView, id);
      if (llBro == null) {
        break missingId;
      }

      id = R.id.ll_day;
      LinearLayout llDay = ViewBindings.findChildViewById(rootView, id);
      if (llDay == null) {
        break missingId;
      }

      id = R.id.ll_medicine;
      LinearLayout llMedicine = ViewBindings.findChildViewById(rootView, id);
      if (llMedicine == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rl_1;
      CardView rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl_2;
      CardView rl2 = ViewBindings.findChildViewById(rootView, id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.rl_3;
      CardView rl3 = ViewBindings.findChildViewById(rootView, id);
      if (rl3 == null) {
        break missingId;
      }

      id = R.id.rv_msg;
      RecyclerView rvMsg = ViewBindings.findChildViewById(rootView, id);
      if (rvMsg == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_msg_more;
      TextView tvMsgMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgMore == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_recommend_more;
      TextView tvRecommendMore = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendMore == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a wrong root class surfaces here only when no
      // view was missing.
      return new HeaderVideoListBinding((ConstraintLayout) rootView, clMsg, llAll, llBro, llDay,
          llMedicine, llTop, rl1, rl2, rl3, rvMsg, rvRecommend, tvMsg, tvMsgMore, tvRecommend,
          tvRecommendMore, tvVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
