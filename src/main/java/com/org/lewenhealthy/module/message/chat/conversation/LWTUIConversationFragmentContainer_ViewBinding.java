/*
 * Binds the conversation container's views to its fields once its layout is inflated, and releases
 * them later. The constructor looks up each required view by id, stores it on the target, and
 * sends clicks on the add icon through a debouncing listener to the target's onClick. unbind may
 * be called only once after construction. It clears every field and the click listener, so the
 * fragment no longer holds its views.
 */
package com.org.lewenhealthy.module.message.chat.conversation;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.org.lewenhealthy.R;

import li.yz.simplemarqueeviewlib.SimpleMarqueeView;

public class LWTUIConversationFragmentContainer_ViewBinding implements Unbinder {
  private LWTUIConversationFragmentContainer target;

  /**
   * Kept only so unbind can detach the click listener from the add icon.
   */
  private View view2131362970;

  public LWTUIConversationFragmentContainer_ViewBinding(
      final LWTUIConversationFragmentContainer target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the quoted text names the field in that error.
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.conversation_search_layout, "field 'searchLayout'", ViewGroup.class);
    target.llRemind = Utils.findRequiredViewAsType(source, R.id.ll_remind, "field 'llRemind'", LinearLayout.class);
    target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'", SimpleMarqueeView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.conversation_tab_layout, "field 'mTabLayout'", ViewGroup.class);
    target.mConversationTabLayout = Utils.findRequiredViewAsType(source, R.id.conversation_tabs, "field 'mConversationTabLayout'", TabLayout.class);
    target.mConversationGroupSettingLayout = Utils.findRequiredViewAsType(source, R.id.conversation_group_setting, "field 'mConversationGroupSettingLayout'", ViewGroup.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.converstion_viewpager, "field 'mViewPager'", ViewPager2.class);
    target.iv_scan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'iv_scan'", ImageView.class);
    // The add icon is first looked up untyped because the same view is both stored and given a
    // listener; castView then checks its type.
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'iv_add' and method 'onClick'");
    target.iv_add = Utils.castView(view, R.id.iv_add, "field 'iv_add'", ImageView.class);
    view2131362970 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so onClick runs once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LWTUIConversationFragmentContainer target = this.target;
    // A second unbind call fails here, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchLayout = null;
    target.llRemind = null;
    target.tvRemind = null;
    target.mTabLayout = null;
    target.mConversationTabLayout = null;
    target.mConversationGroupSettingLayout = null;
    target.mViewPager = null;
    target.iv_scan = null;
    target.iv_add = null;

    // Removing the listener drops the anonymous class's reference to the target, so the view no
    // longer keeps the fragment reachable.
    view2131362970.setOnClickListener(null);
    view2131362970 = null;
  }
}
