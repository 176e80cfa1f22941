/*
 * Wires the main screen's views into a MainActivity instance and later tears that wiring down. The
 * constructor looks up each view by resource id under a source view and casts it to the declared
 * widget type. It stores the result on the activity's fields and attaches debounced click
 * listeners that all forward to the single target.onClick(View). Views that get a listener are
 * also kept in this binder's own fields so unbind() can detach those listeners later. unbind() may
 * run only once after binding, and it clears both the activity's references and the listeners.
 */
package com.org.lewenhealthy.module.main;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.org.lewenhealthy.R;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind() sets it to null, which is how a second unbind() call is
     * detected.
     */
    private MainActivity target;

    /**
     * This field and the seven like it below are assigned only where a click listener is attached
     * and read only in unbind(), to remove that listener.
     */
    private View view7f0a04e4;

    private View view7f0a0829;

    private View view7f0a016e;

    private View view7f0a016f;

    private View view7f0a0170;

    private View view7f0a0614;

    private View view7f0a0613;

    private View view7f0a0618;

    public MainActivity_ViewBinding(MainActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequired call throws an IllegalStateException naming the quoted field or method
        // when the id is absent. The AsType variants also fail when the view is not of the given
        // class, so layout mismatches surface at bind time rather than as later null dereferences.
        target.fl_content = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'fl_content'", FrameLayout.class);
        target.mMsgUnread = Utils.findRequiredViewAsType(source, R.id.msg_total_unread, "field 'mMsgUnread'", TextView.class);
        // Looked up once and used twice: cast into the activity field and given the click listener
        // below.
        view = Utils.findRequiredView(source, R.id.iv_main_publish, "field 'iv_main_publish' and method 'onClick'");
        target.iv_main_publish = Utils.castView(view, R.id.iv_main_publish, "field 'iv_main_publish'", ImageView.class);
        view7f0a04e4 = view;
        // The debouncing listener ignores further clicks until the main thread has run once after
        // the previous click, so a rapid double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener calls the same onClick, so the activity must tell the source
                // apart by the clicked view's id.
                target.onClick(p0);
            }
        });
        target.msg_mine_unread = Utils.findRequiredViewAsType(source, R.id.msg_mine_unread, "field 'msg_mine_unread'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_tab_message, "field 'rl_tab_message' and method 'onClick'");
        target.rl_tab_message = Utils.castView(view, R.id.rl_tab_message, "field 'rl_tab_message'", RelativeLayout.class);
        view7f0a0829 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.homesLayout = Utils.findRequiredViewAsType(source, R.id.ll_tab_homes, "field 'homesLayout'", Button.class);
        target.button1 = Utils.findRequiredViewAsType(source, R.id.button1, "field 'button1'", LinearLayout.class);
        target.button2 = Utils.findRequiredViewAsType(source, R.id.button2, "field 'button2'", LinearLayout.class);
        target.button3 = Utils.findRequiredViewAsType(source, R.id.button3, "field 'button3'", LinearLayout.class);
        target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", FrameLayout.class);
        target.menbanbg = Utils.findRequiredViewAsType(source, R.id.menbanbg, "field 'menbanbg'", TextView.class);
        view = Utils.findRequiredView(source, R.id.button_child, "field 'button_child' and method 'onClick'");
        target.button_child = Utils.castView(view, R.id.button_child, "field 'button_child'", Button.class);
        view7f0a016e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.button_child1, "field 'button_child1' and method 'onClick'");
        target.button_child1 = Utils.castView(view, R.id.button_child1, "field 'button_child1'", Button.class);
        view7f0a016f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.button_child2, "field 'button_child2' and method 'onClick'");
        target.button_child2 = Utils.castView(view, R.id.button_child2, "field 'button_child2'", Button.class);
        view7f0a0170 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.menbanbgs = Utils.findRequiredViewAsType(source, R.id.menbanbgs, "field 'menbanbgs'", FrameLayout.class);
        // These three tab containers are bound only for clicks and have no field on the activity.
        view = Utils.findRequiredView(source, R.id.ll_tab_home, "method 'onClick'");
        view7f0a0614 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_tab_bbs, "method 'onClick'");
        view7f0a0613 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_tab_mine, "method 'onClick'");
        view7f0a0618 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Collects the four tab labels into one list in the order bbs, home, message, mine, so any
        // index into tv_tab follows this order. Each lookup is required and throws before it could
        // return null.
        target.tv_tab = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.tv_tab_bbs, "field 'tv_tab'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tv_tab_home, "field 'tv_tab'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tv_tab_message, "field 'tv_tab'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tv_tab_mine, "field 'tv_tab'", TextView.class));
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // A second call fails here instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the work below so the guard above trips on any later call.
        this.target = null;

        // Nulling the activity's fields lets the views be released even if the activity object
        // outlives its layout.
        target.fl_content = null;
        target.mMsgUnread = null;
        target.iv_main_publish = null;
        target.msg_mine_unread = null;
        target.rl_tab_message = null;
        target.homesLayout = null;
        target.button1 = null;
        target.button2 = null;
        target.button3 = null;
        target.bg = null;
        target.menbanbg = null;
        target.button_child = null;
        target.button_child1 = null;
        target.button_child2 = null;
        target.menbanbgs = null;
        target.tv_tab = null;

        // Removing each listener drops the view's link to the anonymous listener, which captured
        // target. The field is then nulled so this binder holds no views either.
        view7f0a04e4.setOnClickListener(null);
        view7f0a04e4 = null;
        view7f0a0829.setOnClickListener(null);
        view7f0a0829 = null;
        view7f0a016e.setOnClickListener(null);
        view7f0a016e = null;
        view7f0a016f.setOnClickListener(null);
        view7f0a016f = null;
        view7f0a0170.setOnClickListener(null);
        view7f0a0170 = null;
        view7f0a0614.setOnClickListener(null);
        view7f0a0614 = null;
        view7f0a0613.setOnClickListener(null);
        view7f0a0613 = null;
        view7f0a0618.setOnClickListener(null);
        view7f0a0618 = null;
    }
}
