/*
 * Looks up the publish screen's views in a source view, stores them into the activity's fields and
 * wires two click views to its one onClick; unbind undoes all of it, once. The back view is only
 * listened to, while the publish view is both stored and listened to.
 */
package com.org.lewenhealthy.module.publish.bbs;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.org.lewenhealthy.R;
import com.org.lewenhealthy.views.MyRecyclerView;
import com.vanniktech.emoji.EmojiEditText;

/**
 * Binds the root, the picture grid, the text box and the publish button of PublishBBSActivity, and
 * its two click handlers.
 */
public class PublishBBSActivity_ViewBinding implements Unbinder {
  private PublishBBSActivity target;

  private View view_iv_back;

  private View view_tv_publish;

  /**
   * Binding an activity searches its whole window through the decor view, so each bound id may sit
   * anywhere in the window's layout.
   */
  public PublishBBSActivity_ViewBinding(PublishBBSActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PublishBBSActivity_ViewBinding(final PublishBBSActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so a layout change
    // fails here at creation rather than later.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.ll_bbs, "field 'rootView'", ViewGroup.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", MyRecyclerView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EmojiEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view_iv_back = view;
    // DebouncingOnClickListener drops a further click that arrives before the main thread's next
    // pass, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_publish, "field 'tv_publish' and method 'onClick'");
    target.tv_publish = Utils.castView(view, R.id.tv_publish, "field 'tv_publish'", TextView.class);
    view_tv_publish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PublishBBSActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.mRecyclerView = null;
    target.etContent = null;
    target.tv_publish = null;

    // Removing the listeners leaves the views no longer holding the anonymous classes that
    // reference the activity.
    view_iv_back.setOnClickListener(null);
    view_iv_back = null;
    view_tv_publish.setOnClickListener(null);
    view_tv_publish = null;
  }
}
