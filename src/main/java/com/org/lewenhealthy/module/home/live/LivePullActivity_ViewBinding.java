/*
 * Connects the live pull screen's fields and click handlers to the views in its layout. The
 * constructor looks up each view by id, casts it to the field's type and assigns it onto the
 * target activity. For seven clickable views it also installs a debounced listener that forwards
 * to target.onClick. Those clickable views are kept in this object's fields so unbind can remove
 * their listeners and clear every reference. unbind may run once; after it, the activity's eleven
 * bound fields are null.
 */
package com.org.lewenhealthy.module.home.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.org.lewenhealthy.R;
import com.tencent.qcloud.tuikit.tuigift.view.like.TUIGiftHeartLayout;
import com.tencent.qcloud.tuikit.tuiplayer.view.custom.ContainerView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class LivePullActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and unbind uses it as the already-cleared marker.
     */
    private LivePullActivity target;

    /**
     * Each of these holds one view that received a click listener, so unbind can detach it. Some
     * of them, such as iv_back, have no field on the activity.
     */
    private View view7f0a0ac3;
    private View view7f0a044a;
    private View view7f0a04a7;
    private View view7f0a05b3;
    private View view7f0a0626;
    private View view7f0a04ea;
    private View view7f0a050c;

    public LivePullActivity_ViewBinding(LivePullActivity target) {
        // Searches the window's decor view, so the activity's content must already be set when
        // this constructor runs, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public LivePullActivity_ViewBinding(final LivePullActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another type. The
        // quoted string only appears in that error message.
        target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
        target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
        // tv_follow is both a field and a click target, so it is looked up once as a plain View,
        // then cast for the field, and that same instance gets the listener.
        View view = Utils.findRequiredView(source, R.id.tv_follow, "field 'tv_follow' and method 'onClick'");
        target.tv_follow = Utils.castView(view, R.id.tv_follow, "field 'tv_follow'", TextView.class);
        view7f0a0ac3 = view;
        // DebouncingOnClickListener drops a further click that arrives before the main thread has
        // run the reset posted by the previous click, so a fast double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mPlayRenderView = Utils.findRequiredViewAsType(source, R.id.play_tx_cloud_view, "field 'mPlayRenderView'", TXCloudVideoView.class);
        target.container_view = Utils.findRequiredViewAsType(source, R.id.container_view, "field 'container_view'", ContainerView.class);
        target.heart_layout = Utils.findRequiredViewAsType(source, R.id.heart_layout, "field 'heart_layout'", TUIGiftHeartLayout.class);
        target.tv_praise_num = Utils.findRequiredViewAsType(source, R.id.tv_praise_num, "field 'tv_praise_num'", TextView.class);
        target.ll_no_live = Utils.findRequiredViewAsType(source, R.id.ll_no_live, "field 'll_no_live'", LinearLayout.class);
        target.rl_living = Utils.findRequiredViewAsType(source, R.id.rl_living, "field 'rl_living'", RelativeLayout.class);
        target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
        View view2 = Utils.findRequiredView(source, R.id.img_code, "field 'img_code' and method 'onClick'");
        target.img_code = Utils.castView(view2, R.id.img_code, "field 'img_code'", ImageView.class);
        view7f0a044a = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // Reusing the local is safe because the tv_follow view is already stored in its own field.
        // This view and the four after it are click-only and are not assigned to the activity.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        view7f0a04a7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_favor, "method 'onClick'");
        view7f0a05b3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_user_info, "method 'onClick'");
        view7f0a0626 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_more, "method 'onClick'");
        view7f0a04ea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_share, "method 'onClick'");
        view7f0a050c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LivePullActivity target = this.target;
        // A second unbind throws instead of doing nothing, because target is nulled on the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_icon = null;
        target.tv_user_name = null;
        target.tv_follow = null;
        target.mPlayRenderView = null;
        target.container_view = null;
        target.heart_layout = null;
        target.tv_praise_num = null;
        target.ll_no_live = null;
        target.rl_living = null;
        target.iv_bg = null;
        target.img_code = null;

        // Listeners are removed before the references are dropped, so the views no longer hold
        // callbacks into the activity.
        view7f0a0ac3.setOnClickListener(null);
        view7f0a0ac3 = null;
        view7f0a044a.setOnClickListener(null);
        view7f0a044a = null;
        view7f0a04a7.setOnClickListener(null);
        view7f0a04a7 = null;
        view7f0a05b3.setOnClickListener(null);
        view7f0a05b3 = null;
        view7f0a0626.setOnClickListener(null);
        view7f0a0626 = null;
        view7f0a04ea.setOnClickListener(null);
        view7f0a04ea = null;
        view7f0a050c.setOnClickListener(null);
        view7f0a050c = null;
    }
}
