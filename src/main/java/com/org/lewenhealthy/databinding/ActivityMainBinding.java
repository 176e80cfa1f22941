/*
 * Holds typed references to the twenty-five child views of the activity_main layout, whose root is
 * a RelativeLayout. inflate builds the tree from the layout resource and hands the root to bind.
 * bind looks up every child by id, one after another, and stops at the first one it cannot find,
 * throwing a NullPointerException that carries that view's resource name. When every lookup
 * succeeds, the private constructor stores the views as public final fields, and getRoot() returns
 * the root for the caller to display.
 */
package com.org.lewenhealthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.org.lewenhealthy.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The inflated root. Unlike the live pull layout, no public field here aliases it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bg;

  /**
   * button1, button2 and button3 are LinearLayouts, not Button widgets; the layout elements with
   * these ids must be LinearLayouts or the assignments in bind fail with ClassCastException.
   */
  @NonNull
  public final LinearLayout button1;

  @NonNull
  public final LinearLayout button2;

  @NonNull
  public final LinearLayout button3;

  /**
   * Real Button widgets, unlike button1 to button3.
   */
  @NonNull
  public final Button buttonChild;

  @NonNull
  public final Button buttonChild1;

  @NonNull
  public final Button buttonChild2;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivMainPublish;

  @NonNull
  public final LinearLayout llBottomBar;

  @NonNull
  public final LinearLayout llMineMessage;

  @NonNull
  public final LinearLayout llTabBbs;

  @NonNull
  public final LinearLayout llTabHome;

  /**
   * Typed as Button although its neighbouring tab fields are layouts; bind casts the ll_tab_homes
   * element to Button, so the layout must declare it as one.
   */
  @NonNull
  public final Button llTabHomes;

  @NonNull
  public final LinearLayout llTabMessage;

  /**
   * A RelativeLayout, while the other tab containers are LinearLayouts; the layout and this type
   * must change together.
   */
  @NonNull
  public final RelativeLayout llTabMine;

  /**
   * menbanbg is a TextView and menbanbgs is a FrameLayout; the two ids differ only by the trailing
   * s, so swapping them in the layout would fail the casts in bind.
   */
  @NonNull
  public final TextView menbanbg;

  @NonNull
  public final FrameLayout menbanbgs;

  /**
   * msgMineUnread and msgTotalUnread are separate TextViews with separate ids; bind requires both.
   */
  @NonNull
  public final TextView msgMineUnread;

  @NonNull
  public final TextView msgTotalUnread;

  @NonNull
  public final RelativeLayout rlTabMessage;

  @NonNull
  public final TextView tvTabBbs;

  @NonNull
  public final TextView tvTabHome;

  @NonNull
  public final TextView tvTabMessage;

  @NonNull
  public final TextView tvTabMine;

  /**
   * Private, so instances come only from bind, after all twenty-five views were found. Argument
   * order must match the call at the end of bind, because most parameters share a type and a swap
   * would still compile.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout bg,
      @NonNull LinearLayout button1, @NonNull LinearLayout button2, @NonNull LinearLayout button3,
      @NonNull Button buttonChild, @NonNull Button buttonChild1, @NonNull Button buttonChild2,
      @NonNull FrameLayout flContent, @NonNull ImageView ivMainPublish,
      @NonNull LinearLayout llBottomBar, @NonNull LinearLayout llMineMessage,
      @NonNull LinearLayout llTabBbs, @NonNull LinearLayout llTabHome, @NonNull Button llTabHomes,
      @NonNull LinearLayout llTabMessage, @NonNull RelativeLayout llTabMine,
      @NonNull TextView menbanbg, @NonNull FrameLayout menbanbgs, @NonNull TextView msgMineUnread,
      @NonNull TextView msgTotalUnread, @NonNull RelativeLayout rlTabMessage,
      @NonNull TextView tvTabBbs, @NonNull TextView tvTabHome, @NonNull TextView tvTabMessage,
      @NonNull TextView tvTabMine) {
    this.rootView = rootView;
    this.bg = bg;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.buttonChild = buttonChild;
    this.buttonChild1 = buttonChild1;
    this.buttonChild2 = buttonChild2;
    this.flContent = flContent;
    this.ivMainPublish = ivMainPublish;
    this.llBottomBar = llBottomBar;
    this.llMineMessage = llMineMessage;
    this.llTabBbs = llTabBbs;
    this.llTabHome = llTabHome;
    this.llTabHomes = llTabHomes;
    this.llTabMessage = llTabMessage;
    this.llTabMine = llTabMine;
    this.menbanbg = menbanbg;
    this.menbanbgs = menbanbgs;
    this.msgMineUnread = msgMineUnread;
    this.msgTotalUnread = msgTotalUnread;
    this.rlTabMessage = rlTabMessage;
    this.tvTabBbs = tvTabBbs;
    this.tvTabHome = tvTabHome;
    this.tvTabMessage = tvTabMessage;
    this.tvTabMine = tvTabMine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the root has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root itself, which bind
    // needs. Attaching, if requested, is done by addView afterwards.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Passing true with a null parent fails at the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Labeled block; break leaves it and skips the return, reaching the error path below.
    missingId: {
      id = R.id.bg;
      // Null means no view with this id exists under rootView, and the following check then breaks
      // out.
      FrameLayout bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.button1;
      LinearLayout button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      LinearLayout button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button3;
      LinearLayout button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.button_child;
      Button buttonChild = ViewBindings.findChildViewById(rootView, id);
      if (buttonChild == null) {
        break missingId;
      }

      id = R.id.button_child1;
      Button buttonChild1 = ViewBindings.findChildViewById(rootView, id);
      if (buttonChild1 == null) {
        break missingId;
      }

      id = R.id.button_child2;
      Button buttonChild2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonChild2 == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_main_publish;
      ImageView ivMainPublish = ViewBindings.findChildViewById(rootView, id);
      if (ivMainPublish == null) {
        break missingId;
      }

      id = R.id.ll_bottom_bar;
      LinearLayout llBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBar == null) {
        break missingId;
      }

      id = R.id.ll_mine_message;
      LinearLayout llMineMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMineMessage == null) {
        break missingId;
      }

      id = R.id.ll_tab_bbs;
      LinearLayout llTabBbs = ViewBindings.findChildViewById(rootView, id);
      if (llTabBbs == null) {
        break missingId;
      }

      id = R.id.ll_tab_home;
      LinearLayout llTabHome = ViewBindings.findChildViewById(rootView, id);
      if (llTabHome == null) {
        break missingId;
      }

      // If ll_tab_home was found but ll_tab_homes is missing, id equals R.id.ll_tab_homes at the
      // break, and the message names ll_tab_homes.
      id = R.id.ll_tab_homes;
      Button llTabHomes = ViewBindings.findChildViewById(rootView, id);
      if (llTabHomes == null) {
        break missingId;
      }

      id = R.id.ll_tab_message;
      LinearLayout llTabMessage = ViewBindings.findChildViewById(rootView, id);
      if (llTabMessage == null) {
        break missingId;
      }

      id = R.id.ll_tab_mine;
      RelativeLayout llTabMine = ViewBindings.findChildViewById(rootView, id);
      if (llTabMine == null) {
        break missingId;
      }

      id = R.id.menbanbg;
      TextView menbanbg = ViewBindings.findChildViewById(rootView, id);
      if (menbanbg == null) {
        break missingId;
      }

      id = R.id.menbanbgs;
      FrameLayout menbanbgs = ViewBindings.findChildViewById(rootView, id);
      if (menbanbgs == null) {
        break missingId;
      }

      id = R.id.msg_mine_unread;
      TextView msgMineUnread = ViewBindings.findChildViewById(rootView, id);
      if (msgMineUnread == null) {
        break missingId;
      }

      id = R.id.msg_total_unread;
      TextView msgTotalUnread = ViewBindings.findChildViewById(rootView, id);
      if (msgTotalUnread == null) {
        break missingId;
      }

      id = R.id.rl_tab_message;
      RelativeLayout rlTabMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlTabMessage == null) {
        break missingId;
      }

      id = R.id.tv_tab_bbs;
      TextView tvTabBbs = ViewBindings.findChildViewById(rootView, id);
      if (tvTabBbs == null) {
        break missingId;
      }

      id = R.id.tv_tab_home;
      TextView tvTabHome = ViewBindings.findChildViewById(rootView, id);
      if (tvTabHome == null) {
        break missingId;
      }

      id = R.id.tv_tab_message;
      TextView tvTabMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvTabMessage == null) {
        break missingId;
      }

      id = R.id.tv_tab_mine;
      TextView tvTabMine = ViewBindings.findChildViewById(rootView, id);
      if (tvTabMine == null) {
        break missingId;
      }

      // The root is cast without a check; a root other than a RelativeLayout fails here with
      // ClassCastException, after all lookups have passed.
      return new ActivityMainBinding((RelativeLayout) rootView, bg, button1, button2, button3,
          buttonChild, buttonChild1, buttonChild2, flContent, ivMainPublish, llBottomBar,
          llMineMessage, llTabBbs, llTabHome, llTabHomes, llTabMessage, llTabMine, menbanbg,
          menbanbgs, msgMineUnread, msgTotalUnread, rlTabMessage, tvTabBbs, tvTabHome, tvTabMessage,
          tvTabMine);
    }
    // getResourceName converts the int id in id into its package:type/entry form for the message.
    // The local variable may share the label's name because Java keeps the two apart.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
