/*
 * Binds the publish-long-video screen's views to the activity's fields and sends clicks from six
 * views to the activity's single onClick method, each through ButterKnife's
 * DebouncingOnClickListener. The constructor looks up each view in the source hierarchy, casts it
 * where a typed field exists, and keeps a reference to every clicked view so that unbind can
 * detach its listener later. unbind clears the activity's fields and the listeners, and it may run
 * only once, because a second call throws.
 */
package com.org.lewenhealthy.module.publish.video;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.org.lewenhealthy.R;

public class PublishLongVideoActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views; unbind sets this to null, which also marks the binding
   * as cleared.
   */
  private PublishLongVideoActivity target;

  /**
   * Click-target view kept only so that unbind can remove its listener; the five view fields below
   * serve the same purpose for the other clicked views.
   */
  private View view7f0a0b3b;

  private View view7f0a04bb;

  private View view7f0a04be;

  private View view7f0a0b47;

  private View view7f0a04a7;

  private View view7f0a0b2a;

  /**
   * Uses the window's decor view as the search root, so every bound id must be found somewhere in
   * the activity's window.
   */
  public PublishLongVideoActivity_ViewBinding(PublishLongVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call fails if the id is missing or has the wrong type, and the quoted text
   * names the field or method in the error message.
   */
  public PublishLongVideoActivity_ViewBinding(final PublishLongVideoActivity target, View source) {
    this.target = target;

    View view;
    target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    // tv_publish is both a field and a click target, so it is found as a plain View first, then
    // cast for the field, then stored and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_publish, "field 'tv_publish' and method 'onClick'");
    target.tv_publish = Utils.castView(view, R.id.tv_publish, "field 'tv_publish'", TextView.class);
    view7f0a0b3b = view;
    // The debouncing listener suppresses repeated taps in quick succession; p0 is the tapped view,
    // so onClick can tell the six sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_custom_cover, "field 'iv_custom_cover' and method 'onClick'");
    target.iv_custom_cover = Utils.castView(view, R.id.iv_custom_cover, "field 'iv_custom_cover'", ImageView.class);
    view7f0a04bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_img, "field 'iv_delete_img' and method 'onClick'");
    target.iv_delete_img = Utils.castView(view, R.id.iv_delete_img, "field 'iv_delete_img'", ImageView.class);
    view7f0a04be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reload, "field 'tv_reload' and method 'onClick'");
    target.tv_reload = Utils.castView(view, R.id.tv_reload, "field 'tv_reload'", TextView.class);
    view7f0a0b47 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_up_cover has a field but no listener, so no view reference is stored for it.
    target.tv_up_cover = Utils.findRequiredViewAsType(source, R.id.tv_up_cover, "field 'tv_up_cover'", TextView.class);
    // iv_back and tv_perview only trigger onClick and have no activity field, so the stored
    // reference is the only way unbind can reach them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0a04a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_perview, "method 'onClick'");
    view7f0a0b2a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target into a local before nulling the field, so the null check also guards against a
    // second unbind.
    PublishLongVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_title = null;
    target.et_content = null;
    target.tv_publish = null;
    target.iv_custom_cover = null;
    target.iv_delete_img = null;
    target.tv_reload = null;
    target.tv_up_cover = null;

    // Each listener is removed before its reference is dropped, so the view stops holding an
    // anonymous listener that refers to the activity.
    view7f0a0b3b.setOnClickListener(null);
    view7f0a0b3b = null;
    view7f0a04bb.setOnClickListener(null);
    view7f0a04bb = null;
    view7f0a04be.setOnClickListener(null);
    view7f0a04be = null;
    view7f0a0b47.setOnClickListener(null);
    view7f0a0b47 = null;
    view7f0a04a7.setOnClickListener(null);
    view7f0a04a7 = null;
    view7f0a0b2a.setOnClickListener(null);
    view7f0a0b2a = null;
  }
}
