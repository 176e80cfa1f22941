/*
 * Connects OtherInfoNewActivity's fields to views found by id in its layout. It installs
 * debouncing click listeners that all call the same target.onClick, which tells the views apart by
 * id. All six clickable views are also kept here, because back, search and introduction have no
 * activity field and unbind must detach every listener. unbind nulls the twenty-three activity
 * fields, clears the listeners and drops the target, so a second call throws
 * IllegalStateException.
 */
package com.org.lewenhealthy.module.other;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.views.SlidingTabLayout;

/**
 * Binds the profile header, the tabs and pager, and routes follow, back, share, search and the
 * introduction to target.onClick.
 */
public class OtherInfoNewActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, whose null check depends on it.
   */
  private OtherInfoNewActivity target;
  /**
   * Each clickable view is held here so that unbind can remove its listener without reading the
   * activity's fields.
   */
  private View llFollowBtnView;
  private View ivBackView;
  private View ivMoreView;
  private View ivSearchView;
  private View ivToDetailView;
  private View rlIntroductionView;

  public OtherInfoNewActivity_ViewBinding(OtherInfoNewActivity target) {
    // Searches the window's decor view, so the activity's content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public OtherInfoNewActivity_ViewBinding(final OtherInfoNewActivity target, View source) {
    this.target = target;

    View view;
    // Each typed lookup throws when the id is absent or the view has another class, so every id
    // listed must exist in the layout with that type.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbarLayout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.tv_title_toolbar = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'tv_title_toolbar'", TextView.class);
    target.headLayout = Utils.findRequiredViewAsType(source, R.id.head_layout, "field 'headLayout'", FrameLayout.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.tv_favor_num = Utils.findRequiredViewAsType(source, R.id.tv_favor_num, "field 'tv_favor_num'", TextView.class);
    target.tv_fen_num = Utils.findRequiredViewAsType(source, R.id.tv_fen_num, "field 'tv_fen_num'", TextView.class);
    target.tv_follow_num = Utils.findRequiredViewAsType(source, R.id.tv_follow_num, "field 'tv_follow_num'", TextView.class);
    target.tv_title_department = Utils.findRequiredViewAsType(source, R.id.tv_title_department, "field 'tv_title_department'", TextView.class);
    // The same view both fills the field and gets a listener; the description string names both
    // uses so that a failed lookup reports them.
    view = Utils.findRequiredView(source, R.id.ll_follow_btn, "field 'll_follow_btn' and method 'onClick'");
    target.ll_follow_btn = Utils.castView(view, R.id.ll_follow_btn, "field 'll_follow_btn'", LinearLayout.class);
    llFollowBtnView = view;
    // DebouncingOnClickListener lets the first click through and drops further ones until the main
    // thread has handled it, so a quick double tap on follow reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_follow_btn = Utils.findRequiredViewAsType(source, R.id.tv_follow_btn, "field 'tv_follow_btn'", TextView.class);
    target.iv_follow_btn = Utils.findRequiredViewAsType(source, R.id.iv_follow_btn, "field 'iv_follow_btn'", ImageView.class);
    // The sliding tab layout is looked up under the id stl, which differs from the field name
    // tabLayout.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.stl, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.rl_medal = Utils.findRequiredViewAsType(source, R.id.rl_medal, "field 'rl_medal'", RelativeLayout.class);
    target.rv_medal = Utils.findRequiredViewAsType(source, R.id.rv_medal, "field 'rv_medal'", RecyclerView.class);
    target.tv_introduction = Utils.findRequiredViewAsType(source, R.id.tv_introduction, "field 'tv_introduction'", TextView.class);
    target.tv_influence_num = Utils.findRequiredViewAsType(source, R.id.tv_influence_num, "field 'tv_influence_num'", TextView.class);
    target.tv_influence_unit = Utils.findRequiredViewAsType(source, R.id.tv_influence_unit, "field 'tv_influence_unit'", TextView.class);
    // iv_more and iv_to_detail are stored in the activity as well as in this class, so the
    // activity can reach them while their clicks still go through onClick.
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'iv_more' and method 'onClick'");
    target.iv_more = Utils.castView(view, R.id.iv_more, "field 'iv_more'", ImageView.class);
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_to_detail, "field 'iv_to_detail' and method 'onClick'");
    target.iv_to_detail = Utils.castView(view, R.id.iv_to_detail, "field 'iv_to_detail'", ImageView.class);
    ivToDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    // Back, search and the introduction row are clickable only, and no activity field refers to
    // them, so ivBackView, ivSearchView and rlIntroductionView are the only references kept here.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onClick'");
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The introduction row is found by rl_introduction, while its text lives in the separate
    // tv_introduction field.
    view = Utils.findRequiredView(source, R.id.rl_introduction, "method 'onClick'");
    rlIntroductionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local first so that the field can be cleared right away; a null here means
    // unbind already ran.
    OtherInfoNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views, so they can be collected
    // even if the activity object outlives its layout.
    target.appBarLayout = null;
    target.toolbar = null;
    target.collapsingToolbarLayout = null;
    target.tv_title_toolbar = null;
    target.headLayout = null;
    target.iv_icon = null;
    target.tv_favor_num = null;
    target.tv_fen_num = null;
    target.tv_follow_num = null;
    target.tv_title_department = null;
    target.ll_follow_btn = null;
    target.tv_follow_btn = null;
    target.iv_follow_btn = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.rl_medal = null;
    target.rv_medal = null;
    target.tv_introduction = null;
    target.tv_influence_num = null;
    target.tv_influence_unit = null;
    target.iv_more = null;
    target.iv_to_detail = null;
    target.tv_name = null;

    // Listeners are removed before the references are dropped; otherwise these views would keep
    // calling into an unbound activity.
    llFollowBtnView.setOnClickListener(null);
    llFollowBtnView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    ivToDetailView.setOnClickListener(null);
    ivToDetailView = null;
    rlIntroductionView.setOnClickListener(null);
    rlIntroductionView = null;
  }
}
