/*
 * Binds the account-management layout to AccountManageActivity. It finds each required view under
 * a root view, casts it and stores it in the activity's fields, and wraps five clickable views in
 * DebouncingOnClickListener instances that forward to target.onClick. References to those
 * clickable views are kept so unbind can detach their listeners. unbind clears the activity's
 * fields and the listeners, and can succeed only once per binder.
 */
package com.org.lewenhealthy.module.login.management;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.org.lewenhealthy.R;

public class AccountManageActivity_ViewBinding implements Unbinder {
    private AccountManageActivity target;

    private View llWechatView;
    private View ivBackView;
    private View tvChangePhoneView;
    private View tvChangePassView;
    private View tvLogoffView;

    public AccountManageActivity_ViewBinding(AccountManageActivity target) {
        // Uses the window's decor view as the root, so the layout must already be set on the
        // activity when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public AccountManageActivity_ViewBinding(final AccountManageActivity target, View source) {
        this.target = target;

        target.fl_toolbar = Utils.findRequiredViewAsType(source, R.id.fl_toolbar, "field 'fl_toolbar'", FrameLayout.class);
        target.tv_title_left = Utils.findRequiredViewAsType(source, R.id.tv_title_left, "field 'tv_title_left'", TextView.class);
        View view;
        // ll_wechat is both a field and a click target, so it is found once and then cast and
        // stored. If the view is missing, findRequiredView throws with the quoted description.
        view = Utils.findRequiredView(source, R.id.ll_wechat, "field 'll_wechat' and method 'onClick'");
        target.ll_wechat = Utils.castView(view, R.id.ll_wechat, "field 'll_wechat'", LinearLayout.class);
        llWechatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // tv_wechat_status is only a field and gets no listener.
        target.tv_wechat_status = Utils.findRequiredViewAsType(source, R.id.tv_wechat_status, "field 'tv_wechat_status'", TextView.class);
        // iv_back, tv_change_phone, tv_change_pass and tv_logoff are click targets only, so they
        // are kept here but not stored in the activity.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_change_phone, "method 'onClick'");
        tvChangePhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_change_pass, "method 'onClick'");
        tvChangePassView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_logoff, "method 'onClick'");
        tvLogoffView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AccountManageActivity target = this.target;
        // A second call throws because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fl_toolbar = null;
        target.tv_title_left = null;
        target.ll_wechat = null;
        target.tv_wechat_status = null;

        // Detaching each listener removes its reference to the activity, which it holds through
        // target.
        llWechatView.setOnClickListener(null);
        llWechatView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvChangePhoneView.setOnClickListener(null);
        tvChangePhoneView = null;
        tvChangePassView.setOnClickListener(null);
        tvChangePassView = null;
        tvLogoffView.setOnClickListener(null);
        tvLogoffView = null;
    }
}
