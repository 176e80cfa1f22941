/*
 * Connects PaySuccessActivity's views and click handling for ButterKnife. The constructor looks up
 * each required view in the source view and stores it in the activity's field. For tvToMsg,
 * tv_pays and ivBack, it also keeps the view and installs a DebouncingOnClickListener that
 * forwards to the activity's onClick. unbind reverses all of this once.
 */
package com.org.lewenhealthy.module.mine.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.org.lewenhealthy.R;

public class PaySuccessActivity_ViewBinding implements Unbinder {
    private PaySuccessActivity target;

    /**
     * Kept so unbind can remove the listeners it installed.
     */
    private View tvToMsgClick;
    private View tvPaysClick;
    private View ivBackClick;

    @UiThread
    public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
        // Uses the window's decor view as the source, so ids are searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PaySuccessActivity_ViewBinding(final PaySuccessActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing from the layout; the description string
        // only names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.tvToMsg, "field 'tvToMsg' and method 'onClick'");
        target.tvToMsg = Utils.castView(view, R.id.tvToMsg, "field 'tvToMsg'", TextView.class);
        tvToMsgClick = view;
        // The debouncing listener drops clicks that come too soon after one it has just handled,
        // before the activity's own AntiShake check runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.tvToMsgs = Utils.findRequiredViewAsType(source, R.id.tvToMsgs, "field 'tvToMsgs'", TextView.class);
        target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tvMsg, "field 'tvMsg'", TextView.class);
        target.tvToMsgss = Utils.findRequiredViewAsType(source, R.id.tvToMsgss, "field 'tvToMsgss'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_pays, "field 'tv_pays' and method 'onClick'");
        target.tv_pays = Utils.castView(view, R.id.tv_pays, "field 'tv_pays'", TextView.class);
        tvPaysClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
        ivBackClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PaySuccessActivity target = this.target;
        // A second unbind finds target already null and throws, so bindings can be cleared only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvToMsg = null;
        target.tvToMsgs = null;
        target.tvMsg = null;
        target.tvToMsgss = null;
        target.tv_pays = null;
        target.ivBack = null;

        // Listeners are removed before the views are dropped, so the views no longer hold the
        // callbacks that refer to the activity.
        tvToMsgClick.setOnClickListener(null);
        tvToMsgClick = null;
        tvPaysClick.setOnClickListener(null);
        tvPaysClick = null;
        ivBackClick.setOnClickListener(null);
        ivBackClick = null;
    }
}
