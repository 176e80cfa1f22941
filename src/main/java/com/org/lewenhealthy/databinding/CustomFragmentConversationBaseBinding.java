/*
 * Binds the conversation screen layout under a CoordinatorLayout root to ten typed fields, among
 * them a TabLayout, a ViewPager2 and a SimpleMarqueeView from the marquee library. Both inflate
 * overloads end in bind, which finds each child by id in declaration order and constructs the
 * binding only once every lookup has returned a view, so all public fields are non-null
 * afterwards. The first absent id aborts the lookups and is reported by its resource name in a
 * NullPointerException.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.org.lewenhealthy.R;

import li.yz.simplemarqueeviewlib.SimpleMarqueeView;

public final class CustomFragmentConversationBaseBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; bind casts the view it receives to CoordinatorLayout after
   * all child lookups succeed.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout conversationGroupSetting;

  @NonNull
  public final FrameLayout conversationSearchLayout;

  @NonNull
  public final RelativeLayout conversationTabLayout;

  @NonNull
  public final TabLayout conversationTabs;

  @NonNull
  public final ViewPager2 converstionViewpager;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivScan;

  /**
   * Typed as TextView, so the view under R.id.iv_title in the layout must be a TextView for bind
   * to assign it.
   */
  @NonNull
  public final TextView ivTitle;

  @NonNull
  public final LinearLayout llRemind;

  /**
   * Typed as SimpleMarqueeView, so the view under R.id.tv_remind must be that class or a subclass,
   * otherwise bind throws ClassCastException.
   */
  @NonNull
  public final SimpleMarqueeView tvRemind;

  /**
   * Private, so instances come only from bind; arguments arrive in the order bind looked them up.
   */
  private CustomFragmentConversationBaseBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout conversationGroupSetting,
      @NonNull FrameLayout conversationSearchLayout,
      @NonNull RelativeLayout conversationTabLayout, @NonNull TabLayout conversationTabs,
      @NonNull ViewPager2 converstionViewpager, @NonNull ImageView ivAdd, @NonNull ImageView ivScan,
      @NonNull TextView ivTitle, @NonNull LinearLayout llRemind,
      @NonNull SimpleMarqueeView tvRemind) {
    this.rootView = rootView;
    this.conversationGroupSetting = conversationGroupSetting;
    this.conversationSearchLayout = conversationSearchLayout;
    this.conversationTabLayout = conversationTabLayout;
    this.conversationTabs = conversationTabs;
    this.converstionViewpager = converstionViewpager;
    this.ivAdd = ivAdd;
    this.ivScan = ivScan;
    this.ivTitle = ivTitle;
    this.llRemind = llRemind;
    this.tvRemind = tvRemind;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFragmentConversationBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root receives no container layout parameters and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFragmentConversationBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters; attaching happens on the next lines when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.custom_fragment_conversation_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFragmentConversationBaseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    // The id is set before each lookup so that a break leaves it naming the missing view. Example:
    // if iv_scan, the seventh lookup, is absent, the six earlier views were found, id holds
    // R.id.iv_scan, and the three later lookups never run.
    missingId: {
      id = R.id.conversation_group_setting;
      LinearLayout conversationGroupSetting = ViewBindings.findChildViewById(rootView, id);
      if (conversationGroupSetting == null) {
        break missingId;
      }

      id = R.id.conversation_search_layout;
      FrameLayout conversationSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (conversationSearchLayout == null) {
        break missingId;
      }

      id = R.id.conversation_tab_layout;
      RelativeLayout conversationTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (conversationTabLayout == null) {
        break missingId;
      }

      id = R.id.conversation_tabs;
      // bind only finds the tab strip and the pager; it does not connect tabs to pages, so any
      // link between them is left to the caller.
      TabLayout conversationTabs = ViewBindings.findChildViewById(rootView, id);
      if (conversationTabs == null) {
        break missingId;
      }

      id = R.id.converstion_viewpager;
      ViewPager2 converstionViewpager = ViewBindings.findChildViewById(rootView, id);
      if (converstionViewpager == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.iv_title;
      TextView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ll_remind;
      LinearLayout llRemind = ViewBindings.findChildViewById(rootView, id);
      if (llRemind == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      SimpleMarqueeView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a CoordinatorLayout.
      return new CustomFragmentConversationBaseBinding((CoordinatorLayout) rootView,
          conversationGroupSetting, conversationSearchLayout, conversationTabLayout,
          conversationTabs, converstionViewpager, ivAdd, ivScan, ivTitle, llRemind, tvRemind);
    }
    // Converts the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
