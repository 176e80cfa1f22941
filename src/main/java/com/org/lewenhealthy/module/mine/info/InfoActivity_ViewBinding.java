/*
 * Connects InfoActivity to its layout. It finds each required view by id, stores it in the
 * matching activity field, and routes clicks on five views to InfoActivity.onClick through
 * debouncing listeners. The view references it keeps exist so unbind can later detach those
 * listeners and clear every field it set.
 */
package com.org.lewenhealthy.module.mine.info;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.org.lewenhealthy.R;

public class InfoActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind. A second unbind uses that to detect that bindings are already
   * cleared.
   */
  private InfoActivity target;

  /**
   * Click-bound views are kept here so unbind can remove their listeners.
   */
  private View tvSelectBirthdayView;

  private View tvSelectAddressView;

  private View ivBackView;

  private View flCameraView;

  private View tvSaveView;

  /**
   * Binds against the window's decor view, so the activity's content must already be set when this
   * runs.
   */
  public InfoActivity_ViewBinding(InfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InfoActivity_ViewBinding(final InfoActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or one of the wrong type fails at this point. The quoted text names the field
    // in that error.
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.et_nickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'et_nickname'", EditText.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.rg_sex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'rg_sex'", RadioGroup.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_error_upload = Utils.findRequiredViewAsType(source, R.id.tv_error_upload, "field 'tv_error_upload'", TextView.class);
    target.update_seek_progress = Utils.findRequiredViewAsType(source, R.id.update_seek_progress, "field 'update_seek_progress'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.tv_select_birthday, "field 'tv_select_birthday' and method 'onClick'");
    target.tv_select_birthday = Utils.castView(view, R.id.tv_select_birthday, "field 'tv_select_birthday'", TextView.class);
    tvSelectBirthdayView = view;
    // Each listener forwards to onClick through DebouncingOnClickListener, which ignores clicks
    // arriving too soon after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_address, "field 'tv_select_address' and method 'onClick'");
    target.tv_select_address = Utils.castView(view, R.id.tv_select_address, "field 'tv_select_address'", TextView.class);
    tvSelectAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Back, camera and save have no activity field. Only their click listener is bound.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_camera, "method 'onClick'");
    flCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InfoActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_icon = null;
    target.et_nickname = null;
    target.et_name = null;
    target.rg_sex = null;
    target.tv_phone = null;
    target.tv_error_upload = null;
    target.update_seek_progress = null;
    target.tv_select_birthday = null;
    target.tv_select_address = null;

    // Removing the listeners stops these views from holding onto the activity after unbinding.
    tvSelectBirthdayView.setOnClickListener(null);
    tvSelectBirthdayView = null;
    tvSelectAddressView.setOnClickListener(null);
    tvSelectAddressView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    flCameraView.setOnClickListener(null);
    flCameraView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
