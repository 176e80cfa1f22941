/*
 * Fills QRScanActivity's scanner field and permission tip from a source view and sends taps on the
 * tip, back and tv_camara to its single onClick; unbind reverses this, once. The tip is both
 * stored and clickable, the other two are click-only.
 */
package com.org.lewenhealthy.module.scan;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.org.lewenhealthy.R;

/**
 * Binds the scanner view and the permission tip, and routes back, the gallery entry and the tip to target.onClick.
 */
public class QRScanActivity_ViewBinding implements Unbinder {
  private QRScanActivity target;

  private View ivBackView;
  private View tvCamaraView;
  private View llPermissionTipView;

  public QRScanActivity_ViewBinding(QRScanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QRScanActivity_ViewBinding(final QRScanActivity target, View source) {
    this.target = target;

    View view;
    // The scanner is stored in mZBarView but must be a ZXingView in the layout, or the lookup
    // throws.
    target.mZBarView = Utils.findRequiredViewAsType(source, R.id.zbarview, "field 'mZBarView'", ZXingView.class);
    // castView types the stored field while the plain view keeps the listener.
    view = Utils.findRequiredView(source, R.id.ll_permission_tip, "field 'll_permission_tip' and method 'onClick'");
    target.ll_permission_tip = Utils.castView(view, R.id.ll_permission_tip, "field 'll_permission_tip'", LinearLayout.class);
    llPermissionTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each click view is kept so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_camara, "method 'onClick'");
    tvCamaraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QRScanActivity target = this.target;
    // A repeated unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mZBarView = null;
    target.ll_permission_tip = null;

    // Detaching all three listeners leaves no view holding the activity after unbind.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvCamaraView.setOnClickListener(null);
    tvCamaraView = null;
    llPermissionTipView.setOnClickListener(null);
    llPermissionTipView = null;
  }
}
